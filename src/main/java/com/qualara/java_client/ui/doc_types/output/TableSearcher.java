package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.vis.CustomOutputManager;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.Source;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.processors.picking.InformationProcessor;
import com.qualara.vis.processors.table.TableExportProcessor;
import com.qualara.vis.processors.table.TableItem;
import com.qualara.vis.processors.table.TableItemType;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.label.TextSpecification;
import com.qualara.vizimager.DataFilterInfo;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.print.PrinterJob;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class used to search for text in a visible pivot table.  The class is specifically 
 * designed to interface with <code>ViewerDocument</code> to perform search functions.
 * <p>
 * Pivot table text is exported by the <code>TableExportProcessor</code>, which is 
 * a <code>VizIMager</code> processor.  Text from this processor is organized in the 
 * cellTable based on grid location and cell type.
*/
public class TableSearcher {

	/**
	 * The table whose text is cached; a different table passed to findPattern discards all cached
	 * state.
	 */
	private TableViewerItem mCurrentTable;
	private Visualization mVisualization;
	/**
	 * One String[] per layer, as returned by the output manager; null or a single entry means the
	 * table is searched without switching layers.
	 */
	private List<String[]> mLayerNames;
	private TableExportProcessor mProcessor;
	/**
	 * Layer that was showing before the search started, restored when a search runs off the end
	 * without a match.
	 */
	private String[] mOriginalLayer;
	private String[] mCurrentLayer;
	/**
	 * Column (x) and row (y) into mCells of the next cell to examine; (-1, -1) means start at the
	 * first or last cell for the search direction.
	 */
	private Point mCurrentCell;
    private Point mCellLocation;
    /**
     * Indexed [column][row], sized from the exported column widths and row heights; slots with no
     * searchable text stay null.
     */
    private TableSearchCell[][] mCells;
    /**
     * Index of the filter page being searched, or -1 when no page has been visited yet.
     */
    private int mPurrentPage;

	/**
	 * Class constructor.  Initializes private member variables.
	 *
	 */
	public TableSearcher()
	{
		mCurrentTable = null;
		mVisualization = null;
        mLayerNames = null;
        mProcessor = null;
        mOriginalLayer = null;
        mCurrentLayer = null;
        mCurrentCell = new Point(-1, -1);
        mCellLocation = new Point();
        mCells = null;
        mPurrentPage = -1;
        
        mProcessor = new TableExportProcessor();        
	}

	/**
	 * Returns the current table.  If not <code>null</code>, that means some text 
	 * strings in the table have already been collected.
	 * 
	 * @return the current table.
	 */
	public TableViewerItem getCurrentTable()
	{
		return mCurrentTable;
	}
	
	/**
     * Searches the contents of a pivot table based on the parameters passed to the method.  
     * The search may match cells entirely and may run through all pivot table layers.
     *
     * @param table        	The pivot table to be searched 
     * @param pattern     	The pattern to match against during the search
     * @param options     	The parameters used to configure the current search
     * @param matchLength   <code>-1</code> if not matching all cells entirely, otherwise length of pattern to match
     *
     * @return <code>true</code> if the pattern is found, otherwise <code>false</code>.
     *
     * @throws VisualizationException 	Exception thrown when interacting with the Visualization object
     */
    public boolean findPattern(TableViewerItem table, Pattern pattern, ViewerSearchOptions options, int matchLength) throws VisualizationException
    {
        // Cell data is rebuilt only when the table changes, so repeated find-next calls keep their
        // position in mCells.
        if (table != mCurrentTable) {
            clear();
            buildTableData(table);
            mCurrentTable = table;
        }
        return findText(pattern, options, matchLength);
    }
    
    /**
     * The clear method is used to free memory held by resources in this class.
     * 
     */
    public void clear()
    {
    	// The table editor is disposed only when not in edit mode, so a cell being edited keeps
    	// its editor.
    	if (mCurrentTable != null && 
    		mCurrentTable.getTableEditor() != null &&
	        !mCurrentTable.isInEditMode()) {
	        mCurrentTable.getTableEditor().dispose();
    	}
    	mCurrentTable = null;
        mVisualization = null;
        mLayerNames = null;
        mOriginalLayer = null;
        mCurrentLayer = null;
        mCurrentCell = new Point(-1, -1);
        mCells = null;
        mPurrentPage = -1;
    }

