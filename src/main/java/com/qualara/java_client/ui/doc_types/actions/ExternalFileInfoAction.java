/*
 * Shows a data-file chooser, builds a SYSFILE INFO command for the chosen file, and then either
 * pastes the command into syntax or runs it, according to the chooser's paste option. The path and
 * any password from the chooser are smart-quoted before they are added to the command.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.dialogs.common.ContentValidatorFileChooser;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JFileChooser;

/**
 * Invokes the File, External File Info dialog.
 */
public class ExternalFileInfoAction extends SpssAction {

	public ExternalFileInfoAction(){
		this("file_external_file_info");
	}

	public ExternalFileInfoAction(String id){
		super(id);
		configureAction(true);
	}

	public void actionPerformed(ActionEvent e)  {

		SpssFrame parent = this.getFrame(((Container)e.getSource()).getParent());
		ContentValidatorFileChooser fc = new ContentValidatorFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Data, FileLocationsUtil.getDataFilesDirectoryPath(), true);
	
		// The chooser's title comes from the UI resources, and the file filter's description and
		// extension come from the core resources.
		fc.setDialogTitle(ResUtil.getString("file_external_file_info_title"));
        String desc = CoreResUtil.getString("IDS_SAVE_SAV_FILE_FILTER");
        String ext = CoreResUtil.getString("IDS_SAVE_SAV_FILE_FILTER_EXTENSION");
        RefFileFilter statsFilter = new RefFileFilter( desc, ext);
        fc.addChoosableFileFilter( statsFilter );
        fc.setAcceptAllFileFilterUsed( true );
        // The filter for the statistics data files is selected at first, and the all-files filter
        // is still offered.
        fc.setFileFilter( statsFilter, true );

		int result = fc.showOpenDialog(parent);
		if(result == JFileChooser.APPROVE_OPTION){

			StringBuffer sb = SyntaxUtil.startSyntax();

			// The command text starts with a newline, so it begins on its own line after whatever
			// startSyntax put in the buffer.
			sb.append(SyntaxUtil.getMainCommand("\nSYSFILE INFO"));
			// The selected path is smart-quoted, so a path that contains spaces or quotes stays a
			// single parameter.
			sb.append(SyntaxUtil.getMainCommandParamters(CharacterUtil.smartQuote(fc.getSelectedFilePath())).toString());		

		    // A PASSWORD subcommand is added only when the chooser returns a mangled password. A
		    // file chosen without one gives just the command and its path.
		    if ( fc.getMangledPassword() != null ){
		        sb.append(SyntaxUtil.getSubCommand("PASSWORD=")).append(CharacterUtil.smartQuote( fc.getMangledPassword() ) );
		    }

			sb.append(SyntaxUtil.terminateSyntax());		
			// The paste flag chooses the branch: true pastes the text into a syntax window, and
			// false executes it at once.
			boolean doPaste = fc.isPasteSelected();

			if( doPaste ) {
				SyntaxMgr.getSyntaxMgr().pasteSyntax(sb.toString());
			} else {
				SyntaxMgr.getSyntaxMgr().executeSyntax(sb.toString());
			}

		}
	}
}
