package com.qualara.shared.syntaxeditor;

/**
 * The command the parser found at the start of a syntax block: the command it matched (for a name
 * not in the known list, a command made from the words of the name), the words of its name as
 * written, the command text of the block and where the name stands in the document.
 */
public class CommandParseInfo {
	private final SyntaxCommand mSyntaxCommand;
	private final String[] mMasterCmdParts;
	private final String mCommandText;
	private final int mStartDocOffset;
	private final int mEndDocOffset;

	/**
	 * @param syntaxCommand the command, or null
	 * @param masterCmdParts the words of the command name as they stand in the text
	 * @param commandText the text of the whole command
	 * @param startDocOffset document offset of the first character of the name
	 * @param endDocOffset document offset just after the name
	 */
	public CommandParseInfo(SyntaxCommand syntaxCommand, String[] masterCmdParts, String commandText, int startDocOffset, int endDocOffset) {
		mSyntaxCommand = syntaxCommand;
		// Null parts become an empty array, so isComment and getCommandID need no null check.
		mMasterCmdParts = (masterCmdParts == null) ? new String[0] : masterCmdParts;
		mCommandText = (commandText == null) ? "" : commandText;
		mStartDocOffset = startDocOffset;
		mEndDocOffset = endDocOffset;
	}

	public SyntaxCommand getSyntaxCommand() {
		return mSyntaxCommand;
	}

	public String[] getMasterCmdParts() {
		return mMasterCmdParts;
	}

	/** The command's id: the known command's name, else the words of the name joined by blanks. */
	public String getCommandID() {
		if (mSyntaxCommand != null) {
			return mSyntaxCommand.getCommandName();
		}
		// Example: the parts {"my", "cmd"} give "MY CMD"; no parts give the empty string.
		return String.join(" ", mMasterCmdParts).toUpperCase();
	}

	/** The text of the whole command (used for help and tool tips). */
	public String getCommandText() {
		return mCommandText;
	}

	public int getStartDocOffset() {
		return mStartDocOffset;
	}

	public int getEndDocOffset() {
		return mEndDocOffset;
	}

	/** True for a comment (COMMENT or a line starting with an asterisk). */
	public boolean isComment() {
		// Only the first word counts: "*note" and "comment" in any case are comments, "COMMENTS"
		// is not.
		return mMasterCmdParts.length > 0
				&& (mMasterCmdParts[0].startsWith("*") || "COMMENT".equalsIgnoreCase(mMasterCmdParts[0]));
	}
}
