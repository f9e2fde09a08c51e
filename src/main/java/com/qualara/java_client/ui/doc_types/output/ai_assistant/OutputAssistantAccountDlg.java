/*
 * Modal dialog that collects AI service account settings (API key, project ID, base URL) and lets
 * the user choose between free insights and their own account. The constructor stores the initial
 * values and opens the "dialog_settings/AI_settings" preferences node. It then calls initialize(),
 * which creates the controls in initVars(), fills them in setDefaults(), lays them out and calls
 * showHideControls(). Each radio click updates mUseFreebies and reruns showHideControls(), which
 * enables or disables the credential fields, rebuilds the focus order and repacks. Pressing OK
 * stores the free-insights choice in preferences and sets the flag that okPressed() reports, after
 * which callers read the entered values through the getters.
 */
package com.qualara.java_client.ui.doc_types.output.ai_assistant;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.MaskedEditControl;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineLabel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

public class OutputAssistantAccountDlg extends BaseDialog {
    
    /** Flag indicating whether this version of the dialog supports freebies */
    private static final boolean USING_FREEBIES = true;
    
    /**
     * Masked input for the API key. Created by initVars() and placed in column 1 of the account
     * panel, so it must exist before initialize() lays out that panel.
     */
    private MaskedEditControl mAPIKey;
    /**
     * The initial values passed to the constructor; setDefaults() copies them into the edit
     * controls once, during initialize().
     */
    private String mInitialAPIKey;
    private MaskedEditControl mProjectID;
    private String mInitialProjectID;
    private JTextField mBaseUrl;
    private String mInitialBaseUrl;
    /**
     * Makes the two radio buttons mutually exclusive; in free-insights mode the whole group is one
     * entry in the focus order.
     */
    private SpssButtonGroup mRadioGroup;
    private JRadioButton mUseFreebiesRadio;
    private JRadioButton mUseAccountRadio;
    private JLabel mRemainingFreebiesLabel;
    /**
     * Text switches in showHideControls(): the remaining-insights count when free insights are
     * selected, otherwise the account prompt.
     */
    JLabel mOwnAccountPrompt;
    private JLabel mApiLabel;
    private JLabel mProjectLabel;
    private JLabel mBaseUrlLabel;
    /**
     * Separator row with its own title; every path through showHideControls() hides it, as it does
     * mRemainingFreebiesLabel.
     */
    private JPanel mTopSepPanel;
    /**
     * Separator row whose first child (index 0) is the title label that showHideControls()
     * retitles, so that label must stay the first component added.
     */
    private JPanel mLowerSepPanel;
    /**
     * Reset to false by setDefaults() and set to true only by the OK action; Cancel or closing the
     * window leaves it false.
     */
    boolean mOkPressed;
    private int mRemainingFreeInsights;
    private Preferences mPrefsNode;
    /**
     * Mirrors the radio selection: loaded from the "use_freebies" preference, changed by the radio
     * listeners, written back on OK and read by setFocusTraversalPolicy().
     */
    private boolean mUseFreebies;
    /**
     * Set in initialize(); true only on an on-premises install whose license daemon host list
     * names a usable host (see isCommuterHostExists()).
     */
    private boolean isCommuteLicense;
    

    private JButton mSignupButton;
    protected JButton                        mHelpButton;
    protected OutputAssistantAccountDlg.HelpAction   mHelpAction;
    
    /**
     * This dialog requests the AI service account credentials.
     */
    public OutputAssistantAccountDlg(BaseDialog parent, String initialAPIKey, String initialProjectID, String initialBaseUrl, int remainingFreeInsights) {
        super(parent, parent.getResString("IDS_AI_ACCOUNT_DLG_TITLE"), true, ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), ClientResBundle.getImageFolder());
        
