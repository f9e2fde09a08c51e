package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.export.OutputExporter;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.lighttable.LtEMFProcessor;
import com.qualara.java_client.core.documents.output.lighttable.LtGdipRenderer;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.core.documents.output.serialize.IOutputFlavor;
import com.qualara.java_client.core.documents.output.serialize.OutputSerializer;
import com.qualara.java_client.core.documents.output.serialize.OutputTransfer;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SwingWorker;
import com.qualara.java_client.ui.dialogs.documents.output.output_export.ExportOutputUtil;
import com.qualara.java_client.ui.dialogs.documents.output.pagesetup.PageSetupUtil;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.actions.NewOutputAction;
import com.qualara.java_client.ui.doc_types.actions.OpenOutputAction;
import com.qualara.java_client.ui.doc_types.output.drag_drop.ViewerOutputPaneDragAdapter;
import com.qualara.java_client.ui.doc_types.output.drag_drop.ViewerTreePaneDragAdapter;
import com.qualara.java_client.ui.doc_types.output.undo.OutputUndoableEdit;
import com.qualara.java_client.ui.doc_types.output.undo.UndoItemInfo;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.undo.SpssUndoManager;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.IExportOutputResultItem;
import com.qualara.shared.export.table_export.ExcelExporter;
import com.qualara.shared.export.table_export.TableImager;
import com.qualara.shared.export.table_export.common.ISpssExportable;
import com.qualara.shared.export.table_export.rtf.SpssRtfExporter;
import com.qualara.treemodeleditor.TreeImager;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.util.IniHandler;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.uitools.winutils.BiffCopyHelper;
import com.qualara.uitools.winutils.EmfCopyHelper;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.specification.VisualizationInterruptedException;
import com.qualara.vizimager.VizDataSource;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.font.FontRenderContext;
import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.rtf.RTFEditorKit;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class ViewerPanel extends JPanel implements IViewerWindowEx {

	// property for persisting the output copy masks
	private static final String COPY_MASK_FILE		= "viewer_copy.ini";
	// Section names for flavor file
	private static final String COPY_MASK_SECTION	= "clipboard_formats";

	private final String EDIT_COPY_SPECIAL_DEFAULT	= "edit_copy_special_default_foramt";
	private final String ROOT_PATH = "doc_types/output/menus";

	private static int sCopyMask = -1;
	private int mSavedCopyMask = -1;

	private IViewerWindow			mWindow;

	private Border 					sActiveBorder;
	private Border					sInactiveBorder;

	private DragPane				mOutputDragPane;
	private JScrollPane				mScrollPane;
	private JSplitPane				mSplitPane;
	private ViewerOutputPane		mOutputPane;
	private ViewerTreePane			mTreePane;
	private ViewerOutputPaneDragAdapter mViewerOutputPaneDragAdapter;
	private ViewerTreePaneDragAdapter	mViewerTreePaneDragAdapter;
	private ViewerDocument			mViewerDocument;
	private CopyProgressDlg			mProgressDlg;
	// Holds which pane of the viewer split pane currently has 'focus'
	private IViewerWindow.PaneType	mActivePane;

	public ViewerPanel(IViewerWindow window) {
		super(new BorderLayout());
		mWindow = window;
	}

	public void init() {
		mViewerDocument = new ViewerDocument(mWindow);

		mTreePane = new ViewerTreePane(mWindow, true /* editable */);

		Color bgColor;

		if (OSInfo.getOSType() == OSInfo.OSType.WIN)
			bgColor = (Color)SystemColor.window;
		else
			bgColor = Color.white;

		mOutputPane = new ViewerOutputPane(mWindow, new BaseViewerLayout(), false);
		mOutputPane.addMouseListener((MouseListener) mWindow); // viewer window must listen to
												// mouse events involving the
												// table to gracefully close an extant edit 
		mScrollPane = new JScrollPane(mOutputPane);

		mScrollPane.getViewport().setBackground(bgColor);

		mOutputDragPane = new DragPane();

		mViewerTreePaneDragAdapter = new ViewerTreePaneDragAdapter(mTreePane.getViewerTree(), mOutputDragPane, "viewerTreePaneDragAdapter");
		mTreePane.addMouseListener(mViewerTreePaneDragAdapter);
		mTreePane.addMouseMotionListener(mViewerTreePaneDragAdapter);
		mTreePane.getViewerTree().addMouseListener(mViewerTreePaneDragAdapter);
		mTreePane.getViewerTree().addMouseMotionListener(mViewerTreePaneDragAdapter);
		mOutputDragPane.addDropListener(mTreePane);

		mViewerOutputPaneDragAdapter = new ViewerOutputPaneDragAdapter(mOutputPane, mOutputDragPane, "viewerOutputPaneDragAdapter");
		DialogUtil.modifyMouseInputListeners(mOutputPane, mViewerOutputPaneDragAdapter);
		mOutputDragPane.addDropListener(mOutputPane);

		setGlassPane(mOutputDragPane);

		boolean leftToRight = getComponentOrientation().isLeftToRight();
		
	    Component component1 = leftToRight ? mTreePane : mScrollPane;
	    Component component2 = leftToRight ? mScrollPane : mTreePane;

		mSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, component1, component2);
		mSplitPane.setDividerLocation(200);
		add(mSplitPane, BorderLayout.CENTER);

		if(getRootPane() != null) {
			InputMap inputMap = getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
			ActionMap actionMap = getRootPane().getActionMap();
		
			KeyStroke navAllStroke = ResUtil.getShortcut("IDK_NEW_WINDOW");
			Action newAction = new NewOutputAction("file_new_output");
			inputMap.put(navAllStroke, newAction.getValue(Action.NAME));
			actionMap.put(newAction.getValue(Action.NAME), newAction);
			
			navAllStroke = ResUtil.getShortcut("IDK_OPEN_WINDOW");
			Action openAction = new OpenOutputAction("file_open_output");
			inputMap.put(navAllStroke, openAction.getValue(Action.NAME));
			actionMap.put(openAction.getValue(Action.NAME), openAction);
		}

		// Sets active pane flag & pane borders
		setActivePane(IViewerWindow.PaneType.Outline);
	}
	
	public void disableDragDrop() {
		mViewerTreePaneDragAdapter.disableDragDrop();
		mViewerOutputPaneDragAdapter.disableDragDrop();
	}

	public void activateAndSelect(ViewerSearchOptions options, int itemPos) {
		if (options.getCurrentPane() == IViewerWindow.PaneType.Outline)
			mTreePane.editAndSelect(options, itemPos);
		else
			mOutputPane.editAndSelect(options, itemPos);

	}

	public boolean canEdit(ViewerItem item) {
		// disable editing in viewer for table and charts
		return false;
	}

	public void commitEdits(ViewerSearchOptions options) {
		mTreePane.commitEdits(options);

		ViewerItem editItem = mOutputPane.getEditingItem();
		if (editItem != null && editItem.isInEditMode()) {
			if (editItem instanceof TableViewerItem) {
		
				// Causes search-modified table layers to be restored to original
				// state
				options.getTableSearcher().restoreOriginalSearchLayer(options);
				
				// When replaceALL, the new cell changes must be made visible
				// with a table 'repaint'.
				if (options.isReplaceAll())
					((TableViewerItem) editItem).getTableEditor().getPivotTableInfo().redrawTable(null);
				
			}
			
			// End the currently active viewer edit unless the item is a
			// LightTable whose search is not yet done
			boolean doEndEdits = true;
			if (editItem instanceof LightTableViewerItem) {
				doEndEdits = options.getItemDone();
			}			
			
				
			if (doEndEdits) {
				editItem.endEdit();
	
				// Inform find dlg that editing has stopped
				ViewerFindDlg fDlg = mWindow.getSearchDialog();
				if (fDlg != null && fDlg.isVisible())
					fDlg.editingStopped();
			}
		}
	}

	public boolean isSwingWorkerFinished() {
		return mProgressDlg == null;
	}

	public void doCopy() {
		doCopyAndCut(false); // do not delete
	}

	public void doCut() {
		doCopyAndCut(true);
	}

	public void doDelete() {
		if (VersionInfo.isSmartReader()) {
			if (mViewerDocument.getCoreDocument().isLocked())
				return;
		}

		try {
			mViewerDocument.deleteSelected();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void doPaste() {

		AppClipboard appClipboard = AppClipboard.getAppClipboard();

		if (appClipboard.isFlavorAvailable(IOutputFlavor.NATIVE_FLAVOR))
			doPaste(IOutputFlavor.NATIVE_FLAVOR);
		else if (appClipboard.isFlavorAvailable(IOutputFlavor.HTML_FLAVOR))
			doPaste(IOutputFlavor.HTML_FLAVOR);
		else if (appClipboard.isFlavorAvailable(IOutputFlavor.TEXT_FLAVOR))
			doPaste(IOutputFlavor.TEXT_FLAVOR);
		else if (appClipboard.isFlavorAvailable(IOutputFlavor.IMAGE_FLAVOR))
			doPaste(IOutputFlavor.IMAGE_FLAVOR);
		else if (appClipboard.isFlavorAvailable(IOutputFlavor.RTF_FLAVOR))
			doPaste(IOutputFlavor.RTF_FLAVOR);

	}

	public void doPaste(DataFlavor flavor) {

	    // true when pasting onto a collapsed header item
	    boolean demoteNeeded=false;
		HeaderItem hdrItem;
		
		if (VersionInfo.isSmartReader()) {
			if (mViewerDocument.getCoreDocument().isLocked())
				return;
		}
		
		AppClipboard appClipboard = AppClipboard.getAppClipboard();

		// Get a _reference_ to the selected viewer item
		ViewerItem selItem = mViewerDocument.getFocusedViewerItem();
		if (selItem == null) {
			return;
		}

		IOutputItem coreItem = selItem.getCoreItem();

		// Get selected item's row #
		int itemRowVis = (int) mViewerDocument.getCoreDocument().getPreorderItemIndex(coreItem);
		
		boolean expandState = true;
        if(selItem instanceof HeaderViewerItem) {
			expandState = getExpanded(itemRowVis);
			if (!expandState)
				demoteNeeded=true;
        }
			
		if (flavor.equals(IOutputFlavor.NATIVE_FLAVOR) && appClipboard.isFlavorAvailable(IOutputFlavor.NATIVE_FLAVOR)) {
			// Get the transferable item from the clipboard
			OutputTransfer outputTransfer = (OutputTransfer) appClipboard.getClipboardData(IOutputFlavor.NATIVE_FLAVOR);

			OutputSerializer outputSerializer = new OutputSerializer();
			// unserialize the bytes to get output items
			IOutputItem[] addedItems = outputSerializer.deserializeItems(outputTransfer.getBytes());
			IOutputItem addAfterItem;
			hdrItem = (HeaderItem) (coreItem instanceof HeaderItem ? coreItem : coreItem.getParentItem());
			for (int i = 0; i < addedItems.length; i++) {
				if (i == 0)
					addAfterItem = coreItem;
				else
					addAfterItem = addedItems[i - 1];
	    		int curItemTreeLevel = hdrItem.getTreeLevelDirect();
				if (demoteNeeded && i==0)
					curItemTreeLevel=hdrItem.getTreeLevel();
	    		int pasteItemTreeLevel = addedItems[i].getTreeLevelDirect();
	    		while (
	    				demoteNeeded && 
	    				curItemTreeLevel > 0 && 
	    				pasteItemTreeLevel <= curItemTreeLevel
	    			) {
                	hdrItem = (HeaderItem)hdrItem.getParentItem();
                	curItemTreeLevel--;
	    		}
	    		
				int k = addAfterItem instanceof RootItem ? 0 : ((HeaderItem) addAfterItem.getParentItem()).getItemIndex(addAfterItem) + 1; 
				if (!(addAfterItem instanceof RootItem) && k < hdrItem.getChildCount() && hdrItem != addAfterItem.getParentItem())
					 k = hdrItem.getChildCount();
				
				mViewerDocument.getCoreDocument().insertItemAt(
					addedItems[i], hdrItem, k);

				// need to apply (assumed) table look ONLY if pasting from
				// clipboard
				if (addedItems[i] instanceof TableItem) {
					((TableItem)addedItems[i]).setAppliedTableLook(true);
				}
				if (addedItems[i] instanceof HeaderItem) {
					hdrItem = (HeaderItem)addedItems[i];
				}
			}

			ViewerItem viewerItem = mViewerDocument.getLastAddedItem();

			// Make new viewer item 'current' & notify other listeners of
			// 'selection'
			if (viewerItem != null) {
				mViewerDocument.setFocusedViewerItem(viewerItem);
				// must do for single selection
				mViewerDocument.selectionChanged(viewerItem, true, false);
			}
			
			// Fire undo for this
			Map<IOutputItem, UndoItemInfo>
			undoDataMap = new LinkedHashMap<IOutputItem, UndoItemInfo>();
			int addedCount = addedItems.length;
			for (int i = addedCount - 1; i >= 0; i--) {
				HeaderItem parentItem = (HeaderItem) addedItems[i].getParentItem();
				int addAfterIdx = parentItem.getItemIndex(addedItems[i]);
				if (addAfterIdx == -1)
					addAfterIdx = parentItem.getChildCount();
				
				IOutputItem prevItem;
				if (addAfterIdx == 0) {
					prevItem = parentItem;
				} else {
					prevItem = parentItem.getChildItem(addAfterIdx-1);
				}
				
		    	UndoItemInfo undoItemInfo = new UndoItemInfo(addedItems[i],
		    			prevItem);
		    	undoDataMap.put(addedItems[i], undoItemInfo);
			}
			
	    	new OutputUndoableEdit(mWindow,
	    			(Map<IOutputItem, UndoItemInfo>) undoDataMap,
	    			true);
			if (demoteNeeded)
				setExpanded(itemRowVis,false);
		} else if (flavor.equals(IOutputFlavor.HTML_FLAVOR) && appClipboard.isFlavorAvailable(IOutputFlavor.HTML_FLAVOR)) {
			// Get the transferable item from the clipboard
			String html = (String) appClipboard.getClipboardData(IOutputFlavor.HTML_FLAVOR);

			TextItem textItem = new TextItem();
			textItem.setDescription(ResUtil.getString("IDS_PASTED_OBJECT"));
			textItem.setContents(html);
			mViewerDocument.getCoreDocument().insertItem(textItem, selItem.getCoreItem());

			ViewerItem viewerItem = mViewerDocument.getLastAddedItem();

			// Make new viewer item 'current' & notify other listeners of
			// 'selection'
			if (viewerItem != null) {
				mViewerDocument.setFocusedViewerItem(viewerItem);
				// must do for single selection
				mViewerDocument.selectionChanged(viewerItem, true, false);
			}
			
			// Fire undo for this
			Map<IOutputItem, UndoItemInfo>
			undoDataMap = new LinkedHashMap<IOutputItem, UndoItemInfo>();
	    	UndoItemInfo undoItemInfo = new UndoItemInfo(textItem,
	    			selItem.getCoreItem());
	    	undoDataMap.put(textItem, undoItemInfo);
	    	new OutputUndoableEdit(mWindow,
	    			(Map<IOutputItem, UndoItemInfo>) undoDataMap,
	    			true);

		} else if (flavor.equals(IOutputFlavor.TEXT_FLAVOR) && appClipboard.isFlavorAvailable(IOutputFlavor.TEXT_FLAVOR)) {
			// Get the transferable item from the clipboard
			String text = (String) appClipboard.getClipboardData(IOutputFlavor.TEXT_FLAVOR);

			TextItem textItem = new TextItem();
			textItem.setDescription(ResUtil.getString("IDS_PASTED_OBJECT"));
			textItem.setContents(text);
			mViewerDocument.getCoreDocument().insertItem(textItem, selItem.getCoreItem());

			ViewerItem viewerItem = mViewerDocument.getLastAddedItem();

			if (viewerItem != null) {
				mViewerDocument.setFocusedViewerItem(viewerItem);
				// must do for single selection
				mViewerDocument.selectionChanged(viewerItem, true, false);
			}
			
			// Fire undo for this
			Map<IOutputItem, UndoItemInfo>
			undoDataMap = new LinkedHashMap<IOutputItem, UndoItemInfo>();
	    	UndoItemInfo undoItemInfo = new UndoItemInfo(textItem,
	    			selItem.getCoreItem());
	    	undoDataMap.put(textItem, undoItemInfo);
	    	new OutputUndoableEdit(mWindow,
	    			(Map<IOutputItem, UndoItemInfo>) undoDataMap,
	    			true);

		} else if (flavor.equals(IOutputFlavor.IMAGE_FLAVOR) && appClipboard.isFlavorAvailable(IOutputFlavor.IMAGE_FLAVOR)) {
			// Get the transferable item from the clipboard
			Image image = (Image) appClipboard.getClipboardData(IOutputFlavor.IMAGE_FLAVOR);

			mViewerDocument.insertImageAfter(image, mViewerDocument.getFocusedViewerItem());

			ViewerItem viewerItem = mViewerDocument.getLastAddedItem();
			
			// Make new viewer item 'current' & notify other listeners of
			// 'selection'
			if (viewerItem != null) {
				mViewerDocument.setFocusedViewerItem(viewerItem);
				// must do for single selection
				mViewerDocument.selectionChanged(viewerItem, true, false);
			}
			
			// Fire undo for this
			IOutputItem newItem = viewerItem != null ? viewerItem.getCoreItem() : new GenericItem(image);
			Map<IOutputItem, UndoItemInfo>
			undoDataMap = new LinkedHashMap<IOutputItem, UndoItemInfo>();
	    	UndoItemInfo undoItemInfo = new UndoItemInfo(newItem,
	    			selItem.getCoreItem());
	    	undoDataMap.put(newItem, undoItemInfo);
	    	new OutputUndoableEdit(mWindow,
	    			(Map<IOutputItem, UndoItemInfo>) undoDataMap,
	    			true);

		} else if (flavor.equals(IOutputFlavor.RTF_FLAVOR) && appClipboard.isFlavorAvailable(IOutputFlavor.RTF_FLAVOR)) {
			// Get the transferable item from the clipboard
			Object anObj = appClipboard.getClipboardData(IOutputFlavor.RTF_FLAVOR);
			String anRtfCntnts = null;
			if (anObj != null && (anObj instanceof byte[])) {
				anRtfCntnts = new String((byte[]) anObj);
			}

			if (anRtfCntnts != null) {
				pasteRtfText(anRtfCntnts, selItem);
			}
		}
	}

	public void enablePromoteDemoteAction() {
	}

	public void endInPlaceEdits() {
		// If editing and mouse pressed occurs inside table frame, leave
		// the edit alone
		if (!mOutputPane.editingItemInFrame()) {
			mOutputPane.endEdits();
		}
	}

	public ViewerDocument getDocument() {
		return mViewerDocument;
	}

	public boolean getExpanded(int row) {
		JTree tree = mTreePane.getViewerTree();

		TreePath path = tree.getPathForRow(row);
		if (path == null) {
			return false;
		}

		Object lastPathComp = path.getLastPathComponent();
		if (lastPathComp instanceof DefaultMutableTreeNode) {
			DefaultMutableTreeNode dmTreeNode = (DefaultMutableTreeNode) lastPathComp;
			ViewerTreePane.NavTreeNode treeNode = (ViewerTreePane.NavTreeNode) dmTreeNode.getUserObject();
			ViewerItem viewerItem = treeNode.getItem();
			if (viewerItem == null || viewerItem instanceof HeaderViewerItem) {
				return tree.isExpanded(path);
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public int getExtendedState() {
		// Not valid for Viewer Panel
		return 0;
	}

	public String getOutlineTitle(ViewerItem viewerItem) {
		return mTreePane.getOutlineTitle(viewerItem);
	}

	public DragPane getOutputDragPane() {
		return mOutputDragPane;
	}

	public ViewerOutputPane getOutputPane() {
		return mOutputPane;
	}

	public ViewerOutputPaneDragAdapter getOutputPaneDragAdapter() {
		return mViewerOutputPaneDragAdapter;
	}

	public JScrollPane getOutputScrollPane() {
		return mScrollPane;
	}

	public ViewerFindDlg getSearchDialog() {
		return mWindow.getSearchDialog();
	}

	public StatusBar getStatusBar() {
		// Not valid for Viewer Panel
		return null;
	}

	public SpssUndoManager  getUndoManager() {
		// not yet enabled
		return null;
	}

	public JSplitPane getViewerSplitPane() {
		return mSplitPane;
	}

	public ViewerTreePane getViewerTreePane() {
		return mTreePane;
	}

	public void performClose() {
		if (mViewerDocument == null) { // already closed
			return;
		}
		cleanVizCache();

		// Release (remove ref to & decrement ref count for) viewer doc
		ViewerDocument viewerDocument = mViewerDocument;
		mViewerDocument = null;
		
		IOutputDocument outputDoc = viewerDocument.getCoreDocument();
		OutputManager.getOutputManager().closeDocument(outputDoc);
		
		if (mOutputDragPane != null) {
			// cleanup
			mOutputDragPane.removeAll();
			mOutputDragPane.removeDropListener(mOutputPane);
			mOutputDragPane.removeDropListener(mTreePane);
			mOutputDragPane = null;
		}

		// must perform output pane cleanup before tree pane cleanup
		if (mOutputPane != null) {
			mOutputPane.removeMouseListener((MouseListener) mWindow);
			mOutputPane.removeAll();
			mOutputPane.performClose();
			mOutputPane = null;
		}
		
		if (mTreePane != null) {
			// remove all mouse input listeners from the viewer tree
			DialogUtil.removeMouseInputListeners(mTreePane.getViewerTree());
			
			mTreePane.removeAll();
			mTreePane.removeMouseListener(mViewerTreePaneDragAdapter);
			mTreePane.removeMouseMotionListener(mViewerTreePaneDragAdapter);
			mTreePane.performClose();
			mTreePane = null;
		}

		viewerDocument.close();
		

		mViewerTreePaneDragAdapter = null;
		mViewerOutputPaneDragAdapter = null;
		mWindow = null;
	}

	public boolean saveCoreDocument() {
		return false;
	}

	public void replaceEditingTextSelection(ViewerSearchOptions options, String s) {
		if (options.getCurrentPane() == IViewerWindow.PaneType.Outline)
			mTreePane.replaceEditingTextSelection(s);
		else
			mOutputPane.replaceEditingTextSelection(s, options);
	}

	public void selectChildNodesOf(HeaderViewerItem parent) {
		if (parent == null) {
			return;
		}

		Vector viewerItems = mViewerDocument.getViewerItems();
		HeaderItem thisItem = (HeaderItem) ((HeaderViewerItem) parent).getCoreItem();

		// Select parent
		mViewerDocument.selectionChanged(parent, true, true);
		for (Object viewerItem : viewerItems) {
			ViewerItem viewerObj = (ViewerItem) viewerItem;
			if (viewerObj.getCoreItem().getParentItem() != null && viewerObj.getCoreItem().getParentItem().equals(thisItem)) {
				// Select direct child
				mViewerDocument.selectionChanged(viewerObj, true, true);
			}
		}
	}


	public boolean selectionIsSearchString(ViewerSearchOptions options, String searchStr) {
		if (options.getCurrentPane() == IViewerWindow.PaneType.Outline)
			return mTreePane.selectionIsSearchString(searchStr);
		else
			return mOutputPane.selectionIsSearchString(options, searchStr);
	}

	public IViewerWindow.PaneType getActivePane() {
		return mActivePane;
	}

	public void setActivePane(IViewerWindow.PaneType paneType) {
		mActivePane = paneType;

		if (sActiveBorder == null || sInactiveBorder == null) {
			Border defViewportBorder = mScrollPane.getBorder();
			if (defViewportBorder == null) {
				defViewportBorder = UIManager.getBorder("ScrollPane.viewportBorder");
			}
			
			Border activeBorder = BorderFactory.createLineBorder(DialogUtil.getFocusBorderColor(), 1);
			Border inactiveBorder = BorderFactory.createLineBorder(Color.white, 1);
			
			sActiveBorder = BorderFactory.createCompoundBorder(defViewportBorder,activeBorder);
			sInactiveBorder = BorderFactory.createCompoundBorder(defViewportBorder,inactiveBorder);
		}

		JScrollPane treeScroller = mTreePane.getTreeScroller();
		
		if (paneType == IViewerWindow.PaneType.Content) {
			// content pane w/ focus border and outline tree scroller w/ white border
			mScrollPane.setBorder(sActiveBorder);
			treeScroller.setBorder(sInactiveBorder);
		} else {
			treeScroller.setBorder(sActiveBorder);
			mScrollPane.setBorder(sInactiveBorder);
		}
	}

	public void setCoreDocument(IOutputDocument coreDoc) {
		mViewerDocument.setCoreDocument(coreDoc);
		
		mTreePane.connectRootNode();
		
	}

	@Override
	public void setCursor(Cursor aCursor) {
		mWindow.setCursor(aCursor);
	}

	public void setExpanded(int row, boolean expanded) {
		JTree tree = mTreePane.getViewerTree();

		TreePath path = tree.getPathForRow(row);
		if (path == null) {
			return;
		}

		Object lastPathComp = path.getLastPathComponent();
		if (lastPathComp instanceof DefaultMutableTreeNode) {
			DefaultMutableTreeNode dmTreeNode = (DefaultMutableTreeNode) lastPathComp;
			ViewerTreePane.NavTreeNode treeNode = (ViewerTreePane.NavTreeNode) dmTreeNode.getUserObject();
			ViewerItem viewerItem = treeNode.getItem();
			
			if (viewerItem == null || viewerItem instanceof HeaderViewerItem) {
				if (expanded) {
					tree.expandPath(path);
				} else {
					tree.collapsePath(path);
				}
			}
		}
	}

	public void setExtendedState(int state) {
	}

	public void setModified(boolean modifiedFlag) {
		if (mViewerDocument.getCoreDocument() != null && mViewerDocument.getCoreDocument().getModifiedFlag() != modifiedFlag) {
			mViewerDocument.getCoreDocument().setModifiedFlag(modifiedFlag);
			updateTitleBar();
		}
	}

	public void setSelected(IOutputItem item, boolean isSelected) {
		if (isSelected)
			mViewerDocument.selectionChanged((ViewerItem) item.getUIAgent(), true, true);
		else
			mViewerDocument.selectionChanged((ViewerItem) item.getUIAgent(), false, false);
	}

	public void setSelectionExpandState(boolean expand) {
		mTreePane.setSelectionExpandState(expand);
	}

	public void updateTitleBar() {
		boolean modifiedFlag = false;
		String displayName = "";
		String docTitle = "";
		
		if (mViewerDocument.getCoreDocument() != null) {
			displayName = mViewerDocument.getCoreDocument().getDocName();
			modifiedFlag = mViewerDocument.getCoreDocument().getModifiedFlag();

			docTitle = OutputManager.getOutputManager().getOutputDocumentUniqueName(mViewerDocument.getCoreDocument());
		}

		String appName = String.format(ComponentState.getILangLocale(), ResUtil.getString("IDS_SPSS_OUTPUT_VIEWER"), VersionInfo.getProductNickName());
		
		String winTitle = "";
		
		String asterisk = "";
		if (modifiedFlag) {
			//Align Mac version to Win
			if(OSInfo.getOSType() != OSInfo.OSType.MAC) {
				asterisk = "*";
			}
			else {
				if(SpssMgr.getSpssMgr().getLookAndFeelManager().getLookAndFeel().getClass().getName().contains("SpssPlasticXPLookAndFeel")){
					asterisk = "*";
				}
			}
			if(getRootPane() != null) {
				getRootPane().putClientProperty("windowModified", Boolean.valueOf(true));
			}
		} else {
			if(getRootPane() != null) {
				getRootPane().putClientProperty("windowModified", Boolean.valueOf(false));
			}
		}
		
		winTitle = "[" + docTitle + "] - " + appName;

		if (displayName.length() > 0) {
			winTitle = asterisk + displayName + " " + winTitle;
		}
		
		setTitle(winTitle);
		if(mViewerDocument != null) {
			try {
				// set window proxy icon
				if(mViewerDocument.getCoreDocument() != null) {
					if(mViewerDocument.getCoreDocument().getFileSpec()  != null) {
						String path = mViewerDocument.getCoreDocument().getFileSpec().getCanonicalPath(); 
						if(getRootPane() != null) {
							getRootPane().putClientProperty("Window.documentFile", new File(path));
						}
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void updateToolbarEnableStatus() {
	}

	public int getCopyFormats() {
		if (sCopyMask == -1) {
			loadCopyMask();
		}
		return sCopyMask;
	}

	public void setCopyFormats(int formats) {
		sCopyMask = formats;
	}

	public void setSavedCopyFormats(int formats) {
		mSavedCopyMask = formats;
	}

	public void gotoTableRows(TableViewerItem.TableSection whichSection) {
		ViewerItem viewerItem = mViewerDocument.getFocusedViewerItem();
		if (viewerItem instanceof TableViewerItem) {
			TableViewerItem thisItem = (TableViewerItem) viewerItem;
			thisItem.gotoTableRows(whichSection);
		}
	}

	public boolean isNavigateEnabled(TableViewerItem.TableSection whichSection) {
		ViewerItem viewerItem = mViewerDocument.getFocusedViewerItem();
		if (viewerItem instanceof TableViewerItem) {
			TableViewerItem thisItem = (TableViewerItem) viewerItem;
			return thisItem.isNavigateEnabled(whichSection);
		} else {
			return false;
		}
	}

	/**************************************************************************************************************/
	/** PRIVATE METHODS */

	private boolean canCopy(int type, int copyMask) {
		if (copyMask == -1) {
			loadCopyMask();
			copyMask = sCopyMask;
		}
		return (copyMask & type) != 0;
	}

	private boolean onlyOneVisItem(ViewerItem[] items) {
		boolean foundOne = false;

		for (ViewerItem item : items) {
			if (item instanceof TableViewerItem || 
					item instanceof ChartViewerItem || 
					item  instanceof LightTableViewerItem || 
					item  instanceof ModelViewerItem) {
				if (foundOne) {
					return false;
				} else {
					foundOne = true;
				}
			}
		}

		return foundOne;
	}

	private String doEMFCopy(ViewerItem item) {
		if (OSInfo.getOSType() != OSInfo.OSType.WIN) // must be windows for EMF
														// support
			return null;

		String emfFileName = null;
		try {
			emfFileName = doConvertEMF(item.getCoreItem());
		} catch (Exception e) {
			TraceSettings.trace("EMF clipboard copy failed! " + e.getMessage());
			// Check if is out of memory. If so, rethrow out of memory error
			// catch by copy work method
			if (e.getCause() instanceof java.lang.OutOfMemoryError) {
				throw (java.lang.OutOfMemoryError) e.getCause();
			}
		}

		return emfFileName;
	}

	/**
	 * Used to load saved options for the clipboard copies
	 * */
	private void loadCopyMask() {

		StringBuffer sb = new StringBuffer(System.getProperty("statistics.home"));
		if (sb.charAt(sb.length() - 1) != File.separatorChar) {
			sb.append(File.separatorChar);
		}
		sb.append(COPY_MASK_FILE);

		if (new File(sb.toString()).exists()) {
			sCopyMask = 1; // native
			String flavorFileName = sb.toString();
			IniHandler indFlavorFile = IniHandler.loadIniFile(flavorFileName, true, "UTF-8");
			String stringTmpVal;

			LinkedList llIniStrValues;
			llIniStrValues = indFlavorFile.getPrivateProfileString(COPY_MASK_SECTION, "RTF");
			if (llIniStrValues.size() > 0) {
				stringTmpVal = (String) llIniStrValues.get(0);
				stringTmpVal = stringTmpVal.toLowerCase();
				if ("true".equals(stringTmpVal) || "yes".equals(stringTmpVal))
					sCopyMask |= 4;
			}
			
			llIniStrValues = indFlavorFile.getPrivateProfileString(COPY_MASK_SECTION, "TEXT");
			if (llIniStrValues.size() > 0) {
				stringTmpVal = (String) llIniStrValues.get(0);
				stringTmpVal = stringTmpVal.toLowerCase();
				if ("true".equals(stringTmpVal) || "yes".equals(stringTmpVal))
					sCopyMask |= 2;
			}	
			
			llIniStrValues = indFlavorFile.getPrivateProfileString(COPY_MASK_SECTION, "IMAGE");
			if (llIniStrValues.size() > 0) {
				stringTmpVal = (String) llIniStrValues.get(0);
				stringTmpVal = stringTmpVal.toLowerCase();
				if ("true".equals(stringTmpVal) || "yes".equals(stringTmpVal))
					sCopyMask |= 8;
			}			
			
			llIniStrValues = indFlavorFile.getPrivateProfileString(COPY_MASK_SECTION, "BIFF");
			if (llIniStrValues.size() > 0) {
				stringTmpVal = (String) llIniStrValues.get(0);
				stringTmpVal = stringTmpVal.toLowerCase();
				if ("true".equals(stringTmpVal) || "yes".equals(stringTmpVal))
					sCopyMask |= 0x10;
			}
			
			llIniStrValues = indFlavorFile.getPrivateProfileString(COPY_MASK_SECTION, "EMF");
			if (llIniStrValues.size() > 0) {
				stringTmpVal = (String) llIniStrValues.get(0);
				stringTmpVal = stringTmpVal.toLowerCase();
				if ("true".equals(stringTmpVal) || "yes".equals(stringTmpVal))
					sCopyMask |= 0x20;
			}			
		
			llIniStrValues = indFlavorFile.getPrivateProfileString(COPY_MASK_SECTION, "TRANSPARENT_IMAGES");
			if(llIniStrValues.size() > 0){
				stringTmpVal = (String)llIniStrValues.get(0);
				stringTmpVal = stringTmpVal.toLowerCase();
				if( "true".equals(stringTmpVal) || "yes".equals(stringTmpVal) )
					sCopyMask |= 0x1000;
			}
			IniHandler.unCacheIniFile(flavorFileName);
		} else {
			if (OSInfo.getOSType() == OSInfo.OSType.WIN)
				sCopyMask = getDefaultCopySpecialFormat(23);
			else
				sCopyMask = getDefaultCopySpecialFormat(63);
		}
	}

	private String extractPlainText(TextViewerItem txtItem) {
		SpssTextPane textPane = txtItem.getTextPane();
		int selStart, selEnd;
		// Save existing selection
		int selStartCur = textPane.getSelectionStart();
		int selEndCur = textPane.getSelectionEnd();

		// Select all text, convert to html & re-interpret, back to plain
		// text
		String fullText = textPane.getText();
		textPane.setSelectionStart(0);
		textPane.setSelectionEnd(fullText.length());

		selStart = textPane.getSelectionStart();
		selEnd = textPane.getSelectionEnd();
		String plainText = "";
		if (selEnd - selStart > 0) {
			try {
				StringWriter stringWriter = new StringWriter(selEnd - selStart); // oversizing
				textPane.getEditorKit().write(stringWriter, textPane.getDocument(), selStart, selEnd - selStart);
				StringReader stringReader = new StringReader(stringWriter.toString());
				HTMLDocument newDoc = new HTMLDocument();
				textPane.getEditorKit().read(stringReader, newDoc, 0);
				plainText = textPane.getSelectedText(newDoc, textPane.getSelectedText());
			} catch (IOException e) {
				e.printStackTrace();
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
		}

		// Restore selection...
		textPane.select(selStartCur, selEndCur);

		// Replace non-breaking spaces with plain spaces and drop 0x000F characters
		plainText = plainText.replace("\u00a0", " ").replace("\u000f", "");
		
		return plainText;
	}

	/********************************************************************************************************************************/
	/* Render tree or table node in emf and put on system clipboard */
	private String doConvertEMF(IOutputItem selItem) {
		String fileName = "";

		try {
			File emfFile = PASWFileUtil.createTempFile("emf", ".emf", new File(DialogUtil.readTempDirLocationPrefs()));
			emfFile.deleteOnExit();
			
			fileName = emfFile.getAbsolutePath();

			int chartWidth = selItem.getWidth();
			int chartHeight = selItem.getHeight();
			TableImager tableImager = new com.qualara.shared.export.table_export.TableImager();
			if (selItem instanceof TableItem) {
				// Switch to full table and restore the original output size when completed
				Visualization vis = VizCache.getCache().getVisualization((TableItem) selItem);
				FontRenderContext frc = new FontRenderContext(null, true, false);
				int origWidth = vis.getOutputWidth(frc);
				int origHeight = vis.getOutputHeight(frc);
				
				VizDataSource.switchToFullTable(vis);

				tableImager.renderToFile(vis, fileName, 3 /* EMF */, chartWidth, chartHeight);

				VizDataSource.switchToRowsTable(vis);
				vis.setOutputSize(origWidth, origHeight);
				
			} else if (selItem instanceof ChartItem) {
				tableImager.renderToFile((Visualization) VizCache.getCache().getVisualization((ChartItem) selItem), fileName,
						3 /* EMF */, chartWidth, chartHeight);
			} else if (selItem instanceof TreeModelItem) {
				TreeImager treeImager = new com.qualara.treemodeleditor.TreeImager();
				float dpi = 100;
				treeImager.renderToFile(((TreeModelItem) selItem).getCompressedXML().array(),((TreeModelItem)selItem).getDisplayData(),fileName, 3 /* EMF */, false, dpi);
			} else if (selItem instanceof ModelItem) {
				tableImager.renderToFile(((ModelItem) selItem).getMainVisualization(), fileName, 3 /* EMF */, chartWidth, chartHeight);
			}

		} catch (VisualizationException e) {
			if (e.getCause() instanceof java.lang.OutOfMemoryError)
				throw (java.lang.OutOfMemoryError) e.getCause();
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return fileName;
	}

	private String doLtEMFCopy(LightTableItem item) {
		if (OSInfo.getOSType() != OSInfo.OSType.WIN) { // must be windows for EMF
														// support
			return null;
		}

		String fileName = "";
		try {

			File emfFile = PASWFileUtil.createTempFile("emf", ".emf", new File(DialogUtil.readTempDirLocationPrefs()));
			emfFile.deleteOnExit();
			
			fileName = emfFile.getAbsolutePath();

			int chartWidth = item.getWidth();
			int chartHeight = item.getHeight();

			FileOutputStream fos = new FileOutputStream(emfFile);

			Rectangle rcWorld = new Rectangle(chartWidth, chartHeight);

			LtEMFProcessor emf = new LtEMFProcessor(rcWorld, fos);
			LtGdipRenderer gdwRenderer = new LtGdipRenderer(item.getLightPivotTable());

			emf.start(null);
			gdwRenderer.render(emf);
			emf.finish();
			fos.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return fileName;
	}

	/* Put EMF file on windows clipboard */
	private void emfFileToClipboard(String fileName) {
		try {
			EmfCopyHelper.setEmfToClipboard(fileName);

			// if successful, delete file
			// The temp file is also marked for deletion when the JVM terminates,
			// so if it does not get deleted here, it will be deleted then
			File emfFile = new File(fileName);
			emfFile.delete();

		} catch (Exception e) {
			e.printStackTrace();
			
			// Delete file when JVM terminates
			File emfFile = new File(fileName);
			emfFile.deleteOnExit();
		}

	}

	private void doBiffCopy(ViewerItem[] items) {
		if (OSInfo.getOSType() != OSInfo.OSType.WIN) // must be windows for BIFF
														// support
			return;

		if (!hasNonChartItems(items))
			return;

		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

		try {
			ExcelExporter imageStream = new ExcelExporter(outputStream, OutputExporter.getPrefTextStyle());

			DocumentExportOptions exportOptions = new DocumentExportOptions();

			for (int index = 0; index < items.length; index++) {
				if (items[index].getCoreItem() instanceof ISpssExportable) {
					exportOptions.setPivotTableOption((((ISpssExportable) items[index].getCoreItem()).isExportAllLayers() ? IExportOptions.PivotTableOptions.PTExportAllLayers
							: IExportOptions.PivotTableOptions.PTExportVisibleLayer));

					imageStream.doDocExcelExport((ISpssExportable) items[index].getCoreItem(), exportOptions);
				}

				if (Thread.currentThread().isInterrupted()) {
					return;
				}
			}
			imageStream.closeStream();
			byte[] biffBuffer = outputStream.toByteArray();

			// Put the BIFF data on the clipboard
			if (biffBuffer != null && biffBuffer.length > 0) {
				BiffCopyHelper.setImageToClipboard(biffBuffer, 0);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	private boolean hasNonChartItems(ViewerItem[] items) {
		boolean retVal = false;

		for (int index = 0; index < items.length; index++) {
			if (!(items[index] instanceof ChartViewerItem) && 
				!(items[index] instanceof GraphBoardViewerItem) && 
				!(items[index] instanceof TreeModelViewerItem) && 
				!(items[index] instanceof ModelViewerItem) && 
				!(items[index] instanceof ImageViewerItem) && 
				!(items[index] instanceof GenericViewerItem)) {
				retVal = true;
				break;
			}
		}

		return retVal;
	}

	// Cleanup operation from performClose()
	private void cleanVizCache() {
		VizCache vizCache = VizCache.getCache();

		Vector items = mViewerDocument.getViewerItems();
		for (Object item : items) {
			if (item instanceof TableViewerItem || item instanceof ChartViewerItem || item instanceof GraphBoardViewerItem) {
				vizCache.clearItem(((ViewerItem) item).getId());
			}
		}
	}

	private void setTitle(String title) {
		if (mWindow instanceof JFrame) {
			((JFrame) mWindow).setTitle(title);
		} else if (mWindow instanceof JDialog) {
			((JDialog)mWindow).setTitle(title);
		}
	}

	private void setGlassPane(Component glassPane) {
		if (mWindow instanceof JFrame) {
			((JFrame) mWindow).setGlassPane(glassPane);
		} else if (mWindow instanceof JDialog) {
			((JDialog)mWindow).setGlassPane(glassPane);
		}
	}

	private void pasteRtfText(String rtfContents, ViewerItem selItem) {
		// Convert to simple html
		StringReader stringReader = new StringReader(rtfContents);
		String htmlContent = null;
		try {
			DefaultStyledDocument tempStyledDoc = new DefaultStyledDocument();
			RTFEditorKit rtfKit = new RTFEditorKit();
			rtfKit.read(stringReader, tempStyledDoc, 0);
			ByteArrayOutputStream htmlStream = new ByteArrayOutputStream(tempStyledDoc.getLength()); // oversizing
			HTMLEditorKit htmlKit = new HTMLEditorKit();
			htmlKit.write(htmlStream, tempStyledDoc, 0, tempStyledDoc.getLength());
			htmlContent = htmlStream.toString();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (BadLocationException e) {
			e.printStackTrace();
		}

		TextItem textItem = new TextItem();
		textItem.setDescription(ResUtil.getString("IDS_PASTED_OBJECT"));
		textItem.setContents(htmlContent);
		mViewerDocument.getCoreDocument().insertItem(textItem, selItem.getCoreItem());

		ViewerItem viewerItem = mViewerDocument.getLastAddedItem();

		if (viewerItem != null) {
			mViewerDocument.setFocusedViewerItem(viewerItem);
			// must do for single selection
			mViewerDocument.selectionChanged(viewerItem, true, false);
		}
		
		// Fire undo for this
		Map<IOutputItem, UndoItemInfo>
		undoDataMap = new LinkedHashMap<IOutputItem, UndoItemInfo>();
    	UndoItemInfo undoItemInfo = new UndoItemInfo(textItem,
    			selItem.getCoreItem());
    	undoDataMap.put(textItem, undoItemInfo);
    	new OutputUndoableEdit(mWindow,
    			(Map<IOutputItem, UndoItemInfo>) undoDataMap,
    			true);
	}

	private void doCopyAndCut(final boolean doCut) {

		mProgressDlg = new CopyProgressDlg((JFrame) mWindow, ResUtil.getString("edit_copy_objects"));
		//On MAC - Popping up progress bar is at odds with the 
		//native look that we expect from Edit menu copy.
		if( OSInfo.getOSType() != OSInfo.OSType.LINUX && OSInfo.getOSType() != OSInfo.OSType.MAC) {
			final SwingWorker worker = new SwingWorker() {

				public Object construct() {
					boolean copied = false;
					try {
						mWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

						copied = doCopyWork(this);
						if(copied && doCut)
							doDelete();
					}
					finally {
						mProgressDlg.setCancel(false);
						mProgressDlg.dispose();
						mProgressDlg = null;
						mWindow.setCursor(null);
					}
					return copied;
				}

			};
			
			mProgressDlg.setSwingWorker(worker);

			worker.start();

			// Show progress dialog after 2 seconds in case we can complete the
			// operation in less time
			new Timer().schedule(new TimerTask() {
				public void run() {
					if (mProgressDlg != null) {
						mProgressDlg.setVisible(true);
					}
				}
			}, 2000);
		}else {
			if (doCopyWork(null) && doCut)
				doDelete();
		}

	}

	private boolean doCopyWork(SwingWorker worker) {

		int saveSelectedType = sCopyMask;
		boolean copied = true;

		try {
			// item types to be drawn on clipboard
			final AppClipboard appClipboard = AppClipboard.getAppClipboard();
			final ViewerItem[] selectedItems = mViewerDocument.getSelectedItems(true);
			{
				TraceSettings.tracePerformance("ViewerPanel.doCopy( START )");

				if (canCopy(1, saveSelectedType)) { // native
					try {
						OutputSerializer outputSerializer = new OutputSerializer();
						IOutputItem[] items = new IOutputItem[selectedItems.length];
						for (int i = 0; i < selectedItems.length; i++) {
							items[i] = selectedItems[i].getCoreItem();
						}
						byte[] bytes = outputSerializer.serializeItems(items);
						appClipboard.addClipboardData(IOutputFlavor.NATIVE_FLAVOR, new OutputTransfer(bytes), false);

						TraceSettings.tracePerformance("ViewerPanel.doCopy( DID NATIVE )");

					} catch (OutOfMemoryError e) {
						e.printStackTrace();
						AppMgr.getAppMgr().handleOutOfMemoryCondition();
						return false;
					}

				}
				
				if (worker != null && worker.isCancelled()) {
					return false;
				}

				// want plain text from selected tree items
				boolean fDoText = canCopy(2, saveSelectedType);
				boolean fDoEMF = canCopy(32, saveSelectedType) && OSInfo.getOSType() == OSInfo.OSType.WIN
						&& onlyOneVisItem(selectedItems) == true;
				boolean fSingleChart = false;
				String emfFileName = null;
				String cr = "\n";
				StringBuffer strBuf = new StringBuffer();

				// Do first, loop for text/emf
				if (fDoText || fDoEMF) {
					try {
						updateStatus(2, false);

						for (ViewerItem item : selectedItems) {
							if (worker != null && worker.isCancelled()) {
								return false;
							}

							if (fDoText == true && item instanceof TextViewerItem) {
								strBuf.append(extractPlainText((TextViewerItem) item)).append(cr);
							} else if (item instanceof TableViewerItem) {
								TableViewerItem tvItem = (TableViewerItem) item;

								// Temporarily switch to full table, then back to default layer
							
								Visualization vis = tvItem.acquireVisualization();
								VizDataSource.switchToFullTable(vis);
								
								if (fDoText) {
									String tableData = tvItem.getTableEditor().getFrame().getTableTabDelimitedText(vis,true);
									if (tableData != null) {
										strBuf.append(tableData).append(cr).append(cr);
									}
								}


								if (fDoEMF) {
									updateStatus(32, false);
									emfFileName = doEMFCopy(tvItem);
								}
								
								// Back to default layer
								VizDataSource.switchToRowsTable(vis);
								
							} else if (item instanceof LightTableViewerItem) {
								LightTableViewerItem lightTableViewerItem = (LightTableViewerItem) item;						
								if (fDoText) {
									String tableData = ((LightTableItem) lightTableViewerItem.getCoreItem()).getTableTabDelimitedText();
									if (tableData != null) {
										strBuf.append(tableData).append(cr).append(cr);
									}
								}

								if (worker != null && worker.isCancelled()) {
									return false;
								}
								
								if (fDoEMF) {
									emfFileName  = doLtEMFCopy(lightTableViewerItem.getCoreItem());
								}
								
							} else if (item instanceof ChartViewerItem || 
									item instanceof GraphBoardViewerItem || 
									item instanceof TreeModelViewerItem || 
									item  instanceof ModelViewerItem ||
									item  instanceof ImageViewerItem) {
								if (fDoEMF) {
									updateStatus(32, false);

									emfFileName = doEMFCopy(item);
								}
								fSingleChart = true;
							}
						}
					} catch (VisualizationInterruptedException e) {
						return false;
					} catch (OutOfMemoryError e) {
						e.printStackTrace();
						AppMgr.getAppMgr().handleOutOfMemoryCondition();

						// Return w/ op incomplete.
						return false;
					}
				} // text/emf complete

				if (worker != null && worker.isCancelled()) {
					return false;
				}

				// only Add text if typeMask is set and there
				// is at least one non-chart item selected
				if (fDoText && hasNonChartItems(selectedItems) == true) {
					appClipboard.addClipboardData(new DataFlavor("text/plain; class=java.lang.String", "plain data"), strBuf.toString(),
							false);
					appClipboard.addClipboardData(IOutputFlavor.TEXT_FLAVOR, strBuf.toString(), false);
					
					TraceSettings.tracePerformance("ViewerPanel.doCopy( DID TEXT )");

					updateStatus(2, true);
				}

				if (canCopy(4, saveSelectedType)) { // RTF
					updateStatus(4, false);

					ByteArrayOutputStream outputStream =  new ByteArrayOutputStream();
					SpssRtfExporter.ExportCopyParams exportCopyParams = PageSetupUtil.collectExportCopyParams(mWindow);
					SpssRtfExporter rtfExporter = new SpssRtfExporter(outputStream, exportCopyParams);

					for (int index = 0; index < selectedItems.length; index++) {
						if (selectedItems[index].getCoreItem() instanceof ISpssExportable)
							rtfExporter.addItem((ISpssExportable) selectedItems[index].getCoreItem());

						if (Thread.currentThread().isInterrupted()) {
							return false;
						}
					}

					if (rtfExporter.closeStream()) {
						appClipboard.addClipboardData(new DataFlavor("text/rtf; class=java.nio.ByteBuffer", "rtf data"), ByteBuffer.wrap(outputStream.toByteArray()),false);

						TraceSettings.tracePerformance("ViewerPanel.doCopy( DID RTF )");

						updateStatus(4, true);
						Vector<IExportOutputResultItem> vResultItems = (Vector<IExportOutputResultItem>) (Vector) rtfExporter.getExportWarnings();
						for (IExportOutputResultItem exportOutputResultItem : vResultItems) {
							ExportOutputUtil.displayAlert(((JFrame) mWindow), exportOutputResultItem.getResultCode(),
									exportOutputResultItem.getLabel());
						}
					}
				}
				
				if (worker != null && worker.isCancelled()) {
					return false;
				}

				Image image = null;
	        	boolean fImage = canCopy(8, saveSelectedType);
				if (fImage || isSingleChartSelected(selectedItems)) {
					
					updateStatus(8, false);
					image = mViewerDocument.getSelectionImage(canCopy(4096, saveSelectedType)); // transparent
					if (image != null) {
						if (isSingleChartSelected(selectedItems)) {
							appClipboard.addClipboardData(IOutputFlavor.IMAGE_FLAVOR, image, false);
							TraceSettings.tracePerformance("ViewerPanel.doCopy( DID IMAGE )");
							updateStatus(8, true);
						}
	
					} else if (!fSingleChart && selectedItems != null && selectedItems.length > 0) {
						// If no image selected, and this is an header item, grab copy text as a
						// single flavor of data which can be identified as a header
						for (ViewerItem curItem : selectedItems) {
							if (curItem instanceof HeaderViewerItem) {
								String itemTxt = curItem.getCoreItem().getDescription();
								if (itemTxt != null && itemTxt.length() > 0) {
									// This copy represents a header item
									appClipboard.addClipboardData(new DataFlavor("text/plain; class=java.lang.String", "plain data"),
											itemTxt, false);
								}
								break;
							}
						}
					}
				}

				if(OSInfo.getOSType() == OSInfo.OSType.WIN) {
					appClipboard.flush();
				}else {
				// If the flush runs out of memory, retry it without the image
				try {
					appClipboard.flush();
				} catch (OutOfMemoryError e) {
					Object image1 = appClipboard.getClipboardData(IOutputFlavor.IMAGE_FLAVOR);
					if (image != null && image1 != null) {
						appClipboard.removeClipboardData(IOutputFlavor.IMAGE_FLAVOR);
						appClipboard.flush();
					}
				}
				}
				
				if (worker != null && worker.isCancelled()) {
					return false;
				}

				if (emfFileName != null) {
					emfFileToClipboard(emfFileName);
					TraceSettings.tracePerformance("ViewerPanel.doCopy( DID EMF )");
					updateStatus(32, true);
				}

				// Also put the image on the Windows clipboard as PNG and JPEG
				if (image != null && OSInfo.getOSType() == OSInfo.OSType.WIN) {
					updateStatus(8, false);

					ByteArrayOutputStream outputStream =  new ByteArrayOutputStream();
					ImageIO.write((RenderedImage) image, "png", outputStream);

					BiffCopyHelper.setImageToClipboard(outputStream.toByteArray(), 1); // PNG
					outputStream =  new ByteArrayOutputStream();
					ImageIO.write((RenderedImage) image, "jpeg", outputStream);
					BiffCopyHelper.setImageToClipboard(outputStream.toByteArray(), 2); // JPEG
					updateStatus(8, true);
				}
				
				if (worker != null && worker.isCancelled()) {
					return false;
				}

				if (canCopy(16, saveSelectedType)) { // BIFF
					updateStatus(16, false);
					doBiffCopy(selectedItems);
					TraceSettings.tracePerformance("ViewerPanel.doCopy( DID BIFF )");
					updateStatus(16, true);
				}
			}

		} catch (java.lang.OutOfMemoryError e) {
			e.printStackTrace();
			AppMgr.getAppMgr().handleOutOfMemoryCondition();

			// Return w/ op incomplete.
			return false;
		}
		catch (Exception e) {
			if (!(e instanceof InterruptedException)) {
				e.printStackTrace();
			}
			copied = false;
		}
		
		// Restore from saved mask if necessary
		if (mSavedCopyMask != -1) {
			sCopyMask = mSavedCopyMask;
		}
		
		return copied;
	}

	private void updateStatus(final int type, final boolean complete) {
		String itemName = getCopyUIName(type);
		final String statMsg = itemName + " " + ResUtil.getString("edit_copy") + "...";

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (mProgressDlg != null) {
					mProgressDlg.updateProgress(statMsg, type, complete);
				}
			}
		});
	}

	private String getCopyUIName(int copyType) {
		String itemSource = null;
		ResourceBundle rb = ResUtil.getBundle(EditResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		
		if (copyType == 2) itemSource = ResUtil.getString(rb,"IDS_PLAIN_TEXT");
		else if (copyType == 4) itemSource = ResUtil.getString(rb,"IDS_RICH_TEXT");
		if (copyType == 8) itemSource = ResUtil.getString(rb,"IDS_IMAGE");
		if (copyType == 32) itemSource = ResUtil.getString(rb,"IDS_METAFILE");
		if (copyType == 16) itemSource = ResUtil.getString(rb,"IDS_BIFF");

		return itemSource;
	}

	public void saveDefaultCopySpecialFormat(int defaultFormat) {
		PrefsMgr.getPrefsMgr().getUIUserPrefs().node(ROOT_PATH).putInt(EDIT_COPY_SPECIAL_DEFAULT, defaultFormat);
	}

	private int getDefaultCopySpecialFormat(int defaultValue) {
		return PrefsMgr.getPrefsMgr().getUIUserPrefs().node(ROOT_PATH).getInt(EDIT_COPY_SPECIAL_DEFAULT, defaultValue);

	}
	
	private boolean isSingleChartSelected(ViewerItem[] selectedItems) {
		if(selectedItems != null && selectedItems.length == 1) {
			if (selectedItems[0] instanceof ChartViewerItem || 
				selectedItems[0] instanceof GraphBoardViewerItem || 
				selectedItems[0] instanceof TreeModelViewerItem || 
				selectedItems[0] instanceof ModelViewerItem  ||
				selectedItems[0] instanceof ImageViewerItem) {
				return true;
			}
		}
		return false;
	}

	/**************************************************************************************************************/
	/** */

	class CopyProgressDlg extends SpssProgressDlg {
		SwingWorker mSwingWorker; // allow ref so that we can interrupt
		private ArrayList<JCheckBox>	activeChecks = new ArrayList<JCheckBox>();

		CopyProgressDlg(JFrame frame, String title) {
			super(frame, title);
			updateMessagePanel();
        }

	    public void setMessage(String message) {
	    	super.setMessage(message);
	    }

		void setSwingWorker(SwingWorker sw) {
			mSwingWorker = sw;
		}

		public void windowClosing(WindowEvent ev) {
			cancel();
			super.windowClosing(ev);
		}

		public synchronized void actionPerformed(ActionEvent ev) {
			cancel();
			super.actionPerformed(ev);
		}

		void cancel() {
			if (mSwingWorker != null) {
				mSwingWorker.cancel(true);
				super.setCancel(true);
				mSwingWorker = null;
			}
		}
		
		void updateMessagePanel() {
			if(canCopy(2, sCopyMask)) {
				activeChecks.add(new JCheckBox(getCopyUIName(2)));
			}
			if(canCopy(4, sCopyMask)) {
				activeChecks.add(new JCheckBox(getCopyUIName(4)));
			}
			if(canCopy(8, sCopyMask)) {
				activeChecks.add(new JCheckBox(getCopyUIName(8)));
			}
			if(canCopy(32, sCopyMask)) {
				activeChecks.add(new JCheckBox(getCopyUIName(32)));
			}
			if(canCopy(16, sCopyMask)) {
				activeChecks.add(new JCheckBox(getCopyUIName(16)));
			}
			
			for(JCheckBox  element :  activeChecks) {
				mMessagePanel.add(element);
			}
			
			JLabel label = new JLabel(ResUtil.getString("IDS_VIEWER_PROG_INFO"));
			mMessagePanel.add(label);
			
			pack();
		}
	    
	    void updateProgress(String message, int type, boolean complete) {
	    	if(mProgressDlg == null)//Job is complete
	    		return;
	    	if(complete) {
	    		mProgressDlg.checkComplete(type);
	    	}
	    	else {
		    	mProgressDlg.setMessage(message);
		    }
	    }

		void checkComplete(int type) {
			for(JCheckBox element : activeChecks) {
				String text = getCopyUIName(type);
					if(element.getText().equals(text)) {
						element.setSelected(true);
						break;
						}
					}
		}
	} /** end inner-class */
}
