/*
 * Adapts the core alert interface to SpssAlertOptionPane. Each showAlert overload uses bConfirm to
 * choose between a confirmation dialog and a message-only dialog, titles it with the application
 * version string, and turns the pane's integer answer into a boolean. The two overloads branch the
 * same way and differ only in the parent type. The JComponent form calls the pane's JComponent
 * methods, which resolve the parent to its top-level ancestor before building the dialog.
 * Message-only alerts always return true.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.uitools.util.ISpssAlertHandler;

import java.awt.Window;

import javax.swing.JComponent;

public class SpssAlertHandler implements ISpssAlertHandler
{
	/**
	 * Mirrors the Window overload branch for branch, so any edit to one must be repeated in the
	 * other to keep both kinds of caller consistent.
	 */
	public boolean showAlert(final JComponent parent, 
							 final String message,
							 final CoreAlertIconType iconType, 
							 final boolean bConfirm,
							 final CoreAlertOptionType optionType)
	{
		// Stays true for message-only alerts, and also when no icon branch matches, so true means
		// either confirmed or nothing to confirm.
		boolean bReturn = true;

		if (bConfirm)
		{
			// Confirm dialogs always use the warning icon; iconType is never read on this path.
			if (optionType == CoreAlertOptionType.YES_NO_OPTION)
			{
				// Only YES_OPTION (1) counts as consent: choosing No gives NO_OPTION (2) and
				// closing the window gives CLOSED_OPTION (-1), and both yield false.
				bReturn = SpssAlertOptionPane.showConfirmDialog(parent, 
																message,
																VersionInfo.getAppVersionString(),
																SpssAlertOptionPane.IconType.eWarning,
																SpssAlertOptionPane.OptionType.YES_NO_OPTION ) == 
															SpssAlertOptionPane.YES_OPTION;
			}
			else if (optionType == CoreAlertOptionType.OK_CANCEL_OPTION)
			{
				bReturn = SpssAlertOptionPane.showConfirmDialog(parent, 
																message,
																VersionInfo.getAppVersionString(),
																SpssAlertOptionPane.IconType.eWarning,
																SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION ) == 
															SpssAlertOptionPane.OK_OPTION;
			}
			else if (optionType == CoreAlertOptionType.YES_NO_CANCEL_OPTION)
			{
				// The dialog is shown with Yes/No buttons, and the integer answer is then split
				// below.
				int iReturn = SpssAlertOptionPane.showConfirmDialog(parent, 
																message,
																VersionInfo.getAppVersionString(),
																SpssAlertOptionPane.IconType.eWarning,
																SpssAlertOptionPane.OptionType.YES_NO_OPTION );
				// CANCEL_OPTION (3) maps to false; otherwise only YES_OPTION (1) is true, so No
				// (2) or a closed window (-1) also gives false.
				if (iReturn != SpssAlertOptionPane.CANCEL_OPTION)
					bReturn = iReturn == SpssAlertOptionPane.YES_OPTION;
				else
					bReturn = false;
			}
			else
			{
				// Any other option type, null included, falls back to OK/Cancel, where only
				// OK_OPTION (0) returns true.
				bReturn = SpssAlertOptionPane.showConfirmDialog(parent, 
																message,
																VersionInfo.getAppVersionString(),
																SpssAlertOptionPane.IconType.eWarning,
																SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION ) == 
															SpssAlertOptionPane.OK_OPTION;
			}
		}
		else
		{
			// The icon type picks which pane method runs; an icon type that matches no branch,
			// such as null, shows nothing and still returns true.
			if (iconType == CoreAlertIconType.eError)
			{
				SpssAlertOptionPane.showErrorMessageDialog(parent, 
														   message,
														   VersionInfo.getAppVersionString());
			}
			else if (iconType == CoreAlertIconType.eInformation)
			{
				SpssAlertOptionPane.showInformationMessageDialog(parent, 
																	message,
																	VersionInfo.getAppVersionString());
			}
			else if (iconType == CoreAlertIconType.eNone)
			{
				SpssAlertOptionPane.showPlainMessageDialog(parent, 
														   message,
														   VersionInfo.getAppVersionString());
			}
			else if (iconType == CoreAlertIconType.eQuestion)
			{
				SpssAlertOptionPane.showQuestionMessageDialog(parent, 
															  message,
															  VersionInfo.getAppVersionString());
			}
			else if (iconType == CoreAlertIconType.eWarning)
			{
				SpssAlertOptionPane.showWarningMessageDialog(parent, 
															 message,
															 VersionInfo.getAppVersionString());
			}
		}
		
		return bReturn;
	}

	/**
	 * Same logic as the JComponent form, but the parent window is handed straight to the pane as
	 * the dialog owner.
	 */
	@Override
	public boolean showAlert(final Window parent,
							 final String message,
							 final CoreAlertIconType iconType,
							 final boolean bConfirm,
							 final CoreAlertOptionType optionType)
	{
		boolean bReturn = true;
		
		if (bConfirm)
		{
			if (optionType == CoreAlertOptionType.YES_NO_OPTION)
			{
				bReturn = SpssAlertOptionPane.showConfirmDialog(parent, 
																message,
																VersionInfo.getAppVersionString(),
																SpssAlertOptionPane.IconType.eWarning,
																SpssAlertOptionPane.OptionType.YES_NO_OPTION ) == 
													SpssAlertOptionPane.YES_OPTION;
			}
			else if (optionType == CoreAlertOptionType.OK_CANCEL_OPTION)
			{
				bReturn = SpssAlertOptionPane.showConfirmDialog(parent, 
																message,
																VersionInfo.getAppVersionString(),
																SpssAlertOptionPane.IconType.eWarning,
																SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION ) == 
													SpssAlertOptionPane.OK_OPTION;
			}
			else if (optionType == CoreAlertOptionType.YES_NO_CANCEL_OPTION)
			{
				int iReturn =  SpssAlertOptionPane.showConfirmDialog(parent, 
																	 message,
																	 VersionInfo.getAppVersionString(),
																	 SpssAlertOptionPane.IconType.eWarning,
																	 SpssAlertOptionPane.OptionType.YES_NO_OPTION );
				if (iReturn != SpssAlertOptionPane.CANCEL_OPTION)
					bReturn = iReturn == SpssAlertOptionPane.YES_OPTION;
				else
					bReturn = false;
			}
			else
			{
				bReturn = SpssAlertOptionPane.showConfirmDialog(parent, 
																message,
																VersionInfo.getAppVersionString(),
																SpssAlertOptionPane.IconType.eWarning,
																SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION ) == 
													SpssAlertOptionPane.OK_OPTION;
			}
		}
		else
		{
			if (iconType == CoreAlertIconType.eError)
			{
				SpssAlertOptionPane.showErrorMessageDialog(parent, 
														   message,
														   VersionInfo.getAppVersionString());
			}
			else if (iconType == CoreAlertIconType.eInformation)
			{
				SpssAlertOptionPane.showInformationMessageDialog(parent, 
																 message,
																 VersionInfo.getAppVersionString());
			}
			else if (iconType == CoreAlertIconType.eNone)
			{
				SpssAlertOptionPane.showPlainMessageDialog(parent, 
														   message,
														   VersionInfo.getAppVersionString());
			}
			else if (iconType == CoreAlertIconType.eQuestion)
			{
				SpssAlertOptionPane.showQuestionMessageDialog(parent, 
															  message,
															  VersionInfo.getAppVersionString());
			}
			else if (iconType == CoreAlertIconType.eWarning)
			{
				SpssAlertOptionPane.showWarningMessageDialog(parent, 
															 message,
															 VersionInfo.getAppVersionString());
			}
		}
		
		return bReturn;
	}
}
