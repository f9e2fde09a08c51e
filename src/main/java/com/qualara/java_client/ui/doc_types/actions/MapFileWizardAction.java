/*
 * Builds a map conversion wizard and shows it as a window that is disposed when closed. Help
 * requests from the wizard go to the BASE book of the StatsHelp viewer. When the data proxy
 * reports a remote connection, the wizard is given a save-file remote chooser limited to
 * directories and .sav, .csv and .txt files. A close listener is also attached that copies the
 * wizard's temporary local data file to the chosen server path.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.pes.help.Helper;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.vis.map.wizard.MapConversionWizard;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.WindowConstants;

/*******************************************************************************
 * This action launches the map conversion wizard.
 */

public class MapFileWizardAction extends SpssAction
	{
	static String copyright()
		{
		return "\n\n(C) Copyright Example Vendor 1989, 2013.\n\n";
		}

	// ---------------------------------------------------------------------
	// Constructor
	// ---------------------------------------------------------------------
	public MapFileWizardAction()
		{
		this("utilities_map_wizard");
		}

	public MapFileWizardAction(String sIn)
		{
		super(sIn);
		configureAction(true);
		}

	// ---------------------------------------------------------------------
	// actionPerformed() - invoked as default when action is clicked
	// ---------------------------------------------------------------------
	public void actionPerformed(ActionEvent evt)
		{	
		// setHelpFile is a no-op, so only handleHelp has any effect: it opens topic s in the BASE
		// help book.
		Helper helper = new Helper(){
			public void setHelpFile(java.lang.String s, java.lang.String s1){}
			public void handleHelp(java.lang.String s) {StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, s);} 
		};
		
		final MapConversionWizard wizard = new MapConversionWizard(helper);
		
		// Using the remote file chooser interface only when it is a remote connection. 
		final boolean local = DataServerProxy.getDataProxy().isRemoteConnection();
		
		// The flag holds the result of isRemoteConnection(). When it is false, none of the chooser
		// or close-time copy setup runs, and the wizard is shown with only the helper.
		if (local)
		{
			RemoteFileChooser chooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, 
					 										  RemoteFileChooser.ChooserOption.Generic, 
					 										  FileLocationsUtil.getDataFilesDirectoryPath(), 
					 										  true);
			chooser.convertMnemonicKeyValues(false);
			// With the accept-all filter turned off, the custom filter below is the only choice
			// the chooser offers.
			chooser.setAcceptAllFileFilterUsed(false);
			
			RefFileFilter filter = new RefFileFilter("","")
			{
				@Override
				public boolean accept (File f)
				{
					// The name is lowercased so the extension test ignores case, e.g. "Survey.SAV"
					// is accepted. Directories always pass so the user can browse into folders.
					String fn = f.getName().toLowerCase();
					return (f.isDirectory() || fn.endsWith(".sav") || fn.endsWith(".csv") || fn.endsWith(".txt") );
				}
				
				@Override
				public String getDescription() 
				{
					return "sav, csv, txt";
				}
			};
			
			chooser.setFileFilter(filter);
			wizard.setExternalFileChooser(chooser);
			
			wizard.addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					// The large data file which is created on the local host will be copied to the server once the wizard is closed. 
					String externalDataFile = wizard.getExternalDataFilePath();
					String localDataFile = wizard.getTmpDataFilePath();
					
					// A copy happens only when both paths are set; if either is null, closing the
					// wizard leaves the files alone.
					if ( externalDataFile != null && localDataFile != null )
					{
						File tmp = new File(localDataFile);
						UtilityProxy.getUtilProxy().copyClientFileToServer(localDataFile, externalDataFile);
						// The local temporary file is not deleted now; it is only scheduled for
						// deletion when the JVM exits.
						tmp.deleteOnExit();
					}
				}
			});
		}	
		
		// This is set before setVisible, so closing the wizard disposes its window rather than
		// just hiding it.
		wizard.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		wizard.setVisible(true);
		}
	}
