package com.ibm.vis.engine.internal.nativeImpl;

import com.ibm.vis.internal.serialize.objects.SerializableArtifact;
import com.ibm.vis.internal.serialize.objects.SerializablePrimitive;

/**
 * SerializableArtifactBuilders is a factory for building the
 * com.ibm.vis.internal.serialize.* SerializableArtifact variants for
 * application to SerializationVisitors.
 *
 */
public class SerializablePrimitiveBuilder {
	
		
	/**
	 * Creates a named value SerializableArtifact from the
	 *@param property string attribute name
	 *@param byteValue object value to serialize 
	 * @return com.ibm.vis.internal.serialize.objects.SerializablePrimitive
	 */
	public static SerializableArtifact create(String property, Object byteValue){
	    return new SerializablePrimitive(property, byteValue);
	}
}
