/*
 * Handles the add-file-to-repository action: after making sure a login and backend connection
 * exist, it lets the user pick a file, either local or on the data server depending on the current
 * connection. It copies that file into a freshly made local temp directory, then guesses a
 * repository type from the file's extension. It passes the temp copy to PESBrowser.doStoreObject.
 * Depending on which button the returned ResultObjectInfo reports, it builds REPOSITORY COPY
 * command text (plus REPOSITORY ATTRIBUTES when extra syntax came back) and either pastes it or
 * executes it through SyntaxMgr.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.StatisticsRepositoryFileType;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.pes.jaxws.ResultObjectInfo;
import com.qualara.pes.util.RepositoryFileType;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

public class PerAddFileAction extends SpssAction
{
  
  /**
   * Uses the default action key so menu wiring can build the action without arguments.
   */
  public PerAddFileAction( ) {
    this( "file_per_addfile" );
  }////end no-args constructor
  
  public PerAddFileAction( String actionKey ) {
    super( actionKey );
    configureAction( true );
  }////end one-arg constructor
  
  public void actionPerformed( ActionEvent e ) {
    
    // The event source must be a Container; its parent is used to find the owning frame for
    // PESBrowser dialogs.
    PESBrowser.setParentFrame( getFrame( ((Container)e.getSource()).getParent() ) );
    
    // With no login yet, the connect action is run inline so the user can log in before choosing a
    // file.
    if ( PESBrowser.getLoginCount() == 0 ) {
      PerConnectAction c = new PerConnectAction( );
      c.actionPerformed( e );
    }
    // The count is checked again so that a cancelled or failed login ends the action without
    // opening the file dialog.
    if ( PESBrowser.getLoginCount() == 0 ) return;
    // A login can exist while the backend side is still unconnected, so that second connection is
    // made here before storing.
    if ( (PESBrowser.getLoginCount() > 0) && ( !PerConnectAction.isBackendPESConnected() ) ) {
      PerConnectAction.doBackendPESConnect( );
    }
    
  //////////////////////////////////////////////////////////////////////////////////////
  // Use the data files dir as the start location of the open dialog.
  String  dataDirectory = FileLocationsUtil.getDataFilesDirectoryPath( );
    
    // The remote flag decides whether the chooser browses the server's file system or the local
    // one.
    boolean isRemoteConnection = DataServerProxy.getDataProxy( ).isRemoteConnection( );
    RemoteFileChooser chooser = new RemoteFileChooser( RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Generic, dataDirectory, isRemoteConnection );
    String filePath;
    chooser.setAcceptAllFileFilterUsed( true );
    
        // Any dialog result other than 0, such as a cancel, ends the action before anything is
        // copied.
        if ( chooser.showOpenDialog( ((Container)e.getSource()).getParent() ) != 0 ) return;
        filePath = chooser.getSelectedFilePath( );
    
////////////////////////////////////////////////////////////////////
// copy the selected server file to a local temp location
////////////////////////////////////////////////////////////////////
    File f = chooser.getSelectedFile( );
    // Only the bare file name is kept; it names the temp copy and is offered as the name of the
    // stored object.
    String sourcePath = f.getName( );
    String tempPath = getTempLocalFilePath( sourcePath );
    UtilityProxy p = new UtilityProxy( DataServerProxy.getDataProxy().getServerConnection() );
    // The selected path is copied to the temp path so the store call below reads a local file.
    p.copyServerFile( filePath, tempPath, false );
   
    //need to use temporary file location rather than original path and sourcePath
    
    
    int whichFileType = RepositoryFileType.getRepositoryFileType( "application/unknown" ).hashCode();
    String resourcePath = null;
    // The extension is taken from the last dot, dot included, so "data.csv" gives ".csv"; a name
    // with no dot, or with its only dot at index 0, keeps the unknown default type.
    int ix = sourcePath.lastIndexOf( '.' ) ;
    if ( ix > 0 ) {
      resourcePath  = sourcePath.substring( ix );
    }
    
    if ( resourcePath != null ) {
      // Builds a filter pattern such as "(*.csv)"; a result of -1 means no mapping, so the unknown
      // default stays.
      int inMimeTypeFilter = PES_Repository.MapFilterToMimeType( "(*"+resourcePath+")" );
      if ( inMimeTypeFilter != -1 ) {
        whichFileType = inMimeTypeFilter;
      }
    }
    
    String charsetSubstring = ComponentState.getCurrentCharsetName( );
    
    boolean overWriteAllowed = true;
    //don't append an extension
    boolean appendExtension = false;
    // The name already carries its extension, so the browser is told not to add another.
    PESBrowser.setAppendExtension( appendExtension, null );
    
    
    ///////////////////////////////////////
    //  set desired file type to import
    ///////////////////////////////////////
    PESBrowser.setDesignatedFileTypes(  StatisticsRepositoryFileType.mapMimeToRepositoryFileType( whichFileType ) );
    
    
    // The temp copy is uploaded under the original name, in the current charset and with overwrite
    // allowed; the result records which button ended the dialog.
    ResultObjectInfo obj = PESBrowser.doStoreObject( tempPath, sourcePath, StatisticsRepositoryFileType.matchRepositoryFileType( whichFileType ), charsetSubstring, overWriteAllowed );
    boolean pasteSelected = false;
    boolean executeSelected = false;
    
    // OK is checked first, so if both indicators are set the command is executed rather than
    // pasted.
    if ( obj.getWhichOK() != -1 ) {
      executeSelected = true;
    } else if ( obj.getWhichPaste() != -1 ) {
      pasteSelected = true;
    }
    
/////////////////////////////////
//  determine run or paste 
//////////////////////////////////
    if ( pasteSelected || executeSelected ) {
      String syntaxText;
      StringBuffer cmdText = new StringBuffer( 200 );
        
      // FILE is the originally selected path and OUTFILE is the repository location returned by
      // the dialog, each quoted, and the command ends with a period.
      cmdText.append( "\nREPOSITORY COPY\n");
      cmdText.append( "  FILE=" ).append( CharacterUtil.smartQuote( filePath ) );
      cmdText.append( "\n  OUTFILE=" ).append( CharacterUtil.smartQuote( obj.getPrimaryPastedSyntax() ) );
      cmdText.append( "." );
        
      // The secondary text is appended right after the quoted primary path, so it must supply its
      // own spacing and keywords before the final period.
      if ( obj.getSecondaryPastedSyntax() != null ) {         
        cmdText.append( "\nREPOSITORY ATTRIBUTES\n  FILE=" ).append( CharacterUtil.smartQuote( obj.getPrimaryPastedSyntax() ) );
        cmdText.append( obj.getSecondaryPastedSyntax() ).append( "." );
      }
        syntaxText = cmdText.toString( );
       
        if ( pasteSelected ) {
            SyntaxMgr.getSyntaxMgr().pasteSyntax( syntaxText );
          } else {
            SyntaxMgr.getSyntaxMgr().executeSyntax( syntaxText  );
          }
    }

    
  }////end actionPerformed
  
/////////////////////////////////////////////////////
//      returns full path to local copy of file
/////////////////////////////////////////////////////
  private String getTempLocalFilePath(String fileName) {
    // The temp file gives a unique name inside the system temp dir; it is deleted and recreated as
    // a directory so the copy can keep its original file name.
    String tmp = System.getProperty("java.io.tmpdir");
    File tmpFilePath = null;
    String filePath = null;
    try {
      tmpFilePath = File.createTempFile("spss_","_server_file",(new File(tmp)));
      tmpFilePath.deleteOnExit();
      // replace the unique temp file with a directory of the same name
      
      if( (tmpFilePath.delete())&&(tmpFilePath.mkdirs()) ){
        filePath = tmpFilePath.getPath() + File.separator + fileName;
        File f = new File(filePath);
        f.deleteOnExit();
      }
    } catch(IOException x) {
      // An IOException from createTempFile is rethrown unchecked, ending the action.
      throw new RuntimeException(x);
    }
    return filePath;
  }

}
