/*
 * Loads a file into the target Hive table. It opens a target connection and, in overwrite mode,
 * reads the existing table's CREATE statement and schema before dropping the table. It then
 * recreates the table from that statement if the schema is unchanged, or from the data models
 * otherwise, and sets ORC format on a table created in this run. Next it creates a temporary
 * external table over the file's location and copies its rows with INSERT ... SELECT, using
 * dynamic partitions when the target is partitioned. Each statement is first registered with the
 * cancel handle, and the connection is released in the outer finally.
 */
package com.qualara.ae.dboutput.plan;

import com.qualara.ae.dboutput.DatabaseOutput;
import com.qualara.ae.dboutput.OutputPlan;
import com.qualara.ae.dboutput.ProgressCallback;
import com.qualara.ae.dboutput.util.DataModelUtil;
import com.qualara.ae.dboutput.util.HiveDescUtil;
import com.qualara.ae.helpers.db.ConnectionFactory;
import com.qualara.ae.helpers.db.DBStoreUtils;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.utilities.path.Path;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Represents a plan to push data from a file to Hive. It creates a temporary
 * external table over the file location and inserts its rows into the target
 * table.
 *
 */
public class FileToHive extends OutputPlan {


    private static Logger log = LogManager.getLogger(FileToHive.class);
    /**
     * Location of the file data, used as the LOCATION of the temporary external table.
     */
    final Path source;
    /**
     * Column layout of the file; the last model is also the one compared against an existing
     * table's schema.
     */
    final Collection<DataModel> dataModels;
    final DatabaseOutput target;

    public FileToHive(Path source, Collection<DataModel> dataModels, DatabaseOutput target) {
        this.source = source;
        this.dataModels = dataModels;
        this.target = target;
    }

