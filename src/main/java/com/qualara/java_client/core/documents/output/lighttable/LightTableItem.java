/*
 * Wraps one pivot-table output item around a native table handle, building a LightPivotTable from
 * that handle on demand, applying a table look and sizing the item from the measured table. The
 * table is drawn either whole by render() or as square tiles: renderTile paints large sub-tiles
 * (the first on the calling thread, the rest on a shared pool) and cuts them into a cache that is
 * read later. Persistence goes through PivotTable.Serialize/DeSerialize, with a length prefix on
 * the IDataStream and the break-here and keep-together markers packed into the table's extension
 * bytes. Those markers are kept as "actual" indices, which are stored, and as "visible" indices
 * derived from the current layer's headings. The native side calls tableComplete, which either
 * waits for a UI agent (when curated help applies) or refreshes the display directly. Many methods
 * lock on the item, and the destroyed flag stops later table creation, display refreshes and
 * queued tile work.
 */
package com.qualara.java_client.core.documents.output.lighttable;

import com.ibm.json.java.JSONObject;
import com.qualara.bagpipe.factory.LightTableListener;
import com.ibm.statistics.lighttable.renderer.ConcurrentRenderer;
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
import com.qualara.java_client.core.curatedhelp.v2.CuratedHelpSingleton;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpOutputModel;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.ISpssExportable;
import com.qualara.shared.export.table_export.LightTableTextExporter;
import com.qualara.shared.export.table_look.SysDefaultTableProperties;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.res.UIToolResUtil;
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
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.prefs.Preferences;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *
 * LightTableItem creates the Java lightweight pivot table instance.
 */
public class LightTableItem extends OutputItem implements LightTableListener {
	/**
	 * Chooses the display name, the lowercase type string and the data-file suffix; any type other
	 * than NOTE or WARNING is treated as a table in each of those places.
	 */
	private OutputItemType mTableType;

	/**
	 * Null until built from mTableHandle, and reset to null by destroy() or after an out-of-memory
	 * failure; the getters rebuild it lazily when a handle is present.
	 */
	protected LightPivotTable mLightPivotTable;
	/**
	 * Passed to every new LightPivotTable and attached to the native table after deserializing;
	 * its last four hex digits tag the client event log entries.
	 */
	protected long mTableId;
	/**
	 * Zero means no native table exists, and several methods test for it before building a
	 * wrapper.
	 */
	protected long mTableHandle; // This changes each time the table is renewed
	/**
	 * This object is never replaced, only filled via cloneValues, so a reference returned by
	 * getDisplayedTableProperties sees every later change.
	 */
	protected TableProperties mDisplayedTableProperties;

	/***
	 * Data highlighted rectangles
	 */
	private ArrayList<ArrayList<Rectangle2D>> mSelectedCells;
	
	/***
	 * Indicates if it's a valid table. 
	 */
	private boolean mIsValidTable = true;

	// for multiple layers
	private Set<Integer> mVisibleBreakHereRowIndexSet;
	private Set<Integer> mVisibleBreakHereColumnIndexSet;
	/**
	 * Visible keep-together spans, keyed by start index with the span length as value; the TreeMap
	 * keeps starts in ascending order.
	 */
	private Map<Integer, Integer> mVisibleTogetherRowSpanMap;
	private Map<Integer, Integer> mVisibleTogetherColumnSpanMap;
	/**
	 * Per-key points for keep-together groups; unlike the index sets these are cleared only by
	 * clearBreakHereKeepTogether, and they are stored with the actual data.
	 */
	private Map<Integer, Point> mTogetherRowPointMap;
	private Map<Integer, Point> mTogetherColumnPointMap;
	/**
	 * Changed only through setDisplayBreakpoint and reset to false by clearBreakHereKeepTogether.
	 */
	private boolean mDisplayBreakpoint;
	// multiple layers end

	// for multiple layers
	private Set<Integer> mActualBreakHereRowIndexSet;
	private Set<Integer> mActualBreakHereColumnIndexSet;
	/**
	 * Actual keep-together spans, keyed by start index; because this is a TreeMap they are written
	 * to the extension bytes in key order.
	 */
	private Map<Integer, Integer> mActualTogetherRowSpanMap;
	private Map<Integer, Integer> mActualTogetherColumnSpanMap;
	/**
	 * Insertion-ordered map handed out as-is by getPivotCachedStatus; nothing in this class writes
	 * to it.
	 */
	private Map<String, String> mDimCatMap = new LinkedHashMap<String, String>();
	// multiple layers end
	
	private volatile boolean mIsDestroyed = false;
	/**
	 * Set only when createTableObject catches OutOfMemoryError and never cleared in this class, so
	 * from then on createTableObject returns null.
	 */
	private volatile boolean mIsOutofMemory = false;

	/**
	 * -1 means no highlighted row; the value is copied into each renderer at the moment it is
	 * created.
	 */
	private int mHighlightedRow = -1;

	// Tiles are rendered at a set tile width. Larger sub-tiles are rendered (the first on the
	// calling thread, the rest on a thread pool) and cut into tiles that are cached until fetched.
	private int mCurrentSquareTileWidth = 0;
	/**
	 * Indexed [tile column][tile row]; renderTiles fills entries and getTileFromCache empties them
	 * as they are read.
	 */
	private TileImageCache[][] mTileCache = null;
	/**
	 * One flag per sub-tile, set true when a render of that sub-tile is claimed so it is not
	 * scheduled twice for the same cache.
	 */
	private Boolean[][] mSubTileRenderedCheckers = null;
	/**
	 * Static, so one pool is shared by every item; it is created on the first tile render with
	 * five threads.
	 */
	private static ExecutorService mService = null; 

	static String copyright() {
		return "\n\n(C) Copyright IBM Corp. 1989, 2013.\n\n";
	}

