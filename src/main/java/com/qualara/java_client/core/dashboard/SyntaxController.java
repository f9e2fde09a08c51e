/*
 * Helpers for running statistics syntax outside the client's own syntax manager. getPipeName picks
 * a pipe name from a server temporary file name, and the same name must feed both
 * getSyntaxForWritingDataToPipe and the GET DATA syntax that reads the pipe.
 * executeSyntaxOnRemoteProcess wraps syntax in a StatsbRunJobRequest and sends it synchronously
 * through the connection's "DialogSubSysPkg" package.
 */
package com.qualara.java_client.core.dashboard;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.sysfilemsg.StatsbRunJobRequest;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.java_client.core.server.packages.SysFilePkg;

public class SyntaxController {

	public SyntaxController() {
	}
	
    /**
     * XSAVE writes the active dataset as a binary stream to the pipe. The tagged OMS block keeps
     * its output out of the viewer, and the DATASET ACTIVATE line makes the named dataset the one
     * saved.
     */
    public static String getSyntaxForWritingDataToPipe(ISpssDataSrc src, String pipeName) {
		String dataToPipeSyntax = "_PRESERVE.\n" + "_SET PRINTBACK OFF.\n" +
                "OMS /SELECT ALL /DESTINATION VIEWER=NO /TAG=\"__binstr1__\".\n" +
				"DATASET ACTIVATE "+ src.getDatasetName() +".\n" +
				"XSAVE /TYPE = BINARYSTREAM "+ pipeName + ".\n" +
				"EXECUTE.\n" +
				"OMSEND TAG=\"__binstr1__\".\n" +
				"RESTORE.\n";

		return dataToPipeSyntax;
	}
    
    /**
     * Returns null when there is no server connection or no DialogSubSysPkg package; otherwise it
     * blocks until the StatsbRunJobResponse wrapper arrives.
     */
    public static DataMsgWrapper executeSyntaxOnRemoteProcess(String syntax) {
		StatsbRunJobRequest request = new StatsbRunJobRequest();
		ComponentState.trace1(">> SyntaxController:executeSyntaxOnRemoteProcess() remote syntax=\n" + syntax, 67108864);
		request.setCommandData(syntax);

		IServerComm serverConnection = DataServerProxy.getDataProxy().getServerConnection();

		if (serverConnection == null) {
			return null;
		}

		// get the DialogSubSysPkg from the server connection.
		SysFilePkg sysFile = (SysFilePkg) PackageMgr.getPkgMgr().getPackage(serverConnection, "DialogSubSysPkg");
		if (sysFile == null) {
			return null;
		}

		// send the message synchronously and return the response.
		DataMsgWrapper wrapper = sysFile.sendSynchronousMessage(request, "VSerializable::StatsbRunJobResponse",
				request.getVerb());

		return wrapper;
	}
	
	/**
	 * A colon at index 1 marks a drive-letter path, whose last segment becomes a named pipe; for
	 * example "C:\tmp\x1.tmp" gives /PIPE='\\.\pipe\x1.tmp'. Without a backslash the pipe falls
	 * back to SPSSNamedPipe, and any other path is used as a quoted file.
	 */
	public static String getPipeName() {
        //Retrieve an unique name to be used as pipe name by xsave & get data syntax
        String pipeName = "";
        String tempFile = UtilityProxy.getUtilProxy().getServerTemporaryFileName();
        boolean isLocalFileUsed = (tempFile.indexOf(":") == 1) ? true : false;

        if (isLocalFileUsed) {
            int idx = tempFile.lastIndexOf("\\");
            String pipeFileName;

            if (idx >= 0) {
                pipeFileName = tempFile.substring(idx + 1);
            } else {
                pipeFileName = "SPSSNamedPipe";
            }
            pipeName = "/PIPE=" + "\'\\\\.\\pipe\\" + pipeFileName + "\'";
        } else {
        	pipeName = "/PIPE=" + "\'" + tempFile + "\'";
        }
		return pipeName;
	}

}
