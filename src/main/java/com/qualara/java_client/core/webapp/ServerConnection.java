/*
 * Wraps one server session held by a DataServerProxy and its RemoteServerComm, tracking a local
 * connected flag guarded by connectedLock that is set in the constructor and cleared by
 * disconnect. sendSyntax is the main path: it checks the connection, has getFullOMSSyntax wrap the
 * caller's syntax so that output goes to a server temporary file, executes it synchronously,
 * copies the result to the caller's file or stream, and deletes the server file. HTML output gets
 * extra handling because it comes with a companion "_files" image directory on the server, which
 * is copied to disk or packed into a jar stream together with the page. The two sockets are only
 * stored and returned.
 */
package com.qualara.java_client.core.webapp;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.fopen.RefFile;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.RemoteServerComm;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.messages.fopenmsg.DirEntryNode;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.TraceSettings;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

 /**
 * This class represents a connection to the Statistics Server.
 *
 */
public class ServerConnection
{
    /**
     * Used by disconnect and getConnectedServerObject; all other server work goes through
     * remoteServerComm.
     */
    private DataServerProxy dataServerProxy;
    private RemoteServerComm remoteServerComm;
    /**
     * Local flag only; isConnected also requires the remote channel to be connected, while
     * getServerFileList and setUnicodeOn check only this flag.
     */
    private boolean connected = false;
    private final Object connectedLock = new Object();
    private static String LINE_SEPERATOR = System.getProperty("line.separator");
    /**
     * Inserted after /SELECT in every non-SAV OMS block built by getFullOMSSyntax.
     */
    private String selectOMSOptions =  "ALL";
    private Socket dataInputSocket = null;
    private Socket dataOutputSocket = null;
   
 
    /**
     * The cast throws ClassCastException if the proxy's connection is not a RemoteServerComm.
     */
    public ServerConnection(DataServerProxy aDataServerProxy)
    {
        synchronized (connectedLock)
        {
            connected = true;
        }
        dataServerProxy = aDataServerProxy;
        remoteServerComm = (RemoteServerComm)aDataServerProxy.getServerConnection();
    }

 
    /**
     * Checks to see if connected to the Statistics Server
     * @return true if connected, else false.
     */
    public boolean isConnected()
    {
        boolean connectedStatus;
        synchronized (connectedLock)
        {
            connectedStatus = connected && remoteServerComm.isConnected();
        }
        return connectedStatus;
    }
    

   /**
    * Disconnects from the Statistics Server
    */
    public void disconnect()
    {
        synchronized (connectedLock)
        {
            connected = false;
            // Called while holding the lock, so other threads checking connected wait until the
            // server disconnect returns.
            dataServerProxy.disconnectServerMulti();
 
        }
    }
    
    /**
     *Returns a list of the files in the specified path.
     * @param aPath - contains the path to get the file listing from
     * @return an array of files from the path specified.
     */
    public File[] getServerFileList(String aPath)
    {
        // Returns null when the local flag is cleared; the lock is released before any remote
        // calls are made.
        synchronized (connectedLock)
        {
            if (!connected)
            {
                return null;
            }
        }
        RefFile testFile = new RefFile(aPath);
        remoteServerComm.getRemoteFileSystemView().getDefaultDirectory();
        File[] fileList = remoteServerComm.getRemoteFileSystemView().getFiles(testFile, false);
        return fileList;
    }
 
