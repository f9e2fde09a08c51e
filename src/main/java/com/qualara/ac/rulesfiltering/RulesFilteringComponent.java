/*
 * Reads an association PMML model from the first input container channel, filters its rules with
 * RulesFilter using settings built from the parameters, and on success marks the component
 * Finished. getContainerChannel then exports the model, plus a mini StatXML statistics document
 * when the settings ask for it, into output containers and serves them through a one-off iterator
 * channel. init must run before setInputContainers and getContainerChannel, because both read the
 * settings it builds. The state field links the calls: getContainerChannel returns null unless
 * setInputContainers reached Finished.
 */
package com.qualara.ac.rulesfiltering;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.acbase.ACConstants;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acpmml.model.ScoreModel;
import com.qualara.ac.acpmml.model.associationmodel.AssociationModel;
import com.qualara.ac.acpmml.util.ModelFactory;
import com.qualara.ac.rulesfiltering.base.RulesFilter;
import com.qualara.ac.rulesfiltering.base.RulesFilteringMessageService;
import com.qualara.ac.rulesfiltering.i18n.Messages;
import com.qualara.ac.rulesfiltering.output.MiniStatXMLStatistics;
import com.qualara.ac.rulesfiltering.output.PMMLExporter;
import com.qualara.ac.rulesfiltering.output.StatXMLExporter;
import com.qualara.ac.rulesfiltering.settings.RulesFilteringSettings;
import com.qualara.ac.rulesfiltering.settings.RulesFilteringSupportedParameters;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.ContainerProducer;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.mimetype.MimeType;

import java.io.Closeable;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Entry class of component for rules filtering.<br>
 * Filter Rules(Association) from a Association-PMML model.
 * @see AnalyticComponent
 */
public class RulesFilteringComponent implements AnalyticComponent, ContainerProducer {

	/**
	 * Logger for this class
	 */
	private static final Logger log = Logger.getLogger(RulesFilteringComponent.class);
	
	/**
	 * Shared descriptor.
	 */
	private static final ACComponentDescriptor DESCRIPTOR = new ACComponentDescriptor(
			"rulesfiltering",
			"rulesfiltering",
			"rules filtering for standard PMML models",
			RulesFilteringSupportedParameters.getSupportedParameters());

	/**
	 * Component context for the current component.
	 */
	private ComponentContext context = null;

	/**
	 * Common parameters from application. Can be used in analytic
	 * components implementation.
	 */
	private Parameters parameters;

	/**
	 * Moves from Loaded to Initialized once a model is parsed, then to Finished once filtering
	 * yields at least one rule; cancel sets Canceled, which makes getContainerChannel return null.
	 */
	private ACConstants.State state = ACConstants.State.Loaded;

	/**
	 * Set only by LoadModelFromPMMLContainer; while it stays null after scanning the input,
	 * setInputContainers throws PMML_NOT_EXISTING.
	 */
	private AssociationModel associationModel = null;

	/**
	 * Filled by the PMML and StatXML exporters inside getContainerChannel and then walked by the
	 * returned channel's iterator.
	 */
	private List<ReadableContainer> outputContainers = new ArrayList<ReadableContainer>();

	private RulesFilter rulesFilter;
	
	private RulesFilteringSettings settings;


