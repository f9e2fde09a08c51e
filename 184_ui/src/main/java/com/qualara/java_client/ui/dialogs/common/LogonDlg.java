/*
 * Shows the server logon dialog: a table of the servers held by LogonMgr, per-server user ID,
 * password and domain fields, and buttons to add, edit, delete or search for cluster servers. The
 * table model reads every row straight from LogonMgr, so adding, removing and editing go through
 * LogonMgr, and the model only fires Swing events to repaint. Moving the row selection writes the
 * edit fields back into the server that was selected before, then loads them from the new one. OK
 * writes the current edits back, saves preferences and logs on, with cluster servers sent to
 * ClusterMgr. The dialog closes only when logon succeeds, and getModalResult then reports true.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.cop.client.COPClientFactory;
import com.qualara.cop.client.ICOPClientForRequester;
import com.qualara.java_client.core.common.ClusterMgr;
import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.server.ClusterObject;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.fopen.ChooserUIFactory;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pes.PESBrowser;
import com.qualara.repository.client.application.RepositoryConnectionDescriptor;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.DlgKeyAdapter;
import com.qualara.uitools.dialogs.DlgKeyPressListener;
import com.qualara.uitools.dialogs.ResizeConstrainer;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class LogonDlg extends BaseDialog {
   /**
    * Column count for the table. setupTable labels and sizes the columns only when the model
    * reports exactly this many, and MyTableModel reports zero columns when LogonMgr has no
    * servers.
    */
   protected final int NUM_COLS = 4; // 4 columns: Default flag (w/ checkbox), Server name, Server description, and Port

   /**
    * One action class serves every button and the save-password check box. actionPerformed
    * compares the event source with each control field to choose the branch, so a control added
    * later needs its own branch here.
    */
   public class LogonButtonAction extends AbstractAction {
      public LogonButtonAction(String buttonText) {
         super(buttonText);
      }

      public void actionPerformed(ActionEvent e) {
         Object src = e.getSource();
         if (src == mAddButton) {
            // A blank entry with the default port is added and selected first, so the editor works
            // on an object that is already in the table.
            ServerObject newSO = new ServerObject("", "", VersionInfo.getDefaultServerPort()); 
            int rowCount = mTableModel.AddServer(newSO);
            int selRow = rowCount - 1;
            mTable.setRowSelectionInterval(selRow, selRow);
            EditServer es = new EditServer(LogonDlg.this, newSO, true);
            es.setLocationRelativeTo(null);
            es.setVisible(true);
            // A negative port left on the new object after the editor closes is the sign to drop
            // the row that was just added.
            if (newSO.getPort() < 0)
               mTableModel.RemoveServer(selRow);
            mTable.repaint();
         }
         else if (src == mEditButton) {
            // -1 makes getServer use the table's anchor selection index, not mCurrentRowSeln.
            EditServer es = new EditServer(LogonDlg.this, mTableModel.getServer(-1), false);
            es.setLocationRelativeTo(null);
            es.setVisible(true);
            mTable.repaint();
         }
         else if (src == mDeleteButton) {
            // Row 0 is never removed here. Only rows above 0 count as editable, which matches the
            // enabling rule in updateEditingControls.
            if (mCurrentRowSeln > 0)
               mTableModel.RemoveServer(mCurrentRowSeln);
            mTable.repaint();
         }
         else if (src == mSearchButton) {
        	 ///////////////////////////////////////////////////////////////
    	     /// Search for Cluster servers.
        	 ///////////////////////////////////////////////////////////////
        	 searchClusterServers();
             mTable.repaint();
         }
         else if (src == mSavePassCheck) {
            // The flag is written straight to LogonMgr's server so it takes effect before the
            // selection moves. updateEditingControls also copies it later.
            if (mCurrentRowSeln > 0)
               LogonMgr.getLogonMgr().getServer(mCurrentRowSeln).setSavePassword(mSavePassCheck.getModel().isSelected());
         }
         else if (src == mOkButton) {
        	
            // Passing the current row as the previous row makes updateEditingControls copy the
            // typed user ID, password, domain and save flag into that server before anything is
            // saved.
            updateEditingControls(mCurrentRowSeln, mCurrentRowSeln > 0);
            // This saves mCurrentServerRow, which still holds the last successful logon row, not
            // the row now selected.
            saveToPreferences();
            try {
				// The clone is taken only so the local server can be recognized. For a non-local
				// row the clone, not the table's object, is passed to logon. With no row selected
				// getServer returns null and logon is skipped.
				ServerObject so = mTableModel.getServer(mCurrentRowSeln);
				if (so != null)
					so = (ServerObject)so.clone();
				if (so != null && so.isLocalServer()) {
					// use the local server object held by the logon manager instead of the clone
					so = com.qualara.java_client.core.common.LogonMgr.getLogonMgr().getLocalServer();
				}
				// The dialog stays open when logon fails, so the user can correct the credentials
				// and press OK again.
				if (so != null && logon(so)) {
					ProcedureDlgMgr.getMgr().saveDialogSize("file_switch_server", LogonDlg.this.getSize());
					LogonDlg.this.dispose();
					// Set after dispose, so a caller reading getModalResult after the modal dialog
					// returns sees true only for a successful logon.
					mModalResult = true;
					
					// On macOS the file chooser look is chosen after logon. A remote server always
					// turns Quaqua off. A local server turns it on unless the current
					// look-and-feel class name contains the Plastic XP name.
					if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
					    if (DataMgr.getDataMgr().isServerRemote()) {
					        ChooserUIFactory.setUseQuaqua(false);
					    } else {
					        //if we are using the new theme or the old one
					        boolean isQuaquaAvailable = !SpssMgr.getSpssMgr().getLookAndFeelManager()
					                                        .getLookAndFeel().getClass().getName().contains("SpssPlasticXPLookAndFeel");
					        
					        ChooserUIFactory.setUseQuaqua(isQuaquaAvailable);
					    }
					}
					
				}
				// After the logon attempt, re-load the logon information from the preferences,
				// so the next logon request uses the updated settings.
				LogonMgr.getLogonMgr().loadFromPreferences();
			} catch (CloneNotSupportedException e1) {
				// A clone failure is only printed, so OK then does nothing visible and the dialog
				// stays open.
				e1.printStackTrace();
			}   
         }
         else if (src == mCancelButton) {
            mModalResult = false;
            LogonDlg.this.dispose();
         }
         else if (src == mHelpButton) {
            doHelp();
         }
      }
      
      /*
       * Search for Cluster servers.
       */
      private boolean searchClusterServers() {
    	  // test for connection to repository - will prompt for credentials
    	  // if you have never logged in
    	  int count = 0;
    	  ICOPClientForRequester copClient = COPClientFactory.getCOPClientForRequester();

    	  boolean loginCount = false;
    	  // A zero login count means no repository session exists yet, so one is opened here,
    	  // which may prompt for credentials. A which-OK value of -1 from that connect counts as
    	  // failure, and the search then ends silently.
    	  if(PESBrowser.getLoginCount()==0){
    		  // become logged into PES repo to get the cluster environment
    		  loginCount = PESBrowser.connectSPSSToRepository(loginCount).getWhichOK() != -1;
    	  }else{
    		  // we have logged in at some point - so good to get the cluster environment
    		  loginCount = true;
    	  }

    	  if( loginCount){
    			  // ... check for COP site
    			  RepositoryConnectionDescriptor repositoryDesc = PESBrowser.getDefaultRepositoryConnectionDescriptor();

    			  String copHost = repositoryDesc.getHostName();
    			  int copPort = repositoryDesc.getPortNumber();
    			  boolean useSSL = repositoryDesc.getUseSSL();
    			  String userName = repositoryDesc.getUserName();
    			  String password = repositoryDesc.getPassword();
    			  String providerID;

    			  // If the descriptor has no provider info attached, the provider ID is looked up
    			  // through its provider key.
    			  if (repositoryDesc.getProviderInfo() != null)
    				  providerID = repositoryDesc.getProviderInfo().getProviderID();
    			  else
    				  providerID = repositoryDesc.getProviderInfo(repositoryDesc.getProviderKey()).getProviderID();
    			  
    			  Object ssoToken = repositoryDesc.getSsoToken();

    			  // The host, port and SSL flag go to the COP client before the credentials, and
    			  // the same settings are stored in ClusterMgr for later cluster logons.
    			  copClient.setCOPHostAndPort(copHost, copPort, useSSL);

    			  // An SSO token takes priority. User name, password and provider ID are used only
    			  // when no token is present.
    			  if (null != ssoToken) { // use SSO token if present
    				  copClient.setSsoToken(ssoToken);
    			  }
    			  else {
    				  copClient.setSecurityTokens(userName, password, providerID);
    			  }
    			  ClusterMgr.getClusterMgr().setCOPParameters(copHost, copPort, useSSL, userName, password, providerID, ssoToken);
    			  // The cluster server list is loaded only after the COP site answers the sanity
    			  // request. Otherwise the user sees the COP-not-found message.
    			  if (copClient.sendCOPSanityRequest()) {
    				  ClusterMgr.getClusterMgr().loadClusterServers();
    				  // The cluster list dialog is shown, and getSelectedServers is then read, so
    				  // the loop below adds whatever the user picked.
    				  EditCluster clusterDlg = new EditCluster(LogonDlg.this, false);
    				  clusterDlg.setLocationRelativeTo(null);
    				  clusterDlg.setVisible(true);
    				  // ask the dialog for the ServerObjects the user selected and
    				  // add them to the 'mTableModel' with 'mTableModel.AddServer(...)'.
    				  Vector<ServerObject> selectedClusterServers = clusterDlg.getSelectedServers();
    				  // Each picked server is appended and selected in turn, so the last one added
    				  // stays selected. Plain servers with a negative port are removed again right
    				  // away. Cluster objects are kept whatever their port.
    				  for( ServerObject so : selectedClusterServers){
    					  int rowCount = mTableModel.AddServer(so);
    					  int selRow = rowCount - 1; 
    					  mTable.setRowSelectionInterval(selRow, selRow);
    					  if ((!(so instanceof ClusterObject)) && so.getPort() < 0) {
    						  mTableModel.RemoveServer(selRow);
    					  }
    				  }
    				  mTable.repaint();
    			  }
    			  else {
    				  JOptionPane.showMessageDialog(null, kCopNotfoundErrorTxt,kCopErrorDialogTxt, JOptionPane.PLAIN_MESSAGE);
    			  }

    		  }
    		  return true;
     }
   }
   
   /**
    * True only after OK led to a successful logon. Cancel and closing the window leave or set it
    * false.
    */
   public boolean getModalResult() {
      return mModalResult;
   }

   /**
    * Shows a wait cursor while logging on, sending ClusterObject instances to ClusterMgr and every
    * other server to LogonMgr. On success it records the row LogonMgr reports for the object and
    * saves that index to preferences. Returns whether logon succeeded.
    */
   public boolean logon(ServerObject selectedServerObj) {
      boolean ret = false;
      
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      if (selectedServerObj instanceof ClusterObject) {
         ClusterMgr clusterMgr = ClusterMgr.getClusterMgr();
         ret = clusterMgr.logon(selectedServerObj, this);
      }
      else {
         ret = LogonMgr.getLogonMgr().logon(selectedServerObj, LogonDlg.this);
      }
    
      setCursor(null);
      if (ret) {
         //store row number
         mCurrentServerRow = mTableModel.getServerRow(selectedServerObj);
          saveToPreferences();
      }
      return ret;
   }

   //*************************************************************************
   public LogonDlg(SpssFrame oParent) throws HeadlessException {
      super(oParent, ResUtil.getCommonDlgString("IDS_SERVER_LOGIN"), true, ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), CommonDlgResBundle.getImageFolder());
      try {
         mInInit = true;
         jbInit();
         mInInit = false;
         
         /* restore dialog size. */
         Dimension dim = ProcedureDlgMgr.getMgr().getDialogSize("file_switch_server"); //$NON-NLS-1$
         // A saved size from an earlier OK, stored under the same key, replaces the packed size.
         if (null != dim) setSize(dim);

         mKeyAdapter = new DlgKeyAdapter(this);
         mKeyAdapter.addDlgKeyPressListener(new DlgKeyPressListener());

         setLocationRelativeTo(null);
      }
      catch (Exception e) {
         e.printStackTrace();
         // Only a headless-environment error is passed on to the caller. Any other setup exception
         // is printed and the dialog is left as far as it got.
         if (e instanceof HeadlessException)
            throw (HeadlessException)e;
      }
   }

   //*************************************************************************
   private void jbInit() throws Exception {
      getContentPane().setLayout(new GridBagLayout());
      // Reads the stored current server index before the table is built, so the initial selection
      // below can use it.
      loadServerData();
      
      // subpanels go here...
      setupTable();
      setupRightPane();
      setupCenterPane();
      setupBottomPane();

      // and tie it all together
      setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      // Closing from the title bar counts as cancel. DISPOSE_ON_CLOSE disposes the window.
      addWindowListener( new WindowAdapter() {
         public void windowClosing( WindowEvent e ) {
            mModalResult = false;
         }
      });
      
      getRootPane().setDefaultButton(mOkButton);

      pack();
      // The constrainer is given the size right after pack, so it must be added after pack().
      addComponentListener(new ResizeConstrainer(this, getSize()));

      // The stored row is selected only if it is within the table. Selecting it fires the
      // selection listener, which fills the edit fields. Row 0 puts focus on the table, and any
      // other row puts it in the password field.
      if (mCurrentRowSeln > -1 && mCurrentRowSeln < mTable.getRowCount()) {
         mTable.setRowSelectionInterval(mCurrentRowSeln, mCurrentRowSeln);
         if (mCurrentRowSeln == 0) {
            mTable.requestFocusInWindow();
         }
         else {
            mPasswordEdit.requestFocusInWindow();
         }
      }
   }
   
   //*************************************************************************
   private void loadServerData() {
      // initialize mCurrentServerRow
      mCurrentServerRow = LogonMgr.getLogonMgr().getCurrentServerIndex();
      // Starts the selection at the stored current server. Both stay -1-based, so -1 means no row.
      mCurrentRowSeln = mCurrentServerRow;
   }

   //*************************************************************************
   private void setupTable() throws Exception {
      // Widths in pixels for the default, name, description and port columns, in model column
      // order.
      int colWidths [] = { 50, 110, 180, 50 };
      TableColumn tc;
      TableColumnModel tcm = mTable.getColumnModel();
      
      if (tcm.getColumnCount() == NUM_COLS) {
         // size the columns
         for (int i = 0; i < NUM_COLS; i++) {
            tc = tcm.getColumn(i);
            tc.setHeaderValue(columnNames[i]);
            tc.setWidth(colWidths [i]);
            tc.setPreferredWidth(colWidths[i]);
         }
      }
           
      // set other table properties
      mTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      mTable.setRowSelectionAllowed(true);
      mTable.setColumnSelectionAllowed(false);
      mTable.getTableHeader().setResizingAllowed(true);
      mTable.setShowGrid(false);
      mTable.setPreferredScrollableViewportSize(new Dimension(390, 70));
      // Double-click or Enter on the table acts like pressing OK, so picking a row and confirming
      // takes one step.
      mTable.addMouseListener(new MouseAdapter() {
         public void mouseClicked(MouseEvent e) {
            if (e.getClickCount() > 1) {
               mOkButton.doClick();
               e.consume();
            }
         }        
      });
      mTable.addKeyListener(new KeyAdapter() {
         public void keyPressed(KeyEvent e) {
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
               mOkButton.doClick();
               e.consume();
            }
         }
      });
      
      mTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
         public void valueChanged(ListSelectionEvent e) {
            // Events while the selection is still changing are ignored, so the edit fields are
            // written back and reloaded only once per change.
            if (e.getValueIsAdjusting()) return;
            // The previous row is captured before mCurrentRowSeln is reset. It is the row whose
            // edits get written back, and it is -1 during init so nothing is written.
            int prevRow = mInInit ? -1 : mCurrentRowSeln;
            mCurrentRowSeln = -1;

            ListSelectionModel rowSM = (ListSelectionModel)e.getSource();
            if (rowSM.isSelectionEmpty()) {
               updateEditingControls(prevRow, false);
            }
            else {
               mCurrentRowSeln = rowSM.getMinSelectionIndex();
               // The fields are editable only for rows above 0. For example, moving from row 2 to
               // row 0 saves row 2's fields and then disables and clears them.
               updateEditingControls(prevRow, mCurrentRowSeln > 0);
            }
         }         
      });
      
      GridBagConstraints constraints = new GridBagConstraints();      
      constraints.anchor = GridBagConstraints.FIRST_LINE_START;
      constraints.fill = GridBagConstraints.BOTH;
      constraints.weightx = 1;
      constraints.weighty = 1;

      // set up the scrollPane and panel...
      JScrollPane scrollPane = new JScrollPane(mTable);
      JPanel centerPane = new JPanel(new GridBagLayout());
      DialogUtil.addUsingGBL(centerPane, scrollPane, constraints, 0, 0, 1, 1, GridBagConstraints.WEST, new Insets(5, 5, 5, 5));

      // ...and add a label at the bottom. Note that weighty settings are critical:
      // 1 for the scrollpane above, 0 for the label...
	  JLabel bottomLabel = new JLabel(tableMsg);
	  
	  // The label keeps weighty 0 while the scroll pane above has 1, so extra height goes to the
	  // table and not to the label.
	  constraints.weighty = 0;
      DialogUtil.addUsingGBL(centerPane, bottomLabel, constraints, 0, 1, 1, 1, GridBagConstraints.WEST, new Insets(0, 5, 0, 5));
      
      // ...then add the panel to the dialog
      constraints.weighty = 0;
      // The table panel takes grid cell (0,0) of the content pane, with the button column to its
      // right and the credential fields below it.
      DialogUtil.addUsingGBL(getContentPane(), centerPane, constraints, 0, 0, 1, 1, GridBagConstraints.WEST, new Insets(5, 5, 5, 2));
   }

   //*************************************************************************
   protected void setupRightPane() {
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.FIRST_LINE_START;
      constraints.fill = GridBagConstraints.NONE;
      constraints.weightx = 1;
      constraints.weighty = 0;
      JPanel rightPane = new JPanel();
      rightPane.setLayout(new GridBagLayout());
      
      Insets btnMargins = new Insets(3, 3, 3, 3);
      // macOS buttons are 100 pixels wide, others 90, and all are 26 high.
      int btnWidth = (OSInfo.getOSType() == OSInfo.OSType.MAC) ? 100 : 90;
      Dimension btnDim = new Dimension(btnWidth, 26);
      mAddButton = new JButton(new LogonButtonAction( addButtonTxt ) );
      mAddButton.setPreferredSize(btnDim);
      DialogUtil.addUsingGBL(rightPane, mAddButton, constraints, 0, 0, 1, 1, GridBagConstraints.NORTH, btnMargins);

      mEditButton = new JButton(new LogonButtonAction( editButtonTxt ) );
      mEditButton.setPreferredSize(btnDim);
      DialogUtil.addUsingGBL(rightPane, mEditButton, constraints, 0, 1, 1, 1, GridBagConstraints.NORTH, btnMargins);

      mDeleteButton = new JButton(new LogonButtonAction( delButtonTxt ) );
      mDeleteButton.setPreferredSize(btnDim);
      DialogUtil.addUsingGBL(rightPane, mDeleteButton, constraints, 0, 2, 1, 1, GridBagConstraints.NORTH, btnMargins);

      mSearchButton = new JButton(new LogonButtonAction( searchButtonTxt ) );
      mSearchButton.setPreferredSize(btnDim);
      // Only the last button gets vertical weight, so the extra height gathers below it and the
      // four buttons stay packed at the top.
      constraints.weighty = 1;
      DialogUtil.addUsingGBL(rightPane, mSearchButton, constraints, 0, 3, 1, 1, GridBagConstraints.NORTH, btnMargins);
      
      constraints.anchor = GridBagConstraints.FIRST_LINE_START;
      constraints.fill = GridBagConstraints.VERTICAL;
      constraints.weightx = 0;
      constraints.weighty = 1;
      // The button column goes at grid cell (1,0) and stretches vertically beside the table.
      DialogUtil.addUsingGBL(getContentPane(), rightPane, constraints, 1, 0, 1, 1, GridBagConstraints.NORTH, new Insets( 15, 1, 5, 5) );
      
      DialogUtil.createCmdButtonGroup(rightPane);

   }

   /**
    * Lays out the credential area: labels in column 0 on rows 0, 1 and 3, fields in column 1, and
    * the save-password check box on row 2 under the password field. The area is placed at content
    * cell (0,1), below the table.
    */
   protected void setupCenterPane() {
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.FIRST_LINE_START;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.weightx = 0;
      constraints.weighty = 0;
      JPanel centerPane = new JPanel();
      centerPane.setLayout( new GridBagLayout() );
      
      mUserIDPrompt = new JLabel( userIdPrompt );
      DialogUtil.addUsingGBL(centerPane, mUserIDPrompt, constraints, 0, 0, 1, 1, GridBagConstraints.WEST, new Insets(5, 5, 5, 5));

      mPasswordPrompt = new JLabel( passwordPrompt );
      DialogUtil.addUsingGBL(centerPane, mPasswordPrompt, constraints, 0, 1, 1, 1, GridBagConstraints.WEST, new Insets(5, 5, 5, 5));

      mDomainPrompt = new JLabel( domainPrompt );
      DialogUtil.addUsingGBL(centerPane, mDomainPrompt, constraints, 0, 3, 1, 1, GridBagConstraints.WEST, new Insets(5, 5, 5, 5));

      mUserIDEdit = new ContextEnabledTextField();
      final Dimension dim = new Dimension(280, 22);
      
      mUserIDEdit.setPreferredSize(dim);
      constraints.weightx = 1;
      DialogUtil.addUsingGBL(centerPane, mUserIDEdit, constraints, 1, 0, 1, 1, GridBagConstraints.WEST, new Insets(5, 5, 5, 5));
      
      mPasswordEdit = new JPasswordField();
      mPasswordEdit.setPreferredSize(dim);
      DialogUtil.addUsingGBL(centerPane, mPasswordEdit, constraints, 1, 1, 1, 1, GridBagConstraints.WEST, new Insets(5, 5, 3, 5));

      // The check box uses LogonButtonAction, so each toggle also writes the flag to the selected
      // server through actionPerformed.
      mSavePassCheck = new JCheckBox(new LogonButtonAction( rememberCheckTxt ) );
      DialogUtil.addUsingGBL(centerPane, mSavePassCheck, constraints, 1, 2, 1, 1, GridBagConstraints.WEST, new Insets(0, 5, 3, 5));

      mDomainEdit = new ContextEnabledTextField();
      mDomainEdit.setPreferredSize(dim);
      constraints.weighty = 1;
      DialogUtil.addUsingGBL(centerPane, mDomainEdit, constraints, 1, 3, 1, 1, GridBagConstraints.WEST, new Insets(5, 5, 5, 5));

      constraints.fill = GridBagConstraints.BOTH;
      constraints.weightx = 0;
      constraints.weighty = 0;
      DialogUtil.addUsingGBL(getContentPane(), centerPane, constraints, 0, 1, 1, 1, GridBagConstraints.WEST, new Insets(5, 5, 5, 5));
   }
   
   //*************************************************************************
   protected void setupBottomPane() {
      // Builds the OK, Cancel and Help row and puts it on content row 2, spanning both columns.
      GridBagConstraints c = new GridBagConstraints();
      c.anchor = GridBagConstraints.FIRST_LINE_START;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.weighty = 0;
      JPanel botPane = new JPanel();
      botPane.setLayout(new GridBagLayout());

      mOkButton = new JButton(new LogonButtonAction(okButtonTxt));
      mCancelButton = new JButton(new LogonButtonAction( cancelButtonTxt ) );
      mHelpButton = new JButton(new LogonButtonAction( helpButtonTxt ) );

      // On macOS Help sits at the left and Cancel and OK are right-aligned, with OK last.
      // Elsewhere OK, Cancel and Help are centered in that order.
      if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
         Insets helpInsets = null; 
         Insets otherInsets = new Insets(0, 5, 0, 0);
         int helpAnchor = GridBagConstraints.FIRST_LINE_START;
         int otherAnchor = GridBagConstraints.FIRST_LINE_END;
         
         
         c.weightx = 0;
         c.weighty = 1;
         c.fill = GridBagConstraints.HORIZONTAL;
         DialogUtil.setupMacHelpButton(mHelpButton);
         DialogUtil.addUsingGBL(botPane, mHelpButton, c, 0, 0, 1, 1, helpAnchor, helpInsets);

         
         c.weightx = 1;
         c.fill = GridBagConstraints.NONE;
         DialogUtil.addUsingGBL(botPane, mCancelButton, c, 1, 0, 1, 1, otherAnchor, otherInsets);

         c.fill = GridBagConstraints.HORIZONTAL;
         c.weightx = 0;
         DialogUtil.addUsingGBL(botPane, mOkButton, c, 2, 0, 1, 1, otherAnchor, otherInsets);
      }
      else {
         Insets btnMargins = new Insets(5, 15, 5, 15);
         DialogUtil.addUsingGBL(botPane, mOkButton, c, 0, 0, 1, 1, GridBagConstraints.CENTER, btnMargins);
         DialogUtil.addUsingGBL(botPane, mCancelButton, c, 1, 0, 1, 1, GridBagConstraints.CENTER, btnMargins);
         DialogUtil.addUsingGBL(botPane, mHelpButton, c, 2, 0, 1, 1, GridBagConstraints.CENTER, btnMargins);
      }
      
      // Normalize button widths
      DialogUtil.normalizeButtonWidths(botPane);
      
      c.weightx = 1;
      c.weighty = 0;
      DialogUtil.addUsingGBL(getContentPane(), botPane, c, 0, 2, 2, 1, GridBagConstraints.NORTH, new Insets(5, 5, 5, 5) );
      DialogUtil.createCmdButtonGroup(botPane);
      
   }
   
   /**
    * Returns no panel. The command buttons come from setupBottomPane.
    */
   protected JPanel setupCmdButtonPanel() {
      return null;
   }
      
   //*************************************************************************
   /**
    * Implementation for saving the server logon information to local property file
    */
   protected void saveToPreferences() {
      // Stores mCurrentServerRow, meaning the loaded index or the last successful logon, before
      // LogonMgr writes its servers to preferences.
      LogonMgr.getLogonMgr().setCurrentServerIndex(mCurrentServerRow);
      LogonMgr.getLogonMgr().saveToPreferences();
   }

   //*************************************************************************
   protected void updateEditingControls(int prevRow, final boolean enableRightSide) {
      final ServerObject oldSO =
         (prevRow > 0 && prevRow < LogonMgr.getLogonMgr().getServerCount()) ? LogonMgr.getLogonMgr().getServer(prevRow) : null;
      final ServerObject newSO =
         (mCurrentRowSeln > 0 && mCurrentRowSeln < LogonMgr.getLogonMgr().getServerCount()) ? LogonMgr.getLogonMgr().getServer(mCurrentRowSeln) : null; 
      // Enabled fields get the text background and disabled ones the control background. On Linux
      // enabled fields are forced to white.
      Color bgClr = enableRightSide ? SystemColor.text : SystemColor.control;
      
      if (enableRightSide && OSCheck.getOSType() == OSInfo.OSType.LINUX) {
         bgClr = Color.white;
      }

      // first, make sure edits are saved if going from one editable row to another
      if (oldSO != null && mUserIDEdit != null) {
         oldSO.setUserID(mUserIDEdit.getText());
         oldSO.setDomain(mDomainEdit.getText());
         oldSO.setSavePassword(mSavePassCheck.isSelected());
         char [] ch = mPasswordEdit.getPassword();
         // A password is written back only when the field returns a character array, and it is
         // stored as a String.
         if (ch != null) {
            oldSO.setPassword(new String(ch));
         }
      }

      if (mEditButton != null) {
         final Action a = mEditButton.getAction(); 
         if (a != null) {
            a.setEnabled(enableRightSide);   
         }
      }            
      if (mDeleteButton != null) {
         mDeleteButton.getAction().setEnabled(enableRightSide);
      }
      if (mUserIDPrompt != null) {
         mUserIDPrompt.setEnabled(enableRightSide);
      }
      if (mPasswordPrompt != null) {
         mPasswordPrompt.setEnabled(enableRightSide);
      }
      if (mDomainPrompt != null) {
         mDomainPrompt.setEnabled(enableRightSide);
      }
      if (mUserIDEdit != null) {
         mUserIDEdit.setEnabled(enableRightSide);
         mUserIDEdit.setBackground(bgClr);
         mUserIDEdit.setText(newSO != null ? newSO.getUserID() : "");
      }
      if (mPasswordEdit != null) {
         mPasswordEdit.setEnabled(enableRightSide);
         mPasswordEdit.setBackground(bgClr);
         mPasswordEdit.setText(newSO != null ? newSO.getPassword() : "");
      }
      if (mSavePassCheck != null) {
         mSavePassCheck.setEnabled(enableRightSide);
         mSavePassCheck.setSelected(newSO != null && newSO.getSavePassword());
      }
      if (mDomainEdit != null) {
         mDomainEdit.setEnabled(enableRightSide);
         mDomainEdit.setBackground(bgClr);
         mDomainEdit.setText(newSO != null ? newSO.getDomain() : "");
      }
      
      // update the title bar
      ServerObject selectedObj = 
         (mCurrentRowSeln >= 0 && mCurrentRowSeln < LogonMgr.getLogonMgr().getServerCount()) ? LogonMgr.getLogonMgr().getServer(mCurrentRowSeln) : null; 
      updateTitleBar(selectedObj);
   }
   
   //*************************************************************************
   protected void updateTitleBar( ServerObject newSO ) {
      // Produces a title made of the localized title, ": " and the server name, or the localized
      // none text when no server is selected.
      String title = ResUtil.getCommonDlgString("IDS_SERVER_LOGIN")+ ": ";
      String newTitle;

      if (null != newSO)
         newTitle = title + newSO.getName();
      else
         newTitle = title + kNone;

      this.setTitle(newTitle);
   }

   @Override
   public void doHelp() {
      StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "IDH_IDD_SERVER_LOGIN_DLG");
   }

   /**
    * Adapts LogonMgr's server list to the table without keeping any data of its own. It also
    * listens to its own events, which is how a click on the default check box becomes a change to
    * the default flag.
    */
   class MyTableModel extends AbstractTableModel implements TableModelListener {
      final int DEF_COL = 0;
      final int NAME_COL = 1;
      final int DESC_COL = 2;
      final int PORT_COL = 3;
      
      MyTableModel() {
         super();
         addTableModelListener(this);
      }

      // model methods
      public int getColumnCount() {
         // With no servers the table reports zero columns. This also keeps getColumnClass from
         // reading a row that does not exist.
         return LogonMgr.getLogonMgr().getServerCount() == 0 ? 0 : NUM_COLS;
      }

      public int getRowCount() {
         return LogonMgr.getLogonMgr().getServerCount();
      }
      
      public Class<?> getColumnClass(final int column) {
         // Takes each column's class from row 0. The default column then reports Boolean and shows
         // as a check box, and the other columns report String.
         return getValueAt(DEF_COL, column).getClass();
      }

      public boolean isCellEditable(int row, int column) {
         // Only the default-flag column is editable.
         return row >= 0 && column <= DEF_COL;
      }
      
      public void setValueAt(Object value, int row, int column) {
         // The new value is ignored. Firing the update makes tableChanged flip the stored flag, so
         // every edit toggles it. For example, ticking row 2 calls setDefaultServer(2, true) when
         // its flag was false.
         this.fireTableCellUpdated(row, column);
      }
      
      public Object getValueAt( int row, int column ) {
         if (row < LogonMgr.getLogonMgr().getServerCount() && column <= NUM_COLS-1) {
            ServerObject so = LogonMgr.getLogonMgr().getServer(row);
            String strVal = "";
            
            switch (column) {
               case DEF_COL:
                  return so.isDefaultServer();
               case NAME_COL:
                  strVal = so.getName();
                  break;
               case DESC_COL:
                  strVal = so.getDesc();
                  break;
               case PORT_COL:
                  int p = so.getPort();
                  // Ports of 0 or below show as an empty cell.
                  if (p > 0)
                     strVal = Integer.toString(p);
                  break;
            }
            return strVal;
         }
         // Rows or columns out of range give null.
         return null;
      }
      
      // table listener method
      public void tableChanged(TableModelEvent e) {
         // if default flag was changed
         final int row = e.getFirstRow();
         // Only single-cell events on column 0 toggle the flag. Row insert and delete events carry
         // the all-columns marker, not column 0, so they never toggle it.
         if (e.getColumn() == DEF_COL && (row > -1 && row < LogonMgr.getLogonMgr().getServerCount())) {
            ServerObject serverObj = LogonMgr.getLogonMgr().getServer(row);
            setDefaultServer(row, !serverObj.isDefaultServer());
         }
      }
                  
      /**
       * Row -1 means the table's anchor selection. Any row outside LogonMgr's range gives null.
       */
      ServerObject getServer(int row) {
         ServerObject so = null;
         if (row == -1)
            row = mTable.getSelectionModel().getAnchorSelectionIndex();
         
         if (row >= 0 && row < LogonMgr.getLogonMgr().getServerCount()) {
            so = LogonMgr.getLogonMgr().getServer(row);
         }
         
         return so;
      }
      
      int getServerRow(ServerObject selectedServerObj) {
         return LogonMgr.getLogonMgr().getServerIndex(selectedServerObj);
      }     
      
      /**
       * LogonMgr appends the server and returns the new count, so the inserted row is the count
       * minus one. The count is passed back to callers, which select count minus one.
       */
      int AddServer(final ServerObject so) {
         int numRows = LogonMgr.getLogonMgr().AddServer(so);
         final int row = numRows - 1;
         fireTableRowsInserted(row, row);
         mTable.repaint();
         return numRows;
      }     
      
      void RemoveServer(int row) {
         // The row LogonMgr reports back is the one announced as deleted. If that leaves no
         // selection, the last row is selected.
         row = LogonMgr.getLogonMgr().RemoveServer(row);
         this.fireTableRowsDeleted(row, row);
         if (mTable.getSelectedRow() < 0) {
            final int lastRow = mTable.getRowCount() - 1;
            mTable.setRowSelectionInterval(lastRow, lastRow);
         }
         mTable.repaint();
      }
      
      void setDefaultServer(int row, boolean val) {
    	  LogonMgr.getLogonMgr().setDefaultServer(row, val);
    	  mTable.repaint();
      }
   }

   /**
    * The model must exist before the table, which is created from it on the next line.
    */
   protected MyTableModel mTableModel = new MyTableModel();
   protected PlainTable mTable = new PlainTable(mTableModel);
   protected JButton mAddButton = null;
   protected JButton mEditButton = null;
   protected JButton mDeleteButton = null;
   protected JButton mSearchButton = null;
   protected JButton mOkButton = null;
   protected JButton mCancelButton = null;
   protected JButton mHelpButton = null;
   
   //**** Non-button controls ****
   protected JLabel mUserIDPrompt = null;
   protected JLabel mPasswordPrompt = null;
   protected JLabel mDomainPrompt = null;
   protected ContextEnabledTextField mUserIDEdit = null;
   protected JPasswordField mPasswordEdit = null;
   protected JCheckBox mSavePassCheck = null;
   protected ContextEnabledTextField mDomainEdit = null;

   /**
    * Index of the stored current server, or the row of the last successful logon. This is the
    * index saved to preferences, and it can differ from the selected row.
    */
   protected int mCurrentServerRow = -1;
   /**
    * Row selected in the table, or -1 when none. Rows above 0 are editable.
    */
   protected int mCurrentRowSeln = -1;
   /**
    * True only while jbInit runs. The selection listener then treats the previous row as -1.
    */
   protected boolean mInInit = false;
   protected boolean mModalResult = false;
   protected DlgKeyAdapter mKeyAdapter = null;

   protected final String[] columnNames = {
	   ResUtil.getCommonDlgString("IDS_DEFAULT"),
	   ResUtil.getCommonDlgString("IDS_SERVER_NAME"),
	   ResUtil.getCommonDlgString("IDS_DESCRIPTION"),
	   ResUtil.getCommonDlgString("IDS_PORT") };
	   
  /**
   * Text used for the local machine entry, read from LogonMgr when the dialog is created.
   */
  protected final String localComputer =LogonMgr.getLogonMgr().getLocalComputerString();
  protected final String tableMsg =ResUtil.getCommonDlgString("IDS_STARTUP_DEFAULT");
  protected final String addButtonTxt =ResUtil.getCommonDlgString("IDS_ADD_ELLIPSIS");
  protected final String editButtonTxt =ResUtil.getCommonDlgString("IDS_EDIT_ELLIPSIS");
  protected final String delButtonTxt =ResUtil.getCommonDlgString("IDS_DELETE");
  protected final String searchButtonTxt =ResUtil.getCommonDlgString("IDS_SEARCH");
  protected final String userIdPrompt =ResUtil.getCommonDlgString("IDS_USER_ID_COLON");
  protected final String passwordPrompt =ResUtil.getCommonDlgString("IDS_PASSWORD_COLON");
  protected final String domainPrompt =ResUtil.getCommonDlgString("IDS_DOMAIN_COLON");
  protected final String rememberCheckTxt =ResUtil.getCommonDlgString("IDS_RETAIN_PSWD");
  protected final String okButtonTxt=ResUtil.getCommonDlgString("IDS_OK");
  protected final String cancelButtonTxt =ResUtil.getCommonDlgString("IDS_CANCEL");
  protected final String helpButtonTxt =ResUtil.getCommonDlgString("IDS_HELP");

  /**
   * Shown in the title bar when no server is selected.
   */
  protected final String kNone      =ResUtil.getCommonDlgString("IDS_NONE_PARENS");   
  // error message texts for when COP is not configured
  protected final String kCopNotfoundErrorTxt = ResUtil.getCommonDlgString("IDS_COP_WS_NOTFOUND");
  protected final String kCopErrorDialogTxt = ResUtil.getCommonDlgString("IDS_COP_ERROR_DIALOG");
  
}
