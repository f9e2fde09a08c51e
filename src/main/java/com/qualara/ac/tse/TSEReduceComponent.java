/*
 * Base TSE reduce step registered as tse_reducer. Its record output is
 * TSEMapReduceFactory.createReduceOutput over the input channel, shared-data channel and
 * parameters held by BaseComponent.
 */
package com.qualara.ac.tse;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.tse.base.BaseComponent;
import com.qualara.ac.tse.mr.TSEMapReduceFactory;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.ac.tse.settings.TSESupportedParameters;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;

public class TSEReduceComponent extends BaseComponent {

  protected TSESettings settings;

  public String copyright() {
    return "Copyright Example Corp. 2011";
  }

  @Override
  public ComponentDescriptor getDescriptor() {
    return new ACComponentDescriptor(
        "tse",
        "tse_reducer",
        "reducer component of TSE engine",
        TSESupportedParameters.getSupportedParameters());
  }

  @Override
  public Traversable<? extends RecordChannel> getRecordChannels() {
    // RepSeriesSelectReduceComponent makes the same call; the two reducers differ only in
    // descriptor and in that class's MultiDataPass marker.
    return TSEMapReduceFactory.createReduceOutput(inputRecordChannel, sharedDataChannel, parameters);
  }
}
