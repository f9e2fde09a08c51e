/*
 * Wraps the server package registered as "SpssbPackage" so callers can run syntax commands and
 * manage server production jobs through plain method calls. Each public method first gets the
 * package again from the connection's package manager if the reference has been dropped. It then
 * builds a request message and sends it, synchronously for most calls and asynchronously for job
 * creation and the timed command. A reply is unwrapped only when it has the expected message type;
 * otherwise most methods return null, -1 or a default error code. The package callbacks replace or
 * clear the shared package reference inside synchronized blocks, and processMessage answers
 * server-initiated text requests with an empty reply.
 */
package com.qualara.java_client.core.comp_util;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.production.ProductionJobErrorCodes;
import com.qualara.java_client.core.server.IAsyncAdapter;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.java_client.core.server.messages.SpssbStringDataMsg;
import com.qualara.java_client.core.server.messages.SyncDataMsg;
import com.qualara.java_client.core.server.messages.TextRequestMsg;
import com.qualara.java_client.core.server.messages.TextRetrievalMsg;
import com.qualara.java_client.core.server.messages.adminmsg.AdmDefs;
import com.qualara.java_client.core.server.messages.prodjobmsg.GetChildProcessIdMsg;
import com.qualara.java_client.core.server.messages.prodjobmsg.ProductionJobCancelMsg;
import com.qualara.java_client.core.server.messages.prodjobmsg.ProductionJobCreateMsg;
import com.qualara.java_client.core.server.messages.prodjobmsg.ProductionJobDeleteMsg;
import com.qualara.java_client.core.server.messages.prodjobmsg.ProductionJobGetOutputMsg;
import com.qualara.java_client.core.server.messages.prodjobmsg.ProductionJobGetStatusReq;
import com.qualara.java_client.core.server.messages.prodjobmsg.ProductionJobGetStatusResp;
import com.qualara.java_client.core.server.messages.prodjobmsg.ProductionJobStatus;
import com.qualara.java_client.core.server.packages.IPackageListener;
import com.qualara.java_client.core.server.packages.IPkgMgrListener;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.java_client.core.server.packages.SPSSBPkg;

import java.util.List;
import java.util.Vector;

public class SPSSBProxy implements IPkgMgrListener, IPackageListener {

	/**
	 * Connection used to reach the package manager and, for building job user names, the server
	 * object.
	 */
	IServerComm mConnection = null;
	/**
	 * Set to null by closePackage, so every public method checks it and looks the package up again
	 * before sending.
	 */
	private SPSSBPkg mPackage = null;
	/**
	 * Passed to the asynchronous send to decide which arriving message counts as the reply.
	 */
	private SPSSBAdapter mAdapater = new SPSSBAdapter();

	/**
	 * Registers with both the manager and the package so that close and re-register notifications
	 * reach this object.
	 */
	public SPSSBProxy(IServerComm pConn){
		mConnection = pConn;
		PackageMgr pMgr = mConnection.getPkgMgr();
		// Looked up by the same fixed name that initializePackage and closePackage compare
		// against.
		mPackage = (SPSSBPkg)pMgr.getPackage(mConnection, "SpssbPackage");
		pMgr.addPkgMgrListener(this);
		mPackage.addPackageListener(this);
	}

