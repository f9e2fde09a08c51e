/*
 * Runs one report upload on its own thread: it writes a JSON info file into the active PID's
 * directory, zips that file, the tail of command.jnl and an optional email into attachment.zip
 * there, and sends the zip through StoreClient. The setters must be called before start, because
 * run reads the root path, active PID and current instance directory without checks. The result
 * sits in mSendIsSuccess, which a caller reads after join. A crashed list switches cleanup to
 * deleting those instance directories; without one only the zip is removed.
 */
package com.qualara.java_client.core.report;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.report.cos.StoreClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.X509TrustManager;

//==============================================================================

class ReportSenderThread extends Thread
{
    
    /**
     * Each argument is stored as given, by position, and the OS ID is set at once.
     */
    public ReportSenderThread( final String strUserCred, final String strHeadLine, final String strDescription, final String strEmployee)
    {
        mUserID = strUserCred;
        mHeadline = strHeadLine;
        mDescription = strDescription;
        mEmail = strEmployee;
        mSendIsSuccess = false;
        initOsID();
    }

    public void setRootDirectoryPath( final String crashReportRootDirectory)
    {
        mCrashReportRootDir = crashReportRootDirectory;
        if( !mCrashReportRootDir.endsWith( File.separator))
            mCrashReportRootDir = mCrashReportRootDir + File.separator;
    }
    
    public void setCrashedInstances( ArrayList<String> crashedInstances) 
    {
    	mCrashedInstances = crashedInstances;
    }
    
    public void setActivePid( String pid) 
    {
    	mActivePid = pid;
    }
    
    @Override
    public void run()
    {
        try {
            // The order matters: the zip includes the info file written first, and the upload
            // sends that zip.
            writeClientInfoFile();

            createZipFile();
            
            mSendIsSuccess = sendZipFileToObjectStore();

        	// For crash reports, the crashed directories are removed only once the upload succeeded;
        	// for issue reports, only the zip is deleted, because the instance directory is still
        	// in use.
        	if (mCrashedInstances != null) {
        		// A failed crash upload also skips cleanOldCrashDir.
        		if (!mSendIsSuccess) {
        		    return;
        		}
        		// clean up previously found crashes
	            for( String crashedInstance : mCrashedInstances) {
	                CrashReportUtil.deleteDir( new File( mCrashReportRootDir + crashedInstance));
	            }
        	} else {
        	    // delete the attachment after sending. We can have recursive issue report even with single crash.
        	    String statisticsAttachmentPath = mCrashReportRootDir + mActivePid + File.separator + "attachment.zip";
                // In the issue-report branch the zip is deleted whether or not the upload
                // succeeded.
                CrashReportUtil.deleteDir( new File(statisticsAttachmentPath));
        	}
        	
            // Reads mCurrentInstanceDir, so setCurrentInstanceDir must have been called before
            // start.
            CrashReportUtil.cleanOldCrashDir( mCrashReportRootDir, mCurrentInstanceDir.getAbsolutePath());
        }
        catch( Exception ex) {
            // Any exception, including one thrown during upload, is journaled with a stack trace
            // and the report counts as failed.
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile( ex, true);

            mSendIsSuccess = false;
        }
    }

    /**
     * @return true if the report has been sent, false otherwise
     */
    public boolean iSendIsSuccess()
    {
        return mSendIsSuccess;
    }
    
    //=== Private ==============================================================
    
    private final String mUserID;
    private final String mHeadline;
    private final String mDescription;
    private final String mEmail;
    private String mOsID;
    private File mUploadFile;
    private String mCrashReportRootDir;        
    private String mActivePid;
    private ArrayList<String> mCrashedInstances = null;
    private boolean mSendIsSuccess;
    private File mCurrentInstanceDir;
	
    static private class DefaultTrustManager implements X509TrustManager {
        public void checkClientTrusted( X509Certificate[] chain, String authType) throws CertificateException {
            throw new CertificateException( "Client certificate validation not implemented");
        }
        public void checkServerTrusted( X509Certificate[] chain, String authType) throws CertificateException {
            throw new CertificateException( "Server certificate validation not implemented");
        }
        public X509Certificate[] getAcceptedIssuers() { return null; }
    }
    
    /**
     * Returns false when StoreClient fails to initialize or to send; each outcome is traced at its
     * own level.
     */
    private boolean sendZipFileToObjectStore() throws IOException
    {
        boolean bToReturn = false;
        StoreClient os = new StoreClient();
        if (os.init()) {

            bToReturn = os.send(mUploadFile);
            if (!bToReturn) {
                ComponentState.trace1("Failed to upload crash report to Object Store!", 536870912);
            } else {
                ComponentState.trace1("Succeeded to upload crash report to Object Store.", 67108864);
            }
        
        } else {
            ComponentState.trace1("Failed to initialize the connection to Object Store!", 536870912);
        }

        return( bToReturn);
    }
    
