/*
 * Carries a locale as four strings (language, sublanguage, region and codepage) under verb 1017.
 * There are getters but no setters, so non-empty values come only from readContent, which reads
 * them in the order writeContent emits them.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class SpsswMsgNewLocale extends BaseDataMsg
{
	private String   mLanguage;
	private String   mSublanguage;
	private String   mRegion;
	private String   mCodepage;
	
	public SpsswMsgNewLocale()
	{
		initialize();
	}

	@Override
	public void initialize()
	{
		// Every field starts empty, which is what writeContent sends for an instance that never
		// read content.
		mLanguage = "";
		mSublanguage = "";
		mRegion = "";
		mCodepage = "";
	}
	
	public String getLanguage() {
		return mLanguage;
	}
	
	public String getRegion() {
		return mRegion;
	}
	
	public String getSublanguage() {
		return mSublanguage;
	}
	
	public String getCodepage() {
		return mCodepage;
	}
	
	@Override
	public int version() {
		return 1;
	}

	@Override
	public String signature() {
		return "VSerializable::SpsswMsgNewLocale";
	}

	@Override
	public short getVerb() {
		return 1017;
	}

	@Override
	public void writeContent(OutputDataStream outs) throws Exception
	{
		outs.startBlock();
		outs.process(version());
		super.writeContent(outs);
        outs.process(mLanguage);
        outs.process(mSublanguage);
        outs.process(mRegion);
        outs.process(mCodepage);
	    outs.endBlock();
	}

	@Override
	public void readContent(InputDataStream ins) throws Exception
	{
		ins.retrieveLong();
        final int version = ins.retrieveInt();
		assert(version == version());
		
		super.readContent(ins);
		// Reordering these reads or the matching writes would swap fields silently, since all four
		// are plain strings with no tags.
		mLanguage = ins.retrieveString();
		mSublanguage = ins.retrieveString();
		mRegion = ins.retrieveString();
		mCodepage = ins.retrieveString();
	}
}
