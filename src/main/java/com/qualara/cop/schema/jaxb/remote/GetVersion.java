/*
 * Request with no content: it marshals to an empty root element, so the element name alone
 * identifies the call.
 */
package com.qualara.cop.schema.jaxb.remote;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "getVersion")
public class GetVersion {

}
