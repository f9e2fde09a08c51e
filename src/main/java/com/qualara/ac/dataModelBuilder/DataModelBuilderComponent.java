/*
 * Runs data model inference as an analytic component that produces one output container. init
 * stores the parameters as Properties, setInputContainers keeps a schema source, and setInputData
 * takes the first non-custom record channel and marks the component Ready. The first
 * getContainerChannel call drains that channel through a DataModelBuilder. It then writes
 * dataModel.xml, converter.json and, when available, schema.json into one container. cancel sets a
 * state that the record loop checks between records.
 */
package com.qualara.ac.dataModelBuilder;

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

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class DataModelBuilderComponent implements AnalyticComponent, ContainerProducer {
	private static final Logger log = Logger.getLogger(DataModelBuilderComponent.class);
	
	private ComponentContext context;
	private RecordChannel recordChannel;
	private ComponentDescriptor descriptor;
	private DataModelBuilder builder = null;
	/**
	 * Holds the readable container after a successful write, and stays empty when the build was
	 * canceled.
	 */
	private List<ReadableContainer> outputContainer = new ArrayList<ReadableContainer>();
	private float progress;
	/**
	 * Shared with cancel: both the record loop and the write step check for Canceled.
	 */
	private DataModelBuilderConstants.State state = DataModelBuilderConstants.State.Init;
    /**
     * Stays empty when init receives no parameters, in which case DataModelBuilder sees neither of
     * its flags set.
     */
    private Properties configuration = new Properties();
    private DataReadSchemaRetriever dataReadSchemaRetriever = null;
	
	/**
	 * Constructs a DataModelBuilderComponent object.
	 */
	public DataModelBuilderComponent() {
		descriptor = new DataModelBuilderDescriptor();
	}
	
	@Override
	public void cancel() {
		state = DataModelBuilderConstants.State.Canceled;
	}

	@Override
	public ComponentDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void init(ComponentContext context, Parameters parameters) {
		this.context = context;
		
		extractParams(context, parameters);
	}
    
	@Override
    public void setInputContainers(TraversableBuilder<ContainerChannel> inputContainers) {
       dataReadSchemaRetriever = new DataReadSchemaRetriever(inputContainers);
    }
	
    @Override
    public void setInputData(TraversableBuilder<RecordChannel> inputData) {
    	// Only the first remaining channel is used. With none, the component fails immediately
    	// instead of waiting for data.
    	Traversable <RecordChannel> it = AFUtils.filterOutCustomRecordChannels(inputData);
        if (it.hasNext()) {
            recordChannel = it.next();
            state = DataModelBuilderConstants.State.Ready;
        }
        else {
            throw new ComponentException(new LocMsg(Messages.INVALID_INPUT_DATA, new Object[0]));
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
        // The build runs once, because buildDataModel ends by setting Finished, even after a
        // cancel; later calls just wrap the existing list. A build that throws leaves the state
        // unchanged, so the next call rebuilds from a new record iterator.
        if (state != DataModelBuilderConstants.State.Finished && recordChannel != null) {
        	buildDataModel();
        }
        
        // This single iterator is shared by every ContainerIterator returned below, so the
        // containers can be walked only once in total.
        final Iterator<ReadableContainer> itc = outputContainer.iterator();
        
		return new ContainerChannel() {
			@Override
			public String getName() {
                return "dataModelBuilder";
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
	
	/**
	 * A cancel made before this runs stops the loop before any record is read.
	 */
	private void buildDataModel() {
		DataModel dataModel = recordChannel.getDataModel();
		builder = new DataModelBuilder(dataModel, configuration);
		
		RecordIterator recordIterator = recordChannel.getRecordIterator();
		while (recordIterator.hasNext()) {
			if (state != DataModelBuilderConstants.State.Canceled) {
	            Record record = recordIterator.next();
	            builder.process(record);
			} else {
				break;
			}
        }
        
		// After a cancel, post-processing and writing are both skipped and no container is
		// produced, yet the state still becomes Finished below.
		if (state != DataModelBuilderConstants.State.Canceled) {
			builder.postProcess();
		}
		
		try {
            if (state != DataModelBuilderConstants.State.Canceled) {
                writeContainer();
            }
		} catch (Exception e) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error(e);
			}
			throw new ComponentException(new LocMsg(Messages.INTERNAL_ERROR_OCCURED, new Object[0]), e);
		}
		
		state = DataModelBuilderConstants.State.Finished;
	}
	
	private void extractParams(ComponentContext ctx, Parameters params) {
		if (params != null) {
			// The raw struct value becomes the Properties handed to DataModelBuilder, which reads
			// its two flags as Boolean values.
			configuration = new StructParamValue(params).getRawValue();
		}
	}
	
	private void writeContainer() throws Exception {
		String containerName = DataModelBuilderConstants.OUTPUT_CONTAINER_ID;
		WritableContainer outContainer = context.getContainerService().buildContainer(containerName, new MetaData(new Tuple2<String, String>("name", containerName)));

		boolean isClose = false;
		try {
			outContainer.open();
			
	        // data model
	        byte[] dataModelBytes = builder.getDataModelXml().getBytes("UTF8");
	        Tuple2<String, String> modelMetaData = new Tuple2<String, String>("mime-type",
	        		MimeType.APPLICATION_VND_SPSS_DATAMODEL_XML.getMimeType());
	        ContainerEntry dataModelEntry = new ContainerEntry("dataModel.xml", new MetaData(modelMetaData));
	        OutputStream dataModelOutputStream = outContainer.createEntry(dataModelEntry);
	        dataModelOutputStream.write(dataModelBytes);
	        dataModelOutputStream.close();

	        // converter configuration
	        byte[] inputFormatsBytes = builder.getInputFormats().getBytes("UTF8");
	        Tuple2<String, String> inputFormatsMetaData = new Tuple2<String, String>("mime-type",
	        		MimeType.APPLICATION_JSON.getMimeType());
	        ContainerEntry inputFormatsEntry = new ContainerEntry("converter.json", new MetaData(inputFormatsMetaData));
	        OutputStream inputFormatsOutputStream = outContainer.createEntry(inputFormatsEntry);
	        inputFormatsOutputStream.write(inputFormatsBytes);
	        inputFormatsOutputStream.close();
	        
	        // data read schema (if available)
	        if (dataReadSchemaRetriever != null) {
		        String schema = dataReadSchemaRetriever.getSchema();
		        if (!StringUtils.isEmpty(schema)) {
		        	byte[] schemaBytes = schema.getBytes("UTF8");
		            Tuple2<String, String> schemaMetaData = new Tuple2<String, String>("mime-type", "application/json"); 
		            ContainerEntry schemaEntry = new ContainerEntry("schema.json", new MetaData(schemaMetaData));
		            OutputStream schemaOutputStream = outContainer.createEntry(schemaEntry);
		            schemaOutputStream.write(schemaBytes);
		            schemaOutputStream.close();
		        }
	        }

	        // isClose is set only after close succeeds. The finally block therefore closes the
	        // container only on a failing path, never twice.
	        outContainer.close();
	        isClose = true;
			outputContainer.add(outContainer.asReadableContainer());
		} catch (IOException ioEx) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error(ioEx);
			}
			throw new ComponentException(new LocMsg(Messages.IO_ERROR_OCCURED, new Object[0]), ioEx);
		} finally {
			if (!isClose) {
				IOUtils.close(new Closeable[]{outContainer});
			}
		}
	}

}
