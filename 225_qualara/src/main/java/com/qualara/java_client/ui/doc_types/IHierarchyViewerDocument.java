/*
 * Declares what a viewer document offers over its hierarchy of ViewerItem objects: the core
 * document behind it, the focus and selection of items, deletion and image insertion, note
 * selection, and lookups by output item, id or level. It also supplies a find dialog for a window.
 * Because it extends ISearchProxy, any implementer can also be handed to the find machinery as its
 * search target.
 */
package com.qualara.java_client.ui.doc_types;

import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.ui.dialogs.base.edit.find.ISearchProxy;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.doc_types.output.IViewerItemListener;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;

import java.awt.Image;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Vector;

public interface IHierarchyViewerDocument extends ISearchProxy {

    IHierarchyDocument getCoreDocument();

    void setFocusedViewerItem(ViewerItem viewerItem);

    void setFocusedViewerItem(ViewerItem viewerItem, boolean b);

    ViewerItem getFocusedViewerItem();

    void notifyChangedModifiedFlag();

    ViewerItem[] getSelectedItems(boolean b);

    void setPageBreaksOnSelected(boolean b);

    Vector<ViewerItem> getViewerItems();

    void selectionChanged(ViewerItem anchor, boolean b, boolean b1);

    void addItemListener(IViewerItemListener iViewerItemListener);

    int getSelectedItemCount(boolean b);

    Object getItemLock();

    void notifyKeyEvent(KeyEvent keyEvent);

    int deleteSelected();

    ViewerItem getLastAddedItem();

    Image getSelectionImage(boolean b);

    void insertImageAfter(Image image, ViewerItem afterItem);

    ViewerItem getFirstSelectedItem();

    boolean saveModified();

    void deselectHeaderNodes();

    void selectAllNotes();

    void selectAllNotesEx();

    ViewerFindDlg getSearchDialog(Window frame);

    void moveFocus(boolean b);

    HashMap<ViewerItem, Integer> createViewerItemToIndexMap();

    ViewerItem locateItem(IOutputItem item);

    Vector<ViewerItem> getViewerItemsAtLevel(int level);

    ViewerItem getLastProcHeaderItem();

    void abortVisualizations();

    void notifyObjectPropertyChange(IOutputItem inOutputItem);

    ViewerItem getViewerItemById(int itemId);
    /**
     * The default body is empty, so an implementer that does not override it ignores label updates
     * on output items without error.
     */
    default void notifyItemLabelUpdate(IOutputItem inOutputItem ){};

    boolean itemsPending();

    /**
     * The enum constants carry no fields. Their ordinals follow declaration order, so inserting a
     * new constant anywhere but the end shifts the ordinal of every constant after it.
     */
    public enum ComponentType {
        header,
        title,
        pageTitle,
        table,
        ltable,
        notes,
        chart,
        tree,
        text,
        log,
        warning,
        generic,
        model,
        graphboard,
        image,
        jsonChart,
        unknown,
        paragraph,
        syntax,
        procedure,
        workbookHeader,
        richtext,
        baseEnd
        
    }
}