	/**
	 * The break-here sets are HashSets with no order, while the span maps are TreeMaps; all of
	 * them start empty and the wrapper stays null until a handle arrives.
	 */
	public LightTableItem(OutputItemType aType) {
		ComponentState.trace1("LightTableItem creating " + aType, ComponentState.TRACE_GENERAL);
		
		mTableType = aType;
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
	 * Builds the wrapper with an immediate display refresh when a handle exists; any Exception
	 * thrown during creation is traced and dropped, so the result may still be null.
	 */
	public synchronized LightPivotTable getLightPivotTable() {
		// Assumption is that the table exists in the PT Module
		try {
			if (mLightPivotTable == null && mTableHandle != 0) {
				mLightPivotTable = createTableObject(true);
			}
		}
		/*
		 * process error at startup finding help file
		 */
		catch (Exception e) {
			ComponentState.trace1("--> Curated Help File error " + e.getMessage(), 536870912);	
		}
		return mLightPivotTable;
	}

	/**
	 * Lets the caller decide whether creation refreshes the display; unlike the no-argument form,
	 * exceptions from creation reach the caller.
	 */
	public synchronized LightPivotTable getLightPivotTable(boolean immediately){
		if (mLightPivotTable == null && mTableHandle != 0) {
			mLightPivotTable = createTableObject(immediately);
		}
		return mLightPivotTable;
	}

	/**
	 * Copies values into the existing properties object instead of keeping the caller's instance.
	 */
	public void setDisplayedTableProperties(TableProperties configs) {
		mDisplayedTableProperties.cloneValues(configs);
	}

	/*
	 *
	 * @return The TableProperties that have been currently set on mLightTable
	 * through the user's choice of table look.
	 */
	public TableProperties getDisplayedTableProperties() {
		return mDisplayedTableProperties;
	}

	@Override
	public String getItemTypeString() {
		// Any type other than NOTE or WARNING reports "Table".
		if(mTableType == OutputItemType.NOTE){
			return "Notes";	
		}
		if(mTableType == OutputItemType.WARNING){
			return "Warning";
		}
		return "Table";
	}

	@Override
	public OutputItemType getType() {
		return mTableType;
	}

	@Override
	public synchronized void destroy() {
		// The title is read first because the wrapper is nulled further down.
		final String tableTitle = null == mLightPivotTable ? "" : mLightPivotTable.getTableTitle();
		ComponentState.trace1("LightTableItem destroy: "+tableTitle, ComponentState.TRACE_GENERAL);		
		
		// The flag is raised before anything is torn down so that queued tile tasks and
		// updateDisplay stop acting on this item.
		mIsDestroyed = true;
		super.destroy();
		if(mLightPivotTable!=null){
			mLightPivotTable.destroy();
		}
		mLightPivotTable = null;

		clearTileCache();
	}

	public void transpose() {
		// getLightPivotTable may build the wrapper here, with a display refresh.
		LightPivotTable pt = getLightPivotTable();
		// Both dimension lists are read before any pivot, so the loops work from the table's
		// layout as it was at the start.
		long[] rowDims = PivotTable.GetRowDimensions(pt.getTableHandle());
		long[] colDims = PivotTable.GetColumnDimensions(pt.getTableHandle());
		if (rowDims != null) {
			// Row dimensions are moved from the highest index down to zero.
			for (int i = rowDims.length - 1; i >= 0; i--) {
				PivotTable.Pivot(pt.getTableHandle(), 2, i, 1, 0);
			}
		}
		// The column pass runs only when row dimensions were found, because each column index is
		// passed offset by the number of row dimensions.
		if (colDims != null && rowDims != null) {
			for (int i = colDims.length - 1; i >= 0; i--) {
				PivotTable.Pivot(pt.getTableHandle(), 1, i + rowDims.length, 2, 0);
			}
		}
	}

	@Override
	public ISpssExportable.ExportItemType getExportItemType() {
		return ISpssExportable.ExportItemType.eLtTable;
	}

	@Override
	public LightPivotTable getExportSource() {
		// Unlike getLightPivotTable this does not test mTableHandle and builds the wrapper without
		// a display refresh.
		if (mLightPivotTable == null) {
			mLightPivotTable = createTableObject(false);
		}
		return mLightPivotTable;
	}

	@Override
	public ArrayList<ArrayList<Rectangle2D>> getSelectedCells() {
		// Returns the list as stored, which is null until setSelectedCells has been called.
		return mSelectedCells;
	}

	public void setSelectedCells(ArrayList<ArrayList<Rectangle2D>> selectedCellsList) {
		this.mSelectedCells = selectedCellsList;
	}

	@Override
	public boolean isExportAllLayers() {
		// False whenever no wrapper has been built, whatever the print settings would say.
		return mLightPivotTable != null && mLightPivotTable.getPrintSettings().isPrintAllLayers();
	}

	@Override
	public boolean isExportAllLayersOnSeparatePages() {
		// Only a value whose text is "true" in any letter case counts; an absent property yields
		// false.
		Object printEachLayerOnSeparatePage = getDisplayedTableProperties().getPrintProperties().get("printEachLayerOnSeparatePage");
		return printEachLayerOnSeparatePage != null && printEachLayerOnSeparatePage.toString().equalsIgnoreCase("true");
	}

	public void setTableSummary(String summary) {
		// The wrapper must already exist here; this method does not build it.
		mLightPivotTable.setTableSummary(summary);
	}
	
	/**
	 * Logs completion, makes sure the wrapper exists and is shown, and then, under the STATISTICS
	 * application type with an output-language locale, asks curated help for guidance on this
	 * table and inserts it as a text item into the designated document.
	 */
	public void completeTableConstruction() {
		// Keeps only the last four hex digits for the log, e.g. an id of 0x1a2b3c4d gives "3c4d",
		// while 0x12 stays "12".
		String hexString = Long.toHexString(mTableId);
		if (hexString.length() > 4) {
			hexString = hexString.substring(hexString.length() - 4);
		}		
		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile(
				"table complete", getProcedureName() + "(" + hexString + ") " + mSubType);		

		// Builds the wrapper if needed (this refreshes the display) before the explicit refresh
		// below.
		getLightPivotTable();
		updateDisplay(false);
		try {
			// Every prerequisite is checked up front, so curated help is skipped quietly when the
			// wrapper, locale or document manager is missing.
			if (CommonState.AppType.STATISTICS == CommonState.getApplicationType() && null != mLightPivotTable && UIToolResUtil.getOLangLocale() !=null && UIToolResUtil.getOLangLocale().toString() != null && !StringUtils.isEmpty(UIToolResUtil.getOLangLocale().toString()) && null != HierarchyDocumentManager.getManager()) {
				String oLangLocale = UIToolResUtil.getOLangLocale().toString();
				CuratedHelpSingleton curatedHelpSingleton = CuratedHelpSingleton.getInstance();
				if (null != curatedHelpSingleton) {
					CuratedHelpOutputModel curatedHelpOutputModel = curatedHelpSingleton.analysisCuratedHelpTable(getProcedureName(), getSubType(), mLightPivotTable, true);
					if (null != curatedHelpOutputModel) {
						TextItem textItem = new TextItem();
						textItem.setCuratedHelp(true);
						textItem.setProcedureName(getProcedureName());
						textItem.setSubType(getSubType());
						Locale currentLocale = CoreResUtil.getLocale();
						// The locale is switched to the output-language locale only long enough to
						// fetch the label text, then put back.
						CoreResUtil.setLocale(UIToolResUtil.getOLangLocale());
						textItem.setDescription(CoreResUtil.getString("CURATED_HELP"));
						CoreResUtil.setLocale(currentLocale);
						textItem.setContents(curatedHelpOutputModel.getCuratedHelpOutput());
						textItem.setOLangLocale(oLangLocale);
						IHierarchyDocument doc = HierarchyDocumentManager.getManager().getDesignatedDocument();
						if (null != doc) {
							// The help text is inserted relative to this table item in whatever
							// document the manager currently designates.
							doc.insertItem(textItem, this);
						}
					}
				}	
			}
		} catch (Exception e) {
			// Failures are printed and ignored, so a curated-help problem never prevents the table
			// from being completed.
			e.printStackTrace();
		}
	}
	
	@Override
	public void tableComplete(long tableId, long tableHandle, boolean fromOmsEngine) {
		ComponentState.trace1("LightTableItem tableComplete for " + this.getProcedureName(), ComponentState.TRACE_GENERAL);
		
		boolean isCuratedHelpConfigured = false;
		this.mTableHandle = tableHandle;
		mTableId = tableId; // This changes each time this function is hit
		
        // Curated help is considered only with an output-language locale under the STATISTICS
        // application type; in every other case the plain path further down runs.
        if (UIToolResUtil.getOLangLocale() !=null && UIToolResUtil.getOLangLocale().toString() != null && CommonState.AppType.STATISTICS == CommonState.getApplicationType()) {
        	boolean enableCuratedHelp = true;
        	
    		if (null != PrefsMgr.getPrefsMgr() && null != PrefsMgr.getPrefsMgr().getUIUserPrefs() && null != PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options")) {
    			Preferences rootnode = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
    			if (null != rootnode.node("output_labels")) {
    				Preferences rootOutputLabelsNode = rootnode.node("output_labels");
    				if (null != rootOutputLabelsNode) {
    					// A missing preference counts as "Yes", so curated help stays enabled
    					// unless the user turned it off.
    					enableCuratedHelp = ("Yes".equalsIgnoreCase(rootOutputLabelsNode.get("show_curated_help_pivot_table", "Yes")));
    				}
    			}
    		}
    		
    		if (enableCuratedHelp == true) {
	    		CuratedHelpSingleton curatedHelpSingleton = CuratedHelpSingleton.getInstance();
				if (null != curatedHelpSingleton && curatedHelpSingleton.hasCuratedHelpConfigured(this.getProcedureName(), this.getSubType())) {
					isCuratedHelpConfigured = true;
				}
    		}
    		
    		// With curated help, the UI agent completes the construction once it is available
    		if (isCuratedHelpConfigured) {
	    		// Polls every 100 ms for up to 10 seconds for the UI agent to appear; an interrupt
	    		// ends the wait early.
	    		final long MAX_WAIT_UI_AGENT = 10 * 1000;
	    		final long start = System.currentTimeMillis();
	    		final long end = start + MAX_WAIT_UI_AGENT;
	    		
	    		long now = start;
	    		try {
					while(this.getUIAgent() == null && end - now > 0)
					{
						Thread.sleep(100);
						now = System.currentTimeMillis();
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
	    		// If no agent turned up in time the call is only traced, and neither this branch
	    		// nor the plain branch below refreshes the display.
	    		if (this.getUIAgent() != null)
	    		{
	    			this.getUIAgent().completeConstruction();
	    		}
	    		else
	    			ComponentState.trace1("UI Agent is null and can not complete table construction " + this.getProcedureName(), ComponentState.TRACE_GENERAL);
    		}
        }
        
		// The plain path logs the event and refreshes the display but does not build the wrapper
		// itself.
		if (!isCuratedHelpConfigured) {
			ComponentState.trace1("Running on oms export mode or no curated help configured and complete table construction " + this.getProcedureName(), ComponentState.TRACE_GENERAL);

			String hexString = Long.toHexString(mTableId);
			if (hexString.length() > 4) {
				hexString = hexString.substring(hexString.length() - 4);
			}		
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile(
					"table complete", getProcedureName() + "(" + hexString + ") " + mSubType);		

			updateDisplay(false);	
		}
	}

	/**
	 * 
	 * @param tableLookToApply
	 *            The TableProperties that have been conferred by selecting a table
	 *            look
	 */
	public void applyTableLook(TableProperties tableLookToApply) {
		// Table-look customization is applied only when the application is not the React UI.
		boolean applyCustomization = !VersionInfo.IsApplicationReactUI();	
		if (tableLookToApply == null) {
			tableLookToApply = new TableProperties();
		}
		// When the given properties are empty the system defaults from the configured table-look
		// directory are copied into that same object; since createTableObject passes
		// mDisplayedTableProperties, the first build fills it with the defaults.
		if (tableLookToApply.isEmpty()) {
	         // user hasn't selected one, so apply the default table look.
			tableLookToApply.cloneValues(
	            SysDefaultTableProperties.getSysDefaultTableProperties(
						PrefsMgr.getPrefsMgr().getUIUserPrefs()
							.node("options")
							.node("tables").get("table_look_directory",
						   SysDefaultTableProperties.TABLELOOK_DEFAULT_PATH)));
		}
		mLightPivotTable.applyTableLook(tableLookToApply, false, false, applyCustomization);
		ComponentState.trace1("LightTableItem applied table look " + tableLookToApply.getTableLookName(), ComponentState.TRACE_GENERAL);
	}

	/**
	 * Produces the native byte form of the table, or an empty array when there is nothing to store
	 * or storing failed; serialize(IDataStream) treats an empty result for an existing table as
	 * failure.
	 */
	public byte[] serialize() {
		try {
			if (mLightPivotTable == null) {
				if (mTableHandle == 0) {
					return new byte[0];
				} else {
					mLightPivotTable = createTableObject(false);
				}
			}

			// Breakpoint data and settings are pushed into the wrapper before the native call so
			// that both end up inside the serialized bytes.
			mLightPivotTable.setExtenstionData(parseBreakpointsData());
			mLightPivotTable.flushSettings();

			byte[] ret = PivotTable.Serialize(mLightPivotTable.getTableHandle());
			ComponentState.trace1("LightTableItem serialized table " + mLightPivotTable.getTableTitle() + " to " + ret.length + " bytes", ComponentState.TRACE_GENERAL);
			
			return ret;
		} catch (Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			return new byte[0];
		} catch (OutOfMemoryError e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);

			ComponentState.trace1("LightTableItem out of memory error "+e.getMessage(), ComponentState.TRACE_GENERAL);

			// After running out of memory the wrapper is dropped and a collection requested; a
			// later getter can try to rebuild it.
			mLightPivotTable = null;
			System.gc();
			return new byte[0];
		}
	}

	/*
	 * These calls are made by using the table handle. This is changed through the
	 * various system calls made by SPSS
	 */
	public long deserialize(byte[] inStr) {
		// Returns the new native handle, or 0 when the input is empty or the native call yields no
		// table; both of those cases mark the item invalid.
		long ph = 0;

		if (inStr == null || inStr.length == 0) {
			mIsValidTable = false;
		  return ph;			
		}

		try {
			ph = PivotTable.DeSerialize(inStr);
			mTableHandle = ph;
			if (ph == 0) mIsValidTable = false;
			

			if (ph != 0) {
				// Built with createLightPivotTable directly, so no table look is applied and no
				// layer is selected, unlike createTableObject.
				mLightPivotTable = createLightPivotTable();

				// Attaches the id chosen beforehand, which serialize(IDataStream) sets to a fresh
				// random value just before calling this.
				PivotTable.SetTableId(ph, mTableId);

				mLightPivotTable.restoreSettings();
				byte[] data = mLightPivotTable.getExtenstionData();
				// Must follow restoreSettings and the creation of the wrapper, because it reads
				// the extension bytes and converts breakpoints against the current layer.
				restoreBreakpointsData(data);

				mLightPivotTable.measureTable();
				Dimension size = mLightPivotTable.getTableSize();
				int w = mLightPivotTable.getTableMeasurer().getLayerLabelWidth();
				
				// The item is as wide as the larger of the table width and the layer label width,
				// e.g. a 300 px table with a 420 px layer label gives 420.
				setWidth(Math.max(size.width, w));
				setHeight(size.height);

				mTableHandle = ph;

				// Check for a special case in deserialize
				if ((mLightPivotTable.getTableSummary() != null) && (mLightPivotTable.getTableSummary().equalsIgnoreCase("ROWSBREAK"))) {
					// A stored summary of "ROWSBREAK" in any letter case is cleared, and other
					// summaries are kept.
					mLightPivotTable.setTableSummary("");
				}

				updateDisplay(false);
				ComponentState.trace1("LightTableItem deserialized: " + mLightPivotTable.getTableTitle(), ComponentState.TRACE_GENERAL);

			}
		}
		catch (Exception e) {
			// Exceptions are only logged, so a nonzero handle can be returned even when a later
			// step failed.
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}

		return ph;
	}


	/*
	 * For the case that a table is deserialized but is invalid
	 * in which case the saved file should not contain it.
	 */
	public boolean isValidTable() {
		// Only deserialize marks a table invalid; tables built from tableComplete stay valid.
		if (mIsValidTable == false) {
			final String tableTitle = null == mLightPivotTable ? "" : mLightPivotTable.getTableTitle();
			
			ComponentState.trace1("LightTableItem " + tableTitle+" is not valid table", ComponentState.TRACE_GENERAL);
		}
		
		return mIsValidTable;
	}
	

	@Override
	public String getAutoScriptName() {
		return super.getAutoScriptName();
	}

	/*
	 * Set the isComplete status on the item
	 * 
	 * @return true if the table component is complete. false otherwise.
	 */
	@Override
	public boolean isComplete() {
		// Visible items need the built wrapper, while hidden ones need only a native handle; e.g.
		// a hidden item with a nonzero handle and no wrapper counts as complete.
		boolean isComplete = (getVisible() && mLightPivotTable != null) || (!getVisible() && mTableHandle != 0);
		
		if(!isComplete){
			String title = null==mLightPivotTable ? "" : mLightPivotTable.getTableTitle();
			ComponentState.trace1("LightTableItem is NOT complete: " + title, ComponentState.TRACE_GENERAL);
		}
		
		return isComplete;
	}
	

	@Override
	public ByteBuffer getCompressedXML() {
		return super.getCompressedXML();
	}

	@Override
	public void setCompressedXML(ByteBuffer inCompressedXML) {
		super.setCompressedXML(inCompressedXML);
	}

	@Override
	public void replaceCompressedXML(byte[] pValue) {
		super.replaceCompressedXML(pValue);
	}

	/**
	 * Returns the PNG-ready bytes of one square tile, or null when there is no table, the position
	 * lies outside the tile grid, the tile's sub-tile has not finished rendering on the pool, or
	 * the tile was already read.
	 */
	public byte[] renderTile(int xPos, int yPos, int inTileWidth) {
		//Loading a table but filtered/filtered out
		if (getLightPivotTable() == null)
			return null;

		Dimension size = getLightPivotTable().getTableSize();
		// Integer division truncates, so the +1 adds room for the partial edge tile; e.g. a width
		// of 1000 with 256 px tiles gives 3 + 1 = 4 tile columns.
		int xMax = (int) Math.ceil(size.width / inTileWidth) + 1;
		int yMax = (int) Math.ceil(size.height / inTileWidth) + 1;
		
		if (xMax < xPos)
			return null;
		if (yMax < yPos)
			return null;

		// Sub-tiles are scheduled only when the cache is first built or the tile width changes;
		// every other call just reads the cache.
		if (mTileCache == null || inTileWidth != mCurrentSquareTileWidth)
		{
				final int RENDERING_TILE_GRID_SIZE = 20;
				// Each sub-tile covers a 20 × 20 block of tiles, e.g. 256 px tiles give 5120 px
				// sub-tiles, so a 1000 px wide table needs 0 + 1 = 1 sub-tile column.
				final int RENDERING_SQUARE_SUBTILE_WIDTH = inTileWidth * RENDERING_TILE_GRID_SIZE;
		    
				int xSubMax = (int) Math.ceil(size.width / RENDERING_SQUARE_SUBTILE_WIDTH) + 1;
				int ySubMax = (int) Math.ceil(size.height / RENDERING_SQUARE_SUBTILE_WIDTH) + 1;
				
			synchronized (this) {
			// Checked again under the lock so that two threads arriving together build the cache
			// only once.
			if (mTileCache == null || inTileWidth != mCurrentSquareTileWidth)
			{
				clearTileCache();
				mTileCache = new TileImageCache[xMax][yMax];
				InitSubTileCheckers(xSubMax, ySubMax);
				mCurrentSquareTileWidth = inTileWidth;
			}
			}
		
			// The first unclaimed sub-tile is painted on the calling thread, so at least one block
			// of tiles is ready when this call returns.
			boolean getCallingThreadToRenderTile = true;
			if (mService == null)
				mService = Executors.newFixedThreadPool(5);

			try {
				final ConcurrentRenderer renderer = new ConcurrentRenderer(mLightPivotTable);
				renderer.setHighlightRow(mHighlightedRow);
				for (int subX = 0; subX < xSubMax; subX++)
				{
					for (int subY = 0; subY < ySubMax; subY++)
					{
						// False means the sub-tile has not been claimed yet by any render.
						if (!mSubTileRenderedCheckers[subX][subY])
						{
							if (getCallingThreadToRenderTile)
							{
								renderTiles(renderer, inTileWidth, xMax, yMax, RENDERING_TILE_GRID_SIZE, RENDERING_SQUARE_SUBTILE_WIDTH, subX, subY);
								getCallingThreadToRenderTile = false;
							}
							else
							{
								// The remaining sub-tiles are rendered on the thread pool
								final int xSubTemp = subX;
								final int ySubTemp = subY;
								mService.execute(new Runnable() {
									@Override
									public void run() {
										renderTiles(renderer, inTileWidth, xMax, yMax, RENDERING_TILE_GRID_SIZE, RENDERING_SQUARE_SUBTILE_WIDTH, xSubTemp, ySubTemp);
									}
								});
							}
						}
					}
				}
			} catch (Exception e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			} 
		}

		// Reads whatever is cached for the position right now, without waiting for pooled tasks.
		byte[] tileImageBytes = getTileFromCache(mTileCache[xPos][yPos]);

		return tileImageBytes;
	}

	/**
	 * A null entry yields null, and a successful read uncaches the entry so each tile's bytes are
	 * handed out once.
	 */
	private byte[] getTileFromCache(TileImageCache inTileCache) {
		byte[] tempBytes = null;
		if (inTileCache != null){
			tempBytes = inTileCache.get();
		}
		
		if (tempBytes != null)
		{
			inTileCache.uncache();
		}
		
		return tempBytes;
	}

	/**
	 * Each column is nulled as well as the whole array, so a pooled task still holding the old
	 * array finds a null column and stops instead of filling a discarded cache.
	 */
	public void clearTileCache()
	{
		if (mTileCache == null) return;
		
		int nLength = mTileCache.length;
		for (int nX = 0; nX < nLength; nX++)
		{
			int mTileCacheYLength = mTileCache[nX].length;
			for (int nY = 0; nY < mTileCacheYLength; nY++)
			{
				if (mTileCache[nX][nY] != null)
				{
					mTileCache[nX][nY].uncache();
					mTileCache[nX][nY] = null;
				}				
			}
			mTileCache[nX] = null;
		}
		mTileCache = null;
	}
	
	/**
	 * The entries are set to false explicitly because a new Boolean array holds nulls and
	 * renderTile unboxes each entry.
	 */
	private void InitSubTileCheckers(int inSubXMax, int inSubYMax)
	{
		mSubTileRenderedCheckers = new Boolean[inSubXMax][inSubYMax];
		for (int nX = 0; nX < inSubXMax; nX++)
		{
			for (int nY = 0; nY < inSubYMax; nY++)
			{
				mSubTileRenderedCheckers[nX][nY] = false;
			}
		}
	}
	
	/**
	 * Claims the sub-tile and captures the current cache under the lock, then paints and cuts
	 * outside it so other threads are not blocked while drawing.
	 */
	private void renderTiles(ConcurrentRenderer renderer, int inTileWidth, int inXMax, int inYMax, int inTileGridSize, int inSubTileWidth, int inXSubTile, int inYSubTile)
	{
		final TileImageCache[][] cache;
		synchronized (this) {
			// Pooled tasks may still run after destroy(), or after the cache was rebuilt for
			// another tile width, so they do nothing then.
			if (mIsDestroyed || mTileCache == null || inTileWidth != mCurrentSquareTileWidth) return;
			cache = mTileCache;
			mSubTileRenderedCheckers[inXSubTile][inYSubTile] = true;
		}
    		
		final BufferedImage bi = new BufferedImage(inSubTileWidth, inSubTileWidth, BufferedImage.TYPE_4BYTE_ABGR);
		Graphics g = bi.createGraphics();
		g.setColor(Color.white);
		// Shifts drawing so the sub-tile's area lands at the image origin, e.g. sub-tile (1, 0) at
		// 5120 px translates by (-5120, 0).
		g.translate(-(inXSubTile * inSubTileWidth), -(inYSubTile * inSubTileWidth));
		renderer.render(g);
		g.dispose();

		final int nXStart = (inXSubTile) * inTileGridSize;
		final int nYStart = (inYSubTile) * inTileGridSize;
		// The end is clamped to the tile grid, e.g. with 4 tile columns sub-tile 0 fills columns 0
		// to 3 rather than 0 to 19.
		final int nXEnd = Math.min((inXSubTile + 1) * inTileGridSize, inXMax);
		final int nYEnd = Math.min((inYSubTile + 1) * inTileGridSize, inYMax);
		// Counts tiles within this sub-tile, giving pixel offsets inside the sub-tile image rather
		// than in the whole table.
		int nXProcess = 0;
		for (int nX = nXStart; nX < nXEnd; nX++)
		{
			final TileImageCache[] column = cache[nX];
			if (column == null) return; // the cache was cleared while rendering
			int nYProcess = 0;
			for (int nY = nYStart; nY < nYEnd; nY++)
			{
				BufferedImage bTemp = bi.getSubimage(nXProcess * inTileWidth, nYProcess * inTileWidth, inTileWidth, inTileWidth);
				column[nY] = new TileImageCache(bTemp);
				nYProcess++;
			}			
			nXProcess++;
		}
	}

	/**
	 * Paints the whole table into one image; a failure is logged and whatever image exists
	 * (possibly null) is returned.
	 */
	@Override
	public BufferedImage render() throws Exception{
		//Loading a table but filtered/filtered out
		if (getLightPivotTable() == null){
			return null;
		}

		BufferedImage lBufferedImg = null;
		Graphics2D g2d = null;
		/***
		 * The result of this function does not change unless the monitor resolution changes (such as changing from retina to non-retina display)
		 * 1   = 1x scale factor 
		 * 2   = 2x scale factor
		 * So now, this is good enough. If getting 3x monitor support, this is going to need to be extended
		 */
		int scaleFactor = 1;
		if(VersionInfo.IsApplicationReactUI()) {
			scaleFactor = getTableImageScale();
		}
		try {
			Dimension size = getLightPivotTable().getTableSize();
			// The image is enlarged by the scale factor, e.g. a 400 × 200 table at scale 2 gives
			// an 800 × 400 image.
			lBufferedImg = new BufferedImage(size.width * scaleFactor, size.height * scaleFactor, BufferedImage.TYPE_4BYTE_ABGR);
			g2d = lBufferedImg.createGraphics();
			SimpleRenderer renderer = new SimpleRenderer(mLightPivotTable);
			renderer.setHighlightRow(mHighlightedRow);
			
			if(VersionInfo.IsApplicationReactUI()){				
				// Scaling the graphics lets the renderer keep drawing in table units while filling
				// the enlarged image.
				g2d.scale(scaleFactor, scaleFactor);
				renderer.render(g2d, true);
			} else {
				renderer.render(g2d);
			}
			
			ComponentState.trace1("LightTableItem rendered: " + getLightPivotTable().getTableTitle(), ComponentState.TRACE_GENERAL);	

		} catch (Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		} finally {
			if (g2d != null) g2d.dispose();
		}
		return lBufferedImg;
	}
	
	/*** 
	 * Returns the screen scale factor, read reflectively from the default screen device.
	 * In headless mode a Mac is assumed to be 2x.
	 */
	public static int getTableImageScale() {

        // Stays 1 unless one of the cases below applies.
        int scaleFactor = 1;

        // Without a display there is no device to ask, so only the OS type is used.
        if (System.getProperty("java.awt.headless", "").equalsIgnoreCase("true")) {
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                scaleFactor = 2; 
	        }
	    } else {
	        GraphicsDevice device =
	GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
	
	        try {
	            // getDeclaredField throws instead of returning null when the device class has no
	            // "scale" field, and the catch below then leaves the factor at 1.
	            Field field = device.getClass().getDeclaredField("scale");
	
	            if (field != null) {
	                field.setAccessible(true);
	                Object scale = field.get(device);
	
	                // A field value that is not an Integer is ignored.
	                if (scale instanceof Integer) {
	                    scaleFactor = ((Integer)scale).intValue();
	                }
	            }

	        } catch (Exception ignore) {}
		}

		return scaleFactor;
	}
	

	@Override
	public boolean serialize(IDataStream pDS) {
		final String title = null==mLightPivotTable ? "" : mLightPivotTable.getTableTitle();
		
		ComponentState.trace1("LightTableItem serializing "+title, ComponentState.TRACE_GENERAL);
		
		if (!super.serialize(pDS)) return false;
		int buffLen = 0;
		if (pDS.isStoring()) {
			OutputDataStream writeDS = (OutputDataStream) pDS;
			// The length goes first, so the reader knows how many table bytes follow. A failed
			// serialize of an existing table returns false without writing.
			ByteBuffer buf = ByteBuffer.wrap(serialize());
			// An empty byte form with no table at all is still written, as a length of 0; on
			// reading, that length makes this method return false.
			if (buf.limit() == 0 && (mTableHandle != 0 || mLightPivotTable != null)) return false;
			buffLen = buf.limit();
			writeDS.process(buffLen);
			writeDS.process(buf.array());
		}
		else {
			InputDataStream readDS = (InputDataStream) pDS;
			buffLen = readDS.retrieveInt();
			if (buffLen <= 0) return false;
			// A fresh random id is given before deserializing so the restored native table is
			// tagged with it.
			mTableId = UUID.randomUUID().getMostSignificantBits();
			deserialize(readDS.retrieveBytes(buffLen));
		}
		// The compressed XML is cleared after either direction.
		setCompressedXML(null);
		return true;
	}

	public long getTableId() {
		return mTableId;
	}

	public void setTableId(long pTableId) {
		mTableId = pTableId;
	}

	public long getTableHandle() {
		return mTableHandle;
	}

	@Override
	public BufferedImage render(boolean includeImageContents) throws Exception {
		return render();
	}

	@Override
	public JSONObject createElementJSON() {
		JSONObject oMainJo = new JSONObject();
		JSONObject oTableJo = new JSONObject();
		oTableJo.put("type", getTableTypeString());
		oTableJo.put("label", getDescription());
		oTableJo.put("title", getTitleJson().get("title"));
		oTableJo.put("visible", getVisibilityJson().get("visible"));
		oTableJo.put("command_name", getCommandNameJson().get("command_name"));
		oTableJo.put("sub_type", getSubType());
		oTableJo.put("table_id", String.valueOf(mTableId));
		String dataPath = this.mFilePref;
		if(getType() == OutputItemType.NOTE){
			dataPath += "_lightNotesData.bin";	
		}else if(getType() == OutputItemType.WARNING){
			dataPath += "_lightWarningData.bin";	
		}else{
			dataPath += "_lightTableData.bin";	
		}
		oTableJo.put("data_path", dataPath);

		oMainJo.put("table", oTableJo);
		return oMainJo;
	}

	@Override
	public Element createXMLElement(Element pElemPar) {
		Document xmlDoc = pElemPar.getOwnerDocument();

		Element elemContainer = null;
		try {

			// Usual block items
			elemContainer = xmlDoc.createElement("container");
			// Visibility
			elemContainer.setAttribute("visibility", getVisible() ? "visible" : "hidden");
			// Alignment
			elemContainer.setAttribute("text-align", getAlignment().toString().toLowerCase());
			// Page break
			if (getPageBreak()) elemContainer.setAttribute("page-break-before", "always");
			// Label
			String label = getDescription();
			Element elemLabel = xmlDoc.createElement("label");
			elemLabel.appendChild(xmlDoc.createTextNode(label));
			elemContainer.appendChild(elemLabel);

			// Table elem
			Element elemTable = xmlDoc.createElement("vtb:table");
			// The creator-version attribute is written only when a version is known.
			if (getCreatorVersion().length() > 0) {
				elemTable.setAttribute("creator-version", getCreatorVersion());
			}
			elemTable.setAttribute("commandName", getProcedureName());
			elemTable.setAttribute("subType", getSubType());
			elemTable.setAttribute("type", getTableTypeString());
			elemTable.setAttribute("tableId", String.valueOf(mTableId));

			// Table structure elem
			Element elemTabStru = xmlDoc.createElement("vtb:tableStructure");

			String dataPath = this.mFilePref;
			Element elemDataPath = xmlDoc.createElement("vtb:dataPath");
			if(getType() == OutputItemType.NOTE){
				dataPath += "_lightNotesData.bin";	
			}else if(getType() == OutputItemType.WARNING){
				dataPath += "_lightWarningData.bin";	
			}else{
				dataPath += "_lightTableData.bin";	
			}
			
			elemDataPath.appendChild(xmlDoc.createTextNode(dataPath));
			elemTabStru.appendChild(elemDataPath);
			
			elemTable.appendChild(elemTabStru);

			elemContainer.appendChild(elemTable);
			pElemPar.appendChild(elemContainer);

		} catch (Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}

		return elemContainer;
	}

	@Override
	public Element createHeading() {
		return super.createHeading();
	}

	@Override
	public void writeXML(Element pContainer, OutputStream pOutputStream) {
		super.writeXML(pContainer, pOutputStream);
	}

	@Override
	public String getContentAsText() {
		return super.getContentAsText();
	}

	public int getHighlightedRow() {
		return mHighlightedRow;
	}

	public void setHighlightedRow(int highlightedRow) {
		this.mHighlightedRow = highlightedRow;
	}

	/**
	 * Exports the table as tab-separated text with footnotes and captions; getLightPivotTable may
	 * build the table, with a display refresh, first.
	 */
	public String getTableTabDelimitedText() {
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);

		DocumentExportOptions exportOptions = new DocumentExportOptions();
		exportOptions.setTextDocOption(IExportOptions.TextOptions.TxtUseTabs);
		exportOptions.setIncludeFootnotesAndCaptions(true);

		LightTableTextExporter lightTableTextExporter = new LightTableTextExporter();
		lightTableTextExporter.exportTable(getLightPivotTable(), exportOptions, printWriter);
		return writer.toString();
	}

