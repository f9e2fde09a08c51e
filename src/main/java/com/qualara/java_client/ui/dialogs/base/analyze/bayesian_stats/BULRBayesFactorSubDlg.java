/*
 * Builds a modal sub-dialog that gathers Bayes factor options for a Bayesian linear regression
 * procedure: whether to compare against the null or the full model, which extra factor and
 * covariate variables form the full model, and which computation method and parameter to use. The
 * instance side creates the controls and lays them out. loadState copies the parent dialog's
 * source variables in. Radio actions, document listeners and list-data listeners keep control
 * enabling and the Continue button up to date. Two static methods turn a saved DialogDataModel
 * into command syntax, so they work without an open dialog. The resource IDs given to the toggle
 * actions and text fields are the same strings those static methods read back as model keys.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Listens to its own two target list models and its three parameter fields, so every change
 * re-checks whether Continue may be enabled.
 */
public class BULRBayesFactorSubDlg extends BaseSubDialog implements ListDataListener, DocumentListener {
	
	/**
	 * Identifier keys for the three variable lists; the two target keys are also the keys
	 * getAdditonalFactorsOrCovSyntax uses to fetch the saved variable arrays from the data model,
	 * so the strings must stay in step.
	 */
	private static String BULR_SRC_VAR_LIST_KEY = "BULR_SOURCE_VARIABLE_LIST_KEY";
	private static String BULR_BF_FACTOR_TARGET_LIST_KEY = "BULR_BF_FACTOR_VARIABLE_LIST_KEY";
	private static String BULR_BF_COV_TARGET_LIST_KEY = "BULR_BF_COV_VARIABLE_LIST_KEY";
	private JRadioButton mNullRadio;
	private JRadioButton mFullRadio;
	private SpssButtonGroup mNullFullGroup;
	private SrcVariableList mVariableSrcList;
	private JLabel mSrcListLabel;
	private TargetVariableList mFactorTargetList;
	private JLabel mFactorTargetLabel;
	private ArrowButton mFactorTargetArrowButton;
	private TargetVariableList mCovTargetList;
	private JLabel mCovTargetLabel;
	private ArrowButton mCovTargetArrowButton;
	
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
	 * Fixed at construction; when true, all Bayes factor controls are disabled, and both static
	 * syntax methods return an empty string when passed the same flag.
	 */
	private boolean mIsDistRadioSelected;

	/**
	 * setDefaults reads and writes the controls built in initVars, so those controls must already
	 * exist when the super constructor returns; the defaults select the null model and the
	 * Zeliner-Siow method.
	 */
	public BULRBayesFactorSubDlg(BaseProcedureDialog parentDlg, String resource, boolean bDistRadioSelected) {
		super(parentDlg, resource, true);
		mIsDistRadioSelected = bDistRadioSelected;
		setDefaults();
		setLocationRelativeTo(parentDlg);
	}

	public String getDialogHelpID() {
		return "idh_bayesian_linear_bayes";
	}
	
	/** Creates GUI components & sets up the panels	 */
	protected void init() {
		// Controls are created before setupPanel places them, and the focus policy is set last
		// because it lists the finished controls and the components of mCmdButtonPanel.
		super.init();
		initVars();
		setupPanel(getViewPanel());
		pack();
		setFocusTraversalPolicy();
	}
	
