/*
 * Writes the records of one input record channel either to a destination file or to a stream
 * supplied through the component context, and can also save that channel's data model as XML to a
 * separate file. init reads the destinations, an optional writer class with its config and an
 * optional stream id. setInputData then picks the first channel, checks its fields against the
 * writer kind and writes the data model. The channel returned by getEmptyChannel writes the
 * records in compute with a fresh writer, so init and setInputData must run first. release and
 * cancel close any writers still held in fileWriters.
 */
package com.qualara.ac.datawrite;

import com.qualara.ac.datawrite.i18n.Messages;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.iodatadef.writer.AppendableWriter;
import com.qualara.ae.iodatadef.writer.PrimitiveWriter;
import com.qualara.ae.iodatadef.writer.Writer;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.EmptyChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.EmptyProducer;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Structure;
import com.qualara.datarecord.Record;
import com.qualara.utilities.classloading.ClassLoadingUtils;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.control.Progressable;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * This component takes <code>RecordChannel</code> object and writes it's records
 * (just data and data model)
 *
 */
public class DataWriteComponent implements AnalyticComponent, EmptyProducer {

    private static Logger log = Logger
            .getLogger(DataWriteComponent.class);

    /**
     * Suffix added to the stream id to form the context key whose Boolean value says whether this
     * run writes the first chunk of the shared stream.
     */
    private static final String IS_FIRST_CHUNK = "_isFistChunk";
    /**
     * Absolute destination for records; it is also passed to the writer through its config as
     * dataDestination.
     */
    private Path filePath = null;
    private Path dmFilePath = null; //Data model path

    private RecordChannel recordChannel;
    private FileSystemProvider fs;
    /**
     * Either taken from the context through output_stream_id in init or opened in compute; when it
     * is non-null in init, the writer must be an AppendableWriter.
     */
    private OutputStream outputStream = null;
    /**
     * Writers that are currently writing; compute adds each one before its record loop and removes
     * it afterwards, so release and cancel can close the ones still in use.
     */
    private List<Writer> fileWriters = new ArrayList<Writer>();
    /**
     * Class name of the writer, instantiated by reflection once in init for checks and again on
     * every compute call; it stays null when no writer parameter names one.
     */
    private String writerClass = null;
    private Properties writerConfig = new Properties();
    /**
     * Set by cancel, possibly from another thread; volatile so the record loop in compute sees the
     * change.
     */
    private volatile boolean isCanceled = false;
    /**
     * Instance used only to test the writer's kind (appendable or primitive) before any data is
     * written.
     */
    private Writer checkWriter = null;
    /**
     * Stays true when no stream id is given or when the context holds no flag for that id.
     */
    private boolean isFirstChunk = true;


    @Override
    public ComponentDescriptor getDescriptor() {
        return new DataWriteComponentDescriptor();
    }

