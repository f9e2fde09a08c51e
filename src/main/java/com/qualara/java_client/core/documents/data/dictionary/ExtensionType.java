package com.qualara.java_client.core.documents.data.dictionary;

/** 
 * Extension types used to identify the types of extensions defined in a data file 
 */
public enum ExtensionType 
{
	/**
	 * The codes are stored explicitly, and 9 is skipped, so ordinal() does not equal value() from
	 * kTextSmartData onward.
	 */
	kDocument(0),           
	kVAX_DE_Dictionary(1),  
	kVAX_DE_Data(2),
	/** source parameters */
	kSourceParameters(3),     
	/** source float constants */
	kSourceFloatConstants(4),
	/** variable sets */  
	kVariableSets(5),         
	/** trends */  
	kTrends(6),               
	/** multiple response groups */  
	kMultipleResponseGroups(7), 
	kDEW_Data(8),
	kTextSmartData(10),       
	/** variable extensions */          
	kVarExtensions(11),
	/** globally unique id for this data file */  
	kDEW_GUID(12),            
	/** extended variable names */  
	kXVarNames(13),           
	/** extended string variables */  
	kExtendedStrings(14),     
	kClementine_Data(15), 
	/** number of cases */
	kNCases(16),
	/** general dataset attributes */
	kDatasetAttributes(17),
	/** general variable attributes */
	kVariableAttributes(18),
	/** enhanced multiple response sets */
	kEnhancedMRSets(19),
	/** Upper bound of extension types */  
	kExtensionBound(20);
	
	private int mValue;
	
	ExtensionType(int value) 
	{
		mValue = value;
	}
	ExtensionType(String str) 
	{
		mValue = ExtensionType.valueOf(str).value();
	}
		
	
	public int value() {return mValue;}
	
	/**
	 * Returns max valid extension type
	 */
	public static int maxExtensionType()
	{
		return ExtensionType.kExtensionBound.value()-1;
	}
	
	/**
	 * Tries to convert int back to ExtensionType, returns null if no conversion
	 * available
	 */
	public static ExtensionType fromInt(int extType)
	{
		// Unknown codes, including 9 and 20 (the bound), return null. New constants must be added
		// to this switch.
		ExtensionType tmpType = null;
		switch (extType)
		{
		case 0:
			tmpType = kDocument ;
			break;
		case 1:
			tmpType = kVAX_DE_Dictionary ;
			break;
		case 2:
			tmpType = kVAX_DE_Data ;
			break;
		case 3:
			tmpType = kSourceParameters ;
			break;
		case 4:
			tmpType = kSourceFloatConstants ;
			break;
		case 5:
			tmpType = kVariableSets ;
			break;
		case 6:
			tmpType = kTrends ;
			break;
		case 7:
			tmpType = kMultipleResponseGroups ;
			break;
		case 8:
			tmpType = kDEW_Data ;
			break;
		case 10:
			tmpType = kTextSmartData ;
			break;
		case 11:
			tmpType = kVarExtensions ;
			break;
		case 12:
			tmpType = kDEW_GUID ;
			break;
		case 13:
			tmpType = kXVarNames ;
			break;
		case 14:
			tmpType = kExtendedStrings ;
			break;
		case 15:
			tmpType = kClementine_Data ;
			break;
		case 16:
			tmpType = kNCases ;
			break;
		case 17:
			tmpType = kDatasetAttributes ;
			break;
		case 18:
			tmpType = kVariableAttributes ;
			break;
		case 19:
			tmpType = kEnhancedMRSets ;
			break;
		}
		
		return tmpType;
	}
}
