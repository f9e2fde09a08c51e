/*
 * Serializes an association-rule model as a PMML document through a StAX XMLStreamWriter. export
 * writes the header, an optional build-task extension and a data dictionary of non-derived
 * variables. It then walks every rule once to collect the variable names, items and itemsets the
 * rules reference. Those three sets feed both the transformation dictionary of discretized fields
 * and the AssociationModel element, with its mining schema, items, itemsets and rules. Itemset and
 * rule IDs both come from the model's itemset-to-ID map, so the elements refer to each other
 * consistently, and each XMLStreamException is rethrown as an ACException.
 */
package com.qualara.ac.rulesfiltering.output;

import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.acbase.Tuple3;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.Interval;
import com.qualara.ac.acmetadata.MeasureLevel;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.VariableStorage;
import com.qualara.ac.acpmml.model.associationmodel.AssociationModel;
import com.qualara.ac.acpmml.model.associationmodel.AssociationRule;
import com.qualara.ac.acpmml.model.associationmodel.ItemSet;
import com.qualara.ac.acpmml.transformations.Discretizer;
import com.qualara.ac.acpmml.transformations.Expression;
import com.qualara.ac.acpmml.transformations.ExpressionType;
import com.qualara.ac.acpmml.transformations.TransformVar;
import com.qualara.ac.acxml.PMMLHelper;
import com.qualara.ac.acxml.XMLExporter;
import com.qualara.ac.acxml.XMLHelper;
import com.qualara.analyticframework.api.ApplicationInfo;
import com.qualara.analyticframework.api.container.ContainerService;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.datarecord.DataVal;
import com.qualara.math.MissingValue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Stateless apart from the model and application info given at construction, so one instance can
 * export the same model more than once, though export closes the writer it is handed.
 */
public class PMMLExporter implements XMLExporter
{

	public String copyright()
	{
		return "Copyright IBM Corp. 2011";
	}

	/**
	 * Source of every rule, variable, item source and itemset ID written; it is read but never
	 * modified here.
	 */
	private AssociationModel associationModel = null;
	
	/**
	 * Passed to the header writer only.
	 */
	private ApplicationInfo appInfo = null;
	
	public PMMLExporter(AssociationModel associationModel, ApplicationInfo appInfo)
	{
		super();
		this.associationModel = associationModel;
		this.appInfo = appInfo;
	}
	
	/**
	 * Writes one MiningField per collected variable name, in the set's iteration order, so the
	 * schema order does not follow rule order; an empty set yields an empty MiningSchema element.
	 */
	private void writeMiningSchema(XMLStreamWriter xmlWriter, Set<String> varNames)
	{
		try
		{
			xmlWriter.writeStartElement("MiningSchema");
			
			String name = null;
		
			for(Iterator<String> nameIt = varNames.iterator(); nameIt.hasNext(); )
			{
				name = nameIt.next();
				PMMLHelper.writeMiningFieldElement(xmlWriter, name, false);
			}
			
			xmlWriter.writeEndElement();
		}
		catch(XMLStreamException e)
		{
			throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
		}
	}

	/**
	 * Each itemset's id and support come from the tuple, and its items are written as ItemRef
	 * children carrying the item IDs stored in the ItemSet array; numberOfItems is that array's
	 * length.
	 */
	private void writeItemsets(XMLStreamWriter xmlWriter, Set<Tuple3<String, Double, ItemSet>> itemSets)
	{
		try
		{
			String id = null;
			Double support = null;
			ItemSet itemset = null;
			
			for(Iterator<Tuple3<String, Double, ItemSet>> it = itemSets.iterator(); it.hasNext(); )
			{
				Tuple3<String, Double, ItemSet> itemSetInfo = it.next();
				id = itemSetInfo.first;
				support = itemSetInfo.second;
				itemset = itemSetInfo.third;
				
				xmlWriter.writeStartElement("Itemset");
				xmlWriter.writeAttribute("id", id);
				// Double.toString gives the Java decimal form, for example 0.25 becomes "0.25".
				xmlWriter.writeAttribute("support", support.toString());
				
				int[] itemIDs = itemset.getTheArray();
				xmlWriter.writeAttribute("numberOfItems", String.valueOf(itemIDs.length));
				
				int itemID = 0;
				for(int i=0; i<itemIDs.length; ++i)
				{
					itemID = itemIDs[i];
					xmlWriter.writeStartElement("ItemRef");
					xmlWriter.writeAttribute("itemRef", String.format("%d", itemID));
					xmlWriter.writeEndElement();
				}
				
				xmlWriter.writeEndElement();
			}
		}
		catch(XMLStreamException e)
		{
			throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
		}
	}
	
