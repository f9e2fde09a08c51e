/*
 * Builds an ALTER TABLE statement that adds columns to an existing table, worded for the database
 * named in the argument. The table name and three parallel lists of column names, data types and
 * widths are fixed at construction. getAlterAddSQL walks the three lists in step and formats each
 * column with ExportToDBSyntaxUtil.makeColumnSpec. The branches differ only in where the ADD
 * keyword and the separators go; each branch builds the column specs the same way.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities;

import java.util.LinkedList;
import java.util.ListIterator;

public class AlterAddSQLSpec {

	private String targetTableName;
	private LinkedList<String> targetColumnList;
	private LinkedList<String> targetDataType;
	private LinkedList<String> targetDataWidth;
	
	/**
	 * The lists are stored as given. The i-th entries of the three lists together describe one
	 * column.
	 */
	public AlterAddSQLSpec(String targetTableName, LinkedList<String> targetColumnList, LinkedList<String> targetDataType, LinkedList<String> targetDataWidth) {
		this.targetTableName = targetTableName;
		this.targetColumnList = targetColumnList;
		this.targetDataType = targetDataType;
		this.targetDataWidth = targetDataWidth;
	}
	
	public String getAlterAddSQL(String dbName) {
		
		StringBuffer retBuf = new StringBuffer("");
		
		// DB2 is matched as a case-sensitive substring, while every name below must equal dbName
		// apart from case. In this branch each column gets its own ADD with no comma, so columns a
		// and b give "ALTER TABLE T ADD a-spec ADD b-spec".
		if ( dbName.contains("DB2") ) {
			
			ListIterator<String> positionColumnList = targetColumnList.listIterator();
			ListIterator<String> positionDataType = targetDataType.listIterator();
			ListIterator<String> positionDataWidth = targetDataWidth.listIterator();
			
			retBuf.append("ALTER TABLE ");
			retBuf.append(targetTableName);
			retBuf.append(" ADD ");
			
			boolean setValue = false;
			
			// The loop stops at the end of the shortest list, so extra entries in a longer list
			// are ignored. Empty lists leave only "ALTER TABLE T ADD ".
			while ((positionColumnList.hasNext()) &&
					(positionDataType.hasNext()) &&
					(positionDataWidth.hasNext())){
				
				if (setValue) {
					retBuf.append(" ADD ");
				} else {
					setValue = true;
				} // else
				
				// The fourth argument is false here; it is the slot where CreateSQLSpec passes
				// isKey for the column.
				retBuf.append(ExportToDBSyntaxUtil.makeColumnSpec(positionColumnList.next(), 
						positionDataType.next(), 
						positionDataWidth.next(),
						false));
				
			} // while
			
		} else if ( dbName.equalsIgnoreCase("Teradata") ||
					dbName.equalsIgnoreCase("Informix") || 
					dbName.equalsIgnoreCase("MySQL") ) {
			
			ListIterator<String> positionColumnList = targetColumnList.listIterator();
			ListIterator<String> positionDataType = targetDataType.listIterator();
			ListIterator<String> positionDataWidth = targetDataWidth.listIterator();
			
			retBuf.append("ALTER TABLE ");
			retBuf.append(targetTableName);
			retBuf.append(" ADD ");
			
			boolean setValue = false;
			
			while ((positionColumnList.hasNext()) &&
					(positionDataType.hasNext()) &&
					(positionDataWidth.hasNext())){
				
				if (setValue) {
					// ADD is repeated after a comma, giving "ALTER TABLE T ADD a-spec, ADD
					// b-spec".
					retBuf.append(", ADD ");
				} else {
					setValue = true;
				} // else
				
				retBuf.append(ExportToDBSyntaxUtil.makeColumnSpec(positionColumnList.next(), 
						positionDataType.next(), 
						positionDataWidth.next(),
						false));
				
			} // while
			
		} else if ( dbName.equalsIgnoreCase("Microsoft SQL Server") ||
				dbName.equalsIgnoreCase("ACCESS") ||
				dbName.equalsIgnoreCase("EXCEL") ) {
			
			ListIterator<String> positionColumnList = targetColumnList.listIterator();
			ListIterator<String> positionDataType = targetDataType.listIterator();
			ListIterator<String> positionDataWidth = targetDataWidth.listIterator();
			
			retBuf.append("ALTER TABLE ");
			retBuf.append(targetTableName);
			retBuf.append(" ADD ");
			
			boolean setValue = false;
			
			while ((positionColumnList.hasNext()) &&
					(positionDataType.hasNext()) &&
					(positionDataWidth.hasNext())){
				
				if (setValue) {
					// A single ADD is followed by a comma-separated list, giving "ALTER TABLE T
					// ADD a-spec, b-spec".
					retBuf.append(", ");
				} else {
					setValue = true;
				} // else
				
				retBuf.append(ExportToDBSyntaxUtil.makeColumnSpec(positionColumnList.next(), 
						positionDataType.next(), 
						positionDataWidth.next(),
						false));
				
			} // while
			
		} else if ( dbName.equalsIgnoreCase("GreenPlum") ||
				dbName.equalsIgnoreCase("POSTGRESQL") ) {
			
			ListIterator<String> positionColumnList = targetColumnList.listIterator();
			ListIterator<String> positionDataType = targetDataType.listIterator();
			ListIterator<String> positionDataWidth = targetDataWidth.listIterator();
			
			retBuf.append("ALTER TABLE ");
			retBuf.append(targetTableName);
			retBuf.append(" ADD COLUMN ");
			
			boolean setValue = false;
			
			while ((positionColumnList.hasNext()) &&
					(positionDataType.hasNext()) &&
					(positionDataWidth.hasNext())){
				
				if (setValue) {
					// Each column is introduced by ADD COLUMN, giving "ALTER TABLE T ADD COLUMN
					// a-spec, ADD COLUMN b-spec".
					retBuf.append(", ADD COLUMN ");
				} else {
					setValue = true;
				} // else
				
				retBuf.append(ExportToDBSyntaxUtil.makeColumnSpec(positionColumnList.next(), 
						positionDataType.next(), 
						positionDataWidth.next(),
						false));
				
			} // while
			
		} else {
			
			// Any other database name gets a single ADD with the specs in parentheses, giving
			// "ALTER TABLE T ADD (a-spec, b-spec)". With empty lists this yields "ALTER TABLE T
			// ADD ()".
			ListIterator<String> positionColumnList = targetColumnList.listIterator();
			ListIterator<String> positionDataType = targetDataType.listIterator();
			ListIterator<String> positionDataWidth = targetDataWidth.listIterator();
			
			retBuf.append("ALTER TABLE ");
			retBuf.append(targetTableName);
			retBuf.append(" ADD (");
			
			boolean setValue = false;
			
			while ((positionColumnList.hasNext()) &&
					(positionDataType.hasNext()) &&
					(positionDataWidth.hasNext())){
				
				if (setValue) {
					retBuf.append(", ");
				} else {
					setValue = true;
				} // else
				
				retBuf.append(ExportToDBSyntaxUtil.makeColumnSpec(positionColumnList.next(), 
						positionDataType.next(), 
						positionDataWidth.next(),
						false));
				
			} // while
			
			retBuf.append(")");
			
		}
		
		return retBuf.toString();
		
	}
	
}
