/*
 * Describes the eight columns of the procedures result set. The public constants fix each column's
 * 1-based index, and getMetaDataRows maps each index to a ResultSetMetaDataRow with its Java class
 * name, numbers, label, java.sql.Types code and a DatabaseMetaData nullability constant.
 * ProceduresResultSetRow stores and reads its values under the same constants, so changing an
 * index here moves a row's value and its description together.
 */
package com.qualara.pev.driver.odbc.db.procedures;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.DatabaseMetaData;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Software: Sample Suite\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class ProceduresResultSetMetaData extends AbstractResultSetMetaDataImpl
{
    private static final Logger LOGGER = Logger.getLogger(ProceduresResultSetMetaData.class);

    // result set column indexes
    public static final int PROCEDURES_PROCEDURE_CAT    = 1;
    public static final int PROCEDURES_PROCEDURE_SCHEM  = 2;
    public static final int PROCEDURES_PROCEDURE_NAME   = 3;
    public static final int PROCEDURES_NUM_INPUT_PARAMS = 4;
    public static final int PROCEDURES_NUM_OUTPUT_PARAMS= 5;    
    public static final int PROCEDURES_NUM_RESULT_SETS  = 6;
    public static final int PROCEDURES_REMARKS          = 7;
    public static final int PROCEDURES_PROCEDURE_TYPE   = 8;

    /**
     * Protected, so only code in this package, such as ProceduresResultSet, can build it.
     */
    protected ProceduresResultSetMetaData()
    {
        super("Procedures");
    }

    @Override
    protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows()
    {
        LOGGER.debug("GetMetaDataRows");

        // A new map is built on each call; entries are keyed by index, so the order of the puts
        // has no effect.
        final Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer, ResultSetMetaDataRow>();

        // String columns carry 128 in both numeric positions, followed by 0, false and a
        // nullability constant.
        resultSetMetaDataRows.put(PROCEDURES_PROCEDURE_CAT,                new ResultSetMetaDataRow(String.class.getName(), 128,                     "PROCEDURE_CAT",            Types.NVARCHAR,     128,                    0,      false,              DatabaseMetaData.procedureNullable));
        resultSetMetaDataRows.put(PROCEDURES_PROCEDURE_SCHEM,              new ResultSetMetaDataRow(String.class.getName(), 128,                     "PROCEDURE_SCHEM",          Types.NVARCHAR,     128,                    0,      false,              DatabaseMetaData.procedureNullable));
        resultSetMetaDataRows.put(PROCEDURES_PROCEDURE_NAME,               new ResultSetMetaDataRow(String.class.getName(), 128,                     "PROCEDURE_NAME",           Types.NVARCHAR,     128,                    0,      false,              DatabaseMetaData.procedureNoNulls));
        // The three count columns are described as Integer with Types.INTEGER, matching the int
        // values ProceduresResultSetRow boxes for them; only NUM_OUTPUT_PARAMS is marked
        // procedureNullable.
        resultSetMetaDataRows.put(PROCEDURES_NUM_INPUT_PARAMS,             new ResultSetMetaDataRow(Integer.class.getName(),  0,                     "NUM_INPUT_PARAMS",         Types.INTEGER,      0,                      0,      false,              DatabaseMetaData.procedureNoNulls));
        resultSetMetaDataRows.put(PROCEDURES_NUM_OUTPUT_PARAMS,            new ResultSetMetaDataRow(Integer.class.getName(),  0,                     "NUM_OUTPUT_PARAMS",        Types.INTEGER,      0,                      0,      false,              DatabaseMetaData.procedureNullable));
        resultSetMetaDataRows.put(PROCEDURES_NUM_RESULT_SETS,              new ResultSetMetaDataRow(Integer.class.getName(),  0,                     "NUM_RESULT_SETS",          Types.INTEGER,      0,                      0,      false,              DatabaseMetaData.procedureNoNulls));
        // REMARKS is 128 here, while the procedure-columns metadata gives its REMARKS column 254.
        resultSetMetaDataRows.put(PROCEDURES_REMARKS,                      new ResultSetMetaDataRow(String.class.getName(), 128,                     "REMARKS",                  Types.NVARCHAR,     128,                    0,      false,              DatabaseMetaData.procedureNullable));
        // PROCEDURE_TYPE is described as Short and SMALLINT, matching the short the row stores and
        // the Short cast in getProcedureType.
        resultSetMetaDataRows.put(PROCEDURES_PROCEDURE_TYPE,               new ResultSetMetaDataRow(Short.class.getName(),    0,                     "PROCEDURE_TYPE",           Types.SMALLINT,     0,                      0,      false,              DatabaseMetaData.procedureNullable));

        // Holds one entry for each index from 1 to 8.
        return resultSetMetaDataRows;
    }
}
