/*
 * Describes one prompt for a data-source setting: identifiers, a name, the user's answer, a
 * default, a list of allowed options, a query type and an optional flag. writeContent sends five
 * strings, the type as a short, the option count and each option, then the optional flag.
 * readContent reads that same sequence back. The query type travels as its enum ordinal and is
 * rebuilt through QueryType.fromValue, so the two must agree.
 */
package com.qualara.java_client.core.server.messages.DataAccess;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.util.Vector;

/**
 * This represents one attribute of a data-source and the value that the user would like
 * to give to it.
 */
public class QueryAttribute extends BaseDataMsg
{
    private String mStrIdentifier;
    private String mStrLocalizedIdentifier;
    private String mStrAttributeName;
    private String mStrUserResponse;
    private String mStrDefault;
    /**
     * The vector is created once in the constructor and reused. initialize and readContent clear
     * it in place rather than replacing it.
     */
    private Vector<String> mCollOptions;
	private QueryType mQueryType;
    private boolean mIsOptional;

    /**
     * Identifier of the attribute
     */
	public String getStrIdentifier()
    {
        return mStrIdentifier;
    }

    public void setStrIdentifier(String value)
    {
        mStrIdentifier = value;
    }

    public String getStrLocalizedIdentifier()
    {
        return mStrLocalizedIdentifier;
    }

    public void setStrLocalizedIdentifier(String value)
    {
        mStrLocalizedIdentifier = value;
    }

    public String getStrAttributeName()
    {
        return mStrAttributeName;
    }

    public void setStrAttributeName(String value)
    {
        mStrAttributeName = value;
    }

    public String getStrUserResponse()
    {
        return mStrUserResponse;
    }

    public void setStrUserResponse(String value)
    {
        mStrUserResponse = value;
    }

    public String getStrDefault()
    {
        return mStrDefault;
    }

    public void setStrDefault(String value)
    {
        mStrDefault = value;
    }

    public Vector<String> getCollOptions()
    {
        return mCollOptions;
    }

    /**
     * Keeps the caller's vector rather than a copy, so a later initialize or readContent clears
     * that same vector.
     */
    public void setCollOptions(Vector<String> value)
    {
        mCollOptions = value;
    }

    public QueryType getQueryType()
    {
        return mQueryType;
    }

    public void setQueryType(QueryType value)
    {
        mQueryType = value;
    }

    public boolean getIsOptional()
    {
        return mIsOptional;
    }

    public void setIsOptional(boolean value)
    {
        mIsOptional = value;
    }

    /**
     * Declaration order sets the ordinal that writeContent sends: STRING 0, FILENAME 1,
     * HAS_OPTIONS 2, PASSWORD 3. fromValue must map those numbers back, so reordering the
     * constants changes what goes on the wire without changing fromValue.
     */
    public enum QueryType
    {
            STRING,
            FILENAME,
            HAS_OPTIONS,
            PASSWORD;

            /**
             * Take a short value and turn it into one of the above
             */
            static QueryType fromValue(short val)
            {
                QueryType r;
                // Values 1 to 3 pick their constant. Anything else, including 0 and negative
                // values, gives STRING, so an unknown type read from the stream never throws here.
                switch (val)
                {
                case 1:
                    r = QueryType.FILENAME;
                    break;
                case 2:
                    r = QueryType.HAS_OPTIONS;
                    break;
                case 3:
                    r = QueryType.PASSWORD;
                    break;
                default:
                    r = QueryType.STRING;
                }
                return r;
            }
    };

    public QueryAttribute()
    {
        super();

        // The vector must exist before initialize runs, because initialize calls clear on it.
        mCollOptions = new Vector<String>();
        initialize();
    }

    public void initialize()
    {
        mStrIdentifier = "";
        mStrLocalizedIdentifier = "";
        mStrAttributeName = "";
        mStrUserResponse = "";
        mStrDefault = "";
        mCollOptions.clear();
        mQueryType = QueryType.STRING;
        mIsOptional = false;
    }

    public int version() { return 1; };

    public String signature()
    {
        return "ODBCDac::QueryAttribute";
    }

    public void writeContent(OutputDataStream stream) throws Exception
    {
        stream.startBlock();
        stream.process(version());
        super.writeContent(stream);
        stream.process(mStrIdentifier);
        stream.process(mStrLocalizedIdentifier);
        stream.process(mStrAttributeName);
        stream.process(mStrUserResponse);
        stream.process(mStrDefault);
        // The type goes out as a short ordinal. For example, PASSWORD is written as 3, and
        // fromValue turns 3 back into PASSWORD.
        stream.process((short) mQueryType.ordinal());
        // The count comes first so the reader knows how many strings follow. For example, options
        // a and b are written as 2, a, b.
        stream.process(mCollOptions.size());
        for (String s : mCollOptions)
        {
            stream.process(s);
        }
        stream.process(mIsOptional);
        stream.endBlock();
    }

    public void readContent(InputDataStream stream) throws Exception
    {
        stream.retrieveLong(); // flags
        int version = stream.retrieveInt();
        assert version == version();
        super.readContent(stream);

        mStrIdentifier = stream.retrieveString();
        mStrLocalizedIdentifier = stream.retrieveString();
        mStrAttributeName = stream.retrieveString();
        mStrUserResponse = stream.retrieveString();
        mStrDefault = stream.retrieveString();
        mQueryType = QueryType.fromValue(stream.retrieveShort());
        mCollOptions.clear();
		// Counts down from the stored count, so a zero or negative count reads no options.
		for (int c = stream.retrieveInt(); c > 0; c--)
        {
            String o = stream.retrieveString();
            mCollOptions.add(o);
        }
        mIsOptional = stream.retrieveBoolean();
    }
}
