/*
 * List model that keeps each variable's display text in the formatter's map, keyed by variable id.
 * Adding or inserting a variable stores the unspecified text in parentheses before the base model
 * takes the element. setElementPropertyAt replaces that text with the given method in parentheses
 * and fires a contents-changed event for that single row, so the list repaints it.
 */
package com.qualara.java_client.ui.dialogs.market_research.optimal_scaling;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.uitools.dialogs.BaseDialog;

public class OptimalScalingDiscretizeVarListModel extends CustomVarListModel
{
  //------------------------------------
  // Data
  //------------------------------------
  private BaseDialog mBaseDialog;
  
  //------------------------------------
  // C'tor
  //------------------------------------
  public OptimalScalingDiscretizeVarListModel(BaseDialog baseDialog, SpssVarFormatter formatter)
  {
    super(formatter);
    mBaseDialog = baseDialog;
  }
  
  //------------------------------------------------------------------------
	// Override insertElementAt method to apply the "unspecified" formatting
	//------------------------------------------------------------------------
  public boolean insertElementAt(ISpssVariable var, int nIndex) {
  	// The map entry is written before the base insert and whatever it returns, so a variable that
  	// is added again has its text reset.
  	mVarFormatter.getVarMap().put(var.getId().asInt(), "(" + mBaseDialog.getResString("IDS_OS_UNSPECIFIED_DISPLAY_TEXT") + ")");
		return super.insertElementAt(var, nIndex);
	}
  
	//------------------------------------------------------------------------
	// Override addElement method to apply the "unspecified" formatting
	//------------------------------------------------------------------------
	public boolean addElement(ISpssVariable var) {
		mVarFormatter.getVarMap().put(var.getId().asInt(), "(" + mBaseDialog.getResString("IDS_OS_UNSPECIFIED_DISPLAY_TEXT") + ")");
		return super.addElement(var);
	}
  
  //------------------------------------
  // Method for setting discretize option property
  //------------------------------------
  public void setElementPropertyAt(int index, String method)
  {
    // Index is checked against the base class's mVariables; for example, -1 or size() throws
    // ArrayIndexOutOfBoundsException.
    if(index >= 0 && index < mVariables.size())
    {
      ISpssVariable targetVar = getElementAt(index);
      mVarFormatter.getVarMap().put(targetVar.getId().asInt(),"(" + method + ")"); 

      // raise a contents-changed event so the new formatting is shown
			fireContentsChanged(targetVar, index, index);
    }
    else
    {  
      throw new ArrayIndexOutOfBoundsException(index);
    }
  }
  
  //------------------------------------
  // Fire Contents Changed event
  //------------------------------------
  public void fireContentsChanged(Object source, int index0, int index1) 
  {
  	// Public entry point that forwards to the base implementation.
  	super.fireContentsChanged(source, index0, index1);
  }
}
