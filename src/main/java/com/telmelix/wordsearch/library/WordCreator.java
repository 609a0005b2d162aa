package com.telmelix.wordsearch.library;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Hides words in a grid of letters. Each word runs in a straight line in one of six ways that
 * WordSearchActivity.onTouch reads a drag: left to right, right to left, down, up, and along the
 * top-left to bottom-right diagonal either way. Words may cross where their letters agree.
 */
public class WordCreator {

    // row and column steps of the six ways
    private static final int[][] WAYS = {{0, 1}, {0, -1}, {1, 0}, {-1, 0}, {1, 1}, {-1, -1}};

    private final Random random = new Random();

    /**
     * Returns rows*cols letters read row by row, in which every word stands; the cells no word
     * takes get a random capital A-Z. Throws IllegalArgumentException if the words do not fit.
     */
    public String createWordSearch(String[] words, int rows, int cols) {
        char[] grid = new char[rows * cols];
        if (!place(words, 0, grid, rows, cols)) {
            throw new IllegalArgumentException("The words do not fit in " + rows + "x" + cols);
        }
        for (int i = 0; i < grid.length; i++) {
            if (grid[i] == 0) {
                grid[i] = (char) ('A' + random.nextInt(26));
            }
        }
        return new String(grid);
    }

    // Places words[index] and the ones after it, trying every start and way in random order and
    // going back when a later word finds no room.
    private boolean place(String[] words, int index, char[] grid, int rows, int cols) {
        if (index == words.length) {
            return true;
        }
        String word = words[index];
        ArrayList<int[]> tries = new ArrayList<>();
        for (int cell = 0; cell < rows * cols; cell++) {
            for (int[] way : WAYS) {
                tries.add(new int[]{cell / cols, cell % cols, way[0], way[1]});
            }
        }
        Collections.shuffle(tries, random);
        for (int[] t : tries) {
            int endRow = t[0] + t[2] * (word.length() - 1);
            int endCol = t[1] + t[3] * (word.length() - 1);
            if (endRow < 0 || endRow >= rows || endCol < 0 || endCol >= cols || !fits(word, grid, cols, t)) {
                continue;
            }
            char[] before = grid.clone();
            for (int i = 0; i < word.length(); i++) {
                grid[(t[0] + t[2] * i) * cols + t[1] + t[3] * i] = word.charAt(i);
            }
            if (place(words, index + 1, grid, rows, cols)) {
                return true;
            }
            System.arraycopy(before, 0, grid, 0, grid.length);
        }
        return false;
    }

    private boolean fits(String word, char[] grid, int cols, int[] t) {
        for (int i = 0; i < word.length(); i++) {
            char c = grid[(t[0] + t[2] * i) * cols + t[1] + t[3] * i];
            if (c != 0 && c != word.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
