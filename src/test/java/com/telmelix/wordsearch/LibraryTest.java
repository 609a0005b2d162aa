/*
 * Checks the library helpers under Robolectric: DatabaseHandler storing, counting, updating and
 * deleting rows, StageComparator ordering levels, PuzzleListAdapter building a row view, and
 * ValidateInput's network, version and text checks. A bare set-up Activity serves as the Context
 * for them.
 */
package com.telmelix.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telmelix.wordsearch.library.DatabaseHandler;
import com.telmelix.wordsearch.library.PuzzleListAdapter;
import com.telmelix.wordsearch.library.ValidateInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Builds a Stage with only its level set, which is all the comparator needs.
     */
    private Stage stage(String level) {
        Stage stage = new Stage();
        stage.setLevel(level);
        return stage;
    }

    @Test
    public void databaseHandlerKeepsTheStages() {
        DatabaseHandler db = new DatabaseHandler(activity);
        // addStageFull runs the given insert statement as written, while addStage below takes a
        // filled Stage; both kinds of row count toward the 4 asserted below.
        db.addStageFull("insert into wordsearchdata (id,que,ans,cat,level,status) values('1','Q1','A,B','fruit','1','n')");
        db.addStageFull("insert into wordsearchdata (id,que,ans,cat,level,status) values('2','Q2','C,D','fruit','2','n')");
        db.addStageFull("insert into wordsearchdata (id,que,ans,cat,level,status) values('3','Q3','E','sport','1','n')");
        Stage loose = new Stage();
        loose.setId("4");
        loose.setQue("Q4");
        loose.setAns("F");
        loose.setCat("animal");
        loose.setLevel("1");
        loose.setStatus("n");
        db.addStage(loose);

        assertEquals(4, db.getCount());
        assertEquals(2, db.getStageCount("fruit"));
        // Only the fruit row at level 2 turns to "y"; the level 1 row of the same category keeps
        // "n", as the asserts below show.
        db.updateStatus("fruit", "2");
        Stage two = db.getStage("fruit", "2");
        assertEquals("Q2", two.getQue());
        assertEquals("y", two.getStatus());
        assertEquals("n", db.getStage("fruit", "1").getStatus());
        assertEquals("Q4", db.getStage("animal", "1").getQue());

        // getAllStageOfCat returns only the rows of its category: 2 for fruit, 1 for sport.
        ArrayList<Stage> fruit = db.getAllStageOfCat("fruit");
        assertEquals(2, fruit.size());
        assertEquals("C,D", fruit.get(1).getAns());
        ArrayList<Stage> sport = db.getAllStageOfCat("sport");
        assertEquals(1, sport.size());
        assertEquals("E", sport.get(0).getAns());
        // After deleteStage("fruit") the count is expected to be 0, so the sport and animal rows
        // are gone too.
        db.deleteStage("fruit");
        assertEquals(0, db.getCount());
    }

    @Test
    public void stagesSortByTheLevelsNumber() {
        // As text, "10" sorts before "2" and "9"; the comparator must order by number for 2 to
        // come first and 10 last.
        ArrayList<Stage> stages = new ArrayList<>(Arrays.asList(stage("10"), stage("9"), stage("2")));
        Collections.sort(stages, new StageComparator());
        assertEquals("2", stages.get(0).getLevel());
        assertEquals("10", stages.get(2).getLevel());
    }

    @Test
    public void puzzleListAdapterRowShowsTitleIconAndColour() {
        PuzzleListAdapter adapter = new PuzzleListAdapter(activity,
                new String[]{"Puzzle - 1", "Puzzle - 2"}, new Integer[]{R.drawable.right, R.drawable.lock});
        // Position 1 takes the second title and the second icon from the arrays.
        View row = adapter.getView(1, null, new ListView(activity));

        assertEquals(2, adapter.getCount());
        assertEquals("Puzzle - 2", ((TextView) row.findViewById(R.id.Itemname)).getText().toString());
        ImageView status = row.findViewById(R.id.statusImage);
        assertEquals(R.drawable.lock, shadowOf(status.getDrawable()).getCreatedFromResId());
        assertEquals(0xFF4E78A0, ((ColorDrawable) row.getBackground()).getColor());
    }

    @Test
    public void validateInputChecksNetworkVersionAndInputs() {
        ValidateInput v = new ValidateInput();
        assertTrue(v.isOnline(activity));
        // With no active network the same call turns false.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(v.isOnline(activity));
        assertEquals(1, ValidateInput.getVersionCode(activity));

        // Most checks below pair an accepted input with a rejected one: a digit, a hyphen, a minus
        // sign, a word given as a float, a domain with no dot part and an hour of 25 are turned
        // down.
        assertTrue(v.validateString("Word"));
        assertFalse(v.validateString("Word1"));
        assertTrue(v.validateStringWithSpace("Word Search"));
        assertTrue(v.validateStringWithOnlySpace("  "));
        assertFalse(v.validateStringWithOnlySpace(" a "));
        assertTrue(v.validateStringID("ab12cd3"));
        assertFalse(v.validateStringID("ab-12"));
        assertTrue(v.validateInteger("142"));
        assertFalse(v.validateInteger("-5"));
        assertTrue(v.validateFloat("1.5"));
        assertFalse(v.validateFloat("one"));
        assertTrue(v.validateEmail("player@example.com"));
        assertFalse(v.validateEmail("player@example"));
        assertTrue(v.validateTime("23:59"));
        assertFalse(v.validateTime("25:00"));
    }

    @Test
    public void validateDateTakesOnlyRealDatesInItsRange() {
        ValidateInput v = new ValidateInput();
        assertTrue(v.validateDate("1990-05-17"));
        assertTrue(v.validateDate("2000-12-31"));
        // Rejected: months 13 and 00, days 00 and 32, the years 1899 and 2001, the all-zero date,
        // a one-digit month and letters in the month.
        for (String date : new String[]{"1990-13-01", "1990-00-10", "1990-05-00", "1990-05-32", "1899-05-17",
                "2001-05-17", "0000-00-00", "1990-5-17", "1990-ab-17"}) {
            // The date is the failure message, so a failing run names the input.
            assertFalse(date, v.validateDate(date));
        }
    }
}
