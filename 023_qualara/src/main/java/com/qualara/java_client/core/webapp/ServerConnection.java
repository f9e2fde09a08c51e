package com.qualara.java_client.core.webapp;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.fopen.RefFile;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.IOutputItemVisitor;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.RemoteServerComm;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.Visualization;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * A connection to a Statistics back end server. This class is designed to be
 * used through ServerConnectionMgr.
 */
public class ServerConnection {
    /** the data server proxy */
    private DataServerProxy dataServerProxy;
    /** the remote server comm layer for this connection */
    private RemoteServerComm remoteServerComm;
    /** true when the connection is established */
    private boolean connected = false;

    /** lock while accessing connected */
    private final Object connectedLock = new Object();
    private static String LINE_SEPERATOR = System.getProperty("line.separator");

    /**
     * Wrap an established back end server connection.
     * @param dataServerProxy the proxy connected to the back end server
     */
    public ServerConnection(DataServerProxy dataServerProxy) {
        // Marked connected before the fields are set; isConnected still needs remoteServerComm, so
        // it must not run before the constructor finishes.
        synchronized (connectedLock) {
           connected = true;
        }
        this.dataServerProxy = dataServerProxy;
	    this.remoteServerComm = (RemoteServerComm) dataServerProxy.getServerConnection();
    }

    public boolean isConnected() {
	   synchronized (connectedLock) {
           // Both the local flag and the comm layer must report connected; the layer can drop on
           // its own without disconnect being called.
           return (connected &&
                   (remoteServerComm.isConnected()==true));
       }
    }

    /**
     * disconnect
     */
    public void disconnect() {
	   synchronized (connectedLock) {
    	  connected = false;
          // The server disconnect runs inside the lock, so concurrent connected checks wait until
          // it has finished.
          dataServerProxy.disconnectServerMulti();
       }
    }

    /**
     * getServerFileList() Get the server file list of the server connection for
     * directory.
     * 
     * @param directory
     * @return the list of files in the directory, or null when not connected
     */
    public File[] getServerFileList(String directory) {
	   // Only the flag check is locked; the file listing runs unlocked and may race with a
	   // disconnect.
	   synchronized (connectedLock) {	
	      if (!connected)
              return null;
       }

	   RefFile file = new RefFile(directory);
	   // The return value is ignored; this call is kept only for its side effect on the remote
	   // file system view.
	   remoteServerComm.getRemoteFileSystemView().getDefaultDirectory();
	   File[] fileList = remoteServerComm.getRemoteFileSystemView().getFiles(file, false);
       return fileList;
    }

    /**
     * opens a SPW file and applies a collection of TableLooks to a list of items 
     * and writes out the selected items to a file of a specified format.
     * <p>
     * @param spw SPW file to load into the Viewer.
     * @param filename Name of file to write export results to.
     * @param tableLookPath[] An array native integers specifying the outline structure
     * to the table that gets a given table Look Visualization
     * @param visualization array of Visualizations to apply to a given table Look Path.
     * @param docOptions specifies properties of the export operation.
     * @param gfxOptions specifies properties of the export operation for image quality
     *                context.
     */
    public void exportSPW(File spw, 
    		              File filename, 
    		              int[][]tableLookPath, 
    		              Visualization []visualization, 
    		              DocumentExportOptions docOptions, 
    		              GraphExportOptions gfxOptions) {
        synchronized (connectedLock) {
 	        if (!connected)
	    	    return;
    	    
        }
        // The document is opened only on the server side; it is closed at the end only if no step
        // before that throws.
        IOutputDocument doc = remoteServerComm.getOutputManager().openDocument(spw, false);
	    // Items must be selected before pruning or exporting, since both act only on selected
	    // items.
	    this.setItems(doc, tableLookPath, visualization);
	    
	    // A null docOptions takes the export path and is handed to export unchanged.
	    if (docOptions != null && 
	        docOptions.getDocumentType() == IExportOptions.ExportDocumentType.SPW)
	    {	    	   	   	
	       // Pruning deletes every unselected non-header item, then any header left empty, before
	       // the document is saved.
	       OutputDocumentPruner outPruner = new OutputDocumentPruner();
	       doc.visitItems(outPruner);
	       outPruner.deleteUnselected(doc);
	       
	       doc.saveDocument(filename, false);
	    }
	    else
	    {
	       doc.export(docOptions, 
                      gfxOptions, 
                      filename.getAbsolutePath(),
                      IExportOptions.ObjectToExport.Selected,
                      false);
	    }
        remoteServerComm.getOutputManager().closeDocument(doc);
    }
    
