/*
 * Lets the user set the correspondence model in a sub-dialog: the number of dimensions, the
 * distance measure, the standardization method and the normalization method, with a custom
 * normalization value. init creates the controls, applies defaults, lays out four titled panels
 * stacked in one column and sets the tab order. Each radio button and text field is bound to a
 * data-model key through an action. The dialog listens to its own controls: item changes enable or
 * disable dependent controls, document edits enable or disable Continue, and gaining focus selects
 * a field's text. On Continue it compares the entered dimension count with a limit from the parent
 * dialog's data model and may ask the user to confirm.
 */
package com.qualara.java_client.ui.dialogs.market_research.correspond_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Acts as its own item, document and focus listener, and every handler reads the current control
 * state rather than event details; the handlers rely on initVars having created all fields first.
 */
public class CorrespondenceModel extends BaseSubDialog implements ItemListener, DocumentListener, FocusListener
{	
	// Local Members
	private SpssButtonGroup mDistanceGroup;
	/**
	 * The standardization and normalization groups each get five buttons in initVars, while the
	 * distance group is filled only when its panel is built in setUpDistanceMeasurePanel.
	 */
	private SpssButtonGroup mStandardizeGroup;
	private SpssButtonGroup mNormGroup;
	
	/**
	 * keys used in the data model
	 */
	static final String DIMENSION_KEY = "IDS_DIMENSION_KEY123";
	/**
	 * One key per radio button, each passed with this dialog to a ToggleButtonAction;
	 * DIMENSION_KEY and CUSTOM_VALUE_KEY are instead bound through TextFieldAction to the parent
	 * dialog.
	 */
	static final String CHI_SQUARE_KEY = "IDS_CHI_SQUARE";
	static final String EUCLIDEAN_KEY = "IDS_ECLIDEAN_MODEL";
	static final String RNC_REMOVED_KEY = "IDS_RNC_REMOVED";
	static final String ROW_REMOVED_KEY = "IDS_ROW_REMOVED";
	static final String COL_REMOVED_KEY = "IDS_COL_REMOVED";
	static final String ROW_TOTAL_KEY = "IDS_ROW_EQUALIZED";
	static final String COL_TOTAL_KEY = "IDS_COL_EQUALIZED";
	static final String SYMMETRICAL_KEY = "IDS_SYMMETRICAL";
	static final String ROW_PRIN_KEY = "IDS_ROW_PRINCIPAL";
	static final String COL_PRIN_KEY = "IDS_COL_PRINCIPAL";
	static final String PRINCIPAL_KEY = "IDS_PRINCIPAL";
	static final String CUSTOM_KEY = "IDS_CUSTOM";
	static final String CUSTOM_VALUE_KEY = "IDS_CUSTOM_VALUE";
	
	/**
	 * Initial texts written by setDefaults; both are non-empty, so the Continue rule in the
	 * document handlers starts out satisfied.
	 */
	private static final String DIMENSION_DEFAULT_VALUE="2";
	private static final String CUSTOM_DEAFAULT_VALUE="0";
	
	// Model View Components
	private JRadioButton mChiSquareRadioButton; 
	private JRadioButton mEuclideanRadioButton; 
	private JRadioButton mRNCRemovedRadioButton; 
	private JRadioButton mRowRemovedRadioButton; 
    private JRadioButton mColRemovdRadioButton; 
    private JRadioButton mRowTotalsRadioButton; 
    private JRadioButton mColTotalsRadioButton;
    private JRadioButton mSymmetricalRadioButton; 
    private JRadioButton mRowPrincipalRadioButton; 
    private JRadioButton mCustomRadioButton; 
    private JRadioButton mPrincipalRadioButton; 
    private JRadioButton mColPrincipalRadioButton;
    private IntTextField mDimensionsField;
    private FloatTextField mCustomField;
        
	/**
	 * <code>CorrespondenceModel</code> constructor 
	 */

	public CorrespondenceModel(BaseProcedureDialog dlg, String title, boolean isSubDlg)
	{    
		// center relative to the parent dialog
        super(dlg, title, isSubDlg);
        setLocationRelativeTo(getParent());
	}

	public String getDialogHelpID()
	{
		return "idh_cors_model";
	}

	public void focusGained(FocusEvent fe) 
	{
		 // Selecting all text on focus lets typing replace the value at once; both fields register
		 // this listener in initVars.
		 if (fe.getSource().equals(mDimensionsField))
			 mDimensionsField.selectAll();
		 if (fe.getSource().equals(mCustomField))
			 mCustomField.selectAll();
	}

	public void focusLost(FocusEvent fe) {	} // n/a

