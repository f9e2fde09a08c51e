/**
 * Binds this package's JAXB classes to their own namespace; local elements are qualified too.
 */
@XmlSchema(namespace = "http://xml.qualara.com/cop/remote", elementFormDefault = XmlNsForm.QUALIFIED)
package com.qualara.cop.schema.jaxb.remote;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
