/*
 * Presents a dialog where the user picks one of four control chart types, shown as clickable
 * images split into a variable-chart group and an attribute-chart group. The user also chooses
 * whether cases are units or subgroups. That chart and data-organization pair is turned into the
 * action key of the next procedure dialog. init builds the widgets with initVars first, then lays
 * them out, applies defaults and sets the focus order. Mouse clicks and arrow-key moves on the
 * images both run the same rule: the Individuals chart forces "cases are units" and disables the
 * subgroup option. The selected image's index is saved to and restored from the dialog data model.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.base.graphs.ImageLabelKeyListener;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImage;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImagesGroup;
import com.qualara.java_client.ui.dialogs.common.BaseGatingDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class ControlChartsDlg extends BaseGatingDialog implements MouseListener {

	/**
	 * These two radios become mutually exclusive only once setTabPolicy adds them to an
	 * SpssButtonGroup.
	 */
	private JRadioButton mCasesAreUnitsRadio;
	private JRadioButton mCasesAreSubgroupsRadio;

	private JLabel mXBarLabel;
	private JLabel mIndividualLabel;
	private JLabel mPnpLabel;
	private JLabel mCuLabel;
	
	/**
	 * This group is shared by all four images and by every key listener, and getSelectedImageIndex
	 * reads the current choice from it.
	 */
	private MatrixImagesGroup mControlChartsImageGroup;
	private MatrixImage mXBarImage;
	private MatrixImage mIndividualImage;
	private MatrixImage mPnpImage;
	private MatrixImage mCuImage;

	/**
	 * The resource bundle named here supplies the title string read below and the chart images
	 * that initVars loads later.
	 */
	public ControlChartsDlg(JFrame parent) throws HeadlessException {
		super(parent, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
		
		setTitle(getResString("IDS_GRAPHS_CONTROLS_DLG_TITLE"));
		setLocationRelativeTo(getParent());
	}

	@Override
	public String getDialogHelpID() {
		return "idh_gctl";
	}

	@Override
	public String getIActionKey() {
		return "analyze_qlty_cont_control";
	}

	@Override
	public boolean continuePressed() {
		return true;
	}

	/**
	 * Each chart image is paired with the radio state to give one key, and a combination with no
	 * key leaves the result null. For example, XBar with "cases are subgroups" gives the xbar
	 * subgroups key. Individuals has only a units key, which is why the click and key handlers
	 * force that radio for it.
	 */
	@Override
	public String getNextProcDlgActionKey() {
		String nextActionKey = null;
		
		if (mXBarImage.isSelected()) {
			if (mCasesAreUnitsRadio.isSelected()) {
				nextActionKey = "analyze_qlty_cont_control_xbar_cases_are_units";
			} else if (mCasesAreSubgroupsRadio.isSelected()) {
				nextActionKey = "analyze_qlty_cont_control_xbar_cases_are_subgroups";
			}
		} else if (mIndividualImage.isSelected()) {
			if (mCasesAreUnitsRadio.isSelected()) {
				nextActionKey = "analyze_qlty_cont_control_individuals_and_moving_range";
			}
		} else if (mPnpImage.isSelected()) {
			if (mCasesAreUnitsRadio.isSelected()) {
				nextActionKey = "analyze_qlty_cont_control_pnp_cases_are_units";
			} else if (mCasesAreSubgroupsRadio.isSelected()) {
				nextActionKey = "analyze_qlty_cont_control_pnp_cases_are_subgroups";
			}
		} else if (mCuImage.isSelected()) {
			if (mCasesAreUnitsRadio.isSelected()) {
				nextActionKey = "analyze_qlty_cont_control_cu_cases_are_units";
			} else if (mCasesAreSubgroupsRadio.isSelected()) {
				nextActionKey = "analyze_qlty_cont_control_cu_cases_are_subgroups";
			}
		}

		return nextActionKey;
	}
	
	/**
	 * Every click on any chart image lands here, since this dialog is the mouse listener for all
	 * four. A click on Individuals disables the subgroup radio and selects units, while a click on
	 * any other image enables the subgroup radio again.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		
		if (e.getSource() == mIndividualImage) {
			mCasesAreSubgroupsRadio.setEnabled(false);
			mCasesAreUnitsRadio.setSelected(true);
		} else {
			mCasesAreSubgroupsRadio.setEnabled(true);
		}
	}

	@Override
	public void mousePressed(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}
	
	/**
	 * The stored value is the index written by saveDialogState, using the 0..3 order of
	 * getSelectedImageIndex. A null value, meaning nothing has been saved yet, keeps the defaults.
	 * Index 1 is Individuals, so the same radio restriction as a click is reapplied here.
	 */
	@Override
	public void loadDialogState() {
		Integer storedImageIndex = mDialogDataModel.getInteger("IDS_SCATTER_DOT_SELECTED_IMAGE");
		if(storedImageIndex != null) {
			setImageSelected(storedImageIndex);
			if(storedImageIndex.intValue() == 1) {
				// "Individuals" image is selected, so "Cases are subgroups" radio button is disabled
				mCasesAreSubgroupsRadio.setEnabled(false);
			}
		}

		super.loadDialogState();
	}
	
	@Override
	public void saveDialogState() {
		// If no image is selected, -1 is stored, and setImageSelected ignores that value on the
		// next load.
		super.saveDialogState();

		// Image state
		mDialogDataModel.putInteger("IDS_SCATTER_DOT_SELECTED_IMAGE", getSelectedImageIndex());
	}
	
	/**
	 * initVars must run before the panel builders, because those read the image and label fields.
	 * setDefaults and setTabPolicy need the radios and images to exist as well.
	 */
	@Override
	protected void init() {
		super.init();

		renameContinueAction("IDS_DEFINE");
		initVars();

		JPanel viewPanel = getViewPanel();

		JPanel varPanel  = createVariablePanel();
		JPanel attrPanel = createAttributePanel();

		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1.0;

		int alignment = GridBagConstraints.FIRST_LINE_START;
		
		JLabel variableLabel = new JLabel(getResString("IDS_VARIABLE_CHART_LABEL"));
		JLabel attributeLabel = new JLabel(getResString("IDS_ATTRIBUTE_CHART_LABEL"));
		
		// The view panel has one column with five rows: variable label, variable images, attribute
		// label, attribute images and data-organization radios.
		DialogUtil.addUsingGBL(viewPanel, variableLabel, c, 0, 0, 1, 1, alignment, DialogUtil.getStandardControlInsets());
		DialogUtil.addUsingGBL(viewPanel, varPanel, c, 0, 1, 1, 1, alignment, null);
		DialogUtil.addUsingGBL(viewPanel, attributeLabel, c, 0, 2, 1, 1, alignment, new Insets(DialogUtil.getComponentGroupGap(), 3, 1, 0));
		DialogUtil.addUsingGBL(viewPanel, attrPanel, c, 0, 3, 1, 1, alignment, null);

		// Only the last row gets vertical weight and BOTH fill, so extra height goes to the radio
		// panel.
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		
		DialogUtil.addUsingGBL(viewPanel, setupRadioButtonPanel(), c, 0, 4, 1, 1, alignment, null);

		setDefaults();
		setTabPolicy();

		pack();
	}

	private void initVars() {
		mCasesAreUnitsRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_GRAPHS_CONTROLS_CASES_ARE_UNITS_RADIO"));
		mCasesAreSubgroupsRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_GRAPHS_CONTROLS_CASES_ARE_SUBGROUPS_RADIO"));
	
		// The four entries of the chart-type string array are read in the order XBar, Individuals,
		// p/np, c/u. This is the same order as the images, the selected-index numbers and the
		// key-listener vector.
		mXBarLabel = new JLabel(getResStringArray("IDS_GRAPHS_CONTROLS_CHARTS_TYPE")[0]);
		mIndividualLabel = new JLabel(getResStringArray("IDS_GRAPHS_CONTROLS_CHARTS_TYPE")[1]);
		mPnpLabel = new JLabel(getResStringArray("IDS_GRAPHS_CONTROLS_CHARTS_TYPE")[2]);
		mCuLabel = new JLabel(getResStringArray("IDS_GRAPHS_CONTROLS_CHARTS_TYPE")[3]);
		
		mControlChartsImageGroup = new MatrixImagesGroup();
		
		mXBarImage = new MatrixImage(getResImageURL("IDS_GRAPHS_CONTROLS_XBAR_IMAGE"));
		mXBarImage.setImageLabelGroup(mControlChartsImageGroup);

		mIndividualImage = new MatrixImage(getResImageURL("IDS_GRAPHS_CONTROLS_INDIVIDUALS_IMAGE"));
		mIndividualImage.setImageLabelGroup(mControlChartsImageGroup);
	
		mPnpImage = new MatrixImage(getResImageURL("IDS_GRAPHS_CONTROLS_PNP_IMAGE"));
		mPnpImage.setImageLabelGroup(mControlChartsImageGroup);

		mCuImage = new MatrixImage(getResImageURL("IDS_GRAPHS_CONTROLS_CU_IMAGE"));
		mCuImage.setImageLabelGroup(mControlChartsImageGroup);

		// add keylistener to allow arrow key selection of images
		Vector<MatrixImage> images = new Vector<MatrixImage>();
		images.add(mXBarImage);
		images.add(mIndividualImage);
		images.add(mPnpImage);
		images.add(mCuImage);
		mXBarImage.addKeyListener(new ControlImageLabelKeyListener(images, mControlChartsImageGroup));
		mIndividualImage.addKeyListener(new ControlImageLabelKeyListener(images, mControlChartsImageGroup));
		mPnpImage.addKeyListener(new ControlImageLabelKeyListener(images, mControlChartsImageGroup));
		mCuImage.addKeyListener(new ControlImageLabelKeyListener(images, mControlChartsImageGroup));

		// The dialog itself is the mouse listener for every image, so mouseClicked has to tell
		// Individuals apart by its event source.
		mIndividualImage.addMouseListener(this);
		mXBarImage.addMouseListener(this);
		mPnpImage.addMouseListener(this);
		mCuImage.addMouseListener(this);
	}

	/**
	 * The focus list holds only the XBar image and the radio group, not all four images, plus the
	 * command buttons. On macOS the command buttons are split around the content; on other systems
	 * they come first.
	 */
	private void setTabPolicy() {
		SpssButtonGroup bg = new SpssButtonGroup();
		bg.add(mCasesAreUnitsRadio);
		bg.add(mCasesAreSubgroupsRadio);

		Vector<Object> vList = new Vector<Object>();
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			vList.add(mDefineButton);
			vList.add(mXBarImage);
			vList.add(bg);
			vList.add(mHelpButton);
			vList.add(mCancelButton);
		} else {
			vList.add(mDefineButton);
			vList.add(mCancelButton);
			vList.add(mHelpButton);
			vList.add(mXBarImage);
			vList.add(bg);
		}
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(vList, false);
		setFocusTraversalPolicy(policy);
	}

	/**
	 * Starts the dialog on XBar with "cases are units", which maps to the xbar units key in
	 * getNextProcDlgActionKey.
	 */
	private void setDefaults() {
		mCasesAreUnitsRadio.setSelected(true);
		mXBarImage.setDefaultSelectedImage(true);
		mPnpImage.setDefaultSelectedImage(false);
		mCuImage.setDefaultSelectedImage(false);
		mIndividualImage.setDefaultSelectedImage(false);
	}

	/**
	 * Images come first in the array and their labels after, in the same order, so entry i pairs
	 * with entry i+2. Each label is also tied to its image and used as that image's tooltip.
	 */
	private JPanel createVariablePanel() {
		JComponent[] variableChartImagesAndLabels = new JComponent[4];
		variableChartImagesAndLabels[0] = mXBarImage;
		variableChartImagesAndLabels[1] = mIndividualImage; 
		variableChartImagesAndLabels[2] = mXBarLabel;
		variableChartImagesAndLabels[3] = mIndividualLabel;
		
		mXBarLabel.setLabelFor(mXBarImage);
		mXBarImage.setToolTipText(mXBarLabel.getText());
		mIndividualLabel.setLabelFor(mIndividualImage);
		mIndividualImage.setToolTipText(mIndividualLabel.getText());
		
		return PanelFactory.getPanelForImageLabels(variableChartImagesAndLabels, "", 2);
	}

	/**
	 * This uses the same array layout as createVariablePanel: p/np and c/u images first, then
	 * their labels.
	 */
	private JPanel createAttributePanel() {
		JComponent[] attributeChartImagesAndLabels = new JComponent[4];
		attributeChartImagesAndLabels[0] = mPnpImage;
		attributeChartImagesAndLabels[1] = mCuImage;
		attributeChartImagesAndLabels[2] = mPnpLabel;
		attributeChartImagesAndLabels[3] = mCuLabel;
		
		mPnpLabel.setLabelFor(mPnpImage);
		mPnpImage.setToolTipText(mPnpLabel.getText());
		mCuLabel.setLabelFor(mCuImage);
		mCuImage.setToolTipText(mCuLabel.getText());
		
		return PanelFactory.getPanelForImageLabels(attributeChartImagesAndLabels, "", 2);
	}

	private JPanel setupRadioButtonPanel() {

		JPanel radioBtnPanel = new JPanel(new GridBagLayout());
		radioBtnPanel.setBorder(new TitledBorder(getResString("IDS_GRAPHS_CONTROLS_DATA_ORGANIZATION_PANEL_TITLE")));

		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
		Insets insets = DialogUtil.getStandardControlInsets();
		int align = GridBagConstraints.FIRST_LINE_START;

		// The units radio is added with zero vertical weight. weighty is raised only before the
		// subgroups radio, so any spare height falls below the second button.
		DialogUtil.addUsingGBL(radioBtnPanel, mCasesAreUnitsRadio, c, 0, 0, 1, 1, align, insets);
		c.weighty = 1.0;

		DialogUtil.addUsingGBL(radioBtnPanel, mCasesAreSubgroupsRadio, c, 0, 1, 1, 1, align, insets);

		return radioBtnPanel;
	}
	
	/**
	 * Checks the images in a fixed order and returns the first one selected: 0 XBar, 1
	 * Individuals, 2 p/np, 3 c/u. It returns -1 if the group reports none selected.
	 */
	private int getSelectedImageIndex() {
		int selectedLabel = -1;

		if(mControlChartsImageGroup.isSelected(mXBarImage))
			selectedLabel = 0;
		else if(mControlChartsImageGroup.isSelected(mIndividualImage))
			selectedLabel = 1;
		else if(mControlChartsImageGroup.isSelected(mPnpImage))
			selectedLabel = 2;
		else if(mControlChartsImageGroup.isSelected(mCuImage))
			selectedLabel = 3;
		
		return selectedLabel;
	}
	
	/**
	 * Reverses getSelectedImageIndex; any value outside 0..3, such as a stored -1, changes
	 * nothing.
	 */
	private void setImageSelected(int selectedIndex) {
		switch(selectedIndex) {
			case 0:	mXBarImage.setDefaultSelectedImage(true); break;
			case 1: mIndividualImage.setDefaultSelectedImage(true); break;
			case 2: mPnpImage.setDefaultSelectedImage(true); break;
			case 3: mCuImage.setDefaultSelectedImage(true); break;
			default: break;
		}
	}
	
	/**
	 * Lets the base listener move the selection for the key first, then applies the same
	 * Individuals rule as mouseClicked to the new selection.
	 */
	class ControlImageLabelKeyListener extends ImageLabelKeyListener {

		public ControlImageLabelKeyListener(Vector<MatrixImage> images,
				MatrixImagesGroup matrixImagesGroup) {
			super(images, matrixImagesGroup);
		}

		@Override
		public void keyPressed(KeyEvent e) {
			super.keyPressed(e);

			// This check runs after super.keyPressed, so it sees the image the arrow key just
			// selected, not the previous one.
			if (mIndividualImage.isSelected()) {
				mCasesAreSubgroupsRadio.setEnabled(false);
				mCasesAreUnitsRadio.setSelected(true);
			} else {
				mCasesAreSubgroupsRadio.setEnabled(true);
			}
		}
	}

}
