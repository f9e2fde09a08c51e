/*
 * Converts between the analytic metadata model and PMML XML over StAX streams, in both directions.
 * The write side emits elements one at a time on a caller's XMLStreamWriter.
 * writeDataDictionaryElement walks a VarList and writes a DataField for each Variable, taking
 * optype, dataType and the Interval, Value and Extension children from the variable's measure
 * level, storage and Encoder. The read side starts from a reader on a DataDictionary start tag and
 * builds a VarList: each Variable comes from DataField attributes, and its Encoder is filled from
 * nested Value, Interval and Extension elements. The two sides pair up: missing-value intervals
 * are written as one valid-range Interval or a pair of range extensions and expanded back on
 * reading, and a flag's true value travels in an Extension. Methods that drive the stream wrap
 * XMLStreamException in ACException, with an export message when writing and a parse message when
 * reading, except the two skip methods, which declare it.
 */
package com.qualara.ac.acxml;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.Interval;
import com.qualara.ac.acmetadata.MeasureLevel;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.VariableStorage;
import com.qualara.ac.acmetadata.encoder.CategoricalEncoder;
import com.qualara.ac.acmetadata.encoder.Encoder;
import com.qualara.ac.acmetadata.encoder.EncoderFactory;
import com.qualara.ac.acmetadata.score.DateTimeType;
import com.qualara.analyticframework.api.ApplicationInfo;
import com.qualara.datarecord.DataVal;
import com.qualara.math.MissingValue;
import com.qualara.xml.XmlUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * This class writes and parses PMML model elements.
 *
 */
public class PMMLHelper {
    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    /*
     * skip an Extension element.
     */
    public static void skipExtension(XMLStreamReader xmlReader) throws XMLStreamException {
        // Delegates to XMLHelper.skipTag with the Extension tag name, so the reader is expected to
        // sit on an Extension start tag. handleDataField calls this for any Extension it does not
        // recognise.
        XMLHelper.skipTag(xmlReader, "Extension");
    }

    /**
     * Skips a run of consecutive Extension elements. It loops while the current event is an
     * Extension start tag and stops at the first event that is anything else. If the reader is not
     * on an Extension start tag, it returns at once without moving the reader.
     */
    public static void skipExtensions(XMLStreamReader xmlReader) throws XMLStreamException {
        boolean done = false;
        while (!done) {
            if (xmlReader.getEventType() == XMLStreamConstants.START_ELEMENT
                    && xmlReader.getLocalName().equals("Extension"))
                skipExtension(xmlReader);
            else
                done = true;
        }
    }

