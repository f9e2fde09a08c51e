/*
 * Hosts the pivot table editor window and moves a visualization specification into and out of it.
 * Rendering starts from an XML stream or a ready visualization, stores it in the shared PTInfo,
 * selects the topmost object, may add a navigation label frame for paged data, and then shows the
 * frame. Extraction removes that navigation frame again and writes the specification as
 * deflate-compressed XML, with data sources written separately. Closing saves preferences,
 * notifies close and action listeners, and clears the visualization held in PTInfo. Help ids come
 * from a glossary XML file cached in a static map that all editors share.
 */
package com.qualara.pivottable;

import com.qualara.pivottable.dialogs.cell_properties.CellPropDlg;
import com.qualara.pivottable.dialogs.pivoting_trays.PivotingTrayDlg;
import com.qualara.pivottable.dialogs.table_properties.GeneralPreview;
import com.qualara.pivottable.documents.PTUndoManager;
import com.qualara.pivottable.gui.KeySelectHelper;
import com.qualara.pivottable.gui.PTCanvas;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.menu_actions.WhatIsThisAction;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.scripting.PivotTable;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.ItemWrapper;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.pivottable.util.ITableToChartListener;
import com.qualara.pivottable.util.PvtLogger;
import com.qualara.uitools.util.OutOfMemoryErrorHandler;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.Source;
import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.ContainerFrameSpecification;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.SpecificationChangeEvent;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.layout.LocationMethodType;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.layout.LocationSpecification;
import com.qualara.vizimager.DataFilterInfo;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.zip.DeflaterOutputStream;

import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * <Code>TableEditor</code> creates the Pivot Table Editor and displays all components needed.
 * @see Visualization
 * 
 */
@SuppressWarnings("restriction")
public class TableEditor {
	/**
	 * Height in pixels of the navigation label frame that insertNavigationSpace adds above the
	 * graph.
	 */
	public static int NAVIGATION_PANEL_HEIGHT = 27;
	private TableEditorFrame mEditorFrame;
	/** Instance of VisualizationFactory needed to render the xml. */
	private VisualizationFactory mVisFactory = VisualizationFactory.getInstance();

	/**
	 * Shared editor state; the frame, canvas, undo manager and PivotTable all get this same
	 * object, and it is null after dispose.
	 */
	private PTInfo mInfo = null;
	/** Action listeners for caller notification. */
	private ArrayList<ActionListener> mActionListener = new ArrayList<ActionListener>();
	/** Listeners for this class. */
	private ArrayList<PTECloseListener> mCloseListeners = new ArrayList<PTECloseListener>();
	/**
	 * Holds at most one listener, because addViewerUpdateListener only adds when the list is
	 * empty.
	 */
	private ArrayList<PTEUpdateListener> mViewerUpdateListeners = new ArrayList<PTEUpdateListener>();
	private ITableToChartListener mITableToChartListener = null;
	/**
	 * Language code for the glossary folder; setHelpIdDocument falls back to "en" when that folder
	 * has no glossary file.
	 */
	private String mLang = "en";   // default to English help ids
    private Vector<TableLayoutListener> mTableLayoutListeners = new Vector<TableLayoutListener>();
	/**
	 * Static, so one loaded glossary serves every editor until setLanguage switches to another
	 * language and clears it.
	 */
	private static Map<String, String> mHelpMap;
	/**
	 * Language the static help map was loaded for; setLanguage compares against it to decide
	 * whether the map must be reloaded.
	 */
	private static String mHelpMapLang = "";
	private final PivotTable mPivotTable;
	/**
	 * Id of the navigation label frame while it is part of the specification, null otherwise;
	 * insertNavigationSpace and removeNavigatePanel both test it so the frame is never added
	 * twice.
	 */
	private String mNavigateLabelFrameId;
	/**
	 * Width in pixels of the navigation frame, set by setNavigateMsgLength; it is 0 until that is
	 * called.
	 */
	private int mNavMsgLength;
	/**
	 * Captured in close, before the frame is disposed, so callers can still ask for it afterwards.
	 */
	private boolean mWasSearchWindowVisible = false;

    public TableEditor() {
		this("");
	}

	/**
     * Creates an instance of the PT Editor.
     * 
     * @param theName name appended to the editor frame title
     */
    public TableEditor(String theName) {
        // Loads help ids, uses the default language and adds no navigator.
        this(theName, true, null, false);
    }

    public TableEditor(String theName, String theLang, boolean hasNavigator) {
        this(theName, true, theLang, hasNavigator);
    }

    /**
     * The order matters: the language is set before the help ids are loaded, PTInfo exists before
     * the frame that takes it, and the frame's canvas is given to PTInfo before the undo manager
     * and the PivotTable use that info.
     */
    public TableEditor(String theName, boolean callSetHelpIds, String theLang, boolean hasNavigator) {
		PvtLogger.fine("TableEditor", "init()", "Initialization"); //$NON-NLS-1$ //$NON-NLS-2$
		setLanguage(theLang);
		mInfo = new PTInfo(hasNavigator);
        mEditorFrame = new TableEditorFrame(PTResUtil.getString("TableEditorFrameTitle") + " " + theName, mInfo);
		mInfo.setImageComponent(mEditorFrame.getCanvas());
		mInfo.setUndoManager(new PTUndoManager(mInfo));
		mInfo.setTableEditor(this);
        if (callSetHelpIds)
			setHelpIdDocument();
		mPivotTable = new PivotTable(mInfo);
	}

