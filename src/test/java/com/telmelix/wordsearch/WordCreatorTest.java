/*
 * Builds a 10x10 grid from the comma-separated answers of every seeded puzzle in every category
 * and checks that each answer can be found one of the six ways, over all 142 puzzles.
 */
package com.telmelix.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.telmelix.wordsearch.library.DatabaseHandler;
import com.telmelix.wordsearch.library.WordCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordCreatorTest {

    @Test
    public void everySeededAnswerStandsInTheGridOneOfTheSixWays() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DatabaseHandler db = new DatabaseHandler(main);
        int puzzles = 0;
        for (String cat : main.catList) {
            for (Stage stage : db.getAllStageOfCat(cat)) {
                String[] answers = stage.getAns().split(",");
                String grid = new WordCreator().createWordSearch(answers, 10, 10);
                // Filler cells are only A-Z, so an Í can come only from an answer's own letters.
                assertTrue(grid, grid.matches("[A-ZÍ]{100}"));
                // split("") gives one string per letter, the form Play.find reads.
                String[] cells = grid.split("");
                for (String answer : answers) {
                    assertNotNull(answer + " in " + grid, Play.find(cells, answer));
                }
                puzzles++;
            }
        }
        assertEquals(142, puzzles);
    }
}
