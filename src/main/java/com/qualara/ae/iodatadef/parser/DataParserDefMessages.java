/*
 * Lists the parser module's localized message ids, each pairing a message code with a sub-code.
 * Each constant registers itself in a shared code-to-constant map while it is being constructed,
 * and fromCode reads that map. The bundle name is the enum's fully qualified class name.
 */
package com.qualara.ae.iodatadef.parser;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/*
 * LocMsgId(s) for iodatadef.parser module Parser
 */
public enum DataParserDefMessages implements LocMsgId  
{
    UNEXPECTED_EXCEPTION("AEQAE2351E", "500"),
    PARSER_EXCEPTION("AEQAE2352E", "400"),
    INVALID_WORKSHEET_INDEX("AEQAE2353E", "400"),
    INVALID_WORKSHEET_NAME("AEQAE2354E", "400"),
    INVALID_WORKSHEET("AEQAE2355E", "400"),
    INVALID_RANGE("AEQAE2356E", "400"),
    DUPLICATE_FIELD("AEQAE2357E", "400"),
    NOT_IMPLEMENTED_FUNCTION("AEQAE2358E", "400");

    public static final String COPYRIGHT = "Confidential OCO Source Materials Example Products: Example Server (C) Copyright Example Corp. 2012 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * The lookup map lives in a nested class because enum constants are built before the enum's
     * own static fields are set. A map declared directly on the enum would still be null inside
     * the constructor.
     */
    private static final class CodesCache
    {
        static HashMap<String, DataParserDefMessages> code2Enum = new HashMap<String, DataParserDefMessages>();
    }
    private String code;
    private String subCode;

    /**
     * Constructor for this enum
     *
     * @param code the code for message
     */
    DataParserDefMessages(String code)
    {
        this(code, null);
    }

    /**
     * Constructor for this enum
     *
     * @param code the code for message
     * @param subCode the subCode for message
     */
    DataParserDefMessages(String code, String subCode)
    {
        this.code = code;
        this.subCode = subCode;
        // A repeated code would replace the earlier constant in the map.
        CodesCache.code2Enum.put(code,
                                 this);
    }

    public String getCode()
    {
        return code;
    }

    public String getSubCode()
    {
        return subCode;
    }

    public String getBundleName()
    {
        return getClass().getName();
    }

    /**
     * Returns null for a code that no constant declares.
     */
    public static DataParserDefMessages fromCode(String code)
    {
        DataParserDefMessages msgId = CodesCache.code2Enum.get(code);

        return msgId;
    }
}
