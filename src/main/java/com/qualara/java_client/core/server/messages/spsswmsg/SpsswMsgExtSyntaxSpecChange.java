package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.nio.ByteBuffer;

/**
* Message used to process changes to the syntax specification information for extension commands
*
*/
public class SpsswMsgExtSyntaxSpecChange extends BaseDataMsg {
	
	/**
	 * Enum describing the action to be taken on the syntax change message
	 */	
	public enum ExtensionCommandAction {
		/**
		 * The ordinals 0, 1 and 2 are what travel on the wire, so reordering these constants
		 * changes the encoding.
		 */
		kADD,
		kREMOVE,
		kUNSPECIFIED;
		
		/**
		 * Only 0 and 1 map to actions. Every other value, including 2, returns kUNSPECIFIED.
		 */
		public static ExtensionCommandAction fromInt(int value) {
            switch(value) {
            case 0:
                return kADD;
            case 1:
                return kREMOVE;
            default:
                return kUNSPECIFIED;
            }
		}
	}
	
	/** Command name */
	private String mCommandName;
	
	/** Action describing what to do with this message */
	private  ExtensionCommandAction mCommandAction;
	
	/** The XML describing the syntax */
	private ByteBuffer mXmlBuffer;
	
    /**
     * {@inheritDoc}
     */
	@Override
	public void initialize()
	{
		// The defaults are an empty name, kUNSPECIFIED, and no XML buffer.
		super.initialize();
		mCommandName   = "";
		mCommandAction = SpsswMsgExtSyntaxSpecChange.ExtensionCommandAction.kUNSPECIFIED;
		mXmlBuffer	       = null;
	}
	
    /**
     * {@inheritDoc}
     */
	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgExtSyntaxSpecChange";
	}
	
    /**
     * {@inheritDoc}
     */
	@Override
	public int messageVersion()
	{
		// readContent parses the fields only when the version in use is at least 1. Otherwise they
		// keep their current values.
		return 1;
	}
	
	/**
	 * Get the extension command name
	 * @return	the command name.
	 */
	public String getCommandName()
	{
		return mCommandName;
	}

	/**
	 * Set the extension command name
	 * @param commandName
	 */
	public void setCommandName( String commandName )
	{
		mCommandName = commandName ;
	}
	
	/**
	 * Get the action for this message
	 * @return	the command action.
	 */
	public ExtensionCommandAction getCommandAction()
	{
		return mCommandAction;
	}

	/**
	 * Set the action for this message
	 * @param commandAction
	 */
	public void setCommandAction( ExtensionCommandAction commandAction )
	{
		mCommandAction = commandAction ;
	}

	/**
	 * Get the syntax XML for this message
	 * @return	the buffer holding the syntax XML.
	 */
	public ByteBuffer getSyntaxXml()
	{
		return mXmlBuffer;
	}

	/**
	 * Set the syntax XML for this message
	 * @param xmlBuffer
	 */
	public void setSyntaxXml( ByteBuffer xmlBuffer )
	{
		mXmlBuffer = xmlBuffer;
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeContent(OutputDataStream stream)
        throws Exception
    {
    	stream.startBlock();
		stream.process(messageVersion());
		super.writeContent(stream);
		stream.process(mCommandName);
		// The action ordinal, then the backing array length, then the whole array are sent,
		// regardless of buffer position. A 10 byte buffer writes 10 followed by 10 bytes. The
		// buffer must be non-null here.
		stream.process(mCommandAction.ordinal());
		stream.process(mXmlBuffer.array().length);
		stream.process(mXmlBuffer.array());
		stream.endBlock();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readContent(InputDataStream stream)
        throws Exception
    {
        readMessageHeader(stream);
        // The version in use is captured after the header and before the block opens.
        int messageVersionInUse = messageVersionInUse();
        stream.startBlock(messageContentSize());
        super.readContent(stream);
        if (messageVersionInUse >= 1)
        {    
            mCommandName = stream.retrieveString();
            // The action defaults first, so an unmatched value such as 7 or -1 leaves it
            // kUNSPECIFIED.
            mCommandAction = SpsswMsgExtSyntaxSpecChange.ExtensionCommandAction.kUNSPECIFIED;
            int cmdActionValue = stream.retrieveInt();
            for (SpsswMsgExtSyntaxSpecChange.ExtensionCommandAction candidate : SpsswMsgExtSyntaxSpecChange.ExtensionCommandAction.values()) {
                if (candidate.ordinal() == cmdActionValue) {
                    mCommandAction = candidate;
                    break;
                }
            }
            // A size of zero or less reads no bytes and leaves the buffer null, so setSyntaxXml is
            // needed before writeContent.
            int xmlSize = stream.retrieveInt();
            if(xmlSize > 0) {
                mXmlBuffer = ByteBuffer.allocate(xmlSize);
                byte[] bytesRead = stream.retrieveBytes(xmlSize);
                // After the put, the position sits at the end. Read the contents through array()
                // or after flipping.
                mXmlBuffer.put(bytesRead);
            }
            else {
                mXmlBuffer = null;
            }

        }
        stream.endBlock();
    }
}
