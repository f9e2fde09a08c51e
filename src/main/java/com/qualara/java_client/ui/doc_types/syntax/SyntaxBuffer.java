package com.qualara.java_client.ui.doc_types.syntax;

/**
 * <pre>
 * Utility class for estimating a syntax block.
 * 
 * A command is terminated by a period that is followed only by white space up to
 * the end of the line. Blank lines separate syntax blocks.
 * 
 * This class analyzes the passed syntax around a selection and estimates where the
 * syntax block starts and ends.
 * </pre>
 */
public class SyntaxBuffer {
	private int mSelBeginIndex;
	private int mSelEndIndex;
	private boolean mToEnd;
	// {start, end} index of a syntax block
	private int mSyntaxBlockStart = -1;
	private int mSyntaxBlockEnd = -1;

	public SyntaxBuffer() {

	}

	/**
	 * Estimates the syntax block that contains the given selection.
	 * 
	 * @param syntax
	 *            complete content of the syntax document
	 * @param selBeginIndex
	 *            the beginning index of the selection
	 * @param selEndIndex
	 *            the ending index of the selection
	 * @param toEnd
	 *            if set, the block extends from its start to the end of the document
	 * @return the text of the syntax block, or an empty string if none was found
	 */
	public String calculateSyntaxBlock(String syntax, int selBeginIndex, int selEndIndex, boolean toEnd) {
		String selectedSyntax = "";
		// Indexes at or past the end are clamped to the last character, so an index of 10 on a
		// 10-character string becomes 9. An empty string still fails here with -1 when charAt is
		// reached.
		mSelBeginIndex = selBeginIndex >= syntax.length() ? syntax.length() - 1 : selBeginIndex;
		mSelEndIndex = selEndIndex >= syntax.length() ? syntax.length() - 1 :selEndIndex;
		mToEnd = toEnd;
		mSyntaxBlockStart = -1;
		mSyntaxBlockEnd = -1;

		//Calculate the beginning syntax block statement index position
		calculateStartPos(syntax, mSelBeginIndex);
		//Calculate the ending syntax block statement index position
		if (mSyntaxBlockStart >= 0) {
			// The end is searched only when a start was found; otherwise the method returns an
			// empty string.
			calculateEndPos(syntax, mSelEndIndex, mToEnd);
		}

		// A block of a single character (start equals end) is treated as not found and gives an
		// empty string.
		if (mSyntaxBlockStart != -1 && mSyntaxBlockEnd != -1 && mSyntaxBlockStart < mSyntaxBlockEnd) {
			selectedSyntax = syntax.substring(mSyntaxBlockStart, mSyntaxBlockEnd + 1);
		}
		return selectedSyntax;
	}

	/**
	 * Searches backwards from the given position for the start of the syntax block.
	 */
	private void calculateStartPos(String syntax, final int fromPos) {
		int index = fromPos;
		boolean found = false;
		boolean matchedPeriod = false;
		int numNewLine = 0; // number of newline characters found
		int numNewLineFromSelected = 0;
		// With the caret on a newline, the search starts one character earlier and that newline is
		// counted, so a blank line right before the caret does not end the block at once.
		if (syntax.charAt(fromPos) == '\n') {
			// syntax block start could be recalculated to a prior position if new line is selected
			index--;
			numNewLine++;
			numNewLineFromSelected++;
		}

		mSyntaxBlockStart = index < 0 ? 0 : index;
		while (index >= 0) {
			char ch = syntax.charAt(index);
			if (ch == '.') {
				//- matchedPeriod indicates whether a character was found before the period.
				//- numNewLine >  numNewLineFromSelected, used to ensure that if a new line was selected,
				//there there is still enough new line remaining as toclassify a new syntax block.
				matchedPeriod = (found || numNewLine > numNewLineFromSelected);
				//A period ending a previous command terminates the search.
				if (matchedPeriod && isNextCharNewLine(syntax, index + 1)) {
					break;
				} else {
					numNewLine = 0;						
				}
			} else if (ch == '\n' || ch == ' ' || ch == '\t') {
				if (ch == '\n') {
					// how may consecutive break lines have been received
					numNewLine++;
				}
				// Two newlines with only whitespace between them, before any text is seen, form a
				// blank line, so the block starts at the first non-whitespace character after it.
				if (numNewLine > 1 && !found) {
					mSyntaxBlockStart = getNextCharacter(syntax, index);
					break;
				}
			} else {
				numNewLine = 0;
				mSyntaxBlockStart = index;
				found = true;
			}

			index--;
		}

		// The scan reached the start of the document, so the block begins at its first
		// non-whitespace character, or -1 if there is none.
		if (index == -1) {
			mSyntaxBlockStart = getNextCharacter(syntax, 0);
		}
	}

