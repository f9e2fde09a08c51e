/*
 * A modal sub-dialog for choosing how a Bayes factor is computed. Four grouped radio buttons offer
 * JZS (the default), Zellner with a g-prior value, a hyper method with a shape parameter and
 * Rouder with a scale parameter. Only the chosen method's parameter field is enabled. Fields write
 * to the parent dialog's data-model keys through TextFieldAction, and the static
 * getByesFactorSyntax reads those keys back to build the /ESTBF subcommand. When
 * isDistRadioSelected is true, every radio and parameter field is disabled and the syntax is
 * empty. Continue is enabled only while the chosen method's parameter field has text.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class AnovaBayesFactorSubDlg extends BaseSubDialog implements
		ListDataListener, DocumentListener {
	
	/**
	 * The fields have no initializers. This matters because init, which assigns them, must already
	 * have run inside the super constructor, since setDefaults uses them; an initializer would
	 * overwrite them after that.
	 */
	private JRadioButton mZelinerSiowRadio;
	private JRadioButton mZelinerRadio;
	private JRadioButton mHyperRadio;
	private JRadioButton mRounderRadio;
	private SpssButtonGroup mCompRadioGroup;
	
	private JLabel mGPriorValueLabel;
	private FloatTextField mGPriorValueField;
	
	private JLabel mScaleParamLabel;
	private FloatTextField mScaleParamField;
	
	private JLabel mShapeParamLabel;
	private FloatTextField mShapeParamField;
	
	/**
	 * Fixed at construction. When true, onEntry disables all four radios, which in turn keeps
	 * every parameter field disabled.
	 */
	private boolean mIsDistRadioSelected; 

	/**
	 * mIsDistRadioSelected is assigned after super returns, so init has already built the controls
	 * without it. setDefaults then applies it through onEntry.
	 */
	public AnovaBayesFactorSubDlg(BaseProcedureDialog parent, String title, boolean isDistRadioSelected) {
		super(parent, title, true);
		mIsDistRadioSelected = isDistRadioSelected;
		setDefaults();
		setLocationRelativeTo(parent);
	}
	
	public String getDialogHelpID() {
	       return "idh_bayesian_anova_bayes";
	}
	
	protected void init() {
		super.init();
		initVars();
		setupPanel(getViewPanel());
		pack();
		setFocusTraversalPolicy();
	}
	
	/**
	 * Each radio's action first refreshes which parameter field is enabled and then recomputes
	 * Continue, since the newly selected method may need a different field to be filled.
	 */
	protected void initVars(){
		mZelinerSiowRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_BULR_BF_ZELINER_SIOW"){
			public void actionPerformed(ActionEvent e) {
				onComputationRadios();
				enableContinue(canEnableContinue());
			}
		});
		mZelinerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_BULR_BF_ZELINER"){
			public void actionPerformed(ActionEvent e) {
				onComputationRadios();
				enableContinue(canEnableContinue());
			}
		});
		mHyperRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_BULR_BF_HYPER"){
			public void actionPerformed(ActionEvent e) {
				onComputationRadios();
				enableContinue(canEnableContinue());
			}
		});
		mRounderRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_BULR_BF_ROUNDER"){
			public void actionPerformed(ActionEvent e) {
				onComputationRadios();
				enableContinue(canEnableContinue());
			}
		});
		
		mGPriorValueLabel = DialogUtil.createLabel(this, "IDS_BULR_BF_GPRIOR_VALUE");
		// The lower bound 0.0 is made exclusive, so the g-prior must be strictly positive. Its key
		// is the one getByesFactorSyntax reads for ZELLNER().
		mGPriorValueField = new FloatTextField(0.0, Double.NaN, 5, true);
		mGPriorValueField.setIncludeMinRange(false);
		mGPriorValueField.setColumns(8);
		mGPriorValueField.setAction(new TextFieldAction(mParentDlg, "IDS_BULR_BF_GPRIOR_VALUE"));
		mGPriorValueLabel.setLabelFor(mGPriorValueField);
		mGPriorValueField.getDocument().addDocumentListener(this);
		
		mScaleParamLabel = DialogUtil.createLabel(this, "IDS_INF_SCALE_PARAM");
		mScaleParamField = new FloatTextField(0.0, Double.NaN, 5, true);
		mScaleParamField.setIncludeMinRange(false);
		mScaleParamField.setColumns(8);
		// The data-model key here differs from the label's resource key. The syntax builder reads
		// "IDS_ANOVA_BF_SCALE_PARAM".
		mScaleParamField.setAction(new TextFieldAction(mParentDlg, "IDS_ANOVA_BF_SCALE_PARAM"));
		mScaleParamLabel.setLabelFor(mScaleParamField);
		mScaleParamField.getDocument().addDocumentListener(this);
		
		mShapeParamLabel = DialogUtil.createLabel(this, "IDS_INDEPT_FACTOR_SHAPE");
		// The shape range is (2, 4]: the minimum is excluded and the maximum included. So 2 is
		// rejected, while 4 and the default 3 are accepted.
		mShapeParamField = new FloatTextField(2.0, 4.0, 5, true);
		mShapeParamField.setIncludeMinRange(false);
		mShapeParamField.setIncludeMaxRange(true);
		mShapeParamField.setColumns(8);
		mShapeParamField.setAction(new TextFieldAction(mParentDlg, "IDS_ANOVA_BF_SHAPE_PARAM"));
		mShapeParamField.getDocument().addDocumentListener(this);
		mShapeParamLabel.setLabelFor(mShapeParamField);
		
		// The group allows one selection at a time, which lets the syntax builder's if/else chain
		// treat the first true flag as the choice.
		mCompRadioGroup = new SpssButtonGroup();
		mCompRadioGroup.add(mZelinerSiowRadio);
		mCompRadioGroup.add(mZelinerRadio);
		mCompRadioGroup.add(mHyperRadio);
		mCompRadioGroup.add(mRounderRadio);
		
	}
	
	/**
	 * After restoring saved state, the enable rules are reapplied, because the restored radio
	 * selection may differ from the defaults.
	 */
	protected void loadState(DialogDataModel model) {
		super.loadState(model);
		onEntry();
	}
	
	/**
	 * Static, so it works from the model alone without an open dialog. A missing Zellner-Siow key
	 * counts as true, so a model with none of these keys yields "COMPUTATION=JZS". Rouder has no
	 * key of its own and is chosen when the other three flags are false. For example, if
	 * Zellner-Siow and Zellner are false, hyper is true and the shape is "2.5", the result is a
	 * newline, the /ESTBF subcommand, then " COMPUTATION=HYPER(2.5)".
	 */
	public static String getByesFactorSyntax(DialogDataModel dialogDataModel,
			boolean bDistPanelSelected) {
		
		if (bDistPanelSelected)
			return "";
		
		StringBuffer sample = new StringBuffer();
		sample.append("\n").append(SyntaxUtil.getSubCommand("/ESTBF"));
		
		Boolean bZelinerSiow = dialogDataModel.containsBooleanKey("IDS_BULR_BF_ZELINER_SIOW") ? 
				dialogDataModel.getBoolean("IDS_BULR_BF_ZELINER_SIOW") : true;
		Boolean bZeliner = dialogDataModel.containsBooleanKey("IDS_BULR_BF_ZELINER") ? 
				dialogDataModel.getBoolean("IDS_BULR_BF_ZELINER") : false;
		Boolean bHyper = dialogDataModel.containsBooleanKey("IDS_BULR_BF_HYPER") ? 
				dialogDataModel.getBoolean("IDS_BULR_BF_HYPER") : false;
		String gpriorval = dialogDataModel.getString("IDS_BULR_BF_GPRIOR_VALUE");
		String shapeVal = dialogDataModel.getString("IDS_ANOVA_BF_SHAPE_PARAM");
		String scaleVal = dialogDataModel.getString("IDS_ANOVA_BF_SCALE_PARAM");
		
		sample.append(" COMPUTATION=");
		if (bZelinerSiow){
			sample.append("JZS");
		}else if (bZeliner){
			// No default is supplied for the g-prior. In the dialog, Continue stays disabled for
			// Zellner until this field has text.
			sample.append("ZELLNER(").append(gpriorval).append(")");
		}else if (bHyper){
			// A null or empty shape falls back to "3", and below a null or empty scale falls back
			// to "1". These match the values setDefaults puts in the fields.
			sample.append("HYPER(").append((shapeVal != null ? (shapeVal.length() > 0 ? shapeVal : "3") : "3")).append(")");
		}else{ // mRounderRadio selected
			sample.append("ROUDER(").append((scaleVal != null ? (scaleVal.length() > 0 ? scaleVal : "1") : "1")).append(")");
		}
		return sample.toString();
	}
	
	/**
	 * onEntry runs first to apply the disabled state. Calling setSelected does not fire the
	 * radio's action, so onComputationRadios must be called again to enable the fields that match
	 * the JZS selection.
	 */
	private void setDefaults(){
		onEntry();
		mZelinerSiowRadio.setSelected(true);
		mGPriorValueField.setText("");	
		mShapeParamField.setText("3");
		mScaleParamField.setText("1");
		onComputationRadios();
	}
	
	private void onEntry(){
		mZelinerSiowRadio.setEnabled(!mIsDistRadioSelected);
		mZelinerRadio.setEnabled(!mIsDistRadioSelected);
		mHyperRadio.setEnabled(!mIsDistRadioSelected);
		mRounderRadio.setEnabled(!mIsDistRadioSelected);
		onComputationRadios();
	}
	
	private void setupPanel(JPanel mainPanel){
		mainPanel.setLayout(new BorderLayout());
		mainPanel.add(createCompPanel(), BorderLayout.CENTER);
	}
	
	/**
	 * Left columns 0–1 hold JZS (row 0), Zellner (row 2) and the g-prior label and field (row 3);
	 * row 1 is left empty. Right columns 2–3 hold hyper (row 0), shape (row 1), Rouder (row 2) and
	 * scale (row 3). Parameter labels are indented 20 pixels, and the right side is shifted a
	 * further 10.
	 */
	private JPanel createCompPanel(){
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		
		JPanel pnlComputation = new JPanel(new GridBagLayout());
		pnlComputation.setBorder(BorderFactory.createTitledBorder(getResString("IDS_BULR_BF_COMPUTATION_GROUP")));
		
		Insets insets = DialogUtil.getStandardControlInsets();
		// Cloned so that the left adjustments do not change the unindented insets still used for
		// the radios and fields.
		Insets indentInsets = (Insets) insets.clone();
		indentInsets.left += 20;
		Insets gpriorInsets = (Insets) indentInsets.clone();
		
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(pnlComputation, mZelinerSiowRadio, gridBagConstraints, 0, 0, 2, 1, anchor, insets);
		DialogUtil.addUsingGBL(pnlComputation, mZelinerRadio, gridBagConstraints, 0, 2, 2, 1, anchor, insets);
		DialogUtil.addUsingGBL(pnlComputation, mGPriorValueLabel, gridBagConstraints, 0, 3, 1, 1, anchor, gpriorInsets);
		DialogUtil.addUsingGBL(pnlComputation, mGPriorValueField, gridBagConstraints, 1, 3, 1, 1, anchor, insets);
		
		Insets distinsets1 = (Insets) insets.clone();
		distinsets1.left += 10;
		Insets distinsets2 = (Insets) gpriorInsets.clone();
		distinsets2.left += 10;
		DialogUtil.addUsingGBL(pnlComputation, mHyperRadio, gridBagConstraints, 2, 0, 2, 1, anchor, distinsets1);
		DialogUtil.addUsingGBL(pnlComputation, mShapeParamLabel, gridBagConstraints, 2, 1, 1, 1, anchor, distinsets2);
		DialogUtil.addUsingGBL(pnlComputation, mShapeParamField, gridBagConstraints, 3, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(pnlComputation, mRounderRadio, gridBagConstraints, 2, 2, 2, 1, anchor, distinsets1);
		DialogUtil.addUsingGBL(pnlComputation, mScaleParamLabel, gridBagConstraints, 2, 3, 1, 1, anchor, distinsets2);
		// Set only before the last component, so the bottom row takes the extra height and the
		// grid stays anchored at the top.
		gridBagConstraints.weighty = 1.0;
		DialogUtil.addUsingGBL(pnlComputation, mScaleParamField, gridBagConstraints, 3, 3, 1, 1, anchor, insets);		
		return pnlComputation;
		
	}
	
	/**
	 * A field is enabled only when its radio is both enabled and selected. With the distribution
	 * option on, all fields stay disabled even though JZS remains selected.
	 */
	private void onComputationRadios(){
		boolean zelinerSelected = mZelinerRadio.isEnabled() && mZelinerRadio.isSelected();
		mGPriorValueLabel.setEnabled(zelinerSelected);
		mGPriorValueField.setEnabled(zelinerSelected);
		boolean hyperSelected = mHyperRadio.isEnabled() && mHyperRadio.isSelected();
		mShapeParamLabel.setEnabled(hyperSelected);
		mShapeParamField.setEnabled(hyperSelected);
		boolean rounderSelected = mRounderRadio.isEnabled() && mRounderRadio.isSelected();
		mScaleParamLabel.setEnabled(rounderSelected);
		mScaleParamField.setEnabled(rounderSelected);
	}

	/**
	 * Only the selection is checked, not the enabled state. JZS needs no parameter and always
	 * allows Continue. For example, with Zellner selected and an empty g-prior, this returns
	 * false.
	 */
	private boolean canEnableContinue(){
		boolean enableContinue = true;
		
		if (mZelinerRadio.isSelected())
			enableContinue = (mGPriorValueField.getText().length() > 0);
		else if (mHyperRadio.isSelected())
			enableContinue = (mShapeParamField.getText().length() > 0);
		else if (mRounderRadio.isSelected())
			enableContinue = (mScaleParamField.getText().length() > 0);
		return enableContinue;
	}
	
	/**
	 * Tab order runs from the radio group through the g-prior, shape and scale fields, then
	 * through the command buttons in the order they sit in mCmdButtonPanel.
	 */
	private void setFocusTraversalPolicy(){

		Vector v = new Vector();
		
		v.add(mCompRadioGroup);
		v.add(mGPriorValueField);
		v.add(mShapeParamField);
		v.add(mScaleParamField);
		
		int nCmdBtnCount = mCmdButtonPanel.getComponentCount();
		for (int i = 0 ; i < nCmdBtnCount ; i++){
			v.add(mCmdButtonPanel.getComponent(i));
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
	}

	

	/**
	 * An edit in any of the three parameter fields re-evaluates Continue for the currently
	 * selected method.
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}
	@Override
	public void removeUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}
	@Override
	public void changedUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}
	@Override
	public void intervalAdded(ListDataEvent e) {
		enableContinue(canEnableContinue());
	}
	@Override
	public void intervalRemoved(ListDataEvent e) {
		enableContinue(canEnableContinue());
	}
	@Override
	public void contentsChanged(ListDataEvent e) {}
}
