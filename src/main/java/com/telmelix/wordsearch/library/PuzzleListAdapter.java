/*
 * Fills puzzle list rows from puzzlelistlay, tinting each row by its position in a repeating
 * five-colour cycle.
 */
package com.telmelix.wordsearch.library;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmelix.wordsearch.R;

/**
 * Puzzle list rows. Each row has a title from titles and an icon from imageId, read at the same
 * position.
 */
public class PuzzleListAdapter extends ArrayAdapter<String> {

	private final Activity context;
	private final String[] titles;
	private final Integer[] imageId;
	/**
	 * Only stored and returned by the accessors below; nothing in this class reads it.
	 */
	boolean expanded=false;

	public PuzzleListAdapter(Activity context, String[] titles,
			Integer[] imageId) {
		// imageId must be at least as long as titles, or getView throws for the extra rows.
		super(context, R.layout.puzzlelistlay, titles);

		this.context = context;
		this.titles = titles;

		this.imageId = imageId;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

			LayoutInflater inflater = context.getLayoutInflater();
			// A fresh row is inflated on every call; the recycled view passed in is overwritten,
			// not reused.
			view = inflater.inflate(R.layout.puzzlelistlay, null, true);
		// The colour index is position % 5, so rows 0, 5 and 10 share the first colour and, for
		// example, row 7 gets the third.
		if(position%5==0){
			view.setBackgroundColor(Color.parseColor("#98A148"));
		}else if(position%5==1){
			view.setBackgroundColor(Color.parseColor("#4E78A0"));
		}else if(position%5==2) {
			view.setBackgroundColor(Color.parseColor("#8B7765"));
		}else if(position%5==3) {
			view.setBackgroundColor(Color.parseColor("#C54E4E"));
		}else if(position%5==4) {
			view.setBackgroundColor(Color.parseColor("#6F4242"));
		}
			TextView txtTitle = view.findViewById(R.id.Itemname);
			txtTitle.setTypeface(Typeface.SERIF);
			ImageView imageView = view.findViewById(R.id.statusImage);

			txtTitle.setText(titles[position]);
			// Each imageId element is unboxed to an int, so a null entry throws
			// NullPointerException.
			imageView.setImageResource(imageId[position]);

		return view;


	}
}
