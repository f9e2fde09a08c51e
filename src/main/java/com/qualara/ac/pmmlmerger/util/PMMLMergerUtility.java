package com.qualara.ac.pmmlmerger.util;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acxml.XMLHelper;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.apache.log4j.Logger;

/**
 * Implement some utility functions that decorate the PMML XML reader and writer.
 */
public class PMMLMergerUtility
{
    public String copyright() {
	    return "Copyright Sample Works 2011";
	}

    private static final Logger LOGGER = Logger.getLogger(PMMLMergerUtility.class);

    protected XMLInputFactory inputFactory = null;    // PMML reader
    protected XMLOutputFactory outputFactory = null;  // PMML writer

    /**
     * These are the element names whose "field" attribute counts as a reference when a
     * DerivedField's dependencies are collected.
     */
    private final ArrayList<String> derivedSubFields = new ArrayList<String>();   // used to recursively abstract the fields that derived field depends on

    /**
     * Constructor.
     */
    public PMMLMergerUtility()
    {
        derivedSubFields.add("FieldRef");
        derivedSubFields.add("Discretize");
        derivedSubFields.add("FieldColumnPair");
        derivedSubFields.add("NormContinuous");
    }

    /**
     * Make a PMML XML reader.
     * @param inPMML input:              the input data stream
     * @return       return value:     a PMML XML reader
     */
    public XMLStreamReader makePMMLReader(InputStream inPMML)
    {
        XMLStreamReader reader = null;

        try
        {
            // The factory is built once per instance and then reused by every later reader.
            if (this.inputFactory == null)
            {
                this.inputFactory = XMLInputFactory.newInstance();
                // Entity references are not replaced and external entities are not supported, so
                // the parser does not expand or fetch entity content.
                this.inputFactory.setProperty(XMLInputFactory.IS_REPLACING_ENTITY_REFERENCES, false);
                this.inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            }
            
            // The stream is always decoded as UTF-8, whatever encoding the document declares.
            reader = this.inputFactory.createXMLStreamReader(inPMML, "UTF-8");
        }
        catch (Exception ex)
        {
            // Any failure, including a bad stream, is reported as a missing PMML and rethrown with
            // the cause attached.
            LOGGER.error("makePMMLReader() : PMML_NOT_EXISTING");
            throw new ACException(ACMessages.PMML_NOT_EXISTING, new Object[] {ex});
        }

        return reader;
    }

    /**
     * Make a PMML XML writer.
     * @param outPMML input:          the output data stream
     * @return      return value:  a PMML XML writer
     */
    public XMLStreamWriter makePMMLWriter(OutputStream outPMML)
    {
        XMLStreamWriter writer = null;

        try
        {
            // The writer factory is created lazily, like the reader factory, and shared by later
            // writers.
            if (this.outputFactory == null)
                this.outputFactory = XMLOutputFactory.newInstance();
            
            // Output is always encoded as UTF-8.
            writer = this.outputFactory.createXMLStreamWriter(outPMML, "UTF-8");
        }
        catch (Exception ex)
        {
            LOGGER.error("makePMMLWriter() : PMML_EXPORT_ERROR");
            throw new ACException(ACMessages.PMML_EXPORT_ERROR, new Object[] {ex});
        }

        return writer;
    }

    /**
     * Locate one desired attribute in the XML parse event.
     * @param reader input:      the current parse event (should be a start element)
     * @param attrName input:    the attribute that want to abstract
     * @return      return value:  the found attribute, if not exist, return null
     */
    public String locateAttr(XMLStreamReader reader, String attrName)
    {
        String attrValue = null;

        for (int i = 0; i < reader.getAttributeCount(); i++)
        {
            // Only the local part is compared, and the first matching attribute wins. Namespace
            // prefixes are ignored.
            String name = reader.getAttributeName(i).getLocalPart();
            if (name.equals(attrName))
            {
                attrValue = reader.getAttributeValue(i);
                break;
            }
        }

        return attrValue;
    }

