/*
 * Request message that sends connection details for an ODBC data source: a flag, a DataSourceInfo,
 * a connection string and a list of QueryAttribute entries. writeContent emits the version and the
 * parent RemoteODBCRequest content, then these fields in that order, with the attribute count
 * before the attributes. readContent reads them back in the same order, filling the existing
 * DataSourceInfo and rebuilding the attribute list.
 */
package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.DataAccess.DataSourceInfo;
import com.qualara.java_client.core.server.messages.DataAccess.QueryAttribute;

import java.util.Vector;

/**********************************************************************
 * ODBCDac::DataSourceConnectRequest
 **********************************************************************/
public class DataSourceConnectRequest  extends RemoteODBCRequest    {
	//
	//  Data
	//
	private boolean mCantUseBrowserConnect;
	private DataSourceInfo mInfo;
	private String mStrConnect;
	private Vector<QueryAttribute> mAttributes;
	
	//
	//  Construction & Destruction
	//
	public DataSourceConnectRequest()  {
		// mInfo and mAttributes are created before initialize because initialize calls
		// mInfo.initialize() and mAttributes.clear(). Replacing either with null through its
		// setter makes initialize and the serializers throw.
		mInfo = new DataSourceInfo();
		mAttributes = new Vector<QueryAttribute>();
		
		initialize();	
	}
	
	
	//
	//  Operations
	//
	public boolean getCantUseBrowserConnect() {
		return mCantUseBrowserConnect;
	}
	public void setCantUseBrowserConnect(boolean cantUseBrowserConnect) {
		this.mCantUseBrowserConnect = cantUseBrowserConnect;
	}
	
	public DataSourceInfo getInfo() {
		return mInfo;
	}
	public void setInfo(DataSourceInfo info) {
		this.mInfo = info;
	}
	
	
	public String getStrConnect() {
		return mStrConnect;
	}
	public void setStrConnect(String strConnect) {
		this.mStrConnect = strConnect;
	}
	
	public void addAttribute(QueryAttribute attribute) {
		mAttributes.add(attribute);
	}
	public Vector<QueryAttribute> getAttributes() {
		return mAttributes;
	}
	/**
	 * Keeps the caller's vector itself, so a later readContent or initialize clears and refills
	 * it.
	 */
	public void setAttributes(Vector<QueryAttribute> attributes) {
		this.mAttributes = attributes;
	}
	
	public int version()  {
		return 1;
	}
	
	public String signature()  {
		return "ODBCDac::DataSourceConnectRequest";
	}
	
	public void initialize()  {
		// Resets the parent's state first, then sets this class's flag to false, the connection
		// string to empty and the attribute list to zero entries.
		super.initialize();
		mCantUseBrowserConnect = false;
		mInfo.initialize();
		mStrConnect = "";
		mAttributes.clear();
		return;
	}
	
	public void writeContent(OutputDataStream stream) throws Exception {
		stream.startBlock();
		stream.process(version());
		
		super.writeContent(stream);
		stream.process(mCantUseBrowserConnect);
		mInfo.writeContent(stream);
		stream.process(mStrConnect);
		
		//write out the length of the array
		stream.process(mAttributes.size());
		for (QueryAttribute key: mAttributes)	{		
			//each attribute writes its own members
			key.serialize(stream);
		}
		
		stream.endBlock();	
	}
	
	public void readContent(InputDataStream stream) throws Exception {
		long size = stream.retrieveLong();
		int blockVersion = stream.retrieveInt();
		assert(blockVersion == version());

		super.readContent(stream);
		mCantUseBrowserConnect = stream.retrieveBoolean();
		mInfo.readContent(stream);
		mStrConnect = stream.retrieveString();
		
		//retrieve the length of the array
		mAttributes.clear();
		int length = stream.retrieveInt();
		for (int i = 0; i < length; i++)	{	
			// A fresh QueryAttribute is made for each entry. The same serialize method name is
			// called here with an InputDataStream and in writeContent with an OutputDataStream.
			QueryAttribute key = new QueryAttribute();
			//each attribute reads its own members
			key.serialize(stream);
			mAttributes.add(key);
		}
	}
}