	/**
	 * This method is used to set the current layer within the table viewer.
	 * 
	 */
    public void setCurrentSearchLayer(ViewerSearchOptions options)
    {
        // Layers are only switched when the search has moved to a known layer; an empty or null
        // layer leaves the viewer untouched.
        String[] controls = getCurrentLayer();
        if (controls == null || controls.length == 0)
        {
            return;
        }
		ViewerItem vitem = options.getCurrentItem();
		if (vitem instanceof TableViewerItem) {
			((TableViewerItem)vitem).getTableEditor().getPivotTableInfo().getImageComponent().setCurrentLayer(controls);
		}
		return;
    }
    
	/**
	 * This method is used to restore the original layer within the table viewer.
	 * 
	 */
    public void restoreOriginalSearchLayer(ViewerSearchOptions options)
    {
        // Nothing is restored when the table had no layers, since mOriginalLayer is then null.
        String[] controls = getOriginalLayer();
        if (controls == null || controls.length == 0)
        {
            return;
        }
		ViewerItem vitem = options.getCurrentItem();
		if (vitem instanceof TableViewerItem) {
			((TableViewerItem)vitem).getTableEditor().getPivotTableInfo().getImageComponent().setCurrentLayer(controls);
		}
		return;
    }

    /**
     * Returns current selected layer within the visible pivot table.
     *
     * @return The current selected layer for the pivot table.
     */
    public String[] getCurrentLayer()
    {
        return mCurrentLayer;
    }

    /**
     * Returns original layer state within the pivot table.
     *
     * @return The original layer state for the pivot table prior to changing for the purpose of searching.
     */
    public String[] getOriginalLayer()
    {
        return mOriginalLayer;
    }

    /**
     * Returns center point of the cell that was last found.
     *
     * @return The last point at which text was found on the visible pivot table.
     */
    public Point getCellLocation()
    {
    	return mCellLocation;
    }

    /**
     * Sets the cell location after a match has occurred.
     *
     * @param p A value used to store the point at which text has been matched.
     */
    public void setCellLocation(Point p)
    {
    	mCellLocation = p;
    }

    /**
     * Returns <code>true</code> if the current cell is a layer label.
     *
     * @return <code>true</code> if the current cell is a layer label, otherwise returns <code>false</code>.
     */
    public boolean currentCellIsLayerLabel()
    {
    	// Callers must only ask after a match; with mCurrentCell at (-1, -1) the array index would
    	// be out of range.
    	if (mCells == null || mCurrentCell == null)
    	{
    		return false;
    	}
        return mCells[mCurrentCell.x][mCurrentCell.y].getCellItemType() == TableItemType.LAYER_LABEL;
    }

    /**
     * Returns the search cell that was last found on the visible pivot table.
     *
     * @return Returns the search cell that was last found on the visible pivot table.
     */
    public TableSearchCell getCurrentSearchCell()
    {
    	if (mCells == null || mCurrentCell == null)
    	{
    		return null;
    	}	
        // Same precondition as above: a (-1, -1) position throws rather than returning null.
        return mCells[mCurrentCell.x][mCurrentCell.y];
    }

