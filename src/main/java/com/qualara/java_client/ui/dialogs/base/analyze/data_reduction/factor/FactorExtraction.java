/*
 * Builds a sub-dialog of FactorDlg where the user picks a factor extraction method, whether to
 * analyse the correlation or covariance matrix, display options, a stopping criterion (an
 * eigenvalue threshold or a fixed number of factors) and a maximum iteration count. init creates
 * the controls in initVars, applies defaults in setDefaults, then places five panels using one
 * shared GridBagConstraints and installs a tab order. The dialog is its own item, focus and
 * document listener. Item events keep the analyse radios, the eigen note label and the two
 * criterion fields consistent with each other, and text edits switch enableContinue on or off
 * depending on whether the active criterion field and the iteration field hold text. loadState
 * applies the same field enabling again after the base class restores saved values.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.data_reduction.factor;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This is the Extraction dialog. This is a sub dialog of 
 * Spss->Analyze->Data Reduction->Factor->Extraction
 *
 */
@SuppressWarnings("serial")
public class FactorExtraction extends BaseSubDialog implements FocusListener, ItemListener, DocumentListener{

	/**
	 * Initial texts for the eigenvalue and max-iteration fields, set in initVars before any saved
	 * state is loaded.
	 */
	private static final String DEF_EIGEN_VAL = "1";
	private static final String DEF_MAX_ITR = "25";
	
	/**
	 * Bounds handed to the numeric text fields: eigenvalues 0 to 9999 with PRECISION_EIGEN as the
	 * precision argument, factors and iterations 1 to 9999.
	 */
	private final static double MIN_EIGEN = 0;
    private final static double MAX_EIGEN = 9999;
    private final static int PRECISION_EIGEN = 3;
    private final static int MIN_FACTOR = 1;
    private final static int MAX_FACTOR = 9999;
    private final static int MIN_ITERATION = 1;
    private final static int MAX_ITERATION = 9999;
    
    private JLabel mMethodLabel;
    private JComboBox mMethodCombo;
    private JRadioButton mCorrelationRadio, mCovarianceRadio;
    private SpssButtonGroup mAnalyseButtonGrp;
	private JCheckBox mUnrotatedCheckbox, mScreeCheckbox;
	private JRadioButton mEigenRadio, mFactorRadio;
	private SpssButtonGroup mExtractButtonGrp;
	private FloatTextField mEigenTxt;
	/**
	 * Extra note beside the eigenvalue field, visible only while the covariance radio is the
	 * selection that last fired an item event.
	 */
	private JLabel mEigenLabel;
	private IntTextField mFactorTxt;
	private JLabel mMaxIterationLabel;
    private IntTextField mMaxIterarationTxt;
    /**
     * Shared by init and every setup method, and never reset, so each placement must first set the
     * weight and fill values it relies on, or it inherits whatever the previous placement left
     * behind.
     */
    private GridBagConstraints mGridConstraints;
    
	public FactorExtraction(FactorDlg parent) {
		super(parent, parent.getResString("IDS_FA_EXTRACTION_TITLE"), true);
	}    
	    
    @Override
	public String getDialogHelpID() {
		return "idh_fact_ext";
	}

	/**
     * This function selects the text of the field (Max Iterations, Eigen
     * values or Number of Factors) that gained focus
     */
    public void focusGained(FocusEvent evt) {
        // Selecting the whole text on focus means the first keystroke replaces the old number
        // instead of appending to it.
        if ( evt.getSource().equals(mMaxIterarationTxt)) {
            mMaxIterarationTxt.selectAll();
        } else if ( evt.getSource().equals(mEigenTxt)) {
            mEigenTxt.selectAll();
        } else if ( evt.getSource().equals(mFactorTxt)) {
            mFactorTxt.selectAll();
        }
    }

    /**
     * Does Nothing on focus lost
     */
    public void focusLost(FocusEvent evt) {
    }
    
