/*
 * A VariableList used as a drop target for ISpssVariable items whose TargetListType controls its
 * size and how many variables it accepts: single_item pins the preferred and maximum size to one
 * row and accepts a variable only into an empty list, while normal lets the layout size it. The
 * constructors set the type, context menu flags, a sort type of none and the identifier, then
 * attach a ListKeyListener that updateUI re-attaches. getVariablesStringList joins the variable
 * names with spaces, and the measurement type, data source and duplicate settings are stored
 * values with accessors.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Dimension;

public class TargetVariableList extends VariableList
{
	public enum TargetListType
	{
		normal,
		single_item
	}
	
	public enum TargetMeasurementType
	{
		none,
		scale,
		categorical
	}
	
	public static final String DEFAULT_IDENTIFIER = "TargetVarList";
	
	
	TargetListType mTargetType = TargetListType.normal;
	TargetMeasurementType mTargetMeasurementType = TargetMeasurementType.none;
	private ListKeyListener mListKeyListener;
	
	private boolean mDataSource;
	public TargetListType getTargetType()
	{
		return mTargetType;
	}

	public void setTargetType(TargetListType type)
	{
		// Because the field starts as normal, a constructor given normal returns here and leaves
		// the minimum size unset.
		if(type==mTargetType) // Do nothing is type is same
			return;
		
		mTargetType = type;
		
		
		// Setting minimum size of drop zone
		int nWidth = DialogUtil.getVarListWidth();
        
		// The drop zone is one fixed cell plus 2 pixels high, e.g. 20 for a cell height of 18, and
		// its width comes from DialogUtil.getVarListWidth().
		int nHeight = getFixedCellHeight() + 2;
		Dimension prefSize = new Dimension(nWidth, nHeight );
		setMinimumSize(prefSize);
		
		if(mTargetType == TargetListType.single_item)
		{
			setPreferredSize(prefSize);
			setMaximumSize(prefSize);
		}
		else
		{
			// Null removes the fixed sizes, so Swing computes them again from the UI delegate.
			setPreferredSize(null);
			setMaximumSize(null);
		}
	}
	
	public TargetMeasurementType getTargetMeasurementType()
	{
		return mTargetMeasurementType;
	}

	public void setTargetMeasurementType(TargetMeasurementType type)
	{
		if(type==mTargetMeasurementType) // Do nothing is type is same
			return;
		mTargetMeasurementType = type;
	}
	
	public TargetVariableList()
	{
		this(TargetListType.normal, VarMoveType.eMoveOriginal);
	}

	public TargetVariableList(TargetListType type)
	{
		this(type, VarMoveType.eMoveOriginal);
	}
	
	public TargetVariableList(TargetListType type, VarMoveType moveType)
	{
		super(moveType);
		setTargetType(type);
        setContextMenuFlags(CONTEXT_MENU_VARIABLE_INFO);
        setSortType(SpssVariableSortType.none);
        this.setIdentifier(DEFAULT_IDENTIFIER);
                
        mListKeyListener = new ListKeyListener(this);        
        this.addKeyListener(mListKeyListener);
	}
	
	 public String getVariablesStringList()
	    {
	    	// Joins the getName() value of each variable with single spaces, e.g. age and income
	    	// give "age income"; an empty list gives "".
	    	String stringVarList = "";
	        
	        int nItemCount = getModel().getSize();
	        for(int i=0; i< nItemCount; i++)
	        {
	            String sVariable = getModel().getElementAt(i).getName();
	            stringVarList += sVariable;
	            if(i< (nItemCount-1))
	                stringVarList += " ";
	        }
	    	
	    	return stringVarList;
	    }

	// SimpleMoveList overrides
	
	/**
     * Override needed to prevent drop if a variable already exists in this single item list.
     */
     public boolean canIncludeVariable(ISpssVariable variable)
     {
                 
         // The base VariableList check runs first; a single_item list also requires the list to be
         // empty.
         boolean bCanDrop = super.canIncludeVariable(variable);
         
         if(bCanDrop)
         {
            if(this.mTargetType == TargetListType.single_item)
            {
            	// Can drop only if the number of items in the list is 0
            	bCanDrop = (getModel().getSize() == 0); 
            }
         }
         
         return bCanDrop;
     }
     
     /**
      * Removing the key listener before super.updateUI and adding it after keeps it from being
      * registered twice.
      */
     public void updateUI()
     {
    	 // remove the listener and add it once again.
    	 this.removeKeyListener(mListKeyListener);
    	 super.updateUI();
    	 this.addKeyListener(mListKeyListener);
     }
     
     /**
 	 * @return the mDataSource
 	 */
 	public boolean isDataSource() {
 		return mDataSource;
 	}


     public void setDataSource(boolean b){
    	 this.mDataSource=b;
     }
     private boolean mAllowDuplicates;
     public void setAllowDuplicates(boolean b){
    	 this.mAllowDuplicates=b;
     }
     public boolean isAllowDuplicates(){
    	 return this.mAllowDuplicates;
     }
}
