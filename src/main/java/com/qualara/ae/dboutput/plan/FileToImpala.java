/*
 * Copies the files under the source path into the destination table by laying a temporary external
 * table over that directory. The steps are: create the target if missing, read its description,
 * create the external table, INSERT ... SELECT * into the target, then drop the external table.
 * One destination connection serves every step and is released in the outer finally. Each
 * statement is registered with the cancel handle before it runs and cleared after. A cancel before
 * the create returns early. Later steps each check registration separately, so the drop is
 * attempted even when the insert step was skipped.
 */
package com.qualara.ae.dboutput.plan;

import com.qualara.ae.dboutput.DatabaseOutput;
import com.qualara.ae.dboutput.OutputPlan;
import com.qualara.ae.dboutput.ProgressCallback;
import com.qualara.ae.dboutput.util.HiveDescUtil;
import com.qualara.ae.helpers.db.ConnectionFactory;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.path.Path;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.UUID;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FileToImpala extends OutputPlan {

    private static Logger log = LogManager.getLogger(FileToHive.class);

	final Path source;

    final Collection<DataModel> dataModels;

    final DatabaseOutput target;

    public FileToImpala(Path source, Collection<DataModel> dataModels,
            DatabaseOutput target) {
        this.source = source;
        this.dataModels = dataModels;
        this.target = target;
    }

	@Override
	public void run(ProgressCallback progress) throws SQLException {
		if (cancelHandle().isCanceled()) {
			return;
		}
        ConnectionFactory dstFactory = target
                .getConnectionFactory();
        Connection dstConn = dstFactory.getConnection();
        try {
        
        String targetTable = target.getTargetTableName();
        
        // The table must exist before fetchHiveDesc runs, because the column list for the external
        // table is read from the target itself.
        if (!target.getStoreOperation().isExistTable()){
        	target.getStoreOperation().createTable(dataModels);
        }
		// get hive description
		HiveDescUtil.HiveDesc desc = HiveDescUtil.fetchHiveDesc(dstConn, targetTable);
        
		Statement stat = null;
		try {
			stat = dstConn.createStatement();

			// create temp tabel
			String tableName = "temp_" + UUID.randomUUID().toString().replace('-', '_');
			// Dashes in the random UUID become underscores so the name is a plain identifier, and
			// each run gets its own table name.
			StringBuilder createSql = new StringBuilder("CREATE EXTERNAL TABLE ");
			createSql.append(tableName).append(' ');
			// Taking the column list from the target's description gives the external table the
			// same layout, so SELECT * lines up column by column.
			createSql.append(desc.getColumns());

			// LOCATION makes the external table read the source files in place; dropping an
			// external table in Hive leaves those files untouched.
			createSql.append(" LOCATION '").append(source.asAbsolute().asString()).append('\'');

			if (!cancelHandle().setCancelable(stat)) {
				// canceled
				return;
			}
			if (log.isEnabled(Level.INFO)) {
				log.info("Execute Impala sql: " + createSql.toString());
			}
			try {
				stat.executeUpdate(createSql.toString());
			} finally {
				cancelHandle().clearCancelable();
			}

			// insert to target table
			StringBuilder insertSql = new StringBuilder("INSERT INTO TABLE ");
			insertSql.append(targetTable).append(" SELECT * FROM ").append(tableName);
			if (!cancelHandle().setCancelable(stat)) {
				// canceled
			} else {
				try {
				    if (log.isEnabled(Level.INFO)) {
	                    log.info("Execute Hive sql: " + insertSql.toString());
				    }
					stat.executeUpdate(insertSql.toString());
				} finally {
					cancelHandle().clearCancelable();
				}
			}
			
			// drop temp table
			if (cancelHandle().setCancelable(stat)) {
				try {
				    if (log.isEnabled(Level.INFO)) {
				        log.info("Drop table: " + tableName);
				    }
					stat.executeUpdate("DROP TABLE " + tableName);
				} finally {
					cancelHandle().clearCancelable();
				}
			}
		} finally {
			closeQuietly(stat);
		}
        } finally {
            // Runs on every exit, including the early cancel return and any SQLException.
            dstFactory.release(dstConn);
        }
	}
}
