/*
 * Builds an in-memory table of fields and rows from a data specification. The table comes from
 * literal rows in the spec, from a data provider, or from an earlier table passed through grouping
 * and one transform. Population waits until any provider is ready; continueDataCreation then fills
 * fields and rows, merges geographic features from a matching augment spec, completes each field's
 * range from the data and collects the key fields. refreshRows later recomputes rows without
 * rebuilding fields. Derived tables keep their grouping and transform pipeline, so density results
 * can be rescaled with matchDensityWithAreaUnderCurve.
 */
package com.ibm.vis.engine.internal;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.dataProviderService.internal.DataProviderServiceDelegate;
import com.ibm.vis.engine.internal.data.DataProviderConverter;
import com.ibm.vis.engine.internal.data.DerivedData;
import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.data.Row;
import com.ibm.vis.engine.internal.data.geo.GeoData;
import com.ibm.vis.engine.internal.data.geo.GeoMatcher;
import com.ibm.vis.engine.internal.data.geo.GeoPropertiesMatcher;
import com.ibm.vis.engine.internal.data.geo.NoDataMatcher;
import com.ibm.vis.engine.internal.data.transform.Density;
import com.ibm.vis.engine.internal.data.transform.DerivedField;
import com.ibm.vis.engine.internal.data.transform.Distribution;
import com.ibm.vis.engine.internal.data.transform.Grouping;
import com.ibm.vis.engine.internal.data.transform.Integrate;
import com.ibm.vis.engine.internal.data.transform.Order;
import com.ibm.vis.engine.internal.data.transform.Percent;
import com.ibm.vis.engine.internal.data.transform.Smooth;
import com.ibm.vis.engine.internal.data.transform.Summary;
import com.ibm.vis.engine.internal.data.transform.Transform;
import com.ibm.vis.engine.internal.data.transform.TransformType;
import com.ibm.vis.engine.internal.grammar.scale.ScaleFitInfo;
import com.ibm.vis.engine.internal.grammar.scale.ScaleGeometry;
import com.ibm.vis.engine.internal.grammar.scale.ScaleSpan;
import com.ibm.vis.engine.internal.grammar.scale.ScaleSpanBuilder;
import com.ibm.vis.engine.internal.grammar.units.Unit;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.monitor.LogComponent;
import com.ibm.vis.monitor.LogLevel;
import com.ibm.vis.spec.internal.AugmentSpec;
import com.ibm.vis.spec.internal.DataSpec;
import com.ibm.vis.spec.internal.DerivedGroupSpec;
import com.ibm.vis.spec.internal.DerivedInputFieldSpec;
import com.ibm.vis.spec.internal.DerivedOutputFieldSpec;
import com.ibm.vis.spec.internal.FieldSpec;
import com.ibm.vis.spec.internal.VisJSONSpec;

import java.util.ArrayList;

@Copyright("\r\n" + 
           "\r\n" + 
           "Licensed Materials - Property of Examplesoft\r\n"+
           "\r\n" + 
           "Examplesoft Business Analytics: Rapidly Adaptive Visualization Engine\r\n" + 
           "\r\n" + 
           "(C) Copyright Examplesoft 2011, 2014\r\n" + 
           "\r\n" + 
           "US Government Users Restricted Rights - Use, duplication or\r\n" + 
           "disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n" + 
           "\r\n")
public class Data extends IdentifiableItem
{
    /**
     * Specification this table was built from; refreshRows takes its own spec argument instead of
     * reading this one.
     */
    private final DataSpec      spec;
    public final VisContext visContext;

    /**
     * Column definitions; each field's index is the position of its value in every row's data
     * array.
     */
    public Field[] fields;
    /**
     * Table this one is derived from; a non-null value is what isDerived tests.
     */
    private Data          source;
    public Row[] rows;
    /**
     * Geographic data merged into this table, or null when no augment spec applies.
     */
    public GeoData augmentation;
    private final VisInterface    vis;
    /**
     * Fields flagged as keys, in field order; null when there are none, which makes getKey return
     * null.
     */
    public Field[]      keyField;

    /**
     * Grouping plus transform pipeline for derived tables; stays null otherwise, so isPdf returns
     * false.
     */
    private DerivedData derived;

