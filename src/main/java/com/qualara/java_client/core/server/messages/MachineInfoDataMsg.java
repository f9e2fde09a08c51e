package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * IBM SPSS Statistics data server machine info message.
 */
public class MachineInfoDataMsg extends BaseDataMsg {

	/**
	 * Without an argument the connect string is sent and read as UTF-8; passing false uses the
	 * plain string form instead.
	 */
	public MachineInfoDataMsg(){
		mIsUTF8=true;		
	}
	
	public MachineInfoDataMsg(boolean isUTF8){
		mIsUTF8=isUTF8;
	}
	
	private boolean mIsUTF8 = false;
	
	@Override
	public void initialize() {
		mRouteHandle 	= 0;
		mConnectString	= "";
	}

	@Override
	public int version() {
		return 1;
	}

	@Override
	public String signature() {
		return "VFramework::VMachineInfo";
	}
	/**
	 * Get data server route handle.
	 *
	 * @return The data server route handle.
	 */
	public short getRouteHandle(){
		return mRouteHandle;
	}

	/**
	 * Set data server route handle.
	 */
	public void setRouteHandle(short handle){
		mRouteHandle=handle;
	}

	/**
	 * Get data server connect string.
	 *
	 * @return The data server connect string.
	 */
	public  String getConnectString(){
		return mConnectString;
	}

	/**
	 * Set data server connect string.
	 * @param connectString
	 */
	public void setConnectString(String connectString){
		mConnectString = connectString;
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
		o.process(mRouteHandle);
		// Writer and reader must agree on this flag, since the two string forms are encoded
		// differently.
		if (mIsUTF8){
			o.processStringUTF8(mConnectString);
		}
		else{
			o.process(mConnectString);
		}
		o.endBlock();
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#readContent(com.qualara.java_client.core.server.InputDataStream)
	 */
	@Override
	public void readContent(InputDataStream i) throws Exception {
		{
		//VBinaryTransferMessage
	        i.retrieveLong(); //Size of object
	        //VObject
	        int nVersion = i.retrieveInt();
	        assert nVersion == version();
	        //BaseMessage
	        super.readContent(i);
	
	        mRouteHandle = i.retrieveShort();
	        if (mIsUTF8){
	        	mConnectString = i.retrieveStringUTF8();
	        }
	        else{
	    		mConnectString = i.retrieveString();
	        }
		}
	}
	/**
	 * Get the data server port from the connect string.
	 *
	 * @return The data server port from the connect string.
	 */
	public int getPortFromConnectString(){
		int ret = 0;
		if((mConnectString==null) || (mConnectString.length()==0))
			return ret;
		//The port always follows a colon.
		int nIndex = mConnectString.lastIndexOf(':');
		if (nIndex > -1){
			ret = Integer.valueOf(mConnectString.substring(nIndex+1));
		}
		return ret;
	}

	/**
	 * Get the data server name from the connect string.
	 *
	 * @return The data server name from the connect string.
	 */
	public String getNameFromConnectString(){
		String ret="";
		if((mConnectString==null) || (mConnectString.length()==0))
			return ret;
		//The name lies between the first and the last colon.
		int begin = mConnectString.indexOf(':');
		int end = mConnectString.lastIndexOf(':');
		if(begin>-1  && end>-1){
			ret = mConnectString.substring(begin+1,end);
		}
		return ret;
	}

	private short mRouteHandle;
	private String mConnectString;
}
