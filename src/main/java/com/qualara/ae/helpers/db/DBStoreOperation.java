/*
 * Writes rows into a database table over JDBC from three sources: a record iterator, a single
 * INSERT built from a query, or an open ResultSet. Each write borrows a connection from the
 * ConnectionFactory and turns auto-commit off. It binds each value by the storage type of the
 * matching data-model field and runs the prepared insert in batches. When a batch fails, "yield"
 * rolls back and throws, while "ignore" replays the failed batch row by row and counts rows that
 * still fail. At the end it commits, or rolls back if canceled, then restores auto-commit and
 * releases the connection. A shared CancelHandle stops work between rows, and a realtime iterator
 * turns cancel off and defers release until the write ends.
 */
package com.qualara.ae.helpers.db;

import com.qualara.ae.dbhelpers.i18n.Messages;
import com.qualara.ae.helpers.DateTimeHelper;
import com.qualara.ae.helpers.db.cancel.CancelHandle;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.utilities.control.Cancelable;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.strings.StringUtils;

import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holds at most one connection in a field; each public operation obtains one lazily when the field
 * is null, and the write paths and table helpers release it and null the field before returning,
 * so each call borrows its own connection.
 */
public class DBStoreOperation implements Cancelable {

  private static final Logger log = LogManager.getLogger(DBStoreOperation.class);

  /**
   * Created once from the constructor parameters and used to borrow and return every connection.
   */
  private final ConnectionFactory connectionFactory;

  /**
   * Null between operations; every method that needs it fetches one from connectionFactory when it
   * is null.
   */
  private Connection connection;

  /**
   * Settings for this operation; the write code reads "db.databasetype", "db.batchsize" and
   * "db.stringsize" here and hands the whole map to DBStoreUtils to build SQL and find the table.
   */
  private Map<String, String> attributes = new HashMap<String, String>();

  /**
   * Shared cancel state checked before each row and at every commit; once canceled, commit() rolls
   * back instead of committing.
   */
  private CancelHandle cancelHandle = new CancelHandle();

  /**
   * Batch-failure mode that rolls back the open transaction, releases the connection and ends the
   * write with a LocException.
   */
  private static String DEFAULTACTIONONBATCHFAIL = "yield";

  /**
   * Batch-failure mode that commits each full batch as soon as it runs and, when a batch fails,
   * replays its cached rows one at a time, counting the rows that still fail.
   */
  private static String IGNOREOFACTIONONBATCHFAIL = "ignore";

  /**
   * True while writing from the realtime iterator; cancel() then does nothing and release() only
   * marks itself deferred.
   */
  private boolean isRealtime = false;

  /**
   * Set when release() is called during a realtime write, so writeToTable releases once it has
   * finished.
   */
  private boolean isRealtimeReleaseDeferred = false;

  public DBStoreOperation(Map<String, String> parameterValues) {

    // Entries are copied into this object's own map, so later edits to the caller's map are not
    // seen here.
    this.attributes.putAll(parameterValues);

    connectionFactory = ConnectionFactory.getConnectionFactory(parameterValues);

  }

