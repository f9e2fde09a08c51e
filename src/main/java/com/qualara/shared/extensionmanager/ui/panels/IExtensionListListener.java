/*
 * Callback that receives an extension list for the listener to show in place of its current one.
 */
package com.qualara.shared.extensionmanager.ui.panels;

import com.qualara.shared.extensionmanager.utilities.ExtensionGeneralInfo;

import java.util.ArrayList;

interface IExtensionListListener {
	void updateExtensionList(ArrayList<ExtensionGeneralInfo> aGenInfs);
}
