package com.qualara.java_client.core.documents.output.table;

/**
 * The viewer's side of a pivot table item.
 */
public interface ITableItemUIAgent {

    public void ActivateTable();

    public void DeactivateTable();

    /**
     * This is the scripting view of the table shown by this agent.
     */
    public IPvtPivotTable getPivotTable();

    public void dispose();

    public void SaveImage(java.lang.String path);
}
