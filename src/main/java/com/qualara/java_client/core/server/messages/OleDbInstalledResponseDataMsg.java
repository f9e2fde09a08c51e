package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class OleDbInstalledResponseDataMsg extends BaseDataMsg {


	/**
	 * Indicates whether OLE DB support plugin is installed in IBM SPSS Statistics.

	 * @return boolean value indicating whether OLE DB support plugin is installed in IBM SPSS Statistics.
	 */
	public boolean  isOleDbInstalled(){
		return mOleDbInstalled;
	}
	
	@Override
	public void initialize() {
		mOleDbInstalled = false;
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#version()
	 */
	@Override
	public int version() {
		return 1;
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#signature()
	 */
	@Override
	public String signature() {
		return "VSerializable::OleDbInstalledResponse";
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#writeContent(com.qualara.java_client.core.server.OutputDataStream)
	 */
	@Override
	public void writeContent(OutputDataStream o) throws Exception {
		// This response is only read by the client; the write path mirrors the layout and is not
		// expected to run.
		assert(false); // should never get called.

		o.startBlock();
		o.process(version());
		super.writeContent(o);
		o.process( (short)(mOleDbInstalled?1:0) );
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
		// Any non-zero short means the plugin is installed.
		mOleDbInstalled = (i.retrieveShort() != 0);
	}

	private boolean mOleDbInstalled = false;
	
}
