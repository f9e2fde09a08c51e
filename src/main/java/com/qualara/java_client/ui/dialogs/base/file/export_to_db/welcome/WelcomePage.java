/*
 * Shows the first page of the Export to Database wizard, where the user picks an ODBC data source
 * whose tables are loaded before the wizard moves on. Each time the page is shown, and each time
 * the dialog is reactivated while this page is current, the list is rebuilt from the server's data
 * sources, filtered, sorted and preselected. Choosing Next or double-clicking a row stores the
 * chosen name in ExportToDBData and loads its tables, which decides whether the wizard can
 * advance. A per-OS button opens an ODBC administrator, and on Linux ODBC errors from the error
 * dispatcher close the dialog once the window has been activated.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.welcome;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.data_access.ODBC.ODBCDacProxy;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.error_handler.IErrorHandler;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.DataAccess.DataSourceInfo;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.AbstractExportToDBPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBData;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBDlg;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.DBListCellRenderer;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.DBListEntry;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBData;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.winutils.LaunchOLEDB;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as its own window, list-selection, mouse, focus, key and error listener; only the window,
 * mouse, focus and error callbacks do any work, and the rest are empty.
 */
public class WelcomePage extends AbstractExportToDBPage implements WindowListener, ListSelectionListener, MouseListener, FocusListener, KeyListener, IErrorHandler {

    /**
     * Built in initVars around the add-data-source action; hidden and disabled on Linux and on
     * remote connections, and aboutToShowPanel reads its enabled state to decide whether an empty
     * list leaves the user stuck.
     */
    private JButton mDataSourceButton;
    /**
     * Number of data sources the server reported before filtering; it sizes the entry array in
     * doPopulateDSNList.
     */
    private int mDSNSourceCount;
    /**
     * Single-selection list of DBListEntry items; several methods cast its model to
     * DefaultListModel, so the model set in initVars must keep that type.
     */
    private JList mList;
    /**
     * Focus order built by setTabTraversalOrder and installed on the dialog every time the page is
     * shown.
     */
    private DialogFocusTraversalPolicy mPolicy;
    private JScrollPane mScrollPane;
    /**
     * Set by windowActivated; until it is true, handleError marks ODBC errors handled without
     * showing a warning.
     */
    private boolean mInWindowActivated = false;
    /**
     * Makes the ODBC failure warning and the dialog disposal in handleError happen at most once.
     */
    private boolean mHandledODBCFailure = false;
    /**
     * Created lazily by setOleDbToNativeClass and used by the ConnectionHandler thread to launch
     * the administrator.
     */
    private LaunchOLEDB mOledbDialog = null;

    /**
     * Only admin is acted on by ConnectionHandler.run; load and save reach no branch there.
     */
    enum OleDbLaunchType {
        admin,
        load,
        save
    };

    public WelcomePage(BaseWizardDialog dlg) {
        super("WelcomePage", dlg, true);//bIsStartPage is 'true' for the Export to Database welcome page

        // Registration happens on Linux only, matching the removal in windowClosed and the Linux
        // check in handleError.
        if (OSInfo.getOSType().equals(OSInfo.OSType.LINUX)) {
            ErrorDispatcher.getErrorDispatcher().addListener(this);
        }
    }

    public String getDialogHelpID() {
        return "idh_idd_exdb_page_welcome";
    }

    @Override
    public void focusGained(FocusEvent e) {
        // The highlight goes on the scroll pane around the list, not the list itself; it is blue
        // while the list has focus, and focusLost puts back a gray line.
        if (e.getSource().equals(mList)) {
            Border bord;

            bord = BorderFactory.createLineBorder(Color.BLUE, 1);
            mScrollPane.setBorder(bord);
        }
    }

    @Override
    public void focusLost(FocusEvent e) {
        if (e.getSource().equals(mList)) {
            LineBorder lineBord;

            lineBord = new LineBorder(Color.GRAY);
            mScrollPane.setBorder(lineBord);
        }
    }

