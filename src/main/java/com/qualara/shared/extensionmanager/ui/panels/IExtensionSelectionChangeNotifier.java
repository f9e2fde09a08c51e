/*
 * Lets a component take a selection listener and tell it that the selection changed.
 */
package com.qualara.shared.extensionmanager.ui.panels;

interface IExtensionSelectionChangeNotifier {
	void setIExtensionSelectionListener(IExtensionSelectionListener listener);
	void notifyExtensionSelectionChange();
}
