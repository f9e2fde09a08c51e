package com.qualara.java_client.ui.doc_types.data;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.SpssWindowStates;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.GlobalParameterErrorChecking;
import com.qualara.java_client.core.documents.data.IDataDocListener;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.IDataDocumentUIAgent;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controlbar.BaseToolbar;
import com.qualara.java_client.ui.dialogs.base.edit.find.DataFindDlg;
import com.qualara.java_client.ui.dialogs.base.utilities.spell_check.DataViewSpellCheckDlg;
import com.qualara.java_client.ui.dialogs.base.utilities.spell_check.SpellCheck;
import com.qualara.java_client.ui.dialogs.base.utilities.spell_check.VarViewSpellCheckDlg;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.documents.data.GoToDataDlg;
import com.qualara.java_client.ui.dialogs.documents.data.LastDocExitWarning;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.actions.GotoDesignatedViewerAction;
import com.qualara.java_client.ui.doc_types.actions.NewDataAction;
import com.qualara.java_client.ui.doc_types.actions.OpenDataAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.actions.UserMenuAction;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.doc_util.MenuCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuItemCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuMgr;
import com.qualara.java_client.ui.doc_types.output.IViewerWindow;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerTreePane;
import com.qualara.java_client.ui.print.DataEditViewPrintable;
import com.qualara.java_client.ui.print.SpssPrintable;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.uitools.util.WindowUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.File;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.MenuEvent;

/**
 * The primary application window for a Data Editor document.
 * 
 */
@SuppressWarnings("unchecked")
public class DataFrame extends SpssFrame implements ITopWindow, IDataDocListener, IDataDocumentUIAgent {
	
	// Dialogs shared by all data frames
	private static DataFindDlg sSearchDialog = null;
	private static BaseDialog sSpellCheckDialog = null;
	
	// The menu cache - used when processing menu requests from the script engine
	// (e.g., HIDE, UNHIDE, etc.)
	private static MenuCache sMenuTreeCache = new MenuCache(null);
	protected IDataDocument mDocument = null;
	protected DataView mView = null;
	protected boolean mViewValueLabels = false;
	private GoToDataDlg mGoToDataDlg = null;
	private boolean mInDataWarning = false;
	private boolean mHasWeightVar = false;
	private static Vector<String> sDeletedAddOnItems = new Vector<String>();
	public static final int MAX_SPLIT_VAR_NAMES_LENGTH = 30;

