package com.qualara.java_client.core.documents.output.table;

/**
 * Part of a pivot table as the scripting interface works on it.
 */
public interface IPvtDimension {

    public void HideLabel();

    /**
     * Positions are short throughout this interface, so int indexes must be cast; getNumCategories
     * still returns int.
     */
    public void MoveToColumn(short anPosition);

    public void MoveToLayer(short anPosition);

    public void MoveToRow(short anPosition);

    public String getCategoryValueAt(short anPosition);

    public short getCurrentCategory();

    public void setCurrentCategory(short anPosition);

    public String getDimensionName();

    public void setDimensionName(String csValue);

    public int getNumCategories();

    public String getFullDimensionLabel();
}