    public TableEditorFrame getFrame() {
        return mEditorFrame;
    }

    /**
     * Builds the visualization from the XML stream and shows it; x and y only appear in the log
     * line, and the frame position is not changed here. An OutOfMemoryError is logged and reported
     * to the user, and any other exception is passed to the caller.
     */
    public void renderXMLAtLocation(int x, int y, int height, int width, InputStream xmlStream) throws Exception {
        PvtLogger.fine("TableEditor", "renderXMLAtLocation()", "x=" + x + ";y=" + y + ";height=" + height + ";width=" + width); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		try {
            TraceSettings.tracePerformance("TableEditor.renderXMLAtLocation( START )");
			setClassLoaderContext();
            VisualizationSpecification spec = new VisualizationSpecification(xmlStream);
            Visualization vis = mVisFactory.makeVisualization(spec);
			// The size is set before the visualization is stored, so later layout steps see the
			// final canvas size; resizeLocations is false, so the graph's locations stay as they
			// are in the XML.
			setOuterFrameSize(width, height, false);
			mInfo.setVisualization(vis);
            mInfo.setVisualizationSpecification(spec);
			EditorUtil.setLayerHeightConsideringControlWidth(vis, mInfo);
			// Selection and the navigation frame both read the specification, so they must come
			// after setVisualizationSpecification.
			selectFirstObject();
			mInfo.reset();
			insertNavigationSpace();
			mInfo.getImageComponent().adjustWidthForLayerCtrl(true);
			mInfo.getEditorFrame().updateToolbar();
			showWindows();
		} catch (OutOfMemoryError exc) {
			PvtLogger.printStackTrace(exc);
			OutOfMemoryErrorHandler.showErrorMessage();
		}
        TraceSettings.tracePerformance("TableEditor.renderXMLAtLocation( END )");
    }

    /**
     * Same steps as the other overload, but data sources are first read from the buffer into the
     * visualization; a null buffer adds no sources.
     */
    public void renderXMLAtLocation(int x, int y, int height, int width, InputStream xmlStream, ByteBuffer userSources) throws Exception {
        PvtLogger.fine("TableEditor", "renderXMLAtLocation()", "x=" + x + ";y=" + y + ";height=" + height + ";width=" + width); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		try {
            TraceSettings.tracePerformance("TableEditor.renderXMLAtLocation( START )");
			setClassLoaderContext();
            VisualizationSpecification spec = new VisualizationSpecification(xmlStream);
            Visualization vis = mVisFactory.makeVisualization(spec);
			VizDataProcessor externalDataSource = new VizDataProcessor();
			// Data sources from the byte buffer are added to the visualization before it is handed
			// to PTInfo. The processor created here is stored in PTInfo with the visualization.
			setupExternalData(vis, userSources, externalDataSource);
			setOuterFrameSize(width, height, false);
			mInfo.setVisualization(vis);
			mInfo.setExternalDataSource(externalDataSource);
            mInfo.setVisualizationSpecification(spec);
			EditorUtil.setLayerHeightConsideringControlWidth(vis, mInfo);
			selectFirstObject();
			mInfo.reset();
			insertNavigationSpace();
			mInfo.getImageComponent().adjustWidthForLayerCtrl(true);
			mInfo.getEditorFrame().updateToolbar();
			showWindows();
		} catch (OutOfMemoryError exc) {
			PvtLogger.printStackTrace(exc);
			OutOfMemoryErrorHandler.showErrorMessage();
		}
        TraceSettings.tracePerformance("TableEditor.renderXMLAtLocation( END )");
    }

    /**
     * Shows an already built visualization as a separate window at (x, y). When PTInfo reports
     * frozen headers, the layer height adjustment and the navigation frame are both skipped.
     */
    public void renderXMLToScreen(Visualization nVis, VizDataProcessor userDataSrc, int x, int y, int width, int height) throws Exception {
        PvtLogger.fine("TableEditor", "renderXMLToScreen()", "x=" + x + ";y=" + y + ";height=" + height + ";width=" + width); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        TraceSettings.tracePerformance("TableEditor.renderXMLToScreen( START )");
		setClassLoaderContext();
		try {
			mInfo.setVisualization(nVis);
            mInfo.setVisualizationSpecification(nVis.getSpecification());
			mInfo.setExternalDataSource(userDataSrc);
            mEditorFrame.setLocation(new Point(x, y));
            mInfo.setInplaceEditing(false);
			setOuterFrameSize(width, height, false);
			if (!mInfo.freezeHeaders()) {
				EditorUtil.setLayerHeightConsideringControlWidth(nVis, mInfo);
			}
			selectFirstObject();

			mInfo.reset();
			// The table components are built here, after reset, and this step is unique to the
			// on-screen path.
			mInfo.getImageComponent().makeTableComponents();
			if (!mInfo.freezeHeaders()) {
				insertNavigationSpace();
			}
			mInfo.getImageComponent().adjustWidthForLayerCtrl(true);
			mInfo.getEditorFrame().updateToolbar();
			mInfo.getEditorFrame().setPivotingTrayAtStart();
			showWindows();
            // Deferred to the event queue so the frame is raised after the events queued by
            // setVisible have been handled.
            SwingUtilities.invokeLater(new Runnable(){
                public void run()
                {
                    mInfo.getEditorFrame().toFront();
                }
            });
		} catch (OutOfMemoryError exc) {
			PvtLogger.printStackTrace(exc);
			OutOfMemoryErrorHandler.showErrorMessage();
		}
        TraceSettings.tracePerformance("TableEditor.renderXMLToScreen( END )");
	}