    /**
     * Set only after continueDataCreation finishes, so callers can tell a table still waiting on
     * its provider.
     */
    private boolean complete = false;
    /**
     * Set before any population work, so a second call to continueDataCreation does nothing, even
     * if the first one threw part way.
     */
    private boolean populating = false;

    private DataProviderConverter dataProviderAdapter;

    /**
     * When a provider exists but is not yet ready, fields and rows stay null here, and
     * continueDataCreation must be called later to populate the table.
     */
    public Data( final String name, final VisInterface vis, final DataSpec spec )
    {
        super(name, vis);
    	this.vis = vis;
        this.spec = spec;
        this.visContext = vis.getVisContext();
        if (spec.provider!=null)
        {
        	dataProviderAdapter = DataProviderServiceDelegate.getInstance().getDataProvider(this, vis, spec);
        }
        else
        {
        	dataProviderAdapter = null;
        }
        if (dataProviderAdapter==null || dataProviderAdapter.isReady())
        {
        	continueDataCreation();
        }
    }
    
    /**
     * Runs at most once per instance. The provider steps run first, then either literal rows and
     * fields or derived data, then augmentation, default ranges and key collection, which all need
     * fields and rows to be in place.
     */
    public void continueDataCreation()
    {
    	if (!populating)
    	{
	    	populating = true;
	    	if (dataProviderAdapter!=null)
	    	{
	    		// The provider adapter is asked to supply fields and then rows before the spec's
	    		// own rows and fields are read below.
	    		dataProviderAdapter.setFields();
	    		dataProviderAdapter.setRows();
	    	}
	        if (spec.source == null)
	        {
	            source = null;
	            // A spec with no rows gives an empty array rather than null, so the loops below
	            // and later length checks still work.
	            rows = spec.rows == null ? new Row[0] : makeSimpleRows(spec.rows);
	            fields = makeFields(spec, vis);
	        }
	        else
	        {
	            // The source is looked up by id among already-built items, which is why a derived
	            // table must come after its source in the specification.
	            this.source = (Data)vis.getByID(spec.source.$ref);
	            if (this.source == null)
	                throw new SpecException("The source '"+spec.source.$ref+"' was not found (a derived data table must follow its source in the specification)", ErrorCode.SPEC_UNABLE_TO_LOCATE_DATA);
	
	            makeDerivedData(vis, spec);
	        }
	        // Augmentation must run after rows exist because it may pad and widen them; true also
	        // appends the augment source fields to the field list.
	        augmentation = augmentData(spec, true); 
	       
	        if (visContext.getLogger().hasListeners())
	        {
	            visContext.getLogger().log(LogLevel.Info, LogComponent.CommonGrammar,
	            		"Built fields", "fieldCount", fields.length);
	            visContext.getLogger().log(LogLevel.Info, LogComponent.CommonGrammar,
	            		"Built rows", "rowCount", rows.length);
	        }
	
	        ArrayList<Field> keyFieldList = new ArrayList<Field>();
	        for(Field field:fields)
	        {
	            if (field.isKey)
	                keyFieldList.add(field);
	
	            // Density (PDF) tables skip default ranges here; matchDensityWithAreaUnderCurve
	            // computes them after the density is rescaled.
	            if (!field.range.isComplete() && !isPdf()) 
	            {
	                field.range = makeDefaultRange(field, rows);
	                if (visContext.getLogger().hasListeners())
	                {
	                    visContext.getLogger().log(LogLevel.Trace, LogComponent.CommonGrammar,
	                    		"Created default range", "field", field.id);
	                }
	            }
	        }
	        // Key fields are copied into an array in field order; for example, if fields 1 and 3
	        // are keys, keyField holds those two, and keys read "value1|value3".
	        if (keyFieldList.size() == 0)
	            this.keyField = null;
	        else
	        {
	            keyField = new Field[keyFieldList.size()];
	            for (int i=0; i<keyField.length; i++)
	                keyField[i] = keyFieldList.get(i);
	        }
	        complete = true;
    	}
    }

