package com.qualara.shared.syntaxeditor;

/**
 * Values read from the syntax schema (the XML that describes commands, subcommands and
 * parameters).
 */
public interface SyntaxXMLEnum {

	/** Whether an equals sign follows a subcommand or parameter name. */
	public enum EQUAL_SIGN_FLAG {
		/**
		 * The constant names are the accepted EqualSign values, matched ignoring case, so renaming
		 * one changes what the schema may say.
		 */
		Required,
		Optional,
		None
	}
}
