package com.qualara.shared.syntaxeditor;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

/**
 * The text of a syntax editor: a styled Swing document that an editor view highlights. The view
 * that shows it registers as its callback; when the syntax is saved, the callback gives the text
 * to append after it (the bookmarks of the view).
 */
public class SyntaxHighlightDocument extends DefaultStyledDocument {

	private static final long serialVersionUID = 1L;

	/** What the document asks of the view that shows it. */
	public interface SyntaxHighlightDocCallback {
		/** Text saved after the syntax (e.g. the bookmarks); null or empty for none. */
		String getPostfixSaveText();
	}

	private transient SyntaxHighlightDocCallback mCallback = null;

	/** The encoding last chosen for saving this document (the file dialog's setting). */
	private String mLastEncodingSetting = null;

	public void setSyntaxHighlightDocCallback(SyntaxHighlightDocCallback callback) {
		mCallback = callback;
	}

	public SyntaxHighlightDocCallback getSyntaxHighlightDocCallback() {
		return mCallback;
	}

	/** The text to save after the syntax; empty when no view gives any. */
	public String getPostfixSaveText() {
		String text = (mCallback != null) ? mCallback.getPostfixSaveText() : null;
		return (text == null) ? "" : text;
	}

	public String getLastEncodingSetting() {
		return mLastEncodingSetting;
	}

	public void setlastEncodingSetting(String lastEncodingSetting) {
		mLastEncodingSetting = lastEncodingSetting;
	}

	/**
	 * The text of the range; a range that reaches outside the document gives the part inside it
	 * (so callers reading the whole text need not handle BadLocationException).
	 */
	@Override
	public String getText(int offset, int length) {
		int start = Math.max(0, Math.min(offset, getLength()));
		int end = Math.max(start, Math.min(offset + length, getLength()));
		try {
			return super.getText(start, end - start);
		} catch (BadLocationException e) {
			return "";
		}
	}

	/**
	 * The text of the range without the direction marks that are inserted only to display
	 * right-to-left text (LRM, RLM, the embedding/override marks and the isolates).
	 */
	public String getTextWoBidiDisplayFormatting(int offset, int length) {
		String text = getText(offset, length);
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (!isBidiDisplayMark(c))
				sb.append(c);
		}
		return sb.toString();
	}

	private static boolean isBidiDisplayMark(char c) {
		return c == '\u200E' || c == '\u200F' || (c >= '\u202A' && c <= '\u202E') || (c >= '\u2066' && c <= '\u2069');
	}
}
