/*
 * Shows a table of result variables that a Cox regression procedure can save per case and per
 * subject, lets the user tick which to save, and lets them keep default root names or type their
 * own. populateSaveVarData fills 18 fixed rows into the table model. updateTable copies two flags
 * from the parent CSCoxRegressionDlg into fields and pushes them into the model, and both cell
 * renderers ask the model's isCellEnabled to grey out cells. validateTab checks typed names only
 * in custom-name mode, and saveTabState and loadTabState move the rows through a DialogDataModel.
 * initVars must run first, because setDefaults and populateSaveVarData use the controls it
 * creates.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.cox_reg;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.shared.core_tools.utils.SerializableObject;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.UIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * Registered as item listener on the auto-names radio and as model listener on the save table
 * model; of the three callbacks only itemStateChanged changes anything.
 */
public class CSCoxRegSaveTab extends BaseProcedureTab implements	ActionListener, ItemListener, TableModelListener {

	/**
	 * Keys under which saveTabState stores the table rows and the two enable flags in the
	 * DialogDataModel; loadTabState reads back only the table key.
	 */
	public static final String CSCOX_SAV_TABLE = "CSCOX_SAV_TABLE";
	public static final String CSCOX_SAV_TDP = "CSCOX_SAV_TDP";
	public static final String CSCOX_SAV_ID = "CSCOX_SAV_ID";
	
	private static final int VAR_TABLE_WIDTH = 300;
	private static final int VAR_TABLE_HEIGHT = 300;
	private static final int NOTES_WIDTH = 600;
	/**
	 * Extra pixels added to the table's default row height in initVars.
	 */
	private final int	ROW_HEIGHT_PAD		= 5;
	
	private PlainTable mVarsTable;
	private CSCoxRegSaveTableModel mVarsTableModel;
	/**
	 * Cached copies of the parent dialog's flags, refreshed by each updateTable call; validateTab
	 * reads them to decide which rows to check, and saveTabState stores them.
	 */
	private boolean mEnableByTDP = false;
	private boolean mEnableBySubjectId = false;
	
	private JPanel mNamesPanel;
	private JRadioButton mAutoNamesRadio;
	private JRadioButton mCustomNamesRadio;
	private SpssButtonGroup mNamesGroup;
	private JTextArea mAutoNamesTextArea;
	private JTextArea mCustomNamesTextArea;
	
	private final int		mMargin			= DialogUtil.getGroupBoxInnerMargin();
	private final Insets	mInsets			= DialogUtil.getStandardControlInsets();
	/**
	 * Upper-cased root names accepted so far in one validateTab pass; because keys are
	 * upper-cased, "surv" and "SURV" count as the same name.
	 */
	private Map<String, Boolean> mRootnames = new HashMap<String, Boolean>();
	
	public CSCoxRegSaveTab(BaseTabbedDialog parent) {
		super(parent, true);
		initializePanel();
	}

	/**
	 * Puts the tab back to auto names, default root names and the model's reset save state, then
	 * refreshes enable flags with false so the row selection is not moved.
	 */
	@Override
	public void reset() {
			
		setDefaults();
		mVarsTableModel.resetNames();
		mVarsTableModel.resetSaveState();
		
		updateTable(false);
	}
	
	
	@Override
	public JComponent getDefaultFocusComponent() {
		return mVarsTable;
	}
	
	@Override
	public void itemStateChanged(ItemEvent event) {
		// Item events fire on both select and deselect, so this runs whenever either radio
		// changes. updateTable goes first so the model's editable-names flag matches the radio,
		// then switching back to auto overwrites any typed names with the defaults.
		if (mAutoNamesRadio == event.getSource()) {
			updateTable(true);
			if (mAutoNamesRadio.isSelected()) {
				// reset names to default
				mVarsTableModel.resetNames();
			}
		}
	}
	
	@Override
	public void actionPerformed(ActionEvent event) {
	}

	@Override
	public String getDialogHelpID() {
		return "idh_cscoxreg_save";
	}

