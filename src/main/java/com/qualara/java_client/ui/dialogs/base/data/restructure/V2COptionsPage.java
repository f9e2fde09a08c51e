/*
 * Options page, the last step of the wizard that restructures variables into cases. It holds four
 * choices: drop or keep unselected variables, create or discard cases with missing values, and an
 * optional count variable with a name and label. init builds the components through initVars and
 * setDefaults, lays out the header, body and separators, and then fixes the tab order.
 * aboutToShowPanel installs that order on the shared wizard dialog each time the page appears.
 * Other code reads the choices through the is…Selected and get…Value accessors after validate
 * accepts the count variable name.
 */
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

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.border.TitledBorder;

/**
 * Variables to Cases Wizard Options Page
 *
 */
public class V2COptionsPage extends AbstractWizardPage implements FocusListener {

	/**
	 * Resource keys handed to ToggleButtonAction and TextFieldAction in initVars, which build each
	 * control from them.
	 */
	private final static String IDS_REST_V2C_OPT_DROPVAR_RADIO = "IDS_REST_V2C_OPT_DROPVAR_RADIO"; //$NON-NLS-1$
	private final static String IDS_REST_V2C_OPT_KEEPVAR_RADIO = "IDS_REST_V2C_OPT_KEEPVAR_RADIO"; //$NON-NLS-1$
	
	private final static String IDS_REST_V2C_OPT_CREATECASE_RADIO = "IDS_REST_V2C_OPT_CREATECASE_RADIO"; //$NON-NLS-1$
	private final static String IDS_REST_V2C_OPT_DISCARD_RADIO = "IDS_REST_V2C_OPT_DISCARD_RADIO"; //$NON-NLS-1$
	
	private final static String IDS_REST_V2C_COUNT_CASE_CHECK = "IDS_REST_COUNT_CASE_CHECK"; //$NON-NLS-1$
	private final static String IDS_REST_V2C_NAME_TEXT        = "IDS_REST_V2C_NAME_TEXT"; //$NON-NLS-1$
	private final static String IDS_REST_V2C_LABEL_TEXT       = "IDS_REST_V2C_LABEL_TEXT"; //$NON-NLS-1$

	// components
	/** Checkbox to add a count variable to output. */
	JCheckBox mCountCheck;
	/** Variable name to be used in the output count variable. */
	StringTextField mNameEdit; 
	/** Variable label to be used in the output variable. */
	StringTextField mLabelEdit; 
	/** Label of the variable name edit. */
	JLabel mNameLabel;
	/** Label of the variable label edit. */
	JLabel mLblLabel;
	/** Radio button to drop variables. */
	private JRadioButton mDropVarRadio;
	/** Radio button to keep variables. */
	private JRadioButton mKeepVarRadio;
	/** Radio button to create case if some values of a case are missing. */
	private JRadioButton mCreateCaseRadio;
	/** Radio button to discard the case if some values of a case are missing. */
	private JRadioButton mDiscardDataRadio;
	/** Focus traversal policy for the dialog. */
	private DialogFocusTraversalPolicy mPolicy;
	
	public boolean isCountCheckSelected(){
		return mCountCheck.isSelected();
	}
	
	public boolean isCreateCaseRadioSeleted(){
		return mCreateCaseRadio.isSelected();
	}
	
	public boolean isDiscardDataRadioSelected(){
		return mDiscardDataRadio.isSelected();
	}
	
	public boolean isDropVarRadioSelected(){
		return mDropVarRadio.isSelected();
	}
	
	public boolean isKeepVarRadioSelected(){
		return mKeepVarRadio.isSelected();
	}
	
	public String getLabelEditValue(){
		return mLabelEdit.getText();
	}
	
	public String getNameEditValue(){
		return mNameEdit.getText();
	}
	
	/**
	 * The two radios share group rg1, so selecting one of the pair is enough to record the choice.
	 */
	public void setKeepUnselectedVariables(boolean keep) {
		if (keep) {
			mKeepVarRadio.setSelected(true);
		}
		else {
			mDropVarRadio.setSelected(true);
		}
	}
	
	