    /**
     * This function is invoked on change of Method Combo Box Selection/Analyse Correlations/Analyse Covariance
     * /Eigen Value Radio/Number of Factors Radio selection.
     */
    public void itemStateChanged(ItemEvent e) {

        // Each branch acts on the event source alone and never checks whether the event is a
        // select or a deselect, so a radio that is being deselected still runs its branch.
        Object source = e.getSource();

        if ( source == mCovarianceRadio) {
            mEigenLabel.setVisible(true);
        } else if ( source == mCorrelationRadio) {
            mEigenLabel.setVisible(false);
        } else if ( source == mMethodCombo) {
        
            int index = mMethodCombo.getSelectedIndex();
            // Indexes 0, 4 and 6 are principal components, principal axis factoring and image
            // factoring in the items array built in initVars, so reordering that array changes
            // which methods allow covariance.
            if ( index == 0 || index == 4 || index == 6) {
                mCovarianceRadio.setEnabled(true);
                mCorrelationRadio.setEnabled(true);
            } else {
                // For every other method the analysis is forced back to correlation before both
                // radios are locked, and the covariance note is hidden because covariance can no
                // longer apply.
                mCorrelationRadio.setSelected(true);
                mCovarianceRadio.setEnabled(false);
                mCorrelationRadio.setEnabled(false);
                mEigenLabel.setVisible(false);
            }
        } else if ( source == mFactorRadio) {
            mEigenTxt.setEnabled(false);
            mEigenTxt.setOpaque(false);
            mFactorTxt.setEnabled(true);
            mFactorTxt.setOpaque(true);
            // The factor count and iteration fields both need text for enableContinue(true); for
            // example, an empty factor field with "25" iterations keeps Continue off. When this
            // radio is not selected the check is skipped and Continue is enabled.
            if ( mFactorRadio.isSelected()) {
                if (mFactorTxt.getText().length() == 0 || mMaxIterarationTxt.getText().length() == 0) { 
                    enableContinue(false);
                } else {
                    enableContinue(true);
                }
            } else {
                enableContinue(true);
            }
            
        } else if ( source == mEigenRadio) {
            mEigenTxt.setEnabled(true);
            mEigenTxt.setOpaque(true);
            // Same test as the factor branch, but against the eigenvalue field.
            if ( mEigenRadio.isSelected()) {
                if (mEigenTxt.getText().length() == 0 || mMaxIterarationTxt.getText().length() == 0) { 
                    enableContinue(false);
                } else {
                    enableContinue(true);
                }
            } else {
                enableContinue(true);
            }
            mFactorTxt.setEnabled(false);
            mFactorTxt.setOpaque(false); 
        }
    }
    	



	/**
     * This function triggers on insert content in the Eigen values/No of Factor/
     * Max Iteration fields.Enables continue button accordingly.
     */
    public void insertUpdate(DocumentEvent e) {

        // All three text fields share this listener, so whichever field changed, both criteria are
        // checked against the radio that is currently selected. An insert can only make a field
        // non-empty, so this method only ever enables Continue.
        if ( mEigenRadio.isSelected()) {
            if (mEigenTxt.getText().length() > 0 &&  
            		mMaxIterarationTxt.getText().length() > 0) {
                enableContinue(true);
            }
        }
        if ( mFactorRadio.isSelected()) {

            if (mFactorTxt.getText().length() > 0 &&  
            		mMaxIterarationTxt.getText().length() > 0) {
                enableContinue(true);
            }
        }
    }


    /**
     * This function triggers on removing content in the Eigen values/No of Factor/
     * Max Iteration fields.Disables continue button accordingly.
     */
    public void removeUpdate(DocumentEvent e) {

        // The counterpart of insertUpdate: removing text can only empty a field, so this method
        // only ever disables Continue, for example when the user clears the max-iteration field.
        if ( mEigenRadio.isSelected()) {
            if ( mEigenTxt.getText().length() == 0 ||
            		mMaxIterarationTxt.getText().length() == 0) {
                enableContinue(false);
            } 
        }

        if ( mFactorRadio.isSelected()) {
            if ( mFactorTxt.getText().length() == 0 || 
            		mMaxIterarationTxt.getText().length() == 0) {
                enableContinue(false);
            }
        }
    }

    /**
     * Attribute changes leave the text unchanged, so they cannot affect whether Continue should be
     * enabled.
     */
    public void changedUpdate(DocumentEvent e) {
    }
    
