/*
 * Defines what a viewer's content panel must provide: a Swing panel that tracks an editing item,
 * starts and ends edits, draws and resets feedback, reacts to selection changes and handles a
 * search window. All of its methods are abstract; subclasses supply every behavior.
 */
package com.qualara.java_client.ui.doc_types.output;

import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Rectangle;

import javax.swing.JPanel;

public abstract class BaseViewerContentPane extends JPanel {

    /**
     * Passes the layout manager and the double-buffering flag straight to the JPanel constructor.
     */
    public BaseViewerContentPane(LayoutManager layoutManager, boolean isDouble) {
        super(layoutManager, isDouble);
    }

    abstract public boolean isScrollToNewOutput();

    abstract public ViewerItem getEditingItem();

    abstract public void startEdit(ViewerItem viewerItem);

    abstract public void invalidateItem(ViewerItem viewerItem);

    abstract public void clearCurrentEdit();

    abstract public void setOutlineTitle(String string, ViewerItem viewerItem);

    abstract public void setIsResizing(boolean isResizing);

    /**
     * Subclasses draw feedback into the given rectangle with the supplied Graphics.
     */
    abstract public void drawFeedback(Graphics g, Rectangle r);

    abstract public void handleSelectionChange(ViewerItem viewerItem, boolean isAddingTo);

    abstract public void resetFeedback();

    abstract public void setDocumentModifiedFlag(boolean flag);

    abstract public void hideSearchWindow();

    abstract public void reparentSearchWindow();

    abstract public void endEdits();

    abstract public void endAllEditors();

    abstract public void setEditingItem(ViewerItem viewerItem);

    abstract public boolean canRender();

    abstract public ViewerItem getFocusedViewerItem();

    abstract public ViewerItem getLastItem();

    abstract public IViewerWindow getIViewerWindow();

}
