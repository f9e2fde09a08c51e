package com.qualara.analyticframework.api.listeners;

import com.qualara.analyticframework.api.ComponentOutput;
import com.qualara.analyticframework.api.IdMapping;

/**
 * The Outputs listener is called after the execution has completed
 * allowing the client to access the outputs produced by the components.  
 */
public interface OutputsListener
{
	  /**
	   * Invoked to receive the outputs.
	   * @param outputs An IdMapping object that contains an entry for each
	   * component in execution.  The ComponentOutput objects can be used to
	   * access the outputs for each component.  
	   */
	  void onOutputs(IdMapping<ComponentOutput> outputs);
}
