/*
 * Defines the component's localized message identifiers, each carrying a code and an optional
 * sub-code. In every constant here the sub-code is null. Each constructor call registers its
 * constant in a static code-to-constant map, so fromCode can find it. The map lives in a nested
 * holder class because an enum constructor may not touch the enum's own static fields. The holder
 * is initialised on first use, so the map exists before the first put.
 */
package com.qualara.ac.pi.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum Messages implements LocMsgId
{
    FailToParseSettings("AEQPI0000E"),
    FailToExportPMML("AEQPI0001E"),
    NoAvailablePMML("AEQPI0002E"),
    NoAvailableSampleDataSet("AEQPI0003E"),
    NoEnoughValidRecords("AEQPI0004E"),
    NoTarget("AEQPI0005E"),
    IgnoreMissingValueRecord("AEQPI0006W"),
    NoAvailableMapperSharedData("AEQPI0007E");

    public final static String COPYRIGHT =
        "Example Corp. Confidential Source Materials Example Products: Analytic Engine (C) Copyright Example Corp. 2012 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    @Override
    public String getCode()
    {
        return code;
    }

    @Override
    public String getSubCode()
    {
        return subCode;
    }

    @Override
    public String getBundleName()
    {
        // The resource bundle is named after this enum's fully qualified class name.
        return Messages.class.getName().toString();
    }

    private String code = null;

    private String subCode = null;

    private static final class CodesCache
    {
        static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
    }

    private Messages(final String code)
    {
        this(code, null);
    }

    private Messages(final String code, final String subCode)
    {
        this.code = code;
        this.subCode = subCode;
        CodesCache.code2Enum.put(code, this);
    }

    /**
     * Returns null for a code that no constant declares. If two constants shared a code, the later
     * one would overwrite the earlier in the map.
     */
    public static Messages fromCode(final String code)
    {
        final Messages msgId = CodesCache.code2Enum.get(code);
        return msgId;
    }
}
