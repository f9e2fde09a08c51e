/*
 * Static helpers that read the older wizard state held in the DBData and UIData singletons and
 * rebuild it as the newer page objects, each obtained from its own static getter. The
 * ODBCSerializationContext passed in resolves old "table: column" names and qualified names to
 * ODBCColumn and SPSSColumn objects. Call order matters. fillSelected stores the SPSS columns in
 * the context. Later steps look columns up there and then fall back to computed columns, and the
 * sort page also falls back to aggregate columns. So compute-new-fields must be filled before the
 * aggregate, define-variables and sort pages, and aggregate must be filled before sort.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery;

import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.aggregate_data.AggregatedVariablesOG;
import com.qualara.java_client.ui.dialogs.base.file.openquery.compute_new_fields.ComputedFieldTableData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases.CriteriaTableData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases.PromptValuesData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.sort_cases.SortDataClass;
import com.qualara.java_client.ui.dialogs.base.file.openquery.sort_cases.SortDataClassOG;
import com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinOrigin;
import com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinType;
import com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.SerializedJoinInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn;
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
import java.util.LinkedList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Transforms DB Data from '1st generation persistency' to '2nd generation persistency'
 */
public class DBWizardConvertToNewGeneration {
		
	// Select Columns Page Generation.
	
	/**
	 * Method retrieves saved 'selected columns' from  generation 1 data and puts them to the generation 2 Model 
	 */
	public static void fillSelected(ODBCSerializationContext hub) {
		// The Selected singleton's column list is replaced as a whole with the columns built
		// below.
		Selected selected = Selected.getSelected();																	
		List columns = new ArrayList();
				
		// Walks every table in the filtered columns info. Each column's qualified name must be
		// known to the context, because the lookup result is dereferenced at once.
		final HashMap filteredColumnsInfo = DBData.getDBData().getFilteredColumnsInfo();
		final Iterator selTableIt = filteredColumnsInfo.keySet().iterator();
		while (selTableIt.hasNext()) {
			final Vector colInfos = ((ColumnsInfo) filteredColumnsInfo.get(selTableIt.next())).getColInfos();
			for (Object colInfo0 : colInfos) {
                final ColumnsInfo.InternalColumnInfo colInfo = (ColumnsInfo.InternalColumnInfo) colInfo0;

                final ODBCColumn odbcColumn = hub.getODBCColumn(ODBCSerializationContext.getQualifiedColumnName(colInfo));
                // Uses the result name from the define-variables list when one exists; otherwise
                // it uses the plain column name.
                final String userName = getUserName(odbcColumn.getTableName(), odbcColumn.getColumnName());
                final SPSSColumn column = new SPSSColumn(odbcColumn, userName);

                column.setUserName(userName);
                columns.add(column);
            }
		}
		selected.setSelectedColumns(columns);
		
		final String tableTypesStr = UIData.getUIData().getString( "WP_SELECTED_TABLE_TYPES" ); //$NON-NLS-1$
		selected.setSelectedTableTypes(tableTypesStr);
		
		// We need to store all our columns for other planes search
		hub.setSPSSColumns(columns);
	}
	
	/**
	 * Builds the older "table: column" key: for table ORDERS and column ID the key is "ORDERS:
	 * ID". Returns the result name of the first DefineVarDataOG whose qualified name matches that
	 * key exactly; if none matches, it returns "ID".
	 */
	private static String getUserName(String itsName0, String itsName1) {
		final String name = itsName0 + ": " + itsName1;  //$NON-NLS-1$
		final LinkedList defVarList = DBData.getDBData().getDefineVarDataList();
		for (Object aDefVarList : defVarList) {
			final DefineVarDataOG def = (DefineVarDataOG) aDefVarList;
			if (def.getQualifiedNameInfo().equals(name))
				return def.getResultNameInfo();
		}
		
		return itsName1;
	}	
	
	// Specify Relationship Page Generator
	