    /**
     * Sends syntax to the Statistics Server, and returns the results of
     * the execution. results are sent to the file or stream specified in the parameters.
     * @param aSyntax - a String that contains the syntax to execute
     * @param aParams - a SyntaxExecutionParameters object that contains the
     * parameters to be used in the execution.
     * @see SyntaxExecutionParameters
     */
    public boolean sendSyntax(String aSyntax, SyntaxExecutionParameters aParams)
    {
        // Returns false without contacting the server when either the local flag or the remote
        // channel reports no connection.
        if (!isConnected())
        {
            TraceSettings.trace1("No valid Statistics Server connection", 16777216);
            return false;
         }
        
        SyntaxExecutionContainer syntaxExecContainer = getFullOMSSyntax(aSyntax, aParams);
        // Null means no server temporary file name was obtained after retries.
        if (syntaxExecContainer == null)
        {
            TraceSettings.trace1("failed to execute syntax :\n" + aSyntax, 16777216);
             return false;
         }
        String executableSyntax = syntaxExecContainer.getExecutionSyntax();
        String serverTempFile = syntaxExecContainer.getServerTempFile();
        boolean ret = false;
        TraceSettings.trace1("About to send syntax, connectionId:" + remoteServerComm.getConnectionID(), 16777216);
        // The wait time is passed as the execution timeout; on failure nothing is copied or
        // deleted.
        ret = remoteServerComm.getSyntaxMgr().executeSynchronousSyntax(executableSyntax, aParams.getWaitTime());
        if (ret)
        {
            UtilityProxy theUtilityProxy = remoteServerComm.getUtilityProxy();
            // A file name and a stream may both be given and both are written; the returned value
            // is the result of the last copy made.
            if ((aParams.getOutputFilename()!= null) && (aParams.getOutputFilename().length() > 0))
            {
               // The output type is matched case-insensitively, and HTML goes through helpers that
               // also carry the companion image directory.
               if (aParams.getOutputType().equalsIgnoreCase("HTML"))
                {
                    ret = copyHTMLFileFromServer(theUtilityProxy, serverTempFile, aParams.getOutputFilename());
                }
                else
                {
                    ret = theUtilityProxy.copyServerFile(serverTempFile, aParams.getOutputFilename(), false);
                }
 
            }
            if (aParams.getOutputStream()!= null)
            {
                if (aParams.getOutputType().equalsIgnoreCase("HTML"))
                {
                    ret = copyHTMLStreamFromServer(theUtilityProxy, serverTempFile, aParams.getOutputStream());
                }
                else
                {
                    ret = theUtilityProxy.copyServerFile(serverTempFile, "", aParams.getOutputStream(), false);
                }
            }
             // Runs whenever execution succeeded, whatever the copy results were.
             theUtilityProxy.deleteServerFile(serverTempFile);
        }
        TraceSettings.trace1(LINE_SEPERATOR + "ConnectionId:" + remoteServerComm.getConnectionID() + " Syntax:" + LINE_SEPERATOR +
                       executableSyntax + LINE_SEPERATOR + "success is " + ret + LINE_SEPERATOR, 16777216);
        return ret;
    }
    
    /**
     * Null or empty values are ignored, keeping the previous selection.
     */
    public void setSelectOMSOptions(String selectOMSOptions) {
    	if (selectOMSOptions != null && selectOMSOptions.length() > 0) {
    		this.selectOMSOptions = selectOMSOptions;
    	}
    }
 
