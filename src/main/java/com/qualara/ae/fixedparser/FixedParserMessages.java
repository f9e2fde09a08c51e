/*
 * Lists the parser's localized message identifiers, each pairing a message code with a sub-code. A
 * static code-to-constant map lets a code be turned back into its constant, and the enum's class
 * name serves as the bundle name.
 */
package com.qualara.ae.fixedparser;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum FixedParserMessages implements LocMsgId {
    UNEXPECTED_PARSER_ERROR("AEQAE1831E", "400"),
    INVALID_FIELD_LOCATION("AEQAE1832E", "400"),
    MISSING_REQUIRED_PROPERTY("AEQAE1833E", "400"),
    INVALID_NUMERIC_PROPERTY("AEQAE1834E", "400"),
    MISSING_RECORD_LENGTH("AEQAE1835E", "400");
    

	public static final String COPYRIGHT = "Example Vendor Confidential OCO Source Materials Example Vendor SPSS Products: Analytic Server "  
		   + "(C) Copyright Example Vendor 2012 The source code for this program is not published or otherwise "  
		   + "divested of its trade secrets," + " irrespective of what has been deposited with the U.S. Copyright Office.";     

   

    private String code;
    private String subCode;
    
    FixedParserMessages(String code) {
    	this(code, null);
    }
    
    FixedParserMessages(String code, String subCode) {
    	this.code = code;
    	this.subCode = subCode;
    	// An enum constructor cannot use the enum's own static fields, so the map lives in a
    	// nested holder class that is initialized on the first put.
    	CodesCache.code2Enum.put(code, this);
    }
    
    

    public String getCode() { return code; };
    
    public String getSubCode() { return subCode; };
    
    
    public String getBundleName() { return this.getClass().getName(); };
    
    private static final class CodesCache {
    	static HashMap<String, FixedParserMessages> code2Enum = new HashMap<String, FixedParserMessages>();
    }

    
    /**
     * Returns null for a code no constant registered.
     */
    public static FixedParserMessages fromCode(String code) { 
    	FixedParserMessages msgId = CodesCache.code2Enum.get(code);
    	return msgId; 
    }

}
