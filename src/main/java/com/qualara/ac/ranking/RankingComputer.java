/*
 * Scores a model by reading its prediction and target fields from a record channel. For discrete
 * targets the weight is the fraction of records where the prediction equals the target; for
 * continuous targets it is one minus the ratio of squared error to squared deviation from the
 * target mean. compute first inspects the data model to find the fields, check their storage and
 * measure, and pick the algorithm; for a continuous target it also runs a MeanComputer pass over a
 * first record iterator. It then makes a second pass over a fresh iterator to accumulate the sums.
 * The state field and lastRecordIterator track which pass is running so getProgress can report it,
 * and cancel stops both passes.
 */
package com.qualara.ac.ranking;

import com.qualara.ac.ranking.i18n.Messages;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.BaseFieldContent;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.DiscreteStatistics;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.ModelField;
import com.qualara.datamodel.ModelFieldRole;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.utilities.control.Cancelable;
import com.qualara.utilities.control.Progressable;
import com.qualara.utilities.i18n.LocMsg;

/**
 *
 * Computes a model weight from the predicted field and its target field:
 * classification accuracy for discrete targets, R squared for continuous targets.
 *
 */
public class RankingComputer implements Progressable, Cancelable {

	/**
	 * Chosen in processInputDataModel: Square only when the target measure is CONTINUOUS,
	 * otherwise the default ClassificationAccuracy stays.
	 */
	public enum AlgType {
		ClassificationAccuracy, Square
	};

	/**
	 * Moves from Init to MeanComputing (only for a continuous target), then to RankingComputing,
	 * then to Done; getProgress maps each state to a range.
	 */
	public enum State {
		Init, MeanComputing, RankingComputing, Done
	};

	/**
	 * Result of iterateGVDS; stays 0 until compute finishes.
	 */
	private double modelWeight = 0;

	private int targetFieldIndex = -1;
	private Storage targetFieldStorage = Storage.UNKNOWN;

	private Storage predictedFieldStorage = Storage.UNKNOWN;
	private int predictedFieldIndex = -1;

	/**
	 * Stays -1 when no frequency field name is given or no field matches it, which gives every
	 * record a weight of 1.
	 */
	private int frequencyIndex = -1;
	private Storage frequencyStorage = Storage.UNKNOWN;
	private String frequencyFieldName = null;

	// if the algorithm is Classification Accuracy than the mean is not used
	private double targetMean;

	private AlgType algorithmType = AlgType.ClassificationAccuracy;

	private State state = State.Init;
	/**
	 * Set by cancel; the ranking loop checks it before each record and stops early, keeping the
	 * partial sums.
	 */
	private boolean isCancel = false;

	private MeanComputer meanComputer = null;
	private RecordChannel recordChannel = null;
	/**
	 * Points at whichever iterator the current pass reads, first the mean pass's one and then the
	 * ranking one, so getProgress reports the running pass.
	 */
	private RecordIterator lastRecordIterator = null;

	public RankingComputer(RecordChannel recordChannel, String frequencyFieldName) {
		this.recordChannel = recordChannel;
		this.frequencyFieldName = frequencyFieldName;
	}

	public RankingComputer.State getState() {
		return state;
	}

	/**
	 * <p>
	 * Call {@code cancel} to cancel this operation.
	 *
	 *
	 * @throws ComponentException If there is no target or prediction field
	 *        or if the fields have invalid storage or measure types.
	 */
	public void compute() {
		// Must run first: it sets the field indexes, storages, algorithm and, for a continuous
		// target, the mean that the ranking pass reads.
		processInputDataModel(this.recordChannel.getDataModel());

		// A fresh iterator is requested for the ranking pass, separate from the one the mean pass
		// consumed.
		this.iterateGVDS(this.lastRecordIterator = this.recordChannel.getRecordIterator());
	}

