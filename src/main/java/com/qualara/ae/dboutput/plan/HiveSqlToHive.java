package com.qualara.ae.dboutput.plan;

import com.qualara.ae.dboutput.DatabaseOutput;
import com.qualara.ae.dboutput.OutputPlan;
import com.qualara.ae.dboutput.ProgressCallback;
import com.qualara.ae.dboutput.util.DataModelUtil;
import com.qualara.ae.dboutput.util.HiveDescUtil;
import com.qualara.ae.helpers.db.ConnectionFactory;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Runs a Hive query and writes its result into a Hive table, either by CREATE TABLE AS or by
 * INSERT, reusing the existing table definition when the schema is unchanged.
 */
public class HiveSqlToHive extends OutputPlan {
	
    private static Logger log = LogManager.getLogger(HiveSqlToHive.class);

	/**
	 * The datasource
	 */
	protected final Map<String, String> source;
	
	/**
	 * The sql to get data
	 */
	protected final String sql;
	
	/**
	 * The data model of sql
	 */
	protected final Collection<DataModel> dataModels;
	
	/***
	 * The target
	 */
	protected final DatabaseOutput output;
	
	public HiveSqlToHive(Map<String, String> source, String sql,
			Collection<DataModel> dataModels, DatabaseOutput output) {
		this.source = source;
		this.sql = sql;
		this.dataModels = dataModels;
		this.output = output;
	}

	@Override
	public void run(ProgressCallback progress) throws SQLException {
		if (cancelHandle().isCanceled()) {
			return;
		}
		// output data model
		ConnectionFactory factory = ConnectionFactory.getConnectionFactory(source);
		Connection conn = factory.getConnection();
		try {
			// A null data model means the query was cancelled before submission, so nothing is
			// written.
			DataModel dm = outputDataModel(conn, sql);
			if (dm == null) {
				return;
			}
			// Progress advances 0.1 after the model is stored, 0.2 before the insert and 1.0 at
			// the end.
			progress.onProgress(0.1f);
			
			// check cancel
			if (cancelHandle.isCanceled()) {
				return;
			}
			
			boolean overwrite = output.isOverwriteMode();
			progress.onProgress(0.2f);
			
			// insert data
			insertData(conn, sql, overwrite);
			progress.onProgress(1.0f);
		} finally {
			factory.release(conn);
		}
	}

	/**
	 * Get Data Model and store it to the target hive.
	 * 
	 * @param conn
	 *            the database connection for source.
	 * @param sql
	 *            the source sql.
	 * @return the output data model.
	 * @throws SQLException
	 */
	protected DataModel outputDataModel(Connection conn, String sql)
			throws SQLException {
		Statement stat = null;
		ResultSet rs = null;
		ResultSetMetaData meta = null;
		try {
			stat = conn.createStatement();

			if (!cancelHandle().setCancelable(stat)) {
				// canceled before submit
				return null;
			}
			try {
				rs = stat.executeQuery(sql);
				meta = rs.getMetaData();
			} finally {
				cancelHandle().clearCancelable();
			}
			DataModel dm = DataModelUtil.makeDataModel(meta, 
					"hive", dataModels);

			if (!output.storeDataModel(dm)) {
				throw new SQLException();
			}
			return dm;
		} catch (SQLException e) {
			if (log.isEnabled(Level.ERROR)) {
			    log.error("Error while output the data model", e);
			}
			throw e;
		} finally {
			closeQuietly(rs);
			closeQuietly(stat);
		}
	}