	/**
	 * This and the following getters return the live collections, which callers such as
	 * convertActual2Visible change directly.
	 */
	public Set<Integer> getVisibleBreakpointIndexSet(boolean isRow) {
		if (isRow) {
			return mVisibleBreakHereRowIndexSet;
		} else {
			return mVisibleBreakHereColumnIndexSet;
		}
	}

	public Set<Integer> getActualBreakpointIndexSet(boolean isRow) {
		if (isRow) {
			return mActualBreakHereRowIndexSet;
		} else {
			return mActualBreakHereColumnIndexSet;
		}
	}

	public Map<Integer, Integer> getVisibleTogetherMap(boolean isRow) {
		if (isRow) {
			return mVisibleTogetherRowSpanMap;
		} else {
			return mVisibleTogetherColumnSpanMap;
		}
	}

	public Map<Integer, Integer> getActualTogetherMap(boolean isRow) {
		if (isRow) {
			return mActualTogetherRowSpanMap;
		} else {
			return mActualTogetherColumnSpanMap;
		}
	}

	public Map<Integer, Point> getTogetherStartPointMap(boolean isRow) {
		if (isRow) {
			return mTogetherRowPointMap;
		} else {
			return mTogetherColumnPointMap;
		}
	}

	public boolean isDisplayBreakpoint() {
		return mDisplayBreakpoint;
	}

