/*
 * Lets a wizard user pick one of four map projections with radio buttons. The choice is reported
 * as a projection name plus an integer code, as a datum string, or as a display name. init creates
 * the radios, groups them and selects the city Mercator option by default. The constructor then
 * lays them out in one column and sets the focus order from the text, through the radios, to the
 * command buttons. Continue sets a flag and disposes the dialog, Cancel defers to processCancel,
 * and the caller reads continuePressed and a getter afterwards.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

/**
 * Dialog for selecting a map projection
 */
public class SelectProjectionSubDlg extends BaseDialog {

	// instance vars
	protected JButton mContinueButton;
	/**
	 * Created in setupCmdButtonPanel and shared by mContinueButton.
	 */
	protected ContinueAction mContinueAction;
	private FocusableTextArea mInfo;
	private FocusableTextArea mRadioGroupInfo;
	/**
	 * This radio and mEquatorMercedorRadio give identical results in every getter.
	 */
	private JRadioButton mCityMercedorRadio;
	private JRadioButton mWinkelRadio;
	private JRadioButton mEquatorMercedorRadio;
	private JRadioButton mStereoRadio;
	private SpssButtonGroup mButtonGroup;
	/**
	 * Set false in setDefault, and set true only by ContinueAction.
	 */
	private boolean mIsContinuePressed;

	/**
	 * Constructor
	 * 
	 * @param wizard
	 */
	public SelectProjectionSubDlg(BaseWizardDialog wizard) {
		super(wizard, wizard.getResString("IDS_STEM_SELECT_PROJECTION_SUB_TITLE"), true, ResUtil.getBundle(STEMResBundle
				.getDefaultResourceBundleName(), ResUtil.getLocale()), STEMResBundle.getImageFolder());
		// addComponents reads controls that only initVars creates, and initVars runs from init. So
		// init must have run before this layout step, or the adds would receive nulls.
		initializePanel();
		setLocationRelativeTo(getParent());
	}

