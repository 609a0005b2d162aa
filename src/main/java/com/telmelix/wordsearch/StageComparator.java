/*
 * Orders Stage objects by their level strings parsed as integers, ascending; a non-numeric level
 * makes parseInt throw NumberFormatException.
 */
package com.telmelix.wordsearch;

import java.util.Comparator;

class StageComparator implements Comparator {

    // Sorts stages in ascending order of level
    @Override
    public int compare(Object stage1, Object stage2) {
        Stage s1 = (Stage) stage1;
        Stage s2 = (Stage) stage2;
        int level1 = Integer.parseInt(s1.getLevel());
        int level2 = Integer.parseInt(s2.getLevel());
        return level1 - level2;
    }

}
