package com.qualara.shared.syntaxeditor.shared_objects;

/**
 * What a run of syntax really sent: the text and the first and last line it came from (-1 when
 * nothing was run).
 */
public class RunInfo {
	private String mText;
	private final int mStartLineNum;
	private final int mEndLineNum;

	public RunInfo(String text, int startLineNum, int endLineNum) {
		// Null becomes "", so appendHelpCommandToText always has text to work on.
		mText = (text == null) ? "" : text;
		mStartLineNum = startLineNum;
		mEndLineNum = endLineNum;
	}

	public String getText() {
		return mText;
	}

	public int getStartLineNum() {
		return mStartLineNum;
	}

	public int getEndLineNum() {
		return mEndLineNum;
	}

	/**
	 * Asks for the help of the command that is run: adds the HELP subcommand at the end of the
	 * text, before the terminating period when there is one.
	 */
	public void appendHelpCommandToText() {
		String text = mText;
		int end = text.length();
		// Trailing white space is put back after the insert. "FREQ x.\n" gives "FREQ x /HELP.\n".
		while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
			end--;
		}
		boolean hasPeriod = end > 0 && text.charAt(end - 1) == '.';
		// Without a period: "FREQ x" gives "FREQ x /HELP", and "" gives " /HELP".
		String body = hasPeriod ? text.substring(0, end - 1) : text.substring(0, end);
		// Each call adds another " /HELP".
		mText = body + " /HELP" + (hasPeriod ? "." : "") + text.substring(end);
	}
}
