package com.qualara.ac.balanceRecords;

import com.qualara.ae.asl.functions.LambdaFunction;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.aslafconversions.DataModelRecordType;
import com.qualara.datamodel.DataModel;

/**
 * Channel that yields the input records with each one repeated, kept or dropped by the balance
 * factor its lambda returns.
 */
public class BalanceRecordChannel implements RecordChannel {

	private RecordChannel inputData;
	private LambdaFunction lambda;
	private ComponentContext ctx;
	private int randomSeed;
	private boolean balanceTrainingData;
	private final DataModelRecordType recordAslType;

	/**
	 * Sets up all the needed information and passes it to the iterator
	 * 
	 * @param inputData
	 * @param func
	 * @param ctx
	 * @param randomSeed
	 * @param balanceTrainingData
	 * @param recordAslType
	 */
	public BalanceRecordChannel(RecordChannel inputData, LambdaFunction func,
			ComponentContext ctx, int randomSeed, boolean balanceTrainingData,
			DataModelRecordType recordAslType) {
		// The input channel is only read here, and each call to getRecordIterator starts a new
		// iterator over it.
		this.inputData = inputData;

		// save lambda
		lambda = func;

		// save the context
		this.ctx = ctx;

		// save the random seed
		this.randomSeed = randomSeed;

		// save the information whether we need to apply only on training data
		this.balanceTrainingData = balanceTrainingData;

		// save the record data type object
		this.recordAslType = recordAslType;
	}

	/**
	 * Returns the record iterator which balances the records.
	 */
	public RecordIterator getRecordIterator() {

		// use the iterator that balances records
		return new BalanceRecordIterator(inputData.getRecordIterator(),
				inputData.getDataModel(), lambda, ctx, randomSeed,
				balanceTrainingData, recordAslType);
	}

	/**
	 * Fixed channel name, returned the same for every instance.
	 */
	public String getName() {
		return "balanceRecordsImmutableRecordChannel";
	}

	/**
	 * The data model is passed through unchanged from the input channel.
	 */
	public DataModel getDataModel() {
		return inputData.getDataModel();
	}

}