  /**
   * Inserts every record from recordIterator using the insert SQL built from the first data model.
   * Rows that cannot be bound or inserted are counted and logged, not thrown, except in "yield"
   * mode where a failed batch aborts the whole write. The connection is always released before the
   * method returns or throws.
   */
  public void writeToTable(Collection<DataModel> dataModels, RecordIterator recordIterator,
      String actionOnBatchFail) {

    if (connection == null)
      connection = connectionFactory.getConnection();

    // Saved so rollbackConnection can put the caller's auto-commit mode back; it stays null when
    // it cannot be read, and the mode is then left as it is.
    Boolean defaultAutoCommit = null;
    try {
      defaultAutoCommit = connection.getAutoCommit();
    } catch (SQLException e1) {
      if (log.isEnabled(Level.WARN))
        log.warn("Occur the sql exception during getting auto commit configuration", e1);
    }

    // The realtime check compares the exact class name, so a subclass or wrapper of that iterator
    // is handled as ordinary input.
    if (recordIterator != null
        && recordIterator.getClass().getName()
            .equals("com.qualara.ae.orchestrator.engine.realtime.RealtimeRecordIterator")) {
      isRealtime = true;
      // Clears any statement still registered for cancel and a deferred-release flag left from an
      // earlier realtime call.
      cancelHandle.clearCancelable();
      isRealtimeReleaseDeferred = false;
    }

    // Becomes false when auto-commit cannot be switched off; commit() then rolls back instead of
    // committing.
    boolean needCommit = true;
    try {

      connection.setAutoCommit(false);

    } catch (SQLException e) {
      if (log.isEnabled(Level.WARN))
        log.warn("Ocur the sql exception during setting the auto commit configuration", e);
      needCommit = false;
    }

    // Only the first data model is used for the SQL and for field storage types; an empty
    // collection makes next() throw before any work.
    DataModel dataModel = dataModels.iterator().next();

    String insertSql = DBStoreUtils.generateInsertData(attributes, dataModel);

    DBStoreUtils.DBTYPE dbType =
        DBStoreUtils.DBTYPE.fromString(attributes.get("db.databasetype"));

    PreparedStatement stat = null;

    // Uses 1000 rows per batch when StringUtils.toInt cannot read the attribute.
    int batchsize =
        StringUtils.toInt(attributes.get("db.batchsize"), 1000);
    int count = 0;

    // Rows added since the last executed batch, kept so that "ignore" mode can replay a failed
    // batch row by row; cleared after each batch succeeds.
    List<Record> cacheOfRecord = new ArrayList<Record>();
    Record r = null;
    try {

      // If preparing fails, auto-commit is restored and the connection released before the
      // LocException leaves, so no borrowed connection is left behind.
      stat = connection.prepareStatement(insertSql);

    } catch (SQLException e2) {
      if (log.isEnabled(Level.WARN))
        log.warn("Error on create statement :" + insertSql, e2);
      rollbackConnection(defaultAutoCommit);
      throw new LocException(new LocMsg(Messages.CREATE_STATEMENT_ERROR,
          new Object[] { e2.getLocalizedMessage(), e2 }));
    }

    int allRecordCount = 0;

    int invalidRecordCount = 0;

    // Hive goes down the row-by-row branch below; every other database type is batched.
    if (this.isBatchSupported(dbType)) {
      // Cancel is checked before each row, so a cancel stops reading; rows already batched but not
      // committed are rolled back by the final commit().
      while (recordIterator.hasNext() && !cancelHandle.isCanceled()) {

        try {
          // Counts every row taken from the iterator, failures included, so the debug figure for
          // inserted rows is allRecordCount minus invalidRecordCount.
          ++allRecordCount;
          r = recordIterator.next();

          // Added before binding, so the cache holds every row pulled since the last executed
          // batch.
          cacheOfRecord.add(r);

          stat = generateStatementByRecord(r, dataModel, stat, dbType);

          stat.addBatch();

          ++count;

          // With the default size of 1000 and 2500 rows, batches run after rows 1000 and 2000, and
          // the last 500 run after the loop.
          if (count >= batchsize) {
            stat.executeBatch();

            count = 0;
            cacheOfRecord.clear();

            try {
              // In "ignore" mode each full batch is committed at once, so a later failure cannot
              // undo it; in "yield" mode nothing is committed here and every batch waits for the
              // final commit().
              if (cancelHandle.isCanceled() || !needCommit) {
                connection.rollback();
              } else {
                if (actionOnBatchFail != null && actionOnBatchFail.equals(IGNOREOFACTIONONBATCHFAIL))
                  connection.commit();
              }

            } catch (SQLException e) {
              if (log.isEnabled(Level.WARN))
                log.warn("Occur the sql exception during commit operation", e);
            }
          }

        } catch (LocException e) {
          // generateStatementByRecord throws LocException when a field cannot be bound; the row is
          // counted as invalid, is not added to the batch, and the loop moves on.
          invalidRecordCount++;
        } catch (Exception e) {
          // Any other failure, such as one from addBatch or executeBatch, is handled according to
          // actionOnBatchFail.
          if (log.isEnabled(Level.WARN))
            log.warn("Error on insert table :" + insertSql, e);

          try {
            // "yield": undo the open transaction, restore and release the connection, then end the
            // write; the LocException is thrown inside this handler, so the loop and the cleanup
            // below do not run.
            if (actionOnBatchFail != null && actionOnBatchFail.equals(DEFAULTACTIONONBATCHFAIL)) {
              connection.rollback();
              rollbackConnection(defaultAutoCommit);
              throw new LocException(new LocMsg(Messages.EXECUTE_INSERT_BATCH_ERROR,
                  new Object[] { e.getLocalizedMessage(), e }));
            } else if (actionOnBatchFail.equals(IGNOREOFACTIONONBATCHFAIL)) {
              // "ignore": roll back the failed batch, then insert its cached rows one at a time
              // with their own statement and commit; each row that still fails raises
              // invalidRecordCount.
              connection.rollback();

              invalidRecordCount =
                  insertRecordOneByeOne(cacheOfRecord, dataModel, insertSql, needCommit,
                      invalidRecordCount, defaultAutoCommit);
              cacheOfRecord.clear();
              count = 0;
            }

          } catch (SQLException e1) {
            if (log.isEnabled(Level.WARN))
              log.warn("Occur the sql exception during rollback operation", e1);
          }

        }
      }

      // Runs the last partial batch, such as the 500 leftover rows in the example above; it is
      // skipped after a cancel because commit() would roll those rows back anyway.
      try {
        if (!cancelHandle.isCanceled() && count > 0)
          stat.executeBatch();
      } catch (Exception e) {
        try {
          // Same two modes as inside the loop, applied to a failure of the last partial batch.
          if (actionOnBatchFail != null && actionOnBatchFail.equals(DEFAULTACTIONONBATCHFAIL)) {
            connection.rollback();
            rollbackConnection(defaultAutoCommit);
            throw new LocException(new LocMsg(Messages.EXECUTE_INSERT_BATCH_ERROR,
                new Object[] { e.getLocalizedMessage(), e }));

          } else if (actionOnBatchFail.equals(IGNOREOFACTIONONBATCHFAIL)) {

            connection.rollback();
            invalidRecordCount =
                insertRecordOneByeOne(cacheOfRecord, dataModel, insertSql, needCommit,
                    invalidRecordCount, defaultAutoCommit);
            cacheOfRecord.clear();
          }
        } catch (SQLException e1) {
          if (log.isEnabled(Level.WARN))
            log.warn("Occur the sql exception during rollback operation", e1);
        }
      }
    } else {
      // Hive path: the live iterator is wrapped as an Iterable so the same row-by-row helper
      // serves both this stream and cached batch lists, executing and committing each row on its
      // own.
      final RecordIterator records = recordIterator;
      invalidRecordCount =
          this.insertRecordOneByeOne(new Iterable<Record>() {
            @Override
            public Iterator<Record> iterator() {
              return new Iterator<Record>() {

                @Override
                public boolean hasNext() {
                  return records.hasNext();
                }

                @Override
                public Record next() {
                  return records.next();
                }

                // Does nothing; the helper only reads rows.
                @Override
                public void remove() {

                }
              };
            }
          }, dataModel, insertSql, needCommit, invalidRecordCount, defaultAutoCommit);
    }

    // Commits all work still open, or rolls it back when canceled or when auto-commit could not be
    // turned off.
    commit(needCommit);

    try {
      connection.clearWarnings();
    } catch (SQLException e1) {
      if (log.isEnabled(Level.WARN))
        log.warn("Occur the sql execption during clearWarning operation", e1);
    }

    if (stat != null) {
      try {
        stat.close();
      } catch (SQLException e) {
        if (log.isEnabled(Level.WARN))
          log.warn("Error to close the prepareStatement", e);
      }
    }

    // Puts the saved auto-commit mode back and returns the connection to the factory; the
    // connection field is null afterwards.
    rollbackConnection(defaultAutoCommit);

    if (log.isEnabled(Level.DEBUG))
      log.debug("Insert valid record count is :" + (allRecordCount - invalidRecordCount));
    if (log.isEnabled(Level.DEBUG))
      log.debug("Can not insert invalid record count is :" + invalidRecordCount);

    // Carries out a release() requested during the realtime write; isRealtime is cleared first so
    // that release() takes its normal path instead of deferring again.
    if (isRealtime && isRealtimeReleaseDeferred) {
      isRealtime = false;
      this.release();
      isRealtimeReleaseDeferred = false;
    }
  }

