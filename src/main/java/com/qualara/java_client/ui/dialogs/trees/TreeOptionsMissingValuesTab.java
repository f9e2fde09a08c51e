/*
 * Builds the options tab where user-missing values are either treated as missing or treated as
 * valid, with a read-only explanatory text below the choice. initPanel first creates the two radio
 * buttons and their shared button group, then selects the default, and only then lays out the
 * panels, since the layout and the text area both use those buttons. Each time the tab is shown,
 * aboutToShowTab rebuilds the focus order and moves the focus to whichever radio button is
 * selected.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class TreeOptionsMissingValuesTab extends BaseProcedureTab{

	/**
	 * Keys handed to each radio button's ToggleButtonAction, together with the parent dialog.
	 */
	static final String TREAT_AS_MISSING_KEY = "IDS_TREE_OPT_TREAT_AS_MISSING";
	static final String TREAT_AS_VALID_KEY = "IDS_TREE_OPT_TREAT_AS_VALID";

	private JRadioButton mTreatAsMissingRadio;
	private JRadioButton mTreatAsValidRadio;
	private SpssButtonGroup mGroup;


	public TreeOptionsMissingValuesTab(BaseTabbedSubDialog parentDialog) {
		super(parentDialog,true);		
	}

	@Override
	public String getDialogHelpID() {
		return "idh_idd_options_missing";
	}

	@Override
	public JComponent getDefaultFocusComponent() {
		// If neither button is selected, the valid radio gets the focus; the buttons exist only
		// after initPanel has run.
		if (mTreatAsMissingRadio.isSelected())
			return mTreatAsMissingRadio;
		else 
			return mTreatAsValidRadio;
	}

	@Override
	protected void aboutToShowTab() {
		setFocusTraversalPolicy();
		/* When showing this tab, give the focus to the right control. */
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				getDefaultFocusComponent().requestFocus();
			}
		});
	}

	@Override
	protected void initPanel() {
		super.initPanel();
		// initVars has to run first, because setDefaults and setupAreaPanel both read the radio
		// buttons.
		initVars();
		setDefaults();
		GridBagConstraints gridBagConstraintsTab = new GridBagConstraints();
		int align = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardDialogInsets();
		gridBagConstraintsTab.weightx = 1.0;
		gridBagConstraintsTab.weighty = 0;
		gridBagConstraintsTab.fill = GridBagConstraints.HORIZONTAL;
		int row = 0;
		int column = 0;
		DialogUtil.addUsingGBL(this, PanelFactory.getBasicPanel(new JComponent[]
		                                                        {mTreatAsMissingRadio, mTreatAsValidRadio}, PanelFactory.PanelType.yaxis, 
		                                                        getResString("IDS_TREE_OPT_USER_MISSING_TITLE")),
		                                                        gridBagConstraintsTab, row++, column, 1, 1, align, insets);
		gridBagConstraintsTab.weightx = 1.0;
		gridBagConstraintsTab.weighty = 1.0;
		gridBagConstraintsTab.fill = GridBagConstraints.BOTH;
		JPanel mGroupingComp = setupAreaPanel();
		// Keeps the standard top and bottom insets but sets both sides to twice the component
		// group gap, so the text sits indented under the radio panel.
		insets = new Insets(insets.top, DialogUtil.getComponentGroupGap() * 2, insets.bottom, DialogUtil.getComponentGroupGap() * 2);
		DialogUtil.addUsingGBL(this, mGroupingComp, gridBagConstraintsTab, row++, column, 1, 1, align, insets);
	}

	private void setDefaults() {
		mTreatAsMissingRadio.setSelected(true);		
	}


	private void setFocusTraversalPolicy() {
		// Focus order puts the button group first, then every JButton found in the parent dialog's
		// command button panel, in panel order.
		Vector components = new Vector();
		components.add(mGroup);
		JPanel cmdButtonPanel = ((TreeOptions)mParent).getCmdButtonPanel();
		for (int i = 0; i < cmdButtonPanel.getComponentCount(); ++i) {
			Component component = cmdButtonPanel.getComponent(i);
			if (component instanceof JButton)
				components.add(component);
			this.setComponentOrder(components);
		}
	}
	private void initVars(){
		ToggleButtonAction treatAsMissing = new ToggleButtonAction(mParent, TREAT_AS_MISSING_KEY);
		mTreatAsMissingRadio = new JRadioButton(treatAsMissing);
		ToggleButtonAction treatAsValid = new ToggleButtonAction(mParent, TREAT_AS_VALID_KEY);
		mTreatAsValidRadio = new JRadioButton(treatAsValid);
		mGroup = new SpssButtonGroup();
		mGroup.add(mTreatAsMissingRadio);
		mGroup.add(mTreatAsValidRadio);
	}

	private JPanel setupAreaPanel(){
		JPanel groupingPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gridBagConstraintsDest = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		int row = 0;
		int col = 0;

		// INFO area panel
		JTextArea mTextArea = new JTextArea(getResString("IDS_TREE_OPT_TREATMENT"));
		mTextArea.setRows(10);
		// Uses the radio button's font so the explanation matches the controls, which again needs
		// initVars to have run.
		mTextArea.setFont(mTreatAsMissingRadio.getFont());
		// Not opaque, not focusable and not editable, so the area shows as static text and is
		// skipped by keyboard navigation.
		mTextArea.setOpaque(false);
		mTextArea.setFocusable(false);
		mTextArea.setEditable(false);
		mTextArea.setLineWrap(true);
		mTextArea.setWrapStyleWord(true);
		// Minimum and preferred sizes are both fixed at 350 by 150, so the wrapped text keeps that
		// space when the dialog is packed.
		mTextArea.setMinimumSize(new Dimension(350, 150));
		mTextArea.setPreferredSize(new Dimension(350, 150));
		gridBagConstraintsDest.weightx = 1;
		gridBagConstraintsDest.weighty = 1;
		int align = GridBagConstraints.FIRST_LINE_START;
		gridBagConstraintsDest.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(groupingPanel, mTextArea, gridBagConstraintsDest, row++, col, 1, 1, align, insets);
		return groupingPanel;

	}

}
