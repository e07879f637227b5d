/*
 * Builds a policy dialog whose message links are tappable. One button opens the policy URL in an
 * external viewer, and the agree button runs whatever action the caller supplies. Back press and
 * outside touches cannot close it, so setAgreeListener must be called before show or the dialog
 * has no way to close.
 */
package rennodex.gfx_tool.configuration.free.fire.game_booster.textApp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import rennodex.gfx_tool.configuration.free.fire.game_booster.R;

public class DialgPolicy extends Dialog {
    private Context contextM;
    private Button btnAgrPolicy;

    public DialgPolicy(Context context) {
        super(context);
        contextM = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialg_policy, null);
        TextView mesag = view.findViewById(R.id.mesag);
        mesag.setMovementMethod(LinkMovementMethod.getInstance());

        view.findViewById(R.id.btn_ir_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The URL comes from the url_ver_policy string resource. The passed context must
                // be able to start activities, which holds for the activity Splahs passes in.
                intent.setData(Uri.parse(context.getString(R.string.url_ver_policy)));
                context.startActivity(intent);
            }
        });
        btnAgrPolicy = view.findViewById(R.id.btn_agre_ok);
        setCancelable(false);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setAgreeListener(final View.OnClickListener onClickListener) {
        btnAgrPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller's action runs before dismiss, so it runs while the dialog is still
                // showing.
                onClickListener.onClick(view);
                dismiss();
            }
        });
    }
}
