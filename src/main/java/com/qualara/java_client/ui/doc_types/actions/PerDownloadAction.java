/*
 * Copies a repository object to a local file. Like the add-file action, it first ensures a
 * repository login and the backend connect syntax. A retrieve dialog limited to all statistics
 * file types picks the object. A save chooser then picks the local target, and REPOSITORY COPY
 * syntax from the object to that path is executed or pasted.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.StatisticsRepositoryFileType;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.pes.jaxws.ResultObjectInfo;
import com.qualara.pes.util.RepositoryFileType;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.IOException;

/**
 * The PerDownloadAction class is the PER File Menu item that copies
 * a repository object to a local file.
 */
public class PerDownloadAction extends SpssAction {
	
	public PerDownloadAction() {
		this("file_per_download"); //$NON-NLS-1$
	}

	public PerDownloadAction(String actionId) {
		super(actionId);
		configureAction(true);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		SpssFrame frame = getFrame( ((Container)evt.getSource()).getParent() );
		PESBrowser.setParentFrame( frame );
		if( PESBrowser.getLoginCount() == 0 ){
			new PerConnectAction().actionPerformed( evt );
		}
		if( PESBrowser.getLoginCount() == 0 ){ return; }
		// A login made through the client dialog has not run REPOSITORY CONNECT, so the backend
		// connect is done here before any copy syntax.
		if( PESBrowser.getLoginCount() > 0 && ! PerConnectAction.isBackendPESConnected() ){
			PerConnectAction.doBackendPESConnect();
		}
		boolean saveLocalVersion = true;
		boolean autoExtension = true;
		boolean overrideExtension = true;
		boolean overwriteSameFile = false;
		PESBrowser.setDesignatedFileTypes( StatisticsRepositoryFileType.getAllSPSSFileTypes() );
		RepositoryFileType filter = RepositoryFileType.OBJECT;
		// The flags are positional: temp path, filter, auto extension, 0, save local version,
		// override extension, overwrite same file; reordering them changes the retrieve behavior.
		ResultObjectInfo pesInfo = PESBrowser.doRetrieveObject(
									PrefsMgr.getPrefsMgr().getTempPath(), 
									filter, 
									autoExtension, 
									0, 
									saveLocalVersion, 
									overrideExtension, 
									overwriteSameFile);
		// Neither OK nor Paste pressed means the dialog was cancelled.
		if( pesInfo.getWhichOK() == -1 && pesInfo.getWhichPaste() == -1) {
			return;
		}

		String localFileName = FileLocationsUtil.getDataFilesDirectoryPath();
		
		// GenericWithPaste gives the save chooser the paste option read at isPasteSelected below.
		com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser jfc = 
										new com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser( RemoteFileChooser.ChooserType.SaveFile,
																						 RemoteFileChooser.ChooserOption.GenericWithPaste,
																						 localFileName,
																						 DataServerProxy.getDataProxy().isRemoteConnection() );
		jfc.setAcceptAllFileFilterUsed(true);
		// Paste versus execute is decided by the save chooser's option, not by which button closed
		// the retrieve dialog.
		if ( jfc.showSaveDialog( frame ) == RemoteFileChooser.APPROVE_OPTION ){
			try {
				// If getCanonicalPath throws, the empty catch means no syntax is built and the
				// action ends silently.
				localFileName = jfc.getSelectedFile().getCanonicalPath();
				StringBuffer syntax = new StringBuffer( 50 );
				// This is the reverse of the add-file copy: FILE is the repository object and
				// OUTFILE is the local path.
				syntax.append("\nREPOSITORY COPY\n  FILE=") ; //$NON-NLS-1$
				syntax.append( CharacterUtil.smartQuote(pesInfo.getPrimaryPastedSyntax()) );
				syntax.append("\n  OUTFILE="); //$NON-NLS-1$
			    syntax.append( CharacterUtil.smartQuote(localFileName) );
                syntax.append("."); //$NON-NLS-1$
				if (jfc.isPasteSelected()) {
					SyntaxMgr.getSyntaxMgr().pasteSyntax(syntax.toString());
				} else {
					SyntaxMgr.getSyntaxMgr().executeSyntax(syntax.toString());
				}
			}
			catch (IOException e){
			}
	   }
	}
	
}
