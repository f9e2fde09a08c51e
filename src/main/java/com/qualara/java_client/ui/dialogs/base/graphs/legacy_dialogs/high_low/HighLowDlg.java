/*
 * Presents the high-low chart gate: five chart images and three data-arrangement radios, whose
 * combination picks the follow-up dialog that Define opens. init creates the radios and images,
 * applies defaults, lays out the two panels and then fixes the tab order, which needs the button
 * group made during layout. One MatrixImagesGroup tracks the chosen image. It is read both to
 * choose the next action key and to save the choice as an index from 0 to 4 in the dialog data
 * model, which loadDialogState feeds back. continuePressed always accepts, so no check blocks
 * moving on.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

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
 * <p>
 * High-Low chart legacy dialog
 * </p>
 */
public class HighLowDlg extends BaseGatingDialog
{
	// RadioButtons for GatingDialog
	private JRadioButton mSummariesForGroupsOfCasesRadio;
	private JRadioButton mSummariesOfSeparateVarsRadio;
	private JRadioButton mValuesOfIndividualCasesRadio;

	/**
	 * Built from the data-in-chart-area panel during layout and used only as a single tab stop.
	 */
	private SpssButtonGroup mRadioButtonGroup;

	// MatrixImages for GatingDialog
	private MatrixImage mSimpleHighLowCloseImageLabel;
	private MatrixImage mSimpleRangeBarImageLabel;
	private MatrixImage mClusteredHighLowCloseImageLabel;
	private MatrixImage mClusteredRangeBarImageLabel;
	private MatrixImage mDifferenceAreaImageLabel;

	// Labels on GatingDialog
	private JLabel mSimpleHighLowCloseLabel;
	private JLabel mSimpleRangeBarLabel;
	private JLabel mClusteredHighLowCloseLabel;
	private JLabel mClusteredRangeBarLabel;
	private JLabel mDifferenceAreaLabel;

	/**
	 * Shared by all five images; every selection check in this class asks this group which image
	 * is selected.
	 */
	private MatrixImagesGroup mHighLowImageLabelGroup;

