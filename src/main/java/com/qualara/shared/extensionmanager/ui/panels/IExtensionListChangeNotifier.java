/*
 * Lets a component take a list listener and pass it a replacement extension list when the shown
 * list changes.
 */
package com.qualara.shared.extensionmanager.ui.panels;

import com.qualara.shared.extensionmanager.utilities.ExtensionGeneralInfo;

import java.util.ArrayList;

interface IExtensionListChangeNotifier {
	void setIExtensionListListener(IExtensionListListener listener);
	void notifyExtensionListChange(ArrayList<ExtensionGeneralInfo> aGenInfs);
}
