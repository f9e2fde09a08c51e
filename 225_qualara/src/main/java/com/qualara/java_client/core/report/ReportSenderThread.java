/*
 * Builds and uploads a crash or session report on a background thread. Before start, the caller
 * sets the root directory, the active pid, the current instance directory and, optionally, a list
 * of crashed instance directories. run then writes a JSON client-info file into the pid's
 * directory, zips it with two journal files and an optional email entry, and hands the zip to
 * StoreClient. Afterwards it deletes uploaded material, prunes old crash directories and records
 * the upload outcome for iSendIsSuccess.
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

class ReportSenderThread extends Thread {
	
	/**
	 * Only stores the report text; no file is touched until run, and the outcome starts false so a
	 * report that never ran reads as unsent.
	 */
	public ReportSenderThread(String userId, String headline, String description, String email) {
		mUserID = userId;
		mHeadline = headline;
		mDescription = description;
		mEmail = email;
		mSendIsSuccess = false;
		initOsID();
	}
	
	/**
	 * Appends a separator when missing so the other paths can be built by plain concatenation;
	 * with "/" as separator, "/tmp/crash" becomes "/tmp/crash/" and later
	 * "/tmp/crash/1234/attachment.zip".
	 */
	public void setRootDirectoryPath(String rootDirectoryPath) {
		mCrashReportRootDir = rootDirectoryPath;
		if (!mCrashReportRootDir.endsWith(File.separator)) {
			mCrashReportRootDir += File.separator;
		}
	}
	
	/**
	 * Directory names relative to the root; a non-null list makes run delete those directories
	 * instead of only the zip.
	 */
	public void setCrashedInstances(ArrayList<String> instanceDirs) {
		mCrashedInstances = instanceDirs;
	}
	
	public void setActivePid(String activePid) {
		mActivePid = activePid;
	}
	
	/**
	 * The steps must stay in this order: the client-info file has to exist before zipping to be
	 * included, and the upload reads the file that createZipFile sets. Any exception ends the run
	 * with the outcome false.
	 */
	@Override
	public void run() {
		try {
			writeClientInfoFile();
			createZipFile();
			mSendIsSuccess = sendZipFileToObjectStore();
			// With crashed instances, their whole directories go once the upload succeeded; otherwise
			// only this session's zip is removed and its journals stay.
			if (mCrashedInstances != null) {
				if (mSendIsSuccess) {
					for (String instanceDir : mCrashedInstances) {
						CrashReportUtil.deleteDir(new File(mCrashReportRootDir + instanceDir));
					}
				}
			}
			else {
				String attachmentPath = mCrashReportRootDir + mActivePid + File.separator + ATTACHMENT_FILENAME;
				File attachmentFile = new File(attachmentPath);
				CrashReportUtil.deleteDir(attachmentFile);
			}
			
			// Pruning keeps the current instance directory and is skipped only when crashed
			// instances failed to upload, so their data stays for another attempt;
			// mCurrentInstanceDir must be set by then.
			if (mCrashedInstances == null || mSendIsSuccess) {
				CrashReportUtil.cleanOldCrashDir(mCrashReportRootDir, mCurrentInstanceDir.getAbsolutePath());
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			mSendIsSuccess = false;
		}
	}

	/**
	 * Meaningful only once run has finished; until then it is false.
	 */
	public boolean iSendIsSuccess() {
		return mSendIsSuccess;
	}
	
	/*
	 * Create Object store connection and send zip file to it 
	 */
	private boolean sendZipFileToObjectStore() throws IOException{
		// A failed init is reported as an unsent report rather than as an exception.
		StoreClient client = new StoreClient();
		if (!client.init()) {
			ComponentState.trace1("Failed to initialize the connection to Object Store!",Integer.MAX_VALUE);
			return false;
		}
		
		Boolean result = client.send(mUploadFile);
		
		String strHelper = "";
		if(!result.booleanValue()){
			strHelper = "Failed to upload crash report to Object Store!";
			ComponentState.trace1(strHelper,Integer.MAX_VALUE);
		}else{
			strHelper = "Succeeded to upload crash report to Object Store.";
			ComponentState.trace1(strHelper,Integer.MAX_VALUE);
		}
		
		return result.booleanValue();
	}
		
	/**
	 * Writes the report metadata as one JSON object into the active pid's directory, replacing any
	 * earlier file; the fixed identifier fields are constant strings and OS_ID comes from
	 * initOsID.
	 */
	private void writeClientInfoFile() throws IOException {
		JSONObject obj = new JSONObject();
		obj.put("USER_ID", mUserID);
		obj.put("HEADLINE", mHeadline);
		obj.put("COMPANY", "IBM");
		obj.put("PRI_ID", "1");
		obj.put("BRAND_ID", "1265");
		obj.put("PROD_FAM_ID", "1630");
		obj.put("PROD_ID", "2165");
		obj.put("COMP_ID", "921");
		obj.put("OS_ID", mOsID);
		obj.put("INDUSTRY_ID", "1");
		obj.put("SOURCE_ID", "167");
		obj.put("CUSTOMER_ID", "SPSS");
		// A description that parses as JSON is nested as an object; when parsing throws
		// IOException the raw text is stored instead.
		try {
			obj.put("DESCRIPTION", JSONObject.parse(mDescription));
		}
		catch (IOException e) {
			obj.put("DESCRIPTION", mDescription);
		}
		
		obj.put("USE_CASE", mHeadline);
		
		String clientInfFilePath = mCrashReportRootDir + mActivePid + File.separator + CLIENT_INFO_FILENAME;
		File clientInfoFile = new File(clientInfFilePath);
		FileOutputStream infoFileStream = new FileOutputStream(clientInfoFile);
		try {
			// Bytes use the platform default charset.
			infoFileStream.write(obj.toString().getBytes());
		} finally {
			infoFileStream.close();
		}
	}
	
	public void initOsID() {
		mOsID = "16";
	}
	
	/*
	 * CreateZip file from some defined files and set it to mUploadFile 
	 */
	private void createZipFile(){
		// Journal files that don't exist are skipped, so the zip holds zero to four entries. An
		// IOException is only printed and leaves mUploadFile unchanged.
		try {
			String curDir = mCrashReportRootDir + mActivePid + File.separator;
			String zipFile = curDir + ATTACHMENT_FILENAME;
			
			// create byte buffer
			byte[] buffer = new byte[1024];

			// create object of FileOutputStream
			FileOutputStream foZipFile = new FileOutputStream(zipFile);

			// create object of ZipOutputStream from FileOutputStream
			ZipOutputStream zout = new ZipOutputStream(foZipFile);

			List<String> uploadFilePathList = Arrays.asList(curDir
					+ "command.jnl", curDir
					+ "clientEvents.jnl", curDir
					+ CLIENT_INFO_FILENAME);
			
			for (String filePath : uploadFilePathList) {
				File input = new File(filePath);
				if (!input.exists())
					continue;

				// create object of FileInputStream for source file
				FileInputStream fileInput = new FileInputStream(input);

				// create object of ZipEntry for source File
				ZipEntry entry = new ZipEntry(input.getName());
				zout.putNextEntry(entry);

				int bytesRead = 0;
				// read returns -1 at end of file, which ends the loop; each chunk of up to 1024
				// bytes is copied as read.
				while ((bytesRead = fileInput.read(buffer)) >= 0) {
					zout.write(buffer, 0, bytesRead);
				}

				zout.closeEntry();
				// close input stream
				fileInput.close();
			}

			// check email address
			if (mEmail != null && !mEmail.isEmpty()) { // write a text file
														// contains mail address

				// create object of ZipEntry for source File
				ZipEntry entry = new ZipEntry("email.txt");
				// Stored as its own entry named email.txt, in the platform default charset, only
				// when the address is non-empty.
				zout.putNextEntry(entry);
				byte[] data = mEmail.getBytes();
				zout.write(data, 0, data.length);
				zout.closeEntry();
			}

			// close zip output stream
			zout.close();
			// close file output stream
			foZipFile.close();

			// Set only after both streams are closed, so the zip is complete when the upload reads
			// it.
			mUploadFile = new File(zipFile);
		} catch (IOException exc) {
			exc.printStackTrace();
		}
	}
		
	/**
	 * run passes its absolute path to cleanOldCrashDir as the directory to keep.
	 */
	public void setCurrentInstanceDir(File currentInstanceDir) {
		mCurrentInstanceDir = currentInstanceDir;
	}

	private String mUserID;
	private String mHeadline;
	private String mDescription;
	private String mEmail;
	private File mUploadFile;
	private String mOsID;
	private boolean mSendIsSuccess;
	private String mCrashReportRootDir;
	private ArrayList<String> mCrashedInstances = null;
	private String mActivePid;
	private File mCurrentInstanceDir;

	private static final String CLIENT_INFO_FILENAME = "statistics_client_info.json";
	private static final String ATTACHMENT_FILENAME = "attachment.zip";
	
	// This class implements a "trust all" X509TrustManager.
	private static class DefaultTrustManager implements X509TrustManager {
		
		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType) {
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType) {
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return null;
		}
	}
}