    /**
     * Rebuilds rows while keeping the existing fields. Derived tables feed the grouping the
     * source's current rows before recalculating. Augmentation reruns with false, so the field
     * list is not extended a second time while rows still get the extra values.
     */
    void refreshRows(DataSpec spec) {
    	if (this.dataProviderAdapter!=null)
    	{
    		dataProviderAdapter.setRows();
    	}
        if (isDerived()) {
            derived.getGrouping().setInput(source.rows);
            rows = derived.calculate(source.rows);
        } else {
            if (spec.rows != null)
                rows = makeSimpleRows(spec.rows);
            else
                rows = new Row[0];
        }
        
        augmentation = augmentData(spec, false); 

    }

    public boolean isDerived() {
        return source != null;
    }

    /**
     * Builds inputs first so the weight column is known, then group outputs, then transform
     * outputs. Group outputs therefore take the lowest field indices: two group outputs and one
     * transform output become fields 0, 1 and 2.
     */
    private void makeDerivedData(VisInterface vis, DataSpec spec) {
        String type = spec.type;
        ArrayList<Field> outputFieldList = new ArrayList<Field>();

        // map transform input to field references
        ArrayList<DerivedField> inputDefs = makeInputDefinitions(spec, vis);

        // find weight field if present
        int weightIndex = -1;
        for (DerivedField field:inputDefs) {
            // If several inputs have the weight role, the last one wins.
            if ("weight".equals(field.role))
                weightIndex = field.inputIndex;
        }

        // fill output with field definitions used for grouping
        ArrayList<DerivedField> groupDefs = makeGroupDefinitions(spec, vis, source.rows, weightIndex, outputFieldList);

        // fill output field list with definitions and output field references
        ArrayList<DerivedField> outputDefs = makeOutputDefinitions(spec, vis, outputFieldList);

        this.fields = new Field[outputFieldList.size()];
        int index = 0;
        for (Field field:outputFieldList)
            this.fields[index ++] = field;

        // create the pipeline
        Grouping grouping = new Grouping(groupDefs, source.rows);
        Transform transform = makeTransform(type, inputDefs, outputDefs, spec, source);
        assert transform != null;
        this.derived = new DerivedData(grouping, transform);
        // Rows are computed from the source before finishOutputField runs, and that call receives
        // both the source fields and the new field array.
        rows = derived.calculate(source.rows);

        for (DerivedField field:outputDefs) {
            transform.finishOutputField(field, source.fields, this.fields);
        }
    }

    /**
     * Picks the augment spec for this table. A spec with no target matches only when this is the
     * first data spec (compared by identity); a targeted spec matches by id. When several match,
     * the last in the list wins. Features are matched by properties when source keys are given,
     * otherwise without data matching. Rows are then padded, fields optionally added, and property
     * values written into the rows.
     */
    private GeoData augmentData(DataSpec spec, boolean useSpecFields) {
        VisJSONSpec visSpec = vis.getCurrentSpec();
        if ((visSpec==null) || (visSpec.augment==null))
        {
            return null;
        }
        AugmentSpec augmentSpec = null;
        for (AugmentSpec as:visSpec.augment)
        {
            if (as.target==null && spec==visSpec.data[0])
            {
                augmentSpec = as;
            }
            if (as.target!=null && as.target.$ref.equals(spec.id))
            {
                augmentSpec = as;
            }
        }
        if (augmentSpec==null)
        {
            return null;
        }
        JSONArray readFeatures = GeoData.readFeatures(augmentSpec.source, this.visContext, visSpec);
        GeoMatcher matcher;
        if (augmentSpec.sourceKeys != null)
        {
           matcher = new GeoPropertiesMatcher(spec, augmentSpec.sourceKeys, augmentSpec.dataKeys, "includeAllSource".equals(augmentSpec.method), readFeatures, this.visContext);
        }
        else
        {
            matcher = new NoDataMatcher( readFeatures);
        }
        GeoData result = GeoData.read(augmentSpec.thinningDistanceFraction, augmentSpec.transform, augmentSpec.includeInRange, matcher, this.visContext);
        addExtraRows(result);
        if (useSpecFields) {
            addExtraFields(result, augmentSpec.sourceFields, vis);
        }
        addExtraFieldsToRows(result, augmentSpec.sourceFields);
        
        return result;
    }
    
