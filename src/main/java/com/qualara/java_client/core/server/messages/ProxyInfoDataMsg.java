package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * The data proxy message.
 */
public class ProxyInfoDataMsg extends BaseDataMsg {
	public ProxyInfoDataMsg() {
		// The host address uses the default constructor, so its connect string travels as UTF-8.
		mHostAddress = new MachineInfoDataMsg();
		initialize();
	}	

	@Override
	public void initialize() {
		mServerProxyHandle	= 0;
		mHostAddress.initialize();
	}	
	
	@Override
	public int version() {
		return 1;
	}

	@Override
	public String signature() {
		return "VFramework::VProxyInfo";
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#clone()
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// The host address is rebuilt field by field so the clone does not share the original's
		// MachineInfoDataMsg.
		ProxyInfoDataMsg ret = (ProxyInfoDataMsg) super.clone();
		ret.mHostAddress = new MachineInfoDataMsg();
		ret.mHostAddress.setConnectString(this.mHostAddress.getConnectString());
		ret.mHostAddress.setRouteHandle(this.mHostAddress.getRouteHandle());
		return ret;
	}
	
	/**
	 * Get data proxy server proxy handle.
	 * 
	 * @return The server proxy handle.
	 */
	public int getServerProxyHandle(){
		return mServerProxyHandle;
	}

	/**
	 * Get data proxy server route handle.
	 * 
	 * @return The proxy server route handle.
	 */
	public short getRouteHandle() {
		return mHostAddress.getRouteHandle();
	}
	
	/**
	 * Get data proxy server connect string.
	 * 
	 * @return The proxy server connect string.
	 */
	public String getConnectString() {
		return mHostAddress.getConnectString();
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
		o.process(mServerProxyHandle);
		mHostAddress.serialize(o);
		o.endBlock();
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#readContent(com.qualara.java_client.core.server.InputDataStream)
	 */
	@Override
	public void readContent(InputDataStream i) throws Exception {
		i.retrieveLong();		//Size of object
		int ver = i.retrieveInt();		//Object Version
		assert(ver == version());
		super.readContent(i);
		
		mServerProxyHandle	= i.retrieveInt();
		// The nested host address is read in place right after the proxy handle, matching the
		// write order.
		mHostAddress.serialize(i);
	}
	
	private int mServerProxyHandle;
	private MachineInfoDataMsg mHostAddress;

}
