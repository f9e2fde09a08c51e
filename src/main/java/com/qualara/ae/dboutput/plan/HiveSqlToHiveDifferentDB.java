/*
 * Copies the result of a Hive query into a destination table, trying the inherited direct insert
 * first and falling back to staging the data in a directory. run stores the data model and calls
 * insertData on the destination connection. Any SQLException from that call sends control to
 * moveDataViaFilesystem. The fallback runs the query through the source connection to write files
 * into tempPath. It then loads those files into a non-partitioned target, or reads them through a
 * temporary external table into a partitioned one. tempPath is shared by the export and both
 * import routes. Each statement issued here is registered with the cancel handle before it runs
 * and cleared after.
 */
package com.qualara.ae.dboutput.plan;

import com.qualara.ae.dboutput.DatabaseOutput;
import com.qualara.ae.dboutput.ProgressCallback;
import com.qualara.ae.dboutput.util.HiveDescUtil;
import com.qualara.ae.helpers.db.ConnectionFactory;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.path.Path;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HiveSqlToHiveDifferentDB extends HiveSqlToHive {
    private static Logger log = LogManager.getLogger(HiveSqlToHiveDifferentDB.class);

    /**
     * Directory written by outputToFile and read back by loadFromPath or by the external table's
     * LOCATION.
     */
    final Path tempPath;

    public HiveSqlToHiveDifferentDB(Map<String, String> source, String sql,
            Collection<DataModel> dataModels, Path tempPath, DatabaseOutput output) {
        super(source, sql, dataModels, output);
        this.tempPath = tempPath;
    }

    @Override
    public void run(ProgressCallback progress) throws SQLException {
        if (cancelHandle().isCanceled()) {
            return;
        }
        // Both connections are held for the whole run and released in the finally. The source
        // connection is used only by the fallback.
        ConnectionFactory srcFactory = ConnectionFactory.getConnectionFactory(source);
        Connection srcConn = srcFactory.getConnection();
        ConnectionFactory dstFactory = output.getConnectionFactory();
        Connection dstConn = dstFactory.getConnection();
        try {
            // output data model
            DataModel dm = outputDataModel(dstConn, sql);
            if (dm == null) {
                return;
            }
            progress.onProgress(0.1f);
            if (cancelHandle().isCanceled()) {
                // canceled
                return;
            }

            boolean overwrite = output.isOverwriteMode();
            progress.onProgress(0.2f);

            // insert data
            try {
                // Catching SQLException here means any failure inside insertData triggers the
                // fallback, including the create, count or ALTER steps. A failure in the fallback
                // itself leaves run with an exception.
                insertData(dstConn, sql, overwrite);
            } catch (SQLException e) {
                // failbacl to insert data via temp dir
                if (log.isEnabled(Level.INFO)) {
                    log.info("Failed to write data directly. Try move data via file system.", e);
                }
                // The export runs on the source connection, so the source side evaluates the
                // query.
                moveDataViaFilesystem(srcConn, sql, overwrite);
            }
        } finally {
            srcFactory.release(srcConn);
            dstFactory.release(dstConn);
        }
    }

    private void moveDataViaFilesystem(Connection conn, String sql, boolean overwrite)
            throws SQLException {
        ConnectionFactory dstFactory = output.getConnectionFactory();
        // A second destination connection, separate from the one run holds, released in this
        // method's finally.
        Connection dstConn = dstFactory.getConnection();

        String targetTable = output.getTargetTableName();

        try {

            // first make sure that the target table is existing
            if (!output.getStoreOperation().isExistTable()) {
                // Creating the table first gives fetchHiveDesc something to describe; its row
                // format and storage then shape the exported files.
                output.getStoreOperation().createTable(dataModels);
            }

            // get hive description
            HiveDescUtil.HiveDesc desc = HiveDescUtil.fetchHiveDesc(dstConn, targetTable);

            // check partition or not
            if (desc.isPartitioned()) {
                // Partitioned targets go through a temporary external table so partition values
                // can be supplied by a dynamic-partition insert; other targets load the files
                // directly. Either import happens only when the export returned true.
                if (outputToFile(conn, sql, desc)) {
                    createTempTableAndInsert(dstConn, targetTable, tempPath, desc);
                }
            } else {
                if (outputToFile(conn, sql, desc)) {
                    loadFromPath(dstConn, targetTable, tempPath);
                }
            }
        } finally {
            dstFactory.release(dstConn);
        }
    }

    private boolean outputToFile(Connection conn, String sql) throws SQLException {

        return outputToFile(conn, sql, null);
    }

    private boolean outputToFile(Connection conn,
                                  String sql,
                                  HiveDescUtil.HiveDesc desc)
            throws SQLException {

        // OVERWRITE DIRECTORY replaces whatever tempPath held. Copying ROW FORMAT and STORED AS
        // from the target writes files in the target's own format. LOAD DATA moves files without
        // converting them, so this matching is what the load relies on.
        StringBuilder outputSql = new StringBuilder("INSERT OVERWRITE DIRECTORY '");
        outputSql.append(tempPath.asAbsolute().asString()).append("' ROW FORMAT ");
        outputSql.append(desc.getRowFormat());
        outputSql.append(" STORED AS ").append(desc.getStoreAs());
        outputSql.append(' ').append(sql);

        Statement stat = null;
        try {
            stat = conn.createStatement();

            if (!cancelHandle().setCancelable(stat)) {
                // canceled
                return false;
            }
            // logging
            if (log.isEnabled(Level.INFO)) {
                log.info("Execute Hive sql: " + outputSql.toString());
            }
            try {
                stat.execute(outputSql.toString());
                // True only when the export statement ran without throwing; false only for a
                // cancel before submission, and errors propagate.
                return true;
            } finally {
                cancelHandle().clearCancelable();
            }
        } finally {
            closeQuietly(stat);
        }
    }

    private void createTempTableAndInsert(Connection conn,
                                           String table,
                                           Path path,
                                           HiveDescUtil.HiveDesc desc) throws SQLException {

        Statement stat = null;
        try {
            stat = conn.createStatement();

            // create temp tabel
            String tableName = "temp_" + UUID.randomUUID().toString().replace('-', '_');
            // Hive discards a TEMPORARY table when the session of conn ends; no DROP is issued for
            // it here.
            StringBuilder createSql = new StringBuilder("CREATE TEMPORARY EXTERNAL TABLE ");
            createSql.append(tableName).append(' ');
            // handle column and partition
            String sColNew = desc.getColumns();
            String sParNew = desc.getColPartitions();
            // Partition columns become ordinary trailing columns of the external table. Example:
            // columns "(a int, b string)" and partitions "(dt string)" combine as "(a int, b
            // string" + ", " + "dt string)", giving "(a int, b string, dt string)".
            createSql.append(sColNew.substring(0, sColNew.lastIndexOf(')')) + ", "
                    + sParNew.substring(sParNew.indexOf('(') + 1));

            createSql.append(" ROW FORMAT ").append(desc.getRowFormat());
            createSql.append(" STORED AS ").append(desc.getStoreAs());

            createSql.append(" LOCATION '").append(path.asAbsolute().asString()).append('\'');

            if (!cancelHandle().setCancelable(stat)) {
                // canceled
                return;
            }
            if (log.isEnabled(Level.INFO)) {
                log.info("Execute Hive sql: " + createSql.toString());
            }
            try {
                stat.executeUpdate(createSql.toString());
            } finally {
                cancelHandle().clearCancelable();
            }

            if (!cancelHandle().setCancelable(stat)) {
                // canceled
                return;
            }
            try {
                // Both settings are needed because the partition clause below names columns
                // without values. nonstrict lets every partition column be dynamic. setGlobalConf
                // only logs a failure, so the insert still runs.
                setGlobalConf(stat, "hive.exec.dynamic.partition", Boolean.TRUE);
                setGlobalConf(stat, "hive.exec.dynamic.partition.mode", "nonstrict");
            } finally {
                cancelHandle().clearCancelable();
            }

            // insert to target table
            StringBuilder insertSql = new StringBuilder();
            boolean overwrite = output.isOverwriteMode();
            if (overwrite) {
                insertSql.append("INSERT OVERWRITE TABLE ");
            } else {
                insertSql.append("INSERT INTO TABLE ");
            }

            insertSql.append(table);

            if (log.isEnabled(Level.INFO)) {
                log.info("output to Hive partition table from temporary external table.");
            }

            // Example: if splitColumns gives a,b for the columns and dt for the partitions, the
            // statement becomes "INSERT INTO TABLE t partition(dt) SELECT a,b,dt FROM temp_...".
            // The second loop keeps the partition columns last and in the same order, as a dynamic
            // insert requires.
            String[] sColumns = HiveDescUtil.splitColumns(desc.getColumns());
            String[] sPartitions = HiveDescUtil.splitColumns(desc.getPartitions());

            insertSql.append(" partition(");
            for (int i = 0; i < sPartitions.length; i ++) {
                if (i != 0) {
                    insertSql.append(",");
                }
                insertSql.append(sPartitions[i]);
            }
            insertSql.append(") SELECT ");
            for (int i = 0; i < sColumns.length; i ++) {
                if (i != 0) {
                    insertSql.append(",");
                }
                insertSql.append(sColumns[i]);
            }
            for (int i = 0; i < sPartitions.length; i ++) {
                insertSql.append(",");
                insertSql.append(sPartitions[i]);
            }

            insertSql.append(" FROM ").append(tableName);

            if (!cancelHandle().setCancelable(stat)) {
                // canceled
            } else {
                if (log.isEnabled(Level.INFO)) {
                    log.info("Execute Hive sql: " + insertSql.toString());
                }
                try {
                    // In overwrite mode existing rows are removed first, so the INSERT OVERWRITE
                    // also applies to partitions absent from the new data; TRUNCATE, unlike
                    // DELETE, is taken by non-transactional tables too.
                    if (overwrite) {
                        stat.executeUpdate("TRUNCATE TABLE " + table);
                    }
                    stat.executeUpdate(insertSql.toString());
                } finally {
                    cancelHandle().clearCancelable();
                }
            }
        } finally {
            closeQuietly(stat);
        }
    }

    private void loadFromPath(Connection conn, String table, Path path) throws SQLException {

        // INPATH without LOCAL moves the files out of tempPath into the table's storage. INTO
        // keeps existing rows.
        StringBuilder loadSql = new StringBuilder("LOAD DATA INPATH '");
        loadSql.append(path.asAbsolute().asString()).append("' INTO TABLE ").append(table);

        Statement stat = null;
        try {
            stat = conn.createStatement();
            if (!cancelHandle().setCancelable(stat)) {
                // canceled
                return;
            }
            if (log.isEnabled(Level.INFO)) {
                log.info("Execute Hive sql: " + loadSql.toString());
            }
            try {
                stat.executeUpdate(loadSql.toString());
            } finally {
                cancelHandle().clearCancelable();
            }
        } finally {
            closeQuietly(stat);
        }
    }
}
