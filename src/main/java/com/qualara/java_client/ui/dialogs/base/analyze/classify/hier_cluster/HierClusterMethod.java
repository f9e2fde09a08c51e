/*
 * Builds and runs the clustering-method sub-dialog of the hierarchical cluster dialog. It creates
 * combo boxes, radios, checkboxes and two numeric text fields, and binds each one to an action
 * that pairs the parent dialog with a string key. init runs in a fixed order: initVars creates the
 * controls, setDefaults selects starting values, four panels are laid out, the tab order is set
 * and the dialog is packed. enableControls keeps each control's enabled state in step with the
 * chosen measure radio. It runs from the radios' item events, after setDefaults and after
 * loadState. Document events on the present and absent fields decide whether Continue is enabled.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.hier_cluster;

import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Sub dialog for Clustering Method
 */
@SuppressWarnings("serial")
public class HierClusterMethod extends BaseSubDialog implements DocumentListener, ItemListener
{
    /**
     * Keys for the toggle controls. Each is passed, together with the parent dialog, to a
     * ToggleButtonAction in initVars, and these radios and checkboxes carry no other identifier in
     * this class.
     */
    static final String IDS_INTERVAL_KEY          = "IDS_INTERVAL_RADIO";
    static final String IDS_COUNTS_KEY            = "IDS_COUNTS_RADIO";
    static final String IDS_BINARY_KEY            = "IDS_BINARY_RADIO";
    static final String IDS_BY_VAR_KEY            = "IDS_BY_VAR_RADIO";
    static final String IDS_BY_CASE_KEY           = "IDS_BY_CASE_RADIO";
    static final String IDS_ABS_VAL_KEY           = "IDS_ABS_VAL_CHECK";
    static final String IDS_CHANGE_SIGN_KEY       = "IDS_CHANGE_SIGN_CHECK";
    static final String IDS_RESCALE_RANGE_KEY     = "IDS_RESCALE_RANGE_CHECK";
    /**
     * Keys for the combo boxes, one per combo, each given to that combo's ComboboxAction in
     * initVars.
     */
    static final String METHOD_CLUSTER_COMBO_KEY  = "METHOD_CLUSTER_COMBO_KEY";
    static final String METHOD_INTERVAL_COMBO_KEY = "METHOD_INTERVAL_COMBO_KEY";
    static final String METHOD_POWER_COMBO_KEY    = "METHOD_POWER_COMBO_KEY";
    static final String METHOD_COUNTS_COMBO_KEY   = "METHOD_COUNTS_COMBO_KEY";
    static final String METHOD_ROOT_COMBO_KEY     = "METHOD_ROOT_COMBO_KEY";
    static final String METHOD_BINARY_COMBO_KEY   = "METHOD_BINARY_COMBO_KEY";
    static final String METHOD_STANDARDIZE_COMBO_KEY
                                                  = "METHOD_STANDARDIZE_COMBO_KEY";
    /**
     * Keys for the TextFieldAction of the present and absent fields.
     */
    static final String METHOD_PRESENT_EDIT       = "METHOD_PRESENT_EDIT";
    static final String METHOD_ABSENT_EDIT        = "METHOD_ABSENT_EDIT";
    
    /**
     * Item list shared by the power and root combos, so index 1 in either combo selects "2".
     */
    public static String[] POWER_ROOT_COMBO       = {"1", "2", "3", "4"};
    
    /**
     * Values written into the present and absent fields by setDefaults. Both are non-empty, so the
     * binary case starts with Continue enabled.
     */
    private static final String PRESENT_DEFAULT_VALUE = "1";
    private static final String ABSENT_DEFAULT_VALUE  = "0";
    
    /**
     * These controls are created only in initVars. The layout, enablement and tab-order methods
     * all read these fields, so initVars has to run before any of them.
     */
    private JComboBox    mClusMethodCombo;
    private JRadioButton mIntervalRadio;
    private JComboBox    mIntervalCombo;
    private JComboBox    mPowerCombo;
    private JComboBox    mRootCombo;
    private JLabel       mPowerLabel;
    private JLabel       mRootLabel;
    private JRadioButton mCountsRadio;
    private JComboBox    mCountsCombo;
    private JRadioButton mBinaryRadio;
    private JComboBox    mBinaryCombo;
    private IntTextField mPresentEdit;
    private IntTextField mAbsentEdit;
    private JLabel       mPresentLabel;
    private JLabel       mAbsentLabel;
    private JComboBox    mStandardizeCombo;
    private JRadioButton mByVariableRadio;
    private JRadioButton mByCaseRadio;
    private JCheckBox    mAbsValueCheck;
    private JCheckBox    mChangeSignCheck;
    private JCheckBox    mRescaleRangeCheck;
    