	/**
	 * Creates the instance of the component.
	 */
	public RulesFilteringComponent() {
		if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
			log.debug("rulesfiltering loaded.");
		}
		state = ACConstants.State.Loaded;
	}

	/**
	 * @see AnalyticComponent
	 */
	public void cancel() {
		if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
			log.debug("rulesfiltering canceled.");
		}
		state = ACConstants.State.Canceled;
	}

	/**
	 * @see AnalyticComponent
	 */
	public ContainerChannel getContainerChannel() {
		// Drives the progress value: one container for the PMML, plus one when StatXML is
		// requested, so 1 or 2.
		final int totalContainerCount =  1 + (settings.isNewStatXML() ? 1 : 0);
		if(state == ACConstants.State.Finished) {
			PMMLExporter.writePMML2Container(this.associationModel, 
					context.getContainerService(), 
					this.outputContainers, 
					this.context.getApplicationInfo());
			
			if(settings.isNewStatXML()) {
				MiniStatXMLStatistics statistics = this.rulesFilter.getStatisticForMiniStatXML();
				StatXMLExporter.writeStatXML2Container(statistics, 
						context.getContainerService(), 
						this.outputContainers,
						this.associationModel);
			}
			
			return new ContainerChannel() {
				
				// Created once per channel, so every iterator from getContainerIterator shares it
				// and continues where the last one stopped.
				private Iterator<ReadableContainer> iter = outputContainers.iterator();
				
				private int contIterCount = 0;
				
				public String getName() {
					return "RulesFiltersCapabilities";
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

						public float getProgress() {
							// With StatXML enabled, after the first next() this gives 1 / 2 = 0.5,
							// and after the second it gives 1.0.
							return (float)contIterCount / (float)totalContainerCount;
						}
					};
				}				
			};
		}
		return null;
	}

	/**
	 * @see AnalyticComponent
	 */
	public ComponentDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	/**
	 * @see AnalyticComponent
	 */
	public void init(ComponentContext context, Parameters parameters) {
		this.context = context;
		RulesFilteringMessageService.getIntance().setMessageService(this.context.getMessageService());
		this.parameters = parameters;
		this.settings = new RulesFilteringSettings(parameters);
		if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
			log.debug("rulesfiltering input paramters: " + parameters);
		}

	}

	/**
	 * @see AnalyticComponent
	 */
	public void setInputContainers(TraversableBuilder<ContainerChannel> builder) {

		if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
			log.debug("rulesfiltering set input container.");
		}
		
		try {
			// Only the first channel is read; any further channels are ignored.
			Traversable<ContainerChannel> iter  = builder.build();
			if(iter.hasNext()) {
				ContainerIterator containerIter = iter.next().getContainerIterator();
				ContainerReadEntry entry = null;
	
				// Stops at the first container holding a PMML entry, even if the model could not
				// be loaded from it.
				while(entry == null && containerIter.hasNext()) {
					ReadableContainer inputContainer = containerIter.next();
					inputContainer.open();
					entry = inputContainer.getEntryByMimeType(MimeType.APPLICATION_VND_SPSS_PMML_XML.getMimeType());
					if(entry == null) {
						// A second lookup with a literal MIME type string, used when the constant
						// finds no entry.
						entry = inputContainer.getEntryByMimeType("application/vnd.spss.pmml+xml");
					}
					if(entry != null) {
						LoadModelFromPMMLContainer(inputContainer);
					}
					// The container is closed after each inspection, whether or not a model was
					// read from it; the model has already been parsed by then.
					IOUtils.close(new Closeable[] { inputContainer });
					
					if(this.associationModel != null) {
						this.rulesFilter = new RulesFilter(associationModel, this.settings);
						this.rulesFilter.filter();
						AssociationModel filteredModel = rulesFilter.getAssociationModel();
						// Filtering that removes every rule is an error rather than an empty
						// output; the ACException passes unchanged through the first catch.
						if(0 == filteredModel.getAssociationsRuleList().size()) {
							throw new ACException(Messages.EMPTY_RESULT);
						}
						state = ACConstants.State.Finished;
					}
				}
				
				// An input from which no PMML model could be loaded is reported as
				// PMML_NOT_EXISTING.
				if(this.associationModel == null) {
					if(log.isEnabledFor(Level.ERROR)) {
						log.error("rulesfiltering: the PMML model is not found.");
					}
					
					// Also reached when a PMML entry was found but the container had more than one
					// entry, since the loader then leaves the model null.
					throw new ACException(ACMessages.PMML_NOT_EXISTING);
				}
			}
		}catch(ACException e) {
			// Rethrown as is so specific messages such as EMPTY_RESULT or INVALID_PMML are not
			// replaced by UNKNOWN_ERROR below.
			throw e;
		}
		catch(Exception e) {
			if(log.isEnabledFor(Level.ERROR)) {
				log.error("rulesfiltering " + e.getMessage());
			}
			
			// Any other failure, such as an I/O error while opening a container, is wrapped as
			// UNKNOWN_ERROR and keeps its cause.
			throw new ACException(e, ACMessages.UNKNOWN_ERROR);
		}
	}

	/**
	 * @see AnalyticComponent
	 */
	public void setInputData(TraversableBuilder<RecordChannel> builder) {
		if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
			log.debug("rulesfiltering set input data.");
		}

	}

	/**
	 * @see AnalyticComponent
	 */
	public void release() {
		if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
			log.debug("rulesfiltering released.");
		}
		// Only the context and parameters are cleared; the model, filter, settings and output
		// containers stay referenced.
		context = null;
		parameters = null;
	}
	
	/**
	 * Loads a model only when the container has exactly one entry; with zero or several entries it
	 * returns without setting the model or the state.
	 */
	private void LoadModelFromPMMLContainer(ReadableContainer container) {
		Set<String> keys = container.getEntriesSet();
		if (keys.size() == 1) {
			String key = keys.iterator().next();
			ContainerReadEntry entry = container.getEntry(key);
			InputStream inputStream = entry.getData();
			try {
				ScoreModel model = ModelFactory.createModel(inputStream, null);
				// A model that parses but is not an AssociationModel is handled like a parse
				// failure, so both surface as INVALID_PMML and the original exception is dropped.
				if (((Object) model) instanceof AssociationModel == false) {
					throw new Exception();
				}
				this.associationModel = (AssociationModel) (Object) model;
				state = ACConstants.State.Initialized;
			} catch (Exception e) {
				throw new ACException(Messages.INVALID_PMML);
			}
		}
	}

}
