/*
 * Shows a modal dialog that lists the servers held by LogonMgr. The user can add, edit, delete or
 * search for servers, set per-server credentials, and then either log on to the chosen server or,
 * in select-server mode, just return it. MyTableModel stores nothing itself and reads LogonMgr on
 * every call. In select-server mode it hides LogonMgr entry 0 and the default column, so table row
 * r is LogonMgr index r+1; in logon mode the two match. The table's selection listener drives
 * updateEditingControls, which writes the edit fields back into the previously selected server
 * before loading the new one, and LogonButtonAction handles every button and checkbox, with OK
 * ending in a logon or in setting mSelectedServer.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.cop.client.COPClientFactoryJAX;
import com.qualara.cop.client.ICOPClientForRequesterJAX;
import com.qualara.java_client.core.common.ClusterMgr;
import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.server.ClusterObject;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.fopen.ChooserUIFactory;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.PerConnectAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.repository.client.application.jaxws.RepositoryConnectionDescriptor;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.ContextEnabledTextField;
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

import javax.swing.AbstractAction;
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

/** Server Login Dialog
 */
public class LogonDlg extends JDialog {

	protected	final int NUM_COLS = 4;		//	DEF, SERVER_NAME, SERVER_DESC, SERVER_PORT

	/**
	 * Holds no data of its own and reads LogonMgr on every call; built in setupTable and used by
	 * the button handlers to add, remove and look up rows.
	 */
	protected MyTableModel 	mTableModel = null;
	protected PlainTable 		mTable = null;

	protected JButton			mAddButton = null;
	protected JButton			mEditButton = null;
	protected JButton			mDeleteButton = null;
	protected JButton			mSearchButton = null;
	protected JButton			mOkButton = null;
	protected JButton			mCancelButton = null;
	protected JButton			mHelpButton = null;

	protected JCheckBox		mSetCredentials = null;
	protected JLabel			mUserIDPrompt = null;
	protected JLabel			mPasswordPrompt = null;
	protected JLabel			mDomainPrompt = null;
	protected ContextEnabledTextField			mUserIDEdit = null;
	protected JPasswordField	mPasswordEdit = null;
	protected JCheckBox		mSavePassCheck = null;
	protected ContextEnabledTextField			mDomainEdit = null;

	/**
	 * Table row of the server last logged on to, taken from LogonMgr at start; saveToPreferences
	 * turns it back into a LogonMgr index before storing it.
	 */
	protected int 			mCurrentServerRow = -1;
	/**
	 * Table row now selected, or -1 when none; kept in step by the selection listener and read by
	 * the button handlers and OK.
	 */
	protected int				mCurrentRowSeln = -1;
	/**
	 * True only while jbInit runs. Without it, the initial selection made there would report the
	 * same row as previous and current, and the still-empty edit fields would be saved over that
	 * server's credentials.
	 */
	protected boolean			mInInit = false;
	/**
	 * Stays false unless OK finishes with a successful logon or a chosen server; the window close
	 * box and Cancel both set it to false.
	 */
	protected boolean			mModalResult = false;
	protected DlgKeyAdapter	mKeyAdapter = null;
	
	//	true => use select server dialog, false => use server logon dialog
	protected boolean			mUseSelectServer = false;	
	/**
	 * Filled only in select-server mode when OK is pressed, with a clone of the row's server, or
	 * null when getServer finds no entry.
	 */
	protected ServerObject	mSelectedServer = null;

