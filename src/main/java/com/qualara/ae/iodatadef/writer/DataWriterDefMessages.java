/*
 * Lists the writer module's localized message ids, each pairing a message code with a sub-code.
 * Every constant is registered in a code-to-constant map during construction, so fromCode can map
 * a code back to its constant.
 */
package com.qualara.ae.iodatadef.writer;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/*
 * LocMsgId(s) for iodatadef.writer module Writer
 */
public enum DataWriterDefMessages implements LocMsgId  
{
    UNEXPECTED_EXCEPTION("AEQAE2771E", "500"),
    DATA_WRITE_EXCEPTION("AEQAE2772E", "400");

    public static final String COPYRIGHT = "Confidential OCO Source Materials Example Products: Example Server (C) Copyright Example Corp. 2012 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    
    /**
     * Nested holder class so that the map exists when the constants are constructed. A static
     * field on the enum itself would not yet be initialized then.
     */
    private static final class CodesCache
    {
        static HashMap<String, DataWriterDefMessages> code2Enum = new HashMap<String, DataWriterDefMessages>();
    }

    private String code;
    private String subCode;

    /**
     * Constructor for this enum
     *
     * @param code the code for message
     */
    DataWriterDefMessages(String code)
    {
        // Leaves the sub-code null.
        this(code, null);
    }

    /**
     * Constructor for this enum
     *
     * @param code the code for message
     * @param subCode the subCode for message
     */
    DataWriterDefMessages(String code, String subCode)
    {
        this.code = code;
        this.subCode = subCode;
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
     * Returns null when no constant declares the given code.
     */
    public static DataWriterDefMessages fromCode(String code)
    {
        DataWriterDefMessages msgId = CodesCache.code2Enum.get(code);

        return msgId;
    }
}
