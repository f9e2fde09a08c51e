package com.qualara.ae.dboutput.plan;

import com.qualara.ae.dboutput.OutputPlan;
import com.qualara.ae.dboutput.ProgressCallback;
import com.qualara.ae.helpers.db.ConnectionFactory;
import com.qualara.utilities.path.Path;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A plan that writes the result of a BigSQL query into Orc format files at a
 * target path. Used for BigSQL connections only.
 */
public class BigSqlToOrc extends OutputPlan {

    private static Logger log = LogManager.getLogger(BigSqlToOrc.class);

    final Map<String, String> source;
    final String sql;
    final Path target;
    final String sTempTableName;

    public BigSqlToOrc(Map<String, String> source, String sql,
            Path target, String tmpTblName) {
        this.source = source;
        this.sql = sql;
        this.target = target;
        this.sTempTableName = tmpTblName;
    }

    /**
     * Writes the query result to Orc.
     * 
     * @param progress the progress callback
     */
    @Override
    public void run(ProgressCallback progress) throws SQLException {
        // If cancelled before starting, this returns without opening a connection.
        if (cancelHandle().isCanceled()) {
            return;
        }

        // Connect to the BigSQL source
        ConnectionFactory factory = ConnectionFactory.getConnectionFactory(source);

        // The connection is always released in the finally block. Progress is reported as 0.1 once
        // connected and 0.2 after the statement, never higher.
        Connection bigConn = factory.getConnection();

        progress.onProgress(0.1F);
        try {
             // Send the SQL sql into BigSql and outputs to Orc
            outputToORCFile(bigConn , sql);

            // The query result has been written
            progress.onProgress(0.2F);
        } finally {
            factory.release(bigConn);
        }
    }

    /**
     * Creates an external Orc table at the target location from the result of
     * the query.
     */
    private void outputToORCFile(Connection conn, String sql) throws SQLException {
        if (log.isEnabled(Level.INFO)) {
            log.info("BigSQL output to Orc file: " + target);
        }

        // CREATE ... AS runs the query and writes its rows as ORC files under the target location.
        // The table name and the query are appended unquoted, so both must already be valid BigSQL
        // text.
        StringBuilder outputSql = new StringBuilder("CREATE EXTERNAL HADOOP TABLE ");

        outputSql.append(sTempTableName);
        outputSql.append(" ROW FORMAT SERDE 'org.apache.hadoop.hive.ql.io.orc.OrcSerde' ");
        outputSql.append(" STORED AS ");
        outputSql.append(" INPUTFORMAT 'org.apache.hadoop.hive.ql.io.orc.OrcInputFormat' ");
        outputSql.append(" OUTPUTFORMAT 'org.apache.hadoop.hive.ql.io.orc.OrcOutputFormat' ");
        outputSql.append(" LOCATION '");
        outputSql.append(target.asAbsolute().asString());
        outputSql.append("' AS ");
        outputSql.append(sql);

        Statement stat = null;
        try  {
            stat = conn.createStatement();
            // A false result means cancel was already requested, so the statement is never
            // executed.
            if( ! cancelHandle().setCancelable(stat)) {
                return;
            }
            if (log.isEnabled(Level.INFO)) {
                log.info("Execute BigSQL SQL -- STORED AS ORC: " + outputSql.toString());
            }
            
            try {
                stat.execute(outputSql.toString());
            } finally {                    
               
                // Cleared in a finally block so the handle no longer points at this statement once
                // it finishes or fails.
                cancelHandle().clearCancelable();
            }
        } finally {
            closeQuietly(stat);
        }
    }
}