	protected void initVars(){
		
		// Each model radio calls onModelRadios to re-apply list enabling before the Continue
		// check, because that check looks at whether the full model radio is selected.
		mNullRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_BULR_BF_NULL_MODEL") {
			public void actionPerformed(ActionEvent e) {
				onModelRadios();
				enableContinue(canEnableContinue());
			}
		});
		mFullRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_BULR_BF_FULL_MODEL") {
			public void actionPerformed(ActionEvent e) {
				onModelRadios();
				enableContinue(canEnableContinue());
			}
		});
			
		
		mVariableSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mVariableSrcList.setIdentifier(BULR_SRC_VAR_LIST_KEY);
		int nListFlags = mVariableSrcList.getContextMenuFlags();
		// Adds bit 8 to the source list's existing context-menu flags and keeps every flag that
		// was already set.
		nListFlags |= 8;
		mVariableSrcList.setContextMenuFlags(nListFlags);
		mSrcListLabel = DialogUtil.createLabel(this, "IDS_BULR_BF_AVAIL_VARIABLES");
		mSrcListLabel.setLabelFor(mVariableSrcList);
		
		// Target Factor Panel
		mFactorTargetList = new TargetVariableList();
		mFactorTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mFactorTargetList.setIdentifier(BULR_BF_FACTOR_TARGET_LIST_KEY);
		mFactorTargetLabel = DialogUtil.createLabel(this, "IDS_BULR_BF_FACTOR_TARGET_VARS");
		mFactorTargetLabel.setLabelFor(mFactorTargetList);
		// The minimum height fits five rows plus 2 pixels; with a cell height of 20 that is 102
		// pixels, and the scroll pane later takes this as its preferred size.
		mFactorTargetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mFactorTargetList.getFixedCellHeight() * 5 + 2));
		// Adding or removing a factor variable fires intervalAdded or intervalRemoved, which
		// re-checks Continue.
		mFactorTargetList.getModel().addListDataListener(this);
		mFactorTargetList.addVarFilter(new SpssVarFilter(4, true, false));
                
		mFactorTargetArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// The button is registered with the source list, oriented right, and with the factor list,
		// oriented left, which ties these two lists together; the covariate list gets its own
		// button tied to the same source list.
		mFactorTargetArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mFactorTargetArrowButton.registerVariableList(mFactorTargetList, SpssArrowButton.ButtonOrientation.left);
		
		// Covariates Panel
		mCovTargetList = new TargetVariableList();
		mCovTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCovTargetList.setIdentifier(BULR_BF_COV_TARGET_LIST_KEY);
		mCovTargetLabel = DialogUtil.createLabel(this, "IDS_BULR_BF_COV_TARGET_VARS");
		mCovTargetLabel.setLabelFor(mCovTargetList);
		mCovTargetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mCovTargetList.getFixedCellHeight() * 5 + 2));
		mCovTargetList.addVarFilter(new SpssVarFilter(8, true, false));
		mCovTargetList.getModel().addListDataListener(this);
		mCovTargetArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mCovTargetArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mCovTargetArrowButton.registerVariableList(mCovTargetList, SpssArrowButton.ButtonOrientation.left);
		
		
		// Each computation radio calls onComputationRadios to re-apply field enabling before the
		// Continue check; that check then requires text only in the selected method's parameter
		// field.
		mZelinerSiowRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_BULR_BF_ZELINER_SIOW") {
			public void actionPerformed(ActionEvent e) {
				onComputationRadios();
				enableContinue(canEnableContinue());
			}
		});
		mZelinerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_BULR_BF_ZELINER") {
			public void actionPerformed(ActionEvent e) {
				onComputationRadios();
				enableContinue(canEnableContinue());
			}
		});
		mHyperRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_BULR_BF_HYPER") {
			public void actionPerformed(ActionEvent e) {
				onComputationRadios();
				enableContinue(canEnableContinue());
			}
		});
		mRounderRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_BULR_BF_ROUNDER") {
			public void actionPerformed(ActionEvent e) {
				onComputationRadios();
				enableContinue(canEnableContinue());
			}
		});
		mGPriorValueLabel = DialogUtil.createLabel(this, "IDS_BULR_BF_GPRIOR_VALUE");
		
		mGPriorValueField = new FloatTextField(0.0, Double.NaN, 5, true);
		mGPriorValueField.setIncludeMinRange(false);
		mGPriorValueField.setColumns(8);
		mGPriorValueField.setAction(new TextFieldAction(mParentDlg, "IDS_BULR_BF_GPRIOR_VALUE"));
		mGPriorValueLabel.setLabelFor(mGPriorValueField);
		// Text edits in this field, and in the scale and shape fields, call the DocumentListener
		// methods below and so re-check Continue.
		mGPriorValueField.getDocument().addDocumentListener(this);
		
		mScaleParamLabel = DialogUtil.createLabel(this, "IDS_INF_SCALE_PARAM");
		mScaleParamField = new FloatTextField(0.0, Double.NaN, 5, true);
		mScaleParamField.setIncludeMinRange(false);
		mScaleParamField.setColumns(8);
		mScaleParamField.setAction(new TextFieldAction(mParentDlg, "IDS_INF_SCALE_PARAM"));
		mScaleParamLabel.setLabelFor(mScaleParamField);
		mScaleParamField.getDocument().addDocumentListener(this);
		
		mShapeParamLabel = DialogUtil.createLabel(this, "IDS_INF_SHAPE_PARAM");
		mShapeParamField = new FloatTextField(2.0, 4.0, 5, true);
		mShapeParamField.setIncludeMinRange(false);
		mShapeParamField.setIncludeMaxRange(true);
		mShapeParamField.setColumns(8);
		mShapeParamField.setAction(new TextFieldAction(mParentDlg, "IDS_INF_SHAPE_PARAM"));
		mShapeParamField.getDocument().addDocumentListener(this);
		mShapeParamLabel.setLabelFor(mShapeParamField);
		
		
		// The groups make the two model radios, and separately the four computation radios,
		// mutually exclusive; each group is also a single entry in the focus order.
		mNullFullGroup = new SpssButtonGroup();
		mNullFullGroup.add(mNullRadio);
		mNullFullGroup.add(mFullRadio);
		
		mCompRadioGroup = new SpssButtonGroup();
		mCompRadioGroup.add(mZelinerSiowRadio);
		mCompRadioGroup.add(mZelinerRadio);
		mCompRadioGroup.add(mHyperRadio);
		mCompRadioGroup.add(mRounderRadio);
		
	}
	
	@Override
	@SuppressWarnings("unchecked")
	protected void loadState(DialogDataModel dd) {
		super.loadState(dd);
		
		// load source list from the parent main dialog
		ArrayList<ISpssVariable> vars = ((BULRStatsDlg)mParentDlg).getSrcVariables();
		// The source list is cleared and refilled from the parent on every load, so it mirrors the
		// parent's current variables before the targets are reconciled against it.
		mVariableSrcList.getModel().removeAll();
		VarListModel listModel = mVariableSrcList.getModel();
		for (ISpssVariable aVar : vars)
			listModel.addElement(aVar);
		
		// remove items of target factor and cov list if they are not part of the source list
		VarListModel targetModel = mFactorTargetList.getModel();
		// Walking backwards keeps the remaining indexes valid while elements are removed. Example:
		// targets [a, b] with source [a, c]: b is dropped from the target, and a stays but is
		// removed from the source, leaving source [c]. Because the factor list is reconciled
		// first, a variable held in both target lists is then absent from the source and is
		// dropped from the covariate list.
		for (int i = targetModel.getSize() - 1; i >= 0; i--) {
			ISpssVariable v = targetModel.getElementAt(i);
			if (!listModel.contains(v)) {
				targetModel.removeElementAt(i);
			} else
				// remove the vars in the target list from the src list
				listModel.removeElement(v);
		}
		
		targetModel = mCovTargetList.getModel();
		for (int i = targetModel.getSize() - 1; i >= 0; i--) {
			ISpssVariable v = targetModel.getElementAt(i);
			if (!listModel.contains(v)) {
				targetModel.removeElementAt(i);
			} else 
				// remove the vars in the target list from the src list
				listModel.removeElement(v);
		}
		
		// Selects the first remaining source variable if there is one, then onEntry re-applies
		// enabling for the current mIsDistRadioSelected.
		if (mVariableSrcList.getModel().getSize() > 0)
			mVariableSrcList.setSelectedIndex(0);
		
		onEntry();
	}
	
	/**
	 * Static so the parent can build syntax from a saved model alone. Missing keys fall back to
	 * Zeliner-Siow and the null model. Example: with no keys stored, the result is a newline, the
	 * /ESTBF subcommand text and " COMPUTATION=JZS COMPARE=NULL".
	 */
	public static String getByesFactorSyntax(DialogDataModel dm, boolean isdistRadioSelected) {
		// get bayes factor syntax for all options except the factor and covariate variables
		if (isdistRadioSelected)
			return "";
		
		StringBuffer bfSyntax = new StringBuffer();
		
		bfSyntax.append("\n");
		bfSyntax.append(SyntaxUtil.getSubCommand("/ESTBF"));
		
		Boolean zelinerSiow = true;
		if (dm.containsBooleanKey("IDS_BULR_BF_ZELINER_SIOW"))
			zelinerSiow = dm.getBoolean("IDS_BULR_BF_ZELINER_SIOW");
		
		Boolean zeliner = false;
		if (dm.containsBooleanKey("IDS_BULR_BF_ZELINER"))
			zeliner = dm.getBoolean("IDS_BULR_BF_ZELINER");
		
		Boolean hyper = false;
		if (dm.containsBooleanKey("IDS_BULR_BF_HYPER"))
			hyper = dm.getBoolean("IDS_BULR_BF_HYPER");
		
		
		String GPriorValue = dm.getString("IDS_BULR_BF_GPRIOR_VALUE");
		String shapeParam = dm.getString("IDS_INF_SHAPE_PARAM");
		String scaleParam = dm.getString("IDS_INF_SCALE_PARAM");
		
		bfSyntax.append(" COMPUTATION=");
		// The first true flag wins, in the order Zeliner-Siow, Zeliner, hyper. If none is true,
		// the Rounder branch is taken, so the fourth radio needs no key of its own. Example: hyper
		// true with an empty shape string yields HYPER(3), matching the default text set in
		// setDefaults.
		if (zelinerSiow) {
			bfSyntax.append("JZS");
		} else if (zeliner) {
			bfSyntax.append("ZELLNER(");
			bfSyntax.append(GPriorValue);
			bfSyntax.append(")");
		} else if (hyper){
			bfSyntax.append("HYPER(");
			if (shapeParam == null || shapeParam.length() == 0)
				shapeParam = "3";
			
			bfSyntax.append(shapeParam);
			bfSyntax.append(")");
		} else {
			bfSyntax.append("ROUDER(");
			if (scaleParam == null || scaleParam.length() == 0)
				scaleParam = "1";
			
			bfSyntax.append(scaleParam);
			bfSyntax.append(")");
		}
		
		
		// Only the null-model flag is read here; when it is stored as false the output is
		// COMPARE=FULL.
		Boolean nullModel = true;
		if (dm.containsBooleanKey("IDS_BULR_BF_NULL_MODEL"))
			nullModel = dm.getBoolean("IDS_BULR_BF_NULL_MODEL");
		
		bfSyntax.append(" COMPARE=").append(nullModel ? "NULL" : "FULL"); 
		
		return bfSyntax.toString();
	}
	
	/**
	 * Lists only the chosen factor or covariate variables that are absent from srcVarListModel,
	 * formatted by BULRStatsDlg.getSyntaxVarString. It returns an empty string when the flag is
	 * set or when the full-model key is missing or false. Example: saved factors [a, b] with a
	 * already in the source model give syntax for b alone.
	 */
	public static String getAdditonalFactorsOrCovSyntax(DialogDataModel dm, VarListModel srcVarListModel,
			boolean isdistRadioSelected, boolean getFactorVars) {
		
		// get bayes factor syntax for the factors and covariates variables which are not part of src var list
		if (isdistRadioSelected)
			return "";
		
		Boolean fullModel = false;
		if (dm.containsBooleanKey("IDS_BULR_BF_FULL_MODEL"))
			fullModel = dm.getBoolean("IDS_BULR_BF_FULL_MODEL");
		
		if (!fullModel)
			return "";
		
		ISpssVariable[] userTarget = null;
		String syntax = "";
		if (getFactorVars)
			userTarget = dm.getVarArray(BULR_BF_FACTOR_TARGET_LIST_KEY);
		else 
			userTarget = dm.getVarArray(BULR_BF_COV_TARGET_LIST_KEY);
		
		ArrayList<ISpssVariable> newVars = new ArrayList<ISpssVariable>();
		for (ISpssVariable v : userTarget) {
			if (!srcVarListModel.contains(v))
				newVars.add(v);
		}
		syntax = BULRStatsDlg.getSyntaxVarString(newVars.toArray(new ISpssVariable[userTarget.length]));
		return syntax;
	}
	

	
	/**
	 * onEntry runs first to set enabled states from mIsDistRadioSelected. onComputationRadios runs
	 * again at the end because setSelected does not fire the radios' actions, so the parameter
	 * fields would otherwise keep their earlier enabled state.
	 */
	private void setDefaults() {
		onEntry();
		
		mNullRadio.setSelected(true);
		mZelinerSiowRadio.setSelected(true);
		mGPriorValueField.setText("");
		mShapeParamField.setText("3");
		mScaleParamField.setText("1");
		
		onComputationRadios();
	}
	
	private void onEntry() {
		// The radios are enabled or disabled before onComputationRadios runs, because that method
		// checks isEnabled as well as isSelected. With mIsDistRadioSelected true, every radio,
		// list, arrow button and parameter field ends up disabled.
		mNullRadio.setEnabled(!mIsDistRadioSelected);
		mFullRadio.setEnabled(!mIsDistRadioSelected);
		
		onModelRadios();
		
		mZelinerSiowRadio.setEnabled(!mIsDistRadioSelected);
		mZelinerRadio.setEnabled(!mIsDistRadioSelected);
		mHyperRadio.setEnabled(!mIsDistRadioSelected);
		mRounderRadio.setEnabled(!mIsDistRadioSelected);
		
		onComputationRadios();
	}
	
	
	
	private void setupPanel(JPanel centerPanel) {
		// The model panel goes in row 0 and the computation panel in row 1; weighty is set only
		// before the second add, so extra vertical space goes to the computation panel.
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel bfOptionsPanel = createModelPanel();
		JPanel compOptionsPanel = createCompPanel();

		Insets insets = DialogUtil.getStandardControlInsets();

		// north
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;

		DialogUtil.addUsingGBL(centerPanel, bfOptionsPanel, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);

		// south
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(centerPanel, compOptionsPanel, gbc, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);

	}
	
	private JPanel createModelPanel() {
		JPanel modelPanel = new JPanel(new GridBagLayout());
		
		modelPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_BULR_BF_MODEL_GROUP")));
		
		// create varlist panel
		JPanel listPanel = createVarListPanel();
		
		// create content layout of modelpanel
		GridBagConstraints gbc = new GridBagConstraints();
		Insets stdInsets = DialogUtil.getStandardControlInsets();
		gbc.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil
				.addUsingGBL(modelPanel, mNullRadio, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, stdInsets);
		
		DialogUtil
				.addUsingGBL(modelPanel, mFullRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, stdInsets);

		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		Insets tmpInsets = (Insets) stdInsets.clone();
		// Indents the variable lists 20 pixels further than the model radios above them.
		tmpInsets.left += 20;
		DialogUtil.addUsingGBL(modelPanel, listPanel, gbc, 0, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, tmpInsets);
		
		return modelPanel;
	}
	
	
	/**
	 * Uses three columns. The source list spans rows 1 to 3 of column 0, and the arrow buttons sit
	 * in column 1 at rows 1 and 3. Column 2 holds the factor label and list in rows 0 and 1 and
	 * the covariate label and list in rows 2 and 3, so each button lines up with its target list.
	 */
	private JPanel createVarListPanel() {	
		JPanel listPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Insets stdInsets = DialogUtil.getStandardControlInsets();

		DialogUtil.addUsingGBL(listPanel, mSrcListLabel, gbc, 0, 0, 1, 1,
				GridBagConstraints.SOUTHWEST, stdInsets);

		JScrollPane pane = new JScrollPane(mVariableSrcList);
		pane
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		pane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		pane.setPreferredSize(mVariableSrcList.getMinimumSize());

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0.5;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(listPanel, pane, gbc, 0, 1, 1, 3,
				GridBagConstraints.FIRST_LINE_START, stdInsets);

		Insets btnInsets = DialogUtil.getArrowButtonInsets();
		int arrowGap = DialogUtil.getComponentGroupGap();
		Insets tmpInsets = new Insets(0, btnInsets.left, 0, btnInsets.right);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(listPanel, mFactorTargetArrowButton, gbc, 1,
				1, 1, 1, GridBagConstraints.CENTER, tmpInsets);

		gbc.weightx = 0.5;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		tmpInsets = new Insets(arrowGap, 0, 0, 0);
		DialogUtil.addUsingGBL(listPanel, mFactorTargetLabel, gbc, 2, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, tmpInsets);
		
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 0.5;
		gbc.weightx = 0.5;
		pane = new JScrollPane(mFactorTargetList);
		pane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		pane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		pane.setPreferredSize(mFactorTargetList.getMinimumSize());
		DialogUtil.addUsingGBL(listPanel, pane, gbc, 2, 1, 1, 1, 
				GridBagConstraints.FIRST_LINE_START, stdInsets);
		
		
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(listPanel, mCovTargetArrowButton, gbc, 1,
				3, 1, 1, GridBagConstraints.CENTER, btnInsets);
		
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// tmpInsets still holds the top gap set for the factor label, so both target labels get
		// the same spacing.
		DialogUtil.addUsingGBL(listPanel, mCovTargetLabel, gbc, 2, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, tmpInsets);
		
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0.5;
		gbc.weighty = 0.5;
		pane = new JScrollPane(mCovTargetList);
		pane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		pane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		pane.setPreferredSize(mCovTargetList.getMinimumSize());
		DialogUtil.addUsingGBL(listPanel, pane, gbc, 2, 3, 1, 1, 
				GridBagConstraints.FIRST_LINE_START, stdInsets);
		
		return listPanel;
	}
	
	/**
	 * Uses two column pairs. The left pair holds Zeliner-Siow in row 0 and Zeliner with its
	 * g-prior label and field in rows 2 and 3, leaving row 1 empty. The right pair holds hyper
	 * with its shape field and Rounder with its scale field. Only the last cell is weighted, so
	 * extra space collects past the scale field.
	 */
	private JPanel createCompPanel() {
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel compPanel = new JPanel(new GridBagLayout());
		
		compPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_BULR_BF_COMPUTATION_GROUP")));
		Insets stdInsets = DialogUtil.getStandardControlInsets();

		Insets tmpInsets = (Insets) stdInsets.clone();
		tmpInsets.left += 20;
		
		DialogUtil.addUsingGBL(compPanel, mZelinerSiowRadio, gbc, 0, 0, 2, 1,
				GridBagConstraints.FIRST_LINE_START, stdInsets);
		DialogUtil.addUsingGBL(compPanel, mZelinerRadio, gbc, 0, 2, 2, 1,
				GridBagConstraints.FIRST_LINE_START, stdInsets);
		DialogUtil.addUsingGBL(compPanel, mGPriorValueLabel, gbc, 0, 3, 1, 1,
				GridBagConstraints.FIRST_LINE_START, tmpInsets);
		DialogUtil.addUsingGBL(compPanel, mGPriorValueField, gbc, 1, 3, 1, 1,
				GridBagConstraints.FIRST_LINE_START, stdInsets);
		
		Insets radioInsets = (Insets) stdInsets.clone();
		radioInsets.left += 10;
		
		Insets tmpInsets2 = (Insets) tmpInsets.clone();
		tmpInsets2.left += 10;
		
		DialogUtil.addUsingGBL(compPanel, mHyperRadio, gbc, 2, 0, 2, 1,
				GridBagConstraints.FIRST_LINE_START, radioInsets);
		DialogUtil.addUsingGBL(compPanel, mShapeParamLabel, gbc, 2, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, tmpInsets2);
		DialogUtil.addUsingGBL(compPanel, mShapeParamField, gbc, 3, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, stdInsets);

		DialogUtil.addUsingGBL(compPanel, mRounderRadio, gbc, 2, 2, 2, 1,
				GridBagConstraints.FIRST_LINE_START, radioInsets);
		DialogUtil.addUsingGBL(compPanel, mScaleParamLabel, gbc, 2, 3, 1,
				1, GridBagConstraints.FIRST_LINE_START, tmpInsets2);
		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(compPanel, mScaleParamField, gbc, 3, 3, 1,
				1, GridBagConstraints.FIRST_LINE_START, stdInsets);
		
		return compPanel;
	}
	
	private void onComputationRadios() {
		// Each parameter field is enabled only when its radio is both selected and enabled, so
		// disabling the radios in onEntry also disables the fields; Zeliner-Siow has no field.
		boolean enableZellinerRelatedFields = mZelinerRadio.isEnabled() && mZelinerRadio.isSelected();
		mGPriorValueLabel.setEnabled(enableZellinerRelatedFields);
		mGPriorValueField.setEnabled(enableZellinerRelatedFields);
		
		boolean enableHyperRadioFields = mHyperRadio.isEnabled() && mHyperRadio.isSelected();
		mShapeParamLabel.setEnabled(enableHyperRadioFields);
		mShapeParamField.setEnabled(enableHyperRadioFields);
		
		boolean enableRounderRadioFields = mRounderRadio.isEnabled() && mRounderRadio.isSelected();
		mScaleParamLabel.setEnabled(enableRounderRadioFields);
		mScaleParamField.setEnabled(enableRounderRadioFields);
		
	}
	
	private void onModelRadios() {
		// The variable lists, their labels and the arrow buttons are usable only when the full
		// model is selected and the distribution flag is false.
		boolean enable = (mFullRadio.isSelected() && !mIsDistRadioSelected);
		
		mSrcListLabel.setEnabled(enable);
		mVariableSrcList.setEnabled(enable);
		mFactorTargetLabel.setEnabled(enable);
		mFactorTargetList.setEnabled(enable);
		mCovTargetLabel.setEnabled(enable);
		mCovTargetList.setEnabled(enable);
		mFactorTargetArrowButton.setEnabled(enable);
		mCovTargetArrowButton.setEnabled(enable);
	}
	
	/**
	 * Determines whether the continue button should be enabled.
	 */
	private boolean canEnableContinue() {
		// Continue is allowed when the full-model comparison is off (its radio disabled or not
		// selected) or when at least one target list holds a variable; after that, the selected
		// method's parameter field must hold text. Example: full model with both lists empty gives
		// false; null model with Zeliner selected and an empty g-prior field also gives false.
		boolean canEnableContinue = (!mFullRadio.isEnabled()) || !mFullRadio.isSelected() || mFactorTargetList.getModel().getSize() > 0 ||
				mCovTargetList.getModel().getSize() > 0;
		
		if (canEnableContinue) {
			if (mZelinerRadio.isSelected())
				canEnableContinue = mGPriorValueField.getText().length() > 0;
			else if (mHyperRadio.isSelected())
				canEnableContinue = mShapeParamField.getText().length() > 0;
			else if (mRounderRadio.isSelected())
				canEnableContinue = mScaleParamField.getText().length() > 0;
			
		}
		
		
		return canEnableContinue;
	}
	
	/**
	 * Defines the focusTraversalPolicy for this dialog.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void setFocusTraversalPolicy() {
		// Focus moves in this order: model radios, source list, both arrow buttons, both target
		// lists, computation radios, the three parameter fields, and then each component of
		// mCmdButtonPanel in its panel order.
		Vector vc = new Vector();
		vc.add(mNullFullGroup);
		vc.add(mVariableSrcList);
		vc.add(mFactorTargetArrowButton);
		vc.add(mCovTargetArrowButton);
		vc.add(mFactorTargetList);
		vc.add(mCovTargetList);
		vc.add(mCompRadioGroup);
		vc.add(mGPriorValueField);
		vc.add(mShapeParamField);
		vc.add(mScaleParamField);
		
		int nBtnCount = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < nBtnCount; i++) {
			vc.add(mCmdButtonPanel.getComponent(i));
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vc, false));
	}
	
	@Override
	public void insertUpdate(DocumentEvent e) {
		// All three document callbacks re-check Continue, so every edit in a parameter field
		// updates the button.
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
		// Adding or removing target variables re-checks Continue, because two empty target lists
		// block it under the full model.
		enableContinue(canEnableContinue());
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		enableContinue(canEnableContinue());
	}

	/**
	 * Left empty because content changes do not alter list sizes, which is all canEnableContinue
	 * reads from the target lists.
	 */
	@Override
	public void contentsChanged(ListDataEvent e) {
	}

}
