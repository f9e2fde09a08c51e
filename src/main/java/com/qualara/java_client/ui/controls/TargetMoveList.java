/*
 * A SimpleMoveList used as a drop target whose TargetListType controls its size and how many items
 * it accepts: single_item pins the preferred and maximum size to one row and accepts a drop only
 * into an empty list, while normal lets the layout size it. The constructors set the type, context
 * menu flags, sort direction and identifier, then attach a ListKeyListener that updateUI
 * re-attaches. getVariablesStringList joins the elements' text with spaces, and the measurement
 * type, data source and duplicate settings are stored values.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Dimension;

public class TargetMoveList extends SimpleMoveList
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
	
	public static final String DEFAULT_IDENTIFIER = "TargetMoveList";
	
	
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
        
		// The drop zone is one fixed cell plus 2 pixels high, e.g. 20 for a cell height of 18.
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
	
	public TargetMoveList()
	{
		this(TargetListType.normal, ListMoveType.eMoveOriginal);
	}

	public TargetMoveList(TargetListType type)
	{
		this(type, ListMoveType.eMoveOriginal);
	}
	
	public TargetMoveList(TargetListType type, ListMoveType moveType)
	{
		super(moveType);
		setTargetType(type);
        setContextMenuFlags(CONTEXT_MENU_VARIABLE_INFO);
        setSortDirection(true);
        this.setIdentifier(DEFAULT_IDENTIFIER);
        mListKeyListener = new ListKeyListener(this);        
        this.addKeyListener(mListKeyListener);
	}
	
	 public String getVariablesStringList()
	    {
	    	// Joins each element's toString() with single spaces, e.g. A, B, C gives "A B C"; an
	    	// empty list gives "".
	    	String stringVarList = "";
	        
	        int nItemCount = getModel().getSize();
	        for(int i=0; i< nItemCount; i++)
	        {
	            String item = getModel().getElementAt(i).toString();
	            stringVarList += item;
	            if(i< (nItemCount-1))
	                stringVarList += " ";
	        }
	    	
	    	return stringVarList;
	    }

	// SimpleMoveList overrides
	
	/**
     * Override needed to prevent drop if a variable already exists in this single item list.
     */
     public boolean canIncludeVariable(Object element)
     {
                 
         // The base check comes from canIncludeObject; a single_item list also requires the list
         // to be empty.
         boolean bCanDrop = super.canIncludeObject(element);
         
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
