/*
 * Builds a dialog that either turns case weighting off or weights cases by one variable picked
 * from the source list, and generateSyntax writes WEIGHT OFF or WEIGHT BY with that variable's
 * name. The two radio buttons drive itemStateChanged. It enables or disables the frequency label,
 * the single-item target list and the arrow button, and registers or unregisters the source list
 * with that arrow. Changes to the target model switch OK/Paste on only while a variable is in it.
 * A status label, built once in initVars from the active dataset's weight variable index, shows
 * the current weighting.
 */
package com.qualara.java_client.ui.dialogs.base.data;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * 
 * WeightCasesDlg manages the weight cases dialog.
 * 
 */
public class WeightCasesDlg extends BaseProcedureDialog implements ItemListener, ListDataListener {
	private SrcVariableList mSrcVarList;
	private TargetVariableList mTargetVarList;
	private ArrowButton mArrowButton;

	private JRadioButton mDoNotWeightCasesRadio;
	private JRadioButton mWeightCasesByRadio;
	private SpssButtonGroup mRadioButtonGroup;

	private JLabel mFrequencyVariableLabel;
	private JLabel mCurrentStatusLabel;

	/**
	 * Constructor
	 */
	public WeightCasesDlg(JFrame owner) throws HeadlessException {
		super(owner, false, DataResBundle.getDefaultResourceBundleName(), DataResBundle.getImageFolder());
		setTitle(getResString("IDS_WC_WEIGHT_CASES"));
	}

	@Override
	public String generateSyntax() {
		// The fragments are appended straight onto the buffer that startSyntax returns.
		StringBuffer syntax = SyntaxUtil.startSyntax();
		String weightSyntaxString = "WEIGHT";
		syntax.append(SyntaxUtil.getMainCommand(weightSyntaxString));
		// With Weight by selected, the parameter is "BY " followed by the first target variable's
		// name, or an empty name if the target list is empty. Otherwise the parameter is "OFF".
		if (mWeightCasesByRadio.isSelected()) {
			String byString = "BY ";
			syntax.append(SyntaxUtil.getMainCommandParamters(byString) + this.getTargetVariableName());
		} else {
			String offString = "OFF";
			syntax.append(SyntaxUtil.getMainCommandParamters(offString));
		}
		syntax.append(SyntaxUtil.terminateSyntax());
		return syntax.toString();
	}

	@Override
	public final String getIActionKey() {
		return "data_weight_cases";
	}

	@Override
	public String getDialogHelpID() {
		return "idh_weig";
	}

	/**
	 * reset method resets major components of the dialog to their default values.
	 */
	@Override
	public void reset() {
		super.reset();
		mTargetVarList.removeAll();
		// setDefaults reselects Do not weight and ends with enableOkPaste(true), so OK/Paste is on
		// after a reset.
		setDefaults();
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		// OK/Paste follows the target list size: one variable enables it, an empty list disables
		// it.
		enableOkPaste(mTargetVarList.getModel().getSize() > 0);
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		enableOkPaste(mTargetVarList.getModel().getSize() > 0);
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		enableOkPaste(mTargetVarList.getModel().getSize() > 0);
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// Only SELECTED events act, because both branches require selected; deselection events
		// change nothing.
		Object o = e.getItem();
		boolean selected = e.getStateChange() == ItemEvent.SELECTED;
		if (o.equals(mWeightCasesByRadio) && selected) {
			// Weight cases by == selected
			mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
			if (mTargetVarList.getModel().getSize() > 0) {
				// With a variable already in the target, the arrow points left to move it back,
				// and OK/Paste is on.
				mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
				mArrowButton.setEnabled(true);
				enableOkPaste(selected);
			} else {
				// With an empty target, OK/Paste is off (not selected is false). The arrow is
				// enabled only for exactly one selected source variable; with two selected it
				// stays disabled.
				enableOkPaste(!selected);
				int i[] = mSrcVarList.getSelectedIndices();
				mArrowButton.setEnabled(selected && (i.length == 1));
			}
			mFrequencyVariableLabel.setEnabled(selected);
			mTargetVarList.setEnabled(selected);
			mTargetVarList.setOpaque(true);
		} else if (o.equals(mDoNotWeightCasesRadio) && selected) {
			// Don't weight cases == selected
			enableOkPaste(selected);
			// Do not weight needs no variable, so OK/Paste is on. The arrow is reset to point
			// right and disabled, and the target list is greyed and made non-opaque.
			mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			mFrequencyVariableLabel.setEnabled(!selected);
			mArrowButton.setEnabled(!selected);
			mTargetVarList.setEnabled(!selected);
			mTargetVarList.setOpaque(false);
			// Unregistering leaves only the target list, registered in init, attached to the
			// arrow.
			mArrowButton.unRegisterVariableList(mSrcVarList);
		}
	}

