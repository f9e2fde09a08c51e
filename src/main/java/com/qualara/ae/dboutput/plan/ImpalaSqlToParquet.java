/*
 * Exports a query result as Parquet files by creating a temporary external table at the target
 * path with CREATE TABLE AS and then dropping that table. Both statements run on one connection
 * from the factory, which is released in the outer finally.
 */
package com.qualara.ae.dboutput.plan;

import com.qualara.ae.dboutput.OutputPlan;
import com.qualara.ae.dboutput.ProgressCallback;
import com.qualara.ae.helpers.db.ConnectionFactory;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.strings.StringUtils;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ImpalaSqlToParquet extends OutputPlan
{
    private static Logger log = LogManager.getLogger(ImpalaSqlToParquet.class);

    final Map<String, String> source;
    final String sql;
    final Path target;

    public ImpalaSqlToParquet(Map<String, String> source, String sql, Path target)
    {
        this.source = source;
        this.sql = sql;
        this.target = target;
    }

    public void run(ProgressCallback progress) throws SQLException
    {
        if (cancelHandle().isCanceled()) return;
        ConnectionFactory factory = ConnectionFactory.getConnectionFactory(source);
        Connection conn = factory.getConnection();
        progress.onProgress(0.1f);

        try {
        	// A fresh GUID names the table; hyphens become underscores because an unquoted SQL
        	// identifier cannot contain them.
        	String tableName = StringUtils.generateGUID().replace('-', '_');
	        // Produces CREATE EXTERNAL TABLE <name> STORED AS PARQUET LOCATION '<absolute target>'
	        // AS <sql>, which writes the query rows as Parquet under target.
	        StringBuilder sql = new StringBuilder("CREATE EXTERNAL TABLE ");
	        sql.append(tableName);
	        sql.append(" STORED AS PARQUET LOCATION '");
	        sql.append(target.asAbsolute().asString());
	        sql.append("' AS ");
	        sql.append(this.sql);

            
	        Statement stat = conn.createStatement();
	        // If setCancelable returns false, the create is skipped.
	        if (cancelHandle().setCancelable(stat)) {
	        	try {
		        	stat.execute(sql.toString());
	        	} finally {
	        		cancelHandle().clearCancelable();
	        		// The statement is closed here so that stat can be reused for the drop.
	        		closeQuietly(stat);
	        	}
	        }

        	progress.onProgress(0.9f);

        	// delete temp table for ImpalaDB
        	stat = conn.createStatement();
        	try {
        		// Dropping an external table removes only its definition, so the Parquet files
        		// under target remain; this step is reached only if the create did not throw.
        		stat.execute("DROP table " + tableName + "");
        	} finally {
        		closeQuietly(stat);
        	}
        } finally {
        	factory.release(conn);
        }
    }
}