	/**
	 * Returns false at the first bad row, after its helper has shown the warning; with auto names,
	 * or with the TDP flag false, no row is checked and the tab passes.
	 */
	@Override
	public boolean validateTab() {
		 // clear member entry
		mRootnames.clear();

		// the user may be editing a cell so get the current value out
		TableCellEditor tableCellEditor = mVarsTable.getCellEditor();
		// Stopping the editor commits text still being typed into the model, so validateName reads
		// the value the user sees rather than the previous one.
		if ( tableCellEditor != null ) { tableCellEditor.stopCellEditing(); }
		
		if ( mCustomNamesRadio.isSelected() && mEnableByTDP )
		{
			// validate the names of the details variables
			for ( int row = 0 ; row < 13; row++ )
			{
				// Rows 0 to 12 are the case-level rows added first in populateSaveVarData.
				if ( !validateName(row) ) 
					return false;
			}
			
			// Rows 13 to 17 are the five subject-level rows, checked only when the subject id flag
			// is also set.
			if ( mEnableBySubjectId )
			{
				// validate the names of the sumarry variables
				for ( int row = 13 ; row < 18; row++ )
				{
					if ( !validateName(row) )
						return false;
				}
			}
		}
		
		return true;
	}
	
	 //  Checks the root name of a selected row: it must not be empty, not be too long,
	 //	be a valid SPSS name and be unique (case-insensitive) among the checked rows.
	 //	
	 //	int - row 
	 //	
	 //	true if name is ok, false if there was an error - popup handled in method
	 
	private boolean validateName(int row) {
		// variable not selected so don't check
		if ( !((Boolean)mVarsTableModel.getValueAt( row, 0)).booleanValue() )
		{
			return true;
		}
		
		// Column 0 holds the Boolean save flag and column 2 the root name; surrounding spaces are
		// dropped before measuring, so "  " counts as empty.
		String varRootName = (String) mVarsTableModel.getValueAt( row, 2);
		
		varRootName = varRootName.trim();
		
		// Check for empty or error if it's too long
		if(varRootName.length() < 1 )
			return errorMessageForValue(row);
		
		// 64 is also the limit that errorMessageForLength puts into its message.
		if(varRootName.length() > 64)
			return errorMessageForLength(row);
		
		// make sure the name is a valid spss name
		if ( VarNameValidator.ValidNameCode.SPSSNAME_STANDARD != VarNameValidator.validateSPSSName(varRootName, true) )
			return errorMessageForValue(row);
		
		// make the name upper case 
		String upperName = varRootName.toUpperCase();
		// If name has already been put in hashmap, do error prompt else add root
		// name to hash map
		if ( mRootnames.containsKey (  upperName ) )
			return errorMessageForUnique(row);
		else
			mRootnames.put (  upperName, true );
		
		return true;
	}
	
	
	//  Error Message for Invalid Name at the row given.
	 // 
	 //  int - row
	 //  
	 //  false - always.
	
	private boolean errorMessageForValue(int row )
	{
		
		final String msg1 = getResString( "ERR_CSCOX_TDP_MESG1" );
		SpssAlertOptionPane.showWarningMessageDialog (mParent, msg1, VersionInfo.getAppVersionString());
		// Selecting the row and opening the root-name editor leaves the user on the bad cell after
		// closing the warning; the other two error helpers do the same.
		mVarsTable.setRowSelectionInterval( row, row );
		mVarsTable.editCellAt( row, 2);
		
		return false;
	}
	
	 //  Error Message for Length at the row given.
	 // 
	 //  int - row
	 //  
	 //  false - always.
	private boolean errorMessageForLength(int row )
	{
		final String unformattedIDS = "IDS_CSCOX_SAV_LNG_ERR";
		final int maxLength = 64;
		// The resource string is a format pattern; the limit 64 is filled into it before display.
		String formattedError = String.format(getResString(unformattedIDS), maxLength );
		SpssAlertOptionPane.showWarningMessageDialog (mParent, formattedError, VersionInfo.getAppVersionString());
		mVarsTable.setRowSelectionInterval( row, row );
		mVarsTable.editCellAt( row, 2);
		
		return false;
	}
	