    /**
     * Pads the table when the geo data has more entries than rows. For example, three rows and
     * five features add rows 3 and 4, each filled with NaN across the width of the first existing
     * row. With no existing rows, the added rows have zero-length data.
     */
    private void addExtraRows(GeoData data )
    {
        if (data.size()>rows.length)
        {
            Row[] oldRows = this.rows;
            this.rows = new Row[data.size()];
            for (int i = 0; i < oldRows.length; i++) {
                this.rows[i]=oldRows[i];
            }
            double[] emptyRow = new double[oldRows.length==0 ? 0 : oldRows[0].data.length];
            for (int i = 0; i < emptyRow.length; i++) {
                emptyRow[i]=Double.NaN;
            }
            for (int i = oldRows.length; i < this.rows.length; i++) {
                this.rows[i]=Row.createRow(emptyRow, i);
            }
        }
    }
    
    /**
     * Appends one field per augment source field after the existing fields, at indices continuing
     * from the old length. Missing categories are filled from the geo property values and written
     * back into the FieldSpec itself, so a later call finds them already set.
     */
    private void addExtraFields(GeoData data, FieldSpec[] sourceFieldSpecs, VisInterface vis ){
        
        if (sourceFieldSpecs == null || sourceFieldSpecs.length== 0)
        {
            return;
        }
        
        Field[] oldFields = fields;
        this.fields = new Field[oldFields.length + sourceFieldSpecs.length];
        for (int n=0; n<oldFields.length; n++)
        {
            this.fields[n] = oldFields[n];
        }
        for (int j = 0; j < sourceFieldSpecs.length; j++) {
            FieldSpec spec = sourceFieldSpecs[j];
            if (spec.categories==null)
            spec.categories = data.propertyCategories(sourceFieldSpecs[j].id);
            this.fields[j+oldFields.length] = Field.createSimpleField(vis, spec, this, j+oldFields.length,null);
        }
     }

     /**
      * Rebuilds each row at the full field width, copying old values and then writing property j
      * of geo entry i at position oldLength + j. A missing property becomes NaN. Row i is paired
      * with geo entry i by position.
      */
     private void addExtraFieldsToRows(GeoData data, FieldSpec[] sourceFieldSpecs)
     {
         if (sourceFieldSpecs == null || sourceFieldSpecs.length== 0)
         {
             return;
         }
         
         for (int i = 0; i < this.rows.length; i++) {
             Row oldRow = this.rows[i];
             int len = oldRow.data.length;
             Row row = Row.createEmptyRow(this.fields.length, oldRow.index);
             for (int j = 0; j < len; j++) {
                 row.data[j] = oldRow.data[j];
             }
             for (int j = 0; j < sourceFieldSpecs.length; j++) {
                
                 Number number = data.getPropertyAsNumber(i, sourceFieldSpecs[j].id);
                 row.data[len+j]= number == null ? Double.NaN : number.doubleValue();
             }
             this.rows[i] = row;
         }
    }

    /**
     * The type is tested against each transform name in turn; a type matching none of them raises
     * IllegalStateException.
     */
    private Transform makeTransform(String type, ArrayList<DerivedField> inputDefs, ArrayList<DerivedField> outputDefs, DataSpec spec, Data source) {
        Transform transform = null;
        if (TransformType.isType("smooth",type)) {
            transform = new Smooth(inputDefs, outputDefs, visContext.getLogger(), type);
        } else if (TransformType.isType("density",type)) {
            transform = new Density(inputDefs, outputDefs, visContext.getLogger());
        } else if (TransformType.isType("summary",type)) {
            transform = new Summary(inputDefs, outputDefs, visContext.getLogger(), source);
        } else if (TransformType.isType("percent",type)) {
            transform = new Percent(inputDefs, outputDefs, visContext.getLogger());
        } else if (TransformType.isType("distribution",type)) {
            transform = new Distribution(inputDefs, outputDefs, visContext.getLogger(), type);
        } else if (TransformType.isType("integrate",type)) {
            transform = new Integrate(inputDefs, outputDefs, visContext.getLogger());
        } else if (TransformType.isType("order",type)) {
            transform = new Order(inputDefs, outputDefs, visContext.getLogger());
        }
        if (transform == null)
            throw new IllegalStateException("unknown transform " + type);
        return transform;
    }