    /**
     * Edits in place: only the canvas gets the given size, in-place mode is turned on, and
     * showWindows is not called, so the frame itself does not become visible here.
     */
    public void renderXMLInPlace(Visualization nVis, VizDataProcessor userDataSrc, int x, int y, int width, int height) throws Exception {
        TraceSettings.tracePerformance("TableEditor.renderXMLInPlace( START )");
        PvtLogger.fine("TableEditor", "renderXMLToScreen()", "x=" + x + ";y=" + y + ";height=" + height + ";width=" + width); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        setClassLoaderContext();
        try {
            mInfo.setVisualization(nVis);
            mInfo.setVisualizationSpecification(nVis.getSpecification());
            mInfo.setExternalDataSource(userDataSrc);
            mInfo.setInplaceEditing(true);
            PTCanvas ptc = mInfo.getImageComponent();
            Dimension d = new Dimension(width, height);
            ptc.setPreferredSize(d);
            ptc.setSize(d);
            EditorUtil.setLayerHeightConsideringControlWidth(nVis, mInfo);
            selectFirstObject();
            mInfo.reset();
            insertNavigationSpace();
            ptc.adjustWidthForLayerCtrl(true);
            mInfo.getEditorFrame().updateToolbar();
            mInfo.getEditorFrame().setPivotingTrayAtStart();
        } catch (OutOfMemoryError exc) {
            PvtLogger.printStackTrace(exc);
            OutOfMemoryErrorHandler.showErrorMessage();
        }
        TraceSettings.tracePerformance("TableEditor.renderXMLInPlace( END )");
    }
  
	/**
	 * Extracts the current XML from the Pivot Table and returns it as deflate-compressed UTF-8 bytes.
	 */
	public byte[] extractCompressedXML() {
		// Stays null when there is no specification or when an error occurs before the bytes are
		// read.
		byte[] ret = null;
		try {
			setClassLoaderContext();
            StringWriter writer = new StringWriter();
            VisualizationSpecification vng = mInfo.getVisualizationSpecification();
            if (vng == null)
                return null;
            
			// make sure layer peers know about the length change if we had one
			EditorUtil.updateLayerWhenEditEnd(vng);
			// The navigation frame is taken out first so the written XML does not contain it; it
			// stays removed after this call.
			removeNavigatePanel();
            // get the latest chart version
			synchronized ((mInfo.getVisualization())) {
                mInfo.getVisualizationSpecification()
                        .fireSpecificationChangedEvent( 
                                new SpecificationChangeEvent( this, "redraw chart" ) );
                mInfo.getVisualizationSpecification().writeXml(writer);
			}
			ret = writer.toString().getBytes( "UTF-8" );
			// compress
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// Closing the deflater flushes the last compressed block, so the array must only be
			// read after close.
			DeflaterOutputStream out = new DeflaterOutputStream(baos);
			out.write(ret);
			out.close();
			ret = baos.toByteArray();
		} catch (Exception exc) {
			PvtLogger.printStackTrace(exc);
		} catch (OutOfMemoryError exc) {
			PvtLogger.printStackTrace(exc);
			OutOfMemoryErrorHandler.showErrorMessage();
		}
		if (ret != null)
			PvtLogger.fine("TableEditor", "extractCompressedXML()", "return: " + ret.toString());  //$NON-NLS-1$//$NON-NLS-2$
		return ret;
	}

	/**
	 * Returns the data sources as bytes, or null when no external data processor is set. Display
	 * filtering is turned off around the write and then restored to its earlier value, so the
	 * filter setting seen by the user does not change.
	 */
	public ByteBuffer extractExternalizedData() {
		final VizDataProcessor chtexDataProc = mInfo.getExternalDataSource();
		if (chtexDataProc != null) {
			final DataFilterInfo filterInfo = chtexDataProc.getDataFilterInfo();
			final boolean oldFiltering = filterInfo.isDisplayFiltering();
			if (oldFiltering)
				filterInfo.setDisplayFiltering(false);
			final ByteBuffer buff = chtexDataProc.writeDataSources();
			filterInfo.setDisplayFiltering(oldFiltering);
			return buff;
		}
		return null;
	}

