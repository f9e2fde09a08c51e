/*
 * Packages one crash report and uploads it on its own thread. The caller builds it with the user's
 * text, sets the root directory and the active pid, and optionally a list of crashed pids, all
 * before start. run writes the client info JSON into <root><pid>, zips it with the command journal
 * and an optional email entry, sends the zip through StoreClient, and then deletes report files.
 * The outcome is left in a flag that iSendIsSuccess returns.
 */
package com.qualara.java_client.core.report;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.report.cos.StoreClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.X509TrustManager;

class ReportSenderThread extends Thread
{
	private String mHeadline;
	private String mDescription;
	private String mUserID;
	private String mOsID;
	private File mUploadFile;
	private String mCrashReportRootDir;
	private String mActivePid;
	private String mEmail;
	
	// In case we detect more than 1 crash instance, store all their ids here.
	// Each id is the process id (number).
	private ArrayList<String> mCrashedInstances = null;
	
	/**
	 * Written by run on the worker thread without volatile or locking. A reader therefore sees the
	 * final value reliably only after the thread has ended, for example after join.
	 */
	private boolean mSendIsSuccess;
	

	// constructor
	public ReportSenderThread(String userId, String headline, String description, String email) {
		mUserID = userId;
		mHeadline = headline;
		mDescription = description;
		mEmail = email;
		
		mSendIsSuccess = false;
		
		initOsID();
	}
	
	/**
	 * Adds a separator when it is missing, so "/data/crash" becomes "/data/crash/" and every path
	 * below can be built as root + pid + separator + name.
	 */
	public void setRootDirectoryPath(String crashReportReportRootDir) {
		mCrashReportRootDir = crashReportReportRootDir;
		
		if (!mCrashReportRootDir.endsWith(File.separator)) {
			mCrashReportRootDir += File.separator;
		}
	}
	
	// Provide a list of crash Ids, which are process ids.
	// This is only necessary when we detected multiple crashes.
	// If there's only 1 crash, we know its id from the session.
	public void setCrashedInstances(ArrayList<String> ids) {
		mCrashedInstances = ids;
	}
	
	// Provide the id of the active (running) instance
	public void setActivePid(String id) {
		mActivePid = id;
	}
	
    public void run()
    {
    	// The order matters: the JSON must exist before createZipFile looks for it, and the upload
    	// needs mUploadFile, which only createZipFile sets.
    	try {
	    	
			writeClientInfoFile();
			
			createZipFile();
			
			// Send zip file to object store
			mSendIsSuccess = sendZipFileToObjectStore();
			
			// Delete crash reports from which we have collected info
			if (mCrashedInstances != null && mSendIsSuccess) {
				// Case with multiple crash reports
				for (String id : mCrashedInstances) {
					// With a crash id list and a successful send, each <root><id> directory is
					// deleted. With a list and a failed send, nothing is deleted.
					File targetDir = new File(mCrashReportRootDir + id);
					CrashReportUtil.deleteDir(targetDir);
				}
			} else if (mCrashedInstances == null) {
				// Case we have 1 crash report (instance)
				String attachedFilePath = mCrashReportRootDir + mActivePid + File.separator + ICrashReportConstants.ATTACHED_FILE_NAME;
				// With no list, only the zip in the active pid directory is deleted, whether or
				// not the send succeeded.
				File attachedFile = new File(attachedFilePath);
				CrashReportUtil.deleteDir(attachedFile);
			}
		
    	} catch (Exception e) {
    		e.printStackTrace();
    		// Any exception, from writing, zipping or uploading, ends with the flag false.
    		mSendIsSuccess = false;
    	}
    }
    
    public boolean iSendIsSuccess() {
    	return mSendIsSuccess;
    }
    
	private boolean sendZipFileToObjectStore() throws IOException {
		boolean sendIsSuccess;
		
		StoreClient storeClient = new StoreClient();
		
		// Initialize the connection to Object Store.
        if (!Boolean.valueOf(storeClient.init())) {
			// init's result goes through Boolean.valueOf, and anything not true returns false
			// without attempting the upload.
			ComponentState.trace1("Failed to initialize the connection to Object Store!", Integer.MAX_VALUE);
			return false;
        }

        // Upload the zip file
        sendIsSuccess = storeClient.send(mUploadFile);
        
        if (!sendIsSuccess) {
			ComponentState.trace1("Failed to upload crash report to Object Store!", Integer.MAX_VALUE);
        } else {
			ComponentState.trace1("Succeeded to upload crash report to Object Store.", Integer.MAX_VALUE);
        }
        
        return sendIsSuccess;
	}
	
