/*
 * Holds one pivot table, note or warning output item that is backed by a native table handle, and
 * serves it for display, rendering, export and saving. The handle arrives through tableComplete or
 * deserialize. The lazy getters and createTableObject then build the LightPivotTable wrapper,
 * apply the displayed table look, pick a layer and size the item. Rendering either paints the
 * whole table into one image, or cuts it into square tiles kept in a 2D cache that is filled by a
 * static pool of five worker threads. Saving packs the break-here and keep-together data into the
 * table's extension data beside the native bytes, and loading restores that data and maps it onto
 * visible row and column numbers.
 */
package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.bagpipe.factory.LightTableListener;
import com.ibm.statistics.lighttable.renderer.ConcurrentRenderer;
import com.qualara.java_client.core.documents.output.lighttable.SimpleRenderer;
import com.qualara.bagpipe.factory.CellTextImpl;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.DisplayHeadingsImpl;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.bagpipe.factory.PivotTableImpl;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.ISpssExportable;
import com.qualara.shared.export.table_export.LightTableTextExporter;
import com.qualara.shared.export.table_look.SysDefaultTableProperties;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.media.jai.TiledImage;
import javax.swing.SwingUtilities;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Output document item that stores data in a light table item.
 */
public class LightTableItem extends OutputItem implements LightTableListener {

	static String copyright() { return "\n\n(C) Copyright IBM Corp. 1989, 2013.\n\n"; }

	// the type of table this item represents: (default) pivot table, notes, or warnings
	private OutputItemType mTableType;

    /**
     * Wrapper over the native table. It stays null until it is built from mTableHandle, and it is
     * set back to null by destroy or after an out-of-memory failure.
     */
    protected LightPivotTable mLightPivotTable;

    /**
     * Written as the tableId XML attribute and pushed onto the native table by deserialize.
     * Loading from a stream replaces it with a random value first.
     */
    protected long mTableId;
    /**
     * Native table handle, where 0 means no table. With 0, the lazy getters return null and
     * serialize() returns an empty array.
     */
    protected long mTableHandle;

    /**
     * Table look applied each time a table object is created. setDisplayedTableProperties copies
     * values into this same instance, so the returned reference stays valid.
     */
    protected TableProperties mDisplayedTableProperties;

    /**
     * Stored exactly as given by the setter.
     */
    private ArrayList<ArrayList<Rectangle2D>> mSelectedCells;

    /**
     * Cleared by deserialize when the buffer is empty or the native call yields handle 0. No shown
     * code sets it back to true.
     */
    private boolean mIsValidTable = true;
    //breakpoints related fields
    private Set<Integer> mVisibleBreakHereRowIndexSet, mVisibleBreakHereColumnIndexSet;
    /**
     * Keep-together groups keyed by visible start index, with the span as the value. The TreeMap
     * keeps them in ascending start order.
     */
    private Map<Integer, Integer> mVisibleTogetherRowSpanMap, mVisibleTogetherColumnSpanMap;
    /**
     * Per-group start points, keyed like the together maps. They are saved and restored with the
     * actual data, but convertActual2Visible does not convert them.
     */
    private Map<Integer, Point> mTogetherRowPointMap, mTogetherColumnPointMap;
    private boolean mDisplayBreakpoint;
    /**
     * Break-here positions in tree order. These are what get saved, and the visible sets are
     * rebuilt from them.
     */
    private Set<Integer> mActualBreakHereRowIndexSet, mActualBreakHereColumnIndexSet;
    /**
     * Keep-together groups in tree order, mapping a start index to the group span.
     */
    private Map<Integer, Integer> mActualTogetherRowSpanMap, mActualTogetherColumnSpanMap;

    /**
     * Insertion-ordered map, handed out as-is by getPivotCachedStatus.
     */
    private Map<String, String> mDimCatMap = new LinkedHashMap<String, String>();

    /**
     * Volatile so that pool threads in renderTiles and the posted refresh in updateDisplay see
     * destroy(). Once it is set, createTableObject returns null.
     */
    private volatile boolean mIsDestroyed = false;
    /**
     * Set by an OutOfMemoryError in createTableObject, and from then on it blocks every further
     * table creation.
     */
    private volatile boolean mIsOutofMemory = false;

    private int mHighlightedRow = -1;// -1 means to cancel highlighting

    /**
     * Tile width the current cache was built for. A request with another width rebuilds the cache.
     */
    private int mCurrentSquareTileWidth = 0;
    /**
     * Indexed [tileX][tileY] and sized xMax by yMax. Entries stay null until a worker fills the
     * sub-tile that holds them.
     */
    private TileImageCache[][] mTileCache = null;

    // true means the sub-tile has already been rendered
    private Boolean[][] mSubTileRenderedCheckers = null;
    // static thread pool so that the total number of rendering thread is fixed.
    private static ExecutorService mService = null;

    /**
     * Creates a pivot table output item of the specified type.
     * @param type The output item type (default pivot table, note, or warning).
     */
    public LightTableItem(OutputItemType type)
    {
		// Only the type is set here. The handle stays 0, so the lazy getters return null until
		// tableComplete or deserialize supplies one.
		ComponentState.trace1("LightTableItem creating " + type, 15);
    	mTableType = type;
    	mLightPivotTable = null;

        mDisplayedTableProperties = new TableProperties();

        mVisibleBreakHereRowIndexSet = new HashSet<Integer>();
        mVisibleBreakHereColumnIndexSet = new HashSet<Integer>();

        mVisibleTogetherRowSpanMap = new TreeMap<Integer, Integer>();
        mVisibleTogetherColumnSpanMap = new TreeMap<Integer, Integer>();

        mTogetherRowPointMap = new HashMap<Integer, Point>();
        mTogetherColumnPointMap = new HashMap<Integer, Point>();

        mActualBreakHereRowIndexSet = new HashSet<Integer>();
        mActualBreakHereColumnIndexSet = new HashSet<Integer>();

        mActualTogetherRowSpanMap = new TreeMap<Integer, Integer>();
        mActualTogetherColumnSpanMap = new TreeMap<Integer, Integer>();
    }

    /**
     * Get the associated light pivot table object.
     * This method lazy-loads the table object when it's first requested.
     * If no handle was previously set, this method returns <code>null</code>.
     * @return The associated light pivot table object.
     */
    public synchronized LightPivotTable getLightPivotTable() {
		// A non-zero handle is required. createTableObject can still return null for a destroyed
		// or out-of-memory item, and this overload always posts a display refresh after creation.
		if (mLightPivotTable == null && mTableHandle != 0) {
			mLightPivotTable = createTableObject(true);
		}
        return mLightPivotTable;
    }