	/**
	 * Turns each collected item into an Item element whose value is the variable name, extended
	 * with "=value" when the item carries a value.
	 */
	private void writeItems(XMLStreamWriter xmlWriter, Set<Tuple3<Integer, Integer, DataVal>> items)
	{
		VarList varlist = associationModel.getVarList();
		try
		{
			Tuple3<Integer, Integer, DataVal> item = null;
			
			int id = 0;
			int varIndex = -1;
			DataVal value = null;
			
			for(Iterator<Tuple3<Integer, Integer, DataVal>> it = items.iterator(); it.hasNext(); )
			{
				item = it.next();
				id = item.first;
				varIndex = item.second;
				value = item.third;
				
				// The tuple's second field is a VarList index, not an item ID, so the name lookup
				// goes through the model's variable list.
				String valueStr = varlist.getVar(varIndex).getName();
				
				// A null value or one whose string form is empty leaves just the variable name;
				// for example variable "color" with value "red" gives "color=red", while an empty
				// value gives "color".
				if( (null != value) && (value.toString().length() > 0) )
				{
					valueStr = valueStr + "=" + value.toString();
				}

				xmlWriter.writeStartElement("Item");
				
				xmlWriter.writeAttribute("id", String.format("%d", id));
				xmlWriter.writeAttribute("value", valueStr);
				
				xmlWriter.writeEndElement();
			}
		}
		catch(XMLStreamException e)
		{
			throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
		}
	}
	
	/**
	 * Fills the three caller-supplied sets as outputs, and it must run before the transformation
	 * dictionary and model are written because both read these sets. Antecedent and consequent
	 * items get identical handling; the second loop is an inlined form of the first.
	 */
	private void getReserveVariablesAndItemsAndItemSets(Set<String> varNames, Set<Tuple3<Integer, Integer, DataVal>> items, Set<Tuple3<String, Double, ItemSet>> itemSets)
	{
		List<AssociationRule> rules = associationModel.getAssociationsRuleList();
		ArrayList<Tuple2<Integer, DataVal>> itemSources = associationModel.getItemSources();
		VarList varlist = associationModel.getVarList();
		HashMap<ItemSet, Tuple2<String, Double>> itemToIDSupportMap = associationModel.getItemSetToIDSupportsMap();
		Tuple2<String, Double> idAndSupport = null;
		
		for(Iterator<AssociationRule> it = rules.iterator(); it.hasNext(); )
		{
			AssociationRule rule = it.next();
			ItemSet antecedent = rule.getAntecedent();
			ItemSet consequent = rule.getConsequent();
			int[] itemIds = antecedent.getTheArray();
			
			int varIndex = -1;
			int id = -1;
			for(int i=0; i<itemIds.length; ++i)
			{
				id = itemIds[i];
				// Item IDs are one-based while the item-source list is zero-based, so item ID 3
				// reads itemSources index 2.
				Tuple2<Integer, DataVal> item = itemSources.get(id - 1);
				varIndex = item.first;
				items.add(new Tuple3<Integer, Integer, DataVal>(id, varIndex, item.second));
				
				Variable variable = varlist.getVar(varIndex);
				
				String varName = variable.getName();				
				varNames.add(varName);
				
				// A discretized variable reads its source field by name in the Discretize element,
				// so the source variable's name is also added to the mining schema set.
				if(variable instanceof TransformVar)
				{
					TransformVar transformVar = (TransformVar)variable;
					Expression expression = transformVar.getExpression();

					if(ExpressionType.Discretize == expression.getType())
					{
						Discretizer discretizer = (Discretizer)expression;
						varNames.add(discretizer.getOriginalVariable().getName());
					}
				}


			}

			itemIds = consequent.getTheArray();
			
			varIndex = -1;
			for(int i=0; i<itemIds.length; ++i)
			{
				id = itemIds[i];
				Tuple2<Integer, DataVal> item = itemSources.get(id - 1);
				varIndex = item.first;
				items.add(new Tuple3<Integer, Integer, DataVal>(id, varIndex, item.second));
				
				Variable variable = varlist.getVar(varIndex);
				String varName = variable.getName();
				varNames.add(varName);
				
				if(variable instanceof TransformVar && ExpressionType.Discretize == ((TransformVar)variable).getExpression().getType())
				{
					varNames.add(((Discretizer)((TransformVar)variable).getExpression()).getOriginalVariable().getName());
				}

			}
			
			// Every antecedent and consequent must have an entry in the ID/support map; the lookup
			// result is dereferenced directly.
			idAndSupport = itemToIDSupportMap.get(antecedent);
			itemSets.add(new Tuple3<String, Double, ItemSet>(idAndSupport.first, idAndSupport.second , antecedent));
			idAndSupport = itemToIDSupportMap.get(consequent);
			itemSets.add(new Tuple3<String, Double, ItemSet>(idAndSupport.first, idAndSupport.second , consequent));
		}
	}
	
