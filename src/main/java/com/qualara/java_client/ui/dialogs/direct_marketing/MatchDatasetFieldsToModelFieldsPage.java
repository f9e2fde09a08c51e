package com.qualara.java_client.ui.dialogs.direct_marketing;

import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.edit.OptionsUtil;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.laf.SpssPlasticXPLookAndFeel;
import com.qualara.uitools.controls.TypeAheadCombo;
import com.qualara.uitools.util.IOptionConstants;

import info.clearthought.layout.TableLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.text.Bidi;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.AbstractCellEditor;
import javax.swing.ComboBoxEditor;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class MatchDatasetFieldsToModelFieldsPage extends AbstractDialogStateWizardPage 
implements FocusListener {

	// define the set of valid fields that need to match to the user active dataset
	// vars. Only fields having these roles should be considered!
	private static HashSet<RoleType> mValidModelInputRoles = new HashSet<RoleType>();
	static {
		mValidModelInputRoles.add(RoleType.input);
		mValidModelInputRoles.add(RoleType.split);
		mValidModelInputRoles.add(RoleType.recordId);
	}

	/**
	 * Table column constants.
	 */
	public static final int	DATASET_FIELDS_COL	= 0;
	public static final int	MODEL_FIELDS_COL	= 1;
	public static final int	ROLE_COL			= 2;
	public static final int	MEASURE_COL			= 3;
	public static final int	TYPE_COL			= 4;

	// UI
	private VarToFieldsTable	mTable;
	private JScrollPane			mTableScrollPane;

	private JRadioButton	mUseValueSubstitutionRadio;
	private JRadioButton	mUseSystemMissingRadio;
	private JLabel			mModelNameLabel;
	private JLabel			mModelTypeLabel;

	private boolean	mInRender = false;	// set while the cell editor updates the combo selection, so the
										// combo's action events are ignored meanwhile.

	// Make both renderer, one for string, and one for variable
	private TableStringRenderer	mTableStringRender = new TableStringRenderer();

	private DialogFocusTraversalPolicy	mPolicy;
	// renders variables in the dataset fields column and in its combo box
	public final VarCellRenderer mVarCellRenderer = new VarCellRenderer();	

	private ScoringWizardDlg mParent;

	private java.util.ArrayList<String> mTableColNames;

	private VarToFieldsTableModel			mVarToFieldsTableModel	= null;
	@SuppressWarnings("unused")
	private DatasetFieldsComboEditor		mComboEditor			= null;

	/**
	 * This static field is never read or written in this class.
	 */
	static boolean canMatch = false;

	/**
	 * One shared timer serves all rows, so a pending selection is replaced if a new one arrives
	 * before it fires.
	 */
	MyTimer mTimer = new MyTimer();

	/*
	 * Constructor for the match fields page. 
	 */
	public MatchDatasetFieldsToModelFieldsPage (BaseWizardDialog parentDlg) {
		super("MatchDatasetFieldsToModelFieldsPage", parentDlg.getResString("IDS_SCORING_WIZARD_TITLE"), parentDlg, true);	
		mParent = (ScoringWizardDlg) parentDlg;
		initTableColumnNames();
	}

	private void initTableColumnNames () {
		mTableColNames = new ArrayList<String>();
		mTableColNames.add( mWizardDialog.getResString("IDS_SCORING_WIZARD_P2_TABLE_COL1_LABEL") );
		mTableColNames.add( mWizardDialog.getResString("IDS_SCORING_WIZARD_P2_TABLE_COL2_LABEL") );
		mTableColNames.add( mWizardDialog.getResString("IDS_SCORING_WIZARD_P2_TABLE_COL3_LABEL") );
		mTableColNames.add( mWizardDialog.getResString("IDS_SCORING_WIZARD_P2_TABLE_COL4_LABEL") );
		mTableColNames.add( mWizardDialog.getResString("IDS_SCORING_WIZARD_P2_TABLE_COL5_LABEL") );
	}

	protected void loadDialogState () {
	}

	protected void saveDialogState () {
		// nothing to do here
	}

	public void init () {
		initVars();
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.BOTH;
		int inset = DialogUtil.getComponentGroupGap();
		Insets tabPos = new Insets(0, inset, inset, inset);

		JPanel p;
		p = setupPageHeader();
		if( p.getComponentCount() > 0 ) {
			DialogUtil.normalizeLabelWidths(p);
			DialogUtil.addUsingGBL(mWizardPage, p, gbc, 0, 0, 1, 1, anchor, tabPos);
			gbc.fill = GridBagConstraints.HORIZONTAL;
			tabPos.top = inset;
			JSeparator s  = new JSeparator();
			DialogUtil.addUsingGBL(mWizardPage, s, gbc, 0, 1, 1, 1, anchor, tabPos);
		}

		p = setupPageBody();
		DialogUtil.normalizeLabelWidths(p);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mWizardPage, p, gbc, 0, 2, 1, 1, anchor, tabPos);

		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		tabPos.top = inset;
		JSeparator s  = new JSeparator();
		DialogUtil.addUsingGBL(mWizardPage, s, gbc, 0, 3, 1, 1, anchor, tabPos);

		setTabTraversalOrder();
	}

	/** 
	 * Initialize the data, load up the table with variables.
	 */
	private void initVars () {
		Vector<ISpssVariable> vars = new Vector<ISpssVariable>();
		if ( null != mParent ) {
			vars = mParent.getVarsFromActiveDataset();
		}

		// The first model is built with no data model, so it has zero rows. initTableModel
		// replaces it once the selected model's inputs are known.
		mVarToFieldsTableModel = new VarToFieldsTableModel( null, vars );
		mTable = new VarToFieldsTable(mVarToFieldsTableModel);
		mTable.setFocusable(true);		
		mTable.setRowHeight(22);

		mTable.setColumnSelectionAllowed(true);
		mTable.setRowSelectionAllowed(true);
		mTable.setCellSelectionEnabled(true);

		mTable.getTableHeader().setReorderingAllowed(false);
		mTable.getTableHeader().setResizingAllowed(false);

		mTable.setGridColor(Color.darkGray);
		mTable.getTableHeader().setReorderingAllowed(false);

		mTableScrollPane = new JScrollPane(mTable);
		mTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		mTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mTableScrollPane.setMinimumSize(new Dimension(400,200));
		mTableScrollPane.setPreferredSize(new Dimension(400,200));

		JTableHeader header = mTable.getTableHeader();
		header.setReorderingAllowed(false);
		header.setDefaultRenderer(new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent (JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				if (null == table) {
					return this;
				}
				JLabel l = null;
				if (ComponentState.isBtdRtlOrLtr() == true &&
						value != null &&
						value instanceof String &&
						((String)value).length() > 0 == true) {
					l = (JLabel)super.getTableCellRendererComponent(table,
							ComponentState.prepareStringForBidiRendering((String)value),
							isSelected, hasFocus, row, column);
				} else {
					l = (JLabel)super.getTableCellRendererComponent(table, value,
							isSelected, hasFocus, row, column);
				}
				l.setHorizontalAlignment(JLabel.CENTER);
				l.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
				l.setBackground(table.getTableHeader().getBackground());
				l.setForeground(table.getTableHeader().getForeground());
				l.setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));
				return l;
			}
		});

		SpssButtonGroup os = new SpssButtonGroup();
		ToggleButtonAction va = new ToggleButtonAction(mWizardDialog, "IDS_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO");
		mUseValueSubstitutionRadio = new JRadioButton(va);
		os.add(mUseValueSubstitutionRadio);

		ToggleButtonAction sm = new ToggleButtonAction(mWizardDialog, "IDS_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO");
		mUseSystemMissingRadio = new JRadioButton(sm);
		os.add(mUseSystemMissingRadio);

		mUseValueSubstitutionRadio.setSelected(true);

		// An edit in progress ends when the table loses focus, so a value isn't left only in the
		// editor when moving to other controls.
		mTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		AbstractAction gotoNextAction = new AbstractAction() {
			public void actionPerformed (ActionEvent e) {
				KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
			}
		};
		AbstractAction gotoPreviousAction = new AbstractAction() {
			public void actionPerformed (ActionEvent e) {
				KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
			}
		};
		// Tab and Shift+Tab move focus out of the table rather than between cells, matching the
		// page's tab order of table, then the two radios.
		mTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB,0),"tabOut");
		mTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB,KeyEvent.SHIFT_MASK),"tabIn");
		mTable.getActionMap().put("tabIn",gotoPreviousAction);
		mTable.getActionMap().put("tabOut",gotoNextAction);
	}

	private void setTabTraversalOrder () {
		Vector<Object> tabOrder = new Vector<Object>();
		tabOrder.add(mTable);
		tabOrder.add(mUseValueSubstitutionRadio);
		tabOrder.add(mUseSystemMissingRadio);

		@SuppressWarnings("rawtypes")
		Vector tabVec = getScoringWizardDialog().addBaseWizardTabTraversal(tabOrder);
		mPolicy = new DialogFocusTraversalPolicy(tabVec, false);

	}

	public boolean useSYSMIS () {
		if ( mUseSystemMissingRadio.isSelected() ) {
			return true;
		}
		return false;
	}

	/**
	 * The help dialog id.
	 */
	public String getDialogHelpID () {
		String helpID = "idh_scoring_wizard_match_fields";
		return helpID;
	}

	/**
	 * Ensure the page is valid at closing time.
	 */
	public boolean validate () {
		boolean result =  true;
		result = result && super.validate();
		return result;
	}

	/**
	 * We are using the standard page names, so there is a next page for this page.
	 */
	public String getNextPage () {
		String p2 = "SelectScoringValuesToIncludePage";
		return p2;
	}

	/**
	 * This page is never the last page.
	 */
	public boolean isLastPage () {
		return false;
	}

	/**
	 * This page will always have a next page.
	 */
	public boolean hasNextPage () {
		return true;
	}

	public void focusGained (FocusEvent e) {}

	public void focusLost (FocusEvent e) {

	}

	/**
	 * Opportunity for the page to do any set up when it becomes visible.
	 */
	protected void aboutToShowPanel () {
		super.aboutToShowPanel();
		setupColumnWidths();
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		mTable.requestFocusInWindow();
		// Moves the selection to the first cell so keyboard focus starts on the editable dataset
		// column. With no rows there is no cell to select.
		mTable.changeSelection(0, 0, false, false);
		setNextFinishButtonState();
	}

	protected void aboutToHidePanel () {
		super.aboutToHidePanel();
	}

	/**
	 * Check that the data is valid for moving off of the page.
	 */
	protected boolean validateTab () {
		// Any pending edit is committed first so the model holds the value the user can see.
		if ( mTable.isEditing() ) {
			mTable.getCellEditor().stopCellEditing();
		}

		DefaultTableModel tm = (DefaultTableModel) mTable.getModel();
		Vector dataVector = tm.getDataVector();
		int size = tm.getRowCount();
		for ( int i = 0; i < size; i++ ) {
			ISpssVariable var = (ISpssVariable) tm.getValueAt(i, DATASET_FIELDS_COL);
			String modelVar = "";
		}
		return true;
	}

	/**
	 * Called on properties change.
	 */		
	public void itemStateChanged (ItemEvent e) {
		Object s = e.getSource();	

	}

	private JPanel setupPageHeader () {
		JPanel headerPanel = new JPanel(new GridBagLayout());
		return headerPanel;
	}

	private JPanel setupPageBody () {

		double[] columns = {TableLayout.FILL};
		double sep = DialogUtil.getComponentGroupGap();
		double[] rows = {TableLayout.PREFERRED, TableLayout.PREFERRED, sep, TableLayout.PREFERRED, TableLayout.FILL, sep, TableLayout.PREFERRED };
		TableLayout tableLayout = new TableLayout(columns, rows);
		tableLayout.setHGap(5);
		tableLayout.setVGap(5);

		JPanel bodyPanel = new JPanel();
		bodyPanel.setLayout(tableLayout);

		String modelName = getScoringWizardDialog().getSelectModelPage().getModelName();
		String label = MessageFormat.format( mWizardDialog.getResString("IDS_SCORING_WIZARD_P2_MODEL_NAME_LABEL"), modelName);
		mModelNameLabel = new JLabel( label );
		bodyPanel.add( mModelNameLabel, "0,0");

		String modelTypeStr = getScoringWizardDialog().getDisplayTextForModelType(getScoringWizardDialog().getModelType() );
		label = MessageFormat.format( mWizardDialog.getResString("IDS_SCORING_WIZARD_P2_MODEL_TYPE_LABEL"), modelTypeStr );
		mModelTypeLabel = new JLabel( label );
		bodyPanel.add( mModelTypeLabel, "0,1");

		JLabel tableLabel = DialogUtil.createLabel(mWizardDialog, "IDS_SCORING_WIZARD_P2_TABLE_LABEL");
		tableLabel.setLabelFor(mTable);
		bodyPanel.add(tableLabel, "0,3");
		bodyPanel.add( mTableScrollPane, "0,4" );

		bodyPanel.add( setupMissingValuesRadioGroup(), "0,6,l,b");

		return bodyPanel;
	}

	/**
	 * Adds the missing values control and controls.
	 */
	private JPanel setupMissingValuesRadioGroup () {
		double[] columns = {TableLayout.PREFERRED};
		double[] rows = {TableLayout.PREFERRED, TableLayout.PREFERRED};
		TableLayout tableLayout = new TableLayout(columns, rows);
		tableLayout.setHGap(5);
		tableLayout.setVGap(5);

		JPanel radioPanel = new JPanel();
		radioPanel.setLayout(tableLayout);

		radioPanel.add( mUseValueSubstitutionRadio, "0,0" );
		radioPanel.add( mUseSystemMissingRadio, "0,1" );
		radioPanel = OptionsUtil.setupControlOnBorder(radioPanel, DialogUtil.createLabel(mWizardDialog, "IDS_SCORING_WIZARD_P2_MISSING_VALUES_RADIO_GROUP_LABEL"));
		return radioPanel;
	}

	private VarToFieldsTableModel initTableModel () {
		Vector<ISpssVariable> vars = new Vector<ISpssVariable>();
		if ( null != mParent ) {
			vars = mParent.getVarsFromActiveDataset();
		}
		// This rebuilds the model on each update, which discards any earlier assignments and runs
		// the name-based preselection again. It also replaces the table's columns, so the editor
		// and renderers must be set again after setModel.
		mVarToFieldsTableModel = new VarToFieldsTableModel(mParent.getSelectModelPage().getInputDataModel(), vars );
		mTable.setModel(mVarToFieldsTableModel);

		// create the dataset fields combo editor and renderer
		mComboEditor = new DatasetFieldsComboEditor();
		mTable.getColumnModel().getColumn(DATASET_FIELDS_COL).setCellEditor( mComboEditor );

		mTable.getColumnModel().getColumn(DATASET_FIELDS_COL).setCellRenderer( mVarCellRenderer );

		mTable.getColumnModel().getColumn(MODEL_FIELDS_COL).setCellRenderer(mTableStringRender);
		mTable.getColumnModel().getColumn(ROLE_COL).setCellRenderer(mTableStringRender);
		mTable.getColumnModel().getColumn(MEASURE_COL).setCellRenderer(mTableStringRender);
		mTable.getColumnModel().getColumn(TYPE_COL).setCellRenderer(mTableStringRender);

		return mVarToFieldsTableModel;
	}

	/**
	* Shared method for selecting a variable via a JComboBox.
	* @param row
	*        The row of the selected variable.
	* @param combobox
	*        The JComboBox of this row. This may or may not be the JComboBox in the table from which
	*        the selected variable originated. Either way, this JComboBox is updated by this method
	*        to reflect the real status of the variable selection process.
	* @param spssVar
	*        The selected variable. This may or may not be the actual selected variable, depending
	*        on whether the selection process succeeded or not (the value may be rejected, for example
	*        if it is already used). The method compares this value to decide whether to run through
	*        the selection process or to take some other action.
	*/
	void processVariableSelection (int row, JComboBox combobox, ISpssVariable spssVar) {
		// A null or placeholder variable always passes the type check, so clearing a row never
		// shows the mismatch warning. On a mismatch the combo is set back to the value the table
		// still holds.
		if ( areEqualTypes( spssVar, getVarToFieldsTableModel().getFieldForRow(row)) == false ) {

			SpssAlertOptionPane.showWarningMessageDialog(mParent, mWizardDialog.getResString("IDS_VAR_FIELD_TYPE_MISMATCH"), "Title");
			combobox.setSelectedItem( (ISpssVariable) mTable.getValueAt(row, DATASET_FIELDS_COL) );

		} else if (spssVar != null && !(spssVar instanceof MySpssEmtpyVar)) {
			// The current row is excluded from the search, so choosing the variable that is
			// already in this row is not reported as a duplicate. The match is by reference, so
			// two distinct objects with the same name would not be found.
			int selectedRow = getVarToFieldsTableModel().findVarInDataSetFieldsColumn(spssVar, row);
			// if it is used in another table row
			if( selectedRow != -1 ) {
				String theFieldName = (String) mTable.getModel().getValueAt( selectedRow, MODEL_FIELDS_COL );
				String msg = MessageFormat.format( mWizardDialog.getResString("IDS_VARIABLE_ALREADY_ASSIGNED"), spssVar.getName(), theFieldName );
				int choice = SpssAlertOptionPane.showConfirmDialog(mParent, msg, "Title", 
						SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.YES_NO_OPTION );
				// The confirm dialog's return value is compared with 1, and only then is the
				// variable removed from the other row. Note that this branch never writes spssVar
				// into this row either way.
				if( choice == SpssAlertOptionPane.YES_OPTION ) {
					// then we remove the variable from the other row
					mTable.setValueAt(null, selectedRow, DATASET_FIELDS_COL);
				} else {
					// reset and return
					combobox.setSelectedItem( (ISpssVariable) mTable.getValueAt(row, DATASET_FIELDS_COL) );
					// @ end we call setNextFinishButtonState(); , so we don't need to do it here. 
				}
			} else {
				// no dataset var already selected, so we add to this row.
				mTable.setValueAt(spssVar, row, DATASET_FIELDS_COL);
			}
		} else {
			// Reached only when spssVar is null or the placeholder, which clears this row.
			mTable.setValueAt(spssVar, row, DATASET_FIELDS_COL);
		}
		// This runs on every path, including rejected and reset selections, so the Next and Finish
		// buttons always reflect the table after the choice.
		setNextFinishButtonState();
	}

	/*
	 * Sets the column widths for all tables
	 */
	private void setupColumnWidths (){
		TableColumnModel tcm = mTable.getColumnModel();
		// Widths are fractions of the current table width: 30%, 25%, and 15% for each of the last
		// three columns. For example, a width of 400 gives 120, 100, 60, 60 and 60. This is why it
		// runs when the page is shown, after layout has given the table a size.
		int tableWidth = mTable.getWidth();

		//Set preferred relative column widths.
		tcm.getColumn(DATASET_FIELDS_COL).setPreferredWidth((int) (tableWidth * 0.30));
		tcm.getColumn(MODEL_FIELDS_COL).setPreferredWidth((int) (tableWidth * 0.25));
		tcm.getColumn(ROLE_COL).setPreferredWidth((int) (tableWidth * 0.15));
		tcm.getColumn(MEASURE_COL).setPreferredWidth((int) (tableWidth * 0.15));
		tcm.getColumn(TYPE_COL).setPreferredWidth((int) (tableWidth * 0.15));
	}

	/**
	 * Let the listeners know that data has changed and we need to refresh this page.
	 *
	 */
	public void updatePanel () {

		setModelNameLabel( getScoringWizardDialog().getSelectModelPage().getModelName() );
		setModelTypeLabel( getScoringWizardDialog().getDisplayTextForModelType(getScoringWizardDialog().getModelType() ) );
		initTableModel();
		setNextFinishButtonState();
 }
 
 private ScoringWizardDlg getScoringWizardDialog () {
		return (ScoringWizardDlg) mWizardDialog;
 }

 private void setNextFinishButtonState () {

	 boolean b = isPageValidToContinue();
	 mParent.enableNext( b );
	 mParent.enableFinish(mParent.canFinish());
 }

 /**
  * The page is valid only when every row has a real variable. The loop stops at the first null or
  * placeholder. With zero rows the result is true.
  */
 public boolean isPageValidToContinue() {
	 boolean result = true;
	 for ( int row = 0; row < mTable.getModel().getRowCount(); row++ ) {
		// This reads the stored selection, not the combo, so a choice still waiting on the timer
		// is not counted yet.
		ISpssVariable spssVar = getVarToFieldsTableModel().getUserSelectedFieldAt(row);
		if ( spssVar == null || spssVar instanceof MySpssEmtpyVar ) {
			result = false;
			break;
		} else {
				result = true;
		}
	 }
	 return result;
}

