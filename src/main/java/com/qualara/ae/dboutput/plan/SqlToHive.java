/*
 * Loads a query result into Hive in three stages. It first reads the query's column metadata over
 * JDBC and stores the derived DataModel. It then runs a local execution that reads the query
 * through a database input component and writes Hive text files to a temporary location, and
 * finally hands that location to the DatabaseOutput to load. run chains the stages, reports 0.2,
 * 0.6 and 1.0 after them and turns any non-SQL failure into a SQLException. The query is executed
 * twice, once for its metadata and once inside the local execution.
 */
package com.qualara.ae.dboutput.plan;

import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.ae.aslcodegen.InputDataComponent;
import com.qualara.ae.aslcodegen.LocalExecution;
import com.qualara.ae.aslcodegen.OutputDataComponent;
import com.qualara.ae.dboutput.DatabaseOutput;
import com.qualara.ae.dboutput.OutputPlan;
import com.qualara.ae.dboutput.ProgressCallback;
import com.qualara.ae.dboutput.util.DataModelUtil;
import com.qualara.ae.dboutput.writer.HiveTextWriter;
import com.qualara.ae.filesystem.FileSystemAuth;
import com.qualara.ae.filesystem.FileSystemMeta;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.exception.FileSystemException;
import com.qualara.ae.helpers.db.ConnectionFactory;
import com.qualara.ae.helpers.db.properties.JDBCConnectionProperties;
import com.qualara.ae.orchestrator.utils.OrchestratorUtils;
import com.qualara.ae.sharedobjectmodel.locations.DataModelFileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.FileLocInfo;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.datamodel.DataModel;
import com.qualara.pushback.PushBackRunner;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SqlToHive extends OutputPlan
{
    private static Logger log = LogManager.getLogger(SqlToHive.class);

    final Map<String, String> source;
    final String sql;
    final Collection<DataModel> dataModels;
    final DatabaseOutput output;
    /**
     * Supplies the temp location base, execution id, executor and user used by the later stages.
     */
    final PushBackRunner.RunnerContext context;

    public SqlToHive(Map<String, String> source, String sql,
                     Collection<DataModel> dataModels, PushBackRunner.RunnerContext context,
                     DatabaseOutput output)
    {
        this.source = source;
        this.sql = sql;
        this.dataModels = dataModels;
        this.context = context;
        this.output = output;
    }

    public void run(ProgressCallback progress) throws SQLException
    {
        if (cancelHandle().isCanceled()) return;
        ConnectionFactory factory = ConnectionFactory.getConnectionFactory(source);
        Connection conn = factory.getConnection();
        try {
            DataModel dm = outputDataModel(conn, sql);
            // A null model means setCancelable refused the statement, so the run ends without
            // further progress.
            if (dm == null) return;
            progress.onProgress(0.2f);
            Path path = outputToFile(factory.getConnectionProperties(), dm);
            progress.onProgress(0.6f);
            moveFromFile(path, dm);
            progress.onProgress(1.0f);
        } catch (Throwable t) {
            // SQLExceptions pass through unchanged; anything else, including the RuntimeException
            // from moveFromFile, is wrapped so callers only see SQLException.
            if (t instanceof SQLException) throw (SQLException) t;
            throw new SQLException(t);
        } finally {
            factory.release(conn);
        }
    }

    /**
     * Executes sql only to read its metadata; no rows are read, and the result set is closed
     * before the model is returned.
     */
    protected DataModel outputDataModel(Connection conn, String sql) throws SQLException {
        Statement stat = null;
        ResultSet rs = null;
        ResultSetMetaData meta = null;
        try
        {
            stat = conn.createStatement();
            if (!cancelHandle().setCancelable(stat)) return null;
            try {
                rs = stat.executeQuery(sql);
                meta = rs.getMetaData();
            } finally {
                cancelHandle().clearCancelable();
            }
            DataModel dm = DataModelUtil.makeDataModel(meta, source.get("db.databasetype"), dataModels);
            // A false from storeDataModel is logged and turned into a SQLException with no
            // message.
            if (!output.storeDataModel(dm))
            {
                if (log.isEnabled(Level.ERROR)) log.error("Error while output the data model");
                throw new SQLException();
            }
            return dm;
        } finally {
            closeQuietly(rs);
            closeQuietly(stat);
        }
    }

    private Path outputToFile(JDBCConnectionProperties props, DataModel dm) {
        // make tempPath for the local execution to write on
        Path tempPath = OrchestratorUtils.makeFullTempLocation(context.getContextPath(), context.getExecutionId());

        InputDataComponent in = buildInputComponent(props, dm);
        OutputDataComponent out = buildOutputComponent(tempPath);

        // Built from an empty component array plus the reader and writer components, then handed
        // to the context's executor.
        LocalExecution execution = new LocalExecution(new ComponentCode[0])
                .add(in).add(out);
        context.getExecutor().execute(execution);
        return tempPath;
    }

    private InputDataComponent buildInputComponent(JDBCConnectionProperties props, DataModel dm) {
        String driverClass = props.getDriverClassName();
        String driverUrl = props.getUrl();
        List<Parameter> params = new LinkedList<Parameter>();
        params.add(Parameter.makeStringParam("driver", driverClass));

        //Append kerberos token
        String strToken = source.get("db.kerberos.token");
        // A Kerberos token is appended to the JDBC URL as an extra pair, e.g. URL u with token T
        // becomes u;db.kerberos.token=T.
        if (strToken != null) {
            StringBuffer tempUrl = new StringBuffer(driverUrl);
            tempUrl.append(";" + "db.kerberos.token" + "=" + strToken);
            params.add(Parameter.makeStringParam("connection", tempUrl.toString()));
        } else {
            params.add(Parameter.makeStringParam("connection", driverUrl));
        }

        // The database component runs the same sql whose metadata outputDataModel already stored.
        params.add(Parameter.makeStringParam("sqlStatement", sql));
        return new InputDataComponent(new StreamComponent.Builder()
                .setModuleId("dbcomponent")
                .setComponentId("dbcomponent")
                .setParameters(new Parameters(params))
                .build());
    }

    private OutputDataComponent buildOutputComponent(Path tempPath) {
        // Data goes to <tempPath>/hive.out and its model to <tempPath>/hive.out.dm; moveFromFile
        // depends on the hive.out name.
        Path outputLocation = tempPath.concat(new Path("hive.out")).asAbsolute();
        Parameter destParam = new Parameter("dataDestination",
                new StringParamValue(outputLocation.asString()));
        Path outputDmLocation = tempPath.concat(new Path("hive.out.dm")).asAbsolute();
        Parameter dmParam = new Parameter("dataModelDestination",
                new StringParamValue(outputDmLocation.asString()));
        Parameter clasParam = new Parameter("class", new StringParamValue
                (HiveTextWriter.class.getName()));
        // The writer is a struct parameter whose class entry names HiveTextWriter.
        Parameter writerParam = new Parameter("writer", new StructParamValue(new Parameter[]{clasParam}));

        List<Parameter> params = new LinkedList<Parameter>();
        params.add(destParam);
        params.add(writerParam);
        params.add(dmParam);

        return new OutputDataComponent(new StreamComponent.Builder()
                .setModuleId("datawrite")
                .setComponentId("datawrite")
                .setParameters(new Parameters(params))
                .build()) {{
            // The instance initializer of this anonymous subclass sets the inherited mime type,
            // output locations and data model location to the same paths given in the parameters.
            mimeType = "hive.textfile";
            outputLocations = new ArrayList<>();
            outputLocations.add(new FileLocInfo(outputLocation));
            dataModelLocation = new DataModelFileLocInfo(outputDmLocation);
        }};
    }

    private void moveFromFile(Path path, DataModel dm) {
        try {
            FileSystemAuth auth = ServiceRegistrar.get()
                    .getServiceOrNull(FileSystemAuth.class);
            // Turns the output into a directory: when hive.out is a single file, it is moved as
            // part-r-0 into a newly created hive.out.dir, and that folder is returned; a directory
            // is returned as it is.
            FileSystemAuth.Callback<Path> callback = new FileSystemAuth.Callback<Path>() {
                public Path call() throws FileSystemException {
                    FileSystemProvider fs = ServiceRegistrar.get()
                                    .getServiceOrNull(FileSystemProvider.class);
                    Path outPath = path.concat(new Path("hive.out"));
                    FileSystemMeta meta = fs.getMetaData(outPath);
                    if (!meta.isDir()) {
                        Path outDir = path.concat(new Path("hive.out.dir"));
                        fs.createFolder(outDir, true);
                        fs.move(outPath, outDir.concat(new Path("part-r-0")), true);
                        return outDir;
                    } else return outPath;
                }
            };
            // With no FileSystemAuth service registered the callback runs directly; otherwise it
            // runs under the context user through auth.
            Path outPath = auth == null ? callback.call() : auth.auth(context.getUser(), callback);
            // The DatabaseOutput builds a loading plan from the directory and the single model,
            // and that plan runs immediately with a null progress callback.
            output.from(outPath, Collections.singleton(dm)).run(null);
        } catch (SQLException e) {
            // Made unchecked here; run's catch wraps it back into a SQLException.
            throw new RuntimeException(e);
        }
    }
}
