/*
 * Lists the puzzles of one category and lets the player open any that is not locked. onCreate
 * reads the category from the launching intent, loads that category's stages from the database,
 * sorts them by level, and builds parallel title and icon arrays for the list adapter. The click
 * handler reads the same icon array to decide whether a row may open WordSearchActivity. A
 * full-screen window, an adaptive banner ad and a header height scaled to the screen are set up
 * first.
 */
package com.telmelix.wordsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telmelix.wordsearch.library.CustomeCategoryList;
import com.telmelix.wordsearch.library.DatabaseHandler;
import com.telmelix.wordsearch.library.RateApp;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;

public class PuzzleListActivity extends Activity {
    ListView list;
    String[] titles;
    Integer[] imageId;
    ArrayList<Stage> allStage;
    String cat;
    TextView headerText;

    // Variable to make responsive layout
    float baseDeviceHeight = 811.80950f;
    float baseDeviceWidth = 411.42856f;
    private FrameLayout adContainerView;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.puzzlelist_activity);
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_app_id));
        adContainerView = findViewById(R.id.adViewPuzzleList);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        // loadBanner sets the ad size before calling loadAd, after the unit id has been set here.
        loadBanner();

        RateApp.app_launched(this);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        wm.getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        int deviceHeight = displayMetrics.heightPixels;
        float deviceHeightDP = deviceHeight / density;

        headerText = findViewById(R.id.headerText);
        // Example: 1920 px high at density 3 gives 640 dp, so 65*3*640/811.81 is about 153.7,
        // truncated to 153 px (51 dp rather than 65 dp).
        headerText.getLayoutParams().height = (int) ((65 * density * deviceHeightDP) / baseDeviceHeight);

        // Without extras, cat stays null and is passed as null to the query and to the launch
        // intent.
        if (getIntent().getExtras() != null)
            cat = getIntent().getExtras().getString("cat");

        DatabaseHandler db = new DatabaseHandler(this);
        allStage = db.getAllStageOfCat(cat);
        StageComparator stageComparator = new StageComparator();
        // After sorting, row i is launched as level i+1, so row order must follow level order.
        Collections.sort(allStage, stageComparator);

        titles = new String[allStage.size()];
        imageId = new Integer[allStage.size()];
        Stage stg;

        // A status other than "n" counts as solved. A first row with status "n" is playable. Later
        // rows with status "n" are locked unless the previous row is solved. For example, statuses
        // [y, n, n] give right, blank, lock.
        for (int i = 0; i < allStage.size(); i++) {
            titles[i] = "Puzzle - " + (i + 1);
            stg = allStage.get(i);
            if (i == 0)
            {
                if (stg.getStatus().equals("n"))
                    imageId[i] = R.drawable.blank;
                else
                    imageId[i] = R.drawable.right;
            }
            else if (stg.getStatus().equals("n") && i != 0)
            {
                if (allStage.get(i - 1).getStatus().equals("n"))
                    imageId[i] = R.drawable.lock;
                else
                    imageId[i] = R.drawable.blank;
            }
            else
                imageId[i] = R.drawable.right;
        }

        CustomeCategoryList adapter = new CustomeCategoryList(PuzzleListActivity.this, titles, imageId);
        list = findViewById(R.id.puzzlelist);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Locked rows are recognised by their icon resource id and ignore taps.
                if (imageId[position] != R.drawable.lock) {
                    Intent intent = new Intent(getApplicationContext(), WordSearchActivity.class);
                    // If WordSearchActivity is already in the task, the activities above it are
                    // cleared and it comes to the front.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("cat", cat);
                    int level = position + 1;
                    intent.putExtra("level", "" + level);
                    startActivity(intent);
                }
            }
        });
    }
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }
    /**
     * Uses the screen width in dp, truncated, for an anchored adaptive banner. For example, 1080
     * px at density 2.625 gives 411 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