    /**
     * Writes the namespace, schema-instance and schema-location attributes along with a version
     * chosen by the caller. It must run right after writeStartElement and before any child or text
     * is written, because StAX attaches attributes only to the start tag that is still open.
     */
    public static void writePMMLElementAttributre(XMLStreamWriter xmlWriter, Object version) {
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "version", version);
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "xmlns", "http://www.dmg.org/PMML-4_1");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "xsi:schemaLocation",
                "http://www.dmg.org/PMML-4_1 http://www.dmg.org/v4-1/pmml-4-1.xsd");
    }

    /**
     * Writes the same four attributes as the overload above, but the version is fixed to the
     * string literal on the next line instead of taken from the caller.
     */
    public static void writePMMLElementAttributre(XMLStreamWriter xmlWriter) {
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "version", "4.1");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "xmlns", "http://www.dmg.org/PMML-4_1");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "xsi:schemaLocation",
                "http://www.dmg.org/PMML-4_1 http://www.dmg.org/v4-1/pmml-4-1.xsd");
    }

    /**
     * Write Application element.
     *
     * @param xmlWriter
     * @param appInfo
     */
    public static void writeApplicationElement(XMLStreamWriter xmlWriter,
                                               ApplicationInfo appInfo) {
        // The name and version from appInfo are passed as name/value pairs in a single call. The
        // Application element is closed straight away with no content.
        try {
            xmlWriter.writeStartElement("Application");

            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "name", appInfo.getName(),
                    "version", appInfo.getVersion());
            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
        }
    }

    /**
     * Write Timestamp Element
     *
     * @param xmlWriter
     * @param timestamp
     */
    public static void writeTimestampElement(XMLStreamWriter xmlWriter,
                                             String timestamp) {
        try {
            xmlWriter.writeStartElement("Timestamp");

            // A null or empty timestamp falls back to the current time in Date.toString form, so
            // the Timestamp element always has text.
            if (timestamp != null && timestamp.length() > 0) {
                xmlWriter.writeCharacters(timestamp);
            } else {
                Date date = new Date();
                xmlWriter.writeCharacters(date.toString());
            }

            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
        }
    }

    /*
     * write Header element
     */
    public static void writeHeaderElement(XMLStreamWriter xmlWriter,
                                          ApplicationInfo appInfo,
                                          String description,
                                          String timestamp) {
        // Header's attributes are written before the Application and Timestamp children are
        // opened. StAX adds attributes only to the most recently opened start tag, so writing them
        // later would not reach Header.
        try {
            xmlWriter.writeStartElement("Header");

            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,
                    "copyright", appInfo.getCopyrightNotice());
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,
                    "description", description);

            PMMLHelper.writeApplicationElement(xmlWriter, appInfo);
            writeTimestampElement(xmlWriter, timestamp);

            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
        }
    }

    /*
     * write Header element
     */
    public static void writeHeaderElement(XMLStreamWriter xmlWriter,
                                          ApplicationInfo appInfo,
                                          String description) {
        // Formats the current time with the English locale so that day and month names do not
        // depend on the default locale. The result is never empty, so writeTimestampElement's
        // fallback is not used on this path.
        String stimestamp = new SimpleDateFormat("EEE MMM d k:m:s y", Locale.ENGLISH).format(new Date()
                .getTime());
        writeHeaderElement(xmlWriter, appInfo, description, stimestamp);
    }

    /*
     * write FieldRef Element
     */
    public static void writeFieldRefElement(XMLStreamWriter xmlWriter,
                                            String fieldName,
                                            String mapMissingTo) {
        try {
            // FieldRef is an empty element that carries only the referenced field name and an
            // optional mapMissingTo value.
            xmlWriter.writeStartElement("FieldRef");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "field",
                    fieldName);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "mapMissingTo",
                    mapMissingTo);
            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
        }
    }

    /**
     * Write Value Element.
     *
     * @param xmlWriter
     * @param value
     * @param displayValue
     * @param property
     */
    public static void writeValueElement(XMLStreamWriter xmlWriter,
                                         Object value,
                                         Object displayValue, Object property) {
        // Shared by writeFieldValueElements, which passes property valid, and
        // writeFieldMissValueElements, which passes property missing. handleDataValue reads the
        // same three attributes back and treats an absent property as valid.
        try {
            xmlWriter.writeStartElement("Value");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "value",
                    value);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,
                    "displayValue", displayValue);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "property",
                    property);
            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
        }
    }

    /*
     * write Interval Element
     */
    public static void writeIntervalElement(XMLStreamWriter xmlWriter,
                                            Object closure,
                                            Object leftMargin,
                                            Object rightMargin) {
        // Used both for a DataField's valid range and inside DiscretizeBin. The margins are
        // Objects so callers can pass boxed doubles, and writeBinningRule passes null for the
        // unbounded side of its first and last bins. On reading, handleDataInterval turns an
        // absent margin into the matching infinity.
        try {
            xmlWriter.writeStartElement("Interval");

            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "closure",
                    closure);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,
                    "leftMargin", leftMargin);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,
                    "rightMargin", rightMargin);

            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
        }
    }

    /*
     * write Constant Element
     */
    public static void writeConstantElement(XMLStreamWriter xmlWriter,
                                            String dataType, String data) {
        try {
            xmlWriter.writeStartElement("Constant");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "dataType",
                    dataType);

            // Text is written only for non-empty data, so a null or empty value leaves a Constant
            // element with no character content.
            if (data != null && data.length() > 0) {
                xmlWriter.writeCharacters(data);
            }

            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
        }
    }

    /*
     * write ParameterField Element
     */
    public static void writeParameterFieldElement(XMLStreamWriter xmlWriter,
                                                  String name,
                                                  Object optype,
                                                  Object dataType) {
        try {
            // ParameterField gets only name, optype and dataType attributes and is closed at once
            // with no content.
            xmlWriter.writeStartElement("ParameterField");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "name", name);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "optype", optype);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "dataType",
                    dataType);

            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
        }
    }

    /*
     * write Apply Element
     */
    public static void writeApplyElement(XMLStreamWriter xmlWriter,
                                         String function,
                                         String mapMissingTo,
                                         Object invalidValueTreatment) {
        try {
            xmlWriter.writeStartElement("Apply");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "function",
                    function);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,
                    "mapMissingTo", mapMissingTo);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,
                    "invalidValueTreatment", invalidValueTreatment);

            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
        }
    }

    /*
     * write FieldColumnPair Element
     */
    public static void writeFieldColumnPairElement(XMLStreamWriter xmlWriter,
                                                   String field, String column) {
        try {
            // Writes one field-to-column mapping as an empty element with two attributes.
            xmlWriter.writeStartElement("FieldColumnPair");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "field", field);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "column",
                    column);
            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
        }
    }

    /*
     * write Extension Element
     */
    public static void writeExtensionElement(XMLStreamWriter xmlWriter,
                                             String extender,
                                             String name,
                                             Object value) {
        try {
            // Also carries the flag true value and the invalid-range bounds written further down.
            // handleDataField reads an Extension back only when its name, value and extender are
            // all present.
            xmlWriter.writeStartElement("Extension");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,
                    "extender", extender);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "name",
                    name);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "value",
                    value);
            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
        }
    }

    /*
     * write MiningField Element
     */
    public static void writeMiningFieldElement(XMLStreamWriter xmlWriter,
                                               String name, Object usageType,
                                               Object optype,
                                               Object importance,
                                               Object outliers,
                                               Object lowValue,
                                               Object highValue,
                                               Object missingValueReplacement,
                                               Object missingValueTreatment,
                                               Object invalidValueTreatment) {
        try {
            // Each optional attribute goes through writeAttributeIfNotEmpty, so callers pass null
            // for anything they do not set, as the short overload below does for everything but
            // usageType.
            xmlWriter.writeStartElement("MiningField");

            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "name", name);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "usageType",
                    usageType);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "optype",
                    optype);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "importance",
                    importance);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "outliers",
                    outliers);

            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "lowValue",
                    lowValue);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "highValue",
                    highValue);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,
                    "missingValueReplacement",
                    missingValueReplacement);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,
                    "missingValueTreatment", missingValueTreatment);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,
                    "invalidValueTreatment", invalidValueTreatment);

            xmlWriter.writeEndElement();

        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
        }
    }

    /*
     * write MiningField Element
     */
    public static void writeMiningFieldElement(XMLStreamWriter xmlWriter, String name, boolean isTarget) {
        // A target field gets usageType predicted and any other field gets active. All remaining
        // attributes are passed as null.
        writeMiningFieldElement(xmlWriter, name, isTarget ? "predicted" : "active",
                null, null, null, null, null, null, null, null);
    }

    /*
     * write Data Dictionary Element
     */
    public static void writeDataDictionaryElement(XMLStreamWriter xmlWriter, VarList varList) {
        try {
            xmlWriter.writeStartElement("DataDictionary");

            // numberOfFields subtracts filteringCount so that the count matches the DataField
            // elements actually written, because writeDataFieldElement returns early for the same
            // Unknown and Typeless levels. Example: 10 variables of which 2 are Typeless give
            // numberOfFields 8.
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,
                    "numberOfFields", String.valueOf(varList.size() - filteringCount(varList)));

            for (int i = 0; i < varList.size(); i++)
                writeDataFieldElement(xmlWriter, varList.getVar(i));
            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
        }
    }

    /**
     * Counts variables whose measure level is Unknown or Typeless. This test must stay identical
     * to the early return in writeDataFieldElement, or numberOfFields will disagree with the
     * number of fields emitted.
     */
    private static int filteringCount(VarList varList) {

        int result = 0;
        for (Variable var : varList) {

            if (var.getMeasureLevel() == MeasureLevel.Unknown ||
                    var.getMeasureLevel() == MeasureLevel.Typeless) {
                result++;
            }

        }
        return result;
    }

    /*
     * write DataField Element
     */
    public static void writeDataFieldElement(XMLStreamWriter xmlWriter, Variable var) {

        // A variable with no usable measure level produces no DataField at all, and filteringCount
        // leaves it out of numberOfFields.
        if (var.getMeasureLevel() == MeasureLevel.Unknown ||
                var.getMeasureLevel() == MeasureLevel.Typeless) {
            return;
        }

        Encoder encoder = var.getEncoder();
        try {
            // Children are written in a fixed order: first the valid range as an Interval or as
            // range extensions; then, for categorical fields, the flag true-value extension and
            // the valid Value list; and last the missing Value elements. The encoder null check
            // guards every child, so a field without an encoder is written with attributes only.
            xmlWriter.writeStartElement("DataField");

            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "name",
                    var.getName());
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter,
                    "displayName", var.getLabel());
            // optype and dataType come from the measure level, the storage and the DateTimeType.
            // createVariable reverses them through toVariableMeasure and handleDataType.
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "optype", toFieldOptype(var));
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "dataType", toFieldDataType(var));

            if (encoder != null) {
                // write Interval or Value elements
                writeFieldIntervalValueElements(xmlWriter, encoder);

                // write flag type spss.com extension tag, if field is flag variable
                if (var.isCategorical()) {
                    writeFlagTypeTrueValueElement(xmlWriter, var);

                    // write Value elements, if field has value_labels
                    writeFieldValueElements(xmlWriter, encoder);
                }

                // write Missing Value elements
                writeFieldMissValueElements(xmlWriter, encoder);
            }

            xmlWriter.writeEndElement();

        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
        }
    }

    /**
     * Write Target elements
     *
     * @param xmlWriter
     * @param targets   the collection of Variable object
     */
    public static void writeTargetsElement(XMLStreamWriter xmlWriter,
                                           List<Variable> targets) {
        try {
            // Writes one Target per list entry, in list order. An empty list yields an empty
            // Targets element.
            xmlWriter.writeStartElement("Targets");

            for (Variable target : targets) {
                writeTargetElement(xmlWriter, target);
            }

            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
        }
    }

    /**
     * Write Target elements
     *
     * @param xmlWriter
     * @param target    the Variable object that specified for Target element
     */
    public static void writeTargetsElement(XMLStreamWriter xmlWriter, Variable target) {
        try {
            // Single-target variant, with the same output as passing a one-element list to the
            // overload above.
            xmlWriter.writeStartElement("Targets");
            writeTargetElement(xmlWriter, target);

            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
        }
    }

    /**
     * Write Target Element
     *
     * @param xmlWriter
     * @param target    the Variable object that specified for Target element
     */
    public static void writeTargetElement(XMLStreamWriter xmlWriter, Variable target) {
        try {
            xmlWriter.writeStartElement("Target");

            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "field", target.getName());
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "optype", toFieldOptype(target));

            // Only categorical targets list TargetValue children. Each category index from 0 up to
            // getNumOfCategories minus one is decoded to its value and paired with its label, so
            // three categories give TargetValue elements for indices 0, 1 and 2.
            if (target.isCategorical()) {
                Encoder encoder = target.getEncoder();

                if (encoder != null) {
                    int count = encoder.getNumOfCategories();
                    for (int i = 0; i < count; i++) {
                        xmlWriter.writeStartElement("TargetValue");
                        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "value", encoder.decode(i));
                        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "displayValue", encoder.getLabelOfValue(i));
                        xmlWriter.writeEndElement();
                    }
                }
            }

            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
        }

    }

    /**
     * Write binning derived field into end node
     *
     * @param xmlWriter
     * @param varName
     * @param varLabel
     * @param orgName
     * @param cutPoints cutting point.
     */
    public static void writeBinningRule(XMLStreamWriter xmlWriter,
                                        String varName, String varLabel,
                                        String orgName, double[] cutPoints) {
        // The DerivedField is declared ordinal with integer storage, and each DiscretizeBin below
        // gets the integer bin number i as its binValue.
        try {
            xmlWriter.writeStartElement("DerivedField");
            writeDerivedFieldAttributes(xmlWriter, varName, varLabel, MeasureLevel.Ordinal,
                    VariableStorage.Integer, null);

            xmlWriter.writeStartElement("Discretize");

            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "field",
                    orgName);

            // n cut points give n + 1 bins, numbered by i. Example with cutPoints {10, 20}: bin 0
            // is openClosed with right margin 10, bin 1 is openClosed from 10 to 20, and bin 2 is
            // openOpen from 20 with no right margin. A value equal to a cut point therefore falls
            // in the lower bin. With an empty array the first pass still reads cutPoints[0] and
            // throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i <= cutPoints.length; i++) {
                if (i == 0) {
                    buildDiscreteBin(xmlWriter, i, "openClosed",
                            null, cutPoints[i]);
                } else if (i == cutPoints.length) {
                    buildDiscreteBin(xmlWriter, i, "openOpen",
                            cutPoints[i - 1], null);
                } else {
                    buildDiscreteBin(xmlWriter, i, "openClosed",
                            cutPoints[i - 1], cutPoints[i]);
                }
            }

            // The two end tags close Discretize and then DerivedField, the reverse of the order in
            // which they were opened.
            xmlWriter.writeEndElement();
            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
        }
    }

    /**
     * Write InlineTable Element.
     *
     * @param xmlWriter
     * @param mapValues
     * @param keyName
     * @param valueName
     */
    public static void writeInlineTable(XMLStreamWriter xmlWriter,
                                        Map<?, ?> mapValues, String keyName,
                                        String valueName) {
        try {
            // Each map entry becomes a row with one child named keyName that holds the key and one
            // named valueName that holds the value, both as text via toString, so neither key nor
            // value may be null. Rows follow the map's iteration order.
            xmlWriter.writeStartElement("InlineTable");
            for (Map.Entry<?, ?> entry : mapValues.entrySet()) {
                xmlWriter.writeStartElement("row");
                xmlWriter.writeStartElement(keyName);
                xmlWriter.writeCharacters(entry.getKey().toString());
                xmlWriter.writeEndElement();
                xmlWriter.writeStartElement(valueName);
                xmlWriter.writeCharacters(entry.getValue().toString());
                xmlWriter.writeEndElement();
                xmlWriter.writeEndElement();
            }
            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
        }
    }

    /**
     * Write attributes for DerivedField Element.
     *
     * @param xmlWriter
     * @param name
     * @param label
     * @param measure
     * @param storage
     * @param dateTimeType
     */
    public static void writeDerivedFieldAttributes(XMLStreamWriter xmlWriter,
            String name, String label, MeasureLevel measure,
            VariableStorage storage, DateTimeType dateTimeType) {
        // Writes attributes only, so the caller must have just opened the DerivedField start tag,
        // as writeBinningRule does. optype and dataType use the same mappings as DataField.
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "name", name);
        XMLHelper
                .writeAttributeIfNotEmpty(xmlWriter, "displayName", label);
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "optype",
                toFieldOptype(measure, storage));
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "dataType",
                toFieldDataType(storage, dateTimeType));
    }

    /**
     * Write DiscreteBin Element
     *
     * @param xmlWriter
     * @param binValue
     * @param closure
     * @param left      the left margin.
     * @param right     the right margin.
     */
    public static void buildDiscreteBin(XMLStreamWriter xmlWriter, int binValue,
                                        String closure, Double left, Double right) {
        try {
            xmlWriter.writeStartElement("DiscretizeBin");

            // binValue is the bin number supplied by the caller. The closure and the margins go to
            // a nested Interval element.
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "binValue",
                    binValue);
            writeIntervalElement(xmlWriter, closure, left, right);

            xmlWriter.writeEndElement();
        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
        }
    }

    /**
     * Convert acmodel variable type to PMML optype string.
     *
     * @return PMML optype string
     */
    public static String toFieldOptype(MeasureLevel measure, VariableStorage storage) {
        // The measure level decides first. Storage is consulted only when the level is none of
        // Continuous, Ordinal, Nominal or Flag, for example Unknown. In that case numeric and
        // date-time storage give continuous, string storage gives categorical, and anything else
        // keeps the continuous default. Flag also maps to categorical, so on reading it comes back
        // as Nominal unless handleDataField finds a flag extension.
        String pmmlStr = "continuous";

        if (measure == MeasureLevel.Continuous) {
            pmmlStr = "continuous";
        } else if (measure == MeasureLevel.Ordinal) {
            pmmlStr = "ordinal";
        } else if (measure == MeasureLevel.Nominal || measure == MeasureLevel.Flag) {
            pmmlStr = "categorical";
        } else if (VariableStorage.isNumeric(storage) || VariableStorage.isDateTime(storage)) { //date and time
            pmmlStr = "continuous";
        } else if (VariableStorage.isString(storage)) {
            pmmlStr = "categorical";
        }
        return pmmlStr;
    }

    /**
     * Convert the variable type to be the pmml dataType string.
     *
     * @param vstorage Variable storage type
     * @param dttime   DateTimeType
     * @return datatype string
     */
    public static String toFieldDataType(VariableStorage vstorage, DateTimeType dttime) {
        // Storage picks the family of names and DateTimeType picks the exact one. An Unknown
        // DateTimeType selects dateDaysSince[1970] for Date, timeSeconds for Time and
        // dateTimeSecondsSince[1970] for Timestamp. A DateTimeType that does not belong to the
        // storage, such as Time with Date storage, matches no branch and keeps the integer
        // default, and so does any storage not listed.
        String sdataType = "integer";

        if (vstorage == VariableStorage.String) {
            sdataType = "string";
        } else if (vstorage == VariableStorage.Integer) {
            sdataType = "integer";
        } else if (vstorage == VariableStorage.Real) {
            sdataType = "double";
        } else if (vstorage == VariableStorage.Date) {
            // use the default value, if datetime type is unknown
            if (dttime == DateTimeType.Unknown) {
                sdataType = "dateDaysSince[1970]";
            } else if (dttime == DateTimeType.Date) {
                sdataType = "date";
            } else if (dttime == DateTimeType.DateDaysSince_0) {
                sdataType = "dateDaysSince[0]";
            } else if (dttime == DateTimeType.DateDaysSince_1960) {
                sdataType = "dateDaysSince[1960]";
            } else if (dttime == DateTimeType.DateDaysSince_1970) {
                sdataType = "dateDaysSince[1970]";
            } else if (dttime == DateTimeType.DateDaysSince_1980) {
                sdataType = "dateDaysSince[1980]";
            }
        } else if (vstorage == VariableStorage.Time) {
            if (dttime == DateTimeType.Unknown) {
                sdataType = "timeSeconds";
            } else if (dttime == DateTimeType.Time) {
                sdataType = "time";
            } else if (dttime == DateTimeType.TimeSeconds) {
                sdataType = "timeSeconds";
            }
        } else if (vstorage == VariableStorage.Timestamp) {
            if (dttime == DateTimeType.Unknown) {
                sdataType = "dateTimeSecondsSince[1970]";
            } else if (dttime == DateTimeType.Datetime) {
                sdataType = "dateTime";
            } else if (dttime == DateTimeType.DateTimeSecondsSince_0) {
                sdataType = "dateTimeSecondsSince[0]";
            } else if (dttime == DateTimeType.DateTimeSecondsSince_1960) {
                sdataType = "dateTimeSecondsSince[1960]";
            } else if (dttime == DateTimeType.DateTimeSecondsSince_1970) {
                sdataType = "dateTimeSecondsSince[1970]";
            } else if (dttime == DateTimeType.DateTimeSecondsSince_1980) {
                sdataType = "dateTimeSecondsSince[1980]";
            }
        }

        return sdataType;
    }

    // write flag type true value, if field is flag
    private static void writeFlagTypeTrueValueElement(XMLStreamWriter xmlWriter, Variable var) {
        // Only flag variables carry this extension, and only when the encoder has a true value;
        // the caller has already checked that the encoder is non-null. handleDataField reads it
        // back through isFlagTypeTrueValue and then sets the measure level to Flag.
        if (var.isFlag()) {
            Encoder encoder = var.getEncoder();
            DataVal dataval = encoder.getTrueValue();
            if (dataval != null) {
                writeExtensionElement(xmlWriter, "qualara.com", "flagTypeTrueValue", dataval);
            }
        }
    }

    // write value_labels
    private static void writeFieldValueElements(XMLStreamWriter xmlWriter, Encoder encoder) {
        // Writes every category in index order with property valid. On reading, handleDataValue
        // encodes each value to recover its index and stores the label at that index.
        int icount = encoder.getNumOfCategories();
        for (int i = 0; i < icount; i++)
            writeValueElement(xmlWriter, encoder.decode(i), encoder.getLabelOfValue(i), "valid");
    }

    // write missing values
    private static void writeFieldMissValueElements(XMLStreamWriter xmlWriter, Encoder encoder) {
        // Values and labels are paired by position and the loop stops at the shorter list, so
        // three values with two labels give two Value elements. A null list on either side writes
        // nothing.
        List<DataVal> values = encoder.getMissingValues();
        List<String> labels = encoder.getMissingValueLabels();

        if (values != null && labels != null) {
            Iterator<DataVal> value_it = values.iterator();
            Iterator<String> label_it = labels.iterator();

            while (value_it.hasNext() && label_it.hasNext()) {
                writeValueElement(xmlWriter, value_it.next(), label_it.next(), "missing");
            }
        }
    }

    // write ranges of missing values
    private static void writeExtInvalidRangeElement(XMLStreamWriter xmlWriter, double leftMargin, double rightMargin) {
        // Both bounds go out as Extension values in Double.toString form, for example 0.0 and
        // 10.0. handleDataField parses them with Double.valueOf and builds a single interval from
        // them.
        writeExtensionElement(xmlWriter, "qualara.com", "invalidRangeLower", Double.toString(leftMargin));
        writeExtensionElement(xmlWriter, "qualara.com", "invalidRangeUpper", Double.toString(rightMargin));
    }

    /**
     * Turns the encoder's missing intervals back into the valid range they surround. A single
     * interval bounded on both sides leaves valid data on both sides of it, which one valid
     * interval cannot describe, so its bounds go out as extension elements instead. A single
     * half-infinite interval, or two intervals, are written as one standard Interval covering the
     * valid side or the gap between them. A null list writes nothing. An empty list, more than two
     * entries or a null entry keeps the defaults and writes a closedClosed interval from negative
     * to positive infinity.
     */
    private static void writeFieldIntervalValueElements(XMLStreamWriter xmlWriter, Encoder encoder) {
        List<Interval> intervals = encoder.getMissingIntervals();
        if (intervals != null) {
            boolean bextension = false; // some case, using standard, or extension elements
            boolean bleft = true;
            boolean bright = true;
            double dleftMargin = Double.NEGATIVE_INFINITY;
            double drightMargin = Double.POSITIVE_INFINITY;

            if (intervals.size() == 1) {
                Interval itv = intervals.get(0);
                if (itv != null) {
                    bleft = itv.isLowEndIncluded();
                    bright = itv.isHighEndIncluded();
                    dleftMargin = itv.getMin();
                    drightMargin = itv.getMax();

                    if (dleftMargin != Double.NEGATIVE_INFINITY && drightMargin != Double.POSITIVE_INFINITY) {
                        bextension = true; // extension range value
                    } else if (dleftMargin == Double.NEGATIVE_INFINITY) { // -infinity
                        // < x < d or - infinity < x <= d
                        // the valid range starts at d
                        bleft = !bright;
                        // Example: a missing interval that runs up to 5 and includes 5 gives bleft
                        // false. The valid range is then open at 5 and runs to positive infinity,
                        // written as openClosed.
                        bright = true;
                        dleftMargin = drightMargin;
                        drightMargin = Double.POSITIVE_INFINITY;
                    } else if (drightMargin == Double.POSITIVE_INFINITY) { // d<x<
                        // infinity,
                        // or d<=
                        // x <
                        // infinity
                        // the valid range ends at d
                        bright = !bleft;
                        // Mirror case: a missing interval that runs from 5 upwards and excludes 5
                        // gives bright true. The valid range runs from negative infinity and is
                        // closed at 5, written as closedClosed.
                        bleft = true;
                        drightMargin = dleftMargin;
                        dleftMargin = Double.NEGATIVE_INFINITY;
                    }
                }
            } else if (intervals.size() == 2) {
                Interval itv1 = intervals.get(0);
                Interval itv2 = intervals.get(1);

                if (itv1 != null && itv2 != null) {
                    // The gap between the two missing intervals is the valid range, whichever
                    // order the intervals are stored in. An end of the valid range is closed
                    // exactly when the missing interval next to it excludes that point. Example:
                    // missing below 0 and above 10, both excluding their ends, gives closedClosed
                    // from 0 to 10, which handleDataInterval turns back into the same two
                    // intervals.
                    if (itv1.getMax() < itv2.getMin()) {
                        bleft = !itv1.isHighEndIncluded();
                        bright = !itv2.isLowEndIncluded();
                        dleftMargin = itv1.getMax();
                        drightMargin = itv2.getMin();
                    } else {
                        bleft = !itv2.isHighEndIncluded();
                        bright = !itv1.isLowEndIncluded();
                        dleftMargin = itv2.getMax();
                        drightMargin = itv1.getMin();
                    }
                }
            }

            if (!bextension) {
                String sclosure = toIntervalClosure(bleft, bright);
                // write standard interval elements
                writeIntervalElement(xmlWriter, sclosure, dleftMargin, drightMargin);
            } else { // write extension interval elements
                writeExtInvalidRangeElement(xmlWriter, dleftMargin, drightMargin);
            }
        }
    }

    /**
     * Convenience form that reads the measure level and the storage off the variable and applies
     * the two-argument mapping above.
     */
    public static String toFieldOptype(Variable var) {
        return toFieldOptype(var.getMeasureLevel(), var.getStorage());
    }

    /**
     * Reads storage and DateTimeType off the variable and applies the two-argument mapping above.
     */
    public static String toFieldDataType(Variable var) {
        VariableStorage vstorage = var.getStorage();
        DateTimeType dttime = var.getDateTimeType();
        return toFieldDataType(vstorage, dttime);
    }

    /**
     * bleft and bright mean the left and right ends are closed. The four combinations map to the
     * four closure names, and both true gives closedClosed through the default.
     */
    private static String toIntervalClosure(boolean bleft, boolean bright) {
        String sclosure = "closedClosed"; // default value

        if (!bleft && bright) {
            sclosure = "openClosed";
        } else if (!bleft && !bright) {
            sclosure = "openOpen";
        } else if (bleft && !bright) {
            sclosure = "closedOpen";
        }

        return sclosure;
    }

    /**
     * Returns null unless the reader is on a DataDictionary start tag. Otherwise it advances tag
     * by tag until the matching end tag or the end of the document, creating a Variable for each
     * DataField start and ignoring other start tags. createVariable consumes each DataField
     * through its end tag, so this loop never sees the nested Value and Interval tags.
     */
    public static VarList createVarList(XMLStreamReader xmlReader,
                                        String version) {
        VarList newVarList = null;

        try {
            if (xmlReader.isStartElement()
                    && xmlReader.getLocalName().equals(
                    "DataDictionary")) {
                newVarList = new VarList();
                // Decided once from the version string and passed to every DataField. It decides
                // whether a missing dataType attribute is an error.
                boolean brequired = isRequiredOfDataType(version);

                int ievent = 0;
                String stag = null;
                boolean bfinish = false;

                while (!bfinish) {
                    ievent = XMLHelper.nextTag(xmlReader);
                    stag = xmlReader.getLocalName();

                    if ((ievent == XMLStreamConstants.END_ELEMENT && stag
                            .equals("DataDictionary"))
                            || ievent == XMLStreamConstants.END_DOCUMENT)
                        bfinish = true;
                    else if (ievent == XMLStreamConstants.START_ELEMENT
                            && stag.equals("DataField"))
                        newVarList.addVar(createVariable(xmlReader, brequired));
                }
            }

        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_PARSE_ERROR);
        }

        return newVarList;
    }

    /*
     * Check data type is required according to the PMML version. In PMML models, below versions do not need dataType
     *
     */
    private static boolean isRequiredOfDataType(String version) {
        boolean brequired = true;

        // Only these five version strings relax the rule. Any other string, including one that is
        // not recognised, requires dataType.
        if (version.equals("3.1")
                || version.equals("3.0")
                || version.equals("2.1")
                || version.equals("2.0")
                || version.equals("1.1"))
            brequired = false;

        return brequired;
    }

    /**
     * Reads one DataField at the reader's current start tag. name and optype are required, the
     * label falls back to the name, and a categorical optype starts as Nominal. Storage is set
     * before handleDataField runs, so the variable already has it when Value text is converted.
     * Returns null only when the current tag is not DataField.
     */
    private static Variable createVariable(XMLStreamReader xmlReader,
                                           boolean required) {
        Variable newVar = null;
        String stag = xmlReader.getLocalName();

        if (stag.equals("DataField")) {
            String sname = XMLHelper.getAttributeValue(xmlReader,
                    "name");
            if (sname == null) {
                throw new ACException(ACMessages.PMML_DATAFIELD_MISSED_NAME);
            }

            String slabel = XMLHelper.getAttributeValue(xmlReader,
                    "displayName");
            if (slabel == null)
                slabel = sname;

            String soptype = XMLHelper.getAttributeValue(xmlReader,
                    "optype");
            if (soptype == null) {
                throw new ACException(ACMessages.PMML_DATAFIELD_MISSED_OPTYPE,
                        sname);
            }
            MeasureLevel emlevel = toVariableMeasure(soptype);
            // An optype other than continuous, categorical or ordinal maps to Unknown and is
            // rejected here.
            if (emlevel == MeasureLevel.Unknown) {
                throw new ACException(
                        ACMessages.PMML_DATAFIELD_INVALID_OPTYPE, sname);
            }

            String sdatatype = XMLHelper.getAttributeValue(xmlReader,
                    "dataType");
            if (sdatatype == null && required) {
                throw new ACException(
                        ACMessages.PMML_DATAFIELD_MISSED_DATATYPE, sname);
            }
            // When dataType may be absent, an x-storageType attribute decides instead: the value
            // string gives string storage and any other value gives double. With neither attribute
            // present, sdatatype stays null and handleDataType falls back to integer storage.
            if (sdatatype == null && !required) {
                String xstorageType = XMLHelper.getAttributeValue(xmlReader, "x-storageType");
                if (xstorageType != null) {
                    sdatatype = "double";
                    if (xstorageType.equals("string")) {
                        sdatatype = "string";
                    }
                }
            }

            newVar = new Variable(sname, slabel, emlevel);

            if (newVar != null) {
                handleDataType(sdatatype, newVar);
                handleDataField(xmlReader, newVar);
            }
        }

        return newVar;
    }

    /**
     * Thin wrapper, so Value parsing converts text through the variable's own toDataVal.
     */
    private static DataVal toDataVal(Variable var, String val) {
        return var.toDataVal(val);
    }

    /**
     * Uses exact, case-sensitive matching. categorical always starts as Nominal, and
     * handleDataField may raise it to Flag later.
     */
    private static MeasureLevel toVariableMeasure(String optype) {
        MeasureLevel mlevel = MeasureLevel.Unknown;

        if (optype.equals("continuous")) {
            mlevel = MeasureLevel.Continuous;
        } else if (optype.equals("categorical")) {
            mlevel = MeasureLevel.Nominal; // initial nominal type.
        } else if (optype.equals("ordinal")) {
            mlevel = MeasureLevel.Ordinal;
        }

        return mlevel;
    }

    /**
     * The inverse of toFieldDataType: maps the PMML dataType back to storage and, for date and
     * time names, to a DateTimeType. Null and boolean both give integer storage. A name matching
     * none of the branches also gives integer storage, but it passes through the else branch and
     * so sets DateTimeType Unknown. Example: dateDaysSince[1970] gives Date storage with
     * DateDaysSince_1970, while plain date gives DateTimeType.Date.
     */
    private static void handleDataType(String datatype, Variable newVar) {
        VariableStorage vstorage = VariableStorage.Integer;

        if (datatype != null) {
            if (datatype.equals("string")) {
                vstorage = VariableStorage.String;
            } else if (datatype.equals("integer")) {
                vstorage = VariableStorage.Integer;
            } else if (datatype.equals("float")
                    || datatype.equals("double")) {
                vstorage = VariableStorage.Real;
            } else if (datatype.equals("boolean")) // boolean use integer type.
                vstorage = VariableStorage.Integer;
            else {
                DateTimeType dttype = DateTimeType.Unknown;

                if (datatype.equals("date")
                        || datatype.equals("dateDaysSince[0]")
                        || datatype.equals("dateDaysSince[1960]")
                        || datatype.equals("dateDaysSince[1970]")
                        || datatype.equals("dateDaysSince[1980]")) {
                    vstorage = VariableStorage.Date;
                    dttype = DateTimeType.Date; // use "date" type as default value

                    if (datatype.equals("dateDaysSince[0]"))
                        dttype = DateTimeType.DateDaysSince_0;
                    else if (datatype
                            .equals("dateDaysSince[1960]"))
                        dttype = DateTimeType.DateDaysSince_1960;
                    else if (datatype
                            .equals("dateDaysSince[1970]"))
                        dttype = DateTimeType.DateDaysSince_1970;
                    else if (datatype
                            .equals("dateDaysSince[1980]"))
                        dttype = DateTimeType.DateDaysSince_1980;
                } else if (datatype.equals("time")
                        || datatype.equals("timeSeconds")) {
                    vstorage = VariableStorage.Time;
                    dttype = DateTimeType.Time; // use "time" type as default value

                    if (datatype.equals("timeSeconds"))
                        dttype = DateTimeType.TimeSeconds;
                } else if (datatype.equals("dateTime")
                        || datatype.equals("dateTimeSecondsSince[0]")
                        || datatype.equals("dateTimeSecondsSince[1960]")
                        || datatype.equals("dateTimeSecondsSince[1970]")
                        || datatype.equals("dateTimeSecondsSince[1980]")) {
                    vstorage = VariableStorage.Timestamp;
                    dttype = DateTimeType.Datetime; // use "dateTime" type

                    if (datatype
                            .equals("dateTimeSecondsSince[0]"))
                        dttype = DateTimeType.DateTimeSecondsSince_0;
                    else if (datatype
                            .equals("dateTimeSecondsSince[1960]"))
                        dttype = DateTimeType.DateTimeSecondsSince_1960;
                    else if (datatype
                            .equals("dateTimeSecondsSince[1970]"))
                        dttype = DateTimeType.DateTimeSecondsSince_1970;
                    else if (datatype
                            .equals("dateTimeSecondsSince[1980]"))
                        dttype = DateTimeType.DateTimeSecondsSince_1980;
                }

                newVar.setDateTimeType(dttype);
            }
        }

        newVar.setStorage(vstorage);
    }

    /**
     * Continues from the DataField start tag through its end tag, filling the variable's encoder.
     * The encoder is chosen before any child is read, because handleDataValue and
     * handleDataInterval both write into it. Extension results are only recorded during the loop
     * and applied after it, so their position among the child elements does not matter.
     */
    private static void handleDataField(XMLStreamReader xmlReader, Variable newVar) {
        // create one encoder
        Encoder encoder = null;

        if (newVar.isContinuous()) {
            encoder = EncoderFactory.newContEncoder();
            newVar.setEncoder(encoder);
        } else if (newVar.isCategorical()) {
            encoder = EncoderFactory.newCatEncoder();
            newVar.setEncoder(encoder);
        }

        boolean bflag = false; // for flag type check
        boolean bflagtrue = false; // for flag true value
        String flagtruevalue = null;
        boolean blower = false; // extension range value
        boolean bupper = false;
        double drangelower = Double.NEGATIVE_INFINITY;
        double drangeupper = Double.POSITIVE_INFINITY;

        int ievent = 0;
        String stag = null;
        boolean bfinish = false;

        try {
            while (!bfinish) {
                ievent = XMLHelper.nextTag(xmlReader);
                stag = xmlReader.getLocalName();

                if (ievent == XMLStreamConstants.END_ELEMENT
                        && stag.equals("DataField"))
                    bfinish = true;
                else if (ievent == XMLStreamConstants.START_ELEMENT) {
                    if (stag.equals("Value"))
                        handleDataValue(xmlReader, newVar);
                    else if (stag.equals("Interval")) {
                        handleDataInterval(xmlReader, newVar);
                    } else if (stag.equals("Extension")) {
                        boolean bHandled = false;
                        String sname = XMLHelper.getAttributeValue(xmlReader, "name");
                        String svalue = XMLHelper.getAttributeValue(xmlReader, "value");
                        String sextender = XMLHelper.getAttributeValue(xmlReader, "extender");

                        // All three attributes must be present for an Extension to be considered.
                        // An Extension that lacks any of them, or has an unknown name and extender
                        // pair, is skipped as a whole.
                        if (sname != null && svalue != null && sextender != null) {
                            bHandled = true;

                            if (isFlagOfXMeasure(sname, sextender, svalue)) {
                                bflag = true;
                            } else if (isFlagTypeTrueValue(sname, sextender)) {
                                bflagtrue = true;
                                flagtruevalue = svalue;
                            } else if (isInvalidRangeLower(sname, sextender)) {
                                blower = true;
                                // A non-numeric value makes Double.valueOf throw
                                // NumberFormatException, which is not caught here.
                                drangelower = Double.valueOf(svalue);
                            } else if (isInvalidRangeUpper(sname, sextender)) {
                                bupper = true;
                                drangeupper = Double.valueOf(svalue);
                            } else
                                bHandled = false;
                        }

                        if (!bHandled)
                            skipExtension(xmlReader);
                    }
                }
            }

            // Only one outcome applies, in this priority. The x-measure extension makes the field
            // a flag with no true value. The true-value extension makes it a flag and stores the
            // converted value. Only when neither is present do range extensions add an interval. A
            // field written by writeExtInvalidRangeElement carries both bounds, so both blower and
            // bupper are true.
            if (bflag)
                newVar.setMeasureLevel(MeasureLevel.Flag);
            else if (bflagtrue) {
                newVar.setMeasureLevel(MeasureLevel.Flag);
                // The true value is converted through the variable, whose storage handleDataType
                // has already set, before it is stored on the encoder.
                encoder.setTrueValue(newVar.toDataVal(flagtruevalue));
            } else if (blower || bupper) {
                Interval rangeofext = new Interval(drangelower, drangeupper, blower, bupper);
                encoder.addMissingInterval(rangeofext);
            }

            // A categorical encoder that still has no categories after all Value elements is
            // marked as having an empty valid-value list. The cast relies on the encoder created
            // at the top for a categorical variable.
            if (newVar.isCategorical()) {
                ((CategoricalEncoder) encoder).setValidValuesEmpty(encoder.getNumOfCategories() == 0);
            }

        } catch (XMLStreamException e) {
            throw new ACException(e, ACMessages.PMML_PARSE_ERROR);
        }
    }

    /**
     * value is required, and an absent property counts as valid. A valid value is encoded to find
     * its category index. A missing-value code means no index was assigned and the label is
     * dropped; otherwise the label is stored at that index and the encoder is marked as having a
     * value list. Property missing adds a missing value with its label, and any other property,
     * such as invalid, is ignored.
     */
    private static void handleDataValue(XMLStreamReader xmlReader,
                                        Variable newVar) {
        String svalue = XMLHelper.getAttributeValue(xmlReader,
                "value");
        if (svalue == null) {
            throw new ACException(ACMessages.PMML_VALUE_MISSED_VALUE);
        }

        String sdisplayValue = XMLHelper.getAttributeValue(xmlReader,
                "displayValue");
        String sproperty = XMLHelper.getAttributeValue(xmlReader,
                "property");
        if (sproperty == null)
            sproperty = "valid";

        Encoder encoder = newVar.getEncoder();

        if (sproperty.equals("valid")) {
            double code = encoder.encode(toDataVal(newVar, svalue));
            if (!MissingValue.isMissing(code)) {
                encoder.setLabelOfValue((int) code, sdisplayValue);
                encoder.setHasValueListTag(true);
            }
        } else if (sproperty.equals("missing"))
            encoder.addMissingValue(toDataVal(newVar, svalue), sdisplayValue);
    }

    /**
     * Stores the valid Interval as the missing intervals outside it. blowEnd is true when the left
     * end is open, meaning the left margin itself lies outside the valid range, so it becomes the
     * included high end of the lower missing interval. bhighEnd plays the same role for the right
     * margin. A closure that is not recognised leaves both false, the same as closedClosed.
     */
    private static void handleDataInterval(XMLStreamReader xmlReader,
                                           Variable newVar) {
        String sclosure = XMLHelper.getAttributeValue(xmlReader,
                "closure");
        if (sclosure == null) {
            throw new ACException(ACMessages.PMML_INTERVAL_MISSED_CLOSURE);
        }

        boolean blowEnd = false; // default is close interval end
        boolean bhighEnd = false;

        if (sclosure.equals("openClosed")) {
            blowEnd = true;
            bhighEnd = false;
        } else if (sclosure.equals("openOpen")) {
            blowEnd = true;
            bhighEnd = true;
        } else if (sclosure.equals("closedOpen")) {
            blowEnd = false;
            bhighEnd = true;
        } else if (sclosure.equals("closedClosed")) {
            blowEnd = false;
            bhighEnd = false;
        }

        double DMIN = Double.NEGATIVE_INFINITY;
        double DMAX = Double.POSITIVE_INFINITY;

        String sleftMargin = XMLHelper.getAttributeValue(xmlReader, "leftMargin");
        // A margin attribute that is present is parsed by XmlUtils.valueOrNull. Only an absent
        // attribute is replaced by the infinity, which lets the tests below use the infinities as
        // markers for a margin that was not given.
        Double dLeft = (Double) XmlUtils.valueOrNull(sleftMargin, Double.class);
        if (sleftMargin == null) {
            dLeft = DMIN;
        }

        String srightMargin = XMLHelper.getAttributeValue(xmlReader, "rightMargin");
        Double dRight = (Double) XmlUtils.valueOrNull(srightMargin, Double.class);
        if (srightMargin == null) {
            dRight = DMAX;
        }

        Encoder encoder = newVar.getEncoder();

        // dLeft and dRight are unboxed here, so the tests compare numeric values. Example:
        // openClosed from 0 to 10 gives a missing interval from negative infinity to 0 that
        // includes 0 and one from 10 to positive infinity that excludes 10, leaving (0, 10] valid.
        // With neither margin given, the next branch runs and adds an interval from positive
        // infinity to positive infinity.
        if (dLeft != DMIN && dRight != DMAX) { // both margins given: values outside the interval are missing
            // create two intervals
            Interval lowInt = new Interval(DMIN, dLeft, true, blowEnd);
            encoder.addMissingInterval(lowInt);

            Interval highInt = new Interval(dRight, DMAX, bhighEnd, true);
            encoder.addMissingInterval(highInt);
        } else if (dLeft == DMIN) { // only right margin: values above dRight are missing
            Interval lowInt = new Interval(dRight, DMAX, bhighEnd, true);
            encoder.addMissingInterval(lowInt);
        } else if (dRight == DMAX) { // only left margin: values below dLeft are missing
            Interval highInt = new Interval(DMIN, dLeft, true, blowEnd);
            encoder.addMissingInterval(highInt);
        }
    }

    /**
     * Matches the x-measure extension whose value is flag. The caller guarantees that all three
     * strings are non-null.
     */
    private static boolean isFlagOfXMeasure(String name, String extender,
                                            String value) {
        return name.equals("x-measure")
                && extender.equals("spss")
                && value.equals("flag");
    }

    /**
     * Matches the name and extender written by writeFlagTypeTrueValueElement.
     */
    private static boolean isFlagTypeTrueValue(String name, String extender) {
        return name.equals("flagTypeTrueValue") && extender.equals("qualara.com");
    }

    /**
     * Matches the lower-bound extension written by writeExtInvalidRangeElement.
     */
    private static boolean isInvalidRangeLower(String name, String extender) {
        return name.equals("invalidRangeLower") && extender.equals("qualara.com");
    }

    /**
     * Matches the upper-bound extension written by writeExtInvalidRangeElement.
     */
    private static boolean isInvalidRangeUpper(String name, String extender) {
        return name.equals("invalidRangeUpper") && extender.equals("qualara.com");
    }
}
