/*
 * Holds what a connected data source's driver can do and moves it to and from the wire as one
 * versioned block. The constructor calls initialize, which sets defaults: empty names and type
 * lists, a double quote for identifier quoting, "." as the qualifier separator, no outer joins and
 * no Unicode. writeContent opens a block, writes the version, lets BaseDataMsg write its part and
 * then writes the eleven fields in a fixed order. readContent skips the block length, checks the
 * version only by assert and reads the same fields back in the same order, so the two methods must
 * always change together.
 */
package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * What the driver of a connected data source can do, as the server reports it after a connect:
 * DBMS and data source names, identifier quoting and qualifier separator, outer join support
 * (getOuterJoinCaps is the driver's SQL_OJ_* bit mask), whether the driver talks Unicode, and
 * the driver's data types as parallel ';'-separated lists of names, SQL type codes and sizes
 * (e.g. "INTEGER;VARCHAR", "4;12", "10;255"; empty when the driver reports none).
 */
public class ODBCWizardCapabilities extends BaseDataMsg
{
    private String mStrDBMSName;
    private String mStrDataSourceName;
    private String mStrIdentifierQuoteCharacter;
    private String mStrIdentifierQuoteSuffixCharacter;
    private String mStrQualifierNameSeparator;
    private boolean mOuterJoins;
    /**
     * Sent as a long and kept as the raw mask; 0, the default, means no outer join capability bits
     * are set.
     */
    private long mOuterJoinCaps;
    private boolean mODBCInUnicode;
    /**
     * Entry i of this list, of mStrDataSQLtypes and of mStrDataTypeSizes describe the same type;
     * this class only stores and sends the three strings and never splits them.
     */
    private String mStrDataTypeNames;
    private String mStrDataSQLtypes;
    private String mStrDataTypeSizes;

    public ODBCWizardCapabilities()
    {
        // Every field gets a non-null default here, so writeContent also works on an instance that
        // was never filled or read.
        initialize();
    }

    public String getStrDBMSName() { return mStrDBMSName; }
    public void setStrDBMSName(String val) { mStrDBMSName = val; }
    public String getStrDataSourceName() { return mStrDataSourceName; }
    public void setStrDataSourceName(String val) { mStrDataSourceName = val; }
    public String getStrIdentifierQuoteCharacter() { return mStrIdentifierQuoteCharacter; }
    public void setStrIdentifierQuoteCharacter(String val) { mStrIdentifierQuoteCharacter = val; }
    public String getStrIdentifierQuoteSuffixCharacter() { return mStrIdentifierQuoteSuffixCharacter; }
    public void setStrIdentifierQuoteSuffixCharacter(String val) { mStrIdentifierQuoteSuffixCharacter = val; }
    public String getStrQualifierNameSeparator() { return mStrQualifierNameSeparator; }
    public void setStrQualifierNameSeparator(String val) { mStrQualifierNameSeparator = val; }
    public boolean getOuterJoins() { return mOuterJoins; }
    public void setOuterJoins(boolean val) { mOuterJoins = val; }
    public long getOuterJoinCaps() { return mOuterJoinCaps; }
    public void setOuterJoinCaps(long val) { mOuterJoinCaps = val; }
    public boolean getODBCInUnicode() { return mODBCInUnicode; }
    public void setODBCInUnicode(boolean val) { mODBCInUnicode = val; }
    public String getStrDataTypeNames() { return mStrDataTypeNames; }
    public void setStrDataTypeNames(String val) { mStrDataTypeNames = val; }
    public String getStrDataSQLtypes() { return mStrDataSQLtypes; }
    public void setStrDataSQLtypes(String val) { mStrDataSQLtypes = val; }
    public String getStrDataTypeSizes() { return mStrDataTypeSizes; }
    public void setStrDataTypeSizes(String val) { mStrDataTypeSizes = val; }

    /**
     * Written right after the block start; readContent compares the received number with this
     * value.
     */
    public int version()
    {
        return 1;
    }

    public String signature()
    {
        // MsgSignature finds this class by the part after "::" in the DataAccess.odbcmsg package,
        // and accepts it only if this string equals the wire signature exactly.
        return "ODBCDac::ODBCWizardCapabilities";
    }

    public void initialize()
    {
        // The base fields are reset first, so an instance reused for another read starts from
        // defaults throughout.
        super.initialize();
        mStrDBMSName = "";
        mStrDataSourceName = "";
        // ODBC's standard identifier quote; the suffix is the same unless the driver says otherwise
        mStrIdentifierQuoteCharacter = "\"";
        mStrIdentifierQuoteSuffixCharacter = "\"";
        mStrQualifierNameSeparator = ".";
        mOuterJoins = false;
        mOuterJoinCaps = 0L;
        mODBCInUnicode = false;
        mStrDataTypeNames = "";
        mStrDataSQLtypes = "";
        mStrDataTypeSizes = "";
    }

    public void writeContent(OutputDataStream stream) throws Exception
    {
        // The block's leading long is what readContent skips as the block length; the version and
        // the base content sit inside the block, ahead of this class's fields.
        stream.startBlock();
        stream.process(version());
        // The base content goes between the version and this class's fields, matching readContent,
        // which calls super.readContent at the same point.
        super.writeContent(stream);
        stream.process(mStrDBMSName);
        stream.process(mStrDataSourceName);
        stream.process(mStrIdentifierQuoteCharacter);
        stream.process(mStrIdentifierQuoteSuffixCharacter);
        stream.process(mStrQualifierNameSeparator);
        // A boolean, a long, then a boolean; readContent must use retrieveBoolean, retrieveLong
        // and retrieveBoolean in the same sequence, or every later field is misread.
        stream.process(mOuterJoins);
        stream.process(mOuterJoinCaps);
        stream.process(mODBCInUnicode);
        stream.process(mStrDataTypeNames);
        stream.process(mStrDataSQLtypes);
        stream.process(mStrDataTypeSizes);
        stream.endBlock();
    }

    public void readContent(InputDataStream stream) throws Exception
    {
        // The block length is read and discarded, so the reader relies only on the field order and
        // not on the length.
        stream.retrieveLong();
        int version = stream.retrieveInt();
        // The assert runs only when assertions are enabled; otherwise any version is read as if it
        // were version 1.
        assert version == version();
        super.readContent(stream);
        // Strings are read in writeContent's order; a field added on one side only shifts every
        // value after it.
        mStrDBMSName = stream.retrieveString();
        mStrDataSourceName = stream.retrieveString();
        mStrIdentifierQuoteCharacter = stream.retrieveString();
        mStrIdentifierQuoteSuffixCharacter = stream.retrieveString();
        mStrQualifierNameSeparator = stream.retrieveString();
        mOuterJoins = stream.retrieveBoolean();
        mOuterJoinCaps = stream.retrieveLong();
        mODBCInUnicode = stream.retrieveBoolean();
        mStrDataTypeNames = stream.retrieveString();
        mStrDataSQLtypes = stream.retrieveString();
        mStrDataTypeSizes = stream.retrieveString();
    }
}
