package com.qualara.java_client.ui.dialogs.base.file.openquery.welcome;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.data_access.ODBC.ODBCDacProxy;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.error_handler.IErrorHandler;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.messages.DataAccess.DataSourceInfo;
import com.qualara.java_client.core.server.messages.DataAccess.OleDbDataSourceInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ODBCWizardCapabilities;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.file.DialogCallbackImpl;
import com.qualara.java_client.ui.dialogs.base.file.OleDbConnectInfoDlg;
import com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBWizardDlgType;
import com.qualara.java_client.ui.dialogs.base.file.openquery.NewQueryDlg;
import com.qualara.java_client.ui.dialogs.base.file.openquery.UIData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBListCellRenderer;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBListEntry;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBC;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SPSSUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.Selected;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.winutils.LaunchOLEDB;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Set;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.commons.lang.StringUtils;

/**
 * <code>WelcomePage</code> is the class for the data source selection page of
 * the wizard. The page can specify whether or not ODBC (or OLEDB) are used for
 * retrieving the data table.
 */
public class WelcomePage extends AbstractDBWizardCommonPage implements WindowListener, ItemListener, ListSelectionListener, MouseListener, FocusListener, IErrorHandler {

    // Number of MS between refresh, set to 1 second.
    private static int DSN_REFRESH_PERIOD = 1000;
    private DialogFocusTraversalPolicy    mPolicy;

    /**
     * The ODBC list, whose model is always a DefaultListModel, cast where it is cleared and
     * filled.
     */
    private JList        mList;
    /**
     * Null when OLE DB is not installed on the server.
     */
    private JList        mOleList;
    private DefaultListModel mOleListModel;
    private JButton      mDataSourceButton;
    private JButton      mOleDataSourceButton;
    private boolean      mUseODBC = true;
    private boolean      mOleDbInstalled;
    private String       mOledbConnectionString;
    private HashMap<String, String> mOledbConnStr;
    private JScrollPane  mScrollPane;
    private JScrollPane  mOlePane;

    /**
     * Set on the first window activation. Error dialogs for missing ODBC are shown only after
     * that.
     */
    private boolean      mInWindowActivated       = false;
    private boolean      mHandledODBCFailure      = false;
    private LaunchOLEDB  mOledbDialog             = null;
    /**
     * Time in milliseconds of the last list refresh, starting at 0 so that the first refresh
     * always runs.
     */
    private Long         mLastTimeUpdate          = 0L;

    private JCheckBox    mTablesCheck;
    private JCheckBox    mViewsCheck;
    private JCheckBox    mSynonymsCheck;
    private JCheckBox    mSystemTablesCheck;
    /**
     * True only when both the group authorization service name and URL are set in the app
     * configuration.
     */
    private boolean      mGroupAuthorizationModeActive = false;

    enum OleDbLaunchType {
        admin, load, save
     }

    /**
     * Creates and initializes a <code>WelcomePage</code>.
     * 
     * @param owner
     *            The <code>BaseWizardDialog</code> that owns this wizard page.
     */
    public WelcomePage(BaseWizardDialog owner) {

        super("WelcomePage", owner.getResString("IDS_DB_WEL_TITLE"), owner, true); //$NON-NLS-1$ //$NON-NLS-2$

         // Registered until the dialog closes (see windowClosed), so handleError receives errors
         // even while other pages are showing.
         ErrorDispatcher.getErrorDispatcher().addListener(this);

         IServerComm comm = DataServerProxy.getDataProxy().getServerConnection();
         mGroupAuthorizationModeActive = false;
         if (comm != null) {
             // See if authorization service name is set in the app configuration
             String authServiceName = comm.GetValueFromAppRegistry("group-auth-service-name", ""); //$NON-NLS-1$ //$NON-NLS-2$
             // See if authorization service URL is set in the app configuration
             String authServiceUrl = comm.GetValueFromAppRegistry("group-auth-service-url", ""); //$NON-NLS-1$ //$NON-NLS-2$
             // Based on these settings determine whether or not group authorization
             // is active
             mGroupAuthorizationModeActive = (authServiceName.length() > 0 && authServiceUrl.length() > 0);
         }
    }

    /**
     * Initialize the memory and visual components of this object
     */
    @Override
    public void init() {

        DBWizardUtil.setDialog(mWizardDialog);
        mWizardDialog.addWindowListener(this);
        // Must be read before super.init(), which builds the components and depends on this flag.
        mOleDbInstalled = ODBCDacProxy.getODBCDacProxy().isIsOleDbInstalledOnServer();

        super.init();
    }


