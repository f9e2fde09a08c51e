/*
 * Names where the activation type is stored: an ini section and key, and one name used as both
 * preferences node and key.
 */
package com.qualara.java_client.core.activate_type;

/**
 * Interface for ActivateType constants
 *
 */
public interface IActivateTypeConstants {

	final String ACTIVATE_TYPE_DEFAULT_SETTING_SESSION_NAME = "Activate Type"; //$NON-NLS-1$
	final String ACTIVATE_TYPE_DEFAULT_SETTING_KEY = "ACTIVATE_TYPE"; //$NON-NLS-1$
	final String ACTIVATE_TYPE_PREFS_KEY = "ActivateType"; //$NON-NLS-1$

}