    /**
     * Returns null when the server hands out no temporary file name; otherwise returns the full
     * command text and the server file it writes to.
     */
    private SyntaxExecutionContainer getFullOMSSyntax(String aSyntax, SyntaxExecutionParameters aParams)
    {
        UtilityProxy theUtilityProxy = remoteServerComm.getUtilityProxy();
        String serverTempFilename = theUtilityProxy.getServerTemporaryFileName();
        int loopCount = 0;
 
        // retry a few times if the server did not hand out a temp file name
        while (!(serverTempFilename != null) || (serverTempFilename.length() <= 0))
        {

            // At most five retries 50 ms apart follow the first request, so about 250 ms of
            // sleeping in total; an interrupted sleep is printed and the loop goes on.
            if (loopCount >= 5) break;
            try {
                Thread.sleep(50);
            }
            catch (Exception exc)
            {
            	exc.printStackTrace();
            }
            TraceSettings.trace1("Get server temp file attempt " + loopCount + "\n", 16777216);
            serverTempFilename = theUtilityProxy.getServerTemporaryFileName();
            loopCount++;
        }
 
        if ((serverTempFilename == null) || (serverTempFilename.length() == 0))
        {
            TraceSettings.trace1("Failed to get server temp file for OMS command\n", 16777216);
            return null;
        }
 
        // The extension comes from the output type, for example a temp name "t123" with type
        // "HTML" becomes "t123.html"; the HTML helpers later strip it again to find "t123_files".
        serverTempFilename += "." + aParams.getOutputType().toLowerCase();
        StringBuffer syntax = new StringBuffer();

        // %1$s receives the output type and %2$s the quoted file name; tagging with the connection
        // ID lets the OMSEND appended at the end close this block only.
        String omsString = "OMS\n  /SELECT " + selectOMSOptions + "\n  /DESTINATION FORMAT=%1$s\n  OUTFILE=%2$s VIEWER=NO " +
        " /TAG=\"" + remoteServerComm.getConnectionID() + "\".\n" ;
        // SAV output ignores selectOMSOptions and selects only tables, excluding the Notes
        // subtype.
        if (aParams.getOutputType().equalsIgnoreCase("SAV")) {
        	omsString = "OMS\n  /SELECT TABLES\n  /EXCEPTIF SUBTYPES = ['Notes']\n  /DESTINATION FORMAT=%1$s\n  OUTFILE=%2$s VIEWER=NO " +
            " /TAG=\"" + remoteServerComm.getConnectionID() + "\".\n" ;
        }
 
                        // Locale.US keeps formatting independent of the JVM default locale.
                        String omsCommand = String.format(Locale.US, omsString, aParams.getOutputType(), 
                                CharacterUtil.smartQuote(serverTempFilename));
                        String templateCommand = String.format(Locale.US, "_SET _STEMPLATE=%1$s.\n", "'template/chart_style.sgt'");
                        
                        String unicodeCommand = String.format(Locale.US, "_SET UNICODE=%1$s.\n", aParams.isUnicode() ? "YES" : "NO");
                        String localeCommand = String.format(Locale.US, "_SET LOCALE=%1$s.\n", CharacterUtil.smartQuote(aParams.getLocale()));
                        String langCommand = String.format(Locale.US, "_SET OLANG=%1$s.\n", aParams.getOutputLanguage());
 
                          // The SET commands come first so they are in force before the OMS block
                          // opens; the caller's syntax then sits between OMS and OMSEND.
                          syntax.append(templateCommand).append(unicodeCommand).append(localeCommand).append(langCommand);
                        
                        syntax.append(omsCommand).append(aSyntax).append("\n" + "OMSEND TAG=[\"" + remoteServerComm.getConnectionID() + "\"]." + "\n");
        return new SyntaxExecutionContainer(syntax.toString(), serverTempFilename);
    }
 
    /**
     * holds the full OMS syntax and the server temp file it writes to
     *
     *
     */
    class SyntaxExecutionContainer
    {
        private String executionSyntax;
        private String serverTempFile;
 
        SyntaxExecutionContainer(String anExecutionSyntax, String aServerTempFile)
        {
            executionSyntax = anExecutionSyntax;
            serverTempFile = aServerTempFile;
        }
 
        public String getExecutionSyntax()
        {
            return executionSyntax;
        }
 
        public String getServerTempFile()
        {
            return serverTempFile;
        }
 
 
    }
    
    /**
     * Executes the SET UNICODE=ON command on the server. This command forces
     * the server to use UNICODE (UTF-8) characters in it's output.
     */
   public boolean setUnicodeOn()
    {
        // Checks only the local flag, not the remote channel.
        synchronized (connectedLock)
        {
            if (!connected)
            {
                return false;
            }
        }
        // The client-side charset is switched before the command runs and is not reverted if the
        // command returns false; the command has a 60000 ms, or 60 second, timeout.
        Charset theUTF8Charset = Charset.forName("UTF-8");
        ComponentState.setCharsetName("UTF-8"); 
        ComponentState.setUnicodeServer(true);
        remoteServerComm.setCharsetName(theUTF8Charset.name());
        
        boolean result = remoteServerComm.getSyntaxMgr().executeSynchronousSyntax("SET UNICODE=ON.", 60000L);
        return result;
    }
    
