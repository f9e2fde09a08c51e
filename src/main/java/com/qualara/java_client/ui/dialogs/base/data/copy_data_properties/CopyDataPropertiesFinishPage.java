/*
 * Builds the last wizard page, which summarizes the run and, when syntax is allowed, offers
 * execute or paste radio buttons. initVars creates the labels and buttons before the header and
 * body are laid out. Each time the page is about to show, setDefaults rewrites the labels with
 * counts read from the choose-source and dataset pages. The dialog reads isExecuteSelected to pick
 * the finish action, and the focus policy, built from the radio group plus the dialog's command
 * buttons, is installed on every showing.
 */
package com.qualara.java_client.ui.dialogs.base.data.copy_data_properties;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * This is the page on which user can choose Results action for the syntax.
 */
public class CopyDataPropertiesFinishPage extends CopyDataPropertiesAbstractPage {

	/**
	 * Built only when syntax is allowed; otherwise it stays null, and that null is what
	 * aboutToShowPanel installs.
	 */
	private DialogFocusTraversalPolicy mPolicy;
	private JLabel mVaraiblePropertiesLabel;
	private JLabel mVariablesCopyLabel;
	private JLabel mDatasetPropertiesLabel;
	/**
	 * Both radio buttons exist only when syntax is allowed, so each use first checks allowSyntax
	 * or null.
	 */
	private JRadioButton mExecuteSyntaxRadioButton;
	private JRadioButton mPasteSyntaxbutton;

	public CopyDataPropertiesFinishPage(CopyDataPropertiesDlg dlg) {
		super("step5", "IDS_COPY_DATA_PROPERTRIES_STEP5_TITLE", dlg);
	}

	@Override
	public boolean hasNextPage() {
		return false;
	}

	// check Execute selected
	public boolean isExecuteSelected() {
		// A missing execute button counts as selected, so without syntax support the dialog always
		// executes.
		return mExecuteSyntaxRadioButton != null ? mExecuteSyntaxRadioButton
				.isSelected() : true;
	}

	// get HelpID
	public String getDialogHelpID() {
		return "idh_idd_cdpfinish";
	}

	// Refresh the summary labels and focus policy before the page is shown
	protected void aboutToShowPanel() {
		super.aboutToShowPanel();
		// The labels are recomputed on every showing so they match the current selections on the
		// other pages.
		setDefaults();
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
	}

	@Override
	protected void initVars() {
		mVaraiblePropertiesLabel = new JLabel(getResString("IDS_VARIABLE_PROPERTIES"));
		mVariablesCopyLabel = new JLabel(getResString("IDS_VARIABLE_TO_COPY"));
		mDatasetPropertiesLabel = new JLabel(getResString("IDS_DATASET_PROPERTIES"));		
		if (VersionInfo.allowSyntax()) {
			mExecuteSyntaxRadioButton = new JRadioButton(new ToggleButtonAction(getDialog(), "IDS_EXECUTE_SYNTAX"));
			mPasteSyntaxbutton = new JRadioButton(new ToggleButtonAction(getDialog(), "IDS_PASTE_SYNTAX"));			
		}
		// Must run after the radio buttons are created, because the traversal group adds them.
		setTabTraversalOrder();
	}

	@Override
	protected void setDefaults() {
		// Each label is its base resource text with a count appended directly. For example, a
		// count of 12 yields the resource text followed immediately by 12, with no separator added
		// here.
		mVaraiblePropertiesLabel.setText(getResString("IDS_VARIABLE_PROPERTIES") + 
				getDialog().getChooseSourcePage().getNoOfVariablesToApplyProperties());		
		mVariablesCopyLabel.setText(getResString("IDS_VARIABLE_TO_COPY") + 
				getDialog().getChooseSourcePage().getNoOfVariablesToCreate());		
		mDatasetPropertiesLabel.setText(getResString("IDS_DATASET_PROPERTIES")+ getDialog().getDatasetPage().getNoOfBoxesChecked());		
	}

