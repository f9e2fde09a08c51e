/*
 * Presents the rank-types sub-dialog, where the user ticks which rank outputs to produce, gives an
 * Ntiles count and picks one of four proportion-estimation formulas. init builds the controls in
 * initVars, applies setDefaults, lays out a two-column check box panel above the radio panel and
 * installs a fixed focus order. Item and document events feed one rule: the radio buttons are
 * usable only while Proportion estimates or Normal scores is ticked, and Continue is usable only
 * when some output is chosen and a ticked Ntiles has a count. saveState and loadState add the
 * Ntiles text and the Fractional rank as % box to whatever the base dialog persists.
 */
package com.qualara.java_client.ui.dialogs.base.transform.rank_cases;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;

import java.awt.AWTKeyStroke;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Listens to its own check boxes, the Ntiles count field's document and focus, and the Alt+5
 * keyboard action, so every user change funnels through the handlers below.
 */
public class RankCasesTypes extends BaseSubDialog implements ItemListener, DocumentListener, ActionListener, FocusListener {

	/**
	 * Keys handed to ToggleButtonAction for each control; FRACTRANKPERC_KEY also serves as this
	 * dialog's resource label and as a model key in saveState/loadState.
	 */
	static final String BLOM_KEY = "IDS_RANKCASES_TYPES_BLOM";//$NON-NLS-1$
	static final String TUKEY_KEY = "IDS_RANKCASES_TYPES_TUKEY";//$NON-NLS-1$
	static final String RANKIT_KEY = "IDS_RANKCASES_TYPES_RANKIT";//$NON-NLS-1$
	static final String VANDERW_KEY = "IDS_RANKCASES_TYPES_VANDERW";//$NON-NLS-1$
	static final String RANK_KEY = "IDS_RANKCASES_TYPES_RANK";//$NON-NLS-1$
	static final String SAVAGESCORE_KEY = "IDS_RANKCASES_TYPES_SAVAGESCORE";//$NON-NLS-1$
	static final String FRACTRANK_KEY = "IDS_RANKCASES_TYPES_FRACTRANK";//$NON-NLS-1$
	static final String FRACTRANKPERC_KEY = "IDS_RANKCASES_TYPES_FRACTRANKPERC";//$NON-NLS-1$
	static final String SUMOFCASE_KEY = "IDS_RANKCASES_TYPES_SUMOFCASE";//$NON-NLS-1$
	static final String NTILES_KEY = "IDS_RANKCASES_TYPES_NTILES";//$NON-NLS-1$ 
	static final String PROPEST_KEY = "IDS_RANKCASES_TYPES_PROPEST";//$NON-NLS-1$
	static final String NORMALSCORES_KEY = "IDS_RANKCASES_TYPES_NORMALSCORES";//$NON-NLS-1$
	static final String TXTFIELD_NTILES4_KEY = "IDS_RANKCASES_TXTFIELD_NTILES4_KEY";//$NON-NLS-1$
	/**
	 * Used by loadState when the model holds no count; setDefaults writes the same "4" as a
	 * literal.
	 */
	static final String TXTFIELD_NTILES4_DEFAULT_VALUE = "4";//$NON-NLS-1$
	private JRadioButton mBlomRadio, mTukeyRadio, mRankitRadio, mVanderWRadio;
	private SpssButtonGroup mGroup; // mutually exclusive
	private JCheckBox mRankCheck;
	private JCheckBox mSavageScoreCheck;
	private JCheckBox mFractRankCheck;
	private JCheckBox mFractRankPercCheck;
	private JCheckBox mSumOfCaseCheck;
	private JCheckBox mNtilesCheck;
	private JCheckBox mProportionEstCheck;
	private JCheckBox mNormalScoresCheck;
	private IntTextField mIntTxtFld;

	private Insets mInsets;// Our own reusable insets for the GridBagLayout.