	//Error Message for a name already used by another row, shown at the row given.
    //
	// int - row
	// 
	// false - always.
	private boolean errorMessageForUnique(int row )
	{
		final String msg1 = getResString( "ERR_CSCOX_TDP_MESG2" );
		SpssAlertOptionPane.showWarningMessageDialog (mParent, msg1, VersionInfo.getAppVersionString());
		mVarsTable.setRowSelectionInterval( row, row );
		mVarsTable.editCellAt( row, 2);
		
		return false;
	}
	
	@Override
	public void tableChanged(TableModelEvent tme) {
		final Object source = tme.getSource();
		if (source == mVarsTableModel){
		}
	}
	
	/**
	 * Column widths come from the table's current width, so they are computed each time the tab is
	 * shown, and updateTable(true) also selects the first row.
	 */
	@Override
	protected void aboutToShowTab() {
		super.aboutToShowTab();
		setupColumnWidths();
		updateTable(true);
	}
	

	
	/**
	 * Fewer than 18 rows means the model has not been filled yet; it returns with the cached flags
	 * and model unchanged. The third flag passed to the model is true in custom-name mode.
	 */
	private void updateTable(boolean setSelection)
	{
		// verify we have valid model
		final int countOfitems = mVarsTable.getRowCount();
		if ( countOfitems < 18 ) {
			return;
		}
		
		// keep track of items in the TDP so we can disable controls
		mEnableByTDP = ((CSCoxRegressionDlg)mParent).getEnableByTDP();
		mEnableBySubjectId = ((CSCoxRegressionDlg)mParent).getEnableBySubjectId();
		
		// update status for all the variavles in the table
		mVarsTableModel.setEnableFlags( mEnableByTDP, mEnableBySubjectId, !mAutoNamesRadio.isSelected() );
		
		// set the initial selection for the table
		if ( setSelection ) { 
			// Starts editing the save checkbox of the first row, so the table opens with a cell
			// active.
			mVarsTable.setRowSelectionInterval( 0, 0 );
			mVarsTable.editCellAt( 0, 0 );
		}
		
	}
	
	
	/**
	 * The variable rows go into the model as a SerializableObject array sized to the list,
	 * followed by the two enable flags.
	 */
	@Override
	protected void saveTabState( DialogDataModel model ) 
	{
		// get the data from the save table model
		final List< CSCoxRegSaveVariable > variables = mVarsTableModel.getVariables();
		
		// store the save table data
		model.putSerializableArray( CSCOX_SAV_TABLE, variables.toArray( new SerializableObject[ variables.size() ] ));
		
		// store the information about what has and has not been enabled
		// due to the TDP and Subject Id fields
		model.putBoolean( CSCOX_SAV_TDP, mEnableByTDP );
		model.putBoolean( CSCOX_SAV_ID, mEnableBySubjectId );
	}
	
	/**
	 * The rows are copied into the model taken from the table itself; a missing array, or a table
	 * not yet built, leaves the current rows as they are.
	 */
	@Override
	protected void loadTabState(DialogDataModel model,
			BaseProcedureDialog.NameLabelOption nameLabelOption) 
	{
		SerializableObject[] variables = model.getSerializableArray( CSCOX_SAV_TABLE );

		// if no variables then don't try and copy
		if ( variables != null && null != mVarsTable ) 
		{
			CSCoxRegSaveTableModel saveModel = (CSCoxRegSaveTableModel)mVarsTable.getModel();
			saveModel.copyData(variables); 
		}
						
	}	
	
	
	
