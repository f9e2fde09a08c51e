package com.qualara.java_client.ui.dialogs.base.data.restructure;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.border.TitledBorder;

/**
 * This class is used for the 4th page of the Restructure Data Wizard. It collects the options
 * for restructuring cases into variables.
 */
public class C2VOptionsPage extends AbstractWizardPage {

	private static final String IDS_GRP_ORIGINAL_VAR_RADIO = "IDS_GRP_ORIGINAL_VAR_RADIO";
	private static final String IDS_GRP_INDEX_RADIO = "IDS_GRP_INDEX_RADIO";
	private static final String IDS_REST_COUNT_CASE_CHECK = "IDS_REST_C2V_COUNT_CASE_CHECK";
	private static final String IDS_CREATE_INDICATOR_VAR_RADIO = "IDS_CREATE_INDICATOR_VAR_RADIO";
	private static final String IDS_NAME_TEXT = "IDS_NAME_TEXT";
	private static final String IDS_LABEL_NAME_TEXT = "IDS_LABEL_NAME_TEXT";
	private static final String IDS_ROOT_NAME_TEXT = "IDS_ROOT_NAME_TEXT";
	JCheckBox mCountCheck;
	StringTextField mNameEdit;
	JLabel mNameLabel, mLblLabel;
	StringTextField mLabelEdit;
	StringTextField mRootNameEdit;
	JLabel mRootNameLabel;
	private JRadioButton mGrpOriginalVarRadio;
	private JRadioButton mGrpIndexRadio;
	private JCheckBox mCreateIndicatorCheck;
	private DialogFocusTraversalPolicy mPolicy;

	/**
	 * Creates the options page.
	 * 
	 * @param theDialog
	 *            the Restructure Wizard
	 */
	public C2VOptionsPage(final BaseWizardDialog theDialog) {
		// The final true is passed on to AbstractWizardPage unchanged.
		super("C2VOptionsPage", theDialog.getResString("IDS_REST_C2V_OPTIONS_TITLE"), theDialog, true);
	}

	/**
	 * Check if the "Count Cases" check box is selected
	 * 
	 * @return True if selected; false otherwise
	 */
	public boolean isCountCheckSelected() {
		// Valid only after init(), because the controls are created there.
		return mCountCheck.isSelected();
	}

	/**
	 * Check if the "Create A Separate Indicator Variable For Each Group" option is selected
	 * 
	 * @return True if selected; false otherwise
	 */
	public boolean isCreateIndicatorCheckSelected() {
		return mCreateIndicatorCheck.isSelected();
	}

	/**
	 * Check if the "Index" radio button is selected
	 * 
	 * @return True if selected; false otherwise
	 */
	public boolean isGrpIndexRadioSelected() {
		return mGrpIndexRadio.isSelected();
	}

	/**
	 * Check if the "Original Variables" radio button is selected
	 * 
	 * @return True if selected; false otherwise
	 */
	public boolean isOriginalVarRadioSelected() {
		return mGrpOriginalVarRadio.isSelected();
	}

	/**
	 * Get the string from the "Variable:" edit field
	 * 
	 * @return A String.
	 */
	public String getNameEditValue() {
		// Returns the text even when Count Cases is unticked, so callers should check
		// isCountCheckSelected first.
		return mNameEdit.getText();
	}

	/**
	 * Get the string from the "Variable Label:" edit field
	 * 
	 * @return A String.
	 */
	public String getLabelEditValue() {
		return mLabelEdit.getText();
	}

	/**
	 * Get the string from the "of Case Groups:" edit field
	 * 
	 * @return A String.
	 */
	public String getRootNameEditValue() {
		// Holds the default resource text unless the user edits it, and is returned even when the
		// indicator box is unticked.
		return mRootNameEdit.getText();
	}

	@Override
	protected void aboutToShowPanel() {
		super.aboutToShowPanel();
		// mPolicy is built by setTabTraversalOrder() in init(), so init() must run before the page
		// is shown. Otherwise the policy is null here.
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		// The result is used without a null check, so the policy needs a default component. Focus
		// lands on it each time the page is shown.
		Component compToFocus = mPolicy.getDefaultComponent(mWizardDialog);
		compToFocus.requestFocusInWindow();
	}

