/*
 * Builds a merged PMML DataDictionary from the dictionaries of several models. Each DataField of
 * an incoming dictionary is matched to the fields already held by its name attribute. Fields not
 * yet present are appended as copies. For a matching categorical or ordinal field, the Value
 * children are merged, with duplicates removed. Call updateDictionaryNumberOfFields after the
 * merges so that the count attribute matches the result.
 */
package com.qualara.ac.ensembler.model;

import com.qualara.ae.helpers.xml.XmlAttr;
import com.qualara.ae.helpers.xml.XmlElem;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class DataDictionaryElem extends XmlElem
{			
	private static final Logger log;
	
	static{
		log = Logger.getLogger(DataDictionaryElem.class);
	}
	
	public DataDictionaryElem() {
		super("DataDictionary");
	}

	public void mergeDataDictionaryFields(XmlElem newDataDictionary)
	{
		// A null dictionary is only logged, and this element stays unchanged.
		if(newDataDictionary != null)
		{
			List<XmlElem> newDataFieldsList = newDataDictionary.getChilds("DataField").getNodes();
			Iterator<XmlElem> it = newDataFieldsList.iterator();
			while(it.hasNext())
			{
				XmlElem newDataField = it.next();
				
				String newName = newDataField.getAttr("name");
				String newOpType = newDataField.getAttr("optype");
				
				boolean fieldWasFound = false;
				// A DataField without a name is skipped entirely, neither matched nor copied.
				if(newName != null)
				{
					List<XmlElem> thisList = this.getChilds("DataField").getNodes();
					Iterator<XmlElem> thisIt = thisList.iterator();
					while(thisIt.hasNext())
					{
						XmlElem thisDataField = thisIt.next(); 
						String thisName = thisDataField.getAttr("name");
						if(newName.equals(thisName))
						{
							fieldWasFound = true;
							// If the new field is categorical or ordinal then Values are merged.
							if("categorical".equals(newOpType)||"ordinal".equals(newOpType))
							{
								mergeDictionaryFieldCategory(thisDataField, newDataField);
							}
							break;
						}
					}
					
					if(false == fieldWasFound)
					{
						// The copy is appended, so later changes to this dictionary do not touch
						// the source model's tree.
						this.addChilds(newDataField.copy());
					}
				}
			}
		}
		else
		{
			if (log.isEnabledFor(Level.WARN))
			{
				log.warn("Null DataDictionary element");
			}
		}
	}
	
	/**
	 * Appends to mainDataField each Value of newDataField whose value attribute is not yet
	 * present. For example, held red and blue merged with blue and green adds only green. A Value
	 * without a value attribute is ignored.
	 */
	private void mergeDictionaryFieldCategory(XmlElem mainDataField, XmlElem newDataField)
	{
		List<XmlElem> newCatValueList = newDataField.getChilds("Value").getNodes();
		Iterator<XmlElem> it = newCatValueList.iterator();
		while(it.hasNext())
		{
			XmlElem newCatValue = it.next();
			
			String value = newCatValue.getAttr("value");
			
			boolean catFound = false;
			if (value != null) 
			{
				List<XmlElem> mainCatValueList = mainDataField.getChilds("Value").getNodes();
				Iterator<XmlElem> mainCatValueListIt = mainCatValueList.iterator();
				while(mainCatValueListIt.hasNext())
				{
					XmlElem mainCatValue = mainCatValueListIt.next();
				
					String cat = mainCatValue.getAttr("value");
					if(value.equals(cat))
					{
						catFound = true;
						break;
					}
				}
				
				if(false == catFound)
				{
					mainDataField.addChilds(newCatValue.copy());
				}
			}
		}
	}
	
	public void updateDictionaryNumberOfFields()
	{
		// Counts every direct child of this element, not only DataField children.
		this.updateAttr(new XmlAttr("numberOfFields",String.valueOf(childs.size())));
	}
}
