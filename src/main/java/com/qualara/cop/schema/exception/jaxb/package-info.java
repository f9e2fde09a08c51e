/**
 * Maps this package's JAXB classes to the exception namespace, leaving element form unset.
 */
@XmlSchema(namespace = "http://xml.qualara.com/cop/exception")
package com.qualara.cop.schema.exception.jaxb;

import javax.xml.bind.annotation.XmlSchema;