    /**
     * Locate the desired element with the given name.
     * @param reader input:               reference to the input stream reader
     * @param elemName input (optional):  name of the desired elements to locate
     * @return      return value:           true, PMML parse location is moved to the start of desired element
     *                                          false, PMML parser is reached to the end of the parse stream
     */
    public boolean locateElem(XMLStreamReader reader, String elemName)
    {
        boolean ret = false;

        // With an empty name the reader does not move and the method returns false.
        if (!elemName.isEmpty())
        {
            try
            {
                int event = 0;
                boolean bfinish = false;
                while (!bfinish)
                {
                    event = XMLHelper.nextTag(reader);

                    if (event == XMLStreamConstants.END_DOCUMENT)
                    {
                        bfinish = true;
                        continue;
                    }

                    // Only the local name is compared, so a matching element in any namespace
                    // counts. On return the reader is on that start element.
                    if (event == XMLStreamConstants.START_ELEMENT && reader.getLocalName().equals(elemName))
                    {
                        ret = true;
                        bfinish = true;
                    }
                }
            }
            catch (XMLStreamException ex)
            {
                throw new ACException(ACMessages.PMML_PARSE_ERROR, new Object[] {ex});
            }
        }

        return ret;
    }

    /**
     * Abstract all original DF names and TF names used by the given transformed DF.
     * @param tranDFName  input:       name of the TransformedDataField, this parameter should come from the real derived PMML file
     *                   that means, among all TDFs, only those that are really used will be considered
     * @param deDFNames           key input dictionary, DF names from parsing the de DD
     * @param deTFNames           key input dictionary, TF names from parsing the de TD
     * @param deMappedTFNames  key input dictionary
     * @return             return value:  dependent DF and TF names
     */
    public ArrayList<String> abstractRelatedFieldsByRecursive(String tranDFName, ArrayList<String> deDFNames, ArrayList<String> deTFNames, HashMap<String, ArrayList<String>> deMappedTFNames)
    {
        ArrayList<String> relatedFields = null;

        // An empty name returns null rather than an empty list, so callers must check for null.
        if (!tranDFName.isEmpty())
        {
            relatedFields = new ArrayList<String>();
            // Precondition: tranDFName must be a key in deMappedTFNames. Otherwise get returns
            // null and the loop throws NullPointerException.
            ArrayList<String> mapNames = deMappedTFNames.get(tranDFName);
            for (String mapName : mapNames)
            {
                // Transformed names are appended without a duplicate check, while data field names
                // are de-duplicated at line 194. A transformed name repeated in mapNames therefore
                // appears repeatedly.
                if (deTFNames.contains(mapName))
                    relatedFields.add(mapName);
                else
                {
                    if (deDFNames.contains(mapName))
                    {
                        if (!relatedFields.contains(mapName))
                            relatedFields.add(mapName);
                    }
                }
            }
        }

        return relatedFields;
    }

   /**
     * Abstract one element's attribute values that contained by another element.
     * @param reader input:          the current parse event (not necessary be start element)
     * @param elemNames input:  desired elements to abstract
     * @param attrName  input:  the attribute that want to abstract
     *                       as a result, only these elements will be considered
     * @param stopElemName input:  when this element is reached, parsing finishes automatically
     * @param reader       return value:  parse proceeds and ends at the end tag of the given stopElemName
     * @return              return value:  all abstracted field names
     */
    public ArrayList<String> abstractElemAttributes(XMLStreamReader reader, ArrayList<String> elemNames, String attrName, String stopElemName)
    {
        ArrayList<String> attrList = null;
        int event = 0;
        boolean finish = false;

        try
        {
            // Reading starts with next(), so the reader's current event is never examined. A start
            // element the reader is already positioned on is skipped.
            while (!finish && reader.hasNext())
            {
                event = reader.next();

                if (event == XMLStreamConstants.END_DOCUMENT)
                {
                    finish = true;
                    continue;
                }
                else if (event == XMLStreamConstants.END_ELEMENT)
                {
                    String name = reader.getLocalName();
                    // Returning here leaves the reader just past the stopElemName end tag, ready
                    // for the next section.
                    if (name.equals(stopElemName))
                        finish = true;

                    continue;
                }
                
                if (event == XMLStreamConstants.START_ELEMENT)
                {
                    String name = reader.getLocalName();
                    if (elemNames.contains(name))
                    {
                        for (int i = 0; i < reader.getAttributeCount(); i++)
                        {
                            if (attrName.equals(reader.getAttributeName(i).getLocalPart()))
                            {
                                // The list is created only on the first match. When no element
                                // matches, the method returns null, not an empty list.
                                if (null == attrList)
                                    attrList = new ArrayList<String>();

                                attrList.add(reader.getAttributeValue(i));
                            }
                        }
                    }
                }
            }
        }
        catch (XMLStreamException ex)
        {
            throw new ACException(ACMessages.PMML_PARSE_ERROR, new Object[] {ex});
        }

        return attrList;
    }

