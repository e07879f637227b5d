/*
 * Builds a cancelable rating dialog from its own layout. The button with id btn_agre_ok_strellas
 * opens the url_ver_strellas link in an external viewer. The button with id btn_no_strellas runs
 * the action given to setAgreeListener and then dismisses the dialog. Back press and outside
 * touches also close it, and they don't run that action.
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

public class TextStrellas extends Dialog {
        private Context contextStrellas;
        private Button btnAgrStrellas;

        public TextStrellas(Context context) {
            super(context);
            contextStrellas = context;
            View view = LayoutInflater.from(context).inflate(R.layout.text_strellas, null);
            TextView mensaje = view.findViewById(R.id.mesag_strellas);
            mensaje.setMovementMethod(LinkMovementMethod.getInstance());
            //enlace
            view.findViewById(R.id.btn_agre_ok_strellas).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(context.getString(R.string.url_ver_strellas)));
                    context.startActivity(intent);

                }
            });
            // btnAgrStrellas holds the view with id btn_no_strellas, so setAgreeListener attaches
            // its action to that button.
            btnAgrStrellas = view.findViewById(R.id.btn_no_strellas);
            setCancelable(true);
            setContentView(view);
            setCanceledOnTouchOutside(true);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    public void setAgreeListener(final View.OnClickListener onClickListener) {
        btnAgrStrellas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller's action runs first, then dismiss closes the dialog, so one tap does
                // both.
                onClickListener.onClick(view);
                dismiss();
            }
        });
    }
}
