package com.qualara.shared.syntaxeditor.shared_objects;

/**
 * One row of the syntax editor's error pane: the (one based) line the error was reported on, the
 * command and the error text the server sent.
 */
public class ErrorInfo {
	private final String mLineNum;
	private final String mCommand;
	private final String mErrorText;

	public ErrorInfo(String lineNum, String command, String errorText) {
		mLineNum = lineNum;
		mCommand = command;
		mErrorText = errorText;
	}

	/** The line as shown in the error pane (one based). */
	public String getLineNum() {
		return mLineNum;
	}

	/** The zero based document line of the error; -1 when the line is not a number. */
	public int getDocLine() {
		try {
			// " 12 " gives 11. A null line is caught here as well and gives -1, as does "0".
			return Integer.parseInt(mLineNum.trim()) - 1;
		} catch (RuntimeException e) {
			return -1;
		}
	}

	public String getCommand() {
		return mCommand;
	}

	public String getErrorText() {
		return mErrorText;
	}

	@Override
	public String toString() {
		// One tab-separated field per error pane column. A null field prints as "null".
		return mLineNum + "\t" + mCommand + "\t" + mErrorText;
	}
}
