/*
 * Describes a request to the output controller under verb 1015: a sequence number, a command, a
 * document name and file path, a lock mode and a document type. writeContent always emits the
 * version-3 layout with enums as ordinals. readContent accepts older layouts by branching on the
 * version it reads, so fields added in later versions keep their prior values when older data
 * arrives.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.io.File;

/**
 * SpsswMsgOutputControllerRequest class represents a command request
 * to the output controller.
 */
public class SpsswMsgOutputControllerRequest extends BaseDataMsg
{
	public enum OutputControllerCommand
	{
        kACTIVATE,
        kCLOSE,
        kDISPLAY,
        kNAME,
        kNEW,
        kOPEN,
        kSAVE;

	    /**
	     * Maps the wire integer back to a command. Values 0 to 6 follow declaration order,
	     * matching the ordinal that writeContent sends, and any other value falls back to
	     * kACTIVATE.
	     */
	    public static OutputControllerCommand fromInt(int val)
	    {
	    	switch (val)
	    	{
	    		case 0:  return kACTIVATE;
	    		case 1:  return kCLOSE;
	    		case 2:  return kDISPLAY;
	    		case 3:  return kNAME;
	    		case 4:  return kNEW;
	    		case 5:  return kOPEN;
	    		case 6:  return kSAVE;
	    	}

	    	return kACTIVATE;
	    }
	};
	
	private int                       mCmdSeq;
	private OutputControllerCommand   mCommand;
    private String                    mName;
    private String                    mFilePath;
    private IOutputDocument.Lock      mLock;
    private IOutputDocument.OutputDocType mType;
	
	public SpsswMsgOutputControllerRequest()
	{
		initialize();
	}
	
	@Override
	public void initialize()
	{
		super.initialize();
		// A sequence of -1 is the default until readContent supplies one; name, path and type are
		// not reset here.
		mCmdSeq = -1;
		mCommand = OutputControllerCommand.kACTIVATE;
		mLock = IOutputDocument.Lock.UNSPECIFIED;
	}
	
	@Override
	public int version()
	{
		return 3;
	}

	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgOutputControllerRequest";
	}
	
	@Override
	public short getVerb()
	{
		return 1015;
	}
	
	public OutputControllerCommand getCommand()
	{
		return mCommand;
	}

    public IOutputDocument.Lock getLock() {
        return mLock;
    }

    public IOutputDocument.OutputDocType getType() {
        return mType;
    }

	@Override
	public void writeContent(OutputDataStream outs) throws Exception
	{
		outs.startBlock();
		outs.process(version());
		super.writeContent(outs);
        outs.process(mCmdSeq);
        outs.process(mCommand.ordinal());
        outs.process(mName);
        outs.process(mFilePath);
        outs.process(mLock.ordinal());
        outs.process(mType.ordinal());
	    outs.endBlock();
	}

	@Override
	public void readContent(InputDataStream ins) throws Exception
	{
		ins.retrieveLong();
        final int version = ins.retrieveInt();
        super.readContent(ins);
		mCmdSeq = ins.retrieveInt();
		mCommand = OutputControllerCommand.fromInt(ins.retrieveInt());
		// Version 1 data stops after the command; name and path arrive only from version 2 on.
		if (version > 1) {
            mName = ins.retrieveString();
            mFilePath = ins.retrieveString();
            // On systems whose separator is not a backslash, each backslash becomes the local
            // separator, so dir\out.spv turns into dir/out.spv where the separator is a slash.
            if(File.separatorChar != '\\')
                mFilePath = mFilePath.replace('\\', File.separatorChar);
		}
        if (version > 2) {
            int val1 = ins.retrieveInt();
            // The lock is found by matching ordinals; a value with no matching constant leaves
            // mLock unchanged, which is UNSPECIFIED after initialize.
            for (IOutputDocument.Lock lock : IOutputDocument.Lock.values()) {
                if (lock.ordinal() == val1) {
                    mLock = lock;
                    break;
                }
            }
            int val2 = ins.retrieveInt();
            // The same ordinal search sets the type; an unmatched value keeps whatever mType
            // already held.
            for (IOutputDocument.OutputDocType type : IOutputDocument.OutputDocType.values()) {
                if (type.ordinal() == val2) {
                    mType = type;
                    break;
                }
            }
        }
    }

    public String getDocumentName() {
        return mName;
    }

    public String getDocumentFilePath() {
        return mFilePath;
    }

}
