package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Java version of SpsswMsgQueryDaemon.
 */
public class SpsswMsgQueryDaemon extends BaseDataMsg {
	
	/*
	This message is serialized under the SpsswMsgClientWorkingDirectory signature
	and carries three pieces of information from the server:

		mStrLicDir is the licensing directory that contains the individual
		daemon directories.

		mStrDaemonName identifies which daemon directory to use within that
		licensing directory.

		mHasDaemon tells whether a valid daemon directory could be found.
 	*/

	private String mStrLicDir;
  	
  	private String mStrDaemonName;
  	
  	private int mHasDaemon;


  	public SpsswMsgQueryDaemon() {
  		initialize();
  	}  	
  	

	public String getStrLicDir() {
		return mStrLicDir;
	}



	public void setStrLicDir(String strLicDir) {
		this.mStrLicDir = strLicDir;
	}



	public String getStrDaemonName() {
		return mStrDaemonName;
	}



	public void setStrDaemonName(String strDaemonName) {
		this.mStrDaemonName = strDaemonName;
	}



	public boolean getHasDaemon() {
		return mHasDaemon != 0;
	}



	public void setHasDaemon(boolean hasDaemon) {
		this.mHasDaemon = (hasDaemon ? 1 : 0);
	}



	@Override
	public void initialize() {
		super.initialize();
		mStrLicDir = "";
		mStrDaemonName = "";
		mHasDaemon = 0;
		
	}
	
	
	@Override
	public int version() {
		return 1;
	}

	@Override
	public String signature() {
		// The signature deliberately differs from the class name; the peer matches on this string,
		// not on the Java class.
		return "VSerializable::SpsswMsgClientWorkingDirectory";
	}

	@Override
	public short getVerb() {
		return 1016;
	}

	@Override
	public void writeContent(OutputDataStream dataOut) throws Exception {
		dataOut.startBlock();
		dataOut.process(this.version());
		super.writeContent(dataOut);
		dataOut.process(mStrLicDir);
		dataOut.process(mStrDaemonName);
		// The daemon flag travels as an int, 0 or 1 when set through setHasDaemon; any nonzero
		// value read back counts as true.
		dataOut.process(mHasDaemon);
		dataOut.endBlock();
	}

	@Override
	public void readContent(InputDataStream dataIn) throws Exception {
		// Skips the block header so the version int is read next.
		dataIn.retrieveLong();
		int version = dataIn.retrieveInt();
		assert(version == this.version()); // "Version mismatch"
		super.readContent(dataIn);
		mStrLicDir = dataIn.retrieveString();
		mStrDaemonName = dataIn.retrieveString();
		// Kept as the raw int; getHasDaemon treats every nonzero value as true.
		mHasDaemon = dataIn.retrieveInt();
	}
}