	private void processInputDataModel(DataModel dm) {
		// find prediction and target fields
		Fields fields = dm.getFields();
		String targetFieldName = null;
		Field predictedField = null;
		int predictedFieldInd = -1, targetFieldInd = -1;
		Field targetField = null;

		int i = 0;
		// Takes the first field whose model field has the PREDICTED_VALUE role; that model field
		// names the target field.
		for (Field field : fields) {
			ModelField modelField = ((field.getBaseFieldContent() != null) ? field.getBaseFieldContent().getModelField()
					: null);

			if (modelField != null && ModelFieldRole.PREDICTED_VALUE == modelField.getRole()) {
				predictedField = field;
				predictedFieldInd = i;
				targetFieldName = modelField.getTargetField();
				break;
			}

			i++;
		}

		// Search for frequency field, if provided
		if (null != frequencyFieldName && !frequencyFieldName.isEmpty()) {
			i = 0;
			// There is no break here, so when several fields share the name, the last one sets the
			// index and storage.
			for (Field field : fields) {
				if (frequencyFieldName.equals(field.getName())) {
					frequencyIndex = i;
					this.frequencyStorage = field.getStorage();
				}

				i++;
			}
		}

		if (predictedFieldInd <= -1 || targetFieldName == null) {
			throw new ComponentException(new LocMsg(Messages.PRED_FIELD_NOT_FOUND));
		}

		i = 0;
		for (Field field : fields) {
			if (targetFieldName.equals(field.getName())) {
				targetFieldInd = i;
				targetField = field;
				break;
			}

			i++;
		}

		if (targetFieldInd <= -1) {
			throw new ComponentException(new LocMsg(Messages.TARGET_FIELD_NOT_FOUND));
		}

		Storage predictedStorage = predictedField.getStorage(), targetStorage = targetField.getStorage();
		Measure predictedMesureType = predictedField.getMeasure(), targetMesureType = targetField.getMeasure();

		// Accepted when both fields share a non-null storage, or when the prediction is a
		// continuous REAL. For example, an INT target with a continuous REAL prediction passes,
		// which is why the ranking loop reads a REAL prediction beside an INT target.
		if ((predictedStorage != null && predictedStorage == targetStorage) || (Measure.CONTINUOUS == predictedMesureType
				&& Storage.REAL == predictedStorage)) {
			// target and prediction fields have the same storage,
			// or the prediction is a continuous real value

			final boolean targetMesureIsDiscrete = (Measure.NOMINAL == targetMesureType
					|| Measure.DISCRETE == targetMesureType || Measure.FLAG == targetMesureType),
					predictedMesureIsDiscrete = (Measure.NOMINAL == predictedMesureType
							|| Measure.DISCRETE == predictedMesureType || Measure.FLAG == predictedMesureType);

			// Measures must match, or both must be NOMINAL, DISCRETE or FLAG: a NOMINAL target
			// with a FLAG prediction passes, while a CONTINUOUS target with a NOMINAL prediction
			// throws.
			if (!(targetMesureType == predictedMesureType
					|| (targetMesureIsDiscrete && targetMesureIsDiscrete == predictedMesureIsDiscrete))) {
				// explicitly don't allow mix and match of different measure
				// types
				throw new ComponentException(new LocMsg(Messages.INVALID_MEASURE_TYPE));
			}

			// discrete if there's no scale measurement
			if (Measure.CONTINUOUS == targetMesureType) {
				this.algorithmType = AlgType.Square;
			}

			if (algorithmType == AlgType.ClassificationAccuracy) {
				// the target type is discrete
				// so must have at least two categories
				BaseFieldContent baseFieldContent = targetField.getBaseFieldContent();
				DiscreteStatistics discreteStats = ((baseFieldContent != null) ? baseFieldContent.getDiscreteStatistics()
						: null);
				// Checked only when the target carries discrete statistics; with none, the check
				// is skipped.
				if (null != discreteStats && (discreteStats.getNumberOfCategories() < 2)) {
					throw new ComponentException(new LocMsg(Messages.NOT_ENOUGH_CAT_ON_PRED_FIELD));
				}
			} else {
				// is a scale measurement (continues)
				// the target mean is required
				this.meanComputer = new MeanComputer(this.lastRecordIterator = this.recordChannel.getRecordIterator(),
						this.recordChannel.getDataModel(), targetField.getName(), this.frequencyFieldName);

				this.state = State.MeanComputing;
				this.meanComputer.compute();

				this.targetMean = this.meanComputer.getMean();
			}

		} else {
			// fields have an invalid storage type
			throw new ComponentException(new LocMsg(Messages.INVALID_STORAGE_TYPE));
		}

		// Stored only after every check has passed, so a thrown exception leaves the target and
		// prediction indexes at -1.
		this.targetFieldStorage = targetStorage;
		this.predictedFieldStorage = predictedStorage;

		this.targetFieldIndex = targetFieldInd;
		this.predictedFieldIndex = predictedFieldInd;
	}

