/*
 * Creates the root PMML element of an ensemble model from the first reference model. It copies
 * that model's attributes and a copy of its Header child, so the ensemble carries the same root
 * attributes and header.
 */
package com.qualara.ac.ensembler.model;

import com.qualara.ae.helpers.xml.XmlAttr;
import com.qualara.ae.helpers.xml.XmlElem;

import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class EnsemblePmmlElem  extends XmlElem
{	
	private static final Logger log = Logger.getLogger(EnsemblePmmlElem.class);
	
	/**
	 * 
	 * @param referenceModel : first reference model
	 */
	public EnsemblePmmlElem(XmlElem referenceModel) {

		super("PMML");
		// Default attributes and header copied from the first reference model
		if(referenceModel != null)
		{
			List<XmlAttr> attrs = referenceModel.getAttrs();
			for (XmlAttr att : attrs)
			{
				this.addAttr(att.copy());
			}
	
			XmlElem headerElem = referenceModel.getFirstChild("Header");
	
			this.addChilds(headerElem.copy());
		}
		else
		{
			if (log.isEnabledFor(Level.WARN))
			{
				log.warn("Invalid reference model");
			}
		}
	}
}
