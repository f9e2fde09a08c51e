/*
 * Analytic component that produces ranking output containers from a StatXML model and a record
 * stream. init reads the optional frequency-weight field name and reference flag from the
 * parameters. setInputContainers keeps the first input container that has a StatXML entry.
 * setInputData keeps the first ordinary record channel. The output channel is built with this
 * component, and the public getters expose the context, inputs and settings; they return null or
 * false until the matching calls have run.
 */
package com.qualara.ac.ranking;

import com.qualara.ac.ranking.i18n.Messages;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.BoolParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.ContainerProducer;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.mimetype.MimeType;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * This is the class that represents the ranking component.
 *
 */
public class RankingComponent implements AnalyticComponent, ContainerProducer
{
	private static final Logger log = Logger.getLogger(RankingComponent.class);

	private RecordChannel inputRecordChannel = null;
	private String freqWeightField = null;
	private boolean isReferenceModel = false;
	
	private ComponentContext context = null;
	
	private ReadableContainer starsXmlContainer = null;
	
	/**
	 * Created with the component itself, and cancel is forwarded to it.
	 */
	private RankingContainerChannel containerChannel = new RankingContainerChannel(this);
	
	@Override
	public ComponentDescriptor getDescriptor() 
	{
		return new RankingComponentDescriptor();
	}

	@Override
	public void init(ComponentContext context, Parameters parameters) 
	{
		this.context = context;
		Parameter param = null;
		// Both parameters are optional. When absent, the weight field stays null and the reference
		// flag stays false. The casts assume the value types the descriptor declares.
		if((param = parameters.getParameter(RankingComponentDescriptor.FREQUENCY_WEIGHT_FIELD)) != null)
		{
			freqWeightField = ((StringParamValue)param.getValue()).getValue();
		}
		if((param = parameters.getParameter(RankingComponentDescriptor.IS_REFERENCE)) != null)
		{
			isReferenceModel = ((BoolParamValue)param.getValue()).getValue().booleanValue();
		}
		if (log.isEnabledFor(Level.DEBUG)) 
		{
			log.debug(toString());
		}
	}

	@Override
	public void setInputContainers(
			TraversableBuilder<ContainerChannel> inputContainers) 
	{
		if(inputContainers != null)
		{
			Traversable<ContainerChannel> containersChannels = inputContainers.build();
			// Only the first container channel is searched.
			ContainerChannel containerChannel = containersChannels.next();
			ContainerIterator containerIterator = containerChannel.getContainerIterator();
			boolean found = false;
			// The loop stops at the first match, so later containers are never opened.
			while(!found && containerIterator.hasNext())
			{
				ReadableContainer container = containerIterator.next();
				// Each container is opened to look for the entry and closed again right after,
				// whether or not it matched.
				container.open();
				// Get StatXML from container.
				ContainerReadEntry statXMLEntry = container.getEntryByMimeType(MimeType.APPLICATION_VND_SPSS_STAT_XML.getMimeType());
				if(statXMLEntry != null)
				{
					this.starsXmlContainer = container;
					found = true;
				}
				IOUtils.close(container);
			}
			if(!found)
			{
				// Thrown both when no container holds a StatXML entry and when no container
				// builder is given at all.
				throw new ComponentException(new LocMsg(Messages.INPUT_STAT_XML_NOT_FOUND));
			}
		}
		else
		{
			throw new ComponentException(new LocMsg(Messages.INPUT_STAT_XML_NOT_FOUND));
		}			
	}

	@Override
	public void setInputData(TraversableBuilder<RecordChannel> inputData) 
	{	
		// Custom channels are filtered out first, so the channel kept is the first ordinary one;
		// any further channels are ignored.
		Traversable<RecordChannel> it = AFUtils.filterOutCustomRecordChannels(inputData);
		if(it.hasNext())
		{
			//There could be two record channels. The other one could be a MetaDataRecordChannel
			inputRecordChannel = it.next();
		}
		else
		{
			throw new ComponentException(new LocMsg(Messages.INPUT_DATA_NOT_FOUND));
		}
	}

	/**
	 * Nothing is held that needs releasing here.
	 */
	@Override
	public void release() 
	{
	}

	@Override
	public void cancel() 
	{
		this.containerChannel.cancel();
	}

	public ComponentContext getContext()
	{
		return context;
	}
	
	@Override
	public ContainerChannel getContainerChannel() 
	{
		return containerChannel;
	}

	public RecordChannel getInputRecordChannel() {
		return inputRecordChannel;
	}

	public String getFreqWeightField() {
		return freqWeightField;
	}

	public boolean isReferenceModel() 
	{
		return isReferenceModel;		
	}

	public ReadableContainer getStarsXmlContainer() 
	{
		return starsXmlContainer;
	}
}