	@Override
	protected void init() {
		super.init();
		
		// initVars must run first because setDefaults selects radios whose item listeners,
		// registered in initVars, read the text fields and mEigenLabel.
		initVars();
		setDefaults();
        
		JPanel parentPanel = getViewPanel();
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		
    	// Each setup method leaves its own settings in mGridConstraints, which is why the values
    	// below are set again before every placement.
    	JPanel methodPanel = setupExtractionPanel();
    	JPanel analyzePanel = setupAnalyzePanel();
    	JPanel displayPanel = setupDisplayPanel();
    	JPanel extractPanel = setupExtractPanel();
    	JPanel lowerPanel = setupLowerExtractionPanel();
    	
    	int anchor = GridBagConstraints.FIRST_LINE_START;
    	
    	int internalBorderingGap = DialogUtil.getGroupBoxInnerMargin();
    	
    	// Method group
    	mGridConstraints.weightx = 1.0;
    	mGridConstraints.weighty = 0.0;
    	mGridConstraints.fill = GridBagConstraints.BOTH;
    	Insets padInsets = new Insets(0, internalBorderingGap, 0, 0);
    	// Row 0 holds the method combo, spanning both columns; the left inset lines it up with the
    	// content inside the titled group boxes.
    	DialogUtil.addUsingGBL(parentPanel, methodPanel, mGridConstraints, 0, 0, 2, 1, anchor, padInsets);
    	
    	// Analyse and display group.
    	mGridConstraints.weighty = 1.0;
    	padInsets.set(componentGroupGap, 0, 0, 0);
    	// Row 1 puts the Analyse and Display boxes side by side; weighty 1.0 lets these rows
    	// absorb extra dialog height.
    	DialogUtil.addUsingGBL(parentPanel, analyzePanel, mGridConstraints, 0, 1, 1, 1, anchor, padInsets);
    	padInsets.set(componentGroupGap, componentGroupGap, 0, 0);
    	DialogUtil.addUsingGBL(parentPanel, displayPanel, mGridConstraints, 1, 1, 1, 1, anchor, padInsets);
    	
    	// Extract group
    	padInsets.set(componentGroupGap, 0, 0, 0);
    	// Row 2 holds the Extract box across both columns, still with weighty 1.0.
    	DialogUtil.addUsingGBL(parentPanel, extractPanel, mGridConstraints, 0, 2, 2, 1, anchor, padInsets);
    	
    	// last group.
    	mGridConstraints.weighty = 0.0;
    	padInsets.set(componentGroupGap, internalBorderingGap, 0, 0);
    	// Row 3, the max-iteration row, gets weighty 0 so it keeps its height while the boxes
    	// above stretch.
    	DialogUtil.addUsingGBL(parentPanel, lowerPanel, mGridConstraints, 0, 3, 2, 1, anchor, padInsets);
    	
		// The traversal list is built after all controls exist, and it includes the command
		// buttons already in mCmdButtonPanel.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));	
	
    	// pack runs only after every panel is added, so the dialog is sized to the final layout.
    	pack();
	}
	
    /**
     * Overridden so the Eigen value / Number of Factors fields and the
     * covariance eigen label match the restored selections.
     */
    @Override
    protected void loadState(DialogDataModel state) {
    	super.loadState(state);
    	
    	// A key missing from the model yields null, which is treated here like false.
    	Boolean bEigenValues = state.getBoolean("IDS_FA_EIGEN_VALUES");
    	Boolean bNoOfFactors = state.getBoolean("IDS_FA_NO_OF_FACTORS");
    	Boolean bCovariance = state.getBoolean("IDS_FA_COVARIANCE");
    	
        if (bEigenValues != null && bEigenValues.booleanValue()) {
        	mEigenTxt.setEnabled(true);
        	mEigenTxt.setOpaque(true);
        	
        	mFactorTxt.setEnabled(false);
        	mFactorTxt.setOpaque(false);
        }
        
        // Checked after the eigen case, so if both flags are true the number-of-factors field
        // wins.
        if (bNoOfFactors != null && bNoOfFactors.booleanValue()) {
        	mFactorTxt.setEnabled(true);
        	mFactorTxt.setOpaque(true);
        	
        	mEigenTxt.setEnabled(false);
        	mEigenTxt.setOpaque(false);
        }
        
        // This only turns the note on; when covariance is false, the label keeps whatever
        // visibility it already had.
        if (bCovariance != null && bCovariance.booleanValue()) {
        	mEigenLabel.setVisible(true);
        }
    }	
	
