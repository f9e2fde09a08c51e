package com.qualara.java_client.ui.utilities;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AutoRecoveryHandler;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.AutoRecoveryThread;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.autoRecovery.DocumentRestorer;
import com.qualara.java_client.ui.dialogs.base.autorecovery.DocumentRecoveryDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;
import java.util.prefs.Preferences;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.Timer;

/**
 * This class contains the user interface part of auto recovery: it offers to restore a
 * previously saved session, and keeps the auto recovery state shown in the status bar of
 * all open documents up to date.
 *
 * Most of the logic needed for auto recovery is implemented in the Core library;
 * this class does only the user interface-related work.
*/
public class AutoRecoveryUpdater {

    /**
     * The singleton instance.
     */
    private static AutoRecoveryUpdater mAutoRecoveryUpdater = null;


    /**
     * mTimer is used to determine when to check the auto recovery state.
     */
    private Timer mTimer;


    private String mRecoveryEnabledTooltip;
    private String mRecoveryDisabledTooltip;
    private String mRecoverySavingTooltip;

    private String mDisabledByUserTooltip;
    private String mPendingPasswordTooltip;
    private String mPendingTooltip;
    private String mPasswordTooltip;
    private String mClientServerTooltip;
    private String mNoWriteTooltip;

    private String mDisabledImage;
    private String mRecoveryOnImage;
    private String mRecoveryOffImage;
    private String mRecoverySavingImage;

    private String mCurrentUILang;

    private Preferences mPrefsNode;

    private boolean mWasConnectedToServer = false;

    /**
     * Since the AutoRecoveryUpdater class is a singleton, and is instantiated via #
     * getAutoRecoveryUpdater, the constructor is private (and should never be called directly).
     */
    private AutoRecoveryUpdater() {

        // The preferences node must be set before init() runs, because init() reads the UI
        // language from it.
        mPrefsNode = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general");

        init();
    }

    /**
     *
     * @return AutoRecoveryUpdater The singleton instance.
     */
    public static AutoRecoveryUpdater getAutoRecoveryUpdater() {

        //
        // AutoRecoveryUpdater is implemented as a singleton.  If it does not already exist, then
        // Instantiate it.
        //
        if (null == mAutoRecoveryUpdater) {
            // The instance is created lazily without synchronization, so the first call is
            // expected to come from a single thread, such as the Swing event thread.
            mAutoRecoveryUpdater = new AutoRecoveryUpdater();
        }

        return mAutoRecoveryUpdater;
    }


    /**
     * Initialization updater
     */
    private void init() {

        //load the tooltips and image names from the resources for the current UI language
        mRecoveryEnabledTooltip = ResUtil.getString("IDS_SBAR_RECOVERY_ENABLED");
        mRecoveryDisabledTooltip = ResUtil.getString("IDS_SBAR_RECOVERY_DISABLED");
        mRecoverySavingTooltip = ResUtil.getString("IDS_SBAR_RECOVERY_SAVING");

        mDisabledByUserTooltip = ResUtil.getString("IDS_RECOVERY_DISABLED_BY_USER");
        mPendingPasswordTooltip = ResUtil.getString("IDS_RECOVERY_PENDING_PASSWORD");
        mClientServerTooltip = ResUtil.getString("IDS_SBAR_RECOVERY_DISABLED_CS");
        mPasswordTooltip = ResUtil.getString("IDS_RECOVERY_PASSWORD");
        mPendingTooltip = ResUtil.getString("IDS_RECOVERY_PENDING");
        mNoWriteTooltip = ResUtil.getString("IDS_RECOVERY_DISABLED_NO_WRITE");

        mRecoveryOnImage = ResUtil.getString("IDS_RECOVERY_ON_IMAGE");
        mRecoveryOffImage = ResUtil.getString("IDS_RECOVERY_OFF_IMAGE");
        mRecoverySavingImage = ResUtil.getString("IDS_RECOVERY_SAVING_IMAGE");
        mDisabledImage = ResUtil.getString("IDS_RECOVERY_DISABLED_IMAGE");

        // The language is recorded together with the strings so a later change of the
        // "ui_language" preference can be detected and the strings reloaded.
        mCurrentUILang = mPrefsNode.get("ui_language", "English");
        // This records whether a remote server was in use at startup; the timer compares against
        // it to notice the switch back to local mode.
        mWasConnectedToServer = DataMgr.getDataMgr().isServerRemote();
    }

