/*
 * Draws one straight, translucent, round-capped line between two stored points. setPoints stores
 * new ends (and optionally a colour) and invalidates the view so onDraw repaints it, and the
 * constructor sizes the stroke to the screen height.
 */
package com.telmelix.wordsearch.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

public class LineView extends View {
	public float startingY;
	public float startingX;
	public float endingY;
	public float endingX;
	protected Context context;
	Canvas canvas;
	float baseDeviceWidth=411.42856f;
	float baseDeviceHeight=811.8095f;
	public Paint paint = new Paint();
	/**
	 * Static and overwritten by every constructor, so all instances and any other reader see the
	 * width computed by the most recently built LineView.
	 */
	public static float LINE_WIDTH = 45;
	Path path;
	public LineView(Context context) {
		super(context);

		this.context=context;
		path = new Path();
		DisplayMetrics displayMetrics = new DisplayMetrics();

		WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displayMetrics);
		float d = displayMetrics.density;
		float h = displayMetrics.heightPixels / d;
		// For example, density 2.625 and 2160 pixels of height give h = 822.86 dp, so the width is
		// (int)(2.625 * 30 * 822.86 / 811.81) = 79 pixels.
		LINE_WIDTH=(int) (d*30*h/baseDeviceHeight) ;
		// Sets the basic properties of our paintbrush
		paint.setColor(Color.parseColor("#000000"));
		paint.setStrokeWidth(LINE_WIDTH);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setDither(true);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setAlpha(90);
	}
	public void setPoints(float startingX, float startingY, float endingX, float endingY) {
		this.startingX=startingX;
		this.startingY=startingY;
		this.endingX=endingX;
		this.endingY=endingY;
		invalidate();
	}
	public void setPoints(float startingX, float startingY, float endingX, float endingY,String color) {
		this.startingX=startingX;
		this.startingY=startingY;
		this.endingX=endingX;
		this.endingY=endingY;
		paint.setColor(Color.parseColor(color));
		// parseColor returns an opaque colour for six-digit codes and setColor replaces the alpha,
		// so the 90 alpha has to be set again afterwards; an unparsable string throws
		// IllegalArgumentException.
		paint.setAlpha(90);
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		canvas.drawLine(startingX, startingY, endingX, endingY, paint);
	}
}