    /**
     * mMeasureGroup holds the interval, counts and binary radios, and mTransValueGroup holds the
     * by-variable and by-case radios. In the tab order each group is a single entry rather than
     * its separate buttons.
     */
    private SpssButtonGroup mMeasureGroup;
    private SpssButtonGroup mTransValueGroup;

    /**
     * Class constructor with parent dialog
     */
    public HierClusterMethod(HierarchicalClusterDlg parentDlg)
    {
        // The title string is looked up through the parent dialog's resources; no controls are
        // built here, because init does that.
        super(parentDlg, parentDlg.getResString("IDS_HIER_CLUSTER_METHOD_TITLE"),
              true);
    }

    /**
     * All three document callbacks apply one rule, and they apply it on every edit whichever
     * measure radio is selected. Continue is enabled only when both the present and absent fields
     * hold at least one character. For example, clearing the absent field gives length 0 and
     * disables Continue.
     */
    @Override
	public void changedUpdate(DocumentEvent arg0) {
		enableContinue(mPresentEdit.getText().length() > 0 && mAbsentEdit.getText().length() > 0);
	}

	@Override
	public void removeUpdate(DocumentEvent arg0) {
		enableContinue(mPresentEdit.getText().length() > 0 && mAbsentEdit.getText().length() > 0);
	}

	@Override
	public void insertUpdate(DocumentEvent arg0) {
		enableContinue(mPresentEdit.getText().length() > 0 && mAbsentEdit.getText().length() > 0);
	}

    @Override
    public String getDialogHelpID(){
        return "idh_clus_met";
    }

    /**
     * Each measure radio fires on both selection and deselection, so switching radios can call
     * enableControls twice. Each call recomputes every control from the current selection, so the
     * repeat gives the same state.
     */
    @Override
	public void itemStateChanged(ItemEvent arg0) {
		enableControls();
	}

	//
    // BaseSubDialog abstracts
    //

    @Override
    protected void init()
    {
        super.init();

        // initVars must come before setDefaults and the panel builders, because all of them use
        // the control fields it creates.
        initVars();
        
        // Defaults are applied before layout. setDefaults ends with enableControls, so the panels
        // are built with controls already in their enabled or disabled state.
        setDefaults();

        JPanel viewPanel = getViewPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        int controlGroupGap = DialogUtil.getComponentGroupGap();
        Insets controlInsets = DialogUtil.getStandardControlInsets();
        // Insets for the outer grid, whose bottom gap separates the stacked panels. This same
        // object is edited before the later additions.
        Insets labelInsets = new Insets(0, 0, controlGroupGap, controlInsets.right);
        gbc.weightx = 1.0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.BOTH;
        // Row 0 holds the method panel across both columns. Its weighty is 0, so any extra height
        // goes only to rows 1 and 2.
        DialogUtil.addUsingGBL(viewPanel, setupClusMethodPanel(), gbc, 0, 0, 2, 1,
                               GridBagConstraints.FIRST_LINE_START, labelInsets);
        
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // Row 1 holds the measure panel, also across both columns, and it shares vertical growth
        // with row 2 through weighty 1.
        DialogUtil.addUsingGBL(viewPanel, setupMeasurePanel(), gbc, 0, 1, 2, 1,
                GridBagConstraints.FIRST_LINE_START, labelInsets);
        
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        JPanel transvaluesPanel = setupTransValuesPanel();
        // Row 2 is split into two cells. The left cell gets a group gap on its right edge to
        // separate it from the transformation-measure panel, and fill stays BOTH from the earlier
        // setting.
        labelInsets.right = controlGroupGap;
        DialogUtil.addUsingGBL(viewPanel, transvaluesPanel, gbc, 0, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, labelInsets);
        
        // weightx 0 keeps the right cell near its preferred width, so extra width goes to the left
        // panel. The right inset goes back to the standard control value.
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.BOTH;
        labelInsets.right = DialogUtil.getStandardControlInsets().right;
        DialogUtil.addUsingGBL(viewPanel, setupTransMeasurePanel(), gbc, 1, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, labelInsets);

        // The tab order is set once every control exists; pack then sizes the dialog from the
        // finished layout.
        setTabTraversalOrder(); 

        // calc dialog size
        pack();
    }