/* 
 * By making this setText label method and all setText label methods check for RTL we ensure that at translation time we
 * don't have to check each setText() method for RTL due to labels being initialized from resource files and possibly
 * needing to prefix the RTL Directional Formatting Character.
 */
private void setModelNameLabel (String modelName ) {
	String label = MessageFormat.format( mWizardDialog.getResString("IDS_SCORING_WIZARD_P2_MODEL_NAME_LABEL"), modelName);
	// The RTL preparation is done here, on the formatted string, so every text a translation
	// brings in from the resource files is handled in one place.
	if (ComponentState.isBtdRtlOrLtr() == true && label != null && label.length() > 0 == true) {
		// this checks each char to see's if string label is rtl and prefixes dir formatting char.
		label = ComponentState.prepareStringForBidiRendering(label);
	}
	mModelNameLabel.setText(label);
}

private void setModelTypeLabel (String modelType ) {
	String label = MessageFormat.format( mWizardDialog.getResString("IDS_SCORING_WIZARD_P2_MODEL_TYPE_LABEL"), modelType );
	if (ComponentState.isBtdRtlOrLtr() == true && label != null && label.length() > 0 == true) {
		// this checks each char to see's if string label is rtl and prefixes dir formatting char.
		label = ComponentState.prepareStringForBidiRendering(label);
	}
	mModelTypeLabel.setText(label);
}

