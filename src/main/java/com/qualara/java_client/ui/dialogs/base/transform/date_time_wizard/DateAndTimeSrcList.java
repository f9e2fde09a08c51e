package com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard;

import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;

/**
 * The Date and Time source list.
 */
@SuppressWarnings("serial")
public class DateAndTimeSrcList extends SrcVariableList {

	/**
	 * Constructs a Date and Time source list.
	 */
	public DateAndTimeSrcList(){
		this(null, VariableList.VarMoveType.eMoveOriginal);
	}
	
	/**
	 * Constructs a Date and Time source list using specified move type.
	 * @param moveType the How variables to move.
	 */
	public DateAndTimeSrcList(VariableList.VarMoveType moveType){
		this(null, moveType);
	}
	
	/**
	 * Constructs a Date and Time source list using the specified model.
	 * @param model the variable list model.
	 */
	public DateAndTimeSrcList(VarListModel model){
		this(model, VariableList.VarMoveType.eMoveOriginal);
	}
	
	/**
	 * Constructs a Date and Time source list using the specified model and move type.
	 * @param model the variable list model.
	 * @param moveType the how variables to move.
	 */
	public DateAndTimeSrcList(VarListModel model, VariableList.VarMoveType moveType){
		super(model,moveType);
		
		// Context menu and persistence are set after super so they override the base list's
		// settings.
		setContextMenuFlags(7);
		setLoadFromPersistent(false);
	}
		
	@Override
	public int loadFromActiveDataset(){
		int rc = super.loadFromActiveDataset();
		// drop the second filter once the variables are loaded
		if(mVarFilters != null && mVarFilters.size()>1){
			mVarFilters.remove(1);
		}
		return rc;
	}
}
