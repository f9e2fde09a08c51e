/*
 * Writes association-rule diagnostics as a StatXML document to an XMLStreamWriter. export opens
 * the document and the StatXML root and adds its namespace attributes. It then nests PMMLModel,
 * then ModelDiagnostics, which holds the scalar statistics and then two MultivariateData blocks.
 * Values come from the MiniStatXMLStatistics passed in, and item and field labels are resolved
 * through the AssociationModel's item sources and variable list. XML and runtime failures are
 * rethrown as ACException with the export error message.
 */
package com.qualara.ac.rulesfiltering.output;

import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acpmml.model.associationmodel.AssociationModel;
import com.qualara.ac.acxml.StatXMLHelper;
import com.qualara.ac.acxml.XMLExporter;
import com.qualara.ac.acxml.XMLHelper;
import com.qualara.analyticframework.api.container.ContainerService;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.datarecord.DataVal;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class StatXMLExporter implements XMLExporter {
	public String copyright ()
	{
		return "Copyright IBM Corp. 2011";
	}

	/**
	 * Both are set only by the constructor and read during export; neither is checked for null, so
	 * a missing one surfaces as an exception while exporting.
	 */
	private MiniStatXMLStatistics statistics = null;
	private AssociationModel	  associationModel = null;
	
	public StatXMLExporter(MiniStatXMLStatistics stat,AssociationModel am) {
		this.statistics = stat;
		this.associationModel = am;
	}
	
	/**
	 * Called in export straight after the StatXML start element, because StAX accepts attributes
	 * only before the element's first child or text.
	 */
	public void writeStatXMLAttributes(XMLStreamWriter xmlWriter) {
		XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "version", "1.0");
		XMLHelper.writeAttributeIfNotEmpty(xmlWriter,
				"xmlns",
				"http://www.ibm.com/software/analytics/spss/xml/extension");
		XMLHelper.writeAttributeIfNotEmpty(xmlWriter,
				"xmlns:xsi",
				"http://www.w3.org/2001/XMLSchema-instance");
		XMLHelper.writeAttributeIfNotEmpty(
				xmlWriter,
				"xsi:schemaLocation",
				"http://www.ibm.com/software/analytics/spss/xml/extension http://www.ibm.com/software/analytics/spss/xml/extension/StatXML_7.0.xsd");
	}

	/**
	 * Turns each item ID into a label of the form "name" or "name=value". For example, ID 3 reads
	 * item source entry 2; if that holds variable index 0 with value "yes" and variable 0 is named
	 * Color, the label is "Color=yes".
	 */
	private void writeInformationForItems (XMLStreamWriter xmlWriter)
	{
		// get statistics information
		int[] items = statistics.informationForItems.getItemIDArray();
		Double[] pctOfAntecedent = statistics.informationForItems.getPctOfAntecedentArray();
		Double[] pctOfConcequent = statistics.informationForItems.getPctOfConsequentArray();
		
		// get var info.
		ArrayList<Tuple2<Integer,DataVal>>  itemSource = associationModel.getItemSources();
		// Labels are stored at the same position as their ID in items, so the ItemId series keeps
		// the order of the item ID array.
		String[] itemValue = new String[items.length];
		int index=0;
		VarList varlist = associationModel.getVarList();
		Tuple2<Integer,DataVal> varAndVal = null;
		for (int i : items)
		{
			// Item IDs are treated as 1-based, so an ID of 0 or one above the number of item
			// sources raises an index exception.
			varAndVal = itemSource.get(i-1);
			
			// get var name
			int varIndex = varAndVal.first;
			String varName = varlist.getVar(varIndex).getName();
			itemValue[index] = varName;
			
			// get Value 
			String varValue = varAndVal.second.toString();
			// An empty value string leaves the bare variable name as the label.
			if (null != varValue && varValue.length() > 0)
			{
				itemValue[index] += "=" + varValue;
			}
			
			index++;
		}
		
		// do export
		try
		{
			xmlWriter.writeStartElement("MultivariateData");
			xmlWriter.writeAttribute("description", "InformationForItems");
			
			StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", null, "ItemId", itemValue, 2);
			StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", null, "PctOfAntecedents", pctOfAntecedent, 1);
			StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", null, "PctOfConsequents", pctOfConcequent, 1);
			xmlWriter.writeEndElement();
		}catch (XMLStreamException e)
		{
			throw new ACException(e,ACMessages.STATXML_EXPORT_ERROR);
		}
	}
	
	/**
	 * Same layout as the items block, but the labels are field names that FrequentlyUsedFields
	 * resolves against the model's variable list.
	 */
	private void writeFrequentlyUsedFields (XMLStreamWriter xmlWriter)
	{
		// get info
		String[] filedsName = statistics.FrequentlyUsedFields.getFieldsArray(associationModel.getVarList());
		Double[] pctOfAntecedent = statistics.FrequentlyUsedFields.getPctOfAntecedentArray();
		Double[] pctOfConcequent = statistics.FrequentlyUsedFields.getPctOfConsequentArray();
		
		// do export
		try
		{
			xmlWriter.writeStartElement("MultivariateData");
			xmlWriter.writeAttribute("description", "FrequentlyUsedFields");
			
			StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", null, "ItemId", filedsName, 2);
			StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", null, "PctOfAntecedents", pctOfAntecedent, 1);
			StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", null, "PctOfConsequents", pctOfConcequent, 1);
			xmlWriter.writeEndElement();
		}catch (XMLStreamException e)
		{
			throw new ACException(e,ACMessages.STATXML_EXPORT_ERROR);
		}
	}
	
	/**
	 * Writes the rule count, then min, max, mean and standard deviation for antecedent support,
	 * rule support, confidence and lift, in that order. Because the catch takes any Exception, an
	 * ACException thrown by the nested block writers is wrapped in a further ACException.
	 */
	private void writeElementModelDiagnostics(XMLStreamWriter xmlWriter) {
		try {
			xmlWriter.writeStartElement("ModelDiagnostics");
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "dataUsage", "training");
			
			StatXMLHelper.writeStatisticElement(xmlWriter, "numberOfRules", statistics.getNumberOfRules());
			
			StatXMLHelper.writeStatisticElement(xmlWriter, "minAntecedentSupport", statistics.getMinAntecedentSupport());
			StatXMLHelper.writeStatisticElement(xmlWriter, "maxAntecedentSupport", statistics.getMaxAntecedentSupport());
			StatXMLHelper.writeStatisticElement(xmlWriter, "meanAntecedentSupport", statistics.getMeanAntecedentSupport());
			StatXMLHelper.writeStatisticElement(xmlWriter, "stdDevAntecedentSupport", statistics.getStdDevAntecedentSupport());
			
			StatXMLHelper.writeStatisticElement(xmlWriter, "minRuleSupport", statistics.getMinRuleSupport());
			StatXMLHelper.writeStatisticElement(xmlWriter, "maxRuleSupport", statistics.getMaxRuleSupport());
			StatXMLHelper.writeStatisticElement(xmlWriter, "meanRuleSupport", statistics.getMeanRuleSupport());
			StatXMLHelper.writeStatisticElement(xmlWriter, "stdDevRuleSupport", statistics.getStdDevRuleSupport());
			
			StatXMLHelper.writeStatisticElement(xmlWriter, "minConfidence", statistics.getMinConfidence());
			StatXMLHelper.writeStatisticElement(xmlWriter, "maxConfidence", statistics.getMaxConfidence());
			StatXMLHelper.writeStatisticElement(xmlWriter, "meanConfidence", statistics.getMeanConfidence());
			StatXMLHelper.writeStatisticElement(xmlWriter, "stdDevConfidence",statistics.getStdDevConfidence());
			
			StatXMLHelper.writeStatisticElement(xmlWriter, "minLift", statistics.getMinLift());
			StatXMLHelper.writeStatisticElement(xmlWriter, "maxLift", statistics.getMaxLift());
			StatXMLHelper.writeStatisticElement(xmlWriter, "meanLift", statistics.getMeanLift());
			StatXMLHelper.writeStatisticElement(xmlWriter, "stdDevLift", statistics.getStdDevLift());
			
			// Both blocks must be written before the end element below so that they become
			// children of ModelDiagnostics.
			writeInformationForItems(xmlWriter);
			
			writeFrequentlyUsedFields(xmlWriter);
			xmlWriter.writeEndElement();
		} catch (Exception e) {
			throw new ACException(e,ACMessages.STATXML_EXPORT_ERROR);
		}
	}

	/**
	 * Declares a single model with a fixed modelID of "0" and type AssociationModel, and holds the
	 * diagnostics inside it.
	 */
	private void writeElementPMMLModel(XMLStreamWriter xmlWriter) {
		try {
			xmlWriter.writeStartElement("PMMLModel");
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "modelID", "0");
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "modelType", "AssociationModel");
			writeElementModelDiagnostics(xmlWriter);
			xmlWriter.writeEndElement();
		} catch (Exception e) {
			throw new ACException(e,ACMessages.STATXML_EXPORT_ERROR);
		}
	}

	/**
	 * The start and end calls must stay paired in this order; the writer is neither flushed nor
	 * closed here.
	 */
	@Override
	public void export(XMLStreamWriter xmlWriter) {
		try {
			xmlWriter.writeStartDocument();
			xmlWriter.writeStartElement("StatXML");
			writeStatXMLAttributes(xmlWriter);

			writeElementPMMLModel(xmlWriter);

			xmlWriter.writeEndElement();
			xmlWriter.writeEndDocument();
		} catch (Exception e) {
			throw new ACException(e,ACMessages.STATXML_EXPORT_ERROR);
		}
	}
	
	/**
	 * The container from XMLHelper is not closed here; it is handed to outputContainers, and
	 * whoever holds that list owns it.
	 */
	@SuppressWarnings("resource")
	public static void writeStatXML2Container(MiniStatXMLStatistics statistics, ContainerService containerService, List<ReadableContainer> outputContainers,AssociationModel model) {
		StatXMLExporter exporter = new StatXMLExporter(statistics, model);
		
		outputContainers.add(XMLHelper.writeStatXML2Container(containerService,exporter));
	}
}
