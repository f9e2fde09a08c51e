package com.qualara.java_client.ui.dialogs.base.transform;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class RandomNumberGeneratorDlg extends BaseProcedureDialog implements ItemListener, DocumentListener, FocusListener  {

	//Class constants
	private static final String		VALUE_EDIT_KEY				= "IDS_VALUE_EDIT";
	private static final String		ACTIVE_GENERATOR_KEY		= "IDS_RANNUMGENEATORS_ACTIVE_CHECK";
	private static final String		SPSS_RADIO_KEY				= "IDS_RANNUMGENEATORS_SPSS_RADIO";
	private static final String		TWISTER_RADIO_KEY			= "IDS_RANNUMGENEATORS_TWISTER_RADIO";
	private static final String		INITIALIZATION_STARTING_KEY	= "IDS_RANNUMGENEATORS_INITIALIZATION_CHECK";
	private static final String		RANDOM_RADIO_KEY			= "IDS_RANNUMGENEATORS_RANDOM_RADIO";
	private static final String		FIXED_RADIO_KEY				= "IDS_RANNUMGENEATORS_FIXED_RADIO";

	//GUI variables
	private JCheckBox				mActiveGeneratorCheck;
	private JCheckBox				mStartingPointCheck;
	private JRadioButton			mSpssRadio;
	private JRadioButton			mTwisterRadio;
	private JRadioButton			mRandomRadio;
	private JRadioButton			mFixedRadio;
	private JTextField				mValueEdit;
	private JLabel					mLabel;
	private SpssButtonGroup			mActiveGeneratorGroup;
	private SpssButtonGroup			mStartingPointGroup;
	private JLabel					mCurrentLabel;		// the label that shows the current generator


	public RandomNumberGeneratorDlg(JFrame frame) {
		super(frame, true, TransformResBundle.getDefaultResourceBundleName(), CommonDlgResBundle.getImageFolder());
		setTitle(getResString("IDS_RANNUMGENEATORS"));
	}

	public String getDialogHelpID() {
		return "idh_seed";
	}

	public String generateSyntax() {
		StringBuffer buf = SyntaxUtil.startSyntax();

		buf.append(SyntaxUtil.getMainCommand("SET"));
		if (mActiveGeneratorCheck.isSelected()) {
			// RNG= carries no trailing space so the generator code appended next joins it, giving
			// RNG=MC or RNG=MT.
			buf.append(SyntaxUtil.getMainCommandParamters("RNG="));		// no space!
			if (mSpssRadio.isSelected())
				buf.append("MC");
			if (mTwisterRadio.isSelected())
				buf.append("MT");
		}

		if (mStartingPointCheck.isSelected()) {
			// The starting point keyword has to match the generator being set in this same
			// command, so the twister radio decides between MTINDEX= and SEED=.
			if (mActiveGeneratorCheck.isSelected()) {		// use the twister radio setting to set parameter
				if (mTwisterRadio.isSelected())
					buf.append(SyntaxUtil.getMainCommandParamters("MTINDEX="));
				else
					buf.append(SyntaxUtil.getMainCommandParamters("SEED="));
			}
			else {		// use the prefs setting to set parameter
				// With the generator box unchecked the seed keyword follows the saved preference:
				// "MC" (also the default when unset) gives SEED=, any other value gives MTINDEX=.
				buf.append(SyntaxUtil.getMainCommandParamters(PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("data").get("random_number_gen", "MC").equalsIgnoreCase("MC")?"SEED=":"MTINDEX="));
			}
			// The value follows the keyword directly, e.g. SEED=RANDOM or MTINDEX=2000000.
			if (mRandomRadio.isSelected())
				buf.append("RANDOM");
			if (mFixedRadio.isSelected())
				buf.append(mValueEdit.getText());
		}

		buf.append(SyntaxUtil.terminateSyntax());

		return buf.toString();
	}

	public String getIActionKey() {
		return "transform_random_number_generators";
	}

	public void reset() {
		// The base reset runs first and the defaults are then applied on top of it.
		super.reset();
		setDefaults();
	}

	// implement ItemListener
	public void itemStateChanged(ItemEvent e) {
		// Only the generator checkbox, the starting point checkbox and the Fixed radio are matched
		// here. Random also sends events, and those only refresh Ok and Paste below.
		if (e.getSource() == mActiveGeneratorCheck) {		// this is a toggle button
			if (mActiveGeneratorCheck.isSelected()) {		// we just checked it
				mSpssRadio.setEnabled(true);
				mTwisterRadio.setEnabled(true);
			}
			else {		// we dis-selected (or checked to un-selected)
				mSpssRadio.setEnabled(false);
				mTwisterRadio.setEnabled(false);
			}
		}

		if (e.getSource() == mStartingPointCheck) {
			if (mStartingPointCheck.isSelected()) {
				mRandomRadio.setEnabled(true);
				mFixedRadio.setEnabled(true);
				// When the box is checked again, the value field comes back only if Fixed was left
				// selected.
				if (mFixedRadio.isSelected()) {
					mLabel.setEnabled(true);
					mValueEdit.setEnabled(true);
					mValueEdit.setEditable(true);
				}
			}
			else {
				mRandomRadio.setEnabled(false);
				mFixedRadio.setEnabled(false);
				mLabel.setEnabled(false);
				mValueEdit.setEnabled(false);
				mValueEdit.setEditable(false);
			}
		}

		if (e.getSource() == mFixedRadio) {
			// Unchecking the starting point box disables Fixed before this item event can arrive,
			// so this branch keeps the value field off even when Fixed is still selected.
			if (mFixedRadio.isEnabled()) {
				if (mFixedRadio.isSelected()) {		// we just checked it
					mLabel.setEnabled(true);
					mValueEdit.setEnabled(true);
					mValueEdit.setEditable(true);
				}
				else {		// we dis-selected (or checked to un-selected)
					mLabel.setEnabled(false);
					mValueEdit.setEnabled(false);
					mValueEdit.setEditable(false);
				}
			}
			else {		// we just un-checked starting point
				mLabel.setEnabled(false);
				mValueEdit.setEnabled(false);
				mValueEdit.setEditable(false);
			}
		}

		// Recomputed after every toggle, whichever control sent it.
		enableOkPaste(checkEnableOkPaste());
	}

	// Implement DocumentListener
	public void insertUpdate(DocumentEvent e) {
		valueEditChanged();
	}

	public void removeUpdate(DocumentEvent e) {
		valueEditChanged();
	}

	public void changedUpdate(DocumentEvent e) {
		valueEditChanged();
	}

	public void focusLost(FocusEvent e) {
	}

	// Implements focusListener
	public void focusGained(FocusEvent e) {
		// Only mValueEdit registers this listener, so the cast always succeeds.
		JTextField editField = (JTextField) e.getSource();
		editField.selectAll();
	}

	protected void init() {
		super.init();
		
		initVars();
		// Defaults go in before the panels are built because setDefaults touches controls that
		// initVars has already created.
		setDefaults();

		JPanel panel = getViewPanel();
		
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;			// expand horiz and vert
		int topSpacing = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, 0, topSpacing, 0);
		DialogUtil.addUsingGBL(panel, setupAcivePanel(), gbc, 0, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(panel, setupInitializationPanel(), gbc, 1, 0, 1, 1, anchor, insets);

		// setup the current text panel far as weightx is concerned. That is set in this sub
		gbc.weighty = 1.0;		// get some slop in here
		setupLabelPanel(panel);

		setFocusTraversalPolicy();

		// Packing runs last, once all panels and the focus policy are in place.
		pack();
	}
	
	protected void loadDialogState() {		// need to set the text in the current label
		// first we need to determine what generator and then what is the current label name
		if (PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("data").get("random_number_gen", IOptionConstants.RANDOM_NUMBER_GENERATOR_VALUES[0]).equalsIgnoreCase("MC"))
			mCurrentLabel.setText(getResString("IDS_RANNUMGENERATORS_CURRENT_COLON") + "      " +
				getResString(SPSS_RADIO_KEY) );
		else
			mCurrentLabel.setText(getResString("IDS_RANNUMGENERATORS_CURRENT_COLON") + "      " +
				getResString(TWISTER_RADIO_KEY) );

		// The label is set first and the base state load runs afterwards.
		super.loadDialogState();
	}

	///////////////////////////////////////////////////////////////////////////////
	// Private methods
	///////////////////////////////////////////////////////////////////////////////

	private void setupLabelPanel(JPanel panel) {
		Insets controlInsets = DialogUtil.getStandardControlInsets();

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		// This text is replaced in loadDialogState from the stored preference.
		mCurrentLabel = new JLabel(getResString("IDS_RANNUMGENERATORS_CURRENT_COLON") + "      " +
			getResString(SPSS_RADIO_KEY) );
		Insets insets = new Insets(controlInsets.top, controlInsets.left, controlInsets.bottom,
			0);
		// Row 2 spans both columns, below the two group panels placed in row 0.
		DialogUtil.addUsingGBL(panel, mCurrentLabel, gbc, 0, 2, 2, 1, anchor, controlInsets);

		JPanel chainPanel = PanelFactory.getEmptyPanel("");

		ResourceBundle resBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
				ResUtil.getLocale());
		String sIcon = CommonDlgResBundle.getImageFolder() + ResUtil.getString(resBundle, "IDS_INFO_DOT_IMAGE");
		URL imageURL = ResUtil.getImageResourceFullPath(sIcon);
		JLabel nodeIcon = new JLabel();
		nodeIcon.setIcon(new ImageIcon(imageURL));
		int topSpacing = DialogUtil.getComponentGroupGap();
		insets.set(topSpacing, 0, 0, 0);
		DialogUtil.addUsingGBL(chainPanel, nodeIcon, gbc, 0, 0, 1, 1, anchor, insets);

		String longLabel = getResString("IDS_RANNUMGENERATORS_LONGLABLE_COLON");
		JTextArea longLabelArea = new JTextArea(longLabel);
		longLabelArea.setLineWrap(true);
		longLabelArea.setWrapStyleWord(true);
		longLabelArea.setBorder(null);
		longLabelArea.setOpaque(false);
		longLabelArea.setFocusable(false);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;		// expand them horizontally
		insets.set(topSpacing, controlInsets.left, topSpacing*2 , 0);
		DialogUtil.addUsingGBL(chainPanel, longLabelArea, gbc, 1, 0, 1, 1, anchor, insets);

		// add it as the last control to get slop in weightx direction
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		// This is added last with weighty 1.0, so it takes the spare vertical space.
		DialogUtil.addUsingGBL(panel, chainPanel, gbc, 0, 3, 2, 1, anchor, controlInsets);

	}

	/**
	 * Both groups start unchecked and their radios disabled, with SPSS and Random preselected.
	 * This matches the Ok and Paste state of false set at the end.
	 */
	private void setDefaults() {
		// Set the defaults. These methods enable/disable the sub panel components
		mActiveGeneratorCheck.setSelected(false);
		mSpssRadio.setEnabled(false);
		mSpssRadio.setSelected(true);
		mTwisterRadio.setEnabled(false);

		mStartingPointCheck.setSelected(false);		// default is that this is unchecked
		mRandomRadio.setEnabled(false);
		mRandomRadio.setSelected(true);
		mFixedRadio.setEnabled(false);
		mLabel.setEnabled(false);
		mValueEdit.setEnabled(false);
		mValueEdit.setEditable(false);
		// 2000000 falls inside the field's 1..2000000000 range and has 7 of the 10 allowed digits.
		mValueEdit.setText("2000000");

		enableOkPaste(false);		// start out with Ok and Paste disabled
	}

	private JPanel setupInitializationPanel() {
		JPanel retPanel = new JPanel(new GridBagLayout());

		TitledBorder groupBorder = BorderFactory.createTitledBorder(
				getResString("IDS_RANNUMGENEATORS_INITIALIZATION"));
		retPanel.setBorder(groupBorder);

		Insets controlInsets = DialogUtil.getStandardControlInsets();

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;		// expand them horizontally
		Insets insets = new Insets(controlInsets.top, controlInsets.left, controlInsets.bottom,
			controlInsets.right*3);		// give more room between control and literal
		DialogUtil.addUsingGBL(retPanel, mStartingPointCheck, gbc, 0, 0, 1, 1, anchor, insets);

		insets.set(controlInsets.top, controlInsets.left*9, controlInsets.bottom,
				controlInsets.right*3);
		DialogUtil.addUsingGBL(retPanel, mRandomRadio, gbc, 0, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(retPanel, mFixedRadio, gbc, 0, 2, 1, 1, anchor, insets);

		// Make a new panel for the label and the text field for the value
		JPanel valuePanel = new JPanel(new GridBagLayout());

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;		// dont' expand them horizontally
		insets.set(controlInsets.top, controlInsets.left*10, controlInsets.bottom*3,
				controlInsets.right);
		DialogUtil.addUsingGBL(valuePanel, mLabel, gbc, 0, 0, 1, 1, anchor, insets);
		gbc.weightx = 1.0;
		// Extra width so the value field can show up to 10 digits.
		gbc.ipadx = 80;		// here's the little bit of extra padding we need
		insets.set(controlInsets.top, controlInsets.left, controlInsets.bottom*3,
			controlInsets.right*3);		// give more room between control and literal
		DialogUtil.addUsingGBL(valuePanel, mValueEdit, gbc, 1, 0, 1, 1, anchor, insets);

		// add it as the last control. Note that we are doing it in the retPanel
		gbc.weighty = 1.0;
		gbc.ipadx = 0;
		insets.set(controlInsets.top, controlInsets.left*7, controlInsets.bottom,
				controlInsets.right*6);
		DialogUtil.addUsingGBL(retPanel, valuePanel, gbc, 0, 3, 1, 1, anchor, insets);

		mLabel.setLabelFor(mValueEdit);

		return retPanel;
	}

	/**
	 * defines and configures components and action listeners.
	 */
	private void initVars() {
		mLabel = DialogUtil.createLabel(this, "IDS_RANNUMGENERATORS_VAL_COLON");
		ToggleButtonAction activeAction = new ToggleButtonAction(this, ACTIVE_GENERATOR_KEY);
		mActiveGeneratorCheck = new JCheckBox(activeAction);
		mActiveGeneratorCheck.addItemListener(this);

		ToggleButtonAction spssAction = new ToggleButtonAction(this, SPSS_RADIO_KEY);
		mSpssRadio = new JRadioButton(spssAction);
		mSpssRadio.setSelected(true);

		ToggleButtonAction twisterAction = new ToggleButtonAction(this, TWISTER_RADIO_KEY);
		mTwisterRadio = new JRadioButton(twisterAction);

		ToggleButtonAction startingPointAction = new ToggleButtonAction(this, INITIALIZATION_STARTING_KEY);
		mStartingPointCheck = new JCheckBox(startingPointAction);
		mStartingPointCheck.addItemListener(this);

		// The upper bound is 2000000000, at most 10 digits, which fits the document's 10-digit
		// limit and a Java int.
		mValueEdit = new IntTextField(1, 2000000000, true);		// integer field limited to 1..2000000000
		// This document replaces the field's own, so the listener must be added after this line to
		// receive edits.
		mValueEdit.setDocument(new FixedLengthNumericDocument(10, true, false));
		mValueEdit.getDocument().addDocumentListener(this);
		mValueEdit.setAction(new TextFieldAction(this, VALUE_EDIT_KEY));
		mValueEdit.addFocusListener(this);

		ToggleButtonAction randomAction = new ToggleButtonAction(this, RANDOM_RADIO_KEY);
		mRandomRadio = new JRadioButton(randomAction);
		mRandomRadio.setSelected(true);		// this is the default
		mRandomRadio.addItemListener(this);

		ToggleButtonAction fixedAction = new ToggleButtonAction(this, FIXED_RADIO_KEY);
		mFixedRadio = new JRadioButton(fixedAction);
		mFixedRadio.addItemListener(this);

		// ButtonGroups
		mActiveGeneratorGroup = new SpssButtonGroup();
		mActiveGeneratorGroup.add(mSpssRadio);
		mActiveGeneratorGroup.add(mTwisterRadio);

		mStartingPointGroup = new SpssButtonGroup();
		mStartingPointGroup.add(mRandomRadio);
		mStartingPointGroup.add(mFixedRadio);
	}

	private JPanel setupAcivePanel() {
		JPanel retPanel = new JPanel();
		retPanel.setLayout(new GridBagLayout());

		TitledBorder groupBorder = BorderFactory.createTitledBorder(
				getResString("IDS_RANNUMGENEATORS_ACTIVE"));
		retPanel.setBorder(groupBorder);

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;		// expand them horizontally
		Insets controlInsets = DialogUtil.getStandardControlInsets();
		Insets insets = new Insets(controlInsets.top, controlInsets.left, controlInsets.bottom,
				controlInsets.right*12);		// give more room between control and literal
		DialogUtil.addUsingGBL(retPanel, mActiveGeneratorCheck, gbc, 0, 0, 1, 1, anchor, insets);

		insets.set(controlInsets.top, controlInsets.left*9, controlInsets.bottom,
				controlInsets.right*12);
		DialogUtil.addUsingGBL(retPanel, mSpssRadio, gbc, 0, 1, 1, 1, anchor, insets);
		gbc.weightx = 0.0;
		// Weighty on the last radio keeps the controls at the top of the group box.
		gbc.weighty = 1.0;		// get rid of all the slop at the bottom
		DialogUtil.addUsingGBL(retPanel, mTwisterRadio, gbc, 0, 2, 1, 1, anchor, insets);

		return retPanel;
	}

	/**
	 * Set up the Focus Traversal order as follows:
	 * mActiveGeneratorCheck, mActiveGeneratorGroup, mStartingPointCheck, mStartingPointGroup, mValueEdit
	 * then the command buttons
	 */
	private void setFocusTraversalPolicy() {
		Vector vector = new Vector();

		vector.add(mActiveGeneratorCheck);
		// The button groups are added as single stops here, not each radio, so focus lands on the
		// group.
		vector.add(mActiveGeneratorGroup);
		vector.add(mStartingPointCheck);
		vector.add(mStartingPointGroup);
		vector.add(mValueEdit);

		// add CommandButtion panel
		for (int i = 0, count = mCmdButtonPanel.getComponentCount(); i < count; i++) {
			vector.add(mCmdButtonPanel.getComponent(i));
		}
		
		DialogFocusTraversalPolicy focusTraversalPolicy = new DialogFocusTraversalPolicy(vector, false);
		setFocusTraversalPolicy(focusTraversalPolicy);

	}

	/**
	 * checks various options to determine whether the ok and paste
	 * option buttons should be enabled.
	 */
	private boolean checkEnableOkPaste() {
		boolean isEnabled = false;

		// if active generator has been selected, then there is at least one
		// option enabled.  If the starting point subpanel is enabled, and is
		// not fixed or contains a valid text value, then it is ok to enable
		if (mActiveGeneratorCheck.isSelected()) {
			isEnabled = true;
			// An empty fixed value blocks Ok and Paste even when a generator is chosen, since it
			// would produce a keyword with no value.
			if (mStartingPointCheck.isSelected() && mFixedRadio.isEnabled() && mFixedRadio.isSelected()) {
				if (mValueEdit.getText().length() == 0) {
					isEnabled = false;
				}
			}
		}

		// if starting point is checked (active), and either point random is selected, or the
		// fixed point option is selected and it contains a value
		if (mStartingPointCheck.isSelected()) {
			if (mRandomRadio.isSelected()) {
				isEnabled = true;
			}
			else if (mFixedRadio.isSelected()) {
				if (mValueEdit.getText().length() > 0) {
					isEnabled = true;
				}
			}
		}

		return isEnabled;
	}

	/**
	 * user has changed the fixed initialization point value, so
	 * check to see if we "enable" or "disable" Ok and Paste buttons.
	 * User cannot hit OK with no fixed initialization point.
	 */
	private void valueEditChanged() {

		if (mValueEdit.isEnabled()) {
			if (mValueEdit.getText().length() == 0) {
				enableOkPaste(false);
			}
			else {
				enableOkPaste(true);
			}
		}
	}

}
