package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class MCSimulationTab extends BaseMCSimulationTab implements ItemListener, ActionListener, IFrequencyScannerListener, FocusListener, TableModelListener {


    private SimulatedFieldTable mSimulatedFieldTable;
    private JCheckBox mBoxPlotCheck, mOverlayResultCheck, mTornadoCharts, mForOrdinalVar, mContrToVariCheck,
    mSensitivityToChangeCheck;
    private JLabel mInputStdDevLabel;
    private FloatTextField mInputStdDevField;
    private JCheckBox mScatterplots;
    private JCheckBox mCreatTableCheck;
    private JRadioButton mQuantitleCheck;
    private JRadioButton mIntervaCheck;
    private JLabel     mIntervalLabel;
    private NumberSpinner mIntervalValue;
    private JRadioButton mCustPercenCheck;
    private SpssButtonGroup mPercentitleGroup;
    private JLabel mCustPercentLabel;
    private JTable mCustPercentList;
    private DefaultTableModel mCustPercentModel;
    private JCheckBox mDescrCheck;
    private JLabel mDescConfLabel;
    private FloatTextField mmDescConfField;

    private JLabel mSimInputListLabel;
    private InputCheckboxList mInputList;
    private JLabel mFormatTableLabel;
    private JTable mFormatTable;
    private DefaultTableModel mFormatTableModel;
    private String[] mTargetFormats;

    private JCheckBox mSavePlanFileCheck;
    private FileTextField mPlanNameField;
    private JLabel mSavePlanFileLabel;
    private JButton mBrowsePlanButton;
    private JCheckBox mSaveSimToFileCheck;
    private JRadioButton mSaveFileSav;
    private JRadioButton mSaveFileExcel;
    private JRadioButton mSaveToDataset;
    private SpssButtonGroup mSaveGrop;
    private JButton mBrowseSavButton;
    private JLabel mSavFileLabel;
    private FileTextField mSavNameField;
    private JButton mBrowseExcelButton;
    private JLabel mExcelFileLabel;
    private FileTextField mExcelNameField;
    private JLabel mDatasetFieldLabel;
    private StringTextField mDatasetNameField;
    
	class DisplayDecimalEditor extends AbstractCellEditor implements TableCellEditor {
		private NumberSpinner mDecimalSpinner;
		private IntTextField mNumField;
		DisplayDecimalEditor () {
			// Decimal places run from 0 to 5 with 2 as the default; the text field below uses the
			// same 0..5 range so typing and spinning agree.
			SpinnerNumberModel decModel = new SpinnerNumberModel(2, 0, 5, 1);
			mNumField = new IntTextField(0, 5, true);
		    mNumField.setText("2");
			mNumField.setHorizontalAlignment(JTextField.RIGHT);
			mDecimalSpinner = new NumberSpinner (mNumField, decModel);

		}
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int rowIndex, int colIndex){
			// The cell value is parsed as an int, so a cell holding an empty or non-numeric string
			// throws NumberFormatException here; rows must carry a digit string such as "2".
			mNumField.setText(value.toString());
			mDecimalSpinner.setValue(Integer.parseInt(value.toString()));
			return mDecimalSpinner;
		}
		public Object getCellEditorValue() {
		    return (Integer)mDecimalSpinner.getValue();
	    }
		public IntTextField getTextField(){
			return mNumField;
		}

	}
	public class FieldFormatRenderer extends JComboBox implements TableCellRenderer {
		/**
		 * One pixel of empty border keeps unfocused cells the same size as ones drawn with the
		 * focus border.
		 */
		private Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

		public FieldFormatRenderer (String[] formats) {
			super(formats);
			setSelectedIndex(0);
		}
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			// One combo instance paints every cell in the column, so the selection is reset from
			// each cell's value before returning it.
			getModel().setSelectedItem(value);
			if (isSelected || hasFocus) {
				setBorder(UIManager.getBorder("Table.focusSelectedCellHighlightBorder"));
			}
			else {
				setBorder(noFocusBorder);
			}
			// Only the focused format cell updates the accessible description, so screen readers
			// announce the format currently shown.
			if (hasFocus && column == 1 && getModel().getSelectedItem() != null) {
				getAccessibleContext().setAccessibleDescription(getModel().getSelectedItem().toString());
			}

			return this;
		}
	}
	class FieldFormatEditor extends AbstractCellEditor implements TableCellEditor {
        private JComboBox mCombo = new JComboBox();
        FieldFormatEditor () {
      	    super();
     	    // This replaces the combo built in the field initializer. mTargetFormats is read at
     	    // construction, so it must be loaded before any FieldFormatEditor is created;
     	    // initOutputVars assigns it just before building one.
     	    mCombo = new JComboBox(mTargetFormats);
	        mCombo.setSelectedIndex(0);

        }
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int rowIndex, int colIndex){
			String strValue = "";
			// An empty cell maps to a null selection, which leaves the combo with no item chosen
			// instead of selecting a "" entry that is not in the list.
			if (value.toString().length() == 0)
				value = null;
			else
				strValue = value.toString();
			mCombo.setSelectedItem(value);

		    return mCombo;
		}
		public Object getCellEditorValue() {
	        return mCombo.getSelectedItem();
	    }
		public JComboBox getComboBox() {
			return mCombo;
		}

	}


	private void initOutputVars(){
        mInputList = new InputCheckboxList();
		mInputList.addKeyListener (new KeyAdapter () {
			public void keyPressed (KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_SPACE) {
					int index = mInputList.getSelectedIndex();
					// The list holds JCheckBox elements, so Space toggles the focused row's box
					// directly; getSelectedIndex() is -1 when nothing is selected, and
					// the key is then ignored.
					if (index < 0) return;
					JCheckBox checkBox = (JCheckBox)mInputList.getModel().getElementAt(index);
					checkBox.setSelected(!checkBox.isSelected());
					// The simulated-field table is kept in step with the check state right after
					// the toggle, so a ticked target and its table entry change together.
					updateSimulatedField(checkBox.getText(), checkBox.isSelected());
					repaint ();
				}
			}
		});

        mSimInputListLabel = DialogUtil.createLabel(mParent, "IDS_MC_OUTPUT_SIM_TARGET_LABEL");
        mSimInputListLabel.setLabelFor(mInputList);

        mBoxPlotCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_OUTPUT_BOXPLOT_CHECK", null);
        mBoxPlotCheck.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		boolean boxplot = ((JCheckBox)ae.getSource()).isSelected();
        		// The overlay option is only meaningful with boxplots, so its enabled state
        		// follows the boxplot check.
        		if (boxplot) {
        			mOverlayResultCheck.setEnabled(true);
        		}
        		else{
        			mOverlayResultCheck.setEnabled(false);
        		}

        	}
        });
        mBoxPlotCheck.addFocusListener(this);
        mOverlayResultCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_OUTPUT_OVERLAY_CHECK", null);

        mTornadoCharts = DialogUtil.createCheckBox(mParent, "IDS_MC_OUTPUT_TORNADO_CHECK", null);

        mTornadoCharts.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		boolean tornadoChart = ((JCheckBox)ae.getSource()).isSelected();
        		// The ordinal-variable option depends on tornado charts and is enabled only while
        		// they are selected.
        		if (tornadoChart) {
        			mForOrdinalVar.setEnabled(true);
        		}
        		else{
        			mForOrdinalVar.setEnabled(false);
        		}

        	}
        });
        mTornadoCharts.addFocusListener(this);
        mForOrdinalVar = DialogUtil.createCheckBox(mParent, "IDS_MC_OUTPUT_USE_ORDINAL_CHECK", null);

        mContrToVariCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_OUTPUT_CONTRI_TO_VARIANCE_CHECK", null);

        mSensitivityToChangeCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_OUTPUT_SENSITIVITY_TO_CHAHNGE_CHECK", null);
        mSensitivityToChangeCheck.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		boolean sensitivity = ((JCheckBox)ae.getSource()).isSelected();
        		// The std-dev label and field follow the sensitivity-to-change check together.
        		if (sensitivity) {
        			mInputStdDevLabel.setEnabled(true);
        			mInputStdDevField.setEnabled(true);
        		}
        		else{
        			mInputStdDevLabel.setEnabled(false);
        			mInputStdDevField.setEnabled(false);
        		}
        	}
        });

        mInputStdDevLabel = DialogUtil.createLabel(mParent, "IDS_MC_OUTPUT_INPUT_STDDEV_LABEL");
        // Standard deviation for sensitivity is bounded to 0.01..10.0 with 2 decimals.
        mInputStdDevField = new FloatTextField(0.01, 10.0, 2, true, true);
        mInputStdDevField.setAction(new TextFieldAction(mParent, "IDS_MC_TORNADO_STDDEV_VALUE"));
        mInputStdDevField.setColumns(8);
        mInputStdDevField.setHorizontalAlignment(JTextField.RIGHT);
        mInputStdDevLabel.setLabelFor(mInputStdDevField);


        mScatterplots = DialogUtil.createCheckBox(mParent, "IDS_MC_OUTPUT_SCATTERPLOT_MATRIX_CHECK", null);
        mScatterplots.addFocusListener(this);
        mCreatTableCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_OUTPUT_CREATE_TABLE_CHECK", null);
        mCreatTableCheck.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		boolean createPercentileTable = ((JCheckBox)ae.getSource()).isSelected();
        		if(createPercentileTable) {
        			enableTableOfPercentile(true);
        		}
        		else{
        		    enableTableOfPercentile(false);
        		}
        	}
        });
        mQuantitleCheck = DialogUtil.createRadioButton(mParent, "IDS_MC_OUTPUT_QUARTILE_CHECK", null);
        mQuantitleCheck.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		// Each percentile radio re-runs enableTableOfPercentile with the create-table
        		// state, so switching the mode while the table is off keeps its controls disabled.
        		if(mCreatTableCheck.isSelected()) {
        			enableTableOfPercentile(true);
    			}
        		else{
        		    enableTableOfPercentile(false);
        		}
        	}
        });
        mIntervaCheck = DialogUtil.createRadioButton(mParent, "IDS_MC_OUTPUT_INVERVAL_CHECK", null);
        mIntervaCheck.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		if(mCreatTableCheck.isSelected()) {
        			enableTableOfPercentile(true);
    			}
        		else{
        		    enableTableOfPercentile(false);
        		}
        	}
        });

        mIntervalLabel = DialogUtil.createLabel(mParent, "IDS_MC_OUTPUT_INVERVAL_LABEL");
        // Interval count defaults to 10 within 2..100; the text field keeps the same 2..100
        // bounds.
        SpinnerNumberModel numModel = new SpinnerNumberModel(10, 2, 100, 1);
	    IntTextField textField = new IntTextField(2, 100, true);
	    textField.setHorizontalAlignment(JTextField.RIGHT);
	    mIntervalValue = new NumberSpinner(textField, numModel);
	    mIntervalLabel.setLabelFor(mIntervalValue.getEditor());

        mCustPercenCheck = DialogUtil.createRadioButton(mParent, "IDS_MC_OUTPUT_CUSTOM_PERCENT_CHECK", null);
        mCustPercenCheck.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		if(mCreatTableCheck.isSelected()) {
        			enableTableOfPercentile(true);
    			}
        		else{
        		    enableTableOfPercentile(false);
        		}
        	}
        });
        mPercentitleGroup = new SpssButtonGroup();
        mPercentitleGroup.add(mQuantitleCheck);
        mPercentitleGroup.add(mIntervaCheck);
        mPercentitleGroup.add(mCustPercenCheck);
        mCustPercentLabel = DialogUtil.createLabel(mParent, "IDS_MC_OUTPUT_CUSTOM_PERCENTILE_LABEL");
        // The percentile grid starts with a single blank row in one untitled column; addEmptyRow
        // appends another blank row.
        mCustPercentModel = new DefaultTableModel(new String[]{" "}, 1);


		mCustPercentList = new PlainTable() {
            public boolean isCellEditable(int row, int col) {
            	// Custom percentile cells can be edited only while the custom-percentile radio is
            	// both enabled and selected; otherwise the grid is view-only.
            	if (mCustPercenCheck.isEnabled() && mCustPercenCheck.isSelected()) return true;
            	return false;
            }
		};

		mCustPercentList.setModel(mCustPercentModel);
		mCustPercentList.setFocusable(true);
		mCustPercentList.setRowHeight(22);
		mCustPercentList.setColumnSelectionAllowed(true);
		mCustPercentList.setRowSelectionAllowed(true);
		mCustPercentList.setCellSelectionEnabled(true);
		mCustPercentList.getTableHeader().setReorderingAllowed(false);
		mCustPercentList.getTableHeader().setResizingAllowed(false);
		mCustPercentLabel.setLabelFor(mCustPercentList);
		// This tab hears each edit of the percentile grid through its own TableModelListener.
		mCustPercentList.getModel().addTableModelListener(this);

        mDescrCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_OUTPUT_DESCRIB_CHECK", null);
        mDescrCheck.addActionListener(this);
        mDescConfLabel = DialogUtil.createLabel(mParent, "IDS_MC_OUTPUT_CONF_INTERVAL_LABEL");
        // The confidence level for descriptives is bounded to 50.0..99.9.
        mmDescConfField = new FloatTextField(50.0, 99.9, 2, true, true);
        mmDescConfField.setHorizontalAlignment(JTextField.RIGHT);
        mmDescConfField.setColumns(10);
        mmDescConfField.setAction(new TextFieldAction(mParent, "IDS_MC_DESC_CONF_VALUE"));
        mDescConfLabel.setLabelFor(mmDescConfField);

        // The first column shows the field name and cannot be edited; the other columns hold
        // format and decimals.
        mFormatTableModel = new DefaultTableModel(getResStringArray("IDS_MC_OUTPUT_FORMAT_TABLE_COLUMN_NAME"), 0) {
            public boolean isCellEditable(int row, int col) {
            	if (col == 0)
            		return false;
            	else
            	   return true;
            }
        };

    	mFormatTable = new PlainTable(mFormatTableModel);

        mFormatTable.setFocusable(true);
        mFormatTable.setRowHeight(22);
        mFormatTable.setColumnSelectionAllowed(true);
        mFormatTable.setRowSelectionAllowed(true);
        mFormatTable.setCellSelectionEnabled(true);
        mFormatTable.getTableHeader().setReorderingAllowed(false);
        mFormatTable.getTableHeader().setResizingAllowed(true);
        mFormatTable.setGridColor(Color.darkGray);

		mFormatTable.getTableHeader().setReorderingAllowed(false);
		mTargetFormats = this.getResStringArray("IDS_MC_OUTPUT_FORMAT_TABLE_FORMAT_COMBO");
        FieldFormatEditor formatEditor = new FieldFormatEditor();
		mFormatTable.getColumnModel().getColumn(1)
		.setCellEditor(formatEditor);
		mFormatTable.getColumnModel().getColumn(1)
		.setCellRenderer(new FieldFormatRenderer(mTargetFormats));

		DisplayDecimalEditor decEditor = new DisplayDecimalEditor();
		mFormatTable.getColumnModel().getColumn(2).setCellEditor(decEditor);
        mFormatTableLabel = DialogUtil.createLabel(mParent, "IDS_MC_OUTPUT_FORMAT_TABLE_LABEL");
        mFormatTableLabel.setLabelFor(mFormatTable);

		mFormatTable.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				int row = mFormatTable.getSelectedRow(),
				col = mFormatTable.getSelectedColumn();
				// Only the format (1) and decimals (2) columns are editable, matching the model
				// where column 0 is read-only.
				if (e.getKeyCode() == KeyEvent.VK_SPACE && (col == 1 || col == 2)) {
					mFormatTable.editCellAt(row,col);
					if (col == 1) {
						// Forwarding the Space press opens the combo's popup after editing starts;
						// focus then moves to the combo so arrow keys pick a format.
						formatEditor.getComboBox().processKeyEvent(e);
						formatEditor.getComboBox().requestFocus();

					} else {
						// Selecting the whole decimal text means the next digit typed replaces the
						// value instead of appending, e.g. "2" then "3" gives "3" and not "23".
						int size = decEditor.getTextField().getText().length();
						decEditor.getTextField().setSelectionStart(0);
						decEditor.getTextField().setSelectionEnd(size);
						decEditor.getTextField().requestFocus();
					}
				}
			}
		});

	}
	private void initSaveVars(){
		mSavePlanFileCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_SAVE_PLAN_FILE_CHECK", null);
	    // One ToggleButtonAction variable is reused; each browse button receives its own new
	    // instance before reassignment.
	    ToggleButtonAction  tgA = new ToggleButtonAction(mParent, "IDS_MC_SAVE_PLAN_FILE_BUTTON");
	    mSavePlanFileCheck.addActionListener(this);
        mSavePlanFileLabel = DialogUtil.createLabel(mParent, "IDS_MC_SAVE_PLAN_FILE_LABEL");
        mPlanNameField = new FileTextField();
        mPlanNameField.setColumns(30);
        mPlanNameField.setAction(new TextFieldAction(mParent, "IDS_MC_SAVE_PLAN_FILE_NAME"));
        mSavePlanFileLabel.setLabelFor(mPlanNameField);
        mBrowsePlanButton = new JButton(tgA);
        mBrowsePlanButton.addActionListener(this);

	    mSaveSimToFileCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_SAVE_SIM_DATA_CHECK", null);
	    mSaveSimToFileCheck.addActionListener(this);
        mDatasetFieldLabel = DialogUtil.createLabel(mParent, "IDS_MC_SAVE_DATASET_LABEL");

        mSaveFileSav = DialogUtil.createRadioButton(mParent, "IDS_MC_SAVE_AS_SAV_FILE_BUTTON", null);
        mSaveFileSav.addItemListener(this);
        mSaveToDataset = DialogUtil.createRadioButton(mParent, "IDS_MC_SAVE_DATASET_BUTTON", null);
        mSaveToDataset.addItemListener(this);
        mSaveFileExcel = DialogUtil.createRadioButton(mParent, "IDS_MC_SAVE_AS_EXCEL_FILE_BUTTON", null);
        mSaveFileExcel.addItemListener(this);
        // The three save targets share one group, so only one of file, Excel or dataset can be
        // chosen; each reports changes through itemStateChanged.
        mSaveGrop = new SpssButtonGroup();
        mSaveGrop.add(mSaveFileSav);
        mSaveGrop.add(mSaveToDataset);
        mSaveGrop.add(mSaveFileExcel);
	    tgA = new ToggleButtonAction(mParent, "IDS_MC_SAVE_SAV_BROWSE_BUTTON");
	    mBrowseSavButton = new JButton(tgA);
	    mBrowseSavButton.addActionListener(this);
	    mSavFileLabel = DialogUtil.createLabel(mParent, "IDS_MC_SAVE_SAV_FILE_LABEL");

        mSavNameField = new FileTextField();
        mSavNameField.setColumns(30);
        mSavFileLabel.setLabelFor(mSavNameField);
        mSavNameField.setAction(new TextFieldAction(mParent, "IDS_MC_SAVE_NEW_SAV_FILE_NAME"));

	    tgA = new ToggleButtonAction(mParent, "IDS_MC_SAVE_EXCEL_BROWSE_BUTTON");
	    mBrowseExcelButton = new JButton(tgA);
	    mBrowseExcelButton.addActionListener(this);
	    mExcelFileLabel = DialogUtil.createLabel(mParent, "IDS_MC_SAVE_EXCEL_FILE_LABEL");

        mExcelNameField = new FileTextField();
        mExcelNameField.setColumns(30);
        mExcelFileLabel.setLabelFor(mExcelNameField);
        mExcelNameField.setAction(new TextFieldAction(mParent, "IDS_MC_SAVE_NEW_EXCEL_FILE_NAME"));

        mDatasetNameField = new StringTextField();
        mDatasetNameField.setColumns(30);
        mDatasetNameField.setAction(new TextFieldAction(mParent, "IDS_MC_SAVE_NEW_DATASET_NAME"));
        mDatasetFieldLabel.setLabelFor(mDatasetNameField);
	}
	/**
	 * The model is re-set on the table after adding the row.
	 */
	private void addEmptyRow(){
		//just one more row
		Vector<String> v = new Vector<String>();
		v.add("");
		mCustPercentModel.addRow(v);
		mCustPercentList.setModel(mCustPercentModel);

	}
	@Override
	public int getNumSimulatedFields(){
		// Counts rows in the simulated-field table, one per simulated field.
		return mSimulatedFieldTable.getRowCount();
	}

	@Override
	public SimulatedField getFitToSimulatedField(int row){
		// The model is cast to SimulatedFieldTableModel, so the table must always be built with
		// that model type.
		SimulatedFieldTableModel tableModel = (SimulatedFieldTableModel) mSimulatedFieldTable.getModel();
		return tableModel.getSimulatedField(row);
	}

	@Override
	public void setScannedVarMap(Hashtable<String, BaseMCSimulationTab.ScannedVar> map){
    	mSimulatedFieldTable.setScannedVarMap(map);

    }

	@Override
	public void setSimulatedPredictors(ArrayList<SimulatedField> list){
        SimulatedFieldTableModel tableModel = (SimulatedFieldTableModel) mSimulatedFieldTable.getModel();
        // The false flag is passed through unchanged to the model's setSimulatedPredictors.
        tableModel.setSimulatedPredictors(list,false);
	}

	@Override
	public void updateParameterCellFor(Vector<String> simulatedFieldNames){
        SimulatedFieldTableModel tableModel = (SimulatedFieldTableModel) mSimulatedFieldTable.getModel();
        for(int i = 0; i < tableModel.getRowCount(); i++){
        	SimulatedField obj = tableModel.getSimulatedField(i);
        	if(simulatedFieldNames.contains(obj.getName())){
        	    mSimulatedFieldTable.refreshParametersCell(obj);
        	}
        }

	}

}