	/**
	 * Iterates the rule list in its own order, so rules keep model order even though items and
	 * itemsets do not.
	 */
	private void writeRules(XMLStreamWriter xmlWriter)
	{
		try
		{
			HashMap<ItemSet, Tuple2<String, Double>> itemsetToIDSupportMap = associationModel.getItemSetToIDSupportsMap();
			ItemSet antecedent = null;
			ItemSet consequent = null;
			
			for(Iterator<AssociationRule> it = associationModel.getAssociationsRuleList().iterator(); it.hasNext(); )
			{
				AssociationRule rule = it.next();
				antecedent = rule.getAntecedent();
				consequent = rule.getConsequent();
				
				// Resolving IDs through the same map used when collecting itemsets makes these
				// references match the Itemset id attributes.
				String antecedentID = itemsetToIDSupportMap.get(antecedent).first;
				String consequentID = itemsetToIDSupportMap.get(consequent).first;
				
				xmlWriter.writeStartElement("AssociationRule");
				int id = rule.getId();
				// An ID of -1 marks a rule with no ID, and then the id attribute is left out.
				if(id != -1)
				{
					xmlWriter.writeAttribute("id", new Integer(id).toString());
				}

				xmlWriter.writeAttribute("antecedent", antecedentID);
				xmlWriter.writeAttribute("consequent", consequentID);
				xmlWriter.writeAttribute("support", new Double(rule.getSupport()).toString());
				xmlWriter.writeAttribute("confidence", new Double(rule.getConfidence()).toString());
				
				double lift = rule.getLift();
				// NaN lift means no lift was computed, and the attribute is omitted rather than
				// written as "NaN".
				if(!Double.isNaN(lift))
				{
					xmlWriter.writeAttribute("lift", new Double(lift).toString());
				}
				
				xmlWriter.writeEndElement();
			}
		}
		catch(XMLStreamException e)
		{
			throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
		}
	}
	
