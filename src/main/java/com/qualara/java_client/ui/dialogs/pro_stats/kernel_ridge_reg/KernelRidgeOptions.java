/*
 * Swing sub-dialog that collects Kernel Ridge Regression options: a cross-validation fold count,
 * one of three display choices, two plot check boxes, a three-row table of outputs to save with
 * optional variable names, and a time limit in minutes. init builds the controls by calling
 * initVars, then setDefaults, then the layout and focus order, so it must run before loadState or
 * saveState touch the table. loadState and saveState move the table's row vector through the
 * DialogDataModel under one key, while the base class handles the other controls. The static
 * getSaveTableSyntax later turns that stored vector into save keywords. continuePressed answers
 * with isValidate, which checks the variable name of every checked row.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.kernel_ridge_reg;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

/**
 * Displays the Options dialog for the Kernel Ridge Regression procedure.
 */

@SuppressWarnings("serial")
public class KernelRidgeOptions extends BaseSubDialog implements DocumentListener {

	/**
	 * Key under which the save table's row vector is stored in the DialogDataModel; loadState,
	 * saveState and the static getSaveTableSyntax all use it.
	 */
	static private final String KRR_SAVE_TABLE_DATA_KEY = "IDS_KRR_SAVE_TABLE_DATA_KEY";	
	/**
	 * Keywords indexed by table row, so their order must match the rows built in
	 * getSaveTableModel: row 0 PRED, row 1 RESID, row 2 DUAL.
	 */
	static private final String[] SAVE_TABLE_SYNTAX = { "PRED", "RESID", "DUAL" };
	/**
	 * Set once in the constructor. When true, the cross-validation and display controls are
	 * disabled and the DUAL row (row 2) of the save table can be edited; when false, that row is
	 * locked and drawn greyed.
	 */
	private boolean mIsSingleModel;

	/**
	 * The label and fold field are enabled only outside single model mode (see onMode), and
	 * updateContinueButton ignores the fold field while it is disabled.
	 */
	private JLabel mCrossValidLabel;
	private IntTextField mCrossValidFoldsField;
	private IntTextField mTimeLimitField;

	/**
	 * The three radios are joined in mDisplayRadioGroup; setDefaults selects Best.
	 */
	private JRadioButton mBestRadio;
	private JRadioButton mCompareRadio;
	private JRadioButton mVerboseRadio;

	private JCheckBox mPlotObservedCheck;
	private JCheckBox mPlotResidualCheck;

	private PlainTable mSaveTable;
	private SpssButtonGroup mDisplayRadioGroup;
	/**
	 * Filled from the model in loadState and from the table model in saveState; after saveState it
	 * is the table model's own vector.
	 */
	private Vector<SaveTableItem> mSaveTableDataVector;

	public KernelRidgeOptions(BaseProcedureDialog parentDlg, String title, boolean isModal, boolean isSingleModel) {
		super(parentDlg, title, isModal);
		mIsSingleModel = isSingleModel;
		setLocationRelativeTo(getParent());
	}

	/**
	 * Returns id string for help
	 */
	public String getDialogHelpID() {
		return "idh_kernel_ridge_options";
	}

	/**
	 * Perform validation check in CONTINUE button
	 */
	public boolean continuePressed() {
		return isValidate();
	}

	/**
	 * Updates the dialog GUI with values from the DialogDataModel
	 */
	protected void loadState(DialogDataModel model) {
		// The stored vector is read before super.loadState. onMode then reapplies the
		// mode-dependent enabled state after the base class has restored the control values.
		mSaveTableDataVector = (Vector<SaveTableItem>) model
				.getObject(KRR_SAVE_TABLE_DATA_KEY);
		super.loadState(model);
		onMode();
		// Only the check box and the variable name take effect here, because
		// SaveTableModel.setValueAt ignores column 1.
		this.reloadTable(mSaveTable, mSaveTableDataVector);
	}

	/**
	 * Saves the user's selections to the DialogDataModel.
	 */
	protected boolean saveState(DialogDataModel model) {
		// mSaveTable is null until init has run; in that case nothing is written for the table and
		// only the base class state is saved.
		if (mSaveTable != null) {
			// getTableData hands back the model's live vector, so the stored entry holds the same
			// item objects the table edits.
			mSaveTableDataVector = ((SaveTableModel) mSaveTable.getModel()).getTableData();
			model.putObject(KRR_SAVE_TABLE_DATA_KEY, mSaveTableDataVector);
		}
		return super.saveState(model);
	}

