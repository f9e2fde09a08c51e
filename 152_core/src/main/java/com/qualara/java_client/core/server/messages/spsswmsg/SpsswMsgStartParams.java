/*
 * Builds and carries a single command-line style parameter string for a start message. initialize
 * reads the workspace preference and the connection mode and formats them once. The string then
 * travels as the only field after the base content. writeContent and readContent must keep the
 * same field order, because each read mirrors a write.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Java version of SpsswMsgStartParams.
 *
 */
public class SpsswMsgStartParams extends BaseDataMsg {

	private String mParams;
	
	public SpsswMsgStartParams() {
		initialize();
	}

	@Override
	public void initialize() {
		// s = workspace
		// w = syntax version
		// r = server is remote, nr = server is local
		final String WS = "WorkSpace";
		// Falls back to "6148" when the server preferences hold no WorkSpace entry.
		String wsPrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs().get(WS, "6148");
		// TODO: ensure wsPrefs is an integer.
		boolean isRemoteServer = DataServerProxy.getDataProxy().isRemoteConnection();		
		// With the default workspace and a local connection this yields "-s6148 -w" plus the
		// version string plus " -nr"; a remote connection ends in " -r" instead.
		mParams = String.format("-s%s -w%s -%s", wsPrefs, VersionInfo.getStartParamsVersionString(),
				(isRemoteServer ? "r" : "nr"));
	}

	public String getParams() {
		return mParams;
	}

	public void setParams(String params) {
		this.mParams = params;
	}
	
	@Override
	public int version() {
		return 1;
	}

	@Override
	public String signature() {
		return "VSerializable::SpsswMsgStartParams";
	}
	
	@Override
	public short getVerb() {
		return 1002;
	}

	@Override
	public void writeContent(OutputDataStream dataOut) throws Exception {
		dataOut.startBlock();
		dataOut.process(this.version());
		super.writeContent(dataOut);
		dataOut.process(mParams);
		dataOut.endBlock();
	}
	
	@Override
	public void readContent(InputDataStream dataIn) throws Exception {
		// Discards the leading long, which sits where startBlock opens the block in writeContent.
		dataIn.retrieveLong();
		int version = dataIn.retrieveInt();
		// Assertions run only when the JVM has them enabled, so otherwise a different version goes
		// on being parsed.
		assert(version == this.version()); // "Version mismatch"
		super.readContent(dataIn);
		mParams = dataIn.retrieveString();			
	}
}
