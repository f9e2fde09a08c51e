/*
 * Static lookups that turn data-model fields and spec text objects into display strings, plus a
 * filter that strips tooltip texts. getField is the base lookup; the display-name methods use it
 * to pick a field label over its id, and a value label over the raw value. For continuous numeric
 * fields they instead format the value through DataFieldFormatter. Text-content helpers flatten
 * string and numeric texts into lists. filterTooltipTextContent works on a copy of a text and
 * recurses into composite children to drop any marked as tooltips.
 */
package com.qualara.output.spec;

import com.qualara.output.format.DataFieldFormatter;
import com.qualara.output.format.FieldValueFormat;
import com.qualara.output.spec.generated.CompositeChildrenText;
import com.qualara.output.spec.generated.CompositeText;
import com.qualara.output.spec.generated.CompositeTextContent;
import com.qualara.output.spec.generated.DataField;
import com.qualara.output.spec.generated.DataModel;
import com.qualara.output.spec.generated.NumericDataText;
import com.qualara.output.spec.generated.NumericDataTextContent;
import com.qualara.output.spec.generated.NumericText;
import com.qualara.output.spec.generated.NumericTextContent;
import com.qualara.output.spec.generated.StringDataText;
import com.qualara.output.spec.generated.StringDataTextContent;
import com.qualara.output.spec.generated.StringText;
import com.qualara.output.spec.generated.StringTextContent;
import com.qualara.output.spec.generated.ValueLabels;
import com.qualara.output.spec.generated.VariableText;
import com.qualara.output.spec.generated.VariableTextContent;
import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for data model and text in the spec model
 */
public class OutputSpecHelper {

    /**
     * get data field from the model by id
     */
    public static DataField getField(DataModel model, String id) {
        // Scans every field without stopping, so if several fields share an id the last one wins;
        // returns null when the model or its field array is null or empty, or when nothing
        // matches.
        DataField field = null;
        if(model != null) {
            DataField[] fields = model.fields;
            if(fields != null && fields.length > 0) {
                for(DataField dataField : fields) {
                    if(dataField.id.equals(id)) {
                        field = dataField;
                    }
                }
            }
        }
        return field;
    }

    /**
     * get data field name by id, if label is empty get the field id
     */
    public static String getFieldDisplayName(DataModel model, String id) {
        // Falls back to the field id when the label is null or empty, and returns null when the
        // field is not found.
        String displayName = null;
        DataField field = getField(model, id);
        if(field != null) {
            if(field.label != null && field.label.length() > 0) {
                displayName = field.label;
            } else {
                displayName = field.id;
            }
        }
        return displayName;
    }

    /**
     * get data field value display names from valueLabels
     */
    public static String getFieldValueDisplayName(DataModel model, String id, String value) {
        String displayName = null;
        DataField field = getField(model, id);
        if(field != null) {
            ValueLabels valueLabels = field.valueLabels;
            // values and labels are parallel arrays: the label for values[j] is labels[j].
            if(valueLabels != null && valueLabels.values != null && valueLabels.labels != null) {
                int i = 0;
                boolean matched = false;
                // Stops at the first matching value.
                for(int j = 0; j < valueLabels.values.length; j++) {
                    String keyValue = valueLabels.values[j];
                    if(keyValue.equals(value)) {
                        i = j;
                        matched = true;
                        break;
                    }
                }
                // For example, with values ["1","2"] and labels ["Male",""], value "1" gives
                // "Male", "2" gives "2" because its label is empty, and "3" gives null.
                if(matched) {
                    String valueLabel = valueLabels.labels[i];
                    if(valueLabel != null && valueLabel.length() > 0) {
                        displayName = valueLabel;
                    } else {
                        displayName = value;
                    }
                }
            }
        }
        return displayName;
    }

    /**
     * get data column display name, if showLabel is true get field name, otherwise get fieldId
     */
    public static String getFieldDisplayName(DataModel model, VariableText variable, Boolean showLabel) {
        String displayName = null;
        if(variable != null) {
            VariableTextContent text = variable.variableText;
            String id = text.variable;
            // The variable id is the default name, kept when showLabel is false or the field is
            // not found.
            displayName = id;
            if(showLabel) {
                String fieldDisplayName = getFieldDisplayName(model, id);
                if(fieldDisplayName != null) {
                    displayName = fieldDisplayName;
                }
            }
        }
        return displayName;
    }

    /**
     * get data value display name, if showLabel is true get field data value label, otherwise get data value
     */
    public static String getFieldValueDisplayName(DataModel model, StringDataText strVariable, Boolean showLabel) {
        String displayName = null;
        if(strVariable != null) {
            StringDataTextContent text = strVariable.stringDataText;
            String id = text.variable;
            String value = text.value;
            // The raw value is the default, kept when showLabel is false or when no value label
            // matches.
            displayName = value;
            if(showLabel) {
                String fieldValueDisplayName = getFieldValueDisplayName(model, id, value);
                if(fieldValueDisplayName != null) {
                    displayName = fieldValueDisplayName;
                }
            }
        }
        return displayName;
    }