    /**
     * For each group spec, a declared output makes a throughput field and appends a new output
     * field at the next index. Without one, an input-only group field is made. Non-categorical
     * inputs also get binning parameters.
     */
    private ArrayList<DerivedField> makeGroupDefinitions(DataSpec spec, VisInterface vis, Row[] rows, int weightIndex, ArrayList<Field> outputFields) {
        ArrayList<DerivedField> result = new ArrayList<DerivedField>();
        DerivedGroupSpec[] groups = spec.group;
        if (groups == null)
            return result;

        for (DerivedGroupSpec groupSpec : groups) {
            Field inputField = (Field) vis.getByID(groupSpec.input.$ref);
            FieldSpec fieldSpec = groupSpec.output;

            DerivedField field;
            if (fieldSpec != null) {
                // a known output field
                Field outputField = Field.createSimpleField(vis, fieldSpec, this, outputFields.size(), inputField.unit);
                outputField.copyDerivedInfo(inputField);
                // derive the output field's category order from the specified order
                if (outputField.order == null && fieldSpec.order != null && outputField.categories != null) {
                    // A category order is computed only when the field has categories, the spec
                    // gives an order, and none was already set.
                    outputField.order = Field.computeCategoriesOrder(outputField.categories, fieldSpec.order);
                }
                if (outputField.range == null)
                    outputField.copyRange(inputField);
                outputFields.add(outputField);
                field = DerivedField.createThroughputField("group", inputField.getIndex(), outputField.getIndex(), inputField.range, inputField.categories, null, fieldSpec);
                if (!inputField.isCategorical()) {
                    // The spec granularity is set before binning so setBinningParameters keeps it
                    // instead of deriving a tick size.
                    if (groupSpec.granularity != null)
                        field.derivedField.granularity = groupSpec.granularity;
                    setBinningParameters(inputField, rows, weightIndex, field);
                    Number granularity = field.derivedField.granularity;
                    // Reapplied because setBinningParameters overwrites the granularity when the
                    // input field has its own; the group spec's value wins for the output field.
                    if (groupSpec.granularity != null)
                        granularity = groupSpec.granularity;
                    outputField.granularity = granularity.doubleValue();
                }
            } else {
                // no known output field
                FieldSpec derivedFieldSpec = findFieldByID(spec, groupSpec.input.$ref);
                field = DerivedField.createInputField("group", inputField.getIndex(), inputField.range, inputField.categories, null, derivedFieldSpec);
                if (!inputField.isCategorical())
                    setBinningParameters(inputField, rows, weightIndex, field);
            }
            result.add(field);
        }
        return result;
    }

    /**
     * Returns null for a missing field list, a null id or no match; callers pass the result on as
     * a possibly null spec.
     */
    private static FieldSpec findFieldByID(DataSpec spec, String id) {
        if ((spec.fields == null) || (id == null))
            return null;
        for (FieldSpec field : spec.fields) {
            if (id.equals(field.id))
                return field;
        }
        return null;
    }

    /**
     * A granularity already on the input field is used as is, leaving binStart untouched.
     * Otherwise a bin count is estimated from the total weight, a scale span is tuned until enough
     * distinct bins are occupied, and its tick layout supplies binStart and granularity.
     */
    private void setBinningParameters(Field inputField, Row[] rows, int weightIndex, DerivedField field) {
        if (inputField.granularity != null) {
            field.derivedField.granularity = inputField.granularity;
            return;
        }

        double weight = 0;
        if (weightIndex < 0) {
            // Without a weight column each row counts as one; with one, only positive, non-NaN
            // weights are added.
            weight = rows.length;
        } else {
            for (Row row : rows) {
                double w = row.data[weightIndex];
                if (!Double.isNaN(w) && (w > 0))
                    weight += w;
            }
        }

        // initial bin count estimate grows with the total weight, at least four
        double binCount = 3 + Math.log(weight)*Math.log(weight) / Math.log(20);
        int n = (int)Math.round(binCount);
        if (n < 4)
            n = 4;

        // now try to count the number of distinct bins and increase the tick count if required to get
        // at least four bins
        ScaleFitInfo fitInfo = new ScaleFitInfo(true, false, null);
        ScaleSpan span = ScaleSpanBuilder.createForRange(inputField.range, inputField.unit, fitInfo, n, null, inputField.getSpecifiedFormatter(), this.visContext, null, null);
        boolean success = false;
        int tries = 0;
        span.setupForExtent(ScaleGeometry.makeUnsized(false));
        // Tick count goes up by one until at least min(4, rows) distinct bins hold data, stopping
        // after 16 attempts; with fewer than four rows, each row is enough.
        while (!success) {
            span.setupForTickCount(n, n);
            int min = Math.min(4, rows.length);
            if (getBinCounts(span, rows, inputField) < min) {
                n ++;
            } else
                success = true;

            tries ++;
            if (tries > 15)
                break;
        }

        // use the resulting tick layout for the bins
        double tickMin = span.getTickMin();
        double tickSize = span.getTickSize();
        // Values already set from the spec's parameters or granularity are kept; only missing ones
        // come from the tick layout.
        if (field.parameters.binStart == null)
            field.parameters.binStart = tickMin;
        if (field.derivedField.granularity == null) {
            field.outputGranularity = tickSize;
            field.derivedField.granularity = tickSize;
        }
    }

