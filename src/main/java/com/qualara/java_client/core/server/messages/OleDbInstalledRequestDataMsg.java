package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * Data message class used to query whether OLE DB is installed
 * in IBM SPSS Statistics. 

 */
public class OleDbInstalledRequestDataMsg extends BaseDataMsg {

	/**
	 * The value is sent as an int; this class writes it but never reads it back.
	 */
	public  void initialize(int value) {
		mValue = value;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#version()
	 */
	@Override
	public int  version() {
		return 1;
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#signature()
	 */
	@Override
	public String signature() {
		return "VSerializable::OleDbInstalledRequest";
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
		o.process(mValue);

		o.endBlock();
		
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#readContent(com.qualara.java_client.core.server.InputDataStream)
	 */
	@Override
	public void readContent(InputDataStream i) throws Exception {
		// The request is only written by the client; the read path mirrors the layout but is not
		// expected to run.
		assert(false); // should never get called.

		i.retrieveLong();		//Size of object
		int ver = i.retrieveInt();		//Object Version
		assert(ver == version());
		
		super.readContent(i);
		mValue = i.retrieveInt();		//OleDbInstalled
		
	}

	private int mValue = 0;
}
