/*
 * Builds a popup of editing actions over one text component, each running a Runnable against the
 * component or its undo manager. Enabled states are computed once, in the constructor, from
 * editability, selection, length and undo history, so the menu reflects the state at creation.
 */
package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

/**
 * Context menu of a text component: undo, redo, cut, copy, paste, delete and select all, each
 * enabled for the component's current state.
 */
public class TextCompContextMenu extends JPopupMenu {

	private static final long serialVersionUID = 1L;
	private final JTextComponent mComp;
	private final Action mUndo, mRedo, mCut, mCopy, mPaste, mDelete, mSelectAll;

	public TextCompContextMenu(JTextComponent comp) {
		mComp = comp;
		// Without a TextCompUndoManagerHolder, undo is null, so undo and redo stay disabled and do
		// nothing.
		final TextCompUndoManager undo = comp instanceof TextCompUndoManagerHolder
				? ((TextCompUndoManagerHolder) comp).getUndoManger() : null;
		mUndo = action("IDS_UNDO", "IDS_UNDO_SHORTCUT", new Runnable() { public void run() { if (undo != null) undo.undoEdit(); } });
		mRedo = action("IDS_REDO", "IDS_REDO_SHORTCUT", new Runnable() { public void run() { if (undo != null) undo.redoEdit(); } });
		mCut = action("IDS_CUT", "IDS_CANVASMENU_CUT_SHORTCUT", new Runnable() { public void run() { mComp.cut(); } });
		mCopy = action("IDS_COPY", "IDS_CANVASMENU_COPY_SHORTCUT", new Runnable() { public void run() { mComp.copy(); } });
		mPaste = action("IDS_PASTE", "IDS_CANVASMENU_PASTE_SHORTCUT", new Runnable() { public void run() { mComp.paste(); } });
		mDelete = action("IDS_DELETE", "IDS_CANVASMENU_DELETE_SHORTCUT", new Runnable() { public void run() { mComp.replaceSelection(""); } });
		mSelectAll = action("IDS_SELECTALL", null, new Runnable() { public void run() { mComp.requestFocusInWindow(); mComp.selectAll(); } });

		// Copy needs only a selection, while the other editing items also need an editable,
		// enabled component; a read-only field with text selected offers just copy and select all.
		boolean editable = comp.isEditable() && comp.isEnabled();
		// A bare caret gives equal start and end, so it counts as no selection.
		boolean hasSel = comp.getSelectionStart() != comp.getSelectionEnd();
		mUndo.setEnabled(editable && undo != null && undo.canUndo());
		mRedo.setEnabled(editable && undo != null && undo.canRedo());
		mCut.setEnabled(editable && hasSel);
		mCopy.setEnabled(hasSel);
		mPaste.setEnabled(editable);
		mDelete.setEnabled(editable && hasSel);
		mSelectAll.setEnabled(comp.getDocument().getLength() > 0);
		add(mUndo);
		add(mRedo);
		addSeparator();
		add(mCut);
		add(mCopy);
		add(mPaste);
		add(mDelete);
		addSeparator();
		add(mSelectAll);
	}

	/**
	 * The accelerator is set only when strokeKey is given and its resource is a KeyStroke;
	 * otherwise the item has none.
	 */
	private static Action action(String nameKey, String strokeKey, final Runnable r) {
		Action a = new AbstractAction(UIToolResUtil.getString(nameKey)) {
			public void actionPerformed(ActionEvent e) { r.run(); }
		};
		Object ks = strokeKey == null ? null : UIToolResUtil.getObject(strokeKey, null);
		if (ks instanceof KeyStroke) {
			a.putValue(Action.ACCELERATOR_KEY, ks);
		}
		return a;
	}

	/**
	 * These are the same Action instances the menu items use, so enabling or disabling one changes
	 * its item too.
	 */
	public Action getUndoAction() { return mUndo; }
	public Action getRedoAction() { return mRedo; }
	public Action getCutAction() { return mCut; }
	public Action getCopyAction() { return mCopy; }
	public Action getPasteAction() { return mPaste; }
	public Action getDeleteAction() { return mDelete; }
	public Action getSelectAllAction() { return mSelectAll; }
}
