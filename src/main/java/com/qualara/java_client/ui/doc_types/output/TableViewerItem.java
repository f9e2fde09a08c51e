/*
 * Shows one pivot-table output item in the viewer pane and runs its editing sessions, either in
 * place (the table editor's canvas is added as a child at 2,2) or in a separate editor frame. The
 * core TableItem supplies the visualization through VizCache, and a DataFilterInfo shared with a
 * VizTiler holds the row-paging state that painting and navigation read and change. An edit
 * session begins with startEdit, ActivateTable, activateLockedEdit or getPivotTable and ends
 * through endEdit or DeactivateTable. When the editor reports changes, the matching deactivate
 * method writes the edited compressed XML, externalized data and table-look path back to the core
 * item and rebuilds the image. The class also turns a table into a new chart item, exports the
 * full table as a PNG, and swaps the frame's menus and toolbars while editing in place.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.table.IPvtPivotTable;
import com.qualara.charteditor.template.ApplyTemplate;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.table.ITableItemUIAgent;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.documents.output.pagesetup.PageSetupUtil;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.CloseAction;
import com.qualara.java_client.ui.doc_types.doc_util.MenuCache;
import com.qualara.java_client.ui.doc_types.doc_util.ThinMenuBarBorder;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pivottable.PTECloseListener;
import com.qualara.pivottable.PTEUpdateListener;
import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.TableEditor;
import com.qualara.pivottable.TableLayoutListener;
import com.qualara.pivottable.dialogs.ITableUpdate;
import com.qualara.pivottable.gui.PTCanvas;
import com.qualara.pivottable.gui.actions.menu_actions.SaveToXmlAction;
import com.qualara.pivottable.gui.menus.EditMenu;
import com.qualara.pivottable.gui.menus.FormatMenu;
import com.qualara.pivottable.gui.menus.InsertMenu;
import com.qualara.pivottable.gui.menus.PivotMenu;
import com.qualara.pivottable.gui.menus.ViewMenu;
import com.qualara.pivottable.gui.toolbars.FloatingToolBarDlg;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.pivottable.util.ITableToChartListener;
import com.qualara.pivottable.util.PvtLogger;
import com.qualara.shared.export.table_export.TableImager;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.Source;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.facet.FacetingSpecification;
import com.qualara.vis.specification.facet.LayerSpecification;
import com.qualara.vis.specification.label.DescriptionGroupSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.layout.LocationSpecification;
import com.qualara.vis.specification.style.FrameStyle;
import com.qualara.vis.specification.style.TextStyle;
import com.qualara.vizimager.DataFilterInfo;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;
import com.qualara.vizimager.VizDataWriter;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.imageio.ImageIO;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * Registers itself on its own TableEditor as the table-to-chart listener (getTableEditor) and the
 * layout listener, and as the viewer update listener (getPivotTable), so editor callbacks come
 * back to this item.
 */
