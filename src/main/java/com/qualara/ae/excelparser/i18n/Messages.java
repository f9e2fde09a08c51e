package com.qualara.ae.excelparser.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * Every constant registers itself in CodesCache from its constructor, so fromCode works once the
 * enum is loaded.
 */
public enum Messages  implements LocMsgId {
	
	AEQAE0060E("AEQAE0060E", "400" ),
    AEQAE0061E("AEQAE0061E", "400" ),
	AEQAE0062E("AEQAE0062E", "400"),
	AEQAE0063E("AEQAE0063E", "400");
	

	public static final String COPYRIGHT =
    "IBM Confidential OCO Source Materials IBM SPSS Products: Analytic Server "
            + "(C) Copyright IBM Corp. 2012 The source code for this program is not published "
            + "or otherwise divested of its trade secrets, irrespective "
            + "of what has been deposited with the U.S. Copyright Office.";

    /*
     * Holder of the code to enum mapping, filled by the constructors.
     */
    private static final class CodesCache{
    	/**
    	 * Held in a nested class because an enum constructor may not touch the enum's own static
    	 * fields; the holder is initialised before the first constant is built.
    	 */
    	static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
    } 
    
    private String code;
    private String subCode;
		

	/**
	 * Messages constructor
	 * 
	 * @param code  "AE Q AE 0000(number)E" exception code.
	 */
	private Messages( String code ) {		
		// One-argument form leaves the sub-code null.
		this( code, null );
	}

	
	/**
	 * Messages constructor with subcode
	 * 
	 * @param code "AE Q AE 0000(number)E" exception code.
	 */
	private Messages( String code, String subCode ) {
		this.code = code;
		this.subCode = subCode;
		
		//update cache
		CodesCache.code2Enum.put(code, this);
	}
	
	
	/**
	 * Retrieves message catalog key
	 * 
	 * @return message catalog key, ie. the code the way it is displayed in the message property file AE...(number)E
	 */
	public String getCode() {
		return code;
	}


	/**
	 * Retrieves message catalog secondary key
	 * 
	 * @return message catalog secondary key a.k.a 'sub-code'
	 */
	public String getSubCode() {
		return subCode;
	}

	
	/**
	 * Retrieves bundle name, which is the name of this class
	 * 
	 *  @return bundle name
	 */
	public String getBundleName() {
		// The bundle name is this class's fully qualified name, so the message property file must
		// be named after it.
		return this.getClass().getName();
	}

	/**
	 * Retrieve local message ID from its code
	 * 
	 * @param code message code
	 * @return message ID
	 */
	public static Messages fromCode(final String code) {
		// Returns null for a code with no constant.
		return CodesCache.code2Enum.get(code);
	}
}
