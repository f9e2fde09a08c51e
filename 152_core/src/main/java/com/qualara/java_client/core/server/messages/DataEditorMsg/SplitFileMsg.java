/*
 * Reads and writes a split request for a data set: a count of split variables, a separate flag,
 * and up to eight variable ids. The ids live in a fixed eight-slot array, and only the first count
 * entries go on the wire, each as an originator int and a sequence int. readContent resets the
 * message first, then rejects counts outside zero to eight.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.io.IOException;

public class SplitFileMsg extends DataSetMsg
{
	private int						mSplitVarCount;
	private boolean					mSeparate;
	/**
	 * Fixed capacity of eight; after initialize each slot holds a new default id.
	 */
	LocallyUniqueId[]				mVarIds = new LocallyUniqueId[8];

	public SplitFileMsg()
	{
		initialize();
	}

	@Override
	public void initialize()
	{
		super.initialize();
		mSplitVarCount = 0;
		mSeparate = false;
		for (int i = 0; i < mVarIds.length; i++)
		{
			mVarIds[i] = new LocallyUniqueId();
		}
	}

	public boolean isSeparate()
	{
		return mSeparate;
	}

	public int getSplitVarCount()
	{
		return mSplitVarCount;
	}

	public LocallyUniqueId[] getVarIds()
	{
		return mVarIds;
	}

	@Override
	public int version()
	{
		return 1;
	}

	@Override
	public String signature()
	{
		return "DEMessages::SplitFileMsg";
	}

	@Override
	public void writeContent(OutputDataStream outputStream) throws Exception
	{
		outputStream.startBlock();
		outputStream.process(version());
		super.writeContent(outputStream);
		outputStream.process(mSplitVarCount);
		outputStream.process(mSeparate);
		// With a count of 3, three originator/sequence pairs are written and slots 3 to 7 are
		// skipped.
		for (int i = 0; i < mSplitVarCount; ++i)
		{
			outputStream.process(mVarIds[i].getOriginator().value());
			outputStream.process(mVarIds[i].getSequence());
		}
		outputStream.endBlock();
	}

	@Override
	public void readContent(InputDataStream inputStream) throws Exception
	{
		initialize();
		@SuppressWarnings("unused")
		long blockSize = inputStream.retrieveLong();
		int version = inputStream.retrieveInt();
		assert (version == version());
		super.readContent(inputStream);
		mSplitVarCount = inputStream.retrieveInt();
		// A count of 9 would index past the eight slots. The count is zeroed before the
		// IOException is thrown, so the message is not left reporting the rejected value.
		if (mSplitVarCount < 0 || mSplitVarCount > mVarIds.length)
		{
			int splitVarCount = mSplitVarCount;
			mSplitVarCount = 0;
			throw new IOException("Invalid split variable count: " + splitVarCount);
		}
		mSeparate = inputStream.retrieveBoolean();
		for (int i = 0; i < mSplitVarCount; ++i)
		{
			int originator = inputStream.retrieveInt();
			int sequence = inputStream.retrieveInt();
			mVarIds[i] = new LocallyUniqueId(originator, sequence);
		}
	}
}
