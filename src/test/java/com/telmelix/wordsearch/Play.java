package com.telmelix.wordsearch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Test helpers: walk the app from screen to screen, and drag over the grid as a finger would.
 */
class Play {

    // row and column steps of the six ways that WordCreator lays words
    static final int[][] WAYS = {{0, 1}, {0, -1}, {1, 0}, {-1, 0}, {1, 1}, {-1, -1}};

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the app and taps its way to the given puzzle of the given category row. */
    static WordSearchActivity puzzle(int categoryRow, int puzzleRow) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PuzzleListActivity list = start(PuzzleListActivity.class, tap(main, main.list, categoryRow));
        return start(WordSearchActivity.class, tap(list, list.list, puzzleRow));
    }

    /** Clicks a list row and returns the intent it started, or null. */
    static Intent tap(Activity activity, ListView list, int row) {
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return shadowOf(activity).getNextStartedActivity();
    }

    static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String[] cells(GridView grid) {
        String[] cells = new String[grid.getChildCount()];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = ((TextView) grid.getChildAt(i)).getText().toString();
        }
        return cells;
    }

    /** Returns the first and last cell of word in a 10x10 grid, read one of the six ways. */
    static int[] find(String[] cells, String word) {
        for (int start = 0; start < 100; start++) {
            for (int[] way : WAYS) {
                int row = start / 10, col = start % 10, i = 0;
                while (i < word.length() && row >= 0 && row < 10 && col >= 0 && col < 10
                        && cells[row * 10 + col].equals("" + word.charAt(i))) {
                    i++;
                    row += way[0];
                    col += way[1];
                }
                if (i == word.length()) {
                    return new int[]{start, (row - way[0]) * 10 + col - way[1]};
                }
            }
        }
        return null;
    }

    /** Drags from one cell to another: down, one move, up. */
    static void drag(WordSearchActivity activity, int from, int to) {
        touch(activity.grid, MotionEvent.ACTION_DOWN, from);
        touch(activity.grid, MotionEvent.ACTION_MOVE, to);
        touch(activity.grid, MotionEvent.ACTION_UP, to);
    }

    static void drag(WordSearchActivity activity, String word) {
        int[] ends = find(cells(activity.grid), word);
        drag(activity, ends[0], ends[1]);
    }

    /** Drags over every answer of the puzzle. */
    static void solve(WordSearchActivity activity) {
        for (Object word : activity.ans) {
            drag(activity, word.toString());
        }
    }

    private static void touch(GridView grid, int action, int cell) {
        View c = grid.getChildAt(cell);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                c.getLeft() + c.getWidth() / 2f, c.getTop() + c.getHeight() / 2f, 0);
        grid.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Android gives a Toast made by makeText a view (for apps that target below 30); Robolectric does not. */
    @Implements(Toast.class)
    public static class ToastWithView extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            Toast toast = ShadowToast.makeText(context, text, duration);
            LinearLayout view = new LinearLayout(context);
            view.addView(new TextView(context));
            toast.setView(view);
            return toast;
        }
    }
}
