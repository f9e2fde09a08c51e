/*
 * Builds a Swing tab for significance-test options and turns its control states into /SIGTEST and
 * /COMPARETEST subcommand text for generateSyntax. initPanel creates every control, then reset
 * sets defaults, and one shared ToggleButtonAction subclass turns checkbox and radio clicks into
 * enable/disable changes for the dependent controls. setEnableForSigLevelField2 decides whether
 * the second alpha field is usable; focus loss on either alpha field, APA style changes and the
 * test and table-placement actions all call it. validateTab checks only enabled fields, and
 * saveTabState/loadTabState keep the three significance texts in the DialogDataModel, then replay
 * the checked boxes' actions so enabled states match the restored selection.
 */
package com.qualara.java_client.ui.dialogs.ctables;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineCheckBox;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.Arrays;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * The controls are laid out on this panel itself with GridBagLayout: rows 0 to 6 are built in
 * setupTestPanel, and row 7 holds the info panel.
 */
public class TestStatsTab extends BaseProcedureTab{
	/**
	 * The 0 and 1 bounds are passed to every FloatTextField here and are then flagged as not
	 * included, so the accepted range is open at both ends.
	 */
	private static final double		MINLIMIT_SIG_LEVEL		= 0.0;
	private static final double		MAXLIMIT_SIG_LEVEL		= 1.0;
	/**
	 * reset writes this default into the first column alpha field and into the chi-square alpha
	 * field.
	 */
	private static final double		DEFAULT_SIG_LEVEL		= 0.05;
	/**
	 * This is not final: setMaxLimitByRes raises it to 330 on small screens before the estimate
	 * checkbox is built. Because it is static, the raised value also applies to tabs created
	 * later.
	 */
	private static int MAXLIMIT_CHECKBOX = 270;

	/**
	 * These keys store raw field text in the DialogDataModel. loadTabState treats the presence of
	 * either of the first two keys as the sign that saved text exists.
	 */
	private static final String CHI_SIGLEVEL_KEY = "chi_square_sig_key";
	private static final String COLUMN_SIGLEVEL1_KEY = "column_sig1_key";
	private static final String COLUMN_SIGLEVEL2_KEY = "column_sig2_key";

	//Tests
	private JCheckBox mTTestsCheck;
	private JCheckBox mZTestsCheck;
	/**
	 * This checkbox is enabled only while the mean test box is checked, and it sets MEANSVARIANCE
	 * to TESTEDCATS or ALLCATS.
	 */
	private SpssMultiLineCheckBox mTTestsEstimateCheck;

	private JCheckBox mColumnAdjustCheck;
	private JCheckBox mChiSquareCheck;
	/**
	 * This field gives the first ALPHA value for both comparison tests. Its text also decides
	 * whether the second field can be enabled.
	 */
	private FloatTextField mColumnSigLevelField1;
	/**
	 * This field holds an optional second ALPHA value. It is used only while enabled and
	 * non-empty, and validateTab then requires it to differ from the first.
	 */
	private FloatTextField mColumnSigLevelField2;

	/**
	 * The separate-table radio gives MERGE=NO, and the main-table radio gives MERGE=YES together
	 * with a STYLE clause.
	 */
	private JRadioButton mInSeparateTblRadio;
	private JRadioButton mInMainTblRadio;
	private JCheckBox mDisplaySigCheck;
	/**
	 * While this checkbox is enabled and selected, the second alpha field is disabled, so only one
	 * alpha is emitted.
	 */
	private JCheckBox mUseAPACheck;
	private JRadioButton mBonfRadio;
	private JRadioButton mBenjRadio;
	private SpssButtonGroup mSigGroup;
	private SpssButtonGroup mAdjustGroup;
	private FloatTextField mChiSquareSigLevelField;
	private JCheckBox mUseSubtotalsCheck;
	private JCheckBox mIncludeMultiCheck;

	private JLabel mChiSquareSigLevelLabel;
	private JLabel mColumnSigLevelLabel;
	/**
	 * There is one read-only text area per line of the info resource. All of them are added at the
	 * end of the focus order.
	 */
	private JTextArea[] mInfoArea;

	/**
	 * reset reads every control field, so the controls must already exist when it runs.
	 */
	public TestStatsTab(BaseDialog parent, boolean showBootstrapButton) {
		super(parent, showBootstrapButton);

		reset();
	}

	public String getDialogHelpID() {
		return "idh_idd_table_sig_tests";
	}

