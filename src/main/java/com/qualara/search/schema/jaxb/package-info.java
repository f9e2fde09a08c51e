/**
 * Puts this package's elements, nested ones included, in the search namespace by default.
 */
@XmlSchema(namespace = "http://xml.qualara.com/search", elementFormDefault = XmlNsForm.QUALIFIED)
package com.qualara.search.schema.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