  /**
   * Hive is the only type treated as lacking JDBC batch support.
   */
  private boolean isBatchSupported(DBStoreUtils.DBTYPE dbType) {
    return !dbType.equals(DBStoreUtils.DBTYPE.HIVE);
  }

  /**
   * Inserts each row with its own executeUpdate followed by commit(needCommit), so a failure
   * affects only that row, and returns the incoming invalidRecordCount plus the rows that failed.
   * After a cancel, the remaining rows are passed over without being counted.
   */
  private int insertRecordOneByeOne(Iterable<Record> cacheOfRecord, DataModel dataModel,
      String insertSql, boolean needCommit, int invalidRecordCount, Boolean defaultAutoCommit) {
    DBStoreUtils.DBTYPE dbType =
        DBStoreUtils.DBTYPE.fromString(attributes.get("db.databasetype"));

    PreparedStatement stat = null;
    try {
      // Uses a statement of its own, separate from the caller's batch statement, and closes it
      // before returning.
      stat = connection.prepareStatement(insertSql);
    } catch (SQLException e2) {
      if (log.isEnabled(Level.WARN))
        log.warn("Error on create statement :" + insertSql, e2);

      rollbackConnection(defaultAutoCommit);
      throw new LocException(new LocMsg(Messages.CREATE_STATEMENT_ERROR,
          new Object[] { e2.getLocalizedMessage(), e2 }));
    }

    for (Record r : cacheOfRecord) {

      if (!cancelHandle.isCanceled()) {
        try {
          stat = generateStatementByRecord(r, dataModel, stat, dbType);
          stat.executeUpdate();

          // Each success is committed at once; with three rows where the second fails, rows one
          // and three are committed and the count goes up by one.
          commit(needCommit);
        } catch (Exception e) {

          if (log.isEnabled(Level.DEBUG))
            log.debug("Can not insert the record", e);
          invalidRecordCount++;

        }
      }
    }

    if (stat != null) {
      try {

        stat.close();
      } catch (SQLException e) {
        if (log.isEnabled(Level.WARN))
          log.warn("Error to close the prepareStatement", e);
      }
    }
    return invalidRecordCount;
  }

  /**
   * Ends the current transaction: rollback when canceled or when needCommit is false, commit
   * otherwise. A failure is logged and swallowed, so callers are not told that the commit did not
   * take place.
   */
  private void commit(boolean needCommit) {
    try {
      if (cancelHandle.isCanceled() || !needCommit) {
        connection.rollback();
      } else {
        connection.commit();
      }
    } catch (SQLException e) {
      if (log.isEnabled(Level.WARN))
        log.warn("Occur the sql exception during commit operation.");

      if (log.isEnabled(Level.DEBUG))
        log.debug("Sql exception details: ", e);
    }
  }

