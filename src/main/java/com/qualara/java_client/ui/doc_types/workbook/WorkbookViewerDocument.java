package com.qualara.java_client.ui.doc_types.workbook;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.IOutputItemListener;
import com.qualara.java_client.core.documents.output.IOutputLogListener;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.text.LogItem;
import com.qualara.java_client.core.documents.output.text.PageTitleItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.core.documents.workbook.IWorkbookDocument;
import com.qualara.java_client.core.documents.workbook.WorkbookManager;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.core.documents.workbook.item.RichTextItem;
import com.qualara.java_client.core.documents.workbook.item.SyntaxItem;
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.ChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.GenericViewerItem;
import com.qualara.java_client.ui.doc_types.output.GraphBoardViewerItem;
import com.qualara.java_client.ui.doc_types.output.GraphServiceViewerItem;
import com.qualara.java_client.ui.doc_types.output.HeaderViewerItem;
import com.qualara.java_client.ui.doc_types.output.IViewerItemListener;
import com.qualara.java_client.ui.doc_types.output.IViewerWindow;
import com.qualara.java_client.ui.doc_types.output.ImageCache;
import com.qualara.java_client.ui.doc_types.output.ImageGenerator2;
import com.qualara.java_client.ui.doc_types.output.ImageViewerItem;
import com.qualara.java_client.ui.doc_types.output.JsonChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.doc_types.output.LightTableViewerItem;
import com.qualara.java_client.ui.doc_types.output.LogViewerItem;
import com.qualara.java_client.ui.doc_types.output.ModelViewerItem;
import com.qualara.java_client.ui.doc_types.output.NotesViewerItem;
import com.qualara.java_client.ui.doc_types.output.PageTitleViewerItem;
import com.qualara.java_client.ui.doc_types.output.TableViewerItem;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.TitleViewerItem;
import com.qualara.java_client.ui.doc_types.output.TreeModelViewerItem;
import com.qualara.java_client.ui.doc_types.output.UnknownViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.output.WarningViewerItem;
import com.qualara.java_client.ui.doc_types.output.undo.OutputUndoableEdit;
import com.qualara.java_client.ui.doc_types.output.undo.UndoItemInfo;
import com.qualara.java_client.ui.doc_types.workbook.items.ParagraphViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.items.ProcedureViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.items.RichTextViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.items.SyntaxViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.items.WorkbookHeaderViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.items.WorkbookItems;
import com.qualara.java_client.ui.doc_types.workbook.items.WorkbookRichTextPanel;
import com.qualara.java_client.ui.doc_types.workbook.syntax.WorkbookSyntaxTextPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.processors.Graphics2DProcessor;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.SwingUtilities;

/**
 * This class keeps track of ViewerItem instances that are part
 * of a workbook view.
 */

public class WorkbookViewerDocument implements IOutputItemListener, IOutputLogListener, IHierarchyViewerDocument, ILocaleListener {

  private IViewerWindow mWindow;
  private ViewerItem mFocusedViewerItem;
  private Vector<IViewerItemListener> mWorkbookViewerItemListeners = new Vector<IViewerItemListener>();
  private IWorkbookDocument mWorkbookDocument;
  private WeakReference<ViewerItem> mLastAddedItem;
  private Vector<ViewerItem> mViewerItems = new Vector<ViewerItem>();
  private final Object ITEMS_LOCK = new Object();
  private LogViewerItem mCurrentLog = null;

  //---------------------------------------------------------------------------
  // Constructor.
  //---------------------------------------------------------------------------
  public WorkbookViewerDocument(IViewerWindow window) {
    mWindow = window;
  }
  //---------------------------------------------------------------------------
  // Make table item.
  //---------------------------------------------------------------------------
  private ViewerItem makeTableItem (IOutputItem item){
    ViewerItem ti = null;

    if (item instanceof TableItem) {
      switch (item.getType()) {
        case PIVOT: ti = new TableViewerItem(item, item.getDescription()); break;
        case NOTE: ti = new NotesViewerItem(item, item.getDescription()); break;
        case WARNING: ti = new WarningViewerItem(item, item.getDescription()); break;
      }
    }
    else if (item instanceof LightTableItem) {
      ti = new LightTableViewerItem(item);
    }
    return ti;
  }
  //---------------------------------------------------------------------------
  // clear all output items of paragraph item
  //---------------------------------------------------------------------------
  public void clearOutputs(ParagraphItem paraItem) {
    mWorkbookDocument.clearOutputs(paraItem);
  }
  //---------------------------------------------------------------------------
  // Return whether there are any items still coming in.
  //---------------------------------------------------------------------------
  @Override
  public boolean itemsPending()
  {
    boolean res = false;
    synchronized (ITEMS_LOCK) {
      for (ViewerItem ti : mViewerItems) {
        if (ti.getCoreItem().isValid() && !ti.getCoreItem().isComplete()) {
          res = true;
          break;
        }
      }
    }

    return res;
  }

  /**
   * This method will paste text in the active empty syntax paragraph or in a new syntax paragraph.
   * @param text the syntax to be inserted.
   * @return the paragraphItem the text was added to.
   */
  public ParagraphItem pasteSyntax(String text) {

    ParagraphItem newParagraph = null;
    ParagraphItem currentParagraph = mWorkbookDocument.getUIActiveParagraph();

    if ((currentParagraph != null)
            && (currentParagraph.getParagraphType() == ParagraphItem.ParagraphType.SYNTAX_CELL)
            && (currentParagraph.isEmpty())) {
      newParagraph = currentParagraph;
    }
    else {
      newParagraph = mWorkbookDocument.addNewParagraphItemAfter(ParagraphItem.ParagraphType.SYNTAX_CELL, true, null);
    }
    SyntaxItem syntaxItem = newParagraph.getSyntaxItem();
    if (syntaxItem != null) {
      syntaxItem.appendSyntaxText(text);
    }
    return newParagraph;
  }

  /**
   * Counts every descendant of the header, counting each nested header itself plus its own
   * descendants. Returns 0 for null.
   */
  private int getTotalHeaderChildCount (HeaderItem headerItem){
    // Recursively retrieve the total child count for a particular header.
    int count = 0;
    if (headerItem != null){
      int childCount = headerItem.getChildCount();
      for (int i = 0; i < childCount; i++){
        if (headerItem.getChildItem(i) instanceof HeaderItem){
          count += getTotalHeaderChildCount((HeaderItem)headerItem.getChildItem(i)) + 1;
        }
        else
          count++;
      }
    }
    return count;
  }

