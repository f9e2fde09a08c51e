/*
 * Adds to the push-back generator contract a read stream component, together with the input data
 * model and input locations that it works from.
 */
package com.qualara.pushback;

import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.datamodel.DataModel;

import java.util.Collection;

public interface FallbackPushGenerator extends PushBackGenerator {
	
	StreamComponent generateReadComponent();

	DataModel getInputDataModel(); 
	
	Collection<LocInfo> getInputLocations();
}
