package com.qualara.shared.syntaxeditor;

/**
 * The types the auto-complete lists of the syntax editors share: the callback told when the user
 * picks an entry, and one list entry (a syntax element with the level it completes).
 */
public class AutoCompleteList {

	/**
	 * Only holds nested types, so it is never made.
	 */
	private AutoCompleteList() {
	}

	/** Told when the user accepts the selected entry of the list. */
	public interface SelectionCallback {
		void processAutoCompleteSelection();
	}

	/**
	 * One entry of the list: the syntax element, shown by its display text, and the level used to
	 * style it.
	 */
	public static class ListInfo {
		private final SyntaxBase mSyntaxBase;
		private final AUTO_COMPLETE_LEVEL mAutoCompleteLevel;

		public ListInfo(SyntaxBase syntaxBase, AUTO_COMPLETE_LEVEL autoCompleteLevel) {
			mSyntaxBase = syntaxBase;
			mAutoCompleteLevel = autoCompleteLevel;
		}

		public AUTO_COMPLETE_LEVEL getAutoCompleteLevel() {
			return mAutoCompleteLevel;
		}

		public SyntaxBase getSyntaxBase() {
			return mSyntaxBase;
		}

		public String getText() {
			// Read from the element on each call; the element must not be null.
			return mSyntaxBase.getDisplayText();
		}

		public boolean isEqualRequired() {
			return mSyntaxBase.isEqualRequired();
		}

		@Override
		public String toString() {
			return getText();
		}
	}
}
