package com.qualara.shared.syntaxeditor;

/**
 * What the parser found at the caret for auto-completion: the level to complete, the command,
 * subcommand and parameter the caret is in, and the partial word typed so far with the document
 * offset where it starts.
 */
public class AutoCompleteInfo {
	/**
	 * Stays undefined unless the caret lies in a block, because only then is the info filled in.
	 */
	private AUTO_COMPLETE_LEVEL mAutoCompleteLevel = AUTO_COMPLETE_LEVEL.undefined;
	private String mCommandID = null;
	private String mSubCommandID = null;
	private String mParameterID = null;
	/**
	 * Never null: setPartialTextInfo turns null into the empty string.
	 */
	private String mPartialText = "";
	/**
	 * Stays -1 until setPartialTextInfo is called.
	 */
	private int mStartDocOffset = -1;
	/**
	 * Set by the parser whenever it picks the subcommand level.
	 */
	private boolean mFirstSubCommandFound = false;
	private boolean mDoCursorAllForType = false;

	public AutoCompleteInfo() {
	}

	public AUTO_COMPLETE_LEVEL getAutoCompleteLevel() {
		return mAutoCompleteLevel;
	}

	/** A null level is taken as undefined. */
	public void setAutoCompleteLevel(AUTO_COMPLETE_LEVEL level) {
		mAutoCompleteLevel = (level == null) ? AUTO_COMPLETE_LEVEL.undefined : level;
	}

	/** The command the caret is in (its id, the command name). */
	public String getCommandID() {
		return mCommandID;
	}

	public void setCommandID(String commandID) {
		mCommandID = commandID;
	}

	public String getSubCommandID() {
		return mSubCommandID;
	}

	public void setSubCommandID(String subCommandID) {
		mSubCommandID = subCommandID;
	}

	public String getParameterID() {
		return mParameterID;
	}

	public void setParameterID(String parameterID) {
		mParameterID = parameterID;
	}

	/** The word typed so far (never null). */
	public String getPartialText() {
		return mPartialText;
	}

	/** The document offset where the partial word starts (-1 when none). */
	public int getStartDocOffset() {
		return mStartDocOffset;
	}

	/** The partial word and where it starts in the document. */
	public void setPartialTextInfo(String partialText, int startDocOffset) {
		mPartialText = (partialText == null) ? "" : partialText;
		// The offset is kept as given, even when the text was null.
		mStartDocOffset = startDocOffset;
	}

	/** True once the command has a subcommand (so subcommands may be offered). */
	public boolean isFirstSubCommandFound() {
		return mFirstSubCommandFound;
	}

	public void setFirstSubCommandFound(boolean found) {
		mFirstSubCommandFound = found;
	}

	/**
	 * True when the caret is where every entry of the level is a candidate (nothing typed yet), so
	 * the full list is shown only when the user asks for it.
	 */
	public boolean isDoCursorAllForType() {
		return mDoCursorAllForType;
	}

	public void setDoCursorAllForType(boolean doCursorAll) {
		mDoCursorAllForType = doCursorAll;
	}
}
