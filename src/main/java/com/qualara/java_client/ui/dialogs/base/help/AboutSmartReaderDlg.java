package com.qualara.java_client.ui.dialogs.base.help;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.SpssAboutSplashPanel;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.BorderLayout;
import java.awt.HeadlessException;

import javax.swing.JPanel;

public class AboutSmartReaderDlg extends AboutDlg {

	public AboutSmartReaderDlg(SpssFrame frame) throws HeadlessException
	{
		super(frame);
	}
	
	protected void setupPanel(JPanel viewPanel) 
	{
		String imageName = ResUtil.getCommonDlgString("IDS_SMARTREADER_ABOUT_IMAGE");
	    String sBitDepthString = "";
	    
	    // With BorderLayout, the splash panel added below without a constraint fills the center of
	    // the view panel.
	    viewPanel.setLayout(new BorderLayout());
	    				
	    if ( OSInfo.is64Bit() )
	        sBitDepthString = ResUtil.getCommonDlgString("IDS_HELP_CLIENT_INFO_64BIT");
	    else
	        sBitDepthString = ResUtil.getCommonDlgString("IDS_HELP_CLIENT_INFO_32BIT");

	    // Unlike AboutDlg there is no cloud branch: the release line always formats the version
	    // string.
	    SpssAboutSplashPanel splashPanel = new SpssAboutSplashPanel(
	    		ResUtil.getCommonDlgString("IDS_HELP_SMARTREADER_COPYRIGHT_STMT"),
				ResUtil.getCommonDlgString("IDS_HELP_STATS_VERSION_NUM"),
				true,
				String.format(ComponentState.getSPSSLocale(), 
						ResUtil.getCommonDlgString("IDS_HELP_RELEASE_INFO"),
				        VersionInfo.getVersionString()),
				sBitDepthString, 
				ResUtil.getCommonDlgImageResource(imageName)
				);
	    
	    viewPanel.add(splashPanel);

	}
}
