/*
 * Stores a local file chosen by the user as a repository object. It first makes sure a repository
 * login exists, running the connect action when there is none, and that the backend REPOSITORY
 * CONNECT has been executed. The file extension selects a MIME type mask, which limits the store
 * dialog's file types and sets the stored type. When OK or Paste is pressed, REPOSITORY COPY
 * syntax, plus REPOSITORY ATTRIBUTES when the dialog returned any, is executed or pasted.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.StatisticsRepositoryFileType;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.pes.jaxws.ResultObjectInfo;
import com.qualara.pes.util.RepositoryFileType;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * The PerAddFileAction class is the PER File Menu item that stores
 * a local file in the repository.
 */
public class PerAddFileAction extends SpssAction {

	public PerAddFileAction() {
		this("file_per_addfile");
	}

	public PerAddFileAction(String actionId) {
		super(actionId);
		configureAction(true);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		String localFileName,serverFileName,fileName,fileExtension,encoding;
		int len, mask;

		// The parent frame is registered before the connect attempt and the store dialog below.
		PESBrowser.setParentFrame( getFrame(( (Container)evt.getSource() ).getParent() ));
		if( PESBrowser.getLoginCount() == 0 ){
			new PerConnectAction().actionPerformed( evt );
		}
		// The connect dialog may be cancelled, so the login count is checked again and the action
		// stops when it is still zero.
		if( PESBrowser.getLoginCount() == 0 ){ return; }
		// A login made through the client dialog does not run the backend connect syntax;
		// doBackendPESConnect builds it from the stored repository and executes it.
		if( PESBrowser.getLoginCount() > 0 && ! PerConnectAction.isBackendPESConnected() ){
			PerConnectAction.doBackendPESConnect();
		}
		serverFileName = FileLocationsUtil.getDataFilesDirectoryPath();
		// The chooser starts in the data files directory, and the last argument passes whether the
		// data proxy uses a remote connection.
		com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser jfc = 
			new com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser( RemoteFileChooser.ChooserType.OpenFile,
															 RemoteFileChooser.ChooserOption.Generic,
															 serverFileName,
															 DataServerProxy.getDataProxy().isRemoteConnection() );
        jfc.setAcceptAllFileFilterUsed(true);
		
		if( jfc.showOpenDialog(((Container)evt.getSource()).getParent() ) != RemoteFileChooser.APPROVE_OPTION ) {
			return; 
		}
        localFileName = jfc.getSelectedFilePath();
        fileName = jfc.getSelectedFile().getName();
		RepositoryFileType rft = RepositoryFileType.getRepositoryFileType( "application/unknown" ); //$NON-NLS-1$
        // The hash of the unknown type is the default mask, used when the extension has no
        // mapping.
        mask = rft.hashCode();
        // Use the MIME type mapped from the file extension, if any
        len = fileName.lastIndexOf('.');
        // len > 0 requires a dot after the first character. For "survey.sav" the dot is at 6, the
        // extension is ".sav" and the filter is "(*.sav)"; names like "data" or ".profile" keep
        // the default mask.
        if (len > 0) {
        	fileExtension = fileName.substring(len);
        	String filter = "(*"+fileExtension+")"; 
        	len = PES_Repository.MapFilterToMimeType(filter);
        	// MapFilterToMimeType returns -1 when no MIME type matches the filter.
        	if (len != -1) {
        		mask = len;
        	}
        }
		encoding = ComponentState.getCurrentCharsetName();
		PESBrowser.setAppendExtension( false, null );
		PESBrowser.setDesignatedFileTypes( StatisticsRepositoryFileType.mapMimeToRepositoryFileType( mask ) );
		ResultObjectInfo pesInfo = PESBrowser.doStoreObject( localFileName, 
															 fileName,
															 StatisticsRepositoryFileType.matchRepositoryFileType( mask ),
															 encoding,
															 true);
        boolean okPressed = false;
        boolean pastePressed = false;
        // OK takes precedence: when both indexes are set, the syntax is executed rather than
        // pasted.
        if( pesInfo.getWhichOK() != -1) {
            okPressed = true;
        }else if( pesInfo.getWhichPaste() != -1) {                          
        	pastePressed = true;
        }

        if( okPressed || pastePressed ) {
            StringBuffer syntax = new StringBuffer(200);            
			// FILE is the local path and OUTFILE is the repository location returned by the
			// dialog, both passed through smartQuote.
			syntax.append("\nREPOSITORY COPY\n  FILE="); //$NON-NLS-1$
            syntax.append( CharacterUtil.smartQuote(localFileName) );
			syntax.append("\n  OUTFILE=") ; //$NON-NLS-1$
            syntax.append( CharacterUtil.smartQuote(pesInfo.getPrimaryPastedSyntax()) );                
			syntax.append("."); //$NON-NLS-1$

			// The secondary text is appended directly after the quoted FILE value with no
			// separator, so it must begin with its own subcommand text.
			if( pesInfo.getSecondaryPastedSyntax() != null ) {
                syntax.append( "\nREPOSITORY ATTRIBUTES\n  FILE=" ); //$NON-NLS-1$
                syntax.append( CharacterUtil.smartQuote(pesInfo.getPrimaryPastedSyntax()));                
				syntax.append(pesInfo.getSecondaryPastedSyntax()).append(".");
			}
            if( pastePressed ) {
            	SyntaxMgr.getSyntaxMgr().pasteSyntax(syntax.toString());
            }else{
            	SyntaxMgr.getSyntaxMgr().executeSyntax(syntax.toString());
            }
        }// end if we have syntax
        return;       
    }
}