	public void setDisplayBreakpoint(boolean displayBreakpoint) {
		mDisplayBreakpoint = displayBreakpoint;
	}

	/**
	 * Resets every marker including the start points and the display flag, whereas the two clear
	 * methods below leave the point maps untouched.
	 */
	public void clearBreakHereKeepTogether() {
		mTogetherRowPointMap.clear();
		mTogetherColumnPointMap.clear();
		clearVisibleBreakpoints();
		clearActualBreakpoints();
		mDisplayBreakpoint = false;
	}

	public void clearVisibleBreakpoints() {
		mVisibleBreakHereRowIndexSet.clear();
		mVisibleBreakHereColumnIndexSet.clear();
		mVisibleTogetherRowSpanMap.clear();
		mVisibleTogetherColumnSpanMap.clear();
	}

	public void clearActualBreakpoints() {
		mActualBreakHereRowIndexSet.clear();
		mActualBreakHereColumnIndexSet.clear();
		mActualTogetherRowSpanMap.clear();
		mActualTogetherColumnSpanMap.clear();
	}

	/***
	 * Convert actual breakpoints to visible ones accordingly.
	 */
	public void convertActual2Visible() {
		// Only the visible markers are rebuilt, and the actual ones are kept as the source.
		clearVisibleBreakpoints();
		TableLayer layer = mLightPivotTable.getCurrentLayer();
		// With no current layer the last layer is selected and the lookup retried, which changes
		// the table's current layer index; if there is still none, the visible markers stay empty.
		if (layer == null) {
			int count = mLightPivotTable.getLayerCount();
			if (count > 0) {
				mLightPivotTable.setCurrentLayerIndex(count - 1);
			}
			layer = mLightPivotTable.getCurrentLayer();
			if (layer == null) {
				return;
			}
		}
		long rowHeadingHandle = layer.getRowHeadingHandle();
		long columnHeadingHandle = layer.getColumnHeadingHandle();
		for (Integer row : getActualBreakpointIndexSet(true)) {
			int rowNumber = DisplayHeadings.RowHeadingGetVisibleRowNumber(rowHeadingHandle, row, true);
			// Results below -1 are dropped, so -1 itself is kept as a visible index.
			if (rowNumber >= -1) {
				getVisibleBreakpointIndexSet(true).add(rowNumber);
			}
		}
		for (Integer column : getActualBreakpointIndexSet(false)) {
			int columnNumber = DisplayHeadings.ColumnHeadingGetVisibleColumnNumber(columnHeadingHandle, column, true);
			if (columnNumber >= -1) {
				getVisibleBreakpointIndexSet(false).add(columnNumber);
			}
		}
		for (Integer row : getActualTogetherMap(true).keySet()) {
			int rowSpan = getActualTogetherMap(true).get(row);
			int rowNumberStart = DisplayHeadings.RowHeadingGetVisibleRowNumber(rowHeadingHandle, row, false);
			// The start is mapped with false and the last row of the span with true; e.g. actual
			// start 4 with span 3 maps rows 4 and 6, and visible 2 and 3 give a span of 2.
			int rowNumberEnd = DisplayHeadings.RowHeadingGetVisibleRowNumber(rowHeadingHandle, row + rowSpan - 1, true);
			rowSpan = rowNumberEnd - rowNumberStart + 1;
			// A span that collapses to zero or less is stored as 1.
			getVisibleTogetherMap(true).put(rowNumberStart, rowSpan > 1 ? rowSpan : 1);
		}
		for (Integer column : getActualTogetherMap(false).keySet()) {
			int columnSpan = getActualTogetherMap(false).get(column);
			int columnNumberStart = DisplayHeadings.ColumnHeadingGetVisibleColumnNumber(columnHeadingHandle, column, false);
			int columnNumberEnd = DisplayHeadings.ColumnHeadingGetVisibleColumnNumber(columnHeadingHandle, column + columnSpan - 1, true);
			columnSpan = columnNumberEnd - columnNumberStart + 1;
			getVisibleTogetherMap(false).put(columnNumberStart, columnSpan > 1 ? columnSpan : 1);
		}
	}

