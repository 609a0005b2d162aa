/*
 * Plays puzzles end to end under Robolectric: drags over the grid, the main clock and the hint
 * clock, coins kept in the coinpref preferences, and the dialogs for winning, time up, hint time
 * up, going back and buying coins, with the intents their buttons start. Every test opens
 * MainActivity before the puzzle, so the puzzle table is seeded, and starts from 150 coins unless
 * it writes its own count.
 */
package com.telmelix.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.telmelix.wordsearch.library.DatabaseHandler;
import com.telmelix.wordsearch.library.LineView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WordSearchActivityTest {

    private WordSearchActivity open(String cat, String level) {
        Robolectric.buildActivity(MainActivity.class).setup();
        return Play.start(WordSearchActivity.class,
                new Intent().putExtra("cat", cat).putExtra("level", level));
    }

    private long savedCoins() {
        // -1 stands for no saved value, so a missing key can never match a coin count.
        return RuntimeEnvironment.getApplication().getSharedPreferences("coinpref", 0).getLong("coinKey", -1);
    }

    // the game clock in seconds
    private int clock(WordSearchActivity play) {
        // For example "17:59" gives 17 × 60 + 59 = 1079.
        String[] time = Play.text(play, R.id.timeText).split(":");
        return Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
    }

    @Test
    public void dragOverAnAnswerMarksAndCountsItOnce() {
        WordSearchActivity play = Play.puzzle(0, 0);
        FrameLayout frame = play.findViewById(R.id.gridFrame);

        assertTrue(Play.text(play, R.id.que).startsWith("SYNONYMS OF ESSENTIAL"));
        assertEquals(100, play.grid.getChildCount());
        assertEquals("18:00", Play.text(play, R.id.timeText));
        Play.drag(play, "SMART");
        // The second drag over SMART must not count again.
        Play.drag(play, "SMART");
        // along the other diagonal, down to the left and up to the right
        String[] words = {"VITAL", "DUMB"};
        // VITAL starts at cell 9 (row 0, column 9) and steps +9 down to the left; DUMB starts at
        // cell 90 (row 9, column 0) and steps −9 up to the right. Writing the letters into the
        // cells puts these words on that diagonal whatever grid was made.
        int[][] ways = {{9, 9}, {90, -9}};
        for (int w = 0; w < 2; w++) {
            for (int i = 0; i < words[w].length(); i++) {
                ((TextView) play.grid.getChildAt(ways[w][0] + i * ways[w][1])).setText("" + words[w].charAt(i));
            }
            Play.drag(play, ways[w][0], ways[w][0] + (words[w].length() - 1) * ways[w][1]);
        }
        Play.idle(Duration.ofSeconds(1));

        assertEquals("17:59", Play.text(play, R.id.timeText));
        // SMART once plus VITAL and DUMB make 3 of the 6 answers.
        assertEquals("3/6", Play.text(play, R.id.noOfAns));
        // After three counted words the frame holds four views, with a LineView at index 1.
        assertEquals(4, frame.getChildCount());
        assertTrue(frame.getChildAt(1) instanceof LineView);
    }

    @Test
    public void everyAnswerCanBeDraggedButNotBackwards() {
        WordSearchActivity play = open("country", "9");
        for (Object answer : play.ans) {
            int[] ends = Play.find(Play.cells(play.grid), answer.toString());
            // Dragging from the last letter to the first must not count the answer; the drag the
            // other way must.
            Play.drag(play, ends[1], ends[0]);
            assertFalse(answer.toString(), play.foundedAns.contains(answer));
            Play.drag(play, ends[0], ends[1]);
            assertTrue(answer.toString(), play.foundedAns.contains(answer));
        }
    }

    @Test
    public void lastWordWinsCoinsUnlocksNextAndGoesOn() {
        WordSearchActivity play = Play.puzzle(0, 0);
        Play.solve(play);

        // Winning adds 5 to the 150 coins a fresh run starts with.
        assertEquals(155, savedCoins());
        assertEquals("y", new DatabaseHandler(play).getStage("syno", "1").getStatus());
        Dialog won = Play.dialog();
        assertEquals("Next", ((Button) won.findViewById(R.id.btnNext)).getText().toString());
        Play.click(won, R.id.btnNext);
        Intent next = shadowOf(play).getNextStartedActivity();
        assertEquals(WordSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("level"));

        PuzzleListActivity list = Play.start(PuzzleListActivity.class, new Intent().putExtra("cat", "syno"));
        // Level 1 now shows as solved and level 2, locked before, as open.
        assertEquals(R.drawable.right, (int) list.imageId[0]);
        assertEquals(R.drawable.blank, (int) list.imageId[1]);
    }

    @Test
    public void theCategorysLastLevelFinishesToTheList() {
        WordSearchActivity play = open("sport", "11");
        Play.solve(play);
        Dialog won = Play.dialog();
        // Sport has 11 levels, so the win dialog on level 11 reads Finish and goes back to the
        // list instead of to a next level.
        assertEquals("Finish", ((Button) won.findViewById(R.id.btnNext)).getText().toString());
        Play.click(won, R.id.btnNext);
        Intent list = shadowOf(play).getNextStartedActivity();
        assertEquals(PuzzleListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("sport", list.getStringExtra("cat"));
    }

    @Test
    public void replayOpensTheSameLevelAgain() {
        WordSearchActivity play = open("syno", "1");
        Play.solve(play);
        Play.click(Play.dialog(), R.id.btnReplay);
        // Replay starts the puzzle again with the same level.
        assertEquals("1", shadowOf(play).getNextStartedActivity().getStringExtra("level"));
    }

    @Test
    public void hintCostsTenCoinsAndFindingTheWordClearsIt() {
        WordSearchActivity play = Play.puzzle(0, 0);
        play.findViewById(R.id.btnHint).performClick();

        // A hint takes 10 of the 150 coins, shows one answer and starts a 3-minute hint clock.
        assertEquals(140, savedCoins());
        assertEquals("VITAL", Play.text(play, R.id.hintText));
        assertEquals("03:00", Play.text(play, R.id.hintTime));
        // one hint at a time
        play.findViewById(R.id.btnHint).performClick();
        assertEquals(140, savedCoins());

        // Finding the hinted word clears the hint and stops its clock: four minutes on, past its
        // three, no dialog has opened.
        Play.drag(play, "VITAL");
        assertEquals("", Play.text(play, R.id.hintText));
        Play.idle(Duration.ofMinutes(4));
        assertNull(Play.dialog());
    }

    @Test
    public void hintRunningOutEndsTheGame() {
        WordSearchActivity play = open("syno", "1");
        play.findViewById(R.id.btnHint).performClick();
        // The hint clock runs out at 3 minutes.
        Play.idle(Duration.ofMinutes(3));

        Dialog over = Play.dialog();
        // gameOverTextTwo marks the hint time-up dialog; the main time-up dialog has none.
        assertNotNull(over.findViewById(R.id.gameOverTextTwo));
        String clock = Play.text(play, R.id.timeText);
        Play.idle(Duration.ofMinutes(1));
        // The main clock stands still once the game is over.
        assertEquals(clock, Play.text(play, R.id.timeText));
        Play.click(over, R.id.btnHome);
        assertEquals(MainActivity.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tooFewCoinsForAHintOpensTheCoinDialog() {
        // commit writes 9 coins before the puzzle opens; 9 is below the hint's 10.
        RuntimeEnvironment.getApplication().getSharedPreferences("coinpref", 0).edit().putLong("coinKey", 9).commit();
        WordSearchActivity play = open("syno", "1");
        play.findViewById(R.id.btnHint).performClick();

        // Nothing is charged and no hint shown; the coin dialog with its ad button opens instead.
        assertEquals(9, savedCoins());
        assertEquals("", Play.text(play, R.id.hintText));
        assertNotNull(Play.dialog().findViewById(R.id.adcoinbtn));
    }

    @Test
    public void timeUpEndsTheGameAndRetryRestartsTheLevel() {
        WordSearchActivity play = Play.puzzle(0, 0);
        // 18 minutes is the whole main clock.
        Play.idle(Duration.ofMinutes(18));

        assertEquals("00:00", Play.text(play, R.id.timeText));
        Dialog over = Play.dialog();
        assertNull(over.findViewById(R.id.gameOverTextTwo));
        Play.click(over, R.id.btnRetry);
        Intent again = shadowOf(play).getNextStartedActivity();
        assertEquals(WordSearchActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("1", again.getStringExtra("level"));
    }

    @Test
    public void backPausesAndContinueResumes() {
        WordSearchActivity play = Play.puzzle(0, 0);
        Play.idle(Duration.ofSeconds(10));
        play.onBackPressed();
        Dialog back = Play.dialog();
        // The clock must not move during the 30 minutes the back dialog is open.
        int paused = clock(play);
        Play.idle(Duration.ofMinutes(30));
        assertEquals(paused, clock(play));

        Play.click(back, R.id.btnContinue);
        Play.idle(Duration.ofSeconds(5));
        // After Continue it falls by 5 seconds, with 1 second of slack for where the tick lands.
        assertEquals(paused - 5, clock(play), 1);
    }

    @Test
    public void leavingTheAppStopsTheClocksUntilItComesBack() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<WordSearchActivity> screen = Robolectric.buildActivity(WordSearchActivity.class,
                new Intent().putExtra("cat", "syno").putExtra("level", "1")).setup();
        WordSearchActivity play = screen.get();
        play.findViewById(R.id.btnHint).performClick();
        // The lifecycle steps of leaving the app; both clocks must stop here and go on at restart
        // and resume.
        screen.pause().saveInstanceState(new Bundle()).stop();
        Play.idle(Duration.ofMinutes(30));

        screen.restart().resume();
        Play.idle(Duration.ofSeconds(5));
        // Only the 5 seconds after coming back count: 18 × 60 − 5 = 1075 on the main clock and
        // 3:00 − 0:05 = 02:55 on the hint clock.
        assertEquals(18 * 60 - 5, clock(play), 1);
        assertEquals("02:55", Play.text(play, R.id.hintTime));
    }

    @Test
    @Config(qualifiers = "ldpi")
    public void everyDialogOpensOnALowDensityScreen() {
        // Opens each dialog on an ldpi screen: back, coins, hint time-up, time-up on level 2 and
        // the win on level 3, each read as the latest dialog.
        WordSearchActivity play = Play.puzzle(0, 0);
        play.onBackPressed();
        Play.click(Play.dialog(), R.id.btnContinue);
        // Tapping the coin count opens the coin dialog.
        play.findViewById(R.id.availablecoinText).performClick();
        assertNotNull(Play.dialog().findViewById(R.id.adcoinbtn));
        play.findViewById(R.id.btnHint).performClick();
        Play.idle(Duration.ofMinutes(3));
        assertNotNull(Play.dialog().findViewById(R.id.gameOverTextTwo));

        open("syno", "2");
        Play.idle(Duration.ofMinutes(18));
        assertNull(Play.dialog().findViewById(R.id.gameOverTextTwo));
        Play.solve(open("syno", "3"));
        assertNotNull(Play.dialog().findViewById(R.id.btnNext));
    }

    @Test
    public void backLeavesForThePuzzleList() {
        WordSearchActivity play = open("fruit", "2");
        play.onBackPressed();
        // Back from the back dialog returns to the list of the same category.
        Play.click(Play.dialog(), R.id.btnBack);
        Intent list = shadowOf(play).getNextStartedActivity();
        assertEquals(PuzzleListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("fruit", list.getStringExtra("cat"));
    }

    @Test
    public void rewardedAdsAddTenCoins() {
        WordSearchActivity play = Play.puzzle(0, 0);
        assertEquals("150", Play.text(play, R.id.availablecoinText));
        // Each rewarded ad here adds 10 coins: 150 to 160, then 170 from the coin dialog's button,
        // shown in the coin label too.
        play.findViewById(R.id.viewadsbtn).performClick();
        assertEquals(160, savedCoins());

        play.findViewById(R.id.availablecoinText).performClick();
        Play.click(Play.dialog(), R.id.adcoinbtn);
        assertEquals(170, savedCoins());
        assertEquals("170", Play.text(play, R.id.availablecoinText));
        // the ad's close resumed the clock that the coin dialog paused
        int closed = clock(play);
        Play.idle(Duration.ofSeconds(5));
        assertEquals(closed - 5, clock(play), 1);
    }

    @Test
    public void offlineShowsTheConnectionMessage() {
        WordSearchActivity play = open("syno", "1");
        // With no active network, tapping for an ad shows an alert with connectionMsg and leaves
        // the coins at 150.
        shadowOf((ConnectivityManager) play.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        play.findViewById(R.id.viewadsbtn).performClick();

        assertEquals(play.getString(R.string.connectionMsg),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("150", Play.text(play, R.id.availablecoinText));
    }

    @Test
    @Config(shadows = Play.ToastWithView.class)
    public void anAdNotLoadedYetIsAskedFor() throws Exception {
        WordSearchActivity play = open("syno", "1");
        // Reflection reaches the ad field by name and puts a fresh instance from MobileAds in it,
        // which the tap finds not yet loaded.
        Field ad = WordSearchActivity.class.getDeclaredField("mRewardedVideoAd");
        ad.setAccessible(true);
        ad.set(play, MobileAds.getRewardedVideoAdInstance(play));
        play.findViewById(R.id.viewadsbtn).performClick();

        assertEquals("Ad is loading now, please try again later .", ShadowToast.getTextOfLatestToast());
        // After the tap checkForRewardedAdLoaded returns true, and no coins are added.
        assertTrue(play.checkForRewardedAdLoaded());
        assertEquals("150", Play.text(play, R.id.availablecoinText));
    }
}
