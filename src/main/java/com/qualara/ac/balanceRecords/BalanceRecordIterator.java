package com.qualara.ac.balanceRecords;

import com.qualara.ae.asl.functions.LambdaFunction;
import com.qualara.ae.asl.values.FieldData;
import com.qualara.ae.asl.values.FieldDataImpl;
import com.qualara.ae.asl.values.RecordDataImpl;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.aslafconversions.AslRecord;
import com.qualara.aslafconversions.DataModelRecordType;
import com.qualara.aslafconversions.IsUserMissing;
import com.qualara.aslafconversions.RandomFunction;
import com.qualara.datamodel.BaseFieldContent;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Partition;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.ValidValue;
import com.qualara.datamodel.ValidValues;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.math.random.MCRNGUTwister;
import com.qualara.utilities.strings.StringUtils;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

/**
 * Pull iterator that gives out each input record as many times as its balance factor asks for. A
 * negative factor passes the record through once, and a factor of 2.3 gives two copies plus a
 * third with probability 0.3.
 */
public class BalanceRecordIterator implements RecordIterator {

	/**
	 * The lambda predicate always evaluates a number. If that number is
	 * negative, than we use this as marker that record shall not be balanced.
	 */
	private static final Double PASS_THROUGH = -1.0;

	private RecordIterator recordIterator;
	private LambdaFunction lambda;
	private volatile boolean hasRecord = false;
	private MCRNGUTwister generator = null;
	private Record currentRecord = null;
	private long replicationCounter = 0;
	private boolean balanceTrainingData = false;
	private PartitionInfo partitionInfo = null;
	private DataModelRecordType recordAslType;
	private IsUserMissing isUserMissing;
	private RandomFunction randomFunction;

	public BalanceRecordIterator(RecordIterator recordIterator,
			DataModel dataModel, LambdaFunction lambda, ComponentContext ctx,
			int randomSeed, boolean balanceTrainingData,
			DataModelRecordType recordAslType) {

		this.recordIterator = recordIterator;
		this.recordAslType = recordAslType;

		// create ASL functions
		isUserMissing = new IsUserMissing(recordAslType.getFields());
		// The ASL random function takes its seed from the context randomizer, which is a separate
		// source from the generator below.
		randomFunction = new RandomFunction(ctx.getRandomizer(randomSeed));

		// prepare lambda expression
		this.lambda = (LambdaFunction) lambda.apply(new RecordDataImpl(
				new FieldData[] {
						new FieldDataImpl("isUserMissing",
								IsUserMissing.umType, isUserMissing),
						new FieldDataImpl("random", RandomFunction.rndType,
								randomFunction) }));

		// generator deciding the extra replication for fractional factors
		this.generator = new MCRNGUTwister(getInternalSeed());

		// Apply balancing only on training data
		this.balanceTrainingData = balanceTrainingData;

		// Found once here and reused for every record, so the partition field position must match
		// the record layout.
		partitionInfo = createPartitionInfo(dataModel);
	}

	/**
	 * Returns the index of the first partition field whose values define a non-empty training
	 * value. If there is none, the result is undefined and every record gets balanced.
	 */
	private PartitionInfo createPartitionInfo(DataModel dataModel) {
		if (dataModel != null) {
			Fields fields = dataModel.getFields();
			if (fields != null) {

				// search partition fields
				int fieldIndex = 0;
				for (final Field field : fields) {
					boolean isPartitionField = Role.PARTITION == field
							.getRole();
					if (isPartitionField) {
						final BaseFieldContent baseFieldContent = field
								.getBaseFieldContent();
						if (baseFieldContent != null) {
							final ValidValues validValues = baseFieldContent
									.getValues();
							if (validValues != null) {

								// search field values
								for (final ValidValue validValue : validValues) {
									boolean isTrainingValue = Partition.TRAINING == validValue
											.getDefinePartition();
									if (isTrainingValue) {
										final String value = validValue
												.getValue();
										if (!StringUtils.isEmpty(value)) {
											// Training partition value is used
											// in the records to find what data
											// belongs to the training partition.
											return new PartitionInfo(
													fieldIndex, value);
										}
									}
								}
							}
						}
					}
					// Counts every field, not just partition fields, so the index is the position
					// within the record.
					fieldIndex++;
				}
			}
		}
		return new PartitionInfo();
	}

	// --------------------------------------------------------------
	// Implementation of the RecordIterator interface
	// --------------------------------------------------------------

	public float getProgress() {
		return recordIterator.getProgress();
	}