        mInitialAPIKey = initialAPIKey;
        mInitialProjectID = initialProjectID;
        mInitialBaseUrl = initialBaseUrl;
        mRemainingFreeInsights = remainingFreeInsights;
        // Preferences live under dialog_settings/AI_settings of the user UI node; only the
        // "use_freebies" key is read and written here.
        mPrefsNode = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings").node("AI_settings");
        // The fields above must be set before initialize(), because setDefaults() copies them into
        // the controls; pack() then sizes the dialog to the finished layout before it is centred
        // on the parent.
        initialize();
        pack();
        setLocationRelativeTo(getParent());
    }
    /**
     * Respond to the Help button.
     */
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
    }
    /**
     * Get the context-sensitive help ID of this dialog. Do not include the book prefix.
     */
    public String getDialogHelpID(){
        return "ai_edit_account";
    }
    /**
     * Get the API key specified in the dialog
     */
    public String getAPIKey()  {return new String(mAPIKey.getPassword()); }
    /**
     * Get the Project ID specified in the dialog
     */
    public String getProjectID()  {return new String(mProjectID.getPassword()); }
    /**
     * Get the Url from the dialog
     */
    public String getBaseUrl()  {return(mBaseUrl.getText().trim()); }
    /**
     * Detects if the OK button has been pressed.
     */
    public boolean okPressed()  {return mOkPressed;}
    
    /**
     * Reads the radio button directly, so the answer reflects the current selection even after
     * Cancel, whereas the stored preference changes only on OK.
     */
    public boolean isUseFreebiesSelected() {
        return mUseFreebiesRadio.isSelected();
    }
    
    /**
     * Create cmd button panel.
     */
    protected JPanel setupCmdButtonPanel(){
        JPanel              cmdButtonPanel;
        JButton             button;
        
        // The true argument requests a double-buffered panel.
        cmdButtonPanel  = new JPanel( true );
        
        Insets      insets = DialogUtil.getStandardButtonInsets();
        boolean     stackButtons = DialogUtil.areCommandButtonsBelow();
        
        // help
        mHelpAction     = new HelpAction();
        mHelpButton = new JButton( mHelpAction );
        DialogUtil.setupMacHelpButton( mHelpButton );
        
        // OK, Cancel
        button = new JButton( new AbstractAction(getResString("IDS_OK")) {
            public void actionPerformed(ActionEvent ae) {
            	// With an on-premises commuter license the free-insights option is forced off in
            	// preferences whatever the radio state; otherwise the current mUseFreebies choice
            	// is saved before the dialog closes.
            	if (VersionInfo.IsApplicationOnPrem() && isCommuteLicense) mPrefsNode.putBoolean("use_freebies", false);
            	else mPrefsNode.putBoolean("use_freebies", mUseFreebies);
                mOkPressed = true;
                dispose(); 
            }

            // Overriding isEnabled to return true keeps OK clickable at all times, whatever enable
            // state the action is given.
            @Override public boolean isEnabled() {

                return true;
            }
        });
        // Cancel only disposes the dialog, so mOkPressed stays false and the preference is not
        // written.
        JButton button2 = new JButton( new AbstractAction(getResString("IDS_CANCEL")) {
            public void actionPerformed(ActionEvent ae) {
                dispose(); }
        });

        // Stacked means the command buttons sit in a row below the content; otherwise they form a
        // column beside it.
        if ( stackButtons ) {
            cmdButtonPanel.setBorder( new EmptyBorder(DialogUtil.getMainButtonGap(),0,0,0) );

            int componentDividerSize = insets.left + insets.right;
            final int	BUTTON_HEIGHT = 24;

            // On the Mac, Help sits at the left and Cancel/OK at the right;
            // elsewhere the buttons are centered with 'componentDividerSize' between them.
            if ( OSCheck.getOSType() == OSInfo.OSType.MAC ) {
                cmdButtonPanel.setLayout(new GridBagLayout());

                GridBagConstraints gbc = new GridBagConstraints();

                // Every button gets a left gap equal to the horizontal button insets, which
                // separates adjacent buttons.
                Insets buttonInsets = new Insets(0,componentDividerSize,0,0);

                gbc.weightx = 0.0;
                gbc.fill    = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL( cmdButtonPanel, mHelpButton, gbc, 0, 0, 1, 1, BUTTON_HEIGHT, buttonInsets );
                gbc.weighty = 1d;
                // Cancel's column takes all extra width with no fill, pushing OK to the right edge
                // and leaving Help at the left.
                gbc.weightx = 1d;
                gbc.fill    = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL( cmdButtonPanel, button2, gbc, 1, 0, 1, 1, BUTTON_HEIGHT, buttonInsets );
                
                gbc.fill    = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0d;
                DialogUtil.addUsingGBL( cmdButtonPanel, button, gbc, 2, 0, 1, 1, BUTTON_HEIGHT, buttonInsets );

            } else {
                // Flow order is OK, Cancel, Help, centred, with componentDividerSize pixels
                // between buttons.
                cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, componentDividerSize, 0));

                cmdButtonPanel.add(button);
                cmdButtonPanel.add(button2);
                cmdButtonPanel.add(mHelpButton);
            }

        } else {
            // Side column: a left border separates the buttons from the content, and vertical
            // struts space them.
            cmdButtonPanel.setBorder( new EmptyBorder(0,DialogUtil.getMainButtonGap(),0,0) );
            
            int     vGap        = insets.top + insets.bottom;
            cmdButtonPanel.setLayout(new BoxLayout(cmdButtonPanel, BoxLayout.Y_AXIS));
        
            // The top strut is twice the gap; for example, with top and bottom insets of 3, vGap
            // is 6 and the column starts 12 pixels down, with 6 pixels between buttons.
            cmdButtonPanel.add(Box.createVerticalStrut(2*vGap));
            cmdButtonPanel.add(button);
            cmdButtonPanel.add(Box.createVerticalStrut(vGap));
            cmdButtonPanel.add(button2);
            cmdButtonPanel.add(Box.createVerticalStrut(vGap));
            cmdButtonPanel.add(mHelpButton);
        }
        
        // Makes Enter activate OK.
        getRootPane().setDefaultButton(button);
        
        // update the new group with buttons:
        DialogUtil.createCmdButtonGroup(cmdButtonPanel);
        
        return cmdButtonPanel;
    }
    
    protected void initialize() {
        // The base dialog is initialized first, then initVars() creates the edit controls before
        // any layout step refers to them.
        super.init();

        JLabel			textLabel;
        
        initVars();
        
        setDefaults();

        JPanel      viewPanel = getViewPanel();
        // The standard insets are cloned because this method repeatedly adds to and subtracts from
        // them while adding rows.
        Insets      insets = (Insets)DialogUtil.getStandardControlInsets().clone();
        final int   leftIns = insets.left;
        final int 	cbMargin = 10;      // adds a standard margin between left edge of dialog and checkbox
        final int   labelMargin = 6;

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill    = GridBagConstraints.NONE;
        int row = 0;

        // Must be computed before the intro text is chosen and before showHideControls() runs,
        // since both depend on it.
        isCommuteLicense = VersionInfo.IsApplicationOnPrem() && isCommuterHostExists();
        String labelOrig = isCommuteLicense ? ResUtil.getString("IDS_AI_ACCOUNT_ONLY") :
        	ResUtil.getString("IDS_ACCOUNT_AND_FREEBIE");
        // The chosen resource string is a format pattern that is filled with the number 30.
        String label1Str = String.format(labelOrig, 30);
        SpssMultiLineLabel label1 = new SpssMultiLineLabel(label1Str, 0, 600);
        
        // viewPanel rows, in order: intro text, radios, top separator, remaining-insights label,
        // lower separator, account prompt, account fields, signup area; row++ assigns each the
        // next index.
        DialogUtil.addUsingGBL(viewPanel, label1, gbc, 0, row++, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
        // Freebies radio button 
        mUseFreebiesRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_USE_FREEBIES_RADIO"));
        // Use account radio button
        mUseAccountRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_USE_ACCOUNT_RADIO"));
        mRadioGroup = new SpssButtonGroup();
        mRadioGroup.add(mUseFreebiesRadio);
        mRadioGroup.add(mUseAccountRadio);
        JPanel radioPanel = new JPanel(new GridBagLayout());
        DialogUtil.addUsingGBL(radioPanel, mUseFreebiesRadio, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(radioPanel, mUseAccountRadio, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        // Adds 10 pixels of vertical padding around the radio row only; the lines after the add
        // restore the shared insets.
        insets.top += 10;
        insets.bottom += 10;
        DialogUtil.addUsingGBL(viewPanel, radioPanel, gbc, 0, row++, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
        insets.top -= 10;
        insets.bottom -= 10;
        // Each radio keeps mUseFreebies in step with the selection and refreshes visibility,
        // enablement and focus order.
        mUseFreebiesRadio.addActionListener(ae -> {mUseFreebies = true; showHideControls();});
        mUseAccountRadio.addActionListener(ae -> {mUseFreebies = false; showHideControls();});
        // A missing preference defaults to free insights.
        mUseFreebies = mPrefsNode.getBoolean("use_freebies", true);
        // setSelected does not fire ActionListeners, so mUseFreebies keeps the value just loaded
        // from preferences.
        if (mUseFreebies) mUseFreebiesRadio.setSelected(true);
        else mUseAccountRadio.setSelected(true);
        // Top group separator, with prompt
        mTopSepPanel = new JPanel(new GridBagLayout());
        gbc.weightx = 0.0;
        textLabel = new JLabel(getResString("IDS_FREE_INSIGHTS") + " ");
        
        DialogUtil.addUsingGBL(mTopSepPanel, textLabel, gbc, 0, 0,
                1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        JPanel sepPanel = new JPanel(true);
        sepPanel.setBorder(new MatteBorder(0, 0, 1, 0, Color.gray));
        gbc.fill    = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(mTopSepPanel, sepPanel, gbc, 1, 0,
                1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        // The left inset is reduced by labelMargin so the separator reaches further toward the
        // dialog edge; the next statement puts back the saved leftIns value.
        insets.left -= labelMargin; // allow the sep panel to span the whole dialog
        DialogUtil.addUsingGBL(viewPanel, mTopSepPanel, gbc, 0, row++,
        		2, 1, GridBagConstraints.FIRST_LINE_START, insets);
        insets.left = leftIns;
        gbc.fill    = GridBagConstraints.NONE;
        // Remaining free insights label
        String textString;
        textString = getInsightsRemainingString();
        mRemainingFreebiesLabel = new JLabel(textString);
        // The remaining-insights label is indented by cbMargin and pushed 20 pixels down; for
        // example, a standard left inset of 5 becomes 15 for this row only.
        insets.left += cbMargin;
        insets.top += 20;
        DialogUtil.addUsingGBL(viewPanel, mRemainingFreebiesLabel, gbc, 0, row++, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        insets.left -= cbMargin;
        insets.top -= 20;
        // Lower group separator, with prompt
        mLowerSepPanel = new JPanel(new GridBagLayout());
        gbc.weightx = 0.0;
        textLabel = new JLabel(getResString("IDS_PERSONAL_SETTINGS") + " ");
        DialogUtil.addUsingGBL(mLowerSepPanel, textLabel, gbc, 0, 0,
                1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        sepPanel = new JPanel(true);
        sepPanel.setBorder(new MatteBorder(0, 0, 1, 0, Color.gray));
        gbc.fill    = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(mLowerSepPanel, sepPanel, gbc, 1, 0,
                1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        // Same pattern as the top separator, with 20 extra pixels below; both changes are undone
        // after the add.
        insets.left -= labelMargin; // allow the sep panel to span the whole dialog
        insets.bottom += 20;
        DialogUtil.addUsingGBL(viewPanel, mLowerSepPanel, gbc, 0, row++,
                2, 1, GridBagConstraints.FIRST_LINE_START, insets);
        insets.left += labelMargin;
        insets.bottom -= 20;
        gbc.fill    = GridBagConstraints.NONE;
        // Editing group
        JPanel accountPanel;
        accountPanel = new JPanel(new GridBagLayout());
        insets.left += 10;
        insets.bottom += 20;
        // The prompt is indented 10 pixels with 20 pixels of space below, both undone after the
        // add.
        mOwnAccountPrompt = new JLabel(ResUtil.getString("IDS_ACCOUNT_PROMPT"));
        DialogUtil.addUsingGBL(viewPanel, mOwnAccountPrompt, gbc, 0, row++, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
        insets.left -= 10;
        insets.bottom -= 20;
        gbc.weighty = 0;
        gbc.weightx = 0;
        // API Key row
        mApiLabel = new JLabel(getResString("IDS_API_KEY") + ":");
        // The account panel is a two-column grid: labels in column 0 with no weight, edit fields
        // in column 1 with weightx 1 and horizontal fill so they stretch with the dialog.
        DialogUtil.addUsingGBL(accountPanel, mApiLabel, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, insets);
        gbc.weightx = 1;
        gbc.fill    = GridBagConstraints.HORIZONTAL;
        insets.right += 10;
        DialogUtil.addUsingGBL(accountPanel, mAPIKey, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        insets.right -= 10;
        gbc.weightx = 0;
        gbc.fill    = GridBagConstraints.NONE;
        // Project ID row
        mProjectLabel = new JLabel(getResString("IDS_PROJECT_ID") + ":");
        DialogUtil.addUsingGBL(accountPanel, mProjectLabel, gbc, 0, 1, 1, 1, GridBagConstraints.LINE_START, insets);
        gbc.weightx = 1;
        gbc.fill    = GridBagConstraints.HORIZONTAL;
        insets.right += 10;
        DialogUtil.addUsingGBL(accountPanel, mProjectID, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        insets.right -= 10;
        gbc.weightx = 0;
        gbc.fill    = GridBagConstraints.NONE;
        // Base URL row
        mBaseUrlLabel = new JLabel(getResString("IDS_BASE_URL") + ":");
        DialogUtil.addUsingGBL(accountPanel, mBaseUrlLabel, gbc, 0, 2, 1, 1, GridBagConstraints.LINE_START, insets);
        gbc.weightx = 1;
        gbc.fill    = GridBagConstraints.HORIZONTAL;
        insets.right += 10;
        DialogUtil.addUsingGBL(accountPanel, mBaseUrl, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        insets.right -= 10;
        // From here on the shared insets only position the account panel row, which gets weighty
        // 1, a 1-pixel top inset and an extra 10-pixel indent.
        gbc.weighty = 1;
        insets.top = 1;
        insets.right -= labelMargin; // allow the separator to span the whole panel
        insets.left += 10;
        DialogUtil.addUsingGBL(viewPanel, accountPanel, gbc, 0, row++, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
        // Signup group
        JPanel signupPanel = new JPanel(new GridBagLayout());
        // The signup area uses its own clone of the standard insets, independent of the
        // adjustments above.
        Insets signupInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
        // Signup user prompt
        gbc.weighty = 1;
        gbc.weightx = 0;
        SpssMultiLineLabel signupLabel = new SpssMultiLineLabel(getResString("IDS_SIGNUP_HELPER_PROMPT"), null, 400);
        DialogUtil.addUsingGBL(signupPanel, signupLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, signupInsets);
        // Signup button
        mSignupButton = new JButton(new javax.swing.AbstractAction(getResString("IDS_SIGN_UP_ASSISTANT")) {
            // Delegates to the parent's launchSignupAssistant(); the parent must be an
            // OutputAssistantDlg or the cast fails when the button is clicked.
            public void actionPerformed(ActionEvent ae) {((OutputAssistantDlg)getParent()).launchSignupAssistant();}});
        gbc.weightx = 1;
        signupInsets.right += 5;
        DialogUtil.addUsingGBL(signupPanel, mSignupButton, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, signupInsets);
        signupInsets.top += 10;
        signupInsets.right -= 11;
        signupInsets.left += 10;
        // Anchored to the last line start so the signup row sits at the bottom of the dialog.
        DialogUtil.addUsingGBL(viewPanel, signupPanel, gbc, 0, row++, 2, 1, GridBagConstraints.LAST_LINE_START, signupInsets);
        signupInsets.top  -= 10;

        
        // Built only after every focusable control, including the signup button, exists, because
        // the policy holds direct references to them.
        setFocusTraversalPolicy();
        
        // Applies the initial mode so the first display matches the stored radio choice or the
        // commuter-license state.
        showHideControls();

    }    
    private String getInsightsRemainingString() {
        // Fills the resource pattern with the remaining free-insight count.
        return String.format(ResUtil.getString("IDS_REMAINING_FREE_INSIGHTS"), mRemainingFreeInsights);
    }
    protected void initVars()  {
        // Initialize the API key and Project ID controls
        mAPIKey = new MaskedEditControl(40);
        mProjectID = new MaskedEditControl(40);
        // Each masked control exposes a visibility toggle button, which gets its own tooltip.
        mAPIKey.getVisibilityToggleButton().setToolTipText(getResString("IDS_APIKEY_TIP"));
        mProjectID.getVisibilityToggleButton().setToolTipText(getResString("IDS_PROJECTID_TIP"));
        // Initialize the base Url edit control
        mBaseUrl = new JTextField();
        mBaseUrl.setToolTipText(ResUtil.getString("IDS_BASE_URL_TOOLTIP"));
    }
    private void setDefaults() {
        mAPIKey.setPassword(mInitialAPIKey);
        mProjectID.setPassword(mInitialProjectID);  
        mBaseUrl.setText(mInitialBaseUrl);  
        // Resetting the flag here means each initialization starts as not confirmed.
        mOkPressed = false;
    }
    private void showHideControls() {
        boolean useFreebies = mUseFreebiesRadio.isSelected();
        // Commuter-license mode: the radios and free-insight parts are hidden, the credential rows
        // are shown, and the method returns before any enable logic, so the fields keep their
        // enabled state.
        if (isCommuteLicense) {
        	mTopSepPanel.setVisible(false);
        	mRemainingFreebiesLabel.setVisible(false);
        	mApiLabel.setVisible(true);
        	mAPIKey.setVisible(true);
        	mApiLabel.setVisible(true);
        	mProjectLabel.setVisible(true);
        	mBaseUrlLabel.setVisible(true);
        	mProjectID.setVisible(true);
        	mBaseUrl.setVisible(true);
        	mUseFreebiesRadio.setVisible(false);
        	mUseAccountRadio.setVisible(false);
    		setFocusTraversalPolicy();
    		pack();
        	return;
        }
        // Relies on the title label being child 0 of the lower separator panel.
        JLabel l = (JLabel)mLowerSepPanel.getComponent(0);
        l.setText(useFreebies ? getResString("IDS_FREE_INSIGHTS") + " " : getResString("IDS_PERSONAL_SETTINGS") + " ");
        // In free-insights mode the prompt row shows the remaining count instead of the account
        // prompt, which is why the dedicated remaining label stays hidden.
        mOwnAccountPrompt.setText(useFreebies ? getInsightsRemainingString() : ResUtil.getString("IDS_ACCOUNT_PROMPT"));
        mTopSepPanel.setVisible(false);
        mRemainingFreebiesLabel.setVisible(false);
        // The credential fields and their toggle buttons are disabled while free insights are
        // selected and enabled for the user's own account.
        mAPIKey.getPasswordField().setEnabled(!useFreebies);
        mAPIKey.getVisibilityToggleButton().setEnabled(!useFreebies);
        mProjectID.getPasswordField().setEnabled(!useFreebies);
        mProjectID.getVisibilityToggleButton().setEnabled(!useFreebies);
        mBaseUrl.setEnabled(!useFreebies);
        setFocusTraversalPolicy();
        // Repacking resizes the dialog to fit the changed labels.
        pack();
    }
    
	private void setFocusTraversalPolicy() {
		Vector vecFocus = new Vector();

		// The order depends on mUseFreebies rather than the radio state: free-insights mode has
		// only the radio group before the signup button, while account mode has the two masked
		// fields, each followed by its toggle, and the base URL.
		if (mUseFreebies) {
			vecFocus.add(mRadioGroup);
		} else {
			vecFocus.add(mAPIKey.getPasswordField());
			vecFocus.add(mAPIKey.getVisibilityToggleButton());
			vecFocus.add(mProjectID.getPasswordField());
			vecFocus.add(mProjectID.getVisibilityToggleButton());
			vecFocus.add(mBaseUrl);
		}
		vecFocus.add(mSignupButton);

		// The command buttons are appended in the order they were added to their panel, so tabbing
		// follows the visual button order.
		int nComps = mCmdButtonPanel.getComponentCount();

		for (int i = 0; i < nComps; i++) {
			vecFocus.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vecFocus, false));

	}    
    
	private boolean isCommuterHostExists() {

		String[] hostList = VersionInfo.getLicenseDaemonHostNames();
		// Returns false for a null or empty host list, or for a single entry equal to "no-net" in
		// any case; any other list, such as two entries where one is "no-net", gives true.
		return (hostList == null || hostList.length < 1)
				|| (hostList.length == 1 && hostList[0].equalsIgnoreCase("no-net")) ? false : true;
	}

	/**
     * Action for the Help button.
     */
    protected class HelpAction extends AbstractAction {

        /**
         * Binds the action name to the common Help string and F1 as its accelerator; both trigger
         * doHelp().
         */
        HelpAction() {
            putValue( Action.NAME, ResUtil.getCommonDlgString("IDS_HELP") );
            putValue( Action.ACCELERATOR_KEY, KeyEvent.VK_F1 );
        }

        public void actionPerformed(ActionEvent e) {
            doHelp();
        }
    }

}
