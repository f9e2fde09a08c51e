/*
 * Holds one catalog table reference, a description and the list of columns; columns keep the order
 * of addAvColumn, which the index getter and the array getter both follow.
 */
package com.qualara.pev.schema;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of an application view: its catalog table, a description and its columns.
 */
public class AvTable
{
    private PevCatalogTable pevCatalogTable;
    private String description;
    private final List<AvColumn> avColumns = new ArrayList<AvColumn>();

    public PevCatalogTable getPevCatalogTable()
    {
        return pevCatalogTable;
    }

    public void setPevCatalogTable(PevCatalogTable pevCatalogTable)
    {
        this.pevCatalogTable = pevCatalogTable;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public AvColumn[] getAvColumn()
    {
        // Returns a new array each call, so edits to it do not reach the table.
        return avColumns.toArray(new AvColumn[avColumns.size()]);
    }

    public AvColumn getAvColumn(int index)
    {
        // The index runs from 0 to getAvColumnCount() - 1; outside that range the list throws
        // IndexOutOfBoundsException.
        return avColumns.get(index);
    }

    public int getAvColumnCount()
    {
        return avColumns.size();
    }

    public void addAvColumn(AvColumn column)
    {
        avColumns.add(column);
    }
}
