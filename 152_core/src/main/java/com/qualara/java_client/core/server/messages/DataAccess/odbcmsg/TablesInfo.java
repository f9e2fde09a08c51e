/*
 * Carries a list of table descriptions, each made of five strings, and converts that list to and
 * from the server's data streams. writeContent opens a block and writes the version. writeInternal
 * then writes the base message content, an entry count and each entry's fields. readContent reads
 * a block length and the version, and readInternal rebuilds the list in the same order. Each
 * string is sent as a length, with the text following only when that length is above zero.
 */
package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.io.Serializable;
import java.util.Vector;

public class TablesInfo extends BaseDataMsg implements Serializable
{
    public TablesInfo()
    {
        // Field initializers have already created mTableCols before this body runs, so the clear
        // acts on an existing list.
        this.initialize();
    }
    //
    // internal class
    //
    public class InternalTableInfo implements Serializable
    {
        public String getName()                          
        {
            return mName;
        }
        public void setName(String _val)  
        {
            mName = _val;
        }
        public String getQualifier()                          
        {
            return mQualifier;
        }
        public void setQualifier(String _val)  
        {
            mQualifier = _val;
        }
        public String getType()                          
        {
            return mType;
        }
        public void setType(String _val)  
        {
            mType = _val;
        }
        public String getOwner()                          
        {
            return mOwner;
        }
        public void setOwner(String _val)  
        {
            mOwner = _val;
        }
        public String getDescription()                          
        {
            return mDescription;
        }
        public void setDescription(String _val)  
        {
            mDescription = _val;
        }
        
        /**
         * Every field starts as an empty string, so a fresh entry writes five zero lengths and no
         * text.
         */
        String mName = "";
        String mQualifier = "";
        String mType = "";
        String mOwner = "";
        String mDescription = "";
    }
    //
    // linkage methods
    //
    public Vector<InternalTableInfo> getTableCols()
    {
        return mTableCols;
    }
    public void setTableCols(Vector<InternalTableInfo> _val)
    {
        // The caller's vector is stored by reference, so later changes to it show up in what
        // writeInternal sends.
        mTableCols = _val;
    }
    
    //
    // info methods
    //
    public int version()
    {
        return 1;
    }
    public String signature()
    {
        return "VSerial::VSerializable";
    }

    //
    // methods to make life easier
    //
    public void initialize()
    {
        mTableCols.clear();
    }

    //
    // virtual methods 
    //
    public void writeContent (OutputDataStream strm2write) throws Exception
    {
        //
        // always pass the call to the super to allow the code to propogate up the inheritance hierarchy tree
        //
        strm2write.startBlock();
        // readContent expects a long block length ahead of this version, and checks the version
        // only by assertion.
        strm2write.process(version());
        this.writeInternal(strm2write);
        strm2write.endBlock();
    }
    protected void writeInternal(OutputDataStream strm2write) throws Exception
    {
        super.writeContent(strm2write);
        // The count comes before the entries, and readInternal loops exactly that many times.
        strm2write.process(mTableCols.size());
        for(InternalTableInfo tI : mTableCols)
        {
            // Fields go out as name, type, qualifier, owner, description, and readInternal must
            // read them in this same order or values land in the wrong fields.
            this.writeODBCString(strm2write, tI.getName());
            this.writeODBCString(strm2write, tI.getType());
            this.writeODBCString(strm2write, tI.getQualifier());
            this.writeODBCString(strm2write, tI.getOwner());
            this.writeODBCString(strm2write, tI.getDescription());
        }
    }
    private void writeODBCString(OutputDataStream strm2write, String odbcString)
    {
        // For example, "T1" writes 2 and then the text, while "" writes only 0 with nothing after
        // it.
        strm2write.process(odbcString.length());
        if (odbcString.length() > 0)
        {
            strm2write.process(odbcString);
        }
    }

    public void readContent (InputDataStream strm2read) throws Exception
    {
        //
        // always pass the call to the super to allow the code to propogate up the inheritance hierarchy tree
        //
        long blockLen = strm2read.retrieveLong();
        int version = strm2read.retrieveInt();
        assert(version==version());
        this.readInternal(strm2read);
    }
    protected void readInternal(InputDataStream strm2read) throws Exception
    {
        super.readContent(strm2read);
        // Clearing first makes a read replace any entries left from an earlier read or set,
        // instead of appending to them.
        mTableCols.clear();
        // A count of zero or less skips the loop and leaves the list empty.
        int len = strm2read.retrieveInt();
        for (int i = 0; i<len; i++)
        {
            InternalTableInfo tI = new InternalTableInfo();
            tI.setName(this.readODBCString(strm2read));
            tI.setType(this.readODBCString(strm2read));
            tI.setQualifier(this.readODBCString(strm2read));
            tI.setOwner(this.readODBCString(strm2read));
            tI.setDescription(this.readODBCString(strm2read));
            mTableCols.add(tI);
        }
    }
    private String readODBCString(InputDataStream strm2read)
    {
        // Text is read only when the length is above zero, mirroring writeODBCString; a 0 gives ""
        // without touching the stream further.
        int len = strm2read.retrieveInt();
        String rv = "";
        if (len > 0)
        {
            rv = strm2read.retrieveString();
        }
        return rv;
    }
    //
    // data members
    //
    private Vector<InternalTableInfo> mTableCols = new Vector<InternalTableInfo>();
}