  /**
   * Binds each field of the record into stat, using the storage type of the data-model field at
   * the same index, so record field i must line up with model field i. JDBC parameters are
   * 1-based, hence i + 1. Any failure is rethrown as LocException, which the batch loop counts as
   * an invalid row.
   */
  private PreparedStatement generateStatementByRecord(Record r, DataModel dataModel,
      PreparedStatement stat, DBStoreUtils.DBTYPE dbType) {

    // Whether DATE and TIME values are sent as timestamps depends on the database type, as decided
    // by DBStoreUtils.
    boolean insertTimeAsTimeStamp = DBStoreUtils.insertTimeAsTimestamp(dbType);

    boolean insertDateAsTimeStamp = DBStoreUtils.insertDateAsTimestamp(dbType);

    try {
      // Strings longer than this many UTF-8 bytes are cut; the default is 255.
      int stringlength =
          StringUtils.toInt(attributes.get("db.stringsize"), 255);

      for (int i = 0; i < r.getNumFields(); i++) {
        Storage storage = dataModel.getFields().getField(i).getStorage();
        DataVal obj = r.getField(i);

        if (obj.isNull()) {
          stat = handNullWithRecord(stat, storage, i);
        } else {

          switch (storage) {
          case DATE:

            // Date, time and timestamp values are held as numbers in RealVal; DateTimeHelper turns
            // the number into text and then into the JDBC type.
            if (insertDateAsTimeStamp) {
              String date = DateTimeHelper.getInstance().cfToDate(((RealVal) r.getField(i)).getVal());
              Date dateValue = DateTimeHelper.getInstance().convertToDate(date);
              Timestamp timestampValue = new Timestamp(dateValue.getTime());

              stat.setTimestamp(i + 1, timestampValue);
            } else {
              String date = DateTimeHelper.getInstance().cfToDate(((RealVal) r.getField(i)).getVal());
              stat.setDate(i + 1, DateTimeHelper.getInstance().convertToDate(date));
            }
            break;
          case STRING:
            String str = ((StringVal) r.getField(i)).getVal();
            stat.setString(i + 1, truncateStringValue(str, stringlength));
            break;
          case TIME:
            if (insertTimeAsTimeStamp) {
              String ts =
                  DateTimeHelper.getInstance().cfToTimestamp(((RealVal) r.getField(i)).getVal());
              stat.setTimestamp(i + 1, DateTimeHelper.getInstance().convertToTimeStamp(ts));
            } else {
              String time = DateTimeHelper.getInstance().cfToTime(((RealVal) r.getField(i)).getVal());
              stat.setTime(i + 1, DateTimeHelper.getInstance().convertToTime(time));
            }
            break;
          case TIMESTAMP:
            String ts =
                DateTimeHelper.getInstance().cfToTimestamp(((RealVal) r.getField(i)).getVal());
            stat.setTimestamp(i + 1, DateTimeHelper.getInstance().convertToTimeStamp(ts));
            break;
          case REAL:
            Double dbl = ((RealVal) r.getField(i)).getVal();
            stat.setDouble(i + 1, dbl);
            break;
          case INT:
            Long lg = ((IntVal) r.getField(i)).getVal();
            stat.setLong(i + 1, lg);
            break;
          default:
            // Any other storage kind is bound as the text of its underlying value, cut to the
            // string size.
            Object object = r.getField(i).getUnderlyingValue();
            stat.setString(i + 1, obj == null ? null : truncateStringValue(object.toString(),
                stringlength));

          }
        }
      }

      return stat;
    } catch (Exception e) {
      if (log.isEnabled(Level.WARN))
        log.warn("Could not generate the sql statement by record : " + r.toString(), e);
      throw new LocException(new LocMsg(Messages.CREATE_STATEMENT_ERROR,
          new Object[] { e.getMessage(), e }));
    }

  }

  /**
   * Binds a SQL NULL to parameter i + 1. When the database type is unset or "teradata", setNull is
   * called with a type code that matches the storage kind; every other database type gets
   * setObject(i + 1, null).
   */
  private PreparedStatement handNullWithRecord(PreparedStatement stat, Storage storage, int i)
      throws SQLException {

    String dbType = attributes.get("db.databasetype");
    boolean insertTimeAsTimeStamp =
        DBStoreUtils.insertTimeAsTimestamp(DBStoreUtils.DBTYPE.fromString(dbType));

    if (dbType == null || dbType.equals("teradata")) {
      switch (storage) {

      case DATE:
        stat.setNull(i + 1, java.sql.Types.DATE);
        break;
      case STRING:
        stat.setNull(i + 1, java.sql.Types.VARCHAR);
        break;
      case TIME:
        if (insertTimeAsTimeStamp) {
          stat.setNull(i + 1, java.sql.Types.TIMESTAMP);
        } else {
          stat.setNull(i + 1, java.sql.Types.TIME);
        }
        break;
      case TIMESTAMP:
        stat.setNull(i + 1, java.sql.Types.TIMESTAMP);
        break;
      case REAL:
        stat.setNull(i + 1, java.sql.Types.FLOAT);
        break;
      case INT:
        if (dbType != null && dbType.equals("oracle"))
          stat.setNull(i + 1, java.sql.Types.NUMERIC);
        else
          stat.setNull(i + 1, java.sql.Types.BIGINT);
        break;
      default:
        stat.setNull(i + 1, java.sql.Types.VARCHAR);
      }
    } else {
      stat.setObject(i + 1, null);
    }

    return stat;
  }