    /**
     * Generic method used to search the contents of a pivot table based on the parameters passed to the
     * method.  The search may match all cells entirely.
     *
     * @param pattern     The pattern to match against during the search.
     * @param options     The parameters used to configure the current search.
     * @param matchLength <code>-1</code> if not matching all cells entirely, otherwise length of pattern to match.
     *
     * @return <code>true</code> if the pattern is found, otherwise <code>false</code>.
     *
     * @throws VisualizationException
     */
    private boolean findText(Pattern pattern, ViewerSearchOptions options, int matchLength) throws VisualizationException
    {
        boolean foundText = false;
        // A table with fewer than two layers skips the layer loop and searches the cells built by
        // buildTableData.
        int numLayers = mLayerNames != null ? mLayerNames.size() : 0;

        if (numLayers > 1)
        {
            int j;
            boolean start = false;

            // Forward search walks layers first to last, skipping layers until it reaches
            // mCurrentLayer so a find-next resumes where it stopped.
            if (options.getSearchDirection() != SearchOptions.SearchDirection.up)
            {
                for (Iterator<String[]> it = mLayerNames.iterator(); it.hasNext(); )
                {
                    String[] layerName = it.next();
                    if (!start)
                    {
                        if (mCurrentLayer != null && !Arrays.equals(mCurrentLayer, layerName))
                        {
                            // wait to begin searching for specified layer
                            continue;
                        }
                        else
                        {
                         // begin searching with specified layer (or top layer if mCurrentLayer is null)
                            start = true;
                        }
                    }
                    // Cells are rebuilt only when the layer changes; staying on the same layer
                    // keeps mCells and the cell position.
                    if (mCells == null || mCurrentLayer == null || !Arrays.equals(mCurrentLayer, layerName))
                    {
                        mCurrentLayer = layerName; // set the new current layer name
                        // set the new layer to be the current layer within the table viewer
                        synchronized(mVisualization)
                        {
                        	// The layer must be made current in the visualization before
                        	// buildLayerCellData runs, because the export processor reads the
                        	// current layer.
                        	mVisualization.getCustomOutputManager(PrinterJob.getPrinterJob().defaultPage()).setCurrentLayer(mCurrentLayer);
                        }
                        // get text representation from current layer of the table
                        if (!buildLayerCellData())
                        {
                            return foundText;
                        }
                    }

                    foundText = searchCurrentLayer(pattern, options, matchLength);
                    if (foundText)
                    {
						options.setCurrentLayer(mCurrentLayer);
                        break; // stop searching, we've found text in this layer
                    }
					else
                    {
						options.setCurrentLayer(null);
                    	// Clears cells and position so the next layer is built fresh and searched
                    	// from its first cell.
                    	resetLayerVariables();
                    }
                }
            }
            else
            {
                //    loop thru layers from last to first
                for (j = numLayers - 1; j >= 0; j--)
                {
                    String[] layerName = mLayerNames.get(j);
                    if (!start)
                    {
                        if (mCurrentLayer != null && !Arrays.equals(mCurrentLayer, layerName))
                        {
                            // wait to begin searching for specified layer
                            continue;
                        }
                        else
                        {
                            start = true;
                            // begin searching with specified layer (or top layer if mCurrentLayer is null)
                        }
                    }
                    // In the upward loop the layer is switched before cells are rebuilt on a
                    // change, so they are exported from the new layer.
                    if (mCells == null || mCurrentLayer == null || !Arrays.equals(mCurrentLayer, layerName))
                    {
                        mCurrentLayer = layerName; // set the new current layer name
                        synchronized(mVisualization)
                        {
                            mVisualization.getCustomOutputManager(PrinterJob.getPrinterJob().defaultPage()).setCurrentLayer(mCurrentLayer);
                        }
                       	if (!buildLayerCellData())
                        {
                            return foundText; // exit, we have an invalid layer
                        }
                    }
                    mCurrentLayer = layerName; // set the new current layer name
                    // set the new layer to be the current layer within the table viewer
			        synchronized(mVisualization)
        			{
                   		mVisualization.getCustomOutputManager(PrinterJob.getPrinterJob().defaultPage()).setCurrentLayer(mCurrentLayer);
        			}
                    foundText = searchCurrentLayer(pattern, options, matchLength);
                    if (foundText)
                    {
                        break; // stop searching, we've found text in this layer
                    }
                    resetLayerVariables(); // if we get here, no text was found on the current layer
                }
            }
        }
       	else
       	{
        	// only one layer, treat as if no layers
           	foundText = searchCurrentLayer(pattern, options, matchLength);
			options.setCurrentLayer(null);
       	}
        // On a miss across all layers the viewer is put back on the layer it showed before the
        // search.
        if (!foundText)
        {
        	mCurrentLayer = null;
        	resetLayerVariables();
            if (mCurrentTable != null && mOriginalLayer != null && mOriginalLayer.length > 0)
           	{
		        synchronized(mVisualization)
		        {
		    	   	mVisualization.getCustomOutputManager(PrinterJob.getPrinterJob().defaultPage()).setCurrentLayer(mOriginalLayer);
		        }
           	}
        }
        return foundText;
    }

    /**
     * Resets the current cell row and column variables.
     *
     */
    private void resetLayerVariables()
    {
        // With a single layer mCells is kept, since it is never rebuilt by the layer loop and
        // nulling it would stop later searches.
        if (mLayerNames != null && mLayerNames.size() > 1)
        {
        	mCells = null;	// set current cells to null;
        }
        mCurrentCell = new Point(-1, -1);
    }

