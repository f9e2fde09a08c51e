/*
 * Shows a gating dialog where the user picks a line chart style (simple, multiple or drop-line)
 * from three clickable images and a data source from three radio buttons, and turns that pair into
 * the action key of the next dialog. init builds the components, applies defaults, lays them out
 * and sets the focus order, in that sequence. getNextProcDlgActionKey reads the radio state and
 * the image group to pick one of nine keys. saveDialogState and loadDialogState keep the chosen
 * image across sessions as an index from 0 to 2 in the shared dialog data model.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.line;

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

/**
 * The three radios and the three images are independent choices, and their combination selects one
 * of nine follow-up dialogs.
 */
public class LineDlg extends BaseGatingDialog {

	/**
	 * Data source radios, tied together by mRadioButtonGroup once the data panel is built.
	 */
	private JRadioButton mSummariesForGroupsOfCasesRadio;
	private JRadioButton mSummariesOfSeparateVarsRadio;
	private JRadioButton mValuesOfIndividualCasesRadio;
	private SpssButtonGroup mRadioButtonGroup;

	/**
	 * Chart style images; they share mGraphsLineImageLabelGroup, which is queried to find which
	 * one is selected.
	 */
	private MatrixImage mSimpleLineImageLabel;
	private MatrixImage mMultipleImageLabel;
	private MatrixImage mDropLineImageLabel;

	/**
	 * Captions shown under the matching images.
	 */
	private JLabel mSimpleLineLabel;
	private JLabel mMultipleLabel;
	private JLabel mDropLineLabel;

	/**
	 * Selection group for the three images; both getNextProcDlgActionKey and getSelectedImageIndex
	 * query it.
	 */
	private MatrixImagesGroup mGraphsLineImageLabelGroup;

