/*
 * Builds one row of the procedures result set and reads its values back by column. The constructor
 * stores its eight arguments with addItem under the ProceduresResultSetMetaData index constants,
 * and each getter fetches the same index with getItem and casts it to the type the constructor
 * stored. toString lists all eight values.
 */
package com.qualara.pev.driver.odbc.db.procedures;

import static com.qualara.pev.driver.odbc.db.procedures.ProceduresResultSetMetaData.*;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.J_ResultSetRow;

import java.sql.SQLException;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Software: Sample Suite\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class ProceduresResultSetRow extends J_ResultSetRow 
{
    /**
     * The int counts box to Integer and procedureType boxes to Short, which are the types the
     * getters cast to.
     */
    public ProceduresResultSetRow(
              final String procedureCat, 
              final String procedureSchem, 
              final String procedureName, 
              final int numInputParams, 
              final int numOutputParams, 
              final int numResultSets, 
              final String remarks, 
              final short procedureType) throws SQLException 
    {
        // Any exception raised while storing is rethrown as an SQLException carrying only the
        // localized message.
        try {
            addItem(PROCEDURES_PROCEDURE_CAT, procedureCat);
            addItem(PROCEDURES_PROCEDURE_SCHEM, procedureSchem);
            addItem(PROCEDURES_PROCEDURE_NAME, procedureName);
            addItem(PROCEDURES_NUM_INPUT_PARAMS, numInputParams);
            addItem(PROCEDURES_NUM_OUTPUT_PARAMS, numOutputParams);
            addItem(PROCEDURES_NUM_RESULT_SETS, numResultSets);
            addItem(PROCEDURES_REMARKS, remarks);
            addItem(PROCEDURES_PROCEDURE_TYPE, procedureType);
        }
        catch (Exception ex) {
            throw new SQLException(ex.getLocalizedMessage());
        }
    }

    @Override
    public String toString() 
    {
        // Each value prints as "name: [value]", joined by ", ", and a null getter result prints as
        // null.
        StringBuilder sb = new StringBuilder(256);
        sb.append("procedureCat").append(": [").append(this.getProcedureCat()).append("], ");
        sb.append("procedureSchem").append(": [").append(this.getProcedureSchem()).append("], ");
        sb.append("procedureName").append(": [").append(this.getProcedureName()).append("], ");
        sb.append("numInputParams").append(": [").append(this.getNumInputParams()).append("], ");
        sb.append("numOutputParams").append(": [").append(this.getNumOutputParams()).append("], ");
        sb.append("numResultSets").append(": [").append(this.getNumResultSets()).append("], ");
        sb.append("remarks").append(": [").append(this.getRemarks()).append("], ");
        sb.append("procedureType").append(": [").append(this.getProcedureType()).append("]");
        return sb.toString();
    }

    public String getProcedureCat() {
        return (String) getItem(PROCEDURES_PROCEDURE_CAT);
    }

    public String getProcedureSchem() {
        return (String) getItem(PROCEDURES_PROCEDURE_SCHEM);
    }

    public String getProcedureName() {
        return (String) getItem(PROCEDURES_PROCEDURE_NAME);
    }

    /**
     * This cast holds because the constructor boxed an int argument to Integer; a different Number
     * type stored at these indexes would make these getters throw ClassCastException.
     */
    public Integer getNumInputParams() {
        return (Integer) getItem(PROCEDURES_NUM_INPUT_PARAMS);
    }

    public Integer getNumOutputParams() {
        return (Integer) getItem(PROCEDURES_NUM_OUTPUT_PARAMS);
    }

    public Integer getNumResultSets() {
        return (Integer) getItem(PROCEDURES_NUM_RESULT_SETS);
    }

    public String getRemarks() {
        return (String) getItem(PROCEDURES_REMARKS);
    }

    public Short getProcedureType() {
        return (Short) getItem(PROCEDURES_PROCEDURE_TYPE);
    }
}
