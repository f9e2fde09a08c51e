package com.qualara.ae.dboutput;

import com.qualara.ae.dboutput.plan.FileToHive;
import com.qualara.ae.dboutput.plan.FileToImpala;
import com.qualara.ae.dboutput.plan.HiveSqlToHive;
import com.qualara.ae.dboutput.plan.HiveSqlToHiveDifferentDB;
import com.qualara.ae.dboutput.plan.SqlToDifferentDB;
import com.qualara.ae.dboutput.plan.SqlToHive;
import com.qualara.ae.dboutput.plan.SqlToSameDB;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.helpers.db.ConnectionFactory;
import com.qualara.ae.helpers.db.DBStoreOperation;
import com.qualara.ae.helpers.db.SqlQuirks;
import com.qualara.ae.helpers.db.properties.JDBCConnectionPropertiesFactory;
import com.qualara.ae.orchestrator.utils.OrchestratorUtils;
import com.qualara.datamodel.DataModel;
import com.qualara.pushback.PushBackRunner;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.strings.StringUtils;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Represents a Database Node target and can be used to write data to the 
 * database.
 * 
 * <ul>
 * These values can be inserted as follows
 * <li>directly as inserted records</li>
 * <li>via a file as bulk data</li>
 * </ul>
 *
 */

public class DatabaseOutput {

    private static Logger log = LogManager.getLogger(DatabaseOutput.class);

    /**
     * Data model properties parameter for type of database
     */
    public static final String DATABASETYPE_PARAMETER = "db.databasetype";

   
    /**
     * Data model properties parameter for the name of the server containing the 
     * database.
     */
    
    public static final String SERVERNAME_PARAMETER = "db.servername";

   
    /**
     * Data model properties parameter for the port number to use when connecting
     * to the database.
     */
    
    public static final String SERVERPORT_PARAMETER = "db.serverport";

   
    /**
     * Data model properties parameter for the database name.
     */
    
    public static final String DATABASENAME_PARAMETER = "db.databasename";

    
    /**
     * Data model properties parameter for the database table name.
     */
    
    public static final String TABLENAME_PARAMETER = "db.tablename";
    

	/**
	 * Data model properties parameter for the type of action to take on failing
	 * to insert a single row into a database. Defaults to <code>ignore</code>.
	 */
	public static final String ACTIONONBATCHFAIL_PARAMETER = "actionOnBatchFail";
    
    
    
    private DBStoreOperation dbStoreOperation = null;
    
    final Map<String, String> target;
   
    final Path dmLocation;
    final boolean overwrite; // overwrite table
    final PushBackRunner.RunnerContext context;
    final Path tempPath;
    private ConnectionFactory factory = null;



	
    /**
     * Target-only form: there is no data model location, overwrite is off, and there is no context
     * or temp path. Plans that need tempPath receive null from this instance.
     */
    public DatabaseOutput(Map<String, String> target) {
        this.target = target;
        this.dmLocation = null;
        this.overwrite = false;
        this.context = null;
        this.tempPath = null;
    }

    /**
     * context must be non-null, because it is dereferenced here. The temp path is the execution's
     * temp location plus "exportfiles-<user name>", so each user gets its own export folder per
     * execution.
     */
    public DatabaseOutput(Map<String, String> target, Path dmLocation, boolean overwrite, PushBackRunner.RunnerContext context) {
        this.target = target;
        this.dmLocation = dmLocation;
        this.overwrite = overwrite;
        this.context = context;
        this.tempPath = OrchestratorUtils
                .makeFullTempLocation(this.context.getContextPath(), this.context.getExecutionId())
                .appendPart("exportfiles-" + context.getUser().getName());
    }