	private void iterateGVDS(RecordIterator recordIterator) {
		this.state = State.RankingComputing;

		// R2 calculations
		long N = 0;
		// N counts only records used for classification accuracy; the R squared sums need no
		// count.
		double sumClassificationAccuracy = 0, sumRSquareUpper = 0, sumRSquareLower = 0;

		while (recordIterator.hasNext() && !this.isCancel) {
			final Record dataRecord = recordIterator.next();

			// Apply the weight
			double freqWeight = 1.0;

			boolean hasFreqVar = this.frequencyIndex >= 0;

			// Records whose frequency value is null are skipped entirely, and a STRING frequency
			// field leaves every weight at 1.
			if (hasFreqVar) { // get value if we have freq var
				switch (this.frequencyStorage) { // freq var
				case INT: { // freqWeight can be a long

					@SuppressWarnings("unchecked")
					IntVal freqLongValue = (IntVal) dataRecord.getField(this.frequencyIndex);

					if (freqLongValue.isNull()) {
						continue;
					}

					// The weight is rounded half up below: a value of 2.5 becomes 3, and 2.4
					// becomes 2.
					freqWeight = freqLongValue.getVal();

					// is cast to nearest whole number
					freqWeight = Math.floor(freqWeight + 0.5);
				}
					break;
				case DATE:
				case REAL:
				case TIME:
				case TIMESTAMP: {

					@SuppressWarnings("unchecked")
					RealVal freqDoubleValue = (RealVal) dataRecord.getField(this.frequencyIndex);

					if (freqDoubleValue.isNull()) {
						continue;
					}

					// Rounded the same way as the INT case, so 1.6 counts as 2.
					freqWeight = freqDoubleValue.getVal();
					// is cast to nearest whole number
					freqWeight = Math.floor(freqWeight + 0.5);
				}
					break;
				case STRING: // no action on string
					break;
				default: // no other storage types are allowed!
					throw new ComponentException(new LocMsg(Messages.INVALID_FREQ_STORAGE_TYPE));
				}
			}

			// target/predict values are either numeric or string
			double targetValue = 0;
			double predictedValue = 0;
			// All numeric storages are read as doubles; a null target or prediction skips the
			// record without counting it.
			switch (this.targetFieldStorage) {
			case INT:
			case DATE:
			case REAL:
			case TIME:
			case TIMESTAMP:
				if (this.targetFieldStorage == Storage.INT) {
					IntVal targetLongValue = (IntVal) dataRecord.getField(this.targetFieldIndex);
					if (targetLongValue.isNull()) {
						continue;
					}

					targetValue = targetLongValue.getVal();

					// An INT target can pair with a REAL prediction, as allowed for a continuous
					// REAL prediction; any other prediction storage is read as an INT.
					if (this.predictedFieldStorage == Storage.REAL) {
						RealVal predictedDoubleValue = (RealVal) dataRecord.getField(this.predictedFieldIndex);
						if (predictedDoubleValue.isNull()) {
							continue;
						}

						predictedValue = predictedDoubleValue.getVal();
					} else {

						IntVal predictedLongValue = (IntVal) dataRecord.getField(this.predictedFieldIndex);
						if (predictedLongValue.isNull()) {
							continue;
						}

						predictedValue = predictedLongValue.getVal();
					}

				} else {
					RealVal targetDoubleValue = (RealVal) dataRecord.getField(this.targetFieldIndex);
					if (targetDoubleValue.isNull()) {
						continue;
					}

					RealVal predictedDoubleValue = (RealVal) dataRecord.getField(this.predictedFieldIndex);
					if (predictedDoubleValue.isNull()) {
						continue;
					}

					targetValue = targetDoubleValue.getVal();
					predictedValue = predictedDoubleValue.getVal();
				}

				if (AlgType.ClassificationAccuracy == this.algorithmType) {
					// An exact double comparison, so a REAL prediction of 2.0 matches an INT
					// target of 2, but 1.999 does not.
					sumClassificationAccuracy += ((targetValue == predictedValue) ? 1 : 0) * freqWeight;
					N++;
				} else {
					// Accumulates the weighted squared error and the weighted squared deviation
					// from the mean; for example, targets 1, 2, 3 (mean 2) with predictions 1, 2,
					// 4 give sums of 1 and 2.
					sumRSquareUpper += freqWeight * (targetValue - predictedValue) * (targetValue - predictedValue);
					sumRSquareLower += freqWeight * (targetValue - this.targetMean) * (targetValue - this.targetMean);
				}
				break;
			case STRING:
				StringVal targetStringValue = (StringVal) dataRecord.getField(this.targetFieldIndex);
				if (targetStringValue.isNull()) {
					continue;
				}

				StringVal predictedStringValue = (StringVal) dataRecord.getField(this.predictedFieldIndex);
				if (predictedStringValue.isNull()) {
					continue;
				}

				// Compares the StringVal objects with equals, adding a weighted match.
				sumClassificationAccuracy += (targetStringValue.equals(predictedStringValue) ? 1 : 0) * freqWeight;
				N++;
				break;
			default:
				throw new ComponentException(new LocMsg(Messages.INVALID_TARGET_STORAGE_TYPE));
			}
		}

		// Also reached after cancel, in which case the weight is built from the records read so
		// far.
		this.state = State.Done;

		if (algorithmType == AlgType.ClassificationAccuracy) {
			// Weighted matches are divided by the unweighted record count: with weights of 1, two
			// matches in three records give 2/3.
			modelWeight = sumClassificationAccuracy / N;
		} else {
			// With the sums from the example above, 1 - 1/2 = 0.5; a prediction equal to the
			// target on every record gives 1.
			this.modelWeight = 1 - (sumRSquareUpper / sumRSquareLower);
		}
	}

	/**
	 * Splits the range in halves: a ranking pass at 0.4 reports 0.5 + 0.2 = 0.7. For a discrete
	 * target the mean half is skipped, so progress jumps to 0.5 once ranking begins.
	 */
	public float getProgress() {
		switch (this.state) {
		case Init:
			return 0f;
		case MeanComputing:
			return 0.5f * this.lastRecordIterator.getProgress();
		case RankingComputing:
			return 0.5f + 0.5f * this.lastRecordIterator.getProgress();
		default:
			return 1f;
		}
	}

	public double getModelWeight() {
		return modelWeight;
	}

	/**
	 * Also cancels a mean pass in progress, since that pass runs before the ranking loop can see
	 * the flag.
	 */
	public void cancel() {
		this.isCancel = true;

		if (this.meanComputer != null) {
			this.meanComputer.cancel();
		}
	}
}