	/**
	 * All three document callbacks apply one rule: Continue is enabled only while both the
	 * dimension field and the custom field hold at least one character, so clearing either one
	 * disables it, even while the custom field itself is disabled.
	 */
	public void insertUpdate(DocumentEvent event) 
	{
		enableContinue(mDimensionsField.getText().length() > 0 && mCustomField.getText().length() > 0);		
	}

	public void removeUpdate(DocumentEvent event) 
	{
		enableContinue(mDimensionsField.getText().length() > 0 && mCustomField.getText().length() > 0);
	}

	public void changedUpdate(DocumentEvent event) 
	{
		enableContinue(mDimensionsField.getText().length() > 0 && mCustomField.getText().length() > 0);
	}

	/**
	 * Recomputes everything from the current selections, so a deselect event gives the same result
	 * as a select event. The custom field is usable only while Custom is chosen, and the four
	 * Euclidean-only standardization options are usable only while Euclidean is chosen.
	 */
	public void itemStateChanged(ItemEvent ie) 
	{
		mCustomField.setEnabled(mCustomRadioButton.isSelected());
		mCustomField.setOpaque(mCustomRadioButton.isSelected());
		
		mRowRemovedRadioButton.setEnabled(mEuclideanRadioButton.isSelected());
		mColRemovdRadioButton.setEnabled(mEuclideanRadioButton.isSelected());
		mRowTotalsRadioButton.setEnabled(mEuclideanRadioButton.isSelected());
		mColTotalsRadioButton.setEnabled(mEuclideanRadioButton.isSelected());
		// Switching to chi-square selects the first standardization option, which deselects any
		// Euclidean-only option that is about to be disabled.
		if (mChiSquareRadioButton.isSelected())
			mRNCRemovedRadioButton.setSelected(true);
	}
	
	@Override 
	public boolean continuePressed()
	{
		// The result of this method comes only from the dimension check below.
		super.continuePressed();
		
		// The owning dialog must be a CorrespondenceAnalysisDlg, or the cast throws
		// ClassCastException; its data model holds the restrict flag and the limit.
		CorrespondenceAnalysisDlg dlg = (CorrespondenceAnalysisDlg) mParentDlg;
		DialogDataModel dm = dlg.getDialogDataModel();
		Boolean resDim = dm.getBoolean("IDS_RESTRICT_DIM");
		// A flag that is null or false skips the check; null is also written after the user
		// confirms, so later presses skip the prompt unless the flag is set to true again.
		if (resDim != null && resDim==true)
		{
			// Integer.parseInt throws NumberFormatException on null or non-numeric text; empty
			// dimension text already keeps Continue disabled through the document handlers.
			int MAX_LIMIT = Integer.parseInt(dm.getString("IDS_MAX_VALUE88"));
			int maxDims = Integer.parseInt(mDimensionsField.getText());
			// Warns when fewer dimensions are requested than the limit: with a limit of 3,
			// entering 2 shows the warning, while entering 3 or 5 goes straight through.
			if (MAX_LIMIT > maxDims)
			{
				int res = SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_MODEL_WARNING_MESSAGE"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
			    // OK records that all dimensions are displayed, clears the restrict flag and
			    // returns true; Cancel returns false with the dimension text selected, ready to be
			    // retyped.
			    if (res == SpssAlertOptionPane.OK_OPTION)
				{
					dm.putBoolean("IDS_DISPLAY_ALL", true); // display all
					dm.putBoolean("IDS_RESTRICT_DIM", null); // no more message
					return true;
				}
			    else
			    {
			    	// refocus the dimensions field and select its text
			    	mDimensionsField.grabFocus();
			    	mDimensionsField.setSelectionStart(0);
			    	mDimensionsField.setSelectionEnd(mDimensionsField.getText().length());			
			    	return false;
			    }
			}
		}
		
		return true;
	}
	
	@Override
	protected void init()
	{		
		// initVars must run first because setDefaults, setUpUI and the focus policy all use the
		// controls and groups it creates; pack comes last so the window sizes to the finished
		// layout.
		super.init();
		JPanel objPanel = getViewPanel();

		initVars();
		setDefaults();
		setUpUI(objPanel);
		setFocusTraversalPolicy();
		pack();
	}
	
	private void setFocusTraversalPolicy()
	{
	    // Tab order follows the layout: dimension field, the three button groups, the custom
	    // field, then every command button in the order the panel holds them.
	    Vector components = new Vector();
	    components.add( mDimensionsField);
	    components.add( mDistanceGroup);
	    components.add( mStandardizeGroup );
	    components.add( mNormGroup );
	    components.add( mCustomField);
	    
	    int numButtons = mCmdButtonPanel.getComponentCount();
        for ( int i=0; i<numButtons; i++) 
        	components.add( mCmdButtonPanel.getComponent( i));
        
        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy( components, false);
        setFocusTraversalPolicy( policy);		
	}
	
