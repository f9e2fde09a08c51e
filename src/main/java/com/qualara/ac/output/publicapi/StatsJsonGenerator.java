/*
 * Looks up the generator class for a model kind, builds an instance of it by reflection from the
 * given input, and forwards every output request to it. The lookup and construction happen once,
 * in the constructor. The resulting generator, or null when the kind is unmapped or construction
 * fails, is kept for the object's whole life. Each forwarding method checks for null, catches and
 * logs exceptions, and returns "" or null instead of throwing.
 */
package com.qualara.ac.output.publicapi;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.ModelType;

import java.util.EnumMap;
import java.util.Map;

/**
 * The entry of the model output layer: gives the statistics JSON of a model's output items through
 * the generator of the model's kind (its StatsJsonGenerator class, loaded by name). Failures are
 * logged and give empty results.
 */
public class StatsJsonGenerator {

	/**
	 * Values are fully qualified class names that are resolved only at construction time, so a
	 * wrong name shows up only as a logged error. Some kinds share one class:
	 * SUPPORT_VECTOR_MACHINE with ONE_CLASS_SVM, and LOGISTIC_REGRESSION with NOMINAL_REGRESSION.
	 */
	private static final Map<ModelType, String> GENERATORS = new EnumMap<ModelType, String>(ModelType.class);
	static {
		// Each entry appends a subpackage and class to this prefix, so
		// "linear.LEStatsJsonGenerator" becomes com.qualara.ac.output.linear.LEStatsJsonGenerator.
		String p = "com.qualara.ac.output.";
		GENERATORS.put(ModelType.LE, p + "linear.LEStatsJsonGenerator");
		GENERATORS.put(ModelType.GLE, p + "gle.GLEStatsJsonGenerator");
		GENERATORS.put(ModelType.TREE, p + "tree.TreeStatsJsonGenerator");
		GENERATORS.put(ModelType.SVM, p + "svm.SVMStatsJsonGenerator");
		GENERATORS.put(ModelType.TIME_SERIES, p + "timeseries.TSStatsJsonGenerator");
		GENERATORS.put(ModelType.TS, p + "timeseries.STSStatsJsonGenerator");
		GENERATORS.put(ModelType.TCM, p + "tcm.TCMStatsJsonGenerator");
		GENERATORS.put(ModelType.ADP, p + "adp.ADPStatsJsonGenerator");
		GENERATORS.put(ModelType.SLRM, p + "slrm.SLRMStatsJsonGenerator");
		GENERATORS.put(ModelType.SEQUENCE, p + "sequence.SequenceStatsJsonGenerator");
		GENERATORS.put(ModelType.COX_REG, p + "coxreg.CoxRegStatsJsonGenerator");
		GENERATORS.put(ModelType.DECISION_LIST, p + "decisionlist.DLStatsJsonGenerator");
		GENERATORS.put(ModelType.BAYES_NET, p + "bayesnet.BNStatsJsonGenerator");
		GENERATORS.put(ModelType.KNN, p + "knn.KNNStatsJsonGenerator");
		GENERATORS.put(ModelType.DISCRIMINANT, p + "discriminant.DSCStatsJsonGenerator");
		GENERATORS.put(ModelType.SUPPORT_VECTOR_MACHINE, p + "supportvectormachine.SupportVectorMachineStatsJsonGenerator");
		GENERATORS.put(ModelType.ONE_CLASS_SVM, p + "supportvectormachine.SupportVectorMachineStatsJsonGenerator");
		GENERATORS.put(ModelType.LOGISTIC_REGRESSION, p + "lgreg.LGREGStatsJsonGenerator");
		GENERATORS.put(ModelType.NOMINAL_REGRESSION, p + "lgreg.LGREGStatsJsonGenerator");
		GENERATORS.put(ModelType.ASSOCIATION_RULES, p + "associationrules.ARStatsJsonGenerator");
		GENERATORS.put(ModelType.ANOMALY_DETECTION, p + "anomalydetection.ADStatsJsonGenerator");
		GENERATORS.put(ModelType.GENERIC_ASSOCIATION, p + "generic.GenericAssociationStatsJsonGenerator");
		GENERATORS.put(ModelType.GENERIC_CLUSTER, p + "generic.GenericClusterStatsJsonGenerator");
		GENERATORS.put(ModelType.GENERIC_GENREG, p + "generic.GenericGenRegStatsJsonGenerator");
		GENERATORS.put(ModelType.GENERIC_NNET, p + "generic.GenericNNetStatsJsonGenerator");
		GENERATORS.put(ModelType.GENERIC_SIMEVAL, p + "generic.GenericSimeEvalStatsJsonGenerator");
		GENERATORS.put(ModelType.GENERIC_TREE, p + "generic.GenericTreeStatsJsonGenerator");
		GENERATORS.put(ModelType.UNKNOWN, p + "generic.UnknownModelStatsJsonGenerator");
	}

