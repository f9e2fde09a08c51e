/*
 * Exports the result of a Hive query as ORC files in a target directory by wrapping the query in
 * one INSERT OVERWRITE DIRECTORY statement. run gets a connection from a factory built from the
 * source settings, passes it to outputToORCFile and releases it in a finally block.
 * outputToORCFile first issues a series of SET statements on one Statement and then the insert on
 * that same Statement, so the settings apply to the session that runs the export.
 */
package com.qualara.ae.dboutput.plan;

import com.qualara.ae.dboutput.OutputPlan;
import com.qualara.ae.dboutput.ProgressCallback;
import com.qualara.ae.dboutput.util.HiveDescUtil;
import com.qualara.ae.helpers.db.ConnectionFactory;
import com.qualara.utilities.path.Path;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HiveSqlToORC extends OutputPlan
{
    private static Logger log = LogManager.getLogger(HiveSqlToORC.class);

    final Map<String, String> source;
    final String sql;
    final Path target;

    public HiveSqlToORC(Map<String, String> source, String sql, Path target)
    {
        this.source = source;
        this.sql = sql;
        this.target = target;
    }

    public void run(ProgressCallback progress) throws SQLException
    {
        // A plan that is canceled before it starts returns without opening a connection or
        // reporting progress.
        if (cancelHandle().isCanceled()) return;
        ConnectionFactory factory = ConnectionFactory.getConnectionFactory(source);
        Connection hiveConn = factory.getConnection();
        progress.onProgress(0.1f);
        try
        {
            HiveDescUtil.HiveDesc desc = new HiveDescUtil.HiveDesc();
            outputToORCFile(hiveConn, sql, desc);
            progress.onProgress(0.2f);
        }
        finally
        {
            // Released in finally so the connection goes back to the factory even when the export
            // throws.
            factory.release(hiveConn);
        }
    }

    private void outputToORCFile(Connection conn, String sql, HiveDescUtil.HiveDesc desc) throws SQLException
    {
        if (log.isEnabled(Level.INFO))log.info("outputToParquetFile :"+target);
        // The caller's query is appended after the STORED AS clause, so for an absolute target
        // /out and sql SELECT a FROM t the text is INSERT OVERWRITE DIRECTORY '/out' STORED AS ORC
        // SELECT a FROM t; OVERWRITE replaces what the directory held.
        StringBuilder outputSql = new StringBuilder("INSERT OVERWRITE DIRECTORY '");
        outputSql.append(target.asAbsolute().asString());

        outputSql.append("' STORED AS ORC ");
        outputSql.append(" ").append(sql);

        // set for ORC
        Statement stat = null;
        try {
            stat = conn.createStatement();
            // When setCancelable returns false, neither the settings nor the insert run; otherwise
            // a cancel can act on this statement until clearCancelable in the inner finally.
            if (cancelHandle().setCancelable(stat)) {
                setGlobalConf(stat, "orc.compress", "SNAPPY");
                // Numeric settings are passed as Long objects, so toString puts plain digits into
                // the SET text.
                setGlobalConf(stat, "orc.stripe.size", new Long(67108864));
                setGlobalConf(stat, "orc.row.index.stride", new Long(50000));
                setGlobalConf(stat, "hive.merge.mapfiles", Boolean.FALSE);
                setGlobalConf(stat, "hive.merge.mapredfiles", Boolean.FALSE);
                setGlobalConf(stat, "hive.merge.sparkfiles", Boolean.FALSE);
                setGlobalConf(stat, "hive.merge.tezfiles", Boolean.FALSE);
                setGlobalConf(stat, "hive.strict.checks.type.safety", Boolean.FALSE);
                setGlobalConf(stat, "hive.mapred.mode", "nonstrict");
                setGlobalConf(stat, "spark.executor.extraJavaOptions", "-Dfile.encoding=UTF-8");

                if (log.isEnabled(Level.INFO)) log.info("Execute Hive sql -- STORED AS ORC: " + outputSql.toString());
                try {
                    stat.execute(outputSql.toString());
                } finally {
                    cancelHandle().clearCancelable();
                }
            }
        } finally {
           // Runs whether statement creation, a setting or the insert fails.
           closeQuietly(stat);
        }
    }

    /**
     * Set global config
     * @param conf
     * @param value
     */
    protected void setGlobalConf(Statement stat, String conf, Object value) {
        try {
            // Builds text such as SET hive.mapred.mode=nonstrict; value must not be null, because
            // toString is called on it.
            String sql = String.format("SET %s=%s", conf, value.toString());
            if (log.isEnabled(Level.INFO)) log.info("Execute Hive sql: " + sql);
            // A failing SET is only logged, so the export still goes ahead with the server's own
            // value for that setting.
            stat.execute(sql);
        } catch (SQLException e) {
            // Ignore exception only log warning message
            if (log.isEnabled(Level.WARN)) log.warn("Failed to set " + conf, e);
        }
    }
}
