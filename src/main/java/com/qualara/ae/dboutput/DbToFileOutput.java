package com.qualara.ae.dboutput;

import com.qualara.ae.dboutput.plan.BigSqlToOrc;
import com.qualara.ae.dboutput.plan.HiveSqlToORC;
import com.qualara.ae.dboutput.plan.ImpalaSqlToParquet;
import com.qualara.ae.helpers.db.DBStoreUtils;
import com.qualara.utilities.path.Path;

import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Represents a Database operation that outputs to a remote file. This can be
 * used to:
 * 
 * <ul>
 * <li>export data in the database to external files in Parquet/Orc format.</li>
 * </ul>
 *
 */
public class DbToFileOutput {

    private static Logger log = LogManager.getLogger(DbToFileOutput.class);

    /**
     * Data model properties parameter for type of database
     */
    public static final String DATABASETYPE_PARAMETER = "db.databasetype";
    final Path target;
    final String tmpTblName;

    /**
     * Uses an empty temp table name. The name is only used by the BigSQL plan.
     */
    public DbToFileOutput(Path target) {
        this.target = target;
        this.tmpTblName = "";
    }

    public DbToFileOutput(Path target, String tmpTblName) {
        this.target = target;
        this.tmpTblName = tmpTblName;
    }

    /**
     * Given a SQL query statement and source info, generates an {@link OutputPlan}
     * that can then be executed to write the results of the query to the output.
     * The strategy chosen will depend on the source database type.
     *
     * @param source    the Map of properties from the upstream node.
     * @param sql       the SQL query to perform on the source to generate the data
     *                  used during the {@link OutputPlan#run(ProgressCallback)}
     *                  method.
     * @return the generated plan.
     */
    public OutputPlan from(Map<String, String> source, String sql) {
        if (log.isEnabled(Level.INFO)) {
            log.info("Export the sql result to :" + target);
        }

        // The source type picks the export format and is matched ignoring case: Hive gives ORC,
        // Impala gives Parquet, and BigSQL or BigSQL via Knox gives ORC. A missing or other type
        // throws.
        String databaseType = source.get(DATABASETYPE_PARAMETER);

        if (DBStoreUtils.DBTYPE.HIVE.getValue().equalsIgnoreCase(databaseType)) {
            return new HiveSqlToORC(source, sql, target);
        } else if (DBStoreUtils.DBTYPE.IMPALA.getValue().equalsIgnoreCase(databaseType)) {
            return new ImpalaSqlToParquet(source, sql, target);
        } else if (DBStoreUtils.DBTYPE.BIGSQL.getValue().equalsIgnoreCase(databaseType)
                || DBStoreUtils.DBTYPE.BIGSQL_KNOX.getValue().equalsIgnoreCase(databaseType)) {
            // Only this plan receives tmpTblName, so BigSQL exports need the two-argument
            // constructor.
            return new BigSqlToOrc(source, sql, target, tmpTblName);
        } else {
            throw new IllegalArgumentException("Only support Hive and Impala");
        }
    }
}
