package com.qualara.java_client.ui.dialogs.common;

import info.clearthought.layout.TableLayout;

/** Convenience class to provide access to TableLayout crOffsets and crSize.
 *  This is a specialized version of TableLayout that exposes the by-default
 *  hidden row/column sizes and offsets that TableLayout figures out during
 *  layout.
 */
public class DebugTableLayout extends TableLayout {

    public DebugTableLayout()
    { super(); }

    public DebugTableLayout(double[][] size)
    { super(size); }

    public DebugTableLayout(double[] colSize, double[] rowSize)
    { super(colSize, rowSize); }

    /** Return the calculated cell column/row Offsets. */
    public int[][] getCROffSets()
    { return crOffset; }

    /** Return the calculated cell column/row Sizes. */
    public int[][] getCRSize()
    { return crSize; }
}