    /**
     * If a data source has been specified, then we can connect to the data
     * source, load the metadata from that data source, and move on to the next
     * wizard page.
     * 
     * @return Return the name of the next wizard page
     */
    @Override
    public String getNextPage() {

        DBWizardUtil.setDialog(mWizardDialog);
        boolean result = setTableData();
        if (result) {
            // A successful connection with no tables of the chosen types keeps the user on this
            // page after a warning.
            if (ODBC.getODBC().getTables().size() == 0) {
                SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, 
                                         mWizardDialog.getResString("ERR_EX2DB_WELCOME_NO_TABLES_PRESENT"), //$NON-NLS-1$
                                         mWizardDialog.getResString("IDS_DB_RESULTS_OPTION_PANE_TITLE")); //$NON-NLS-1$
                return "WelcomePage"; //$NON-NLS-1$
            }
            // The UI data is saved and the previous page is recorded only when moving forward.
            setUIData();
            DBWizardUtil.setDBWizardPreviousPage(DBWizardUtil.DBWizardPreviousPage.eWelcome);
            return "SelectDataPage"; //$NON-NLS-1$
        }
        return "WelcomePage"; //$NON-NLS-1$
    }

    /**
     * Return false - this is not the last page in the Steps panel
     */
    @Override
    public boolean isLastPage() {
        return false;
    }


    @Override
    public boolean hasNextPage() {
        return true;
    }


    /**
     * Handles when the focus in the data source list is gained.
     * 
     * @param e Focus Gained Event.
     */
    public void focusGained(FocusEvent e) {

        Border border = UIManager.getBorder("Table.focusCellHighlightBorder");  //$NON-NLS-1$
        // The highlight border goes on the scroll pane rather than the list, so the whole visible
        // box shows focus.
        if(e.getSource().equals(mList)) {
            mScrollPane.setBorder(border);
        } else if(e.getSource().equals(mOleList)) {
            mOlePane.setBorder(border);
        }
    }


    /**
     * Handles when the focus in the data source list is lost.
     * 
     * @param e Focus Lost Event.
     */
    public void focusLost(FocusEvent e) {

        Border border = new LineBorder(Color.GRAY);
        if(e.getSource().equals(mList)) {
            mScrollPane.setBorder(border);
        } else if(e.getSource().equals(mOleList)) {
            mOlePane.setBorder(border);
        }
    }

    public String getDialogHelpID() {

        return "idh_idd_tablewizard"; //$NON-NLS-1$
    }


    /**
     * Not used.
     * 
     * @param e
     */
    public void windowOpened(WindowEvent e) {//Not used.
    }


    /**
     * Not used.
     * 
     * @param e
     */
    public void windowClosing(WindowEvent e) {//Not used.
    }


    /**
     * Removes the error listener added in the constructor.
     * 
     * @param e
     */
    public void windowClosed(WindowEvent e) {
        ErrorDispatcher.getErrorDispatcher().removeListener(this);
    }


    /**
     * Not used 
     * @param e
     */
    public void windowIconified(WindowEvent e) {
    }


    /**
     * Not used
     * @param e
     */
    public void windowDeiconified(WindowEvent e) {
    }


    /**
     * When the main table wizard window is activated and this page is the
     * current one, update the list box showing the possible data sources from
     * which data can be obtained. The current list is cleared and repopulated.
     * 
     * @param e
     */
    public void windowActivated(WindowEvent e) {
     
        mInWindowActivated = true;
        // The list is refreshed only while this page is current; activations on other pages do
        // nothing.
        if (mWizardDialog.getWizardModel().getCurrentPage() == this) {
            updateDSNlist();
        }
    }


    /**
     * Not used
     * 
     * @param e
     */
    public void windowDeactivated(WindowEvent e) {
        // not used
    }


    /**
     * Handles what happens when an item in the data source list is selected.
     * If a data source is selected, then we can enable the 'Next' button so
     * the user can move on to subsequent pages. If the source if deselected,
     * then the button is disabled. Any selections in the list for OLEDB are
     * cleared.
     * 
     * @param event
     */
    public void valueChanged(ListSelectionEvent event) {

        if(event.getSource().equals(mList)) {
            // Selecting an entry in one list clears the other list, so at most one list holds a
            // selection and mUseODBC below can tell which was used.
            if((mList.getSelectedIndex() != -1) && (mOleDbInstalled))
                mOleList.clearSelection();
            mWizardDialog.enableNext(mList.getSelectedIndex() > -1);
        }else if(mOleDbInstalled) {
            if(event.getSource().equals(mOleList)) { 
                if(mOleList.getSelectedIndex() != -1)
                    mList.clearSelection();
                mWizardDialog.enableNext(mOleList.getSelectedIndex() > -1);
            }
        }

        // Without OLE DB, ODBC is always used. Otherwise ODBC is used only while the ODBC list has
        // a selection.
        mUseODBC = ((mList.getSelectedIndex() >= 0) || !mOleDbInstalled );
    }


    /**
     * Clears the selection in the other list and updates the 'Next' button.
     * A double click with the left button moves on to the next page.
     * 
     * @param event
     */
    public void mouseClicked(MouseEvent event) {

        if(event.getSource().equals(mList)){
            if(mOleList != null) {
                if(mOleList.getModel().getSize() > 0) {
                    // removeSelectionInterval needs a valid range, so it is skipped on an empty
                    // model where size-1 would be -1.
                    mOleList.removeSelectionInterval(0, mOleList.getModel().getSize()-1);
                }
            }

            if(mList.getModel().getSize() == 0) {
                mList.clearSelection();
                mWizardDialog.enableNext(false);
            }else
                mWizardDialog.enableNext(mList.getSelectedIndex() > -1);
        }else if(event.getSource().equals(mOleList)){
            if(mList.getModel().getSize() > 0) {
                mList.removeSelectionInterval(0, mList.getModel().getSize()-1);
            }

            if(mOleList.getModel().getSize() == 0) {
                mOleList.clearSelection();
                mWizardDialog.enableNext(false);
            }else
                mWizardDialog.enableNext(mOleList.getSelectedIndex() > -1);
        }

        // A double click with the left button moves to the next page through the wizard model,
        // using whatever selection the single-click handling above has left.
        if((event.getButton() == MouseEvent.BUTTON1) && (event.getClickCount() == 2)
                && (((JList) event.getSource()).getSelectedIndex() > -1)) { 
            mWizardDialog.showWizardPage(mWizardDialog.getWizardModel().getCurrentPage(), mWizardDialog.getWizardModel().getNextPage());
        }
    }


    /**
     * Not used
     * @param e
     */
    public void mousePressed(MouseEvent e) {//Not used
    }


    /**
     * Not used
     * @param e
     */
    public void mouseReleased(MouseEvent e) {//Not used
    }


    /**
     * Not used
     * @param e
     */
    public void mouseEntered(MouseEvent e) {//Not used
    }


    /**
     * Not used
     * @param e
     */
    public void mouseExited(MouseEvent e) {//Not used
    }




    /**
     * BaseWizardDialog listener for when user clicks on table type checkboxes
     * @param e - an ItemEvent
     */
    public void itemStateChanged(ItemEvent e) {

        if (e.getSource() == mTablesCheck || e.getSource() == mSynonymsCheck || e.getSource() == mSystemTablesCheck || e.getSource() == mViewsCheck) {
            doItemStateChange();
        }
    }

    /**
     * Handles state changes in the table type checkboxes
     */
    private void doItemStateChange() {

        boolean userSelected = mTablesCheck.isSelected();
        boolean synosnymSelected = mSynonymsCheck.isSelected();
        boolean systemSelected = mSystemTablesCheck.isSelected();
        boolean viewsSelected = mViewsCheck.isSelected();

        // Next is disabled when no table type is checked, because loading tables would have no
        // type filter.
        boolean typesSelected = userSelected || synosnymSelected || systemSelected || viewsSelected;
        mWizardDialog.enableNext(true);
        if (!typesSelected) {
            mWizardDialog.enableNext(false);
        }
        // Builds a comma-separated list in a fixed order. For example, User and System checked
        // gives "User,System", and User alone gives "User,". Readers test it with contains(), so
        // the trailing comma does no harm.
        String types = userSelected ? "User," : ""; //$NON-NLS-1$ //$NON-NLS-2$
        types = types + (viewsSelected ? "View," : ""); //$NON-NLS-1$ //$NON-NLS-2$
        types = types + (synosnymSelected ? "Synonym," : ""); //$NON-NLS-1$ //$NON-NLS-2$
        types = types + (systemSelected ? "System" : ""); //$NON-NLS-1$ //$NON-NLS-2$
        Selected.getSelected().setSelectedTableTypes(types);
    }

    /**
     * Delegates the validation to the super implementation.
     */
    @Override
    public boolean validate() {

        return super.validate();
    }

    
    /**
     * Implements interface <code>IErrorHandler</code>
     * Event handler for ErrorEventMsg objects
     */
    public void handleError(ErrorEventMsg msg) {
        // Handle codes -14 and -12 on Linux.
        if (OSInfo.getOSType().equals(OSInfo.OSType.LINUX)) {

            if ((msg.getErrorCode() == -14) || (msg.getErrorCode() == -12)) {

                // The warning is shown only once, and only after the window has been activated, so
                // repeated -14 or -12 errors do not stack dialogs. The page's dialog is then
                // disposed.
                if (mInWindowActivated && !mHandledODBCFailure) {

                    mHandledODBCFailure = true;
                    SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, 
                            mWizardDialog.getResString("ERR_DB_WELCOME_NO_ODBC_PRESENT"), //$NON-NLS-1$
                            mWizardDialog.getResString("IDS_DB_RESULTS_OPTION_PANE_TITLE")); //$NON-NLS-1$
                    mWizardDialog.dispose();
                }
            // On Linux, codes -14 and -12 are always marked as handled and notified, even when no
            // dialog is shown, so other handlers treat them as dealt with.
            msg.setErrorHandled(true);
            msg.setUserNotified(true);
        }
        }

    }

    
    /**
     * Disable the finish and back buttons, and set the default button as the
     * next button
     */
    @Override
    protected void aboutToShowPanel() {

        // The superclass setup must run before the buttons are enabled or disabled here, because
        // it may set them itself.
        super.aboutToShowPanel(); //must be called first!
        mWizardDialog.enableFinish(false);
        mWizardDialog.enableBack(false);
        mWizardDialog.setDefaultButton(BaseWizardDialog.WizardButton.eNext);
        readUIData();
        mWizardDialog.setFocusTraversalPolicy(mPolicy);

        // Coming back from the data selection page drops the open connection, so moving Next again
        // reconnects with the data source that is selected then.
        if (DBWizardUtil.getDBWizardPreviousPage().equals(DBWizardUtil.DBWizardPreviousPage.eSelectData)) {

            ODBC.getODBC().disconnect();

            if (DBWizardDlgType.isEditQuery()) {
                updateDSNlist();
            }

            if (mList.getSelectedIndex() > -1) {
                mList.requestFocusInWindow();
            }
            if (mOleList != null) {
                if (mOleList.getSelectedIndex() > -1)
                    mOleList.requestFocusInWindow();    
            }

        }

        // On Linux an empty ODBC list is filled on show as well, because the window activation
        // refresh may not have produced entries.
        if (OSInfo.getOSType().equals(OSInfo.OSType.LINUX)) {
            if (mList.getModel().getSize() < 1) {
                updateDSNlist();
            }
        }

        // Deferred so that the check runs after the page is shown and after any refresh above. The
        // dialog is closed only when both lists are empty and both add buttons are disabled.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {

                // mOleList is null when OLE DB is not installed, so it counts as empty in that
                // case.
                if(!((mList.getModel().getSize() < 1) && ((mOleList == null) || (mOleList.getModel().getSize() < 1)) 
                 && (!mDataSourceButton.isEnabled()) && (!mOleDataSourceButton.isEnabled()))) {
                    return;
                }
                SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, 
                        mWizardDialog.getResString("ERR_DB_WELCOME_NO_ODBC_PRESENT_DW"),  //$NON-NLS-1$
                           mWizardDialog.getResString("IDS_DB_RESULTS_OPTION_PANE_TITLE")); //$NON-NLS-1$
                mWizardDialog.dispose();
            }
        });
    }

    
    /**
     * Update the contents of the DSNlist box on the main wizard screen
     * This is done when the table wizard main window is activated, or when
     * the page is shown again.
     * The last used data source is selected if present, otherwise the first
     * item is selected.
     */
    protected void updateDSNlist() {
        
        //Skip update if forced less then 1 second after last update.
        
        synchronized(mLastTimeUpdate) {
            
            // Calls closer together than DSN_REFRESH_PERIOD (1000 ms) are dropped. For example,
            // with the last update at 5000 and the clock now at 5600, the difference is 600, so
            // the list is left as it is.
            if (System.currentTimeMillis() - mLastTimeUpdate < DSN_REFRESH_PERIOD) {
                return;
            }
        
            try {

                ((DefaultListModel) mList.getModel()).clear(); 
                doPopulateDSNList();
                
                // Gives 0 when the last used DSN is missing, and also when the list is empty. So
                // toSelect is never negative, and mUseODBC works out true here.
                int toSelect = getIndexToSelect(true);
                mUseODBC = ((toSelect >= 0) || !mOleDbInstalled);
                
                // Reached only when toSelect is negative. getIndexToSelect never returns that, so
                // this OLE DB branch is not taken by the shown code.
                if (mOleDbInstalled && !mUseODBC) {
                    
                    if (mOleList.getModel().getSize() > 0) {
                        mOleList.setSelectedIndex(0);
                    }
                    mWizardDialog.enableNext(mOleList.getSelectedIndex() > -1);
                    mOleList.requestFocusInWindow();
                    
                } else {
                    
                    // setSelectedIndex(0) on an empty list selects nothing, so the Next button
                    // below stays disabled.
                    mList.setSelectedIndex(toSelect);
                    // For toSelect > 0 the rows from one above to two below the selection are
                    // scrolled into view. For example, toSelect 5 shows rows 4 to 7. getCellBounds
                    // returns null when an index is out of range, for instance near the end of a
                    // short list, so ensureIndexIsVisible is used instead.
                    if(toSelect > 0) {
                        Rectangle r = mList.getCellBounds(toSelect-1, toSelect+2);
                        if (r != null){
                            mList.scrollRectToVisible(r);
                        } else {
                            mList.ensureIndexIsVisible(toSelect);
                        }
                    }
                    mWizardDialog.enableNext(mList.getSelectedIndex() > -1);
                    mList.requestFocusInWindow();
                }
                    
            } finally {
                
                // Set in finally so that a failed refresh still starts the 1-second quiet period
                // and is not retried at once by the next window activation.
                mLastTimeUpdate = System.currentTimeMillis();
            }
        }
    }

    
    /**
     * Called when the panel is hidden 
     */
    @Override
    protected void aboutToHidePanel() {

        super.aboutToHidePanel();
        // Join data is cleared when leaving, because the relationships depend on the source chosen
        // here.
        JoinData.getJoinData().clear();

        // Leaving the page always switches to new-query mode, so returning starts a new query and
        // not an edit.
        DBWizardDlgType.setDBWizardDlgType(DBWizardDlgType.DBWizardDialogTypeEnum.eNewQueryDlg);

    }

    
    /**
     * Sets the tab traversal order for the elements in this panel
     */
    @Override
    protected void setTabTraversalOrder() {

        // The OLE DB list and its button are added to the tab order only when they exist.
        Vector order = new Vector();

        order.add(mList);
        if (mOleDbInstalled) {
            order.add(mOleList);
        }
        order.add(mDataSourceButton);
        if (mOleDbInstalled) {
            order.add(mOleDataSourceButton);
        }
        order.add(mTablesCheck);
        order.add(mViewsCheck);
        order.add(mSynonymsCheck);
        order.add(mSystemTablesCheck);

        Vector tabTraversal = ((NewQueryDlg)mWizardDialog).getTabTraversal(order);

        mPolicy = new DialogFocusTraversalPolicy(tabTraversal, false);
    }
    
    
    /**
     * Create the page header
     */
    @Override
    protected JPanel setupPageHeader() {

        JPanel header = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int wa = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0d;
        gbc.weighty = 0.0d;
        gbc.fill = GridBagConstraints.NONE;
        int bs = 4;

        Insets textInsets = new Insets(bs, bs, 0, bs);
        JLabel label = new JLabel(mWizardDialog.getResString("IDS_DB_WEL_WELCOME")); //$NON-NLS-1$
        Font f = label.getFont();
        f = f.deriveFont(Font.BOLD, 18.0f);
        label.setFont(f);
        DialogUtil.addUsingGBL(header, label, gbc, 0, 0, 2, 1, wa, textInsets);

        label = new JLabel(mWizardDialog.getResString("IDS_DB_WEL_WELCOME_1")); //$NON-NLS-1$
        DialogUtil.addUsingGBL(header, label, gbc, 0, 1, 2, 1, wa, textInsets);

        JTextArea textArea = new JTextArea(mWizardDialog.getResString("IDS_DB_WEL_WELCOME_2")); //$NON-NLS-1$
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        textArea.setBorder(null);
        textArea.setOpaque(false);
        textArea.setFocusable(false);

        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(header, textArea, gbc, 0, 2, 2, 1, wa, textInsets);

        gbc.fill = GridBagConstraints.NONE;
        label = new JLabel(mWizardDialog.getResString("IDS_DB_WEL_WELCOME_3")); //$NON-NLS-1$
        DialogUtil.addUsingGBL(header, label, gbc, 0, 3, 2, 1, wa, textInsets);

        return header;
    }

    
    /**
     * Initialize all the variables on this page
     */
    @Override
    protected void initVars() {

        mOledbConnStr = new HashMap<String, String>();
        ToggleButtonAction buttonAction = new ToggleButtonAction(mWizardDialog, "IDS_DB_ADD_DATA_SOURCE_BUTTON") { //$NON-NLS-1$
 
            @Override
            public void actionPerformed(ActionEvent actionEvent) {

                // On Windows other than XP the ODBC administrator is started on a background
                // thread, through the native launcher. On XP it is run directly from the path
                // under windir.
                if (OSInfo.getOSType().equals(OSInfo.OSType.WIN)) {
                    boolean isWinXP = OSInfo.isWindowsXP();

                    if (!isWinXP) {
                        setOleDbToNativeClass();
                        (new ConnectionHandler(OleDbLaunchType.admin)).start();
                    } else {
                        try {
                            Runtime.getRuntime().exec(System.getenv("windir")  //$NON-NLS-1$
                                    + mWizardDialog.getResString("IDS_DB_ODBC_EXE_PATH")); //$NON-NLS-1$
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (OSInfo.getOSType().equals(OSInfo.OSType.MAC)) {
                    try {
                        String targetPath = "/Applications/Utilities/ODBC Administrator.app";

                        File app = new File(targetPath);
                        // When the standard Mac administrator app is missing, a path saved in user
                        // prefs is used. Otherwise the user is asked once, and the chosen path is
                        // saved for later runs.
                        if (!app.exists()) {
                            Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("data");  //$NON-NLS-1$ //$NON-NLS-2$
                            String appPath = prefs.get("mac_odbc_app",  //$NON-NLS-1$
                                                                          null);
                            if (appPath == null) {
                                // Prompt user to locate the ODBC administrator application
                                JFileChooser fileChooser = new JFileChooser();
                                fileChooser.setDialogTitle(mWizardDialog.getResString("IDS_DB_WELCOME_MAC_ODBC_PROMPT")); //$NON-NLS-1$
                                fileChooser.setCurrentDirectory(new File("/Applications/Utilities"));  //$NON-NLS-1$

                                int result = fileChooser.showOpenDialog(mMainDialog.getRootPane());
                                if (result == JFileChooser.APPROVE_OPTION) {
                                    File ifile = fileChooser.getSelectedFile();
                                    appPath = ifile.getCanonicalPath();
                                    // The non-short-circuit & evaluates both sides. appPath comes
                                    // from getCanonicalPath here, which does not return null.
                                    if ((appPath != null) & appPath.length() > 0) {
                                        prefs.put("mac_odbc_app", appPath);   //$NON-NLS-1$
                                    }
                                }
                            }
                            if (appPath != null) {
                                targetPath = appPath;
                            } else
                                targetPath = null;

                        }
                        if (targetPath != null) {
                            String[] command = new String[2];
                            command[0] = "open";       //$NON-NLS-1$
                            command[1] = targetPath;
                            Runtime.getRuntime().exec(command);
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        mDataSourceButton = new JButton(buttonAction);
 
        // Service ODBC OLEDB request
        ToggleButtonAction buttonActionOLE = new ToggleButtonAction(mWizardDialog, "IDS_DB_ADD_OLEDB_DATA_SOURCE_BUTTON") { //$NON-NLS-1$

            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                
                // Cleared before the OLE DB dialog starts, so a stale string is not reused if
                // loading returns nothing. The wizard stays disabled until oleDbConnectInitiated
                // enables it again.
                mOledbConnectionString = "";
                setOleDbToNativeClass();
                mWizardDialog.setEnabled(false);
                (new ConnectionHandler(OleDbLaunchType.load)).start();
            }
        };
 
        mOleDataSourceButton = new JButton(buttonActionOLE);

        // Set up list box (single-select, scrolling) for possible data sources
        mList = new JList();
        mList.setModel(new DefaultListModel());
        mList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mList.setSelectedIndex(0); 
        mList.addListSelectionListener(this); 
        mList.requestFocus();         
        mList.addMouseListener(this);
        mList.addFocusListener(this);        
        mList.setBorder(new EmptyBorder(1,1,1,1));

        // doPopulateOleDbList creates mOleList. Without OLE DB it stays null, and code that uses
        // it checks for null or for mOleDbInstalled first.
        if (mOleDbInstalled) {

            doPopulateOleDbList();

            mOleList.addListSelectionListener(this);
            mOleList.addMouseListener(this);
            mOleList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            mOleList.setBorder(new EmptyBorder(1,1,1,1));
            mOleList.addFocusListener(this);
        }
        
        // The default table types apply only when none were stored: every type for an edited
        // query, "User" for a new one. The checkboxes below are set from this string.
        if (StringUtils.isBlank(Selected.getSelected().getSelectedTableTypes())) {
           if (DBWizardDlgType.getDBWizardDlgType().equals(DBWizardDlgType.DBWizardDialogTypeEnum.eEditQueryDlg)) {
              Selected.getSelected().setSelectedTableTypes("User,View,Synonym,System");
           } else {
              Selected.getSelected().setSelectedTableTypes("User"); //$NON-NLS-1$
           }
        }

        
        ToggleButtonAction action = new ToggleButtonAction(mWizardDialog, "IDS_DB_WEL_TABLE_CHECK_LABEL"); //$NON-NLS-1$
        mTablesCheck = new JCheckBox(action);
        mTablesCheck.setSelected(Selected.getSelected().getSelectedTableTypes().contains("User")); //$NON-NLS-1$

        ToggleButtonAction viewAction = new ToggleButtonAction(mWizardDialog, "IDS_DB_WEL_VIEWS_CHECK_LABEL"); //$NON-NLS-1$
        mViewsCheck = new JCheckBox(viewAction);
        mViewsCheck.setSelected(Selected.getSelected().getSelectedTableTypes().contains("View")); //$NON-NLS-1$

        ToggleButtonAction synonymsAction = new ToggleButtonAction(mWizardDialog, "IDS_DB_WEL_SYNONYMS_CHECK_LABEL"); //$NON-NLS-1$
        mSynonymsCheck = new JCheckBox(synonymsAction);
        mSynonymsCheck.setSelected(Selected.getSelected().getSelectedTableTypes().contains("Synonym")); //$NON-NLS-1$

        ToggleButtonAction systemTablesAction = new ToggleButtonAction(mWizardDialog, "IDS_DB_WEL_SYSTEM_TABLES_CHECK_LABEL"); //$NON-NLS-1$
        mSystemTablesCheck = new JCheckBox(systemTablesAction);
        mSystemTablesCheck.setSelected(Selected.getSelected().getSelectedTableTypes().contains("System")); //$NON-NLS-1$

        mTablesCheck.addItemListener(this);
        mViewsCheck.addItemListener(this);
        mSynonymsCheck.addItemListener(this);
        mSystemTablesCheck.addItemListener(this);
    }


    protected void showOdbcAdminMessage() {

        SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, 
                                  mWizardDialog.getResString("ERR_DB_ODBC_ADMIN_LAUNCH"), //$NON-NLS-1$
                                  mWizardDialog.getResString("IDS_DB_WEL_TITLE")); //$NON-NLS-1$
    }


    /**
     * Create the body for the welcome panel
     */
    @Override
    protected JPanel setupPageBody() {

        JPanel body = new JPanel(true);
        body.setLayout(new GridBagLayout());
        int gap = DialogUtil.getComponentGroupGap();

        Insets insep = new Insets(5, gap, 3, 0);

        int cairo;

        // Set up the listbox for ODBC possible data sources
        mScrollPane = new JScrollPane(mList);
        mScrollPane.setMinimumSize(new Dimension(2 * gap + 7, 8 * gap + 4));
        mScrollPane.setPreferredSize(new Dimension(2 * gap + 7, 8 * gap + 4));

        // Set up the listbox for OLE DB possible data sources
        mOlePane = new JScrollPane(mOleList);
        mOlePane.setMinimumSize(new Dimension(2 * gap + 7, 8 * gap + 4));
        mOlePane.setPreferredSize(new Dimension(2 * gap + 7, 8 * gap + 4));

        GridBagConstraints gc = new GridBagConstraints();
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1.0d;
        gc.weighty = 0.0d;

        JLabel label = DialogUtil.createLabel(mWizardDialog, "IDS_DB_WEL_WELCOME_DATA_SOURCE_LABEL"); //$NON-NLS-1$
        insep.left = gap + 3;
        cairo = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(body, label, gc, 2, 2, 2, 1, cairo, insep);
        label.setLabelFor(mList);

        gc.weightx = 1.0d;
        gc.weighty = 1.0d;
        gc.fill = GridBagConstraints.BOTH;

        insep.left = gap;
        cairo = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(body, mScrollPane, gc, 2, 3, 2, 2, cairo, insep);

        //  buttons
        boolean flag = false;

        // The ODBC add button is shown only on Windows or Mac with a local server. Otherwise it is
        // disabled and hidden, which counts toward the "no data source" check when the page is
        // shown.
        if(OSInfo.getOSType().equals(OSInfo.OSType.WIN) 
            || OSInfo.getOSType().equals(OSInfo.OSType.MAC))
             if (!DataServerProxy.getDataProxy().isRemoteConnection()) {
                 flag = true;
             } else {
             }
        
        else if(OSInfo.getOSType().equals(OSInfo.OSType.LINUX))
        {
        }

        if(flag) {
            gc.fill = GridBagConstraints.NONE;
            gc.weightx = 1.0d;
            gc.weighty = 0.0d;
            DialogUtil.addUsingGBL(body, mDataSourceButton, gc, 2, 5, 1, 1, GridBagConstraints.CENTER, insep);
        } else {
            mDataSourceButton.setEnabled(false);
            mDataSourceButton.setVisible(false);
        }

        ImageIcon icon = new ImageIcon(mWizardDialog.getResImageURL("IDS_DB_WEL_WELCOME_IMG")); //$NON-NLS-1$
        JLabel iconLabelOle = new JLabel();
        iconLabelOle.setIcon(icon);

        label = DialogUtil.createLabel(mWizardDialog, "IDS_DB_WEL_WELCOME_OLE_DATA_SOURCE_LABEL"); //$NON-NLS-1$
        label.setLabelFor(mOleList);

        //If OLE DB client is installed
        if(mOleDbInstalled && !DataServerProxy.getDataProxy().isRemoteConnection()) {
            gc.fill = GridBagConstraints.NONE;
            gc.weightx = 1.0d;
            gc.weighty = 0.0d;
            cairo = GridBagConstraints.FIRST_LINE_START;

            insep.left = gap + 3;
            DialogUtil.addUsingGBL(body, label, gc, 0, 2, 2, 1, cairo, insep);

            // 3 - listbox
            gc.fill = GridBagConstraints.BOTH;
            gc.weightx = 1.0d;
            gc.weighty = 1.0d;
            insep.left = gap;

            cairo = GridBagConstraints.FIRST_LINE_START;
            DialogUtil.addUsingGBL(body, mOlePane, gc, 0, 3, 2, 2, cairo, insep);

            // 4 - button
            cairo = GridBagConstraints.CENTER;
            gc.fill = GridBagConstraints.NONE;
            gc.weightx = 1.0d;
            gc.weighty = 0.0d;
            DialogUtil.addUsingGBL(body, mOleDataSourceButton, gc, 0, 5, 1, 1, cairo, insep);

        } else if(mOleDbInstalled && DataServerProxy.getDataProxy().isRemoteConnection()) {
            
            mOleDataSourceButton.setEnabled(false);
            gc.fill = GridBagConstraints.NONE;
            gc.weightx = 1.0d;
            gc.weighty = 0.0d;
            cairo = GridBagConstraints.FIRST_LINE_START;

            // 1 - Label
            insep.top = 5;
            insep.left = gap + 3;
            DialogUtil.addUsingGBL(body, label, gc, 0, 2, 2, 1, cairo, insep);
            // 3 - listbox
            gc.fill = GridBagConstraints.BOTH;
            gc.weightx = 1.0d;
            gc.weighty = 1.0d;
            insep.left = gap;

            cairo = GridBagConstraints.FIRST_LINE_START;
            DialogUtil.addUsingGBL(body, mOlePane, gc, 0, 3, 1, 2, cairo, insep);
        } else  
            if(!mOleDbInstalled){
                mOleDataSourceButton.setEnabled(false);
                gc.fill = GridBagConstraints.NONE;
                gc.weightx = 0.0d;
                gc.weighty = 0.0d;
  
                cairo = GridBagConstraints.FIRST_LINE_START;
                insep.top = gap;
                DialogUtil.addUsingGBL(body, iconLabelOle, gc, 0, 3, 2, 1, cairo, insep);
            }

        JPanel tableTypesPanel = new JPanel(new GridBagLayout());
        Border border = BorderFactory.createTitledBorder(mWizardDialog.getResString("IDS_DB_WEL_TABLE_TYPES_LABEL")); //$NON-NLS-1$
        tableTypesPanel.setBorder(border);

        int west = GridBagConstraints.FIRST_LINE_START;
        insep.top = 0;
        gc.weightx = 1;
        gc.weighty = 0.0d;
        DialogUtil.addUsingGBL(tableTypesPanel, mTablesCheck, gc, 0, 0, 1, 1, west, insep);
        DialogUtil.addUsingGBL(tableTypesPanel, mViewsCheck, gc, 1, 0, 1, 1, west, insep);
        DialogUtil.addUsingGBL(tableTypesPanel, mSynonymsCheck, gc, 2, 0, 1, 1, west, insep);
        DialogUtil.addUsingGBL(tableTypesPanel, mSystemTablesCheck, gc, 3, 0, 1, 1, west, insep);

        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 0.0d;
        gc.weighty = 0.0d;
        int north = GridBagConstraints.FIRST_LINE_START;
        insep.top = 20;

        DialogUtil.addUsingGBL(body, tableTypesPanel, gc, 0, 6, 4, 1, north, insep);

        return body;
    }


    /**
     * Sets the UI data for this page
     */
    private void setUIData() {

        UIData pageData = UIData.getUIData();
        pageData.putObject("WP_IS_ODBC", mUseODBC);   //$NON-NLS-1$
        pageData.putObject("WP_DATABASE_NAME", DBData.getDBData().getDBName()); //$NON-NLS-1$
        pageData.putObject("WP_CONNECTION_STRING", DBData.getDBData().getConnectionString());  //$NON-NLS-1$
        pageData.putObject("WP_SELECTED_TABLE_TYPES", Selected.getSelected().getSelectedTableTypes());  //$NON-NLS-1$
    }

    /**
     * Gets the UI data for this page
     */
    private void readUIData() {

       // The result is not used, so mUseODBC is not restored from the saved value.
       UIData.getUIData().getObject("WP_IS_ODBC");   //$NON-NLS-1$
    }

    
    /**
     * Check if the entry exists in the oledb connstring map
     */
     private boolean isOledbEntryExist(String key) {
        
        return mOledbConnStr.keySet().contains(key);
    }

    
    /**
     * Update the connect string for oledb
     * 
     * @param name
     *            The logical name of the connection string
     * 
     * @param connStr
     *            The actual OLE DB connection
     *            
     */
    private void updateConnStrForOledb(String name, String connStr) {

        // Null or empty connection strings are ignored, so such a name never enters the map.
        if (connStr != null && connStr.length() > 0 ) {
            // Put alone would replace the value. Removing first gives the same result: the last
            // connection string for a name wins.
            if(!isOledbEntryExist(name)) {
                mOledbConnStr.put(name, connStr);
            }
            else {
                mOledbConnStr.remove(name);
                mOledbConnStr.put(name, connStr);
            }
        }
    }

    
    /**
     * Updates the data list on the UI that displays the unique names of the
     * OLE DB data sources
     */
    private void updateOledbDataSourceList() {
        
        mOleListModel.clear();
        // The array has one slot per key, and i counts the keys, so each slot gets one entry.
        DBListEntry[] entrys = new DBListEntry[mOledbConnStr.keySet().size()];
        int i = 0;

        Set<String> set = mOledbConnStr.keySet();
        if(set.size() > 0) {
            ArrayList<String> list = new ArrayList<String>(set);
            Collections.sort(list, new ListComparator());
            for(String key : list) {
               entrys[i]= new DBListEntry(key,null,null, mWizardDialog.getResImageURL("IDS_DB_WEL_WELCOME_DB_IMG")); //$NON-NLS-1$
               mOleListModel.addElement(entrys[i]);
               ++i;
            }
        }
       mOleList.setModel(mOleListModel);
    }

    /**
     * Attempt a connection to the data source that was specified by the user. If
     * the connection is made, then load the metadata (table names) for that
     * source. If a failure at any point in this process is detected, the user
     * can specify another data source.
     * 
     * @return True if the result sets and tables were loaded without errors
     */
    private boolean setTableData() {

        ODBC odbc = ODBC.getODBC();
        String source = "";
        String connect = "";
        DBData dbData = DBData.getDBData();
        // All earlier connection data is reset, so a failed attempt leaves nothing from the
        // previous source behind.
        dbData.clear();// reset all

        ODBCDacProxy odbcProxy = ODBCDacProxy.getODBCDacProxy();
        // mUseODBC follows which list holds the selection. The selected entry is cast and read
        // without a null check, so Next must only be enabled while an entry is selected.
        if (mUseODBC) {
            source = ((DBListEntry) mList.getSelectedValue()).getText();
            ((DBListEntry) mList.getSelectedValue()).getTypeName();
            connect = ((DBListEntry) mList.getSelectedValue()).getDesc();
            // Descriptions containing "Excel" or "Access" clear the stored connect string and
            // login info before connecting.
            if (connect != null && (connect.contains("Excel") || connect.contains("Access"))) { //$NON-NLS-1$ //$NON-NLS-2$
                odbcProxy.setConnectString(""); //$NON-NLS-1$
                dbData.setConnectionString(""); //$NON-NLS-1$
                dbData.saveDriverLoginInfo(source, ""); //$NON-NLS-1$
            }
        } else {
            source = ((DBListEntry) mOleList.getSelectedValue()).getText();
            OleDbDataSourceInfo dsi = odbc.getOleDBDataSource(source);
            if (dsi != null) { // we shouldn't be getting a null
                odbc.setOleDBConnectString(dsi.getConn());
            }
        }
        dbData.setDBName(source);
        
        boolean result = true;
        if (mGroupAuthorizationModeActive) {
        }

        // result is always true at this point in the shown code.
        if (result) {

            mWizardDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            result = odbc.connect(mUseODBC, false, source, connect);

            if (result) {
                // Tables are loaded only when the connection succeeded, filtered by the table-type
                // string built from the checkboxes, for example "User,View,".
                result = odbc.loadTables(mWizardDialog, Selected.getSelected().getSelectedTableTypes());
                SPSSUtil.clearSelected();
            }

            mWizardDialog.setCursor(Cursor.getDefaultCursor());
            // After a failure, focus goes back to the list that was used, so the user can pick
            // another source.
            if (!result) {
                if (mUseODBC) {
                    mList.requestFocus();
                } else {
                    mOleList.requestFocus();
                }
            }
        }

        return result;
    }

    
    /**
     * Finds the index in the data source list that should initially be selected.
     * This is the index of the last used data source if it is in the list,
     * otherwise 0.
     * 
     * @param lastUsedSource Boolean to indicate if the last used data source should be selected.
     * @return The index
     */
    private int getIndexToSelect(boolean lastUsedSource) {

        String dsn = null;
        int index = 0;

        if (lastUsedSource) {
            // A name that is not in the list leaves index 0. The first match wins.
            dsn = ODBC.getODBC().getLastDataSourceName();
            
            if ((dsn != null) && (dsn.length() > 0)) {
                
                //Search through DSN list for matching entry
                for (int i = 0; i < mList.getModel().getSize(); i++) {
                
                    String entryText = ((DBListEntry)mList.getModel().getElementAt(i)).getText();
                    if (entryText.equals(dsn)) {
                        index = i;
                        break;
                    }
                }
            }
        }
        return index;
    }

    /**
     * Add ODBC data source information to the list of possible sources.
     */
    private void doPopulateDSNList() {

        Vector<DataSourceInfo> vectorDataSources = new Vector<DataSourceInfo>();

        ODBCDacProxy odbcProxy = ODBCDacProxy.getODBCDacProxy();
        // rc is filled by the proxy call and is not checked here. A failed call leaves the list
        // empty.
        ODBCDacProxy.SqlReturnCode rc = odbcProxy.new SqlReturnCode();
        odbcProxy.getDataSources(vectorDataSources, rc);

        // Alphabetize the data sources
         int count = vectorDataSources.size();
        
         //make arraylist to sort datasources
         ArrayList<DataSourceInfo> sortedList = new ArrayList<DataSourceInfo>();
         for (DataSourceInfo info : vectorDataSources) {
             sortedList.add(info);
         }
         Collections.sort(sortedList, new ListComparator());

         DBListEntry[] entrys = new DBListEntry[count];

         int i = 0;
         for (DataSourceInfo ds : sortedList) {
             entrys[i] = new DBListEntry(ds.getName(),ds.getDesc(),"", mWizardDialog.getResImageURL("IDS_DB_WEL_WELCOME_DB_IMG"));    //$NON-NLS-1$ //$NON-NLS-2$
             ((DefaultListModel) mList.getModel()).addElement(entrys[i]);
             i++;
         }
        mList.setCellRenderer(new DBListCellRenderer());
    }

    /**
     * Add OLE DB data source information to the list of possible sources.
     */
    private void doPopulateOleDbList() {
        
        Vector<OleDbDataSourceInfo> oleDbDataSourceInfo = new Vector<OleDbDataSourceInfo>();
        ODBCDacProxy odbcProxy = ODBCDacProxy.getODBCDacProxy();
        ODBCDacProxy.ProxyReturnCode retCode;
        ODBCDacProxy.SqlReturnCode rc = odbcProxy.new SqlReturnCode();
        ODBCWizardCapabilities capabilities = new ODBCWizardCapabilities();
        SpssFrame owner;
        owner = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        DialogCallbackImpl callback = new DialogCallbackImpl(owner);
        // The current connection string, which may be null before first use, is passed to the
        // proxy before the source list is asked for.
        odbcProxy.setOleDbConnectionString(mOledbConnectionString, callback, capabilities, rc);

        mOleListModel = new DefaultListModel();
        retCode = odbcProxy.getOleDbDataSources(oleDbDataSourceInfo, rc);
        if( retCode == ODBCDacProxy.ProxyReturnCode.PROXY_OK) {

            int count = oleDbDataSourceInfo.size();
            if(count > 0) {
                DBListEntry[] entrys = new DBListEntry[count];

                ArrayList<String> list = new ArrayList<String>();
                
                int i = 0;
                for (OleDbDataSourceInfo ds : oleDbDataSourceInfo) {
                    // Duplicate names from the server keep the last connection string in the map,
                    // but they appear more than once in the list.
                    updateConnStrForOledb(ds.getName(),ds.getConn());
                    list.add(ds.getName());
                }
                Collections.sort(list, new ListComparator());

                for(String name: list) {
                    entrys[i] = new DBListEntry(name,null,null, mWizardDialog.getResImageURL("IDS_DB_WEL_WELCOME_DB_IMG"));    //$NON-NLS-1$
                    mOleListModel.addElement(entrys[i]);
                    i++;
                }
            }
        }

        // A new JList is always created, empty when the proxy call fails, so the listeners added
        // in initVars always have a list to attach to.
        mOleList = new JList(mOleListModel);
        mOleList.setCellRenderer(new DBListCellRenderer());
    }

    
    /**
     * Creates the native OLE DB launcher if it has not been created yet.
     */
    private void setOleDbToNativeClass() {
        
        if (mOledbDialog == null) {
            mOledbDialog = new LaunchOLEDB();  
        }
    }

    
    /**
     * Validates the name user entered for (new) OLEDB connection. The validation 
     * involves ensuring that no illegal characters are present in the name, and 
     * that a duplicate name is not present in the connection names collection. 
     * 
     * @param sourceName - name to validate.
     * @return boolean true/false indication of success/failure.
     */
    private boolean validateOleDbSourceName(String sourceName) {
        
        // A duplicate name is rejected before the character check, so the user sees only one
        // message at a time.
        if (isOledbEntryExist(sourceName)) {
            
            SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, 
                    String.format(mWizardDialog.getResString("ERR_OLEDB_DUPLICATE"), sourceName),  //$NON-NLS-1$
                    mWizardDialog.getResString("IDS_DB_WEL_WELCOME_OLE_DATA_SOURCE_LABEL")); //$NON-NLS-1$
            return false;
        }
        
        // Ensure no illegal chars are present:
        if ( (sourceName.indexOf('\\') > -1)  ||   
             (sourceName.indexOf('/') > -1)   ||   
             (sourceName.indexOf(':') > -1)   ||   
             (sourceName.indexOf('*') > -1)   ||   
             (sourceName.indexOf('?') > -1)   ||   
             (sourceName.indexOf('"') > -1)   ||   
             (sourceName.indexOf('<') > -1)   ||   
             (sourceName.indexOf('>') > -1)   ||   
             (sourceName.indexOf('|') > -1)   ) {   
            
            SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, 
                    mWizardDialog.getResString("ERR_OLEDB_INVALID_CHAR"), //$NON-NLS-1$
                    mWizardDialog.getResString("IDS_DB_WEL_WELCOME_OLE_DATA_SOURCE_LABEL")); //$NON-NLS-1$
            
            return false;
        }
        
        return true;
    }
    
    
    private void oleDbConnectInitiated(String oleDbConnectionString) {
        
   try {       
            mOledbConnectionString = oleDbConnectionString;
            mWizardDialog.setEnabled(true);
            mWizardDialog.setVisible(true);
            mWizardDialog.requestFocusInWindow();
            // Brings the owner frame to the front again after the native OLE DB window, so the
            // follow-up name dialog appears on top.
            mWizardDialog.getOwner().toFront();
            // An empty string means the OLE DB dialog was cancelled, so nothing is saved.
            if (mOledbConnectionString.length() > 0) {
                String boInfoName; 
                boolean retry = false; 
                // Asks for a name again after a duplicate or invalid name. Cancel, or an empty
                // name, ends the loop without saving.
                do {
                    OleDbConnectInfoDlg oledbDlg = null;
                    if (mWizardDialog.getParent() instanceof SpssFrame) {
                        oledbDlg = new OleDbConnectInfoDlg((SpssFrame) mWizardDialog.getParent());
                    } else {
                        oledbDlg = new OleDbConnectInfoDlg(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame());
                    }
                    oledbDlg.setVisible(true);
                    retry = false;
                    if (oledbDlg.isOkSelected()) {
                        boInfoName = oledbDlg.getInfoName();
                        if (boInfoName.length() > 0) {
                            retry = !validateOleDbSourceName(boInfoName);  
                            if (!retry) {
                                setOleDbToNativeClass();
                                // The list is updated only after the native save succeeds, so the
                                // UI matches what was stored.
                                if (mOledbDialog.saveOleDbDataSource(boInfoName, mOledbConnectionString)) {
                                    updateConnStrForOledb(boInfoName, mOledbConnectionString);
                                    updateOledbDataSourceList();
                                }
                            }
                        }
                    }
                } while (retry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

  
    private void adminLaunchComplete(boolean adminLaunched) {
        
        if (!adminLaunched) {
            showOdbcAdminMessage();
        }
    }
    
    /**
     * Runs the blocking native OLE DB and administrator calls off the event thread, then passes
     * the results back to the event thread with invokeLater. mOledbDialog must have been created
     * with setOleDbToNativeClass before start.
     */
    class ConnectionHandler extends Thread {
        
        private OleDbLaunchType mLaunchType;
        private String mOledbConnectString; 
        
        ConnectionHandler(OleDbLaunchType launchType) {
            
            mLaunchType = launchType;
        }
        
        public void run() {
            
            if (mLaunchType == OleDbLaunchType.load) {
                // A null result here would make oleDbConnectInitiated throw on length(). That
                // exception is caught and printed, and the wizard has already been enabled again
                // by then.
                mOledbConnectString = mOledbDialog.loadOLEDB();
                SwingUtilities.invokeLater(new Runnable() {
                    
                    public void run() {
                        oleDbConnectInitiated(mOledbConnectString);
                    }
                });
                    
            } else if (mLaunchType == OleDbLaunchType.admin) {
                
               try {
                    final boolean adminLaunched = mOledbDialog.launchOdbcAdministrator();
                    SwingUtilities.invokeLater(new Runnable() {
                        
                        public void run() {
                            adminLaunchComplete(adminLaunched);
                        }
                    });
               } catch (Exception e) {
                    e.printStackTrace();
               }
            }
        }
    }
    
    /**
     * Orders Strings and DataSourceInfo entries by name, ignoring case. Any other pairing, or a
     * mix of the two, returns -1 in both directions, so such a mix must never be sorted together.
     */
    private class ListComparator implements Comparator<Object> {
        
        public int compare(Object o1, Object o2) {
            
            if (o1 instanceof String && o2 instanceof String) {
                return ((String)o1).compareToIgnoreCase((String)o2);
            }
            
            if (o1 instanceof DataSourceInfo && o2 instanceof DataSourceInfo) {
                return ((DataSourceInfo)o1).getName().compareToIgnoreCase(((DataSourceInfo)o2).getName());
            }
            
            // A mixed or unknown pair gives -1 even when the arguments are swapped, which breaks
            // the Comparator contract; callers only pass lists of a single kind.
            return -1;
        }
    }
}