	/**
	 * Constructor
	 * 
	 * @param parent the wizard dialog
	 */
	public V2COptionsPage(BaseWizardDialog parent) {
		// The final true is passed to AbstractWizardPage along with the page id "V2COptionsPage"
		// and the localized title.
		super("V2COptionsPage", parent.getResString("IDS_REST_V2C_OPTIONS_TITLE"), parent,true); //$NON-NLS-1$
	}

	/**
	 * initVars must run first, because the layout and setTabTraversalOrder both place the
	 * components it creates.
	 */
	public void init() {

		initVars();

		// The same constraints and Insets objects are changed between additions, so each add uses
		// only the values set just before it.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.BOTH;
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		int gapWidth = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, gapWidth, gapWidth, gapWidth);

		JPanel topPanel = setupPageHeader();
		DialogUtil.addUsingGBL(mWizardPage, topPanel, gbc, 0, 0, 1, 1, anchor, insets);

		// Places a separator in row 1, six gaps below the header.
		insets.top = 6 * gapWidth;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JSeparator sepTop = new JSeparator();
		DialogUtil.addUsingGBL(mWizardPage, sepTop, gbc, 0, 1, 1, 1, anchor, insets);

		JPanel centerPanel = setupPageBody();
		// Only the body row gets vertical weight, so extra dialog height goes to it and not to the
		// header or the separators.
		gbc.weighty = 1.0;
		insets.top = gapWidth;
		DialogUtil.addUsingGBL(mWizardPage, centerPanel, gbc, 0, 2, 1, 1, anchor, insets);
		
		JSeparator sepBottom = new JSeparator();
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(mWizardPage, sepBottom, gbc, 0, 3, 1, 1, anchor, insets);
	
		setTabTraversalOrder();

	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#getDialogHelpID()
	 */
	public String getDialogHelpID(){
		return "idh_rdwiz_v2c_step6"; //$NON-NLS-1$
	}

