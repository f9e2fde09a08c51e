package com.qualara.java_client.core.server.messages.prodjobmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.util.Vector;

// Response message received from server after a ProductionJobGetStatus message is sent.

public class ProductionJobGetStatusResp extends BaseDataMsg
{
	/**
	 * Filled only by readContent; writeContent sends the error code alone, without the list.
	 */
	private Vector<ProductionJobStatus> mProductionJobStatusList = null;

	// The error code is sent in the last field of this message
	private int mErrorCode = 0;

	public ProductionJobGetStatusResp()
	{
		mProductionJobStatusList = new Vector<ProductionJobStatus>();
	}

	public Vector<ProductionJobStatus> getProductionJobStatus()
	{
		return mProductionJobStatusList;	
	}

	public int getErrorCode()
	{
		return mErrorCode;
	}

	@Override
	public String signature()
	{
		return "VSerializable::ProductionJobGetStatusResp";
	}

	@Override
	public short getVerb()
	{
		return 1006;
	}

	private static String readSignature(InputDataStream is)
	{
		short flag = is.retrieveShort();
		if (flag == 0)
		{
			// we have a full signature; skip its version
			is.retrieveShort();
		}
		else
		{
			assert (flag == 1);
			// we have a partial signature, as the flag is 1
		}
		// Unlike the admin messages, the signature here is read with the plain string reader.
		return is.retrieveString();
	}

	@Override
	public void writeContent(OutputDataStream os) throws Exception
	{
		// Write the start tag..
		os.startBlock();
		// Process the message content version (contained in the block).
		os.process(messageVersion());
		// Write the message data into the stream
		super.writeContent(os);
		
		// Write the error code into the stream
		os.process(mErrorCode);
		
		// Write the end block tag..
		os.endBlock();
	}

	
	@Override
	public void readContent(InputDataStream is) throws Exception
	{
		// Reading this message trips the assertion when assertions are enabled.
		assert false;

		readMessageHeader(is);
		// retrieve the "startBlock" tag.
		// the block can tell us its size, in bytes, as recorded when writeContent was performed.
		is.startBlock(messageContentSize());
		super.readContent(is);
		ProductionJobStatus prodJobStatus;

		// Clearing first keeps only the entries from the latest read.
		mProductionJobStatusList.clear();
		int numOfItems = is.retrieveInt();
		for (int i = 0; i < numOfItems; i++)
		{
			// retrieve latest info about the  ProductionJobStatus object.
			String objectSignature = readSignature(is);
			prodJobStatus = null;
			// Entries with any other signature are skipped, so the list may hold fewer than
			// numOfItems entries.
			if  (objectSignature.equals("VSerializable::ProductionJobStatus"))
			{
				prodJobStatus = new ProductionJobStatus();
			}
			// refresh the prodJobStatus.
			if (prodJobStatus != null)
			{
				prodJobStatus.serialize(is);
				mProductionJobStatusList.add(prodJobStatus);
			}
		}

		// retrieve the error code
		mErrorCode = is.retrieveInt();
		
		// Read the end block tag..
		is.endBlock();
	}
}
