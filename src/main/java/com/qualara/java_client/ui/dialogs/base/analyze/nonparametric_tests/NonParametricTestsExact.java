/*
 * Builds a modal sub-dialog where the user picks how test significance is computed: asymptotic,
 * Monte Carlo (a confidence level and a sample count), or exact (with an optional time limit in
 * minutes). init runs initVars to build the controls and register this object as their item,
 * document and focus listener, then setDefaults, then lays the controls out through setupPanel and
 * fixes the tab order. Any radio or checkbox change passes through itemStateChanged, which enables
 * the field group that belongs to the chosen method. Every text edit re-runs enableContinue, which
 * decides whether the parent's Continue button is usable.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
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

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class NonParametricTestsExact extends BaseSubDialog implements ItemListener, DocumentListener, FocusListener {

	/**
	 * Resource keys, each handed to the action behind one control; CONFIDENCE_PERCENT and
	 * NUMBER_SAMPLES are also reused as label and text keys in setupPanel.
	 */
	public static final String ASYMPTOTIC_RADIO = "IDS_NTO_EXACT_ASYMPTOTIC";
	public static final String MONTE_CARLO_RADIO = "IDS_NTO_EXACT_MONTECARLO";
	public static final String EXACT_RADIO = "IDS_NTO_EXACT_EXACT";
	public static final String TIME_LIMIT_CHECK = "IDS_NTO_EXACT_TIMELIMIT";
	public static final String TIME_LIMIT = "IDS_NTO_TIME_LIMIT";
	public static final String CONFIDENCE_PERCENT = "IDS_NTO_EXACT_PERCENTAGE";
	public static final String NUMBER_SAMPLES = "IDS_NTO_EXACT_NUMBER_OF_SAMPLES";
	
	/**
	 * Initial field texts, written by setDefaults.
	 */
	static final String CONFILEVEL_TEXT ="99";
	static final String SAMPLES_TEXT ="10000";
	static final String TIME_TEXT ="5";
	
	/**
	 * Visible character widths passed to setColumns for the three text fields.
	 */
	static final int CONFILEVEL_COLUMN = 4;
	static final int SAMPLES_COLUMN = 8;
	static final int TIME_COLUMN = 6;
	
	/**
	 * MIN_VALUE and MAX_VALUE bound the time-limit field, the SAMPLE_ pair bounds the sample
	 * count, and the CONFILEVEL_ pair bounds the confidence level; initVars marks both confidence
	 * bounds as not included.
	 */
	static final int MIN_VALUE = 0;
	static final int MAX_VALUE = 9999999; 
	static final int SAMPLE_MIN_VALUE = 1; 
	static final int SAMPLE_MAX_VALUE = 1000000000; 
	static final float CONFILEVEL_MIN_VALUE = 0.f;
	static final float CONFILEVEL_MAX_VALUE = 100.f;
	static final int CONFILEVEL_PRECISION = 3;
	
	
	private FloatTextField mConfiLevel;
	private IntTextField mSamples;
	private JCheckBox mTimeCheck;
	private IntTextField mTime;	
	private JRadioButton  mMontoRadio;
	private JRadioButton mExactRadio;
	private JRadioButton mAsymptRadio;
	
	/**
	 * Holds the three method radios; the focus policy treats it as a single tab stop.
	 */
	private SpssButtonGroup mRadioGroup;
	
	public NonParametricTestsExact(BaseProcedureDialog parent) {
		super (parent, "", true, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
		setTitle(mResBundle.getString("IDS_NTO_EXACT_TITLE"));
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent ie) {
		// The groups are updated before enableContinue runs. mTimeCheck also reports here, so
		// ticking or clearing it re-runs enableExactGroup, which reads the checkbox to enable or
		// disable mTime.
		enableMonteCarloGroup(mMontoRadio.isSelected());
		enableExactGroup(mExactRadio.isSelected());
		enableContinue();		
}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	public void insertUpdate(DocumentEvent de) {
		// Runs on every keystroke. For example, with Monte Carlo chosen, deleting the last digit
		// of the samples field disables Continue at once.
		enableContinue();
}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	 
	public void removeUpdate(DocumentEvent de) {
		enableContinue();
}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	public void changedUpdate(DocumentEvent de) {
		enableContinue();
}
	/*
	 * (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent fe) {
		// Selecting all text on focus means typing replaces the old value instead of appending to
		// it.
		if (fe.getSource().equals(mConfiLevel)) {
			mConfiLevel.selectAll();
		} else if (fe.getSource().equals(mSamples)) {
			mSamples.selectAll();
		} else if (fe.getSource().equals(mTime)) {
			mTime.selectAll();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent fe) {
	}

	public String getDialogHelpID() {
		return  "idh_exact";
	}

	/**
	 * initVars must run before setDefaults because setDefaults uses the controls it creates. The
	 * focus policy is set last because it lists those same controls.
	 */
	protected void init() {
		super.init();
		initVars();
		// The listeners are already registered, so each setSelected call here changes the button
		// state and fires itemStateChanged. That call disables both field groups, because
		// asymptotic is selected, and recomputes Continue.
		setDefaults();

		JPanel viewPanel = this.getViewPanel();
		JPanel panel = setupPanel();

		GridBagConstraints c = new GridBagConstraints();
		c.weightx =1.0;
		c.weighty =1.0;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;
		// The whole option panel fills the view panel and stretches in both directions.
		DialogUtil.addUsingGBL(viewPanel, panel, c, 0,0,1,1,c.anchor, null);
		this.pack();
		
		setFocusTraversalPolicy();
	}
	
	protected void initVars() {
		mAsymptRadio = new JRadioButton(new ToggleButtonAction(this, ASYMPTOTIC_RADIO));
		mAsymptRadio.addItemListener(this);
		mMontoRadio = new JRadioButton(new ToggleButtonAction(this, MONTE_CARLO_RADIO));
		mMontoRadio .addItemListener(this);
		mExactRadio = new JRadioButton(new ToggleButtonAction(this, EXACT_RADIO));
		mExactRadio.addItemListener(this);
		mRadioGroup = new SpssButtonGroup();
		mRadioGroup.add(mAsymptRadio);
		mRadioGroup.add(mMontoRadio);
		mRadioGroup.add(mExactRadio);

		mConfiLevel = new FloatTextField(CONFILEVEL_MIN_VALUE,CONFILEVEL_MAX_VALUE,CONFILEVEL_PRECISION);
		// With both bounds excluded, the field's range runs between 0 and 100 but does not include
		// either end.
		mConfiLevel.setIncludeMinRange(false);
		mConfiLevel.setIncludeMaxRange(false);
		mConfiLevel.setAction(new TextFieldAction(this, CONFIDENCE_PERCENT));
		mConfiLevel.setColumns(CONFILEVEL_COLUMN);
		mConfiLevel.getDocument().addDocumentListener(this);
		mConfiLevel.addFocusListener(this);
		
		mSamples = new IntTextField(SAMPLE_MIN_VALUE,SAMPLE_MAX_VALUE,true);
		mSamples.setAction(new TextFieldAction(this, NUMBER_SAMPLES));
		mSamples.setColumns(SAMPLES_COLUMN);
		mSamples.getDocument().addDocumentListener(this);
		mSamples.addFocusListener(this);

		mTimeCheck = new JCheckBox(new ToggleButtonAction(this, TIME_LIMIT_CHECK));
		mTimeCheck .addItemListener(this);
		mTime = new IntTextField(MIN_VALUE,MAX_VALUE,true);
		mTime.setAction(new TextFieldAction(this, TIME_LIMIT));
		mTime.setColumns(TIME_COLUMN);
		mTime.getDocument().addDocumentListener(this);
		mTime.addFocusListener(this);			
	}

	private void setFocusTraversalPolicy(){
		Vector<Object> vector = new Vector<Object>();
		// Tab order: the radio group as one stop, then confidence, samples, time checkbox and time
		// field, then each command button in panel order.
		vector.add(mRadioGroup);
		vector.add(mConfiLevel);
		vector.add(mSamples);
		vector.add(mTimeCheck);
		vector.add(mTime);
		
        // Add the command buttons.
        int count = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < count; i++) {
            vector.add(mCmdButtonPanel.getComponent(i));
        }
		
		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy( vector, false ));
	}
	
	/**
	 * The fields start disabled and non-opaque to match the asymptotic default. The time checkbox
	 * starts ticked even though it is disabled, so choosing Exact enables the time field straight
	 * away.
	 */
	private void setDefaults(){
		mTime.setEnabled(false);
		mConfiLevel.setEnabled(false);
		mSamples.setEnabled(false);
		mTimeCheck.setEnabled(false);
		mConfiLevel.setText(CONFILEVEL_TEXT);
		mConfiLevel.setOpaque(false);
		mSamples.setText(SAMPLES_TEXT);
		mSamples.setOpaque(false);
		mTime.setText(TIME_TEXT);	
		mTime.setOpaque(false);
		mAsymptRadio.setSelected(true);
		mTimeCheck.setSelected(true);
		
		// Minimum sizes keep the fields from collapsing when GridBagLayout cannot give them their
		// preferred width.
		Dimension dim = new Dimension(36,19);
		mConfiLevel.setMinimumSize(dim);
		dim = new Dimension(75,19);
		mSamples.setMinimumSize(dim);
		dim = new Dimension(60,19);
		mTime.setMinimumSize(dim);
	}
	
	/**
	 * Continue is always allowed for asymptotic. Monte Carlo needs both the confidence and samples
	 * fields to be non-empty. Exact needs a non-empty time only while the time limit is ticked.
	 * Only emptiness is tested here, not range. Example: with Exact selected, the limit ticked and
	 * the time field empty, Continue is disabled; clearing the checkbox enables it. If no radio is
	 * selected, it stays disabled.
	 */
	private void enableContinue() {
		boolean bContinueState = false;
		if (mAsymptRadio.isSelected()) {
			
			bContinueState = true;
			
		} else if (mMontoRadio.isSelected()) {
			
			//disable continue if any of confidence or samples are empty.
			if((mConfiLevel.getText().length() > 0) && (mSamples.getText().length() > 0))
				bContinueState = true;
			
		} else if (mExactRadio.isSelected()) {
			
			if(mTimeCheck.isSelected()) {								
				//disable continue if time is empty.
				if (mTime.getText().length() != 0)	
					bContinueState = true;				
			} else {
				bContinueState = true;			   
			 }
		}
		super.enableContinue(bContinueState);
	}
	
	/**
	 * Builds an eight-row grid. Column 0 holds the radios and labels, column 1 holds the
	 * right-aligned fields, column 2 holds the unit labels, and the two explanatory texts span all
	 * three columns.
	 */
	private JPanel setupPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		JLabel confiLabel = DialogUtil.createLabel(this,"IDS_NTO_EXACT_CONFIDENCE");
		confiLabel.setLabelFor(mConfiLevel);
		JLabel samplesLabel = DialogUtil.createLabel(this,NUMBER_SAMPLES);
		samplesLabel.setLabelFor(mSamples);
		// Plain unit labels, not linked to a field with setLabelFor.
		JLabel percentLabel = new JLabel(this.getResString("IDS_NTO_EXACT_PERCENTAGE"));
		JLabel minutesLabel = new JLabel(this.getResString("IDS_NTO_EXACT_MINUTES"));
		// The explanatory texts are non-focusable, wrapping, transparent text areas used as
		// multi-line labels. They borrow a JLabel's font so they look like label text.
		JTextArea methodlabel = new JTextArea();
		methodlabel.setColumns(32);
		methodlabel.setRows(2);
		methodlabel.setFont(minutesLabel.getFont());
		methodlabel.setOpaque(false);
		methodlabel.setLineWrap(true);
		methodlabel.setWrapStyleWord(true);
		methodlabel.setText(this.getResString("IDS_NTO_EXACT_METHOD_LABEL"));
		methodlabel.setFocusable(false);
		
		JTextArea nonAsymptoticMethodlabel = new JTextArea();
		nonAsymptoticMethodlabel.setOpaque(false);
		nonAsymptoticMethodlabel.setColumns(32);
		nonAsymptoticMethodlabel.setRows(2);
		nonAsymptoticMethodlabel.setFont(minutesLabel.getFont());
		nonAsymptoticMethodlabel.setLineWrap(true);
		nonAsymptoticMethodlabel.setWrapStyleWord(true);
		nonAsymptoticMethodlabel.setText(this.getResString("IDS_NTO_NON_ASYMPTOTIC_METHOD_LABEL"));
		nonAsymptoticMethodlabel.setFocusable(false);
		
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0;
		c.weighty = 0;
		c.anchor = GridBagConstraints.NORTHWEST;
		Insets margin = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, mAsymptRadio, c, 0, 0, 1, 1, c.anchor, null);
		DialogUtil.addUsingGBL(panel, mMontoRadio, c, 0, 1, 1, 1, c.anchor, null);
		// A left inset of six group-box margins indents the option labels under their radio
		// buttons.
		Insets marginLabel = new Insets(margin.top,DialogUtil.getGroupBoxInnerMargin()*6,margin.bottom,margin.right);
		DialogUtil.addUsingGBL(panel, confiLabel, c, 0, 2, 1, 1, c.anchor, marginLabel);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHEAST;
		DialogUtil.addUsingGBL(panel, mConfiLevel, c, 1, 2, 1, 1, c.anchor, margin);
		// Column 2 takes all the extra width, which keeps the labels and fields packed on the
		// left.
		c.weightx =1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.WEST;
		DialogUtil.addUsingGBL(panel, percentLabel, c, 2, 2, 1, 1, c.anchor, margin);
		c.weightx =0;
		DialogUtil.addUsingGBL(panel, samplesLabel, c, 0, 3, 1, 1, GridBagConstraints.WEST, marginLabel);
		c.anchor = GridBagConstraints.NORTHEAST;
		c.fill = GridBagConstraints.NONE;
		// The samples field gets a top inset of twice the standard bottom inset.
		Insets margin1 = new Insets(margin.bottom*2,margin.left,margin.bottom,margin.right);
		DialogUtil.addUsingGBL(panel, mSamples, c, 1, 3, 1, 1, c.anchor, margin1);
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mExactRadio, c, 0, 4, 1, 1, c.anchor, null);
		margin = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, mTimeCheck, c, 0, 5, 1, 1, c.anchor, marginLabel );
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.NORTHEAST;
		DialogUtil.addUsingGBL(panel, mTime, c, 1, 5, 1, 1, c.anchor, margin);
		c.anchor = GridBagConstraints.NORTHWEST;
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, minutesLabel, c, 2, 5, 1, 1, GridBagConstraints.WEST, margin);
		c.fill = GridBagConstraints.BOTH;	
		c.anchor = GridBagConstraints.NORTHWEST;
		c.weightx = 0;
		Insets margin2 = new Insets(DialogUtil.getComponentGroupGap(),0,0,0);
		DialogUtil.addUsingGBL(panel, methodlabel, c, 0, 6, 3, 1, c.anchor, margin2);
		// Only the last row takes extra height, so all rows stay at the top when the dialog grows.
		c.weighty = 1;
		DialogUtil.addUsingGBL(panel, nonAsymptoticMethodlabel, c, 0, 7, 3, 1, c.anchor, margin2);
		
		return panel;
	}
	
	
	/**
	 * The time field is enabled only when Exact is chosen and the limit is ticked. Its opacity
	 * follows the same test, so a disabled field shows the panel background.
	 */
	private void enableExactGroup(boolean bEnable) {
		mTimeCheck.setEnabled(bEnable);
		mTime.setEnabled(bEnable && mTimeCheck.isSelected());
		mTime.setOpaque((bEnable && mTimeCheck.isSelected()));
	}

	/**
	 * Enables or disables the confidence and samples fields together, with opacity tracking the
	 * enabled state.
	 */
	private void enableMonteCarloGroup(boolean bEnable) {
		mConfiLevel.setEnabled(bEnable);
		mConfiLevel.setOpaque(bEnable);
		mSamples.setEnabled(bEnable);
		mSamples.setOpaque(bEnable);
	}
}
