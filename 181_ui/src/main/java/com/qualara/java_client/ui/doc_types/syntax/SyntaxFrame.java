package com.qualara.java_client.ui.doc_types.syntax;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocumentUIAgent;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyntaxError;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controlbar.BaseToolbar;
import com.qualara.java_client.ui.dialogs.base.edit.find.SyntaxFindDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.actions.ActivateDatasetAction;
import com.qualara.java_client.ui.doc_types.actions.NewSyntaxAction;
import com.qualara.java_client.ui.doc_types.actions.OpenSyntaxAction;
import com.qualara.java_client.ui.doc_types.actions.SaveAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.actions.data.WndSplitAction;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.doc_util.MenuCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuItemCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuMgr;
import com.qualara.java_client.ui.doc_types.output.IViewerWindow;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerTreePane;
import com.qualara.java_client.ui.doc_types.syntax.undo.SyntaxUndoManager;
import com.qualara.java_client.ui.print.SpssPrintable;
import com.qualara.java_client.ui.print.SyntaxViewPrintable;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.undo.SpssUndoManager;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.syntaxeditor.SyntaxCommand;
import com.qualara.shared.syntaxeditor.SyntaxHighlightDocument;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.uitools.util.WindowUtil;
import com.qualara.uitools.winutils.StringCopyHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.InputMap;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The SyntaxFrame class is the main frame of the Syntax Editor.
 */
