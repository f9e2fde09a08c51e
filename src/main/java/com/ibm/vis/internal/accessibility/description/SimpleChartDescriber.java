/*
 * Builds a localized, multi-line text description of a chart spec for accessibility, or returns
 * null when the chart cannot be described. getDescription accepts only specs with a single grammar
 * entry and a single element, asks DescriptionRules for the best matching rule, then has
 * createDescription gather the lines. Those lines are the title, the chart name, and whichever row
 * counts, category counts, highest and lowest value tuples and axis ranges the rule's DataInfo
 * flags ask for. Fields are resolved by id across every data set in the spec. Their column
 * positions are found by reference identity within the element's DataSpec.
 */
package com.ibm.vis.internal.accessibility.description;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.Internationalization;
import com.ibm.vis.engine.internal.util.MathUtil;
import com.ibm.vis.spec.internal.DataSpec;
import com.ibm.vis.spec.internal.ElementsSpec;
import com.ibm.vis.spec.internal.FacetFieldSpec;
import com.ibm.vis.spec.internal.FacetSpec;
import com.ibm.vis.spec.internal.FieldRefSpec;
import com.ibm.vis.spec.internal.FieldSpec;
import com.ibm.vis.spec.internal.FieldValueRefSpec;
import com.ibm.vis.spec.internal.StringValueSpec;
import com.ibm.vis.spec.internal.TitleSpec;
import com.ibm.vis.spec.internal.VisJSONSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@OnDemandLoad("com/ibm/vis/layers/advancedAccessibility")
@Copyright("\r\n\r\nLicensed Materials - Property of Northwind\r\n\r\nNorthwind Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Northwind Ltd. 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.\r\n\r\n")
public class SimpleChartDescriber {

    /**
     * Keys passed to Internationalization.getString. The localized pieces are joined with no
     * spacing added between them, apart from the single space before the axis name in addRange.
     */
    private static final String CATEGORIES = "categories";
    private static final String HAS = "has";
    private static final String RANGE = "range";
    private static final String ROWS = "rows";
    private static final String DATA_HAS = "dataHas";
    private static final String MIN_VALUES = "minValues";
    private static final String MAX_VALUES = "maxValues";
    private static final String Y_AXIS = "y";
    private static final String X_AXIS = "x";

    /**
     * Spec read by every lookup in this class; it is set only in the constructor.
     */
    private VisJSONSpec spec;

    public SimpleChartDescriber(final VisJSONSpec spec) {
        this.spec = spec;
    }

    /**
     * Assumes grammar and elements each hold at least one entry. It returns null for more than one
     * grammar entry or element, for no matching rule, and for an empty description.
     */
    public String getDescription() {
        // can't deal with multiple grammar directives
        if(spec.grammar.length > 1) {
            return null;
        }

        // can't deal with multiple elements specs
        ElementsSpec[] elements = spec.grammar[0].elements;
        if(elements.length > 1) {
            return null;
        }

        DescriptionRule rule = DescriptionRules.findBestMatch(elements[0], spec.grammar[0]);

        // if we didn't match on a rule, we can't describe it
        if(rule == null) {
            return null;
        }

        List<String> description = createDescription(rule, elements[0], spec.grammar[0].facet);

        if(description == null) {
            return null;
        }

        // get(0) cannot fail here because createDescription returns null instead of an empty list.
        StringBuilder sb = new StringBuilder(description.get(0));
        int len = description.size();
        for(int i = 1; i < len; i++) {
            // Example: the lines "Sales" and "Bar chart" join as "Sales  \nBar chart".
            sb.append("  \n").append(description.get(i));
        }

        return sb.toString();
    }

