/*
 * Copies the state held by the wizard's singletons (ODBC, Selected and the per-page info objects)
 * into two shared stores: DBData for connection, table, column, variable and join data, and UIData
 * for page settings keyed by fixed string names. fillDBData clears DBData and then runs its fill
 * steps in a fixed order, because the join step searches the column and filtered-table data that
 * earlier steps stored. fillUIData clears the UIData map, writes the connection values and then
 * calls one exporter per page; several exporters return early and write nothing when their page
 * info reports it does not exist. exportAggregatePageInfo resolves break columns against DBData,
 * so fillDBData should run before fillUIData.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery;

import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.aggregate_data.AggregatedVariablesOG;
import com.qualara.java_client.ui.dialogs.base.file.openquery.compute_new_fields.ComputedFieldTableData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases.CriteriaTableData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases.PromptValuesData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.sort_cases.SortDataClass;
import com.qualara.java_client.ui.dialogs.base.file.openquery.sort_cases.SortDataClassOG;
import com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.SerializedJoinInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBC;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCTable;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.AggregateColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.AggregatePageInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.ComputeNewFieldsPageInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.ComputedColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.DefineVariablesPageInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.LimitPageInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.RelationshipPageInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.ResultsPageInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SPSSColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SampleCases;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.Selected;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SortCasesPageInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.TableJoin;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.WhereLimitEntry;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.Vector;

public class DBWizardExportOldGeneration {

    /**
     * Step order matters: fillJoinLists resolves columns through getColumnInfo, which searches the
     * map that fillAllColumnsInfo fills, and resolves tables through getTableInfo, which searches
     * the list that fillFilteredTablesInfo fills; moving it earlier would leave every join
     * endpoint null.
     */
    public static void fillDBData() {
        DBData dbData = DBData.getDBData();
        ODBC odbc = ODBC.getODBC();

        // The fill steps below only add to or put into the collections returned by dbData's
        // getters, so this clear is what keeps entries from an earlier export from sitting
        // alongside the new ones.
        dbData.clear();
        dbData.setDBName(odbc.getLastDataSourceName());
        dbData.setUseODBC(odbc.isUseODBC());
        dbData.setConnectionString(odbc.getLastConnectString());

        fillAllTablesInfo(dbData);
        fillFilteredTablesInfo(dbData);

        fillAllColumnsInfo(dbData);
        fillFilteredColumnsInfo(dbData);

        fillDefineVarDataList(dbData);
        fillJoinLists(dbData);
    }

    /**
     * Fill the tablesInfo and other related collections.
     *
     * @param dbData - Where to stuff the collections we fill
     */
    private static void fillAllTablesInfo(DBData dbData) {
        TablesInfo tablesInfo = dbData.getTablesInfo();
        Vector<TablesInfo.InternalTableInfo> tableCols = tablesInfo.getTableCols();

        Vector<TablesInfo.InternalTableInfo> synonymTablesInfo = dbData.getSynonymTablesInfo();
        Vector<String> synonymTablesData = dbData.getSynonymsData();

        Vector<TablesInfo.InternalTableInfo> userTablesInfo = dbData.getUserTablesInfo();
        Vector<String> userTablesData = dbData.getTablesData();

        Vector<TablesInfo.InternalTableInfo> viewTablesInfo = dbData.getViewTablesInfo();
        Vector<String> viewTablesData = dbData.getViewsData();

        Vector<TablesInfo.InternalTableInfo> systemTablesInfo = dbData.getSystemTablesInfo();
        Vector<String> systemTablesData = dbData.getSystemTablesData();

        List<ODBCTable> tables = ODBC.getODBC().getTables();
        // The count is the full ODBC list size, so it includes tables whose type matches none of
        // the four categories below and which land only in tableCols.
        dbData.setTableCount(tables.size());

        for (ODBCTable t : tables) {
            TablesInfo.InternalTableInfo itinfo = tablesInfo.new InternalTableInfo();
            itinfo.setDescription(t.getDescription());
            itinfo.setName(t.getName());
            itinfo.setOwner(t.getOwner());
            itinfo.setQualifier(t.getQualifier());
            itinfo.setType(t.getType());

            // Every table goes into tableCols whatever its type; the if-else chain then puts it
            // into at most one category, checked in the order synonym, user, view, system, so a
            // table matching several type checks is filed under the first one only.
            tableCols.add(itinfo);

            if (itinfo.isSynonymType()) {
                String disp = null;

                // Display name example: owner "dbo" and name "Orders" give "dbo", the separator
                // from DBWizardUtil, then "Orders"; an empty owner gives just "Orders". The owner
                // must not be null here, since length() is called on it.
                if (itinfo.getOwner().length() > 0) {
                    disp = itinfo.getOwner() + DBWizardUtil.getOwnerNameSeperator() + itinfo.getName();
                }
                else {
                    disp = itinfo.getName();
                }

                synonymTablesData.add(disp);
                synonymTablesInfo.add(itinfo);
            }
            else if (itinfo.isUserType()) {
                String disp = null;

                if (itinfo.getOwner().length() > 0) {
                    disp = itinfo.getOwner() + DBWizardUtil.getOwnerNameSeperator() + itinfo.getName();
                }
                else {
                    disp = itinfo.getName();
                }

                userTablesData.add(disp);
                userTablesInfo.add(itinfo);
            }
            else if (itinfo.isViewType()) {
                String disp = null;

                if (itinfo.getOwner().length() > 0) {
                    disp = itinfo.getOwner() + DBWizardUtil.getOwnerNameSeperator() + itinfo.getName();
                }
                else {
                    disp = itinfo.getName();
                }

                viewTablesData.add(disp);
                viewTablesInfo.add(itinfo);
            }
            else if (itinfo.isSystemType()) {
                String disp = null;

                if (itinfo.getOwner().length() > 0) {
                    disp = itinfo.getOwner() + DBWizardUtil.getOwnerNameSeperator() + itinfo.getName();
                }
                else {
                    disp = itinfo.getName();
                }

                systemTablesData.add(disp);
                systemTablesInfo.add(itinfo);
            }
        }
    }

    /**
     * Fill the filtedTablesInfo.
     *
     * @param dbData - Where to stuff the collections we fill
     */
    private static void fillFilteredTablesInfo(DBData dbData) {
        TablesInfo tablesInfo = dbData.getFilteredTablesInfo();
        Vector<TablesInfo.InternalTableInfo> tableCols = tablesInfo.getTableCols();

        Selected selected = Selected.getSelected();
        // Only the tables in Selected are copied, in the order Selected returns them; this list is
        // what getTableInfo later searches when resolving joins.
        for (ODBCTable t : selected.getSelectedTables()) {
            TablesInfo.InternalTableInfo itinfo = tablesInfo.new InternalTableInfo();
            itinfo.setDescription(t.getDescription());
            itinfo.setName(t.getName());
            itinfo.setOwner(t.getOwner());
            itinfo.setQualifier(t.getQualifier());
            itinfo.setType(t.getType());

            tableCols.add(itinfo);
        }
    }

    /**
     * Fill the filteredColumnsInfo using only the selected columns from the list provided
     * by Selected.
     *
     * @param dbData - Where to stuff the collections we fill
     */
    private static void fillFilteredColumnsInfo(DBData dbData) {
        Selected selected = Selected.getSelected();
        HashMap<String, ColumnsInfo> filteredColumnsInfo = dbData.getFilteredColumnsInfo();

        // One empty ColumnsInfo is created per selected table before any column is added, so the
        // column loop below can find its table's entry by the same key. Two tables that differ
        // only by qualifier produce the same key, and the later put replaces the earlier entry.
        for (ODBCTable t : selected.getSelectedTables()) {
            filteredColumnsInfo.put(makeOldGenTableName(t), new ColumnsInfo());
        }

        for (ODBCColumn c : selected.getSelectedColumns()) {
            // Each selected column's table must be among the selected tables; otherwise get
            // returns null and the next line throws a NullPointerException.
            ColumnsInfo ci = filteredColumnsInfo.get(makeOldGenTableName(c.getTable()));
            ColumnsInfo.InternalColumnInfo ici = ci.new InternalColumnInfo();

            ici.setStrQualifier(c.getQualifier());
            ici.setStrOwner(c.getOwner());
            ici.setStrTableName(c.getTableName());
            ici.setStrTypeName(c.getTypeName());
            ici.setStrColumnName(c.getColumnName());
            ici.setStrRemarks(c.getRemarks());
            ici.setIDataType(c.getDataType());
            ici.setIPrecision(c.getPrecision());
            ici.setILength(c.getLength());
            ici.setIScale(c.getScale());
            ici.setIRadix(c.getRadix());
            //TODO: what to do, turn this into boolean? Why short?
            ici.setINullable(c.getNullable());

            ci.getColInfos().add(ici);
        }
    }

    /**
     * Fill the allColumnsInfo using all the columns for the tables we have selected, gotten
     * from ODBC.
     *
     * @param dbData - Where to stuff the collections we fill
     */
    private static void fillAllColumnsInfo(DBData dbData) {
        Selected selected = Selected.getSelected();
        HashMap<String, ColumnsInfo> columnsInfo = dbData.getColumnsInfo();

        for (ODBCTable t : selected.getSelectedTables()) {
            columnsInfo.put(makeOldGenTableName(t), new ColumnsInfo());
            // Columns are fetched from ODBC by the table's qualified name, but each one is filed
            // under the key built from the column's own table, which must give the same key as t
            // for the get below to find the entry just put.
            for (ODBCColumn c : ODBC.getODBC().getColumns(t.getQualifiedName())) {

                ColumnsInfo ci = columnsInfo.get(makeOldGenTableName(c.getTable()));
                ColumnsInfo.InternalColumnInfo ici = ci.new InternalColumnInfo();

                ici.setStrQualifier(c.getQualifier());
                ici.setStrOwner(c.getOwner());
                ici.setStrTableName(c.getTableName());
                ici.setStrTypeName(c.getTypeName());
                ici.setStrColumnName(c.getColumnName());
                ici.setStrRemarks(c.getRemarks());
                ici.setIDataType(c.getDataType());
                ici.setIPrecision(c.getPrecision());
                ici.setILength(c.getLength());
                ici.setIScale(c.getScale());
                ici.setIRadix(c.getRadix());
                //TODO: what to do, turn this into boolean? Why short?
                ici.setINullable(c.getNullable());

                ci.getColInfos().add(ici);
            }
        }
    }

    /**
     * Create the defineVarDataList from the define variables page.
     *
     * @param dbData to refill
     */
    private static void fillDefineVarDataList(DBData dbData) {
        // One row is appended per selected column, in selection order. The auto-recode flag is
        // true when the recode list contains the column by equals, and every row is marked as a
        // break variable.
        LinkedList<DefineVarDataOG> vars = dbData.getDefineVarDataList();

        List<SPSSColumn> selcols = Selected.getSelected().getSelectedColumns();
        List<SPSSColumn> rclist = DefineVariablesPageInfo.getDefineVariablesPageInfo().getRecodeColumns();

        for (SPSSColumn selcol : selcols) {
            DefineVarDataOG DEFTableDataRow = new DefineVarDataOG();
            DEFTableDataRow.setAutoRecodeInfo(rclist.contains(selcol));
            DEFTableDataRow.setOriginalColumnName(selcol.getColumnName());
            DEFTableDataRow.setOwner(selcol.getOwner());
            // Qualified name: internal name is 'owner.table: varName', without the owner part
            // if the owner isn't populated.
            DEFTableDataRow.setQualifiedNameInfo(makeStupidTableColumnName(selcol));
            DEFTableDataRow.setResultNameInfo(selcol.getUserName());
            DEFTableDataRow.setTableName(selcol.getTableName());
            DEFTableDataRow.setVarTypeInfo(selcol.getTypeName());
            DEFTableDataRow.setBreakVar(true);
            vars.add(DEFTableDataRow);
        }
    }

    /**
     * Reproduces the stupid internal name for columns, prefixed with the owner only if the owner exists.
     *
     * @param col to operate on
     * @return the name of the column as old generation would organize.
     */
    private static String makeStupidTableColumnName(SPSSColumn col) {
        // Example: owner "dbo", table "Orders", column "Id" give "dbo.Orders: Id"; with an empty
        // owner the result is "Orders: Id". Unlike the table display names, this always uses "."
        // between owner and table.
        if (col.getOwner().length() > 0) {
            return col.getOwner() + "." + col.getTableName() + ": " + col.getColumnName();
        }
        else {
            return col.getTableName() + ": " + col.getColumnName();
        }
    }

    /**
     * Reproduce the internal name for a table.
     *
     * @param table to mung into a name
     * @return the name made up like the old code would make
     */
    private static String makeOldGenTableName(ODBCTable table) {
        // Example: owner "dbo" and name "Orders" give "dbo.Orders"; an empty owner gives "Orders".
        // These strings are the keys of the columns-info maps, so the fill steps and any lookup by
        // key must all build them here.
        if (table.getOwner().length() > 0) {
            return table.getOwner() + "." + table.getName();
        }
        else {
            return table.getName();
        }
    }

    /**
     * Fill the join data into a separate list for each join origin.
     *
     * @param dbData to fill
     */
    private static void fillJoinLists(DBData dbData) {
        // Each join's endpoints are resolved to the column info and table info stored earlier;
        // either may be null when no stored entry matches. A join whose origin is none of the
        // three cases handled below is built but added to no list.
        ArrayList<SerializedJoinInfo> autolist = dbData.getSerializableAutoJoinList();
        ArrayList<SerializedJoinInfo> syslist = dbData.getSerializableSysJoinList();
        ArrayList<SerializedJoinInfo> userlist = dbData.getSerializableUserJoinList();

        List<TableJoin> spssJoins = RelationshipPageInfo.getRelationshipPageInfo().getTableJoins();

        for (TableJoin tjoin : spssJoins) {
            SerializedJoinInfo join = new SerializedJoinInfo();

            ColumnsInfo.InternalColumnInfo leftColumn = getColumnInfo(dbData, tjoin.getLeft());
            ColumnsInfo.InternalColumnInfo rightColumn = getColumnInfo(dbData, tjoin.getRight());

            TablesInfo.InternalTableInfo leftTable = getTableInfo(dbData, tjoin.getLeft().getTable());
            TablesInfo.InternalTableInfo rightTable = getTableInfo(dbData, tjoin.getRight().getTable());

            join.setJoinType(tjoin.getJoinType());
            join.setSrcColumnInfo(leftColumn);
            join.setSrcTableInfo(leftTable);
            join.setTargetColumnInfo(rightColumn);
            join.setTargetTableInfo(rightTable);

            switch (tjoin.getJoinOrigin()) {
            case SYSTEM_JOIN:
                syslist.add(join);
                break;
            case AUTO_JOIN:
                autolist.add(join);
                break;
            case USER_JOIN:
                userlist.add(join);
                break;
            }
        }
    }

    /**
     * Get the matching column info for the supplied column.
     *
     * @param dbData to be searched
     * @param column to search for
     * @return the first column info matching the given odbc column, or null if there is none.
     */
    private static ColumnsInfo.InternalColumnInfo getColumnInfo(DBData dbData, ODBCColumn column) {
        HashMap<String, ColumnsInfo> columnsInfo = dbData.getColumnsInfo();
        // The search walks the HashMap in its own key order, which is not defined, so if the same
        // column is stored under two keys, which match is returned is not fixed. The match
        // compares name, table, owner and qualifier; type and other fields are ignored.
        for (Iterator<String> itr = columnsInfo.keySet().iterator(); itr.hasNext();) {
            Vector<ColumnsInfo.InternalColumnInfo> cols = columnsInfo.get(itr.next()).getColInfos();
            for (ColumnsInfo.InternalColumnInfo ici : cols) {
                if (ici.getStrColumnName().equals(column.getColumnName())
                    && ici.getStrTableName().equals(column.getTableName())
                    && ici.getStrOwner().equals(column.getOwner())
                    && ici.getStrQualifier().equals(column.getQualifier())) {
                    return ici;
                }
            }
        }
        return null;
    }

    /**
     * Searches only the filtered (selected) tables, matching on name, owner and qualifier; type
     * and description are ignored, and null is returned when nothing matches.
     */
    private static TablesInfo.InternalTableInfo getTableInfo(DBData dbData, ODBCTable table) {
        Vector<TablesInfo.InternalTableInfo> itis = dbData.getFilteredTablesInfo().getTableCols();
        for (TablesInfo.InternalTableInfo iti : itis) {
            if (iti.getName().equals(table.getName())
                && iti.getOwner().equals(table.getOwner())
                && iti.getQualifier().equals(table.getQualifier())) {
                return iti;
            }
        }
        return null;
    }

    // //
    // UIData stuff
    //

    /**
     * Fill in the UIData gathered during old generation.
     */
    public static void fillUIData() {
        UIData uiData = UIData.getUIData();
        // Clearing first means that any page exporter that returns early leaves its keys absent,
        // not holding values from an earlier call.
        uiData.clearMap();

        ODBC odbc = ODBC.getODBC();
        uiData.putObject("WP_DATABASE_NAME", odbc.getLastDataSourceName());
        uiData.putObject("WP_IS_ODBC", Boolean.valueOf(odbc.isUseODBC()));
        uiData.putObject("WP_CONNECTION_STRING", odbc.getLastConnectString());
        uiData.putObject("WP_SELECTED_TABLE_TYPES", Selected.getSelected().getSelectedTableTypes());

        // Fill in the page data.
        exportComputeNewFieldPageInfo(uiData);
        // The exporters write disjoint key prefixes (CNFP, LRCP, ADP, DVP, SDP, RP), so their
        // relative order does not change the result.
        exportLimitPageInfo(uiData);
        exportAggregatePageInfo(uiData);
        exportDefineVariablesPageInfo(uiData);
        exportSortCasesPageInfo(uiData);
        exportResultsPageInfo(uiData);
    }

    private static void exportComputeNewFieldPageInfo(UIData uiData) {
        ComputeNewFieldsPageInfo newFieldsPageInfo = ComputeNewFieldsPageInfo.getNewFieldsInfo();
        List<ComputedColumn> newFields = newFieldsPageInfo.getNewColumns();

        ArrayList<ComputedFieldTableData> newFieldList = new ArrayList<>();

        // Serial numbers start at 1 in list order: three computed columns get 1, 2 and 3. This
        // page is exported unconditionally, so an empty list is still stored.
        int count = 1;
        for (ComputedColumn airnewColInfo : newFields) {
            ComputedFieldTableData tmpDta = new ComputedFieldTableData(count, airnewColInfo.getColumnName(), airnewColInfo.getExpression());
            newFieldList.add(tmpDta);
            ++count;
        }
        uiData.putObject("CNFP_TRANS_EXPR_TABLE", newFieldList);
    }

    private static void exportLimitPageInfo(UIData uiData) {
        LimitPageInfo pageInfo = LimitPageInfo.getLimitPageInfo();
        // When the page does not exist, no LRCP key is written at all, including the sampling
        // defaults below.
        if (!pageInfo.isExisting()) {
            return;
        }

        List<WhereLimitEntry> table = pageInfo.getWhereLimitList();

        // the items for the criteria table
        ArrayList<CriteriaTableData> criteriaList = new ArrayList<>(table.size());
        // the prompt values map -- won't be stored unless there are prompts.
        TreeMap<String, PromptValuesData> valuesMap = new TreeMap<>();

        // Now copy the all the data items
        int row = 0;
        for (WhereLimitEntry entry : table) {
            CriteriaTableData ctd = new CriteriaTableData();
            // The serial number is 1-based while the prompt keys use the 0-based row: the second
            // entry has serial 2, and its right-side prompt is stored under "1,4".
            ctd.setSerialNumber(row + 1);
            ctd.setConnector(entry.getConnector());
            ctd.setExpression1(entry.getLeftSide());
            ctd.setRelation(entry.getRelation());
            ctd.setExpression2(entry.getRightSide());

            // put prompt values into the map, keyed by "row,column".
            PromptValuesData pvd = entry.getLeftSidePrompt();
            if (pvd != null) {
                // Keys are strings, so the TreeMap orders them as text: "10,2" sorts before "2,2".
                // The column part is 2 for the left side and 4 for the right side, matching the
                // positions of expression1 and expression2 in the order they are set above.
                valuesMap.put("" + row + ',' + 2, pvd);
            }
            pvd = entry.getRightSidePrompt();
            if (pvd != null) {
                valuesMap.put("" + row + ',' + 4, pvd);
            }

            criteriaList.add(ctd);
            ++row;
        }

        uiData.putObject("LRCP_CRITERIA_TABLE_MODEL", criteriaList);
        // The prompt map is stored only when at least one entry had a prompt, so readers must
        // allow the key to be absent.
        if (!valuesMap.isEmpty()) {
            uiData.putObject("LRCP_PROMPT_DATA_VALUES_MAP", valuesMap);
        }

        // And set the sampling settings.
        if (!pageInfo.isUseSampling()) {
            uiData.putObject("LRCP_USE_RANDOM_SAMPLING_CHECK", false);
            uiData.putObject("LRCP_NATIVE_RANDOM_SAMPLING_RADIO", false);
            uiData.putObject("LRCP_APPROXIMATELY_RADIO", false);
            uiData.putObject("LRCP_EXACTLY_TEXTFIELD1", "100");
            uiData.putObject("LRCP_EXACTLY_TEXTFIELD2", "1000");
            uiData.putObject("LRCP_APPROXIMATELY_SPINNER", 10);
        }
        else {
            SampleCases sample = pageInfo.getSampleCases();
            uiData.putObject("LRCP_USE_RANDOM_SAMPLING_CHECK", true);
            // The native radio is true only when the sample method equals 1, and the approximately
            // radio only when the size method equals 0; any other value stores false.
            uiData.putObject("LRCP_NATIVE_RANDOM_SAMPLING_RADIO", Boolean.valueOf(sample.getSampleMethod() == 1));
            uiData.putObject("LRCP_APPROXIMATELY_RADIO", Boolean.valueOf(sample.getSampleSizeMethod() == 0));
            uiData.putObject("LRCP_APPROXIMATELY_SPINNER", sample.getPercentageOfCases());
            uiData.putObject("LRCP_EXACTLY_TEXTFIELD1", sample.getNumberOfCases());
            uiData.putObject("LRCP_EXACTLY_TEXTFIELD2", sample.getFromFirstCases());
        }
    }

    private static void exportAggregatePageInfo(UIData uiData) {
        AggregatePageInfo pageInfo = AggregatePageInfo.getAggregatePageInfo();

        List<SPSSColumn> breaks = pageInfo.getBreakColumns();
        List<AggregateColumn> agg = pageInfo.getAggregateColumns();
        TreeMap<String, ColumnsInfo.InternalColumnInfo> colsBrkMap = new TreeMap<>();
        ArrayList<AggregatedVariablesOG> aggVars = new ArrayList<>();

        DBData dbData = DBData.getDBData();
        // Break columns are keyed by the "owner.table: column" name, and the TreeMap keeps them
        // sorted by that text; a repeated key keeps the last column. Computed columns get a fresh
        // info holding only the column name, while other columns are looked up in DBData and map
        // to null when not found there.
        for (SPSSColumn col : breaks) {
            ColumnsInfo.InternalColumnInfo info = null;
            String mapKey = makeStupidTableColumnName(col);
            if (col instanceof ComputedColumn) {
                ComputedColumn compcol = (ComputedColumn) col;
                info = new ColumnsInfo().new InternalColumnInfo();
                info.setStrColumnName(compcol.getColumnName());
                // The map value for a computed field row needs a column name only.
            }
            else {
                info = getColumnInfo(dbData, col);
            }

            colsBrkMap.put(mapKey, info);
        }
        uiData.putObject("ADP_BREAK_VARAIBLE_LIST", colsBrkMap);

        for (AggregateColumn ac : agg) {
            AggregatedVariablesOG avog = new AggregatedVariablesOG();
            avog.setColumnDisplayedName(ac.getUserName());
            avog.setFunctionSuffix(ac.getFunction());
            avog.setColumnOriginalName(ac.getColumnName());
            avog.setColumnType(ac.getDataType());
            // The raw function goes in as the suffix, and its localized name from
            // DBWizardSyntaxUtil goes in as the displayed function.
            avog.setFunction(DBWizardSyntaxUtil.localizeFunctionName(ac.getFunction()));
            boolean strType = false;
            // The string flag is set only when the SPSS data type equals 1; every other value
            // leaves it false.
            if (ac.getSPSSDataType() == 1) strType = true;
            avog.setIsStringType(strType);
            avog.setOwnerName(ac.getOwner());
            avog.setTableName(ac.getTableName());

            aggVars.add(avog);
        }

        uiData.putObject("ADP_SUMMARIES_VARIABLE_TABLE", aggVars);
        uiData.putObject("ADP_NUMBER_CASES_CHECK", pageInfo.isIncludeNumberOfCases());
    }

    private static void exportDefineVariablesPageInfo(UIData uiData) {
        DefineVariablesPageInfo defvars = DefineVariablesPageInfo.getDefineVariablesPageInfo();
        if (!defvars.isExisting()) {
            return;
        }

        // The width is stored as text through string concatenation, while the minimize flag is
        // stored as a Boolean.
        uiData.putObject("DVP_VARIABLE_WIDTH_TEXT", "" + defvars.getAssumedStringWidth());
        uiData.putObject("DVP_MINIMIZE_STRING_WIDTHS", Boolean.valueOf(defvars.isMinimizeStrings()));
    }

    /**
     * Fill UI data for the sort cases page.
     *
     * @param uiData to fill
     */
    private static void exportSortCasesPageInfo(UIData uiData) {
        SortCasesPageInfo pageInfo = SortCasesPageInfo.getSortCasesPageInfo();
        if (!pageInfo.isExisting()) {
            return;
        }

        List<SortDataClass> sorts = pageInfo.getSortData();
        ArrayList<SortDataClassOG> sortData = new ArrayList<>(sorts.size());

        // The bundle is loaded once for the whole loop, using the current locale from ResUtil.
        ResourceBundle bundle = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

        // Now copy the all the data items
        for (SortDataClass sc : sorts) {

            String colName = sc.getColumn().getUserName();

            String sortType = null;
            // Only sort type 2 selects the VALUE2 label; every other value, including 0, selects
            // VALUE1. What is stored is the localized label, not the number.
            if (sc.getSortType() == 2) {
                sortType = ResUtil.getString(bundle, "IDS_SORT_CASES_COMBO_VALUE2");
            }
            else {
                sortType = ResUtil.getString(bundle, "IDS_SORT_CASES_COMBO_VALUE1");
            }
            sortData.add(new SortDataClassOG(colName, sortType));
        }

        uiData.putObject("SDP_TARGET_TABLE", sortData);
    }

    /**
     * Fill the results page data in UIData.
     *
     * @param uiData to fill
     */
    private static void exportResultsPageInfo(UIData uiData) {

        ResultsPageInfo pageInfo = ResultsPageInfo.getResultsPageInfo();
        if (!pageInfo.isExisting()) {
            return;
        }

        // The three results-page values are stored exactly as the page info returns them.
        uiData.putObject("RP_SQL_QUERY", pageInfo.getSql());
        uiData.putObject("RP_RETRIEVE_RADIO", pageInfo.getRetrive());
        uiData.putObject("RP_SAVE_FILENAME", pageInfo.getFileName());
    }

    /**
     * Get an empty, insertion-ordered map.
     * @return empty map of string to string
     */
    public static Map<String, String> getEmptyTempTableNameMap() {
        // Each call returns a new, mutable map not shared with any other caller; iteration follows
        // insertion order.
        return new LinkedHashMap<>();
    }
}
