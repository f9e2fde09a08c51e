/*
 * Derives a new or reclassified field from ASL functions and describes the resulting output data
 * model. `init` gathers one `FunctionDef` per member of the `lambdas` parameter, taking it from
 * the context runtime or compiling it, and fixes the random seed. `setInputData` takes the first
 * non-custom input channel and builds the output model once. It does this by applying each
 * function to an empty record typed as the input model, then reading the field name and value type
 * it returns. `getRecordChannels` hands the functions, model, seed, record type and
 * `augmentedIndex` to a `ReclassifyRecordChannel`, so `setInputData` must run first.
 */
package com.qualara.ac.reclassifyfield;

import com.qualara.ac.reclassifyfield.i18n.Messages;
import com.qualara.ae.asl.compiler.AslCompiler;
import com.qualara.ae.asl.compiler.AslRuntime;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.FunctionHolder;
import com.qualara.ae.asl.compiler.types.TupleType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.functions.LambdaFunction;
import com.qualara.ae.asl.util.StorageUtils;
import com.qualara.ae.asl.values.FieldData;
import com.qualara.ae.asl.values.FieldDataImpl;
import com.qualara.ae.asl.values.RecordDataImpl;
import com.qualara.ae.asl.values.VTuple;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.aslafconversions.DataModelRecordType;
import com.qualara.aslafconversions.GenRecordId;
import com.qualara.aslafconversions.IsUserMissing;
import com.qualara.aslafconversions.RandomFunction;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datamodel.Structure;
import com.qualara.utilities.functional.SinglyLinkedList;
import com.qualara.utilities.functional.Tuple3;
import com.qualara.utilities.i18n.LocMsg;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Create a new custom field based on an ASL expression.
 */
public class ReclassifyFieldComponent implements AnalyticComponent, RecordProducer {
    
    private static final Logger log = Logger.getLogger(ReclassifyFieldComponent.class);
    
    /**
     * Shared by all instances; `getDescriptor` returns it.
     */
    private static final ComponentDescriptor DESCRIPTOR = new ReclassifyFieldDescriptor();

    private RecordChannel inputData;
    /**
     * One entry per `lambdas` member, in parameter order.
     */
    private List<FunctionDef> funcs = new ArrayList<FunctionDef>();
    /**
     * Null until `setInputData` runs; the null check in `buildOutputDataModel` makes the model
     * compute once.
     */
    private DataModel outDataModel = null;
    /**
     * Sum of the parameter or clock seed and the context seed, truncated to int.
     */
    private int randomSeed;
    private ComponentContext ctx;
    private DataModelRecordType recordAslType;
    /**
     * One flag per output field position; true marks where a function's field lands.
     */
    private List<Boolean> augmentedIndex = new ArrayList<Boolean>();

    @Override
    public Traversable<? extends RecordChannel> getRecordChannels() {
        // Each call builds a new channel, but all receive the same `funcs` and `augmentedIndex`
        // list objects.
        ReclassifyRecordChannel rch = new ReclassifyRecordChannel(
                inputData, outDataModel, funcs, ctx, randomSeed, recordAslType,
                augmentedIndex);
        List<RecordChannel> out = new ArrayList<RecordChannel>();
        out.add(rch);
        return AFUtils.toTraversable(out.iterator());
    }

    /**
     * Compile the ASL for an empty ASL record in order to derive the output 
     * data model.
     */
    private void buildOutputDataModel(RecordChannel input) {
        if (outDataModel == null) {
            DataModel dataModel = input.getDataModel();
            recordAslType = new DataModelRecordType(dataModel);
            for (FunctionDef f : funcs) {
                // Binds the helper functions first so that type inference can proceed.
                Object o = applyEmptyContext(f);                
                // A generic lambda still lacks argument types and is specialised to the input
                // model's record type.
                if (o instanceof LambdaFunction) {
                    LambdaFunction l = (LambdaFunction)o;
                    // apply the record type to the generic record def to make a
                    // FunDef
                    o = l.withArgTypes(new SinglyLinkedList<Type>(recordAslType));
                }
                // The result is read as a tuple: member "0" holds the field name, and tuple type
                // slot 1 holds the value type.
                VTuple out = (VTuple)((FunctionDef)o).apply(new RecordDataImpl(recordAslType));
                String fieldName = out.getMember("0").toString();
                Type type = ((FunctionDef)o).getType().getReturnType();
                Type valType = ((TupleType)type).getTypes()[1];
                // built an index for the fields that are augmented
                augmentIndex(dataModel.getFields(), fieldName);
                // Threads the model so the next function sees earlier additions.
                dataModel = augmentDataModel(dataModel, fieldName, valType);
            }
            outDataModel = dataModel;
        }
    }
    
    /**
     * Rebuilds the list from scratch on each call. Example: fields [a,b,c] with "b" give
     * [false,true,false], while "d" gives [false,false,false,true].
     */
    void augmentIndex(Fields fields, String fieldName) {
        augmentedIndex.clear();
        Integer pos = fields.getFieldPos(fieldName);
        for (int i = 0; i < fields.getNumberOfFields(); i++) {
            if (pos != null && i == pos.intValue()) {
                augmentedIndex.add(true);
            }
            else {
                augmentedIndex.add(false);
            }
        }
        if (pos == null) {
            augmentedIndex.add(true);
        }        
    }
    