	public Map<String, String> getPivotCachedStatus() {
		// Returns the live map, not a copy.
		return mDimCatMap;
	}
	
	public synchronized boolean isDestroyed() {
		if(mIsDestroyed){
			ComponentState.trace1("LightTableItem isDestroyed", ComponentState.TRACE_GENERAL);	
		}
		
		return mIsDestroyed;
	}	

	public synchronized boolean isOutofMemory() {
		if(mIsOutofMemory){
			ComponentState.trace1("LightTableItem isOutofMemory", ComponentState.TRACE_GENERAL);		
		}
		
		return this.mIsOutofMemory;
	}
	
	public void relayoutDisplay()
	{
		updateDisplay(true);
	}
	
	protected void updateDisplay(boolean re_layout)
	{
		// With no UI agent, or after destroy, no refresh happens.
		if (getUIAgent() != null && !mIsDestroyed)
		{
			getUIAgent().refreshDisplay();
			final String tableTitle = null == mLightPivotTable ? "" : mLightPivotTable.getTableTitle();
			ComponentState.tracePerformance("  Rendered table " + mProcName +"."+tableTitle );
			ComponentState.trace1("LightTableItem table completed building: " + tableTitle, ComponentState.TRACE_GENERAL);
		}
	}
	
	protected String getTableTypeString(){
		// Lowercase type names used in the JSON and XML descriptions.
		if(mTableType == OutputItemType.NOTE){
			return "note"; 
		}
		if(mTableType == OutputItemType.WARNING){
			return "warning"; 
		}
		return "table";
	}

