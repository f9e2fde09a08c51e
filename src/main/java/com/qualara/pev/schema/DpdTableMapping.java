package com.qualara.pev.schema;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a catalog table of the application view to a table of the data source, column by column.
 */
public class DpdTableMapping
{
    /**
     * The catalog table this mapping serves. It is null until set.
     */
    private PevCatalogTable pevCatalogTable;
    private String physicalName;
    private final List<DpdColumnMapping> columnMappings = new ArrayList<DpdColumnMapping>();

    public PevCatalogTable getPevCatalogTable()
    {
        return pevCatalogTable;
    }

    public void setPevCatalogTable(PevCatalogTable pevCatalogTable)
    {
        this.pevCatalogTable = pevCatalogTable;
    }

    /** The name of the database table (it may be qualified by a schema). */
    public String getPhysicalName()
    {
        return physicalName;
    }

    /**
     * Stored as given; any schema qualifier stays part of the string.
     */
    public void setPhysicalName(String physicalName)
    {
        this.physicalName = physicalName;
    }

    public DpdColumnMapping[] getDpdColumnMapping()
    {
        // Builds a new array on each call, in the order the mappings were added.
        return columnMappings.toArray(new DpdColumnMapping[columnMappings.size()]);
    }

    public DpdColumnMapping getDpdColumnMapping(int index)
    {
        // Throws IndexOutOfBoundsException unless 0 <= index < getDpdColumnMappingCount().
        return columnMappings.get(index);
    }

    public int getDpdColumnMappingCount()
    {
        return columnMappings.size();
    }

    public void addDpdColumnMapping(DpdColumnMapping mapping)
    {
        // Duplicates are not checked; each added mapping is kept.
        columnMappings.add(mapping);
    }
}
