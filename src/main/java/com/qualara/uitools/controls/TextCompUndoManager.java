package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;

/**
 * Undo history of one text component. It follows the component when its document is replaced
 * (the history is then cleared) and binds the platform undo and redo keys on the component.
 */
public class TextCompUndoManager extends UndoManager implements PropertyChangeListener {

	private static final long serialVersionUID = 1L;
	private final JTextComponent mComp;

	public TextCompUndoManager(JTextComponent comp) {
		mComp = comp;
		Document doc = comp.getDocument();
		if (doc != null) {
			doc.addUndoableEditListener(this);
		}
		// Follows document replacement; see propertyChange.
		comp.addPropertyChangeListener("document", this);
		bind("IDS_UNDO_SHORTCUT", "qualara-undo", new AbstractAction() {
			public void actionPerformed(ActionEvent e) { undoEdit(); }
		});
		bind("IDS_REDO_SHORTCUT", "qualara-redo", new AbstractAction() {
			public void actionPerformed(ActionEvent e) { redoEdit(); }
		});
	}

	private void bind(String key, String name, AbstractAction action) {
		Object ks = UIToolResUtil.getObject(key, null);
		if (ks instanceof KeyStroke) {
			// Keys are bound only when the resource is a KeyStroke, in the component's focused
			// input map.
			mComp.getInputMap().put((KeyStroke) ks, name);
			mComp.getActionMap().put(name, action);
		}
	}

	public void propertyChange(PropertyChangeEvent evt) {
		if (evt.getOldValue() instanceof Document) {
			((Document) evt.getOldValue()).removeUndoableEditListener(this);
		}
		if (evt.getNewValue() instanceof Document) {
			((Document) evt.getNewValue()).addUndoableEditListener(this);
		}
		// Edits of the old document cannot apply to the new one, so the history is dropped.
		discardAllEdits();
	}

	/** Records an edit made of several document changes as one undoable step. */
	public synchronized void startStopCurrentAddNewEdit(CompoundEdit edit) {
		if (edit != null) {
			addEdit(edit);
		}
	}

	public void undoEdit() {
		// A read-only or exhausted history does nothing; an edit that fails to undo beeps instead
		// of throwing.
		if (mComp.isEditable() && canUndo()) {
			try {
				undo();
			} catch (CannotUndoException e) {
				mComp.getToolkit().beep();
			}
		}
	}

	public void redoEdit() {
		// Same rules as undoEdit.
		if (mComp.isEditable() && canRedo()) {
			try {
				redo();
			} catch (CannotRedoException e) {
				mComp.getToolkit().beep();
			}
		}
	}

	/** Forgets the history, e.g. when a dialog is reset. */
	public void reset() {
		discardAllEdits();
	}

	public JTextComponent getTextComponent() {
		return mComp;
	}
}
