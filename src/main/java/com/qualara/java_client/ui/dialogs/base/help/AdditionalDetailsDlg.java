/*
 * Shows the third-party notices file in a read-only, word-wrapped text area inside a scroll pane,
 * and builds no command buttons. The file path comes from the application.home system property and
 * the OS type. If no path results or the file is absent, the area stays empty.
 */
package com.qualara.java_client.ui.dialogs.base.help;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.BorderLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class AdditionalDetailsDlg extends BaseDialog {
	public AdditionalDetailsDlg(SpssFrame frame) throws HeadlessException
	{
		super(frame, true, ResUtil.getBundle(HelpResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
				HelpResBundle.getImageFolder());

		setTitle(VersionInfo.getAppVersionString());
		setLocationRelativeTo(frame);
	}

	public void doHelp() {
	}

	protected void init()
	{
		super.init();
		JPanel dummyContentPanel = (JPanel)getContentPane() ;
		dummyContentPanel.setBorder(new EmptyBorder(new Insets(2, 2, 2, 2))) ;
		setupPanel(getViewPanel());
        pack();
	}
	
	protected void setupPanel(JPanel viewPanel) 
	{
        // The 20 rows and 50 columns set the preferred size that the scroll pane shows.
        JTextArea area = new JTextArea("", 20, 50);
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        JScrollPane pane = new JScrollPane(area);
        area.setEditable(false);
        if ( thirdPartyNoticesFileExists())
        {
            String fileName = getThirdPartyNoticesFilePath();
            try (FileReader reader = new FileReader(fileName))
            {
                // A read error is only printed, and the dialog still opens.
                area.read(reader, null);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        // Puts the caret at the start so the scroll pane shows the top of the text.
        area.setCaretPosition(0);
        add(pane, BorderLayout.CENTER);		
	}

    // The notices file lives in a license folder located relative to application.home;
    // the relative location differs per OS.
    /**
     * @return the full path of the third party notices file, or null if
     *         application.home is not set or the OS is not recognized.
     */
    public static String getThirdPartyNoticesFilePath()
    {
        String path = null;
        String applicationHome = System.getProperty("application.home");
        if ( applicationHome != null )
        {
            // Each OS climbs a different number of levels from application.home: three on Mac,
            // none on Windows, one on Linux. With application.home /opt/app/bin on Linux, the
            // result is /opt/app/bin/../license/notices. Any other OS type leaves path null.
            if ( OSInfo.getOSType() == OSInfo.OSType.MAC )
                path = applicationHome + File.separator + ".." + File.separator + ".." + File.separator + ".." + File.separator + "license" + File.separator + "notices";
            else if ( OSInfo.getOSType() == OSInfo.OSType.WIN )
                path = applicationHome + File.separator + "license" + File.separator + "notices";
            else if ( OSInfo.getOSType() == OSInfo.OSType.LINUX )
                path = applicationHome + File.separator + ".." + File.separator + "license" + File.separator + "notices";
        }
        return path;
    }
    
    /* 
     * @return true if the third party software notices file exists.
     */
    public static boolean thirdPartyNoticesFileExists()
    {
        // A null path counts as absent. File.exists is also true for a directory of that name.
        boolean exists = false;
        String fileName = getThirdPartyNoticesFilePath();
        if ( fileName == null )
            return false;
        
        File file = new File(fileName);
        if ( file.exists())
            exists = true;
        return exists;
    }

    protected JPanel setupCmdButtonPanel()
    {

    	// Returns null in place of a command button panel.
    	return null;
    }
}