public class TableViewerItem extends ViewerItem implements
	ITableToChartListener, ITableItemUIAgent, TableLayoutListener,
	PTEUpdateListener, ITableUpdate {
	
    /**
     * Public, static and not final, so any change affects every table item. Each preferred size
     * set through setPreferredSize grows by this amount, and painting shifts the table down by it
     * when the top paging row is drawn.
     */
    public static int FEEDBACK_HEIGHT = 16; //height in pixels to reserve for paging display
    /**
     * Threshold used by classifyTableType in the default editing mode: a preferred size wider or
     * taller than 800 opens the table in a frame rather than in place.
     */
    private static final Dimension MEDIUM_TABLE_SIZE = new Dimension(800, 800);
    
	/**
	 * Created lazily by getTableEditor and created again if its PTInfo is null; set back to null
	 * by endEdit and dispose.
	 */
	private TableEditor mEditor = null;
	/**
	 * The editor's in-place canvas. ActivateTable, activateEdit, activateLockedEdit and
	 * getPivotTable assign it; the in-place deactivate methods remove it from this component and
	 * null it.
	 */
	protected PTCanvas mCanvasCtrl = null;
        /**
         * The cached table image, registered with ImageCache. cacheImage and renderingComplete
         * replace it, and each removes the old instance from the cache first.
         */
        private ViewerImage mImage = new ViewerImage();
		/**
		 * Created in the constructor and never reassigned in this class. renderContents paints
		 * through it, and cacheImage only clears it and returns null.
		 */
		private VizTiler mTiler;
		/**
		 * Pivoting-tray state saved by ActivateTable before it forces the tray off, and restored
		 * by DeactivateTable.
		 */
		private boolean mIsPivotingOn;
        /**
         * Paging state taken from the core item and shared with the tiler. It supplies the active
         * page id, the page count and the row ranges used in painting and navigation.
         */
        private DataFilterInfo mDataFilterInfo;
        /**
         * Pixel width of the paging message, including arrow room, computed by drawFeedback while
         * it paints. It stays 0 until feedback is first drawn, and is passed to the editor and
         * used as the minimum width in positionItemControl.
         */
        private int mNavigateBarLength;
	/**
	 * coreItem must be a TableItem, or the cast that fetches the filter info throws. The
	 * description becomes the component name, which getTableEditor later uses as the editor title.
	 * The item starts unrendered, so it has no tooltip until an image arrives.
	 */
	public TableViewerItem(IOutputItem coreItem, String description) {
		super(coreItem);
		setName(description);
		coreItem.setDescription(description);
                mDataFilterInfo = ((TableItem)mCoreItem).getDataFilterInfo();
                mTiler = new VizTiler(this, mDataFilterInfo);
                setRendered(false);
		setVisible(coreItem.getVisible());
	}
	
	/** {@inheritDoc} */
	public ViewerDocument.ComponentType getComponentType() {
		return ViewerDocument.ComponentType.table;
	}
	
	/** {@inheritDoc} */
	public boolean startEdit() {
		// Takes one of three paths. A locked document always gets a locked in-place edit and
		// returns true. An item already in edit mode only raises its editor frame when it is not
		// editing in place, and returns false. Otherwise only a complete, editable table starts
		// editing: the wait cursor is shown, super.startEdit marks edit mode, and then the
		// in-place or frame activation runs. isInPlaceMode returns false in this class, so here
		// that is activateOpen.
		boolean result = false;
		
		//we need the following code to support Tables Editing
		if (isLockedDocument()) {
			activateLockedEdit();
			result = true;
		} else if (isInEditMode()) {
			if (!isInPlaceEdit()) {
				getTableEditor().getFrame().toFront();
			}
		} else {
			
	                TableItem tableItem = (TableItem) mCoreItem;
	                // An incomplete or read-only table leaves result false and starts no edit.
	                if (tableItem.isComplete() && tableItem.isEditable()) {
			Container root = getTopLevelAncestor();
			// The catch below swallows any exception, so the cursor reset after it always runs.
			root.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			try {
				result = super.startEdit(); // marks us as being in edit mode
				if (isInPlaceMode()) {
					// Both super.startEdit and the activation must succeed for a true result; an
					// exception leaves result at its last value.
					result = activateEdit() && result;
				} else {
					result = activateOpen() && result;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			root.setCursor(null);
		}
		}
		
		return result;
	}
	
	/** {@inheritDoc} */
	public void endEdit() {
		
		// Does nothing when no editor was created. The locked check comes before the edit-mode
		// check because a locked edit has its own teardown. The layer label is reset on the cached
		// visualization before the editor and canvas references are dropped, and super.endEdit
		// runs last.
		if (mEditor == null) {
			return;
		}
		if (isLockedDocument()) { // in lock edit mode
			deactivateLockedEdit();
			return;
		}
		if (!isInEditMode()) {
			return;
		}
		if (isInPlaceEdit()) {
			deactivateEdit();
		} else {
			deactivateOpen();
		}
		// Restores the layer label's text visibility, frame colour and sizing in the cached
		// specification once the editor has let go of it.
		updateLayerWhenEditEnd(acquireVisualization().getSpecification());
		mEditor = null;
		mCanvasCtrl = null;
		
		super.endEdit(); // marks us as not being in edit mode
	}
	
	/** {@inheritDoc} */
	public boolean isInPlaceMode() {
		// Fixed to false here, so startEdit always opens a frame editor for an unlocked document;
		// ActivateTable and the locked path reach in-place editing directly.
		return false;
	}
	
	/** {@inheritDoc} */
	public void setRendered(boolean rendered) {
		// The tooltip appears only once a rendered image exists; setting false clears it.
		super.setRendered(rendered);
		
                setToolTipText(rendered ? TIP_TEXT : null);
	}
	
	/** {@inheritDoc} */
	public void renderContents(Graphics2D g) {
		// When the top paging row is drawn the table is shifted down by FEEDBACK_HEIGHT. Example
		// with 3 pages: page 0 draws only the bottom next row, page 1 draws both rows, page 2
		// draws only the top previous row. The transform is saved and restored around the tiler,
		// and an OutOfMemoryError is passed to the app manager.
		if (isEditingInPlace()) {
			return; // the editor component shows the table during in-place editing
		}
		
		try {
                    if (mTiler != null) {
                        int feedbackH = 0;
                        //First render paging feedback
                        if (mDataFilterInfo.isDisplayFiltering() && mDataFilterInfo.getTotalPageCount() > 1) {
                            // Page ids start at 0, so the previous arrow row shows on every page
                            // after the first.
                            if (mDataFilterInfo.getActivePageId()-1 >= 0) {
                                drawFeedback(g, getClass().getResource("/com/qualara/java_client/ui/resources/images/goPrev.png"), false);
                                feedbackH = FEEDBACK_HEIGHT;
                            }
                            if (mDataFilterInfo.getActivePageId()+1 < mDataFilterInfo.getTotalPageCount()) {
                                drawFeedback(g, getClass().getResource("/com/qualara/java_client/ui/resources/images/goNext.png"), true);
                            }
                        }
                        AffineTransform at = g.getTransform();
                        g.translate(1,1); //need a 1px border to be clear of paging insets
                        if (feedbackH > 0) {
                            g.translate(0, FEEDBACK_HEIGHT); //need insets to be clear of paging feedback
                        }
                        mTiler.paintComponent(g);
                        g.setTransform(at);
                    } else {
                        renderBuffered(g);
                    }
		} catch (Exception e) {
			e.printStackTrace();
		} 
		catch (OutOfMemoryError e) {
			e.printStackTrace();
			AppMgr.getAppMgr().handleOutOfMemoryCondition();
		}
	}
        /** Redraws the table, keeping the current page position. */
        public void tableRedraw() {
            // Reads the page start row before the cache is cleared so the page holding that row
            // can be selected again once the visualization is rebuilt; a start row of 0 keeps the
            // default page. The parent must be a ViewerOutputPane, and the document is always
            // marked modified.
            if (mDataFilterInfo == null) {
                return;
            }
            int pageStartRow = mDataFilterInfo.getPageStartRow(); //remember where we were in the table
            // Drops the cached visualization, clears the tiler through cacheImage, then asks the
            // cache for the visualization again so it is rebuilt before the page is restored.
            VizCache.getCache().clearItem(getId());
		cacheImage();
                VizCache.getCache().getVisualization((TableItem)mCoreItem);
                if (pageStartRow > 0) {
                    mDataFilterInfo.updateActivePageIdByRow(pageStartRow);
                }
                
		ViewerOutputPane rightPane = (ViewerOutputPane)this.getParent();
		rightPane.handleSelectionChange(this, false);
		rightPane.setDocumentModifiedFlag(true);
		this.revalidate();
        }
	/** {@inheritDoc} */
	public void paintChildren(Graphics graphics) {
		// The hatch is drawn after the children so it covers the whole item while the table is
		// edited in a separate frame.
		super.paintChildren(graphics); // paints child components ...
		
		if (isEditingInFrame()) { // table editing in Java frame
			renderEditModeHatchPattern(
					(Graphics2D)graphics, mCoreItem.getWidth(), mCoreItem.getHeight());
		}
	}
    /** {@inheritDoc} */
    public boolean isEditingInPlace() {
	    // True only while editing with the in-place flag set; renderContents then skips painting
	    // because the editor canvas shows the table.
	    return isInEditMode() && isInPlaceEdit();
    }
	
	/** {@inheritDoc} */
	public boolean isEditingInFrame() {
		// True while editing in a separate frame; paintChildren uses it to hatch the item.
		return isInEditMode() && !isInPlaceEdit();
	}
	
	
	    /** {@inheritDoc} */
	public void setPreferredSize(Dimension d) {
	    // Zero or negative sizes are ignored. Otherwise the height grows by FEEDBACK_HEIGHT:
	    // 400x300 is stored as 400x316. Callers such as cacheImage pass the core item size, which
	    // is already the image size plus 3.
	    if (d.width <= 0 || d.height <= 0) {
	    	return;
	    }
            
	    super.setPreferredSize(new Dimension(d.width, d.height+FEEDBACK_HEIGHT)); // extra room for paging feedback
	}
	
	    /** {@inheritDoc} */
	public Dimension getPreferredSize() {
            // Before any preferred size is set, returns the image generator's default size.
            // Afterwards it returns the current size, not the stored preferred size, and
            // getMinimumSize returns the same value.
            if (!isPreferredSizeSet()) {
                return ImageGenerator2.getImageGenerator().getDefaultImageSize();
            }
	    return getSize();
            
	}
	@Override
	public Dimension getMinimumSize() {
	    return getPreferredSize();
	}
	
	/**
	 * Opens the table in the editor frame. The frame size is the item size plus 30, capped at
	 * 700x500 and raised to at least 200x100. Example: an 80x40 item gives 110x70, raised to
	 * 200x100; a 1000x300 item gives 700x330. The out-of-place floating toolbar is created only
	 * once per PTInfo. The close listener is registered even when rendering threw, so closing the
	 * frame still ends the edit.
	 */
	public boolean activateOpen() {
		
		boolean okay = false;

		try {
			
			SaveToXmlAction.sFilePath = FileLocationsUtil
					.getOtherFilesDirectoryPath();
			((ViewerOutputPane) getParent()).hideSearchWindow();

			if (getTableEditor().getPivotTableInfo().getOutPlaceToolBarDlg() == null)
				getTableEditor().getPivotTableInfo()
						.setOutPlaceToolBarDlg(
								new FloatingToolBarDlg(
										getTableEditor().getFrame(),
										getTableEditor().getFrame()
												.getToolBar()));
			
			Dimension padding = new Dimension(30,30);
			
			Dimension maxSize = new Dimension(700, 500);
			
			Dimension minSize = new Dimension(200 , 100);
			
			int padw = Math.min(getWidth() + padding.width,
												maxSize.width);
			int padh = Math.min(getHeight()+ padding.height,
												maxSize.height);
			
			int padwWithMinimum = Math.max(padw, minSize.width);
			
			int padhWithMinimum = Math.max(padh, minSize.height);
			

			TableItem tableItem = (TableItem) mCoreItem;
			
			Visualization vis = VizCache.getCache()
					.getVisualization(tableItem);
			
			VizDataProcessor processor = VizCache.getCache().getDataReader(
					tableItem);
			// The message length is 0 until drawFeedback has painted paging feedback for this
			// item.
			getTableEditor().setNavigateMsgLength(mNavigateBarLength);
			getTableEditor().renderXMLToScreen(vis, processor, 200, 200,
					padwWithMinimum, padhWithMinimum);
			okay = true;

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Existing close listeners are cleared first so that closing the editor reaches endEdit
		// for this item only.
		getTableEditor().removePTECloseListeners();
		getTableEditor().addPTECloseListener(new PTECloseListener() {
			public void close() {
				endEdit();
			}
		});
		return okay;
	}
	
	/**
	 * Ends a frame edit. Search-window visibility is read before the editor is reset. Data is
	 * written back only when the editor reports it needs rerendering: compressed XML (skipped if
	 * null), externalized data and the table-look path. The external data source is then detached,
	 * row variables are refreshed from the edited specification, and the image is regenerated. The
	 * document is marked modified only in that case, and the search window is reparented later on
	 * the event thread.
	 */
	public void deactivateOpen() {

		boolean changed = false;
		boolean isSearchVisible = getTableEditor().wasSearchWindowVisible();
		
		
		if (getTableEditor().needsRerendering()) {
			// Save the modify data
			byte[] data = getTableEditor().extractCompressedXML();
			if (data != null) {
				this.mCoreItem.replaceCompressedXML(data);
			}
			
			TableItem tableItem = (TableItem) mCoreItem;
					
			tableItem.setVDPData(getTableEditor()
					.extractExternalizedData());
			tableItem.setDisplayedTableLookFilePath(getTableEditor()
					.getPivotTableInfo().getDisplayedTableLookFilePath());

			getTableEditor().getPivotTableInfo().setExternalDataSource(null);
                        mDataFilterInfo.setRowVariables(EditorUtil.getRowVariables(getTableEditor().getPivotTableInfo().getVisualizationSpecification()));
			cacheImage();                    
			changed = true;
		}
		ViewerOutputPane rightPane = (ViewerOutputPane)this.getParent();
		rightPane.handleSelectionChange(this, false);
		rightPane.scrollRectToVisible(this.getBounds());
		if (changed) {
		    rightPane.setDocumentModifiedFlag(changed);
		}
		getTableEditor().reset();
		if (isSearchVisible) {
			SwingUtilities.invokeLater(new Runnable() {

				public void run() {
					((ViewerOutputPane) getParent()).reparentSearchWindow();
				}
			});
		}
	}

	/**
	 * In-place activation. super.startEdit must run before setInPlaceEdit. The canvas is the core
	 * item size minus 3, the same as the image size because cacheImage sets the item to image plus
	 * 3; for example a 403x203 item gives a 400x200 canvas. Menus and toolbars are then swapped.
	 * The in-place floating toolbar is created only when the top-level window is a ViewerFrame.
	 * Focus goes to the image component, and relayout resizes the item to the editor's
	 * visualization.
	 */
	public boolean activateEdit() {

		super.startEdit();
		setInPlaceEdit(true); // *after* super.startEdit() call!
		mCanvasCtrl = getTableEditor().getPivotTableInfo().getInplaceImageComponent();
		
		mCanvasCtrl.setPreferredSize(new Dimension(mCoreItem.getWidth()-3, mCoreItem.getHeight()-3));
		mCanvasCtrl.setSize(new Dimension(mCoreItem.getWidth()-3, mCoreItem.getHeight()-3));
		add(mCanvasCtrl);
		mCanvasCtrl.setLocation(2, 2);
		getTableEditor().setNavigateMsgLength(mNavigateBarLength);

		// Renders the table into the canvas before the menus are composed; composeMixedMenuBar
		// reads mEditor, which getTableEditor has created by this point.
		updateTable();
		updateViewerFrameMenus(true);
		updateViewerFrameToolBars(true);
		Container rootContainer = getTopLevelAncestor();
		if(getTableEditor().getPivotTableInfo().getInPlaceToolBarDlg() == null && rootContainer instanceof ViewerFrame) {
			getTableEditor().getPivotTableInfo().setInPlaceToolBarDlg(new FloatingToolBarDlg((ViewerFrame)rootContainer, getTableEditor().getFrame().getToolBar()));
		}
		getTableEditor().getPivotTableInfo().applyPreferences();
		getTableEditor().removePTECloseListeners();
		getTableEditor().getPivotTableInfo().getImageComponent()
		                .requestFocusInWindow();
		getTableEditor().addPTECloseListener(new PTECloseListener() {
			public void close() {
				endEdit();
			}
		});
		
                relayout(); //make sure our containing component handles any size changes
		return true;
	}

	/**
	 * In-place teardown. Any pending cell text is committed first so the extracted XML includes
	 * it. The canvas is removed and the frame's menus and toolbars are restored. Editor
	 * preferences are saved and the in-place toolbar hidden. The write-back matches
	 * deactivateOpen, except that the cached visualization is cleared before the image is
	 * regenerated, so paging changes made in the editor take effect.
	 */
	public void deactivateEdit() {
		
		if (getTableEditor().getPivotTableInfo().getTextEditor() != null)getTableEditor().getPivotTableInfo().getTextEditor().commitEdit();
		super.endEdit();
		
		getTableEditor().deactivateInPlace();
		setInPlaceEdit(false);
		if(mCanvasCtrl != null)
		remove(mCanvasCtrl);
		mCanvasCtrl = null;

		updateViewerFrameMenus(false);
		updateViewerFrameToolBars(false);
		getTableEditor().getPivotTableInfo().savePreferences();
		FloatingToolBarDlg inPlaceToolDlg = getTableEditor().getPivotTableInfo().getInPlaceToolBarDlg();
		if (inPlaceToolDlg != null) {
		inPlaceToolDlg.setVisible(false);
		}
	
		boolean changed = false;

		if (getTableEditor().needsRerendering()) {
			// Save the modify data
			byte[] data = getTableEditor().extractCompressedXML();
			this.mCoreItem.replaceCompressedXML(data);
			TableItem tableItem = (TableItem)this.mCoreItem;
			
			tableItem.setVDPData(getTableEditor()
					.extractExternalizedData());
			tableItem.setDisplayedTableLookFilePath(getTableEditor()
					.getPivotTableInfo().getDisplayedTableLookFilePath());

			getTableEditor().getPivotTableInfo().setExternalDataSource(null);
                            mDataFilterInfo.setRowVariables(EditorUtil.getRowVariables(getTableEditor().getPivotTableInfo().getVisualizationSpecification()));
			//Clear the cache in case user changes showing page UI	
			VizCache.getCache().clearItem(getId()); 
			cacheImage(); 
			changed = true;
		}
		getTableEditor().reset();
		
		ViewerOutputPane rightPane = (ViewerOutputPane)this.getParent();
		rightPane.handleSelectionChange(this, false);
		rightPane.scrollRectToVisible(this.getBounds());
		if (changed) {
		    rightPane.setDocumentModifiedFlag(changed);
		}
		revalidate();
		
	}

	/*
	 * Decides from the editing mode preference whether the table is edited
	 * in place or in a new frame; in the default mode this depends on the
	 * table size.
	 */
	public void classifyTableSize() {
		// Maps the tables editing-mode preference to in-place mode. Index 0 always edits in place
		// and index 2 always opens a frame. Any other index, including a value not in the list,
		// falls back to the size test in classifyTableType.
		boolean openInplace = true;

		String edit_value = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(
				"options").node("tables").get(
				"editing_mode",
				PrefDefaults.DEF_EDITING_MODE);

		String edit_arr[] = IOptionConstants.TABLES_EDITING_MODE_VALUES;

		int index = DialogUtil.getIndexOfItem(edit_arr, edit_value);
		if (index == 0) {
			openInplace = true;
		} else if (index == 2) {
			openInplace = false;
		} else {
			openInplace = classifyTableType();
		}

		setInplaceMode(openInplace);
	}

	
	/**
	 * Creates the editor on first use, or again when its PTInfo is null. The top-level ancestor
	 * must be an ITopWindow, so this only works once the item sits in such a window. The nested
	 * getTableEditor calls return the instance just stored in mEditor, and setPropertiesToEditor
	 * runs before the listeners and search proxy are attached.
	 */
	public TableEditor getTableEditor() {
		
		if (mEditor == null || mEditor.getPivotTableInfo() == null) {
			mEditor = new TableEditor(getName(), ComponentState.getILangLocale().getLanguage(), isLockedDocument());
			mEditor.getPivotTableInfo().setBaseUserPrefsPath(
					PrefsMgr.getPrefsMgr().getUIUserPrefs().absolutePath());
			setPropertiesToEditor();
			getTableEditor().setTableToChartListener(this);
			getTableEditor().addLayoutListener(this);
			ViewerDocument parentDoc = (ViewerDocument) ((ITopWindow)getTopLevelAncestor()).getViewerDocument();
			mEditor.getPivotTableInfo().setSearchProxy(parentDoc);
		}
		
		return mEditor;
	}
	
	/**
	 * Synchronized on this item; the visualization itself comes from the shared VizCache keyed by
	 * the core TableItem.
	 */
	public synchronized Visualization acquireVisualization() {
		return VizCache.getCache().getVisualization((TableItem) mCoreItem);
	}
	
	/**
	 * Builds a chart from the table editor's output. The spec bytes are parsed, written back out
	 * as XML, styled by applyChartTemplates, encoded as UTF-8 and compressed. The new ChartItem
	 * gets the VDP bytes and an id taken from the high 64 bits of a random UUID, and is inserted
	 * relative to this item. It returns true only if insertion succeeds and the document's UI
	 * agent is a ViewerFrame. In that case the matching viewer item is focused and selected, and
	 * in-place editing ends. Exceptions are logged and give false.
	 */
	public boolean addChart(String title, byte[] chartStringBytes,
			byte[] vdpBytes) {
		
		boolean addedit = false;
		
		try {
			VisualizationSpecification spec = new VisualizationSpecification(
					TableImager.getProperInputStream(chartStringBytes));
			CharArrayWriter charWriter = new CharArrayWriter();
			spec.writeXml(charWriter);
			charWriter.close(); 
			
			//We need to compress chart bytes 
			String curXmlString = charWriter.toString();
			String templateXmlString = applyChartTemplates(curXmlString);
			byte[] xmlBytes = templateXmlString.getBytes("UTF-8");
			ByteBuffer compressedXML = VizDataWriter.compressStream(ByteBuffer
					.wrap(xmlBytes));
			ChartItem chartItem = new ChartItem();
			chartItem.setDescription(title);
			chartItem.setVisible(true);
			chartItem
					.setCompressedXML(ByteBuffer.wrap(compressedXML.array()));
			chartItem.setVDPData(ByteBuffer.wrap(vdpBytes));
			
			chartItem.setVDPid(UUID.randomUUID()
					.getMostSignificantBits());
			chartItem.setMainMapData(null);
			chartItem.setRefMapData(null);
			
			ViewerDocument viewerDoc = (ViewerDocument) ((ITopWindow)getTopLevelAncestor()).getViewerDocument();
			IOutputDocument topOutputDoc = viewerDoc.getCoreDocument();
			if (topOutputDoc.insertItem(chartItem, getCoreItem())
					&& topOutputDoc.getUIAgent() instanceof ViewerFrame) {
				//select the new chart so it shows up in the output pane
				Vector<ViewerItem> viewerItems = viewerDoc.getViewerItems();
				
				ViewerItem newChartItem = null;
				// Finds the viewer item created for the new core chart by comparing core items
				// with equals; if none matches, selection is left unchanged.
				for (ViewerItem curItem : viewerItems) {
					if (chartItem.equals(curItem.getCoreItem()))
					{
						newChartItem = curItem;
						break;
					}
				}
				
				if (newChartItem != null) {
					viewerDoc.setFocusedViewerItem(newChartItem);
					viewerDoc.selectionChanged(newChartItem, true, false);
				}
				
				if (isEditingInPlace()) { 
					deactivateEdit();
				}
				
				addedit = true;
			}
			
		} catch (Exception e) {
			PvtLogger.printStackTrace(e);
		}
		
		return addedit;
	}
	/**
	 * Resizes the item to the editor's visualization size, then revalidates so the containing pane
	 * lays out again.
	 */
	public void relayout() {
            positionItemControl();
            this.revalidate();
	}
	/**
	 * Exports the whole table, not just the current page, as a PNG. The visualization is switched
	 * to the full table for measuring and drawing, and the finally block always switches it back
	 * to rows mode. Output size is the measured size plus 5 in each direction. If the image buffer
	 * cannot be allocated, a 500x300 indexed PNG holding the error message is written instead. If
	 * even that fails, nothing is written.
	 */
	public void SaveImage(String aFilePath) {
		
		Visualization vis = acquireVisualization();
		
		try {
            VizDataSource.switchToFullTable(vis);
            int width = vis.getOutputWidth(new FontRenderContext(null, true, false));
            int height = vis.getOutputHeight(new FontRenderContext(null, true, false));
            
            width += 5; // adjust for emprical discrepancy
            height += 5;


            // memory may not suffice for a huge table, so fall back to a
            // small png holding the error message
            BufferedImage bufImg = null;
            try {
                    bufImg = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            } catch (OutOfMemoryError e1) {

                    bufImg = null; // in case there is not even enough for this error msg!

                    try {
                            bufImg = new BufferedImage(500, 300, BufferedImage.TYPE_BYTE_INDEXED);
                            Graphics2D g = bufImg.createGraphics();
                            g.drawString(e1.getMessage(), 20, 50);
                            g.dispose();
                            ImageIO.write(bufImg, "png", new File(aFilePath));
                            return;
                    } catch (IOException e) {
                            e.printStackTrace();
                    } catch (OutOfMemoryError e2) {
                            bufImg = null;
                    }
            }
            if (bufImg == null) {
                    return;
            }
            Graphics2D g = bufImg.createGraphics();

            Color bgColor = new Color(255, 255, 255, 0);
            g.setBackground(bgColor);
            g.setColor(bgColor);
            g.clearRect(0, 0, width, height);
            vis.runProcessor(new Graphics2DProcessor(g)); 
            g.dispose();
            ImageIO.write(bufImg, "png", new File(aFilePath));
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        finally {
            VizDataSource.switchToRowsTable(vis);
       }
	}

	
	/**
	 * Starts in-place editing from outside the normal startEdit path and does nothing if already
	 * editing. The pivoting tray is forced off, and its prior state is kept for DeactivateTable.
	 * activateEdit calls super.startEdit again and replaces the canvas set up here. The caller
	 * then waits up to 3 seconds on the renderer's monitor, returning earlier only if the renderer
	 * notifies it.
	 */
	public void ActivateTable() {
		
		if (isInEditMode()) {
			return;
		}
		
		mIsPivotingOn = PTInfo.isPivotingTrayOn();
		PTInfo.savePivotingTrayState(false);
		
		mCanvasCtrl = getTableEditor().getPivotTableInfo().getInplaceImageComponent();
		mCanvasCtrl.setPreferredSize(new Dimension(mCoreItem.getWidth()-3, mCoreItem.getHeight()-3));
		mCanvasCtrl.setSize(new Dimension(mCoreItem.getWidth()-3, mCoreItem.getHeight()-3));
		
		SaveToXmlAction.sFilePath = FileLocationsUtil
		.getOtherFilesDirectoryPath();
		setInplaceMode(true);
		super.startEdit();
		activateEdit();
		Container parent = getParent();
		if (parent instanceof ViewerOutputPane) {
			((ViewerOutputPane)parent).setEditingItem(this);
		}
		
		synchronized (mCanvasCtrl.getImageRenderer()) { // wait for rendering
										// to finish
			try {
				mCanvasCtrl.getImageRenderer().wait(3000);
			} catch (InterruptedException e) { 
				e.printStackTrace();
			}
		}

	}

	/**
	 * Counterpart of ActivateTable: ends in-place editing and restores the saved pivoting-tray
	 * state; does nothing when not editing.
	 */
	public void DeactivateTable() {
		if (!isInEditMode()) {
			return;
		}

		deactivateEdit();
		PTInfo.savePivotingTrayState(mIsPivotingOn);

	}
	
	/**
	 * Closes the editor only if one was created; any close listener registered by the activate
	 * methods then ends the edit.
	 */
	public void closeEditorWindow() {
		if (mEditor != null) {
			mEditor.close(true);
		}
	}
        
    /** 
     * Provides access to the datafilter object for this item
     * @return the filter instance
     */
        public DataFilterInfo getDataFilterInfo() {
            // Returns the shared instance, so changes made by callers affect this item's paging
            // and painting.
            return mDataFilterInfo;
        }
        
	@Override
	protected boolean canResize(int direction) {
		// Returns false for every direction.
		return false;
	}

	@Override
	protected void resize(Point mousePt) {
		// While a canvas is present, the drag rectangle sets the canvas and item preferred sizes;
		// the item's height then gains FEEDBACK_HEIGHT through setPreferredSize.
		Rectangle dragObj = getDragRect(mousePt);
		
		if (dragObj != null && mCanvasCtrl != null) {
			// force preferred size to be used in layout
			mCanvasCtrl.setPreferredSize(new Dimension(dragObj.width, dragObj.height));
			setPreferredSize(new Dimension(dragObj.width, dragObj.height)); // force preferred size to be used in layout
		
			positionItemControl();
		}
		
		
		super.resize(mousePt);
		
		
	}
	
	
	

        /** 
         * This is called when a cached image has been rendered
         * @param image image rendered by ImageGenerator2
         */
        @Override
	public void renderingComplete(BufferedImage image) {
                // Callback for an image that finished rendering later. The old image is always
                // dropped from the cache and replaced. Only a non-null image is cached, resizes
                // the item to the image plus 3 and marks it rendered; a null image leaves the item
                // unrendered.
                ImageCache.getImageCache().remove(mImage); 
	      	
                mImage = new ViewerImage(this, image, true, true); 
    if (image != null) {
                ImageCache.getImageCache().add(mImage);
                mCoreItem.setWidth(image.getWidth()+3);
                mCoreItem.setHeight(image.getHeight()+3);
                Dimension changeSize = new Dimension(mCoreItem.getWidth(), mCoreItem.getHeight());
                setSize(changeSize);
		    
                setPreferredSize(changeSize);
		
			
		    
                this.revalidate();
    
                setRendered(true);
    TraceSettings.tracePerformance("TableViewerItem.renderingComplete() - "+getCoreItem().getDescription());
            }
		
	}
        
    /** 
     * Draws the part of the cached table image that lies within the clip bounds.
     */
    private void renderBuffered(Graphics2D g) {
        // Draws only the part of the cached image inside the clip, regenerating the image if it is
        // missing. Example: a 0,0,500,500 clip over a 300x200 image limits the drawn area to
        // 0..299 by 0..199. An empty clip is traced and skipped.
        BufferedImage bimg;
        Rectangle bnds = g.getClipBounds();
                if (bnds.isEmpty()) {
                    TraceSettings.trace1("Empty Table Clip Area!", TraceSettings.TRACE_GENERAL);
                    return;
                }
        bimg = mImage.get();
        if (bimg == null) {
            bimg = cacheImage();
        }
        try {
            int right = Math.min(bnds.x+bnds.width, bimg.getWidth()-1);
            int bottom = Math.min(bnds.y+bnds.height, bimg.getHeight()-1);
            if (right - bnds.x > 0 && bottom - bnds.y > 0) {
                g.drawImage(bimg, bnds.x, bnds.y, right, bottom, bnds.x, bnds.y, right, bottom, null);
            }
        } catch (Exception e) {
             TraceSettings.trace1("### Error rendering viewer table: " + mCoreItem.getDescription(), TraceSettings.TRACE_GENERAL);
            e.printStackTrace();
        } 
    }

    /**
     * Uses getPreferredSize, so any added feedback height counts. 900x600 opens in a frame;
     * 800x800 stays in place because the test is strictly greater.
     */
    private boolean classifyTableType() {
        boolean openInplace = true;
        Dimension d = getPreferredSize();
        //If the table is bigger than the MEDIUM_TABLE_SIZE dimension, edit it in open mode. 
        if (d.width > MEDIUM_TABLE_SIZE.width || d.height > MEDIUM_TABLE_SIZE.height) {
            openInplace = false;
        }
        return openInplace;
    }
    

	/**
	 * Clears the tiler if there is one; otherwise regenerates the cached
	 * image and resizes the item to it.
	  */
	private BufferedImage cacheImage() {
		// With a tiler present it only clears the tiler and returns null. Otherwise the old image
		// is removed from ImageCache before a new one is generated. The generator may return a
		// partial image, flagged by isComplete, whose final version later arrives through
		// renderingComplete. A non-null image sets the core item to image size plus 3, matching
		// the minus 3 used for the canvas.
		BufferedImage result;
		if (mTiler != null) {
                    mTiler.clear();
                    return null;
                }
		ImageCache.getImageCache().remove(mImage); 
		ImageGenerator2.ImageContainer container = ImageGenerator2.getImageGenerator().generateImage(this);
		result = container.get();
		
		boolean complete = container.isComplete();
		
		mImage = new ViewerImage(this, result, complete, false); 
		
		if (result != null) {
			mCoreItem.setWidth(result.getWidth()+3);
			mCoreItem.setHeight(result.getHeight()+3);
			
			Dimension changeSize = new Dimension(mCoreItem.getWidth(), mCoreItem.getHeight());
			this.setSize(changeSize);
			setPreferredSize(changeSize);
		}
		
		
		
		return result;


	}

	/**
	 * Keeps the canvas at 2,2 and sizes the item from the editor's visualization. The width is at
	 * least the paging message length, and 5 is added to each side. Example: a 300x200
	 * visualization with a 420 message gives a 425x205 size and a 425x221 preferred size. A zero
	 * width or height leaves the size unchanged.
	 */
	private void positionItemControl() {
		if (mCanvasCtrl != null) {
			mCanvasCtrl.setLocation(2, 2);
		}
		
		int curW = Math.max(getTableEditor().getPivotTableInfo().getVisWidth(), mNavigateBarLength);
		int curH = getTableEditor().getPivotTableInfo().getVisHeight();
		if(curW > 0 && curH > 0) {
			this.setSize(curW+5, curH+5);
			this.setPreferredSize(new Dimension(curW+5, curH+5));
		}
	}
	/**
	 * Renders the cached visualization and data reader into the in-place canvas with fixed
	 * arguments; failures are printed and leave the canvas as it was.
	 */
	protected void updateTable() {
		try {
			TableItem tableItem = (TableItem) mCoreItem;
			
			Visualization vis = VizCache.getCache().getVisualization(tableItem);
			VizDataProcessor processor = VizCache.getCache().getDataReader(tableItem);
			
			getTableEditor().renderXMLInPlace(vis, processor, 200, 200,500	,
											500);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the in-place menu bar. Six menus are taken by title from a clone of the main menu
	 * bar, and a fresh bar is loaded from the menus_edit preference so its first menu is the edit
	 * menu. The table editor's Edit, View, Insert, Pivot and Format menus follow, then whichever
	 * of the six were found. In the first menu, the first CloseAction item is switched to the
	 * editor's Close action. mEditor must already exist. A BackingStoreException is logged and the
	 * bar built so far is returned.
	 */
	@Override
	protected JMenuBar composeMixedMenuBar(SpssFrame sp, JMenuBar defaultMenuBar) {
                JMenuBar mbar = new JMenuBar();
                 UIDefaults defaults = UIManager.getLookAndFeelDefaults();             
                mbar.setBorder(new ThinMenuBarBorder(defaults.getColor("MenuBar.shadow")));
                try {
                    JMenuBar defbar = cloneMenuBar(sp.getMainMenuBar());
                    JMenu[] menusToAdd = new JMenu[6];
                    menusToAdd[0] = getTopLevelMenu(defbar, "Analyze");
                    menusToAdd[1] = getTopLevelMenu(defbar, "Graphs");
                    menusToAdd[2] = getTopLevelMenu(defbar, "Utilities");
                    menusToAdd[3] = getTopLevelMenu(defbar, "Add-ons");  
                    menusToAdd[4] = getTopLevelMenu(defbar, "Window");
                    menusToAdd[5] = getTopLevelMenu(defbar, "Help");
                     defbar = new JMenuBar();//get a fresh set of menu objects
                 sp.loadMenuBarPreferences("doc_types/output/menus_edit", defbar, new MenuCache(null));
                 JMenu editBar =defbar.getMenu(0); //edit
                 mbar.add(editBar);
                    JMenu em = new EditMenu(mEditor.getPivotTableInfo());
                    mbar.add(em);
                    JMenu ov = new ViewMenu(mEditor.getPivotTableInfo());
                    mbar.add(ov);
                    JMenu im = new InsertMenu(mEditor.getPivotTableInfo());
                    mbar.add(im);
                    JMenu pm = new PivotMenu(mEditor.getPivotTableInfo());
                    mbar.add(pm);
                    JMenu fm = new FormatMenu(mEditor.getPivotTableInfo());
                    mbar.add(fm);
                   for (int i = 0; i < menusToAdd.length; i++) {
                       if (menusToAdd[i] != null) {
                        mbar.add(menusToAdd[i]); //put menus back, hopefully with their actions unchanged
                    }
                 }
                   int ecount = editBar.getItemCount();
                   for (int i = 0; i < ecount; i++) {
                       JMenuItem mi = editBar.getItem(i);
                       if (mi != null) {
                           Action a = mi.getAction();
                           if (a instanceof CloseAction) { //handle changing close action for Table
                               mi.setAction(mEditor.getPivotTableInfo().getActionManager().getAction("Close"));
                               break;
                           }
                       }
                   }
                } catch (BackingStoreException ex) {
                    PvtLogger.printStackTrace(ex);
                }
                return mbar;
	}
        /**
         * Reverses the close-action swap from composeMixedMenuBar. In the first menu of the
         * frame's editing bar, the first item holding the table editor's close action is reset to
         * the catalog's file_close action.
         */
        protected void restoreMainMenu() {
            super.restoreMainMenu();
            JMenu editMenu = mFrameEditingMenuBar.getMenu(0);
            int ecount = editMenu.getItemCount();
            for (int i = 0; i < ecount; i++) { //restore proper close action that we changed in composeMixedMenuBar
                       JMenuItem mi = editMenu.getItem(i);
                       if (mi != null) {
                           Action a = mi.getAction();
                           if (a instanceof com.qualara.pivottable.gui.actions.menu_actions.CloseAction) { 
                               mi.setAction(ActionCatalog.getActionCatalog().getSpssAction("file_close"));
                               break;
                           }
                       }
                   }
        }

	@Override
	protected void setEditingToolBars() {
	    Container root = getTopLevelAncestor();
	    if (root instanceof SpssFrame) {
	    	((SpssFrame)root).setToolBarVisible(false);
	    }

	}
	/**
	 * Shows the main toolbar again after in-place editing; does nothing for other window types.
	 */
	protected void restoreMainToolBars() {
	    Container root = getTopLevelAncestor();
	    if (root instanceof SpssFrame) {
	    	((SpssFrame)root).setToolBarVisible(true);
	    }

	}
	
	/**
	 * Copies the core item's displayed properties and table-look path into the editor. Export/copy
	 * parameters from the page setup are copied only when the top-level window is an ITopWindow. A
	 * non-table core item leaves the editor untouched.
	 */
	private void setPropertiesToEditor() {
		
	    if (!(mCoreItem instanceof TableItem)) {
	    	return;
	    }
	    
	    TableItem tableItem = (TableItem) mCoreItem;
	    getTableEditor().getPivotTableInfo().setDisplayedTableProperties(
	    		tableItem.getDisplayedTableProperties());
	    getTableEditor().getPivotTableInfo().setDisplayedTableLookFilePath(
	    		tableItem.getDisplayedTableLookFilePath());
	    
	    Container root = getTopLevelAncestor();
	    if (root instanceof ITopWindow) {
	    	ITopWindow topWindow = (ITopWindow)root;
	    	getTableEditor().getPivotTableInfo().setExportCopyParams(
	    			PageSetupUtil.collectExportCopyParams(topWindow.getViewerPanel()));
	    }	
	}

	/**
	 * Prepares the editor for outside access without showing it. The close listener routes to
	 * endEdit, and the cached visualization is loaded into PTInfo. The data reader is attached as
	 * external source only when the core item has VDP data. A canvas sized to the item minus 3 is
	 * created if none exists. The pivot table is returned wrapped in a PivotTableDelegator.
	 */
	public IPvtPivotTable getPivotTable() {
		
		
		TableEditor tableEditor =  getTableEditor();
		
		getTableEditor().removePTECloseListeners();
		getTableEditor().addPTECloseListener(new PTECloseListener() {
			public void close() {
				endEdit();
			}
		});
		Visualization vis = VizCache.getCache()
		.getVisualization((TableItem) mCoreItem);
		
		VizDataProcessor processor = VizCache.getCache().getDataReader(
				(TableItem) mCoreItem);

		
		tableEditor.getPivotTableInfo().setVisualization(vis);
		if(((TableItem)mCoreItem).getVDPData() == null) {
			tableEditor.getPivotTableInfo().setExternalDataSource(null);
		} else {
			tableEditor.getPivotTableInfo().setExternalDataSource(processor);
		}
		if(mCanvasCtrl == null) {
			int width = mCoreItem.getWidth()-3;
			int height = mCoreItem.getHeight()-3;
			mCanvasCtrl = getTableEditor().getPivotTableInfo().getInplaceImageComponent();
			mCanvasCtrl.setPreferredSize(new Dimension(width, height));
			mCanvasCtrl.setSize(new Dimension(width, height));
		}
		tableEditor.addViewerUpdateListener(this);
		return new PivotTableDelegator(
                    tableEditor.getPivotTable());
	}
	
	/**
	 * Disposes only an editor that was created, and then also clears this item's cached
	 * visualization.
	 */
	public void dispose() {
		
		if (mEditor != null) {
		    mEditor.dispose();
		    mEditor = null;
	            VizCache.getCache().clearItem(getId()); //just to doubly make sure we get rid of visualization
		}
	}
	
	/**
	 * Applies up to three chart templates in order. The built-in chart_style.sgt is always
	 * applied. If installed_template_index is not 0 (default 1) and the custom template path
	 * exists, that template is applied and the temp template is skipped. Otherwise otmpl.tmp,
	 * appended directly to the temp path, is applied if present. Missing or unreadable files are
	 * only traced. An OutOfMemoryError is rethrown; any other failure, or a null or empty result,
	 * returns the input unchanged.
	 */
	private String applyChartTemplates(String taggedFormat) throws OutOfMemoryError
	{
		String returnSpecification = null;
		
		try 
		{
			ApplyTemplate applyer = new ApplyTemplate();
			
			String chartStylerFolderPath = FileLocationsUtil.getChartTemplateDirectoryPath();
			String pathTemplate = chartStylerFolderPath + File.separator + "chart_style.sgt";
			
			File f = new File(pathTemplate);
			if(!f.exists())
			{
				TraceSettings.trace1("CANNOT OPEN Template File: " + pathTemplate, TraceSettings.TRACE_GENERAL);
			}
			
			String templateXML = getTemplateFromFile(pathTemplate);
			if(templateXML == null || templateXML.length() == 0)
			{
				TraceSettings.trace1("CANNOT READ Template File: " + pathTemplate, TraceSettings.TRACE_GENERAL);
			}
			
			returnSpecification = applyer.apply(taggedFormat, templateXML);
			
			if(returnSpecification == null || returnSpecification.length() == 0)
			{
				TraceSettings.trace1("CANNOT APPLY Template File: " + pathTemplate, TraceSettings.TRACE_GENERAL);
			}
			
			int templateOn = getPrefsValue("charts", "installed_template_index", 1);
			
			boolean applyTempate = true;
			if (templateOn != 0)
			{
				String customPathTemplate = getPrefsValue("charts", "custom_template_path", "None");
								
				File templateFile = new File(customPathTemplate);
				if(templateFile.exists())
				{
					templateXML = getTemplateFromFile(customPathTemplate);
					returnSpecification = applyer.apply(returnSpecification, templateXML);
					applyTempate = false;
				}
			}

			if (applyTempate)
			{
				// we need to check if temporal current template is available
				String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
				String temporalTemplate = tempPath + "otmpl.tmp";
				
				File templateFile = new File(temporalTemplate);
				if(templateFile.exists())
				{
					templateXML = getTemplateFromFile(temporalTemplate);
					returnSpecification = applyer.apply(returnSpecification, templateXML);
				}
			}
		}
		catch (OutOfMemoryError e)
		{
			throw e;
		}
		catch(Exception e)
		{
			PvtLogger.printStackTrace(e);
			returnSpecification = taggedFormat;
		}
		catch(Throwable e)
		{			 
			returnSpecification = taggedFormat;
		}
		
		if(returnSpecification == null || returnSpecification.length() == 0) 
		{
			returnSpecification = taggedFormat;
		}
		
		return returnSpecification;
	}
	
	/**
	 * Reads the file as UTF-8 and joins its lines with no separator, so line breaks are dropped.
	 * Returns null on any failure, which is logged; the streams are closed only when reading
	 * succeeds.
	 */
	private String getTemplateFromFile(String filePath)
	{
		String templateXML = null;
		
		FileInputStream istream = null;
		InputStreamReader reader = null;
		BufferedReader buffer = null;
		
		try 
		{
			istream = new FileInputStream(filePath);
			reader = new InputStreamReader(istream, "UTF-8");
			buffer = new BufferedReader(reader);
			
			String curLine = "";
			StringBuffer sb = new StringBuffer();
			while(curLine != null)
			{
				sb.append(curLine);
				curLine = buffer.readLine();
			}
			
			buffer.close();
			reader.close();
			istream.close();
			
			templateXML = sb.toString();	
		}
		catch (Exception e)
		{
			PvtLogger.printStackTrace(e);
		}
				
		return templateXML;
	}
	
	/**
	 * Reads a string from the options node's child named by type, returning defaultValue when the
	 * key is absent.
	 */
	private String getPrefsValue(String type, String value, String defaultValue) 
	{
		Preferences pref = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(
				"options");

		return pref.node(type).get(value, defaultValue);
	}

	/**
	 * Integer form of the same lookup; getInt also returns defaultValue when the stored value does
	 * not parse as an int.
	 */
	private int getPrefsValue(String type, String value, int defaultValue) 
	{
		Preferences pref = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(
				"options");

		return pref.node(type).getInt(value, defaultValue);
	}

	
	/** update the contents of the core item */
	public void update(boolean needUpdateImage) {
		// Writes the editor state back to the core item without checking whether anything changed;
		// null XML means nothing is written. With needUpdateImage the image is regenerated and the
		// item revalidated and repainted; the document's modified flag is not touched here.
		byte[] data = getTableEditor().extractCompressedXML();
		if (data == null)
			return;
		this.mCoreItem.replaceCompressedXML(data);
		TableItem tableItem = (TableItem)this.mCoreItem;
		tableItem.setVDPData(getTableEditor().extractExternalizedData());
		tableItem.setDisplayedTableLookFilePath(getTableEditor()
				.getPivotTableInfo().getDisplayedTableLookFilePath());
		
		if (needUpdateImage) {
		     cacheImage();
		     revalidate();
		     repaint();
		}
	}


	//Table Editing Implementation
	public boolean activateLockedEdit() {
		
		// Same steps as activateEdit, but without the frame menu and toolbar swap, the navigation
		// length and focus handling. The in-place flag must still be set after super.startEdit.
		super.startEdit();
        
		setInPlaceEdit(true); // *after* super.startEdit() call!
		
		mCanvasCtrl = getTableEditor().getPivotTableInfo().getInplaceImageComponent();
		
		mCanvasCtrl.setPreferredSize(new Dimension(mCoreItem.getWidth()-3, mCoreItem.getHeight()-3));
		mCanvasCtrl.setSize(new Dimension(mCoreItem.getWidth()-3, mCoreItem.getHeight()-3));

		add(mCanvasCtrl);
		mCanvasCtrl.setLocation(2, 2);
		updateTable();
		getTableEditor().getPivotTableInfo().applyPreferences();
		getTableEditor().removePTECloseListeners();
		getTableEditor().addPTECloseListener(new PTECloseListener() {
			public void close() {
				endEdit();
			}
		});
                relayout(); //make sure our containing component handles any size changes
		return true;
	}

	/**
	 * Locked-edit teardown. Pending cell text is committed, the canvas is removed, and edited data
	 * is written back only when the editor needs rerendering, as in deactivateOpen. Unlike
	 * deactivateEdit it leaves menus, toolbars and editor preferences alone and does not clear the
	 * cached visualization.
	 */
	public void deactivateLockedEdit() {
		if (getTableEditor().getPivotTableInfo().getTextEditor() != null)getTableEditor().getPivotTableInfo().getTextEditor().commitEdit();
		super.endEdit();
		
		setInPlaceEdit(false);
		remove(mCanvasCtrl);
		mCanvasCtrl = null;
	
		boolean changed = false;

		if (getTableEditor().needsRerendering()) {
			// Save the modify data
			byte[] data = getTableEditor().extractCompressedXML();
			if (data != null) {
				this.mCoreItem.replaceCompressedXML(data);
			}
				
			TableItem tableItem = (TableItem)this.mCoreItem;
			tableItem.setVDPData(getTableEditor()
					.extractExternalizedData());
			tableItem.setDisplayedTableLookFilePath(getTableEditor()
					.getPivotTableInfo().getDisplayedTableLookFilePath());

			getTableEditor().getPivotTableInfo().setExternalDataSource(null);
                        mDataFilterInfo.setRowVariables(EditorUtil.getRowVariables(getTableEditor().getPivotTableInfo().getVisualizationSpecification()));
			cacheImage();
			changed = true;
		}
		getTableEditor().reset();
		ViewerOutputPane rightPane = (ViewerOutputPane)this.getParent();
		rightPane.handleSelectionChange(this, false);
		rightPane.scrollRectToVisible(this.getBounds());
		if (changed) {
		    rightPane.setDocumentModifiedFlag(changed);
		}
                revalidate();
	}
        /**
         * Row-page targets for isNavigateEnabled and gotoTableRows.
         */
        public static enum TableSection {FIRST_ROWS, PREVIOUS_ROWS, NEXT_ROWS, LAST_ROWS} ; //direction to navigate
        /** 
         * Determines if an enable/disable action should be set for a navigation
         * menu item
         * @param direction which row page to check
         * @return true if the menu action should be set to enabled
         */
        public boolean isNavigateEnabled(TableSection direction) {
            // Always false when display filtering is off. Example with 4 pages on page 3: FIRST
            // and PREVIOUS are true, NEXT and LAST false. With 0 pages, LAST is false through its
            // guard, and FIRST is false whenever the active page is 0.
            boolean navigable = false;
            if (!mDataFilterInfo.isDisplayFiltering()) {
                return navigable;
            }
            
            switch(direction) {
                case FIRST_ROWS:
                    navigable = mDataFilterInfo.getActivePageId() != 0;
                    break;
                case PREVIOUS_ROWS:
                    navigable = mDataFilterInfo.getActivePageId()-1 >= 0;
                    break;
                case NEXT_ROWS:
                    navigable = mDataFilterInfo.getActivePageId()+1 < mDataFilterInfo.getTotalPageCount();
                    break;
                case LAST_ROWS:
                    navigable = mDataFilterInfo.getTotalPageCount()>0 &&
                            mDataFilterInfo.getActivePageId() != mDataFilterInfo.getTotalPageCount()-1;
                    break;
                    
            }
            return navigable;
        }
     /**
      * Moves the active page without checking whether display filtering is on. PREVIOUS and NEXT
      * stay within 0..count-1, and LAST is skipped when there are no pages. The visualization's
      * user sources are then added back and the tiler cleared so the new page is drawn. The
      * document is marked modified.
      */
     public void gotoTableRows(TableSection direction) {
         switch(direction) {
             case FIRST_ROWS:
                mDataFilterInfo.setActivePageId(0);
                break;
            case PREVIOUS_ROWS:
                if (mDataFilterInfo.getActivePageId()-1 >= 0) {
                    mDataFilterInfo.setActivePageId(mDataFilterInfo.getActivePageId()-1);
                }
                break;
            case NEXT_ROWS:
                if (mDataFilterInfo.getActivePageId()+1 < mDataFilterInfo.getTotalPageCount()) {
                    mDataFilterInfo.setActivePageId(mDataFilterInfo.getActivePageId()+1);
                }
                break;
            case LAST_ROWS:
                if (mDataFilterInfo.getTotalPageCount()-1 >= 0) {
                    mDataFilterInfo.setActivePageId(mDataFilterInfo.getTotalPageCount()-1);
                }
                break;    
         }
        Visualization vis = VizCache.getCache()
		.getVisualization((TableItem) mCoreItem);
        //Re-add the user sources to the visualization
        Map <String, Source> userSources = vis.getUserSources(); 
        for (String key : userSources.keySet()) {
            vis.addUserSource(userSources.get(key));
        }

        cacheImage(); //redraw with new page
         ViewerOutputPane rightPane = (ViewerOutputPane)this.getParent();
        rightPane.handleSelectionChange(this, false);
        rightPane.setDocumentModifiedFlag(true);
        this.revalidate();
    }
     
     /**
      * Provide access to the visualization object for this item with its layer
      * height adjusted for the editor's controls.
      * @return the visualization
      */
     public Visualization getVisForEditor() {
         // Returns the shared cached visualization after the editor utility adjusts its layer
         // height for the editor's controls, so the change is visible to every holder of that
         // visualization. A RuntimeException from the adjustment is printed and the visualization
         // returned anyway.
         PTInfo info = getTableEditor().getPivotTableInfo();
             Visualization vis = VizCache.getCache().getVisualization((TableItem)getCoreItem());
          
            try {
                EditorUtil.setLayerHeightConsideringControlWidth(vis, info);
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        return vis;
     }
     
     /**
      * Test wether we are looking at a locked document
      * @return true if this is a locked document in the smart reader
      */
     private boolean isLockedDocument(){ 
            // Only the smart reader can report a locked document; otherwise the top-level ancestor
            // must be an ITopWindow whose core document supplies the lock flag.
            if (!VersionInfo.isSmartReader()) {
                    return false;
            }
        ITopWindow tw = (ITopWindow)getTopLevelAncestor();
    	return tw.getViewerDocument().getCoreDocument().isLocked();
    }
     
     /*
      * Draw the paging text and arrow navigation feedback on the image.
      */
 private void drawFeedback(Graphics2D g, URL arrowURL, boolean atBottom) {
		// Paints one paging row, at the top or, when atBottom is set, at item height minus 17. It
		// draws the row-range text in an 11pt font, adding the hidden-rows suffix when the
		// specification has any layer, then a row of arrow images. Text width plus 105 is stored
		// in mNavigateBarLength as a side effect of painting. Transform, font and colour are
		// restored at the end.
		AffineTransform transform = g.getTransform();

		Font oldFont = g.getFont();
		Color oldColor = g.getColor();
             
		Font font = oldFont.deriveFont(11f);
		FontMetrics metrics;
			metrics = g.getFontMetrics(font);
		Rectangle2D strBound = null;
                if (atBottom) {
                    g.translate(0, mCoreItem.getHeight()-FEEDBACK_HEIGHT-1);
                }

                    //Draw the feedback text
                    String rowText = String.format(ResUtil.getString("table_row_range"),
                            mDataFilterInfo.getPageStartRow(), mDataFilterInfo.getPageEndRow(), mDataFilterInfo.getTotalRows());
                    LayerSpecification[] layers = VizCache.getCache().getVisualization((TableItem)mCoreItem).getSpecification().findDescendantsOfType(LayerSpecification.class);
                    if (layers.length > 0) {
                        rowText += ResUtil.getString("table_row_hidden");
                    }
                
		strBound = metrics.getStringBounds(rowText, g);
                int navMsgWidth = (int)strBound.getWidth() + 105;
                mNavigateBarLength = navMsgWidth;   
                
		g.setFont(font);
		g.translate(3, 0);
		g.setColor(Color.DARK_GRAY);
		// The baseline is centred in the feedback strip: a text height of 13 gives (16+13)/2 = 14.
		g.drawString(rowText, 0, (int) (FEEDBACK_HEIGHT+strBound.getHeight())/2);
		
                    g.setFont(oldFont);
                g.translate(2, 2); //add inset to clear outline
                Image dispImg = new ImageIcon(arrowURL).getImage();
                int translation = dispImg.getWidth(null);
                int viewerImageWidth = mCoreItem.getWidth();
                g.translate(strBound.getWidth() + translation/2, 0.0);
                
                // Arrow count is (item width minus text width) divided by arrow width, less 2.
                // Example: item 400, text 150, arrow 10 gives 25 - 2 = 23 arrows, with j running
                // from 0 to 22.
                for(int j = 0; j < (viewerImageWidth-strBound.getWidth())/translation - 2.0; j++) {
                        g.drawImage(dispImg, null, null);
                        g.translate(translation, 0);
                }
		g.setTransform(transform);
		g.setFont(oldFont);
		g.setColor(oldColor);
	}

	/**
	 * Resets the layer label found by getLayerLabel: its text becomes visible and its frame's
	 * secondary colour fully transparent. If the label sits in a label frame, the WIDTH location
	 * is removed only when a RIGHT location also exists, and any HEIGHT location is sized to
	 * content. Nothing changes when no layer label exists.
	 */
	private void updateLayerWhenEditEnd(VisualizationSpecification aSpec) {
		LabelSpecification layerLabel = getLayerLabel(aSpec);
		
		if (layerLabel != null) {		
						
			// reset the text to be visible
			TextStyle labelTextStyle = layerLabel.getStyle();
			if (labelTextStyle != null) {
				labelTextStyle.setVisible(true);
			}

			FrameStyle labelTextFrameStyle = layerLabel.getTextFrameStyle();
			if (labelTextFrameStyle != null) {
				labelTextFrameStyle.setSecondaryColor(new Color(0, 0, 0, 0));
			}
			
						
			if (layerLabel.getParent() instanceof LabelFrameSpecification) {

				LabelFrameSpecification labelFrameSpec = (LabelFrameSpecification) layerLabel.getParent();
				LocationSpecification widthLocationSpec = labelFrameSpec.getLocation(LocationPartType.WIDTH);
				if((labelFrameSpec.getLocation(LocationPartType.RIGHT) != null ) && (widthLocationSpec != null)){					
					labelFrameSpec.remove(widthLocationSpec);
				}
				
				LocationSpecification heightLocationSpec = labelFrameSpec.getLocation(LocationPartType.HEIGHT);				
				if (heightLocationSpec != null) {
						heightLocationSpec.setSizeToContent();
				}
			}
		}
	}
	
	/**
	 * Returns the parent of the first description group that targets a faceting specification and
	 * whose parent is a LabelSpecification. Groups that do not match are skipped, and null is
	 * returned when none qualifies.
	 */
	private LabelSpecification getLayerLabel(VisualizationSpecification aSpec) {
		
		LabelSpecification layerLabelSpec = null;
		
		Specification[] specs = aSpec.findDescendantsOfType(DescriptionGroupSpecification.class);
		
		for (Specification spec : specs) {
			
			DescriptionGroupSpecification descGroupSpec = (DescriptionGroupSpecification)spec;
			Specification parent = null;

			if (descGroupSpec.getTargetSpecification() instanceof FacetingSpecification) {
				
				parent = descGroupSpec.getParent();
								
				if (parent instanceof LabelSpecification) {
					layerLabelSpec = (LabelSpecification)parent;
					
					break;
				}
			}
		}
		
		return layerLabelSpec;
	}
}