	protected void insertData(Connection conn, String sql, boolean overwrite)
			throws SQLException {
		String targetTable = output.getTargetTableName();
		// A qualified name such as db.table keeps its database and table parts; any further
		// dot-separated parts are dropped.
		if (targetTable.indexOf('.') > 0) {
			String[] parts = targetTable.split("\\.");
			targetTable = parts[0] + "." + parts[1];
		}
		Statement stat = null;
		try {
			// check if target table is already existed.
			String sReCreateTable = null;
			// Stays true when the table is new or not overwritten, so those paths build the table
			// from the source query.
			boolean needChangeSchema = true;
			
			// The existing creation statement and schema check must be read before the drop,
			// because afterwards the table is gone.
			if (output.getStoreOperation().isExistTable() && overwrite) {
				// table is already existed, need get the detailed table creation code
				sReCreateTable = HiveDescUtil.getTableCreateStatement(conn, targetTable);
				if (log.isEnabled(Level.INFO)){
				    log.info("Table is already existed via: " + sReCreateTable);
				}
				
				// check data model
				needChangeSchema = needOverrideSchema(dataModels, conn, targetTable);
				if (log.isEnabled(Level.INFO)) {
				    log.info("Schema is changed? " + needChangeSchema);
				}
				
                boolean isDropped = output.dropTableIfNeeded();
                if (log.isEnabled(Level.INFO)) {
                    log.info("Now drop tablle " + targetTable + ", ret: " + isDropped);
                }
			}

			if (!output.getStoreOperation().isExistTable()) {
				String sqlToExecute = null;
				stat = conn.createStatement();
				// Only an unchanged schema reuses the old DDL, keeping storage and partition
				// settings; otherwise the table is rebuilt from the query.
				if (sReCreateTable != null && !needChangeSchema){
					// use exactly same statement to recreate table
					sqlToExecute = sReCreateTable;
	                if (log.isEnabled(Level.INFO)) {
	                    log.info("Execute Hive createTable SQL: " + sqlToExecute);
	                }
				} else {
					// create the table from the source sql
	                StringBuilder createTable = new StringBuilder("CREATE TABLE ");
	                createTable.append(targetTable).append(" AS ").append(sql);
	                sqlToExecute = createTable.toString();
	                if (log.isEnabled(Level.INFO)) {
	                    log.info("Execute Hive createTable sql: " + sqlToExecute);
	                }
				}
	
				if (cancelHandle().setCancelable(stat)) {
					try {
						stat.executeUpdate(sqlToExecute);
					} finally {
						cancelHandle().clearCancelable();
					}
				}
				
				// insert the data if the table is still empty after creation
	            if (getCountAfterCreate(conn, targetTable) == 0) {
	                insertTable(conn, targetTable, overwrite, true);
	            }
			} else {
				insertTable(conn, targetTable, overwrite, false);
			}
		} finally {
			closeQuietly(stat);
		}
	}

    /**
     * Switches a newly created table to ORC and inserts the source query result, using dynamic
     * partitions when the table is partitioned.
     */
    protected void insertTable(Connection conn, String targetTable, boolean overwrite, boolean created) throws SQLException {
        HiveDescUtil.HiveDesc desc = HiveDescUtil.fetchHiveDesc(conn, targetTable);
        Statement stat = conn.createStatement();
        // switch a newly created target table to ORC format before inserting
        String sAltTbl = "ALTER TABLE " + targetTable
                + " SET FILEFORMAT ORC";
        if (created) {
            if (log.isEnabled(Level.INFO)){
                log.info("Set table: " + sAltTbl);
            }
            stat.executeUpdate(sAltTbl);
        }

        StringBuilder insertTable = new StringBuilder();
        insertTable.append("INSERT INTO TABLE ").append(targetTable);
        // check partition or not
        if (desc.isPartitioned()) {
            // Hive setting must be modified to support dynamic partition
            setGlobalConf(stat, "hive.exec.dynamic.partition", Boolean.TRUE);
            // Nonstrict mode lets every partition column be dynamic; failures here are only
            // logged, so the insert may still fail later.
            setGlobalConf(stat, "hive.exec.dynamic.partition.mode", "nonstrict");

            insertTable.append(" PARTITION (");
            insertTable.append(desc.getPartitions());
            insertTable.append(") ");
            insertTable.append(sql);
        } else {
            insertTable.append(" ").append(sql);
        }

        String sqlToExecute = insertTable.toString();
        if (cancelHandle().setCancelable(stat)) {
            if (log.isEnabled(Level.INFO)) {
                log.info("Execute Hive insertData sql: " + sqlToExecute);
            }
            try {
                stat.executeUpdate(sqlToExecute);
            } finally {
                cancelHandle().clearCancelable();
            }
        }
    }