    @Override
    public void init(ComponentContext context, Parameters parameters) {
        // File system provider from the context properties; when it is null, files are written
        // through java.io instead.
        fs = context.getProperties().getAs(FileSystemProvider.class.getName(), FileSystemProvider.class);
        Parameter param = parameters.getParameter("dataDestination");
        if (param == null) {
            // dataDestination is the only required parameter; every other parameter is optional.
            throw new ComponentException(new LocMsg(Messages.PARAMETER_NOT_FOUND, "dataDestination"));
        }
        StringParamValue stringVal = (StringParamValue) param.getValue();
        Path path = new Path(stringVal.getValue());
        // Relative paths are converted with asAbsolute, so later code only ever sees absolute
        // paths.
        filePath = path.isAbsolute() ? path : path.asAbsolute();

        param = parameters.getParameter("dataModelDestination");
        // With no value here dmFilePath stays null, and serializeDataModel then writes nothing.
        if (param != null && param.getValue() != null) {
            StringParamValue dmValue = (StringParamValue) param.getValue();
            if (dmValue.getValue() != null) {
                Path dmPath = new Path(dmValue.getValue());
                dmFilePath = dmPath.isAbsolute() ? dmPath : dmPath.asAbsolute();
            }
        }

        param = parameters.getParameter("output_stream_id");
        if (param != null) {
            StringParamValue streamIdValue = (StringParamValue)param.getValue();
             outputStream = context.getProperties().getAs(streamIdValue.getValue(), OutputStream.class);
             // The flag is stored under the stream id followed by IS_FIRST_CHUNK, next to the
             // stream itself.
             Boolean firstChunk = context.getProperties().getAs(streamIdValue.getValue() + IS_FIRST_CHUNK, Boolean.class);
             isFirstChunk = firstChunk != null ? firstChunk : true;
        }
        Parameter writerParam = parameters.getParameter("writer");
        if (writerParam != null) {
            StructParamValue writerStruct = writerParam.getValueAs(StructParamValue.class);
            if (writerStruct != null) {
                Parameter writerClassParam = writerStruct.get("class");
                if (writerClassParam != null) {
                    StringParamValue classValue = writerClassParam.getValueAs(StringParamValue.class);
                    if (classValue != null) {
                        writerClass = classValue.getValue();

                        Parameter configParam = writerStruct.get("config");
                        if (configParam == null) {
                            if (log.isEnabledFor(Level.INFO)) {
                                log.info("No writer config provided");
                            }
                        } else {
                            StructParamValue configStruct = configParam.getValueAs(StructParamValue.class);
                            if (configStruct != null) {
                                // A supplied config replaces the default empty Properties object,
                                // and the two entries below are then added to whichever object is
                                // in use.
                                writerConfig = configStruct.getRawValue();
                            }
                        }
                    }
                }
            }
        }
        // These entries give the writer access to the file system and the destination path through
        // its config.
        writerConfig.put(FileSystemProvider.class.getName(), fs);
        writerConfig.put("dataDestination", filePath);

        checkWriter = ClassLoadingUtils.makeInstance(Writer.class, writerClass);
        // Appending to a context stream needs an AppendableWriter, so other writer kinds are
        // rejected before any data arrives.
        if(outputStream != null && !(checkWriter instanceof AppendableWriter)) {
            throw new ComponentException(new LocMsg(Messages.OPERATION_NOT_SUPPORTED));
        }
    }

    @Override
    public void setInputContainers(
            TraversableBuilder<ContainerChannel> inputContainers) {
        // this component does not process containers
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setInputData(TraversableBuilder<RecordChannel> inputData) {
        Traversable<RecordChannel> traversable = null;
        // Primitive writers receive only the channels left after custom ones are filtered out,
        // while other writers see every channel.
        if(checkWriter instanceof PrimitiveWriter)
            //remove custom record channels i.e. record channels with structure lists, meta, maps etc
            //Primitive writer does not support this custom record channels
            traversable = AFUtils.filterOutCustomRecordChannels(inputData);
        else
            traversable = inputData.build();

        // Only the first channel is used and any others are ignored; having no channel at all
        // fails the component.
        if (traversable.hasNext()) {
            this.recordChannel = traversable.next();
            DataModel dm = this.recordChannel.getDataModel();

            checkForUnsupportedFieldTypes(dm);

            serializeDataModel(dm);
        } else {
            throw new ComponentException(new LocMsg(Messages.INVALID_INPUT_DATA_MODEL));
        }
    }

    /**
     * Checks for unsupported field types. Throws ComponentException if it's detected.
     *
     * @param dm
     */
    private void checkForUnsupportedFieldTypes(DataModel dm) {
        if (dm == null || dm.getFields() == null) {
            return;
        }

        for (Field field : dm.getFields()) {
            // List-structured fields are rejected only for primitive writers; other writers accept
            // them.
            if (field.getStructure() == Structure.LIST && checkWriter instanceof PrimitiveWriter) {
                throw new ComponentException(new LocMsg(Messages.UNSUPPORTED_NESTED_LIST_FIELD,
                        field.getName()));
            }
        }
    }

    /**
     * Serializes dataModel to XML
     */
    private void serializeDataModel(DataModel dataModel) {
        OutputStream fOut = null;
        @SuppressWarnings("resource")
        XMLStreamWriter writer = null;

        // Nothing is written unless there is both a destination and a model.
        if (dmFilePath == null || dataModel == null) {
            return;
        }

        try {
            if (fs != null) {
                // dropLast gives the parent folder, which is created recursively if missing before
                // the file is created.
                Path parentFolder = dmFilePath.dropLast();
                if (!fs.exists(parentFolder))
                    fs.createFolder(parentFolder, true);

                fOut = new BufferedOutputStream(fs.createFile(dmFilePath, true));
            } else {
                fOut = new BufferedOutputStream(new FileOutputStream(new File(dmFilePath.asString())));
            }
            XMLOutputFactory factory = XMLOutputFactory.newInstance();
            writer = factory.createXMLStreamWriter(fOut);
            dataModel.write(writer);
        } catch (Exception ex) {
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("Cannot write the data model", ex);
            }
        } finally {
            // The XML writer is closed before the stream it wraps, and the stream is still closed
            // when that first close throws an XMLStreamException.
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (XMLStreamException e) {
                if (log.isEnabledFor(Level.ERROR)) {
                    log.error("Cannot close Closeable: " +  writer, e);
                }
            }
            IOUtils.close(fOut);
        }
    }

