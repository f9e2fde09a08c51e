/*
 * Builds an ALTER TABLE statement that adds columns to one table, using the separator syntax
 * chosen by the database type string passed to getAlterAddSQL. The constructor stores the table
 * name and three parallel lists by reference: column names, data types and widths. getAlterAddSQL
 * walks the three lists in step and hands each name, type and width to
 * ExportToDBSyntaxUtil.makeColumnSpec with the key flag set to false.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities;

import java.util.LinkedList;
import java.util.ListIterator;

public class AlterAddSQLSpec {
	private String targetTableName;
	/**
	 * Position n in each of the three lists describes the same column; iteration stops at the end
	 * of the shortest list, so extra entries in the longer lists are ignored.
	 */
	private LinkedList<String> targetColumnList;
	private LinkedList<String> targetDataType;
	private LinkedList<String> targetDataWidth;
	
	public AlterAddSQLSpec(	String targetTableName, LinkedList<String> targetColumnList,
							LinkedList<String> targetDataType, LinkedList<String> targetDataWidth) {
		super();
		this.targetTableName = targetTableName;
		this.targetColumnList = targetColumnList;
		this.targetDataType = targetDataType;
		this.targetDataWidth = targetDataWidth;
	}
	
	/**
	 * Return an SQL string that adds new columns to a table.
	 * 
	 * @return a String
	 */
	public String getAlterAddSQL(String database_type) {
		ListIterator<String> columnIterator;
		ListIterator<String> typeIterator;
		ListIterator<String> widthIterator;
		// Works as a first-item flag: it is 0 before the first column and 1 afterwards, so a
		// separator is written only between columns.
		int i = 0;
		
		StringBuffer stringBuffer = new StringBuffer("");
		
		// DB2 is matched with a case-sensitive contains, so any type string holding "DB2" takes
		// this branch, while the other types are matched whole and ignoring case; a null
		// database_type throws here. With DB2 each column gets its own ADD and no comma, e.g.
		// columns A and B give "ALTER TABLE T ADD specA ADD specB".
		if (database_type.contains("DB2")) {
			columnIterator = targetColumnList.listIterator();
			typeIterator = targetDataType.listIterator();
			widthIterator = targetDataWidth.listIterator();
			stringBuffer.append("ALTER TABLE ");
			stringBuffer.append(targetTableName);
			stringBuffer.append(" ADD ");
			
			// If the lists are empty, the loop never runs and the statement ends with " ADD ", or
			// with " ADD ()" in the last branch.
			while (	columnIterator.hasNext() && typeIterator.hasNext()
					&& widthIterator.hasNext()) {
				if (i != 0) stringBuffer.append(" ADD ");
				else
					i = 1;
				stringBuffer.append(ExportToDBSyntaxUtil.makeColumnSpec(columnIterator.next(),
																		typeIterator.next(),
																		widthIterator.next(), false));
			}
		} else if (	database_type.equalsIgnoreCase("Teradata")
					|| database_type.equalsIgnoreCase("Informix")
					|| database_type.equalsIgnoreCase("MySQL")) {
			columnIterator = targetColumnList.listIterator();
			typeIterator = targetDataType.listIterator();
			widthIterator = targetDataWidth.listIterator();
			stringBuffer.append("ALTER TABLE ");
			stringBuffer.append(targetTableName);
			stringBuffer.append(" ADD ");
			
			while (	columnIterator.hasNext() && typeIterator.hasNext()
					&& widthIterator.hasNext()) {
				// Teradata, Informix and MySQL repeat ADD for each column and separate the clauses
				// with commas: "ALTER TABLE T ADD specA, ADD specB".
				if (i != 0) stringBuffer.append(", ADD ");
				else
					i = 1;
				stringBuffer.append(ExportToDBSyntaxUtil.makeColumnSpec(columnIterator.next(),
																		typeIterator.next(),
																		widthIterator.next(), false));
			}
		} else if (	database_type.equalsIgnoreCase("Microsoft SQL Server")
					|| database_type.equalsIgnoreCase("ACCESS")
					|| database_type.equalsIgnoreCase("EXCEL")) {
			columnIterator = targetColumnList.listIterator();
			typeIterator = targetDataType.listIterator();
			widthIterator = targetDataWidth.listIterator();
			stringBuffer.append("ALTER TABLE ");
			stringBuffer.append(targetTableName);
			stringBuffer.append(" ADD ");
			
			while (	columnIterator.hasNext() && typeIterator.hasNext()
					&& widthIterator.hasNext()) {
				// SQL Server, Access and Excel use a single ADD followed by a comma-separated
				// list: "ALTER TABLE T ADD specA, specB".
				if (i != 0) stringBuffer.append(", ");
				else
					i = 1;
				stringBuffer.append(ExportToDBSyntaxUtil.makeColumnSpec(columnIterator.next(),
																		typeIterator.next(),
																		widthIterator.next(), false));
			}
		} else {
			columnIterator = targetColumnList.listIterator();
			typeIterator = targetDataType.listIterator();
			widthIterator = targetDataWidth.listIterator();
			stringBuffer.append("ALTER TABLE ");
			stringBuffer.append(targetTableName);
			// Any other type wraps the column list in parentheses, closed after the loop: "ALTER
			// TABLE T ADD (specA, specB)".
			stringBuffer.append(" ADD (");
			
			while (	columnIterator.hasNext() && typeIterator.hasNext()
					&& widthIterator.hasNext()) {
				if (i != 0) stringBuffer.append(", ");
				else
					i = 1;
				stringBuffer.append(ExportToDBSyntaxUtil.makeColumnSpec(columnIterator.next(),
																		typeIterator.next(),
																		widthIterator.next(), false));
			}
			stringBuffer.append(")");
		}
		return stringBuffer.toString();
	}
}
