/*
 * Builds and carries the single parameter string sent when the server side is started.
 * initialize() builds it from the workspace preference, a version or build string, and whether the
 * connection is remote. The message serializes the string after the base fields.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class SpsswMsgStartParams extends BaseDataMsg
{
	private String mParams;

	public String getParams() { return mParams; }

	/**
	 * This replaces the string built by initialize(). writeContent sends whatever value is
	 * current.
	 */
	public void setParams(String params) {
		mParams = params;
	}

	public SpsswMsgStartParams() { initialize(); }
	
	public void initialize() 
	{ 
		// "6148" is used when the preference is not set.
		String strWorkSpace = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs().get("WorkSpace", "6148");	
		boolean nForeground = DataServerProxy.getDataProxy().isRemoteConnection();
		boolean useDigit = VersionInfo.IsSPSSSubscription() || VersionInfo.IsApplicationOnThinClient();
    // With workspace 6148, version string V and a remote connection, this gives "-s6148 -bV -r"
    // when useDigit holds and "-s6148 -wV -r" otherwise. A local connection ends in "-nr" instead.
    // With the React UI flag, V is the build number rather than the start-params version.
    mParams = String.format(useDigit ? "-s%s -b%s -%s" : "-s%s -w%s -%s", strWorkSpace, VersionInfo.IsApplicationReactUI() ? VersionInfo.getBuildNumberString() : VersionInfo.getStartParamsVersionString(), nForeground ? "r" : "nr");
	}

	// Return the signature
	public String signature() { return "VSerializable::SpsswMsgStartParams"; }

    // verb message code
    public short getVerb() {
        return 1002;
    }

	public void writeContent (OutputDataStream msgStream) throws Exception
	{
    	msgStream.startBlock();
    	msgStream.process(messageVersion());
      	super.writeContent(msgStream);
      	msgStream.process(mParams);
      	msgStream.endBlock();
    }

	public void readContent (InputDataStream msgStream) throws Exception
	{ 
      	readMessageHeader(msgStream);
    	msgStream.startBlock( messageContentSize());
      	super.readContent(msgStream);
      	mParams = msgStream.retrieveString();
      	msgStream.endBlock();
	}

}
