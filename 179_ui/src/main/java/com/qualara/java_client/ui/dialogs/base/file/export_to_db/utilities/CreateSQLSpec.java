/*
 * Builds a CREATE TABLE statement for the target table, adding per-column types, widths and
 * primary key names to the fields that InsertSQLSpec holds. getCreateSQL walks the column, type
 * and width lists in step and asks makeColumnSpec for each column spec, passing a key flag from
 * isKey. It then appends a PRIMARY KEY clause built from the key list as returned by quoteList,
 * but only when there are keys.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities;

import java.util.LinkedList;
import java.util.ListIterator;

public class CreateSQLSpec extends InsertSQLSpec {
	protected LinkedList<String> targetDataType;
	protected LinkedList<String> targetDataWidth;
	protected LinkedList<String> targetKeys;
	
	public CreateSQLSpec(	String targetTableName, String targetDataSource,
							LinkedList<String> targetColumnList,
							LinkedList<String> sourceColumnList, LinkedList<String> targetDataType,
							LinkedList<String> targetDataWidth, LinkedList<String> targetKeys) {
		super(targetTableName, targetDataSource, targetColumnList, sourceColumnList);
		this.targetDataType = targetDataType;
		this.targetDataWidth = targetDataWidth;
		this.targetKeys = targetKeys;
	}
	
	String getCreateSQL(String database_type) {
		LinkedList<String> quotedTargetKeys = quoteList(targetKeys);
		ListIterator<String> columnIterator = targetColumnList.listIterator();
		ListIterator<String> typeIterator = targetDataType.listIterator();
		ListIterator<String> widthIterator = targetDataWidth.listIterator();
		int i = 0;
		StringBuffer stringBuffer = new StringBuffer("");
		String currentColumn;
		
		stringBuffer.append("CREATE TABLE ");
		stringBuffer.append(targetTableName);
		stringBuffer.append(" (");
		
		// The loop stops at the end of the shortest of the three lists; e.g. columns [ID, NAME]
		// give "CREATE TABLE T (specID, specNAME".
		while (	columnIterator.hasNext() && typeIterator.hasNext()
				&& widthIterator.hasNext()) {
			if (i != 0) stringBuffer.append(", ");
			else
				i = 1;
			currentColumn = columnIterator.next();
			stringBuffer.append(ExportToDBSyntaxUtil.makeColumnSpec(currentColumn,
																	typeIterator.next(),
																	widthIterator.next(),
																	isKey(currentColumn)));
		}
		
		// With keys [ID] the statement ends "specNAME, PRIMARY KEY (ID as returned by quoteList)
		// )", with the space before the final parenthesis coming from the next append.
		if (targetKeys.size() > 0) {
			stringBuffer.append(", PRIMARY KEY (");
			stringBuffer.append(ExportToDBSyntaxUtil.makeSeparatedList(quotedTargetKeys, ", "));
			stringBuffer.append(") ");
		}
		
		stringBuffer.append(")");
		
		return stringBuffer.toString();
	}
	
	/**
	 * Does a linear, case-insensitive scan of targetKeys, so "id" matches the key "ID"; a null
	 * column gives false.
	 */
	protected boolean isKey(String column) {
		ListIterator<String> iterator = targetKeys.listIterator();
		
		while (iterator.hasNext()) {
			String key = iterator.next();
			if (key.equalsIgnoreCase(column)) return true;
		}
		return false;
	}
}