    /**
     * Searches the contents of the current layer to find a match
     *
     * @param pattern     The pattern to match against during the search.
     * @param options     The parameters used to configure the current search.
     * @param matchLength <code>-1</code> if not matching all cells entirely, otherwise length of pattern to match.
     *
     * @return <code>true</code> if the pattern is found, otherwise <code>false</code>.
     */
    private boolean searchCurrentLayer(Pattern pattern, ViewerSearchOptions options, int matchLength)
    {
        boolean foundText = false;
        mVisualization = mCurrentTable.getVisForEditor();
        DataFilterInfo dfi = mCurrentTable.getDataFilterInfo();
        // Display filtering splits the table into pages; each page is activated and re-exported in
        // turn, resuming at mPurrentPage.
        if (dfi.isDisplayFiltering() && dfi.getTotalPageCount() > 0)
        {
        	int pages = dfi.getTotalPageCount();
        	int start = mPurrentPage >= 0 ? mPurrentPage : 0;
        	for (int i = start; i < pages; i++)
        	{
        		// Moving to a new page starts again from the direction's first cell; staying on
        		// the same page keeps the found position.
        		if (mPurrentPage != i)
        		{
        			mCurrentCell = new Point(-1, -1); // reset cell position each time page is new
        		}
        		mPurrentPage = i;
        		dfi.setActivePageId(i); // set the current page within the viewer
		        // re-add the current set of user data sources
		        Map srcTable = mVisualization.getUserSources();
		        for (Iterator itor = srcTable.keySet().iterator();itor.hasNext();)
		        {
		        	String key = (String)itor.next();
		        	Source source = (Source)srcTable.get(key);
		          	mVisualization.addUserSource(source);
		        }
				if (!buildLayerCellData())
                {
                    return foundText; // exit, we have an invalid layer
                }
		        // Returns on the first page with a match, leaving mPurrentPage there so the next
		        // find continues on that page.
		        if ((foundText = searchCurrentPage(pattern, options, matchLength)) == true)
		        {
		        	return foundText;
		        }
		     }
        	mPurrentPage = -1; // no match on any page, start from the first page next time
        }
       	else
       	{
		    foundText = searchCurrentPage(pattern, options, matchLength);
       	}
        return foundText;
    }

