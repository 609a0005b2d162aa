/*
 * Builds a dialog the user cannot cancel, with its content chosen by the "action" argument. "hint"
 * and "finish" inflate a text-and-two-button layout whose buttons call
 * WordSearchActivity.doShowInterstitial with a home or retry choice. "back" inflates a layout
 * whose buttons either leave through goBackFromdia or resume play. Each branch reads the display
 * metrics and resizes margins, padding and button widths. It does this by scaling a dp size by the
 * screen's dp width or height over baseDeviceWidth/baseDeviceHeight. The arguments must be set
 * before the fragment is shown, and the host must be a WordSearchActivity, because each handler
 * casts getActivity() to it.
 */
package com.telmelix.wordsearch.library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmelix.wordsearch.R;
import com.telmelix.wordsearch.WordSearchActivity;

public class GameOverDialogue extends DialogFragment {

	/**
	 * Reference screen size in dp: each dimension is multiplied by dpWidth/baseDeviceWidth (or the
	 * height pair), so a screen of exactly this size keeps its dp sizes apart from the density
	 * factor.
	 */
	float baseDeviceWidth=411.42856f;
	float baseDeviceHeight=811.8095f;
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// use the Builder class for convenient dialog construction
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// Get the layout inflater
		LayoutInflater inflater = getActivity().getLayoutInflater();
		// With cancelling turned off, neither the back key nor a touch outside closes the dialog;
		// it goes away only through what its button handlers trigger.
		setCancelable(false);

