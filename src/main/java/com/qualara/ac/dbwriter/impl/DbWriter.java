/*
 * Streams the records of one channel into the configured database table in a single compute call.
 * The constructor takes the channel's record iterator and uses it as the progress source. compute
 * builds a DBStoreOperation from the destination settings and hands it the channel's data model,
 * that iterator and the batch-failure action. cancel and release act on the operation only after
 * compute has created it.
 */
package com.qualara.ac.dbwriter.impl;

import com.qualara.ac.dbwriter.DbWriterComponent;
import com.qualara.ac.dbwriter.Writer;
import com.qualara.ae.helpers.db.DBStoreOperation;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.control.Progressable;
import com.qualara.utilities.i18n.LocException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DbWriter implements Writer {
  private static Logger log = LogManager.getLogger(DbWriterComponent.class);
  RecordIterator recordTraversable;
  Map<String, String> dataDestinationParam;
  private Progressable progress;
  private RecordChannel recordChannel;
  private DBStoreOperation dbStoreOperation;
  private final String actionOnBatchFail;

  public DbWriter(Map<String, String> dataDestinationParam,
      String actionOnBatchFail, RecordChannel inputRecordChanel) {
    recordChannel = inputRecordChanel;
    // The iterator is fetched once here, so compute writes from the same iterator that getProgress
    // reads.
    recordTraversable = inputRecordChanel.getRecordIterator();
    if (recordTraversable instanceof Progressable) {
      progress = recordTraversable;
    }
    this.dataDestinationParam = dataDestinationParam;
    this.actionOnBatchFail = actionOnBatchFail;
  }

  @Override
  public void cancel() {
    if (dbStoreOperation != null) {
      dbStoreOperation.cancel();
    }
  }

  @Override
  public float getProgress() {
    // Reports 0 when no Progressable iterator was found in the constructor.
    return progress == null ? 0 : progress.getProgress();
  }

  @Override
  public void compute() {
    try {

      // The operation is stored in the field before writing so that cancel can reach it while
      // writeToTable runs.
      dbStoreOperation = new DBStoreOperation(dataDestinationParam);
      Collection<DataModel> dataModels = new ArrayList<DataModel>();
      dataModels.add(recordChannel.getDataModel());
      dbStoreOperation.writeToTable(dataModels, recordTraversable, actionOnBatchFail);
    } catch (LocException e) {
      // Localized store failures are rethrown as ComponentException, keeping both the message and
      // the cause.
      throw new ComponentException(e.getLocMsg(), e);
    }
  }

  @Override
  public void release() {
    if (dbStoreOperation != null) {
      dbStoreOperation.release();
    }
  }

}