	// Constructor
	public RankCasesTypes(BaseProcedureDialog parent, String title, boolean modal) {
		super(parent, title, modal);
		setLocationRelativeTo(getParent());
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// Handles item events from all eight check boxes; boxes with no dependent controls only
		// reach the Continue check at the end.
		Object source = e.getSource();
		boolean on = e.getStateChange() == ItemEvent.SELECTED;
		// Ntiles drives the count field: unticked makes it disabled, transparent and skipped by
		// focus traversal.
		if (source.equals(mNtilesCheck)) {
			mIntTxtFld.setEnabled(on);
			mIntTxtFld.setOpaque(on);
			mIntTxtFld.setFocusable(on);
		}
		// Proportion estimates and Normal scores share the radio buttons: ticking either enables
		// them, and unticking one disables them only if the other is also unticked, so with both
		// ticked, unticking Proportion estimates leaves them enabled.
		if (source.equals(mProportionEstCheck)) {
			if (mProportionEstCheck.isSelected()) {
				mBlomRadio.setEnabled(true);
				mTukeyRadio.setEnabled(true);
				mRankitRadio.setEnabled(true);
				mVanderWRadio.setEnabled(true);
			} else if (!mNormalScoresCheck.isSelected()) {
				mBlomRadio.setEnabled(false);
				mTukeyRadio.setEnabled(false);
				mRankitRadio.setEnabled(false);
				mVanderWRadio.setEnabled(false);
			}
		}

		if (source.equals(mNormalScoresCheck)) {
			if (mNormalScoresCheck.isSelected()) {
				mBlomRadio.setEnabled(true);
				mTukeyRadio.setEnabled(true);
				mRankitRadio.setEnabled(true);
				mVanderWRadio.setEnabled(true);
			} else if (!mProportionEstCheck.isSelected()) {
				mBlomRadio.setEnabled(false);
				mTukeyRadio.setEnabled(false);
				mRankitRadio.setEnabled(false);
				mVanderWRadio.setEnabled(false);
			}
		}

		// Runs after every item change so Continue reflects the new selection.
		enableContinueButton();
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		// Each insert, remove or attribute change in the count field re-checks Continue, so
		// clearing the field with Ntiles ticked disables it.
		enableContinueButton();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		enableContinueButton();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		enableContinueButton();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Reached from the Alt+5 keyboard action on mFractRankPercCheck; flipping the selection
		// fires an item event, so itemStateChanged follows.
		JCheckBox source = (JCheckBox) e.getSource();
		if (source.isSelected()) {
			source.setSelected(false);
		} else {
			source.setSelected(true);
		}
	}

	@Override
	public void focusGained(FocusEvent e) {
		// Selects all text on focus so that typing replaces the current count.
		mIntTxtFld.selectAll();
	}

	@Override
	public void focusLost(FocusEvent e) {
		// Don't care
	}

	@Override
	public String getDialogHelpID() {
		return "idh_rank_types";//$NON-NLS-1$
	}

	@Override
	protected boolean saveState(DialogDataModel model) {
		// Returns the base dialog's result unchanged after adding the count text and the
		// Fractional rank as % state.
		boolean ret = super.saveState(model);
		model.putString(TXTFIELD_NTILES4_KEY, mIntTxtFld.getText());
		model.putBoolean(FRACTRANKPERC_KEY, mFractRankPercCheck.isSelected());
		return ret;
	}

	@Override
	protected void loadState(DialogDataModel model) {
		super.loadState(model);
		// A missing count falls back to "4"; a missing or false boolean leaves Fractional rank as
		// % unticked.
		if (model.getString(TXTFIELD_NTILES4_KEY) == null)
			mIntTxtFld.setText(TXTFIELD_NTILES4_DEFAULT_VALUE);
		else
			mIntTxtFld.setText(model.getString(TXTFIELD_NTILES4_KEY));
     Boolean val = model.getBoolean(FRACTRANKPERC_KEY);
		if (val != null && val == true)
			mFractRankPercCheck.setSelected(true);
		else
			mFractRankPercCheck.setSelected(false);
	}

	/**
	 * Standard init routine, does all configuration needed to bring the
	 * fullfledged panel into being
	 */
	@Override
	protected void init() {
		super.init();
		initVars();
		setDefaults();

		// Must exist before setupCheckboxPanel and setupNtilesPanel run, since both call set() on
		// it.
		mInsets = new Insets(0, 0, 0, 0);

		// convenient locals for our main panels
		JPanel ourMainPanel = getViewPanel();
		JPanel innerPanel = setupCheckboxPanel();
		JPanel propEstPanel = setupPropEstPanel();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// panel for middle controls
		gbc.weightx = 1f;
		// With weighty 0 here and 1 for the radio panel below, extra vertical space goes to the
		// radio panel.
		gbc.weighty = 0f;
		DialogUtil.addUsingGBL(ourMainPanel, innerPanel, gbc, 0, 0, 1, 1, anchor, null);

		// Proportion Estimator radio button group panel
		gbc.weighty = 1f;
		DialogUtil.addUsingGBL(ourMainPanel, propEstPanel, gbc, 0, 1, 1, 1, anchor, null);

		// add FocusTraversal
		DialogFocusTraversalPolicy traversal = new DialogFocusTraversalPolicy(setTabTraversal(), false);
		setFocusTraversalPolicy(traversal);
		// Sizes the dialog only once both panels have been added.
		pack();
	}// init()

