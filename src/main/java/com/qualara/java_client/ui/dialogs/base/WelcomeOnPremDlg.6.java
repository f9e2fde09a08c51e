/*
 * Builds the pieces of a start-up dialog: a list of recently used files filtered by whether they
 * still exist, a carousel of feature cards stepped with arrow buttons, auto recovery restore
 * points, and purchase and license help buttons. A selection in the recent or sample list goes
 * through doOpenRecentFile, which chooses between browsing for another file, acquiring data over a
 * remote connection, replaying a remote MRU entry, or a general open. Data files go through
 * openDataDocument, which checks the file and then issues open syntax or a data access call.
 * mActiveWNIndex holds the visible card and must match the card named by that index in the
 * CardLayout. Static helpers format dates, invert colors for link text, and launch external
 * documents or the license tool.
 */
package com.qualara.java_client.ui.dialogs.base;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFile;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.core.documents.AutoRecoveryHandler;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.DAC.DacMgrUICallback;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.autoRecovery.DocumentRestorer;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.dialogs.base.autorecovery.SessionTableModel;
import com.qualara.java_client.ui.dialogs.base.autorecovery.SessionsTable;
import com.qualara.java_client.ui.dialogs.common.BaseSpssDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.MRUAction;
import com.qualara.java_client.ui.doc_types.actions.PerConnectAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.java_client.ui.utilities.SpssDateFormatHelper;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.pes.jaxws.ResultObjectInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.ConsumeStream;
import com.qualara.uitools.controls.ListToolTip;
import com.qualara.uitools.help.BrowserLaunch;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;
import java.util.prefs.Preferences;
import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.UIManager;
import javax.swing.event.TableModelListener;

@SuppressWarnings("serial")
public class WelcomeOnPremDlg extends BaseSpssDialog implements ListToolTip.CustomTooltipCallback, TableModelListener {

    private JButton mLeftArrowButton;
    private JButton mRightArrowButton;
    private JPanel mNewFeatureCards;
    /**
     * Index of the visible card in mNewFeatureCards; showCard and arrowButtonClicked keep it in
     * step with the CardLayout, and the card getters read the child at this index.
     */
    private int mActiveWNIndex;
    private JLabel mWhatsNewLabel;
    private final JFrame mParent;
    private PlainList mRecentFilesList;
    private PlainList mSampleFilesList;
    private JPanel mRestorePointsPanel;

    /**
     * Table of auto recovery sessions; doOpenRestorePoint reads its model only when the field is
     * not null and the model is a SessionTableModel.
     */
    SessionsTable mSessionsTable;

    /**
     * Starts true and is set false only by the purchase button, when it disposes the dialog
     * without going on to the trial page.
     */
    boolean mCanContinueIntoApplication = true;


    /**
     * List entry with the look and feel's directory icon; when it is the last entry of a list,
     * doOpenRecentFile treats its selection as a request to browse for another file rather than as
     * a file to open.
     */
    private static class FolderItem extends NewFilesItem {

        public FolderItem(String name) {
            super(name, UIManager.getIcon("FileView.directoryIcon"));

        }

    }

    /**
     * Opens the given document with the platform handler (Windows) or runs the license tool (Mac).
     */
    public static boolean launchDocument(Vector<String> file) {

        // Stays true unless launching fails or the platform is neither Windows nor Mac, so a null
        // or empty vector, or one whose first path is empty, returns true without starting
        // anything.
        boolean callSupportedWin = true;

        if (file != null && !file.isEmpty() && file.firstElement().length() > 0) {

            // On Windows, rundll32 with url.dll,FileProtocolHandler hands the paths in the vector
            // to their registered handler, and the child gets the scripting RPC id in
            // JAVA_CLIENT_PORT.
            if (OSInfo.getOSType() == OSInfo.OSType.WIN) {

                try {

                    Vector<String> args = new Vector<String>();
                    ProcessBuilder pb = new ProcessBuilder();
                    args.add("rundll32");
                    args.add("url.dll,FileProtocolHandler");
                    args.addAll(file);
                    pb.environment().put("JAVA_CLIENT_PORT", ScriptingUtil.getJCRpcId() + "");
                    pb.command(args);
                    Process process = pb.start();
                    // Both output streams of the child are drained on their own threads so it
                    // cannot stall on a full pipe; the process is not waited for, so its exit
                    // status is never checked.
                    new ConsumeStream(process.getInputStream(), System.out).start();
                    new ConsumeStream(process.getErrorStream(), System.err).start();


                } catch (Exception e) {

                    callSupportedWin = false;

                }

            }

            else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {

                // On Mac the vector's paths are not used; the license tool from getLAWPath is run
                // instead, which on Mac resolves to licin.sh under the application home.
                Runtime runtime = Runtime.getRuntime();
                try {

                    runtime.exec(new String[] {getLAWPath()});

                } catch (IOException e) {

                    callSupportedWin = false;

                }


            }

            else {
                callSupportedWin = false;
            }

        }

        return callSupportedWin;

    }