	// --------------------------------------------------------------------------------
	public LineDlg(JFrame parent) throws HeadlessException {
		// The resource bundle and image folder passed here back the later getResString and
		// getResImageURL lookups.
		super(parent, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_LINE_CHARTS_TITLE")); //$NON-NLS-1$
		setLocationRelativeTo(getParent());
	}

	// --------------------------------------------------------------------------------
	@Override
	public String getDialogHelpID() {
		return "idh_glin"; //$NON-NLS-1$
	}

	// --------------------------------------------------------------------------------
	@Override
	public String getIActionKey() {
		return "graphs_legacy_dialogs_line";
	}

	// --------------------------------------------------------------------------------
	@Override
	public String getNextProcDlgActionKey() {
		/*
		 * Matrix:
		 * 						 Simple								Multi							Drop line
		 * Group of cases	graphs_legacy_dialogs_line_simple_group_of_cases		graphs_legacy_dialogs_line_multi_group_of_cases	graphs_legacy_dialogs_line_dropline_group_of_cases
		 * Separate var.	graphs_legacy_dialogs_line_simple_separate_variable	graphs_legacy_dialogs_line_multi_separate_variable	graphs_legacy_dialogs_line_dropline_separate_variable
		 * Ind. cases		graphs_legacy_dialogs_line_simple_individual_cases	graphs_legacy_dialogs_line_multi_individual_cases	graphs_legacy_dialogs_line_dropline_individual_cases
		 */

		String retVal = null;

		// Checks the radio first, then the image. For example, separate variables plus the
		// drop-line image gives graphs_legacy_dialogs_line_dropline_separate_variable.
		if (mSummariesForGroupsOfCasesRadio.isSelected()) {
			if (mGraphsLineImageLabelGroup.isSelected(mSimpleLineImageLabel)) {
				retVal = "graphs_legacy_dialogs_line_simple_group_of_cases";
			}
			else if (mGraphsLineImageLabelGroup.isSelected(mMultipleImageLabel)) {
				retVal = "graphs_legacy_dialogs_line_multi_group_of_cases";
			}
			else if (mGraphsLineImageLabelGroup.isSelected(mDropLineImageLabel)) {
				retVal = "graphs_legacy_dialogs_line_dropline_group_of_cases";
			}
		}
		else if (mSummariesOfSeparateVarsRadio.isSelected()) {
			if (mGraphsLineImageLabelGroup.isSelected(mSimpleLineImageLabel)) {
				retVal = "graphs_legacy_dialogs_line_simple_separate_variable";
			}
			else if (mGraphsLineImageLabelGroup.isSelected(mMultipleImageLabel)) {
				retVal = "graphs_legacy_dialogs_line_multi_separate_variable";
			}
			else if (mGraphsLineImageLabelGroup.isSelected(mDropLineImageLabel)) {
				retVal = "graphs_legacy_dialogs_line_dropline_separate_variable";
			}
		}
		else { // mValuesOfIndividualCasesRadio is selected
			if (mGraphsLineImageLabelGroup.isSelected(mSimpleLineImageLabel)) {
				retVal = "graphs_legacy_dialogs_line_simple_individual_cases";
			}
			else if (mGraphsLineImageLabelGroup.isSelected(mMultipleImageLabel)) {
				retVal = "graphs_legacy_dialogs_line_multi_individual_cases";
			}
			else if (mGraphsLineImageLabelGroup.isSelected(mDropLineImageLabel)) {
				retVal = "graphs_legacy_dialogs_line_dropline_individual_cases";
			}
		}

		// Null when the group reports no image selected, whatever radio is chosen.
		return retVal;
	}

	// --------------------------------------------------------------------------------
	@Override
	public boolean continuePressed() {	// Override this method to perform any processing before invoking the next sub-dialog.
		// Always true, so the flow goes straight on to the dialog named by
		// getNextProcDlgActionKey.
		return true;
	}

	// --------------------------------------------------------------------------------
	@Override
	public void loadDialogState() {
		// A stored value of -1, saved when no image was selected, reaches the default branch of
		// setImageSelected and changes nothing.
		Integer imgIndex = mDialogDataModel.getInteger("IDS_GRAPHS_LINE_SELECTED_IMAGE");
		if (imgIndex != null) {
			// The image is restored before super.loadDialogState runs.
			setImageSelected(imgIndex);
		}

		super.loadDialogState();
	}

	// --------------------------------------------------------------------------------
	@Override
	public void saveDialogState() {
		super.saveDialogState();
		// Stores 0, 1 or 2 for simple, multiple or drop-line, or -1 when no image is selected.
		mDialogDataModel.putInteger("IDS_GRAPHS_LINE_SELECTED_IMAGE", getSelectedImageIndex());
	}

	// --------------------------------------------------------------------------------
	@Override
	protected void init() {
		super.init();

		// rename Continue
		renameContinueAction("IDS_DEFINE");

		// The order matters: components must exist before setDefaults and layout, and setTabPolicy
		// needs mRadioButtonGroup, which only addComponentsToMainPanel creates.
		initVars();

		setDefaults();

		addComponentsToMainPanel(getViewPanel());

		setTabPolicy();

		// Sizes the window after all components have been added.
		pack();
	}

	// --------------------------------------------------------------------------------
	private void initVars() {
		// Each radio is built from a ToggleButtonAction named by a resource key.
		ToggleButtonAction summaryOfGroupsOfCasesAction = new ToggleButtonAction(this, "IDS_LINE_SUMMARIES_FOR_GROUPS_OF_CASES_RADIO");
		mSummariesForGroupsOfCasesRadio = new JRadioButton(summaryOfGroupsOfCasesAction);
		ToggleButtonAction summaryOfSeparateVariablesAction = new ToggleButtonAction(this, "IDS_LINE_SUMMARIES_OF_SEPARATE_VARIABLES_RADIO");
		mSummariesOfSeparateVarsRadio = new JRadioButton(summaryOfSeparateVariablesAction);
		ToggleButtonAction valuesOfIndividualCasesAction = new ToggleButtonAction(this, "IDS_LINE_VALUES_OF_INDIVIDUAL_CASES_RADIO");
		mValuesOfIndividualCasesRadio = new JRadioButton(valuesOfIndividualCasesAction);

		mGraphsLineImageLabelGroup = new MatrixImagesGroup();

		mSimpleLineLabel = new JLabel(getResString("IDS_LINE_SIMPLE"));
		mSimpleLineImageLabel = new MatrixImage(getResImageURL("IDS_LINE_SIMPLE_LINE_IMAGE"));
		// Registering each image with the shared group lets the group track the selected image.
		mSimpleLineImageLabel.setImageLabelGroup(mGraphsLineImageLabelGroup);
		mMultipleLabel = new JLabel(getResString("IDS_LINE_MULTIPLE"));
		mMultipleImageLabel = new MatrixImage(getResImageURL("IDS_LINE_MULTI_LINE_IMAGE"));
		mMultipleImageLabel.setImageLabelGroup(mGraphsLineImageLabelGroup);
		mDropLineLabel = new JLabel(getResString("IDS_LINE_DROPLINE"));
		mDropLineImageLabel = new MatrixImage(getResImageURL("IDS_LINE_DROP_LINE_IMAGE"));
		mDropLineImageLabel.setImageLabelGroup(mGraphsLineImageLabelGroup);

		// The same list and group go to every image's key listener, so the listener on any image
		// works with all three.
		Vector<MatrixImage> linekImages = new Vector<MatrixImage>();
		linekImages.add(mSimpleLineImageLabel);
		linekImages.add(mMultipleImageLabel);
		linekImages.add(mDropLineImageLabel);

		mSimpleLineImageLabel.addKeyListener(new ImageLabelKeyListener(linekImages, mGraphsLineImageLabelGroup));
		mMultipleImageLabel.addKeyListener(new ImageLabelKeyListener(linekImages, mGraphsLineImageLabelGroup));
		mDropLineImageLabel.addKeyListener(new ImageLabelKeyListener(linekImages, mGraphsLineImageLabelGroup));

	}

	// --------------------------------------------------------------------------------
	private void setDefaults() {
		// Simple line is the default image, and groups of cases is the default data source.
		mSimpleLineImageLabel.setDefaultSelectedImage(true);
		mMultipleImageLabel.setDefaultSelectedImage(false);
		mDropLineImageLabel.setDefaultSelectedImage(false);

		mSummariesForGroupsOfCasesRadio.setSelected(true);
	}

	// --------------------------------------------------------------------------------
	private void addComponentsToMainPanel(JPanel viewPanel) {
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1;

		// Both rows are anchored to the top-left corner and fill their cells.
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// The image panel in row 0 keeps the default weighty of 0, so it does not grow vertically.
		DialogUtil.addUsingGBL(
			viewPanel,
			setupImageLabelPanel(),
			gridBagConstraints,
			0, 0,
			1, 1,
			anchor,
			null);

		// Only the data panel in row 1 takes extra vertical space, and it is set apart from the
		// images by the group gap inset.
		gridBagConstraints.weighty = 1.0;
		JPanel dataPanel = setupDataInChartArePanel();
		DialogUtil.addUsingGBL(
			viewPanel,
			dataPanel,
			gridBagConstraints,
			0, 1,
			1, 1,
			anchor,
			new Insets(DialogUtil.getComponentGroupGap(),
			0, 0, 0));

		// The button group is created from the finished panel, so this must follow the radios
		// being added to dataPanel.
		mRadioButtonGroup = DialogUtil.createButtonGroup(dataPanel);

	}

	// --------------------------------------------------------------------------------
	private JPanel setupImageLabelPanel() {

		// Seven components at three per row: the images on the first row, their captions on the
		// second, and a blank label on the third.
		JComponent[] imgLblComps = new JComponent[] {mSimpleLineImageLabel, mMultipleImageLabel, mDropLineImageLabel,
			mSimpleLineLabel, mMultipleLabel, mDropLineLabel, new JLabel() // empty placeholder label
		};

		JPanel imageLabel = PanelFactory.getPanelForImageLabels(imgLblComps, "", 3 /* displays 3 components horizontally */);
		return imageLabel;
	}

	// --------------------------------------------------------------------------------
	private JPanel setupDataInChartArePanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_LINE_DATA_CHART_BORDER_TITLE")));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();	
		int anchor = GridBagConstraints.FIRST_LINE_START;

		gridBagConstraints.weightx = 1;

		// Only the top radio gets the group box inner margin above it; the middle one uses null
		// insets.
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
		DialogUtil.addUsingGBL(
			panel,
			mSummariesForGroupsOfCasesRadio,
			gridBagConstraints,
			0, 0,
			1, 1,
			anchor,
			insets);

		DialogUtil.addUsingGBL(
			panel,
			mSummariesOfSeparateVarsRadio,
			gridBagConstraints,
			0, 1,
			1, 1,
			anchor,
			null);

		// The last radio takes the spare vertical space and gets the inner margin at the bottom,
		// so the group's padding is even above and below.
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, 0, DialogUtil.getGroupBoxInnerMargin(), 0);
		DialogUtil.addUsingGBL(
			panel,
			mValuesOfIndividualCasesRadio,
			gridBagConstraints,
			0, 2,
			1, 1,
			anchor,
			insets);