    /**
     * Use the DocumentRecoveryDlg to get a file to restore
     *
     * @return File the session to restore, or null if none was chosen
     */
    private File getSessionToRestore() {
        File retFile = null;
        // On a thin client no dialog is shown and null is returned, so no session is restored.
        boolean showDlg = !VersionInfo.IsApplicationOnThinClient();

        //show the restore dlg at startup
        if (showDlg) {

            // The dialog needs an owner frame, and a temporary one is created because no document
            // frame may exist yet at startup.
            JFrame tmpFrame = SpssMgr.createTempFrame();

            DocumentRecoveryDlg docRestoreChoice = new DocumentRecoveryDlg(tmpFrame);
            tmpFrame.pack();
            docRestoreChoice.setVisible(true);

            // This is read after setVisible returns, which assumes the dialog is modal and the
            // user has already made a choice.
            retFile = docRestoreChoice.getSessionToRestore();
        }

        return retFile;
    }

    /**
     * restoreSession shows a dialog which lists previously-saved
     * sessions, prompts the user for which to restore, and attempts to
     * restore it.
     */    
    public void restoreSession() {

        AutoRecoveryHandler autoRecoveryHandler = AutoRecoveryHandler.getAutoRecoveryHandler();
        File masterFile = getSessionToRestore();
        // A missing or unreadable master file ends the restore quietly, and the handler is never
        // put into the restoring state.
        if (null == masterFile || !masterFile.canRead()) {
            return;
        }

        ComponentState.trace1("..AR starting restore", 15);

        DocumentRestorer restore = new DocumentRestorer(AutoRecoveryMgr.getAutoRecoveryMgr());
        // The handler is flagged as restoring before the restore starts, so that the core side can
        // tell restored documents from newly opened ones.
        autoRecoveryHandler.setIsRestoring(true);
        restore.restore(masterFile);

        ComponentState.trace1("..AR ending restore", 15);
    }

    /**
     * Updates the status bar in all open documents automatically based on the state
     * of autorecoveryhandler object.
     * If enabled, AR complete on last timer request.  If disabled, AR is off at startup, turned
     *  off due to no write permission to folder, turned off in client/server mode.
     */
    public void updateAutoRecoveryStatusBar() {
        if (AutoRecoveryHandler.getAutoRecoveryHandler().enabledAndAllowed())  {
            updateAutoRecoveryStatusBar(StatusBar.RecoveryStatus.ENABLED);
        }
        else{
            updateAutoRecoveryStatusBar(StatusBar.RecoveryStatus.DISABLED);
        }
    }

