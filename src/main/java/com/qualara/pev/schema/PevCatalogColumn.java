package com.qualara.pev.schema;

import com.qualara.pev.schema.types.PevDataType;

/**
 * A column of a PEV catalog table: its name and its PEV data type.
 */
public class PevCatalogColumn
{
    private String name;
    /**
     * Null until set, for example when the XML has no "type" attribute.
     */
    private PevDataType type;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public PevDataType getType()
    {
        return type;
    }

    public void setType(PevDataType type)
    {
        this.type = type;
    }
}