	/**
	 * The three counts are passed in because they are known only after the rule walk; model-level
	 * settings come straight from the model.
	 */
	private void writeAttributes(XMLStreamWriter xmlWriter, int itemSize, int itemSetSize, int ruleSize)
	{
		XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "modelName", associationModel.getModelName());
		XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "functionName", associationModel.getFunctionName());
		XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "algorithmName", associationModel.getAlgorithmName());
		XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "numberOfTransactions", associationModel.getNumberOfTransactions());
		
		int maxNumberOfItemSetsPerTA = associationModel.getMaxNumberOfItemsPerTA();
		// Zero or a negative count is treated as unset and left out.
		if(0 < maxNumberOfItemSetsPerTA)
		{
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "maxNumberOfItemsPerTA", maxNumberOfItemSetsPerTA);
		}
		
		double avgNumberOfItemsPerTA = associationModel.getAvgNumberOfItemsPerTA();
		// A value flagged by MissingValue is left out instead of being written as a number.
		if(!MissingValue.isMissing(avgNumberOfItemsPerTA))
		{
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "avgNumberOfItemsPerTA", avgNumberOfItemsPerTA);
		}
		
		XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "minimumSupport", associationModel.getMinimumSupport());
		XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "minimumConfidence", associationModel.getMinimumConfidence());
		XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "lengthLimit", associationModel.getLengthLimit());
		XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "numberOfItems", itemSize);
		XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "numberOfItemsets", itemSetSize);
		XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "numberOfRules", ruleSize);
		XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "isScorable", associationModel.isScorable());
	}

	/**
	 * Attributes must be written right after the start element, before any child element, which is
	 * why the sizes are computed and written before the schema, items, itemsets and rules.
	 */
	private void writeAssociationModel(XMLStreamWriter xmlWriter, Set<String> reservedVarNames, Set<Tuple3<Integer, Integer, DataVal>> reservedItems, Set<Tuple3<String, Double, ItemSet>> itemSets)
	{
		List<AssociationRule> rules = associationModel.getAssociationsRuleList();
		
		try
		{
			xmlWriter.writeStartElement("AssociationModel");
			
			writeAttributes(xmlWriter, reservedItems.size(), itemSets.size(), rules.size());
			
			writeMiningSchema(xmlWriter, reservedVarNames);

			writeItems(xmlWriter, reservedItems);
			writeItemsets(xmlWriter, itemSets);
			writeRules(xmlWriter);
				
			xmlWriter.writeEndElement();
		}
		catch(XMLStreamException e)
		{
			throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
		}
	}
	
	/**
	 * A null extension list writes nothing at all, not even an empty MiningBuildTask element.
	 */
	private void writeSameEncodingExtension(XMLStreamWriter xmlWriter)
	{
		List<String[]> sameEncodingExt = associationModel.getSameEncodingExtension();
		
		if(null == sameEncodingExt)
		{
			return;
		}
		
		try
		{
			xmlWriter.writeStartElement("MiningBuildTask");
		
			xmlWriter.writeStartElement("Extension");
			
			xmlWriter.writeAttribute("extender", "qualara.com");
			xmlWriter.writeAttribute("name", "Same Encoding");
			for(String[] array : sameEncodingExt)
			{
				// Each string array becomes one array element inside the single Extension.
				XMLHelper.writeArrayElement(xmlWriter, array);
			}
			
			xmlWriter.writeEndElement();
			
			xmlWriter.writeEndElement();
		}
		catch(XMLStreamException e)
		{
			throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
		}
	}
	
	/**
	 * Looks up each collected name in the variable list and keeps only transform variables whose
	 * expression is a discretization, then writes one DerivedField with a Discretize child for
	 * each.
	 */
	private void writeTransformationDictionary(XMLStreamWriter xmlWriter, Set<String> reservedVarNames)
	{
		VarList varList = associationModel.getVarList();
		
		//select all the used  transformed variables out
		List<TransformVar> transVarList = new ArrayList<TransformVar>();
		Variable var = null;
		for(String varName : reservedVarNames)
		{
			var = varList.getVar(varName);
			if(var instanceof TransformVar)
			{
				TransformVar transVar = (TransformVar)var;
				Expression expression = transVar.getExpression();
				if(ExpressionType.Discretize == expression.getType())
				{
					transVarList.add(transVar);
				}
			}
		}
		
		if(0 > transVarList.size())
		{
			return;
		}
		
		try
		{
			xmlWriter.writeStartElement("TransformationDictionary");
			Discretizer discretizer = null;
			for(TransformVar transVar : transVarList)
			{
				discretizer = (Discretizer)transVar.getExpression();
				
				xmlWriter.writeStartElement("DerivedField");
				
				xmlWriter.writeAttribute("name", transVar.getName());
				
				String displayName = transVar.getLabel();
				if((null != displayName) && (0 < displayName.length()))
				{
					xmlWriter.writeAttribute("displayName", displayName);
				}
				
				MeasureLevel measureLevel = transVar.getMeasureLevel();
				
				// The optype and dataType attribute text is the toString of the variable's measure
				// level and storage values.
				xmlWriter.writeAttribute("optype", measureLevel.toString());
				
				VariableStorage storage = transVar.getStorage();
				xmlWriter.writeAttribute("dataType", storage.toString());
				
				xmlWriter.writeStartElement("Discretize");	
				
				// The field attribute names the source variable, which was added to the mining
				// schema during collection.
				Variable originalVar = discretizer.getOriginalVariable();
				xmlWriter.writeAttribute("field", originalVar.getName());
				
				String mapMissingTo = discretizer.getMapMissingTo();
				if((null != mapMissingTo) && (0 < mapMissingTo.length()))
				{
					xmlWriter.writeAttribute("mapMissingTo", mapMissingTo);
				}
				
				String defaultValue = discretizer.getDefaultValue();
				if((null != defaultValue) && (0 < defaultValue.length()))
				{
					xmlWriter.writeAttribute("defaultValue", defaultValue);
				}
				
				String dataType = discretizer.getDataType();
				if((null != dataType) && (0 < dataType.length()))
				{
					xmlWriter.writeAttribute("dataType", dataType);
				}
				
				// One DiscretizeBin is written per interval, in the map's iteration order.
				Map<Interval, String> map = discretizer.getIntervalTobinValMap();
				for(Map.Entry<Interval, String> entry : map.entrySet())
				{
					xmlWriter.writeStartElement("DiscretizeBin");
					xmlWriter.writeAttribute("binValue", entry.getValue());
					
					Interval interval = entry.getKey();
					
					xmlWriter.writeStartElement("Interval");
					// Closure joins the low-end and high-end words; a low end included and a high
					// end excluded gives "closedOpen".
					String closure = "";
					if(interval.isLowEndIncluded())
					{
						closure += "closed";
					}
					else
					{
						closure += "open";
					}
					if(interval.isHighEndIncluded())
					{
						closure += "Closed";
					}
					else
					{
						closure += "Open";
					}
					xmlWriter.writeAttribute("closure", closure);
					
					double min = interval.getMin();
					double max = interval.getMax();
					
					// Infinite ends get no margin attribute, so an interval from negative infinity
					// up to 5 included is written as closure "openClosed" with only rightMargin
					// "5.0".
					if(min != Double.NEGATIVE_INFINITY)
					{
						xmlWriter.writeAttribute("leftMargin", Double.toString(min));
					}
					if(max != Double.POSITIVE_INFINITY)
					{
						xmlWriter.writeAttribute("rightMargin", Double.toString(max));
					}
					xmlWriter.writeEndElement();
					
					xmlWriter.writeEndElement();
				}
				
				xmlWriter.writeEndElement();
				
				xmlWriter.writeEndElement();
			}	
			
			xmlWriter.writeEndElement();
		}
		catch(XMLStreamException e)
		{
			throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
		}
	}

	/**
	 * Writes the whole document in PMML element order: header, build task, data dictionary,
	 * transformation dictionary, then the model. It closes the writer at the end, so callers must
	 * not write to it afterwards.
	 */
	public void export(XMLStreamWriter xmlWriter)
	{
		try
		{
			xmlWriter.writeStartDocument();
			xmlWriter.writeStartElement("PMML");
			PMMLHelper.writePMMLElementAttributre(xmlWriter);
			// The pattern uses English day and month names, an hour field running 1 to 24 (k), and
			// minutes and seconds without zero padding.
			String timestamp = (new SimpleDateFormat("EEE MMM d k:m:s y", Locale.ENGLISH)).format(new Date().getTime());
			PMMLHelper.writeHeaderElement(xmlWriter, appInfo, "Association Model", timestamp);
			
			writeSameEncodingExtension(xmlWriter);
			
			// Derived transform variables are left out of the data dictionary because discretized
			// ones appear as DerivedFields in the transformation dictionary.
			VarList varList = new VarList();
			for(Variable var : associationModel.getVarList())
			{
				if(!(var instanceof TransformVar))
				{
					varList.addVar(var);
				}
			}
			
			PMMLHelper.writeDataDictionaryElement(xmlWriter, varList);
			
			// These sets start empty and are filled by the collection step; HashSet gives no
			// defined order for their later output.
			Set<String> reservedVarNames = new HashSet<String>();
			Set<Tuple3<Integer, Integer, DataVal>> reservedItems = new HashSet<Tuple3<Integer, Integer, DataVal>>();
			Set<Tuple3<String, Double, ItemSet>> itemSets = new HashSet<Tuple3<String, Double, ItemSet>>();
			getReserveVariablesAndItemsAndItemSets(reservedVarNames, reservedItems, itemSets);
			
			writeTransformationDictionary(xmlWriter, reservedVarNames);
			writeAssociationModel(xmlWriter, reservedVarNames, reservedItems, itemSets);
			
			xmlWriter.writeEndElement();
			xmlWriter.writeEndDocument();
			
			xmlWriter.close();
		}
		catch(XMLStreamException e)
		{
			throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
		}
	}
	
	/**
	 * Builds an exporter for the model and appends the container that XMLHelper produces from it
	 * to the caller's list, which is modified in place.
	 */
	public static void writePMML2Container(AssociationModel am, ContainerService containerService, List<ReadableContainer> outputContainers, ApplicationInfo appInfo)
	{
		PMMLExporter exporter = new PMMLExporter(am, appInfo);
		outputContainers.add(XMLHelper.writePMML2Container(containerService, exporter));
	}

}
