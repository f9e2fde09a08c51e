package com.qualara.uitools.controls;

import java.nio.charset.StandardCharsets;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * A text field with the text context menu (undo, cut, copy, paste, ...) and its own undo history.
 * Subclasses check their contents in validateContents.
 */
public class ContextEnabledTextField extends JTextField implements TextCompUndoManagerHolder {

	private static final long serialVersionUID = 1L;
	private TextCompUndoManager mUndoManager;

	public ContextEnabledTextField() {
		this(null, null, 0);
	}

	public ContextEnabledTextField(int columns) {
		this(null, null, columns);
	}

	public ContextEnabledTextField(String text) {
		this(null, text, 0);
	}

	public ContextEnabledTextField(String text, int columns) {
		this(null, text, columns);
	}

	public ContextEnabledTextField(Document doc, String text, int columns) {
		super(doc, text, columns);
		mUndoManager = new TextCompUndoManager(this);
		addMouseListener(new TextCompContextMenuEventListener());
	}

	public TextCompUndoManager getUndoManger() {
		return mUndoManager;
	}

	/** Whether a popup (the text context menu, a combo list) is showing over the field. */
	public boolean isPopupisVisible() {
		// Any selected menu path counts, whether or not the popup belongs to this field.
		javax.swing.MenuElement[] path = javax.swing.MenuSelectionManager.defaultManager().getSelectedPath();
		return path != null && path.length > 0;
	}

	/** True when the contents are acceptable; subclasses check and report. */
	public boolean validateContents() {
		return true;
	}

	/** A document that takes no more text than fits in maxBytes bytes of UTF-8. */
	public static Document createLimitBytesDocument(final int maxBytes) {
		return new PlainDocument() {
			private static final long serialVersionUID = 1L;

			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
				if (str == null) {
					return;
				}
				// Bytes, not characters, are counted: 'é' takes 2 bytes of UTF-8, '€' 3, a
				// character outside the BMP 4.
				int used = getText(0, getLength()).getBytes(StandardCharsets.UTF_8).length;
				StringBuilder fit = new StringBuilder();
				// Walks by code point, so a surrogate pair is measured, kept or dropped as a whole
				// and never split.
				for (int i = 0; i < str.length(); ) {
					int cp = str.codePointAt(i);
					int n = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8).length;
					// The first character that does not fit ends the insertion and the rest of str
					// is dropped. With maxBytes 5 and "a" held, inserting "€€" keeps one € (1 + 3
					// = 4 bytes) and beeps.
					if (used + n > maxBytes) {
						java.awt.Toolkit.getDefaultToolkit().beep();
						break;
					}
					used += n;
					fit.appendCodePoint(cp);
					i += Character.charCount(cp);
				}
				// When not even the first character fits, nothing is inserted.
				if (fit.length() > 0) {
					super.insertString(offs, fit.toString(), a);
				}
			}
		};
	}
}