  private int getItemIndexByPrev (IOutputItem prevItem){
    for (int i = 0; i < mViewerItems.size(); i++){
      if (mViewerItems.get(i).getCoreItem() == prevItem){
        // A header's subtree follows it in the flat list, so the new item goes after its last
        // descendant. Example: header at index 3 with two leaves and a sub-header holding one leaf
        // gives 3 + 4 = 7.
        if (prevItem instanceof HeaderItem)
          return i + getTotalHeaderChildCount((HeaderItem)prevItem);
        return i;
      }
    }
    // When the previous item is not in the list yet, falls back to the last index, so the caller's
    // +1 appends at the end.
    return mViewerItems.size() - 1;
  }

  /**
   * Maps a core-tree position to an index in the flat mViewerItems list, which holds items in
   * depth-first order.
   */
  private int getNewItemIndex(ViewerItem newItem, IOutputItem prevItem) {
    synchronized (ITEMS_LOCK) {
      // get the parent header item in core doc
      HeaderItem parentItem = (HeaderItem)newItem.getCoreItem().getParentItem();
      // Is it the root item
      if (prevItem instanceof RootItem) {
        return 0;
      }
      // Is it the first body item.
      if ((null == prevItem) || (parentItem == prevItem)) {
        // Get index of child item within the parent.
        int index = parentItem.getItemIndex(newItem.getCoreItem());
        // Find the child in front of the new child item. If this was the first
        // child the parent is the previous item.
        IOutputItem prevChildItem = (0 == index) ? parentItem :  parentItem.getChildItem(index - 1);

        // First child: goes right after the parent, or at the end when the parent is not in the
        // list.
        if (prevChildItem == parentItem){
          for (int i = 0; i < mViewerItems.size(); i++){
            if (mViewerItems.get(i).getCoreItem() == parentItem)
              return i + 1;
          }
          return mViewerItems.size();
        }

        return this.getItemIndexByPrev(prevChildItem) + 1;

      }
      else {
        return this.getItemIndexByPrev(prevItem) + 1;
      }
    }
  }

  private void addViewerItem(final ViewerItem viewerItem, final IOutputItem prevItem, final boolean scrollToOutput) {
    final IOutputItem coreItem = viewerItem.getCoreItem();

    final HeaderItem parentItem = (HeaderItem)coreItem.getParentItem();
    if (parentItem == null) {
      return;
    }

    // The return value is discarded; the index used for insertion comes from getNewItemIndex
    // below.
    parentItem.getItemIndex(coreItem);
    // The insertion index is computed under ITEMS_LOCK, but the add below runs outside it, so this
    // method must run on the EDT, as insertNewOutputItemImpl and outputLogImpl do.
    int itemIndex = getNewItemIndex(viewerItem, prevItem);
    // An index equal to or past the end appends, so a computed size() never throws.
    if (itemIndex < mViewerItems.size()) {
      mViewerItems.add(itemIndex, viewerItem);
    } else {
      mViewerItems.add(viewerItem);
    }
    notifyNewItem(viewerItem, prevItem, scrollToOutput);
    viewerItem.invalidate();

    // Only level-2 procedure, syntax and rich text items take focus when added. When scrolling,
    // focus is deferred to a later EDT pass and skipped if the item became hidden or collapsed in
    // the meantime.
    if (viewerItem.getCoreItem().getTreeLevel() == 2 &&
            ((viewerItem instanceof ProcedureViewerItem) || (viewerItem instanceof SyntaxViewerItem) || (viewerItem instanceof RichTextViewerItem))) {
      if (scrollToOutput) {
        SwingUtilities.invokeLater(new Runnable() {
          @Override
          public void run() {
            if (!viewerItem.isHidden() && !viewerItem.isCollapsed()) {
              setFocusedViewerItem(viewerItem, scrollToOutput);
            }
          }
        });
      } else {
        setFocusedViewerItem(viewerItem, scrollToOutput);
      }
    }
    // update toolbar icons status
    if ((viewerItem instanceof TableViewerItem) ||
        (viewerItem instanceof ChartViewerItem) ||
        (viewerItem instanceof GraphBoardViewerItem)
       ) {
      mWindow.updateToolbarEnableStatus();
    }
  }

  //---------------------------------------------------------------------------
  // Set the focused ViewerItem and, if necessary scroll it into view.
  //---------------------------------------------------------------------------
  @Override
  public void setFocusedViewerItem(ViewerItem item) {
    setFocusedViewerItem(item, true);
  }

  public void notifyOutputImported(ParagraphItem paraItem) {
    for (IViewerItemListener listener : mWorkbookViewerItemListeners) {
      listener.notifyOutputImported(paraItem);
    }
  }

  @Override
  public void selectionChanged(ViewerItem item, boolean isSuppressMultiSelectMode, boolean isDeselect) {
    boolean isSelected = item.isSelected();
    // The second argument is the wanted selection state; listeners are notified only when the
    // state actually changes, so repeated calls are cheap.
    if (isSelected != isSuppressMultiSelectMode) {
      item.setSelected(isSuppressMultiSelectMode);
      notifySelectionChange(item, isSuppressMultiSelectMode, isDeselect);
    }
  }

  public void notifyControlOutputMsg(String msg) {
    if (mWindow.getTopWindow() instanceof WorkbookFrame) {
      ((WorkbookFrame)mWindow.getTopWindow()).doShowControlOutputMsg(msg);
    }
  }

  private void notifySelectionChange(ViewerItem item, boolean isSelected, boolean isDeselect) {
    for (IViewerItemListener listener : mWorkbookViewerItemListeners) {
      listener.notifySelectionChange(item, isSelected, isDeselect);
    }
  }

  @Override
  public void setFocusedViewerItem(ViewerItem item, boolean scrollToOutput) {

    // After close() both fields are null, so late focus requests are dropped.
    if (mWorkbookDocument == null || mWorkbookViewerItemListeners == null) {
      return;
    }

    if (mFocusedViewerItem != item) {
      // Chart, graph board and model items can be in edit mode; their edit ends before focus
      // leaves them.
      if (mFocusedViewerItem instanceof ChartViewerItem || mFocusedViewerItem instanceof GraphBoardViewerItem ||
          mFocusedViewerItem instanceof ModelViewerItem)
        mFocusedViewerItem.endEdit();
      ViewerItem oldFocus = mFocusedViewerItem;
      mFocusedViewerItem = item;
    }

    // The listeners handle the scrolling as requested.
    notifyFocusedItem(item, scrollToOutput);
  }

  private void notifyFocusedItem(ViewerItem vi, boolean shouldScroll) {
    for (IViewerItemListener listener : mWorkbookViewerItemListeners) {
      listener.notifyFocusedItem(vi, shouldScroll);
    }
  }