	/**
	 * Sends the command and blocks for a reply. Returns the reply's raw data bytes, or null when
	 * the send throws, returns nothing, or answers with a message that is not a
	 * SpssbStringDataMsg.
	 */
	public byte[] runSyncSyntaxCommand(String pCommandname,
			String pFlavor,
			String pDef){
		// The same lazy lookup block appears at the top of each public method; it restores the
		// package after closePackage has cleared it.
		if (mPackage == null){
			PackageMgr pMgr = mConnection.getPkgMgr();
			mPackage = (SPSSBPkg)pMgr.getPackage(mConnection, "SpssbPackage");
			pMgr.addPkgMgrListener(this);
			mPackage.addPackageListener(this);
		}
		short result = AdmDefs.ADMRC_OK;
		SpssbStringDataMsg msg = null;
		SpssbStringDataMsg resultDataMsg = null;

		msg = new SpssbStringDataMsg();
		msg.setCommandData(pCommandname, pFlavor, pDef);
		try {
			// The second argument is the signature under which the reply is expected.
			DataMsgWrapper aMsg = mPackage.sendSynchronousMessage(msg, "VSerializable::SpssbStringDataMsg");
			if ((aMsg != null) && (aMsg.getDataMsg() instanceof SpssbStringDataMsg)){
				resultDataMsg  = (SpssbStringDataMsg)aMsg.getDataMsg();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if ((resultDataMsg != null) && (result == AdmDefs.ADMRC_OK)){
			return resultDataMsg.getData();
		}
		return null;
	}

	/**
	 * Waits up to pMilsecTimeout milliseconds for a reply that mAdapater accepts. Returns the
	 * wrapper itself rather than its data, or null if the send threw or produced nothing.
	 */
	public DataMsgWrapper runAsyncSyntaxCommand(String pCommandname,
			String pFlavor,
			int pMilsecTimeout,
			String pDef){
		if (mPackage == null){
			PackageMgr pMgr = mConnection.getPkgMgr();
			mPackage = (SPSSBPkg)pMgr.getPackage(mConnection, "SpssbPackage");
			pMgr.addPkgMgrListener(this);
			mPackage.addPackageListener(this);
		}
		SpssbStringDataMsg msgSent = new SpssbStringDataMsg();
		msgSent.setCommandData(pCommandname, pFlavor, pDef);

		SpssbStringDataMsg msgReceived = null;
		DataMsgWrapper respDataMsgWrapper = null;
		try {
			respDataMsgWrapper = mPackage.sendAsyncMessageAndWait(msgSent,mAdapater, pMilsecTimeout);
			if ((respDataMsgWrapper != null) && (respDataMsgWrapper.getDataMsg() instanceof SpssbStringDataMsg)){
				msgReceived  = (SpssbStringDataMsg)respDataMsgWrapper.getDataMsg();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return respDataMsgWrapper;
	}

	/**
	 * Takes two round trips: a synchronous child process ID lookup, then a create message sent
	 * without waiting for a reply. The returned flag is the send result of the create message, not
	 * a report that the job ran.
	 */
	public boolean startServerProductionJob(String pCommandname,
			String pFlavor, 
			String pDef, 
			String pJobName, 
			String pDescription){
		boolean result = false;
		if (mPackage == null){
			PackageMgr pMgr = mConnection.getPkgMgr();
			mPackage = (SPSSBPkg)pMgr.getPackage(mConnection, "SpssbPackage");
			pMgr.addPkgMgrListener(this);
			mPackage.addPackageListener(this);
		}
	
		// send a message to get the correct the child process ID
		int childID = getChildIdForProductionJob();
		
		ProductionJobCreateMsg msg = new ProductionJobCreateMsg();
		// If the lookup failed, the -1 from getChildIdForProductionJob is what goes into the
		// message.
		msg.setCommandData(childID, getUsernameForProdJob(), pCommandname, pFlavor, pDef, pJobName, pDescription);
		result = mPackage.sendAsyncMessage(msg);
		
		return result;
	}
	
	
	/**
	 * Returns the server's child process ID, or -1 when no reply of the expected type arrives.
	 */
	public int getChildIdForProductionJob(){
		int childID = -1;
		if (mPackage == null){
			PackageMgr pMgr = mConnection.getPkgMgr();
			mPackage = (SPSSBPkg)pMgr.getPackage(mConnection, "SpssbPackage");
			pMgr.addPkgMgrListener(this);
			mPackage.addPackageListener(this);
		}
		GetChildProcessIdMsg msg = new GetChildProcessIdMsg();
		DataMsgWrapper aMsg;
		GetChildProcessIdMsg msgResp = null;
		String respSig = null;
		try {
			// The expected reply signature depends on the server version, so older servers are
			// matched under their own message name.
			if (mConnection.serverIs27GA_or_Earlier()) {
				respSig = "VFramework::GetSlaveProcessIdMsg";
			} else {
				respSig = "VFramework::GetChildProcessIdMsg";
			}
			aMsg = mPackage.sendSynchronousMessage(msg, respSig);
			if ((aMsg != null) && (aMsg.getDataMsg() instanceof GetChildProcessIdMsg)) {
				msgResp  = (GetChildProcessIdMsg)aMsg.getDataMsg();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (msgResp != null) {
			childID = msgResp.getChildID();
		}
		return childID;
	}

	/**
	 * Returns the error code carried by the server's reply. If there is no usable reply, it
	 * returns CANCEL_PRODUCTIONJOB_ERROR.
	 */
	public int cancelProductionJob(LocallyUniqueId pJobID){
		int result = ProductionJobErrorCodes.CANCEL_PRODUCTIONJOB_ERROR;
		if (mPackage == null){
			PackageMgr pMgr = mConnection.getPkgMgr();
			mPackage = (SPSSBPkg)pMgr.getPackage(mConnection, "SpssbPackage");
			pMgr.addPkgMgrListener(this);
			mPackage.addPackageListener(this);
		}
		ProductionJobCancelMsg msg = new ProductionJobCancelMsg();
		// use the package to get the child proced ID for the command
		int childID = getChildIdForProductionJob();
		msg.setCommandData(childID, getUsernameForProdJob(), pJobID); 
		DataMsgWrapper aMsg;
		ProductionJobCancelMsg msgResp = null;
		try {
			aMsg = mPackage.sendSynchronousMessage(msg, "VFramework::ProductionJobCancelMsg");
			if ((aMsg != null) && (aMsg.getDataMsg() instanceof ProductionJobCancelMsg)){
				msgResp  = (ProductionJobCancelMsg)aMsg.getDataMsg();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (msgResp != null){
			result = msgResp.getErrorCode();
		}
		return result;
	}	
	
	/**
	 * Unlike cancel, this sends only the user name and job ID, with no child ID lookup. It returns
	 * DELETE_PRODUCTIONJOB_ERROR when no usable reply arrives.
	 */
	public int deleteProductionJob(LocallyUniqueId pJobID){
		int result = ProductionJobErrorCodes.DELETE_PRODUCTIONJOB_ERROR;
		if (mPackage == null){
			PackageMgr pMgr = mConnection.getPkgMgr();
			mPackage = (SPSSBPkg)pMgr.getPackage(mConnection, "SpssbPackage");
			pMgr.addPkgMgrListener(this);
			mPackage.addPackageListener(this);
		}
		ProductionJobDeleteMsg msg = new ProductionJobDeleteMsg();
		msg.setCommandData(getUsernameForProdJob(), pJobID); 
		DataMsgWrapper aMsg;
		ProductionJobDeleteMsg msgResp = null;
		try {
			aMsg = mPackage.sendSynchronousMessage(msg, "VSerializable::ProductionJobDeleteMsg");
			if ((aMsg != null) && (aMsg.getDataMsg() instanceof ProductionJobDeleteMsg)){
				msgResp  = (ProductionJobDeleteMsg)aMsg.getDataMsg();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (msgResp != null){
			result = msgResp.getErrorCode();
		}
		return result;
	}	
	
	/**
	 * Returns the output file path reported for the job, or null when no usable reply arrives.
	 */
	public String getProductionJobOutputFilespec(LocallyUniqueId pJobID){
		if (mPackage == null){
			PackageMgr pMgr = mConnection.getPkgMgr();
			mPackage = (SPSSBPkg)pMgr.getPackage(mConnection, "SpssbPackage");
			pMgr.addPkgMgrListener(this);
			mPackage.addPackageListener(this);
		}
		ProductionJobGetOutputMsg msg = new ProductionJobGetOutputMsg();
		msg.setCommandData(getUsernameForProdJob(), pJobID); 
		DataMsgWrapper aMsg;
		ProductionJobGetOutputMsg msgResp = null;
		try {
			aMsg = mPackage.sendSynchronousMessage(msg, "VSerializable::ProductionJobGetOutputMsg");
			if ((aMsg != null) && (aMsg.getDataMsg() instanceof ProductionJobGetOutputMsg)){
				msgResp  = (ProductionJobGetOutputMsg)aMsg.getDataMsg();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		String filespec = null;
		if (msgResp != null){
			filespec = msgResp.getOuputFilepath();
		}
		return filespec;
	}	
	
	/**
	 * Asks for the status of the current user's jobs. It returns the raw Vector from the reply as
	 * the list, or null on failure.
	 */
	public List<ProductionJobStatus> getAllProductionJobStatus(){
		Vector statusList = null;
		if (mPackage == null){
			PackageMgr pMgr = mConnection.getPkgMgr();
			mPackage = (SPSSBPkg)pMgr.getPackage(mConnection, "SpssbPackage");
			pMgr.addPkgMgrListener(this);
			mPackage.addPackageListener(this);
		}
		ProductionJobGetStatusReq msg = new ProductionJobGetStatusReq();
		msg.setCommandData(getUsernameForProdJob());
		DataMsgWrapper aMsg;
		ProductionJobGetStatusResp msgResp = null;
		try {
			aMsg = mPackage.sendSynchronousMessage(msg, "VSerializable::ProductionJobGetStatusResp");
			if ((aMsg != null) && (aMsg.getDataMsg() instanceof ProductionJobGetStatusResp)){
				msgResp  = (ProductionJobGetStatusResp)aMsg.getDataMsg();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (msgResp != null){
			statusList = msgResp.getProductionJobStatus();
		}
		return statusList;
	}
	
	
	/**
	 * Purpose:Package initializer implementation. After an SPSSB package is re-registered
	 * get the pointer to it from the central package manager. (Notification method from IPkgMgrListener)
	 * @param pName - package name
	 * 
	 * Details: if pName is not the SPSSB package name, 
	 * this method does nothing. 
	 */
	public void initializePackage(String pName) {
		if (pName.equals("SpssbPackage")){
			synchronized(this){
				// Clears the old reference first, then looks the package up again.
				closePackage(pName);
				// This lookup passes null rather than the connection that the constructor and the
				// lazy lookups pass.
				mPackage = (SPSSBPkg)mConnection.getPkgMgr().getPackage(null,"SpssbPackage");
				// Only the package listener is added here; the manager listener stays registered
				// from earlier.
				mPackage.addPackageListener(this);
			}
		}
	}

	/**
	 * Purpose:Package close/unregister implementation. If package being closed by the central package 
	 * manager is the SPSSB package, drop the reference to it so the closing 
	 * package is not used anymore. (Notification method from IPackageListener)
	 * @param pName - package name
	 */
	 public void closePackage(String pName) {
		if (pName.equals("SpssbPackage")){
			synchronized(this){
				mPackage = null;			
			}
		}
	 }

	/** Method to process message received by the package.
	 * @param pMsgAndSender: a data message and sender information
	 */
	public boolean processMessage(DataMsgWrapper pMsgAndSender) {
		// Handles only VSynchronousData wrappers whose inner call is a TextRequestMsg. It replies
		// with a freshly initialized TextRetrievalMsg and returns true. Anything else returns
		// false, leaving the message unhandled here.
		IDataMsg aMsg;
		aMsg = pMsgAndSender.getDataMsg();
		if (aMsg == null)
			return false;

		String curSignature = aMsg.signature();

		if (curSignature.equals("VFramework::VSynchronousData"))
		{
			SyncDataMsg rcvdMsg = (SyncDataMsg) aMsg;
			IDataMsg callMsg = rcvdMsg.getCallMessage();
			if (callMsg == null)
				return false;

			curSignature = callMsg.signature();

			// if this was more than a single check then other calls would
			// go here.
			String replySig = rcvdMsg.getReturnSignature();
			if (curSignature.equals("SpssMessages::TextRequestMsg"))
			{
				TextRequestMsg trmsg = (TextRequestMsg) callMsg;
				// reply with a default text retrieval message
				TextRetrievalMsg reply = new TextRetrievalMsg();
				reply.initialize();
				mPackage.sendSynchronousResponse(reply);
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}
	}

		
	/**
	 * Prefixes the domain when it is non-empty, then turns every backslash into an underscore. For
	 * example, domain "CORP" and user "ann" give "CORP\ann", which becomes "CORP_ann". A backslash
	 * inside the user ID itself is also replaced.
	 */
	private String getUsernameForProdJob() {
		String username;
		username = mConnection.getServerObject().getUserID();
		if (mConnection.getServerObject().getDomain() != null
				&& mConnection.getServerObject().getDomain().length() > 0) {
			username = mConnection.getServerObject().getDomain() + "\\" + username;
		}

		return username.replace("\\", "_");
	}

	/**
	 * Accepts and consumes only SpssbStringDataMsg replies; every other message is declined.
	 */
	private class SPSSBAdapter implements IAsyncAdapter {

		SPSSBAdapter(){}

		public ResponseCode wantMessage(DataMsgWrapper pResponse) {
			ResponseCode  result = ResponseCode.dontWantMsg;
			if (pResponse.getDataMsg() instanceof SpssbStringDataMsg) {
				result = ResponseCode.wantMsgAndConsume;
			} 
			return result;
		}

	}


}
