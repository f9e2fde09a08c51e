package com.ibm.vis.engine.internal.struct;

/**
 * A step of the search for a large rectangle of inside cells in a raster: for one cell, how far
 * the inside cells run right and down, and the largest rectangle found with the cell as its top
 * left corner (built from the cell's right and lower neighbours).
 */
final class PotentialRect {

    /**
     * Stands for outside or off-raster neighbours: all runs and sizes are 0.
     */
    static final PotentialRect NONE = new PotentialRect();

    private final int runRight;
    private final int runDown;
    private final int bestWidth;
    private final int bestHeight;

    private PotentialRect() {
        runRight = runDown = bestWidth = bestHeight = 0;
    }

    /** The rectangle data of an inside cell from those of its right and lower neighbours. */
    PotentialRect(PotentialRect right, PotentialRect down) {
        // Each run is this cell plus the neighbour's run, so a lone inside cell has runs 1 and 1.
        runRight = right.runRight + 1;
        runDown = down.runDown + 1;
        // candidates: the right neighbour's rectangle widened by this column, the lower
        // neighbour's rectangle heightened by this row, and the plain row and column runs
        int[][] c = { { right.bestWidth + 1, Math.min(Math.max(right.bestHeight, 1), runDown) },
                { Math.min(Math.max(down.bestWidth, 1), runRight), down.bestHeight + 1 },
                { runRight, 1 }, { 1, runDown } };
        int bw = 1, bh = 1;
        for (int[] r : c) {
            // Strict >, so the earlier candidate wins a tie and 1×1 remains when nothing is
            // larger.
            if (r[0] * r[1] > bw * bh) {
                bw = r[0];
                bh = r[1];
            }
        }
        bestWidth = bw;
        bestHeight = bh;
    }

    int getBestWidth() {
        return bestWidth;
    }

    int getBestHeight() {
        return bestHeight;
    }
}
