package com.qualara.shared.syntaxeditor;

/**
 * What the text at the caret completes: a command name, a subcommand, a parameter keyword, an
 * enumerated value, a global parameter or its value, an entry the host supplies, or nothing known.
 * ("enum_keywod" is the name the editors use.)
 */
public enum AUTO_COMPLETE_LEVEL {
	/**
	 * The default of AutoCompleteInfo, and what a null level is turned into.
	 */
	undefined,
	command,
	subcommand,
	parameter,
	enum_keywod,
	global_param,
	global_param_enum,
	userDefined
}
