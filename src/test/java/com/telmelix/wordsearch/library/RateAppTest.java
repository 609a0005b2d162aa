/*
 * Robolectric tests for the rating prompt that RateApp keeps in the "apprater" preferences.
 * firstLaunchDaysAgo backdates the stored first-launch time, and press clicks a button on the
 * newest dialog. The tests check when the prompt appears, where Rate leads, and that No, thanks
 * stops further prompts.
 */
package com.telmelix.wordsearch.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmelix.wordsearch.MainActivity;
import com.telmelix.wordsearch.PuzzleListActivity;
import com.telmelix.wordsearch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RateAppTest {

    /**
     * One day in milliseconds, 86,400,000; the long literal makes days * DAY a long product.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private void firstLaunchDaysAgo(int days) {
        RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).edit()
                .putLong("date_firstlaunch", System.currentTimeMillis() - days * DAY).commit();
    }

    // the Rate, Remind me later and No, thanks buttons are children 1 to 3
    private void press(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The content frame's first child is the dialog's own layout, whose children are indexed
        // here.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(button).performClick();
    }

    @Test
    public void thirdPuzzleListAfterThreeDaysAsksForARating() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = new Intent().putExtra("cat", "syno");
        Robolectric.buildActivity(PuzzleListActivity.class, intent).setup();
        firstLaunchDaysAgo(3);
        Robolectric.buildActivity(PuzzleListActivity.class, intent).setup();
        // With the date three days back, this second list opening still shows no dialog; only the
        // next one does.
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        PuzzleListActivity list = Robolectric.buildActivity(PuzzleListActivity.class, intent).setup().get();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        press(1);
        assertEquals("market://details?id=com.telmelix.wordsearch",
                shadowOf(list).getNextStartedActivity().getDataString());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void rateDialogTextKeepsItsSizeAndRateWithNoStoreJustCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null second argument is accepted here.
        RateApp.showRateDialog(activity, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // Text size must equal the _6sdp dimension cut to an int, with zero tolerance, at xhdpi.
        assertEquals((int) activity.getResources().getDimension(R.dimen._6sdp),
                ((TextView) content.getChildAt(0)).getTextSize(), 0);

        // With this set, startActivity fails when no activity handles the intent, so Rate cannot
        // reach a store, yet the dialog must still close.
        shadowOf(activity.getApplication()).checkActivities(true);
        press(1);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void notBeforeThreeDaysAndNeverAfterNoThanks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int i = 0; i < 4; i++) {
            RateApp.app_launched(activity);
        }
        // Five launches but only two days: no prompt.
        firstLaunchDaysAgo(2);
        RateApp.app_launched(activity);
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        firstLaunchDaysAgo(3);
        RateApp.app_launched(activity);
        // Remind me later, so the next launch prompts again.
        press(2);
        RateApp.app_launched(activity);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // No, thanks, after which the count stays at two.
        press(3);
        RateApp.app_launched(activity);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