	/**
	 * Layout: the label is in row 0, the scroll pane in row 1 with weighty 1 so it takes spare
	 * height, and the names panel in row 2. The whole save panel then fills the tab.
	 */
	private void initializePanel() 
	{
		initVars();
		
		setDefaults();
		populateSaveVarData();
		
		GridBagConstraints gbc = new GridBagConstraints();
		int groupGap = DialogUtil.getComponentGroupGap();
		final int gridX = 0;
		final int gridY = 0;
		final int gridW = 1;
		final int gridH = 1;
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets topInsets = new Insets(groupGap, groupGap, 0, groupGap);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		//  -----------------------------------------------------------
		//  Save panel
		//  -----------------------------------------------------------
		JPanel savePanel = new JPanel( new GridBagLayout() );
		savePanel.setBorder(BorderFactory.createTitledBorder(getResString( "IDS_COMPLEX_SAMPLES_COMMON_SAVE_SAVE_VARIABLES_LABEL")));
		
		JLabel varTableLabel = DialogUtil.createLabel(mParent, "IDS_COMPSAMP_VARIABLES_LABEL");
		JScrollPane scrollPane = new JScrollPane(mVarsTable);
		// The same 210 pixel height is used for minimum and preferred size, so the table area
		// keeps that height when space is short; the width is kept from the scroll pane's
		// preferred size.
		scrollPane.setMinimumSize( new Dimension ( scrollPane.getPreferredSize().width,210) );
		scrollPane.setPreferredSize( new Dimension ( scrollPane.getPreferredSize().width, 210) );
		varTableLabel.setLabelFor(mVarsTable);
		// topInsets is one shared object that is reset before each group, so its values at each
		// add call depend on this order.
		topInsets.set(mInsets.top, groupGap, 0, groupGap);
		DialogUtil.addUsingGBL(savePanel, varTableLabel, gbc, gridX, gridY, gridW, gridH, anchor, topInsets);
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(savePanel, scrollPane, gbc, gridX, gridY+1, gridW, gridH, anchor, topInsets);
		gbc.weighty = 0;
		
		mNamesPanel = setupNamesPanel();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(savePanel, mNamesPanel, gbc, gridX, gridY+2, gridW, gridH, anchor, topInsets);
		
		//  -----------------------------------------------------------
		//  Put it all together
		//  -----------------------------------------------------------
		
		//add panels to dialog
		topInsets.set(mMargin, groupGap, 0, groupGap);
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(this, savePanel, gbc, gridX, gridY, gridW, gridH, anchor, topInsets);
		
		
		setFocusTraversalPolicy();
	}
	
	
	/**
	 * The radios and their notes use grid rows 0, 1, 3 and 4, since gridY is raised by two after
	 * the auto note.
	 */
	private JPanel setupNamesPanel() {
		
		JPanel namesPanel = new JPanel(new GridBagLayout());
	    
	    namesPanel.setBorder(BorderFactory.createTitledBorder(getResString( "IDS_CSCOX_SAV_NAMES_TITLE")));
		
		GridBagConstraints gbc = new GridBagConstraints();
		final int gridX = 0;
		int gridY = 0;
		final int gridW = 1;
		final int gridH = 1;
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets entryInsets = new Insets(0,mMargin, mMargin/2, mMargin);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		DialogUtil.addUsingGBL(namesPanel, mAutoNamesRadio, gbc, gridX, gridY, gridW, gridH, anchor, entryInsets);
		DialogUtil.addUsingGBL(namesPanel, mAutoNamesTextArea, gbc, gridX, ++gridY, gridW, gridH, anchor, entryInsets);
		gridY += 2;
		DialogUtil.addUsingGBL(namesPanel, mCustomNamesRadio, gbc, gridX, gridY, gridW, gridH, anchor, entryInsets);
		DialogUtil.addUsingGBL(namesPanel, mCustomNamesTextArea, gbc, gridX, ++gridY, gridW, gridH, anchor, entryInsets);
		
		//add radio buttons to group
		mNamesGroup = DialogUtil.createButtonGroup(namesPanel);
		
		return namesPanel;
	}
	
	
	private void setFocusTraversalPolicy() {
		// Focus order is the table, then the names radio group, then each JButton in the parent's
		// command panel in panel order; other components in that panel are skipped.
		Vector components = new Vector();
		components.add(mVarsTable);
		components.add(mNamesGroup);
		
		// include the command buttons as well
		JPanel cmdButtonPanel = ((CSCoxRegressionDlg)mParent).getCmdButtonPanel();
		for (int i = 0; i < cmdButtonPanel.getComponentCount(); i++) {
			Component comp = cmdButtonPanel.getComponent(i);
			if (comp instanceof JButton) {
				components.add(comp);
			}
		}
		
		setComponentOrder(components);
	}
	
