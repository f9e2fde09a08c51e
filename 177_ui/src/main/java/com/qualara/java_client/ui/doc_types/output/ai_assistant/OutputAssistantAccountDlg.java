package com.qualara.java_client.ui.doc_types.output.ai_assistant;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.MaskedEditControl;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineLabel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

/**
 * Description: Gathers the account details used by the output assistant.
 */
public class OutputAssistantAccountDlg extends BaseDialog
{
	//===========================================================
	// Shared variable declarations
	//
	
	private static final boolean USING_FREEBIES = false;
	
	//===========================================================
    // Instance variable declarations
    //
	
	private MaskedEditControl mAPIKey;
	/**
	 * Kept so the dialog can prefill the key field; getAPIKey reads the control, not this value.
	 */
	private String mInitialAPIKey;
	private MaskedEditControl mProjectID;
	private String mInitialProjectID;
	
	private SpssButtonGroup mRadioGroup;
	private JRadioButton mUseFreebiesRadio;
	private JRadioButton mUseAccountRadio;
	private JLabel mRemainingFreebiesLabel;
	
	SpssMultiLineLabel mOwnAccountPrompt;
	private JLabel mApiLabel;
	private JLabel mProjectLabel;

	boolean mOkPressed;
	
	private int mRemainingFreeInsights;
	
	private Preferences mPrefsNode;
	private boolean mUseFreebies;
	
	private JButton mSignupButton;
	
	protected JButton mHelpButton;
	protected HelpAction mHelpAction;
	
    //===========================================================
    // Constructor section
    //
	
	public OutputAssistantAccountDlg(BaseDialog dialog, String initialAPIKey, String initialProjectID, int freeInsights)
	{
		super(dialog,
			  dialog.getResString("IDS_AI_ACCOUNT_DLG_TITLE"),
			  true,
			  ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
			  ClientResBundle.getImageFolder());
		
		mInitialAPIKey = initialAPIKey;
		mInitialProjectID = initialProjectID;
		mRemainingFreeInsights = freeInsights;
		
		// Preferences are stored under dialog_settings/AI_settings in the user UI preferences.
		mPrefsNode = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings").node("AI_settings");
		
        // initialize needs the initial key and project ID set first, since setDefaults copies them
        // into the fields.
        initialize();
		pack();
		setLocationRelativeTo(getParent());
	}
	
    //===========================================================
    // Method section
    //
	
	@Override
	public void doHelp()
	{
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
	}
	
	public String getDialogHelpID()
	{
		return "AI_edit_account";
	}
	
	public String getAPIKey()
	{
		// Builds a new String from the masked field's characters each time; the text is whatever
		// the user left there, possibly empty.
		return (new String(mAPIKey.getPassword()));
	}
	
	public String getProjectID()
	{
		return (new String(mProjectID.getPassword()));
	}
	
	/**
	 * Returns whether OK was pressed.
	 */
	public boolean okPressed()
	{
		return(mOkPressed);
	}
	
