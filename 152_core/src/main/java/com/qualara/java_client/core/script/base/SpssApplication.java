/*
 * Gives scripts one shared application object that runs command syntax, reports whether the
 * processor is busy, lists licensed options and enumerates documents. ExecuteInsert builds an
 * INSERT command and passes it to executeCommands, where the wait flag chooses synchronous or
 * asynchronous execution. On a remote server the file is sent first, and the name the server
 * returns replaces the local path.
 */
package com.qualara.java_client.core.script.base;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.packages.BackendPkg;
import com.qualara.java_client.core.server.packages.PackageMgr;

import java.io.File;

/**
 * This class represents Application Object
 *
 */
public class SpssApplication implements ISpssApplication {
	
	private static ISpssApplication sApplicationInstance = null;
	
	/**
	 * Returns the shared application instance, creating it on first use.
	 * @return the application instance
	 */
	public static ISpssApplication getInstance() {
		if (sApplicationInstance == null) {
			sApplicationInstance = new SpssApplication();
		}
		return sApplicationInstance;
	}
	
	protected SpssApplication() {
		super();
	}
	
	@Override
	public boolean executeCommands(String command, boolean wait) {
		//if wait is true, then execute synchronously.
		if(wait)
			return SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(command);
		else
			return SyntaxMgr.getSyntaxMgr().executeSyntax(command);
	}

	
	@Override
	public IDocumentEnumerator getDocuments() {
		IDocumentEnumerator documentsList = new DocumentEnumerator();
		return documentsList;
	}


	@Override
	public boolean isSPSSBusy() {
		return ComponentState.getProcessorBusy();
	}

	/**
	 * Returns the short forms of all validly licensed options, concatenated.
	 */
	@Override
	public String getSPSSOptions() {
		String option = "";
		LicenseManager licensemanager = LicenseManager.getLicenseManager();
		for (LicenseOption each : LicenseOption.values()) {
			if (licensemanager.getStatus(each) == LicenseManager.Status.VALID) {
				// Short forms are joined with no separator, in the declaration order of
				// LicenseOption. The result is an empty string when no option is valid.
				option += each.getShortForm();
			}
		}
		return option;
	}


	/**
	 * Builds and runs an INSERT command for the given file; on a remote server the
	 * file is sent to the server first.
	 */
	@Override
	public void ExecuteInsert(String path, boolean isSyntaxbatchFile, boolean isErrorStopCommand, boolean isChangeDirectoryCommand, boolean isWait) {
		String command = new String("INSERT ");
		boolean doExecute = true;

		command += "FILE='";
		// A remote server cannot read the client's path, so the file is uploaded and the command
		// refers to the name returned by sendFile.
		if (!DataServerProxy.getDataProxy().getServerObject().isLocalServer()) {
			IServerComm iserverComm = DataServerProxy.getDataProxy().getServerConnection();
        	
        	BackendPkg bp = (BackendPkg) PackageMgr.getPkgMgr().getPackage(iserverComm, "SpsswPackage");
        	File file=new File(path);
        	String modifiedName = bp.sendFile(file);
	        if (modifiedName == null || modifiedName.isEmpty()) {
	        	// If the upload yields no name, no command runs and the caller gets no error.
	        	doExecute = false;
	        }else {
	        	command +=modifiedName;
	        	command += "' ";
	        }
		}else {
			command +=path;
			command += "' ";
		}
        
		if (doExecute) {
			if (isSyntaxbatchFile) {
				command += "SYNTAX=BATCH ";
			}
			if (isErrorStopCommand) {
				command += "ERROR=STOP ";
			}
			if (isChangeDirectoryCommand) {
				command += "CD=YES ";
			}
			// Example: a local file a.sps with only isSyntaxbatchFile set gives INSERT
			// FILE='a.sps' SYNTAX=BATCH . with the terminating period.
			command += ".";
			executeCommands(command, isWait);
		}
	}

}