	// UI strings
	protected final String[] columnNames = {ResUtil.getCommonDlgString("IDS_DEFAULT"), 
										ResUtil.getCommonDlgString("IDS_SERVER_NAME"),
										ResUtil.getCommonDlgString("IDS_DESCRIPTION"),
										ResUtil.getCommonDlgString("IDS_PORT")};
	protected final String tableMsg			= ResUtil.getCommonDlgString("IDS_STARTUP_DEFAULT");
	protected final String addButtonTxt		= ResUtil.getCommonDlgString("IDS_ADD_ELLIPSIS");
	protected final String editButtonTxt		= ResUtil.getCommonDlgString("IDS_EDIT_ELLIPSIS");
	protected final String delButtonTxt		= ResUtil.getCommonDlgString("IDS_DELETE");
	protected final String searchButtonTxt	= ResUtil.getCommonDlgString("IDS_SEARCH");
	protected final String setCredentialsTxt	= ResUtil.getCommonDlgString("IDS_SET_CREDENTIALS");
	protected final String userIdPrompt		= ResUtil.getCommonDlgString("IDS_USER_ID_COLON");
	protected final String passwordPrompt		= ResUtil.getCommonDlgString("IDS_PASSWORD_COLON");
	protected final String domainPrompt		= ResUtil.getCommonDlgString("IDS_DOMAIN_COLON");
	protected final String rememberCheckTxt	= ResUtil.getCommonDlgString("IDS_RETAIN_PSWD");
	protected final String okButtonTxt		= ResUtil.getCommonDlgString("IDS_OK"); 
	protected final String cancelButtonTxt	= ResUtil.getCommonDlgString("IDS_CANCEL");
	protected final String helpButtonTxt		= ResUtil.getCommonDlgString("IDS_HELP");

protected final String kNone   = ResUtil.getCommonDlgString("IDS_NONE_PARENS");

protected final String kCopNotfoundErrorTxt	= ResUtil.getCommonDlgString("IDS_COP_WS_NOTFOUND");

protected final String kCopErrorDialogTxt	= ResUtil.getCommonDlgString("IDS_COP_ERROR_DIALOG");


/**
 * Creates the modal server login dialog.
 * @param owner parent frame
 * @param useSelectServer true to show the select server variant of the dialog
 * @exception java.awt.HeadlessException if no display is available
 */
public LogonDlg(SpssFrame owner, boolean useSelectServer) throws HeadlessException {
	// Passing true makes the dialog modal, so showing it blocks the caller until the dialog is
	// disposed.
	super(owner, ResUtil.getCommonDlgString("IDS_SERVER_LOGIN"), true);
	try {
		mUseSelectServer = useSelectServer;
		mInInit = true;
		jbInit();
		mInInit = false;
		
		// Restores the size saved after the last successful logon, if any; otherwise the size from
		// pack in jbInit stays.
		Dimension compsize = ProcedureDlgMgr.getMgr().getDialogSize("file_switch_server");	
		if (compsize != null) {				
			setSize(compsize);
		}

		mKeyAdapter = new DlgKeyAdapter(this);
		mKeyAdapter.addDlgKeyPressListener(new DlgKeyPressListener());

		setLocationRelativeTo(null);
		setResizable(false);
	}
	catch(Exception ex){
		ex.printStackTrace();	
		if(ex instanceof HeadlessException)
			throw (HeadlessException)ex; 
	}
}


/**
 * True only when OK completed a logon or, in select-server mode, picked a server.
 */
public boolean getModalResult() {
	return mModalResult;
}


/**
 * 
 * @return the server chosen in the select server dialog, or null
 */
public ServerObject getSelectedServer() {
	return mSelectedServer;
}


/**
 *
 * @return true if the logon succeeded
 * @param server ServerObject
 */
public boolean logon(ServerObject server){
	// Sends cluster entries to ClusterMgr and all others to LogonMgr, showing a wait cursor
	// meanwhile. On success it records the server's row, persists it through saveToPreferences
	// and, when the server does not use its own credentials, also runs PerConnectAction's back-end
	// connect.
	boolean ok = false;
	
	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	if (server instanceof ClusterObject) {
		ok = ClusterMgr.getClusterMgr().logon(server, this);
	}
	else {
		ok = LogonMgr.getLogonMgr().logon(server, this);
	}
	
	// Clears the wait cursor on success and failure alike.
	setCursor(null);

	if(ok){
		// The value from getServerRow is the one saveToPreferences converts back to a LogonMgr
		// index.
		mCurrentServerRow = mTableModel.getServerRow(server);
		saveToPreferences();
				
		if( !server.isSetCredentials() ) { 
			PerConnectAction.doBackendPESConnect();
		} 

	}

	return ok;
}


/**
 * loadServerData must run first, because mCurrentRowSeln is needed for the initial selection at
 * the end. The panes go into one grid: table at (0,0), buttons at (1,0), credentials at (0,1) and
 * OK/Cancel/Help at (0,2) across both columns.
 */
private void jbInit() throws java.lang.Exception {

	this.getContentPane().setLayout( new GridBagLayout() ) ;

	loadServerData();

	setupTable();
	setupRightPane();
	setupCenterPane();
	setupBottomPane();

	// Closing the window counts as cancel.
	setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	this.addWindowListener(new WindowAdapter() {
									public void windowClosing(WindowEvent e) {
										mModalResult = false;
									}
								} );
	
	// Enter in the dialog presses OK unless the focused control consumes the key first.
	this.getRootPane().setDefaultButton(mOkButton);

	// Packs first so the size handed to ResizeConstrainer below is the packed one.
	pack();
	
	//	constrain the resize
	addComponentListener(new ResizeConstrainer(this, this.getSize()));
	
	//	var init
	if (mCurrentRowSeln > -1 && mCurrentRowSeln < mTable.getRowCount()) {
		//	reset table and other UI, esp editing UE
		mTable.setRowSelectionInterval(mCurrentRowSeln, mCurrentRowSeln);
		// For row 0 focus goes to the table, for any other row straight to the password field; in
		// logon mode row 0's credential fields are disabled anyway.
		if (mCurrentRowSeln == 0)
			mTable.requestFocusInWindow();
		else
			mPasswordEdit.requestFocusInWindow();

	}
	
}


/**
 * Converts LogonMgr's current index to a table row. Example: index 3 gives row 3 in logon mode and
 * row 2 in select-server mode, while index 0 in select-server mode gives -1, so nothing is
 * selected at start.
 */
private void loadServerData() {

	mCurrentServerRow = LogonMgr.getLogonMgr().getCurrentServerIndex();

	// adjust for select server if necessary 
	if (mUseSelectServer)
		mCurrentServerRow = LogonMgr.getLogonMgr().getCurrentServerIndex() - 1;

	mCurrentRowSeln = mCurrentServerRow;
}


/**
 * Builds the table over MyTableModel, sets headers and widths, wires double click and Enter to OK,
 * and hooks the selection listener that swaps credentials between rows.
 */
private void setupTable() throws java.lang.Exception {

		mTableModel = new MyTableModel();
		mTable = new PlainTable(mTableModel);

		// Pixel widths for the default, name, description and port columns; select-server mode
		// drops the leading 50.
		int[] col_width = {50, 110, 180, 50};
		int num_cols = NUM_COLS;
		
		// adjust for select server if necessary 
		if (mUseSelectServer) {
			col_width = new int[] {110, 180, 50};
			num_cols = NUM_COLS - 1;
		}		
		
		TableColumnModel tcm = mTable.getColumnModel();
		// getColumnCount returns 0 when LogonMgr has no servers, and headers and widths are then
		// left unset.
		if (tcm.getColumnCount() == num_cols) {
			// set header value and width for each column
			TableColumn tc;
			for (int i = 0; i < num_cols; i++) {
				tc = tcm.getColumn(i);
				
				// Shifts by one in select-server mode so column 0 gets the name header, not the
				// default one.
				tc.setHeaderValue( mUseSelectServer ? columnNames[i+1] : columnNames[i] );
				tc.setWidth(col_width[i]);
				tc.setPreferredWidth(col_width[i]);
			}
		}
	
		mTable.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		mTable.setRowSelectionAllowed(true);
		mTable.setColumnSelectionAllowed(false);
		mTable.getTableHeader().setResizingAllowed(true);
		mTable.setShowGrid(false);
		mTable.setPreferredScrollableViewportSize(new Dimension(390, 70));

		// listener for 'enter event
		mTable.addMouseListener( new MouseAdapter() {
								 	public void mouseClicked( MouseEvent e ) {
										// A double click confirms the clicked row as if OK had
										// been pressed.
										if( e.getClickCount() > 1 ) {
											mOkButton.doClick();
											e.consume();
										}
									} } );

		mTable.addKeyListener( new KeyAdapter() {
								 	public void keyPressed( KeyEvent e ) {
										// Consumed so the table does not also apply its own Enter
										// handling and move the selection down.
										if( e.getKeyCode() == KeyEvent.VK_ENTER ) {
											mOkButton.doClick();
											e.consume();
										}
								 }
		 						} );

		mTable.getSelectionModel().addListSelectionListener( new ListSelectionListener() {
			 														public void valueChanged(ListSelectionEvent e) {

																		// Skips intermediate events while a selection is
																		// still being dragged, so the save and load run once
																		// per change.
																		if (e.getValueIsAdjusting())
																			return;

																		//	curr selection
																		int currRowSeln = (mInInit) ? -1 : mCurrentRowSeln;
		
																		//	new selection
																		mCurrentRowSeln = -1;
																		ListSelectionModel lsm = (ListSelectionModel)e.getSource();
																		if (lsm.isSelectionEmpty()) {
																			updateEditingControls(currRowSeln, false);
																		} 
																		else {
																			mCurrentRowSeln = lsm.getMinSelectionIndex();

																			//	must check indexes relative to the table
																			boolean isDefaultSel = mCurrentRowSeln > (mUseSelectServer ? -1 : 0);
																			updateEditingControls(currRowSeln, isDefaultSel);
																		}

																	}
																} );
																		
		//
		//	layout
		//
		GridBagConstraints			constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;

		JScrollPane sp = new JScrollPane(mTable);
		JPanel panel = new JPanel(new GridBagLayout());
		DialogUtil.addUsingGBL(panel, sp, constraints, 0, 0, 1, 1, GridBagConstraints.WEST, new Insets(5, 5, 5, 5));
		
		// msg below table
		JLabel tableMsgLabel = new JLabel(tableMsg);
		// The hint label gets no extra height, so only the table grows vertically.
		constraints.weighty = 0;
		DialogUtil.addUsingGBL(panel, tableMsgLabel, constraints, 0, 1, 1, 1, GridBagConstraints.WEST, new Insets(0, 5, 0, 5));
		
		constraints.weighty = 0;
		DialogUtil.addUsingGBL(getContentPane(), panel, constraints, 0, 0, 1, 1, GridBagConstraints.WEST, new Insets(5, 5, 5, 2));


}


/**
 * Stacks Add, Edit, Delete and Search in one column, placed at grid (1,0) of the dialog.
 */
protected void setupRightPane() {

	//
	//	layout buttons
	//
	GridBagConstraints			constraints = new GridBagConstraints();
	constraints.anchor = GridBagConstraints.FIRST_LINE_START;
	constraints.fill = GridBagConstraints.NONE;
	constraints.weightx = 1.0;
	constraints.weighty = 0.0;
	JPanel panel = new JPanel();
	panel.setLayout(new GridBagLayout());

	Insets cellInsets = new Insets(3, 3, 3, 3);
	// Buttons are 100 pixels wide on macOS and 90 elsewhere, all 26 high.
	int bw = (OSInfo.getOSType() == OSInfo.OSType.MAC) ? 100 : 90;
	Dimension d = new Dimension(bw, 26);
	
	mAddButton			= new JButton(new LogonButtonAction(addButtonTxt));
	mAddButton.setPreferredSize(d);
	DialogUtil.addUsingGBL(panel, mAddButton, constraints, 0, 0, 1, 1, GridBagConstraints.NORTH, cellInsets);
	
	mEditButton			= new JButton(new LogonButtonAction(editButtonTxt));
	mEditButton.setPreferredSize(d);
	DialogUtil.addUsingGBL(panel, mEditButton, constraints, 0, 1, 1, 1, GridBagConstraints.NORTH, cellInsets);
	
	mDeleteButton		= new JButton(new LogonButtonAction(delButtonTxt));
	mDeleteButton.setPreferredSize(d);
	DialogUtil.addUsingGBL(panel, mDeleteButton, constraints, 0, 2, 1, 1, GridBagConstraints.NORTH, cellInsets);
	
	mSearchButton		= new JButton(new LogonButtonAction(searchButtonTxt));
	mSearchButton.setPreferredSize(d);
	// The last button takes all spare height, so with NORTH anchors the four buttons stay packed
	// at the top.
	constraints.weighty = 1.0;
	DialogUtil.addUsingGBL(panel, mSearchButton, constraints, 0, 3, 1, 1, GridBagConstraints.NORTH, cellInsets);

	constraints.anchor = GridBagConstraints.FIRST_LINE_START;
	constraints.fill = GridBagConstraints.VERTICAL;
	constraints.weightx = 0.0;
	constraints.weighty = 1.0;
	DialogUtil.addUsingGBL(getContentPane(), panel, constraints, 1, 0, 1, 1, GridBagConstraints.NORTH, new Insets(15, 1, 5, 5));

	DialogUtil.createCmdButtonGroup(panel);

}

/**
 * Lays out the credential controls in rows: the checkbox across both columns at row 0, then user
 * ID, password, the retain-password checkbox under the password field at row 3, and domain at row
 * 4.
 */
protected void setupCenterPane() {

	//
	//	center pane fields
	//
	GridBagConstraints			constraints = new GridBagConstraints();
	constraints.anchor = GridBagConstraints.FIRST_LINE_START;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.weightx = 0.0;
	constraints.weighty = 0.0;
	JPanel panel = new JPanel();
	panel.setLayout(new GridBagLayout());

	// Set Credentials
	mSetCredentials	= new JCheckBox(new LogonButtonAction(setCredentialsTxt));
	DialogUtil.addUsingGBL(panel, mSetCredentials, constraints, 0, 0, 2, 1, GridBagConstraints.WEST, new Insets(5, 5, 5, 5));

	mUserIDPrompt	= new JLabel(userIdPrompt);
	DialogUtil.addUsingGBL(panel, mUserIDPrompt, constraints, 0, 1, 1, 1, GridBagConstraints.WEST, new Insets(5, 5, 5, 5));
	mPasswordPrompt = new JLabel(passwordPrompt);
	DialogUtil.addUsingGBL(panel, mPasswordPrompt, constraints, 0, 2, 1, 1, GridBagConstraints.WEST, new Insets(5, 5, 5, 5));
	mDomainPrompt	= new JLabel(domainPrompt);
	DialogUtil.addUsingGBL(panel, mDomainPrompt, constraints, 0, 4, 1, 1, GridBagConstraints.WEST, new Insets(5, 5, 5, 5));

	mUserIDEdit		= new ContextEnabledTextField();
	Dimension d = new Dimension(280, 22);
	mUserIDEdit.setPreferredSize(d);
	// From here on the fields take the extra width; the prompt labels before them do not.
	constraints.weightx = 1.0;
	DialogUtil.addUsingGBL(panel, mUserIDEdit, constraints, 1, 1, 1, 1, GridBagConstraints.WEST, new Insets(5, 5, 5, 5));
	mPasswordEdit	= new JPasswordField();
	mPasswordEdit.setPreferredSize(d);
	DialogUtil.addUsingGBL(panel, mPasswordEdit, constraints, 1, 2, 1, 1, GridBagConstraints.WEST, new Insets(5, 5, 3, 5));
	mSavePassCheck	= new JCheckBox(new LogonButtonAction(rememberCheckTxt));
	DialogUtil.addUsingGBL(panel, mSavePassCheck, constraints, 1, 3, 1, 1, GridBagConstraints.WEST, new Insets(0, 5, 3, 5));
	mDomainEdit		= new ContextEnabledTextField();
	mDomainEdit.setPreferredSize(d);
	constraints.weighty = 1.0;
	DialogUtil.addUsingGBL(panel, mDomainEdit, constraints, 1, 4, 1, 1, GridBagConstraints.WEST, new Insets(5, 5, 5, 5));
		
	constraints.fill = GridBagConstraints.BOTH;
	constraints.weightx = 0.0;
	constraints.weighty = 0.0;

	DialogUtil.addUsingGBL(getContentPane(), panel, constraints, 0, 1, 1, 1, GridBagConstraints.WEST, new Insets(5, 5, 5, 5));
}


/**
 * On macOS the order is Help at the left, then Cancel and OK at the right; elsewhere OK, Cancel
 * and Help sit centred in that order.
 */
protected void setupBottomPane() {

	//
	//	cancel/ok
	//
	GridBagConstraints			constraints = new GridBagConstraints();
	constraints.anchor = GridBagConstraints.FIRST_LINE_START;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.weighty = 0.0;
	JPanel panel = new JPanel();
	panel.setLayout(new GridBagLayout());

	mOkButton			= new JButton(new LogonButtonAction(okButtonTxt));
	mCancelButton		= new JButton(new LogonButtonAction(cancelButtonTxt));
	mHelpButton			= new JButton(new LogonButtonAction(helpButtonTxt));

	if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
		Insets cellInsets = new Insets(0, 5, 0, 0);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int anotherAnchor = GridBagConstraints.FIRST_LINE_END;

		constraints.weightx = 0.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.setupMacHelpButton(mHelpButton);
		DialogUtil.addUsingGBL(panel, mHelpButton, constraints, 0, 0, 1, 1, anchor, null );
	
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mCancelButton, constraints, 1, 0, 1, 1, anotherAnchor, cellInsets);
	
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, mOkButton, constraints, 2, 0, 1, 1, anotherAnchor, cellInsets);
	} else {
	
		Insets cellInsets = new Insets(5, 15, 5, 15);
		DialogUtil.addUsingGBL(panel, mOkButton, constraints, 0, 0, 1, 1, GridBagConstraints.CENTER, cellInsets);
		DialogUtil.addUsingGBL(panel, mCancelButton, constraints, 1, 0, 1, 1, GridBagConstraints.CENTER, cellInsets);
		DialogUtil.addUsingGBL(panel, mHelpButton, constraints, 2, 0, 1, 1, GridBagConstraints.CENTER, cellInsets);
	}

	// give the command buttons equal widths
	DialogUtil.normalizeButtonWidths(panel);
	
	//
	//	add cmd cluster to UI
	//
	constraints.weightx = 1.0;
	constraints.weighty = 0.0;
	DialogUtil.addUsingGBL(getContentPane(), panel, constraints, 0, 2, 2, 1, GridBagConstraints.NORTH, new Insets(5, 5, 5, 5));
	
	//
	//	all cmd controls same width, height
	//
	DialogUtil.createCmdButtonGroup(panel);

}

