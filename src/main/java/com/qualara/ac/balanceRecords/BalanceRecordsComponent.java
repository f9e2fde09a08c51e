/*
 * Turns an ASL lambda into a record-balancing stage. init reads the lambda id, the ASL program,
 * the seed and the training-only flag. setInputData picks the input channel and builds its ASL
 * record type. getRecordChannels then wraps both in a single BalanceRecordChannel. Both init and
 * setInputData must run before getRecordChannels, because the channel is built from whatever these
 * fields hold at that moment.
 */
package com.qualara.ac.balanceRecords;

import com.qualara.ac.balanceRecords.i18n.Messages;
import com.qualara.ae.asl.compiler.AslCompiler;
import com.qualara.ae.asl.compiler.AslRuntime;
import com.qualara.ae.asl.compiler.FunctionHolder;
import com.qualara.ae.asl.functions.LambdaFunction;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.BoolParamValue;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.aslafconversions.DataModelRecordType;
import com.qualara.utilities.i18n.LocMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of a balanceRecords AC component
 * 
 */
public class BalanceRecordsComponent implements AnalyticComponent,
		RecordProducer {

	private static final ComponentDescriptor DESCRIPTOR = new BalanceRecordsDescriptor();
	/**
	 * Static, so the holder stored by any instance's init replaces it for every instance; the
	 * compiler below is built from it.
	 */
	private static FunctionHolder functions = new FunctionHolder();

	private RecordChannel inputData;
	private LambdaFunction lambda = null;
	private int randomSeed;
	/**
	 * Stays true unless the balanceTrainingData parameter is present, even though the descriptor
	 * declares it with false.
	 */
	private boolean balanceTrainingData = true;
	private ComponentContext ctx;
	private DataModelRecordType recordAslType;

	// --------------------------------------------------------------
	// Implementation of the RecordProducer interface
	// --------------------------------------------------------------

	public Traversable<? extends RecordChannel> getRecordChannels() {
		// A fresh channel is made on each call, so later calls see any values changed by a
		// repeated init or setInputData.
		BalanceRecordChannel channel = new BalanceRecordChannel(inputData,
				lambda, ctx, randomSeed, balanceTrainingData, recordAslType);
		final List<RecordChannel> out = new ArrayList<RecordChannel>();

		out.add(channel);
		return AFUtils.toTraversable(out.iterator());
	}

	// --------------------------------------------------------------
	// Implementation of the AnalyticComponent interface
	// --------------------------------------------------------------

	public ComponentDescriptor getDescriptor() {
		return DESCRIPTOR;
	}

	public void init(ComponentContext context, Parameters parameters) {
		// save the context
		this.ctx = context;

		// get parameter with the lambda id and lambda expression
		Parameter function = parameters
				.getParameter(BalanceRecordsDescriptor.LAMBDA_ID);
		Parameter expression = parameters
				.getParameter(BalanceRecordsDescriptor.LAMBDA_EXPRESSION);

		StringParamValue lambdaId = (StringParamValue) function.getValue();
		StringParamValue asl = (StringParamValue) expression.getValue();

		// get the function holder of the context
		functions = context.getProperties().getAs(
				FunctionHolder.class.getName(), FunctionHolder.class);
		// get asl runtime definition
		AslRuntime ctxAslDef = context.getProperties().getAs(
				AslRuntime.class.getName(), AslRuntime.class);
		// The context runtime's function with this name is preferred; the ASL program is compiled
		// only when there is no context runtime or it lacks the name.
		final String name = lambdaId.getValue();

		// does such lambda function exist in the context?
		if (ctxAslDef == null
				|| (lambda = (LambdaFunction) ctxAslDef.getFunction(name)) == null) {
			// compile the lambda expression
			final AslCompiler aslCompiler = new AslCompiler(functions);
			final String program = asl.getValue();
			final AslRuntime runtime = aslCompiler.compile(program);
			// The name is looked up again in the freshly compiled runtime, so the program text
			// must define a function with the same id.
			lambda = (LambdaFunction) runtime.getFunction(name);
		}
		// get the random seed parameter (current time is default)
		Parameter seedParam = parameters
				.getParameter(BalanceRecordsDescriptor.RANDOM_SEED);
		// The current time is used only when no seed parameter is given, so runs without one
		// differ. The sum with the context seed is cast to int, keeping the low 32 bits; for
		// example, seed 5 plus context seed 10 gives 15.
		long paramsSeed = System.currentTimeMillis();
		if (seedParam != null)
			paramsSeed = ((IntParamValue) seedParam.getValue()).getValue();

		// Get user defined seed combined with generated context seed
		randomSeed = (int) (paramsSeed + context.getContextSeed());

		// Check parameter for balance only on training data
		Parameter balanceTrainingDataParam = parameters
				.getParameter(BalanceRecordsDescriptor.BALANCE_TRAININIG_DATA);
		// A missing parameter leaves the field default in place rather than the descriptor's
		// false.
		if (balanceTrainingDataParam != null) {
			BoolParamValue checked = (BoolParamValue) balanceTrainingDataParam
					.getValue();
			balanceTrainingData = checked.getValue();
		}
	}

	public void release() {
	}

	public void cancel() {
	}

	public void setInputData(final TraversableBuilder<RecordChannel> inputData) {
		final Traversable<RecordChannel> channels = AFUtils
				.filterOutCustomRecordChannels(inputData);
		// Only the first channel that is not filtered out as custom is used; any further channels
		// are ignored, and having none raises INVALID_INPUT_DATA.
		if (channels.hasNext()) {
			this.inputData = channels.next();
			// This record type is built from the chosen channel's data model and later wraps each
			// record for the lambda and for the isUserMissing function.
			this.recordAslType = new DataModelRecordType(this.inputData.getDataModel());
		} else {
			throw new ComponentException(new LocMsg(Messages.INVALID_INPUT_DATA));
		}
	}

	public void setInputContainers(
			final TraversableBuilder<ContainerChannel> inputContainers) {
	}
}
