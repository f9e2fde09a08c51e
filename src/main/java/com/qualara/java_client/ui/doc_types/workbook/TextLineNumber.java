/*
 * Paints right-aligned line numbers for a text component and keeps the panel's preferred width
 * just wide enough for the digits of the document's line count. The constructor registers the
 * panel for document edits, caret moves and the component's font and document changes; each of
 * these ends in updateWidth, repaint or both. mLastDigits caches the digit count so the width is
 * only recomputed when it changes, and resetting it to 0 forces a recompute. paintComponent draws
 * only the lines that fall inside the clip, and mLastCaretLine limits caret repaints to moves that
 * change line.
 */
package com.qualara.java_client.ui.doc_types.workbook;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;

/**
 * The line-number gutter of a syntax editor (the row header of its scroll pane): shows the number
 * of each line of the text component beside it, starting at 1, the caret's line in bold. Its width
 * follows the number of digits of the last line; it follows the component's edits, caret, font
 * and document.
 */
public class TextLineNumber extends JPanel implements CaretListener, DocumentListener, PropertyChangeListener {

	private static final long serialVersionUID = 1L;
	/**
	 * With a floor of three digits, documents of 1 to 999 lines share one width; the gutter first
	 * widens at 1000 lines.
	 */
	private static final int MIN_DIGITS = 3;
	private static final int GAP = 5;

	private final JTextComponent mComponent;
	/**
	 * 0 never matches a real digit count, so it marks the cached width as stale.
	 */
	private int mLastDigits = 0;
	/**
	 * -1 matches no line, so the first caret event always repaints.
	 */
	private int mLastCaretLine = -1;

	public TextLineNumber(JTextComponent component) {
		mComponent = component;
		setFont(component.getFont());
		setBackground(new Color(240, 240, 240));
		setForeground(Color.GRAY);
		setBorder(BorderFactory.createEmptyBorder(0, GAP, 0, GAP));
		setOpaque(true);
		component.getDocument().addDocumentListener(this);
		component.addCaretListener(this);
		component.addPropertyChangeListener("font", this);
		component.addPropertyChangeListener("document", this);
		updateWidth();
	}

	@Override
	public void setFont(Font font) {
		super.setFont(font);
		mLastDigits = 0;
		// setFont can run from the JPanel constructor before mComponent is assigned, and
		// updateWidth needs the component.
		if (mComponent != null) {
			updateWidth();
			repaint();
		}
	}

	/** Sets the preferred width for the digits of the last line number (at least three digits). */
	private void updateWidth() {
		Element root = mComponent.getDocument().getDefaultRootElement();
		// A document of 42 lines gives max(3, 2) = 3 digits; one of 12345 lines gives 5.
		int digits = Math.max(MIN_DIGITS, String.valueOf(root.getElementCount()).length());
		if (digits != mLastDigits) {
			mLastDigits = digits;
			FontMetrics fm = getFontMetrics(getFont());
			Insets insets = getInsets();
			// For example, insets of 5 + 5 and a '0' 7 pixels wide give 10 + 7 * 3 = 31 pixels for
			// three digits.
			int width = insets.left + insets.right + fm.charWidth('0') * digits;
			Dimension d = getPreferredSize();
			// Only the width matters here; the height is a large value kept below
			// Integer.MAX_VALUE.
			d.setSize(width, Integer.MAX_VALUE - 1000000);
			setPreferredSize(d);
			setSize(d);
			// Makes the scroll pane lay out the row header again at its new width.
			revalidate();
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Font font = getFont();
		Font bold = font.deriveFont(Font.BOLD);
		// The descent comes from the component's font, so each number sits on the same baseline as
		// its text line.
		FontMetrics fm = mComponent.getFontMetrics(mComponent.getFont());
		Insets insets = getInsets();
		int availableWidth = getSize().width - insets.left - insets.right;
		Rectangle clip = g.getClipBounds();
		// Maps the top and bottom of the clip to document offsets so that only the visible lines
		// are drawn.
		int startOffset = mComponent.viewToModel2D(new java.awt.Point(0, clip.y));
		int endOffset = mComponent.viewToModel2D(new java.awt.Point(0, clip.y + clip.height));
		Element root = mComponent.getDocument().getDefaultRootElement();
		int caretLine = root.getElementIndex(mComponent.getCaretPosition());
		int line = root.getElementIndex(startOffset);
		int lastLine = root.getElementIndex(endOffset);
		// The element-count bound keeps the loop from stepping past the last line.
		for (; line <= lastLine && line < root.getElementCount(); line++) {
			try {
				Rectangle r = mComponent.modelToView2D(root.getElement(line).getStartOffset()).getBounds();
				String number = String.valueOf(line + 1);
				g.setFont(line == caretLine ? bold : font);
				FontMetrics gfm = g.getFontMetrics();
				// Right-aligns the number: with 21 pixels available and a left inset of 5, a
				// 7-pixel "7" is drawn at x = 5 + 21 - 7 = 19.
				int x = insets.left + availableWidth - gfm.stringWidth(number);
				int y = r.y + r.height - fm.getDescent();
				g.setColor(getForeground());
				g.drawString(number, x, y);
			} catch (BadLocationException e) {
				// If a line start cannot be mapped to view coordinates, the remaining lines are
				// left unpainted.
				break;
			}
		}
	}

	public void caretUpdate(CaretEvent e) {
		// Repaints only when the caret moves to another line, which is the only case where the
		// bold number moves.
		int caretLine = mComponent.getDocument().getDefaultRootElement().getElementIndex(e.getDot());
		if (caretLine != mLastCaretLine) {
			mLastCaretLine = caretLine;
			repaint();
		}
	}

	public void insertUpdate(DocumentEvent e) {
		documentChanged();
	}

	public void removeUpdate(DocumentEvent e) {
		documentChanged();
	}

	/**
	 * Attribute changes are handled like inserts and removes.
	 */
	public void changedUpdate(DocumentEvent e) {
		documentChanged();
	}

	/** The lines move only after the text component has laid out the edit, so update later. */
	private void documentChanged() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				updateWidth();
				repaint();
			}
		});
	}

	public void propertyChange(PropertyChangeEvent evt) {
		// When the component gets a new document, the listener moves from the old document to the
		// new one.
		if ("document".equals(evt.getPropertyName())) {
			if (evt.getOldValue() instanceof Document) {
				((Document) evt.getOldValue()).removeDocumentListener(this);
			}
			if (evt.getNewValue() instanceof Document) {
				((Document) evt.getNewValue()).addDocumentListener(this);
			}
		}
		// Forces a width recompute even when the digit count is unchanged, because the character
		// width may have changed.
		mLastDigits = 0;
		updateWidth();
		repaint();
	}
}
