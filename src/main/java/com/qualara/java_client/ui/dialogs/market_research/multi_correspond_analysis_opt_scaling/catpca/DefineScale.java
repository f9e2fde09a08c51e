/*
 * Dialog for choosing one of six optimal scaling levels for a variable and, for the two spline
 * levels, a spline degree and a number of interior knots. init() builds the widgets and lays them
 * out, and loadState() restores the earlier choice from the decoration passed to the constructor,
 * or applies the defaults when there is none. Item and document listeners keep the spline fields
 * enabled and the Continue button enabled in step with the current selection and text.
 * continuePressed() reads the selection and hands level, degree and knots to the parent
 * CatPrincipalComponentsDlg through defineScale().
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class DefineScale extends BaseSubDialog implements DocumentListener, ItemListener {

    /**
     * Each key serves both as the resource key for a label's text and as the key given to the
     * field's TextFieldAction.
     */
    static final String KEY_DEGREE                = "IDS_CATPCA_SPLINE_DEGREE";
    static final String KEY_INTERIOR_KNOTS        = "IDS_CATPCA_SPLINE_INTERIOR_KNOTS";
    
    /**
     * Defaults written into the edit fields by setDefaults(), which both init() and loadState()
     * may call.
     */
    private static final int DEFAULT_DEGREE           = 2;
    private static final int DEFAULT_INTERIOR_KNOTS   = 2;

    private IntTextField            mDegreeEdit;
    private IntTextField            mInteriorKnotsEdit;

    private JLabel                  mDegree;
    private JLabel                  mInteriorKnots;

    private JRadioButton            mSplineOrdinalCheck;
    private JRadioButton            mSplineNominalCheck;
    private JRadioButton            mMultipleNominalCheck;
    private JRadioButton            mOrdinalCheck;
    private JRadioButton            mNominalCheck;
    private JRadioButton            mNumericCheck;
    
    /**
     * Scale chosen earlier for this variable, or null; loadState() restores from it when it is not
     * null.
     */
    private VariableScaleDecoration mOldDecoration;
    /**
     * Holds all six level radio buttons so only one can be selected, and is also the first entry
     * in the focus order.
     */
    private SpssButtonGroup mScaleButtonGroup;


	/**
     * Constructs a new instance of this class.
     * @param parent  Parent for this dialog
     * @param title   Dialog title
     * @param modal   Whether the dialog is modal
     * @param decor   Previously defined scale, or null for defaults
     */
    public DefineScale(BaseProcedureDialog parent, String title, boolean modal, VariableScaleDecoration decor) {
        // The decoration is stored only after the superclass constructor returns; pack() then
        // sizes the window to the preferred sizes of its components.
        super(parent, title, modal);
        mOldDecoration = decor;
        pack();
        setLocationRelativeTo(parent);
    }
    
    @Override
    public String getDialogHelpID() {
    	return "idh_cpca_scale";
    }
    

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#continuePressed()
	 */
	public boolean continuePressed() {
    	// Degree and knots stay 0 for the four non-spline levels, so the parent always receives
    	// three values. If no button is selected, the level stays spline ordinal.
    	int degree = 0;
    	int interiorKnots = 0;
    	OptimalScalingLevel level = OptimalScalingLevel.eSPLINE_ORDINAL;
    	
    	if(mSplineOrdinalCheck.isSelected()) {
    		level = OptimalScalingLevel.eSPLINE_ORDINAL;
    		// parseInt would throw on empty text, but updateContinueButton() keeps Continue
    		// disabled while a spline level is selected and either field is empty.
    		degree = Integer.parseInt(mDegreeEdit.getText());
    		interiorKnots = Integer.parseInt(mInteriorKnotsEdit.getText());
    	} else if(mSplineNominalCheck.isSelected()) {
    		level = OptimalScalingLevel.eSPLINE_NOMINAL;
    		degree = Integer.parseInt(mDegreeEdit.getText());
    		interiorKnots = Integer.parseInt(mInteriorKnotsEdit.getText());
    	} else if(mMultipleNominalCheck.isSelected()) {
    		level = OptimalScalingLevel.eMULTIPLE_NOMINAL;
    	} else if(mOrdinalCheck.isSelected()) {
    		level = OptimalScalingLevel.eORDINAL;
    	} else if(mNominalCheck.isSelected()) {
    		level = OptimalScalingLevel.eNOMINAL;
    	} else if(mNumericCheck.isSelected()) {
    		level = OptimalScalingLevel.eNUMERIC;
    	}
    	((CatPrincipalComponentsDlg)getParent()).defineScale(level, degree, interiorKnots);
    	return super.continuePressed();
	}
    
    /* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	public void insertUpdate(final DocumentEvent event)
	{
		// Any typing or deletion in either spline field re-checks whether Continue may be enabled.
		updateContinueButton();
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	public void removeUpdate(final DocumentEvent event)
	{
		updateContinueButton();
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	public void changedUpdate(final DocumentEvent event)
	{
		updateContinueButton();
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(final ItemEvent event)
	{			
		// When the selection moves, the deselected and the newly selected buttons each fire an
		// event. The state is recomputed from the current selection rather than from the event, so
		// the last event leaves the controls correct.
		enableSplineComponents(mSplineNominalCheck.isSelected() || mSplineOrdinalCheck.isSelected());
		updateContinueButton();
	}

	/* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#loadState(com.qualara.java_client.ui.dialogs.common.DialogDataModel)
     */
    protected void loadState(DialogDataModel model) {
        super.loadState(model);
        // For spline levels both saved numbers are written back into the fields. For the other
        // levels the fields are left as they are, since those levels carry no degree or knots.
        if (mOldDecoration != null) {
        	if (mOldDecoration.getOptimalScalingLevel() == OptimalScalingLevel.eSPLINE_ORDINAL) {
        		mSplineOrdinalCheck.setSelected(true);
        		mDegreeEdit.setText(String.valueOf(mOldDecoration.getDegree()));
        		mInteriorKnotsEdit.setText(String.valueOf(mOldDecoration.getInteriorKnots()));
        	} else if (mOldDecoration.getOptimalScalingLevel() == OptimalScalingLevel.eSPLINE_NOMINAL) {
        		mSplineNominalCheck.setSelected(true);
        		mDegreeEdit.setText(String.valueOf(mOldDecoration.getDegree()));
        		mInteriorKnotsEdit.setText(String.valueOf(mOldDecoration.getInteriorKnots()));
        	} else if (mOldDecoration.getOptimalScalingLevel() == OptimalScalingLevel.eMULTIPLE_NOMINAL) {
        		mMultipleNominalCheck.setSelected(true);
        	}  else if (mOldDecoration.getOptimalScalingLevel() == OptimalScalingLevel.eORDINAL) {
        		mOrdinalCheck.setSelected(true);
        	} else if (mOldDecoration.getOptimalScalingLevel() == OptimalScalingLevel.eNOMINAL) {
        		mNominalCheck.setSelected(true);
        	} else if (mOldDecoration.getOptimalScalingLevel() == OptimalScalingLevel.eNUMERIC) {
        		mNumericCheck.setSelected(true);
        	}
        } else {
        	// With no earlier choice, the dialog opens on spline ordinal with degree 2 and 2
        	// interior knots.
        	setDefaults();
        }
    }

    @Override
    protected JPanel setupCmdButtonPanel() {
        JPanel result = super.setupCmdButtonPanel();
        // Mac OS gets no mnemonics, as also in createRadioButtonFromKey().
        if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
        	// Mnemonic for the Continue button on all platforms except Mac OS.
        	CommonOneSetMainDlg.setMnemonicOnContinueButton(result, getDlgAccessKey("IDK_CATPCA_CONTINUE_KEY"));
        }
        return result;
    }

    /* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#init()
	 */
	protected void init()
	{
		super.init();

        // Widgets must exist before setDefaults() and the panel builders use them, so initVars()
        // runs first.
        initVars();
        setDefaults();

        JPanel viewPanel = getViewPanel();
        JPanel panel1 = setupOptimalScalingLevelPanel();
        JPanel panel2 = setupSplinePanel();
        
        GridBagConstraints c = new GridBagConstraints();
        int anchor = GridBagConstraints.LINE_START;
        Insets standardDlgControlInsets = DialogUtil.getStandardDialogInsets();            
        
        // Both panels span two columns and get full weight and BOTH fill, so they stack in rows 0
        // and 1 and share extra space as the dialog grows.
        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, panel1, c, 0, 0, 2, 1, anchor, standardDlgControlInsets);
        DialogUtil.addUsingGBL(viewPanel, panel2, c, 0, 1, 2, 1, anchor, standardDlgControlInsets);

        // Sets the Continue button's initial state from the defaults just applied.
        updateContinueButton();

        // set focus traversal
        Vector orderedCompList = new Vector();
        // Tab order runs through the scale button group, then degree, then knots, then the command
        // buttons added from mCmdButtonPanel.
        orderedCompList.add(mScaleButtonGroup);
        orderedCompList.add(mDegreeEdit);
        orderedCompList.add(mInteriorKnotsEdit);
        CommonOneSetMainDlg.fillVectorWithPanelComponents(mCmdButtonPanel, orderedCompList);
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(orderedCompList, false));
	}


	/**
	 * Remember the widgets defined.
	 */
	private void initVars()
	{

		// Both spline fields are built the same way; mCmdButtonPanel-independent listeners are
		// added below so edits reach insertUpdate/removeUpdate/changedUpdate.
		mDegreeEdit = new IntTextField(1,99999999,true);
		mInteriorKnotsEdit = new IntTextField(1,99999999,true);

		mDegree = createLabelWithKey(KEY_DEGREE, mDegreeEdit);
		mInteriorKnots = createLabelWithKey(KEY_INTERIOR_KNOTS, mInteriorKnotsEdit);

		//Listen for edit box input
		mDegreeEdit.setAction(new TextFieldAction(this, KEY_DEGREE));
		mInteriorKnotsEdit.setAction(new TextFieldAction(this, KEY_INTERIOR_KNOTS));
		// Registering this dialog on both documents is what drives updateContinueButton() on every
		// keystroke.
		mDegreeEdit.getDocument().addDocumentListener(this);
		mInteriorKnotsEdit.getDocument().addDocumentListener(this);

		mSplineOrdinalCheck = createRadioButtonFromKey("IDS_CATPCA_SCALING_LEVEL_SPLINE_ORDINAL");
		mSplineNominalCheck = createRadioButtonFromKey("IDS_CATPCA_SCALING_LEVEL_SPLINE_NOMINAL");
		mMultipleNominalCheck = createRadioButtonFromKey("IDS_CATPCA_SCALING_LEVEL_MULTIPLE_NOMINAL");
		mOrdinalCheck = createRadioButtonFromKey("IDS_CATPCA_SCALING_LEVEL_ORDINAL");
		mNominalCheck = createRadioButtonFromKey("IDS_CATPCA_SCALING_LEVEL_NOMINAL");
		mNumericCheck = createRadioButtonFromKey("IDS_CATPCA_SCALING_LEVEL_NUMERIC");
		
		// Every level button reports to itemStateChanged(), so any switch between spline and
		// non-spline levels enables or disables the spline controls.
		mSplineOrdinalCheck.addItemListener(this);
		mSplineNominalCheck.addItemListener(this);
		mMultipleNominalCheck.addItemListener(this);
		mOrdinalCheck.addItemListener(this);
		mNominalCheck.addItemListener(this);
		mNumericCheck.addItemListener(this);
	}



	/**
	 * Set default values on the widgets.
	 */
	private void setDefaults()
	{
	    //Configure the edit box
	    //number of columns must be set ONLY on text boxes
	    mDegreeEdit.setColumns(4);
	    mInteriorKnotsEdit.setColumns(4);

	    // Selecting this button goes through the item listeners registered in initVars(), which
	    // enable the spline controls.
	    mSplineOrdinalCheck.setSelected(true);
	    
	    mDegreeEdit.setText(String.valueOf(DEFAULT_DEGREE));
	    mInteriorKnotsEdit.setText(String.valueOf(DEFAULT_INTERIOR_KNOTS));
	}

	/**
	 * Create and return pane radio button from BVV resource and key.
	 * @param key   BVV resource key.
	 * @return Configure JRadioButton.
	 */
	private JRadioButton createRadioButtonFromKey(final String key)
	{
		JRadioButton result = new JRadioButton(getResString(key));
		if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			// Mnemonic key derived from the text key, e.g. "IDS_CATPCA_SCALING_LEVEL_NUMERIC"
			// becomes "IDK_CATPCA_SCALING_LEVEL_NUMERIC_KEY"; only the first "IDS_" is replaced.
			result.setMnemonic(getDlgAccessKey(key.replaceFirst("IDS_", "IDK_") + "_KEY").intValue());
		}
		return result;
	}

	/**
	 * Create and return label initialized by BVV resource key.
	 * @param key     BVV resource key.
	 * @param widget  Label will be set for this widget.
	 * @return Configured label.
	 */
	private JLabel createLabelWithKey(final String key, final Component widget)
	{
		JLabel label = DialogUtil.createLabel(mParentDlg, key);
		// Linking the label to its field means activating the label's mnemonic moves focus to that
		// field.
		label.setLabelFor(widget);
		return label;
	}

	/**
	 * Enables the Continue button; when a spline level is selected,
	 * only if both the degree and the interior knots are filled in.
	 */
	private void updateContinueButton()
	{
		// Spline levels need both numbers, so Continue is enabled only when neither field is
		// empty. The other levels ignore the fields, so Continue is always enabled for them.
		if(mSplineNominalCheck.isSelected() || mSplineOrdinalCheck.isSelected()) {
			enableContinue((mDegreeEdit.getText().length() > 0) && (mInteriorKnotsEdit.getText().length() > 0));
		} else {
			enableContinue(true);
		}
	}

    private JPanel setupOptimalScalingLevelPanel() {
		JPanel result = new JPanel(new GridBagLayout());
        result.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CATPCA_SCALING_LEVEL_TITLE")));
		
        // All six buttons join one group so exactly one level can be selected at a time.
        mScaleButtonGroup = new SpssButtonGroup();
        mScaleButtonGroup.add(mSplineOrdinalCheck);
        mScaleButtonGroup.add(mSplineNominalCheck);
        mScaleButtonGroup.add(mMultipleNominalCheck);
        mScaleButtonGroup.add(mOrdinalCheck);
        mScaleButtonGroup.add(mNominalCheck);
        mScaleButtonGroup.add(mNumericCheck);
        
        GridBagConstraints c = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets standardDlgControlInsets = DialogUtil.getStandardControlInsets();
		
        // The grid has two columns of three rows: the spline and multiple nominal levels on the
        // left, and ordinal, nominal and numeric on the right.
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0;
        c.weighty = 0;
        DialogUtil.addUsingGBL(result, mSplineOrdinalCheck, c, 0, 0, 1, 1, anchor, standardDlgControlInsets);
        DialogUtil.addUsingGBL(result, mSplineNominalCheck, c, 0, 1, 1, 1, anchor, standardDlgControlInsets);
        // A vertical weight on the bottom row takes any extra height below the buttons, and the
        // top-start anchor keeps them packed at the top.
        c.weighty = 1;
        DialogUtil.addUsingGBL(result, mMultipleNominalCheck, c, 0, 2, 1, 1, anchor, standardDlgControlInsets);
        // weightx 1 on the right column gives it any extra width, so the left column keeps its
        // preferred width.
        c.weightx = 1;
        c.weighty = 0;
        DialogUtil.addUsingGBL(result, mOrdinalCheck, c, 1, 0, 1, 1, anchor, standardDlgControlInsets);
        DialogUtil.addUsingGBL(result, mNominalCheck, c, 1, 1, 1, 1, anchor, standardDlgControlInsets);
        c.weighty = 1;
        DialogUtil.addUsingGBL(result, mNumericCheck, c, 1, 2, 1, 1, anchor, standardDlgControlInsets);
		return result;
	}

    private void enableSplineComponents(boolean enable) {
    	mDegree.setEnabled(enable);
    	mInteriorKnots.setEnabled(enable);
    	mDegreeEdit.setEnabled(enable);
    	mInteriorKnotsEdit.setEnabled(enable);
    	// Non-opaque fields let the panel background show through, so disabled fields also look
    	// inactive.
    	mDegreeEdit.setOpaque(enable);
    	mInteriorKnotsEdit.setOpaque(enable);
    	
    }
    
	private JPanel setupSplinePanel() {
		JPanel result = new JPanel(new GridBagLayout());
		result.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CATPCA_SPLINE_TITLE")));

        GridBagConstraints c = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;        
        Insets standardDlgControlInsets = DialogUtil.getStandardControlInsets();
        int componentGroupGap = DialogUtil.getComponentGroupGap();
        // Fields and the second label use the component group gap as left inset instead of the
        // standard control inset.
        Insets componentInsets = new Insets(standardDlgControlInsets.top, componentGroupGap, standardDlgControlInsets.bottom, standardDlgControlInsets.right);

        // One row holds degree label, degree field, knots label and knots field in columns 0 to 3.
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;
        c.weighty = 1;
        DialogUtil.addUsingGBL(result, mDegree, c, 0, 0, 1, 1, anchor, standardDlgControlInsets);
        DialogUtil.addUsingGBL(result, mDegreeEdit, c, 1, 0, 1, 1, anchor, componentInsets);
        // The Insets object is changed between additions. With a gap of g, the degree field gets
        // g, the knots label 2g to separate the two pairs, and the knots field g again.
        componentInsets.left *= 2;
        DialogUtil.addUsingGBL(result, mInteriorKnots, c, 2, 0, 1, 1, anchor, componentInsets);
        componentInsets.left /= 2;
        // Only the last field takes extra width, so the four controls stay packed at the left when
        // the panel widens.
        c.weightx = 1;
        DialogUtil.addUsingGBL(result, mInteriorKnotsEdit, c, 3, 0, 1, 1, anchor, componentInsets);
        return result;
	}

}