    private JButton createBuyNowButton() {

        JButton buyNowButton = createWelcomeDlgButton("IDS_WELCOME_DIALOG_BUY_NOW", null);

        buyNowButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Opens the store page, then clears mCanContinueIntoApplication and disposes the
                // dialog unless isGoToFirstTimeTrialPage returns true.
                openBrowesrToPage();

                if (!isGoToFirstTimeTrialPage()) {
                    mCanContinueIntoApplication = false;
                    dispose();
                }


            }
        });




        return buyNowButton;
    }


    private JButton createLicenseHelpButton() {

        JButton button = DialogUtil.createButton(this, "IDS_WELCOME_DIALOG_DLG_SUPPORT_OPTIONS_BUTTON");


        button.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Each click builds and shows a new license help dialog.
                new LicenseHelpDlg().setVisible(true);

            }
        });

        return button;
    }


    private JButton createLinkedTitleButton(String buttonTitle, AbstractAction action) {
        return createLinkedTitleButton(buttonTitle, action, true);
    }

    /**
     * Each channel is replaced by 255 minus itself and written as two hex digits, e.g. a
     * background of (238, 238, 238) gives 17 per channel and "#111111".
     */
    public static String getContrastColorValue(Color c) {
        return "#" + hex(255 - c.getRed()) + hex(255 - c.getGreen()) + hex(255 - c.getBlue());
    }

    public static String hex(int component) {
        String result = Integer.toHexString(component);
        // Pads single hex digits so every channel takes two characters: 5 gives "05" and 200 gives
        // "c8"; values above 255 would give more than two digits.
        if (component < 16) {
            result = "0" + result;
        }
        return result;
    }

    private JButton createLinkedTitleButton(String resId, AbstractAction action, boolean isStringId) {
        final JButton button = new JButton();
        button.setName("Button.label");
        // text color is the inverse of the button's background color
        final String backcolor = "\"" + getContrastColorValue(button.getBackground()) + "\"";
        // When isStringId is false, resId is the literal title text rather than a resource key.
        final String title = isStringId ? getResString(resId) : resId;
        button.setText(String.format("<HTML><body style=\"text-align:center\"><FONT color=" + backcolor + "><U>%s</U></FONT></body></HTML>", title));

        button.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        button.setBorderPainted(false);
        button.setOpaque(false);

        // Width comes from the preferred size of the HTML text just set, while height is pinned to
        // 30 in preferred, minimum and maximum size so layouts cannot stretch the button
        // vertically.
        Dimension buttonDimension = button.getPreferredSize();
        button.setPreferredSize(new Dimension(buttonDimension.width, 30));
        button.setMaximumSize(new Dimension(buttonDimension.width, 30));
        button.setMinimumSize(new Dimension(buttonDimension.width, 30));
        button.addActionListener(action);

        button.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
                // While focused, the link turns blue, or white when the look and feel name
                // contains the checked string; focusLost returns it to the contrast color computed
                // when the button was made.
                String currentTitanium = UIManager.getLookAndFeel().getName();
                if (!currentTitanium.contains("CarbonLightLookAndFeel")) {
                    button.setText(String.format("<HTML><body style=\"text-align:center\"><FONT color=blue><U>%s</U></FONT></body></HTML>", title));
                } else {
                    button.setText(String.format("<HTML><body style=\"text-align:center\"><FONT color=white><U>%s</U></FONT></body></HTML>", title));
                }

            }

            @Override
            public void focusLost(FocusEvent e) {
                button.setText(String.format("<HTML><body style=\"text-align:center\"><FONT color=" + backcolor + "><U>%s</U></FONT></body></HTML>", title));
            }

        });
        button.addMouseMotionListener(new MouseMotionListener() {

            @Override
            public void mouseDragged(MouseEvent e) {

            }

            @Override
            public void mouseMoved(MouseEvent e) {
                // Sets the hand cursor on every mouse move over the button so it reads as a link.
                button.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            }
        });

        return button;
    }

    public static String getDateTimeFormatter(Long dateTime) {
        // dateTime is unboxed, so it must not be null; the result uses the full date and time
        // pattern in the default time zone, e.g. 0 in a UTC zone gives "1970-01-01 00:00:00".
        return getDateTimeFormatter(SpssDateFormatHelper.SimpleDateTimeType.DATETIME).format(new Date(dateTime.longValue()));
    }

    /**
     * 
     * @param visibility display DATETIME or DATE or TIME
     * @return the SimpleDateFormat
     */
    public static SimpleDateFormat getDateTimeFormatter(SpssDateFormatHelper.SimpleDateTimeType visibility) {
        // Any type other than DATE or TIME, null included, keeps the full date and time pattern.
        String formatString = "yyyy-MM-dd HH:mm:ss";
        if (visibility == SpssDateFormatHelper.SimpleDateTimeType.DATE) {
            formatString = "yyyy-MM-dd";
        } else if (visibility == SpssDateFormatHelper.SimpleDateTimeType.TIME) {
            formatString = "HH:mm:ss";
        }

        // A new formatter is built on each call, so each caller gets its own instance, which
        // matters because SimpleDateFormat is not thread-safe.
        SimpleDateFormat dateFormatter = new SimpleDateFormat(formatString);

        dateFormatter.setTimeZone(TimeZone.getDefault());
        return dateFormatter;
    }

    public String getPlatformText() {

        // Stays empty for any platform other than Windows, Mac or Linux.
        String platformText = "";
        OSInfo.OSType osType = OSInfo.getOSType();

        if (osType == OSInfo.OSType.WIN) {
            platformText = getResString("IDS_WELCOME_DIALOG_WIN");
        }

        else if (osType == OSInfo.OSType.MAC) {
            platformText = getResString("IDS_WELCOME_DIALOG_MAC");
        }

        else if (osType == OSInfo.OSType.LINUX) {
            platformText = getResString("IDS_WELCOME_DIALOG_LINUX");
        }

        return platformText;

    }

    /**
     * Get Application Path ($App.Home)/law.exe or $(App.Home)/licin.sh
     */
    private static String getLAWPath() {
        // Windows gets law.exe and every other platform licin.sh, both under the application.home
        // system property; if that property is unset, the path begins with "null".
        String path =
                System.getProperty("application.home") + File.separator
                        + (OSInfo.getOSType() == OSInfo.OSType.WIN ? "law.exe" : "licin.sh");
        return path;
    }


    private void openBrowesrToPage() {
        BrowserLaunch.getBrowserLaunch().openURL("http://www.vendor.example/store/product/");

    }

    private int getWNActiveIndex() {
        // Reads the last stored card index, -1 when none was saved, and returns the card after it,
        // wrapping at the end: with 4 cards, -1 gives 0 and 3 gives 0. The card panel must already
        // hold its cards, since the wrap depends on their count.
        int activeIndex = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings")
                .node("welcome_page").getInt("whatsnew_active_index", -1);
        int initialWNIndex = getWNNextIndex(false, activeIndex);
        return initialWNIndex;
    }

    /**
     * Load a list of recently used files for prepopulating a list.
     */
    private void loadRecentFilesList() {
        // The list must use a DefaultListModel; it is cleared first so repeated loads do not
        // duplicate entries.
        DefaultListModel model = (DefaultListModel) mRecentFilesList.getModel();
        model.clear();

        Preferences mruPrefs = PrefsMgr.getPrefsMgr().getCoreUserPrefs().node("mru");
        MRUMgr mgr = MRUMgr.getMRUMgr();

        ServerObject serverObj = DataServerProxy.getDataProxy().getServerObject();
        ArrayList<String> arrayRemove = new ArrayList<String>();
        // Local server: entries come from the "all" node under keys mru_1 up to the MRU limit, and
        // empty keys are skipped.
        if (serverObj.isLocalServer()) {
            Preferences prefs = mruPrefs.node("Local Computer").node("all");
            for (int i = 0; i < mgr.getMaxMRUItems(); i++) {
                String pathString = prefs.get("mru_" + (i + 1), "");
                if (pathString.length() > 0) {
                    File file = new File(pathString);
                    File fileChanged = null;
                    try {
                        fileChanged = file.getCanonicalFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Paths starting with two backslashes are listed as given, without resolving
                    // or checking them; other paths are listed by their canonical form only if it
                    // exists, and a failed canonicalization counts as missing.
                    if (pathString.length() > 2 && pathString.startsWith("\\\\")) {
                        model.addElement(new RecentFileItem(file));
                    } else if (fileChanged != null && fileChanged.exists()) {
                        model.addElement(new RecentFileItem(fileChanged));
                    } else {
                        // file missing, remove from MRU
                        arrayRemove.add(pathString);
                    }
                }
            }
        } else {
            // Remote server: every stored server entry is listed as a RefFile without an existence
            // check, then local files fill in until count reaches 11. count starts at -1, so it
            // equals the number of items minus one: five server entries leave it at 4, and the
            // local loop adds up to seven more for twelve in all.
            Preferences prefs = mruPrefs.node(serverObj.getName()).node("data");
            int count = -1;
            for (int i = 0; i < mgr.getMaxMRUItems(); i++) {
                String pathString = prefs.get("mru_" + (i + 1), "");
                if (pathString.length() > 0) {
                    RefFile refFile = new RefFile(pathString);
                    model.addElement(new RecentFileItem(refFile));
                    count++;
                }
            }

            prefs = mruPrefs.node("Local Computer").node("files");
            for (int i = 0; i < mgr.getMaxMRUItems(); i++) {
                // The cap is checked only in this loop, so server entries alone can exceed twelve,
                // and then no local file is added.
                if (count >= 11) {
                    break;
                }
                String pathString = prefs.get("mru_" + (i + 1), "");
                if (pathString.length() > 0) {
                    File file = new File(pathString);
                    if (pathString.length() > 2 && pathString.startsWith("\\\\")) {
                        model.addElement(new RecentFileItem(file));
                        count++;
                    } else if (file.exists()) {
                        model.addElement(new RecentFileItem(file));
                        count++;
                    } else {
                        // file missing, remove from MRU
                        arrayRemove.add(pathString);
                    }
                }
            }
        }
        // Missing paths are removed only after both loops have read the preferences, and each is
        // removed from both the document and the data MRU lists.
        for (String element : arrayRemove) {
            MRUMgr.getMRUMgr().removeOtherDocumentPath(element);
            MRUMgr.getMRUMgr().removeDataDocumentPath(element);
        }

    }

    /**
     * If the data file exists move ahead with file open.
     */
    private boolean isDataFileExist(String filename) {
        boolean isExists = false;
        // If validation reports an error, the method returns false without showing any message.
        RemoteFileStatus file_status = RemoteFileSysUtil.getRemoteFileSysUtil().validateFile(filename);
        if (file_status.errorOccurred() == false) {
            switch (file_status.getFileStatus()) {
                case RFS_WRITEABLE: // read/write
                case RFS_READ_ONLY: // read only
                // Writable, read-only and changed-but-writable files all count as present.
                case RFS_WRITEABLE_BUT_CHANGED: {
                    isExists = true;
                    break;
                }

                case RFS_DOES_NOT_EXIST: {

                    String errorString = ResUtil.getCommonDlgString("ERR_FILE_NOT_FOUND");
                    // The %s in the resource string is replaced by the file name before the
                    // warning is shown.
                    errorString = errorString.replace("%s", filename);
                    SpssAlertOptionPane.showWarningMessageDialog(this, errorString, VersionInfo.getAppVersionString());
                    isExists = false;
                    break;
                }

                case RFS_WRITEABLE_BUT_LOCKED: {
                    // A locked file is opened only if the user confirms in the in-use alert.
                    isExists = RemoteFileChooser.displayConfirmFileInUseAlert(filename, this);
                    break;
                }



                default: {
                    assert (false);
                }

            }
        }

        return isExists;

    }

    private void arrowButtonClicked(boolean consume) {

        // consume true steps back one card and false steps forward, both wrapping; the stored
        // index is updated before the card is shown.
        int activeIndex = getWNNextIndex(consume, mActiveWNIndex);
        mActiveWNIndex = activeIndex;
        showCard(activeIndex);

        // Only under the Mac look and feel, the arrow just pressed gets a blue border and the
        // other a light gray one.
        if (UIManager.getLookAndFeel().getName().contains("Mac OS X")) {
            if (consume) {
                mLeftArrowButton.setBorder(BorderFactory.createLineBorder(Color.blue));
                mRightArrowButton.setBorder(BorderFactory.createLineBorder(Color.lightGray));
            } else {
                mLeftArrowButton.setBorder(BorderFactory.createLineBorder(Color.lightGray));
                mRightArrowButton.setBorder(BorderFactory.createLineBorder(Color.blue));
            }
        }
    }

    private int getWNNextIndex(boolean consume, int count) {
        // Wraps in both directions over the card count: with 4 cards, stepping forward from 3
        // gives 0 and stepping back from 0 gives 3. count is a copy, so changing it has no effect
        // on the caller.
        int index = mNewFeatureCards.getComponentCount();
        int nextIndex = consume ? --count : ++count;
        if (nextIndex > index - 1) {
            nextIndex = 0;
        } else if (nextIndex < 0) {
            nextIndex = index - 1;
        }
        return nextIndex;
    }

    public void showCard(int cardIndex) {
        CardLayout c = (CardLayout) mNewFeatureCards.getLayout();
        // Cards must have been added under their index as a string name, "0", "1" and so on, for
        // this lookup to find them.
        c.show(mNewFeatureCards, String.valueOf(cardIndex));
        mActiveWNIndex = cardIndex;

        // Points the section label at the visible card's title, so accessibility tools and the
        // label's mnemonic reach the right control.
        mWhatsNewLabel.setLabelFor(getWNTitleButton());
    }

    private Component getWNTitleButton() {
        // Each card must be a JPanel with the title button as child 0 and the description as child
        // 1.
        JPanel panel = (JPanel) mNewFeatureCards.getComponent(mActiveWNIndex);
        return panel.getComponent(0);
    }

    private Component getWNDescArea() {
        JPanel panel = (JPanel) mNewFeatureCards.getComponent(mActiveWNIndex);
        return panel.getComponent(1);
    }

    /**
     * Open a data file; an already open copy is closed first when the user chose to revert.
     */
    private boolean openDataDocument(File file) {
        // Asks whether the file is already open: cancel aborts, revert supplies the open dataset's
        // name so that dataset is closed with DATASET CLOSE before reopening, and any other answer
        // opens without closing.
        SpssFrameMgr.OpenInfo openInfo = SpssFrameMgr.getSpssFrameMgr().checkForSaveFileAlreadyOpen(file.getAbsolutePath());
        String syntax = "";
        String datasetName = null;
        SpssFrame designatedWindow = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        if (openInfo.getResponse() == SpssFrameMgr.OpenInfo.UserResponse.revert) {
            datasetName = openInfo.getDataSetName();
        } else if (openInfo.getResponse() == SpssFrameMgr.OpenInfo.UserResponse.cancel) {
            return false;
        }

        if (datasetName != null && datasetName.length() > 0) {
            String closeSyntax = syntax + "DATASET CLOSE " + datasetName + ".\n";
            SyntaxMgr.getSyntaxMgr().executeSyntax(closeSyntax);
        }

        DacMgrUICallback callback;
        // The data access callback is parented to the designated data window when there is one,
        // otherwise to this dialog's parent frame.
        if (designatedWindow == null) {
            callback = new DacMgrUICallback(mParent);
        } else {
            callback = new DacMgrUICallback(designatedWindow);
        }

        String path = file.getPath();
        // Repository paths need a login first; if the connect attempt leaves no login, nothing is
        // opened and false is returned, and the backend connection is made if it is not up yet.
        if (PES_Repository.isPesUri(path)) {
            ResultObjectInfo resultInfo = PESBrowser.connectSPSSToRepository(false);
            if (resultInfo.getRepository() != null) {
                PES_Repository.setRepository(resultInfo.getRepository());
            }
            if (PESBrowser.getLoginCount() == 0) {
                return false;
            }
            if (PESBrowser.getLoginCount() > 0 && !PerConnectAction.isBackendPESConnected()) {
                PerConnectAction.doBackendPESConnect();
            }
            // Any path containing ".sav" after its first character is opened through GET syntax
            // with LOCK=YES and named with the next free dataset name; other repository files are
            // fetched into the cache and opened through data access.
            if (path.toLowerCase().lastIndexOf(".sav") > 0) {
                // single quotes are doubled inside a quoted syntax string
                String getSyntax = "\nGET\n  FILE='" + path.replace("'", "''") + "' LOCK=YES.\n.\nDATASET NAME "
                        + DataDocument.getNextFreeDatasetName() + " WINDOW=FRONT.";
                SyntaxMgr.getSyntaxMgr().executeSyntax(getSyntax);
            } else {
                PesFile pesFile = new PesFile(path);
                PES_Repository.RetrieveFromPES(pesFile);
                pesFile.getCacheFile();
                DacMgr.getDacMgr().openRecentData(path, callback);
            }
        } else {
            // Local or server paths are validated first, which may warn or ask the user, and a
            // false result stops the open.
            if (!isDataFileExist(path)) {
                return false;
            }
            DacMgr.getDacMgr().openRecentData(path, callback);
        }
        // true means the open was issued, not that the data finished loading.
        return true;
    }

    /**
     * Open recent file.
     * 
     * @param recentList the list holding the selected item
     */
    private boolean doOpenRecentFile(PlainList recentList) {
        // Records the action as a milestone for trial users before deciding how to open.
        MilestoneMgr.addMilestoneForTrialUser(null, "file_open_recent_file", "UIWithoutMilestone");
        boolean isOpen = false;
        boolean isHandled = false;

        // when last item of recent list is selected, open other file
        if (recentList.getSelectedValue() instanceof FolderItem && recentList.getSelectedIndex() == recentList.getModel().getSize() - 1) {
            isOpen = openAnotherFile(recentList == mSampleFilesList);
            isHandled = true;
        } else if (DataServerProxy.getDataProxy().isRemoteConnection() && recentList == mRecentFilesList) {

            // when second last item of recent list is selected
            if (mRecentFilesList.getSelectedIndex() == mRecentFilesList.getModel().getSize() - 2) {
                SpssFrame designatedWindow = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
                DacMgrUICallback callback = new DacMgrUICallback(designatedWindow);
                isOpen = DacMgr.getDacMgr().acquireData(null, callback);
                isHandled = true;
            } else if (((RecentFileItem) mRecentFilesList.getSelectedValue()).getFile() instanceof RefFile) {
                String selectedDocument = mRecentFilesList.getSelectedValue().toString();

                MRUAction mruAction = new MRUAction(selectedDocument, true);
                mruAction.actionPerformed(null);
                isOpen = true;
                isHandled = true;
            }
        }

        // Anything not handled above is cast to RecentFileItem and opened by path through
        // openAllTypeFile.
        if (!isHandled) {
            File file = ((RecentFileItem) recentList.getSelectedValue()).getFile();
            isOpen = openAllTypeFile(file.getPath(), file);
        }
        return isOpen;
    }

    /**
     * Open a recent restore point.
     * 
     * @param whichPanel indicates which panel to seek for the selected restore point
     */
    private boolean doOpenRestorePoint(JPanel whichPanel) {
        MilestoneMgr.addMilestoneForTrialUser(null, "file_open_restore_point", "UIWithoutMilestone");
        boolean isOpen = false;

        // Only the restore points panel is searched, and only when the table exists and its model
        // is a SessionTableModel; otherwise false is returned.
        if (whichPanel == mRestorePointsPanel && null != mSessionsTable && mSessionsTable.getModel() instanceof SessionTableModel) {
            SessionTableModel model = (SessionTableModel) mSessionsTable.getModel();
            int 	iRowCount	= model.getRowCount();

            // find the selected row
            for (int iRow = 0; iRow < iRowCount; iRow++) {
                // the first column holds the radio button of the row
                JRadioButton jRadioButton = (JRadioButton) model.getValueAt(iRow, 0);
                if (jRadioButton != null && jRadioButton.isSelected()) {
                    // The radio button's action command carries the path of the session file.
                    File file = new File(jRadioButton.getActionCommand());
                    if (null != file) {
                        // Only the first selected row is used: the loop stops there even when the
                        // file cannot be read, and in that case false is returned.
                        if (file.canRead()) {
                            ComponentState.trace1("..AR starting restore", 15);
                            DocumentRestorer restorer = new DocumentRestorer(AutoRecoveryMgr.getAutoRecoveryMgr());
                            // The restoring flag is set on the auto recovery handler before the
                            // restore runs.
                            AutoRecoveryHandler.getAutoRecoveryHandler().setIsRestoring(true);
                            restorer.restore(file);
                            ComponentState.trace1("..AR ending restore", 15);
                            isOpen = true;

                        }
                        break;
                    }
                }
            }
        }

        return isOpen;
    }

}
