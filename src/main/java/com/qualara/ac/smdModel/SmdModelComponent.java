/*
 * Pull-based analytic component that feeds input records to an SmdModelBuilder and publishes its
 * report and model as a single output container. The host is expected to call init, then
 * setInputContainers and setInputData, then getContainerChannel, and release last. init captures
 * the configuration, setInputData picks the record channel and marks the component Ready, and the
 * first getContainerChannel call runs buildSmd: extension files are extracted by
 * SmdExtensionManager, their directory is added to the configuration, records are fed to the
 * builder, and writeContainer stores the results. The state field is shared with cancel, which
 * stops record processing between records.
 */
package com.qualara.ac.smdModel;

import com.qualara.ac.smdModel.SmdModelConstants.State;
import com.qualara.ac.smdModel.i18n.Messages;
import com.qualara.ae.smdmodelbuilder.SmdModelBuilder;
import com.qualara.ae.smdmodelbuilder.SmdProperty;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ContainerEntry;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.WritableContainer;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.ContainerProducer;
import com.qualara.analyticframework.componentapi.componenttype.NoPiggyback;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.mimetype.MimeType;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Cognos Smart Metadata Component
 * 
 * 
 */
@SuppressWarnings("unused")
public class SmdModelComponent implements AnalyticComponent, ContainerProducer, NoPiggyback {

    private final static Logger log = Logger.getLogger(SmdModelComponent.class);

    private ComponentContext context;
    private RecordChannel recordChannel;
    private ComponentDescriptor descriptor;
    // Container as output
    private List<ReadableContainer> outputContainer = new ArrayList<>();
    // The progress counter
    private float progress;
    // State of the component
    private State state = State.Init;
    /**
     * Replaced wholesale by the parameter values in init; buildSmd then adds the extension
     * directory to this same object before the builder sees it.
     */
    private Properties configuration = new Properties();
    private SmdModelBuilder builder = null;
    private SmdExtensionManager extensionManager = new SmdExtensionManager();

    /**
     * Caps how many records buildSmd iterates over; with 2500 input records only the first 1000
     * reach the builder.
     */
    private static final long MAX_RECORDS_COUNT = 1000;

    public SmdModelComponent() {
	super();
	descriptor = new SmdModelDescriptor();
    }

    @Override
    public void cancel() {
	state = State.Canceled;
    }

    @Override
    public ComponentDescriptor getDescriptor() {
	return descriptor;
    }

    /**
     * Stores the context and extracts the configuration from the parameters.
     */
    @Override
    public void init(ComponentContext context, Parameters parameters) {
	this.context = context;
	extractParams(context, parameters);
    }

    @Override
    public void setInputContainers(TraversableBuilder<ContainerChannel> sc) {
	extensionManager.withContainerChannels(sc);
    }

    @Override
    public void setInputData(TraversableBuilder<RecordChannel> recs) {
	// Only the first record channel left after custom channels are filtered out is used; any
	// further ones are ignored.
	Traversable<RecordChannel> it = AFUtils.filterOutCustomRecordChannels(recs);
	if (it.hasNext()) {
	    recordChannel = it.next();
	    state = State.Ready;
	} else {
	    // Fail
	    throw new ComponentException(new LocMsg(Messages.INVALID_INPUT_DATA));
	}
    }

    /**
     * Releases the resources held by the component.
     * <p>
     */
    @Override
    public void release() {
	// Must be the last call: outputContainer becomes null, so a later getContainerChannel would
	// fail, and closing the extension manager deletes the extracted files.
	context = null;
	descriptor = null;
	builder = null;
	outputContainer.clear();
	outputContainer = null;
	IOUtils.close(extensionManager);
    }

    /**
     * Builds the SMD model if not done yet and returns a channel over the
     * output container.
     */
    @Override
    public ContainerChannel getContainerChannel() {
	// The build runs only on the first call; later calls, and calls before setInputData, skip it
	// and iterate over whatever outputContainer already holds, which is empty if nothing was
	// built.
	if (state != State.Finished && recordChannel != null) {
	    buildSmd();
	}
	// Each call gets a fresh iterator over the shared list, so repeated calls all see the built
	// container.
	final Iterator<ReadableContainer> itc = outputContainer.iterator();
	return new ContainerChannel() {
	    @Override
	    public String getName() {
		return SmdModelConstants.OUTPUT_CONTAINER_ID;
	    }

	    @Override
	    public ContainerIterator getContainerIterator() {

		return new ContainerIterator() {
		    @Override
		    public float getProgress() {
			return progress;
		    }

		    @Override
		    public ReadableContainer next() {
			return itc.next();
		    }

		    @Override
		    public boolean hasNext() {
			return itc.hasNext();
		    }
		};
	    }
	};
    }