/**
 * Return true if the model will work with loaded variables. 
 * 
 * We iterate over all fields, and check that the role and the measurement is populated (not null).
 */
public boolean isValidTableModel() {
	return getVarToFieldsTableModel().isValidModel();
}

/**
 * Return true if the fields are of same type.
 * 
 * This is a complex matrix with specssvar types and a range of different storage types. 
 * 
 * The combination of spssVar and field formatType and storage type of field determines validity.
 */
public boolean areEqualTypes (ISpssVariable spssVar, Field field) {
	boolean result = false;
	// Null and the placeholder are accepted up front. The null check below keeps a null variable
	// from being inspected, but the placeholder still goes through the storage checks with its own
	// type and format, which can overwrite this result.
	if( spssVar == null || spssVar instanceof MySpssEmtpyVar ) {
		result = true;
	}
	if (spssVar != null && field != null) {
		short spssVarType = spssVar.getType();
		FormatType spssVarFmt = spssVar.getFormat().getFormatType(); 
		StorageType fldStorageType = field.getFieldStorage();
		// A positive variable type marks a string variable, and it matches only string storage.
		// For example, type 8 against real storage gives false.
		if ( spssVarType > 0 ) {  // it is a string
			result = fldStorageType == StorageType.string;
		} else if ( fldStorageType == StorageType.real || fldStorageType == StorageType.integer ) {
			result = true;
		} else if ( spssVarFmt.isDateOrTimeFormat() == true ) {
			// TIME, MTIME and DTIME formats first set the result to true for time storage.
			if( spssVarFmt == FormatType.TIME || spssVarFmt == FormatType.MTIME || spssVarFmt == FormatType.DTIME ) {
				if ( fldStorageType == StorageType.time ) {
					result = true;
				}
			}
			// This if/else runs for every date or time format, after the time check above. A
			// timestamp field matches only DATETIME or YMDHMS, and any date-format variable
			// matches date storage.
			if( (spssVarFmt == FormatType.DATETIME || spssVarFmt == FormatType.YMDHMS) && fldStorageType == StorageType.timestamp ) {
				result = true;
			} else {
				if ( fldStorageType == StorageType.date ) {
					result = true;
				}
			}
		} 
	}
	return result;
}

 /**
  * Find the first matching variable for the provided field.
  */
 private ISpssVariable findMatchingSpssVariable (Field field) {
		
		Vector<ISpssVariable> varsVec = mParent.getVarsFromActiveDataset();
		ISpssVariable var = null;
		for( ISpssVariable v : varsVec ) {
			if( v != null && field != null ) {
				// The name match is exact and case-sensitive, and the type must also agree. The
				// first variable that passes both checks wins, otherwise the result is null and
				// the row starts unassigned.
				if ( v.getName().equals(field.getFieldName()) ) {
					// this needs to match the field type and storage type
					if( areEqualTypes(v, field) ) {
						var = v;
						break;
					}
				}
			}
		}		
		return var;
	 }

 /**
  * Return the table model of the table.
  */
 protected VarToFieldsTableModel getVarToFieldsTableModel () {	
	return (VarToFieldsTableModel) mTable.getModel();
 }

 /**
  * Get the field name for the given row and column.
  * In the case of the ISpssVar we want to get the name 
  */
 public String getFieldNameFrom( int row, int col ) {
	 if ( row < 0 || row >= mTable.getRowCount() || col < 0 || col > MODEL_FIELDS_COL )
		 return "";

	 Object fieldObj = mTable.getValueAt(row, col);
	 if ( fieldObj != null ) {
		if ( col == DATASET_FIELDS_COL ) {
			return ((ISpssVariable)fieldObj).getName();
		} else {
			return (String)fieldObj;
		}
	 }
	 return "";
 }
 
 public int getNumberOfFields () {
	return mTable.getRowCount();
 }

 private class VarToFieldsTableModel extends DefaultTableModel {		 
	 
	 	// fields used to define a model that are required as inputs to score it. Only these are considered for scoring
	 	// matching.
		private ArrayList<Field>		mFields		= new ArrayList<Field>();	
		
		private ISpssVariable[] mUserSelectedFields;	//	the variable the user maps to each model field, one per row.

		// the variables of the active dataset whose type matches at least one model field; the others are
		// rendered as disabled.
		private ArrayList<ISpssVariable> canVarMatchFieldList = new ArrayList<ISpssVariable>();

		boolean	mShowVarLabels	= false;

		public VarToFieldsTableModel (com.obvezo.framework.common.data.DataModel tableDataModel, Vector<ISpssVariable> vars) {			
			// The fields must be filtered before the other init steps run, because both the
			// dataset column and the matchable-variable list are built from mFields.
			mFields = this.getFieldsWithSupportedRoles( tableDataModel );
			initDatasetFieldsColumn();
			initVarsThatCanMatchAField( vars );			
			readDisplayPrefs();
		}

		/**
		 * The method returns a collection of fields in the model that match the required list of input roles.
		 * This list of fields is used to define the required inputs to score a model.
		 */
		private ArrayList<Field> getFieldsWithSupportedRoles (DataModel model) {
			ArrayList<Field> theRolesAllowed = new ArrayList<Field>();
			if ( model != null ) {
				int max = model.getFieldCount();
				for (int i = 0; i < max; i++) {
					String fName = model.getFieldName(i);
					Field field = model.getField(fName);
					// Only fields whose role is input, split or recordId become rows. Fields with
					// any other role are never shown or required.
					if ( MatchDatasetFieldsToModelFieldsPage.mValidModelInputRoles.contains(field.getFieldRole()) == true ) {
						theRolesAllowed.add(field);
					}
				}
			}
			return theRolesAllowed;
		}
		
		/**
		 * Returns true if the variable can be assigned to at least one model field.
		 */
		public boolean canVarMapToAField (ISpssVariable var) {
			return canVarMatchFieldList.contains(var);
		}

		/**
		 * Collects the variables whose type matches at least one model field.
		 */
			private void initVarsThatCanMatchAField (Vector<ISpssVariable> vars) {
				canVarMatchFieldList = new ArrayList<ISpssVariable>();
				if (mFields != null) {
					// A variable is added at most once, as soon as it matches its first compatible
					// field. Variables in this list render enabled, and all others render
					// disabled.
					for( ISpssVariable v : vars ) {
						if ( v != null ) {
							for (int i = 0; i < mFields.size(); i++ ) {
								Field field = mFields.get(i);
								if ( areEqualTypes( v, field ) ) {
									canVarMatchFieldList.add(v);
									break;
								}
							}
						}
					}
				}
			}
		
		private void initDatasetFieldsColumn () {
			if ( mFields != null ) {

				// One slot per model field, in the same order as mFields, so row i maps field i to
				// the variable in mUserSelectedFields[i]. Slots with no match stay null.
				mUserSelectedFields =  new ISpssVariable[mFields.size()];
				for (int i = 0; i < mFields.size(); i++ ) {
					Field field = mFields.get(i);
					ISpssVariable match = findMatchingSpssVariable(field );

					// preselect the dataset variable matching the field, if any
					mUserSelectedFields[i] = match;
				}
			}
		}

		/**
		 * @return the row holding the var, or -1
		 */
		public int findVarInDataSetFieldsColumn (ISpssVariable spssVar) {
			return findVarInDataSetFieldsColumn(spssVar, -1);
		}
		
		/**
		 * Return the row where the spssVar is in the Dataset Fields Column, ignoring the given row, or -1.
		 */
		public int findVarInDataSetFieldsColumn (ISpssVariable spssVar, int row) {
			int result = -1;
			for ( int i = 0; i < mUserSelectedFields.length; i++ ) {
				if ( i != row ) {  // The item we want to ignore - return do not do a match on. 
					if( mUserSelectedFields[i] == spssVar ) {
						result = i;
						break;
					}
				}
			}
			return result;
		}

		public int getColumnCount() {
			// The column count comes from the shared header names, not from the data vector, so
			// there are always five columns once the names are loaded.
			return mTableColNames != null ? mTableColNames.size() : 0;
		}

		public int getRowCount() {
			return mFields != null ? mFields.size() : 0;
		}

		public String getColumnName(int column) {
			return mTableColNames.get(column);
		}

		public boolean isCellEditable(int row, int column) {
			switch( column ) {
			case DATASET_FIELDS_COL:
				return true;
			case MODEL_FIELDS_COL:  
			case ROLE_COL: 
			case MEASURE_COL:
			case TYPE_COL:
				return false;
			}
			return false;
		}

		/**
		 * Only the dataset column is stored. Writes to the other columns are silently dropped
		 * because those values are derived from the model field.
		 */
		public void setValueAt (Object aValue, int row, int column) {
			if( column == DATASET_FIELDS_COL ) {
				mUserSelectedFields[row] = (ISpssVariable)aValue;
				fireTableCellUpdated(row, column);
			}
		}

		/**
		 * this get's the resolve use selected value (after they have finished their selections
		 */
		public ISpssVariable getUserSelectedFieldAt (int row) {
			return mUserSelectedFields[row];
		}

		/**
		 * This builds every column except the dataset one on each call from the row's Field. Cells
		 * start as "", and the super lookup is used only for a column number outside the five
		 * constants.
		 */
		public Object getValueAt (int row, int column) {
			Object obj = "";
			ISpssVariable var;
			Field field;
			if ( mFields != null ) {
				switch( column ) {
				case DATASET_FIELDS_COL:
					var =  getUserSelectedFieldAt(row);
					obj = var;
					break;
				case MODEL_FIELDS_COL:  
					obj = mFields.get(row).getFieldName();
					break;
				case ROLE_COL: 
					field = getFieldForRow(row);
					obj = getScoringWizardDialog().getDisplayTextForRoleType(field.getFieldRole());
					break;
				case MEASURE_COL:
					field = getFieldForRow(row);
					obj = getScoringWizardDialog().getDisplayTextForMeasureType(field.getFieldMeasurement());
					break;
				case TYPE_COL:	
					field = getFieldForRow(row);
					obj = getScoringWizardDialog().getDisplayTextForScoringType(field.getFieldStorage());
					break;
				default:
					obj = super.getValueAt( row, column );
				}				
			}
			return obj;
		}

		
		private Field getFieldForRow ( int row ) {
			Field f = mFields.get(row);
			return f;
		}
		

		/**
		 * Get the user preferences for how the combo boxes are to be rendered.
		 */
		private void readDisplayPrefs () {
			PrefsMgr pm = PrefsMgr.getPrefsMgr();
			Preferences nodeOpts = pm.getUIUserPrefs().node("options");
			Preferences nodeOptGen = nodeOpts.node("general");
			String showMode = nodeOptGen.get("var_list_display", PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS);
			// Labels are shown only when the stored preference equals the first entry of the
			// option value list. If the preference is absent, the default is used.
			mShowVarLabels = (showMode.equals(IOptionConstants.VAR_LIST_DISPLAY_VALUES[0]));
		}
		public boolean isShowLabels () {
			return mShowVarLabels;
		}
		public boolean isValidModel () {
			boolean valid = true;
			if (mFields != null) {
				for (int i = 0; i < mFields.size(); i++) {
					Field field = mFields.get(i);
					if ( field == null  ) {
						valid = false;
						break;
					} else if ( field.getFieldRole() == null || field.getFieldMeasurement() == null ) {
						valid = false;
						break;
					}
				}
			} else {
				valid = false;
			}
			return valid;
		}
	}

	/** 
	 * We have a customised table here. We override the edit call so that the editor gets the focus and,
	 * for a combo box editor, its text is selected.
	 */
	private class VarToFieldsTable extends JTable {			
		public VarToFieldsTable( VarToFieldsTableModel model ) {
			super(model);
		}		
	
		public boolean editCellAt(int row, int column, EventObject e) {
			boolean result = super.editCellAt(row, column, e);
			
			if ( !result ) {
				return false;
			}
			Component editComp = this.getEditorComponent();
			editComp.requestFocus();
			// This exact class check leaves out subclasses such as TypeAheadCombo. Selecting the
			// text is deferred until after the editor has been installed and focused.
			if ( editComp.getClass() == JComboBox.class ) {
				final ComboBoxEditor cbe = ((JComboBox)editComp).getEditor();

				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						((JTextField)cbe.getEditorComponent()).selectAll();
					}
				});
			}
				return true;
			}
	}

	/**
	 * This is the combo box that shows up in the mUserSelectedFields list. This uses the underlying TypeAheadCombo to lead the way!
	 */
	class DatasetFieldsComboEditor extends AbstractCellEditor implements TableCellEditor {

		private TypeAheadCombo mCombo = new TypeAheadCombo();

		DatasetFieldsComboEditor () {
			super();
			// The first entry is the blank placeholder, which lets the user clear a row. The rest
			// of the page treats it the same as null: it counts as unassigned and always passes
			// the type check.
			MySpssEmtpyVar var = new MySpssEmtpyVar();
			mCombo.addItem(var);			
			for ( ISpssVariable v : mParent.getVarsFromActiveDataset() ) {
				mCombo.addItem(v);
			}
			mCombo.addActionListener( new ComboActionListener() );
			mCombo.setEditable(false);
			mCombo.setRenderer( mVarCellRenderer );
		}

		/**
		 * Return the result.
		 */
		public Component getTableCellEditorComponent (JTable table, Object value, boolean isSelected, int row,
				int column) {
			// An empty-string cell value is turned into null so the combo clears its selection
			// rather than looking for a "" item.
			if (value != null && value.toString().length() == 0) {
				value = null;
			}
			// The flag wraps setSelectedItem because that call fires an action event.
			// ComboActionListener ignores events while the flag is set, so loading the cell value
			// doesn't count as a selection.
			mInRender = true;
			mCombo.setSelectedItem(value);
			mInRender = false;
			return mCombo;
		}

		public Object getCellEditorValue() {
			return mCombo.getSelectedItem();
		}
	}

	/**
	 * A placeholder that stands for "no variable". Its name and label are blanks, so it shows as
	 * an empty cell. Checks for it use instanceof, never its name.
	 */
	class MySpssEmtpyVar extends SpssVariable {
		public MySpssEmtpyVar () {
			super();
			this.setName("            ");
			this.setLabel("         ");
		}
	}

	class MyTimer extends Timer {

		int mRow = -1;
		JComboBox mComboBox;
		ISpssVariable mSpssVariable = null;
		
		MyTimer () {
			// Delay in milliseconds before a combo selection is committed. Each new selection
			// calls restart(), so a rapid run of selections only commits the last one.
			super(400, null);	// delay in milliseconds
			
			// Tells this MyTimer to send an ActionEvent to the TimerActionListener class's actionPerformed(...) method.
			this.addActionListener( new TimerActionListener() );
		}

		/**
		 * Holds only the latest row, combo and variable. A selection that replaces one not yet
		 * committed overwrites it, so only the last choice within the delay is processed.
		 */
		public void processVariableSelection ( int row, JComboBox combo, ISpssVariable spssVar ) {
			mRow = row;
			mComboBox = combo;				
			mSpssVariable = spssVar;
			this.restart();
		}

		class TimerActionListener implements ActionListener{    
			public void actionPerformed (ActionEvent e){
				// The commit is deferred to the event queue. While the combo popup is still open
				// the timer is restarted rather than committing, so the choice is applied only
				// after the popup has closed.
				SwingUtilities.invokeLater( new Runnable() {

					public void run () {
						if ( !mComboBox.isPopupVisible() ) {
							MatchDatasetFieldsToModelFieldsPage.this.processVariableSelection(mRow, mComboBox, mSpssVariable);
						} else {
							// restart
							MyTimer.this.restart();
						}
					}
				});
				// The timer stops after each tick. It runs again only when a new selection arrives
				// or when the deferred runnable above restarts it because the popup is still open.
				MyTimer.this.stop();
			}
		};
	}

	/*
	 * When the combo is opened and an selection is made do the following.
	 */
	class ComboActionListener implements ActionListener {

		public void actionPerformed (ActionEvent event) {
			// This is skipped while the editor sets the combo to the cell's current value.
			// Otherwise each edit start would be treated as a user choice and would run the
			// mismatch and duplicate checks on the value already in the cell.
			if ( !mInRender ) {
				int rowIndex = mTable.getEditingRow();
				TypeAheadCombo jCombo = (TypeAheadCombo) event.getSource();
				ISpssVariable spssVar  = (ISpssVariable) jCombo.getSelectedItem();
				mTimer.processVariableSelection( rowIndex, (JComboBox)event.getSource(), spssVar );
			}
		}

		private VarToFieldsTableModel getVarToFieldsTableModel () {
			return (VarToFieldsTableModel) mTable.getModel();
		}
	}

	/**
	 * this renderer will render a variable that is rendered in variable form. It will also determine if the 
	 * variable is disabled.
	 */
	class VarCellRenderer extends JLabel implements ListCellRenderer, TableCellRenderer {

		/**
		 * Helper method to prepare the cell renderer's UI component.
		 */
		private void prepRendererComponent(Component c, Object value, boolean isSelected, boolean cellHasFocus ) {

			ISpssVariable var = null;

			boolean isVar = (value instanceof ISpssVariable);

			boolean isLabels = mVarToFieldsTableModel.isShowLabels();
			String varName = null;
			if (value != null) {
				var = (ISpssVariable) value;
			}

			// The placeholder gets no icon. A variable's own custom icon takes precedence over the
			// standard icon.
			Icon icon = (var != null) ? getIcon((ISpssVariable) value) : null;

			setIcon( icon );
			varName = var == null ? "   " : var.getName();

			if ( var instanceof MySpssEmtpyVar ) {
				varName = "   ";
			}		
			String label = varName;
			String varStr = null;
			if( isLabels == false ) {
				varStr = varName;
			} else {
				varStr = label;
			}
			setText( var == null ? "   " : varStr );

			boolean syntaxOnly = false;
			if ( var != null ) {
				syntaxOnly = var.getId().isNull() && CommandLine.isClementineCaller() && (DialogDataModel.isSpecialVariable(var) == false);
			}

			if ( UIManager.getLookAndFeel() instanceof SpssPlasticXPLookAndFeel ) {
				c.setBackground(Color.white);
			}

			setOpaque(true);
			Color fore = getForegroundColor(c, var, isSelected);
			Color back = getBackgroundColor(c, var, isSelected);
			setForeground(fore);
			setBackground(back);

			Border b = null;
			if (cellHasFocus) {
				String s;
				// The canonical name is null for anonymous and local classes, so the component
				// name is used instead. A name ending in ".list" picks the List focus borders, and
				// anything else picks the Table ones.
				String c2 = c.getClass().getCanonicalName();
				if ( c2 == null ) {
					c2 = c.getName();
				}
				if ( c2 != null && c2.toLowerCase().endsWith(".list") ) {
					s = "List";
				} else {
					s = "Table";
				}
				if (isSelected) {
					b = UIManager.getBorder(s + ".focusSelectedCellHighlightBorder");
				}
				if (b == null) {
					b = UIManager.getBorder(s + ".focusCellHighlightBorder");
				}
			} else {
				b = new EmptyBorder(1, 1, 1, 1);
			}
			setBorder(b);

			setEnabled(c.isEnabled());

			setFont( c.getFont() );
		}

		/**
		 * Foreground color; disabled color when the variable can't map to a field.
		 */
		private Color getForegroundColor (Component c, ISpssVariable var, boolean isSelected ) {
			Color fore = c.getForeground();
			if ( var != null && mVarToFieldsTableModel.canVarMapToAField( var ) ) {
				if (isSelected) {
					if( c instanceof JTable ) {
						fore = ((JTable)c).getSelectionForeground();
					} else if( c instanceof JList ) {
						fore = ((JList)c).getSelectionForeground();
					}
				}						
			} else {
				// A null variable or one that can't map to any field is drawn in the disabled
				// colour even when selected.
				fore = UIManager.getColor("Label.disabledForeground");
			}
			return fore;
		}
		private Color getBackgroundColor (Component c, ISpssVariable var, boolean isSelected ) {
			Color back = c.getBackground();
			if ( isSelected == false ) {
				// When not selected, unmappable and empty cells get the disabled background. A
				// selected cell always takes the selection background of its table or list.
				if ( var == null || mVarToFieldsTableModel.canVarMapToAField(var) == false ) {
					back = UIManager.getColor("Label.disabledBackground");
				}
			} else {
				if( c instanceof JTable ) {
					back = ((JTable)c).getSelectionBackground();
				} else if( c instanceof JList ) {
					back = ((JList)c).getSelectionBackground();
				}
			} 
			return back;
		}

		public Icon getIcon (ISpssVariable var) {
			Icon icon = null;
			if (var != null && !(var instanceof MySpssEmtpyVar)) {
				Icon cusIcon = var != null ? var.getCustomIcon() : null;
				icon = cusIcon != null ? cusIcon : VariableList.getStandardIcon(var);
			}
			return icon;
		}

		public Component getListCellRendererComponent ( JList list, Object value, int index, boolean isSelected, boolean cellHasFocus ) {
			prepRendererComponent( list, value, isSelected, cellHasFocus);
			//return JComponent renderer
			return this;
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean cellHasFocus, int row, int column) {
			if (null == table) {
				return this;
			}
			prepRendererComponent( table, value, isSelected, cellHasFocus);
			//return JComponent renderer
			return this;
		}

		/*
		 * Prefixes a directional mark when the first character's direction differs from the text direction.
		 */
		public void setText (String varName) {
			String t = varName;
			if (t != null && t.length() > 0 == true &&
					t.trim().length() > 0 == true) {
				// For a non-blank string, an RLM or LRM mark is prefixed when the direction of the
				// first character differs from the text direction setting. 1 is treated as
				// right-to-left and 2 as left-to-right.
				if (ComponentState.getBTD() == 1 &&
						(new Bidi(Character.toString(varName.charAt(0)), Bidi.DIRECTION_RIGHT_TO_LEFT)).isRightToLeft() == false) {
					t = '\u200f' + varName;
				} else if (ComponentState.getBTD() == 2 &&
						(new Bidi(Character.toString(varName.charAt(0)), Bidi.DIRECTION_RIGHT_TO_LEFT)).isRightToLeft() == true) {
					t = '\u200e' + varName;
				} else {
					t = varName;
				}
			}
			super.setText(t);
		}

		public void setToolTipText (String varLabel) {
			if (ComponentState.isBtdRtlOrLtr() == true &&
					varLabel != null &&
					varLabel.length() > 0 == true) {
				super.setToolTipText(ComponentState.prepareStringForBidiRendering(varLabel));
			} else {
				super.setToolTipText(varLabel);
			}
		}
	}


	/*
	 * This defines a cell renderer for the string columns of this table.
	 */
	class TableStringRenderer extends javax.swing.table.DefaultTableCellRenderer {

		public TableStringRenderer () {
			super();
		}

		public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected, boolean b1, int row, int column) {
			if (ComponentState.isBtdRtlOrLtr() == true &&
					value != null &&
					value instanceof String &&
					((String)value).length() > 0 == true) {
				super.getTableCellRendererComponent(table,
						ComponentState.prepareStringForBidiRendering((String)value),
						isSelected, b1, row, column);
			} else {
				super.getTableCellRendererComponent(table, value,
						isSelected, b1, row, column);
			}
			// Every column that uses this renderer is drawn with black text on an opaque
			// background, whatever the selection state.
			if (column != DATASET_FIELDS_COL) {
				setForeground(Color.black);
				setOpaque(true);
			}
			// All string cells share this one tooltip resource.
			setToolTipText( mWizardDialog.getResString("IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT") );
			return this;
		}

		public void setText (String varName) {
			if (ComponentState.isBtdRtlOrLtr() == true &&
					varName != null &&
					varName.length() > 0 == true) {
				// this checks each char to see's if string is rtl and prefixes dir formatting char.
				super.setText(ComponentState.prepareStringForBidiRendering(varName));
			} else {
				super.setText(varName);
			}
		}

		public void setToolTipText (String varLabel) {
			if (ComponentState.isBtdRtlOrLtr() == true &&
					varLabel != null &&
					varLabel.length() > 0 == true) {
				super.setToolTipText(ComponentState.prepareStringForBidiRendering(varLabel));
			} else {
				super.setToolTipText(varLabel);
			}
		}
	}
}
