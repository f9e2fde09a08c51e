package com.qualara.shared.syntaxeditor;

import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A command that the syntax editor knows, as a syntax schema file describes it (for example an
 * extension command): its name, which may have several words, and whether it may be used; its
 * subcommands; and, for a block command (DO IF, LOOP, BEGIN PROGRAM ...), the command that closes
 * the block.
 */
public class SyntaxCommand extends SyntaxBase {

	/** Block commands and the commands that close them (name words, upper case). */
	private static final String[][][] BLOCK_COMMANDS = {
		{ { "DO", "IF" }, { "END", "IF" } },
		{ { "DO", "REPEAT" }, { "END", "REPEAT" } },
		{ { "LOOP" }, { "END", "LOOP" } },
		{ { "INPUT", "PROGRAM" }, { "END", "INPUT", "PROGRAM" } },
		{ { "FILE", "TYPE" }, { "END", "FILE", "TYPE" } },
		{ { "BEGIN", "DATA" }, { "END", "DATA" } },
		{ { "BEGIN", "PROGRAM" }, { "END", "PROGRAM" } },
		{ { "BEGIN", "GPL" }, { "END", "GPL" } },
		{ { "BEGIN", "EXPR" }, { "END", "EXPR" } },
		{ { "MATRIX" }, { "END", "MATRIX" } },
		{ { "DEFINE" }, { "!ENDDEFINE" } },
	};

	private final String mName;
	private final ArrayList<String[]> mNameParts = new ArrayList<String[]>();
	private boolean mIsSupported = true;
	private final ArrayList<SyntaxSubCommand> mSubCommands = new ArrayList<SyntaxSubCommand>();
	private final ArrayList<String[]> mClosingNameParts = new ArrayList<String[]>();

	/** The command's names: the first is its name, the others alternative spellings. */
	public SyntaxCommand(String name, String... alternativeNames) {
		// Trimmed but case kept: the parts are upper case, so matching ignores case while
		// getCommandName keeps the spelling given.
		mName = (name == null) ? "" : name.trim();
		// The first entry is always the main name, an empty array when the name is empty.
		mNameParts.add(split(mName));
		for (String alt : alternativeNames) {
			if (alt != null && alt.trim().length() > 0)
				mNameParts.add(split(alt.trim()));
		}
		// Only the main name decides whether a closing command is required.
		initClosingNames();
	}

	/** A command known only by the words of its name (e.g. the closing command of a block). */
	public SyntaxCommand(String[] nameParts) {
		// Example: {"DO", "IF"} gives the name "DO IF", which gets END IF as its closer.
		this(nameParts == null ? "" : String.join(" ", nameParts));
	}

	/**
	 * A command read from its schema element: the Name attribute and the Subcommand elements (a
	 * subcommand without a name holds the command's global parameters).
	 */
	public SyntaxCommand(Node commandDef) {
		this(SyntaxXMLHelper.getAttribute(commandDef, "Name"));
		NodeList children = commandDef.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			// a Subcommand element must name itself (Name="" for the global parameters)
			if (child.getNodeType() == Node.ELEMENT_NODE && "Subcommand".equals(SyntaxXMLHelper.getLocalName(child))
					&& SyntaxXMLHelper.getAttribute(child, "Name") != null) {
				SyntaxSubCommand subCommand = new SyntaxSubCommand(child);
				// A subcommand that reports itself not valid is dropped.
				if (subCommand.isValid()) {
					mSubCommands.add(subCommand);
				}
			}
		}
	}

	private static String[] split(String name) {
		// Splits on runs of whitespace: "get  data" gives {"GET", "DATA"}.
		return name.length() == 0 ? new String[0] : name.toUpperCase().split("\\s+");
	}

	private void initClosingNames() {
		String[] parts = mNameParts.get(0);
		for (String[][] block : BLOCK_COMMANDS) {
			// The words must match exactly: {"LOOP"} matches, {"LOOP", "X"} does not.
			if (java.util.Arrays.equals(block[0], parts)) {
				mClosingNameParts.add(block[1]);
			}
		}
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

	/** The subcommands the schema gives (the global-parameter subcommand among them). */
	public ArrayList<SyntaxSubCommand> getSubCommands() {
		return mSubCommands;
	}

	/** True for a block command that a closing command must end (DO IF ... END IF). */
	public boolean isEndCommandRequired() {
		return !mClosingNameParts.isEmpty();
	}

	/** The name words of the commands that close this block command; empty for other commands. */
	public ArrayList<String[]> getClosingCommandNameParts() {
		return mClosingNameParts;
	}

	/** True when the words (upper case) are one of the names of this command. */
	boolean matchesName(String[] words) {
		for (String[] parts : mNameParts) {
			// An empty name never matches, and extra words after the name are allowed: {"GET",
			// "DATA", "/TYPE"} matches both GET DATA and GET.
			if (parts.length > 0 && words.length >= parts.length) {
				boolean match = true;
				for (int i = 0; i < parts.length && match; i++) {
					match = parts[i].equals(words[i]);
				}
				if (match) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	String getID() {
		// Upper case, so the id does not depend on the case the schema used.
		return mName.toUpperCase();
	}

	@Override
	public boolean isEqualRequired() {
		return false;
	}

	@Override
	public String getDisplayText() {
		return mName.toUpperCase();
	}

	/** Ordered by display text; other syntax elements sort after commands. */
	@Override
	public int compareTo(Object obj) {
		if (obj instanceof SyntaxBase) {
			// Compares with case, unlike AutoCompleteJustText, which ignores it.
			return getDisplayText().compareTo(((SyntaxBase) obj).getDisplayText());
		}
		// -1 for anything that is not a syntax element, null included.
		return -1;
	}

	@Override
	public String toString() {
		return mName;
	}
}
