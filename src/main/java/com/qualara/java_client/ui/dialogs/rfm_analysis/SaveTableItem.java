/*
 * One row of the RFM save table: a description, whether the value is saved, a variable name
 * prefix, and two flags that control editing. readVersionedObject and writeVersionedObject handle
 * the fields in the same order: description, prefix, save flag, row flag, checkbox flag. Changing
 * one without the other breaks stored state. clone copies all five fields.
 */
package com.qualara.java_client.ui.dialogs.rfm_analysis;

import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SaveTableItem implements SerializableObject
{

	/**
	 * These fields are package-private, so other classes in this package can read them directly.
	 */
	String mDescription;
	boolean mSave;
	boolean mEnable;
	boolean mCheckboxEnable;
	String mVariableNamePrefix;
	
	/**
	 * Defaults: empty text, not saved, and both the row and the checkbox enabled.
	 */
	public SaveTableItem()
	{
		super();
		mDescription = "";
		mSave = false;
		mEnable = true;
		mCheckboxEnable = true;
		mVariableNamePrefix = "";
	}
	
	public SaveTableItem (String aDescription, boolean aSave, String aVariableNamePrefix)
	{
		super();
		mDescription = aDescription;
		mSave = aSave;
		mEnable = true;
		mCheckboxEnable = true;
		mVariableNamePrefix = aVariableNamePrefix;
	}
	
	public String getDescription() 
	{
		return mDescription;
	}
	
	public void setDescription(String description) 
	{
		mDescription = description;
	}
	
	public boolean getSave()
	{
		return mSave;
	}
	
	public void setSave(boolean aSave)
	{
		mSave = aSave;
	}
	
	/**
	 * Returns the current prefix, which may be a value set through setVariableNamePrefix rather
	 * than the original default.
	 */
	public String getDefaultVariableNamePrefix()
	{
		return mVariableNamePrefix;
	}
	
	public void  setVariableNamePrefix(String aVariableNamePrefix)
	{
		mVariableNamePrefix = aVariableNamePrefix;
	}
	
	public boolean isEnabled()
	{
		return mEnable;
	}
	
	public void setEnabled(boolean enable)
	{
		mEnable = enable;
	}

	public boolean isCheckboxEnabled()
	{
		return mCheckboxEnable;
	}
	
	public void setCheckboxEnabled(boolean aCheckboxEnable)
	{
		mCheckboxEnable = aCheckboxEnable;
	}
	/**
	 * Builds the copy through the constructor and does not call super.clone; the strings are
	 * shared, which is fine because they are immutable.
	 */
	protected Object clone() throws CloneNotSupportedException
	{
		SaveTableItem clone = new SaveTableItem(mDescription, mSave, mVariableNamePrefix);
		
		clone.setEnabled(mEnable);
		clone.setCheckboxEnabled(mCheckboxEnable);
		
		return clone;
	}
	
	/**
	 * A literal string, so it does not change if the class is renamed or moved.
	 */
	public String getClassName()
	{
		return "com.qualara.java_client.ui.dialogs.rfm_analysis.SaveTableItem";
	}
	
	/**
	 * aVersion is ignored; every stored version is read with this single layout.
	 */
	public boolean readVersionedObject(ObjectInputStream aOis, int aVersion) throws Exception
	{
		mDescription = aOis.readUTF();
		mVariableNamePrefix = aOis.readUTF();
		mSave = aOis.readBoolean();
		mEnable = aOis.readBoolean();
		mCheckboxEnable = aOis.readBoolean();
		return true;
	}
	
	public boolean writeVersionedObject(ObjectOutputStream aOos, int aVersion) throws Exception
	{
		// writeUTF throws NullPointerException on null, so the description and prefix must not be
		// null when state is written.
		aOos.writeUTF(mDescription);
		aOos.writeUTF(mVariableNamePrefix);
		aOos.writeBoolean(mSave);
		aOos.writeBoolean(mEnable);
		aOos.writeBoolean(mCheckboxEnable);
		return true;
	}
	
}
