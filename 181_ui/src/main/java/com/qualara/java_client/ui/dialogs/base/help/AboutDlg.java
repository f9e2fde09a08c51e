package com.qualara.java_client.ui.dialogs.base.help;

import com.qualara.java_client.core.activate_type.ActivateTypeInfo;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.base.WelcomeInfo;
import com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAboutSplashPanel;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.net.URI;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
	 * This is the SPSS Statistics implementation of the About Box.
 */
public class AboutDlg extends BaseDialog   {
	private static final String OK_BUTTON = "IDS_OK";  //$NON-NLS-1$
	private static final String BUYNOW_BUTTON = "IDS_WELCOME_DIALOG_BUY_NOW";

	private JButton mOkButton;
	private JButton mBuyNowButton;
	private final URI tabURIs = URI.create("https://myibm.ibm.com/"); //$NON-NLS-1$

	/**
	 * Constructs a new AboutDlg.
	 * @param parent	the parent of this dialog
	 *
	 * @throws HeadlessException
	 */
    public AboutDlg(SpssFrame parent) throws HeadlessException {
		// The modal flag is true, so the dialog blocks its parent until dispose() is called from
		// the OK action.
		super(parent, true,ResUtil.getBundle(HelpResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), HelpResBundle.getImageFolder());
    	String mTitle = VersionInfo.getAppVersionString();

    	// The student edition is shown under its full product name
    	if(null != mTitle && "IBM SPSS Statistics Student Edition".equalsIgnoreCase(mTitle)){
    		mTitle = "IBM SPSS Statistics Base Integrated Student Edition"; 
    	}
 	
		// The title is set after super() because BaseDialog's constructor runs first; a null
		// version string is passed through unchanged.
		setTitle(mTitle);
		setLocationRelativeTo(parent);
   }

	/**
	 * empty implementation to satisfy abstract BaseDialog (no such thing as doHelp())
	 */
	@Override
	public void doHelp() {}

	/**
	 * The initialization is done here.
	 */
	@Override
	protected void init() {
		super.init();

		JPanel contentPane = (JPanel) getContentPane();
		
		// Add a bottom border
		contentPane.setBorder(new EmptyBorder(new Insets(0, 0, 5, 0)));
		
		// Set up the panel
		setupPanel(getViewPanel());

		// Hack to get focus traversal to work right!
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		
		// A fixed preferred size is set before pack() so that pack() sizes the dialog to it rather
		// than to the splash panel's own preference.
		contentPane.setPreferredSize(new Dimension(648, 604));
		pack();
		
		// Adjust the Ok button if this is not a trial license (makes it a bit longer).
		if (!WelcomeInfo.isTrialLicense()) {
			// This reads the size laid out by pack(), so it must stay after pack(); before it the
			// width would be zero. For example, a 75-pixel button becomes 150 pixels.
			Dimension dim = mOkButton.getSize();
			dim.width *= 2; // Make button wider
			mOkButton.setMinimumSize(dim);
			mOkButton.setPreferredSize(dim);
			mOkButton.setSize(dim);
		}
		
		// The dialog is not resizable because the layout depends on the fixed 648 by 604 content
		// size.
		setResizable(false);
	}
	
