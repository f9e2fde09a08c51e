/*
 * Builds the output tab of the simulation dialog. Its check boxes choose charts and tables, and
 * its save group writes the simulation plan to a file and the simulated data to a SAV file, a
 * dataset or an Excel file. initPanel creates the save controls through initVars before any panel
 * is laid out, then fixes the keyboard order. actionPerformed handles check boxes and browse
 * buttons and itemStateChanged the three save radio buttons; both enable controls through
 * enableSaveSidebarControls. setDefaults and reset walk the component tree to clear and enable
 * controls, and validateTabForOKPaste checks only the save fields that are in use.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 *   Output Tab Dialog
 */
public class MCSimpleSimulationOutputTab extends BaseProcedureTab
										implements ItemListener, ActionListener
{

	// Resource keys of the save text field actions.
	public static final String 			NEW_DATASET_NAME			= "IDS_MC_SIMPLE_SAVE_NEW_DATASET_NAME";
	/**
	 * The same strings are passed as literals to the TextFieldAction of each save field in
	 * initSaveVars rather than through these constants.
	 */
	public static final String 			NEW_SAV_FILE_NAME			= "IDS_MC_SIMPLE_SAVE_NEW_SAV_FILE_NAME";
	public static final String 			NEW_EXCEL_FILE_NAME			= "IDS_MC_SIMPLE_SAVE_NEW_EXCEL_FILE_NAME";
	public static final String 			NEW_PLAN_FILE_NAME			= "IDS_MC_SIMPLE_SAVE_PLAN_FILE_NAME";
	
	//output tab controls
	private JCheckBox mPDF, mCDF, mTornadoCharts, mContrToVariCheck, mSensitivityToChangeCheck;
	/**
	 * mOverlayResultCheck is enabled only while mBoxPlotCheck is checked, through the listener
	 * added in setupOtherChartsAndTablesPanel.
	 */
	private JCheckBox mScatterplots, mBoxPlotCheck, mOverlayResultCheck, mQuantitleCheck;
	private JCheckBox mContingencyTableCheck, mSavePlanFileCheck, mSaveSimToFileCheck;
	/**
	 * The three save radio buttons are all added to mSaveGrop, and each reports to
	 * itemStateChanged.
	 */
	private JRadioButton mSaveFileSavRB, mSaveFileExcelRB, mSaveToDatasetRB;
	private JButton mBrowseExcelButton, mBrowsePlanButton, mBrowseSavButton;
	private JPanel mSave;
	private JLabel mSavePlanFileLabel, mExcelFileLabel, mSavFileLabel, mDatasetFieldLabel;

	/**
	 * These file fields are checked by isValidFilePath during validation: the SAV and Excel fields
	 * only while enabled, and the plan field while mSavePlanFileCheck is checked.
	 */
	private  FileTextField mSavFileField,//SAV Output Variable
                          mExcelFileField,//Excel Output File Variable
                          mPlanFileField;
	
	/**
	 * Holds the dataset name, which is validated through DatasetNameValidator only while the field
	 * is enabled.
	 */
	private StringTextField mDatasetNameField;
	private SpssButtonGroup mSaveGrop;
	
	public MCSimpleSimulationOutputTab (BaseTabbedDialog parent) 
    {
        super (parent, true);
    }
   
    @Override
    public String getDialogHelpID() 
    {
        return "idh_simulation_simple_output";
    }
	
	/**
	 * Succeeds only if every save setting in use passes validateSavePanel; the chart check boxes
	 * need no checking.
	 */
	protected boolean validateTabForOKPaste()
	{
		boolean valid = false;
		if (!validateSavePanel()) {
			return valid;
		}
		valid = true;
		return valid;
	}
	
	/**
	 * This tab never greys out OK or Paste; bad save settings are caught later, in
	 * validateTabForOKPaste.
	 */
	protected boolean canEnableOkPaste()
	{
		return true;
	}
	
	
	// -------------------------------------------------------------------------------
	// 
	// Output Tab validation code
	//
	// -------------------------------------------------------------------------------
	
	//save file error handling
	private boolean validateSavePanel()
	{
		// The checks run in a fixed order: plan file, SAV file, dataset name, then Excel file.
		// Each later check runs only while retVal is still true, so only the first failing field
		// is reported and focused. For example, with the dataset radio active and an empty name,
		// isValidVariableName returns false, the output tab is selected and the name field gets
		// focus.
		String errorMsg = null;
		boolean retVal = true;
        
        // The plan path is checked only while its check box is ticked; the other three fields are
        // gated by their enabled state, which enableSaveSidebarControls sets from the selected
        // radio button.
        if ( mSavePlanFileCheck.isSelected() )
		{
			errorMsg = isValidFilePath(mPlanFileField);
			if (  errorMsg != null )
			{
				retVal = showPathError(mPlanFileField, errorMsg);
			}
		}
        
      	if (mSavFileField.isEnabled() && retVal)
    	{
    		errorMsg = isValidFilePath(mSavFileField);
    		if ( errorMsg != null )
    		{
    			retVal = showPathError(mSavFileField, errorMsg);
    		}
    	}
    	
    	if (mDatasetNameField.isEnabled() && retVal)
    	{
			// No error text is produced here; the tab is brought forward and the name is selected
			// so the user can retype it.
			if( !isValidVariableName(mDatasetNameField) )
			{
				((MCSimpleSimulationModelDlg)mParent).selectOutputTab();
				selectAllAndFocus(mDatasetNameField);
				retVal = false;
			}
		}
    	
		if (mExcelFileField.isEnabled() && retVal)
		{
    		errorMsg = isValidFilePath(mExcelFileField);
    		if ( errorMsg != null )
    		{
    			retVal = showPathError(mExcelFileField, errorMsg);
    		}
    	}
		return retVal;
	}
	
	/**
	 * show path error dialog and set focus on output page
	 * 
	 * @param field
	 * @param errorMsg
	 * @return result of the path error dialog
	 */
	private boolean showPathError( FileTextField field, String errorMsg )
	{

		// The message is shown first. The tab is then brought forward so the following focus
		// request reaches a field that is showing, and the dialog's result becomes this method's
		// result.
		boolean retVal = SimulationHelper.showPathError(mParent, errorMsg);
		
		((MCSimpleSimulationModelDlg)mParent).selectOutputTab();
		
		selectAllAndFocus(field);
		
		return retVal;
	}

	/**
	 * select all and set focus
	 * 
	 * @param field
	 */
	private void selectAllAndFocus( JTextField field )
	{
		// Selecting the whole text lets the user overwrite the bad value at once.
		field.selectAll();
		field.requestFocus();
	}

	/**
	 *  Verify that the specified file path is valid.
	 *  The method returns an error message if the file path is not valid,
	 *  otherwise null.
     */
	private String isValidFilePath ( FileTextField fileTextField ) 
	{
		// Delegates to SimulationHelper, which gets this tab as well as the field; a null result
		// means the path passed.
		return SimulationHelper.validateFilePath( this, fileTextField );
	}
	
	/**
	 *  Checks that the field holds a non-empty, valid dataset name.
	 */
	private boolean isValidVariableName (StringTextField stringTextField )
	{
		// Empty text fails without calling the validator, and only a validator result of exactly 1
		// counts as valid.
		boolean dsetCheck = false;
		if (stringTextField.getText().length() > 0)
		{
			if( DatasetNameValidator.validateDatasetName(stringTextField.getText(), this) == 1)
			{
				dsetCheck = true;
			}
		}
		return dsetCheck;
	}
	
	/**
	 *  Initialize the controls for this panel.
	 */
	protected void initPanel ()
	{
		// initVars must run before setupSavePanel, because the save panel places fields that
		// initSaveVars creates; the left panel builds its own check boxes.
		super.initPanel();
		initVars();
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// The top and left insets use the group gap, while the bottom and right insets come from
		// the standard control insets.
		int gap = DialogUtil.getComponentGroupGap();
		Insets stdButton = DialogUtil.getStandardControlInsets();
        Insets internalInsets = new Insets(gap,
		        				  gap,
		        				  stdButton.bottom,
		        				  stdButton.right);
		// The left column has zero weight and keeps its preferred width.
		JPanel panel = setupLeftPanel();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(this, panel, gbc, 0, 0, 1, 1, anchor, internalInsets);

		panel = setupSavePanel();
        // Extra width is split 0.9 to the save panel and 0.1 to the empty filler in column 2, so
        // the save fields grow while a small margin stays on the right.
        gbc.weightx = 0.9;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(this, panel, gbc, 1, 0, 1, 1, anchor, internalInsets);
		
		gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;
		JPanel fillerPanel = new JPanel();
		DialogUtil.addUsingGBL(this, fillerPanel, gbc, 2, 0, 1, 1, anchor, internalInsets);
		
		gbc.weightx = 0.0;
        // A weighty of 1.0 on this filler below both columns takes all extra height, which keeps
        // the two panels pinned to the top.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
		fillerPanel = new JPanel();
		DialogUtil.addUsingGBL(this, fillerPanel, gbc, 0, 1, 2, 1, anchor, internalInsets);
		
		// This runs last because the traversal list refers to controls created above.
		setTabTraversal();
	}
	
	
	/**
	 * Sets up left panel
	 * 
	 * @return the left panel
	 */
	private JPanel setupLeftPanel()
	{
		// The three group boxes are stacked in one column, with the overlay check box below them.
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
				
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets internalInsets = new Insets(0, // top
										   DialogUtil.getGroupBoxInnerMargin(),                       
               							   0, // bottom
										   DialogUtil.getGroupBoxInnerMargin());
		
		JPanel densityFuncPanel = setupDensityFunctionsPanel();
		JPanel tornadoPanel = setupTornadoPanel();
		JPanel otherPanel = setupOtherChartsAndTablesPanel();
		
		// The overlay check box is created after the box plot listener that refers to it; this is
		// fine because the listener only runs later, on a click.
		mOverlayResultCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_SIMPLE_OUTPUT_OVERLAY_CHECK", null);
	
		DialogUtil.addUsingGBL(panel, densityFuncPanel, gbc, 0, 0, 1, 1, anchor, internalInsets);
		DialogUtil.addUsingGBL(panel,tornadoPanel, gbc, 0, 1, 1, 1, anchor, internalInsets);
		DialogUtil.addUsingGBL(panel,otherPanel, gbc, 0, 2, 1, 1, anchor, internalInsets);
		DialogUtil.addUsingGBL(panel,otherPanel, gbc, 0, 3, 1, 1, anchor, internalInsets);
		// The left inset of 17 indents the overlay check box under the group boxes.
		internalInsets.set(0, 17, 0, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(panel, mOverlayResultCheck, gbc, 0, 4, 1, 1, anchor, internalInsets);
		internalInsets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin()*4, 0, 0);
		return panel;
		
	}

	private JPanel setupDensityFunctionsPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		// The titled border text comes from the parent's resources.
		panel.setBorder(BorderFactory.createTitledBorder(mParent.getResString("IDS_MC_SIMPLE_OUTPUT_TAB_DENSITY_FUNCTIONS_GROUPBOX")));
		GridBagConstraints gbc = new GridBagConstraints();
				
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets internalInsets = new Insets(0, // top
										   DialogUtil.getGroupBoxInnerMargin(),                       
               							   0, // bottom
										   DialogUtil.getGroupBoxInnerMargin());
		
		// Both density check boxes report to actionPerformed.
		mPDF =  DialogUtil.createCheckBox(mParent, "IDS_MC_SIMPLE_OUTPUT_PDF_CHECK", null);
		mPDF.addActionListener(this);
		mCDF = DialogUtil.createCheckBox(mParent, "IDS_MC_SIMPLE_OUTPUT_CDF_CHECK", null);
		mCDF.addActionListener(this);
		DialogUtil.addUsingGBL(panel, mPDF, gbc, 0, 0, 1, 1, anchor, internalInsets);
		DialogUtil.addUsingGBL(panel, mCDF, gbc, 0, 1, 1, 1, anchor, internalInsets);
		return panel;
		
	}
	
	private JPanel setupTornadoPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		// The three tornado chart check boxes have no listeners; their state is only read
		// elsewhere.
		panel.setBorder(BorderFactory.createTitledBorder(mParent.getResString("IDS_MC_SIMPLE_OUTPUT_TAB_TORNADO_CHARTS_GROUPBOX")));
		
		GridBagConstraints gbc = new GridBagConstraints();
				
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets internalInsets = new Insets(0, // top
										   DialogUtil.getGroupBoxInnerMargin(),                       
               							   0, // bottom
										   DialogUtil.getGroupBoxInnerMargin());
		
		mTornadoCharts = DialogUtil.createCheckBox(mParent, "IDS_MC_SIMPLE_OUTPUT_TORNADO_CHECK", null);
		mContrToVariCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_SIMPLE_OUTPUT_CONTRI_TO_VARIANCE_CHECK", null);
		mSensitivityToChangeCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_SIMPLE_OUTPUT_SENSITIVITY_TO_CHANGE_CHECK", null);
		
		DialogUtil.addUsingGBL(panel, mTornadoCharts, gbc, 0, 0, 1, 1, anchor, internalInsets);
		DialogUtil.addUsingGBL(panel, mContrToVariCheck, gbc, 0, 1, 1, 1, anchor, internalInsets);
		DialogUtil.addUsingGBL(panel, mSensitivityToChangeCheck, gbc, 0, 2, 1, 1, anchor, internalInsets);
		return panel;
		
	}
	
	private JPanel setupOtherChartsAndTablesPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(mParent.getResString("IDS_MC_SIMPLE_OUTPUT_TAB_OTHERCHARTSTABLES_GROUPBOX")));
		
		GridBagConstraints gbc = new GridBagConstraints();
				
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets internalInsets = new Insets(0, // top
										   DialogUtil.getGroupBoxInnerMargin(),                       
               							   0, // bottom
										   DialogUtil.getGroupBoxInnerMargin());
		
		mScatterplots = DialogUtil.createCheckBox(mParent, "IDS_MC_SIMPLE_OUTPUT_SCATTERPLOT_MATRIX_CHECK", null);
		mBoxPlotCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_SIMPLE_OUTPUT_BOXPLOT_CHECK", null);
		// This keeps the overlay check box enabled exactly while the box plot is checked. Calling
		// setSelected in code raises no action event, so setOuputDefault disables the overlay
		// check box directly.
		mBoxPlotCheck.addActionListener(new ActionListener ()
			{
				public void actionPerformed(ActionEvent e) 
				{
					if ( ( (JCheckBox) e.getSource() ).isSelected()) 
					{
						mOverlayResultCheck.setEnabled(true);
					} 
					else{
						mOverlayResultCheck.setEnabled(false);
					}
				}
			});
		mQuantitleCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_SIMPLE_OUTPUT_QUARTILE_TABLE_CHECK", null);
		DialogUtil.addUsingGBL(panel, mScatterplots, gbc, 0, 0, 1, 1, anchor, internalInsets);
		DialogUtil.addUsingGBL(panel, mBoxPlotCheck, gbc, 0, 1, 1, 1, anchor, internalInsets);
		DialogUtil.addUsingGBL(panel, mQuantitleCheck, gbc, 0, 2, 1, 1, anchor, internalInsets);
		// The crosstab check box is placed in row 3, below the quartile table.
		mContingencyTableCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_SIMPLE_OUTPUT_CORRELATION_CROSSTAB_CHECK", null);
		DialogUtil.addUsingGBL(panel,mContingencyTableCheck, gbc, 0, 3, 1, 1, anchor, internalInsets);
		return panel;
		
	}

	/**
	 * Sets up save panel
	 *  
	 * @return the save panel
	 */
	private JPanel setupSavePanel(){

		// Rows run from 0 to 8: the plan check box, then the plan row indented by five margins,
		// then the save data check box, then each radio button indented by two margins with its
		// field row below it.
		JPanel savePanel = PanelFactory.getEmptyPanel(mParent.getResString("IDS_MC_SIMPLE_OUTPUT_TAB_SAVE_GROUPBOX"));
		// local variables related to the layout/placement of components
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int margin = DialogUtil.getGroupBoxInnerMargin();
		// This Insets object is changed with set() before most of the calls below instead of a new
		// one being built each time.
		Insets internalInsets = new Insets(0, 0, margin, margin);
		
		//Save plan file group
		DialogUtil.addUsingGBL(savePanel, mSavePlanFileCheck, gbc, 0,  0, 1, 1, anchor, internalInsets);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		internalInsets.set(2, margin * 5, margin, margin);
		DialogUtil.addUsingGBL(savePanel, createFileBrowsePanel(mSavePlanFileLabel, mPlanFileField, mBrowsePlanButton), gbc, 0,  1, 1, 1, anchor, internalInsets);
		
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		internalInsets.set(margin, 0, 2, margin);
		DialogUtil.addUsingGBL(savePanel,mSaveSimToFileCheck, gbc, 0,  2, 1, 1, anchor, internalInsets);
		
		// A fresh Insets is passed here, so the shared one is not changed for this row.
		DialogUtil.addUsingGBL(savePanel,mSaveFileSavRB, gbc, 0,  3, 1, 1, anchor, new Insets(2, margin*2, 2, margin));
		
		internalInsets.set(2, margin*5, margin, margin);
		JPanel mFileBrowsePanel = createFileBrowsePanel(mSavFileLabel, mSavFileField, mBrowseSavButton);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The SAV, dataset and Excel field rows span two grid columns and take extra width, so
		// their text fields stretch.
		DialogUtil.addUsingGBL(savePanel, mFileBrowsePanel, gbc, 0,  4, 2, 1, anchor, internalInsets);
		
		internalInsets.set(margin, 2, margin, 2);
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		internalInsets.set(margin, margin*2, 2, margin);
		DialogUtil.addUsingGBL(savePanel,mSaveToDatasetRB, gbc, 0,  5, 1, 1, anchor, internalInsets);
		internalInsets.set(2, margin*5, margin, margin);
		
		// No browse button is passed, so the dataset row holds only a label and a text field.
		JPanel mDatasetPanel = createFileBrowsePanel(mDatasetFieldLabel, mDatasetNameField, null);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(savePanel, mDatasetPanel, gbc, 0,  6, 2, 1, anchor, internalInsets);
		
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		internalInsets.set(margin, margin*2, 2, margin);
		DialogUtil.addUsingGBL(savePanel,mSaveFileExcelRB, gbc, 0,  7, 1, 1, anchor, internalInsets);

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		internalInsets.set(2, margin*5, margin, 2);
		mFileBrowsePanel = createFileBrowsePanel(mExcelFileLabel, mExcelFileField, mBrowseExcelButton);
		DialogUtil.addUsingGBL(savePanel, mFileBrowsePanel, gbc, 0,  8, 2, 1, anchor, internalInsets);
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		internalInsets.set(2, 2, margin, margin);
		return savePanel;
	}
	
	/**
	 * Creates file panel
	 * 
	 * @param label JLabel
	 * @param fileFiled JComponent (file or dataset name field)
	 * @param button JButton, may be null
	 * @return the file panel
	 */
	private JPanel createFileBrowsePanel(JLabel label, JComponent fileFiled, JButton button)
	{
		// The layout is one row: the label at its preferred size, the field taking all extra
		// width, and then the button if there is one.
		JPanel panel = new JPanel( new GridBagLayout() );
		
		// local variables used in layout
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets inset = new Insets(0, 0, 5, 5);
		
		DialogUtil.addUsingGBL(panel, label, gbc, 0, 0, 1, 1, anchor, inset );
		
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, fileFiled, gbc, 1, 0, 1, 1, anchor, inset);
		
		// A null button leaves out the third cell, as on the dataset row.
		if ( button != null ) {
			gbc.weightx = 0.0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(panel, button, gbc, 2, 0, 1, 1, anchor, inset);
		}
		
		return panel;
	}
	///////////////////////////////////////////////
	//
	//  Init variables
	//
	///////////////////////////////////////////////
	private void initSaveVars()
	{
		// The plan check box, the three browse buttons and the save data check box report to
		// actionPerformed; the radio buttons report to itemStateChanged.
		mSavePlanFileCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_SIMPLE_SAVE_PLAN_FILE_CHECK", null);
		
		ToggleButtonAction mToggleButtonAction = new ToggleButtonAction(mParent, "IDS_MC_SIMPLE_SAVE_PLAN_FILE_BUTTON");
		
		mSavePlanFileCheck.addActionListener(this);
		mSavePlanFileLabel = DialogUtil.createLabel(mParent, "IDS_MC_SAVE_PLAN_FILE_LABEL");
		
		mPlanFileField = new FileTextField();
		// Each text field gets a preferred size of 175 by 25 pixels so the rows line up before the
		// layout stretches them.
		mPlanFileField.setPreferredSize(new Dimension(175,25));
		mPlanFileField.setAction(new TextFieldAction(mParent, "IDS_MC_SIMPLE_SAVE_PLAN_FILE_NAME"));
		// setLabelFor ties each label to its field, so the label's mnemonic moves focus to the
		// field.
		mSavePlanFileLabel.setLabelFor(mPlanFileField);
		
		// The button takes its text from the ToggleButtonAction, while clicks are handled in
		// actionPerformed by checking the source.
		mBrowsePlanButton = new JButton(mToggleButtonAction);
		mBrowsePlanButton.addActionListener(this);

		
		mSaveSimToFileCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_SIMPLE_SAVE_SIM_DATA_CHECK", null);
		mSaveSimToFileCheck.addActionListener(this);
		
		mDatasetFieldLabel = DialogUtil.createLabel(mParent, "IDS_MC_SIMPLE_SAVE_DATASET_LABEL");
		
		mSaveFileSavRB = DialogUtil.createRadioButton(mParent, "IDS_MC_SIMPLE_SAVE_AS_SAV_FILE_BUTTON", null);
		mSaveFileSavRB.addItemListener(this);
		
		mSaveToDatasetRB = DialogUtil.createRadioButton(mParent, "IDS_MC_SIMPLE_SAVE_DATASET_BUTTON", null);
		mSaveToDatasetRB.addItemListener(this);
		
		mSaveFileExcelRB = DialogUtil.createRadioButton(mParent, "IDS_MC_SIMPLE_SAVE_AS_EXCEL_FILE_BUTTON", null);
		mSaveFileExcelRB.addItemListener(this);
		
		// Grouping the three radio buttons makes them choose one save target between them.
		mSaveGrop = new SpssButtonGroup();
		mSaveGrop.add(mSaveFileSavRB);
		mSaveGrop.add(mSaveToDatasetRB);
		mSaveGrop.add(mSaveFileExcelRB);
		
		ToggleButtonAction mSavBrowseButtonAction = new ToggleButtonAction(mParent, "IDS_MC_SIMPLE_SAVE_SAV_BROWSE_BUTTON");
       
		mBrowseSavButton = new JButton(mSavBrowseButtonAction); 
        mBrowseSavButton.addActionListener(this);
        
		mSavFileLabel = DialogUtil.createLabel(mParent, "IDS_MC_SIMPLE_SAVE_SAV_FILE_LABEL");

		mSavFileField = new FileTextField();
		mSavFileField.setPreferredSize(new Dimension(175,25));
		mSavFileLabel.setLabelFor(mSavFileField);
		mSavFileField.setAction(new TextFieldAction(mParent, "IDS_MC_SIMPLE_SAVE_NEW_SAV_FILE_NAME"));
		
		

        ToggleButtonAction mExcelBrowseButtonAction = new ToggleButtonAction(mParent, "IDS_MC_SIMPLE_SAVE_EXCEL_BROWSE_BUTTON");
        
		mBrowseExcelButton = new JButton(mExcelBrowseButtonAction);
        mBrowseExcelButton.addActionListener(this);

		mExcelFileLabel = DialogUtil.createLabel(mParent, "IDS_MC_SIMPLE_SAVE_EXCEL_FILE_LABEL");
		
		mExcelFileField = new FileTextField();
		mExcelFileField.setPreferredSize(new Dimension(175, 25));
		mExcelFileLabel.setLabelFor(mExcelFileField);
		mExcelFileField.setAction(new TextFieldAction(mParent, "IDS_MC_SIMPLE_SAVE_NEW_EXCEL_FILE_NAME"));
		
		mDatasetNameField = new StringTextField();
		mDatasetNameField.setPreferredSize(new Dimension(175, 25));
		mDatasetNameField.setAction(new TextFieldAction(mParent, "IDS_MC_SIMPLE_SAVE_NEW_DATASET_NAME"));
		mDatasetFieldLabel.setLabelFor(mDatasetNameField);
	}
	
	/**
	 * Only the save controls are created here; the chart check boxes are created while their
	 * panels are built.
	 */
	private void initVars()
	{
		initSaveVars();
	}


	/*
	 * Listens to the save radio buttons.
	 */
	public void itemStateChanged(ItemEvent itemEvent)
	{
		// Every selection change of a save radio button, including a deselection, re-enables the
		// three radio buttons and the field group of the one now selected, whatever state the save
		// data check box is in.
		enableSaveSidebarControls(true);

	}

	public void actionPerformed(ActionEvent actionEvent)
	{
		// Events are dispatched by comparing the source with each control's identity.
		Object selected = actionEvent.getSource();
		
		if ( selected == mSavePlanFileCheck )
		{
			if ( mSavePlanFileCheck.isSelected())
			{
				mSavePlanFileLabel.setEnabled(true);
				mPlanFileField.setEnabled(true);
				mBrowsePlanButton.setEnabled(true);
			}
			else
			{
				mSavePlanFileLabel.setEnabled(false);
				mPlanFileField.setEnabled(false);
				mBrowsePlanButton.setEnabled(false);
			}
		}
		else if ( selected == mSaveSimToFileCheck )
		{
			// Unchecking save data disables the three radio buttons and all their fields; checking
			// it re-enables the group of the selected button.
			enableSaveSidebarControls( mSaveSimToFileCheck.isSelected() );
		}
		else if ( selected == mBrowsePlanButton )
        {
        	// The chosen path replaces the field text only when it is non-empty, so an empty
        	// result leaves the earlier path in place.
        	String simPlanFile =  MonteCarloSimulationDlg.showSaveDialog(mParent, 
									 									 getResString("IDS_MC_SIMPLE_SAVE_DIALOG_TITLE"),
									 									 getResString("IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER"), 
																 		 getResString("IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER_EXTN"));
        	if( simPlanFile.length() > 0 )
        	{
        		mPlanFileField.setText(simPlanFile);
        	}
        }
		else if ( selected == mBrowseSavButton)
		{
			String savFile = MonteCarloSimulationDlg.showSaveDialog(mParent, 
										 				getResString("IDS_MC_SIMPLE_SAVE_DIALOG_TITLE"),
														getResString("IDS_MC_SAV_FILE_FILTER"),
														getResString("IDS_MC_SAV_FILE_EXT"));
			if( savFile.length() > 0 )
			{
				mSavFileField.setText(savFile);
			}
		}
		else if ( selected == mBrowseExcelButton )
        {
			
        	// Unlike the SAV and plan dialogs, the Excel dialog gets arrays of filters and
        	// extensions from SimulationHelper rather than a single filter.
        	String excelFile = SimulationHelper.showSaveFileDialog(mParent, 
								 getResString("IDS_MC_SAVE_DIALOG_TITLE"), 
								 getResStringArray("IDS_MC_EXCEL_FILE_FILTER_ARRAY"), 
								 getResStringArray("IDS_MC_EXCEL_FILE_EXT_ARRAY"));
        	if( excelFile.length() > 0 )
        	{
        		mExcelFileField.setText(excelFile);
        	}
        }
	}
	
	/**
	 * Will enable controls for sidebar if true is passed in....will disable
	 * all if false is passed in.
	 * 
	 * @param enableFlag
	 */
	private void enableSaveSidebarControls(boolean enableFlag)
	{
		// The three radio buttons follow the flag directly. With false, only the data save fields
		// are disabled; the plan file controls are left as they are.
		mSaveFileSavRB.setEnabled(enableFlag);
		mSaveFileExcelRB.setEnabled(enableFlag);
		mSaveToDatasetRB.setEnabled(enableFlag);
		if (enableFlag)
		{
			// With true, the plan label and field are also enabled if the plan check box is
			// ticked, but the plan browse button is not.
			if (mSavePlanFileCheck.isSelected()) {
				mSavePlanFileLabel.setEnabled(true);
				mPlanFileField.setEnabled(true);
			}
			//first Radio Button
			if (mSaveFileSavRB.isSelected())
			{
				mBrowseSavButton.setEnabled(true);
				mSavFileLabel.setEnabled(true);
				mSavFileField.setEnabled(true);
				mDatasetFieldLabel.setEnabled(false);
				mDatasetNameField.setEnabled(false);
				mBrowseExcelButton.setEnabled(false);
				mExcelFileLabel.setEnabled(false);
				mExcelFileField.setEnabled(false);
			}
			else if (mSaveToDatasetRB.isSelected())
			{
				mBrowseSavButton.setEnabled(false);
				mSavFileLabel.setEnabled(false);
				mSavFileField.setEnabled(false);
				mDatasetFieldLabel.setEnabled(true);
				mDatasetNameField.setEnabled(true);
				mBrowseExcelButton.setEnabled(false);
				mExcelFileLabel.setEnabled(false);
				mExcelFileField.setEnabled(false);
				
			}
			else
			{
				mBrowseSavButton.setEnabled(false);
				mSavFileLabel.setEnabled(false);
				mSavFileField.setEnabled(false);
				mDatasetFieldLabel.setEnabled(false);
				mDatasetNameField.setEnabled(false);
				mBrowseExcelButton.setEnabled(true);
				mExcelFileLabel.setEnabled(true);
				mExcelFileField.setEnabled(true);
			}
		}
		else
		{
			mBrowseSavButton.setEnabled(false);
			mSavFileLabel.setEnabled(false);
			mSavFileField.setEnabled(false);
			mDatasetFieldLabel.setEnabled(false);
			mDatasetNameField.setEnabled(false);
			mBrowseExcelButton.setEnabled(false);
			mExcelFileLabel.setEnabled(false);
			mExcelFileField.setEnabled(false);
		}
	}
	
	/**
	 * Recursively loops through all components in top level component and enables or
	 * disables them as specified.
	 * 
	 * @param topLv
	 * @param enableValue
	 */
	public void enableAllControls(JPanel topLv, boolean enableValue) {
		// Panels are not enabled or disabled themselves. The method recurses into them, so every
		// leaf control under topLv, labels and buttons included, gets the same enabled state.
		Component[] children;
		children = topLv.getComponents();
		
		for (Component element : children)
		{
			if( element instanceof JPanel) 
			{
				enableAllControls((JPanel)element, enableValue);
			} 
			else 
			{	
				element.setEnabled(enableValue);
			}
		}
	}

	/**
	 * Recursively loops through all components in top level component and clears their
	 * settings.
	 * 
	 * @param topLv
	 */
	public void clearAllControls(JPanel topLv) {
		// Check boxes and radio buttons are cleared and both text field types are emptied, while
		// labels and buttons are left alone. Clearing a radio button fires itemStateChanged if its
		// state changes.
		Component[] children;
		children = topLv.getComponents();
		
		for (Component element : children)
		{
			if( element instanceof JPanel) {				
				clearAllControls((JPanel)element);
			} else if( element instanceof JCheckBox) {								
				((JCheckBox)element).setSelected(false);
			} else if( element instanceof JRadioButton) {								
				((JRadioButton)element).setSelected(false);
			} else if( element instanceof StringTextField ) {
				((StringTextField)element).setText("");
			}else if( element instanceof FileTextField ) {
				((FileTextField)element).setText("");
			}
		}
	}
	
	/**
	 * Takes care of resetting the values of this panel
	 */
    public void reset() 
    {
        // After the base reset, the tab is emptied and every control is disabled; setDefaults is
        // what enables the controls again.
        super.reset();
        clearAllControls(this);
		enableAllControls(this, false);
    }
	
	public  void setDefaults(String lastTab, boolean pbookMode)
	{
		// In pbook mode every control starts enabled; otherwise every control starts disabled, and
		// only the controls handled below are enabled again.
		clearAllControls(this);
		if (pbookMode)
		{
			enableAllControls(this,true);
		}
		else
		{
			enableAllControls(this,false);
		}
       //output
        mPDF.setSelected(true);
		setOuputDefault();

		// In pbook mode saving data starts unticked with SAV chosen. Otherwise it starts ticked
		// and enabled with the dataset target chosen.
		if (pbookMode)
		{
			mSaveSimToFileCheck.setSelected(false);
			mSaveFileSavRB.setSelected(true);
		}
		else
		{
			mSaveSimToFileCheck.setSelected(true);
			mSaveSimToFileCheck.setEnabled(true);
			mSaveToDatasetRB.setSelected(true);
			mSaveFileSavRB.setSelected(false);
		}
		// The plan save starts unticked, so its label, field and browse button are disabled
		// directly.
		mSavePlanFileCheck.setSelected(false);
		mSavePlanFileLabel.setEnabled(false);
		mPlanFileField.setEnabled(false);
		mBrowsePlanButton.setEnabled(false);

		// The enableSaveSidebarControls call below sets this button's enabled state again from its
		// flag. In the non-pbook branch that leaves all three radio buttons and the dataset fields
		// enabled.
		mSaveFileSavRB.setEnabled(false);
		// This call comes after all the selections, so it overrides any enabling left behind by
		// itemStateChanged firing during those selections.
		if (pbookMode)
		{
			enableSaveSidebarControls(false);
		}
		else
		{
			enableSaveSidebarControls(true);
		}

		//set default plan file, dataset, sav and excel filenames
		mPlanFileField.setText(SimulationHelper.getDefaultSimplanPath(false));
		mDatasetNameField.setText("SimulationDataSet");
		setDefaultFilePath(mSavFileField, "Simulation.sav");
		setDefaultFilePath(mExcelFileField, "Simulation.xlsx");
		
	}
	
	private void setDefaultFilePath(FileTextField field, String fileName)
	{
		// The directory comes from preferences when the tab is set up, so a changed preference
		// shows up the next time setDefaults runs.
		String nativePathStr = getDefaultPlanPathText (fileName);
        if ( nativePathStr != null )
        {
            field.setText(nativePathStr);
        }
	}
	
	// Return the file name placed in the data files directory when connected
	// to a server, otherwise in the "other" files directory.
    private String getDefaultPlanPathText (String fileName) 
    {
        // With no directory read, the empty buffer gives an empty string, not null.
        StringBuffer outBuf = new StringBuffer();
        String filesDirectory = null;
        
        // The directory depends on whether a server connection is active at the moment of the
        // call.
        if ( DataServerProxy.getDataProxy().isConnected() )
        {
            filesDirectory = FileLocationsUtil.readDataFilesDirectoryPathFromPreferences();
        }
        else 
        {
            filesDirectory = FileLocationsUtil.readOtherFilesDirectoryPathFromPreferences();
        }
        
        if ( filesDirectory != null )
        {
            // For example, directory "dir" with separator "/" and "Simulation.sav" gives
            // "dir/Simulation.sav".
            outBuf.append(filesDirectory).append(System.getProperty("file.separator")).append(fileName);
        }
        return outBuf.toString();
    }
	
	private void setOuputDefault()
	{
		// The box plot starts unchecked, so the overlay check box is disabled here to match the
		// box plot listener's rule.
		mOverlayResultCheck.setEnabled(false);
		mQuantitleCheck.setSelected(true);
		mSensitivityToChangeCheck.setSelected( false);
		mContingencyTableCheck.setSelected(true);
	}

	private void setTabTraversal()
	{
		// The list is rebuilt from empty so that repeated calls do not add duplicates. The order
		// follows the visual layout: the left column top to bottom with the overlay check box
		// last, then the save group.
		mComponentOrder.clear();
		addToComponentOrder(mPDF);
		addToComponentOrder(mCDF);
		addToComponentOrder(mTornadoCharts);
		addToComponentOrder(mContrToVariCheck);
		addToComponentOrder(mSensitivityToChangeCheck);
		addToComponentOrder(mScatterplots);
		addToComponentOrder(mBoxPlotCheck);
		addToComponentOrder(mQuantitleCheck);
		addToComponentOrder(mContingencyTableCheck);
		addToComponentOrder(mOverlayResultCheck);

		addToComponentOrder(mSavePlanFileCheck);
		addToComponentOrder(mPlanFileField);
		addToComponentOrder(mBrowsePlanButton);
		addToComponentOrder(mSaveSimToFileCheck);
		addToComponentOrder(mSaveFileSavRB);
		addToComponentOrder(mSavFileField);
		addToComponentOrder(mBrowseSavButton);
		addToComponentOrder(mSaveToDatasetRB);
		addToComponentOrder(mDatasetNameField);
		addToComponentOrder(mSaveFileExcelRB);
		addToComponentOrder(mExcelFileField);
		addToComponentOrder(mBrowseExcelButton);

		// The parent's command buttons are appended last, so tabbing leaves the tab's controls for
		// the dialog buttons.
		Component[] buttons = mParent.getCmdButtonPanel().getComponents();
		for( Component button: buttons )
		{
			addToComponentOrder(button);
		}
	}
	
}
