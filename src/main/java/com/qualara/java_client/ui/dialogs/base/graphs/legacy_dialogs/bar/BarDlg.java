/*
 * Shows a bar chart picker in which the user chooses one of three chart images (simple, clustered,
 * stacked) and one of three radio buttons for how data appear in the chart, then turns that pair
 * into the action key of the next dialog. init builds everything in order: initVars creates the
 * radios and the images joined in one MatrixImagesGroup, setDefaults picks the first radio and the
 * simple image, the layout step places both panels and creates the radio button group, and
 * setTabPolicy needs that group. The chosen image persists in mDialogDataModel as an index from 0
 * to 2, or -1 when none is selected. Double-clicking an image presses the Define button.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.bar;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.IMatrixListener;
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

public class BarDlg extends BaseGatingDialog implements IMatrixListener {
  // the radio buttons
  private JRadioButton mSummariesForGroupsOfCasesRadio;
  private JRadioButton mSummariesOfSeparateVarsRadio;
  private JRadioButton mValuesOfIndividualCasesRadio;
  private SpssButtonGroup mRadioButtonGroup;

  // image labels
  private MatrixImage mSimpleBarImageLabel;
  private MatrixImage mClusteredBarImageLabel;
  private MatrixImage mStackedImageLabel;

  // image label names
  private JLabel mSimpleBarLabel;
  private JLabel mClusteredLabel;
  private JLabel mStackedLabel;

  /**
   * Shared by all three images; every selection check in this class asks this group rather than
   * the images themselves.
   */
  private MatrixImagesGroup mGraphsBarImageLabelGroup;

  public BarDlg(JFrame parent) throws HeadlessException {
    super(parent, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
    setTitle(getResString("IDS_BAR_CHARTS_TITLE"));
    setLocationRelativeTo(getParent());
  }

  @Override
  public String getDialogHelpID() {
    return "idh_gbar";
  }

  @Override
  public String getIActionKey() {
    return "graphs_legacy_dialogs_bar";
  }

  /**
   * Builds the key from the radio and image pair, nine combinations in all; for example, the
   * separate variables radio with the clustered image gives the clustered_separate_variable key.
   */
  @Override
  public String getNextProcDlgActionKey() {
    String nextDlgActionKey = null;

    // see which radio button is selected
    if (mSummariesForGroupsOfCasesRadio.isSelected()) {
      // which image is selected?
      if (mGraphsBarImageLabelGroup.isSelected(mSimpleBarImageLabel)) {
        nextDlgActionKey = "graphs_legacy_dialogs_bar_simple_group_of_cases";
      } else if (mGraphsBarImageLabelGroup.isSelected(mClusteredBarImageLabel)) {
        nextDlgActionKey = "graphs_legacy_dialogs_bar_clustered_group_of_cases";
      } else if (mGraphsBarImageLabelGroup.isSelected(mStackedImageLabel)) {
        nextDlgActionKey = "graphs_legacy_dialogs_bar_stacked_group_of_cases";
      }

    } else if (mSummariesOfSeparateVarsRadio.isSelected()) {
      // which image is selected?
      if (mGraphsBarImageLabelGroup.isSelected(mSimpleBarImageLabel)) {
        nextDlgActionKey = "graphs_legacy_dialogs_bar_simple_separate_variable";
      } else if (mGraphsBarImageLabelGroup.isSelected(mClusteredBarImageLabel)) {
        nextDlgActionKey = "graphs_legacy_dialogs_bar_clustered_separate_variable";
      } else if (mGraphsBarImageLabelGroup.isSelected(mStackedImageLabel)) {
        nextDlgActionKey = "graphs_legacy_dialogs_bar_stacked_separate_variable";
      }

    } else // individual cases radio selected
    {
      // which image is selected?
      if (mGraphsBarImageLabelGroup.isSelected(mSimpleBarImageLabel)) {
        nextDlgActionKey = "graphs_legacy_dialogs_bar_simple_individual_cases";
      } else if (mGraphsBarImageLabelGroup.isSelected(mClusteredBarImageLabel)) {
        nextDlgActionKey = "graphs_legacy_dialogs_bar_clustered_individual_cases";
      } else if (mGraphsBarImageLabelGroup.isSelected(mStackedImageLabel)) {
        nextDlgActionKey = "graphs_legacy_dialogs_bar_stacked_individual_cases";
      }
    }

    // Stays null if the group reports none of the three images as selected.
    return nextDlgActionKey;
  }

  @Override
  public boolean continuePressed() {
    // Returns true without checking the radio or image choice.
    return true;
  }

  public void loadDialogState() {
    // Null when nothing was saved yet, in which case the defaults from setDefaults stay in effect.
    Integer selectedImage = mDialogDataModel.getInteger("IDS_GRAPHS_BAR_SELECTED_IMAGE");
    if (selectedImage != null) {
		// The image is restored before super.loadDialogState runs; a saved -1 matches no case in
		// setImageSelected and changes nothing.
		setImageSelected(selectedImage);
	}
    super.loadDialogState();
  }

  public void saveDialogState() {
    // The base state is saved first, then the image index from getSelectedImageIndex is stored
    // under the same key that loadDialogState reads.
    super.saveDialogState();
    mDialogDataModel.putInteger("IDS_GRAPHS_BAR_SELECTED_IMAGE", getSelectedImageIndex());
  }

  //IMatrixListener
  public void matrixImageEvent(IMatrixListener.EventType eventType, int perform) {
    // Only double-clicks act, and the perform argument is ignored; a double-click on any of the
    // three images triggers Define as if it were clicked.
    if (eventType == EventType.doubleClick) {
      mDefineButton.doClick();
	}
  }

  protected void init() {
    super.init();

    // rename the "OK" button
    renameContinueAction("IDS_DEFINE");

    // init the variables
    initVars();

    // sets the defaults
    setDefaults();

    // add the components to the main panel
    addComponentsToMainPanel(getViewPanel());

	// Must follow addComponentsToMainPanel, because mRadioButtonGroup is only created there and is
	// placed in the focus order.
	setTabPolicy();

    pack();
  }

  private void initVars() {
    // Each radio gets its own action built from a resource key, with this dialog as the owner.
    ToggleButtonAction sumOfGroupsOfCasesAction = new ToggleButtonAction(this, "IDS_SUMMARIES_FOR_GROUPS_OF_CASES_RADIO");
    mSummariesForGroupsOfCasesRadio = new JRadioButton(sumOfGroupsOfCasesAction);

    ToggleButtonAction sumOfSeparateVarsAction = new ToggleButtonAction(this, "IDS_SUMMARIES_OF_SEPARATE_VARIABLES_RADIO");
    mSummariesOfSeparateVarsRadio = new JRadioButton(sumOfSeparateVarsAction);

	ToggleButtonAction valsOfIndCasesAction = new ToggleButtonAction(this, "IDS_VALUES_OF_INDIVIDUAL_CASES_RADIO");
    mValuesOfIndividualCasesRadio = new JRadioButton(valsOfIndCasesAction);

    // create the image label group
    mGraphsBarImageLabelGroup = new MatrixImagesGroup();

    // init and add simple image label to the group
    mSimpleBarLabel = new JLabel(getResString("IDS_SIMPLE"));
    mSimpleBarImageLabel = new MatrixImage(getResImageURL("IDS_SIMPLE_BAR_IMAGE"));
    // Joining the group makes selecting this image part of the state that isSelected reports; the
    // same two calls are repeated for the other images.
    mSimpleBarImageLabel.setImageLabelGroup(mGraphsBarImageLabelGroup);
    mSimpleBarImageLabel.addMatrixListener(this);

    // init and add clustered image label to the group
    mClusteredLabel = new JLabel(getResString("IDS_CLUSTERED"));
    mClusteredBarImageLabel = new MatrixImage(getResImageURL("IDS_CLUSTERED_BAR_IMAGE"));
    mClusteredBarImageLabel.setImageLabelGroup(mGraphsBarImageLabelGroup);
    mClusteredBarImageLabel.addMatrixListener(this);

    // init and add stacked image label to the group
    mStackedLabel = new JLabel(getResString("IDS_STACKED"));
    mStackedImageLabel = new MatrixImage(getResImageURL("IDS_STACKED_BAR_IMAGE"));
    mStackedImageLabel.setImageLabelGroup(mGraphsBarImageLabelGroup);
    mStackedImageLabel.addMatrixListener(this);

    //  add a key listener to each image
    Vector imageVect = new Vector();
    imageVect.add(mSimpleBarImageLabel);
    imageVect.add(mClusteredBarImageLabel);
    imageVect.add(mStackedImageLabel);
    mSimpleBarImageLabel.addKeyListener(new ImageLabelKeyListener(imageVect, mGraphsBarImageLabelGroup));
    mClusteredBarImageLabel.addKeyListener(new ImageLabelKeyListener(imageVect, mGraphsBarImageLabelGroup));
    mStackedImageLabel.addKeyListener(new ImageLabelKeyListener(imageVect, mGraphsBarImageLabelGroup));
  }

  private void setDefaults() {
    mSummariesForGroupsOfCasesRadio.setSelected(true);
    // Only the simple image starts selected; the other two are explicitly marked not selected.
    mSimpleBarImageLabel.setDefaultSelectedImage(true);
    mClusteredBarImageLabel.setDefaultSelectedImage(false);
    mStackedImageLabel.setDefaultSelectedImage(false);
  }

  /**
   * Adds all the components to the main panel
   */
  private void addComponentsToMainPanel(JPanel panel) {
    int anchor = GridBagConstraints.FIRST_LINE_START;

    // create the gridbag constraints object
    GridBagConstraints constraints = new GridBagConstraints();
    // One constraints object is reused for both panels, so any field set here carries over to the
    // second add.
    constraints.fill = GridBagConstraints.BOTH;
    constraints.weightx = 1.;

    // add the image label panel
    DialogUtil.addUsingGBL(panel, setupImageLabelPanel(), constraints, 0, 0, 1, 1, anchor, null);

    // Set only after the image panel is added, so the image row keeps weight 0 and extra vertical
    // space goes to the radio panel in row 1.
    constraints.weighty = 1.;

    // add the data in chart area panel
    JPanel radio_panel = setupDataInChartArePanel();
    // The radio panel is separated from the image panel above by the component group gap.
    DialogUtil.addUsingGBL(panel, radio_panel, constraints, 0, 1, 1, 1, anchor, new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0));

    // finally add the radio buttons to the button group
    mRadioButtonGroup = DialogUtil.createButtonGroup(radio_panel);
  }

  /**
       * this sets up the image label panel to be added to the main panel.  it returns
       * the actual panel.
       */
  private JPanel setupImageLabelPanel() {
    // create the panel
    JComponent[] comps = new JComponent[]{mSimpleBarImageLabel, mClusteredBarImageLabel, mStackedImageLabel, mSimpleBarLabel,
      mClusteredLabel, mStackedLabel, new JLabel()};

    return PanelFactory.getPanelForImageLabels(comps, "", 3);
  }

  /*
       * sets up the data in chart area panel
       */
  private JPanel setupDataInChartArePanel() {
    // create the panel
    JPanel panel = new JPanel(new GridBagLayout());
    panel.setBorder(new TitledBorder(getResString("IDS_HILO_DATA_IN_CHART_ARE_PANEL_TITLE")));

    // create the gridbag constraints object
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.weightx = 1.;

    // add the components
    Insets insets;
    int anchor = GridBagConstraints.FIRST_LINE_START;

    // The first radio gets the group box inner margin on top, the middle radio gets no insets.
    insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
    DialogUtil.addUsingGBL(panel, mSummariesForGroupsOfCasesRadio, constraints, 0, 0, 1, 1, anchor, insets);
    DialogUtil.addUsingGBL(panel, mSummariesOfSeparateVarsRadio, constraints, 0, 1, 1, 1, anchor, null);

    constraints.weighty = 1.;
    // weighty 1 and horizontal fill are set only for the last radio, so that row takes the spare
    // vertical space in the panel.
    constraints.fill = GridBagConstraints.HORIZONTAL;
    // The same Insets object is reassigned so the last radio gets the inner margin at the bottom
    // instead of the top.
    insets.set(0, 0, DialogUtil.getGroupBoxInnerMargin(), 0);
    DialogUtil.addUsingGBL(panel, mValuesOfIndividualCasesRadio, constraints, 0, 2, 1, 1, anchor, insets);

    return panel;
  }

  private void setTabPolicy() {
    //Group the focus on first component, since the radio buttons are in a group
	Vector v = new Vector();
	// On Mac the Define button and the selection controls come before Help and Cancel; on other
	// systems all three buttons come first, then the selection controls.
	if (OSInfo.getOSType() == OSInfo.OSType.MAC){
		v.add(mDefineButton);
		v.add(mSimpleBarImageLabel);
		v.add(mRadioButtonGroup);
		v.add(mHelpButton);
		v.add(mCancelButton);
	} else { //WIN, UNIX etc
		v.add(mDefineButton);
		v.add(mCancelButton);
		v.add(mHelpButton);
		v.add(mSimpleBarImageLabel);
		v.add(mRadioButtonGroup);
	}
	// Only the simple image label and the radio group enter the order, standing for their whole
	// sets.
	setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
  }

  private int getSelectedImageIndex() {
    // Stays -1 when no image is selected; 0, 1 and 2 follow the image order used everywhere in
    // this class.
    int index = - 1;
    if (mGraphsBarImageLabelGroup.isSelected(mSimpleBarImageLabel)) {
      index = 0;
    } else if (mGraphsBarImageLabelGroup.isSelected(mClusteredBarImageLabel)) {
      index = 1;
    } else if (mGraphsBarImageLabelGroup.isSelected(mStackedImageLabel)) {
      index = 2;
    }

    return index;
  }

  private void setImageSelected(int index) {
    // Only the matching image is marked; values outside 0 to 2, such as a saved -1, fall through
    // with no effect.
    switch (index) {
    case 0:
      mSimpleBarImageLabel.setDefaultSelectedImage(true);
      break;
    case 1:
      mClusteredBarImageLabel.setDefaultSelectedImage(true);
      break;
    case 2:
      mStackedImageLabel.setDefaultSelectedImage(true);
      break;
    }
  }

}
