package com.qualara.java_client.ui.doc_types.data;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.SpssWindowStates;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.dashboard.model.VariableInfoModel;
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
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controlbar.BaseToolbar;
import com.qualara.java_client.ui.dialogs.base.WelcomeInfo;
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
import com.qualara.java_client.ui.doc_types.data.chartView.DataOverview;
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
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.File;
import java.util.Locale;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.event.MenuEvent;

/**
 * This class implements a window for SPSS Data Editor.
 */
public class DataFrame extends SpssFrame implements ITopWindow, IDataDocListener, IDataDocumentUIAgent {

    /** Data editor window search dialog. */
    private static DataFindDlg sSearchDialog = null;
    /** Data editor window spell check dialog. */
    private static BaseDialog sSpellCheckDialog = null;
    /** Singleton menu tree cache for data editor window. */
    private static MenuCache sMenuTreeCache = new MenuCache(null);
    /**Singleton keeps track of data's removed from the extensions menu */
    private static Vector<String> sDeletedAddOnItems = new Vector<String>();

    /** Document. */
    protected IDataDocument mDocument = null;
    /** Document's View. */
    protected DataView mView = null;
    /** flag indicating whether labels or values are being displayed */
    protected boolean mViewValueLabels = false;
    /**
     * GoTo dialog.
     *
     */
    private GoToDataDlg mGoToDataDlg = null;

    private boolean mInDataWarning = false;

    private boolean mHasWeightVar = false;

    /** The maximum number of string characters allowed in the split variable names on the status bar. */
    public static final int MAX_SPLIT_VAR_NAMES_LENGTH = 30;