	/**
	 * Packs the actual markers and start points as big-endian ints: six counts, then break rows,
	 * break columns, row spans and column spans as key and value pairs, then points as key, x and
	 * y; restoreBreakpointsData must read in the same order.
	 */
	protected byte[] parseBreakpointsData() {
		int breakHereRowCount = mActualBreakHereRowIndexSet.size();
		int breakHereColumnCount = mActualBreakHereColumnIndexSet.size();
		int togetherRowCount = mActualTogetherRowSpanMap.size();
		int togetherColumnCount = mActualTogetherColumnSpanMap.size();
		int rowPointCount = mTogetherRowPointMap.size();
		int columnPointCount = mTogetherColumnPointMap.size();
		// One int per break, two per span and three per point, after the six counts; e.g. 2 row
		// breaks, 1 column break, 1 row span and 1 row point give 4 × (6 + 3 + 2 + 3) = 56 bytes.
		int totalLength = 4 * (6 + breakHereRowCount + breakHereColumnCount + 2 * (togetherRowCount + togetherColumnCount)
				+ 3 * (rowPointCount + columnPointCount));

		ByteBuffer byteBuffer = ByteBuffer.allocate(totalLength);
		byteBuffer.putInt(breakHereRowCount);
		byteBuffer.putInt(breakHereColumnCount);
		byteBuffer.putInt(togetherRowCount);
		byteBuffer.putInt(togetherColumnCount);
		byteBuffer.putInt(rowPointCount);
		byteBuffer.putInt(columnPointCount);
		for (Integer row : mActualBreakHereRowIndexSet) {
			byteBuffer.putInt(row);
		}
		for (Integer column : mActualBreakHereColumnIndexSet) {
			byteBuffer.putInt(column);
		}
		for (Map.Entry<Integer, Integer> entry : mActualTogetherRowSpanMap.entrySet()) {
			byteBuffer.putInt(entry.getKey());
			byteBuffer.putInt(entry.getValue());
		}
		for (Map.Entry<Integer, Integer> entry : mActualTogetherColumnSpanMap.entrySet()) {
			byteBuffer.putInt(entry.getKey());
			byteBuffer.putInt(entry.getValue());
		}
		for (Map.Entry<Integer, Point> entry : mTogetherRowPointMap.entrySet()) {
			byteBuffer.putInt(entry.getKey());
			Point point = entry.getValue();
			byteBuffer.putInt(point.x);
			byteBuffer.putInt(point.y);
		}
		for (Map.Entry<Integer, Point> entry : mTogetherColumnPointMap.entrySet()) {
			byteBuffer.putInt(entry.getKey());
			Point point = entry.getValue();
			byteBuffer.putInt(point.x);
			byteBuffer.putInt(point.y);
		}
		return byteBuffer.array();
	}