	public HighLowDlg(final JFrame owner) throws HeadlessException
	{
		super(owner, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_HILO_HIGH_LOW_CHARTS_TITLE"));
		setLocationRelativeTo(getParent());
	}

	@Override
	public String getDialogHelpID()
	{
		return "idh_ghil";
	}

	@Override
	public String getIActionKey()
	{
		return "graphs_legacy_dialogs_high_low";
	}

	/**
	 * Combines the radio and image choices into one of fifteen follow-up action keys, three radios
	 * by five images. For example, separate variables plus the clustered range-bar image gives
	 * graphs_legacy_dialogs_high_low_clustered_range_bar_seperate_variables. Returns null when no
	 * image is selected.
	 */
	@Override
	public String getNextProcDlgActionKey()
	{
		String strRet = null;

		if (mSummariesForGroupsOfCasesRadio.isSelected())
		{
			if (mHighLowImageLabelGroup.isSelected(mSimpleHighLowCloseImageLabel))
				strRet = "graphs_legacy_dialogs_high_low_simple_groups_of_cases";
			else if (mHighLowImageLabelGroup.isSelected(mSimpleRangeBarImageLabel))
				strRet = "graphs_legacy_dialogs_high_low_simple_range_bar_groups_of_cases";
			else if (mHighLowImageLabelGroup.isSelected(mClusteredHighLowCloseImageLabel))
				strRet = "graphs_legacy_dialogs_high_low_clustered_groups_of_cases";
			else if (mHighLowImageLabelGroup.isSelected(mClusteredRangeBarImageLabel))
				strRet = "graphs_legacy_dialogs_high_low_clustered_range_bar_groups_of_cases";
			else if (mHighLowImageLabelGroup.isSelected(mDifferenceAreaImageLabel))
				strRet = "graphs_legacy_dialogs_high_low_difference_area_groups_of_cases";
		}

		else if (mSummariesOfSeparateVarsRadio.isSelected())
		{
			if (mHighLowImageLabelGroup.isSelected(mSimpleHighLowCloseImageLabel))
				strRet = "graphs_legacy_dialogs_high_low_simple_seperate_variables";
			else if (mHighLowImageLabelGroup.isSelected(mSimpleRangeBarImageLabel))
				strRet = "graphs_legacy_dialogs_high_low_simple_range_bar_seperate_variables";
			else if (mHighLowImageLabelGroup.isSelected(mClusteredHighLowCloseImageLabel))
				strRet = "graphs_legacy_dialogs_high_low_clustered_seperate_variables";
			else if (mHighLowImageLabelGroup.isSelected(mClusteredRangeBarImageLabel))
				strRet = "graphs_legacy_dialogs_high_low_clustered_range_bar_seperate_variables";
			else if (mHighLowImageLabelGroup.isSelected(mDifferenceAreaImageLabel))
				strRet = "graphs_legacy_dialogs_high_low_difference_area_seperate_variables";
		}
		
		else
		{
			// Reached whenever neither of the first two radios is selected, so this branch stands
			// for values of individual cases.
			if (mHighLowImageLabelGroup.isSelected(mSimpleHighLowCloseImageLabel))
				strRet = "graphs_legacy_dialogs_high_low_simple_values_of_individual_cases";
			else if (mHighLowImageLabelGroup.isSelected(mSimpleRangeBarImageLabel))
				strRet = "graphs_legacy_dialogs_high_low_simple_range_bar_values_of_individual_cases";
			else if (mHighLowImageLabelGroup.isSelected(mClusteredHighLowCloseImageLabel))
				strRet = "graphs_legacy_dialogs_high_low_clustered_values_of_individual_cases";
			else if (mHighLowImageLabelGroup.isSelected(mClusteredRangeBarImageLabel))
				strRet = "graphs_legacy_dialogs_high_low_clustered_range_bar_values_of_individual_cases";
			else if (mHighLowImageLabelGroup.isSelected(mDifferenceAreaImageLabel))
				strRet = "graphs_legacy_dialogs_high_low_difference_area_values_of_individual_cases";
		}
		return strRet;
	}

	@Override
	public boolean continuePressed()
	{
		return true;
	}

	@Override
	public void loadDialogState()
	{
		// Restore the selected image
		Integer iSelected = mDialogDataModel.getInteger("IDS_HILO_SELECTED_IMAGE");
		// A missing entry leaves the current image selection as it is; getSelectedImageIndex lists
		// what each index means.
		if (iSelected != null)
			setImageSelected(iSelected);

		// The image is restored before the base state is loaded, the reverse of the order used in
		// saveDialogState.
		super.loadDialogState();
	}

	@Override
	public void saveDialogState()
	{
		// Saves the base state first and then the image index, which is -1 if no image is
		// selected; setImageSelected matches no case for -1 on the next load.
		super.saveDialogState();
		// Save the selected image
		mDialogDataModel.putInteger("IDS_HILO_SELECTED_IMAGE", getSelectedImageIndex());
	}

	/**
	 * The order of steps matters: the controls must exist before setDefaults touches them, and
	 * setTabPolicy needs mRadioButtonGroup, which addComponentsToMainPanel creates.
	 */
	@Override
	protected void init()
	{
		super.init();

		// Rename the Continue button
		renameContinueAction("IDS_DEFINE");

		initVars();

		setDefaults();

		addComponentsToMainPanel(getViewPanel());

		setTabPolicy();

		// Packing last sizes the dialog to the finished layout.
		pack();
	}

	/**
	 * Creates the three radios, each driven by a ToggleButtonAction named by its resource key, and
	 * the five images with their captions, all joined to one MatrixImagesGroup.
	 */
	private void initVars()
	{
		// Init Radios
		ToggleButtonAction radioAction = new ToggleButtonAction(this, "IDS_HILO_SUMMARIES_FOR_GROUPS_OF_CASES");
		mSummariesForGroupsOfCasesRadio = new JRadioButton(radioAction);

		radioAction = new ToggleButtonAction(this, "IDS_HILO_SUMMARIES_OF_SEPERATE_VARS");
		mSummariesOfSeparateVarsRadio = new JRadioButton(radioAction);

		radioAction = new ToggleButtonAction(this, "IDS_HILO_VALUES_OF_INDIVIDUAL_CASES");
		mValuesOfIndividualCasesRadio = new JRadioButton(radioAction);
		
		// Init Controls for ImagesLabel Panel
		mHighLowImageLabelGroup = new MatrixImagesGroup();

		mSimpleHighLowCloseLabel = DialogUtil.createMultiLineLabel(this, "IDS_HILO_SIMPLE_HILO_CLOSE", 100);
		mSimpleHighLowCloseImageLabel = new MatrixImage(getResImageURL("IDS_HILO_SIMPLE_HILO_CLOSE_IMAGE"));
		mSimpleHighLowCloseImageLabel.setImageLabelGroup(mHighLowImageLabelGroup);

		mSimpleRangeBarLabel = DialogUtil.createMultiLineLabel(this, "IDS_HILO_SIMPLE_RANGE_BAR", 80);
		mSimpleRangeBarImageLabel = new MatrixImage(getResImageURL("IDS_HILO_SIMPLE_RANGE_BAR_IMAGE"));
		mSimpleRangeBarImageLabel.setImageLabelGroup(mHighLowImageLabelGroup);

		mClusteredHighLowCloseLabel = DialogUtil.createMultiLineLabel(this, "IDS_HILO_CLUSTERED_HILO_CLOSE", 100 );
		mClusteredHighLowCloseImageLabel = new MatrixImage(getResImageURL("IDS_HILO_CLUSTERED_HILO_CLOSE_IMAGE"));
		mClusteredHighLowCloseImageLabel.setImageLabelGroup(mHighLowImageLabelGroup);

		mClusteredRangeBarLabel = DialogUtil.createMultiLineLabel(this, "IDS_HILO_CLUSTERED_RANGE_BAR", 80);
		mClusteredRangeBarImageLabel = new MatrixImage(getResImageURL("IDS_HILO_CLUSTERED_RANGE_BAR_IMAGE"));
		mClusteredRangeBarImageLabel.setImageLabelGroup(mHighLowImageLabelGroup);

		// The difference-area caption is a plain single-line label, unlike the other four
		// captions.
		mDifferenceAreaLabel = new JLabel(getResString("IDS_HILO_DIFF_AREA"));
		mDifferenceAreaImageLabel = new MatrixImage(getResImageURL("IDS_HILO_DIFFERENCE_AREA_IMAGE"));
		mDifferenceAreaImageLabel.setImageLabelGroup(mHighLowImageLabelGroup);
		
		// Each image's key listener receives this sequence. It differs from the order in
		// getSelectedImageIndex and from the layout order, so changing one leaves the others as
		// they are.
		Vector<MatrixImage> images = new Vector<MatrixImage>();
		images.add(mSimpleHighLowCloseImageLabel);
		images.add(mClusteredHighLowCloseImageLabel);
		images.add(mSimpleRangeBarImageLabel);
		images.add(mClusteredRangeBarImageLabel);
		images.add(mDifferenceAreaImageLabel);
		
		// Every image gets its own listener, but all five listeners share the same list and group.
		mSimpleHighLowCloseImageLabel.addKeyListener(new ImageLabelKeyListener(images, mHighLowImageLabelGroup));
		mSimpleRangeBarImageLabel.addKeyListener(new ImageLabelKeyListener(images, mHighLowImageLabelGroup));
		mClusteredHighLowCloseImageLabel.addKeyListener(new ImageLabelKeyListener(images, mHighLowImageLabelGroup));
		mClusteredRangeBarImageLabel.addKeyListener(new ImageLabelKeyListener(images, mHighLowImageLabelGroup));
		mDifferenceAreaImageLabel.addKeyListener(new ImageLabelKeyListener(images, mHighLowImageLabelGroup));
	}

	// Sets default selection state
	private void setDefaults()
	{
		// Simple high-low-close is the default image and separate variables is the default radio.
		mSimpleHighLowCloseImageLabel.setDefaultSelectedImage(true);
		mSimpleRangeBarImageLabel.setDefaultSelectedImage(false);
		mClusteredHighLowCloseImageLabel.setDefaultSelectedImage(false);
		mClusteredRangeBarImageLabel.setDefaultSelectedImage(false);
		mDifferenceAreaImageLabel.setDefaultSelectedImage(false);

		mSummariesOfSeparateVarsRadio.setSelected(true);
	}

	// Adds components to main panel
	private void addComponentsToMainPanel(final JPanel parentPanel)
	{
		// Both panels use these shared constraints: fill BOTH and weightx 1.0; weighty is raised
		// only before the second panel is added.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;

		// Add ImageLabels panel
		DialogUtil.addUsingGBL(parentPanel, setupImageLabelPanel(), gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
				null);

		// Add DataAreaChart panel
		gbc.weighty = 1.0;
		// The chart-area panel takes all extra height and sits below the images after a group gap.
		JPanel dataInChartAre = setupDataInChartArePanel();
		DialogUtil.addUsingGBL(parentPanel, dataInChartAre, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0));
		// The group is built from the finished panel, so this call comes after
		// setupDataInChartArePanel has added the three radios.
		mRadioButtonGroup = DialogUtil.createButtonGroup(dataInChartAre);
	}