	/**
	 * Lay out all the panels in this container 
	 */
	private void setUpUI(JPanel objPanel) 
	{
        // One constraints object is shared by all four panels, and weight 1 with BOTH fill lets
        // each panel stretch with the dialog.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.weightx = 1;
        gridBagConstraints1.weighty = 1;	        
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
		
        // Config
        int defaultAnchor = GridBagConstraints.SOUTHWEST;
		// Every panel after the first gets this gap as its top inset, which separates the groups
		// vertically.
		int nControlGroupGap = DialogUtil.getComponentGroupGap();
		
		// Dimension Panel
		DialogUtil.addUsingGBL(objPanel, setUpDimensionPanel(), 
                gridBagConstraints1, 
                0, 0, 
                1, 1, 
                defaultAnchor, null);
		
		// Distance Measure Panel
		DialogUtil.addUsingGBL(objPanel, setUpDistanceMeasurePanel(), 
                gridBagConstraints1, 
                0, 1, 
                1, 1, 
                defaultAnchor, 
                (new Insets(nControlGroupGap, 0, 0, 0)));
		
		// Standardize Panel
		DialogUtil.addUsingGBL(objPanel, setUpStandardizePanel(), 
                gridBagConstraints1, 
                0, 2, 
                1, 1, 
                defaultAnchor, 
                (new Insets(nControlGroupGap, 0, 0, 0)));
		
		// Normalization Panel
		DialogUtil.addUsingGBL(objPanel, setUpNormalizationPanel(), 
                gridBagConstraints1, 
                0, 3, 
                1, 1, 
                defaultAnchor, 
                (new Insets(nControlGroupGap, 0, 0, 0)));		
	}
	
	/**
	 * seting up the DistanceMeasure Panel
	 */
	private JPanel setUpDistanceMeasurePanel() 
	{
		JPanel objPanel = new JPanel(new GridBagLayout());
		objPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_DIS_MEASURE")));
		
		// Chi-square and Euclidean become mutually exclusive only here, because setDefaults runs
		// before setUpUI and selects chi-square while the group is still empty.
		mDistanceGroup.add(mChiSquareRadioButton);
		mDistanceGroup.add(mEuclideanRadioButton);
		
		// Controls layout config
		GridBagConstraints gridBagCons = new GridBagConstraints();
		gridBagCons.weightx = 1;
		gridBagCons.weighty = 0;
		gridBagCons.fill = GridBagConstraints.HORIZONTAL;
		int defaultAnchor = GridBagConstraints.SOUTHWEST;
		Insets objInset = DialogUtil.getStandardControlInsets();
		
		// Add the controls to this panel
		DialogUtil.addUsingGBL(objPanel, mChiSquareRadioButton, 
                            gridBagCons, 
                            0, 0, 
                            1, 1, 
                            defaultAnchor, objInset);
		
		// Only the last row takes vertical weight, so extra panel height goes to that row and the
		// earlier rows keep their preferred height.
		gridBagCons.weighty = 1;
		DialogUtil.addUsingGBL(objPanel, mEuclideanRadioButton, 
                            gridBagCons, 
                            0, 1, 
                            1, 1, 
                            defaultAnchor, objInset);

		return objPanel;
    }
	
	/**
	 * setting up the Stadardize method panel
	 */
	private JPanel setUpStandardizePanel() 
	{
		JPanel objPanel = new JPanel(new GridBagLayout());
		objPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_STAND_METHOD")));
        
        // Controls layout config
		GridBagConstraints gridBagCons = new GridBagConstraints();
		gridBagCons.weightx = 1;
		gridBagCons.weighty = 0;
		gridBagCons.fill = GridBagConstraints.HORIZONTAL;
		int defaultAnchor = GridBagConstraints.SOUTHWEST;
		Insets objInset = DialogUtil.getStandardControlInsets();
		
		// Add the controls to this panel
		DialogUtil.addUsingGBL(objPanel, mRNCRemovedRadioButton, 
                gridBagCons, 
                0, 0, 
                1, 1, 
                defaultAnchor, objInset);
		DialogUtil.addUsingGBL(objPanel, mRowRemovedRadioButton, 
                gridBagCons, 
                0, 1, 
                1, 1, 
                defaultAnchor, objInset);
		DialogUtil.addUsingGBL(objPanel, mColRemovdRadioButton, 
                gridBagCons, 
                0, 2, 
                1, 1, 
                defaultAnchor, objInset);
		DialogUtil.addUsingGBL(objPanel, mRowTotalsRadioButton, 
                gridBagCons, 
                0, 3, 
                1, 1, 
                defaultAnchor, objInset);

		// Same as the distance panel: extra height goes to the last row only.
		gridBagCons.weighty = 1;
		DialogUtil.addUsingGBL(objPanel, mColTotalsRadioButton, 
                gridBagCons, 
                0, 4, 
                1, 1, 
                defaultAnchor, objInset);
		               
        return objPanel;
    }
	
