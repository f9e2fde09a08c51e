/*
 * Builds a sub-dialog for choosing how dissimilarities are measured: an interval, counts or binary
 * measure family, each with its own combo box, plus power and root choices, present and absent
 * codes, a standardization method with a by-variable or by-case choice, and whether distances run
 * between variables or between cases. init creates the controls, applies defaults, lays out three
 * titled panels and fixes the focus order. One listener, itemStateChanged, recomputes every
 * enabled state and the measure label from the current selections. continuePressed hands that
 * label to the parent dialog, chosen by comparing the parent's title. Document and property events
 * on the two code fields re-check whether Continue may be pressed.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.scale.alscal;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.proxscal.ProximitiesCreateFromDataDlg;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.border.SpssBaseTitleBorder;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The dialog is its own item, document and property listener, so every watched control funnels
 * into the handlers below rather than into separate anonymous listeners.
 */
public class MultidimensionalMeasure extends BaseSubDialog implements ItemListener,DocumentListener,PropertyChangeListener{

	
	private  JLabel mPresentLabel,mAbsentLabel, mStandarizeLabel;
	private IntTextField mPresentTextField,mAbsentTextField;
	private JComboBox mIntervalComboBox,mBinaryComboBox,mStandarizeComboBox, mCountsComboBox;
	private JRadioButton mIntervalRadioButton, mBinaryRadioButton,mCountsRadioButton;
	private JRadioButton mVariableRadioButton, mCaseRadioButton,mBetweenCaseRadioButton;
	/**
	 * Display text of the chosen measure, rebuilt by itemStateChanged and passed to the parent in
	 * continuePressed.
	 */
	private String mMeasureLabelValue;
	/**
	 * Action keys passed, with this dialog, to the ToggleButtonAction, ComboboxAction and
	 * TextFieldAction wrappers built in initVars.
	 */
	public static final String BETWEEN_VARIABLE_KEY="IDS_ALSCAL_BETWEEN_VAR";
	public static final String BETWEEN_CASES_KEY="IDS_ALSCAL_BETWEEN_CASES";
	public static final String STD_VALUE_KEY="STD_ALSCAL_KEY";
	public static final String INTERVAL_VALUE_KEY="INTERVAL_ALSCAL_KEy";
	public static final String BINARY_VALUE_KEY="BINARY_ALSCAL_KEY";
	public static final String CASE_KEY="IDS_ALSCAL_BY_CASE";
	public static final String VARIABLE_KEY="IDS_ALSCAL_BY_VARIABLE";
	public static final String INTERVAL_KEY="IDS_ALSCAL_INTERVAL_DOT";
	public static final String BINARY_KEY="IDS_ALSCAL_BINARY";
	public static final String PRESNT_KEY="IDS_ALSCAL_PRESENT1661";
	public static final String ABSENT_KEY="IDS_ALSCAL_ABESNT2266";
	public static final String COUNT_KEY="IDS_ALSCAL_COUNTS";
	public static final String COUNT_VALUE_KEY="COUNT_ALSCAL_KEY";
	public static final String ROOT_VALUE_KEY="ROOT_ALSCAL_KEY";
	public static final String POWER_VALUE_KEY="POWER_ALSCAL_KEY";
		/**
		 * Initial present and absent codes written in setDefaults; both lie inside the -99 to 999
		 * range given to the IntTextField instances.
		 */
		private static final String sPRESENT_DEFAULT_VALUE="1";
		private static final String sABSENT_DEFAULT_VALUE="0";
    private  JComboBox mPowerComboBox,mRootComboBox;
    private  JLabel mPowerLabel,mRootLabel;
    /**
     * Button groups are assigned inside the panel builders, so they stay null until setUpUI has
     * run; setFocusTraversalPolicy relies on them.
     */
    private SpssButtonGroup mRadioGroup,mRadioGroupForMeasure,mDistanceGroup;
	
