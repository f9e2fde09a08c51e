/*
 * An undoable edit that applies a find-and-replace substitution when constructed, then exchanges
 * the old and new text on each undo or redo. Constructors cover a text item's pane, an outline
 * tree node label, a pivot table cell or layer label, and a light table; the first three add the
 * edit to the window's undo manager and refresh the toolbar. undo and redo share doAction because
 * each of its branches writes the stored text back and keeps the text it displaced, so successive
 * calls toggle. doAction picks its branch by pane type first, then by which item field is set.
 */
package com.qualara.java_client.ui.doc_types.output.undo;

import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;
import com.qualara.java_client.ui.doc_types.output.IViewerWindow;
import com.qualara.java_client.ui.doc_types.output.LightTableViewerItem;
import com.qualara.java_client.ui.doc_types.output.NavTreeNode;
import com.qualara.java_client.ui.doc_types.output.TableViewerItem;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerTreePane;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookNavPane;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.editing.InPlaceEditHandler;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.ItemPicker;
import com.qualara.pivottable.selection.SelectionProcessor;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vizimager.VizDataProcessor;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.nio.ByteBuffer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class OutputSearchReplaceUndo extends AbstractUndoableEdit {

  private IViewerWindow mWindow;
  private TextViewerItem mTextItem = null;
  private TableViewerItem mTableItem = null;
  private JTree mTree = null;
  private TreePath mEditingPath = null;
  private IViewerWindow.PaneType mPaneType;
  /**
   * Start of the replaced span within the pane or label; it stays fixed across swaps.
   */
  private int mStartPos;
  /**
   * End of the span currently in place; doAction resets it to the start plus the length of
   * whatever text it has just inserted.
   */
  private int mEndPos;
  /**
   * Text that the next doAction will put back; each call swaps it with the text being removed.
   */
  private String mLastText;
  /**
   * Used only by the table branches, where whole cell texts are exchanged rather than spans.
   */
  private String mNewText = "";
  private IPvtSelectItem mSelectedCell = null;
 
  private InPlaceEditHandler mCellEditHandler = null;
  private boolean mWasLayerText = false;


  /**
   * Requires the matched text to be selected. Example: "cat" selected at 10 and replaced with
   * "dogs" gives mStartPos 10, mEndPos 14, mLastText "cat", and "dogs" stays selected.
   */
  public OutputSearchReplaceUndo( IViewerWindow window, TextViewerItem textItem, String replText ) {
    SpssTextPane textPane = textItem.getTextPane();

    mWindow = window;
    mTextItem = textItem;
    mPaneType = IViewerWindow.PaneType.Content;
    mStartPos = textPane.getSelectionStart();
    mEndPos = mStartPos + replText.length();
    mLastText = textPane.getSelectedText();
    textPane.replaceSelection( replText );
    textPane.select( mStartPos, mEndPos );

    window.getUndoManager().addEdit( this );
    window.updateToolbarEnableStatus();
  }

  public OutputSearchReplaceUndo( IViewerWindow window, JTree outlineTree, String replText ) {
    
    mWindow = window;
    mTree = outlineTree;
    mPaneType = IViewerWindow.PaneType.Outline;
    mEditingPath = mTree.getEditingPath();
    DefaultTreeCellEditor editor = (DefaultTreeCellEditor)mTree.getCellEditor();
    ViewerTreePane.NavTreeCellEditor viewerEditor = null;
    WorkbookNavPane.NavTreeCellEditor workbookEditor = null;
    JTextField editField;
    
    // The outline editor is either the workbook or the viewer cell editor; any other editor type
    // makes the viewer cast throw.
    if ( editor instanceof WorkbookNavPane.NavTreeCellEditor )
      workbookEditor = (WorkbookNavPane.NavTreeCellEditor)editor;
    else
      viewerEditor = (ViewerTreePane.NavTreeCellEditor)editor;
    
    editField = (workbookEditor != null) ? 
                workbookEditor.getEditingComponent() : viewerEditor.getEditingComponent();
    mStartPos = editField.getSelectionStart();
    mEndPos = mStartPos + replText.length();
    mLastText = editField.getSelectedText();
    if ( workbookEditor != null )
      workbookEditor.replace( replText );
    else
      viewerEditor.replace( replText );

    window.getUndoManager().addEdit( this );
    window.updateToolbarEnableStatus();
  }
  
  public OutputSearchReplaceUndo( IViewerWindow window, TableViewerItem item, 
          ViewerSearchOptions searchHandler, String replText )
  {
    mWindow = window;
    mTableItem = item;

    Point  aLocation = searchHandler.getTableSearcher().getCellLocation();
    PTInfo editorInfo = item.getTableEditor().getPivotTableInfo();
    Component textComponent = editorInfo.getTextEditor().getComponent();
    
    if (! (textComponent instanceof JTextPane) ) { 
      assert (false);
      return;
    }
    
    // A 4x4 pick rectangle centred on the searcher's cell location finds the cell to edit.
    Rectangle aPickRect = new Rectangle(aLocation.x - 2,aLocation.y - 2,4,4);
    mSelectedCell = ItemPicker.pick(aPickRect, aLocation, editorInfo);
    
    if(mSelectedCell == null) {
      assert (false);
      return; // this should never happen, because a cell must have been selected;
    }
    
    //
    // Layer labels have different terms for editing
    //
    if ( searchHandler.getTableSearcher().currentCellIsLayerLabel() ) {
    	mWasLayerText = true;
		mLastText = searchHandler.getTableSearcher().getCurrentSearchCell().getCellValue();
		String searchVal = searchHandler.getSearchString();
		if ( mLastText.contains( searchVal ) ) {
			// Replaces only the first literal occurrence: quoting means search text "." and
			// replacement "$1" turn "a.b" into "a$1b" rather than acting as a regex or a group
			// reference.
			mNewText = mLastText.replaceFirst( Pattern.quote( searchHandler.getSearchString() ),
					Matcher.quoteReplacement( replText ) );
			EditorUtil.setLabelValue( editorInfo, 
					(SourceVariableSpecification)EditorUtil.getLayerSpecs(editorInfo.getVisualizationSpecification())[0].getVariable(),
					"0", mNewText );
			editorInfo.setDataModified( true );
			editorInfo.setXmlDirty( true );
		}
		else
			mNewText = mLastText;
    }
    else {
    	mWasLayerText = false;
    	// Selecting just the picked cell makes the replacement and the later handler update target
    	// that cell; the whole cell text is kept before and after.
    	editorInfo.getSelectionMgr().clear();
    	editorInfo.getSelectionMgr().add( mSelectedCell );
    	JTextPane tPane = (JTextPane)textComponent;
    	mLastText = tPane.getText();
    	tPane.replaceSelection( replText );
    	mNewText = tPane.getText();
    	
        mCellEditHandler = SelectionProcessor.getEditHandler(editorInfo, mSelectedCell);
    }

    window.getUndoManager().addEdit( this );
    window.updateToolbarEnableStatus();
  }
  
  public OutputSearchReplaceUndo( IViewerWindow window, LightTableViewerItem item, 
          ViewerSearchOptions searchHandler, String replText )
  {
    mWindow = window;
    Component textComponent = item.getEditorFrame().getEditorInfo().getTextEditor().getComponent();
    
    if (! (textComponent instanceof JTextPane) ) { 
      assert (false);
      return;
    }
    
    // Stores the full text before and after the replacement; this edit is not added to any undo
    // manager.
    JTextPane tPane = (JTextPane)textComponent;
    mLastText = tPane.getText();
    tPane.replaceSelection( replText );
    mNewText = tPane.getText();
  }
  
  @Override
  public String getPresentationName() {
    return super.getPresentationName();
  }

  @Override
  public void redo() throws CannotRedoException {
    super.redo();
    doAction();
  }

  @Override
  public void undo() throws CannotUndoException{
    super.undo();
    doAction();
  }
  
  private void doAction() {
    // Any exception in the swap is printed rather than thrown, so the toolbar refresh and cursor
    // reset below still run.
    mWindow.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
    try {
      if (mPaneType == IViewerWindow.PaneType.Outline) {
        DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)mEditingPath.getLastPathComponent();
        NavTreeNode navTreeNode = (NavTreeNode)treeNode.getUserObject();
        String fullString = navTreeNode.toString();
        String selectedText = mLastText;
        // Rebuilds the label around the span. Example: "Table dogs" with start 5, end 9 and stored
        // "cat" becomes "Table cat", mLastText becomes "dogs" and mEndPos becomes 8.
        mLastText = fullString.substring( mStartPos,  mEndPos );
        fullString = fullString.substring( 0,  mStartPos ) + 
            selectedText + fullString.substring( mEndPos );
        mEndPos = mStartPos + selectedText.length();
        navTreeNode.setName( fullString );
        // Both the displayed node name and the core item's description are updated; nodeChanged
        // makes the tree repaint that node.
        navTreeNode.getItem().getCoreItem().setDescription( fullString );
        ((DefaultTreeModel)mTree.getModel()).nodeChanged(treeNode);
      }
      else if (mTextItem != null) {
        SpssTextPane textPane = mTextItem.getTextPane();
        // Selects the span currently in place, e.g. 10..14 "dogs", then puts the stored text there
        // and keeps "dogs" for the next toggle.
        textPane.setSelectionStart( mStartPos );
        textPane.setSelectionEnd( mEndPos );
        String selectedText = mLastText;
        mEndPos = mStartPos + selectedText.length();
        mLastText = textPane.getSelectedText();
        textPane.replaceSelection( selectedText );
        // In edit mode the restored text is reselected; otherwise the change is committed to the
        // item.
        if ( mTextItem.isInEditMode() )
          textPane.select(mStartPos,  mStartPos + selectedText.length());
        else
          mTextItem.commitText();
      }
      else if (mTableItem != null) {
          PTInfo editorInfo = mTableItem.getTableEditor().getPivotTableInfo();
          ByteBuffer vdpData = ((TableItem)mTableItem.getCoreItem()).getVDPData();

          // Reloads the cached visualization into the editor before restoring, with data chunks
          // only when the item has them.
          instantiateEditorData(editorInfo);
          if (vdpData != null)
            setupVDPData(editorInfo);
        
          if ( mWasLayerText ) {
        	  PTInfo aEditorInfo = mTableItem.getTableEditor().getPivotTableInfo();
        	  EditorUtil.setLabelValue( aEditorInfo, 
        			  (SourceVariableSpecification)EditorUtil.getLayerSpecs(aEditorInfo.getVisualizationSpecification())[0].getVariable(),
        			  "0", mLastText );
        	  aEditorInfo.setDataModified( true );
        	  aEditorInfo.setXmlDirty( true );
          }
          else {
	          editorInfo.getSelectionMgr().clear();
	          editorInfo.getSelectionMgr().add( mSelectedCell );
	          // Restores the whole stored cell text through the edit handler captured at
	          // construction.
	          mCellEditHandler.update( mLastText, mTableItem.getTableEditor().getPivotTableInfo(), mSelectedCell );
          }

          editorInfo.redrawTable();
          
          if ( !mTableItem.isInEditMode() )
            mTableItem.deactivateEdit();
          // Exchanges the stored before and after texts so the next call reverses this one.
          String selectionStr = mLastText;
          mLastText = mNewText;
          mNewText = selectionStr;
      }

    } catch( Exception ex ) {
      ex.printStackTrace();
    }
    mWindow.updateToolbarEnableStatus();
    mWindow.setCursor(null );
  }


  
  /**
   * Initialize the contents of the PTInfo of PT dialog.
   * @param editorInfo
   */
  private void instantiateEditorData(PTInfo editorInfo) {
    TableItem tableItem = (TableItem)mTableItem.getCoreItem();
    
    Visualization viz = VizCache.getCache().getVisualization(tableItem);
    
    // Set the visualization of PTInfo without clearing undo data
    synchronized (viz) {
      editorInfo.setVisualization_no_undo(viz);

      // Get the spec, from which a pointer to the pristine spec is
      // obtained
      editorInfo.setVisualizationSpecification(viz.getSpecification());

      // Set a controlWidth in the encapsulated viz.
      // Farm this work off to a common class.
      try
      {
        EditorUtil.setLayerHeightConsideringControlWidth(viz, editorInfo);
      } catch (RuntimeException e)
      {
      }
    }
    
    editorInfo.reset();
  }
  
  /**
   * Reads the item's data chunks and attaches the cache's reader for that item as the editor's
   * external data source; items without data are left unchanged.
   */
  private void setupVDPData(PTInfo ptInfo) {
    TableItem tableItem = (TableItem)mTableItem.getCoreItem();
    ByteBuffer vdpData = tableItem.getVDPData();
    if (vdpData != null)
    {
      // Read in vdp data chunks
      VizDataProcessor vdp = new VizDataProcessor();
      vdp.readDataSources(vdpData);
      ptInfo.setExternalDataSource(VizCache.getCache().getDataReader(tableItem));
    }
  }
}