	// DocumentListener interface implementations
	/**
	 * Enables the CONTINUE button if there is text entered in the text field otherwise disables the continue button.
	 */
	public void insertUpdate(DocumentEvent ev) {
		// Each document change in either numeric field re-evaluates whether Continue may be
		// enabled.
		this.updateContinueButton();
	}
	public void removeUpdate(DocumentEvent ev) {
		this.updateContinueButton();
	}
	public void changedUpdate(DocumentEvent ev) {
		this.updateContinueButton();
	}

	/**
	 * Builds the save keywords from the table data stored in the model.
	 * The DUAL row is only included for a single model.
	 * 
	 * @return the save syntax, or an empty string if no table data is stored
	 */
	public static String getSaveTableSyntax(DialogDataModel model) {
		StringBuilder retStr = new StringBuilder();
		Vector<SaveTableItem> tableVec = (Vector<SaveTableItem>) model.getObject(KRR_SAVE_TABLE_DATA_KEY);
		if (tableVec == null) {
			return "";
		}
		// Value 0 of the IDS_KRR_MODE_COMBO integer counts as single model; this reads the model,
		// not mIsSingleModel.
		boolean isSingleModel = model.getInteger("IDS_KRR_MODE_COMBO").intValue() == 0;
		for (int i = 0; i < tableVec.size(); i++) {
			// Row 2 (DUAL) is skipped outside single model mode, even if its check box is set.
			if (isSingleModel || i != 2) {
				SaveTableItem item = tableVec.get(i);
				if (item.getSave()) {
					retStr.append(" ").append(SAVE_TABLE_SYNTAX[i]);
					String varName = item.getVariableName();
					// An empty name emits the bare keyword. Trace: PRED checked with "p1", RESID
					// checked with "", and DUAL checked in a non-single model give " PRED(p1)
					// RESID".
					if (varName.length() > 0) {
						retStr.append("(").append(varName).append(")");
					}
				}
			}
		}
		return retStr.toString();
	}

	/**
	 * Create the gui.
	 */
	protected void init() {
		// initVars creates every control that setDefaults, setUpComponents and
		// setFocusTraversalPolicy use, so it must come first; pack then sizes the dialog to the
		// finished layout.
		super.init();
		JPanel p = this.getViewPanel();
		initVars();

		setDefaults();
		setUpComponents(p);
		setFocusTraversalPolicy();
		pack();
	}

	/**
	 * Sets the defaults
	 */
	private void setDefaults() {
		// Both fields get text before Continue is enabled, which matches the rule in
		// updateContinueButton; the listeners added in initVars also fire on these setText calls.
		mCrossValidFoldsField.setText("5");
		mBestRadio.setSelected(true);
		mTimeLimitField.setText("5");
		enableContinue(true);
	}

	@SuppressWarnings("unchecked")
	private void reloadTable(PlainTable table, Vector<SaveTableItem> tableVec) {
		// A null or empty vector (nothing stored yet) leaves the table with the unchecked defaults
		// from getSaveTableModel.
		if (tableVec == null || tableVec.size() <= 0) {
			return;
		}
		for (int i = 0; i < tableVec.size(); i++) {
			SaveTableItem item = tableVec.get(i);
			// Row i of the vector maps to row i of the table. tableVec must not have more rows
			// than the table model's vector, because setValueAt indexes that vector directly.
			table.setValueAt(item.getSave(), i, 0);
			table.setValueAt(item.getItemToSave(), i, 1);
			table.setValueAt(item.getVariableName(), i, 2);
		}
	}

	/**
	 * Update GUI based on final prediction mode
	 */
	private void onMode() {
		// In single model mode these controls are disabled but keep their values.
		mCrossValidLabel.setEnabled(!mIsSingleModel);
		mCrossValidFoldsField.setEnabled(!mIsSingleModel);
		mBestRadio.setEnabled(!mIsSingleModel);
		mCompareRadio.setEnabled(!mIsSingleModel);
		mVerboseRadio.setEnabled(!mIsSingleModel);
	}

