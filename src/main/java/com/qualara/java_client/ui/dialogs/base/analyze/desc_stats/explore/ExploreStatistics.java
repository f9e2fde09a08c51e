package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.explore;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Sub-dialog of the Explore dialog. It allows selection of the statistics to
 * display and of the confidence interval for the mean.
 **/
public class ExploreStatistics extends BaseSubDialog implements ItemListener,
		DocumentListener {
	// Resource keys
	static final String DESCRIPTIVES_KEY = "IDS_EXPLORE_DESCRIPTIVES";
	static final String MESTIMATES_KEY = "IDS_EXPLORE_MESTIMATES";
	static final String OUTLIERS_KEY = "IDS_EXPLORE_OUTLIERS";
	static final String PERCENTILES_KEY = "IDS_EXPLORE_PERCENTILES";
	static final String MEAN_EDIT_KEY = "IDS_MEAN_EDIT";
	static final String EXPL_STATS_MEAN_KEY = "IDS_EXPLORE_STATS_MEAN";
	/**
	 * Default text put into the confidence-interval field by setDefaults; it has to lie inside the
	 * field's range of 50 up to but not including 100.
	 */
	static final String MEAN_TEXT95_KEY = "95";

	// Objects that are frequently accessed need to be class members
	private JCheckBox mDescCheck;
	private JCheckBox mEstCheck;
	private JCheckBox mOutliersCheck;
	private JCheckBox mPercentCheck;
	private FloatTextField mMeanFtf;
	private JLabel mLabelMean;
	private JLabel mLabelPerc;
	Insets mInsets;

	/**
	 * ExploreStatistics constructor with the parent procedure dialog
	 * 
	 * @param procDlg
	 *           parent procedure dialog
	 */
	ExploreStatistics(BaseProcedureDialog procDlg) {
		// The final true is passed to BaseSubDialog; what it controls is not shown in this file.
		super(procDlg, procDlg.getResString("IDS_EXPLORE_STATS_TITLE"), true);
	}

	/**
	 * itemListener listens for check box selections and enables the mean
	 * controls, as appropriate.
	 * 
	 * @param ie
	 *           item event
	 */
	public void itemStateChanged(ItemEvent ie) {
		Object obj = ie.getSource();
		boolean selected = (ie.getStateChange() == ItemEvent.SELECTED);

		// Only the Descriptives box gates the mean label, percent label and field; the field's
		// opacity follows its enabled state so that a disabled field also looks inactive.
		if (obj == mDescCheck) {
			mLabelMean.setEnabled(selected);
			mLabelPerc.setEnabled(selected);
			mMeanFtf.setEnabled(selected);
			mMeanFtf.setOpaque(selected);
			// Both branches refresh Continue, since unchecking any box can leave nothing selected.
			updateContinueButton();
		} else
			updateContinueButton();
	}

	/**
	 * insertUpdate method required when implementing DocumentListener this is
	 * used for updating the continue button
	 * 
	 * @param de
	 *           Document Event
	 */
	public void insertUpdate(DocumentEvent de) {
		// Every edit to the confidence field re-checks Continue, so clearing the field disables it
		// while Descriptives is checked.
		updateContinueButton();
	}

	/**
	 * removeUpdate method required when implementing DocumentListener this is
	 * used for updating the continue button
	 * 
	 * @param de
	 *           Document Event
	 */
	public void removeUpdate(DocumentEvent de) {
		updateContinueButton();
	}

	/**
	 * changedUpdate method required when implementing DocumentListener this is
	 * used for updating the continue button
	 * 
	 * @param de
	 *           Document Event
	 */
	public void changedUpdate(DocumentEvent de) {
		updateContinueButton();
	}

	public String getDialogHelpID() {
		return "idh_exam_sta";
	}

	protected void init() {
		super.init();
		initVars();
		// Defaults must be set after initVars creates the controls, or they would be null.
		// Selecting Descriptives here fires itemStateChanged with listeners already attached.
		setDefaults();

		JPanel view = getViewPanel();
		JPanel checkBox = setupCheckboxPanel();
		GridBagConstraints cons = new GridBagConstraints();
		int xGroup = DialogUtil.getComponentGroupGap();
		// mInsets is shared: setupMeanPanel, called through setupCheckboxPanel, resets it to a
		// left indent, and the value is then overwritten here with a bottom gap before the panel
		// is added to the view.
		mInsets.set(0, 0, xGroup, 0);
		cons.weightx = 1;
		cons.weighty = 1;

		cons.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(view, checkBox, cons, 0, 0, 1, 1,
		      GridBagConstraints.FIRST_LINE_START, mInsets);

		// Set traversal policy
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
		      setTabTraversal(), false));

		// Pack
		pack();
	}

	/**
	 * initializes the check boxes and the mean edit field
	 */
	private void initVars() {
		mInsets = new Insets(0, 0, 0, 0);
		// Descriptives:
		ToggleButtonAction sa = new ToggleButtonAction(mParentDlg,
		      DESCRIPTIVES_KEY);

		mDescCheck = new JCheckBox(sa);
		mDescCheck.addItemListener(this);

		// M-Estimates:
		sa = new ToggleButtonAction(mParentDlg, MESTIMATES_KEY);
		mEstCheck = new JCheckBox(sa);
		mEstCheck.addItemListener(this);

		// Outliers:
		sa = new ToggleButtonAction(mParentDlg, OUTLIERS_KEY);
		mOutliersCheck = new JCheckBox(sa);
		mOutliersCheck.addItemListener(this);

		// Percentiles:
		sa = new ToggleButtonAction(mParentDlg, PERCENTILES_KEY);
		mPercentCheck = new JCheckBox(sa);
		mPercentCheck.addItemListener(this);

		// Mean:
		mLabelMean = DialogUtil.createLabel(this, EXPL_STATS_MEAN_KEY);

		// Accepts 50 to 100. Because setIncludeMaxRange(false) follows, 100 itself is excluded, so
		// 99.9 is valid and 100 is not.
		mMeanFtf = new FloatTextField(50.0, 100.0, 3, true);
		mMeanFtf.setIncludeMaxRange(false);
		mMeanFtf.setAction(new TextFieldAction(mParentDlg, EXPL_STATS_MEAN_KEY));
		mMeanFtf.getDocument().addDocumentListener(this);
		mLabelMean.setLabelFor(mMeanFtf);

		// % Confidence interval:
		mLabelPerc = new JLabel(getResString("IDS_EXPLORE_STATS_PERC"),
		      JLabel.LEADING);
	}

	private void setDefaults() {
		mDescCheck.setSelected(true);

		mLabelMean.setEnabled(true);
		mMeanFtf.setFocusable(true);
		mMeanFtf.setEnabled(true);
		mMeanFtf.setOpaque(true);
		mMeanFtf.setText(MEAN_TEXT95_KEY);
	}

	/**
	 * @return the correct tab order for the UI controls
	 */
	private Vector<Object> setTabTraversal() {
		// The mean field sits right after Descriptives so tabbing follows the visual layout; the
		// command buttons are appended last in panel order.
		Vector<Object> components = new Vector<Object>();
		components.add(mDescCheck);
		components.add(mMeanFtf);
		components.add(mEstCheck);
		components.add(mOutliersCheck);
		components.add(mPercentCheck);

		int Count = mCmdButtonPanel.getComponentCount();

		for (int i = 0; i < Count; i++)
			components.add(mCmdButtonPanel.getComponent(i));

		return components;
	}

	/**
	 * Sets up the Checkboxes accordingly
	 */
	private JPanel setupCheckboxPanel() {
		JPanel cbPanel = new JPanel(true);
		cbPanel.setLayout(new GridBagLayout());
		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 1.0;
		cons.weighty = 0.0;
		Insets insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(cbPanel, mDescCheck, cons, 0, 0, 1, 1,
		      GridBagConstraints.FIRST_LINE_START, insets);

		JPanel descrip = setupMeanPanel();
		cons.weighty = 0.0;
		cons.weightx = 1.0;
		cons.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(cbPanel, descrip, cons, 0, 1, 1, 1,
		      GridBagConstraints.FIRST_LINE_START, null);

		DialogUtil.addUsingGBL(cbPanel, mEstCheck, cons, 0, 2, 1, 1,
		      GridBagConstraints.FIRST_LINE_START, insets);

		DialogUtil.addUsingGBL(cbPanel, mOutliersCheck, cons, 0, 3, 1, 1,
		      GridBagConstraints.FIRST_LINE_START, insets);

		// Only the last row takes vertical weight, so extra height collects below Percentiles
		// instead of spreading between rows.
		cons.weighty = 1.0;

		DialogUtil.addUsingGBL(cbPanel, mPercentCheck, cons, 0, 4, 1, 1,
		      GridBagConstraints.FIRST_LINE_START, insets);
		DialogUtil.createButtonGroup(cbPanel);
		return cbPanel;
	}

	/**
	 * sets up the Mean Panel containing the mean edit box
	 */
	private JPanel setupMeanPanel() {
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 0.0;
		cons.weighty = 0.0;
		Insets insets = DialogUtil.getStandardControlInsets();
		// The label is indented by five group-box margins so the mean row sits under the
		// Descriptives box. This writes the shared mInsets, which init later overwrites.
		mInsets.set(0, 5 * DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		// row 1
		DialogUtil.addUsingGBL(panel, mLabelMean, cons, 0, 0, 1, 1,
		      GridBagConstraints.FIRST_LINE_START, mInsets);
		DialogUtil.addUsingGBL(panel, mMeanFtf, cons, 1, 0, 1, 1,
		      GridBagConstraints.FIRST_LINE_START, insets);

		// The trailing percent label absorbs the spare width, which keeps the label and field
		// packed to the left.
		cons.weighty = 1.0;
		cons.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mLabelPerc, cons, 2, 0, 1, 1,
		      GridBagConstraints.FIRST_LINE_START, insets);

		return panel;
	}

	/**
	 * enables the continue button according to the checkbox selections
	 */
	private void updateContinueButton() {
		boolean selected = true;

		// Continue needs at least one statistic. With Descriptives on, it also needs a non-empty
		// confidence field; the length check does not test the range.
		if (!mDescCheck.isSelected() && !mEstCheck.isSelected()
		      && !mOutliersCheck.isSelected() && !mPercentCheck.isSelected()) {
			selected = false;
		} else if (mDescCheck.isSelected()) {
			if (mMeanFtf.getDocument().getLength() == 0) {
				selected = false;
			}
		}
		enableContinue(selected);

	}
}
