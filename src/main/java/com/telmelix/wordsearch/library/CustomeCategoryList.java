/*
 * Supplies one newly inflated homelist row per title for a list view: a serif italic title, the
 * icon at the same index and a background colour chosen by position. Icon size, icon margins and
 * the top padding of both text views are scaled by the ratio of the screen to fixed base
 * dimensions, read from the activity's display on each call.
 */
package com.telmelix.wordsearch.library;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmelix.wordsearch.R;

/**
 * Adapter for category rows. Each row shows titles[position] and imageId[position], and the row count
 * comes from titles, so imageId must be at least as long as titles.
 */
public class CustomeCategoryList extends ArrayAdapter<String> {

    private final String[] titles;
    private final Integer[] imageId;
    private final Activity context;
    /**
     * Only read and written through isExpanded and setExpanded; getView does not look at it.
     */
    boolean expanded = false;

    /**
     * The reference height differs from the coin dialog's, so the same nominal value yields a
     * different pixel size here.
     */
    float baseDeviceHeight = 811.8095F, baseDeviceWidth = 411.42856f;

    public CustomeCategoryList(Activity context, String[] titles, Integer[] imageId) {
        super(context, R.layout.homelist, titles);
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


        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int density = Math.max(1, (int) metrics.density);
        // Integer division gives screen size per whole density unit: a 1080 px wide screen at
        // density 2 gives width 540, and the 65 icon becomes 65*2*540/411.42856 ≈ 170 px wide.
        float height = ((metrics.heightPixels) / density), width = ((metrics.widthPixels) / density);

        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call, whatever view is passed in, so no text, colour or
        // size carries over from an earlier row.
        View rowView = inflater.inflate(R.layout.homelist, null, true);

        // cycle through five background colours
        int cc = position % 5;
        // Positions 0, 5 and 10 share the first colour, and 3 and 8 share the fourth; a negative
        // position would match none of these branches.
        if (cc == 0) {
            rowView.setBackgroundColor(Color.parseColor("#98A148"));
        } else if (cc == 1) {
            rowView.setBackgroundColor(Color.parseColor("#4E78A0"));
        } else if (cc == 2) {
            rowView.setBackgroundColor(Color.parseColor("#8B7765"));
        } else if (cc == 3) {
            rowView.setBackgroundColor(Color.parseColor("#C54E4E"));
        } else if (cc == 4) {
            rowView.setBackgroundColor(Color.parseColor("#6F4242"));
        }


        TextView txtTitle = rowView.findViewById(R.id.Itemname);
        txtTitle.setTypeface(Typeface.SERIF, Typeface.ITALIC);
        ImageView imageView = rowView.findViewById(R.id.icon);
        txtTitle.setText(titles[position]);

        imageView.setImageResource(imageId[position]);
        TextView eroText = rowView.findViewById(R.id.eroText);
        LinearLayout mainLay = rowView.findViewById(R.id.mainLayHomeList);
        LinearLayout.LayoutParams para;


        para = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Horizontal margins scale with width and vertical ones with height, set before the icon's
        // own height and width on the same params object.
        para.setMargins((int) (5 * density * width / baseDeviceWidth), (int) (5 * density * height / baseDeviceHeight), (int) (15 * density * width / baseDeviceWidth), (int) (5 * density * height / baseDeviceHeight));
        imageView.setLayoutParams(para);
        imageView.getLayoutParams().height = (int) ((65 * density * height / baseDeviceHeight));
        imageView.getLayoutParams().width = (int) ((65 * density * width / baseDeviceWidth));
        // Zero terms leave left, right and bottom padding at 0; only the top padding of 5 is
        // scaled, by height.
        txtTitle.setPadding((int) (0 * density * width / baseDeviceWidth), (int) (5 * density * height / baseDeviceHeight), (int) (0 * density * width / baseDeviceWidth), (int) (0 * density * height / baseDeviceHeight));
        eroText.setPadding((int) (0 * density * width / baseDeviceWidth), (int) (5 * density * height / baseDeviceHeight), (int) (0 * density * width / baseDeviceWidth), (int) (0 * density * height / baseDeviceHeight));


        return rowView;

    }


}
