/*
 * Turns input containers, and optionally a record channel, into written output containers. The
 * framework calls init first, which parses settings; setInputData reads those settings, so it
 * depends on init having run. setInputContainers buffers every container of the first channel. The
 * first getContainerChannel call after init runs STPModelOutputHandler over the buffered inputs
 * and writes into the shared OutputContainerWriter, whose containers are then exposed. Progress
 * moves through 1, 80 and 100 percent along the way.
 */
package com.qualara.ac.output.stp;

import com.qualara.ac.acbase.ACConstants.State;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.OutputContainerWriter;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.stp.handlers.STPModelOutputHandler;
import com.qualara.ac.output.stp.settings.STPOutputSettingParser;
import com.qualara.ac.output.stp.settings.STPOutputSettings;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.ContainerProducer;
import com.qualara.utilities.control.Progressable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

@Copyright
public class STPOutputComponent implements AnalyticComponent, ContainerProducer, Progressable {
	private static final Logger log = Logger.getLogger(STPOutputComponent.class);
	
	protected static final String ConChannelId                 = "STPOutputContainerChannel";
	/**
	 * Holds a percentage from 0 to 100, which getOutputProgress scales to a fraction.
	 */
	protected double    				progress                   = 0;
	
	private static ComponentDescriptor DESCRIPTOR = new STPDescriptor();
	private OutputContainerWriter resourceWriter;
	private MutableParameters parameters;
	
	STPOutputSettings settings;
	
	/**
	 * Moves from Loaded to Initialized in init, to Running on the first getContainerChannel, or to
	 * Canceled in cancel.
	 */
	private State state = State.Loaded;
	private ACMessageService acMsgService;

	private RecordChannel inputData;
	
	private List<ReadableContainer> containerList;
	
	
	/**
	 * Synchronized together with the getter, so progress read from another thread sees the latest
	 * value.
	 */
	synchronized void setOutputProgress(double progress){
		this.progress = progress;
	}
	
	synchronized float getOutputProgress(){
		// 80 percent becomes 0.8.
		return new Double(progress / 100).floatValue();
	}
	
	/*
	 * Runs the processing on the first call after init, then returns the written output containers.
	 */
	public ContainerChannel getContainerChannel()  {
   	 	// Only the Initialized state triggers processing. Later calls, and calls after cancel,
   	 	// skip it and just return the writer's current containers.
   	 	if(state == State.Initialized ){
			state = State.Running;
			handleProcess();
		}
		List<ReadableContainer> outputContainers = resourceWriter.getContainers();
		// Every getContainerIterator call shares this one iterator, so a second iteration
		// continues where the first stopped instead of starting over.
		final Iterator<ReadableContainer> iter = outputContainers.iterator();
		return new ContainerChannel() {
			public String getName() {
				return ConChannelId;
			}
			public ContainerIterator getContainerIterator() {
				return new ContainerIterator() {
					
					@Override
					public boolean hasNext() {
						return iter.hasNext();
					}
					
					@Override
					public ReadableContainer next() {
						return iter.next();
					}

					@Override
					public float getProgress() {
						return 0;
					}
				};			
			}
		};   
	}
	
	@Override
	public ComponentDescriptor getDescriptor() {
	 return DESCRIPTOR;
	}
	
	@Override
	public void init(ComponentContext ctx, Parameters params) {
	 resourceWriter = new OutputContainerWriter(ctx.getContainerService());
	 acMsgService = new ACMessageService(ctx.getMessageService());
	 parameters = new MutableParameters(params);
	 // Settings are parsed here because setInputData consults them.
	 settings = new STPOutputSettingParser(parameters).parse();
	 
	 state = State.Initialized;
	}
	
  
	@Override
	public void release() {
	}

	@Override
	public void setInputContainers(TraversableBuilder<ContainerChannel> inputContainers) {
	  Traversable<ContainerChannel> iterator = inputContainers.<ContainerChannel>build();
	  ContainerChannel inputCont;
	
	  // At least one channel is required, and only the first is used.
	  if(!iterator.hasNext()){
		  log.error("Container is required for STP");
	      throw new OutputMessageException(OutputMessages.Container_Missing);
	  }
	  inputCont = iterator.next();
	  // Drains the channel's iterator now, so the containers are still available when processing
	  // runs later.
	  containerList =  toContainerList( inputCont.getContainerIterator());
	}

	@Override
	public void setInputData(TraversableBuilder<RecordChannel> inputData) {
		// When data is not required, inputData stays null and the handler receives null.
		if(settings.isRequiredData()) {
			Traversable<RecordChannel> temp = AFUtils.filterOutCustomRecordChannels(inputData);
			if(temp == null || !temp.hasNext()){
				  log.error("InputData is required for STP");
			      throw new OutputMessageException(OutputMessages.Container_Missing);
			}
			this.inputData = temp.next();
			// Setting 1 percent marks that input data was found.
			setOutputProgress(1);
		}
	}

	@Override
	public void cancel() {
		state = State.Canceled;
	}

	@Override
	public float getProgress() {
		return getOutputProgress();
	}
	
	private List<ReadableContainer> toContainerList(ContainerIterator contItr) {
     List<ReadableContainer> list = new ArrayList<ReadableContainer>();
     while (contItr.hasNext()) {
      ReadableContainer item = contItr.next();
      if(log.isDebugEnabled())
       log.debug("contItr=:" +item.getName());
      list.add(item);
     }
     return list;
    }
	
	private void handleProcess() {
		// Runs synchronously inside getContainerChannel. Handling must finish before writeOutput
		// puts results into resourceWriter, which getContainerChannel then reads.
		STPModelOutputHandler handler = new STPModelOutputHandler(containerList, settings, inputData, acMsgService);
		handler.handle();
		setOutputProgress(80);
		handler.writeOutput(resourceWriter);
		setOutputProgress(100);
	}
	
}
