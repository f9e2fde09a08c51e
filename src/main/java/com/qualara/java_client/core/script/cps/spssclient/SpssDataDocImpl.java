/*
 * Wraps one IDataDocument so scripts can query, save, rename, activate and close a dataset, and
 * defines two read-only list types for scripts. Saving and renaming run only while this dataset is
 * active. When it is not, they record the active document id, activate this dataset with DATASET
 * ACTIVE syntax, do the work, then reactivate the recorded document. A dataset counts as active
 * when its id matches either of DataMgr's active ids. Most public methods catch any Throwable and
 * pass it to CPSExceptionUtil.handleGenericSpssClientError, so the fallback return after each
 * catch is reached only when that handler returns normally.
 */
package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.IDataDocumentUIAgent;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.SpssList;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssMenuItem;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssMenuItemImpl;

import java.io.File;
import java.util.ResourceBundle;

/**
 * SpssDataDoc implementation class
 */
public class SpssDataDocImpl extends ScriptObject implements SpssDataDoc {
	/**
	 * Loaded once when the class initializes, using the locale current at that moment; the nested
	 * list classes also read their error messages from it.
	 */
	private static ResourceBundle sResBundle = CoreResUtil.getBundle(
			CPSResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

	/**
	 * The wrapped document; every query and command below goes through it, and it is assigned only
	 * in the constructor.
	 */
	private IDataDocument mDataDocument = null;

	public SpssDataDocImpl(final IDataDocument dataDocument) {
		// Checked only when assertions are enabled; otherwise a null document shows up later as a
		// NullPointerException that each method's catch-all passes to the handler.
		assert dataDocument != null;
		mDataDocument = dataDocument;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.qualara.java_client.core.script.cps.spssclient.SpssDataDoc#GetDocumentPath
	 * ()
	 */
	@Override
	public String GetDocumentPath() throws CPSException {
		try {
			// A document without a file spec yields an empty string, the same value returned when
			// the handler swallows an error.
			File file = mDataDocument.getFileSpec();
			if (file == null) {
				return "";
			}
			return file.getAbsolutePath();
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericSpssClientError(ex);
		}

		return "";
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssDataDoc#SaveAs
	 * (java.lang.String)
	 */
	@Override
	public void SaveAs(final String parameter1) throws CPSException {

		try {
			// When this dataset is not active, the active id is captured first and reactivated
			// after the save, so the caller's active dataset is the same before and after.
			if (IsActiveDataDoc()) {
				// setPassword is given null before saving in both branches, whereas
				// SaveAsWithPassword gives it the caller's password.
				mDataDocument.setPassword(null, false);
				mDataDocument.saveDocument(new File(parameter1), false);
			} else {

				// Must be read before SetAsActiveDataDoc replaces the active id; it is resolved
				// back to a document with findDataDocument afterwards.
				LocallyUniqueId activeDocumentId = DataMgr.getDataMgr()
						.getActiveDocumentId();
				SetAsActiveDataDoc();

				mDataDocument.setPassword(null, false);
				mDataDocument.saveDocument(new File(parameter1), false);
				// If the save throws, this restore is skipped and this dataset stays active.
				setActiveDataDoc(DataMgr.getDataMgr().findDataDocument(
						activeDocumentId));
			}
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.qualara.java_client.core.script.cps.spssclient.SpssDataDoc#SaveAsWithPassword
	 * (java.lang.String, java.lang.String)
	 */
	@Override
	public void SaveAsWithPassword(final String filePath, final String password) throws CPSException {

		try {
			// An empty password is rejected with ERR_CPS_InvalidPassword before anything changes;
			// a null password throws a NullPointerException here, which the catch below passes to
			// the generic handler.
			if (password.length() == 0) {
				ResourceBundle resBundle = CoreResUtil.getBundle(
						CPSResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				int errCode = CPSErrorCodes.ERR_CPS_InvalidPassword.getIntValue();
				String errMessage = CoreResUtil.getString(resBundle,
						CPSErrorCodes.ERR_CPS_InvalidPassword.toString());
				throw new CPSException(errCode, errMessage);
			}

			// Set once before the branch, so the password applies whichever path performs the
			// save.
			mDataDocument.setPassword(password, false);

			if (IsActiveDataDoc()) {
				mDataDocument.saveDocument(new File(filePath), false);
			} else {

				// Same capture, activate, save and restore sequence as SaveAs.
				LocallyUniqueId activeDocumentId = DataMgr.getDataMgr()
						.getActiveDocumentId();
				SetAsActiveDataDoc();

				mDataDocument.saveDocument(new File(filePath), false);
				setActiveDataDoc(DataMgr.getDataMgr().findDataDocument(
						activeDocumentId));
			}
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssDataDoc#IsModified
	 * ()
	 */
	@Override
	public boolean IsModified() throws CPSException {

		try {
			return mDataDocument.getModifiedFlag();
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericSpssClientError(ex);
		}

		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.qualara.java_client.core.script.cps.spssclient.SpssDataDoc#SetModified
	 * (boolean)
	 */
	@Override
	public void SetModified(final boolean flag) throws CPSException {

		try {
			// Writes the flag straight to the document; nothing here checks whether the data
			// changed.
			mDataDocument.setModifiedFlag(flag);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericSpssClientError(ex);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.qualara.java_client.core.script.cps.spssclient.SpssDataDoc#GetVariableCount
	 * ()
	 */
	@Override
	public int GetVariableCount() throws CPSException {

		try {
			// Variables map to the document's columns, and GetCaseCount below maps cases to rows,
			// narrowing the row count to int.
			return mDataDocument.columnCount();
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericSpssClientError(ex);
		}

		return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssDataDoc#GetCaseCount
	 * ()
	 */
	@Override
	public int GetCaseCount() throws CPSException {

		try {
			return (int) mDataDocument.rowCount();
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericSpssClientError(ex);
		}

		return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssDataDoc#CloseDocument
	 * ()
	 */
	@Override
	public void CloseDocument() throws CPSException {

		try {
			// Closing needs the UI agent; without one the call fails with ERR_CPS_UIAgentUnpluged
			// before any document is touched.
			IDataDocumentUIAgent uiAgent = (IDataDocumentUIAgent) mDataDocument.getUIAgent();
			if (uiAgent == null) {
				int errCode = CPSErrorCodes.ERR_CPS_UIAgentUnpluged.getIntValue();
				String errMessage = CoreResUtil.getString(sResBundle,
						CPSErrorCodes.ERR_CPS_UIAgentUnpluged.toString());
				throw new CPSException(errCode, errMessage);
			}

			uiAgent.setUIVisible(true);

			// Three cases follow. The last remaining dataset shuts down the data session rather
			// than closing a single document. An active dataset first hands activity to another
			// document and is then closed. An inactive dataset is closed directly.
			if (isLastDataDoc()) {
				try {
					// clean all output documents without saving,
					// and any other non-data docs as well
					ScriptingUtil.disregardSave();
					ScriptingUtil.closeAllNonDataDocuments();

					AppMgr.getAppMgr().registerUIErrorHandler(false);

					// Do not run the CloseSessionData if the processor is busy.
					if (!ComponentState.getProcessorBusy()) {

						// Run the CloseSessionData method on a separate thread.
						Thread t = new Thread(new Runnable() {

							@Override
							public void run() {
								// Runs on the new thread, so any exception thrown here never
								// reaches the surrounding try blocks.
								AppMgr.getAppMgr().closeSessionData(false);
							}
						});

						// start() returns at once, so CloseDocument returns before
						// closeSessionData finishes; when the processor is busy nothing further is
						// closed.
						t.start();

					}
				} catch (Throwable e) {
					CPSExceptionUtil.handleGenericSpssClientError(e);
				}
			} else if (this.IsActiveDataDoc()) {
				// A replacement is looked up before closing so activity moves off this dataset; if
				// null comes back the close still proceeds without a switch.
				IDataDocument doc = this.getNoneActiveDoc();
				if (null != doc) {
					this.setActiveDataDoc(doc);
				}
				DataMgr.getDataMgr().closeDocument(mDataDocument);
			} else {
				DataMgr.getDataMgr().closeDocument(mDataDocument);
			}
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericSpssClientError(ex);
		}
	}

	// Returns the first data document that is not the active one.
	private IDataDocument getNoneActiveDoc() {
		// Scans DataMgr's documents in index order, skipping null entries, and compares each
		// dataset id only with getActiveDocumentId. For example, with A active followed by B and
		// C, it returns B.
		int length = DataMgr.getDataMgr().getDataDocumentCount();
		IDataDocument doc = null;
		for (int i = 0; i < length; i++) {
			doc = DataMgr.getDataMgr().getDataDocument(i);
			if (null != doc) {
				if (!doc.getDataSrc().getDataSetId()
						.equals(DataMgr.getDataMgr().getActiveDocumentId())) {
					return doc;
				}
			}
		}

		return doc;
	}

	/*
	 * returns true if only one data doc is still open.
	 */
	private boolean isLastDataDoc() throws CPSException {
		// Returns true when the reported count is 1 or less, so an empty list also counts as the
		// last document.
		if (SpssClient.GetDataDocuments().Size() > 1) {
			return false;
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.qualara.java_client.core.script.cps.spssclient.SpssDataDoc#SetDatasetName
	 * (java.lang.String)
	 */
	@Override
	public void SetDatasetName(final String datasetName) throws CPSException {

		try {
			// Any validator result other than 1 is rejected with ERR_CPS_InvalidDatasetName before
			// any syntax runs; the accepted name is then concatenated into the DATASET NAME
			// command.
			if (DatasetNameValidator.validateDatasetName(datasetName, null) != 1) {
				int errCode = CPSErrorCodes.ERR_CPS_InvalidDatasetName.getIntValue();
				String errMessage = CoreResUtil.getString(sResBundle,
						CPSErrorCodes.ERR_CPS_InvalidDatasetName.toString());
				throw new CPSException(errCode, errMessage);
			}

			if (IsActiveDataDoc()) {
				SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(
						"DATASET NAME " + datasetName + ".");
			} else {

				// Captured before activation, as in SaveAs; if the rename syntax throws, the
				// restore below is skipped.
				LocallyUniqueId activeDocumentId = DataMgr.getDataMgr()
						.getActiveDocumentId();
				SetAsActiveDataDoc();

				// rename this dataset while it is active, then restore the previous one
				SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(
						"DATASET NAME " + datasetName + ".");
				setActiveDataDoc(DataMgr.getDataMgr().findDataDocument(
						activeDocumentId));
			}
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericSpssClientError(ex);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.qualara.java_client.core.script.cps.spssclient.SpssDataDoc#GetDatasetName
	 * ()
	 */
	@Override
	public String GetDatasetName() throws CPSException {

		try {
			return mDataDocument.getDatasetName();
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericSpssClientError(ex);
		}

		return "";
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssDataDoc#GetDataUI
	 * ()
	 */
	@Override
	public SpssDataUI GetDataUI() throws CPSException {

		try {
			IDataDocumentUIAgent uiAgent = (IDataDocumentUIAgent) mDataDocument.getUIAgent();

			// Retry up to 3 times, 200ms apart, while the uiAgent is not yet
			// available. The SpssDataUI needs uiAgent.
			int maxRetry = 3;
			// maxRetry-- tests before decrementing, so 3, 2 and 1 pass and 0 stops. That gives at
			// most three sleeps, four lookups in all and about 600 ms of waiting; an interrupt
			// during sleep goes to the catch-all handler.
			while (uiAgent == null && maxRetry-- > 0) {
				Thread.sleep(200);
				uiAgent = (IDataDocumentUIAgent) mDataDocument.getUIAgent();
			}

			if (uiAgent == null) {
				int errCode = CPSErrorCodes.ERR_CPS_UIAgentUnpluged.getIntValue();
				String errMessage = CoreResUtil.getString(sResBundle,
						CPSErrorCodes.ERR_CPS_UIAgentUnpluged.toString());
				throw new CPSException(errCode, errMessage);
			}

			// A new wrapper is built around the agent on every call.
			return new SpssDataUIImpl(uiAgent);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericSpssClientError(ex);
		}

		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.qualara.java_client.core.script.cps.spssclient.SpssDataDoc#SetAsActiveDataDoc
	 * ()
	 */
	@Override
	public void SetAsActiveDataDoc() throws CPSException {
		// Delegates to the private helper with this document; the helper has its own catch, so
		// none is needed here.
		this.setActiveDataDoc(mDataDocument);
	}

	// Makes the given data document the active dataset.
	private void setActiveDataDoc(final IDataDocument document) throws CPSException {

		try {
			// The target document must have a UI agent; without one ERR_CPS_UIAgentUnpluged is
			// raised and no syntax runs.
			IDataDocumentUIAgent uiAgent = (IDataDocumentUIAgent) document.getUIAgent();
			if (uiAgent == null) {
				int errCode = CPSErrorCodes.ERR_CPS_UIAgentUnpluged.getIntValue();
				String errMessage = CoreResUtil.getString(sResBundle,
						CPSErrorCodes.ERR_CPS_UIAgentUnpluged.toString());
				throw new CPSException(errCode, errMessage);
			}
			// Activation is done by running DATASET ACTIVE with the target's dataset name through
			// executeSynchronousSyntax, which the save and rename paths call before doing their
			// work.
			String syntax = "DATASET ACTIVE " + document.getDatasetName() + ".";
			SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(syntax);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericSpssClientError(ex);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.qualara.java_client.core.script.cps.spssclient.SpssDataDoc#IsActiveDataDoc
	 * ()
	 */
	@Override
	public boolean IsActiveDataDoc() throws CPSException {
		try {
			// True when this dataset id equals DataMgr's active document id or its active backend
			// document id; either match is enough.
			if (mDataDocument.getDataSrc().getDataSetId()
					.equals(DataMgr.getDataMgr().getActiveDocumentId())
					|| mDataDocument
							.getDataSrc()
							.getDataSetId()
							.equals(DataMgr.getDataMgr()
									.getActiveBackendDocumentId())) {
				return true;
			}
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericSpssClientError(ex);
		}

		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssDataDoc#IsPromptToSave
	 * ()
	 */
	@Override
	public boolean IsPromptToSave() throws CPSException {

		try {
			return mDataDocument.getPromptToSaveFlag();
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericSpssClientError(ex);
		}

		// Unlike the other getters, the fallback after a handled error is true rather than false.
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.qualara.java_client.core.script.cps.spssclient.SpssDataDoc#SetPromptToSave
	 * (boolean)
	 */
	@Override
	public void SetPromptToSave(final boolean maintainSaved) throws CPSException {

		try {
			mDataDocument.setPromptToSaveFlag(maintainSaved);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericSpssClientError(ex);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.script.cps.spssclient.SpssDataDoc#IsEqualTo
	 * (com.qualara.java_client.core.script.cps.spssclient.SpssDataDoc)
	 */
	@Override
	public boolean IsEqualTo(final SpssDataDoc dataDoc) throws CPSException {

		try {
			// A null argument gives false, not an error. Otherwise the wrapped documents are
			// compared with equals, so two different wrappers around one document are equal. An
			// argument of another SpssDataDoc type makes the cast throw, which goes to the
			// handler.
			if (dataDoc == null) {
				return false;
			}

			return mDataDocument.equals(((SpssDataDocImpl) dataDoc).mDataDocument);
		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericSpssClientError(ex);
		}

		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.qualara.java_client.core.script.cps.spssclient.SpssDataDoc#GetMenuTable()
	 */
	@Override
	public MenuTableList GetMenuTable() throws CPSException {

		try {
			IDataDocumentUIAgent uiAgent = (IDataDocumentUIAgent) mDataDocument.getUIAgent();
			if (uiAgent == null) {
				CPSExceptionUtil.handleUIAgentError();
			}

			String[] menus = new String[uiAgent.getMenuTable().size()];
			uiAgent.getMenuTable().toArray(menus);
			return new MenuTableList(menus);

		} catch (Throwable ex) {
			CPSExceptionUtil.handleGenericSpssClientError(ex);
		}

		return null;
	}

	/**
	 * Read-only list of menu-item names held as strings. Only Size and GetItemAt work, and each
	 * GetItemAt builds a new SpssMenuItemImpl from the stored string.
	 */
	public static class MenuTableList extends ScriptObject implements SpssList<SpssMenuItem> {
		private String[] mMenuTable = null;

		public MenuTableList(final String[] menuTable) {
			mMenuTable = menuTable;
		}

		/*
		 * (non-Javadoc)
		 * @see com.qualara.java_client.core.script.cps.SpssList#Size()
		 */
		@Override
		public int Size() throws CPSException {

			try {
				return mMenuTable.length;
			} catch (Throwable ex) {
				CPSExceptionUtil.handleGenericSpssClientError(ex);
			}

			return 0;
		}

		/*
		 * (non-Javadoc)
		 * @see
		 * com.qualara.java_client.core.script.cps.SpssList#Contains(com.qualara.java_client
		 * .core.script.cps.spssclient.viewer.SpssMenuItem)
		 */
		@Override
		public boolean Contains(final SpssMenuItem item) throws CPSException {
			// Contains, Add, Remove, RemoveItemAt and Clear each always throw
			// ERR_CPS_OperationNotSupported.
			int errCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String errMessage = CoreResUtil.getString(sResBundle,
					CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			throw new CPSException(errCode, errMessage);
		}

		/*
		 * (non-Javadoc)
		 * @see
		 * com.qualara.java_client.core.script.cps.SpssList#Add(com.qualara.java_client.core
		 * .script.cps.spssclient.viewer.SpssMenuItem)
		 */
		@Override
		public void Add(final SpssMenuItem item) throws CPSException {
			int errCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String errMessage = CoreResUtil.getString(sResBundle,
					CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			throw new CPSException(errCode, errMessage);
		}

		/*
		 * (non-Javadoc)
		 * @see
		 * com.qualara.java_client.core.script.cps.SpssList#Remove(com.qualara.java_client
		 * .core.script.cps.spssclient.viewer.SpssMenuItem)
		 */
		@Override
		public void Remove(final SpssMenuItem item) throws CPSException {
			int errCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String errMessage = CoreResUtil.getString(sResBundle,
					CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			throw new CPSException(errCode, errMessage);
		}

		/*
		 * (non-Javadoc)
		 * @see com.qualara.java_client.core.script.cps.SpssList#RemoveItemAt(int)
		 */
		@Override
		public void RemoveItemAt(final int index) throws CPSException {
			int errCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String errMessage = CoreResUtil.getString(sResBundle,
					CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			throw new CPSException(errCode, errMessage);
		}

		/*
		 * (non-Javadoc)
		 * @see com.qualara.java_client.core.script.cps.SpssList#Clear()
		 */
		@Override
		public void Clear() throws CPSException {
			int errCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String errMessage = CoreResUtil.getString(sResBundle,
					CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			throw new CPSException(errCode, errMessage);
		}

		/*
		 * (non-Javadoc)
		 * @see com.qualara.java_client.core.script.cps.SpssList#GetItemAt(int)
		 */
		@Override
		public SpssMenuItem GetItemAt(final int index) throws CPSException,
				ArrayIndexOutOfBoundsException {
			try {
				// Both this check and a negative index end in ArrayIndexOutOfBoundsException. The
				// catch below passes either one to the generic handler rather than letting it
				// reach the caller directly.
				if (index >= mMenuTable.length) {
					throw new ArrayIndexOutOfBoundsException(
							"com.qualara.java_client.core.script.cps.OutputDocImpl.MenuTableList.GetItemAt():ArrayIndexOutOfBoundsException");
				}
				return new SpssMenuItemImpl(mMenuTable[index]);
			} catch (Throwable ex) {
				CPSExceptionUtil.handleGenericSpssClientError(ex);
			}

			return null;
		}
	}

	/**
	 * Holds no state and reads DataMgr on every call, so indexes and size reflect the open data
	 * documents at that moment. Only GetItemAt and Size are supported, and the other operations
	 * throw ERR_CPS_OperationNotSupported.
	 */
	public static class DataDocsList extends ScriptObject implements SpssList<SpssDataDoc> {

		/*
		 * (non-Javadoc)
		 * @see com.qualara.java_client.core.script.cps.SpssList#Add(java.lang.Object)
		 */
		@Override
		public void Add(final SpssDataDoc value) throws CPSException {
			int errCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String errMessage = CoreResUtil.getString(sResBundle,
					CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			throw new CPSException(errCode, errMessage);
		}

		/*
		 * (non-Javadoc)
		 * @see com.qualara.java_client.core.script.cps.SpssList#Clear()
		 */
		@Override
		public void Clear() throws CPSException {
			int errCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String errMessage = CoreResUtil.getString(sResBundle,
					CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			throw new CPSException(errCode, errMessage);
		}

		/*
		 * (non-Javadoc)
		 * @see com.qualara.java_client.core.script.cps.SpssList#Contains(java.lang.Object)
		 */
		@Override
		public boolean Contains(final SpssDataDoc value) throws CPSException {
			int errCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String errMessage = CoreResUtil.getString(sResBundle,
					CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			throw new CPSException(errCode, errMessage);
		}

		/*
		 * (non-Javadoc)
		 * @see com.qualara.java_client.core.script.cps.SpssList#GetItemAt(int)
		 */
		@Override
		public SpssDataDoc GetItemAt(final int index) throws CPSException {
			try {
				// A null entry yields null; otherwise a new wrapper is created on each call, so
				// results should be compared with IsEqualTo rather than by reference.
				IDataDocument doc = DataMgr.getDataMgr().getDataDocument(index);
				if (doc == null) {
					return null;
				}
				return new SpssDataDocImpl(doc);
			} catch (final IndexOutOfBoundsException e) {
				int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				String errMessage = CoreResUtil.getString(sResBundle,
						CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
				throw new CPSException(errCode, errMessage);
			} catch (Throwable e) {
				CPSExceptionUtil.handleGenericSpssClientError(e);
			}

			return null;
		}

		/*
		 * (non-Javadoc)
		 * @see com.qualara.java_client.core.script.cps.SpssList#Remove(java.lang.Object)
		 */
		@Override
		public void Remove(final SpssDataDoc value) throws CPSException {
			int errCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String errMessage = CoreResUtil.getString(sResBundle,
					CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			throw new CPSException(errCode, errMessage);
		}

		/*
		 * (non-Javadoc)
		 * @see com.qualara.java_client.core.script.cps.SpssList#RemoveItemAt(int)
		 */
		@Override
		public void RemoveItemAt(final int index) throws CPSException {
			int errCode = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String errMessage = CoreResUtil.getString(sResBundle,
					CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
			throw new CPSException(errCode, errMessage);
		}

		/*
		 * (non-Javadoc)
		 * @see com.qualara.java_client.core.script.cps.SpssList#Size()
		 */
		@Override
		public int Size() throws CPSException {

			try {
				// sync with the processor before reading the document count
				SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax("_SYNC.", 600L);
				return DataMgr.getDataMgr().getDataDocumentCount();
			} catch (Throwable ex) {
				CPSExceptionUtil.handleGenericSpssClientError(ex);
			}

			return 0;
		}
	}
}