	/**
	 * Implements context sensitive help for the dialog
	 */
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_stem_set_projection");
	}

	@Override
	protected void init() {
		super.init();
		initVars();
		setDefault();
	}

	/*
	 * Lays out the dialog
	 */
	private void initializePanel() {
		JPanel panel = getViewPanel();
		addComponents(panel);

		// Set focus traversal and build the UI
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		pack();
	}

	/**
	 * Pass back continue state
	 * 
	 * @return true if Pressed, false otherwise
	 */
	public boolean continuePressed() {
		return mIsContinuePressed;
	}

	/**
	 * Get the selected projection
	 * 
	 * @param projString
	 *            to return with the projection
	 * @return a projection constant or -1 if none was selected
	 */
	public int getSelctedProjection(final String[] projString) {
		// projString must have at least one slot. On a match, its first element receives the name
		// and the code is returned; for example, Winkel gives WINKELTRIPEL and 4326. The checks
		// run in order, so the first selected radio wins. With none selected, the array is left
		// untouched and -1 is returned.
		if (mCityMercedorRadio.isSelected()) {
			projString[0] = "MERCATOR";
			return 3857;
		} else if (mWinkelRadio.isSelected()) {
			projString[0] = "WINKELTRIPEL";
			return 4326;
		} else if (mEquatorMercedorRadio.isSelected()) {
			projString[0] = "MERCATOR";
			return 3857;
		} else if (mStereoRadio.isSelected()) {
			projString[0] = "STEREOGRAPHIC";
			return 4326;
		}
		return -1;
	}

	/**
	 * Every selection maps to WGS1984; only the no-selection case differs, giving an empty string.
	 */
	String getSelectedProjection() {
		if (mCityMercedorRadio.isSelected() || mEquatorMercedorRadio.isSelected()) {
			return "WGS1984";
		} else if (mWinkelRadio.isSelected()) {
			return "WGS1984";
		} else if (mStereoRadio.isSelected()) {
			return "WGS1984";
		} else {
			return "";
		}
	}

	/**
	 * Returns the same names that getSelctedProjection writes into its array, or an empty string
	 * when no radio is selected.
	 */
	String getSelectedDisplayProjection() {
		if (mCityMercedorRadio.isSelected() || mEquatorMercedorRadio.isSelected()) {
			return "MERCATOR";
		} else if (mWinkelRadio.isSelected()) {
			return "WINKELTRIPEL";
		} else if (mStereoRadio.isSelected()) {
			return "STEREOGRAPHIC";
		} else {
			return "";
		}
	}

	/**
	 * Sets up the command button panel (Continue, Cancel and Help), either below or to the right of the dialog
	 * panel
	 */
	protected JPanel setupCmdButtonPanel() {

		JPanel cmdButtonPanel = new JPanel(true);
		boolean area;
		Insets btnPadding = DialogUtil.getStandardButtonInsets();

		// True puts the buttons in a row below the content; false stacks them at the side.
		area = DialogUtil.areCommandButtonsBelow();

		mContinueAction = new ContinueAction();
		// Unlike Cancel and Help, this button is kept in a field, so it stays reachable after
		// setup.
		mContinueButton = new JButton(mContinueAction);

		JButton cancelButton = new JButton(new CancelAction());
		JButton helpButton = new JButton(new HelpAction());
		DialogUtil.setupMacHelpButton(helpButton);

		// Arrange buttons either in an area below, or to the "right" side
		if (area) // area means below
		{
			cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			// Button spacing is the left plus right standard padding; 6 and 6 give 12 pixels.
			int hGap = btnPadding.left + btnPadding.right;

			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				cmdButtonPanel.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
				Insets insets = new Insets(0, hGap, 0, 0);
				int anchor = GridBagConstraints.FIRST_LINE_START;

				gbc.weightx = 0;
				gbc.weighty = 1;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(cmdButtonPanel, helpButton, gbc, 0, 0, 1, 1, anchor, null);
				// On Mac, Help stays at the left edge. Cancel, holding all spare width with an end
				// anchor, pushes itself and Continue to the right, with Continue last.
				anchor = GridBagConstraints.FIRST_LINE_END;
				gbc.weightx = 1;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(cmdButtonPanel, cancelButton, gbc, 1, 0, 1, 1, anchor, insets);
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0;
				DialogUtil.addUsingGBL(cmdButtonPanel, mContinueButton, gbc, 2, 0, 1, 1, anchor, insets);

			} else {
				// Other systems center the buttons in the order Continue, Cancel, Help.
				cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, hGap, 0));

				cmdButtonPanel.add(mContinueButton);
				cmdButtonPanel.add(cancelButton);
				cmdButtonPanel.add(helpButton);
			}
		} else {
			cmdButtonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			int vGap = btnPadding.top + btnPadding.bottom;

			cmdButtonPanel.setLayout(new BoxLayout(cmdButtonPanel, BoxLayout.Y_AXIS));
			// The first strut is twice the gap between buttons; with top plus bottom padding of 4,
			// that gives 8 and then 4.
			cmdButtonPanel.add(Box.createVerticalStrut(vGap * 2));
			cmdButtonPanel.add(mContinueButton);
			cmdButtonPanel.add(Box.createVerticalStrut(vGap));
			cmdButtonPanel.add(cancelButton);
			cmdButtonPanel.add(Box.createVerticalStrut(vGap));
			cmdButtonPanel.add(helpButton);
			cmdButtonPanel.add(Box.createVerticalStrut(vGap));
		}

		// No default button
		this.getRootPane().setDefaultButton(null);

		DialogUtil.createCmdButtonGroup(cmdButtonPanel);
		return cmdButtonPanel;
	}

	/**
	 * Initialize UI controls
	 */
	private void initVars() {
		mInfo = new FocusableTextArea(getResString("IDS_STEM_SELECT_PROJECTION_SUB_INFO"), null);
		mRadioGroupInfo = new FocusableTextArea(getResString("IDS_STEM_SELECT_PROJECTION_SUB_RADIO_GROUP_LABEL"), null);
		ToggleButtonAction stereoLabel = new ToggleButtonAction(this, "IDS_STEM_SELECT_PROJECTION_SUB_STEREO");
		mStereoRadio = new JRadioButton(stereoLabel);
		// The Stereo radio is built first because its preferred width becomes the minimum width
		// passed to the multi-line Winkel radio.
		int minButtonWidth = mStereoRadio.getPreferredSize().width;

		ToggleButtonAction cityMercedorLabel = new ToggleButtonAction(this, "IDS_STEM_SELECT_PROJECTION_SUB_MERCATOR");
		mCityMercedorRadio = new JRadioButton(cityMercedorLabel);

		ToggleButtonAction winkelLabel = new ToggleButtonAction(this, "IDS_STEM_SELECT_PROJECTION_SUB_WINKEL");
		mWinkelRadio = new SpssMultiLineRadioButton(winkelLabel, minButtonWidth);

		ToggleButtonAction equatorLabel = new ToggleButtonAction(this, "IDS_STEM_SELECT_PROJECTION_SUB_EQUATOR_MERCATOR");
		mEquatorMercedorRadio = new JRadioButton(equatorLabel);

		// All four radios join one group. The getters test them in a fixed order and return on the
		// first selected one.
		mButtonGroup = new SpssButtonGroup();
		mButtonGroup.add(mCityMercedorRadio);
		mButtonGroup.add(mWinkelRadio);
		mButtonGroup.add(mEquatorMercedorRadio);
		mButtonGroup.add(mStereoRadio);
	}

	/**
	 * Set contrls to default states
	 */
	private void setDefault() {
		// With this default, getSelctedProjection yields MERCATOR and 3857 unless the user changes
		// the choice.
		mCityMercedorRadio.setSelected(true);
		// Cleared on each run of init, so a rebuilt dialog starts without Continue.
		mIsContinuePressed = false;
	}

	/**
	 * Add components to the dialog
	 * 
	 * @param panel
	 */
	private void addComponents(JPanel panel) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();

		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(2, 0, margin, 2);
		mInfo.setRows(3);
		DialogUtil.addUsingGBL(panel, mInfo, gbc, 0, 0, 1, 1, anchor, insets);
		// Pins the text area at 300 by 80 pixels for both minimum and preferred size, so the
		// layout cannot shrink it below that.
		mInfo.setMinimumSize(new Dimension(300, 80));
		mInfo.setPreferredSize(new Dimension(300, 80));

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(1, margin, 4, 2);
		// The radios fill rows 2 to 5 and row 1 is left empty. The shared Insets object is updated
		// just before each add.
		DialogUtil.addUsingGBL(panel, mCityMercedorRadio, gbc, 0, 2, 1, 1, anchor, insets);

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(margin, margin, 4, 2);
		DialogUtil.addUsingGBL(panel, mWinkelRadio, gbc, 0, 3, 1, 1, anchor, insets);

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(margin, margin, 4, margin);
		DialogUtil.addUsingGBL(panel, mEquatorMercedorRadio, gbc, 0, 4, 1, 1, anchor, insets);

		gbc.weightx = 0;
		// Only the last radio carries vertical weight, so extra height collects in the Stereo row
		// and the group stays anchored at the top.
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(margin, margin, 8, margin);
		DialogUtil.addUsingGBL(panel, mStereoRadio, gbc, 0, 5, 1, 1, anchor, insets);
	}

	/**
	 * Set the tab travesal order
	 * 
	 * @return
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> traversalVector = new Vector<Object>();
		// The info text is the first focus stop, followed by the radios in their on-screen order.
		traversalVector.add(mInfo);
		traversalVector.add(mCityMercedorRadio);
		traversalVector.add(mWinkelRadio);
		traversalVector.add(mEquatorMercedorRadio);
		traversalVector.add(mStereoRadio);

		// Appends the inherited command panel's children in the order setupCmdButtonPanel added
		// them, so that panel must already be filled.
		int cmdButtonCount = mCmdButtonPanel.getComponentCount();

		for (int i = 0; i < cmdButtonCount; i++) {
			traversalVector.add(mCmdButtonPanel.getComponent(i));
		}
		return traversalVector;
	}

	private boolean doValidation() {
		// No checks are made here, so Continue is never blocked.
		return true;
	}

	/**
	 * Action for the Help Button
	 */
	protected class HelpAction extends AbstractAction {
		HelpAction() {
			putValue(Action.NAME, UIToolResUtil.getString("IDS_HELP"));
		}

		public void actionPerformed(ActionEvent evt) {
			doHelp();
		}
	}

	/**
	 * Action for the Cancel button.
	 */
	protected class CancelAction extends AbstractAction {
		protected CancelAction() {
			putValue(Action.NAME, UIToolResUtil.getString("IDS_CANCEL"));
		}

		public void actionPerformed(ActionEvent evt) {
			// Leaves mIsContinuePressed untouched; it stays false from setDefault unless Continue
			// already ran.
			processCancel();
		}
	}

	class ContinueAction extends AbstractAction {
		ContinueAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
		}

		public void actionPerformed(ActionEvent evt) {
			// Because doValidation returns true, every press sets the flag and disposes. The flag
			// is set first, so it is in place before the window is released.
			if (doValidation()) {
				mIsContinuePressed = true;
				dispose();
			}
		}
	}
}
