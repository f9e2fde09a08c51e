package com.qualara.ac.derivefield.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * The ids & localisation codes of messages.
 */
public enum Messages implements LocMsgId
{
         INVALID_INPUT_DATA("AEQFC3160E", "400"),
         NOT_MULTIPLE_CHANNELS_SUPPORTED("AEQFC3161E", "400"),
         UNKNOWN_FIELD_TYPE("AEQFC3162E", "400"),
         INVALID_FIELD_POSITION("AEQFC3163E", "400");

    public static final String COPYRIGHT = "Example Confidential " + "OCO Source Materials " + "Example Products: Analytic Server " + "(C) Copyright Example Corp. 2012 " + "The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private String code;
    private String subCode;

    /**
     * Holder class, because an enum constructor may not touch the enum's own static fields. This
     * map is initialised on first use from the constructor, before any constant finishes building.
     */
    private static final class CodesCache
    {
        static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
    }

    Messages( String code )
    {
        this( code, null );
    }

    Messages( String code, String subCode )
    {
        this.code = code;
        this.subCode = subCode;
        // A duplicate code would overwrite the earlier entry, so the constant declared later wins
        // in fromCode.
        CodesCache.code2Enum.put( code, this );
    }

    public String getCode()
    {
        return code;
    }

    public String getSubCode()
    {
        return subCode;
    }

    /**
     * @return the bundle name that contains translation for this <code>LocMsgId</code>
     */
    public String getBundleName()
    {
        // The bundle is named after the fully qualified enum class, so the resource must match
        // this package and name.
        return this.getClass().getName();
    }

    /**
     * Return the enum corresponding to the search code.
     * 
     * @param code the code of the requested enum
     * @return the enum corresponding to the given search code, <code>null</code> if not found
     */
    public static Messages fromCode( String code )
    {
        // Unknown codes and null give null, never an exception.
        Messages msgId = CodesCache.code2Enum.get( code );
        return msgId;
    }
}
