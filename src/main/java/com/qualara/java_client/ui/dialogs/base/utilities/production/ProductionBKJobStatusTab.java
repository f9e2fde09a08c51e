package com.qualara.java_client.ui.dialogs.base.utilities.production;

import com.qualara.java_client.core.common.ClusterMgr;
import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.production.ProductionDocument;
import com.qualara.java_client.core.documents.production.ProductionJobClient;
import com.qualara.java_client.core.documents.production.ProductionJobErrorCodes;
import com.qualara.java_client.core.server.ClusterObject;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.messages.prodjobmsg.ProductionJobStatus;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.TableSorter;
import com.qualara.java_client.ui.dialogs.base.utilities.production.JobStatusTableModel.RowInfo;
import com.qualara.java_client.ui.dialogs.common.BaseSpssTab;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.LogonDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.pes.util.io.FileUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.TableUtilities;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

public class ProductionBKJobStatusTab extends BaseSpssTab implements ActionListener, FocusListener, TableModelListener {

    static public final Comparator<Object> STRING_COMAPRATOR = new Comparator() { public int compare(Object o1, Object o2) {
        return ((String) o1).compareToIgnoreCase((String) o2);
    }};
    static public final Comparator<Object> INTEGER_COMAPRATOR = new Comparator() { public int compare(Object o1, Object o2) {
        Integer i1 = (Integer) o1;
        Integer i2 = (Integer) o2;
        return i1.compareTo(i2);
    }};

    //  Size of the widget for the output file name.
    public final int OUTPUT_FILE_TEXT_FIELD_SIZE = 25;

    //  The number of servers in a cluster above which a progress dialog pops up.
    //  If the number of servers to ask for job status is at or less than this number the progress is shown only by the
    //  wait cursor.
    private final int SERVER_COUNT_FOR_PROGRESS_DLG = 5;

    //  Table for extension and values;
    public HashMap<String, String> mExtensionMap;

    //  This is the default border used certain JScrollPanes.
    private Border mDefaultScrollPaneBorder = UIManager.getBorder("Table.ScrollPaneBorder");

    //  The server object for which job status is being shown.
    private ServerObject mServerObject = null;

    //  The JobStatusTable object.
    private JobStatusTable mJobStatusTable;

    //  the JScrollPane that holds the JobStatusTable.
    private JScrollPane mJobStatusTableScrollPane;

    private MyTableSorter mTableSorter;

    //  The parent dialog where this tab resides.
    ProductionJobDlg mParentDlg;

    //  The main panel that holds most sub-panels.
    private JPanel mMainPanel;

    //  Panel that holds the buttons for this tab and their actions.
    private JPanel mButtonPanel;

    //  Text field that displays the name of the server for which job status is shown.
    private JTextField mServerNameTextField;

    //  Button that displays the LogonDlg.
    private JButton mSelectServerButton;

    //  Buttons in the mButtonPanel.
    private JButton mRefreshButton;
    private JButton mGetJobOutputButton;
    private JButton mCancelJobButton;
    private JButton mRemoveJobButton;
    
    //  Label to display the last updated date/time
    private JLabel   mLastUpdatedLabel;

    //  File Chooser for saving job output.  Used in a number of places.
    private RemoteFileChooser mFileChooser;

    //  Variables used by job search methods.
    private static int mNumServerConnectAttempts = 0;
    private static boolean mErrorConnectingToAllServers = false;
    private static Cursor mOldCursor = null;
    private ServerConnectProgressDialog mServerConnectProgressDialog;
    HashSet<ProductionJobClient> mServerConnectionsSet = new HashSet<ProductionJobClient>();

    //  Constructor.  It constructs the base tab and keeps the parent dialog.
    public ProductionBKJobStatusTab(ProductionJobDlg parent, boolean createHelpButton) {
        super(parent, createHelpButton);
        mParentDlg = parent;
     }

    @Override
    public String getDialogHelpID() {
        // Return the help ID for this class.
        return "idh_prod_substitute";
    }

    /**
     * Override the reset method inherited from BaseSpssTab to reset tab to
     * its default state.
     */
    @Override
    public void reset(){
        super.reset();
        loadTabState(null);
    }

    //  Initialize the panel.  InitPanel in called in the base class, i.e., BaseSpssTab, constructor.
    @Override
    protected void initPanel() {
        super.initPanel();

        // This cursor is what a cluster refresh restores once it completes. It is static, so the
        // value taken by the most recently built tab is the one used.
        mOldCursor = getCursor();

        initExtensionMap();
        initVariables();
        setupPanel();
        setFocusTraversalPolicy();
     }

    //  The method that is called when the SPSSTabbedPanel is about to show this tab.
    @Override
    public void aboutToShowTab() {

        //  Get the server to show the list of completed jobs.
        if (mServerObject == null) {

            mServerObject = mParentDlg.getServerFromModel();
            
            // test if mServerObject is valid
           	if(mServerObject == null)
        	{
                // test if local server is active 
               	int currentServerIndex = LogonMgr.getLogonMgr().getCurrentServerIndex();
            	mServerObject = LogonMgr.getLogonMgr().getServer(currentServerIndex);
                
                // A local server is never shown here, so when the current server is local or
                // missing, the default server is tried instead.
                if(mServerObject == null || mServerObject.isLocalServer())
                {	          
               		mServerObject = LogonMgr.getLogonMgr().getDefaultServer();
                }
        	}

            // A local server left over from the fallbacks is cleared, so the table stays empty and
            // no connection is made.
            if (mServerObject != null && mServerObject.isLocalServer()) {
                mServerObject = null;
            } else {

                //  Update LogonMgr to reflect that this server selected (it may have just been added).
                if(mServerObject != null)
                {
                	int index = LogonMgr.getLogonMgr().getServerIndex(mServerObject);
                	LogonMgr.getLogonMgr().setCurrentServerIndex(index);
                }
            }
        }

        //  Save the selected information so that it can be restored after the refresh.
        int rowInfoIndex = -1;
        if (mJobStatusTable != null) {
            rowInfoIndex = mJobStatusTable.getSelectedRow();
        }
        JobStatusTableModel.RowInfo rowInfo = null;
        if (rowInfoIndex != -1 && mTableSorter != null) {
            rowInfo = mTableSorter.getRowInfoInfoAt(rowInfoIndex);
        }

        //  A cluster without a password pops up the logon dialog first, otherwise the server list
        //  is refreshed.
        if (mServerObject instanceof ClusterObject) {
            // A cluster with a null or empty password cannot be queried, so the logon dialog is
            // shown instead of a refresh; cancelling it leaves the table unchanged.
            if (((ClusterObject) mServerObject).getPassword() == null ||
                ((ClusterObject) mServerObject).getPassword().length() == 0) {
                showLogonDlg();
            } else {
                refreshServerList();
            }
        } else {
            refreshServerList();
        }

        enableUIItems();

        //  Set the row info that was selected when switching to this tab.
        selectRowInfo(rowInfo);
    }

    //  Method to initialize the Map for searching on a files extension and get the value used for displaying
    //  in the list.  Note: extension can have a '.' before it if that is more convenient.
    private void initExtensionMap() {
        if (mExtensionMap == null) {
            mExtensionMap = new HashMap<String, String>();
            mExtensionMap.put("spv", getResString("IDS_PRODUCTION_BK_JOB_SPV"));
            mExtensionMap.put("spw", getResString("IDS_PRODUCTION_BK_JOB_SPW"));
            mExtensionMap.put("htm", getResString("IDS_PRODUCTION_BK_JOB_HTM"));
            mExtensionMap.put("html", getResString("IDS_PRODUCTION_BK_JOB_HTM"));
            mExtensionMap.put("xls", getResString("IDS_PRODUCTION_BK_JOB_XLS"));
            mExtensionMap.put("doc", getResString("IDS_PRODUCTION_BK_JOB_DOC"));
            mExtensionMap.put("ppt", getResString("IDS_PRODUCTION_BK_JOB_PPF"));
            mExtensionMap.put("pdf", getResString("IDS_PRODUCTION_BK_JOB_PDF"));
            mExtensionMap.put("txt", getResString("IDS_PRODUCTION_BK_JOB_TXT"));

            // Keys are stored with and without a leading dot, so lookups work for extensions from
            // getExtension with either setting of its flag.
            mExtensionMap.put(".spv", getResString("IDS_PRODUCTION_BK_JOB_SPV"));
            mExtensionMap.put(".spw", getResString("IDS_PRODUCTION_BK_JOB_SPW"));
            mExtensionMap.put(".htm", getResString("IDS_PRODUCTION_BK_JOB_HTM"));
            mExtensionMap.put(".html", getResString("IDS_PRODUCTION_BK_JOB_HTM"));
            mExtensionMap.put(".xls", getResString("IDS_PRODUCTION_BK_JOB_XLS"));
            mExtensionMap.put(".doc", getResString("IDS_PRODUCTION_BK_JOB_DOC"));
            mExtensionMap.put(".ppt", getResString("IDS_PRODUCTION_BK_JOB_PPF"));
            mExtensionMap.put(".pdf", getResString("IDS_PRODUCTION_BK_JOB_PDF"));
            mExtensionMap.put(".txt", getResString("IDS_PRODUCTION_BK_JOB_TXT"));
        }
    }

