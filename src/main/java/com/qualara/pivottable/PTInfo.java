package com.qualara.pivottable;

import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.pivottable.dialogs.pivoting_trays.PivotingTrayDlg;
import com.qualara.pivottable.documents.DataProcessor;
import com.qualara.pivottable.documents.PTUndoManager;
import com.qualara.pivottable.gui.LayersControl;
import com.qualara.pivottable.gui.PTCanvas;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.ActionMgr;
import com.qualara.pivottable.gui.editing.InPlaceEditor;
import com.qualara.pivottable.gui.menus.ContextMenuMgr;
import com.qualara.pivottable.gui.toolbars.FloatingToolBarDlg;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.PvtLogger;
import com.qualara.shared.export.ExportCopyParams;
import com.qualara.shared.export.table_export.rtf.SpssRtfExporter;
import com.qualara.shared.export.table_look.SysDefaultTableProperties;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.shared.export.table_look.VizXMLTableCellStyle;
import com.qualara.vis.Source;
import com.qualara.vis.Visualization;
import com.qualara.vis.component.hit.HitInfo;
import com.qualara.vis.component.hit.HitProcessor;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.SpecificationChangeEvent;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vizimager.DataFilterInfo;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;

import java.awt.font.FontRenderContext;
import java.util.Map;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * <code>PTInfo</code> holds the state of one Pivot Table Editor: the visualization being
 * edited and its specification, the editor frame and canvas, the selection, the undo manager,
 * the actions and the user preferences. Every part of the editor reaches the others through it.
 */
public class PTInfo {
	/** Preference key of the pivoting trays state, shared by all editors. */
	private static final String PIVOTING_TRAY_KEY = "pivoting_tray_on"; //$NON-NLS-1$
	/** Preference node of the editor when no base path was given. */
	private static final String PREFS_NODE = "pivottable_editor"; //$NON-NLS-1$

	/**
	 * Null until first read from preferences. It is shared by all editors and touched only in
	 * synchronized static methods.
	 */
	private static Boolean sPivotingTrayOn = null;
	/**
	 * Built on first use and shared by all editors. The displayed look of each editor is a
	 * separate TableProperties filled from it.
	 */
	private static TableProperties sDefaultTableProperties;

	/**
	 * Drives both freezeHeaders() and isSpvLocked(); it cannot change after construction.
	 */
	private final boolean mHasNavigator;
	private Visualization mVisualization;
	private VisualizationSpecification mVisSpec;
	private VizDataProcessor mExternalDataSource;
	private TableEditor mTableEditor;
	private TableEditorFrame mEditorFrame;
	private PTCanvas mImageComponent;
	private PTUndoManager mUndoManager;
	private final SelectionMgr mSelectionMgr = new SelectionMgr();
	private ActionMgr mActionManager;
	private ContextMenuMgr mContextMenuMgr;
	private final DataProcessor mDataProcessor = new DataProcessor();
	private InPlaceEditor mTextEditor;
	private PivotingTrayDlg mTraysDlg;
	private FloatingToolBarDlg mInPlaceToolBarDlg;
	private FloatingToolBarDlg mOutPlaceToolBarDlg;
	private ViewerDocument mSearchProxy;
	private ExportCopyParams mExportCopyParams;
	private TableProperties mDisplayedTableProperties;
	private String mDisplayedTableLookFilePath;
	private Map<String, String> mHelpIdMap;
	private Preferences mUIUserPrefs;
	/**
	 * Null means the hits are stale; getHitInfos() rebuilds them.
	 */
	private Vector<HitInfo> mHitInfos;
	private boolean mInplaceEditing = false;
	private boolean mXmlDirty = false;
	private boolean mChartChanged = false;

	/**
	 * @param hasNavigator true for a table of a locked document: it is shown with frozen
	 *            headers and its data navigator, and its selection is kept as it is
	 */
	public PTInfo(boolean hasNavigator) {
		mHasNavigator = hasNavigator;
	}

	// ---------------------------------------------------------------- visualization

	public Visualization getVisualization() {
		return mVisualization;
	}

	/**
	 * Installs a new visualization; the table counts as changed and its hits are computed again.
	 */
	public void setVisualization(Visualization vis) {
		setVisualization_no_undo(vis);
		// Only this variant marks the table changed. setVisualization_no_undo leaves mChartChanged
		// as it is.
		mChartChanged = true;
	}