    @Override
    protected void loadState(DialogDataModel model)
    {
        super.loadState(model);
        // Enablement is recomputed after the base class applies the saved model. That way the
        // disabled controls match the restored radio and combo selections rather than the
        // defaults.
        enableControls();
    }


    
    //
    // Private methods
    //

    //
    // create update objects
    //
    private void initVars()
    {
    	// The cluster method combo uses a plain ComboboxAction. Only the interval and standardize
    	// combos override actionPerformed below.
    	ComboboxAction clusMethodAction = new ComboboxAction(mParentDlg, METHOD_CLUSTER_COMBO_KEY);
    	mClusMethodCombo = new JComboBox(getResStringArray("IDS_CLUSTER_METHOD_COMBO"));
    	mClusMethodCombo.setAction(clusMethodAction);
    	
    	
    	mIntervalCombo = new JComboBox(getResStringArray("IDS_INTERVAL_METHOD_COMBO"));
    	// This override does nothing except re-run enablePowerRootCombo, so picking an interval
    	// measure switches the power and root controls on or off at once.
    	ComboboxAction intervalAction = new ComboboxAction(mParentDlg, METHOD_INTERVAL_COMBO_KEY) {
            @Override
        	public void actionPerformed(ActionEvent actionevent) {
                enablePowerRootCombo();
            }
		};
		mIntervalCombo.setAction(intervalAction);
		
		ComboboxAction powerAction = new ComboboxAction(mParentDlg, METHOD_POWER_COMBO_KEY);
		mPowerCombo = new JComboBox(POWER_ROOT_COMBO);
		mPowerCombo.setAction(powerAction);
		
		ComboboxAction rootAction = new ComboboxAction(mParentDlg, METHOD_ROOT_COMBO_KEY);
		mRootCombo = new JComboBox(POWER_ROOT_COMBO);
		mRootCombo.setAction(rootAction);
		
		ComboboxAction countsAction = new ComboboxAction(mParentDlg, METHOD_COUNTS_COMBO_KEY);
		mCountsCombo = new JComboBox(getResStringArray("IDS_COUNT_METHOD_COMBO"));
		mCountsCombo.setAction(countsAction);
		
		ComboboxAction binaryAction = new ComboboxAction(mParentDlg, METHOD_BINARY_COMBO_KEY);
		mBinaryCombo = new JComboBox(getResStringArray("IDS_BINARY_METHOD_COMBO"));
		mBinaryCombo.setAction(binaryAction);
		
		// The three measure radios share one group. Each registers this object as an ItemListener,
		// so any change of selection re-runs enableControls.
		mMeasureGroup = new SpssButtonGroup();
		ToggleButtonAction intervalRadioAction = new ToggleButtonAction(mParentDlg, IDS_INTERVAL_KEY);
		mIntervalRadio = new JRadioButton(intervalRadioAction);
		mMeasureGroup.add(mIntervalRadio);
		ToggleButtonAction countsRadioAction = new ToggleButtonAction(mParentDlg, IDS_COUNTS_KEY);
		mCountsRadio = new JRadioButton(countsRadioAction);
		mMeasureGroup.add(mCountsRadio);
		ToggleButtonAction binaryRadioAction = new ToggleButtonAction(mParentDlg, IDS_BINARY_KEY);
		mBinaryRadio = new JRadioButton(binaryRadioAction);
		mMeasureGroup.add(mBinaryRadio);
		mIntervalRadio.addItemListener(this);
		mCountsRadio.addItemListener(this);
		mBinaryRadio.addItemListener(this);
		
		// setDocument swaps in a numeric document after setAction. The listener is then attached
		// through getDocument, so it sits on the new document; a listener on the replaced document
		// would never fire.
		mPresentEdit = new IntTextField();
		mPresentEdit.setAction(new TextFieldAction(mParentDlg, METHOD_PRESENT_EDIT));
		mPresentEdit.setDocument(new FixedLengthNumericDocument(3, false, false));
		mPresentEdit.getDocument().addDocumentListener(this);
		
		mAbsentEdit = new IntTextField();
		mAbsentEdit.setAction(new TextFieldAction(mParentDlg, METHOD_ABSENT_EDIT));
		mAbsentEdit.setDocument(new FixedLengthNumericDocument(3, false, false));
		mAbsentEdit.getDocument().addDocumentListener(this);
		
		// These labels are kept as fields because enableControls and enablePowerRootCombo switch
		// them on and off together with their controls.
		mPowerLabel = DialogUtil.createLabel(mParentDlg, "IDS_POWER_LABEL");
		mRootLabel = DialogUtil.createLabel(mParentDlg, "IDS_ROOT_LABEL");
		mPresentLabel = DialogUtil.createLabel(mParentDlg, "IDS_PRESENT_LABEL");
		mAbsentLabel = DialogUtil.createLabel(mParentDlg, "IDS_ABSENT_LABEL");
		mAbsentLabel.setLabelFor(mAbsentEdit);
		
        // If the standardize index is 0, both the by-variable and by-case radios are disabled; any
        // later index enables them. This is the same rule enableControls applies when binary is
        // not selected. For example, choosing index 2 gives 2 > 0, so both radios become enabled.
        ComboboxAction standardizeAction = new ComboboxAction(mParentDlg, METHOD_STANDARDIZE_COMBO_KEY) {
            @Override
        	public void actionPerformed(ActionEvent actionevent) {
                boolean enable = mStandardizeCombo.getSelectedIndex() > 0;
                mByVariableRadio.setEnabled(enable);
                mByCaseRadio.setEnabled(enable);
            }
		};
		mStandardizeCombo = new JComboBox(getResStringArray("IDS_STANDARDIZE_METHOD_COMBO"));
		mStandardizeCombo.setAction(standardizeAction);
		
		// The by-variable and by-case radios share a group, and setDefaults selects by-variable.
		mTransValueGroup = new SpssButtonGroup();
		ToggleButtonAction byVarAction = new ToggleButtonAction(mParentDlg, IDS_BY_VAR_KEY);
		mByVariableRadio = new JRadioButton(byVarAction);
		mTransValueGroup.add(mByVariableRadio);
		ToggleButtonAction byCaseAction = new ToggleButtonAction(mParentDlg, IDS_BY_CASE_KEY);
		mByCaseRadio = new JRadioButton(byCaseAction);
		mTransValueGroup.add(mByCaseRadio);
		
		ToggleButtonAction absValAction = new ToggleButtonAction(mParentDlg, IDS_ABS_VAL_KEY);
		mAbsValueCheck = new JCheckBox(absValAction);
		ToggleButtonAction changeSignAction = new ToggleButtonAction(mParentDlg, IDS_CHANGE_SIGN_KEY);
		mChangeSignCheck = new JCheckBox(changeSignAction);
		ToggleButtonAction rescaleAction = new ToggleButtonAction(mParentDlg, IDS_RESCALE_RANGE_KEY);
		mRescaleRangeCheck = new JCheckBox(rescaleAction);
		// The three checkboxes go into a local group that is not kept in a field. They appear one
		// by one in the tab order.
		SpssButtonGroup transMeasureGroup = new SpssButtonGroup();
		transMeasureGroup.add(mAbsValueCheck);
		transMeasureGroup.add(mChangeSignCheck);
		transMeasureGroup.add(mRescaleRangeCheck);
    }
    