    /**
     * Abstract all the field names defined in the DataDictionary
     * @param reader   input:          the input PMML reader
     *                input & output: reference to the input PMML reader
     * @return            return value:  original field names
     */
    public ArrayList<String> abstractDataFieldNames(XMLStreamReader reader)
    {
        ArrayList<String> elemNames = new ArrayList<String>();
        elemNames.add("DataField");
        String attrName = "name";
        String stopElemName = "DataDictionary";

        return abstractElemAttributes(reader, elemNames, attrName, stopElemName);
    }

   /**
     * Abstract transformed field names defined in the TransformationDictionary
     * @param reader input:          reference to the input PMML reader
     *                input & output: reference to the input PMML reader
     * @param tfFieldsMap   input:           key input dictionary for the TF fields
     *                output:           output dictionary for the TF fields
     * @return               return value:     transformed field names
     */
    public ArrayList<String> abstractDerivedFieldNames(XMLStreamReader reader, HashMap<String, ArrayList<String>> tfFieldsMap)
    {
        ArrayList<String> tfFieldNames = new ArrayList<String>();
        String curTFName = null;
        String curTFElem = null;
        String attrName = "name";
        String stopElemName = "TransformationDictionary";
        int event = 0;
        boolean finish = false;

        try
        {
            while (!finish && reader.hasNext())
            {
                event = reader.next();

                if (event == XMLStreamConstants.END_DOCUMENT)
                {
                    finish = true;
                    continue;
                }
                else if (event == XMLStreamConstants.END_ELEMENT)
                {
                    String name = reader.getLocalName();
                    if (name.equals(stopElemName))
                    {
                        finish = true;
                        continue;
                    }

                    // Clearing the current field here stops elements that come after this
                    // DerivedField from being attributed to it. This only runs when the end tag
                    // reaches this loop and was not consumed by the recursion.
                    if (null != curTFElem && name.equals(curTFElem))
                    {
                        curTFName = null;
                        curTFElem = null;
                    }

                    continue;
                }
                
                if (event == XMLStreamConstants.START_ELEMENT)
                {
                    String name = reader.getLocalName();
                    // Each DerivedField start records its name. The first child element then
                    // collects all referenced fields for that name.
                    if (name.equals("DerivedField"))
                    {
                        curTFElem = name;
                        for (int i = 0; i < reader.getAttributeCount(); i++)
                        {
                            String attr = reader.getAttributeName(i).getLocalPart();
                            if (attr.equals(attrName))
                            {
                                curTFName = reader.getAttributeValue(i);
                                if (!tfFieldNames.contains(curTFName))
                                    tfFieldNames.add(curTFName);

                                break;
                            }
                        }
                    }
                    else
                    {
                        /** get all sub elements **/
                        if (null != curTFElem && null != curTFName)
                        {
                            // The recursive call consumes events up to and including the end tag
                            // of the enclosing DerivedField, so every field it references is
                            // gathered in one pass. This is why the DerivedField end tag is
                            // usually not seen at line 321. A later put for the same name replaces
                            // the earlier list.
                            String headField = derivedSubFields.contains(name) ? locateAttr(reader, "field") : null;
                            ArrayList<String> fieldNames = abstractFieldsByRecursive(reader, curTFElem, derivedSubFields);
                            if (null != headField && !fieldNames.contains(headField))
                                fieldNames.add(0, headField);
                            tfFieldsMap.put(curTFName, fieldNames);
                        }
                    }
                }
            }
        }
        catch (XMLStreamException ex)
        {
            throw new ACException(ACMessages.PMML_PARSE_ERROR, new Object[] {ex});
        }

        return tfFieldNames;
    }

