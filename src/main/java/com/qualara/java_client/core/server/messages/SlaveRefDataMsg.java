package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/** 
 * The data slave message.
 */
public class SlaveRefDataMsg extends BaseDataMsg {
	public SlaveRefDataMsg() {
		initialize();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#initialize()
	 */
	@Override
	public void initialize() {
		mServerConnect.initialize();
		mSuccess	= false;
		mID			= 0;
	}	
	
	/**
	 * Get data slave server port number.
	 * 
	 * @return The slave server port number.
	 */
	public int getPort() {
		// The port and name are parsed from the connect string; an empty string gives 0 and "".
		return mServerConnect.getPortFromConnectString();
	}
	
	/**
	 * Get data slave server name.
	 * 
	 * @return The slave server name.
	 */
	public String getServerName() {
		return mServerConnect.getNameFromConnectString();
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
		return "VFramework::VSlaveRef";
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
		mServerConnect.serialize(o);
		o.process((short)(mSuccess==true?1:0));
		o.process(mID);		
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
		mServerConnect.serialize(i);
		// A nonzero read value sets mSuccess to true, matching writeContent which sends 1 for true.
		mSuccess = i.retrieveShort() != 0 ? true : false;
		mID = i.retrieveInt();		
	}

	/**
	 * The default constructor makes the connect string travel as UTF-8.
	 */
	private MachineInfoDataMsg mServerConnect = new MachineInfoDataMsg();
	private boolean mSuccess = false;
	private int mID;
}
