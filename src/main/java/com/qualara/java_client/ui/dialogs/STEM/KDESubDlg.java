/*
 * Shows a settings dialog for kernel density estimation, where the user either keeps the existing
 * values or picks a role and a numeric time field so they are calculated. init() builds the radio
 * buttons, labels and combos through initVars() and selects the use-existing choice. The
 * constructor then fills the time-field combo, lays out the view panel and sets a tab order that
 * ends with the command buttons. Radio changes and time-field selections both go through
 * enableContinueButton(), which keeps Continue disabled while calculate is chosen without a field.
 * After the dialog closes, callers check continuePressed() and read the choice through
 * getKDERoleAndField().
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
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
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

/**
 * Kernel Density estimation sub dialog 
 *
 */
public class KDESubDlg extends BaseDialog implements ItemListener {
	/**
	 * Created in setupCmdButtonPanel; enableContinueButton enables or disables it so Continue is
	 * available only when the current choice is complete.
	 */
	protected JButton mContinueButton;
	protected ContinueAction mContinueAction;
	private FocusableTextArea mInfo;
	private FocusableTextArea mRadioGroupInfo;
	private JRadioButton mUseExistRadio, mCalculateRadio;
	private JLabel mRoleLabel, mTimeFieldLabel;
	private JComboBox mRoleCombo, mTimeFieldCombo;
	private SpssButtonGroup mButtonGroup;

	/**
	 * Set to false by setDefault and to true only by ContinueAction, so Cancel leaves it false.
	 */
	private boolean mIsContinuePressed;
	/**
	 * Holds the caller's vector itself; initializePanel inserts a blank entry at its front before
	 * using it as the time-field combo model.
	 */
	private Vector<String> mNumericFields;
	
	/**
	 * Constructor 
	 *
	 */
	public KDESubDlg(BaseWizardDialog dialogParent, Vector<String> numericFields) {
		super(dialogParent, dialogParent.getResString("IDS_STP_KED_SUB_TITLE"),
				true, ResUtil.getBundle(STEMResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
				STEMResBundle.getImageFolder());
		mNumericFields = numericFields;
		// The combo boxes used here are created in init(), which must already have run by this
		// point, otherwise mTimeFieldCombo would still be null.
		initializePanel();
		setLocationRelativeTo(getParent());
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.qualara.uitools.dialogs.BaseDialog#doHelp()
	 */
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, " idh_stem_stp_kde");		
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent e) {
		// Selecting one radio deselects the other in the group, so this runs for both buttons on
		// each switch; checking mCalculateRadio instead of the event source gives the same result
		// for either event.
		if (e.getSource() instanceof JRadioButton) {
			if (mCalculateRadio.isSelected()) {
				mRoleLabel.setEnabled(true);
				mRoleCombo.setEnabled(true);
				mTimeFieldLabel.setEnabled(true);
				mTimeFieldCombo.setEnabled(true);
			} else {
				mRoleLabel.setEnabled(false);
				mRoleCombo.setEnabled(false);
				mTimeFieldLabel.setEnabled(false);
				mTimeFieldCombo.setEnabled(false);
			}
			// Switching to calculate while the blank time field is still selected disables
			// Continue; switching back to use-existing enables it again.
			enableContinueButton();
		}
	}

	/** 
	 * initialize common variables before init the panel 
	 *
	 */
	protected void init()	{
		// The parent's setup runs first, then the components are created, and only then are
		// defaults applied, so setDefault acts on the radio buttons initVars just built.
		super.init();
		initVars();
		setDefault();
	}
	