    /**
     * Updates the status bar in all open documents
     *
     * @param status One of the RecoveryStatus values
     *
     */
    public void updateAutoRecoveryStatusBar(StatusBar.RecoveryStatus status) {

        boolean frameIsAutoRecoverable;

        // This is computed once, before the loop, and is not per document, so every open data
        // document shows the pending tooltip when any dataset has pending transformations.
        boolean hasPendingTrans = hasPendingTransformations();

        // check for change in UI language
        String newUILang = mPrefsNode.get("ui_language", "English");
        // Tooltips and image names are reloaded only when the language actually changes; with this
        // check, the once-per-second timer calls don't hit the resources each time.
        if (!newUILang.equals(mCurrentUILang)) {
            mCurrentUILang = newUILang;
            init();
        }

        AutoRecoveryMgr autoRecoveryMgr = AutoRecoveryMgr.getAutoRecoveryMgr();
        AutoRecoveryHandler autoRecoveryHandler = AutoRecoveryHandler.getAutoRecoveryHandler();

        for (SpssFrame frame : SpssFrameMgr.getSpssFrameMgr().getOpenDocuments()) {
            StatusBar sb = frame.getStatusBar();

            String autoRecoveryTooltip = "";
            String autoRecoveryImage = "";

            // Check whether the processor pane currently shows the saving message.
            JLabel processorPane = sb.getPane(StatusBar.StatusPane.processorPane);
            String currText = processorPane.getText();

            // The saving text is detected by comparing it with the localized saving string. After
            // a language change the comparison uses the new string, so an old saving message would
            // not match.
            boolean isSavingFile = currText.equals(mRecoverySavingTooltip);

            switch (status) {

                case SAVING:
                    // Show the saving message only if the pane holds the default status message
                    JLabel processorIcon = sb.getPane(StatusBar.StatusPane.processorPane);
                    // The saving text replaces only the default message, so a status message set
                    // by another operation is not overwritten.
                    if (sb.getDefaultStatusMsg().equals(processorIcon.getText())) {
                        processorIcon.setText(mRecoverySavingTooltip);
                    }
                    autoRecoveryTooltip = mRecoverySavingTooltip;
                    autoRecoveryImage = mRecoverySavingImage;
                    break;

                case ENABLED:

                    //Reset the status message before setting the text to be Enabled
                    if (isSavingFile) {
                        sb.putDefaultStatusMsg();
                        ComponentState.trace1("..AR Updating status bar to show Enabled for frame " + frame.getTitleText(),
                                67108864);
                    }
                    //check for documents excluded from auto recovery
                    frameIsAutoRecoverable = !autoRecoveryMgr.skipDocument(frame.getCoreDocument());
                    // An empty tooltip at this point means no reason for exclusion was found. Each
                    // branch below sets a non-empty tooltip that marks the document as not
                    // recovered.
                    if (!frameIsAutoRecoverable) {
                        autoRecoveryTooltip = mDisabledByUserTooltip;
                    }
                    else {
                        //password protected documents and data with pending transformations are not recovered
                        boolean isDataDoc = false;
                        if (frame.getCoreDocument() instanceof IDataDocument) {
                            isDataDoc = true;
                        }
                        String pssw = frame.getCoreDocument().getPassword();
                        if (null != pssw && pssw.length() > 0) {
                            if (isDataDoc && hasPendingTrans) autoRecoveryTooltip = mPendingPasswordTooltip;
                            else autoRecoveryTooltip = mPasswordTooltip;
                        }
                        else if (isDataDoc && hasPendingTrans) autoRecoveryTooltip = mPendingTooltip;
                    }
                    // Any exclusion tooltip set above switches the icon to the disabled image;
                    // otherwise the normal enabled tooltip and icon are used.
                    if (autoRecoveryTooltip.length() > 0)  autoRecoveryImage = this.mDisabledImage;
                    else {
                        autoRecoveryTooltip = mRecoveryEnabledTooltip;
                        autoRecoveryImage = mRecoveryOnImage;
                    }
                    break;

                case DISABLED:


                    // Reset the status message before setting the text to be Disabled
                    if (isSavingFile) {
                        sb.putDefaultStatusMsg();
                    }

                    // If connected to a remote server, give cs tip
                    if (DataMgr.getDataMgr().isServerRemote()) {
                        autoRecoveryTooltip = mClientServerTooltip;
                    }
                    else if (!autoRecoveryHandler.canWrite()) {
                        autoRecoveryTooltip = mNoWriteTooltip;
                    }
                    else {
                        autoRecoveryTooltip = mRecoveryDisabledTooltip;
                    }

                    autoRecoveryImage = mRecoveryOffImage;
                    break;
                }

            // An empty tooltip or image leaves the pane unchanged; every branch of the switch sets
            // both, so this matters only for a status value the switch does not handle.
            if (autoRecoveryTooltip.length() > 0) {
                JLabel labelPane = sb.getPane(StatusBar.StatusPane.recoveryPane);
                // The tooltip is set only when it differs, so that repeated timer ticks avoid
                // needless Swing updates.
                if (null != labelPane && !autoRecoveryTooltip.equals(labelPane.getToolTipText())) {
                    sb.getPane(StatusBar.StatusPane.recoveryPane).setToolTipText(autoRecoveryTooltip);
                }
            }

            if (autoRecoveryImage.length() > 0) {
                setImage(sb, autoRecoveryImage);
            }
        }
    }