	/**
	 * Installs a visualization without marking the table changed (used when an editor is
	 * loaded, reset, or an undo/redo puts an earlier visualization back).
	 */
	public void setVisualization_no_undo(Visualization vis) {
		mVisualization = vis;
		// A null visualization clears the specification. A visualization without a specification
		// keeps the previous one.
		if (vis == null) {
			mVisSpec = null;
		} else if (vis.getSpecification() != null) {
			mVisSpec = vis.getSpecification();
		}
		// Hits of the old visualization no longer match what is drawn.
		invalidateHitInfos();
	}

	public VisualizationSpecification getVisualizationSpecification() {
		return mVisSpec;
	}

	public void setVisualizationSpecification(VisualizationSpecification spec) {
		mVisSpec = spec;
		// The spec is pushed only when it is a different object. A null spec leaves the
		// visualization's own spec untouched.
		if (mVisualization != null && spec != null && mVisualization.getSpecification() != spec) {
			mVisualization.setSpecification(spec);
		}
		invalidateHitInfos();
	}

	/**
	 * @return the processor of the data sources the table reads besides its embedded data, or null
	 */
	public VizDataProcessor getExternalDataSource() {
		return mExternalDataSource;
	}

	public void setExternalDataSource(VizDataProcessor dataSource) {
		mExternalDataSource = dataSource;
	}

	/**
	 * @return the paging (data filtering) state of the external data, or null if there is none
	 */
	public DataFilterInfo getDataFilterInfo() {
		return mExternalDataSource == null ? null : mExternalDataSource.getDataFilterInfo();
	}

	/**
	 * Refreshes the filter info from the table: the total number of rows is the largest row
	 * count of the external data sources the visualization reads.
	 */
	public void fillDataFilterInfo(VisualizationSpecification spec, DataFilterInfo filterInfo) {
		if (filterInfo == null || mVisualization == null) {
			return;
		}
		// Starting at -1 leaves totalRows untouched when no VizDataSource is found. For example,
		// sources with 120 and 80 rows give 120.
		int rows = -1;
		for (Source src : mVisualization.getUserSources().values()) {
			if (src instanceof VizDataSource) {
				rows = Math.max(rows, ((VizDataSource) src).getRowCount());
			}
		}
		if (rows >= 0) {
			filterInfo.setTotalRows(rows);
		}
	}

	public DataProcessor getDataProcessor() {
		return mDataProcessor;
	}

	/**
	 * @return the hits (drawn parts with their shapes) of the current table; computed once per drawing
	 */
	public synchronized Vector<HitInfo> getHitInfos() {
		if (mHitInfos == null) {
			mHitInfos = new Vector<HitInfo>();
			if (mVisualization != null) {
				HitProcessor processor = new HitProcessor(true, true);
				try {
					// Holds the visualization's lock during the run, so other code that locks it
					// cannot run at the same time.
					synchronized (mVisualization) {
						mVisualization.runProcessor(processor);
					}
				} catch (VisualizationException e) {
					// On failure the list stays empty but non-null, so it is not computed again
					// until invalidateHitInfos().
					PvtLogger.printStackTrace(e);
				}
				if (processor.getItems() != null) {
					mHitInfos.addAll(processor.getItems());
				}
			}
		}
		return mHitInfos;
	}

	/** Drops the hits, so they are computed again from the next drawing. */
	public synchronized void invalidateHitInfos() {
		mHitInfos = null;
	}

	/**
	 * @return the width in pixels of the drawn table, 0 if there is none
	 */
	public int getVisWidth() {
		if (mVisualization == null) {
			return 0;
		}
		try {
			// A null transform means identity. Antialiasing and fractional metrics are on, and
			// getVisHeight() uses the same settings.
			return mVisualization.getOutputWidth(new FontRenderContext(null, true, true));
		} catch (VisualizationException e) {
			// A failed measurement reads as 0, the same as having no table.
			PvtLogger.printStackTrace(e);
			return 0;
		}
	}

	/**
	 * @return the height in pixels of the drawn table, 0 if there is none
	 */
	public int getVisHeight() {
		if (mVisualization == null) {
			return 0;
		}
		try {
			return mVisualization.getOutputHeight(new FontRenderContext(null, true, true));
		} catch (VisualizationException e) {
			PvtLogger.printStackTrace(e);
			return 0;
		}
	}

