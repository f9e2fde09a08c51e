/*
 * Builds the workbook viewer panel: a split pane holding the outline tree (WorkbookNavPane) and
 * the scrolling content pane (WorkbookContentPane), and routes edit, search, paste, syntax-run and
 * close commands to the WorkbookViewerDocument and those panes. Call init() once after
 * construction, since every other method expects the document and panes it creates; performClose()
 * releases them again and clears mWindow. Syntax paragraphs run by clearing their old outputs,
 * wrapping their text with WorkbookJobs, and handing it to SyntaxMgr. Copy writes the selection to
 * AppClipboard in several formats chosen by a bit mask held for the whole session, either on a
 * SwingWorker with a delayed progress dialog or directly on the caller's thread.
 */
package com.qualara.java_client.ui.doc_types.workbook;

import com.qualara.java_client.core.documents.output.lighttable.LtEMFProcessor;
import com.ibm.statistics.lighttable.renderer.LtGdipRenderer;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.mgo_helpers.ChartItemHelper;
import com.qualara.java_client.core.common.mgo_helpers.MGOHelper;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.core.documents.output.IOutputItem;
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
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.documents.workbook.IWorkbookDocument;
import com.qualara.java_client.core.documents.workbook.WorkbookManager;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.core.documents.workbook.item.SyntaxItem;
import com.qualara.java_client.core.documents.workbook.job_metadata.WorkbookJobs;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SwingWorker;
import com.qualara.java_client.ui.dialogs.documents.output.output_export.ExportOutputUtil;
import com.qualara.java_client.ui.dialogs.documents.output.pagesetup.PageSetupUtil;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.actions.NewWorkbookAction;
import com.qualara.java_client.ui.doc_types.actions.OpenOutputAction;
import com.qualara.java_client.ui.doc_types.output.BaseViewerLayout;
import com.qualara.java_client.ui.doc_types.output.BaseViewerPanel;
import com.qualara.java_client.ui.doc_types.output.ChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.GenericViewerItem;
import com.qualara.java_client.ui.doc_types.output.GraphBoardViewerItem;
import com.qualara.java_client.ui.doc_types.output.HeaderViewerItem;
import com.qualara.java_client.ui.doc_types.output.IViewerWindow;
import com.qualara.java_client.ui.doc_types.output.ImageViewerItem;
import com.qualara.java_client.ui.doc_types.output.JsonChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.LightTableViewerItem;
import com.qualara.java_client.ui.doc_types.output.ModelViewerItem;
import com.qualara.java_client.ui.doc_types.output.NavTreeNode;
import com.qualara.java_client.ui.doc_types.output.TableViewerItem;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.TreeModelViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.output.drag_drop.ViewerOutputPaneDragAdapter;
import com.qualara.java_client.ui.doc_types.output.drag_drop.ViewerTreePaneDragAdapter;
import com.qualara.java_client.ui.doc_types.output.undo.OutputUndoableEdit;
import com.qualara.java_client.ui.doc_types.output.undo.UndoItemInfo;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.workbook.items.ParagraphViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.items.RichTextViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.items.SyntaxViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.items.WorkbookHeaderViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.items.WorkbookItems;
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
import java.awt.Font;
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
import java.nio.charset.Charset;
import java.nio.charset.CoderResult;
import java.util.ArrayList;
import java.util.Iterator;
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

public class WorkbookPanel extends BaseViewerPanel
{
	/**
	 * Single-bit flags that are ORed into a copy mask and tested one at a time by canCopy. For
	 * example, NATIVE|TEXT|RTF|IMAGE is 0x000F (15). COPY_TRANSPARENT_IMAGE is not a clipboard
	 * format of its own; it is passed to getSelectionImage to change how the image is rendered.
	 */
	private static final int COPY_NATIVE = 0x0001, COPY_TEXT = 0x0002, COPY_RTF = 0x0004, COPY_IMAGE = 0x0008,
			COPY_BIFF = 0x0010, COPY_EMF = 0x0020, COPY_MGO = 0x0040, COPY_TRANSPARENT_IMAGE = 0x1000;
	/**
	 * loadCopyMask looks for this ini file directly under the application.home directory and reads
	 * its format keys from this section.
	 */
	private static final String COPY_MASK_FILE = "viewer_copy.ini",
			COPY_MASK_SECTION = "clipboard_formats";
	/**
	 * -1 means the mask has not been loaded yet; getCopyFormats, canCopy and loadCopyMask fill it
	 * on first use. Because the field is static, every panel shares one mask for the whole
	 * session.
	 */
	private static int sCopyMask = -1; // Store static to save for the session.
	/**
	 * Any value other than -1 is written back into sCopyMask when doCopyWork reaches its end. A
	 * caller can therefore set a one-off mask with setCopyFormats and have the previous mask
	 * return after one copy.
	 */
	private int mSavedCopyMask = -1; // When set, restored into sCopyMask
										// after each copy.
	private IViewerWindow mWindow;
	private long mSyntaxWindowID = -1;
	/**
	 * Both borders are built once, on the first call to setActivePane, and are then swapped
	 * between the tree scroller and the content scroller to mark which pane is active.
	 */
	private Border sActiveBorder;
	private Border sInactiveBorder;

	private DragPane mOutputDragPane = null;
	private JScrollPane mContentScrollPane;
	private JSplitPane mMainSplitPane;
	private WorkbookContentPane mContentPane;
	private WorkbookNavPane mTreePane;
	private WorkbookContentPaneDragAdapter mViewerOutputPaneDragAdapter = null;
	private ViewerTreePaneDragAdapter mViewerTreePaneDragAdapter = null;
	private WorkbookViewerDocument mViewerDocument;
	/**
	 * Non-null only while a threaded copy is in progress. The worker's finally block clears it,
	 * isSwingWorkerFinished tests it, and the delayed timer and updateStatus check it before
	 * touching the dialog.
	 */
	private CopyProgressDlg mProgressDlg;
	/**
	 * Set only through setActivePane. init sets it to Outline, and it decides which pane gets the
	 * active border.
	 */
	private IViewerWindow.PaneType mActivePane;

	/**
	 * Only stores the owning window and its id. No components exist until init() is called.
	 */
	public WorkbookPanel(IViewerWindow pParentWindow, long pParentWindowID)
	{
		super(new BorderLayout());

		mWindow = pParentWindow;
		mSyntaxWindowID = pParentWindowID;
	}

	/**
	 * Creates the document first and both panes next, because setActivePane at the end reads
	 * mContentScrollPane and mTreePane and would fail if either were still null.
	 */
	public void init()
	{
		mViewerDocument = new WorkbookViewerDocument(mWindow);

		mTreePane = new WorkbookNavPane(mWindow, true);

		// Windows uses the system window colour behind the content; every other OS gets plain
		// white.
		Color outputBGColor = SystemColor.window;
		if (OSInfo.getOSType() != OSInfo.OSType.WIN)
			outputBGColor = SystemColor.white;

		mContentPane = new WorkbookContentPane(mWindow, new BaseViewerLayout(), false);

		// The owning window must also implement MouseListener, or this cast throws
		// ClassCastException. performClose removes the same listener again.
		mContentPane.addMouseListener((MouseListener) mWindow);
		mContentScrollPane = new JScrollPane(mContentPane);
		mContentScrollPane.getViewport().setBackground(outputBGColor);

		JComponent leftPane, rightPane;

		// determine if panes should be reversed based on left-to-right or
		// right-to-left
		// orientation
		boolean reverse = !this.getComponentOrientation().isLeftToRight();
		// With left-to-right orientation the tree sits on the left and the content on the right; a
		// right-to-left orientation swaps them.
		leftPane = (reverse == false) ? mTreePane : mContentScrollPane;
		rightPane = (reverse != false) ? mTreePane : mContentScrollPane;

		mMainSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, leftPane, rightPane);
		// The divider starts 200 pixels from the leading edge and gives that width to the
		// left-hand component.
		mMainSplitPane.setDividerLocation(200);
		add(mMainSplitPane, BorderLayout.CENTER);