    /**
     * Abstract all fields used by a parent element recursively
     * @param reader    input:          reference to the input PMML reader
     *               input & output:  reference to the input PMML reader
     * @param stopElemName  input:          XML parsing terminator
     *               final status before return: the parsing stopped at the end element of the stopElemName
     *               no parsing is needed from outer function
     * @param parentNames input:      the parent elements that we are concerning
     * @return            return value:  the field names inside the parent elements of interest
     */
    public ArrayList<String> abstractFieldsByRecursive(XMLStreamReader reader, String stopElemName, ArrayList<String> parentNames)
    {
        ArrayList<String> tfFieldNames = new ArrayList<String>();
        int event = 0;
        boolean finish = false;

        try
        {
            while (!finish && reader.hasNext())
            {
                event = reader.next();

                if (event == XMLStreamConstants.END_DOCUMENT)
                {
                    finish = true;
                    continue;
                }
                else if (event == XMLStreamConstants.END_ELEMENT)
                {
                    String name = reader.getLocalName();
                    if (name.equals(stopElemName))
                        finish = true;

                    continue;
                }
                
                if (event == XMLStreamConstants.START_ELEMENT)
                {
                    String name = reader.getLocalName();
                    // A matching element contributes its "field" attributes but is not descended
                    // into. Its children are still read by this same loop, and their end tags are
                    // skipped unless they equal stopElemName.
                    if (parentNames.contains(name))
                    {
                        /** reach the lowest level to get the field, may be FieldRef, FieldColumnPair, etc. **/
                        for (int i = 0; i < reader.getAttributeCount(); i++)
                        {
                            String attr = reader.getAttributeName(i).getLocalPart();
                            if (attr.equals("field"))
                            {
                                String field = reader.getAttributeValue(i);
                                if (!tfFieldNames.contains(field))
                                    tfFieldNames.add(field);
                            }
                        }
                    }
                    else
                    {
                        // A non-matching element is walked by a nested call that stops at its own
                        // end tag. For example, in Apply/FieldRef, the Apply call returns the
                        // FieldRef field and ends at the Apply end tag.
                        ArrayList<String> newFieldNames = abstractFieldsByRecursive(reader, name, parentNames);
                        // Merging keeps the first-seen order and drops duplicates. For example,
                        // [a, b] merged with [b, c] gives [a, b, c].
                        for (String field : newFieldNames)
                        {
                            if (!tfFieldNames.contains(field))
                                tfFieldNames.add(field);
                        }
                    }
                }
            }
        }
        catch (XMLStreamException ex)
        {
            throw new ACException(ACMessages.PMML_PARSE_ERROR, new Object[] {ex});
        }

        return tfFieldNames;
    }

    /**
     * Create MiningFields based on the parsed elements and attributes.
     */
    public void createMiningFields(ArrayList<ArrayList<String>> fieldNames, ArrayList<ArrayList<String>> fieldValues, XMLStreamWriter writer)
    {
        /** write out the MiningFields **/
        if (fieldNames.size() == fieldValues.size())
        {
            try
            {
                int fields = fieldNames.size();
                for (int i = 0; i < fields; i++)
                {
                    writer.writeStartElement("MiningField");

                    ArrayList<String> attNames = fieldNames.get(i);
                    ArrayList<String> attValues = fieldValues.get(i);
                    // This check runs after the MiningField start tag is written. A mismatch
                    // therefore throws with an unclosed element already in the writer.
                    if (attNames.size() != attValues.size())
                    {
                        LOGGER.error("createMiningFields() : INTERNAL_ERROR");
                        throw new ACException(ACMessages.INTERNAL_ERROR, new Object[0]);
                    }
                    
                    int attributes = attNames.size();
                    for (int j = 0; j < attributes; j++)
                        writer.writeAttribute(attNames.get(j), attValues.get(j));

                    writer.writeEndElement();
                }
            }
            catch (XMLStreamException ex)
            {
                throw new ACException(ACMessages.PMML_PARSE_ERROR, new Object[] {ex});
            }
        }
    }

