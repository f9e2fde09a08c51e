/*
 * Streams the rows of one SQL split as keyed records, using JDBC directly. init reads the optional
 * data model, opens a connection from the split's driver and URL, and runs the split query.
 * hasNext and next then pull rows through fetchNext one at a time, each turned into a DBRecord
 * under a key holding a running index and the branch. The first record handed out is a placeholder
 * with index -1 and no value, produced before any row is read. close releases the result set,
 * statement and connection, and is also called when rows run out or a SQL error occurs.
 */
package com.qualara.ae.transform.sql.mapreduce;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.input.rec.RecordKeyWritable;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.datamodel.DataModel;
import com.qualara.mapreduce.Pair;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.input.BranchInputSplit;
import com.qualara.mapreduce.input.InputSplit;
import com.qualara.mapreduce.input.RecordReader;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.strings.StringUtils;

import java.io.Closeable;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class SqlRecordReader implements RecordReader<RecordKeyWritable, BinRecord>, Closeable {

    private static final Logger log = Logger.getLogger(SqlRecordReader.class);
    /**
     * Open cursor over the split query's rows; stays null when init fails, so fetchNext then
     * yields only the placeholder record.
     */
    public ResultSet resultSet;

    /**
     * -1 means the placeholder record has not been produced yet; after it, the first row gets
     * index 0, the next 1, and so on.
     */
    private int counter = -1;
    private Connection  conn = null;
    private Statement   stmt = null;
    private DataModel   dataModel = null;
    private String branchId;
    /**
     * True while a fetched record waits to be returned by next, so hasNext can be called
     * repeatedly without skipping rows.
     */
    private volatile boolean hasRecord = false;
    /**
     * Set by close so fetchNext stops touching the result set once it has been closed.
     */
    private volatile boolean rsIsClosed = false;
    Pair<RecordKeyWritable, BinRecord> record = null;

    /**
     * The data model path comes from "input.data.model", or failing that from the branch-specific
     * key, so branchId must already be set; an empty or missing path leaves dataModel null, and
     * any read or parse failure is rethrown unchecked.
     */
    private void setup(JobProperties jobProperties) {
        try {
        	FileSystemProvider fs =ServiceRegistrar.get().getService(FileSystemProvider.class);
        	String dmPath = jobProperties.get("input.data.model");
            if (dmPath == null && branchId!=null){
                dmPath = jobProperties.get("input.mapper.branch.dm." + branchId);
            }
            if(!StringUtils.isEmpty(dmPath)){
            	DataModel dataModel = new DataModel();
                String readDM = PropertyUtils.readFileProperty(new Path(dmPath), fs);
                dataModel.fromXMLString(readDM);
                this.dataModel = dataModel ;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public void init(InputSplit inputSplit, TaskContext ctx)
    {
    	// Must run before setup, which uses branchId to build the fallback data model key.
    	this.branchId = (inputSplit instanceof BranchInputSplit)?(((BranchInputSplit)inputSplit).getBranch()):null;
    	setup(ctx.getJobProperties());
        
        // The split must be a SqlSplit, otherwise this cast throws ClassCastException.
        SqlSplit split = (SqlSplit) inputSplit;

        try
        {
            // Loading the driver class lets DriverManager find the driver for the URL below.
            Class.forName(split.getDriverClass());
            conn = DriverManager.getConnection(split.getDriverUrl());
            stmt = conn.createStatement();
            String q = split.getQuery();
            if(log.isEnabledFor(Level.DEBUG)){
				log.debug("Executing split SQL: " + q);
			}
            resultSet = stmt.executeQuery(q);
        }
        catch (ClassNotFoundException e)
        {
            if(log.isEnabledFor(Level.ERROR)){
                log.error("Driver class was not found in classpath " + split.getDriverClass(), e);
            }
            // After a failed init the reader still returns the placeholder record, then reports no
            // more rows.
            close();
        }
        catch (SQLException e)
        {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Split query failed: " + split.getQuery(), e);
			}
            close();
        }
    }

    @Override
    public float getProgress()
    {
        return 0;
    }

    @Override
    public boolean hasNext()
    {
    	
        if (!hasRecord)
        {
            hasRecord = fetchNext();
        }

        return hasRecord;
    }

    @Override
    public Pair<RecordKeyWritable, BinRecord> next()
    {
        if (!hasRecord)
        {
            // The result of this fetch is not checked; clearing hasRecord afterwards makes the
            // next hasNext fetch again.
            fetchNext();
        }

        hasRecord = false;

        return record;
    }

    private boolean fetchNext()
    {
        if (counter == -1){
            // Placeholder key: index -1, empty string, current branch, with a null value.
            record = new Pair<RecordKeyWritable, BinRecord>(new RecordKeyWritable(counter,"",branchId),null);
            counter++;
            return true;
        }
        if(!rsIsClosed && resultSet != null){
            try
            {
                // Stores the cursor result in hasRecord as well as returning it.
                hasRecord = resultSet.next();
                if (hasRecord)
                {
                    DBRecord dbr = new DBRecord();
                    // Columns of the current row are read against the data model, which may be
                    // null when none was configured.
                    dbr.setDataModel(dataModel);
                    dbr.readFields(resultSet);
                    record = new Pair<RecordKeyWritable, BinRecord>(new RecordKeyWritable(counter,"", branchId), dbr);
                    counter++;
                    
                }
                else
                {
                    // End of rows closes every resource at once, so later calls fall through to
                    // return false.
                    close();
                }
            }
            catch (SQLException e)
            {
            	if (log.isEnabledFor(Level.ERROR)) {
					log.error("Fail getting next record from resultset", e);
				}
                hasRecord = false;
                close();
            }
            return hasRecord;
        }
        else
            return false;
    }

    /**
     * Releases in the order result set, statement, connection; a failure on one is logged and does
     * not stop the others, and nulling stmt and conn keeps a second call from closing them again.
     */
    public void close()
    {
        if(resultSet != null){
            try {
                rsIsClosed = true;
                resultSet.close();
            } catch (SQLException e1) {
				if (log.isEnabledFor(Level.ERROR)) {
					log.error("Fail closing resultset", e1);
				}
            }
        }
        
        if (stmt != null) {
            try {
                stmt.close();
            } catch (SQLException e) {
                if(log.isEnabledFor(Level.ERROR)){
                    log.error("Fail closing statement",e);
                }
            }
            stmt = null;
        }

        if (conn != null) {
            try {
                conn.close();
            } catch (SQLException e) {
                if(log.isEnabledFor(Level.ERROR)){
                    log.error("Fail closing connection",e);
                }
            }
            conn = null;
        }

    }
}