    /*
     * Initializes the dialog's default values.
     */
    private void setDefaults() {
        // Interval is the starting measure, so the interval branch of enableControls applies
        // first.
        mIntervalRadio.setSelected(true);
        mByVariableRadio.setSelected(true);
        
        mAbsValueCheck.setSelected(false);
        mRescaleRangeCheck.setSelected(false);
        mChangeSignCheck.setSelected(false);
        
        mClusMethodCombo.setSelectedIndex(0);
        // Interval index 1 is neither 6 nor 7, so power and root start disabled. Power and root
        // themselves default to index 1, which is "2".
        mIntervalCombo.setSelectedIndex(1);
        mPowerCombo.setSelectedIndex(1);
        mRootCombo.setSelectedIndex(1);
        mCountsCombo.setSelectedIndex(0);
        mBinaryCombo.setSelectedIndex(1);
        // Standardize index 0 means the by-variable and by-case radios start disabled, even though
        // by-variable is selected.
        mStandardizeCombo.setSelectedIndex(0);
        
        // Absent is set before present. Any document events from these calls can disable Continue
        // for a moment while present is still empty, and the final enableControls call corrects
        // that.
        mAbsentEdit.setText(ABSENT_DEFAULT_VALUE);
        mPresentEdit.setText(PRESENT_DEFAULT_VALUE);
        mAbsentEdit.setColumns(3);
        mPresentEdit.setColumns(3);
        
        enableControls();
    }

    
    /*
     * If an option is not selected, then disable the associated controls
     */
    private void enableControls() {
        // In the interval branch, the interval combo is enabled and power and root follow the
        // current interval index. Otherwise the interval combo and all four power and root
        // controls are disabled, whatever the index is.
        if (mIntervalRadio.isSelected()) {
            mIntervalCombo.setEnabled(true);
            enablePowerRootCombo();
        } else {
            mPowerCombo.setEnabled(false);
            mRootCombo.setEnabled(false);
            mPowerLabel.setEnabled(false);
            mRootLabel.setEnabled(false);
            mIntervalCombo.setEnabled(false);
        }
        mCountsCombo.setEnabled(mCountsRadio.isSelected());
        // In the binary branch, the present and absent fields and their labels become enabled and
        // opaque, the standardization controls are disabled, and Continue needs both fields to be
        // non-empty. In every other case the fields are disabled and transparent, and
        // standardization is enabled, with its radios following index > 0. Continue is then forced
        // on, so blank binary fields never block the dialog while another measure is chosen.
        if (mBinaryRadio.isSelected()) {
            mBinaryCombo.setEnabled(true);
            mPresentEdit.setEnabled(true);
            mPresentEdit.setOpaque(true);
            mAbsentEdit.setEnabled(true);
            mAbsentEdit.setOpaque(true);
            mPresentLabel.setEnabled(true);
            mAbsentLabel.setEnabled(true);
            mStandardizeCombo.setEnabled(false);
            mByVariableRadio.setEnabled(false);
            mByCaseRadio.setEnabled(false);
            enableContinue(mPresentEdit.getText().length() > 0 && mAbsentEdit.getText().length() > 0);
        } else {
            mBinaryCombo.setEnabled(false);
            mPresentEdit.setEnabled(false);
            mPresentEdit.setOpaque(false);
            mAbsentEdit.setEnabled(false);
            mAbsentEdit.setOpaque(false);
            mPresentLabel.setEnabled(false);
            mAbsentLabel.setEnabled(false);
            mStandardizeCombo.setEnabled(true);
            boolean enableNum = mStandardizeCombo.getSelectedIndex() > 0;
            mByVariableRadio.setEnabled(enableNum);
            mByCaseRadio.setEnabled(enableNum);
            enableContinue(true);
        }
    }
    
    
    /*---------------------------------------------------------------------------
	|  METHOD :  enablePowerRootCombo()
	|
	|  PURPOSE:  Enable the power and root comboboxes, depending on choice of the interval measure
	*--------------------------------------------------------------------------*/    
    private void enablePowerRootCombo()
    {
	    // These checks test positions in the interval list: 6 and 7 enable the power combo and its
	    // label, and only 7 enables root. For example, index 6 enables power only, index 7 enables
	    // both, and the default index 1 enables neither. Reordering the resource list would move
	    // which entries these tests hit.
	    int selection = mIntervalCombo.getSelectedIndex();
	    
    	mPowerCombo.setEnabled((selection == 6) || (selection == 7));
    	mRootCombo.setEnabled(selection ==
    		7);
    	mPowerLabel.setEnabled((selection == 6) || (selection == 7));
    	mRootLabel.setEnabled(selection == 7);
    }