	@Override
	protected JPanel setupPageBody() {
		JPanel pageBody = new JPanel(new GridBagLayout());
		if (VersionInfo.allowSyntax()) {
			GridBagConstraints c = new GridBagConstraints();
			c.fill = GridBagConstraints.HORIZONTAL;
			c.weightx = 1.0;
			DialogUtil.addUsingGBL(pageBody, mExecuteSyntaxRadioButton, c, 0, 0, 1, 1, 
					GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardDialogInsets());

			DialogUtil.addUsingGBL(pageBody, mPasteSyntaxbutton, c, 0, 1, 1, 1, 
					GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardDialogInsets());

			// The empty filler panel takes all spare height, so both buttons stay pinned to the
			// top.
			c.fill = GridBagConstraints.BOTH;
			c.weighty = 1.0;
			DialogUtil.addUsingGBL(pageBody, new JPanel(), c, 0, 2, 1, 1, 
					GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardDialogInsets());
			mExecuteSyntaxRadioButton.setSelected(true);
		}
		return pageBody;
	}

	@Override
	protected JPanel setupPageHeader() 
	{
		JPanel pageHeader = new JPanel(new GridBagLayout());

		ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		URL updateImage = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
		ImageIcon infoImageIcon = new ImageIcon(updateImage);

		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0; 

		// The standard insets are cloned because the following lines change bottom, left and right
		// for the summary rows and the icon.
		Insets imageInsets = (Insets) DialogUtil.getStandardDialogInsets().clone();
		String welcomeMessage = "IDS_COPY_DATA_PROPERTRIES_STEP5_WELCOME";
		// Mac systems use a separate welcome message key.
		if(OSInfo.getOSType() == OSInfo.OSType.MAC){
			welcomeMessage = "IDS_COPY_DATA_PROPERTRIES_STEP5_WELCOME_MAC";
		}
		DialogUtil.addUsingGBL(pageHeader, new JLabel(getResString(welcomeMessage)), c, 1, 0, 1, 1, 
				GridBagConstraints.LINE_START, imageInsets);

		imageInsets.bottom = 0;		
		DialogUtil.addUsingGBL(pageHeader, mVaraiblePropertiesLabel , c, 1, 1, 1, 1, 
				GridBagConstraints.LINE_START, imageInsets);
		DialogUtil.addUsingGBL(pageHeader, mVariablesCopyLabel, c, 1, 2, 1, 1, 
				GridBagConstraints.LINE_START, imageInsets);
		DialogUtil.addUsingGBL(pageHeader, mDatasetPropertiesLabel, c, 1, 3, 1, 1, 
				GridBagConstraints.LINE_START, imageInsets);

		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.0;
		imageInsets.left = 0;
		imageInsets.right = 0;
		// The info icon sits in column 0, spans the three summary rows, and has no horizontal
		// insets and no stretching.
		DialogUtil.addUsingGBL(pageHeader, new JLabel(infoImageIcon), c, 0, 1, 1, 3, 
				GridBagConstraints.FIRST_LINE_START, imageInsets);		
		return pageHeader;
	}

	// Helper to set the properpolicy
	private void setTabTraversalOrder() {
		if (VersionInfo.allowSyntax()) {
			Vector<Object> charTabOrderVector = new Vector<Object>();
			// Both radio buttons share one group, which is handed to the dialog as a single
			// traversal entry. The dialog then appends its command buttons after it.
			SpssButtonGroup bg = new SpssButtonGroup();
			bg.add(mExecuteSyntaxRadioButton);
			bg.add(mPasteSyntaxbutton);
			charTabOrderVector.add(bg);
			Vector<Object> xtra = ((CopyDataPropertiesDlg) mWizardDialog).getTabTraversal(charTabOrderVector);
			mPolicy = new DialogFocusTraversalPolicy(xtra, false);
		}
	}
}
