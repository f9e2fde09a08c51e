/*
 * Writes the records of one input channel into a database table, as an analytic component that
 * produces no output records. init reads the destination settings, the overwrite flag, the
 * batch-failure action and an optional data model file path into fields. setInputData then takes
 * the first non-custom record channel, writes its data model as XML to that path when one is set,
 * and creates the table. getEmptyChannel builds a DbWriter over the same settings and channel, and
 * cancel and release are passed on to it once it exists. The calls therefore must run in the order
 * init, setInputData, getEmptyChannel.
 */
package com.qualara.ac.dbwriter;

import com.qualara.ac.dbwriter.i18n.Messages;
import com.qualara.ac.dbwriter.impl.DbWriter;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.helpers.db.DBStoreOperation;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.BoolParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.EmptyChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.EmptyProducer;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.control.Progressable;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DbWriterComponent implements AnalyticComponent, EmptyProducer {
  private static Logger log = LogManager.getLogger(DbWriterComponent.class);
  private String dataModlePath = null;
  private boolean overwrite = false;
  /**
   * Connection and table settings keyed by the db.* names that extractParams copies. The same map
   * is handed to every DBStoreOperation and to the DbWriter.
   */
  private Map<String, String> dataDestinationParam = new HashMap<String, String>();
  private Parameters inputParams = null;
  private FileSystemProvider fsProvider;
  private RecordChannel recordChanel;
  private Writer databaseWriter;
  private DBStoreOperation dbStoreOperation;
  /**
   * init sets this to "yield" or "ignore" by default, or to whatever string the parameter holds.
   * It is passed unchanged to DbWriter.
   */
  private String actionOnBatchFail = null;
  private ComponentContext context;
  private Parameters parameters;

  @Override
  public void cancel() {
    // databaseWriter is set only when getEmptyChannel runs, so cancel and release called before
    // that do nothing.
    if (databaseWriter != null) {
      databaseWriter.cancel();
    }
  }

  @Override
  public ComponentDescriptor getDescriptor() {
    return new DbWriterComponentDescriptor();
  }

  @Override
  public void init(ComponentContext context, Parameters parameters) {
    fsProvider = context.getProperties().getAs(FileSystemProvider.class.getName(),
        FileSystemProvider.class);
    inputParams = parameters;
    Parameter param = inputParams.getParameter("dataDestination");
    if (param != null) {
      StructParamValue dataDestinationVal = (StructParamValue) param.getValue();
      if (dataDestinationVal != null) {
        extractParams(context, dataDestinationVal);
      } else {
        throw new ComponentException(new LocMsg(Messages.PARAMETER_NOT_FOUND, "dataDestination"));
      }
    } else {
      throw new ComponentException(new LocMsg(Messages.PARAMETER_NOT_FOUND, "dataDestination"));

    }
    param = inputParams.getParameter("overwrite");
    if (param != null) {
      ParamValue overwriteVal = param.getValue();
      if (overwriteVal != null) {
        overwrite = ((BoolParamValue) overwriteVal).getValue();
      }
    }
    // A present parameter with no value defaults to "yield", while an absent parameter gives
    // "ignore".
    param = inputParams.getParameter("actionOnBatchFail");
    if (param != null) {
      ParamValue acitonOnBatchFail = param.getValue();
      actionOnBatchFail = acitonOnBatchFail != null ? ((StringParamValue) acitonOnBatchFail)
          .getValue() : "yield";
    } else {
      actionOnBatchFail = "ignore";
    }
    param = inputParams.getParameter("dataModelDestination");
    if (param != null) {
      ParamValue dmParamVal = param.getValue();
      if (dmParamVal != null) {
        String value = ((StringParamValue) dmParamVal).getValue();
        boolean isAbsolute = value != null && value.startsWith("file://");
        dataModlePath = isAbsolute ? value.replaceFirst("file://", "") : context.resolvePath(value);
      }
    }
    this.context = context;
    this.parameters = parameters;
  }

  /**
   * Copies the seven required db.* entries into dataDestinationParam and stops with an exception
   * at the first one that is missing or has no value. It then copies whichever of the five
   * optional entries are present with a value. Each value is cast to StringParamValue.
   */
  private void extractParams(ComponentContext ctx, StructParamValue dataDestinationVal) {
    String[] requireDsParams = { "db.databasetype", "db.servername",
        "db.serverport", "db.databasename", "db.username",
        "db.password", "db.tablename", };
    String[] optionDsParams = { "db.primarykeys",
        "db.batchsize", "db.stringsize",
        "db.orcl.connecttype", "db.kerberos.token" };
    Parameter param = null;
    StringParamValue dsParamVal = null;
    for (String paramKey : requireDsParams) {
      param = dataDestinationVal.get(paramKey);
      if (param == null) {
        throw new ComponentException(new LocMsg(Messages.PARAMETER_NOT_FOUND, paramKey));
      }
      dsParamVal = (StringParamValue) param.getValue();
      if (dsParamVal == null) {
        throw new ComponentException(new LocMsg(Messages.PARAMETER_NOT_FOUND, paramKey));
      }
      dataDestinationParam.put(paramKey, dsParamVal.getValue());
    }
    for (String paramKey : optionDsParams) {
      param = dataDestinationVal.get(paramKey);
      if (param != null) {
        dsParamVal = (StringParamValue) param.getValue();
        if (dsParamVal != null) {
          dataDestinationParam.put(paramKey, dsParamVal.getValue());
        }
      }
    }
  }

  @Override
  public void release() {
    if (databaseWriter != null) {
      databaseWriter.release();
    }
  }

  @Override
  public void setInputContainers(TraversableBuilder<ContainerChannel> containers) {
  }

  @Override
  public void setInputData(TraversableBuilder<RecordChannel> inputData) {
    // Only the first channel left after filtering is used and any further ones are ignored. With
    // none left, the input is rejected.
    final Traversable<RecordChannel> channels = AFUtils.filterOutCustomRecordChannels(inputData);
    if (channels.hasNext()) {
      recordChanel = channels.next();
      // Serializing also creates the table, so the table exists before getEmptyChannel's writer
      // runs.
      serializeDataModel(recordChanel.getDataModel());
    } else {
      throw new ComponentException(new LocMsg(Messages.INVALID_INPUT_DATA_MODEL));
    }

  }

  /**
   * The XML file is written only when a path was configured and the model is non-null. The table
   * is created whenever the model is non-null, even when no path was set.
   */
  private void serializeDataModel(final DataModel dataModel) {
    Object output = null;
    XMLStreamWriter xmlWriter = null;
    if (dataModlePath != null && dataModel != null) {
      try {

        if (log.isEnabled(Level.DEBUG)) {
          log.debug("dataModelFilePath:" + dataModlePath);
        }
        // Without a file system provider, the path is opened directly as a local file, and the
        // overwrite and parent-folder handling do not apply.
        if (fsProvider != null) {

          Path filePath = new Path(dataModlePath);

          // When overwrite is set, the whole parent folder of the data model file is deleted and
          // recreated, so any other files beside it are lost.
          boolean folderExists = fsProvider.exists(filePath.dropLast());
          if (folderExists && overwrite) {
            fsProvider.delete(filePath.dropLast());
            folderExists = false;
          }
          boolean isRecurse = true;
          if (!folderExists) {
            // Recursive creation also makes any missing ancestor folders.
            fsProvider.createFolder(filePath.dropLast(), isRecurse);
          }

          boolean isOverwrite = true;
          output = fsProvider.createFile(filePath, isOverwrite);
        } else {
          output = new FileOutputStream(new File(dataModlePath));
        }

        XMLOutputFactory xmlFactory = XMLOutputFactory.newInstance();
        // Both branches above leave an OutputStream in output, which this cast relies on.
        xmlWriter = xmlFactory.createXMLStreamWriter((OutputStream) output);
        dataModel.write(xmlWriter);
        xmlWriter.close();
      } catch (Exception e) {
        if (log.isEnabled(Level.DEBUG)) {
          log.debug("dataModelFilePath in exceptoin:" + dataModlePath);
        }
        // Any failure, including opening or creating the file, is reported as IO_EXCEPTION with
        // the cause's localized message.
        throw new ComponentException(new LocMsg(Messages.IO_EXCEPTION, e.getLocalizedMessage()));
      } finally {
        // The finally block closes the XML writer and the stream in every case, so a failure
        // mid-write still releases them.
        try {
          if (xmlWriter != null) {
            xmlWriter.close();
          }
        } catch (final XMLStreamException e) {
          if (log.isEnabled(Level.ERROR)) {
            log.error("Cannot close Closeable: " + xmlWriter, e);
          }
        }
        IOUtils.close((Closeable) output);
      }
    }
    if (dataModel != null) {
      Collection<DataModel> dataModels = new ArrayList<DataModel>();
      dataModels.add(dataModel);
      createTable(dataModels);
    }
  }

  private void createTable(Collection<DataModel> dataModels) {
    // This operation is kept only for table creation; DbWriter.compute builds its own operation
    // for writing the records.
    dbStoreOperation = new DBStoreOperation(dataDestinationParam);
    // A failed creation is tolerated when the table already exists.
    LocException locEx = null;
    try {
      dbStoreOperation.createTable(dataModels, dataDestinationParam, false);
    } catch (LocException e) {
      locEx = e;
    }
    // isExistTable is consulted only after a failure. For example, if creation fails because the
    // table is already present, isExistTable is true and the error is dropped.
    if (locEx != null && !dbStoreOperation.isExistTable()) {
      throw locEx;
    }
  }

  @Override
  public EmptyChannel getEmptyChannel() {
    return new EmptyChannel() {

      {
        // The instance initializer creates the writer as the channel is built, so getProgressable
        // and compute share one DbWriter. Storing it in the component field lets cancel and
        // release reach it. A second call to getEmptyChannel replaces the stored writer.
        databaseWriter = new DbWriter(dataDestinationParam, actionOnBatchFail, recordChanel);
      }

      @Override
      public Progressable getProgressable() {
        return databaseWriter;
      }

      @Override
      public void compute() {
        databaseWriter.compute();
      }
    };
  }
}