    /**
     * Returns without doing anything if the plan was canceled before a connection was taken.
     */
    @Override
    public void run(ProgressCallback progress) throws SQLException {
        if (cancelHandle().isCanceled()) {
            return;
        }

        ConnectionFactory dstFactory = target.getConnectionFactory();
        Connection dstConn = dstFactory.getConnection();
        try {

        String targetTable = target.getTargetTableName();

        // Keeps only the first two dot-separated parts, e.g. sales.orders.v2 becomes sales.orders.
        if (targetTable.indexOf('.') > 0) {
            String[] aa = targetTable.split("\\.");
            targetTable = aa[0] + "." + aa[1];
        }

        Statement stat = dstConn.createStatement();
        // Reads only the target's "overwrite" property, whereas dropTableIfNeeded also honours the
        // DatabaseOutput constructor flag.
        boolean overwrite = target.isOverwriteMode();
        // sReCreateTable stays null unless an existing table is captured, and needChangeSchema
        // starts true, so by default the table is built from the data models.
        String sReCreateTable = null;
        boolean needChangeSchema = true;
        // The DDL and the schema comparison must both be read before dropTableIfNeeded, because
        // neither can be read once the table is gone.
        if (target.getStoreOperation().isExistTable() && overwrite) {
            sReCreateTable = HiveDescUtil.getTableCreateStatement(dstConn, targetTable);
            if (log.isEnabled(Level.INFO)) {
                log.info("Table is already existed via: " + sReCreateTable);
            }
            needChangeSchema = needOverrideSchema(dataModels, dstConn, targetTable);
            if (log.isEnabled(Level.INFO)) {
                log.info("Schema changed? " + needChangeSchema);
            }
            boolean isDropped = target.dropTableIfNeeded();
            if (log.isEnabled(Level.INFO)) {
                log.info("Now drop tablle " + targetTable + ", ret: " + isDropped);
            }
        }

        // True when the table is absent now, either because it never existed or because it was
        // just dropped.
        boolean created = !target.getStoreOperation().isExistTable();
        if (created) {

            // Reuses the captured CREATE statement only when the schema is unchanged, which keeps
            // the table's prior definition; any other case builds the table from the data models.
            if (sReCreateTable != null && !needChangeSchema) {
                if (cancelHandle().setCancelable(stat)) {
                    if (log.isEnabled(Level.INFO)) {
                        log.info("Execute Hive createTable SQL: " + sReCreateTable);
                    }

                    try {
                        stat.executeUpdate(sReCreateTable);
                    } finally {
                        this.cancelHandle().clearCancelable();
                    }
                }
            } else {
                if (log.isEnabled(Level.INFO)) {
                    log.info("Execute Hive createTable sql, table " + targetTable);
                }

                target.getStoreOperation().createTable(dataModels);
            }

        }

        /**
         * Change the table format to ORC
         */
        String sAltTbl = "ALTER TABLE " + targetTable + " SET FILEFORMAT ORC";
        // Only a table created in this run is switched to ORC; an existing table's file format is
        // left as it was.
        if (created) {
            if (log.isEnabled(Level.INFO)) {
                log.info("Set table: " + sAltTbl);
            }

            stat.executeUpdate(sAltTbl);
        }

        /**
         * For partition tables, the sql will be like INSERT INTO TABLE
         * <> PARTITION(...) SELECT <columns>, <partitions> FROM xxx.
         */
        HiveDescUtil.HiveDesc desc = HiveDescUtil.fetchHiveDesc(dstConn, targetTable);

        // create an external temp table over the file, then insert from the
        // temp table
        try {

            // UUID dashes are replaced with underscores so the result is a plain identifier, e.g.
            // temp_1b4e28ba_2fa1_11d2_883f_0016d3cca427.
            String tableName = "temp_" + UUID.randomUUID().toString().replace('-', '_');
            /**
             * Write the file into a temp table.
             */
            StringBuilder createSql = new StringBuilder("CREATE TEMPORARY EXTERNAL TABLE ");

            createSql.append(tableName);
            createSql.append(' ');
            // The temporary table's columns come from the data models, so they must describe the
            // file's actual layout.
            createSql.append(DBStoreUtils.generateColumnsPartFromDM(dataModels));
            createSql.append(" LOCATION '");
            createSql.append(source.asAbsolute().asString());
            createSql.append('\'');

            // An early return here still closes stat and releases the connection through the two
            // finally blocks.
            if (!cancelHandle().setCancelable(stat)) {
                return;
            }
            if (log.isEnabled(Level.INFO)) {
                log.info("Execute Hive sql: " + createSql.toString());
            }

            try {
                stat.executeUpdate(createSql.toString());
            } finally {
                this.cancelHandle().clearCancelable();
            }

            /**
             * Insert into the target table.
             */

            if (!cancelHandle().setCancelable(stat)) {
                return;
            }

            try {

                // These settings let INSERT ... PARTITION(col) name partition columns without
                // values; a failure is only logged by setGlobalConf.
                this.setGlobalConf(stat, "hive.exec.dynamic.partition", Boolean.TRUE);
                this.setGlobalConf(stat, "hive.exec.dynamic.partition.mode", "nonstrict");

            } finally {
                this.cancelHandle().clearCancelable();
            }

            StringBuilder insertSql = new StringBuilder();

            insertSql.append("INSERT INTO TABLE ");
            insertSql.append(targetTable);
            // Example: with columns id,name and partition dt this builds INSERT INTO TABLE db.t
            // partition(dt) SELECT id,name,dt FROM temp_x, with the partition columns placed last.
            // The temporary table must therefore have columns with these names.
            if (desc.isPartitioned()) {
                if (log.isEnabled(Level.INFO)) {
                    log.info("Write to Hive partition table from file.");
                }

                String[] sColumns = HiveDescUtil.splitColumns(desc.getColumns());
                String[] sPartitions = HiveDescUtil.splitColumns(desc.getPartitions());

                insertSql.append(" partition(");
                for (int i = 0; i < sPartitions.length; ++i) {
                    if (i != 0) {
                        insertSql.append(",");
                    }
                    insertSql.append(sPartitions[i]);
                }

                insertSql.append(") SELECT ");
                for (int i = 0; i < sColumns.length; ++i) {
                    if (i != 0) {
                        insertSql.append(",");
                    }
                    insertSql.append(sColumns[i]);
                }

                for (int i = 0; i < sPartitions.length; ++i) {
                    insertSql.append(",");
                    insertSql.append(sPartitions[i]);
                }
                insertSql.append(" FROM ");
                insertSql.append(tableName);
            } else {
                // Without partitions, rows are copied by position, so the temporary table's column
                // order must match the target's.
                insertSql.append(" SELECT * FROM ");
                insertSql.append(tableName);
            }

            if (cancelHandle().setCancelable(stat)) {
                try {
                    if (log.isEnabled(Level.INFO)) {
                        log.info("Execute Hive sql: " + insertSql.toString());
                    }

                    stat.executeUpdate(insertSql.toString());
                } finally {
                    this.cancelHandle().clearCancelable();
                }
            }

        } finally {
            this.closeQuietly(stat);
        }
        } finally {
            dstFactory.release(dstConn);
        }
    }

