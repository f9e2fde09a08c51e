package com.qualara.uitools.util;

import java.awt.Window;

import javax.swing.JComponent;

/**
 * Shows an alert of the core to the user: a message (returns true), or a question whose answer is
 * returned (true for Yes/OK).
 */
public interface ISpssAlertHandler {

	enum CoreAlertIconType { eNone, eError, eWarning, eInformation, eQuestion }

	enum CoreAlertOptionType { YES_NO_OPTION, OK_CANCEL_OPTION, YES_NO_CANCEL_OPTION }

	/**
	 * With bConfirm false a message is shown and true returned; with true, the question's buttons
	 * follow optionType.
	 */
	boolean showAlert(JComponent parent, String message, CoreAlertIconType iconType, boolean bConfirm,
			CoreAlertOptionType optionType);

	boolean showAlert(Window parent, String message, CoreAlertIconType iconType, boolean bConfirm,
			CoreAlertOptionType optionType);
}