    /**
     * Returns the lines in a fixed order: title, chart name, row count, categories, facet
     * categories, max tuples, min tuples, y range, x range. Each optional part appears only when
     * its DataInfo flag is set.
     */
    private List<String> createDescription(final DescriptionRule rule, final ElementsSpec element, final FacetSpec facet) {
        List<String> description = getTitle();

        if(description == null) {
            description = new ArrayList<String>();
        }


        // if the name needs to be tweaked before being returned, do so
        FacetInfo facetInfo = rule.getMatchingFacet(facet);
        // Without a facet match the rule name is used as is; otherwise FacetInfo may rewrite it.
        if(facetInfo == null) {
            description.add(rule.getName());
        } else {
            description.add(facetInfo.updateChartName(rule.getName()));
        }

        DataInfo dataInfo = rule.getInfo();

        DataSpec data = getData(element);

        // grab the possible fields from the element and rule
        FieldSpec yFieldSpec = getFieldSpec(element, 0);
        FieldSpec xFieldSpec = getFieldSpec(element, 1);
        // x is passed first, so the list order is x, y, then aesthetic fields, with duplicates
        // dropped.
        ArrayList<FieldSpec> fieldsOfInterest = getFieldsOfInterest(xFieldSpec, yFieldSpec, element, rule, data);
        FieldSpec[] possibleFields = fieldsOfInterest.toArray(
                new FieldSpec[fieldsOfInterest.size()]);

        // build an array with the ordered columns relevant for these fields
        int[] possibleFieldsColumns = buildRowColumns(possibleFields, data);

        // if there is an X and Y, and it's not the same field, we care about it
        final boolean uniqueX = xFieldSpec != null && yFieldSpec != null && xFieldSpec != yFieldSpec;

        // the offset into the A11yValueTuple values array
        final int offset = uniqueX ? 1 : 0;

        if(dataInfo.rowCount) {
            addRowCount(data, description);
        }
        if(dataInfo.categories) {
            addCategories(xFieldSpec, yFieldSpec, possibleFields, description);
            addCategoriesForFaceting(facetInfo, facet, description);
        }

        // For example "(Region" + comma + "Sales)". It is null when there are no fields, and
        // addValueTuples then leaves it out.
        final String fieldsString = buildFieldDescription(possibleFields);

        // Max and min lists are skipped when there is no data set or no field to show.
        if(dataInfo.maxValues && possibleFieldsColumns.length > 0 && data != null) {
            String maxValues = Internationalization.getString(MAX_VALUES);
            A11yValueTuple[] tuples = getEndValueTuples(data, possibleFieldsColumns, possibleFields, offset, true);
            addValueTuples(maxValues, tuples, fieldsString, description);
        }

        if(dataInfo.minValues && possibleFieldsColumns.length > 0 && data != null) {
            String minValues = Internationalization.getString(MIN_VALUES);
            A11yValueTuple[] tuples = getEndValueTuples(data, possibleFieldsColumns, possibleFields, offset, false);
            addValueTuples(minValues, tuples, fieldsString, description);
        }
        // Each axis range is computed on its own field, labelled with the localized axis name.
        if(dataInfo.rangeY && yFieldSpec != null && data != null) {
            addRange(data, yFieldSpec, description, Internationalization.getString(Y_AXIS));
        }
        if(dataInfo.rangeX && xFieldSpec != null && data != null) {
            addRange(data, xFieldSpec, description, Internationalization.getString(X_AXIS));
        }

        // Empty only if there was no title and every part added nothing, which cannot happen once
        // a chart name line is added.
        return description.isEmpty() ? null : description;
    }

    /**
     * Adds one line per facet field whose $ref resolves to a known field. The line holds
     * FacetInfo's name for it and, when the field defines categories, their count. It does nothing
     * without both FacetInfo and a FacetSpec.
     */
    private void addCategoriesForFaceting(final FacetInfo info, final FacetSpec spec, final List<String> description) {
        if(info == null || spec == null)  {
            return;
        }

        // grab the facet names that apply for this facet
        FacetFieldSpec[] fieldSpecs = spec.fields;
        for(FacetFieldSpec fieldSpec : fieldSpecs) {
            FieldRefSpec field = fieldSpec.field;
            if(field != null && field.$ref != null) {
                FieldSpec fieldSpecFromId = getFieldSpecFromId(field.$ref);
                if(fieldSpecFromId != null) {
                    String fieldName = getFieldName(fieldSpecFromId);
                    StringBuilder sb = new StringBuilder(info.getFacetName(fieldName));

                    // if there are categories, append them too
                    if(fieldSpecFromId.categories != null){
                        String categories = Internationalization.getString(CATEGORIES);
                        sb.append(Internationalization.getString(HAS)).append(fieldSpecFromId.categories.length).append(categories);
                    }
                    description.add(sb.toString());
                }
            }
        }
    }