    /**
     * Get the associated light pivot table object, specifying whether to update the display.
     * This method lazy-loads the table object when it's first requested.
     * If no handle was previously set, this method returns <code>null</code>.
     * @return The associated light pivot table object.
     */
    public synchronized LightPivotTable getLightPivotTable(boolean updateOnCreate) {
		// Same lazy creation, but the caller decides whether a display refresh is posted once the
		// object is built.
		if (mLightPivotTable == null && mTableHandle != 0) {
			mLightPivotTable = createTableObject(updateOnCreate);
		}
		
        return mLightPivotTable;
    }

    /**
     * Display the specified properties.
     * @param t The properties to display.
     */
    public void setDisplayedTableProperties(TableProperties t) {
        // Values take effect only on the next createTableObject call; an already built table keeps
        // its current look.
        mDisplayedTableProperties.cloneValues(t);
    }

    /**
     * Get the properties of the table currently being displayed.
     * @return The properties.
     */
    public TableProperties getDisplayedTableProperties() {
        return mDisplayedTableProperties;
    }

    @Override
    public String getItemTypeString() {
		// Anything that is neither a note nor a warning, including the default pivot table type,
		// reports "Table".
		if (mTableType==OutputItemType.NOTE)
			return "Notes";
		else if (mTableType==OutputItemType.WARNING)
			return "Warning";
			
    	return "Table";
    }

    @Override
    public OutputItemType getType() {
    	return mTableType;
    }

    @Override
    public synchronized void destroy() {
    	// The title is read before destroying, because the table reference is set to null below.
    	String tableTitle = null == mLightPivotTable ? "" : mLightPivotTable.getTableTitle();
    	ComponentState.trace1("LightTableItem destroy: "+tableTitle, 15);
    	// Set before teardown so that queued renderTiles tasks and pending display refreshes skip
    	// this item.
    	mIsDestroyed = true;
    	super.destroy();
    	if (mLightPivotTable != null) {
    		mLightPivotTable.destroy();
    	}
    	mLightPivotTable = null;
    	// Drops the cached tile images; worker tasks that are already queued return early because
    	// mIsDestroyed is now true.
    	clearTileCache();
    }
    
    /**
     * Moves every dimension through the native pivot call to swap the table's rows and columns. It
     * needs a non-zero handle so that getLightPivotTable yields a table.
     */
    public void transpose() {
		LightPivotTable t = getLightPivotTable();
		
		long[] rowDims = PivotTable.GetRowDimensions(t.getTableHandle());
		long[] colDims = PivotTable.GetColumnDimensions(t.getTableHandle());
		
		// Row dimensions are pivoted from the last index down to 0, so moving one never shifts the
		// index of a dimension not yet handled.
		if (rowDims != null)
			for (int i=rowDims.length-1; i>=0;i--) {
				PivotTable.Pivot(t.getTableHandle(), 2, i, 1, 0);
			}
		// Column dimensions are addressed at i + rowDims.length, an offset that exists only when
		// rowDims is present, hence the combined null check.
		if (colDims != null && rowDims != null) 
			for (int i=colDims.length-1; i>=0;i--) {
				PivotTable.Pivot(t.getTableHandle(), 1, i+rowDims.length, 2, 0);
			}
	}    

	@Override
	public ISpssExportable.ExportItemType getExportItemType() {
		return ISpssExportable.ExportItemType.eLtTable;
	}
	
	@Override
	public LightPivotTable getExportSource() {
		// Builds the table object without a display refresh, so an export does not trigger a UI
		// update.
		if (null==mLightPivotTable)
			mLightPivotTable = createTableObject(false);
		return mLightPivotTable;
	}
	
	/**
	 * Returns the currently selected cells
	 * @return 2D array, each row's elements are the selected cells
	 */
	@Override
	public ArrayList<ArrayList<Rectangle2D>> getSelectedCells() {
		return mSelectedCells;
	}

	public void setSelectedCells(ArrayList<ArrayList<Rectangle2D>> selectedCells) {
		mSelectedCells = selectedCells;
	}

	@Override
	public boolean isExportAllLayers() {
		// Follows the table's print settings. It is false while no table object exists yet.
		return null!=mLightPivotTable && mLightPivotTable.getPrintSettings().isPrintAllLayers();
	}
	
	@Override
	public boolean isExportAllLayersOnSeparatePages() {
		// The stored property is compared as text, so only a value whose string form is "true", in
		// any letter case, turns this on.
		Object val = getDisplayedTableProperties().getPrintProperties().get("printEachLayerOnSeparatePage");
		return null!=val && val.toString().equalsIgnoreCase("true");
	}

	/**
	 * Sets a table summary on the associated light pivot table.
	 */
	public void setTableSummary(String summary) {
		mLightPivotTable.setTableSummary(summary);
	}

    // ------------------------------------------------------------------------
    //   interface implementation
    // ------------------------------------------------------------------------

    @Override
    public void tableComplete(long tableId, long tableHandle, boolean success) {
    	ComponentState.trace1("LightTableItem tableComplete for "+getProcedureName(), 15);

        // The handle and id are stored before the refresh so that the posted UI pass can lazily
        // build the table. The success flag is not read.
        mTableHandle = tableHandle;
        mTableId = tableId;

        updateDisplay(false);
    }

    /**
     * Apply the given tableLook to the table.
     * @param tableLook
     */
    public void applyTableLook(TableProperties tableLook) {
    	// A null look becomes an empty one. An empty look is then filled with the system default
    	// look from the user's table-look directory preference, or from the default path.
    	if (tableLook==null)
			tableLook = new TableProperties();
		
    	if(tableLook.isEmpty()) {
			// cloneValues writes into the caller's object. When createTableObject passes
			// mDisplayedTableProperties, the defaults are therefore stored in the displayed
			// properties too.
			tableLook.cloneValues(SysDefaultTableProperties.getSysDefaultTableProperties(PrefsMgr.getPrefsMgr()
					.getUIUserPrefs().node("options").node("tables").get("table_look_directory", SysDefaultTableProperties.TABLELOOK_DEFAULT_PATH)));
		}
		
    	// Requires mLightPivotTable to be built already; createTableObject assigns it just before
    	// calling here.
    	mLightPivotTable.applyTableLook(tableLook, false, false);
    	ComponentState.trace1("LightTableItem applied table look "+tableLook.getTableLookName(), 15);
    }