	// Creates image labels panel
	private JPanel setupImageLabelPanel()
	{
		// There are eleven slots in groups of three: three images, then their three captions, then
		// the two range-bar images plus an empty label in the third image slot, then the two
		// range-bar captions.
		JComponent[] cmpnts = new JComponent[11];
		cmpnts[0] = mSimpleHighLowCloseImageLabel;
		cmpnts[1] = mClusteredHighLowCloseImageLabel;
		cmpnts[2] = mDifferenceAreaImageLabel;
		cmpnts[3] = mSimpleHighLowCloseLabel;
		cmpnts[4] = mClusteredHighLowCloseLabel;
		cmpnts[5] = mDifferenceAreaLabel;
		cmpnts[6] = mSimpleRangeBarImageLabel;
		cmpnts[7] = mClusteredRangeBarImageLabel;
		cmpnts[8] = new JLabel();
		cmpnts[9] = mSimpleRangeBarLabel;
		cmpnts[10] = mClusteredRangeBarLabel;

		return PanelFactory.getPanelForImageLabels(cmpnts, "", 3);
	}

	// Creates Data in Chart Area panel
	private JPanel setupDataInChartArePanel()
	{
		// Add radio panel
		JPanel bPnl = new JPanel(new GridBagLayout());
		bPnl.setBorder(new TitledBorder(this.getResString("IDS_HILO_DATA_IN_CHART_ARE_PANEL_TITLE")));

		GridBagConstraints bGBC = new GridBagConstraints();
		bGBC.weightx = 1.0;

		// The first radio gets a top margin and the last a bottom margin, which pads the group box
		// inside its border.
		Insets bInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);