	/**
	 * Builds the model with bold HTML headers, then the table: column 0 gets the centred checkbox
	 * renderer, and columns 1 and 2 share one SaveCellRenderer.
	 */
	private void initVars() {

		mVarsTableModel = new CSCoxRegSaveTableModel();
		List<String> columnNames = new ArrayList<String>();
		columnNames.add("<HTML><B>" + getResString("IDS_PFA_SPSS_DATAFILE_SAVE") + "</B></HTML>");
		columnNames.add ("<HTML><B>" + getResString("IDS_CSCOX_SAV_ITEM_HEADER") + "</B></HTML>");
		columnNames.add("<HTML><B>" + getResString("IDS_CSCOX_SAV_ROOT_HEADER") + "</B></HTML>");
		mVarsTableModel.setColumnNames(columnNames);

		mVarsTable = new PlainTable(mVarsTableModel);
		mVarsTable.setPreferredScrollableViewportSize(new Dimension(VAR_TABLE_WIDTH, VAR_TABLE_HEIGHT));
		mVarsTableModel.addTableModelListener(this);
		TableColumnModel colModel;
		CheckCellRenderer chkRenderer = new CheckCellRenderer();
		colModel = mVarsTable.getColumnModel();
		// column 0: save flag
		colModel.getColumn(0)
				.setCellRenderer(chkRenderer);
		SaveCellRenderer cellRenderer = new SaveCellRenderer();
		colModel = mVarsTable.getColumnModel();
		// column 1: description
		colModel.getColumn(1)
				.setCellRenderer(cellRenderer);
		colModel = mVarsTable.getColumnModel();
		// column 2: root name
		colModel.getColumn(2)
				.setCellRenderer(cellRenderer);
		
		mVarsTable.setFocusable(true);
		// Passing null makes the table inherit forward traversal keys from its ancestors instead
		// of using its own set.
		mVarsTable.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,null);
		// Adds ROW_HEIGHT_PAD to the look-and-feel row height, for example 16 becomes 21.
		mVarsTable.setRowHeight( mVarsTable.getRowHeight() + ROW_HEIGHT_PAD );
		