    /**
     * Append only orig (DF/TF) name appeared in DD, ignore all relationships between transformed fields
     * @param copyMiningFields copy mining field name
     * @param curIndex current original fields index
     * @param targetField    target field index
     * @param curField   current name
     * @param tranFields transformed fields
     * @param tranFieldsMap  transformed fields relationships
     * @param writer output writer
     */
    public void appendMinigFieldByRecursive(ArrayList<String> copyMiningFields, int curIndex, int targetField, String curField, 
    										ArrayList<String> tranFields, HashMap<String, 
    										ArrayList<String>> tranFieldsMap, XMLStreamWriter writer)
    {
        // A name that is neither a transformed field nor a map key is treated as a leaf. Only
        // leaves are written as MiningFields.
        if (!tranFields.contains(curField) && !tranFieldsMap.containsKey(curField))
        {
            // copyMiningFields is shared across all calls and updated in place, so a leaf reached
            // through several paths is written only once.
            if (!copyMiningFields.contains(curField))
            {
                try
                {
                    writer.writeStartElement("MiningField");
                    // The leaf whose index equals targetField is marked "predicted". Every other
                    // leaf gets only a name.
                    if (targetField == curIndex)
                    {
                        writer.writeAttribute("name", curField);
                        writer.writeAttribute("usageType", "predicted");
                    }
                    else
                        writer.writeAttribute("name", curField);
		
                    writer.writeEndElement();
                    copyMiningFields.add(curField);     // (1) add this MiningField
                }
                catch (XMLStreamException ex)
                {
                    throw new ACException(ACMessages.PMML_PARSE_ERROR, new Object[] {ex});
                }
            }
        }
        else
        {
            // see if some of current orig fields are used by TFs or not
            ArrayList<String> relatedFields = tranFieldsMap.get(curField);
            for (int j = 0; j < relatedFields.size(); j++)
            {
                // get current related transformed field
                String curRelatedField = relatedFields.get(j);

                // recursive call
                appendMinigFieldByRecursive(copyMiningFields, curIndex, targetField, curRelatedField, tranFields, tranFieldsMap, writer);
            }
        }	
    }

    /**
     * Append only orig (DF/TF) name appeared in DD, ignore all relationships between transformed fields
     * @param copyMiningFields copy mining field name
     * @param tranFields transformed fields
     * @param tranFieldsMap transformed fields
     * @param targetField   target field index
     * @param origFields orig fields name
     * @param writer   output writer
     */
    public void appendMiningFields(ArrayList<String> copyMiningFields, ArrayList<String> tranFields, HashMap<String, 
    							   ArrayList<String>> tranFieldsMap, int targetField, ArrayList<String> origFields, 
    							   XMLStreamWriter writer)
    {
        // Origin fields are processed in list order. An earlier field claims a shared leaf first,
        // and that fixes its position in the output.
        for (int i = 0; i < origFields.size(); i++)
        {
            // get current original field
            String curField = origFields.get(i);

            // entry recursive function
            appendMinigFieldByRecursive(copyMiningFields, i, targetField, curField, tranFields, tranFieldsMap, writer);
        }
    }

