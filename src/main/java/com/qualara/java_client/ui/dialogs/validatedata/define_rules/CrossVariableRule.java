/*
 * Holds one cross-variable rule as a name and a logical expression, both starting empty. It sorts
 * by name, writes and reads the two strings as UTF in a fixed order (expression, then name)
 * without using the version argument, and clones into a copy with its own strings.
 */
package com.qualara.java_client.ui.dialogs.validatedata.define_rules;

import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class CrossVariableRule implements SerializableObject, Cloneable {
    private String mLogicalExpression;
    private String mName = "";

    public CrossVariableRule() {
        mLogicalExpression = "";
    }

    /**
     * 
     * @param other
     * @return What compareTo on Strings would return.
     */
    public int compareTo( CrossVariableRule other ) {
        // Ordering uses the name alone through String.compareTo, which is case-sensitive; the
        // expression plays no part.
        return mName.compareTo( other.mName );
    }

    public String getLogicalExpression() {
        return mLogicalExpression;
    }

    /**
     * @return the mName
     */
    public String getName() {
        return mName;
    }

    public void setLogicalExpression( String mLogicalExpression ) {
        this.mLogicalExpression = mLogicalExpression;
    }

    public void setName( String name ) {
        this.mName = name;
    }

    @Override
    public String getClassName() {
        return "com.qualara.java_client.ui.dialogs.validatedata.define_rules.CrossVariableRule";
    }

    @Override
    public boolean readVersionedObject( ObjectInputStream ois, int version ) throws Exception {
        // Reads must mirror the write order in writeVersionedObject; swapping them would exchange
        // the two fields on load.
        mLogicalExpression = ois.readUTF();
        mName = ois.readUTF();

        return true;
    }

    @Override
    public boolean writeVersionedObject( ObjectOutputStream oos, int version ) throws Exception {
        oos.writeUTF( mLogicalExpression );
        oos.writeUTF( mName );

        return true;
    }

    /**
     * clone method
     */
    @Override
    public CrossVariableRule clone() throws CloneNotSupportedException {
        // super.clone copies the fields, then new String gives the copy its own string instances.
        CrossVariableRule cvr = ( CrossVariableRule )super.clone();

        cvr.mLogicalExpression = new String( mLogicalExpression );
        cvr.mName = new String( mName );

        return cvr;
    }
}