  /**
   * Runs a single INSERT that DBStoreUtils builds from query, after making sure the table exists.
   * createTable releases its connection, so a new one is borrowed here.
   */
  public void writeToTable(Collection<DataModel> dataModels, String query) {
    createTable(dataModels, attributes);

    if (connection == null)
      connection = connectionFactory.getConnection();

    Boolean defaultAutoCommit = null;
    try {
      defaultAutoCommit = connection.getAutoCommit();
    } catch (SQLException e1) {
      if (log.isEnabled(Level.WARN))
        log.warn("Occur the sql exception during getting auto commit configuration", e1);
    }

    boolean needCommit = true;
    try {
      connection.setAutoCommit(false);
    } catch (SQLException e) {
      needCommit = false;
      if (log.isEnabled(Level.WARN))
        log.warn("Ocur the sql exception during setting the auto commit configuration", e);
    }

    String insertSql = DBStoreUtils.generateInsertData(attributes, query);
    PreparedStatement prePareStat = null;
    try {

      if (log.isEnabled(Level.INFO))
        log.info("execute insert: " + insertSql);

      prePareStat = connection.prepareStatement(insertSql);

      // Registers the running statement so that cancel() can reach it; if registration is refused
      // the method returns without inserting, and the finally block still cleans up.
      if (!cancelHandle.setCancelable(prePareStat))
        return;

      try {
        prePareStat.executeUpdate();
      } finally {
        // Cleared in finally so that a later cancel() does not target a finished statement.
        cancelHandle.clearCancelable();
      }

      if (log.isEnabled(Level.INFO))
        log.info("executed insert");

      // Skipped when auto-commit could not be turned off.
      if (needCommit)
        connection.commit();

    } catch (Exception e) {
      if (log.isEnabled(Level.WARN))
        log.warn("Error on insert table :" + insertSql, e);

      try {
        // The LocException thrown here is not caught by the SQLException handler below, so it
        // reaches the caller after the finally block runs; if rollback itself fails, the error is
        // only logged and the method returns normally.
        connection.rollback();
        throw new LocException(new LocMsg(Messages.EXECUTE_QUERY_ERROR,
            new Object[] { e.getMessage(), e }));
      } catch (SQLException e1) {
        if (log.isEnabled(Level.WARN))
          log.warn("Occur the sql exception during rollback operation", e1);
      }

    } finally {
      // Runs on success, failure and early return alike: clear warnings, close the statement,
      // restore auto-commit and release the connection.
      try {
        connection.clearWarnings();
      } catch (SQLException e1) {
        if (log.isEnabled(Level.WARN))
          log.warn("Occur the sql execption during clearWarning operation", e1);
      }

      if (prePareStat != null) {
        try {
          prePareStat.close();
        } catch (SQLException e) {
          if (log.isEnabled(Level.WARN))
            log.warn("Error to close the prepareStatement", e);
        }
      }
      rollbackConnection(defaultAutoCommit);
    }
  }