	/**
	 * Redraws the table after its specification changed: the hits are computed again, the
	 * canvas rebuilt and repainted, the toolbar updated.
	 */
	public void redrawTable() {
		redrawTable(null);
	}

	/**
	 * Redraws the table.
	 * @param reason what caused the redraw, or null
	 */
	public void redrawTable(Object reason) {
		if (mVisSpec != null) {
			// This PTInfo is the event source when no reason is given.
			mVisSpec.fireSpecificationChangedEvent(new SpecificationChangeEvent(reason != null ? reason : this, "redraw chart")); //$NON-NLS-1$
		}
		// The hits are dropped before the canvas rebuilds, so any hit lookup during the rebuild
		// computes them again.
		invalidateHitInfos();
		if (mImageComponent != null) {
			mImageComponent.rebuildTable();
			mImageComponent.refreshSelections();
		}
		if (mEditorFrame != null) {
			mEditorFrame.updateToolbar();
		}
		if (mTableEditor != null) {
			mTableEditor.fireLayoutChange();
		}
	}

	/**
	 * Resets the editor state for a newly installed table: undo history, hits and canvas.
	 */
	public void reset() {
		invalidateHitInfos();
		// The newly installed table starts clean and unchanged.
		mXmlDirty = false;
		mChartChanged = false;
		if (mUndoManager != null) {
			// Discarding the history stops undo from reaching the previous table.
			mUndoManager.discardAllEdits();
		}
		if (mImageComponent != null) {
			mImageComponent.rebuildTable();
			mImageComponent.refreshSelections();
		}
	}

	/** Puts the layer selectors back to the first layer. */
	public void resetLayerComboSelection() {
		LayersControl.resetComboSelections();
	}

	/**
	 * Only the trays dialog is disposed; the other parts are just dropped. The action and context
	 * menu managers and the preference node are kept.
	 */
	public void dispose() {
		if (mTraysDlg != null) {
			mTraysDlg.disposeTraysDlg();
			mTraysDlg = null;
		}
		mSelectionMgr.clear();
		mTextEditor = null;
		mVisualization = null;
		mVisSpec = null;
		mExternalDataSource = null;
		mHitInfos = null;
		mEditorFrame = null;
		mImageComponent = null;
		mTableEditor = null;
	}

	// ---------------------------------------------------------------- state flags

	/** @return true if the headers of the table stay in view while it scrolls */
	public boolean freezeHeaders() {
		// Same flag as isSpvLocked(): a locked document always has frozen headers.
		return mHasNavigator;
	}

	/** @return true if the table belongs to a locked document */
	public boolean isSpvLocked() {
		return mHasNavigator;
	}

	public boolean isInplaceEditing() {
		return mInplaceEditing;
	}

	public void setInplaceEditing(boolean inplace) {
		mInplaceEditing = inplace;
	}

	/** @return true if the specification was changed since the table was installed */
	public boolean isXmlDirty() {
		return mXmlDirty;
	}

	public void setXmlDirty(boolean dirty) {
		mXmlDirty = dirty;
		// Setting dirty marks the table changed. Clearing it does not reset mChartChanged; only
		// reset() does.
		if (dirty) {
			mChartChanged = true;
		}
	}

	/**
	 * Marks the data of the table changed (e.g. a value of a data source was edited); the
	 * table then counts as changed.
	 */
	public void setDataModified(boolean modified) {
		// False leaves mChartChanged as it is.
		if (modified) {
			mChartChanged = true;
		}
	}

	/** @return true if the table changed and must be rendered again by its viewer */
	public boolean isChartChanged() {
		return mChartChanged;
	}

	// ---------------------------------------------------------------- components

	public TableEditor getTableEditor() {
		return mTableEditor;
	}

	public void setTableEditor(TableEditor editor) {
		mTableEditor = editor;
	}

	public TableEditorFrame getEditorFrame() {
		return mEditorFrame;
	}

	public void setEditorFrame(TableEditorFrame frame) {
		mEditorFrame = frame;
	}

	public PTCanvas getImageComponent() {
		return mImageComponent;
	}

	public void setImageComponent(PTCanvas canvas) {
		mImageComponent = canvas;
	}

