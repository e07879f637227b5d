/*
 * A donation dialog fragment. A seek bar picks a dollar amount, each change rebuilds the matching
 * in-app product id, and the donate button launches a purchase for that id. The purchase goes
 * through a BillingProcessor created in onCreateView. The hosting activity must implement
 * OnFragmentInteractionListener, which is checked in onAttach and cast again in onStart. Of the
 * billing callbacks, only a completed purchase does anything, showing a thank-you toast.
 */
package rennodex.gfx_tool.configuration.free.fire.game_booster.textApp;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import rennodex.gfx_tool.configuration.free.fire.game_booster.R;

public class Recauder extends DialogFragment implements BillingProcessor.IBillingHandler {

    /**
     * Bundle keys used by newInstance; onCreate reads the values back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    View donateFragDiag;
    Button donateNow;
    String productId;
    TextView tvDonate;
    SeekBar amountSeekBar;

    BillingProcessor billingProcessor;

    private OnFragmentInteractionListener mListener;

    public Recauder() {
        // Required empty public constructor
    }

    /**
     * Arguments go in a Bundle because the framework recreates fragments through the empty
     * constructor and restores only the arguments.
     */
    public static Recauder newInstance(String param1, String param2) {
        Recauder fragment = new Recauder();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public void addListenerOnButton() {
        donateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Buys whatever productId the seek bar last set, or pid_dntn1 if the bar was never
                // moved.
                billingProcessor.purchase(getActivity(),productId);
            }

        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time with a RuntimeException if the host activity doesn't implement the
        // callback interface.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Forwards to the host; it becomes a no-op after onDetach clears mListener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {

            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        donateFragDiag = inflater.inflate(R.layout.recauder, container, false);

        // A new processor is created each time the view is built. initialize() starts it, and
        // results come back through this fragment's IBillingHandler methods.
        billingProcessor = BillingProcessor.newBillingProcessor(getContext(), null, this);
        billingProcessor.initialize();
        donateNow = donateFragDiag.findViewById(R.id.btnDonateNow);
        amountSeekBar = donateFragDiag.findViewById(R.id.seekBar2);
        // Progress 0 stands for $1, which matches the default text and product id set just below.
        amountSeekBar.setProgress(0);
        tvDonate = donateFragDiag.findViewById(R.id.txtDonate);
        tvDonate.setText("Donate $1 for BAGT Development");
        productId = "pid_dntn1";

        amountSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress is shifted by one so the minimum of 0 maps to $1. For example, progress
                // 4 gives amt 5, the text "Donate $5 ..." and productId pid_dntn5, so the store
                // needs a product under each such id.
                int amt = i + 1;
                String amt_str = "$" + amt;
                productId = "pid_dntn" + amt;
                tvDonate.setText("Donate "+amt_str+" for BAGT Development");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        addListenerOnButton();

        return donateFragDiag;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onProductPurchased(String p, TransactionDetails transactionDetails) {
        // Only shows a toast; the product id and transaction details are not used.
        Toast.makeText(getActivity(),"Thank you very much! ^_^", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int i, Throwable throwable) {

    }

    @Override
    public void onBillingInitialized() {

    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Re-reads the host on each start. A failed cast is rethrown with a message that names
            // the activity.
            mListener = (OnFragmentInteractionListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Callback the host activity implements to receive a Uri from onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
