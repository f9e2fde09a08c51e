// Stand-in for the maker's repackaged Axis SOAP header element (not served): a served Apache Axis
// header element that holds its value as an object instead of as XML to deserialize.
package com.cognos.org.apache.axis.message;

import javax.xml.namespace.QName;

public class SOAPHeaderElement extends org.apache.axis.message.SOAPHeaderElement {

	private static final long serialVersionUID = 1L;

	public SOAPHeaderElement(String namespace, String localPart, Object value) {
		super(namespace, localPart, value);
	}

	/**
	 * The type is ignored, unlike Axis, which deserializes the header to it.
	 */
	@Override
	public Object getValueAsType(QName type) throws Exception {
		return getObjectValue();
	}
}
