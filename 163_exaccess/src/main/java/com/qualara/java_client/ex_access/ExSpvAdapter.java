/*
 * Turns a buffer of IPC messages into an output document, then either saves it as an SPV file or
 * hands it to an export request. Construction installs a UI agent and starts the client.
 * createOutputDocument must run first, because it builds the shared workingDocument that
 * writeOutputDocumentFile and exportOutput both use and then close and clear. Each public step
 * swaps in a replacement application manager through replaceAppMgr and restores it on its normal
 * paths. It also raises the FontUtil OMS-call flag only for the length of the call and clears it
 * again in a finally block.
 */
package com.qualara.java_client.ex_access;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.IAppMgr;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IpcProcessor;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessage;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessageFactory;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.TraceSettings;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;

import javax.swing.SwingUtilities;

public class ExSpvAdapter extends ExAdapter {

	/**
	 * Set by createOutputDocument and set back to null once writeOutputDocumentFile or
	 * exportOutput has closed it, so those calls need a prior createOutputDocument to have a
	 * document to work on.
	 */
	private transient IOutputDocument workingDocument = null;

	/**
	 * A failed client start is only traced, so the object is still built and the constructor gives
	 * the caller no sign of the failure.
	 */
	public ExSpvAdapter() {
		TraceSettings.trace1("ExSpvAdapter() called", 1);
		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("ExSpvAdapter() called");
		
		ExSpvUIAgent exSpvUiAgent = new ExSpvUIAgent();
		mAppMgr.setUIAgent(exSpvUiAgent);
		
		IAppMgr.ExitStatus clientStartupStatus = mAppMgr.runClient();

		if (clientStartupStatus != IAppMgr.ExitStatus.NO_ERROR) {
			TraceSettings.trace1("Failed to start client: " + clientStartupStatus.name(), 1);
		}
		
		TraceSettings.trace1("ExSpvAdapter() finished", 1);
	}
		
	/**
	 * Runs the same startup as the no-argument constructor, but sets the Unicode server mode
	 * before runClient and writes no event to the client events file.
	 */
	public ExSpvAdapter(boolean unicodeMode) {
		TraceSettings.trace1("ExSpvAdapter(boolean) called", 1);
		ComponentState.setUnicodeServer(unicodeMode);
		ExSpvUIAgent exSpvUiAgent = new ExSpvUIAgent();
		mAppMgr.setUIAgent(exSpvUiAgent);
		IAppMgr.ExitStatus clientStartupStatus = mAppMgr.runClient();

		if (clientStartupStatus != IAppMgr.ExitStatus.NO_ERROR) {
			TraceSettings.trace1("Failed to start client: " + clientStartupStatus.name(), 1);
		}
		
		TraceSettings.trace1("ExSpvAdapter(boolean) finished", 1);
	}
	
	public boolean createOutputDocument(ByteBuffer ipcBytes, String fontName) {

		TraceSettings.trace1("ExSpvAdapter::createOutputDocument called", 1);
		boolean success = false;
		
		// When the calling thread has no context class loader, the system loader is set so that
		// lookups through the context loader do not find null.
		if (Thread.currentThread().getContextClassLoader() == null) {
			Thread.currentThread().setContextClassLoader(ClassLoader.getSystemClassLoader());
		}
		
		FontUtil.setIsOmsCall(true);
	
		try { 
			mAppMgr.replaceAppMgr();
			OutputManager outputMgr = OutputManager.getOutputManager();
			// Remembered so that it can be designated again once the new document has been filled.
			IOutputDocument designatedDoc = outputMgr.getDesignatedDocument();
			this.workingDocument = OutputManager.getOutputManager().newDocument(false);
			// This early return undoes the setup much as the normal path does: the external-caller
			// flag is cleared, the app manager is restored, and the finally block still clears the
			// OMS flag.
			if (this.workingDocument == null) {
				TraceSettings.trace1("Failed to create working document", 512);
				CommandLine.setExternalCaller(false);
				mAppMgr.restoreAppMgr();
				return false;
			}
			
			// A false result from processOutput still falls through to re-designating the old
			// document and restoring the app manager; only the return value reports the failure.
			success = processOutput(ipcBytes, fontName);
			
			if (designatedDoc != null) {
				outputMgr.designateDocument(designatedDoc);
			}
			
			mAppMgr.restoreAppMgr();
		} catch (Exception e) {
			success = false;
			e.printStackTrace();
		} finally {
			FontUtil.setIsOmsCall(false);
		}

		TraceSettings.trace1("ExSpvAdapter::createOutputDocument done" , 1);
		return success;
	}
	