	private JPanel setupCheckboxPanel() {
		JPanel ret = new JPanel(true);
		ret.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0f;
		gbc.weighty = 0f;
		gbc.fill = GridBagConstraints.NONE;

		// start with our margins
		Insets ins = DialogUtil.getStandardControlInsets();

		// right now, insets are the same
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// ok - setup the components
		// column one
		DialogUtil.addUsingGBL(ret, mRankCheck, gbc, 0, 0, 1, 1, anchor, ins);
		// Column one, rows 0 to 2, uses the standard insets and no fill.
		DialogUtil.addUsingGBL(ret, mSavageScoreCheck, gbc, 0, 1, 1, 1, anchor, ins);
		DialogUtil.addUsingGBL(ret, mFractRankCheck, gbc, 0, 2, 1, 1, anchor, ins);

		gbc.weighty = 1f;
		// Calculate this special inset
		mInsets.set((DialogUtil.getGroupBoxInnerMargin() * 4), ins.left, ins.left, ins.right);
		DialogUtil.addUsingGBL(ret, mProportionEstCheck, gbc, 0, 3, 1, 1, anchor, mInsets);
		// Set after column one is placed, so only the column-two cells take extra horizontal
		// space.
		gbc.weightx = 1f;

		// column two
		DialogUtil.addUsingGBL(ret, mFractRankPercCheck, gbc, 1, 0, 1, 1, anchor, ins);
		DialogUtil.addUsingGBL(ret, mSumOfCaseCheck, gbc, 1, 1, 1, 1, anchor, ins);
		// setupNtilesPanel overwrites mInsets with its own values, so the gap inset is set again
		// below before Normal scores uses it.
		DialogUtil.addUsingGBL(ret, setupNtilesPanel(), gbc, 1, 2, 1, 1, anchor, ins);
		gbc.weighty = 1f;
		// Calculate this special inset
		mInsets.set((DialogUtil.getGroupBoxInnerMargin() * 4), ins.left, ins.left, ins.right);
		DialogUtil.addUsingGBL(ret, mNormalScoresCheck, gbc, 1, 3, 1, 1, anchor, mInsets);

		return ret;
	}// setupCheckboxPanel()

	private JPanel setupPropEstPanel() {
		// Passes the four radio buttons and a resource-string title to PanelFactory.
		return PanelFactory.getGridPanel(new JComponent[] { mBlomRadio, mTukeyRadio, mRankitRadio, mVanderWRadio },
				getResString("IDS_RANKCASES_TYPES_PROPORTIONEST"), 1);//$NON-NLS-1$
	}

	private JPanel setupNtilesPanel() {
		JPanel ret = new JPanel(true);
		ret.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 0f;
		constraints.weighty = 0f;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		Insets spaceBetweenInsets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// The Ntiles check box sits at column 0 with a small right gap; the count field at column
		// 1 uses the standard insets.
		mInsets.set(0, 0, 1, 3);
		// first row - checkbox and text field
		DialogUtil.addUsingGBL(ret, mNtilesCheck, constraints, 0, 0, 1, 1, anchor, mInsets);
		constraints.weighty = 1f;
		mInsets.set(0, 3, 1, 3);
		DialogUtil.addUsingGBL(ret, mIntTxtFld, constraints, 1, 0, 1, 1, anchor, spaceBetweenInsets);
		return ret;

	}