	/**
	 * We convert generation data for Relationships Page to the generation 2 model. 
	 * @param hub.
	 */
	public static void fillRelationshipPageInfo(ODBCSerializationContext hub){
		// The auto, system and user join lists are combined in that order, and each join is tagged
		// with the JoinOrigin of its list.
		DBData db = DBData.getDBData();
		ArrayList el0 = db.getSerializableAutoJoinList();
		ArrayList el1 = db.getSerializableSysJoinList();
		ArrayList el2 = db.getSerializableUserJoinList();
		
		RelationshipPageInfo relInfo = RelationshipPageInfo.getRelationshipPageInfo();	
		List joins = new ArrayList();
		
		for (Object anEl0 : el0) {
			SerializedJoinInfo info = (SerializedJoinInfo) anEl0;
			ODBCColumn source = hub.getODBCColumn(ODBCSerializationContext.getQualifiedColumnName(info.getSrcColumnInfo()));
			ODBCColumn target = hub.getODBCColumn(ODBCSerializationContext.getQualifiedColumnName(info.getTargetColumnInfo()));
			JoinType joinType = info.getJoinType();	
			joins.add(new TableJoin(source, target, joinType, JoinOrigin.AUTO_JOIN));
		}

		
		for (Object anEl1 : el1) {
			SerializedJoinInfo info = (SerializedJoinInfo) anEl1;				
			ODBCColumn source = hub.getODBCColumn(ODBCSerializationContext.getQualifiedColumnName(info.getSrcColumnInfo()));
			ODBCColumn target = hub.getODBCColumn(ODBCSerializationContext.getQualifiedColumnName(info.getTargetColumnInfo()));
			JoinType joinType = info.getJoinType();
			joins.add(new TableJoin(source, target, joinType, JoinOrigin.SYSTEM_JOIN));
		}
		
		
		for (Object anEl2 : el2) {
			SerializedJoinInfo info = (SerializedJoinInfo) anEl2;
			ODBCColumn source = hub.getODBCColumn(ODBCSerializationContext.getQualifiedColumnName(info.getSrcColumnInfo()));
			ODBCColumn target = hub.getODBCColumn(ODBCSerializationContext.getQualifiedColumnName(info.getTargetColumnInfo()));
			JoinType joinType = info.getJoinType();
			joins.add(new TableJoin(source, target, joinType, JoinOrigin.USER_JOIN));
		}
		
		// When all three lists are empty, the joins already held by the RelationshipPageInfo are
		// left unchanged.
		if (joins.size() > 0)
			relInfo.setTableJoins(joins);
	}

	/**
	 * We convert generation data for Compute New Fields Page to the generation 2 model.
	 * @param hub.
	 */
	// Compute New Fields Page Generator
	public static void fillComputeNewFieldsPageInfo(ODBCSerializationContext hub) {		
		// If no table is stored, an empty list is still set below. Rows whose isAvailableData is
		// false are skipped.
		Object obj = UIData.getUIData().getObject("CNFP_TRANS_EXPR_TABLE");	//$NON-NLS-1$
		ArrayList data = (ArrayList)obj;
		ComputeNewFieldsPageInfo info = ComputeNewFieldsPageInfo.getNewFieldsInfo();
		List computedColumns = new ArrayList();
		if (data != null) {
			for (Object aData : data) {
				ComputedFieldTableData el = (ComputedFieldTableData) aData;
				if (el.isAvailableData()) {
					String alias = el.getFieldName();
					String cnfExpression = el.getExpression();
					// A computed field has no source column, so its ODBCColumn is built from the
					// alias alone, with empty and zero values in every other field.
					ODBCColumn dummy = new ODBCColumn(null, "", "", "", alias, (short) 0, "", 0, 0, (short) 0, (short) 0,
                            (short) 0, "", false);
					computedColumns.add(new ComputedColumn(dummy, alias, cnfExpression));
				}
			}
		}	
		info.setNewColumns(computedColumns);
	}	
	
