/*
 * Builds a Scale and its spans in one of two ways: the static createFromSpec turns each span of a
 * ScaleSpec into a ScaleSpan and gives it a data field chosen by span index, while an instance
 * made by makeForProvider or makeForMany appends spans to its target Scale one at a time. An
 * instance holds the target scale, the fields the spans are based on, the fitToData flag and the
 * context, and appends spans in call order. createSpansFromProvider adds one span and then asks
 * the target to define output ranges for all of its spans. setFieldToScaleSpans applies the same
 * per-index field choice as createFromSpec to the spans of an existing scale.
 */
package com.ibm.vis.engine.internal.grammar.scale;

import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.format.RAVEFormatter;
import com.ibm.vis.engine.internal.grammar.units.Measure;
import com.ibm.vis.engine.internal.grammar.units.Unit;
import com.ibm.vis.engine.internal.grammar.values.ValueProvider;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.spec.internal.ScaleSpec;
import com.ibm.vis.spec.internal.SpanSpec;

import java.util.ArrayList;
import java.util.HashMap;

@Copyright("\r\n\r\nLicensed Materials - Property of Example\r\n\r\nExample Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2011, 2012\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class ScaleBuilder
{
    /**
     * Read only by addCategoricalSpan when it builds the CategoricalDomain, so it must be set
     * before that call to have any effect.
     */
    public boolean reverseCategoricalScales;
    
    private final Scale target;
    private final ArrayList<Field> fields;
    private final boolean fitToData;
    private final VisContext visContext;
    
    /**
     * The provider's base field is added only when it is non-null, so the field list may be empty;
     * getField then returns null and categorical spans get no field-based domain.
     */
    public static ScaleBuilder makeForProvider(Scale target, ValueProvider provider, boolean fitToData, VisContext context)
    {
        ArrayList<Field> fields = new ArrayList<Field>();
        Field field = provider.getBaseField();
        if(field != null)
            fields.add(field);
        
        return new ScaleBuilder(target, fields, fitToData, context);
    }
    
    /**
     * The builder keeps this same list object rather than a copy.
     */
    public static ScaleBuilder makeForMany(Scale target, ArrayList<Field> fields, boolean fitToData, VisContext context)
    {
        return new ScaleBuilder(target, fields, fitToData, context);
    }

    private ScaleBuilder(Scale target, ArrayList<Field> fields, boolean fitToData, VisContext context)
    {
        this.target = target;
        this.fields = fields;
        this.fitToData = fitToData;
        this.visContext = context;
    }
    
    /**
     * One span is made for each entry of spec.spans, in order. The field starts as the first entry
     * of dataInfoSet. A span switches to a new field only when spanFields maps its index to an id
     * found among dataInfoSet's ids; otherwise it keeps the field used by the span before it. For
     * example, with fields [a, b] and spanFields {1:"b"}, span 0 gets a, and spans 1 and 2 get b.
     */
    public static Scale createFromSpec(ScaleSpec spec, boolean fitToData, Boolean reverseCategoricalScales,
            ArrayList<Field> dataInfoSet, ArrayList<Unit> defaultUnit, Vis group, Integer outputIdx, 
            HashMap<Integer,String> spanFields)
    {
        Scale scale = new Scale(spec, group.getSize());
        
        // Create new Spans.
        ArrayList<String> fieldIds = new ArrayList<String>();
        Field currentField = null; // defaults to the first field
        if (dataInfoSet != null && dataInfoSet.size() > 0) {
            currentField = dataInfoSet.get(0);
            for (Field key : dataInfoSet) 
            {
                if (key.id != null) {
                    fieldIds.add(key.id);
                }
            }
        }
        
        if (spec.spans != null)
        {
            for (int i = 0; i < spec.spans.length; i++) 
            {
                SpanSpec spanSpec = spec.spans[i];
                
                // Spans beyond the end of the default unit list reuse its last unit.
                Unit currentUnit = getDefaultUnitForSpanIndex(defaultUnit, i);
                
                // The new field is looked up through the group by id, not taken from dataInfoSet,
                // and it stays selected for the spans that follow.
                if (spanFields != null) {
                    if(spanFields.get(i) != null && fieldIds.contains(spanFields.get(i)))
                    {
                        currentField = (Field)group.getByID(spanFields.get(i));
                    }
                }
                
                ScaleSpan span = ScaleSpanBuilder.createFromSpec(spanSpec, fitToData, group, reverseCategoricalScales, currentUnit, currentField, outputIdx);
                scale.addSpan(span);
            }
        }
        
        return scale;
    }

    /**
     * Uses the same carry-forward field choice as createFromSpec, but on spans that already exist.
     * Spans are left untouched while no field has been chosen, which includes the case where
     * dataInfoSet is null or empty and no mapping matches. Null spans are skipped.
     */
    public static void setFieldToScaleSpans(Scale scale, Vis group,
            ArrayList<Field> dataInfoSet, HashMap<Integer,String> spanFields) {

        if(scale == null){
            return;
        }
        
        ArrayList<String> fieldIds = new ArrayList<String>();
        Field currentField = null;
        if (dataInfoSet != null && dataInfoSet.size() > 0) {
            currentField = dataInfoSet.get(0);
            for (Field key : dataInfoSet) {
                if (key.id != null) {
                    fieldIds.add(key.id);
                }
            }
        }
        
        ArrayList<ScaleSpan> spans = scale.getSpans();
        for (int i = 0; i < spans.size(); i++) { 
            
            if (spanFields != null) {
                if(spanFields.get(i) != null && fieldIds.contains(spanFields.get(i))) {
                    currentField = (Field)group.getByID(spanFields.get(i));
                }
            }
            
            if(currentField != null)
            {
                ScaleSpan span = spans.get(i);
                if(span != null)
                {
                    span.setDataField(currentField);
                }
            }
        }
    }
    
    /**
     * The index is clamped to the last entry: with units [u0, u1] and i = 3, min(3, 1) = 1 gives
     * u1. A null or empty list gives null.
     */
    private static Unit getDefaultUnitForSpanIndex(ArrayList<Unit> defaultUnit, int i) {

        if ((defaultUnit != null) && (defaultUnit.size() > 0)) { 
            return defaultUnit.get(Math.min(i, defaultUnit.size() - 1));
        }
        return null;
    }

    public void createSpansFromProvider(ValueProvider provider, Integer outputIdx)
    {
        // The fit info allows expansion and does not force zero; outputIdx is its dimension.
        ScaleFitInfo fitInfo = new ScaleFitInfo(true, false, outputIdx);
        RAVEFormatter formatter = provider.getFormatter();
        
        if(provider.isCategorical())
        {
            addCategoricalSpan(provider.getUnit(), provider.getCategories(), formatter, fitInfo);
        }
        else
        {
            addNumericSpan(provider.getUnit(), provider.getRange(), formatter, fitInfo, provider.getGranularity(), outputIdx, null);
        }
        
        // Runs after the span is appended, so output ranges are recomputed with the new span
        // included.
        this.target.defineSpanOutputRanges();
    }
    
    /**
     * Appends a new numeric span with range <code>rangeIn</code> units <code>unit</code> and fitInfo <code>fitInfo</code>.
     * Optionally pass in <code>desiredTicks</code> which is a rough guide on how many major ticks to display.
     * 
     * @param unit The unit type.
     * @param rangeIn The input range.
     * @param fitInfo The fit info.
     */
    public void addNumericSpan(Unit unit, Range rangeIn, RAVEFormatter formatter, ScaleFitInfo fitInfo, Double desiredTicks, Integer outputIdx, String stacked)
    {
        // Defaulting happens before fitRangeToData because that method reads unit.measure.
        if(unit == null) {
        	unit = Unit.RATIO;
        }
        if(this.fitToData)
            rangeIn = fitRangeToData(rangeIn, unit.measure);
        
        ScaleSpan spanSpec = null;
        // When ticks are requested on an expandable fit, the caller's fitInfo is replaced by a
        // fresh non-expanding one, so its padding and zero settings are not applied to this span.
        if(fitInfo.canExpand() && desiredTicks != null)
            spanSpec = ScaleSpanBuilder.createForRange(rangeIn, unit, new ScaleFitInfo(false, false, outputIdx), null, desiredTicks, formatter, this.visContext, getField(), outputIdx);
        else
            spanSpec = ScaleSpanBuilder.createForRange(rangeIn, unit, fitInfo, null, null, formatter, this.visContext, getField(), outputIdx);

        // The stacked setting applies only to continuous spans; other span kinds ignore it.
        if(spanSpec instanceof ContinuousScaleSpan)
        {
            ContinuousScaleSpan numericSpanSpec = (ContinuousScaleSpan)spanSpec;
            numericSpanSpec.setStacked(stacked);
        }
        
        this.target.addSpan(spanSpec);
    }

    public void addCategoricalSpan(Unit unit, String[] categories, RAVEFormatter formatter, ScaleFitInfo fitInfo)
    {
        // A null category array is passed on as a count of -1.
        int categoryCount = categories == null ? -1 : categories.length;
        CategoricalDomain domain = new CategoricalDomain(categoryCount, this.reverseCategoricalScales);
        
        ScaleSpan fullSpanSpec =
            ScaleSpanBuilder.createForCategories(domain, categories, unit, fitInfo, formatter, this.visContext, getField());

        // Set after the span is built. Only fields whose unit the span accepts contribute to the
        // domain.
        domain.restrictToExisting = this.fitToData;
            
        for(Field field : this.fields)
        {
            if(fullSpanSpec.isApplicable(field.unit))
                domain.basedOnField(field);
        }
        
        this.target.addSpan(fullSpanSpec);
    }
    
    /**
     * Can only narrow rangeIn, never widen it. The minimum and maximum of every field whose unit
     * measure matches are unioned; rangeIn's minimum is then raised to the data minimum if that is
     * larger, and its maximum lowered to the data maximum if that is smaller. With rangeIn [0,100]
     * and data [10,80], the result is [10,80]; with data [-5,120], rangeIn stays [0,100].
     */
    private Range fitRangeToData(Range rangeIn, Measure unitMeasure)
    {
        Range span = Range.EMPTY;
        for(Field field : this.fields)
        {
            if(unitMeasure.matches(field.unit.measure))
            {
                Range fieldSpan = field.getDataRange();
                span = span.unionValue(fieldSpan.getMin()).unionValue(fieldSpan.getMax());
            }
        }
        if(span.getMin() > rangeIn.getMin())
            rangeIn = new Range(span.getMin(),rangeIn.getMax());
        if(span.getMax() < rangeIn.getMax())
            rangeIn = new Range(rangeIn.getMin(),span.getMax());
        return rangeIn;
    }

    /** 
     * Return a field if the scale is built with a single field with id,
     * else return null.
     */
    protected Field getField()
    {
        // A field is returned only when there is exactly one field and it has an id; zero fields
        // or several fields give null.
        if(!this.fields.isEmpty() && fields.size()==1 && fields.get(0).id != null)
        {
            return fields.get(0);
        }
        return null;
    }
}