		return panel;
	}

	// --------------------------------------------------------------------------------
	private void setTabPolicy() {
		// Only the simple line image is listed from the image group, so tabbing enters the images
		// there.
		Vector<Object> componentsOrderVec = new Vector<Object>();

		// On macOS focus goes from Define to the content, then Help and Cancel; on other systems
		// it goes through Define, Cancel and Help before the content.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC){
			componentsOrderVec.add(mDefineButton);
			componentsOrderVec.add(mSimpleLineImageLabel);
			componentsOrderVec.add(mRadioButtonGroup);
			componentsOrderVec.add(mHelpButton);
			componentsOrderVec.add(mCancelButton);
		} else {
			componentsOrderVec.add(mDefineButton);
			componentsOrderVec.add(mCancelButton);
			componentsOrderVec.add(mHelpButton);
			componentsOrderVec.add(mSimpleLineImageLabel);
			componentsOrderVec.add(mRadioButtonGroup);
		}

		// The ordered vector replaces the default focus traversal order for this dialog.
		DialogFocusTraversalPolicy createDialogFocusTraversalPolicy = new DialogFocusTraversalPolicy(componentsOrderVec, false);
		setFocusTraversalPolicy(createDialogFocusTraversalPolicy);
	}

	// --------------------------------------------------------------------------------
	private int getSelectedImageIndex() {
		// Stays at -1 when the group reports none of the three images selected.
		int selectedIdx = -1;

		if (mGraphsLineImageLabelGroup.isSelected(mSimpleLineImageLabel)) {
			selectedIdx = 0;
		} else if (mGraphsLineImageLabelGroup.isSelected(mMultipleImageLabel)) {
			selectedIdx = 1;
		} else if (mGraphsLineImageLabelGroup.isSelected(mDropLineImageLabel)) {
			selectedIdx = 2;
		}
		return selectedIdx;
	}

	// --------------------------------------------------------------------------------
	private void setImageSelected(int imgIndex) {
		// Any index outside 0 to 2, such as -1, leaves the current selection unchanged; case 2
		// falls through to a default that only breaks.
		switch (imgIndex) {
		case 0:
			mSimpleLineImageLabel.setDefaultSelectedImage(true);
			break;
		case 1:
			mMultipleImageLabel.setDefaultSelectedImage(true);
			break;
		case 2:
			mDropLineImageLabel.setDefaultSelectedImage(true);
		default:
			break;
		}
	}

}
