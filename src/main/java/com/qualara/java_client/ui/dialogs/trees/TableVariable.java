package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Holds a variable label, a value string and an OBS. It is serialized as two UTF strings followed
 * by the OBS.
 */
public class TableVariable implements SerializableObject {

	public TableVariable() {
		mVarName = "";
		mValue = "";
		// The label-and-OBS constructor leaves mValue at its field initializer "", so getValue()
		// never returns null unless setValue(null) is called.
		mObs = new OBS();
	}

	/**
	 * Ctor with label and OBS.
	 * 
	 * @param label
	 *            label
	 * @param obs
	 *            OBS
	 */
	public TableVariable(String label, OBS obs) {
		mVarName = label;
		mObs = obs;
	}

	/**
	 * Returns the variable label
	 * 
	 * @return the variable label as string
	 */
	public String getLabel() {
		return mVarName;
	}

	/**
	 * Set the variable label
	 * 
	 * @param label
	 */
	public void setLabel(String label) {
		mVarName = label;
	}

	/**
	 * Returns the value
	 * 
	 * @return string
	 */
	public String getValue() {
		return mValue;
	}

	/**
	 * Set the value
	 * 
	 * @param value
	 */
	public void setValue(String value) {
		mValue = value;
	}

	/**
	 * Returns the OBS
	 * 
	 * @return the OBS
	 */
	public OBS getObs() {
		return mObs;
	}

	/**
	 * create a deep copy of this object
	 */
	protected TableVariable clone() throws CloneNotSupportedException {
		// The OBS is cloned so the copy does not share it with this object; the two strings are
		// immutable and are shared.
		TableVariable var = new TableVariable(mVarName, (OBS) mObs.clone());
		var.setValue(mValue);
		return var;
	}
	
	// SerializableObject methods.

	/**
	 * Get class name of this object.
	 * 
	 * @return className
	 */
	public String getClassName() {
		// Returned as a literal rather than from getClass(), so renaming or moving the class needs
		// this string kept in step.
		return "com.qualara.java_client.ui.dialogs.trees.TableVariable";
	}

	/**
	 * Read variable from stream
	 * 
	 * @param in
	 *            stream
	 * @return true if successful
	 * @exception Exception
	 */
	public boolean readVersionedObject(ObjectInputStream in, int version) throws Exception {
		// Fields are read in the same order writeVersionedObject writes them; changing either
		// method alone breaks stored data.
		mVarName = in.readUTF();
		mValue = in.readUTF();
		mObs = DocUtil.readObs(in);
		if (mObs == null) {
			// On a failed OBS read, the field is reset to an empty OBS so it is never left null,
			// but false is still returned.
			mObs = new OBS();
			return false;
		}
		return true;
	}

	/**
	 * Write the object to stream
	 * 
	 * @param out
	 *            stream
	 * @return true if successful
	 * @exception Exception
	 */
	public boolean writeVersionedObject(ObjectOutputStream out, int version) throws Exception {
		out.writeUTF(mVarName);
		out.writeUTF(mValue);

		return DocUtil.writeObs(out, mObs);
	}


	String mVarName = "";
	OBS mObs;
	String mValue = "";
}