	/**
	 * With neither comparison test checked, the defaults leave every column-test control disabled.
	 * Clearing the second field means the ALPHA value starts as the single default.
	 */
	public void reset() {
		super.reset();

		double dlevel = DEFAULT_SIG_LEVEL;
		//Reset significance levels
		mColumnSigLevelField1.setText(String.valueOf(dlevel));
		mColumnSigLevelField2.setText("");
		mChiSquareCheck.setSelected(false);
		mChiSquareSigLevelField.setText(String.valueOf(dlevel));

		//Reset Tests for...
		mTTestsCheck.setSelected(false);
		mColumnAdjustCheck.setSelected(true);
		mTTestsEstimateCheck.setSelected(false);
		mZTestsCheck.setSelected(false);
		mUseSubtotalsCheck.setSelected(false);
		mIncludeMultiCheck.setSelected(true);

		//Reset status
		mChiSquareSigLevelLabel.setEnabled(false);
		mChiSquareSigLevelField.setEnabled(false);
		mTTestsEstimateCheck.setEnabled(false);

		mSigGroup.setSelected(mInSeparateTblRadio.getModel(), true);
		mInSeparateTblRadio.setEnabled(false);
		mInMainTblRadio.setEnabled(false);
		mDisplaySigCheck.setEnabled(false);
		mDisplaySigCheck.setSelected(false);

		mUseAPACheck.setEnabled(false);
		mUseAPACheck.setSelected(false);

		mColumnSigLevelLabel.setEnabled(false);
		mColumnSigLevelField1.setEnabled(false);
		mColumnSigLevelField2.setEnabled(false);
		mTTestsEstimateCheck.setEnabled(false);
		mColumnAdjustCheck.setEnabled(false);
		// Passing false disables both adjustment radios, even though the adjust checkbox was just
		// selected.
		setEnableForAdjustGroup(false);
		mAdjustGroup.setSelected(mBonfRadio.getModel(), true);
	}

	/**
	 * The checks run in order and stop at the first failure: the first column field, then the
	 * second, then the chi-square field, then the distinctness check. Disabled fields are skipped,
	 * so stale text in them never blocks the dialog.
	 */
	public boolean validateTab(){
		boolean bRet = true;

		if(mColumnSigLevelField1.isEnabled()) {
			bRet = mColumnSigLevelField1.checkRange(true);
		}

		if(bRet && mColumnSigLevelField2.isEnabled()) {
			bRet = mColumnSigLevelField2.checkRange(false);
		}

		if(bRet) {
			if(mChiSquareSigLevelField.isEnabled()) {
				bRet = mChiSquareSigLevelField.checkRange(true);
			}
		}

		if(bRet) {
			// The equality check runs only when both column fields are enabled and the second one
			// has text, because otherwise only one value is emitted.
			if(mColumnSigLevelField1.isEnabled() && mColumnSigLevelField2.isEnabled() && mColumnSigLevelField2.getText().length() > 0) {
				bRet = checkTwoSigEqual();
			}
		}

		return bRet;
	}

	protected void saveTabState(DialogDataModel dataModel){
		super.saveTabState(dataModel);

		dataModel.putString(CHI_SIGLEVEL_KEY, mChiSquareSigLevelField.getText());
		dataModel.putString(COLUMN_SIGLEVEL1_KEY, mColumnSigLevelField1.getText());
		dataModel.putString(COLUMN_SIGLEVEL2_KEY, mColumnSigLevelField2.getText());
	}

