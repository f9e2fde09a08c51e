package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.lighttable.LtEMFProcessor;
import com.ibm.statistics.lighttable.renderer.LtGdipRenderer;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.mgo_helpers.ChartItemHelper;
import com.qualara.java_client.core.common.mgo_helpers.MGOHelper;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.export.OutputExporter;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.core.documents.output.serialize.IOutputFlavor;
import com.qualara.java_client.core.documents.output.serialize.OutputSerializer;
import com.qualara.java_client.core.documents.output.serialize.OutputTransfer;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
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
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.ExportCopyParams;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.IExportOutputResultItem;
import com.qualara.shared.export.ISpssExportable;
import com.qualara.shared.export.table_export.ExcelExporter;
import com.qualara.shared.export.table_export.TableImager;
import com.qualara.shared.export.table_export.rtf.SpssRtfExporter;
import com.qualara.treemodeleditor.TreeImager;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.util.IniHandler;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.uitools.winutils.BiffCopyHelper;
import com.qualara.uitools.winutils.DumpMGOToClipboard;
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
import java.awt.Window;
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
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * ViewerPanel is the main frame for a Viewer document.
 * It combines the output pane with the outline pane.
 */
@SuppressWarnings("serial")
public class ViewerPanel extends BaseViewerPanel
{
	private static final String COPY_MASK_FILE = "viewer_copy.ini";
	private static final String COPY_MASK_SECTION = "clipboard_formats";
	private final String EDIT_COPY_SPECIAL_DEFAULT = "edit_copy_special_default_foramt";
	
	private final String ROOT_PATH="doc_types/output/menus";
	
	private static int sCopyMask = -1;
	private int mSavedCopyMask = -1;

	/** the Window containing this ViewerPanel */
    private IViewerWindow mWindow;
        
    // the borders used to indicate when a pane has focus
    private Border sActiveBorder;
    private Border sInactiveBorder;

    // GUI elements
    private DragPane mOutputDragPane;
    private JScrollPane mScrollPane;
    private JSplitPane mSplitPane;
    private ViewerOutputPane mOutputPane;
    private ViewerTreePane mTreePane;

    // Drag-and-drop support
    private ViewerOutputPaneDragAdapter mViewerOutputPaneDragAdapter;
    private ViewerTreePaneDragAdapter mViewerTreePaneDragAdapter;

    // the view data
    private ViewerDocument mViewerDocument;

    // progress dialog for copy or cut of selected objects
    private CopyProgressDlg mProgressDlg;
    
    // pane that currently has "focus" (that is, will receive keyboard events)
    private PaneType mActivePane;
    
    /**
     * Ctor
     * @param window Window containing this ViewerPanel
     */
    public ViewerPanel(IViewerWindow window)
    {
        super(new BorderLayout());
        
        mWindow = window;
    }
    
    public void init()
    {
		mViewerDocument = new ViewerDocument(mWindow);

		// create the panels
		mTreePane = new ViewerTreePane(mWindow, true);

		// panels that may be inactive need white backgrounds outside Windows
		Color backColor; 
		if (OSInfo.getOSType() == OSInfo.OSType.WIN)
		{
			backColor = SystemColor.window;
		}
		else
		{
			backColor = SystemColor.white;
		}
		mOutputPane = new ViewerOutputPane(mWindow, new BaseViewerLayout(), false);
		mOutputPane.addMouseListener((MouseListener)mWindow);
		mScrollPane = new JScrollPane(mOutputPane);
		mScrollPane.getViewport().setBackground(backColor);

		// initialize Drag-and-Drop listeners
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

		boolean ltr = getComponentOrientation().isLeftToRight();
		
		JComponent left = null;
		JComponent right = null;
		if (ltr)
		{
			left = mTreePane;
			right = mScrollPane;
		}
		else
		{
			left = mScrollPane;
			right = mTreePane;
		}
	
		mSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, left, right);

		mSplitPane.setDividerLocation(200);           	    
		add(mSplitPane, BorderLayout.CENTER);

		// register the new/open output shortcuts
		if (getRootPane() != null)
		{
			InputMap inputMap = getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
			ActionMap actionMap = getRootPane().getActionMap();

			KeyStroke newKey = ResUtil.getShortcut("IDK_NEW_WINDOW");
			Action newAction = new NewOutputAction("file_new_output");
			inputMap.put(newKey, newAction.getValue(Action.NAME));
			actionMap.put(newAction.getValue(Action.NAME), newAction);

			KeyStroke openKey = ResUtil.getShortcut("IDK_OPEN_WINDOW");
			Action openAction = new OpenOutputAction("file_open_output");
			inputMap.put(openKey, openAction.getValue(Action.NAME));
			actionMap.put(openAction.getValue(Action.NAME), openAction);
		}

