/*
 * Builds the modal statistics sub-dialog of FrequenciesDlg: two cell check boxes, seven statistic
 * check boxes, a confidence level field with its label, and a separate test check box. The dialog
 * listens to its own confidence check box and to the level field's document. Those listeners
 * enable the field only while confidence is checked and turn Continue off while the field is
 * empty. continuePressed blocks closing unless at least one cell and one statistic are checked.
 * init must run initVars before setDefaults and layout, since both read the fields it creates.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.frequencies;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This dialog displays the dialog box for the statistics sub dialog for complex sample frequency.
 */
public class FreqStatistics extends BaseSubDialog implements ItemListener, DocumentListener {

    /**
     * Resource keys for the ToggleButtonAction of each check box; LEVEL_FLOAT_KEY instead names
     * the text field's action, which is bound to this dialog rather than the parent.
     */
    static final String POPULATION_KEY          = "IDS_CS_FREQUENCY_CHECK_POPULATION";
    static final String TABLE_KEY               = "IDS_CS_FREQUENCY_CHECK_TABLE";
    static final String STANDARD_KEY            = "IDS_CS_FREQUENCY_CHECK_STANDARD";
    static final String CONFIDENCE_KEY          = "IDS_CS_FREQUENCY_CHECK_CONFIDENCE";
    static final String COEFFICIENT_KEY         = "IDS_CS_FREQUENCY_CHECK_COEFFICIENT";
    static final String TEST_KEY                = "IDS_CS_FREQUENCY_CHECK_TEST";
    static final String UNWEIGHTED_KEY          = "IDS_CS_FREQUENCY_CHECK_UNWEIGHTED";
    static final String DESIGN_KEY              = "IDS_CS_FREQUENCY_CHECK_DESIGN";
    static final String SQUARE_KEY              = "IDS_CS_FREQUENCY_CHECK_SQUARE";
    static final String CUMULATIVE_KEY          = "IDS_CS_FREQUENCY_CHECK_CUMULATIVE";
    static final String LEVEL_FLOAT_KEY        	= "IDS_LEVEL_FLOAT_TEXTFIELD";
    /**
     * Initial text of the level field, put there by setDefaults.
     */
    static final String CONFIDENCELEVEL_TEXT    = "95";

    private JCheckBox mPopulationCheck;
    private JCheckBox mTableCheck;

    private JCheckBox mStandardCheck;

    private JCheckBox mConfidenceCheck;
    private JCheckBox mCoefficientCheck;

    private JCheckBox mTestCheck;

    private JCheckBox mUnweightedCheck;
    private JCheckBox mDesignCheck;
    private JCheckBox mSquareCheck;
    private JCheckBox mCumulativeCheck;
  
    private JLabel	  mLevel;
    
    /**
     * Bounds given to FloatTextField; initVars then excludes both ends, so 0 and 100 themselves
     * are rejected while 95 is inside.
     */
    static final float 	  MCONFIDENCELEVEL_MIN_VALUE		= 0;
    static final float 	  MCONFIDENCELEVEL_MAX_VALUE		= 100f;
    static final int      MCONFIDENCELEVEL_PRECISION 		= -1;
    /**
     * Enabled and opaque only while mConfidenceCheck is selected; its emptiness gates Continue
     * through the listeners below.
     */
    private FloatTextField mConfidenceLevel;

    /**
     * FreqStatistics constructor.
     *
     * @param parent
     */
	public FreqStatistics(FrequenciesDlg parent) {
		super(parent, parent.getResString("IDS_CS_FREQUENCY_STATISTICS_TITLE"), //$NON-NLS-1$
				// modal
				true);
        // Positions the dialog relative to its owning window.
        setLocationRelativeTo(getParent());
	}

     public String getDialogHelpID()
     {
        return "idh_idd_csan_freq_Stat";   //$NON-NLS-1$
     }
     
     /**
 	 * Enables the confidence level field when the confidence check box is selected,
 	 * and updates the continue button accordingly.
 	 * 
 	 * @param e
 	 */
	  	 	 
