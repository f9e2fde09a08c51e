/*
 * Serializable holder for one join: the source and target tables, the source and target columns,
 * and the join type. Each value is set and read through plain accessors that perform no checks,
 * and any field may be left null.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships;

import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo;

import java.io.Serializable;

public class SerializedJoinInfo implements Serializable{
	private TablesInfo.InternalTableInfo mSrcTableInfo;
	private TablesInfo.InternalTableInfo mTargetTableInfo;
	private ColumnsInfo.InternalColumnInfo mSrcColumnInfo;
	private ColumnsInfo.InternalColumnInfo mTargetColumnInfo;
	private JoinType mJoinType;
	/**
	 * A fixed serial version keeps stored instances readable while the field layout stays
	 * compatible; changing it makes older serialized forms fail to load.
	 */
	@SuppressWarnings("all")
	private static final long serialVersionUID = 1007L;;
	
	public JoinType getJoinType()
	{
		return mJoinType;
	}
	
	public void setJoinType(JoinType joinType)
	{
		mJoinType = joinType;
	}
	
	public ColumnsInfo.InternalColumnInfo getSrcColumnInfo()
	{
		return mSrcColumnInfo;
	}
	
	public void setSrcColumnInfo(ColumnsInfo.InternalColumnInfo srcColumnInfo)
	{
		mSrcColumnInfo = srcColumnInfo;
	}
	
	public TablesInfo.InternalTableInfo getSrcTableInfo()
	{
		return mSrcTableInfo;
	}
	
	public void setSrcTableInfo(TablesInfo.InternalTableInfo srcTableInfo)
	{
		mSrcTableInfo = srcTableInfo;
	}
	
	public ColumnsInfo.InternalColumnInfo getTargetColumnInfo()
	{
		return mTargetColumnInfo;
	}
	
	public void setTargetColumnInfo(ColumnsInfo.InternalColumnInfo targetColumnInfo)
	{
		mTargetColumnInfo = targetColumnInfo;
	}
	
	public TablesInfo.InternalTableInfo getTargetTableInfo()
	{
		return mTargetTableInfo;
	}
	
	public void setTargetTableInfo(TablesInfo.InternalTableInfo targetTableInfo)
	{
		mTargetTableInfo = targetTableInfo;
	}
}
