package com.qualara.uitools.controls;

/**
 * A text component that keeps its own undo history, which its context menu and dialogs use.
 */
public interface TextCompUndoManagerHolder {
	/**
	 * A null result leaves undo and redo disabled in the text context menu.
	 */
	TextCompUndoManager getUndoManger();
}
