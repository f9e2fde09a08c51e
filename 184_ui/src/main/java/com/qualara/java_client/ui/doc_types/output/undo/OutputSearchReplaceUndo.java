/*
 * Records one search/replace in the output viewer as an undoable edit. Each constructor performs
 * the replacement itself, in one of three places: a text item's pane, an outline tree node's
 * in-place editor, or a pivot table cell's text editor. It then registers the edit with the
 * window's undo manager and refreshes the toolbar, unless the table constructor returns early.
 * Undo and redo both call the same swap routine, which exchanges the stored text with what is
 * currently in place, so alternating calls toggle between the two versions. The window shows a
 * wait cursor while a swap runs.
 */
package com.qualara.java_client.ui.doc_types.output.undo;

import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.ui.doc_types.output.IViewerWindow;
import com.qualara.java_client.ui.doc_types.output.TableViewerItem;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerTreePane;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.editing.InPlaceEditHandler;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.ItemPicker;
import com.qualara.pivottable.selection.SelectionProcessor;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vizimager.VizDataProcessor;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.nio.ByteBuffer;

import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * Used to undo/redo a Output search/replace action.
 */
public class OutputSearchReplaceUndo extends AbstractUndoableEdit {

    private IViewerWindow mWindow;
    private TextViewerItem mTextItem = null;
    private TableViewerItem mTableItem = null;
    private JTree mTree = null;
    private TreePath mEditingPath = null;
    /**
     * Outline selects the tree branch of the swap; any other value, including the unset value left
     * by the table constructor, goes to the text/table branch.
     */
    private IViewerWindow.PaneType mPaneType;
    /**
     * Together with mEndPos, marks the range in the current text that the next swap removes.
     * Replacing "cat" with "horse" at 4 gives 4..9; undo swaps back to "cat" at 4..7.
     */
    private int mStartPos;
    private int mEndPos;
    /**
     * Text the next swap puts back; for tables this is the whole cell text, not just the replaced
     * range.
     */
    private String mLastText;    
    // If editing a table cell...
    private String mNewText = "";
    /**
     * The picked cell is re-selected on every swap so the edit handler writes into the same cell.
     */
    private IPvtSelectItem mSelectedCell = null;
    private InPlaceEditHandler mCellEditHandler = null;

    public OutputSearchReplaceUndo(IViewerWindow window, TextViewerItem item, String replacementText) {
        SpssTextPane pane = item.getTextPane();
        // Input params
        mWindow = window;
        mTextItem = item;
        mPaneType = IViewerWindow.PaneType.Content; 
        mStartPos = pane.getSelectionStart();
        // After replaceSelection the inserted text occupies start to start plus its length, so the
        // end follows from the replacement rather than the old selection.
        mEndPos = mStartPos + replacementText.length();
        // the last text that was replaced
        mLastText = pane.getSelectedText();
        pane.replaceSelection(replacementText);
        pane.select(mStartPos, mEndPos); 
        mWindow.getUndoManager().addEdit(this);
        mWindow.updateToolbarEnableStatus();
    }
    
    public OutputSearchReplaceUndo(IViewerWindow window, JTree tree, String replacementText) {
        ViewerTreePane.NavTreeCellEditor cellEditor;        
        JTextField component;
        // Input params
        mWindow = window;
        mTree = tree;
        mPaneType = IViewerWindow.PaneType.Outline; 
        // The path is kept because editing will have ended by the time an undo runs, and it is the
        // only way back to the node.
        mEditingPath = mTree.getEditingPath();
        cellEditor = (ViewerTreePane.NavTreeCellEditor)mTree.getCellEditor();
        component = cellEditor.getEditingComponent();
        mStartPos = component.getSelectionStart();
        mEndPos = mStartPos + replacementText.length();
        // the last text that was replaced
        mLastText = component.getSelectedText();
        // Unlike the text case, the replacement goes through the cell editor and the result is not
        // reselected.
        cellEditor.replace(replacementText);
        mWindow.getUndoManager().addEdit(this);
        mWindow.updateToolbarEnableStatus();
    }
    
    public OutputSearchReplaceUndo(IViewerWindow window, TableViewerItem item, Point point,
            String replacementText) {
        PTInfo editorInfo;
        Component editorComponent;
        JTextPane pane;
        // Input params
        mWindow = window;
        mTableItem = item;                
        editorInfo = mTableItem.getTableEditor().getPivotTableInfo();
        editorComponent = editorInfo.getTextEditor().getComponent();        
        // Returning here skips registration, so nothing is recorded for an unsupported editor.
        if ( !( editorComponent instanceof JTextPane ) ) {
            assert false;
            return;
        }
        // Hit-tests a 4x4 box centred on the point; for (100,50) that is x 98, y 48.
        mSelectedCell = ItemPicker.pick(new Rectangle(point.x - 2, point.y - 2, 4, 4),
                point, editorInfo);
        if ( mSelectedCell == null ) {
            assert false;
            return;
        }
        editorInfo.getSelectionMgr().clear();
        editorInfo.getSelectionMgr().add(mSelectedCell);
        pane = (JTextPane)editorComponent;        
        // the last text that was replaced
        mLastText = pane.getText();

        pane.replaceSelection(replacementText);
        // Full text after replacement, needed so redo can put it back once undo has swapped the
        // fields.
        mNewText = pane.getText();
        // Edit handler used to put the cell text back on undo/redo
        mCellEditHandler = SelectionProcessor.getEditHandler(editorInfo, mSelectedCell);
        mWindow.getUndoManager().addEdit(this);
        mWindow.updateToolbarEnableStatus();
    }
    