  /**
   * Copies every row of rs into the table, creating the table first if needed. Columns are matched
   * by position to the first data model's fields, and sqlProgress receives the running row count
   * after each batched row. The batch modes work as in the record overload, and on a normal return
   * both rs and its statement are closed.
   */
  public void writeToTable(Collection<DataModel> dataModels, ResultSet rs, String actionOnBatchFail,
      SqlProgress sqlProgress) {
    createTable(dataModels, attributes);

    if (connection == null)
      connection = connectionFactory.getConnection();

    Boolean defaultAutoCommit = null;
    try {
      defaultAutoCommit = connection.getAutoCommit();
    } catch (SQLException e1) {
      if (log.isEnabled(Level.WARN))
        log.warn("Occur the sql exception during getting auto commit configuration", e1);
    }

    PreparedStatement stat = null;

    String insertSql = DBStoreUtils.generateInsertData(attributes, dataModels.iterator().next());

    int batchsize =
        StringUtils.toInt(attributes.get("db.batchsize"), 1000);
    int count = 0;
    long totalCount = 0;

    boolean needCommit = true;
    try {
      connection.setAutoCommit(false);
    } catch (SQLException e) {
      needCommit = false;
      if (log.isEnabled(Level.WARN))
        log.warn("Ocur the sql exception during setting the auto commit configuration", e);
    }

    try {

      stat = connection.prepareStatement(insertSql);

    } catch (SQLException e2) {
      if (log.isEnabled(Level.WARN))
        log.warn("Error on create statement :" + insertSql, e2);

      rollbackConnection(defaultAutoCommit);
      throw new LocException(new LocMsg(Messages.CREATE_STATEMENT_ERROR,
          new Object[] { e2.getLocalizedMessage(), e2 }));
    }

    int invalidRecordCount = 0;

    int allRecordCount = 0;
    ResultSetMetaData rsmd = null;
    int columnCount = 0;

    DBStoreUtils.DBTYPE dbType =
        DBStoreUtils.DBTYPE.fromString(this.attributes.get("db.databasetype"));

    boolean insertTimeAsTimeStamp = DBStoreUtils.insertTimeAsTimestamp(dbType);

    boolean insertDateAsTimeStamp = DBStoreUtils.insertDateAsTimestamp(dbType);

    // A ResultSet cannot be read again, so each batched row's values are kept here for "ignore"
    // mode to replay; the list is cleared after each batch succeeds.
    List<Object[]> cacheOfResultSetList = new ArrayList<Object[]>();

    DataModel dataModel = dataModels.iterator().next();
    try {

      int stringlength =
          StringUtils.toInt(attributes.get("db.stringsize"), 255);

      Object obj = null;

      rsmd = rs.getMetaData();
      columnCount = rsmd.getColumnCount();

      // rs.next() runs before the cancel check on each pass.
      while (rs.next() && !cancelHandle.isCanceled()) {

        ++allRecordCount;
        try {

          // Column i is 1-based as in JDBC, while model fields are 0-based, so field i - 1
          // supplies the storage type and cache slot i - 1 holds the value.
          Object[] cacheOfRecord = new Object[columnCount];
          for (int i = 1; i <= columnCount; i++) {
            Storage storage = dataModel.getFields().getField(i - 1).getStorage();
            obj = rs.getObject(i);

            if (obj == null) {
              stat = handNullWithRecord(stat, storage, i - 1);
            } else {
              switch (storage) {
              case DATE:

                if (insertDateAsTimeStamp) {
                  java.sql.Date dateValue = rs.getDate(i);
                  java.sql.Timestamp timestampValue = new java.sql.Timestamp(dateValue.getTime());

                  stat.setTimestamp(i, timestampValue);
                } else {
                  java.sql.Date dateValue = rs.getDate(i);
                  cacheOfRecord[i - 1] = dateValue;

                  stat.setDate(i, dateValue);
                }

                break;

              case STRING:
                String stringValue = rs.getString(i);
                cacheOfRecord[i - 1] = stringValue;

                stat.setString(i, truncateStringValue(stringValue, stringlength));
                break;
              case TIME:
                if (insertTimeAsTimeStamp) {
                  java.sql.Time timeValue = rs.getTime(i);
                  java.sql.Timestamp timestampValue = new java.sql.Timestamp(timeValue.getTime());

                  stat.setTimestamp(i, timestampValue);
                } else {
                  java.sql.Time timeValue = rs.getTime(i);
                  cacheOfRecord[i - 1] = timeValue;

                  stat.setTime(i, timeValue);
                }
                break;
              case TIMESTAMP:
                java.sql.Timestamp timestampValue = rs.getTimestamp(i);
                cacheOfRecord[i - 1] = timestampValue;

                stat.setTimestamp(i, timestampValue);
                break;
              case REAL:
                Double dbValue = rs.getDouble(i);
                cacheOfRecord[i - 1] = dbValue;

                stat.setDouble(i, dbValue);
                break;
              case INT:
                Long lgValue = rs.getLong(i);
                cacheOfRecord[i - 1] = lgValue;

                stat.setLong(i, lgValue);
                break;
              default:
                Object object = rs.getObject(i);
                stat.setString(i, object == null ? null : object.toString());
              }
            }
          }

          cacheOfResultSetList.add(cacheOfRecord);

          stat.addBatch();

          ++count;
          ++totalCount;

          // Progress is reported after every row, not only after each batch.
          sqlProgress.onProgress(totalCount);

          // Same batch rule as the record overload: with the default 1000, batches run after rows
          // 1000, 2000 and so on.
          if (count >= batchsize) {
            stat.executeBatch();
            count = 0;
            cacheOfResultSetList.clear();

            try {
              if (cancelHandle.isCanceled() || !needCommit)
                connection.rollback();
              else {
                if (actionOnBatchFail != null && actionOnBatchFail.equals(IGNOREOFACTIONONBATCHFAIL))
                  connection.commit();
              }

            } catch (SQLException e) {
              if (log.isEnabled(Level.WARN))
                log.warn("Occur the sql exception during commit operation", e);
            }
          }

        } catch (SQLException e) {
          // Only SQLException from reading, binding or batching lands here; the handling follows
          // actionOnBatchFail as in the record overload.
          if (log.isEnabled(Level.WARN))
            log.warn("Error on insert table :" + insertSql, e);

          try {
            if (actionOnBatchFail != null && actionOnBatchFail.equals(DEFAULTACTIONONBATCHFAIL)) {
              connection.rollback();
              rollbackConnection(defaultAutoCommit);
              throw new LocException(new LocMsg(Messages.EXECUTE_INSERT_BATCH_ERROR,
                  new Object[] { e.getLocalizedMessage(), e }));

            } else if (actionOnBatchFail.equals(IGNOREOFACTIONONBATCHFAIL)) {

              connection.rollback();
              invalidRecordCount =
                  insertResultSetOneByeOne(cacheOfResultSetList, dataModel, rsmd, insertSql,
                      needCommit, invalidRecordCount, columnCount, defaultAutoCommit);
              cacheOfResultSetList.clear();
              count = 0;
            }
          } catch (SQLException e1) {
            if (log.isEnabled(Level.WARN))
              log.warn("Occur the sql exception during rollback operation", e1);
          }
        }
      }

      try {
        // Runs the remaining partial batch unless the write was canceled.
        if (!cancelHandle.isCanceled() && count > 0)
          stat.executeBatch();
      } catch (Exception e) {
        try {
          if (actionOnBatchFail != null && actionOnBatchFail.equals(DEFAULTACTIONONBATCHFAIL)) {
            connection.rollback();
            rollbackConnection(defaultAutoCommit);
            throw new LocException(new LocMsg(Messages.EXECUTE_INSERT_BATCH_ERROR,
                new Object[] { e.getLocalizedMessage(), e }));

          } else if (actionOnBatchFail.equals(IGNOREOFACTIONONBATCHFAIL)) {

            connection.rollback();
            invalidRecordCount =
                insertResultSetOneByeOne(cacheOfResultSetList, dataModel, rsmd, insertSql,
                    needCommit, invalidRecordCount, columnCount, defaultAutoCommit);
            cacheOfResultSetList.clear();
            count = 0;
          }
        } catch (SQLException e1) {
          if (log.isEnabled(Level.WARN))
            log.warn("Occur the sql exception during rollback operation", e1);
        }
      }

    } catch (SQLException e2) {
      try {
        // Reached when metadata or rs.next() fails outside the per-row handler: the transaction is
        // rolled back, statement and result set closed, the connection restored and released, and
        // a LocException thrown.
        connection.rollback();
      } catch (SQLException e1) {
        if (log.isEnabled(Level.WARN))
          log.warn("Occur the sql exception during rollback operation", e1);
      }
      try {
        stat.close();
        rs.close();
      } catch (SQLException e1) {
        if (log.isEnabled(Level.WARN))
          log.warn("Error to close the prepareStatement", e1);
      }
      rollbackConnection(defaultAutoCommit);
      throw new LocException(new LocMsg(Messages.EXECUTE_INSERT_BATCH_ERROR,
          new Object[] { e2.getMessage(), e2 }));
    }

    // Commits all open work, or rolls it back when canceled or when auto-commit could not be
    // turned off.
    commit(needCommit);
    try {
      connection.clearWarnings();
    } catch (SQLException e1) {
      if (log.isEnabled(Level.WARN))
        log.warn("Occur the sql execption during clearWarning operation", e1);
    }

    if (stat != null) {
      try {
        stat.close();
      } catch (SQLException e) {
        if (log.isEnabled(Level.WARN))
          log.warn("Error to close the prepareStatement", e);
      }
    }
    // Closes the statement that produced rs as well as rs itself, so the caller does not have to.
    if (rs != null) {

      try {
        Statement rsStat = rs.getStatement();

        if (rsStat != null) {
          rsStat.close();
        }
      } catch (SQLException e) {
        if (log.isEnabled(Level.WARN))
          log.warn("Error on close the Statement");
      }

      try {
        rs.close();
      } catch (SQLException e) {
        if (log.isEnabled(Level.WARN))
          log.warn("Error on close the ResultSet");
      }
    }
    rollbackConnection(defaultAutoCommit);

    if (log.isEnabled(Level.DEBUG))
      log.debug("Insert valid record count is :" + (allRecordCount - invalidRecordCount));
    if (log.isEnabled(Level.DEBUG))
      log.debug("Can not insert invalid record count is :" + invalidRecordCount);
  }

