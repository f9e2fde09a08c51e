/*
 * Builds the component that appends one derived field per configured ASL function to a single
 * input record stream. init collects the functions, either taken by name from an AslRuntime in the
 * context properties or compiled from the parameter text, and fixes the random seed. setInputData
 * then picks the input channel and works out the output data model, so init must run before it.
 * getRecordChannels hands the functions, model, seed and record type to one DeriveRecordChannel,
 * which does the per-record evaluation.
 */
package com.qualara.ac.derivefield;

import com.qualara.ac.derivefield.i18n.Messages;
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

public class DeriveFieldComponent implements AnalyticComponent, RecordProducer {
	private static final Logger log = Logger.getLogger(DeriveFieldComponent.class);

	private final static ComponentDescriptor DESCRIPTOR = new DeriveFieldDescriptor();
	private RecordChannel inputData;
	private List<FunctionDef> funcs = new ArrayList<FunctionDef>();        // one per field to be derived
	/**
	 * Stays null until setInputData runs; buildOutputDataModel builds it only once.
	 */
	private DataModel outDataModel = null;
	private int randomSeed;
	private ComponentContext ctx;
	/**
	 * After buildOutputDataModel this describes the input fields followed by every derived field,
	 * in function order.
	 */
	private DataModelRecordType recordAslType;

	@Override
	public Traversable<? extends RecordChannel> getRecordChannels() {
		// Relies on setInputData having already set inputData, outDataModel and recordAslType;
		// exactly one channel is returned.
		DeriveRecordChannel rch = new DeriveRecordChannel(inputData, outDataModel, funcs, ctx, randomSeed, recordAslType);
		List<RecordChannel> out = new ArrayList<RecordChannel>();
		out.add(rch);
		return AFUtils.toTraversable(out.iterator());
	}

	private void buildOutputDataModel(RecordChannel input) {
		// Guard keeps a second setInputData call from re-deriving the model and overwriting the
		// record type.
		if (outDataModel == null) {
			DataModel dataModel = input.getDataModel();
			recordAslType = new DataModelRecordType(dataModel);
			for (FunctionDef f : funcs) {
				// Binds the helper functions a lambda may call; here they are built without a
				// field list or randomizer, because only the field name and type are read from the
				// result.
				Object o = applyEmptyContext(f);

				if(o instanceof LambdaFunction){
					LambdaFunction l = (LambdaFunction) o;
					// Fixing the argument type to the current record type lets the lambda's return
					// type be resolved.
					o = l.withArgTypes(new SinglyLinkedList(recordAslType));
				}

				// Applying the function to record data built from the type yields a (name, value)
				// tuple; only member 0, the new field's name, is used here.
				VTuple out = (VTuple) ((FunctionDef) o).apply(recordAslType.asRecordData());
				String fieldName = out.getMember(0).toString();
				Type type = ((FunctionDef) o).getType().getReturnType();
				// The return type is a tuple type whose element 1 is the type of the derived
				// value.
				Type valType = ((TupleType) type).getTypes()[1];
				dataModel = augmentDataModel(dataModel,fieldName,valType);
				// The record type is rebuilt after each field so the next function is typed
				// against it; for input fields a,b and a first lambda naming c, the second
				// function sees a,b,c.
				recordAslType = new DataModelRecordType(dataModel);
			}
			outDataModel = dataModel;
		}
	}

	/**
	 * Produces the function the ASL definition returns once it is given the context record holding
	 * isUserMissing, random and genRecordId.
	 */
	private FunctionDef applyEmptyContext(FunctionDef f) {
		return (FunctionDef) f.apply(new RecordDataImpl(new FieldData[]{
				new FieldDataImpl("isUserMissing", IsUserMissing.umType, new IsUserMissing(null)),
				new FieldDataImpl("random", RandomFunction.rndType, new RandomFunction(null)),
				new FieldDataImpl("genRecordId", GenRecordId.griType, new GenRecordId())
		}));
	}

