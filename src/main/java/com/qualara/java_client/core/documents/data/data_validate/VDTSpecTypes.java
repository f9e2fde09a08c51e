package com.qualara.java_client.core.documents.data.data_validate;

/**
 * Holder for the enums that describe stored data specs and validation rules; it has no state and
 * nothing else in it, so it is only used for its nested types.
 */
public class VDTSpecTypes 
{

	/**
	 * Enumeration for constants which define the data type of stored data specs
	 * and validation rules.
	 */
	public enum VDTValueType 
	{
		/** Default, undefined or invalid type */
		kNoValueType, 
		/** Numeric type */
	    kValueNumeric, 
	    /** String type */
	    kValueString, 
	    /** Date type */
	    kValueDate
	};
	
    /** 
     * Enumeration for constants which define the domain (binding) type of stored data specs
     * and validation rules.
     */
	
	public enum VDTDomainType 
	{
		/** Default, undefined or invalid domain */
		kNoDomainType, 
		/** number range [low - high] */
		kDomainRange, 
		/** list of valid values */
		kDomainList
	};
	
	
	/**
	 * Enumeration for constants which distinguish between several types of stored attributes
	 */
	public enum VDTAttribType 
	{
		/** Default, undefined or invalid type */ 
		kNoAttribType,
		/** Standard attribute pertaining to a Var */
		kStandAttribVar,
		/** Standard attribute pertaining to the entire data set */
		kStandAttribData,
		/** Custom attribute */
		kCustomAttrib
	};
}
