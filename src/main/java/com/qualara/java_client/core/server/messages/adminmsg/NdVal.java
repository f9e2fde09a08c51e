/*
 * Holds one tagged value, a short, int, double, boolean or string, with mType compared against the
 * AdmDefs codes to pick which field is live. setNdVal overloads switch the tag and fill the
 * matching field, and getStrValue and getValue render the live field as text. writeContent emits
 * format, signature and a block holding version, base content, the tag, the string and then only
 * the tagged field. readContent expects that same framing, while readContent1 reads just the body
 * for values nested in another stream.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class NdVal extends BaseDataMsg
{	
	/**
	 * Only the field matching mType is meaningful; the other fields keep whatever values they last
	 * held.
	 */
	private short mType 		 = 0;
	private short	mShortVal 	 = 0 ;
	private int 	mIntVal 	 = 0;
	private double 	mDoubleVal 	 = 0d;
	private boolean mBoolVal	 = false;
	private String 	mStrVal		 = null;
			
	public NdVal()
	{
		super();
		mType 			= 0;
		mShortVal 		= 0 ;
		mIntVal 		= 0;
		mDoubleVal 		= 0d;
		// Unlike the field initializer, the constructor sets the string to empty, so a new object
		// never carries a null string.
		mStrVal 		= "";
		mBoolVal 		= false;
	}

	/**
	 * Copies every field, inactive ones included, so the copy keeps the same active type; a null
	 * argument throws NullPointerException.
	 */
	public void setNdVal(NdVal ndVal )
	{
		mType = ndVal.getType();
		mShortVal = ndVal.mShortVal;
		mIntVal = ndVal.mIntVal;
		mDoubleVal = ndVal.mDoubleVal;
		mBoolVal = ndVal.mBoolVal;
		mStrVal = ndVal.mStrVal;
	}
		
	public String signature()
	{
		return "admpkg::NdVal";
	}

	public short objectFormat() { return 1; }

	public short getType() { return mType; }
	
	public String getStrValue()
	{
		// The string branch and the fallback both return mStrVal, so an unrecognised tag still
		// yields the string; for example, tag ADM_TYPESHRT with mShortVal 7 gives "7".
		if( mType == AdmDefs.ADM_TYPESHRT )
			return Short.toString(mShortVal);
		else if( mType == AdmDefs.ADM_TYPELONG )
			return Integer.toString(mIntVal);
		else if( mType == AdmDefs.ADM_TYPEDBL )
			return Double.toString(mDoubleVal);
		else if( mType == AdmDefs.ADM_TYPEBOOL )
			return Boolean.toString(mBoolVal);
		else if( mType == AdmDefs.ADM_TYPESTR )
			return mStrVal;
		else
			return mStrVal;
	}

	public void writeContent( OutputDataStream outputDataStream) throws Exception
	{
		outputDataStream.process( objectFormat() );
		outputDataStream.processStringUTF8(signature());
		outputDataStream.startBlock();
		outputDataStream.process( messageVersion() );
		super.writeContent(outputDataStream);
		outputDataStream.process( mType );
		// The string is written for every tag and ahead of the typed value, so readers must
		// consume it first whatever the tag.
		outputDataStream.processStringUTF8(mStrVal);
		// With no final else, a string tag or unknown tag writes nothing after the string.
		if( mType == AdmDefs.ADM_TYPESHRT )
			outputDataStream.process( mShortVal );
		else if( mType == AdmDefs.ADM_TYPELONG )
			outputDataStream.process( mIntVal );
		else if( mType == AdmDefs.ADM_TYPEDBL )
			outputDataStream.process( mDoubleVal );
		else if( mType == AdmDefs.ADM_TYPEBOOL )
			outputDataStream.process( mBoolVal );

		outputDataStream.endBlock();
	}

	public void readContent(InputDataStream inputDataStream) throws Exception
	{
		readMessageHeader(inputDataStream);
		// The block is bounded by the content size taken from the header just read, so the header
		// must come first.
		inputDataStream.startBlock( messageContentSize() );
		super.readContent(inputDataStream);
		mType = inputDataStream.retrieveShort();
		mStrVal = inputDataStream.retrieveStringUTF8();

		// Fields not selected by the tag are left untouched, keeping earlier values.
		if( mType == AdmDefs.ADM_TYPESHRT )
			mShortVal = inputDataStream.retrieveShort();
		else if( mType == AdmDefs.ADM_TYPELONG )
			mIntVal = inputDataStream.retrieveInt();
		else if( mType == AdmDefs.ADM_TYPEDBL )
			mDoubleVal = inputDataStream.retrieveDouble();
		else if( mType == AdmDefs.ADM_TYPEBOOL )
			mBoolVal = inputDataStream.retrieveBoolean();
		inputDataStream.endBlock();
	}

	/**
	 * Same body as readContent without header or block, matching values stored inside
	 * SrvNodeTblOfVals columns.
	 */
	public void readContent1(InputDataStream inputDataStream) throws Exception
	{
		super.readContent(inputDataStream);
		mType = inputDataStream.retrieveShort();
		mStrVal = inputDataStream.retrieveStringUTF8();

		if( mType == AdmDefs.ADM_TYPESHRT )
			mShortVal = inputDataStream.retrieveShort();
		else if( mType == AdmDefs.ADM_TYPELONG )
			mIntVal = inputDataStream.retrieveInt();
		else if( mType == AdmDefs.ADM_TYPEDBL )
			mDoubleVal = inputDataStream.retrieveDouble();
		else if( mType == AdmDefs.ADM_TYPEBOOL )
			mBoolVal = inputDataStream.retrieveBoolean();
	}
	
	public String getValue()
	{
		// Widening through Long.toString gives the same digits as getStrValue; for example, short
		// -5 gives "-5".
		if( mType == AdmDefs.ADM_TYPESHRT )
			return Long.toString(mShortVal);
		else if( mType == AdmDefs.ADM_TYPELONG )
			return Long.toString(mIntVal);
		else if( mType == AdmDefs.ADM_TYPEDBL )
			return Double.toString(mDoubleVal);
		else if( mType == AdmDefs.ADM_TYPEBOOL )
			return Boolean.toString(mBoolVal);
		else
			return mStrVal;
	}
	
	/**
	 * Parameter method for strings to enable setting of string type in object
	 */
	public void setNdVal(String val)
	{	
		// Only the string field changes; the numeric fields keep old values but are ignored once
		// the tag is string.
		mType = AdmDefs.ADM_TYPESTR;
		mStrVal = val;
	}

	public void setNdVal(int val)
	{
		mType = AdmDefs.ADM_TYPELONG;
		mIntVal = val;
	}

}