    /**
     * Searches the contents of a page within a layer to find a match
     *
     * @param pattern     The pattern to match against during the search.
     * @param options     The parameters used to configure the current search.
     * @param matchLength <code>-1</code> if not matching all cells entirely, otherwise length of pattern to match.
     *
     * @return <code>true</code> if the pattern is found, otherwise <code>false</code>.
     */
    private boolean searchCurrentPage(Pattern pattern, ViewerSearchOptions options, int matchLength)
    {
        boolean foundText = false;
		if (mCells == null)
		{
			return foundText;
		}

		int columns = mCells.length;
		// Assumes at least one column; an export with zero columns would fail here.
		int rows = mCells[0].length;

		// determine if we are searching backwards
		boolean searchingBackwards = options.getSearchDirection() == SearchOptions.SearchDirection.up;

		// A fresh position starts at the top-left going forward or the bottom-right going
		// backward.
		if (mCurrentCell.x == -1 || mCurrentCell.y == -1)
		{
			// search for cell according the the specified direction
		    mCurrentCell.x = searchingBackwards ? columns - 1 : 0;
		    mCurrentCell.y = searchingBackwards ? rows - 1 : 0;
		}

		// search current layer and/or current page
		for (int row = 0; row < rows; row++)
		{   		
			for (int column = 0; column < columns; column++)
			{
			    // check for value at offset
			    int offset = options.getOffset();
			    // Every cell is visited once per call: the loops count rows and columns, while
			    // mCurrentCell holds the actual position and wraps.
			    TableSearchCell cell = mCells[mCurrentCell.x][mCurrentCell.y];
			    if (cell != null)
			    {
			    	// cell contents not null
			        String value;
			        // Searching backwards with no offset inside the cell means the search starts
			        // after the cell's last character, e.g. offset 5 for "Total".
			        if (searchingBackwards && offset <= 0)
			        {
			            // get the offset, it should be at the end of the cell contents
			        	// since there are two ways to retrieve cell value, we'll need to check first
			        	if (mCurrentTable.getTableEditor().getPivotTableInfo().getTextEditor() != null)
			        	{
                			// Any open in-place edit is committed first so the text searched
                			// matches what is displayed.
                			mCurrentTable.getTableEditor().getPivotTableInfo().getTextEditor().commitEdit(!options.isReplaceAll());
        				}
			            value = getCellValue(cell);
			            offset = value.length();
			            options.setOffset(offset); // starting point for search
			        }
			        else
			        {
	       				value = getCellValue(cell);
			        }
			        // A backwards search sitting at offset 0 has nothing before it in this cell,
			        // so the cell is skipped.
			        boolean atEnd = (searchingBackwards && offset == 0);
					if (value.length() >= offset && !atEnd)
					{
					    // match the pattern against the cell contents
						Matcher m = pattern.matcher(value);
						
						if (searchingBackwards ? reverseFind(m, options) : m.find(offset)) // start searching from offset
						{
							// With whole-cell matching, a hit counts only when the pattern length
							// equals the cell text length.
							if (!options.getMatchCells() || (matchLength == value.length()))
							{
							   // found text
								foundText = true;
							   // if searchingForward, set offset to the start of the found text
								if (!searchingBackwards)
								{
							   	    options.setOffset(m.start());
								}
							   	// if searching backwards and offset > 0:  
							   	//		options.setOffset() method will have be called by reverseFind() method.
							   	// if searching backwards and offset <= 0
							   	else if (options.getOffset() <= 0)
							   	{							   		
							        // decrement cell position or wrap if returning to top
									if (mCurrentCell.x == 0) {
										// set the current row to the row above, or flag the item as done
										if (mCurrentCell.y > 0) {
											mCurrentCell.y--;
										}
										else {
											options.setItemDone(true);
										}
									}
									mCurrentCell.x = (mCurrentCell.x > 0 ? mCurrentCell.x - 1 : columns - 1);
							   	}
 						        setCellLocation(cell.getCellCenterPoint());
 						        break;
						    }
						}
					}
			    }
        		if (mCurrentTable.getTableEditor().getPivotTableInfo().getTextEditor() != null)
            	{
        			mCurrentTable.getTableEditor().getPivotTableInfo().getTextEditor().commitEdit(!options.isReplaceAll());
        		}
		        if (searchingBackwards)
		        {
		            //  set the offset to minus 1 (offsets occur between characters)
		            //  we need to use a negative number because the next item
		            //  may be a contiguous cell containing text
		            options.setOffset(-1);
			        // move to next column to the left, or wrap to end of row
		            if (mCurrentCell.x <= 0)
			        {
		                mCurrentCell.x = columns - 1;
		                break;
			        }
		            mCurrentCell.x--;
		        }
		        else
		        {
	                // Forward search starts each following cell at its first character.
	                options.setOffset(0);
			        // move to next column to the right, or wrap to beginning of row
			        if (mCurrentCell.x >= columns - 1)
			        {
		                mCurrentCell.x = 0;
		                break;
			        }
		            mCurrentCell.x++;
		        }
			}
			if (foundText)
           	{
				break;
           	}
    		if (mCurrentTable.getTableEditor().getPivotTableInfo().getTextEditor() != null)
        	{
    			mCurrentTable.getTableEditor().getPivotTableInfo().getTextEditor().commitEdit(!options.isReplaceAll());
    		}
			if (searchingBackwards)
			{
			    // get the previous row, if available
			    if (mCurrentCell.y <= 0)
			    {
					break;
				}
			    mCurrentCell.y--;
			}
			else
			{
			    // get the next row, if available
			    if (mCurrentCell.y >= rows - 1)
			    {
					break;
				}
			    mCurrentCell.y++;
			}
			// since we are making a new row current, the offset must now be reset
			options.setOffset(searchingBackwards ? -1 : 0);
		}   // end for/next
       	return foundText;
    }