    /**
     * Initialize sub dialog controls
     */
	private void initVars() {
		
        mMethodLabel = DialogUtil.createLabel(mParentDlg, "IDS_FA_METHOD");
        
		// Method combo box
		String [] items =  {
				getResString("IDS_FA_PRINCIPAL_COMP"),
                getResString("IDS_FA_UNWEIGHT_LEAST_SQR"), 
                getResString("IDS_FA_GENERALIZED_LEAST_SQR"),
                getResString("IDS_FA_MAX_LIKELIHOOD"),
                getResString("IDS_FA_PRINCIPAL_AXIS_FACTORING"), 
                getResString("IDS_FA_ALPHA_FACTORING"),
                getResString("IDS_FA_IMAGE_FACTORING") };
		
		// Item order matters: itemStateChanged tests the selected index, not the text.
		mMethodCombo = new JComboBox(items);
		
		 mMethodLabel.setLabelFor(mMethodCombo);
		
		ComboboxAction comboAction = new ComboboxAction(mParentDlg, "IDS_METHOD_COMBO");
		mMethodCombo.setAction(comboAction);
		mMethodCombo.setFont(mMethodLabel.getFont());
		// Registered after setAction, so the initial setSelectedIndex in setDefaults fires this
		// dialog's handler.
		mMethodCombo.addItemListener(this);
		
		ToggleButtonAction correlationAction = new ToggleButtonAction(mParentDlg,
                "IDS_FA_CORRELATION");
        mCorrelationRadio = new JRadioButton(correlationAction);

        ToggleButtonAction covarianceAction = new ToggleButtonAction(mParentDlg,
                "IDS_FA_COVARIANCE");
        mCovarianceRadio = new JRadioButton(covarianceAction);
        // The group makes the two analyse radios exclusive and is also the unit placed in the tab
        // order.
        mAnalyseButtonGrp = new SpssButtonGroup();
        mAnalyseButtonGrp.add(mCorrelationRadio);
        mAnalyseButtonGrp.add(mCovarianceRadio);
        mCovarianceRadio.addItemListener(this);
        mCorrelationRadio.addItemListener(this);

        // Display controls
        ToggleButtonAction unrotatedAction = new ToggleButtonAction(mParentDlg,
                "IDS_FA_UNROTATED_FACTOR_SOL");
        mUnrotatedCheckbox = new JCheckBox(unrotatedAction);
        ToggleButtonAction screeAction = new ToggleButtonAction(mParentDlg,
                "IDS_FA_SCREE_PLOT");
        mScreeCheckbox = new JCheckBox(screeAction);
        // The two display checkboxes go into a local group that is not kept in a field or added to
        // the tab order.
        SpssButtonGroup buttonGroup = new SpssButtonGroup();
        buttonGroup.add(mUnrotatedCheckbox);
        buttonGroup.add(mScreeCheckbox);

        // Extract controls
        ToggleButtonAction eigenAction = new ToggleButtonAction(mParentDlg,
                "IDS_FA_EIGEN_VALUES");
        mEigenRadio = new JRadioButton(eigenAction);
        ToggleButtonAction factorAction = new ToggleButtonAction(mParentDlg,
                "IDS_FA_NO_OF_FACTORS");
        mFactorRadio = new JRadioButton(factorAction);
        mExtractButtonGrp = new SpssButtonGroup();
        mExtractButtonGrp.add(mEigenRadio);
        mExtractButtonGrp.add(mFactorRadio);
        mEigenRadio.addItemListener(this);
        mFactorRadio.addItemListener(this);
        
        // Range and precision come from the constants above; the default text "1" is set before
        // the document listener is attached, so it triggers no Continue check.
        mEigenTxt = new FloatTextField(MIN_EIGEN, MAX_EIGEN, PRECISION_EIGEN, true);
        mEigenTxt.setColumns(3);
        mEigenTxt.setText(DEF_EIGEN_VAL);
        TextFieldAction textAction = new TextFieldAction(mParentDlg,
                "IDS_EIGEN_VALUES_TXT");
        mEigenTxt.setAction(textAction);
        mEigenTxt.getDocument().addDocumentListener(this);
        mEigenTxt.addFocusListener(this);
        // Pinning the minimum size to the preferred size stops GridBagLayout from shrinking the
        // field to nothing when the dialog is narrower than preferred.
        mEigenTxt.setMinimumSize(mEigenTxt.getPreferredSize());
        
        mFactorTxt = new IntTextField(MIN_FACTOR, MAX_FACTOR, true);
        textAction = new TextFieldAction(mParentDlg, "IDS_NO_OF_FACTORS_TXT");
        mFactorTxt.setAction(textAction);
        mFactorTxt.getDocument().addDocumentListener(this);
        mFactorTxt.addFocusListener(this);
        
    	mFactorTxt.setMinimumSize(mFactorTxt.getPreferredSize());

        // Plain JLabel rather than DialogUtil.createLabel, and it labels no control; it is only
        // text shown or hidden by the covariance logic.
        mEigenLabel = new JLabel(getResString("IDS_FA_EIGEN1_VALUES"));
        mMaxIterationLabel = DialogUtil.createLabel(mParentDlg, "IDS_FA_MAX_ITERATION");
        mMaxIterarationTxt = new IntTextField(MIN_ITERATION, MAX_ITERATION, true);
        // Set before the listener is added, like the eigen default.
        mMaxIterarationTxt.setText(DEF_MAX_ITR);
        mMaxIterarationTxt.addFocusListener(this);
        mMaxIterarationTxt.getDocument().addDocumentListener(this);
        mMaxIterationLabel.setLabelFor(mMaxIterarationTxt);
        textAction = new TextFieldAction(mParentDlg, "IDS_MAX_ITERATION_TXT");
        mMaxIterarationTxt.setAction(textAction);
        
        mMaxIterarationTxt.setMinimumSize(mMaxIterarationTxt.getPreferredSize());
        
        mGridConstraints = new GridBagConstraints();
	}
	
