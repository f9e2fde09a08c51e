package com.qualara.shared.syntaxeditor;

import java.util.HashMap;

/**
 * The errors of a parse, by line number: each line holds its normal errors (syntax not valid for
 * the command) and its loop logic errors (block commands not closed or closed without opening).
 */
class SyntaxErrorMap extends HashMap<Integer, LineErrorInfo> {

	private static final long serialVersionUID = 1L;

	void addNormalError(int lineNumber, int startOffset, int endOffset, String errorMsg) {
		// Both kinds go into the same entry for the line; the last argument tells them apart.
		getOrCreate(lineNumber).addError(startOffset, endOffset, errorMsg, LineErrorInfo.normalError);
	}

	void addLoopLogicError(int lineNumber, int startOffset, int endOffset, String errorMsg) {
		getOrCreate(lineNumber).addError(startOffset, endOffset, errorMsg, LineErrorInfo.loopError);
	}

	boolean hasErrors() {
		for (LineErrorInfo info : values()) {
			// Each entry is checked, because an entry may hold no errors; a null entry, which put
			// could add, is skipped.
			if (info != null && info.hasErrors()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Made on the first error of a line, so a line without errors has no entry.
	 */
	private LineErrorInfo getOrCreate(int lineNumber) {
		LineErrorInfo info = get(lineNumber);
		if (info == null) {
			info = new LineErrorInfo();
			put(lineNumber, info);
		}
		return info;
	}
}