	private void setUpComponents(JPanel contentPanel) {
		GridBagConstraints gbc = new GridBagConstraints();
		// gbc is shared by every addUsingGBL call, so weighty stays 0 for the first four panels
		// and is set to 1 only before the save panel.
		gbc.fill = GridBagConstraints.BOTH;

		int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0;

		int vert = DialogUtil.getComponentGroupGap();
		Insets componentInsets = new Insets(0, 0, vert, 0);

		// By the grid positions passed: cross-validation spans two columns on top, display and
		// plot sit side by side below it, and the time limit row comes last. The save panel is
		// added last in code but still takes the row between them.
		DialogUtil.addUsingGBL(contentPanel, setUpCrossValidPanel(), gbc, 0, 0, 2, 1, anchor, componentInsets);
		DialogUtil.addUsingGBL(contentPanel, setUpDisplayPanel(), gbc, 0, 1, 1, 1, anchor, componentInsets);
		DialogUtil.addUsingGBL(contentPanel, setUpPlotPanel(), gbc, 1, 1, 1, 1, anchor, componentInsets);
		DialogUtil.addUsingGBL(contentPanel, setUpTimeLimitPanel(), gbc, 0, 3, 2, 1, anchor, componentInsets);

		// give remaining height to panels with scroll panes only
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(contentPanel, setUpSavePanel(), gbc, 0, 2, 2, 1, anchor, componentInsets);
	}

	private void setFocusTraversalPolicy() {
		// Focus moves through the controls top to bottom, then through the command buttons in
		// their panel order; the radio group is passed as a single entry.
		Vector components = new Vector();
		components.add(mCrossValidFoldsField);
		components.add(mDisplayRadioGroup);
		components.add(mPlotObservedCheck);
		components.add(mPlotResidualCheck);
		components.add(mSaveTable);
		components.add(mTimeLimitField);

		int count = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < count; i++) {
			components.add(mCmdButtonPanel.getComponent(i));
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
	}

	/**
	 * Enable/disable CONTINUE button based on validity of entry
	 */
	private void updateContinueButton() {
		// Only emptiness is tested. Example: in single model mode the fold field is disabled, so
		// clearing it leaves Continue enabled as long as the time limit has text; in the other
		// mode both fields need text.
		boolean isEnable = ((!mCrossValidFoldsField.isEnabled() || mCrossValidFoldsField
				.getText().length() > 0)
				&& mTimeLimitField.getText().length() > 0);
		enableContinue(isEnable);
	}