  /**
   * Replays cached result-set rows one at a time with a statement of its own, committing after
   * each successful executeUpdate. A column whose binding throws SQLException is only logged and
   * the row is still executed; a row is counted as invalid only when executeUpdate fails. Returns
   * the incoming count plus those failures.
   */
  private int insertResultSetOneByeOne(List<Object[]> cacheOfResultSetList, DataModel dataModel,
      ResultSetMetaData rsmd, String insertSql, boolean needCommit, int invalidRecordCount,
      int columnCount, Boolean defaultAutoCommit) {
    PreparedStatement stat = null;
    try {
      stat = connection.prepareStatement(insertSql);
    } catch (SQLException e2) {
      if (log.isEnabled(Level.WARN))
        log.warn("Error on create statement :" + insertSql, e2);

      rollbackConnection(defaultAutoCommit);
      throw new LocException(new LocMsg(Messages.CREATE_STATEMENT_ERROR,
          new Object[] { e2.getLocalizedMessage(), e2 }));
    }

    int stringlength =
        StringUtils.toInt(attributes.get("db.stringsize"), 255);

    DBStoreUtils.DBTYPE dbType =
        DBStoreUtils.DBTYPE.fromString(this.attributes.get("db.databasetype"));

    boolean insertTimeAsTimeStamp = DBStoreUtils.insertTimeAsTimestamp(dbType);

    for (Object[] obj : cacheOfResultSetList) {

      if (!cancelHandle.isCanceled()) {
        for (int i = 0; i < columnCount; i++) {
          try {

            Storage storage = dataModel.getFields().getField(i).getStorage();

            if (obj[i] == null) {
              stat = handNullWithRecord(stat, storage, i);
            } else {
              switch (storage) {
              case DATE:

                // Each cast matches what the caller cached for that storage kind: java.sql.Date,
                // String, Time, Timestamp, Double or Long.
                java.sql.Date dateValue = (java.sql.Date) obj[i];

                stat.setDate(i + 1, dateValue);

                break;

              case STRING:
                String stringValue = (String) obj[i];
                stat.setString(i + 1, truncateStringValue(stringValue, stringlength));
                break;
              case TIME:
                java.sql.Time timeValue = (java.sql.Time) obj[i];
                if (insertTimeAsTimeStamp) {
                  java.sql.Timestamp timestampValue = new java.sql.Timestamp(timeValue.getTime());
                  stat.setTimestamp(i + 1, timestampValue);
                } else {
                  stat.setTime(i + 1, timeValue);
                }
                break;
              case TIMESTAMP:
                java.sql.Timestamp timestampValue = (java.sql.Timestamp) obj[i];
                stat.setTimestamp(i + 1, timestampValue);
                break;
              case REAL:
                Double dbValue = (Double) obj[i];
                stat.setDouble(i + 1, dbValue);
                break;
              case INT:
                Long lgValue = (Long) obj[i];
                stat.setLong(i + 1, lgValue);
                break;
              default:
                Object object = obj[i];
                stat.setString(i + 1, object == null ? null : truncateStringValue(object.toString(),
                    stringlength));
              }
            }
          } catch (SQLException e) {
            if (log.isEnabled(Level.DEBUG))
              log.debug("Can not insert the record", e);
          }
        }

        try {
          stat.executeUpdate();
          commit(needCommit);
        } catch (SQLException e) {
          if (log.isEnabled(Level.DEBUG))
            log.debug("Can not insert the record", e);
          invalidRecordCount++;
        }

      }
    }

    if (stat != null) {
      try {

        stat.close();
      } catch (SQLException e) {
        if (log.isEnabled(Level.WARN))
          log.warn("Error to close the prepareStatement", e);
      }
    }
    return invalidRecordCount;
  }