@SuppressWarnings("serial")
public class SyntaxFrame extends SpssFrame
	implements ITopWindow, ISyntaxDocumentUIAgent, ActionListener, ILocaleListener, DocumentListener{

	private static SyntaxFindDlg sSearchDialog = null;
	protected SyntaxView mView = null;

	protected ISyntaxDocument mDocument = null;

	// Shared syntax frame menubar
	private static MenuCache mMenuTreeCache = new MenuCache(null);

	private static Vector<String> mDeletedAddOnItems =  new Vector<String>();

	// id source for new syntax windows
	private static long mSyntaxWindowID = 1L;

	/** factory method to create new syntax frames */
	public static SyntaxFrame createSyntaxFrame(boolean aIsVisible) {
		// Any construction failure is printed, and null is returned to the caller.
		SyntaxFrame frame = null;
		try {
			frame = new SyntaxFrame();
			SpssFrameMgr.getSpssFrameMgr().positionNewFrame(frame);
			if (aIsVisible)
				frame.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return frame;
	}

	@Override
	public ICoreDocument getCoreDocument() {
		return mDocument;
	}

	/**
	 * set SyntaxFrame's core document
	 *
	 * @param aDocument
	 *            a SyntaxDocument
	 */
	public void setCoreDocument(ISyntaxDocument aDocument) {
		mDocument = aDocument;
		// The view gets document events and this frame acts as the UI agent before the highlight
		// document is bound, so the first change is seen by both.
		mDocument.setDocumentListener(mView);
		mDocument.setUIAgent(this);
		SyntaxHighlightDocument doc = mDocument.getCoreSyntaxDocument();
		doc.addDocumentListener(this);
		mView.updateNewCoreSyntaxDocument(doc);
		updateTitleBar();
	}

	@Override
	public DocType docType() {
		return DocType.SYNTAX_DOC;
	}

	public void setModified(boolean aFlag) {
		if (mDocument != null) {
			// Only a real change of the flag updates the title and the save action; repeated edits
			// while already modified just mark that an autosave is due.
			if (mDocument.getModifiedFlag() != aFlag) {
				mDocument.setModifiedFlag(aFlag);
				updateTitleBar();
				SpssAction act = (SpssAction) mToolbarActionMap
						.get("file_save");
				if (act != null)
					act.setEnabled(aFlag);
			}else{
				//still need to track that there has been a change since last autosave
				if(aFlag){
					mDocument.setModifiedSinceAutoSave(true);
				}
			}

		}
	}

	private boolean mComboUpdate;
	private String mSelectedStr;

	@Override
	public void actionPerformed(ActionEvent e) {
		// Skips events raised while updateDatasetCombo rebuilds the combo.
		if (mComboUpdate)
			return;
		int idx = mDatasetCombo.getSelectedIndex();
		if (idx > -1) {
			String newDataset = (String) mDatasetCombo.getItemAt(idx);
			// Activation happens only when a name is already recorded as active and differs from
			// the selection; while mActiveDatasetName is null, picking an entry does nothing.
			if (newDataset != null
					&& (mActiveDatasetName != null && !mActiveDatasetName
							.equals(newDataset))) {
				ActivateDatasetAction.activateDataset(newDataset);
			}
		}
	}

	public void updateDatasetCombo() {
		// Raised so the removeAllItems, addItem and setSelectedIndex calls below fire
		// actionPerformed without re-activating a dataset; it is cleared only at the end.
		mComboUpdate = true;
		// Starts at -1 and keeps the value returned by getDataSourceNames on the active-id path;
		// it is only passed to setSelectedIndex when the combo holds at least one item.
		int activeDatasetIdx = -1; // -1 means one of duplicates is the active
									// dataset need to search for active dataset
									// in dataset list if activeDatasetIdx = -1;
		LocallyUniqueId activeDocId = null;
		mDatasetCombo.removeAllItems();
		DataMgr dataMgr = DataMgr.getDataMgr();

		activeDocId = dataMgr.getActiveDocumentId();
		if (activeDocId == null) {
			activeDocId = dataMgr.getActiveBackendDocumentId();
		}
		if (activeDocId == null) {
			if (dataMgr.getDataDocumentCount() <= 0) {
				// This early return leaves mComboUpdate true, so actionPerformed ignores every
				// later combo selection until a subsequent updateDatasetCombo runs to its end.
				return;
			}
			// No active document id from either source: pick the first data document, show only
			// it, and activate it by name; the combo then selects index 0 below.
			activeDatasetIdx = 0; // active will require activation
			DataDocument dataDoc = (DataDocument) dataMgr
					.getDataDocument(activeDatasetIdx);
			// The display label may be the unnamed text, but activation below uses the raw dataset
			// name.
			String datasetNameUI = dataDoc.getDatasetName();
			if (datasetNameUI == null || datasetNameUI.length() == 0) {
				datasetNameUI = ResUtil.getString("IDS_DATASET_UNNAMED");
			}
			String datasetName = dataDoc.getDatasetName();
			mDatasetCombo.addItem(datasetNameUI);
			ActivateDatasetAction.activateDataset(datasetName);
		} else {
			ArrayList<String> datasetNames = new ArrayList<String>();
			ArrayList<String> activeNames = new ArrayList<String>();
			activeDatasetIdx = dataMgr.getDataSourceNames(activeDocId,
					datasetNames, activeNames);
			if (datasetNames.size() > 0) {
				for (String datasetName : datasetNames) {
					if (datasetName == null || datasetName.length() == 0) {
						// Blank names are shown under the unnamed label, so the combo text can
						// differ from the actual dataset name.
						datasetName = ResUtil.getString("IDS_DATASET_UNNAMED");
					}
					mDatasetCombo.addItem(datasetName);
				}
			}
			if (activeNames.size() > 0) {
				// Only the first active name is kept; with duplicate names the active one is
				// listed first.
				mActiveDatasetName = activeNames.get(0); // if a duplicate name
															// is active must be
															// the first
			}
		}

		if (mDatasetCombo.getItemCount() > 0) {
			mDatasetCombo.setSelectedIndex(activeDatasetIdx);
		}
		mComboUpdate = false;
	}

	/**
	 * called to save modified document.
	 *
	 * @return true if document is saved or if the document is not modified
	 *         otherwise, return false.
	 */
	@Override
	public boolean saveModified() {

		if (mDocument != null) {
			if (mDocument.getModifiedFlag()) {
				if (mDocument.getPromptToSaveFlag()) {
					if(getExtendedState() == JFrame.ICONIFIED){
						setExtendedState(JFrame.NORMAL);
					}
					Toolkit.getDefaultToolkit().beep();
					String docPath = mDocument.getFileSpec() == null ? mDocument
							.getDocName() : mDocument.getFileSpec().getPath();
					int res = SpssAlertOptionPane
							.showConfirmDialog(
									this,
									String.format(
											ResUtil.getString("ERR_SYNTAX_SAVE_QUERY"), docPath), //$NON-NLS-1$
									VersionInfo.getAppVersionString(),
									SpssAlertOptionPane.OptionType.YES_NO_CANCEL_OPTION);
					// Only cancel (3) or closing the dialog (-1) aborts; 1 saves first, and any
					// other answer, such as No, falls through and returns true so the close
					// proceeds without saving.
					if (res == 3 || res == -1) // Cancel - 3, dialog closed - -1
						return false;
					if (res == 1) { // Yes - save file
						if (!DocUtil.saveCoreDocument(this)) {
							return false;
						}
					}
				}
			}
		}
		return true;
	}

	@Override
	public void saveFrameSize() {
		Preferences userRoot = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences prefs = userRoot.node("doc_types").node(
				"syntax");
		Dimension d = null;
		if (getExtendedState() == JFrame.MAXIMIZED_BOTH)
		{
			// -1 in both dimensions records a maximized window instead of a size.
			prefs.putInt("syntax_editor_height", -1);
			prefs.putInt("syntax_editor_width", -1);
		} else {
			d = this.getSize();
			prefs.putInt("syntax_editor_height", (int) d.getHeight());
			prefs.putInt("syntax_editor_width", (int) d.getWidth());
		}
		Point p = getLocation();
		if (p != null) {
			prefs.putInt("syntax_editor_locationx", p.x);
			prefs.putInt("syntax_editor_locationy", p.y);
		}
	}

	@Override
	public void updateTitleBar() {
		setSyntaxDlgTitle();
		// Added for Mac
		if (mDocument != null) {
			try {
				if (mDocument.getFileSpec() != null) {
					String filePath = mDocument.getFileSpec().getCanonicalPath();
					// Window.documentFile and Window.documentModified are client properties read
					// by the Mac look and feel for the title bar file proxy and the unsaved
					// marker.
					getRootPane().putClientProperty("Window.documentFile",
							new File(filePath));
				}
			}catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private void setSyntaxDlgTitle(){
		boolean docIsModified = false;

		String docName = "";
		if (mDocument != null) {
			docName = mDocument.getDocName();
			docIsModified = mDocument.getModifiedFlag();
		}

		String registeredName = String.format(ComponentState.getSPSSLocale(),
				ResUtil.getString("IDS_SPSS_SYNTAX_VIEWER"), VersionInfo.getProductNickName());
		String modifiedStr = "";
		if (docIsModified) {
			// The asterisk is always added off the Mac; on the Mac it is added only under the
			// named look and feel, and otherwise the modified state shows only through the
			// Window.documentModified property.
			if (OSInfo.getOSType() != OSInfo.OSType.MAC)
				modifiedStr = "*";
			else if (UIManager.getLookAndFeel().getClass().getName()
					.contains("SpssPlasticXPLookAndFeel"))
				modifiedStr = "*";

			getRootPane().putClientProperty(
					"Window.documentModified", Boolean.TRUE);

		} else {
			getRootPane().putClientProperty(
					"Window.documentModified", Boolean.FALSE);
		}

		String title = null;
		if (docName.length() > 0) {
			if (modifiedStr.length() > 0)
				title = modifiedStr + docName + " - " + registeredName;
			else
				title = docName + " - " + registeredName;
		} else
			title = registeredName;

		setTitle(title);
	}

	/**
	 * releases resources held by all of the document's views.
	 */
	@Override
	public void performClose() {
		boolean bSD = false;
		// save and close
		if (mDocument != null) {
			// A cancelled save prompt returns here, before any listener or window state is
			// touched, leaving the frame fully open.
			if (saveModified() != true)
				return; // must have hit cancel
			// need to turn off listeners
			if (sSearchDialog != null) {
				if (sSearchDialog.getParent() == this) {
					if (sSearchDialog.isVisible())
						bSD = true;
				}
			}

			// The frame stops listening before mDocument is cleared, so a late insert or remove
			// event cannot reach setModified on a frame that is closing.
			SyntaxHighlightDocument doc = mDocument.getCoreSyntaxDocument();
			doc.removeDocumentListener(this);
			ISyntaxDocument tempDoc = mDocument;
			mDocument = null;
			SyntaxMgr.getSyntaxMgr().closeSyntaxDocument(tempDoc);
			mPrintOptions = null;
			if (mView != null) {
				mView.performClose();
				remove(mView);
				mView = null;
			}
		}

		if (mDatasetCombo != null) {
			mDatasetCombo.removeActionListener(this);
		}

		// Size and position are read while the frame is still displayable, before it is hidden and
		// disposed.
		saveFrameSize();
		setVisible(false);
		super.performClose();
		resetFindAndReplaceDialog();
		dispose();
		// Reparenting runs after dispose, so the search dialog attaches to a frame that is still
		// open.
		if (bSD == true)
			SpssFrameMgr.getSpssFrameMgr().reparentSearchDialog(
					DocType.SYNTAX_DOC);
	}

	public SyntaxFindDlg getSearchDialog() {
		if (sSearchDialog == null) {
			sSearchDialog = new SyntaxFindDlg(this, mView);
		} else if (sSearchDialog.getParent() == this) {// use the same dialog
		} else { // delete dlg and reparent
			sSearchDialog.dispose();
			sSearchDialog = new SyntaxFindDlg(this, mView);
		}
		return sSearchDialog;
	}

	@Override
	public void resetFindAndReplaceDialog() {
		if (sSearchDialog != null) {
			sSearchDialog.dispose();
			sSearchDialog = null;
		}
	}

	/**
	 * paste string into syntax edit view, honoring the paste-at-cursor preference
	 *
	 * @param cmd
	 *            - string to paste
	 */
	public void pasteSyntax(String cmd) {
		boolean needToAddNewLineAtCursor = SyntaxPrefManager
				.getSyntaxEditorPreferences().isPasteAtCursor();
		mView.pasteSyntax(cmd, needToAddNewLineAtCursor);
	}

	/**
	 * paste string into syntax edit view
	 *
	 * @param cmd
	 *            - string to paste
	 */
	public void pasteSyntax(String cmd, boolean saveAsMRU) {
		mView.pasteSyntax(cmd, saveAsMRU);
	}

	/**
	 * paste string into syntax edit view
	 *
	 * @param cmd
	 *            - string to paste
	 */
	public void pasteSyntax(String cmd, boolean saveAsMRU, boolean altDir) {
		mView.pasteSyntax(cmd, saveAsMRU, altDir);
	}

	/**
	 * get syntax from the current text block
	 *
	 * @param type ALL, TO_END, SELECTION
	 * @return selected text
	 */
	public String getSyntax(SyntaxSegment type) {
		return mView.toString(type);
	}

	/**
	 * Access the command name of a Syntax Segment
	 *
	 * @param typeOrg - syntax segment to get command for
	 * @return command name
	 */
	public String getCommandNameForSyntaxSegment(SyntaxSegment typeOrg){
		return mView.getCommandNameForSyntaxSegment(typeOrg);
	}

	public String getCommandHelpFileNameForSyntaxSegment(SyntaxSegment typeOrg){
		// With no view, as after performClose, an empty help name is returned instead of failing.
		String helpFileErrorText = "";
		if (mView != null) {
			return mView.getCommandHelpFileNameForSyntaxSegment(typeOrg);
		} else {
			return helpFileErrorText;
		}
	}

	/**
	 * process text block per SyntaxSegment
	 *
	 * @param type
	 *            ALL, TO_END, SELECTION
	 */
	public String processRunSyntax(SyntaxSegment type) {
		return mView.processRunSyntax(type);
	}
	/**
	 * process text block to get extension help
	 *
	 * @param type
	 *            ALL, TO_END, SELECTION
	 */
	public String processRunSyntaxToGetExtensionHelp(SyntaxSegment type) {
		return mView.processRunSyntaxToGetExtensionHelp(type);
	}

	/**
	 * Access the Core Document for this frame.
	 *
	 * @return - syntax document instance for frame
	 */
	public ISyntaxDocument getDocument() {
		return mDocument;
	}

	/**
	 * Access the viewer Document for this frame.
	 *
	 * @return - always null for a syntax frame
	 */
	@Override
	public ViewerDocument getViewerDocument() {
		return null;
	}

	/**
	 * Access the viewer window for this frame.
	 *
	 * @return - always null for a syntax frame
	 */
	@Override
	public IViewerWindow getIViewerWindow() {
		return null;
	}

	/**
	 * Dispose the Syntax View and all associated listeners.
	 */
	@Override
	public void dispose() {
		// remove object as a locale listener
		ComponentState.removeLocaleListener(this);

		super.dispose();

		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile(
				"Close",
				"Syntax");

	}

	/**
	 * Access a printable for the syntax document
	 *
	 * @return - Printable for the document
	 */
	@Override
	public SpssPrintable getPrintable() {
		// mPrintOptions is set to null in performClose, so printing after close fails.
		mPrintOptions.setPrintMode(SpssPrintable.PrintMode.NORMAL);
		SpssPrintable printable = new SyntaxViewPrintable(this, mPrintOptions);
		printable.setPrintSelection(mView.isAnySelected());
		return printable;
	}

	/**
	 * Copy the selected text to the clipboard.
	 */
	@Override
	public void doCopy() {
		AppClipboard clipBoard = AppClipboard.getAppClipboard();
		mSelectedStr = mView.getSelectedText();
		// On Windows the text goes through StringCopyHelper and is read back; a mismatch gives one
		// retry, and a second mismatch shows an error. The comparison ignores case, so a case-only
		// difference counts as success.
		if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
			try {
				TraceSettings.trace1("Syntax frame doCopy() original copied text " + mSelectedStr , 8);
				StringCopyHelper.setStringToClipboard(mSelectedStr);
				String copiedText = StringCopyHelper.getStringFromClipboard();
				TraceSettings.trace1("Syntax frame doCopy() copied text (StringCopyHelper.getStringFromClipboard()) " +
						(copiedText == null ? "null" : copiedText), 8);
				// A null selection makes this throw; the catch below only traces it, so nothing is
				// copied and no dialog appears.
				if(!mSelectedStr.equalsIgnoreCase(copiedText)){
					TraceSettings.trace1("Copied Text not matches with clip board text",  8);
					StringCopyHelper.setStringToClipboard(mSelectedStr);
					copiedText = StringCopyHelper.getStringFromClipboard();
					if(!mSelectedStr.equalsIgnoreCase(copiedText)){
						TraceSettings.trace1("Copied Text not matches with clip board text after retry " +
	                      (copiedText == null ? "null" : copiedText), 8);
						SpssAlertOptionPane.showErrorMessageDialog(this, ResUtil.getString("IDS_SYNTAX_EDITOR_COPY_FAILED_MSG"), VersionInfo.getAppVersionString());
					}else{
						TraceSettings.trace1("Copied text matches with clip board text after retry",  8);
					}
				}else{
					TraceSettings.trace1("Copied text matches with clip board text ",  8);
				}
			} catch (Exception e) {
				TraceSettings.trace1("Exception occurs while invoking StringCopyHelper native method " + e.getMessage(),
						8);
			}
		} else {
			clipBoard.addClipboardData(AppClipboard.STRING_FLAVOR, mSelectedStr, true);
		}
	}

	@Override
	public void doPaste() {
		try{
			Object retValue = null;
			String clipboard = null;
			if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
				clipboard = StringCopyHelper.getStringFromClipboard();
				TraceSettings.trace1("SyntaxFrame.doPaste() clip board text is " +
			                         (clipboard == null ? "null" : clipboard), 8);
				// An empty or null Windows clipboard is read once more before the paste-failed
				// message is shown.
				if(null == clipboard || clipboard.length() == 0){
					clipboard = StringCopyHelper.getStringFromClipboard();
					TraceSettings.trace1("SyntaxFrame.doPaste() clip board text after retrying " +
		                                 (clipboard == null ? "null" : clipboard), 8);
					if(null == clipboard || clipboard.length() == 0){
						SpssAlertOptionPane.showErrorMessageDialog(this, ResUtil.getString("IDS_SYNTAX_EDITOR_PASTE_FAILED_MSG"), VersionInfo.getAppVersionString());
						return;
					}
				}
			}else{
				AppClipboard clipBoard = AppClipboard.getAppClipboard();
				Object transferData = clipBoard.getClipboardData(AppClipboard.STRING_FLAVOR);
				// Off Windows, anything that is not a String is treated as empty and the paste is
				// skipped silently.
				if (transferData instanceof String) {
					retValue = transferData;
				} else {
					retValue = null;
				}
				if(retValue != null)
					clipboard = retValue.toString();
			}
			if (clipboard != null) {
				// Line endings are converted the same way as when a syntax file is opened, before
				// the text is inserted.
				String clip = SyntaxMgr.doOpenNewLineConversion(clipboard);
				mView.pasteSyntaxAction(clip);
				updateToolbarEnableStatus();
			}
		}catch(Exception e){
			TraceSettings.trace1("Entering SyntaxFrame.doPaste() error " + e.getMessage(), 8);
			e.printStackTrace();
		}
	}

	/**
	 * Cut the selected text to the clipboard.
	 */
	@Override
	public void doCut() {
		// perform copy and then delete
		doCopy();
		doDelete();
	}

	/**
	 * Delete the selected text.
	 */
	@Override
	public void doDelete() {
		// Removes the selected text through the view's replace with an empty string.
		mSelectedStr = mView.getSelectedText();
		mView.replace(mSelectedStr, "", true);
	}

	/**
	 * Select all text in the view.
	 */
	public void doSelectAll() {
		mView.setSelectAll();
	}

	/**
	 * Change the view font.
	 */
	@Override
	public void doGridFont() {
		mView.changeFont();
	}

	/**
	 * Access this Syntax Frame's SyntaxView
	 *
	 * @return - this frame's syntax view
	 */
	public SyntaxView getSyntaxView() {
		return mView;
	}

	/**
	 * Access this Syntax view's selected string
	 *
	 * @return - this view's selected string
	 */
	public String getSelectedString() {
		return mSelectedStr;
	}

	/**
	 * Repack the syntax frame.
	 */
	@Override
	public void pack() {
		super.pack();
		// Any re-pack discards the shared find dialog, so it is rebuilt against the current layout
		// on the next use.
		if (sSearchDialog != null) {
			sSearchDialog.dispose();
			sSearchDialog = null;
		}
	}

	/**
	 * Update the view components enabled status based on the documents state.
	 */
	@Override
	public void updateToolbarEnableStatus() {
		// Both the toolbar update and the combo rebuild must run on the event thread; calls from
		// other threads are queued.
		if (SwingUtilities.isEventDispatchThread()) {
				super.updateToolbarEnableStatus();
				updateDatasetCombo();
		} else {
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						SyntaxFrame.super.updateToolbarEnableStatus();
						updateDatasetCombo();
					}
				});
		}
	}

	@Override
	public void refreshToolbar() {
		super.refreshToolbar();
		addActiveDatasetToToolsToolbar();
	}

	/**
	 * called when the Spss Locale changes
	 */
	@Override
	public void notifySpssLocaleChange(Locale aNewLocal) {

	}

	/**
	 * @param aNewCharset
	 *            the new charset.
	 */
	@Override
	public void notifyCharsetChange(String aNewCharset) {
		mView.notifyCharsetChange();
	}

	/**
	 * called when the ILang Locale changes
	 */
	@Override
	public void notifyILangChange(Locale aNewLocal) {
		super.notifyILangChange(aNewLocal);
		mView.notifyILangChange(aNewLocal);
	}

	@Override
	public void setVisible(boolean visible) {
		// When CommandLine reports an external caller, the frame always stays hidden whatever is
		// requested.
		if (CommandLine.isExternalCaller()) {
			super.setVisible(false);
		} else {
			super.setVisible(visible);
			// The error pane is positioned only after the frame is shown.
			if(visible)
				mView.getSyntaxMasterPanel().positionErrorPaneAtStart();
		}
	}

	/**
	 * Construct the Syntax Frame.
	 *
	 * @exception HeadlessException
	 */
	public SyntaxFrame() throws HeadlessException {
		super(String.format(ComponentState.getSPSSLocale(), ResUtil.getString("IDS_SPSS_SYNTAX_VIEWER"), VersionInfo.getProductNickName()), //$NON-NLS-1$
				"syntax");

		WindowUtil.setMacWindowCanFullScreen(this, true);

		// we will be issuing our own prompts
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

		// Creates the dataset combo and puts it on the tools toolbar; refreshToolbar repeats this
		// call, and createDatasetCombo reuses the existing combo.
		addActiveDatasetToToolsToolbar();
		refreshSearchToolbar();

		// The static counter is bumped before use, so the first view gets id 2; it is not
		// synchronized and assumes frames are built on one thread.
		mSyntaxWindowID++;
		mView = new SyntaxView(this, mSyntaxWindowID);
		getContentPane().add(mView, BorderLayout.CENTER);

		updateTitleBar();

		// add object as a locale listener
		ComponentState.addLocaleListener(this);

		InputMap map = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
	    ActionMap am = rootPane.getActionMap();

		// add our accelerator keys
		KeyStroke newStroke = ResUtil.getShortcut("IDK_NEW_WINDOW");
		Action action = new NewSyntaxAction("file_new_syntax");
		map.put(newStroke, action.getValue(Action.NAME));
		am.put(action.getValue(Action.NAME), action);

		KeyStroke openStroke = ResUtil.getShortcut("IDK_OPEN_WINDOW");
		Action openAction = new OpenSyntaxAction("file_open_syntax");
		map.put(openStroke, openAction.getValue(Action.NAME));
		am.put(openAction.getValue(Action.NAME), openAction);

		KeyStroke saveStroke = ResUtil.getShortcut("file_save");
		Action saveAction = new SaveAction("file_save");
		map.put(saveStroke, saveAction.getValue(Action.NAME));
		am.put(saveAction.getValue(Action.NAME), saveAction);

		setToolbarButtonState();
		// This pack disposes any shared find dialog, via the override below.
		pack();
	}

	/**
	 * Set toolbar button state - usually at startup of syntax editor
	 */
	private void setToolbarButtonState() {

		// get toolbars for frame
		Component[] bComponents = mTBPanelNorth.getComponents();
		for (Component bComponent : bComponents) {
			if (bComponent instanceof BaseToolbar){
				BaseToolbar toolbar = (BaseToolbar) bComponent;

				// Check "Honor breakpoints" toolbar button as default
				toolbar.checkButton("syntax_honor_breakpoints", true);
			}
		}
	}

	/**
	 * build the menubar
	 */
	@Override
	protected void buildMenuBar() {
		// drop a stored menubar in the outdated layout so it gets saved again
		try{
			Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
			// A stored File menu whose item 14 is file_cache_data has the outdated layout;
			// deleting the whole menubar node makes super.buildMenuBar save it again in the
			// current layout.
			if(userPrefs.nodeExists(mRootMenuPrefPath + "/0;File")){//$NON-NLS-1$
				Preferences fileMenuPref =  userPrefs.node(mRootMenuPrefPath + "/0;File"); //$NON-NLS-1$
				String idChild = fileMenuPref.get("14", ""); //$NON-NLS-1$ //$NON-NLS-2$
				if(idChild.equals("file_cache_data"))
					userPrefs.node(mRootMenuPrefPath).removeNode();//remove the menubar - we need resave it again
			}
		}catch (BackingStoreException ex) {
			ex.printStackTrace();
		}
		super.buildMenuBar();

	}

	@Override
	protected boolean doActivate() {
		return true;
	}

	@Override
	protected void saveMenuBarDefaultPreferences() throws BackingStoreException {
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();

		// User menubar prefs are rebuilt from scratch. The numeric prefix in each node name sets
		// menu order; 6 and 11 are skipped here.
		prefs.node(mRootMenuPrefPath).removeNode();
		Preferences mbnodepref = prefs.node(mRootMenuPrefPath);

		Preferences syTBar = null;

		Preferences installmbnodepref =  PrefsMgr.getPrefsMgr().getUISystemPrefs();

		// syTBar stays null when install prefs lack the menubar node; it is still handed to
		// copyMenuItemFromInstaller for Analyze and Help.
		if(installmbnodepref != null){
			if(installmbnodepref.nodeExists(mRootMenuPrefPath))
			syTBar = installmbnodepref.node(mRootMenuPrefPath);
		}

		MenuMgr.saveSyntaxFileMenuDefaultPreferences(mbnodepref.node("0;File")); //$NON-NLS-1$
		MenuMgr.saveSyntaxEditDefaultPreferences(mbnodepref.node("1;Edit")); //$NON-NLS-1$
		MenuMgr.saveViewSyntaxPreferences(mbnodepref.node("2;View")); //$NON-NLS-1$
		MenuMgr.saveSyntaxDataMenuDefaultPreferences(mbnodepref.node("3;Data")); //$NON-NLS-1$
		MenuMgr.saveTransformDefaultPreferences(mbnodepref.node("4;Transform")); //$NON-NLS-1$

		Preferences analyzeUserPref = mbnodepref.node("5;Analyze"); //$NON-NLS-1$

		//copy the analyze menu from install pref
		copyMenuItemFromInstaller(syTBar, analyzeUserPref, "5;Analyze"); //$NON-NLS-1$

		MenuMgr.saveAnalyzeDefaultPreferences(analyzeUserPref);

		MenuMgr.saveGraphsDefaultPreferences(mbnodepref.node("7;Graphs")); //$NON-NLS-1$
		MenuMgr.saveSyntaxUtilitiesDefaultPreferences(mbnodepref.node("8;Utilities")); //$NON-NLS-1$
		MenuMgr.saveRunDefaultPreferences(mbnodepref.node("9;Run")); //$NON-NLS-1$
		MenuMgr.saveToolsDefaultPreferences(mbnodepref.node("10;Tools")); //$NON-NLS-1$
		MenuMgr.saveExtensionPreferences(mbnodepref.node("12;Extensions")); //$NON-NLS-1$
		MenuMgr.saveSyntaxEditorWindowDefaultPreferences(mbnodepref.node("13;Window")); //$NON-NLS-1$

		Preferences helpUserPref = mbnodepref.node("14;Help"); //$NON-NLS-1$

		//copy the help menu from install pref
		copyMenuItemFromInstaller(syTBar, helpUserPref, "14;Help"); //$NON-NLS-1$

		MenuMgr.saveHelpDefaultPreferences(helpUserPref);

	}

	/**
	 * Setup the Syntax Status Bar.
	 */
	@Override
	protected void setupStatusBar() {
		mStatusBarPanel = new SyntaxStatusBar(this);
	}

	/**
	 * Setup the Syntax specific undo manager for windows.
	 */
	@Override
	protected void setupUndoManager() {
		mUndoManager = new SyntaxUndoManager(this);
		// Undo history holds at most 10 edits.
		mUndoManager.setLimit(10);
	}

	@Override
	public SpssUndoManager getUndoManager() {
		return mUndoManager;
	}

	protected JComboBox mDatasetCombo;
	private String mActiveDatasetName = null;
    /**
     * add dataset combo to tools toolbar
     */
	protected void addActiveDatasetToToolsToolbar(){

		BaseToolbar bar = getToolbar("tbsyn2");
		createDatasetCombo();
		if (bar != null) {
			final int separatorWidth = 4;
			JPanel panel = new JPanel();
			panel.setBorder(BorderFactory.createLineBorder(Color.gray, 2, false));

			JLabel label = new JLabel(ResUtil.getString("IDS_DATASET_COMBO_ACTIVE"));

			panel.add(Box.createHorizontalStrut(separatorWidth));
			panel.add(label);
			panel.add(Box.createHorizontalStrut(separatorWidth));
			panel.add(mDatasetCombo);
			panel.add(Box.createHorizontalStrut(separatorWidth));
			bar.add(panel);
		}
	}

	private void createDatasetCombo(){
		if (mDatasetCombo == null) {
			mDatasetCombo = new JComboBox();
			mDatasetCombo.setToolTipText(ResUtil
					.getTooltip("IDS_DATASET_COMBO_ACTIVE"));
				mDatasetCombo.addActionListener(this);

		}
	}

    void updateLineColumnNumber(int newLine, int newColumnNum){
    	final int line = newLine;
    	final int colNum = newColumnNum;

    	// Shown as, for example, "ln 12 Col 5".
    	final String message = "ln " + line + " Col " + colNum; //$NON-NLS-1$ //$NON-NLS-2$
    	// Status bar writes are made on the event thread; the message is built first so the queued
    	// task uses the values from the call.
    	if (SwingUtilities.isEventDispatchThread()) {
			mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.lineColumnPane, message);
		} else {
			SwingUtilities.invokeLater(new Runnable(){
				String mMessage = message;
				@Override
				public void run(){
					mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.lineColumnPane, mMessage);
				}
			});
		}
    }

	public void designateSyntaxFrame(){
		SpssFrameMgr.getSpssFrameMgr().designateWindow(this);
	}

	public void addSyntaxError(SpsswMsgSyntaxError errorMsg) {
		mView.addSyntaxError(errorMsg);
	}

	public void addRemoveSyntaxCommands(ArrayList<SyntaxCommand> commands, boolean add) {
		mView.addRemoveSyntaxCommands(commands, add);

	}

	public long getSyntaxWindowID(){
		// The id comes from the view, so this fails after close, when mView is null.
		return mView.getSytaxWindowID();
	}

	public void closeDocument(){
		performClose();
	}

	/**
	 * STEP_ and CONTINUE values are used by breakpoint-aware runs; ALL, SELECTION, CURRENT and
	 * TO_END choose which text is taken.
	 */
	public enum SyntaxSegment{
		ALL,
		SELECTION,
		CURRENT,
		TO_END,
		STEP_FIRST_COMMAND,
		STEP_FIRST_COMMAND_IN_SELECTION,
		CONTINUE
	}

	/**
	 * Access the current shared syntax frame menu tree cache
	 */
	@Override
	public MenuItemCache getMenuTreeCache()
	{
		return mMenuTreeCache;
	}

	/**
	 * Set the current syntax frame menu tree cache
	 */
	@Override
	public void setMenuTreeCache(MenuCache aMenuTreeCache)
	{
		// The menu cache is static, so setting it affects every syntax frame; prefs are saved
		// before the menubar is refreshed from them.
		mMenuTreeCache = aMenuTreeCache;

		// Refresh the Menu Bar for reflect the menu changes
		try{
			saveMenuBarPreferences();
		} catch (BackingStoreException ex){
			ex.printStackTrace();
		}
		refreshMenuBar();
	}

	@Override
	public void insertUpdate(DocumentEvent de) {
		// Edits the master panel marks as base-document-only processing do not mark the document
		// modified or refresh the toolbar.
		if(!mView.getSyntaxMasterPanel().isDoOnlyBaseDocProcessing())
			documentChangeUpdate();
	}

	@Override
	public void removeUpdate(DocumentEvent de) {
		if(!mView.getSyntaxMasterPanel().isDoOnlyBaseDocProcessing())
			documentChangeUpdate();
	}

	/**
	 * Attribute changes, such as highlighting, are deliberately not treated as edits.
	 */
	@Override
	public void changedUpdate(DocumentEvent de) {
		//changes in attributes (bold, plain, color, etc won't work here)
	}

	/**
	 * called after document change.
	 */
	private void documentChangeUpdate() {
		processDocumentChangeUpdate();
    }

	public void processDocumentChangeUpdate() {
		if (SwingUtilities.isEventDispatchThread()) {
			this.updateToolbarEnableStatus();
			this.setModified(true);
		} else {
			// Queued off the event thread; the toolbar refresh runs before the modified flag is
			// set.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					updateToolbarEnableStatus();
					setModified(true);
				}
			});
		}
	}
	/**
	 * Record added Syntax Menu Addon Items so we can delete them when
	 *  the Addon source files are deleted.
	 *
	 * @param classname
	 */
	@Override
	protected void addDeletedAddOnItem(String classname){
		// The list is static and shared by all syntax frames.
		mDeletedAddOnItems.add(classname);
	}

	/**
	 * Access the Syntax Frame's Deleted Addon Menu Item List.
	 */
	@Override
	protected Vector<String> getDeletedAddOnItem(){
		return mDeletedAddOnItems;
	}

	/**
	 * Clear the Syntax Frame's Deleted Addon Menu Item List.
	 */
	@Override
	public void clearDeletedAddOnItems(){
		mDeletedAddOnItems.removeAllElements();
	}

	public void clearErrorPane(){
		mView.clearErrorPane();
	}

	public void setHonorBreakpoints(boolean flag){
		// get toolbars for frame
		Component[] bComponents = mTBPanelNorth.getComponents();
		for (Component bComponent : bComponents) {
			if (bComponent instanceof BaseToolbar){
				BaseToolbar toolbar = (BaseToolbar) bComponent;
				toolbar.checkButton("syntax_honor_breakpoints", flag);
				// This runs once for each toolbar found, not once overall; the view gets the same
				// flag each time.
				mView.setHonorBreakpoints(flag);
			}
		}

	}

	/**
	 * updateToolbarButtons - Assign toolbar button to corresponding
	 *                        menu item state
	 */
	public void updateToolbarButtons() {

		Set<String> actionsKeys = mToolbarActionMap.keySet();

		for (String key : actionsKeys){
			SpssAction action = (SpssAction)mToolbarActionMap.get(key);

			if (action != null) {

			    // Only check-box menu items and the split action are mirrored as toggle buttons.
			    if(action.getMenuItem() instanceof JCheckBoxMenuItem || action instanceof WndSplitAction) {

				    boolean menuItemState = action.getMenuItemCheckStatus(this);

				    // Find toolbar button and match to menu item state
				    Component[] bComponents = mTBPanelNorth.getComponents();

				    for (Component bComponent : bComponents) {
						if (bComponent instanceof BaseToolbar){
							BaseToolbar bar = (BaseToolbar) bComponent;

							JToggleButton jtb = bar.findCheckButton(action.getActionId());
							if (jtb != null){
								jtb.setSelected(menuItemState);
							}
						}
					}
				}
			}
		}
	}

	public void doSyntaxDivider(boolean state){
		// get toolbars for frame
		Component[] bComponents = mTBPanelNorth.getComponents();
		for (Component bComponent : bComponents) {
			if (bComponent instanceof BaseToolbar){
				BaseToolbar toolbar = (BaseToolbar) bComponent;
				toolbar.checkButton("window_split", state);
				// Like setHonorBreakpoints, the view is updated once for each toolbar present.
				getSyntaxView().showDivider(state);
			}
		}
	}

	// complying with viewer interface:
	@Override
	public ViewerTreePane getViewerTreePane() {
		return null;
	}

	@Override
	public boolean canExecuteASL() {
		return false;
	}

	@Override
	public boolean executeASL(JSONObject request, Vector<JSONObject> response) {
		return false;
	}


}
