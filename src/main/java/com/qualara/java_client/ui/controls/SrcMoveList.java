package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Dimension;
import java.awt.Point;

/**
 * A source list control based on SimpleMoveList.
 *
 */
public class SrcMoveList extends SimpleMoveList {
	
	public static final String DEFAULT_IDENTIFIER = "SourceVarList";
	
	protected boolean mAutoLoad = true;
	
	public SrcMoveList()  {
		
		this(null, ListMoveType.eMoveOriginal );
	}
	
	public SrcMoveList(BaseMoveListModel aModel)  {
		
		this(aModel, ListMoveType.eMoveOriginal );
	}
	
	public SrcMoveList(ListMoveType aMoveType) {
		
		this(null, aMoveType);
	}
	
	public SrcMoveList(BaseMoveListModel aModel, ListMoveType aMoveType) {
		
		super( aModel, aMoveType);
		
		setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),DialogUtil.getVarListHeight()));
		
		// replace the identifier with the static member variable
		setIdentifier(DEFAULT_IDENTIFIER);
		// Same context menu flags as SrcVariableList.
		setContextMenuFlags(7);
	}
	
	/**
	 * No drop feedback when moving from the SrcList.
	 */
	public void showDropFeedback(Point draggedPoint) {
		return;
	}
	
	/**
	 * @return true if automatically load variables at startup, otherwise false. 
	 */
	public boolean getAutoLoad() {
		return mAutoLoad;
	}

	/**
	 * Sets whether to automatically load variables at startup
	 * @param autoLoad
	 */
	public void setAutoLoad(boolean autoLoad) {
		mAutoLoad = autoLoad;
	}
	
	protected void init(BaseMoveListModel aModel) {
		super.init(aModel);
	}
}
