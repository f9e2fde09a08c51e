/*
 * Adapts a pivot-table scripting Dimension to the IPvtDimension interface by forwarding each call
 * to the object given at construction. getNumCategories and setDimensionName guard against a null
 * delegate and fall back to 0 or do nothing. getDelegate returns the wrapped object itself.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.table.IPvtDimension;
import com.qualara.pivottable.scripting.Dimension;

public class DimensionDelegator implements IPvtDimension
{
    public void HideLabel()
    {
        mImplementation.HideLabel();
    }

	public DimensionDelegator(Dimension delegate)
	{
		mImplementation = delegate;
	}
    public void MoveToColumn(short col)
    {
        mImplementation.MoveToColumn(col);
    }
    public void MoveToLayer(short category)
    {
        mImplementation.MoveToLayer(category);
    }
    public void MoveToRow(short category)
    {
        mImplementation.MoveToRow(category);
    }
    public String getCategoryValueAt(short category)
    {
        return mImplementation.getCategoryValueAt(category);
    }
    public short getCurrentCategory()
    {
        // The wrapped value is narrowed to short, so it passes through unchanged only within
        // -32768..32767; for example, 40000 would come back as -25536.
        return (short)mImplementation.getCurrentCategory();
    }
    public void setCurrentCategory(short sCategory)
    {
        mImplementation.setCurrentCategory(sCategory);
    }
    public String getDimensionName()
    {
        return mImplementation.getDimensionName();
    }
    public void setDimensionName(String DimensionName)
    {
    	// With no wrapped Dimension, the new name is silently dropped.
    	if (mImplementation == null)
		{
    		return;
		}
    	mImplementation.setDimensionName(DimensionName);
    }
    public int getNumCategories()
    {
    	// Reports zero categories when nothing is wrapped, so a loop from 0 up to this count runs
    	// no iterations.
    	if (mImplementation == null)
		{
    		return 0;
		}
        return mImplementation.getNumCategories();
    }
    public String getFullDimensionLabel()
    {
    	return mImplementation.getFullDimensionLabel();
    }
    public Dimension getDelegate()
	{
		return mImplementation;
	}
	
	private  Dimension mImplementation;
}
