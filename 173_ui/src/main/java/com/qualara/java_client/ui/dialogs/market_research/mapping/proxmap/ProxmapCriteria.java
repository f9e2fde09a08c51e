package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/*
Class Name: 		ProxmapCriteria

Description:		This class renders the user interface for the Criteria tab/panel of the PROXMAP dialog.
     				This tab allows the entry/selection of a variety of inputs to support the
     				selections on the main dialog and builds the /CRITERIA subcommand.
 */
public class ProxmapCriteria extends ProxmapBaseTab implements ISourceChangeListener, IRestrictionChangeListener, IRestrictionAttributeListener {

	private static final String PROXMAP_CRITERIA_TABLE_VECTOR_KEY = "PROXMAP_CriteriaTableKey";
	private static final String PROXMAP_CRITERIA_ORDER_DIMENSIONS_KEY = "PROXMAP_CRITERIA_ORDER_DIMENSIONS_KEY";
	private static final String PROXMAP_CRITERIA_ORDER_ATTRIBUTE_KEY = "PROXMAP_CRITERIA_ORDER_ATTRIBUTE_KEY";
	private static final String PROXMAP_CRITERIA_ORDER_PROPERTY_KEY = "PROXMAP_CRITERIA_ORDER_PROPERTY_KEY";
	
	private IntTextField mNumberDimensionsEdit;
	private JCheckBox mDimensionalityAnalysisCheck;
	private IntTextField mDimensionalityAnalysisEdit;
	private JLabel dimensionAnalysisPanelLabel; //control for enabling\disabling sections in the maximum dimensionality label
	private JRadioButton mWarnResetRadio;
	private JRadioButton mColdResetRadio;
	private SpssButtonGroup resertGroup;
	private SpssButtonGroup standardizationGroup;
	private JRadioButton mPopulationBasedRadio;
	private JRadioButton mSampleBasedRadio;
	private FloatTextField mFunctionMinimumEdit;
	private FloatTextField mFunctionDifferenceEdit;
	private FloatTextField mConfigurationDifferenceEdit;
	private IntTextField mMaximumIterationEdit;
	private IntTextField mThreadsEdit;
	private SpssButtonGroup reflectionGroup;
	private JRadioButton mNoneRadio;
	private JRadioButton mPositiveCorrelationRadio;
	private JRadioButton mPositiveQuadrantRadio;
	private JRadioButton mCustomRadio;
	private CheckBoxTransformationTable customTable;
	public  DefaultTableModel mTableModel; //model of the custom reflection table: dimension number and its reflect check box value
	private Map<String, Boolean> customTableMap; //whenever the table checkbox value is modified, this is to track if there is an entry with the key value of something like 1, 2, 3, 4 etc. and with the CheckBox value of true or false coming from the table
	private Integer objectCount;
	private final List<INumberDimsChangeListener> mNumberDimsChangeListeners; //listeners notified when the number of dimensions changes
	private SpssButtonGroup orderGroup;
	private JRadioButton mOriginalOrderRadio;
	private JRadioButton mOrderDimensionRadio;
	private JRadioButton mAttributesRadio;
	private JRadioButton mOrderPropertiesRadio;
	private JComboBox mOrderDimensionCombo;
	private JComboBox mOrderAttributeCombo;
	private JComboBox mOrderPropertyCombo;
	private int selectedOrderDimensionIndex = 0; //global variable to track user selected number of Dimension value in Order section on the Criteria tab
	private List<IDimensionalityAnalysisCheckBoxListener> iDimensionalityAnalysisCheckBoxListenersList;

	public ProxmapCriteria(BaseTabbedDialog parent, List<INumberDimsChangeListener> numberDimsChangeListeners) {
		super(parent, true);
		mNumberDimsChangeListeners = numberDimsChangeListeners;
	}

	@Override
	public String getDialogHelpID() {
		return "proxmap_criteria_tab";
	}

	@Override
	protected void initPanel() {
		super.initPanel();
		initVars();
		setDefaults();
		setupViewPanel(this);
		addListeners();
		setFocusTraversalPolicy();
	}

	@Override
	void setEnableStateOKPaste() {
		getParentDlg().setEnableStateOKPaste();
	}

	@Override
	protected JComponent getDefaultFocusComponent() {
		return mNumberDimensionsEdit;
	}

	@Override
	protected void setDefaults() {
		mNumberDimensionsEdit.setText("2");
		mOriginalOrderRadio.setSelected(true);
		
		mOrderDimensionCombo.removeAllItems();
		mOrderAttributeCombo.removeAllItems();
		mOrderPropertyCombo.removeAllItems();
		mOrderPropertyCombo.setEnabled(false);
        mOrderDimensionCombo.setEnabled(false);
		mOrderAttributeCombo.setEnabled(false);
		mOriginalOrderRadio.setEnabled(true);
		mAttributesRadio.setEnabled(false);
		mOrderPropertiesRadio.setEnabled(false);
		
		mDimensionalityAnalysisCheck.setSelected(false);
		mDimensionalityAnalysisEdit.setText("2");
		mDimensionalityAnalysisEdit.setEnabled(false);
		mWarnResetRadio.setSelected(true);
		mWarnResetRadio.setEnabled(false);
		mColdResetRadio.setEnabled(false);
		mPopulationBasedRadio.setSelected(true);
		mFunctionMinimumEdit.setText("0.000001");
		mFunctionDifferenceEdit.setText("0.000000000001");
		mConfigurationDifferenceEdit.setText("0.000001");
		mMaximumIterationEdit.setText("65536");
		mThreadsEdit.setText("1");
		mNoneRadio.setSelected(true);
		mPositiveCorrelationRadio.setEnabled(true);
		mPositiveQuadrantRadio.setEnabled(true);
		mCustomRadio.setEnabled(true);
		
		// The combo is reset to items 1 and 2 to match the default of two dimensions set above.
		mOrderDimensionCombo.removeAllItems(); //remove all and add last with default values
		mOrderDimensionCombo.addItem(new ComboItem("1", "1")); //add to order dimensions drop down
		mOrderDimensionCombo.addItem(new ComboItem("2", "2"));//add to order dimensions drop down
		mOrderDimensionCombo.setSelectedIndex(0);

		// Called from initPanel before customTable exists; on later resets the table gets a fresh
		// empty model and the order of the custom values is kept.
		if(null != customTable) {  //the table may not be created yet
			
			customTableMap = new LinkedHashMap<String, Boolean>();
			
			String reflectionCheckboxOption = getResString("IDS_PROXMAP_CRITERIA_REFLECT");
			
			String dimColumnName = getResString("IDS_PROXMAP_CRITERIA_DIMENSION");
			String[] columnNames=new String[]{dimColumnName, reflectionCheckboxOption};

	        // A new model replaces mTableModel, so any code still holding the old model no longer
	        // sees the table.
	        mTableModel =new DefaultTableModel((Object[][])null, columnNames);
	        customTable.setModel(mTableModel);
	        
			customTable.setEnabled(false);
			customTable.getSelectionModel().clearSelection();
			customTable.repaint();
		} else {			
			customTableMap = new HashMap<String, Boolean>();
		}
		
		if(null != dimensionAnalysisPanelLabel) {
			dimensionAnalysisPanelLabel.setEnabled(false); //the label is only created with the panel layout
		}
		
		mOrderDimensionRadio.setEnabled(true);
	}

