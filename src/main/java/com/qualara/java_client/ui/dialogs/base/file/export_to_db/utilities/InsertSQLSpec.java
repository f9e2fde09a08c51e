package com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities;

import java.util.Iterator;
import java.util.LinkedList;

public class InsertSQLSpec
{
	protected String sourceTableName;
	protected String targetTableName;
	protected LinkedList<String> sourceColumnList = new LinkedList<String>();
	protected LinkedList<String> targetColumnList = new LinkedList<String>();
	protected String dsnName;
	
	public InsertSQLSpec(String sourceTableName, String targetTableName,
			LinkedList<String> sourceColumnList,
			LinkedList<String> targetColumnList)
	{
		super();
		this.sourceTableName = sourceTableName;
		this.targetTableName = targetTableName;
		this.sourceColumnList = sourceColumnList;
		this.targetColumnList = targetColumnList;
	}

	/**
	 * Returns the unquoted source columns, which are the names kept in the written temp table.
	 */
	public LinkedList<String> getKeepList() {
		return sourceColumnList;
	}

	/* Builds INSERT INTO target (...) SELECT ... FROM source. For GREENPLUM and PostgreSQL the source table name 
	 * is double quoted.
	 */
	public String getInsertSQL(String dsnDBName) {
		// Where the DBMS is GREENPLUM or PostgreSQL the stored source table name is wrapped
		// in double quotes once; later calls leave an already quoted name as it is.
		dsnName = dsnDBName.toUpperCase();
		if((dsnName.contains("GREENPLUM") || dsnName.contains("POSTGRESQL"))
				&& !sourceTableName.startsWith("\""))
			sourceTableName = "\"" + sourceTableName + "\"";
		// The stored column lists are left unchanged; only quoted copies are used in the
		// statement.
		LinkedList<String> sourceColumnListQuoted = this.quoteList(sourceColumnList);
		LinkedList<String> targetColumnListQuoted = this.quoteList(targetColumnList);
		
		StringBuffer sb = new StringBuffer("");
		sb.append("INSERT INTO ");
		sb.append(targetTableName);
		sb.append(" (");
		// Target and source columns are matched by position, so both lists must have the same
		// order and length.
		sb.append(ExportToDBSyntaxUtil.makeSeparatedList(targetColumnListQuoted, ", "));
		sb.append(") SELECT ");
		sb.append(ExportToDBSyntaxUtil.makeSeparatedList(sourceColumnListQuoted, ", "));
		sb.append(" FROM ");
		sb.append(sourceTableName);
		
		return sb.toString();
	}
	public String getSourceTableName(){
		return sourceTableName;
	}
	public String getTargetTableName(){
		return targetTableName;
	}
	// Goes over passed list returning same list but quoted.....*/
	protected LinkedList<String> quoteList(LinkedList<String> listToQuote){
		LinkedList<String> copyList = new LinkedList<String>();
		Iterator<String> itr = listToQuote.iterator();
		while(itr.hasNext()){
			String s = itr.next();
			s = ExportToDBSyntaxUtil.checkForQuotes(s, true, true);
			copyList.add(s);
		}
		return copyList;
	}
}