    /**
     * Writes statistics_client_info.json into the active PID directory, overwriting an earlier
     * one; the headline fills both HEADLINE and USE_CASE.
     */
    private void writeClientInfoFile() throws IOException
    {        
	    JSONObject clientInfoJSON = new JSONObject();
	    clientInfoJSON.put( "USER_ID", mUserID);
	    clientInfoJSON.put( "HEADLINE", mHeadline);
	    clientInfoJSON.put( "COMPANY", "IBM");
	    clientInfoJSON.put( "PRI_ID", "1");
	    clientInfoJSON.put( "BRAND_ID", "1265");
	    clientInfoJSON.put( "PROD_FAM_ID", "1630");
	    clientInfoJSON.put( "PROD_ID", "2165");
	    clientInfoJSON.put( "COMP_ID", "921");
	    clientInfoJSON.put( "OS_ID", mOsID);
	    clientInfoJSON.put( "INDUSTRY_ID", "1");
	    clientInfoJSON.put( "SOURCE_ID", "167");
	    clientInfoJSON.put( "CUSTOMER_ID", "SPSS");
			 
		// enable both map and string for now in case JSON formatting is not
		// working perfectly, some data can be sent to object store
	    try {
		    // A description that parses as JSON is stored as an object, anything else as the plain
		    // string.
		    clientInfoJSON.put( "DESCRIPTION", JSONObject.parse(mDescription));
	    } catch(IOException ex) {
	    	clientInfoJSON.put( "DESCRIPTION", mDescription);
	    }
	            
	    clientInfoJSON.put( "USE_CASE", mHeadline);
	    
	    StringBuilder sb = new StringBuilder( mCrashReportRootDir + mActivePid + File.separator );
	    sb.append("statistics_client_info.json");
	    File clientInfoFile = new File( sb.toString());
	    FileOutputStream fos = new FileOutputStream( clientInfoFile );
	    // getBytes uses the platform default charset.
	    fos.write( clientInfoJSON.toString().getBytes());
	    fos.close();
    }
    
    public void initOsID() {
        // The same OS code is set whatever the platform.
        mOsID = "16";
    }

    /**
     * IOExceptions are journaled rather than thrown, and then mUploadFile is left as it was.
     */
    private void createZipFile()
    {
    	try {
    		String mDir = mCrashReportRootDir + mActivePid + File.separator;
    		String mZipFile = mDir+ "attachment.zip";
			
			List<String> SrcFiles = Arrays.asList(
			          mDir + "statistics_client_info.json"
			        , mDir + "command.jnl"
			        );
			
			FileOutputStream fos = new FileOutputStream(mZipFile);
			ZipOutputStream zipOut = new ZipOutputStream(fos);
	    	for (String srcFile : SrcFiles) {
	            File fileToZip = new File(srcFile);
	            // Missing source files are skipped, so the zip may hold fewer entries.
	            if(fileToZip.exists()){
	    			FileInputStream fis = new FileInputStream(fileToZip);
	            	zipOut.putNextEntry(new ZipEntry(fileToZip.getName()));
	            	
	            	// crash report - read only last few lines of command.jnl or all for any other
	            	if(fileToZip.getName().equals("command.jnl"))
	            	{
	        			// command.jnl is read twice, first to count lines, then to copy only the
	        			// tail: 40 lines with maxLinesToSend 25 skip the first 15, and a shorter
	        			// file is copied whole.
	        			int numLines = 0;
	            		BufferedReader br = new BufferedReader(new InputStreamReader(fis));
	            		while ((br.readLine()) != null) 	{
	            			numLines++;
	            		}
	    				fis.close();
	    				br.close();
	    				
	    				fis = new FileInputStream(fileToZip);
	    				br = new BufferedReader(new InputStreamReader(fis));
	    				int count = 0;
	    				String strLine = "";
	    				while ((strLine = br.readLine()) != null)   {
	            			// skip all but the last maxLinesToSend lines
	            			if (count++ < (numLines - CrashReportMgr.maxLinesToSend)) {
	            				continue;
	            			}
	    					// readLine strips line endings, so a line separator is written back
	    					// after each journal line.
	    					byte[] bytes = (strLine + System.lineSeparator()).getBytes();
	    					zipOut.write(bytes, 0, bytes.length);
	            		}
	            	}
	            	else {
	            		// Other files are copied in 1024-byte chunks until read returns -1.
	            		byte[] bytes = new byte[1024];
		            	int length;
			            while((length = fis.read(bytes)) >= 0) {
			                zipOut.write(bytes, 0, length);
			            }
	            	}
		            zipOut.closeEntry();
		            fis.close();
	            }
	        }
	        
	    	//Add email to zip if entered.
	        if(mEmail != null && !mEmail.isEmpty()){
		    	// email.txt holds the raw email text and is added only when it is non-empty.
		    	zipOut.putNextEntry(new ZipEntry( "email.txt" ));
		    	
	        	byte[] bytes = mEmail.getBytes();
				zipOut.write(bytes, 0, bytes.length);
		        zipOut.closeEntry();
	        }
	        
        	zipOut.close();
        	fos.close();
        	// Set only after the zip stream is closed, so the upload sees a complete file.
        	mUploadFile = new File(mZipFile);
    	} catch (IOException ex) {
    		CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
    	}
    }
    
    public void setCurrentInstanceDir(File currentInstanceDir)
    {
    	mCurrentInstanceDir = currentInstanceDir;
    }
}
