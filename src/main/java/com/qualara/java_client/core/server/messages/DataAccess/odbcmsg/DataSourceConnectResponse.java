/*
 * Response message returning connection details for an ODBC data source: a flag, a connection
 * string, an ODBCWizardCapabilities object and a list of QueryAttribute entries. writeContent
 * emits the version and the parent RemoteODBCResponse content, then the flag, the string, the
 * capabilities and the counted attributes. readContent consumes them in that same order. Unlike
 * the request, it carries no DataSourceInfo, and the capabilities come before the attributes.
 */
package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.DataAccess.QueryAttribute;

import java.util.Vector;

/**********************************************************************
 * ODBCDac::DataSourceConnectResponse
 **********************************************************************/
public class DataSourceConnectResponse  extends RemoteODBCResponse    {
	//
	//  Data
	//
	private boolean mCantUseBrowserConnect;
	private String mStrConnect;
	private Vector<QueryAttribute> mAttributes;
	private ODBCWizardCapabilities mCaps;

	//
	//  Construction & Destruction
	//
	public DataSourceConnectResponse()  {
		// Both objects exist before initialize runs because it calls mAttributes.clear() and
		// mCaps.initialize().
		mAttributes = new Vector<QueryAttribute>();
		mCaps = new ODBCWizardCapabilities();
		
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
	
	public String getStrConnect() {
		return mStrConnect;
	}
	public void setStrConnect(String strConnect) {
		this.mStrConnect = strConnect;
	}
	
	public Vector<QueryAttribute> getAttributes() {
		return mAttributes;
	}
	/**
	 * Keeps the caller's vector itself, so readContent and initialize clear and refill that same
	 * vector.
	 */
	public void setAttributes(Vector<QueryAttribute> attributes) {
		this.mAttributes = attributes;
	}
	
	public ODBCWizardCapabilities getCaps() {
		return mCaps;
	}
	
	public void setCaps(ODBCWizardCapabilities caps) {
		this.mCaps = caps;
	}

	
	public int version()  {
		return 1;
	}
	
	public String signature()  {
		return "ODBCDac::DataSourceConnectResponse";
	}
	
	public void initialize()  {
		super.initialize();
		mCantUseBrowserConnect = false;
		mStrConnect = "";
		mAttributes.clear();
		mCaps.initialize();
		return;
	}
	
	public void writeContent(OutputDataStream stream) throws Exception {
		stream.startBlock();
		stream.process(version());
		
		super.writeContent(stream);
		stream.process(mCantUseBrowserConnect);
		stream.process(mStrConnect);
		
		// mCaps sits between the connection string and the attribute count, and readContent reads
		// it at the same point. Moving either call alone would shift every later field.
		mCaps.serialize(stream);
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
		mStrConnect = stream.retrieveString();
		
		// The same serialize call that wrote mCaps fills it in place from the input stream.
		mCaps.serialize(stream);
		
		//retrieve the length of the array
		mAttributes.clear();
		int length = stream.retrieveInt();
		for (int i = 0; i < length; i++)	{	
			QueryAttribute key = new QueryAttribute();
			//each attribute reads its own members
			key.serialize(stream);
			mAttributes.add(key);
		}

	}
}
