package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.prefs.Preferences;

import javax.swing.JWindow;

public class SpssSplashWnd extends JWindow implements MouseListener {

	/**
	 * These values match what is stored under the preference key "ISS". -1 means nothing is
	 * stored, and DEFAULT and FULLCLIENT both fall to the default image.
	 */
	private static final int SPLASH_SCREEN_IMAGE_NOT_FOUND = -1;
	private static final int SPLASH_SCREEN_IMAGE_DEFAULT    = 0;
	private static final int SPLASH_SCREEN_IMAGE_FULLCLIENT = 1;
	private static final int SPLASH_SCREEN_IMAGE_DEVELOPER  = 2;	
	private static final int SPLASH_SCREEN_IMAGE_STUDENT    = 3;	

	public SpssSplashWnd() {
		init();

		// The preferred size is set before pack, so getSize below reads 650x503.
		setPreferredSize(new Dimension(650,503));
		pack();

		Dimension wndsize = this.getSize();
		Dimension scrndim = Toolkit.getDefaultToolkit().getScreenSize();

		// On a 1920x1080 screen this gives 960 - 325 = 635 and 540 - 251 = 289, because 503 / 2
		// truncates.
		int xsize = scrndim.width / 2 - wndsize.width / 2;
		int ysize = scrndim.height / 2 - wndsize.height / 2;
  
		this.setLocation(xsize,ysize);		
		setVisible(true);
		toFront();
	 }



	private void init() {
		String fname;
		setLayout(new BorderLayout());

		// Only family names: Statistics / Student / Developer (Developer is StatsLite)
		if (VersionInfo.isStudentVersion()) {
			ComponentState.trace1("* * Splash Screen detected Student version.", 32);
			fname = ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME_STUDENT");    // Special Screen for Student Version !
		}
		else if (VersionInfo.IsApplicationOnCloud()) {
			fname = ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME_CLOUD");
		} 
		else {
			// Stored preferences are consulted only when the edition is neither student nor cloud.
			int splashScreenImageWanted = getSplashScreenImageToUse();
			if (splashScreenImageWanted == SPLASH_SCREEN_IMAGE_NOT_FOUND) {
				if (VersionInfo.isStatsLiteVersion()) {
					ComponentState.trace1("* * Splash Screen detected Developer version.", 32);
					fname = ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME_DEVELOPR");   
				}
				else {
					ComponentState.trace1("* * Splash Screen detected Statistics version.", 32);
					fname = ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME");    
				}
			}
			else {
				// Any stored value other than the developer or student codes, including 0 and 1,
				// uses the default image.
				switch (splashScreenImageWanted) {
				case SPLASH_SCREEN_IMAGE_DEVELOPER:	fname = ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME_DEVELOPR");      break;
				case SPLASH_SCREEN_IMAGE_STUDENT:	fname = ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME_STUDENT");       break;
				default:                            fname = ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME");               break;
				}
			}
		} 

		// show the splash screen
		if(VersionInfo.IsApplicationOnCloud()){
			// On cloud an empty version string is passed.
			add(new SpssAboutSplashPanel(
				ResUtil.getCommonDlgString("IDS_HELP_STATS_COPYRIGHT_STMT"), "",  false, "", "",
				ResUtil.getCommonDlgImageResource(fname)));
		} else {
			add(new SpssAboutSplashPanel(
				ResUtil.getCommonDlgString("IDS_HELP_STATS_COPYRIGHT_STMT"),
				ResUtil.getCommonDlgString("IDS_HELP_STATS_VERSION_NUM"), false, "", "",
				ResUtil.getCommonDlgImageResource(fname)));
		}

		// Only clicks act; the other listener methods are empty.
		addMouseListener(this);
	}

	// Reads the splash image selection from the user preferences, then the system preferences
	private int getSplashScreenImageToUse() {
		// -1 stands for "not found": the user preference is read first, and the system preference
		// is read when the user preferences are absent or also yield -1.
		int detStoredValue = -1;                                  // assume detStoredValue does not exist
		Preferences userDefnPrefs = PrefsMgr.getPrefsMgr().getWorkUserPrefs();
		if (userDefnPrefs != null) {
			detStoredValue = userDefnPrefs.getInt("ISS", -1);     // Image Selected for Splash screen
		}
		if (detStoredValue == -1) {
			// if user specific not found, look at system default preference
			Preferences systemPrefs = PrefsMgr.getPrefsMgr().getBaseSystemPrefs();
			if (systemPrefs != null) {
				detStoredValue = systemPrefs.getInt("ISS", -1);
			}
		}
		return detStoredValue;
	}

	/**
	 * Callers use this to show and raise the splash again once it is built.
	 */
	public void ensureActive() {
		setVisible(true);
		toFront();
	}

	////////////////////////////////////////////////////////////
	//MouseListener
	public void mouseClicked(MouseEvent arg0) {
		setVisible(true);
		toFront();
	}

	public void mousePressed(MouseEvent arg0) {
	}

	public void mouseReleased(MouseEvent arg0) {
	}

	public void mouseEntered(MouseEvent arg0) {
	}

	public void mouseExited(MouseEvent arg0) {
	}
}