    /**
     * setItems Select the indicated items in the viewer and apply the associated tablelook
     * to those that are tables.
     * @param doc, input output document 
     * @param tableLookPath[] An array native integers specifying the outline structure
     * to the table that gets a given table Look Visualization
     * @param visualization array of Visualizations to apply to a given table Look Path.
     */
    private void setItems(IOutputDocument doc, int[][]tableLookPath, Visualization[] visualization)
    {
    	// Each path pairs with the visualization at the same index; the assert only fires when
    	// assertions are enabled.
    	assert(tableLookPath.length == visualization.length);
    	    	
    	for (int i=0; i<tableLookPath.length; i++) {
    		IOutputItem item = doc.getItemFromPath(tableLookPath[i]);
    		
    		// Every listed item is selected, whether or not it gets a table look.
    		item.setSelected(true);

    		if (visualization[i] != null) {
    			if (item instanceof TableItem) {
 				    try {
	    			    ((TableItem) item).applyTableLook(visualization[i].getSpecification());
					} catch (Exception e) {
						// A failed table look is only printed, so the item stays selected and is
						// exported without that look.
						e.printStackTrace();
					}
    			}
    		}
    	}
    }
    
    /**
     * Items are collected during the visit and deleted afterwards, so the document is not changed
     * while it is being walked.
     */
    class OutputDocumentPruner implements IOutputItemVisitor {
    	private ArrayList<IOutputItem> toBeDeleted = new ArrayList<IOutputItem>();
    	
        public void visit(IOutputItem item) {
        	// headers are never marked; empty ones are removed in deleteUnselected
    		if ((item instanceof HeaderItem) || item.isSelected()) {
    			return;
    		}
    		else {
    	        toBeDeleted.add((IOutputItem) item);
    		}
        }

        /**
         * deleteUnselected( IOutputDocument doc ) delete all marked items, and
         * their HeaderItem parents that are left without children.
         * @param doc
         */
        public void deleteUnselected(IOutputDocument doc) {
            Iterator iter = toBeDeleted.iterator();
            while (iter.hasNext()) {
                IOutputItem anItem = (IOutputItem) iter.next();
                IOutputItem parentItem = anItem.getParentItem();
                // The parent is read before deleting, since the item may no longer know its parent
                // once removed.
                doc.deleteItem(anItem);

                // Delete the header item parents that have zero children
                if (parentItem != doc.getRootItem() && parentItem instanceof HeaderItem
                        && ((HeaderItem)parentItem).getChildCount() == 0) {
                    doc.deleteItem(parentItem);
                }
            }
        }
    }

    /**
     * sendSyntax (String syntax) Execute the String of syntax you want to pass
     * against the Statistics engine as a result of this connection.  Syntax is
     * a format Statistics can understand.
     * @param syntax the syntax that you want to run
     * @param params the syntax running parameters
     * @return true if the syntax was executed successfully. 
     */
    public boolean sendSyntax(String syntax, SyntaxExecutionParameters params)
    {
    	if (!isConnected()) {
    		 TraceSettings.trace1("No valid Statistics Server connection", 16777216);
    		 return false;
    	}
    	
    	// The syntax is wrapped in OMS so that its output goes to a server temp file instead of
    	// the viewer.
    	SyntaxExecutionContainer cont = getFullOMSSyntax(syntax, params);
    	
    	if (null == cont)
    	{
   		     TraceSettings.trace1("failed to execute syntax :\n" + syntax, 16777216);
   		     return false;
    	}
    	
    	String syntaxToExecute = cont.getExecutionSyntax();
    	String spwTempServerFilename = cont.getServerTempFile();  
    		
    	TraceSettings.trace1("About to send syntax, connectionId:" + remoteServerComm.getConnectionID(), 16777216);
    	// we're using here the blocking version, executeSynchronousSyntax
		boolean success = remoteServerComm.getSyntaxMgr().executeSynchronousSyntax( syntaxToExecute, params.getWaitTime());
	    if(success)
	    {
	       	UtilityProxy uproxy = remoteServerComm.getUtilityProxy();
	       	// copy output file to the requested output filename
	       	success = uproxy.copyServerFile(spwTempServerFilename, params.getOutputFilename(), false);
	       	// The temp file is deleted whether or not the copy worked, but is kept if the syntax
	       	// failed.
	       	uproxy.deleteServerFile( spwTempServerFilename );  // Delete our temp server filename
	    }
	    
    	TraceSettings.trace1(LINE_SEPERATOR +
 	    	    "ConnectionId:" + remoteServerComm.getConnectionID() +
 	    	    " Syntax:" +
 	    	     LINE_SEPERATOR +
 	    	     syntaxToExecute +
 	    	     LINE_SEPERATOR +
 	    	     "success is " + success +
 	    	     LINE_SEPERATOR,
			         16777216);
		
		return success;
    }
    
