package com.qualara.pev.schema;

/**
 * Maps a column of a catalog table to the column of the database table that holds it.
 */
public class DpdColumnMapping
{
    /**
     * The catalog column whose values the physical column holds. It is null until set.
     */
    private PevCatalogColumn pevCatalogColumn;
    private String physicalName;

    public PevCatalogColumn getPevCatalogColumn()
    {
        return pevCatalogColumn;
    }

    public void setPevCatalogColumn(PevCatalogColumn pevCatalogColumn)
    {
        this.pevCatalogColumn = pevCatalogColumn;
    }

    /** The name of the database column. */
    public String getPhysicalName()
    {
        return physicalName;
    }

    /**
     * Stored as given; no quoting or case change is applied here.
     */
    public void setPhysicalName(String physicalName)
    {
        this.physicalName = physicalName;
    }
}
