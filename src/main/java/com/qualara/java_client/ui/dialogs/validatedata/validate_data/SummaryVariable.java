/*
 * Holds one summary variable's description, name and selected flag, and writes and reads them as a
 * versioned serialized object in a fixed field order.
 */
package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SummaryVariable implements SerializableObject {

    private String mDescription;
    private String mName;
    private boolean mSelected;

    /**
     * Fills empty strings and false so the fields are never null before readVersionedObject fills
     * them.
     */
    public SummaryVariable() {
        mDescription = "";  // If summary variable created does not required description, name, or selected fill them
        mName = "";
        mSelected = false;
    }

    /**
     * Argument order is description, selected, name, which differs from the field order.
     */
    public SummaryVariable(String descr, boolean selected, String name){
        mDescription = descr;
        mName = name;
        mSelected = selected;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    @Override
    public String getClassName() {
        return "com.qualara.java_client.ui.dialogs.validatedata.validate_data.SummaryVariable";
    }

    @Override
    public boolean readVersionedObject(ObjectInputStream versionedOIS, int version) throws Exception {
        mDescription = versionedOIS.readUTF();
        mName = versionedOIS.readUTF();
        mSelected = versionedOIS.readBoolean();
        return true;
    }

    @Override
    public boolean writeVersionedObject(ObjectOutputStream versionedOOS, int version) throws Exception {
        versionedOOS.writeUTF(mDescription);
        versionedOOS.writeUTF(mName);
        versionedOOS.writeBoolean(mSelected);
        return true;
    }
}
