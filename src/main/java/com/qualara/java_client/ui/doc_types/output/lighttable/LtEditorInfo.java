package com.qualara.java_client.ui.doc_types.output.lighttable;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.lighttable.TableLookApplicator;
import com.qualara.java_client.ui.doc_types.output.LightTableViewerItem;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtActionMgr;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays.PivotingTrayDlg;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionMgr;
import com.qualara.shared.export.table_look.SysDefaultTableProperties;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.util.DrawUtil;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.uitools.util.IUISearchAndReplaceProxy;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.prefs.Preferences;

import javax.swing.undo.UndoManager;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class LtEditorInfo {
    
    private LightTableItem mTableItem;
    private LtEditorFrame mFrame;
    private LtCanvas mCanvas;
    private LtActionMgr mActionMgr;
    private LightPivotTable mTable;
    private LtEditorRenderer mRenderer;
    private LtSelectionMgr mSelectionMgr;
    
    private Preferences mUIUserPrefs;
    private InPlaceEditor mTextEditor;
    private UndoManager mUndoManager;
    private IUISearchAndReplaceProxy mSearchProxy = null;
    private PivotingTrayDlg mTraysDlg;
    
    /**
     * The properties which currently displayed in the editor.
     */
    private TableProperties mDisplayedTableProperties;
    
    /**
     * The default table properties.
     */
    private static TableProperties sDefaultTableProperties;
    
    /**
     * The file of tableLook used for displayed model table properties.
     */
    private String mDisplayedTableLookFilePath;
    private LtLayerControlData mLayerControlData;
    
    /* map for help id vs. description */
    private Map<String, String> mHelpMap;
    
    private boolean mLockedHeader;
    
    private LightTableViewerItem mViewerItem;
    
    private boolean mModifiedFlag;
    
    private boolean mIsSpvLocked = false;
    
    private NavigationPanel mNavigatorPanel;

    static
    String copyright() { return  "\n\n" +  "(C) Copyright IBM Corp. 1989, 2012." + "\n\n"; }
    /**
     * An editor info that holds no table item, for a table shown on its own (the caller sets the
     * light pivot table afterwards).
     */
    public LtEditorInfo(String language) {
        this(null, language);
    }

    public LtEditorInfo(LightTableItem item, String language) {
        mTableItem = item;
        mActionMgr = new LtActionMgr(this);
        mSelectionMgr = new LtSelectionMgr(this);
        mUndoManager = new UndoManager();
        setHelpIdDocument(language);
    }

    /**
     * @return Returns the editor frame.
     */
    public LtEditorFrame getEditorFrame() {
        return mFrame;
    }

    /**
     * @param frame The editor frame to set.
     */
    public void setEditorFrame(LtEditorFrame frame) {
        mFrame = frame;
    }

    /**
     * @return Returns the canvas.
     */
    public LtCanvas getCanvas() {
        return mCanvas;
    }

    /**
     * @param canvas The canvas to set.
     */
    public void setCanvas(LtCanvas canvas) {
        mCanvas = canvas;
    }

    /**
     * @return Returns the actionManager.
     */
    public LtActionMgr getActionManager() {
        return mActionMgr;
    }

    /**
     * @return Returns the table.
     */
    public LightPivotTable getLightPivotTable() {
        return mTable;
    }

    /**
     * @param table The table to set.
     */
    public void setLightPivotTable(LightPivotTable table) {
        mTable = table;
    }

    /**
     * @return Returns the renderer. Create one if not available.
     */
    public LtEditorRenderer getRenderer() {
        if (null == mRenderer) {
            // The renderer takes the canvas and table as they are at first call. They should be
            // set before this is first used.
            mRenderer = new LtEditorRenderer(mCanvas, mTable, this);
        }
        return mRenderer;
    }

    /**
     * @param renderer The renderer to set.
     */
    public void setRenderer(LtEditorRenderer renderer) {
        // The outgoing renderer is reset before it is replaced, even when the same renderer is
        // passed in again.
        if (null != mRenderer) {
            mRenderer.reset();
        }
        mRenderer = renderer;
    }

    /**
     * @return Returns the selectionMgr.
     */
    public LtSelectionMgr getSelectionMgr() {
        return mSelectionMgr;
    }

    /**
     * @param selectionMgr The selectionMgr to set.
     */
    public void setSelectionMgr(LtSelectionMgr selectionMgr) {
        mSelectionMgr = selectionMgr;
    }

    /**
     * @return id for helpid name/description map
     */
    public Map<String, String> getHelpMap() {
       return mHelpMap; 
    }

    /**
     * @return Returns the tableItem.
     */
    public LightTableItem getTableItem() {
        return mTableItem;
    }
    
    /**
     * Loads the help id name/description map from the glossary of the given language.
     *
     * @param language the current language code
     */
    public void setHelpIdDocument(String language) {
    	
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		
		String statisticsHome, glossaryPath;
		InputStream is;

		try {
			// Turns off external entity expansion, so the parsed glossary can pull in no content
			// from other files.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// The map is built only once per instance. Once it exists, later calls with another
			// language keep the old entries, and a failed load still leaves an empty map in place.
			if(mHelpMap == null){
			    mHelpMap = new HashMap<String, String>();
		
				statisticsHome = System.getProperty("statistics.home");
				glossaryPath = statisticsHome + File.separator + "lang" + File.separator + language + File.separator + "glossary.xml";
				File f = new File(glossaryPath);
				
				if(!f.exists()){
					// Falls back to the English glossary when no glossary exists for the requested
					// language.
					f = new File(statisticsHome + File.separator + "lang" + File.separator + "en" + File.separator + "glossary.xml");
				}
				
				assert(f.exists());
				// The file length is cast to int, so the whole glossary is read into a single
				// buffer. A single read call may fill less than the buffer for large files.
				byte[] buffer = new byte[(int) f.length()];
				
				FileInputStream fis;

				fis = new FileInputStream(f);
				fis.read(buffer);
				fis.close();
				
				String strGlossary = new String(buffer,"UTF-8");
		
				// strip the external DTD reference before parsing
				StringBuffer sb = new StringBuffer(strGlossary.toString());
				// Cuts the text from the first "SYSTEM" through the closing quote of the first
				// ".dtd" reference, so the parser never has to resolve the external DTD file. The
				// +5 covers the length of ".dtd\"". If the glossary has no SYSTEM or no .dtd
				// reference, indexOf returns -1 and replace throws, which the catch below only
				// prints, leaving the help map empty.
				sb.replace(sb.indexOf("SYSTEM"), sb.indexOf(".dtd\"")+5, "");
				is =  new ByteArrayInputStream(sb.toString().getBytes("UTF-8"));
				
				DocumentBuilder builder = factory.newDocumentBuilder();
				Document doc = builder.parse(is);
				
				NodeList glossary = doc.getElementsByTagName("glossary");
				
				for (int i=0; i<glossary.getLength(); i++){
					populateNodes((Element) glossary.item(i), mHelpMap);
				}
			}
		
		} catch (Exception e1) {
			e1.printStackTrace();
		}
    }
    
    
    /**
     * @param val path of the user preferences node.
     */
    public void setBaseUserPrefsPath(String val) {
        mUIUserPrefs = Preferences.userRoot().node(val);
    }

    /**
     * reload the table and refresh the visual.
     */
    public void reloadAndRedrawTable() {
    	reloadAndRedrawTable(false);
    }
    
    /**
     * reload the table and refresh the visual.
     */
    public void reloadAndRedrawTable(boolean clearSelection) {
        // The renderer is created lazily, so it may still be null here.
        if (mRenderer != null)
            mRenderer.clearDimBorderLines();

        if(clearSelection) {
			mCanvas.clearSelection();
        }
        
		// get the current index to reapply
		int currentLayerIndex = mTable.getCurrentLayerIndex();
		if (currentLayerIndex < 0) {
		    currentLayerIndex = 0;
		}
		
		// reload the table
		mTable.reloadTable();
		mTable.restoreSettings();
		
		// The table look is reapplied after restoreSettings, keeping the table's current gridline
		// setting.
		mTable.applyTableLook(null, mTable.isShowGridlines());

        // set the old index
		mTable.setCurrentLayerIndex(currentLayerIndex < mTable.getLayerCount() ? currentLayerIndex : 0);
		
        // repaint the table
        mCanvas.redrawTable();
        // Embedded in the viewer there is no editor frame, so the viewer item is refreshed
        // instead. One of the frame or the viewer item must be set here.
        if (null != getEditorFrame()) {
        getEditorFrame().updateToolbar();
        getEditorFrame().fireLayoutChange();
        } else {
            mViewerItem.refreshDisplay();
        }
		// Every reload marks the editor as modified, even when nothing changed.
		mModifiedFlag = true;
    }
    
    /**
     * @param uiuserprefs The uiuserprefs to set.
     */
    public void setUIUserPrefs(Preferences uiuserprefs) {
        mUIUserPrefs = uiuserprefs;
    }
    
    public Preferences getUIUserPrefs() {
        return mUIUserPrefs;
    }
    
    public String getMeasurementUnit() {
		String measureUnit = "pt";
		String measurement = getMeasurementStr();
		// An empty measurement string keeps the default unit "pt".
		if (measurement.length() > 0) {
			measureUnit = DrawUtil.getMeasurementUnit(measurement);
		}
		return measureUnit;
	}
	
	public String getMeasurementStr() {
		String measurement = "";
		if (mUIUserPrefs != null) {
			measurement = mUIUserPrefs.node("options").node("general").get("measurement_system",
					PrefDefaults.DEF_MEASUREMENT_UNITS);
		}
		// An empty stored preference falls back to the first entry of the option values.
		if (measurement.length() == 0)
			measurement = IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[0];
		return measurement;
	}
	
    /**
     * @param textEditor The textEditor to set.
     */
    public void setTextEditor(InPlaceEditor textEditor) {
        mTextEditor = textEditor;
    }

    /**
     * @return Returns the textEditor.
     */
    public InPlaceEditor getTextEditor() {
        return mTextEditor;
    }

    /**
     * @return Returns the mUndoManager.
     */
    public UndoManager getUndoManager() {
        return mUndoManager;
    }

    /**
     * @return Returns the searchProxy.
     */
    public IUISearchAndReplaceProxy getSearchProxy() {
        return mSearchProxy;
    }

    /**
     * @param searchProxy The searchProxy to set.
     */
    public void setSearchProxy(IUISearchAndReplaceProxy searchProxy) {
        mSearchProxy = searchProxy;
    }
    
    /**
     * @return Returns the traysDlg.
     */
    public PivotingTrayDlg getTraysDlg() {
        return mTraysDlg;
    }

    /**
     * @param traysDlg The traysDlg to set.
     */
    public void setTraysDlg(PivotingTrayDlg traysDlg) {
        mTraysDlg = traysDlg;
    }
    
    public boolean isSpvLocked() {
        return mIsSpvLocked;
    }

    /**
     * @param isSpvLocked The isSpvLocked to set.
     */
    public void setSpvLocked(boolean isSpvLocked) {
        mIsSpvLocked = isSpvLocked;
    }

    /**
     * lazy set and get for the displayed model table properties.
     */
    public TableProperties getDisplayedTableProperties() {
    	
        // On first use the properties are copied from the shared defaults, so later edits do not
        // change the static default object. Properties set later but still empty are filled from
        // the current table's look instead.
        if(mDisplayedTableProperties == null){
            mDisplayedTableProperties = new TableProperties();
            //Initialized with the default value.
            mDisplayedTableProperties.cloneValues(getDefaultTableProperties());
        }else if(mDisplayedTableProperties.isEmpty()){
        	TableLookApplicator applier = new TableLookApplicator();
        	applier.populateTableLook(mTable, mDisplayedTableProperties);
        }
        
        return mDisplayedTableProperties;
    }
    
    /**
     * reset the displayed model table properties. 
     * 
     * @param tableProperty the model.
     * 
     */
    public void setDisplayedTableProperties(TableProperties tableProperty) {
        mDisplayedTableProperties = tableProperty;
    }
    
    /**
     * @return Returns path of the displayed tableLook used for the output.
     */
    public String getDisplayedTableLookFilePath() {
        return mDisplayedTableLookFilePath;
    }
    
    /**
     * Sets the path of the displayed tableLook.
     *
     * @param displayedTableLookFilePath the current table look file path.
     */
    public void setDisplayedTableLookFilePath(String displayedTableLookFilePath) {
        mDisplayedTableLookFilePath = displayedTableLookFilePath;
    }
    
    /**
     * @return the system default table properties, created lazily.
     */
    public static TableProperties getDefaultTableProperties() {
    	// This lazy initialisation is not synchronized, so all instances share one default object.
    	if(sDefaultTableProperties == null){
    		sDefaultTableProperties = SysDefaultTableProperties.getSysDefaultTableProp();
    	}
    	
    	return sDefaultTableProperties;
	}

    /**
     * @return Returns the layerControlData.
     */
    public LtLayerControlData getLayerControlData() {
        return mLayerControlData;
    }
    
    /**
     * @param layerControlData The layerControlData to set.
     */
    public void setLayerControlData(LtLayerControlData layerControlData) {
        mLayerControlData = layerControlData;
    }
    
    public boolean isAlphabeticFootnoteForDisplayed() {
        return true;
    }
    
    /**
     * @return Returns the mLockedHeader.
     */
    public boolean isLockedHeader() {
        return mLockedHeader;
    }
    
    /**
     * @param newLockHeader The newLockHeader to set.
     */
    public void setLockedHeader(boolean newLockHeader) {
        mLockedHeader = newLockHeader;
    }
    
    /**
     * With no viewer item these lookups return null rather than an empty set or map.
     */
    public Set<Integer> getVisibleBreakpointIndexSet(boolean vertical) {
        return mViewerItem != null ? mViewerItem.getVisibleBreakpointIndexSet(vertical) : null;
    }
    
    public void addBreakpoint(int index, boolean vertical) {
        if (mViewerItem != null)
            mViewerItem.addBreakpoint(index, vertical);
    }
    
    public void removeBreakpoint(int index, boolean vertical) {
        if (mViewerItem != null)
            mViewerItem.removeBreakpoint(index, vertical);
    }

    public void putKeepTogether(int startActualIndex, int howMuch, boolean vertical) {
        if (mViewerItem != null)
            mViewerItem.putKeepTogether(startActualIndex, howMuch, vertical);
    }
    
    public void removeKeepTogether(int index, boolean vertical) {
        if (mViewerItem != null)
            mViewerItem.removeKeepTogether(index, vertical);
    }
    
    public Map<Integer, Integer> getVisibleTogetherMap(boolean vertical) {
        return mViewerItem != null ? mViewerItem.getVisibleTogetherMap(vertical) : null;
    }
    
    public Map<Integer, Integer> getActualTogetherMap(boolean vertical) {
        return mViewerItem != null ? mViewerItem.getActualTogetherMap(vertical) : null;
    }
    
    public Map<Integer, Point> getTogetherStartPointMap(boolean vertical) {
        // Unlike the other pass-throughs, this one, isDisplayBreakpoint, setDisplayBreakpoint and
        // convertActual2Visible require a viewer item to be set.
        return mViewerItem.getTogetherStartPointMap(vertical);
    }
    
    public void clearBreakHereKeepTogether() {
        if (mViewerItem != null)
            mViewerItem.clearBreakHereKeepTogether();
    }

    /**
     * @param viewerItem The viewerItem to set.
     */
    public void setViewerItem(LightTableViewerItem viewerItem) {
        mViewerItem = viewerItem;
    }
    
    /**
     * @return Returns the viewerItem.
     */
    public LightTableViewerItem getViewerItem() {
        return mViewerItem;
    }

    /**
     * @return Returns the displayBreakpoint.
     */
    public boolean isDisplayBreakpoint() {
        return mViewerItem.isDisplayBreakpoint();
    }
    
    /**
     * @param displayBreakpoint The displayBreakpoint to set.
     */
    public void setDisplayBreakpoint(boolean displayBreakpoint) {
        mViewerItem.setDisplayBreakpoint(displayBreakpoint);
        if (getEditorFrame() != null) {
            getEditorFrame().setBreakpointsToolbarVisible(displayBreakpoint);
        }
    }

    public void convertActual2Visible() {
        mViewerItem.convertActual2Visible();
    }
    
    /**
     * Answers the actual index where table header ends and the actual table contents start.
     * 
     * @param vertical true for vertical (row) axis, false for horizontal (column)
     * @return an int not smaller than zero. If zero, header is not available in the given direction.
     */
    public int getTableHeaderIndexOffset(boolean vertical) {
        // Vertical offset counts one row for a title, plus the layer label rows when layers are
        // shown, plus the corner height. Horizontal offset is only the corner width. For example,
        // a title, 2 layer label rows and a corner height of 1 give 4.
        int index = mTable.getTitleCellBounds().height > 0 ? 1 : 0;
        index += mTable.getLayerCellBounds().height > 0 ? mTable.getlayerLabelRowCount(): 0;
        Dimension dim = mTable.getCornerCellDimensions();
        return vertical ? (index + dim.height) : dim.width;
    }
    
    /**
     * Collects the termid / link text pairs of the child elements into the help map.
     */
    private void populateNodes(Element startNode, Map<String, String> helpMap){
    	
    	Node child;
    	NodeList children;
    	String termId;
    	
    	children = startNode.getChildNodes();

		for (int i=0; i<children.getLength(); i++){
			child = children.item(i);
			// Skips text, comment and other non-element children of the glossary element.
			if (!(child instanceof Element))
				continue;
			
			termId = ((Element)child).getAttribute("termid");
			// getAttribute returns an empty string when the attribute is absent, so children
			// without a termid are skipped here.
			if (termId != null && termId.length() > 0){
				NodeList linkTexts = ((Element)child).getElementsByTagName("linktext");
				if (linkTexts.getLength() > 0){
					// The term text is taken from the node right after the first linktext element,
					// not from inside it. It is stored only when that sibling is a Text node, so
					// whitespace or other markup in between changes what is stored.
					Node linkText = linkTexts.item(0).getNextSibling();
					if (linkText instanceof Text)
						helpMap.put(termId, ((Text)linkText).getTextContent());
				}
			}
		}
    }
    
    /**
     * Return the cell locations of the given model bounds.
     * 
     * @param modelBounds the model bounds
     * @return the cell locations inside the bounds
     */
    public ArrayList<Point> getCellLocs(Rectangle modelBounds) {
        ArrayList<Point> cellLocs = new ArrayList<Point>();
        // The range comes back as a list of segments, each a list of Points. They are flattened in
        // order, so duplicates across segments are kept. A null range gives an empty list.
        ArrayList<?> segs = mTable.getRangeCellLocs(modelBounds);
        if (segs != null) {
            for (Iterator<?> i = segs.iterator(); i.hasNext();) {
                ArrayList<?> locs = (ArrayList<?>)i.next();
                for (Iterator<?> k = locs.iterator(); k.hasNext();) {
                    Point cellLoc = (Point)k.next();
                    cellLocs.add(cellLoc);
                }
            }
        }
        return cellLocs;
    }
    
    /**
     * @return mModifiedFlag Boolean
     */
    public boolean isModified() {
        return mModifiedFlag;
    }
    
    /**
     * @param modifiedFlag Boolean
     */
    public void setModified(boolean modifiedFlag) {
        this.mModifiedFlag = modifiedFlag;
    }
    
    public Map<String, String> getPivotCachedStatus() {
        return mTableItem.getPivotCachedStatus(); 
    }
    
    /**
     * refresh the navigator.
     * 
     * @param newImage whether need to recreate the image.
     */
    public void refreshNavigator(boolean newImage) {
        // Does nothing until a navigation panel has been set. The image is redrawn only when
        // asked, but the view is always updated and repainted.
        if (mNavigatorPanel != null) {
            if (newImage) {
                mNavigatorPanel.redrawImage();
            }
            mNavigatorPanel.showVisibleView();
            mNavigatorPanel.repaint();
        }
    }
    
    /**
     * @param navi NavigationPanel
     */
    public void setNavigation(NavigationPanel navi) {
        mNavigatorPanel = navi;
    }
    
    /**
     * update if open
     */
    public void rebuildNavigation() {
        // Needs an editor frame. The dialog is rebuilt only while it is showing.
        NavigationDlg dlg = getEditorFrame().getNavigationDlg();
        if (dlg != null && dlg.isVisible()) {
            dlg.reset();
            dlg.invalidate();
            dlg.validate();
        }
    }

    /**
     * Whether the file dialogs of the editor (table looks) use the native Mac dialogs, as the
     * user's general options say.
     */
    public void setShowMacNativeFileDialogs(boolean showMacNativeFileDialogs) {
        mShowMacNativeFileDialogs = showMacNativeFileDialogs;
    }

    public boolean getShowMacNativeFileDialogs() {
        return mShowMacNativeFileDialogs;
    }

    private boolean mShowMacNativeFileDialogs = false;
}