	/**
	 * Returns a copy of the model with one more field, whose structure, storage and depth come
	 * from StorageUtils for the ASL type; string storage gives a discrete measure, any other
	 * storage a continuous one, and the role is always INPUT.
	 */
	private DataModel augmentDataModel(DataModel dataModel, String fieldName, Type type) {

		Fields.Builder fBuilder = new Fields.Builder(dataModel.getFields());

		Tuple3<Structure,Storage,Integer> strtuctureStorage = StorageUtils.typeToFieldStructStorage(type);

		fBuilder.addField(
				new Field.Builder().setName(fieldName)
						.setStorage(strtuctureStorage._2())
						.setRole(Role.INPUT)
						.setMeasure(strtuctureStorage._2() != Storage.STRING ? Measure.CONTINUOUS : Measure.DISCRETE)
						.setStructure(strtuctureStorage._1())
						.setDepth(strtuctureStorage._3())
						.build());

		return new DataModel.Builder(dataModel).setFields(fBuilder.build()).build();
	}

	@Override
	public ComponentDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	public void init(ComponentContext context, Parameters parameters) {
		ctx = context;
		// The lambdas parameter is a struct whose members are string parameters, each named after
		// the function its ASL text defines.
		Parameter lambdaParam = parameters.getParameter(DeriveFieldDescriptor.LAMBDAS);
		StructParamValue value = (StructParamValue) lambdaParam.getValue();
		FunctionHolder functions = context.getProperties().getAs(FunctionHolder.class.getName(), FunctionHolder.class);
		AslRuntime ctxAslDef = context.getProperties().getAs(AslRuntime.class.getName(), AslRuntime.class);

		for (Parameter parameter : value) {
			Parameter<StringParamValue> aslParam = (Parameter<StringParamValue>) parameter;

			String name = aslParam.getName();
			FunctionDef ctxFunc = null;

			// A function already defined under the same name in the context's AslRuntime is used
			// instead of compiling the parameter text.
			if (ctxAslDef != null && (ctxFunc = ctxAslDef.getFunction(name)) != null) {
				funcs.add(ctxFunc);
			} else {
				// Each lambda is compiled separately, with the FunctionHolder from the context
				// properties.
				AslCompiler aslCompiler = new AslCompiler(functions);
				String program = aslParam.getValue().getValue();

				if(log.isEnabledFor(Level.DEBUG)) {
					log.debug("Compiling ASL: " + program);
				}

				AslRuntime r = aslCompiler.compile(program);
				// The compiled program is looked up by the parameter's name, so that name must
				// match a function defined in the text.
				funcs.add(r.getFunction(name));
			}
		}
		Parameter randomSeedParam = parameters.getParameter(DeriveFieldDescriptor.RANDOM_SEED);
		// Without a randomSeed parameter the clock is used, so random values differ between runs.
		long paramsSeed = System.currentTimeMillis();
		if (randomSeedParam != null) {
			paramsSeed = ((IntParamValue) randomSeedParam.getValue()).getValue();
		}
		// The seed is offset by the context seed and truncated to int; a parameter of 42 with
		// context seed 1000 gives 1042.
		randomSeed = (int)(paramsSeed + context.getContextSeed());
	}

	@Override
	public void setInputContainers(TraversableBuilder<ContainerChannel> inputContainers) {
	}

	@Override
	public void setInputData(TraversableBuilder<RecordChannel> inputData) {
		// Only the first non-custom record channel is used; any further ones are ignored, and none
		// at all raises INVALID_INPUT_DATA.
		Traversable<RecordChannel> it = AFUtils.filterOutCustomRecordChannels(inputData);
		if (it.hasNext()) {
			this.inputData = it.next();
			buildOutputDataModel(this.inputData);
		} else {
			throw new ComponentException(new LocMsg(Messages.INVALID_INPUT_DATA));
		}
	}

	@Override
	public void release() {
	}

	@Override
	public void cancel() {
	}
}