	/**
	 * Set up the command button panel; the layout depends on the look and feel and the OS.
	 *
	 * @return the button panel that was created.
	 */
	protected JPanel setupCmdButtonPanel()
	{
		JPanel btnPanel = new JPanel(true);
		Insets btnControlInsets = DialogUtil.getStandardButtonInsets();
		// Support for differences in GUI L&F here
		boolean isGTKCPHL = DialogUtil.areCommandButtonsBelow();
		
		// Help button
		mHelpAction = new HelpAction();
		mHelpButton = new JButton(mHelpAction);
		DialogUtil.setupMacHelpButton(mHelpButton);
		// OK button
		JButton okButton = new JButton(new AbstractAction(getResString("IDS_OK"))
		{
			public void actionPerformed(ActionEvent evt)
			{
				mOkPressed = true;
				dispose();
			}
			// Keeps OK enabled whatever the enabled state set on the action.
			public boolean isEnabled() { return true; }
		});
		// Cancel Button
		JButton cancelButton = new JButton(new AbstractAction(getResString("IDS_CANCEL"))
		{
			public void actionPerformed(ActionEvent evt)
			{
				dispose();
			}
		});
		
		if (isGTKCPHL)
		{
			btnPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			// Buttons in a row below the dialog: Mac uses a grid bag layout, everything else a centered flow layout.
			int edgeIndent = btnControlInsets.left + btnControlInsets.right;
			if (OSCheck.getOSType() == OSInfo.OSType.MAC)
			{
				btnPanel.setLayout(new GridBagLayout());
				GridBagConstraints constraints = new GridBagConstraints();
				Insets insets = new Insets(0, edgeIndent, 0, 0);
				int anchor = GridBagConstraints.FIRST_LINE_END;
				// Mac sets this button on the far left
				constraints.weightx = 0.0;
				constraints.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(btnPanel, mHelpButton, constraints, 0, 0, 1, 1, anchor, insets);
				// It also sets the Cancel button next
				constraints.weighty = 1.0;
				constraints.weightx = 1.0;
				constraints.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(btnPanel, cancelButton, constraints, 1, 0, 1, 1, anchor, insets);
				// OK is next
				constraints.fill = GridBagConstraints.HORIZONTAL;
				constraints.weightx = 0.0;
				DialogUtil.addUsingGBL(btnPanel, okButton, constraints, 2, 0, 1, 1, anchor, insets);
			} else { // Everything Else layout.
				btnPanel.setLayout(new FlowLayout(FlowLayout.CENTER, edgeIndent, 0));
				btnPanel.add(okButton);
				btnPanel.add(cancelButton);
				btnPanel.add(mHelpButton);
			}
		}
		else // Default: buttons to the right of the dialog
		{
			btnPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			// Layout: stacked, equal size buttons anchored at the top of a panel
			int nextAvailableY = btnControlInsets.top + btnControlInsets.bottom;
			btnPanel.setLayout(new BoxLayout(btnPanel, BoxLayout.Y_AXIS));
			btnPanel.add(Box.createVerticalStrut(nextAvailableY * 2)); // spacer between dialog and button panel's top
			btnPanel.add(okButton);
			btnPanel.add(Box.createVerticalStrut(nextAvailableY));
			btnPanel.add(cancelButton);
			btnPanel.add(Box.createVerticalStrut(nextAvailableY));
			btnPanel.add(mHelpButton);
		}
		
		// Set the default button ahead of using the CmdButtonGroup object.
		getRootPane().setDefaultButton(okButton);
		// Group the command buttons
		DialogUtil.createCmdButtonGroup(btnPanel);
		
		return(btnPanel);
	}
	
	//=========================================================
	// Method section
	//
	