	private void initializePanel() {
		// Index 0 becomes the blank entry, so a field at position 2 of the caller's list appears
		// at combo index 3, and enableContinueButton treats index 0 as no field chosen.
		mNumericFields.insertElementAt("", 0); // add an empty element
		DefaultComboBoxModel cm = new DefaultComboBoxModel(mNumericFields);
		mTimeFieldCombo.setModel(cm);
		addComponents(getViewPanel());
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
				setTabTraversal(), false));
		// Sizes the dialog to the preferred sizes of the components laid out above.
		pack();
	}
	
	public boolean continuePressed() {
		return mIsContinuePressed;
	}
	
	/**
	 * Stores the selected role and time field indexes for kernel density estimation,
	 * or -1 for both when the existing values are used.
	 * @param kdeRoleIndex receives the role index
	 * @param kdeFieldIndex receives the time field index
	 * @return 1 if the density is to be calculated, otherwise 0
	 */
	public int getKDERoleAndField(int[] kdeRoleIndex, int[] kdeFieldIndex) {
		// Callers pass one-element arrays as output slots; the chosen indexes are written into
		// element 0 of each.
		int rv = 0;
		if (mUseExistRadio.isSelected()) {
			kdeRoleIndex[0] = -1;  // default value if no role is needed
			kdeFieldIndex[0] = -1;
		} else {
			// The role index is the position in the resource role list; the field index counts the
			// leading blank entry, so with calculate chosen and Continue enabled it is 1 or more.
			kdeRoleIndex[0] = mRoleCombo.getSelectedIndex();
			kdeFieldIndex[0] = mTimeFieldCombo.getSelectedIndex();
			rv = 1;
		}
		return rv;
	}
	
	/**
	 * Command button panel with either horizontal or vertical button alignment.
	 * @return the command button panel
	 */
	protected JPanel setupCmdButtonPanel()	{

		JPanel cmdButtonPanel = new JPanel(true);
		Insets inset = DialogUtil.getStandardButtonInsets();
		boolean below = DialogUtil.areCommandButtonsBelow();

		// Continue is kept in a field so enableContinueButton can change it later; Cancel and Help
		// stay local.
		mContinueAction = new ContinueAction();
		mContinueButton = new JButton(mContinueAction);
		CancelAction cancelAction = new CancelAction();
		JButton cancelButton = new JButton(cancelAction);
		HelpAction helpAction = new HelpAction();
		JButton helpButton = new JButton(helpAction);
		DialogUtil.setupMacHelpButton(helpButton);
		// Add command buttons
		if (below) {
			// HORIZONTAL alignment
			cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil
					.getMainButtonGap(), 0, 0, 0));
			int buttonWOffset = inset.left + inset.right;
			// On Mac, Help sits at the left edge while Cancel and Continue are grouped at the
			// right.
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				cmdButtonPanel.setLayout(new GridBagLayout());
				GridBagConstraints gc = new GridBagConstraints();
				Insets extraInset = new Insets(0, buttonWOffset, 0, 0);
				final int MAC_ALIGNMENT = GridBagConstraints.FIRST_LINE_START;
				final int NONMAC_ALIGNMENT = GridBagConstraints.FIRST_LINE_END;
				gc.weightx = 0;
				gc.weighty = 1;
				gc.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(cmdButtonPanel, helpButton, gc, 0, 0, 1,
						1, MAC_ALIGNMENT, null);
				// Only the Cancel column takes extra width; with no fill and an end anchor, Cancel
				// is pushed right, next to Continue.
				gc.weightx = 1;
				gc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(cmdButtonPanel, cancelButton, gc, 1, 0,
						1, 1, NONMAC_ALIGNMENT, extraInset);
				gc.fill = GridBagConstraints.HORIZONTAL;
				gc.weightx = 0;
				DialogUtil.addUsingGBL(cmdButtonPanel, mContinueButton, gc, 2, 0,
						1, 1, NONMAC_ALIGNMENT, extraInset);
			} else {
				// Other platforms center Continue, Cancel and Help in one row, spaced by the
				// horizontal button inset.
				cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER,
						buttonWOffset, 0));
				cmdButtonPanel.add(mContinueButton);
				cmdButtonPanel.add(cancelButton);
				cmdButtonPanel.add(helpButton);

			}
		} else {
			// VERTICAL alignment
			cmdButtonPanel.setBorder(new EmptyBorder(0, DialogUtil
					.getMainButtonGap(), 0, 0));
			int buttonHOffset = inset.top + inset.bottom;
			cmdButtonPanel.setLayout(new BoxLayout(cmdButtonPanel,
					BoxLayout.Y_AXIS));

			// A double-height strut separates the stack from the top, then single struts separate
			// each button.
			cmdButtonPanel.add(Box.createVerticalStrut(buttonHOffset * 2));
			cmdButtonPanel.add(mContinueButton);
			cmdButtonPanel.add(Box.createVerticalStrut(buttonHOffset));
			cmdButtonPanel.add(cancelButton);
			cmdButtonPanel.add(Box.createVerticalStrut(buttonHOffset));
			cmdButtonPanel.add(helpButton);
			cmdButtonPanel.add(Box.createVerticalStrut(buttonHOffset));
		}

		// No default button for the Enter key
		getRootPane().setDefaultButton(null);

		//Create and leverage a button group to allow us to effectively manage
		// their width;
		DialogUtil.createCmdButtonGroup(cmdButtonPanel);

		return cmdButtonPanel;
	}

	private void initVars() {
		mInfo = new FocusableTextArea(getResString("IDS_STP_KDE_SUB_HELP_INFO"), null);
		mRadioGroupInfo = new FocusableTextArea(getResString("IDS_STP_KDE_SUB_RADIO_GROUP_TITLE"), null);
		
		ToggleButtonAction buttonAction = new ToggleButtonAction(this,
				"IDS_STP_KDE_SUB_USE_EXISTING");
		mUseExistRadio = new JRadioButton(buttonAction);
		// Both radios share this listener, so each toggle re-evaluates which controls are enabled.
		mUseExistRadio.addItemListener(this);
		buttonAction = new ToggleButtonAction(this,
				"IDS_STP_KDE_SUB_CALCULATE");
		mCalculateRadio = new JRadioButton(buttonAction);
		mCalculateRadio.addItemListener(this);
		// The group makes the two choices mutually exclusive.
		mButtonGroup = new SpssButtonGroup();
		mButtonGroup.add(mUseExistRadio);
		mButtonGroup.add(mCalculateRadio);

		mRoleLabel = DialogUtil.createLabel(this, "IDS_STP_KDE_SUB_ROLE_FOR_KDE");
		mRoleCombo = new JComboBox();
		// Role choices come from a resource string array, and getKDERoleAndField reports the
		// selected position in that array.
		DefaultComboBoxModel cm = new DefaultComboBoxModel(
				getResStringArray("IDS_STP_KDE_SUB_ROLE_VALUES"));
		mRoleCombo.setModel(cm);
		mRoleCombo.setAction(new ComboboxAction(this,
		"IDS_STP_KDE_SUB_ROLE_FOR_KDE"));
		mRoleLabel.setLabelFor(mRoleCombo);

		mTimeFieldLabel = DialogUtil.createLabel(this, "IDS_STP_KDE_SUB_TIME_FIELD");
		mTimeFieldCombo = new JComboBox();
		mTimeFieldCombo.setAction(new ComboboxAction(this,
		"IDS_STP_KDE_SUB_TIME_FIELD"));
		// Each time-field selection re-checks Continue, because choosing the blank entry must
		// disable it while calculate is selected.
		mTimeFieldCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				enableContinueButton();
			}
		});
		mTimeFieldLabel.setLabelFor(mTimeFieldCombo);
	}
	
	private void setDefault() {
		// Use-existing is the starting choice; the resulting item event runs itemStateChanged,
		// which disables the role and time-field controls.
		mUseExistRadio.setSelected(true);
		mIsContinuePressed = false;
	}

	private void addComponents(JPanel viewPanel) {
		// Builds six grid rows: help text, group title, the two radios, then role and time field,
		// each as a label beside its combo.
		GridBagConstraints gc = new GridBagConstraints();
		gc.weightx = 1;
		gc.weighty = 0;
		int thisAnchor = GridBagConstraints.FIRST_LINE_START;

		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		int currentPosY = 0;
		gc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(2, 0, groupBoxInnerMargin,
				groupBoxInnerMargin * 2);
		mInfo.setRows(3);
		// The help text and group title span both columns and stretch horizontally.
		DialogUtil.addUsingGBL(viewPanel, mInfo, gc, 0, currentPosY++,
				2, 1, thisAnchor, insets);
		// A fixed 350 by 70 size keeps the help text block at a set size in the layout.
		mInfo.setMinimumSize(new Dimension(350, 70));
		mInfo.setPreferredSize(new Dimension(350, 70));

		DialogUtil.addUsingGBL(viewPanel, mRadioGroupInfo, gc, 0, currentPosY++,
				2, 1, thisAnchor, insets);        

		gc.weightx = 0;
		gc.weighty = 0;
		gc.fill = GridBagConstraints.NONE;
		// Radios are indented by twice the group margin and the labels below by four times, so
		// role and time field read as options of the calculate choice.
		insets.set(1, groupBoxInnerMargin * 2, 4, 2);
		DialogUtil.addUsingGBL(viewPanel, mUseExistRadio, gc, 0, currentPosY++, 2, 1, thisAnchor, insets);

		gc.weightx = 0;
		gc.weighty = 0;
		gc.fill = GridBagConstraints.NONE;
		insets.set(groupBoxInnerMargin, groupBoxInnerMargin * 2, 4, 2);
		DialogUtil.addUsingGBL(viewPanel, mCalculateRadio, gc, 0, currentPosY++, 2, 1, thisAnchor, insets);

		gc.weightx = 0;
		gc.weighty = 0;
		gc.fill = GridBagConstraints.NONE;
		insets.set(groupBoxInnerMargin, groupBoxInnerMargin * 4, 4, 2);
		// currentPosY is not advanced here, so the combo added next shares this row.
		DialogUtil.addUsingGBL(viewPanel, mRoleLabel, gc, 0, currentPosY, 1, 1, thisAnchor, insets);
		gc.weightx = 1;
		gc.weighty = 0;
		gc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(groupBoxInnerMargin, 2, 4, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(viewPanel, mRoleCombo, gc, 1, currentPosY++, 1, 1, thisAnchor, insets);

		gc.weightx = 0;
		// The last row takes all extra vertical space, keeping the rows above packed at the top.
		gc.weighty = 1;
		gc.fill = GridBagConstraints.NONE;
		insets.set(groupBoxInnerMargin, groupBoxInnerMargin * 4, 10,
				groupBoxInnerMargin);
		DialogUtil.addUsingGBL(viewPanel, mTimeFieldLabel, gc, 0, currentPosY,
				1, 1, thisAnchor, insets);
		gc.weightx = 1;
		gc.weighty = 1;
		gc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(groupBoxInnerMargin, 2, 10, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(viewPanel, mTimeFieldCombo, gc, 1, currentPosY, 1, 1, thisAnchor, insets);
	}

	private Vector<Object> setTabTraversal() {
		// Labels are left out, so Tab moves from the text areas through the radios and combos to
		// the command buttons.
		Vector<Object> tabVector = new Vector<Object>();
		tabVector.add(mInfo);
		tabVector.add(mRadioGroupInfo);
		tabVector.add(mUseExistRadio);
		tabVector.add(mCalculateRadio);
		tabVector.add(mRoleCombo);
		tabVector.add(mTimeFieldCombo);
		
		// Command buttons are appended in the order they were added to the command panel, so the
		// tab order follows the platform-specific button layout.
		int buttonCount = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < buttonCount; i++) {
			tabVector.add(mCmdButtonPanel.getComponent(i));
		}
		return tabVector;
	}


	protected class HelpAction extends AbstractAction {
		HelpAction() {
			super(UIToolResUtil.getString("IDS_HELP"));
		}
		//Defines the action to be performed when this control is changed
		public void actionPerformed(ActionEvent e) {
			doHelp();
		}
	}

	protected class CancelAction extends AbstractAction {
		protected CancelAction()
		{
			super(UIToolResUtil.getString("IDS_CANCEL"));
		}

		public void actionPerformed(ActionEvent e)
		{
			// Leaves mIsContinuePressed false, so callers see the dialog as cancelled.
			processCancel();
		}
	}
	
	  class ContinueAction extends javax.swing.AbstractAction {
	        ContinueAction() {
	            super(ResUtil.getCommonDlgString("IDS_CONTINUE"));
	        }
	        public void actionPerformed(ActionEvent e) {
	        	// The flag is set before dispose so callers that read continuePressed after the
	        	// dialog closes see the Continue choice.
	        	mIsContinuePressed = true;
	            dispose();
	        }
	    }
	  
	  private void enableContinueButton() {
		  boolean enable = true;
		  // Use-existing needs no field, so Continue is always enabled for it; calculate with
		  // combo index 0, the blank entry, disables it.
		  if (mCalculateRadio.isSelected()) {
			  // field index of 0 is empty string
			  if (mTimeFieldCombo.getSelectedIndex() == 0) {
				  enable = false;
			  }
		  }
		  mContinueButton.setEnabled(enable);
	  }
}
