package com.qualara.pivottable.gui.editing;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.PTCanvas;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionProcessor;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.pivottable.util.PvtLogger;
import com.qualara.vis.specification.SpecificationChangeEvent;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * The text editor opened over a part of the table (a data cell, a label, the corner, a title,
 * a footnote): Enter commits the text into the table, Escape cancels, leaving the editor
 * commits.
 */
public class InPlaceEditor implements FocusListener {
	private final PTInfo mPvtInfo;
	private final IPvtSelectItem mItem;
	private final JTextPane mTextPane = new JTextPane();
	private final String mOriginalText;
	private boolean mActive = false;

	/**
	 * Opens the editor over the item and registers it with the editor info.
	 */
	public InPlaceEditor(PTInfo pvtInfo, IPvtSelectItem item) {
		mPvtInfo = pvtInfo;
		mItem = item;
		String text = EditorUtil.isDataCell(item) ? EditorUtil.getDataCellValue(pvtInfo, item, false)
				: EditorUtil.getSelectedCellValue(item, pvtInfo);
		mOriginalText = text == null ? "" : text; //$NON-NLS-1$
		mTextPane.setText(mOriginalText);
		mTextPane.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
		mTextPane.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "commitEdit"); //$NON-NLS-1$
		mTextPane.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancelEdit"); //$NON-NLS-1$
		mTextPane.getActionMap().put("commitEdit", new AbstractAction() { //$NON-NLS-1$
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				commitEdit();
			}
		});
		mTextPane.getActionMap().put("cancelEdit", new AbstractAction() { //$NON-NLS-1$
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				cancelEdit();
			}
		});
		mTextPane.addFocusListener(this);

		PTCanvas canvas = pvtInfo.getImageComponent();
		Rectangle bounds = item.getBounds();
		if (canvas != null && bounds != null) {
			Point at = canvas.canvasPointToComponentPoint(bounds.getLocation());
			mTextPane.setBounds(at.x, at.y, Math.max(bounds.width, 40), Math.max(bounds.height, 18));
			canvas.addComponent(mTextPane, bounds.getLocation());
			canvas.revalidate();
			canvas.repaint();
			mActive = true;
			pvtInfo.setTextEditor(this);
			mTextPane.selectAll();
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					mTextPane.requestFocusInWindow();
				}
			});
		}
	}

	public Component getComponent() {
		return mTextPane;
	}

	public String getText() {
		return mTextPane.getText();
	}

	/** Marks the text from start to end. */
	public void select(int start, int end) {
		int len = mTextPane.getDocument().getLength();
		mTextPane.select(Math.min(start, len), Math.min(end, len));
	}

	public IPvtSelectItem getItem() {
		return mItem;
	}

	/**
	 * Puts the text into the table and closes the editor; the table is redrawn.
	 */
	public void commitEdit() {
		commitEdit(true);
	}

	/**
	 * Puts the text into the table (if it changed) and closes the editor.
	 * @param rebuild true to redraw the table
	 */
	public void commitEdit(boolean rebuild) {
		if (!mActive) {
			return;
		}
		close();
		String text = mTextPane.getText();
		if (text.equals(mOriginalText)) {
			return;
		}
		InPlaceEditHandler handler = SelectionProcessor.getEditHandler(mPvtInfo, mItem);
		if (handler == null) {
			return;
		}
		try {
			if (!(handler instanceof DataCellEditHandler) && !(handler instanceof FootnoteEditHandler)
					&& mPvtInfo.getUndoManager() != null) {
				mPvtInfo.getUndoManager().addSpecUndo();
			}
			handler.update(text, mPvtInfo, mItem);
			mPvtInfo.setXmlDirty(true);
		} catch (Exception e) {
			PvtLogger.printStackTrace(e);
		}
		if (rebuild && mPvtInfo.getVisualizationSpecification() != null) {
			mPvtInfo.getVisualizationSpecification().fireSpecificationChangedEvent(
					new SpecificationChangeEvent(this, "redraw chart")); //$NON-NLS-1$
			mPvtInfo.redrawTable();
		}
	}

	/**
	 * Closes the editor, leaving the table as it is.
	 */
	public void cancelEdit() {
		if (mActive) {
			close();
		}
	}

	private void close() {
		mActive = false;
		mTextPane.removeFocusListener(this);
		if (mPvtInfo.getTextEditor() == this) {
			mPvtInfo.setTextEditor(null);
		}
		java.awt.Container parent = mTextPane.getParent();
		if (parent != null) {
			parent.remove(mTextPane);
			parent.repaint();
		}
		if (mPvtInfo.getImageComponent() != null) {
			mPvtInfo.getImageComponent().requestFocusInWindow();
		}
	}

	public void focusGained(FocusEvent e) {
	}

	public void focusLost(FocusEvent e) {
		if (!e.isTemporary()) {
			commitEdit();
		}
	}
}
