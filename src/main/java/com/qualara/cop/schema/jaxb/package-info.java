/**
 * Binds this package's JAXB classes to the base namespace, with local elements qualified.
 */
@XmlSchema(namespace = "http://xml.qualara.com/cop", elementFormDefault = XmlNsForm.QUALIFIED)
package com.qualara.cop.schema.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
