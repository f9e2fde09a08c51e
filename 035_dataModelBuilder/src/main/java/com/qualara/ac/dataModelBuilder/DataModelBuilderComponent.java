/*
 * Wraps a DataModelBuilder as a framework component that reads one record stream, lets the builder
 * inspect every record, and publishes the result as one output container. The framework calls init
 * for configuration, then setInputContainers and setInputData, and the first getContainerChannel
 * call runs the whole build synchronously. The build writes the model XML, the converter
 * description and, when the input containers yield one, a schema into a single container, which
 * later channel requests hand out. cancel only changes the shared state field, which the build
 * checks between records and before each later step.
 */
package com.qualara.ac.dataModelBuilder;

import com.qualara.ac.dataModelBuilder.DataModelBuilderConstants.State;
import com.qualara.ac.dataModelBuilder.i18n.Messages;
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
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.mimetype.MimeType;
import com.qualara.utilities.strings.StringUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DataModelBuilderComponent implements AnalyticComponent, ContainerProducer {

	/** Logger **/
	private final static Logger log = LogManager.getLogger(DataModelBuilderComponent.class);

	/** Component context object **/
	private ComponentContext context = null;

	/** Input data channel **/
	private RecordChannel recordChannel = null;

	/** Component descriptor **/
	private ComponentDescriptor descriptor = null;

	/** Data model builder **/
	private DataModelBuilder builder = null;

	/** Output container **/
	private List<ReadableContainer> outputContainer = new ArrayList<> ();

	/** Progress information **/
	private float progress = 0.0f;

	/** Current state of component **/
	private State state = State.Init;

	/** Configuration **/
	private Properties configuration = new Properties ();

	/**
	 * Null when setInputContainers was never called, in which case no schema.json entry is
	 * written.
	 */
	private DataReadSchemaRetriever dataReadSchemaRetriever = null;

	/**
	 * Constructor.
	 */
	public DataModelBuilderComponent () {
		descriptor = new DataModelBuilderDescriptor ();
	}

	@Override
	public void cancel() {
		// Does not stop the record loop; buildDataModel still drains the iterator but skips
		// processing, post-processing and writing.
		state = State.Canceled;
	}

	@Override
	public ComponentDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void init(ComponentContext context, Parameters parameters) {
		this.context = context;
		extractParams (context, parameters);
	}

    @Override
	public void setInputContainers (TraversableBuilder <ContainerChannel> inputContainers) {
        dataReadSchemaRetriever = new DataReadSchemaRetriever (inputContainers);
    }

	@Override
	public void setInputData(TraversableBuilder<RecordChannel> inputData) {
		// Custom record channels are removed first, and only the first remaining channel is used;
		// any others are ignored.
		Traversable<RecordChannel> it = AFUtils.filterOutCustomRecordChannels(inputData);
		if (it.hasNext()) {
			recordChannel = it.next();
			state = State.Ready;
		}
		else {
			// No usable record channel means there is nothing to build a model from, so the
			// component fails at setup.
			throw new ComponentException(new LocMsg (
					Messages.INVALID_INPUT_DATA));
		}
	}

	@Override
	public void release() {
		context = null;
		descriptor = null;
		builder = null;
		outputContainer.clear();
		outputContainer = null;
	}

	@Override
	public ContainerChannel getContainerChannel() {

		// The build runs on the first request only, because it ends by setting state to Finished.
		if (state != State.Finished && recordChannel != null) {
			buildDataModel ();
		}

		/* iterator for the container */
		final Iterator <ReadableContainer> itc;
		// The iterator is created once per channel, so every ContainerIterator from this channel
		// shares one position: after one caller has consumed the container, another gets nothing.
		itc = outputContainer.iterator ();

		/* container channel that provides the main container */
		return new ContainerChannel () {

			@Override
			public String getName() {
                return "dataModelBuilder";
			}

			@Override
			public ContainerIterator getContainerIterator() {
				return new ContainerIterator () {

					@Override
					public float getProgress() {
						return progress;
					}

					@Override
					public ReadableContainer next() {
						return itc.next ();
					}

					@Override
					public boolean hasNext() {
						return itc.hasNext ();
					}
				};
			}
		};
	}

	/**
	 * Build data model by processing all records and ask the data model builder
	 * object to build all objects belong to the model and to create the output
	 * container.
	 */
	private void buildDataModel () {
		DataModel dataModel = recordChannel.getDataModel ();
		builder = new DataModelBuilder (dataModel, configuration);
		RecordIterator recordIterator = recordChannel.getRecordIterator ();
		// Every record is still read after a cancel; only the processing is skipped.
		while (recordIterator.hasNext ()) {
			Record record = recordIterator.next ();
			if (state != State.Canceled) {
				builder.process (record);
			}
		}

		if (state != State.Canceled) {
			// The builder sees every record before its post-processing step.
			builder.postProcess ();
		}

		try {
			if (state != State.Canceled) {
				writeContainer ();
			}
		}
		catch (Exception e) {
			if (log.isEnabled (Level.ERROR)) {
				log.error (e);
			}
			throw new ComponentException (new LocMsg (
					Messages.INTERNAL_ERROR_OCCURED), e);
		}

		// Set even after a cancel, so a canceled build is never retried and the channel then
		// yields no container.
		state = State.Finished;
	}

	/**
	 * Extract configuration parameters.
	 *
	 * @param ctx
	 *               for component
	 * @param params
	 *               parameters of component
	 */
	private void extractParams (ComponentContext ctx, Parameters params) {
		if (params != null) {
			// The parameter structure is flattened into the Properties object that configures the
			// builder.
			configuration = new StructParamValue (params).getRawValue ();
		}
	}

	/**
	 * Write container with data model and complete input format description.
	 *
	 * @throws Exception
	 *             in case of some problems in communication with container
	 */
	private void writeContainer () throws Exception {
        String containerName = "outputDataModel";
		WritableContainer outContainer = context
				.getContainerService ().buildContainer (containerName,
						new MetaData (new Tuple2 <> ("name", containerName)));
		// Tracks whether close already ran, so the finally block closes the container only on a
		// failure path.
		boolean isClose = false;
		try {
			outContainer.open ();

			// "UTF8" is the JDK alias for UTF-8; its UnsupportedEncodingException is an
			// IOException and lands in the catch below.
			byte [] dataModelBytes = builder.getDataModelXml ().
					getBytes ("UTF8");
            Tuple2 <String, String> modelMetaData = new Tuple2 <String, String>
                    ("mime-type",
					MimeType.APPLICATION_VND_SPSS_DATAMODEL_XML.getMimeType ());
            ContainerEntry dataModelEntry = new ContainerEntry
                    ("dataModel.xml",
                            new MetaData (modelMetaData));
            OutputStream dataModelOutputStream =
                    outContainer.createEntry (dataModelEntry);
			dataModelOutputStream.write (dataModelBytes);
			// Each entry stream is closed before the next entry is created.
			dataModelOutputStream.close ();

			byte [] inputFormatsBytes = builder.getInputFormats ()
					.getBytes ("UTF8");
            Tuple2 <String, String> inputFormatsMetaData = new Tuple2 <> (
                "mime-type", MimeType.APPLICATION_JSON.getMimeType ());
            ContainerEntry inputFormatsEntry = new ContainerEntry (
                    "converter.json",
                    new MetaData (inputFormatsMetaData));
            OutputStream inputFormatsOutputStream =
                    outContainer.createEntry (inputFormatsEntry);
			inputFormatsOutputStream.write (inputFormatsBytes);
			inputFormatsOutputStream.close ();

            if (dataReadSchemaRetriever != null) {
                // Schema retrieval is deferred to this point; a null or empty schema produces no
                // entry.
                String schema = dataReadSchemaRetriever.getSchema ();
                if (!StringUtils.isEmpty (schema)) {
                    byte [] schemaBytes = schema.getBytes (
						"UTF8");
                    Tuple2<String, String> schemaMetaData = new Tuple2<>(
                        "mime-type", "application/json");
                    ContainerEntry schemaEntry = new ContainerEntry(
                        "schema.json", new MetaData(schemaMetaData));
					OutputStream schemaOutputStream = outContainer
						.createEntry(schemaEntry);
					schemaOutputStream.write(schemaBytes);
                    schemaOutputStream.close();
				}
			}

			outContainer.close ();
			isClose = true;

			// The readable view is published only after a successful close, so consumers never see
			// a half-written container.
			outputContainer.add (outContainer.asReadableContainer ());
		}
		catch (IOException ioEx) {
			if (log.isEnabled (Level.ERROR)) {
				log.error (ioEx);
			}
			throw new ComponentException (new LocMsg (
					Messages.IO_ERROR_OCCURED), ioEx);
		}
		finally {
			if (!isClose) {
				// Reached when writing failed before close, so the container is not left open.
				IOUtils.close (outContainer);
			}
		}
	}
}
