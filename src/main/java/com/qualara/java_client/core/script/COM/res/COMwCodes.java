package com.qualara.java_client.core.script.COM.res;

/**
 * List of wCodes associated with interface COM params validations
 * Valid base values for Spss OLE Automation exceptions:
 * .. base at 1000 are exceptions of type WinOpsException
 * .. base at 4000 are exceptions of type SpssOleAutoException_kNavigatorBase
 * .. base at 6000 are exceptions of type SpssOleAutoException_kSyntaxBase
 * .. base at 8000 are exceptions of type SpssOleAutoException_kDeBase
 * .. base at 10000 are exceptions of type SpssOleAutoException_kPivotBase 
 * .. base at 12000 are exceptions of type SpssOleAutoException_kRtfBase 
 * .. base at 14000 are exceptions of type SpssOleAutoException_kGraphBase 
 */
public enum COMwCodes
{
	/**
	 * Each group starts at its base value and specific codes count up from it, so kUnknownError is
	 * base 1000 plus 1.
	 */
	COM_wCodes_WinOpsException_kSpsswinBase( 1000 ),
	/**
	 * Used as the error code when PMML encoding or compression fails.
	 */
	COM_wCodes_WinOpsException_kUnknownError( 1001),//1001    
	COM_wCodes_WinOpsException_kExecuteFailed( 1002),//1002    
	COM_wCodes_WinOpsException_kSafeArrayMemory( 1003 ),//1003 
	
	/**
	 * The bases are 2000 apart, leaving 1999 codes for each exception family after its base.
	 */
	COM_wCodes_SpssOleAutoException_kNavigatorBase( 4000 ),
	COM_wCodes_SpssOleAutoException_kSyntaxBase( 6000 ),
	COM_wCodes_SpssOleAutoException_kDeBase( 8000 ),
	COM_wCodes_SpssOleAutoException_kPivotBase( 10000 ),
	COM_wCodes_SpssOleAutoException_kRtfBase( 12000 ),
	COM_wCodes_SpssOleAutoException_kGraphBase( 14000 );

	private final int value;
	/**
	 * The int is fixed per constant and never changes at run time.
	 */
	private COMwCodes(int val) 
	{
		this.value = val;
	}
	
	public int getIntValue()
	{
		return value;
	}
}
