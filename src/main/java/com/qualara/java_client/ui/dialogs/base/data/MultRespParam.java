/*
 * Holds the settings of one multiple-response set: its variables, counted value, category and
 * label flags, name and label. It persists them through the SerializableObject stream methods.
 * writeVersionedObject stores the variables as integer ids, or as names when
 * CommandLine.isClementineCaller() is true. readVersionedObject resolves them back against the
 * active document's data source, so the same caller mode must hold when reading as when writing.
 * The scalar fields follow the variable list in a fixed order that both methods keep in step.
 */
package com.qualara.java_client.ui.dialogs.base.data;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Class MultRespParam
 * 
 * Wraps the parameter data for mult resp dialog.
 */
public class MultRespParam  implements SerializableObject {

    /**
     * Variables in the set; their order is kept through a write and read round trip.
     */
    private ISpssVariable[] mTargetStr;
    private Boolean mCatFlag;
    private String mCountedValue;
    private Boolean mVarLabelFlag;
    private Boolean mUseVarCheck;
    private String mSetName;
    private String mSetLabel;

    public MultRespParam() {
    }
    
	public MultRespParam(ISpssVariable[] targetStr, Boolean catFlag, String countedValue, Boolean varLabelFlag,
			Boolean useVarCheck, String setName, String setLabel) {
		super();
		mTargetStr = targetStr;
		mCatFlag = catFlag;
		mCountedValue = countedValue;
		mVarLabelFlag = varLabelFlag;
		mUseVarCheck = useVarCheck;
		mSetName = setName;
		mSetLabel = setLabel;
	}

	public ISpssVariable[] getTargetStr() {
		return mTargetStr;
	}

	public Boolean getCatFlag() {
		return mCatFlag;
	}

	public void setCatFlag(Boolean flag) {
		mCatFlag = flag;
	}

	public Boolean getVarLabelFlag() {
		return mVarLabelFlag;
	}

	public void setVarLabelFlag(Boolean flag) {
		mVarLabelFlag = flag;
	}

	public Boolean getUseVarCheck() {
		return mUseVarCheck;
	}

	public void setUseVarCheck(Boolean check) {
		mUseVarCheck = check;
	}

	public String getSetLabel() {
		return mSetLabel;
	}

	public void setSetLabel(String label) {
		mSetLabel = label;
	}

	public String getSetName() {
		return mSetName;
	}

	public String getCountedValue() {
		return mCountedValue;
	}

	public void setTargetStr(ISpssVariable[] targetStr) {
		mTargetStr = targetStr;
	}
	
	/**
	 * Throws NullPointerException while no target array is set, as after the no-argument
	 * constructor.
	 */
	public int getTargetStrLen() {
		return mTargetStr.length;
	}

	public void setSetName(String setName) {
		mSetName = setName;
	}

	public void setCountedValue(String countedValue) {
		mCountedValue = countedValue;
	}
	
	@Override
	public String toString(){
		// Shows the set name with a leading "$", so a set named "drinks" prints as "$drinks".
		return  "$" + mSetName;
	}


    /************************
     *
     * Implement SerializableObject interface
     *
     ************************/

	@Override
	public String getClassName() {
		// Returned as a fixed literal, so it does not follow a rename or move of the class.
		return "com.qualara.java_client.ui.dialogs.base.data.MultRespParam";
	}

	@Override
	public boolean writeVersionedObject(ObjectOutputStream oos, int version) throws Exception {
		
        // The caller-mode check picks between an id list and a name list; readVersionedObject
        // makes the same check to pick the matching decoding.
        if (!CommandLine.isClementineCaller()) { //writing variable ids
            ArrayList<Integer> acceleratedVarList = new ArrayList<Integer>(mTargetStr.length);
            for (ISpssVariable var : mTargetStr) {
                acceleratedVarList.add(var.getId().asInt());
            }
            oos.writeObject(acceleratedVarList);
        } else { //writing in clementine format, i.e. a variable name list
        	ArrayList<String> varListLCDS = new ArrayList<String>(mTargetStr.length);
            for (ISpssVariable var : mTargetStr) {
            	varListLCDS.add(var.getName());
            }
            oos.writeObject(varListLCDS);
        }
        
        // Each Boolean field is unboxed and each String goes through writeUTF, so all six scalar
        // fields must be non-null for the write to complete.
        oos.writeBoolean(mCatFlag);
        oos.writeUTF(mCountedValue); 
        oos.writeBoolean(mVarLabelFlag);
        oos.writeBoolean(mUseVarCheck);
        oos.writeUTF(mSetName); 
        oos.writeUTF(mSetLabel); 
        return true;
	}


	@SuppressWarnings("unchecked")
	@Override
	public boolean readVersionedObject(ObjectInputStream iis, int version) throws Exception {
        // Variables are looked up in the data source of whichever document is active at read time,
        // not necessarily the one they were written from.
        LocallyUniqueId docId = DataMgr.getDataMgr().getActiveDocumentId();
        ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(docId);
        
        ArrayList<ISpssVariable> varList = new ArrayList<ISpssVariable>();
        if (!CommandLine.isClementineCaller()) { //reading variable ids
        	ArrayList<Integer> acceleratedVarList = (ArrayList<Integer>)iis.readObject();
            for (Integer var : acceleratedVarList) {
                LocallyUniqueId varID = new LocallyUniqueId(var.intValue());
                // Each stored id is mapped to a position in the data source, and the variable at
                // that position is appended in the stored order.
                int loc = dataSrc.findVarIndex(varID);
                varList.add(dataSrc.getVariable(loc));
            }
        } else { // reading in clementine format, i.e. a variable name list
        	ArrayList<String> varListLCDS = (ArrayList<String>)iis.readObject();
            for (String var : varListLCDS) {
                int loc = dataSrc.findVarIndex(var);
                varList.add(dataSrc.getVariable(loc));
            }
        }
        // Passing a presized typed array makes toArray fill and return an ISpssVariable array
        // rather than an Object array.
        mTargetStr = new ISpssVariable[varList.size()];
        mTargetStr = varList.toArray(mTargetStr);
                
        // Reads the scalar fields in exactly the order they were written: catFlag, countedValue,
        // varLabelFlag, useVarCheck, setName, setLabel. The version argument is not consulted.
        mCatFlag = iis.readBoolean();
        mCountedValue = iis.readUTF();
        mVarLabelFlag = iis.readBoolean(); 
        mUseVarCheck = iis.readBoolean();
        mSetName = iis.readUTF(); 
        mSetLabel = iis.readUTF(); 
        
        return true;
	}


}
