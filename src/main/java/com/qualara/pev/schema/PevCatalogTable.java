package com.qualara.pev.schema;

/**
 * A table of the PEV catalog: the name by which an application view and the data provider
 * definitions that serve it know the table.
 */
public class PevCatalogTable
{
    /**
     * Null until set; nothing checks that it is unique.
     */
    private String name;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
