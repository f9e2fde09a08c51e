package com.qualara.java_client.ex_access;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.IAppMgr;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IpcProcessor;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessage;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessageFactory;
import com.qualara.uitools.util.TraceSettings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

/**
 * Adapter that turns an in-memory .oms stream into an .spv file or an exported format, running the
 * client with a UI agent whose methods do nothing.
 */
public class ExSpvAdapter extends ExAdapter
{
	/**
	 * Constructor
	 */
	public ExSpvAdapter() {
		ISpssUIAgent uiAgent = new ExSpvUIAgent();
		mAppMgr.setUIAgent(uiAgent);

		// The client is started once per adapter; a failed start is only traced, so later calls
		// run against whatever state the client reached.
		IAppMgr.ExitStatus eStatus = mAppMgr.runClient();
		if (IAppMgr.ExitStatus.NO_ERROR != eStatus) {
			TraceSettings.trace1("Failed to start client: " + eStatus.name(), 1);
		}
	}

	/**
	 * Sets the Unicode flag before the client starts so startup runs with the chosen server
	 * encoding.
	 */
	public ExSpvAdapter(boolean isUnicodeServer) {
		ComponentState.setUnicodeServer(isUnicodeServer);
		ISpssUIAgent uiAgent = new ExSpvUIAgent();
		mAppMgr.setUIAgent(uiAgent);

		IAppMgr.ExitStatus eStatus = mAppMgr.runClient();
		if (IAppMgr.ExitStatus.NO_ERROR != eStatus) {
			TraceSettings.trace1("Failed to start client: " + eStatus.name(), 1);
		}
	}
	