    /**
     * Don't support serialization when table object is destroyed (table handle is NULL).
     *
     */
    public byte[] serialize() {
    	// Returns the native table bytes, or an empty array when there is nothing to save or
    	// saving failed.
    	byte[] buf;
    	
    	try {
		    // With no wrapper, one is built from the handle without a display refresh. With no
		    // handle either, the empty array means nothing to save.
		    if (mLightPivotTable == null)
		    	if (mTableHandle!=0)
		        	mLightPivotTable = createTableObject(false);
		    	else
		    		return new byte[0];
		
		    // Breakpoint data is attached and the settings are flushed before the native
		    // serialize, so both travel inside the same bytes that deserialize reads back.
		    mLightPivotTable.setExtenstionData(parseBreakpointsData());
		    mLightPivotTable.flushSettings();
		
		    buf = PivotTable.Serialize(mLightPivotTable.getTableHandle());
		    
	        ComponentState.trace1("LightTableItem serialized table "+mLightPivotTable.getTableTitle()+" to "+buf.length+" bytes", 15);

	        return buf;
    	} catch (Exception e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
	    	// The table object is dropped to free memory and an empty array is returned.
	    	// serialize(IDataStream) then reports failure, because a handle still exists.
	    	ComponentState.trace1("LightTableItem out of memory error "+e.getMessage(), 15);
    		mLightPivotTable = null;
    		System.gc();
        }
    	return new byte[0];
    }

    public long deserialize(byte[] buf) {

        // Returns the new handle, where 0 marks the item invalid. A null or empty buffer returns 0
        // without calling native code.
        long tableHandle=0L;
        if (buf == null || buf.length == 0) {
        	mIsValidTable = false;
            return tableHandle;
        }
        try {
            tableHandle = PivotTable.DeSerialize(buf);

            // Stored even when it is 0, so later lazy getters see no table.
            mTableHandle = tableHandle;
            
            if(tableHandle==0)
            	mIsValidTable = false;

            if (tableHandle != 0L) {
                // The wrapper is built directly rather than through createTableObject, so no table
                // look is applied and no layer index is chosen here.
                mLightPivotTable = createLightPivotTable();

                // Puts this item's id on the new native table. serialize(IDataStream) sets a fresh
                // random id just before calling here.
                PivotTable.SetTableId(tableHandle, mTableId);

                // Settings are restored first, so the extension data read next and the measurement
                // both reflect the saved state.
                mLightPivotTable.restoreSettings();

                // Runs while mLightPivotTable is set, which convertActual2Visible at the end of
                // the restore depends on.
                restoreBreakpointsData(mLightPivotTable.getExtenstionData());

                mLightPivotTable.measureTable();
                Dimension tableSize = mLightPivotTable.getTableSize();
                int boxLabelsWidth = mLightPivotTable.getTableMeasurer().getLayerLabelWidth();
                // Width is the larger of table width and layer-label width. For example, a table
                // 300 wide with labels 420 wide gives an item width of 420.
                this.setWidth(Math.max(tableSize.width, boxLabelsWidth));
                this.setHeight(tableSize.height);

                mTableHandle = tableHandle;

                // A summary equal to "ROWSBREAK", in any letter case, is cleared to an empty
                // string.
                if (mLightPivotTable.getTableSummary() != null && mLightPivotTable.getTableSummary().equalsIgnoreCase("ROWSBREAK")) {
                    mLightPivotTable.setTableSummary("");
                }

                updateDisplay(false);
                ComponentState.trace1("LightTableItem deserialized: "+mLightPivotTable.getTableTitle(), 15);
            }
        } catch (Exception e) {
			// On an exception after DeSerialize, the handle obtained so far is still returned.
			e.printStackTrace();
		}
        
        return tableHandle;
    }
    
    /**
     * Returns false if table is not valid
     * @return isValid
     */
    public boolean isValidTable() {
		if (!mIsValidTable) {
	    	String tableTitle = null == mLightPivotTable ? "" : mLightPivotTable.getTableTitle();
        	ComponentState.trace1("LightTableItem "+tableTitle+" is not valid table", 15);
		}
		
		return mIsValidTable;
	}

	@Override
	public String getAutoScriptName() {
		return super.getAutoScriptName();
	}

    @Override
    public boolean isComplete() {
    	// Visible items need a built table object, while hidden ones need only a non-zero handle.
    	// For example, a hidden item whose wrapper was freed but whose handle is kept is still
    	// complete.
    	boolean complete = (getVisible() && mLightPivotTable!=null) || (!getVisible() && mTableHandle!=0L);
		if (!complete) {
    		String tableTitle = null == mLightPivotTable ? "" : mLightPivotTable.getTableTitle();
    		ComponentState.trace1("LightTableItem is NOT complete: "+tableTitle, 15);
		}
		
		return complete;
    }

	@Override
	public ByteBuffer getCompressedXML() {
		return super.getCompressedXML();
	}

	@Override
	public void setCompressedXML(ByteBuffer compressedXML) {
		super.setCompressedXML(compressedXML);
	}

	@Override
	public void replaceCompressedXML(byte[] transformedOutput) {
		super.replaceCompressedXML(transformedOutput);
	}