	/** setTabTraversalOrder()
     * Set tab order for dialog components, to get left-right/top-down search 
     */
    private void setTabTraversalOrder()
    {
        // set Tab traversal order for dialog components, to get left-right/top-down search 
        Vector order = new Vector();
        order.add(mClusMethodCombo);
        order.add(mMeasureGroup);
        order.add(mIntervalCombo);
        order.add(mPowerCombo);
        order.add(mRootCombo);
        order.add(mCountsCombo);
        order.add(mBinaryCombo);
        order.add(mPresentEdit);
        order.add(mAbsentEdit);
        order.add(mStandardizeCombo);
        order.add(mTransValueGroup);
        order.add(mAbsValueCheck);
        order.add(mChangeSignCheck);
        order.add(mRescaleRangeCheck);
        // The command buttons are read from mCmdButtonPanel at this moment and added last; buttons
        // added to that panel later would be missing from the order.
        Component[] components =  mCmdButtonPanel.getComponents();	// include command buttons
        for (Component comp : components) {
            order.add(comp);
        }

        // Installing this policy replaces the default focus order for the whole dialog.
        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(order, false);
        setFocusTraversalPolicy(policy);
    }
    
    /*
     * Sets the panel containing the controls associated 
     * with the Clustering Methods
     */
    private JPanel setupClusMethodPanel() {
        // The label in column 0 keeps its preferred width. The combo spans columns 1 and 2 with
        // weightx 1 and horizontal fill, so it takes all extra width.
        JPanel clusMethodPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = new Insets(0, 0, 0, DialogUtil.getStandardControlInsets().right);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        JLabel clusMethodLabel = DialogUtil.createLabel(mParentDlg, "IDS_CLUS_METHOD_LABEL");
        clusMethodLabel.setLabelFor(mClusMethodCombo);
        DialogUtil.addUsingGBL(clusMethodPanel, clusMethodLabel, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(clusMethodPanel, mClusMethodCombo, gbc, 1, 0, 2, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        
        return clusMethodPanel;
    }
    
    /*
     * Sets the panel containing the controls associated 
     * with the Measure
     */
    private JPanel setupMeasurePanel() {
        // The grid has six columns. Radios sit in column 0 and their combos span columns 1 to 5.
        // The power/root and present/absent rows sit in columns 1 to 4, indented under the combos.
        JPanel measurePanel = new JPanel(new GridBagLayout());
        measurePanel.setBorder(new TitledBorder(getResString("IDS_MEASURE_PANEL")));

        GridBagConstraints gbc = new GridBagConstraints();
        int controlGroupGap = DialogUtil.getComponentGroupGap();
        int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        Insets controlInsets = DialogUtil.getStandardControlInsets();
        // One Insets object is edited before each addition. Its top starts at the group box margin
        // and is never reset in this method, so every row gets that same top inset.
        Insets insets = new Insets(groupBoxInnerMargin, groupBoxInnerMargin,
        		controlInsets.bottom, controlGroupGap);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(measurePanel, mIntervalRadio, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.left = controlInsets.left;
        insets.right = groupBoxInnerMargin;
        DialogUtil.addUsingGBL(measurePanel, mIntervalCombo, gbc, 1, 0, 5, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        insets.right = 0;
        mPowerLabel.setLabelFor(mPowerCombo);
        DialogUtil.addUsingGBL(measurePanel, mPowerLabel, gbc, 1, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        // The power and root combos each get weightx 0.1, while the filler panel in column 5 gets
        // 0.8. Most extra width therefore goes to the empty panel, and the small combos stay near
        // their preferred size.
        gbc.weightx = 0.1;
        insets.left = controlGroupGap;
        DialogUtil.addUsingGBL(measurePanel, mPowerCombo, gbc, 2, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        gbc.weightx = 0.0;
        mRootLabel.setLabelFor(mRootCombo);
        // The root label and root combo use copies with zero bottom and right insets, so later
        // edits to the shared object do not change them.
        Insets t_insets = new Insets(insets.top, insets.left, 0, 0);
        DialogUtil.addUsingGBL(measurePanel, mRootLabel, gbc, 3, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, t_insets);
        gbc.weightx = 0.1;
        insets.left = controlGroupGap;
        insets.right = groupBoxInnerMargin;
        t_insets = new Insets(insets.top, insets.left, 0, 0);
        DialogUtil.addUsingGBL(measurePanel, mRootCombo, gbc, 4, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, t_insets);
        gbc.weightx = 0.8;
        DialogUtil.addUsingGBL(measurePanel, new JPanel(), gbc, 5, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0));
        
        // The counts and binary rows restore the group margin on the radio and the control inset
        // on the combo, the same way the interval row does.
        gbc.weightx = 0.0;
        insets.left = groupBoxInnerMargin;
        insets.right = controlGroupGap;
        DialogUtil.addUsingGBL(measurePanel, mCountsRadio, gbc, 0, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.left = controlInsets.left;
        insets.right = groupBoxInnerMargin;
        DialogUtil.addUsingGBL(measurePanel, mCountsCombo, gbc, 1, 2, 5, 1,
                GridBagConstraints.FIRST_LINE_START, insets);

        gbc.weightx = 0.0;
        insets.left = groupBoxInnerMargin;
        insets.right = controlGroupGap;
        DialogUtil.addUsingGBL(measurePanel, mBinaryRadio, gbc, 0, 3, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.left = controlInsets.left;
        insets.right = groupBoxInnerMargin;
        DialogUtil.addUsingGBL(measurePanel, mBinaryCombo, gbc, 1, 3, 5, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        
        // The present/absent row repeats the power/root pattern: labels in columns 1 and 3, fields
        // in 2 and 4, and a filler with weight 0.8 in column 5.
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        insets.right = 0;
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(measurePanel, mPresentLabel, gbc, 1, 4, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        insets.left = controlGroupGap;
        gbc.weightx = 0.1;
        DialogUtil.addUsingGBL(measurePanel, mPresentEdit, gbc, 2, 4, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        
        gbc.weightx = 0.0;
        t_insets = new Insets(insets.top, insets.left, 0, 0); 
        DialogUtil.addUsingGBL(measurePanel, mAbsentLabel, gbc, 3, 4, 1, 1,
                GridBagConstraints.FIRST_LINE_START, t_insets);
        gbc.weightx = 0.1;
        DialogUtil.addUsingGBL(measurePanel, mAbsentEdit, gbc, 4, 4, 1, 1,
                GridBagConstraints.FIRST_LINE_START, t_insets);
        
        gbc.weightx = 0.8;
        DialogUtil.addUsingGBL(measurePanel, new JPanel(), gbc, 5, 4, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0));
        
        return measurePanel;
    }
    
    /**
     * The standardize label and combo sit in row 0. The by-variable and by-case radios are stacked
     * below in column 1 so they line up under the combo.
     */
    private JPanel setupTransValuesPanel() {
        JPanel transValuesPanel = new JPanel(new GridBagLayout());
        transValuesPanel.setBorder(new TitledBorder(getResString("IDS_TRANS_VALUES_PANEL")));

        GridBagConstraints gbc = new GridBagConstraints();
        int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        Insets controlInsets = DialogUtil.getStandardControlInsets();
        Insets insets = new Insets(groupBoxInnerMargin, groupBoxInnerMargin,
        		controlInsets.bottom, groupBoxInnerMargin);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        JLabel standLabel = DialogUtil.createLabel(mParentDlg, "IDS_STANDARDIZE_LABEL");
        standLabel.setLabelFor(mStandardizeCombo);
        DialogUtil.addUsingGBL(transValuesPanel, standLabel, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.left = controlInsets.left;
        insets.right = groupBoxInnerMargin;
        DialogUtil.addUsingGBL(transValuesPanel, mStandardizeCombo, gbc, 1, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        
        gbc.fill = GridBagConstraints.NONE;
        // The top inset drops to 0 for the radio rows, so they sit close under the combo.
        insets.top = 0;
        insets.left = controlInsets.left;
        insets.right = groupBoxInnerMargin;
        DialogUtil.addUsingGBL(transValuesPanel, mByVariableRadio, gbc, 1, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        
        // weighty 1 on the last radio takes up the panel's spare height below it, which keeps the
        // rows packed at the top.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(transValuesPanel, mByCaseRadio, gbc, 1, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        
        return transValuesPanel;
    }
    
    /**
     * Three checkboxes are stacked in one column. Only the top one keeps the group box's top
     * margin, because the top inset is cleared after it.
     */
    private JPanel setupTransMeasurePanel() {
        JPanel transMeasurePanel = new JPanel(new GridBagLayout());
        transMeasurePanel.setBorder(new TitledBorder(getResString("IDS_TRANS_MEASURE_PANEL")));

        GridBagConstraints gbc = new GridBagConstraints();
        int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        Insets controlInsets = DialogUtil.getStandardControlInsets();
        Insets insets = new Insets(groupBoxInnerMargin, groupBoxInnerMargin,
        		controlInsets.bottom, groupBoxInnerMargin);
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(transMeasurePanel, mAbsValueCheck, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        
        insets.top = 0;
        DialogUtil.addUsingGBL(transMeasurePanel, mChangeSignCheck, gbc, 0, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        
        // The last checkbox takes the spare height, so the stack stays at the top of the group
        // box.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(transMeasurePanel, mRescaleRangeCheck, gbc, 0, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        
        return transMeasurePanel;
    }
}