    private void writeClientInfoFile() throws IOException{
        JSONObject json = new JSONObject();

        json.put(ICrashReportConstants.USER_ID_KEY, mUserID);
        json.put(ICrashReportConstants.HEADLINE_KEY, mHeadline);
        json.put(ICrashReportConstants.COMPANY_KEY, ICrashReportConstants.COMPANY_VALUE);
        json.put(ICrashReportConstants.PRI_ID_KEY, ICrashReportConstants.PRI_ID_VALUE);
        json.put(ICrashReportConstants.BRAND_ID_KEY, ICrashReportConstants.BRAND_ID_VALUE);
        json.put(ICrashReportConstants.PROD_FAM_ID_KEY, ICrashReportConstants.PROD_FAM_ID_VALUE);
        json.put(ICrashReportConstants.PROD_ID_KEY, ICrashReportConstants.PROD_ID_VALUE);
        json.put(ICrashReportConstants.COMP_ID_KEY, ICrashReportConstants.COMP_ID_VALUE);
        json.put(ICrashReportConstants.OS_ID_KEY, mOsID);
        json.put(ICrashReportConstants.INDUSTRY_ID_KEY, ICrashReportConstants.INDUSTRY_ID_VALUE);
        json.put(ICrashReportConstants.SOURCE_ID_KEY, ICrashReportConstants.SOURCE_ID_VALUE);
        json.put(ICrashReportConstants.CUSTOMER_ID_KEY, "ExampleCustomer");
        json.put(ICrashReportConstants.DESCRIPTION_KEY, mDescription);
        json.put(ICrashReportConstants.USE_CASE_KEY, mHeadline);
        
        // The JSON goes into the active pid directory and replaces any earlier file there.
        // USE_CASE repeats the headline.
        String log_path = mCrashReportRootDir + mActivePid + File.separator + ICrashReportConstants.CLIENT_INFO_JSON;

        File file = new File(log_path);
        FileOutputStream fout = new FileOutputStream(file);
		fout.write(json.toString().getBytes());
		fout.close();
    }
    
    public void initOsID() {
        // Called from the constructor, so OS_ID has a value before run writes the JSON.
        mOsID = "16";
    }
    
	private void createZipFile(){
		try{
	        // Only the command journal and the client info JSON of the active pid directory are
	        // candidates. A missing one is skipped, and entries use the bare file name, so the
	        // archive is flat.
	        List<String> srcFiles = Arrays.asList(
	                mCrashReportRootDir + mActivePid + File.separator  + ICrashReportConstants.COMMAND_FILE_NAME
	                ,mCrashReportRootDir + mActivePid  + File.separator  + ICrashReportConstants.CLIENT_INFO_JSON);
			
	        FileOutputStream fos = new FileOutputStream(mCrashReportRootDir + mActivePid + File.separator + ICrashReportConstants.ATTACHED_FILE_NAME);
	        ZipOutputStream zos = new ZipOutputStream(fos);
	        for (String srcFile : srcFiles) {
	            File fileToZip = new File(srcFile);
	            if(fileToZip.exists()){
	            	FileInputStream fis = new FileInputStream(fileToZip);
	            	zos.putNextEntry(new ZipEntry(fileToZip.getName()));
	            	
	            	byte[] bytes = new byte[1024];
	            	int length;
	            	// read returns -1 at end of file, which ends the loop.
	            	while((length = fis.read(bytes)) >= 0) {
	            		zos.write(bytes, 0, length);
	            	}
	            	
	            	zos.closeEntry();
	            	fis.close();
	            }
	        }

	        // The email is added as an email.txt entry in the platform default charset, and only
	        // when it is non-empty.
	        if(mEmail != null && !mEmail.isEmpty()){
	        	zos.putNextEntry(new ZipEntry("email.txt"));
	        	byte[] emailBytes = mEmail.getBytes();
	        	
            	zos.write(emailBytes, 0, emailBytes.length);
	        	zos.closeEntry();
	        }
	        
	        // Closing zos finishes the archive and also closes fos.
	        zos.close();
	        fos.close();
	        
	        String attachFullPath = mCrashReportRootDir + mActivePid + File.separator + ICrashReportConstants.ATTACHED_FILE_NAME;
	        // Set only after the archive is complete. After an earlier IOException, mUploadFile
	        // keeps its previous value, null for a new thread, and that value is passed to
	        // StoreClient.send.
	        mUploadFile = new File(attachFullPath);
	        
		}catch(IOException e){
			e.printStackTrace();
		}
	}
    
	@SuppressWarnings("unused")
	private static class DefaultTrustManager implements X509TrustManager {

		public void checkClientTrusted(X509Certificate[] certificates, String authType) {
        }

        public void checkServerTrusted(X509Certificate[] certificates, String authType) {
        }

        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }
    }
  
}
