package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss;

import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases.PromptValuesData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.results.SetPromptValueDialog;
import com.qualara.java_client.ui.dialogs.base.file.openquery.sort_cases.SortDataClass;
import com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinType;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBC;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCTable;
import com.qualara.uitools.util.CharacterUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GenerateSyntax {

	private static String sValidODBCDateFormats [] = { "yyyy-mm-dd hh:mm:ss", // Timestamp literal
		"yyyy-mm-dd", // Date literal
		"hh:mm:ss" // Time literal
	};

	private static final String[] SUPPORTED_COMPARISON_OPERATORS = { ">=", "<=", "<>", "!=", ">", "<", "=" };

	// For the selected tables, retain list of columns to allow choosing
	// between qualified and unqualified column names
	private List<ODBCColumn> allColumns = null;

	private static GenerateSyntax instance = null;

	private Map<String, String> tableAlias = null;

	private GenerateSyntax() {
		clear();
	}

	/**
	 * This is a lazily created single instance that is not synchronized. It keeps per-generation
	 * state in tableAlias and allColumns.
	 */
	public static GenerateSyntax getGenerateSyntax() {
		if (instance == null) {
			instance = new GenerateSyntax();
		}
		return instance;
	}

	public void clear() {
		tableAlias = null;
	}

	public String generateSPSSSyntax() {

		ODBC odbc = ODBC.getODBC();

		StringBuffer outStr = new StringBuffer();

		outStr.append("GET DATA");

		outStr.append("\n  /TYPE=");
		if (odbc.isUseODBC()) {
			outStr.append("ODBC");
		} else {
			outStr.append("OLEDB");
		}

		PassEncrypt p = new PassEncrypt();
		// The connect string is passed through odbcEncryptPassword before it is written into the
		// syntax.
		String sTempConnect = p.odbcEncryptPassword(odbc.getLastConnectString(), true, odbc.isUseODBC());
		outStr.append("\n  /CONNECT=" + CharacterUtil.smartQuote(sTempConnect, true));

		// Sql
		outStr.append("\n  /SQL=");

		// Get any transformed sql on the results panel, use that if it exists, otherwise generate sql
		ResultsPageInfo results = ResultsPageInfo.getResultsPageInfo();
		String sqlStat = results.getSql();
		// SQL already present on the results page is used as it is. Otherwise the SQL is built
		// from the dialog pages.
		if (sqlStat.length() > 0) {
			outStr.append(CharacterUtil.smartQuote(sqlStat, true));
		} else {
			outStr.append(CharacterUtil.smartQuote(generateSQL(), true));
		}

		// Define Variables page
		DefineVariablesPageInfo defineVars = DefineVariablesPageInfo.getDefineVariablesPageInfo();
		outStr.append("\n  /ASSUMEDSTRWIDTH=");
		outStr.append(defineVars.getAssumedStringWidth());
		outStr.append('.');

		// Limit retrieved cases page
		LimitPageInfo limitInfo = LimitPageInfo.getLimitPageInfo();

		if (limitInfo.isUseSampling()) {
			SampleCases sample = limitInfo.getSampleCases();
			// Method 0 samples on the SPSS side with a SAMPLE command. Method 1 samples in the SQL
			// instead; see getSamplePhrase.
			if (sample.getSampleMethod() == 0) {
				// A percentage is written as a fraction with two decimals. For example, 25
				// becomes 0.25. The decimal separator is always a period, whatever the UI locale.
				if (sample.getSampleSizeMethod() == 0) { // Percentage sample
					DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
					df.applyPattern("0.00");
					outStr.append("\nSAMPLE ");
					outStr.append(df.format(sample.getPercentageOfCases() / 100f));
				} else {
					outStr.append("\nSAMPLE ");
					outStr.append(sample.getNumberOfCases());
					outStr.append(" FROM ");
					outStr.append(sample.getFromFirstCases());
				}
				outStr.append(".");
			}
		}

		outStr.append("\n");
		outStr.append(getLabelNamePhrase());
		outStr.append("\nCACHE.");
		outStr.append("\nEXECUTE.");

		// Limit string case widths if the Define Variables check box is checked
		if (defineVars.isMinimizeStrings()) {
			outStr.append("\nALTER TYPE ALL(A=AMIN).");
		}

		// Check to see if Define Variables defined any columns for auto recoding
		outStr.append(getAutoRecodeSyntax());

		String nextFreeName = SpssMgr.getSpssMgr().getNextFreeDatasetName();
		outStr.append("\nDATASET NAME ");
		outStr.append(nextFreeName);
		outStr.append(" WINDOW=FRONT.");

		return outStr.toString();
	}

	private String getAutoRecodeSyntax() {
	// Check to see if any columns are marked for autorecoding in the Define Variables dialog
		DefineVariablesPageInfo defineVars = DefineVariablesPageInfo.getDefineVariablesPageInfo();
		List<SPSSColumn> recodeColumns = defineVars.getRecodeColumns();
		List<String> fromColumns = new ArrayList<String>();
		List<String> toColumns = new ArrayList<String>();
		List<String> combinedColumns = new ArrayList<String>();
		int columnCount = 1;

		if (recodeColumns.size() > 0) {

			StringBuffer recodeString = new StringBuffer();
			// Build a from and a to list, autorecode into the to list
			for (SPSSColumn column : recodeColumns) {
				fromColumns.add(column.getUserName());
				// Temporary target names tm1, tm2, ...
				toColumns.add("tm" + columnCount);
				columnCount++;
			}
			recodeString.append("\nAUTORECODE ");
			recodeString.append(makeSeparatedList(fromColumns, " "));
			recodeString.append("\n /INTO ");
			recodeString.append(makeSeparatedList(toColumns, " "));

			recodeString.append('.');

			// Delete the source columns, leaving only the autorecoded columns
			recodeString.append("\nDELETE VARIABLES ");
			recodeString.append(makeSeparatedList(fromColumns, " "));
			recodeString.append('.');

			// Finally, rename the autorecoded columns
			recodeString.append("\nRENAME VARIABLES (");
			// fromColumns and toColumns were filled in the same loop, so index i pairs each source
			// column with its target. For example, the pairs come out as (tm1=a)(tm2=b).
			for (int i = 0; i < fromColumns.size(); i++) {
				combinedColumns.add(toColumns.get(i) + "=" + fromColumns.get(i));
			}
			recodeString.append(makeSeparatedList(combinedColumns, ")("));
			recodeString.append(").");
			return recodeString.toString();
		}

		return "";
	}

	public String generateSQL() {
		// First, create a mapping from actual table name to SQL table alias (T0, T1, ...)
		setupTableAliases();

		// Get the list of columns in all selected tables. This will be used to determine if a column
		// should be fully qualified or not
		getColumnsInSelectedTables();

		StringBuffer outStr = new StringBuffer();

		outStr.append(getSelectPhrase());
		outStr.append(getFromPhrase());
		outStr.append(getWherePhrase());
		outStr.append(getGroupByPhrase());
		outStr.append(getSamplePhrase());
		outStr.append(getOrderByPhrase());

		return outStr.toString();
	}

	private String getSelectPhrase() {

		Selected selected = Selected.getSelected();
		AggregatePageInfo aggInfo = AggregatePageInfo.getAggregatePageInfo();
		List<String> pieces = new ArrayList<String>();

		// With no break columns, the plain and computed columns are selected. With break columns,
		// the break columns, the aggregates and the optional N_BREAK count are selected.
		if (aggInfo.getBreakColumns().size() == 0) {
			for (SPSSColumn col : selected.getSelectedColumns()) {
				StringBuffer sb = new StringBuffer();
				sb.append(getNormalizedColumnName(col));
				// Only put quoted aliases if using ODBC
				if (col.isAliased() && ODBC.getODBC().isUseODBC()) {
					sb.append(" AS ");
					sb.append(col.getQuotedUserName());
				}
				pieces.add(sb.toString());
			}

			// Include any computed columns
			for (ComputedColumn col : ComputeNewFieldsPageInfo.getNewFieldsInfo().getNewColumns()) {
				StringBuffer sb = new StringBuffer();
				sb.append(fixQualifiedColumnNames(translateComputeExpression(col.getExpression())));
				sb.append(" AS ");

				// Deal with quoted alias
				sb.append(col.getQuotedUserName());

				pieces.add(sb.toString());
			}
		} else { // Aggregated columns
		// First the break columns
			for (SPSSColumn col : aggInfo.getBreakColumns()) {
				StringBuffer sb = new StringBuffer();
				if (col instanceof ComputedColumn) {
					sb.append(fixQualifiedColumnNames(replaceComputedColumnNameWithExpr(((ComputedColumn) col)
							.getColumnName())));
				} else {
					sb.append(getNormalizedColumnName(col));
				}
				if (col.isAliased()) {
					sb.append(" AS ");
					sb.append(col.getQuotedUserName());
				}
				pieces.add(sb.toString());
			}

			// Second the combined aggregate columns and computed aggregate columns used in aggregation
			for (AggregateColumn col : aggInfo.getAggregateColumns()) {
				// If a new aggregate column, need the expression instead of the column name solely

				StringBuffer sb = new StringBuffer();
				if (col.isComputedColumn()) {
					sb.append(fixQualifiedColumnNames(replaceComputedColumnNameWithExpr(getNormalizedColumnName(col))));

				} else {
					sb.append(getNormalizedColumnName(col));
				}

				if (col.isAliased()) {
					sb.append(" AS ");
					sb.append(col.getQuotedUserName());
				}
				pieces.add(sb.toString());
			}

			// Need to see if N_BREAK is included
			if (aggInfo.isIncludeNumberOfCases()) {
				pieces.add("count(*) AS N_BREAK");
			}
		}

		String selectStr = "SELECT " + makeSeparatedList(pieces, ", ");

		return selectStr;
	}

	private String getNormalizedColumnName(SPSSColumn col) {
		// Handle aggregate functions - change column names but have
		// to get the tablename differently.

		StringBuffer colName = new StringBuffer();

		// Determine if the column being extracted is an aggregate function
		boolean isAggrFnc = false;
		AggregateColumn aggCol = null;
		if (col instanceof AggregateColumn) {
			isAggrFnc = true;
			aggCol = (AggregateColumn) col;
		}
		// For an aggregate, the column is wrapped as FUNCTION(...). For example, SUM applied to T1
		// and "x" gives SUM(T1."x").
		if (isAggrFnc) {
			colName.append(aggCol.getFunction());
			colName.append('(');
		}
		// Also handle computed column stored in agg col
		if ((isAggrFnc && aggCol.isComputedColumn()) || col instanceof ComputedColumn) {
			colName.append(col.getColumnName());
		} else {
			// Prefix the table alias if multiple tables are used
			if (tableAlias.size() > 1) {
				colName.append(tableAlias.get(col.getTable().getQualifiedName(false)));
				colName.append('.');
			}

			colName.append(col.getQuotedColumnName());
		}

		if (isAggrFnc) {
			colName.append(')');
		}

		return colName.toString();
	}

	private String getFromPhrase() {

		Selected selected = Selected.getSelected();

		// Create the FROM clause, excluding WHERE information
		// Handle a single table or a list of tables
		if (tableAlias.size() == 1) {
			// If the DBMS is Informix, a single table in the FROM list uses the format owner.name

			ODBC odbc = ODBC.getODBC();
			String driverName = odbc.getCapabilities().getStrDBMSName();
			if (driverName.toUpperCase().contains("INFORMIX")) {
				return " FROM " + selected.getSelectedTables().get(0).getOwner()
						+ "."
						+ selected.getSelectedTables().get(0).getName();
			} else if (driverName.toUpperCase().contains("POSTGRESQL")) {
				// Without a qualifier use owner.name, otherwise qualifier.owner.name
				if (selected.getSelectedTables().get(0).getQualifier().length() == 0) {
					return " FROM " + selected.getSelectedTables().get(0).getOwner()
							+ "."
							+ selected.getSelectedTables().get(0).getQuotedName();
				} else {
					return " FROM " + selected.getSelectedTables().get(0).getQualifier()
							+ "."
							+ selected.getSelectedTables().get(0).getOwner()
							+ "."
							+ selected.getSelectedTables().get(0).getQuotedName();
				}
			} else {
				return " FROM " + selected.getSelectedTables().get(0).getQualifiedName(true);
			}
		} else {
			// See if join info from Specify Relationships should generate Ojoin syntax
			List<ODBCTable> selectedTables = selected.getSelectedTables();
			List<String> tables = new ArrayList<String>();

			TableJoin outerJoin = RelationshipPageInfo.getRelationshipPageInfo().getOuterJoin();
			// If no outer join, then just return list of tables (where clause handles joins in this case, if any)
			if (outerJoin == null) {
				for (ODBCTable table : selectedTables) {
					// Add alias T0, T1, ...
					tables.add(table.getQualifiedName(true)
									+ " "
									+ tableAlias.get(table.getQualifiedName()));
				}
				return " FROM " + makeSeparatedList(tables, ", ");
			} else {
				// outer join
				ODBCColumn left = outerJoin.getLeft();
				ODBCColumn right = outerJoin.getRight();

				String tableLeft = left.getTable().getQualifiedName(true);
				String tableRight = right.getTable().getQualifiedName(true);

				String tableLeftAlias = tableAlias.get(left.getTable().getQualifiedName());
				String tableRightAlias = tableAlias.get(right.getTable().getQualifiedName());

				StringBuffer ojStr = new StringBuffer();
				ojStr.append("{ oj ");
				ojStr.append(tableLeft);
				ojStr.append(" ");
				ojStr.append(tableLeftAlias);
				if (outerJoin.getJoinType() == JoinType.LEFT_JOIN) {
					ojStr.append(" LEFT OUTER JOIN ");
				} else {
					ojStr.append(" RIGHT OUTER JOIN ");
				}
				ojStr.append(tableRight);
				ojStr.append(" ");
				ojStr.append(tableRightAlias);
				ojStr.append(" ON ");

				// Put the left and right joined column names, qualified by table alias
				ojStr.append(tableLeftAlias);
				ojStr.append('.');
				ojStr.append(left.getQuotedColumnName());
				ojStr.append(" = ");
				ojStr.append(tableRightAlias);
				ojStr.append('.');
				ojStr.append(right.getQuotedColumnName());

				ojStr.append(" }");

				return " FROM " + ojStr.toString();
			}

		}
	}

	private String getWherePhrase() {
		StringBuffer sb = new StringBuffer();

		List<TableJoin> tabJoins = RelationshipPageInfo.getRelationshipPageInfo().getTableJoins();

		List<String> joinAND = new ArrayList<String>();

		// First, handle inner joins in the where clause
		for (TableJoin join : tabJoins) {
			if (join.getJoinType() == JoinType.INNER_JOIN) {
				StringBuffer joinSb = new StringBuffer();

				ODBCColumn left = join.getLeft();
				ODBCColumn right = join.getRight();

				String tableLeftAlias = tableAlias.get(left.getTable().getQualifiedName());
				String tableRightAlias = tableAlias.get(right.getTable().getQualifiedName());

				// Second, putting in the left and right tables
				joinSb.append(tableLeftAlias);
				joinSb.append('.');
				joinSb.append(left.getQuotedColumnName());
				joinSb.append(" = ");
				joinSb.append(tableRightAlias);
				joinSb.append('.');
				joinSb.append(right.getQuotedColumnName());

				joinAND.add(joinSb.toString());
			}
		}

		sb.append(makeSeparatedList(joinAND, " AND "));

		// Next, all filter entries from LimitPageInfo
		LimitPageInfo limitInfo = LimitPageInfo.getLimitPageInfo();
		List<WhereLimitEntry> limitList = limitInfo.getWhereLimitList();
		if (limitList.size() > 0) {
			StringBuffer filterSb = new StringBuffer();

			// The filters are joined to the join conditions with AND and placed in parentheses, so
			// an OR connector inside them cannot cut across the join conditions.
			if (sb.length() > 0) {
				filterSb.append(" AND ");
			}

			filterSb.append("(");
			// Get the list of new columns created by Compute New Fields and fix the where clauses accordingly
			List<ComputedColumn> newCols = ComputeNewFieldsPageInfo.getNewFieldsInfo().getNewColumns();
			// The computed columns are sorted before their names are replaced in the filter text.
			// Each name is replaced by its translated expression in that order, so a name that is
			// part of another could match inside it.
			Collections.sort(newCols, new ComputedColumn.ComputedColumnComparator());
			for (WhereLimitEntry filter : limitList) {

				String connect = filter.getConnector();

				// The connector of the first entry is expected to be empty. A non-empty connector
				// is written between the previous entry and this one.
				if (connect.length() > 0) {
					filterSb.append(' ');
					filterSb.append(connect);
					filterSb.append(' ');
				}

				String wholeExpr = filter.getLeftSide();
				if (newCols.size() > 0) {
					for (ComputedColumn col : newCols) {
						String trans = translateComputeExpression(col.getExpression());
						wholeExpr = wholeExpr.replace(col.getColumnName(), trans);
					}
				}
				filterSb.append(fixQualifiedColumnNames(wholeExpr));
				filterSb.append(' ');
				filterSb.append(filter.getRelation());
				filterSb.append(' ');

				wholeExpr = filter.getRightSide();
				if (newCols.size() > 0) {
					for (ComputedColumn col : newCols) {
						String trans = translateComputeExpression(col.getExpression());
						wholeExpr = wholeExpr.replace(col.getColumnName(), trans);
					}
				}
				filterSb.append(fixQualifiedColumnNames(wholeExpr));
			}
			filterSb.append(")");

			sb.append(filterSb);
		}

		if (sb.length() > 0) {
			return " WHERE " + sb.toString();
		}

		return "";
	}

	private String getGroupByPhrase() {
		AggregatePageInfo aggInfo = AggregatePageInfo.getAggregatePageInfo();

		List<SPSSColumn> cols = aggInfo.getBreakColumns();
		if (cols.size() > 0) {
			List<String> colList = new ArrayList<String>();
			for (SPSSColumn col : cols) {
				// A GROUP BY entry must repeat the expression rather than the alias, so computed
				// break columns are expanded here.
				if (col instanceof ComputedColumn) {
					colList.add(fixQualifiedColumnNames(translateComputeExpression(((ComputedColumn) col).getExpression())));
				} else {
					colList.add(getNormalizedColumnName(col));
				}
			}
			return " GROUP BY " + makeSeparatedList(colList, ", ");
		}

		return "";
	}

	private String getOrderByPhrase() {
		SortCasesPageInfo sortInfo = SortCasesPageInfo.getSortCasesPageInfo();
		List<SortDataClass> sortData = sortInfo.getSortData();

		if (sortData.size() > 0) {
			List<String> colList = new ArrayList<String>();
			for (SortDataClass sdc : sortData) {

				boolean hasArithmeticExpression = false;

				SPSSColumn column = sdc.getColumn();
				String colName = null;

				boolean isAggrColCompCol = column instanceof AggregateColumn && ((AggregateColumn) column).isComputedColumn();
				boolean isCompCol = column instanceof ComputedColumn;

				if (isAggrColCompCol || isCompCol) {
					colName = fixQualifiedColumnNames(replaceComputedColumnNameWithExpr(getNormalizedColumnName(column)));
				} else {
					colName = getNormalizedColumnName(sdc.getColumn());
				}

				// A sort type of 1 sorts ascending. Every other value sorts descending.
				if (sdc.getSortType() == 1) {
					colList.add(colName + " ASC");
				} else {
					colList.add(colName + " DESC");
				}
			}
			return " ORDER BY " + makeSeparatedList(colList, ", ");
		}

		return "";
	}

	private String getSamplePhrase() {
		// First, get sample information from Limit Cases
		LimitPageInfo limitInfo = LimitPageInfo.getLimitPageInfo();

		if (!limitInfo.isUseSampling()) {
			return "";
		}

		SampleCases sample = limitInfo.getSampleCases();

		if (sample.getSampleMethod() == 1) {
			ODBC odbc = ODBC.getODBC();
			// Oracle takes the percentage in parentheses
			String driverName = odbc.getCapabilities().getStrDBMSName();
			// The sampling clause is appended after GROUP BY and before ORDER BY.
			if (driverName.toUpperCase().contains("ORACLE")) {
				return " SAMPLE(" + sample.getPercentageOfCases() + ")";
			} else {
				return " SAMPLE " + sample.getPercentageOfCases();
			}
		}
		return "";

	}

	private String getLabelNamePhrase() {

		Selected selected = Selected.getSelected();
		AggregatePageInfo aggInfo = AggregatePageInfo.getAggregatePageInfo();
		List<String> pieces = new ArrayList<String>();

		// Labels follow the same branch as the SELECT list. Each aliased column is labelled with
		// its original column name, because the variable itself carries the alias.
		if (aggInfo.getBreakColumns().size() == 0) { // Break list is empty on Aggregate page

			for (SPSSColumn col : selected.getSelectedColumns()) {
				StringBuffer sb = new StringBuffer();
				if (col.isAliased()) {
					sb.append("VARIABLE LABELS ");
					sb.append(col.getUserName());
					sb.append(" '");
					sb.append(col.getColumnName());
					sb.append("'.");
					pieces.add(sb.toString());
				}
			}

		} else {
			// Label the aliased aggregate columns
			for (AggregateColumn col : aggInfo.getAggregateColumns()) {
				StringBuffer sb = new StringBuffer();
				if (col.isAliased()) {
					sb.append("VARIABLE LABELS ");
					sb.append(col.getUserName());
					sb.append(" '");
					sb.append(col.getColumnName());
					sb.append("'.");
					pieces.add(sb.toString());
				}
			}
		}

		String selectStr = makeSeparatedList(pieces, "\n");

		return selectStr;
	}

	/**
	 * This joins the entries with delim between them. An empty list gives an empty string.
	 */
	private String makeSeparatedList(List<String> columnNames, String delim) {
		StringBuffer output = new StringBuffer("");

		// Use a flag to suppress the first delimiter, but have delimiters between entries
		boolean first = true;
		for (String colName : columnNames) {
			if (!first) {
				output.append(delim);
			}
			output.append(colName);

			first = false;
		}
		return output.toString();
	}

	private String translateComputeExpression(String expr) {
		String translatedExpr = expr;
		String dbms = ODBC.getODBC().getCapabilities().getStrDBMSName();
		// If a comparison operator exists in the expression, wrap it in a case when then else clause,
		// except for drivers that take the comparison as it is

		boolean foundArithmeticExpr = false;

		// This is a substring test, so any of these operators appearing anywhere in the text,
		// including inside a quoted literal, counts as a comparison. Checking ">=" and "<=" before
		// ">" and "<" makes no difference here, because the loop stops at the first match either
		// way.
		for (int i = 0; i < SUPPORTED_COMPARISON_OPERATORS.length; i++) {
			if (expr.contains(SUPPORTED_COMPARISON_OPERATORS[i])) {
				foundArithmeticExpr = true;
				break;
			}
		}

		// A computed expression that contains a comparison is turned into a CASE that yields 1 or
		// 0, except for the listed DBMS names, which take the comparison as it is. Either way the
		// result is wrapped in parentheses, so it can be dropped safely into a larger expression.
		if (foundArithmeticExpr
				&& !(dbms.toUpperCase().contains("ACCESS")
						|| dbms.toUpperCase().contains("EXCEL")
						|| dbms.toUpperCase().contains("MYSQL")
						|| dbms.toUpperCase().contains("GREENPLUM")
						|| dbms.toUpperCase().contains("INFORMIX") || dbms.toUpperCase().contains("NETEZZA"))) {
			translatedExpr = "(CASE WHEN (" + expr + ") THEN 1 ELSE 0 END)";
		} else {
			translatedExpr = '(' + expr + ')';
		}
		return translatedExpr;
	}

	private String replaceComputedColumnNameWithExpr(String sql) {
		String returnSql = sql;
		// Replace the names of columns created by Compute New Fields with their expressions
		List<ComputedColumn> newCols = ComputeNewFieldsPageInfo.getNewFieldsInfo().getNewColumns();
		if (newCols != null && newCols.size() > 0) {
			// The same sorted replacement as in the WHERE filters, so computed names are expanded
			// in the same order everywhere in the SELECT and ORDER BY clauses.
			Collections.sort(newCols, new ComputedColumn.ComputedColumnComparator());
			for (ComputedColumn col : newCols) {
				String trans = translateComputeExpression(col.getExpression());
				returnSql = returnSql.replace(col.getColumnName(), trans);
			}
		}

		return returnSql;
	}

	private String fixQualifiedColumnNames(String sql) {
		String translatedExpr = sql;

		ODBC odbc = ODBC.getODBC();
		String driverName = odbc.getCapabilities().getStrDBMSName();

		// With multiple tables, replace qualified table names by their aliases
		if (tableAlias.size() > 1) {

			List<ODBCTable> selectedList = Selected.getSelected().getSelectedTables();
			for (ODBCTable table : selectedList) {
				String qualifiedTableName = table.getQualifiedName();
				String tempTableReplacement = tableAlias.get(qualifiedTableName); // Pick up "T0", "T1", etc.

				if (driverName.toUpperCase().contains("GREENPLUM")
						|| driverName.toUpperCase().contains("NETEZZASQL")) {
					// Quote the alias for these drivers
					tempTableReplacement = "\"" + tempTableReplacement + "\"";
				}
				translatedExpr = translatedExpr.replace(qualifiedTableName, tempTableReplacement);
			}

			return translatedExpr;
		}

		// For a single table, strip the qualification from qualified column names
		for (ODBCColumn column : allColumns) {
			String dbColumn = column.getQuotedQualifiedColumnName();
			if (translatedExpr.contains(dbColumn)) {
				translatedExpr = translatedExpr.replace(dbColumn, column.getQuotedColumnName());
			}
		}

		return translatedExpr;
	}

	private void setupTableAliases() {
		tableAlias = new HashMap<String, String>();
		List<ODBCTable> selectedTables = Selected.getSelected().getSelectedTables();
		// A single table is aliased by its own plain name, so FROM needs no alias and columns go
		// unprefixed. Several tables get T0, T1, and so on in selection order. For example, three
		// tables map to T0, T1 and T2.
		if (selectedTables.size() == 1) {
			// Just use the table name itself
			ODBCTable tab = selectedTables.get(0);
			tableAlias.put(tab.getQualifiedName(), tab.getName());
		} else {
			int count = 0;
			for (ODBCTable tab : selectedTables) {
				tableAlias.put(tab.getQualifiedName(), "T" + count);
				count++;
			}
		}
	}

	private void getColumnsInSelectedTables() {
		allColumns = new ArrayList<ODBCColumn>();
		List<ODBCTable> selectedTables = Selected.getSelected().getSelectedTables();

		for (ODBCTable tab : selectedTables) {
			List<ODBCColumn> colsList = ODBC.getODBC().getColumns(tab.getQualifiedName());
			allColumns.addAll(colsList);
		}

		// Sort to ensure longest qualified column names are replaced before
		// shorter ones
		Collections.sort(allColumns, new Comparator<ODBCColumn>() {

			@Override
			public int compare(ODBCColumn o1, ODBCColumn o2) {
				// Reverse order, leading to longest first
				return o2.getQuotedQualifiedColumnName().length() - o1.getQuotedQualifiedColumnName().length();
			}
		});
	}

	// Ask for the values of any prompts in the filter entries and put them into the query

	public String handlePrompts(String query) {
		// Change escaped single quotes back to one
		query = query.replaceAll("''", "'");

		// Work on a copy of the SQL statement so the prompt replacement does not change the stored query
		String preQuery = ResultsPageInfo.getResultsPageInfo().getSql();
		if (preQuery.length() == 0) {
			preQuery = generateSQL();
		}
		LimitPageInfo limit = LimitPageInfo.getLimitPageInfo();

		for (WhereLimitEntry extendedInfo : limit.getWhereLimitList()) {
			PromptValuesData promptValues = extendedInfo.getLeftSidePrompt();
			if (promptValues != null) {
				String retData = getPromptValue(promptValues);
				if (retData != null) {
					query = query.replace(extendedInfo.getLeftSide(), retData);
					preQuery = preQuery.replace(extendedInfo.getLeftSide(), retData);
				}
			}
			promptValues = extendedInfo.getRightSidePrompt();
			if (promptValues != null) {
				String retData = getPromptValue(promptValues);
				if (retData != null) {
					query = query.replace(extendedInfo.getRightSide(), retData);
					preQuery = preQuery.replace(extendedInfo.getRightSide(), retData);
				}
			}
		}

		// Finally, put the quoted SQL statement back into the query string
		int start = query.indexOf(preQuery);
		String before = query.substring(0, start - 1);
		String after = query.substring(start + preQuery.length() + 1);

		return before + CharacterUtil.smartQuote(preQuery, true) + after;
	}

	/**
	 * This shows the prompt dialog and returns the chosen value formatted for its type. It returns
	 * null when nothing is chosen, or when a date value does not parse.
	 */
	private String getPromptValue(PromptValuesData promptValues) {
		String retData = null;
		SetPromptValueDialog.setPromptValuesData(promptValues);
		SetPromptValueDialog spvd = new SetPromptValueDialog(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame());
		if (spvd.getSelectedValue() != null) {
			if (promptValues.getDataType().equals(PromptValuesData.PromptValuesDataType.eString)) {
				retData = '\'' + spvd.getSelectedValue() + '\'';
			} else if (promptValues.getDataType().equals(PromptValuesData.PromptValuesDataType.eNumber)) {
				retData = spvd.getSelectedValue();
			} else if (promptValues.getDataType().equals(PromptValuesData.PromptValuesDataType.eDate) && isValidDateString(spvd.getSelectedValue())) {
				// Check to see if enclosed in { }, and if so, return string as is
				String tempD = spvd.getSelectedValue();
				// A value that is already an ODBC date, time or timestamp escape is returned as it
				// is.
				if ((tempD.startsWith("{d '") || tempD.startsWith("{t '")
						|| tempD.startsWith("{ts '"))
						&& tempD.endsWith("'}")) {
					return spvd.getSelectedValue();
				}
				// The formats are tried in order, longest first, and the first one that parses
				// picks the escape type.
				for (int p = 0; p < sValidODBCDateFormats.length; p++) {
					SimpleDateFormat format = new SimpleDateFormat(sValidODBCDateFormats[p]);
					try {
						format.parse(spvd.getSelectedValue());
						switch (p) {
						case 0: // Timestamp
							retData = "{ts '" + spvd.getSelectedValue() + "'}";
							break;
						case 1: // Date
							retData = "{d '" + spvd.getSelectedValue() + "'}";
							break;
						case 2: // Time
							retData = "{t '" + spvd.getSelectedValue() + "'}";
							break;
						default:
							retData = "{d '" + spvd.getSelectedValue() + "'}";
							break;
						}
						break;
					} catch (ParseException pe) {
						// Try next format until through list of valid formats
						continue;
					}
				}
			}
		}
		return retData;
	}

	/*
	 * Being passed in a String representing a date, return true if it is in any of the
	 * valid ODBC formats supported.
	 */
	private boolean isValidDateString(String date) {
		boolean isValid = false;
		// Strip any ODBC literal escape before parsing
		String parsedDate = date;
		// The literal escape is removed so that only the inner text is parsed.
		if ((date.startsWith("{d '") || date.startsWith("{t '") || date.startsWith("{ts '"))
				&& date.endsWith("'}")) {
			parsedDate = date.substring(date.indexOf("'") + 1, date.lastIndexOf("'"));
		}
		for (int p = 0; p < sValidODBCDateFormats.length; p++) {
			SimpleDateFormat format = new SimpleDateFormat(sValidODBCDateFormats[p]);
			try {
				format.parse(parsedDate);
				isValid = true;
				break;
			} catch (ParseException pe) {
				isValid = false;
				continue;
			}

		}

		return isValid;
	}
}
