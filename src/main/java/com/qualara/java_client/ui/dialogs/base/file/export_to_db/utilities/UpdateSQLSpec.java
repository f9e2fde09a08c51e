/*
 * Builds a dialect-specific SQL UPDATE that copies values from a source table into a target table
 * for rows whose match columns agree. The constructor hands the table names and value column lists
 * to InsertSQLSpec and keeps the two match column lists here. getUpdateSQL runs each list through
 * the inherited quoteList, qualifies it with an alias or table name via prefixList, and joins the
 * pieces with ExportToDBSyntaxUtil into the one statement form chosen by the database type string.
 * getKeepList gives the distinct source columns the statement reads, and the Teradata branch
 * selects exactly those from the source table.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * Adds the match columns that decide which target rows take which source row, while the value
 * column lists inherited from InsertSQLSpec say what gets copied.
 */
public class UpdateSQLSpec extends InsertSQLSpec {

	/**
	 * Source-side columns compared in the join or WHERE condition; read by getKeepList and by
	 * every branch of getUpdateSQL.
	 */
	protected LinkedList<String> sourceMatchColumnList;
	/**
	 * Target-side counterparts of the source match columns, passed alongside sourceMatchColumnList
	 * to the same pair-building call in each branch.
	 */
	protected LinkedList<String> targetMatchColumnList;
	
	
	/**
	 * The match lists are stored as given, not copied, so changes the caller makes to them later
	 * show up in the next generated statement.
	 */
	public UpdateSQLSpec(String sourceTableName, String targetTableName, 
			LinkedList<String> sourceColumnList, LinkedList<String> targetColumnList, 
			LinkedList<String> sourceMatchColumnList,
			LinkedList<String> targetMatchColumnList) {
		super(sourceTableName, targetTableName, sourceColumnList, targetColumnList);

		this.sourceMatchColumnList = sourceMatchColumnList;
		this.targetMatchColumnList = targetMatchColumnList;
	}
	
	/**
	 * Merges source match columns and source value columns through a HashSet, so a column used
	 * both to match and to copy appears once: match [ID] and values [ID, NAME] give two entries.
	 * HashSet fixes no iteration order, so the result need not follow either input list, and a
	 * null list throws NullPointerException from addAll.
	 */
	@Override
	public LinkedList<String> getKeepList() {
		Set<String> keepList = new HashSet<String>();
		keepList.addAll(sourceMatchColumnList);
		keepList.addAll(sourceColumnList);
		LinkedList<String> keepListNoDup = new LinkedList<String>();
		keepListNoDup.addAll(keepList);
		return keepListNoDup;
	}
		