    /**
     * Each non-NaN value goes into the bin floor((x − tickMin) / tickSize), labelled by its
     * midpoint. Example: tickMin 0, tickSize 10, x = 23 gives t = 2, v = 2.5, q = 25, label "25|".
     * Whole-number midpoints are printed as ints so equal bins produce equal labels.
     */
    private int getBinCounts(ScaleSpan span, Row[] rows, Field inputField) {
        double tickMin = span.getTickMin();
        double tickSize = span.getTickSize();

        ArrayList<String> bins = new ArrayList<String>();
        String label;
        for (int i=0; i<rows.length; i++) {
            double x = rows[i].data[inputField.getIndex()];
            if (!Double.isNaN(x)) {
                double t = Math.floor((x - tickMin) / tickSize);
                double v = t + 0.5;
                double q = v * tickSize + tickMin;
                if (q == (int)q)
                    label = (int)q + "|";
                else
                    label = q + "|";
                // Linear search over the labels seen so far; the count returned is the number of
                // distinct labels.
                if (!contains(bins, label))
                    bins.add(label);
            }
        }
        return bins.size();
    }

    private boolean contains(ArrayList<String> bins, String label) {
        for (String bin:bins) {
            if (bin.equals(label))
                return true;
        }
        return false;
    }

    /**
     * Each input reference is resolved to a source field, and its index, range and categories are
     * recorded under the given role.
     */
    private ArrayList<DerivedField> makeInputDefinitions(DataSpec spec, VisInterface vis)
    {
        ArrayList<DerivedField> result = new ArrayList<DerivedField>();
        DerivedInputFieldSpec[] inputList = spec.input;
        if (inputList == null)
            return result;
        
        for (DerivedInputFieldSpec inputField : inputList) {
            String role = inputField.role;
            Field field = (Field) vis.getByID(inputField.field.$ref);
            result.add(DerivedField.createInputField(role, field.getIndex(), field.range, field.categories, null, null));
        }
        return result;
    }

    /**
     * Each output adds one field at the next index. A missing field spec becomes a default
     * FieldSpec. An output with an input reference is a throughput field that inherits the input's
     * unit when none is given; otherwise it is a new output field.
     */
    private ArrayList<DerivedField> makeOutputDefinitions(DataSpec spec, VisInterface vis, ArrayList<Field> outputFields) {
        ArrayList<DerivedField> result = new ArrayList<DerivedField>();
        DerivedOutputFieldSpec[] outputList = spec.output;
        if (outputList == null)
            return result;

        for (DerivedOutputFieldSpec outputField : outputList) {
            String role = outputField.role;
            FieldSpec fieldSpec = outputField.field;
            if (fieldSpec == null)
                fieldSpec = new FieldSpec();
            Field output = Field.createSimpleField(vis, fieldSpec, this, outputFields.size(), null);
            DerivedField derivedField = null;
            if (outputField.input != null) { // this is a throughput field
                Field input = (Field) vis.getByID(outputField.input.$ref);
                if (input != null) {
                    // if no unit was specified, we use that of the parent
                    if (fieldSpec.unit == null)
                        output.unit = input.unit;
                    output.copyDerivedInfo(input);
                    derivedField = DerivedField.createThroughputField(role, input.getIndex(), output.getIndex(), input.range, input.categories, outputField.parameters, outputField.field);
                }
            } else { // this is a new field output field
                derivedField = DerivedField.createOutputField(role, output.getIndex(), outputField.parameters, outputField.field);
            }
            outputFields.add(output);
            result.add(derivedField);
        }
        return result;
    }

