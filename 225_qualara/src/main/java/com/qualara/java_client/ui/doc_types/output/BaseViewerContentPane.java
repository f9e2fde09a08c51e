/*
 * Declares what a viewer's content pane must provide: tracking and ending the item being edited,
 * invalidating items, drawing and resetting feedback, reacting to selection changes, marking the
 * document modified and handling a search window. ChartViewerItem reaches its pane by casting its
 * Swing parent to this type, so a subclass must be the direct container of such items.
 */
package com.qualara.java_client.ui.doc_types.output;

import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Rectangle;

import javax.swing.JPanel;

public abstract class BaseViewerContentPane extends JPanel
{
	public BaseViewerContentPane(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}
	
	public abstract boolean	isScrollToNewOutput();
	
	public abstract ViewerItem getEditingItem();

	public abstract void startEdit(ViewerItem pvi);

	public abstract void invalidateItem(ViewerItem vi);

	public abstract void clearCurrentEdit();

	public abstract void setOutlineTitle(String name, ViewerItem vi);

	public abstract void setIsResizing(boolean isResizing);

	public abstract void drawFeedback(Graphics g, Rectangle r);

	public abstract void handleSelectionChange(ViewerItem vi, boolean isCtrlFlagSet);

	public abstract void resetFeedback();

	public abstract void setDocumentModifiedFlag(boolean f);

	public abstract void hideSearchWindow();

	public abstract void reparentSearchWindow();

	public abstract void endEdits();

	public abstract void setEditingItem(ViewerItem editingItem);

	public abstract void endAllEditors();

	public abstract boolean canRender();

	public abstract ViewerItem getFocusedViewerItem();

	public abstract ViewerItem getLastItem();
}