    /**
     * Creates a new DataFrame.
     */
    public static DataFrame createDataFrame(boolean show) {
        DataFrame frame = null;
        try {
            frame = new DataFrame();
            SpssFrameMgr.getSpssFrameMgr().positionNewFrame(frame);
            if (show)
                frame.setVisible(true);
        } catch (Exception ex) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
        }
        return frame;
    }

    /**
     * {@inheritDoc}
     */
        @Override
    public ICoreDocument getCoreDocument() {
        return mDocument;
    }

    /**
     * Attach data editor view to data document with given dataset ID.
     *
     * @param dataId data ID
     * @param dataName dataset name
     * @param viewObserver object that implements DatasetViewObserver interface
     */
    public void attach(LocallyUniqueId dataId, String dataName, DatasetViewObserver viewObserver) {
        // Looks up the document for the dataset; if none exists the method returns at once,
        // leaving mDocument null and the view unconnected, so no listener, title or toolbar update
        // happens.
        mDocument = DataMgr.getDataMgr().findDataDocument(dataId);
        if (mDocument == null) {
            return;
        }
        // The listener and UI agent are registered before the view connects, so notifications
        // raised while connecting already reach this frame.
        mDocument.addDocListener(this);
        mDocument.setUIAgent(this);
        // Assign the given Dataset ID to the Data Editor view and do any other initialization needed,
        // including building column renderers
        mView.connectData(dataId, viewObserver);

        // Title and toolbar are refreshed only after the document and view are connected, because
        // updateTitleBar dereferences mDocument without a null check.
        updateTitleBar();
        updateToolbarEnableStatus();
    }

    /**
     * Called to get the document type for this frame.
     *
     * @return document type
     */
    @Override
    public DocType docType() {
        return DocType.DE_DOC;
    }

    /**
     * Get the ID used to identify the dataset underlying the view.
     *
     * @return dataset ID
     */
    public final LocallyUniqueId getDatasetId() {
        return mDocument != null ? mDocument.getDatasetId() : null;
    }

    /**
     * Get the name used to identify the dataset underlying the view.
     *
     * @return dataset name
     */
    public String getDatasetName() {
        return mDocument != null ? mDocument.getDatasetName() : null;
    }

    /**
     * Getter for current value of mViewValueLabels flag.
     *
     * @return <code>true</code> if labels are being shown, <code>false</code> if values are shown
     */
    public boolean getViewValueLabels() {
        return mViewValueLabels;
    }

    /**
     * Setter for mViewValueLabels flag.
     *
     * @param b <code>true</code> if value labels should be displayed, <code>false</code> if values should be displayed
     *          instead
     */
    public void setViewValueLabels(boolean b) {
        if (mViewValueLabels == b) {
            return;
        }

        mViewValueLabels = b;
        // Set the toggle state.
        setToolbarToggleButtonState("view_value_labels", b);

        // updates renderer
        mView.createColumnRenderers(false);
        // Update the data Search/Replace Dlg.
        if (sSearchDialog != null && sSearchDialog.isVisible()) {
            sSearchDialog.updateDialogControls();
        }
        PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/dataeditor").putBoolean("vl_view", mViewValueLabels);
    }

    /**
     * Called to check/uncheck a toggle button on all toolbars.
     *
     * @param name given button name to be set
     * @param enable value to either check or uncheck button
     */
    public void setToolbarToggleButtonState(String name, boolean enable) {
        for (Component component : mTBPanelNorth.getComponents()) {
            if (component instanceof BaseToolbar) {
                ((BaseToolbar) component).checkButton(name, enable);
            }
        }
        for (BaseToolbar toolBar : mFloatingToolbars) {
            toolBar.checkButton(name, enable);
        }
    }

    public void setShowImputation(boolean b) {
        setToolbarToggleButtonState("view_imputation", b);
        updateToolbarEnableStatus();
    }

    /**
     * Close this document window and perform any necessary resource cleanup.
     *
     */
        @Override
    public void performClose() {
        // Designation and the open data editor count are read before anything changes, so the
        // later branch sees the state as it was when closing began, including this window in the
        // count.
        boolean isDesignated = SpssFrameMgr.getSpssFrameMgr().isDesignated(this);
        int openDocCount = SpssFrameMgr.getSpssFrameMgr().openDocumentCount(DocType.DE_DOC);
        // Save off the frame's location and size if necessary.
        this.saveFrameSize();
        this.setIconImage(null);
        this.getRootPane().putClientProperty("Window.documentFile", null);
        if (mDocument != null) {
            // Commit any edit in progress.
            mView.commitEdit();
            // The modified flag is remembered because it is cleared before the session close is
            // attempted, and must be restored if that close is refused.
            boolean originalModifiedFlag = mDocument.getModifiedFlag();
            // Determine if any changes need to be applied to the core document.
            if (this.saveModified() == false) {
                return;
            }

            // Clear out the modified flag setting in the document.
            mDocument.setModifiedFlag(false);

            // Closing the designated window or the last data editor needs special handling: either
            // another data editor is designated, or the whole session data is closed.
            if (isDesignated || openDocCount == 1) {
                // find the first open data editor to designate
                if (openDocCount > 1) {
                    // the assumption here is that there are more than one
                    // data doc left if this is the designated frame
                    SpssFrame[] frames = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
                    // The first other DataFrame that has a non-empty dataset name is designated
                    // and its dataset activated with DATASET ACTIVATE; frames without a name are
                    // skipped, and if none qualifies nothing is designated.
                    for (SpssFrame frame : frames) {
                        if (frame != this && frame instanceof DataFrame) {
                            DataFrame dataFrame = (DataFrame) frame;
                            String datasetName = dataFrame.getDatasetName();
                            if (datasetName != null && datasetName.length() != 0) {
                                SpssFrameMgr.getSpssFrameMgr().designateWindow(frame);
                                String rawSyntax = "DATASET ACTIVATE " + datasetName + ".\n";
                                SyntaxMgr.getSyntaxMgr().executeSyntax(rawSyntax, false);
                                break;
                            }
                        }
                    }
                } else {
                    // Close the session data; restore the modified flag and stop if that did not happen
                    if (!(AppMgr.getAppMgr().closeSessionData(false))) {
                        // The session data close was refused, so the close is aborted and the
                        // original modified flag is put back, keeping the unsaved-changes prompt
                        // for a later attempt.
                        if (originalModifiedFlag)
                            mDocument.setModifiedFlag(true);
                        return;
                    }
                }
            }
            // Remove this object from receiving document callbacks before
            // committing to destroy them
            mDocument.removeDocListener(this);
            SyntaxMgr syntaxMgr = SyntaxMgr.getSyntaxMgr();
            String datasetName = mDocument.getDatasetName();
            // DATASET CLOSE is sent only for a named dataset, while the syntax connection is up,
            // and never for the single-dataset default name returned by CoreResUtil.
            if (datasetName != null && datasetName.length() > 0 && syntaxMgr.isConnected() && !datasetName.equals(CoreResUtil.getSingleDataSetName())) {
                String rawSyntax = "DATASET CLOSE " + datasetName + ".\n";
                // Close the dataset immediately
                syntaxMgr.executeSyntax(rawSyntax, false);
            }
            // Make sure the session can clean up stuff after a dataset closes
            mView.notifyCloseDataSetImpl(mDocument.getDatasetId());
        }

        // Tear-down order: the superclass close and hiding come first, then references are
        // dropped, the view is removed from the content pane and the shared dialogs are disposed;
        // dispose runs last.
        super.performClose();
        this.setVisible(false);

        mDocument = null;
        if (getRootPane() != null && getContentPane() != null) {
            this.getContentPane().remove(mView);
        }
        mView = null;
        mGoToDataDlg = null;

        // The search and spell check dialogs are static and shared by all data editor windows, so
        // closing any one window disposes them for every window.
        if (sSearchDialog != null) {
            sSearchDialog.dispose();
            sSearchDialog = null;
        }

        if (sSpellCheckDialog != null) {
            sSpellCheckDialog.dispose();
            sSpellCheckDialog = null;
        }
        dispose();
    }

    /**
     * Resizes this component so that it has width and height large enough to display all of its SubComponents at their preferred sizes. Also disposes
     * the modeless search and spell check dialogs.
     *
     */
        @Override
    public void pack() {
        // The shared modeless dialogs are disposed after every pack, so a re-layout never leaves a
        // dialog bound to a stale view.
        super.pack();
        if (sSearchDialog != null) {
            sSearchDialog.dispose();
            sSearchDialog = null;
        }

        if (sSpellCheckDialog != null) {
            sSpellCheckDialog.dispose();
            sSpellCheckDialog = null;
        }
    }

    /**
     * Makes this window visible or invisible.
     *
     * @param visible <code>true</code> to make the frame visible; <code>false</code> to make it invisible.
     */
        @Override
    public void setVisible(boolean visible) {
        // When the process is started by an external caller the frame is always kept hidden,
        // whatever value is passed in.
        if (CommandLine.isExternalCaller()) // For external callers the window always stays invisible.
        {
            super.setVisible(false);
        } else {
            super.setVisible(visible);
        }
    }

    /**
     * If the current document has been modified, ask the user to save it.
     *
     * @return true if the document may be closed, false if user cancelled the operation.
     */
        @Override
    public boolean saveModified() {
        // Determine whether changes have been made to the data.
        if (this.mDocument != null //
                && this.mDocument.getModifiedFlag() //
                && this.mDocument.getPromptToSaveFlag()) {
            // Make sure the document window is not iconized (minimized) before the prompt is shown.
            if (this.getExtendedState() == Frame.ICONIFIED) {
                // A minimized window is restored first so the save prompt is shown over a visible
                // window.
                this.setExtendedState(Frame.NORMAL);
            }
            // Prompt user for input on how to process modifications.
            Toolkit.getDefaultToolkit().beep();
            String docName = (this.mDocument.getFileSpec() == null) ? this.mDocument.getDocName() : this.mDocument.getFileSpec().getPath();
            // saveChanges is fixed at 1, so only the saveCoreDocument branch below runs; the
            // save-as branch is never taken.
            int saveChanges = 1;
            int result = SpssAlertOptionPane.showConfirmDialog(this, //
                    String.format(ResUtil.getString("ERR_DATA_SAVE_QUERY"), docName, //
                            mDocument.getDatasetName()), //
                    VersionInfo.getAppVersionString(), //
                    SpssAlertOptionPane.OptionType.YES_NO_CANCEL_OPTION);
            // 3 is cancel, -1 is a closed dialog, 1 is yes
            if (result == 3 || result == -1) {
                return false;
            } else if (result == 1) {
                boolean success;
                // While the session is closing, save errors are intercepted rather than shown as
                // they happen; only the first intercepted error is passed on to handleError, and
                // interception is switched off again afterwards.
                if (AppMgr.getAppMgr().isSessionClosing()) {
                    // Set "Errors.intercepting" bit ON (BEFORE saving!) so any errors can be
                    // identified and retrieved from Error Dispatcher.
                    ErrorDispatcher.getErrorDispatcher().setInterceptErrors(true);

                    if (saveChanges != 0) {
                        success = DocUtil.saveCoreDocument(this);
                    } else {
                        success = DocUtil.saveAsCoreDocument(this, null);
                    }

                    if (ErrorDispatcher.getErrorDispatcher().hasInterceptedErrors()) {
                        Vector<ErrorEventMsg> errors = ErrorDispatcher.getErrorDispatcher().getInterceptedErrors();
                        TraceSettings.trace1("Errors found in save: " + errors.size(), 3840);
                        ErrorEventMsg errEvent = (ErrorEventMsg) errors.remove(0);
                        SpssMgr.getSpssMgr().handleError(errEvent);
                    }

                    // Turn errors.intercepting bit OFF.
                    ErrorDispatcher.getErrorDispatcher().setInterceptErrors(false);
                } else {
                    if (saveChanges != 0) {
                        success = DocUtil.saveCoreDocument(this);
                    } else {
                        success = DocUtil.saveAsCoreDocument(this, null);
                    }
                }
                // A failed save counts like a cancel, so the window stays open.
                if (success == false) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * {@inheritDoc}
     *
     */
        @Override
    public void saveFrameSize() {
        Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        Preferences confPrefs = uiPrefs.node("doc_types").node("dataeditor");

        // -- Save frame size
        int extState = this.getExtendedState();
        // For a maximized frame, -1 is stored for both width and height so that restoring reopens
        // it maximized instead of at a fixed size.
        if (extState == Frame.MAXIMIZED_BOTH) {
            // If maximized, just set width/height as -1/-1, because we want
            // to restore back to the maximized state.
            confPrefs.putInt("data_editor_height", -1);
            confPrefs.putInt("data_editor_width", -1);
        } else {
            // Else, take the current frame size because this is the "normal" frame size (non-maximized).
            Dimension dim = this.getSize();
            confPrefs.putInt("data_editor_height", (int) dim.getHeight());
            confPrefs.putInt("data_editor_width", (int) dim.getWidth());
        }

        // -- Save frame location
        Point loc = this.getLocation();

        if (loc != null) {
            confPrefs.putInt("data_editor_locationx", loc.x);
            confPrefs.putInt("data_editor_locationy", loc.y);
        }

        // When no data document is open any more, let all other open
        // documents save their sizes.
        if (SpssFrameMgr.getSpssFrameMgr().openDocumentCount(DocType.DE_DOC) == 0) {
            SpssFrame[] allSpssWindows = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
            for (SpssFrame window : allSpssWindows) {
                window.saveFrameSize();
            }
        }
    }

    /**
     * If output is linked to this dataset, then close all Procedures dialogs linked to it.
     *
     */
        @Override
    public void dispose() {
        // After disposal, procedure dialogs are closed only if the active procedure dataset is the
        // one this frame shows; the dataset is then always unregistered from ProcedureDlgMgr, even
        // when its ID is null.
        super.dispose();
        // If output is linked to this dataset, then close all Procedures dialogs linked it.
        LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        if ((activeDatasetId != null) && (this.getDatasetId() != null) && (activeDatasetId.equals(this.getDatasetId()))) {
            ProcedureDlgMgr.getMgr().closeAllProcedureDialogs();
        }

        ProcedureDlgMgr.getMgr().removeDataset(this.getDatasetId());
    }

    /**
     * Returns this window's DataView instance.
     *
     * @return DataView instance
     */
    public DataView getDataView() {
        return mView;
    }

    /**
     * Returns this window's spell check dialog instance.
     *
     * @return <code>SpellCheckDlg</code> instance
     */
    public SpellCheck getSpellCheckDlg() {
        // A new spell check dialog is created on every call, replacing the shared static one.
        // Variable view gets the variable dialog; data view (view 1) gets the data dialog. When
        // value labels are shown, the dialog is dropped, a warning is shown and null is returned;
        // null is also returned for any other view.
        JTable dataTable = getDataView().getDataTable(getDataView().getActiveView());
        if (dataTable instanceof VarViewTable) {
            sSpellCheckDialog = new VarViewSpellCheckDlg(this);
        } else if (getDataView().getActiveView() == 1) {

            sSpellCheckDialog = new DataViewSpellCheckDlg(this);

            if (this.getViewValueLabels() == true) {
                sSpellCheckDialog = null;
                SpssAlertOptionPane.showWarningMessageDialog(this, //
                        ResUtil.getString("ERR_LABELS_ARE_ON"), VersionInfo.getAppVersionString());
            }
        }
        return (SpellCheck) sSpellCheckDialog;
    }

    /**
     * Returns this window's Find and Replace dialog instance.
     *
     * @return DataFindDlg instance
     */
    public DataFindDlg getSearchDialog() {
        // The shared dialog is reused only while it belongs to this frame; if another data editor
        // owns it, it is disposed and rebuilt for this frame and its view.
        if (sSearchDialog == null)
            sSearchDialog = new DataFindDlg(this, mView);
        else if (sSearchDialog.getParent() != this) {
            sSearchDialog.dispose();
            sSearchDialog = new DataFindDlg(this, mView);
        }
        return sSearchDialog;
    }

    /**
     * Handles a user request to reset the Find and Replace dialog.
     */
        @Override
    public void resetFindAndReplaceDialog() {
        if (sSearchDialog != null) {
            sSearchDialog.dispose();
            sSearchDialog = null;
        }
    }

    /**
     * Updates the find and replace dialog controls.
     */
    public void updateSearchDialogControls() {
        if (sSearchDialog != null && sSearchDialog.isShowing()) {
            sSearchDialog.updateDialogControls();
        }
    }

    /**
     * Display the Go To Data dialog - create a new one if necessary.
     */
    public void showGoToDataDlg(int view, boolean defaultGoto) {
        // If the window is minimized, restore it before activating.
        if ((this.getExtendedState() & Frame.ICONIFIED) != 0) {
            this.setExtendedState(Frame.NORMAL);
        }
        this.toFront();

        // Bring an existing dialog to the front, or create a new one.
        if (mGoToDataDlg != null && mGoToDataDlg.isShowing()) {
            mGoToDataDlg.setActiveTab(view);
            mGoToDataDlg.toFront();
        } else {
            mGoToDataDlg = new GoToDataDlg(this, view, defaultGoto);
            mGoToDataDlg.setVisible(true);
        }
        // Focus is requested on a later event cycle so the newly shown or fronted dialog has been
        // realised first.
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                mGoToDataDlg.requestFocusInWindow();
            }
        });
    }

    /**
     * Callback from the Go To Data dialog, that the dialog has closed.
     */
    public void clearGoToDialog() {
        mGoToDataDlg = null;
    }

    /**
     * Get the data editor printing support.
     *
     * @return printing support object for this Data Editor Window
     */
        @Override
    public SpssPrintable getPrintable() {
        // The print mode is reset to normal on every call, and a new printable is built each time;
        // a document must be attached.
        mPrintOptions.setPrintMode(SpssPrintable.PrintMode.NORMAL);
        return new DataEditViewPrintable(this, mPrintOptions, mDocument.getDocName());
    }

    /**
     * Display Color customizer dialog.
     */
    public void doColorDlg() {
        getDataView().launchColorDlg();
    }

    /**
     * Assign ForeGround Color.
     *
     * @param c foGround color
     */
    public void doColorText(Color c) {
        getDataView().doColorText(c);
    }

    /**
     * Assign BackGround Color.
     *
     * @param c background color
     */
    public void doColorCells(Color c) {
        getDataView().doColorCells(c);
    }

    /**
     * Copy currently selected grid contents into a vector, and place this vector into system clipboard.
     */
    @Override
    public void doCopy() {
        getDataView().doCopy();
    }

    /**
     * Paste the clipboard cells into the View starting at the lead selection.
     */
    @Override
    public void doPaste() {
        getDataView().doPaste();
    }

    /**
     * Paste the clipboard cells into the View starting at the lead selection, transposing the rows and columns.
     */
    @Override
    public void doPasteSpecial() {
        getDataView().doPaste(true);
    }

    /**
     * Handle cases the user has selected cut from the Edit menu or button.
     */
    @Override
    public void doCut() {
        // Only the cleared case is handled: if the cut removed the weight variable the index
        // becomes negative and the weight pane is cleared. A surviving weight is not re-announced
        // here.
        getDataView().doCut();

        // We have to explicitly setting the weight status here, since the cut command
        // command may have destroyed the weight pointer.
        if (mView.getDataSrc().getWeightVarIndex() < 0)
            updateWeightStatus(false);
    }

    /**
     * Delete the current selection.
     */
    @Override
    public void doDelete() {
        getDataView().doDelete();

        // We have to explicitly setting the weight status here, since the clear command
        // may have destroyed the weight pointer.
        if (mView.getDataSrc().getWeightVarIndex() < 0)
            updateWeightStatus(false);
    }

    /**
     * Display Font Dlg chooser, and update the font in the Data Sheet or Variable sheet, depending in the option of the user.
     */
    @Override
    public void doGridFont() {
        getDataView().doGridFont();
    }

    /**
     * Commit any changes in progress in the Data Editor.
     */
    public void commitEdit() {
        mView.commitEdit();
    }

    /**
     * Checks whether the current selection can be searched.
     *
     * @param oneColOnly <code>true</code> if exactly one searchable column must be selected
     * @return <code>true</code> if the selection can be searched
     */
    public boolean canSearch(boolean oneColOnly) {
        boolean searchable = false;

        // View 1 is the data sheet and view 2 the variable sheet. In the data sheet, the lead
        // column must lie within the data source's columns.
        if (mView.getActiveView() == 1) {
            JTable dateTable = mView.getDataTable(1);
            int currentColumn = dateTable.getColumnModel().getSelectionModel().getLeadSelectionIndex();

            if (currentColumn < 0 || mView.getDataSrc() == null || currentColumn >= mView.getDataSrc().columnCount()) {
                return false;
            }
            // Without the one-column rule any valid lead column is searchable. With it, exactly
            // one column must be selected, and when value labels are shown the variable must have
            // no value labels.
            searchable = !oneColOnly;

            if (oneColOnly) {
                searchable = dateTable.getSelectedColumnCount() == 1;
                if (searchable && (getViewValueLabels() == true)) {
                    ISpssVariable variable = mView.getDataSrc().getVariable(currentColumn);
                    searchable = (variable != null && variable.getValueLabels().size() == 0);
                }
            }
        } else if (mView.getActiveView() == 2) {
            JTable variableTable = mView.getDataTable(2);
            searchable = ((VarViewTable) variableTable).isSearchableColumnSelected(oneColOnly);
        }
        return searchable;
    }

    /**
     * Checks whether adding cases or variables stays within the licensed limit, warning the user if not.
     *
     * @param checkCases <code>true</code> to check cases, <code>false</code> to check variables
     * @param incr number of cases or variables to be added
     *
     * @return <code>true</code> if the limit is not exceeded
     */
    public boolean checkDataLimit(boolean checkCases, long incr) {
        // A max of -1 means no licensed limit. Example: with a case limit of 1500, 1499 rows and
        // incr 2, the total 1501 exceeds it, so the warning is shown and false is returned.
        IDataDocument doc = mDocument;
        ISpssDataSrc dataSrc = doc.getDataSrc();
        long current = checkCases ? dataSrc.rowCount() : dataSrc.columnCount();
        long max = checkCases ? VersionInfo.getCaseLimit() : VersionInfo.getVariableLimit();

        if (max > -1 && current + incr > max) {
            // The mInDataWarning guard stops a warning that triggers another limit check from
            // opening a second dialog; that nested check still returns false.
            if (mInDataWarning == false) {
                // Protect against warnings popping up & invoking action
                // in document that might create and fire off another
                // warning during edit to existing spreadsheet cells.
                mInDataWarning = true;
                SpssAlertOptionPane.showWarningMessageDialog(this, //
                        checkCases ? ResUtil.getString("IDS_STUDENT_TOO_MANY_CASES") : ResUtil.getString("IDS_STUDENT_TOO_MANY_VARS"), //
                        VersionInfo.getAppVersionString());

                mInDataWarning = false;
            }
            return false;
        }
        return true;
    }

    /**
     * Handle document save notifications.
     *
     * @param fName name of document being saved
     */
    public void notifySaveDocument(String fName) {
        updateTitleBar();
        updateToolbarEnableStatus();
    }

    /**
     * Handle document closing notification.
     */
    public void notifyCloseDocument() {
    }

    /**
     * Handle document name change notifications.
     *
     * @param oldName old document name
     */
    public void notifyDatasetNameChange(String oldName) {
        updateTitleBar();
        SpssFrameMgr.getSpssFrameMgr().updateSyntaxAndWorkbookWindows();
    }

    /**
     * Handle document window state change notifications.
     *
     * @param winState new window state
     */
    public void notifyWindowStateChange(SpssWindowStates winState) {
        int oldState = getExtendedState();
        switch (winState) {
        case SpssMinimized: // minimized
            // The new state is OR-ed into the old one, so existing bits are kept. NORMAL is 0, so
            // the SpssNormal case leaves the state unchanged.
            setExtendedState(oldState | ICONIFIED);
            break;

        case SpssMaximized: // Maximized
            setExtendedState(oldState | MAXIMIZED_BOTH);
            break;

        case SpssNormal: // Normal
            setExtendedState(oldState | NORMAL);
            break;

        default:
            break;
        }
    }

    /**
     * Update the current data stream filter status.
     *
     * @param flag <code>true</code> if data has been filtered, <code>false</code> otherwise
     */
    public void updateFilterStatus(boolean flag) {
        if (flag) {
            mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.filterPane, ResUtil.getString("IDS_FILTERTEXT"));
        } else {
            // The blank six-space message clears the pane while keeping its width.
            mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.filterPane, "      ");
        }
    }

    /**
     * Clear the filter pane of the status bar while restoring.
     */
    public void setRestoring() {
        mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.filterPane, "      ");
    }

    /**
     * Update the frames weight status.
     *
     * @param flag <code>true</code> if data is weighted, <code>false</code> otherwise
     */
    public void updateWeightStatus(boolean flag) {
        if (flag) {
            mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.weightPane, ResUtil.getString("IDS_WEIGHTTEXT"));
        } else {
            mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.weightPane, "      ");
        }
        mHasWeightVar = flag;
    }

    /**
     * Returns whether or not this frame contains one or more weight variables.
     *
     * @return <code>true</code> if the frame contains a weight variable, <code>false</code> otherwise
     */
    public boolean hasWeightVar() {
        return mHasWeightVar;
    }

    /**
     * Update this frame when the split file status changes.
     *
     * @param flag <code>true</code> if data is split, <code>false</code> otherwise
     */
    public void updateSplitFileStatus(boolean flag) {
        if (flag == true) {
            // Long split text is shortened to 29 characters plus "...", while the tooltip keeps
            // the full text. Example: a 40-character string shows its first 29 characters followed
            // by "...".
            String splitVarNames = getSplitVariableNames(mDocument.getDataSrc());
            String splitMessage = splitVarNames.length() <= MAX_SPLIT_VAR_NAMES_LENGTH ? splitVarNames : splitVarNames.substring(0, MAX_SPLIT_VAR_NAMES_LENGTH - 1) + "...";
            mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.splitFilePane, splitMessage);
            // Check whether panel is null as otherwise a NullPointerException is thrown
            if (mStatusBarPanel.getPane(StatusBar.StatusPane.splitFilePane) != null) {
                mStatusBarPanel.getPane(StatusBar.StatusPane.splitFilePane).setToolTipText(splitVarNames);

            }
        } else {
            mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.splitFilePane, "      ");
            // Check whether panel is null as otherwise a NullPointerException is thrown
            if (mStatusBarPanel.getPane(StatusBar.StatusPane.splitFilePane) != null) {
                mStatusBarPanel.getPane(StatusBar.StatusPane.splitFilePane).setToolTipText(ResUtil.getString("IDS_DEFAULT_SPLIT_FILE_PANE_MESSAGE"));
            }
        }

    }

    /**
     * Gets the split variable names.
     *
     * @param dataSrc - ISpssDataSrc.
     * @return String - the split text followed by the split variable names.
     */
    public static String getSplitVariableNames(ISpssDataSrc dataSrc) {
        // The result always starts with the split label text, even when the data source is null or
        // has no split variables.
        StringBuilder sb = new StringBuilder(ResUtil.getString("IDS_SPLITTEXT"));
        if (dataSrc != null && dataSrc.getNSplitVars() > 0) {
            for (int i = 0; i < dataSrc.getNSplitVars(); i++) {
                ISpssVariable var = dataSrc.getVariable(dataSrc.getSplitVarIndex(i));
                sb.append(" ").append(var.getName());
            }
        }
        return sb.toString();
    }

    /**
     * Update the current data stream "Use" status in the status bar
     */
    public void updateUseStatus() {
        // The USE status shares the filter pane with the filter status, so whichever is updated
        // last is the one shown.
        boolean flag = GlobalParameterErrorChecking.isUSEUsed(getDatasetId());
        if (flag) {
            mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.filterPane, ResUtil.getString("IDS_USETEXT"));
        } else {
            mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.filterPane, "      ");
        }
    }

    /**
     * Control the grid mode. Note the current implementation only toggle between the no grid and the default grid drawing mode.
     *
     * @param showGrid flag to show or hide the grid
     */
    public void setGridLines(boolean showGrid) {
        // Grid lines are set on view indexes 0 and 1, but getGridLines reads only index 0.
        mView.setViewGridlines(0, showGrid);
        mView.setViewGridlines(1, showGrid);
    }

    /**
     * Control labels or values display.
     *
     * @param showValueLabels do we show value labels (<code>true</code>) or actual values (<code>false</code>)
     */
    public void setValueLabels(boolean showValueLabels) {
        if (showValueLabels != getViewValueLabels()) // Avoid unneeded refreshes and resets
        {
            setViewValueLabels(showValueLabels);
            repaint();
        }
    }

    /**
     * Returns the drawing mode of the grid.
     *
     * @return a <code>boolean</code>, <code>true</code> the drawing mode is showing grid rows.
     */
    public boolean getGridLines() {
        return mView.getViewGridlines(0);
    }

    /**
     * Returns the mode of displaying labels or values.
     *
     * @return a <code>boolean</code>, <code>true</code> the data view is showing value labels.
     */
    public boolean getValueLabels() {
        return getViewValueLabels();
    }

    /**
     * Selects the rows from row r0 to row r1.
     *
     * @param r0 start row to select
     * @param r1 end row to select
     */
    public void selectRows(int r0, int r1) {
        getDataView().doSelectRows(r0, r1);
    }

    /**
     * Selects the table cells from col c0 to col c1 inclusive.
     *
     * @param c0 start column to select
     * @param c1 end column to select
     */
    public void selectColumns(int c0, int c1) {
        getDataView().doSelectColumns(c0, c1);
    }

    /**
     * Select cells in value view or variable view.
     *
     * @param r0 upper left row
     * @param r1 lower right row
     * @param c0 upper left column
     * @param c1 lower left column
     */
    public void selectCells(int r0, int r1, int c0, int c1) {
        getDataView().doSelectCells(r0, r1, c0, c1);
    }

    /**
     * Copy data.
     */
    public void copy() {
        getDataView().doCopy();
    }

    /**
     * Cut data.
     */
    public void cut() {
        getDataView().doCut();
    }

    /**
     * Clear data.
     */
    public void clear() {
        getDataView().doDelete();
    }

    /**
     * Paste data into Data Sheet.
     */
    public void paste() {
        getDataView().doPaste();
    }

    /**
     * Get the currently selected variables in this frame.
     *
     * @return a vector of variables selected in this frame
     */
    public Vector<Object> getSelectedVariables() {
        return getDataView().getSelectedVariables();
    }

    /**
     * Activate this data editor frame (setting it designated and the focus to it).
     */
    public void activateDataFrame() {
        SpssFrameMgr.getSpssFrameMgr().setActivatedFrame(this);
        doActivate();
    }

    /**
     * Close this window, but only if we can first.
     */
    public void runWindowCloseSequence() {
        if (canClose()) {
            this.performClose();
        }
    }

    /**
     * The override annotation sits above the Javadoc here; it still applies to updateTitleBar.
     */
    @Override
    /**
     * Prepare the title for the data editor frame. Display: *file [dataset] - title
     */
    protected void updateTitleBar() {
        // The title format is *file [dataset] - title, with the trial-mode text appended to the
        // title for a trial license.
        SPSSLic.getLicenseManager();
        Locale langCode = ComponentState.getSPSSLocale();
        String title;
        if (WelcomeInfo.isTrialLicense()) {
            title = String.format(langCode, ResUtil.getString("IDS_SPSS_DATA_EDITOR"), VersionInfo.getProductNickName())
                    .concat(String.format(langCode, ResUtil.getString("IDS_TRIAL_MODE")));
        } else {
            title = String.format(langCode, ResUtil.getString("IDS_SPSS_DATA_EDITOR"), VersionInfo.getProductNickName());
        }

        // Determine if the data has been modified
        String modifiedFlag = "";
        String pre = "";
        String app = "";
        if (mDocument != null) {
            pre = mDocument.getDocName();
            app = mDocument.getDatasetName();
            ISpssDataSrc dataSrc = getDataSource();
            if (dataSrc != null && dataSrc.isModified()) {
                // On Mac the asterisk is added only under the grey look-and-feel, but the
                // Window.documentModified client property is set on every platform.
                if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                    modifiedFlag = "*";
                } else {
                    // On Mac, put the asterisk up only if we're in the grey look-and-feel
                    if (UIManager.getLookAndFeel().getClass().getName().contains("SpssPlasticXPLookAndFeel")) {
                        modifiedFlag = "*";
                    }
                }

                getRootPane().putClientProperty("Window.documentModified", Boolean.TRUE);
            } else {
                getRootPane().putClientProperty("Window.documentModified", Boolean.FALSE);
            }
        }

        // Data Editor title now: *file [dataset] - title
        setTitle(modifiedFlag + pre + " [" + app + "] - " + title);

        // With no document attached there is no file to show.
        String fileSpec = mDocument != null ? mDocument.getDataSrc().getFileSpec() : null;
        if (null != fileSpec && fileSpec.length() > 0) {
            getRootPane().putClientProperty("Window.documentFile", new File(fileSpec));
        } else {
            getRootPane().putClientProperty("Window.documentFile", null);
        }

        if (mDocument != null)
            CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Title", "Dataset " + mDocument.getDatasetId().getSequence());
    }

    /**
     * Shortens a file path so that it fits into two thirds of the frame width.
     *
     * @param fName - full file path.
     *
     * @return the shortened file path.
     */
    private String getDisplayedFileName(String fName) {
        // Each pass drops one more leading directory until the path fits or nothing is left.
        // Example: a 600-pixel-wide frame gives a 400-pixel limit.
        int widthLimit = this.getWidth() * 2 / 3;
        FontMetrics metrics = this.getFontMetrics(getFont());
        String displayFName = fName;
        if (metrics.stringWidth(fName) < widthLimit) {
            return displayFName;
        }

        String separator = System.getProperty("file.separator");
        int lastSlash = fName.lastIndexOf(separator);
        // lastFileName keeps its leading separator, because substring starts at the separator's
        // index.
        String lastFileName = fName.substring(lastSlash);
        String leading = fName.substring(0, lastSlash + 1);
        displayFName = leading + "..." + lastFileName;

        int w = metrics.stringWidth(displayFName);
        while (w > widthLimit && leading.length() > 0) {
            int nextLastSlash = leading.lastIndexOf(separator);
            leading = leading.substring(0, nextLastSlash);
            displayFName = leading + separator + "..." + lastFileName;
            w = metrics.stringWidth(displayFName);
        }

        return displayFName;
    }

    /**
     * Returns data source associated with this document.
     *
     * @return ISpssDataSrc data source
     */
    public ISpssDataSrc getDataSource() {

        return DataMgr.getDataMgr().getDataSource(this.getDatasetId());
    }

    /**
     * Builds the window with the generic editor title, places the DataView in the center and binds
     * the new-data and open-data shortcuts; the dataset itself is connected later by attach. The
     * final pack also disposes any shared search and spell check dialogs, since pack is overridden
     * to do so.
     */
    protected DataFrame() throws HeadlessException {
        // Call the parent constructor to do other preliminary settings/default initialization.
        super(String.format(ComponentState.getSPSSLocale(), ResUtil.getString("IDS_SPSS_DATA_EDITOR"), VersionInfo.getProductNickName()), "dataeditor");

        // Enables full-screen mode for this window on the Mac.
        WindowUtil.setMacWindowCanFullScreen(this, true);

        // Final initialization
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        // Search and trial toolbars are set up before the view exists; the value-labels toggle is
        // only set after them, so those toolbars already hold the button when it is checked.
        this.refreshSearchToolbar();
        this.trialInfoToolbar();

        // Create and place the Data_View view panel
        mView = new DataView(this);
        this.getContentPane().add(mView, BorderLayout.CENTER);

        // Turn on value labels if that was the last setting
        if (PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/dataeditor").getBoolean("vl_view", false)) {
            mViewValueLabels = true;
            setToolbarToggleButtonState("view_value_labels", true);
        }

        // Create input and action maps so that we can directly attach the
        // shortcut keys for creating a new Data Document and opening one.
        InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        ActionMap actionMap = rootPane.getActionMap();
        // New Window shortcut.
        KeyStroke keyStroke = ResUtil.getShortcut("IDK_NEW_WINDOW");
        SpssAction action = new NewDataAction("file_new_data");
        inputMap.put(keyStroke, action.getValue(Action.NAME));
        actionMap.put(action.getValue(Action.NAME), action);
        // Open Window shortcut.
        KeyStroke keyStroke1 = ResUtil.getShortcut("IDK_OPEN_WINDOW");
        SpssAction action1 = new OpenDataAction("file_open_data");
        inputMap.put(keyStroke1, action1.getValue(Action.NAME));
        actionMap.put(action1.getValue(Action.NAME), action1);
        this.pack();
    }

    @Override
    protected boolean doActivate() {
        /*
         * Activation of this data editor is refused if it shows a dataset other than the active one while a
         * procedure dialog or a modal dialog is running.
         */
        LocallyUniqueId dataId = getDatasetId();
        LocallyUniqueId activeDataId = DataMgr.getDataMgr().getActiveDocumentId();

        // Switching to a frame for another dataset is refused, with a beep and the current frame
        // reactivated, while a procedure or modal dialog runs.
        if ((activeDataId != null) && (dataId != null) && !activeDataId.equals(dataId)) {
            if (ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true) || SpssFrameMgr.getSpssFrameMgr().anyModalDialogsRunning()) {
                Toolkit.getDefaultToolkit().beep();
                SpssFrameMgr.getSpssFrameMgr().reactivateCurrentFrame();
                return false;
            }
        }

        if (!super.doActivate()) {
            return false; // initial activation was not successful
        }

        if (dataId != null) {
            ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataId);
            if (dataSrc != null) {
                // The pending-transformation state is pushed both to this frame and to every other
                // data editor showing the same dataset.
                boolean hasPendingTransformations = dataSrc.hasPendingTransformation();
                // update title bar in the frame
                updatePendingTransformation(hasPendingTransformations);
                // update title bar in all other Data Editors linked
                // to the same dataset
                SpssFrameMgr.getSpssFrameMgr().updatePendingTransformation(dataId, hasPendingTransformations);
            }
        }

        // Disconnected data frames are swept out only in an interactive session with the processor
        // available and no script editor open.
        if (CommandLine.isExternalCaller() == false && CommandLine.isAutomated() == false && ComponentState.getProcessorAvailable() && !ScriptEngine.getScriptEngine().isAnyEditorsOpen())

        {
            SpssFrameMgr.getSpssFrameMgr().removedDisconnectedDataFrames();
        }

        return true;
    }

    /**
     * This method controls saving of Menu structure and item deletion states.
     */
        @Override
    protected void saveMenuBarDefaultPreferences() throws BackingStoreException {
        Preferences userPrefNode = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        Preferences sysPrefNode = PrefsMgr.getPrefsMgr().getUISystemPrefs();

        Preferences sysMenuNode = null;
        if (sysPrefNode != null && sysPrefNode.nodeExists(mRootMenuPrefPath)) {
            sysMenuNode = sysPrefNode.node(mRootMenuPrefPath);
        }

        // Remove old user menu
        userPrefNode.node(mRootMenuPrefPath).removeNode();

        Preferences uMenuNode = userPrefNode.node(mRootMenuPrefPath);

        // Store for each table its menu and items
        MenuMgr.saveDataFileMenuDefaultPreferences(uMenuNode.node("0;File"));
        MenuMgr.saveEditDefaultPreferences(uMenuNode.node("1;Edit"));
        MenuMgr.saveViewDefaultPreferences(uMenuNode.node("2;View"));
        MenuMgr.saveDataDefaultPreferences(uMenuNode.node("3;Data"));
        MenuMgr.saveTransformDefaultPreferences(uMenuNode.node("4;Transform"));
        Preferences anal = uMenuNode.node("5;Analyze");
        // Analyze and Help first copy items installed in the system preferences, which are absent
        // when the system node does not exist.
        copyMenuItemFromInstaller(sysMenuNode, anal, "5;Analyze");
        MenuMgr.saveAnalyzeDefaultPreferences(anal);
        MenuMgr.saveGraphsDefaultPreferences(uMenuNode.node("7;Graphs"));
        MenuMgr.saveUtilitiesDefaultPreferences(uMenuNode.node("8;Utilities"));
        MenuMgr.saveExtensionPreferences(uMenuNode.node("10;Extensions"));
        MenuMgr.saveDataWindowDefaultPreferences(uMenuNode.node("11;Window"));
        Preferences help = uMenuNode.node("12;Help");
        copyMenuItemFromInstaller(sysMenuNode, help, "12;Help");
        MenuMgr.saveHelpDefaultPreferences(help);

    }

    /**
     * Creates and sets the status bar panel.
     */
        @Override
    protected void setupStatusBar() {
        mStatusBarPanel = new DataFrameStatusBar(this);
    }

    /**
     * Checks whether this window may be closed. When it is the last open data editor, the user is asked for confirmation.
     *
     * @return boolean denotes whether component can be closed or not.
     */
        @Override
    protected boolean canClose() {
        // Only the last open data editor asks for confirmation; when the count is anything other
        // than 1, closing is always allowed.
        if ((SpssFrameMgr.getSpssFrameMgr().openDocumentCount(DocType.DE_DOC) == 1) && ((LastDocExitWarning.runDialog(this)) == false)) {
            return false;
        }
        return true;
    }

    /**
     * Change State based on active view.
     *
     * @param view active view
     *
     */
    public void activeViewChanged(int view) {
        if (sSpellCheckDialog != null) {
            sSpellCheckDialog.setVisible(false);
        }
    }

    /**
     * This method dynamically modifies the menu content of specific menu items.
     */
        @Override
    public void menuSelected(MenuEvent e) {
        JMenu menu = (JMenu) e.getSource();
        Action action = menu.getAction();
        // Only built-in SpssAction menus are considered; user menu actions are skipped.
        if ((action != null) && (action instanceof SpssAction) && !(action instanceof UserMenuAction)) {

            // Get ID of action and identify what menu it is.
            String id = ((SpssAction) action).getActionId();
            if ("Window".equals(id)) // It's the "Window" menu.
            {
                int itemCount = menu.getItemCount();
                // Walk all the menu items, looking for the go to designated viewer item
                for (int i = 0; i < itemCount; i++) {
                    JMenuItem item = menu.getItem(i);
                    if ((item == null) || (item.getAction() == null) || !(item.getAction() instanceof GotoDesignatedViewerAction))
                        continue;
                    // The Go To Designated entry is relabelled for workbook or viewer each time
                    // the Window menu opens.
                    if (VersionInfo.workbookEnabled()) {
                        item.setText(ResUtil.getString("window_goto_designated_workbook"));
                        break;
                    } else {
                        item.setText(ResUtil.getString("window_goto_designated_viewer"));
                        break;
                    }
                }
            }
        }

        super.menuSelected(e);
    }

    /**
     * Gets the menu tree cache shared by all data editor windows.
     *
     * @return the menu tree cache
     */
        @Override
    public MenuItemCache getMenuTreeCache() {
        return sMenuTreeCache;
    }

    /**
     * Sets the menu tree cache, saves the menu bar preferences and refreshes the menu bar.
     *
     * @param mc the new menu tree cache
     */
        @Override
    public void setMenuTreeCache(MenuCache mc) {
        // The cache is static, so setting it changes the menus of all data editors; the
        // preferences are saved before this frame's menu bar is refreshed.
        sMenuTreeCache = mc;

        try {
            saveMenuBarPreferences();
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }

        // Refresh menu bar.
        this.refreshMenuBar();
    }

    /**
     * Get the ViewerTreePane associated with this frame.
     *
     * @return The ViewerTreePane associated with this frame, if a viewer frame. Otherwise, returns null.
     *
     */
        @Override
    public ViewerTreePane getViewerTreePane() {
        return null;
    }

    /**
     * Gets associated ViewerDocument object for this viewer frame - if any.
     *
     * @return Returns the ViewerDocument associated with this frame, if this is a viewer frame.
     *
     */
        @Override
    public ViewerDocument getViewerDocument() {
        return null;
    }

    /**
     * Gets associated IViewerWindow object for this frame - if any.
     *
     * @return Returns the IViewerWindow associated with this frame, if this is a Viewer frame. Otherwise, null is returned.
     *
     */
        @Override
    public IViewerWindow getIViewerWindow() {
        return null;
    }

    /**
     * Whether this window can accept ASL commands. The data editor does not.
     *
     * @return boolean denoting whether window can accept incoming asl commands.
     *
     */
        @Override
    public boolean canExecuteASL() {
        return false;
    }

    /**
     * Executes an ASL command. The data editor does not support this and always returns false.
     *
     * @param jsObj JSONObject denoting the command received.
     * @param statusVec Vector<JSONObject> denoting the status of the command executed.
     *
     * @return boolean denoting whether the commmand was executed successfully.
     *
     */
        @Override
    public boolean executeASL(JSONObject jsObj, Vector<JSONObject> statusVec) {
        return false;
    }

    /**
     * Adds the given menu component name to an internal list of removed add on menus.
     *
     * @param dataName the name of the add on menu item
     */
        @Override
    protected void addDeletedAddOnItem(String dataName) {
        sDeletedAddOnItems.add(dataName);
    }

    /**
     * Returns the list of deleted add on menu items.
     */
        @Override
    protected Vector<String> getDeletedAddOnItem() {
        return sDeletedAddOnItems;
    }

    /**
     * cleans up any vectors kept to track menu deletions
     */
        @Override
    public void clearDeletedAddOnItems() {
        sDeletedAddOnItems.removeAllElements();
    }

    /**
     * Requests the visualization ui to update the types of data defined in the request.
     *
     * @param request an enumerated type denoting which item(s) to update
     * @param updateAllVisible a boolean denoting whether to update all currently visible cards
     */
    public void requestOverviewUpdate(DataOverview.BackendInfoType request, boolean updateAllVisible) {
        getDataView().requestOverviewUpdate(request, updateAllVisible);
    }

    /**
     * Updates a given card with a particular type of variable info.
     *
     * @param info - string containing the actual info to be updated
     * @param type - an enum containing the type of variable info which is outlined in the string
     */
    public void notifyNewVariableInfo(String info, VariableInfoModel type) {
        getDataView().notifyNewVariableInfo(info, type);
    }
    /**
     * Update card with missing value summary
     * @param name card name
     * @param cnt missing values count

     */
        public void notifyNewMissingValueSummaryData(String name, int cnt){
        getDataView().notifyNewMissingValueSummaryData(name, cnt);
    }


}