    /**
     * Returns the row count of the table, or -1 if cancelled before the query was submitted.
     */
    protected int getCountAfterCreate(Connection conn, String targetTable) throws SQLException {
        Statement stat = null;
        ResultSet rs = null;
        ResultSetMetaData meta = null;

        int rowCount;
        String countString = null;
        try {
            stat = conn.createStatement();
            if (!cancelHandle().setCancelable(stat)) {
                // canceled before submit
                return -1;
            }
            try {
                countString = "SELECT COUNT(1) AS rowcount FROM " + targetTable;
                rs = stat.executeQuery(countString);
                if (log.isEnabled(Level.INFO)){
                    log.info("Execute count sql:" + countString);
                }
                // The result of next() is not checked; COUNT always yields one row.
                rs.next();
                rowCount = rs.getInt("rowcount");

            } finally {
                cancelHandle().clearCancelable();
            }
        } catch (SQLException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Error while execute count query:" + countString, e);
            }
            throw e;
        } finally {
            closeQuietly(rs);
            closeQuietly(stat);
        }
        return rowCount;
    }

	/**
	 * Set a global configuration of hive.
	 * 
	 * @param conf
	 *            the property name.
	 * @param value
	 *            the property value.
	 */
	protected void setGlobalConf(Statement stat, String conf, Object value) {
		try {
			String sql = String.format("SET %s=%s", conf, value.toString());
			if (log.isEnabled(Level.INFO)){
			    log.info("Execute Hive sql: " + sql);
			}
			stat.execute(sql);
		} catch (SQLException e) {
			// only log a warn
		    if (log.isEnabled(Level.WARN)){
		        log.warn("Failed to set " + conf, e);
		    }
		}
	}
	
	/**
	 * Returns true when the table should be rebuilt: when either model cannot be obtained, the
	 * field counts differ, or any existing field is missing by name or has a different storage in
	 * the last given model.
	 */
	private boolean needOverrideSchema(Collection<DataModel> dataModels,
            Connection dstConn, String targetTable) {
        // the last data model is taken as the new one
        DataModel newDataModel = null;
        Iterator<DataModel> iterator = dataModels.iterator();
        while (iterator.hasNext()){
            newDataModel = iterator.next();
        }
        
        // get the existing table model via metadata
        DataModel existingDataModel = null;
        Statement stat = null;
        ResultSet rs = null;
        ResultSetMetaData meta = null;
        try {
            stat = dstConn.createStatement();
            // Only the result metadata is used; no rows are read.
            rs = stat.executeQuery("select * from " + targetTable);
            meta = rs.getMetaData();
            existingDataModel = DataModelUtil.makeDataModel(meta, "hive", null);
        } catch (SQLException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Error to get the Hive table data model", e);
            }
        } finally {
            closeQuietly(rs);
            closeQuietly(stat);
        }
        
        if (newDataModel == null || existingDataModel == null){
            // something wrong, just re-created this table
            return true;
        }
        
        // check the field with field name and storage
        Fields newFields = newDataModel.getFields();
        Fields oldFields = existingDataModel.getFields();
        int nrFields = oldFields.getNumberOfFields();
        if (newFields.getNumberOfFields() != nrFields){
            return true;
        }
        
        // compare with each field
        for (int f = 0; f < nrFields; f++){
            Field oldField = oldFields.getField(f);
            String oldFieldName = oldField.getName();
            boolean bThisFieldOkay = false;
            // to comapre with all fields of new data models
            for (int i = 0; i < newFields.getNumberOfFields(); ++i){
                Field newField = newFields.getField(i);
                String newFieldName = newField.getName();
                if (!oldFieldName.equals(newFieldName)){
                    continue;
                }
                if (oldField.getStorage() != newField.getStorage()){
                    return true;
                }
                bThisFieldOkay = true;
                break;
            }
            if (!bThisFieldOkay){
                // field not found
                return true;
            }
        }
        return false;
    }
}