	/**
	 * After the base constructor, the dialog is centred relative to its parent window.
	 */
	public MultidimensionalMeasure(BaseProcedureDialog parent, String helpId,
			boolean modal) {
		super(parent, helpId, modal);
		this.setLocationRelativeTo(this.getParent());
	}
	/**
	 * Picks the help topic by comparing the parent's title with localized resource titles: the
	 * proximities title gives idh_prxd_meas, every other title gives idh_alsc_mea.
	 */
	@Override
	public String getDialogHelpID(){
		if(mParentDlg.getTitle().equals(getResString("IDS_PROXSCAL_CREATE_PROXIMITIES_TITLE"))){
			return "idh_prxd_meas";
		}else if(mParentDlg.getTitle().equals(getResString("IDS_ALSCAL_TITLE"))){
			return "idh_alsc_mea";
		}else{
				return "idh_alsc_mea";
		}
	}
	/**
	 * Each call returns a new HashMap from positions 0 to 5 to a keyword, so a caller that edits
	 * the result affects no other caller; every value starts with a space.
	 */
	public static Map<Integer,String> getIntervalMap(){
		Map<Integer,String> myIntervalKeyValueMap=new HashMap<Integer,String>();
		myIntervalKeyValueMap.put(0, " EUCLID");
		myIntervalKeyValueMap.put(1, " SEUCLID");
		myIntervalKeyValueMap.put(2, " CHEBYCHEV");
		myIntervalKeyValueMap.put(3, " BLOCK");
		myIntervalKeyValueMap.put(4, " MINKOWSKI");
		myIntervalKeyValueMap.put(5, " POWER");
		return myIntervalKeyValueMap;
	}
	/**
	 * Positions 0 to 6; position 0 maps to NONE without the leading space that every other value
	 * carries.
	 */
	public static  Map<Integer,String> getStdMap(){
		Map<Integer,String> map=new HashMap<Integer,String>();
		map.put(0, "NONE");
		map.put(1, " Z");
		map.put(2, " RANGE");
		map.put(3, " RESCALE");
		map.put(4, " MAX");
		map.put(5, " MEAN");
		map.put(6, " SD");
		return map;
	}
	/**
	 * Only two entries, positions 0 and 1.
	 */
	public static Map<Integer,String> getCountMap(){
		Map<Integer,String> myCountKeyValueMap=new HashMap<Integer,String>();
		myCountKeyValueMap.put(0, " CHISQ");
		myCountKeyValueMap.put(1, " PH2");
		return myCountKeyValueMap;
	}	
	/**
	 * Positions 0 to 5, each value with a leading space.
	 */
	public static Map<Integer,String> getBinMap(){
		Map<Integer,String> myBinaryKeyValueMap=new HashMap<Integer,String>();
		myBinaryKeyValueMap.put(0, " BEUCLID");
		myBinaryKeyValueMap.put(1, " BSEUCLID");
		myBinaryKeyValueMap.put(2, " SIZE");
		myBinaryKeyValueMap.put(3, " PATTERN");
		myBinaryKeyValueMap.put(4, " VARIANCE");
		myBinaryKeyValueMap.put(5, " BLWMN");
		return myBinaryKeyValueMap;
	}	
	/**
	 * Runs for any item event from the watched radios and combos and ignores which control fired,
	 * recomputing all dependent states from scratch, so the order of events never matters.
	 */
	public void itemStateChanged(ItemEvent e) {
		mIntervalComboBox.setEnabled(mIntervalRadioButton.isSelected());
		mBinaryComboBox.setEnabled(mBinaryRadioButton.isSelected());
		mPresentLabel.setEnabled(mBinaryRadioButton.isSelected());
		mAbsentLabel.setEnabled(mBinaryRadioButton.isSelected());
		mPresentTextField.setEnabled(mBinaryRadioButton.isSelected());
		mAbsentTextField.setEnabled(mBinaryRadioButton.isSelected());
		mCountsComboBox.setEnabled(mCountsRadioButton.isSelected());
		// Opacity follows the binary selection alongside enabled, so the code fields paint their
		// own background only while they can be edited.
		mPresentTextField.setOpaque(mBinaryRadioButton.isSelected());
		mAbsentTextField.setOpaque(mBinaryRadioButton.isSelected());
		// By-variable and by-case stay enabled only while standardization is something other than
		// the localized "none" entry and the binary family is not selected; the comparison is by
		// displayed string, so it depends on the resource text.
		if (!(mStandarizeComboBox.getSelectedItem().equals(getResString("IDS_ALSCAL_NONE"))) && (!mBinaryRadioButton.isSelected())) {   
			mVariableRadioButton.setEnabled(true);
			mCaseRadioButton.setEnabled(true);
		}else{
			mVariableRadioButton.setEnabled(false);
			mCaseRadioButton.setEnabled(false);
		}
		
		// Standardization is offered for the counts and interval families only, not for binary.
		if(mCountsRadioButton.isSelected() || mIntervalRadioButton.isSelected()){
			mStandarizeLabel.setEnabled(true);
			mStandarizeComboBox.setEnabled(true);
		}else{
			mStandarizeLabel.setEnabled(false);
			mStandarizeComboBox.setEnabled(false);
		}
		
		// 0 = Minkowski (power only), 1 = customized (power and root), otherwise neither
		int interval=5;
			if(mIntervalComboBox.getSelectedItem().equals(getResString("IDS_ALSCAL_MINKOWSKI"))){
				interval=0;
			}
			if(mIntervalComboBox.getSelectedItem().equals(getResString("IDS_ALSCAL_CUSTOMIZED"))){
				interval=1;
			}
			switch(interval){
			case 0:
				mPowerComboBox.setEnabled(true);
				mPowerLabel.setEnabled(true);
				mRootComboBox.setEnabled(false);
				mRootLabel.setEnabled(false);
				break;
			case 1:
				mRootComboBox.setEnabled(true);
				mPowerComboBox.setEnabled(true);
				mPowerLabel.setEnabled(true);
				mRootLabel.setEnabled(true);
				break;
			default:
				mRootComboBox.setEnabled(false);
				mPowerComboBox.setEnabled(false);
				mPowerLabel.setEnabled(false);
				mRootLabel.setEnabled(false);
				break;
				
		}
			// The label comes from the combo of whichever family is selected; the tests run in
			// order interval, binary, counts, so if more than one radio reported selected, the
			// last one tested would win.
			if(mIntervalRadioButton.isSelected()){
				mMeasureLabelValue=mIntervalComboBox.getSelectedItem().toString();
			}
		if(mBinaryRadioButton.isSelected()){
			mMeasureLabelValue=mBinaryComboBox.getSelectedItem().toString();
			// The two Euclidean binary entries are shown under different label text; for the
			// squared one, the parent's title decides between the proximities and ALSCAL wording.
			if(mMeasureLabelValue.equals(getResString("IDS_ALSCAL_EULI_DIS"))){
				mMeasureLabelValue=getResString("IDS_ALSCAL_BIN_EUCLIDEAN");
			}
			if(mMeasureLabelValue.equals(getResString("IDS_ALSCAL_SQR_EULI_DIS"))){
				if(mParentDlg.getTitle().equals(getResString("IDS_PROXSCAL_CREATE_PROXIMITIES_TITLE"))){
					mMeasureLabelValue=getResString("IDS_PROXSCAL_SQUARED_DIS");
				}else{
					mMeasureLabelValue=getResString("IDS_ALSCAL_SQUARED_DIS");
				}

		}
		}
		if(mCountsRadioButton.isSelected()){
			mMeasureLabelValue=mCountsComboBox.getSelectedItem().toString();
		}
		// The switch above looks only at the interval combo, whose selection remains while another
		// family is active; for example, with Minkowski chosen and then Binary selected, the
		// switch turns power on and this block turns it off again.
		if(mBinaryRadioButton.isSelected() || mCountsRadioButton.isSelected()){
			mRootComboBox.setEnabled(false);
			mPowerComboBox.setEnabled(false);
			mPowerLabel.setEnabled(false);
			mRootLabel.setEnabled(false);
		}
	}

