/*
 * Carries the output controller's reply: an error severity, message and argument strings, and a
 * list of output documents that serialize themselves inside this message's block. readContent
 * rebuilds the list from a count followed by each document's serialized form. success reports
 * whether the severity is kNoSeverity.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.util.Vector;

/**
 * SpsswMsgOutputControllerResponse class represents the response
 * of the output controller, carrying an error severity, message
 * and argument strings and a list of output documents.
 */
public class SpsswMsgOutputControllerResponse extends BaseDataMsg
{
	public enum OutputErrorSeverity
	{
        kNoSeverity,
        kInformativeSeverity,
        kWarningSeverity,
        kErrorSeverity,
        kFatalSeverity,
        kCatastrpohicSeverity;

        /**
         * Values 0 to 5 map in declaration order, matching the ordinal written by writeContent;
         * any other value is treated as kCatastrpohicSeverity.
         */
        public static OutputErrorSeverity fromInt(int val)
	    {
	    	switch (val)
	    	{
	    		case 0:  return kNoSeverity;
	    		case 1:  return kInformativeSeverity;
	    		case 2:  return kWarningSeverity;
	    		case 3:  return kErrorSeverity;
	    		case 4:  return kFatalSeverity;
	    		case 5:  return kCatastrpohicSeverity;
	    	}

	    	return kCatastrpohicSeverity;
	    }
	};
	
	/**
	 * Initialized at declaration so the list exists before the constructor's initialize call
	 * clears it.
	 */
	private Vector<SpsswMsgOutputDocument>   mOutputDocVector = new Vector<SpsswMsgOutputDocument>();
    private OutputErrorSeverity      mErrSeverity;
    private String                   mMsg;
    private String                   mArg;

	
	public SpsswMsgOutputControllerResponse()
	{
		initialize();
	}
	
	@Override
	public void initialize()
	{
		super.initialize();
		mErrSeverity = OutputErrorSeverity.kNoSeverity;
		mMsg = "";
		mArg = "";
		mOutputDocVector.clear();
	}
	
	@Override
	public int version()
	{
		return 1;
	}

	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgOutputControllerResponse";
	}

	
	@Override
	public void writeContent(OutputDataStream outs) throws Exception
	{
		outs.startBlock();
		outs.process(version());
		super.writeContent(outs);
        outs.process(mErrSeverity.ordinal());
        outs.process(mMsg);
        outs.process(mArg);
        outs.process(mOutputDocVector.size());
        // The count written just before tells readContent how many serialized documents follow.
        for(SpsswMsgOutputDocument doc : mOutputDocVector)
        {
            doc.serialize(outs);
        }
	    outs.endBlock();
	}

	@Override
	public void readContent(InputDataStream ins) throws Exception
	{
		ins.retrieveLong();
        final int version = ins.retrieveInt();
		assert(version == version());
		
		super.readContent(ins);
		mErrSeverity = OutputErrorSeverity.fromInt(ins.retrieveInt());
		mMsg = ins.retrieveString();
		mArg = ins.retrieveString();
		
		mOutputDocVector.clear();
		int docVectorSize = ins.retrieveInt();
		for(int i = 0; i < docVectorSize; i++)
		{
		    SpsswMsgOutputDocument doc = new SpsswMsgOutputDocument();

		    // Only documents whose serialize call returns true are kept, so the list can end up
		    // shorter than the count that was read.
		    if (doc.serialize(ins)) {
                mOutputDocVector.add(doc);
            }
		}    
	}

	
	public boolean success()
	{
		return mErrSeverity == OutputErrorSeverity.kNoSeverity;
	}
	
	public OutputErrorSeverity getErrorSeverity()
	{
		return mErrSeverity;
	}

	public String getMsgString()
	{
		return mMsg;
	}

	public String getArgumentString()
	{
		return mArg;
	}

	/**
	 * Sets the error fields without clearing the document list, unlike the no-argument initialize.
	 */
	public void initialize(OutputErrorSeverity errSeverity, String messageCode, String argCode)
	{
		super.initialize();
		mErrSeverity = errSeverity;
		mMsg = messageCode;
		mArg = argCode;
	}
	
	public void setDocList(Vector<SpsswMsgOutputDocument> docVector)
	{
		// Stores the given vector itself, so later changes by the caller show up in this message
		// and in what writeContent sends.
		mOutputDocVector = docVector;
	}
	
	public Vector<SpsswMsgOutputDocument> getDocumentList()
	{
		// Returns the live vector, not a copy.
		return mOutputDocVector;
	}
}
