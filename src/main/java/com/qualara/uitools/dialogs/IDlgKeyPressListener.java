package com.qualara.uitools.dialogs;

import java.awt.event.KeyEvent;

/**
 * Told about each key pressed in a dialog that has a DlgKeyAdapter.
 */
public interface IDlgKeyPressListener {
	/**
	 * Called for every key press except Escape and F1. The event may already be consumed.
	 */
	void dialogKeyEvent(KeyEvent e);
}