/**
 * Undoes the select-server shift before storing. Example: row 2 becomes LogonMgr index 3 in
 * select-server mode and stays 2 otherwise; LogonMgr is then asked to persist.
 */
protected void saveToPreferences() {

	// adjust for select server if necessary
	int adjIdx = (mUseSelectServer) ? mCurrentServerRow + 1 : mCurrentServerRow;
	
	LogonMgr.getLogonMgr().setCurrentServerIndex(adjIdx);
	LogonMgr.getLogonMgr().saveToPreferences();

}


/**
 * Saves the credentials of the previously selected row and loads those of the current selection.
 */
protected void updateEditingControls(int prevRow, boolean enabled) {

	// prevRow and mCurrentRowSeln are table rows and are mapped to LogonMgr entries here. In logon
	// mode row 0 maps to null for both, so its credentials are neither saved nor shown. In
	// select-server mode row r maps to entry r+1, and the upper limit is one lower because the
	// table has one row fewer.
	ServerObject prevServer = null;
	ServerObject currServer = null;
	
	if (mUseSelectServer) {
		//	must check indexes relative to the table
		prevServer = (prevRow >= 0 && prevRow < LogonMgr.getLogonMgr().getServerCount() - 1) ? LogonMgr.getLogonMgr().getServer(prevRow + 1) : null;
		currServer = (mCurrentRowSeln >= 0 && mCurrentRowSeln < LogonMgr.getLogonMgr().getServerCount() - 1) ? LogonMgr.getLogonMgr().getServer(mCurrentRowSeln + 1) : null;
	}
	else {
		prevServer = (prevRow > 0 && prevRow < LogonMgr.getLogonMgr().getServerCount()) ? LogonMgr.getLogonMgr().getServer(prevRow) : null;
		currServer = (mCurrentRowSeln > 0 && mCurrentRowSeln < LogonMgr.getLogonMgr().getServerCount()) ? LogonMgr.getLogonMgr().getServer(mCurrentRowSeln) : null;
	}


	//	true => set white, false => control
	Color bkColor = enabled ? SystemColor.text : SystemColor.control;

	SystemColor txColor = SystemColor.textText;;
	
	//	on linux, use a white background for enabled fields
	if ( enabled && OSCheck.getOSType() == OSInfo.OSType.LINUX )
		bkColor = Color.WHITE;


	//
	//	save prev server cred data
	//
	if ( prevServer != null && mUserIDEdit != null ) {
		// Saving has to come before loading the new row below; in the other order the new server's
		// values would be written into the previous one.
		prevServer.setUseCredentials(mSetCredentials.isSelected());
		prevServer.setUserID(mUserIDEdit.getText());
		prevServer.setDomain(mDomainEdit.getText());
		prevServer.setSavePassword( mSavePassCheck.isSelected() );

		// The password is handed to the server object as a String.
		char[] pwd = mPasswordEdit.getPassword();
		if (pwd != null)
			prevServer.setPassword(new String(pwd));
	}


	//
	//	reset editing ue for selection
	//

	//	buttons
	if (mEditButton != null) {
		if( mEditButton.getAction() != null ) {
			mEditButton.getAction().setEnabled(enabled);
		} 
	}

	if (mDeleteButton != null) {
		mDeleteButton.getAction().setEnabled(enabled);
	}

	//	checkbox
	if (mSetCredentials != null) {
		mSetCredentials.setEnabled(enabled);
	}

	//	prompt labels
	if (mUserIDPrompt != null) {
		mUserIDPrompt.setEnabled(enabled);
	}
	if (mPasswordPrompt != null) {
		mPasswordPrompt.setEnabled(enabled);
	}
	if (mDomainPrompt != null) {
		mDomainPrompt.setEnabled(enabled);
	}

	//	edit controls
	if (mUserIDEdit != null) {
		mUserIDEdit.setEnabled(enabled);
		mUserIDEdit.setBackground(bkColor);
		mUserIDEdit.setForeground(txColor);
		// A null current server, such as row 0 in logon mode, clears the fields.
		mUserIDEdit.setText( (currServer != null) ? currServer.getUserID() : "" );
	}

	if (mPasswordEdit != null) {
		mPasswordEdit.setEnabled(enabled);
		mPasswordEdit.setBackground(bkColor);
		mPasswordEdit.setForeground(txColor);
		mPasswordEdit.setText( (currServer != null) ? currServer.getPassword() : "" );
	}

	if (mSavePassCheck != null) {
		mSavePassCheck.setEnabled(enabled);
		mSavePassCheck.setSelected( ( currServer != null ) && currServer.getSavePassword() );
	}

	if (mDomainEdit != null) {
		mDomainEdit.setEnabled(enabled);
		mDomainEdit.setBackground(bkColor);
		mDomainEdit.setForeground(txColor);
		mDomainEdit.setText( (currServer != null) ? currServer.getDomain() : "" );
	}

	if( mSetCredentials != null ) {
		mSetCredentials.setEnabled(enabled);
		// The credential checkbox has the last say: when this block runs, the four fields end up
		// enabled exactly when the box is ticked, whatever enabled was.
		mSetCredentials.setSelected( (currServer != null ) && currServer.isSetCredentials() );

		//
		//	enable/disable controls per credentials checkbox
		//
		mUserIDEdit.setEnabled( mSetCredentials.isSelected() );
		mPasswordEdit.setEnabled( mSetCredentials.isSelected() );
		mSavePassCheck.setEnabled( mSetCredentials.isSelected() );
		mDomainEdit.setEnabled( mSetCredentials.isSelected() );
	}

	//
	//	set dialog title to curr server name
	//
	ServerObject temp = null;
	// Unlike the checks above, this one accepts row 0 in logon mode, so that entry's name still
	// shows in the title.
	if (mUseSelectServer)
		temp = (mCurrentRowSeln >= 0 && mCurrentRowSeln < LogonMgr.getLogonMgr().getServerCount() - 1) ? LogonMgr.getLogonMgr().getServer(mCurrentRowSeln + 1) : null;
	else
		temp = (mCurrentRowSeln >= 0 && mCurrentRowSeln < LogonMgr.getLogonMgr().getServerCount()) ? LogonMgr.getLogonMgr().getServer(mCurrentRowSeln) : null;

	updateTitleBar( temp );
}