    /**
     * Builds the parenthesised, localized-comma-separated list of field names used as a prefix for
     * value tuples.
     */
    private String buildFieldDescription(final FieldSpec[] fields) {
        if(fields == null || fields.length < 1) {
            return null;
        }

        String comma = Internationalization.getString("comma");
        StringBuilder sb = new StringBuilder("(");
        for(int i = 0; i < fields.length; i++) {
            sb.append(getFieldName(fields[i]));
            if(i < fields.length-1) {
                sb.append(comma);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * A field missing from data gets column 0, because getFieldIndex defaults to 0.
     */
    private int[] buildRowColumns(final FieldSpec[] fields, final DataSpec data) {
        final int[] possibleFieldsColumns = new int[fields.length];
        for(int i = 0; i < fields.length; i++) {
            possibleFieldsColumns[i] = getFieldIndex(fields[i], data);
        }
        return possibleFieldsColumns;
    }

    /**
     * Keeps the first occurrence of each field. Null inputs and repeats from the aesthetic fields
     * are skipped.
     */
    private ArrayList<FieldSpec> getFieldsOfInterest(final FieldSpec firstField,
                                                     final FieldSpec secondField,
                                                     final ElementsSpec element,
                                                     final DescriptionRule rule,
                                                     final DataSpec data) {
        ArrayList<FieldSpec> possibleFields = new ArrayList<FieldSpec>();

        // add the first and second fields if we can
        addUniqueField(firstField, possibleFields);
        addUniqueField(secondField, possibleFields);

        // then check the for aesthetic fields of interest
        AestheticInfo aestheticInfo = rule.getAestheticInfo();
        if(aestheticInfo != null) {
            FieldSpec[] additionalFields = aestheticInfo.getFields(element, data);
            for(FieldSpec additionalField : additionalFields) {
                addUniqueField(additionalField, possibleFields);
            }
        }

        return possibleFields;
    }

    /**
     * Duplicates are detected with List.contains, which uses FieldSpec.equals.
     */
    private void addUniqueField(final FieldSpec fieldSpec, final ArrayList<FieldSpec> possibleSpecs) {
        if(fieldSpec != null && !possibleSpecs.contains(fieldSpec)) {
            possibleSpecs.add(fieldSpec);
        }
    }

    /**
     * Example with axis "y": name + " " + "y" + range + min + comma + max, with each bound passed
     * through MathUtil.s4. A null axis description drops the space and the axis text.
     */
    private void addRange(final DataSpec data, final FieldSpec field, final List<String> description, final String axisDescription) {
        Range range = getRange(data, field);

        //add in range base on fieldSpec
        if(range != null)
        {
            String rangeString = Internationalization.getString(RANGE);
            String comma = Internationalization.getString("comma");
            description.add(axisDescription == null ?
                    getFieldName(field) + rangeString + MathUtil.s4(range.getMin()).toString() + comma + MathUtil.s4(range.getMax()).toString() :
                    getFieldName(field) + " " + axisDescription + rangeString + MathUtil.s4(range.getMin()).toString() + comma + MathUtil.s4(range.getMax()).toString());
        }
    }

    /**
     * Only one of the two axis fields is reported, x first, then y. Only when neither defines
     * categories does it list every field of interest that does, one line each.
     */
    private void addCategories(final FieldSpec fieldSpec1, final FieldSpec fieldSpec2, final FieldSpec[] fieldSpecs, final List<String> description) {
        String has = Internationalization.getString(HAS);
        String categories = Internationalization.getString(CATEGORIES);

        if(fieldSpec1 != null && fieldSpec1.categories != null) {
            description.add(getFieldName(fieldSpec1) + has + fieldSpec1.categories.length + categories);
        } else if(fieldSpec2 != null && fieldSpec2.categories != null) {
            description.add(getFieldName(fieldSpec2) + has + fieldSpec2.categories.length + categories);
        } else if(fieldSpecs != null && fieldSpecs.length > 0) {
            for(int i = 0; i < fieldSpecs.length; i++) {
                if(fieldSpecs[i].categories != null){
                    description.add(getFieldName(fieldSpecs[i]) + has + fieldSpecs[i].categories.length + categories);
                }
            }
        }
    }

    /**
     * Example: a data set with 12 rows gives dataHas + "12" + rows.
     */
    private void addRowCount(final DataSpec data, final List<String> description) {
        int rows = data.rows.length;
        description.add(Internationalization.getString(DATA_HAS) + rows + Internationalization.getString(ROWS));
    }

    /**
     * Layout: prefix, space, field list, space, then the tuples' toString values separated by the
     * localized comma. Null or empty tuples add no line at all.
     */
    private void addValueTuples(final String preString, final A11yValueTuple[] tuples, final String fields, final List<String> description) {
        if(tuples == null || tuples.length < 1) {
            return;
        }

        StringBuilder buffer = new StringBuilder();
        if(preString != null) {
            buffer.append(preString).append(" ");
        }

        if(fields != null) {
            buffer.append(fields).append(" ");
        }

        String comma = Internationalization.getString("comma");

        for(int i = 0; i < tuples.length; i++) {
            if(i > 0) {
                buffer.append(comma);
            }
            buffer.append(tuples[i].toString());
        }

        description.add(buffer.toString());
    }

    /**
     * Only the first title is described. Null is returned when there are no titles or the first
     * one yields no text, and createDescription then starts an empty list.
     */
    private List<String> getTitle() {
        if(spec.titles == null) {
            return null;
        }

        List<String> titles = new ArrayList<String>();
        final String title0 = makeTitleString(spec.titles[0]);

        if(title0 != null) {
            titles.add(title0);
        }

        return titles.isEmpty() ? null : titles;
    }

    /**
     * Concatenates plain strings, StringValueSpec values and the names of referenced fields. Other
     * content types and unresolvable field refs contribute nothing.
     */
    private String makeTitleString(final TitleSpec title) {
        StringBuilder sb = new StringBuilder();

        for(Object o : title.content) {
            if(BasicFactory.isString(o)) {
            	String content = (String)o;
                sb.append(content);
            } else if(o instanceof StringValueSpec) {
            	String content = ((StringValueSpec)o).value;
                sb.append(content);
            } else if(o instanceof FieldValueRefSpec) {
                FieldSpec fieldSpec = getFieldSpecFromId(((FieldValueRefSpec) o).$ref);
                if(fieldSpec != null) {
                    sb.append(getFieldName(fieldSpec));
                }
            }
        }

        return sb.length() > 0 ? sb.toString() : null;
    }

    private String getFieldName(final FieldSpec fieldSpec) {
        // An empty or null label falls back to the field id.
        return fieldSpec.label == null || fieldSpec.label.length() < 1 ? fieldSpec.id : fieldSpec.label;
    }

    /**
     * Returns null when position has no entry at positionIndex or the entry has no field
     * reference.
     */
    private FieldSpec getFieldSpec(final ElementsSpec elementSpec, final int positionIndex) {
        if(elementSpec.position == null || elementSpec.position.length < positionIndex+1) {
            return null;
        }

        FieldValueRefSpec fieldSpec = elementSpec.position[positionIndex].field;
        return fieldSpec == null ? null : getFieldSpecFromId(fieldSpec.$ref);
    }

    /**
     * An element with no data reference uses the spec's first data set. Otherwise the first data
     * set whose id equals the reference is used, or null if none does.
     */
    private DataSpec getData(final ElementsSpec element) {
        if(element.data == null)  {
            return spec.data != null && spec.data.length >= 1 ? spec.data[0] : null;
        }

        String id = element.data.$ref;
        for(DataSpec spec : this.spec.data) {
            if(spec.id.equals(id))
                return spec;
        }
        return null;
    }

    /**
     * Scans one column, skipping NaN. Example: values 3, NaN, 7 give the range 3 to 7. With no
     * rows, or only NaN, min stays Double.MAX_VALUE and max stays -Double.MAX_VALUE.
     */
    private Range getRange(final DataSpec data, final FieldSpec field) {
        int rowIndex = getFieldIndex(field, data);
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (double[] row : data.rows) {
            if (!Double.isNaN(row[rowIndex])) {
                double value = row[rowIndex];
                if (min > value) {
                    min = value;
                }
                if (max < value) {
                    max = value;
                }
            }
        }

        return new Range(min, max);
    }

    /**
     * Returns up to three tuples from one end of the sorted rows. The rowIndex argument indexes
     * fieldColumns; that data column is checked for NaN, and rowIndex is the index given to the
     * comparator. Rows with NaN in that column are dropped before counting.
     */
    private A11yValueTuple[] getEndValueTuples(final DataSpec data, final int[] fieldColumns, final FieldSpec[] fields, final int rowIndex, final boolean biggestFirst) {
        List<A11yValueTuple> valueList = new ArrayList<A11yValueTuple>();

        double[][] rows = data.rows;
        for(double[] row : rows) {
            // Each tuple takes the whole row plus the column map, so it can hold every field of
            // interest, not only the ranked one.
            if(!Double.isNaN(row[fieldColumns[rowIndex]])) {
                valueList.add(new A11yValueTuple(row, fieldColumns));
            }
        }

        int len = valueList.size();
        // return an empty array when there are not enough values to compare
        if(len <2) {
            return new A11yValueTuple[0];
        }

        A11yValueTuple[] valueTuples = valueList.toArray(new A11yValueTuple[valueList.size()]);
        Arrays.sort(valueTuples, new A11yValueTupleComparator(rowIndex));

        // How many tuples to report: 12 or more values give 3, exactly 2 give 1, and 3 to 11 give
        // len/3. So 7 values give 2, 11 give 3 and 5 give 1.
        int length;
        if(len > 11) {
            length = 3;
        } else if(len < 3) {
            length = 1;
        } else {
            length = len/3;
        }

        A11yValueTuple[] result = new A11yValueTuple[length];

        // The true branch takes the first length entries in sorted order. The false branch takes
        // the last length entries, starting from the final one.
        if(biggestFirst) {
            // if the data we care about is at the start of the array
            for(int i = 0; i < length; i++) {
                result[i] = valueTuples[i];
                // format is given the field list before addValueTuples calls toString on the
                // tuple.
                result[i].format(fields);
            }
        } else {
            // if the data we care about is at the end of the array
            len--;
            for(int i = 0; i < length; i++) {
                result[i] = valueTuples[len-i];
                result[i].format(fields);
            }
        }

        return result;
    }

    /**
     * Matches by object identity, not by id. When no field matches, the result is 0, which cannot
     * be told apart from a real match in the first column.
     */
    private int getFieldIndex(final FieldSpec fieldSpec, final DataSpec data) {
        int fieldIndex = 0;
        for (int i = 0; i < data.fields.length; i++) {
            if (data.fields[i] == fieldSpec) {// references are the same
                fieldIndex = i;
                break;
            }
        }
        return fieldIndex;
    }

    /**
     * Searches every data set in order and returns the first field whose id matches, or null. Data
     * sets without fields are skipped; id must not be null.
     */
    private FieldSpec getFieldSpecFromId(final String id) {
        for (DataSpec spec : spec.data) {
            if(spec.fields != null) {
                for (FieldSpec field : spec.fields) {
                    if (id.equals(field.id)) {
                        return field;
                    }
                }
            }
        }
        return null;
    }
}
