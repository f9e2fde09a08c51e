/*
 * Keeps per-variable optimal-scaling settings in the formatter's variable map, keyed by the
 * variable's integer id. Adding or inserting a variable first stores a default
 * VariableScaleDecoration and then lets the base model take the variable. Each indexed setter
 * changes one field of that decoration and fires a change for the single row, so the row's text is
 * drawn again from the updated values.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;

public class ScaleAndWeightListModel extends CustomVarListModel
{
	public ScaleAndWeightListModel(SpssVarFormatter formatter)
	{
		super(formatter);
	}

    /**
     * The decoration is stored first, and only then does the base model add the variable.
     */
    @Override
    public boolean insertElementAt(ISpssVariable var, int index)
    {
        createVarDecoration(var);
        return super.insertElementAt(var, index);
    }

    @Override
    public boolean addElement(ISpssVariable var, boolean preventDupes)
    {
        createVarDecoration(var);
        return super.addElement(var, preventDupes);
    }

    protected VariableScaleDecoration getDecoration(ISpssVariable var)
    {
        return (VariableScaleDecoration)mVarFormatter.getVarMap().get(var.getId().asInt());
    }

    /**
     * index must be in 0 to size-1, otherwise ArrayIndexOutOfBoundsException is thrown with the
     * bad index; with three variables, index 3 throws. The decoration edited is the one stored
     * when the variable was added, and firing for index..index refreshes only that row.
     */
    protected void setOptimalScalingLevelAt(int index, OptimalScalingLevel level)
    {
        if (index < 0 || index >= mVariables.size())
        {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        else
        {
            ISpssVariable var = getElementAt(index);
            VariableScaleDecoration varDecoration = (VariableScaleDecoration)mVarFormatter.getVarMap().get(var.getId().asInt());
            varDecoration.setOptimalScalingLevel(level);
            fireContentsChanged(var, index, index);
        }
    }

    /**
     * Same bounds rule and single-row refresh as setOptimalScalingLevelAt; only the weight
     * changes.
     */
    protected void setWeightAt(int index, int weight)
    {
        if (index < 0 || index >= mVariables.size())
        {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        else
        {
            ISpssVariable var = getElementAt(index);
            VariableScaleDecoration varDecoration = (VariableScaleDecoration)mVarFormatter.getVarMap().get(var.getId().asInt());
            varDecoration.setWeight(weight);
            fireContentsChanged(var, index, index);
        }
    }

    /**
     * Same bounds rule and single-row refresh; only the spline degree changes.
     */
    protected void setDegreeAt(int index, int degree)
    {
        if (index < 0 || index >= mVariables.size())
        {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        else
        {
            ISpssVariable var = getElementAt(index);
            VariableScaleDecoration varDecoration = (VariableScaleDecoration)mVarFormatter.getVarMap().get(var.getId().asInt());
            varDecoration.setDegree(degree);
            fireContentsChanged(var, index, index);
        }
    }

    /**
     * Same bounds rule and single-row refresh; only the interior knot count changes.
     */
    protected void setInteriorKnotsAt(int index, int knots)
    {
        if (index < 0 || index >= mVariables.size())
        {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        else
        {
            ISpssVariable var = getElementAt(index);
            VariableScaleDecoration varDecoration = (VariableScaleDecoration)mVarFormatter.getVarMap().get(var.getId().asInt());
            varDecoration.setInteriorKnots(knots);
            fireContentsChanged(var, index, index);
        }
    }

    /**
     * Defaults are weight 1, spline ordinal, degree 2 and 2 interior knots. put replaces any
     * decoration already stored under the same id, so adding a variable again resets its settings
     * to these values.
     */
    private void createVarDecoration(ISpssVariable var)
    {
        mVarFormatter.getVarMap().put(var.getId().asInt(), new VariableScaleDecoration(1, OptimalScalingLevel.eSPLINE_ORDINAL, 2, 2));
    }
}