/**
 *
 * @param currServer selected server, or null
 */
protected void updateTitleBar(ServerObject currServer) {

	//
	//	reset title bar to sel'd name
	//
	String title = ResUtil.getCommonDlgString("IDS_SERVER_LOGIN") + ": ";
	// The title is the login label, a colon and the server name, or the none text when no server
	// is selected.
	if( currServer != null )
		title = title + currServer.getName();
	else
		title = title + kNone;

	this.setTitle( title );

}


/**
 * Opens a different help topic for each dialog mode.
 */
public void doHelp() {

	if (mUseSelectServer)
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "IDH_PROD_SERVER_LOGIN");
	else {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "IDH_IDD_SERVER_LOGIN_DLG");
	}

}

protected JPanel setupCmdButtonPanel() {
	return null;
}


// listener for buttons
public class LogonButtonAction extends AbstractAction {
	
	/**
	 * One instance per control, named by its label; actionPerformed tells the controls apart by
	 * comparing the event source with the dialog's fields.
	 */
	public LogonButtonAction(String name) {
		super(name);
	}

	
	// Handles the events of all buttons and checkboxes of the dialog.
	public void actionPerformed(ActionEvent e) {
		
		Object source = e.getSource();
		
		// Set Credentials button
		if( source == mSetCredentials ) {

			// Only enables or disables the four fields; the flag reaches the server when
			// updateEditingControls next saves the row.
			mUserIDEdit.setEnabled( mSetCredentials.isSelected() );
			mPasswordEdit.setEnabled( mSetCredentials.isSelected() );
			mSavePassCheck.setEnabled( mSetCredentials.isSelected() );
			mDomainEdit.setEnabled( mSetCredentials.isSelected() );

} else if( source == mAddButton ) {
			// A blank entry with the default port is added to LogonMgr first and then filled in by
			// EditServer.
			ServerObject server = new ServerObject( "", "", VersionInfo.getDefaultServerPort() );

			//	add to UI
			int currRow = mTableModel.AddServer(server);
			// AddServer returns one past the new row, so one is taken off before selecting it.
			// Example: a return of 5 selects row 4.
			currRow--;
			mTable.setRowSelectionInterval(currRow, currRow);

			EditServer dlg = new EditServer(LogonDlg.this, server, true);
		    dlg.setLocationRelativeTo(null);
			dlg.setVisible(true);

			// A negative port after EditServer closes leads to the new entry being removed again.
			if (server.getPort() < 0) {
				mTableModel.RemoveServer(currRow);
			}
			
			mTable.repaint();
						
		} else if( source == mEditButton ) {

			// -1 makes getServer use the selection's anchor row.
			ServerObject server = mTableModel.getServer(-1);
			EditServer dlg = new EditServer(LogonDlg.this, server, false);
		    dlg.setLocationRelativeTo(null);
			dlg.setVisible(true);

			mTable.repaint();

		} else if( source == mDeleteButton ) {

			// In logon mode row 0 cannot be deleted; in select-server mode any row can.
			int chk = mUseSelectServer ? -1 : 0;	// check index relative to table
			if (mCurrentRowSeln > chk) {
				mTableModel.RemoveServer(mCurrentRowSeln);
			}
			mTable.repaint();

		} else if( source == mSearchButton ) {

			searchClusterServers();
			mTable.repaint();

		} else if( source == mSavePassCheck ) {
			//	must check indexes relative to the table, not data
			int chk = mUseSelectServer ? -1 : 0;	// check index relative to table
			if (mCurrentRowSeln > chk) {
				// Turns the table row into a LogonMgr index and writes the flag straight to the
				// stored server.
				int idx = mUseSelectServer ? mCurrentRowSeln + 1 : mCurrentRowSeln;
				LogonMgr.getLogonMgr().getServer(idx).setSavePassword( mSavePassCheck.getModel().isSelected() );
			}

		} else if( source == mOkButton ) {

			//	reset any editing for curr table selection	
			updateEditingControls(mCurrentRowSeln, mCurrentRowSeln > (mUseSelectServer ? -1 : 0));

			//
			//	save data to properties
			//
			saveToPreferences();

			// updateEditingControls has just been called with the same row as previous and
			// current, which writes pending field edits into the selected server and reloads them;
			// saveToPreferences then stored the choice.
			try {
				// The logon code gets a clone of the table's entry rather than the entry itself.
				ServerObject server = mTableModel.getServer(mCurrentRowSeln);
				if (server != null)
					server = (ServerObject)server.clone();
				
				// don't attempt logon if we're using the select server dialog 
				if (!mUseSelectServer) {

					// Map the local server entry to the local server object
					if( server != null && server.isLocalServer() )
						server = LogonMgr.getLogonMgr().getLocalServer();

					// Local-server entries are first swapped for LogonMgr's local server object.
					// On success the size is saved for the next opening, the dialog closes and the
					// result turns true; on failure the dialog stays open for another try.
					if (server != null && logon(server)) {
						
						//
						//	persist dialog size - only if login ok
						//
						Dimension size = getSize();
						ProcedureDlgMgr.getMgr().saveDialogSize("file_switch_server", size);
						
						dispose();
						mModalResult = true;

						// always reset use static file dialogs after changing server
						if( OSInfo.getOSType() == OSInfo.OSType.MAC )
							ChooserUIFactory.setUseQuaqua( false );
					}
					// Reloads LogonMgr from preferences whether or not the logon succeeded.
					LogonMgr.getLogonMgr().loadFromPreferences();

				} else {
					// Select-server mode skips logon and hands the clone back through
					// getSelectedServer.
					mSelectedServer = server;
					dispose();
					mModalResult = true;
				}
				
			}
			catch(CloneNotSupportedException ex){
				// A failed clone is only printed; the dialog stays open with the result unchanged.
				ex.printStackTrace();
			}

		} else if( source == mCancelButton ) {

			mModalResult = false;
			dispose();

		} else if( source == mHelpButton ) {

			doHelp();
		}

	} // actionPerformed


