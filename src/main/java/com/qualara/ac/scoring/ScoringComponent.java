/*
 * Loads a PMML scoring model from the first input container channel, then scores records pulled
 * from the first non-custom input record channel. It returns either the model output alone or the
 * input record chained with the output. init must run first, because setInputContainers reads the
 * settings, parameters and context it stores. setInputContainers builds the model and, when
 * requested, a capabilities container. setInputData captures the input channel and its variable
 * list. getRecordChannels and getContainerChannel return lazy channels over that shared state, and
 * release drops most references afterwards.
 */
package com.qualara.ac.scoring;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.acbase.ACConstants.State;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.acpmml.base.ScoreUtils;
import com.qualara.ac.acpmml.common.Header;
import com.qualara.ac.acpmml.common.ModelType;
import com.qualara.ac.acpmml.model.ScoreModel;
import com.qualara.ac.acpmml.record.ChainedRecord;
import com.qualara.ac.acpmml.settings.ScoreSettings;
import com.qualara.ac.acpmml.settings.ScoreSupportedParameters;
import com.qualara.ac.acpmml.util.ModelFactory;
import com.qualara.ac.acxml.XMLHelper;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ContainerEntry;
import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.WritableContainer;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.ContainerProducer;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.mimetype.MimeType;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Scoring component for standard PMML models.
 */
