/*
 * Builds a CREATE TABLE statement for the export target, extending InsertSQLSpec, which receives
 * the table names and the source and target column lists. getCreateSQL walks the source, target,
 * type and width lists by position, marks key columns through isKey, and appends a PRIMARY KEY
 * clause when keys exist. For Greenplum it also adds a DISTRIBUTED BY clause on the first target
 * column.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities;

import java.util.LinkedList;
import java.util.ListIterator;

public class CreateSQLSpec extends InsertSQLSpec
{
	protected LinkedList<String> targetDataType;
	protected LinkedList<String> targetDataWidth;
	protected LinkedList<String> targetKeys;
	protected LinkedList<String> valLabelColumnList;
	
	/**
	 * Set to the upper-cased driver name on each getCreateSQL call.
	 */
	protected String dsnName;
	
	// Note: used for the Greenplum "DISTRIBUTED BY" clause
	protected String firstVar;
	
	public CreateSQLSpec(String targetTableName,
						   String sourceTableName,
						   LinkedList<String> sourceColumnList,
						   LinkedList<String> targetColumnList,
						   LinkedList<String> targetDataType, 
						   LinkedList<String> targetDataWidth,
						   LinkedList<String> targetKeys,
						   LinkedList<String> valLabelColumnList)
	{
		super(targetTableName, sourceTableName, sourceColumnList, targetColumnList);
		this.targetDataType = targetDataType;
		this.targetDataWidth = targetDataWidth;
		this.targetKeys = targetKeys;
		this.valLabelColumnList = valLabelColumnList;
	}
	
	/**
	 * Generate a CREATE TABLE statement.
	 */
	String getCreateSQL(String driverName)
	{
		// Quoted key names are used only in the PRIMARY KEY list; isKey compares against the
		// unquoted targetKeys.
		LinkedList<String> quotedKeys  = quoteList(targetKeys);
		ListIterator<String> iterSource = sourceColumnList.listIterator();
		ListIterator<String> iterTarget = targetColumnList.listIterator();
		ListIterator<String> iterType   = targetDataType.listIterator();
		ListIterator<String> iterWidth  = targetDataWidth.listIterator();
		
		StringBuffer str = new StringBuffer("");
		
		str.append("CREATE TABLE ");
		str.append(targetTableName);
		str.append(" (");
		
		boolean bComma = false;
		// keep track of the first var (used in Greenplum syntax)
		if(iterTarget.hasNext())
		{
			// Peek at the first target name, then step back so that the loop below still starts at
			// the first column.
			firstVar = iterTarget.next();
			iterTarget.previous();
		}
		// The loop ends at the shortest of the target, type and width lists.
		while (iterTarget.hasNext() && iterType.hasNext() && iterWidth.hasNext()) {
			if(bComma)
				str.append(", ");
			else
				bComma = true; // second and following columns need a comma in front
			
			String name = iterTarget.next();
			String source = iterSource.next();
			String type = iterType.next();
			// A type containing "timestamp with time zone" is passed as plain "timestamp" to the
			// four-argument makeColumnSpec, and the zone suffix is appended afterward; for column
			// ts this gives the spec for ts as timestamp followed by " with time zone".
			if(type.contains("timestamp with time zone")) {
				str.append(ExportToDBSyntaxUtil.makeColumnSpec(name, "timestamp", iterWidth.next(), isKey(name)));
				str.append(" with time zone");
			}
			else {
				// Step back so that the same type entry is read again for the five-argument call,
				// which also takes the source column name.
				iterType.previous();
				str.append(ExportToDBSyntaxUtil.makeColumnSpec(source, name, iterType.next(), iterWidth.next(), isKey(name)));
			}
		}
		
		// The key clause stays inside the table's parentheses; keys id and code yield ", PRIMARY
		// KEY (<quoted id>, <quoted code>) ".
		if(this.targetKeys.size() > 0)
		{
			str.append(", PRIMARY KEY (");
			str.append(ExportToDBSyntaxUtil.makeSeparatedList(quotedKeys, ", "));
			str.append(") ");
		}
		
		str.append(")");
		
		dsnName = driverName.toUpperCase();
		
		// Matching happens after upper-casing, so any casing of Greenplum within the driver name
		// selects this clause, and the first target name is written in double quotes.
		if(dsnName.contains("GREENPLUM"))
		{
			str.append(" DISTRIBUTED BY (\"");
			str.append(firstVar);
			str.append("\")");
		}
		
		return str.toString();
	}
	
	/**
	 * Linear, case-insensitive search: a name "ID" counts as a key when targetKeys holds "id".
	 */
	protected boolean isKey(String name) {
		for(String key : this.targetKeys) {
			if(key.equalsIgnoreCase(name)) 
				return true;
		}
		return false;
	}

	public LinkedList<String> getValLabelColumnList() {
		return valLabelColumnList;
	}

	public void setValLabelColumnList(LinkedList<String> valLabelColumnList) {
		this.valLabelColumnList = valLabelColumnList;
	}
}
