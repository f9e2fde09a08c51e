/*
 * Reduce step registered as tse_reducer_rep, built on BaseComponent and declared a multi-pass
 * record producer. Its record output comes from TSEMapReduceFactory.createReduceOutput over the
 * inherited input channel, shared-data channel and parameters. TSEReduceComponent makes the same
 * call, so the two differ only in descriptor and in the MultiDataPass marker.
 */
package com.qualara.ac.tse;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.tse.base.BaseComponent;
import com.qualara.ac.tse.mr.TSEMapReduceFactory;
import com.qualara.ac.tse.settings.TSESupportedParameters;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.MultiDataPass;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;

public class RepSeriesSelectReduceComponent extends BaseComponent implements RecordProducer,
    MultiDataPass {

  @Override
  public ComponentDescriptor getDescriptor() {
    return new ACComponentDescriptor(
        "tse",
        "tse_reducer_rep",
        "Representive series selection reduce component of TSE engine",
        TSESupportedParameters.getSupportedParameters());
  }

  /**
   * Overridden only to call the base version; it adds no handling of its own for the channels.
   */
  @Override
  public void setInputData(TraversableBuilder<RecordChannel> inputData) {
    super.setInputData(inputData);
  }

  @Override
  public Traversable<? extends RecordChannel> getRecordChannels() {
    return TSEMapReduceFactory.createReduceOutput(inputRecordChannel, sharedDataChannel, parameters);
  }

}
