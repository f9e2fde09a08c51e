/*
 * Holds the metadata of one column, as ODBC.getColumns builds it from the server's column info,
 * together with the ODBCTable it belongs to. The table supplies the prefix for the qualified
 * column names. getSPSSDataType sorts the raw type code into a date, string or numeric group, and
 * getStrDataType turns that group into a localized label. Columns sort by column name alone.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc;

import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.util.ResourceBundle;

/**
 * Encapsulates a relational database column where data may be
 * retrieved. This column may be in one or more user tables.
 */
public class ODBCColumn implements Comparable<ODBCColumn>
{
	private ODBCTable table;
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

	public ODBCColumn(ODBCTable table, String strQualifier, String strOwner,
			String strTableName, String strColumnName, 
			short iDataType, String strTypeName,
			int iPrecision, int iLength, short iScale, short iRadix,
			short iNullable, String strRemarks, boolean hasTrascodingErrors) {
		this.table = table;
		qualifier = strQualifier;
		owner = strOwner;
		tableName = strTableName;
		columnName = strColumnName;
		dataType = iDataType;

		// An empty type name is stored as "varchar". A null type name throws NullPointerException
		// here.
		if (strTypeName.length() > 0) {
			typeName = strTypeName;
		} else {
			// no type name has been obtained so provide default
			typeName = "varchar";
		}

		precision = iPrecision;
		length = iLength;
		scale = iScale;
		radix = iRadix;
		nullable = iNullable;
		remarks = strRemarks;
		hasTranscodingErrors = hasTrascodingErrors;
	}

	/**
	 * Copies every field but shares the same ODBCTable reference. typeName is already non-empty,
	 * so the varchar default is never applied again.
	 */
	public ODBCColumn(ODBCColumn column) {
		this(column.table, column.qualifier, column.owner, column.tableName,
				column.columnName, column.dataType, column.typeName,
				column.precision, column.length, column.scale, column.radix,
				column.nullable, column.remarks, column.hasTranscodingErrors);
	}

	public ODBCTable getTable() {
		return table;
	}

	public String getQualifier() {
		return qualifier;
	}

	public String getOwner() {
		return owner;
	}

	public String getTableName() {
		return tableName;
	}

	public String getColumnName() {
		return columnName;
	}

	public String getQuotedColumnName() {
		return ODBCUtil.getODBCUtil().quoteName(columnName);
	}

	/**
	 * Joins the table's unquoted qualified name, ODBCTable.separator and the column name. It
	 * ignores this column's own qualifier, owner and tableName fields. For example, table name A.B
	 * and column C give A.B.C.
	 */
	public String getQualifiedColumnName() {
		return table.getQualifiedName() + ODBCTable.separator + columnName;
	}

	/**
	 * Only the column part is quoted here. The table prefix stays in its unquoted form.
	 */
	public String getQuotedQualifiedColumnName() {
		return table.getQualifiedName() + ODBCTable.separator  + getQuotedColumnName();
	}

	public short getDataType() {
		return dataType;
	}

	public String getTypeName() {
		return typeName;
	}

	/**
	 * Groups the stored type code into three groups: 9, 10 and 11 become 9; -1, -97 and -10 become
	 * -1; the character codes become 1. Any other code passes through unchanged. For example, 11
	 * gives 9, -9 gives 1, and 4 stays 4.
	 */
	public int getSPSSDataType() {
		int iDataType = getDataType();
		int rv;

		switch (iDataType) {
		case 9: // date
		case 10: // time
		case 11: // timestamp
			rv = 9; // date
			break;

		case -1: // longvarchar
		// All long types map to -1, so -97 never reaches getStrDataType.
		case -97: // longvarchar utf 16
		case -10: // wlongvarchar
			rv = -1; // longvarchar
			break;

		case 1: // char
		case 12: // varchar
		case -8: // wchar
		case -9: // wvarchar
		case -96: // other character type
			rv = 1; // varchar
			break;

		default:
			rv = iDataType; // numeric
		}
		return rv;
	}

	public String getStrDataType() {
		int iDataType = getSPSSDataType();
		String rv;
		// The bundle is looked up for the current locale on every call.
		ResourceBundle bundle = ResUtil.getBundle(
				FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

		// Any value other than 1, -1 or 9 falls to the numeric label. For example, code 12 maps to
		// 1 and gives the string label, and code 3 stays 3 and gives the numeric label.
		switch (iDataType) {

		case 1: // varchar
		case -1: // longvarchar
		case -97: // longvarchar utf 16
			rv = ResUtil.getString(bundle, "IDS_DB_COMMON_STRING");
			break;

		case 9: // date
			rv = ResUtil.getString(bundle, "IDS_DB_COMMON_DATE");
			break;

		default:
			rv = ResUtil.getString(bundle, "IDS_DB_COMMON_NUMERIC");
			break;
		}
		return rv;
	}

	public int getPrecision() {
		return precision;
	}

	public int getLength() {
		return length;
	}

	public short getScale() {
		return scale;
	}

	public short getRadix() {
		return radix;
	}

	public short getNullable() {
		return nullable;
	}

	public String getRemarks() {
		return remarks;
	}

	public boolean hasTranscodingErrors() {
		return hasTranscodingErrors;
	}

	/**
	 * Two columns from different tables with the same name compare as equal. A null column name
	 * throws here.
	 */
	public int compareTo(ODBCColumn objColumn) {
		// compare by column name only
		return getColumnName().compareTo(objColumn.getColumnName());
	}
}