    @Override
    public void release() {
        // Closes each registered writer and removes it through the iterator, which allows removal
        // while looping.
        Iterator<Writer> it = fileWriters.iterator();
        while (it.hasNext()) {
            Writer fileWriter = it.next();
            IOUtils.close(fileWriter);
            it.remove();
        }
    }

    @Override
    public void cancel() {
        // Setting the flag first stops the record loop in compute, then each active writer is
        // cancelled and closed.
        isCanceled = true;
        for (Writer fileWriter : fileWriters) {
            fileWriter.cancel();
            IOUtils.close(fileWriter);
        }
    }

    @Override
    public EmptyChannel getEmptyChannel() {
        return new EmptyChannel() {

            private Writer fileWriter = null;
            // The iterator is taken when this object is created, so setInputData must already have
            // set recordChannel before getEmptyChannel is called.
            private RecordIterator recordIterator = recordChannel.getRecordIterator();

            @Override
            public void compute() {
                boolean isContextOutputStream = false;
                // A new writer is built on every compute call, separate from checkWriter.
                fileWriter = ClassLoadingUtils.makeInstance(Writer.class, writerClass);

                // A context stream means append mode: the writer learns whether this is the first
                // chunk and is later left open, because the stream belongs to the context.
                if(outputStream != null) {
                    isContextOutputStream = true;
                    ((AppendableWriter)fileWriter).initAppendMode(isFirstChunk);
                    if(log.isEnabledFor(Level.DEBUG)) {
                        log.debug("Using Context output stream");
                    }
                }
                else {
                    //get the write buffer size from the Config
                    try {
                        // The buffer size comes from the write.buffer.size setting and is 32 *
                        // 1024 = 32768 bytes when the setting is absent.
                        int writeBuffer = Config.getInt("write.buffer.size", 32 * 1024);
                        if (fs != null) {
                            outputStream = new BufferedOutputStream(fs.createFile(filePath, true), writeBuffer);
                        } else {
                            File f = new File(filePath.asString());
                            // With java.io the file is created if it is absent, and
                            // FileOutputStream then truncates any existing content.
                            if (!f.exists()) {
                                f.createNewFile();
                            }
                            outputStream = new BufferedOutputStream(new FileOutputStream(f), writeBuffer);
                        }
                    } catch (Exception e) {
                        // Any failure while opening the destination is reported as a
                        // file-not-found component error that carries the path.
                        throw new ComponentException(new LocMsg(Messages.FILE_NOT_FOUND, filePath),
                                filePath.asString(),
                                e);
                    }
                }

                // A channel without a data model only logs a warning; no writer is initialised or
                // registered for it.
                if (recordChannel.getDataModel() == null) {
                    if (log.isEnabledFor(Level.WARN)) {
                        log.warn("This channel has no data: " + recordChannel.getName());
                    }
                } else {
                    fileWriter.init(outputStream, recordChannel.getDataModel(), writerConfig);
                    // The writer is registered for the duration of the write so release or cancel
                    // can close it part way through.
                    fileWriters.add(fileWriter);
                    // The loop stops early once cancel sets the flag, and records written so far
                    // stay in the output.
                    while (recordIterator.hasNext() && !isCanceled) {
                        Record rec = recordIterator.next();
                        fileWriter.write(rec);
                    }

                    //if outputStream is not from the context close the fileWriter
                    if(!isContextOutputStream) {
                        // Only writers on a stream opened here are closed; a context stream stays
                        // open for the context to manage.
                        IOUtils.close(fileWriter);
                    }

                    // The writer is deregistered after writing so that release does not close it a
                    // second time.
                    fileWriters.remove(fileWriter);
                }
            }

            @Override
            public Progressable getProgressable() {
                return new Progressable() {

                    @Override
                    public float getProgress() {
                        // Progress comes straight from the record iterator, in whatever range the
                        // iterator reports.
                        return recordIterator.getProgress();
                    }
                };
            }
        };
    }

}