    /**
     * Gets the contents of the specified cell.
     * This method requires that the cell contents be retrieved from
     * either the current table, if in-place editing is currently
     * occurring, or from the cell table, as stored in this object.
     * @param cell the cell used to retrieve the contents.
     * @return the current contents of the specified cell.
     */
    private String getCellValue(TableSearchCell cell)
    {
        // While a cell is edited in place, the editor's live text is searched instead of the
        // exported text.
        boolean needCurrentTable = (mCurrentTable.isEditingInPlace() && mCurrentTable.getTableEditor().getPivotTableInfo().getTextEditor() != null);
        String value = null;
		if (needCurrentTable)
		{
			value = mCurrentTable.getTableEditor().getPivotTableInfo().getTextEditor().getText();
		}
		else
		{
			value = cell.getCellValue();  // get value from this table
		}
		if (value == null)
		{
			// A missing value is searched as empty text, so it can only match an empty pattern.
			value = "";
		}
    	return value;
    }
    /**
     * Method used to find the last occurrence of a pattern in content before the current
     * offset.  Executes the compiled pattern Matcher for the specified 
     * pattern and cell content, and updates the match result offset.
     * 
     * @param matcher	 Matcher matches against the content and looks for the pattern.  
     * @param options    The parameters used to configure the current search.
     * @return <code>true</code> if the pattern is found, otherwise <code>false</code>.
     */
    private boolean reverseFind(Matcher matcher, ViewerSearchOptions options)
    {
    	boolean foundText = false;
    	int offset = 0;
    	int endingOffset = options.getOffset();
    	// A negative ending offset finds nothing, so a backwards search needs a non-negative
    	// offset from the caller.
    	if (endingOffset > -1)
    	{
    		// Scans all matches left to right and keeps the last one starting before endingOffset;
    		// e.g. "a" in "banana" with endingOffset 5 ends at offset 3.
    		while (offset <= matcher.regionEnd() && matcher.find(offset))
        	{
        		int start = matcher.start();
    			offset = matcher.end() > start ? matcher.end() : matcher.end() + 1; 	// continue searching after this match
        		if (start < endingOffset)
        		{
        			foundText = true;
        			options.setOffset(start); // our new match point
    			}
			}
    	}
    	return foundText;
    }
    
	/**
	 * Builds the contents of the table, reading the layers of the table and, if the table
	 * has fewer than two layers, identifying the contents of each cell of the table
	 * based on the cell's grid location within the table.
	 *
	 */
   	private void buildTableData(TableViewerItem table)
   	{
        try {
        	mVisualization = table.getVisForEditor();	// we need a visualization for table export
			synchronized (mVisualization)
			{
           		CustomOutputManager com = mVisualization.getCustomOutputManager(PrinterJob.getPrinterJob().defaultPage()); // get table layer info for search
           		mLayerNames = com.getLayers(); // what are the layers of the table viewer
           		// The original layer is kept only for layered tables so it can be restored after
           		// searching.
           		mOriginalLayer = mLayerNames != null && mLayerNames.size() > 0 ? com.getCurrentLayer() : null; // save off the original layer for the purpose of restoring it after a search
           		mCurrentLayer = null; // reset the current layer
           		
           		// Tables with fewer than two layers are exported once here; layered tables are
           		// exported layer by layer during the search.
           		if (mLayerNames == null || mLayerNames.size() < 2)
           		{
               		mCurrentLayer = mOriginalLayer; // set the current layer to the only layer for the visible table
					if (!buildLayerCellData())
                    {
          		        // oops, can't get any info from this table!
               			clear();	// fall out, we have nothing to work with
					}
           		}
			}
        }
        catch (VisualizationException e) {
            e.printStackTrace();
        }
        catch (OutOfMemoryError e) {
            e.printStackTrace();
            // Running out of memory while exporting a large table is reported to the application
            // instead of propagating.
            AppMgr.getAppMgr().handleOutOfMemoryCondition();
        }
   	}
   	/**
   	 * Builds the contents of the pivot table layer. 
   	 */
   	private boolean buildLayerCellData()
   	{
		boolean success = false;
	    try {
			// reload layer contents into cellTable
    		// get text content for current table layer
			synchronized (mVisualization)
			{
				mVisualization.runProcessor(mProcessor);
			}
        	// we need to know how many rows of text are in our table
        	float[] rowHeights = mProcessor.getRowHeights();
        	// we need to know how many columns of text are in our table
        	float[] columnWidths = mProcessor.getColumnWidths();
        	// create our cellTable, ready to read data into
			mCells = new TableSearchCell[columnWidths.length][rowHeights.length];
			for (Iterator itor = mProcessor.getTableItems(); itor.hasNext();)
			{
				String value;
				TableItem tableItem = (TableItem) itor.next();
				TableItemType cellItemType = tableItem.getType();
	            // get the value for the current cell
				value = CharacterUtil.characterIteratorToString(tableItem.getContents());
				if ((cellItemType != null) && (value != null) && (value.length() != 0))
				{
                    // Linked footnotes lose their first three characters; text of three characters
                    // or fewer is kept whole.
                    if (cellItemType == TableItemType.FOOTNOTE && value.length() > 3 && footnoteIsLinked(tableItem))
                    {
                    	value = value.substring(3);	// to get rid of an additional space and two characters for linked footnotes
                    }
                    // get row values for the current cell
					Rectangle gridCells = tableItem.getGridCellsSpanned();
					// Items whose grid origin lies outside the exported grid are dropped, and a
					// spanning item is stored only at its top-left cell.
					if (gridCells.x < 0 || gridCells.y < 0 || gridCells.x >= columnWidths.length || gridCells.y >= rowHeights.length)
					{
						// can't identify the cell grid location
						continue;
					}
					Point point = getCellCenterPoint(tableItem);
					// Only item types accepted by getCellCenterPoint produce a point, so other
					// types never enter mCells.
					if (point == null)
					{
						// if we don't have center for cell, we don't really have a cell
						continue;
					}
					// add value to the cellTable
					mCells[gridCells.x][gridCells.y] = new TableSearchCell(cellItemType, value, gridCells.getLocation(), point);
				}
			}
			// Example 1: Row 1, Column 4
            // Cell contents: value = tableItem.getContents()
            // Cell grid location: (gridCell.y = 0, gridCell.x = 3)
                        
			// Example 2: Row 5, Column 2
            // Cell contents: value = tableItem.getContents()
            // Cell grid location: (gridCell.y = 4, gridCell.x = 1)
            success = true;
		}
		catch (VisualizationException e) {
		    e.printStackTrace();
		}
        return success;
	}