	/**
	 * The parent is cast according to its title: a proximities parent receives only the label, an
	 * ALSCAL parent also receives the between-cases state and refreshes its OK and Paste buttons,
	 * and any other title receives nothing.
	 */
	@Override
	public boolean continuePressed(){
			if(mParentDlg.getTitle().equals(getResString("IDS_PROXSCAL_CREATE_PROXIMITIES_TITLE"))){
				((ProximitiesCreateFromDataDlg)mParentDlg).setMeasureLabel(mMeasureLabelValue);
			}else if(mParentDlg.getTitle().equals(getResString("IDS_ALSCAL_TITLE"))){
				((MultidimensionalScalingDlg)mParentDlg).setMeasureLabel(mMeasureLabelValue);
				((MultidimensionalScalingDlg)mParentDlg).setBetweenCasesState(mBetweenCaseRadioButton.isSelected());
				((MultidimensionalScalingDlg)mParentDlg).updateOkPasteButton();
			}
		// Returns true unconditionally, so the entries never block closing here; Continue is gated
		// instead through updateContinueButton.
		return true;
	}	

	/**
	 * Typing in or clearing either code field re-checks Continue.
	 */
	public void insertUpdate(DocumentEvent e) {
		updateContinueButton();
	}

	public void removeUpdate(DocumentEvent e) {
		updateContinueButton();
	}

