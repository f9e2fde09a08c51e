/*
 * Builds the MiningSchema of an ensemble model. mergeMiningFields is called with each model's
 * schema and collects its input fields, one per name. addPredictedField takes the target field
 * from the reference model's schema.
 */
package com.qualara.ac.ensembler.model;

import com.qualara.ae.helpers.xml.XmlAttr;
import com.qualara.ae.helpers.xml.XmlElem;

import java.util.Iterator;
import java.util.List;

public class MiningSchemaElem  extends XmlElem
{
	public MiningSchemaElem() {
		super("MiningSchema");
	}
	
	/**
	 * Predicted fields are left out here, so the target field enters the schema only through
	 * addPredictedField.
	 */
	public void mergeMiningFields(XmlElem newModelMiningSchemaElem)
	{
		List<XmlElem> newFieldList = newModelMiningSchemaElem.getChilds("MiningField").getNodes();
		Iterator<XmlElem> it = newFieldList.iterator();
		while(it.hasNext())
		{
			XmlElem miningField = it.next();
			boolean fieldFound = false;
			
			String fieldName = miningField.getAttr("name");
			// Do not consider target MiningFields here.
			String usageType = miningField.getAttr("usageType");
			
			if(fieldName != null && !"predicted".equals(usageType))
			{
				// Matches against every child's name, including a predicted field already added.
				List<XmlElem> thisEnsemblePmmlChildList = this.getChilds().getNodes();
				Iterator<XmlElem> thisIte = thisEnsemblePmmlChildList.iterator();
				while(thisIte.hasNext())
				{
					XmlElem ensembleChildren = thisIte.next(); 
					String name = ensembleChildren.getAttr("name");
					// If names are equal the field will not be copied to the Ensemble model 
					if(fieldName.equals(name))
					{
						fieldFound = true;
						break;
					}
				}
				
				if(false == fieldFound)
				{
					// The new entry keeps only the name; usageType and any other attributes of the
					// source field are dropped.
					XmlElem cloneMiningField = new XmlElem("MiningField").addAttr(new XmlAttr("name", fieldName));
					this.addChilds(cloneMiningField);
				}
			}
		}
	}
	
	/**
	 * Only the first MiningField whose usageType is predicted is appended, and later ones are
	 * ignored. If there is none, nothing is added.
	 */
	public void addPredictedField(XmlElem referenenceModelMiningSchema)
	{
		List<XmlElem> fields = referenenceModelMiningSchema.getChilds("MiningField").getNodes();
		Iterator<XmlElem> it = fields.iterator();
		while(it.hasNext())
		{
			XmlElem miningField = it.next();
			
			String fieldName = miningField.getAttr("name");
			// Only consider target MiningFields. 
			String usageType = miningField.getAttr("usageType");
			
			if(fieldName != null && "predicted".equals(usageType))
			{
				this.addChilds(miningField);
				break;
			}
		}
	}
}