	/**
	 * Reads the layout written by parseBreakpointsData into the existing collections without
	 * clearing them first, then derives the visible markers; a null array leaves everything
	 * unchanged.
	 */
	protected void restoreBreakpointsData(byte[] byteArray) {
		if (byteArray == null  ) {
			return;
		}
		ByteBuffer byteBuffer = ByteBuffer.wrap(byteArray);
		// A buffer shorter than its counts claim raises BufferUnderflowException here or below,
		// which deserialize logs.
		int breakHereRowCount = byteBuffer.getInt();
		int breakHereColumnCount = byteBuffer.getInt();
		int togetherRowCount = byteBuffer.getInt();
		int togetherColumnCount = byteBuffer.getInt();
		int rowPointCount = byteBuffer.getInt();
		int columnPointCount = byteBuffer.getInt();
		for (int index = 0; index < breakHereRowCount; index++) {
			mActualBreakHereRowIndexSet.add(byteBuffer.getInt());
		}
		for (int index = 0; index < breakHereColumnCount; index++) {
			mActualBreakHereColumnIndexSet.add(byteBuffer.getInt());
		}
		for (int index = 0; index < togetherRowCount; index++) {
			mActualTogetherRowSpanMap.put(byteBuffer.getInt(), byteBuffer.getInt());
		}
		for (int index = 0; index < togetherColumnCount; index++) {
			mActualTogetherColumnSpanMap.put(byteBuffer.getInt(), byteBuffer.getInt());
		}
		for (int index = 0; index < rowPointCount; index++) {
			mTogetherRowPointMap.put(byteBuffer.getInt(), new Point(byteBuffer.getInt(), byteBuffer.getInt()));
		}
		for (int index = 0; index < columnPointCount; index++) {
			mTogetherColumnPointMap.put(byteBuffer.getInt(), new Point(byteBuffer.getInt(), byteBuffer.getInt()));
		}
		// Needs the wrapper to be set already, because the conversion reads its current layer.
		convertActual2Visible();
	}