	/**
	 * Set the default values for each option.
	 */
	private void setDefaults() {
        // Each call goes through the item listeners registered in initVars, so these defaults also
        // set field enabling and Continue.
        mMethodCombo.setSelectedIndex(0);
        mCorrelationRadio.setSelected(true);
        mUnrotatedCheckbox.setSelected(true);
        mScreeCheckbox.setSelected(false);
        // Both radios are cleared before the eigen radio is selected, so that selecting it is a
        // real state change that runs the eigen branch of itemStateChanged.
        mEigenRadio.setSelected(false);
        mFactorRadio.setSelected(false);
        mEigenRadio.setSelected(true);
        // Disables the factor field and hides the covariance note here as well, so the defaults do
        // not depend on which item events fired above.
        mFactorTxt.setEnabled(false);
        mFactorTxt.setOpaque(false);
        mEigenLabel.setVisible(false);
	}
	
	private JPanel setupExtractionPanel() {
    	JPanel methodPanel = new JPanel(new GridBagLayout());
        methodPanel.setBorder(BorderFactory.createEmptyBorder());
                
        int anchor = GridBagConstraints.LINE_START;
        
    	int internalBorderingGap = DialogUtil.getGroupBoxInnerMargin();
        
        // add method label
        mGridConstraints.weightx = 0.0;
        // Label column gets weightx 0 so all spare width goes to the combo's column.
        mGridConstraints.weighty = 0.0;
    	mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
    	DialogUtil.addUsingGBL(methodPanel, mMethodLabel, mGridConstraints, 0, 0, 1, 1, anchor, null);
    	
    	// add method combo.
    	anchor = GridBagConstraints.FIRST_LINE_START;
    	mGridConstraints.weightx = 1.0;
    	// fill NONE keeps the combo at its preferred width even though its cell takes the extra
    	// space.
    	mGridConstraints.fill = GridBagConstraints.NONE;
    	Insets padInsets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, internalBorderingGap);
    	DialogUtil.addUsingGBL(methodPanel, mMethodCombo, mGridConstraints, 1, 0, 1, 1, anchor, padInsets);
    	