	@Override
	protected void enableOkPaste(boolean enabled) {
		super.enableOkPaste(enabled);
	}

	@Override
	protected void init() {
		super.init();
		initVars();
		// setDefaults selects Do not weight, which fires itemStateChanged when the selection
		// changes. Every field that handler reads must already exist, so initVars runs first.
		setDefaults();
		JPanel panel = this.getViewPanel();
		setupSrcList(panel);
		JPanel p = setupWeightCasesPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		Insets insets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
		// Column 1, row 0 holds the weight panel, inset from the source panel by one group gap.
		// The source panel fills column 0 across both rows.
		DialogUtil.addUsingGBL(panel, p, gbc, 1, 0, 1, 1, anchor, insets);

		anchor = GridBagConstraints.LAST_LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The same Insets object is reset here for the status label in column 1, row 1, which gets
		// a top and left group gap.
		insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);
		DialogUtil.addUsingGBL(panel, mCurrentStatusLabel, gbc, 1, 1, 1, 1, anchor, insets);

		// The target list stays registered with the arrow at all times; only the source list
		// registration is toggled by the radios.
		mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
		this.setFocusTraversalPolicy();
		this.pack();
	}

	/**
	 * load the dialog state
	 */
	@Override
	protected void loadDialogState() {
		super.loadDialogState();
		mSrcVarList.setSelectedIndex(0);
	}

	/**
	 * initialize the variables
	 */
	private void initVars() {
		mSrcVarList = new SrcVariableList();
		// The source and target lists get the same filter arguments.
		mSrcVarList.addVarFilter(new SpssVarFilter(8, false));

		TargetVariableList.TargetListType singleItem = TargetVariableList.TargetListType.single_item;
		mTargetVarList = new TargetVariableList(singleItem);
		mTargetVarList.addVarFilter(new SpssVarFilter(8, false));
		mTargetVarList.getModel().addListDataListener(this);

		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

		ToggleButtonAction doNotActionCmd = new ToggleButtonAction(this, "IDS_WC_DO_NOT_WEIGHT_CASES");
		mDoNotWeightCasesRadio = new JRadioButton(doNotActionCmd);
		mDoNotWeightCasesRadio.addItemListener(this);

		ToggleButtonAction byActionCmd = new ToggleButtonAction(this, "IDS_WC_WEIGHT_CASES_BY");
		mWeightCasesByRadio = new JRadioButton(byActionCmd);
		mWeightCasesByRadio.addItemListener(this);

		mFrequencyVariableLabel = DialogUtil.createLabel(this, "IDS_WC_FREQUENCY_VARIABLE_LABEL");
		mFrequencyVariableLabel.setLabelFor(mTargetVarList);

		LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc data = DataMgr.getDataMgr().getDataSource(id);
		// A weight index of -1 yields a Do not weight status. Any other index appends that
		// variable's name to the Weight by status text. reset never rebuilds this label.
		int index = data.getWeightVarIndex();
		if (index == -1) {
			mCurrentStatusLabel = new JLabel(getResString("IDS_WC_CURRENT_STATUS_LABEL")
					+ getResString("IDS_WC_STATUS_DO_NOT_WEIGHT_CASES"));
		} else {
			mCurrentStatusLabel = new JLabel(getResString("IDS_WC_CURRENT_STATUS_LABEL")
					+ getResString("IDS_WC_STATUS_WEIGHT_CASES_BY") + data.getVariable(index).getName());
		}
	}

	/**
	 * Set the Weight Case dialog controls to their default values
	 */
	private void setDefaults() {
		// Reloads the source list, selects and focuses its first item, and selects Do not weight.
		// The frequency label, target list and arrow are disabled to match.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocusInWindow();
		mDoNotWeightCasesRadio.setSelected(true);
		mFrequencyVariableLabel.setEnabled(false);
		mTargetVarList.setEnabled(false);
		mArrowButton.setEnabled(false);
		enableOkPaste(true);
	}

	/**
	 * setup Source list
	 * 
	 * @param panel
	 *            panel
	 */
	private void setupSrcList(JPanel panel) {
		GridBagConstraints gbc = new GridBagConstraints();
		JScrollPane scroller = new JScrollPane(mSrcVarList);
		scroller.setPreferredSize(mSrcVarList.getMinimumSize());
		int anchor = 0;
		JPanel sPanel = new JPanel(new GridBagLayout());
		sPanel.setBorder(BorderFactory.createEmptyBorder());
		JLabel label = DialogUtil.createLabel(this, "IDS_WC_SRCLIST_LABEL");
		label.setLabelFor(mSrcVarList);

		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(sPanel, label, gbc, 0, 0, 1, 1, anchor, null);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(sPanel, scroller, gbc, 0, 1, 1, 1, anchor, null);

		// The source panel fills column 0 of the main panel and spans both rows.
		DialogUtil.addUsingGBL(panel, sPanel, gbc, 0, 0, 1, 2, anchor, null);
	}

	/**
	 * setup weight cases panel
	 * 
	 * @return the weight cases panel
	 */
	private JPanel setupWeightCasesPanel() {
		JPanel p = new JPanel(new GridBagLayout());
		p.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
		JPanel p2 = setupRadioPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
		// The radio panel sits at row 0 below an inner margin, and the target panel is placed at
		// row 2.
		DialogUtil.addUsingGBL(p, p2, gbc, 0, 0, 1, 1, anchor, insets);

		JPanel p3 = setupTargetListPanel();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, DialogUtil.getComponentGroupGap(), 0, 0);
		DialogUtil.addUsingGBL(p, p3, gbc, 0, 2, 1, 1, anchor, insets);
		return p;
	}

	/**
	 * set up radio panel
	 * 
	 * @return the radio button panel
	 */
	private JPanel setupRadioPanel() {
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel p = new JPanel(new GridBagLayout());
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(p, mDoNotWeightCasesRadio, gbc, 0, 0, 1, 1, anchor, null);

		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(p, mWeightCasesByRadio, gbc, 0, 1, 1, 1, anchor, null);
		// The group created from this panel is kept so the focus order can refer to it.
		mRadioButtonGroup = DialogUtil.createButtonGroup(p);

		return p;
	}

	/**
	 * set up Target list panel
	 * 
	 * @return the target list panel
	 */
	private JPanel setupTargetListPanel() {
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.PAGE_END;
		JPanel p = new JPanel(new GridBagLayout());
		Insets insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin());
		// The arrow spans both rows of column 0, anchored at the page end. The frequency label
		// sits above the target list in column 1.
		DialogUtil.addUsingGBL(p, mArrowButton, gbc, 0, 0, 1, 2, anchor, insets);
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(p, mFrequencyVariableLabel, gbc, 1, 0, 1, 1, anchor, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getComponentGroupGap());
		JScrollPane scroller = new JScrollPane(mTargetVarList);
		// The target holds a single variable, so both scroll bars are turned off and its size is
		// fixed at the list's minimum size.
		scroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		scroller.setPreferredSize(mTargetVarList.getMinimumSize());
		DialogUtil.addUsingGBL(p, scroller, gbc, 1, 1, 1, 1, anchor, insets);

		return p;
	}

	/**
	 * sets the focus order
	 */
	private void setFocusTraversalPolicy() {
		Vector<Object> order = new Vector<Object>();

		order.add(mSrcVarList);
		// The radio button group object itself is placed in the focus order rather than the
		// individual radio buttons. Only the command panel's components follow the target list.
		order.add(mRadioButtonGroup);
		order.add(mArrowButton);
		order.add(mTargetVarList);

		int buttonCount = mCmdButtonPanel.getComponentCount();

		for (int index = 0; index < buttonCount; index++) {
			order.add(mCmdButtonPanel.getComponent(index));
		}

		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}

	/**
	 * @return String name of the active target variable in the dialog, if none we return an empty string.
	 */
	private String getTargetVariableName() {
		String ret = "";
		// Returns the first target element's name, or "" when the target list is empty.
		if (mTargetVarList.getModel().getSize() > 0) {
			ret = ((SpssVariable) mTargetVarList.getModel().getElementAt(0)).getName();
		}
		return ret;
	}
}
