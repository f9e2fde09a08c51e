/*
 * Drives a text-file data-access package by sending FileOpenRequest messages synchronously through
 * the package inherited from DacProxy, then reading back FileOpenResponse or
 * TextWizardDacStringResponse replies. Each operation passes its own numeric code to
 * sendSynchronousMessage. getTextDacProxy hands out a single shared instance behind a private
 * constructor. The expected order is openFile, an optional seekBegin, getRecord until it returns
 * null, and then closeFile. The seek, read and close requests set nothing after initialize. A
 * non-zero error resource id becomes a localized message through loadErrorString and is sent to
 * ErrorDispatcher.
 */
package com.qualara.java_client.core.documents.data.data_access.text;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.data_access.DacProxy;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.messages.DACErrorResponse;
import com.qualara.java_client.core.server.messages.DataAccess.FileOpenRequest;
import com.qualara.java_client.core.server.messages.DataAccess.FileOpenResponse;
import com.qualara.java_client.core.server.messages.DataAccess.textmsg.TextWizardDacStringResponse;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;

public class TextDacProxy extends DacProxy {

	/**
	 * Created on the first call to getTextDacProxy and reused after that.
	 */
	private static TextDacProxy sProxy = null;
	private boolean mIsLocalFileSystem = false;
	private boolean mNoNewLineMode = false;
	/**
	 * Static, so the value survives across calls; setRecommendedSampleSize changes it for the
	 * shared instance.
	 */
	private static int mRecommendedSampleSize = 200;

	public static TextDacProxy getTextDacProxy() {
		if (sProxy == null) {
			sProxy = new TextDacProxy();
		}
		return sProxy;
	}

	/**
	 * DataSetIdWrapper is an inner class and needs an enclosing TextDacProxy, so it is built here.
	 * Each call returns a new wrapper holding a fresh LocallyUniqueId.
	 */
	public DataSetIdWrapper getIdWrapper() {
		return new DataSetIdWrapper();
	}

