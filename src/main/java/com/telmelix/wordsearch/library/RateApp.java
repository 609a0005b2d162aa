/*
 * Decides on each launch whether to ask the user to rate the app. app_launched counts launches and
 * records the first-launch time in the "apprater" preferences. Once both thresholds are met, it
 * opens showRateDialog and hands it the same editor. The dialog's three buttons open the store
 * page, simply close, or set "dontshowagain", which makes later app_launched calls return at once.
 */
package com.telmelix.wordsearch.library;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmelix.wordsearch.R;

/**
 * Rate App Library
 */
public class RateApp {

	/**
	 * Below, the day threshold is turned into milliseconds as an int product, 3 * 86,400,000 =
	 * 259,200,000, which fits in an int.
	 */
	private final static int DAYS_UNTIL_PROMPT = 3;// Min number of days
	private final static int LAUNCHES_UNTIL_PROMPT = 3;// Min number of launches
	private static final String APP_TITLE = "Word Search";// App Name
	private static final String APP_PNAME = "com.telmelix.wordsearch";// Package Name
	public static float baseDeviceWidth=411.42856f;
	public static float baseDeviceHeight=683.4286f;
	public static void app_launched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("apprater", 0);
		if (prefs.getBoolean("dontshowagain", false)) { return ; }

		SharedPreferences.Editor editor = prefs.edit();

		// Increment launch counter
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		// Get date of first launch
		Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// A stored 0 means no first launch has been recorded yet, so the current time is taken and
		// saved on this launch.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}

		// Wait at least n days before opening, and number of launches
		if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
			// For example, with the first launch counted as 1 at time T, the dialog can first
			// appear on the third launch that happens at or after T plus three days, and again on
			// each later launch until "dontshowagain" is set.
			if (System.currentTimeMillis() >= date_firstLaunch +
					(DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
				showRateDialog(mContext, editor);
			}
		}

		// This commit runs right after the dialog is shown, since show() does not block, so the
		// new count and date are saved whatever the user picks.
		editor.commit();

	}

	/**
	 * To show Dialog For Rate App
	 */
	public static void showRateDialog(final Context mContext,
			final SharedPreferences.Editor editor) {
		final Dialog dialog = new Dialog(mContext);
		dialog.setTitle("Rate "+APP_TITLE);

		final DisplayMetrics displayMetrics = new DisplayMetrics();
		((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(displayMetrics);

		final float DENSITY = displayMetrics.density;
		final float dpWidth = displayMetrics.widthPixels / DENSITY;

		LinearLayout ll = new LinearLayout(mContext);
		ll.setOrientation(LinearLayout.VERTICAL);

		TextView tv = new TextView(mContext);
		tv.setText("If you enjoy using "+APP_TITLE+", please take a moment to rate it. Thanks for your support!");
		// For example, density 2.625 on a 1080-pixel-wide screen gives dpWidth 411.43, a scale of
		// 1, so the text is 240 * 2.625 = 630 pixels wide.
		tv.setWidth((int)(240*DENSITY*dpWidth/baseDeviceWidth));
		tv.setPadding((int)((DENSITY*4)*dpWidth/baseDeviceWidth), 0, (int)((DENSITY*4)*dpWidth/baseDeviceWidth), 10);

		// getDimension already returns pixels, so the PX unit keeps the size from being scaled a
		// second time.
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) mContext.getResources().getDimension(R.dimen._6sdp));
		tv.setTextColor(Color.BLACK);
		ll.addView(tv);

		Button b1 = new Button(mContext);
		b1.setText("Rate "+APP_TITLE);
		b1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Opens the store page through the market scheme; with no app for that scheme
				// nothing opens and the dialog just closes.
				try {
					mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PNAME)));
				} catch (ActivityNotFoundException e) {
				}
				dialog.dismiss();
			}
		});
		ll.addView(b1);

		Button b2 = new Button(mContext);
		b2.setText("Remind me later");
		b2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Nothing is written here, so the counters still meet the thresholds and the
				// dialog shows again on the next launch.
				dialog.dismiss();
			}
		});
		ll.addView(b2);

		Button b3 = new Button(mContext);
		b3.setText("No, thanks");
		b3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Without an editor, "No, thanks" only closes the dialog and the prompt can come
				// back.
				if (editor != null) {
					editor.putBoolean("dontshowagain", true);
					editor.commit();
				}
				dialog.dismiss();
			}
		});
		ll.addView(b3);

		dialog.setContentView(ll);
		dialog.show();
	}
}