  //---------------------------------------------------------------------------
  // Add a new item.
  //---------------------------------------------------------------------------
  private void insertNewOutputItemImpl(IOutputItem coreItem, IOutputItem prevItem, boolean visible, boolean suppressScroll) {

    // just set wait cursor - real work done differently depending on item
    if (null != mWindow.getUndoManager()){
      ITopWindow topFrame = mWindow.getUndoManager().getTopFrame();
      if (topFrame instanceof Window){
        ((Window)topFrame).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      }
    }
    ViewerItem newItem = null;
    try {
      // Each core item type maps to one viewer item class; for a table type whose core item is
      // neither a TableItem nor a LightTableItem, makeTableItem returns null and the setVisible
      // call below throws.
      switch (coreItem.getType()) {
        case PIVOT:
        case NOTE:
        case WARNING:
          newItem = makeTableItem(coreItem);
          break;
        case HEAD:
          newItem = new HeaderViewerItem(coreItem, coreItem.getDescription(), "");
          break;
        case LOG:
          newItem = new LogViewerItem(coreItem, coreItem.getDescription(), coreItem.getContentAsText());
          break;
        case CHART:
        case IGRAPH:
          newItem = new ChartViewerItem(coreItem);
          break;
        case TEXT:
          newItem = new TextViewerItem(coreItem, coreItem.getDescription(), ((TextItem)coreItem).getContents());
          break;
        case TITLE:
          newItem =  new TitleViewerItem(coreItem, coreItem.getDescription(), ((TitleItem)coreItem).getContents());
          break;
        case PAGETITLE:
          newItem =  new PageTitleViewerItem(coreItem, coreItem.getDescription(), ((PageTitleItem)coreItem).getContents());
          break;
        case TREEMODEL:
          newItem = new TreeModelViewerItem(coreItem, coreItem.getDescription());
          break;
        case GENERIC:
          newItem = new GenericViewerItem(coreItem);
          break;
        case IMAGE:
          newItem = new ImageViewerItem(coreItem);
          break;
        case MODEL:
          if (coreItem instanceof JsonInteractiveItem) {
            newItem = new JsonInteractiveViewerItem(coreItem);
          } else {
            newItem = new ModelViewerItem(coreItem);
          }
          break;

        case GRAPHBOARD:
          newItem = new GraphBoardViewerItem(coreItem);
          break;
        case JSONCHART:
          newItem = new JsonChartViewerItem(coreItem);
          break;
        case JSONTABLE:
          newItem = new LightTableViewerItem(coreItem);
          break;
        case GRAPHSERVICE:
          newItem = new GraphServiceViewerItem(coreItem);
          break;
        case UNKNOWN:
          newItem = new UnknownViewerItem(coreItem);
          break;
        case WORKBOOK_HEAD:
          newItem =  new WorkbookHeaderViewerItem(coreItem, coreItem.getDescription(), coreItem.getContents());
          break;
        case PARAGRAPH:
          newItem = new ParagraphViewerItem(coreItem);
          break;
        case SYNTAX:
          newItem = new SyntaxViewerItem((SyntaxItem)coreItem, mWindow.getOutputPane().getWidth());
          break;
        case RICHTEXT:
          newItem = new RichTextViewerItem((RichTextItem)coreItem);
          break;
        case PROCEDURE:
          newItem = new ProcedureViewerItem(coreItem, coreItem.getDescription(), coreItem.getContents());
          break;

        default:
          // An unmapped type asserts and returns; the finally block still restores the cursor and
          // clears the adding flag.
          assert (false);
          return;
      }

      newItem.setVisible(visible);
      addViewerItem(newItem, prevItem, !suppressScroll && mWindow.getOutputPane().isScrollToNewOutput());

      // Store a reference to the newly added output item.
      mLastAddedItem = new WeakReference<ViewerItem>(newItem);

      if (newItem instanceof TextViewerItem) {
        // need to wait until all items displayed so correct size known - this will
        // be true if here because the work was done on SwingUtilities.invokeLater()
        ((TextViewerItem)newItem).setInitialPosition();
      }

      if (newItem instanceof SyntaxViewerItem) {
        ((SyntaxViewerItem)newItem).applyInitState();
      }

      if (newItem instanceof RichTextViewerItem) {
        ((RichTextViewerItem)newItem).updateInItsParentFrame();
      }
    }
    finally {
      if (null != mWindow.getUndoManager()){
        ITopWindow topFrame = mWindow.getUndoManager().getTopFrame();
        if (topFrame instanceof Window){
          ((Window)topFrame).setCursor(null);
        }
      }

      //clear the adding flag now that the item has been handled
      ((OutputItem)coreItem).setAddingToUI(false);

      //start the delayed task if there is one
      if (((OutputItem)coreItem).getItemDelayedTask() != null) {
        ((OutputItem)coreItem).getItemDelayedTask().start();
      }
      // Newly created syntax and rich text cells take keyboard focus so typing goes into them
      // directly.
      if (null != newItem) {
        if (newItem instanceof SyntaxViewerItem) {
          SyntaxViewerItem syntaxViewerItem = (SyntaxViewerItem)newItem;
          WorkbookSyntaxTextPane spssSyntaxTextPane = syntaxViewerItem.getSyntaxView().getWorkbookSyntaxPanel().getMainSpssSyntaxTextPane();
          if (spssSyntaxTextPane != null) {
            spssSyntaxTextPane.requestFocusInWindow();
          }
        }
        else if (newItem instanceof RichTextViewerItem) {
          WorkbookRichTextPanel.WorkbookTextPane richTextPane = ((RichTextViewerItem)newItem).getRichTextPanel().getTextPane();
          if (richTextPane != null) {
            richTextPane.requestFocusInWindow();
          }
        }
      }
    }
  }

  //---------------------------------------------------------------------------
  // Abort all outstanding images.
  //---------------------------------------------------------------------------
  @Override
  public void abortVisualizations() {
    // If required initialize the bad table image.
    BufferedImage badImage = null;

    // Cycle through all display items.
    synchronized (ITEMS_LOCK) {
      // Every valid but incomplete item is marked invalid and finished with one shared placeholder
      // image, created lazily only if at least one such item exists.
      for (ViewerItem ti : mViewerItems) {
        // Examine the underlying item.
        if (ti.getCoreItem().isValid() && !ti.getCoreItem().isComplete()) {
          // Initialize the bad table image if necessary.
          if (badImage == null) {
            badImage = ImageGenerator2.getImageGenerator().generateInfoImage(ResUtil.getString("IDS_BAD_TABLE"), 300,120);
          }
          // Notify the item its rendering is complete with the bad image.
          ti.getCoreItem().setValid(false);
          ti.renderingComplete(badImage);
        }
      }
    }
  }

