package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.license.CommandUsage;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
* A message to wrap the command names used in a client session.
*
*/
public class SpsswMsgCommandUsage extends BaseDataMsg {

	public SpsswMsgCommandUsage() {
		super();
		initialize();
	}

	@Override
	public void initialize()
	{

	}
	
    /**
     * {@inheritDoc}
     */
	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgCommandUsage";
	}

    /**
     * {@inheritDoc}
     * The verb used with this class
     * is 1019.
     */
	@Override
	public short getVerb() {
		return (short)1019;
	}

    /**
     * Used with the output stream to write the bytes.
     * {@inheritDoc}
     */
    @Override
    public void writeContent(OutputDataStream stream)
        throws Exception
    {
        // Only the version and base content are written. Command records are parsed on the read
        // side but never sent from here.
        stream.startBlock();
        stream.process(messageVersion());
        super.writeContent(stream);
        stream.endBlock();
    }

    /**
     * Used with the input stream to read the bytes.
     * {@inheritDoc}
     */
    @Override
    public void readContent(InputDataStream stream)
        throws Exception
    {
        readMessageHeader(stream);
        stream.startBlock(messageContentSize());
        super.readContent(stream);

        // Each record is a name, timestamp, module, int result, and a trailing boolean. If the
        // count is zero or negative, nothing is added and the loaded flag is left unchanged.
        int numCommands = stream.retrieveInt();
        for( int n = 0; n < numCommands ; n++ )
        {
        	// Every record field, including the unused boolean, must be consumed so the next
        	// record stays aligned.
        	String strCommandName	= stream.retrieveString();
        	String strTimeStamp 	= stream.retrieveString();
        	String strModuleName	= stream.retrieveString();
        	int nResult 			= stream.retrieveInt();
        	
        	// Each record is registered with status UNDETERMINED, whatever its result value.
        	LicenseManager lm = LicenseManager.getLicenseManager();
        	lm.addCommandData(lm.createCommandData(strCommandName,
        			strTimeStamp, strModuleName, nResult, CommandUsage.CommandUsageStatus.UNDETERMINED ));
        	
        	// read but not used
        	stream.retrieveBoolean();
        }
        
        // set loaded flag
        if( numCommands > 0 )
    		LicenseManager.getLicenseManager().setCommandUsageHasLoaded(true);
        
        stream.endBlock();
    }
}
