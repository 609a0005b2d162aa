/*
 * Builds a cancelable dialog from the dialogue_shopcoin layout, resizing and spacing its views in
 * proportion to the screen, and sends a tap on adcoinbtn to the hosting WordSearchActivity. With
 * no connection the tap only shows a message. If the activity reports a rewarded ad ready, that ad
 * is shown; otherwise a toast appears and, while still online, the activity is flagged and asked
 * to load one. Cancelling the dialog calls the activity's resume before the framework's own cancel
 * handling. Both paths cast getActivity() to WordSearchActivity, so the dialog must be hosted by
 * one.
 */
package com.telmelix.wordsearch.library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telmelix.wordsearch.R;
import com.telmelix.wordsearch.WordSearchActivity;

public class CoinDialogueBuild extends DialogFragment {

    LinearLayout mainLayout, adcoinback;
    ImageView adcoinbtn, shop;
    /**
     * Reference height and width, in the same units as the height and width computed in
     * onCreateDialog; each nominal size below is multiplied by density and by the ratio of the
     * real screen to these values.
     */
    float baseDeviceHeight = 683.4286F, baseDeviceWidth = 411.42856f;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Lets back or an outside touch dismiss the dialog, which leads to onCancel below.
        setCancelable(true);
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The density is cut to a whole number of at least 1 before use, so a 2.625 display counts
        // as 2 and a 0.75 one as 1. For example, a 1080x1920 px screen at density 2 is 540x960 dp,
        // and a 150 dp height becomes 150*2*960/683.4286 ≈ 421 px.
        int density = Math.max(1, (int) metrics.density);
        // Both divisions are between ints and the result is converted to float only afterwards, so
        // the remainder is dropped: 1081 px at density 2 gives 540, not 540.5.
        float height = ((metrics.heightPixels) / density), width = ((metrics.widthPixels) / density);

        LinearLayout.LayoutParams para;

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View view = inflater.inflate(R.layout.dialogue_shopcoin, null);
        mainLayout = view.findViewById(R.id.mainLayout);
        adcoinback = view.findViewById(R.id.adcoinback);
        shop = view.findViewById(R.id.shop);
        adcoinbtn = view.findViewById(R.id.adcoinbtn);


        // scale sizes and margins relative to the base device dimensions
        mainLayout.getLayoutParams().height = (int) ((150 * density * height / baseDeviceHeight));

        para = (LinearLayout.LayoutParams) adcoinback.getLayoutParams();
        // Margins go left, top, right, bottom; the side margins scale with width/baseDeviceWidth
        // and the top one with height/baseDeviceHeight, so each axis keeps its own proportion.
        para.setMargins((int) ((2 * density * width / baseDeviceWidth)), (int) ((10 * density * height / baseDeviceHeight)), (int) ((2 * density * width / baseDeviceWidth)), 0);
        adcoinback.setLayoutParams(para);

        para = (LinearLayout.LayoutParams) shop.getLayoutParams();
        para.setMargins(0, (int) ((10 * density * height / baseDeviceHeight)), 0, 0);
        shop.setLayoutParams(para);
        // Height and width are written after setLayoutParams, onto the same params object the view
        // now holds, so they apply as well.
        shop.getLayoutParams().height = (int) ((60 * density * height / baseDeviceHeight));
        shop.getLayoutParams().width = (int) ((170 * density * width / baseDeviceWidth));


        para = (LinearLayout.LayoutParams) adcoinbtn.getLayoutParams();
        // The large left margin is scaled like the rest: at density 2 and a width of 540 it
        // becomes 245*2*540/411.42856 ≈ 643 px.
        para.setMargins((int) ((245 * density * width / baseDeviceWidth)), 0, (int) ((20 * density * width / baseDeviceWidth)), 0);
        adcoinbtn.setLayoutParams(para);
        adcoinbtn.getLayoutParams().height = (int) ((45 * density * height / baseDeviceHeight));
        adcoinbtn.getLayoutParams().width = (int) ((110 * density * width / baseDeviceWidth));

        adcoinbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                ValidateInput validateInput = new ValidateInput();
                // Connectivity is checked with the clicked view's context; when offline, the tap
                // ends with this plain alert and nothing is loaded or shown.
                if (!validateInput.isOnline(v.getContext())) {
                    AlertDialog alertDialog = new AlertDialog.Builder(v.getContext()).create();
                    alertDialog.setMessage(getResources().getString(R.string.connectionMsg));
                    alertDialog.show();
                } else {
                    // The cast throws ClassCastException if the host activity is any other type.
                    WordSearchActivity context = (WordSearchActivity) getActivity();
                    if (context.checkForRewardedAdLoaded()) {
                        context.showRewardedAd(v);
                    } else {
                        Toast toast = Toast.makeText(getActivity(), "Ad is loading now, please try again later .", Toast.LENGTH_LONG);
                        // The toast's default view is treated as a ViewGroup whose first child is
                        // the message TextView, so the text size can be set in pixels from the
                        // _7sdp dimension.
                        ViewGroup group = (ViewGroup) toast.getView();
                        TextView tv = (TextView) group.getChildAt(0);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getActivity().getResources().getDimension(R.dimen._7sdp));
                        toast.show();
                        // Connectivity is checked again before the new load; isAdLoadedAfterBtn is
                        // already true when loadRewardedVideoAd runs.
                        if (validateInput.isOnline(v.getContext())) {
                            context.isAdLoadedAfterBtn = true;
                            context.loadRewardedVideoAd();
                        }
                    }
                }
            }
        });
        builder.setView(view);
        return builder.create();
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        WordSearchActivity activity = (WordSearchActivity) getActivity();
        // resume runs before super.onCancel, and only on cancel; nothing in this class calls it
        // when the dialog closes in any other way.
        activity.resume();
        super.onCancel(dialog);
    }


}
