package com.qualara.shared.syntaxeditor;

import java.util.ArrayList;

/**
 * All commands the syntax editor knows, with look-ups by name for their subcommands, parameters
 * and enumerated values (for highlighting and auto-completion).
 */
public class SyntaxCommandMaster {

	/** Name of the subcommand that holds a command's global parameters (a Subcommand without a name). */
	static final String GLOBAL_SUBCOMMAND = "GLOBAL_PARAMS";

	private final ArrayList<SyntaxCommand> mSyntaxCommands = new ArrayList<SyntaxCommand>();

	public SyntaxCommandMaster(ArrayList<SyntaxCommand> commands) {
		if (commands != null) {
			// The references are copied into a list of its own, so later changes to the caller's
			// list are not seen here.
			mSyntaxCommands.addAll(commands);
		}
	}

	public ArrayList<SyntaxCommand> getSyntaxCommands() {
		return mSyntaxCommands;
	}

	/**
	 * The words of a name as one string: joined by blanks for display, by underscores for an id.
	 */
	static String createNameString(boolean forDisplay, String[] nameParts) {
		if (nameParts == null) {
			return "";
		}
		// Example: {"MISSING", "VALUES"} gives "MISSING VALUES" for display and "MISSING_VALUES"
		// as id.
		return String.join(forDisplay ? " " : "_", nameParts);
	}

	/** The command with the name (any of its spellings, ignoring case and extra blanks); null if unknown. */
	public SyntaxCommand findCommand(String commandName) {
		if (commandName == null) {
			return null;
		}
		// Example: "  get   data " becomes {"GET", "DATA"}; a blank name becomes {""}, which
		// matches no name, since an empty name has no parts.
		String[] words = commandName.trim().toUpperCase().split("\\s+");
		for (SyntaxCommand command : mSyntaxCommands) {
			for (String[] parts : command.getCommandNameParts()) {
				// The whole name must match: GET alone does not find GET DATA. The first command
				// in list order wins.
				if (java.util.Arrays.equals(parts, words)) {
					return command;
				}
			}
		}
		return null;
	}

	/**
	 * The command whose name the words at the start of a command begin with; the command with the
	 * longest such name wins (so GET DATA is found before GET). Null if none.
	 */
	SyntaxCommand findCommandForWords(String[] words) {
		SyntaxCommand found = null;
		int foundLength = 0;
		for (SyntaxCommand command : mSyntaxCommands) {
			// matchesName accepts any spelling; the loop below keeps the longest one the words
			// start with.
			if (command.matchesName(words)) {
				for (String[] parts : command.getCommandNameParts()) {
					// Strictly longer: between names of the same length, the command that comes
					// first in the list wins.
					if (parts.length > foundLength && startsWith(words, parts)) {
						found = command;
						foundLength = parts.length;
					}
				}
			}
		}
		return found;
	}

	private static boolean startsWith(String[] words, String[] parts) {
		// An empty name never counts as a prefix.
		if (parts.length == 0 || words.length < parts.length) {
			return false;
		}
		for (int i = 0; i < parts.length; i++) {
			if (!parts[i].equals(words[i])) {
				return false;
			}
		}
		return true;
	}

	/** The subcommand of the command with the name (ignoring case); null if either is unknown. */
	public SyntaxSubCommand findSubCommand(String commandName, String subCommandName) {
		SyntaxCommand command = findCommand(commandName);
		if (command == null || subCommandName == null) {
			return null;
		}
		String wanted = subCommandName.trim();
		for (SyntaxSubCommand subCommand : command.getSubCommands()) {
			for (String[] names : subCommand.getAllNames()) {
				// Both forms match, ignoring case: "missing values" and "MISSING_VALUES" find the
				// same subcommand.
				if (createNameString(true, names).equalsIgnoreCase(wanted) || createNameString(false, names).equalsIgnoreCase(wanted)) {
					return subCommand;
				}
			}
		}
		return null;
	}

	/** The parameter of the subcommand; null if the command, subcommand or parameter is unknown. */
	public SyntaxParameter findParameter(String commandName, String subCommandName, String parameterName) {
		SyntaxSubCommand subCommand = findSubCommand(commandName, subCommandName);
		if (subCommand == null || parameterName == null) {
			return null;
		}
		return subCommand.findParameter(parameterName);
	}

	/** The subcommand holding the command's global parameters; null when it has none. */
	public SyntaxSubCommand getGlobalSubCommand(String commandName) {
		// Looked up like any other subcommand, by the fixed name GLOBAL_SUBCOMMAND.
		return findSubCommand(commandName, GLOBAL_SUBCOMMAND);
	}

	/** The enumerated values of a global parameter of the command; null when there are none. */
	public ArrayList<SyntaxParameter> getGlobalParamEnums(String commandName, String parameterName) {
		SyntaxSubCommand global = getGlobalSubCommand(commandName);
		SyntaxParameter parameter = (global == null || parameterName == null) ? null : global.findParameter(parameterName);
		// The values are the parameters nested in the global parameter.
		return parameter == null ? null : parameter.getParameters();
	}

	/** True when the command has global parameters (they may stand anywhere in it). */
	boolean hasGlobalParameters(String commandName) {
		SyntaxSubCommand global = getGlobalSubCommand(commandName);
		// A global subcommand without parameters counts as none.
		return global != null && global.hasParameters();
	}
}