	/**
	 * Sets the system class loader as the thread's context loader only when none is set, so code
	 * that looks up classes through the context loader always has one; an existing loader is left
	 * in place.
	 */
	private void setClassLoaderContext() {
		if (Thread.currentThread().getContextClassLoader() == null)
			Thread.currentThread().setContextClassLoader(ClassLoader.getSystemClassLoader());
	}

    /**
     * The frame is made larger than the canvas by twice the sum of the insets on each axis; for
     * example, a 400x300 chart with insets of 4 on every side gives a 416x316 frame. When
     * resizeLocations is true, the locations of the container frame around the first graph are
     * fixed to 0 for left and top and to the new width and height for right and bottom, and any
     * other part is left unchanged.
     */
    public void setOuterFrameSize(int width, int height, boolean resizeLocations) {
        PvtLogger.fine("TableEditor", "setOuterFrameSize()", "width=" + width + ";height=" + height); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        Dimension chartSize = new Dimension(width, height);
		Insets insets = mEditorFrame.getInsets();
		Dimension outerSize = new Dimension(chartSize.width + (insets.left + insets.right) * 2, chartSize.height
				+ (insets.top + insets.bottom) * 2);
		mEditorFrame.setSize(outerSize);
		mEditorFrame.getCanvas().setPreferredSize(chartSize);
		mEditorFrame.getCanvas().setSize(chartSize);
		
		if(resizeLocations) {
            GraphSpecification rGraphSpec[] = mInfo.getVisualizationSpecification()
                    .findDescendantsOfType(GraphSpecification.class);
            if (rGraphSpec.length > 0)
            {
                // Only the parent of the first graph found is resized; when there is no graph or
                // no parent, nothing changes.
                ContainerFrameSpecification cFrame = (ContainerFrameSpecification)rGraphSpec[0].getParent();
                if (cFrame != null)
                {
                    LocationSpecification[] locs = cFrame.getLocations();
                    for (LocationSpecification locSpec : locs)
                    {
                        Length length;
                        LocationPartType part = locSpec.getPart();
                        if (LocationPartType.LEFT == part)
                            length = new Length(0F, UnitType.PX );
                        else if (LocationPartType.TOP == part)
                            length = new Length(0F, UnitType.PX );
                        else if (LocationPartType.RIGHT == part)
                            length = new Length((float)width, UnitType.PX );
                        else if (LocationPartType.BOTTOM == part)
                            length = new Length((float)height, UnitType.PX );
                        else
                            continue;
                        locSpec.setFixedValue(length);
                    }
                }
            }
        }
    }

	public boolean wasSearchWindowVisible() {
		return mWasSearchWindowVisible;
	}
	/**
	 * Closes the PT Editor window, storing the GUI state and notifying listeners.
	 */
    public void close(boolean doTidyUp) {
        PvtLogger.fine("TableEditor", "close()", "Closing window"); //$NON-NLS-1$ //$NON-NLS-2$
		setClassLoaderContext();
		try {
			if (mInfo.getTextEditor() != null)
				mInfo.getTextEditor().commitEdit();
			mInfo.savePreferences();
			if (mInfo.getSearchProxy() != null)
                mWasSearchWindowVisible = mInfo.getSearchProxy().isSearchWindowVisible(mEditorFrame);
			mEditorFrame.setVisible(false);
            mEditorFrame.dispose();
			if (doTidyUp)
				firePTEClose();
			notifyAction(new ActionEvent(this, 201, "exit")); //$NON-NLS-1$
		} catch (Exception e) {
			PvtLogger.printStackTrace(e);
		}
        catch (OutOfMemoryError exc) {
			PvtLogger.printStackTrace(exc);
			OutOfMemoryErrorHandler.showErrorMessage();
		}
		// These steps run even when the block above threw, so the visualization, data source, key
		// selection points and cell property dialog state are always cleared.
		getPivotTableInfo().setVisualization_no_undo(null);
		getPivotTableInfo().setExternalDataSource(null);		
		KeySelectHelper.setStartPoint(null);
		KeySelectHelper.setEndPoint(null);
		CellPropDlg.reset();
		// reset the navigate labelframe id, or in the next new open, we will get it wrong
		mNavigateLabelFrameId = null;
	}

	/**
     * Applies the preferences and shows the Pivot Table Editor.
	 */
	public void showWindows() {
        // Preferences are applied before the frame is made visible, so the frame is shown with
        // them already in effect.
        mInfo.applyPreferences();
        mEditorFrame.setVisible(true);
	}

	/**
	 * Adds ActionListener to this TableEditor.
	 */
	public void addActionListener(ActionListener l) {
		mActionListener.add(l);
	}

	/**
     * Generic action notification method.
	 */
	protected void notifyAction(ActionEvent e) {
		// Calls listeners in the order they were added, on the caller's thread.
		for (Iterator<ActionListener> i = mActionListener.iterator(); i.hasNext();)
			i.next().actionPerformed(e);
	}

	/**
     * <Code>addPTECloseListener</code> is used to register a
     * <CODE>PTECloseListener</CODE> that is told when the PT Editor is
     * being disposed.
     * 
     * @param listener
     *            A <CODE>PTECloseListener</CODE> that is registered
     *            to the PT Editor.
	 */
	public void addPTECloseListener(PTECloseListener listener) {
		mCloseListeners.add(listener);
	}