    //  This method is called when the refresh button on this tab is pushed.  The refresh action
    //  is just to the current server (if selected).
    private void refreshServerList() {
        initForServerSelected(mServerObject);
    }

    /**
     * Called when a server is selected. For a single server, add its job status
     * info and refresh. For a cluster server, launch a progress dialog if the
     * number of servers is > 5 otherwise only show in the wait cursor. Spawn a
     * thread to get the job status for each server of the cluster.
     * When the number of threads reaches the total numbers of servers in the
     * cluster, display the aggregated job status information.
     *
     * @param serverObject
     */
    private void initForServerSelected(ServerObject serverObject) {

        //  Clear all controls on this parent tab.
        enableAllControls(false);
        mJobStatusTable.clearTable();

        String serverName = "";
        if (serverObject != null) {
            serverName = serverObject.getName();
        }
        mServerNameTextField.setText(serverName);

        if (serverObject != null) {

            //  This will hold the row data for each server connection.
            final ArrayList<JobStatusTableModel.RowInfo> rowInfos = new ArrayList<JobStatusTableModel.RowInfo>();

            if (serverObject instanceof ClusterObject) {

                //  Get a list of server for this cluster.
                final List<ServerObject> serverList = ClusterMgr.getClusterMgr().getServerObjectsForCluster((ClusterObject) serverObject);
                // The attempt counter and the error flag are static, so they are shared by every
                // instance of this tab.
                mNumServerConnectAttempts = 0;
                mErrorConnectingToAllServers = false;

                // Clusters of up to SERVER_COUNT_FOR_PROGRESS_DLG servers (5) only get a wait
                // cursor, while 6 or more get the progress dialog.
                if (serverList.size() <= SERVER_COUNT_FOR_PROGRESS_DLG) {
                    Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
                    setCursor(waitCursor);
                    mServerConnectProgressDialog = null;
                } else {
                    //  Show the progress in a dialog for larger clusters.
                    mServerConnectProgressDialog = new ServerConnectProgressDialog();
                }

                //  Walk through each server and connect to get job status.
                for (int x = 0; x < serverList.size(); x++) {

                    final ServerObject __serverObject = serverList.get(x);
                    Thread serverJobThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Every server thread appends to the same ArrayList, under its lock,
                            // and the table model is built from that same list once all threads
                            // have finished.
                            boolean __ret = addJobStatusForServer(__serverObject, rowInfos);
                            if (__ret == false) {
                                // Any single failed server sets the shared flag, and one warning
                                // is then shown after all servers have answered, not one per
                                // server.
                                mErrorConnectingToAllServers = true;
                            }
                            incrementServerCount();
                            checkForCompleteAndUpdateTable(serverList, rowInfos);
                        }
                    });

                    serverJobThread.start();
                }

