/*
 * Feeds a GridView with one centred serif TextView per string, each cell given a fixed height
 * scaled to the screen's height in dp.
 */
package com.telmelix.wordsearch.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

public class TextAdapter extends BaseAdapter {

	Context context;
	String[] input;
	int inputSelectCnt;

	float baseDeviceWidth=411.42856f;
	float baseDeviceHeight=811.8095f;

	public TextAdapter(Context context, String[] arrStr) {
		this.context = context;
		this.input = arrStr;

	}

	@Override
	public int getCount() {
		return input.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position boxed as an Integer, not the string; callers that want the text
		// must index input themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		((WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay()
				.getMetrics(displayMetrics);

		final float DENSITY = displayMetrics.density;
		final float dpHeight = displayMetrics.heightPixels / DENSITY;

		TextView textView;
		// A recycled view is cast straight to TextView, which holds only while the grid's cells
		// all come from this adapter.
		if (convertView == null) {
			textView = new TextView(context);
		} else {
			textView = (TextView) convertView;
		}
		textView.setText(input[position]);
		textView.setTypeface(Typeface.SERIF);
		textView.setTextColor(Color.BLACK);
		textView.setBackgroundColor(Color.parseColor("#F5DFDD"));
		textView.setGravity(Gravity.CENTER);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
		// Fresh MATCH_PARENT params are set on every call, and their height is then overwritten
		// with the scaled side.
		textView.setLayoutParams(new GridView.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT
		));
		GridView.LayoutParams params = (GridView.LayoutParams) textView.getLayoutParams();
		// For example, density 2.625 and 2160 pixels of height give dpHeight 822.86, so the side
		// is (int)(2.625 * 42 * 822.86 / 811.81) = 111 pixels.
		int side = (int) (DENSITY*42*dpHeight/baseDeviceHeight);
		params.height = side;
		textView.setLayoutParams(params);


		return textView;
	}
}
