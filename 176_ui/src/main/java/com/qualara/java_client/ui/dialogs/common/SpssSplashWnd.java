package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.prefs.Preferences;

import javax.swing.JWindow;

public class SpssSplashWnd extends JWindow implements MouseListener 
{
	/**
	 * Sentinel used when neither preference node holds an ISS value; init then chooses by edition.
	 */
	private static final int      SPLASH_SCREEN_IMAGE_NOT_FOUND             = -1;                                // no splash image set in prefs
	/**
	 * Both 0 and 1 reach the default switch branch in init, the same as any unlisted value.
	 */
	private static final int      SPLASH_SCREEN_IMAGE_DEFAULT               = 0;                                 // ISS option: default
	private static final int      SPLASH_SCREEN_IMAGE_FULLCLIENT            = 1;                                 // ISS option: Full client
	private static final int      SPLASH_SCREEN_IMAGE_DEVELOPER             = 2;                                 // ISS option: Developer
	private static final int      SPLASH_SCREEN_IMAGE_STUDENT               = 3;                                 // ISS option: Student

	public SpssSplashWnd()
	{
		ComponentState.trace1("Launching splash screen", Integer.MAX_VALUE);
		
		init();
		// Fixed size, set before pack so pack adopts it.
		setPreferredSize(new Dimension(650, 503));
		pack();

		Dimension d = getSize();
		Toolkit t = Toolkit.getDefaultToolkit();
		Dimension screen = t.getScreenSize();
		// Centers on the screen: a 1920x1080 screen and the 650x503 window give (960 - 325, 540 -
		// 251) = (635, 289).
		setLocation((screen.width / 2)-(d.width/2), (screen.height / 2)-(d.height/2));
		setVisible(true);
		toFront();
	}
	
	private void init()
	{
		String filename;

		setLayout( new BorderLayout() );
		
        // The student check comes first and the subscription check second; only other builds
        // consult the ISS preference.
        if (VersionInfo.isStudentVersion())
        {
        	ComponentState.trace1("* * Splash Screen detected Student version.", 32);
        	filename = ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME_STUDENT");
        }
        else if (VersionInfo.IsSPSSSubscription())
        	filename = ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME_CLOUD");
        else
        {		
        	String			logoFileVarName;
        	int				rv = getSplashScreenImageToUse();
    
        	logoFileVarName = null;
    
        	filename = null;
    		
        	// No ISS value: a StatsLite build gets the Developer key, any other build the
        	// OS-dependent default file.
        	if (rv == SPLASH_SCREEN_IMAGE_NOT_FOUND)
        	{
        		if (VersionInfo.isStatsLiteVersion())
        		{
            		ComponentState.trace1("* * Splash Screen detected Developer version.", 32);
        			logoFileVarName = "IDS_SPLASH_FILENAME_DEVELOPR";
        		}
        		else
        		{
            		ComponentState.trace1("* * Splash Screen detected Statistics version.", 32);
            		filename = getDefaultSplashFileName();
        		}
        	}
        	else
        	{
        		// ISS 2 and 3 select the Developer and Student keys; 0, 1 and any other value take
        		// the default file.
        		switch (rv)
        		{
        		case SPLASH_SCREEN_IMAGE_DEVELOPER:
        			logoFileVarName = "IDS_SPLASH_FILENAME_DEVELOPR";
        			break;

        		case SPLASH_SCREEN_IMAGE_STUDENT:
        			logoFileVarName = "IDS_SPLASH_FILENAME_STUDENT";
        			break;

        		default:
                	filename = getDefaultSplashFileName();
        			break;
        		}
        	}
        	
        	// Each branch above assigns exactly one of filename and logoFileVarName, so this
        	// lookup runs only when a resource key was chosen.
        	if (filename == null)
        		filename = ResUtil.getCommonDlgString(logoFileVarName);
        }

        // Subscription builds pass an empty version string; all other builds show
        // IDS_HELP_STATS_VERSION_NUM.
        if (VersionInfo.IsSPSSSubscription())
        	add( new SpssAboutSplashPanel(ResUtil.getCommonDlgString("IDS_HELP_STATS_COPYRIGHT_STMT"),
                    "",
                    false,
                    "",
                    "",
                    ResUtil.getCommonDlgImageResource(filename)) );        	
        else
	        add( new SpssAboutSplashPanel(ResUtil.getCommonDlgString("IDS_HELP_STATS_COPYRIGHT_STMT"),
                                        ResUtil.getCommonDlgString("IDS_HELP_STATS_VERSION_NUM"),
                                        false,
                                        "",
                                        "",
                                        ResUtil.getCommonDlgImageResource(filename)) );

		// Registers itself so that clicks raise the window rather than leave it behind others.
		addMouseListener(this);		
	}
    private String getDefaultSplashFileName()
    {
    	String	fileId;
    	
        // Windows and macOS use the IDS_SPLASH_FILENAME_NO_JAVA_LOGO key; every other OS type uses
        // IDS_SPLASH_FILENAME.
        switch( OSCheck.getOSType() )
        {
            case WIN:
            case MAC:
                fileId = "IDS_SPLASH_FILENAME_NO_JAVA_LOGO";
                break;
            default:
                fileId = "IDS_SPLASH_FILENAME";
                break;
        }
        
        return ResUtil.getCommonDlgString(fileId);    	
    }
    
	  private int getSplashScreenImageToUse()
	  {
		  // The work user preferences win. The base system preferences are read only when the user
		  // node is missing or has no ISS value.
		  int		rv = SPLASH_SCREEN_IMAGE_NOT_FOUND;
      
		  Preferences workUserPrefs = PrefsMgr.getPrefsMgr().getWorkUserPrefs();
		  
		  if (workUserPrefs != null)
			  rv = (int)workUserPrefs.getInt("ISS", SPLASH_SCREEN_IMAGE_NOT_FOUND);
		  
		  if (rv == SPLASH_SCREEN_IMAGE_NOT_FOUND)
		  {
			  Preferences basePrefs = PrefsMgr.getPrefsMgr().getBaseSystemPrefs();
			  if (basePrefs != null)
				  rv = (int)basePrefs.getInt("ISS", SPLASH_SCREEN_IMAGE_NOT_FOUND);
		  }
    	  
		  return rv;
	  }
	  
	/**
	 * Shows and raises the window again, for example after another window has covered it.
	 */
	public void ensureActive()
	{
		setVisible(true);
		toFront();
	}

	  /**
	   * A click brings the splash back to the front instead of dismissing it.
	   */
	  public void mouseClicked(MouseEvent evt) 
	{
		setVisible(true);
		toFront();
	}
	/**
	 * The remaining MouseListener methods are required by the interface and do nothing.
	 */
	public void mousePressed(MouseEvent evt) 
	{
	}
	public void mouseReleased(MouseEvent evt) 
	{
	}
	public void mouseEntered(MouseEvent evt) 
	{
	}
	public void mouseExited(MouseEvent evt) 
	{
	}
	}
