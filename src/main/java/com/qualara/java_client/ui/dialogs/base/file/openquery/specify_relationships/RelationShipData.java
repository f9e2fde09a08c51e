package com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships;

import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn;

import java.io.Serializable;

/**
 * A data structure for data from the ODBCColumn class.
 * The data is utilized to build a table for display in the Specify
 * Relationships page of various DB wizards.
 *
 */
@SuppressWarnings("rawtypes")
public class RelationShipData implements Serializable{
    ODBCColumn column = null;
    private static final long serialVersionUID = 1006L;
    
    /**
     * Constructor
     * 
     * @param column
     */
    public RelationShipData(ODBCColumn column){
        this.column = column;
    }
    
    /**
     * Return the column name.
     * 
     * @return	the column name
     */
    public String getColumnName(){
        // Throws if the column passed to the constructor was null.
        return column.getColumnName();
    }
    
    public String getDisplayedColumnType(){
        return column.getTypeName();
    }
    
    public String getOriginalColumnType(){
        // The classified type code from DBWizardUtil is returned as a string so it can be compared
        // with equals.
        return String.valueOf(DBWizardUtil.getClassifiedDataType(column.getDataType())) ;
    }
    
    /**
     * Compare this RelationshipData object with another one by column name
     * and classified column type.
     * 
     * @param data
     * @return	true if this and another relationship data object are equal, else false.
     */
    public boolean equals(RelationShipData data){
        // This overloads rather than overrides Object.equals, so collections using equals(Object)
        // do not use this comparison.
        return getColumnName().equals(data.getColumnName()) && 
        getOriginalColumnType().equals(data.getOriginalColumnType());
    }
    
    public ODBCColumn getColumn(){
        return this.column;
    }
}