	/**
	 * setting up the Normalization Panel
	 */
	private JPanel setUpNormalizationPanel() 
	{
		JPanel objPanel = new JPanel(new GridBagLayout());
		objPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_NORM_METHOD")));
        
		// Controls layout config
		GridBagConstraints gridBagCons = new GridBagConstraints();
		// Buttons keep their preferred size; Symmetrical, Row principal and Custom with its value
		// field form the first row, and Principal and Column principal form the second.
		gridBagCons.weightx = 0;
		gridBagCons.weighty = 0;
		gridBagCons.fill = GridBagConstraints.NONE ;
		int defaultAnchor = GridBagConstraints.SOUTHWEST;
		Insets objInset = DialogUtil.getStandardControlInsets();
		
		// Add the controls to this panel
		DialogUtil.addUsingGBL(objPanel, mSymmetricalRadioButton, 
                gridBagCons, 
                0, 0, 
                1, 1, 
                defaultAnchor, objInset);
		DialogUtil.addUsingGBL(objPanel, mRowPrincipalRadioButton, 
                gridBagCons, 
                1, 0, 
                1, 1, 
                defaultAnchor, objInset);
		DialogUtil.addUsingGBL(objPanel, mCustomRadioButton, 
                gridBagCons, 
                3, 0, 
                1, 1, 
                defaultAnchor, objInset);
		// Only the custom field's column takes horizontal weight, so extra width goes to that
		// column and the buttons stay compact.
		gridBagCons.weightx = 1;
		DialogUtil.addUsingGBL(objPanel, mCustomField, 
                gridBagCons, 
                4, 0, 
                1, 1, 
                defaultAnchor, objInset);
		// weightx is reset to 0 so the second-row buttons don't share the extra width, and weighty
		// 1 gives any extra height to the second row.
		gridBagCons.weighty = 1;
		gridBagCons.weightx = 0;
		DialogUtil.addUsingGBL(objPanel, mPrincipalRadioButton, 
                gridBagCons, 
                0, 1, 
                1, 1, 
                defaultAnchor, objInset);		
		DialogUtil.addUsingGBL(objPanel, mColPrincipalRadioButton, 
                gridBagCons, 
                1, 1, 
                1, 1, 
                defaultAnchor, objInset);		
        
		return objPanel;
    }
	
	/**
	 * setting up the Dimension Panel
	 */
	private JPanel setUpDimensionPanel() 
	{
		JPanel objPanel = new JPanel(new GridBagLayout());
        JLabel dimLbl = DialogUtil.createLabel( this, "IDS_DIMENSIONS_SOL");
        dimLbl.setLabelFor(mDimensionsField);

		// Controls layout config
		GridBagConstraints gridBagCons = new GridBagConstraints();
		gridBagCons.weightx = 0;
		gridBagCons.weighty = 1;
		gridBagCons.fill = GridBagConstraints.NONE;
		int defaultAnchor = GridBagConstraints.SOUTHWEST;
		int nControlGroupGap = DialogUtil.getComponentGroupGap();
		// The label's left inset is four less than the group gap, and the field below gets the
		// full gap on both sides.
		Insets objInset = new Insets(0, nControlGroupGap-4 /*left*/, 0, nControlGroupGap/*right*/);
		
		// Add the controls to this panel
		// row 1 col 1
        DialogUtil.addUsingGBL(objPanel, dimLbl, 
                gridBagCons, 
                0, 0, 
                1, 1, 
                defaultAnchor, objInset);

        // row 1 col 2
        objInset = new Insets(0, nControlGroupGap/*left*/, 0, nControlGroupGap/*right*/);
        // The field's column takes all extra horizontal width, so the label stays at its preferred
        // width.
        gridBagCons.weightx = 1;
        DialogUtil.addUsingGBL(objPanel, mDimensionsField, 
                gridBagCons, 
                1, 0, 
                1, 1, 
                defaultAnchor, objInset);
		
		return objPanel;
    }
	
