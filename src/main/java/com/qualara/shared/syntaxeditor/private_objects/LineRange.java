/*
 * Holds an inclusive span of line numbers whose bounds are put in order when it is built.
 */
package com.qualara.shared.syntaxeditor.private_objects;

/** An inclusive range of line numbers, first to last. */
public class LineRange {
	private final int mStartLine;
	private final int mEndLine;

	/**
	 * Reversed bounds are swapped: LineRange(7, 3) covers 3 to 7.
	 */
	public LineRange(int startLine, int endLine) {
		mStartLine = Math.min(startLine, endLine);
		mEndLine = Math.max(startLine, endLine);
	}

	public int getStartLine() {
		return mStartLine;
	}

	public int getEndLine() {
		return mEndLine;
	}

	public boolean contains(int line) {
		return line >= mStartLine && line <= mEndLine;
	}
}