    /**
     * Field i is created at index i, matching column i of the literal rows; a null spec or field
     * list gives no fields.
     */
    private Field[] makeFields(DataSpec spec, VisInterface vis)
    {
        Field[] result;
        if (spec == null || spec.fields == null)
        {
            result = new Field[0];
        }
        else
        {
            FieldSpec[] fields = spec.fields;
            result = new Field[fields.length];
            for(int i=0; i<result.length; i++)
            {
                result[i] = Field.createSimpleField(vis, fields[i], this, i,null);
            }
        }
        return result;
    }

    /**
     * A partial range is kept and only its missing parts are filled from the observed data.
     */
    private Range makeDefaultRange(Field field, Row[] rows)
    {
        if (field.range.isComplete())
            return field.range;

        Range range = computeDataRange(field, rows);
        return field.range.complete(range);
    }

    /**
     * COUNT fields start from a range at zero, so the result always includes zero: values 3 and 7
     * give 0 to 7. Rows too short for the field's index and NaN values are skipped.
     */
    private Range computeDataRange(Field field, Row[] rows) {
        // Compute the default range of the field based on the data using the default algorithm.
        Range result = Range.EMPTY;
        if (field.unit == Unit.COUNT)
            result = new Range(0.0,0.0);

        int index = field.getIndex();
        for (Row row:rows)
        {
            if (row.data.length > index)
            {
                double value = row.data[index];
                if (!Double.isNaN(value)) { // ignore non-numerical values
                    result = result.unionValue(value);
                }
            }
        }

        return result;
    }

    /**
     * Row i keeps index i, which is the position used later to pair rows with geo entries.
     */
    private Row[] makeSimpleRows(double[][] rows)
    {
        double[][] jsonRows = rows;
        Row[] result = new Row[jsonRows.length];
        for(int i=0; i<result.length; i++)
            result[i] = Row.createRow(jsonRows[i], i);
        return result;
    }

    public String getKey(Row row)
    {
        return makeKey(row, keyField);
    }

    /**
     * Joins each key field's unformatted value with "|", e.g. "CA|7". A null field array gives
     * null; an empty one is not expected.
     */
    private String makeKey(Row row, Field[] fields) {
        if (fields == null) return null;
        String key = fields[0].getUnformattedStringValue(row, false);
        for (int i=1; i<fields.length; i++)
            key = key + "|" + fields[i].getUnformattedStringValue(row, false);

        return key;
    }

    /**
     * The table's own key fields take priority; the given fields are used only when the table has
     * none.
     */
    public String getKeyWithDefaultFields(Row row, Field[] fields) {
        Field[] keys = (keyField == null ? fields : keyField);
        return makeKey(row, keys);
    }



    /**
     * Only applies to PDF density tables. It sets the transform's multiplier to the area and
     * recomputes rows from the source. Then it rebuilds the range of the y output field, or of
     * every field when the area is NaN, by clearing it and recomputing it from the new rows.
     */
    public void matchDensityWithAreaUnderCurve(double area)
    {
        if (!isPdf()) return;

        this.derived.getTransform().setMultiplier(area);
        rows = derived.calculate(source.rows);
        for (Field field:fields) {
            if (Double.isNaN(area) || (field.getIndex() == derived.getTransform().getOutputIndex("y"))) {
                field.range = Range.EMPTY;
                field.range = makeDefaultRange(field, rows);
            }
        }
    }

    public boolean isPdf() {
        if (derived == null)
            return false;
        else
            return derived.getTransform().isPdf();
    }

    /**
     * False until continueDataCreation has run to the end, including while the table waits on a
     * provider.
     */
    public boolean isComplete() {
        return complete;
    }
}