    /**
     * get data value display name, continuous fields are formatted by their display format,
     * otherwise if showLabel is true get field data value label, else get data value
     */
    public static String getFieldValueDisplayName(DataModel model, NumericDataText numVariable, Boolean showLabel, String formatLocale) {
        String displayName = null;
        if(numVariable != null) {
            NumericDataTextContent text = numVariable.numericDataText;
            String id = text.variable;
            // The numeric value is turned into its string form here, and that string is what the
            // label lookup below matches against.
            String value = String.valueOf(text.value);
            displayName = value;
            DataField field = getField(model, id);
            if(field != null) {
                // The raw value string is what is returned when the field is not found.
                if(field.measurementLevel != null && field.measurementLevel.equals("continuous")) {
                    DataFieldFormatter formatter = new DataFieldFormatter(model);
                    FieldValueFormat fieldValueFormat = formatter.getFieldValueFormat(id);
                    // The value is converted before formatting, so date, time and timestamp fields
                    // reach the formatter in milliseconds rather than days or seconds.
                    displayName = fieldValueFormat.formatValue(formatter.convertFieldValue(id, value), formatLocale);
                } else if(showLabel) {
                    String fieldValueDisplayName = getFieldValueDisplayName(model, id, value);
                    if(fieldValueDisplayName != null) {
                        displayName = fieldValueDisplayName;
                    }
                }
            }
        }
        return displayName;
    }

    /**
     * get all the content texts of a string text, return a string list of the string text
     */
    public static List<String> getStringTextContents(StringText text) {
        List<String> contents = null;
        if(text != null && text.stringText != null) {
            StringTextContent content = text.stringText;
            // Entries are always in the order key, value, helpId, and null members are added as
            // well.
            contents = new ArrayList<String>();
            contents.add(content.key);
            contents.add(content.value);
            contents.add(content.helpId);
        }
        return contents;
    }

    /**
     * get all the content texts of a numeric text, return a string list of the numeric text
     */
    public static List<String> getNumericTextContents(NumericText text) {
        List<String> contents = null;
        if(text != null && text.numericText != null) {
            NumericTextContent content = text.numericText;
            contents = new ArrayList<String>();
            // The numeric value is added as a string, giving a two-entry list.
            contents.add(String.valueOf(content.value));
            contents.add(String.valueOf(content.value));
        }
        return contents;
    }

    /**
     * Filter tooltip text in the text content, for the composite text, need filter the tool tip text in the children text
     */
    public static Object filterTooltipTextContent(SimpleMappedJSONObject text) {
        // A null isTooltip counts as not a tooltip, so only an explicit true removes a text.
        Boolean isTooltipText = false;
        Object obj = null;
        if(text != null) {
            // All checks and edits are made on the object returned by copy(), and that object is
            // what gets returned.
            obj = text.copy();
            if (obj instanceof StringText) {
                isTooltipText = ((StringText) obj).isTooltip;
            } else if (obj instanceof NumericText) {
                isTooltipText = ((NumericText) obj).isTooltip;
            } else if (obj instanceof VariableText) {
                isTooltipText = ((VariableText) obj).isTooltip;
            } else if (obj instanceof NumericDataText) {
                isTooltipText = ((NumericDataText) obj).isTooltip;
            } else if (obj instanceof StringDataText) {
                isTooltipText = ((StringDataText) obj).isTooltip;
            } else if (obj instanceof CompositeText) {
                CompositeText compText = (CompositeText) obj;
                isTooltipText = compText.isTooltip;
                // Children are filtered only when the composite itself is kept; a tooltip
                // composite is dropped whole.
                if ((isTooltipText == null || !isTooltipText) && compText.compositeText != null && compText.compositeText.children != null) {
                    CompositeChildrenText[] children = compText.compositeText.children;
                    List<CompositeChildrenText> newChildren = new ArrayList<CompositeChildrenText>();
                    for(int i = 0; i < children.length; i++) {
                        CompositeChildrenText childrenText = children[i];
                        // The child's filtered copy replaces its text, so tooltips nested deeper
                        // inside a kept child are removed too.
                        Object tooltipText = filterTooltipTextContent((SimpleMappedJSONObject) childrenText.text);
                        // A null result means the child's text was itself a tooltip, so that child
                        // is left out.
                        if(tooltipText != null) {
                            childrenText.text = tooltipText;
                            newChildren.add(childrenText);
                        }
                    }
                    // reset the children without the filtered tooltip texts
                    compText.compositeText.children = new CompositeChildrenText[newChildren.size()];
                    for(int i = 0; i < newChildren.size(); i++) {
                        compText.compositeText.children[i] = newChildren.get(i);
                    }
                }
            }
        }
        // A tooltip text gives null, which the recursive call above uses as the signal to drop a
        // child.
        if(isTooltipText != null && isTooltipText) {
            return null;
        }
        return obj;
    }

    /**
     * Builds a composite with one normal and one tooltip string child, then prints the filtered
     * result, in which only the first child remains.
     */
    public static void main(String[] arg) {
        CompositeText compText = new CompositeText();
        compText.compositeText = new CompositeTextContent();
        compText.compositeText.children = new CompositeChildrenText[2];

        StringText strText1 = new StringText();
        strText1.isTooltip = false;

        StringText strText2 = new StringText();
        strText2.isTooltip = true;

        CompositeChildrenText text1 = new CompositeChildrenText();
        CompositeChildrenText text2 = new CompositeChildrenText();

        text1.text = strText1;
        text2.text = strText2;

        compText.compositeText.children[0] = text1;
        compText.compositeText.children[1] = text2;

        System.out.println(filterTooltipTextContent(compText));
    }
}
