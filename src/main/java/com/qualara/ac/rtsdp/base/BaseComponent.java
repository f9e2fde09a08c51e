/*
 * Holds the plumbing shared by the map, reduce and prescore components. init stores the context
 * and a mutable copy of the parameters, setInputContainers keeps the first container, and
 * setInputData splits record channels into the shared data channel and the main input. Subclasses
 * read these protected fields when building their outputs, so the three setup calls must come
 * before getRecordChannels.
 */
package com.qualara.ac.rtsdp.base;

import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.rtsdp.i18n.Messages;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public abstract class BaseComponent implements AnalyticComponent, RecordProducer {
	private static Logger log = Logger.getLogger(BaseComponent.class);

	/** The input recordChannel. **/
	protected RecordChannel inputRecordChannel;
	
	/** The input containerChannel. **/
	protected ContainerChannel inputContainerChannel;
	
	/** The component context. **/
	protected ComponentContext context;
	
	/** The component parameters. **/
	protected MutableParameters parameters;
	
	/** The shared data channel. **/
	protected RecordChannel sharedDataChannel;

	@Override
	public void cancel() {

	}

	@Override
	public void init(ComponentContext context, Parameters parameters) {
		this.context = context;
		this.parameters = new MutableParameters(parameters);
	}

	@Override
	public void setInputContainers(TraversableBuilder<ContainerChannel> inputContainers) {
		// Only the first container is kept. With an empty traversable the field stays unset and
		// the check below throws, unless an earlier call had already set it.
		Traversable<ContainerChannel> iter = inputContainers.build();
        if (iter.hasNext()) {
            ContainerChannel containerChannel = iter.next();
            this.inputContainerChannel = containerChannel;
        }
		
		if (inputContainerChannel == null)
			throw new ACException(Messages.INVALID_INPUT_CONTAINER);
	}

	@Override
    public void setInputData(TraversableBuilder<RecordChannel> inputData) {
       
		try {
            Traversable<RecordChannel> iter = AFUtils.filterOutCustomRecordChannels(inputData);
            // A channel whose name is exactly SHARED_DATA_CHANNEL goes to sharedDataChannel. Every
            // other channel overwrites inputRecordChannel, so with several inputs the last one
            // wins. The shared channel is optional, but a missing main input throws.
            while (iter.hasNext()) {
                RecordChannel recChannel = iter.next();

                if (recChannel.getName().equals(RTSDPConstants.SHARED_DATA_CHANNEL)) {
                    this.sharedDataChannel = recChannel;                    
                } else {
                    this.inputRecordChannel = recChannel;
                }
            }
            
            if (inputRecordChannel == null) {
                throw new ACException(ACMessages.RECORD_CHANNEL_ERROR);
            }

        } catch (ACException ace) {
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("error occured: " +ace);
            }
            
            // ACExceptions, including the one thrown above, are logged and rethrown unchanged; any
            // other exception is wrapped as an unknown error.
            throw ace;
        } catch (Exception e) {
          	throw new ACException(e, ACMessages.UNKNOWN_ERROR);
        }
    }

	@Override
	public void release() {
		
	}
}
