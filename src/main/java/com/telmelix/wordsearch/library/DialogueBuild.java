/*
 * Builds a non-cancelable completion dialog from the dialogue_comp layout, sizing two star images,
 * the message, the coin image and both buttons in proportion to the screen. Its arguments must
 * hold cat and level as strings. The level is compared with the number of stages stored for that
 * category to decide whether the second button reads Finish. Each button calls the hosting
 * WordSearchActivity's doShowInterstitial with "win" and one of "replay", "next" or "finish". The
 * dialog itself neither dismisses itself nor changes stored data.
 */
package com.telmelix.wordsearch.library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmelix.wordsearch.R;
import com.telmelix.wordsearch.WordSearchActivity;

public class DialogueBuild extends DialogFragment {
    /**
     * Reference height and width, the same as the category list's; the height differs from the
     * coin dialog's.
     */
    float baseDeviceHeight = 811.8095F, baseDeviceWidth = 411.42856f;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Back and outside touches do not close this dialog, so it stays open until code closes
        // it.
        setCancelable(false);

        // getArguments is used without a null check, so the fragment must be created with
        // arguments; a missing level, or one that is not a whole number, makes parseInt throw
        // NumberFormatException.
        Bundle getdata = getArguments();
        String cat=getdata.getString("cat");
        int level=Integer.parseInt(getdata.getString("level"));

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View view=inflater.inflate(R.layout.dialogue_comp,null);
        Button btnReplay = view.findViewById(R.id.btnReplay);
        Button btnNext = view.findViewById(R.id.btnNext);
        ImageView starImageOne = view.findViewById(R.id.starImageOne);
        ImageView starImageTwo = view.findViewById(R.id.starImageTwo);
        TextView dialogueText = view.findViewById(R.id.dialogueText);
        ImageView coinplus1 = view.findViewById(R.id.coinplus1);
        LinearLayout btnLayout = view.findViewById(R.id.btnLayout);
        LinearLayout.LayoutParams para;


        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int density = Math.max(1, (int) metrics.density);
        // At density 2 on a 1080x1920 px screen this gives width 540 and height 960, so each star
        // becomes 70*2*960/811.8095 ≈ 165 px tall and 70*2*540/411.42856 ≈ 183 px wide.
        float height = ((metrics.heightPixels) / density), width = ((metrics.widthPixels) / density);


        //pading and margin and other setings
        starImageOne.getLayoutParams().height = (int) ((70 * density * height / baseDeviceHeight));
        starImageOne.getLayoutParams().width = (int) ((70 * density * width / baseDeviceWidth));
        starImageTwo.getLayoutParams().height = (int) ((70 * density * height / baseDeviceHeight));
        starImageTwo.getLayoutParams().width = (int) ((70 * density * width / baseDeviceWidth));

        para = (LinearLayout.LayoutParams) dialogueText.getLayoutParams();
        para.setMargins((int) (10 * density * width / baseDeviceWidth), (int) (20 * density * height / baseDeviceHeight), (int) (10 * density * width / baseDeviceWidth), (int) (0 * density * height / baseDeviceHeight));
        dialogueText.setLayoutParams(para);

        para = (LinearLayout.LayoutParams) btnLayout.getLayoutParams();
        para.setMargins((int) (2 * density * width / baseDeviceWidth), (int) (0 * density * height / baseDeviceHeight), (int) (2 * density * width / baseDeviceWidth), (int) (5 * density * height / baseDeviceHeight));
        btnLayout.setLayoutParams(para);


        // Only btnReplay's width is changed; its margins stay as inflated.
        btnReplay.getLayoutParams().width = (int) ((150 * density * width / baseDeviceWidth));

        para = (LinearLayout.LayoutParams) btnNext.getLayoutParams();
        // The 20 left margin becomes 20*2*540/411.42856 ≈ 52 px at density 2 and width 540; the
        // other sides are zero.
        para.setMargins((int) (20 * density * width / baseDeviceWidth), (int) (0 * density * height / baseDeviceHeight), (int) (0 * density * width / baseDeviceWidth), (int) (0 * density * height / baseDeviceHeight));
        btnNext.setLayoutParams(para);
        btnNext.getLayoutParams().width = (int) ((150 * density * width / baseDeviceWidth));



        para = (LinearLayout.LayoutParams) coinplus1.getLayoutParams();
        para.setMargins((int) (0 * density * width / baseDeviceWidth), (int) (5 * density * height / baseDeviceHeight), (int) (0 * density * width / baseDeviceWidth), (int) (0 * density * height / baseDeviceHeight));
        coinplus1.setLayoutParams(para);
        coinplus1.getLayoutParams().height = (int) ((60  * density * height / baseDeviceHeight));
        coinplus1.getLayoutParams().width = (int) ((180  *  density * width / baseDeviceWidth));

        btnReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WordSearchActivity context=(WordSearchActivity) getActivity();
                // getActivity() is cast when the click happens, so the host must be a
                // WordSearchActivity at that moment.
                context.doShowInterstitial("win","replay","none");
            }
        });
        // A new handler is created only for this count; getStageCount closes the database before
        // returning.
        DatabaseHandler db = new DatabaseHandler(getActivity());
        int rows = db.getStageCount(cat);

        // last stage of the category: offer to finish instead of moving on
        if (level == rows)
        {
            btnNext.setText("Finish");
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WordSearchActivity context=(WordSearchActivity) getActivity();
                    context.doShowInterstitial("win","finish","none");
                }
            });
        }
        else {
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WordSearchActivity context=(WordSearchActivity) getActivity();
                    context.doShowInterstitial("win","next","none");
                }
            });
        }





        // No title or builder buttons are set, so the dialog consists only of the inflated,
        // resized view.
        builder.setView(view);
        return builder.create();
    }
}