	/**
	 * Compares databaseType, ignoring case, against each known name in turn, and any other name
	 * falls through to the correlated-subquery form at the end. A null databaseType throws
	 * NullPointerException at the first comparison.
	 */
	public String getUpdateSQL(String databaseType) {
		StringBuffer sql = new StringBuffer("");
		LinkedList<String> srcValues;
		LinkedList<String> tgtValues;
        LinkedList<String> srcMatch;
        LinkedList<String> tgtMatch;
        // Upper-case aliases used by the Teradata, MySQL, Sybase IQ, Netezza and fallback
        // branches; the SQL Server and Access/Excel branches declare their own lower-case t1 and
        // t2.
        String targetTableAlias = "T1";
        String sourceTableAlias = "T2";
		
		// SQL Server form names the alias t1 after UPDATE, and the FROM clause with its INNER JOIN
		// binds that alias to the target table, so both value lists carry alias prefixes.
		if(databaseType.equalsIgnoreCase("Microsoft SQL Server")){
			String targetTA = "t1";
			String sourceTA = "t2";
			
			srcValues = quoteList(this.sourceColumnList);
			srcValues = prefixList(srcValues, sourceTA + ".");

			tgtValues = quoteList(this.targetColumnList);
			tgtValues = prefixList(tgtValues, targetTA + ".");

			srcMatch = quoteList(this.sourceMatchColumnList);
			srcMatch = prefixList(srcMatch, sourceTA + ".");

			tgtMatch = quoteList(this.targetMatchColumnList);
			tgtMatch = prefixList(tgtMatch, targetTA + ".");
			
			sql.append("UPDATE ");
			sql.append(targetTA);
			sql.append(" SET ");
			sql.append(ExportToDBSyntaxUtil.makeSeparatedListOfPairs(srcValues, tgtValues, "=", ", "));
			sql.append(" FROM ");
			sql.append(this.targetTableName);
			sql.append(" ");
			sql.append(targetTA);
			sql.append(" INNER JOIN ");
			sql.append(this.sourceTableName);
			sql.append(" ");
			sql.append(sourceTA);
			sql.append(" ON (");
			sql.append(ExportToDBSyntaxUtil.makeSeparatedListOfPairs(srcMatch, tgtMatch, "=", " AND "));
			sql.append(")");
		}else if(databaseType.equalsIgnoreCase("ACCESS") || databaseType.equalsIgnoreCase("EXCEL")){
			String targetTA = "t1";
			String sourceTA = "t2";
			
			srcValues = quoteList(this.sourceColumnList);
			srcValues = prefixList(srcValues, sourceTA + ".");

			tgtValues = quoteList(this.targetColumnList);
			tgtValues = prefixList(tgtValues, targetTA + ".");

			srcMatch = quoteList(this.sourceMatchColumnList);
			srcMatch = prefixList(srcMatch, sourceTA + ".");

			tgtMatch = quoteList(this.targetMatchColumnList);
			tgtMatch = prefixList(tgtMatch, targetTA + ".");
			
			sql.append("UPDATE ");
			sql.append(this.targetTableName);
			sql.append(" ");
			sql.append(targetTA);
			sql.append(" INNER JOIN ");
			sql.append(this.sourceTableName);
			sql.append(" ");
			sql.append(sourceTA);
			sql.append(" ON ");
			sql.append(ExportToDBSyntaxUtil.makeSeparatedListOfPairs(srcMatch, tgtMatch, "=", " AND "));
			sql.append(" SET ");
			sql.append(ExportToDBSyntaxUtil.makeSeparatedListOfPairs(srcValues, tgtValues, "=", ", "));
			
		} else if (databaseType.equalsIgnoreCase("Teradata")){
			
			//UPDATE T1 FROM <target_table> T1, (SELECT <keep list> FROM <source_table>) T2 SET <set_clause> WHERE <match_clause>

			srcValues = quoteList(this.sourceColumnList);
			// Only the source side of the SET pairs gets the T2 prefix; the target values stay
			// bare because UPDATE T1 already names the table being set.
			srcValues = prefixList(srcValues, sourceTableAlias + ".");

			tgtValues = quoteList(this.targetColumnList);
			
			srcMatch = quoteList(this.sourceMatchColumnList);
			srcMatch = prefixList(srcMatch, sourceTableAlias + ".");
			
			tgtMatch = quoteList(this.targetMatchColumnList);
			tgtMatch = prefixList(tgtMatch, targetTableAlias + ".");
			
			// Teradata reads the source through a derived table, so that table must list every
			// source column the statement uses; getKeepList supplies the match and value columns
			// once each.
			LinkedList<String> keepList = quoteList(getKeepList());

			sql.append("UPDATE ");
			sql.append(targetTableAlias);
			sql.append(" FROM ");
			sql.append(this.targetTableName);
			sql.append(" ");
			sql.append(targetTableAlias);
			// The derived table is aliased T2 just below, which is why the source value and match
			// lists were prefixed with T2.
			sql.append(", (SELECT ");
			sql.append(ExportToDBSyntaxUtil.makeSeparatedList(keepList, ", "));
			sql.append(" FROM ");
			sql.append(this.sourceTableName);
			sql.append(") ");
			sql.append(sourceTableAlias);
			sql.append(" ");
			sql.append("SET ");
			sql.append(ExportToDBSyntaxUtil.makeSeparatedListOfPairs(srcValues, tgtValues, "=", ", "));
			sql.append(" WHERE ");
			sql.append(ExportToDBSyntaxUtil.makeSeparatedListOfPairs(srcMatch, tgtMatch, "=", " AND "));
		} else if (databaseType.equalsIgnoreCase("Informix")){
			
			// Informix form declares no aliases: value columns stay bare inside the column list
			// and subquery, while match columns take the full table names to tell the two tables
			// apart in the correlated WHERE.
			srcValues = quoteList(this.sourceColumnList);

			tgtValues = quoteList(this.targetColumnList);
			
			srcMatch = quoteList(this.sourceMatchColumnList);
			srcMatch = prefixList(srcMatch, this.sourceTableName + ".");

			tgtMatch = quoteList(this.targetMatchColumnList);
			tgtMatch = prefixList(tgtMatch, this.targetTableName + ".");
			
			//UPDATE target_table SET (test_field) = ((SELECT YY_LASTNAME FROM Customer WHERE TEST_FIELD.ID = Customer.ID))
			sql.append("UPDATE ");
			sql.append(this.targetTableName);
			// SET (targets) = ((SELECT sources ...)) assigns by position, so the i-th target
			// column takes the i-th selected source column and both value lists need the same
			// length and order.
			sql.append(" SET (");
			sql.append(ExportToDBSyntaxUtil.makeSeparatedList(tgtValues, ", "));
			sql.append(") = ((");
			sql.append("SELECT ");
			sql.append(ExportToDBSyntaxUtil.makeSeparatedList(srcValues, ", "));
			sql.append(" FROM ");
			sql.append(this.sourceTableName);
			sql.append(" WHERE ");
			sql.append(ExportToDBSyntaxUtil.makeSeparatedListOfPairs(srcMatch, tgtMatch, "=", " AND "));
			sql.append("))");
		} else if (databaseType.equalsIgnoreCase("MySQL")){
			srcValues = quoteList(this.sourceColumnList);
			srcValues = prefixList(srcValues, sourceTableAlias + ".");

			tgtValues = quoteList(this.targetColumnList);
			tgtValues = prefixList(tgtValues, targetTableAlias + ".");
			
			srcMatch = quoteList(this.sourceMatchColumnList);
			srcMatch = prefixList(srcMatch, sourceTableAlias + ".");
			
			tgtMatch = quoteList(this.targetMatchColumnList);
			tgtMatch = prefixList(tgtMatch, targetTableAlias + ".");
			
			//UPDATE <target_table> T1, <source_table> T2 SET <field_list_clause> WHERE <match_clause>
			sql.append("UPDATE ");
			// MySQL joins by listing both aliased tables after UPDATE and moving the match
			// condition into WHERE.
			sql.append(this.targetTableName);
			sql.append(" ");
			sql.append(targetTableAlias);
			sql.append(", ");
			sql.append(this.sourceTableName);
			sql.append(" ");
			sql.append(sourceTableAlias);
			sql.append(" SET ");
			sql.append(ExportToDBSyntaxUtil.makeSeparatedListOfPairs(srcValues, tgtValues, "=", ", "));
			sql.append(" WHERE ");
			sql.append(ExportToDBSyntaxUtil.makeSeparatedListOfPairs(srcMatch, tgtMatch, "=", " AND "));
		} else if(databaseType.equalsIgnoreCase("Sybase IQ")){

			srcValues = prefixList(quoteList(this.sourceColumnList), sourceTableAlias + ".");
			tgtValues = prefixList(quoteList(this.targetColumnList), targetTableAlias + ".");
			
			srcMatch = prefixList(quoteList(this.sourceMatchColumnList), sourceTableAlias + ".");
			tgtMatch = prefixList(quoteList(this.targetMatchColumnList), targetTableAlias + ".");
			
			//UPDATE destTable
			//SET destTable.keyfield4 = srcTable.keyfield4,
			//	  destTable.keyfield5 = srcTable.keyfield5
			//FROM Source srcTable JOIN Targets destTable
			//ON srcTable.keyfield1 = destTable.keyfield1
			//AND srcTable.keyfield2 = destTable.keyfield2
			//AND srcTable.keyfield3 = destTable.keyfield3
			sql.append("UPDATE ");
			// Sybase IQ names the target unaliased after UPDATE, then joins source T2 to a second,
			// aliased T1 reference to the target in FROM; the finished statement is also printed
			// to standard output after a >> marker.
			sql.append(this.targetTableName);
			sql.append(" SET ");
			sql.append(ExportToDBSyntaxUtil.makeSeparatedListOfPairs(srcValues, tgtValues, "=", ", "));
			sql.append(" FROM ");
			sql.append(this.sourceTableName);
			sql.append(" ");
			sql.append(sourceTableAlias);
			sql.append(" JOIN ");
			sql.append(this.targetTableName);
			sql.append(" ");
			sql.append(targetTableAlias);
			sql.append(" ON " );
		    sql.append(ExportToDBSyntaxUtil.makeSeparatedListOfPairs(srcMatch, tgtMatch, "=", " AND "));
			
		    System.out.println(">>" + sql.toString());
		} else if(databaseType.equalsIgnoreCase("NetezzaSQL")){

			// Netezza form is UPDATE target T1 SET pairs FROM source T2 WHERE match; it returns
			// inside the branch rather than at the shared return, with the same result.
			srcValues = prefixList(quoteList(this.sourceColumnList), sourceTableAlias + ".");
			tgtValues = prefixList(quoteList(this.targetColumnList), targetTableAlias + ".");
			
			srcMatch = prefixList(quoteList(this.sourceMatchColumnList), sourceTableAlias + ".");
			tgtMatch = prefixList(quoteList(this.targetMatchColumnList), targetTableAlias + ".");
			

		    sql.append("UPDATE ");
		    sql.append(this.targetTableName);
		    sql.append(" ");
		    sql.append(targetTableAlias);
	    	sql.append(" SET ");
	    	sql.append(ExportToDBSyntaxUtil.makeSeparatedListOfPairs(srcValues, tgtValues, "=", ", "));
	    	sql.append(" FROM ");
	    	sql.append(this.sourceTableName);
	    	sql.append(" ");
	    	sql.append(sourceTableAlias);
	    	sql.append(" WHERE ");
	    	sql.append(ExportToDBSyntaxUtil.makeSeparatedListOfPairs(srcMatch, tgtMatch, "=", " AND "));
	    	
	    	return sql.toString();
	    	
		} else if(databaseType.equalsIgnoreCase("GREENPLUM") || databaseType.equalsIgnoreCase("POSTGRESQL") ){

			// The source name is quoted into a local copy, so the field keeps its original value
			// across calls. The target name stays unquoted.
			String quotedSourceTableName = "\"" + this.sourceTableName + "\"";
			// Source values and matches are qualified with the quoted source name rather than an
			// alias, since this form declares no aliases.
			srcValues = prefixList(quoteList(this.sourceColumnList), quotedSourceTableName + ".");
			// An empty prefix still sends the list through prefixList, giving a new list of bare
			// target columns, as the SET targets carry no qualifier.
			tgtValues = prefixList(quoteList(this.targetColumnList), "");
			
			srcMatch = prefixList(quoteList(this.sourceMatchColumnList), quotedSourceTableName + ".");
			// Target matches use the plain target name, the same unquoted name written after
			// UPDATE.
			tgtMatch = prefixList(quoteList(this.targetMatchColumnList), this.targetTableName + ".");
			

		    sql.append("UPDATE ");
		    sql.append(this.targetTableName);
		    sql.append(" ");
	    	sql.append(" SET ");
	    	sql.append(ExportToDBSyntaxUtil.makeSeparatedListOfPairs(srcValues, tgtValues, "=", ", "));
	    	sql.append(" FROM ");
	    	sql.append(quotedSourceTableName);
	    	sql.append(" ");
	    	sql.append(" WHERE ");
	    	sql.append(ExportToDBSyntaxUtil.makeSeparatedListOfPairs(srcMatch, tgtMatch, "=", " AND "));
	    	
	    	return sql.toString();
	    	
		} else {
			// Fallback for any other database type: source lists are aliased T2 and target lists
			// T1.
			srcValues = prefixList(quoteList(this.sourceColumnList), sourceTableAlias + ".");
			tgtValues = prefixList(quoteList(this.targetColumnList), targetTableAlias + ".");
			
			srcMatch = prefixList(quoteList(this.sourceMatchColumnList), sourceTableAlias + ".");
			tgtMatch = prefixList(quoteList(this.targetMatchColumnList), targetTableAlias + ".");

			// One correlated subquery is used twice; its WHERE ties T2 rows to the current T1 row
			// through the match pairs.
			String selectStmt = "SELECT " +
				ExportToDBSyntaxUtil.makeSeparatedList(srcValues, ", ") +
				" FROM " + this.sourceTableName + " " + sourceTableAlias + " WHERE " +
				ExportToDBSyntaxUtil.makeSeparatedListOfPairs(srcMatch, tgtMatch, "=", " AND ");

			
			sql.append("UPDATE ");
			sql.append(this.targetTableName);
			sql.append(" ");
			sql.append(targetTableAlias);
			sql.append(" SET (");
			sql.append(ExportToDBSyntaxUtil.makeSeparatedList(tgtValues, ", "));
			sql.append(")=(");
			sql.append(selectStmt);
			// Repeating the subquery under WHERE EXISTS limits the update to target rows with at
			// least one matching source row; without it, target rows with no match would be
			// updated too.
			sql.append(") WHERE EXISTS (");
			sql.append(selectStmt);
			sql.append(")");
		}
		return sql.toString();
	}

	/**
	 * Returns a new list with pre prepended to each element and leaves preList unchanged: [ID,
	 * NAME] with T1. gives [T1.ID, T1.NAME], and an empty list gives an empty list.
	 */
	private LinkedList<String> prefixList(LinkedList<String> preList, String pre){
		LinkedList<String> postList = new LinkedList<String>();
		
		for(String str : preList) {
			postList.add(pre + str);
		}
		
		return postList;
	}


}