	/** @return the canvas shown when the table is edited in place in the viewer */
	public PTCanvas getInplaceImageComponent() {
		// Returns the same canvas as getImageComponent().
		return mImageComponent;
	}

	public PTUndoManager getUndoManager() {
		return mUndoManager;
	}

	public void setUndoManager(PTUndoManager undoManager) {
		mUndoManager = undoManager;
	}

	public SelectionMgr getSelectionMgr() {
		return mSelectionMgr;
	}

	/** @return the actions of this editor, created on first use */
	public synchronized ActionMgr getActionManager() {
		if (mActionManager == null) {
			mActionManager = new ActionMgr(this);
		}
		return mActionManager;
	}

	/** @return the context menus of this editor, created on first use */
	public synchronized ContextMenuMgr getContextMenuMgr() {
		if (mContextMenuMgr == null) {
			mContextMenuMgr = new ContextMenuMgr(this);
		}
		return mContextMenuMgr;
	}

	/** @return the text editor of the cell being edited, or null */
	public InPlaceEditor getTextEditor() {
		return mTextEditor;
	}

	public void setTextEditor(InPlaceEditor textEditor) {
		mTextEditor = textEditor;
	}

	public PivotingTrayDlg getTraysDlg() {
		return mTraysDlg;
	}

	public void setTraysDlg(PivotingTrayDlg dlg) {
		mTraysDlg = dlg;
	}

	public FloatingToolBarDlg getInPlaceToolBarDlg() {
		return mInPlaceToolBarDlg;
	}

	public void setInPlaceToolBarDlg(FloatingToolBarDlg dlg) {
		mInPlaceToolBarDlg = dlg;
	}

	public FloatingToolBarDlg getOutPlaceToolBarDlg() {
		return mOutPlaceToolBarDlg;
	}

	public void setOutPlaceToolBarDlg(FloatingToolBarDlg dlg) {
		mOutPlaceToolBarDlg = dlg;
	}

	/** @return the document whose search and replace also searches this table, or null */
	public ViewerDocument getSearchProxy() {
		return mSearchProxy;
	}

	public void setSearchProxy(ViewerDocument doc) {
		mSearchProxy = doc;
	}

	/**
	 * @return the page settings used when the table is copied as RTF, or null
	 */
	public SpssRtfExporter.ExportCopyParams getExportCopyParams() {
		if (mExportCopyParams == null) {
			return null;
		}
		// A new SpssRtfExporter.ExportCopyParams is built on each call from the stored paper,
		// options and text style.
		return new SpssRtfExporter.ExportCopyParams(mExportCopyParams.getPaper(), mExportCopyParams.getWtOptions(),
				mExportCopyParams.getTextStyle());
	}

	public void setExportCopyParams(ExportCopyParams params) {
		mExportCopyParams = params;
	}

	public Map<String, String> getHelpIdMap() {
		return mHelpIdMap;
	}

	public void setHelpIdMap(Map<String, String> map) {
		mHelpIdMap = map;
	}

	// ---------------------------------------------------------------- table look

	/**
	 * @return the table look of the displayed table; the system default look until one is set
	 */
	public TableProperties getDisplayedTableProperties() {
		// On first call this creates a separate TableProperties and fills it from the default look
		// through cloneValues.
		if (mDisplayedTableProperties == null) {
			mDisplayedTableProperties = new TableProperties();
			mDisplayedTableProperties.cloneValues(getDefaultTableProperties());
		}
		return mDisplayedTableProperties;
	}

	public void setDisplayedTableProperties(TableProperties props) {
		mDisplayedTableProperties = props;
	}

	public String getDisplayedTableLookFilePath() {
		return mDisplayedTableLookFilePath;
	}

	public void setDisplayedTableLookFilePath(String path) {
		mDisplayedTableLookFilePath = path;
	}

	/** @return the system default table look, created on first use */
	public static synchronized TableProperties getDefaultTableProperties() {
		if (sDefaultTableProperties == null) {
			sDefaultTableProperties = SysDefaultTableProperties.getSysDefaultTableProp();
		}
		return sDefaultTableProperties;
	}