    /**
     * Render the output item to a buffered image.
     * A tile is a block of square dimension in pixels as rendering unit.
     * @param tileXTemp The index of the tile on the x (horizontal) axis.
     * @param tileYTemp The index of the tile on the y (vertical) axis.
     * @param tileWidthTemp The square dimension of a tile.
     * @return The buffered image as bytes.
     * @throws Exception
     */
    public byte[] renderTile(int tileXTemp, int tileYTemp, int tileWidthTemp) throws Exception {
        // Returns the PNG-free raw bytes of one square tile, or null when there is no table, the
        // index is out of range, or the tile is not rendered yet.
        if (getLightPivotTable() == null) return null;

        final int RENDERING_SQUARE_SUBTILE_TILES = 20;
        final int RENDERING_SQUARE_SUBTILE_WIDTH = tileWidthTemp * RENDERING_SQUARE_SUBTILE_TILES;

        final int tileWidth = tileWidthTemp; //one dimension (the square length) in pixels of a rendering tile
        final int tableWidth = getLightPivotTable().getTableSize().width;
        final int tableHeight = getLightPivotTable().getTableSize().height;
        // Integer division happens before ceil. For example, a 1000-pixel-wide table with
        // 256-pixel tiles gives 1000/256 = 3, so xMax is 4 tiles covering 1024 pixels.
        final int xMax = (int)Math.ceil(tableWidth/tileWidthTemp)+1; // one more tile to avoid loss of content
        final int yMax = (int)Math.ceil(tableHeight/tileWidthTemp)+1; // one more tile to avoid loss of content

        if (xMax < tileXTemp || yMax < tileYTemp) return null;

        // With a cache at the same width, the tile is read straight from it. That read is null
        // while a worker has not reached its sub-tile.
        if ( (mTileCache!=null) && (mCurrentSquareTileWidth==tileWidth)) {
        	return getTileFromCache(mTileCache[tileXTemp][tileYTemp]);
        }

        // Each sub-tile spans 20 by 20 tiles. With 256-pixel tiles a sub-tile is 5120 pixels wide,
        // so a 1000-pixel table gives 0 + 1 = 1 sub-tile across.
        final int subTileNumX = (int)Math.ceil(tableWidth/RENDERING_SQUARE_SUBTILE_WIDTH) + 1;
        final int subTileNumY = (int)Math.ceil(tableHeight/RENDERING_SQUARE_SUBTILE_WIDTH)+ 1;

        //rebuild the cache and the sub-tile checkers when there is no cache or the tile width changed
        synchronized (this) {
            // The rebuild runs under the lock that renderTiles also takes, so a worker never marks
            // or fills a checker array that belongs to another width.
            if ( (mTileCache==null)|| (tileWidth!=mCurrentSquareTileWidth)){
                clearTileCache();
                mTileCache = new TileImageCache[xMax][yMax];
                InitSubTileCheckers(subTileNumX, subTileNumY);
                mCurrentSquareTileWidth = tileWidthTemp;
            }
        }

        // The first sub-tile still marked unrendered is painted on the calling thread and all the
        // rest go to the pool. Because of the early return above, this loop normally runs only
        // right after a rebuild.
        boolean submitImmediate = true;
        //render the first pending sub-tile now, queue the rest on the thread pool
        if (mService == null) {
            // One pool of five threads is shared by every item and created on first use, which
            // fixes the total number of rendering threads.
            mService = Executors.newFixedThreadPool(5);
        }

        try {
            // A single renderer carries the highlight row and is shared by the inline call and
            // every queued task.
            final ConcurrentRenderer renderer = new ConcurrentRenderer(mLightPivotTable);
            renderer.setHighlightRow(mHighlightedRow);
            for (int xS=0;xS<subTileNumX;xS++){
                for (int yS=0;yS<subTileNumY;yS++){
                    if(mSubTileRenderedCheckers[xS][yS])
                        continue; //already rendered

                    if (submitImmediate){
                        renderTiles(renderer, tileWidth, xMax, yMax, RENDERING_SQUARE_SUBTILE_TILES, RENDERING_SQUARE_SUBTILE_WIDTH, xS, yS);
                        submitImmediate = false;
                    }else{
                        // Final copies of the loop indices let the anonymous Runnable capture
                        // them.
                        final int xFlag = xS;
                        final int yFlag = yS;
                        mService.execute(new Runnable(){
                            @Override
                            public void run(){
                                renderTiles(renderer, tileWidth, xMax, yMax, RENDERING_SQUARE_SUBTILE_TILES, RENDERING_SQUARE_SUBTILE_WIDTH, xFlag, yFlag);
                            }
                        });
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Tiles in sub-tiles still queued are null here, so the caller gets null until a later
        // call finds them cached.
        return getTileFromCache(mTileCache[tileXTemp][tileYTemp]);
    }

    /**
     * A null entry, or an entry whose get() yields null, returns null. uncache() is called only
     * after bytes were obtained; the entry itself stays in the array.
     */
    private byte[] getTileFromCache(TileImageCache tile) {
		final byte[] tileData = (tile==null ? null : tile.get());
		if (tileData!=null)
			tile.uncache();
		return tileData;
	}

	/**
	 * Clears each entry and row before dropping the array. renderTiles sees a null row and stops
	 * writing into a cleared cache.
	 */
	public void clearTileCache() {
    	if (mTileCache==null) return;

    	for (int i=0, i2=mTileCache.length; i<i2;i++) {  // dimension array length
    		for (int j=0, j2=mTileCache[i].length; j<j2; j++) { // dimension array length
    			if (mTileCache[i][j] != null) { // dump each non-null cache object
    				mTileCache[i][j].uncache();
    				mTileCache[i][j] = null;
    			}
    		}
    		mTileCache[i] = null;
    	}

    	mTileCache = null;
    }

    /**
     * Each cell is set explicitly because a new Boolean[][] holds nulls, and unboxing a null in
     * renderTile's check would throw.
     */
    private void InitSubTileCheckers(int subTileNumX, int subTileNumY){
        mSubTileRenderedCheckers = new Boolean[subTileNumX][subTileNumY];
        for(int i=0;i<subTileNumX;i++){
            for (int j=0;j<subTileNumY;j++){
                mSubTileRenderedCheckers[i][j] = false;
            }
        }
    }


    /**
     * Paints one sub-tile of the table and cuts it into tile images for the cache. It can run on
     * the calling thread or on a pool thread.
     */
    private void renderTiles(ConcurrentRenderer renderer,  int tileWidth, int xMax, int yMax, int RENDERING_SQUARE_SUBTILE_TILES, int RENDERING_SQUARE_SUBTILE_WIDTH, int xS, int yS){
        final TileImageCache[][] cache;
        synchronized (this) {
            // Skips queued work for an item destroyed, or whose cache was rebuilt for another
            // tile width, after the work was submitted.
            if(mIsDestroyed || mTileCache==null || tileWidth!=mCurrentSquareTileWidth)return;
            // The array is captured under the lock, and later writes go to this captured reference
            // rather than to the field.
            cache = mTileCache;
            mSubTileRenderedCheckers[xS][yS] = true;
        }

        // Pixel origin of the sub-tile. For example, xS = 1 with 256-pixel tiles gives 5120.
        final int xStartImgOffset = RENDERING_SQUARE_SUBTILE_WIDTH*xS;
        final int yStartImgOffset = RENDERING_SQUARE_SUBTILE_WIDTH*yS;
        BufferedImage image = new BufferedImage(RENDERING_SQUARE_SUBTILE_WIDTH, RENDERING_SQUARE_SUBTILE_WIDTH, BufferedImage.TYPE_4BYTE_ABGR);
        Graphics graphics = image.createGraphics();
        graphics.setColor(Color.white);
        // Shifting by the negative offset makes the renderer's table coordinates at the sub-tile
        // origin land at image pixel (0,0).
        graphics.translate(-xStartImgOffset, -yStartImgOffset);
        renderer.render(graphics);
        graphics.dispose();

        TiledImage tiled = new TiledImage(image, true);

        final int xStartLimit = xS*RENDERING_SQUARE_SUBTILE_TILES;
        final int yStartLimit = yS*RENDERING_SQUARE_SUBTILE_TILES;
        final int xEndLimitRaw = (xS+1)*RENDERING_SQUARE_SUBTILE_TILES;
        // The tile index range is clamped to the cache bounds. For example, xS = 0 covers tiles 0
        // to 19, but with xMax = 4 only tiles 0 to 3 are filled.
        final int xEndLimit = xEndLimitRaw>xMax ? xMax:xEndLimitRaw;
        final int yEndLimitRaw = (yS+1)*RENDERING_SQUARE_SUBTILE_TILES;
        final int yEndLimit = yEndLimitRaw>yMax ? yMax:yEndLimitRaw;

        int tiledImgXTemp=0;
        for (int x=xStartLimit;x<xEndLimit;x++){
            final TileImageCache[] column = cache[x];
            if (column == null) return; // cache was cleared while rendering
            int tiledImgYTemp=0;
            for (int y=yStartLimit;y<yEndLimit;y++){
                // Tile (x, y) is cut at local offset ((x - xStartLimit) * tileWidth, (y -
                // yStartLimit) * tileWidth) inside the sub-tile image.
                TiledImage subImg = tiled.getSubImage(tiledImgXTemp*tileWidth, tiledImgYTemp*tileWidth, tileWidth,tileWidth);
                column[y] = new TileImageCache(subImg.getAsBufferedImage());
                tiledImgYTemp++;
            }
            tiledImgXTemp++;
        }
    }

    /**
     * Paints the whole table into one image, or returns null when no table object can be obtained.
     */
    @Override
    public BufferedImage render() throws Exception {
        if (getLightPivotTable() == null) return null;

        BufferedImage image = null;
        Graphics graphics = null;
        int mScale = 1;

        // When VersionInfo.IsApplicationReactUI() is true, the image is enlarged by the device
        // scale.
        if (VersionInfo.IsApplicationReactUI())
        	mScale = getTableImageScale();

        try {
            Dimension tableSize = getLightPivotTable().getTableSize();

            // The image size is multiplied by the scale, and the graphics scale below lets the
            // renderer keep drawing in table coordinates. For example, a 400x300 table at scale 2
            // gives an 800x600 image.
            image = new BufferedImage(tableSize.width * mScale, tableSize.height * mScale, BufferedImage.TYPE_4BYTE_ABGR);
            graphics = image.createGraphics();

            SimpleRenderer renderer = new SimpleRenderer(mLightPivotTable);
			renderer.setHighlightRow(mHighlightedRow);	
      
            if (VersionInfo.IsApplicationReactUI()) {
            	((Graphics2D)graphics).scale(mScale, mScale);
            	renderer.render(graphics, true);
            }
            else          
            	renderer.render(graphics);
            ComponentState.trace1("LightTableItem rendered: "+getLightPivotTable().getTableTitle(), 15);
        } catch (Exception e) {
        	// The image is returned even though painting stopped. It is null only if the exception
        	// came before allocation.
        	e.printStackTrace();
        	return image;
        } finally {
        	if(graphics!=null)
        		graphics.dispose();
        } 
        return image;
    }
    
    /**
     * In headless mode it returns 2 on the MAC OS type and 1 elsewhere. Otherwise it reads an
     * Integer field named "scale" from the default screen device by reflection.
     */
    public static int getTableImageScale() {

		int scale = 1; 
		if (System.getProperty("java.awt.headless", "").equalsIgnoreCase("true")) {
			if (OSInfo.getOSType() == OSInfo.OSType.MAC)
				scale = 2;
			return scale;
		}
		// check for retina scale
        GraphicsDevice mainDevice = GraphicsEnvironment.getLocalGraphicsEnvironment()
        	.getDefaultScreenDevice();
        try {
        	Field mainDeviceScaleField = mainDevice.getClass().getDeclaredField("scale");
            // getDeclaredField throws instead of returning null when the field is absent, so a
            // missing field ends in the catch with scale 1. A non-Integer value also leaves the
            // scale at 1.
            if (mainDeviceScaleField != null) {
        		mainDeviceScaleField.setAccessible(true);
        		Object scaleObj = mainDeviceScaleField.get(mainDevice);
        		if (scaleObj instanceof Integer) {
        			Integer IntObj = (Integer) scaleObj;
        			scale = IntObj.intValue();
        		}
        	}
        } catch (Exception ex) {
            scale = 1;
        }			

        return scale;
	}
    

    /**
     * Save item data as a byte stream.
     */
    @Override
    public boolean serialize(IDataStream stream) {
    	String tableTitle = null == mLightPivotTable ? "" : mLightPivotTable.getTableTitle();
    	ComponentState.trace1("LightTableItem serializing "+tableTitle, 15);
    	// Base item data is processed first, and if it fails the table bytes are neither written
    	// nor read.
    	if (!super.serialize(stream))
    		return false;

        if (stream.isStoring()) {
            OutputDataStream ss = (OutputDataStream)stream;
            // The stored form is the byte length followed by the bytes; an empty table writes a
            // length of 0, while a failed serialize of an existing table returns false without
            // writing.
            ByteBuffer b = ByteBuffer.wrap(serialize());
            if (b.limit() == 0 && (mTableHandle != 0 || mLightPivotTable != null))
            	return false;
            ss.process(b.limit());
            ss.process(b.array());
        }
        else {
            InputDataStream ds = (InputDataStream)stream;

            int tableSize = ds.retrieveInt();

            // A stored length of 0 or less returns false without reading any table bytes.
            if (tableSize<=0)
            	return false;

            // A fresh id is assigned before deserialize so that SetTableId stamps it onto the
            // loaded native table.
            this.mTableId = UUID.randomUUID().getMostSignificantBits();
            deserialize(ds.retrieveBytes(tableSize));
        }
        // Cleared after both storing and loading.
        this.setCompressedXML(null);
        return true;
    }

	public long getTableId() {
		return mTableId;
	}

	public void setTableId(long id) {
		mTableId = id;
	}

	public long getTableHandle() {
		return mTableHandle;
	}
	
	@Override
	public BufferedImage render(boolean asIconSized) throws Exception {
		// The icon-size flag is ignored, and the full-size image is returned.
		return render();
	}
	
	@Override
	public Element createXMLElement(Element parent) {
		Document doc = parent.getOwnerDocument();
		Element container = null;
		
		try {
			// create the container element
		    container = doc.createElement("container");
		    container.setAttribute("visibility", getVisible() ? "visible" : "hidden");
		
		    String cssAlign = getAlignment().toString().toLowerCase();

		    // set align property
		    container.setAttribute("text-align", cssAlign);
		
		    // The page break attribute is written only when the item has a page break set.
		    if (getPageBreak())
		    	container.setAttribute("page-break-before", "always");
		
		    // create the label element - with displayed content
		    String defaultDisplay = getDescription();
		    Element labelEl = doc.createElement("label");
		    labelEl.appendChild(doc.createTextNode(defaultDisplay));
		    container.appendChild(labelEl);
		
		    // create the table element
		    Element tableEl = doc.createElement("vtb:table");
		
		    // The creator version attribute is skipped when that version is an empty string.
		    if (getCreatorVersion().length() > 0)
		    	tableEl.setAttribute("creator-version", getCreatorVersion());
		
		    tableEl.setAttribute("commandName", getProcedureName());
		    tableEl.setAttribute("subType", getSubType());
		    tableEl.setAttribute("type", getTableTypeString());
		    tableEl.setAttribute("tableId", String.valueOf(mTableId));
		
		    // create the tableStructure element
		    Element structureEl = doc.createElement("vtb:tableStructure");
		
		    // create path to the table output data file
		    String filePref = mFilePref;
		    Element dataEl = doc.createElement("vtb:dataPath");
		    // The data file name is mFilePref plus a suffix chosen by item type. For example, a
		    // prefix "out3" on a warning gives "out3_lightWarningData.bin".
		    String suffix = (getType() == OutputItemType.NOTE) ? "_lightNotesData.bin" : 
		                    (getType() == OutputItemType.WARNING) ? "_lightWarningData.bin" : "_lightTableData.bin";
		    dataEl.appendChild(doc.createTextNode(filePref + suffix));
		    structureEl.appendChild(dataEl);
		
		    // append file to table element and add table element to container element
		    tableEl.appendChild(structureEl);
		    container.appendChild(tableEl);
		
		    // add output object element to parent element
		    parent.appendChild(container);

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return container;
	}

	@Override
	public Element createHeading() {
		return super.createHeading();
	}

	@Override
	public void writeXML(Element parent, OutputStream os) {
		super.writeXML(parent, os);
	}

	@Override
	public String getContentAsText() {
		return super.getContentAsText();
	}

	// Support for dynamically highlighting a row in a pivot table
	public int getHighlightedRow() {
		return mHighlightedRow;
	}

	public void setHighlightedRow(int highlightedRow) {
		mHighlightedRow = highlightedRow;
	}
	
	// export the table as tab delimited text, including footnotes and captions
	public String getTableTabDelimitedText() {	
		// Exports as tab-separated text with footnotes and captions, going through the lazy getter
		// so a table object is built if a handle exists.
		StringWriter stream = new StringWriter();
		PrintWriter writer = new PrintWriter(stream);
		DocumentExportOptions docOptions = new DocumentExportOptions();
		docOptions.setTextDocOption(IExportOptions.TextOptions.TxtUseTabs);		
		docOptions.setIncludeFootnotesAndCaptions(true);
		LightTableTextExporter exporter = new LightTableTextExporter();
		exporter.exportTable(getLightPivotTable(), docOptions, writer);
		return stream.toString();
	}

	/**
	 * In these getters, true selects the row collection and false the column one, and the live
	 * collection is returned.
	 */
	public Set<Integer> getVisibleBreakpointIndexSet(boolean rowORcolumn){
    	return rowORcolumn ? mVisibleBreakHereRowIndexSet : mVisibleBreakHereColumnIndexSet;
    }

    public Set<Integer> getActualBreakpointIndexSet(boolean rowORcolumn){
    	return rowORcolumn ? mActualBreakHereRowIndexSet : mActualBreakHereColumnIndexSet;
    }

    public Map<Integer,Integer> getVisibleTogetherMap(boolean rowORcolumn){
    	return rowORcolumn ? mVisibleTogetherRowSpanMap : mVisibleTogetherColumnSpanMap;
    }

    public Map<Integer, Integer> getActualTogetherMap(boolean rowORcolumn){
    	return rowORcolumn ? mActualTogetherRowSpanMap : mActualTogetherColumnSpanMap;
    }

    public Map<Integer,Point> getTogetherStartPointMap(boolean rowORcolumn){
    	return rowORcolumn ? mTogetherRowPointMap : mTogetherColumnPointMap;
    }

    public boolean isDisplayBreakpoint(){
    	return mDisplayBreakpoint;
    }

    public void setDisplayBreakpoint(boolean display){
    	mDisplayBreakpoint = display;
    }

    /**
     * Clears everything, including the start points and the display flag, whereas the two methods
     * below each leave the other half in place.
     */
    public void clearBreakHereKeepTogether(){
    	mTogetherRowPointMap.clear();
    	mTogetherColumnPointMap.clear();
    	
    	clearVisibleBreakpoints();
    	clearActualBreakpoints();

    	mDisplayBreakpoint = false;
    }

    public void clearVisibleBreakpoints(){
    	mVisibleBreakHereRowIndexSet.clear();
        mVisibleBreakHereColumnIndexSet.clear();

    	mVisibleTogetherRowSpanMap.clear();
        mVisibleTogetherColumnSpanMap.clear();
    }

    public void clearActualBreakpoints(){
    	mActualBreakHereRowIndexSet.clear();
    	mActualBreakHereColumnIndexSet.clear();

    	mActualTogetherRowSpanMap.clear();
    	mActualTogetherColumnSpanMap.clear();
    }

    /**
     * Rebuilds the visible break and keep-together data from the tree-order data for the current
     * layer. When no layer is current, the last layer is selected first.
     */
    public void convertActual2Visible(){
    	clearVisibleBreakpoints();

    	TableLayer currLayer  = mLightPivotTable.getCurrentLayer();
		if (currLayer == null) {
			int layerCount = mLightPivotTable.getLayerCount();
			if (layerCount > 0) {
				mLightPivotTable.setCurrentLayerIndex(layerCount-1);
			}
			currLayer = mLightPivotTable.getCurrentLayer();
			// With still no layer, the visible collections stay empty, because they were cleared
			// above.
			if (currLayer == null)
				return;
		}

        long rHeadingHandle = currLayer.getRowHeadingHandle();
        long cHeadingHandle = currLayer.getColumnHeadingHandle();
        /*******************convert actual (tree order) breakpoints into visible break points********************/
        for (Integer actualBreakpoint : this.getActualBreakpointIndexSet(true)){
           // Results of -1 or more are kept, so only values below -1 are dropped.
           int visibleBreakpoint = DisplayHeadings.RowHeadingGetVisibleRowNumber(rHeadingHandle, actualBreakpoint, true);
           if (visibleBreakpoint >= -1)
        	   this.getVisibleBreakpointIndexSet(true).add(visibleBreakpoint);
        }
        for (Integer actualBreakpoint : this.getActualBreakpointIndexSet(false)){
           int visibleBreakpoint =DisplayHeadings.ColumnHeadingGetVisibleColumnNumber(cHeadingHandle, actualBreakpoint, true);
           if (visibleBreakpoint >= -1)
        	   this.getVisibleBreakpointIndexSet(false).add(visibleBreakpoint);
        }
        /*******************convert actual (tree order) together lines into visible together lines********************/
        for (int actualStart : this.getActualTogetherMap(true).keySet()){
           // Group start and end are mapped separately. For example, actual start 4 with span 3
           // ends at 6; if those map to visible rows 2 and 3, span 2 is stored under key 2.
           int actualGroupSpan = (Integer)this.getActualTogetherMap(true).get(actualStart);
           int visibleStart = DisplayHeadings.RowHeadingGetVisibleRowNumber(rHeadingHandle, actualStart, false);
           int visibleEnd = DisplayHeadings.RowHeadingGetVisibleRowNumber(rHeadingHandle, (actualStart + actualGroupSpan -1), true);
           int visibleSpan = visibleEnd - visibleStart + 1;
           // The span is kept at least 1, even when the visible end falls before the start.
           this.getVisibleTogetherMap(true).put(visibleStart, visibleSpan > 1 ? visibleSpan : 1);
        }
        for (int actualStart : this.getActualTogetherMap(false).keySet()){
           int actualGroupSpan = (Integer)this.getActualTogetherMap(false).get(actualStart);
           int visibleStart = DisplayHeadings.ColumnHeadingGetVisibleColumnNumber(cHeadingHandle, actualStart, false);
           int visibleEnd = DisplayHeadings.ColumnHeadingGetVisibleColumnNumber(cHeadingHandle, (actualStart + actualGroupSpan -1), true);
           int visibleSpan = visibleEnd - visibleStart + 1;
           this.getVisibleTogetherMap(false).put(visibleStart, visibleSpan > 1 ? visibleSpan : 1);
        }
    }
    
    public Map<String, String> getPivotCachedStatus() {
    	return mDimCatMap;
    }
    
    /**
     * Synchronized, like destroy(), so the flag is read consistently with teardown.
     */
    public synchronized boolean isDestroyed() {
    	if(mIsDestroyed)
    		ComponentState.trace1("LightTableItem isDestroyed", 15);
    	
    	return mIsDestroyed;
    }
    
    public synchronized boolean isOutofMemory() {
    	if(mIsOutofMemory)
    		ComponentState.trace1("LightTableItem isOutofMemory", 15);
    	
    	return mIsOutofMemory;
    }
	    
    public void relayoutDisplay() {
    	updateDisplay(true);
    }
    
    /**
     * Hidden items post nothing. The Runnable re-checks the UI agent and mIsDestroyed because the
     * item can be destroyed between posting and running on the event thread.
     */
    protected void updateDisplay(final boolean relayout) {
		if (!getVisible())
			return;
		
        SwingUtilities.invokeLater(new Runnable() {
        	@Override
			public void run() {

        		if(getUIAgent() != null && !mIsDestroyed) {
	        		if (relayout)
		        		getUIAgent().refreshLayout();
	        		getUIAgent().refreshDisplay();
	        		
		    		String tableTitle = null == mLightPivotTable ? "" : mLightPivotTable.getTableTitle();
		    			ComponentState.trace1("LightTableItem table completed building: "+tableTitle, 15);
        		}
        	}
        });
    }
    
    /**
     * Lowercase type names, used for the type attribute in createXMLElement.
     */
    protected String getTableTypeString() {
		return mTableType==OutputItemType.NOTE ? "note" :
		        	mTableType==OutputItemType.WARNING ? "warning" :
		        	"table";
	}

	// Used to save breakpointsData when serializing a LightTable
    protected byte[] parseBreakpointsData(){
		int breakHereRowsCount = mActualBreakHereRowIndexSet.size();
		int breakHereColsCount = mActualBreakHereColumnIndexSet.size();
		int togetherRowsCount = mActualTogetherRowSpanMap.size();
		int togetherColsCount = mActualTogetherColumnSpanMap.size();
		int fixedRowsCount = mTogetherRowPointMap.size();
		int fixedColsCount = mTogetherColumnPointMap.size();

		int sizeInBytes = // count in ints
			6 + 
			breakHereRowsCount +
			breakHereColsCount +
			2 * (togetherRowsCount + togetherColsCount) +
			3 * (fixedRowsCount + fixedColsCount);

		// Integer.SIZE / 8 is 4 bytes per int, so the example above allocates 40 bytes.
		ByteBuffer byteBuffer = ByteBuffer.allocate(Integer.SIZE / 8 * sizeInBytes);
		byteBuffer.putInt(breakHereRowsCount);
		byteBuffer.putInt(breakHereColsCount);
		byteBuffer.putInt(togetherRowsCount);
		byteBuffer.putInt(togetherColsCount);
		byteBuffer.putInt(fixedRowsCount);
		byteBuffer.putInt(fixedColsCount);

		for (Integer i : mActualBreakHereRowIndexSet){
			byteBuffer.putInt(i.intValue());
		}
		for (Integer i : mActualBreakHereColumnIndexSet){
			byteBuffer.putInt(i.intValue());
		}
		for (Map.Entry<Integer, Integer> entry : mActualTogetherRowSpanMap.entrySet()){
			byteBuffer.putInt(entry.getKey().intValue());
			byteBuffer.putInt(entry.getValue().intValue());
		}
		for (Map.Entry<Integer, Integer> entry : mActualTogetherColumnSpanMap.entrySet()){
			byteBuffer.putInt(entry.getKey().intValue());
			byteBuffer.putInt(entry.getValue().intValue());
		}
		for (Map.Entry<Integer, Point> entry : mTogetherRowPointMap.entrySet()){
			byteBuffer.putInt(entry.getKey().intValue());
			Point point = entry.getValue();
			byteBuffer.putInt(point.x);
			byteBuffer.putInt(point.y);
		}
		for (Map.Entry<Integer, Point> entry : mTogetherColumnPointMap.entrySet()){
			byteBuffer.putInt(entry.getKey().intValue());
			Point point = entry.getValue();
			byteBuffer.putInt(point.x);
			byteBuffer.putInt(point.y);
		}
		return byteBuffer.array();
	}

	// Used to restore breakpointsData when deserializing a LightTable
	protected void restoreBreakpointsData(byte[] data){
		// Null data leaves every collection untouched and skips the visible rebuild.
		if (data == null)
			return;

		ByteBuffer byteBuffer = ByteBuffer.wrap(data);

		// Values are read in exactly the order parseBreakpointsData wrote them, with the six
		// counts first.
		int breakHereRowsCount = byteBuffer.getInt();
		int breakHereColsCount = byteBuffer.getInt();
		int togetherRowsCount = byteBuffer.getInt();
		int togetherColsCount = byteBuffer.getInt();
		int fixedRowsCount = byteBuffer.getInt();
		int fixedColsCount = byteBuffer.getInt();

		for (int i = 0; i < breakHereRowsCount; i++){
			mActualBreakHereRowIndexSet.add(byteBuffer.getInt());
		}
		for (int i = 0; i < breakHereColsCount; i++){
			mActualBreakHereColumnIndexSet.add(byteBuffer.getInt());
		}
		for (int i = 0; i < togetherRowsCount; i++){
			mActualTogetherRowSpanMap.put(byteBuffer.getInt(), byteBuffer.getInt());
		}
		for (int i = 0; i < togetherColsCount; i++){
			mActualTogetherColumnSpanMap.put(byteBuffer.getInt(), byteBuffer.getInt());
		}
		for (int i = 0; i < fixedRowsCount; i++){
			mTogetherRowPointMap.put(byteBuffer.getInt(), new Point(byteBuffer.getInt(), byteBuffer.getInt()));
		}
		for (int i = 0; i < fixedColsCount; i++){
			mTogetherColumnPointMap.put(byteBuffer.getInt(), new Point(byteBuffer.getInt(), byteBuffer.getInt()));
		}

		// Needs mLightPivotTable, which deserialize creates before calling here.
		convertActual2Visible();
	}

	/**
	 * Replaces only the reference; the handle and id are not changed.
	 */
	public void setLightTable(LightPivotTable lightTable) {
		if (null != lightTable) {
			ComponentState.trace1("LightTableItem setLightTable: "+lightTable.getTableTitle(), 15);
		}
		mLightPivotTable = lightTable;
	}

	protected LightPivotTable createLightPivotTable() { 
		
		// Preferences are read on each creation. The significance flag is true when the preference
		// equals the first entry of the option value array.
		boolean significanceLessThan = 
		 PrefsMgr.getPrefsMgr().getOptionsPrefsValue("tables", 
			 "display_sig_lessthan", 
			 PrefDefaults.DEF_TABLE_SHOW_SIG_LESSTHAN).
			 equalsIgnoreCase(
			 IOptionConstants.TABLES_DISPLAY_SIG_LESSTHAN_VALUES[0]);
		
		boolean showFootnotes = 
			PrefsMgr.getPrefsMgr().getOptionsPrefsValue("tables", 
			"show_footnotes", 
			"true").
			equalsIgnoreCase("true");
			
		// The font context has no transform, with antialiasing on and fractional metrics off.
		return new LightPivotTable(mTableId, 
			mTableHandle, 
			new FontRenderContext(null, true, false),
			PivotTableImpl.getInstance(), 
			CellTextImpl.getInstance(), 
			DisplayHeadingsImpl.getInstance(),
			significanceLessThan, 
		    showFootnotes); }
	
	protected synchronized LightPivotTable createTableObject(final boolean updateOnCreate) {

		// A destroyed or out-of-memory item gets null, and the lazy getters then keep returning
		// null.
		if (mIsDestroyed || mIsOutofMemory)
			return null;

		try {
			// Assigned before applyTableLook because that method calls into mLightPivotTable.
			mLightPivotTable = createLightPivotTable();
			applyTableLook(mDisplayedTableProperties);

			// The stored layer index is clamped into range. For example, 5 with 3 layers becomes
			// 2, and with 0 layers it becomes -1 and then 0.
			int layerIndex = PivotTable.GetLayerLoc(mLightPivotTable.getTableHandle());
			if (layerIndex>=mLightPivotTable.getLayerCount())
				layerIndex = mLightPivotTable.getLayerCount()-1;
			if (layerIndex<0)
				layerIndex=0;
			mLightPivotTable.setCurrentLayerIndex(layerIndex);

			Dimension tableSize = mLightPivotTable.getTableSize();
			int boxLabelsWidth = mLightPivotTable.getTableMeasurer().getLayerLabelWidth();
			this.setWidth(Math.max(tableSize.width, boxLabelsWidth));
			this.setHeight(tableSize.height);
		
			ComponentState.trace1("LightTableItem created: "+mLightPivotTable.getTableTitle(), 15);
		}
		catch(OutOfMemoryError err){
			// The flag blocks later attempts. The partly built table is destroyed, the reference
			// cleared, and null is returned.
			mIsOutofMemory = true;
			if (mLightPivotTable != null)
				mLightPivotTable.destroy();
        	mLightPivotTable = null;
            ComponentState.trace1("LightTableItem OutOfMemoryError", 15);
			System.gc();
		}
		// The summary comes from the native table through this item's handle, and is skipped when
		// creation failed.
		if (mLightPivotTable != null)
			mLightPivotTable.setTableSummary(PivotTable.GetTableSummary(this.getTableHandle()));
		if(updateOnCreate)
			updateDisplay(false);
	
		return mLightPivotTable;
	}

}
