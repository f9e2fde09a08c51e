package com.qualara.uitools.util;

import java.awt.Window;

/**
 * The find and replace of the window an editor sits in, for the editor's Find actions.
 */
public interface IUISearchAndReplaceProxy {
	/** Opens the find dialog for the window; with replace, the replace dialog. */
	void showFindDialog(Window window, boolean replace);

	/** Repeats the last find of the window; false when nothing more was found. */
	boolean doFindAgain(Window window);

	/** Whether the window has a last find to repeat. */
	boolean hasFindItem(Window window);
}
