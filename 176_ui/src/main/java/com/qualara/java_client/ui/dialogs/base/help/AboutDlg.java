/*
 * Builds a modal, fixed-size about box. The constructor gives BaseDialog the help resource bundle
 * and image folder, and titles the window with the application version string. init lays out the
 * view panel and sizes the single OK button. setupPanel picks a splash image and version text for
 * the edition that VersionInfo reports. Pressing OK, or Enter because OK is the default button,
 * disposes the dialog.
 */
package com.qualara.java_client.ui.dialogs.base.help;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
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
 * This is the About dialog for Stats; it can be launched from the Help menu. 
 * 
 */
public class AboutDlg extends BaseDialog   {

	private static final String OK_BUTTON = "IDS_OK";
	/**
	 * Assigned only in setupCmdButtonPanel, yet init and setTabTraversal dereference it, so the
	 * command panel must be built before either of them runs.
	 */
	private JButton mOkButton;
	
	
	/**
	 * Constructor
	 */
	public AboutDlg(SpssFrame frame) throws HeadlessException  {
		super(frame, true, ResUtil.getBundle(HelpResBundle
				.getDefaultResourceBundleName(), ResUtil.getLocale()),
				HelpResBundle.getImageFolder());
		
		setTitle(VersionInfo.getAppVersionString());
		// Centers the dialog over the frame that opened it.
		setLocationRelativeTo(frame);
	}
	
	public void doHelp()  {
		// no help for this dialog
	}
	
	/**
	 * OVERRIDDEN: so we can add our own stuff
	 */
	protected void init() {
		super.init();
		
		JPanel  contentPanel = (JPanel)getContentPane();
		// Five pixels of bottom padding keep the button panel off the lower window edge.
		contentPanel.setBorder(new EmptyBorder(new Insets(0, 0, 5, 0)));
		setupPanel(getViewPanel());
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		// pack() honours this fixed 650 by 555 content size, and setResizable(false) below keeps
		// it.
		contentPanel.setPreferredSize(new java.awt.Dimension(650, 555));
		pack();
		// This is read after pack(), when the button has its laid-out size. Doubling the width
		// (for example 80 to 160 pixels) and setting minimum, preferred and actual size together
		// stops the layout from shrinking it back.
		Dimension d = mOkButton.getSize();
		d.width *= 2;
		mOkButton.setMinimumSize(d);
		mOkButton.setPreferredSize(d);
		mOkButton.setSize(d);
		setResizable(false);
	}
		
    /**
     * bottom utility panel for "Ok".<br>
     * - override to do buttons
     */
    protected JPanel setupCmdButtonPanel()  {
    	JPanel bottomButtonPanel = new JPanel(true);
    	
    	// add OK button
    	ToggleButtonAction okAct = new ToggleButtonAction(OK_BUTTON)  {
			public void actionPerformed(ActionEvent e)  {
				// Closing is all OK does; the dialog hands back no result.
				AboutDlg.this.dispose();
			}
		};
		mOkButton = new JButton(okAct);

        // create bottom button panel
		bottomButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), DialogUtil.getStandardButtonInsets().left,
				DialogUtil.getStandardButtonInsets().bottom, DialogUtil.getStandardButtonInsets().right));
		bottomButtonPanel.setLayout(new FlowLayout());
		bottomButtonPanel.add(mOkButton);

		// set this as the default button
		getRootPane().setDefaultButton(mOkButton);
		
		return bottomButtonPanel;
    }

    
    /**
     * setup the main panel (aka viewpanel)
     * @param panel
     */
    protected void setupPanel(JPanel panel)  {
		String file;

		// Editions are tested in a fixed order: student, then lite, then subscription, then the
		// platform default. A build reporting more than one flag gets the image of the first
		// match.
		if (VersionInfo.isStudentVersion() )  {
    		ComponentState.trace1("* * About box detected Student version.", 32);
    		file = ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME_STUDENT");

    	} else if (VersionInfo.isStatsLiteVersion() )  {  
    		ComponentState.trace1("* * About box detected Developer version.", 32);
			file = ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME_DEVELOPR");
			
		} else if (VersionInfo.IsSPSSSubscription())  {
			ComponentState.trace1("* * About box detected Statistics Subscription version.", 32);
			file = ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME_CLOUD");
			  
    	} else  {
    		ComponentState.trace1("* * About box detected Statistics version.", 32);
    		
			// platform-specific SPLASH SCREEN
			String dlgstrID;
			// Windows and Mac share one splash key; every other OS type falls to the generic image
			// key.
			switch (OSCheck.getOSType())  {
				case WIN:
				case MAC:
					dlgstrID = "IDS_SPLASH_FILENAME_NO_JAVA_LOGO";
					break;
					
				default:
					// just give 'em the default
					dlgstrID = "IDS_SPLASH_FILENAME";
			}
			file =  ResUtil.getCommonDlgString(dlgstrID);
		}
				
	    // set up OS platform info
	    String sOSInfo;
	    // The OS line reports the bitness that OSInfo.is64Bit gives for the running client.
	    if (OSInfo.is64Bit())  {
	        sOSInfo = ResUtil.getCommonDlgString("IDS_HELP_CLIENT_INFO_64BIT");    	
	    }  else  {
	        sOSInfo = ResUtil.getCommonDlgString("IDS_HELP_CLIENT_INFO_32BIT");    	
	    }

        String sQName = "";
        String sVersionInfo;
        // Subscription builds show the build number through IDS_HELP_BUILD_INFO, and all others
        // show the release version through IDS_HELP_RELEASE_INFO. Both are formatted with the
        // application locale.
        if (VersionInfo.IsSPSSSubscription())  {
        	sVersionInfo = String.format(ComponentState.getSPSSLocale(),
        		ResUtil.getCommonDlgString("IDS_HELP_BUILD_INFO"), VersionInfo.getBuildNumberString());
        }  else  {
	        sVersionInfo = String.format(ComponentState.getSPSSLocale(),
	        	ResUtil.getCommonDlgString("IDS_HELP_RELEASE_INFO"), VersionInfo.getVersionString());
        }
		add(new SpssAboutSplashPanel(ResUtil.getCommonDlgString("IDS_HELP_STATS_COPYRIGHT_STMT"),
    		ResUtil.getCommonDlgString("IDS_HELP_STATS_VERSION_NUM"), true,
			sVersionInfo, sOSInfo,
			ResUtil.getCommonDlgImageResource(file)));
	}
	
    
	/**
	 * set tab traversal panels and buttons
	 * @return Vector
	 */
	private Vector<Object> setTabTraversal()  {
	    // Only the OK button is in the focus order, so Tab keeps focus on it.
	    Vector<Object> focusOrder = new Vector<Object>();
	
	    focusOrder.add(mOkButton);
	    
	    return focusOrder;
	}
}
