/*
 * Declares a contract for dialogs that can load and save their state.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing;

public interface LoadSaveDialogState {

	void loadDialogState();

	void saveDialogState();
}
