package com.qualara.ac.output.xmldata.pmml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;

/** A PMML document as read (unmarshalled) from the model's PMML: its data dictionary. */
@XmlRootElement(name = "PMML")
@XmlAccessorType(XmlAccessType.FIELD)
public class PMML {

	@XmlElement(name = "DataDictionary")
	private DataDictionary dataDictionary;

	public DataDictionary getDataDictionary() {
		return dataDictionary;
	}
}