	private JPanel setUpCrossValidPanel() {
		JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT));
		p.add(mCrossValidLabel);
		p.add(mCrossValidFoldsField);
		return p;
	}

	private JPanel setUpDisplayPanel() {
		JPanel p = new JPanel(new GridBagLayout());
		p.setBorder(BorderFactory.createTitledBorder(getResString("IDS_KRR_DISPLAY_TITLE")));
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets componentInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(p, mBestRadio, gbc, 0, 0, 1, 1, anchor, componentInsets);
		DialogUtil.addUsingGBL(p, mCompareRadio, gbc, 0, 1, 1, 1, anchor, componentInsets);
		// Only the last radio gets weight, so it absorbs the panel's spare space and the radios
		// stay packed at the top left.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(p, mVerboseRadio, gbc, 0, 2, 1, 1, anchor, componentInsets);
		return p;
	}

	private JPanel setUpPlotPanel() {
		JPanel p = new JPanel(new GridBagLayout());
		p.setBorder(BorderFactory.createTitledBorder(getResString("IDS_KRR_PLOT_TITLE")));
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets componentInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(p, mPlotObservedCheck, gbc, 0, 0, 1, 1, anchor, componentInsets);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// As in the display panel, the last check box takes the spare space.
		DialogUtil.addUsingGBL(p, mPlotResidualCheck, gbc, 0, 1, 1, 1, anchor, componentInsets);
		return p;
	}

	private JPanel setUpSavePanel() {
		JPanel p = new JPanel(new BorderLayout());
		JScrollPane savePane = new JScrollPane(mSaveTable);
		savePane.setBorder(BorderFactory.createEmptyBorder());
		// The scroll pane's preferred size, not the table's, sets how much room the save area
		// first asks for.
		savePane.setPreferredSize(new Dimension(500, 93));
		p.add(savePane, BorderLayout.CENTER);
		return p;
	}

	private JPanel setUpTimeLimitPanel() {
		JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel timeLimitLabel = DialogUtil.createLabel(this, "IDS_KRR_TIMELIMIT_LABEL");
		JLabel minutesLabel = DialogUtil.createLabel(this, "IDS_KRR_MINUTES_LABEL");
		// setLabelFor links the label to the field, so the label's mnemonic moves focus to the
		// field.
		timeLimitLabel.setLabelFor(mTimeLimitField);
		p.add(timeLimitLabel);
		p.add(mTimeLimitField);
		p.add(minutesLabel);
		return p;
	}

	private void initVars() {

		mCrossValidFoldsField = new IntTextField(2, 100, true);
		mCrossValidFoldsField.setAction(new TextFieldAction(mParentDlg, "IDS_KRR_CROSSVALID"));
		mCrossValidFoldsField.setColumns(4);
		mCrossValidLabel = DialogUtil.createLabel(this, "IDS_KRR_CROSSVALID_LABEL");
		mCrossValidLabel.setLabelFor(mCrossValidFoldsField);

		mBestRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_KRR_DISPLAY_BEST"));
		mCompareRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_KRR_DISPLAY_COMPARE"));
		mVerboseRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_KRR_DISPLAY_VERBOSE"));

		mPlotObservedCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_KRR_PLOT_OBSERVED"));
		mPlotResidualCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_KRR_PLOT_RESIDUAL"));

		mDisplayRadioGroup = new SpssButtonGroup();
		mDisplayRadioGroup.add(mBestRadio);
		mDisplayRadioGroup.add(mCompareRadio);
		mDisplayRadioGroup.add(mVerboseRadio);

		initTable();

		mTimeLimitField = new IntTextField(0, Integer.MAX_VALUE, true);
		mTimeLimitField.setAction(new TextFieldAction(mParentDlg, "IDS_KRR_TIMELIMIT"));
		mTimeLimitField.setColumns(4);

		// add a document listener
		DocumentListener docListener = this;
		// Both numeric fields report edits to this dialog's DocumentListener methods, which drive
		// updateContinueButton.
		mCrossValidFoldsField.getDocument().addDocumentListener(docListener);
		mTimeLimitField.getDocument().addDocumentListener(docListener);
	}

	private void initTable() {
		mSaveTable = new PlainTable();
		// getSaveTableModel passes mSaveTable to the model, so the table must already exist; the
		// model keeps it so it can repaint when a check box changes.
		SaveTableModel model = getSaveTableModel();
		// Column names are set before setModel because JTable builds its columns and header values
		// from the model when the model is installed.
		model.mColumnNames = getResStringArray("IDS_KRR_SAVE_COLUMN_ARRAY");
		mSaveTable.setModel(model);
		mSaveTable.setRowHeight(mSaveTable.getRowHeight() + 6);

		mSaveTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mSaveTable.setCellSelectionEnabled(true);
		// The Object.class renderer covers the string columns; column 0 gets a check box renderer
		// below.
		mSaveTable.setDefaultRenderer(Object.class, new SaveTableRenderer());
		JTableHeader header = mSaveTable.getTableHeader();
		header.setReorderingAllowed(false);
		// header renderer: first column centered, the others left aligned
		header.setDefaultRenderer(new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				// Without a table there is no header to take colours from, so the label is
				// returned unconfigured.
				if (null == table) {
					return this;
				}
				JLabel jl = null;
				// When ComponentState.isBtdRtlOrLtr() is true, non-empty header text goes through
				// prepareStringForBidiRendering; empty or non-string values pass unchanged.
				if (ComponentState.isBtdRtlOrLtr() && value instanceof String && ((String) value).length() > 0) {
					jl = (JLabel) super
							.getTableCellRendererComponent(table,
									ComponentState.prepareStringForBidiRendering((String) value),
									isSelected, hasFocus, row, column);
				} else {
					jl = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				}
				if (column == 0) {
					jl.setHorizontalAlignment(SwingConstants.CENTER);
				} else {
					jl.setHorizontalAlignment(SwingConstants.LEFT);
				}
				// Border and colours are copied from the header, because the inherited renderer
				// would otherwise paint with the table's cell look.
				jl.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
				jl.setBackground(table.getTableHeader().getBackground());
				jl.setForeground(table.getTableHeader().getForeground());
				return jl;
			}
		});

		TableColumnModel colModel = mSaveTable.getColumnModel();

		// Column 0 is pinned at 50 pixels by equal preferred, max and min widths.
		colModel.getColumn(0).setCellRenderer(new UIToolDialogUtil.CheckBoxRenderer());
		colModel.getColumn(0).setPreferredWidth(50);
		colModel.getColumn(0).setMaxWidth(50);
		colModel.getColumn(0).setMinWidth(50);

		colModel.getColumn(1).setPreferredWidth(100);
		colModel.getColumn(1).setMinWidth(70);

		// Only column 2 gets a custom editor. Column 0 is edited through the Boolean class
		// reported by getColumnClass, and column 1 is never editable.
		colModel.getColumn(2).setCellEditor(new UIToolDialogUtil.TableValueCellEditor(new StringTextField()));
		colModel.getColumn(2).setPreferredWidth(180);
		colModel.getColumn(2).setMinWidth(80);
	}

	private SaveTableModel getSaveTableModel() {
		// The three rows start unchecked with empty names; their order must match
		// SAVE_TABLE_SYNTAX.
		Vector<SaveTableItem> vec = new Vector<SaveTableItem>();
		vec.addElement(new SaveTableItem(false, getResString("IDS_KRR_SAVE_PRED"), ""));
		vec.addElement(new SaveTableItem(false, getResString("IDS_KRR_SAVE_RESID"), ""));
		vec.addElement(new SaveTableItem(false, getResString("IDS_KRR_SAVE_DUAL"), ""));
		SaveTableModel model = new SaveTableModel(vec, mSaveTable);
		return model;
	}

   /**
	 * Check validation of the table data
	 * 
	 * @return boolean
	 */

	private boolean isValidate() {
		// ret is never changed; every failure returns false directly.
		boolean ret = true;

		SaveTableModel tblModel = (SaveTableModel) mSaveTable.getModel();

		try {
			TableCellEditor tce = null;
			Vector<String> saveName = new Vector<String>();
			// Only rows with their check box set are examined, and of their columns only column 2
			// is acted on.
			for (int rowIdx = 0; rowIdx < mSaveTable.getModel().getRowCount(); rowIdx++) {
				if (((SaveTableItem) tblModel.getValue(rowIdx)).getSave() == true) {
					for (int colIdx = 0; colIdx < mSaveTable.getModel().getColumnCount(); colIdx++) {
						if (colIdx == 2) {
							// Any open editor is stopped first, so text typed into a name cell
							// reaches the model before the value is read.
							tce = mSaveTable.getCellEditor();
							if (tce != null) {
								tce.stopCellEditing();
								mSaveTable.getSelectionModel().clearSelection();
							}
							String var = mSaveTable.getModel().getValueAt(rowIdx, colIdx).toString();
							// Empty names are accepted without being collected; getSaveTableSyntax
							// then writes the bare keyword.
							if (var.length() != 0) {
								// If isValidVariableName rejects the name, the cell is selected
								// and false is returned without a message here.
								if (isValidVariableName(var)) {
									saveName.add(var);
									// saveName grows with each valid name, so the check fires at
									// the second occurrence. Example: PRED "x" and RESID "x" both
									// checked give [x, x], a set of size 1 < 2, and the RESID name
									// cell is selected.
									if (isDuplicateValue(saveName)) {
										SpssAlertOptionPane.showWarningMessageDialog(this,
												getResString("ERR_QUANTILE_SAVE_DUPLICATE_VALUE_MSG"),
												VersionInfo.getAppVersionString());
										changeTableSelection(mSaveTable, rowIdx, colIdx);
										return false;
									}
									// A name already in the active dataset is rejected, and the
									// name is filled into the message.
									if (existsInDataset(var)) {
										SpssAlertOptionPane.showWarningMessageDialog(this,
												MessageFormat.format(getResString("ERR_QUANTILE_SAVE_EXIST_VALUE_MSG"), var),
												VersionInfo.getAppVersionString());
										changeTableSelection(mSaveTable, rowIdx, colIdx);
										return false;
									}
								} else {
									changeTableSelection(mSaveTable, rowIdx, colIdx);
									return false;
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// An exception anywhere in the checks is reported with a general message and counts as
			// invalid.
			SpssAlertOptionPane.showInformationMessageDialog(this,
					getResString("ERR_QUANTILE_SAVE_VALID_VALUE_MSG"),
					VersionInfo.getAppVersionString());
			return false;
		}
		return ret;
	}

	class SaveTableRenderer extends DefaultTableCellRenderer {
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean selected, boolean hasFocus, int row, int column) {
			Component renderer = null;
			if (ComponentState.isBtdRtlOrLtr() && value instanceof String
					&& ((String) value).length() > 0) {
				renderer = super.getTableCellRendererComponent(table,
						ComponentState.prepareStringForBidiRendering((String) value), selected,
						hasFocus, row, column);
			} else {
				renderer = super.getTableCellRendererComponent(table, value, selected, hasFocus, row, column);
			}
			// A cell is drawn enabled only if the table is enabled, the cell is in column 1 or is
			// editable, and it is not the DUAL row outside single model mode. Example: an
			// unchecked row greys its name cell because isCellEditable returns false for column 2.
			renderer.setEnabled(table.isEnabled()
					&& (column == 1 || table.isCellEditable(row, column)) && 
					(mIsSingleModel || row != 2));
			// Colours are set for both states because one renderer component is reused for every
			// cell.
			if (selected) {
				renderer.setBackground(table.getSelectionBackground());
				renderer.setForeground(table.getSelectionForeground());
			} else {
				renderer.setBackground(table.getBackground());
				renderer.setForeground(table.getForeground());
			}
			return renderer;
		}
	}

	static class SaveTableItem {

		/**
		 * Holds one row: the check box state, the item label shown in column 1, and the variable
		 * name typed for it.
		 */
		boolean mSave = false;
		String mItemToSave = "";
		String mVariableName = "";

		SaveTableItem(boolean save, String item, String name) {
			mSave = save;
			mItemToSave = item;
			mVariableName = name;
		}

		boolean getSave() {
			return mSave;
		}

		void setSave(boolean b) {
			mSave = b;
		}

		String getItemToSave() {
			return mItemToSave;
		}

		String getVariableName() {
			return mVariableName;
		}

		void setVariableName(String s) {
			mVariableName = s;
		}
		
	}

	class SaveTableModel extends AbstractTableModel {
		private Vector<SaveTableItem> mData;
		private JTable mTable;
		public String mColumnNames[];

		SaveTableModel(Vector<SaveTableItem> data, JTable table) {
			mData = data;
			mTable = table;
		}

		public int getRowCount() {
			// Fixed at three to match the items from getSaveTableModel, whereas getSize reports
			// the vector's real length.
			return 3;
		}

		public int getSize() {
			return mData.size();
		}

		public int getColumnCount() {
			return 3;
		}

		public Object getValue(int row) {
			// Out-of-range rows return null instead of throwing, unlike getValueAt, which indexes
			// the vector directly.
			if (row >= 0 && row < getSize()) {
				return (SaveTableItem) mData.get(row);
			}
			return null;
		}

		public Object getValueAt(int row, int col) {
			SaveTableItem item = mData.get(row);
			switch (col) {
			case 0:
				return item.getSave();
			case 1:
				return item.getItemToSave();
			case 2:
				return item.getVariableName();
			}
			return null;
		}

		public void setValueAt(Object value, int row, int col) {
			SaveTableItem item = mData.get(row);
			if (col == 0) {
				item.setSave(((Boolean) value).booleanValue());
				// The whole table is repainted because the look of the name cell in this row
				// depends on this check box through isCellEditable.
				mTable.repaint();
			} else if (col == 2) {
				item.setVariableName(value.toString());
			}
		}

		public boolean isCellEditable(int row, int col) {
			// Outside single model mode row 2 is locked in every column. Otherwise column 0 is
			// always editable, and column 2 only while its row is checked.
			if(!mIsSingleModel && row == 2) {
				return false;
			}
			SaveTableItem item = mData.get(row);
			if (col == 0) {
				return true;
			} else if (col == 2) {
				return item.getSave();
			}
			return false;
		}

		public String getColumnName(int columnIndex) {
			// mColumnNames must be set before the model is installed, because a null array makes
			// this throw.
			return mColumnNames[columnIndex];
		}

		public Class<?> getColumnClass(int columnIndex) {
			// Reporting Boolean for column 0 makes JTable use its check box editor for that
			// column.
			if (columnIndex == 0) {
				return Boolean.class;
			}
			return super.getColumnClass(columnIndex);
		}

		public Vector<SaveTableItem> getTableData() {
			return mData;
		}

		public void setTableData(Vector<SaveTableItem> data) {
			mData = data;
		}
	}

    /** True if the name is already a variable of the active dataset. */
    private boolean existsInDataset(String varName) {
        // Looks the name up in the data source of the active dataset; a non-negative index from
        // findVarIndex means the variable exists.
        return com.qualara.java_client.core.documents.data.DataMgr.getDataMgr().getDataSource(
                com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr.getMgr().getActiveDatasetId())
                .findVarIndex(varName) >= 0;
    }

    /** True if any two of the names are equal. */
    private boolean isDuplicateValue(Vector<String> names) {
        // The HashSet drops repeats, so a smaller set means some name appears at least twice; an
        // empty vector gives false.
        return new java.util.HashSet<String>(names).size() < names.size();
    }
}
