/*
 * Fills the DBWizardMFCAppSerializedData instance as a saved server query over one table EMP would
 * leave it. This covers the table and column info, quote character and separator, a temp table
 * name, DEPT as the break variable and a SUM aggregate of SALARY. initializeDBWizard then passes
 * this on to UIData, DBData and DBWizardSerializedData. The test reads each one back: the
 * aggregate page's summary row, the aggregate entry that is not a break variable, and the final
 * SQL syntax.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo.InternalColumnInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ODBCWizardCapabilities;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo.InternalTableInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.aggregate_data.AggregatedVariablesOG;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;
import org.junit.jupiter.api.Test;

/** A saved query of the older database wizard, as its reader leaves it, turned into the wizard's data and syntax. */
class DBWizardMFCAppSerializedDataTest {

    @Test
    void serverQueryWithAnAggregatedColumnKeepsItsTableColumnAndName() throws Exception {
        DBWizardMFCAppSerializedData data = DBWizardMFCAppSerializedData.getInstance();
        // one table EMP with DEPT as the break variable and the sum of SALARY
        TablesInfo tables = new TablesInfo();
        // InternalTableInfo and InternalColumnInfo are inner classes, so they are created through
        // the TablesInfo and ColumnsInfo that own them.
        InternalTableInfo emp = tables.new InternalTableInfo();
        emp.setName("EMP");
        // An empty owner, which the owner assertions below expect to stay empty.
        emp.setOwner("");
        emp.setType("TABLE");
        tables.getTableCols().add(emp);
        ColumnsInfo columns = new ColumnsInfo();
        Vector<InternalColumnInfo> selected = new Vector<>();
        for (String name : new String[] {"DEPT", "SALARY"}) {
            InternalColumnInfo c = columns.new InternalColumnInfo();
            c.setStrOwner("");
            c.setStrTableName("EMP");
            c.setStrColumnName(name);
            c.setIDataType((short) 4); // SQL INTEGER
            selected.add(c);
        }
        columns.setColInfos(selected);
        // The same map, keyed by table name, is given as the columns info, the qualifier info and
        // the selected columns.
        HashMap<String, ColumnsInfo> columnMap = new HashMap<>();
        columnMap.put("EMP", columns);
        LinkedHashMap<String, String> tempTables = new LinkedHashMap<>();
        tempTables.put("EMP", "T0");

        data.setWizardCap(new ODBCWizardCapabilities());
        data.setQuoteCharacter("\"");
        data.setNameSeperator(".");
        data.setTablesInfo(tables);
        data.setSelectedTablesInfo(tables);
        data.setColumnsInfo(columnMap);
        data.setColumnsQualifierInfoMap(columnMap);
        data.setSelectedColumnsInfo(columnMap);
        data.setSelectedColumnsVector(selected);
        data.setTempTableMap(tempTables);
        data.setIsServerQuery(true);
        data.setNumberOfCasesName("N_BREAK");
        // Break variables and aggregate sources use the quoted, separated form, built from the
        // quote character and separator set above; the DVP map turns these forms back into plain
        // names.
        data.setBreakVariableNameVector(new ArrayList<>(Arrays.asList("\"EMP\".\"DEPT\"")));
        data.setAggregateVarInfo(new ArrayList<>(Arrays.asList(
            data.new AggregateVarsInfoMFCApp("SALARY_sum", "SUM", "Sum", "sum", "\"EMP\".\"SALARY\""))));
        data.setSortVariablesList(new LinkedList<>());
        HashMap<String, String> variableNames = new HashMap<>();
        variableNames.put("\"EMP\".\"DEPT\"", "DEPT");
        variableNames.put("\"EMP\".\"SALARY\"", "SALARY");
        data.setDVPVariableMap(variableNames);

        data.initializeDBWizard();

        // the aggregate page's summaries, as the page info and the saved wizard data read them
        AggregatedVariablesOG summary = (AggregatedVariablesOG) ((List<?>) UIData.getUIData().getObject("ADP_SUMMARIES_VARIABLE_TABLE")).get(0);
        assertEquals("EMP", summary.getTableName());
        assertEquals("", summary.getOwnerName());
        assertEquals("SALARY", summary.getColumnOriginalName());
        AggregateData sum = DBData.getDBData().getAggregateDataList().stream()
            .filter(a -> !a.isBreakVariable()).findFirst().orElseThrow();
        // The qualifier name joins function, table and column, giving sum(EMP: SALARY).
        assertEquals("sum(EMP: SALARY)", sum.getQualifierName());
        assertEquals("EMP", sum.getTableName());
        assertEquals("", sum.getOwnerName());
        String syntax = (String) DBWizardSerializedData.getInstance().getObject("DBW_FINAL_SYNTAX");
        // Expected SQL: DEPT as the group key and sum(SALARY) aliased SALARY_sum, from EMP with no
        // quotes, and with the double space after SELECT as part of the text. The syntax is the
        // failure message, so a mismatch prints it.
        assertTrue(syntax.contains("SELECT  DEPT, sum(SALARY) AS SALARY_sum FROM EMP GROUP BY DEPT"), syntax);
    }
}
