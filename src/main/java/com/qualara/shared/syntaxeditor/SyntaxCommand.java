package com.qualara.shared.syntaxeditor;

import java.util.ArrayList;

/**
 * A command that the syntax editor knows, as a syntax schema file describes it (for example an
 * extension command): its name, which may have several words, and whether it may be used.
 */
public class SyntaxCommand {

	private final String mName;
	private final ArrayList<String[]> mNameParts = new ArrayList<String[]>();
	private boolean mIsSupported = true;

	/** The command's names: the first is its name, the others alternative spellings. */
	public SyntaxCommand(String name, String... alternativeNames) {
		mName = (name == null) ? "" : name.trim();
		mNameParts.add(split(mName));
		for (String alt : alternativeNames) {
			if (alt != null && alt.trim().length() > 0)
				mNameParts.add(split(alt.trim()));
		}
	}

	private static String[] split(String name) {
		return name.length() == 0 ? new String[0] : name.toUpperCase().split("\\s+");
	}

	public String getCommandName() {
		return mName;
	}

	/** The words of each name variant, upper case; the first variant is the command's name. */
	public ArrayList<String[]> getCommandNameParts() {
		return mNameParts;
	}

	public boolean isSupported() {
		return mIsSupported;
	}

	/** False when the licence does not allow the command. */
	public void setIsSupported(boolean supported) {
		mIsSupported = supported;
	}

	@Override
	public String toString() {
		return mName;
	}
}
