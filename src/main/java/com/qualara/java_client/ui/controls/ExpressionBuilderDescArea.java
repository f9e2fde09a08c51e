/*
 * A read-only text area that shows expression descriptions with a right-click context menu. When
 * the menu opens, Paste, Delete and Cut are disabled, so only actions that leave the text
 * unchanged stay available. It supplies no undo manager.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.uitools.controls.TextCompContextMenu;
import com.qualara.uitools.controls.TextCompContextMenuEventListener;
import com.qualara.uitools.controls.TextCompUndoManager;
import com.qualara.uitools.controls.TextCompUndoManagerHolder;

import javax.swing.JTextArea;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.Document;

public class ExpressionBuilderDescArea extends JTextArea implements
		TextCompUndoManagerHolder, PopupMenuListener {


	public ExpressionBuilderDescArea() {
		this(null, null, 0, 0);
	}

	public ExpressionBuilderDescArea(int rows, int columns) {
		this(null, null, rows, columns);
	}

	public ExpressionBuilderDescArea(Document doc, String text, int rows,
			int columns) {
		super(doc, text, rows, columns);
		addMouseListener(new TextCompContextMenuEventListener());
		setEditable(false);
	}

	/**
	 * Returns null; no undo manager is provided for this read-only area.
	 */
	public TextCompUndoManager getUndoManger() {
		return null;
	}

	/**
	 * The actions are disabled on each opening of the menu, because the menu may be shared with or
	 * rebuilt for other components.
	 */
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		Object source = e.getSource();
		if (source instanceof TextCompContextMenu) {
			TextCompContextMenu cntxtMenu = (TextCompContextMenu) source;
			cntxtMenu.getPasteAction().setEnabled(false);
			cntxtMenu.getDeleteAction().setEnabled(false);
			cntxtMenu.getCutAction().setEnabled(false);
		}
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
	}

	public void popupMenuCanceled(PopupMenuEvent e) {
	}
}