		// getArguments() is null when no Bundle was set, and this call would then throw
		// NullPointerException.
		String type = getArguments().getString("action");
		final String cat = getArguments().getString("cat");
		final String levels = getArguments().getString("level");
		if (type != null && type.equals("hint")) {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getActivity().getWindowManager()
					.getDefaultDisplay().getMetrics(displayMetrics);

			// Density is cut to a whole number of at least 1, and the pixel sizes are divided by that
			// int. All sizes below are that dp size scaled against baseDeviceWidth/baseDeviceHeight and
			// turned back into pixels.
			int DENSITY = Math.max(1, (int) displayMetrics.density);
			// widthPixels and DENSITY are both ints, so this is integer division and the fraction
			// is dropped before the value becomes a float, e.g. 1080 / 2 = 540.
			float dpWidth = displayMetrics.widthPixels / DENSITY;
			float dpHeight = displayMetrics.heightPixels / DENSITY;
			// Inflate and set the layout for the dialog
			// Pass null as the parent view because its going in the dialog
			// layout
			View dialogView = inflater.inflate(
					R.layout.hintoverdialogue, null);
			TextView label = dialogView.findViewById(R.id.gameOverText);
			TextView lab2 = dialogView
					.findViewById(R.id.gameOverTextTwo);
			LinearLayout btnLayout = dialogView
					.findViewById(R.id.btnLayout);
			Button btnHome = dialogView
					.findViewById(R.id.btnHome);
			// The third argument carries this branch's name; the handler itself does not dismiss
			// the dialog.
			btnHome.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
										((WordSearchActivity) getActivity()).doShowInterstitial("gameover", "home", "hint");
				}
			});
			Button btnRetry = dialogView
					.findViewById(R.id.btnRetry);

			// The cast holds only while this view's parent in the inflated layout is a
			// LinearLayout; any other parent type gives a ClassCastException.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) label
					.getLayoutParams();
			// For example, density 2.625 gives DENSITY 2, and a 1080-pixel-wide screen gives
			// dpWidth 540, so the 10 dp side margin becomes (int)(20 * 540 / 411.43) = 26 pixels;
			// the bottom margin is 0.
			params.setMargins((int)((DENSITY*10)*dpWidth/baseDeviceWidth), (int)((DENSITY*10)*dpHeight/baseDeviceHeight), (int)((DENSITY*10)*dpWidth/baseDeviceWidth), (int)((DENSITY*0)*dpHeight/baseDeviceHeight));
			label.setLayoutParams(params);
			LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) lab2
					.getLayoutParams();
			params1.setMargins((int)((DENSITY*10)*dpWidth/baseDeviceWidth), (int)((DENSITY*10)*dpHeight/baseDeviceHeight), (int)((DENSITY*10)*dpWidth/baseDeviceWidth), (int)((DENSITY*0)*dpHeight/baseDeviceHeight));
			lab2.setLayoutParams(params1);
			LinearLayout.LayoutParams paramsBtn = (LinearLayout.LayoutParams) btnLayout
					.getLayoutParams();
			paramsBtn.setMargins((int)((DENSITY*2)*dpWidth/baseDeviceWidth), (int)((DENSITY*0)*dpHeight/baseDeviceHeight), (int)((DENSITY*2)*dpWidth/baseDeviceWidth), (int)((DENSITY*5)*dpHeight/baseDeviceHeight));
			btnLayout.setLayoutParams(paramsBtn);


			// The width is written straight into the button's own LayoutParams object with no
			// setLayoutParams call, which takes effect because the view has not been laid out yet.
			ViewGroup.LayoutParams layoutParams = btnHome.getLayoutParams();
			layoutParams.width = (int)((DENSITY*140)*dpWidth/baseDeviceWidth);
			LinearLayout.LayoutParams paramsBtn1 = (LinearLayout.LayoutParams) btnRetry
					.getLayoutParams();
			// Only the left margin is non-zero, giving the gap between the two buttons; with the
			// numbers above it is (int)(40 * 540 / 411.43) = 52 pixels.
			paramsBtn1.setMargins((int)((DENSITY*20)*dpWidth/baseDeviceWidth), (int)((DENSITY*0)*dpHeight/baseDeviceHeight), (int)((DENSITY*0)*dpWidth/baseDeviceWidth), (int)((DENSITY*0)*dpHeight/baseDeviceHeight));
			btnRetry.setLayoutParams(paramsBtn1);
			ViewGroup.LayoutParams layoutParams1 = btnRetry.getLayoutParams();
			layoutParams1.width =(int)((DENSITY*140)*dpWidth/baseDeviceWidth);

			btnRetry.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
										((WordSearchActivity) getActivity()).doShowInterstitial("gameover", "retry", "hint");
				}
			});

			builder.setView(dialogView);
		} else if (type != null && type.equals("finish")) {
			// This branch repeats the "hint" sizing on a layout with one text view instead of two,
			// and passes "finish" to the activity.
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getActivity().getWindowManager()
					.getDefaultDisplay().getMetrics(displayMetrics);

			int DENSITY = Math.max(1, (int) displayMetrics.density);
			float dpWidth = displayMetrics.widthPixels / DENSITY;
			float dpHeight = displayMetrics.heightPixels / DENSITY;
			// Inflate and set the layout for the dialog
			// Pass null as the parent view because its going in the dialog
			// layout
			View dialogView = inflater.inflate(
					R.layout.gameoverdialogue, null);
			Button btnHome = dialogView
					.findViewById(R.id.btnHome);
			btnHome.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					((WordSearchActivity) getActivity()).doShowInterstitial("gameover", "home", "finish");
				}
			});
			LinearLayout btnLayout = dialogView
					.findViewById(R.id.btnLayout);

			TextView gameText = dialogView
					.findViewById(R.id.gameOverText);

			Button btnRetry = dialogView
					.findViewById(R.id.btnRetry);

			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gameText
					.getLayoutParams();
			params.setMargins((int)((DENSITY*10)*dpWidth/baseDeviceWidth), (int)((DENSITY*10)*dpHeight/baseDeviceHeight), (int)((DENSITY*10)*dpWidth/baseDeviceWidth), (int)((DENSITY*0)*dpHeight/baseDeviceHeight));
			gameText.setLayoutParams(params);
			LinearLayout.LayoutParams paramsBtn = (LinearLayout.LayoutParams) btnLayout
					.getLayoutParams();
			paramsBtn.setMargins((int)((DENSITY*2)*dpWidth/baseDeviceWidth), (int)((DENSITY*0)*dpHeight/baseDeviceHeight), (int)((DENSITY*2)*dpWidth/baseDeviceWidth), (int)((DENSITY*5)*dpHeight/baseDeviceHeight));
			btnLayout.setLayoutParams(paramsBtn);


			ViewGroup.LayoutParams layoutParams = btnHome.getLayoutParams();
			layoutParams.width = (int)((DENSITY*140)*dpWidth/baseDeviceWidth);
			LinearLayout.LayoutParams paramsBtn1 = (LinearLayout.LayoutParams) btnRetry
					.getLayoutParams();
			paramsBtn1.setMargins((int)((DENSITY*20)*dpWidth/baseDeviceWidth), (int)((DENSITY*0)*dpHeight/baseDeviceHeight), (int)((DENSITY*0)*dpWidth/baseDeviceWidth), (int)((DENSITY*0)*dpHeight/baseDeviceHeight));
			btnRetry.setLayoutParams(paramsBtn1);
			ViewGroup.LayoutParams layoutParams1 = btnRetry.getLayoutParams();
			layoutParams1.width =(int)((DENSITY*140)*dpWidth/baseDeviceWidth);

			btnRetry.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					((WordSearchActivity) getActivity()).doShowInterstitial("gameover", "retry", "finish");

				}
			});

			builder.setView(dialogView);
		} else if (type != null && type.equals("back")) {

			// Inflate and set the layout for the dialog
			// Pass null as the parent view because its going in the dialog
			// layout
			View dialogView = inflater.inflate(R.layout.backlay, null);
			// This branch sizes the two buttons with 5 dp top and bottom margins and gives the
			// container 10 dp of top padding, rather than adjusting text views.
			LinearLayout backLayMain = dialogView
					.findViewById(R.id.backLayMain);

			Button btnBack = dialogView
					.findViewById(R.id.btnBack);
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getActivity().getWindowManager()
					.getDefaultDisplay().getMetrics(displayMetrics);

			int DENSITY = Math.max(1, (int) displayMetrics.density);
			float dpWidth = displayMetrics.widthPixels / DENSITY;
			float dpHeight = displayMetrics.heightPixels / DENSITY;
			// Leaving goes through the activity's goBackFromdia; the dialog is not dismissed here.
			btnBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					((WordSearchActivity) getActivity()).goBackFromdia();
				}
			});
			Button btnContinue = dialogView
					.findViewById(R.id.btnContinue);

			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btnBack
					.getLayoutParams();
			params.setMargins((int)((DENSITY*2)*dpWidth/baseDeviceWidth), (int)((DENSITY*5)*dpHeight/baseDeviceHeight), (int)((DENSITY*0)*dpWidth/baseDeviceWidth), (int)((DENSITY*5)*dpHeight/baseDeviceHeight));
			btnBack.setLayoutParams(params);
			ViewGroup.LayoutParams layoutParams = btnBack.getLayoutParams();
			layoutParams.width = (int)((DENSITY*140)*dpWidth/baseDeviceWidth);
			LinearLayout.LayoutParams paramsBtn1 = (LinearLayout.LayoutParams) btnContinue
					.getLayoutParams();
			paramsBtn1.setMargins((int)((DENSITY*20)*dpWidth/baseDeviceWidth), (int)((DENSITY*5)*dpHeight/baseDeviceHeight), (int)((DENSITY*0)*dpWidth/baseDeviceWidth), (int)((DENSITY*5)*dpHeight/baseDeviceHeight));
			btnContinue.setLayoutParams(paramsBtn1);
			ViewGroup.LayoutParams layoutParams1 = btnContinue.getLayoutParams();
			layoutParams1.width =(int)((DENSITY*140)*dpWidth/baseDeviceWidth);
			backLayMain.setPadding((int)((DENSITY*0)*dpWidth/baseDeviceWidth), (int)((DENSITY*10)*dpHeight/baseDeviceHeight), (int)((DENSITY*0)*dpWidth/baseDeviceWidth), (int)((DENSITY*0)*dpHeight/baseDeviceHeight));
			btnContinue.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					((WordSearchActivity) getActivity()).resume();
					// Continue is the only handler that dismisses the dialog itself, after asking
					// the activity to resume.
					getDialog().dismiss();
				}
			});
			builder.setView(dialogView);
		}

		// For a null or unrecognised action no view is set, so the builder produces a dialog with
		// no content.
		return builder.create();
	}

}
