/*
 * Receives command usage records under verb 1019 and loads each one into the LicenseManager
 * singleton as it is read; when sent, the message carries only the version and base content.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.license.CommandUsage;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class SpsswMsgCommandUsage extends BaseDataMsg
{
	public SpsswMsgCommandUsage()
	{
		initialize();
	}
	
	@Override
	public void initialize()
	{
	}
	
	@Override
	public int version()
	{
		return 1;
	}

	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgCommandUsage";
	}
	
	@Override
	public short getVerb()
	{
		return 1019;
	}

	@Override
	public void writeContent(OutputDataStream outs) throws Exception
	{
		outs.startBlock();
		outs.process(version());
		super.writeContent(outs);
	    outs.endBlock();
	}

	@Override
	public void readContent(InputDataStream ins) throws Exception
	{
		ins.retrieveLong();
        final int version = ins.retrieveInt();
		assert(version == version());
		
		super.readContent(ins);
		int nEntries = ins.retrieveInt();
		// Each entry is three strings, an int and a boolean. Java evaluates arguments left to
		// right, so the strings and the int are consumed in order. The status is fixed at
		// UNDETERMINED, and the boolean must still be read to keep the stream aligned for the next
		// entry.
		for(int i = 0; i < nEntries; i++)
		{
			// Add the command information to the license manager
			LicenseManager.getLicenseManager().addCommandData(LicenseManager.getLicenseManager().createCommandData(ins.retrieveString(),
					ins.retrieveString(), ins.retrieveString(), ins.retrieveInt(), CommandUsage.CommandUsageStatus.UNDETERMINED));
			// Read the boolean, but ignore it
			ins.retrieveBoolean();
		}
		// A zero or negative count skips the loop and leaves the loaded flag untouched, so only a
		// message with at least one entry marks usage as loaded.
		if(nEntries > 0)
		{
			LicenseManager.getLicenseManager().setCommandUsageHasLoaded(true);
		}
	}
}
