/*
 * Builds an ALTER TABLE statement that adds columns to an existing target table, with the clause
 * layout chosen by the driver name given to getAlterAddSQL. The constructor stores parallel lists
 * in which one position across the target name, type and width lists describes one column. Each
 * branch walks these lists in step and hands each column to ExportToDBSyntaxUtil.makeColumnSpec.
 * The value-label list is only stored and exposed through its accessor pair; SQL generation never
 * reads it.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities;

import java.util.LinkedList;
import java.util.ListIterator;

public class AlterAddSQLSpec {
	private String targetTableName;
	
	/**
	 * Source column names, read only by the default branch, which passes them to makeColumnSpec
	 * together with the target entries at the same position.
	 */
	private LinkedList<String> sourceColumnList;
	/**
	 * Target names, data types and widths are matched by position, so entry i of each list
	 * describes the same column.
	 */
	private LinkedList<String> targetColumnList;
	private LinkedList<String> targetDataType;
	private LinkedList<String> targetDataWidth;
	
	private LinkedList<String> valLabelColumnList;
	
	public AlterAddSQLSpec(String targetTableName,
						   LinkedList<String> sourceColumnList,
						   LinkedList<String> targetColumnList,
						   LinkedList<String> targetDataType, 
						   LinkedList<String> targetDataWidth,
						   LinkedList<String> valLabelColumnList){
		this.targetTableName = targetTableName;
		this.sourceColumnList = sourceColumnList;
		this.targetColumnList = targetColumnList;
		this.targetDataType = targetDataType;
		this.targetDataWidth = targetDataWidth;
		this.valLabelColumnList = valLabelColumnList;
	}

	/**
	 * Generate an ALTER TABLE ADD statement.
	 */
	public String getAlterAddSQL(String driverName)
	{
		ListIterator<String> iterSource;
		ListIterator<String> iterTarget;
		ListIterator<String> iterType;
		ListIterator<String> iterWidth;
		StringBuffer str = new StringBuffer("");
		boolean bComma = false;
		
		// DB2 is matched by substring and case-sensitively, while every other driver below must
		// equal the whole name ignoring case; a name matching none of them falls to the
		// parenthesized default form.
		if(driverName.contains("DB2"))
		{
		    iterTarget = targetColumnList.listIterator();
		    iterType   = targetDataType.listIterator();
		    iterWidth  = targetDataWidth.listIterator();

		    str.append("ALTER TABLE ");
		    str.append(targetTableName);
		    str.append(" ADD ");
			// The loop stops at the end of the shortest of the three lists, and with empty lists
			// the statement ends after " ADD ". For DB2, columns a and b give "ALTER TABLE T ADD
			// <a> ADD <b>" with no comma.
			while (iterTarget.hasNext() && iterType.hasNext() && iterWidth.hasNext()) 
		    {
				if(bComma)
					str.append(" ADD ");
				else
					bComma = true; // second and following columns need their own ADD in front
				
				str.append(ExportToDBSyntaxUtil.makeColumnSpec(iterTarget.next(), iterType.next(), iterWidth.next(), false));
		    }
		}
	    else if(driverName.equalsIgnoreCase("Teradata") || driverName.equalsIgnoreCase("Informix") || driverName.equalsIgnoreCase("MySQL"))
	    {
		    iterTarget = targetColumnList.listIterator();
		    iterType   = targetDataType.listIterator();
		    iterWidth  = targetDataWidth.listIterator();

		    str.append("ALTER TABLE ");
		    str.append(targetTableName);
		    str.append(" ADD ");
			// Teradata, Informix and MySQL repeat ADD for each column, separated by commas: "ALTER
			// TABLE T ADD <a>, ADD <b>".
			while (iterTarget.hasNext() && iterType.hasNext() && iterWidth.hasNext()) 
		    {
				if(bComma)
					str.append(", ADD ");
				else
					bComma = true; // second and following columns need a comma in front
				
				str.append(ExportToDBSyntaxUtil.makeColumnSpec(iterTarget.next(), iterType.next(), iterWidth.next(), false));
		    }
	    }
	    else if(driverName.equalsIgnoreCase("Microsoft SQL Server") || driverName.equalsIgnoreCase("ACCESS") || driverName.equalsIgnoreCase("EXCEL"))
	    {
		    iterTarget = targetColumnList.listIterator();
		    iterType   = targetDataType.listIterator();
		    iterWidth  = targetDataWidth.listIterator();

		    str.append("ALTER TABLE ");
		    str.append(targetTableName);
		    str.append(" ADD ");
			// SQL Server, Access and Excel use a single ADD followed by a comma-separated list:
			// "ALTER TABLE T ADD <a>, <b>".
			while (iterTarget.hasNext() && iterType.hasNext() && iterWidth.hasNext()) 
		    {
				if(bComma)
					str.append(", ");
				else
					bComma = true; // second and following columns need a comma in front
				
				str.append(ExportToDBSyntaxUtil.makeColumnSpec(iterTarget.next(), iterType.next(), iterWidth.next(), false));
		    }
	    }
	    else if(driverName.equalsIgnoreCase("GreenPlum") || driverName.equalsIgnoreCase("POSTGRESQL"))
	    {
		    iterTarget = targetColumnList.listIterator();
		    iterType   = targetDataType.listIterator();
		    iterWidth  = targetDataWidth.listIterator();

		    str.append("ALTER TABLE ");
		    str.append(targetTableName);
		    str.append(" ADD COLUMN ");
			// GreenPlum and PostgreSQL repeat the full ADD COLUMN keyword: "ALTER TABLE T ADD
			// COLUMN <a>, ADD COLUMN <b>".
			while (iterTarget.hasNext() && iterType.hasNext() && iterWidth.hasNext()) 
		    {
				if(bComma)
					str.append(", ADD COLUMN ");
				else
					bComma = true; // second and following columns need a comma in front
				
				str.append(ExportToDBSyntaxUtil.makeColumnSpec(iterTarget.next(), iterType.next(), iterWidth.next(), false));
		    }
	    }
	    else // default covers all other drivers
	    {
		    iterSource = sourceColumnList.listIterator();
		    iterTarget = targetColumnList.listIterator();
		    iterType   = targetDataType.listIterator();
		    iterWidth  = targetDataWidth.listIterator();

		    str.append("ALTER TABLE ");
		    str.append(targetTableName);
		    // All columns go into one parenthesized list that is closed after the loop, e.g.
		    // "ALTER TABLE T ADD (<a>, <b>)"; with empty lists this gives "ADD ()".
		    str.append(" ADD (");
			while (iterTarget.hasNext() && iterType.hasNext() && iterWidth.hasNext()) 
		    {
				if(bComma)
					str.append(", ");
				else
					bComma = true; // second and following columns need a comma in front
				
				// The source iterator advances together with the others, so each target column is
				// paired with the source column at the same position.
				str.append(ExportToDBSyntaxUtil.makeColumnSpec(iterSource.next(), iterTarget.next(), iterType.next(), iterWidth.next(), false));
		    }
		    str.append(")");
	    }
		
	    return str.toString();
	}

	/**
	 * Returns the stored list itself, so changes made through the returned reference show up in
	 * this object.
	 */
	public LinkedList<String> getValLabelColumnList() {
		return valLabelColumnList;
	}

	public void setValLabelColumnList(LinkedList<String> valLabelColumnList) {
		this.valLabelColumnList = valLabelColumnList;
	}
}