	/**
	 * Initialize <code>CorrespondenceModel</code> variables 	
	 */
	private void initVars()
	{
		// Create controls
		mChiSquareRadioButton = new JRadioButton(new ToggleButtonAction(this, CHI_SQUARE_KEY));
		mEuclideanRadioButton = new JRadioButton(new ToggleButtonAction(this, EUCLIDEAN_KEY));
		mRNCRemovedRadioButton = new JRadioButton(new ToggleButtonAction(this, RNC_REMOVED_KEY));
		mRowRemovedRadioButton = new JRadioButton(new ToggleButtonAction(this, ROW_REMOVED_KEY));
		mColRemovdRadioButton = new JRadioButton(new ToggleButtonAction(this, COL_REMOVED_KEY));
		mRowTotalsRadioButton = new JRadioButton(new ToggleButtonAction(this, ROW_TOTAL_KEY));
		mColTotalsRadioButton = new JRadioButton(new ToggleButtonAction(this, COL_TOTAL_KEY));
		mSymmetricalRadioButton = new JRadioButton(new ToggleButtonAction(this, SYMMETRICAL_KEY));
		mRowPrincipalRadioButton = new JRadioButton(new ToggleButtonAction(this, ROW_PRIN_KEY));
		mCustomRadioButton = new JRadioButton(new ToggleButtonAction(this, CUSTOM_KEY));
		mPrincipalRadioButton = new JRadioButton(new ToggleButtonAction(this, PRINCIPAL_KEY));
		mColPrincipalRadioButton = new JRadioButton(new ToggleButtonAction(this, COL_PRIN_KEY));
		mDimensionsField = new IntTextField(1, 99, true);
		mDimensionsField.addFocusListener(this);
		mDimensionsField.setColumns(2);
		mCustomField = new FloatTextField(-1.0, 1.0,15, false);
		mCustomField.setColumns(5);
		mCustomField.addFocusListener(this);
		
		// config the control
		mDistanceGroup = new SpssButtonGroup ();
		mStandardizeGroup = new SpssButtonGroup ();
		mNormGroup = new SpssButtonGroup ();
		
		// adding listeners
		mDimensionsField.getDocument().addDocumentListener(this);
		mCustomField.getDocument().addDocumentListener(this);
		mEuclideanRadioButton.addItemListener(this);
		mChiSquareRadioButton.addItemListener(this);
		mCustomRadioButton.addItemListener(this);
		
		// Config actions for model data record
		mDimensionsField.setAction(new TextFieldAction( mParentDlg, DIMENSION_KEY));
		mCustomField.setAction(new TextFieldAction( mParentDlg, CUSTOM_VALUE_KEY));
		
		// adding buttons to groups
		mNormGroup.add(mSymmetricalRadioButton);
		mNormGroup.add(mPrincipalRadioButton);
		mNormGroup.add(mRowPrincipalRadioButton);
		mNormGroup.add(mColPrincipalRadioButton);
		mNormGroup.add(mCustomRadioButton);
		
		mStandardizeGroup.add(mRNCRemovedRadioButton);
		mStandardizeGroup.add(mRowRemovedRadioButton);
		mStandardizeGroup.add(mColRemovdRadioButton);
		mStandardizeGroup.add(mRowTotalsRadioButton);
		mStandardizeGroup.add(mColTotalsRadioButton);
	}
	
	/**
	 * set deafults for the dialog
	 */
	private void setDefaults() 
	{
		// These defaults match what itemStateChanged derives for chi-square with Symmetrical:
		// first standardization option selected, the other four disabled, and the custom field
		// disabled and transparent.
		mRNCRemovedRadioButton.setSelected(true);
		mChiSquareRadioButton.setSelected(true);
		mSymmetricalRadioButton.setSelected(true);
		mCustomField.setEnabled(false);
		mCustomField.setOpaque(false);
		mRowRemovedRadioButton.setEnabled(false);
		mColRemovdRadioButton.setEnabled(false);
		mRowTotalsRadioButton.setEnabled(false);
		mColTotalsRadioButton.setEnabled(false);
		
		// The order matters for Continue: writing "0" to the custom field fires the document
		// handler while the dimension field is still empty, which disables Continue, and writing
		// "2" afterward fires it again with both fields filled, which enables it.
		mCustomField.setText(CUSTOM_DEAFAULT_VALUE);
		mDimensionsField.setText(DIMENSION_DEFAULT_VALUE);
		// Pre-selecting the default dimension text lets the user overwrite it by typing as soon as
		// the field has focus.
		mDimensionsField.setSelectionStart(0);
		mDimensionsField.setSelectionEnd(mDimensionsField.getText().length());

		mDimensionsField.requestFocus();		
	}
}