	/**
	 * 
	 * @return boolean always true
	 */
	private boolean searchClusterServers() {
		// Finds cluster servers through the COP web service reached with the repository
		// connection. It logs on to the repository first if needed, copies host, port, SSL flag
		// and credentials into the proxy and ClusterMgr, checks the service with a sanity request,
		// then lets the user pick servers in EditCluster and adds them to the table. When the
		// repository logon fails nothing further happens and no message is shown.
		boolean bSuccess = true;	

		ICOPClientForRequesterJAX proxyForRequester = COPClientFactoryJAX.getCOPClientForRequester();

		boolean userAuthenticated = false;
		// A login count of 0 means no repository session exists yet; a getWhichOK of -1 from the
		// connect step counts as failure.
		if ( PESBrowser.getLoginCount() == 0 ) {
			//  log on to the repository first
			userAuthenticated = (PESBrowser.connectSPSSToRepository(false).getWhichOK() != -1)? true : false;
		} else {
			userAuthenticated = true;
		}		

		if (userAuthenticated) {

			RepositoryConnectionDescriptor _RCD = PESBrowser.getDefaultRepositoryConnectionDescriptor();
			String host = _RCD.getHostName();
			int port = _RCD.getPortNumber();
			boolean sslEnabled = _RCD.getUseSSL();
			String userName = _RCD.getUserName();
			String domain = _RCD.getProviderInfo(_RCD.getProviderKey()).getProviderDomain();
			// With a provider domain the user name becomes domain, slash, user; example: domain
			// DOM and user usr give DOM/usr.
			if (domain != null && !domain.equals("")) {
				userName = _RCD.getProviderInfo(_RCD.getProviderKey()).getProviderDomain() + "/" + _RCD.getUserName();
			}
			String password = _RCD.getPassword();
			
			String authenticationProvider = null;
			// The provider ID comes from the default provider info when present, otherwise from
			// the entry found by getProviderKey.
			if (_RCD.getProviderInfo() != null){
		 		authenticationProvider = _RCD.getProviderInfo().getProviderID();
			} else {
		 		authenticationProvider = _RCD.getProviderInfo(_RCD.getProviderKey()).getProviderID();
			}
			
			Object ssoTokenAsst = _RCD.getSsoToken();
			
			proxyForRequester.setCOPHostAndPort(host, port, sslEnabled);
	
			// An SSO token, when present, is used instead of user name and password for the proxy;
			// ClusterMgr below receives both.
			if ( ssoTokenAsst != null ) {
				proxyForRequester.setSsoToken(ssoTokenAsst);
			} else {
				proxyForRequester.setSecurityTokens(userName, password, authenticationProvider);
			}		
	

			// reset ClusterMgr COP login params
			ClusterMgr.getClusterMgr().setCOPParameters(host, port, sslEnabled, userName, password, authenticationProvider, ssoTokenAsst);
	
			// Only a successful sanity request leads to loading cluster servers; otherwise an
			// error message is shown.
			boolean result = proxyForRequester.sendCOPSanityRequest();
			
			if(result){
	
				//	reload UI
				ClusterMgr.getClusterMgr().loadClusterServers();

				EditCluster dlg = new EditCluster(LogonDlg.this, false);
				dlg.setLocationRelativeTo(null);
				dlg.setVisible(true);

				//	reset table data	
				for (ServerObject server : dlg.getSelectedServers()) {
					// Each server picked in EditCluster is added and selected like a manual add.
					// Plain servers with a negative port are removed again; cluster objects are
					// kept whatever their port.
					int currRow = mTableModel.AddServer(server);
					currRow--;
					mTable.setRowSelectionInterval(currRow, currRow);

					boolean isClusterObj = server instanceof ClusterObject;
					if (!isClusterObj && server.getPort() < 0)
						mTableModel.RemoveServer(currRow);
					
				}

				mTable.repaint();
				
				
			}else{
				// unable to access web server
				 JOptionPane.showMessageDialog(null, kCopNotfoundErrorTxt,	kCopErrorDialogTxt, JOptionPane.PLAIN_MESSAGE);
			}
		}
		

		return bSuccess;
	}

} // inner class.