	// Limit Retrieved Cases Page Generator	
	/**
	 * We convert generation data for Limit Retrieved Cases Page to the generation 2 model.
	 * @param hub.
	 */
	public static void fillLimitPageInfo(ODBCSerializationContext hub) {
		UIData uiData = UIData.getUIData();
		Object obj = uiData.getObject("LRCP_CRITERIA_TABLE_MODEL");		 //$NON-NLS-1$
		ArrayList criteria = (ArrayList)obj;
		obj = uiData.getObject("LRCP_PROMPT_DATA_VALUES_MAP");		 //$NON-NLS-1$
		TreeMap promptData = (TreeMap)obj;
		LimitPageInfo info = LimitPageInfo.getLimitPageInfo();
		List whereLimitList = new ArrayList();
		// Conversion stops at the first row whose left expression is empty, and the rows after it
		// are dropped. i counts only the rows converted so far and serves as the row index in the
		// prompt map keys.
		if (criteria != null) {
			int i=0;
			for (Object criterion1 : criteria) {
				CriteriaTableData criterion = (CriteriaTableData) criterion1;
				String connector = criterion.getConnector();
				String lhs = criterion.getExpression1();
				String op = criterion.getRelation();
				String rhs = criterion.getExpression2();
				criterion.getSerialNumber();
				if (lhs.length() == 0)
					break;
				// A value containing ": " is an older "table: column" name and is replaced by the
				// qualified name from the context. The lookup must succeed, because its result is
				// dereferenced.
				if (lhs.contains(": ")) { //$NON-NLS-1$
					ODBCColumn odbcColumn = hub.getODBCColumnFromOldGenName(lhs);
					lhs = odbcColumn.getQualifiedColumnName();
				}
				if (rhs.contains(": ")) { //$NON-NLS-1$
					ODBCColumn odbcColumn = hub.getODBCColumnFromOldGenName(rhs);	
					rhs = odbcColumn.getQualifiedColumnName();
				}
				WhereLimitEntry entry = new WhereLimitEntry(connector, lhs, op, rhs);
				if (promptData != null) {
					// Prompt map keys are "row,column" strings. For i = 2, the left-side prompt is
					// read from "2,2" and the right-side prompt from "2,4".
					PromptValuesData pd = (PromptValuesData) promptData.get("" + i + ',' + 2); //$NON-NLS-1$
					if (pd != null)
						entry.setLeftSidePrompt(pd);
					pd = (PromptValuesData) promptData.get("" + i + ',' + 4);	//$NON-NLS-1$
					if (pd != null)
						entry.setRightSidePrompt(pd);	
				}				
				whereLimitList.add(entry);	
				i++;
			}
		}			
		info.setWhereLimitList(whereLimitList);
		Boolean useSampleCheck = uiData.getBoolean( "LRCP_USE_RANDOM_SAMPLING_CHECK"); //$NON-NLS-1$	
		Boolean natSampleRadio = uiData.getBoolean( "LRCP_NATIVE_RANDOM_SAMPLING_RADIO"); //$NON-NLS-1$	
		Boolean apprxRadio = uiData.getBoolean( "LRCP_APPROXIMATELY_RADIO"); //$NON-NLS-1$	
		Integer apprxSpin = uiData.getInteger( "LRCP_APPROXIMATELY_SPINNER"); //$NON-NLS-1$	
		String textField1 = uiData.getString("LRCP_EXACTLY_TEXTFIELD1"); //$NON-NLS-1$
		String textField2 = uiData.getString("LRCP_EXACTLY_TEXTFIELD2"); //$NON-NLS-1$
		// Sampling is used only when the check box value is stored as true; null counts as off.
		// Inside, both radio values are unboxed, and Integer.parseInt throws NumberFormatException
		// if either exact-count text is empty or not numeric.
		if ((useSampleCheck != null) && useSampleCheck) {
			int native_ = natSampleRadio ? 1 : 0;
			// The mapping is inverted compared with native_: choosing the approximately radio
			// gives 0, and any other choice gives 1.
			int approx = apprxRadio ? 0 : 1;
			int field1 = Integer.parseInt(textField1);
			int field2 = Integer.parseInt(textField2);
			info.useSampling(new SampleCases(native_, approx, apprxSpin, field1, field2));
		}
		else
			info.dontUseSampling();
	}
	
