/*
 * Holds one typed admin value: the short tag in mType selects which of the short, int, double,
 * boolean or string fields is live, the setters change the tag and one field, and the getters
 * render the live field as text. writeContent emits the format id and signature, then a block of
 * version, base content, tag, string and typed field. readContent starts at the long ahead of the
 * version, so the caller must already have consumed that format id and signature.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class NdVal extends BaseDataMsg {
    
    /**
     * Type tag compared against the AdmDefs constants; a value matching none of them makes the
     * getters return mStrVal and makes writeContent send no typed field.
     */
    private short mType = 0;
    
    private short   mShortVal   = 0;
    private int     mIntVal     = 0;
    private double  mDoubleVal  = 0.0;
    private boolean mBoolVal    = false;
    private String  mStrVal     = null;
    
    public NdVal()
    {
        mType = 0;
        mShortVal = 0;
        mIntVal = 0;
        mDoubleVal = 0.0;
        mStrVal = "";
        mBoolVal = false;
    }    
    
    /**
     * Copies the tag and every payload field, including those the tag does not select, so the copy
     * writes and renders exactly like the source.
     */
    public void setNdVal(NdVal node)
    {
        mType = node.getType();
        mShortVal = node.mShortVal;
        mIntVal = node.mIntVal;
        mDoubleVal = node.mDoubleVal;
        mBoolVal = node.mBoolVal;
        mStrVal = node.mStrVal;
    }
    
    @Override
    public String signature() { return "admpkg::NdVal"; }
    
    @Override
    public short objectFormat() { return 1; }    
    
    @Override    
    public int version() { return 1; }
    
    public short getType()
    {
        return mType;
    }
    
    /**
     * This and getValue give the same text for each tag; for example a long-tagged value of 42
     * yields "42" here through Integer.toString and there through Long.toString.
     */
    public String getStrValue()
    {
        if(mType == AdmDefs.ADM_TYPESHRT) return Short.toString(mShortVal);
        else if(mType == AdmDefs.ADM_TYPELONG) return Integer.toString(mIntVal);
        else if(mType == AdmDefs.ADM_TYPEDBL)  return Double.toString(mDoubleVal);
        else if(mType == AdmDefs.ADM_TYPEBOOL)  return Boolean.toString(mBoolVal);
        else if(mType == AdmDefs.ADM_TYPESTR)  return mStrVal;
        return mStrVal;
    }      
    
    @Override    
    public void writeContent(OutputDataStream str) throws Exception
    {
        str.process(objectFormat());
        str.process(signature());
        str.startBlock();
        str.process(version());
        super.writeContent(str);
        str.process(mType);
        // The string goes out for every type; short, long, double or bool then add one more
        // field.
        str.process(mStrVal);
        if(mType == AdmDefs.ADM_TYPESHRT) str.process(mShortVal);
        else if(mType == AdmDefs.ADM_TYPELONG) str.process(mIntVal);
        else if(mType == AdmDefs.ADM_TYPEDBL)  str.process(mDoubleVal);  
        else if(mType == AdmDefs.ADM_TYPEBOOL)  str.process(mBoolVal);
        str.endBlock();     
    }       
    
    @Override
    public void readContent(InputDataStream str) throws Exception
    {
        long numBytes = str.retrieveLong();
        int fVer = str.retrieveInt();
        assert(fVer == version());
        super.readContent(str);
        mType = str.retrieveShort();
        mStrVal = str.retrieveString();
        if(mType == AdmDefs.ADM_TYPESHRT) mShortVal = str.retrieveShort();
        else if(mType == AdmDefs.ADM_TYPELONG) mIntVal = str.retrieveInt();
        else if(mType == AdmDefs.ADM_TYPEDBL)  mDoubleVal = str.retrieveDouble();
        else if(mType == AdmDefs.ADM_TYPEBOOL)  mBoolVal = str.retrieveBoolean();
    }
    
    /**
     * Same as readContent but starts directly at the base content, for a stream where the long and
     * the version have already been consumed or are absent.
     */
    public void readContent1(InputDataStream str) throws Exception
    {
        super.readContent(str);
        mType = str.retrieveShort();
        mStrVal = str.retrieveString();
        if(mType == AdmDefs.ADM_TYPESHRT) mShortVal = str.retrieveShort();
        else if(mType == AdmDefs.ADM_TYPELONG) mIntVal = str.retrieveInt();
        else if(mType == AdmDefs.ADM_TYPEDBL)  mDoubleVal = str.retrieveDouble();
        else if(mType == AdmDefs.ADM_TYPEBOOL)  mBoolVal = str.retrieveBoolean();
    }    
    public String getValue()
    {
        if(mType == AdmDefs.ADM_TYPESHRT) return Long.toString(mShortVal);
        else if(mType == AdmDefs.ADM_TYPELONG) return Long.toString(mIntVal);
        else if(mType == AdmDefs.ADM_TYPEDBL) return Double.toString(mDoubleVal);  
        else if(mType == AdmDefs.ADM_TYPEBOOL) return Boolean.toString(mBoolVal);
        else return mStrVal;
    }
    
    public void setNdVal(String str)
    {
        mType = AdmDefs.ADM_TYPESTR;
        mStrVal = str;
    }
    
    /**
     * Switches the tag to long but leaves mStrVal as it was, and writeContent still sends that
     * string ahead of the int; after setNdVal(7) on a new instance the block carries the tag, "",
     * then 7.
     */
    public void setNdVal(int num)
    {
        mType = AdmDefs.ADM_TYPELONG;
        mIntVal = num;
    }    
}