	/**
	 * The text is restored only if the chi-square or first column key is present, so a model
	 * without them keeps the values that reset wrote.
	 */
	protected void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption option){
		super.loadTabState(dataModel, option);

		if(null != dataModel.getString(CHI_SIGLEVEL_KEY) || null != dataModel.getString(COLUMN_SIGLEVEL1_KEY)) {
			mChiSquareSigLevelField.setText(dataModel.getString(CHI_SIGLEVEL_KEY));
			mColumnSigLevelField1.setText(dataModel.getString(COLUMN_SIGLEVEL1_KEY));
			mColumnSigLevelField2.setText(dataModel.getString(COLUMN_SIGLEVEL2_KEY));
		}

		// Enabled states are worked out only inside the action handler, so each checked box is run
		// through its own action to bring the labels, fields and radios into line with the loaded
		// selection.
		if(mChiSquareCheck.isSelected()) {
			mChiSquareCheck.getAction().actionPerformed(new ActionEvent(mChiSquareCheck, 1, ""));
		}

		if(mTTestsCheck.isSelected()) {
			// The mean and proportion boxes reach the same branch of the handler, which reads both
			// boxes, so running either one is enough to give the combined result.
			mTTestsCheck.getAction().actionPerformed(new ActionEvent(mTTestsCheck, 1, ""));
		}

		if(mZTestsCheck.isSelected()) {
			mZTestsCheck.getAction().actionPerformed(new ActionEvent(mZTestsCheck, 1, ""));
		}
	}

	/**
	 * Order matters: setupTestPanel and setupInfoPanel create the components that
	 * setFocusTraversalPolicy adds, including mInfoArea, so the focus order must be set last.
	 */
	protected void initPanel(){
		super.initPanel();
		setupTestPanel();
		setupInfoPanel();

		setFocusTraversalPolicy();
	}

	/**
	 * Each selected test adds its own subcommand on a new line. For example, a checked chi-square
	 * box with alpha 0.05, multiple-response sets included and no subtotals appends ALPHA=0.05
	 * INCLUDEMRSETS=YES CATEGORIES=ALLVISIBLE after the /SIGTEST prefix.
	 */
	protected void generateSyntax(StringBuffer sb) {
		//CTABLE /SIGTEST TYPE={CHISQUARE} ALPHA=[significance] INCLUDEMRSETS={YES|NO} CATEGORIES={ALLVISIBLE|SUBTOTALS}
		//CTABLE /COMPARETEST TYPE={MEAN} ALPHA=[significance {[,significance]}] ADJUST={NONE|BONFERRONI|BH} ORIGIN={COLUMN} INCLUDEMRSETS={YES|NO} CATEGORIES={ALLVISIBLE|SUBTOTALS} MEANSVARIANCE={ALLCATS|TESTEDCATS} MERGE={YES|NO} STYLE={APA|SIMPLE} SHOWSIG={YES|NO}
		//CTABLE /COMPARETEST TYPE={PROP} ALPHA=[significance {[,significance]}] ADJUST={NONE|BONFERRONI|BH} ORIGIN={COLUMN} INCLUDEMRSETS={YES|NO} CATEGORIES={ALLVISIBLE|SUBTOTALS} MERGE={YES|NO} STYLE={APA|SIMPLE} SHOWSIG={YES|NO}

		if(mChiSquareCheck.isSelected()) {
			sb.append('\n').append(SyntaxUtil.getSubCommand("/SIGTEST TYPE=CHISQUARE ALPHA="));
			sb.append(mChiSquareSigLevelField.getText());

			sb.append(" INCLUDEMRSETS=");
			sb.append(mIncludeMultiCheck.isSelected()?"YES":"NO");

			sb.append(" CATEGORIES=");
			sb.append(mUseSubtotalsCheck.isSelected()?"SUBTOTALS":"ALLVISIBLE");
		}

		if(mTTestsCheck.isSelected()){
			sb.append('\n').append(SyntaxUtil.getSubCommand("/COMPARETEST TYPE=MEAN ALPHA="));
			sb.append(getAlphaSyntaxValue());

			sb.append(" ADJUST=");
			// ADJUST is NONE unless the adjust box is checked, and then the adjustment radio group
			// chooses between BONFERRONI and BH.
			if(mColumnAdjustCheck.isSelected()) {
				sb.append(mBonfRadio.isSelected()?"BONFERRONI":"BH");
			}else {
				sb.append("NONE");
			}

			sb.append(" ORIGIN=COLUMN");

			sb.append(" INCLUDEMRSETS=");
			sb.append(mIncludeMultiCheck.isSelected()?"YES":"NO");

			sb.append(" CATEGORIES=");
			sb.append(mUseSubtotalsCheck.isSelected()?"SUBTOTALS":"ALLVISIBLE");

			sb.append(" MEANSVARIANCE=");
			sb.append(mTTestsEstimateCheck.isSelected()?"TESTEDCATS":"ALLCATS");

			sb.append(" MERGE=");
			// MERGE is the inverse of the separate-table choice.
			sb.append(mInSeparateTblRadio.isSelected()?"NO":"YES");

			// STYLE is emitted only when results go in the main table, since the APA option
			// applies only there.
			if(mInMainTblRadio.isSelected()){
				sb.append(" STYLE=").append(mUseAPACheck.isSelected()?"APA":"SIMPLE");
			}

			sb.append(" SHOWSIG=");
			// Both the enabled and the selected state are required, so a box left checked while
			// the main-table radio is chosen still gives SHOWSIG=NO.
			sb.append((mDisplaySigCheck.isEnabled() && mDisplaySigCheck.isSelected())?"YES":"NO");
		}

		// The proportion test repeats the mean-test clauses but has no MEANSVARIANCE clause,
		// because the estimate option applies only to means.
		if(mZTestsCheck.isSelected()) {
			sb.append('\n').append(SyntaxUtil.getSubCommand("/COMPARETEST TYPE=PROP ALPHA="));
			sb.append(getAlphaSyntaxValue());

			sb.append(" ADJUST=");
			if(mColumnAdjustCheck.isSelected()) {
				sb.append(mBonfRadio.isSelected()?"BONFERRONI":"BH");
			}else {
				sb.append("NONE");
			}

			sb.append(" ORIGIN=COLUMN");

			sb.append(" INCLUDEMRSETS=");
			sb.append(mIncludeMultiCheck.isSelected()?"YES":"NO");

			sb.append(" CATEGORIES=");
			sb.append(mUseSubtotalsCheck.isSelected()?"SUBTOTALS":"ALLVISIBLE");

			sb.append(" MERGE=");
			sb.append(mInSeparateTblRadio.isSelected()?"NO":"YES");

			if(mInMainTblRadio.isSelected()){
				sb.append(" STYLE=").append(mUseAPACheck.isSelected()?"APA":"SIMPLE");
			}

			sb.append(" SHOWSIG=");
			sb.append((mDisplaySigCheck.isEnabled() && mDisplaySigCheck.isSelected())?"YES":"NO");
		}
	}

	/**
	 * The second level is read only while its field is enabled. For example, 0.05 and 0.01 give
	 * "0.05,0.01", and a disabled second field gives "0.05" whatever its text. An empty first
	 * field gives null.
	 */
	private String getAlphaSyntaxValue(){
		String value = null;

		String level1 = mColumnSigLevelField1.getText();
		String level2 = null;

		if(mColumnSigLevelField2.isEnabled())
			level2 = mColumnSigLevelField2.getText();

		if(level1.length() > 0){
			if(level2 != null && level2.length() > 0){
				value = level1 + "," + level2;
			}
			else
				value = level1;
		}

		return value;
	}

	/**
	 * Row 1 is left empty. The separators sit at rows 3 and 6 around the subtotal and
	 * multi-response checkboxes, and setupInfoPanel later fills row 7.
	 */
	private void setupTestPanel() {
		JPanel panel = setupTopPanel();
		JPanel SquarePanel = setChiSquarePanel();

		mUseSubtotalsCheck = new JCheckBox(new ToggleButtonAction(mParent,"IDS_USE_SUBTOTALS_CHECK"));
		mIncludeMultiCheck = new JCheckBox(new ToggleButtonAction(mParent,"IDS_INCLUDE_MULTI_CHECK"));
		mIncludeMultiCheck.setSelected(true);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0D;
		gbc.weighty = 0.0D;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.BOTH;

		int vgap = DialogUtil.getComponentGroupGap();
		Insets insets = DialogUtil.getStandardControlInsets();
		// On a small screen the top inset is one group gap. Otherwise it is two group gaps.
		if(isSmallScreen()){
			insets = new Insets(vgap,insets.left,insets.bottom,insets.right);
		}
		else{
			insets = new Insets(vgap*2,insets.left,insets.bottom,insets.right);
		}
		DialogUtil.addUsingGBL(this, panel, gbc, 0, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(this, SquarePanel, gbc, 0, 2, 2, 1, anchor, insets);

		// A new Insets copy is built so the changes made above do not carry over to the checkbox
		// rows.
		insets = new Insets(DialogUtil.getStandardControlInsets().top,DialogUtil.getStandardControlInsets().left,DialogUtil.getStandardControlInsets().bottom,DialogUtil.getStandardControlInsets().right);
		DialogUtil.addUsingGBL(this, mUseSubtotalsCheck, gbc, 0, 4, 2, 1, anchor, insets);
		DialogUtil.addUsingGBL(this, mIncludeMultiCheck, gbc, 0, 5, 2, 1, anchor, insets);

		insets = new Insets(vgap,DialogUtil.getStandardControlInsets().left,vgap,0);
		DialogUtil.addUsingGBL(this, new JSeparator(), gbc, 0, 3, 2, 1, anchor, insets);
		DialogUtil.addUsingGBL(this, new JSeparator(), gbc, 0, 6, 2, 1, anchor, insets);
	}

	private JPanel setupTopPanel() {
		mColumnSigLevelLabel = DialogUtil.createLabel(mParent, "IDS_SIG_LEVEL", SwingConstants.CENTER);
		// The focusLost override updates the second field's enabled state before the default focus
		// handling, so clearing or filling this field takes effect when focus leaves it.
		mColumnSigLevelField1= new FloatTextField(MINLIMIT_SIG_LEVEL, MAXLIMIT_SIG_LEVEL, 2, true){
			public void focusLost(FocusEvent e){
				setEnableForSigLevelField2();
				super.focusLost(e);
			}
		};
		mColumnSigLevelField1.setIncludeMinRange(false);
		mColumnSigLevelField1.setIncludeMaxRange(false);
		mColumnSigLevelLabel.setLabelFor(mColumnSigLevelField1);


		mColumnSigLevelField2 = new FloatTextField(MINLIMIT_SIG_LEVEL, MAXLIMIT_SIG_LEVEL, 2, true){
			public void focusLost(FocusEvent e){
				setEnableForSigLevelField2();
				super.focusLost(e);
			}
		};
		mColumnSigLevelField2.setIncludeMinRange(false);
		mColumnSigLevelField2.setIncludeMaxRange(false);

		mColumnAdjustCheck = new JCheckBox(createToggleButtonAction("IDS_T_TESTS_ADJUST_CHECK"));
		mColumnAdjustCheck.setSelected(true);
		mBonfRadio = new JRadioButton(createToggleButtonAction("IDS_COLUMN_ADJUST_BONF"));
		mBenjRadio = new JRadioButton(createToggleButtonAction("IDS_COLUMN_ADJUST_BENJ"));

		mAdjustGroup = new SpssButtonGroup(); //button group

		mAdjustGroup.add(mBonfRadio);
		mAdjustGroup.add(mBenjRadio);

		//Column Panel
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_COLUMN_TITLE")));
		// The tests panel must be built before the table-placement panel: its checkbox actions
		// refer to controls that both panels create, and it also fixes the estimate checkbox
		// limit.
		JPanel testPanel = setTestsPanel();
		JPanel sigPanel = setSignificancePanel();

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int vgap = DialogUtil.getGroupBoxInnerMargin();
		gbc.fill = GridBagConstraints.BOTH;

		gbc.weightx = 0.3D;
		Insets insets = new Insets(vgap,0,0,vgap);
		DialogUtil.addUsingGBL(panel, testPanel, gbc, 0, 0, 1, 1, anchor, insets);

		gbc.weightx = 0.7D;
		DialogUtil.addUsingGBL(panel, sigPanel, gbc, 1, 0, 1, 1, anchor, insets);


		// The insets are cloned so that the += and -= changes below affect only these local
		// copies.
		Insets ctrlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		Insets ctrlInsets1 = (Insets) DialogUtil.getStandardControlInsets().clone();
		JPanel adjPanel = new JPanel(new GridBagLayout());

		ctrlInsets1.left += 3;
		gbc.weightx = 0.0D;
		DialogUtil.addUsingGBL(adjPanel, mColumnSigLevelLabel, gbc, 0, 0, 2, 1, anchor, ctrlInsets1);

		insets.left += 10;
		insets.bottom += 2;
		DialogUtil.addUsingGBL(adjPanel, mColumnSigLevelField1, gbc, 0, 1, 1, 1, anchor, insets);

		// This change only matters for the controls added later. The net offset is 3 - 12 + 130 =
		// +121 for the adjust checkbox, and +10 more for the Bonferroni radio.
		ctrlInsets1.left -= 12;
		DialogUtil.addUsingGBL(adjPanel, mColumnSigLevelField2, gbc, 1, 1, 1, 1, anchor, insets);

		ctrlInsets1.left += 130;
		anchor = GridBagConstraints.EAST;

		gbc.weightx = 1.0D;
		DialogUtil.addUsingGBL(adjPanel, mColumnAdjustCheck, gbc, 2, 0, 2, 1, anchor, ctrlInsets1);

		ctrlInsets1.left += 10;
		gbc.weightx = 0.0D;
		DialogUtil.addUsingGBL(adjPanel, mBonfRadio, gbc, 2, 1, 1, 1, anchor, ctrlInsets1);

		gbc.weighty = 1.0D;
		gbc.weightx = 1.0D;
		DialogUtil.addUsingGBL(adjPanel, mBenjRadio, gbc, 3, 1, 1, 1, anchor, ctrlInsets);

		//adPanel
		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0D;
		DialogUtil.addUsingGBL(panel, adjPanel, gbc, 0, 1, 2, 1, anchor, insets);
		return panel;
	}

	/**
	 * The texts are compared as numbers, so "0.05" and "0.050" both parse to 0.05 and count as
	 * equal. In that case a warning is shown, focus moves to the second field and false is
	 * returned.
	 */
	private boolean checkTwoSigEqual(){
		boolean bRet = true;

		// validate that the values are not equal.
		if(mColumnSigLevelField2.isEnabled() && mColumnSigLevelField1.getText().length() > 0 && mColumnSigLevelField2.getText().length() > 0){
			// This runs only after checkRange has accepted both fields in validateTab, so the
			// texts are expected to parse.
			double value1 = Double.parseDouble(mColumnSigLevelField1.getText());
			double value2 = Double.parseDouble(mColumnSigLevelField2.getText());

			if(value1 == value2){
				SPSSTextField.showWarningDialog(mColumnSigLevelField2, getResString("IDS_SIG_TWO_VALUES_ALERT"), mParent.getTitle());
				mColumnSigLevelField2.requestFocusInWindow();
				bRet = false;
			}
		}

		return bRet;
	}

	private JPanel setTestsPanel(){
		// This must run before the estimate checkbox is built, because the limit value is read
		// when that constructor runs.
		setMaxLimitByRes();
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_COLUMN_TESTS_TITLE")));

		mTTestsCheck = new JCheckBox(createToggleButtonAction("IDS_T_TESTS_CHECK"));
		// This box uses a plain ToggleButtonAction rather than createToggleButtonAction, so
		// toggling it changes no other control's state.
		mTTestsEstimateCheck = new SpssMultiLineCheckBox(new ToggleButtonAction(mParent, "IDS_TESTS_ESTIMATE_CHECK"),MAXLIMIT_CHECKBOX);
		mTTestsEstimateCheck.setSelected(false);

		mZTestsCheck = new JCheckBox(createToggleButtonAction("IDS_Z_TESTS_CHECK"));

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
		DialogUtil.addUsingGBL(panel, mTTestsCheck, gbc, 0, 0, 1, 1, anchor, insets);

		gbc.weighty = 1.0D;
		DialogUtil.addUsingGBL(panel, mZTestsCheck, gbc, 0, 2, 1, 1, anchor, insets);

		insets.left += 10;
		gbc.weightx = 1.0D;
		gbc.weighty = 0.0D;

		// The estimate box goes in row 1 between the two tests, indented 10 pixels, so it reads as
		// belonging to the mean test.
		DialogUtil.addUsingGBL(panel, mTTestsEstimateCheck, gbc, 0, 1, 1, 1, anchor, insets);

		return panel;
	}

	/**
	 * This only ever raises the limit. Nothing sets it back to 270.
	 */
	private void setMaxLimitByRes() {
		if (isSmallScreen()) {
			MAXLIMIT_CHECKBOX = 330;
		}
	}

	private JPanel setSignificancePanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_SIG_TITLE")));

		mInSeparateTblRadio = new JRadioButton(createToggleButtonAction("IDS_SIG_SEP_TBL_RADIO"));
		mInMainTblRadio = new JRadioButton(createToggleButtonAction("IDS_SIG_MAIN_TBL_RADIO"));

		mDisplaySigCheck = new JCheckBox(createToggleButtonAction("IDS_SIG_SEP_TBL_CHECK"));
		mUseAPACheck = new JCheckBox(createToggleButtonAction("IDS_SIG_USE_APA_CHECK"));
		// An ItemListener also fires on programmatic setSelected changes, such as the one in
		// reset, so the second alpha field follows every APA state change and not just user
		// clicks.
		mUseAPACheck.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e) {
				setEnableForSigLevelField2();
			}
		});

		mInSeparateTblRadio.setSelected(true);
		mInMainTblRadio.setSelected(false);

		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
		Insets radioInsets = (Insets)insets.clone();
		radioInsets.top += 3;

		DialogUtil.addUsingGBL(panel, mInSeparateTblRadio, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, insets);
		DialogUtil.addUsingGBL(panel, mInMainTblRadio, gbc, 0, 2, 1, 1, GridBagConstraints.NORTHWEST, radioInsets);

		insets.left += 10;
		// The display checkbox sits in row 1, indented under the separate-table radio. The APA
		// checkbox sits in row 3 under the main-table radio.
		DialogUtil.addUsingGBL(panel, mDisplaySigCheck, gbc, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, insets);

		gbc.weighty = 1.0D;
		gbc.weightx = 1.0D;
		DialogUtil.addUsingGBL(panel, mUseAPACheck, gbc, 0, 3, 1, 1, GridBagConstraints.NORTHWEST, insets);

		// The group is built after the radios are pre-selected, and reset later selects the
		// separate-table radio through this group.
		mSigGroup = new SpssButtonGroup();
		mSigGroup.add(mInSeparateTblRadio);
		mSigGroup.add(mInMainTblRadio);

		return panel;
	}

	private JPanel setChiSquarePanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		mChiSquareCheck = new JCheckBox(createToggleButtonAction("IDS_CHI_SQUARE_CHECK"));
		mChiSquareSigLevelField = new FloatTextField(MINLIMIT_SIG_LEVEL, MAXLIMIT_SIG_LEVEL, 2, true);
		mChiSquareSigLevelField.setIncludeMaxRange(false);
		mChiSquareSigLevelField.setIncludeMinRange(false);
		mChiSquareSigLevelLabel = DialogUtil.createLabel(mParent, "IDS_SIG_LEVEL", 1);
		mChiSquareSigLevelLabel.setLabelFor(mChiSquareSigLevelField);

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		DialogUtil.addUsingGBL(panel, mChiSquareCheck, gbc, 0, 0, 1, 1, anchor, new Insets(0,0,0,0));

		Insets insets = DialogUtil.getStandardControlInsets();
		Insets ctrlInsets = (Insets) insets.clone();
		ctrlInsets.left += 20;

		DialogUtil.addUsingGBL(panel, mChiSquareSigLevelLabel, gbc, 1, 0, 1, 1, anchor, ctrlInsets);

		gbc.weightx = 1.0D;
		ctrlInsets.left = insets.left;
		DialogUtil.addUsingGBL(panel, mChiSquareSigLevelField, gbc, 2, 0, 1, 1, anchor, ctrlInsets);

		return  panel;
	}

	/**
	 * The info text is split on newlines. Each line gets a "-" label in column 0 and a wrapping,
	 * read-only text area in column 1, and a dot icon sits to the left of the whole block.
	 */
	private void setupInfoPanel() {
		JPanel msgPanel = new JPanel(new GridBagLayout(),true);

		ResourceBundle cdRBdl = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		URL url = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(cdRBdl, "IDS_INFO_DOT_IMAGE"));
		JLabel dotImg = new JLabel(new ImageIcon(url));

		String infoStr = getInfoString();

		String[] strItems = infoStr.split("\n");
		JLabel[] infoPoint = new JLabel[strItems.length];

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();

		DialogUtil.addUsingGBL(msgPanel , dotImg, gbc, 0, 0, 1, 1, anchor, insets);

		gbc.weightx = 1.0D;
		gbc.weighty = 1.0D;
		gbc.fill = GridBagConstraints.BOTH;

		JPanel textPanel = new JPanel(new GridBagLayout());
		mInfoArea = new JTextArea[strItems.length];

		for(int i = 0; i < strItems.length; i++) {
			mInfoArea[i] = new JTextArea(strItems[i]);
			// Capping the maximum size at the preferred size, taken before any wrapping, keeps
			// each area from stretching beyond its text.
			mInfoArea[i].setMaximumSize(mInfoArea[i].getPreferredSize());
			mInfoArea[i].setOpaque(false);
			// The areas stay focusable and have all their text selected, so keyboard users can
			// reach them through the focus order.
			mInfoArea[i].setFocusable(true);
			mInfoArea[i].setEditable(false);
			mInfoArea[i].setEnabled(true);
			mInfoArea[i].setLineWrap(true);
			mInfoArea[i].setWrapStyleWord(true);
			mInfoArea[i].setSelectionStart(0);
			mInfoArea[i].setSelectionEnd(mInfoArea[i].getText().length());

			infoPoint[i] = new JLabel("-");
			infoPoint[i].setVerticalAlignment(SwingConstants.TOP);

			DialogUtil.addUsingGBL(textPanel , infoPoint[i], gbc, 0, i, 1, 1, anchor, insets);
			DialogUtil.addUsingGBL(textPanel , mInfoArea[i], gbc, 1, i, 1, 1, anchor, insets);
		}

		insets.left += 2;
		DialogUtil.addUsingGBL(msgPanel , textPanel, gbc, 1, 0, 1, 1, anchor, insets);

		DialogUtil.addUsingGBL(this, msgPanel, gbc, 0, 7, 2, 1, anchor, DialogUtil.getStandardControlInsets());
	}

	private String getInfoString()
	{
		String resStr = getResString("IDS_TEST_INFO");

		if(isSmallScreen())
		{
			// The regex matches two newlines in a row, and the escaped replacement puts back a
			// single newline. For example, "a\n\nb" becomes "a\nb", so the blank row that split
			// would otherwise add is dropped on small screens.
			resStr = resStr.replaceAll("\\n\\n","\\\n");
		}

		return resStr;

	}

	/**
	 * All actions built here share one handler that works by identity of the event source. A
	 * checkbox source chooses the chi-square, comparison-test or adjust branch, and a radio source
	 * chooses the table-placement branch.
	 */
	private ToggleButtonAction createToggleButtonAction(String actionKey){
		ToggleButtonAction buttonAction = new ToggleButtonAction(mParent, actionKey){
			public void actionPerformed(ActionEvent e) {
				Object obj = e.getSource();
				if(obj instanceof JCheckBox){
					JCheckBox cbox = (JCheckBox)obj;
					boolean isSelected = cbox.isSelected();
					if(obj == mChiSquareCheck) {
						mChiSquareSigLevelLabel.setEnabled(isSelected);
						mChiSquareSigLevelField.setEnabled(isSelected);
					}else if(obj == mTTestsCheck || obj == mZTestsCheck) {
						// Both test boxes are read whatever the source, so the shared controls
						// stay enabled while either test remains checked.
						boolean ZTestChecked = mZTestsCheck.isSelected();
						boolean TTestChecked = mTTestsCheck.isSelected();

						mTTestsEstimateCheck.setEnabled(TTestChecked);
						setEnableForColumnCommonCtrls(ZTestChecked|TTestChecked);
						mInSeparateTblRadio.setEnabled(TTestChecked | ZTestChecked);
						mInMainTblRadio.setEnabled(TTestChecked | ZTestChecked);
						// The display and APA boxes depend on both the enabled state and the
						// selection of their radio, so only the option under the chosen placement
						// becomes usable.
						mDisplaySigCheck.setEnabled(mInSeparateTblRadio.isEnabled()&&mInSeparateTblRadio.isSelected());
						mUseAPACheck.setEnabled(mInMainTblRadio.isEnabled()&&mInMainTblRadio.isSelected());
						// This runs after the APA box's enabled state changes, because that state
						// decides whether the second alpha field may be enabled.
						setEnableForSigLevelField2();
					}else if(obj == mColumnAdjustCheck) {
						setEnableForAdjustGroup(isSelected);
					}
				}else if(obj == mInSeparateTblRadio || obj == mInMainTblRadio){
					mDisplaySigCheck.setEnabled(mInSeparateTblRadio.isSelected());
					mUseAPACheck.setEnabled(mInMainTblRadio.isSelected());
					setEnableForSigLevelField2();
				}
			}// end of actionPerformed method
		};

		return buttonAction;
	}

	/**
	 * The second field is first set to the common state and then at once corrected by
	 * setEnableForSigLevelField2. The adjust checkbox is enabled before the radio group is
	 * refreshed.
	 */
	private void setEnableForColumnCommonCtrls(boolean state) {
		mColumnSigLevelLabel.setEnabled(state);
		mColumnSigLevelField1.setEnabled(state);
		mColumnSigLevelField2.setEnabled(state);
		setEnableForSigLevelField2();
		mColumnAdjustCheck.setEnabled(state);
		setEnableForAdjustGroup(state);
	}

	/**
	 * mColumnSigLevelField2 will only enable when
	 * 1.text of mColumnSigLevelField1 is not empty
	 * 2.checkbox of USE APA style is not both enabled and selected
	 * */
	private void setEnableForSigLevelField2() {
		// A disabled first field always disables the second, whatever its text.
		if(mColumnSigLevelField1.isEnabled()){
			if(mColumnSigLevelField1.getText().length() != 0 && (!(mUseAPACheck.isEnabled() && mUseAPACheck.isSelected())))
				mColumnSigLevelField2.setEnabled(true);
			else
				mColumnSigLevelField2.setEnabled(false);
		}
		else{
			mColumnSigLevelField2.setEnabled(false);
		}
	}

	/**
	 * Both radios need the adjust box checked and the given state true. For example, passing true
	 * while the box is unchecked still disables them.
	 */
	private void setEnableForAdjustGroup(boolean state) {
		boolean isSelected = mColumnAdjustCheck.isSelected();
		mBonfRadio.setEnabled(isSelected&&state);
		mBenjRadio.setEnabled(isSelected&&state);
	}

	/**
	 * The focus order follows the layout: comparison tests, placement group, alpha fields,
	 * adjustment group, then chi-square, checkbox options and info lines.
	 */
	private void setFocusTraversalPolicy() {
		mComponentOrder.add(mTTestsCheck);
		mComponentOrder.add(mTTestsEstimateCheck);
		mComponentOrder.add(mZTestsCheck);
		mComponentOrder.add(mSigGroup);
		mComponentOrder.add(mDisplaySigCheck);
		mComponentOrder.add(mUseAPACheck);
		mComponentOrder.add(mColumnSigLevelField1);
		mComponentOrder.add(mColumnSigLevelField2);
		mComponentOrder.add(mColumnAdjustCheck);
		mComponentOrder.add(mAdjustGroup);

		mComponentOrder.add(mChiSquareCheck);
		mComponentOrder.add(mChiSquareSigLevelField);
		mComponentOrder.add(mUseSubtotalsCheck);
		mComponentOrder.add(mIncludeMultiCheck);
		mComponentOrder.addAll(Arrays.asList(mInfoArea));
	}

	/**
	 * Either dimension at or below its limit counts as a small screen, so a 1024 by 600 display is
	 * small.
	 */
	private boolean isSmallScreen()
	{
		Toolkit tK = Toolkit.getDefaultToolkit();
		Dimension d  = tK.getScreenSize() ;

		if(d.getWidth() <= 800 || d.getHeight() <= 600)
		{
			return true;
		}
		else
			return false;
	}
}// end of class