	/**
	 * Builds the dialog contents and sets default values.
	 */
	protected void initialize()
    {
        super.init();
        initVars();
        setDefaults();
		JPanel mainPnl = getViewPanel();
		// Cloned because the insets are changed and restored below; editing the shared standard
		// insets would shift other dialogs.
		Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		JPanel controlPnl;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		String keysExplainedText;

		// Explanatory prompt
		keysExplainedText = ResUtil.getString("IDS_AI_ACCOUNT_ONLY");
		DialogUtil.addUsingGBL(mainPnl, new SpssMultiLineLabel(keysExplainedText, 0, 600), constraints, 0, 0, 2, 1, anchor, controlInsets);
		
		// Only the assignment is guarded by the if; the putBoolean after the semicolon always
		// runs, so every opening of the dialog writes use_freebies as false.
		if (!USING_FREEBIES) mUseFreebies = false; mPrefsNode.putBoolean("use_freebies", false);
		
		// Bold label and horizontal filler
		controlPnl = new JPanel(new GridBagLayout());
		constraints.weightx = 0.0;
		DialogUtil.addUsingGBL(controlPnl, new JLabel(getResString("IDS_PERSONAL_SETTINGS") + " "), constraints, 0, 0, 1, 1, anchor, controlInsets);
		JPanel borderedHorizontalFiller = new JPanel(true);
		borderedHorizontalFiller.setBorder(new MatteBorder(0, 0, 1, 0, Color.gray));
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1.0;
		DialogUtil.addUsingGBL(controlPnl, borderedHorizontalFiller, constraints, 1, 0, 1, 1, anchor, controlInsets);
		// Temporary offsets for the heading row only; the next line undoes them so later rows
		// start from the standard insets.
		controlInsets.left -= 6; controlInsets.top += 20; controlInsets.bottom += 20;
		DialogUtil.addUsingGBL(mainPnl, controlPnl, constraints, 0, 4, 2, 1, anchor, controlInsets);
		controlInsets.left += 6; controlInsets.top -= 20; controlInsets.bottom -= 20;
		
		// Reset layout values (all controls are fixed size)
		constraints.fill = GridBagConstraints.NONE;
		controlPnl = new JPanel(new GridBagLayout());
		
		int labelInset = 10;
		controlInsets.left += labelInset; controlInsets.bottom += 20;
		mOwnAccountPrompt = new SpssMultiLineLabel(ResUtil.getString("IDS_ACCOUNT_PROMPT"), 0, 600);
		DialogUtil.addUsingGBL(mainPnl, mOwnAccountPrompt, constraints, 0, 5, 2, 1, anchor, controlInsets);
		controlInsets.left -= labelInset; controlInsets.bottom -= 20;

		// Reset layout data to drive the account details panel
		constraints.weighty = 0.0;
		constraints.weightx = 0.0;
		// Add API key
		mApiLabel = new JLabel(getResString("IDS_API_KEY") + ":");
		DialogUtil.addUsingGBL(controlPnl, mApiLabel, constraints, 0, 0, 1, 1, anchor, controlInsets);
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(controlPnl, mAPIKey, constraints, 1, 0, 1, 1, anchor, controlInsets);
		// Add project ID
		constraints.weightx = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		mProjectLabel = new JLabel(getResString("IDS_PROJECT_ID") + ":");
		DialogUtil.addUsingGBL(controlPnl, mProjectLabel, constraints, 0, 1, 1, 1, anchor, controlInsets);
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(controlPnl, mProjectID, constraints, 1, 1, 1, 1, anchor, controlInsets);
		
		// Add the account details panel
		constraints.weighty = 0.0;
		// Unlike the paired changes above, these are not undone, so any row added after this
		// inherits top 1, a smaller right and a larger left inset.
		controlInsets.top = 1; controlInsets.right -= 6; controlInsets.left += labelInset;
		DialogUtil.addUsingGBL(mainPnl, controlPnl, constraints, 0, 6, 2, 1, anchor, controlInsets);

		// Add sign up helper prompt
		controlPnl = new JPanel(new GridBagLayout());
		Insets buttonInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		constraints.weighty = 1.0; constraints.weightx = 0.0;
		DialogUtil.addUsingGBL(controlPnl, new SpssMultiLineLabel(getResString("IDS_SIGNUP_HELPER_PROMPT"), null, 400),
							   constraints, 0, 0, 1, 1, anchor, buttonInsets);
		// Add sign up button next to the prompt
		mSignupButton = new JButton(new AbstractAction(getResString("IDS_SIGN_UP_ASSISTANT"))
		{
			public void actionPerformed(ActionEvent evt)
			{
				// The parent OutputAssistantDlg runs the sign up assistant
				((OutputAssistantDlg) getParent()).launchSignupAssistant();
			}
		});
		constraints.weightx = 1.0;
		DialogUtil.addUsingGBL(controlPnl, mSignupButton, constraints, 1, 0, 1, 1, anchor, buttonInsets);
		// Add the button panel
		buttonInsets.top += 10; buttonInsets.right -= 6; buttonInsets.left += labelInset;
		DialogUtil.addUsingGBL(mainPnl, controlPnl, constraints, 0, 7, 2, 1, anchor, buttonInsets);
		buttonInsets.top -= 10;
		
        //setup the tab order for the components
        setFocusTraversalPolicy();
		
		showHideControls();
	}
	