	/**
	 * @param area the cell area of the table look ("title", "footnotes", "data", ...)
	 * @return the cell format of the area in the displayed look, else in the default look, or null
	 */
	public VizXMLTableCellStyle getTableCellFormatStyle(String area) {
		// The fallback is per area. An area missing from the displayed look takes the default
		// look's format.
		Object style = getDisplayedTableProperties().getCellFormatProperties().get(area);
		if (style == null) {
			style = getDefaultTableProperties().getCellFormatProperties().get(area);
		}
		// A value of any other type yields null rather than failing the cast.
		return style instanceof VizXMLTableCellStyle ? (VizXMLTableCellStyle) style : null;
	}

	/**
	 * @param key the general property of the table look ("minimumColumnWidth",
	 *            "maximumColumnWidth", "minimumRowWidth", "maximumRowWidth")
	 * @return the width the displayed look gives (in points), else the default look's, or null
	 */
	public Length getMinMaxWidthForDisplayed(String key) {
		Object v = getDisplayedTableProperties().getGeneralProperties().get(key);
		if (v == null) {
			v = getDefaultTableProperties().getGeneralProperties().get(key);
		}
		if (v == null) {
			return null;
		}
		try {
			// The value is read as text and trimmed, so " 72 " becomes 72 pt. Unparseable text is
			// logged and yields null.
			return new Length(Float.parseFloat(v.toString().trim()), UnitType.PT);
		} catch (NumberFormatException e) {
			PvtLogger.printStackTrace(e);
			return null;
		}
	}

	/** @return true if the displayed look numbers footnotes with letters */
	public boolean isAlphabeticFootnoteForDisplayed() {
		return getDisplayedTableProperties().isAlphabeticFootnote();
	}

	/** @return true if the displayed look raises footnote markers */
	public boolean isSuperscriptFootnoteForDisplayed() {
		return getDisplayedTableProperties().isSuperscriptFootnote();
	}

	// ---------------------------------------------------------------- preferences

	/**
	 * @param path absolute path of the user preferences node of the application
	 */
	public void setBaseUserPrefsPath(String path) {
		// Replaces any earlier node; the Preferences API creates the node if it is absent.
		mUIUserPrefs = Preferences.userRoot().node(path);
	}

	/** @return the user preferences node, the editor's own node if no base path was set */
	public Preferences getUIUserPrefs() {
		if (mUIUserPrefs == null) {
			// The same node as getSharedPrefs(), so without a base path the editor and the tray
			// state share one node.
			mUIUserPrefs = Preferences.userNodeForPackage(PTInfo.class).node(PREFS_NODE);
		}
		return mUIUserPrefs;
	}

	/** Applies the saved frame position and toolbar state to the editor frame. */
	public void applyPreferences() {
		if (mEditorFrame != null) {
			mEditorFrame.applyPreferences(getUIUserPrefs());
		}
	}

	/** Saves the frame position and toolbar state of the editor frame. */
	public void savePreferences() {
		if (mEditorFrame != null) {
			Preferences prefs = getUIUserPrefs();
			mEditorFrame.savePreferences(prefs);
			try {
				// Writes the preferences now. A failure is only logged, and the values stay in
				// memory.
				prefs.flush();
			} catch (BackingStoreException e) {
				PvtLogger.printStackTrace(e);
			}
		}
	}

	/**
	 * This node does not depend on setBaseUserPrefsPath(), so the tray state is the same for all
	 * editors.
	 */
	private static Preferences getSharedPrefs() {
		return Preferences.userNodeForPackage(PTInfo.class).node(PREFS_NODE);
	}

	/**
	 * @return true if the pivoting trays are shown when an editor opens
	 */
	public static synchronized boolean isPivotingTrayOn() {
		if (sPivotingTrayOn == null) {
			// Read once and then cached; it defaults to false when nothing was stored.
			sPivotingTrayOn = Boolean.valueOf(getSharedPrefs().getBoolean(PIVOTING_TRAY_KEY, false));
		}
		return sPivotingTrayOn.booleanValue();
	}

	/**
	 * Stores whether the pivoting trays are shown when an editor opens.
	 */
	public static synchronized void savePivotingTrayState(boolean on) {
		// The cache is updated first, so isPivotingTrayOn() does not read the stored value again.
		sPivotingTrayOn = Boolean.valueOf(on);
		getSharedPrefs().putBoolean(PIVOTING_TRAY_KEY, on);
	}
}