	public boolean writeOutputDocumentFile(String spvFileName, int formatType, boolean spvPivoting) {

		TraceSettings.trace1("ExSpvAdapter::writeOutputDocumentFile called, exporting to " + spvFileName, 1);
		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Exporting to " + spvFileName);
		mAppMgr.replaceAppMgr();

		FontUtil.setIsOmsCall(true);
		if (Thread.currentThread().getContextClassLoader() == null) {
			Thread.currentThread().setContextClassLoader(ClassLoader.getSystemClassLoader());
		}

		boolean success = false;

		// Saving always uses the viewer SPV document type.
		IHierarchyDocument.OutputDocType documentType = IHierarchyDocument.OutputDocType.VIEWER_SPV;

		File fName = new File(spvFileName);
		// Resolving the absolute path can throw, for example a SecurityException; any Throwable
		// makes the call undo its setup and return false.
		try {
			fName = fName.getAbsoluteFile();
		} catch (Throwable e) {
			
			e.printStackTrace();
			FontUtil.setIsOmsCall(false);
			mAppMgr.restoreAppMgr();
			return success;
		}


		// Returns false before touching the document when the target exists but is read-only, or
		// when its parent directory is not writable.
		if ((fName.exists() && (! fName.canWrite())) || (! PASWFileUtil.isWritable(fName.getParentFile())) ) {
			FontUtil.setIsOmsCall(false);
			mAppMgr.restoreAppMgr();
			return success;
		}
		
		try {
			this.workingDocument.setAllowSpvPivoting(spvPivoting);
			
			((OutputDocument)this.workingDocument).setType(documentType);
	
			success = this.workingDocument.saveDocument(new File(spvFileName), false);
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Saved file " + spvFileName);
			// Closing and clearing the document means it can be saved only once, and a later call
			// needs a new createOutputDocument. If saveDocument throws, these lines are skipped
			// and the document stays open.
			OutputManager.getOutputManager().closeDocument(this.workingDocument);
			this.workingDocument = null;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			FontUtil.setIsOmsCall(false);
		}

		mAppMgr.restoreAppMgr();
		TraceSettings.trace1("ExSpvAdapter::writeOutputDocumentFile done", 1);

		return success;
	}

	/**
	 * Runs the export on the Swing event thread and blocks until it finishes; the one-element
	 * array carries the result out of the lambda. An interruption, or an exception thrown inside
	 * the export, is rethrown as a RuntimeException.
	 */
	public String exportOutput(final String filesObject) {
		
		final String[] omsResponse = {""};
		
		try {
			SwingUtilities.invokeAndWait(() -> omsResponse[0] = exportOutputInternal(filesObject));
		} catch (InterruptedException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		return omsResponse[0];
	}
	
	/**
	 * A null filesObject skips the export but still closes the working document and returns the
	 * empty string. If anything throws, the exception's message is returned instead of an export
	 * response.
	 */
	private String exportOutputInternal(String filesObject) {

		TraceSettings.trace1("ExSpvAdapter::exportOutput called", 1);
		String omsResponse = "";
		
		FontUtil.setIsOmsCall(true);
		if (Thread.currentThread().getContextClassLoader() == null) {
			Thread.currentThread().setContextClassLoader(ClassLoader.getSystemClassLoader());
		}

		try {
			TraceSettings.trace1("Started exportOutput()...", 1);
			
			if (filesObject != null) {
				ExportOutputMgr exportOutputMgr = new ExportOutputMgr();
				omsResponse = exportOutputMgr.processOmsExportRequest(this.workingDocument, filesObject);
			}

			OutputManager.getOutputManager().closeDocument(this.workingDocument);
			this.workingDocument = null;
			mAppMgr.restoreAppMgr();
		} catch (Exception e) {
			omsResponse = e.getMessage();
			e.printStackTrace();
		} finally {
			FontUtil.setIsOmsCall(false);
		}

		TraceSettings.trace1("ExSpvAdapter::exportOutput done", 1);
		return omsResponse;
	}
	
	/**
	 * Forces SAX parsing in the shared IPC processor for this call and restores the earlier
	 * setting in finally, even on failure.
	 */
	private boolean processOutput(ByteBuffer ipcBytes, String fontName) {
		boolean success = false;
		IpcProcessor ipcProcessor = OutputManager.getOutputManager().getIpcProcessor();
		boolean savedUseSaxValue = ipcProcessor.setUseSax(true);//Force SAX parsing while processing
		try {
			// Copies bytes 0 up to the limit whatever the buffer's current position, and leaves
			// the position at the limit; for example, with limit 100 and position 40 all 100 bytes
			// are read.
			byte[] actualBytes = new byte[ipcBytes.limit()];
			// Read the buffer from its start
			ipcBytes.position(0);
			ipcBytes.get(actualBytes);
			
			IPCMessageFactory ipcMessageFactory = new IPCMessageFactory(actualBytes, fontName);
			IPCMessage nextMessage = ipcMessageFactory.next();
			
			// The factory yields messages in order until it returns null. An exception partway
			// stops processing and returns false, and messages already processed stay applied.
			while (nextMessage != null) {
				ipcProcessor.processIPCMessage(nextMessage);
				nextMessage = ipcMessageFactory.next();
			}
			success = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			ipcProcessor.setUseSax(savedUseSaxValue);
		}
		return success;
	}

	/**
	 * The name "*" picks the currently designated document, and any other name is looked up by
	 * document name. A null name throws NullPointerException from equals.
	 */
	public ModifyOutput createModifyOutputObject(String name) {
		IOutputDocument doc;
		if (name.equals("*")) {
			doc = OutputManager.getOutputManager().getDesignatedDocument();
		} else {
			doc = OutputManager.getOutputManager().getDocumentFromName(name);
		}
		ModifyOutput createdObj = new ModifyOutput();
		createdObj.setOutputDocument(doc);
		return createdObj;
	}

}