	@Override
	public void init() {
		// initialize local variables
		initVars();
		GridBagConstraints theGbc = new GridBagConstraints();
		int theAnchor = GridBagConstraints.FIRST_LINE_START;
		theGbc.weightx = 1.0;
		theGbc.weighty = 0.0;
		theGbc.fill = GridBagConstraints.BOTH;
		int theGap = DialogUtil.getComponentGroupGap();
		// This one Insets object is changed between the adds below, so each change applies only to
		// the adds that follow it.
		Insets theInsets = new Insets(0, theGap, theGap, theGap);
		// add header panel
		JPanel headerPanel = setupPageHeader();
		DialogUtil.addUsingGBL(mWizardPage, headerPanel, theGbc, 0, 0, 1, 1, theAnchor, theInsets);
		// A large top gap sets the separator well apart from the header text.
		theInsets.top = theGap * 6;
		theGbc.fill = GridBagConstraints.HORIZONTAL;
		JSeparator theSeparator = new JSeparator();
		DialogUtil.addUsingGBL(mWizardPage, theSeparator, theGbc, 0, 1, 1, 1, theAnchor, theInsets);
		// add body panel
		theInsets.top = theGap;
		// The body is indented four gaps on each side, then the margins are reset to one gap for
		// the closing separator.
		theInsets.left = theGap * 4;
		theInsets.right = theGap * 4;
		// The body is the only row with vertical weight, so it takes all extra height.
		theGbc.weighty = 1.0;
		JPanel bodyPanel = setupPageBody();
		DialogUtil.addUsingGBL(mWizardPage, bodyPanel, theGbc, 0, 2, 1, 1, theAnchor, theInsets);
		// add final separator
		theInsets.left = theGap;
		theInsets.right = theGap;
		theSeparator = new JSeparator();
		theGbc.weighty = 0.0;
		DialogUtil.addUsingGBL(mWizardPage, theSeparator, theGbc, 0, 3, 1, 1, theAnchor, theInsets);
        // set the tab traversal order
        setTabTraversalOrder();
	}

