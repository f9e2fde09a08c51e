/*
 * Holds one id and value pair and carries it through a SerializableComposite:
 * createSerializableComposite writes "fieldId" as a string and "value" as an object, and
 * populateFromSerialized reads the same two keys back as primitives into this instance.
 */
package com.ibm.vis.scenetree.provisional;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;

@Copyright("\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\nExamplesoft Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Examplesoft 2013,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n\r\n")
public class FieldInfo  implements IRaveSerializable {
	
	private String fieldId;
	private Object value;
	
	public final String getId() {
		return fieldId;
	}
	public final void setId(String id) {
		this.fieldId = id;
	}
	public final Object getValue() {
		return value;
	}
	public final void setValue(Object value) {
		this.value = value;
	}
		
	@Override
	public SerializableComposite createSerializableComposite() {
		SerializableComposite composite = new SerializableComposite(null);
		composite.addString("fieldId", this.fieldId);	
		composite.addObject("value", this.value);
		
		return composite;	
	}

	@Override
	public IRaveSerializable populateFromSerialized(SerializableComposite composite) {		
		// Both keys are looked up by id, so the order in which they were written does not matter,
		// but each must be present in the composite.
		this.fieldId = composite.getNodeById("fieldId").asPrimitive().getStringValue();	
		this.value = composite.getNodeById("value").asPrimitive().getValue();	
		return this;
	}
	
	public static FieldInfo createFromSerialized(SerializableComposite composite) {
		// A composite marked as null gives back null rather than an empty FieldInfo.
		if (composite.isNull()) return null;
		
		FieldInfo instance = new FieldInfo();
		instance.populateFromSerialized(composite);	
		
		return instance;
	}

}