    /**
     * Create Extension element within MiningSchema based on the parsed elements and attributes.
     * similar to createMiningFields(ArrayList<ArrayList<String>> fieldNames,ArrayList<ArrayList<String>> fieldValues, XMLStreamWriter writer)
     */
    public void createMiningSchemaExt(ArrayList<ArrayList<String>> fieldNames, ArrayList<ArrayList<String>> fieldValues, XMLStreamWriter writer)
    {
        try
        {
            // A null or empty fieldNames writes no Extension at all. fieldValues must have at
            // least as many entries as fieldNames.
            if (fieldNames != null && !fieldNames.isEmpty())
            {
                writer.writeStartElement("Extension");
                writer.writeAttribute("extender", "qualara.com");
                writer.writeAttribute("name", "DerivedFields");

                /** write out the MiningFields **/
                for (int i = 0; i < fieldNames.size(); i++)
                {
                    writer.writeStartElement("MiningField");

                    ArrayList<String> attNames = fieldNames.get(i);
                    ArrayList<String> attValues = fieldValues.get(i);
                    // As in createMiningFields, the start tag is already written when this size
                    // check throws.
                    if (attNames.size() != attValues.size())
                    {
                        LOGGER.error("createMiningSchemaExt() : INTERNAL_ERROR");
                        throw new ACException(ACMessages.INTERNAL_ERROR, new Object[0]);
                    }

                    int attributes = attNames.size();
                    for (int j = 0; j < attributes; j++)
                        writer.writeAttribute(attNames.get(j), attValues.get(j));

                    writer.writeEndElement();
                }

                writer.writeEndElement();
            }
        }
        catch (XMLStreamException ex)
        {
            throw new ACException(ACMessages.PMML_PARSE_ERROR, new Object[] {ex});
        }
    }

    /**
     * clone Transformation Dictionary.
     * @param reader input : parse PMML model
     * @param writer output : write output PMML file
     * @return return value: return transformation field names
     */
    public ArrayList<String> cloneTransformationDictionary(XMLStreamReader reader, XMLStreamWriter writer)
    {
        ArrayList<String> fieldNames = new ArrayList<String>();
        int event = 0;
        boolean finish = false;

        try
        {
            while (!finish && reader.hasNext())
            {
                event = reader.next();

                if (event == XMLStreamConstants.END_DOCUMENT)
                {
                    finish = true;
                    continue;
                }
                else if (event == XMLStreamConstants.END_ELEMENT)
                {
                    String name = reader.getLocalName();
                    // The TransformationDictionary end tag is not copied, so closing that element
                    // is left to the caller.
                    if (name.equals("TransformationDictionary"))
                    {
                        finish = true;
                        continue;
                    }

                    // finish current element
                    writer.writeEndElement();
                }
                else if (event == XMLStreamConstants.START_ELEMENT)
                {
                    String name = reader.getLocalName();
                    // Elements and attributes are copied by local name only, so namespace prefixes
                    // are not carried over.
                    writer.writeStartElement(name);
                    for (int i = 0; i < reader.getAttributeCount(); i++)
                    {
                        String nameAtt = reader.getAttributeName(i).getLocalPart();
                        String valueAtt = reader.getAttributeValue(i);

                        writer.writeAttribute(nameAtt, valueAtt);

                        // Only DerivedField names are collected. Names are added in document
                        // order, without de-duplication.
                        if (name.equals("DerivedField") && nameAtt.equals("name"))
                        {
                            fieldNames.add(valueAtt);
                        }
                    }
                }
                else if (event == XMLStreamConstants.CHARACTERS)
                {
                    // Whitespace-only text is dropped, so indentation is not reproduced, but
                    // non-blank content is copied unchanged.
                    if (!reader.isWhiteSpace())
                        writer.writeCharacters(reader.getText());
                }
            }
        }
        catch (XMLStreamException ex)
        {
            throw new ACException(ACMessages.PMML_PARSE_ERROR, new Object[] {ex});
        }

        return fieldNames;
    }

