package com.qualara.ac.tse;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.tse.mr.TSEMapReduceFactory;
import com.qualara.ac.tse.settings.TSESupportedParameters;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;

public class RepSeriesSelectMapComponent extends TSEMapComponent {
  @Override
  public String copyright() {
    return "Copyright Example Corp. 2011";
  }

  @Override
  public ComponentDescriptor getDescriptor() {
    return new ACComponentDescriptor(
        "tse",
        "tse_mapper_rep",
        "Representive series selection map component of TSE engine",
        TSESupportedParameters.getSupportedParameters());
  }

  @Override
  public Traversable<? extends RecordChannel> getRecordChannels() {
    // Uses the same inherited channels and parameters as the parent; only the final flag changes.
    return TSEMapReduceFactory.createMapOutput(
        inputRecordChannel, sharedDataChannel, parameters, false);
  }


}
