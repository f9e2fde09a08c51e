package com.qualara.java_client.ui.dialogs.base.utilities;

import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;

public class LimitTextWidth implements Runnable {

	private JTextArea mTextArea;
	private int mMaxWidth;
	private int mBeginningOfLine;

	public LimitTextWidth(JTextArea inTextArea, int inMaxWidth, int inOffsetOfCurrentLine) {
		mTextArea = inTextArea;
		mMaxWidth = inMaxWidth;
		try {
			// The start of the changed line is fixed when the task is created. If this lookup
			// fails it stays 0, and wrapping then starts from the top.
			mBeginningOfLine = mTextArea.getLineStartOffset(mTextArea.getLineOfOffset(inOffsetOfCurrentLine));
		} catch (BadLocationException ble) {
			ble.printStackTrace();
		}
	}

	/**
	 * Justify the lines starting at the Line that contains inOffsetOfCurrentLine
	 */
	public void run() {
		int curLine;
		try {
			curLine = mTextArea.getLineOfOffset(mBeginningOfLine);

			// Reformat all lines from the changed line up through the last line.
			while (curLine < mTextArea.getLineCount()) {
				modifyOneLine(curLine);
				curLine++;
			}
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
	}

	// Get all the text within the offset indicated by Selection
	private String getText(Selection inSelection) {
		try {
			String line = mTextArea.getText(inSelection.getStart(), inSelection.getLength());
			return line;
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		return null;
	}

	// For a given line, return the starting and ending text offsets
	private Selection getLineOffsets(int inWhichLine) {
		try {
			int lineStartOffset = mTextArea.getLineStartOffset(inWhichLine);
			int lineEndOffset = mTextArea.getLineEndOffset(inWhichLine);
			Selection s = new Selection(lineStartOffset, lineEndOffset);
			return s;
		} catch (BadLocationException e) {
			return null;
		}
	}

	/**
	 * Find the text that exceeds the maximum width on the line indicated by inLine. inLine contains start and end
	 * offsets for the line. The return tells the offsets (global to the text area) of the excess, or null if there is
	 * none.
	 */
	private Selection findExcess(Selection inLine) {
		Selection reject = new Selection();

		// Get the current line
		String theLine = getText(inLine);
		// Strip the trailing newline
		if (theLine.endsWith("\n")) {
			theLine = theLine.substring(0, theLine.length() - 1);
		}
		// Done with the current line if it is the proper maximum length
		if (theLine.length() <= mMaxWidth)
			return null;

		// Start at the maximum width
		int index = mMaxWidth;

		// Search back for whitespace:
		while (index >= 0 && !Character.isWhitespace(theLine.charAt(index))) {
			index--;
		}
		if (index <= 0) { // There is no whitespace past the first character, so cut at the maximum width:
			reject.setStart(inLine.getStart() + mMaxWidth);
			reject.setEnd(inLine.getStart() + theLine.length());
			return reject;
		}
		reject.setStart(inLine.getStart() + index);
		reject.setEnd(inLine.getStart() + theLine.length());
		return reject;
	}

	/**
	 * Take out the excess and add it to the next line.
	 * 
	 * @param inCurrentLine
	 *            the line to check
	 */
	private void modifyOneLine(int inCurrentLine) {

		Selection currentLineCuts = getLineOffsets(inCurrentLine);
		if (currentLineCuts == null) {
			return;
		}
		Selection r = findExcess(currentLineCuts);
		// If there is an excess .....
		if (r != null) {
			// store the excess
			String excess = getText(r);
			// The caret is kept relative to the cut point, so a caret inside the moved text
			// follows it onto the next line.
			int caretPosition = mTextArea.getCaret().getDot();
			// remove the excess from the current line
			mTextArea.replaceRange(null, r.getStart(), r.getEnd());
			caretPosition -= r.getStart();
			// If the current line is the last one, append a new line:
			Selection rr;
			if (inCurrentLine + 1 >= mTextArea.getLineCount()) {
				// On the last line a new line is created for the excess. On any other line the
				// excess is prepended to the next line, which may then be wrapped in turn.
				mTextArea.append("\n" + excess);
				rr = getLineOffsets(inCurrentLine + 1);
			} else {
				rr = getLineOffsets(inCurrentLine + 1);
				String nextLine = getText(rr);
				mTextArea.insert(nextLine.length() > 0 && Character.isWhitespace(nextLine.charAt(0)) ? excess : excess + " ", rr.getStart());
			}
			if (caretPosition >= 0) {
				mTextArea.getCaret().setDot(rr.getStart() + caretPosition);
			}
		}
	}

	/**
	 * A private helper class to hold a start and end point together.
	 * 
	 * 
	 */
	private class Selection {
		private int start;
		private int end;

		public Selection() {
			start = 0;
			end = 0;
		}

		public Selection(int startPos, int endPos) {
			start = startPos;
			end = endPos;
		}

		/**
		 * @return Returns the startPos.
		 */
		public int getStart() {
			return start;
		}

		/**
		 * @param inStartPos
		 *            The startPos to set.
		 */
		public void setStart(int inStartPos) {
			this.start = inStartPos;
		}

		/**
		 * @return Returns the endPos.
		 */
		public int getEnd() {
			return end;
		}

		/**
		 * @param inEndPos
		 *            The endPos to set.
		 */
		public void setEnd(int inEndPos) {
			this.end = inEndPos;
		}

		/**
		 * @return Returns the length.
		 */
		public int getLength() {
			return end - start;
		}

		public String toString() {
			return "start: " + start + "  end: " + end + " len: " + this.getLength();
		}
	}
}
