/*
 * Adds a copy step that overwrites this variable's format, label, measurement, missing-value and
 * identity fields with those of another SpssVariable, for use right after construction.
 */
package com.qualara.java_client.core.documents.data.dictionary;

/**
 * An instance of this class holds information about a variable for the analytic
 * procedure.
 */
public class SpssModelVariable extends SpssVariable 
{
	protected void copy( SpssVariable varIn ) throws Exception
	{
	    this.mFormat = varIn.mFormat;
	    this.mWriteFormat = varIn.mWriteFormat;
	    this.mLabel = varIn.mLabel;
	    this.mAlign = varIn.mAlign;
	    this.mMeasurementLevel = varIn.mMeasurementLevel;
	    this.mDisplayMeasurement = varIn.mDisplayMeasurement;
	    this.mMissingCode = varIn.mMissingCode;
	    this.mType = varIn.mType;
	    this.mName = varIn.mName;
	    this.mId = varIn.mId;
	    this.mDisplayWidth = varIn.mDisplayWidth;
	        
	    // A fresh three-slot array is built, so the copy never shares the source's array; each
	    // non-null entry is cloned and null slots stay null.
	    this.mMissingValues = new OBS[ 3 ];
	    for( int index = 0; index < varIn.mMissingValues.length; index++ )
	    {
	        if( varIn.mMissingValues[ index ] == null )
	        {
	            this.mMissingValues[ index ] = null;
	        }
	        else
	        {
	            this.mMissingValues[ index ] = (OBS)varIn.mMissingValues[ index ].clone();
	        }
	    }
	    
	    this.mId = varIn.mId;
	    this.mAttributes = ( varIn.mAttributes != null ) ? (DatasourceAttributes)varIn.mAttributes.clone() : null;
	    // The value label map is assigned by reference, so both variables share one map.
	    this.mValueLabelMap = varIn.mValueLabelMap;
	}
}