    @Override
    public String getNextPage() {
        
        // Points the export utilities at this dialog before setTableData loads tables through
        // them.
        ExportToDBUtil.setDialog(this.mWizardDialog);

        // A failed load keeps the wizard on this page; a successful load with zero tables warns
        // and also stays, so the next page is reached only with at least one table.
        if (setTableData()) {
            if (ExportToDBData.getExDBData().getTableCount() == 0) {
                SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
                        mWizardDialog.getResString("ERR_EX2DB_WELCOME_NO_TABLES_PRESENT"),
                        mWizardDialog.getResString("IDS_EX2DB_RESULTS_OPTION_PANE_TITLE"));
                return "WelcomePage";
            }
            return "HowToExportDataPage";
        }
        return "WelcomePage";// if we have no data yet to use for selecting tables
    }

    @Override
    public boolean hasNextPage() {
        // Always true; whether Next can be used is controlled through the enableNext calls
        // instead.
        return true;
    }

    @Override
    public void init() {
        
        ExportToDBUtil.setDialog(this.mWizardDialog);
        // Listening to the dialog lets windowActivated rebuild the list when the dialog regains
        // focus, so a data source added in an external administrator appears without reopening the
        // wizard.
        mWizardDialog.addWindowListener(this);

        super.init();
    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        if (e.getButton() == MouseEvent.BUTTON1) {// left mouse button press
            // A left double-click with a selected row asks the wizard model for the current and
            // next pages and shows the next one, just as pressing Next would.
            if (e.getClickCount() == 2 && mList.getSelectedIndex() > -1) {
                mWizardDialog.showWizardPage(mWizardDialog.getWizardModel().getCurrentPage(), mWizardDialog.getWizardModel().getNextPage());
            }
        }

        // now for the enabling the navigation buttons and other components
        if (mList.getModel().getSize() == 0) {
            mList.clearSelection();
            mWizardDialog.enableNext(false);
        } else {
            mWizardDialog.enableNext(mList.getSelectedIndex() > -1);
        }
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
    }

    @Override
    public void windowActivated(WindowEvent e) {
        // handleError only reports a missing ODBC driver once the window has been activated
        mInWindowActivated = true;

        // Refreshes only while this page is current, so reactivating the dialog on a later page
        // does not rebuild the list.
        if (mWizardDialog.getWizardModel().getCurrentPage() == this) {
            updateDSNlist();
        }
    }

    @Override
    public void windowClosed(WindowEvent e) {
        // Mirrors the Linux-only registration in the constructor so the dispatcher no longer calls
        // into a closed page.
        if (OSInfo.getOSType().equals(OSInfo.OSType.LINUX)) {
            ErrorDispatcher.getErrorDispatcher().removeListener(this);
        }
    }

    @Override
    public void windowClosing(WindowEvent e) {
    }

    @Override
    public void windowDeactivated(WindowEvent e) {
    }

    @Override
    public void windowDeiconified(WindowEvent e) {
    }

    @Override
    public void windowIconified(WindowEvent e) {
    }

    @Override
    public void windowOpened(WindowEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    public void keyPressed(KeyEvent ke) {
    }

    public void keyReleased(KeyEvent e) {
    }

    public void handleError(ErrorEventMsg msg) {
        if (OSInfo.getOSType().equals(OSInfo.OSType.LINUX)) {
            // Both error codes take the same path; every other code is left untouched for other
            // handlers.
            switch (msg.getErrorCode()) {
                case -14:
                case -12:
                    // Before the window is activated, or after the first warning, the error is
                    // still absorbed below but no dialog is shown.
                    if (mInWindowActivated && !mHandledODBCFailure) {
                        mHandledODBCFailure = true;
                        SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
                                mWizardDialog.getResString("ERR_DB_WELCOME_NO_ODBC_PRESENT"),
                                mWizardDialog.getResString("IDS_DB_RESULTS_OPTION_PANE_TITLE"));
                        mWizardDialog.dispose();
                    }
                    // Marked handled and notified even when no warning appeared, so the error is
                    // treated as dealt with in every case.
                    msg.setErrorHandled(true);
                    msg.setUserNotified(true);
                    break;
                default:
                    break;
            }
        }
    }

    protected void aboutToHidePanel() {
        // Records the welcome page as the page the user left, for the wizard's later pages to
        // read.
        ExportToDBUtil.setExToDBWizardPreviousPage(ExportToDBUtil.ExToDBWizardPreviousPage.eWelcome);
    }

    /**
     * Lets the container of the panel know that this panel is about to be
     * shown.
     *
     * If no data source is listed and none can be added, a warning is shown
     * and the dialog is closed.
     */
    protected void aboutToShowPanel() {
        super.aboutToShowPanel();

        // As the start page there is nothing to go back to or finish yet; Next becomes the default
        // button.
        mWizardDialog.enableFinish(false);
        mWizardDialog.enableBack(false);
        mWizardDialog.setDefaultButton(BaseWizardDialog.WizardButton.eNext);
        mWizardDialog.setFocusTraversalPolicy(mPolicy);

        // The list is rebuilt on every visit, so data sources added or removed since the last
        // visit show up.
        updateDSNlist();

        if (mList.getModel().getSize() < 1 && mDataSourceButton.isEnabled() == false) {
            SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
                    mWizardDialog.getResString("ERR_DB_WELCOME_NO_ODBC_PRESENT"),
                    mWizardDialog.getResString("IDS_DB_RESULTS_OPTION_PANE_TITLE"));
            mWizardDialog.dispose();
        }
    }

    /**
     * Clears and refills the list, enables Next only when entries exist, then selects the saved
     * data source or the first entry and scrolls to it.
     */
    protected void updateDSNlist() {

        /* We can have multiple trips to this page. We don't want to keep adding
         * the DSN again and again..so clear all previous entries
         */
        ((DefaultListModel)(mList.getModel())).clear();
        doPopulateDSNList();
        mList.requestFocus();

        mWizardDialog.enableNext(mList.getModel().getSize() > 0);

        if (mList.getModel().getSize() > 0) {
            // preselect the saved data source, or the first one
            int index = getIndexToSelect();
            mList.setSelectedIndex(index);

            // Index 0 is already at the top, so only later rows need scrolling.
            if (index > 0) {
                // Asks for the rows from one above to two below the selection, e.g. index 5 gives
                // rows 4 to 7, so the choice is shown with context; if no bounds come back, it
                // falls back to making just that row visible.
                Rectangle r = mList.getCellBounds(index - 1, index + 2);
                if (r != null) {
                    mList.scrollRectToVisible(r);
                } else {
                    mList.ensureIndexIsVisible(index);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected void initVars() {

        // A final copy so the anonymous action below can read resource strings from the dialog.
        final BaseWizardDialog frame = mWizardDialog;

        ToggleButtonAction b = new ToggleButtonAction(mWizardDialog, "IDS_EX2DB_ADD_DATA_SOURCE_BUTTON") {

            public void actionPerformed(ActionEvent ae) {
                // Windows other than XP launches the administrator through LaunchOLEDB on a
                // background thread; XP runs an executable whose path is the windir variable
                // followed by a resource string.
                if (OSInfo.getOSType().equals(OSInfo.OSType.WIN)) {
                    if (!OSInfo.isWindowsXP()) {
                        setOleDbToNativeClass();
                        (new ConnectionHandler(OleDbLaunchType.admin)).start();
                    } else // XP
                    {

                        Runtime runTime = Runtime.getRuntime();
                        try {
                            // Launch failures are only printed, so the user sees no message on
                            // this path.
                            runTime.exec(System.getenv("windir") + frame.getResString("IDS_EX2DB_ODBC_EXE_PATH"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (OSInfo.getOSType().equals(OSInfo.OSType.MAC)) {
                    String app = null;
                    try {
                        // Look in the known location
                        String appPath = "/Applications/Utilities/ODBC Administrator.app";
                        File file = new File(appPath);

                        if (file.exists()) {
                            app = appPath;
                        } else {
                            Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("data");

                            // The key mac_odbc_app holds the path chosen earlier, so later clicks
                            // skip the chooser.
                            app = prefs.get("mac_odbc_app", null);

                            if (app == null) {
                                JFileChooser finder = new JFileChooser();
                                finder.setDialogTitle(mWizardDialog.getResString("IDS_DB_WELCOME_MAC_ODBC_PROMPT"));
                                finder.setCurrentDirectory(new File("/Applications/Utilities"));

                                // Anything other than approval leaves app null, so nothing is
                                // launched.
                                int result = finder.showOpenDialog(mMainDialog.getRootPane());

                                if (result == JFileChooser.APPROVE_OPTION) {
                                    // The canonical path of the picked file is saved to
                                    // preferences for the next time the button is used.
                                    app = finder.getSelectedFile().getCanonicalPath();
                                    if ((app != null) & (app.length() > 0)) {
                                        prefs.put("mac_odbc_app", app);
                                    }
                                }
                            }
                        }

                        if (app != null) {
                            String openCmd[] = {
                                "open",
                                app
                            };
                            // Starts the chosen application through the Mac open command, with the
                            // path as a separate argument so spaces in it survive.
                            Runtime.getRuntime().exec(openCmd);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        mDataSourceButton = new JButton(b);

        mList = new JList();

        // The model is a DefaultListModel, which updateDSNlist and doPopulateDSNList rely on for
        // clear and addElement.
        mList.setModel(new DefaultListModel());
        mList.addListSelectionListener(this);
        mList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The model is still empty here, so this selection has no effect; the real selection is
        // made in updateDSNlist.
        mList.setSelectedIndex(0);
        mList.requestFocus();
        mList.addMouseListener(this);
        mList.addKeyListener(this);
        mList.addFocusListener(this);
        mList.setBorder(new EmptyBorder(1, 1, 1, 1));
        // This minimum size also becomes the scroll pane's preferred size in setupListPanel,
        // giving the list a visible height of 300.
        mList.setMinimumSize(new Dimension(150, 300));

        return;
    }

    @Override
    protected boolean isTopHorizontalBarPresent() {
        return false;
    }

    @SuppressWarnings("unchecked")
    protected void setTabTraversalOrder() {
        @SuppressWarnings("unchecked")
        Vector vector = new Vector();

        vector.add(mList);
        vector.add(mDataSourceButton);

        // The dialog extends the page's order with its own components, such as the navigation
        // buttons.
        vector = ((ExportToDBDlg)mWizardDialog).getTabTraversal(vector);

        // Installed on the dialog by aboutToShowPanel rather than here.
        mPolicy = new DialogFocusTraversalPolicy(vector, false);

        return;
    }

    protected JPanel setupPageBody() {
        JPanel panel = new JPanel(true);

        panel.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();

        c.fill = GridBagConstraints.NONE;
        c.weightx = 1.0D;
        c.weighty = 1.0D;

        c.fill = GridBagConstraints.BOTH;
        int relGap = DialogUtil.getComponentGroupGap();
        Insets insets = DialogUtil.getStandardControlInsets();
        // Group gaps on three sides, with the standard control inset on the right.
        Insets ins = new Insets(relGap, relGap, relGap, insets.right);

        JPanel p = setupListPanel();
        // The list panel sits in column 1, spans two columns and grows in both directions, while
        // the image in column 0 keeps its size.
        DialogUtil.addUsingGBL(panel, p, c, 1, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, ins);

        // the welcome image left of the list
        ImageIcon icon = new ImageIcon(mWizardDialog.getResImageURL("IDS_EX2DB_WEL_WELCOME_IMG"));

        JLabel label = new JLabel();

        label.setIcon(icon);

        // the image label keeps its own size
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0.0;
        c.weighty = 0.0;

        DialogUtil.addUsingGBL(panel, label, c, 0, 0, 1, 1, GridBagConstraints.CENTER, ins);

        return panel;
    }

    protected JPanel setupPageHeader() {

        JPanel panel = new JPanel(new GridBagLayout()); // the whole panel

        GridBagConstraints c = new GridBagConstraints();

        // we set the anchors, etc for regions and compenents
        int anchor = GridBagConstraints.FIRST_LINE_START;

        c.weightx = 1.0D; // ensure that we grow in width
        c.weighty = 0.0D; // dont grow in height
        c.fill = GridBagConstraints.HORIZONTAL;
        // separate gap between components
        final int componentGap = 4;

        Insets insets = new Insets(componentGap, componentGap, 0, componentGap);

        // get the label for this header
        JLabel label = new JLabel(mWizardDialog.getResString("IDS_EX2DB_WELCOME_PAGE_HEADING"));

        // Heading text is bold at 18 points.
        label.setFont(label.getFont().deriveFont(Font.BOLD, 18.0F));

        DialogUtil.addUsingGBL(panel, label, c, 0, 0, 2, 1, anchor, insets);

        // now for the associated icon
        ImageIcon imageIcon = new ImageIcon();
        JLabel ll = new JLabel();

        ll.setIcon(imageIcon);

        DialogUtil.addUsingGBL(panel, ll, c, 1, 0, 1, 1, anchor, insets);

        // now for the accompanying text area
        JTextArea area = new JTextArea(mWizardDialog.getResString("IDS_EX2DB_WELCOME_PAGE_NOTE"));

        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        area.setBorder(null);
        area.setOpaque(false);
        area.setFocusable(false);
        // Fixing the note at 400 by 52 makes it wrap at a known width instead of widening the
        // header.
        area.setMinimumSize(new Dimension(400, 52));
        area.setPreferredSize(new Dimension(400, 52));

        // add the note
        c.weightx = 0.0D; // ensure that the item doesnt grow in width
        c.weighty = 0.0D; // dont grow in height

        DialogUtil.addUsingGBL(panel, area, c, 0, 1, 2, 1, anchor, insets);

        return panel;
    }

    /**
     * Falls back to 0 when no name is saved or none of the entries matches it; the comparison is
     * an exact, case-sensitive text match and the first match wins.
     */
    private int getIndexToSelect() {
        /*
         * There are three cases to cover here.
         * 1. This the first time the user is coming here - Use default, i.e index 0
         * 2. This is not the first time, but user changed the DSN selection
         *    while he was here last - Use the DSN from DBData.getSavedDataSourceName()
         * 3. User could not do any query after reselecting DSN, and has come
         *    back to welcome page - Use last selected DSN, from DBData.getSavedDataSourceName()
         */
        int index = 0;
        String dsn = DBData.getDBData().getSavedDataSourceName();

        if (dsn != null && dsn.length() > 0) {

            for (int i = 0; i < mList.getModel().getSize(); i++) {
                DBListEntry entry = (DBListEntry) mList.getModel().getElementAt(i);
                if (entry.getText().equals(dsn)) {
                    // Use this as index to select
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    private void doPopulateDSNList() {

        // ask the server for the available data sources
        Vector<DataSourceInfo> vec = new Vector<DataSourceInfo>();

        ODBCDacProxy dp = ODBCDacProxy.getODBCDacProxy();

        // The return code is an inner-class instance of the proxy, filled by the server during
        // getDataSources; it is not read afterwards here.
        ODBCDacProxy.SqlReturnCode sqlRet = dp.new SqlReturnCode(); // server
        // will
        // populate this

        ODBCDacProxy.getODBCDacProxy().getDataSources(vec, sqlRet);

        // Counted before filtering, so it is never smaller than the number of entries that end up
        // listed.
        mDSNSourceCount = vec.size();

        // the server provides an unsorted list, so sort the names
        ArrayList<String> sortList = new ArrayList<String>();

        for (DataSourceInfo info: vec) {

            // native PEV drivers are not listed
            if (info.getIsNativePevDriver()) {
                continue;
            }

            // text/csv file drivers are not listed
            if (info.getDesc().endsWith("(*.txt; *.csv)")) {
                continue;
            }

            // SPSS text file drivers are not listed
            if (info.getDesc().startsWith("SPSS") && info.getDesc().endsWith("TextFile (*.*)")) {
                continue;
            }
            sortList.add(info.getName());
        }

        // Case-insensitive order, so "alpha", "Beta", "gamma" stay in that order instead of "Beta"
        // coming first as plain String ordering would put it.
        Collections.sort(sortList, new ListComparator());

        // Sized by the unfiltered count, so the filtered entries always fit.
        DBListEntry[] dblist = new DBListEntry[mDSNSourceCount];
        int index = 0;

        for (String entry: sortList) {
            // Every entry shows the same database icon next to its name.
            dblist[index] = new DBListEntry(entry, mWizardDialog.getResImageURL("IDS_DB_WEL_WELCOME_DB_IMG"));
            ((DefaultListModel)mList.getModel()).addElement(dblist[index]);
            index++;
        }

        // The renderer draws each DBListEntry with its text and icon.
        mList.setCellRenderer(new DBListCellRenderer()); // renders the entries with their icons
        return;
    }

    /**
     * Stores the selected name in ExportToDBData, loads that source's tables, and returns whether
     * loading succeeded; on success the login info is saved for the name.
     */
    private boolean setTableData() {
        boolean success = false;

        // Clears earlier export data so tables from a previously chosen source do not carry over.
        ExportToDBData.getExDBData().clear();
        ODBCDacProxy dp = ODBCDacProxy.getODBCDacProxy();
        String name = "";

        // Requires a selected entry, since the selected value is cast and read directly.
        name = ((DBListEntry) mList.getSelectedValue()).getText();
        ExportToDBData.getExDBData().setDSNName(name);
        // Tables are loaded using the list name, before the connection string is inspected.
        success = ExportToDBData.getExDBData().loadTables();

        // If the connection string has a DBQ entry, its value is used as the DSN name.
        String activeDBQ = ExportToDBData.getExDBData().getConnectionString();
        // Each part containing DBQ replaces the stored name with the text after its first equals
        // sign, and the last such part wins; for example "DSN=Sales;DBQ=sales.db;UID=u" stores
        // "sales.db".
        if (activeDBQ != null && activeDBQ.contains("DBQ")) {

            String[] strArray = activeDBQ.split(";");
            int size = strArray.length;

            for (int i = 0; i < size; i++) {
                if (strArray[i].contains("DBQ")) {
                    String[] DBInfo = strArray[i].split("=");
                    ExportToDBData.getExDBData().setDSNName(DBInfo[1]);
                }
            }
        } else {
            // Without DBQ, the list name set above is kept.
            ExportToDBData.getExDBData().setDSNName(name);
        }

        // On failure, focus returns to the list so another source can be chosen.
        if (!success) {
            mList.requestFocus();
        } else {
            // save away the login for this data source name
            DBData.getDBData().saveDriverLoginInfo(name, dp.getConnectString());
        }

        return success;
    }

    private JPanel setupListPanel() {
        //This panel holds the label, the list and the add data source button
        JPanel panel = new JPanel(true);

        panel.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int relGap = DialogUtil.getComponentGroupGap();
        Insets insets = DialogUtil.getStandardControlInsets();

        mScrollPane = new JScrollPane(mList);
        c.weightx = 1.0D;
        c.weighty = 1.0D;
        c.fill = GridBagConstraints.BOTH;
        Insets listInsets = new Insets(insets.left, relGap, insets.left, relGap);

        panel.setBorder(new EtchedBorder());
        DialogUtil.addUsingGBL(panel, mScrollPane, c, 0, 1, 1, 1, anchor, listInsets);
        mScrollPane.setPreferredSize(mList.getMinimumSize());

        c.weightx = 1.0D;
        c.weighty = 0.0D;
        c.fill = GridBagConstraints.NONE;

        JLabel l1 = DialogUtil.createLabel(mWizardDialog, "IDS_EX2DB_WELCOME_PAGE_DSN_LIST_LABEL");
        l1.setLabelFor(mList);
        DialogUtil.addUsingGBL(panel, l1, c, 0, 0, 1, 1, anchor, new Insets(relGap, relGap, 0, insets.right));

        if (OSInfo.getOSType().equals(OSInfo.OSType.WIN) || OSInfo.getOSType().equals(OSInfo.OSType.MAC)) {

            if (!DataServerProxy.getDataProxy().isRemoteConnection()) {

                c.fill = GridBagConstraints.NONE;
                c.weightx = 1.0D;
                c.weighty = 0.0D;
                anchor = GridBagConstraints.FIRST_LINE_START;
                insets = new Insets(insets.left, relGap, relGap, insets.right);

                DialogUtil.addUsingGBL(panel, mDataSourceButton, c, 0, 2, 1, 1, anchor, insets);
            } // end local data

            else { // remote data
                insets = new Insets(insets.top, relGap, 0, insets.right);
                DialogUtil.addUsingGBL(panel, new JPanel(), c, 0, 2, 1, 1, anchor, insets);
                mDataSourceButton.setEnabled(false);
                mDataSourceButton.setVisible(false);
            }
        } else if (OSInfo.getOSType().equals(OSInfo.OSType.LINUX)) {
            mDataSourceButton.setEnabled(false);
            mDataSourceButton.setVisible(false);
        }
        return panel;
    }

    /**
     * Runs the administrator launch off the event thread so the dialog stays responsive, then
     * passes the result back through invokeLater.
     */
    class ConnectionHandler extends Thread {

        private OleDbLaunchType mLaunchType;

        ConnectionHandler(OleDbLaunchType launchType) {
            mLaunchType = launchType;
        }

        public void run() {

            if (mLaunchType == OleDbLaunchType.admin) {

                try {
                    // Needs mOledbDialog to exist already; the button action calls
                    // setOleDbToNativeClass before starting this thread.
                    final boolean bResult = mOledbDialog.launchOdbcAdministrator();

                    Runnable doLaunch = new Runnable() {
                        public void run() {
                            adminLaunchComplete(bResult);
                        }
                    };
                    // The result is handled on the event thread because it may show a Swing
                    // dialog.
                    SwingUtilities.invokeLater(doLaunch);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Only a false result produces a message; success needs no feedback.
     */
    private void adminLaunchComplete(boolean bResult) {
        if (!bResult) {
            // handle failure
            showOdbcAdminMessage();
        }
    }

    protected void showOdbcAdminMessage() {

        // Warns that the ODBC administrator could not be launched, under the welcome page title.
        SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
                mWizardDialog.getResString("ERR_DB_ODBC_ADMIN_LAUNCH"),
                mWizardDialog.getResString("IDS_DB_WEL_TITLE"));
    }

    /**
     * Orders two Strings ignoring case; the only use here sorts data source names, which are all
     * Strings.
     */
    private class ListComparator<T> implements Comparator {

        public int compare(Object o1, Object o2) {
            if (o1 instanceof String && o2 instanceof String) {
                return ((String) o1).compareToIgnoreCase((String) o2);//we know now that it is string..case insensitive comparison
            }
            return -1;
        }
    }

    /**
     * Created on the first Windows button click and reused for later clicks.
     */
    private void setOleDbToNativeClass() {
        if (mOledbDialog == null) {
            mOledbDialog = new LaunchOLEDB();
        }
    }
}