	public void setLightTable(LightPivotTable lightPivotTable) {
		if(null!=lightPivotTable){
			ComponentState.trace1("LightTableItem setLightTable: "+lightPivotTable.getTableTitle(), ComponentState.TRACE_GENERAL);
		}
		
		mLightPivotTable = lightPivotTable;
	}

	/**
	 * Builds a wrapper for the current mTableId and mTableHandle, so both must be set first; the
	 * two preferences decide whether significance is shown as "less than" and whether footnotes
	 * are shown.
	 */
	protected LightPivotTable createLightPivotTable() {
		boolean showSigLessThan = PrefsMgr.getPrefsMgr()
				.getOptionsPrefsValue("general",
						"display_sig_lessthan",
						PrefDefaults.DEF_SHOW_SIG_LESSTHAN)
				.equalsIgnoreCase(
						IOptionConstants.OUTPUT_DISPLAY_SIG_LESSTHAN_VALUES[0]);
		// Footnotes are shown unless the preference says otherwise, since the default is "true".
		boolean showFootNotes = PrefsMgr.getPrefsMgr().getOptionsPrefsValue("tables",
				"show_footnotes",
				"true").equalsIgnoreCase("true");
		
		LightPivotTable lightPivotTable = new LightPivotTable(mTableId, mTableHandle, new FontRenderContext(null, true, false), PivotTableImpl.getInstance(),
				CellTextImpl.getInstance(), DisplayHeadingsImpl.getInstance(), showSigLessThan, showFootNotes);
		return lightPivotTable;
	}

	/**
	 * Returns null once the item is destroyed or has run out of memory; otherwise builds the
	 * wrapper, applies the displayed table look, selects the stored layer, sizes the item and
	 * copies the native summary.
	 */
	protected synchronized LightPivotTable createTableObject(boolean immediately) {
		if (mIsDestroyed || mIsOutofMemory) {
			return null;
		}

		try {
			// Only OutOfMemoryError is caught in this method, so other failures reach the caller,
			// which getLightPivotTable() then traces.
			mLightPivotTable = createLightPivotTable();

			String hexString = Long.toHexString(mLightPivotTable.getTableId());
			if (hexString.length() > 4) {
				hexString = hexString.substring(hexString.length() - 4);
			}
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile(
					"table created", getProcedureName() + "(" + hexString + ") " + mSubType);

			applyTableLook(mDisplayedTableProperties);
			// select the stored layer, clamped to the valid range
			int layerLoc = PivotTable.GetLayerLoc(mLightPivotTable.getTableHandle());
			// e.g. a stored layer 5 in a 3-layer table becomes 2, and with no layers at all -1 is
			// raised to 0.
			if (layerLoc >= mLightPivotTable.getLayerCount()) {
				layerLoc = mLightPivotTable.getLayerCount() - 1;
			}
			if (layerLoc < 0) {
				layerLoc = 0;
			}
			mLightPivotTable.setCurrentLayerIndex(layerLoc);
			Dimension size = mLightPivotTable.getTableSize();
			int w = mLightPivotTable.getTableMeasurer().getLayerLabelWidth();
			setWidth(Math.max(size.width, w));
			setHeight(size.height);

			ComponentState.trace1("LightTableItem created: " + mLightPivotTable.getTableTitle(), ComponentState.TRACE_GENERAL);

		} catch (OutOfMemoryError e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			mIsOutofMemory = true;
			// A partly built wrapper is destroyed before the field is cleared.
			if (mLightPivotTable != null) {
				mLightPivotTable.destroy();
			}
			mLightPivotTable = null;
			ComponentState.trace1("LightTableItem OutOfMemoryError", ComponentState.TRACE_GENERAL);
			System.gc();
		}
	
		if (mLightPivotTable != null) {
			mLightPivotTable.setTableSummary(PivotTable.GetTableSummary(mTableHandle));
		}

		// refresh the display right away if asked
		if (immediately) {
			updateDisplay(false);
		}
		return mLightPivotTable;
	}

}
