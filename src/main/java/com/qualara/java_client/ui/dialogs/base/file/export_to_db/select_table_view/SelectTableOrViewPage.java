/*
 * Presents the tables, views, synonyms and system tables of the connected database as a sorted,
 * single-selection list, filtered by four check boxes. The raw table entries come from the shared
 * ExportToDBData, and the shared ExportToDBUtil flags (reset, finish enabled, previous page, owner
 * map, new table name) carry state to and from the other wizard pages. On showing, the page may
 * rebuild everything through reset(). Rebuilding runs in a fixed order: loadCheckBoxState, then
 * loadTablesInfoList, then loadTableWiseData. On Next, validate() fetches the selected table's
 * columns over ODBC and stores them, and getNextPage() then routes by the filter flag and the
 * chosen export option.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.select_table_view;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.data_access.ODBC.ODBCDacProxy;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo.InternalTableInfo;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.AbstractExportToDBPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBData;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBDlg;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil.ExToDBWizardPreviousPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil.ExportToDBOptions;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SelectTableOrViewPage extends AbstractExportToDBPage implements ItemListener,
		ListDataListener, ListSelectionListener {

	private JLabel mHeadLabel;
	private JLabel mImageLabel;
	private JList mList;
	private DefaultListModel mListModel;
	private JLabel mDataBaseName;
	private JCheckBox mTableCheckBox;
	private JCheckBox mViewCheckBox;
	private JCheckBox mSynonymsCheckBox;
	private JCheckBox mSystemTableCheckBox;
	private JScrollPane mScroll;
	/**
	 * Local copy of the shared finish-enabled flag; it is loaded on show, changed by valueChanged
	 * and reset, and written back on hide.
	 */
	private boolean mEnableFinish;
	/**
	 * Built in setTabTraversalOrder and installed on the dialog each time the page is shown.
	 */
	private DialogFocusTraversalPolicy mPolicy;
	/**
	 * Name of the table to reselect after the list is rebuilt; an empty string means no
	 * reselection, and it is also the baseline validate() compares against to decide on a reset.
	 */
	private String mSelectedTable;
	/**
	 * Selection at the moment the page was shown; Finish stays enabled only while the list
	 * selection equals it.
	 */
	private String mInitialSelection;
	/**
	 * Every table entry from the shared tables info, with its qualifier already normalized;
	 * rebuilt only by loadTablesInfoList.
	 */
	ArrayList<TableData> mTableInfo;
	/**
	 * Subset of mTableInfo that passed the checked category filters on the last reload.
	 */
	ArrayList<TableData> mTableEntries;
	
	/**
	 * Column info of the selected table; it is non-null only after validate() got a zero SQL code
	 * for a matching entry.
	 */
	private ColumnsInfo mColumnsInfo;

	public SelectTableOrViewPage(BaseWizardDialog dlg) {
		super("SelectTableOrViewPage", dlg, true); //$NON-NLS-1$
	}

	@Override
	public String getDialogHelpID() {
		String tableHelpID = "idh_idd_exdb_page_select_table"; //$NON-NLS-1$
		return tableHelpID;
	}

	@Override
	public String getNextPage() {

		String nxtPage = null;
		// A set filter takes precedence over the export option. Options not named below leave the
		// result null.
		ExportToDBOptions exToDBSelectedOption = ExportToDBUtil
				.getExToDBSelectedOption();
		if (ExportToDBUtil.isFilterOn()) {
			nxtPage = "SelectCasesToExportPage"; //$NON-NLS-1$
		} else if (exToDBSelectedOption == ExportToDBOptions.eReplaceValExisitngFields
				|| exToDBSelectedOption == ExportToDBOptions.eAddFieldsToExistingTable) {
			nxtPage = "MatchCasesToRecordsPage"; //$NON-NLS-1$
		} else if (exToDBSelectedOption == ExportToDBOptions.eAppendNewRecordToExistingTable) {
			nxtPage = "StoreVarsInNewRecordsPage"; //$NON-NLS-1$
		} else if (exToDBSelectedOption == ExportToDBOptions.eDropAndCreateNewTable) {
			nxtPage = "StoreVarsInNewTablePage"; //$NON-NLS-1$
		}
		return nxtPage;
	}

	@Override
	public boolean hasNextPage() {
		return true;
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		// Next is enabled only while the list holds entries. valueChanged also drives Next, so
		// whichever event fires last decides its state.
		mWizardDialog.enableNext(mList.getModel().getSize() > 0);

	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		mWizardDialog.enableNext(mList.getModel().getSize() > 0);

	}

	@Override
	public void contentsChanged(ListDataEvent e) {

	}

	@Override
	public boolean isLastPage() {
		return false;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// Any check box toggle rebuilds the filtered list from mTableInfo, keeping the current
		// selection where it still exists.
		loadTableWiseData();
	}

	@Override
	public boolean validate() {
		// The list text is the dotted qualifier.owner.name built in loadTableWiseData; each table
		// entry's full qualified name is compared against it.
		String tableName = mList.getSelectedValue().toString();
		ODBCDacProxy.SqlReturnCode errorObj = ODBCDacProxy.getODBCDacProxy().new SqlReturnCode();
		ColumnsInfo colInfo = new ColumnsInfo();
		mColumnsInfo = null;
		// Each entry's qualifier is normalized here with the same rule as loadTablesInfoList, not
		// only the matching one, and the normalized value is written back to the shared entry.
		for (InternalTableInfo i : ExportToDBData.getExDBData().getTablesInfo().getTableCols()) {
			String qualifier = i.getQualifier();
				if (qualifier != null && qualifier.length() > 0) {
					String dbmsName = ExportToDBData.getExDBData()
							.getWizardCapabities().getStrDBMSName()
							.toUpperCase();
					// The DBMS name is upper-cased before the test, so "OpenAccess" becomes
					// "OPENACCESS". It contains "ACCESS" and would be caught without the extra
					// exclusion; for example "MS ACCESS" blanks the qualifier but "OPENACCESS"
					// keeps it.
					if (((dbmsName.contains("EXCEL")
							|| dbmsName.contains("ACCESS") || dbmsName
								.contains("INFORMIX")))
							&& !dbmsName.contains("OPENACCESS")) {
						qualifier = "";
					}
				} else {				
					qualifier = "";
				}
				i.setQualifier(qualifier);
				
			if (i.getFullQualifiedName().equals(tableName)) {
				ODBCDacProxy.getODBCDacProxy().getColumns(i.getName(),
						i.getOwner(), i.getQualifier(), i.getName(), colInfo,
						errorObj, true);
				
				// Only a zero SQL code stores the result. Otherwise mColumnsInfo stays null.
				if (errorObj.getSqlCode() == 0) {
					mColumnsInfo = colInfo;
				}
			}
		}
		// Without columns the page stays open: a warning names the table, focus returns to the
		// list and Next is refused.
		if (mColumnsInfo == null) {
			String alertText = String.format(
					mWizardDialog.getResString("ERR_TABLE_HAS_NO_COLUMN"), //$NON-NLS-1$
					tableName);
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
					alertText, VersionInfo.getAppVersionString());
			mList.requestFocus();
			return false;
		} else {
			ExportToDBData.getExDBData().setColumnsInfo(mColumnsInfo);
		}

		ExportToDBUtil.setNewTableName(mList.getSelectedValue()
				.toString());

		// A different table from the one shown on entry sets the shared reset flag, which lets
		// aboutToShowPanel rebuild this page's list when the wizard comes back from the
		// HowToExportData page.
		if (mList.getSelectedValue() != null && mSelectedTable != null) {
			String selected = (String) mList.getSelectedValue();
			if (!mSelectedTable.equals(selected)) {
				// this new selection is different from the previous text
				// reset if we come from HowToExport Page
				ExportToDBUtil.setReset(true);
			}
		}

		// Copies the enabled state of the component ExportToDBUtil holds at index 2 into the
		// shared finish flag.
		ExportToDBUtil.setFinishEnabled((((JButton) ExportToDBUtil
				.getComponentAt(2)).isEnabled()));
		return true;
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Next follows the selection; index -1 means nothing is selected, as after the model is
		// cleared during a reload.
		mWizardDialog.enableNext(mList.getSelectedIndex() != -1);
		
		if (ExportToDBUtil.isFinishEnabled()) {
			// When no initial selection was recorded, mEnableFinish keeps its previous value and
			// is only re-applied to the dialog.
			if(mInitialSelection != null){
				if(mInitialSelection.equals(mList.getSelectedValue())){
					mEnableFinish = true;
				}
				else{
					mEnableFinish = false;
				}
			}
			mWizardDialog.enableFinish(mEnableFinish);
		}
	}

	@Override
	protected void aboutToHidePanel() {
		// Later pages read this marker to know they were reached from here, and this page reads it
		// on show to decide whether to reset.
		ExportToDBUtil
				.setExToDBWizardPreviousPage(ExToDBWizardPreviousPage.eSelectTableOrViewPage);
		ExportToDBUtil.setFinishEnabled(mEnableFinish);
	}

	@Override
	protected void aboutToShowPanel() {
		mEnableFinish = ExportToDBUtil.isFinishEnabled();
		mDataBaseName.setText(ExportToDBData.getExDBData().getDSNName());
		setHeaderImage();

		// Listeners are detached first so that the check box changes inside reset() do not trigger
		// loadTableWiseData before loadTablesInfoList has refilled mTableInfo; they are reattached
		// further down.
		mTableCheckBox.removeItemListener(this);
		mViewCheckBox.removeItemListener(this);
		mSystemTableCheckBox.removeItemListener(this);
		mSynonymsCheckBox.removeItemListener(this);
		mList.removeListSelectionListener(this);
		mList.getModel().removeListDataListener(this);

		// A full rebuild happens only when returning from the HowToExportData page with the reset
		// flag set. reset() defers the actual list reload to the event queue.
		if (ExportToDBUtil.getExToDBWizardPreviousPage() == ExToDBWizardPreviousPage.eHowToExportDataPage
				&& ExportToDBUtil.isReset()) {
			reset();
		}

		// Any previous page other than HowToExportData or Welcome clears the reset flag, so a
		// later return does not rebuild the list.
		if(ExportToDBUtil.getExToDBWizardPreviousPage() != ExToDBWizardPreviousPage.eHowToExportDataPage && ExportToDBUtil.getExToDBWizardPreviousPage() != ExToDBWizardPreviousPage.eWelcome){
			ExportToDBUtil.setReset(false);	
		}
		
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		mTableCheckBox.addItemListener(this);
		mViewCheckBox.addItemListener(this);
		mSystemTableCheckBox.addItemListener(this);
		mSynonymsCheckBox.addItemListener(this);
		mList.addListSelectionListener(this);
		mList.getModel().addListDataListener(this);
		mWizardDialog.enableFinish(mEnableFinish);
		mWizardDialog.enableNext(mList.getModel().getSize() > 0);
	    // Baseline for valueChanged and validate. It is read from the list as it stands now,
	    // before any reload deferred by reset() has run.
	    mInitialSelection = (String)mList.getSelectedValue();
	    mSelectedTable = mInitialSelection;
	    
	    // Deferred so the focus request runs after the panel has been shown and after any queued
	    // reload.
	    SwingUtilities.invokeLater(new Runnable() {
            public void run() {
            	mList.requestFocusInWindow();
            }
        });
	}

	@Override
	protected void initVars() {

		mImageLabel = new JLabel(""); //$NON-NLS-1$
		mImageLabel.setIcon(new ImageIcon());

		mDataBaseName = new JLabel(""); //$NON-NLS-1$
		mListModel = new DefaultListModel();
		mList = new JList();
		// VERTICAL_WRAP fills columns top to bottom; with 18 visible rows, the 19th name starts a
		// second column.
		mList.setLayoutOrientation(JList.VERTICAL_WRAP);
		mList.setVisibleRowCount(18);

		mList.setModel(mListModel);
		mList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The same listeners are removed and re-added in aboutToShowPanel around any reset.
		mList.getModel().addListDataListener(this);
		mList.addListSelectionListener(this);

		// check boxes
		mTableCheckBox = new JCheckBox(new ToggleButtonAction(mWizardDialog,
				"IDS_EX2DB_TABLE_CHECK")); //$NON-NLS-1$
		mViewCheckBox = new JCheckBox(new ToggleButtonAction(mWizardDialog,
				"IDS_EX2DB_VIEWS_CHECK")); //$NON-NLS-1$
		mSynonymsCheckBox = new JCheckBox(new ToggleButtonAction(mWizardDialog,
				"IDS_EX2DB_SYNONYMS_CHECK")); //$NON-NLS-1$
		mSystemTableCheckBox = new JCheckBox(
				new ToggleButtonAction(mWizardDialog,
						"IDS_EX2DB_SYSTEM_TABLES_CHECK")); //$NON-NLS-1$

		// Only Tables starts checked. loadCheckBoxState later sets System Tables and Views from
		// the DBMS name and the export option.
		mTableCheckBox.setSelected(true);
		mTableCheckBox.addItemListener(this);
		mViewCheckBox.addItemListener(this);
		mSynonymsCheckBox.addItemListener(this);
		mSystemTableCheckBox.addItemListener(this);

		mSelectedTable = new String("");
		mInitialSelection = new String(""); 
		mTableInfo = new ArrayList<TableData>();
		mTableEntries = new ArrayList<TableData>();
		// Finish starts disabled; afterwards it is driven by the shared flag and by valueChanged.
		mWizardDialog.enableFinish(false);
	}

	@Override
	protected boolean isLowerHorizontalBarPresent() {
		return true;
	}

	@Override
	protected boolean isTopHorizontalBarPresent() {
		return true;
	}

	@Override
	protected void setTabTraversalOrder() {
		Vector<Component> componentVector = new Vector<Component>();
		// Add all components to a vector to determine our traversal handling
		// dynamically
		componentVector.add(mList);
		componentVector.add(mTableCheckBox);
		componentVector.add(mViewCheckBox);
		componentVector.add(mSynonymsCheckBox);
		componentVector.add(mSystemTableCheckBox);
		Vector<Component> list = ((ExportToDBDlg) mWizardDialog)
				.getTabTraversal(componentVector);
		mPolicy = new DialogFocusTraversalPolicy(list, false);

	}

	@Override
	protected JPanel setupPageBody() {
		JPanel bodyPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		int mGroupSpacing = DialogUtil.getComponentGroupGap();

		Insets insets = DialogUtil.getStandardControlInsets();
		// Uses insets.left for the top as well as the left margin.
		Insets ctrlsshould = new Insets(insets.left, insets.left, insets.bottom,
				insets.right);

		JLabel label = DialogUtil.createLabel(mWizardDialog,
				"IDS_EX2DB_TABLES_AND_VIEW_LIST_LABEL");

		DialogUtil.addUsingGBL(bodyPanel, label, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, ctrlsshould);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		mScroll = new JScrollPane(mList);
		label.setLabelFor(mList);
		// The scroll pane sits in row 2, spans all five columns under the check box row and takes
		// the extra width and height because of the weights of 1.0.
		DialogUtil.addUsingGBL(bodyPanel, mScroll, gbc, 0, 2, 5, 1,
				GridBagConstraints.FIRST_LINE_START, ctrlsshould);

		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		JLabel label2 = new JLabel(mWizardDialog.getResString("IDS_EX2DB_SHOW_LABEL")); //$NON-NLS-1$

		// The check box row gets a bottom margin of twice the group gap to separate it from the
		// lower bar.
		Insets insets1 = new Insets(0, insets.left, 2 * mGroupSpacing,
				insets.right);

		DialogUtil.addUsingGBL(bodyPanel, label2, gbc, 0, 3, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets1);

		DialogUtil.addUsingGBL(bodyPanel, mTableCheckBox, gbc, 1, 3, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets1);
		DialogUtil.addUsingGBL(bodyPanel, mViewCheckBox, gbc, 2, 3, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets1);
		DialogUtil.addUsingGBL(bodyPanel, mSynonymsCheckBox, gbc, 3, 3, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets1);
		DialogUtil.addUsingGBL(bodyPanel, mSystemTableCheckBox, gbc, 4, 3, 1,
				1, GridBagConstraints.FIRST_LINE_START, insets1);

		Insets insetsHeading = new Insets(0, insets.left, 0, insets.right);

		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		return bodyPanel;
	}

	@Override
	protected JPanel setupPageHeader() {
		JPanel headerPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		int mGroupSpacing = DialogUtil.getComponentGroupGap();

		Insets insets = DialogUtil.getStandardControlInsets();
		Insets ctrlsshould = new Insets(mGroupSpacing, insets.left, 0,
				insets.right);

		mHeadLabel = DialogUtil.createLabel(mWizardDialog,
				"IDS_EX2DB_SELECT_TABLE_OR_VIEW_HEADING"); //$NON-NLS-1$
		// The heading is rendered bold at 20 points.
		Font boldFont = mHeadLabel.getFont().deriveFont(Font.BOLD, 20);
		mHeadLabel.setFont(boldFont);

		DialogUtil.addUsingGBL(headerPanel, mHeadLabel, gbc, 0, 0, 2, 1,
				GridBagConstraints.FIRST_LINE_START, ctrlsshould);
		gbc.weightx = 1.0;
		// The image shares cell 0,0 with the heading but spans two rows and aligns to the line
		// end; weightx 1.0 pushes it to the right edge.
		DialogUtil.addUsingGBL(headerPanel, mImageLabel, gbc, 0, 0, 2, 2,
				GridBagConstraints.FIRST_LINE_END, ctrlsshould);

		gbc.weightx = 0.0;
		gbc.weighty = 1.0;

		int mColumnAlignment = GridBagConstraints.FIRST_LINE_START;

		JLabel l = new JLabel(
				mWizardDialog.getResString("IDS_EX2DB_CONNECT_TO_DATABASE")); //$NON-NLS-1$
		DialogUtil.addUsingGBL(headerPanel, l, gbc, 0, 1, 2, 1, mColumnAlignment,
				ctrlsshould);

		// The database name shares cell 0,1 with the connect label and is shifted right by that
		// label's text width plus 3 pixels, so it reads right after it. For example, a 120-pixel
		// label places the name at a 123-pixel left inset.
		FontMetrics fm1 = l.getFontMetrics(l.getFont());
		int intSpacing = fm1.stringWidth(l.getText());
		Insets ctrlsshould1 = new Insets(mGroupSpacing, intSpacing + 3, 0,
				insets.right);
		DialogUtil.addUsingGBL(headerPanel, mDataBaseName, gbc, 0, 1, 2, 1,
				mColumnAlignment, ctrlsshould1);

		return headerPanel;
	}

	/**
	 * Rebuilds mTableInfo from the shared tables info and empties the list model; the list is
	 * refilled only by loadTableWiseData.
	 */
	private void loadTablesInfoList() {
		mTableInfo.clear();
		mListModel.clear();
		for (InternalTableInfo i : ExportToDBData.getExDBData().getTablesInfo().getTableCols()) {
			TableData tInfo;
			String qualifier = i.getQualifier();
				// Keeps a non-empty qualifier unless the upper-cased DBMS name contains "EXCEL",
				// "ACCESS" or "INFORMIX" without "OPENACCESS"; a null qualifier becomes an empty
				// string.
				if (qualifier != null && qualifier.length() > 0) {
					String dbmsName = ExportToDBData.getExDBData()
							.getWizardCapabities().getStrDBMSName()
							.toUpperCase();
					if (((dbmsName.contains("EXCEL")
							|| dbmsName.contains("ACCESS") || dbmsName
									.contains("INFORMIX")))
							&& !dbmsName.contains("OPENACCESS")) {
						qualifier = "";
					}
				} else {				
					qualifier = "";
				}				
				tInfo = new TableData(qualifier,
						i.getOwner(), i.getName());
				mTableInfo.add(tInfo);	
		}
	}

	/**
	 * When the remembered name is still listed it is selected and scrolled into view, and when it
	 * is missing the first row is selected. An empty name selects nothing; a null name selects the
	 * first row if the list is not empty.
	 */
	private void setInitialSelection() {
		if(mSelectedTable != null){
			if (mSelectedTable.length() > 0) {
				if (mListModel.contains(mSelectedTable)) {
					mList.setSelectedValue(mSelectedTable, true);
				} else {
					mList.setSelectedIndex(0);
				}
			}
		}
		else if (mListModel.getSize() > 0) {
			mList.setSelectedIndex(0);
		}
	}

	/**
	 * Qualifier, owner and table name of one entry; the qualifier is set only through the
	 * constructor.
	 */
	public class TableData {
		private String mQualifier;
		private String mOwnerName;
		private String mTableName;
		
		public TableData(String qualifier, String ownerName, String tableName){
			this.mQualifier = qualifier;
			this.mOwnerName = ownerName;
			this.mTableName = tableName;
		}
		
		public String getOwnerName() {
			return mOwnerName;
		}

		public void setOwnerName(String ownerName) {
			this.mOwnerName = ownerName;
		}

		public String getTableName() {
			return mTableName;
		}

		public void setTableName(String tableName) {
			this.mTableName = tableName;
		}
		
	    public String getQualifier() {
			return mQualifier;
		}
	}

	private void loadTableWiseData() {
		mTableEntries.clear();
		// The current selection is captured before the model is cleared, because clearing drops
		// the selection that setInitialSelection later restores.
		mSelectedTable = (String) mList.getSelectedValue();
		mListModel.clear();
		// The shared owner map is rebuilt from scratch so that it holds only the entries listed
		// after this reload.
		ExportToDBUtil.getTableOwnerMap().clear();
		
		String owner, completeName;
		if (mTableCheckBox.isSelected()) {
			for (int i = 0; i < mTableInfo.size(); i++) {
				owner = mTableInfo.get(i).getOwnerName();
				completeName = "";
				// Category tests use owner.name, or the bare name when the owner is empty. For
				// example, owner "dbo" and table "Orders" are tested as "dbo.Orders".
				if (owner.length() > 0) {
					completeName = owner + "." + mTableInfo.get(i).getTableName();
				} else {
					completeName = mTableInfo.get(i).getTableName();
				}
				if (ExportToDBUtil.isUserTable(completeName)) {
					mTableEntries.add(mTableInfo.get(i));
				}
			}
		}
		if (mViewCheckBox.isSelected()) {
			for (int i = 0; i < mTableInfo.size(); i++) {
				owner = mTableInfo.get(i).getOwnerName();
				completeName = "";
				if (owner.length() > 0) {
					completeName = owner + "." + mTableInfo.get(i).getTableName();
				} else {
					completeName = mTableInfo.get(i).getTableName();
				}
				if (ExportToDBUtil.isViewTable(completeName)) {
					mTableEntries.add(mTableInfo.get(i));
				}
			}
		}
		if (mSynonymsCheckBox.isSelected()) {
			for (int i = 0; i < mTableInfo.size(); i++) {
				owner = mTableInfo.get(i).getOwnerName();
				completeName = "";
				if (owner.length() > 0) {
					completeName = owner + "."
							+ mTableInfo.get(i).getTableName();
				} else {
					completeName = mTableInfo.get(i).getTableName();
				}				
				if (ExportToDBUtil.isSynonymsTable(completeName)) {
					mTableEntries.add(mTableInfo.get(i));
				}
			}
		}
		if (mSystemTableCheckBox.isSelected()) {
			for (int i = 0; i < mTableInfo.size(); i++) {
				owner = mTableInfo.get(i).getOwnerName();
				completeName = "";
				if (owner.length() > 0) {
					completeName = owner + "."
							+ mTableInfo.get(i).getTableName();
				} else {
					completeName = mTableInfo.get(i).getTableName();
				}				
				if (ExportToDBUtil.isSystemTable(completeName)) {
					mTableEntries.add(mTableInfo.get(i));
				}
			}
		}

		// List text joins the non-empty qualifier, owner and name with dots. For example,
		// qualifier "", owner "dbo" and name "Orders" give "dbo.Orders" with hasOwner true.
		// Entries with an empty table name are not listed.
		for (int i = 0; i < mTableEntries.size(); i++) {
			if (mTableEntries.get(i) != null) {
				StringBuffer listEntryText = new StringBuffer();
				boolean hasOwner = false;
				if(!mTableEntries.get(i).getQualifier().equals("")){
					listEntryText.append(mTableEntries.get(i).getQualifier());
				}
				
				if (!mTableEntries.get(i).getOwnerName().equals("")) {
					if(listEntryText.length() > 0){
						listEntryText.append(".");
					}
					listEntryText.append(mTableEntries.get(i).getOwnerName());
					hasOwner = true;
				}
				if (!mTableEntries.get(i).getTableName().equals("")) {
					if(listEntryText.length() > 0){
						listEntryText.append(".");
					}
					listEntryText.append(mTableEntries.get(i).getTableName());	
					mListModel.add(i, listEntryText.toString());
					// Records for each list text whether it includes an owner part; the map is
					// keyed by the exact displayed string.
					ExportToDBUtil.getTableOwnerMap().put(listEntryText.toString(), hasOwner);
				}
			}
		}
		
		/**
		 * Make sure list is always sorted. In all cases ie.
		 * check boxes permutation.
		 */
		ArrayList<String> sortList = new ArrayList<String>();
		int modelSize = mListModel.size();
		for(int i = 0; i < modelSize; i++){
			sortList.add((String)mListModel.get(i));
		}
		// Sorting runs after every rebuild, whichever check boxes are set, and the model is then
		// refilled in sorted order.
		Collections.sort(sortList, new ListComparator());
		mListModel.clear();
		for(String str : sortList){
			mListModel.addElement(str);
		}
		
		mList.setModel(mListModel);
		// Restores the selection captured at the start of this method, or the first row if that
		// name is gone.
		setInitialSelection();
	}

	/**
	 * Compares case-insensitively after dropping one leading single quote. For example, "'Sheet1$"
	 * and "orders" compare as "Sheet1$" and "orders", so "orders" comes first.
	 */
	private class ListComparator implements Comparator {
	    @Override
		public int compare(Object obj1, Object obj2) {
	        if (obj1 instanceof String && obj2 instanceof String) {
	            String str1 = (String)obj1;
	            String str2 = (String)obj2;
	            if (str1.startsWith("'")){
	                str1 = str1.substring(1);
	            }
	            if (str2.startsWith("'")){
	                str2 = str2.substring(1);
	            }
	            int result = str1.compareToIgnoreCase(str2);
	            return result;
	        }
	        return -1;
	    }
	}
	
	private void loadCheckBoxState() {
		// An exact, case-sensitive match on "EXCEL" checks System Tables; unlike the qualifier
		// rule, this is not a substring test on the upper-cased name.
		boolean cfgSystemTables = ExportToDBData.getExDBData()
				.getWizardCapabities().getStrDBMSName().equals("EXCEL"); //$NON-NLS-1$
		mSystemTableCheckBox.setSelected(cfgSystemTables);
		// For the drop-and-create and add-fields options the Views box is disabled; in every case
		// it is unchecked.
		boolean mIsViewAllowed = (ExportToDBUtil.getExToDBSelectedOption() == ExportToDBOptions.eDropAndCreateNewTable || ExportToDBUtil
				.getExToDBSelectedOption() == ExportToDBOptions.eAddFieldsToExistingTable);
		mViewCheckBox.setSelected(false);
		mViewCheckBox.setEnabled(!mIsViewAllowed);
	}

	private void reset() {
		// Check box changes here fire no reload because aboutToShowPanel has detached the item
		// listeners before calling this method.
		mTableCheckBox.setSelected(true);
		mSynonymsCheckBox.setSelected(false);
		mSelectedTable = "";	
		loadCheckBoxState();
		loadTablesInfoList();
		
		// The reload is queued, so it runs after aboutToShowPanel has reattached listeners and
		// recorded mInitialSelection.
		SwingUtilities.invokeLater(new Runnable() {
            public void run() {
            	try {
            		loadTableWiseData();
            	} catch(Exception e){            		
            		e.printStackTrace();
            	}           	
            	setInitialSelection();
            	// After a reset Finish is disabled in the shared flag, the local copy and the
            	// dialog alike, so the three stay consistent.
            	ExportToDBUtil.setFinishEnabled(false);
            	mEnableFinish = false;
            	mWizardDialog.enableFinish(false);
            }
        });
	}

	private void setHeaderImage() {
		ImageIcon loadImage = ExportToDBUtil.getHeaderImage(mWizardDialog);		
		mImageLabel.setIcon(loadImage);
	}

}