 		// default focus is on the outline pane
        setActivePane(PaneType.Outline);
    }

    public void enableDragDrop(boolean enabled)
    {
    	mViewerTreePaneDragAdapter.enableDragDrop(enabled);
        mViewerOutputPaneDragAdapter.enableDragDrop(enabled);
    }
    
    ///////////////////////////////////////////////////////////////
    // IViewerWindow interface methods
    ///////////////////////////////////////////////////////////////
        
    @Override
    public Window getTopWindow() {
    	return mWindow.getTopWindow();
    }
    
	/** Stops drag and drop in the outline and the contents pane (a locked document keeps its order). */
	public void disableDragDrop() {
		mTreePane.removeMouseListener(mViewerTreePaneDragAdapter);
		mTreePane.removeMouseMotionListener(mViewerTreePaneDragAdapter);
		mTreePane.getViewerTree().removeMouseListener(mViewerTreePaneDragAdapter);
		mTreePane.getViewerTree().removeMouseMotionListener(mViewerTreePaneDragAdapter);
		DialogUtil.removeMouseInputListeners(mOutputPane);
	}

    @Override
    public void activateAndSelect(ViewerSearchOptions options, int result)
    {
    	if (options.getCurrentPane() == PaneType.Outline)
        {
        	mTreePane.editAndSelect(options, result);
        }
        else
        {
        	mOutputPane.editAndSelect(options, result);
        }
    }
    
    /** Whether the viewer item can be edited
     * @param item The viewer item
     * @return always false
     */
    @Override
    public boolean canEdit(ViewerItem item)
    {
    	// viewer doesn't edit
    	return false;
    }
	
	/*
	 * Tell the editor that editing has stopped (enter or ESC keypress)
	 * @param options the current search parameters
	 */
    @Override
	public void commitEdits(ViewerSearchOptions options)
    {
    	mTreePane.commitEdits(options);
		final ViewerItem editItem = mOutputPane.getEditingItem();
        if (editItem != null && editItem.isInEditMode())
        {
			if (editItem instanceof TableViewerItem)
			{
		    	options.getTableSearcher().restoreOriginalSearchLayer(options);
		    	if (options.isReplaceAll())
		    	{
                    TableViewerItem viewerItem = (TableViewerItem) editItem;
                    viewerItem.getTableEditor().getPivotTableInfo().redrawTable(null);
		    	}
			}
			// editing is over for light table when all replacements are done
			boolean endEdit = !(editItem instanceof LightTableViewerItem && !options.getItemDone());
        	if (endEdit)
        	{
	        	editItem.endEdit();
	        	ViewerFindDlg findDialog = mWindow.getSearchDialog();
	    		if (findDialog != null && findDialog.isVisible())
	        	{
	    			// tell the text editor that editing has stopped
	        		findDialog.editingStopped();
	        	}
        	}
        } 
    }

	public boolean isSwingWorkerFinished() {
    	if (mProgressDlg == null) return true;
    	return false;
    }
        
    /**
     * Handle Edit -> Copy for a Viewer document
     */
    @Override
	public void doCopy()
	{
		doCopyAndCut(false);
	}

    /** Handle Edit -> Cut for a Viewer document
     */
    @Override
	public void doCut()
	{
		doCopyAndCut(true);
	}

    /* Handle Edit -> Copy for a Viewer document (no progress dialog)
     */
	public void doSimpleCopy()
	{
		doSimpleCopyAndCut(false);
	}

    /* Handle Edit -> Cut for a Viewer document (no progress dialog)
     */
	public void doSimpleCut()
	{
		doSimpleCopyAndCut(true);
	}

    /** Handle Edit -> Delete for a Viewer document
     */
    @Override
	public void doDelete()
	{
		if( VersionInfo.isSmartReader()) 
		if(mViewerDocument.getCoreDocument().isLocked())
			return;
		try
    	{
        	mViewerDocument.deleteSelected();
    	}
    	catch (Exception e)
    	{
            e.printStackTrace();
        }
    }
    
    /** Handle Edit -> Paste for a Viewer document
     */
    @Override
	public void doPaste()
	{
		AppClipboard appClipboard = AppClipboard.getAppClipboard();
		
		if (appClipboard.isFlavorAvailable(IOutputFlavor.NATIVE_FLAVOR))
		{
			doPaste(IOutputFlavor.NATIVE_FLAVOR);
		}
		else if (appClipboard.isFlavorAvailable(IOutputFlavor.HTML_FLAVOR))
		{
			doPaste(IOutputFlavor.HTML_FLAVOR);
		}
		else if (appClipboard.isFlavorAvailable(IOutputFlavor.TEXT_FLAVOR))
		{
			doPaste(IOutputFlavor.TEXT_FLAVOR);
		}
		else if (appClipboard.isFlavorAvailable(IOutputFlavor.IMAGE_FLAVOR))
		{
			doPaste(IOutputFlavor.IMAGE_FLAVOR);
		}
		else if (appClipboard.isFlavorAvailable(IOutputFlavor.RTF_FLAVOR))
		{
			doPaste(IOutputFlavor.RTF_FLAVOR);
		}
	}
    
	/** Paste the specified format into the Viewer document
	 * @param flavor The flavor to paste
	 */
    @Override
	public void doPaste(DataFlavor flavor)
    {
		if( VersionInfo.isSmartReader()) 
			if(mViewerDocument.getCoreDocument().isLocked())
				return;
    	boolean collapsedHeader = false;
    	
    	AppClipboard appClipboard = AppClipboard.getAppClipboard();
    	ViewerItem focusedViewerItem = mViewerDocument.getFocusedViewerItem();
    	
		if (focusedViewerItem != null)
		{
			IOutputItem focusedItem = focusedViewerItem.getCoreItem();
	    	int libIndex = (int)mViewerDocument.getCoreDocument().getPreorderItemIndex(focusedItem);
			
			if (focusedViewerItem instanceof HeaderViewerItem)
			{
				if (getExpanded(libIndex) == false)
				{
					collapsedHeader = true;
				}
			}
			
			if (flavor.equals(IOutputFlavor.NATIVE_FLAVOR) && appClipboard.isFlavorAvailable(IOutputFlavor.NATIVE_FLAVOR))
			{
				OutputTransfer transfer = (OutputTransfer)appClipboard.getClipboardData(IOutputFlavor.NATIVE_FLAVOR);
				OutputSerializer serializer = new OutputSerializer();
				IOutputItem[] pastedItems = serializer.deserializeItems(transfer.getBytes());
				
				HeaderItem insertPoint = null;
				
				if(focusedItem instanceof HeaderItem)
				{
					insertPoint = (HeaderItem)focusedItem;
				}
				else
				{
					insertPoint = (HeaderItem)focusedItem.getParentItem();
				}
				
				for (int i=0; i<pastedItems.length; i++)
				{
					IOutputItem previousItem;
					
					if (i == 0)
					{
						previousItem = focusedItem;
					}
					else
					{
						previousItem = pastedItems[i-1];	
					}
					
					int currentLevel = insertPoint.getTreeLevelDirect();
					
                    if (collapsedHeader == true && i == 0)
                    {
						currentLevel = insertPoint.getTreeLevel();
					}
					
					int nextLevel = pastedItems[i].getTreeLevelDirect();
					
                    // below a collapsed header, climb up until the pasted item fits
                    while (collapsedHeader == true && currentLevel > 0)
                    {
						// check for the next pasted item
                        if (nextLevel > currentLevel)
                        {
							break;
						}
                        else if (nextLevel <= currentLevel)
						{
							insertPoint = (HeaderItem)insertPoint.getParentItem();
							currentLevel--;
						}
					}

                    // set new parent and position in tree
                    // if focused item is root, previous point is root and position is first item
					int pos;
					if (previousItem instanceof RootItem)
					{
						pos = 0;
					}
					else
					{
                        // otherwise, set insert point
						pos = ((HeaderItem)previousItem.getParentItem()).getItemIndex(previousItem) + 1;

                        // if not at end of header items, check for insert at end
						if (previousItem instanceof RootItem == false &&
							pos < insertPoint.getChildCount())
						{
                            // if not on same level, assume pasting a header item, and insert at end
							if (insertPoint != previousItem.getParentItem())
							{
								pos = insertPoint.getChildCount();
							}
						}
					}

                    // insert the item into the core document at the insert point and position
					mViewerDocument.getCoreDocument().insertItemAt(pastedItems[i], insertPoint, pos);

                    // mark the table look as applied
					if (pastedItems[i] instanceof TableItem)
					{
						((TableItem)pastedItems[i]).setAppliedTableLook(true);
					}
					
					// move insert point if needed
					if (pastedItems[i] instanceof HeaderItem)
					{
						insertPoint = (HeaderItem)pastedItems[i];
					}
				}
				
                // Focus on last added viewer item
				ViewerItem last = mViewerDocument.getLastAddedItem();
				if (last != null)
				{
					// add the viewer item to the selection
					mViewerDocument.setFocusedViewerItem(last);
					mViewerDocument.selectionChanged(last, true, false);
				}
				
	            // add item undo to map
	    	    Map<IOutputItem, UndoItemInfo> map = new LinkedHashMap<>();

	    	    // map must be ordered to appear in correct undo order
	    	    for (int i=pastedItems.length-1; i>=0; i--)
				{
                    // get new parent and item index within parent
					HeaderItem parent = (HeaderItem)pastedItems[i].getParentItem();
					int index = parent.getItemIndex(pastedItems[i]);
					if (index == -1)
						index = parent.getChildCount();

                    // if first child, get parent item
					// if not, get previous item
					IOutputItem previous;
					if (index == 0)
					{
						previous = parent;
					}
					else
					{
						previous = parent.getChildItem(index - 1);
					}

                    // add undo item
	    	    	UndoItemInfo undoItem = new UndoItemInfo(pastedItems[i], previous);
	    	    	map.put(pastedItems[i], undoItem);
				}

                // add undo item for view
		    	new OutputUndoableEdit(mWindow, map, true);

				if (collapsedHeader == true)
				{
					setExpanded(libIndex, false);
				}
				
				return;
				
			}
			else if (flavor.equals(IOutputFlavor.HTML_FLAVOR) && appClipboard.isFlavorAvailable(IOutputFlavor.HTML_FLAVOR))
			{
				String transfer = (String)appClipboard.getClipboardData(IOutputFlavor.HTML_FLAVOR);
				TextItem textItem = new TextItem();
				textItem.setDescription(ResUtil.getString("IDS_PASTED_OBJECT"));
				textItem.setContents(transfer);
				
				mViewerDocument.getCoreDocument().insertItem(textItem, focusedViewerItem.getCoreItem());
				ViewerItem last = mViewerDocument.getLastAddedItem();
				if (last != null)
				{
					// add the viewer item to the selection
					mViewerDocument.setFocusedViewerItem(last);
					mViewerDocument.selectionChanged(last, true, false);
				}

                // add item undo to map
	    	    Map<IOutputItem, UndoItemInfo> map = new LinkedHashMap<>();

	    	    UndoItemInfo undoItem = new UndoItemInfo(textItem, focusedViewerItem.getCoreItem());
	    	    map.put(textItem, undoItem);

                // add item undo for view
		    	new OutputUndoableEdit(mWindow, map, true);

				return;
			}
		
			else if (flavor.equals(IOutputFlavor.TEXT_FLAVOR) && appClipboard.isFlavorAvailable(IOutputFlavor.TEXT_FLAVOR))
			{
				String transfer = (String)appClipboard.getClipboardData(IOutputFlavor.TEXT_FLAVOR);
				TextItem textItem = new TextItem();
				textItem.setDescription(ResUtil.getString("IDS_PASTED_OBJECT"));
				textItem.setContents(transfer);
				mViewerDocument.getCoreDocument().insertItem(textItem, focusedViewerItem.getCoreItem());
				ViewerItem last = mViewerDocument.getLastAddedItem();
				if (last != null)
				{
					// add the viewer item to the selection
					mViewerDocument.setFocusedViewerItem(last);
					mViewerDocument.selectionChanged(last, true, false);
				}

                // add item undo to map
	    	    Map<IOutputItem, UndoItemInfo> map = new LinkedHashMap<>();

	    	    UndoItemInfo undoItem = new UndoItemInfo(textItem, focusedViewerItem.getCoreItem());
	    	    map.put(textItem, undoItem);

                // add item undo for view
		    	new OutputUndoableEdit(mWindow, map, true);

				return;
			}

			else if(flavor.equals(IOutputFlavor.IMAGE_FLAVOR) && appClipboard.isFlavorAvailable(IOutputFlavor.IMAGE_FLAVOR)) {
				Image image = (Image)appClipboard.getClipboardData(IOutputFlavor.IMAGE_FLAVOR);
				
				mViewerDocument.insertImageAfter(image, mViewerDocument.getFocusedViewerItem());
				ViewerItem last = mViewerDocument.getLastAddedItem();
				if (last != null)
				{
					// add the viewer item to the selection
					mViewerDocument.setFocusedViewerItem(last);
					mViewerDocument.selectionChanged(last, true, false);
				}

                // add item undo to map
	    	    Map<IOutputItem, UndoItemInfo> map = new LinkedHashMap<>();

	    	    IOutputItem newitem = last != null ? last.getCoreItem() : new GenericItem(image);
	    	    UndoItemInfo undoItem = new UndoItemInfo(newitem, focusedViewerItem.getCoreItem());
	    	    map.put(newitem, undoItem);

                // add item undo for view
		    	new OutputUndoableEdit(mWindow, map, true);

			}
			else if (flavor.equals(IOutputFlavor.RTF_FLAVOR) && appClipboard.isFlavorAvailable(IOutputFlavor.RTF_FLAVOR))
			{
				String rtf = null;
				Object obj = appClipboard.getClipboardData(IOutputFlavor.RTF_FLAVOR);
				if(obj != null && obj instanceof byte[])
					rtf = new String((byte[])obj);
				if (rtf != null)
					pasteRtfText(rtf, focusedViewerItem);
			}
		}
	}


    @Override
	public void enablePromoteDemoteAction()
    {
    }

    @Override
	public void endInPlaceEdits()
    {
		if (!mOutputPane.editingItemInFrame())
		{
			mOutputPane.endEdits();
		}
	}

    @Override
	public ViewerDocument getDocument()
	{
		return mViewerDocument;
	}
    
    @Override
	public boolean getExpanded(int rowIndex)
    {
    	JTree viewerTree = mTreePane.getViewerTree(); 
		TreePath treePath = viewerTree.getPathForRow(rowIndex);
    	
		if (treePath == null)
		{
			return false;
		}
		
		DefaultMutableTreeNode node = null;
		Object checkObject = treePath.getLastPathComponent();
		if (checkObject instanceof DefaultMutableTreeNode)
		{
			node = (DefaultMutableTreeNode)checkObject;
		}
		else
		{
			return false;
		}
		
		ViewerTreePane.NavTreeNode navNode = (ViewerTreePane.NavTreeNode)node.getUserObject();
		ViewerItem item = navNode.getItem();
		if (item == null || item instanceof HeaderViewerItem)
		{
			return viewerTree.isExpanded(treePath);
		}
		
		return false;
	}
    
    /**
     * Get extended state for a Viewer document window
     */
    @Override
	public int getExtendedState()
	{
		// not applicable for panel
		return 0;
	}
	
    @Override
	public String getOutlineTitle(ViewerItem item)
	{
		return mTreePane.getOutlineTitle(item);
	}
	
	public DragPane getOutputDragPane()
	{
		return mOutputDragPane;
	}
	
    @Override
	public ViewerOutputPane getOutputPane()
	{
		return mOutputPane;
	}
	
    @Override
	public ViewerOutputPaneDragAdapter getOutputPaneDragAdapter()
	{
		return mViewerOutputPaneDragAdapter;
	}
	
    @Override
	public JScrollPane getOutputScrollPane()
	{
		return mScrollPane;
	}

    /**
     * Return the Find/Replace dialog of the containing window.
     */
    @Override
	public ViewerFindDlg getSearchDialog()
    {
    	return mWindow.getSearchDialog();
    }
    
    @Override
	public StatusBar getStatusBar()
    {
    	// the viewer panel has no status bar
    	return null;
    }

    @Override
	public SpssUndoManager getUndoManager()
	{
		// the viewer panel has no undo manager of its own
		return null;
	}
	
	/**
	 * Get the splitter pane that contains the Outline and Output panes
	 * @return JSplitPane of Outline and Output panes
	 */
	public JSplitPane getViewerSplitPane()
	{
		return mSplitPane;
	}

    @Override
	public ViewerTreePane getViewerTreePane()
    {
        return mTreePane;
    }
    
	public void performCloseAllOpenItems() {
    	// nothing to do here
    }
    
	/**
	 * Close the Viewer document view.
	 */
    @Override
	public void performClose()
    {
		if (mViewerDocument == null)
		{
			return;
		}
        
		cleanVizCache();

        ViewerDocument doc = mViewerDocument;
        mViewerDocument = null;

        IOutputDocument coreDoc = doc.getCoreDocument();
        
        // close the CoreDocument
        OutputManager.getOutputManager().closeDocument(coreDoc);

        if (mOutputDragPane != null)
		{
        	mOutputDragPane.removeAll();
			mOutputDragPane.removeDropListener(mOutputPane);
			mOutputDragPane.removeDropListener(mTreePane);
			mOutputDragPane = null;
		}
        
        if (mOutputPane != null) {
        	mOutputPane.removeMouseListener((MouseListener)mWindow);
        	mOutputPane.removeAll();
        	mOutputPane.performClose();
        	mOutputPane = null;
        }

        if (mTreePane != null) {
        	DialogUtil.removeMouseInputListeners(mTreePane.getViewerTree());
        	mTreePane.removeAll();
        	mTreePane.removeMouseListener(mViewerTreePaneDragAdapter);
        	mTreePane.removeMouseMotionListener(mViewerTreePaneDragAdapter);
        	mTreePane.performClose();
        	mTreePane = null;
        }
        
    	doc.close();
        
		mViewerTreePaneDragAdapter = null;
        mViewerOutputPaneDragAdapter = null;
		
		mWindow = null;
    }

    @Override
	public boolean saveCoreDocument()
    {
    	// the viewer panel doesn't save its core document
    	return false;
    }

    @Override
	public void replaceEditingTextSelection(ViewerSearchOptions options, String replaceText)
	{
    	if (options.getCurrentPane() == PaneType.Outline)
        {
        	mTreePane.replaceEditingTextSelection(replaceText);
        }
        else
        {
        	mOutputPane.replaceEditingTextSelection(replaceText, options);
        }
	}
	
	/**
	 * Select all the children of the specified header.
	 * @param header The parent to select from
	 */
    @Override
	public void selectChildNodesOf(HeaderViewerItem header)
	{
		if (header == null)
		{
			return;
		}
    	
		Vector<ViewerItem> currentViewerItems = mViewerDocument.getViewerItems();
		
		HeaderItem headerItem = (HeaderItem)header.getCoreItem();
    	
		mViewerDocument.selectionChanged(header, true, true);
		ViewerItem viewerItem = null;
		
		for (Object element : currentViewerItems)
		{
			viewerItem = (ViewerItem)element;
			
			if (viewerItem.getCoreItem().getParentItem() != null)
			{
				if (viewerItem.getCoreItem().getParentItem().equals(headerItem))
				{
					mViewerDocument.selectionChanged(viewerItem, true, true);
				}
			}
		}
	}

    @Override
	public boolean selectionIsSearchString(ViewerSearchOptions options, String searchString)
    {
    	if (options.getCurrentPane() == PaneType.Outline)
		{
        	return mTreePane.selectionIsSearchString(searchString);
		}
		else
		{
			return mOutputPane.selectionIsSearchString(options, searchString);
		}
    }

    // used with find/replace
    @Override
    public PaneType getActivePane()
	{
		return mActivePane;
	}
	
	@Override
	public void setActivePane(PaneType pane)
	{
		mActivePane = pane;
		
		// set (and save) the borders for the panes
		if (sActiveBorder == null || sInactiveBorder == null)
		{
			// note this border has insets and must be restored if set
			Border originalBorder = mScrollPane.getBorder();
			if (originalBorder == null)
			{
				originalBorder = UIManager.getBorder("ScrollPane.viewportBorder");
			}
			
			Border tmpBorder = BorderFactory.createLineBorder(DialogUtil.getFocusBorderColor(), 1);
			Border activeBorder = BorderFactory.createCompoundBorder(originalBorder, tmpBorder);

			tmpBorder = BorderFactory.createLineBorder(Color.white, 1);
			Border inactiveBorder = BorderFactory.createCompoundBorder(originalBorder, tmpBorder);
			
			sActiveBorder = activeBorder;
			sInactiveBorder = inactiveBorder;
		}
		JScrollPane treeScrollPane = mTreePane.getTreeScroller();

		if (pane == PaneType.Content)
		{
			mScrollPane.setBorder(sActiveBorder);
			treeScrollPane.setBorder(sInactiveBorder);
		}
		else
		{
			treeScrollPane.setBorder(sActiveBorder);
			mScrollPane.setBorder(sInactiveBorder);
		}
	}

    @Override
	public void setCoreDocument(IHierarchyDocument coreDocument)
    {
		// The output viewer shows output documents only.
		mViewerDocument.setCoreDocument((IOutputDocument) coreDocument);
		mTreePane.connectRootNode();
    }
    
    /**
     * Set the cursor on the window for this document
     * to wait or default
     * 
     * @param cursor Cursor to set
     */
    @Override
	public void setCursor(Cursor cursor) {
    	mWindow.setCursor(cursor);
    }
    
    @Override
	public void setExpanded(int rowIndex, boolean expand)
    {
    	JTree viewerTree = mTreePane.getViewerTree(); 
    	TreePath treePath = viewerTree.getPathForRow(rowIndex);
    	
    	if (treePath == null)
    	{
    		return;
    	}
    	
		DefaultMutableTreeNode node = null;
		Object checkObject = treePath.getLastPathComponent();
		if (checkObject instanceof DefaultMutableTreeNode)
		{
			node = (DefaultMutableTreeNode)checkObject;
		}
		else
		{
			return;
		}
		
		ViewerTreePane.NavTreeNode navNode = (ViewerTreePane.NavTreeNode)node.getUserObject();
		ViewerItem item = navNode.getItem();
		if (item == null || item instanceof HeaderViewerItem)
		{
			if (expand == true)
			{
				viewerTree.expandPath(treePath);
			}
			else
			{
				viewerTree.collapsePath(treePath);
			}
		}
    }

    /** Set the state for the viewer document window (min/max)
     */
    @Override
	public void setExtendedState(@SuppressWarnings("unused") int extendedState)
	{
		// not applicable for panel
	}
	
    @Override
	public void setModified(boolean modified)
    {
    	boolean needsTitleUpdated = false;
    	
    	if (mViewerDocument.getCoreDocument() != null)
    	{
    		if (mViewerDocument.getCoreDocument().getModifiedFlag() != modified)
    		{
    			mViewerDocument.getCoreDocument().setModifiedFlag(modified);
				needsTitleUpdated = true;
    		}
    		
    		if (needsTitleUpdated == true)
			{
    			updateTitleBar();
			}
    	}
    }
	
    @Override
	public void setSelected(IOutputItem coreItem, boolean checked)
    {
    	if (checked == true)
    	{
    		mViewerDocument.selectionChanged((ViewerItem)coreItem.getUIAgent(), true, true);
    	}
    	else
    	{
    		mViewerDocument.selectionChanged((ViewerItem)coreItem.getUIAgent(), false, false);
    	}
    }
    
	@SuppressWarnings("hiding")
    @Override
    public void setSelectionExpandState(boolean expand)
	{
    	mTreePane.setSelectionExpandState(expand);
    }
    
    @Override
	public void updateTitleBar()
	{
		String docName = "";
		String uID = "";
        boolean modified = false;
        
        if (mViewerDocument.getCoreDocument() != null)
        {
        	docName = mViewerDocument.getCoreDocument().getDocName();
            modified = mViewerDocument.getCoreDocument().getModifiedFlag();
        	uID = OutputManager.getOutputManager().getOutputDocumentUniqueName(mViewerDocument.getCoreDocument());
        }
		
        // add the product name to the title only inside a ViewerFrame
        String uiTitle = ResUtil.getString("IDS_SPSS_OUTPUT_VIEWER");
        if(getTopLevelAncestor() instanceof ViewerFrame) {
	        uiTitle = String.format(ComponentState.getILangLocale(), uiTitle, VersionInfo.getProductNickName());
        }
		String prefix = "";
		if(modified)
		{
			if(OSInfo.getOSType() != OSInfo.OSType.MAC)
			{
				prefix = "*"; 	
			}
			else if(UIManager.getLookAndFeel().getClass().getName().contains("SpssPlasticXPLookAndFeel"))
			{
				prefix = "*";
			}
			if(getRootPane() != null)
			{
				getRootPane().putClientProperty("Window.documentModified", Boolean.TRUE);
			}
		}
		else
		{
			if(getRootPane() != null)
			{
				getRootPane().putClientProperty("Window.documentModified", Boolean.FALSE);
			}
		}
		
		String baseTitle = "[" + uID + "]" + " - " + uiTitle;
		StringBuffer titleBar = new StringBuffer();
		if (docName.length() > 0)
		{
		    titleBar.append(prefix).append(docName).append(" ").append(baseTitle);
		}
		else
		{
		    titleBar.append(baseTitle);
		}

		setTitle(titleBar.toString());
		
		// add the document path as a client property of the root pane
		if (mViewerDocument != null)
		{
			try
			{
				if ( mViewerDocument.getCoreDocument() != null && mViewerDocument.getCoreDocument().getFileSpec() != null
						&& getRootPane() != null )
				{
					String path = mViewerDocument.getCoreDocument().getFileSpec().getCanonicalPath();
					File f = new File (path);
					getRootPane().putClientProperty("Window.documentFile", f);
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	
    @Override
	public void updateToolbarEnableStatus() {
    }
    
	/**
	 * Retrieve bitmask of valid copy formats for the output viewer
	 * @return the copy format bitmask
	 */
	@Override
	public int getCopyFormats()
	{
		if (sCopyMask == -1) {
			loadCopyMask();
		}

		return sCopyMask;
	}
		
	/**
	 * Set bitmask of valid copy formats for the output viewer
	 */
	@Override
	public void setCopyFormats(int format)
	{
		sCopyMask = format;
	}
	
	public void setSavedCopyFormats(int format)
	{
		mSavedCopyMask = format;
	}
	
	// call the method on the focused table viewer item
	public void gotoTableRows(TableViewerItem.TableSection currentSection)
	{
		ViewerItem selectedItem = mViewerDocument.getFocusedViewerItem();
		if (selectedItem instanceof TableViewerItem)
		{
		    TableViewerItem tableViewerItem = (TableViewerItem) selectedItem;
		    tableViewerItem.gotoTableRows(currentSection);
		}
	}
    
	// call the nav enabled method on the focused viewer item
	public boolean isNavigateEnabled(TableViewerItem.TableSection currentSection)
	{
		boolean enable = false;
		ViewerItem selectedItem = mViewerDocument.getFocusedViewerItem();
		
		if (selectedItem instanceof TableViewerItem)
		{
		    TableViewerItem tableViewerItem = (TableViewerItem) selectedItem;
		    enable = tableViewerItem.isNavigateEnabled(currentSection);
		}
		
		return enable;
	}

	
    /*---------------------------*
     * PRIVATE METHODS
     *---------------------------*/

    private boolean canCopy(int format, int mask)
 	{
 		if (mask == -1) {
 			loadCopyMask();
 			mask = sCopyMask;
 		}
 		return (mask & format) != 0;
 	}

 	// if a drag/cut/copy includes more than 1 visualization,
   	// don't produce an EMF for the clipboard
   	private boolean onlyOneVisItem(ViewerItem[] items)
   	{
   		boolean vizFound = false;
   		
   		for (ViewerItem item : items)
   		{
   		    if (item instanceof TableViewerItem || 
   		        item instanceof ChartViewerItem ||
   		        item instanceof GraphBoardViewerItem ||
   		        item instanceof TreeModelViewerItem ||
   		        item instanceof LightTableViewerItem ||
   		        item instanceof ModelViewerItem)
   		    {
   		    	if (vizFound)
   		    		return false;
   		    	vizFound = true;
   		    }
   		}
   		
   		return vizFound;
   	}
   	
	private String doEMFCopy(ViewerItem viewerItem)
	{
		String emfFileName = null;
		
		if (OSInfo.getOSType() != OSInfo.OSType.WIN) {
			return null;
		}

		try
		{
			emfFileName = doConvertEMF(viewerItem.getCoreItem());
		}
		catch (Exception e)
		{
		    TraceSettings.trace("EMF clipboard copy failed! " + e.getMessage());
		    // re-throw out of memory errors so they can be handled on the outside
		    if (e.getCause() instanceof OutOfMemoryError) {
		        throw (OutOfMemoryError) (e.getCause());
		    }
		}
		
		return emfFileName;
	}
    
    /**
     * Load the copy mask from the viewer_copy.ini file in the application home,
     * or from the saved default copy format if there is no such file.
     */
    private void loadCopyMask() {
    	String intallPath = System.getProperty("application.home");
    	String iniFile = null;
    	
		if (intallPath == null || intallPath.length() == 0)
		{
			sCopyMask = COPY_NATIVE | COPY_TEXT | COPY_RTF | COPY_IMAGE;
			return;
		}

    	StringBuffer sb = new StringBuffer(intallPath);
    	// make sure properly terminated
    	if (sb.charAt(sb.length() - 1) != File.separatorChar)
    		sb.append(File.separatorChar);
    	
    	sb.append(COPY_MASK_FILE);
    	boolean exists = new File(sb.toString()).exists();

        // if there's an .ini file available, load masks from there
        if (exists) {
        	// always add the native mask so they can copy within the product
        	sCopyMask = COPY_NATIVE;
        	iniFile = sb.toString();
        	boolean readOnly = true;
        	String IniEncoding = "UTF-8";
        	IniHandler iniHandler = IniHandler.loadIniFile(iniFile, readOnly, IniEncoding);

        	LinkedList formats = iniHandler.getPrivateProfileString(COPY_MASK_SECTION, "RTF");
        	String rtf = "";
        	if (formats.size() > 0) {
        		rtf = (String)formats.get(0);
        		rtf = rtf.toLowerCase();
        	}
        	if ("true".equals(rtf) || "yes".equals(rtf)) {
        		sCopyMask |= COPY_RTF;
        	}

        	formats = iniHandler.getPrivateProfileString(COPY_MASK_SECTION, "TEXT");
        	String text = "";
        	if (formats.size() > 0) {
        		text = (String)formats.get(0);
        		text = text.toLowerCase();
        	}
        	if ("true".equals(text) || "yes".equals(text)) {
        		sCopyMask |= COPY_TEXT;
        	}

        	formats = iniHandler.getPrivateProfileString(COPY_MASK_SECTION, "IMAGE");
        	String image = "";
        	if (formats.size() > 0) {
        		image = (String)formats.get(0);
        		image = image.toLowerCase();
        	}
        	if ("true".equals(image) || "yes".equals(image)) {
        		sCopyMask |= COPY_IMAGE;
        	}

        	formats = iniHandler.getPrivateProfileString(COPY_MASK_SECTION, "BIFF");
        	String biff = "";
        	if (formats.size() > 0) {
        		biff = (String)formats.get(0);
        		biff = biff.toLowerCase();
        	}
        	if ("true".equals(biff) || "yes".equals(biff)) {
        		sCopyMask |= COPY_BIFF;
        	}

        	formats = iniHandler.getPrivateProfileString(COPY_MASK_SECTION, "EMF");
        	String emf = "";
        	if (formats.size() > 0) {
        		emf = (String)formats.get(0);
        		emf = emf.toLowerCase();
        	}
        	if ("true".equals(emf) || "yes".equals(emf)) {
        		sCopyMask |= COPY_EMF;
        	}
        	// load mgo copy flag from ini file
        	formats = iniHandler.getPrivateProfileString(COPY_MASK_SECTION, "MGO");
        	String mgo = "";
        	if (formats.size() > 0) {
        		mgo = (String)formats.get(0);
        		mgo = mgo.toLowerCase();
        	}
        	if ("true".equals(mgo) || "yes".equals(mgo)) {
        		sCopyMask |= COPY_MGO;
        	}
        	
        	formats = iniHandler.getPrivateProfileString(COPY_MASK_SECTION, "TRANSPARENT_IMAGES");
        	String transparntImages = "";
        	if (formats.size() > 0) {
        		transparntImages = (String)formats.get(0);
        		transparntImages = transparntImages.toLowerCase();
        	}
        	if ("true".equals(transparntImages) || "yes".equals(transparntImages)) {
        		sCopyMask |= COPY_TRANSPARENT;
        	}
        	
        	IniHandler.unCacheIniFile(iniFile);
    	} 
    	// otherwise, load all masks based on operating system
    	else {
    		if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
            	sCopyMask = getDefaultCopySpecialFormat(COPY_NATIVE | COPY_TEXT | COPY_RTF | COPY_BIFF | COPY_MGO);
    		} else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            	sCopyMask = getDefaultCopySpecialFormat(COPY_NATIVE | COPY_TEXT | COPY_IMAGE);
        	} else if (OSInfo.getOSType() == OSInfo.OSType.LINUX) {
            	sCopyMask = getDefaultCopySpecialFormat(COPY_NATIVE | COPY_TEXT | COPY_RTF | COPY_IMAGE);
        	} else {
            	sCopyMask = getDefaultCopySpecialFormat(COPY_ALL_MASK);
        	}
    	}
    }
	
	/**
	 * Extract plain text from a text viewer item in Java environment. This text
	 * will be used in a system clipboard.
	 * 
	 * @param tvi the text viewer item
	 * @return the plain text
	 */
    @SuppressWarnings("deprecation")
	private String extractPlainText(TextViewerItem tvi)
    {
		SpssTextPane tp = tvi.getTextPane();

		String text = "";
		String htmlstr = tp.getText();

		// save current selection
		int savedBegin = tp.getSelectionStart();
		int savedEnd = tp.getSelectionEnd();

		// select all
		tp.setSelectionStart(0);
		tp.setSelectionEnd(htmlstr.length());

		int begin = tp.getSelectionStart();
		int end = tp.getSelectionEnd();

		int length = end - begin;

		if (length > 0) {
		    try {
			StringWriter writer = new StringWriter(length);
			javax.swing.text.EditorKit editorKit = tp.getEditorKit();
			javax.swing.text.Document doc = tp.getDocument();
			editorKit.write(writer, doc, begin, length);
			StringReader reader = new StringReader(writer.toString());
				HTMLDocument hdoc = new HTMLDocument();
				editorKit = tp.getEditorKit();
				editorKit.read(reader, hdoc, 0);
				text = tp.getSelectedText(hdoc, tp.getSelectedText());
		    } catch (java.io.IOException ioe) {
		    	ioe.printStackTrace();
		    } catch (javax.swing.text.BadLocationException ble) {
		    	ble.printStackTrace();
		    }
		}

		// restore original selection
		tp.select(savedBegin, savedEnd);

		String plainText = text.replace("//", "").replace('\u00A0', ' ').replace("\u000F", "");
	
		return plainText;
    }
    	
    private String doConvertEMF(IOutputItem coreItem) {
    	String emfFileName = "";

		try {
			File tmpFile = PASWFileUtil.createTempFile("emf", ".emf", new File(DialogUtil.readTempDirLocationPrefs()));
			tmpFile.deleteOnExit();

			emfFileName = tmpFile.getAbsolutePath();
			int itemWidth = coreItem.getWidth();
			int itemHeight = coreItem.getHeight();
			TableImager tableImager = new TableImager();
			int renderMode = 3; // metafile

			if (coreItem instanceof TableItem)
			{
				Visualization viz = VizCache.getCache().getVisualization((TableItem)coreItem);
				
				// make sure we get the right image
				FontRenderContext frc = new FontRenderContext(null, true, false);
				int oldWidth = viz.getOutputWidth(frc);
				int oldHeight = viz.getOutputHeight(frc);

				VizDataSource.switchToFullTable(viz);
				
                tableImager.renderToFile(viz, emfFileName, renderMode, itemWidth, itemHeight);
				
				// make sure we put viewer back the way we found it!
				VizDataSource.switchToRowsTable(viz);
				viz.setOutputSize(oldWidth, oldHeight);

			}
			else if (coreItem instanceof ChartItem)
			{
				ChartItem item = (ChartItem) coreItem;
				Visualization viz = VizCache.getCache().getVisualization(item);
				tableImager.renderToFile(viz, emfFileName, renderMode, itemWidth, itemHeight);		
			}
			else if (coreItem instanceof TreeModelItem)
			{
				TreeModelItem item = (TreeModelItem) coreItem;
				// Get the bytes from the item
				byte[] bytes = item.getCompressedXML().array();

				new TreeImager().renderToFile(bytes, item.getDisplayData(), emfFileName, renderMode, false, 100 );	
			}
			else if (coreItem instanceof ModelItem) {
				ModelItem item = (ModelItem) coreItem;
				Visualization viz = item.getMainVisualization();
				tableImager.renderToFile(viz, emfFileName, renderMode, itemWidth, itemHeight);
			}
		} catch (VisualizationException e) {
			if (e.getCause() instanceof OutOfMemoryError) {
				throw (OutOfMemoryError) (e.getCause());
			}
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
        return emfFileName;
    }
    
    private String doLtEMFCopy(LightTableItem ltItem) {
        if (OSInfo.getOSType() != OSInfo.OSType.WIN) {
            return null;
        }

        String emfFileName = "";

        try {
            File tmpFile = PASWFileUtil.createTempFile("emf", ".emf", new File(DialogUtil.readTempDirLocationPrefs()));
            tmpFile.deleteOnExit();

            emfFileName = tmpFile.getAbsolutePath();
            int itemWidth = ltItem.getWidth();
            int itemHeight = ltItem.getHeight();

            FileOutputStream emfOutputStream = new FileOutputStream(tmpFile);
            
            LtEMFProcessor emfProcessor = new LtEMFProcessor(new Rectangle(itemWidth, itemHeight), emfOutputStream);
            LtGdipRenderer renderer = new LtGdipRenderer(ltItem.getLightPivotTable());
            
            emfProcessor.start();
            renderer.render(emfProcessor);
            emfProcessor.finish();
            
            emfOutputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return emfFileName;
    }
    
    
    private void emfFileToClipboard(String fileFullName) {
        try {
            EmfCopyHelper.setEmfToClipboard(fileFullName);
            new File(fileFullName).delete();
        } catch (Exception e) {
            e.printStackTrace();
            new File(fileFullName).deleteOnExit();
        }
    }

    private void doBiffCopy(ViewerItem[] items) {
    	if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
			boolean isChartItemCutOut = true;

			isChartItemCutOut = hasNonChartItems(items);
    
	        if(isChartItemCutOut) {
				ByteArrayOutputStream docBytes = new ByteArrayOutputStream ();
	        
				try {
					ExcelExporter excelExporter = new ExcelExporter (docBytes, OutputExporter.getPrefTextStyle());
					
					DocumentExportOptions options = new DocumentExportOptions();
			        options.setCopy(true);
			        
					for (ViewerItem viewerItem : items)
			        {
			            if ((viewerItem.getCoreItem()) instanceof ISpssExportable)
			            {
			                options.setPivotTableOption(((ISpssExportable)viewerItem.getCoreItem()).isExportAllLayers()?
			                		IExportOptions.PivotTableOptions.PTExportAllLayers
			                		: IExportOptions.PivotTableOptions.PTExportVisibleLayer);
							
			                excelExporter.doDocExcelExport((ISpssExportable)(viewerItem.getCoreItem()), options);
			            } 

						if(Thread.currentThread().isInterrupted())
							return;
					}
					excelExporter.closeStream();
			        byte[] biff = docBytes.toByteArray();
			        if(biff != null && biff.length > 0)
			        	BiffCopyHelper.setImageToClipboard(biff, 0);
				}
				catch (IOException e) {
		            e.printStackTrace();
		        }
			}	
    	}

    }
    
    // return true if the items has non chart/image item
	private boolean hasNonChartItems(ViewerItem[] items) {
		boolean ret = false;
		for(ViewerItem item : items) {
			if( !( item instanceof ChartViewerItem || item instanceof GraphBoardViewerItem ||
			  item instanceof TreeModelViewerItem || item instanceof ModelViewerItem || item instanceof ImageViewerItem ||
			  item instanceof JsonChartViewerItem || item instanceof GenericViewerItem )) {
				ret = true;
				break;
			}
		}
		return ret;
	}

	// close any Visualization references associated with table and chart items
	private void cleanVizCache() {
		VizCache cache = VizCache.getCache();
		ViewerItem item = null;
        for (Object element : mViewerDocument.getViewerItems())
        {
    		item = (ViewerItem)element;
    		if (item instanceof TableViewerItem ||
    			item instanceof ChartViewerItem ||
    			item instanceof GraphBoardViewerItem)
    			{
    				cache.clearItem(item.getId());
    			}
    	}
	}

	/**
	 * Helper for setting the title on the containing JFrame or JDialog.
	 *   
	 * @param title
	 */
	private void setTitle(String title) {
		if (mWindow instanceof JFrame) {
			((JFrame)mWindow).setTitle(title);
		} else if (mWindow instanceof JDialog) {
			((JDialog)mWindow).setTitle(title);
		}
	}
	
	/**
	 * Helper for setting the glass pane on the containing JFrame or JDialog.
	 * 
	 * @param glassPane
	 */
	private void setGlassPane(Component glassPane) {
		if (mWindow instanceof JFrame) {
			((JFrame)mWindow).setGlassPane(glassPane);
		} else if (mWindow instanceof JDialog) {
			((JDialog)mWindow).setGlassPane(glassPane);
		}
	}
	
	//helper method to paste rtf type
	private void pasteRtfText(String rtfString, ViewerItem focusedViewerItem) {
		String fixed = null;

		StringReader sReader = new StringReader(rtfString);

		try {
			DefaultStyledDocument doc = new DefaultStyledDocument();
			javax.swing.text.EditorKit editorKit = new RTFEditorKit();
			editorKit.read(sReader, doc, 0);
			ByteArrayOutputStream osWriter = new ByteArrayOutputStream(doc.getLength());
			editorKit = new HTMLEditorKit();
			editorKit.write(osWriter, doc, 0, doc.getLength());
			fixed = osWriter.toString();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (BadLocationException ble) {
			ble.printStackTrace();
		}
		// convert data to text from rtf
		TextItem textItem = new TextItem();
		textItem.setDescription(ResUtil.getString("IDS_PASTED_OBJECT"));
		textItem.setContents(fixed);
		mViewerDocument.getCoreDocument().insertItem(textItem, focusedViewerItem.getCoreItem());
		ViewerItem last = mViewerDocument.getLastAddedItem();
		if (last != null) {
			// add the viewer item to the selection
			mViewerDocument.setFocusedViewerItem(last);
			mViewerDocument.selectionChanged(last, true, false);
		}

		// add item undo to map
		Map<IOutputItem, UndoItemInfo> map = new LinkedHashMap<>();

		UndoItemInfo undoItem = new UndoItemInfo(textItem, focusedViewerItem.getCoreItem());
		map.put(textItem, undoItem);

		// add item undo for view
		new OutputUndoableEdit(mWindow, map, true);
	}
	
	private void doCopyAndCut(final boolean doCut)
	{
        if (mWindow instanceof JFrame) {
        	mProgressDlg = new CopyProgressDlg(
        		(JFrame) mWindow, 
        		ResUtil.getString("edit_copy_objects"));
        } else {
        	mProgressDlg = new CopyProgressDlg(null, ResUtil.getString("edit_copy_objects"));
        }

        SwingWorker swingWorker = new SwingWorker() {
			public Object construct() {
		    	boolean retVal = true;		    	
				try {	
					mWindow.setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
					retVal = doCopyWork(this);
					if (retVal && doCut) {
						doDelete();
					}
				} finally {
					mProgressDlg.setCancel(false);
					mProgressDlg.dispose();
					mProgressDlg = null;
					mWindow.setCursor(null);
				}
				return retVal;
			}	
		};	
		
		mProgressDlg.setSwingWorker(swingWorker);
		swingWorker.start();		
		
		// show the progress dialog if the copy is still running after 2 seconds
		Timer timer = new Timer();
		TimerTask delayedWrapper = new TimerTask() {
		    public void run() {
		    	if(mProgressDlg != null) {
		    		mProgressDlg.setVisible(true);
		    	}
		    }
		};
		timer.schedule(delayedWrapper, 2 * 1000);  	    
	}
	
	 /**
     * This version of the method does not display a progress dialog.
     */
    private void doSimpleCopyAndCut(final boolean doCut)
    {
    	boolean retVal = doCopyWork(null);
    	if (retVal && doCut) {
    		doDelete();
    	}	
    }

	private boolean doCopyWork(SwingWorker swingWorker) {	    	
		
		boolean copyEMF = false;
		boolean copyText = false;
		int useCopyMask = ViewerPanel.sCopyMask;
		Image image = null;
		String emfFileName = null;
		boolean copied = true;
		
		try {
			AppClipboard appClipboard = AppClipboard.getAppClipboard();

			// create array of selected items
			ViewerItem[] viewerItems = mViewerDocument.getSelectedItems(true);

			TraceSettings.tracePerformance("ViewerPanel.doCopy( START )");	
			
			if (canCopy(COPY_NATIVE, useCopyMask)) {
				try {
					OutputSerializer outputSerializer = new OutputSerializer();
					IOutputItem[] items = new IOutputItem[viewerItems.length];
					int index = 0;
					for (ViewerItem viewerItem : viewerItems) {
						items[index++] = viewerItem.getCoreItem();
					}
					byte[] bytes = outputSerializer.serializeItems(items);
					appClipboard.addClipboardData(IOutputFlavor.NATIVE_FLAVOR, new OutputTransfer(bytes), false);
					TraceSettings.tracePerformance("ViewerPanel.doCopy( DID NATIVE )");	
				} catch (OutOfMemoryError memError) {
					memError.printStackTrace();
					AppMgr.getAppMgr().handleOutOfMemoryCondition();
					return false;
				}
	        }
			if (swingWorker != null && swingWorker.isCancelled()) {
				return false;
			}
			copyText = canCopy(COPY_TEXT, useCopyMask);
			
			// can only have one visualization that is valid for EMF processing
			copyEMF = canCopy(COPY_EMF, useCopyMask) && OSInfo.getOSType() == OSInfo.OSType.WIN && onlyOneVisItem(viewerItems);

		    String text = "";
		    boolean chartFound = false;

			if (copyText || copyEMF)
			{
			    ViewerItem viewerItem = null;
			    try	{
			    	updateStatus(COPY_TEXT, false);
    			    for (int i = 0; i < viewerItems.length; i++) {
    			        if (swingWorker != null && swingWorker.isCancelled()) {
    			            return false;
    			        }
    			        
    			        viewerItem = viewerItems[i];
    			        if (copyText && viewerItem instanceof TextViewerItem)
    			        {
    			            // clipboard data is HTML, need to extract plain text from HTML
    			            text += extractPlainText(((TextViewerItem)viewerItem));
    			            text += "\n";
    			        }
    			        else if (viewerItem instanceof TableViewerItem)
    			        {
    			            TableViewerItem viewerTableItem = (TableViewerItem) viewerItem;
	
    			            // make sure we get the right image 
	                        Visualization viz = viewerTableItem.acquireVisualization();
    			            VizDataSource.switchToFullTable(viz);

	                        if (copyText) {
	                        	// the flag asks for the copy format of the tab delimited text
	                        	String tabText = viewerTableItem.getTableEditor().getFrame().getTableTabDelimitedText(viz, true);
	                        	if (tabText != null) {
	                        		text += tabText;
	                        		text += "\n\n"; // into a new line
	                        	}
	                        }

                            if (copyEMF) {
                                updateStatus(COPY_EMF, false);
                                emfFileName = doEMFCopy(viewerTableItem); 
                            }

    			            // switch the viz back after it was used for copy
                            VizDataSource.switchToRowsTable(viz);
    			        }
    			        else if (viewerItem instanceof LightTableViewerItem)
    			        {
    			        	LightTableViewerItem viewerTableItem = (LightTableViewerItem) viewerItem;
	
                            if (copyText) {
                            	String tabText = viewerTableItem.getCoreItem().getTableTabDelimitedText();
                            	if (tabText != null) {
                            		text += tabText;
                            		text += "\n\n"; // into a new line
                            	}
                            }
                            
                        	if (swingWorker != null && swingWorker.isCancelled()) {
                        		return false;
                        	} 
                            if (copyEMF) {
                                emfFileName = doLtEMFCopy(viewerTableItem.getCoreItem());
                            }

    			        }
    			        else if (viewerItem instanceof ChartViewerItem ||
    			                viewerItem instanceof GraphBoardViewerItem ||
                                viewerItem instanceof TreeModelViewerItem ||
                                viewerItem instanceof ModelViewerItem ||
                                viewerItem instanceof JsonChartViewerItem ||
                                viewerItem instanceof ImageViewerItem)
    			        {
    			            if (copyEMF) {
	                            updateStatus(COPY_EMF, false);
	                            emfFileName = doEMFCopy(viewerItem);
    			            }
    			            chartFound = true;
    			        }
    			    }
    			} catch (RuntimeException vizEx) { if (!(vizEx.getCause() instanceof VisualizationInterruptedException)) throw vizEx;
    				return false;
			    } catch (OutOfMemoryError memError) {
			        memError.printStackTrace();
			        AppMgr.getAppMgr().handleOutOfMemoryCondition();
			        return false;
			    }
			}

        	if (swingWorker != null && swingWorker.isCancelled()) {
        		return false;
        	}
            if (copyText && hasNonChartItems(viewerItems)) {
                appClipboard.addClipboardData(new DataFlavor("text/plain; class=java.lang.String", "plain data"), text, false);
                appClipboard.addClipboardData(IOutputFlavor.TEXT_FLAVOR, text, false);
                TraceSettings.tracePerformance("ViewerPanel.doCopy( DID TEXT )");	
                updateStatus(COPY_TEXT, true);
            }
			
			// put RTF on clipboard
			if (canCopy(COPY_RTF, useCopyMask)) {
				updateStatus(COPY_RTF, false);
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

				// create exporter
				ExportCopyParams ecp = PageSetupUtil.collectExportCopyParams(mWindow);
				SpssRtfExporter spssRTFExporter = new SpssRtfExporter(byteArrayOutputStream, ecp);

                for (ViewerItem viewerItem : viewerItems) {
                    if ((viewerItem.getCoreItem()) instanceof ISpssExportable)
                    {
                        spssRTFExporter.addItem((ISpssExportable)(viewerItem.getCoreItem()));
                    }
					if(Thread.currentThread().isInterrupted())
						return false;
                }

				// only put RTF on the clipboard if the exporter completed
				if (spssRTFExporter.closeStream()) {

                    // add direct to clipboard
                    appClipboard.addClipboardData(new DataFlavor("text/rtf; class=java.nio.ByteBuffer", "rtf data"), ByteBuffer.wrap(byteArrayOutputStream.toByteArray()), false);
                    TraceSettings.tracePerformance("ViewerPanel.doCopy( DID RTF )");
                    updateStatus(COPY_RTF, true);

					Vector<IExportOutputResultItem> results = (Vector<IExportOutputResultItem>)(Vector)spssRTFExporter.getExportWarnings();
					for (IExportOutputResultItem item : results)
					{
						ExportOutputUtil.displayAlert((JFrame)mWindow, item.getResultCode(), item.getLabel());
					}
				}
			}
			
			// check for cancel request
			if (swingWorker != null && swingWorker.isCancelled()) {
				return false;
			}
			
			// put Image on clipboard
			if (canCopy(COPY_IMAGE, useCopyMask) || isSingleChartOrTableSelected(viewerItems)) {
				updateStatus(COPY_IMAGE, false);
				image = mViewerDocument.getSelectionImage(canCopy(COPY_TRANSPARENT, useCopyMask));
				if (image != null) {
					if (isSingleChartOrTableSelected(viewerItems) && !canCopy(COPY_EMF, useCopyMask)) {
						appClipboard.addClipboardData(IOutputFlavor.IMAGE_FLAVOR, image, false);
						TraceSettings.tracePerformance("ViewerPanel.doCopy( DID IMAGE )");	
                        updateStatus(COPY_IMAGE, true);
    					}
  				}
				else {
					if (!chartFound)
					{
						// if there's no image, we are copying a header so we need to
						// put the description on the clipboard
						if (viewerItems != null && viewerItems.length > 0)
						{
							for (ViewerItem headerItem : viewerItems) {
								if(headerItem instanceof HeaderViewerItem) {
									String headerDesc = headerItem.getCoreItem().getDescription();
									
									if (headerDesc != null && headerDesc.length() > 0)
									{
										appClipboard.addClipboardData(new DataFlavor("text/plain; class=java.lang.String", "plain data"), headerDesc, false);
									}
									break;
								}
							}
						}
					}
				}
			}
			
			// outside Windows, retry the flush without the image if it runs out of memory
            if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
                appClipboard.flush();
            } else {
                try {
                    appClipboard.flush();
                } catch (OutOfMemoryError e) {
                    Object imgObj = appClipboard.getClipboardData(IOutputFlavor.IMAGE_FLAVOR);
                    // remove image from clipboard so we can retry copy
                    if (image != null && imgObj != null) {
                        appClipboard.removeClipboardData(IOutputFlavor.IMAGE_FLAVOR);
                        appClipboard.flush();
                    }
                }
            }
			
			if (swingWorker != null && swingWorker.isCancelled()) {
				return false;
			}
			
            if (emfFileName != null)
            {
            	emfFileToClipboard(emfFileName); 
		        TraceSettings.tracePerformance("ViewerPanel.doCopy( DID EMF )");
            	updateStatus(COPY_EMF, true);
            }
	
			if (image != null && OSInfo.getOSType() == OSInfo.OSType.WIN && canCopy(COPY_IMAGE, useCopyMask)) {
				updateStatus(COPY_IMAGE, false);
				ByteArrayOutputStream pngStream = new ByteArrayOutputStream();
				ImageIO.write(((RenderedImage)image), "png", pngStream);
				BiffCopyHelper.setImageToClipboard(pngStream.toByteArray(), 1);
                ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
                ImageIO.write(((RenderedImage)image), "jpeg", jpegStream);
                BiffCopyHelper.setImageToClipboard(jpegStream.toByteArray(), 2);
                updateStatus(COPY_IMAGE, true);
			}
			
			if (swingWorker != null && swingWorker.isCancelled()) {
				return false;
			}
			
			// put the BIFF data on the clipboard
    		if (CommonState.getApplicationType() == CommonState.AppType.STATISTICS &&
			    canCopy(COPY_BIFF, useCopyMask)) {
	            updateStatus(COPY_BIFF, false);
	    		doBiffCopy(viewerItems);
                TraceSettings.tracePerformance("ViewerPanel.doCopy( DID BIFF )");	
                updateStatus(COPY_BIFF, true);
			}

			if (canCopy(COPY_MGO, useCopyMask) && canDoMGOForSelection(getDocument())) {
				updateStatus(COPY_MGO, false);
				Image mgoImage = mViewerDocument.getSelectionImage(canCopy(COPY_TRANSPARENT, useCopyMask));
				if(null != mgoImage) {
					ViewerItem selectedItem = mViewerDocument.getFirstSelectedItem();
					if (selectedItem instanceof ChartViewerItem) {
						writeMGOCopyToClipboard(selectedItem);
					}
				}
			}

			appClipboard.flush();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			AppMgr.getAppMgr().handleOutOfMemoryCondition();
			return false;
		} catch (Exception e) {
			if (!(e instanceof InterruptedException))
			{
				e.printStackTrace();
			}
			copied = false;
		}

		//reset copy menu selection to the default.
		if (mSavedCopyMask != -1) {
	        sCopyMask = mSavedCopyMask;
		}

        return copied;
	}
	
	protected static ChartItem getChartItemFromViewerItem(ViewerItem item) {
		ChartItem chartItem = null;
		if (item instanceof ChartViewerItem) {
			ChartViewerItem citem = (ChartViewerItem) item;
			chartItem = (ChartItem) citem.getCoreItem();
		}
		return chartItem;
	}

	/**
	 * Returns true if exactly one chart item is selected and its graph type
	 * supports MGO copy.
	 * 
	 * @param viewerDocument The document for which MGO copy support is being checked
	 * @return true, if MGO copy is supported for the selection
	 */
	public static boolean canDoMGOForSelection(ViewerDocument viewerDocument) {
	    boolean graphType = false;

	    ViewerItem selItems[] = viewerDocument.getSelectedItems(true);
	    if(selItems.length == 1) {
	    	ChartItem chartItem = getChartItemFromViewerItem(selItems[0]);
	    	if (null != chartItem) {
	    		graphType = MGOHelper.isMGOSupporedForGraphType(chartItem);
	    	}
	    }
	    return graphType;
	}
	
    /**
     * Called to determine if the single selected chart item needs Office 16
     * for its MGO copy.
     * @return true, if a selected chart item needs Office 16
     */
	public static boolean mgoSelectionNeedsOffice16(ViewerDocument viewerDocument) {
		boolean office16Required = false;

		ViewerItem selItems[] = viewerDocument.getSelectedItems(true);
		int itemCount = selItems.length;
		if (itemCount == 1){
			ChartItem chartItem = getChartItemFromViewerItem(selItems[0]);
			if (null != chartItem) {
				office16Required = MGOHelper.mgoSelectionNeedsOffice16(chartItem);
			}
		}
		return office16Required;
	}
	
	public boolean doCopyWork(SwingWorker swingWorker, String copyCommand) {	    	
		
		boolean copyEMF = false;
		boolean copyText = false;
		int useCopyMask = ViewerPanel.sCopyMask;
		// a context copy command restricts the copy to its format
		if (copyCommand.equalsIgnoreCase("context_output_copy_as_mgo"))
			useCopyMask = COPY_MGO;
		else if (copyCommand.equalsIgnoreCase("context_output_copy_as_image"))
			useCopyMask = COPY_IMAGE;
		else if (copyCommand.equalsIgnoreCase("context_output_copy_as_biff"))
			useCopyMask = COPY_BIFF;
		else if (copyCommand.equalsIgnoreCase("context_output_copy_as_rtf"))
			useCopyMask = COPY_RTF;
		else if (copyCommand.equalsIgnoreCase("context_output_copy_as_emf"))
			useCopyMask = COPY_EMF;
		else if (copyCommand.equalsIgnoreCase("context_output_copy_as_native"))
			useCopyMask = COPY_NATIVE;
		else if (copyCommand.equalsIgnoreCase("context_output_copy_as_text"))
			useCopyMask = COPY_TEXT;
			
		Image image = null;
		String emfFileName = null;
		
		try {
			AppClipboard appClipboard = AppClipboard.getAppClipboard();

			// create array of selected items
			ViewerItem[] viewerItems = mViewerDocument.getSelectedItems(true);

			TraceSettings.tracePerformance("ViewerPanel.doCopy( START )");	
			
			if (canCopy(COPY_NATIVE, useCopyMask)) {
				try {
					OutputSerializer outputSerializer = new OutputSerializer();
					IOutputItem[] items = new IOutputItem[viewerItems.length];
					int index = 0;
					for (ViewerItem viewerItem : viewerItems) {
						items[index++] = viewerItem.getCoreItem();
					}
					byte[] bytes = outputSerializer.serializeItems(items);
					appClipboard.addClipboardData(IOutputFlavor.NATIVE_FLAVOR, new OutputTransfer(bytes), false);
					TraceSettings.tracePerformance("ViewerPanel.doCopy( DID NATIVE )");	
				} catch (OutOfMemoryError memError) {
					memError.printStackTrace();
					AppMgr.getAppMgr().handleOutOfMemoryCondition();
					return false;
				}
	        }
			if (swingWorker != null && swingWorker.isCancelled()) {
				return false;
			}
			copyText = canCopy(COPY_TEXT, useCopyMask);
			
			// can only have one visualization that is valid for EMF processing
			copyEMF = canCopy(COPY_EMF, useCopyMask) && OSInfo.getOSType() == OSInfo.OSType.WIN && onlyOneVisItem(viewerItems);

		    String text = "";
		    boolean chartFound = false;

			if (copyText || copyEMF)
			{
			    ViewerItem viewerItem = null;
			    try	{
			    	updateStatus(COPY_TEXT, false);
    			    for (int i = 0; i < viewerItems.length; i++) {
    			        if (swingWorker != null && swingWorker.isCancelled()) {
    			            return false;
    			        }
    			        
    			        viewerItem = viewerItems[i];
    			        if (copyText && viewerItem instanceof TextViewerItem)
    			        {
    			            // clipboard data is HTML, need to extract plain text from HTML
    			            text += extractPlainText(((TextViewerItem)viewerItem));
    			            text += "\n";
    			        }
    			        else if (viewerItem instanceof TableViewerItem)
    			        {
    			            TableViewerItem viewerTableItem = (TableViewerItem) viewerItem;
	
    			            // make sure we get the right image 
	                        Visualization viz = viewerTableItem.acquireVisualization();
    			            VizDataSource.switchToFullTable(viz);

	                        if (copyText) {
	                        	// the flag asks for the copy format of the tab delimited text
	                        	String tabText = viewerTableItem.getTableEditor().getFrame().getTableTabDelimitedText(viz, true);
	                        	if (tabText != null) {
	                        		text += tabText;
	                        		text += "\n\n"; // into a new line
	                        	}
	                        }

                            if (copyEMF) {
                                updateStatus(COPY_EMF, false);
                                emfFileName = doEMFCopy(viewerTableItem); 
                            }

    			            // switch the viz back after it was used for copy
                            VizDataSource.switchToRowsTable(viz);
    			        }
    			        else if (viewerItem instanceof LightTableViewerItem)
    			        {
    			        	LightTableViewerItem viewerTableItem = (LightTableViewerItem) viewerItem;
	
                            if (copyText) {
                            	String tabText = viewerTableItem.getCoreItem().getTableTabDelimitedText();
                            	if (tabText != null) {
                            		text += tabText;
                            		text += "\n\n"; // into a new line
                            	}
                            }
                            
                        	if (swingWorker != null && swingWorker.isCancelled()) {
                        		return false;
                        	} 
                            if (copyEMF) {
                                emfFileName = doLtEMFCopy(viewerTableItem.getCoreItem());
                            }

    			        }
    			        else if (viewerItem instanceof ChartViewerItem ||
    			                viewerItem instanceof GraphBoardViewerItem ||
                                viewerItem instanceof TreeModelViewerItem ||
                                viewerItem instanceof ModelViewerItem ||
                                viewerItem instanceof JsonChartViewerItem ||
                                viewerItem instanceof ImageViewerItem)
    			        {
    			            if (copyEMF) {
	                            updateStatus(COPY_EMF, false);
	                            emfFileName = doEMFCopy(viewerItem);
    			            }
    			            chartFound = true;
    			        }
    			    }
    			} catch (RuntimeException vizEx) { if (!(vizEx.getCause() instanceof VisualizationInterruptedException)) throw vizEx;
    				return false;
			    } catch (OutOfMemoryError memError) {
			        memError.printStackTrace();
			        AppMgr.getAppMgr().handleOutOfMemoryCondition();
			        return false;
			    }
			}

        	if (swingWorker != null && swingWorker.isCancelled()) {
        		return false;
        	}
            if (copyText && hasNonChartItems(viewerItems)) {
                appClipboard.addClipboardData(new DataFlavor("text/plain; class=java.lang.String", "plain data"), text, false);
                appClipboard.addClipboardData(IOutputFlavor.TEXT_FLAVOR, text, false);
                TraceSettings.tracePerformance("ViewerPanel.doCopy( DID TEXT )");	
                updateStatus(COPY_TEXT, true);
            }
			
			// put RTF on clipboard
			if (canCopy(COPY_RTF, useCopyMask)) {
				updateStatus(COPY_RTF, false);
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

				// create exporter
				ExportCopyParams ecp = PageSetupUtil.collectExportCopyParams(mWindow);
				SpssRtfExporter spssRTFExporter = new SpssRtfExporter(byteArrayOutputStream, ecp);

                for (ViewerItem viewerItem : viewerItems) {
                    if ((viewerItem.getCoreItem()) instanceof ISpssExportable)
                    {
                        spssRTFExporter.addItem((ISpssExportable)(viewerItem.getCoreItem()));
                    }
					if(Thread.currentThread().isInterrupted())
						return false;
                }

				// only put RTF on the clipboard if the exporter completed
				if (spssRTFExporter.closeStream()) {

                    // add direct to clipboard
                    appClipboard.addClipboardData(new DataFlavor("text/rtf; class=java.nio.ByteBuffer", "rtf data"), ByteBuffer.wrap(byteArrayOutputStream.toByteArray()), false);
                    TraceSettings.tracePerformance("ViewerPanel.doCopy( DID RTF )");
                    updateStatus(COPY_RTF, true);

					Vector<IExportOutputResultItem> results = (Vector<IExportOutputResultItem>)(Vector)spssRTFExporter.getExportWarnings();
					for (IExportOutputResultItem item : results)
					{
						ExportOutputUtil.displayAlert((JFrame)mWindow, item.getResultCode(), item.getLabel());
					}
				}
			}
			
			// check for cancel request
			if (swingWorker != null && swingWorker.isCancelled()) {
				return false;
			}
			
			// put Image on clipboard
			if (canCopy(COPY_IMAGE, useCopyMask) || isSingleChartOrTableSelected(viewerItems)) {
				updateStatus(COPY_IMAGE, false);
				image = mViewerDocument.getSelectionImage(canCopy(COPY_TRANSPARENT, useCopyMask));
				if (image != null) {
					if (isSingleChartOrTableSelected(viewerItems) && !canCopy(COPY_EMF, useCopyMask)) {
						appClipboard.addClipboardData(IOutputFlavor.IMAGE_FLAVOR, image, false);
						TraceSettings.tracePerformance("ViewerPanel.doCopy( DID IMAGE )");	
                        updateStatus(COPY_IMAGE, true);
    					}
  				}
				else {
					if (!chartFound)
					{
						// if there's no image, we are copying a header so we need to
						// put the description on the clipboard
						if (viewerItems != null && viewerItems.length > 0)
						{
							for (ViewerItem headerItem : viewerItems) {
								if(headerItem instanceof HeaderViewerItem) {
									String headerDesc = headerItem.getCoreItem().getDescription();
									
									if (headerDesc != null && headerDesc.length() > 0)
									{
										appClipboard.addClipboardData(new DataFlavor("text/plain; class=java.lang.String", "plain data"), headerDesc, false);
									}
									break;
								}
							}
						}
					}
				}
			}
			
			// outside Windows, retry the flush without the image if it runs out of memory
            if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
                appClipboard.flush();
            } else {
                try {
                    appClipboard.flush();
                } catch (OutOfMemoryError e) {
                    Object imgObj = appClipboard.getClipboardData(IOutputFlavor.IMAGE_FLAVOR);
                    // remove image from clipboard so we can retry copy
                    if (image != null && imgObj != null) {
                        appClipboard.removeClipboardData(IOutputFlavor.IMAGE_FLAVOR);
                        appClipboard.flush();
                    }
                }
            }
			
			if (swingWorker != null && swingWorker.isCancelled()) {
				return false;
			}
			
            if (emfFileName != null)
            {
            	emfFileToClipboard(emfFileName); 
		        TraceSettings.tracePerformance("ViewerPanel.doCopy( DID EMF )");
            	updateStatus(COPY_EMF, true);
            }
	
			if (image != null && OSInfo.getOSType() == OSInfo.OSType.WIN && canCopy(COPY_IMAGE, useCopyMask)) {
				updateStatus(COPY_IMAGE, false);
				ByteArrayOutputStream pngStream = new ByteArrayOutputStream();
				ImageIO.write(((RenderedImage)image), "png", pngStream);
				BiffCopyHelper.setImageToClipboard(pngStream.toByteArray(), 1);
                ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
                ImageIO.write(((RenderedImage)image), "jpeg", jpegStream);
                BiffCopyHelper.setImageToClipboard(jpegStream.toByteArray(), 2);
                updateStatus(COPY_IMAGE, true);
			}
			
			if (swingWorker != null && swingWorker.isCancelled()) {
				return false;
			}
			
			// put the BIFF data on the clipboard
    		if (CommonState.getApplicationType() == CommonState.AppType.STATISTICS &&
			    canCopy(COPY_BIFF, useCopyMask)) {
	            updateStatus(COPY_BIFF, false);
	    		doBiffCopy(viewerItems);
                TraceSettings.tracePerformance("ViewerPanel.doCopy( DID BIFF )");	
                updateStatus(COPY_BIFF, true);
			}

			if (canCopy(COPY_MGO, useCopyMask) && canDoMGOForSelection(getDocument())) {
				updateStatus(COPY_MGO, false);
				Image mgoImage = mViewerDocument.getSelectionImage(canCopy(COPY_TRANSPARENT, useCopyMask));
				if(null != mgoImage) {
					ViewerItem selectedItem = mViewerDocument.getFirstSelectedItem();
					if (selectedItem instanceof ChartViewerItem) {
						writeMGOCopyToClipboard(selectedItem);
					}
				}
			}

			appClipboard.flush();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			AppMgr.getAppMgr().handleOutOfMemoryCondition();
			return false;
		} catch (Exception e) {
			if (!(e instanceof InterruptedException))
			{
				e.printStackTrace();
			}
		}

		//reset copy menu selection to the default.
		if (mSavedCopyMask != -1) {
	        sCopyMask = mSavedCopyMask;
		}

        return true;
	}
	
	public void writeMGOCopyToClipboard(ViewerItem item) throws Exception{
		String mgoFilePath = MGOHelper.writeMGOToTempFileReturnPath(getChartItemFromViewerItem(item));
        File chartMGOFile =  new File(mgoFilePath);
		if(chartMGOFile != null && chartMGOFile.length() > 0) {
        	try {
        		DumpMGOToClipboard.putMGO(chartMGOFile.getPath());     
	        } catch (Exception e) {
		        e.printStackTrace();
	        }
        } 
	}

	private static String nodeToString(Node node) {
		  StringWriter sw = new StringWriter();
		  try {
		    Transformer t = TransformerFactory.newInstance().newTransformer();
		    t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		    t.setOutputProperty(OutputKeys.INDENT, "yes");
		    t.transform(new DOMSource(node), new StreamResult(sw));
		  } catch (TransformerException te) {
		    System.out.println("nodeToString Transformer Exception");
		  }
		  
		  return sw.toString();
	}

	private void updateStatus(final int outputFlavor, final boolean complete) {
		String label = getCopyUIName(outputFlavor);
	 					
		// pop up progress status update information
		final String statMsg = label + " " + ResUtil.getString("edit_copy") + "...";
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if(null != mProgressDlg)
					mProgressDlg.updateProgress(statMsg, outputFlavor, complete);
			}
		});
	}
	
	private String getCopyUIName(int outputFlavor) {
		String label = null;
		ResourceBundle rb = ResUtil.getBundle(
				EditResBundle.getDefaultResourceBundleName(),	
				ResUtil.getLocale());
		// plain text
		if (outputFlavor == COPY_TEXT)
		{
			label = ResUtil.getString(rb, "IDS_PLAIN_TEXT");
		}
		// rich text
		else if (outputFlavor == COPY_RTF)
		{
			label = ResUtil.getString(rb, "IDS_RICH_TEXT");
		}
						
		// IDS_IMAGE
		if (outputFlavor == COPY_IMAGE)
		{
			label = ResUtil.getString(rb, "IDS_IMAGE");
		}
					
		// IDS_METAFILE
		if (outputFlavor == COPY_EMF)
		{
			label = ResUtil.getString(rb, "IDS_METAFILE");	
		}
		// IDS_BIFF
		if (outputFlavor == COPY_BIFF)
		{
			label = ResUtil.getString(rb, "IDS_BIFF");	
		}

		// IDS_MGO
		if (outputFlavor == COPY_MGO)
		{
			label = ResUtil.getString(rb, "IDS_MGO");	
		}
		return label;
	}

	@Override
	public void saveDefaultCopySpecialFormat(int flags) {
		PrefsMgr.getPrefsMgr().getUIUserPrefs().node(ROOT_PATH).putInt(EDIT_COPY_SPECIAL_DEFAULT, flags);
	}
	
	private int getDefaultCopySpecialFormat(int deFlags) {
		return PrefsMgr.getPrefsMgr().getUIUserPrefs().node(ROOT_PATH).getInt(EDIT_COPY_SPECIAL_DEFAULT, deFlags);
	}

	private boolean isSingleChartSelected(ViewerItem[] viewerItems)
	{
		if (viewerItems != null &&
		    viewerItems.length == 1)
		{
			return (viewerItems[0] instanceof ChartViewerItem ||
			        viewerItems[0] instanceof GraphBoardViewerItem ||
			        viewerItems[0] instanceof TreeModelViewerItem ||
			        viewerItems[0] instanceof ModelViewerItem ||
			        viewerItems[0] instanceof JsonChartViewerItem ||
			        viewerItems[0] instanceof ImageViewerItem);
		}
		
		return false;
	}
	
	private boolean isSingleTableSelected(ViewerItem[] viewerItems)
	{
		if (viewerItems != null &&
		    viewerItems.length == 1)
		{
			return (viewerItems[0] instanceof TableViewerItem ||
			        viewerItems[0] instanceof LightTableViewerItem);
		}
		
		return false;
	}
	
	private boolean isSingleChartOrTableSelected(ViewerItem[] viewerItems)
	{
		return isSingleChartSelected(viewerItems) ||
	          	isSingleTableSelected(viewerItems);
	}
	
	public ChartItemHelper.ChartType getGraphicChartType(ViewerItem viewerItem) {
		IOutputItem coreItem  = viewerItem.getCoreItem();
		Visualization viz = VizCache.getCache().getVisualization((ChartItem) coreItem);
		return ChartItemHelper.getGraphicChartType(viz.getSpecification());
	}
	@SuppressWarnings("deprecation")
	class CopyProgressDlg extends SpssProgressDlg {

		SwingWorker mSwingWorker;
		private ArrayList<JCheckBox> activeChecks = new ArrayList<JCheckBox>();
		
		CopyProgressDlg(JFrame parent, String title) {
			super (parent, title);
			updateMessagePanel();
		}
		
		@Override
		public void setMessage(String msg) {
			super.setMessage(msg);
		}
		void setSwingWorker(SwingWorker swingWorker) {
			mSwingWorker = swingWorker;
		}
		@Override
		public void windowClosing(WindowEvent e) {	
			cancel();
			super.windowClosing(e);
		}
		
		// user clicked cancel	
		@Override
		synchronized public void actionPerformed(ActionEvent event) {
			cancel();
			super.actionPerformed(event);
		}	
		void cancel() {
			if(null != mSwingWorker) {
				mSwingWorker.cancel(true);
				super.setCancel(true);
				mSwingWorker = null;
			}
		}
		
		void updateMessagePanel() {
			// only activate the checkboxes for the output flavors
			// that are getting generated
		    if (canCopy(COPY_TEXT, sCopyMask)) {
		    	JCheckBox txtCheckBox = new JCheckBox(getCopyUIName(COPY_TEXT));
		        activeChecks.add(txtCheckBox);
		    }
		    if (canCopy(COPY_RTF, sCopyMask)) {
		    	JCheckBox rtfCheckBox = new JCheckBox(getCopyUIName(COPY_RTF));
		        activeChecks.add(rtfCheckBox);
		    }
		    if (canCopy(COPY_IMAGE, sCopyMask)) {
		    	JCheckBox imageCheckBox = new JCheckBox(getCopyUIName(COPY_IMAGE));
		        activeChecks.add(imageCheckBox);
		    }
		    if (canCopy(COPY_EMF, sCopyMask)) {
		        JCheckBox emfCheckBox = new JCheckBox(getCopyUIName(COPY_EMF));
		        activeChecks.add(emfCheckBox);
		    }
		    if (canCopy(COPY_BIFF, sCopyMask)) {
		        JCheckBox biffCheckBox = new JCheckBox(getCopyUIName(COPY_BIFF));
		        activeChecks.add(biffCheckBox);
		    }
		    if (canCopy(COPY_MGO, sCopyMask)) {
		        JCheckBox mgoCheckBox = new JCheckBox(getCopyUIName(COPY_MGO));
		        activeChecks.add(mgoCheckBox);
		    }
		    for (JCheckBox checkBox : activeChecks) {
		        mMessagePanel.add(checkBox);
		    }
		    JLabel confirmLabel = new JLabel(ResUtil.getString("IDS_VIEWER_PROG_INFO"));
		    mMessagePanel.add(confirmLabel);
		    
		    pack();
		}
		
		void updateProgress(String status, int outputFlavor, boolean complete)
		{
			
			if(null == mProgressDlg)
				return;  //progress dlg has been disposed.

			//if copy/cut complete, check the corresponding checkbox and no need to update the message panel        
		    if(complete)  {
		        mProgressDlg.checkComplete(outputFlavor);
		    }
		    else {
		        mProgressDlg.setMessage(status);
		    }
		}

		@SuppressWarnings("deprecation")
		void checkComplete(int outputFlavor) {
		    for (JCheckBox checkBox : activeChecks) {
		    	String label = getCopyUIName(outputFlavor);
		        if (checkBox.getText().equals(label)) {
		        	checkBox.setSelected(true);
		            break;
		        }
		    }
		}
	
	}
}