	/**
	 * Checks the count variable name only when the count box is ticked, so with the box clear only
	 * super.validate decides.
	 */
	public boolean validate() {
		boolean valid = true;

		if (mCountCheck.isSelected()) {
			final String nm = mNameEdit.getText();
			// An empty name shows a warning and stops the name checks.
			if (nm.length() == 0) {
				SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
						mWizardDialog.getResString("ERR_REST_V2C_MULTIVAR_EMPTYVAR_WARNING"), //$NON-NLS-1$
						VersionInfo.getAppVersionString());
				valid = false;
			}
			else {
				// Only codes 1 through 7 from the validator block the name; 0 and any other code
				// let it through.
				int rc = VarNameValidator.validateSPSSName(nm, true).asInt();
				if (rc > 0 && rc < 8) {
					DialogUtil.showBadSpssVarNameWarning(rc, mWizardDialog);
					mNameEdit.requestFocus();
					valid = false;
				} 
				
				// The name is lowercased before the lookup, so "Index" is searched for as "index".
				// This check runs even after a failed validator check, so both warnings can appear
				// for one name.
				if (!V2CSelectVarPage.getSrcVarNames().contains(nm.toLowerCase())) {
					// we're ok
				}
				else {
					SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
							mWizardDialog.getResString("ERR_CANNOT_USE_SRCVAR_WARNING"), //$NON-NLS-1$
							VersionInfo.getAppVersionString());
					mNameEdit.requestFocus();
					valid = false;
				}
			}
		}
		
		// The page checks run first, and super.validate still runs when they pass.
		return valid && super.validate();
	}
	
	
    /**
     * After this page the wizard moves to the page registered as "FinishPage".
     */
    public String getNextPage() {
        return "FinishPage";
    }
    
    public boolean isLastPage() {
        return true;
    }
    
    public boolean hasNextPage() {
        return true;
    }
    
	/**
	 * Selects all the text when either text field gets focus, so typing replaces the old value.
	 * The page is registered as a focus listener on only those two fields.
	 */
	public void focusGained(FocusEvent arg0) {
		if (arg0.getSource().equals(mNameEdit)) {
			mNameEdit.selectAll();
		}
		else if (arg0.getSource().equals(mLabelEdit)) {
			mLabelEdit.selectAll();
		}
	}

	public void focusLost(FocusEvent arg0) {
		// Nothing to do here
	}

	/**
	 * The focus policy is set on the wizard dialog itself, so it has to be installed each time
	 * this page is about to show. Focus then goes to the policy's default component.
	 */
	protected void aboutToShowPanel() {
		super.aboutToShowPanel();
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();
	}

	/**
	 * Initialisation of this panel's variables
	 */
	private void initVars() {
		// rg1 and rg2 each hold one pair of radios, so each pair allows only one selection at a
		// time.
		final SpssButtonGroup rg1 = new SpssButtonGroup();
		ToggleButtonAction rbAction1 = new ToggleButtonAction(mWizardDialog, IDS_REST_V2C_OPT_DROPVAR_RADIO);
		mDropVarRadio = new JRadioButton(rbAction1);
		rg1.add(mDropVarRadio);
		rbAction1 = new ToggleButtonAction(mWizardDialog, IDS_REST_V2C_OPT_KEEPVAR_RADIO);
		mKeepVarRadio = new JRadioButton(rbAction1);
		rg1.add(mKeepVarRadio);
		
		final SpssButtonGroup rg2 = new SpssButtonGroup();
		rbAction1 = new ToggleButtonAction(mWizardDialog, IDS_REST_V2C_OPT_CREATECASE_RADIO);
		mCreateCaseRadio = new JRadioButton(rbAction1);
		rg2.add(mCreateCaseRadio);
		rbAction1 = new ToggleButtonAction(mWizardDialog, IDS_REST_V2C_OPT_DISCARD_RADIO);
		mDiscardDataRadio = new JRadioButton(rbAction1);
		rg2.add(mDiscardDataRadio);
		
		// When the count box is toggled, the name and label fields and their captions are enabled
		// or disabled together. Opacity follows the enabled state so the disabled fields also look
		// inactive.
		final ToggleButtonAction ta1 = new ToggleButtonAction(mWizardDialog, IDS_REST_V2C_COUNT_CASE_CHECK) {
			

			public void actionPerformed(ActionEvent ae) {
				final boolean bstate = mCountCheck.isSelected();
				
				mNameLabel.setEnabled(bstate);
				mNameEdit.setEnabled(bstate);
				mNameEdit.setOpaque(bstate);

				mLblLabel.setEnabled(bstate);
				mLabelEdit.setEnabled(bstate);
				mLabelEdit.setOpaque(bstate);
			}
			
		};
		
		// The action is set on the checkbox, so a click by the user runs actionPerformed above.
		mCountCheck = new JCheckBox(ta1);

		// Action Listeners for the variable name and variable label fields
		final TextFieldAction tfa1 = new TextFieldAction(mWizardDialog, IDS_REST_V2C_NAME_TEXT);
		mNameEdit = new StringTextField();
		mNameEdit.setAction(tfa1);
		mNameEdit.addFocusListener(this);
		
		final TextFieldAction tfa2 = new TextFieldAction(mWizardDialog, IDS_REST_V2C_LABEL_TEXT);
		mLabelEdit = new StringTextField();
		mLabelEdit.setAction(tfa2);
		mLabelEdit.addFocusListener(this);
		
		// setLabelFor ties each caption to its field, so the caption's mnemonic moves focus to the
		// field.
		mLblLabel = DialogUtil.createLabel(mWizardDialog, "IDS_REST_LABEL");
		mLblLabel.setLabelFor(mLabelEdit);
		
		mNameLabel = DialogUtil.createLabel(mWizardDialog, "IDS_REST_NAME_LABEL");
		mNameLabel.setLabelFor(mNameEdit);

		// setDefaults needs every component above, so it runs last.
		setDefaults();
	}
	
	/**
	 * Sets Defaults for components
	 */
	private void setDefaults() {

		// Setting radio buttons
		mDropVarRadio.setSelected(true);
		// The defaults are "drop variables" and "create case".
		mCreateCaseRadio.setSelected(true);
		
		// setSelected does not fire an ActionEvent, so the checkbox action does not run here. The
		// fields below are therefore disabled by hand to match the cleared box.
		mCountCheck.setSelected(false);
		// Setting Edit Boxes

		mNameEdit.setEnabled(false);
		mNameEdit.setOpaque(false);
		mNameLabel.setEnabled(false);

		mLabelEdit.setEnabled(false);
		mLabelEdit.setOpaque(false);
		mLblLabel.setEnabled(false);
		
		// Preferred widths of 15 and 30 columns for the name and label fields.
		mNameEdit.setColumns(15);
		mLabelEdit.setColumns(30);

	}
	
	
	/**
	 * Each radio pair goes into the list as one SpssButtonGroup entry, followed by the checkbox
	 * and the two text fields in that order.
	 */
	private void setTabTraversalOrder(){
		final Vector v = new Vector();
		
		SpssButtonGroup bg = new SpssButtonGroup();
		bg.add(mDropVarRadio);
		bg.add(mKeepVarRadio);
		v.add(bg);
		
		bg = new SpssButtonGroup();
		bg.add(mCreateCaseRadio);
		bg.add(mDiscardDataRadio);
		v.add(bg);
		
		v.add(mCountCheck);
		v.add(mNameEdit);
		v.add(mLabelEdit);
		
		// The cast requires the wizard to be a RestructureDataWizDlg, or a ClassCastException is
		// thrown. Its getTabTraversal turns this page's list into the full order handed to the
		// policy.
		final RestructureDataWizDlg rdwd = (RestructureDataWizDlg)mWizardDialog;
		final Vector v2 = rdwd.getTabTraversal(v);
		mPolicy = new DialogFocusTraversalPolicy(v2, false);
	}

	/**
	 * @return  the panel
	 */
	private JPanel setupPageHeader() {
		// The header holds a bold 18-point title and a subtitle. The subtitle row takes the spare
		// height, so both labels stay at the top.
		JPanel topPanel = new JPanel(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		
		int gapWidth = DialogUtil.getComponentGroupGap();
		int windowInset = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(windowInset, gapWidth, 0, gapWidth);
		
		JLabel lab1 = new JLabel(mWizardDialog.getResString("IDS_REST_V2C_OPTIONS_HEAD1")); //$NON-NLS-1$
		JLabel lab2 = new JLabel(mWizardDialog.getResString("IDS_REST_V2C_OPTIONS_HEAD2")); //$NON-NLS-1$

		lab1.setFont(lab1.getFont().deriveFont(Font.BOLD, 18));
		
		DialogUtil.addUsingGBL(topPanel, lab1, gbc, 0, 0, 1, 1, anchor, insets);
		
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(topPanel, lab2, gbc, 0, 1, 1, 1, anchor, insets);
				
		return topPanel;
	}

	/**
	 * Stacks three titled groups with an indent of three gaps on each side. Only the first group
	 * keeps a top gap, and the count group takes the spare height.
	 */
	private JPanel setupPageBody() {
		JPanel centerPanel = new JPanel(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();		
		final int gapWidth = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(gapWidth, gapWidth * 3, gapWidth, gapWidth * 3);
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.BOTH;
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		int row = 0;
		
		JPanel handleVarPanel = setupHandleVarGrpPanel();
		DialogUtil.addUsingGBL(centerPanel, handleVarPanel, gbc, 0, row++, 1, 1, anchor, insets);

		JPanel missingPanel = setupMissingValPanel();
		insets.top = 0;
		DialogUtil.addUsingGBL(centerPanel, missingPanel, gbc, 0, row++, 1, 1, anchor, insets);
		
		JPanel countPanel = setupCaseCountPanel();
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(centerPanel, countPanel, gbc, 0, row++, 1, 1, anchor, insets);
		
		return centerPanel;
	}
	
	
	/**
	 * @return the panel for handling unselected variables
	 */
	private JPanel setupHandleVarGrpPanel() {
		JPanel handleVarPanel = new JPanel(new GridBagLayout());
		handleVarPanel.setBorder( new TitledBorder(mWizardDialog.getResString("IDS_REST_V2C_OPT_HANDLEVAR_TITLE")) );
		
		GridBagConstraints gbc = new GridBagConstraints();
		final Insets inRadio = DialogUtil.getStandardControlInsets();
		final int windowInset = DialogUtil.getGroupBoxInnerMargin();
		
		// The radios have no left inset inside the titled border. The first one gets the top
		// margin, and the last one gets the bottom margin and the vertical weight.
		Insets inPanel = new Insets(windowInset, 0, inRadio.bottom, windowInset);

		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		final int anchor = GridBagConstraints.FIRST_LINE_START;

		DialogUtil.addUsingGBL(handleVarPanel, mDropVarRadio, gbc, 0, 0, 1, 1, anchor, inPanel);
		
		gbc.weighty = 1.0;
		inPanel.top = 0;
		inPanel.bottom = windowInset;
		DialogUtil.addUsingGBL(handleVarPanel, mKeepVarRadio, gbc, 0, 1, 1, 1, anchor, inPanel);
		
		return handleVarPanel;
	}

	/**
	 * @return the panel for handling missing values
	 */
	private JPanel setupMissingValPanel() {
		JPanel missingPanel = new JPanel(new GridBagLayout());
		missingPanel.setBorder( new TitledBorder(mWizardDialog.getResString("IDS_REST_V2C_OPT_MISSINGVAR_TITLE")) );
		
		GridBagConstraints gbc = new GridBagConstraints();
		final Insets inRadio = DialogUtil.getStandardControlInsets();
		final int windowInset = DialogUtil.getGroupBoxInnerMargin();
		
		Insets inPanel = new Insets(windowInset, 0, inRadio.bottom, windowInset);

		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		final int anchor = GridBagConstraints.FIRST_LINE_START;

		DialogUtil.addUsingGBL(missingPanel, mCreateCaseRadio, gbc, 0, 0, 1, 1, anchor, inPanel);
		
		gbc.weighty = 1.0;
		inPanel.top = 0;
		inPanel.bottom  = windowInset;
		DialogUtil.addUsingGBL(missingPanel, mDiscardDataRadio, gbc, 0, 1, 1, 1, anchor, inPanel);
		
		return missingPanel;
	}


	/**
	 * @return the panel for the case count variable
	 */
	private JPanel setupCaseCountPanel() {
		// The checkbox spans both columns of row 0. Rows 1 and 2 put a caption, indented by four
		// gaps, in column 0 and a field in column 1.
		JPanel missingPanel = new JPanel(new GridBagLayout());
		missingPanel.setBorder( new TitledBorder(mWizardDialog.getResString("IDS_REST_CASE_COUNT_TITLE")) );
		
		GridBagConstraints gbc = new GridBagConstraints();
		final Insets inRadio = DialogUtil.getStandardControlInsets();
		final int windowInset = DialogUtil.getGroupBoxInnerMargin();
		final int gapWidth = DialogUtil.getComponentGroupGap();
		
		Insets inPanel = new Insets(windowInset, windowInset, inRadio.bottom, windowInset);

		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		final int anchor = GridBagConstraints.FIRST_LINE_START;

		DialogUtil.addUsingGBL(missingPanel, mCountCheck, gbc, 0, 0, 2, 1, anchor, inPanel);
		
		
		// Captions get no horizontal weight, so extra width goes to the fields in column 1.
		gbc.weightx = 0;
		inPanel.left = gapWidth * 4;
		inPanel.right = 0;
		DialogUtil.addUsingGBL(missingPanel, mNameLabel, gbc, 0, 1, 1, 1, anchor, inPanel);
		
		inPanel.left = gapWidth;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(missingPanel, mNameEdit, gbc, 1, 1, 1, 1, anchor, inPanel);
		
		inPanel.left = gapWidth * 4;
		gbc.weightx = 0;
		// The last row takes the vertical weight and the group box's bottom margin.
		gbc.weighty = 1.0;
		inPanel.bottom = windowInset;
		DialogUtil.addUsingGBL(missingPanel, mLblLabel, gbc, 0, 2, 1, 1, anchor, inPanel);
		
		inPanel.left = gapWidth;
		inPanel.right = windowInset;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(missingPanel, mLabelEdit, gbc, 1, 2, 1, 1, anchor, inPanel);
		
		return missingPanel;
	}


}