	public void changedUpdate(DocumentEvent e) {
		updateContinueButton();
	}

	/**
	 * Order matters: initVars must create the controls before setDefaults and setUpUI touch them,
	 * and the focus policy comes after setUpUI because the button groups are assigned there. Since
	 * listeners are attached in initVars, selecting the interval radio in setDefaults already
	 * fires itemStateChanged and fills the measure label.
	 */
	protected void init()
	{
		super.init();

		JPanel content = getViewPanel();
		initVars();
		setDefaults();

		setUpUI(content);
		setFocusTraversalPolicy();
		pack();
	}
	/**
	 * Each button group counts as one focus stop, followed by the command buttons in their panel
	 * order.
	 */
	private void setFocusTraversalPolicy(){
		Vector v = new Vector();
		v.add(mRadioGroupForMeasure);//{mIntervalRadioButton,mBinaryRadioButton,mCountsRadioButton}
		v.add(mIntervalComboBox);
		v.add(mPowerComboBox);
		v.add(mRootComboBox);
		v.add(mCountsComboBox);
		v.add(mBinaryComboBox);
		v.add(mPresentTextField);
		v.add(mAbsentTextField);
		v.add(mStandarizeComboBox);
		v.add(mRadioGroup);//{mVariableRadioButton,mCaseRadioButton}
		v.add(mDistanceGroup);//{mBetweenVariableRadioButton,mBetweenCaseRadioButton}
		// The buttons are read from mCmdButtonPanel at this moment, so only buttons already added
		// by the base class join the focus cycle.
		final int count = mCmdButtonPanel.getComponentCount();
		for(int i = 0; i<count; i++)
		{
			v.add(mCmdButtonPanel.getComponent(i));
		}
		DialogFocusTraversalPolicy myFocusTraversalPolicy = new DialogFocusTraversalPolicy(v,false);
		this.setFocusTraversalPolicy(myFocusTraversalPolicy);
	}

