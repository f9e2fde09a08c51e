package com.qualara.shared.syntaxeditor;

/**
 * An auto-complete entry that is only text (an entry the host application adds to the list): it
 * is shown as given and never asks for an equals sign.
 */
public class AutoCompleteJustText extends SyntaxBase {
	private final String mText;

	public AutoCompleteJustText(String text) {
		// Null becomes the empty string, so getID, compareTo and hashCode never meet null.
		mText = (text == null) ? "" : text;
	}

	@Override
	String getID() {
		return mText;
	}

	@Override
	public boolean isEqualRequired() {
		return false;
	}

	@Override
	public String getDisplayText() {
		return mText;
	}

	/** Ordered by display text, ignoring case. */
	@Override
	public int compareTo(Object other) {
		// Another syntax element is compared by its display text, anything else by its string form
		// ("null" for null).
		String otherText = (other instanceof SyntaxBase) ? ((SyntaxBase) other).getDisplayText() : String.valueOf(other);
		return mText.compareToIgnoreCase(otherText == null ? "" : otherText);
	}

	@Override
	public boolean equals(Object other) {
		// Equality keeps case but ordering ignores it: "abc" and "ABC" compare as 0, yet they are
		// not equal.
		return other instanceof AutoCompleteJustText && mText.equals(((AutoCompleteJustText) other).mText);
	}

	@Override
	public int hashCode() {
		return mText.hashCode();
	}

	@Override
	public String toString() {
		return mText;
	}
}
