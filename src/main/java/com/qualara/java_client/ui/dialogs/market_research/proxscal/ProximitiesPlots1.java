/*
 * Builds a plots sub-dialog: eight plot checkboxes in a titled grid above a source-plots panel,
 * stacked in one column. init creates the controls, applies defaults read from the parent dialog's
 * data model, lays out both panels and then fixes the focus order. The source-plots panel is
 * enabled only while the original or distance checkbox is selected, or the individual-spaces
 * checkbox is both enabled and selected. loadState and CheckBoxListener both recompute this same
 * rule.
 */
package com.qualara.java_client.ui.dialogs.market_research.proxscal;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.MultidimensionalPlots;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class ProximitiesPlots1 extends BaseSubDialog{

	private JCheckBox mStressCheckBox,
	mCommonSpaceCheckBox,
	mIndividualSpacesCheckBox,
	mIndividualSpaceWeightsCheckBox,
	mOriginalCheckBox,
	mDistanceCheckBox,
	mIndependentVariablesCheckBox,
	mCorrelationsCheckBox;

	private GridBagConstraints mConstraints;
	private MultidimensionalPlots mSourcePlotsPanel;
	/**
	 * Focus order for DialogFocusTraversalPolicy: the checkboxes and source-panel items are added
	 * in initVars, and the command buttons are appended in init.
	 */
	private Vector<Object> mFocus;

	public ProximitiesPlots1(BaseProcedureDialog owner, String oResBndlStr, boolean bIsModal) {
		super(owner, oResBndlStr, bIsModal);

		// 	position dialog over the parent
		setLocationRelativeTo (getParent ());
	}

	public String getDialogHelpID(){
		return "idh_prxb_plots";
	}

	/**
	 * Reapplies the source-panel rule after the superclass restores state, so the panel's enabled
	 * state matches the loaded selections and not the value set in setDefaults.
	 */
	protected void loadState(DialogDataModel dialogDataModel){
		super.loadState(dialogDataModel);

		// A selected but disabled individual-spaces box does not count; for example, with an
		// identity model it is disabled and leaves the panel off.
		boolean enabled = mOriginalCheckBox.isSelected()	||
			mDistanceCheckBox.isSelected() ||
			(mIndividualSpacesCheckBox.isEnabled() && mIndividualSpacesCheckBox.isSelected());
		if (enabled) {
			mSourcePlotsPanel.setEnabled(true);
		} else {
			mSourcePlotsPanel.setEnabled(false);
		}
	}

	/**
	 * Order matters: setDefaults and setUpUI use the fields that initVars creates, and the buttons
	 * must be added after initVars has filled mFocus.
	 */
	protected void init(){
		super.init();

		JPanel mainPanel = getViewPanel();

		initVars();
		setDefaults();
		setUpUI(mainPanel);

		// add 'Buttons'
		for (int i=0; i<mCmdButtonPanel.getComponentCount(); i++) {
			Component component = mCmdButtonPanel.getComponent(i);
			if (component instanceof JButton) mFocus.add(component);
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mFocus, false));

		pack();
	}

	private void initVars(){

		mFocus = new Vector<Object>();

		// init Plots CheckBoxes
		mStressCheckBox = new JCheckBox(new ToggleButtonAction(this,"IDS_PROXSCAL_PLOTS_STRESS_CHECKBOX"));
		mCommonSpaceCheckBox =  new JCheckBox(new ToggleButtonAction(this,"IDS_PROXSCAL_PLOTS_COMMON_SPACE_CHECKBOX"));
		mIndividualSpacesCheckBox =  new JCheckBox(new ToggleButtonAction(this,"IDS_PROXSCAL_PLOTS_INDIVIDUAL_SPACES_CHECKBOX"));
		mIndividualSpaceWeightsCheckBox = new JCheckBox(new ToggleButtonAction(this,"IDS_PROXSCAL_PLOTS_INDIVIDUAL_SPACE_WEIGHTS_CHECKBOX"));
		mOriginalCheckBox = new JCheckBox(new ToggleButtonAction(this,"IDS_PROXSCAL_PLOTS_ORIGINAL_CHECKBOX"));
		mDistanceCheckBox = new JCheckBox(new ToggleButtonAction(this,"IDS_PROXSCAL_PLOTS_TRANSFORMED_PROXIMITIES_CHECKBOX"));
		mIndependentVariablesCheckBox = new JCheckBox(new ToggleButtonAction(this,"IDS_PROXSCAL_PLOTS_TRANSFORMED_INDEPENDENT_CHECKBOX"));
		mCorrelationsCheckBox = new JCheckBox(
				new ToggleButtonAction(this,"IDS_PROXSCAL_PLOTS1_VARIABLE_CHECKBOX"));

		// Each of the three checkboxes that decide the source panel's state gets its own listener
		// instance; the other five have none.
		mOriginalCheckBox.addActionListener(new CheckBoxListener());
		mDistanceCheckBox.addActionListener(new CheckBoxListener());
		mIndividualSpacesCheckBox.addActionListener(new CheckBoxListener());

		String[] sourcePlotStrings = new String[]{
				"IDS_PROXSCAL_PLOTS_ALL_SOURCES_RADIOBUTTON",
				"IDS_PROXSCAL_PLOTS_SELECT_SOURCES_RADIOBUTTON",
				"IDS_PROXSCAL_PLOTS_SOURCE_NUMBER_LABEL",
				"IDS_PROXSCAL_PLOTS_SOURCES_LABEL",
				"IDS_PROXSCAL_PLOTS_SOURCEPLOTS_TITLE"
		}; // strings for source plot panel

		//init source plots panel with strings
		mSourcePlotsPanel = new MultidimensionalPlots(sourcePlotStrings, this);	

		//init vector for focus traversal
		mFocus.add(mStressCheckBox);
		mFocus.add(mCommonSpaceCheckBox);
		mFocus.add(mIndividualSpacesCheckBox);
		mFocus.add(mIndividualSpaceWeightsCheckBox);
		mFocus.add(mOriginalCheckBox);
		mFocus.add(mDistanceCheckBox);
		mFocus.add(mIndependentVariablesCheckBox);
		mFocus.add(mCorrelationsCheckBox);
		// The add order here is the tab order: the checkboxes in grid order, then the source
		// panel's components.
		mFocus.addAll(mSourcePlotsPanel.getTraversalComponents()); // source plots panel items

		mConstraints = new GridBagConstraints();
	}

	private void setDefaults(){
		DialogDataModel model = mParentDlg.getDialogDataModel();

		// A null MIN_TEXT in the parent model disables stress and both individual-space options.
		if(model.getString("MIN_TEXT") != null){
			String min = model.getString("MIN_TEXT");
			String max = model.getString("MAX_TEXT");
			// Stress can be chosen only when the two strings differ; for example, MIN_TEXT "2" and
			// MAX_TEXT "2" disable it.
			mStressCheckBox.setEnabled(!min.equals(max));

			boolean isIdentity = model.getBoolean("IDS_PROXSCAL_IDENTITY");
			// An identity setting disables both individual-space checkboxes.
			mIndividualSpacesCheckBox.setEnabled(!isIdentity);
			mIndividualSpaceWeightsCheckBox.setEnabled(!isIdentity);
		}
		else {
			mStressCheckBox.setEnabled(false);
			mIndividualSpacesCheckBox.setEnabled(false);
			mIndividualSpaceWeightsCheckBox.setEnabled(false);
		}
		Boolean restrictLinear = model.getBoolean("IDS_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON");
		// With no stored value for the linear-combination restriction, both independent-variable
		// plots stay disabled.
		if(restrictLinear != null){
			mIndependentVariablesCheckBox.setEnabled(restrictLinear);
			mCorrelationsCheckBox.setEnabled(restrictLinear);
		}
		else {
			mIndependentVariablesCheckBox.setEnabled(false);
			mCorrelationsCheckBox.setEnabled(false);
		}

		// Proc default selections that differ from standard defaults
		mCommonSpaceCheckBox.setSelected(true);
		mIndividualSpaceWeightsCheckBox.setSelected(true);
		mCorrelationsCheckBox.setSelected(true);

		mSourcePlotsPanel.setEnabled(false); // enabled only once original, distance or individual spaces plots are chosen
	}

	private void setUpUI(JPanel mainPanel){
		JPanel plotsPanePanel = setUpPlotsPanel() ;
		JPanel sourcePlotsPanePanel =  mSourcePlotsPanel.setupSourcePlotsPanel();

		// Both panels share one constraints object with weights of 1 and BOTH fill, so both
		// stretch when the dialog is resized.
		mConstraints.weightx = 1; mConstraints.weighty = 1;
		mConstraints.fill = GridBagConstraints.BOTH;

		final int ANCHOR = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(mainPanel, plotsPanePanel, mConstraints, 0,0, 1,1, ANCHOR, null);
		// Grid row 1 places the source-plots panel directly below the plots grid in row 0.
		DialogUtil.addUsingGBL(mainPanel, sourcePlotsPanePanel, mConstraints, 0, 1, 1, 1, ANCHOR, null);
	}

	private JPanel setUpPlotsPanel(){

		JComponent[] cbys = new JComponent[8]; // alloc for eight checkboxes
		// The array order sets each checkbox's position in the grid and matches the focus order
		// built in initVars.
		cbys[0] = mStressCheckBox;
		cbys[1] = mCommonSpaceCheckBox;
		cbys[2] = mIndividualSpacesCheckBox;
		cbys[3] = mIndividualSpaceWeightsCheckBox;
		cbys[4] = mOriginalCheckBox;
		cbys[5] = mDistanceCheckBox;
		cbys[6] = mIndependentVariablesCheckBox;
		cbys[7] = mCorrelationsCheckBox;

		JPanel mPlotsPanel = PanelFactory.getGridPanel(cbys, getResString("IDS_PROXSCAL_PLOTS_PLOTSPANEL_TITLE"),  4);

		DialogUtil.createButtonGroup(mPlotsPanel);
		return mPlotsPanel;
	}

	private class CheckBoxListener implements ActionListener{

		/**
		 * Repeats the loadState rule whenever one of the three registered checkboxes fires, so the
		 * source panel follows each click.
		 */
		public void actionPerformed(ActionEvent event) {
			if (event.getSource() instanceof JCheckBox) {
				JCheckBox	source = (JCheckBox)event.getSource();
				// Only these three sources change the panel's state; any other checkbox event is
				// ignored.
				if (source == mOriginalCheckBox || source == mDistanceCheckBox ||
						source == mIndividualSpacesCheckBox) {
					boolean enabled = mOriginalCheckBox.isSelected()	||	mDistanceCheckBox.isSelected() ||
					(mIndividualSpacesCheckBox.isEnabled() && mIndividualSpacesCheckBox.isSelected());
					if (enabled) {
						mSourcePlotsPanel.setEnabled(true);
					} else {
						mSourcePlotsPanel.setEnabled(false);
					}
				}
			}
		}
	}


}
