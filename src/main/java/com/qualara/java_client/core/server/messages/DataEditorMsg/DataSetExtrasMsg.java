/*
 * Defines a data set message that carries three double values named Sysmis, Obslo and Obshi. They
 * are written after the DataSetMsg content in a version-1 block. The fields have only getters, so
 * within this class they are 0.0 until readContent fills them.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class DataSetExtrasMsg	extends DataSetMsg
{
	// Instance data
	private double mSysmis;
	private double mObslo;
	private double mObshi;

	// Construction
	public DataSetExtrasMsg() { initialize(); }

	// Operations
	@Override
	public void initialize()
	{
		super.initialize();
		mSysmis=0.0;
		mObslo=0.0;
		mObshi=0.0;
	}

	// Accessors
	public double getObshi()	{ return mObshi; }
	public double getObslo()	{ return mObslo; }
	public double getSysmis()	{ return mSysmis; }

	// Serialization
	@Override
	public int version()
	{
		return 1;
	}

	@Override
	public String signature()
	{
		return "DEMessages::DataSetExtrasMsg";
	}

	@Override
	public void writeContent(OutputDataStream os) throws Exception
	{
		os.startBlock();
		os.process(version());

		super.writeContent(os);
		// Order on the wire is Sysmis, Obslo, Obshi, and readContent must keep the same order.
		os.process(mSysmis);
		os.process(mObslo);
		os.process(mObshi);

		os.endBlock();
	}


	@Override
	public void readContent(InputDataStream is) throws Exception
	{
		is.retrieveLong();		// block length
		int version = is.retrieveInt(); 
		assert version == version();

		super.readContent(is);

		mSysmis = is.retrieveDouble();
		mObslo = is.retrieveDouble();
		mObshi = is.retrieveDouble();
	}

}
