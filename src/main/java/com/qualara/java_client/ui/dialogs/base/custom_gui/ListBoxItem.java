/*
 * Holds one list entry: a display label, an optional syntax string (empty when not given) and a
 * selected flag. The label is both what toString returns and what equals compares. Only the label
 * and the selected flag are written and read by the versioned serialization.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui;

import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ListBoxItem implements SerializableObject
{
	private String mLabel;
	private String mSyntax;
	private boolean mIsSelected;

	public ListBoxItem(String label)
	{
		mIsSelected = false;
		mLabel = label;
		mSyntax = "";
	}

	public ListBoxItem(String label, String syntax)
	{
		mIsSelected = false;
		mLabel = label;
		mSyntax = syntax;
	}
	
	public boolean isSelected()
	{
		return mIsSelected;
	}
	
	public void setSelected(boolean b)
	{
		mIsSelected = b;
	}
	
	public String getSyntax() {
		return mSyntax;
	}

	public String toString()
	{
		return mLabel;
	}

	public boolean equals(Object o)
	{
		// Only labels are compared, so two items with the same label but different syntax or
		// selection are equal.
		return (o instanceof ListBoxItem) && o.toString().equals(mLabel);
	}
	
	//Methods for serialization

	public String getClassName()
	{
		// Returns a fixed nested-class name rather than this class's own name.
		return "com.qualara.java_client.ui.dialogs.base.custom_gui.DialogBuilder$ListBoxItem";
	}

	public boolean readVersionedObject(ObjectInputStream ois, int cVersion) throws Exception
	{
		// Reads in the same order that writeVersionedObject writes. The syntax is not stored, so
		// it keeps whatever the constructor set, and cVersion is not consulted.
		mLabel = ois.readUTF();
		mIsSelected = ois.readBoolean();
		return true;
	}

	public boolean writeVersionedObject(ObjectOutputStream oos, int cVersion) throws Exception
	{
		oos.writeUTF(mLabel);
		oos.writeBoolean(mIsSelected);
		return true;
	}
}