	/**
	 * We convert generation data for Aggregate Variables Page to the generation 2 model.
	 * @param hub.
	 */	
	// Aggregate Data Page Generator	
	public static void fillAggregatePageInfo(ODBCSerializationContext hub) {
		UIData uiData = UIData.getUIData();
		Object obj = uiData.getObject("ADP_BREAK_VARAIBLE_LIST");		 //$NON-NLS-1$
		TreeMap breakVariableList = (TreeMap)obj;
		obj = uiData.getObject("ADP_SUMMARIES_VARIABLE_TABLE"); //$NON-NLS-1$
		ArrayList summariesData = (ArrayList)obj;
		Boolean caseNumberCheck = uiData.getBoolean("ADP_NUMBER_CASES_CHECK"); //$NON-NLS-1$		

		List breakColumns = new ArrayList();
		List aggregateColumns = new ArrayList();
		AggregatePageInfo info = AggregatePageInfo.getAggregatePageInfo();
		
		// Both the break list and the summaries table are used without null checks, so both UI
		// entries must be present. Break columns follow TreeMap key order and are looked up first
		// among the SPSS columns, then by column name among the computed fields.
		for (String name : (Set<String>) breakVariableList.keySet()) {
			ColumnsInfo.InternalColumnInfo column = (ColumnsInfo.InternalColumnInfo) breakVariableList.get(name);
			SPSSColumn sc = hub.getSPSSColumn(ODBCSerializationContext.getQualifiedColumnName(column));
            if (sc == null) {
                sc = ComputeNewFieldsPageInfo.getNewFieldsInfo().findColumnByName(column.getStrColumnName());
            }
			breakColumns.add(sc);
		}
		info.setBreakColumns(breakColumns);
		
		for (Object summariesDatum : summariesData) {
			AggregatedVariablesOG el = (AggregatedVariablesOG) summariesDatum;
			ODBCColumn odbcColumn;

			// Rebuilds the older name, with the owner prefix only when the owner is non-empty.
			// Owner DBO, table SALES and column AMT give "DBO.SALES: AMT"; with no owner the
			// result is "SALES: AMT".
			if (el.getOwnerName() != null && !el.getOwnerName().equals("")) { //$NON-NLS-1$
				odbcColumn = hub.getODBCColumnFromOldGenName(el.getOwnerName()+"."+ el.getTableName() + ": " + el.getColumnOriginalName()); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				odbcColumn = hub.getODBCColumnFromOldGenName(el.getTableName() + ": " + el.getColumnOriginalName()); //$NON-NLS-1$ 
			}

			// The summary name joins the original column name and the function suffix with an
			// underscore, so AMT with suffix MEAN gives "AMT_MEAN". The displayed name becomes the
			// column's user name below.
			String summaryName = el.getColumnOriginalName() + '_' + el.getFunctionSuffix();
			String summaryAlias = el.getColumnDisplayedName();
			String funcName = DBWizardSyntaxUtil.getSQLFunctionName(el.getFunction());			
			
			AggregateColumn aggregateColumn;
			
			// A null here means no database column matched the rebuilt name, so the source is
			// taken from the computed fields, and the four-argument constructor is called with
			// true.
			if (odbcColumn != null) {
				aggregateColumn = new AggregateColumn(odbcColumn, summaryName, funcName);			
			} else {
				// We have a computed field in this case.
				ComputedColumn dependent = ComputeNewFieldsPageInfo.getNewFieldsInfo().findColumnByName(el.getColumnOriginalName());
				aggregateColumn = new AggregateColumn(dependent, summaryName, funcName, true);
			}
			
			aggregateColumn.setUserName(summaryAlias);
			aggregateColumns.add(aggregateColumn);
		}
		info.setAggregateColumns(aggregateColumns);
		
		info.setIncludeNumberOfCases(caseNumberCheck);
	}