	@Override
	public boolean validate() {
		boolean result = true;
		// The variable name is checked only while Count Cases is ticked. With the box clear,
		// whatever text is in the field is ignored.
		if (mCountCheck.isSelected()) {
			// An empty field gets its own warning, because the name validator is never run on
			// empty text.
			if (mNameEdit.getDocument().getLength() == 0) {
				// not good
				SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
						mWizardDialog.getResString("ERR_TEXTFIELD_EMPTY_WARNING"), VersionInfo.getAppVersionString());
				mNameEdit.requestFocus();
				result = false;
			} else {
				// here I have a string to evaluate
				int errCode = VarNameValidator.validateSPSSName(mNameEdit.getText(), true).asInt();
				// Only codes 1 through 7 block the page. A code of 0 or anything from 8 up lets
				// the name through.
				if (errCode > 0 && errCode < 8) {
					// variable name rule violation, display error msg
					DialogUtil.showBadSpssVarNameWarning(errCode, mWizardDialog);
					mNameEdit.requestFocus();
					result = false;
				}
			}
		}
		// An empty root name is accepted without a warning. Only non-empty text goes through the
		// name validator.
		if (mCreateIndicatorCheck.isSelected() && mRootNameEdit.getText().length() > 0) {
			int errorCode = VarNameValidator.validateSPSSName(mRootNameEdit.getText(), true).asInt();
			// if it is an invalid name (reject ZERO as OK)
			if (errorCode > 0 && errorCode < 8) {
				// variable name rule violation
				DialogUtil.showBadSpssVarNameWarning(errorCode, mWizardDialog);
				// Both checks can fail in one call, so two warnings may appear in turn. Focus then
				// ends on this field, because it is requested last.
				mRootNameEdit.requestFocus();
				// Selecting the whole text lets the user overwrite the rejected root name at once.
				mRootNameEdit.select(0, mRootNameEdit.getText().length());
				result = false;
			}
		}
		// The && short-circuits, so super.validate() is not called when a local check has already
		// failed.
		return (result && super.validate());
	}

	@Override
	public String getDialogHelpID() {
		return "idh_rdwiz_c2v_step4";
	}

	@Override
	public String getNextPage() {
		// After this page the wizard moves to the page registered as "FinishPage".
		return "FinishPage";
	}

	@Override
	public boolean isLastPage() {
		// This is reported as the last page while hasNextPage also returns true. Both values go to
		// the wizard unchanged.
		return true;
	}

	@Override
	public boolean hasNextPage() {
		return true;
	}

	/******************************************************************************/
	/*********** Private section *************/

	/**
	 * Method to initialize local variables
	 */
	private void initVars() {
		SpssButtonGroup theBtnGroup = new SpssButtonGroup();
		// "Original Variables" radio button
		ToggleButtonAction theAction = new ToggleButtonAction(mWizardDialog, IDS_GRP_ORIGINAL_VAR_RADIO);
		mGrpOriginalVarRadio = new JRadioButton(theAction);
		theBtnGroup.add(mGrpOriginalVarRadio);
		// "Index" radio button
		theAction = new ToggleButtonAction(mWizardDialog, IDS_GRP_INDEX_RADIO);
		mGrpIndexRadio = new JRadioButton(theAction);
		theBtnGroup.add(mGrpIndexRadio);
		// "Count Cases" check box
		theAction = new ToggleButtonAction(mWizardDialog, IDS_REST_COUNT_CASE_CHECK) {
			// Ticking the box enables the name and label fields. Opacity is toggled with them, so
			// the disabled fields also look inactive.
			public void actionPerformed(final ActionEvent theEvent) {
				boolean theSelectionState = mCountCheck.isSelected();
				mNameLabel.setEnabled(theSelectionState);
				mNameEdit.setEnabled(theSelectionState);
				mNameEdit.setOpaque(theSelectionState);
				mLblLabel.setEnabled(theSelectionState);
				mLabelEdit.setEnabled(theSelectionState);
				mLabelEdit.setOpaque(theSelectionState);
			}
		};
		mCountCheck = new JCheckBox(theAction);
		// Variable edit field
		TextFieldAction theTFAaction = new TextFieldAction(mWizardDialog, IDS_NAME_TEXT);
		mNameEdit = new StringTextField();
		mNameEdit.setAction(theTFAaction);
		// Variable label edit field
		theTFAaction = new TextFieldAction(mWizardDialog, IDS_LABEL_NAME_TEXT);
		mLabelEdit = new StringTextField();
		mLabelEdit.setAction(theTFAaction);
		// "Create A Separate" (Indicator Variable For Each Group) checkbox
		theAction = new ToggleButtonAction(mWizardDialog, IDS_CREATE_INDICATOR_VAR_RADIO) {
			// Same pattern for the root name. Only its label and edit field follow the check box.
			public void actionPerformed(final ActionEvent theEvent) {
				boolean theSelectionState = mCreateIndicatorCheck.isSelected();
				mRootNameLabel.setEnabled(theSelectionState);
				mRootNameEdit.setEnabled(theSelectionState);
				mRootNameEdit.setOpaque(theSelectionState);
			}
		};
		mCreateIndicatorCheck = new JCheckBox(theAction);
		// "--- of Case Groups:" edit field
		theTFAaction = new TextFieldAction(mWizardDialog, IDS_ROOT_NAME_TEXT);
		mRootNameEdit = new StringTextField();
		mRootNameEdit.setAction(theTFAaction);
		// create labels
		mLblLabel = DialogUtil.createLabel(mWizardDialog, "IDS_REST_LABEL");
		mLblLabel.setLabelFor(mLabelEdit);
		mNameLabel = DialogUtil.createLabel(mWizardDialog, "IDS_REST_NAME_LABEL");
		mNameLabel.setLabelFor(mNameEdit);
		mRootNameLabel = DialogUtil.createLabel(mWizardDialog, "IDS_ROOT_NAME_VAR_LABEL");
		mRootNameLabel.setLabelFor(mRootNameEdit);
		// align labels horizontally
		setLabelWidth();
		// set default state/selection for the controls in this page
		setDefaults();
	}

	/** set up the page info area */
	private JPanel setupPageHeader() {
		JPanel theHeader = new JPanel(new GridBagLayout());
		// create the title label
		GridBagConstraints theGbc = new GridBagConstraints();
		int theAnchor = GridBagConstraints.FIRST_LINE_START;
		theGbc.weightx = 1.0;
		theGbc.weighty = 0.0;
		theGbc.fill = GridBagConstraints.NONE;
		int theGap = DialogUtil.getComponentGroupGap();
		int theInnerBorderWidth = DialogUtil.getGroupBoxInnerMargin();
		Insets theInsets = new Insets(theInnerBorderWidth, theGap, 0, theGap);
		JLabel theLabel = new JLabel(mWizardDialog.getResString("IDS_REST_C2V_OPTIONS_HEAD1"));
		// The title is drawn bold at 18 points, derived from the label's default font.
		theLabel.setFont(theLabel.getFont().deriveFont(Font.BOLD, 18F));
		DialogUtil.addUsingGBL(theHeader, theLabel, theGbc, 0, 0, 1, 1, theAnchor, theInsets);
		// add description label
		theGbc.weighty = 1.0;
		theLabel = new JLabel(mWizardDialog.getResString("IDS_REST_C2V_OPTIONS_HEAD2"));
		DialogUtil.addUsingGBL(theHeader, theLabel, theGbc, 0, 1, 1, 1, theAnchor, theInsets);

		return theHeader;
	}

	/** set up the page body */
	private JPanel setupPageBody() {
		JPanel theBody = new JPanel(new GridBagLayout());
		GridBagConstraints theGbc = new GridBagConstraints();
		int theGap = DialogUtil.getComponentGroupGap();
		Insets theInsets = new Insets(0, 0, theGap, 0);
		theGbc.weightx = 1.0;
		theGbc.weighty = 0.0;
		theGbc.fill = GridBagConstraints.BOTH;
		int theAnchor = GridBagConstraints.FIRST_LINE_START;
		// "Number and order of ..." group box
		JPanel theCtrlGroupPanel = setupOrderVarGrpPanel();
		DialogUtil.addUsingGBL(theBody, theCtrlGroupPanel, theGbc, 0, 0, 1, 1, theAnchor, theInsets);
		// "Case Count" group box
		theCtrlGroupPanel = setupCaseCountPanel();
		DialogUtil.addUsingGBL(theBody, theCtrlGroupPanel, theGbc, 0, 1, 1, 1, theAnchor, theInsets);
		// "Indicator Variables" group box
		theCtrlGroupPanel = setupIndicatorVarPanel();
		// Only the last group box has vertical weight, so the other two keep their natural height.
		theGbc.weighty = 1.0;
		DialogUtil.addUsingGBL(theBody, theCtrlGroupPanel, theGbc, 0, 2, 1, 1, theAnchor, theInsets);
		return theBody;
	}

	/** set the tab traversal order */
	private void setTabTraversalOrder() {
		Vector theOrder = new Vector();
		// This group is separate from the one made in initVars. It serves only as a single entry
		// in the tab order for the two radio buttons.
		SpssButtonGroup theBtnGroup = new SpssButtonGroup();
		theBtnGroup.add(mGrpOriginalVarRadio);
		theBtnGroup.add(mGrpIndexRadio);
		theOrder.add(theBtnGroup);
		theOrder.add(mCountCheck);
		theOrder.add(mNameEdit);
		theOrder.add(mLabelEdit);
		theOrder.add(mCreateIndicatorCheck);
		theOrder.add(mRootNameEdit);
		// The wizard dialog returns the final order, so this page's controls are merged into the
		// dialog-wide sequence. mWizardDialog must be a RestructureDataWizDlg, or the cast throws.
		theOrder = ((RestructureDataWizDlg) mWizardDialog).getTabTraversal(theOrder);
		// The false flag is passed on to DialogFocusTraversalPolicy unchanged.
		mPolicy = new DialogFocusTraversalPolicy(theOrder, false);
	}

	/** sets the controls in this page to their default state */
	private void setDefaults() {
		// set the defaults
		mGrpOriginalVarRadio.setSelected(true);
		mNameEdit.setEnabled(false);
		mNameEdit.setOpaque(false);
		mNameLabel.setEnabled(false);
		mLabelEdit.setEnabled(false);
		mLabelEdit.setOpaque(false);
		mLblLabel.setEnabled(false);
		mRootNameLabel.setEnabled(false);
		mRootNameEdit.setEnabled(false);
		mRootNameEdit.setOpaque(false);
		// The root name starts with resource text. It is kept even while the field is disabled and
		// is validated once the box is ticked.
		mRootNameEdit.setText(mWizardDialog.getResString("IDS_ROOT_NAME_VAR_TEXT"));
		// set the widths for the edit fields
		mNameEdit.setColumns(15);
		mLabelEdit.setColumns(30);
		mRootNameEdit.setColumns(15);
	}

	/** Sets up the "Number and order of..." group box */
	private JPanel setupOrderVarGrpPanel() {
		JPanel thePanel = new JPanel(new GridBagLayout());
		thePanel.setBorder(new TitledBorder(mWizardDialog.getResString("IDS_ORDER_VAR_GROUP_TITLE")));
		GridBagConstraints theGbc = new GridBagConstraints();
		Insets theStandardInsets = DialogUtil.getStandardControlInsets();
		int theInnerBorderWidth = DialogUtil.getGroupBoxInnerMargin();
		Insets theInsets = new Insets(theInnerBorderWidth, 0, theStandardInsets.bottom, theInnerBorderWidth);
		theGbc.weightx = 1.0;
		theGbc.weighty = 0.0;
		theGbc.fill = GridBagConstraints.NONE;
		int theAnchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(thePanel, mGrpOriginalVarRadio, theGbc, 0, 0, 1, 1, theAnchor, theInsets);
		// Weight goes on the last radio button, which keeps both buttons at the top of the box.
		theGbc.weighty = 1.0;
		theInsets.top = 0;
		DialogUtil.addUsingGBL(thePanel, mGrpIndexRadio, theGbc, 0, 1, 1, 1, theAnchor, theInsets);

		return thePanel;
	}

	/**
	 * Sets up the "Indicator Variables" group box
	 * 
	 * @return The panel.
	 */
	private JPanel setupIndicatorVarPanel() {
		JPanel thePanel = new JPanel(new GridBagLayout());
		thePanel.setBorder(new TitledBorder(mWizardDialog.getResString("IDS_INDICATOR_VAR_TITLE")));
		GridBagConstraints theGbc = new GridBagConstraints();
		Insets theStandardInsets = DialogUtil.getStandardControlInsets();
		int theInnerBorderWidth = DialogUtil.getGroupBoxInnerMargin();
		int theLeftMargin = DialogUtil.getComponentGroupGap();
		Insets theInsets = new Insets(theInnerBorderWidth, theInnerBorderWidth, theStandardInsets.bottom, theInnerBorderWidth);
		theGbc.weightx = 1.0;
		theGbc.weighty = 0.0;
		theGbc.fill = GridBagConstraints.NONE;
		int theAnchor = GridBagConstraints.FIRST_LINE_START;
		// checkbox
		DialogUtil.addUsingGBL(thePanel, mCreateIndicatorCheck, theGbc, 0, 0, 2, 1, theAnchor, theInsets);
		// the "of Case Groups" label
		theGbc.weightx = 0.0;
		theInsets.right = 0;
		theInsets.top = 0;
		// Indenting four gaps places the label under the check box text rather than under the box
		// itself.
		theInsets.left = theLeftMargin * 4;
		theGbc.weighty = 1.0;
		DialogUtil.addUsingGBL(thePanel, mRootNameLabel, theGbc, 0, 1, 1, 1, theAnchor, theInsets);
		// the edit field
		theInsets.left = theLeftMargin;
		theGbc.weightx = 1.0;
		// The last row takes the inner margin as its bottom inset, to clear the group border.
		theInsets.bottom = theInnerBorderWidth;
		DialogUtil.addUsingGBL(thePanel, mRootNameEdit, theGbc, 1, 1, 1, 1, theAnchor, theInsets);

		return thePanel;
	}

	/**
	 * Sets up the "Count Cases" group box
	 * @return the panel.
	 */
	private JPanel setupCaseCountPanel() {
		JPanel thePanel = new JPanel(new GridBagLayout());
		thePanel.setBorder(new TitledBorder(mWizardDialog.getResString("IDS_REST_CASE_COUNT_TITLE")));
		GridBagConstraints theGbc = new GridBagConstraints();
		Insets theStandardInsets = DialogUtil.getStandardControlInsets();
		int theInnerBorderWidth = DialogUtil.getGroupBoxInnerMargin();
		int theLeftMargin = DialogUtil.getComponentGroupGap();
		Insets theInsets = new Insets(0, theInnerBorderWidth, theStandardInsets.bottom, theInnerBorderWidth);
		theGbc.weightx = 1.0;
		theGbc.weighty = 0.0;
		theGbc.fill = GridBagConstraints.NONE;
		int theAnchor = GridBagConstraints.FIRST_LINE_START;
		// checkbox
		DialogUtil.addUsingGBL(thePanel, mCountCheck, theGbc, 0, 0, 2, 1, theAnchor, theInsets);
		// the edit fields
		theGbc.weightx = 0.0;
		theInsets.right = 0;
		theInsets.left = theLeftMargin * 4;
		DialogUtil.addUsingGBL(thePanel, mNameLabel, theGbc, 0, 1, 1, 1, theAnchor, theInsets);
		theInsets.left = theLeftMargin;
		theGbc.weightx = 1.0;
		DialogUtil.addUsingGBL(thePanel, mNameEdit, theGbc, 1, 1, 1, 1, theAnchor, theInsets);
		theInsets.left = theLeftMargin * 4;
		theGbc.weightx = 0.0;
		// The second row gets a top inset. The first row starts at 0, right under the check box.
		theInsets.top = theInnerBorderWidth;
		// Weight on the last row pushes extra height below the controls, so they stay at the top.
		theGbc.weighty = 1.0;
		DialogUtil.addUsingGBL(thePanel, mLblLabel, theGbc, 0, 2, 1, 1, theAnchor, theInsets);
		theInsets.left = theLeftMargin;
		theInsets.right = theInnerBorderWidth;
		theGbc.weightx = 1.0;
		DialogUtil.addUsingGBL(thePanel, mLabelEdit, theGbc, 1, 2, 1, 1, theAnchor, theInsets);

		return thePanel;
	}

	/** Aligns all labels to have the same width */
	private void setLabelWidth() {
		// find the most wide label
		int theMainTxtCVNW = mRootNameLabel.getFontMetrics(mRootNameLabel.getFont()).stringWidth(mRootNameLabel.getText());
		// Only the root name label and the name label are measured. The label-field label keeps
		// its own size.
		int theIntegrTxtCVNW = mNameLabel.getFontMetrics(mNameLabel.getFont()).stringWidth(mNameLabel.getText());
		// Both labels take the wider text width. For example, widths of 80 and 95 make both 95
		// plus each label's own left and right insets.
		int theMargins = theMainTxtCVNW;
		if (theIntegrTxtCVNW > theMainTxtCVNW) {
			theMargins = theIntegrTxtCVNW;
		}
		// now in "theMargins" I have the most wide label
		Dimension theDim = mRootNameLabel.getPreferredSize();
		// Preferred, maximum and minimum are all set to the same size, so GridBagLayout cannot
		// shrink or grow the label. This keeps the two edit fields in line.
		theDim.width = theMargins + mRootNameLabel.getInsets().left + mRootNameLabel.getInsets().right;
		mRootNameLabel.setPreferredSize(theDim);
		mRootNameLabel.setMaximumSize(theDim);
		mRootNameLabel.setMinimumSize(theDim);
		// "Variables Name:" label
		theDim = mNameLabel.getPreferredSize();
		theDim.width = theMargins + mNameLabel.getInsets().left + mNameLabel.getInsets().right;
		mNameLabel.setPreferredSize(theDim);
		mNameLabel.setMaximumSize(theDim);
		mNameLabel.setMinimumSize(theDim);
	}
}
