/*
 * Runs one word-search stage. It loads the stage's clue and comma-separated answers from
 * DatabaseHandler using the "cat" and "level" extras, builds a 10 by 10 letter grid with
 * WordCreator and shows it through TextAdapter. onTouch turns a drag from a start cell into a row,
 * column or diagonal string, compares it with the answers and keeps a coloured LineView for each
 * new match. A stage timer and a hint timer run alongside; when either ends, GameOverDialogue is
 * shown. Coins stored in SharedPreferences under "coinKey" pay for hints and grow with rewarded
 * videos and stage completion. doShowInterstitial and goBackFromdia stop both timers and open the
 * next screen, showing an interstitial first when one is loaded.
 */
package com.telmelix.wordsearch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telmelix.wordsearch.library.CoinDialogueBuild;
import com.telmelix.wordsearch.library.CountDownTimer;
import com.telmelix.wordsearch.library.DatabaseHandler;
import com.telmelix.wordsearch.library.DialogueBuild;
import com.telmelix.wordsearch.library.ExpandableGridview;
import com.telmelix.wordsearch.library.GameOverDialogue;
import com.telmelix.wordsearch.library.LineView;
import com.telmelix.wordsearch.library.TextAdapter;
import com.telmelix.wordsearch.library.ValidateInput;
import com.telmelix.wordsearch.library.WordCreator;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The activity is its own touch listener for the grid, so every drag on the letters goes through
 * onTouch, which reads and writes the selection fields below.
 */
public class WordSearchActivity extends Activity implements View.OnTouchListener {
    ImageView btnHint, viewadsbtn;
    TextView cellView;
    ExpandableGridview grid;
    TextView queText;
    TextView time;
    TextView noOfAns;
    Context cnt;
    CountDownTimer gameOverTimer, hintTimer;
    /**
     * Minutes and seconds of the stage timer, rebuilt on each tick as zero-padded text for the
     * time view.
     */
    int sec, minut;
    String secString, minString;
    TextView hintText, hintTime;
    LineView lView;
    PaintViewHolder newPaint;
    /**
     * Centres, in grid coordinates, of the drag's start cell (startX, startY) and of the cell
     * under the finger (centreX, centreY); the drag line and any kept match line run between these
     * two points.
     */
    Float startX, startY, centreX, centreY;
    boolean mSelecting;
    /**
     * Flat adapter positions of the start cell and the current cell, from 0 to 99 for the 10 by 10
     * grid; row and column are derived from them with noOfCol.
     */
    int startPosition, currentPosition;
    int startRow, startCol, curRow, curCol;
    String cat, level;
    /**
     * Reference screen size in dp that the layout values in onCreate are scaled against, so a view
     * keeps the same share of the screen on other devices.
     */
    float baseDeviceHeight = 811.8095f;
    float baseDeviceWidth = 411.42856f;
    ArrayList ans;
    // answers of the current stage
    ArrayList foundedAns;
    // answers the player has found so far
    StringBuffer buildWord = new StringBuffer();
    LinearLayout timeTextLay, hintadbtnlay;
    FrameLayout gridFrame;
    private FrameLayout adContainerView;
    private AdView adView;

    final int noOfCol = 10;
    // specify the number of coloms/ letters

    boolean found = false;
    /**
     * Static, so the balance is one value for the class; onCreate reloads it from preferences, and
     * every change is written back under "coinKey" before the view is updated.
     */
    static long coin;
    public SharedPreferences coinSharedPref;
    TextView gameOverText;
    TextView availablecoinText;
    ViewGroup gridParent;
    String dialogueStr;
    String diaBtnStr;
    String diaActionStr;

    /**
     * Colour of a kept match line, picked by the answer's index in ans, so each answer keeps its
     * own colour wherever it is found.
     */
    String[] colors = {"#DF0101", "#B45F04", "#04B404", "#0404B4", "#3D5B43",
            "#8904B1", "#B4045F", "#00EEEE", "#8A0829", "#DF0101", "#B45F04"};