  @Override
  public void cancel() {
    // During a realtime write cancel requests are ignored, so the write runs until its iterator
    // ends.
    if (!isRealtime)
      cancelHandle.cancel();
  }

  /**
   * Looks up the table named in the attributes and releases the connection whatever the outcome.
   */
  public boolean isExistTable() {
    if (connection == null)
      connection = connectionFactory.getConnection();

    boolean isExist = false;
    try {

      isExist = DBStoreUtils.isExistTable(connection, null, attributes);

    } finally {
      connectionFactory.release(connection);

      connection = null;
    }

    return isExist;
  }

  /**
   * The connection is released and the field nulled even when DBStoreUtils throws.
   */
  public void dropTable() {
    if (connection == null)
      connection = connectionFactory.getConnection();

    try {
      DBStoreUtils.dropTable(connection, null, attributes);
    } catch (LocException e) {
      throw e;
    } finally {
      connectionFactory.release(connection);
      connection = null;
    }
  }

  public void createTable(Collection<DataModel> dataModels) {
    createTable(dataModels, attributes);
  }

  public void createTable(Collection<DataModel> dataModels, Map<String, String> attributes) {
    createTable(dataModels, attributes, true);
  }

  /**
   * Creates the table from the data models unless checkTableExist is true and the table already
   * exists; with false no check is made and CREATE always runs. The connection is released and
   * nulled in every case.
   */
  public void createTable(Collection<DataModel> dataModels, Map<String, String> attributes, boolean checkTableExist) {
    if (connection == null)
      connection = connectionFactory.getConnection();

    try {

      boolean needNewTable = true;
      if (checkTableExist && DBStoreUtils.isExistTable(connection, null, attributes)) {
        needNewTable = false;
      }

      if (needNewTable) {
        String sql = DBStoreUtils.generateCreateTableSql(dataModels, attributes);
        DBStoreUtils.createTable(connection, sql);
      }
    } catch (LocException e) {
      throw e;
    } finally {
      connectionFactory.release(connection);
      connection = null;
    }
  }

  /**
   * Outside realtime mode, returns any held connection to the factory and clears the connection
   * and attributes; during a realtime write it only marks the release as deferred for writeToTable
   * to finish.
   */
  public void release() {
    if (!isRealtime) {

      if (log.isEnabled(Level.DEBUG))
        log.debug("Release the connection resource into Connection pool");

      if (connectionFactory != null && connection != null)
        connectionFactory.release(connection);

      connection = null;

      attributes = null;
    } else {
      this.isRealtimeReleaseDeferred = true;
    }

  }

  /**
   * Issues no rollback itself: it puts back the saved auto-commit mode, leaving it unchanged when
   * commitType is null, then releases the connection and nulls the field.
   */
  private void rollbackConnection(Boolean commitType) {

    setConnAutoCommitType(commitType);
    connectionFactory.release(connection);
    connection = null;

  }

  private void setConnAutoCommitType(Boolean commitType) {

    if (commitType != null) {
      try {
        connection.setAutoCommit(commitType);

      } catch (SQLException e) {
        if (log.isEnabled(Level.WARN))
          log.warn("Occur the sql exception during setting auto commit configuration back", e);
      }
    }
  }

  // Cuts the string so that its UTF-8 encoding fits into maxStringLength bytes,
  // without splitting a character.
  private String truncateStringValue(String originalStr, int maxStringLength) {

    int originalStrLength = 0;
    try {
      originalStrLength = originalStr.getBytes("UTF-8").length;
    } catch (UnsupportedEncodingException e) {
      return originalStr;
    }

    // Example with a limit of 5: "abcdé" encodes to 6 bytes; "a" to "d" fill 4 bytes, "é" needs 2
    // but only 1 is left, so the loop stops and "abcd" is returned.
    if (originalStrLength > maxStringLength) {

      byte[] resultBytes = new byte[maxStringLength];
      int j = 0;
      try {
        for (int i = 0; i < originalStr.length(); i++) {
          byte[] tempBytes = String.valueOf(originalStr.charAt(i)).getBytes("UTF-8");

          // Stops at the first char that would pass the limit, so no encoded character is split
          // and the result never exceeds maxStringLength bytes.
          if (tempBytes.length > maxStringLength - j) {
            break;
          }

          for (int k = 0; k < tempBytes.length; k++) {
            resultBytes[j] = tempBytes[k];

            j = j + 1;
          }
        }

        // Only the j bytes actually filled are decoded; the rest of resultBytes is ignored.
        String returnResult = new String(resultBytes, 0, j, "UTF-8");

        if (log.isEnabled(Level.WARN)) {
          log.warn("The string value \"" + originalStr + "\" is truncated to \"" + returnResult
              + "\"");
        }

        return returnResult;
      } catch (UnsupportedEncodingException e) {
        return originalStr;
      }
    }

    return originalStr;
  }

}