	/**
     * Removes all <CODE>PTECloseListener</CODE>.
	 */
	public void removePTECloseListeners() {
		mCloseListeners.removeAll(mCloseListeners);
	}

	/**
	 * Registers the viewer update listener; only the first one is kept.
	 * @param listener
	 */
	public void addViewerUpdateListener(PTEUpdateListener listener) {
		// When a listener is already set, the new one is silently ignored, so firePTEUpdate
		// reaches at most one listener.
		if (mViewerUpdateListeners.size() == 0)
			mViewerUpdateListeners.add(listener);
	}

	/**
	 * Used to register the TableToChart Listener.
	 */
	public void setTableToChartListener(ITableToChartListener listener) {
		mITableToChartListener = listener;
	}

	/**
     * Returns the <CODE>TableToChartListener</CODE> that was set with the
     * <CODE>setTableToChartListener</CODE> Method.
     * 
     * @return an <CODE>ITableToChartListener</CODE>
	 */
	public ITableToChartListener getTableToChartListener() {
		return mITableToChartListener;
	}

	/**
     * Returns whether the chart has changed and needs to be rendered again.
	 */
	public boolean needsRerendering() {
        return mInfo.isChartChanged();
	}

	public PTInfo getPivotTableInfo() {
		return mInfo;
	}

	/**
	 * A null language is ignored. Changing to a language other than the loaded one drops the
	 * static help map, so the next call to setHelpIdDocument loads that language's glossary.
	 */
	public void setLanguage(String lang) {
		if (lang != null) {
			mLang = lang;
			//clear old map
			if (mHelpMap != null && !mHelpMapLang.equals(lang)) {
				mHelpMap.clear();
				mHelpMap = null;
			}
		}
	}

	/**
	 * Leaves in-place mode by removing the navigation frame and giving the canvas back the width
	 * held for the layer control.
	 */
	public void deactivateInPlace() {
		removeNavigatePanel();
		mInfo.getImageComponent().adjustWidthForLayerCtrl(false);
	}


