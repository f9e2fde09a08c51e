/*
 * Copies a query result from a source database into the database behind a DatabaseOutput by
 * streaming rows. run executes the query once and derives a DataModel from the result set metadata
 * and the source's db.databasetype. It stores that model through output, drops the target table
 * when output calls for it, and then hands the open result set to the store operation, which
 * writes the rows and reports progress. The result set, statement and connection stay open across
 * these steps and are closed together in the outer finally.
 */
package com.qualara.ae.dboutput.plan;

import com.qualara.ae.dboutput.DatabaseOutput;
import com.qualara.ae.dboutput.OutputPlan;
import com.qualara.ae.dboutput.ProgressCallback;
import com.qualara.ae.dboutput.util.DataModelUtil;
import com.qualara.ae.dboutput.util.ResultSetUtil;
import com.qualara.ae.helpers.db.ConnectionFactory;
import com.qualara.ae.helpers.db.DBStoreOperation;
import com.qualara.ae.helpers.db.SqlProgress;
import com.qualara.datamodel.DataModel;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SqlToDifferentDB extends OutputPlan
{
    private static Logger log = LogManager.getLogger(SqlToDifferentDB.class);

    final Map<String, String> source;
    final String sql;
    final Collection<DataModel> dataModels;
    final DatabaseOutput output;

    public SqlToDifferentDB(Map<String, String> source, String sql,
                            Collection<DataModel> dataModels, DatabaseOutput output)
    {
        this.source = source;
        this.sql = sql;
        this.dataModels = dataModels;
        this.output = output;
    }

    public void run(ProgressCallback progress) throws SQLException
    {
        if (cancelHandle().isCanceled()) return;
        ConnectionFactory factory = ConnectionFactory.getConnectionFactory(source);
        Connection conn = factory.getConnection();
        Statement stat = null;
        ResultSet rs = null;
        DataModel dm = null;
        try
        {
            ResultSetMetaData meta = null;
            try
            {
                stat = conn.createStatement();
                // A false from setCancelable ends the run before the query executes; the outer
                // finally still closes stat and releases the connection.
                if (!cancelHandle().setCancelable(stat)) return;
                try {
                    rs = stat.executeQuery(sql);
                    meta = rs.getMetaData();
                } finally {
                    cancelHandle().clearCancelable();
                }
                dm = DataModelUtil.makeDataModel(meta, source.get("db.databasetype"), dataModels);
                // A false from storeDataModel becomes a SQLException with no message, so it takes
                // the same log-and-rethrow path as driver errors.
                if (!output.storeDataModel(dm))
                {
                    throw new SQLException();
                }
            }
            catch (SQLException e)
            {
                if (log.isEnabled(Level.ERROR)) log.error("Error while output the data model", e);
                throw(e);
            }
            // The table is dropped only after the model was stored, and before any row is written.
            output.dropTableIfNeeded();
            // Denominator of the progress fraction: with 25000 rows fetched, a report at count
            // 20000 sends 0.8.
            final int totalRowCount = ResultSetUtil.getFetchedSize(rs);
            String batchAction = output.getBatchAction();
            DBStoreOperation store = output.getStoreOperation();
            // While rows are written, the store operation rather than the statement is the cancel
            // target; if setCancelable returns false, no rows are written.
            if (cancelHandle().setCancelable(store)) try {
                store.writeToTable(Collections.singleton(dm), rs, batchAction, new SqlProgress() {
                    long lc = 0;
                    public void onProgress(long prgs) {
                        // Progress is only reported when the count has grown by at least 10000
                        // since the last report, e.g. 1..9999 do not report, 10000 does.
                        // lc holds the count of the last report.
                        if (prgs - 10000 >= lc) {
                            progress.onProgress((float) prgs / totalRowCount);
                            lc = prgs;
                        }
                    }
                });
            } finally {
                cancelHandle().clearCancelable();
            }
        } finally {
            // Closed in reverse order of opening: result set, then statement, then the connection
            // goes back to the factory.
            closeQuietly(rs);
            closeQuietly(stat);
            factory.release(conn);
        }
    }

    /**
     * Same model-building and storing steps as the first part of run, without cancel support,
     * returning the result set to the caller.
     */
    protected ResultSet outputDataModel(Connection conn, String sql) throws SQLException {
        Statement stat = null;
        ResultSet rs = null;
        ResultSetMetaData meta = null;
        try
        {
            try
            {
                stat = conn.createStatement();
                rs = stat.executeQuery(sql);
                meta = rs.getMetaData();
                DataModel dm = DataModelUtil.makeDataModel(meta, source.get("db.databasetype"), dataModels);
                if (!output.storeDataModel(dm))
                {
                    throw new SQLException();
                }
                return rs;
            }
            catch (SQLException e)
            {
                if (log.isEnabled(Level.ERROR)) log.error("Error while output the data model", e);
                throw(e);
            }
        } finally {
            closeQuietly(stat);
        }
    }
}
