package com.qualara.ae.gtthelpers;

import com.qualara.datamodel.BaseFieldContent;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.PlainValue;
import com.qualara.datamodel.PlainValues;
import com.qualara.datamodel.Range;
import com.qualara.datamodel.ValidValue;
import com.qualara.datamodel.ValidValues;
import com.qualara.datamodel.ValueLabels;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Puts merged field statistics into a data model.
 */
public final class StatisticsHelper {

    private StatisticsHelper() {
    }

    /**
     * A copy of the data model whose fields carry the merged statistics: for a field with an entry
     * in the map, the range (when the merged range has a bound), the value labels and the valid
     * values (when there are any) replace those of the field; the other parts of the field content
     * are kept. Fields without an entry are copied unchanged.
     *
     * @param statistics the merged statistics by field name
     * @param dm the data model the output is made from
     * @return the data model with the statistics (null when dm is null)
     */
    public static DataModel addStatistics2OutputDM(Map<String, FieldRangeValues> statistics, DataModel dm) {
        if (dm == null) {
            return null;
        }
        // The input's case sensitivity is kept so name lookups on the output behave as on the
        // input.
        Fields.Builder fields = new Fields.Builder().setCaseSensitive(dm.getFields().isCaseSensitive());
        for (Field field : dm.getFields()) {
            // Statistics are found by an exact Map lookup on the field name, whatever the case
            // sensitivity of the fields.
            FieldRangeValues frv = statistics == null ? null : statistics.get(field.getName());
            if (frv == null) {
                fields.addField(field);
            } else {
                // Only the base field content is replaced; the other field attributes come over
                // through the builder copy.
                fields.addField(new Field.Builder(field).setBaseFieldContent(
                        withStatistics(field.getBaseFieldContent(), frv)).build());
            }
        }
        // The other parts of the data model are carried over by the builder copy of dm.
        return new DataModel.Builder(dm).setFields(fields.build()).build();
    }

    private static BaseFieldContent withStatistics(final BaseFieldContent in, final FieldRangeValues frv) {
        // The subclass's instance initializer fills the inherited fields. It first copies every
        // part of the input content, then overrides the parts that have merged statistics. With a
        // null input, only those parts are set.
        return new BaseFieldContent() {
            {
                if (in != null) {
                    fieldFormat = in.getFieldFormat();
                    values = in.getValues();
                    valueLabels = in.getValueLabels();
                    missingValues = in.getMissingValues();
                    range = in.getRange();
                    discreteStatistics = in.getDiscreteStatistics();
                    continuousStatistics = in.getContinuousStatistics();
                    modelField = in.getModelField();
                    geoElement = in.getGeoElement();
                }
                // Both bounds come from the merged statistics. A null merged bound stays null
                // rather than falling back to the input's bound: merged min 0 and max null give a
                // range of 0 to null, even if the input's max was 10.
                if (frv.hasRange()) {
                    range = makeRange(frv.getMin(), frv.getMax());
                }
                // Empty merged labels or valid values leave the input's parts in place.
                if (!frv.getValueLabels().isEmpty()) {
                    valueLabels = makeValueLabels(frv.getValueLabels());
                }
                if (!frv.getValidValues().isEmpty()) {
                    values = makeValidValues(frv.getValidValues());
                }
            }
        };
    }

    private static Range makeRange(final Number min, final Number max) {
        return new Range() {
            {
                // Bounds are stored as doubles. A long above 2^53 loses precision:
                // 9007199254740993 becomes 9007199254740992.0.
                minValue = min == null ? null : min.doubleValue();
                maxValue = max == null ? null : max.doubleValue();
            }
        };
    }

    private static ValueLabels makeValueLabels(final Map<String, String> labels) {
        final List<PlainValue> list = new ArrayList<PlainValue>();
        for (final Map.Entry<String, String> e : labels.entrySet()) {
            list.add(new PlainValue() {
                {
                    value = e.getKey();
                    displayLabel = e.getValue();
                }
            });
        }
        return new ValueLabels() {
            {
                plainValues = new PlainValues() {
                    {
                        // The list follows the map's order, which is the order the values were
                        // first seen.
                        plainValues = list;
                    }
                };
            }
        };
    }

    private static ValidValues makeValidValues(final Iterable<ValidValue> vvs) {
        return new ValidValues() {
            {
                // A fresh list is built, but the ValidValue objects themselves are shared with the
                // statistics.
                validValues = new ArrayList<ValidValue>();
                for (ValidValue vv : vvs) {
                    validValues.add(vv);
                }
            }
        };
    }
}
