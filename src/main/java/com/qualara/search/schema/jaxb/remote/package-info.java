/**
 * Places this package's wrapper elements in the remote namespace unless an annotation names
 * another.
 */
@XmlSchema(namespace = "http://xml.qualara.com/search/remote", elementFormDefault = XmlNsForm.QUALIFIED)
package com.qualara.search.schema.jaxb.remote;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