	/**
	 * Calculates the end position of the syntax block.
	 * 
	 * @param syntax complete content of the syntax document
	 * @param startIndex index from which to search for the end
	 * @param toEnd whether the block extends to the end of the document
	 */
	private void calculateEndPos(String syntax, final int startIndex, boolean toEnd) {
		if (toEnd) {
			// running from the start syntax block to end (selection or Ctrl + R)
			mSyntaxBlockEnd = syntax.length() - 1;
			return;
		}
		// Assuming that the begin selection falls within a syntax block, the approximate end index will
		// be the period of the statement that contains mEndSelIndex.
		// Case 1 Selection lies right at a statement end (character dot).
		mSyntaxBlockEnd = -1;
		// The start may have moved before the selection, or the selection may lie before the
		// start; using the smaller of the two covers both cases.
		int fromPos = Math.min(mSyntaxBlockStart, mSelBeginIndex);
		// Note that the end select position may be less than the syntax block start, e.g. as the search algorithm does its best
		// to guesstimate.
		if (mSelEndIndex > fromPos) {
 			String partialSyntax = syntax.substring(fromPos, mSelEndIndex);
			int lastPeriodIndex = partialSyntax.lastIndexOf('.');
			if (lastPeriodIndex != -1) {
				// dot must be followed by new line, and there is only white space between dot and selected
				boolean nextCharNewLine = isNextCharNewLine(syntax.substring(fromPos + lastPeriodIndex + 1, syntax.length()), 0);
				String remainingStr = syntax.substring(fromPos + lastPeriodIndex, mSelEndIndex);
				// After trimming, only the period must remain, so the selection ends on the
				// terminator followed only by whitespace.
				boolean onlyDotRemaining = remainingStr.trim().length() == 1; 
				if (nextCharNewLine && onlyDotRemaining) {
					mSyntaxBlockEnd = fromPos + lastPeriodIndex;
				}
			} 
		}

		// Select extends beyond the start of the syntax block.  Search for the end point.
		if (mSyntaxBlockEnd == -1) {
			//The syntax element extends past the mEndSelIndex. Search for a dot followed by
			//a blank line.
			int index = Math.max(startIndex, mSyntaxBlockStart);
			int numNewLine = 0;
			while (index < syntax.length()) {
				char ch = syntax.charAt(index);
				if (ch == '\n' || ch == ' ' || ch == '\t') {
					if (ch == '\n') {
						// how may consecutive new line lines have been received
						numNewLine++;
					}
					// A blank line ends the block even when no terminating period was found; the
					// end stays at the last non-whitespace character.
					if (numNewLine > 1) {
						break;
					}
				} else {
					numNewLine = 0;
					mSyntaxBlockEnd = index;
					
					if (ch == '.' && isNextCharNewLine(syntax, index + 1)) {
						break;
					}
				}
				index++;
			}
		}

		if (mSyntaxBlockEnd == -1) {
			// Fall back to the last command end before the block.
			String partialSyntax = syntax.substring(0, fromPos);
			int lastPeriodIndex = partialSyntax.lastIndexOf('.');
			// If no terminated command lies before the block, the end falls back to the start,
			// which gives an empty result.
			if (lastPeriodIndex == -1 || !isNextCharNewLine(partialSyntax, lastPeriodIndex + 1)) {
				mSyntaxBlockEnd = mSyntaxBlockStart;
			} else {
				// end the block at the preceding period
				mSyntaxBlockEnd = lastPeriodIndex;
			}
		} 
		mSyntaxBlockEnd = mSyntaxBlockEnd > syntax.length() ? syntax.length() : mSyntaxBlockEnd;
	}

	private boolean isNextCharNewLine(String syntax, int startIndex) {
		// The result is true when the end of the string is reached with only spaces or tabs, so a
		// final period with no trailing newline still ends a command.
		boolean isNextCharNewLine = true;
		int index = startIndex;
		while (index < syntax.length()) {
			char ch = syntax.charAt(index);
			if (ch == '\n') {
				// found next new line character, thus next character is new line
				break;
			} else if (ch == ' ' || ch == '\t') {
				// do nothing, search next character
			} else {
				// A character other than new line is found and no new lines are encountered, return false.
				isNextCharNewLine = false;
				break;
			}
			index++;
		}

		return isNextCharNewLine;
	}

	/**
	 * Advances to next/beginning of the syntax statement
	 * @param syntax complete content of the syntax document
	 * @param startIndex index to start searching from
	 * @return index of the next non-whitespace character, or -1 if there is none
	 */
	private int getNextCharacter(String syntax, int startIndex) {
		int index = startIndex;
		while (index < syntax.length()) {
			char ch = syntax.charAt(index);
			if (ch != '\n' && ch != ' ' && ch != '\t') {
				break;
			}
			index++;
		}

		// Returns -1 for an all-whitespace tail, which callers may store as a block start.
		return index < syntax.length() ? index : -1;
	}

	public int getSyntaxBlockStart() {
		return mSyntaxBlockStart;
	}

	public int getSyntaxBlockEnd() {
		return mSyntaxBlockEnd;
	}
}