/**
 * Table model with no storage of its own: each call reads LogonMgr, mapping table row r to
 * LogonMgr index r+1 in select-server mode and to r otherwise. It listens to itself, so a
 * committed edit in the default column toggles that server's default flag.
 */
class MyTableModel extends AbstractTableModel implements TableModelListener {

	// data map: col in table to col in stored data
	final int DEF_COL = 0;
	final int NAME_COL = 1;
	final int DESC_COL = 2;
	final int PORT_COL = 3;

	MyTableModel() {
		super();
		// Registers itself so its own fireTableCellUpdated calls reach tableChanged.
		addTableModelListener(this);
	}


	//	TableModel implementation
	// Called to determine the columns for the JTable
	public int getColumnCount() {
		int cols = mUseSelectServer ? NUM_COLS - 1 : NUM_COLS;
		// With no servers the table reports no columns at all.
		return (LogonMgr.getLogonMgr().getServerCount() == 0 ? 0 : cols);
	}
	
	// Called to determine how many rows to draw in the JTable
	public int getRowCount() {
		// Example: with 4 servers in LogonMgr, select-server mode shows 3 rows (entry 0 hidden)
		// and logon mode shows 4.
		int rows = mUseSelectServer ? LogonMgr.getLogonMgr().getServerCount() - 1 : LogonMgr.getLogonMgr().getServerCount();
		return rows;
	}