    /**
     * Given a SQL query statement and source info, generates an {@link OutputPlan}
     * that can then be executed to write the results of the query to the output.
     * The strategy chosen will depend on the target and source database and how
     * the source will be used.
     *
     * @param source     the Map of properties from the upstream node.
     * @param sql        the SQL query to perform on the source to generate the data
     *                   used during the {@link OutputPlan#run(ProgressCallback)}
     *                   method.
     * @param dataModels the data model definitions from the SQL query.
     * @return the generated plan.
     */
     public OutputPlan from(Map<String, String> source, String sql, Collection<DataModel> dataModels) {
        // Routing: a Hive target picks a Hive-specific plan from the source type and database
        // name. Any other non-null target type compares full connection details. A missing target
        // type always throws.
        String databaseType =target.get(DATABASETYPE_PARAMETER);
        if ("hive".equalsIgnoreCase(databaseType )) {
            String inputType = source.get(DATABASETYPE_PARAMETER);
            if ("hive".equalsIgnoreCase(inputType)) {
                String destName = target.get(DATABASENAME_PARAMETER);
                String sourceName = source.get(DATABASENAME_PARAMETER);
                // Both database names are required. The exception message carries only the
                // parameter key.
                if (destName == null || sourceName == null) {
                    throw new IllegalArgumentException(DATABASENAME_PARAMETER);
                }
                // This comparison is case-sensitive, so "Sales" and "sales" take the
                // different-database path.
                if( destName.equals(sourceName )){
                    return new HiveSqlToHive(source, sql, dataModels, this); 
                }
                else {
                    return new HiveSqlToHiveDifferentDB(source, sql, dataModels, tempPath, this); 
                }
            } else if (inputType != null) {
                // Any non-Hive source with a declared type is copied into Hive through SqlToHive.
                return new SqlToHive(source, sql, dataModels, context,  this);
            } else {
                throw new IllegalArgumentException(DATABASETYPE_PARAMETER);
            }
        }

        // isSameDBInfo needs all four connection keys present on the source, because it calls
        // equals on each source value.
        if (databaseType  != null) {
            if( isSameDBInfo(target, source) ) {
                return new SqlToSameDB(source, sql, dataModels, this);
            }
            else {
                return new SqlToDifferentDB(source, sql, dataModels, this);
            }
        }

        throw new IllegalArgumentException(DATABASETYPE_PARAMETER);
    }

    /**
     * Given an input file and model, generates an {@link OutputPlan}
     * that can then be executed to write the file data to the output.
     * The strategy chosen will depend on the target database type.
     *
     * @param source     the path to the file.
     * @param dataModels the data model definitions from the file.
     * @return the generated plan.
     */
    
    
    
   public OutputPlan from(Path source, Collection<DataModel> dataModels) {
        // File sources can only be loaded into Hive or Impala. The type match ignores case.
        String databaseType =target.get(DATABASETYPE_PARAMETER);
        if ("hive".equalsIgnoreCase(databaseType )) {
            return new FileToHive(source, dataModels, this); 
        }          
        else if ( com.qualara.ae.helpers.db.DBStoreUtils.DBTYPE.IMPALA.getValue().equalsIgnoreCase(databaseType )) {
            return new FileToImpala(source, dataModels, this);
        }
        else
            throw new IllegalArgumentException("Only support Hive and Imapala");
     }
    
    /**
     * True only when type, server name, port and database name are equal as exact strings. For
     * example, port "10000" and "010000" count as different servers. A null source value throws
     * NullPointerException.
     */
    private boolean isSameDBInfo(Map<String, String> target, Map<String, String> source) {
        String type_in = source.get(DatabaseOutput.DATABASETYPE_PARAMETER);
        String servername_in = source.get(DatabaseOutput.SERVERNAME_PARAMETER);
        String port_in = source.get(DatabaseOutput.SERVERPORT_PARAMETER);
        String databasetName_in = source.get(DatabaseOutput.DATABASENAME_PARAMETER);
            
        String type_out = target.get(DatabaseOutput.DATABASETYPE_PARAMETER);
        String servername_out = target.get(DatabaseOutput.SERVERNAME_PARAMETER);
        String port_out = target.get(DatabaseOutput.SERVERPORT_PARAMETER);
        String databasetName_out = target.get(DatabaseOutput.DATABASENAME_PARAMETER);
        
        return ( type_in.equals(type_out) &&
                servername_in.equals(servername_out) &&
                port_in.equals(port_out) &&
                databasetName_in.equals(databasetName_out));
        
    }
     