    /**
     * getFullOMSSyntax() Wraps the run syntax in an OMS command, and gets a
     * suitable temporary file for the output of the oms command
     * @param syntax the syntax to wrap
     * @param params the syntax running parameters
     * @return the newline separated syntax and the temporary file, or null if
     * no temporary file could be obtained
     */
    private SyntaxExecutionContainer getFullOMSSyntax(String syntax, SyntaxExecutionParameters params)
    {
    	UtilityProxy uproxy = remoteServerComm.getUtilityProxy();
   	    // get a temporary file from the back end server
    	String spwTempServerFilename = 	uproxy.getServerTemporaryFileName();
    	int retryCount = 0;
    	// Up to six attempts in total, the first plus five retries 50 ms apart, so about 250 ms of
    	// waiting at most.
    	while( spwTempServerFilename == null
    		    || spwTempServerFilename.length() <= 0 )
    	{
    		if ( retryCount >= 5 )
    			break;
			try {
				Thread.sleep(50);
			} catch (Exception e) {
				e.printStackTrace();
			}
			spwTempServerFilename = uproxy.getServerTemporaryFileName(); 
    	    TraceSettings.trace1("Get server temp file attempt " + retryCount + "\n", 16777216);
			retryCount++;
    	}
   	    
   	    if (spwTempServerFilename == null
			    || spwTempServerFilename.length() <= 0)
   	    {
    	    	  TraceSettings.trace1("Failed to get server temp file for OMS command\n", 16777216);
    	    	  return null;
    	}
   	    
  	    // The connection ID is used as the OMS tag, so the OMSEND below closes only this
  	    // connection's request.
  	    String omsHeader =  "OMS\n" +
	    	                 "  /SELECT ALL\n" +
				             "  /DESTINATION FORMAT=%1$s\n" +
				             "  OUTFILE=%2$s VIEWER=NO" +
				             "  /TAG=\"" + remoteServerComm.getConnectionID() + "\".\n";
  	    
        // Locale.US keeps the formatted commands the same whatever the JVM's default locale is;
        // the file name is quoted because it may contain spaces.
        String omsCmd = String.format(Locale.US, omsHeader, params.getOutputType(), CharacterUtil.smartQuote(spwTempServerFilename));
	    String userLocaleCmd = String.format(Locale.US, "SET LOCALE=%1$s.\n", CharacterUtil.smartQuote(params.getLocale())); 			
	    String unicodeCmd = String.format(Locale.US, "SET UNICODE=%1$s.\n", params.isUnicode()?"YES":"NO");
	    String olangCmd = String.format(Locale.US, "SET OLANG=%1$s.\n", params.getOutputLanguage()); 

	    StringBuffer actualOMS = new StringBuffer();	    
	    // The SET commands come before OMS, so locale, unicode and output language are already in
	    // effect when the user syntax runs.
	    actualOMS.append(unicodeCmd).append(userLocaleCmd).append(olangCmd);
	    actualOMS.append(omsCmd).append(syntax).append("\nOMSEND TAG=[\"" + remoteServerComm.getConnectionID() + "\"].\n");

   	    return new SyntaxExecutionContainer(actualOMS.toString(), spwTempServerFilename);
    }

    /**
     * setUnicodeOn() Sets unicode, utf-8, on the client state and the server.
     * Since it is a synchronous syntax call, wait for up to 60 seconds.
     * @return True on success
     */
    public boolean setUnicodeOn() {
        synchronized (connectedLock)
        {
	       if (!connected)
              return false;
    	}
        Charset cs = Charset.forName("UTF-8");
        // The client state is switched to UTF-8 before the server command runs; it is not rolled
        // back if the command fails.
        ComponentState.setCharsetName("UTF-8");
        ComponentState.setUnicodeServer(true);
        remoteServerComm.setCharsetName(cs.name());
        // Blocks for up to 60000 ms, which is 60 seconds.
        return remoteServerComm.getSyntaxMgr().executeSynchronousSyntax("SET UNICODE=ON.", 60000);    
    }
    
    /**
     * Used as a holder for the complete command and temp file name with regards to oms
     *
     */
    class SyntaxExecutionContainer {
    	private String executionSyntax;
    	private String serverTempFile;
    	SyntaxExecutionContainer(String syn, String serv) {
    		executionSyntax = syn;
    		serverTempFile = serv;
    	}
    	
    	public String getExecutionSyntax() {
    		return executionSyntax;
    	}
    	
    	public String getServerTempFile() {
    		return serverTempFile;
    	}
    }
}