     public void itemStateChanged(ItemEvent e) { 
    	 // Continue defaults to enabled and is turned off only when confidence is checked and the
    	 // field is empty. Example: checking confidence with an empty field gives false, and
    	 // unchecking it again gives true whatever the text holds.
    	 boolean cont = true;
         if(mConfidenceCheck.isSelected())
         {
        	 mLevel.setEnabled(true);
  	         mConfidenceLevel.setEnabled(true);
             mConfidenceLevel.setOpaque(true);   
  	         if (mConfidenceLevel.getText().length() <= 0)  cont = false;
         }
         else
         {
             mLevel.setEnabled(false);
 	         mConfidenceLevel.setEnabled(false);
             mConfidenceLevel.setOpaque(false);
         }
         enableContinue(cont);       
     }
     
 	 /**
 	 * Updates the continue button depending on whether the confidence level is filled in.
 	 * 
 	 * @param e
 	 */
	 
     public void insertUpdate(DocumentEvent e)
	 {
		 // After an insertion the text is never empty, so this path can only enable Continue,
		 // never disable it.
		 if(mConfidenceLevel.getText().length() > 0) 
			 enableContinue(true);
	 }
	 /**
	  * Disables Continue once the field becomes empty. Example: deleting both characters of "95"
	  * leaves length 0, so enableContinue(false).
	  */
	 public void removeUpdate(DocumentEvent e)
	 {
		 if(mConfidenceLevel.getText().length() > 0)
		 	enableContinue(true);
		 else
		 	enableContinue(false);
	 }
	 public void changedUpdate(DocumentEvent e) { /* Plain text components don't fire this event. */ }
	 
 	 /**
 	 * Validates that at least one cell and one statistic are selected,
 	 * showing a warning otherwise.
 	 * 
 	 * @return true if the selections are valid
 	 */
	 
     public boolean continuePressed()
     {
         // The cells check wins when both fail. Example: with population and table both cleared,
         // the cells message is shown even if no statistic is checked either. The warning uses the
         // application version string as its title, and the method returns false so the caller can
         // keep the dialog open.
         boolean checkValidates = true;
         String  msgStr         = ""; //$NON-NLS-1$
         
         if (checkCellsPanel() == false || checkStatisticsPanel() == false)
         {
        	 if (checkCellsPanel() == false)
        		 msgStr = getResString("ERR_CS_FREQUENCY_STATISTICS_CELLS_ERROR"); //$NON-NLS-1$
        	 else
        		 msgStr = getResString("ERR_CS_FREQUENCY_STATISTICS_STATISTICS_ERROR"); //$NON-NLS-1$
        		
             checkValidates = false;
             SpssAlertOptionPane.showWarningMessageDialog(this, msgStr, VersionInfo.getAppVersionString());
         }      
         return checkValidates;
     }

    /**
     * Creates the statistics dialog layout.
     */
	protected void init() {
		// Same order as FreqMissing: base setup, then fields, defaults, layout, focus order and
		// pack.
		super.init();

		initVars();
		setDefaults();

		JPanel panel = getViewPanel();

		JPanel cellsPanel = setupCellsPanel();
		JPanel statisticsPanel = setupStatisticsPanel();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		int anchor = GridBagConstraints.NORTHWEST;
		Insets insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);

		DialogUtil.addUsingGBL(panel, cellsPanel, gbc, 0, 0, 1, 1, anchor, null);
		// The returned group is not kept; focus order is set component by component in
		// setFocusTraversalPolicy instead.
		DialogUtil.createButtonGroup(cellsPanel);
		