    public String getNavigateFrameId() {
    	return mNavigateLabelFrameId;
    }
	/**
	 * Closes the trays dialog, tooltip and preview, stops the canvas threads, and clears the
	 * visualization without recording an undo step; exceptions are only printed.
	 */
	public void reset() {
		try {
			PivotingTrayDlg traysDlg = mInfo.getTraysDlg();
			if (traysDlg != null)
				traysDlg.disposeTraysDlg();
            WhatIsThisAction.hideTooltip();
			mInfo.resetLayerComboSelection();
			GeneralPreview.reset();
			PTCanvas canvas = mInfo.getImageComponent();
			if (canvas != null) {
				canvas.stopThreads();
			}

			getPivotTableInfo().setVisualization_no_undo(null);
			getPivotTableInfo().setExternalDataSource(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Synchronized with the other fire methods, so listener calls from different threads do not
	 * interleave.
	 */
	protected synchronized void firePTEClose() {
		Iterator<PTECloseListener> iter = mCloseListeners.iterator();
		while (iter.hasNext()) {
		    PTECloseListener tc = iter.next();
		    tc.close();
		}
	}

	/**
	 * Passes the changed flag to the one registered viewer listener, if there is one.
	 */
	public synchronized void firePTEUpdate(boolean changed) {
		Iterator<PTEUpdateListener> iter = mViewerUpdateListeners.iterator();
		while (iter.hasNext()) {
			PTEUpdateListener tc = iter.next();
			tc.update(changed);
		}
	}

    /**
     * <code>removeCECloseListeners</code> unregisters all
     * <CODE>PTECloseListener</CODE>s with the PT Editor.
     */
	public void removeCECloseListeners() {
		mCloseListeners.removeAll(mCloseListeners);
	}

	/**
     * Adds a <CODE>TableLayoutListener</CODE> for this <CODE>TableEditor</CODE>.
	 *      
	 * @param listener TableLayoutListener
	 */
    public void addLayoutListener( TableLayoutListener listener) {
        mTableLayoutListeners.add(listener);
    }
        
    /**
     * removes all <CODE>TableLayoutListeners</CODE> for this <CODE>TableEditor</CODE>.
     */
    public void removeLayoutListeners() {
    	mTableLayoutListeners.clear();
    }
        
    /**
     * Informs all <CODE>TableLayoutListener</CODE>'s that a re-layout is necessary.
     */
    public synchronized void fireLayoutChange() {
            // Each listener's relayout runs synchronously while the editor's lock is held.
            for(TableLayoutListener layoutListener : mTableLayoutListeners) {
                layoutListener.relayout();
            }
        }

	/**
	 * Selects the object whose fixed top location is nearest the top, then redraws the selection
	 * and gives the canvas focus. Nothing happens when PTInfo reports the view as locked, and the
	 * selection is left untouched when the specification has no locations.
	 */
	public void selectFirstObject() {
		if (mInfo.isSpvLocked()) {
			return;
		}
		LocationSpecification[] locSpecs = mInfo.getVisualizationSpecification()
				.findDescendantsOfType(LocationSpecification.class);
		
		if (0 == locSpecs.length)
			return;
		mInfo.getSelectionMgr().clear();
		LocationSpecification toTopSpec = null;
		// find the fixed top location closest to the top
		for (LocationSpecification locSpec : locSpecs) {
			// Only fixed top locations compete. A candidate replaces the current one when current
			// minus candidate is positive; for example, a current top of 30px and a candidate of
			// 10px give 20, so the 10px location wins.
			if (locSpec.getPart() == LocationPartType.TOP && locSpec.getMethod() == LocationMethodType.FIXED) {
				if (toTopSpec == null) {
					if (locSpec.getFixedValue() != null)
						toTopSpec = locSpec;
				} else if (toTopSpec.getFixedValue().subtract(locSpec.getFixedValue()).getValue() > 0)
					toTopSpec = locSpec;
			}
		}
		
		if (toTopSpec != null) {

			// The object selected is the owner of the winning location, identified by its id with
			// an empty attribute map.
			AbstractSpecification objSpec = (AbstractSpecification) toTopSpec.getParent();
			HashMap<String, String> attrMap = new HashMap<String, String>();
            String objectID = objSpec.getId();
            ItemInfo ii = ItemInfo.makeItemInfo(objectID, attrMap);
			IPvtSelectItem hm = new ItemWrapper(objectID, null, null, ii, null);
			ArrayList<IPvtSelectItem> mSelectedOrigObjs = new ArrayList<IPvtSelectItem>();
            mSelectedOrigObjs.add(hm);
            mInfo.setXmlDirty(true);
			SelectionMgr selMgr = mInfo.getSelectionMgr();
			// The item is added to the selection only when highlight shapes can be found for it;
			// otherwise the selection stays cleared.
			ArrayList<ItemInfo> hsItemInfos = selMgr.getItemInfosForHighlightShapes(mInfo, mSelectedOrigObjs);
            if (hsItemInfos.size() > 0) {
				hm.setItemInfo(hsItemInfos.get(0));
				selMgr.add(hm);
				mInfo.getImageComponent().refreshSelections();
			}
		}
		mInfo.getImageComponent().requestFocus();
	}
	
	/**
	 * Releases the frame reference and disposes PTInfo; most methods here use mInfo, so the editor
	 * cannot be reused after this.
	 */
	public void dispose() {
		mEditorFrame = null;
        if (mInfo != null)
            mInfo.dispose();
		mInfo = null;
	}

	/**
     * Loads the help id map from the glossary file of the current language.
     */
    @SuppressWarnings("nls")
	protected void setHelpIdDocument() {
		// Loads the glossary once into the static map and always passes the map to PTInfo. The
		// path is statistics.home/lang/<language>/glossary.xml, with the English folder used when
		// the file for the language is absent.
		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();

		try {
			if (mHelpMap == null) {
				mHelpMap = new HashMap<String, String>();
				mHelpMapLang = mLang; //store the glossary lang as static for later check
				
				String glossaryFileName = System.getProperty("statistics.home") + File.separator + "lang"
						+ File.separator
						+ mLang + File.separator + "glossary.xml";  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				File glossaryFile = new File(glossaryFileName);
				if (!glossaryFile.exists()) {  // fall back to English
					glossaryFileName = System.getProperty("statistics.home") + File.separator + "lang"
							+ File.separator
							+ "en" + File.separator + "glossary.xml";  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					glossaryFile = new File(glossaryFileName);
				}
				if (!(glossaryFile.exists()))
					assert(false);
				
				byte[] buff;
				// The whole file is read into a buffer sized by its length, then decoded as UTF-8.
				buff = new byte[(int) glossaryFile.length()];
				FileInputStream is = new FileInputStream(glossaryFile);
				is.read(buff);
				is.close();
				String glossXml = new String(buff, "UTF-8");  //$NON-NLS-1$
				//strip the external DTD reference so the parser does not look for the file.
				StringBuffer sb = new StringBuffer(glossXml);
				// Removes the text from SYSTEM up to and including the closing .dtd quote, the 5
				// extra characters covering ".dtd\"", so the parser does not try to open the DTD.
				int dstart = sb.indexOf("SYSTEM");
				int dend = sb.indexOf(".dtd\"");
				sb.replace(dstart, dend + 5, "");  //$NON-NLS-1$
				glossXml = sb.toString();
				
				ByteArrayInputStream bais = new ByteArrayInputStream(glossXml.getBytes("UTF-8"));  //$NON-NLS-1$
				// External general and parameter entities are turned off as well, so parsing only
				// uses the bytes read from the file.
				dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				DocumentBuilder idxdoc = dbFactory.newDocumentBuilder();
				Document iglossdoc = idxdoc.parse(bais);
				NodeList idxNL = iglossdoc.getElementsByTagName("glossary"); //$NON-NLS-1$
				// Every glossary element adds entries to the same map; when a term id appears more
				// than once, the later entry replaces the earlier one.
				for(int i = 0; i < idxNL.getLength(); ++i)
					populateNodes((Element)idxNL.item(i), mHelpMap);
			}

			mInfo.setHelpIdMap(mHelpMap);
		} catch (Exception ex) {
			PvtLogger.printStackTrace(ex);
		}
	}
	/**
	 * Populates the map with the text following the linktext element of each child with a termid.
     * @param ele - <glossary> element
     * @param nMap - map from term id to text
	 */
    @SuppressWarnings("nls")
	private void populateNodes(Element ele, Map<String, String> nMap) {
		// Only direct child elements are checked; a child without a termid attribute gives an
		// empty string from getAttribute and is skipped.
		NodeList nl = ele.getChildNodes();
		for(int j=0; j < nl.getLength(); ++j) {
			Node cnode = nl.item(j);
			if (cnode instanceof Element){
				Element ci = (Element)cnode;
				String tid = ci.getAttribute("termid");  //$NON-NLS-1$
				if (tid!= null && tid.length() > 0 )
				{
					NodeList cinl = ci.getElementsByTagName("linktext");
					if (cinl.getLength() > 0) {
						Node lt = cinl.item(0);
						// The value is the text node that follows the first linktext element, not
						// the text inside it: for a term with termid "x" containing a linktext
						// element with "Bar" followed by "Foo", the entry is "x" to "Foo". When no
						// text node follows, the term is left out.
						Node txn = lt.getNextSibling();
						if (txn instanceof Text){
							nMap.put(tid, ((Text)txn).getTextContent());
						}
					}
				}
			}
		}
	}
	
	/**
	 * <code>insertNavigationSpace</code> check if we should show a navigation space at
	 * the top of the table to have a place to show data filtering info.
	 * 
	 */
	public void insertNavigationSpace() {
		// Adds the navigation frame only when none is present, the filter info exists, display
		// filtering is on and there is more than one page.
		DataFilterInfo dfi = mInfo.getDataFilterInfo();
        if (mNavigateLabelFrameId == null  && dfi != null) {
            if (dfi.isDisplayFiltering())
				if (dfi.getTotalPageCount() > 1) {
					// we have to put this frame
                    VisualizationSpecification visSpec = mInfo.getVisualizationSpecification();
                    
					// The label frame takes over the graph's previous top attachment and the
					// graph's top is attached to the label frame, so the frame sits between the
					// graph and whatever the graph hung from before.
					GraphSpecification graphSpec = EditorUtil.getFirstGraphSpec(visSpec);
                    LocationSpecification graphTopSpec = graphSpec.getLocation(LocationPartType.TOP);
                    LabelFrameSpecification labelFrameSpec = new LabelFrameSpecification();
					
					
					// top gets same attachment as graph
					LocationSpecification labelFrameTopSpec = new LocationSpecification(
                            LocationPartType.TOP);
					labelFrameTopSpec.setAttachedTo(graphTopSpec.getAttachedTo());
                    LocationSpecification labelFrameHeightSpec = new LocationSpecification(
                            LocationPartType.HEIGHT);
                    labelFrameHeightSpec.setFixedValue(new Length((float) NAVIGATION_PANEL_HEIGHT, UnitType.PX));
                    LocationSpecification labelFrameWidthSpec = new LocationSpecification(
                            LocationPartType.WIDTH);
                    // The width comes from setNavigateMsgLength and is 0 when that was never
                    // called.
                    labelFrameWidthSpec.setFixedValue(new Length((float) mNavMsgLength, UnitType.PX));
					
                    labelFrameSpec.addLocation(labelFrameTopSpec);
                    labelFrameSpec.addLocation(labelFrameHeightSpec);
                    labelFrameSpec.addLocation(labelFrameWidthSpec);
                    
                    graphTopSpec.setAttachedTo(labelFrameSpec);
                    visSpec.addFrame(labelFrameSpec);
                    
                    // Remembering the id lets removeNavigatePanel find this frame and stops a
                    // second frame from being added.
                    mNavigateLabelFrameId = labelFrameSpec.getId();
					
					mInfo.setXmlDirty(true);
                    mInfo.getVisualizationSpecification().fireSpecificationChangedEvent(
                            new SpecificationChangeEvent( this, "redraw chart" ) );
				}
		}
	}

	/**
	 * <code>removeNavigatePanel</code> remove the top panel which contains navigation information. A graphFrameTop is restored
	 */
	public void removeNavigatePanel() {
		// Reverses insertNavigationSpace: the graph's top gets the label frame's attachment back,
		// then the frame is removed and a redraw is fired. When the id no longer matches a frame,
		// it returns early and the id stays set.
		if (mNavigateLabelFrameId != null) {
            VisualizationSpecification vng = mInfo.getVisualizationSpecification();
            
			GraphSpecification rGraphSpec = EditorUtil.getFirstGraphSpec(vng);
			LabelFrameSpecification labelFrame = (LabelFrameSpecification) vng.getSpecification(mNavigateLabelFrameId);
			if (labelFrame == null)
                return;
			LocationSpecification labelFrameTop = labelFrame.getLocation(LocationPartType.TOP);
			LocationSpecification graphTop = rGraphSpec.getLocation(LocationPartType.TOP);
			if (labelFrameTop != null && graphTop != null)
				graphTop.setAttachedTo(labelFrameTop.getAttachedTo());
			
			vng.remove(labelFrame);
			mNavigateLabelFrameId = null;

			mInfo.setXmlDirty(true);
            mInfo.getVisualizationSpecification().fireSpecificationChangedEvent(
                    new SpecificationChangeEvent( this, "redraw chart" ) );
		}
	}
	/**
	 * <code>getPivotTable</code>
	 * 
	 * @return PivotTable
	 */
	public PivotTable getPivotTable() {
		return mPivotTable;
	}

    /**
	 * Fires a specification change and updates the viewer if screen updates are on.
	 */
	public void fireSpecificationChange() {
        // The viewer is notified only while screen updates are on, and the value passed is then
        // always true.
        getPivotTableInfo().getVisualizationSpecification()
                .fireSpecificationChangedEvent(
                new SpecificationChangeEvent( this, "change" ) );                      
        if (ScriptDataUtil.getUpdateScreen())
			firePTEUpdate(ScriptDataUtil.getUpdateScreen());
	}

	/**
	 * <code>setNavigateMsgLength</code> set the length of the navigation
	 * message, used as the width of the navigation frame.
	 * 
	 * @param length
	 */
	public void setNavigateMsgLength(int length) {
		mNavMsgLength = length;
	}
	
	/**
	 * <code>scriptRedrawTable</code> retableize with the current DataFilterInfo
	 *
	 */
	public void scriptRedrawTable() {
		// Rebuilds the filter info from the specification and applies it again to every
		// VizDataSource before redrawing. Other source types are left unchanged, and nothing
		// happens without filter info.
		DataFilterInfo dataFilterInfo = mInfo.getDataFilterInfo();
		if (dataFilterInfo == null)
			return;
		mInfo.fillDataFilterInfo(mInfo.getVisualizationSpecification(), dataFilterInfo);
		int pageStartRow = dataFilterInfo.getPageStartRow();	
		Map userDataSrcs = mInfo.getVisualization().getUserSources();
		Set allKeys = userDataSrcs.keySet();
		for (Iterator it = allKeys.iterator(); it.hasNext();) {
			String sourceId = (String) it.next();
			Source ds = (Source) userDataSrcs.get(sourceId);
			if (ds instanceof VizDataSource) {
				VizDataSource vizDataSource = (VizDataSource) ds;
				vizDataSource.doDataFiltering(dataFilterInfo);
				// The filtered source is added again under its own id so the visualization picks
				// up the new rows.
				mInfo.getVisualization().addUserSource(vizDataSource);
			}

		}
		// A positive start row moves the active page to the page holding that row; row 0 keeps the
		// page chosen by fillDataFilterInfo.
		if (pageStartRow > 0)
			mInfo.getDataFilterInfo().updateActivePageIdByRow(pageStartRow);
		scriptUpdateTable();
	}
	
	/**
	 * <code> scriptNavigatePage</code> just put the source as they are in the visualization
	 */
	public void scriptNavigatePage() {
		// Adds every user source to the visualization again without filtering, so the table is
		// redrawn from the sources' current state.
		Visualization vis = mInfo.getVisualization();
		Map userDataSrcs = vis.getUserSources();
		for (Iterator it = userDataSrcs.keySet().iterator(); it.hasNext();) {
			String sourceId = (String) it.next();
			Source ds = (Source) userDataSrcs.get(sourceId);
			vis.addUserSource(ds);
		}
		scriptUpdateTable();
	}
	/**
	 * <code>scriptUpdateTable</code> redraws and rebuilds the table. Also does the event firing so the viewer can update
	 *
	 */
	private void scriptUpdateTable() {
		// An exception during the redraw or rebuild is logged, and the viewer is still told that
		// the table changed.
		try {
			synchronized (mInfo.getVisualization()) {
                mInfo.getVisualizationSpecification()
                        .fireSpecificationChangedEvent(
                                new SpecificationChangeEvent( this, "redraw chart" ) );                      
			}
			mInfo.getImageComponent().rebuildTable();
			if (mEditorFrame != null)
				mEditorFrame.updateToolbar();
		} catch (Exception ex) {
			PvtLogger.printStackTrace(ex);
		}
		firePTEUpdate(true);
	}
    
    /**
     * Reads data sources from the buffer into the processor and adds each one to the
     * visualization. A null buffer does nothing, and sources are added only when readDataSources
     * reports more than zero.
     */
    private void setupExternalData( Visualization visu, ByteBuffer userData, VizDataProcessor userDataProc )
    {
        if ( userData == null )
        {
            return;
        }
                
        if ( userDataProc == null )
        {
            userDataProc = new VizDataProcessor();
        }
        if ( userDataProc.readDataSources( userData ) > 0 )
        {
            for ( VizDataSource vds : (Collection<VizDataSource>) (Collection) userDataProc.getSources() )
            {
                visu.addUserSource( vds );
            }
        }
    }
}
