package com.qualara.pev.schema;

import java.util.ArrayList;
import java.util.List;

/**
 * An application view: the logical tables (and their columns) that the PEV driver shows to a
 * client, stored as an XML document in the content repository.
 */
public class ApplicationView
{
    private final List<AvTable> avTables = new ArrayList<AvTable>();

    /**
     * Builds a new array on each call in the order the tables were added. Changing the array does
     * not change the view.
     */
    public AvTable[] getAvTable()
    {
        return avTables.toArray(new AvTable[avTables.size()]);
    }

    public AvTable getAvTable(int index)
    {
        // Throws IndexOutOfBoundsException unless 0 <= index < getAvTableCount().
        return avTables.get(index);
    }

    public int getAvTableCount()
    {
        return avTables.size();
    }

    public void addAvTable(AvTable table)
    {
        avTables.add(table);
    }
}