    	return methodPanel;
	}
	
	private JPanel setupAnalyzePanel() {
		
    	JPanel analyzePanel = new JPanel(new GridBagLayout());
    	analyzePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_FA_ANALYZE_PANEL")));
    	
    	int anchor = GridBagConstraints.FIRST_LINE_START;
    	mGridConstraints.weightx = 1.;
    	mGridConstraints.weighty = 0.;
    	mGridConstraints.fill = GridBagConstraints.NONE;
    	
    	int internalBorderingGap = DialogUtil.getGroupBoxInnerMargin();
    	Insets standardInsets = DialogUtil.getStandardControlInsets();
    	// The first radio has no bottom inset; the second adds the inner margin at the bottom,
    	// closing the box.
    	Insets padInsets = new Insets(standardInsets.top, internalBorderingGap, 0, internalBorderingGap);
    	
    	DialogUtil.addUsingGBL(analyzePanel, mCorrelationRadio,  mGridConstraints, 0, 0, 1, 1, anchor, padInsets);
    	
    	// weighty 1.0 on the last row pushes leftover height below the radios instead of between
    	// them.
    	mGridConstraints.weighty = 1.;
    	
    	padInsets.set(standardInsets.top, internalBorderingGap, internalBorderingGap, internalBorderingGap);
    	DialogUtil.addUsingGBL(analyzePanel, mCovarianceRadio,  mGridConstraints, 0, 1, 1, 1, anchor, padInsets);
    	
    	return analyzePanel;
	}
	
	private JPanel setupDisplayPanel() {
    	JPanel displayPanel = new JPanel(new GridBagLayout());
        displayPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_FA_DISPLAY_PANEL")));
        
        int anchor = GridBagConstraints.FIRST_LINE_START;
    	int internalBorderingGap = DialogUtil.getGroupBoxInnerMargin();

    	Insets standardInsets = DialogUtil.getStandardControlInsets();
    	// Same two-row pattern as the Analyse box, so the two boxes line up side by side.
    	Insets padInsets = new Insets(standardInsets.top, internalBorderingGap, 0, internalBorderingGap);
    	mGridConstraints.weightx = 1.0;
    	mGridConstraints.weighty = 0.0;
        mGridConstraints.fill = GridBagConstraints.NONE;
    	DialogUtil.addUsingGBL(displayPanel, mUnrotatedCheckbox, mGridConstraints, 0, 0, 1, 1, anchor, padInsets);
    	mGridConstraints.weighty = 1.0;
        padInsets.set( standardInsets.top, internalBorderingGap, internalBorderingGap, internalBorderingGap);
    	DialogUtil.addUsingGBL(displayPanel, mScreeCheckbox, mGridConstraints, 0, 1, 1, 1, anchor, padInsets);
        
        return displayPanel;
	}
		
	private JPanel setupExtractPanel() {
    	JPanel extractPanel = new JPanel(new GridBagLayout());
        extractPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_FA_EXTRACT_PANEL")));
        
        int anchor = GridBagConstraints.LINE_START;
        // Fixed preferred size of 410 by 150 pixels for the Extract box, regardless of label
        // lengths.
        extractPanel.setPreferredSize(new Dimension(410, 150));
        
        int internalBorderingGap = DialogUtil.getGroupBoxInnerMargin();    
        Insets standardInsets = DialogUtil.getStandardControlInsets();
        int subCheckboxGroupIndent = DialogUtil.getSubCheckboxGroupIndent();
        
        int componentGroupGap = DialogUtil.getComponentGroupGap();
        
        mGridConstraints.weightx = 0.0;
        mGridConstraints.weighty = 0.0;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        Insets padInsets = new Insets(standardInsets.top, internalBorderingGap, 0, 0);
        // Grid: row 0 is the eigen radio; row 1 is the eigen label, field and covariance note; row
        // 2 is the factor radio; row 3 is the factor label and field.
        DialogUtil.addUsingGBL(extractPanel, mEigenRadio, mGridConstraints, 0, 0, 1, 1, anchor, padInsets);
        
		JLabel eigenLabel = DialogUtil.createLabel(this, "IDS_FA_EIGEN_VALUES_LABEL");
		eigenLabel.setLabelFor(mEigenTxt);
        // The left inset adds subCheckboxGroupIndent so the label sits indented under its radio.
        padInsets.set(standardInsets.top, internalBorderingGap + subCheckboxGroupIndent, 0, 0);
        DialogUtil.addUsingGBL(extractPanel, eigenLabel, mGridConstraints, 0, 1, 1, 1, anchor, padInsets);
        
        // add eigen text
        mGridConstraints.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.FIRST_LINE_START;
        padInsets.set(standardInsets.top, componentGroupGap, 0, internalBorderingGap);
        DialogUtil.addUsingGBL(extractPanel, mEigenTxt, mGridConstraints, 1, 1, 1, 1, anchor, padInsets);
        
        // add eigen label.
        mGridConstraints.weightx = 1.0;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        padInsets.set(standardInsets.top, 0, 0, internalBorderingGap);
        // Column 2 takes weightx 1.0, so the covariance note absorbs spare width and the fields
        // stay narrow.
        DialogUtil.addUsingGBL(extractPanel, mEigenLabel, mGridConstraints, 2, 1, 1, 1, anchor, padInsets);
        
        mGridConstraints.weightx = 0.0;
        mGridConstraints.fill = GridBagConstraints.NONE;
        padInsets.set(standardInsets.top, internalBorderingGap, 0, 0);
        DialogUtil.addUsingGBL(extractPanel, mFactorRadio, mGridConstraints, 0, 2, 1, 1, anchor, padInsets);
        
        // weighty 1.0 from here on applies to the last row, so spare height collects below the
        // factor controls.
        mGridConstraints.weighty = 1.0;
		JLabel factorLabel = DialogUtil.createLabel(this, "IDS_FA_FACTORS_LABEL");
		factorLabel.setLabelFor(mFactorTxt);
		
        mGridConstraints.fill = GridBagConstraints.NONE;
        padInsets.set(0, internalBorderingGap + subCheckboxGroupIndent, internalBorderingGap, 0);
       
        DialogUtil.addUsingGBL(extractPanel, factorLabel, mGridConstraints, 0, 3, 1, 1,
        		anchor, padInsets);
        
        mGridConstraints.weightx = 1.0;
        mGridConstraints.fill = GridBagConstraints.NONE;
        padInsets.set(0, componentGroupGap, internalBorderingGap, internalBorderingGap);
        // The factor field spans columns 1 and 2 because row 3 has no note label.
        DialogUtil.addUsingGBL(extractPanel, mFactorTxt, mGridConstraints, 1, 3, 2, 1, anchor, padInsets);

        return extractPanel;
	}
	
	/**
	 * lower panel contains only the "Max Iterations" label and edit.
	 */
	private JPanel setupLowerExtractionPanel() {
    	JPanel lowerPanel = new JPanel(new GridBagLayout());
        lowerPanel.setBorder(BorderFactory.createEmptyBorder());
            
        int anchor = GridBagConstraints.LINE_START;
        mGridConstraints.weightx = 0.0;
        mGridConstraints.weighty = 0.0;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        // Null insets leave the label flush left, aligning it with the method label in the top
        // row.
        DialogUtil.addUsingGBL(lowerPanel, mMaxIterationLabel, 
        		mGridConstraints, 0, 0, 1, 1, anchor, null);

        anchor = GridBagConstraints.FIRST_LINE_START;
        mGridConstraints.weightx = 1.0;
        mGridConstraints.fill = GridBagConstraints.NONE;
        Insets padInsets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(lowerPanel, mMaxIterarationTxt, mGridConstraints, 1, 0, 1, 1,
        		anchor, padInsets);

        return lowerPanel;
	}
	
	/**
     * Creates a vector containing the default and user preferred default tab
     * traversal components
     */
	@SuppressWarnings("unchecked")
	private Vector setTabTraversal() {

        // Order here is the keyboard tab order; each button group is added as a single entry, not
        // as its separate radios.
        Vector vtComponentList = new Vector();
        
        vtComponentList.add(mMethodCombo);
        vtComponentList.add(mAnalyseButtonGrp);
        vtComponentList.add(mUnrotatedCheckbox);
        vtComponentList.add(mScreeCheckbox);
        vtComponentList.add(mExtractButtonGrp);
        vtComponentList.add(mEigenTxt);
        vtComponentList.add(mFactorTxt);
        vtComponentList.add(mMaxIterarationTxt);
     
        // Only JButton children of the command panel are appended, in panel order; other
        // components in that panel are skipped.
        for ( int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            if ( mCmdButtonPanel.getComponent(i) instanceof JButton) {
                vtComponentList.add(mCmdButtonPanel.getComponent(i));
            }
        }
        return vtComponentList;
    }

}