	// Method that builds the string about how many remaining free analyses are left
	private String getInsightsRemainingString()
	{
		return(String.format(ResUtil.getString("IDS_REMAINING_FREE_INSIGHTS"), mRemainingFreeInsights));
	}
	
	/**
	 * Method for initializing dialog variables
	 */
	protected void initVars()
	{
		mAPIKey = new MaskedEditControl(40);
		mProjectID = new MaskedEditControl(40);
	}	// initVars
	
	/**
	 * Set default values for certain dialog variables
	 */
	private void setDefaults()
	{
		// Pre-set the controls so the user sees something.
		mAPIKey.setPassword(mInitialAPIKey);
		mProjectID.setPassword(mInitialProjectID);
		mOkPressed = false;
	}	// setDefaults
	
	// Configure which controls to show
	private void showHideControls()
	{
		// USING_FREEBIES is false, so this is always false and the account prompt, labels and
		// fields are always shown.
		boolean showFreebie = USING_FREEBIES && mUseFreebies;
		
		// All of these are shown or hidden in one go.
		mOwnAccountPrompt.setVisible(!showFreebie);
		mApiLabel.setVisible(!showFreebie);
		mAPIKey.setVisible(!showFreebie);
		// Sets mApiLabel a second time; the visibility it ends with is the same either way.
		mApiLabel.setVisible(!showFreebie);
		mProjectLabel.setVisible(!showFreebie);
		mProjectID.setVisible(!showFreebie);
		
		// Each time the visibility changes, force a repack of the dialog for sizing.
		pack();
	}	// showHideControls
	
	/**
	 * Sets the tab order: the account fields, the sign up button, then the command buttons.
	 */
	private void setFocusTraversalPolicy()
	{
		Vector<Component> order = new Vector<>();
		// Account fields
		order.add(mAPIKey.getPasswordField());
		order.add(mAPIKey.getVisibilityToggleButton());
		order.add(mProjectID.getPasswordField());
		order.add(mProjectID.getVisibilityToggleButton());
		order.add(mSignupButton);

		// The order of the command button panel is enforced regardless of the implementation
		int componentCount = mCmdButtonPanel.getComponentCount();
		// Copies the command panel's children in their added order, so struts in the right-hand
		// layout are part of the list too.
		for (int i = 0; i < componentCount; i++) {
			order.add(mCmdButtonPanel.getComponent(i));
		}
		// Set the policy as provided.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}
	
	// Shows the account details and saves the choice to use one's own account.
	private void handleAccountSelected(ActionEvent e)
	{
		// Show the panel
		showHideControls();
		// Save the decision
		mPrefsNode.putBoolean("use_freebies", false);
		mUseFreebies = false;
	}	// handleAccountSelected
	
	private void handleFreebiesSelected(ActionEvent e)
	{
		// Show the panel
		showHideControls();
		
		// Save the decision
		mPrefsNode.putBoolean("use_freebies", true);
		mUseFreebies = true;
	}	// handleFreebiesSelected

	//===========================================================
	// Class section
	//
	
	/**
	 * Action of the Help button
	 */
	protected class HelpAction extends AbstractAction
	{
		/**
		 *Help button
		 */
		HelpAction()
		{
			// Set the button properties
			putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP"));
			putValue(ACCELERATOR_KEY, KeyEvent.VK_F1);
		}
		
		public void actionPerformed(ActionEvent ae)
		{
			doHelp();
		}

	}	// class HelpAction

}	// class OutputAssistantAccountDlg