    /**
     * clone selected fields (elements) in DataDictionary.
     * @param reader input : parse PMML model
     * @param copyElems input : the element names to copy
     * @param writer output : write output PMML file
     */
    public void clonePartOfDataFields(XMLStreamReader reader, ArrayList<String> copyElems, XMLStreamWriter writer)
    {
        boolean copyElem = false;
        int event = 0;
        boolean finish = false;

        try
        {
            while (!finish && reader.hasNext())
            {
                event = reader.next();

                if (event == XMLStreamConstants.END_DOCUMENT)
                {
                    finish = true;
                    continue;
                }
                else if (event == XMLStreamConstants.END_ELEMENT)
                {
                    String name = reader.getLocalName();
                    // Reading stops at the DataDictionary end tag, which is not written here.
                    if (name.equals("DataDictionary"))
                    {
                        finish = true;
                        continue;
                    }

                    /** finish current element **/
                    if (copyElem)
                        writer.writeEndElement();
                }
                else if (event == XMLStreamConstants.START_ELEMENT)
                {
                    String name = reader.getLocalName();
                    // The copy flag is set at each DataField start and stays set for all of its
                    // children. Any end tag is then written only while the flag is on, which keeps
                    // start and end tags balanced within a field.
                    if (name.equals("DataField"))
                    {
                        /** locate the name of current field **/
                        String fieldName = locateAttr(reader, "name");
                        // A DataField with no name attribute gives null here. It is copied only if
                        // copyElems contains null.
                        copyElem = copyElems.contains(fieldName);
                    }

                    if (copyElem)
                    {
                        writer.writeStartElement(name);
                        for (int i = 0; i < reader.getAttributeCount(); i++)
                            writer.writeAttribute(reader.getAttributeName(i).getLocalPart(), reader.getAttributeValue(i));
                    }
                }
                else if (event == XMLStreamConstants.CHARACTERS)
                {
                    if (!reader.isWhiteSpace() && copyElem)
                        writer.writeCharacters(reader.getText());
                }
            }
        }
        catch (XMLStreamException ex)
        {
            throw new ACException(ACMessages.PMML_PARSE_ERROR, new Object[] {ex});
        }
    }

    /**
     * clone selected fields (elements) in TD.
     * @param reader input : parse PMML model
     * @param copyElems input : the element names to copy
     * @param writer output : write output PMML file
     */
    public void clonePartOfDerivedFields(XMLStreamReader reader, ArrayList<String> copyElems, XMLStreamWriter writer)
    {
        boolean copyElem = false;
        int event = 0;
        boolean finish = false;

        try
        {
            while (!finish && reader.hasNext())
            {
                event = reader.next();

                if (event == XMLStreamConstants.END_DOCUMENT)
                {
                    finish = true;
                    continue;
                }
                else if (event == XMLStreamConstants.END_ELEMENT)
                {
                    String name = reader.getLocalName();
                    if (name.equals("TransformationDictionary"))
                    {
                        finish = true;
                        continue;
                    }

                    // finish current element
                    if (copyElem)
                        writer.writeEndElement();
                }
                else if (event == XMLStreamConstants.START_ELEMENT)
                {
                    String name = reader.getLocalName();
                    if (name.equals("DerivedField"))
                    {
                        /** locate the name of current field **/
                        String fieldName = locateAttr(reader, "name");
                        // A DerivedField is copied only if its name is listed. Its children
                        // inherit this decision through the flag.
                        copyElem = copyElems.contains(fieldName);
                    }
                    else if (name.equals("DefineFunction"))
                    {
                        copyElem = true;
                    }

                    if (copyElem)
                    {
                        writer.writeStartElement(name);
                        for (int i = 0; i < reader.getAttributeCount(); i++)
                        {
                            String attname = reader.getAttributeName(i).getLocalPart();
                            String attvalue = reader.getAttributeValue(i);

                            writer.writeAttribute(attname, attvalue);
                        }
                    }
                }
                else if (event == XMLStreamConstants.CHARACTERS)
                {
                    // Text is copied only while the flag is on, and whitespace-only text is always
                    // dropped.
                    if (!reader.isWhiteSpace() && copyElem)
                        writer.writeCharacters(reader.getText());
                }
            }
        }
        catch (XMLStreamException ex)
        {
            throw new ACException(ACMessages.PMML_PARSE_ERROR, new Object[] {ex});
        }
    }
}