	/**
	 * Sends dataSpec as the filename with validate-only off. Returns true only for a
	 * FileOpenResponse whose error resource id is 0. A null reply, another message type or an
	 * exception returns false without dispatching an error.
	 */
	public boolean executeSyntax(String dataSpec,
			DataSetIdWrapper datasetIdWrapper, boolean hide) {
		FileOpenRequest fileOpenMsg = new FileOpenRequest();
		fileOpenMsg.initialize();
		fileOpenMsg.setFilename(dataSpec);
		fileOpenMsg.setHide(hide);
		fileOpenMsg.setValidateOnly(false);
		try {
			DataMsgWrapper msg = getPackage().sendSynchronousMessage(
					fileOpenMsg, "VSerializable::FileOpenResponse",
					(short) 1001);
			if (msg != null) {
				IDataMsg dataMsg = msg.getDataMsg();
				if (dataMsg instanceof FileOpenResponse) {
					FileOpenResponse resp = (FileOpenResponse) dataMsg;
					LocallyUniqueId dsetId = resp.getDataSetID();
					// The dataset id is written into the wrapper before the error check, so the
					// wrapper is updated even when the call then returns false.
					datasetIdWrapper.setDatasetId(dsetId);
					DACErrorResponse error = resp.getErrorMsg();
					int errorCode = error.getResourceId();
					if (errorCode != 0) {
						handleError(error);
						return false;
					}
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Opens a connection to a data file.
	 */
	public boolean openFile(DataAccessContainer container,
			boolean bValidateDataSource) {
		// reset here; updated from each record read
		mNoNewLineMode = false;
		// Delegates to openRemoteFile; bValidateDataSource decides there whether failures are
		// reported or silent.
		return openRemoteFile(container, bValidateDataSource);
	}

	/**
	 * This rewinds the current data file to its beginning.
	 */
	public boolean seekBegin() {
		return seekBeginRemote();
	}

	/**
	 * This will get the next record from the current data file.
	 */
	public String getRecord() {
		return getRemoteRecord();
	}

	/**
	 * This will close the file
	 * 
	 */
	public boolean closeFile() {
		return closeRemoteFile();
	}

	public int getRecommendedSampleSize() {
		return mRecommendedSampleSize;
	}

	public void setRecommendedSampleSize(int sampleSize) {
		mRecommendedSampleSize = sampleSize;
	}

	/**
	 * This will open a connection to the remote file
	 */
	private boolean openRemoteFile(DataAccessContainer container,
			boolean bValidateDataSource) {

		String dataSpec = container.getDataSpec();
		String openEncoding = container.getTextFileEncoding();

		FileOpenRequest openFile = new FileOpenRequest();
		openFile.initialize();
		openFile.setFilename(dataSpec);
		openFile.setHide(false);
		openFile.setValidateOnly(bValidateDataSource);
		// The encoding comes from the container, so a retry below picks up whatever encoding was
		// written back to it.
		openFile.setOpenEncoding(openEncoding);

		boolean success = false;
		try {
			DataMsgWrapper msg = getPackage().sendSynchronousMessage(openFile,
					"VSerializable::FileOpenResponse",
					(short) 1002);
			if (msg != null) {
				IDataMsg dataMsg = msg.getDataMsg();
				if (dataMsg instanceof FileOpenResponse) {
					FileOpenResponse fileOpenResp = (FileOpenResponse) dataMsg;
					DACErrorResponse err = fileOpenResp.getErrorMsg();
					int errCode = err.getResourceId();
					// invalid encoding: retry as UTF16
					if (errCode == 2008 && !"UTF16".equals(openEncoding)) {
						// UTF16 is written into the container before recursing, and the equals
						// check ends the recursion. For example, opening with another encoding and
						// getting 2008 sets UTF16 and calls again. If that call also gets 2008,
						// the condition is false and the error path runs. The container keeps
						// UTF16 even if the retry fails.
						container.setTextFileEncoding("UTF16");
						return openRemoteFile(container, bValidateDataSource);
					}
					if (errCode != 0) {
						// In validate-only mode a failed open returns false without showing an
						// error.
						if (!bValidateDataSource)
							handleError(err);
					} else
						success = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
		}
		return success;
	}

	/**
	 * This will close the remote connection
	 */
	private boolean closeRemoteFile() {
		boolean success = false;
		// The close request is the same FileOpenRequest type as an open request. What differs is
		// the numeric code passed to sendSynchronousMessage.
		FileOpenRequest closeFile = new FileOpenRequest();
		closeFile.initialize();
		try {
			DataMsgWrapper msg = getPackage().sendSynchronousMessage(closeFile,
					"VSerializable::FileOpenResponse",
					(short) 1005);
			if (msg != null) {
				IDataMsg dataMsg = msg.getDataMsg();
				if (dataMsg instanceof FileOpenResponse) {
					FileOpenResponse fileCloseResp = (FileOpenResponse) dataMsg;
					if (fileCloseResp.getErrorMsg().getResourceId() != 0) {
						handleError(fileCloseResp.getErrorMsg());
					} else
						success = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return success;
	}

	/**
	 * This will seek to the beginning of the file.
	 */
	private boolean seekBeginRemote() {
		FileOpenRequest seekBegin = new FileOpenRequest();
		seekBegin.initialize();
		boolean success = false;
		try {
			DataMsgWrapper msg = getPackage().sendSynchronousMessage(seekBegin,
					"VSerializable::FileOpenResponse",
					(short) 1003);
			// With no reply, this returns false without dispatching any error.
			if (msg == null) {
				return success;
			}
			IDataMsg dataMsg = msg.getDataMsg();
			if (dataMsg instanceof FileOpenResponse) {
				FileOpenResponse seekBeginResp = (FileOpenResponse) dataMsg;
				if (seekBeginResp.getErrorMsg().getResourceId() != 0) {
					success = false;
					handleError(seekBeginResp.getErrorMsg());
				} else
					success = true;
			}
		} catch (Exception e) {
			success = false;
			e.printStackTrace();
		}
		return success;
	}

	@Override
	public void initializePackage(String pkgName) {
		super.initializePackage(pkgName);
		// Only for the package this class was built with does it record whether the package is
		// local, taken as the opposite of isRemote.
		if (pkgName.equals("TextWizardDACPkg"))
			if (mPackage != null) {
				synchronized (this) {
					mIsLocalFileSystem = !mPackage.isRemote();
				}
			}
	}

	/**
	 * This will send a message to read a record from the file. It returns a
	 * string that contains the record.
	 */
	private String getRemoteRecord() {
		FileOpenRequest getNextRec = new FileOpenRequest();
		getNextRec.initialize();
		String recordBuffer = null;
		try {
			DataMsgWrapper msg = getPackage().sendSynchronousMessage(
					getNextRec, "VSerializable::TextWizardDacStringResponse",
					(short) 1004);
			if (msg == null) {
				return null;
			}
			IDataMsg dataMsg = msg.getDataMsg();
			if (dataMsg instanceof TextWizardDacStringResponse) {
				TextWizardDacStringResponse getNextRecResp = (TextWizardDacStringResponse) dataMsg;
				// Reaching end of file gives null with no error. Any other non-zero id dispatches
				// an error and also returns null, so the return value alone cannot tell the two
				// apart.
				int recErr = getNextRecResp.getErrorResponse().getResourceId();
				if (recErr != 1006) { // this means we hit EOF
					if (recErr != 0) {
						handleError(getNextRecResp.getErrorResponse());
					} else {
						recordBuffer = getNextRecResp.getRecordBuffer();
						// Updated only on a successful read, so after end of file it keeps the
						// value from the last record. openFile resets it.
						mNoNewLineMode = getNextRecResp.getNoNewLineMode();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return recordBuffer;
	}

	public boolean getNoNewLineMode() {
		return mNoNewLineMode;
	}

	/**
	 * Maps the resource ids listed below to resource keys and looks up the localized text with
	 * CoreResUtil. For example, 2005 gives the text for ERR_TW_SEEK_ERROR. Any other id returns an
	 * empty string, which sends handleError down its numeric branch.
	 */
	private String loadErrorString(int resourceId) {
		String middle = "";
		switch (resourceId) {
		case 2003:
			middle = "ERR_TW_UNKNOWN_OPEN_ERR";
			break;
		case 2006:
			middle = "ERR_TW_CLOSE_ERROR";
			break;
		case 2005:
			middle = "ERR_TW_SEEK_ERROR";
			break;
		case 2004:
			middle = "ERR_TW_COULD_NOT_OPEN_FILE";
			break;
		case 2007:
			middle = "ERR_TW_READ_ERROR";
			break;
		case 2008:
			middle = "ERR_TW_INVALID_ENCODING_ERROR";
			break;
		case 1505:
			middle = "ERR_TW_OPEN_ERROR_DESC";
			break;
		case 1508:
			middle = "ERR_TW_SYNC_MSG_ERROR";
			break;
		case 1506:
			middle = "ERR_TW_GENERIC_ERROR";
			break;
		case 1507:
			middle = "ERR_TW_PKG_INSTANTIATE_ERR";
			break;
		}
		if (middle.length() != 0) {
			String s = CoreResUtil.getString(middle);
			return s;
		}
		return middle;
	}

	/**
	 * When a localized message exists, it is joined to the server text with a newline, and the
	 * server text is also passed on its own. Otherwise the raw resource id, cast to short, is
	 * dispatched with the server text.
	 */
	private void handleError(DACErrorResponse err) {
		String s = loadErrorString(err.getResourceId());
		if (s.length() > 0) {
			String s2 = s + "\n" + err.getTextStr();
			ErrorDispatcher.getErrorDispatcher().dispatchError(s2,
					err.getTextStr());
		} else {
			ErrorDispatcher
					.getErrorDispatcher()
					.dispatchError((short) err.getResourceId(),
							err.getTextStr());
		}
	}

	/**
	 * A mutable holder that lets executeSyntax hand back a dataset id while its return value
	 * reports success.
	 */
	public class DataSetIdWrapper {

		private LocallyUniqueId mDatasetId;

		public DataSetIdWrapper() {
			mDatasetId = new LocallyUniqueId();
		}

		public LocallyUniqueId getDatasetId() {
			return mDatasetId;
		}

		public void setDatasetId(LocallyUniqueId datasetId) {
			mDatasetId = datasetId;
		}
	}

	/**
	 * dont allow any outside instantiation
	 */
	private TextDacProxy() {
		// This package name is the one initializePackage checks before recording whether the file
		// system is local.
		super("TextWizardDACPkg");
	}
}