	@Override
	public boolean validateTab() {
		//validates the tab inputs and shows an error message for the first invalid one
		int dim = 0;
		try {
			dim = Integer.parseInt(mNumberDimensionsEdit.getText());
		} catch (Exception e) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_1"), getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));	
			mNumberDimensionsEdit.requestFocus();
			return false;
		}
		if (dim < 1) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_2"), getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));	
			mNumberDimensionsEdit.requestFocus();
			return false;
		} 
		// Accepts at most objectCount - 1 dimensions; with 10 rows the largest valid value is 9.
		// objectCount stays null when the row count text fails to parse in initVars, and the limit
		// is then not checked.
		if(null != objectCount && dim > objectCount-1) { //obsevation number
			SpssAlertOptionPane.showErrorMessageDialog(this, String.format(getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_13"), objectCount), getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));	
			mNumberDimensionsEdit.requestFocus();
			return false;
		}
		
		if (mDimensionalityAnalysisCheck.isSelected()) {
			int dimA = 0;
			try {
				dimA = Integer.parseInt(mDimensionalityAnalysisEdit.getText());
			} catch (Exception e) {
				SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_15"), getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));	
				mDimensionalityAnalysisEdit.requestFocus();
				return false;
			}
			// The maximum dimensionality for the scree analysis may not be below the chosen number
			// of dimensions; with DIMENSIONS=3 a value of 2 is refused, while 3 passes.
			if (dimA < dim) {
				SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_16"), getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));	
				mDimensionalityAnalysisEdit.requestFocus();
				return false;
			}
			if(null != objectCount && dimA > objectCount-1) { //number of observations
				SpssAlertOptionPane.showErrorMessageDialog(this, String.format(getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_14"), objectCount), getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));	
				mDimensionalityAnalysisEdit.requestFocus();
				return false;
			}
		}
			
		double min = 0.0;
		try {
			min = Double.parseDouble(mFunctionMinimumEdit.getText());
		} catch (Exception e) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_3"), getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));	
			mFunctionMinimumEdit.requestFocus();
			return false;
		}
		if (min < 0.0) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_4"), getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));	
			mFunctionMinimumEdit.requestFocus();
			return false;
		}
		
		double diff = 0.0;
		try {
			diff = Double.parseDouble(mFunctionDifferenceEdit.getText());
		} catch (Exception e) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_5"), getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));	
			mFunctionDifferenceEdit.requestFocus();
			return false;
		}
		if (diff < 0.0) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_6"), getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));	
			mFunctionDifferenceEdit.requestFocus();
			return false;
		}

		double absolute = 0.0;
		try {
			absolute = Double.parseDouble(mConfigurationDifferenceEdit.getText());
		} catch (Exception e) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_7"), getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));	
			mConfigurationDifferenceEdit.requestFocus();
			return false;
		}
		if (absolute < 0.0) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_8"), getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));	
			mConfigurationDifferenceEdit.requestFocus();
			return false;
		}
		
		int maxIteration = 0;
		try {
			maxIteration = Integer.parseInt(mMaximumIterationEdit.getText());
		} catch (Exception e) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_9"), getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));	
			mMaximumIterationEdit.requestFocus();
			return false;
		}
		// Zero iterations are accepted here, while the thread count below must be at least 1.
		if (maxIteration < 0) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_10"), getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));	
			mMaximumIterationEdit.requestFocus();
			return false;
		}
		
		int threadNumber = 0;
		try {
			threadNumber = Integer.parseInt(mThreadsEdit.getText());
		} catch (Exception e) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_11"), getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));	
			mThreadsEdit.requestFocus();
			return false;
		}
		if (threadNumber < 1) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_12"), getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));	
			mThreadsEdit.requestFocus();
			return false;
		}
		
	    return true;
	}

	/**
	 * This method initializes any variables required by this class. 
	 */
	private void initVars() {
		// number dim		
		mNumberDimensionsEdit = new IntTextField(true);
		// This action is replaced on the next line by dimAction, so only that one stays attached.
		TextFieldAction numberDim = new TextFieldAction(mParent, "IDS_PROXMAP_CRITERIA__NUM_DIMENSIONS_TEXT");
		mNumberDimensionsEdit.setAction(numberDim);
		TextFieldAction dimAction = new TextFieldAction(mParent, "IDS_PROXMAP_CRITERIA_NUM_DIMENSIONS");
		mNumberDimensionsEdit.setAction(dimAction);
		mNumberDimensionsEdit.setColumns(8);
		
		//Dimensionality panel
		mDimensionalityAnalysisCheck = new JCheckBox(
				new ToggleButtonAction(mParent, "IDS_PROXMAP_CRITERIA_DIMENSIONALITY_ANALYSIS"){
					public void actionPerformed(ActionEvent evt) {
						onDimensionalityAnalysisCheckBox();
					}
				});
		mDimensionalityAnalysisEdit = new IntTextField(true);
		TextFieldAction dimAnalysis = new TextFieldAction(mParent, "IDS_PROXMAP_CRITERIA_MAXIMUM_DIMENSIONALITY");
		mDimensionalityAnalysisEdit.setAction(dimAnalysis);
		mDimensionalityAnalysisEdit.setColumns(8);
		
		mWarnResetRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_CRITERIA_WARM_RESET"){
			public void actionPerformed(ActionEvent e) {
				onGeneralizedRadio();
			}
		});
		mColdResetRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_CRITERIA_COLD_RESET"){
			public void actionPerformed(ActionEvent e) {
				onGeneralizedRadio();
			}
		});
		resertGroup = new SpssButtonGroup();
		resertGroup.add(mWarnResetRadio);
		resertGroup.add(mColdResetRadio);		

		//Standardization panel
		mPopulationBasedRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_CRITERIA_POPULATION_BASED"){
			public void actionPerformed(ActionEvent e) {
				onGeneralizedRadio();
			}
		});
		mSampleBasedRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_CRITERIA_SAMPLE_BASED"){
			public void actionPerformed(ActionEvent e) {
				onGeneralizedRadio();
			}
		});
		standardizationGroup = new SpssButtonGroup();
		standardizationGroup.add(mPopulationBasedRadio);
		standardizationGroup.add(mSampleBasedRadio);
		
		//Order panel
        mOriginalOrderRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_CRITERIA_ORIGINAL_ORDER"){
			public void actionPerformed(ActionEvent e) {
				onOrderRadio();
			}
		});
        mOrderDimensionRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_CRITERIA_ORDER_DIMENSION"){
			public void actionPerformed(ActionEvent e) {
				onOrderRadio();
			}
		});
        mAttributesRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_CRITERIA_ORDER_ATTRIBUTE"){
			public void actionPerformed(ActionEvent e) {
				onOrderRadio();
			}
		});
        mOrderPropertiesRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_CRITERIA_ORDER_PROPERTY"){
			public void actionPerformed(ActionEvent e) {
				onOrderRadio();
			}
		});
        orderGroup = new SpssButtonGroup();
        orderGroup.add(mOriginalOrderRadio);
        orderGroup.add(mOrderDimensionRadio);
        orderGroup.add(mAttributesRadio);
        orderGroup.add(mOrderPropertiesRadio);
        mOrderDimensionCombo = new JComboBox();
        mOrderAttributeCombo = new JComboBox();
        mOrderPropertyCombo = new JComboBox();
        mOrderDimensionCombo.setPreferredSize(new Dimension(120, 20));
        mOrderAttributeCombo.setPreferredSize(new Dimension(270, 20));
        mOrderPropertyCombo.setPreferredSize(new Dimension(270, 20));
		
        //Algorithm Convergence panel
		mFunctionMinimumEdit = new FloatTextField(true);
		TextFieldAction funMinAction = new TextFieldAction(mParent, "IDS_PROXMAP_CRITERIA_FUNCTION_MINIMUM");
		mFunctionMinimumEdit.setAction(funMinAction);
		mFunctionMinimumEdit.setColumns(15);
		mFunctionDifferenceEdit = new FloatTextField(true);
		TextFieldAction funDifAction = new TextFieldAction(mParent, "IDS_PROXMAP_CRITERIA_FUNCTION_DIFFERENCE");
		mFunctionDifferenceEdit.setAction(funDifAction);
		mFunctionDifferenceEdit.setColumns(15);
		mConfigurationDifferenceEdit = new FloatTextField(true);
		TextFieldAction configDifAction = new TextFieldAction(mParent, "IDS_PROXMAP_CRITERIA_CONFIGURATION_DIFFERENCE");
		mConfigurationDifferenceEdit.setAction(configDifAction);
		mConfigurationDifferenceEdit.setColumns(15);
		mMaximumIterationEdit = new IntTextField(true);
		TextFieldAction maxIterAction = new TextFieldAction(mParent, "IDS_PROXMAP_CRITERIA_MAXIMUM_ITERATIONS");
		mMaximumIterationEdit.setAction(maxIterAction);
		mMaximumIterationEdit.setColumns(15);
		mThreadsEdit = new IntTextField(true);
 		TextFieldAction threadAction = new TextFieldAction(mParent, "IDS_PROXMAP_CRITERIA_THREADS");
 		mThreadsEdit.setAction(threadAction);
		mThreadsEdit.setColumns(15);
		
		//reflection panel
		mNoneRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_CRITERIA_NONE_AS_IS"){
			public void actionPerformed(ActionEvent e) {
				onReflectionRadio();
			}
		});
		mPositiveCorrelationRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_CRITERIA_POSITIVE_CORRELATION"){
			public void actionPerformed(ActionEvent e) {
				onReflectionRadio();
			}
		});
		mPositiveQuadrantRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_CRITERIA_POSITIVE_QUADRANT"){
			public void actionPerformed(ActionEvent e) {
				onReflectionRadio();
			}
		});
		mCustomRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_CRITERIA_CUSTOM"){
			public void actionPerformed(ActionEvent e) {
				onReflectionRadio();
			}
		});
		
		reflectionGroup = new SpssButtonGroup();
		reflectionGroup.add(mNoneRadio);
		reflectionGroup.add(mPositiveCorrelationRadio);
		reflectionGroup.add(mPositiveQuadrantRadio);
		reflectionGroup.add(mCustomRadio);
		
		//table
		String dimColumnName = getResString("IDS_PROXMAP_CRITERIA_DIMENSION");
		String reflectionCheckboxOption = getResString("IDS_PROXMAP_CRITERIA_REFLECT");
		String[] columnNames = new String[] {dimColumnName, reflectionCheckboxOption};
		Object[][] data = new Object[][] {
		};
        mTableModel = new DefaultTableModel(data, columnNames);

        customTable = new CheckBoxTransformationTable(mTableModel);
		
		// The row count of the active dataset limits the number of dimensions. If it does not
		// parse, objectCount stays null.
		String numOfRows = ((LeidenProxmapDlg) mParent).getActiveDatasetRowCountTxt();
		try {
			objectCount = Integer.parseInt(numOfRows);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * When the order radio button sections change here, this could trigger the enabling or disabling of different controls for the Order section
	 */
	private void onOrderRadio() {
		if (mOriginalOrderRadio.isSelected()) {
			mOrderDimensionCombo.setEnabled(false);
			mOrderAttributeCombo.setEnabled(false);
			mOrderPropertyCombo.setEnabled(false);
		} else if (mOrderDimensionRadio.isSelected()) {
            mOrderDimensionCombo.setEnabled(true);
			mOrderAttributeCombo.setEnabled(false);
			mOrderPropertyCombo.setEnabled(false);
		} else if (mAttributesRadio.isSelected()) {
	        mOrderDimensionCombo.setEnabled(false);
	        mOrderAttributeCombo.setEnabled(true);
			mOrderPropertyCombo.setEnabled(false);
		} else if (mOrderPropertiesRadio.isSelected()) {
            mOrderDimensionCombo.setEnabled(false);
        	mOrderAttributeCombo.setEnabled(false);
        	mOrderPropertyCombo.setEnabled(true);
		}
	}
	
	/**
	 * This method is called when the transformation restriction selected on the main dialog changes
	 * @param restriction
	 */
	@Override
	public void restrictionChange(String restriction) {
		// With a FIXED restriction only the None reflection is available.
		if ("FIXED".equalsIgnoreCase(restriction)) {
			mPositiveCorrelationRadio.setEnabled(false);
			mPositiveQuadrantRadio.setEnabled(false);
			mCustomRadio.setEnabled(false);
			//Set the default selection to None
			mNoneRadio.setSelected(true);
			onReflectionRadio();
		} else {
			mPositiveCorrelationRadio.setEnabled(true);
			mPositiveQuadrantRadio.setEnabled(true);
			mCustomRadio.setEnabled(true);
		}
	}
	
	/**
	 * This method is called when the source changes; it refreshes the controls that depend on the number of dimensions
	 */
	@Override
	public  void sourceChanged(Object[] spssVariableList) {
		notifyNumberDimsChanged();
	}
	
	/** This method is called when Number of Dimensions value on the criteria tab changes*/
	private synchronized void notifyNumberDimsChanged() {
		String numOfDims = mNumberDimensionsEdit.getText();
		
		// Before the rows are dropped, their checkbox values are stored in customTableMap under
		// the keys "1", "2" and so on. Shrinking and then growing the dimension count then
		// restores the earlier choices rather than resetting them to true.
		if (mCustomRadio.isSelected() && null != mTableModel) {
			for (int i = mTableModel.getRowCount() - 1; i >= 0; i--) {
				customTableMap.put("" + (i + 1), (Boolean)mTableModel.getValueAt(i, 1));
			    mTableModel.removeRow(i);
			}
		}
		
		// While the field is empty, the order combo and the listeners are left alone, because
		// Integer.parseInt on the empty text below would throw.
		if (numOfDims.length() == 0) {
			customTable.getSelectionModel().clearSelection();
			getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
			return;
		}
		
		// The index is saved before the combo is cleared so the same position can be selected
		// again; when the new list is shorter, the check after the refill skips it and the
		// fallback picks index 0.
		selectedOrderDimensionIndex = mOrderDimensionCombo.getSelectedIndex(); //store the selected order dimension index from the drop down to select it again 
		mOrderDimensionCombo.removeAllItems(); //remove all and add last with default values
		
		int numberOfDimensions = 0;
		try {
			numberOfDimensions = Integer.parseInt(mNumberDimensionsEdit.getText());
			if (mCustomRadio.isSelected()) {
				if (mCustomRadio.isEnabled()) {
					for (int i = 1; i <= numberOfDimensions; i++) {
						 if (customTableMap.containsKey(""+ i)) { //check to see if any value present in the map based on number of row without the dimension name 1, 2, 3, 4 etc
							 // add the proper value read from the checkBox value map here, with the key value of something like 1, 2, 3, 4 etc. and with the CheckBox value of true or false. 
							 mTableModel.addRow(new Object[] {i, customTableMap.get(""+ i)});
						 } else {
							 mTableModel.addRow(new Object[] {""+ i, true});
						 }
					}
				}
			}
		} catch (Exception e) {
		}
		
		for (int i = 1; i <= numberOfDimensions; i++) { //loop from 1 to the number of dimensions
			mOrderDimensionCombo.addItem(new ComboItem(""+ i, ""+ i)); //add to order dimensions drop down
		}
		
		if (selectedOrderDimensionIndex < mOrderDimensionCombo.getItemCount()) { //set back to the previously selected order dimension from the new drop down content
			mOrderDimensionCombo.setSelectedIndex(selectedOrderDimensionIndex);
		}
		
		if (null == mOrderDimensionCombo.getSelectedItem() && mOrderDimensionCombo.getItemCount() > 0) { //just to make sure some value gets selected all the time when dropdown contains some item
			mOrderDimensionCombo.setSelectedIndex(0);
        }
		
		if(null != mNumberDimsChangeListeners) {
			for (INumberDimsChangeListener listener : mNumberDimsChangeListeners) {
				// The text is parsed again here, not taken from numberOfDimensions, so every
				// listener gets the raw field value.
				listener.numberDimChanged(Integer.parseInt(numOfDims));
			}
		}
		setEnableStateOKPaste();
	}

	@Override
	public void onRestrictionAttributeListener(List<SpssVariable> listAttributeVariable,TransformationInfo.TransformationArea transformationArea) {
		if (transformationArea == TransformationInfo.TransformationArea.ATTRIBUTES) { //when Attributes details change from the Main dialog pane
            // With no attribute variables the attribute ordering is switched off, and when it was
            // selected the choice falls back to the original order so ORDER= never names a missing
            // variable.
            if (listAttributeVariable.size() == 0) {
            	if (mAttributesRadio.isSelected()) { //attributesRadio
                	mOriginalOrderRadio.setSelected(true);
                }
                mOrderAttributeCombo.setEnabled(false);
                mOrderAttributeCombo.removeAllItems();
                mAttributesRadio.setEnabled(false);
            } else {
            	mAttributesRadio.setEnabled(true);
                Object currentItem = null;
            	String existingAttributeName = "";
            	if (null != mOrderAttributeCombo.getSelectedItem()) {
               		// The previous selection is matched by view name, not by object identity,
               		// because the combo is rebuilt from a new variable list; when nothing matches,
               		// the first item is selected.
               		existingAttributeName = getViewName(((SpssVariable)((ComboItem)mOrderAttributeCombo.getSelectedItem()).getValue()));
                }
                int index = 0;
                int selectedItemIndex = 0;
            	mOrderAttributeCombo.removeAllItems();
                for (SpssVariable spssVariable : listAttributeVariable) {
                    String viewName = getViewName(spssVariable);
                    mOrderAttributeCombo.addItem(new ComboItem(viewName, spssVariable));
                    // The match ignores case, and a later duplicate name wins over an earlier one.
                    if (existingAttributeName.equalsIgnoreCase(viewName)) {
                    	selectedItemIndex = index;
                    }
                    index = index + 1;
                }
            	mOrderAttributeCombo.setSelectedIndex(selectedItemIndex);
            	
            }
        }
		
        if (transformationArea == TransformationInfo.TransformationArea.PROPERITES) { //when Properties details change from the Main dialog pane
            if (listAttributeVariable.size() == 0) {
            	if (mOrderPropertiesRadio.isSelected()) {
                	mOriginalOrderRadio.setEnabled(true);
                	mOriginalOrderRadio.setSelected(true);
                }
            	mOrderPropertyCombo.removeAllItems();
            	mOrderPropertyCombo.setEnabled(false);
            	mOrderPropertiesRadio.setEnabled(false);
            } else {
            	mOrderPropertiesRadio.setEnabled(true);
            	// The property combo is enabled only when its radio is already selected; the
            	// attribute branch above leaves that to onOrderRadio.
            	if (mOrderPropertiesRadio.isSelected()) {
            		mOrderPropertyCombo.setEnabled(true);
                } else {
                	mOrderPropertyCombo.setEnabled(false);
                }
                Object currentItem = null;
                String existingPropertyName = "";
            	if (null != mOrderPropertyCombo.getSelectedItem()) {
                	existingPropertyName = getViewName(((SpssVariable)((ComboItem)mOrderPropertyCombo.getSelectedItem()).getValue()));
                }
                int index = 0;
                int selectedItemIndex = 0;
            	mOrderPropertyCombo.removeAllItems();
                for (SpssVariable spssVariable : listAttributeVariable) {
                    String viewName = getViewName(spssVariable);
                    mOrderPropertyCombo.addItem(new ComboItem(viewName, spssVariable));
                    if (existingPropertyName.equalsIgnoreCase(viewName)) {
                        selectedItemIndex = index;
                    }
                    index = index + 1;
                }
                mOrderPropertyCombo.setSelectedIndex(selectedItemIndex);
            	
            }
        }
    }
    
	/**
	 * After user modify Reflection section details on the Criteria tab, this method perform all the actions depending on the user selection
	 */
    private void onReflectionRadio() {
		if (mCustomRadio.isSelected()) {
			// The table is rebuilt from the field and the map on each selection; custom values
			// entered earlier come back from customTableMap.
			for (int i = mTableModel.getRowCount() - 1; i >= 0; i--) {
			    mTableModel.removeRow(i);
			}
			int numOfDims = 0;
			try {
				numOfDims = Integer.parseInt(mNumberDimensionsEdit.getText());
				for (int i = 1; i <= numOfDims; i++) {
					//add the proper value read from the checkBox value map here, with the key value of something like 1, 2, 3, 4 etc. and with the CheckBox value of true or false. 
					if (customTableMap.containsKey(""+ i)) { //check to see if any value present in the map based on number of row without the dimension name 1, 2, 3, 4 etc
						mTableModel.addRow(new Object[] {i, customTableMap.get(""+ i)});
					} else {
						mTableModel.addRow(new Object[] {""+ i, true}); //default case
					}
				}
			} catch (Exception ignore) {
			}
			customTable.setEnabled(true);
		} else {
			// Values are saved to the map before the rows are removed; reversing these two steps
			// would lose the user's checkbox choices.
			if (null != mTableModel && mTableModel.getRowCount() > 0) {
				for (int i = 0; i < mTableModel.getRowCount(); i++) {
					customTableMap.put("" + (i + 1), (Boolean)mTableModel.getValueAt(i, 1));//add the proper value read from the checkBox value table model here, with the key value of something like 1, 2, 3, 4 etc. and with the CheckBox value of true or false. 
				}
			}
			for (int i = mTableModel.getRowCount()-1; i>=0; i--) {
			    mTableModel.removeRow(i);
			}
			customTable.setEnabled(false);
		}
		customTable.repaint();
	}
	
	/**
	 * This is to return a view name to be displayed for a variable
	 */
	private String getViewName(SpssVariable var) {
        // When a label exists, the name is shown as "Label [NAME]"; with no label only the name is
        // shown. Restoring saved selections relies on this same text.
        String viewName = var.getLabel();
        if(null == viewName || viewName.length() == 0) {
        	viewName = var.getName();
        }
        if(null!=var.getLabel() && var.getLabel().length()>0) {
        	viewName = viewName + " [" + var.getName() +"]";
        }
        return viewName;
    }

	/**
	 * Handler for the restart and standardization radio buttons; it currently does nothing
	 */
    private void onGeneralizedRadio() {
    }
	
	/**
	 * This is called when user toggles the dimensionality analysis check box and updates the dependent controls
	 */
	private void onDimensionalityAnalysisCheckBox() {
		if (mDimensionalityAnalysisCheck.isSelected()) {
			mDimensionalityAnalysisEdit.setEnabled(true);
			mWarnResetRadio.setEnabled(true);
			mColdResetRadio.setEnabled(true);
			// This assumes setupViewPanel has already created the label; the other callers check
			// it for null.
			dimensionAnalysisPanelLabel.setEnabled(true);
		} else {
			mDimensionalityAnalysisEdit.setEnabled(false);
			mWarnResetRadio.setEnabled(false);
			mColdResetRadio.setEnabled(false);
			dimensionAnalysisPanelLabel.setEnabled(false);
		}		
		if(null != iDimensionalityAnalysisCheckBoxListenersList && iDimensionalityAnalysisCheckBoxListenersList.size() > 0) {
			iDimensionalityAnalysisCheckBoxListenersList.forEach(listener -> listener.onDimensionalityAnalysisChange(mDimensionalityAnalysisCheck.isSelected()));
		}
		getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
	}
	
	public void addIDimensionalityAnalysisCheckBoxListener(IDimensionalityAnalysisCheckBoxListener listener) {
		if(null == iDimensionalityAnalysisCheckBoxListenersList) {
			iDimensionalityAnalysisCheckBoxListenersList = new ArrayList<IDimensionalityAnalysisCheckBoxListener>();
		}
		iDimensionalityAnalysisCheckBoxListenersList.add(listener); //register the dimensionality Analysis Check Box Listener
		// A new listener is called at once with the current checkbox state, so it does not wait
		// for the first toggle.
		listener.onDimensionalityAnalysisChange(mDimensionalityAnalysisCheck.isSelected()); //notify to initialize the listener with the check box selection value
	}
	
	/**
	 * This method will setup the view for the Criteria Panel component. It will be called from initPanel() method of this class
	 */
    private void setupViewPanel(JPanel panel) {
    	GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = .5;
        gbc.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets bins = (Insets)DialogUtil.getStandardControlInsets().clone();
        // The grid has two columns. The dimensionality panel spans rows 0 and 1 on the left, with
        // convergence below it, and the reflection panel spans rows 1 and 2 on the right.
        DialogUtil.addUsingGBL(panel, setupDimensionalityPanel(), gbc, 0, 0, 1 ,2, anchor, bins);
        DialogUtil.addUsingGBL(panel, setupStandardizationPanel(), gbc, 1, 0, 1 ,1, anchor, bins);
        DialogUtil.addUsingGBL(panel, setupAlgorithmConvergencePanel(), gbc, 0, 2, 1 ,1, anchor, bins);
        DialogUtil.addUsingGBL(panel, setupReflectionPanel(), gbc, 1, 1, 1 ,2, anchor, bins);
        gbc.weighty = 1.0;
        // Only the order panel takes spare vertical space, so any extra height goes to the bottom.
        DialogUtil.addUsingGBL(panel, setupOrderPanel(), gbc, 1, 4, 1 ,1, anchor, bins);
    }
    
     /**
      * This method will setup the view for the Dimensionality Panel component. It will be called from setupViewPanel() method of this class
      * @return - a panel object that contains the layout for the Dimensionality section of the UI 
      */
     private JPanel setupDimensionalityPanel() {

    	 JPanel dimensionalityPanel = new JPanel(new GridBagLayout());
    	 GridBagConstraints gbc = new GridBagConstraints();
    	 gbc.weightx = 1.0d;
    	 gbc.fill = GridBagConstraints.NONE;
    	 Insets bins = (Insets)DialogUtil.getStandardControlInsets().clone();
    	 int anchor = GridBagConstraints.FIRST_LINE_START; //to pull the content from starting from the left
    	 
    	 dimensionalityPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_CRITERIA_DIMENSIONALITY_TITLE")));

		// number dims		 
		Insets greatBins = (Insets)bins.clone();
		greatBins.left += 30;
		JPanel numberDimensionsPanel =  new JPanel(new FlowLayout(FlowLayout.LEADING));
		JLabel numberDimensionsPanelLabel = DialogUtil.createLabel(mParent,"IDS_PROXMAP_CRITERIA_NUMBER_DIMENSIONS");
		numberDimensionsPanel.add(numberDimensionsPanelLabel);
		numberDimensionsPanelLabel.setLabelFor(mNumberDimensionsEdit);
		numberDimensionsPanel.add(mNumberDimensionsEdit);
		DialogUtil.addUsingGBL(dimensionalityPanel, numberDimensionsPanel, gbc, 0, 0, 1 ,1, anchor, bins);

		// dimensionality anal
		DialogUtil.addUsingGBL(dimensionalityPanel, mDimensionalityAnalysisCheck, gbc, 0, 1, 1 ,1, anchor, bins);

		// data dim
		JPanel maximumDimensionalityPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
		dimensionAnalysisPanelLabel = DialogUtil.createLabel(mParent,"IDS_PROXMAP_CRITERIA_MAXIMUM_DIMENSIONALITY");
		maximumDimensionalityPanel.add(dimensionAnalysisPanelLabel);
		maximumDimensionalityPanel.add(mDimensionalityAnalysisEdit);
		dimensionAnalysisPanelLabel.setLabelFor(mDimensionalityAnalysisEdit);
        DialogUtil.addUsingGBL(dimensionalityPanel, maximumDimensionalityPanel, gbc, 0, 2, 1, 1, anchor, greatBins);
        // The label starts disabled to match the unchecked default of the dimensionality checkbox.
        dimensionAnalysisPanelLabel.setEnabled(false); //disabled initially, like the other dimensionality analysis controls
		
		// warm / cold restart
		DialogUtil.addUsingGBL(dimensionalityPanel, mWarnResetRadio, gbc, 0, 3, 1 ,1, anchor, greatBins);
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(dimensionalityPanel, mColdResetRadio, gbc, 0, 4, 1 ,1, anchor, greatBins);
		return dimensionalityPanel;
	}
    
    /**
     * This method will setup the view for the Standardization Panel component.
     * @return - a panel object that contains the layout for the Standardization section of the UI 
     */
    private JPanel setupStandardizationPanel() {
    	 JPanel standardizationPanel = new JPanel(new GridBagLayout());
    	 GridBagConstraints gbc = new GridBagConstraints();
    	 Insets bins = (Insets)DialogUtil.getStandardControlInsets().clone();
    	 gbc.weightx = 1.0d;
    	 gbc.fill = GridBagConstraints.NONE;
    	 int anchor = GridBagConstraints.FIRST_LINE_START; //to pull the content from starting from the left
    	 standardizationPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_CRITERIA_STANDARDIZATION_TITLE")));

	     DialogUtil.addUsingGBL(standardizationPanel, mPopulationBasedRadio, gbc, 0, 1, 1 ,1, anchor, bins);
		 DialogUtil.addUsingGBL(standardizationPanel, mSampleBasedRadio, gbc, 0, 2, 1 ,1, anchor, bins);
		 return standardizationPanel;
    }
    
    /**
     * This method will setup the view for the Order Panel component.
     * @return - a panel object that contains the layout for the Order section of the UI 
     */
    private JPanel setupOrderPanel() {
    	JPanel orderPanel = new JPanel(new GridBagLayout());
   	 	GridBagConstraints gbc = new GridBagConstraints();
   	 	Insets bins = (Insets)DialogUtil.getStandardControlInsets().clone();
   	 	gbc.weightx = 0.0d;
   	 	gbc.fill = GridBagConstraints.NONE; //initialize
   	 	int anchor = GridBagConstraints.LINE_START;
   	 	orderPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_CRITERIA_ORDER_TITLE")));

        gbc.weightx = 0.0d;
		DialogUtil.addUsingGBL(orderPanel, mOriginalOrderRadio, gbc, 0, 1, 2 ,1, GridBagConstraints.FIRST_LINE_START, bins);
        gbc.weightx = 0.0d;
		DialogUtil.addUsingGBL(orderPanel, mOrderDimensionRadio, gbc, 0, 2, 1 ,1, GridBagConstraints.FIRST_LINE_START, bins);
		gbc.weightx = 1.0d;
		DialogUtil.addUsingGBL(orderPanel, mOrderDimensionCombo, gbc, 1, 2, 1 ,1, GridBagConstraints.FIRST_LINE_START, bins);
		gbc.weightx = 0.0d;
		DialogUtil.addUsingGBL(orderPanel, mAttributesRadio, gbc, 0, 3, 1 ,1, GridBagConstraints.FIRST_LINE_START, bins);
		gbc.weightx = 1.0d;
		DialogUtil.addUsingGBL(orderPanel, mOrderAttributeCombo, gbc, 1, 3, 1 ,1, GridBagConstraints.FIRST_LINE_START, bins);
		gbc.weightx = 0.0d;
		DialogUtil.addUsingGBL(orderPanel, mOrderPropertiesRadio, gbc, 0, 4, 1 ,1, GridBagConstraints.FIRST_LINE_START, bins);
		gbc.weightx = 1.0d;
		DialogUtil.addUsingGBL(orderPanel, mOrderPropertyCombo, gbc, 1, 4 ,1 ,1, GridBagConstraints.FIRST_LINE_START, bins);
        return orderPanel;
    }
    
    /**
     * This method will setup the view for the Algorithm Convergence Panel component.
     * @return - a panel object that contains the layout for the Algorithm Convergence section of the UI 
     */
    private JPanel setupAlgorithmConvergencePanel() {
		JPanel algorithmConvergencePanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Insets bins = (Insets) DialogUtil.getStandardControlInsets().clone();
		int anchor = GridBagConstraints.FIRST_LINE_START; // to pull the content from starting from the left
		gbc.weightx = 1.0d;
		gbc.fill = GridBagConstraints.NONE;
		algorithmConvergencePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_CRITERIA_ALGORITHM_CONVERGENCE_TITLE")));
		
		// minimum
		JPanel minimumPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
		JLabel minimumPanelLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_CRITERIA_FUNCTION_MINIMUM");
		minimumPanel.add(minimumPanelLabel);
		minimumPanelLabel.setLabelFor(mFunctionMinimumEdit);
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(algorithmConvergencePanel, minimumPanel, gbc, 0, 0, 1, 1, anchor, bins);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(algorithmConvergencePanel, mFunctionMinimumEdit, gbc, 1, 0, 1, 1, anchor, bins);

		// function
		JPanel functionPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
		JLabel functionPanelLabel = DialogUtil.createLabel(mParent,"IDS_PROXMAP_CRITERIA_FUNCTION_DIFFERENCE");
		functionPanel.add(functionPanelLabel);
		functionPanelLabel.setLabelFor(mFunctionDifferenceEdit);
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(algorithmConvergencePanel, functionPanel, gbc, 0, 1, 1, 1, anchor, bins);
	    gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(algorithmConvergencePanel, mFunctionDifferenceEdit, gbc, 1, 1, 1, 1, anchor, bins);

		// configuration
		JPanel configurationPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
		JLabel configurationPanelLabel = DialogUtil.createLabel(mParent,"IDS_PROXMAP_CRITERIA_CONFIGURATION_DIFFERENCE");
		configurationPanel.add(configurationPanelLabel);
		configurationPanelLabel.setLabelFor(mConfigurationDifferenceEdit);
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(algorithmConvergencePanel, configurationPanel, gbc, 0, 3, 1, 1, anchor, bins);
	    gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(algorithmConvergencePanel, mConfigurationDifferenceEdit, gbc, 1, 3, 1, 1, anchor, bins);
		
		//  maximum iterations
		JPanel maximumIterationsPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
		JLabel maximumIterationsPanelLabel = DialogUtil.createLabel(mParent,"IDS_PROXMAP_CRITERIA_MAXIMUM_ITERATIONS");
		maximumIterationsPanel.add(maximumIterationsPanelLabel);
		maximumIterationsPanelLabel.setLabelFor(mMaximumIterationEdit);
		gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(algorithmConvergencePanel, maximumIterationsPanel, gbc, 0, 4, 1, 1, anchor, bins);
        gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(algorithmConvergencePanel, mMaximumIterationEdit, gbc, 1, 4, 1, 1, anchor, bins);

		// threads
        JPanel threadsPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        JLabel threadsPanelLabel = DialogUtil.createLabel(mParent,"IDS_PROXMAP_CRITERIA_THREADS");
        threadsPanel.add(threadsPanelLabel);
        threadsPanelLabel.setLabelFor(mThreadsEdit);
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(algorithmConvergencePanel, threadsPanel, gbc, 0, 5, 1, 1, anchor, bins);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(algorithmConvergencePanel, mThreadsEdit, gbc, 1, 5, 1, 1, anchor, bins);
		return algorithmConvergencePanel;
	}
    
    /**
     * This method will setup the view for the Reflection Panel component.
     * @return - a panel object that contains the layout for the Reflection section of the UI 
     */
    private JPanel setupReflectionPanel() {
		JPanel reflectionPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Insets bins = (Insets) DialogUtil.getStandardControlInsets().clone();
		int anchor = GridBagConstraints.FIRST_LINE_START; // to pull the content from starting from the left
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		reflectionPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_CRITERIA_REFLECTION_TITLE")));

		// none
		DialogUtil.addUsingGBL(reflectionPanel, mNoneRadio, gbc, 0, 1, 1, 1, anchor, bins);

		// positive
		DialogUtil.addUsingGBL(reflectionPanel, mPositiveCorrelationRadio, gbc, 0, 2, 1, 1, anchor, bins);

		// quadrant
		DialogUtil.addUsingGBL(reflectionPanel, mPositiveQuadrantRadio, gbc, 0, 3, 1, 1, anchor, bins);

		// custom
		DialogUtil.addUsingGBL(reflectionPanel, mCustomRadio, gbc, 0, 4, 1, 1, anchor, bins);
		// table
		Insets graterBins = (Insets) bins.clone();
		graterBins.left += 40;

		JScrollPane jScrollPane = new JScrollPane(customTable);
		jScrollPane.setPreferredSize(new Dimension(350, 135));
		
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(reflectionPanel, jScrollPane, gbc, 0, 5, 1, 1, anchor, graterBins);
		return reflectionPanel;
	}
	
    /**
     * This method sets the keyboard focus order of the tab's controls
     */
     private void setFocusTraversalPolicy() {
         Vector order = new Vector<>();
         order.add(mNumberDimensionsEdit);
         order.add(mDimensionalityAnalysisCheck);
         order.add(mDimensionalityAnalysisEdit);
         // Button groups are placed in the order as a unit, which lets focus move through each
         // radio group as a whole.
         order.add(resertGroup);
         order.add(standardizationGroup);
         order.add(mFunctionMinimumEdit);
         order.add(mFunctionDifferenceEdit);
         order.add(mConfigurationDifferenceEdit);
         order.add(mMaximumIterationEdit);
         order.add(mThreadsEdit);
         order.add(reflectionGroup);
         order.add(customTable);
         order.add(orderGroup);
         order.add(mOrderDimensionCombo);
         order.add(mOrderAttributeCombo);
         order.add(mOrderPropertyCombo);
         setComponentOrder(order);
     }
     
     /**
 	 * This is to return the details from the extension dialog data model object to show contents on the UI for the Criteria tab
 	 */
	@Override
	protected void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption option) {
		super.loadTabState(dataModel, option);
		// Called before the saved table rows are restored, so that those rows are the last to fill
		// the table.
		notifyNumberDimsChanged();
		
		DefaultTableModel tableModel = (DefaultTableModel) customTable.getModel();
		Vector<Vector<?>> criteriaTableVector = (Vector) dataModel.getObject(PROXMAP_CRITERIA_TABLE_VECTOR_KEY);
		// Saved rows replace the rows that notifyNumberDimsChanged just built, and each row is
		// cloned so the table never shares the saved vectors.
		if(null != criteriaTableVector && criteriaTableVector.size() > 0) { //only replace the table rows when saved rows exist
			criteriaTableVector = new Vector<Vector<?>>(criteriaTableVector); //copy the row list first, as the saved vector may be the table's own data vector
			tableModel.setRowCount(0);
			for(Vector row : criteriaTableVector) {
				tableModel.addRow((Vector) row.clone());
			}
			
			customTable.getSelectionModel().clearSelection();
		}
		
		selectedOrderDimensionIndex = 0; //reset before loading
		int numberOfDimensions = 2; //default
		try {
			String orderDimensionSubCmd = (String) dataModel.getString(PROXMAP_CRITERIA_ORDER_DIMENSIONS_KEY);
			if(null!= orderDimensionSubCmd) {
				selectedOrderDimensionIndex = Integer.parseInt(orderDimensionSubCmd);
				// The dimension count is read only when a saved order index exists; otherwise the
				// combo is filled with the default of two items.
				numberOfDimensions = Integer.parseInt(mNumberDimensionsEdit.getText());
			}
		} catch (Exception ignore) {
		}
		
		mOrderDimensionCombo.removeAllItems(); //remove all and add last with default values
		for (int i = 1; i <= numberOfDimensions; i++) { //loop from 1 to the number of dimensions
			mOrderDimensionCombo.addItem(new ComboItem(""+ i, ""+ i)); //add to order dimensions drop down
		}
		// selectedOrderDimensionIndex comes from the saved combo index; a saved value of -1,
		// meaning nothing selected, clears the selection. An index past the refilled list is
		// skipped and the first item stays selected.
		if (selectedOrderDimensionIndex < mOrderDimensionCombo.getItemCount()) {
			mOrderDimensionCombo.setSelectedIndex(selectedOrderDimensionIndex);
		}
		
		if(mOrderDimensionRadio.isSelected()) { //make the drop down selectable
			mOrderDimensionCombo.setEnabled(true);
		}
		
		if (mDimensionalityAnalysisCheck.isSelected()) {
			mDimensionalityAnalysisEdit.setEnabled(true);
			mWarnResetRadio.setEnabled(true);
			mColdResetRadio.setEnabled(true);
			if(null != dimensionAnalysisPanelLabel) { //the label is only created with the panel layout
				dimensionAnalysisPanelLabel.setEnabled(true);
			}
		} else {
			mDimensionalityAnalysisEdit.setEnabled(false);
			mWarnResetRadio.setEnabled(false);
			mColdResetRadio.setEnabled(false);
			if(null != dimensionAnalysisPanelLabel) { //the label is only created with the panel layout
				dimensionAnalysisPanelLabel.setEnabled(false);
			}
		}
		
		if (mCustomRadio.isSelected() && null != customTable) {
			customTable.setEnabled(true);
		}
		
		// The saved item is matched to the current list by view name, ignoring case, and falls
		// back to index 0 when no item matches.
		if(null != dataModel.getObject(PROXMAP_CRITERIA_ORDER_ATTRIBUTE_KEY) && mOrderAttributeCombo.getItemCount() > 0) { //when save contains the value for attribute object
			int selectedIndex = 0;
			String attributeViewName = getViewName(((SpssVariable)((ComboItem)dataModel.getObject(PROXMAP_CRITERIA_ORDER_ATTRIBUTE_KEY)).getValue())); //SpssVariable object 
			for(int i=0; i < mOrderAttributeCombo.getItemCount(); i++) { //try to find the matching item in the combobox for attribute
				String exitingItemName = getViewName(((SpssVariable)((ComboItem)mOrderAttributeCombo.getItemAt(i)).getValue()));
				if(attributeViewName.equalsIgnoreCase(exitingItemName)) {
					selectedIndex = i;
				}
			}
			mOrderAttributeCombo.setSelectedIndex(selectedIndex);
		}
		
		if(null != dataModel.getObject(PROXMAP_CRITERIA_ORDER_PROPERTY_KEY) && mOrderPropertyCombo.getItemCount() > 0) { //when save contains the value for property object
			int selectedIndex = 0;
			String propertyViewName = getViewName(((SpssVariable)((ComboItem)dataModel.getObject(PROXMAP_CRITERIA_ORDER_PROPERTY_KEY)).getValue())); //SpssVariable object 
			for(int i=0; i < mOrderPropertyCombo.getItemCount(); i++) { //try to find the matching item in the combobox for property
				String exitingItemName = getViewName(((SpssVariable)((ComboItem)mOrderPropertyCombo.getItemAt(i)).getValue()));
				if(propertyViewName.equalsIgnoreCase(exitingItemName)) {
					selectedIndex = i;
				}
			}
			mOrderPropertyCombo.setSelectedIndex(selectedIndex);
		}
		
		if(mOrderDimensionRadio.isSelected()) { //set the right state for the Order panel contents
			mOrderDimensionRadio.setEnabled(true);
			mOrderDimensionCombo.setEnabled(true);
			mOrderAttributeCombo.setEnabled(false);
			mOrderPropertyCombo.setEnabled(false);
		} else if(mOriginalOrderRadio.isSelected()) {
			mOriginalOrderRadio.setEnabled(true);
			mOrderAttributeCombo.setEnabled(false);
        	mOrderPropertyCombo.setEnabled(false);
		} else if(mAttributesRadio.isSelected()) {
			mAttributesRadio.setEnabled(true);
			mOrderAttributeCombo.setEnabled(true);
			mOrderPropertyCombo.setEnabled(false);
		} else if(mOrderPropertiesRadio.isSelected()) {
			// This re-selects the radio that is already selected; unlike the other branches, it
			// does not enable the radio itself.
			mOrderPropertiesRadio.setSelected(true);
			mOrderPropertyCombo.setEnabled(true);
			mOrderAttributeCombo.setEnabled(false);
		}
	}
     
     /**
    	 * This is to save details of the Criteria tab to the extension dialog data model object
    	 */
     @Override
 	protected void saveTabState(DialogDataModel dataModel) {
    	super.saveTabState(dataModel);
    	// The live data vector of the table model is stored, and loadTabState copies each row back
    	// out of it.
    	dataModel.putObject(PROXMAP_CRITERIA_TABLE_VECTOR_KEY, customTable.getDefaultTableModel().getDataVector());
    	// Stored as a combo index, not as a dimension number; loadTabState selects the same index
    	// after refilling items 1 to N.
    	dataModel.putString(PROXMAP_CRITERIA_ORDER_DIMENSIONS_KEY, "" + mOrderDimensionCombo.getSelectedIndex());
    	dataModel.putObject(PROXMAP_CRITERIA_ORDER_ATTRIBUTE_KEY, mOrderAttributeCombo.getSelectedItem());
    	dataModel.putObject(PROXMAP_CRITERIA_ORDER_PROPERTY_KEY, mOrderPropertyCombo.getSelectedItem());
 	}
	
     /**
      * This is to return the /CRITERIA subcommand syntax based on the selections on the Criteria tab
      */
    String getCriteriaSyntax() {
		StringBuilder sb = new StringBuilder();		
		sb.append(SyntaxUtil.getSubCommand("/CRITERIA"));
		sb.append(" DIMENSIONS=");
		sb.append(mNumberDimensionsEdit.getText());

		// dimensionality option
		if (mDimensionalityAnalysisCheck.isSelected()) {
			sb.append(" SCREE=");
			sb.append(mDimensionalityAnalysisEdit.getText());
			sb.append(" RESTART=");
			// Only WARM or COLD is written; the warm radio is the default that setDefaults
			// selects.
			sb.append(mWarnResetRadio.isSelected() ? "WARM" : "COLD");
		}
		
		// maximum iteration
		sb.append(" MAXIMUM=");
		sb.append(mMaximumIterationEdit.getText());

		// Function minimize
		sb.append(" MINIMUM=");
		sb.append(mFunctionMinimumEdit.getText());

		// Function relative
		sb.append(" RELATIVE=");
		sb.append(mFunctionDifferenceEdit.getText());

		// Absolute edit
		sb.append(" ABSOLUTE=");
		sb.append(mConfigurationDifferenceEdit.getText());

		// Threads
		sb.append(" THREADS=");
		sb.append(mThreadsEdit.getText());

		// standardization
		sb.append(" STANDARDIZATION=");
		// Population based maps to N; the sample based option, N-1, is the only other choice in
		// the group.
		sb.append(mPopulationBasedRadio.isSelected() ? "N" : "N-1");

		// reflection
		sb.append(" REFLECTION=");
		if (mNoneRadio.isSelected()) {
			sb.append("NONE");
		} else if (mPositiveCorrelationRadio.isSelected()) {
			sb.append("CORRELATION");
		} else if (mPositiveQuadrantRadio.isSelected()) {
			sb.append("QUADRANT");
		} else {
			// Each table row becomes 1 when its Reflect box is checked and -1 when it is not;
			// three rows set to true, false, true give "NUMBERS=1 -1 1".
			sb.append("DIMENSIONS NUMBERS=");
			List<String> reflectionSelectedNumbers = new ArrayList<String>();
			for (int i = 0; i < mTableModel.getRowCount(); i++) {			
				boolean bval = (Boolean)mTableModel.getValueAt(i, 1);
				reflectionSelectedNumbers.add(bval ? "1" : "-1");
			}
			sb.append(String.join(" ", reflectionSelectedNumbers));
		}
        
        // order
        sb.append(" ORDER=");
		if (mOriginalOrderRadio.isSelected()) {
			sb.append("ORIGINAL");
		} else if (mOrderDimensionRadio.isSelected()) {
			sb.append("DIMENSION NUMBERS=");
            ComboItem item = (ComboItem)mOrderDimensionCombo.getSelectedItem();
            // An empty combo writes the keyword with no value after it.
            if(null != item) {
            	sb.append((String)item.getValue());
            }
		} else if (mAttributesRadio.isSelected()) {
			sb.append("ATTRIBUTE VARIABLE=");
            ComboItem item = (ComboItem)mOrderAttributeCombo.getSelectedItem();
            if(null != item) {
            	sb.append(((SpssVariable)item.getValue()).getName());
            }
		} else if (mOrderPropertiesRadio.isSelected()) {
			sb.append("PROPERTY VARIABLE=");
            ComboItem item = (ComboItem)mOrderPropertyCombo.getSelectedItem();
            if(null != item) {
            	sb.append(((SpssVariable)item.getValue()).getName());
            }
		}
		return sb.toString();
	}

    /**
     * Checks the inputs of the Criteria tab without showing messages
     * @return true when all inputs on this tab are valid
     */
	@Override
    protected boolean canEnableOKPaste() {
		int dim = 0;
		try {
			dim = Integer.parseInt(mNumberDimensionsEdit.getText());
		} catch (Exception e) {
			return false;
		}
		if (dim < 1) {
			return false;
		}
		// Keep each check in this method in step with validateTab, which repeats the same rules
		// and shows a message for the first one that fails; if the two drift apart, OK may be
		// enabled for input that validateTab then refuses.
		if(null != objectCount && dim > objectCount-1) { //obsevation number
			return false;
		}
		if (mDimensionalityAnalysisCheck.isSelected()) {
			int dimA = 0;
			try {
				dimA = Integer.parseInt(mDimensionalityAnalysisEdit.getText());
			} catch (Exception e) {
				return false;
			}
			if (dimA < dim) {
				return false;
			}
			if(null != objectCount && dimA > objectCount-1) { //number of observations
				return false;
			}
		}
			
		double min = 0.0;
		try {
			min = Double.parseDouble(mFunctionMinimumEdit.getText());
		} catch (Exception e) {
			return false;
		}
		if (min < 0.0) {
			return false;
		}
		
		double diff = 0.0;
		try {
			diff = Double.parseDouble(mFunctionDifferenceEdit.getText());
		} catch (Exception e) {
			return false;
		}
		if (diff < 0.0) {
			return false;
		}

		double absolute = 0.0;
		try {
			absolute = Double.parseDouble(mConfigurationDifferenceEdit.getText());
		} catch (Exception e) {
			return false;
		}
		if (absolute < 0.0) {
			return false;
		}
		
		int maxIteration = 0;
		try {
			maxIteration = Integer.parseInt(mMaximumIterationEdit.getText());
		} catch (Exception e) {
			return false;
		}
		if (maxIteration < 0) {
			return false;
		}
		
		int threadNumber = 0;
		try {
			threadNumber = Integer.parseInt(mThreadsEdit.getText());
		} catch (Exception e) {
			return false;
		}
		if (threadNumber < 1) {
			return false;
		}
		
	    return true;
		
	}

	/**
	 * This method attaches document listeners to the text fields of this tab. This
	 * method needs to be called after all variables have been instantiated.
	 */
	@Override
	protected void addListeners() {
		mNumberDimensionsEdit.getDocument().addDocumentListener(
				new DocumentListener(){
					public void insertUpdate(DocumentEvent e) {
						notifyNumberDimsChanged();
					}
					public void removeUpdate(DocumentEvent e) {
						notifyNumberDimsChanged();
					}
					public void changedUpdate(DocumentEvent e) {
						notifyNumberDimsChanged();
					}
				}
			);
		mDimensionalityAnalysisEdit.getDocument().addDocumentListener(
				new DocumentListener(){
					public void insertUpdate(DocumentEvent e) {
						getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
					}
					public void removeUpdate(DocumentEvent e) {
						getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
					}
					public void changedUpdate(DocumentEvent e) {
						getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
					}
				}
			);
		mFunctionMinimumEdit.getDocument().addDocumentListener(
				new DocumentListener(){
					public void insertUpdate(DocumentEvent e) {
						getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
					}
					public void removeUpdate(DocumentEvent e) {
						getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
					}
					public void changedUpdate(DocumentEvent e) {
						getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
					}
				}
			);
		mFunctionDifferenceEdit.getDocument().addDocumentListener(
				new DocumentListener(){
					public void insertUpdate(DocumentEvent e) {
						getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
					}
					public void removeUpdate(DocumentEvent e) {
						getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
					}
					public void changedUpdate(DocumentEvent e) {
						getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
					}
				}
			);
		mConfigurationDifferenceEdit.getDocument().addDocumentListener(
				new DocumentListener(){
					public void insertUpdate(DocumentEvent e) {
						getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
					}
					public void removeUpdate(DocumentEvent e) {
						getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
					}
					public void changedUpdate(DocumentEvent e) {
						getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
					}
				}
			);
		mMaximumIterationEdit.getDocument().addDocumentListener(
				new DocumentListener(){
					public void insertUpdate(DocumentEvent e) {
						getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
					}
					public void removeUpdate(DocumentEvent e) {
						getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
					}
					public void changedUpdate(DocumentEvent e) {
						getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
					}
				}
			);	
		mThreadsEdit.getDocument().addDocumentListener(
				new DocumentListener(){
					public void insertUpdate(DocumentEvent e) {
						getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
					}
					public void removeUpdate(DocumentEvent e) {
						getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
					}
					public void changedUpdate(DocumentEvent e) {
						getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
					}
				}
			);	
	}
	
	/**
	 * This is to hold the display text and value of the Order combo box items
	 */
	class ComboItem {
	    private String key;
	    private Object value;

	    public ComboItem(String key, Object value) {
	        this.key = key;
	        this.value = value;
	    }

	    public String toString() {
	        return key;
	    }

	    public String getKey() {
	        return key;
	    }

	    public Object getValue() {
	        return value;
	    }
	}
	
	/**
	 * This class extends the base PlainTable for the purpose of customising its behavior.
	 * Make sure that the it will not perform editing for the first column of it
	 */
	static class CheckBoxTransformationTable extends PlainTable {

		//constructor to take the TableModel param
		public CheckBoxTransformationTable(TableModel tm) {
			super(tm);
			initTable();
		}

		public CheckBoxTransformationTable(String[] columnKeys) {
			super(new DefaultTableModel(columnKeys, 0){
				//column class is taken from the value in the first row
				   public Class<?> getColumnClass(int columnIndex) {
				       // This model takes the column class from row 0, which throws on an empty
				       // table; the table's own getColumnClass below fixes it to String and
				       // Boolean.
				       return getValueAt(0, columnIndex).getClass();
				   }
				});
			initTable();
		}

		//columns to prevent to be responsive for editing
		public boolean isCellEditable(int row, int column) {
			if (column == 0) {
				return false;
			} else {
				return true;
			}
		}

		//indicate the columns are of new types
		public Class getColumnClass(int column) {
			switch (column) {
			case 0:
				return String.class;
			default:
				// Boolean makes JTable draw and edit this column as a checkbox.
				return Boolean.class;
			}
		}

		//Initialise the table
		private void initTable() {
			//Set the Header rendered
			final JTableHeader tableHeader = getTableHeader();
			tableHeader.setReorderingAllowed(false);
			tableHeader.setDefaultRenderer(new DefaultTableCellRenderer() {
				public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,  int row, int column) {
					JLabel component;
					//If it is Bidirectional format, include the LRE/RLE marks
					if(ComponentState.isBtdRtlOrLtr() && value instanceof String && ((String)value).length()>0) {
						component = (JLabel)super.getTableCellRendererComponent(
							table, ComponentState.prepareStringForBidiRendering((String)value), isSelected, hasFocus, row, column);
					} else {
						component = (JLabel)super.getTableCellRendererComponent(
							table, value, isSelected, hasFocus, row, column);
					}
					//Setup the component alignment
					component.setHorizontalAlignment(JLabel.LEFT);
					component.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
					//Set the color
					component.setBackground(table.getTableHeader().getBackground());
					component.setForeground(table.getTableHeader().getForeground());
					component.setFont(component.getFont().deriveFont(Font.BOLD));
					return component;
				}
			});
			//Set the Cell render
			// Set default renderer for Objects to be used for text columns  
			setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {

				public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
					super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
					setFont(table.getTableHeader().getFont());
					// Cells follow the table's enabled state, so the dimension column looks greyed
					// out while the custom reflection option is off.
					setEnabled(table.isEnabled());
					return this;
				
				}
			});

			//Prepare some properties
			setRowHeight(getRowHeight()+ 4);
			setAutoscrolls(true);
			setCellSelectionEnabled(false);
			if(OSInfo.getOSType() == OSInfo.OSType.MAC) {
				setGridColor(getGridColor().darker());
			}

			// Set the cells properties
			final TableColumn markerColumn, variableColumn;
			//narrow dimension column, wide reflect column
			tableHeader.setResizingAllowed(true);

			markerColumn = getColumnModel().getColumn(0);
			// Preferred widths of 5 and 100 keep the dimension column narrow and give the rest to
			// the checkbox column.
			markerColumn.setPreferredWidth(5);
			variableColumn = getColumnModel().getColumn(1);
			variableColumn.setPreferredWidth(100);
		}
	}
}