	// Column class is taken from the value in the first row
	public Class<?> getColumnClass(int col){
		// In logon mode column 0 yields a Boolean, which JTable draws and edits as a checkbox.
		return getValueAt(0, col).getClass();
	}
	
	// Called to determine which cells in a JTable are editable
	public boolean isCellEditable(int row, int col){
		// Only column 0 can be edited, in any row.
		return ((row >= 0) && (col <= DEF_COL));
	}
	
	// Only notifies listeners; the value itself is not stored
	public void setValueAt(Object value,int row,int col){
		// A committed edit lands here. The event goes on to tableChanged, which flips the stored
		// default flag without using value.
		fireTableCellUpdated(row, col);
	}

	// Called to determine what to draw at each cell in the JTable
	public Object getValueAt(int row, int col) {

		// out of range
		if( row >= LogonMgr.getLogonMgr().getServerCount() || col > PORT_COL )
			return null;

		// Example: select-server row 2 reads LogonMgr entry 3.
		int dataRow = mUseSelectServer ? row + 1 : row;
		ServerObject server = LogonMgr.getLogonMgr().getServer(dataRow);

		String value = "";
		
		if (mUseSelectServer == true) {
			// no default column, so the columns shift left by one
			switch(col) {
				
				case 0:
					value = server.getName();
					return(value);
				case 1:
					value = server.getDesc();
					return(value);
				case 2:
					int port = server.getPort();
					// Ports of 0 or below show as an empty cell.
					if (port > 0)
						value = Integer.toString(port);
					return(value);
				default:
					return(value);
			}
		}
		else {
			
			switch(col) {
				
				case DEF_COL:
					return(server.isDefaultServer());
				case NAME_COL:
					value = server.getName();
					return(value);
				case DESC_COL:
					value = server.getDesc();
					return(value);
				case PORT_COL:
					int port = server.getPort();
					if (port > 0)
						value = Integer.toString(port);
					return(value);
				default:
					return(value);
			}
		}
		
	}


