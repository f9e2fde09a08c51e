/*
 * Holds one column's metadata as returned by the column query, with a link to its table, and turns
 * the numeric data type into one of three display categories. ODBC.getColumns builds these from
 * the proxy's column records; the qualified and quoted names are formed from the owning table's
 * qualified name plus the column name, quoted through ODBCUtil. Columns sort by column name.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc;

import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.util.ResourceBundle;

public class ODBCColumn implements Comparable<ODBCColumn>
{
	/**
	 * The table object the column belongs to; the qualified-name methods read the table name from
	 * it rather than from the copied fields.
	 */
	private ODBCTable table;

	// copies of the table's qualifier, owner and name for convenience
	private String qualifier;
	private String owner;
	private String tableName;
	
	private String columnName;
	private short dataType;
	private String typeName;
	private int precision;
	private int length;
	private short scale;
	private short radix;
	private short nullable;
	private String remarks;
	private boolean hasTranscodingErrors;

	public ODBCColumn(ODBCTable owner, String qualifier, String tableOwner, String tableName, String columnName,
			short dataType, String typeName, int precision, int length, short scale, short radix, short nullable,
			String remarks, boolean hasTranscodingErrors)
	{
		super();
		this.table = owner;
		this.qualifier = qualifier;
		this.owner = tableOwner;
		this.tableName = tableName;
		this.columnName = columnName;
		this.dataType = dataType;
		this.typeName = typeName;
		// An empty type name is stored as "varchar", so getTypeName never returns an empty string.
		if (typeName.length() > 0)
		{
			this.typeName = typeName;
		}
		else
		{
			this.typeName = "varchar";
		}
		this.precision = precision;
		this.length = length;
		this.scale = scale;
		this.radix = radix;
		this.nullable = nullable;
		this.remarks = remarks;
		this.hasTranscodingErrors = hasTranscodingErrors;
	}

	// Copy constructor
	public ODBCColumn(ODBCColumn src)
	{
		this(src.table, src.qualifier, src.owner, src.tableName, src.columnName, src.dataType, src.typeName,
				src.precision, src.length, src.scale, src.radix, src.nullable, src.remarks, src.hasTranscodingErrors);
	}

	public ODBCTable getTable()
	{
		return table;
	}

	public String getQualifier()
	{
		return qualifier;
	}

	public String getOwner()
	{
		return owner;
	}

	public String getTableName()
	{
		return tableName;
	}

	public String getColumnName()
	{
		return columnName;
	}

	public String getQuotedColumnName()
	{
		return ODBCUtil.getODBCUtil().quoteName(columnName);
	}

	/**
	 * The table's qualified name joined to the column name with a dot; only the column part is
	 * quoted in getQuotedQualifiedColumnName.
	 */
	public String getQualifiedColumnName()
	{
		return table.getQualifiedName() + "." + columnName;
	}

	public String getQuotedQualifiedColumnName()
	{
		return table.getQualifiedName() + "." + getQuotedColumnName();
	}

	public short getDataType()
	{
		return dataType;
	}

	public String getTypeName()
	{
		return typeName;
	}

	// Maps the column's data type to 1 (string), -1 (long/binary, shown as
	// string) or 9 (date); other types are returned unchanged
	public int getSPSSDataType()
	{
		// Codes 12 and -8 both map to 1, -3 to -1 and 10 to 9, while a code such as 4 is not
		// listed and comes back unchanged as 4.
		switch (getDataType())
		{
		case 1:
		case 12:
		case -96:
		case -9:
		case -8:
			return 1;

		case -1:
		case -97:
			return -1;

		case 9:
		case 10:
		case 11:
			return 9;

		case -3:
			return -1;
		}
		return getDataType();
	}

	/**
	 * A category of 1 or -1 shows the string label, 9 shows the date label, and every other value,
	 * such as 4, shows the numeric label.
	 */
	public String getStrDataType()
	{
		String displayType;
		int dataType = getSPSSDataType();
		ResourceBundle rb = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		if (dataType == 1 || dataType == -1)
		{
			displayType = ResUtil.getString(rb, "IDS_DB_COMMON_STRING");
		}
		else if (dataType == 9)
		{
			displayType = ResUtil.getString(rb, "IDS_DB_COMMON_DATE");
		}
		else
		{
			displayType = ResUtil.getString(rb, "IDS_DB_COMMON_NUMERIC");
		}
		return displayType;
	}

	public int getPrecision()
	{
		return precision;
	}

	public int getLength()
	{
		return length;
	}

	public short getScale()
	{
		return scale;
	}

	public short getRadix()
	{
		return radix;
	}

	public short getNullable()
	{
		return nullable;
	}

	public String getRemarks()
	{
		return remarks;
	}

	public boolean hasTranscodingErrors()
	{
		return hasTranscodingErrors;
	}

	/**
	 * Uses String.compareTo, so ordering is case-sensitive and "Zip" sorts before "age".
	 */
	public int compareTo(ODBCColumn other)
	{
		return getColumnName().compareTo(other.getColumnName());
	}
}
