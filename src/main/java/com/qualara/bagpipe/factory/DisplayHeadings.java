package com.qualara.bagpipe.factory;

/**
 * Native accessors for table headings and data rows. The handles they return are native.
 */
public class DisplayHeadings {

static {
     try {
        System.loadLibrary("jniviewer");
     } catch (Exception e) {
    	 e.printStackTrace();
     }
}

/**
 * Role codes returned per nesting level by the Get...Roles calls: what a heading cell at that
 * level is (nothing, a dimension label, a category, or a group of categories).
 */
public static final int ROLE_NONE = 0;
public static final int ROLE_DIMENSION = 1;
public static final int ROLE_CATEGORY = 2;
public static final int ROLE_GROUP = 3;

// Corner Heading Display
public static native long[] GetCornerText (long dimHandle, long tableHandle);

public static native long[] GetColumnHead (long dimHandle, int column);

/**
 * Row heads take the column title handle, so the column heading should be read first.
 */
public static native long[] GetRowHead (long dimHandle, long columnTitleHandles, int row);

// Data Value Display
public static native long[] GetRow (long dimHandle, long layerTitleHandle, long rowTitleHandle, int irow);

// Data Format Display
public static native long[] GetColumnFormats (long dimHandle, long layerTitleHandle, long columnTitleHandle, long rowTitleHandle, int irow);

// Layer Heading Display
public static native long LayerHeadingConstruct (long dimHandle, boolean controlFootnix);
/**
 * Layer, column and row iterators come from their Construct call and must each be passed to the
 * matching Destroy call once work is done.
 */
public static native boolean LayerHeadingNextLayer (long layerIterator);
public static native long[] LayerHeadingGetLayerTitles (long layerIterator);
public static native int[] LayerHeadingGetFootnoteIds (long layerIterator, long tableHandle);
public static native boolean LayerHeadingDestroy (long layerIterator);
public static native int[] LayerHeadingGetFootnoteIds (long layerHandle, long columnHeadingHandle, long rowHeadingHandle, boolean withHidden);
public static native int LayerHeadingGetNumDimensions (long layerHandle);
public static native int[] LayerHeadingGetRoles (int dimension, long layerHandle, boolean pager);
public static native boolean LayerHeadingSwitchLayer (long layerHandle, int layer);
public static native int[] LayerHeadingGetLayerCategoryPositions (long layerHandle);
public static native long[] LayerHeadingGetLayerTitle (long layerHandle, int dimension);
public static native long GetLayerNode (long layerHandle, int dimension);

// Column Heading Display
public static native long ColumnHeadingConstruct (long dimHandle, boolean splitHeadings);
public static native int ColumnHeadingNColumns (long columnIterator);
public static native int ColumnHeadingNRows (long columnIterator);
public static native boolean ColumnHeadingDestroy (long columnIterator);
public static native int ColumnHeadingGetNumDimensions (long columnIterator);
public static native int ColumnHeadingGetDimensionHeight (long columnIterator, int dimension);
public static native int[] ColumnHeadingGetRoles (int column, long columnIterator);
/** The visible column for a column of the full heading; the flag picks the last one of a hidden run rather than the first. */
public static native int ColumnHeadingGetVisibleColumnNumber (long columnIterator, int column, boolean last);
public static native long[] GetColumnCategories (long columnIterator, int dimension);
public static native long GetColumnNode (long rowIterator, long columnIterator, int row, int column);
/** The column of the full heading (hidden columns counted) for a visible column; the inverse of ColumnHeadingGetVisibleColumnNumber. */
public static native int ColumnHeadingGetActualColumnNumber (long columnIterator, int column);
/** Shows or hides the label of a column dimension. */
public static native void ColumnHeadingSetDimensionLabelVisible (long columnIterator, int dimension, boolean visible);

// Row Heading Display
public static native long RowHeadingConstruct (long dimHandle, boolean splitIntoFootnotes, boolean doAutoFootnotes);
public static native int RowHeadingNColumns (long rowIterator);
public static native int RowHeadingNRows (long rowIterator);
public static native boolean RowHeadingDestroy (long rowIterator);
public static native int RowHeadingGetNumDimensions (long rowIterator);
public static native int RowHeadingGetDimensionWidth (long rowIterator, int dimension);
public static native int[] RowHeadingGetRoles (int row, long rowIterator);
/** The visible row for a row of the full heading; the flag picks the last one of a hidden run rather than the first. */
public static native int RowHeadingGetVisibleRowNumber (long rowIterator, int row, boolean last);
public static native long[] GetRowCategories (long rowIterator, int dimension, boolean withHidden);
public static native long GetRowNode (long rowIterator, long columnIterator, int row, int column);
/** The row of the full heading (hidden rows counted) for a visible row; the inverse of RowHeadingGetVisibleRowNumber. */
public static native int RowHeadingGetActualRowNumber (long rowIterator, int row);
/** Shows or hides the label of a row dimension. */
public static native void RowHeadingSetDimensionLabelVisible (long rowIterator, int dimension, boolean visible);
public static native long GetCornerNode (long rowIterator, int column);
/** Numbers the footnotes of the layer again in the order they appear in its headings and cells. */
public static native void LayerHeadingRenumberFootnotes (long layerHandle, long columnIterator, long rowIterator);
/** Inserts a category labelled text into a row (dimensionType 2) or column (1) dimension, before or after the category node, at the insertion point of the heading. */
public static native void InsertCategory (long layerHandle, long rowIterator, long columnIterator, int dimension, int dimensionType, int insertionPoint, long node, String text, boolean insertBefore);
/** Rows and columns of the full column heading, hidden groups counted. */
public static native int ColumnHeadingNRowsActual (long columnIterator);
public static native int ColumnHeadingNColumnsActual (long columnIterator);
/** Rows of the column heading whose groups are hidden, from the given row on. */
public static native int[] ColumnHeadingGetHiddenGroups (long columnIterator, int fromRow);
/** Handle of the text of the column heading cell at a visible column and row. */
public static native long ColumnHeadingGetVisibleRowText (long columnIterator, int column, int row);
/** Rows and columns of the full row heading, hidden groups counted. */
public static native int RowHeadingNRowsActual (long rowIterator);
public static native int RowHeadingNColumnsActual (long rowIterator);
/** Columns of the row heading whose groups are hidden. */
public static native int[] RowHeadingGetHiddenColumnGroups (long rowIterator);
/** Handle of the text of the row heading cell at a visible row and column. */
public static native long RowHeadingGetVisibleColumnText (long rowIterator, int row, int column);
/** Level 1 is a column node and level 2 a row node. */
public static native void RemoveNode (long headingIterator, int dimension, long node, int level);
/** Moves a category node before a target node of the same dimension (a target of 0 moves it to the end of its group), or swaps the two; level 1 is a column node and level 2 a row node. Returns 1 when the table must be reloaded. */
public static native int MoveNode (long headingIterator, int dimension, long node, long targetNode, int level, boolean swap);
/** The first and last row of the row group that holds the given row. */
public static native int[] GetGroupBoundingRows (long rowIterator, int row);
public static native void SetNodeString (long headingIterator, long node, String text);
public static native void SetNodeNumber (long headingIterator, long node, long format, double value);

// Data cells by position
/** Fills the look of a data cell that holds no value; false when the position has no cell. */
public static native boolean GetEmptyCellProperties (long layerHandle, long rowIterator, long columnIterator, int row, int column, CellData outputData);
public static native void SetEmptyCellProperties (long layerHandle, long rowIterator, long columnIterator, int row, int column, CellData inputData);
public static native void SetCellString (long layerHandle, long rowIterator, long columnIterator, int row, int column, String text);
public static native void SetCellNumber (long layerHandle, long rowIterator, long columnIterator, int row, int column, long format, double value);
/** Creates a string cell where the position has none and returns its handle. */
public static native long AddStringCell (long tableHandle, long layerHandle, long rowIterator, int row, long columnIterator, int column, String text);
// Used by the output editor (grouping, hiding and deleting)
/** Groups the given category nodes of a dimension under a new node labelled text; level 1 is a column node and level 2 a row node. */
public static native void InsertNode (long headingIterator, int dimension, long[] nodes, int level, String text);
/** Shows or hides every category label of a dimension; headingType 1 is a column heading, 2 a row heading. */
public static native void SetCategoriesVisible (long headingIterator, int dimension, int headingType, boolean visible);
/** The hidden category nodes of a dimension; headingType 1 is a column heading, 2 a row heading. */
public static native long[] GetHiddenCategorNodes (long headingIterator, int dimension, int headingType);
/** Whether the label of a dimension shows; headingType 0 is the layer heading, 1 a column heading, 2 a row heading. */
public static native boolean GetDimensionLabelVisible (long headingHandle, int dimension, int headingType);
public static native void LayerHeadingSetDimensionLabelVisible (long layerHandle, int dimension, boolean visible);
/** Deletes the data cell at the position and returns the indices that undo needs to restore it. */
public static native int[] DeleteCell (long layerHandle, long rowIterator, long columnIterator, int row, int column);
}