	/**
	 * Returns the panel at the bottom of us that contains the OK button.
	 * @return panel
	 */
	protected JPanel setupCmdButtonPanel() {
		// Create a border-less panel to contain the buttons
		JPanel buttonPanel = new JPanel(true);
		// The OK action only disposes the dialog, and the same button is made the default, so
		// Enter also closes it.
		ToggleButtonAction okAction = new ToggleButtonAction(OK_BUTTON) {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		};
		mOkButton = new JButton(okAction);
		ToggleButtonAction buyNowAction = new ToggleButtonAction(BUYNOW_BUTTON) {
			public void actionPerformed(ActionEvent e) {
				openLink();
			}
		};
		mBuyNowButton = new JButton(buyNowAction);

		// Pad the panel
		buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), DialogUtil.getStandardButtonInsets().left, DialogUtil.getStandardButtonInsets().bottom, DialogUtil.getStandardButtonInsets().right));
		
		// And set the layout
		buttonPanel.setLayout(new FlowLayout());

		// Now add the ok button and set it as the default
		buttonPanel.add(mOkButton);
		// The Buy Now button is always created but only added for a trial license.
		// setTabTraversal() must apply the same test so the traversal order matches the visible
		// buttons.
		if(WelcomeInfo.isTrialLicense()) {
			buttonPanel.add(mBuyNowButton);
		}
		getRootPane().setDefaultButton(mOkButton);
		
		return buttonPanel;
	}

	/**
	 * Adds the components to the panel, clearing first if needed
	 *
	 * @param viewPanel 
	 */
	protected void setupPanel(JPanel viewPanel) {
		// edStr stays null unless this is the student version; the null is passed on to the splash
		// panel.
		String edStr = null;
		String aboutString = null;
		if (VersionInfo.isStudentVersion()) {
			ComponentState.trace1("* * About box detected Student version.", 32); //$NON-NLS-1$
			edStr = "IBM SPSS Statistics Base Integrated Student Edition";
		} else {
			ComponentState.trace1("* * About box detected Statistics version.", 32); //$NON-NLS-1$
		}
		String activateName = ""; //$NON-NLS-1$
		
		// Don't show activation info when the activation type is unknown
		if (ActivateTypeInfo.ActivateType.UNKNOWN == ActivateTypeInfo.getActivateType()) {
			activateName = ""; //$NON-NLS-1$
		} else if (WelcomeInfo.isTrialLicense()) {
			long daysLeft = WelcomeInfo.getTrialDaysLeft();
			// The days left are formatted with the default locale here, while the outer message
			// uses the SPSS locale.
			String trialLicMsg = String.format(ResUtil.getCommonDlgString("IDS_TRIAL_DAYS_LEFT_INFO"), daysLeft);
			activateName = String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("IDS_HELP_ACTIVATE_TYPE_INFO"), trialLicMsg);
		} else {
			activateName = String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("IDS_HELP_ACTIVATE_TYPE_INFO"), 
											(ActivateTypeInfo.ActivateType.ONPREM == ActivateTypeInfo.getActivateType()) ? "IBM SPSS Statistics" : "IBM SPSS Statistics Digital");
		} 
		aboutString = String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("IDS_HELP_RELEASE_INFO"), VersionInfo.getVersionString()); //$NON-NLS-1$
		// The build number is appended in parentheses, e.g. "... (123)".
		aboutString += " (" + VersionInfo.getBuildNumberString() + ")";
		
		add(new SpssAboutSplashPanel (
				ResUtil.getCommonDlgString("IDS_HELP_STATS_COPYRIGHT_STMT"), //$NON-NLS-1$
				ResUtil.getCommonDlgString("IDS_HELP_STATS_VERSION_NUM"), //$NON-NLS-1$
	    		true,
	    		activateName,
	    		aboutString,
	    		edStr));
	}

	/**
	 * Add the buttons to a vector for setting the traversal policy.
	 */
	private Vector<Object> setTabTraversal() {
		// Order the tab traversal the way we want it:
		// 1. OK Button
		// 2. Buy Now button (will only be set if trial licence)
		Vector<Object> order = new Vector<Object>();
		// The list holds mOkButton, so setupCmdButtonPanel() must have created the button before
		// init() builds this policy.
		order.add(mOkButton);
		if(WelcomeInfo.isTrialLicense()) {
			order.add(mBuyNowButton);
		}
		return order;
	}
	
	/**
	 * This method is for buyNow Button
	 */
	private void openLink() {
		try
		{
			// Desktop.getDesktop() throws where desktop actions are unsupported; that case and any
			// browse failure are only printed, with no message to the user.
			Desktop desktop = Desktop.getDesktop();
			desktop.browse(tabURIs);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
}