	private final AbstractStatsJsonGenerator generator;

	public StatsJsonGenerator(StatsJsonGeneratorInput input) {
		AbstractStatsJsonGenerator g = null;
		// A null kind and a kind with no entry both leave clazz null and are logged the same way.
		String clazz = input.getModelType() == null ? null : GENERATORS.get(input.getModelType());
		if (clazz == null) {
			LogUtils.getInstance().setAttribute("modelType", input.getModelType()).logError("no output generator for the model type");
		} else {
			try {
				// The class must extend AbstractStatsJsonGenerator and declare a public
				// constructor taking StatsJsonGeneratorInput. Otherwise NoSuchMethodException or
				// ClassCastException is caught below. An exception thrown inside that constructor
				// arrives wrapped in InvocationTargetException, which is also a
				// ReflectiveOperationException.
				g = (AbstractStatsJsonGenerator) Class.forName(clazz).getConstructor(StatsJsonGeneratorInput.class).newInstance(input);
			} catch (ReflectiveOperationException | RuntimeException e) {
				LogUtils.getInstance().addException(e).setAttribute("generator", clazz).logError("output generator not created");
			}
		}
		// The local variable lets the final field be assigned exactly once on every path,
		// including both failure paths.
		this.generator = g;
	}

	/** The settings of the generation (null when no generator could be made). */
	public OutputSettingBase getOutputSetting() {
		return generator == null ? null : generator.getOutputSetting();
	}

	/** Replaces the output specification (requested items, locale). */
	public void setOutputSettings(String specification) {
		if (generator != null) {
			try {
				// Exceptions are only logged, so the generator keeps whatever settings it had
				// before a specification that failed to parse.
				generator.setOutputSettings(specification);
			} catch (Exception e) {
				LogUtils.getInstance().addException(e).logError("output specification not read");
			}
		}
	}

	/** The statistics JSON of all requested items, "" on failure. */
	public String getStatsJson() {
		if (generator != null) {
			try {
				return generator.getStatsJson();
			} catch (Exception e) {
				LogUtils.getInstance().addException(e).logError("statistics JSON not generated");
			}
		}
		// Returned both when there is no generator and when generation threw, so callers cannot
		// tell the two apart from the result.
		return "";
	}

	/** The item's node of the statistics JSON, "" when it has nothing to show. */
	public String getStatsJson(String itemName) {
		// A null item name is turned away here without any log entry and gives "".
		if (generator != null && itemName != null) {
			try {
				return generator.getStatsJson(itemName);
			} catch (Exception e) {
				LogUtils.getInstance().addException(e).setAttribute("item", itemName).logError("item not generated");
			}
		}
		return "";
	}

	/** The item's table or chart JSON object for an instance of the item (0 the first), null when it gives none. */
	public JSONObject getStatsJSONObject(String itemName, int instance) {
		if (generator != null && itemName != null) {
			try {
				// Null comes back both when the generator returns null for this instance and when
				// it threw.
				return generator.getStatsJSONObject(itemName, instance);
			} catch (Exception e) {
				LogUtils.getInstance().addException(e).setAttribute("item", itemName).logError("item not generated");
			}
		}
		return null;
	}
}
