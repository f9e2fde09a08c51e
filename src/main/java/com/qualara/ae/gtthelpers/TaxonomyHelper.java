package com.qualara.ae.gtthelpers;

import com.qualara.datamodel.BaseFieldContent;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.PlainValue;
import com.qualara.datamodel.Range;
import com.qualara.datamodel.ValidValue;
import com.qualara.utilities.collections.Props;
import com.qualara.utilities.graph.PropertyGraph;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Works on the GTT taxonomy: a property graph whose edges go from a concept to the concepts and
 * fields under it.
 */
public final class TaxonomyHelper {

    /** Edge property: what the target vertex is ("predicate" for a filled predicate field). */
    public static final String PROP_TYPE = "type";

    public static final String TYPE_PREDICATE = "predicate";

    public static final String PROP_STORAGE = "storage";

    public static final String PROP_MEASURE = "measure";

    /**
     * Min and max hold the range bounds as stored in the data model's Range.
     */
    public static final String PROP_MIN = "min";

    public static final String PROP_MAX = "max";

    public static final String PROP_VALUES = "values";

    private TaxonomyHelper() {
    }

    /**
     * A copy of the taxonomy with the predicate fields filled in: each predicate field of the data
     * model becomes a vertex under the "predicates" vertex, and the edge to it carries the field's
     * storage, measure and, when the data model has them, its range or its values. A field that is
     * already under "predicates" is not added again; the input taxonomy is not changed.
     *
     * @param taxonomy the input taxonomy
     * @param dm the data model with the predicate fields
     * @param predicateFields the names of the predicate fields
     * @return the filled taxonomy, or null when there is no taxonomy or no data model
     */
    public static PropertyGraph fillPredicates2Taxonomy(PropertyGraph taxonomy, DataModel dm, Set<String> predicateFields) {
        // A missing taxonomy or data model gives null, not an empty graph.
        if (taxonomy == null || dm == null) {
            return null;
        }
        // The work is done on a copy so the caller's taxonomy is left as it was.
        PropertyGraph out = new PropertyGraph(taxonomy);
        if (predicateFields == null) {
            // With no predicate fields, the copy is returned as it is.
            return out;
        }
        for (String name : predicateFields) {
            Field field = dm.getFields().getField(name);
            // Names the data model lacks are skipped. An edge that already exists keeps its old
            // properties and is not refreshed.
            if (field == null || out.getEdge(GttConstants.PREDICATES_VERTEX, name) != null) {
                continue;
            }
            // out is reassigned with the graph connect returns.
            out = out.connect(GttConstants.PREDICATES_VERTEX, name, fieldProps(field));
        }
        return out;
    }

    /** The properties of the edge to a predicate field. */
    static Props fieldProps(Field field) {
        Props props = new Props().with(PROP_TYPE, TYPE_PREDICATE);
        if (field.getStorage() != null) {
            // Storage and measure are stored as their value() text, not as enum objects.
            props.with(PROP_STORAGE, field.getStorage().value());
        }
        if (field.getMeasure() != null) {
            props.with(PROP_MEASURE, field.getMeasure().value());
        }
        BaseFieldContent bfc = field.getBaseFieldContent();
        if (bfc != null) {
            Range range = bfc.getRange();
            if (range != null) {
                if (range.getMinValue() != null) {
                    props.with(PROP_MIN, range.getMinValue());
                }
                if (range.getMaxValue() != null) {
                    props.with(PROP_MAX, range.getMaxValue());
                }
            }
            List<String> values = new ArrayList<String>();
            // Valid values take precedence over value labels. Labels are read only when there are
            // no valid values at all; a present but empty valid-values list blocks them.
            if (bfc.getValues() != null) {
                for (ValidValue vv : bfc.getValues()) {
                    values.add(vv.getValue());
                }
            } else if (bfc.getValueLabels() != null && bfc.getValueLabels().getPlainValues() != null) {
                for (PlainValue pv : bfc.getValueLabels().getPlainValues()) {
                    values.add(pv.getValue());
                }
            }
            // The "values" property is written only when there is at least one value.
            if (!values.isEmpty()) {
                props.with(PROP_VALUES, values);
            }
        }
        return props;
    }
}
