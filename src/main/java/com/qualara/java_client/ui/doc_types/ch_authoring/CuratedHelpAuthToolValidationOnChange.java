/*
 * Callback interface for reporting whether an edited value is currently valid.
 */
package com.qualara.java_client.ui.doc_types.ch_authoring;

public interface CuratedHelpAuthToolValidationOnChange {
	
	void notifyValidationOnChange(boolean valid);

}