		DialogUtil.addUsingGBL(bPnl, mSummariesForGroupsOfCasesRadio, bGBC, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
				bInsets);
		DialogUtil.addUsingGBL(bPnl, mSummariesOfSeparateVarsRadio, bGBC, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
				null);
		
		// Only the last radio takes spare height and stretches across, so the first two stay
		// packed at the top.
		bGBC.weighty = 1.0;
		bGBC.fill = GridBagConstraints.HORIZONTAL;
		
		//Insets for last inner/bottom component of group box
		bInsets.set(0, 0, DialogUtil.getGroupBoxInnerMargin(), 0);
		DialogUtil.addUsingGBL(bPnl,mValuesOfIndividualCasesRadio,bGBC,0,2,1,1,GridBagConstraints.FIRST_LINE_START,bInsets);
		return bPnl;
	}

	// Sets tabbing order for the dialog
	private void setTabPolicy()
	{
		// Among the dialog's own controls, only the first image and the radio group are tab stops.
		Vector lCmpnts = new Vector();

		// On macOS, Define comes first and Help and Cancel come last; elsewhere Define, Cancel and
		// Help lead the order.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC)
		{
			lCmpnts.add(mDefineButton);
			lCmpnts.add(mSimpleHighLowCloseImageLabel);
			lCmpnts.add(mRadioButtonGroup);
			lCmpnts.add(mHelpButton);
			lCmpnts.add(mCancelButton);
		}
		else
		{
			lCmpnts.add(mDefineButton);
			lCmpnts.add(mCancelButton);
			lCmpnts.add(mHelpButton);
			lCmpnts.add(mSimpleHighLowCloseImageLabel);
			lCmpnts.add(mRadioButtonGroup);
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(lCmpnts, false));
	}

	/**
	 * Maps the group's selection to 0 for simple high-low-close, 1 for simple range bar, 2 for
	 * clustered high-low-close, 3 for clustered range bar and 4 for difference area, or -1 when
	 * none is selected; saveDialogState stores this number.
	 */
	private int getSelectedImageIndex()
	{
		int iRet = -1;

		if (mHighLowImageLabelGroup.isSelected(mSimpleHighLowCloseImageLabel))
			iRet = 0;
		else if (mHighLowImageLabelGroup.isSelected(mSimpleRangeBarImageLabel))
			iRet = 1;
		else if (mHighLowImageLabelGroup.isSelected(mClusteredHighLowCloseImageLabel))
			iRet = 2;
		else if (mHighLowImageLabelGroup.isSelected(mClusteredRangeBarImageLabel))
			iRet = 3;
		else if (mHighLowImageLabelGroup.isSelected(mDifferenceAreaImageLabel))
			iRet = 4;

		return iRet;
	}

	/**
	 * Reverses getSelectedImageIndex for 0 to 4; any other number, such as -1, changes nothing.
	 */
	private void setImageSelected(int iSelectedIndex)
	{
		switch (iSelectedIndex)
		{
			case 0:
				mSimpleHighLowCloseImageLabel.setDefaultSelectedImage(true);
				break;
			case 1:
				mSimpleRangeBarImageLabel.setDefaultSelectedImage(true);
				break;
			case 2:
				mClusteredHighLowCloseImageLabel.setDefaultSelectedImage(true);
				break;
			case 3:
				mClusteredRangeBarImageLabel.setDefaultSelectedImage(true);
				break;
			case 4:
				mDifferenceAreaImageLabel.setDefaultSelectedImage(true);
			default:
				break;
		}
	}
}
