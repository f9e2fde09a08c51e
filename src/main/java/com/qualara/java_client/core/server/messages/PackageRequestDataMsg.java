package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * Class that handles Package Request Data messages.
 */
public class PackageRequestDataMsg extends BaseDataMsg {

	public final static short FromCLSID=0;
	public final static short FromVName=1;
	public final static short FromIName=2;
	
	public PackageRequestDataMsg(){
		mGuid=new GuidDataMsg();
		mRequestType=FromIName; 
		mName=null;
		mClientProxy=0;
		// The constructor ends with a CLSID request, empty name and proxy 0, overriding the
		// FromIName set just above.
		initialize(FromCLSID,"", 0);
	}
	/**
	 * Sets the values for the server package request for the IBM SPSS Data Objects component.
	 *
	 * @param requestType      Identifies whether the referenced IBM SPSS Data Objects component is
	 *                         identified by CLSID or as a table file phrase.
	 * @param componentName    The component CLSID or name of the table file phrase.
	 * @param serverProxy 	A proxy handle for the message.
	 */
	public void initialize(short requestType, String componentName, int serverProxy){
		mGuid.initialize();
		mRequestType=requestType;
		mName=componentName;
		mClientProxy=serverProxy;
	}
	
	@Override
	public int version() {
		return 1;
	}

	@Override
	public String signature() {
		return "VFramework::VPackageRequest";
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#clone()
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// The clone gets its own freshly initialized GUID instead of sharing the original's, so
		// the two requests never share that object.
		PackageRequestDataMsg ret= (PackageRequestDataMsg)super.clone();
		ret.mGuid=new GuidDataMsg();
		ret.mGuid.initialize();
		return ret;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#writeContent(com.qualara.java_client.core.server.OutputDataStream)
	 */
	@Override
	public void writeContent(OutputDataStream o) throws Exception {
		o.startBlock();
		o.process(version());
		
		super.writeContent(o);
		mGuid.serialize(o);
		o.process(mRequestType);
		// The name is written with the plain string form, not UTF-8.
		o.process(mName);
		o.process(mClientProxy);

		o.endBlock();		
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#readContent(com.qualara.java_client.core.server.InputDataStream)
	 */
	@Override
	public void readContent(InputDataStream i) throws Exception {
		// A PackageRequestDataMsg is only ever written, not read.
		assert(false); // should never get called.
		i.retrieveLong();		//Size of object
		int ver = i.retrieveInt();		//Object Version
		assert(ver == version());
		super.readContent(i);
	}

	private GuidDataMsg mGuid;
	private short mRequestType;
	private String mName;
	/** Proxy handle sent with the request. */
	private int mClientProxy;
}