   	private boolean footnoteIsLinked(TableItem item)
   	{
		if (item.getType() != TableItemType.FOOTNOTE)
		{
			return false;
		}
		synchronized (mVisualization)
		{
	   		Specification spec = item.getSpecification();
			if (spec instanceof LabelSpecification) {
				Specification[] childSpecs = ((LabelSpecification) spec).getChildren();
				// A footnote counts as linked when its first child text uses a non-empty
				// reference.
				if (childSpecs.length > 0 && childSpecs[0] instanceof TextSpecification) {
					String reference = ((TextSpecification) childSpecs[0]).getUsesReference();
			      	return reference != null && reference.length() > 0;
				}
			}
		}
		return false;
   	}
   	/**
   	 * Identifies the cell type as title/label field.
   	 * 
   	 * @param cellItemType the cellItemType to be evaluated
   	 * @return true if cell type is a title/label cell type.
   	 */
   	private boolean isTitleItemType(TableItemType cellItemType)
   	{
   		return (cellItemType == TableItemType.TITLE || 
			    cellItemType == TableItemType.SUB_TITLE || 
			    cellItemType == TableItemType.SUB_SUB_TITLE || 
			    cellItemType == TableItemType.FOOTNOTE || 
			    cellItemType == TableItemType.SUB_FOOTNOTE || 
			    cellItemType == TableItemType.SUB_SUB_FOOTNOTE || 
			    cellItemType == TableItemType.CORNER_LABEL ||
			    cellItemType == TableItemType.LAYER_LABEL);
   	}
   	/**
   	 * Identifies the cell type as a table data field.
   	 * 
   	 * @param cellItemType the cellItemType to be evaluated
   	 * @return true if cell type is a table data cell type.
   	 */
   	private boolean isTableItemType(TableItemType cellItemType)
   	{
   		return (cellItemType == TableItemType.DATA ||
				cellItemType == TableItemType.COLUMN_HEADER || 
			    cellItemType == TableItemType.ROW_HEADER);
   	}
   	/**
   	 * This method is used to identify the center point of a cell.  If the table item has
   	 * bounds, the center point is taken from those bounds; otherwise it is determined
   	 * through an <code>InformationProcessor</code>.
   	 * 
   	 * @param tableItem
   	 * @return the center point of the table item, or <code>null</code> if the item type is not searchable
   	 * or no point could be determined.
   	 */
   	private Point getCellCenterPoint(TableItem tableItem)
   	{
		Point p = null;
		TableItemType cellItemType = tableItem.getType();

		if (isTitleItemType(cellItemType) || isTableItemType(cellItemType))
        {
        	// use the item's own bounds when available
        	if (tableItem.getBounds() != null)
        	{
        		p = getCenterPointFromTableItem(tableItem);
        	}
        	else
        	{
        		p = getCenterPointByInfoProcessor(tableItem);
        	}
		}
		return p;
   	}

