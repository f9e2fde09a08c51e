package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
* Message carrying a new locale.
*/
public class SpsswMsgNewLocale extends BaseDataMsg {

	/** Language to use */
	private String mLanguage;
	
	/** SubLanguage to use */
	private String mSublanguage;

	/** Region to use */
	private String mRegion;
	
	/** Codepage to use */
	private String mCodepage;
	
	/**
	 * Default constructor, calls initialize() which allocates default values.
	 */
	public SpsswMsgNewLocale() {
		// There are no setters, so the fields stay empty until readContent fills them.
		super();
		initialize();
	}

	/**
	 * Gets messages to initial state.
	 */
	@Override
	public void initialize()
	{
		// All four locale parts default to empty strings.
		mLanguage = "";
		mSublanguage = "";
		mRegion = "";
		mCodepage = "";
	}

	/**
	 * Get the locale language of this message.
	 * @return	the language.
	 */
	public String getLanguage()
	{
		return mLanguage;
	}

	/**
	 * Get the locale region of this message.
	 * @return	the region.
	 */
	public String getRegion()
	{
		return mRegion;
	}

	/**
	 * Get the locale sublanguage of this message.
	 * @return	the sublanguage.
	 */
	public String getSublanguage()
	{
		return mSublanguage;
	}

	/**
	 * Get the locale codepage of this message.
	 * @return	the codepage.
	 */
	public String getCodepage()
	{
		return mCodepage;
	}
	
	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgNewLocale";
	}

    /**
     * {@inheritDoc}
     * The verb used with this class
     * is 1017.
     */
	@Override
	public short getVerb() {
		return (short)1017;
	}

    /**
     * Used with the output stream to write the bytes.
     * {@inheritDoc}
     */
    @Override
    public void writeContent(OutputDataStream stream)
        throws Exception
    {
        // The order is language, sublanguage, region, codepage. readContent reads the fields in
        // this same order.
        stream.startBlock();
        stream.process(messageVersion());
        super.writeContent(stream);
        stream.process(mLanguage);
        stream.process(mSublanguage);
        stream.process(mRegion);
        stream.process(mCodepage);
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
        // The header is read first so the block can be sized. The four strings then follow in
        // write order.
        readMessageHeader(stream);
        stream.startBlock(messageContentSize());
        super.readContent(stream);
        mLanguage = stream.retrieveString();
        mSublanguage = stream.retrieveString();
        mRegion = stream.retrieveString();
        mCodepage = stream.retrieveString();
        stream.endBlock();
    }
    
}
