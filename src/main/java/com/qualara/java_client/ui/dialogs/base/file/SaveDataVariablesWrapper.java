package com.qualara.java_client.ui.dialogs.base.file;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.VarInfoBag;
import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * <code>SaveDataVariablesWrapper</code> is a data object to hold the attributes related to variable like name, label         
 * etc which are required to populate the variables table of the Save Data variables dialog.
 * 
 *
 */
public class SaveDataVariablesWrapper implements SerializableObject 
{
    private ISpssVariable mSpssVar;
    private boolean mIsChecked;
    /**
     * One-based position carried along for the table's row-number column and saved with the
     * object.
     */
    private int mOrderNumber;
    
    /**
     * Class constructor
     * 
     * @param spssVar object for ISpssVariable
     * @param isChecked boolean value indicating whether variable table check box is checked or not
     * @param orderNumber 
     */
    public SaveDataVariablesWrapper(ISpssVariable spssVar, boolean isChecked, int orderNumber) 
    {
        mSpssVar = spssVar;
        mIsChecked = isChecked;
        mOrderNumber = orderNumber;                
    }

    /**
     * returns the name of corresponding variable associated with this object 
     * @return ISpssVariable object name  
     */
    public String toString()
    {
        return mSpssVar.getName();
    }
    
    protected SaveDataVariablesWrapper clone() throws CloneNotSupportedException
    {
        // Creates a new wrapper that shares the same variable reference; only the flag and the
        // number are copied.
        return new SaveDataVariablesWrapper(mSpssVar, mIsChecked, mOrderNumber);
    }
    
    /**
     * Identifies whether the table's check box is checked or not.
     * @return boolean checked status of variable
     */
    boolean isChecked()
    {
        return mIsChecked;
    }
    
    void setIsChecked(boolean isChecked)
    {
        mIsChecked = isChecked;
    }
    
    int getOrderNumber()
    {
        return mOrderNumber;
    }
    
    void setOrderNumber(int orderNumber)
    {
        mOrderNumber = orderNumber;
    }

    /**
     * Get the ISpssVariable
     * @return ISpssVariable spss variable
     */
    ISpssVariable getSpssVar()
    {
        return mSpssVar;
    }
    
    void setSpssVar(ISpssVariable spssVar)
    {
        mSpssVar = spssVar;
    }

        /**
         * Fully qualified name used to identify the type in versioned serialization; it must
         * change if the class is moved or renamed.
         */
        public String getClassName() { return "com.qualara.java_client.ui.dialogs.base.file.SaveDataVariablesWrapper"; } //$NON-NLS-1$

	/**
	 * Reads fields in the same order writeVersionedObject writes them: checked flag, order number,
	 * then the variable bag.
	 */
	public boolean readVersionedObject(ObjectInputStream ois, int version) throws Exception
	{
	    boolean result = true;
		
            mIsChecked = ois.readBoolean();
            mOrderNumber = ois.readInt();
            
            VarInfoBag varInfoBag = new VarInfoBag();
            
            result = varInfoBag.readVersionedObject(ois, version);
            
                // When the bag fails to read, mSpssVar keeps its earlier value, and false is
                // returned.
                if(result)
		{
                        mSpssVar = DialogDataModel.varBagToVariable(varInfoBag);
		}
            
            
            return result;
	}

	public boolean writeVersionedObject(ObjectOutputStream oos, int version) throws Exception
	{
	    boolean result = true;
		
            oos.writeBoolean(mIsChecked);
            oos.writeInt(mOrderNumber);
            
            VarInfoBag varInfoBag = new VarInfoBag(mSpssVar);
            
            result = varInfoBag.writeVersionedObject(oos, version);
            return result;
	}

    
}