		// getRootPane() is null until the panel is placed in a window, so the new-workbook and
		// open shortcuts are bound only if init runs after the panel has been added. Each shortcut
		// maps its key to the action's name, and that name to the action.
		if (getRootPane() != null)
		{
			InputMap pInputMap = getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
			ActionMap pActionMap = getRootPane().getActionMap();
			KeyStroke pKey = ResUtil.getShortcut("IDK_NEW_WINDOW");
			Action pClientAction = new NewWorkbookAction("file_new_workbook");
			pInputMap.put(pKey, pClientAction.getValue(Action.NAME));
			pActionMap.put(pClientAction.getValue(Action.NAME), pClientAction);
			pKey = ResUtil.getShortcut("IDK_OPEN_WINDOW");
			pClientAction = new OpenOutputAction("file_open_workbook");
			pInputMap.put(pKey, pClientAction.getValue(Action.NAME));
			pActionMap.put(pClientAction.getValue(Action.NAME), pClientAction);
		}
		// Starts with the outline marked active, which also builds the shared borders on this
		// first call.
		setActivePane(IViewerWindow.PaneType.Outline);
	}

	/**
	 * Pushes the font to every syntax viewer item in the document and skips all other item types.
	 */
	public void setSyntaxFont(Font pFont)
	{
		mViewerDocument.getViewerItems().forEach(viewerItem -> {
			if (viewerItem instanceof SyntaxViewerItem)
			{
				((SyntaxViewerItem) viewerItem).setSyntaxFont(pFont);
			}
		});

	}

	public void insertNewParagraph(ParagraphItem.ParagraphType pType)
	{

		// The new paragraph goes after the paragraph that contains the focused item. A null
		// focused item would fail here, so something must have focus.
		mViewerDocument.getCoreDocument().addNewParagraphItemAfter(pType, true,
				WorkbookItems.getAncestorParagraph((mViewerDocument.getFocusedViewerItem().getCoreItem())));
	}

	/*
	 * Select a header item and its immediate children.
	 */
	@Override
	public void selectChildNodesOf(WorkbookHeaderViewerItem pItem)
	{
		// Selects the header itself, then every item whose direct parent equals that header.
		// Grandchildren under nested headers are not selected, and items with no parent, such as
		// the root, are skipped by the empty branch.
		if (pItem == null)
		{
			return;
		}

		Vector pViewerItems = mViewerDocument.getViewerItems();
		HeaderItem pCoreHeader = (HeaderItem) pItem.getCoreItem();
		mViewerDocument.selectionChanged(pItem, true, true);
		for (Object itemIter : pViewerItems)
		{
			ViewerItem viewerItem = (ViewerItem) itemIter;

			if (viewerItem.getCoreItem().getParentItem() == null)
			{

			} else if (viewerItem.getCoreItem().getParentItem().equals(pCoreHeader))
			{
				mViewerDocument.selectionChanged(viewerItem, true, true);
			}
		}
	}

	public void pasteSyntax(String syntax)
	{
		mViewerDocument.pasteSyntax(syntax);
	}

	public void enableDragDrop(boolean enable)
	{
	}

	@Override
	public Window getTopWindow()
	{
		return mWindow.getTopWindow();
	}

	@Override
	public void activateAndSelect(ViewerSearchOptions options, int index)
	{
		// Search results are applied to the tree pane when the search runs in the outline; every
		// other pane type goes to the content pane.
		if (options.getCurrentPane() == IViewerWindow.PaneType.Outline )
		{
			mTreePane.editAndSelect(options, index);
		}
		else // output pane
		{
			mContentPane.editAndSelect(options, index);
		}
	}
	
	public boolean hasNonEmptySyntaxParagraph()
	{
		// Returns false before any document is connected. Otherwise only the direct children of
		// the root are scanned, and the first paragraph with syntax of length greater than zero
		// returns true; paragraphs nested under headers are never looked at.
		if (mViewerDocument == null || mViewerDocument.getCoreDocument() == null)
		{
			return false;
		}
		//must have non empty syntax block.
		Iterator pRootChildrenItr = mViewerDocument.getCoreDocument().getRootItem().iterator();
		
		while(pRootChildrenItr.hasNext())
			{
				IOutputItem pCoreItem = (IOutputItem) pRootChildrenItr.next();
				if (pCoreItem instanceof ParagraphItem)
				{
					SyntaxItem pSyntaxItem = ((ParagraphItem)pCoreItem).getSyntaxItem();
					if (pSyntaxItem != null && pSyntaxItem.getContents() != null && pSyntaxItem.getContents().length() > 0)
					{
						return true;
					}
				}
			}			
		return false;
	}

	/**
	 * The panel returns false for every item, whatever its type.
	 */
	@Override
	public boolean canEdit(ViewerItem pViewerItem)
	{
		return false;
	}

	@Override
	public void commitEdits(ViewerSearchOptions options)
	{
		// Tree edits are committed first. The content pane's edit is then finished only if an item
		// is actually in edit mode.
		mTreePane.commitEdits(options);
		ViewerItem pItem = mContentPane.getEditingItem();
		if (pItem == null || !pItem.isInEditMode())
		{
			return;
		}

		// A pivot table being searched gets its original search layer back. After a replace-all it
		// is also redrawn, so every replaced cell shows.
		if (pItem instanceof TableViewerItem)
		{
			options.getTableSearcher().restoreOriginalSearchLayer(options);
			if (options.isReplaceAll())
			{
				((TableViewerItem) pItem).getTableEditor().getPivotTableInfo().redrawTable(null);
			}
		}

		// A light table whose search item is not done stays in edit mode; every other editing item
		// is ended, and a visible find dialog is told that editing stopped.
		boolean bOK = (pItem instanceof LightTableViewerItem && !options.getItemDone()) ? false : true;

		if (bOK)
		{
			pItem.endEdit();

			ViewerFindDlg pSearchDlg = mWindow.getSearchDialog();

			if (pSearchDlg != null && pSearchDlg.isVisible())
			{
				pSearchDlg.editingStopped();
			}
		}
	}

	public void importSyntaxItem(String pSyntaxString, boolean pAutoRunSyntax)
	{
		if (mViewerDocument == null || mViewerDocument.getCoreDocument() == null)
		{
			return;
		}
		// The core document builds the new syntax item. With auto-run on, its parent is run and
		// must be a ParagraphItem, or the cast fails; a null item or an item without a parent is
		// never run.
		SyntaxItem pNewItem = mViewerDocument.getCoreDocument().importSyntaxItem(pSyntaxString);
		if (pAutoRunSyntax)
		{
			if (pNewItem != null && pNewItem.getParentItem() != null)
			{
				runParagraphSyntax((ParagraphItem) pNewItem.getParentItem());
			}
		}
	}
	
	public void pasteVariable(String pSyntaxString)
	{
		// Requires a focused item. If the root has focus, the text becomes a new syntax paragraph
		// and is not run.
		ViewerItem pViewerItem = mViewerDocument.getFocusedViewerItem();
		if (pViewerItem.getCoreItem() instanceof RootItem) 
		{
			importSyntaxItem(pSyntaxString, false);
			return;
		}
		
		// A focused paragraph is swapped for its inner syntax or rich-text viewer item, looked up
		// by the core item's id, so the text goes into the editable part rather than the paragraph
		// frame.
		if (pViewerItem instanceof ParagraphViewerItem)
		{
			if (((ParagraphItem)pViewerItem.getCoreItem()).getParagraphType() == ParagraphItem.ParagraphType.SYNTAX_CELL)
			{
				pViewerItem = mViewerDocument.getViewerItemById(((ParagraphItem)pViewerItem.getCoreItem()).getSyntaxItem().getId());
			} else if (
					((ParagraphItem)pViewerItem.getCoreItem()).getParagraphType() == ParagraphItem.ParagraphType.RICHTEXT_CELL)
			{
				pViewerItem = mViewerDocument.getViewerItemById(((ParagraphItem)pViewerItem.getCoreItem()).getRichTextItem().getId());
			}
		}
		// Syntax items receive the text through their syntax view, and rich-text items get it
		// appended at the end. Any other focused item ignores the text.
		if (pViewerItem instanceof SyntaxViewerItem)
		{
			((SyntaxViewerItem)pViewerItem).getSyntaxView().pasteSyntax(pSyntaxString, true);
		} else if (pViewerItem instanceof RichTextViewerItem) {
			((RichTextViewerItem)pViewerItem).getRichTextPanel().appendText(pSyntaxString);
		}
	}

	/**
	 * Same flow as the string overload, except that the core document reads the syntax from the
	 * file using the given charset.
	 */
	public void importSyntaxItem(File pFile, Charset pCharSet, boolean pAutoRunSyntax)
	{
		if (mViewerDocument == null || mViewerDocument.getCoreDocument() == null)
		{
			return;
		}
		SyntaxItem pNewItem = mViewerDocument.getCoreDocument().importSyntaxItem(pFile, pCharSet);

		if (pAutoRunSyntax)
		{
			if (pNewItem != null && pNewItem.getParentItem() != null)
			{
				runParagraphSyntax((ParagraphItem) pNewItem.getParentItem());
			}
		}
	}

	/**
	 * True once no copy dialog is active, meaning the threaded copy has finished or none was
	 * started.
	 */
	public boolean isSwingWorkerFinished()
	{
		return mProgressDlg == null;
	}

	/**
	 * Runs the threaded copy with a progress dialog; doCut uses the same path and deletes the
	 * selection if the copy succeeds.
	 */
	@Override
	public void doCopy()
	{
		doCopyAndCut(false);
	}

	@Override
	public void doCut()
	{
		doCopyAndCut(true);
	}

	/**
	 * Walks only the direct children of the root in order and runs each syntax-cell paragraph.
	 * Each run clears that paragraph's outputs and submits its own job.
	 */
	public void runAllParagraphsSyntax()
	{
		Iterator pRootChildrenItr = mViewerDocument.getCoreDocument().getRootItem().iterator();
		
		while(pRootChildrenItr.hasNext())
		{
			IOutputItem pCoreItem = (IOutputItem) pRootChildrenItr.next();
			if (pCoreItem instanceof ParagraphItem)
			{
				if (((ParagraphItem)pCoreItem).getParagraphType() == ParagraphItem.ParagraphType.SYNTAX_CELL)
				{
					runParagraphSyntax((ParagraphItem) pCoreItem);
				}
			}
		}
	}

	/**
	 * Copies on the caller's thread with no worker and no dialog. doCopyWork receives null, so
	 * none of its cancellation checks can fire.
	 */
	public void doSimpleCopy()

	{
		doSimpleCopyAndCut(false);
	}

	public void doSimpleCut()
	{
		doSimpleCopyAndCut(true);
	}

	@Override
	public void doDelete()
	{
		// In smart-reader mode a locked document refuses deletion. In any other mode the lock is
		// not checked here.
		if (VersionInfo.isSmartReader())
		{
			/** If locked then no edits can be made. */
			if (mViewerDocument.getCoreDocument().isLocked())
			{
				return;
			}
		}
		try
		{
			mViewerDocument.deleteSelected();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Only the native flavor is checked. The clipboard bytes are deserialized and validated
	 * against the focused item, and every other flavor, an empty native buffer or no focus answers
	 * true.
	 */
	public boolean canPaste(DataFlavor pDataFlavor)
	{
		boolean bCanPaste = true;
		if (pDataFlavor == IOutputFlavor.NATIVE_FLAVOR)
		{
			AppClipboard pClipboard = AppClipboard.getAppClipboard();
			OutputTransfer pBuffer = (OutputTransfer) pClipboard.getClipboardData(IOutputFlavor.NATIVE_FLAVOR);
			if (pBuffer != null)
			{
				OutputSerializer pSerializer = new OutputSerializer();
				IOutputItem[] pNewItems = pSerializer.deserializeItems(pBuffer.getBytes());
				ViewerItem pFocusedViewerItem = mViewerDocument.getFocusedViewerItem();

				if (pFocusedViewerItem != null)
				{
					bCanPaste = WorkbookItems.validPaste(pFocusedViewerItem.getCoreItem(), pNewItems);
				}
			}
		}
		return bCanPaste;
	}

	@Override
	public void doPaste()
	{
		AppClipboard pClipboard = AppClipboard.getAppClipboard();

		// Tries the flavors in a fixed order of native, HTML, text, image, then RTF, and pastes
		// only the first one available. If none is available, nothing happens.
		if (pClipboard.isFlavorAvailable(IOutputFlavor.NATIVE_FLAVOR))
			doPaste(IOutputFlavor.NATIVE_FLAVOR);
		else if (pClipboard.isFlavorAvailable(IOutputFlavor.HTML_FLAVOR))
			doPaste(IOutputFlavor.HTML_FLAVOR);
		else if (pClipboard.isFlavorAvailable(IOutputFlavor.TEXT_FLAVOR))
			doPaste(IOutputFlavor.TEXT_FLAVOR);
		else if (pClipboard.isFlavorAvailable(IOutputFlavor.IMAGE_FLAVOR))
			doPaste(IOutputFlavor.IMAGE_FLAVOR);
		else if (pClipboard.isFlavorAvailable(IOutputFlavor.RTF_FLAVOR)) doPaste(IOutputFlavor.RTF_FLAVOR);
	}

	@Override
	public void doPaste(DataFlavor type)
	{
		// A locked document in smart-reader mode takes no paste at all, the same rule doDelete
		// applies.
		if (VersionInfo.isSmartReader())
		{
			/** If locked then no edits can be made. */
			if (mViewerDocument.getCoreDocument().isLocked())
			{
				return;
			}
		}
		AppClipboard pClipboard = AppClipboard.getAppClipboard();
		// Nothing is pasted unless an item has focus.
		ViewerItem pFocusedViewerItem = mViewerDocument.getFocusedViewerItem();

		if (pFocusedViewerItem != null)
		{
			IOutputItem pCoreItem = pFocusedViewerItem.getCoreItem();

			// The focused item's preorder index is used as a row in the navigation tree, which
			// lets the code test and later restore whether a focused header was collapsed.
			int yDest = (int) mViewerDocument.getCoreDocument().getPreorderItemIndex(pCoreItem);
			// Example: a workbook header whose tree row is collapsed gives true, so the pasted
			// items are lifted to sit beside it rather than inside it.
			boolean bWasClosedHeader = ((pFocusedViewerItem instanceof WorkbookHeaderViewerItem) && (!getExpanded(yDest)));

			if (type.equals(IOutputFlavor.NATIVE_FLAVOR) && pClipboard.isFlavorAvailable(IOutputFlavor.NATIVE_FLAVOR))
			{
				OutputTransfer pBuffer = (OutputTransfer) pClipboard.getClipboardData(IOutputFlavor.NATIVE_FLAVOR);
				OutputSerializer pSerializer = new OutputSerializer();
				IOutputItem[] pNewItems = pSerializer.deserializeItems(pBuffer.getBytes());

				// If the deserialized items cannot go under the focused item, the paste stops
				// before anything is inserted.
				if (!WorkbookItems.validPaste(pCoreItem, pNewItems)) return;

				HeaderItem pParentItem;
				// A single paragraph is pasted as a sibling of the focused item. Any other set
				// goes into the focused header, or else into the focused item's parent.
				if (WorkbookItems.isSingleParagraph(pNewItems))
				{
					pParentItem = (HeaderItem) pCoreItem.getParentItem();
				} else
				{
					pParentItem = (pCoreItem instanceof HeaderItem) ? (HeaderItem) pCoreItem
							: (HeaderItem) pCoreItem.getParentItem();
				}

				// The first item goes after the focused item and each later one after the item
				// pasted before it, so the clipboard order is kept.
				for (int nItem = 0; nItem < pNewItems.length; nItem++)
				{
					IOutputItem pInsertAfter;
					if (nItem == 0)
					{
						pInsertAfter = pCoreItem;
					} else
					{
						pInsertAfter = pNewItems[nItem - 1];
					}
					int nParentTreeLevel = pParentItem.getTreeLevelDirect();
					// For a collapsed header the first item measures the parent with getTreeLevel
					// instead of getTreeLevelDirect.
					if (bWasClosedHeader && nItem == 0)
					{
						nParentTreeLevel = pParentItem.getTreeLevel();
					}
					int nNewTreeLevel = pNewItems[nItem].getTreeLevelDirect();
					// Climbs one parent for each level until the new item is deeper than the
					// parent. Example: parent at level 2 and new item at level 2 climbs once, to
					// the level-1 parent. The loop stops at level 0.
					while (bWasClosedHeader && nParentTreeLevel > 0 && nNewTreeLevel <= nParentTreeLevel)
					{
						pParentItem = (HeaderItem) pParentItem.getParentItem();
						nParentTreeLevel--;
					}
					int nPosition;
					// Pasting after the root puts the item first among its children. Otherwise it
					// goes one place after the insert-after item within that item's parent.
					if (pInsertAfter instanceof RootItem)
					{
						nPosition = 0;
					} else
					{
						nPosition = ((HeaderItem) pInsertAfter.getParentItem()).getItemIndex(pInsertAfter) + 1;
					}
					// When the insert-after item belongs to a different parent than the chosen
					// one, the item is appended instead. Example: insert-after at index 2 gives
					// position 3; if the chosen parent has 5 children, the position becomes 5.
					if (!(pInsertAfter instanceof RootItem) && nPosition < pParentItem.getChildCount()
							&& pParentItem != pInsertAfter.getParentItem())
					{
						nPosition = pParentItem.getChildCount();
					}

					// Pasted tables then get setAppliedTableLook(true), as the existing note below
					// explains.
					mViewerDocument.getCoreDocument().insertItemAt(pNewItems[nItem], pParentItem, nPosition);

					// Need to set the table look that was present when the
					// table
					// was copied to the clipboard.
					if (pNewItems[nItem] instanceof TableItem)
					{
						((TableItem) pNewItems[nItem]).setAppliedTableLook(true);
					}
					// A pasted header becomes the parent for the items that follow it, so the
					// items after a header on the clipboard nest under it.
					if (pNewItems[nItem] instanceof HeaderItem)
					{
						pParentItem = (HeaderItem) pNewItems[nItem];
					}
				}

				// Focus and selection move to the last item the document reports as added.
				ViewerItem pLastAddedItem = mViewerDocument.getLastAddedItem();
				if (pLastAddedItem != null)
				{
					mViewerDocument.setFocusedViewerItem(pLastAddedItem);
					mViewerDocument.selectionChanged(pLastAddedItem, true, false);
				}

				// Undo records are built from the last pasted item back to the first. Each stores
				// the item and its predecessor, which is the previous sibling or the parent for a
				// first child; an index of -1 falls back to the child count.
				Map<IOutputItem, UndoItemInfo> pUndoItems = new LinkedHashMap<IOutputItem, UndoItemInfo>();
				for (int nItem = pNewItems.length - 1; nItem >= 0; nItem--)
				{
					pParentItem = (HeaderItem) pNewItems[nItem].getParentItem();
					int nIndex = pParentItem.getItemIndex(pNewItems[nItem]);
					if (nIndex == -1) nIndex = pParentItem.getChildCount();
					IOutputItem pPrevItem = (nIndex == 0) ? pParentItem : pParentItem.getChildItem(nIndex - 1);
					UndoItemInfo pUndoItem = new UndoItemInfo(pNewItems[nItem], pPrevItem);
					pUndoItems.put(pNewItems[nItem], pUndoItem);
				}

				// Constructing the undoable edit is the only step; the returned object is not kept
				// by this method.
				new OutputUndoableEdit(mWindow, pUndoItems, true);
				// Collapses row yDest again, so a header that started collapsed ends collapsed.
				if (bWasClosedHeader)
				{
					setExpanded(yDest, false);
				}
			} else
			{
				// Non-native flavors are never pasted onto the root or onto paragraph-related
				// items; they only go after ordinary output items.
				if (WorkbookItems.isParagraphRelatedItem(pCoreItem) || pCoreItem instanceof RootItem)
				{
					return;
				}
				// HTML and plain text each become a new TextItem labelled with the pasted-object
				// string and placed after the focused item, with one undo entry.
				if (type.equals(IOutputFlavor.HTML_FLAVOR)
						&& pClipboard.isFlavorAvailable(IOutputFlavor.HTML_FLAVOR))
				{
					String htmlText = (String) pClipboard.getClipboardData(IOutputFlavor.HTML_FLAVOR);
					TextItem pNewItem = new TextItem();
					pNewItem.setDescription(ResUtil.getString("IDS_PASTED_OBJECT"));
					pNewItem.setContents(htmlText);
					mViewerDocument.getCoreDocument().insertItem(pNewItem, pFocusedViewerItem.getCoreItem());

					ViewerItem lastAddedItem = mViewerDocument.getLastAddedItem();
					if (lastAddedItem != null)
					{
						mViewerDocument.setFocusedViewerItem(lastAddedItem);
						mViewerDocument.selectionChanged(lastAddedItem, true, false);
					}

					Map<IOutputItem, UndoItemInfo> pUndoItems = new LinkedHashMap<IOutputItem, UndoItemInfo>();
					UndoItemInfo pUndoItemInfo = new UndoItemInfo(pNewItem, pFocusedViewerItem.getCoreItem());
					pUndoItems.put(pNewItem, pUndoItemInfo);
					new OutputUndoableEdit(mWindow, pUndoItems, true);
				} else if (type.equals(IOutputFlavor.TEXT_FLAVOR)
						&& pClipboard.isFlavorAvailable(IOutputFlavor.TEXT_FLAVOR))
				{
					String pText = (String) pClipboard.getClipboardData(IOutputFlavor.TEXT_FLAVOR);
					TextItem pNewItem = new TextItem();
					pNewItem.setDescription(ResUtil.getString("IDS_PASTED_OBJECT"));
					pNewItem.setContents(pText);
					mViewerDocument.getCoreDocument().insertItem(pNewItem, pFocusedViewerItem.getCoreItem());

					ViewerItem pLastAddedItem = mViewerDocument.getLastAddedItem();
					if (pLastAddedItem != null)
					{
						mViewerDocument.setFocusedViewerItem(pLastAddedItem);
						mViewerDocument.selectionChanged(pLastAddedItem, true, false);
					}

					Map<IOutputItem, UndoItemInfo> pUndoItems = new LinkedHashMap<IOutputItem, UndoItemInfo>();
					UndoItemInfo pUndoItemInfo = new UndoItemInfo(pNewItem, pFocusedViewerItem.getCoreItem());
					pUndoItems.put(pNewItem, pUndoItemInfo);
					new OutputUndoableEdit(mWindow, pUndoItems, true);
				} else if (type.equals(IOutputFlavor.IMAGE_FLAVOR)
						&& pClipboard.isFlavorAvailable(IOutputFlavor.IMAGE_FLAVOR))
				{
					// The image is inserted after the focused viewer item. The undo entry is built
					// from a fresh GenericItem that wraps the same image.
					Image pImage = (Image) pClipboard.getClipboardData(IOutputFlavor.IMAGE_FLAVOR);

					mViewerDocument.insertImageAfter(pImage, mViewerDocument.getFocusedViewerItem());

					ViewerItem pLastAddedItem = mViewerDocument.getLastAddedItem();
					if (pLastAddedItem != null)
					{
						mViewerDocument.setFocusedViewerItem(pLastAddedItem);
						mViewerDocument.selectionChanged(pLastAddedItem, true, false);
					}

					GenericItem pGenericItem = new GenericItem(pImage);
					Map<IOutputItem, UndoItemInfo> pUndoItems = new LinkedHashMap<IOutputItem, UndoItemInfo>();
					UndoItemInfo pUndoItemInfo = new UndoItemInfo(pGenericItem, pFocusedViewerItem.getCoreItem());
					pUndoItems.put(pGenericItem, pUndoItemInfo);
					new OutputUndoableEdit(mWindow, pUndoItems, true);
				} else if (type.equals(IOutputFlavor.RTF_FLAVOR)
						&& pClipboard.isFlavorAvailable(IOutputFlavor.RTF_FLAVOR))
				{
					// RTF is pasted only when the clipboard returns a byte array. The bytes are
					// decoded with the platform default charset, and any other returned type
					// pastes nothing.
					String pRTFText = null;
					Object rtfObject = pClipboard.getClipboardData(IOutputFlavor.RTF_FLAVOR);
					if (rtfObject != null)
					{
						if (rtfObject instanceof byte[])
						{
							pRTFText = new String((byte[]) rtfObject);
						}
					}
					if (pRTFText != null)
					{
						pasteRtfText(pRTFText, pFocusedViewerItem);
					}
				}
			}
		}
	}

	@Override
	public void enablePromoteDemoteAction()
	{

	}

	/**
	 * Open in-place edits are ended only when the editing item is not shown in its own frame.
	 */
	@Override
	public void endInPlaceEdits()
	{
		if (!mContentPane.editingItemInFrame())
		{
			mContentPane.endEdits();
		}
	}

	@Override
	public WorkbookViewerDocument getDocument()
	{
		return mViewerDocument;
	}

	/**
	 * Help file lookup works only for a focused syntax item; any other focus returns an empty
	 * string. The next two methods follow the same rule, and the encoding check returns null.
	 */
	public String getCommandHelpFileNameForSyntaxSegment(SyntaxFrame.SyntaxSegment pSyntaxSegment)
	{
		if (mViewerDocument.getFocusedViewerItem() instanceof SyntaxViewerItem)
		{
			return ((SyntaxViewerItem) mViewerDocument.getFocusedViewerItem())
					.getCommandHelpFileNameForSyntaxSegment(pSyntaxSegment);
		} else
		{
			return "";
		}
	}

	public String processRunSyntaxToGetExtensionHelp(SyntaxFrame.SyntaxSegment pSyntaxSegment)
	{
		if (mViewerDocument.getFocusedViewerItem() instanceof SyntaxViewerItem)
		{
			return ((SyntaxViewerItem) mViewerDocument.getFocusedViewerItem())
					.processRunSyntaxToGetExtensionHelp(pSyntaxSegment);
		} else
		{
			return "";
		}
	}

	public CoderResult validateCharacterEncoding(String pCharSet, boolean pValidate)
	{
		if (mViewerDocument.getFocusedViewerItem() instanceof SyntaxViewerItem)
		{
			return ((SyntaxViewerItem) mViewerDocument.getFocusedViewerItem()).validateCharacterEncoding(pCharSet,
					pValidate);
		} else
		{
			return null;
		}
	}

	public void runProcDialogSyntax(String pProcTitle)
	{
		try
		{
			// pasteSyntax returns the paragraph it created. Its syntax part starts hidden, its old
			// outputs are cleared, and the procedure text is wrapped with the document and
			// paragraph ids before execution. Any exception, including a null paragraph, is only
			// printed.
			ParagraphItem selectedParagraphItem = mViewerDocument.pasteSyntax(pProcTitle);
			// Start with the syntax part of the new paragraph hidden
			selectedParagraphItem.getSyntaxItem().setInitVisible(false);

			// clear output for the new selection
			mViewerDocument.clearOutputs(selectedParagraphItem);

			String pSyntax = WorkbookJobs.buildWorkbookJobSyntax(pProcTitle,
					mViewerDocument.getCoreDocument().getId(), selectedParagraphItem.getId());

			SyntaxMgr.getSyntaxMgr().executeSyntax(pSyntax);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Outputs are cleared before the syntax is checked, so an empty paragraph loses its old output
	 * and submits nothing.
	 */
	public void runParagraphSyntax(ParagraphItem pParagraphItem)
	{
		try
		{
			// clear output
			mViewerDocument.clearOutputs(pParagraphItem);

			int documentID = mViewerDocument.getCoreDocument().getId();

			int paragraphID = pParagraphItem.getId();
			String pSyntax = pParagraphItem.getSyntaxItem().getContents();
			if (pSyntax == null || pSyntax.length() == 0)
			{
				return;
			}
			// The job text carries the document id and paragraph id through
			// WorkbookJobs.buildWorkbookJobSyntax, and then SyntaxMgr executes it.
			pSyntax = WorkbookJobs.buildWorkbookJobSyntax(pParagraphItem.getSyntaxItem().getContents(), documentID,
					paragraphID);

			SyntaxMgr.getSyntaxMgr().executeSyntax(pSyntax);
		} catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Answers false for a row that does not exist, for a node that is not a
	 * DefaultMutableTreeNode, and for any non-header item. A header, or a node with no item,
	 * reports the JTree expansion state.
	 */
	@Override
	public boolean getExpanded(int yDest)
	{
		JTree pTree = mTreePane.getViewerTree();
		TreePath tp = pTree.getPathForRow(yDest);
		if (tp == null)
		{
			return false;
		}
		Object pItem = tp.getLastPathComponent();
		if (pItem instanceof DefaultMutableTreeNode)
		{
			DefaultMutableTreeNode pNode = (DefaultMutableTreeNode) pItem;
			ViewerItem pViewerItem = ((NavTreeNode) pNode.getUserObject()).getItem();
			if (pViewerItem != null && !(pViewerItem instanceof WorkbookHeaderViewerItem))
			{
				return false;
			} else
			{
				return pTree.isExpanded(tp);
			}
		} else
		{
			return false;
		}
	}

	@Override
	public int getExtendedState()
	{
		return 0;
	}

	@Override
	public String getOutlineTitle(ViewerItem pItem)
	{
		return mTreePane.getOutlineTitle(pItem);
	}

	public DragPane getOutputDragPane()
	{
		return null;
	}

	/**
	 * Returns the WorkbookContentPane.
	 * 
	 * @return WorkbookContentPane of the output view.
	 */
	@Override
	public WorkbookContentPane getOutputPane()
	{
		return mContentPane;
	}

	@Override
	public ViewerOutputPaneDragAdapter getOutputPaneDragAdapter()
	{
		return null;
	}

	@Override
	public JScrollPane getOutputScrollPane()
	{
		return mContentScrollPane;
	}

	@Override
	public ViewerFindDlg getSearchDialog()
	{
		return mWindow.getSearchDialog();
	}

	@Override
	public StatusBar getStatusBar()
	{
		return null;
	}

	@Override
	public SpssUndoManager getUndoManager()
	{
		return null;
	}

	public JSplitPane getViewerSplitPane()
	{
		return mMainSplitPane;
	}

	/**
	 * @return the mTreePane
	 */
	@Override
	public WorkbookNavPane getViewerTreePane()
	{
		return mTreePane;
	}

	public void performCloseAllOpenItems()
	{

	}

	/** Close resources associated with this panel. */
	@Override
	public void performClose()
	{
		// Returns at once when already closed. The visualization cache is cleared while
		// mViewerDocument is still set, because cleanVizCache iterates it. The field is then
		// nulled before the core document is closed through WorkbookManager.
		if (mViewerDocument == null)
		{
			return;
		}

		cleanVizCache();

		WorkbookViewerDocument pViewerDocument = mViewerDocument;
		mViewerDocument = null;
		IWorkbookDocument pSheetDocument = pViewerDocument.getCoreDocument();
		WorkbookManager.getWorkbookMgr().closeDocument(pSheetDocument);

		// Listeners are detached and each pane closes itself before the viewer document is closed.
		// After this method the panel holds no window, so methods that use mWindow can no longer
		// be called.
		if (mOutputDragPane != null)
		{
			mOutputDragPane.removeAll();
			mOutputDragPane.removeDropListener(mContentPane);
			mOutputDragPane.removeDropListener(mTreePane);
			mOutputDragPane = null;
		}
		if (mContentPane != null)
		{
			mContentPane.removeMouseListener((MouseListener) mWindow);
			mContentPane.removeAll();
			mContentPane.performClose();
			mContentPane = null;
		}
		if (mTreePane != null)
		{
			DialogUtil.removeMouseInputListeners(mTreePane.getViewerTree());
			mTreePane.removeAll();
			mTreePane.removeMouseListener(mViewerTreePaneDragAdapter);
			mTreePane.removeMouseMotionListener(mViewerTreePaneDragAdapter);
			mTreePane.performClose();
			mTreePane = null;
		}

		pViewerDocument.close();

		mViewerTreePaneDragAdapter = null;
		mViewerOutputPaneDragAdapter = null;
		mWindow = null;

	}

	@Override
	public boolean saveCoreDocument()
	{
		return false;
	}

	@Override
	public void replaceEditingTextSelection(ViewerSearchOptions options, String pReplaceString)
	{
		
		// Replacement text goes to the outline tree or to the content pane's editing item,
		// depending on the pane the search runs in.
		if (options.getCurrentPane() == IViewerWindow.PaneType.Outline)
		{
			mTreePane.replaceEditingTextSelection(pReplaceString);
		}
		else
		{
			mContentPane.replaceEditingTextSelection(pReplaceString, options);
		}
		
	}

	/**
	 * Same selection rule as the WorkbookHeaderViewerItem overload: the header plus its direct
	 * children only.
	 */
	@Override
	public void selectChildNodesOf(HeaderViewerItem pItem)
	{
		if (pItem == null)
		{
			return;
		}
		
		Vector pViewerItems = mViewerDocument.getViewerItems();
		HeaderItem pCoreHeader = (HeaderItem) pItem.getCoreItem();
		mViewerDocument.selectionChanged(pItem, true, true);
		for (Object itemIter : pViewerItems)
		{
			ViewerItem viewerItem = (ViewerItem) itemIter;

			if (viewerItem.getCoreItem().getParentItem() == null)
			{

			} else if (viewerItem.getCoreItem().getParentItem().equals(pCoreHeader))
			{
				mViewerDocument.selectionChanged(viewerItem, true, true);
			}
		}
	}

	@Override
	public boolean selectionIsSearchString(ViewerSearchOptions options, String pSearchString)
	{
		if (options.getCurrentPane() == IViewerWindow.PaneType.Outline)
		{
			return mTreePane.selectionIsSearchString(pSearchString);
		}
		else
		{
			return mContentPane.selectionIsSearchString(options, pSearchString);
		}


	}

	@Override
	public IViewerWindow.PaneType getActivePane()
	{
		return mActivePane;
	}

	/**
	 * Records the pane, then marks it: the content scroller gets the active border only for
	 * Content, and every other pane type makes the tree scroller active.
	 */
	@Override
	public void setActivePane(IViewerWindow.PaneType pActivePane)
	{
		mActivePane = pActivePane;

		// Both borders wrap the content scroller's current border, or the UI default viewport
		// border, with a one-pixel line: focus colour when active, white when inactive.
		if (sActiveBorder == null || sInactiveBorder == null)
		{
			Border pBorder = mContentScrollPane.getBorder();
			if (pBorder == null)
			{
				pBorder = UIManager.getBorder("ScrollPane.viewportBorder");
			}
			Border pActive = BorderFactory.createLineBorder(DialogUtil.getFocusBorderColor(), 1);
			Border pInactive = BorderFactory.createLineBorder(Color.white, 1);
			sActiveBorder = BorderFactory.createCompoundBorder(pBorder, pActive);
			sInactiveBorder = BorderFactory.createCompoundBorder(pBorder, pInactive);
		}

		JScrollPane pTreeScroller = mTreePane.getTreeScroller();
		if (pActivePane == IViewerWindow.PaneType.Content)
		{
			mContentScrollPane.setBorder(sActiveBorder);
			pTreeScroller.setBorder(sInactiveBorder);
		} else
		{
			pTreeScroller.setBorder(sActiveBorder);
			mContentScrollPane.setBorder(sInactiveBorder);
		}
	}

	@Override
	public void setCoreDocument(IHierarchyDocument pDocument)
	{
		mViewerDocument.setCoreDocument((IWorkbookDocument) pDocument);
		// The tree's root node is reconnected after the swap so the outline shows the new
		// document's items.
		mTreePane.connectRootNode();
	}

	@Override
	public void setCursor(Cursor newCursor)
	{
		mWindow.setCursor(newCursor);

	}

	/**
	 * Uses the same row and type checks as getExpanded. Rows that do not exist and non-header
	 * items are left alone.
	 */
	@Override
	public void setExpanded(int yDest, boolean bExpanded)
	{
		JTree pTree = mTreePane.getViewerTree();
		TreePath tp = pTree.getPathForRow(yDest);
		if (tp == null)
		{
			return;
		}
		Object pItem = tp.getLastPathComponent();
		if (pItem instanceof DefaultMutableTreeNode)
		{
			DefaultMutableTreeNode pNode = (DefaultMutableTreeNode) pItem;
			ViewerItem pViewerItem = ((NavTreeNode) pNode.getUserObject()).getItem();
			if (pViewerItem != null && !(pViewerItem instanceof WorkbookHeaderViewerItem))
			{
				return;
			} else
			{
				if (bExpanded)
				{
					pTree.expandPath(tp);
				} else
				{
					pTree.collapsePath(tp);
				}
			}
		}
	}

	@Override
	public void setExtendedState(int pState)
	{

	}

	@Override
	public void setModified(boolean bFlag)
	{
		// The flag is written and the title rebuilt only when the value changes, so repeated calls
		// with the same value do nothing.
		if (mViewerDocument.getCoreDocument() != null
				&& mViewerDocument.getCoreDocument().getModifiedFlag() != bFlag)
		{
			mViewerDocument.getCoreDocument().setModifiedFlag(bFlag);
			updateTitleBar();
		}
	}

	@Override
	public void setSelected(IOutputItem pItem, boolean bSelected)
	{
		if (bSelected)
		{
			// The core item's UI agent must be a ViewerItem. Selecting passes true twice and
			// deselecting passes false twice.
			mViewerDocument.selectionChanged((ViewerItem) pItem.getUIAgent(), true, true);
		} else
		{
			mViewerDocument.selectionChanged((ViewerItem) pItem.getUIAgent(), false, false);
		}

	}

	@Override
	public void setSelectionExpandState(boolean pExpand)
	{
		mTreePane.setSelectionExpandState(pExpand);
	}

	/**
	 * Builds the window title. Example: document "Sales", modified, on Windows, unique name "W1"
	 * gives "*Sales [W1] - " followed by the base title. With an empty document name the title is
	 * just "[W1] - " plus the base title.
	 */
	@Override
	public void updateTitleBar()
	{
		boolean modified = false;

		String pTitle = "";
		String sheetName = "";

		if (mViewerDocument.getCoreDocument() != null)
		{
			pTitle = mViewerDocument.getCoreDocument().getDocName();
			modified = mViewerDocument.getCoreDocument().getModifiedFlag();

			sheetName = WorkbookManager.getWorkbookMgr().getDocumentUniqueName(mViewerDocument.getCoreDocument());
		}

		String pBaseTitle = ResUtil.getString("IDS_SPSS_WORKBOOK_VIEWER");

		// The base title is formatted with the product nickname only when the panel sits inside a
		// WorkbookFrame.
		if (getTopLevelAncestor() instanceof WorkbookFrame)
		{
			pBaseTitle = String.format(ComponentState.getILangLocale(), pBaseTitle, VersionInfo.getProductNickName());
		}

		String pModPart = "";
		// The star marker is added on every OS except the Mac, where it appears only with the
		// named plastic look and feel. The Window.documentModified root-pane property is set
		// either way.
		if (modified)
		{
			// On the Mac the marker is only shown with the plastic look and feel
			if (OSInfo.getOSType() != OSInfo.OSType.MAC)
			{
				pModPart = "*";
			} else if (UIManager.getLookAndFeel().getClass().getName().contains("SpssPlasticXPLookAndFeel"))
			{
				pModPart = "*";
			}
			if (getRootPane() != null)
			{
				getRootPane().putClientProperty( "Window.documentModified", Boolean.TRUE );
			}
		}
		else if (getRootPane() != null)
		{
			getRootPane().putClientProperty( "Window.documentModified", Boolean.FALSE );
		}

		String pFileNameAndLocation = "[" + sheetName + "] - " + pBaseTitle;
		String finalTitle;
		if (pTitle.length() > 0)
		{
			finalTitle = pModPart + pTitle + " " + pFileNameAndLocation;
		} else
		{
			finalTitle = pFileNameAndLocation;
		}

		setTitle(finalTitle);
		
		if(mViewerDocument != null)
		{
			try
			{
				// When the document has a file and the panel has a root pane, the canonical file
				// path is published as the Window.documentFile client property.
				if(mViewerDocument.getCoreDocument() != null && mViewerDocument.getCoreDocument().getFileSpec() != null
						&& getRootPane() != null)
				{
					String canonicalPath = mViewerDocument.getCoreDocument().getFileSpec().getCanonicalPath();
					getRootPane().putClientProperty("Window.documentFile", new File(canonicalPath));
				}
			}
			catch (IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	@Override
	public int getCopyFormats()
	{
		// Loads the shared mask on first request and afterwards returns the session value.
		if (sCopyMask == -1)
		{
			loadCopyMask();
		}
		return sCopyMask;
	}

	/**
	 * Replaces the shared mask for every panel. Pair it with setSavedCopyFormats to have the old
	 * mask return after one copy.
	 */
	@Override
	public void setCopyFormats(int pCopyMask)
	{
		sCopyMask = pCopyMask;
	}

	public void setSavedCopyFormats(int pCopyMask)
	{
		mSavedCopyMask = pCopyMask;
	}

	@Override
	public void updateToolbarEnableStatus()
	{
		mWindow.updateToolbarEnableStatus();
	}

	 /**
	  * Table navigation acts only when the focused item is a pivot table; for any other focus,
	  * isNavigateEnabled answers false.
	  */
	 public void gotoTableRows(TableViewerItem.TableSection pSection)
	 {
		 ViewerItem pViewerItem = mViewerDocument.getFocusedViewerItem(); 
		 if (pViewerItem instanceof TableViewerItem)
		 {
			 ((TableViewerItem)pViewerItem).gotoTableRows(pSection);
		 }
	 }
	
	public boolean isNavigateEnabled(TableViewerItem.TableSection pSection)
	{
		ViewerItem pViewerItem = mViewerDocument.getFocusedViewerItem(); 
		if (pViewerItem instanceof TableViewerItem)
		{
			return ((TableViewerItem)pViewerItem).isNavigateEnabled(pSection);
		}

		return false;
	}

	private boolean canCopy(int nBit, int nCopyMask)
	{
		// A mask of -1 means load the session mask and test that instead. Example: mask 0x000F
		// tested for COPY_BIFF (0x0010) gives 0, so false.
		if (nCopyMask == -1)
		{
			loadCopyMask();
			nCopyMask = sCopyMask;
		}
		return ((nCopyMask & nBit) != 0);
	}

	/**
	 * True only when the selection holds exactly one table, chart, graph board, tree model, light
	 * table or model item. A second such item returns false at once, and all other item types are
	 * ignored.
	 */
	private boolean onlyOneVisItem(ViewerItem[] pSelectedItems)
	{
		boolean bRet = false;
		for (ViewerItem pItem : pSelectedItems)
		{
			if (pItem instanceof TableViewerItem || pItem instanceof ChartViewerItem
					|| pItem instanceof GraphBoardViewerItem || pItem instanceof TreeModelViewerItem
					|| pItem instanceof LightTableViewerItem || pItem instanceof ModelViewerItem)
			{
				if (bRet)
				{
					return false;
				}
				bRet = true;
			}
		}
		return bRet;
	}

	private String doEMFCopy(ViewerItem pViewerItem)
	{
		String sTempName = null;
		// EMF is produced only on Windows; on any other OS this returns null. When conversion
		// throws, the failure is traced and the result stays null, but an out-of-memory cause is
		// rethrown.
		if (OSInfo.getOSType() != OSInfo.OSType.WIN)
		{
			return sTempName;
		}
		try
		{
			sTempName = doConvertEMF(pViewerItem.getCoreItem());
		} catch (Exception e)
		{
			TraceSettings.trace("EMF clipboard copy failed! " + e.getMessage());
			if (e.getCause() instanceof OutOfMemoryError)
			{
				throw (OutOfMemoryError) e.getCause();
			}
		}
		return sTempName;
	}

	/**
	 * Decides the mask in this order: with no application.home, NATIVE|TEXT|RTF|IMAGE; if the ini
	 * file exists, NATIVE plus each listed key; otherwise the saved preference, with a per-OS
	 * default.
	 */
	private void loadCopyMask()
	{
		String pHomeDir = System.getProperty("application.home"); //$NON-NLS-1$
		if (pHomeDir == null || pHomeDir.length() == 0)
		{
			sCopyMask = COPY_NATIVE | COPY_TEXT | COPY_RTF | COPY_IMAGE;
		} else
		{
			// A separator is added only when the home path does not already end with one.
			StringBuffer pFilePath = new StringBuffer(pHomeDir);
			if (pFilePath.charAt(pFilePath.length() - 1) != File.separatorChar)
			{
				pFilePath.append(File.separatorChar);
			}
			pFilePath.append(COPY_MASK_FILE);
			File pCopyFile = new File(pFilePath.toString());
			if (pCopyFile.exists())
			{
				// Example: an ini with RTF=yes and EMF=TRUE gives 0x01|0x04|0x20 = 0x25. A missing
				// key, or any value other than true or yes, leaves that bit off. Only the first
				// value of each key is read.
				sCopyMask = COPY_NATIVE; // Always do Native format first.
				
				String pIniPath = pFilePath.toString();
				IniHandler pIniHandler = IniHandler.loadIniFile(pIniPath, true, "UTF-8"); //$NON-NLS-1$
				LinkedList pStrings = pIniHandler.getPrivateProfileString(COPY_MASK_SECTION, "RTF"); //$NON-NLS-1$
				if (pStrings.size() > 0)
				{
					String pValue = ((String) pStrings.get(0)).toLowerCase();
					if ("true".equals(pValue) || "yes".equals(pValue)) //$NON-NLS-1$ //$NON-NLS-2$
					{
						sCopyMask |= COPY_RTF;
					}
				}
				pStrings = pIniHandler.getPrivateProfileString(COPY_MASK_SECTION, "TEXT"); //$NON-NLS-1$
				if (pStrings.size() > 0)
				{
					String pValue = ((String) pStrings.get(0)).toLowerCase();
					if ("true".equals(pValue) || "yes".equals(pValue)) //$NON-NLS-1$ //$NON-NLS-2$
					{
						sCopyMask |= COPY_TEXT;
					}
				}
				pStrings = pIniHandler.getPrivateProfileString(COPY_MASK_SECTION, "IMAGE"); //$NON-NLS-1$
				if (pStrings.size() > 0)
				{
					String pValue = ((String) pStrings.get(0)).toLowerCase();
					if ("true".equals(pValue) || "yes".equals(pValue)) //$NON-NLS-1$ //$NON-NLS-2$
					{
						sCopyMask |= COPY_IMAGE;
					}
				}
				pStrings = pIniHandler.getPrivateProfileString(COPY_MASK_SECTION, "BIFF"); //$NON-NLS-1$
				if (pStrings.size() > 0)
				{
					String pValue = ((String) pStrings.get(0)).toLowerCase();
					if ("true".equals(pValue) || "yes".equals(pValue)) //$NON-NLS-1$ //$NON-NLS-2$
					{
						sCopyMask |= COPY_BIFF;
					}
				}
				pStrings = pIniHandler.getPrivateProfileString(COPY_MASK_SECTION, "EMF"); //$NON-NLS-1$
				if (pStrings.size() > 0)
				{
					String pValue = ((String) pStrings.get(0)).toLowerCase();
					if ("true".equals(pValue) || "yes".equals(pValue)) //$NON-NLS-1$ //$NON-NLS-2$
					{
						sCopyMask |= COPY_EMF;
					}
				}
				pStrings = pIniHandler.getPrivateProfileString(COPY_MASK_SECTION, "MGO"); //$NON-NLS-1$
				if (pStrings.size() > 0)
				{
					String pValue = ((String) pStrings.get(0)).toLowerCase();
					if ("true".equals(pValue) || "yes".equals(pValue)) //$NON-NLS-1$ //$NON-NLS-2$
					{
						sCopyMask |= COPY_MGO;
					}
				}
				pStrings = pIniHandler.getPrivateProfileString(COPY_MASK_SECTION, "TRANSPARENT_IMAGES"); //$NON-NLS-1$
				if (pStrings.size() > 0)
				{
					String pValue = ((String) pStrings.get(0)).toLowerCase();
					if ("true".equals(pValue) || "yes".equals(pValue)) //$NON-NLS-1$ //$NON-NLS-2$
					{
						sCopyMask |= COPY_TRANSPARENT_IMAGE;
					}
				}
				// Drops the file from IniHandler's cache once every key has been read.
				IniHandler.unCacheIniFile(pIniPath);
			} else
			{
				// No ini file present, so use the saved default preference
				// with a platform-specific fallback.
				if (OSInfo.getOSType() == OSInfo.OSType.WIN)
				{
					// Default for Windows is NATIVE | TEXT | RTF | BIFF | MGO
					sCopyMask = getDefaultCopySpecialFormat(
							COPY_NATIVE | COPY_TEXT | COPY_RTF | COPY_BIFF | COPY_MGO);
				} else if (OSInfo.getOSType() == OSInfo.OSType.MAC)
				{
					// Mac is NATIVE | TEXT | RTF | IMAGE
					sCopyMask = getDefaultCopySpecialFormat(COPY_NATIVE | COPY_TEXT | COPY_RTF | COPY_IMAGE);
				} else if (OSInfo.getOSType() == OSInfo.OSType.LINUX)
				{
					// Linux is NATIVE | TEXT | RTF | IMAGE
					sCopyMask = getDefaultCopySpecialFormat(COPY_NATIVE | COPY_TEXT | COPY_RTF | COPY_IMAGE);
				} else
				{
					// Other or unknown
					sCopyMask = getDefaultCopySpecialFormat(
							COPY_NATIVE | COPY_TEXT | COPY_RTF | COPY_IMAGE | COPY_BIFF | COPY_EMF | COPY_MGO);
				}
			}
		}
	}

	/*
	 * Construct syntax part of text copy.
	 */
	private String extractSyntax(SyntaxViewerItem pViewerItem)
	{
		String pSyntax = "";
		// Copies the raw text of the syntax panel's active text pane, whatever is selected there.
		pSyntax = pViewerItem.getSyntaxView().getWorkbookSyntaxPanel().getActiveSpssTextPane().getText();
		return pSyntax;
	}

	/*
	 * Construct the text part of a copy operation. Text is used to provide
	 * captions for copied objects and is also used by the non-native text copy
	 * operation.
	 */
	private String extractPlainText(TextViewerItem pViewerItem)
	{

		// Temporarily selects all text, writes that range through the pane's editor kit, reads it
		// into a fresh HTMLDocument and takes its plain text. The user's selection is restored
		// afterwards; empty text returns an empty string.
		String pString = "";
		SpssTextPane pTextPane = pViewerItem.getTextPane();
		// Save current selection
		String pFullText = pTextPane.getText();
		int nSaveSelectionStart = pTextPane.getSelectionStart();
		int nSaveSelectionEnd = pTextPane.getSelectionEnd();
		pTextPane.setSelectionStart(0);
		pTextPane.setSelectionEnd(pFullText.length());
		int nSelectionStart = pTextPane.getSelectionStart();
		int nSelectionEnd = pTextPane.getSelectionEnd();
		// Write the selected content out and read it back into a fresh
		// HTML document, then get the plain text from it.
		if (nSelectionEnd - nSelectionStart > 0)
		{
			try
			{
				StringWriter pSWriter = new StringWriter(nSelectionEnd - nSelectionStart);
				pTextPane.getEditorKit().write(pSWriter, pTextPane.getDocument(), nSelectionStart,
						nSelectionEnd - nSelectionStart);
				StringReader pSReader = new StringReader(pSWriter.toString());
				HTMLDocument pDoc = new HTMLDocument();
				pTextPane.getEditorKit().read(pSReader, pDoc, 0);
				pString = pTextPane.getSelectedText(pDoc, pTextPane.getSelectedText());
			} catch (IOException pEx)
			{
				pEx.printStackTrace();
			} catch (BadLocationException pEx)
			{
				pEx.printStackTrace();
			}

		}
		pTextPane.select(nSaveSelectionStart, nSaveSelectionEnd);
		// Strips every "//" pair, turns character 160 into a space and deletes character code 15
		// before returning.
		return pString.replace("//", "").replace(Character.toString((char) 160), " ").replace(Character.toString((char) 15), "");
	}

	/*
	 * Export item as an EMF temp file
	 */
	private String doConvertEMF(IOutputItem pCoreItem)
	{
		// Creates a temporary .emf file in the preferred temp directory, marked for deletion on
		// exit, and returns its path even when rendering fails. Item types not listed below leave
		// the file empty.
		String sPath = "";
		try
		{
			File pTempFile = PASWFileUtil.createTempFile("emf", ".emf",
					new File(DialogUtil.readTempDirLocationPrefs()));
			pTempFile.deleteOnExit();
			sPath = pTempFile.getAbsolutePath();

			int nWidth = pCoreItem.getWidth();
			int nHeight = pCoreItem.getHeight();
			TableImager pTableImager = new TableImager();

			if (pCoreItem instanceof TableItem)
			{
				Visualization pViz = VizCache.getCache().getVisualization((TableItem) pCoreItem);
				FontRenderContext pFRC = new FontRenderContext(null, true, false);
				// The table's current output size is measured first, so it can be restored after
				// rendering the full table. The visualization then goes back to rows mode.
				int nVizWidth = pViz.getOutputWidth(pFRC);
				int nVizHeight = pViz.getOutputHeight(pFRC);
				VizDataSource.switchToFullTable(pViz);
				pTableImager.renderToFile(pViz, sPath, 3, nWidth, nHeight);
				VizDataSource.switchToRowsTable(pViz);
				pViz.setOutputSize(nVizWidth, nVizHeight);

			} else if (pCoreItem instanceof ChartItem)
			{
				Visualization pViz = VizCache.getCache().getVisualization((ChartItem) pCoreItem);
				pTableImager.renderToFile(pViz, sPath, 3, nWidth, nHeight);
			} else if (pCoreItem instanceof TreeModelItem)
			{
				TreeImager pImager = new TreeImager();
				// Tree models render from their compressed XML bytes and display data, not from a
				// cached visualization.
				pImager.renderToFile(pCoreItem.getCompressedXML().array(), ((TreeModelItem) pCoreItem).getDisplayData(),
						sPath, 3, false, 100);
			} else if (pCoreItem instanceof ModelItem)
			{
				Visualization pViz = ((ModelItem) pCoreItem).getMainVisualization();
				pTableImager.renderToFile(pViz, sPath, 3, nWidth, nHeight);
			}

		} catch (VisualizationException pvE)
		{
			// An out-of-memory cause is rethrown as the Error itself. Every other failure is
			// printed and the path is still returned.
			if (pvE.getCause() instanceof OutOfMemoryError)
			{
				throw (OutOfMemoryError) pvE.getCause();
			}
			pvE.printStackTrace();
		} catch (Exception pCannotHappen)
		{
			pCannotHappen.printStackTrace();
		}
		return sPath;
	}

	/*
	 * Export item as an EMF temp file
	 */
	private String doLtEMFCopy(LightTableItem pLightTableItem)
	{
		// Returns null off Windows. On Windows the light table is drawn by LtGdipRenderer into an
		// LtEMFProcessor over the file stream, calling start, render, finish and then close in
		// that order.
		if (OSInfo.getOSType() != OSInfo.OSType.WIN)
		{
			return null;
		}
		String sPath = "";
		try
		{
			File pTempFile = PASWFileUtil.createTempFile("emf", ".emf",
					new File(DialogUtil.readTempDirLocationPrefs()));
			pTempFile.deleteOnExit();
			sPath = pTempFile.getAbsolutePath();

			int nWidth = pLightTableItem.getWidth();
			int nHeight = pLightTableItem.getHeight();
			FileOutputStream pOS = new FileOutputStream(pTempFile);
			LtEMFProcessor pProcessor = new LtEMFProcessor(new Rectangle(nWidth, nHeight), pOS);

			LtGdipRenderer pLtRenderer = new LtGdipRenderer(pLightTableItem.getLightPivotTable());
			pProcessor.start();
			pLtRenderer.render(pProcessor);
			pProcessor.finish();
			pOS.close();

		} catch (Exception pCannotHappen)
		{
			pCannotHappen.printStackTrace();
		}
		return sPath;
	}

	/*
	 * Extract EMF temp file as a clipboard item and delete it
	 */
	private void emfFileToClipboard(String sPath)
	{

		// Get Enhanced Meta File content and add to clipboard..
		try
		{
			// The temp file is deleted right after a successful clipboard write. If the write
			// throws, deletion is deferred to JVM exit instead.
			EmfCopyHelper.setEmfToClipboard(sPath);
			new File(sPath).delete();
		} catch (Exception e)
		{
			e.printStackTrace();
			new File(sPath).deleteOnExit();
		}
	}

	/*
	 * Include only tables and narrative text and not charts for Biff format.
	 */
	private void doBiffCopy(ViewerItem[] pSelectedItems)
	{
		// Runs only on Windows, and only when at least one selected item is not a chart-like item.
		if (OSInfo.getOSType() != OSInfo.OSType.WIN || !hasNonChartItems(pSelectedItems))
		{
			return;
		}

		ByteArrayOutputStream pOS = new ByteArrayOutputStream();
		try
		{
			ExcelExporter pExporter = new ExcelExporter(pOS, OutputExporter.getPrefTextStyle());
			// One options object is reused, and each exportable item sets its own layer option
			// before exporting: all layers if the item says so, otherwise the visible layer.
			DocumentExportOptions pExportOptions = new DocumentExportOptions();
			pExportOptions.setCopy(true);

			for (ViewerItem pViewerItem : pSelectedItems)
			{
				if (pViewerItem.getCoreItem() instanceof ISpssExportable)
				{
					pExportOptions
							.setPivotTableOption(((ISpssExportable) pViewerItem.getCoreItem()).isExportAllLayers()
									? IExportOptions.PivotTableOptions.PTExportAllLayers
									: IExportOptions.PivotTableOptions.PTExportVisibleLayer);
					pExporter.doDocExcelExport((ISpssExportable) pViewerItem.getCoreItem(), pExportOptions);
				}
				// An interrupt returns at once, without closing the exporter or touching the
				// clipboard.
				if (Thread.currentThread().isInterrupted())
				{
					return;
				}

			}
			pExporter.closeStream();
			byte[] aBuf = pOS.toByteArray();
			// Only a non-empty byte buffer is placed on the clipboard.
			if (aBuf != null && aBuf.length > 0)
			{
				BiffCopyHelper.setImageToClipboard(aBuf, 0);
			}
		} catch (IOException pEx)
		{
			pEx.printStackTrace();
		}
	}

	/*
	 * See if any item in the copy set is not a chart, model or image. Biff may
	 * then be used even though it can't be used on charts.
	 */
	private boolean hasNonChartItems(ViewerItem[] pSelectedViewerItems)
	{
		// Stops at the first item that is not a chart, graph board, tree model, model, image, JSON
		// chart or generic item. An empty selection gives false.
		boolean bHasNonCharts = false;
		for (ViewerItem pViewerItem : pSelectedViewerItems)
		{
			if (pViewerItem instanceof ChartViewerItem || pViewerItem instanceof GraphBoardViewerItem
					|| pViewerItem instanceof TreeModelViewerItem || pViewerItem instanceof ModelViewerItem
					|| pViewerItem instanceof ImageViewerItem || pViewerItem instanceof JsonChartViewerItem
					|| pViewerItem instanceof GenericViewerItem)
			{
				continue;
			}
			bHasNonCharts = true;
			break;
		}
		return bHasNonCharts;
	}

	private void cleanVizCache()
	{
		VizCache pVizCache = VizCache.getCache();
		for (ViewerItem pViewerItem : mViewerDocument.getViewerItems())
		{
			// Only table, chart and graph-board entries are removed from the shared cache, keyed
			// by viewer item id.
			if (pViewerItem instanceof TableViewerItem || pViewerItem instanceof ChartViewerItem || pViewerItem instanceof GraphBoardViewerItem)
			{
				pVizCache.clearItem(pViewerItem.getId());
			}
		}
	}

	/**
	 * Only JFrame and JDialog owners receive the title; any other window type is left unchanged.
	 * setGlassPane below follows the same rule.
	 */
	private void setTitle(String pTitle)
	{
		if (mWindow instanceof JFrame)
		{
			((JFrame) mWindow).setTitle(pTitle);
		} else
		{
			if (mWindow instanceof JDialog)
			{
				((JDialog) mWindow).setTitle(pTitle);
			}
		}
	}

	private void setGlassPane(Component pComp)
	{
		if (mWindow instanceof JFrame)
		{
			((JFrame) mWindow).setGlassPane(pComp);
		} else
		{
			if (mWindow instanceof JDialog)
			{
				((JDialog) mWindow).setGlassPane(pComp);
			}
		}
	}

	/**
	 * Converts RTF to HTML through a styled document, using RTFEditorKit to read and HTMLEditorKit
	 * to write, then inserts it as a TextItem after the given item, with focus and one undo entry.
	 * If parsing fails the HTML stays null, and a text item with null contents is still inserted.
	 */
	private void pasteRtfText(String pRTFText, ViewerItem pViewerItem)
	{
		DefaultStyledDocument pStyledDoc = null;
		String pHtmlText = null;

		StringReader pRTFReader = new StringReader(pRTFText);
		try
		{
			pStyledDoc = new DefaultStyledDocument();

			RTFEditorKit pRtfKit = new RTFEditorKit();
			pRtfKit.read(pRTFReader, pStyledDoc, 0);

			ByteArrayOutputStream pHtmlByteStream = new ByteArrayOutputStream(pStyledDoc.getLength());

			HTMLEditorKit pHtmlKit = new HTMLEditorKit();
			pHtmlKit.write(pHtmlByteStream, pStyledDoc, 0, pStyledDoc.getLength());

			pHtmlText = pHtmlByteStream.toString();
		} catch (IOException e)
		{
			e.printStackTrace();
		} catch (BadLocationException e)
		{
			e.printStackTrace();
		}

		TextItem pNewItem = new TextItem();
		pNewItem.setDescription(ResUtil.getString("IDS_PASTED_OBJECT"));
		pNewItem.setContents(pHtmlText);

		mViewerDocument.getCoreDocument().insertItem(pNewItem, pViewerItem.getCoreItem());

		ViewerItem pLastAddedItem = mViewerDocument.getLastAddedItem();
		if (pLastAddedItem != null)
		{
			mViewerDocument.setFocusedViewerItem(pLastAddedItem);
			mViewerDocument.selectionChanged(pLastAddedItem, true, false);
		}

		Map<IOutputItem, UndoItemInfo> pUndoItems = new LinkedHashMap<IOutputItem, UndoItemInfo>();

		UndoItemInfo pUndoItemInfo = new UndoItemInfo(pNewItem, pViewerItem.getCoreItem());
		pUndoItems.put(pNewItem, pUndoItemInfo);
		new OutputUndoableEdit(mWindow, pUndoItems, true);
	}

	private void doCopyAndCut(boolean bCut)

	{
		// The dialog gets the window as owner only when it is a JFrame. It is created before the
		// worker starts, so the worker can always use it.
		if (mWindow instanceof JFrame)
		{
			mProgressDlg = new CopyProgressDlg((JFrame) mWindow, ResUtil.getString("edit_copy_objects")); //$NON-NLS-1$
		} else
		{
			mProgressDlg = new CopyProgressDlg(null, ResUtil.getString("edit_copy_objects")); //$NON-NLS-1$
		}
		SwingWorker pCopyWorker = new SwingWorker<Object>()
		{
			@Override
			protected Object construct()
			{
				boolean bResult = false;
				try
				{
					mWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					// Passes the worker itself, so doCopyWork can stop between stages once the
					// dialog cancels it.
					bResult = doCopyWork(this);
					// A cut deletes the selection only after a copy that returned true.
					if (bResult && bCut)
					{
						doDelete();
					}
				} finally
				{
					// Always runs: resets the cancel flag, disposes the dialog, clears
					// mProgressDlg and restores the cursor, whether the copy succeeded, failed or
					// was cancelled.
					mProgressDlg.setCancel(false);
					mProgressDlg.dispose();
					mProgressDlg = null;
					mWindow.setCursor(null);
				}
				return bResult;
			}
		};
		mProgressDlg.setSwingWorker(pCopyWorker);
		// The timer task below shows the dialog after 2000 ms only if mProgressDlg is still set,
		// so a copy that ends within two seconds never shows it.
		pCopyWorker.start();
		// Show the progress dialog only if the copy takes a while.
		new Timer().schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				if (mProgressDlg != null)
				{
					mProgressDlg.setVisible(true);
				}
			}
		}, 2000);
	}

	/**
	 * The synchronous counterpart of doCopyAndCut: no dialog, no worker, and the same
	 * delete-after-copy rule for a cut.
	 */
	private void doSimpleCopyAndCut(boolean bCut)
	{
		if (doCopyWork(null) && bCut)
		{
			doDelete();
		}
	}

	/*
	 * This method is either called directly or is invoked via a SwingWorker
	 * construct and handle, hence the need for the SwingWorker argument.
	 */
	private boolean doCopyWork(SwingWorker pCopyWorker)
	{
		// Works from a snapshot of the shared mask, running stages in order: native, text/EMF
		// gathering, text, RTF, image, flush, EMF, PNG/JPEG, BIFF, MGO, then a final flush. Only
		// paths that reach the end restore mSavedCopyMask; the early false returns leave sCopyMask
		// as it is.
		int nCopyMask = sCopyMask;
		boolean bCopied = true;
		try
		{
			AppClipboard pClipboard = AppClipboard.getAppClipboard();

			// Selected items are gathered once, and every stage below works on this same array.
			ViewerItem[] pSelections = mViewerDocument.getSelectedItems(true);

			TraceSettings.tracePerformance("ViewerPanel.doCopy( START )");

			// Copy objects
			if (canCopy(COPY_NATIVE, nCopyMask))
			{
				try
				{
					OutputSerializer pSerializer = new OutputSerializer();
					// The core items of the selection are serialized together into one native
					// buffer, which doPaste can later deserialize.
					IOutputItem[] pViewerItems = new IOutputItem[pSelections.length];
					for (int nItem = 0; nItem < pSelections.length; nItem++)
					{
						pViewerItems[nItem] = pSelections[nItem].getCoreItem();

					}
					byte[] pBuffer = pSerializer.serializeItems(pViewerItems);
					pClipboard.addClipboardData(IOutputFlavor.NATIVE_FLAVOR, new OutputTransfer(pBuffer), false);
					TraceSettings.tracePerformance("ViewerPanel.doCopy( DID NATIVE )");
				} catch (OutOfMemoryError e)
				{
					e.printStackTrace();
					AppMgr.getAppMgr().handleOutOfMemoryCondition();
					return false;
				}
			}
			// Cancellation is checked between stages. A cancelled copy returns false, so a cut
			// does not delete.
			if (pCopyWorker != null && pCopyWorker.isCancelled())
			{
				return false;
			}

			// Copy parts into text string buffer.
			boolean bTextWanted = canCopy(COPY_TEXT, nCopyMask);
			// EMF is wanted only on Windows, when its bit is set and exactly one visual item is
			// selected.
			boolean bEnhancedMetaFileWanted = canCopy(COPY_EMF, nCopyMask)
					&& OSInfo.getOSType() == OSInfo.OSType.WIN && onlyOneVisItem(pSelections);
			boolean bHasChart = false;
			String sTempName = null;
			String sLineSep = "\n";
			// Text pieces are joined with "\n". Tables add an extra blank line after their
			// tab-delimited text.
			StringBuffer pText = new StringBuffer();
			if (bTextWanted || bEnhancedMetaFileWanted)
			{
				try
				{
					// The text status goes out even when only EMF is wanted, because both share
					// this loop.
					updateStatus(COPY_TEXT, false);
					for (ViewerItem pViewerItem : pSelections)
					{
						if (pCopyWorker != null && pCopyWorker.isCancelled())
						{
							return false;
						}
						// Branch order matters. Rich text and syntax items use their
						// content-as-text when text is wanted, and extractSyntax is reached only
						// when text is not wanted.
						if (bTextWanted && pViewerItem instanceof TextViewerItem)
						{
							pText.append(extractPlainText((TextViewerItem) pViewerItem)).append(sLineSep);
						} else if (bTextWanted
								&& (pViewerItem instanceof RichTextViewerItem || pViewerItem instanceof SyntaxViewerItem))
						{
							pText.append(pViewerItem.getCoreItem().getContentAsText()).append(sLineSep);
						}
						else if (pViewerItem instanceof SyntaxViewerItem)
						{
							pText.append(extractSyntax((SyntaxViewerItem) pViewerItem)).append(sLineSep);
						} else if (pViewerItem instanceof TableViewerItem)
						{
							TableViewerItem pTableViewerItem = (TableViewerItem) pViewerItem;
							// The visualization is switched to full data for the text and EMF,
							// then back to rows, so the on-screen table returns to rows mode
							// afterwards.
							Visualization pViz = pTableViewerItem.acquireVisualization();
							// Use full table data for text and EMF generation.
							VizDataSource.switchToFullTable(pViz);
							if (bTextWanted)
							{
								String pTableString = pTableViewerItem.getTableEditor().getFrame().getTableTabDelimitedText(
										pViz, true);
								if (pTableString != null)
								{
									pText.append(pTableString).append(sLineSep).append(sLineSep);
								}
							}

							if (bEnhancedMetaFileWanted)
							{
								updateStatus(COPY_EMF, false);
								sTempName = doEMFCopy(pTableViewerItem);
							}
							VizDataSource.switchToRowsTable(pViz);
						} else if (pViewerItem instanceof LightTableViewerItem)
						{
							LightTableViewerItem pTableViewerItem = (LightTableViewerItem) pViewerItem;
							if (bTextWanted)
							{
								// Light tables give their tab-delimited text straight from the
								// core item and are converted through doLtEMFCopy rather than
								// doEMFCopy.
								String pTableString = pTableViewerItem.getCoreItem().getTableTabDelimitedText();
								if (pTableString != null)
								{
									pText.append(pTableString).append(sLineSep).append(sLineSep); 
								}
							}
	
							if (pCopyWorker != null && pCopyWorker.isCancelled())
							{
								return false;
							}
							
							if (bEnhancedMetaFileWanted)
							{
								sTempName = doLtEMFCopy(pTableViewerItem.getCoreItem());
							}
						}
						else if (pViewerItem instanceof ChartViewerItem
								|| pViewerItem instanceof GraphBoardViewerItem
								|| pViewerItem instanceof TreeModelViewerItem
								|| pViewerItem instanceof ModelViewerItem 
								|| pViewerItem instanceof JsonChartViewerItem 
								|| pViewerItem instanceof ImageViewerItem)
						{
							if (bEnhancedMetaFileWanted)
							{
								updateStatus(COPY_EMF, false);
								sTempName = doEMFCopy(pViewerItem);
							}
							// Marks that a chart-like item is selected, which later stops a
							// header's description being copied as text.
							bHasChart = true;
						}
					}
				} catch (RuntimeException pCannotHappen)
				{	// a visualization interrupted while it was drawn stops the copy
					if (!(pCannotHappen.getCause() instanceof VisualizationInterruptedException)) throw pCannotHappen;
					return false;
				} catch (OutOfMemoryError e)
				{
					e.printStackTrace();
					AppMgr.getAppMgr().handleOutOfMemoryCondition();
					return false;
				}
			}
			if (pCopyWorker != null && pCopyWorker.isCancelled())
			{
				return false;
			}

			// Text is posted only if something besides charts is selected. It goes under both a
			// plain String flavor and the application's text flavor.
			if (bTextWanted && hasNonChartItems(pSelections))
			{
				pClipboard.addClipboardData(new DataFlavor("text/plain; class=java.lang.String", "plain data"), //$NON-NLS-1$ //$NON-NLS-2$
						pText.toString(), false);
				pClipboard.addClipboardData(IOutputFlavor.TEXT_FLAVOR, pText.toString(), false);
				TraceSettings.tracePerformance("ViewerPanel.doCopy( DID TEXT )");
				updateStatus(COPY_TEXT, true);
			}

			if (canCopy(COPY_RTF, nCopyMask))
			{
				updateStatus(COPY_RTF, false);

				ByteArrayOutputStream pOS = new ByteArrayOutputStream();
				// The RTF exporter uses copy parameters collected from the window's page setup.
				// Each exportable item is added in selection order.
				ExportCopyParams pTableCopyParams = PageSetupUtil.collectExportCopyParams(mWindow);
				SpssRtfExporter pExporter = new SpssRtfExporter(pOS, pTableCopyParams);

				for (ViewerItem pViewerItem : pSelections)
				{
					if (pViewerItem.getCoreItem() instanceof ISpssExportable)
					{
						pExporter.addItem((ISpssExportable) pViewerItem.getCoreItem());
					}
					if (Thread.currentThread().isInterrupted())
					{
						return false;
					}

				}
				// RTF is posted only if the exporter closes successfully. Its warnings are then
				// shown as alerts, which requires mWindow to be a JFrame.
				if (pExporter.closeStream())
				{
					pClipboard.addClipboardData(new DataFlavor("text/rtf; class=java.nio.ByteBuffer", "rtf data"), //$NON-NLS-1$ //$NON-NLS-2$
							ByteBuffer.wrap(pOS.toByteArray()), false);
					TraceSettings.tracePerformance("ViewerPanel.doCopy( DID RTF )");
					updateStatus(COPY_RTF, true);
					for (IExportOutputResultItem pitem : (Vector<IExportOutputResultItem>) (Vector) pExporter.getExportWarnings())
					{
						ExportOutputUtil.displayAlert((JFrame) mWindow, pitem.getResultCode(), pitem.getLabel());
					}
				}
			}

			if (pCopyWorker != null && pCopyWorker.isCancelled())
			{
				return false;
			}

			Image pImageOutput = null;
			// An image is rendered when the image bit is set or exactly one chart or table is
			// selected. It goes out as IMAGE_FLAVOR here only for that single selection and only
			// when the EMF bit is off.
			if (canCopy(COPY_IMAGE, nCopyMask) || isSingleChartOrTableSelected(pSelections))
			{
				updateStatus(COPY_IMAGE, false);
				pImageOutput = mViewerDocument.getSelectionImage(canCopy(COPY_TRANSPARENT_IMAGE, nCopyMask));
				if (pImageOutput != null)
				{
					if (isSingleChartOrTableSelected(pSelections) && !canCopy(COPY_EMF, nCopyMask))
					{
						pClipboard.addClipboardData(IOutputFlavor.IMAGE_FLAVOR, pImageOutput, false);
						TraceSettings.tracePerformance("ViewerPanel.doCopy( DID IMAGE )");
						updateStatus(COPY_IMAGE, true);
					}
				} else if (!bHasChart && pSelections != null && pSelections.length > 0)
				{
					// With no image and no chart, the description of the first selected workbook
					// header is copied as plain text, provided it is not empty.
					for (ViewerItem pItem : pSelections)
					{
						if (pItem instanceof WorkbookHeaderViewerItem)
						{
							String pDescription = pItem.getCoreItem().getDescription();
							if (pDescription != null && pDescription.length() > 0)
							{
								pClipboard.addClipboardData(
										new DataFlavor("text/plain; class=java.lang.String", "plain data"), pDescription,
										false);
							}
							break;
						}
					}
				}
			}

			// Off Windows, an out-of-memory error during flush is retried once without the image
			// flavor, provided an image was added.
			if (OSInfo.getOSType() == OSInfo.OSType.WIN)
			{
				pClipboard.flush();
			} else
			{
				try
				{
					pClipboard.flush();
				} catch (OutOfMemoryError e)
				{
					Object obj = pClipboard.getClipboardData(IOutputFlavor.IMAGE_FLAVOR);
					if (pImageOutput != null && obj != null)
					{
						// Remove the image portion from clipboard
						pClipboard.removeClipboardData(IOutputFlavor.IMAGE_FLAVOR);
						pClipboard.flush();
					}
				}
			}

			/* Can't do EMF in file if cancelled */
			if (pCopyWorker != null && pCopyWorker.isCancelled())
			{
				return false;
			}

			// The EMF file goes to the clipboard after the flush, through EmfCopyHelper. The temp
			// file is deleted afterwards.
			if (sTempName != null)
			{
				emfFileToClipboard(sTempName);
				TraceSettings.tracePerformance("ViewerPanel.doCopy( DID EMF )");
				updateStatus(COPY_EMF, true);
			}
			// On Windows also put the image on the clipboard as PNG and JPEG.
			if (pImageOutput != null && OSInfo.getOSType() == OSInfo.OSType.WIN && canCopy(COPY_IMAGE, nCopyMask))
			{
				// PNG and then JPEG copies are added on Windows, but only when the image bit
				// itself is set; a single chart or table alone does not trigger them. Example:
				// mask IMAGE with two tables selected skips IMAGE_FLAVOR but still gets both.
				updateStatus(COPY_IMAGE, false);
				ByteArrayOutputStream pStream = new ByteArrayOutputStream();
				ImageIO.write((RenderedImage) pImageOutput, "png", pStream); //$NON-NLS-1$
				BiffCopyHelper.setImageToClipboard(pStream.toByteArray(), 1);

				pStream = new ByteArrayOutputStream();
				ImageIO.write((RenderedImage) pImageOutput, "jpeg", pStream); //$NON-NLS-1$
				BiffCopyHelper.setImageToClipboard(pStream.toByteArray(), 2);
				updateStatus(COPY_IMAGE, true);
			}

			// Check if we were cancelled.
			if (pCopyWorker != null && pCopyWorker.isCancelled())
			{
				return false;
			}

			/* Biff pseudoclipboard mode for Excel targets */
			if (CommonState.getApplicationType() == CommonState.AppType.STATISTICS 
					&& canCopy(COPY_BIFF, nCopyMask))
			{
				// BIFF is copied only when the application type is STATISTICS and the BIFF bit is
				// set.
				updateStatus(COPY_BIFF, false);
				doBiffCopy(pSelections);
				TraceSettings.tracePerformance("ViewerPanel.doCopy( DID BIFF )");
				updateStatus(COPY_BIFF, true);
			}
			
			// MGO needs its bit and canDoMGOForSelection. It is written only when a selection
			// image can be rendered and the first selected item is a chart.
			if (canCopy(COPY_MGO, nCopyMask) && this.canDoMGOForSelection(this.getDocument()))
			{
				updateStatus(COPY_MGO, false);
				Image imageOutput = mViewerDocument.getSelectionImage(canCopy(COPY_TRANSPARENT_IMAGE, nCopyMask));
				if (imageOutput != null)
				{
					ViewerItem viewerItem = mViewerDocument.getFirstSelectedItem();
					if (viewerItem instanceof ChartViewerItem)
					{
						this.writeMGOCopyToClipboard(viewerItem);
					}	
				}
			}
			pClipboard.flush();
		} catch (OutOfMemoryError e)
		{
			e.printStackTrace();
			AppMgr.getAppMgr().handleOutOfMemoryCondition();
			return false;

		} catch (Exception pCannotHappen)
		{
			// Interrupted copies are silent. This path returns false, so a cut keeps the
			// selected items.
			if (pCannotHappen instanceof InterruptedException)
			{
				// Interrupted copies are ignored.
			} else
			{
				pCannotHappen.printStackTrace();
			}
			// Any other exception is printed, unless it is an InterruptedException, and makes the
			// copy report false.
			bCopied = false;
		}
		// Restore the saved copy mask, if one is set.
		if (mSavedCopyMask != -1)
		{
			sCopyMask = mSavedCopyMask;
		}
		return bCopied;
	}

	/*
	 * Copy using only the format named by the given 'copy as' action.
	 */
	@Override
	public boolean doCopyWork(SwingWorker pCopyWorker, String pCopyAction)
	{
		// Replaces the mask with the single bit named by the action, compared case-insensitively.
		// Example: "context_output_copy_as_rtf" gives 0x0004, so only the RTF stage runs. An
		// unknown action keeps the session mask.
		int nCopyMask = sCopyMask;
		if (pCopyAction.equalsIgnoreCase("context_output_copy_as_mgo"))
		{
			nCopyMask = COPY_MGO;
		} else if (pCopyAction.equalsIgnoreCase("context_output_copy_as_image"))
		{
			nCopyMask = COPY_IMAGE;
		} else if (pCopyAction.equalsIgnoreCase("context_output_copy_as_biff"))
		{
			nCopyMask = COPY_BIFF;
		} else if (pCopyAction.equalsIgnoreCase("context_output_copy_as_rtf"))
		{
			nCopyMask = COPY_RTF;
		} else if (pCopyAction.equalsIgnoreCase("context_output_copy_as_emf"))
		{
			nCopyMask = COPY_EMF;
		} else if (pCopyAction.equalsIgnoreCase("context_output_copy_as_native"))
		{
			nCopyMask = COPY_NATIVE;
		} else if (pCopyAction.equalsIgnoreCase("context_output_copy_as_text"))
		{
			nCopyMask = COPY_TEXT;
		}
		try
		{
			AppClipboard pClipboard = AppClipboard.getAppClipboard();

			ViewerItem[] pSelections = mViewerDocument.getSelectedItems(true);

			TraceSettings.tracePerformance("ViewerPanel.doCopy( START )");

			// Copy objects
			if (canCopy(COPY_NATIVE, nCopyMask))
			{
				try
				{
					OutputSerializer pSerializer = new OutputSerializer();
					IOutputItem[] pViewerItems = new IOutputItem[pSelections.length];
					for (int nItem = 0; nItem < pSelections.length; nItem++)
					{
						pViewerItems[nItem] = pSelections[nItem].getCoreItem();
					}
					byte[] pBuffer = pSerializer.serializeItems(pViewerItems);
					pClipboard.addClipboardData(IOutputFlavor.NATIVE_FLAVOR, new OutputTransfer(pBuffer), false);
					TraceSettings.tracePerformance("ViewerPanel.doCopy( DID NATIVE )");
				} catch (OutOfMemoryError e)
				{
					e.printStackTrace();
					AppMgr.getAppMgr().handleOutOfMemoryCondition();
					return false;
				}
			}
			if (pCopyWorker != null && pCopyWorker.isCancelled())
			{
				return false;
			}

			// Copy parts into text string buffer.
			boolean bTextWanted = canCopy(COPY_TEXT, nCopyMask);
			boolean bEnhancedMetaFileWanted = canCopy(COPY_EMF, nCopyMask)
					&& OSInfo.getOSType() == OSInfo.OSType.WIN && onlyOneVisItem(pSelections);
			boolean bHasChart = false;
			String sTempName = null;
			String sLineSep = "\n";
			StringBuffer pText = new StringBuffer();
			if (bTextWanted || bEnhancedMetaFileWanted)
			{
				try
				{
					updateStatus(COPY_TEXT, false);
					for (ViewerItem pViewerItem : pSelections)
					{
						if (pCopyWorker != null && pCopyWorker.isCancelled())
						{
							return false;
						}
						// This gathering loop has no rich-text or syntax branches, so those items
						// add no text in this overload.
						if (bTextWanted && pViewerItem instanceof TextViewerItem)
						{
							pText.append(extractPlainText((TextViewerItem) pViewerItem)).append(sLineSep);
						} else if (pViewerItem instanceof TableViewerItem)
						{
							TableViewerItem pTableViewerItem = (TableViewerItem) pViewerItem;
							Visualization pViz = pTableViewerItem.acquireVisualization();
							// Use full table data for text and EMF generation.
							VizDataSource.switchToFullTable(pViz);
							if (bTextWanted)
							{
								String pTableString = pTableViewerItem.getTableEditor().getFrame().getTableTabDelimitedText(
										pViz, true);
								if (pTableString != null)
								{
									pText.append(pTableString).append(sLineSep).append(sLineSep);
								}
							}

							if (bEnhancedMetaFileWanted)
							{
								updateStatus(COPY_EMF, false);
								sTempName = doEMFCopy(pTableViewerItem);
							}
							VizDataSource.switchToRowsTable(pViz);
						} else if (pViewerItem instanceof LightTableViewerItem)
						{
							LightTableViewerItem pTableViewerItem = (LightTableViewerItem) pViewerItem;
							if (bTextWanted)
							{
								String pTableString = pTableViewerItem.getCoreItem().getTableTabDelimitedText();
								if (pTableString != null)
								{
									pText.append(pTableString).append(sLineSep).append(sLineSep);
								}
							}

							if (pCopyWorker != null && pCopyWorker.isCancelled())
							{
								return false;
							}

							if (bEnhancedMetaFileWanted)
							{
								sTempName = doLtEMFCopy(pTableViewerItem.getCoreItem());
							}
						}
						else if (pViewerItem instanceof ChartViewerItem
								|| pViewerItem instanceof GraphBoardViewerItem
								|| pViewerItem instanceof TreeModelViewerItem
								|| pViewerItem instanceof ModelViewerItem
								|| pViewerItem instanceof JsonChartViewerItem
								|| pViewerItem instanceof ImageViewerItem)
						{
							if (bEnhancedMetaFileWanted)
							{
								updateStatus(COPY_EMF, false);
								sTempName = doEMFCopy(pViewerItem);
							}
							bHasChart = true;
						}
					}
				} catch (RuntimeException pCannotHappen)
				{	// a visualization interrupted while it was drawn stops the copy
					if (!(pCannotHappen.getCause() instanceof VisualizationInterruptedException)) throw pCannotHappen;
					return false;
				} catch (OutOfMemoryError e)
				{
					e.printStackTrace();
					AppMgr.getAppMgr().handleOutOfMemoryCondition();
					return false;
				}
			}
			if (pCopyWorker != null && pCopyWorker.isCancelled())
			{
				return false;
			}

			if (bTextWanted && hasNonChartItems(pSelections))
			{
				pClipboard.addClipboardData(new DataFlavor("text/plain; class=java.lang.String", "plain data"), //$NON-NLS-1$ //$NON-NLS-2$
						pText.toString(), false);
				pClipboard.addClipboardData(IOutputFlavor.TEXT_FLAVOR, pText.toString(), false);
				TraceSettings.tracePerformance("ViewerPanel.doCopy( DID TEXT )");
				updateStatus(COPY_TEXT, true);
			}

			if (canCopy(COPY_RTF, nCopyMask))
			{
				updateStatus(COPY_RTF, false);

				ByteArrayOutputStream pOS = new ByteArrayOutputStream();
				ExportCopyParams pTableCopyParams = PageSetupUtil.collectExportCopyParams(mWindow);
				SpssRtfExporter pExporter = new SpssRtfExporter(pOS, pTableCopyParams);

				for (ViewerItem pViewerItem : pSelections)
				{
					if (pViewerItem.getCoreItem() instanceof ISpssExportable)
					{
						pExporter.addItem((ISpssExportable) pViewerItem.getCoreItem());
					}
					if (Thread.currentThread().isInterrupted())
					{
						return false;
					}
				}
				if (pExporter.closeStream())
				{
					pClipboard.addClipboardData(new DataFlavor("text/rtf; class=java.nio.ByteBuffer", "rtf data"), //$NON-NLS-1$ //$NON-NLS-2$
							ByteBuffer.wrap(pOS.toByteArray()), false);
					TraceSettings.tracePerformance("ViewerPanel.doCopy( DID RTF )");
					updateStatus(COPY_RTF, true);
					for (IExportOutputResultItem pitem : (Vector<IExportOutputResultItem>) (Vector) pExporter.getExportWarnings())
					{
						ExportOutputUtil.displayAlert((JFrame) mWindow, pitem.getResultCode(), pitem.getLabel());
					}
				}
			}

			if (pCopyWorker != null && pCopyWorker.isCancelled())
			{
				return false;
			}

			Image pImageOutput = null;
			if (canCopy(COPY_IMAGE, nCopyMask) || isSingleChartOrTableSelected(pSelections))
			{
				updateStatus(COPY_IMAGE, false);
				pImageOutput = mViewerDocument.getSelectionImage(canCopy(COPY_TRANSPARENT_IMAGE, nCopyMask));
				if (pImageOutput != null)
				{
					if (isSingleChartOrTableSelected(pSelections) && !canCopy(COPY_EMF, nCopyMask))
					{
						pClipboard.addClipboardData(IOutputFlavor.IMAGE_FLAVOR, pImageOutput, false);
						TraceSettings.tracePerformance("ViewerPanel.doCopy( DID IMAGE )");
						updateStatus(COPY_IMAGE, true);
					}
				} else if (!bHasChart && pSelections != null && pSelections.length > 0)
				{
					for (ViewerItem pItem : pSelections)
					{
						if (pItem instanceof WorkbookHeaderViewerItem)
						{
							String pDescription = pItem.getCoreItem().getDescription();
							if (pDescription != null && pDescription.length() > 0)
							{
								pClipboard.addClipboardData(
										new DataFlavor("text/plain; class=java.lang.String", "plain data"), pDescription,
										false);
							}
							break;
						}
					}
				}
			}

			if (OSInfo.getOSType() == OSInfo.OSType.WIN)
			{
				pClipboard.flush();
			} else
			{
				try
				{
					pClipboard.flush();
				} catch (OutOfMemoryError e)
				{
					Object obj = pClipboard.getClipboardData(IOutputFlavor.IMAGE_FLAVOR);
					if (pImageOutput != null && obj != null)
					{
						// Remove the image portion from clipboard
						pClipboard.removeClipboardData(IOutputFlavor.IMAGE_FLAVOR);
						pClipboard.flush();
					}
				}
			}

			/* Can't do EMF in file if cancelled */
			if (pCopyWorker != null && pCopyWorker.isCancelled())
			{
				return false;
			}

			if (sTempName != null)
			{
				emfFileToClipboard(sTempName);
				TraceSettings.tracePerformance("ViewerPanel.doCopy( DID EMF )");
				updateStatus(COPY_EMF, true);
			}
			// On Windows also put the image on the clipboard as PNG and JPEG.
			if (pImageOutput != null && OSInfo.getOSType() == OSInfo.OSType.WIN && canCopy(COPY_IMAGE, nCopyMask))
			{
				updateStatus(COPY_IMAGE, false);
				ByteArrayOutputStream pStream = new ByteArrayOutputStream();
				ImageIO.write((RenderedImage) pImageOutput, "png", pStream); //$NON-NLS-1$
				BiffCopyHelper.setImageToClipboard(pStream.toByteArray(), 1);

				pStream = new ByteArrayOutputStream();
				ImageIO.write((RenderedImage) pImageOutput, "jpeg", pStream); //$NON-NLS-1$
				BiffCopyHelper.setImageToClipboard(pStream.toByteArray(), 2);
				updateStatus(COPY_IMAGE, true);
			}

			// Check if we were cancelled.
			if (pCopyWorker != null && pCopyWorker.isCancelled())
			{
				return false;
			}

			/* Biff pseudoclipboard mode for Excel targets */
			if (CommonState.getApplicationType() == CommonState.AppType.STATISTICS
					&& canCopy(COPY_BIFF, nCopyMask))
			{
				updateStatus(COPY_BIFF, false);
				doBiffCopy(pSelections);
				TraceSettings.tracePerformance("ViewerPanel.doCopy( DID BIFF )");
				updateStatus(COPY_BIFF, true);
			}

			if (canCopy(COPY_MGO, nCopyMask) && this.canDoMGOForSelection(this.getDocument()))
			{
				updateStatus(COPY_MGO, false);
				Image imageOutput = mViewerDocument.getSelectionImage(canCopy(COPY_TRANSPARENT_IMAGE, nCopyMask));
				if (imageOutput != null)
				{
					ViewerItem viewerItem = mViewerDocument.getFirstSelectedItem();
					if (viewerItem instanceof ChartViewerItem)
					{
						this.writeMGOCopyToClipboard(viewerItem);
					}
				}
			}
			pClipboard.flush();
		} catch (OutOfMemoryError e)
		{
			e.printStackTrace();
			AppMgr.getAppMgr().handleOutOfMemoryCondition();
			return false;

		} catch (Exception pCannotHappen)
		{
			if (pCannotHappen instanceof InterruptedException)
			{
				// Interrupted copies are ignored.
			} else
			{
				pCannotHappen.printStackTrace();
			}
		}
		// Restore the saved copy mask, if one is set.
		if (mSavedCopyMask != -1)
		{
			sCopyMask = mSavedCopyMask;
		}
		return true;
	}

	
	/**
	 * Writes the chart's data to a temp file through MGOHelper and hands the path to
	 * DumpMGOToClipboard only when the file is not empty. A putMGO failure is printed, while
	 * errors from the helper propagate to the caller.
	 */
	public void writeMGOCopyToClipboard(ViewerItem pViewerItem) throws Exception
	{
		String temporaryFilename = MGOHelper.writeMGOToTempFileReturnPath(getChartItemFromViewerItem(pViewerItem));
		java.io.File test = new java.io.File(temporaryFilename);
		long fileLength = 0;
		if (test != null)
		{
			fileLength = test.length();
			if (fileLength > 0)
			{
				try
				{
					DumpMGOToClipboard.putMGO(test.getPath());
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}	
			}
		}
	}
	
	/**
	 * Serializes a DOM node to indented XML with no XML declaration. On a transformer error it
	 * prints a message and returns whatever was written, possibly an empty string.
	 */
	private static String nodeToString(Node node)
	{
		StringWriter sw = new StringWriter();
		try
		{
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			t.transform(new DOMSource(node), new StreamResult(sw));
		}
		catch (TransformerException te)
		{
			System.out.println("nodeToString Transformer Exception");
		}
		return sw.toString();
	}
	
	private void updateStatus(final int pCopyType, final boolean bProgress)
	{
		final String pUIStr = getCopyUIName(pCopyType);
		// Example: the RTF step builds the rich-text format name, a space, the localized copy word
		// and "...".
		final String pStat = pUIStr + " " + ResUtil.getString("edit_copy") + "..."; //$NON-NLS-1$ //$NON-NLS-2$
		// Runs on the event thread because copy stages may run on the worker. The dialog is
		// checked again there, since it may already be disposed.
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				if (mProgressDlg != null)
				{
					mProgressDlg.updateProgress(pStat, pCopyType, bProgress);
				}
			}
		});
	}

	private String getCopyUIName(int pCopyType)
	{
		String pName = null;

		// Names come from the edit resource bundle in the current locale. Any bit without a
		// branch, such as NATIVE or TRANSPARENT_IMAGE, gives null.
		ResourceBundle pBundle = ResUtil.getBundle(EditResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		if (pCopyType == COPY_TEXT)
		{
			pName = ResUtil.getString(pBundle,"IDS_PLAIN_TEXT"); //$NON-NLS-1$
		}
		else if (pCopyType == COPY_RTF)
		{
			pName = ResUtil.getString(pBundle, "IDS_RICH_TEXT"); //$NON-NLS-1$
		}
		if (pCopyType == COPY_IMAGE)
		{
			pName = ResUtil.getString(pBundle, "IDS_IMAGE"); //$NON-NLS-1$
		}
		if (pCopyType == COPY_EMF)
		{
			pName = ResUtil.getString(pBundle, "IDS_METAFILE"); //$NON-NLS-1$
		}
		if (pCopyType == COPY_BIFF)
		{
			pName = ResUtil.getString(pBundle, "IDS_BIFF"); //$NON-NLS-1$
		}
		if (pCopyType == COPY_MGO)
		{
			pName = ResUtil.getString(pBundle, "IDS_MGO"); //$NON-NLS-1$
		}
		return pName;
	}

	/**
	 * Preferences node that holds the default copy-special format: the base document prefs root
	 * path plus "/menus".
	 */
	private final String ROOT_PATH = HierarchyDocumentManager.getBaseDocPrefsRootPath() + "/" + "menus";

	private final String EDIT_COPY_SPECIAL_DEFAULT = "edit_copy_special_default_foramt";

	@Override
	public void saveDefaultCopySpecialFormat(int format)
	{
		// Stores the value that loadCopyMask reads only when no ini file exists. Since the mask is
		// loaded once per session, a saved value does not change the mask already in use.
		PrefsMgr.getPrefsMgr().getUIUserPrefs().node(ROOT_PATH).putInt(EDIT_COPY_SPECIAL_DEFAULT, format);
	}

	private int getDefaultCopySpecialFormat(int pCopyType)
	{
		// Returns pCopyType, the per-OS default, when no preference has been stored.
		return PrefsMgr.getPrefsMgr().getUIUserPrefs().node(ROOT_PATH).getInt(EDIT_COPY_SPECIAL_DEFAULT, pCopyType);
	}

	private boolean isSingleChartSelected(ViewerItem[] pSelectedItems)
	{
		if (pSelectedItems != null && pSelectedItems.length == 1)
		{
			// True only for a selection of exactly one chart, graph board, tree model, model, JSON
			// chart or image item. A null or larger selection gives false.
			return pSelectedItems[0] instanceof ChartViewerItem
					|| pSelectedItems[0] instanceof GraphBoardViewerItem
					|| pSelectedItems[0] instanceof TreeModelViewerItem 
					|| pSelectedItems[0] instanceof ModelViewerItem 
					|| pSelectedItems[0] instanceof JsonChartViewerItem
					|| pSelectedItems[0] instanceof ImageViewerItem;
		}
		return false;
	}

	private boolean isSingleTableSelected(ViewerItem[] pSelectedItems)
	{
		if (pSelectedItems != null && pSelectedItems.length == 1)
		{
			// Pivot tables and light tables both count as a single table.
			return pSelectedItems[0] instanceof TableViewerItem
					|| pSelectedItems[0] instanceof LightTableViewerItem;
		}
		return false;
	}
	
	private boolean isSingleChartOrTableSelected(ViewerItem[] pSelectedItems)
	{
		if (isSingleChartSelected(pSelectedItems))
		{
			return true;
		}
		if (isSingleTableSelected(pSelectedItems))
		{
			return true;
		}
		return false;
	}
	
	public ChartItemHelper.ChartType getGraphicChartType(ViewerItem pViewerItem)
	{			
		IOutputItem pItem = pViewerItem.getCoreItem();
		
		// The focused item's core item must be a ChartItem, or the cast fails. Its visualization
		// comes from the shared cache and its specification decides the chart type.
		Visualization pViz = VizCache.getCache().getVisualization( (ChartItem ) pItem);
		
		return ChartItemHelper.getGraphicChartType(pViz.getSpecification() );
	}

	/**
	 * Non-static inner class, because it calls the panel's canCopy and getCopyUIName and reaches
	 * the panel's mProgressDlg. It shows one checkbox per enabled format and ticks each one as the
	 * copy finishes that format.
	 */
	class CopyProgressDlg extends SpssProgressDlg
	{
		/**
		 * Set by setSwingWorker before the worker starts. cancel() clears it, so a second cancel
		 * does nothing.
		 */
		SwingWorker mSwingWorker;
		/**
		 * Checkboxes are matched by label text when checkComplete ticks a format.
		 */
		private ArrayList<JCheckBox> activeChecks;

		CopyProgressDlg(JFrame pTop, String pTitle)
		{
			super(pTop, pTitle);
			activeChecks = new ArrayList<JCheckBox>();
			updateMessagePanel();
		}

		@Override
		public void setMessage(String pMsg)
		{
			super.setMessage(pMsg);
		}

		void setSwingWorker(SwingWorker pSwingWorker)
		{
			mSwingWorker = pSwingWorker;
		}

		/**
		 * Closing the window and pressing the dialog's button both cancel the worker before the
		 * base dialog handles the event.
		 */
		@Override
		public void windowClosing(WindowEvent e)
		{
			cancel();
			super.windowClosing(e);
		}

		@Override
		public synchronized void actionPerformed(ActionEvent e)
		{
			cancel();
			super.actionPerformed(e);
		}

		void cancel()
		{
			if (mSwingWorker != null)
			{
				// Cancels the worker with cancel(true) and sets the base dialog's cancel flag.
				// doCopyWork sees isCancelled() at its next check.
				mSwingWorker.cancel(true);
				super.setCancel(true);
				mSwingWorker = null;
			}
		}

		/**
		 * Reads sCopyMask directly. A value of -1 makes canCopy load it first, so the dialog and
		 * the copy agree on the formats.
		 */
		void updateMessagePanel()
		{
			// construct the check labels (deselected) based on the copy mask.
			if (canCopy(COPY_TEXT, sCopyMask))
			{
				activeChecks.add(new JCheckBox(getCopyUIName(COPY_TEXT)));
			}
			if (canCopy(COPY_RTF, sCopyMask))
			{
				activeChecks.add(new JCheckBox(getCopyUIName(COPY_RTF)));
			}
			if (canCopy(COPY_IMAGE, sCopyMask))
			{
				activeChecks.add(new JCheckBox(getCopyUIName(COPY_IMAGE)));
			}
			if (canCopy(COPY_EMF, sCopyMask))
			{
				activeChecks.add(new JCheckBox(getCopyUIName(COPY_EMF)));
			}
			if (canCopy(COPY_BIFF, sCopyMask))
			{
				activeChecks.add(new JCheckBox(getCopyUIName(COPY_BIFF)));
			}
			if (canCopy(COPY_MGO, sCopyMask))
			{
				activeChecks.add(new JCheckBox(getCopyUIName(COPY_MGO)));
			}
			// Boxes are added in the fixed order text, RTF, image, metafile, BIFF, MGO, followed
			// by an info label, and the dialog is packed to fit them.
			for (JCheckBox pCB : activeChecks)
			{
				mMessagePanel.add(pCB);
			}
			JLabel pLabel = new JLabel(ResUtil.getString("IDS_VIEWER_PROG_INFO"));
			mMessagePanel.add(pLabel);
			pack();
		}

		/*
		 * Show the current step, or mark a copy format as done.
		 */
		void updateProgress(String aString, int pCopyType, boolean bProgress)
		{
			// Checks and uses the panel's current dialog rather than this instance. A true flag
			// ticks the format; false shows the message instead.
			if (mProgressDlg == null)
			{
				return;
			}
			if (bProgress)
			{
				mProgressDlg.checkComplete(pCopyType);
			} else
			{
				WorkbookPanel.this.mProgressDlg.setMessage(aString);
			}
		}

		void checkComplete(int pCopyType)
		{
			for (JCheckBox pCB : activeChecks)
			{
				// The first checkbox whose label equals the format's UI name is ticked; later
				// boxes are not examined.
				String pStr = getCopyUIName(pCopyType);
				if (pCB.getText().equals(pStr))
				{
					pCB.setSelected(true);
					break;
				}
			}
		}
	}
}