	/**
	 * Write an .spv file.
	 * 
	 * @param byteBuff A byte buffer containing the bytes that comprise the text that appears in the output file
	 * @param spvPathName Path name of the .spv file to write
	 * @param allowPivoting Indicates if the tables in the output file to be written can be pivoted.
	 * @return true if the operation was successful; otherwise, false
	 */
	public boolean writeSpvFile(ByteBuffer byteBuff, String spvPathName, boolean allowPivoting)
	{
		boolean isSuccess = false;
		try
		{
			// Some host threads have no context class loader; the system loader is installed so
			// class lookups during processing do not fail.
			if (Thread.currentThread().getContextClassLoader() == null) {
				Thread.currentThread()
					.setContextClassLoader(
							java.lang.ClassLoader.getSystemClassLoader());
			}
			
			// Temporarily replace the AppMgr with a new instance
			mAppMgr.replaceAppMgr();

			TraceSettings.trace1("Started writeSpvFile()...", 512);
			
			// Begin by saving the currently designated document, if any, so that it
			// can be "restored" after processing the .oms file
			IOutputDocument currentDoc = OutputManager.getOutputManager().getDesignatedDocument();
			// The new document becomes the target that processOutput fills; if it cannot be
			// created the call fails before any stream is read.
			IOutputDocument newDoc = OutputManager.getOutputManager().newDocument(false);
			if (newDoc == null) {
				CommandLine.setExternalCaller(false);
				mAppMgr.restoreAppMgr();
				return false;
			}
			
			// Runs before the prior document is re-designated, so the messages land in newDoc
			// rather than the caller's document.
			isSuccess = processOutput(byteBuff);
			if (currentDoc != null) {
				OutputManager.getOutputManager().designateDocument(currentDoc);
			}
			
			// Restore the AppMgr to its prior state
			mAppMgr.restoreAppMgr();
			
			// newDoc is closed only on success; after a failed parse it stays open.
			if (isSuccess) {
				newDoc.setAllowSpvPivoting(allowPivoting);
				// With a null buffer processOutput has already failed, so this save runs only when
				// a buffer was given.
				if (byteBuff != null) {
					isSuccess = newDoc.saveDocument(new File(spvPathName), false);
				}
                
                OutputManager.getOutputManager().closeDocument(newDoc);
			}
		}
		catch (Exception e) {
			isSuccess = false;
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * Export an .oms file into another format.
	 * 
	 * @param byteBuff A byte buffer containing the bytes that comprise the text that appears in the output file
	 * @param exportMetaData Meta data that is used to determine various properties of the export
	 * @return true if the operation was successful; otherwise, false
	 */
	public boolean exportOutput(ByteBuffer byteBuff, String exportMetaData)
	{
		boolean isSuccess = false;
		try
		{
			if (Thread.currentThread().getContextClassLoader() == null) {
				Thread.currentThread()
					.setContextClassLoader(
							java.lang.ClassLoader.getSystemClassLoader());
			}
			
			// Temporarily replace the AppMgr with a new instance
			mAppMgr.replaceAppMgr();

			TraceSettings.trace1("Started exportOutput()...", 512);
			
			// Begin by saving the currently designated document, if any, so that it
			// can be "restored" after processing the .oms file
			IOutputDocument currentDoc = OutputManager.getOutputManager().getDesignatedDocument();
			IOutputDocument newDoc = OutputManager.getOutputManager().newDocument(false);
			if (newDoc == null) {
				CommandLine.setExternalCaller(false);
				mAppMgr.restoreAppMgr();
				return false;
			}
			
			// Same sequence as writeSpvFile: fill a fresh document, re-designate the previous one,
			// restore the AppMgr, then act on the new document.
			isSuccess = processOutput(byteBuff);
			if (currentDoc != null) {
				OutputManager.getOutputManager().designateDocument(currentDoc);
			}
			
			// Restore the AppMgr to its prior state
			mAppMgr.restoreAppMgr();
			
			if (isSuccess) {
				// A null meta data string skips the export but still closes the document and
				// reports success.
				if (exportMetaData != null) {
					isSuccess = new ExportOutputMgr().processOmsExportRequest(newDoc, exportMetaData).isEmpty();
				}
                
                OutputManager.getOutputManager().closeDocument(newDoc);
			}
		}
		catch (Exception e) {
			isSuccess = false;
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * Process a given omsBuff.
	 * @param omsBuff A byte buffer containing an .oms stream
	 */
	private boolean processOutput(ByteBuffer omsBuff) {
		// Parses an .oms stream message by message into the designated document; returns false on
		// any exception, including a null buffer.
		boolean isSuccess = false;
		IpcProcessor ipcProcessor = OutputManager.getOutputManager().getIpcProcessor();
		// SAX parsing is switched on only for this call; the finally block puts back the previous
		// setting even when parsing throws.
		boolean isSax = ipcProcessor.setUseSax(true);
		try 
		{
			// Copies from position 0 to the limit, ignoring the caller's position; for a wrapped
			// 300 byte array this reads all 300 bytes and leaves the position at 300.
			byte[] omsBytes = new byte[omsBuff.limit()];
			omsBuff.position(0);
			omsBuff.get(omsBytes);
			IPCMessageFactory ipcMsgFactory = new IPCMessageFactory(omsBytes, ComponentState.getCurrentCharsetName());
			// A null message ends the stream; an empty buffer yields no messages and still counts
			// as success.
			IPCMessage ipcMsg = ipcMsgFactory.next();
			while (ipcMsg != null) {
				ipcProcessor.processIPCMessage(ipcMsg);
				ipcMsg = ipcMsgFactory.next();
			}
			isSuccess = true;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			ipcProcessor.setUseSax(isSax);
		}
		return isSuccess;
	}	
	
	public void testExSpvAdapter()
	{
		testExportOutput();
	}
	
	public void testWriteSpvFile()
	{
		try
		{
			FileInputStream fis = new FileInputStream("C:\\xExportOms\\OmsBytes.bin");
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			byte[] b = new byte[256];
			int n = fis.read(b);
			while (n > -1) {
				os.write(b, 0, n);
				n = fis.read(b);
			}
			fis.close();
			byte[] fullbuff = os.toByteArray();
			ByteBuffer byteBuff = ByteBuffer.wrap(fullbuff);
			writeSpvFile(byteBuff, "C:\\xExportOms\\test1.spv", false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void testExportOutput()
	{
		try
		{
			FileInputStream fis1 = new FileInputStream("C:\\xExportOms\\ByteBuffer1.bin");
			ByteArrayOutputStream os1 = new ByteArrayOutputStream();
			byte[] b1 = new byte[256];
			int n1 = fis1.read(b1);
			while (n1 > -1) {
				os1.write(b1, 0, n1);
				n1 = fis1.read(b1);
			}
			fis1.close();
			byte[] fullbuff1 = os1.toByteArray();
			FileInputStream fis2 = new FileInputStream("C:\\xExportOms\\ByteBuffer2.bin");
			ByteArrayOutputStream os2 = new ByteArrayOutputStream();
			byte[] b2 = new byte[256];
			int n2 = fis2.read(b2);
			while (n2 > -1) {
				os2.write(b2, 0, n2);
				n2 = fis2.read(b2);
			}
			fis2.close();
			byte[] fullbuff2 = os2.toByteArray();
			String x = new String(fullbuff2);
			ByteBuffer byteBuff1 = ByteBuffer.wrap(fullbuff1);
			exportOutput(byteBuff1, x);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}	
	
	/**
	 * Writes the whole buffer, position 0 to limit, to the given path and moves the buffer's
	 * position to its limit.
	 */
	private void saveToFile(ByteBuffer byteBuff, String pathName) {
		byte[] omsBytes = new byte[byteBuff.limit()];
		byteBuff.position(0);
		byteBuff.get(omsBytes);
		try {
			FileOutputStream fos = new FileOutputStream(pathName);
			fos.write(omsBytes);
			fos.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

}