	/**
	 * We convert generation data for Define Variables Page to the generation 2 model.
	 * @param hub.
	 */
	// Define Variables Page Generator
	public static void fillDefineVariablesPageInfo(ODBCSerializationContext hub) {
		UIData uiData = UIData.getUIData();
		String varAssumedStringWidth = uiData.getString( "DVP_VARIABLE_WIDTH_TEXT"); //$NON-NLS-1$
		Boolean minimizeCheck = uiData.getBoolean("DVP_MINIMIZE_STRING_WIDTHS"); //$NON-NLS-1$
		// Integer.parseInt throws NumberFormatException if the stored width text is missing or not
		// numeric.
		int varWidth = Integer.parseInt(varAssumedStringWidth);
		DefineVariablesPageInfo info = DefineVariablesPageInfo.getDefineVariablesPageInfo(); 
		info.setAssumedStringWidth(varWidth);
		info.setMinimizeStrings(minimizeCheck);

		List autoRecodedColumns = new ArrayList();

		LinkedList defVarDataList = DBData.getDBData().getDefineVarDataList();
		for (Object aDefVarDataList : defVarDataList) {
			DefineVarDataOG defVarDatum = (DefineVarDataOG) aDefVarDataList;
			// Only entries marked for auto-recode are converted.
			if (defVarDatum.getAutoRecodeInfo()) {
				String qualifiedName = defVarDatum.getQualifiedNameInfo();
				ODBCColumn odbcColumn = hub.getODBCColumnFromOldGenName(qualifiedName);
				// First tries the SPSS column for the resolved qualified name. If that fails, it
				// searches the computed fields using the resolved column name; without a resolved
				// column it uses the text after ": ", so "SALES: TOTAL" gives "TOTAL". A name
				// without ": " is used whole.
				SPSSColumn sc = odbcColumn != null ? hub.getSPSSColumn(odbcColumn.getQualifiedColumnName()) : null;	
                if (sc == null) {
                    int sep = qualifiedName.indexOf(": "); //$NON-NLS-1$
                    String fieldName = odbcColumn != null ? odbcColumn.getColumnName()
                            : (sep < 0 ? qualifiedName : qualifiedName.substring(sep + 2));
                    sc = ComputeNewFieldsPageInfo.getNewFieldsInfo().findColumnByName(fieldName);
                }
				autoRecodedColumns.add(sc);
			}
		}

        info.setRecodeColumns(autoRecodedColumns);
	}
	
	/**
	 * We convert generation data for Sort Cases Page to the generation 2 model.
	 * @param context.
	 */	
	// Sort Cases Page Generator	
	public static void fillSortCasesPageInfo(ODBCSerializationContext context) {

		Object obj = UIData.getUIData().getObject("SDP_TARGET_TABLE"); //$NON-NLS-1$
		ArrayList sortData = (ArrayList)obj;
		// Without a stored sort table, SortCasesPageInfo keeps its current data.
		if (sortData == null)
			return;
		
		ResourceBundle resBundle = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		List newSortData = new ArrayList(sortData.size());
		for (Object aSortData : sortData) {
			SortDataClassOG el = (SortDataClassOG) aSortData;
			String var = el.getVariable();
			String sort = el.getSortType();
			// Lookup order is the unqualified SPSS column, then the computed field, then the
			// aggregate column by user name, so the aggregate page must already be filled.
			SPSSColumn sc = context.getUnqualifiedSPSSColumn(var);
            if (sc == null) {
                sc = ComputeNewFieldsPageInfo.getNewFieldsInfo().findColumnByName(var);
            }
            if (sc == null) {
                sc = AggregatePageInfo.getAggregatePageInfo().findAggregateColumnByUserName(var);
            }
			
			int dataSort;
			// The stored sort text is compared with the first combo value from the file resource
			// bundle for the current locale. A match gives 1, and any other text gives 2.
			if (sort.equals(ResUtil.getString(resBundle, "IDS_SORT_CASES_COMBO_VALUE1"))) //$NON-NLS-1$
				dataSort = 1;
			else 
				dataSort = 2;
					
			SortDataClass newEl = new SortDataClass(sc, dataSort);
			newSortData.add(newEl);
		}		
		SortCasesPageInfo info = SortCasesPageInfo.getSortCasesPageInfo();
		info.setSortData(newSortData);
	}	
	
	/**
	 * We convert generation data for View Query Results to the generation 2 model.
	 * @param hub.
	 */	
	// Results Page
	public static void fillResultsPageInfo(ODBCSerializationContext hub) {
		UIData uiData = UIData.getUIData();
		String sqlQuery = uiData.getString("RP_SQL_QUERY"); //$NON-NLS-1$
		boolean retrieve = uiData.getBoolean("RP_RETRIEVE_RADIO"); //$NON-NLS-1$
		String saveFileName = uiData.getString("RP_SAVE_FILENAME"); //$NON-NLS-1$
		
		// Without saved SQL, ResultsPageInfo is left untouched, even though the retrieve flag and
		// file name were already read.
		if (sqlQuery == null) {
			return;
		}
		
		ResultsPageInfo info = ResultsPageInfo.getResultsPageInfo();
		info.setSql(sqlQuery);
		info.setRetrive(retrieve);
		info.setFileName(saveFileName);
	}	
}