    /**
     * Stores the data model to the path if configured.
     *
     * @param dataModel the data model to store.
     * @return true if stored successfully.
     */
    public boolean storeDataModel(DataModel dataModel) {
        // With no location configured, nothing is written and the call still reports success.
        if (this.dmLocation != null) {
            FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
            // The stream is closed in the finally block on both paths. Only XMLStreamException is
            // turned into false; other exceptions propagate.
            OutputStream out = new BufferedOutputStream(fs.createFile(this.dmLocation, true));
            try {
                XMLStreamWriter stream = XMLOutputFactory.newInstance().createXMLStreamWriter(out);
                dataModel.write(stream);
                stream.flush();
            } catch (XMLStreamException e) {
                if (log.isEnabled(Level.ERROR)) {
                    log.error("Failed to store data model", e);
                }
                return false;
            } finally {
                IOUtils.close(out);
            }
        }
        return true;
    }
   

    /**
     * Depending on the DatabaseOutput settings, this optionally drops the existing
     * table to allow reconstructing the table.
     *
     * @return true if in overwrite mode, false otherwise.
     */
    public boolean dropTableIfNeeded() {
        // Overwrite applies when either the constructor flag or the target's "overwrite" key is
        // set. It returns true even when there was no table to drop.
        if (this.overwrite || Boolean.parseBoolean(target.get("overwrite"))) {
            DBStoreOperation store = getStoreOperation();
            if (store.isExistTable()) {
                store.dropTable();
            }
            return true;
        }
        return false;
    }
    
    
    
    
	/**
	 * Returns true if the overwrite parameter has been set on the target.
	 * 
	 * @return true if in overwrite mode
	 */
	public boolean isOverwriteMode() {
		// This reads only the target map. The constructor's overwrite flag is not consulted here.
		boolean bInTarget = Boolean.parseBoolean(this.target.get("overwrite"));
		return bInTarget;
	}

    /**
     * Gets a helper class for querying and executing operations on a table
     * defined by this {@link DatabaseOutput}.
     * 
     * @return the {@link DBStoreOperation}
     */
    public synchronized DBStoreOperation getStoreOperation() {
        // Created once and shared by every plan that uses this output. The method is synchronized
        // so concurrent callers get the same instance.
        if (this.dbStoreOperation == null) {
            dbStoreOperation = new DBStoreOperation(target);
        }
        return dbStoreOperation;
    }

    /**
     * Returns the action to take on a failed batch, defaulting to "ignore".
     * 
     * @return the unquoted action.
     */
    public String getBatchAction() {
        String batchActionValue = this.target.get(ACTIONONBATCHFAIL_PARAMETER);
        // The default is applied before unquoting, so a quoted configured value such as "\"fail\""
        // is returned as fail.
        batchActionValue = batchActionValue != null ? batchActionValue : "ignore";
        return StringUtils.unquote(batchActionValue);
    }

    /**
     * Returns the target table name.
     * 
     * @return the target table name.
     */
    public String getTargetTableName() {
        String targetType = this.target.get(DATABASETYPE_PARAMETER);
        String database = this.target.get(DATABASENAME_PARAMETER);
        String table = this.target.get(TABLENAME_PARAMETER);
        String fullName;
        // A dot after position 0 means the table is already qualified, and the database parameter
        // is ignored. Examples: table sales.orders gives "sales"."orders" when the type is
        // quotable. Table orders with database sales gives "sales"."orders", or sales.orders when
        // not quotable.
        if (table.indexOf('.') > 0) {
            fullName = SqlQuirks.isQuotable(targetType)
                    ? Arrays.stream(table.split("\\.")).map(this::quotateString).collect(Collectors.joining("."))
                    : table;
        } else {
            fullName = SqlQuirks.isQuotable(targetType) ? 
            		quotateString(database) + "." + quotateString(table) : database + "." + table;
        }
        return fullName;
    }

    /**
     * Returns a connection factory for the target database, created on first use.
     * 
     * @return the {@link ConnectionFactory}.
     */
    
    public synchronized ConnectionFactory getConnectionFactory() {
        // Created lazily and reused for every connection to the target. It is synchronized like
        // getStoreOperation.
        if( factory  == null){
            factory = ConnectionFactory.getConnectionFactory( target );
        }
        
        return factory ;
    }
  
    
    /**
     * Adds only the double quotes that are missing. For example, orders becomes "orders", orders"
     * becomes "orders", and "orders" is unchanged. null is returned as is.
     */
    private String quotateString(String str) {
        if (str == null) {
            return str;
        }
        if (! str.endsWith("\"")) {
            str += "\"";
        }
        if (! str.startsWith("\"")) {
            str = "\"" + str;
        }
        return str;
    }
}
