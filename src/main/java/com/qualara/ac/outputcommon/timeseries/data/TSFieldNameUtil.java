package com.qualara.ac.outputcommon.timeseries.data;

import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.datamodel.DataModel;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;
import com.qualara.ac.output.xmldata.statxml.datamodel.Value;

import java.util.List;
import java.util.StringTokenizer;

/**
 * This Class is used for setting The Field name and Value short name. It
 * returns the Short name and correspont field name depending upon index
 * retrieved from Metric Key.
 *
 */
public class TSFieldNameUtil
{
    /**
     * Given the Statistical data, metric key and extract the segment information.
     *
     * @param dataModelXML
     *            DataModel Information
     * @param metricKey
     *            Metric information
     * @return Tokenized String
     */
    public static String getMetricName(StatXML dataModelXML, String metricKey) {
        return getMetricName(dataModelXML, metricKey, false);
    }

    /**
     * Given the Statistical data, metric key and extract the segment information,
     * and format the segment information. The metric key is a "-" separated list
     * of value indexes, one per field of the data model.
     *
     * @param dataModelXML
     *            DataModel Information
     * @param metricKey
     *            Metric information
     * @param displayFieldName
     *            boolean flag
     * @return Tokenized String
     */
    public static String getMetricName(StatXML dataModelXML, String metricKey, boolean displayFieldName)
    {
        // Starts empty, so a missing data model or an empty key yields "" rather than null.
        String metricName = "";
        DataModel datamodel = dataModelXML.getDataModel();
        if (datamodel == null)
            return metricName;
        List<Field> fieldsList = datamodel.getFieldList();
        int indexOfField = 0;
        // Tokens map by position to fields, so "2-0" picks value 2 of field 0 and value 0 of field
        // 1; empty tokens between adjacent dashes are dropped by the tokenizer.
        StringTokenizer tokenizer = new StringTokenizer(metricKey, "-");
        while (tokenizer.hasMoreTokens())
        {
            try
            {
                String key = tokenizer.nextToken();
                // Parses before the field lookup, so a non-numeric token neither consumes a field
                // nor advances indexOfField.
                int valueIndex = Integer.valueOf(key);
                // A key with more tokens than fields, or an index past the value list, throws
                // IndexOutOfBoundsException, which the catch below does not handle.
                Field field = fieldsList.get(indexOfField);
                if (field != null)
                {
                    if (displayFieldName)
                    {
                        // Falls back to the field name when the display label is null or empty.
                        metricName += field.getDisplayLabel() != null && field.getDisplayLabel().length() > 0 ? field.getDisplayLabel() : field.getName();
                        metricName += " ";
                    }
                    List<Value> valuesList = field.getValueList();
                    if (valuesList != null)
                    {
                        Value value = valuesList.get(valueIndex);
                        if (value != null)
                        {
                            metricName += value.getDisplayLabel() != null && value.getDisplayLabel().length() > 0 ? value.getDisplayLabel() : value.getValue();
                            // The ":" separator is added only when another token follows, so "2-0"
                            // gives "a:b" with no trailing colon.
                            if (tokenizer.hasMoreTokens())
                                metricName += ":";
                        }
                    }
                }
                // Advances even when the field or its value list is null, keeping later tokens
                // aligned with their fields.
                indexOfField++;
            } catch (NumberFormatException e)
            {
                ;// non-numeric tokens are skipped
            }
        }
        return metricName;
    }
}
