/*
 * Receives the raw bytes of a document header through the version-check listener callback and
 * looks for a creator-version attribute. It compares the attribute's leading two characters with
 * the application's output file version. Unless a user preference suppresses the check, a mismatch
 * in either direction opens an alert dialog. The dialog's early flag is true when the document's
 * prefix is lower or has no version, and the dialog is always created on the Swing event thread.
 */
package com.qualara.java_client.ui.doc_types;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.output.IVersionCheckListener;
import com.qualara.java_client.ui.dialogs.base.DocVersionAlertDlg;

import javax.swing.SwingUtilities;

//  This is an interface implementation class for IVersionCheckListener.
//  It does the following:
//		Check if dont show is set in the registy
//      Determines if there is a mismatch in version canditate.
//  	If there is, a dlg will be initiated.
public class DocumentVersionCheckAdaptor implements IVersionCheckListener {

	/**
	 * Preference key, read under the dialog_settings node; a true value suppresses the whole
	 * check.
	 */
	public static String	VERSION_CHECK_REG_KEY = "dont_show_version_check";

	public DocumentVersionCheckAdaptor()	{super();}

	// Interface method
	public void checkVersion(byte[] bytes) {
		if (dontShowDialog())
			return;

		String text = new String(bytes);
		String key = "creator-version=";
		// The value starts one character past the key and ends at the next double quote, so
		// creator-version="21.0" yields 21.0.
		int index = text.indexOf(key);
		String creatorVersion = null;
		String currentVersion = VersionInfo.getOutputFileVersionNumber();

		// When index is not positive, the dialog is shown with earlyCheck true and a null creator
		// version.
		if (index>0) {
			creatorVersion = text.substring(index+key.length()+1, text.indexOf("\"", index+key.length()+1));
			// Values shorter than three characters end the check silently, with no dialog.
			if (creatorVersion.length()<3 || currentVersion.length()<3)
				return;

			// Only the leading two characters are compared.
			String creatorMajor = creatorVersion.substring(0, 2);
			String currentMajor = currentVersion.substring(0, 2);
			if ((creatorMajor.startsWith("180") && currentVersion.startsWith("200")))
				return;

			// The comparison is lexicographic on the two-character prefixes: creator 21 against
			// current 20 is positive and gives earlyCheck false, and equal prefixes show nothing.
			if (creatorMajor.compareTo(currentMajor)>0)
				doDocVersionAlertDlg(false, creatorVersion);
			else if (creatorMajor.compareTo(currentMajor)<0)
				doDocVersionAlertDlg(true, creatorVersion);
		}
		else
			doDocVersionAlertDlg(true, creatorVersion);
	}

	private void doDocVersionAlertDlg(final boolean earlyCheck, final String creatorVersion) {
		// On the event thread the dialog is built directly; otherwise creation is queued with
		// invokeLater so the Swing component is built on that thread.
		if (SwingUtilities.isEventDispatchThread())
			doDocVersionAlertDlgImpl(earlyCheck, creatorVersion);
		else
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					doDocVersionAlertDlgImpl(earlyCheck, creatorVersion);
				}
			});
	}

	private void doDocVersionAlertDlgImpl(boolean earlyCheck, String creatorVersion) {
		new DocVersionAlertDlg(earlyCheck, creatorVersion);
	}

	@SuppressWarnings("unused")
	private void replaceAll(StringBuilder b, String k, String v) {
		int i = b.indexOf(k);
		while (i != -1) {
			b.replace(i, i + k.length(), v);
			i = b.indexOf(k, i+v.length());
		}
	}

	private boolean dontShowDialog() {
		// The default of false means a missing entry lets the check run.
		Boolean bool = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings").getBoolean(VERSION_CHECK_REG_KEY, false);
		return (bool != null && bool.booleanValue());
	}
}