    /**
     * hasPendingTransformations: returns whether any open data document has pending transformations.
     * @return true if any matching Dataset has pending transformations
     */
    private boolean hasPendingTransformations() {
        boolean hasPendingTrans = false;

        DataMgr dataMgr = DataMgr.getDataMgr();
        int numDataDocs = dataMgr.getDataDocumentCount();
        for (int index = 0; index < numDataDocs; index++) {
            IDataDocument dataDoc = dataMgr.getDataDocument(index);
            hasPendingTrans = DataMgr.getDataMgr().getDataSource(dataDoc.getDatasetId()).hasPendingTransformation();
            if (hasPendingTrans)
                break;
        }
        return hasPendingTrans;
    }

        /**
     * Sets the image icon for the recovery pane
     *
     * @param sb         StatusBar
     * @param imageName  The name of the image
     *
     */
    private void setImage(StatusBar sb, String imageName) {

        // If the image resource cannot be found, the current icon is kept rather than cleared.
        if (null != imageName) {
            URL imgUrl = ResUtil.getCommonDlgImageResource(imageName);
            if (null != imgUrl) {
                JLabel pane = sb.getPane(StatusBar.StatusPane.recoveryPane);
                ImageIcon image = new ImageIcon(imgUrl);
                pane.setIcon(image);
            }
        }
    }

     /**
     * This method starts a new timer which regularly updates the
     *  auto recovery state shown in the status bar.
     */
    public void monitorARState() {

        // This call only makes sure the handler singleton exists before the first status update;
        // its return value is not used.
        AutoRecoveryHandler.getAutoRecoveryHandler();

        //the timer fires every second and updates the status bar.
        //
        updateAutoRecoveryStatusBar();
        // A Swing Timer fires on the event dispatch thread, so the status bar labels can be
        // changed directly from the listener.
        mTimer = new Timer(
                1000,
                new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent evt) {

                        AutoRecoveryHandler autoRecoveryHandler = AutoRecoveryHandler.getAutoRecoveryHandler();
                        if (autoRecoveryHandler.enabled()) {
                            AutoRecoveryThread autoRecoveryThread = AutoRecoveryMgr.getAutoRecoveryMgr().getAutoRecoveryThread();

                            // The saving state is shown only while the recovery thread reports
                            // RUNNING. A null thread falls back to the regular enabled/disabled
                            // update.
                            if(null != autoRecoveryThread && autoRecoveryThread.getThreadStatus() == AutoRecoveryThread.AutoRecoveryThreadStatus.RUNNING){
                                AutoRecoveryUpdater.this.updateAutoRecoveryStatusBar(StatusBar.RecoveryStatus.SAVING);
                                ComponentState.trace1("..AR Updating status bar to show Saving Files",
                                                67108864);
                            }
                            else {
                                AutoRecoveryUpdater.this.updateAutoRecoveryStatusBar();
                            }
                        }
                        else {
                            AutoRecoveryUpdater.this.updateAutoRecoveryStatusBar(StatusBar.RecoveryStatus.DISABLED);
                        }
                        // This runs once, when the client goes from remote to local. The flag is
                        // then cleared so the recovery timer is not restarted on every tick, and a
                        // later reconnection is not tracked because the flag is set only in
                        // init().
                        if(mWasConnectedToServer && !DataMgr.getDataMgr().isServerRemote()){
                            autoRecoveryHandler.restartTimer();
                            AutoRecoveryUpdater.this.mWasConnectedToServer = false;
                            ComponentState.trace1("..AR No longer connected to server, restarting Auto Recovery", 67108864);
                        }
                    }
                }        );
        mTimer.setRepeats(true);
        mTimer.start();

    }
}
