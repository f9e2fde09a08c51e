/*
 * Base TSE map step registered as tse_mapper. Its record output is
 * TSEMapReduceFactory.createMapOutput over the input channel, shared-data channel and parameters
 * held by BaseComponent, with true as the final flag. RepSeriesSelectMapComponent extends it and
 * changes only that flag and the descriptor.
 */
package com.qualara.ac.tse;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.tse.base.BaseComponent;
import com.qualara.ac.tse.mr.TSEMapReduceFactory;
import com.qualara.ac.tse.settings.TSESupportedParameters;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;

public class TSEMapComponent extends BaseComponent {

  public String copyright() {
    return "Copyright Example Corp. 2011";
  }

  @Override
  public ComponentDescriptor getDescriptor() {
    return new ACComponentDescriptor(
        "tse",
        "tse_mapper",
        "mapper component of TSE engine",
        TSESupportedParameters.getSupportedParameters());
  }

  @Override
  public Traversable<? extends RecordChannel> getRecordChannels() {
    return TSEMapReduceFactory.createMapOutput(
        inputRecordChannel, sharedDataChannel, parameters, true);
  }
}
