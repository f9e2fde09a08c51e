/*
 * Streams the rows of an SQL query as framework records, with an optional row offset and row cap.
 * init loads the driver class when one is named, opens a connection, runs the query and keeps its
 * result set. The first iterator from getRecordIterator consumes that stored set and later
 * iterators run the query again, relying on the connection init opened. Each iterator skips rows
 * up to startRecord, stops after maxRecords and converts rows through DBReadOperation, using the
 * supplied data model or one built from the query metadata. Open result sets sit in a shared list,
 * so close can release them along with the statement and connection.
 */
package com.qualara.ac.dbcomponent;

import com.qualara.ac.dbcomponent.i18n.Messages;
import com.qualara.ae.helpers.db.DBReadOperation;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.utilities.i18n.LocMsg;

import java.io.Closeable;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class DBRecordChannel implements RecordChannel, Closeable {
	private static final Logger	log		= Logger.getLogger(DBRecordChannel.class);
	
	private String driver;
	private String connectionString;
	private String sqlStatement;
	/**
	 * startRecord is the number of leading rows to skip, and maxRecords is the cap on returned
	 * rows; a negative value in either turns that limit off.
	 */
	private long		startRecord;	//limit offset
	private long		maxRecords;

	private long		recordsRead;
	private long skippedRecords;
	private Connection			con;
	
	private Statement	stmt;
	
	private ResultSet results = null;
	/**
	 * Holds result sets still open, so close() can release those an iterator never finished; an
	 * iterator removes its own set once it is exhausted.
	 */
	List<ResultSet> resultSetsList=new ArrayList<ResultSet>();
	private DataModel	inputDataModel	= null;
	
	/**
	 * Built from the query's result metadata, and only when no input model was supplied.
	 */
	private DataModel	localDataModel	= null;
	
	/**
	 * Both limits default to -1, which means every row is read from the first.
	 */
	public DBRecordChannel(DataModel dataModelIn, String driver, String connectionString, String sqlStatement)
    {
		this.driver = driver;
		this.connectionString = connectionString;
		this.sqlStatement = sqlStatement;
		this.inputDataModel = dataModelIn;
		this.startRecord = -1;
		this.maxRecords = -1;
	}
	public DBRecordChannel(DataModel dataModelIn, String driver, String connectionString, String sqlStatement, long maxRecords, long startRecord)
	{
		this(dataModelIn,driver,connectionString,sqlStatement);
		this.startRecord = startRecord;
		this.maxRecords = maxRecords;
	}
	public void init()
	{
		recordsRead = 0;
		try
		{
			//Established Connection
			if (driver != null && !"".equals(driver))
			{
				// Loading and instantiating the class lets a JDBC driver register itself with
				// DriverManager; the instance is discarded. With a null or empty name,
				// DriverManager must find a driver for the connection string by itself.
				Class.forName(driver).newInstance();
			}
			// An existing connection is reused, so calling init again opens a new statement on the
			// same connection.
			if (con == null){
				con = DriverManager.getConnection(connectionString);
			}
			stmt = con.createStatement();
			if (log.isEnabledFor(Level.DEBUG))
			{
				log.debug("Executing: " + sqlStatement);
			}
			if (log.isEnabledFor(Level.DEBUG))
			{
				log.debug("support multiple open cursors:" + con.getMetaData().supportsMultipleOpenResults());
			}
			results = stmt.executeQuery(sqlStatement);
			if (inputDataModel == null)
			{
				localDataModel = DBReadOperation.makeLocalDataModel(results.getMetaData());
			}
			if(log.isEnabledFor(Level.INFO))
				log.info(sqlStatement);
			resultSetsList.add(results);
		}
		catch (ClassNotFoundException classNotFound)
		{
			if (log.isEnabledFor(Level.ERROR))
			{
				log.error(classNotFound);
			}
			throw new ComponentException(new LocMsg(Messages.DRIVER_CLASS_NOT_FOUND, new Object[] { driver }));
		}
		catch (IllegalAccessException illAccEx)
		{
			if (log.isEnabledFor(Level.ERROR))
			{
				log.error(illAccEx);
			}
			throw new ComponentException(new LocMsg(Messages.DRIVER_INSTANCE_NOT_OBTAINED, new Object[] {}));
		}
		catch (InstantiationException instantEx)
		{
			if (log.isEnabledFor(Level.ERROR))
			{
				log.error(instantEx);
			}
			throw new ComponentException(new LocMsg(Messages.DRIVER_INSTANCE_NOT_OBTAINED, new Object[] {}));
		}
		catch (SQLException sqlEx)
		{
	          // Once a connection exists, a failing query is only logged and init returns; results
	          // then stays null, and the first iterator runs the query again instead of taking a
	          // stored set.
	          if(log.isEnabledFor(Level.WARN))
	          {
	            log.warn(sqlEx);
	          }
	          if (con == null)
	          {
	            throw new ComponentException(new LocMsg(Messages.SQL_EXCEPTION, new Object[]{sqlEx} ));
	          }
		}
	}
	
	@Override
	public String getName()
	{
		return "DBRead";
	}
	
	@Override
	public RecordIterator getRecordIterator()
	{
		return new RecordIterator()
		{
			// True while hasNext has fetched a row that next has not yet returned, so repeated
			// hasNext calls do not advance the cursor.
			private volatile boolean	hasRecord	= false;
			private Record		record	= null;
			private ResultSet	resultSet	= null;
			private Statement stmt=null;
			private long recordsRead = 0;
			private long skippedRecords = 0;
			// the first iterator takes the result set opened by init(), later ones run the query again
			{ 
				if (results != null ){
					resultSet = results;
					results = null;
				} else {
				try
				{
					//in case of Netezza
					if(driver != null && driver.indexOf("org.netezza.Driver")>-1){
						if(DBRecordChannel.this.stmt != null){
							DBRecordChannel.this.stmt.close();
						}
						if (con!= null) {
							con.close();
				        }
						con = DriverManager.getConnection(connectionString);
						stmt = con.createStatement();
						resultSet = stmt.executeQuery(sqlStatement);
					}else{
						stmt = con.createStatement();
						resultSet = stmt.executeQuery(sqlStatement);
					}
				
				}
				catch (SQLException sqlEx)
				{
	              if(log.isEnabledFor(Level.WARN))
	              {
	                log.warn(sqlEx);
	              }
				}
			}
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
			
			// Returns true only when the cursor sits on a row to return. Example: with
			// maxRecords=2, once two records are read recordsRead is 2, so it returns false
			// without touching the result set.
			private boolean limitedOffsetFetch(ResultSet resultSet) throws SQLException {
				boolean fetched = false;
				
				//First off, check we havent exceeded the limit (only valid if limit was set)
				if ( ( DBRecordChannel.this.maxRecords >= 0 ) && (recordsRead >= DBRecordChannel.this.maxRecords) ){
					return false;
				}
				
		        do {
		        	if (resultSet != null ){
		        		fetched = resultSet.next();
		        		// skippedRecords counts every row advanced, whether skipped or returned,
		        		// and each iterator keeps its own count. Example: with startRecord=2, rows 1 and 2 make
		        		// the count 1 and 2 and are skipped, and row 3 (count 3) is returned.
		        		skippedRecords++;			
		        	}
		        	
		        // ensure that the offset was set (greater than or equal to zero) by the user.
				} while ( fetched && ( DBRecordChannel.this.startRecord >= 0 ) && (skippedRecords <= DBRecordChannel.this.startRecord));
		            	
		        return fetched;
			}
			
			@Override
			public Record next()
			{
				// next can be called without hasNext because it fetches itself; clearing hasRecord
				// makes the following hasNext move to a new row.
				if (!hasRecord){
					fetchNext();
				}
				hasRecord = false;
				return record;
			}

			/**
			 * @return if has record and fetched next record as successfully,
			 *         return true, else return false
			 */
			private boolean fetchNext()
		    {
				boolean exists = false;
				try 
				{
					// Copying the local model into inputDataModel on the first fetch makes
					// getDataModel return this same model afterwards.
					if (inputDataModel == null)
					{
						inputDataModel = localDataModel;
					}
					
					//Attempt to fetch next from stream
					exists = limitedOffsetFetch(resultSet);	
					//has more records in stream
					if ( exists ){
						record = DBReadOperation.fetch(resultSet, inputDataModel);
						recordsRead++;
					}
					else{
						// Exhausting the rows releases this iterator's result set and statement at
						// once, instead of waiting for the channel's close().
						close();
					}
				} catch (SQLException sqlEx) {
					if(log.isEnabledFor(Level.ERROR))
					{
						log.error("Sql Exception " + sqlEx);
					}
					throw new ComponentException(
							new LocMsg(Messages.SQL_EXCEPTION, new Object[] { sqlEx.toString() }), sqlEx);				}
				return exists;
			}

			@Override
			public float getProgress()
			{
				// Progress is not tracked, so this always reports zero.
				return 0.0f;
			}

			// close this iterator's result set and statement
			private void close()
			{
				// The result set is removed from the shared list only when its close succeeds;
				// otherwise it stays listed for the channel's close().
				if (this.resultSet != null) {
					try {
						this.resultSet.close();
						resultSetsList.remove(resultSet); 
						this.resultSet = null;
					} catch (SQLException e) {
						if (log.isEnabledFor(Level.ERROR)) {
							log.error( "Fail to close DB resultset ", e);
						}
					}
				}
				
				if (this.stmt != null) {
					try {
						this.stmt.close();
					} catch (SQLException e) {
						if (log.isEnabledFor(Level.ERROR)) {
							log.error( "Fail to close DB statement ", e);
						}
					}
				}
			}
			
		};
	}
	
	/**
	 * Describes how the data model structure and values will look like.
	 * 
	 * @return DataModel that describe the data model.
	 */
	@Override
	public DataModel getDataModel()
	{
		return (inputDataModel == null) ? localDataModel : inputDataModel;
	}

	/**
	 * The date's local calendar fields are copied into a UTC calendar whose Gregorian change is
	 * set to the earliest instant, so every date, including those before the Julian changeover, is
	 * read by Gregorian rules.
	 */
	private static long getProlepticTime(Date d)
    {

		Calendar c = Calendar.getInstance();
        c.setTime(d);

        GregorianCalendar gc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        gc.clear();
        gc.setGregorianChange(new java.sql.Date(Long.MIN_VALUE));
        gc.set(Calendar.YEAR, c.get(Calendar.YEAR));
        gc.set(Calendar.MONTH, c.get(Calendar.MONTH));   
        gc.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
        gc.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY));
        gc.set(Calendar.MINUTE, c.get(Calendar.MINUTE));
        gc.set(Calendar.SECOND, c.get(Calendar.SECOND));
        gc.set(Calendar.MILLISECOND, c.get(Calendar.MILLISECOND));
        gc.set(Calendar.ERA, c.get(Calendar.ERA));
        
        return gc.getTimeInMillis();
    }

	/**
	 * Closes result sets, then the statement, then the connection; each failure is logged and
	 * closing goes on with the next resource.
	 */
	public void close() {
		
		// close all result sets opened by this channel
		for(ResultSet resultSet : resultSetsList) {
			if (resultSet != null){
				try {
					resultSet.close();
				} catch (SQLException sqlEx) {
					if (log.isEnabledFor(Level.ERROR)) {
						log.error( "Fail to close DB statement ", sqlEx);
					}
				}finally{
					resultSet = null;
				}
			}
		}
		// Emptying the list keeps a second close() from closing the same result sets again.
		resultSetsList.clear();
		
		if(stmt != null){
	    	try {
	    		stmt.close();
			} catch (SQLException e) {
				if (log.isEnabledFor(Level.ERROR)) {
					log.error( "Fail to close DB statement ", e);
				}
			}finally{
				stmt = null;
			}
	    }
		
       // The finally block clears con even when close fails, so init opens a new connection next
       // time.
       if (con!= null) {
			try {
				con.close();
				con = null;
			} catch (SQLException sqlEx) {
				if(log.isEnabledFor(Level.ERROR)){
					log.error("Fail to close DB connection ",sqlEx);
				}
			}finally {
				con = null;
			}
        }
	}
}
