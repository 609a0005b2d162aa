/*
 * Starts MainActivity, which seeds the puzzle table, and checks the seeded count, the category
 * list, the header size, the ad view and the intent a category tap starts; a second test shows
 * when a later start tops the table back up.
 */
package com.telmelix.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.telmelix.wordsearch.library.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startSeedsShowsCategoriesAndOpensOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(142, new DatabaseHandler(main).getCount());
        assertEquals(9, main.list.getAdapter().getCount());
        assertEquals("BOLLYWOOD", main.list.getAdapter().getItem(8));
        // 65 dp on an 811.8 dp screen: this one is 470 dp at density 1
        assertEquals(37, main.headerText.getLayoutParams().height);
        // The header height above works out as 65 × 470 / 811.8 ≈ 37.6, asserted as 37.
        assertTrue(((FrameLayout) main.findViewById(R.id.ad_view_mainacti)).getChildAt(0) instanceof AdView);

        Intent opened = Play.tap(main, main.list, 2);
        assertEquals(PuzzleListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("country", opened.getStringExtra("cat"));
    }

    @Test
    public void seedingDependsOnTheRowCount() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int keep : new int[]{122, 131, 100}) {
            // The cast compares ids as numbers; as text, '99' would count as above '122'. Each
            // pass deletes from what the pass before left.
            db.getWritableDatabase().execSQL("delete from wordsearchdata where cast(id as integer) > ?",
                    new Object[]{keep});
            Robolectric.buildActivity(MainActivity.class).setup();
            // Cut to 122 or 131 rows, the next start brings the table back to 142; cut to 100, it
            // stays at 100.
            assertEquals(keep == 100 ? 100 : 142, db.getCount());
            if (keep == 122) {
                assertEquals("SKYFALL,SAFE,SPY,CRANK,LUCY,TITANIC,FOCUS,HAMLET,IROBOT",
                        db.getStage("hollywood", "16").getAns());
            }
        }
    }
}