    /**
     * Runs SET conf=value, e.g. SET hive.exec.dynamic.partition=true; an SQLException is logged as
     * a warning and swallowed, so run carries on.
     */
    protected void setGlobalConf(Statement stat, String conf, Object value) {

        try {
            String sql = String.format("SET %s=%s", conf, value.toString());

            if (log.isEnabled(Level.INFO)) {
                log.info("Execute Hive sql: " + sql);
            }

            stat.execute(sql);
        } catch (SQLException e) {
            if (log.isEnabled(Level.WARN)) {
                log.warn("Failed to set " + conf, e);
            }
        }
    }

    /**
     * Returns true when the table should be rebuilt from the data models: if either schema cannot
     * be obtained, if the field counts differ, if an existing field name is missing from the new
     * model, or if a matching name has a different storage type. It returns false only when every
     * existing field matches by name and storage, in any order.
     */
    private boolean needOverrideSchema(Collection<DataModel> dataModels, Connection dstConn, String targetTable) {

        // The last data model is the one compared
        DataModel newDataModel = null;
        // Walks to the last element; an empty collection leaves newDataModel null, which yields
        // true.
        Iterator<DataModel> iterator = dataModels.iterator();
        while (iterator.hasNext()) {
            newDataModel = iterator.next();
        }

        DataModel existingDataModel = null;

        Statement stat = null;
        /**
         * Check the existing Hive table schema
         */
        ResultSet rs = null;
        ResultSetMetaData meta = null;
        try {
            stat = dstConn.createStatement();
            // The query is run only for its result-set metadata; no rows are read.
            rs = stat.executeQuery("select * from " + targetTable);
            meta = rs.getMetaData();
            existingDataModel = DataModelUtil.makeDataModel(meta, "hive", null);
        } catch (SQLException e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Error to get the Hive table data model", e);
            }
        } finally {
            this.closeQuietly(rs);
            this.closeQuietly(stat);
        }

        if (newDataModel == null || existingDataModel == null) {
            return true;
        }

        Fields newFields = newDataModel.getFields();
        Fields oldFields = existingDataModel.getFields();

        // Equal counts plus every old name found among the new fields means, for distinct names,
        // that both models hold the same set of names.
        int nrFields = oldFields.getNumberOfFields();

        if (newFields.getNumberOfFields() != nrFields) {
            return true;
        }

        for (int f = 0; f < nrFields; f++) {
            Field oldField = oldFields.getField(f);

            String oldFieldName = oldField.getName();
            {
                boolean bThisFieldOkay = false;

                for (int i = 0; i < newFields.getNumberOfFields(); i++) {
                    Field newField = newFields.getField(i);

                    String newFieldName = newField.getName();

                    if (oldFieldName.equals(newFieldName)) {
                        if (oldField.getStorage() != newField.getStorage()) {
                            return true;
                        } else {
                            bThisFieldOkay = true;
                            break;
                        }
                    }
                }

                if (!bThisFieldOkay) {
                    return true;
                }
            }
        }

        return false;
    }
}
