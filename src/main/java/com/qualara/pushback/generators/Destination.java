/*
 * Describes a push-back generator that is set up through init with a destination description,
 * which carries two locations and a type string.
 */
package com.qualara.pushback.generators;

import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.pushback.PushBackGenerator;

public interface Destination extends PushBackGenerator {
	
	public void init(DestinationInfo destinationInfo);

	public static interface DestinationInfo {
		
		LocInfo getDestination();
		
		LocInfo getDataModelDestination();
		
		String getType();
	}
	
}
