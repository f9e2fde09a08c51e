/*
 * Shows command help for the syntax at the current segment of a syntax window or workbook. Both
 * entry points ask the window for a help file name. They then decide whether that name belongs to
 * an extension command by scanning extension directories for .xml files. Extension help comes from
 * running the current segment, which is refused with a warning on a remote connection. Any other
 * name opens the syntax help book at that name.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.actions.syntax.RunAction;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;

@SuppressWarnings("serial")
public class SyntaxHelpAction extends SpssAction
{
	public SyntaxHelpAction(String actionName)
	{
		super(actionName);
		configureAction(true);
	}

	@Override
	public void actionPerformed(ActionEvent aActionEvent)
	{
        // The firing component must sit in a SyntaxFrame, or this cast throws ClassCastException.
        SyntaxFrame syntaxFrame = (SyntaxFrame)getFrame((Container)aActionEvent.getSource());
        doHelpForSyntaxFrame(syntaxFrame);
	}
	
    /**
     * Collects candidate extension directories in search order. These are each entry of the two
     * environment path lists, then the all-users and per-user app-data folders, then extensions
     * under the install home. None of them is checked for existence here.
     */
    private static ArrayList<File> getExtensionInstallPath() 
    {
    	ArrayList<File> result = new ArrayList<File>();
    	String name = System.getenv("SPSS_EXTENSIONS_PATH");
    	if (name != null)
    	{
    		// Splitting on the platform path separator gives one File per entry. A set but empty
    		// variable still yields one empty-path entry.
    		String[] parts = name.split(File.pathSeparator);
    		for (int i = 0; i < parts.length; i++)
    		{
    			File path = new File(parts[i]);
    			result.add(path);
    		}
    	}
    	
    	name = System.getenv("SPSSEX_EXTENSIONS_PATH");
    	if (name != null)
    	{
    		String[] parts = name.split(File.pathSeparator);
    		for (int i = 0; i < parts.length; i++)
    		{
    			File path = new File(parts[i]);
    			result.add(path);
    		}
    	}

    	name = FileLocationsUtil.getAppdataExtensionsDirectoryForAllUsers();
    	if (name != null)
    	{
    		File path = new File(name);
    		result.add(path);
    	}
    	
    	// get the per-user extensions directory
    	name = FileLocationsUtil.getAppdataExtensionsDirectory();
    	File path = new File(name);
    	result.add(path);
    	
    	// get the extensions folder under the installation home
    	name = System.getProperty("std_deployment.home");
    	// An unset home becomes the empty string. For example, home "/opt/app" gives
    	// "/opt/app/extensions/", and "/opt/app/" gives the same, because a separator is appended
    	// only when missing.
    	if (name == null)
    		name = "";
    	StringBuilder pathname = new StringBuilder(name);
    	if (!name.endsWith(File.separator))
    		pathname.append(File.separator);
    	pathname.append("extensions").append(File.separator);
    	path = new File(pathname.toString());
    	
    	result.add(path);
    	
    	return result;
    }
    
    /**
     * Reports whether the help name contains, ignoring case, the base name of any .xml file in an
     * existing extension directory, and returns on the first match. For example, "MYEXT.htm"
     * matches myext.xml because "MYEXT" is contained in it.
     */
    private static boolean IsExtensionCommand(String filename)
    {
    	ArrayList<File> paths = getExtensionInstallPath();
    	for (File path: paths)
    	{
			if (path != null && path.exists())
			{
				// listFiles returns null when the path cannot be listed as a directory, so such
				// entries are skipped.
				File[] files = path.listFiles();
				if (files != null)
				{
					for(File file : files) 
					{
					    String lastString = file.getName();
					    if (lastString.endsWith(".xml"))
					    {
						    // Only the last extension is stripped, so "a.b.xml" is compared as
						    // "a.b".
						    int idx = lastString.lastIndexOf(".");
						    lastString = lastString.substring(0, idx);
						    
						    if (filename.toUpperCase().contains(lastString.toUpperCase()))
						    {
						    	return true;
						    }
					    }
				    }
				}
			}
    	}
 	
    	return false;
    }

	/**
	 * Does nothing for a null or empty help name.
	 */
	public static void doHelpForSyntaxFrame(SyntaxFrame aSyntaxFrame) 
	{
    	String fileName = aSyntaxFrame.getCommandHelpFileNameForSyntaxSegment(SyntaxFrame.SyntaxSegment.CURRENT);
    	if (fileName != null && fileName.length() > 0){
    		if (IsExtensionCommand(fileName))
    		{
    			// Extension help is produced by running the segment. On a remote connection that
    			// run is not attempted, and a warning titled with the application version is shown
    			// instead.
    			boolean isRemote = DataServerProxy.getDataProxy().isRemoteConnection();
    			if (isRemote == true)
    			{
    				String content = ResUtil.getCommonDlgString("ERR_DISTRIBUTE_EXTENSION_HELP_MSG");
                	SpssAlertOptionPane.showWarningMessageDialog(aSyntaxFrame, content, VersionInfo.getAppVersionString());     				
    			}
    			else
    			{
    				RunAction.doRunForSegmentToGetExtensionHelp(aSyntaxFrame, SyntaxFrame.SyntaxSegment.CURRENT);
    			}
    			 			
    		}
    		else
    		{
        		// A name that matches no extension is passed unchanged to the syntax help book.
        		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.SYNTAX, fileName);   		    			
    		}

    	}
	}
        

	/**
	 * Shows help for the command under the caret of the workbook's active syntax item, as for a
	 * syntax window; a null or empty help name does nothing.
	 */
	public static void doHelpForSyntaxFrame(WorkbookFrame aWorkbookFrame)
	{
		String fileName = aWorkbookFrame.getCommandHelpFileNameForSyntaxSegment(SyntaxFrame.SyntaxSegment.CURRENT);
		if (fileName != null && fileName.length() > 0) {
			// Takes the same extension, remote and help-book branches as the SyntaxFrame overload,
			// with the workbook as dialog parent and run target.
			if (IsExtensionCommand(fileName)) {
				if (DataServerProxy.getDataProxy().isRemoteConnection()) {
					String content = ResUtil.getCommonDlgString("ERR_DISTRIBUTE_EXTENSION_HELP_MSG");
					SpssAlertOptionPane.showWarningMessageDialog(aWorkbookFrame, content, VersionInfo.getAppVersionString());
				} else {
					RunAction.doRunForSegmentToGetExtensionHelp(aWorkbookFrame, SyntaxFrame.SyntaxSegment.CURRENT);
				}
			} else {
				StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.SYNTAX, fileName);
			}
		}
	}
}
