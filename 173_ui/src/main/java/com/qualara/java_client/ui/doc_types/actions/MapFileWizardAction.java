/*
 * Builds and shows a map conversion wizard each time the action fires, and sends the wizard's help
 * requests to the base help book. With a remote server connection, the wizard gets a server-side
 * save chooser limited to folders and .sav, .csv and .txt files. It also gets a close listener
 * that copies the file at the wizard's tmp path to the external path picked on the server. The Mac
 * native file dialog setting is read from the user prefs on each run.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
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

/**
 * Opens the map conversion wizard.
 * 
 *      
 */
public class MapFileWizardAction extends SpssAction {
	
	static String copyright() {
		return "\n\n" + "(C) Copyright Example Corp. 1989, 2013.\n\n";
	}
    
	/**
	 * default contructor
	 */
	public MapFileWizardAction () {
		this ("utilities_map_wizard" );
	}
	
	/**
	 * constructor
	 * @param actionId action id
	 */
	public MapFileWizardAction (String actionId) {
		super (actionId);
		configureAction(true);  
	}

	/**
	 * get the action key
	 * @return String
	 */
	public String getIActionKey () {
		return "utilities_map_wizard";
	}
	
	/**
	 * open the map conversion wizard
	 * @param e action event
	 */
	public void actionPerformed(ActionEvent e) {
		setDialogMilestone ();
		MapConversionWizard wizard;
        // Only handleHelp does any work here, passing the help context string to the base book;
        // setHelpFile is left empty.
        Helper h = new Helper() {
            @Override
            public void handleHelp(String c) {
                StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, c);
            }
            public void setHelpFile(String url, String context) {}
        };
		

        wizard =
      new MapConversionWizard(h);
        
        
        // Local connections keep the wizard's own chooser; only a remote connection swaps in the
        // server chooser and the close hook.
        if (DataServerProxy.getDataProxy().isRemoteConnection()) {
            RemoteFileChooser jfc = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
                                                          RemoteFileChooser.ChooserOption.Generic,
                                                          FileLocationsUtil.getDataFilesDirectoryPath(),
                                                          true);
            jfc.convertMnemonicKeyValues(false);
            jfc.setAcceptAllFileFilterUsed(false);
            jfc.setFileFilter(new RefFileFilter("","") {
                    public boolean accept(File f) {
                        // Lower-casing first makes the match case-insensitive, so "DATA.SAV" is
                        // accepted; directories pass so the user can move between folders.
                        String fname = f.getName().toLowerCase();
                        return f.isDirectory() || fname.endsWith(".sav") || fname.endsWith(".csv")
                            || fname.endsWith(".txt");
                    }
                    public String getDescription() {
                        return "sav, csv, txt";
                    }
                });
            wizard.setExternalFileChooser(jfc);
            wizard.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent we) {
                        // Return the file to the server if it has been created
                        String externalName = wizard.getExternalDataFilePath();
                        String srvName = wizard.getTmpDataFilePath();
                        // Both paths must be set; if the wizard never created a file, one of them
                        // is null and nothing is copied.
                        if (externalName != null && srvName != null) {
                            // Return it to the server
                            File local = new File(srvName);
                            UtilityProxy.getUtilProxy().copyClientFileToServer(srvName, externalName);
                            // The local copy is not removed right away; it is deleted only when
                            // the JVM exits.
                            local.deleteOnExit();
                        }
                    } // windowClosing()
                });
        }
	
        wizard.setShowMacNativeFileDialogs( PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").getBoolean(
			"mac_native_file_dialogs", false));

        // Disposing on close frees the wizard window, and the windowClosing listener above still
        // runs first.
        wizard.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        wizard.setVisible(true);
		
	}		
		
}
