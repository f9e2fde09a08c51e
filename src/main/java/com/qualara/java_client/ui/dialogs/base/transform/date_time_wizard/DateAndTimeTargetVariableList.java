/*
 * Provides a target variable list for the date and time wizard that can be limited to one
 * variable. setTargetType sizes the list, pinning it to one row in single_item mode, and
 * canIncludeVariable then refuses a second variable. A ListKeyListener is attached at
 * construction, then removed before and re-added after each updateUI. The measurement type, the
 * data-source flag and the duplicates flag are only stored and returned here.
 */
package com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.ui.controls.ListKeyListener;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Dimension;

/**
 * The Class DateAndTimeTargetVariableList.
 */
@SuppressWarnings("serial")
public class DateAndTimeTargetVariableList extends VariableList {
	

	/**
	 * normal accepts any number of variables; single_item accepts one and is sized to a single
	 * row.
	 */
	public static enum TargetListType{
		normal,
		single_item
	}
	
	/**
	 * Only stored and returned; nothing in this class acts on it.
	 */
	public static enum TargetMeasurementType{
		none,
		scale,
		categorical
	}
	
	/**
	 * Because the field starts as normal, the constructor's setTargetType(normal) returns early
	 * and leaves the sizes to the superclass.
	 */
	TargetListType mTargetType = TargetListType.normal;
	TargetMeasurementType mTargetMeasurementType = TargetMeasurementType.none;
	/**
	 * Flags whether the list allows duplicate elements.
	 */
	private boolean mAllowDuplicates;

	private boolean mDataSource;
	private ListKeyListener mListKeyListener;

	public DateAndTimeTargetVariableList(){
		 this(TargetListType.normal, VariableList.VarMoveType.eMoveOriginal);
	}
	
	public DateAndTimeTargetVariableList(TargetListType targetType){
		this(targetType, VariableList.VarMoveType.eMoveOriginal);
	}
	 
	public DateAndTimeTargetVariableList(TargetListType targetType, VariableList.VarMoveType moveType){
		super(moveType);
		setTargetType(targetType);
		setContextMenuFlags(CONTEXT_MENU_VARIABLE_INFO);
		setSortType(SpssVariableSortType.none);
		setIdentifier("TargetVarList");
		mListKeyListener = new ListKeyListener(this);
		addKeyListener(mListKeyListener);
	}
	
	
	public TargetListType getTargetType(){
		return mTargetType;
	}
	 
	public void setTargetType(TargetListType targetType){
		 if(targetType == mTargetType){
			 return;
		 }
		 mTargetType = targetType;
		 // The minimum size is set in both modes. For example, a fixed cell height of 18 gives a
		 // height of 20, and the width comes from DialogUtil.getVarListWidth().
		 int height = getFixedCellHeight() + 2;
		 Dimension sizeDim = new Dimension(DialogUtil.getVarListWidth(), height);
		 setMinimumSize(sizeDim);
		 if(mTargetType == TargetListType.single_item ){
				setPreferredSize(sizeDim);
				setMaximumSize(sizeDim);
		 } else{
				// Null sizes let the layout use the computed sizes again.
				setPreferredSize(null);
				setMaximumSize(null);
		 }
	 }
	 
	public TargetMeasurementType getTargetMeasurementType(){
		return mTargetMeasurementType;
	 }
	 
	 public void setTargetMeasurementType(TargetMeasurementType targetMeasurementType){
		 if(targetMeasurementType == mTargetMeasurementType){
			 return;
		 }
		 mTargetMeasurementType = targetMeasurementType;
	 }
	 
	/**
	 * Joins all element names with single spaces and no trailing space, for example "a b c"; an
	 * empty list gives "".
	 */
	public String getVariablesStringList(){
		String varList = "";
		int count = getModel().getSize();
		for(int i=0;i<count;i++){
			varList+=(getModel().getElementAt(i).getName());
			if(i<count-1)
				varList+=" ";      
		}
		return varList;
	 }
	
	@Override
	public boolean canIncludeVariable(ISpssVariable var){
		boolean can = super.canIncludeVariable(var);
		if(can && mTargetType == TargetListType.single_item){ //only allow one var
			// In single_item mode, a variable the superclass accepts is still refused once the
			// list holds one.
			can = getModel().getSize() == 0;
		}
		return can;
	}
	/**
	 * @see javax.swing.JComponent#updateUI()
	 */
	@Override
	public void updateUI() {
		removeKeyListener(mListKeyListener);
		super.updateUI();
		addKeyListener(mListKeyListener);
	}
	
	public void setDataSource(boolean dataSource) {
		this.mDataSource = dataSource;
	}

	public boolean isDataSource() {
		return mDataSource;
	}
	
	/**
	 * Sets the allowability of duplicate elements in the list.
	 * 
	 * @param allowDuplicates
	 *            flag indicating whether duplicates should be allowed.
	 */
	public void setAllowDuplicates(boolean allowDuplicates) {
		mAllowDuplicates = allowDuplicates;
	}

	/**
	 * Gets the allowability of duplicate elements in the list.
	 * 
	 * @return true if duplicates are allowed.
	 */
	public boolean isAllowDuplicates() {
		return mAllowDuplicates;
	}
}