	/**
	 * Fetches at most once per next() call, so calling hasNext repeatedly does not use up
	 * replications.
	 */
	public boolean hasNext() {
		if (!hasRecord)
			hasRecord = fetchNext();
		return hasRecord;
	}

	/**
	 * If hasNext was not called first, this fetches itself and returns the last held record once
	 * input is exhausted.
	 */
	public Record next() {
		if (!hasRecord)
			fetchNext();
		hasRecord = false;
		return currentRecord;
	}

	// --------------------------------------------------------------
	// Private
	// --------------------------------------------------------------

	private boolean fetchNext() {
		// Copies still owed for the held record are given out before the input moves on.
		boolean hasNext = replicationCounter > 0;
		if (!hasNext) {
			// first look for one
			hasNext = recordIterator.hasNext();
			while (hasNext) {
				// get the next record
				Record record = recordIterator.next();

				// create ASL record object
				final AslRecord aslRecord = new AslRecord(recordAslType, record);

				// provide record in UM object to set the current record
				isUserMissing.setRecordData(aslRecord);

				// apply lambda and get returned replication counter
				final Number balanceFactor = getBalanceFactor(record, aslRecord);

				// points > 1 should be replicated balanceFactor, < 1 should be
				// ignored with the given probability
				setupReplicationCounter(
						record,
						(balanceFactor != null) ? balanceFactor.doubleValue()
								: PASS_THROUGH);

				// figure the replication counter
				if (replicationCounter > 0) {
					// One copy is returned right now, so the counter keeps only the copies still
					// to come.
					currentRecord = record;
					replicationCounter--;
					break;
				}

				// next cycle
				hasNext = recordIterator.hasNext();
			}
		} else {
			replicationCounter--;
		}
		return hasNext;
	}

	/**
	 * Gets the value of the lambda expression for current record
	 */
	private Number getBalanceFactor(final Record record,
			final AslRecord aslRecord) {
		// The lambda runs for every record, even ones that then pass through, so any random calls
		// it makes happen the same way.
		final Number result = (Number) lambda.apply(aslRecord);
		// Records outside training pass through unchanged only when a partition exists and
		// balancing is limited to training data.
		if (partitionInfo.isDefined()) {
			if (balanceTrainingData) {
				if (partitionInfo.isTrainingData(record)) {
					return result;
				} else {
					return PASS_THROUGH;
				}
			}
		}
		return result;
	}

	// Sets the counter of the record occurrences
	private void setupReplicationCounter(Record inRec, double factor) {
		// negative means there shall not be any random changes
		if (factor < 0) {
			// pass the current record through exactly once
			replicationCounter++;
			// Example: a factor of 0 with a draw of 0 or more gives the counter 0, so the record
			// is dropped.
			return;
		}

		// the x.0 parts are not affected by the probability
		long longPart = (long) factor;

		// the 0.x part is used to calculate the probability
		double fractionalPart = factor - longPart;

		// accumulate with previous records results
		replicationCounter += longPart;

		// if fractional part is still > 0 an extra replication might be
		// necessary
		Double nextDouble = generator.nextDouble();
		// A factor of 2.3 adds 2, then one more when the draw is below 0.3.
		if (nextDouble < fractionalPart) {
			replicationCounter++;
		}
	}

	/**
	 * Provides partition information necessary to validate the records if
	 * record belongs to the training partition
	 */
	private static final class PartitionInfo {

		private int partitionIndex = -1;
		private String trainingValue = null;

		private PartitionInfo() {
		}

		private PartitionInfo(int partitionIndex, String trainingValue) {
			this.partitionIndex = partitionIndex;
			this.trainingValue = trainingValue;
		}

		private boolean isDefined() {
			return partitionIndex != -1;
		}

		/**
		 * Compares the text of the partition value with the training value, which is never null
		 * once the index is set.
		 */
		private boolean isTrainingData(final Record record) {
			boolean result = false;
			if (record != null && partitionIndex != -1) {
				DataVal dataVal = record.getField(partitionIndex);
				String value = dataVal.toString();
				return trainingValue.equals(value);
			}
			return result;
		}
	}

	/**
	 * Returns a long built from 8 secure random seed bytes, used to seed the
	 * replication generator
	 */
	private long getInternalSeed() {

		// Seeded from SecureRandom, so the extra copies from fractional factors differ on every
		// run whatever the user seed is.
		SecureRandom secureRandomGenerator = new SecureRandom();
		byte[] rndBytes = secureRandomGenerator.generateSeed(8);
		ByteBuffer buffer = ByteBuffer.wrap(rndBytes);
		return buffer.getLong();

	}
}