                //  At this point all that can be done is wait for completion.
                if (mServerConnectProgressDialog != null) {
                    // The progress dialog is shown only after all threads have been started, so
                    // fast servers may finish before it appears; their lines are still buffered
                    // and shown by the dialog's timer.
                    mServerConnectProgressDialog.setVisible(true);
                }
            } else {

                //  Single server: get its job status directly.
                Cursor oldCursor = getCursor();
                Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
                setCursor(waitCursor);

                addJobStatusForServer(serverObject, rowInfos);

                //  Update the table.
                updateJobStatusTableModel(rowInfos);

                //  Set the 'last updated' time and date.
                setLastUpdatedText();

                setCursor(oldCursor);

                //  Enable controls and make sure there is a selection.
                enableUIItems();
                if (mJobStatusTable.getSelectedRow() == -1) {
                    mJobStatusTable.getSelectionModel().setSelectionInterval(0, 0);
                }
            }
        }
    }

    /**
     * When the number of server connection attempts equals the number of servers
     * in the cluster, stop the progress bar, remove the dialog if auto close
     * was selected, update the table model and set focus.
     * @param rowInfos
     */
    private synchronized void checkForCompleteAndUpdateTable(final List<ServerObject> serverList,
                                                        final ArrayList<JobStatusTableModel.RowInfo> rowInfos) {

        // Each server thread calls this after incrementServerCount, and both methods lock this
        // tab, so exactly one thread sees the count equal to the cluster size and posts the table
        // update. With 3 servers, only the third finishing thread enters this block.
        if (mNumServerConnectAttempts == serverList.size()) {
            // Table, cursor and dialog changes are pushed onto the event thread because this
            // method runs on a worker thread.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (mServerConnectProgressDialog != null) {
                        mServerConnectProgressDialog.setProgressBarMoving(false);
                        if (mServerConnectProgressDialog.isAutoClose() == true) {
                            mServerConnectProgressDialog.setVisible(false);
                            mServerConnectProgressDialog = null;
                        }
                    }

                    //  Update model and table from the row results.
                    updateJobStatusTableModel(rowInfos);

                    //  Set the 'last updated' time and date.
                    setLastUpdatedText();

                    // The count is reset here and again when a new cluster refresh starts, so a
                    // later refresh starts counting from zero.
                    mNumServerConnectAttempts = 0;
                    if (mOldCursor != null) {
                        setCursor(mOldCursor);
                    }
                    if (mJobStatusTable.getSelectedRow() == -1) {
                        mJobStatusTable.getSelectionModel().setSelectionInterval(0, 0);
                    }

                    //  Enable only the appropriate controls.
                    enableUIItems();

                    if (mErrorConnectingToAllServers) {
                        doErrorMessage(getResString("IDS_PRODUCTION_BK_JOBS_ERR_CONNECTING_TO_ALL_SERVERS_IN_CLUSTER"));
                    }

                }
            });
        }

    }

    /**
     * Needs to be synchronized in case two callbacks are done almost at the
     * same time.
     */
    private synchronized void incrementServerCount() {
        mNumServerConnectAttempts++;
    }

    /**
     * Returns true only when the server connected and returned a job status list, even an empty
     * one. A null list or a failed connect returns false.
     */
    private boolean addJobStatusForServer(final ServerObject serverObject,  final ArrayList<JobStatusTableModel.RowInfo> rowInfos) {

        boolean ret = false;

        //  Setup a connection to the remote server for production jobs.
        ProductionJobClient serverConnection = connectToProductionClient(serverObject);

        if (serverConnection != null) {

            // Every connection that succeeds is kept so dispose can disconnect it. A connection
            // whose status list is null is disconnected right away and is never added.
            getServerConnectionsSet().add(serverConnection);
        
            List<ProductionJobStatus> jobStatusList = serverConnection.getAllProductionJobStatus();

            if (jobStatusList != null) {

                Iterator<ProductionJobStatus> jobStatusListIt = jobStatusList.iterator();
                while (jobStatusListIt.hasNext()) {
                    ProductionJobStatus status = jobStatusListIt.next();
                    JobStatusTableModel.RowInfo rowInfo = new JobStatusTableModel.RowInfo(serverObject, serverConnection, status);
                    synchronized (rowInfos) {
                        rowInfos.add(rowInfo);
                    }
                }

                //  Add to progress dialog if shown.
                if (mServerConnectProgressDialog != null) {
                    // The count for each server is added to the progress text only when a status
                    // list came back; a server that fails adds no line.
                    mServerConnectProgressDialog.addToProgressJobsCompletedText(serverObject, jobStatusList.size());
                }

                ret = true;
            } else {

                //  Disconnect from server.
                serverConnection.disconnect();
            }
        }

        return(ret);
    }

    private HashSet<ProductionJobClient> getServerConnectionsSet() {

        if (mServerConnectionsSet == null) {
            mServerConnectionsSet = new HashSet<ProductionJobClient>();
        }

        return(this.mServerConnectionsSet);
    }

    //  Get a production job client to connect to a server based on the server object.
    private ProductionJobClient connectToProductionClient(ServerObject serverObject) {

        // connect() decides success; a client that does not connect is not returned, so the caller
        // treats null as a failed server.
        ProductionJobClient productionJobClient = ProductionJobClient.getProductionJobClient(serverObject);
        boolean isConnected = productionJobClient.connect();
        if (isConnected) {
            return(productionJobClient);
        } else {
            return(null);
        }
    }

    //  To be called after successful update to job status table.  This marks a date/time
    //  on the job status display as the last time updated.
    private void setLastUpdatedText() {

        Calendar today = Calendar.getInstance();
        Date date = today.getTime();
        String dateString = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date);
        String timeString = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.getDefault()).format(today.getTime());
        StringBuffer buffer = new StringBuffer();
        buffer.append(getResString("IDS_PRODUCTION_BK_JOB_STATUS_LAST_UPDATED"));
        buffer.append(" ");
        buffer.append(dateString);
        buffer.append(" ");
        buffer.append(timeString);
        mLastUpdatedLabel.setText(buffer.toString());
    }

    /**
     * This dereferences mJobStatusTable without a null check after the guarded call, so it must
     * only run after initVariables has built the table.
     */
    void enableUIItems() {

        if (mJobStatusTable != null) {
            mJobStatusTable.setEnabled(true);
        }

        boolean isRows = false;
        // Refresh and the job actions need both a non-empty table and a selection; with none
        // selected, index is -1 and the can* checks return false.
        if (mJobStatusTable.getRowCount() > 0 && mJobStatusTable.getSelectedRowCount() > 0)
        {
            isRows = true;
        }

        int index = mJobStatusTable.getSelectedRow();

        if (mSelectServerButton != null) {
            mSelectServerButton.setEnabled(true);
        }

        if (mRefreshButton != null) {
            mRefreshButton.setEnabled(isRows);
        }

        if (mGetJobOutputButton != null) {
            mGetJobOutputButton.setEnabled(isRows && canGetOutput(index));
        }

        if (mCancelJobButton != null) {
            mCancelJobButton.setEnabled(isRows && canCancelJob(index));
        }

        if (mRemoveJobButton != null) {
            mRemoveJobButton.setEnabled(isRows && canRemoveJob(index));
        }
    }

    private void enableAllControls(boolean enable)
    {
        if (mJobStatusTable != null) {
            mJobStatusTable.setEnabled(enable);
        }

        if (mSelectServerButton != null) {
            mSelectServerButton.setEnabled(enable);
        }

        if (mRefreshButton != null) {
            mRefreshButton.setEnabled(enable);
        }

        if (mGetJobOutputButton != null) {
            mGetJobOutputButton.setEnabled(enable);
        }

        if (mCancelJobButton != null) {
            mCancelJobButton.setEnabled(enable);
        }

        if (mRemoveJobButton != null) {
            mRemoveJobButton.setEnabled(enable);
        }
    }

    //  Handles action events from the controls of this tab.
    @Override
    public void actionPerformed(ActionEvent event) {

        // Change made to the UI, so set dirty flag.
        mParentDlg.setModified(true);
    }

    /**
     * Initialize variables used in this panel.
     */
    private void initVariables() {

        //  FileChooser init.
        mFileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
                                             RemoteFileChooser.ChooserOption.GenericWithoutPES,
                                             FileLocationsUtil.getOtherFilesDirectoryPath(), false);

        mJobStatusTable = new JobStatusTable();
        mJobStatusTable.setDefaultRenderer(Integer.class, new BKJobStatusCellRenderer());
        mJobStatusTable.setDefaultRenderer(String.class, new BKJobStatusCellRenderer());
        mJobStatusTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        
        // These are written into the model's static column-name array, so every
        // JobStatusTableModel shares the localized headers set by the last tab that ran this.
        JobStatusTableModel.COLUMN_NAMES[0] = getResString("IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_2");
        JobStatusTableModel.COLUMN_NAMES[1] = getResString("IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_3");
        JobStatusTableModel.COLUMN_NAMES[2] = getResString("IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_4");
        JobStatusTableModel.COLUMN_NAMES[3] = getResString("IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_5");

        // This renderer handles only columns whose class is neither Integer nor String, because
        // more specific classes take their own renderers.
        mJobStatusTable.setDefaultRenderer(Object.class, new javax.swing.table.DefaultTableCellRenderer());
        mJobStatusTable.putClientProperty("terminateEditOnFocusLost", Boolean.FALSE);
        mJobStatusTable.setPreferredSize(new Dimension(500, mJobStatusTable.getRowHeight()*mJobStatusTable.getRowCount()));
        mJobStatusTable.getTableHeader().setPreferredSize(new Dimension(500, mJobStatusTable.getRowHeight()));

        if (mJobStatusTableScrollPane == null) {
            mJobStatusTableScrollPane = new JScrollPane(mJobStatusTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        }

        // TAB and shift-TAB are remapped so focus moves between components instead of between
        // table cells.
        AbstractAction tabOut = new AbstractAction() {
            public void actionPerformed(ActionEvent evt) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
            }
        };
        AbstractAction tabIn = new AbstractAction() {
            public void actionPerformed(ActionEvent evt) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }
        };
        mJobStatusTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke("TAB"), "tabOut");
        mJobStatusTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke("shift TAB"), "tabIn");
        mJobStatusTable.getActionMap().put("tabIn", tabIn);
        mJobStatusTable.getActionMap().put("tabOut", tabOut);
    }

    private void setupPanel() {

        setLayout(new GridBagLayout());

        Insets insets = (Insets) DialogUtil.getStandardDialogInsets().clone();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

        //  Create and add the main panel.
        mMainPanel = createMainPanel();
        gridBagConstraints.weighty = 1;
        gridBagConstraints.weightx = 1;
        DialogUtil.addUsingGBL(this,
                               mMainPanel,
                               gridBagConstraints,
                               0,
                               0,
                               1,
                               1,
                               GridBagConstraints.FIRST_LINE_START,
                               insets);

        gridBagConstraints.weighty = 1;
        mButtonPanel = createButtonPanel();
        gridBagConstraints.weighty = 0;
        gridBagConstraints.weightx = 0;
        DialogUtil.addUsingGBL(this,
                               mButtonPanel,
                               gridBagConstraints,
                               1,
                               0,
                               1,
                               1,
                               GridBagConstraints.FIRST_LINE_START,
                               insets);

        gridBagConstraints.weightx = 0;
    }

    //  Create the button panel.
    private JPanel createButtonPanel() {

        mRefreshButton = DialogUtil.createButton(mParent, "IDS_BK_JOB_STATUS_REFRESH", new RefreshJobsListAction());
        mGetJobOutputButton = DialogUtil.createButton(mParent, "IDS_BK_JOB_STATUS_GET_OUTPUT", new getJobOutputAction());
        mCancelJobButton = DialogUtil.createButton(mParent, "IDS_BK_JOB_STATUS_CANCEL_JOB", new CancelJobAction());
        mRemoveJobButton = DialogUtil.createButton(mParent, "IDS_BK_JOB_STATUS_REMOVE_JOB", new RemoveJobAction());

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridBagLayout());


        Insets insets = (Insets) DialogUtil.getStandardDialogInsets().clone();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

        gridBagConstraints.weighty = 0;
        gridBagConstraints.weightx = 0;
        DialogUtil.addUsingGBL(buttonPanel, mRefreshButton, gridBagConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                               new Insets(insets.top, insets.left + 15, 0, 0));
        DialogUtil.addUsingGBL(buttonPanel, mGetJobOutputButton, gridBagConstraints, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
                               new Insets(insets.top, insets.left + 15, 0, 0));
        DialogUtil.addUsingGBL(buttonPanel, mCancelJobButton, gridBagConstraints, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START,
                               new Insets(insets.top, insets.left + 15, 0, 0));
        DialogUtil.addUsingGBL(buttonPanel, mRemoveJobButton, gridBagConstraints, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START,
                               new Insets(insets.top, insets.left + 15, 0, 0));

        return(buttonPanel);
    }

    private JPanel createMainPanel() {

        JPanel mainPanel = new JPanel(new GridBagLayout());

        mSelectServerButton = DialogUtil.createButton(mParent, "IDS_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON", this);
        mSelectServerButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                showLogonDlg();
            }
        });

        mServerNameTextField = new JTextField();
        mServerNameTextField.setEditable(false);
        mServerNameTextField.setPreferredSize(new Dimension(150, 25));

        //  Create the server name label and add it with the text field and button to the main panel.
        JLabel serverNameLabel =  new JLabel(getResString("IDS_PRODUCTION_BK_JOB_STATUS_SERVER_NAME"));
        serverNameLabel.setLabelFor(mServerNameTextField);
        Insets insets = (Insets) DialogUtil.getStandardDialogInsets().clone();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.weightx = 0;
        DialogUtil.addUsingGBL(mainPanel,
                               serverNameLabel,
                               gridBagConstraints,
                               0,
                               0,
                               1,
                               1,
                               GridBagConstraints.FIRST_LINE_START,
                               new Insets(insets.top,
                                          0,
                                          0,
                                          0));

        gridBagConstraints.weighty = 0;
        gridBagConstraints.weightx = 1;
        DialogUtil.addUsingGBL(mainPanel,
                               mServerNameTextField,
                               gridBagConstraints,
                               1,
                               0,
                               1,
                               1,
                               GridBagConstraints.FIRST_LINE_START,
                               new Insets(insets.top,
                                          0,
                                          0,
                                          0));

        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.weightx = 0;
        DialogUtil.addUsingGBL(mainPanel,
                               mSelectServerButton,
                               gridBagConstraints,
                               2,
                               0,
                               1,
                               1,
                               GridBagConstraints.FIRST_LINE_START,
                               new Insets(insets.top,
                                          5,
                                          0,
                                          0));

        JPanel labelPanel = new JPanel(new GridBagLayout());
        mLastUpdatedLabel = new JLabel();

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.weightx = 0.5;
        DialogUtil.addUsingGBL(labelPanel,
                               mainPanel,
                               gridBagConstraints,
                               0,
                               0,
                               1,
                               1,
                               GridBagConstraints.FIRST_LINE_START,
                               new Insets(0,
                                          0,
                                          0,
                                          0));

        gridBagConstraints.weighty = 0;
        gridBagConstraints.weightx = 0.5;
        DialogUtil.addUsingGBL(labelPanel,
                               new JPanel(),
                               gridBagConstraints,
                               1,
                               0,
                               1,
                               1,
                               GridBagConstraints.FIRST_LINE_START,
                               new Insets(0,
                                          0,
                                          0,
                                          0));

        gridBagConstraints.weighty = 0;
        gridBagConstraints.weightx = 0;
        DialogUtil.addUsingGBL(labelPanel,
                               mLastUpdatedLabel,
                               gridBagConstraints,
                               2,
                               0,
                               1,
                               1,
                               GridBagConstraints.EAST,
                               new Insets(10, 0, 0, 0));

        JPanel stackPanel = new JPanel(new GridBagLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.weightx = 0;
        DialogUtil.addUsingGBL(stackPanel,
                               labelPanel,
                               gridBagConstraints,
                               0,
                               0,
                               1,
                               1,
                               GridBagConstraints.FIRST_LINE_START,
                               new Insets(0,
                                          0,
                                          0,
                                          0));

        gridBagConstraints.weighty = 1;
        gridBagConstraints.weightx = 1;
        DialogUtil.addUsingGBL(stackPanel,
                               mJobStatusTableScrollPane,
                               gridBagConstraints,
                               0,
                               1,
                               1,
                               1,
                               GridBagConstraints.FIRST_LINE_START,
                               new Insets(15,
                                          0,
                                          0,
                                          0));

        //  Delete mainPanel and reference it has moved to be part of the stackPanel.
        mainPanel = stackPanel;
        stackPanel = null;

        return(mainPanel);
    }

    //  Method to show Server Logon Dlg.
    public void showLogonDlg() {

        LogonDlg logonDlg = new LogonDlg(null, true);
        logonDlg.setCursor(Cursor.getDefaultCursor());
        logonDlg.setVisible(true);
        boolean cancelled = !logonDlg.getModalResult();
        if (cancelled == false) {
            mServerObject = logonDlg.getSelectedServer();
            initForServerSelected(mServerObject);
        }
     }

    //  Set the focus traversal policy.
    private void setFocusTraversalPolicy() {
        // Focus order is table, then Close, then Help of the parent dialog; a parent that is not a
        // ProductionJobDlg fails this cast.
        mComponentOrder.add(mJobStatusTable);
        mComponentOrder.add(((ProductionJobDlg) mParent).getCloseButton());
        mComponentOrder.add(((ProductionJobDlg) mParent).getHelpButton());
    }

    /**
     * FocusListener Methods.
     ***************************************************************************
     * @param event
     **************************************************************************
     */
    @Override
    public void focusGained(FocusEvent event) {
    }

    @Override
    public void focusLost(FocusEvent event) {
        Object src = event.getSource();

        if (src == mJobStatusTable) {
        }
    }

    /**
     * This method is called from the parent dialog to validate enetered data.
     * Place validation and input test code here.
     * @return boolean
     */
    @Override
    protected boolean validateTab() {
        boolean ret = true;

        if (mJobStatusTable.isEditing()) {
            mJobStatusTable.getCellEditor().stopCellEditing();
        }

        return(super.validateTab() && ret);
    }

    //  There is no state to load; only the job status table is sized.
    void loadTabState(ProductionDocument production_doc) {

        sizeJobStatusTable();
    }

    //  Not used in up-level tab as there is no state.
    void saveTabState(ProductionDocument production_doc) {
        if (production_doc == null)
            return;
   }

    //  Update the model once a server status request has been made.
    private void updateJobStatusTableModel(ArrayList<JobStatusTableModel.RowInfo> rowInfos) {

        // A new model and a new sorter are built on every update, so any sort order chosen earlier
        // is replaced by a descending sort on column 2.
        final JobStatusTableModel jobStatusTableModel = new JobStatusTableModel(rowInfos, mJobStatusTable);
        mTableSorter = new MyTableSorter(jobStatusTableModel, mJobStatusTable.getTableHeader());

        mJobStatusTable.setModel(mTableSorter); 

        mTableSorter.setColumnComparator(String.class, STRING_COMAPRATOR);
        mTableSorter.setColumnComparator(Integer.class, INTEGER_COMAPRATOR);
        // Column 2 is sorted descending by default, which puts the newest start times first when
        // that column holds start times.
        mTableSorter.setSortingStatus(2, TableSorter.DESCENDING);
    }

    //  Size the job status  table.
    private void sizeJobStatusTable() {
        // Only model columns 1 to 4 get widths, so the column model needs at least five columns or
        // these calls fail.
        mJobStatusTable.getColumnModel().getColumn(1).setPreferredWidth(180);
        mJobStatusTable.getColumnModel().getColumn(2).setPreferredWidth(80);
        mJobStatusTable.getColumnModel().getColumn(3).setPreferredWidth(120);
        mJobStatusTable.getColumnModel().getColumn(4).setPreferredWidth(120);

        //  Determine the size to adjust the parent scroll pane containing this table.
        int rowCount = mJobStatusTable.getRowCount()+1;
        Dimension prefSize = mJobStatusTableScrollPane.getSize();
        prefSize.height = rowCount*mJobStatusTable.getRowHeight() + 2;
        mJobStatusTableScrollPane.setPreferredSize(prefSize);

        // The same Dimension object is changed and passed again, so it is only safe if the scroll
        // pane keeps its own copy of each size.
        prefSize.height = 2*mJobStatusTable.getRowHeight() + 2;
        mJobStatusTableScrollPane.setMinimumSize(prefSize);

        // The maximum allows 17 row heights; with a height of 16 that is 17*16+2 = 274 pixels.
        prefSize.height = 17*mJobStatusTable.getRowHeight() + 2; //  Ideal max height.
        mJobStatusTableScrollPane.setMaximumSize(prefSize);

    }

    @Override
    public void tableChanged(TableModelEvent event) {

        // Change to Table Data, so set dirty flag.
        mParentDlg.setModified(true);
    }

    //  Dispose of this object.
    public void dispose() {

        //  If tableSorter is set, then was used and connections will need to be disconnected from.
        if (mTableSorter != null) {

            //  Disconnect from all servers of the cluster.
            disconnectFromAllServers();
        }

        mServerConnectProgressDialog = null;
    }

    private void disconnectFromAllServers() {

        Iterator<ProductionJobClient> productionJobClientIt = getServerConnectionsSet().iterator();

        while (productionJobClientIt.hasNext() == true) {

            ProductionJobClient productionJobClient = productionJobClientIt.next();

            if (productionJobClient != null) {
                productionJobClient.disconnect();
            }
        }
    }
    
    /**
     * Map a server error code to a client error message, or null if the code is not known.
     * @param errorNum
     */
    private String convertToClientErrorMessage(int errorNum) {
        
        String clientErrorMessage = null;        
        if (errorNum == ProductionJobErrorCodes.DELETE_PRODUCTIONJOB_ERROR) {
            clientErrorMessage = getResString("IDS_DELETE_PRODUCTIONJOB_ERROR_4");
        } else if (errorNum == ProductionJobErrorCodes.PRODUCTIONJOBDIR_NOTFOUND_ERROR) {
            clientErrorMessage = getResString("IDS_PRODUCTIONJOBDIR_NOTFOUND_ERROR_5");
        } else if (errorNum == ProductionJobErrorCodes.PRODUCTIONJOBFILE_NOTFOUND_ERROR) {
            clientErrorMessage = getResString("IDS_PRODUCTIONJOBFILE_NOTFOUND_ERROR_6");
        } else if (errorNum == ProductionJobErrorCodes.OUTPUTFILE_NOTFOUND_ERROR) {
            clientErrorMessage = getResString("IDS_OUTPUTFILE_NOTFOUND_ERROR_7");
        } else if (errorNum == ProductionJobErrorCodes.PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR) {
            clientErrorMessage = getResString("IDS_PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR_8");
        } else if (errorNum == ProductionJobErrorCodes.CANCEL_PRODUCTIONJOB_ERROR) {
            clientErrorMessage = getResString("IDS_CANCEL_PRODUCTIONJOB_ERROR_9");
        }
            
        return(clientErrorMessage);
    }

    private class MyTableSorter extends TableSorter{
        
        private MyTableSorter(TableModel model, JTableHeader tableHeader){
            super(model, tableHeader);
        }

        @Override
        protected int onMouseClickedOnHeader(MouseEvent evt) {
         
            //  Save selected row info.
            int saveSelectedIndex =  mJobStatusTable.getSelectedRow();
            // With no row selected this asks for index -1, so the model has to handle -1 or the
            // header click fails.
            RowInfo saveSelectedInfo = mTableSorter.getRowInfoInfoAt(saveSelectedIndex);

            int ret = super.onMouseClickedOnHeader(evt);
            
            //  Reselect row.
            selectRowInfo(saveSelectedInfo);
            
            return(ret);
        }
        
        public RowInfo getRowInfoInfoAt(int row) {
            // View rows are mapped to model rows through the sorter, so calls from the table are
            // correct while the table is sorted.
            return(((JobStatusTableModel) mTableModel).getRowInfoAt(modelIndex(row)));
        }

        public void deleteRowInfoInfoAt(int row) {
            ((JobStatusTableModel) mTableModel).deleteRowInfoInfoAt(modelIndex(row));
        }

        public void cancelRowInfoAt(int row) {
            ((JobStatusTableModel) mTableModel).cancelRowInfoInfoAt(modelIndex(row));
        }
        public int getJobStartTimeAt(int row) {
            return(((JobStatusTableModel) mTableModel).getJobStartTimeAt(modelIndex(row)));
        } 

        public int getJobEndTimeAt(int row) {
            return(((JobStatusTableModel) mTableModel).getJobEndTimeAt(modelIndex(row)));
        } 

        public String getJobStateAt(int row) {
            return(((JobStatusTableModel) mTableModel).getJobStateAt(modelIndex(row)));
        } 

        public String getJobNameAt(int row) {
            return(((JobStatusTableModel) mTableModel).getJobNameAt(modelIndex(row)));
        } 

        public int getJobIDAt(int row) {
            return(((JobStatusTableModel) mTableModel).getJobIDAt(modelIndex(row)));
        } 

        public String getJobOutputPathAt(int row) {
            return(((JobStatusTableModel) mTableModel).getJobOutputPathAt(modelIndex(row)));
        } 
    }

    /**
     * Table renderer class.  Override standard renderer as we need to do some
     * formatting and values are not in table.
     */
    public class BKJobStatusCellRenderer extends DefaultTableCellRenderer {

        // This method is called each time a cell in a column
        // using this renderer needs to be rendered.
        @Override
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int rowIndex,
                                                       int vColIndex) {

            Component rendererComponent = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, rowIndex, vColIndex);

            // Configure the component with the specified value
            String valueString = "error";
            switch (vColIndex) {
                case 0:
                case 1:
                    // Values are read from the sorter rather than from the value passed in, so the
                    // renderer only works when the table's model is mTableSorter.
                    valueString = (String) mTableSorter.getValueAt(rowIndex, vColIndex);
                    break;
                
                case 2:
                case 3:
                    Integer timeval = (Integer) mTableSorter.getValueAt(rowIndex, vColIndex);
                    // Times are seconds stored in an int, and a value of 0 or less shows as blank.
                    // For example, 1000 seconds becomes 1,000,000 ms after the epoch.
                    valueString = timeval > 0 ? formatDate(timeval) : "";
                    break;
            }

            // Show the formatted text.
            setText(valueString);

            return (rendererComponent);
        }
        
        private String formatDate(int time) {
        	
            long longtime = time;
            // The widening to long comes before multiplying by 1000, so large second counts do not
            // overflow int arithmetic.
            longtime = (long) time*1000;
            String dateString = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(new Date(longtime));
            String timeString = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.getDefault()).format(new Date(longtime));
        
            StringBuffer buffer = new StringBuffer();
            buffer.append(dateString);
            buffer.append(" ");
            buffer.append(timeString);
            return(buffer.toString());            
        }
    }

    /**
     * Extension of JTable to get custom tool tips.
     ***************************************************************************
     */
    class JobStatusTable extends PlainTable{

        JobStatusTable() {
            super();

            setRowSelectionAllowed(true);
            setColumnSelectionAllowed(false);
            getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                @Override
                public void valueChanged(ListSelectionEvent e) {
                    enableUIItems();
                }
            });
        }

        @Override
        public String getToolTipText(MouseEvent e) {
            String tip = null;
            java.awt.Point p = e.getPoint();
            int rowIndex = mJobStatusTable.rowAtPoint(p);
            int colIndex = mJobStatusTable.columnAtPoint(p);

            tip = super.getToolTipText(e);
            //  The first column shows the output path as its tool tip.
            if (colIndex == 0) {
                // A tooltip request outside the rows gives rowIndex -1, which is still handed to
                // the sorter.
                tip = mTableSorter.getJobOutputPathAt(rowIndex);
            }

            return(tip);
        }

        public void clearTable() {

            ArrayList<RowInfo> rowInfos = new ArrayList<RowInfo>();
            //  Update model to send to table.
            updateJobStatusTableModel(rowInfos);
        }

        public ProductionJobStatus getSelectedProductionJobStatus() {
            ProductionJobStatus ret = null;
            if (mJobStatusTable != null) {
                int row = mJobStatusTable.getSelectedRow();
                // Row 0 is never mapped to a status, so this returns null both with no selection
                // and when the first row is selected; getSelectedRow() of -1 passes the test and
                // goes to getRowInfoInfoAt(-1).
                if (row != 0) {  //  Cannot have selection as header is just substituted for first row.

                    ret = mTableSorter.getRowInfoInfoAt(row).getJobStatus();
                }
            }

             return(ret);
        }

        @Override
        public void processKeyEvent(KeyEvent e){
            if (e.isConsumed()) {
                return;
            }

            if (e.getKeyCode() == KeyEvent.VK_CONTEXT_MENU ||
                (e.isShiftDown() && e.getKeyCode() == KeyEvent.VK_F10)) { // simulate a right-click.
                Point p = TableUtilities.getPopupDisplayLocation((JTable) this);
                dopopupMenu(p);
                e.consume();
            } else {
                super.processKeyEvent(e);
            }
        }

        @Override
        public void processMouseEvent(MouseEvent e) {

            if (e.isPopupTrigger() && (e.getID() == MouseEvent.MOUSE_PRESSED || e.getID() == MouseEvent.MOUSE_RELEASED)) {
                //  Select the row under the mouse before showing the popup menu.
                int rowIndex = rowAtPoint(e.getPoint());
                // The popup acts on the row under the mouse by making it the selection first; a
                // point below the last row gives -1.
                getSelectionModel().setSelectionInterval(rowIndex, rowIndex);
                dopopupMenu(e.getPoint());
            } else {
                super.processMouseEvent(e);
            }
        }

        private void dopopupMenu(Point p) {

            int column = columnModel.getColumnIndexAtX((int) p.getX());

            JPopupMenu menu = createPopupMenu(column);
            menu.show(JobStatusTable.this, (int) p.getX(), (int) p.getY());
        }


        public JPopupMenu createPopupMenu(int column){

            JPopupMenu popupMenu = new JPopupMenu();

            popupMenu.add(createMenuItem("IDS_BK_JOB_STATUS_REFRESH", new RefreshJobsListAction()));
            popupMenu.addSeparator();
            popupMenu.add(createMenuItem("IDS_BK_JOB_STATUS_GET_OUTPUT", new getJobOutputAction()));
            popupMenu.add(createMenuItem("IDS_BK_JOB_STATUS_CANCEL_JOB", new CancelJobAction()));
            popupMenu.add(createMenuItem("IDS_BK_JOB_STATUS_REMOVE_JOB", new RemoveJobAction()));
            JMenu sortMenu = createMenu("IDS_JOB_STATUS_TABLE.Sort_MENU");
            sortMenu.add(createMenuItem("IDS_JOB_STATUS_TABLE.SortAscending", new SortAction(column, TableSorter.ASCENDING)));
            sortMenu.add(createMenuItem("IDS_JOB_STATUS_TABLE.SortDescending", new SortAction(column, TableSorter.DESCENDING)));
            sortMenu.add(createMenuItem("IDS_JOB_STATUS_TABLE.SortOriginal", new SortAction(column, TableSorter.NOT_SORTED)));

            popupMenu.add(sortMenu);

            return(popupMenu);
        }

        public JMenu createMenu(String resID) {
            JMenu menu = new JMenu(getResString(resID));
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                // For example, IDS_BK_JOB_STATUS_REFRESH gives IDK_BK_JOB_STATUS_REFRESH_KEY.
                // Mnemonics are skipped on Mac.
                String keyResID = (resID + "_KEY").replaceFirst("IDS_", "IDK_");
                // Look up the matching access key.
                Integer i_key = mParent.getDlgAccessKey(keyResID);
                if (i_key != null) {
                    menu.setMnemonic(i_key.intValue());
                }
            }
            return(menu);
        }

        public JMenuItem createMenuItem(String resID, ActionListener al) {
            JMenuItem mi = new JMenuItem(getResString(resID));
            mi.addActionListener(al);
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                String keyResID = (resID + "_KEY").replaceFirst("IDS_", "IDK_");
                // Look up the matching access key.
                Integer i_key = mParent.getDlgAccessKey(keyResID);
                if (i_key != null) {
                    mi.setMnemonic(i_key.intValue());
                }
            }
            return(mi);
        }

        class SortAction extends AbstractAction{

            int mSortOrder = TableSorter.NOT_SORTED;
            int mColumn = -1;

            SortAction(int column, int sortOrder){
                mColumn = column;
                mSortOrder = sortOrder;
            }

            public void actionPerformed(ActionEvent e){

                //  Save selected row info.
                int saveSelectedIndex =  mJobStatusTable.getSelectedRow();
                RowInfo saveSelectedInfo = mTableSorter.getRowInfoInfoAt(saveSelectedIndex);

                // cancelSorting clears other columns' sort state, so only one column stays sorted;
                // a column of -1 leaves the table unsorted.
                mTableSorter.cancelSorting();
                if(mColumn != -1){
                    mTableSorter.setSortingStatus(mColumn, mSortOrder);
                }
                
                //  Reselect row.
                selectRowInfo(saveSelectedInfo);
            }        
        }
    }        
       
    /**
     * When an item is selected, the same item should be selected when the sort is done. The
     * RowInfo for the newly selected cell (based on the same row info) is used as input to this 
     * method. By searching for the row info in the table, the index can be found and if is is 
     * found it is selected. If the item is not found the first row should be selected. If the list
     * does not contain any rows then no selection should be made.
      * @param savedRowInfo
     */
    private void selectRowInfo(RowInfo savedRowInfo) {
        
        
        int rowIndex = -1;
        
        if (savedRowInfo != null) {        
            
            for (int x = 0; x < mTableSorter.getRowCount(); x++) {    
    
                RowInfo rowInfo = mTableSorter.getRowInfoInfoAt(x);
               
                // Identity comparison, not equals: only the same RowInfo object matches, so after
                // a refresh builds new RowInfo objects the saved selection is not found and row 0
                // is chosen.
                if (rowInfo == savedRowInfo) {
                    rowIndex = x;
                    break;
                }
            }
        }
        
        // A saved row that is missing or null falls back to the first row, so after this check
        // rowIndex is never -1 and only the row count decides whether anything is selected.
        if (rowIndex == -1) {
            rowIndex = 0;
        }
        
        //  Select the new row if valid.
        if (rowIndex != -1 && mJobStatusTable.getRowCount() > 0) {
        	mJobStatusTable.getSelectionModel().setSelectionInterval(rowIndex, rowIndex);
            mJobStatusTable.scrollRectToVisible(mJobStatusTable.getCellRect(rowIndex, 0, true));
        }
    }

    private boolean canCancelJob(int i) {

        boolean ret = false;

        if (i >= 0) {
            RowInfo rowInfo = mTableSorter.getRowInfoInfoAt(i);
            // A row with no server connection never allows cancel, output or remove.
            if (rowInfo.getServerConection() != null) {
                // Cancel is allowed only for RUNNING jobs, get output only for COMPLETED, and
                // remove for COMPLETED or CANCELED.
                ret = rowInfo.getJobStatus().getJobState() == ProductionJobStatus.JobState.RUNNING;
            }
        }

        return(ret);
    }

    private boolean canGetOutput(int i) {

        boolean ret = false;

        if (i >= 0) {
            RowInfo rowInfo = mTableSorter.getRowInfoInfoAt(i);
            if (rowInfo.getServerConection() != null) {
                ret = rowInfo.getJobStatus().getJobState() == ProductionJobStatus.JobState.COMPLETED;
            }
        }

        return(ret);
    }

    private boolean canRemoveJob(int i) {

        boolean ret = false;

        if (i >= 0) {
            RowInfo rowInfo = mTableSorter.getRowInfoInfoAt(i);
            if (rowInfo.getServerConection() != null) {
                ret = (rowInfo.getJobStatus().getJobState() == ProductionJobStatus.JobState.COMPLETED ||
                       rowInfo.getJobStatus().getJobState() == ProductionJobStatus.JobState.CANCELED);
            }
        }

        return(ret);
    }

    //  Method to remove a job from a server after a confirmation prompt.
    private void deleteJob(int row) {
        deleteJob(row, true, true);
    }

    /**
     * Result of a job operation: whether it failed and the error message, if any.
     */
    class JobReturnInfo {

        private boolean mHasError;
        private String mErrorMessage;

        JobReturnInfo(boolean hasError) {
            mHasError = hasError;
        }

        JobReturnInfo(boolean hasError, String errorMessage) {
            mErrorMessage = errorMessage;
            mHasError = hasError;
        }

        public boolean hasError() {
            return(mHasError);
        }

        public String getErrorMessage() {
            return(mErrorMessage);
        }
    }

    /**
     * Delete a job returning success or failure. If the job delete is successful, 
     * delete the job from the list and from the model.
     * 
     * @param row
     * @param isPrompt
     * @param showErrorMessage 
     * @return JobReturnInfo
     */
    private JobReturnInfo deleteJob(int row, boolean isPrompt, boolean showErrorMessage) {

        int clientErrorNum = ProductionJobErrorCodes.PRODUCTIONJOB_NOERROR;        
        String clientErrorMessage = null;        

        RowInfo rowInfo = mTableSorter.getRowInfoInfoAt(row);
        // This stays null when the row has no connection or the user answers no, so callers must
        // check for null.
        JobReturnInfo ret = null;

        if (rowInfo.getServerConection() != null) {

            //  SpssAlertOptionPane answers 1 for yes.
            int answer = isPrompt ? SpssAlertOptionPane.showConfirmDialog(mParentDlg, 
                                                                    getResString("IDS_PRODUCTION_BK_JOB_STATUS_REMOVE_ARE_YOU_SURE"), 
                                                                    VersionInfo.getAppVersionString(),
                                                                    SpssAlertOptionPane.IconType.eQuestion,
                                                                    SpssAlertOptionPane.OptionType.YES_NO_OPTION): 
                                                                    SpssAlertOptionPane.YES_OPTION;
            // With no prompt, the answer counts as yes and the job is deleted right away, which is
            // how a download cleans up after itself.
            if (answer == SpssAlertOptionPane.YES_OPTION) {

                com.qualara.java_client.core.common.LocallyUniqueId jobID = rowInfo.getJobStatus().getJobId();
                clientErrorNum = rowInfo.getServerConection().deleteProductionJob(jobID);
                
                if (clientErrorNum == ProductionJobErrorCodes.PRODUCTIONJOB_NOERROR) {
                    ret = new JobReturnInfo(false);
                    // The row is removed from the model only after the server reports no error;
                    // then the first row is selected.
                    mTableSorter.deleteRowInfoInfoAt(row);
                    if (mJobStatusTable.getRowCount() > 0) {
                        mJobStatusTable.getSelectionModel().setSelectionInterval(0, 0);
                    }
                } else {
                    clientErrorMessage = convertToClientErrorMessage(clientErrorNum);
                    ret = new JobReturnInfo(true, clientErrorMessage);
                    if (showErrorMessage) {
                        
                        // An error code with no client message is taken to mean the job is gone,
                        // so the list is refreshed instead of showing a warning.
                        if(clientErrorMessage!=null){
                            doErrorMessage(clientErrorMessage);
                        }
                        else{
                            //  Refresh job list if it could not find job on server.
                            refreshServerList();
                        }
                    }                            
                }
            }
        } 

        return(ret);
    }

    /** 
    * Cancel a job returning success or failure. If the job cancelation is successful, 
    * change the job state in the model to CANCEL.
    * 
    * @param row
    */
   private void cancelJob(int row) {

       int clientErrorNum = ProductionJobErrorCodes.PRODUCTIONJOB_NOERROR;
       
       RowInfo rowInfo = mTableSorter.getRowInfoInfoAt(row);

       if (rowInfo.getServerConection() != null) {
        
           com.qualara.java_client.core.common.LocallyUniqueId jobID = rowInfo.getJobStatus().getJobId();
           clientErrorNum = rowInfo.getServerConection().cancelProductionJob(jobID); 
           
           // On success only the local row is marked cancelled and repainted, without fetching the
           // list again.
           if (clientErrorNum == ProductionJobErrorCodes.PRODUCTIONJOB_NOERROR) {

               //  Update cancel status in table list.
               mTableSorter.cancelRowInfoAt(row);
               mJobStatusTable.repaint();    
               
           } else {
               
               processServerErrorMessage(clientErrorNum);
           }
       } 
   }

   private void processServerErrorMessage(int serverError) {
       
       String clientErrorMessage = convertToClientErrorMessage(serverError);
       
       if(clientErrorMessage!=null){
           doErrorMessage(clientErrorMessage);
       }
       else{
           //  Refresh job list if it could not find job on server.
           refreshServerList();
       }
    }

   //  Call the dialog to get job output.
   private void getJobOutput(int row) {

       RowInfo rowInfo = mTableSorter.getRowInfoInfoAt(row);

       if (rowInfo.getServerConection() != null) {

           GetJobOutputProgressDialog dlg = new GetJobOutputProgressDialog(row);
           if (dlg.mSaveCancelled) {
               dlg.dispose();
           } else {
               dlg.setVisible(true);
           }
       }
   }

 /**
     * Choose a file to save the output to.  The job's output path is used if its folder exists,
     * asking before an existing file is replaced; otherwise the user picks a file.
     *
     * @param outputPath  The output path of the job
     * @return  File - a file using a folder and file name or null if the user cancels.
     */
    private File getSaveOutputFile(String outputPath) {

        File ret = null;     
        
        // make sure the directory name ends with a back slash
        String dirName = FileUtil.getDirectoryName(outputPath);
        // A backslash separator is added so new File sees a directory name; this assumes
        // Windows-style paths.
        if (dirName != null && dirName.endsWith("\\") == false)
            dirName+="\\";

        File dirOnly = null;
        File chosen = null;

        // Use the output path if its folder exists, otherwise let the user pick a file.
        if(outputPath!=null)
            dirOnly = new File(dirName);
        // If the job's folder is missing, or there is no output path, the user is warned and has
        // to pick a file.
        if (dirOnly != null && dirOnly.isDirectory() && dirOnly.exists())
        {
        	chosen = new File(outputPath);
        	if(chosen.exists())
            {           		
        		String msg = MessageFormat.format(getResString("IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FILE_EXISTS"), FileUtil.getBaseNameAndExtension(outputPath));
                // Any answer but yes (1) to the overwrite question opens the save dialog;
                // cancelling that returns null.
                if (SpssAlertOptionPane.showConfirmDialog(mParentDlg, msg, VersionInfo.getAppVersionString(),
                        SpssAlertOptionPane.IconType.eQuestion, SpssAlertOptionPane.OptionType.YES_NO_OPTION)  != SpssAlertOptionPane.YES_OPTION) 
                {
                	//  Let the user pick a file name.
                	chosen = launchSaveAsDialog(FileUtil.getExtension(outputPath, false));
                }
            }
        }  
        else
        {
        	SpssAlertOptionPane.showWarningMessageDialog(this, getResString("IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FOLDER_DOES_NOT_EXIST"), 
        			VersionInfo.getAppVersionString());
        	//  Let the user pick a file name.
        	chosen = launchSaveAsDialog(FileUtil.getExtension(outputPath, true));
        }

        ret = chosen;
        return (ret);
    }
    
    private File launchSaveAsDialog(String extension){

        File chosen = null;

        initExtensionMap();

        mFileChooser.setDialogTitle(getResString("IDS_EXPORTOUTPUT_SAVE_FILE_DIALOG_TITLE"));

        // Only the filter for the job's extension is offered; if the extension has no description,
        // no filter is set at all.
        mFileChooser.setAcceptAllFileFilterUsed(false);  //  Just use the 'extension filter.
        String description = getDescriptionForExtension(extension);
        if (description != null) {                
            RefFileFilter redFilter =
                    new RefFileFilter(description,
                                      extension);
            mFileChooser.setFileFilter(redFilter);
        }

        int option = mFileChooser.showSaveDialog(this);
    
        //  0 means the user approved the selection.
        if (option == JFileChooser.APPROVE_OPTION) {
            String selectedFilePath = mFileChooser.getSelectedFilePath();
            chosen = new File(selectedFilePath);         
        }
        return(chosen);   
    }

    //  Method to return a description based on the extension.
    private String getDescriptionForExtension(String extension) {

        String description = null;

        String lookupExtension = mExtensionMap.get(extension);
        if (lookupExtension != null) {
            StringBuffer buffer = new StringBuffer(lookupExtension);
            // For example, "pdf" with a description D gives "D(*pdf)", while ".pdf" gives
            // "D(*.pdf)".
            buffer.append("(*");
            buffer.append(extension);
            buffer.append(")");
            description = buffer.toString();
        }

        return(description);
    }

    //  Send an error message to the user.
    private void doErrorMessage(String errorMessage) {
        if (errorMessage != null) {
            SpssAlertOptionPane.showWarningMessageDialog(this, errorMessage, VersionInfo.getAppVersionString());        
        }
    }

    /**
     * Action for getting a refresh of the review list.
     */
    class RefreshJobsListAction extends AbstractAction {
        
        @Override
        public void actionPerformed(ActionEvent e) {

            //  Update Jobs List.
            refreshServerList();
        }        
    }

    /**
     * Action to get job output.
     */
    class getJobOutputAction implements ActionListener {
        
        public void actionPerformed(ActionEvent e) {
            getJobOutput(mJobStatusTable.getSelectedRow());
        }        
    }

    /**
     * Action to cancel a job.
     */
    class CancelJobAction implements ActionListener {
        
        public void actionPerformed(ActionEvent e) {
            cancelJob(mJobStatusTable.getSelectedRow());
        }        
    }

    /**
     * Action to remove a job.
     */
    class RemoveJobAction implements ActionListener {
        
        public void actionPerformed(ActionEvent e) {
            deleteJob(mJobStatusTable.getSelectedRow());
        }        
    }

    /**
     *  Inner class to show progress for getting server if num servers is > than
     *  SERVER_COUNT_FOR_PROGRESS_DLG.
     */
    class ServerConnectProgressDialog extends BaseProgressDialog {

            private static final String AUTO_CLOSE = "bk_job_status_auto_close";

            //  The timer to get jobs complete activity and add it to the progress.
            Timer mTimer;

            //  Text buffer.
            StringBuffer mJobsCompletedBuffer = null;

            //  Auto close check box.
            JCheckBox mAutoCloseCheckBox;

            //  Auto close.
            boolean mAutoClose = false;


            ServerConnectProgressDialog() {
                super(mParent, getResString("IDS_PRODUCTION_BK_PROGRESS_TITLE"));

                Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
                Preferences dlgPrefs = uiPrefs.node("dialog_settings");
                //  Set auto close value.
                mAutoClose = dlgPrefs.getInt(AUTO_CLOSE, 0) == 0 ? false:true;

                // A 100 ms Swing timer copies the worker-filled buffer into the status text on the
                // event thread, so worker threads never touch the label.
                mTimer = new Timer(100, new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent event) {
                        if (mJobsCompletedBuffer != null) {
                            setProgressStatusText(mJobsCompletedBuffer.toString());
                        }
                    }
                });
                mTimer.start();
            }

            @Override
            public String getCloseButtonText() {
                return(getResString("IDS_PRODUCTION_BK_PROGRESS_CLOSE"));
            }

            @Override
            public JPanel getUserDefinedTopPanel() {

                JPanel panel = new JPanel();

                return (panel);
            }

            @Override
            public JPanel getUserDefinedBottomPanel() {
                JPanel panel = new JPanel(new FlowLayout());

                //  auto Close check box
                mAutoCloseCheckBox = DialogUtil.createCheckBox(mParent, "IDS_PRODUCTION_BK_PROGRESS_AUTOCLOSE",
                                                               new ActionListener() {
                    public void actionPerformed(ActionEvent event) {
                        mAutoClose = mAutoCloseCheckBox.isSelected();
                    }
                });
                mAutoCloseCheckBox.setSelected(mAutoClose);
                panel.add(mAutoCloseCheckBox, 0);

                return (panel);
            }

            public void addToProgressJobsCompletedText(ServerObject serverObject, int numJobs) {

                String line = MessageFormat.format(getResString("IDS_PRODUCTION_BK_JOBS_COMPLETED_TEXT"),
                                                   serverObject.getName(),
                                                   "" + numJobs);

                if (mJobsCompletedBuffer == null) {
                        mJobsCompletedBuffer = new StringBuffer(line);
                } else {
                        mJobsCompletedBuffer.append("\n");
                        mJobsCompletedBuffer.append(line);
                }
            }

            /**
             * Called when the user requests the dialog to be dismissed.
             */
            @Override
            public void processCloseAction() {

                Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
                Preferences dlgPrefs = uiPrefs.node("dialog_settings");
                // The check box state is saved on close, so the auto-close choice carries over to
                // the next time the dialog opens.
                int state = mAutoCloseCheckBox != null && mAutoCloseCheckBox.isSelected() ? 1 : 0;
                dlgPrefs.putInt(AUTO_CLOSE, state);

                //  Get rid of the dialog.
                dispose();
            }

            @Override
            public void dispose() {

                if (mTimer != null) {
                    mTimer.stop();
                    mTimer = null;
                }

                super.dispose();
            }

            public boolean isAutoClose() {
                return(mAutoClose);
            }
    }

    /**
     *  Inner class to show progress for getting job output.
     */
    class GetJobOutputProgressDialog extends BaseProgressDialog {

            private static final String AUTO_CLOSE = "bk_get_job_ouput_status_auto_close";

            //  Text buffer.
            StringBuffer mJobsCompletedBuffer = null;

            //  Auto close check box.
            JCheckBox mAutoCloseCheckBox;

            //  Auto close.
            boolean mAutoClose = false;

            //  Refresh the job list on close, set when the job could not be found on the server.
            boolean mDoRefreshOnClose = false;

            //  Set when the user cancels choosing the output file.
            boolean mSaveCancelled = false;

            //  The name of the job for this dialog.
            private String mJobName;

            GetJobOutputProgressDialog(int rowIndex) {
                super(mParent, "");

                final RowInfo rowInfo = mTableSorter.getRowInfoInfoAt(rowIndex);

                //  Get the file to save the job output to.
                final File file = getSaveOutputFile(rowInfo.getJobStatus().getOutputPath());
                if (file == null) {
                    mSaveCancelled = true;
                    return;
                }
               
               	mJobName = rowInfo.getJobStatus().getJobName(); 
                String title = MessageFormat.format(getResString("IDS_GET_JOB_OUTPUT_PROGRESS_TITLE"),
                                        			mJobName);
                setTitle(title);
                String statusText = MessageFormat.format(getResString("IDS_GET_JOB_OUTPUT_PROGRESS_SAVING_TO"),
                                                         file.getAbsolutePath());
                setProgressStatusText(statusText);

                Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
                Preferences dlgPrefs = uiPrefs.node("dialog_settings");
                //  Set auto close value.
                mAutoClose = dlgPrefs.getInt(AUTO_CLOSE, 0) == 0 ? false:true;

                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        boolean showErrorMessage = false;

                        // The download runs on a new thread, so the dialog can show its progress
                        // without blocking the event thread.
                        int clientErrorNum = rowInfo.getServerConection().getProductionJobOutput(rowInfo.getJobStatus().getJobId(), file);
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                        String  clientErrorMsg = null;
                        
                        JobReturnInfo jobReturnInfo = null;                 
                         
                        if (clientErrorNum == ProductionJobErrorCodes.PRODUCTIONJOB_NOERROR) {
                            
                            // After a successful download the job is removed from the server
                            // without a prompt. rowIndex is the view row captured when the dialog
                            // opened, so a re-sort meanwhile would target another row.
                            jobReturnInfo = deleteJob(rowIndex, false, showErrorMessage);
                        } else {
                            clientErrorMsg = convertToClientErrorMessage(clientErrorNum);
                            jobReturnInfo = new JobReturnInfo(true, clientErrorMsg);
                        }   
                        
                        processGetJobOutputComplete(jobReturnInfo);
                            }
                        });
                    }
                }).start();
            }

            private void processGetJobOutputComplete(JobReturnInfo jobReturnInfo) {

                setProgressBarMoving(false);

                // deleteJob returns null when the row has no connection, and this call would then
                // fail on hasError().
                if (jobReturnInfo.hasError()) {
                    
                    if(jobReturnInfo.getErrorMessage()!=null){
                        appendToProgressStatusText(jobReturnInfo.getErrorMessage());                 
                    }
                    else{
                        //  Refresh job list if it could not find job on server.
                        mDoRefreshOnClose = true;
                    }
                } else {
                    String title = MessageFormat.format(getResString("IDS_GET_JOB_OUTPUT_PROGRESS_COMPLETE_TITLE"),
                    									mJobName);
                    setTitle(title);
                    appendToProgressStatusText(getResString("IDS_GET_JOB_OUTPUT_SUCCESS"));
                }

                //  If autoclose, get rid of the dialog.
                if (mAutoClose) {
                    // Auto-close only hides the dialog instead of disposing it, and still saves
                    // the preference and refreshes if needed.
                    closeDialog(false);
                }
            }

            @Override
            public String getCloseButtonText() {
                return(getResString("IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE"));
            }

            @Override
            public JPanel getUserDefinedTopPanel() {

                JPanel panel = new JPanel();

                return (panel);
            }

            @Override
            public JPanel getUserDefinedBottomPanel() {
                JPanel panel = new JPanel(new FlowLayout());

                //  auto Close check box
                mAutoCloseCheckBox = DialogUtil.createCheckBox(mParent, "IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE",
                                                               new ActionListener() {
                    public void actionPerformed(ActionEvent event) {
                        mAutoClose = mAutoCloseCheckBox.isSelected();
                    }
                });
                mAutoCloseCheckBox.setSelected(mAutoClose);
                panel.add(mAutoCloseCheckBox, 0);

                return (panel);
            }

            /**
             * Called when the user requests the dialog to be dismissed.
             */
            @Override
            public void processCloseAction() {
                closeDialog(true);
            }

            private void closeDialog(boolean dispose) {
                Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
                Preferences dlgPrefs = uiPrefs.node("dialog_settings");
                int state = mAutoCloseCheckBox != null && mAutoCloseCheckBox.isSelected() ? 1 : 0;
                dlgPrefs.putInt(AUTO_CLOSE, state);

                // The deferred refresh runs only once the dialog closes, after an error that had
                // no client message.
                if (mDoRefreshOnClose) {
                    refreshServerList();
                }

                //  Get rid of the dialog.
                if (dispose) {
                    dispose();
                } else {
                    setVisible(false);
                }
            }

            public boolean isAutoClose() {
                return(mAutoClose);
            }
        }
}