		DialogUtil.addUsingGBL(panel, statisticsPanel, gbc, 0, 1, 1, 1, anchor, insets);
		// mTestCheck sits outside the statistics panel in row 2 of the view, indented 15 pixels
		// past the standard left inset, with weighty 0 so it takes no extra height.
		Insets testInsets = new Insets(0, DialogUtil.getStandardControlInsets().left + 15, 0, 0);
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, mTestCheck, gbc, 0, 2, 1, 1, anchor, testInsets);
		DialogUtil.createButtonGroup(statisticsPanel);
  
		setFocusTraversalPolicy();

		pack();
	}

	/**
	 * Initiates Variables
	 */
	protected void initVars() {

		mPopulationCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, POPULATION_KEY));
		mTableCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, TABLE_KEY));
		mStandardCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, STANDARD_KEY));
		mConfidenceCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, CONFIDENCE_KEY));
		mCoefficientCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, COEFFICIENT_KEY));
		mTestCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, TEST_KEY));
		mUnweightedCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, UNWEIGHTED_KEY));
		mDesignCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, DESIGN_KEY));
		mSquareCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, SQUARE_KEY));
		mCumulativeCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, CUMULATIVE_KEY));
		
        mLevel			= DialogUtil.createLabel(this, "IDS_CS_FREQUENCY_LEVEL_LABEL");
		// Range 0 to 100, narrowed just below to exclude both ends.
		mConfidenceLevel = new FloatTextField(MCONFIDENCELEVEL_MIN_VALUE, MCONFIDENCELEVEL_MAX_VALUE, MCONFIDENCELEVEL_PRECISION, true);
		// the range bounds themselves are not valid levels
		mConfidenceLevel.setIncludeMinRange(false);
		mConfidenceLevel.setIncludeMaxRange(false);
		// The action is bound to this dialog, unlike the check boxes, whose actions use the
		// parent.
		mConfidenceLevel.setAction(new TextFieldAction(this, LEVEL_FLOAT_KEY));
		// Routes every edit of the level field to insertUpdate or removeUpdate, which keep
		// Continue in step with emptiness.
		mConfidenceLevel.getDocument().addDocumentListener(this);
		mLevel.setLabelFor(mConfidenceLevel);

		// A 2x2 minimum lets GridBagLayout shrink the field almost to nothing when space falls
		// short of the preferred size.
		mConfidenceLevel.setMinimumSize(new Dimension(2,2));   
		// Registered after the label and field exist, because itemStateChanged dereferences both.
		mConfidenceCheck.addItemListener(this);
		
	}

	/**
	 * setupCellsPanel - prepare cells panel
	 */
    private JPanel setupCellsPanel() {
    		// Places population and table side by side in row 0. The table check is pushed 105
    		// pixels further right and takes weightx 1, so column 1 absorbs any extra width.
    		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_CS_FREQUENCY_CELL_BORDER")));

		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();

		int anchor = GridBagConstraints.NORTHWEST;
		Insets separateGroup = new Insets(insets.top + 5, insets.left + 10, insets.bottom + 5, insets.right) ;
		
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;		
		DialogUtil.addUsingGBL(panel, mPopulationCheck, gbc, 0, 0, 1, 1, anchor, separateGroup);
		separateGroup = new Insets(insets.top + 5, insets.left + 105, insets.bottom + 5, insets.right) ;				
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mTableCheck, gbc, 1, 0, 1, 1, anchor, separateGroup);

		return panel;

    }

    /**
     * setupStatisticsPanel - prepare statistics panel
     */
    private JPanel setupStatisticsPanel() {
		// The left block spans grid columns 0 to 1: standard, confidence, then the level label
		// (indented 28) beside the field in row 2, then coefficient. Unweighted, design, square
		// and cumulative fill column 2, indented 70. Only row 3 carries weighty 1, so extra height
		// goes below the last row.
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_CS_FREQUENCY_STATISTICS_BORDER")));

		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();

		int anchor = GridBagConstraints.NORTHWEST;
		Insets separateGroup = new Insets(insets.top + 5, insets.left + 10, insets.bottom, insets.right) ;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mStandardCheck, gbc, 0, 0, 2, 1, anchor, separateGroup);
		DialogUtil.addUsingGBL(panel, mConfidenceCheck, gbc, 0, 1, 2, 1, anchor, separateGroup);
        separateGroup = new Insets(insets.top + 5, insets.left + 28, insets.bottom, insets.right) ;
		DialogUtil.addUsingGBL(panel, mLevel, gbc, 0, 2, 1, 1, anchor, separateGroup);
		DialogUtil.addUsingGBL(panel, mConfidenceLevel, gbc, 1, 2, 1, 1, anchor, insets);
		gbc.weighty = 1.0;
		separateGroup = new Insets(insets.top + 5, insets.left + 10, insets.bottom + 5, insets.right) ;
		DialogUtil.addUsingGBL(panel, mCoefficientCheck, gbc, 0, 3, 2, 1, anchor, separateGroup);
		

		separateGroup = new Insets(insets.top + 5, insets.left + 70, insets.bottom, insets.right) ;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, mUnweightedCheck, gbc, 2, 0, 1, 1, anchor, separateGroup);
		DialogUtil.addUsingGBL(panel, mDesignCheck, gbc, 2, 1, 1, 1, anchor, separateGroup);
		DialogUtil.addUsingGBL(panel, mSquareCheck, gbc, 2, 2, 1, 1, anchor, separateGroup);
		gbc.weighty = 1.0;
		separateGroup = new Insets(insets.top + 5, insets.left + 70, insets.bottom + 5, insets.right) ;
		DialogUtil.addUsingGBL(panel, mCumulativeCheck, gbc, 2, 3, 1, 1, anchor, separateGroup);

		return panel;

    }

    /**
     * setDefaults - set default state of controls on this panel
     */
    private void setDefaults() {
        // The field starts disabled and transparent to match the unchecked confidence box.
        // Selecting standard and population means continuePressed passes with no user changes.
        mLevel.setEnabled(false);
        mConfidenceLevel.setEnabled(false);
        mConfidenceLevel.setOpaque(false);
		mStandardCheck.setSelected(true);
		mPopulationCheck.setSelected(true); 
		mConfidenceLevel.setText(CONFIDENCELEVEL_TEXT);
    }

    /**
     * setFocusTraversalPolicy - set focus traversal policy for subdialog
     */

    private void setFocusTraversalPolicy() {
        // Order runs through the cells, down the left statistics column including the level field,
        // down the right column, then the test check and each command button; mLevel is not in the
        // list.
        Vector<Component> traversalSequence = new Vector<Component>();
       
        traversalSequence.add(mPopulationCheck);
        traversalSequence.add(mTableCheck);
        traversalSequence.add(mStandardCheck);
        traversalSequence.add(mConfidenceCheck);
        traversalSequence.add(mConfidenceLevel);
        traversalSequence.add(mCoefficientCheck);
        traversalSequence.add(mUnweightedCheck);
        traversalSequence.add(mDesignCheck);
        traversalSequence.add(mSquareCheck);
        traversalSequence.add(mCumulativeCheck);        
        traversalSequence.add(mTestCheck);
        
        // get all accessible components from the sub-dialog's button panel,
        // and add them to the traversal vector
        int numButtonPanelComponents = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < numButtonPanelComponents; i++) {
            traversalSequence.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(traversalSequence,
                false));
    }
    
    private boolean checkCellsPanel() {
    	 // False only when both population and table are cleared.
    	 boolean checkValidates = true;
         if( !mPopulationCheck.isSelected() && !mTableCheck.isSelected())
               checkValidates = false;
     
         return checkValidates;    
     
    }
    
    private boolean checkStatisticsPanel() {
    	 // False only when all seven statistic boxes are cleared; mTestCheck is not counted.
    	 // Example: checking only the test box still returns false.
    	 boolean checkValidates = true;
         if( !mStandardCheck.isSelected() && !mConfidenceCheck.isSelected() && !mCoefficientCheck.isSelected() 
        		 && !mUnweightedCheck.isSelected()&& !mDesignCheck.isSelected()&& !mSquareCheck.isSelected()
        		 &&  !mCumulativeCheck.isSelected())
               checkValidates = false;
     
         return checkValidates;    
   
    
    }

}