	/**
	 * Create the Data Editor window
	 * 
	 * @param bMakeVisible
	 *            Whether this frame should be made visible or not
	 * @return The new frame
	 **/
	public static DataFrame createDataFrame(boolean bMakeVisible) {
		DataFrame dataFrame = null;
		try {
			// Failures are written to the client events file, and the method may then return null.
			dataFrame = new DataFrame(); // make the frame

			// Position the frame
			SpssFrameMgr.getSpssFrameMgr().positionNewFrame(dataFrame);

			if (bMakeVisible)
				dataFrame.setVisible(true);
		} catch (Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(
					e, true);
		}

		return dataFrame;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.java_client.ui.doc_types.ITopWindow#getCoreDocument()
	 */
	public ICoreDocument getCoreDocument() {
		return mDocument;
	}

	/**
	 * Connect the UI to the data model.
	 * 
	 * @param sessSegId
	 *            A Dataset ID object
	 * @param sName
	 *            the name of the dataset
	 * @param docCtrlMgr
	 *            the document open observer
	 */
	public void attach(LocallyUniqueId sessSegId, String sName,
			DatasetViewObserver docCtrlMgr) {
		mDocument = DataMgr.getDataMgr().findDataDocument(sessSegId);
		if (null == mDocument)
			return;
		mDocument.addDocListener(this);
		mDocument.setUIAgent(this);
		// The document must be found first. If it is missing, the frame stays unattached and its
		// title is not updated.
		mView.connectData(sessSegId, docCtrlMgr); // connect document to view
		updateTitleBar();
		updateToolbarEnableStatus();
	}

	/**
	 * Get the document type for this window
	 * 
	 * @return DE_DOC
	 */
	public DocType docType() {
		return DocType.DE_DOC;
	}

	/**
	 * Retrieve the Dataset ID associated with this window
	 * 
	 * @return Dataset ID or null if document is not connected.
	 */
	public final LocallyUniqueId getDatasetId() {
		return mDocument != null ? mDocument.getDatasetId() : null;
	}

	/**
	 * Retrieve the Dataset name associated with this window
	 * 
	 * @return name of Dataset or null if document is not connected
	 */
	public String getDatasetName() {
		return mDocument != null ? mDocument.getDatasetName() : null;
	}

	/**
	 * Determines the view display option state
	 * 
	 * @return true if value labels are being displayed, false if not.
	 */
	public boolean getViewValueLabels() {
		return mViewValueLabels;
	}

	/**
	 * Set the status of the View Value Labels option
	 * 
	 * @param bViewValueLabels
	 *            true to turn on VvL display, false to turn it off.
	 */
	public void setViewValueLabels(boolean bViewValueLabels) {
		// Returning early avoids rebuilding the renderers and writing preferences when the state
		// has not changed.
		if (mViewValueLabels == bViewValueLabels)
			return; // no change to state

		mViewValueLabels = bViewValueLabels;
		setToolbarToggleButtonState("view_value_labels", bViewValueLabels);

		// rebuild the column renderers because the value label display
		// state has changed
		mView.createColumnRenderers(false);

		// if the search dialog if up, need to update controls
		if (sSearchDialog != null && sSearchDialog.isVisible()) {
			sSearchDialog.updateDialogControls();
		}
		// Remember the value label display state in the user preferences
		Preferences dataeditor = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/dataeditor");
        // The setting is stored per user, so new data windows open with the last choice.
        dataeditor.putBoolean("vl_view", this.mViewValueLabels);
	}

	/**
	 * Set the selected property on a button on the frame's toolbar.
	 * 
	 * @param sIDName
	 *            The id name of the button (e.g., "toggle_gridlines")
	 * @param bChecked
	 *            true if the button should be checked down, false to put it in
	 *            the unchecked state.
	 */
	public void setToolbarToggleButtonState(String sIDName, boolean bChecked) {
		// Set the button state on docked toolbars
		Component[] c = mTBPanelNorth.getComponents();
		for (Component component : c)
			if (component instanceof BaseToolbar)
				((BaseToolbar) component).checkButton(sIDName, bChecked);

		// Now check the floating ones
		for (BaseToolbar floatTb : mFloatingToolbars)
			floatTb.checkButton(sIDName, bChecked);
	}

	public void setShowImputation(boolean showImputation) {
		setToolbarToggleButtonState("view_imputation", showImputation);
		updateToolbarEnableStatus();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.java_client.ui.doc_types.SpssFrame#performClose()
	 */
	public void performClose() {
		// return it to the designated state
		// when we are not closing the last one
		// need to run close dataset syntax
		boolean wasDesignated = SpssFrameMgr.getSpssFrameMgr().isDesignated(
				this);
		int numOpen = SpssFrameMgr.getSpssFrameMgr().openDocumentCount(
				DocType.DE_DOC);
		saveFrameSize();

		// handle doc icon in Window
		setIconImage(null);
		// Clear the document file set on the root pane when closing the window.
		getRootPane().putClientProperty("Window.documentFile", null); 

		if (mDocument != null) {

			// Must commit any outstanding incomplete cell editing before saving
			mView.commitEdit();

			// Remember the flag before it is cleared, so a cancelled session close can put it
			// back.
			boolean bModifiedModelFlag = mDocument.getModifiedFlag();

			if (!saveModified()) {

				return;
			}
			// The flag is cleared so later steps do not ask to save again. It is restored on line
			// 317 if closing is cancelled.
			mDocument.setModifiedFlag(false);

			// Closing the designated dataset, or the only one open, needs extra handling before
			// the dataset itself can be closed.
			if (wasDesignated || (numOpen == 1)) {
				// Check for other open datasets
				if (numOpen > 1) {
					// Must designate a new dataset
					SpssFrame[] documents = SpssFrameMgr.getSpssFrameMgr()
							.getOpenDocuments();
					// The first other data frame with a non-empty dataset name becomes designated
					// and is activated through syntax. If none qualifies, no window is designated.
					for (SpssFrame doc : documents) {
						// Find next Open Dataset and designate it
						if (doc == this || !(doc instanceof DataFrame))
							continue;
						String datasetName = ((DataFrame) doc).getDatasetName();
						if (datasetName == null || datasetName.length() == 0)
							continue;

						SpssFrameMgr.getSpssFrameMgr().designateWindow(doc);
						StringBuffer cmd = new StringBuffer();
						cmd.append("DATASET ACTIVATE ").append(datasetName)
								.append(".\n");

						SyntaxMgr.getSyntaxMgr().executeSyntax(
								cmd.toString(), false);
						break;
					}
				}

				// else ask only if there are not editable dialogs, other
				// dialogs, or other uncommitted data in the Data session
				else {
					// This is the last data window. If the session refuses to close, the modified
					// flag cleared above is restored so the unsaved state is not lost.
					if (!AppMgr.getAppMgr().closeSessionData(false)) {
						if (bModifiedModelFlag)
							mDocument.setModifiedFlag(true);
						return;
					}
				}
			}

			mDocument.removeDocListener(this);

			// If not the single data set, dataset needs to be closed.
			SyntaxMgr scm = SyntaxMgr.getSyntaxMgr();
			String sDatasetName = mDocument.getDatasetName();
			// The single-dataset name is never closed through syntax, and no syntax is sent when
			// the syntax manager is not connected.
			if ((sDatasetName != null) && (sDatasetName.length() > 0)
					&& scm.isConnected()
					&& !sDatasetName.equals(CoreResUtil.getSingleDataSetName())) {
				StringBuffer sb = new StringBuffer();
				sb.append("DATASET CLOSE ").append(sDatasetName).append(".\n");
				scm.executeSyntax(sb.toString(), false);
			}

			mView.notifyCloseDataSetImpl(mDocument.getDatasetId());
		}

		// handle closing all objects and views for the window
		super.performClose();

		// delete the window
		setVisible(false);
		// The static dialogs are disposed and cleared so the next data frame builds them with
		// itself as parent.
		dispose();
		mDocument = null;
		mView = null;
		mGoToDataDlg = null;
		// Have these dialogs rebuilt when the data editor is reopened
		if (sSearchDialog != null) {
			sSearchDialog.dispose();
			sSearchDialog = null;
		}
		if (sSpellCheckDialog != null) {
			sSpellCheckDialog.dispose();
			sSpellCheckDialog = null;
		}
	}
	
	@Override
	public void pack() {
		super.pack();
		// Have these dialogs rebuilt when the data editor is reopened
		if (sSearchDialog != null) {
			sSearchDialog.dispose();
			sSearchDialog = null;
		}
		if (sSpellCheckDialog != null) {
			sSpellCheckDialog.dispose();
			sSpellCheckDialog = null;
		}
	}

	@Override
	public void setVisible(boolean bVisible) {
		// When an external caller drives the application, the frame is never shown, whatever was
		// requested.
		if (CommandLine.isExternalCaller()){
			super.setVisible(false);
		} else {
			super.setVisible(bVisible);
		}
	}

	/*
	 * Saves changes made to the document for this window
	 * 
	 * @return false if the user cancelled or the save failed, true otherwise
	 */
	public boolean saveModified() {
		if ((mDocument != null) && mDocument.getModifiedFlag()
				&& mDocument.getPromptToSaveFlag()) {

			if (getExtendedState() == JFrame.ICONIFIED)
				setExtendedState(JFrame.NORMAL);
			Toolkit.getDefaultToolkit().beep();

			String sDesignator = mDocument.getFileSpec() == null ? mDocument
					.getDocName() : mDocument.getFileSpec().getPath();

			String sDatasetName = mDocument.getDatasetName();
			int iReturn = SpssAlertOptionPane
					.showConfirmDialog(
							this,
							String.format(
									ResUtil.getString("ERR_DATA_SAVE_QUERY"),
									sDatasetName, sDesignator),
							VersionInfo.getAppVersionString(),
							SpssAlertOptionPane.OptionType.YES_NO_CANCEL_OPTION);

			// Cancel
			if ((iReturn == SpssAlertOptionPane.CANCEL_OPTION) || (iReturn == SpssAlertOptionPane.CLOSED_OPTION)) {
				return false;
			}

			// Save
			else if (iReturn == SpssAlertOptionPane.YES_OPTION) {
				// During session exit, intercept errors raised by the save
				// and report the first one
				boolean bResponse = false;
				// During session exit, errors raised by the save are intercepted. Only the first
				// one is reported, and the rest are dropped when the list is discarded.
				if (AppMgr.getAppMgr().isSessionClosing()) {

					ErrorDispatcher.getErrorDispatcher().setInterceptErrors(
							true);
					bResponse = DocUtil.saveCoreDocument(this);
					if (ErrorDispatcher.getErrorDispatcher()
							.hasInterceptedErrors()) {
						Vector<ErrorEventMsg> v = ErrorDispatcher
								.getErrorDispatcher().getInterceptedErrors();
						TraceSettings.trace1("Errors found in save: "
								+ v.size(), 3840);
						ErrorEventMsg err = v.remove(0);
						SpssMgr.getSpssMgr().handleError(err);
					}
					// Interception is always switched off again here, so later errors are
					// dispatched normally.
					ErrorDispatcher.getErrorDispatcher().setInterceptErrors(
							false);
				} else
					bResponse = DocUtil.saveCoreDocument(this);

				if (!bResponse)
					return false;
			}
		}

		return true;
	}

	/**
	 * Save the frame size in prefs
	 * 
	 **/
	public void saveFrameSize() {
		Preferences node = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(
				"doc_types").node("dataeditor");

		// A maximized window is stored as -1 for both dimensions
		if (getExtendedState() == JFrame.MAXIMIZED_BOTH) {
            node.putInt("data_editor_height", -1);
            node.putInt("data_editor_width", -1);
		} else {
	        Dimension dim = getSize();
	        node.putInt("data_editor_height", (int) dim.getHeight());
	        node.putInt("data_editor_width", (int) dim.getWidth());
		}
		Point location = this.getLocation();
		if (location != null) {
	        node.putInt("data_editor_locationx", location.x);
	        node.putInt("data_editor_locationy", location.y);
		}

		// When no data documents remain open, save the size on all open
		// document windows.
		if (SpssFrameMgr.getSpssFrameMgr()
				.openDocumentCount(DocType.DE_DOC) == 0) {
			SpssFrame sframes[] = SpssFrameMgr.getSpssFrameMgr()
					.getOpenDocuments();
			for (SpssFrame sframe : sframes)
				sframe.saveFrameSize();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.java_client.ui.doc_types.SpssFrame#dispose()
	 */
	public void dispose() {
		super.dispose();
		LocallyUniqueId proceduresDatasetId = ProcedureDlgMgr.getMgr()
				.getActiveDatasetId();

		// Procedure dialogs are closed only when they are bound to this frame's dataset.
		// getDatasetId can already be null here if no document was attached.
		if (proceduresDatasetId != null
				&& getDatasetId() != null
				&& proceduresDatasetId.equals(getDatasetId())) {
			ProcedureDlgMgr.getMgr().closeAllProcedureDialogs();
		}
		ProcedureDlgMgr.getMgr().removeDataset(getDatasetId());

	}

	/**
	 * Retrieve the DataView
	 * 
	 * @return the instance of this frame's DataView or null if none exists.
	 */
	public DataView getDataView() {
		return mView;
	}

	/**
	 * Get an instance of the Spell Check dialog
	 * 
	 * @return The spell check dialog, or null if value labels are displayed in
	 *         data view
	 */
	public SpellCheck getSpellCheckDlg() {
		DataView dataView = getDataView();
		JTable table = dataView.getDataTable(dataView
				.getActiveView());
		// A new spell check dialog is built on every call, replacing any previous one. The
		// variable view and data view use different dialog classes.
		if (table instanceof VarViewTable) {
			sSpellCheckDialog = new VarViewSpellCheckDlg(this);
		} else {
			sSpellCheckDialog = new DataViewSpellCheckDlg(this);
			// Spell checking the data view is refused while value labels are shown: the caller
			// gets null and the user sees a warning.
			if (getViewValueLabels()) {
				sSpellCheckDialog = null;
				SpssAlertOptionPane.showWarningMessageDialog(this,
						ResUtil.getString("ERR_LABELS_ARE_ON"),
						VersionInfo.getAppVersionString());
			}
		}
		return (SpellCheck) sSpellCheckDialog;
	}

	/**
	 * Retrieve the Find and Replace dialog, recreating it if it belongs to
	 * another frame.
	 * 
	 * @return The Find and Replace dialog
	 */
	public DataFindDlg getSearchDialog() {

		if (sSearchDialog == null) {
			sSearchDialog = new DataFindDlg(this, mView);
		} else if (sSearchDialog.getParent() != this) {
			sSearchDialog.dispose();
			sSearchDialog = new DataFindDlg(this, mView);
		}
		return sSearchDialog;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.qualara.java_client.ui.doc_types.SpssFrame#resetFindAndReplaceDialog()
	 */
	@Override
	public void resetFindAndReplaceDialog() {
		if (sSearchDialog != null) {
			sSearchDialog.dispose();
			sSearchDialog = null;
		}
	}

	/**
	 * Update the search dialog controls based on current view and selection.
	 */
	public void updateSearchDialogControls() {
		if (sSearchDialog != null && sSearchDialog.isShowing()) {
			sSearchDialog.updateDialogControls();
		}
	}

	/**
	 * Method to show the GoToDataDlg
	 * 
	 * @param ViewType
	 *            int - the view type indicating if the active view is DATA or
	 *            VARIABLE.
	 * @param bComboSelectionReset
	 *            boolean - true if the combo box selection should be reset.
	 */
	public void showGoToDataDlg(int ViewType, boolean bComboSelectionReset) {
		// restore the window if it is iconified
		if ((this.getExtendedState() & JFrame.ICONIFIED) != 0)
			setExtendedState(JFrame.NORMAL);

		this.toFront(); // put this window in front - has no effect if not
						// active

		if ((mGoToDataDlg == null) || !mGoToDataDlg.isShowing()) {
			// The GoToDataDlg takes no reset flag: it always
			// clears the variable combo selection when it loads, so a reset is implied.
			mGoToDataDlg = new GoToDataDlg(this, ViewType);
			mGoToDataDlg.setVisible(true);
		} else {
			mGoToDataDlg.setActiveTab(ViewType);
			mGoToDataDlg.toFront(); // already visible, put it in front
		}
		// Focus is requested later on the event thread, after the dialog has been shown or brought
		// to front.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				mGoToDataDlg.requestFocusInWindow();
			}
		});
	}

	/**
	 * Method to clear data member reference to GoToDataDlg.
	 * 
	 */
	public void clearGoToDialog() {
		mGoToDataDlg = null;
	}

	/**
	 * Main method to return a Printable implementation for printing related
	 * functions
	 * 
	 * @return SpssPrintable object the printing implementation
	 */
	public SpssPrintable getPrintable() {
		// Replace the option in super class to have the type of content
		// display properly in the print dialog
		mPrintOptions.setPrintMode(SpssPrintable.PrintMode.NORMAL);

		return new DataEditViewPrintable(this, mPrintOptions, mDocument.getDocName());
	}

	/**
	 * Executes the standard color dialog
	 * 
	 */
	public void doColorDlg() {
		getDataView().launchColorDlg();
	}

	/**
	 * Sets the text color for selected cells
	 * 
	 * @param clrVal
	 *            color to use for text
	 */
	public void doColorText(Color clrVal) {
		getDataView().doColorText(clrVal);
	}

	/**
	 * Sets the color for selected cells
	 * 
	 * @param clrVal
	 *            color that will be used as the background color
	 */
	public void doColorCells(Color clrVal) {
		getDataView().doColorCells(clrVal);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.java_client.ui.doc_types.SpssFrame#doCopy()
	 */
	@Override
	public void doCopy() {
		getDataView().doCopy();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.java_client.ui.doc_types.SpssFrame#doPaste()
	 */
	@Override
	public void doPaste() {
		getDataView().doPaste();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.java_client.ui.doc_types.SpssFrame#doPasteSpecial()
	 */
	@Override
	public void doPasteSpecial() {
		getDataView().doPaste(true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.java_client.ui.doc_types.SpssFrame#doCut()
	 */
	@Override
	public void doCut() {
		getDataView().doCut();
		// Cutting or deleting can remove the weight variable. A negative weight index means there
		// is none, so the status pane is cleared.
		if (mView.getDataSrc().getWeightVarIndex() < 0) {
			updateWeightStatus(false);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.java_client.ui.doc_types.SpssFrame#doDelete()
	 */
	@Override
	public void doDelete() {
		getDataView().doDelete();
		if (mView.getDataSrc().getWeightVarIndex() < 0) {
			updateWeightStatus(false);
		}
	}

	/**
	 * Set the font for the entire data/variable view grid
	 */
	public void doGridFont() {
		getDataView().doGridFont();
	}

	/**
	 * Commit any cell editing in the grid or VarList box needing committing.
	 * This is used by the procedure dialogs and syntax executor to cause
	 * pending edits to be committed to the dataset model.
	 */
	public void commitEdit() {
		mView.commitEdit();
	}
	
	/**
	 * Determine whether a search can be performed on the current selection.
	 * 
	 * @param bCheckSingleSelection
	 *            Pass true to also require a single selected column
	 * @return true if searching is possible
	 */
	public boolean canSearch(boolean bCheckSingleSelection) {
		// 0 is the data view, 1 the variable view
		if (mView.getActiveView() == DataView.DATA_VIEW) {
			// Data view 0: the lead selected column must be a real variable. Empty columns to the
			// right, at or beyond columnCount, cannot be searched.
			JTable jt = mView.getDataTable(DataView.DATA_VIEW);
			int colIndex = jt.getColumnModel().getSelectionModel().getLeadSelectionIndex();
			// if this is an empty column to the right, then disable the
			// search and show this
			if (colIndex < 0 || mView.getDataSrc() == null || colIndex >= mView.getDataSrc().columnCount()) {
				return false;
			}
			boolean bSearch = !bCheckSingleSelection;
			if (bCheckSingleSelection) {
				bSearch = (jt.getSelectedColumnCount() == 1); // a single column
																// selected
				if (bSearch && getViewValueLabels()) {
					// with value labels shown, only columns without value
					// labels can be searched
					ISpssVariable varCur = mView.getDataSrc().getVariable(colIndex);
					// With value labels displayed, only a single selected column whose variable
					// has no value labels can be searched.
					bSearch = (varCur != null && varCur.getValueLabels().size() == 0) ? true : false;
				}
			}

			return bSearch;
		} 

		// Variable view: the table decides which of its columns can be searched.
		VarViewTable vvt = ((VarViewTable) mView.getDataTable(DataView.VARIABLE_VIEW));
		return (vvt.isSearchableColumnSelected(bCheckSingleSelection));
	}
	
	/**
	 * Check for an impending violation of the data limit by attempting to add
	 * more cases or variables than are allowed by the current product. The
	 * user is notified of any violation and disallowed from making any further
	 * progress with this dataset.
	 *
	 * @param bCaseCheck
	 *            Flag indicating a check for the number of cases ( true ) or
	 *            the number of variables ( false )
	 * @param lAddCount
	 *            number to be added to the current count of either cases or
	 *            variables to determine if violation will occur
	 * @return False if current product limits will be exceeded, true if not
	 */
	public boolean checkDataLimit(boolean bCaseCheck, long lAddCount) {
		// Get the dataset associated with this session
		ISpssDataSrc sds = mDocument.getDataSrc();

		long lCurrentCount = bCaseCheck ? sds.rowCount() : sds.columnCount();
		long lLimit = bCaseCheck ? VersionInfo.getCaseLimit() : VersionInfo
				.getVariableLimit();

		// A limit of -1 means unlimited. For example, 995 cases plus 10 added against a limit of
		// 1000 gives 1005, so the check fails.
		if (lLimit > -1 && (lCurrentCount + lAddCount) > lLimit) {
			// guard against re-entrancy while the warning is shown
			if (!mInDataWarning) {
				mInDataWarning = true;
				SpssAlertOptionPane.showWarningMessageDialog(
						this,
						bCaseCheck ? ResUtil
								.getString("IDS_STUDENT_TOO_MANY_CASES")
								: ResUtil.getString("IDS_STUDENT_TOO_MANY_VARS"),
						VersionInfo.getAppVersionString());
				mInDataWarning = false;
			}
			return false;
		}

		return true;
	}

	// Interface callbacks

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.qualara.java_client.core.documents.data.IDataDocListener#notifySaveDocument
	 * (java.lang.String)
	 */
	public void notifySaveDocument(String docPathName) {
		updateTitleBar();
		updateToolbarEnableStatus();

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.java_client.core.documents.data.IDataDocListener#
	 * notifyCloseDocument()
	 */
	public void notifyCloseDocument() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.java_client.core.documents.data.IDataDocListener#
	 * notifyDatasetNameChange(java.lang.String)
	 */
	public void notifyDatasetNameChange(String sNewName) {
		updateTitleBar();
		SpssFrameMgr.getSpssFrameMgr().updateSyntaxAndWorkbookWindows();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.qualara.java_client.core.documents.data.IDataDocListener#notifyWindowStateChange
	 * (com.qualara.java_client.core.common.SpssWindowStates)
	 */
	public void notifyWindowStateChange(SpssWindowStates newState) {
		// Note: Did not notify document from here (even though this is a
		// listener).
		// This notification comes from doc model. No need to send notification
		// back.
		int iState = this.getExtendedState();
		switch (newState) {
		case SpssMinimized:
			// Minimize and maximize are ORed into the current state so other state bits are kept.
			// Normal replaces the state entirely.
			setExtendedState(iState | JFrame.ICONIFIED);
			break;
		case SpssMaximized:
			setExtendedState(iState | JFrame.MAXIMIZED_BOTH);
			break;
		case SpssNormal:
			setExtendedState(JFrame.NORMAL);
			break;
		}
	}

	// Misc callbacks

	/**
	 * Updates the filter status on the Status Bar.
	 * 
	 * @param bFilterOn
	 *            true turn the status on, false to turn it off.
	 */
	public void updateFilterStatus(boolean bFilterOn) {
		if (bFilterOn)
			mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.filterPane,
					ResUtil.getString("IDS_FILTERTEXT"));
		else
			mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.filterPane, "      ");

	}

	/**
	 * Sets the status bar as not having a filter.
	 */
	public void setRestoring() {
		mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.filterPane, "      ");
	}

	/**
	 * Updates the weight status on the Status Bar.
	 * 
	 * @param bWeightOn
	 *            true turn the status on, false to turn it off.
	 */
	public void updateWeightStatus(boolean bWeightOn) {
		if (bWeightOn)
			mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.weightPane,
					ResUtil.getString("IDS_WEIGHTTEXT"));
		else
			mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.weightPane, "      ");
		this.mHasWeightVar = bWeightOn;
	}

	/**
	 * @return true if the weight variable is on; otherwise, false
	 */
	public boolean hasWeightVar() {
		return this.mHasWeightVar;
	}

	/**
	 * Updates the split status on the Status Bar.
	 * 
	 * @param bSplitOn
	 *            true turn the status on, false to turn it off.
	 */
	public void updateSplitFileStatus(boolean bSplitOn) {
		if (bSplitOn) {
			String splitVariables = getSplitVariableNames(mDocument.getDataSrc());

			// Long split text is cut to 29 characters plus "...". The full text stays available in
			// the tooltip. For example, 40 characters become 29 + "...".
			String shortSplitVariables = splitVariables.length() <=
					MAX_SPLIT_VAR_NAMES_LENGTH ? splitVariables :
						splitVariables.substring(0, MAX_SPLIT_VAR_NAMES_LENGTH -1) + "...";

			mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.splitFilePane,
					shortSplitVariables);

			if (mStatusBarPanel.getPane(StatusBar.StatusPane.splitFilePane) != null) {
				mStatusBarPanel.getPane(StatusBar.StatusPane.splitFilePane).setToolTipText(
						splitVariables);
			}

		} else {
			mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.splitFilePane, "      ");

			if (mStatusBarPanel.getPane(StatusBar.StatusPane.splitFilePane) != null) {
				mStatusBarPanel.getPane(StatusBar.StatusPane.splitFilePane).setToolTipText(
						ResUtil.getString("IDS_DEFAULT_SPLIT_FILE_PANE_MESSAGE"));
			}
		}
	}

	/**
	 * Gets all split variable names from the specified data source
	 *
	 * @param dataSrc the data source to get split variable names from
	 * @return the split file text followed by the split variable names.
	 */
	public static String getSplitVariableNames(ISpssDataSrc dataSrc) {
		// The result always starts with the split-file caption, even when there are no split
		// variables or the source is null.
		StringBuilder sb = new StringBuilder(ResUtil.getString("IDS_SPLITTEXT"));

		if ((dataSrc != null) && (dataSrc.getNSplitVars() > 0)) {
			for (int i = 0; i < dataSrc.getNSplitVars(); i++) {
				ISpssVariable cs = dataSrc.getVariable(dataSrc.getSplitVarIndex(i));
				sb.append(" ");
				sb.append(cs.getName());
			}
		}

		return sb.toString();
	}

	/**
	 * Updates the Use status on the Status Bar.
	 */
	public void updateUseStatus() {
		// USE shares the filter pane with the filter status, so whichever update runs last decides
		// what the pane shows.
		if (GlobalParameterErrorChecking.isUSEUsed(getDatasetId())) {
			mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.filterPane,
					ResUtil.getString("IDS_USETEXT"));
		} else {
			mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.filterPane, "      ");
		}
	}

	/**
	 * Set the gridline states according to the passed flag. 
	 * 
	 * @param bGridlinesOn true to turn on, false to turn off.
	 */
	public void setGridLines(boolean bGridlinesOn) {
		mView.setViewGridlines(DataView.DATA_VIEW, bGridlinesOn);
		mView.setViewGridlines(DataView.VARIABLE_VIEW, bGridlinesOn);
	}

	/**
	 * Set the Display Value Labels option according to the passed flag.
	 * This is only used by the automation interface.
	 * 
	 * @param bValueLabelsOn true to turn on, false to turn off.
	 */
	public void setValueLabels(boolean bValueLabelsOn) {
		if (bValueLabelsOn != getViewValueLabels()) {
			setViewValueLabels(bValueLabelsOn);
			// force a repaint of the frame
			this.repaint(); 
		}
	}

	/**
	 * Return an indication if gridlines are currently on or off
	 * 
	 * @return true on, false off
	 */
	public boolean getGridLines() {
		return mView.getViewGridlines(DataView.DATA_VIEW);
	}
	
	/**
	 * Return an indication if Display Value Labels is currently on or off.
	 * Delegates to getViewValueLabels.
	 * 
	 * @return true on, false off
	 */
	public boolean getValueLabels() {
		return this.getViewValueLabels();
	}

	/**
	 * Select a rows of cells
	 * @param nStartRow  -  starting row
	 * @param nEndRow    -  ending row
	 */
	public void selectRows(int nStartRow, int nEndRow) {
		DataView dv = getDataView();
		dv.doSelectRows(nStartRow, nEndRow);
	}

	/**
	 * Select a range of columns
	 * @param nStartCol - starting column
	 * @param nEndCol   - ending column
	 */
	public void selectColumns(int nStartCol, int nEndCol) {
		DataView dv = getDataView();
		dv.doSelectColumns(nStartCol, nEndCol);
	}

	/**
	 * Select a range of cells
	 * @param nStartRow  -  starting row
	 * @param nStartCol  -  starting column
	 * @param nEndRow    -  ending row
	 * @param nEndCol    -  ending column
	 */
	public void selectCells(int nStartRow,int nStartCol,int nEndRow,int nEndCol) {
		DataView dv = getDataView();
		dv.doSelectCells(nStartRow, nStartCol, nEndRow, nEndCol);
	}

	/**
	 * copy a cell
	 */
	public void copy() {
		DataView dv = getDataView();
		dv.doCopy();
	}

	/**
	 * cut a cell
	 */
	public void cut() {
		DataView dv = getDataView();
		dv.doCut();
	}

	/**
	 * clear a selection of cells
	 */
	public void clear() {
		DataView dv = getDataView();
		dv.doDelete();
	}

	/**
	 * paste selected cells
	 */
	public void paste() {
		DataView dv = getDataView();
		dv.doPaste();
	}

	/**
	 * Get the list of selected variables
	 */
	public Vector<Object> getSelectedVariables() {
		return getDataView().getSelectedVariables();
	}

	/**
	 * activate the frame - used by the scripting interface
	 */
	public void activateDataFrame() {
	    SpssFrameMgr.getSpssFrameMgr().setActivatedFrame(this);
	    doActivate();
	}

	public void runWindowCloseSequence() {
		if (canClose()) {
			this.performClose();
		}
	}

	protected void updateTitleBar() {
		// Use locale-specific string
		String sTitle = String.format(ComponentState.getSPSSLocale(),
				ResUtil.getString("IDS_SPSS_DATA_EDITOR"),
				VersionInfo.getProductNickName());

		if (mDocument != null)
		{
			String sDocName = mDocument.getDocName();

			StringBuilder sb = new StringBuilder();
			sb.append(sDocName);
			sb.append(" [").append(mDocument.getDatasetName()).append("]");

			// Show the modification state. On Mac the root pane property drives
			// the native modified indicator; elsewhere an asterisk is prepended.
			String sTitleDecorator = "";
			
			ISpssDataSrc sds = this.getDataSource();
			if (null != sds && sds.isModified()){
				
				// Handle the look and feel used on OSX
				if (OSInfo.getOSType() != OSInfo.OSType.MAC)
					sTitleDecorator = "*";
				else if (UIManager.getLookAndFeel().getClass().getName().contains("SpssPlasticXPLookAndFeel"))
					sTitleDecorator = "*";

				// Indicates to the OS that the contents of this window have changed
				// causing the OS specific modified indicator be set appropriately
				this.getRootPane().putClientProperty("Window.documentModified", Boolean.TRUE);
			}
			else
			{
				this.getRootPane().putClientProperty("Window.documentModified", Boolean.FALSE);
			}
			
			sb.insert(0, sTitleDecorator);

			sTitle = sb.toString() + " - " + sTitle;
		}
		else
		{
			// With no document attached the title still carries an empty dataset bracket, giving "
			// [] - " followed by the editor title.
			sTitle = " [] - " + sTitle;
		}

		setTitle(sTitle);
		
		// This will have the full pathname
		String sFileSpec = mDocument != null ? mDocument.getDataSrc().getFileSpec() : null;
		
		// Set the document file on the root pane so the OS can show it
		if ( ( null != sFileSpec) && ( sFileSpec.length() > 0)) {
			this.getRootPane().putClientProperty("Window.documentFile", new File(sFileSpec));
		}
		else {
			this.getRootPane().putClientProperty("Window.documentFile", null);
		}
		
		if (mDocument != null)
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Title",
					"Dataset " + String.valueOf(mDocument.getDatasetId().getSequence()));
	}

	/**
	 * The title is shortened by replacing leading folders with "..." until it fits within two
	 * thirds of the frame width.
	 */
	private String getDisplayedFileName(String sDocName) {
		int maxTitleLenth = getWidth() * 2 / 3;
		FontMetrics fm = getFontMetrics(getFont());
		if (fm.stringWidth(sDocName) < maxTitleLenth) {
			// no need to alter
			return sDocName;
		}

		// title is too long, lets change internals of file
		String sep = System.getProperty("file.separator");
		int last = sDocName.lastIndexOf(sep);
		// only name of file
		String valueStr = sDocName.substring(last);
		// folder of path
		String lockStr = sDocName.substring(0, last + 1);
		// add three dots
		String retVal = lockStr + "..." + valueStr;
		int length = fm.stringWidth(retVal);
		while ((length > maxTitleLenth) && (lockStr.length() > 0)) {
			// Each pass removes one trailing folder. If the remaining prefix has no separator,
			// lastIndexOf returns -1 and substring throws.
			lockStr = lockStr.substring(0, lockStr.lastIndexOf(sep));
			retVal = lockStr + sep + "..." + valueStr;
			length = fm.stringWidth(retVal);
		}

		return retVal;
	}

	/**
	 * Retrieves the data source for this window
	 *
	 * @return ISpssDataSrc : the live data source used by this document
	 */
	public ISpssDataSrc getDataSource(){
		return DataMgr.getDataMgr().getDataSource(this.getDatasetId());
	}

	protected DataFrame() throws HeadlessException {
		super(String.format(ComponentState.getSPSSLocale(),
				ResUtil.getString("IDS_SPSS_DATA_EDITOR"),
				VersionInfo.getProductNickName()), "dataeditor");

		WindowUtil.setMacWindowCanFullScreen(this, true); // Mac fullscreen button
		// Closing goes through runWindowCloseSequence and performClose, so the window system must
		// not dispose the frame on its own.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		refreshSearchToolbar();
		mView = new DataView(this);
		getContentPane().add(mView, BorderLayout.CENTER);

		// initialize View Value Labels from the user preferences
		Preferences dataeditor = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/dataeditor");
	   // The value-label setting is read from the same preference key that setViewValueLabels
	   // writes.
	   if (dataeditor.getBoolean("vl_view", false)) {
		   mViewValueLabels = true;
		   setToolbarToggleButtonState("view_value_labels", true);
	   }
		

		// Make the new data and open data shortcuts available in the
		// Data Editor window

		InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		ActionMap actionMap = rootPane.getActionMap();
		SpssAction action;
		
		KeyStroke ks = ResUtil.getShortcut("IDK_NEW_WINDOW");
		action = new NewDataAction("file_new_data");
		// The two shortcuts are bound for the whole focused window, so they work wherever focus is
		// inside the frame.
		inputMap.put(ks, action.getValue(Action.NAME));		
		actionMap.put(action.getValue(Action.NAME), action);
	
		ks = ResUtil.getShortcut("IDK_OPEN_WINDOW");
		action = new OpenDataAction("file_open_data");
		inputMap.put(ks, action.getValue(Action.NAME));		
		actionMap.put(action.getValue(Action.NAME), action);		

		// pack also disposes the shared Find and spell-check dialogs, as overridden above.
		pack();
	}

	protected boolean doActivate() {
		LocallyUniqueId luiDataFrameId = getDatasetId();
		LocallyUniqueId luiActiveDocumentId = DataMgr.getDataMgr().getActiveDocumentId();

		// Switching to a different dataset is refused while procedure or modal dialogs are
		// running. Focus goes back to the current frame.
		if ((luiActiveDocumentId != null) && (luiDataFrameId != null)
				&& !luiActiveDocumentId.equals(luiDataFrameId)) {
			if (ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true) ||
					SpssFrameMgr.getSpssFrameMgr().anyModalDialogsRunning()) {
				Toolkit.getDefaultToolkit().beep();
				SpssFrameMgr.getSpssFrameMgr().reactivateCurrentFrame();
				return false;
			}
		}
		if (!super.doActivate()) {
			return false;
		}
		// Notify the Transform pending state
		if (luiDataFrameId != null) {
			ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(luiDataFrameId);
			if (dataSource != null) {
				boolean pendingTransformFlag = dataSource.hasPendingTransformation();
				updatePendingTransformation(pendingTransformFlag);

				// Notify others who may be interested too.
				SpssFrameMgr.getSpssFrameMgr().updatePendingTransformation(
						luiDataFrameId, pendingTransformFlag);
			}
		}
		// Disconnected data frames are removed only in interactive sessions with an available
		// processor and no script editors open.
		if (!(CommandLine.isExternalCaller() || CommandLine.isAutomated())
				&& ComponentState.getProcessorAvailable()
				&& !ScriptEngine.getScriptEngine().isAnyEditorsOpen()) {
			SpssFrameMgr.getSpssFrameMgr().removedDisconnectedDataFrames();
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.qualara.java_client.ui.doc_types.SpssFrame#saveMenuBarDefaultPreferences()
	 */
	@Override
	protected void saveMenuBarDefaultPreferences() throws BackingStoreException {
		Preferences userNode = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences systemNode = PrefsMgr.getPrefsMgr().getUISystemPrefs();

		Preferences installerNode = null;
		if ((systemNode != null) && systemNode.nodeExists(mRootMenuPrefPath))
			installerNode = systemNode.node(mRootMenuPrefPath);

		// The user menu tree is wiped and rebuilt from defaults. Analyze and Help first copy
		// entries from the installer node when it exists.
		userNode.node(mRootMenuPrefPath).removeNode();
		Preferences root = userNode.node(mRootMenuPrefPath);

		Preferences subNode = root.node("0;File");
		MenuMgr.saveDataFileMenuDefaultPreferences(subNode);

		subNode = root.node("1;Edit");
		MenuMgr.saveEditDefaultPreferences(subNode);

		subNode = root.node("2;View");
		MenuMgr.saveViewDefaultPreferences(subNode);

		subNode = root.node("3;Data");
		MenuMgr.saveDataDefaultPreferences(subNode);

		subNode = root.node("4;Transform");
		MenuMgr.saveTransformDefaultPreferences(subNode);

		subNode = root.node("5;Analyze");
		copyMenuItemFromInstaller(installerNode, subNode, "5;Analyze");
		MenuMgr.saveAnalyzeDefaultPreferences(subNode);

		subNode = root.node("7;Graphs");
		MenuMgr.saveGraphsDefaultPreferences(subNode);

		subNode = root.node("8;Utilities");
		MenuMgr.saveUtilitiesDefaultPreferences(subNode);
		
		subNode = root.node("10;Extensions");
		MenuMgr.saveExtensionPreferences(subNode);

		subNode = root.node("11;Window");
		MenuMgr.saveDataWindowDefaultPreferences(subNode);
		
		subNode = root.node("12;Help");
		copyMenuItemFromInstaller(installerNode, subNode, "12;Help");
		MenuMgr.saveHelpDefaultPreferences(subNode);

	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.doc_types.SpssFrame#setupStatusBar()
	 */
	@Override
	protected void setupStatusBar() {
		mStatusBarPanel = new DataFrameStatusBar(this);
	}

	@Override
	protected boolean canClose() {
		// Closing the last data window needs confirmation through the exit warning dialog.
		if ((SpssFrameMgr.getSpssFrameMgr().openDocumentCount(DocType.DE_DOC)) == 1) {
			return LastDocExitWarning.runDialog(this);
		}
		return true;
	}

	/**
	 * Called when the active view switches between the variable view and the
	 * data view.
	 * @param iFlag
	 *            New view identifier (either DataView.DATA_VIEW or
	 *            DataView.VARIABLE_VIEW)
	 */
	public void activeViewChanged(int iFlag) {

		// Spell checking on the data view and variable view are different
		// dialogs, so hide any open spell check dialog when switching views.
		if (sSpellCheckDialog != null) {
			sSpellCheckDialog.setVisible(false);
		}
	}
	
	@Override
	public void menuSelected(MenuEvent event) {
		JMenu menu = (JMenu) event.getSource();
		Action action = menu.getAction();
		if (action != null && action instanceof SpssAction
				&& !(action instanceof UserMenuAction)) {

			// The Window menu text follows whether the workbook is enabled, and is reset every
			// time the menu opens.
			if ("Window".equals(((SpssAction) action).getActionId())) {
				
				int count = menu.getItemCount();
				JMenuItem item = null;
				for (int i = 0; i < count; i++) {
					item = menu.getItem(i);
					if (item != null && item.getAction() != null && item
							.getAction() instanceof GotoDesignatedViewerAction) {
						if (VersionInfo.workbookEnabled()) {
							item.setText(ResUtil.getString("window_goto_designated_workbook"));
						} else {
							item.setText(ResUtil.getString("window_goto_designated_viewer"));
						}
						break;
					}
				}
			}
		}
		super.menuSelected(event);
	}

	@Override
	public MenuItemCache getMenuTreeCache() {
		return sMenuTreeCache;
	}

	@Override
	public void setMenuTreeCache(MenuCache menuTreeCache) {
		// The menu cache is shared by all data frames. Replacing it saves the menu preferences and
		// rebuilds this frame's menu bar.
		sMenuTreeCache = menuTreeCache;
		try {
			saveMenuBarPreferences();
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
		refreshMenuBar();
	}

	/* BEGIN IViewerWindow implementation */	
	@Override
	public ViewerTreePane getViewerTreePane() {
		return null;
	}
	
	@Override
	public ViewerDocument getViewerDocument() {
		return null;
	}

	@Override
	public IViewerWindow getIViewerWindow() {
		return null;
	}
	
	@Override
	public boolean canExecuteASL() {
		return false;
	}

	@Override
	public boolean executeASL(JSONObject aslObj, Vector<JSONObject> conditionHandlerList) {
		return false;
	}
	/* END IViewerWindow implementation */
	
	@Override
	protected void addDeletedAddOnItem(String deletedItem) {
		sDeletedAddOnItems.add(deletedItem);
	}
	
	@Override
	protected Vector<String> getDeletedAddOnItem() {
		return sDeletedAddOnItems;
	}

	public void clearDeletedAddOnItems() {
		sDeletedAddOnItems.removeAllElements();
	}

}