public class ScoringComponent implements AnalyticComponent,
		RecordProducer, ContainerProducer {

	private static final Logger log = Logger.getLogger(ScoringComponent.class);

	/**
	 * Shared by every instance; the accepted parameter set comes from ScoreSupportedParameters.
	 */
	private static final ACComponentDescriptor DESCRIPTOR = new ACComponentDescriptor(
			"scoring", "scoring",
			"scoring engine for standard PMML models",
			ScoreSupportedParameters.getSupportedParameters());

	/**
	 * Set when getRecordChannels is called and read by release for the elapsed-time log; it stays
	 * 0 if getRecordChannels was never called.
	 */
	private long startTime = 0;
	private ComponentContext context;
	private Parameters parameters;
	private RecordChannel inputRecordChannel;
	private DataModel inputDataModel;
	private VarList inputVarList;
	/**
	 * Moves from Loaded to Initialized once a model is built, to Failed when an ACException
	 * escapes a setter, and to Canceled through cancel.
	 */
	private State state = State.Loaded;
	private ScoreModel model;
	private DataModel scoreInputDataModel;
	private DataModel scoreOutputDataModel;
	/**
	 * Filled by createOutputContainer and read through the channel that getContainerChannel
	 * returns.
	 */
	private List<ReadableContainer> outputContainers = new ArrayList<ReadableContainer>();
	private ScoreSettings settings;
	/**
	 * Decided by the model from the outputInputData setting; it selects chained records in the
	 * output iterator and the combined output data model.
	 */
	private boolean isOutputInputData = false;
	private DataModel finalOutputDataModel;

	/**
	 * The constructor creates a component.
	 */
	public ScoringComponent() {
		this.state = State.Loaded;
	}

	/**
	 * Cancels the execution operation.
	 */
	public void cancel() {
		this.state = State.Canceled;
	}

	/**
	 * Returns a containerChannel over the output containers built while
	 * loading the model.
	 * 
	 * @return ContainerChannel.
	 */
	public ContainerChannel getContainerChannel() {
		// The underlying iterator and counter are fields of this channel, so every
		// ContainerIterator it hands out shares them; a second iterator resumes where the first
		// stopped.
		ContainerChannel containerChannel = new ContainerChannel() {
			private Iterator<ReadableContainer> iter = outputContainers
					.iterator();
			private int contIterCount = 0;

			public String getName() {
				return "ScoringCapabilities";
			}

			@Override
			public ContainerIterator getContainerIterator() {
				return new ContainerIterator() {
					@Override
					public boolean hasNext() {
						return iter.hasNext();
					}

					@Override
					public ReadableContainer next() {
						contIterCount++;
						return iter.next();
					}

					@Override
					public float getProgress() {
						float ret;
						// Progress depends only on how many containers were taken: 0 before the
						// first, 0.1 after one, and 1.0 after two or more.
						switch (contIterCount) {
						case 0:
							ret = 0;
							break;
						case 1:
							ret = 0.1f;
							break;
						default:
							ret = 1.0f;
						}
						return ret;
					}
				};
			}
		};
		return containerChannel;
	}

	/**
	 * Returns a recordChannel. The recordChannel is executed, and output data
	 * is return.
	 * 
	 * @return Traversable<? extends RecordChannel>.
	 */
	public Traversable<? extends RecordChannel> getRecordChannels() {
		startTime = System.currentTimeMillis();

		RecordChannel outputRecordChannel = new RecordChannel() {
			public String getName() {
				return "ScoringOutput";
			}

			@Override
			public RecordIterator getRecordIterator() {
				RecordIterator recIter = null;
				// In capabilities-only mode no scoring happens: the channel yields an empty
				// iterator and an empty data model.
				if (settings.isModelCapabilities()) {
					return ScoreUtils.emptyRecordIterator();
				}

				// If preScore rejects the input variable list, the method returns null rather than
				// an iterator.
				if (model.preScore(inputVarList)) {
					recIter = createOutputIterator();
				}

				return recIter;
			}

			@Override
			public DataModel getDataModel() {
				return settings.isModelCapabilities() ? ScoreUtils
						.emptyDataModel() : finalOutputDataModel;
			}
		};
		return AFUtils.toTraversable(outputRecordChannel);
	}

	/**
	 * Returns a component descriptor.
	 * 
	 * @return ComponentDescriptor.
	 */
	public ComponentDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	/**
	 * Initializes the component. In the initialization of a component, an input
	 * parameter is set.
	 * 
	 * @param context
	 *            - a context for the component.
	 * 
	 * @param parameters
	 *            - an input parameter for the component.
	 */
	public void init(ComponentContext context, Parameters parameters) {
		this.context = context;
		this.parameters = parameters;
		// Settings are derived once here; setInputContainers and the output channel both depend on
		// them.
		this.settings = new ScoreSettings(this.parameters);
		
		if (log.isDebugEnabled()) {
			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug("Scoring input paramters: " + parameters);
			}
			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug("Scoring input paramters xml: " + ScoreUtils.toXML(parameters));
			}
		}
	}

	/**
	 * Sets a container to a component. Container traversable is a model which
	 * is input.
	 * 
	 * @param containersBuilder
	 *            - container that is to be scored
	 */
	public void setInputContainers(TraversableBuilder<ContainerChannel> containersBuilder) {
		try {
			Traversable<ContainerChannel> iter = containersBuilder.build();
			
			if (iter.hasNext()) {
				ContainerIterator containerIter = iter.next().getContainerIterator();
				// Stops at the first container that yields a model, so later containers in the
				// channel are never opened.
				while (this.model == null && containerIter.hasNext()) {
					ReadableContainer inputContainer = containerIter.next();
					inputContainer.open();
					
					// Three fallbacks in order: the factory with the context, the factory without
					// it, then a PMML entry looked up by the mime-type constant and by the literal
					// type string.
					this.model = ModelFactory.createModel(inputContainer, parameters, context);
					if (this.model == null)
						this.model = ModelFactory.createModel(inputContainer, parameters);
					
					if (this.model == null) {
						ContainerReadEntry entry = inputContainer.getEntryByMimeType(MimeType.APPLICATION_VND_SPSS_PMML_XML.getMimeType());
						if (entry == null) 
							entry = inputContainer.getEntryByMimeType("application/vnd.spss.pmml+xml");
							
						if (entry != null) 
							this.model = ModelFactory.createModel(entry.getData(), settings);
					}
						
					// The state must be Initialized before createOutputContainer runs, because
					// that method does nothing in any other state.
					if (this.model != null) {
						state = State.Initialized;
						isOutputInputData = model.isOutputInputData(settings.isOutputInputData());
						createOutputContainer();
					}
					
					IOUtils.close(inputContainer);
				}
			
				// Reached only when the channel existed; if the traversable had no channel at all,
				// the method returns with model still null and no error.
				if (model == null) {
					if (log.isEnabledFor(Level.ERROR)) {
						log.error("Scoring the PMML model is not found.");
					}
					throw new ACException(ACMessages.PMML_NOT_EXISTING);
				}
			} 
		} catch (ACException e) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Scoring the score model is not built: " + e);
			}
			state = State.Failed;
			throw e;
		} catch (Exception e) {
			throw new ACException(e, ACMessages.UNKNOWN_ERROR);
		}
	}

	/**
	 * Sets a traversable to a component. Traversable is data which is input.
	 * 
	 * @param dataBuilder
	 *            - data that is to be scored
	 */
	public void setInputData(TraversableBuilder<RecordChannel> dataBuilder) {
		try {
			// Custom record channels are filtered out, and only the first remaining channel is
			// used.
			Traversable<RecordChannel> iter = AFUtils.filterOutCustomRecordChannels(dataBuilder);

			if (iter.hasNext()) {
				inputRecordChannel = iter.next();
				inputDataModel = inputRecordChannel.getDataModel();
				if (inputDataModel != null) {
					// Without a data model, inputVarList stays null, and that null is what
					// preScore later receives.
					inputVarList = VarListHelper.createVarList(inputDataModel, parameters);
				}
				if (log.isDebugEnabled()) {
					if (inputDataModel != null) {
						if (log.isEnabledFor(Level.DEBUG)) {
							log.debug("Scoring the input data model=" + inputDataModel);
						}
						if (log.isEnabledFor(Level.DEBUG)) {
							log.debug("Scoring the input variable list=" + inputVarList);
						}
						if (log.isEnabledFor(Level.DEBUG)) {
							log.debug("Scoring the input data model XML: " + ScoreUtils.toXML(inputDataModel));
						}
					} else {
						if (log.isEnabledFor(Level.DEBUG)) {
							log.debug("Scoring the input data model is null");
						}
					}
				}
			} else {
				// This throw is caught by the handler below, so a missing channel also sets the
				// state to Failed.
				throw new ACException(ACMessages.RECORD_CHANNEL_ERROR);
			}
		} catch (ACException e) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Scoring error occured: " + e);
			}
			state = State.Failed;
			throw e;
		} catch (Exception e) {
			throw new ACException(e, ACMessages.UNKNOWN_ERROR);
		}
	}

	/**
	 * Releases the references held by the component.
	 */
	public void release() {
		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("ElapsedTime of score dataset : "
					+ (System.currentTimeMillis() - startTime));
		}
		
		// Settings, outputContainers and finalOutputDataModel are not cleared here.
		context = null;
		parameters = null;
		inputRecordChannel = null;
		inputDataModel = null;
		inputVarList = null;
		model = null;
		scoreInputDataModel = null;
		scoreOutputDataModel = null;
	}

	/**
	 * Generate score results.
	 * @return an iterator of scored records
	 */
	private RecordIterator createOutputIterator() {
		return new RecordIterator() {
			// One ChainedRecord is reused for every row, so each returned record must be consumed
			// before next is called again.
			ChainedRecord chainedRecord = null;
			// Each call of createOutputIterator, and so each getRecordIterator call, takes a new
			// iterator from the input channel.
			RecordIterator inputRecordIterator = inputRecordChannel.getRecordIterator();

			@Override
			public float getProgress() {
				float progress = this.inputRecordIterator.getProgress();
				return progress;
			}

			@Override
			public com.qualara.datarecord.Record next() {
				Record inputRecord = inputRecordIterator.next();
				Record outputRecord = model.score(inputRecord, false);
				
				return formatOutputRecord(inputRecord, outputRecord);
			}

			@Override
			public boolean hasNext() {
				return inputRecordIterator.hasNext();
			}

			private Record formatOutputRecord(Record inputRecord, Record outputRecord) {
				if (isOutputInputData) {
					// On the first row the chain is built with the input record and the output is
					// appended; later rows only overwrite slots 0 and 1.
					if (chainedRecord == null) {
						chainedRecord = new ChainedRecord(inputRecord);
						chainedRecord.addRecord(outputRecord);
					}
					chainedRecord.setRecord(0, inputRecord);
					chainedRecord.setRecord(1, outputRecord);
					return chainedRecord;
				} 

				return outputRecord;
			}
		};
	}

	/**
	 * Create output container when settings are true or modelCapabilities. The
	 * output container contains the score input and output data models and the
	 * model properties.
	 */
	private void createOutputContainer() {
		if (this.state == State.Initialized) {
			scoreInputDataModel = this.model.getInputDataModel();
			if (log.isDebugEnabled()) {
				if (log.isEnabledFor(Level.DEBUG)) {
					log.debug("Score input data model: " + ScoreUtils.toXML(scoreInputDataModel));
				}
			}
			
			scoreOutputDataModel = this.model.getOutputDataModel();
			// The combined model is used only when input data is chained and the input data model
			// was already known; setInputData must run before setInputContainers for that,
			// otherwise the plain score output model is used.
			finalOutputDataModel = isOutputInputData && inputDataModel != null ? 
				model.getOutputDataModel(inputDataModel) : scoreOutputDataModel;
			
			if (log.isDebugEnabled()) {
				if (log.isEnabledFor(Level.DEBUG)) {
					log.debug("Score output data model: " + ScoreUtils.toXML(finalOutputDataModel));
				}
			}

			// The container is built only when the outputContainer or modelCapabilities setting is
			// on; otherwise outputContainers stays empty.
			if (settings.isOutputContainer() || settings.isModelCapabilities()) {
				WritableContainer writableContainer = context.getContainerService()
						.buildContainer(
							"ModelCapabilities", 
							new MetaData(new Tuple2<String, String>(
								"mime-type",
								MimeType.APPLICATION_VND_SPSS_DATAMODEL_XML
									.getMimeType())));
				try {
					writableContainer.open();
				    
					// Writes three entries: the score input data model, the score output data
					// model, and ScoreModelProp.xml.
					ScoreUtils.writeDataModel(writableContainer, scoreInputDataModel, "ScoreInputDataModel");
					ScoreUtils.writeDataModel(writableContainer, scoreOutputDataModel, "ScoreOutputDataModel");
					writeModelProp(writableContainer, "ScoreModelProp");
					
					// Closed before conversion, so readers receive a finished container.
					writableContainer.close();

					outputContainers.add(writableContainer.asReadableContainer());
				} catch (Exception e) {
					throw new ACException(e,ACMessages.XML_EXPORT_ERROR);
				}
			}
		}
	}

	/**
	 * Writes a ModelProperties document with a ModelTypesSummary element holding a single Model
	 * element, as one .xml entry in the given container.
	 */
	private void writeModelProp(WritableContainer writableContainer, String id) {
    	OutputStream os = writableContainer.createEntry(
            new ContainerEntry(id + ".xml", new MetaData(
                new Tuple2<String, String>("mime-type",
                	MimeType.APPLICATION_VND_SPSS_DATAMODEL_XML.getMimeType()
                ))
             ));
		XMLStreamWriter xmlWriter = null;
		try {
			xmlWriter = XMLOutputFactory.newInstance().createXMLStreamWriter(os);
			xmlWriter.writeStartDocument();
			xmlWriter.writeStartElement("ModelProperties");
			xmlWriter.writeStartElement("ModelTypesSummary");
			if (model != null) {
				ModelType modelType = model.getType();
				Header header = model.getHeader();
				// The algorithm name is written only for MiningModel; every other type reports
				// "none".
				xmlWriter.writeAttribute("ensembleType",	modelType != ModelType.MiningModel ? "none" : model.getAlgorithmName());
				xmlWriter.writeAttribute("hasSplits", modelType == ModelType.Ext_SplitModels ? "true" : "false");
				XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "appName", header.getAppName());
				XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "appVersion", header.getAppVersion());
				xmlWriter.writeStartElement("Model");
				String subType = model.getSubType();
				// The subtype is split at its first colon: "A:B:C" gives modelType "A" and
				// extendedModelType "B:C", while a subtype with no colon goes whole into
				// modelType.
				int pos = subType.indexOf(':');
				if (pos != -1) {
					xmlWriter.writeAttribute("modelType", subType.substring(0, pos));
					xmlWriter.writeAttribute("extendedModelType", subType.substring(pos + 1));
				} else {
					xmlWriter.writeAttribute("modelType", subType);
				}
				xmlWriter.writeEndElement();
			} else {
				xmlWriter.writeAttribute("ensembleType", "none");
				xmlWriter.writeAttribute("hasSplits", "false");
				xmlWriter.writeStartElement("Model");
				xmlWriter.writeAttribute("modelType", "UNKNOWN");
				xmlWriter.writeEndElement();
			}
			// These two calls close ModelTypesSummary and ModelProperties in that order.
			xmlWriter.writeEndElement();
			xmlWriter.writeEndElement();
			xmlWriter.writeEndDocument();
			xmlWriter.flush();
			xmlWriter.close();
			// Closing a StAX XMLStreamWriter does not close its underlying stream, so the entry
			// stream is closed separately.
			os.close();

		} catch (Exception e) {
			throw new ACException(e, ACMessages.XML_EXPORT_ERROR);
		}
	}
}
