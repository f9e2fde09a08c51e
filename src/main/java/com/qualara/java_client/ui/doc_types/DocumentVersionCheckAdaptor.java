package com.qualara.java_client.ui.doc_types;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.output.IVersionCheckListener;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.DocVersionAlertDlg;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.prefs.Preferences;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class DocumentVersionCheckAdaptor implements IVersionCheckListener {

	/**
	 * Preference key under the "dialog_settings" node; when true, both version checks show
	 * nothing.
	 */
	public static String VERSION_CHECK_REG_KEY = "dont_show_version_check";

	public void checkWorkbookJsonVersion(byte[] json) {
		if (dontShowDialog()) {
			return;  // no need to show the dialog
		}

		// Decoded with the platform default charset.
		String jsonStr = new String(json);

		try {
			JSONObject jsonObj = JSONObject.parse(jsonStr);

			// See if we can find the summary whose creator_version will give us what we need
			JSONObject summaryObj = (JSONObject) jsonObj.get("summary");
			if (summaryObj == null) {
				return;
			}

			String versionStr = (String) summaryObj.get("creator_version");

			// A summary with no creator_version counts as an older file and shows the
			// early-version alert.
			if (versionStr == null || versionStr.length() <= 0) {
				doDocVersionAlertDlg(true, versionStr);
				return;
			}

			// Get the version number string.
			String currentVersion = VersionInfo.getOutputFileVersionNumber();

			// We need at least 3 characters to check for a mismatch
			if (versionStr != null && versionStr.length() >= 3 && currentVersion.length() >= 3) {
				// Only the first two characters are compared, as strings; e.g. doc "210" against
				// current "200" compares "21" > "20", which shows the newer-file alert.
				String docVerNumber = versionStr.substring(0, 2);		// first two digits of the document version
				String currVerNumber = currentVersion.substring(0, 2);	// first two digits of the current version

				// If we have a mismatch, we will give a dialog warning
				if (docVerNumber.compareTo(currVerNumber) > 0) {
					doDocVersionAlertDlg(false, versionStr);
				} else if (docVerNumber.compareTo(currVerNumber) < 0) {
					doDocVersionAlertDlg(true, versionStr);
				}
			}
		}
		catch (IOException e) {
			e.printStackTrace();
		}

		return;
	}

	public void checkVersion(byte[] document) {
		// Do we even need a dialog
		if (dontShowDialog()) {
			return;  // no need to show the dialog
		}

		String doc = new String(document);
		String tag = "creator-version=";
		int index = doc.indexOf(tag);
		String versionStr = null;

		// Get the version number string.
		String currentVersion = VersionInfo.getOutputFileVersionNumber();

		if (index > 0) {
			// The +1 skips the opening quote after the tag, e.g. creator-version="210..." gives
			// the text up to the closing quote.
			versionStr = doc.substring(index + tag.length() + 1, doc.indexOf("\"", index + tag.length() + 1));
			// We need at least 3 characters to check for a mismatch
			if ((versionStr != null) && (versionStr.length() < 3) || currentVersion.length() < 3) {
				return;
			}

			String docVerNumber = versionStr.substring(0, 2);		// first two digits of the document version
			String currVerNumber = currentVersion.substring(0, 2);			// first two digits of the current version

			// No information dialog when a 1800 file is opened in 20.0 and beyond
			if( versionStr.startsWith( "180" )
					&& currentVersion.startsWith( "200" ) ) {
				return;
			}

			// If we have a mismatch, we will give a dialog warning
			if (docVerNumber.compareTo(currVerNumber) > 0) {
				doDocVersionAlertDlg(false, versionStr);
			} else if (docVerNumber.compareTo(currVerNumber) < 0) {
				doDocVersionAlertDlg(true, versionStr);
			}
		} else {
			// No initial "creator-version=" - definitely show the dialog
			doDocVersionAlertDlg(true, versionStr);
		}
	}

	/**
	 * Forces this to run on the EDT if it is not already on it.
	 * @param earlyCheck
	 * @param docVersionNumber
	 */
	private void doDocVersionAlertDlg(final boolean earlyCheck, final String docVersionNumber) {
		if(SwingUtilities.isEventDispatchThread()) {
			doDocVersionAlertDlgImpl(earlyCheck, docVersionNumber);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					doDocVersionAlertDlgImpl(earlyCheck, docVersionNumber);
				}
			});
		}
	}

	/**
	 * Polls every 200 ms for up to about 2 s with a Swing timer, so the event thread is not
	 * blocked meanwhile.
	 */
	private void doDocVersionAlertDlgImpl(final boolean earlyCheck, final String docVersionNumber) {
		final long start = System.currentTimeMillis();
		// Wait up to two seconds for an activated output frame
		Timer timer = new Timer(200, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				SpssFrame spssFrame = SpssFrameMgr.getSpssFrameMgr().getActivatedFrame(DocType.OUTPUT_DOC);
				if (spssFrame != null || (System.currentTimeMillis() - start) >= 2000) {
					((Timer) e.getSource()).stop();
					// Shown even when no output frame appeared, with a null owner.
					new DocVersionAlertDlg(spssFrame, earlyCheck, docVersionNumber);
				}
			}
		});
		timer.start();
	}

	/**
	 * @return true whether the dialog should be suppressed
	 */
	private boolean dontShowDialog() {
		Preferences dialogSettingsNode = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings");
		boolean dontShowDialog = dialogSettingsNode.getBoolean(VERSION_CHECK_REG_KEY, false);

		// Automated and production runs never show the dialog, whatever the preference says.
		return dontShowDialog || CommandLine.isAutomated() || CommandLine.isProduction();
	}
}
