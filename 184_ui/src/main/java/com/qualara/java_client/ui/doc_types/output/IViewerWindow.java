/*
 * Declares what a viewer window offers to its items and panes: the viewer document and the core
 * document behind it, the outline tree pane and the output pane, item selection and expansion,
 * clipboard commands, find and replace on the current selection, undo, drag support, in-place edit
 * control, and updates to the title bar, toolbar and close. Item code reaches the window through
 * these methods, so it never needs the implementing class.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.output.drag_drop.ViewerOutputPaneDragAdapter;
import com.qualara.java_client.ui.undo.SpssUndoManager;

import java.awt.Cursor;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;

import javax.swing.JScrollPane;

public interface IViewerWindow
{
    /**
     * Names the two panes a window shows; getActivePane and setActivePane exchange one of these
     * values to say which pane has the user's focus.
     */
    enum PaneType
    {
        Outline,
        Content
    }

    ViewerDocument getDocument();
    void setCoreDocument(IOutputDocument doc);
    boolean saveCoreDocument();

    void setCursor(Cursor cursor);

    ViewerTreePane getViewerTreePane();

    Window getTopWindow();
    StatusBar getStatusBar();

    ViewerOutputPane getOutputPane();
    void setSelected(IOutputItem item, boolean on);
    void setExpanded(int iItem, boolean on);
    boolean getExpanded(int handle);

    void selectChildNodesOf(HeaderViewerItem uiHdrItem);

    void setSelectionExpandState(boolean expanded);

    void setModified(boolean modified);

    PaneType getActivePane();
    void setActivePane(PaneType activePane);

    int getExtendedState();
    void setExtendedState(int iState);

    void doCopy();
    void doPaste();
    void doPaste(DataFlavor requestedFlavor);
    void doCut();
    void doDelete();

    void enablePromoteDemoteAction();

    JScrollPane getOutputScrollPane();

    /**
     * The next four methods take the find dialog's ViewerSearchOptions, so find and replace work
     * on whichever item or text is being edited.
     */
    void commitEdits(ViewerSearchOptions options);

    void activateAndSelect(ViewerSearchOptions options, int dismissButton);

    void replaceEditingTextSelection(ViewerSearchOptions options, String replaceWith);

    boolean selectionIsSearchString(ViewerSearchOptions options, String match);

    ViewerFindDlg getSearchDialog();

    SpssUndoManager getUndoManager();

    String getOutlineTitle(ViewerItem item);

    ViewerOutputPaneDragAdapter getOutputPaneDragAdapter();

    boolean canEdit(ViewerItem vi);

    void endInPlaceEdits();

    void performClose();

    void updateTitleBar();

    void updateToolbarEnableStatus();
}
