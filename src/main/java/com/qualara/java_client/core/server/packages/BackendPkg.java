package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.output.OMS.OmsObjectSelector;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswFileTransferACKMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswFileTransferDataMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgCancelGenomicProcessing;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgInterrupt;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgLicenseReset;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Iterator;

/**
 * This is the Back end proxy package.  This class is for all back end collaborators that need to send
 * and receive messages to and from the CCBE.
 */
public class BackendPkg extends BasePkg {

	BackendPkg(IServerComm serverCommMgr, short bootStrapClientHandle, int bootStrapPackageHandle, String packageKey) {
		super(serverCommMgr, bootStrapClientHandle, bootStrapPackageHandle, packageKey);
	}
	
	//======================================================
	// implementation details
	//======================================================

	/**.
	 * Get the name associated with this package.  Used for logging and tracing.
	 * @return the name as a String
	 */
	public String getPackageId(){

		return "SpsswPackage";  	
	}

	/**.
	 * Get the handler associated with this package for the purpose of routing.
	 * @return the handler as an int
	 */
	public int getClientProxyHandle(){
		// Incoming messages are routed to this package only when their client proxy handle equals
		// this value; see dispatchServerDataMsg.
		return 4;	
	}
	
	/**.
	 * Inform CCBE to interrupt processing.
	 */
	public void sendInterruptMsg(){
		  // Write trace message and take perf. snapshot
		  CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("STOP", "Stop Processor Invoked"); //$NON-NLS-1$ //$NON-NLS-2$
		  CrashReportMgr.getCrashReportMgr().writeProcessStats();
		
		// The interrupt goes out before autorecovery is shut down, so the stop reaches the CCBE
		// even if the manager checks below return early.
		sendAsyncMessage(new SpsswMsgInterrupt());
		//disable Autorecovery during a MSBs stop procedure
		if (null == HierarchyDocumentManager.getManager() || null == HierarchyDocumentManager.getManager().getOmsManager()){
			return;
		}
		for(Iterator iterator = HierarchyDocumentManager.getManager().getOmsManager().getSelectors().iterator();iterator.hasNext();){
			OmsObjectSelector selector = (OmsObjectSelector) iterator.next();
			// Only the first selector carrying this tag is handled, because the loop breaks after
			// it.
			if("AR_839547".equals(selector.getOmsTag())){
				// There is no much risk it may block due to there is a stop command.
				SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax("OMSEND TAG = 'AR_839547'.\nRESTORE.\n", 60000L); //$NON-NLS-1$
				if(null != AutoRecoveryMgr.getAutoRecoveryMgr().getAutoRecoveryThread()){
					AutoRecoveryMgr.getAutoRecoveryMgr().getAutoRecoveryThread().interrupt();
				}
				break;
			}
		}
	
	}
	
	/**.
	 * Inform CCBE to reset license data.
	 */
	public void sendLicenseResetMsg(){
		sendAsyncMessage(new SpsswMsgLicenseReset());
	}
	
	/**.
	 * Inform CCBE to cancel in-bulid genomic data processing or de-installing 
	 * in-use genomic data processing.
	 * @param jobName the name of the job installed on the CCBE
	 */
	public void sendCancelGenomicProcessingMsg(String jobName){
		SpsswMsgCancelGenomicProcessing genomicMsg = new SpsswMsgCancelGenomicProcessing();
		genomicMsg.setJobName(jobName);
		sendAsyncMessage(genomicMsg);
	}

	/**.
	 * Send local file from client machine to CCBE server server and returns remote file path as String.
	 * @param aFile local file needs to send to the CCBE server
	 * @return file path as String of remote file on CCBE server side, returns "" if failed 
	 */
	public String sendFile(File aFile){
		
		String rtnVal = ""; // default to failed to send file to the CCBE
		SpsswFileTransferDataMsg msgToSend = new SpsswFileTransferDataMsg();
		SpsswFileTransferACKMsg msgToReceive = null;
		boolean bCrcMatched = true;
		try (FileInputStream inputStream = new FileInputStream(aFile)) {
			boolean fileTransferDone = false;
			// Each pass sends one block and waits for its acknowledgement; the loop ends after the
			// block that reports done, or as soon as a CRC does not match.
			while ((false == fileTransferDone) && (true == bCrcMatched)) {
				// prepare the next block from the input stream
				msgToSend.initialize();
				msgToSend.attachInput(inputStream);
				int originalCRC = msgToSend.getCrc();
				// Read before sending, so the block that finishes the file is still sent and
				// acknowledged.
				fileTransferDone = msgToSend.isDone();
				DataMsgWrapper response = sendSynchronousMessage(msgToSend, "VSerializable::SpsswFileTransferACKMsg");
				msgToReceive =  (SpsswFileTransferACKMsg)response.getDataMsg();
				// a CRC mismatch from the CCBE server indicates the transfer failed
				bCrcMatched = (msgToReceive.getCrc() == originalCRC) ? true : false;
			}
		} catch (FileNotFoundException e) {
			// When file not found, return the default remote file path ""
			return rtnVal;
		}catch (Exception e){
			e.printStackTrace();
			return rtnVal;
		}
		// msgToReceive stays null only if no block was ever acknowledged; a mismatch or no
		// acknowledgement both give "".
		if ((false == bCrcMatched) || (null == msgToReceive)) {
			// error occurred, return file path of remote file with ""
			rtnVal = ""; // default to failed to send file to the CCBE
		} else {
			rtnVal = msgToReceive.getRemoteFilePath();
		}
		return rtnVal;
	}

	@Override
	public boolean dispatchServerDataMsg(DataMsgWrapper dataMsgWrapper){
		  //first, make sure we are the correct client proxy
		  if(dataMsgWrapper.getRouteInfo().mClientProxyHandle == getClientProxyHandle()){
			  return super.dispatchServerDataMsg(dataMsgWrapper);
		  }else{
			  return false;
		  }
	}
}
