package com.qualara.java_client.ui.dialogs.base.file.openquery;

import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBC;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SPSSColumn;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Wrapper for the {@link DBData} object that
 * is present during the serialization / deserialization
 * process.
 * 
 *
 */
public class ODBCSerializationContext {

	private DBData dbData = null;
	
	private Map<String, ODBCColumn> odbcColumnMap = null;
	private Map<String, ODBCColumn> odbcOGColumnMap = null;
	private Map<String, SPSSColumn> spssColumnMap = null;

	/**
	 * ctor
	 * @param dbData
	 */
	public ODBCSerializationContext(DBData dbData) {
		
		this.dbData = dbData;
		this.init();
	}
	
	/**
	 * Builds maps of various objects based on 
	 * what was read from the {@link DBData} object
	 * that was passed in the ctor.
	 *         
	 */
	private void init() {
		
		// Both maps are filled from the same columns: one is keyed by qualified column name, the
		// other by the old-generation "owner.table: column" form.
		this.odbcColumnMap = new HashMap<String, ODBCColumn>();
		this.odbcOGColumnMap = new HashMap<String, ODBCColumn>(); //Old Gen
		
		HashMap<String, ColumnsInfo> infos = this.dbData.getQualifiedColumnsInfo();
		Iterator<String> tIter = infos.keySet().iterator();
		while (tIter.hasNext()) {
			
			String tableName = tIter.next();
			ColumnsInfo info = infos.get(tableName);
			Iterator<ColumnsInfo.InternalColumnInfo> cIter = info.getColInfos().iterator();
			while (cIter.hasNext()) {
				
				ColumnsInfo.InternalColumnInfo columniInfo = cIter.next();
				String qTName = ODBCUtil.qualifyName(columniInfo.getStrQualifier(), columniInfo.getStrOwner(), columniInfo.getStrTableName(), false);	
				// The table name is qualified with its owner and qualifier, so tables with the
				// same name under different owners are looked up separately.
				List<ODBCColumn> colList = ODBC.getODBC().getColumns(qTName);
				if (colList == null) {
					
					// no columns found for this table, move along
					continue;
				} else {
					
					for (ODBCColumn col : colList) {
						this.odbcColumnMap.put(col.getQualifiedColumnName(), col);
						// With an empty owner the key drops the owner prefix; for example table T,
						// column C gives "T: C", while owner O gives "O.T: C".
						if (col.getOwner().length() > 0) {
							this.odbcOGColumnMap.put(col.getOwner() + "." + col.getTableName() + ": " + col.getColumnName(), col);
						} else {
							this.odbcOGColumnMap.put(col.getTableName() + ": " + col.getColumnName(), col);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Builds the maps based on the List of SPSS columns.
	 * @param columns
	 */
	public void setSPSSColumns(List<SPSSColumn> columns) {
		
		// Each call replaces the previous map; if two columns share a qualified name, the later
		// one wins.
		this.spssColumnMap = new HashMap<String, SPSSColumn>(columns.size());

		for (SPSSColumn col : columns) {
			
			this.spssColumnMap.put(col.getQualifiedColumnName(), col);
		}
	}
	
	/**
	 * Returns the ODBCColumn that is associated
	 * with the provided qualifiedColumnName.
	 * May be null
	 * @param qualifiedColumnName
	 * @return
	 */
	public ODBCColumn getODBCColumn(String qualifiedColumnName) {
		
		return this.odbcColumnMap.get(qualifiedColumnName);
	}
	
	/**
	 *  Returns the ODBCColumn that is associated
	 * with the provided odbcOldGenColumnSpec.
	 * May be null
	 * @param odbcOldGenColumnSpec
	 * @return
	 */
	public ODBCColumn getODBCColumnFromOldGenName(String odbcOldGenColumnSpec) {
		
		return this.odbcOGColumnMap.get(odbcOldGenColumnSpec);
	}
	
	/**
	 * Given the qualified column name, returns the SPSSColumn it is
	 * associated with in the map if it exists.
	 * Returns null if the map is empty or it is not found
	 * @param qualifiedColumnName
	 * @return
	 */
	public SPSSColumn getSPSSColumn(String qualifiedColumnName) {
		
		// spssColumnMap stays null until setSPSSColumns is called, so calling this earlier throws
		// an exception rather than returning null.
		return this.spssColumnMap.get(qualifiedColumnName);
	}

	/**
	 * Given the non-unique columnName, returns the SPSSColumn it is 
	 * associated with in the map if it exists.  This method does not 
	 * qualify the column with its table name, but will return the first found.
	 * 
	 * Returns null if the map is empty or it is not found.
	 * 
	 * @param columnName
	 * @return
	 */
	public SPSSColumn getUnqualifiedSPSSColumn(String columnName) {
		
		// HashMap iteration order is not defined, so when several tables share a column name,
		// which match is returned "first" is arbitrary.
		Collection<SPSSColumn> columns = this.spssColumnMap.values();
		Iterator<SPSSColumn> it = columns.iterator();
		while (it.hasNext()) {
			
			SPSSColumn column = it.next();
			if (column.getColumnName().equals(columnName)) {
				
				return column;
			}
		}
		
		return null;
	}
	
	/**
	 * Returns a string encapsulating the information in this
	 * ColumnInfo that uniquely qualifies the name of this
	 * table.
	 * @param columnInfo
	 * @return
	 */
	public static String getQualifiedTableName(ColumnsInfo.InternalColumnInfo columnInfo) {
		
		String strTName = ODBCUtil.qualifyName(columnInfo.getStrQualifier(), columnInfo.getStrOwner(), columnInfo.getStrTableName(), false);	
		return strTName;
	}
	
	/**
	 * Returns a string encapsulating the information in this
	 * ColumnInfo that uniquely qualifies the name of this
	 * column.
	 * @param columnInfo
	 * @return
	 */
	public static String getQualifiedColumnName(ColumnsInfo.InternalColumnInfo columnInfo) {
		
		String retStr = ODBCSerializationContext.getQualifiedTableName(columnInfo);
		// The result is the qualified table name followed by a dot and the column name.
		retStr = retStr + '.' + columnInfo.getStrColumnName();
		return retStr;				
	}
}
