/*
 * Handles the download-from-repository action: after the same login and backend checks as adding a
 * file, it opens PESBrowser's retrieve dialog limited to the designated file types. A cancelled
 * dialog ends the action. A paste indicator of 2 pastes the returned syntax directly. In every
 * other case a save chooser asks for a local destination, and REPOSITORY COPY text from the
 * repository object to that path is pasted or run, depending on the chooser's paste selection.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.StatisticsRepositoryFileType;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.pes.jaxws.ResultObjectInfo;
import com.qualara.pes.util.RepositoryFileType;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

public class PerDownloadAction extends SpssAction
{
  
  public PerDownloadAction( ) {
    this( "file_per_download" );
  }////end no-args constructor
  
  public PerDownloadAction( String actionKey ) {
    super( actionKey );
    configureAction( true );
  }////end 1-arg constructor
  
  
  public void actionPerformed( ActionEvent e )
  {
    
    // One frame serves as parent for both the repository dialog and the later save dialog.
    SpssFrame parentFrame = getFrame( ((Container)e.getSource()).getParent() );
    PESBrowser.setParentFrame( parentFrame );
    
    if ( PESBrowser.getLoginCount() == 0 ) {
      PerConnectAction c = new PerConnectAction( );
      c.actionPerformed( e );
    }
    // Rechecked after the connect attempt so a cancelled login ends the action.
    if ( PESBrowser.getLoginCount() == 0 ) return;
    if ( (PESBrowser.getLoginCount() > 0) && ( !PerConnectAction.isBackendPESConnected() ) ) {
      PerConnectAction.doBackendPESConnect();
    }
    boolean overview = true;
    boolean hideExtension = false;
    boolean allowPutObject = true;
    boolean doAppend = false;
    
  ///////////////////////////////////////////
  // Define the types of files we want to see
  ///////////////////////////////////////////
    PESBrowser.setDesignatedFileTypes(  StatisticsRepositoryFileType.getAllSPSSFileTypes() );
    RepositoryFileType viableFileType =  RepositoryFileType.OBJECT;
    
    // The retrieve dialog works from the preferences temp path and asks only for OBJECT entries.
    ResultObjectInfo obj = PESBrowser.doRetrieveObject( PrefsMgr.getPrefsMgr().getTempPath(), viableFileType, overview, 0, hideExtension, allowPutObject, doAppend );
  
    // Neither OK nor paste set means the dialog was dismissed, so nothing is built.
    if ( obj.getWhichOK() == -1 && obj.getWhichPaste() == -1 ) {
      return;
    }
    
    // Only this paste value skips the save chooser; the secondary text follows the quoted primary
    // directly.
    if ( obj.getWhichPaste() ==  2 ) {
      StringBuilder b = new StringBuilder( );
      b.append( CharacterUtil.smartQuote( obj.getPrimaryPastedSyntax() ) );
      b.append( obj.getSecondaryPastedSyntax() );
      
      SyntaxMgr.getSyntaxMgr().pasteSyntax( b.toString( ) );
      return;
    }
 ////////////////////////////////////////////
 // Otherwise, copy the object to a local file
 ////////////////////////////////////////////
    String  dataDirectory = FileLocationsUtil.getDataFilesDirectoryPath( );
    RemoteFileChooser chooser = null;
    String filePath;
    boolean saveNameFilterUsed = false;
    boolean doOverwriteCheck = true;
    // The chooser offers a paste option and checks for overwrite, starting in the data files
    // directory.
    chooser = new RemoteFileChooser( RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.GenericWithPaste, dataDirectory, DataServerProxy.getDataProxy().isRemoteConnection(), saveNameFilterUsed, doOverwriteCheck );
    chooser.setAcceptAllFileFilterUsed( true );
    // Preselects the repository object's name as the suggested local file name.
    chooser.setSelectedFile( new File( obj.getRemoteResourceName() ) );
    chooser.setDialogTitle( ResUtil.getString("SAVE_FILE_DIALOG_TITLE" ) );
    
    if ( chooser.showSaveDialog( parentFrame ) != 0 ) return;
    
    String syntaxText;
    try {
      // If resolving the canonical path throws, the empty handler below means nothing is pasted or
      // run.
      filePath = chooser.getSelectedFile().getCanonicalPath();
    ////////////////////////
    //    build syntax
    ////////////////////////    
      StringBuffer cmdText = new StringBuffer( 50 );
    
      // The direction is the reverse of adding a file: FILE is the repository object and OUTFILE
      // the local path.
      cmdText.append( "\nREPOSITORY COPY\n" );
      cmdText.append( "  FILE=" ).append( CharacterUtil.smartQuote( obj.getPrimaryPastedSyntax() ) );
      cmdText.append( "\n  OUTFILE=" ).append( CharacterUtil.smartQuote( filePath ) );
      cmdText.append("." );
    
      syntaxText = cmdText.toString( );
      // The chooser, not the repository dialog, decides paste versus run at this point.
      if ( chooser.isPasteSelected() ) {
///////////////////////////
//       PASTE
///////////////////////////       
        SyntaxMgr.getSyntaxMgr().pasteSyntax( syntaxText );
      } else {
///////////////////////////
//       RUN
///////////////////////////       
        SyntaxMgr.getSyntaxMgr().executeSyntax( syntaxText );
      }
    } catch ( IOException io ) {
    }
    

  }////end actionPerformed
}
