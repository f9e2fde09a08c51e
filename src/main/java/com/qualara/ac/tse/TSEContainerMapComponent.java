/*
 * Map component for the univariate pass of TSE. It reads an optional settings container and the
 * input records, validates the TSE settings and computes univariate statistics over the records.
 * It then exposes the result both as one output container and as one custom record channel.
 * setInputData uses the context, parameters and JSON object stored by init and setInputContainers,
 * and it fills the fields that getContainerChannel and getRecordChannels return, so those calls
 * must come in that order.
 */
package com.qualara.ac.tse;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acbase.RecordChannelHelper;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.tse.base.TSEUtility;
import com.qualara.ac.tse.exploration.TSEUnivariateStatistics;
import com.qualara.ac.tse.mr.CCFAndUnivariateResult;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.ac.tse.settings.TSESupportedParameters;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.CustomRecordChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.ContainerProducer;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.datamodel.DataModel;

public class TSEContainerMapComponent implements  AnalyticComponent,RecordProducer, ContainerProducer {

  private RecordChannel inputRecordChannel;
  
  private ComponentContext context;
  
  private MutableParameters parameters;
  
  private RecordChannel sharedDataChannel;
  
  /**
   * Built from the first input container. It stays null when no container is given and is then
   * passed as null to settings validation.
   */
  private JSONObject tsdpObject;
  
  private ReadableContainer outputContainer;
  
  /**
   * Shared by every iterator from getContainerChannel, so the container is offered once per
   * component, not once per iterator.
   */
  private boolean isContainerRead = false;
  
  private DataModel dm;
  
  private CCFAndUnivariateResult recordResult = null;
  
  @Override
  public ComponentDescriptor getDescriptor() {
    return new ACComponentDescriptor("tse","tse_container_mapper","mapper component of TSE engine",TSESupportedParameters.getSupportedParameters());
  }

  @Override
  public void init(ComponentContext context, Parameters parameters) {
    this.context = context;
    this.parameters = new MutableParameters(parameters);
  }

  @Override
  public void release() {
  }

  @Override
  public void setInputContainers(TraversableBuilder<ContainerChannel> inContainer) {
    // Only the first container channel is read; any further channels are ignored.
    Traversable<ContainerChannel> inputContainers = inContainer.build();
    ContainerChannel tsdpContainer = null;
    if(inputContainers.hasNext()){
      tsdpContainer = inputContainers.next();
    }
    if(null != tsdpContainer){
      tsdpObject = TSEUtility.createTSDPOutput(tsdpContainer);
    }
  }

  @Override
  public void setInputData(TraversableBuilder<RecordChannel> inputData) {
    try{
      // Custom record channels are filtered out first. Of the rest, the one named
      // sharedDataChannel becomes the shared channel, and every other channel overwrites
      // inputRecordChannel, so with several data channels the last one wins.
      for(Traversable<RecordChannel> iter = AFUtils.filterOutCustomRecordChannels(inputData); iter.hasNext();){
        RecordChannel channel = iter.next();
        if(channel.getName().equals("sharedDataChannel")){
          sharedDataChannel = channel;
        }else{
          inputRecordChannel = channel;
        }
      }
      // Without a data channel nothing can be computed, so this fails early with the record
      // channel error.
      if (inputRecordChannel == null) {
        throw new ACException(ACMessages.RECORD_CHANNEL_ERROR);
      }
      
      dm = inputRecordChannel.getDataModel();
      //validate the settings
      TSESettings setting = new TSESettings();
      VarList varList = VarListHelper.createVarList(dm,parameters);
      setting.parseAndValidateParams(parameters,varList, tsdpObject);
      TSEUnivariateStatistics tseUnivarStats
      = new TSEUnivariateStatistics(setting, varList, context);
      // Consumes the whole input channel; the output container and the record result are read only
      // after this pass.
      tseUnivarStats.proceedMapRecordChannel(inputRecordChannel);
      outputContainer = tseUnivarStats.getOutputContainer();
      // With no container to hand out, marking it read makes hasNext return false at once instead
      // of yielding null.
      if(null == outputContainer){
       isContainerRead = true;
      }
      recordResult = tseUnivarStats.getDataResult();
    } catch(ACException e){
      throw e;
    }catch(Exception e){
      throw new ACException(e,ACMessages.UNKNOWN_ERROR);
    }
}

  @Override
  public void cancel() {
  }

  @Override
  public ContainerChannel getContainerChannel() {    
     return new ContainerChannel() {
      @Override
      public ContainerIterator getContainerIterator() {
        return new ContainerIterator(){
          @Override
          public boolean hasNext() {
            if(!isContainerRead){
              isContainerRead = true;
              return true;
            }
            else{
              return false;
            }
          }
          @Override
          public ReadableContainer next() {
            // Does not check the flag, so each call returns the same container, even after hasNext
            // has turned false.
            return outputContainer;
          }
          @Override
          public float getProgress() {
            return 1;
          }  
        };
      }
      @Override
      public String getName() {
        return "TSE_UnivariateContainer";
      }  
    };
  }

  @Override
  public Traversable<? extends RecordChannel> getRecordChannels() {
    // Wraps the univariate record result in a single custom channel named mapResultsChannel; the
    // result is null if setInputData has not run.
    return AFUtils.toTraversable(new CustomRecordChannel[]{RecordChannelHelper.generateCustomRecordChannel("mapResultsChannel",
        "a", recordResult)});
  }
}
