/*
 * For every variable added to the list, keeps a VariableDecoration holding a maximum and a
 * measurement scale in the formatter's shared map, keyed by the variable's integer id. Adding or
 * inserting stores a fresh decoration with maximum 1 and ordinal scale, then hands the variable to
 * the base list. The index-based setters change that decoration in place and fire a
 * contents-changed event for the row. isSetDefined reports whether every stored maximum exceeds 1.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.overals;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class RangeAndScaleListModel extends CustomVarListModel {

	public RangeAndScaleListModel(SpssVarFormatter varFormatter) {
		super(varFormatter);
	}

	public boolean insertElementAt(ISpssVariable element, int i) {
        // The entry is written before the base list takes the element. Adding a variable again
        // resets its decoration to the defaults, because put replaces the old entry.
        createVarDecoration(element);
	    return super.insertElementAt(element, i);
	}

	public boolean addElement(ISpssVariable element) {
        createVarDecoration(element);
	    return super.addElement(element);
	}

	protected VariableDecoration getDecoration(ISpssVariable var)
	{
	    // The cast relies on the map holding VariableDecoration values, as createVarDecoration
	    // stores them.
	    return (VariableDecoration)mVarFormatter.getVarMap().get(var.getId().asInt());
	}
	
	protected void setMeasurementScaleAt(int iIndex, MeasurementScale aMeasurementScale)
	{
		// An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException before the map is
		// touched.
		if (iIndex < 0 || iIndex >= mVariables.size())
			throw new ArrayIndexOutOfBoundsException( iIndex );
            
        ISpssVariable var = getElementAt(iIndex);
		int key = var.getId().asInt();
		VariableDecoration vd = (VariableDecoration)mVarFormatter.getVarMap().get(key);
		vd.setMeasurementScale(aMeasurementScale);
		fireContentsChanged(var, iIndex, iIndex);
	}
	
	protected void setMaximumAt(int iIndex, int aMax)
	{
		if (iIndex < 0 || iIndex >= mVariables.size())
			throw new ArrayIndexOutOfBoundsException( iIndex );
            
        ISpssVariable var = getElementAt(iIndex);
		int key = var.getId().asInt();
		VariableDecoration vd = (VariableDecoration)mVarFormatter.getVarMap().get(key);
		vd.setMaximum(aMax);
		fireContentsChanged(var, iIndex, iIndex);
	}
	
	protected boolean isSetDefined() {
		Collection c = mVarFormatter.getVarMap().values();
		Iterator i = c.iterator();
		while (i.hasNext()) {
			VariableDecoration vd = (VariableDecoration)i.next();
			// Creation sets the maximum to 1, so a new variable makes the set undefined until its
			// maximum is raised to 2 or more; an empty map yields true.
			if (vd.getMaximum() <= 1) {
				return false;
			}
		}
		return true;
	}
    
    protected Map<Integer, Object> getVarFormatterMap()
    {
        return mVarFormatter.getVarMap();
    }
    
    private void createVarDecoration(ISpssVariable variable)
    {
        mVarFormatter.getVarMap().put( variable.getId().asInt(), new VariableDecoration(1, MeasurementScale.eORDINAL));
    }
}
