/*
 * Writes the parts of a StatXML model document through a StAX XMLStreamWriter and reads parameter
 * trees back through an XMLStreamReader. The composite writers nest the simpler ones in a fixed
 * order: a DataGroup holds Counts, Statistic, UnivariateData and MultivariateData elements, and
 * those hold coordinates and record info. Attribute output goes through XMLHelper methods that
 * skip empty or missing values, and every XMLStreamException is rethrown as an ACException.
 * Parameter trees round-trip: writeParameterElement recurses into Parameter, Value, ListValue,
 * StructuredValue and Attribute elements, and readParameterElement rebuilds them with
 * extractParamValue, which must start on a start tag.
 */
package com.qualara.ac.acxml;

import com.qualara.ac.acbase.ParamFilter;
import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acxml.variatedata.DataGroup;
import com.qualara.ac.acxml.variatedata.PMMLCounts;
import com.qualara.ac.acxml.variatedata.VariateData;
import com.qualara.ac.acxml.variatedata.XMLCoordinates;
import com.qualara.ac.acxml.variatedata.XMLCoordinatesGroup;
import com.qualara.ac.acxml.variatedata.XMLCounts;
import com.qualara.ac.acxml.variatedata.XMLRecordInfo;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.BoolParamValue;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.RealParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.datamodel.DataModel;
import com.qualara.xml.XmlUtils;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.stream.events.XMLEvent;

/**
 * Contains the helper functions for writing the StatXML model file.
 */
public class StatXMLHelper
{
    public String copyright() { return "Copyright Acme Corp. 2011"; }