    private void buildSmd() {

	DataModel dataModel = recordChannel.getDataModel();

	//
	// Extract the extension files from the input containers.
	//
	extensionManager.process();

	// Null when no input containers were set, in which case the builder gets no extension
	// directory.
	File location = extensionManager.getLocation();

	if (location != null) {
	    SmdProperty.EXTENSION_DIR.put(configuration, location.getAbsolutePath());
	}

	builder = new SmdModelBuilder(dataModel, configuration);

	RecordIterator recordIterator = recordChannel.getRecordIterator();

	long recordNumber = 0;
	try {
	    // After a cancel, records are no longer fetched or passed to the builder, and the counter
	    // alone bounds the remaining iterations.
	    while (recordIterator.hasNext() && recordNumber < MAX_RECORDS_COUNT) {
		if (state != State.Canceled) {
		    builder.process(recordIterator.next());
		}
		recordNumber++;
	    }
	} catch (LocException e) {
	    // Builder errors that carry a localized message are rethrown with that same message.
	    throw new ComponentException(e.getLocMsg());
	}

	if (state != State.Canceled) {
	    builder.postProcess();
	}

	// A ComponentException from writeContainer is also caught below, so an I/O failure reaches the
	// caller as an internal error wrapping the I/O error.
	try {
	    if (state != State.Canceled) {
		writeContainer();
	    }
	} catch (Exception e) {
	    if (log.isEnabledFor(Level.ERROR)) {
		log.error(e);
	    }
	    throw new ComponentException(new LocMsg(Messages.INTERNAL_ERROR_OCCURED), e);

	}

	// Set even after a cancel, so later getContainerChannel calls do not start another build.
	state = State.Finished;

    }

    private void extractParams(ComponentContext ctx, Parameters params) {
	// With null parameters the configuration stays the empty Properties created with the field.
	if (params != null) {
	    StructParamValue cfg = new StructParamValue(params);
	    this.configuration = cfg.getRawValue();

	}
    }

    private void writeContainer() throws Exception {
	String containerName = SmdModelConstants.OUTPUT_CONTAINER_ID;

	OutputStream reportOutputStream = null;
	OutputStream modelOutputStream = null;

	// Create the container
	WritableContainer outContainer = context.getContainerService().buildContainer(containerName,
		new MetaData(new Tuple2<>("name", containerName)));

	// Set only after the container closed successfully; until then the finally block closes
	// whatever is still open.
	boolean isClose = false;
	try {
	    outContainer.open();

	    // Both documents are encoded as UTF-8 bytes before writing, report.xml first and then
	    // model.xml.
	    byte[] reportBytes = builder.getReport().getBytes("UTF8");
	    // Write the report in report.xml
	    Tuple2<String, String> reportMetaData = new Tuple2<>("mime-type",
		    MimeType.APPLICATION_VND_COGNOS_SMD_REPORT_XML.getMimeType());
	    ContainerEntry reportEntry = new ContainerEntry("report.xml", new MetaData(reportMetaData));
	    reportOutputStream = outContainer.createEntry(reportEntry);
	    reportOutputStream.write(reportBytes);
	    reportOutputStream.close();
	    // Nulling the stream after closing it keeps the finally block from closing it a second
	    // time.
	    reportOutputStream = null;

	    byte[] modelBytes = builder.getModel().getBytes("UTF8");
	    // Write the model in model.xml
	    Tuple2<String, String> modelMetaData = new Tuple2<>("mime-type",
		    MimeType.APPLICATION_VND_COGNOS_SMD_MODEL_XML.getMimeType());
	    ContainerEntry modelEntry = new ContainerEntry("model.xml", new MetaData(modelMetaData));
	    modelOutputStream = outContainer.createEntry(modelEntry);
	    modelOutputStream.write(modelBytes);
	    modelOutputStream.close();
	    modelOutputStream = null;

	    // Finally, close the container !
	    outContainer.close();
	    isClose = true;
	    // Only a fully written and closed container is published to the output list.
	    outputContainer.add(outContainer.asReadableContainer());
	} catch (IOException ioEx) {
	    if (log.isEnabledFor(Level.ERROR)) {
		log.error(ioEx);
	    }
	    throw new ComponentException(new LocMsg(Messages.IO_ERROR_OCCURED), ioEx);
	} finally {
	    if (!isClose) {
		IOUtils.close(reportOutputStream, modelOutputStream, outContainer);

	    }
	}

    }

}