	/**
	 * The measure panel spans both columns of row 0; transform values sits at column 0 and create
	 * distances at column 1 of row 1, and both cells stretch because weights are 1 and fill is
	 * BOTH.
	 */
	private void setUpUI(JPanel content)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		final int margin = DialogUtil.getComponentGroupGap();
		Insets mWindowsInset = new Insets(0, 0, margin, 0);
		// Measure Panel
		DialogUtil.addUsingGBL(content, setUpMeasurePanel(), gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, mWindowsInset);
		// Transform Values Panel
		mWindowsInset.set(0, 0, margin, margin);
		DialogUtil.addUsingGBL(content, setUpTransformValuesPanel(), gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		// Create Distances Between Panel
		JPanel createDistances = setUpCreateDistancePanel();
		// The minimum size keeps GridBagLayout from squeezing the distances panel below 150 by 150
		// when the dialog shrinks.
		createDistances.setMinimumSize(new Dimension(150,150));
		mWindowsInset.set(0, 0, margin, 0);
		DialogUtil.addUsingGBL(content, createDistances, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
	}

	/**
	 * Rows: 0 interval radio and combo, 1 power and root under the combo, 2 counts, 3 binary, 4
	 * present and absent codes; column 1 carries weightx 1 so the combos take the spare width.
	 */
	private JPanel setUpMeasurePanel()
	{
		JPanel measurePanel = new SpssBaseTitleBorder(new GridBagLayout());
		measurePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_ALSCAL_MEASURE")));

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		final int margin = DialogUtil.getComponentGroupGap();
		//Power Panel
		JPanel mPowerPanel = setupPowerPanel();
		//Present Panel
		JPanel mPresentPanel = setupPresentPanel();
		//Interval Label and Combo Box
		DialogUtil.addUsingGBL(measurePanel, mIntervalRadioButton,  gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		gbc.weightx = 1.0;
		Insets mWindowsInset = new Insets(0, margin, 0, margin);
		DialogUtil.addUsingGBL(measurePanel, mIntervalComboBox,  gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, mWindowsInset);

		DialogUtil.addUsingGBL(measurePanel, mPowerPanel,  gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
			
		//Counts Label and Combo Box
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(measurePanel, mCountsRadioButton,  gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		gbc.weightx = 1.0;
		mWindowsInset.set(0, margin, 0, margin);
		DialogUtil.addUsingGBL(measurePanel, mCountsComboBox,  gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, mWindowsInset);
		//Binary Label and Combo Box
		gbc.weightx = 0.0;
		mWindowsInset.set(margin, 0, 0, 0);
        DialogUtil.addUsingGBL(measurePanel, mBinaryRadioButton,  gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, mWindowsInset);
		gbc.weightx = 1.0;
		mWindowsInset.set(margin, margin, 0, margin);
        DialogUtil.addUsingGBL(measurePanel, mBinaryComboBox,  gbc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, mWindowsInset);
        // Only the last row gets vertical weight, so spare height gathers below the codes and the
        // upper rows stay packed at the top.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(measurePanel, mPresentPanel,  gbc, 1, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        // The group is built from the panel after its three radios have been added to it.
        mRadioGroupForMeasure = DialogUtil.createButtonGroup(measurePanel);
		return measurePanel;
	}

	/**
	 * Power label, power combo, root label and root combo share one row; only the root combo has
	 * horizontal weight, so it absorbs extra width while the others keep their preferred size.
	 */
	private JPanel setupPowerPanel(){
		JPanel mPowerBinaryPanel=new JPanel(new GridBagLayout());
		GridBagConstraints gbcPresent = new GridBagConstraints();
		gbcPresent.weighty = 1.0;
		final int margin = DialogUtil.getGroupBoxInnerMargin();
		final int inset = DialogUtil.getComponentGroupGap();
		// Labels get 2 pixels more top inset than the combos beside them, which shifts the label
		// text down relative to the combos.
		Insets mWindowsInset = new Insets(margin+2, margin+margin, margin+margin, 0);
		DialogUtil.addUsingGBL(mPowerBinaryPanel, mPowerLabel,  gbcPresent, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, mWindowsInset);
		mWindowsInset.set(margin,inset,margin+margin, 0);
		DialogUtil.addUsingGBL(mPowerBinaryPanel, mPowerComboBox,  gbcPresent, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, mWindowsInset);
		mWindowsInset.set(margin+2,inset,margin+margin, 0);
		DialogUtil.addUsingGBL(mPowerBinaryPanel, mRootLabel,  gbcPresent, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, mWindowsInset);
		mWindowsInset.set(margin,inset,margin+margin, margin);
		gbcPresent.weightx = 1.0;
		DialogUtil.addUsingGBL(mPowerBinaryPanel, mRootComboBox,  gbcPresent, 3, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, mWindowsInset);
		return mPowerBinaryPanel;
		
	}

	/**
	 * Same four-cell row as the power panel, with present and absent labels and their code fields.
	 */
	private JPanel setupPresentPanel(){
		JPanel mPresentBinaryPanel=new JPanel(new GridBagLayout());
		GridBagConstraints gbcPresent = new GridBagConstraints();
		gbcPresent.weighty = 1.0;
		final int margin = DialogUtil.getGroupBoxInnerMargin();
		final int inset = DialogUtil.getComponentGroupGap();
		Insets mWindowsInset = new Insets(margin+2, margin+margin, margin, 0);
		DialogUtil.addUsingGBL(mPresentBinaryPanel, mPresentLabel,  gbcPresent, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, mWindowsInset);
		mWindowsInset.set(margin,inset,margin, 0);
		DialogUtil.addUsingGBL(mPresentBinaryPanel, mPresentTextField,  gbcPresent, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, mWindowsInset);
		mWindowsInset.set(margin+2,inset,margin, 0);
		DialogUtil.addUsingGBL(mPresentBinaryPanel, mAbsentLabel,  gbcPresent, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, mWindowsInset);
		mWindowsInset.set(margin,inset,margin, margin);
		gbcPresent.weightx = 1.0;
		DialogUtil.addUsingGBL(mPresentBinaryPanel, mAbsentTextField,  gbcPresent, 3, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, mWindowsInset);
		return mPresentBinaryPanel;
		
	}

	/**
	 * The between-variables radio is a local, selected by default; only the between-cases radio is
	 * kept as a field, because continuePressed reads just its state.
	 */
	private JPanel setUpCreateDistancePanel(){
		JPanel createDistancePanel = new SpssBaseTitleBorder(new GridBagLayout());
		createDistancePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_ALSCAL_CREATE_DIS")));
		JRadioButton mBetweenVariableRadioButton = new JRadioButton(new ToggleButtonAction(this, BETWEEN_VARIABLE_KEY));
		mBetweenVariableRadioButton.setSelected(true);
		 
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		Insets listInset = DialogUtil.getStandardControlInsets();
		Insets mWindowsInset = new Insets(listInset.top, listInset.left, listInset.bottom, DialogUtil.getComponentGroupGap());
		
		DialogUtil.addUsingGBL(createDistancePanel, mBetweenVariableRadioButton,  gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, mWindowsInset );
		gbc.weighty=1.0;
		// Placed at grid row 2, leaving row 1 empty; weighty 1 here pushes both radios to the top.
		DialogUtil.addUsingGBL(createDistancePanel, mBetweenCaseRadioButton,  gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, mWindowsInset );
		mDistanceGroup = DialogUtil.createButtonGroup(createDistancePanel);
		return createDistancePanel;
	}
	
	/**
	 * The standardize label and combo share row 0; the by-variable and by-case radios sit in
	 * column 1 under the combo on rows 1 and 2.
	 */
	private JPanel setUpTransformValuesPanel(){
		JPanel transformValuesPanel = new SpssBaseTitleBorder(new GridBagLayout());
		transformValuesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_ALSCAL_TVALUES")));
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		final int margin = DialogUtil.getComponentGroupGap();
		Insets mWindowsInset = new Insets(margin, margin, margin, margin);
		DialogUtil.addUsingGBL(transformValuesPanel, mStandarizeLabel,  gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, mWindowsInset );
		gbc.weightx = 1.0;
		mWindowsInset.set(0,0,0, DialogUtil.getComponentGroupGap());
		DialogUtil.addUsingGBL(transformValuesPanel, mStandarizeComboBox,  gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, mWindowsInset );
		
		mWindowsInset = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(transformValuesPanel, mVariableRadioButton,  gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, mWindowsInset );
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(transformValuesPanel, mCaseRadioButton,  gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, mWindowsInset );
		mRadioGroup = DialogUtil.createButtonGroup(transformValuesPanel);
		return transformValuesPanel;
	}

	/**
	 * Continue is disabled only while a code field is both enabled and empty; for example, with
	 * the interval family selected, a cleared present field is disabled and does not block
	 * Continue.
	 */
	private void updateContinueButton()
	{

		boolean valuesAreOk = true;

		if (isEnabledAndEmpty(mPresentTextField))
		{
			valuesAreOk = false;
		}
		if (isEnabledAndEmpty(mAbsentTextField))
		{
			valuesAreOk = false;
		}
		enableContinue(valuesAreOk);
	}

	/**
	 * Length zero is the only failure tested; content is not checked here.
	 */
	private boolean isEnabledAndEmpty( final JTextField field )
	{
		return field.isEnabled() && field.getText().length() == 0;
	}

	/**
	 * Power and root start at index 1, the entry "2" from the shared list in initVars, and both
	 * stay disabled until Minkowski or the customized entry is picked.
	 */
	private void setDefaults()
	{
		mIntervalRadioButton.setSelected(true);
		mBinaryComboBox.setEnabled(false);
		mPresentLabel.setEnabled(false);
		mAbsentLabel.setEnabled(false);
		mPresentTextField.setEnabled(false);
		mAbsentTextField.setEnabled(false);
		mVariableRadioButton.setEnabled(false);
		mCaseRadioButton.setEnabled(false);
		// Set before the enabled flags below; the root and power combos have no item listener, so
		// these selections trigger no recomputation.
		mRootComboBox.setSelectedIndex(1);
		mPowerComboBox.setSelectedIndex(1);
		mRootComboBox.setEnabled(false);
		mPowerComboBox.setEnabled(false);
		mPowerLabel.setEnabled(false);
		mRootLabel.setEnabled(false);
		mCountsComboBox.setEnabled(false);
		mPresentTextField.setText(sPRESENT_DEFAULT_VALUE);
		mAbsentTextField.setText(sABSENT_DEFAULT_VALUE);
	}	

	private void initVars()
	{
		// Combo entries come from resource string arrays, so the string comparisons in
		// itemStateChanged must match those same resources.
		mIntervalRadioButton = new JRadioButton(new ToggleButtonAction(this, INTERVAL_KEY));
		mBinaryRadioButton = new JRadioButton(new ToggleButtonAction(this, BINARY_KEY));
		mCountsRadioButton = new JRadioButton(new ToggleButtonAction(this, COUNT_KEY));
		mVariableRadioButton = new JRadioButton(new ToggleButtonAction(this, VARIABLE_KEY));
		mCaseRadioButton = new JRadioButton(new ToggleButtonAction(this, CASE_KEY));
		mVariableRadioButton.setSelected(true);
		String[] intervalComboItems = getResStringArray("IDS_ALSCAL_INTERVAL_COMBO_VALUES");
		mIntervalComboBox = new JComboBox(intervalComboItems);
		String[] binaryComboItems = getResStringArray("IDS_ALSCAL_BINARY_COMBO_VALUES");
		mBinaryComboBox = new JComboBox(binaryComboItems);
		String[] standarizeComboItems = getResStringArray("IDS_ALSCAL_STANDARDIZE_COMBO_VALUES");
		mStandarizeComboBox = new JComboBox(standarizeComboItems);
		String[] countsComboItems = getResStringArray("IDS_ALSCAL_COUNTS_COMBO_VALUES");
		mCountsComboBox = new JComboBox(countsComboItems);
		// Both combos are built from the one array, so power and root offer the same choices 1 to
		// 4.
		String[] RootComboItems = {"1", "2", "3", "4"};
		mPowerComboBox= new JComboBox(RootComboItems);
		mRootComboBox= new JComboBox(RootComboItems);
		
		
		mPresentLabel = DialogUtil.createLabel(this, "IDS_ALSCAL_PRESENT");
		mAbsentLabel = DialogUtil.createLabel(this, "IDS_ALSCAL_ABESNT");
		mStandarizeLabel= DialogUtil.createLabel(this, "IDS_ALSCAL_STANDARADIZE");
		mPowerLabel= DialogUtil.createLabel(this, "IDS_ALSCAL_POWER");
		mRootLabel= DialogUtil.createLabel(this, "IDS_ALSCAL_ROOT");
		mRootLabel.setLabelFor(mRootComboBox);
		mPowerLabel.setLabelFor(mPowerComboBox);
		mStandarizeLabel.setLabelFor(mStandarizeComboBox);
		// Both code fields accept integers from -99 to 999.
		mPresentTextField = new IntTextField(-99, 999, false);
		mAbsentTextField = new IntTextField(-99, 999, false);
		mPresentTextField.setSize(3, 1);
		mAbsentTextField.setSize(3, 1);

		mPresentLabel.setLabelFor(mPresentTextField);
		mAbsentLabel.setLabelFor(mAbsentTextField);

		
		// Power and root combos are not registered, so changing them leaves enabled states and the
		// label untouched.
		mIntervalRadioButton.addItemListener(this);
		mBinaryRadioButton.addItemListener(this);
		mStandarizeComboBox.addItemListener(this);
		mCountsRadioButton.addItemListener(this);
		mIntervalComboBox.addItemListener(this);
		
		mPresentTextField.getDocument().addDocumentListener(this);
		mAbsentTextField.getDocument().addDocumentListener(this);
		mIntervalComboBox.addItemListener(this);
		mBinaryComboBox.addItemListener(this);
		mCountsComboBox.addItemListener(this);
		
		mAbsentTextField.setMaximumSize(new Dimension(3,1));
		
		mStandarizeComboBox.setAction(new ComboboxAction(this,STD_VALUE_KEY));
		mIntervalComboBox.setAction(new ComboboxAction(this,INTERVAL_VALUE_KEY));
		mBinaryComboBox.setAction(new ComboboxAction(this,BINARY_VALUE_KEY));
		mCountsComboBox.setAction(new ComboboxAction(this,COUNT_VALUE_KEY));
		
		mRootComboBox.setAction(new ComboboxAction(this, ROOT_VALUE_KEY));
		mPowerComboBox.setAction(new ComboboxAction(this, POWER_VALUE_KEY));
		
		mPresentTextField.setAction(new TextFieldAction(this,PRESNT_KEY ));
		mAbsentTextField.setAction(new TextFieldAction(this, ABSENT_KEY));
		
		// Created here rather than in setUpCreateDistancePanel so the field exists whenever
		// continuePressed reads it.
		mBetweenCaseRadioButton = new JRadioButton(new ToggleButtonAction(this, BETWEEN_CASES_KEY));
		
		// itemStateChanged enables and disables the code fields, and these listeners re-run the
		// Continue check then; selecting Binary while a code field is empty therefore disables
		// Continue right away.
		mPresentTextField.addPropertyChangeListener(this);
		mAbsentTextField.addPropertyChangeListener(this);
	}
	/**
	 * Only the "enabled" property triggers the check; other property changes from the code fields
	 * are ignored.
	 */
	public void propertyChange(PropertyChangeEvent aEvent)
	{
		if (aEvent.getPropertyName().equals("enabled"))
		{
			updateContinueButton();
		}
	}
}