    /**
     * Writes only attributes, no element, so it must be called right after the root start tag and
     * before any child content, because StAX accepts attributes only on the element just opened.
     */
    public static void writeStatXMLElementAttributes(XMLStreamWriter xmlWriter)
    {
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "version",     "1.0");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "xmlns",           "http://www.acme.example/software/analytics/xml/extension");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "xmlns:xsi",  "http://www.w3.org/2001/XMLSchema-instance");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"xsi:schemaLocation","http://www.acme.example/software/analytics/xml/extension http://www.acme.example/software/analytics/xml/extension/StatXML_7.0.xsd");
    }

    /**
     * Children are written in a fixed order: field formats, field groups, record counts, fields,
     * data summaries. Fields are written by calling getFields().write directly, so getFields()
     * must not return null. The other four parts go through XmlUtils.writeIfNotNull instead.
     */
    public static void writeDataModelElement(XMLStreamWriter xmlWriter, DataModel dataModel)
    {
        try {
            xmlWriter.writeStartElement("DataModel");
            XmlUtils.writeIfNotNull(xmlWriter, dataModel.getFieldFormats());
            XmlUtils.writeIfNotNull(xmlWriter, dataModel.getFieldGroups());
            XmlUtils.writeIfNotNull(xmlWriter, dataModel.getRecordCounts());

            dataModel.getFields().write(xmlWriter);
            XmlUtils.writeIfNotNull(xmlWriter, dataModel.getDataSummaries());

            xmlWriter.writeEndElement();
        } catch (XMLStreamException xmlStreamExcp) {
            throw new ACException(xmlStreamExcp, ACMessages.STATXML_EXPORT_ERROR);
        }
    }

    /**
     * A null filter falls through to the unfiltered overload. The parameters are walked twice: the
     * first pass counts the accepted ones so that the count attribute can be written before any
     * child element, and the second pass writes them. The filter must give the same answer on both
     * passes. Example: with 5 parameters of which 3 are accepted, count is 3 and three Parameter
     * children follow.
     */
    public static void writeBuildSettingsElement(XMLStreamWriter xmlWriter, Parameters params,  ParamFilter filter){
        if(filter == null){
            writeBuildSettingsElement(xmlWriter, params);
            return;
        }
        try {
            xmlWriter.writeStartElement("BuildSettings");
            int count = 0;

            for(Parameter p : params){
                if(filter.accept(p)){
                    count++;
                }
            }

            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "count", count);

            for(Parameter p : params){
                if(filter.accept(p)){
                    writeParameterElement(p, xmlWriter);
                }
            }

            xmlWriter.writeEndElement();
        } catch (XMLStreamException xmlStreamExcp) {
            throw new ACException(xmlStreamExcp, ACMessages.STATXML_EXPORT_ERROR);
        }
    }

    /**
     * Parameters is only iterated here, so the size comes from a counting pass before the count
     * attribute, which must precede the child Parameter elements.
     */
    public static void writeBuildSettingsElement(XMLStreamWriter xmlWriter, Parameters params){
        try {
            xmlWriter.writeStartElement("BuildSettings");
            int count = 0;

            for(Parameter p : params){
                ++count;
            }

            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "count", count);

            for(Parameter p : params){
                writeParameterElement(p, xmlWriter);
            }

            xmlWriter.writeEndElement();
        } catch (XMLStreamException xmlStreamExcp) {
            throw new ACException(xmlStreamExcp, ACMessages.STATXML_EXPORT_ERROR);
        }
    }
    /**
     * Value is an Object so that both string and numeric statistics can share this writer, as
     * writeVarDataElement and writeDataGroupElement do with String and Double values.
     */
    public static void writeStatisticElement(XMLStreamWriter xmlWriter, String name, Object value)
    {
        try {
            xmlWriter.writeStartElement("Statistic");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "name", name);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "value", value);

            xmlWriter.writeEndElement();
        } catch (XMLStreamException xmlStreamExcp) {
            throw new ACException(xmlStreamExcp, ACMessages.STATXML_EXPORT_ERROR);
        }
    }

    /**
     * The test results arrive as preformatted strings, and each attribute goes through the empty
     * check on its own, so a caller can leave out any of them.
     */
    public static void writeFTestElement(XMLStreamWriter xmlWriter, String fStatistic, String sig, String df1, String df2)
    {
        try {
            xmlWriter.writeStartElement("FTest");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"fStatistic", fStatistic);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"sig", sig);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"df1", df1);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"df2", df2);

            xmlWriter.writeEndElement();
        } catch (XMLStreamException xmlStreamExcp) {
            throw new ACException(xmlStreamExcp, ACMessages.STATXML_EXPORT_ERROR);
        }
    }

    public static void writeChiTestElement(XMLStreamWriter xmlWriter, String sig, String df)
    {
        try {
            xmlWriter.writeStartElement("ChiTest");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"sig", sig);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"df", df);

            xmlWriter.writeEndElement();
        } catch (XMLStreamException xmlStreamExcp) {
            throw new ACException(xmlStreamExcp, ACMessages.STATXML_EXPORT_ERROR);
        }
    }

    public static void writeTTestElement(XMLStreamWriter xmlWriter, String tStatistic, String sig, String df, String alternative)
    {
        try {
            xmlWriter.writeStartElement("TTest");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"tStatistic", tStatistic);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"sig", sig);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"df", df);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"alternative", alternative);

            xmlWriter.writeEndElement();
        } catch (XMLStreamException xmlStreamExcp) {
            throw new ACException(xmlStreamExcp, ACMessages.STATXML_EXPORT_ERROR);
        }
    }

    /**
     * Unlike the string-based test writers, the two numbers go through writeAttributeIfNotMissing,
     * and only alternative uses the empty check.
     */
    public static void writeZTestElement(XMLStreamWriter xmlWriter, double zStatistic, double sig, String alternative)
    {
        try {
            xmlWriter.writeStartElement("ZTest");
            XMLHelper.writeAttributeIfNotMissing(xmlWriter, "zStatistic", zStatistic);
            XMLHelper.writeAttributeIfNotMissing(xmlWriter, "sig", sig);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"alternative", alternative);

            xmlWriter.writeEndElement();
        } catch (XMLStreamException xmlStreamExcp) {
            throw new ACException(xmlStreamExcp, ACMessages.STATXML_EXPORT_ERROR);
        }
    }

    /**
     * isNull is passed on to the same attribute helper as the strings. The overload below it
     * always passes false.
     */
    public static void writeFieldInfoElement(XMLStreamWriter xmlWriter, String fieldName, String fieldValue, boolean isNull)
    {
        try {
            xmlWriter.writeStartElement("FieldInfo");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "fieldName", fieldName);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"fieldValue", fieldValue);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"isNull", isNull);
            xmlWriter.writeEndElement();
        } catch (XMLStreamException xmlStreamExcp) {
            throw new ACException(xmlStreamExcp, ACMessages.STATXML_EXPORT_ERROR);
        }
    }

    public static void writeFieldInfoElement(XMLStreamWriter xmlWriter, String fieldName, String fieldValue)
    {
        try {
            xmlWriter.writeStartElement("FieldInfo");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "fieldName", fieldName);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"fieldValue", fieldValue);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"isNull", false);
            xmlWriter.writeEndElement();
        } catch (XMLStreamException xmlStreamExcp) {
            throw new ACException(xmlStreamExcp, ACMessages.STATXML_EXPORT_ERROR);
        }
    }

    /**
     * Takes loose objects for the five counts. The attribute order here differs from the XMLCounts
     * overload, which also leaves out zero counts.
     */
    public static void writeCountsElement(XMLStreamWriter xmlWriter, Object totalFreq, Object totalCount,
            Object droppedCount, Object badWeightCount, Object droppedFreq)
    {
        try {
            xmlWriter.writeStartElement("Counts");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "totalFreq", totalFreq);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"totalCount", totalCount);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"droppedCount", droppedCount);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"badWeightCount", badWeightCount);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"droppedFreq", droppedFreq);
            xmlWriter.writeEndElement();
        } catch (XMLStreamException xmlStreamExcp) {
            throw new ACException(xmlStreamExcp, ACMessages.STATXML_EXPORT_ERROR);
        }
    }

    /**
     * Delegates the whole element to XMLHelper.writeElement, with "Label" as the element name and
     * "label" as the attribute.
     */
    public static void writeLabelElement(XMLStreamWriter xmlWriter, String label)
    {
        XMLHelper.writeElement(xmlWriter, "Label", "label", label);
    }

    /**
     * objectType picks the primitive array that is passed to XMLHelper.writeArrayElement: 0 int, 1
     * double, 2 String, 3 long. Each element is cast to the matching wrapper, so a mismatched
     * element throws ClassCastException, and a null element throws NullPointerException on
     * unboxing for codes 0, 1 and 3. Any other code writes a Coordinates element with attributes
     * only. Example: code 1 with {1.5, 2.0} becomes double[]{1.5, 2.0}.
     */
    public static void writeCoordinatesElement(XMLStreamWriter xmlWriter, String feature, String field, String statistic, Object[] vals, int objectType)
    {
        try {
            xmlWriter.writeStartElement("Coordinates");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"feature", feature);
            if(field != null && !field.isEmpty()){
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"field", field);
            }
            if(statistic != null && !statistic.isEmpty()){
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"statistic", statistic);
            }
            // objectType: 0 = int, 1 = double, 2 = string, 3 = long
            if(objectType == 0){
                // Unboxing into a primitive array is needed because the writeArrayElement
                // overloads take primitive arrays.
                int[] intArrary = new int[vals.length];
                for(int i=0; i< vals.length; i++){
                    intArrary[i] = (Integer)vals[i];
                }
                XMLHelper.writeArrayElement(xmlWriter, intArrary);
            }else if(objectType == 1){
                double[] doubleArray = new double[vals.length];
                for(int i=0; i< vals.length; i++){
                    doubleArray[i] = (Double)vals[i];
                }
                XMLHelper.writeArrayElement(xmlWriter, doubleArray);
            }else if(objectType == 2){
                String[] stringArray = new String[vals.length];
                for(int i=0; i< vals.length; i++){
                    stringArray[i] = (String)vals[i];
                }
                XMLHelper.writeArrayElement(xmlWriter, stringArray);
            }else if(objectType == 3){
                long [] longArray = new long[vals.length];
                for(int i=0; i<vals.length; i++){
                    longArray[i] = (Long)vals[i];
                }
                XMLHelper.writeArrayElement(xmlWriter, longArray);
            }
            xmlWriter.writeEndElement();
        } catch (XMLStreamException xmlStreamExcp) {
            throw new ACException(xmlStreamExcp, ACMessages.STATXML_EXPORT_ERROR);
        }
    }

    public static void writeCoordinatesElement(XMLStreamWriter xmlWriter, XMLCoordinates xmlCoordinates)
    {
       // Maps getType() 0, 1 and 2 onto the same objectType codes and turns the typed list into
       // Object[] with toArray. Any other type throws an ACException with XML_EXPORT_ERROR before
       // anything is written.
       if(xmlCoordinates.getType() == 0)
           writeCoordinatesElement(xmlWriter,
                xmlCoordinates.getFeature(),
                xmlCoordinates.getField(),
                xmlCoordinates.getStatistic(),
                xmlCoordinates.getIntVals().toArray(), 0);
       else if(xmlCoordinates.getType() == 1)
           writeCoordinatesElement(xmlWriter,
                xmlCoordinates.getFeature(),
                xmlCoordinates.getField(),
                xmlCoordinates.getStatistic(),
                xmlCoordinates.getDoubleVals().toArray(), 1);
       else if(xmlCoordinates.getType() == 2)
           writeCoordinatesElement(xmlWriter,
                xmlCoordinates.getFeature(),
                xmlCoordinates.getField(),
                xmlCoordinates.getStatistic(),
                xmlCoordinates.getStringVals().toArray(), 2);
       else
           throw new ACException(ACMessages.XML_EXPORT_ERROR);
    }

     /**
      * Nothing is written when recordInfo is null or its ID is empty. Otherwise recordId and
      * recordLabel come first. Then getType() picks one of three list-of-lists, and each non-null
      * inner list becomes one array element, in list order. A type other than 0, 1 or 2 leaves
      * just the attributes.
      */
     public static void writeRecordInfo(XMLStreamWriter xmlWriter, XMLRecordInfo recordInfo)
    {
        // The null test comes first, so getRecordID() is only called on a non-null recordInfo.
        if(recordInfo == null || recordInfo.getRecordID().isEmpty()){
            return;
        }
        try {
            xmlWriter.writeStartElement("RecordInfo");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"recordId", recordInfo.getRecordID());
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"recordLabel", recordInfo.getRecordlabel());
            // Write array
            if(recordInfo.getType() == 0){
                List<List<Integer>> intList = recordInfo.getIntVals();
                for(List<Integer> obj : intList){
                    if(obj != null){
                        XMLHelper.writeArrayElementForIntegers(xmlWriter, obj);
                    }
                }
            }else if(recordInfo.getType() == 1){
                List<List<Double>> doubleList = recordInfo.getDoubleVals();
                for(List<Double> obj : doubleList){
                    if(obj != null){
                        XMLHelper.writeArrayElementForDoubles(xmlWriter, obj);
                    }
                }
            }else if(recordInfo.getType() == 2){
                List<List<String>> stringList = recordInfo.getStringVals();
                for(List<String> obj : stringList){
                    if(obj != null){
                        XMLHelper.writeArrayElementForStrings(xmlWriter, obj);
                    }
                }
            }
            xmlWriter.writeEndElement();
        } catch (XMLStreamException xmlStreamExcp) {
            throw new ACException(xmlStreamExcp, ACMessages.STATXML_EXPORT_ERROR);
        }
    }

    /**
     * The description attribute is written only when it is non-empty. Each coordinates entry then
     * goes through the type dispatcher in list order, so getCoordinates() must not return null and
     * an unknown type aborts the group.
     */
    public static void writeCoordinatesGroupElement(XMLStreamWriter xmlWriter, XMLCoordinatesGroup xmlCoordinatesGrp)
    {
        try {
            xmlWriter.writeStartElement("CoordinatesGroup");
            String desc = xmlCoordinatesGrp.getDescription();
            if(desc != null && !desc.isEmpty())
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"description", xmlCoordinatesGrp.getDescription());
            List<XMLCoordinates> coordinates = xmlCoordinatesGrp.getCoordinates();
            for(XMLCoordinates obj : coordinates)
                StatXMLHelper.writeCoordinatesElement(xmlWriter, obj);

           xmlWriter.writeEndElement();
        } catch (XMLStreamException xmlStreamExcp) {
            throw new ACException(xmlStreamExcp, ACMessages.STATXML_EXPORT_ERROR);
        }
    }

    /**
     * elemTag names the element and name becomes its description, so name must not be null.
     * Children follow a fixed order: Counts, string statistics, numeric statistics, coordinate
     * groups (only for MultivariateData), plain coordinates, record infos. Null lists are skipped.
     * The coordinate groups are written by XMLCoordinatesGroup.writeCoordinatesGroup rather than
     * by writeCoordinatesGroupElement here.
     */
    public static void writeVarDataElement(XMLStreamWriter xmlWriter, String elemTag, String name, VariateData varData)
    {
        try {
            xmlWriter.writeStartElement(elemTag);
            if(!name.isEmpty())
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "description", name);

            if(elemTag.equals("MultivariateData")){
            }

            // Write Counts
            XMLCounts  counts = varData.getCounts();
            if(counts != null)
                StatXMLHelper.writeCountsElement(xmlWriter, counts);

            // Write string stats
            List<Tuple2<String, String>> strValues= varData.getStrStats();
            if(strValues != null){
                for(Tuple2<String,String> strVal : strValues){
                    StatXMLHelper.writeStatisticElement(xmlWriter, strVal.first, strVal.second);
                }
            }

            // Write Numerical stats
            List<Tuple2<String, Double>> dValues = varData.getNumStats();
            if(dValues != null){
                for(Tuple2<String,Double> dVal : dValues){
                    StatXMLHelper.writeStatisticElement(xmlWriter, dVal.first, dVal.second);
                }
            }

            // The coordinates list is fetched here but written only after the groups, so in
            // MultivariateData every CoordinatesGroup precedes the loose Coordinates elements.
            List<XMLCoordinates> coordinates = varData.getCoordinates();
            if(elemTag.equals("MultivariateData")){
                // Write coordinates group
                List<XMLCoordinatesGroup> coordinatesGrp = varData.getCoordinatesGroups();
                if(coordinatesGrp != null)
                    for(XMLCoordinatesGroup obj : coordinatesGrp)
                        obj.writeCoordinatesGroup(xmlWriter);
            }

            // Write Coordinates
            if(coordinates != null && coordinates.isEmpty() == false)
                for(XMLCoordinates obj : coordinates)
                    StatXMLHelper.writeCoordinatesElement(xmlWriter, obj);

            // write recordInfo
            List<XMLRecordInfo> recordInfos = varData.getRecordInfo();
            // Each entry is passed on to writeRecordInfo, which itself skips null entries and
            // entries with an empty record ID.
            if(recordInfos != null && recordInfos.isEmpty() == false){
                for(XMLRecordInfo curInfo : recordInfos){
                    StatXMLHelper.writeRecordInfo(xmlWriter, curInfo);
                }
            }
           xmlWriter.writeEndElement();
        } catch (XMLStreamException xmlStreamExcp) {
            throw new ACException(xmlStreamExcp, ACMessages.STATXML_EXPORT_ERROR);
        }
    }

    /**
     * Writes the group's description, Counts and statistics, then every univariate entry, then
     * every multivariate entry. Each entry's own getStrDescr() becomes its description, and each
     * entry is written by writeVarDataElement.
     */
    public static void writeDataGroupElement(XMLStreamWriter xmlWriter,DataGroup dataGrp)
    {
        try {
            xmlWriter.writeStartElement("DataGroup");
            // Write Description if available
            if(dataGrp.getStrDescr() != null &&  dataGrp.getStrDescr().isEmpty() == false)
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"description", dataGrp.getStrDescr());

            // Write Counts
            XMLCounts  counts = dataGrp.getCounts();
            if(counts != null)
                StatXMLHelper.writeCountsElement(xmlWriter, counts);

            // Write string stats
            List<Tuple2<String, String>> strValues= dataGrp.getStrStats();
            if(strValues != null){
                for(Tuple2<String,String> strVal : strValues){
                    StatXMLHelper.writeStatisticElement(xmlWriter, strVal.first, strVal.second);
                }
            }

            // Write Numerical stats
            List<Tuple2<String, Double>> dValues = dataGrp.getNumStats();
            if(dValues != null){
                for(Tuple2<String,Double> dVal : dValues){
                    StatXMLHelper.writeStatisticElement(xmlWriter, dVal.first, dVal.second);
                }
            }
            // Write Univariate data

            List<VariateData> univarDatas = dataGrp.getUnivariateData();
            if(univarDatas != null)
                for(VariateData vd : univarDatas)
                    StatXMLHelper.writeVarDataElement(xmlWriter, "UnivariateData", vd.getStrDescr(), vd);

            // Write Multivariate data
            List<VariateData> varDatas = dataGrp.getVariateData();
            if(varDatas != null)
                for(VariateData vd : varDatas)
                    StatXMLHelper.writeVarDataElement(xmlWriter, "MultivariateData", vd.getStrDescr(), vd);

           xmlWriter.writeEndElement();
        } catch (XMLStreamException xmlStreamExcp) {
            throw new ACException(xmlStreamExcp, ACMessages.STATXML_EXPORT_ERROR);
        }
    }

    /**
     * Writes four frequency attributes from PMMLCounts. A stream failure here is reported as
     * PMML_EXPORT_ERROR, not as the StatXML error used elsewhere in this class.
     */
    public static void writeCountsElement(XMLStreamWriter xmlWriter, PMMLCounts counts)
    {
        try {
            xmlWriter.writeStartElement("Counts");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "totalFreq", counts.getTotalFreq());
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"missingFreq", counts.getMissingFreq());
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"invalidFreq", counts.getInvalidFreq());
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"cardinality", counts.getCardinality());
            xmlWriter.writeEndElement();
        } catch (XMLStreamException xmlStreamExcp) {
            throw new ACException(xmlStreamExcp, ACMessages.PMML_EXPORT_ERROR);
        }
    }

    /**
     * totalFreq always goes to the empty check, but the other four counts are written only when
     * they are above zero. Example: droppedFreq 0, droppedCount 2 and totalCount 10 give
     * totalFreq, droppedCount="2" and totalCount="10", with no droppedFreq.
     */
    public static void writeCountsElement(XMLStreamWriter xmlWriter, XMLCounts counts)
    {
        try {
            xmlWriter.writeStartElement("Counts");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "totalFreq", counts.getTotalFreq());
            if(counts.getDroppedFreq() > 0)
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"droppedFreq", counts.getDroppedFreq());
            if(counts.getDroppedCount() > 0)
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"droppedCount", counts.getDroppedCount());
            if(counts.getTotalCount() > 0)
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"totalCount", counts.getTotalCount());
            if(counts.getBadWeightCount() > 0)
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter,"badWeightCount", counts.getBadWeightCount());

            xmlWriter.writeEndElement();
        } catch (XMLStreamException xmlStreamExcp) {
            throw new ACException(xmlStreamExcp, ACMessages.STATXML_EXPORT_ERROR);
        }
    }

    /**
     * Recursive writer. A Parameter opens a Parameter element named after it and recurses on its
     * value. A scalar becomes a value attribute on the element that is currently open, so
     * Parameter("k", IntParamValue 3) ends up as Parameter name="k" value="3". A list opens
     * ListValue, writing scalars as Value children and anything else by recursion. A struct opens
     * StructuredValue with one Attribute child per member. Other value types write nothing.
     */
    public static void writeParameterElement(ParamValue value, XMLStreamWriter xmlWriter)
    {
        try {
            if (value instanceof Parameter){
            	Parameter p = (Parameter) value;

            	// The name check runs before the start tag, so a nameless parameter throws without
            	// leaving a half-written Parameter element.
            	if(null == p.getName()){
            		throw new ACException(ACMessages.STATXML_EXPORT_ERROR);
            	}

        		xmlWriter.writeStartElement("Parameter");
    			xmlWriter.writeAttribute("name", p.getName());

    			writeParameterElement(p.getValue(), xmlWriter);

    			xmlWriter.writeEndElement();
            }else if(value instanceof StringParamValue || value instanceof RealParamValue || value instanceof IntParamValue || value instanceof BoolParamValue){
            	// Only valid right after a start tag, which holds because scalars reach this
            	// branch only as the value of a Parameter or Attribute just opened.
            	writeValue(xmlWriter, value);
        	}else if(value instanceof ListParamValue){
        		ListParamValue list = (ListParamValue)value;

        		xmlWriter.writeStartElement("ListValue");

        		for(ParamValue paramValue : list){
        			if (paramValue instanceof IntParamValue ||
        				paramValue instanceof RealParamValue ||
        				paramValue instanceof BoolParamValue ||
        				paramValue instanceof StringParamValue){
        				// Scalars inside a list get their own Value element, because several
        				// values cannot share one value attribute on ListValue.
        				writeValueTag(xmlWriter, paramValue);
        			}else{
        				writeParameterElement(paramValue, xmlWriter);
        			}
        		}

    			xmlWriter.writeEndElement();
        	}else if(value instanceof StructParamValue){
        		StructParamValue  struct = (StructParamValue)value;
        		xmlWriter.writeStartElement("StructuredValue");

        		for(Parameter parameter : struct){
        			writeAttributeElement(parameter, xmlWriter);
        		}

    			xmlWriter.writeEndElement();
        	}

        } catch (XMLStreamException xmlStreamExcp) {
          throw new ACException(xmlStreamExcp, ACMessages.STATXML_EXPORT_ERROR);
        }
    }

    /**
     * Works like the Parameter branch of writeParameterElement but uses the tag Attribute, which
     * is what marks members of a StructuredValue. A non-Parameter value is written in place with
     * no wrapper.
     */
    private static void writeAttributeElement(ParamValue value, XMLStreamWriter xmlWriter) throws XMLStreamException {
    	if (value instanceof Parameter){
        	Parameter p = (Parameter) value;

        	if(null == p.getName()){
        		throw new ACException(ACMessages.STATXML_EXPORT_ERROR);
        	}

    		xmlWriter.writeStartElement("Attribute");
			xmlWriter.writeAttribute("name", p.getName());

			writeParameterElement(p.getValue(), xmlWriter);

			xmlWriter.writeEndElement();
        }else{
        	writeParameterElement(value, xmlWriter);
        }
	}

    /**
     * Writes the raw value with string concatenation, so it uses toString(). A null raw value
     * writes no attribute, and no type attribute is ever added.
     */
    private static void writeValue(XMLStreamWriter xmlWriter, ParamValue paramValue) throws XMLStreamException {
        Object rawValue = paramValue.getRawValue();

        if(rawValue != null){
        	xmlWriter.writeAttribute("value",""+rawValue);
        }
    }

    /**
     * A null raw value still produces an empty Value element, so the list keeps its element count
     * and position.
     */
    private static void writeValueTag(XMLStreamWriter xmlWriter, ParamValue paramValue) throws XMLStreamException {
        Object rawValue = paramValue.getRawValue();

        xmlWriter.writeStartElement("Value");

        if(rawValue != null){
        	xmlWriter.writeAttribute("value",""+rawValue);
        }

        xmlWriter.writeEndElement();
    }

	/**
	 * Returns null unless the current element is a Parameter or Attribute. Otherwise it copies the
	 * parsed name and value into a new Parameter. The reader must be positioned on the start tag.
	 */
	public static Parameter readParameterElement(XMLStreamReader xmlReader) throws XMLStreamException
    {
		Parameter result = null;

		ParamValue value = extractParamValue(xmlReader);

		if( value instanceof Parameter){
			Parameter p = (Parameter) value;
			result = new Parameter(p.getName(), p.getValue());
		}

		return result;
    }

	/**
	 * Recursive descent keyed on the current tag name, matched without regard to case. Each branch
	 * consumes its element and returns the rebuilt value. An unrecognised tag returns null without
	 * moving the reader.
	 */
	private static ParamValue extractParamValue(XMLStreamReader xmlReader) throws XMLStreamException{
		String tag = xmlReader.getLocalName();

		if(tag.equalsIgnoreCase("Parameter") || tag.equalsIgnoreCase("Attribute")){

			String paramName = XMLHelper.getAttributeValue(xmlReader,"name");
			String paramValue = XMLHelper.getAttributeValue(xmlReader,"value");
			String paramType = XMLHelper.getAttributeValue(xmlReader,"type");
			boolean isNull = isNullValue(xmlReader);

			// A Parameter or Attribute without a name cannot be rebuilt, so it fails with
			// XML_PARSE_ERROR.
			if(null == paramName){
        		throw new ACException(ACMessages.XML_PARSE_ERROR);
        	}

			ParamValue pv = null;

			// With no value attribute, the value is taken from the first child element. A string
			// child is then retyped with this element's type and isNull, so a typed Parameter
			// holding an untyped Value child still gets an int, real or bool value.
			if(paramValue == null){
				xmlReader.nextTag();
				pv = extractParamValue(xmlReader);

				if(pv instanceof StringParamValue){
					String v = ((StringParamValue) pv).getValue();

					pv = toValue(v, paramType, isNull);
				}
			}else{
				pv = toValue(paramValue, paramType, isNull);
				// With the value given as an attribute, nextTag moves on from the start tag so
				// that the caller's loop resumes after this element.
				xmlReader.nextTag();
			}

			return new Parameter(paramName, pv);
		}else if(tag.equalsIgnoreCase("StructuredValue")){
			xmlReader.nextTag();
			boolean done = false;
			List<Parameter> params = new ArrayList<Parameter>();

			while(!done){
				String name = xmlReader.getLocalName();

				if(xmlReader.getEventType() == XMLEvent.END_ELEMENT){
					if(name.equalsIgnoreCase("StructuredValue")){
						done = true;
					}
				}else{
        			// The name is read before recursing because extractParamValue moves the
        			// reader. A non-Parameter child is then wrapped in a Parameter under that
        			// name.
        			String paramName = XMLHelper.getAttributeValue(xmlReader,"name");

					ParamValue pv = extractParamValue(xmlReader);

					if(pv instanceof Parameter){
						params.add((Parameter)pv);
					}else{
						params.add(new Parameter(paramName, pv));
					}
				}
				// This nextTag also runs after the closing StructuredValue tag is found, so the
				// reader ends one tag past the struct.
				xmlReader.nextTag();
			}

			return new StructParamValue(params.toArray(new Parameter[0]));
		}else if(tag.equalsIgnoreCase("ListValue")){
			xmlReader.nextTag();
			boolean done = false;
			List<ParamValue> values = new ArrayList<ParamValue>();

			while(!done){
				String name = xmlReader.getLocalName();

				if(xmlReader.getEventType() == XMLEvent.END_ELEMENT){
					if(name.equalsIgnoreCase("ListValue")){
						done = true;
					}
			    	// Only end tags advance the reader here. A child start tag is handed to
			    	// extractParamValue, which must move the reader on itself, or this loop would
			    	// parse the same child again.
			    	xmlReader.nextTag();
				}else{
					ParamValue pv = extractParamValue(xmlReader);
					values.add(pv);
				}
			}

			return new ListParamValue(values);
		}else if(tag.equalsIgnoreCase("Value")){
			String type = XMLHelper.getAttributeValue(xmlReader,"type");
			boolean isNull = isNullValue(xmlReader);
			String val = XMLHelper.getAttributeValue(xmlReader,"value");

			// getElementText reads the text content and leaves the reader on the Value end tag. A
			// value attribute takes precedence over that text. Example: a Value with type "int"
			// and value "4" yields IntParamValue 4, and a Value with text abc and no attributes
			// yields StringParamValue "abc".
			String content = xmlReader.getElementText();

			return toValue((val != null ? val : content), type, isNull);
		}

		return null;
	}

	/**
	 * Boolean.valueOf gives true only for "true" in any letter case. A missing attribute or any
	 * other text counts as not null.
	 */
	private static boolean isNullValue(XMLStreamReader xmlReader) {
		String isNullAttr = XMLHelper.getAttributeValue(xmlReader,"isNull");

		boolean isNull = false;

		if(isNullAttr != null){
			isNull = Boolean.valueOf(isNullAttr).booleanValue();
		}
		return isNull;
	}

    /**
     * type is matched exactly, unlike the tag names: "int" parses a Long, "real" a Double, "bool"
     * uses Boolean.valueOf, and a null or unknown type keeps the text as a StringParamValue.
     * isNull short-circuits the parse, so the text may be null then. Example: ("3", "int", false)
     * gives IntParamValue 3, and ("x", "int", true) gives IntParamValue with null. Text that is
     * not a number with type int or real throws NumberFormatException.
     */
    private static ParamValue toValue(String value, String type, boolean isNull){
    	if(type != null){
    		if(type.equals("int")){
    			return new IntParamValue(isNull ? null : Long.valueOf(value));
    		}else if(type.equals("real")){
    			return new RealParamValue(isNull ? null : Double.valueOf(value));
    		}else if(type.equals("bool")){
    			return new BoolParamValue(isNull ? null : Boolean.valueOf(value));
    		}
    	}
    	return new StringParamValue(isNull ? null : value);
    }

}