  //---------------------------------------------------------------------------
  // Attach a new core document to this viewer document.
  //---------------------------------------------------------------------------
  public void setCoreDocument(IWorkbookDocument workbookDocument) {

    mWorkbookDocument = workbookDocument;
    mWorkbookDocument.addOutputItemListener(this);
    mWorkbookDocument.addOutputLogListener(this);

    // create header for document
    HeaderViewerItem hvi = new HeaderViewerItem(workbookDocument.getRootItem(), "", "");
    synchronized (ITEMS_LOCK) {
      mViewerItems.add(hvi);
    }
    setFocusedViewerItem(hvi);
  }

  //---------------------------------------------------------------------------
  // Notify the listeners that a new viewer item has been added.
  //---------------------------------------------------------------------------
  protected void notifyNewItem(ViewerItem newItem, IOutputItem prevItem, boolean scrollToOutput) {
    for (IViewerItemListener listener : mWorkbookViewerItemListeners) {
      listener.notifyNewItem(newItem, prevItem, scrollToOutput);
    }
  }

  //---------------------------------------------------------------------------
  // Locate the viewer item whose core item has the specified id.
  //---------------------------------------------------------------------------
  @Override
  public ViewerItem getViewerItemById(int itemId) {
    // Process all items looking for a match.
    for (ViewerItem viewerItem : mViewerItems) {
      if (viewerItem != null && viewerItem.getCoreItem() != null && itemId == viewerItem.getCoreItem().getId()) {
        return viewerItem;
      }
    }
    return null;
  }

  //---------------------------------------------------------------------------
  // Notify whoever is listening that this viewer item needs new label text.
  //---------------------------------------------------------------------------
  @Override
  public void notifyItemLabelUpdate(IOutputItem coreItem) {

    // Do this even if called from another thread
    for (IViewerItemListener listener : mWorkbookViewerItemListeners) {
      listener.notifyItemLabelUpdate(coreItem);
    }
  }

  //---------------------------------------------------------------------------
  // Add an object to the list of listeners.
  //---------------------------------------------------------------------------
  @Override
  public void addItemListener(IViewerItemListener listener) {
    mWorkbookViewerItemListeners.add(listener);
  }

  //---------------------------------------------------------------------------
  // Visit all selected objects and return the total.
  //---------------------------------------------------------------------------
  @Override
  public int getSelectedItemCount(boolean bPureItems) {

    int cnt = 0;
    int sel = -1;
    Vector headerIVec = new Vector();
    synchronized (ITEMS_LOCK) {
      boolean collapsedSubTree = false;
      for (ViewerItem item : mViewerItems) {
        // If the item is not itself selected we may be in a collapsed tree.
        if (!item.isSelected()) {
          // A collapsed, unselected item counts as selected when the most recently selected header
          // directly contains it; the first item outside that header ends the run.
          if (collapsedSubTree && item.isCollapsed() == true) {
            // If there is selected header that owns this item update count.
            HeaderItem temp = (sel < 0) ? null : (HeaderItem)headerIVec.get(sel);
            if (cnt > 0 && sel >= 0 && null != temp && 0 <= temp.getItemIndex(item.getCoreItem())) {
              cnt++;
            }
            else {
              collapsedSubTree = false;
            }
          }
        }

        // Either by selection or association with a collapsed, selected header
        // increment the count of selected items as appropriate. First narrow
        // the search to the correct class of viewer item.
        boolean isHtml = item instanceof WorkbookHeaderViewerItem;
        // With bPureItems false, selected headers of both kinds are left out of the count, though
        // selected core headers still open a collapsed run.
        boolean isNonHtmlHeader = (item instanceof HeaderViewerItem) && !isHtml;
        if (item.isSelected() && (bPureItems || !isHtml && !isNonHtmlHeader)) {
          cnt++;
          if (item.getCoreItem() instanceof HeaderItem) {
            headerIVec.add((HeaderItem)item.getCoreItem());
            sel++;
            collapsedSubTree = true; // Potential state transition, either a selected
            // or collapsed.
          }
        }
      }
    }

    return cnt;
  }

  //---------------------------------------------------------------------------
  // Return the object used to synchronize item operations.
  //---------------------------------------------------------------------------
  @Override
  public Object getItemLock() {
    return ITEMS_LOCK;
  }

  //---------------------------------------------------------------------------
  // Remove an object from the list of listeners.
  //---------------------------------------------------------------------------
  public void removeItemListener(IViewerItemListener listener) {
    mWorkbookViewerItemListeners.remove(listener);
  }

  //---------------------------------------------------------------------------
  // Handle a notification from the core that a new batch of items is ready.
  //---------------------------------------------------------------------------
  public void notifyNewItems(HeaderItem headerItem, IOutputItem prevItem, boolean moved) {
  }