    /**
     * Applies the function to the record data object. Some custom functions
     * (RandomFunction and IsUserMissing) need a RecordData, but we can give
     * them an empty one for proper type inference. This method pushes an empty
     * RecordData into compiled functions if needed.
     */
    private FunctionDef applyEmptyContext(FunctionDef f) {
        // Each helper is created without record data because only its type matters here.
        return (FunctionDef)f.apply(
                new RecordDataImpl(
                        new FieldData[] {
                                new FieldDataImpl("isUserMissing", IsUserMissing.umType, 
                                        new IsUserMissing(null)), 
                                new FieldDataImpl("random", RandomFunction.rndType, 
                                        new RandomFunction(null)), 
                                new FieldDataImpl("genRecordId", GenRecordId.griType, 
                                        new GenRecordId())
                        }));
    }

    /**
     * Replaces the field in place when the name exists and appends it otherwise; the other
     * data-model settings are copied unchanged.
     */
    DataModel augmentDataModel(DataModel dataModel, String fieldName,
            Type type) {
        Fields origFields = dataModel.getFields();
        Integer pos = origFields.getFieldPos(fieldName);
        Fields.Builder fBuilder = null;
        // `_1` is the structure, `_2` the storage and `_3` the depth.
        Tuple3<Structure, Storage, Integer> structureStorage = 
                StorageUtils.typeToFieldStructStorage(type);
        Field.Builder fieldBuilder = new Field.Builder().setName(fieldName)
                .setStorage(structureStorage._2())
                .setRole(Role.INPUT)
                .setMeasure(structureStorage._2() != Storage.STRING ? 
                        Measure.CONTINUOUS : Measure.DISCRETE)
                .setStructure(structureStorage._1()).setDepth(structureStorage._3());
        if (pos != null) {
            // A replacement keeps the original field's base field.
            fieldBuilder.setBaseField(origFields.getField(pos)
                    .getBaseField());
            fBuilder = new Fields.Builder();
            for (int i = 0; i < origFields.getNumberOfFields(); i++) {
                if (i != pos) {
                    fBuilder.addField(origFields.getField(i));
                }
                else {
                    fBuilder.addField(fieldBuilder.build());
                }
            }
                      
        }
        else {
            // Appended after all existing fields, which matches the trailing true that
            // `augmentIndex` adds.
            fBuilder = new Fields.Builder(dataModel.getFields()).addField(fieldBuilder.build());
        }

        return new DataModel.Builder(dataModel).setFields(fBuilder.build())
                .build();
    }

    @Override
    public ComponentDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void init(ComponentContext context, Parameters parameters) {
        this.ctx = context;
        // Each struct member is named after its function, and its value is the ASL source.
        Parameter lambdaParam = parameters.getParameter("lambdas");
        StructParamValue value = (StructParamValue)lambdaParam.getValue();
        FunctionHolder functions = context.getProperties().getAs(
                FunctionHolder.class.getName(),FunctionHolder.class);
        AslRuntime ctxAslDef = context.getProperties().getAs(
                AslRuntime.class.getName(), AslRuntime.class);
        for (Object o : value) {
            Parameter aslParam = (Parameter)o;
            String name = aslParam.getName();            
            FunctionDef ctxFunc = null;
            // A function already in the context runtime takes precedence, so its source is not
            // compiled.
            if (ctxAslDef != null && ((ctxFunc = ctxAslDef.getFunction(name)) != null)) {
                funcs.add(ctxFunc);
            }
            else {
                // compile ASL
                AslCompiler aslCompiler = new AslCompiler(functions);
                String program = ((StringParamValue)aslParam.getValue()).getValue();
                if (log.isEnabledFor(Level.DEBUG)) {
                    log.debug("Compiling ASL: "+program);
                }
                AslRuntime r = aslCompiler.compile(program);
                // The function is looked up by the parameter's name within the compiled runtime.
                funcs.add(r.getFunction(name));
            }
        }

        
        Parameter randomSeedParam = parameters.getParameter("randomSeed");
        // Without `randomSeed`, the clock seeds the run, so runs are not repeatable.
        long paramsSeed = System.currentTimeMillis();
        if (randomSeedParam != null) {
            paramsSeed = ((IntParamValue)randomSeedParam.getValue()).getValue();
        }
        
        // add ctx.getContextSeed before casting to int
        this.randomSeed = (int)(paramsSeed + context.getContextSeed());
    }

    @Override
    public void setInputContainers(TraversableBuilder<ContainerChannel> inputContainers) {
        // Only record channels are used as input
    }

    @Override
    public void setInputData(TraversableBuilder<RecordChannel> inputData) {
        // Custom channels are dropped, and only the first remaining channel is used.
        Traversable<RecordChannel> it = AFUtils.filterOutCustomRecordChannels(inputData);
        if (it.hasNext()) {
            this.inputData = it.next();
            buildOutputDataModel(this.inputData);
        }
        else {
            // With no usable input, the component fails here rather than later in
            // `getRecordChannels`.
            throw new ComponentException(new LocMsg(Messages.INVALID_INPUT_DATA));
        }
    }

    @Override
    public void release() {
        // No resources in Java side 
    }

    @Override
    public void cancel() {
        // no-op
    }
}