    private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd mInterstitialAd;
    AdRequest adr = null;
    /**
     * Set when the player taps the video button while no rewarded ad is ready;
     * onRewardedVideoAdLoaded then shows a one-time notice and clears it.
     */
    public boolean isAdLoadedAfterBtn = false;
    // set when onPause stopped running timers, so that onResume restarts only those
    boolean pausedByLeaving = false;
    /**
     * Price of one hint; a hint is allowed while coin minus this stays at zero or above, so a
     * balance of exactly 10 can still buy one.
     */
    final long hintCoin = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.wordsearchlay);
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_app_id));
        // The rewarded video instance is requested and loaded before its listener is attached; the
        // listener only handles later events such as load, reward and close.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        loadRewardedVideoAd();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        AdRequest the_interstitial_request = new AdRequest.Builder().build();
        // Preload the interstitial.
        mInterstitialAd.loadAd(the_interstitial_request);
        // Closing the interstitial is what moves the player on, so openNextActivity runs only
        // after the ad is gone and relies on doShowInterstitial having stored the dialogue strings
        // first.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                openNextActivity();
            }
        });
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

                // Only tells the player when they asked for a video earlier; a background reload
                // after a close shows nothing.
                if (isAdLoadedAfterBtn) {
                    isAdLoadedAfterBtn = false;
                    Toast toast_coin_avl_again = Toast.makeText(getBaseContext(),
                            "Reward Ad loaded, It is available to get free coin.", Toast.LENGTH_LONG);
                    // The toast's first child view is taken as its message TextView so the text
                    // size can be set from a dimension resource.
                    ViewGroup group_avl_add = (ViewGroup) toast_coin_avl_again.getView();
                    TextView messageTextView_avl_again = (TextView) group_avl_add.getChildAt(0);
                    messageTextView_avl_again.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            (int) cnt.getResources().getDimension(R.dimen._6sdp));
                    toast_coin_avl_again.show();
                }
            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Restarts the timers that showRewardedAd paused, then loads the next video so the
                // button has an ad to show again.
                resume();
                loadRewardedVideoAd();
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // Each completed video adds 10 coins; the new balance is committed to preferences
                // before the label is updated, so it persists even if the activity is closed right
                // away.
                coin = coin + 10L;
                SharedPreferences.Editor coinEditor2 = coinSharedPref.edit();
                coinEditor2.putLong("coinKey", coin);
                coinEditor2.commit();
                availablecoinText.setText("" + coin);
                Toast toast_coin_receive = Toast.makeText(getBaseContext(),
                        "10 Coins are added to your coin balance.", Toast.LENGTH_SHORT);
                toast_coin_receive.show();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                // Retries the load only when the device is online and the failure code is not a
                // network error; otherwise it waits until the button asks again.
                boolean networkStatus2 = new ValidateInput().isOnline(getApplicationContext());
                if (networkStatus2) {
                    if (i != AdRequest.ERROR_CODE_NETWORK_ERROR)
                        loadRewardedVideoAd();
                }
            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });

        adContainerView = findViewById(R.id.adViewWord);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.addView(adView);
        loadBanner();

        cnt = this;
        // Screen size in dp (pixels divided by density), used below to scale the layout against
        // the reference size.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float dpWidth = displayMetrics.widthPixels / density;
        float dpHeight = displayMetrics.heightPixels / density;
        timeTextLay = findViewById(R.id.timeTextLay);
        hintadbtnlay = findViewById(R.id.hintadbtnlay);
        queText = findViewById(R.id.que);

        DatabaseHandler db = new DatabaseHandler(this);
        if (getIntent().getExtras() != null) {
            cat = getIntent().getExtras().getString("cat");
            level = getIntent().getExtras().getString("level");
        }
        // The stage row is looked up by the category and level passed in the starting intent.
        Stage stage = db.getStage(cat, level);

        coinSharedPref = getSharedPreferences("coinpref", 0);
        // A player with no stored balance starts with 150 coins.
        coin = coinSharedPref.getLong("coinKey", 150L);
        availablecoinText = findViewById(R.id.availablecoinText);
        availablecoinText.setText("" + coin);

        grid = findViewById(R.id.gridView);
        gridFrame = findViewById(R.id.gridFrame);
        time = findViewById(R.id.timeText);
        noOfAns = findViewById(R.id.noOfAns);
        btnHint = findViewById(R.id.btnHint);
        hintText = findViewById(R.id.hintText);
        hintTime = findViewById(R.id.hintTime);
        viewadsbtn = findViewById(R.id.viewadsbtn);

        String que = stage.getQue();
        queText.setText(que);

        String ans = stage.getAns();
        // Answers are split on commas into both this.ans and ansSplit; both come from the same
        // split, so they have the same length and the loop below can trim them by the same index,
        // e.g. "CAT, DOG" becomes CAT and DOG.
        this.ans = new ArrayList(Arrays.asList(ans.split(",")));

        WordCreator wc = new WordCreator();
        String[] ansSplit = ans.split(",");
        for (int i = 0; i < this.ans.size(); i++) {
            this.ans.set(i, this.ans.get(i).toString().trim());
            ansSplit[i] = ansSplit[i].trim();

        }

        // single pass moving shorter words towards the end
        for (int j = 0; j < ansSplit.length - 1; j++) {
            // Example: AB, ABCD, ABC becomes ABCD, AB, ABC at j = 0 and then ABCD, ABC, AB at j =
            // 1, so the grid builder receives longer words earlier.
            if (ansSplit[j].length() < ansSplit[j + 1].length()) {
                String temp = ansSplit[j];
                ansSplit[j] = ansSplit[j + 1];
                ansSplit[j + 1] = temp;
            }
        }
        // Builds a 10 by 10 grid as one string read row by row; onTouch relies on this width
        // through noOfCol and its steps of 11 and 9.
        String generatedString = wc.createWordSearch(ansSplit, 10, 10);
        foundedAns = new ArrayList();

        // Each character of the generated grid becomes its own one-letter string, giving one
        // adapter cell per letter and 100 cells for a 10 by 10 grid.
        String[] cellLetters = new String[generatedString.length()];
        for (int j = 0; j < cellLetters.length; j++) {
            cellLetters[j] = "" + generatedString.charAt(j);
        }

        grid.setAdapter(new TextAdapter(this, cellLetters));
        grid.setExpanded(true);
        newPaint = new PaintViewHolder();
        // Touches on the grid go to onTouch; the stage timer created next starts counting at once.
        grid.setOnTouchListener(this);

        // Timer Starts.
        gameOverTimer = new CountDownTimer((long) ansSplit.length * 60 * 3000, 1000) {

            // The stage allows three minutes per answer: ansSplit.length times 60 times 3000 ms,
            // so 5 answers give 900000 ms, which is 15 minutes.
            public void onTick(long millisUntilFinished) {
                // Example: 125000 ms left gives sec 5 and minut 2, shown as "02:05"; the found
                // count is refreshed on the same tick.
                sec = (int) (millisUntilFinished / 1000) % 60;
                minut = (int) ((millisUntilFinished / (1000 * 60)) % 60);

                if (sec < 10) {
                    secString = "0" + sec;
                } else {
                    secString = "" + sec;
                }
                if (minut < 10) {
                    minString = "0" + minut;
                } else {
                    minString = "" + minut;
                }
                time.setText(minString + ":" + secString);
                noOfAns.setText(foundedAns.size() + "/" + WordSearchActivity.this.ans.size());
            }

            public void onFinish() {
                time.setText("00:00");
                // The hint timer is stopped too, so only one game-over dialogue, tagged "finish",
                // comes from the stage running out.
                if (hintTimer != null) {
                    hintTimer.cancel();
                }
                FragmentManager fm = getFragmentManager();
                GameOverDialogue df = new GameOverDialogue();
                Bundle bb = new Bundle();
                bb.putString("action", "finish");
                bb.putString("cat", cat);
                bb.putString("level", level);
                df.setArguments(bb);
                df.show(fm, "Game Over");

            }
        }.start();
        // Timer Ends.


        timeTextLay.getLayoutParams().height = (int) (44 * density * dpHeight / baseDeviceHeight);
        // Sizes scale as base value times density times the dp size over the reference size; with
        // 2.625 density and 411.43 dp width, the 110 width becomes 110 times 2.625, about 288 px.
        availablecoinText.getLayoutParams().height = (int) (35 * density * dpHeight / baseDeviceHeight);
        availablecoinText.getLayoutParams().width = (int) (110 * density * dpWidth / baseDeviceWidth);

        // Only the left margin is non-zero, so 20 dp at reference width, scaled like the sizes
        // above.
        LinearLayout.LayoutParams hintTimeLayoutparams = (LinearLayout.LayoutParams) hintTime.getLayoutParams();
        hintTimeLayoutparams .setMargins((int) (20 * density * dpWidth / baseDeviceWidth) /*left*/,
                (int) (0 * density * dpHeight / baseDeviceHeight) /*top*/,
                (int) (0 * density * dpWidth / baseDeviceWidth) /*right*/,
                (int) (0 * density * dpHeight / baseDeviceHeight)/*bottom*/);
        hintTime.setLayoutParams(hintTimeLayoutparams);

        LinearLayout.LayoutParams hintadbtnlayLayoutparams = (LinearLayout.LayoutParams) hintadbtnlay.getLayoutParams();
        // Small side margins and a top margin of 15 at reference height, all scaled to the current
        // screen.
        hintadbtnlayLayoutparams .setMargins((int) (2 * density * dpWidth / baseDeviceWidth) /*left*/,
                (int) (15 * density * dpHeight / baseDeviceHeight) /*top*/,
                (int) (2 * density * dpWidth / baseDeviceWidth) /*right*/,
                (int) (0 * density * dpHeight / baseDeviceHeight)/*bottom*/);
        hintadbtnlay.setLayoutParams(hintadbtnlayLayoutparams);

        LinearLayout.LayoutParams btnHintlayoutparams = (LinearLayout.LayoutParams) btnHint.getLayoutParams();
        btnHintlayoutparams .setMargins((int) (0 * density * dpWidth / baseDeviceWidth) /*left*/,
                (int) (0 * density * dpHeight / baseDeviceHeight) /*top*/,
                (int) (60 * density * dpWidth / baseDeviceWidth) /*right*/,
                (int) (0 * density * dpHeight / baseDeviceHeight)/*bottom*/);
        btnHint.setLayoutParams(btnHintlayoutparams);

        // The hint and video buttons get the same scaled size, 130 by 50 at reference dimensions.
        btnHint.getLayoutParams().height = (int) (50 * density * dpHeight / baseDeviceHeight);
        btnHint.getLayoutParams().width = (int) (130 * density * dpWidth / baseDeviceWidth);
        viewadsbtn.getLayoutParams().height = (int) (50 * density * dpHeight / baseDeviceHeight);
        viewadsbtn.getLayoutParams().width = (int) (130 * density * dpWidth / baseDeviceWidth);

        availablecoinText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //call the fragment
                pause();
                // Timers are paused before the coin dialogue opens so the player loses no time
                // while buying; this activity does not restart them when it closes.
                FragmentManager fm = getFragmentManager();
                CoinDialogueBuild cdb = new CoinDialogueBuild();
                Bundle bb = new Bundle();
                cdb.setArguments(bb);
                cdb.show(fm, "");

            }
        });


        viewadsbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ValidateInput validateInput = new ValidateInput();
                // Offline gives a connection message; a ready ad is shown; otherwise the player is
                // told it is loading and a new load starts, with isAdLoadedAfterBtn set so a
                // notice follows when it arrives.
                if (!validateInput.isOnline(v.getContext())) {
                    AlertDialog alertDialog = new AlertDialog.Builder(v.getContext()).create();
                    alertDialog.setMessage(getResources().getString(R.string.connectionMsg));
                    alertDialog.show();
                } else if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
                    showRewardedAd(v);
                } else {
                    Toast toast_add_load_again = Toast.makeText(getBaseContext(),
                            "Ad is loading now, please try again later .", Toast.LENGTH_LONG);
                    ViewGroup group_avl_add = (ViewGroup) toast_add_load_again.getView();
                    TextView messageTextView_avl_again = (TextView) group_avl_add.getChildAt(0);
                    messageTextView_avl_again.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            (int) cnt.getResources().getDimension(R.dimen._7sdp));
                    toast_add_load_again.show();
                    if (validateInput.isOnline(v.getContext())) {
                        isAdLoadedAfterBtn = true;
                        loadRewardedVideoAd();
                    }
                }

            }
        });

        btnHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With too few coins the hint is not given; the timers pause and the coin dialogue
                // opens instead.
                if (coin - hintCoin >= 0) {
                    // A hint is given only when none is showing; hintText is cleared when that
                    // word is found, which allows the next hint.
                    if (hintText.getText().toString().equals("")) {

                        // The hint is the first answer in stage order not yet found; coins are
                        // taken and the three-minute hint timer starts only when such an answer
                        // exists.
                        for (int i = 0; i < WordSearchActivity.this.ans.size(); i++) {

                            if (!foundedAns.contains(WordSearchActivity.this.ans.get(i))) {

                                hintText.setText(WordSearchActivity.this.ans.get(i).toString());
                                coin = coin - hintCoin;
                                SharedPreferences.Editor coinEditor = coinSharedPref.edit();
                                coinEditor.putLong("coinKey", coin);
                                coinEditor.commit();
                                availablecoinText.setText("" + coin);

                                // The hint must be found within 180000 ms, three minutes; if it is
                                // not, the stage ends through the game-over dialogue tagged
                                // "hint".
                                hintTimer = new CountDownTimer(180000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        int sec = (int) (millisUntilFinished / 1000) % 60;
                                        int minut = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                                        String secString, minString;
                                        if (sec < 10) {
                                            secString = "0" + sec;
                                        } else {
                                            secString = "" + sec;
                                        }
                                        if (minut < 10) {
                                            minString = "0" + minut;
                                        } else {
                                            minString = "" + minut;
                                        }
                                        // The countdown colour switches between two reds on even
                                        // and odd seconds, so it flashes once per second.
                                        if (sec % 2 == 0) {
                                            hintTime.setTextColor(Color.parseColor("#A93226"));
                                        } else {
                                            hintTime.setTextColor(Color.parseColor("#922B21"));
                                        }
                                        hintTime.setText(minString + ":" + secString);
                                    }

                                    public void onFinish() {
                                        hintTime.setText("00:00");
                                        // The stage timer is cancelled so it cannot raise a second
                                        // game-over dialogue after this one.
                                        if (gameOverTimer != null) {
                                            gameOverTimer.cancel();
                                        }
                                        FragmentManager fm = getFragmentManager();
                                        GameOverDialogue df = new GameOverDialogue();
                                        Bundle bb = new Bundle();
                                        bb.putString("action", "hint");
                                        bb.putString("cat", cat);
                                        bb.putString("level", level);
                                        df.setArguments(bb);
                                        df.show(fm, "Game Over");
                                    }
                                }.start();

                                break;
                            }
                        }
                    }
                } else {
                    pause();
                    FragmentManager fm = getFragmentManager();
                    CoinDialogueBuild cdb = new CoinDialogueBuild();
                    Bundle bb = new Bundle();
                    cdb.setArguments(bb);
                    cdb.show(fm, "");
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly; it pauses both timers and shows the game-over dialogue
        // tagged "back" with the stage's category and level.
        pause();
        FragmentManager fm = getFragmentManager();
        GameOverDialogue df = new GameOverDialogue();
        Bundle bb = new Bundle();
        bb.putString("action", "back");
        bb.putString("cat", cat);
        bb.putString("level", level);
        df.setArguments(bb);
        df.show(fm, "");
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Down, up and move share one step that finds the touched cell and its centre; the inner
        // switch then handles each action. Other actions go to the default branch.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:


                    int xPos = (int) event.getX();
                    int yPos = (int) event.getY();
                    // pointToPosition returns INVALID_POSITION for points outside any cell, such
                    // as gaps or outside the grid, and then the event changes nothing.
                    int position = grid.pointToPosition(xPos, yPos);
                    if (position != ListView.INVALID_POSITION) {
                        // Stops parent views from taking over the gesture, so a drag across the
                        // letters stays a selection and is not treated as a scroll.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        cellView = (TextView) grid.getChildAt(position);

                        // The line snaps to the centre of the cell under the finger rather than
                        // the raw touch point, so start and end points always sit on letter
                        // centres.
                        centreX = cellView.getX() + cellView.getWidth() / 2;
                        centreY = cellView.getY() + cellView.getHeight() / 2;
                        switch (event.getActionMasked()) {
                            case MotionEvent.ACTION_MOVE:
                                int x = (int) event.getX();

                                int y = (int) event.getY();
                                currentPosition = grid.pointToPosition(x, y);

                                // Row and column come from the flat adapter position with 10 cells
                                // per row, so position 37 is row 3, column 7. The loops below rely
                                // on that width: a step of noOfCol moves one row, a step of 11 moves
                                // one row and one column, as in 12, 23, 34, and a step of 9 one
                                // row and one column back, as in 18, 27, 36. Same column is
                                // tested before same row, so a drag that stays on the start cell
                                // is read as a one-letter vertical selection.
                                curRow = currentPosition / noOfCol;
                                curCol = currentPosition % noOfCol;


                                // vertical bottom to top Selecting..

                                if (startCol == curCol && startPosition >= currentPosition) {

                                    buildWord.setLength(0);
                                    //verticle draw
                                    for (int i = startPosition; i >= currentPosition; i = i - noOfCol) {
                                        // Reads upward one row at a time from the start cell; e.g.
                                        // start 45 and current 15 read 45, 35, 25, 15, so the word
                                        // is built in drag order.
                                        TextView cellViewI = (TextView) grid.getChildAt(i);
                                        buildWord.append(cellViewI.getText().toString());
                                    }
                                    newPaint.DrawLine.setPoints(startX, startY, centreX, centreY);

                                    // Bottom to Top Selecting Ends. Top to Bottom Begin


                                } else if (startCol == curCol && startPosition < currentPosition) {
                                    // verticle Top to Bottom...



                                    buildWord.setLength(0);

                                    //verticle draw
                                    for (int i = startPosition; i <= currentPosition; i = i + noOfCol) {
                                        TextView cellViewI = (TextView) grid.getChildAt(i);
                                        buildWord.append(cellViewI.getText().toString());
                                    }
                                    newPaint.DrawLine.setPoints(startX, startY, centreX, centreY);
                                    // Top to Bottom selecting Ends. Left to right Begin


                                } else if (startRow == curRow && startPosition <= currentPosition) {
                                    // horizontal Left to right..



                                    buildWord.setLength(0);

                                    // horizontal draw
                                    for (int i = startPosition; i <= currentPosition; i++) {
                                        // Same row: from start 23 to current 27, cells 23 to 27
                                        // are read left to right; the branch below reads right to
                                        // left.
                                        TextView cellViewI = (TextView) grid.getChildAt(i);
                                        buildWord.append(cellViewI.getText().toString());
                                    }
                                    newPaint.DrawLine.setPoints(startX, startY, centreX, centreY);

                                    // Left to right Selecting ends. Right to left Begin

                                } else if (startRow == curRow && startPosition > currentPosition) {
                                    // horizontal Right to left...



                                    buildWord.setLength(0);
                                    // horizontal draw
                                    for (int i = startPosition; i >= currentPosition; i--) {
                                        TextView cellViewI = (TextView) grid.getChildAt(i);
                                        buildWord.append(cellViewI.getText().toString());
                                    }

                                    newPaint.DrawLine.setPoints(startX, startY, centreX, centreY);

                                    // Right to left Selecting Ends. Top Left to Bottom Right Begin

                                } else if (Math.abs(curRow - startRow) == Math.abs(curCol - startCol) && currentPosition >= startPosition) {
                                    // Diagnal Top Left to Bottom Right, or Top Right to Bottom Left ...



                                    buildWord.setLength(0);

                                    //Diagnal TlBr draw
                                    for (int i = startPosition; i <= currentPosition; i = i + (curCol > startCol ? 11 : 9)) {
                                        // Step 11 goes down-right, step 9 goes down-left; the loop
                                        // stops once it passes currentPosition.
                                        TextView cellViewI = (TextView) grid.getChildAt(i);
                                        buildWord.append(cellViewI.getText().toString());
                                    }

                                    newPaint.DrawLine.setPoints(startX, startY, centreX, centreY);

                                    // Top Left to Bottom Right Selecting Ends. Bottom Right to Top Left Begin

                                } else if (Math.abs(curRow - startRow) == Math.abs(curCol - startCol) && currentPosition < startPosition) {
                                    // Diagnal Bottom Right to Top Left, or Bottom Left to Top Right ...

                                    buildWord.setLength(0);
                                    //Diagnal BrTl draw
                                    for (int i = startPosition; i >= currentPosition; i = i - (curCol < startCol ? 11 : 9)) {
                                        // Upward diagonals: start 34 and current 12 step back by
                                        // 11 (34, 23, 12); start 36 and current 18 step back by 9
                                        // (36, 27, 18).
                                        TextView cellViewI = (TextView) grid.getChildAt(i);
                                        buildWord.append(cellViewI.getText().toString());
                                    }

                                    newPaint.DrawLine.setPoints(startX, startY, centreX, centreY);

                                    // Bottom Right to Top Left Selecting Ends.
                                }
                                // The built string must equal an answer exactly and in drag order,
                                // so a word matches only when dragged from its first letter to its
                                // last; an answer already in foundedAns is not counted again.
                                for (int i = 0; i < ans.size(); i++) {
                                    if (buildWord.toString().equals(ans.get(i).toString()) && !foundedAns.contains(buildWord.toString())) {
                                        foundedAns.add(buildWord.toString());


                                        // this logic is get called  only if the string selected properly in correct manner.


                                        LineView pv = new LineView(this);
                                        // A separate LineView in the answer's colour is kept for
                                        // each match, so the word stays marked after the drag line
                                        // is removed on lift or on the next touch.
                                        pv.setPoints(startX, startY, centreX, centreY,colors[i]);
                                        gridFrame.addView(pv);

                                        // Finding the word currently shown as a hint clears the
                                        // hint text and stops the hint countdown, which lets the
                                        // hint button give a new hint.
                                        if (hintText.getText().toString().equals(buildWord.toString())) {
                                            hintText.setText("");
                                            hintTime.setText("");
                                            if (hintTimer != null) {
                                                hintTimer.cancel();
                                            }
                                        }


                                        // When every answer is found, 5 coins are added and saved,
                                        // both timers are stopped, and the stage is marked done
                                        // through DatabaseHandler before the win dialogue opens.
                                        if (foundedAns.size() == ans.size()) {
                                            coin = coin + 5L;
                                            // 5 coin for completion of each stage.
                                            SharedPreferences.Editor coinEditor2 = coinSharedPref.edit();
                                            coinEditor2.putLong("coinKey", coin);
                                            coinEditor2.commit();
                                            if (gameOverTimer != null) {
                                                gameOverTimer.cancel();
                                            }

                                            if (hintTimer != null) {
                                                hintTimer.cancel();
                                            }
                                            noOfAns.setText(foundedAns.size() + "/" + ans.size());
                                            // passing data to the Data Base //
                                            DatabaseHandler db2 = new DatabaseHandler(getApplicationContext());
                                            db2.updateStatus(cat, level);
                                            FragmentManager fm = getFragmentManager();
                                            DialogueBuild df = new DialogueBuild();
                                            Bundle bb = new Bundle();
                                            bb.putString("cat", cat);
                                            bb.putString("level", level);
                                            df.setArguments(bb);
                                            df.show(fm, "");


                                        }
                                        // Returning true here ends handling of this move, so the
                                        // same match is not checked again within the event.
                                        return true;
                                    }
                               }
                               break;
                           case MotionEvent.ACTION_UP:
                               // On lift, the drag line is removed while found is false; kept
                               // matches survive through their own LineView.
                               if (!found) {
                                   gridFrame.removeView(newPaint.DrawLine);
                               }
                                break;
                            case MotionEvent.ACTION_DOWN:
                               // A new touch clears the previous drag line only if that drag had
                               // built letters.
                               if (buildWord.length() > 0) {
                                   if (!found) {
                                       gridFrame.removeView(newPaint.DrawLine);
                                   }
                               }
                                // The start centre and the start cell's position, row and column
                                // are fixed here; every later move is measured against them.
                                startX = cellView.getX() + cellView.getWidth() / 2;
                                startY = cellView.getY() + cellView.getHeight() / 2;
                                int x1 = (int) event.getX();
                                int y1 = (int) event.getY();
                                startPosition = grid.pointToPosition(x1, y1);
                                startRow = startPosition / noOfCol;
                                startCol = startPosition % noOfCol;

                                // Each touch gets a new drag line view and an empty word, so moves
                                // never carry letters over from an earlier drag.
                                newPaint.DrawLine = new LineView(this);
                                gridFrame.addView(newPaint.DrawLine);
                                found = false;
                                buildWord.setLength(0);
                                break;
                        }
                    }

                break;

            default:
                // Other actions, such as a cancelled gesture, drop the drag line in the same way
                // as a lift.
                if (!found) {
                    gridFrame.removeView(newPaint.DrawLine);
                }
                break;

        }
        return false;

    }

    /**
     * Stores the dialogue result strings before any navigation, because openNextActivity reads
     * them whether it runs now or from the interstitial's close callback.
     */
    public void doShowInterstitial(String strDia,String diaBtn,String diaAction) {

        dialogueStr = strDia;
        diaBtnStr = diaBtn;
        diaActionStr = diaAction;

        // Both timers are cancelled, not paused, so neither can end the stage while the ad or the
        // next screen is showing.
        if (hintTimer != null) {
            hintTimer.cancel();
        }
        if (gameOverTimer != null) {
            gameOverTimer.cancel();
        }

        // A loaded interstitial is shown and navigation waits for its close; without one, the next
        // screen opens at once.
        boolean isAdLoaded = checkForInterestitialAdLoaded();

        if (isAdLoaded){
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
        else{
            openNextActivity();
        }
    }

    public void openNextActivity(){
        // "win" replays the level, moves to the next level or returns to the puzzle list.
        // "gameover" with action "hint" or "finish" goes home or retries. Any other combination
        // starts nothing.
        if (dialogueStr.equals("win")){
            if (diaBtnStr.equals("replay")){
                Intent I = new Intent(this,WordSearchActivity.class);
                I.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                I.putExtra("cat",cat);
                I.putExtra("level",level);
                startActivity(I);
            }
            else if(diaBtnStr.equals("next")){
                // The next level is the current level parsed as an integer plus one, e.g. "3"
                // becomes "4"; level must therefore hold digits only.
                int levelInt = Integer.parseInt(level);
                levelInt += 1;

                Intent I = new Intent(this,WordSearchActivity.class);
                I.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                I.putExtra("cat",cat);
                I.putExtra("level",""+levelInt);
                startActivity(I);
            }
            else if(diaBtnStr.equals("finish")){

                Intent I = new Intent(this,PuzzleListActivity.class);
                I.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                I.putExtra("cat",cat);
                startActivity(I);
            }
        }
        else if (dialogueStr.equals("gameover")) {
            // Both game-over actions lead to the same choices; retry reopens this stage with the
            // same category and level.
            if (diaActionStr.equals("hint")) {
                if (diaBtnStr.equals("home")) {
                    Intent I = new Intent(this, MainActivity.class);
                    I.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(I);
                } else if (diaBtnStr.equals("retry")) {
                    Intent I = new Intent(this, WordSearchActivity.class);
                    I.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    I.putExtra("cat", cat);
                    I.putExtra("level", level);
                    startActivity(I);
                }
            } else if (diaActionStr.equals("finish")) {
                if (diaBtnStr.equals("home")) {
                    Intent I = new Intent(this, MainActivity.class);
                    I.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(I);
                } else if (diaBtnStr.equals("retry")) {
                    Intent I = new Intent(this, WordSearchActivity.class);
                    I.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    I.putExtra("cat", cat);
                    I.putExtra("level", level);
                    startActivity(I);
                }
            }
        }
    }

    /**
     * Cancels both timers, then returns to the puzzle list for the current category.
     */
    public void goBackFromdia() {
        if (hintTimer != null) {
            hintTimer.cancel();
        }
        if (gameOverTimer != null) {
            gameOverTimer.cancel();
        }

        Intent I = new Intent(this, PuzzleListActivity.class);
        I.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        I.putExtra("cat", cat);
        startActivity(I);
    }

    /**
     * Each load builds a new request; the result comes back through the rewarded video listener
     * set in onCreate.
     */
    public void loadRewardedVideoAd(){
        mRewardedVideoAd.loadAd(getString(R.string.reward_ad_unit_id),
                new AdRequest.Builder().build());
    }

    /**
     * Timers are paused only when an ad is actually shown; onRewardedVideoAdClosed resumes them.
     */
    public void showRewardedAd(View view){
        if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
            pause();
            mRewardedVideoAd.show();
        }
    }

    /**
     * True only when the rewarded instance exists and holds a loaded ad.
     */
    public boolean checkForRewardedAdLoaded(){
        if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
            return true;
        }
        else return false;
    }

    /**
     * Pauses whichever timers exist; the hint timer stays null until the first hint is bought.
     */
    public void pause() {
        if (hintTimer != null) {
            hintTimer.pause();
        }
        if (gameOverTimer != null) {
            gameOverTimer.pause();
        }
    }

    /**
     * Resumes whichever timers exist, including one that was never paused.
     */
    public void resume() {
        if (hintTimer != null) {
            hintTimer.resume();
        }
        if (gameOverTimer != null) {
            gameOverTimer.resume();
        }
    }

    /**
     * The timers stop while the screen is hidden, so neither can show a dialogue after the
     * state is saved. Timers that a dialogue had paused stay paused on return.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Read before pause(), so the flag records whether the stage timer was still counting when
        // the screen was left.
        pausedByLeaving = gameOverTimer != null && gameOverTimer.isRunning();
        pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before resuming, so a second onResume without a new onPause does not
        // resume again.
        if (pausedByLeaving) {
            pausedByLeaving = false;
            resume();
        }
    }

    /**
     * The banner size must be set before loadAd; it is worked out from the current screen width.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Banner width in dp is pixel width over density; e.g. 1080 px at 2.625 gives 411 dp.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * True only when the interstitial exists and has finished loading; doShowInterstitial uses
     * this to choose between showing the ad and opening the next screen at once.
     */
    public boolean checkForInterestitialAdLoaded() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            return true;
        }
        else return false;
    }

    /**
     * Closing this ad also triggers openNextActivity through the listener, which needs the
     * dialogue strings already stored by doShowInterstitial.
     */
    public void showInterstitialAd(View view){
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