		// disable column reordering
		mVarsTable.getTableHeader().setReorderingAllowed(false);
		mAutoNamesRadio = DialogUtil.createRadioButton(mParent,
				"IDS_CSCOX_SAV_AUTO_RADIO", null);
		mAutoNamesRadio.addItemListener(this);
		mCustomNamesRadio = DialogUtil.createRadioButton(mParent,
				"IDS_CSCOX_SAV_CUSTOM_RADIO", null);
		mAutoNamesTextArea = new JTextArea(getResString("IDS_CSCOX_SAV_AUTO_NOTE"));
		mCustomNamesTextArea = new JTextArea(getResString("IDS_CSCOX_SAV_CUSTOM_NOTE"));
		
	}
	
	/**
	 * Splits the current table width 10/60/30 percent across save, description and root name; for
	 * a 300 pixel table that is 30, 180 and 90. Before the table is laid out its width is 0, so
	 * all three become 0.
	 */
	private void setupColumnWidths() {

		TableColumnModel colModel;
		int tableWidth;
		int currWidth;
		colModel = mVarsTable.getColumnModel();
		tableWidth = mVarsTable.getWidth();
		currWidth = (int)(tableWidth * 0.10);
		colModel.getColumn(0).setPreferredWidth(currWidth);
		currWidth = (int)(tableWidth * 0.60);
		colModel.getColumn(1).setPreferredWidth(currWidth);
		currWidth = (int)(tableWidth * 0.30);
		colModel.getColumn(2).setPreferredWidth(currWidth);
	}
	/**
	 * Both note areas are made to look like labels: no border, the panel's background, not
	 * editable and not focusable. Their preferred height is rows times font line height, for
	 * example 2 × 16 = 32 pixels, at NOTES_WIDTH 600.
	 */
	private void setDefaults() {
		
		//defaults
		mAutoNamesRadio.setSelected(true);
		
		//textareas
		mAutoNamesTextArea.setOpaque(false);
		mAutoNamesTextArea.setLineWrap(true);
		mAutoNamesTextArea.setWrapStyleWord(true);
		mAutoNamesTextArea.setBorder(BorderFactory.createEmptyBorder());
		mAutoNamesTextArea.setBackground(this.getBackground());
		mAutoNamesTextArea.setEditable(false);
		mAutoNamesTextArea.setRows(2);
		mAutoNamesTextArea.setFocusable(false);
		mAutoNamesTextArea.setPreferredSize(new Dimension(NOTES_WIDTH, mAutoNamesTextArea.getRows() * mAutoNamesTextArea.getFontMetrics(mAutoNamesTextArea.getFont()).getHeight()));
		
		mCustomNamesTextArea.setOpaque(false);
		mCustomNamesTextArea.setLineWrap(true);
		mCustomNamesTextArea.setWrapStyleWord(true);
		mCustomNamesTextArea.setBorder(BorderFactory.createEmptyBorder());
		mCustomNamesTextArea.setBackground(this.getBackground());
		mCustomNamesTextArea.setEditable(false);
		mCustomNamesTextArea.setRows(2);
		mCustomNamesTextArea.setFocusable(false);
		mCustomNamesTextArea.setPreferredSize(new Dimension(NOTES_WIDTH, mCustomNamesTextArea.getRows() * mCustomNamesTextArea.getFontMetrics(mCustomNamesTextArea.getFont()).getHeight()));
		
		
	}
	
	/**
	 * Rows are cleared first, so repeat calls do not append. Order is fixed: validateTab treats
	 * indexes 0 to 12 and 13 to 17 as separate groups, and updateTable needs all 18. The last
	 * argument of each row is a fixed keyword separate from the localized texts.
	 */
	public void populateSaveVarData() { 
		
		mVarsTableModel.clear();

		// rows of the table: the first 13 are case-level, the last 5 subject-level
		mVarsTableModel.addVariable( new CSCoxRegSaveVariable( false,  getResString("IDS_CSCOX_SAV_SURV_DES"), getResString("IDS_CSCOX_SAV_SURV_ROOT"), "SURVIVAL" ) );
		mVarsTableModel.addVariable( new CSCoxRegSaveVariable( false,  getResString("IDS_CSCOX_SAV_LSURV_DES"), getResString("IDS_CSCOX_SAV_LSURV_ROOT"), "LCL_SURVIVAL" ) );
		mVarsTableModel.addVariable( new CSCoxRegSaveVariable( false,  getResString("IDS_CSCOX_SAV_USURV_DES"), getResString("IDS_CSCOX_SAV_USURV_ROOT"), "UCL_SURVIVAL" ) );
		
		mVarsTableModel.addVariable( new CSCoxRegSaveVariable( false,  getResString("IDS_CSCOX_SAV_HAZARD_DES"), getResString("IDS_CSCOX_SAV_HAZARD_ROOT"), "CUMHAZARD" ) );
		mVarsTableModel.addVariable( new CSCoxRegSaveVariable( false,  getResString("IDS_CSCOX_SAV_LHAZARD_DES"), getResString("IDS_CSCOX_SAV_LHAZARD_ROOT"), "LCL_CUMHAZARD" ) );
		mVarsTableModel.addVariable( new CSCoxRegSaveVariable( false,  getResString("IDS_CSCOX_SAV_UHAZARD_DES"), getResString("IDS_CSCOX_SAV_UHAZARD_ROOT"), "UCL_CUMHAZARD" ) );

		 
		mVarsTableModel.addVariable( new CSCoxRegSaveVariable( false,  getResString("IDS_CSCOX_SAV_XB_DES"), 		getResString("IDS_CSCOX_SAV_XB_ROOT"), "XBETA" ) );
		mVarsTableModel.addVariable( new CSCoxRegSaveVariable( false,  getResString("IDS_CSCOX_SAV_RESSC_DES"), getResString("IDS_CSCOX_SAV_RESSC_ROOT"), "SCHOENFELD" ) );
		mVarsTableModel.addVariable( new CSCoxRegSaveVariable( false,  getResString("IDS_CSCOX_SAV_RESMR_DES"), getResString("IDS_CSCOX_SAV_RESMR_ROOT"), "MARTINGALE" ) );
		mVarsTableModel.addVariable( new CSCoxRegSaveVariable( false,  getResString("IDS_CSCOX_SAV_RESD_DES"),  	getResString("IDS_CSCOX_SAV_RESD_ROOT"), "DEVIANCE" ) );
		mVarsTableModel.addVariable( new CSCoxRegSaveVariable( false,  getResString("IDS_CSCOX_SAV_RESCOX_DES"),getResString("IDS_CSCOX_SAV_RESCOX_ROOT"), "COXSNELL" ) );
		mVarsTableModel.addVariable( new CSCoxRegSaveVariable( false,  getResString("IDS_CSCOX_SAV_RESSCO_DES"),getResString("IDS_CSCOX_SAV_RESSCO_ROOT"), "SCORE" ) );
		mVarsTableModel.addVariable( new CSCoxRegSaveVariable( false,  getResString("IDS_CSCOX_SAV_RESDF_DES"), getResString("IDS_CSCOX_SAV_RESDF_ROOT"), "DFBETA" ) );

		mVarsTableModel.addVariable( new CSCoxRegSaveVariable( false,  getResString("IDS_CSCOX_SAV_ARM_DES"), 	getResString("IDS_CSCOX_SAV_ARM_ROOT"), "AGGMARTINGALE" ) );
		mVarsTableModel.addVariable( new CSCoxRegSaveVariable( false,  getResString("IDS_CSCOX_SAV_ARD_DES"),  	getResString("IDS_CSCOX_SAV_ARD_ROOT"), "AGGDEVIANCE" ) );
		mVarsTableModel.addVariable( new CSCoxRegSaveVariable( false,  getResString("IDS_CSCOX_SAV_ARCS_DES"),	getResString("IDS_CSCOX_SAV_ARCS_ROOT"), "AGGCOXSNELL" ) );
		mVarsTableModel.addVariable( new CSCoxRegSaveVariable( false,  getResString("IDS_CSCOX_SAV_ARSCO_DES"), getResString("IDS_CSCOX_SAV_ARSCO_ROOT"), "AGGSCORE" ) );
		mVarsTableModel.addVariable( new CSCoxRegSaveVariable( false,  getResString("IDS_CSCOX_SAV_ARDF_DES"),  getResString("IDS_CSCOX_SAV_ARDF_ROOT"), "AGGDFBETA" ) );

		// set the names as default
		mVarsTableModel.setDefaultNames();

		}
	
	// Cell renderer to center the checkboxes
	public class CheckCellRenderer extends JCheckBox implements
	TableCellRenderer, UIResource {

		private Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

		public CheckCellRenderer() {
			setHorizontalAlignment(CENTER);
			setBorderPainted(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
	
			// With no table there is no model to ask, so the component is returned as it was last
			// set up.
			if (table == null)
				return this;
	
			CSCoxRegSaveTableModel model = (CSCoxRegSaveTableModel) table.getModel();
			// Greys the checkbox when the model reports the cell disabled, which follows the flags
			// passed in updateTable.
			setEnabled(model.isCellEnabled(row, column));
	
			if (isSelected) {
			setForeground(table.getSelectionForeground());
			super.setBackground(table.getSelectionBackground());
			} 
			else {
			setForeground(table.getForeground());
			setBackground(table.getBackground());
			}
	
			// Select the current value
			setSelected((value == null) ? false : ((Boolean) value).booleanValue());
	
			if (hasFocus) {
			// Only the cell with focus gets the look-and-feel highlight border; other cells get a
			// 1 pixel empty border.
			setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
			} 
			else {
			setBorder(noFocusBorder);
			}
	
			return this;
		}
	}
	
	// Cell renderer that shows cells disabled when the model says so
	public class SaveCellRenderer extends DefaultTableCellRenderer {

		@Override
		public Component getTableCellRendererComponent(JTable table,
		Object value, boolean isSelected, boolean hasFocus, int row,
		int column) {
	
			if (table == null)
				return this;
	
			CSCoxRegSaveTableModel model = (CSCoxRegSaveTableModel)table.getModel();
			setEnabled(model.isCellEnabled(row, column));
	
			// prepare non-empty strings for bidi rendering when needed
			if(ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0) {
				super.getTableCellRendererComponent(table,
						ComponentState.prepareStringForBidiRendering((String)value), isSelected, hasFocus, row, column);
			}else{
				super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			}	
			return this;
		}
	}

}
