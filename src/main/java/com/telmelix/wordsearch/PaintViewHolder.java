/*
 * Holds a LineView reference for one drawn line in the puzzle view.
 */
package com.telmelix.wordsearch;

import com.telmelix.wordsearch.library.LineView;

class PaintViewHolder {

    protected LineView DrawLine;

}
