/*
 * Renders each variable of a target list as its name followed by a range and a scale, read from
 * the VariableDecoration stored in the shared map under the variable's id. It also carries an
 * identifier for that list, taken from the list at construction and replaceable through
 * setVarListId.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.overals;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.uitools.dialogs.BaseDialog;

public class RangeAndScaleVarFormatter extends SpssVarFormatter {

	private BaseDialog mContainer;
	private String mTargetListId;

	public RangeAndScaleVarFormatter(TargetVariableList tvl, BaseDialog parent) 
	{
		super(tvl);
		mContainer = parent;
		mTargetListId = tvl.getIdentifier();
	}
	  
    public String getDisplayText(ISpssVariable spssVar)
    {
    	VariableDecoration varDec = (VariableDecoration)getVarMap().get(spssVar.getId().asInt());
		int iMax = varDec.getMaximum();
		// A maximum of 1 shows as ?. For a variable age with maximum 5 the text is age(1 5 X),
		// where X is the resource string looked up from the scale's representation.
		String sMax = (iMax == 1) ? "?" : String.valueOf(iMax);
		String sMest = varDec.getMeasurementScale().getRepresentation();
		String sVar = spssVar.getName();
		String sDisplayText = sVar  + "(1 " + sMax + " " + mContainer.getResString(sMest) + ")";
		
		return sDisplayText;
    }
    
    public String getVarListId()
    {
    	return mTargetListId;
    }
    
    public void setVarListId(String aListID)
    {
    	mTargetListId = aListID;
    }
}