	//	TableModelEvent listener
	public void tableChanged(TableModelEvent e) {
		
		// Row insert and delete events report all columns (-1), so only single-cell updates of
		// column 0 get past this check; in select-server mode nothing is toggled.
		int row = e.getFirstRow();
		if(e.getColumn() == (mUseSelectServer ? 0 : DEF_COL)) {
			if (mUseSelectServer == false) {
				if (row > -1 && row < LogonMgr.getLogonMgr().getServerCount())
					setDefaultServer(row, !LogonMgr.getLogonMgr().getServer(row).isDefaultServer());
			}
		}

	}

	ServerObject getServer(int row){

		ServerObject object = null;

		// = -1 means use currently selected row
		if (row == -1) {
			// -1 resolves to the selection model's anchor row.
			row = mTable.getSelectionModel().getAnchorSelectionIndex();
		}

		int dataRow = mUseSelectServer ? row + 1 : row;
		
		// Indexes outside LogonMgr's range return null.
		if( dataRow >= 0 && dataRow < LogonMgr.getLogonMgr().getServerCount() ) {
			object=LogonMgr.getLogonMgr().getServer(dataRow);
		}
		return(object);
	}

	int getServerRow(ServerObject server){

		// Gives the LogonMgr index, plus one in select-server mode; logon stores the result in
		// mCurrentServerRow.
		int idx = LogonMgr.getLogonMgr().getServerIndex(server);
		if (mUseSelectServer) {
			idx = LogonMgr.getLogonMgr().getServerIndex(server) + 1;
		}
		return idx;
	}

	int AddServer(ServerObject server){
		// Example: if LogonMgr returns 5 in logon mode, row 4 is announced as inserted and 5 is
		// returned; in select-server mode 5 becomes 4 and row 3 is announced.
		int currRow = LogonMgr.getLogonMgr().AddServer(server);
		int uiRow = mUseSelectServer ? currRow - 1 : currRow;

		// need to fire the listeners; otherwise we don't see new rows
		// subtract because we added AFTER the currRow
		fireTableRowsInserted(uiRow - 1, uiRow - 1);
		mTable.repaint();
		return uiRow;
	}

	void RemoveServer(int removeRow) {

		// The row LogonMgr reports back is shifted into table terms before listeners hear of the
		// deletion.
		int row = LogonMgr.getLogonMgr().RemoveServer(mUseSelectServer ? removeRow + 1 : removeRow);
		row = mUseSelectServer ? row - 1 : row;
		fireTableRowsDeleted(row, row);
	

		//	select the last row if nothing is selected
		if (mTable.getSelectedRow() < 0) {
			// When nothing is selected afterwards, the last row is picked: with 3 rows left that
			// is row 2, and with none left nothing is selected.
			int selrow = mTable.getRowCount() - 1;
			if (selrow >= 0) {
				mTable.setRowSelectionInterval(selrow, selrow);
			}
		}
		
		mTable.repaint();
	}

	void setDefaultServer(int row, boolean setDefault){
		// row is passed on unchanged as a LogonMgr index; tableChanged calls this only in logon
		// mode, where table rows and indexes agree.
		LogonMgr.getLogonMgr().setDefaultServer(row, setDefault);
		mTable.repaint();
	}


} // inner class


} // class