   	/**
     * Translates the center point for a cell, to which text was found.
     * @param tableItem the tableItem for which the center point will be derived.
     * @return the Point object at which text has been found.
   	 */
    private Point getCenterPointFromTableItem(TableItem tableItem)
    {
		Rectangle rect = tableItem.getBounds().getBounds();
		Point p = rect.getLocation();
		// Integer halves round down, e.g. a 15 by 9 box at (10, 20) gives (17, 24).
		p.translate(rect.width / 2, rect.height / 2);
		return p;
    }

	/**
     * Returns a point corresponding to the center of a pivot table
     * element in Vizimager coordinates. The point is not modified
     * for the current zoom amount.
     *
     * @param tableItem The table item representing a element
     * in the pivot table.
     *
     * @return A point object corresponding to the center of a pivot
     * table element.
     */
    private Point getCenterPointByInfoProcessor(TableItem tableItem)
    {
		TableItemType cellItemType = tableItem.getType();
        Point p = null;
		HashMap params = new HashMap();
        InformationProcessor processor = null;
	    String[] facet = tableItem.getFacet();
	    Specification spec = tableItem.getSpecification();
        String id = (spec != null ? spec.getId() : null);
        if ((facet == null) && (id == null))
        {
        	// A title with neither facet nor id still gets a fixed point near the top-left corner.
        	if (cellItemType == TableItemType.TITLE)
        	{
 				return new Point(2, 2);
			}
    		// We can't get the point, bail
    		return null;
        }
    	if (facet != null)
    	{
    		params.put(ItemInfo.FACET_KEY, facet);
    	}
        // Create an ItemInfo object for this visualization and send
		// it to the processor.
		processor = InformationProcessor.getInfoProcessor(id, params);
        try
        {
			synchronized(mVisualization)
			{
	            mVisualization.runProcessor(processor);
			}
			ItemInfo[] items = processor.getItems();
			for (int i = 0; i < items.length; i++)
			{
	            Shape[] shapeArr = (Shape[])items[i].get(ItemInfo.SHAPE_KEY);
				if ((shapeArr == null) || (shapeArr.length == 0))
				{
					continue;
				}

				// Use the first available shape in the list.
				Rectangle shapeRect = shapeArr[0].getBounds();

				// Start at the location of the bounding box.
				p = shapeRect.getLocation();

				// for column headers, get the upper left quadrant
				if (cellItemType == TableItemType.COLUMN_HEADER)
				{
				   	// Column headers use a point a quarter of the way in rather than the centre.
				   	p.translate(shapeRect.width / 4, shapeRect.height / 4);
				}
				else
				{
					p.translate(shapeRect.width / 2, shapeRect.height / 2);
				}
				break;
			}
		}
		catch (Exception ex)
		{
			// Any failure in the info processor leaves the item without a point, so it is left out
			// of the search.
			ex.printStackTrace();
			return null;
		}
		return p;
    }


	public class TableSearchCell {

		private TableItemType mCellItemType;
		private String mValue;
		private Point mCellAddress;
		private Point mCellLocation;

		public TableSearchCell(TableItemType itemType, String value, Point cellAddress, Point cellLocation)
		{
	   		mCellItemType = itemType;
	        // Stored text is trimmed, so leading and trailing spaces are never matched and offsets
	        // count from the trimmed text.
	        mValue = value.trim();	// cell contents represented as a string
			mCellAddress = cellAddress;
			mCellLocation = cellLocation;
		}

		public TableItemType getCellItemType()
		{
			return mCellItemType;
		}

		public String getCellValue()
		{
			return mValue;
		}

		public Point getCellCenterPoint()
		{
			return mCellLocation;
		}

		//   get cell location as relates to associated cell table
		public Point getCellAddress()
		{
	        return mCellAddress;
		}
	}
}
