/*
 * Holds the output variable name and label chosen for one recoded source variable. Both are
 * written to and read from the versioned object streams of SerializableObject.
 */
package com.qualara.java_client.ui.dialogs.base.transform.recode_into_diff_variable;

import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class OutputDetails implements SerializableObject
{
	
	private String mVarName = null;
	private String mVarLabel = null;

	OutputDetails()
	{
	}
	
	OutputDetails(String name, String label)
	{
		mVarName = name;
		mVarLabel = label;
	}
	
	public String getName()
	{
		return mVarName;
	}
	
	public void setName(String name)
	{
		mVarName = name;
	}
	
	public String getLabel()
	{
		return mVarLabel;
	}
	
	public void setLabel(String label)
	{
		// A null label is stored as the empty string. setName has no such conversion, so a name
		// can stay null.
		mVarLabel = (label!=null) ? label : "";
	}
	

	@Override
	public String getClassName() {
		return "com.qualara.java_client.ui.dialogs.base.transform.recode_info_diff_variable.OutputDetails";
	}

	@Override
	public boolean writeVersionedObject(ObjectOutputStream output, int version) throws Exception {
		// The name is written before the label, and readVersionedObject reads them back in that
		// same order. The version argument is not used.
		output.writeUTF(mVarName);
		output.writeUTF(mVarLabel);
		return true;
	}

	@Override
	public boolean readVersionedObject(ObjectInputStream input, int version) throws Exception {
		mVarName = input.readUTF();
		mVarLabel = input.readUTF();
		return true;
	}
}
