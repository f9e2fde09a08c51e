package com.qualara.java_client.ui.dialogs.base.help;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAboutSplashPanel;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * About dialog showing the product splash image and version information.
 */
public class AboutDlg extends BaseDialog {

	static private final String OK_BUTTON = "IDS_OK";

	private JButton mOkButton;

	public AboutDlg(SpssFrame frame) throws HeadlessException
	{
		super(frame, true, ResUtil.getBundle(HelpResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
				HelpResBundle.getImageFolder());

		setTitle(VersionInfo.getAppVersionString());
		setLocationRelativeTo(frame);
	}

	/**
	 * Left empty, so this dialog supplies no help behavior.
	 */
	public void doHelp() {
	}

	protected void init()
	{
		super.init();

		// Blank border at the bottom only.
		JPanel dummyContentPanel = (JPanel)getContentPane() ;
		dummyContentPanel.setBorder(new EmptyBorder(new Insets(0, 0, 5, 0))) ;

		setupPanel(getViewPanel());

        // Setup tab traversal
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

		// Set before pack, so pack sizes the dialog around content of 650 by 555 pixels.
		dummyContentPanel.setPreferredSize(new Dimension(650, 555));
		pack();

		// Read after pack because the button has no real size until layout; a packed width of 80
		// becomes 160. Setting the minimum, preferred and current size together keeps FlowLayout
		// at the wider size. mOkButton must already exist here, which relies on
		// setupCmdButtonPanel having run.
		Dimension dimension = mOkButton.getSize();
		dimension.width *= 2;
		mOkButton.setMinimumSize(dimension);
		mOkButton.setPreferredSize(dimension);
		mOkButton.setSize(dimension);
		setResizable(false) ;
	}

    /**
     * Supplies a command panel with a single OK button that closes the dialog.
     *
     */
    protected JPanel setupCmdButtonPanel()
    {
    	JPanel cmdButtonPanel = new JPanel(true);
    	// actionPerformed is overridden to dispose the dialog, so OK does nothing but close it.
    	ToggleButtonAction okAction = new ToggleButtonAction(OK_BUTTON) {
    		 public void actionPerformed(ActionEvent theEvent) {
    			 dispose();
    		 }
    	 };
    	 mOkButton = new JButton(okAction);
    	 cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),
                 DialogUtil.getStandardButtonInsets().left,
                 DialogUtil.getStandardButtonInsets().bottom,
                 DialogUtil.getStandardButtonInsets().right));
    	 cmdButtonPanel.setLayout(new FlowLayout());
    	 cmdButtonPanel.add(mOkButton);

    	 // Makes Enter in the dialog press OK.
    	 getRootPane().setDefaultButton(mOkButton);
    	 return cmdButtonPanel;
    }

	/**
	 * Adds a panel showing the SPSS splash image and version information.
	 **/
	protected void setupPanel(JPanel viewPanel)
	{
		String imageName;
		// The checks run in this order and the first match wins, so a student build that is also
		// on the cloud still gets the student image. Each branch writes a trace line naming the
		// detected variant.
		if (VersionInfo.isStudentVersion())
		{
			ComponentState.trace1("* * About box detected Student version.", 32);
			imageName = ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME_STUDENT");
		}
		else if (VersionInfo.isStatsLiteVersion())
		{
			ComponentState.trace1("* * About box detected Developer version.", 32);
			imageName = ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME_DEVELOPR");
		}
		else if (VersionInfo.IsApplicationOnCloud())
		{
			ComponentState.trace1("* * About box detected Statistics Subscription version.", 32);
			imageName = ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME_CLOUD");
		}
		else
		{
			ComponentState.trace1("* * About box detected Statistics version.", 32);
	   		imageName = ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME");
		}

	    String sBitDepthString = "";
	    if ( OSInfo.is64Bit() )
	        sBitDepthString = ResUtil.getCommonDlgString("IDS_HELP_CLIENT_INFO_64BIT");
	    else
	        sBitDepthString = ResUtil.getCommonDlgString("IDS_HELP_CLIENT_INFO_32BIT");

	    // for the apps running on Cloud, build number is displayed, instead of version string
	    String sImportantInfo = "";
	    // Cloud builds show the build number and other builds the version string, each formatted
	    // with the locale from ComponentState.
	    if(VersionInfo.IsApplicationOnCloud())
			sImportantInfo = String.format(ComponentState.getSPSSLocale(),
	    		ResUtil.getCommonDlgString("IDS_HELP_BUILD_INFO"),
				VersionInfo.getBuildNumberString());
	    else
	    	sImportantInfo = String.format(ComponentState.getSPSSLocale(),
	    		ResUtil.getCommonDlgString("IDS_HELP_RELEASE_INFO"),
				VersionInfo.getVersionString());

	    SpssAboutSplashPanel splashPanel = new SpssAboutSplashPanel(
	    		ResUtil.getCommonDlgString("IDS_HELP_STATS_COPYRIGHT_STMT"),
				ResUtil.getCommonDlgString("IDS_HELP_STATS_VERSION_NUM"),
				true,
				sImportantInfo,
				sBitDepthString,
				ResUtil.getCommonDlgImageResource(imageName)
				);

	    add(splashPanel);

	}

    /** Setup the tab traversal order
     *
     * @return: vector of controls that we traverse through
     */
    private Vector<Object> setTabTraversal()
    {
        // Only the OK button is listed, so Tab stays on it.
        Vector<Object> vTraversalControls = new Vector<Object>();
        vTraversalControls.add(mOkButton);
        return vTraversalControls;
    }

}
