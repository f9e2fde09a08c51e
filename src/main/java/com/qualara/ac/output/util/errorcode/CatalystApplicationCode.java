/*
 * Defines the application error codes as enum constants. Each constant pairs a code string with a
 * sub code holding an HTTP status string. Callers can look a constant up by its code string. Each
 * constructor call registers its constant in a shared map, so fromCode works once the enum class
 * has been initialized.
 */
package com.qualara.ac.output.util.errorcode;

import com.qualara.ac.output.copyright.Copyright;
import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

@Copyright
public enum CatalystApplicationCode implements LocMsgId
{
    // http status code 403
    DATASOURCE_IS_BEING_USED("AC0001","403"), //$NON-NLS-1$
    PROJECT_IS_BEING_USED("AC0002","403"), //$NON-NLS-1$
    CANNOT_DELETE_LAST_VERSION("AC0003","403"),
    PROJECT_PERMISSION_REQUIRED("AC0004","403"), //$NON-NLS-1$
    DATASOURCE_PERMISSION_REQUIRED("AC0005","403"), //$NON-NLS-1$
    NEED_ADMIN_PERMISSIONS("AC0006","403"), //$NON-NLS-1$

    // http status code : 500
    PROJECT_VERSION_CANNOT_DELETE("AC0007","500"); //$NON-NLS-1$

    CatalystApplicationCode(String code)
    {
        this(code,null);
    }
    /**
     * An enum constructor cannot read the enum's own static fields, so the map lives in a nested
     * holder class that is initialized when the first constant registers. A repeated code would
     * replace the earlier constant in the map.
     */
    CatalystApplicationCode(String code,String subCode)
    {
        this.code = code;
        this.subCode = subCode;
        CodesCache.code2Enum.put(code,this);
    }
    @Override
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
        return this.getClass().getName();
    }

    /*
     * search the code property
     */
    public static CatalystApplicationCode fromCode(String code)
    {
        // Returns null for a code that no constant registered, for example "AC0099".
        CatalystApplicationCode msgId = CodesCache.code2Enum.get(code);
        return msgId;
    }

    private String code;
    private String subCode;

    static private final class CodesCache
    {
        static HashMap<String,CatalystApplicationCode> code2Enum = new HashMap<String,CatalystApplicationCode>();
    }

    //============================================================================
    //  Other COPYRIGHT Info
    //============================================================================

    public static final String COPYRIGHT = "Example Corp Confidential OCO Source Materials Example Corp Products: Analytic Server (C) Copyright Example Corp. 2012, 2013 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
}
