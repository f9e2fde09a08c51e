package com.qualara.shared.syntaxeditor.shared_objects;

/**
 * Enumerations shared by the syntax editors and their windows.
 */
public interface SyntaxEditorEnums {

	/** Which part of the syntax a run (or a selection) covers. */
	public enum SyntaxSegment {
		/** All commands of the document. */
		ALL,
		/** The commands the selection touches. */
		SELECTION,
		/** The command at the caret. */
		CURRENT,
		/** From the command at the caret to the end. */
		TO_END,
		/** Continue after the last step or breakpoint. */
		CONTINUE,
		/** Step: the first command of the document. */
		STEP_FIRST_COMMAND,
		/** Step: the first command of the selection. */
		STEP_FIRST_COMMAND_IN_SELECTION
	}
}
