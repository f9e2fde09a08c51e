/*
 * Reads a text file through the "TextWizardDACPkg" package by sending synchronous FileOpenRequest
 * messages and interpreting the replies. Each public operation (execute, open, seek to start, read
 * one record, close) builds a fresh request and sends it with an expected response type name and a
 * short operation code. The reply becomes a boolean or string, and a missing reply, a nonzero
 * error resource id or an exception all count as failure. Only the open and execute requests name
 * a file, so seek, record and close requests act on whatever the package opened last.
 * initializePackage records whether the package is local, which sets the recommended sample size.
 */
package com.qualara.java_client.core.documents.data.data_access.text;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.data_access.DacProxy;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.messages.DACErrorResponse;
import com.qualara.java_client.core.server.messages.DataAccess.FileOpenRequest;
import com.qualara.java_client.core.server.messages.DataAccess.FileOpenResponse;
import com.qualara.java_client.core.server.messages.DataAccess.textmsg.TextWizardDacStringResponse;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.uitools.util.CharacterUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class TextDacProxy extends DacProxy {
	/**
	 * Single shared instance, created on first use by getTextDacProxy.
	 */
	private static TextDacProxy fProxy = null;
	/**
	 * Set by initializePackage from the package's remote flag and read by
	 * getRecommendedSampleSize.
	 */
	private boolean mIsLocalFileSystem = false;

	private BufferedReader mLocalReader = null;
	/**
	 * Reset to false by openFile and overwritten from each successful record reply in
	 * getRemoteRecord.
	 */
	private boolean mNoNewLineMode = false;

	/**
	 * Creates the instance on the first call and returns that same instance on every later call.
	 */
	public static TextDacProxy getTextDacProxy() {
		if (fProxy == null) {
			fProxy = new TextDacProxy();
		}
		return fProxy;
	}
	/**
	 * Mutable holder that lets executeSyntax pass the dataset id back to its caller through a
	 * parameter, since the method itself returns only a status.
	 */
	public class DataSetIdWrapper {
		private LocallyUniqueId mDatasetId = new LocallyUniqueId();
		public LocallyUniqueId getDatasetId() {
			return mDatasetId;
		}

		public void setDatasetId(LocallyUniqueId datasetId) {
			this.mDatasetId = datasetId;
		}

	}
	/**
	 * Each call returns a new wrapper that holds its own freshly created LocallyUniqueId.
	 */
	public DataSetIdWrapper getIdWrapper() {
		return new DataSetIdWrapper(); 	
	}
	/**
	 * The package name passed here is the one initializePackage checks before it records the local
	 * flag.
	 */
	private TextDacProxy() {
		super("TextWizardDACPkg");
	}
	/**
	 * Sends an open request with validateOnly false and the caller's hide flag. The dataset id
	 * from the reply is stored in the wrapper before the error check, so the wrapper is updated
	 * even when the call returns false. Returns false when no reply arrives, when the reply is not
	 * a FileOpenResponse, when the error id is nonzero (after dispatching it), or when any
	 * exception is thrown.
	 */
	public boolean executeSyntax(String fullPath, DataSetIdWrapper   datasetIdWrapper, boolean hide) {
		FileOpenRequest fileOpenRequest = new FileOpenRequest();
		fileOpenRequest.initialize();
		fileOpenRequest.setFilename(fullPath);
		fileOpenRequest.setHide(hide);
		fileOpenRequest.setValidateOnly(false);
		boolean executeStatus = false;
		try {
			DataMsgWrapper dataMsgWrapper = getPackage().sendSynchronousMessage(
					fileOpenRequest, "VSerializable::FileOpenResponse", (short) 1001);
			if (dataMsgWrapper == null) {
				return executeStatus;
			}
			IDataMsg  dataMsg = dataMsgWrapper.getDataMsg();
			if (dataMsg instanceof FileOpenResponse) {
				FileOpenResponse fileOpenResponse = (FileOpenResponse) dataMsg;
				datasetIdWrapper.setDatasetId(fileOpenResponse.getDataSetID());
				// A resource id of 0 means success; any other value is reported through
				// handleError.
				if (fileOpenResponse.getErrorMsg().getResourceId() != 0) {
					executeStatus = false;
					handleError(fileOpenResponse.getErrorMsg());	        	
				}
				else {
					executeStatus = true;
				}					
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			executeStatus = false;
		}
		return executeStatus;
	}
	/**
	 * Clears the no-new-line flag before opening, so the previous file's mode does not carry over;
	 * getRecord sets it again from the reply for each record.
	 */
	public boolean openFile(String fullPath, boolean validateOnly) {
		mNoNewLineMode = false;
		return openRemoteFile(fullPath, validateOnly);				
	}

	/**
	 * Seek, record and close all go to the remote variants, whatever the value of
	 * mIsLocalFileSystem.
	 */
	public  boolean seekBegin() {
		return seekBeginRemote(); 
	}
	public String getRecord() {
		return getRemoteRecord();
	}
	public boolean closeFile() {
		return closeRemoteFile();
	}
	/**
	 * Example: a local package gives 200 and a remote one gives 100; before initializePackage has
	 * run, the flag is false and the result is 100.
	 */
	public int getRecommendedSampleSize() {
		int size = 100;
		if (mIsLocalFileSystem) {
			size = 200;
		}
		return size;
	}
	private boolean openLocalFile(String localFileName, boolean validateOnly) {
		boolean openStatus = false;
		try {
			if (validateOnly) {
				File f = new File(localFileName);
				openStatus = f.canRead();									
			}
			else {
				FileInputStream  fis = new FileInputStream(localFileName);
				String charSet = CharacterUtil.getEncoding(fis);								
				if (charSet == null) {
					charSet = ComponentState.getCurrentCharsetName();
					fis.close();
					fis = new FileInputStream(localFileName);									
				}			
				mLocalReader = getInputReader(fis, charSet);
				if (mLocalReader != null) {
					openStatus = true;
				}
			}				
		}
		catch (Exception e) {
			e.printStackTrace();
			openStatus = false;
		}
		return openStatus;
	}
	private BufferedReader getInputReader(FileInputStream fis, String charSet) {
		InputStreamReader ir = null;
		BufferedReader in  = null;
		try {
			ir = new InputStreamReader(fis, charSet);
			in = new BufferedReader(ir);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return in;
	}
	/**
	 * Does the same exchange as executeSyntax, but hide is always false, validateOnly is passed
	 * through, and the dataset id in the reply is not kept.
	 */
	private boolean openRemoteFile(String fullPath, boolean validateOnly) {
		FileOpenRequest fileOpenRequest = new FileOpenRequest();
		fileOpenRequest.initialize();
		fileOpenRequest.setFilename(fullPath);
		fileOpenRequest.setHide(false);
		fileOpenRequest.setValidateOnly(validateOnly);
		boolean openStatus = false;
		try {
			DataMsgWrapper dataMsgWrapper = getPackage().sendSynchronousMessage(
					fileOpenRequest, "VSerializable::FileOpenResponse", (short) 1002);
			if (dataMsgWrapper == null) {
				return openStatus;
			}
			IDataMsg dataMsg = dataMsgWrapper.getDataMsg();
			if (dataMsg instanceof FileOpenResponse) {
				FileOpenResponse fileOpenResponse = (FileOpenResponse) dataMsg;
				if (fileOpenResponse.getErrorMsg().getResourceId() != 0) {
					openStatus = false;
					handleError(fileOpenResponse.getErrorMsg());	        	
				}
				else {
					openStatus = true;
				}					
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			openStatus = false;
		}
		return openStatus;
	}
	private boolean closeLocalFile() {
		boolean closeStatus = false;
		if (mLocalReader != null) {
			try {
				mLocalReader.close();
				closeStatus = true;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		mLocalReader = null;
		return closeStatus;
	}
	/**
	 * Sends a request with no filename under the close operation code; an error id in the reply is
	 * dispatched and the method returns false, as it does for a missing reply or an exception.
	 */
	private boolean closeRemoteFile() {
		boolean closeStatus = false;
		FileOpenRequest fileOpenRequest = new FileOpenRequest();
		fileOpenRequest.initialize();
		try {
			DataMsgWrapper dataMsgWrapper = getPackage().sendSynchronousMessage(
					fileOpenRequest, "VSerializable::FileOpenResponse", (short) 1005);
			if (dataMsgWrapper == null) {
				return closeStatus;
			}
			IDataMsg dataMsg = dataMsgWrapper.getDataMsg();
			if (dataMsg instanceof FileOpenResponse) {
				FileOpenResponse fileOpenResponse = (FileOpenResponse) dataMsg;
				if (fileOpenResponse.getErrorMsg().getResourceId() != 0) {
					handleError(fileOpenResponse.getErrorMsg());
				}
				else {
					closeStatus = true;
				}					
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return closeStatus;
	}
	private boolean seekBeginLocal() {
		return false;
	}
	/**
	 * Sends a request with no filename under the seek operation code and returns true only when
	 * the reply carries error id 0.
	 */
	private boolean seekBeginRemote() {
		FileOpenRequest fileOpenRequest = new FileOpenRequest();
		fileOpenRequest.initialize();
		boolean seekStatus = false;
		try {
			DataMsgWrapper dataMsgWrapper = getPackage().sendSynchronousMessage(
					fileOpenRequest, "VSerializable::FileOpenResponse", (short) 1003);
			if (dataMsgWrapper == null) {
				return seekStatus;
			}
			IDataMsg dataMsg = dataMsgWrapper.getDataMsg();
			if (dataMsg instanceof FileOpenResponse) {
				FileOpenResponse fileOpenResponse = (FileOpenResponse) dataMsg;
				if (fileOpenResponse.getErrorMsg().getResourceId() != 0) {
					seekStatus = false;
					handleError(fileOpenResponse.getErrorMsg());	        	
				}
				else {
					seekStatus = true;
				}					
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			seekStatus = false;
		}
		return seekStatus;
	}
	private String getLocalRecord() {
		String line = null;
		if (mLocalReader != null) {
			try {
				line = mLocalReader.readLine();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return line;
	}
	/**
	 * Runs the superclass setup first so that mPackage is populated, then records the local flag
	 * only for this proxy's own package name; packageName must not be null, because equals is
	 * called on it.
	 */
	@Override
	public void initializePackage(String packageName) {		//NOPMD
		super.initializePackage(packageName);    	
		if (packageName.equals("TextWizardDACPkg")){
			if (mPackage != null) {					
				synchronized (this) {
					//Save a local copy
					mIsLocalFileSystem = !mPackage.isRemote();
				}
			}
		}
	}

	/**
	 * Reads one record and expects a TextWizardDacStringResponse. It returns null when no reply
	 * arrives, when the reply carries id 1006 (nothing is dispatched in that case), when it
	 * carries any other nonzero id (after dispatching it), or on an exception. The caller
	 * therefore cannot tell these cases apart from the return value alone.
	 */
	private String getRemoteRecord() {
		FileOpenRequest fileOpenRequest = new FileOpenRequest();
		fileOpenRequest.initialize();
		String record = null;
		try {
			DataMsgWrapper dataMsgWrapper = getPackage().sendSynchronousMessage(
					fileOpenRequest, "VSerializable::TextWizardDacStringResponse", (short) 1004);
			if (dataMsgWrapper == null) {
				return record;
			}
			IDataMsg dataMsg = dataMsgWrapper.getDataMsg();
			if (dataMsg instanceof TextWizardDacStringResponse) {
				TextWizardDacStringResponse textWizardDacStringResponse = (TextWizardDacStringResponse) dataMsg;
				if (textWizardDacStringResponse.getErrorResponse().getResourceId() == 1006) {
					// no record returned, no error reported
				}
				else if (textWizardDacStringResponse.getErrorResponse().getResourceId() != 0) {
					handleError(textWizardDacStringResponse.getErrorResponse());						
				}
				else { 
					record = textWizardDacStringResponse.getRecordBuffer();
					// The flag comes from the same reply as the record, so it always reflects the
					// record read most recently.
					mNoNewLineMode = textWizardDacStringResponse.getNoNewLineMode();
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return record;
	}
	public boolean getNoNewLineMode() {		
		return mNoNewLineMode;
	}
	/**
	 * Maps a server resource id to a resource key and looks up its localized text through
	 * CoreResUtil. Any id outside the listed cases yields an empty string and no lookup is made;
	 * for example, 1505 becomes the text for ERR_TW_OPEN_ERROR_DESC, while 1006 yields "".
	 */
	private String loadErrorString(int nResourceId) {			
		String retValue = "";										

		switch(nResourceId){												
		case 1505:												
			retValue = "ERR_TW_OPEN_ERROR_DESC";										
			break;											
		case 1506:												
			retValue = "ERR_TW_GENERIC_ERROR";										
			break;											
		case 1507:												
			retValue = "ERR_TW_PKG_INSTANTIATE_ERR";										
			break;											
		case 1508:												
			retValue = "ERR_TW_SYNC_MSG_ERROR";										
			break;											
		case 2003:												
			retValue = "ERR_TW_UNKNOWN_OPEN_ERR";										
			break;											
		case 2004:												
			retValue = "ERR_TW_COULD_NOT_OPEN_FILE";										
			break;											
		case 2005:												
			retValue = "ERR_TW_SEEK_ERROR";										
			break;											
		case 2006:												
			retValue = "ERR_TW_CLOSE_ERROR";										
			break;											
		case 2007:												
			retValue = "ERR_TW_READ_ERROR";										
			break;											
		}														

		if (retValue.length() != 0) {
			retValue = CoreResUtil.getString(retValue);													
		}
		return retValue;														

	}

	/**
	 * When localized text exists, the message is that text, a newline and the server's text, and
	 * it is dispatched along with the server text. Otherwise the raw id, narrowed to short, is
	 * dispatched with the server text.
	 */
	private void handleError(DACErrorResponse item) {			
		String formattedErr = loadErrorString(item.getResourceId());										
		if(formattedErr.length() > 0){         							
			formattedErr += "\n";							
			formattedErr += item.getTextStr();									
			ErrorDispatcher.getErrorDispatcher().dispatchError(formattedErr, item.getTextStr());						
		}         											
		else{
			ErrorDispatcher.getErrorDispatcher().dispatchError((short)item.getResourceId(), item.getTextStr());					
		}							
	}
}