  //---------------------------------------------------------------------------
  // Remove an item.
  //---------------------------------------------------------------------------
  public void notifyRemoveItem(final IOutputItem removedItem) {
    // Process the removal on the EDT.
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        removeItemImpl(removedItem);
      }
    });
  }

  //---------------------------------------------------------------------------
  // Remove a ViewerItem from this document.
  //---------------------------------------------------------------------------
  private void removeItemImpl(IOutputItem item) {
    // Runs on the EDT via notifyRemoveItem. When the removed item has focus, focus moves to the
    // previous item, or to the last item when it was first.
    ViewerItem removeItem = null;
    synchronized (ITEMS_LOCK) {
      for (ViewerItem vi : mViewerItems) {
        if (vi.getCoreItem() == item) {
          removeItem = vi;
          break;
        }
      }

      if (null != removeItem) {
        if (getFocusedViewerItem() == removeItem) {
          int ix = mViewerItems.indexOf(removeItem);
          int newIx = 0;
          if (ix == 0) {
            newIx = mViewerItems.size() - 1;
          }
          else {
            newIx = ix - 1;
          }
          setFocusedViewerItem(mViewerItems.get(newIx));
        }
        // Listeners are told before the item leaves the list, so they can still look it up.
        notifyRemoveItem(removeItem);
        mViewerItems.remove(removeItem);
        ImageGenerator2.getImageGenerator().clearItem(removeItem);
      }
    }
  }

  //---------------------------------------------------------------------------
  // Notify the view that one of the items associated with this
  // document has been deleted.
  //---------------------------------------------------------------------------
  protected void notifyRemoveItem(ViewerItem removeItem) {
    for (IViewerItemListener vdl : mWorkbookViewerItemListeners) {
      vdl.notifyRemoveItem(removeItem);
    }
  }

  //---------------------------------------------------------------------------
  // Notify the UI that the modified flag has been set to true.
  //---------------------------------------------------------------------------
  @Override
  public void notifyChangedModifiedFlag()
  {
  	notifyChangedModifiedFlag(true);
  }

  //---------------------------------------------------------------------------
  // Notify the UI that the modified flag has been set.
  //---------------------------------------------------------------------------
  public void notifyChangedModifiedFlag(final boolean flagState)
  {
    // All UI calls must be on the EDT.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        if (mWindow != null) {
          mWindow.updateTitleBar();
          mWindow.updateToolbarEnableStatus();
        }
      }
    });
  }

  //---------------------------------------------------------------------------
  // Notify listeners that properties of an object have changed.
  //---------------------------------------------------------------------------
  @Override
  public void notifyObjectPropertyChange(IOutputItem item) {

    for (IViewerItemListener listener : mWorkbookViewerItemListeners) {
      listener.notifyObjectPropertyChange(item);
    }
  }

  //---------------------------------------------------------------------------
  // Item change notifications are not handled here.
  //---------------------------------------------------------------------------
  public void notifyOutputItemChange(IOutputItem coreItem) {
  }

  //---------------------------------------------------------------------------
  // Notification that the output of a paragraph is cleared.
  //---------------------------------------------------------------------------
  public void notifyClearOutput(HeaderItem headerItem) {

    // Only paragraph headers clear output. Removal starts two past the paragraph, keeping the item
    // right after it, and stops at the next paragraph or the list end; the index does not advance
    // because each removal shifts the next item into place.
    if ((Object) headerItem instanceof ParagraphItem){
      // Find the viewer item for the header.
      ParagraphViewerItem viewerHeader = (ParagraphViewerItem) getViewerItemById(headerItem.getId());

      //Remove all the children including nested headers.
      for (int i = mViewerItems.indexOf(viewerHeader) + 2; i < mViewerItems.size(); ) {
        ViewerItem designatedViewer = mViewerItems.get(i);
        if (designatedViewer instanceof ParagraphViewerItem) {
          break;
        }
        mViewerItems.remove(designatedViewer);

        //Notify the UI that these items have been removed.
        for (IViewerItemListener listener : mWorkbookViewerItemListeners) {
          listener.notifyRemoveItem(designatedViewer);
        }
      }
    }
  }

  public void notifyNewWorkbookItem(IOutputItem coreItem, IOutputItem prevItem, int wbId, boolean addItemToUIAtOnce, boolean rebuildingDoc) {

    // Items from other workbooks are ignored. The adding flag is set now, on the caller's thread,
    // and cleared in insertNewOutputItemImpl's finally block on the EDT.
    if (mWorkbookDocument.getId() == wbId) {
      //set flag of adding to true before call method "addViewerItem"
      ((OutputItem)coreItem).setAddingToUI(true);

      //create viewer item for this new item
      Runnable insertRunnable = () -> insertNewOutputItemImpl(coreItem, prevItem, addItemToUIAtOnce, rebuildingDoc);
      SwingUtilities.invokeLater(insertRunnable);
    }
  }

  //---------------------------------------------------------------------------
  // Return the ViewerItem instance corresponding to a CoreItem.
  //---------------------------------------------------------------------------
  @Override
  public ViewerItem locateItem(IOutputItem coreItem) {
    for (ViewerItem vi : mViewerItems) {
      if (vi.getCoreItem() == coreItem) {
        return vi;
      }
    }

    return null;
  }

  //---------------------------------------------------------------------------
  // Return all viewer items at a specific tree level.
  //---------------------------------------------------------------------------
  @Override
  public Vector<ViewerItem> getViewerItemsAtLevel(int level) {
    Vector<ViewerItem> viewerItems = getOrderedItems();
    Vector<ViewerItem> retVal = new Vector<ViewerItem>();
    if (null != viewerItems){
      // Retrieve the ordered items based on tree level.
      for (ViewerItem item : viewerItems){
        if (item.getCoreItem().getTreeLevel() == level)
          retVal.add(item);
      }
    }
    return retVal;
  }

  //---------------------------------------------------------------------------
  // Return the last ProcedureItem
  //---------------------------------------------------------------------------
  @Override
  public ViewerItem getLastProcHeaderItem() {
    ViewerItem foundItem = null;

    for (int i = mViewerItems.size() - 1; i >= 0; i--) {
      ViewerItem item = mViewerItems.get(i);
      if (item instanceof ProcedureViewerItem) {
        foundItem = mViewerItems.get(i);
        break;
      }
    }
    return foundItem;
  }

  //---------------------------------------------------------------------------
  // Return an in-order list of the viewer items.
  //---------------------------------------------------------------------------
  public Vector<ViewerItem> getOrderedItems() {
    // Order follows the core document; core items with no viewer item are skipped. Each lookup is
    // a linear scan, so this is quadratic in item count.
    Vector<ViewerItem> retVal = new Vector<ViewerItem>();
    // Scan the core doc order items into the returned vector.
    if (mWorkbookDocument != null) {
      long nItems = mWorkbookDocument.getItemCount();
      for (int i = 0; i < nItems; i++) {
        ViewerItem item = locateItem(mWorkbookDocument.getItemAtIndex(i));
        if (item != null) {
          retVal.add(item);
        }
      }
    }

    return retVal;
  }

  //---------------------------------------------------------------------------
  // Return the selected items.
  //---------------------------------------------------------------------------
  @Override
  public ViewerItem[] getSelectedItems(boolean bPureItems) {
    ViewerItem[] selectedItems;

    synchronized (ITEMS_LOCK) {
      // Get the items in orderly fashion.
      Vector<ViewerItem> orderedItems = getOrderedItems();

      // Collect all of the items that are either selected or orphaned by the
      // collapsed header.
      LinkedList<ViewerItem> items = new LinkedList<ViewerItem>();
      for (ViewerItem vi : orderedItems) {
        // Collect all non HTML objects or if bPureItems is true, all items.
        if ((!bPureItems && vi instanceof WorkbookHeaderViewerItem) || (!vi.isSelected() && !ancestorSelectedAndCollapsed(vi))) {
          continue;
        }

        // Install the good item.
        items.add(vi);
      }

      // Transform the linked list to an array we can return.
      selectedItems = items.toArray(new ViewerItem[items.size()]);
    }
    return selectedItems;
  }

  //-----------------------------------------------------------------------
  // Return this item's corresponding viewer item.
  //-----------------------------------------------------------------------
  private ViewerItem getItemFromCoreItem(IOutputItem coreItem) {

    for (ViewerItem vi : mViewerItems) {
      if (coreItem == vi.getCoreItem()) {
        return vi;
      }
    }

    return null;
  }

  /**
   * Walks up the core parents; true when any ancestor is selected and its viewer item is
   * collapsed. Returns false at the root or when a parent has no viewer item.
   */
  private boolean ancestorSelectedAndCollapsed(ViewerItem vi) {
    // Get the core item parent.
    IOutputItem parent = vi.getCoreItem().getParentItem();
    if (null == parent) {
      return false;
    }

    // Hop from the core item to the viewer item parent.
    ViewerItem pvi = getItemFromCoreItem(parent);
    if (null == pvi) {
      return false;
    }

    // A collapsed item cannot be selected but its parent can be
    if (parent.isSelected() && pvi.isCollapsed()) {
      return true;
    }

    // Walk the viewer items back to the root.
    return ancestorSelectedAndCollapsed(pvi);
  }

  //---------------------------------------------------------------------------
  // Set/remove a page break for the selected item.
  //---------------------------------------------------------------------------
  @Override
  public void setPageBreaksOnSelected(boolean add) {
  }

  public void notifyRemoveWorkbookItem(IOutputItem workbookItem, String prevStateInfo, int wbId) {
  }

  //select the collapsed header and collapse the selection
  public void notifyHeaderCollapsed(final HeaderItem headerItem) {
    // All UI calls must be on the EDT.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        mWindow.setSelected(headerItem, true);
        mWindow.setSelectionExpandState(false);
      }
    });
  }

  /**
   * Change of the spss locale; not used for workbooks.
   */
  public void notifySpssLocaleChange(Locale locale) {
    // intentional noop
  }


  /**
   * Change the character set; not used for workbooks.
   *
   * @param charSet
   */
  public void notifyCharsetChange(String charSet) {
    // intentional noop
  }

  //-----------------------------------------------------------------------
  // When the language changes the tool tip text of each of the
  // ViewerItems must be updated.
  //-----------------------------------------------------------------------
  public void notifyILangChange(Locale locale) {
    ViewerItem.resetResStrings();

    synchronized (ITEMS_LOCK) {
      for (ViewerItem vi : mViewerItems) {
        vi.resetTipText();
      }
    }
  }

  //--------------------------------------------------------------------------------------------------------------------
  // Notify the listeners of key events for processing.
  //--------------------------------------------------------------------------------------------------------------------
  @Override
  public void notifyKeyEvent(KeyEvent event) {
    for (IViewerItemListener listener : mWorkbookViewerItemListeners) {
      listener.notifyKeyEvent(event);
    }
  }

  @Override
  public int deleteSelected() {

    // From the core item selection determine if the delete can proceed.
    boolean canDelete = WorkbookItems.canDelete(mViewerItems.stream().filter(ViewerItem::isSelected).map(ViewerItem::getCoreItem).collect(Collectors.toList()));
    if (!canDelete) {
      return 0;
    }

    Vector<IOutputItem> deleteVector = new Vector<IOutputItem>();
    Map<IOutputItem, UndoItemInfo> undoItemInfos = new LinkedHashMap<>();
    synchronized (ITEMS_LOCK) {
      // Form our vector of items to remove. We do this the hard way.
      for (ViewerItem vi : mViewerItems) {
        // Any item in edit mode leaves it before deletion, selected or not.
        if (vi.isInEditMode()) {
          vi.endEdit();
        }
        if (vi.isSelected()) {
          HeaderItem parentItem = (HeaderItem)vi.getCoreItem().getParentItem();
          // Another traversal failure, this one shouldn't happen, at least not much.
          if (null == parentItem) {
            continue;
          }
          // Each deleted item records its parent and preceding sibling, or the parent when it is
          // the first child, so undo can reinsert it in place.
          int ix = parentItem.getItemIndex(vi.getCoreItem());
          IOutputItem prevItem = (0 == ix) ? parentItem : parentItem.getChildItem(ix - 1);
          UndoItemInfo info = new UndoItemInfo(parentItem, prevItem);
          undoItemInfos.put(vi.getCoreItem(), info);
          deleteVector.add(vi.getCoreItem());
          // A selected header's whole subtree is added too; selected descendants may then be
          // listed twice, with the later info replacing the earlier map entry.
          if (vi.getCoreItem() instanceof HeaderItem)
            deleteChildItemsFromOneHeader((HeaderItem)vi.getCoreItem(), undoItemInfos, deleteVector);

        }
      }
    }
    // The undo record is built from the captured positions before the core deletes change the
    // tree.
    new OutputUndoableEdit(mWindow, undoItemInfos);
    // for each of the core items delete them in the core doc.
    for (IOutputItem ii : deleteVector) {
      mWorkbookDocument.deleteItem(ii);
    }
    return deleteVector.size();
  }

  /**
   * Adds every descendant depth-first. Each child's recorded previous item is the last item added
   * before it at any depth, and the return value is the last item of the subtree so the next
   * sibling can follow it.
   */
  private IOutputItem deleteChildItemsFromOneHeader(HeaderItem headerItem, Map<IOutputItem, UndoItemInfo> undoItemInfos, Vector<IOutputItem> deleteVector) {
    IOutputItem ii = headerItem;
    int nChildren = headerItem.getChildCount();
    for (int index = 0; index < nChildren; index++) {
      IOutputItem item = headerItem.getChildItem(index);
      undoItemInfos.put(item, new UndoItemInfo(headerItem, ii));
      deleteVector.add(item);
      ii = item;
      if (item instanceof HeaderItem)
        ii = deleteChildItemsFromOneHeader((HeaderItem)item, undoItemInfos, deleteVector);
    }
    return ii;

  }

  private boolean canCopyRaster(ViewerItem vi) {
    // Text items are not considered when copying as raster
    return !(vi.getCoreItem() instanceof TextItem);
  }

  @Override
  public ViewerItem getLastAddedItem() {
    return null;
  }

  private boolean canConvertImageToBytes(int width, int height) {
    // Upper bound on either image side in pixels; the check below also refuses zero or negative
    // sizes.
    final int maxRasterSize = 65500; // 2^16 minus a buffer

    // Rejects any side above 65500 pixels, and uses the int product to detect overflow:
    // width*(height-1)+width equals width*height, so a product past Integer.MAX_VALUE wraps to
    // zero or negative and fails the check. For example 60000 x 60000 wraps negative and is
    // refused even though each side is under the limit.
    if ((width > maxRasterSize) || (height > maxRasterSize) || (((width * (height - 1)) + width) <= 0)) {
      return false;
    } else {
      return true;
    }
  }

  //---------------------------------------------------------------------------
  // Return the current selected ViewerItems as a single rendered image.
  //---------------------------------------------------------------------------
  @Override
  public Image getSelectionImage(boolean transparent) {
    // Visit all of the selected items to determine how big the resulting image
    // must be.
    Rectangle dim = new Rectangle(0, 0, 0, 0);
    ViewerItem[] items = getSelectedItems(false);
    // Width is the widest item and height the sum of heights, as items are stacked vertically.
    // Text items are left out.
    for (ViewerItem vi : items) {
      if (canCopyRaster(vi)) {
        Dimension size = vi.getSize();
        dim.width = ((dim.width > size.width) ? dim.width : size.width);
        dim.height += size.height;
      }
    }

    //return null for empty image canvas
    if (dim.width == 0 || dim.height == 0) {
      return null;
    }

    if (!canConvertImageToBytes(dim.width, dim.height)) {
      return null;
    }


    BufferedImage workspace = null;
    try {
      if (transparent) {
        workspace = new BufferedImage(dim.width, dim.height, BufferedImage.TYPE_4BYTE_ABGR);
      } else {
        workspace = new BufferedImage(dim.width, dim.height, BufferedImage.TYPE_INT_RGB);
      }
    }
    catch (OutOfMemoryError er) {
      workspace = null;
    }
    // If the full-colour image cannot be allocated, an indexed-colour one is tried; null is
    // returned if that fails too.
    if (workspace == null) {
      try {
        workspace = new BufferedImage(dim.width, dim.height, BufferedImage.TYPE_BYTE_INDEXED);
      }
      catch (OutOfMemoryError err) {
        workspace = null;
      }
    }
    if (workspace == null) {
      return null;
    }
    Graphics2D renderer = workspace.createGraphics();
    Color transparentColor = new Color(255, 255, 255, 0);
    renderer.setBackground(transparentColor);
    renderer.setColor(transparentColor);
    // Clears to fully transparent white before drawing.
    renderer.clearRect(0, 0, dim.width, dim.height);

    // Visit all of the selected items again for rendering.
    for (ViewerItem vi : items) {
      if (canCopyRaster(vi)) {
        Dimension size = vi.getSize();
        // Constrain the clip to the size of the item.
        renderer.setClip(0, 0, size.width, size.height);

        // Render the specific contents for the item.
        if (vi instanceof LightTableViewerItem) {
          ((LightTableViewerItem)vi).getRenderer().render(renderer);
        }
        else if (vi instanceof ModelViewerItem) {
          ((ModelViewerItem)vi).renderModelNoThumbnail(renderer);
        }
        else  if (vi instanceof TableViewerItem) {
          try {
            Graphics2DProcessor visPros = new Graphics2DProcessor(renderer);
            ((TableItem)vi.getCoreItem()).getExportVisualization().runProcessor(visPros);
          }
          catch (VisualizationException ex) {
            ex.printStackTrace();
          }
        }
        else {
          if (transparent) {
            vi.renderWithTransparency(renderer);
          }
          else {
            vi.renderContents(renderer);
          }
        }

        // Offset the graphics model for the next display item.
        renderer.translate(0, size.height);
      }
    }

    renderer.dispose();
    return workspace;
  }

  @Override
  public void insertImageAfter(Image image, ViewerItem item) {
    mWorkbookDocument.insertImageAfter(image, (item != null) ? item.getCoreItem() : null);
  }

  @Override
  public ViewerItem getFirstSelectedItem() {
    for (ViewerItem viewerItem : mViewerItems) {
      if (viewerItem.isSelected()) {
        return viewerItem;
      }
    }
    return null;
  }

  @Override
  public boolean saveModified() {

    // With no core document there is nothing to save, so closing may proceed.
    if (null == mWorkbookDocument) {
      TraceSettings.trace1("Null core document in ViewerDocument.saveModified()", TraceSettings.TRACE_GENERAL);
      return true;
    }

    // Has the model been modified?
    if (mWorkbookDocument.getModifiedFlag()) {
      // Has the prompt-to-save bit been set?
      if (mWorkbookDocument.getPromptToSaveFlag()) {
        // Is the frame minimized?
        if (mWindow.getExtendedState() == Frame.ICONIFIED) {
          // Restore the window so that it will not be defaulted back to minimized state
          mWindow.setExtendedState(Frame.NORMAL);
        }

        // beep to grab attention
        Toolkit.getDefaultToolkit().beep();

        // Build the prompt string.
        String docName;
        // If there is no file, use the document name and unique name, otherwise use the file path
        if (mWorkbookDocument.getFileSpec() == null) {
          String uniqueName = WorkbookManager.getWorkbookMgr().getDocumentUniqueName(mWorkbookDocument);
          docName = mWorkbookDocument.getDocName() + " [" + uniqueName + ']';
        } else {
          docName = mWorkbookDocument.getFileSpec().getPath();
        }
        String prompt = String.format(ResUtil.getString("ERR_VIEWER_SAVE_QUERY"), docName);

        // The Smart Reader gets no cancel option.
        String strTitle = VersionInfo.getAppVersionString();
        SpssAlertOptionPane.OptionType optionType;
        if(VersionInfo.isSmartReader()) {
          optionType = SpssAlertOptionPane.OptionType.YES_NO_OPTION;
        } else {
          optionType = SpssAlertOptionPane.OptionType.YES_NO_CANCEL_OPTION;
        }

        // Pop up a message window.
        int rc = SpssAlertOptionPane.showConfirmDialog((Window)mWindow, prompt, strTitle, optionType);

        // Does the user want to cancel the operation?
        if ((optionType == SpssAlertOptionPane.OptionType.YES_NO_CANCEL_OPTION) && (rc == SpssAlertOptionPane.CANCEL_OPTION)) {
          return false;
        }

        // A return value of -1 also cancels.
        if (rc == SpssAlertOptionPane.CLOSED_OPTION) {
          return false;
        }

        // Does the user want to save the document?
        else if (rc == SpssAlertOptionPane.YES_OPTION) {
          // A failed save blocks closing only when cancel was offered; with yes/no only, closing
          // continues.
          if ( !mWindow.saveCoreDocument() && (optionType == SpssAlertOptionPane.OptionType.YES_NO_CANCEL_OPTION)) {
            return false;
          }
        }
      }
    }
    // Clean up the ImageCache.
    ImageCache.getImageCache().clean();

    // Abdicate our position as a document listeners with manager.
    mWorkbookDocument.removeOutputItemListener(this);
    mWorkbookDocument.removeOutputLogListener(this);
    return true;
  }
  //---------------------------------------------------------------------------
  // Clear Header selection
  //---------------------------------------------------------------------------
  private void notifyClearHeaderSelections() {
    for (IViewerItemListener listener : mWorkbookViewerItemListeners) {
      listener.notifyClearHeaderSelections();
    }
  }

  @Override
  public void deselectHeaderNodes() {
    notifyClearHeaderSelections();
  }

  @Override
  public void selectAllNotes() {
    deselectHeaderNodes();
    synchronized (ITEMS_LOCK) {
      for (ViewerItem viewerItem : mViewerItems) {
        IOutputItem coreItem = viewerItem.getCoreItem();
        if (coreItem instanceof LightTableItem || coreItem instanceof TableItem) {
          if (coreItem.getType() == OutputItemType.NOTE) {
            selectionChanged(viewerItem, true, true);
          }
        }
      }
    }
  }

  @Override
  public void selectAllNotesEx() {
    deselectHeaderNodes();
    synchronized (ITEMS_LOCK) {
      for (ViewerItem viewerItem : mViewerItems) {
        if (viewerItem.getCoreItem().getType() == OutputItemType.NOTE) {
          selectionChanged(viewerItem, true, true);
        }
      }
    }
  }

  //---------------------------------------------------------------------------
  // Return the search dialog for this document type.
  //---------------------------------------------------------------------------
  @Override
  public ViewerFindDlg getSearchDialog(Window parent) {
    return null;
  }

  //---------------------------------------------------------------------------
  // Move focus forward or backward.
  //---------------------------------------------------------------------------
  @Override
  public void moveFocus(boolean moveBack) {
    ViewerItem vi = mFocusedViewerItem;

    synchronized (ITEMS_LOCK) {
      // If there is a focused item start from there.
      if (vi != null) {
        int ix = mViewerItems.indexOf(vi);
        do {
          if (moveBack) {
            // Steps one position at a time, skipping invisible items. At either end ix becomes -1
            // and the item becomes null, which stops the loop with no move.
            ix = (ix > 0 ? ix - 1 : -1);
          } else {
            ix = (ix < mViewerItems.size() - 1 ? ix + 1 : -1);
          }

          // Take the item at the new position if there is one.
          vi = (ix > -1) ? mViewerItems.get(ix) : null;

          // Exit if we've found the original item.
          if (vi == mFocusedViewerItem) {
            vi = null;
          }
        } while (vi != null && !vi.isVisible());
      } else {
        // No focused item, start with the first one.
        if (mViewerItems.size() > 0) {
          vi = mViewerItems.get(0);
        }
      }
    }
    if (vi != null) {
      // Set the focus. where we will be starting forward or ending when
      // you search backwards.
      setFocusedViewerItem(vi);
    }
  }

  //---------------------------------------------------------------------------
  // New text detected from the log.
  //---------------------------------------------------------------------------
  public void notifyOutputLog(LogItem logItem, String text, boolean isCarraigeReturn, IOutputItem prevItem, boolean rebuildingDoc) {

    // If there is no text to work with early out.
    if (0 == text.length()) {
      return;
    }
    // Process the log text on the EDT.
    SwingUtilities.invokeLater(() -> outputLogImpl(text, logItem, prevItem, rebuildingDoc));
  }

  private void outputLogImpl(String text, LogItem coreItem, IOutputItem prevItem, boolean rebuildingDoc) {
    // Check if there's an existing LogViewerItem corresponding to this LogItem.
    LogViewerItem logViewerItem = (LogViewerItem)getViewerItemById(coreItem.getId());

    // The first text for a log creates its viewer item; later text is appended to it.
    if (logViewerItem == null) {
      String logHeader = coreItem.getDescription();

      // If the description is null or empty, use the default value.
      if (logHeader == null || logHeader.length() == 0) {
        logHeader = ResUtil.getString("IDS_VIEWER_ITEM_LOG");
      }

      // Initialize the logViewerItem and add it to the viewer document.
      logViewerItem = new LogViewerItem(coreItem, logHeader, text);
      // Writes the resolved name back so the core item carries the default label when it had none.
      logViewerItem.getCoreItem().setDescription(logViewerItem.getName());
      addViewerItem(logViewerItem, prevItem, mWindow.getOutputPane().isScrollToNewOutput());
      mLastAddedItem = new WeakReference<ViewerItem>(logViewerItem);
      logViewerItem.setInitialPosition();
    } else {
      // Append the new text to the existing LogViewerItem.
      logViewerItem.append(text);
      mWindow.getOutputScrollPane().revalidate();
    }

    // Rebuilding a document does not mark it modified.
    if (!rebuildingDoc) {
      mWindow.setModified(true);
    }

    if (mWindow instanceof WorkbookFrame) {
      ((WorkbookFrame)mWindow).toFront();
    }
  }

  @Override
  public HashMap<ViewerItem, Integer> createViewerItemToIndexMap(){
    HashMap<String, Integer> procedureMap = new HashMap<String, Integer>();
    HashMap<ViewerItem, Integer> retVal = new HashMap<ViewerItem, Integer>();
    // Numbers level-2 items by how often their trimmed procedure name has been seen, in document
    // order: FREQ, MEANS, FREQ gives 1, 1, 2.
    for (ViewerItem vi : getViewerItemsAtLevel(2)){
      String prevProcName = vi.getCoreItem().getProcedureName().trim();
      Integer index = procedureMap.get(prevProcName);
      if (index == null){
        index = 1;
      }
      else {
        index++;
      }
      procedureMap.put(prevProcName, index);
      retVal.put(vi, index);
    }
    return retVal;
  }

  @Override
  public ViewerItem getFocusedViewerItem() {
    return mFocusedViewerItem;
  }

  /**
   * Syntax items are closed before the lists go away. Afterwards every field is null, so later
   * calls to most methods throw.
   */
  public void close() {
    ComponentState.removeLocaleListener(this);
    for (ViewerItem viewerItem : mViewerItems) {
      if (viewerItem instanceof SyntaxViewerItem) {
        ((SyntaxViewerItem) viewerItem).close();
      }
    }
    mViewerItems.clear();
    mWorkbookViewerItemListeners.clear();

    mViewerItems = null;
    mWorkbookViewerItemListeners = null;
    mWorkbookDocument = null;
    mFocusedViewerItem = null;
    mWindow = null;
    mLastAddedItem = null;
  }

  //---------------------------------------------------------------------------
  // Get the items in this document.
  //---------------------------------------------------------------------------
  @Override
  public Vector<ViewerItem> getViewerItems() {
    return mViewerItems;
  }

  //---------------------------------------------------------------------------
  //get mWorkbookDocument
  //---------------------------------------------------------------------------
  @Override
  public IWorkbookDocument getCoreDocument() {
    return mWorkbookDocument;
  }

  //interface IHierarchyViewerDocument
  @Override
  public boolean findNext(String searchString, SearchOptions options) {
    return false;
  }

  @Override
  public boolean replaceNext(String findString, String replaceString, SearchOptions options) {
    return false;
  }

  @Override
  public int replaceAll(String findString, String replaceString, SearchOptions options) {
    return 0;
  }

  @Override
  public String getDocumentName() {
    return null;
  }

  @Override
  public void stopSearch() {

  }
}
