/*
 * Runs the first step of the area-chart dialog. The user picks a simple or stacked image tile,
 * held in a shared MatrixImagesGroup, and one of three radio buttons describing the data layout.
 * Together these map to one of six action keys that name the next dialog. init builds the
 * controls, applies defaults, lays out the panels, sets the focus order and packs the window, in
 * that order. The chosen tile is saved as an index in the dialog data model and restored when the
 * state is loaded.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.area;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.ImageLabelKeyListener;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImage;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImagesGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseGatingDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class AreaDlg extends BaseGatingDialog {

	private JRadioButton mSummariesForGroupsOfCasesRadio;
	private JRadioButton mSummariesOfSeparateVarsRadio;
	private JRadioButton mValuesOfIndividualCasesRadio;
	private SpssButtonGroup mRadioButtonGroup;
	
	private MatrixImage mSimpleAreaImageLabel;
	private MatrixImage mStackedImageLabel;
	private JLabel mSimpleAreaLabel;
	private JLabel mStackedLabel;

	private MatrixImagesGroup mGraphsAreaImageLabelGroup;

	public AreaDlg(JFrame parentFrame) throws HeadlessException {
		super(parentFrame, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		
		// The title is read from the graphs resource bundle that was passed to the base
		// constructor.
		setTitle(getResString("IDS_AREA_CHARTS_TITLE"));
		setLocationRelativeTo(getParent());	
	}

	@Override
	public String getDialogHelpID() {
		return "idh_gare";
	}

	@Override
	public String getIActionKey() {
		return "graphs_legacy_dialogs_area";
	}
	
	@Override
	public String getNextProcDlgActionKey() {
		// The key combines the radio choice with the tile choice, for example separate variables
		// plus stacked gives the stacked separate-variable key. Null is returned if neither tile
		// is selected.
		String nextProcKey = null;
		
		if(mSummariesForGroupsOfCasesRadio.isSelected())
		{
			if(mGraphsAreaImageLabelGroup.isSelected(mSimpleAreaImageLabel))
				nextProcKey = "graphs_legacy_dialogs_area_simple_group_of_cases";
			else if(mGraphsAreaImageLabelGroup.isSelected(mStackedImageLabel))
				nextProcKey = "graphs_legacy_dialogs_area_stacked_group_of_cases";
		}
		else if(mSummariesOfSeparateVarsRadio.isSelected())
		{
			if(mGraphsAreaImageLabelGroup.isSelected(mSimpleAreaImageLabel))
				nextProcKey = "graphs_legacy_dialogs_area_simple_separate_variable";
			else if(mGraphsAreaImageLabelGroup.isSelected(mStackedImageLabel))
				nextProcKey = "graphs_legacy_dialogs_area_stacked_separate_variable";
		}
		else
		{
			if(mGraphsAreaImageLabelGroup.isSelected(mSimpleAreaImageLabel))
				nextProcKey = "graphs_legacy_dialogs_area_simple_individual_cases";
			else if(mGraphsAreaImageLabelGroup.isSelected(mStackedImageLabel))
				nextProcKey = "graphs_legacy_dialogs_area_stacked_individual_cases";
		}
		
		return nextProcKey;
	}

	/**
	 * Always returns true, so pressing the renamed Define button never stops on validation in this
	 * dialog.
	 */
	@Override
	public boolean continuePressed() {
		return true;
	}
	
	@Override
	public void loadDialogState() {
		// The value is null when no index has been saved, and the tile selection from setDefaults
		// stays in place.
		Integer selectedIndex = mDialogDataModel.getInteger("IDS_GRAPHS_AREA_SELECTED_IMAGE");
		if(selectedIndex != null)
			setImageSelected(selectedIndex.intValue());
		super.loadDialogState();
	}
	
	@Override
	public void saveDialogState() {
		super.saveDialogState();
		// Stores -1 when no tile is selected; setImageSelected ignores that value on load.
		mDialogDataModel.putInteger("IDS_GRAPHS_AREA_SELECTED_IMAGE", getSelectedImageIndex());
	}
	
	@Override
	protected void init() {
		super.init();

		// The continue action is relabelled with the IDS_DEFINE resource, since this dialog only
		// chooses which dialog comes next.
		renameContinueAction("IDS_DEFINE");

		// Controls must exist before setDefaults and the layout code use them, and the layout must
		// exist before the tab policy reads mRadioButtonGroup.
		initVars();
		setDefaults();
		addComponentsToMainPanel(getViewPanel());
		setTabPolicy();
		pack();
	}

	private void initVars() {	
		mSummariesForGroupsOfCasesRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_SUMMARIES_FOR_GROUPS_OF_CASES_RADIO"));
		mSummariesOfSeparateVarsRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_SUMMARIES_OF_SEPARATE_VARIABLES_RADIO"));
		mValuesOfIndividualCasesRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_VALUES_OF_INDIVIDUAL_CASES_RADIO"));
		mGraphsAreaImageLabelGroup = new MatrixImagesGroup();
		mSimpleAreaLabel = DialogUtil.createLabel(this, "IDS_SIMPLE");
		mSimpleAreaImageLabel = new MatrixImage(getResImageURL("IDS_SIMPLE_AREA_IMAGE"));
		mSimpleAreaImageLabel.setImageLabelGroup(mGraphsAreaImageLabelGroup);
		mStackedLabel = DialogUtil.createLabel(this, "IDS_STACKED");
		mStackedImageLabel = new MatrixImage(getResImageURL("IDS_STACKED_AREA_IMAGE"));
		mStackedImageLabel.setImageLabelGroup(mGraphsAreaImageLabelGroup);
		
		// Both tiles get a listener over the same ordered list (simple, then stacked) and the same
		// group, so either tile sees both in the same order.
		Vector<MatrixImage> imageLabels = new Vector<MatrixImage>();
		imageLabels.add(mSimpleAreaImageLabel);
		imageLabels.add(mStackedImageLabel);
		mSimpleAreaImageLabel.addKeyListener(new ImageLabelKeyListener(imageLabels, mGraphsAreaImageLabelGroup));
		mStackedImageLabel.addKeyListener(new ImageLabelKeyListener(imageLabels, mGraphsAreaImageLabelGroup));
	}

	private void setDefaults() {
		mSummariesForGroupsOfCasesRadio.setSelected(true);
		// The stacked tile is cleared before the simple tile is marked, leaving simple as the
		// default.
		mStackedImageLabel.setDefaultSelectedImage(false);
		mSimpleAreaImageLabel.setDefaultSelectedImage(true);
	}
	
	private void addComponentsToMainPanel(JPanel viewPanel) {
		GridBagConstraints con = new GridBagConstraints();
		con.fill = GridBagConstraints.BOTH;
		con.weightx = 1.0;
		
		DialogUtil.addUsingGBL(viewPanel, setupImageLabelPanel(), con, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		// weighty is raised only after the image panel is added, so the data panel in row 1 takes
		// any extra height and the image row does not.
		con.weighty = 1.0;
		JPanel dataInChartAre = setupDataInChartArePanel();
		DialogUtil.addUsingGBL(viewPanel, dataInChartAre, con, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0));
		
		// The button group is built from the radio buttons already placed in the panel, so it must
		// come after that panel is filled.
		mRadioButtonGroup = DialogUtil.createButtonGroup(dataInChartAre);
	}
	
	private JPanel setupImageLabelPanel()
	{
		// Order matters here: the two tiles, then their two captions, then an empty label, all
		// passed to the factory with the value 2.
		JComponent[] components = {mSimpleAreaImageLabel, mStackedImageLabel, mSimpleAreaLabel, mStackedLabel, new JLabel()};
		
		return PanelFactory.getPanelForImageLabels(components, "", 2);
	}
	
	private JPanel setupDataInChartArePanel()
	{
		JPanel dataInChartArePanel = new JPanel(new GridBagLayout());
		dataInChartArePanel.setBorder(new TitledBorder(getResString("IDS_HILO_DATA_IN_CHART_ARE_PANEL_TITLE")));

		GridBagConstraints con = new GridBagConstraints();
		con.weightx = 1.0;
		// One Insets object is reused: first a top margin for the first radio, then reset to a
		// bottom margin for the last one.
		Insets groupInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
		DialogUtil.addUsingGBL(dataInChartArePanel, mSummariesForGroupsOfCasesRadio, con, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, groupInsets);
		DialogUtil.addUsingGBL(dataInChartArePanel, mSummariesOfSeparateVarsRadio, con, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		// Weight and horizontal fill are set just before the last radio, so only it absorbs the
		// panel's extra space.
		con.weighty = 1.0;
		con.fill = GridBagConstraints.HORIZONTAL;
		groupInsets.set(0, 0, DialogUtil.getGroupBoxInnerMargin(), 0);
		DialogUtil.addUsingGBL(dataInChartArePanel, mValuesOfIndividualCasesRadio, con, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, groupInsets);
		
		return dataInChartArePanel;
	}
	
	private void setTabPolicy() {
		Vector order = new Vector();
		
		// On Mac the Define button comes first, then the simple tile and the radio group, then
		// Help and Cancel. Elsewhere the three buttons come first. The stacked tile is not in
		// either order.
		if(OSInfo.getOSType() == OSInfo.OSType.MAC)
		{
			order.add(mDefineButton);
			order.add(mSimpleAreaImageLabel);
			order.add(mRadioButtonGroup);
			order.add(mHelpButton);
			order.add(mCancelButton);
		}
		else
		{
			order.add(mDefineButton);
			order.add(mCancelButton);
			order.add(mHelpButton);
			order.add(mSimpleAreaImageLabel);
			order.add(mRadioButtonGroup);
			
		}
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}
	
	private int getSelectedImageIndex()
	{
		// Returns 0 for simple, 1 for stacked and -1 for none, matching the cases of
		// setImageSelected.
		int index = -1;
	
		if(mGraphsAreaImageLabelGroup.isSelected(mSimpleAreaImageLabel))
			index = 0;	
		else if(mGraphsAreaImageLabelGroup.isSelected(mStackedImageLabel))
			index = 1;	
		
		return index;
	}
	
	private void setImageSelected(int index)
	{
		// Indices other than 0 or 1, such as the saved -1, change nothing and leave the current
		// default tile.
		switch(index)
		{
		case 0:
			mSimpleAreaImageLabel.setDefaultSelectedImage(true);
			break;
		case 1:
			mStackedImageLabel.setDefaultSelectedImage(true);
			break;
		}
	}
}