    /**
     * Returns null only when no proxy is held.
     */
    public ServerObject getConnectedServerObject() {
    	if (dataServerProxy != null) {
    		return dataServerProxy.getServerObject();
    	}
    	return null;
    }

	public Socket getDataInputSocket() {
		return dataInputSocket;
	}

	public void setDataInputSocket(Socket dataInputSocket) {
		this.dataInputSocket = dataInputSocket;
	}

	public Socket getDataOutputSocket() {
		return dataOutputSocket;
	}

	public void setDataOutputSocket(Socket dataOutputSocket) {
		this.dataOutputSocket = dataOutputSocket;
	}
    
    
    /**
     * The server image directory is the server file name up to its last dot plus "_files", for
     * example "/tmp/t1.html" becomes "/tmp/t1_files". When it lists any entries, the images are
     * copied next to the destination file and the HTML is rewritten to point at them; otherwise
     * the file is copied as is. Always returns true.
     */
    private boolean copyHTMLFileFromServer(UtilityProxy utilProxy, String serverFile, String destFileName)
    {
    	int ix = serverFile.lastIndexOf(".");
    	String serverImageDir = serverFile.substring(0, ix) + "_files";
    	File[] fileList = getServerFileList(serverImageDir);
    	if (fileList.length > 0){
    		String destImageDir = "";
    		int destIx = destFileName.lastIndexOf(".");
      		if (destIx > 0){
      			// A destination "out/report.htm" gives the local image directory
      			// "out/report_files".
      			destImageDir = destFileName.substring(0, destIx) + "_files";
      			// create dest Image dir
      			File destImageDirFile = new File(destImageDir);
      			if (!destImageDirFile.exists()) destImageDirFile.mkdir();
      			// copy images to disk
      			for (File f: fileList){
    				if (f.getName() != "."  && !(f.getName().equals("..")) ){
    					String serverImageFileName = f.getAbsolutePath();
    					utilProxy.copyServerFile(serverImageFileName, 
    							destImageDirFile.getAbsolutePath() + File.separatorChar +serverImageFileName.substring( serverImageFileName.lastIndexOf("image")), false);
    					utilProxy.deleteServerFile(serverImageFileName);
    				}
    			}
    			// delete Image file dir from server
    			utilProxy.deleteServerFile(serverImageDir);
      		}
	   		 	try {
	   		 		// The HTML is copied to a local temporary file first so it can be read back
	   		 		// line by line and rewritten into the destination.
	   		 		File tempFile = File.createTempFile("spss", "tmp");
			   		utilProxy.copyServerFile(serverFile, tempFile.getAbsolutePath(), false);
					FileReader fileReader = new FileReader(tempFile);
					BufferedReader reader = new BufferedReader(fileReader);
			   		FileWriter destFileWriter = new FileWriter(destFileName);
					BufferedWriter writer = new BufferedWriter(destFileWriter);
			   			String line;
			   			// change reference to image as it will be on client
			   			RefFile refFile = (RefFile)fileList[0];
			   			// The text to replace is the last path node name of the first listed
			   			// entry.
			   			String serverImageDirName = refFile.getPathNodes().get(refFile.getPathNodes().size() - 1).getNodeName();

			   			String localImageFolder = destImageDir.substring(destImageDir.lastIndexOf(File.separatorChar) + 1);
			   			while ((line = reader.readLine()) != null) {
							// replaceAll treats the server name as a regular expression; each line
							// is written with "\n" whatever the platform separator.
							String newline = line.replaceAll(serverImageDirName, localImageFolder);
							writer.write(newline + "\n");
							writer.flush();
						}
			   			
						fileReader.close();
						destFileWriter.close();
						tempFile.delete();
					} catch (Exception e) {
						// Errors are only printed; the method still returns true.
						e.printStackTrace();
					}
    	} else {
    		utilProxy.copyServerFile(serverFile, destFileName, false);
    	}
    	return true;
    }

