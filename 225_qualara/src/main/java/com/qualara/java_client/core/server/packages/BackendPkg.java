package com.qualara.java_client.core.server.packages;

import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.output.OMS.OmsObjectSelector;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.RouteInfo;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswFileTransferACKMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswFileTransferDataMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgInterrupt;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgLicenseReset;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;

/**
 * Package for the Statistics backend; it only accepts server messages routed to its own client
 * proxy handle.
 */
public class BackendPkg extends BasePkg
{
	/*
	 * Constructor for backend package
	 */
	BackendPkg(IServerComm conn, short start_route, int client_handle, String background_text )
	{
		super(conn, start_route, client_handle, background_text);
	}
	
    /**
     * 
     * @return String
     */
	public String getPackageId() { return "SpsswPackage"; }
	
	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.packages.IPackage#getClientProxyHandle()
	 * 
	 *  The backend package uses a client proxy handle of 4
	 */
	public int getClientProxyHandle()
	{
		// Must stay unique across packages, because dispatch compares this value against the
		// route's client proxy handle.
		return 4;
	}
	 

    /**
     * Send an interrupt message to Statistics backend
     */
    public void sendInterruptMsg() 
    {
        // The stop request and process stats are logged before the interrupt is sent, so they are
        // recorded even if sending fails.
        CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("STOP", "Stop Processor Invoked");
        CrashReportMgr.getCrashReportMgr().writeProcessStats();
		sendAsyncMessage(new SpsswMsgInterrupt());
		//Look for OMS AutoRecovery identifier and whether it's active
		if(null != HierarchyDocumentManager.getManager() && null != HierarchyDocumentManager.getManager().getOmsManager()){
			// Only the selector with this tag triggers the extra step; the loop ends after the
			// first match.
			Iterator selectors = HierarchyDocumentManager.getManager().getOmsManager().getSelectors().iterator(); 
    		while(selectors.hasNext()){
    			OmsObjectSelector os = (OmsObjectSelector) selectors.next();
               if("AR_839547".equals(os.getOmsTag())){			
					// Ends that OMS tag and restores state, waiting at most 60 seconds for the
					// syntax to finish.
					SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax("OMSEND TAG = 'AR_839547'.\nRESTORE.\n", 60000L);
					if(null != AutoRecoveryMgr.getAutoRecoveryMgr().getAutoRecoveryThread()){
						AutoRecoveryMgr.getAutoRecoveryMgr().getAutoRecoveryThread().interrupt();
					}
					break;
				}
			}
		}
    }
    
    public void sendLicenseResetMsg()
    {
		sendAsyncMessage(new SpsswMsgLicenseReset());
    }
    
    /**
     * Send the contents of a specified file to the backend file system.
     * @param in_file
     * @return The full path of the backend copy of the file.
     */
    public String sendFile(File in_file)
    {
    	// An empty string is returned on any failure: missing file, exception, CRC mismatch, or no
    	// message sent.
    	String to_return = "";
    	SpsswFileTransferDataMsg data_msg = new SpsswFileTransferDataMsg();				
		FileInputStream file_in_stream = null;
		boolean success = true;
		
		SpsswFileTransferACKMsg ack_msg = null;
    	
		try 
		{
			file_in_stream = new FileInputStream(in_file);
			boolean done = false;			
			// Each pass sends one data message and waits for its ACK, so the file goes over as a
			// sequence of synchronous round trips.
			while (!done && success) //while we have data to sent across the wire && we're being signalled to keep going
			{
				// Build a data message from the file input stream
				data_msg.initialize();
				// attachInput reads the next piece of the file into the message; the CRC and done
				// flag below are taken from that piece.
				data_msg.attachInput(file_in_stream);
				
				// Track the message CRC value, and whether or not we've reached the end of the file
				int dataCrc = data_msg.getCrc();
				// done is captured before sending, so the final piece is still sent and
				// acknowledged before the loop ends.
				done = data_msg.isDone();
				
				// Send the message to the server
				DataMsgWrapper dmw = this.sendSynchronousMessage(data_msg, "VSerializable::SpsswFileTransferACKMsg");
				
				// Make sure the CRCs of the transmitted message and the ACK'd message are the same,
				// otherwise assume that something went wrong and stop sending the file
				ack_msg = (SpsswFileTransferACKMsg) dmw.getDataMsg();
				// A CRC that does not match the data sent ends the transfer, and no remote path is
				// returned.
				if (ack_msg.getCrc() != dataCrc)
				{
					success = false;
				}
			}
		} 
		catch (FileNotFoundException e)
		{
			// File not found; no action
			return to_return;
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			return to_return;
		}
		finally
		{
			if (file_in_stream != null)
			{
				try
				{
					file_in_stream.close();
				}
				catch (IOException e)
				{
					// Nothing more to do if the stream cannot be closed
				}
			}
		}
		
		// If the transmission was a success, the server should have respond with the full
		// path of the file it uploaded 
		if (success && ack_msg != null)
		{
			to_return = ack_msg.getRemoteFilePath();
		}
		
    	return to_return;
    }
    
    /**
	 * Packages listen for messages from the server, and pass those messages up the chain to the 
	 * gui/client to be displayed/dealt with. For each module in the application we create the 
	 * relevant package classes and connect them to the server.  These packages have listeners attached
	 * to them. When messages come back from the server for a module, we only want that module's
     * listeners to hear those messages and respond to them whereas we do not want all the other listeners
     * for the other packages in the system hearing the message
     * 
     * This override only dispatches messages whose CPH matches this package's CPH.
     */
    public boolean dispatchServerDataMsg(DataMsgWrapper in_message)
    {
    	RouteInfo ri = in_message.getRouteInfo();
    	// Stricter than the base class: a handle of 0 is not accepted here, only an exact match.
    	if (ri.mClientProxyHandle == getClientProxyHandle()) 
    	{
     		return super.dispatchServerDataMsg(in_message);
    	}
    	return false;
    }
}
