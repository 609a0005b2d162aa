/*
 * Opens the puzzle list of a category and checks the titles, the icon each level gets from the
 * statuses of the rows, and which taps start WordSearchActivity.
 */
package com.telmelix.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.telmelix.wordsearch.library.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PuzzleListActivityTest {

    private PuzzleListActivity open(String cat) {
        // Starting MainActivity first seeds the table the list reads.
        Robolectric.buildActivity(MainActivity.class).setup();
        return Play.start(PuzzleListActivity.class,
                new Intent().putExtra("cat", cat));
    }

    @Test
    public void listsPuzzlesByLevelAndOpensOnlyUnlockedOnes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PuzzleListActivity list = Play.start(PuzzleListActivity.class, Play.tap(main, main.list, 6));

        assertEquals(11, list.list.getAdapter().getCount());
        assertEquals("Puzzle - 11", list.list.getAdapter().getItem(10));
        // Level 1 is open but unplayed (blank) and level 2 is locked, so tapping row 1 starts
        // nothing.
        assertEquals(R.drawable.blank, (int) list.imageId[0]);
        assertEquals(R.drawable.lock, (int) list.imageId[1]);
        assertNull(Play.tap(list, list.list, 1));

        Intent puzzle = Play.tap(list, list.list, 0);
        assertEquals(WordSearchActivity.class.getName(), puzzle.getComponent().getClassName());
        assertEquals("sport", puzzle.getStringExtra("cat"));
        assertEquals("1", puzzle.getStringExtra("level"));
    }

    @Test
    public void aPuzzleIsLockedOnlyWhileTheOneBeforeIsUnplayed() {
        // This first open only seeds the table and serves as the Context.
        DatabaseHandler db = new DatabaseHandler(open("ant"));
        db.updateStatus("ant", "1");
        db.updateStatus("ant", "3");
        PuzzleListActivity list = open("ant");

        // With levels 1 and 3 solved, 1 and 3 show right, 2 and 4 are open because the level
        // before each is solved, and 5 is locked behind the unplayed 4.
        int[] expected = {R.drawable.right, R.drawable.blank, R.drawable.right, R.drawable.blank, R.drawable.lock};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], (int) list.imageId[i]);
        }
        assertEquals("4", Play.tap(list, list.list, 3).getStringExtra("level"));
    }
}
