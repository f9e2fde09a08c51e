/*
 * Fills the output's table from a query by passing the SQL text itself to the store operation
 * instead of streaming rows. Only the query's metadata is read here, to build and store the
 * DataModel. run then drops the target table if output calls for it and calls writeToTable under
 * the cancel handle, reporting 0.1, 0.2 and 1.0.
 */
package com.qualara.ae.dboutput.plan;

import com.qualara.ae.dboutput.DatabaseOutput;
import com.qualara.ae.dboutput.OutputPlan;
import com.qualara.ae.dboutput.ProgressCallback;
import com.qualara.ae.dboutput.util.DataModelUtil;
import com.qualara.ae.helpers.db.ConnectionFactory;
import com.qualara.ae.helpers.db.DBStoreOperation;
import com.qualara.datamodel.DataModel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SqlToSameDB extends OutputPlan
{
    private static Logger log = LogManager.getLogger(SqlToSameDB.class);

    final Map<String, String> source;
    final String sql;
    final Collection<DataModel> dataModels;
    final DatabaseOutput output;

    public SqlToSameDB(Map<String, String> source, String sql,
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
        try
        {
            DataModel dm = outputDataModel(conn, sql);
            progress.onProgress(0.1f);

            output.dropTableIfNeeded();
            progress.onProgress(0.2f);

            DBStoreOperation store = output.getStoreOperation();
            // A false from setCancelable ends the run before anything is written; the finally
            // still releases the connection.
            if (!cancelHandle().setCancelable(store)) return;
            try {
                store.writeToTable(Collections.singleton(dm), sql);
            } finally {
                cancelHandle().clearCancelable();
            }
            progress.onProgress(1f);
        }
        finally
        {
            factory.release(conn);
        }
    }

    /**
     * Gets metadata with as little execution as it can: getMetaData on the prepared statement
     * first, and the query is executed for its result set metadata only if that throws or returns
     * null.
     */
    protected DataModel outputDataModel(Connection conn, String sql) throws SQLException {
        PreparedStatement ps = null;
        ResultSetMetaData meta = null;
        ResultSet rs = null;
        try
        {
            try
            {
                ps = conn.prepareStatement(sql);
                try
                {
                    meta = ps.getMetaData();
                }
                catch (SQLException e)
                {
                    // Drivers that cannot describe an unexecuted statement throw here, so the
                    // query is executed instead.
                    rs = ps.executeQuery();
                    meta = rs.getMetaData();
                }
                // JDBC allows getMetaData to return null before execution; the rs check stops the
                // query from running a second time after the catch path.
                if (meta == null && rs == null)
                {
                    rs = ps.executeQuery();
                    meta = rs.getMetaData();
                }
                DataModel dm = DataModelUtil.makeDataModel(meta, source.get("db.databasetype"), dataModels);
                // A false from storeDataModel becomes a message-less SQLException, which the catch
                // below logs and rethrows.
                if (!output.storeDataModel(dm))
                {
                    throw new SQLException();
                }
                return dm;
            }
            catch (SQLException e)
            {
                if (log.isEnabled(Level.ERROR)) log.error("Error while output the data model", e);
                throw (e);
            }
        } finally {
            // rs is non-null only when the query was executed for its metadata.
            closeQuietly(rs);
            closeQuietly(ps);
        }
    }
}