	/**
	 * With images present the stream receives a jar: the HTML under its bare file name, then each
	 * image under its directory name. Without images the raw file bytes are copied. Always returns
	 * true.
	 */
	private boolean copyHTMLStreamFromServer(UtilityProxy utilProxy, String fileName, OutputStream destStream){
		// Both separators are tried, so "C:\tmp\t1.html" and "/tmp/t1.html" both give "t1.html".
		int ix = fileName.lastIndexOf("\\");
		if (ix == -1) ix = fileName.lastIndexOf("/");
		String strippedFileName = fileName.substring(ix + 1);

		// One 10240-byte buffer is reused for the HTML and for every image.
		byte[]  buf = new byte[10240];
		ix = fileName.lastIndexOf(".");
		String serverImageDir = fileName.substring(0, ix) + "_files";
		File[] fileList = getServerFileList(serverImageDir);
		
		if (fileList.length > 0)
		{
			// add images and html to jar stream
	   		 	try {
		   		 	JarOutputStream jarOut = new JarOutputStream(destStream, new Manifest());	
						
	   				File tempFile = File.createTempFile("spss", "tmp");
			   		utilProxy.copyServerFile(fileName, tempFile.getAbsolutePath(), false);

	   				// add html to jar stream
	   				JarEntry je = new JarEntry(strippedFileName);
	   				je.setSize(tempFile.length());
	   				je.setCompressedSize(tempFile.length());
	   				je.setTime(tempFile.lastModified());
	   				jarOut.putNextEntry(je);
	   				FileInputStream imageInput = new FileInputStream(tempFile);
			   	    while (true) {
			   	      int len = imageInput.read(buf, 0, buf.length);
			   	      if (len <= 0) break;
			   	      jarOut.write(buf, 0, len);
			   	    }
	   				imageInput.close();
	   				tempFile.delete();
	   				
			   	    // add images to jar stream
			   		for (int i=0; i < fileList.length; i++){
			   			if (fileList[i].getName() != "."  && !(fileList[i].getName().equals("..")) ){
	    					RefFile refFile = (RefFile)fileList[i];
	    					// get image file
				   			String localImageDirName = refFile.getPathNodes().get(refFile.getPathNodes().size() - 1).getNodeName();
	    					String serverImageFileName = fileList[i].getAbsolutePath();
	    					File newFile = File.createTempFile("spss", "tmp");
	    					utilProxy.copyServerFile(serverImageFileName, newFile.getAbsolutePath(), false);
	    					// Each server image is deleted as soon as its local copy exists,
	    					// before it is written to the jar.
	    					utilProxy.deleteServerFile(serverImageFileName);
	    					
	    					// add to jar output stream
	    					JarEntry jarEntry = new JarEntry(localImageDirName + '/' + fileList[i].getName());
	    					jarEntry.setTime(newFile.lastModified());
	    					jarEntry.setSize(newFile.length());
	    					jarOut.putNextEntry(jarEntry);
	    					
	    					// The entry is opened before this check, so a path that is not a
	    					// regular file leaves an empty entry.
	    					if((newFile != null) && (newFile.isFile()) ){
	    					    	imageInput = new FileInputStream(newFile);
	    						    while (true) {
	    						      int len = imageInput.read(buf, 0, buf.length);
	    						      if (len <= 0) break;
	    						      jarOut.write(buf, 0, len);
	    						    }
	    						    imageInput.close();
	    				    }
	    				    newFile.delete();
			   			}
			   		}
			   		
			   		// close jar stream
			   		jarOut.close();
			   		// The caller's stream is closed here when images are present, so nothing more
			   		// can be written to it afterwards.
			   		destStream.close();
			   		
	    	   			// delete Image file dir from server
	    	   			utilProxy.deleteServerFile(serverImageDir);
					} catch (IOException e) {
						// Errors are only printed; the method still returns true.
						e.printStackTrace();
					}
		   } else {
			   // No images were found, so the stream gets the raw file bytes, not a jar.
			   utilProxy.copyServerFile(fileName, "", destStream, false);
		   }
		return true;
	}
 }