	private void initVars() {

		// The four radio buttons get their actions from mParentDlg, while the check boxes below
		// get theirs from this dialog.
		mGroup = new SpssButtonGroup(); // for mutual exclusion
		Action a = new ToggleButtonAction(mParentDlg, BLOM_KEY);
		mBlomRadio = new JRadioButton(a);
		mGroup.add(mBlomRadio); // add to group
		a = new ToggleButtonAction(mParentDlg, TUKEY_KEY);
		mTukeyRadio = new JRadioButton(a);
		mGroup.add(mTukeyRadio);
		a = new ToggleButtonAction(mParentDlg, RANKIT_KEY);
		mRankitRadio = new JRadioButton(a);
		mGroup.add(mRankitRadio);
		a = new ToggleButtonAction(mParentDlg, VANDERW_KEY);
		mVanderWRadio = new JRadioButton(a);
		mGroup.add(mVanderWRadio);
		a = new ToggleButtonAction(this, RANK_KEY);
		mRankCheck = new JCheckBox(a);
		mRankCheck.addItemListener(this);
		a = new ToggleButtonAction(this, SAVAGESCORE_KEY);
		mSavageScoreCheck = new JCheckBox(a);
		mSavageScoreCheck.addItemListener(this);
		a = new ToggleButtonAction(this, FRACTRANK_KEY);
		mFractRankCheck = new JCheckBox(a);
		mFractRankCheck.addItemListener(this);
		// Alt+5 toggles this check box from anywhere in the window
		mFractRankPercCheck = new JCheckBox(getResString(FRACTRANKPERC_KEY));
		// Registered with WHEN_IN_FOCUSED_WINDOW, so Alt+5 reaches actionPerformed wherever focus
		// is in the window.
		mFractRankPercCheck.registerKeyboardAction(this, KeyStroke.getKeyStroke(KeyEvent.VK_5, InputEvent.ALT_DOWN_MASK),
				JComponent.WHEN_IN_FOCUSED_WINDOW);
		mFractRankPercCheck.addItemListener(this);
		if (OSInfo.getOSType() != OSInfo.OSType.MAC ) {
			// Only the VK_LEFT key code is kept from the stroke, so the Alt modifier is dropped,
			// and only on systems other than Mac.
			mFractRankPercCheck.setMnemonic(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_LEFT , InputEvent.ALT_DOWN_MASK).getKeyCode());
		}
		a = new ToggleButtonAction(this, SUMOFCASE_KEY);
		mSumOfCaseCheck = new JCheckBox(a);
		mSumOfCaseCheck.addItemListener(this);
		a = new ToggleButtonAction(this, PROPEST_KEY);
		mProportionEstCheck = new JCheckBox(a);
		mProportionEstCheck.addItemListener(this);
		a = new ToggleButtonAction(this, NORMALSCORES_KEY);
		mNormalScoresCheck = new JCheckBox(a);
		mNormalScoresCheck.addItemListener(this);
		a = new ToggleButtonAction(this, NTILES_KEY);
		mNtilesCheck = new JCheckBox(a);
		mNtilesCheck.addItemListener(this);
		mIntTxtFld = new IntTextField(2, 99, true);
		mIntTxtFld.getDocument().addDocumentListener(this);
		// Document and focus listeners keep Continue in step with the count text and select the
		// text on entry.
		mIntTxtFld.addFocusListener(this);
		// group for ItemStateListener
		SpssButtonGroup tempG = new SpssButtonGroup();
		tempG.add(mRankCheck);
		tempG.add(mSavageScoreCheck);
		tempG.add(mFractRankCheck);
		tempG.add(mProportionEstCheck);
		tempG.add(mFractRankPercCheck);
		tempG.add(mSumOfCaseCheck);
		tempG.add(mNtilesCheck);
		tempG.add(mNormalScoresCheck);
	}

	private void setDefaults() {
		// Blom starts selected but disabled, because neither Proportion estimates nor Normal
		// scores is ticked at start.
		mBlomRadio.setSelected(true);
		mRankCheck.setSelected(true);
		// These calls already fire the item and document listeners added in initVars, so Continue
		// is evaluated here too.
		mIntTxtFld.setText("4");//$NON-NLS-1$
		mIntTxtFld.setEnabled(false);
		mIntTxtFld.setOpaque(false);
		mBlomRadio.setEnabled(false);
		mTukeyRadio.setEnabled(false);
		mRankitRadio.setEnabled(false);
		mVanderWRadio.setEnabled(false);
	}// setDefaults()

	private Vector<Object> setTabTraversal() {
		Vector<Object> ret = new Vector<Object>();
		// Order is column one top to bottom, then column two with the count field after its check
		// box, then the radio group as one entry, then each command button in panel order.
		ret.add(mRankCheck);
		ret.add(mSavageScoreCheck);
		ret.add(mFractRankCheck);
		ret.add(mProportionEstCheck);
		ret.add(mFractRankPercCheck);
		ret.add(mSumOfCaseCheck);
		ret.add(mNtilesCheck);
		ret.add(mIntTxtFld);
		ret.add(mNormalScoresCheck);
		ret.add(mGroup);
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			ret.add(mCmdButtonPanel.getComponent(i));
		}
		return ret;
	}// setTabTraversal()

	private void enableContinueButton() {
		boolean enable = false;
		// Any of seven outputs enables Continue; Ntiles is judged on its own below.
		if (mRankCheck.isSelected() || mSavageScoreCheck.isSelected() || mFractRankCheck.isSelected() ||
				mProportionEstCheck.isSelected() ||
				mFractRankPercCheck.isSelected() || mSumOfCaseCheck.isSelected() || mNormalScoresCheck.isSelected())
			enable = true;
		// A ticked Ntiles overrides the result above: with Rank and Ntiles ticked and an empty
		// count, Continue is disabled; Ntiles alone with "4" enables it.
		if (mNtilesCheck.isSelected()) {
			if (mIntTxtFld.getText().length() > 0) {
				enable = true;
			} else {
				enable = false;
			}
		}
		enableContinue(enable);
	}// enableContinueButton()

}// RankCasesTypes
