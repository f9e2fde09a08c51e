/*
 * Callback that carries one selected flag for the listener to apply to its extensions.
 */
package com.qualara.shared.extensionmanager.ui.panels;

interface IExtensionSelectionListener {
	void updateSelection(boolean selected);
}
