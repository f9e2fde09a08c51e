/*
 * Shows a borderless 648x540 window centred on the screen, holding an SpssAboutSplashPanel in
 * splash mode. init builds an activation line and a release line with the build number, then hands
 * both to the panel. The activation line is empty when the type is unknown; otherwise it comes
 * from one format string filled with either an edition label or the trial days left. Clicking the
 * window, or calling ensureActive, shows it again and brings it to the front.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.ibm.spss.common.licensing.LicenseManager;
import com.qualara.java_client.core.activate_type.ActivateTypeInfo;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JWindow;

public class SpssSplashWnd extends JWindow implements MouseListener
{
	public static final int SPLASH_SCREEN_WIDTH = 648;
	public static final int SPLASH_SCREEN_HEIGHT = 540;
	
	public SpssSplashWnd()
	{
		ComponentState.trace1("Launching splash screen", 268435456);

		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Launching splash screen");
	
		// The content must exist before pack. The window is then centred: a 1920x1080 screen
		// places it at (636, 270).
		init();
		this.setPreferredSize( new Dimension(SPLASH_SCREEN_WIDTH, SPLASH_SCREEN_HEIGHT));
		pack();
		Dimension ourSize = getSize();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation( screenSize.width / 2 - ourSize.width / 2, screenSize.height / 2 - ourSize.height / 2);
		setVisible(true);
		toFront();
	}
	
	private void init()
	{
	    setLayout(new BorderLayout());
	
	    String activate_type_String = "";
	
	    // An unknown activation type leaves the string empty, so the panel draws an empty release
	    // line.
	    if(ActivateTypeInfo.getActivateType() == ActivateTypeInfo.ActivateType.UNKNOWN){
	    	// do not display activation type info on the splash screen unless we know about it
	    } else if(VersionInfo.IsApplicationOnPrem()){
	            activate_type_String = String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("IDS_HELP_ACTIVATE_TYPE_INFO"),
	                                                             "IBM SPSS Statistics");
	       } else {
	            LicenseManager lm = SPSSLic.getLicenseManager();
	            // Trial licences report the days left for the statistics-base feature. This
	            // formats the inner string with the default locale; the outer string uses the
	            // application locale.
	            if(lm.isTrialLicense()) {
	                long lDaysLeft = lm.getLicensedDaysLeft("statistics-base");             
	                String formatStr = ResUtil.getCommonDlgString("IDS_TRIAL_DAYS_LEFT_INFO");
	                String trialDaysStr = String.format(formatStr, lDaysLeft);
	                
	                activate_type_String = String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("IDS_HELP_ACTIVATE_TYPE_INFO"),
	                                                                   trialDaysStr);
	            } else {
	                activate_type_String = String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("IDS_HELP_ACTIVATE_TYPE_INFO"),
	                                     "IBM SPSS Statistics Digital");
	       }
	    }
	
	    String release_String = String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("IDS_HELP_RELEASE_INFO"),
	                                                     VersionInfo.getVersionString());
	    // Appends the build number in parentheses after the formatted version.
	    release_String += " (" + VersionInfo.getBuildNumberString() + ")";
	
	    String releaseAndClientInfo = release_String ;
	    
	    // The student name differs from the panel's default, so the panel picks the student image
	    // key.
	    String productName = VersionInfo.isStudentVersion() ? "IBM SPSS Statistics Base Integrated Student Edition" : "IBM SPSS Statistics";

	    // The arguments shift by one slot: the activation string goes in the release slot and is
	    // drawn at y=80, while the release string goes in the client slot and is drawn at y=32.
	    add(new SpssAboutSplashPanel( ResUtil.getCommonDlgString("IDS_HELP_STATS_COPYRIGHT_STMT"),
	    					ResUtil.getCommonDlgString("IDS_HELP_STATS_VERSION_NUM"),false,
	                        activate_type_String,
	                        releaseAndClientInfo, productName));
	    // The window listens to its own clicks; only mouseClicked acts, re-showing and raising it.
	    addMouseListener(this);
	
	}


	// make sure we're not covered
	public void ensureActive()
	{
		setVisible(true);
		toFront();
	}
	
	
	//MouseListener
	public void mouseClicked(MouseEvent e)
	{
		setVisible(true);
		toFront();		
	}

	@Override
	public void mousePressed(MouseEvent e){}
	@Override
	public void mouseReleased(MouseEvent e){}
	@Override
	public void mouseEntered(MouseEvent e){}
	@Override
	public void mouseExited(MouseEvent e){}
}