    @Override
    public String getPresentationName() {
        return super.getPresentationName();
    }

    @Override
    public void redo() throws CannotRedoException {
        // If the state does not allow a redo, the super call throws before any text is touched.
        super.redo();
        doAction();
    }

    @Override
    public void undo() throws CannotUndoException {
        super.undo();
        doAction();
    }

    /**
     * Exchanges the text in place with mLastText and updates the stored positions, so the same
     * call serves both undo and redo.
     */
    private void doAction() {        
        DefaultMutableTreeNode treeNode;
        Object userObject;
        ViewerTreePane.NavTreeNode userNode;
        String nodeName;
        SpssTextPane pane;
        String tempText;
        PTInfo editorInfo;
        TableItem coreItem;
        ByteBuffer vdpData;
        
        mWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            if (mPaneType == IViewerWindow.PaneType.Outline) {
                treeNode = (DefaultMutableTreeNode)mEditingPath.getLastPathComponent();
                userObject = treeNode.getUserObject();
                userNode = (ViewerTreePane.NavTreeNode)userObject;
                nodeName = userNode.toString();
                tempText = mLastText;
                // The slice currently at start..end is the text this swap removes, saved for the
                // next swap.
                mLastText = nodeName.substring(mStartPos, mEndPos);
                nodeName = nodeName.substring(0, mStartPos) + tempText + nodeName.substring(mEndPos);
                // The end must follow the inserted text's length, or the next swap would cut the
                // wrong slice.
                mEndPos = mStartPos + tempText.length();

                userNode.setName(nodeName);
                // The core item's description is set to the same name so it matches the tree.
                userNode.getItem().getCoreItem().setDescription(nodeName);

                ((DefaultTreeModel) mTree.getModel()).nodeChanged(treeNode);
            } else {
                if (mTextItem != null) {
                    pane = mTextItem.getTextPane();
                    // Set the selection back to the range of the replaced text.
                    pane.setSelectionStart(mStartPos);
                    pane.setSelectionEnd(mEndPos);

                    // The selected text gets replaced back with mLastText.
                    tempText = mLastText;

                    // The new end is set from the text being inserted before the replace, while
                    // the selection still covers the old range.
                    mEndPos = mStartPos + tempText.length();
                    mLastText = pane.getSelectedText(); // Save so the next undo/redo can swap it back

                    pane.replaceSelection(tempText);

                    // In edit mode the restored text is reselected for the user; otherwise it is
                    // committed to the item.
                    if( mTextItem.isInEditMode() ) {
                        pane.select(mStartPos, (mStartPos + tempText.length()));
                    } else {
                        mTextItem.commitText();
                    }
                } else if (mTableItem != null){
                    editorInfo = mTableItem.getTableEditor().getPivotTableInfo();
                    coreItem = (TableItem) mTableItem.getCoreItem(); 
                    vdpData = coreItem.getVDPData();
                    // The editor's visualization is reloaded from the cache before the handler
                    // writes into the cell; external data is attached only when the item has VDP
                    // data.
                    instantiateEditorData(editorInfo);
                    if (vdpData != null){
                        setupVDPData(editorInfo);
                    }

                    editorInfo.getSelectionMgr().clear();
                    editorInfo.getSelectionMgr().add(mSelectedCell);        
                    // Writes the stored full cell text into the selected cell.
                    mCellEditHandler.update(mLastText, mTableItem.getTableEditor()
                            .getPivotTableInfo(), mSelectedCell);
                    editorInfo.redrawTable();
                    // Leaves table editing again if the item was not already in edit mode.
                    if( !mTableItem.isInEditMode() ) {
                        mTableItem.deactivateEdit();
                    } 
                    // Again, switch the 'undo text' and 'redo text'.        
                    tempText = mLastText;
                    // mNewText now holds the text just removed, ready for the next swap.
                    mLastText = mNewText; 
                    mNewText = tempText; 
                }
            }
        } catch (Exception ex) {
            // The exception is printed and swallowed so the toolbar refresh and cursor reset below
            // still run.
            ex.printStackTrace();
        }

        // Make sure the Undo/Redo items in the menu
        // are enabled or disabled as appropriate.
        mWindow.updateToolbarEnableStatus();
        // A null cursor makes the window use its parent's cursor again.
        mWindow.setCursor(null);
        
    }
    
    /**
     * Load the visualization of the table item into the editor info.
     * @param editorInfo The pivot table info to set up
     */
    private void instantiateEditorData(PTInfo editorInfo) {
        // Create Visualization from spec in OutputItem
        Visualization visualization = VizCache.getCache().getVisualization((TableItem) mTableItem.getCoreItem());
        // The cached visualization is locked while the editor takes it and its specification.
        synchronized( visualization ) {
            editorInfo.setVisualization_no_undo(visualization);
            editorInfo.setVisualizationSpecification(visualization.getSpecification());
            try {
                EditorUtil.setLayerHeightConsideringControlWidth(visualization, editorInfo);
            } catch (VisualizationException e) {
                // ignored
            }
        }
        // Resets the editor after the new visualization is in place.
        editorInfo.reset();
        return;
    }
    
    private void setupVDPData(PTInfo editorInfo) {
        
        ByteBuffer data = ((TableItem) mTableItem.getCoreItem()).getVDPData();
        if (data != null) {
            // The buffer's data sources are read before the cache's data reader for this item is
            // set as the editor's external source.
            VizDataProcessor vdp = new VizDataProcessor();
            vdp.readDataSources(data);
            editorInfo.setExternalDataSource(VizCache.getCache().getDataReader((TableItem) 
                    mTableItem.getCoreItem()));
        }    
    }
}
