/*
 * Reads a PMML general regression model from a DOM element and scores records with it. The
 * constructor fills the dictionary and variable list, the list of input fields, the cells of each
 * parameter and the estimates. It refuses model types and link functions it cannot score. preScore
 * must then map each input to its position in the scored data, because score throws until it has.
 * Scoring turns a record into parameter values and sums them with the estimates into linear
 * predictors. It then applies the inverse link or a softmax over the categories, and returns the
 * scores alone or after the input fields.
 */
package com.qualara.ac.acpmml.model.generalregression;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.MeasureLevel;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.VariableStorage;
import com.qualara.ac.acpmml.base.ScoreUtils;
import com.qualara.ac.acpmml.common.Header;
import com.qualara.ac.acpmml.common.ModelType;
import com.qualara.ac.acpmml.model.ScoreModel;
import com.qualara.ac.acpmml.record.ChainedRecord;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;

import org.apache.commons.math3.distribution.NormalDistribution;
import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A PMML GeneralRegressionModel (as the linear and generalized linear components write it) and
 * its scoring.
 * <p>
 * Each parameter of the model takes a value per record from the PPMatrix: the product of its
 * cells, a factor cell giving 1 when the factor has the cell's value (else 0) and a covariate
 * cell the covariate to the cell's power; a parameter without cells (the intercept) is 1. The
 * linear predictor is the sum of the parameter values times their estimates (ParamMatrix), plus
 * the offset.
 * <ul>
 * <li>regression, generalLinear and generalizedLinear models (also the components' own
 * GENERALIZED_LINEAR): the prediction is the inverse link (identity unless linkFunction says
 * otherwise) of the linear predictor; one score field "$R-target".</li>
 * <li>multinomialLogistic models: a linear predictor per target category (the reference category
 * has 0); the probabilities are their softmax, the prediction the most probable category; score
 * fields "$R-target" and "$RP-target" (its probability).</li>
 * </ul>
 * A record missing a value the model needs gets null scores.
 */
public class GeneralRegressionModel implements ScoreModel {

	private static final Logger log = Logger.getLogger(GeneralRegressionModel.class);

	public static final String PREDICTED_PREFIX = "$R-";

	public static final String PROBABILITY_PREFIX = "$RP-";

	/**
	 * Picks the scoring path: one linear predictor with an inverse link, or one predictor per
	 * category combined by a softmax.
	 */
	private enum Kind {
		REGRESSION, MULTINOMIAL
	}

	/** A cell of the PPMatrix: the predictor (index in the input fields) and its value or power. */
	private static final class PPCell {
		/**
		 * Index into inputs, not into the record; preScore's inputPositions turns it into a record
		 * position.
		 */
		final int input;
		final boolean factor;
		final String value;
		final double power;

		PPCell(int input, boolean factor, String value) {
			this.input = input;
			this.factor = factor;
			this.value = value;
			// A factor cell only compares values, so its power is fixed at 1 and never used.
			this.power = factor ? 1.0 : parsePower(value);
		}

		private static double parsePower(String value) {
			try {
				// No value means power 1, so the covariate enters linearly; a value of "2" squares
				// it, and a non-numeric value is refused.
				return value == null || value.isEmpty() ? 1.0 : Double.parseDouble(value);
			} catch (NumberFormatException e) {
				throw new ACException(ACMessages.PMML_PARSE_ERROR, "PPCell value=" + value);
			}
		}
	}

	/** A field of the data dictionary. */
	private static final class DataField {
		final String name;
		final String displayName;
		final String optype;
		final String dataType;
		final List<String> values = new ArrayList<String>();

		DataField(Element f) {
			name = f.getAttribute("name");
			displayName = f.hasAttribute("displayName") ? f.getAttribute("displayName") : name;
			optype = f.getAttribute("optype");
			dataType = f.getAttribute("dataType");
			for (Element v : children(f, "Value")) {
				String property = v.getAttribute("property");
				// Only values without a property or marked valid count as categories;
				// readCategories searches these for the reference category.
				if (property.isEmpty() || "valid".equals(property)) {
					values.add(v.getAttribute("value"));
				}
			}
		}
	}

	private final Header header;
	private final String modelName;
	private final String functionName;
	private final String algorithmName;
	private final String grmType;
	private final Kind kind;
	private final String linkFunction;
	private final double linkParameter;
	private final double offsetValue;
	private final String offsetVariable;
	private final String targetName;
	private final Map<String, DataField> dictionary = new LinkedHashMap<String, DataField>();
	private final VarList varList = new VarList();
	/** The fields the model reads: the active fields of the mining schema, then the offset variable. */
	private final List<String> inputs = new ArrayList<String>();
	private final List<String> parameters = new ArrayList<String>();
	private final List<List<PPCell>> cells = new ArrayList<List<PPCell>>();
	/** The estimates by target category (null key: the estimates of a regression). */
	private final Map<String, double[]> betas = new LinkedHashMap<String, double[]>();
	/** The target categories of a multinomial model, the reference category last. */
	private final List<String> categories = new ArrayList<String>();
	private final DataModel outputDataModel;
	/**
	 * Set only by a successful preScore; while null, score refuses to run.
	 */
	private int[] inputPositions;
	/**
	 * Standard normal (mean 0, sd 1), used for the probit link.
	 */
	private final NormalDistribution normal = new NormalDistribution();

	/**
	 * Reads the model from the PMML document element.
	 *
	 * @throws ACException when the document holds no GeneralRegressionModel or one of a kind that
	 *             cannot be scored
	 */
	public GeneralRegressionModel(Element pmml) {
		header = Header.read(pmml);
		// child gives null when the element is absent and children of null is empty, so a document
		// without DataDictionary yields an empty dictionary, not an error.
		Element dict = child(pmml, "DataDictionary");
		for (Element f : children(dict, "DataField")) {
			DataField df = new DataField(f);
			dictionary.put(df.name, df);
			varList.addVar(variable(df));
		}
		Element model = child(pmml, "GeneralRegressionModel");
		if (model == null) {
			throw new ACException(ACMessages.PMML_NOT_EXISTING);
		}
		modelName = attr(model, "modelName", null);
		algorithmName = attr(model, "algorithmName", null);
		grmType = attr(model, "modelType", "regression");
		linkFunction = attr(model, "linkFunction", null);
		linkParameter = number(model, "linkParameter", 1.0);
		offsetValue = number(model, "offsetValue", 0.0);
		offsetVariable = attr(model, "offsetVariable", null);

		String target = attr(model, "targetVariableName", null);
		List<String> active = new ArrayList<String>();
		for (Element mf : children(child(model, "MiningSchema"), "MiningField")) {
			// A MiningField without usageType counts as active.
			String usage = attr(mf, "usageType", "active");
			if ("active".equals(usage)) {
				active.add(mf.getAttribute("name"));
			} else if (target == null && ("predicted".equals(usage) || "target".equals(usage))) {
				target = mf.getAttribute("name");
			}
		}
		targetName = target;
		inputs.addAll(active);
		// The offset variable is appended only when it is not already active, so it has exactly
		// one index in inputs.
		if (offsetVariable != null && !inputs.contains(offsetVariable)) {
			inputs.add(offsetVariable);
		}

		if ("multinomialLogistic".equals(grmType) || "MULTINOMIAL_LOGISTIC".equals(grmType)) {
			kind = Kind.MULTINOMIAL;
		} else if ("regression".equals(grmType) || "generalLinear".equals(grmType) || "generalizedLinear".equals(grmType)
				|| "GENERALIZED_LINEAR".equals(grmType)) {
			kind = Kind.REGRESSION;
			// The result is discarded; the call only runs the link switch so an unknown link name
			// throws while the model is read, not while scoring.
			inverseLink(0.0); // refuses a link function that cannot be scored
		} else {
			throw new ACException(ACMessages.PMML_PARSE_ERROR, "GeneralRegressionModel modelType=" + grmType);
		}
		// Without a functionName attribute, a multinomial model defaults to classification and any
		// other kind to regression.
		functionName = attr(model, "functionName", kind == Kind.MULTINOMIAL ? "classification" : "regression");
		if (kind == Kind.REGRESSION && "classification".equals(functionName)) {
			throw new ACException(ACMessages.PMML_PARSE_ERROR, "GeneralRegressionModel functionName=classification, modelType=" + grmType);
		}

		// The order of parameters fixes the column order of the parameter values and of every
		// estimate array.
		for (Element p : children(child(model, "ParameterList"), "Parameter")) {
			parameters.add(p.getAttribute("name"));
			cells.add(new ArrayList<PPCell>());
		}
		// A predictor listed as a factor gets factor cells; any other predictor is treated as a
		// covariate.
		List<String> factors = predictors(child(model, "FactorList"));
		for (Element c : children(child(model, "PPMatrix"), "PPCell")) {
			int param = parameters.indexOf(c.getAttribute("parameterName"));
			String predictor = c.getAttribute("predictorName");
			int input = inputs.indexOf(predictor);
			// A cell whose parameter is not in the ParameterList, or whose predictor is neither
			// active nor the offset, is refused.
			if (param < 0 || input < 0) {
				throw new ACException(ACMessages.PMML_PARSE_ERROR, "PPCell predictorName=" + predictor + " parameterName="
						+ c.getAttribute("parameterName"));
			}
			cells.get(param).add(new PPCell(input, factors.contains(predictor), c.getAttribute("value")));
		}
		for (Element c : children(child(model, "ParamMatrix"), "PCell")) {
			int param = parameters.indexOf(c.getAttribute("parameterName"));
			if (param < 0) {
				throw new ACException(ACMessages.PMML_PARSE_ERROR, "PCell parameterName=" + c.getAttribute("parameterName"));
			}
			// In a regression every PCell goes under the null key, whatever targetCategory it has;
			// a later PCell for the same parameter and category overwrites the earlier one.
			String category = kind == Kind.MULTINOMIAL ? attr(c, "targetCategory", null) : null;
			double[] b = betas.get(category);
			if (b == null) {
				// Each estimate array is sized to the parameter count, so parameters without a
				// PCell keep an estimate of 0.
				betas.put(category, b = new double[parameters.size()]);
			}
			b[param] = number(c, "beta", 0.0);
		}
		if (kind == Kind.MULTINOMIAL) {
			readCategories(attr(model, "targetReferenceCategory", null));
		} else if (!betas.containsKey(null)) {
			betas.put(null, new double[parameters.size()]);
		}
		outputDataModel = makeOutputDataModel();
	}

	/** The categories with estimates, then the reference category (the one without). */
	private void readCategories(String reference) {
		// In a multinomial model the estimates of PCells without targetCategory land under null
		// and are dropped here.
		betas.remove(null);
		// The categories follow the order in which their first PCell appeared.
		categories.addAll(betas.keySet());
		String ref = reference;
		DataField target = targetName == null ? null : dictionary.get(targetName);
		// Without targetReferenceCategory, the reference is the first valid dictionary value of
		// the target that has no estimates.
		if (ref == null && target != null) {
			for (String v : target.values) {
				if (!betas.containsKey(v)) {
					ref = v;
					break;
				}
			}
		}
		// Refused when no reference is found, or when the named one has estimates of its own,
		// since the reference's linear predictor is fixed at 0.
		if (ref == null || betas.containsKey(ref)) {
			throw new ACException(ACMessages.PMML_PARSE_ERROR, "GeneralRegressionModel: no reference category of " + targetName);
		}
		categories.add(ref);
	}

	private List<String> predictors(Element list) {
		List<String> names = new ArrayList<String>();
		for (Element p : children(list, "Predictor")) {
			names.add(p.getAttribute("name"));
		}
		return names;
	}

	private DataModel makeOutputDataModel() {
		List<Field> fields = new ArrayList<Field>();
		// Without a target name, the score fields are named after "target".
		String t = targetName == null ? "target" : targetName;
		if (kind == Kind.REGRESSION) {
			fields.add(new Field(PREDICTED_PREFIX + t, Measure.CONTINUOUS, Storage.REAL, Role.INPUT));
		} else {
			// The predicted category keeps the target's storage, so it can be compared with the
			// target values.
			fields.add(new Field(PREDICTED_PREFIX + t, Measure.NOMINAL, targetStorage(), Role.INPUT));
			fields.add(new Field(PROBABILITY_PREFIX + t, Measure.CONTINUOUS, Storage.REAL, Role.INPUT));
		}
		return ScoreUtils.dataModel(fields);
	}

	private Storage targetStorage() {
		DataField target = targetName == null ? null : dictionary.get(targetName);
		Storage s = target == null ? Storage.STRING : ScoreUtils.storageOf(target.dataType);
		// Only integer and real targets keep their storage; dates, times and anything else are
		// output as strings.
		return s == Storage.INT || s == Storage.REAL ? s : Storage.STRING;
	}

	private static Variable variable(DataField df) {
		Measure m = ScoreUtils.measureOf(df.optype);
		// Any optype other than continuous or ordinal, unknown ones included, becomes nominal.
		Variable v = new Variable(df.name, df.displayName, m == Measure.CONTINUOUS ? MeasureLevel.Continuous
				: m == Measure.ORDINAL ? MeasureLevel.Ordinal : MeasureLevel.Nominal);
		switch (ScoreUtils.storageOf(df.dataType)) {
		case INT:
			v.setStorage(VariableStorage.Integer);
			break;
		case REAL:
			v.setStorage(VariableStorage.Real);
			break;
		case DATE:
			v.setStorage(VariableStorage.Date);
			break;
		case TIME:
			v.setStorage(VariableStorage.Time);
			break;
		case TIMESTAMP:
			v.setStorage(VariableStorage.Timestamp);
			break;
		default:
			v.setStorage(VariableStorage.String);
		}
		return v;
	}

	// ---- ScoreModel

	public String getModelName() {
		return modelName;
	}

	public String getFunctionName() {
		return functionName;
	}

	public String getAlgorithmName() {
		return algorithmName;
	}

	public VarList getVarList() {
		return varList;
	}

	public ModelType getType() {
		return ModelType.GeneralRegressionModel;
	}

	public String getSubType() {
		// For example "GeneralRegressionModel:multinomialLogistic".
		return ModelType.GeneralRegressionModel.name() + ":" + grmType;
	}

	public Header getHeader() {
		return header;
	}

	public DataModel getInputDataModel() {
		List<Field> fields = new ArrayList<Field>();
		for (String name : inputs) {
			// An input missing from the dictionary is described as continuous real.
			DataField df = dictionary.get(name);
			fields.add(new Field(name, df == null ? Measure.CONTINUOUS : ScoreUtils.measureOf(df.optype),
					df == null ? Storage.REAL : ScoreUtils.storageOf(df.dataType), Role.INPUT));
		}
		return ScoreUtils.dataModel(fields);
	}

	public DataModel getOutputDataModel() {
		return outputDataModel;
	}

	public DataModel getOutputDataModel(DataModel inputDataModel) {
		return ScoreUtils.append(inputDataModel, outputDataModel);
	}

	public boolean isOutputInputData(boolean requested) {
		return requested;
	}

	public boolean preScore(VarList inputVarList) {
		if (inputVarList == null) {
			log.error("Scoring: the input data has no data model");
			return false;
		}
		// Positions go into a local array and are stored only when every input is found, so a
		// failed call leaves any earlier mapping in place.
		int[] positions = new int[inputs.size()];
		for (int i = 0; i < positions.length; i++) {
			positions[i] = inputVarList.indexOf(inputs.get(i));
			if (positions[i] < 0) {
				log.error("Scoring: the input data has no field " + inputs.get(i));
				return false;
			}
		}
		inputPositions = positions;
		return true;
	}

	public Record score(Record inputRecord, boolean withInputData) {
		if (inputPositions == null) {
			throw new IllegalStateException("preScore has not bound the input fields");
		}
		// The field order of the scores matches outputDataModel: the prediction, then (multinomial
		// only) its probability.
		final DataVal[] out = kind == Kind.REGRESSION ? scoreRegression(inputRecord) : scoreMultinomial(inputRecord);
		Record scores = new Record() {
			@Override
			public DataVal getField(int pos) {
				return out[pos];
			}

			@Override
			public int getNumFields() {
				return out.length;
			}
		};
		if (!withInputData) {
			return scores;
		}
		// The score fields follow the input fields, as in getOutputDataModel(inputDataModel).
		ChainedRecord r = new ChainedRecord(inputRecord);
		r.addRecord(scores);
		return r;
	}

	private DataVal[] scoreRegression(Record record) {
		double[] x = parameterValues(record);
		// A missing or non-numeric value among the parameters or the offset gives a null
		// prediction.
		Double eta = x == null ? null : linearPredictor(x, betas.get(null), record);
		if (eta == null) {
			return new DataVal[] {RealVal.makeNull()};
		}
		double y = inverseLink(eta);
		// A NaN mean becomes null: for example a power link with linkParameter 2 and eta -4 takes
		// the square root of -4.
		return new DataVal[] {Double.isNaN(y) ? RealVal.makeNull() : new RealVal(y)};
	}

	private DataVal[] scoreMultinomial(Record record) {
		double[] x = parameterValues(record);
		int k = categories.size();
		double[] eta = new double[k];
		// Subtracting the largest predictor before exp keeps every exponential at most 1:
		// predictors 800 and 0 would overflow exp(800), but shifted by 800 they give 1 and nearly
		// 0.
		double max = 0.0; // the reference category (last) has 0
		// Only the non-reference categories are computed; the reference's entry stays 0.
		for (int c = 0; x != null && c < k - 1; c++) {
			Double e = linearPredictor(x, betas.get(categories.get(c)), record);
			if (e == null) {
				x = null;
				break;
			}
			eta[c] = e;
			max = Math.max(max, e);
		}
		if (x == null) {
			// Both scores are null, the prediction in the target's storage.
			return new DataVal[] {nullOf(targetStorage()), RealVal.makeNull()};
		}
		double sum = 0.0;
		int best = k - 1;
		for (int c = 0; c < k; c++) {
			eta[c] = Math.exp(eta[c] - max);
			sum += eta[c];
			if (eta[c] > eta[best] || (eta[c] == eta[best] && c < best)) {
				best = c;
			}
		}
		// The shift cancels in the ratio: predictors 1 and 0 (reference), shifted by 1, give 1 and
		// 0.368, so the first category gets 1/1.368 = 0.731.
		return new DataVal[] {valueOf(categories.get(best), targetStorage()), new RealVal(eta[best] / sum)};
	}

	/** The value of each parameter for the record, or null when a value it needs is missing. */
	private double[] parameterValues(Record record) {
		double[] x = new double[parameters.size()];
		for (int p = 0; p < x.length; p++) {
			double v = 1.0;
			for (PPCell c : cells.get(p)) {
				DataVal d = record.getField(inputPositions[c.input]);
				// A missing field read by any cell makes the whole record unscorable, even when an
				// earlier factor cell already set this parameter to 0.
				if (d == null || d.isNull()) {
					return null;
				}
				if (c.factor) {
					if (!sameValue(d, c.value)) {
						// The loop goes on after a mismatch so that later cells still check for
						// missing values.
						v = 0.0;
					}
				} else {
					Double n = number(d);
					if (n == null) {
						return null;
					}
					// For example a covariate 3 with power 2 gives 9, and a parameter with a
					// matching factor cell and that covariate cell also gives 9.
					v *= c.power == 1.0 ? n : Math.pow(n, c.power);
				}
			}
			x[p] = v;
		}
		return x;
	}

	private Double linearPredictor(double[] x, double[] b, Record record) {
		double eta = offsetValue;
		if (offsetVariable != null) {
			// The offset's index in inputs is mapped through inputPositions to its place in the
			// record.
			DataVal d = record.getField(inputPositions[inputs.indexOf(offsetVariable)]);
			Double o = d == null || d.isNull() ? null : number(d);
			if (o == null) {
				return null;
			}
			eta += o;
		}
		for (int p = 0; p < x.length; p++) {
			// b is as long as x, because every estimate array is allocated with the parameter
			// count.
			eta += x[p] * b[p];
		}
		return eta;
	}

	/** The mean for the linear predictor. */
	private double inverseLink(double eta) {
		String link = linkFunction;
		// The link is applied only for generalized linear types; the other types take eta as the
		// mean whatever linkFunction says.
		if (link == null || "identity".equals(link) || !"generalizedLinear".equals(grmType) && !"GENERALIZED_LINEAR".equals(grmType)) {
			return eta;
		}
		switch (link) {
		case "log":
			return Math.exp(eta);
		case "logit":
			// For example eta 0 gives 0.5 and eta 2 gives 0.881.
			return 1.0 / (1.0 + Math.exp(-eta));
		case "probit":
			return normal.cumulativeProbability(eta);
		case "cloglog":
			return 1.0 - Math.exp(-Math.exp(eta));
		case "loglog":
			return Math.exp(-Math.exp(-eta));
		case "cauchit":
			return 0.5 + Math.atan(eta) / Math.PI;
		case "power":
			// linkParameter 0 is taken as the log link; otherwise eta is raised to
			// 1/linkParameter, so linkParameter 2 and eta 9 give 3.
			return linkParameter == 0.0 ? Math.exp(eta) : Math.pow(eta, 1.0 / linkParameter);
		default:
			// Reached first from the constructor's probe call, so a model with an unknown link
			// name is never built.
			throw new ACException(ACMessages.PMML_PARSE_ERROR, "GeneralRegressionModel linkFunction=" + link);
		}
	}

	private static Double number(DataVal d) {
		Object o = d.getUnderlyingValue();
		if (o instanceof Number) {
			return ((Number) o).doubleValue();
		}
		try {
			// A non-numeric string gives null, so parameterValues treats the record as missing a
			// value.
			return o == null ? null : Double.valueOf(o.toString().trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** Whether the record value is the PMML value (numbers compared as numbers). */
	private static boolean sameValue(DataVal d, String value) {
		Object o = d.getUnderlyingValue();
		if (o instanceof Number) {
			try {
				// Numbers compare as numbers, so a record value of 1 matches a PMML value of
				// "1.0"; a non-numeric PMML value never matches a number.
				return ((Number) o).doubleValue() == Double.parseDouble(value);
			} catch (NumberFormatException e) {
				return false;
			}
		}
		return String.valueOf(o).equals(value);
	}

	private static DataVal valueOf(String value, Storage storage) {
		try {
			if (storage == Storage.INT) {
				return new IntVal(Long.parseLong(value));
			}
			if (storage == Storage.REAL) {
				return new RealVal(Double.parseDouble(value));
			}
		} catch (NumberFormatException e) {
			// A category label that does not parse in the target's numeric storage gives a null
			// prediction.
			return nullOf(storage);
		}
		return new StringVal(value);
	}

	private static DataVal nullOf(Storage storage) {
		return storage == Storage.INT ? IntVal.makeNull() : storage == Storage.REAL ? RealVal.makeNull() : StringVal.makeNull();
	}

	// ---- DOM helpers

	static Element child(Element e, String name) {
		List<Element> l = children(e, name);
		// Returns the first matching child, or null; a null element yields null because children
		// of null is empty.
		return l.isEmpty() ? null : l.get(0);
	}

	static List<Element> children(Element e, String name) {
		List<Element> l = new ArrayList<Element>();
		if (e != null) {
			for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
				// The local name is used so a namespaced element matches; a node without a local
				// name falls back to its node name.
				String local = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
				if (n instanceof Element && name.equals(local)) {
					l.add((Element) n);
				}
			}
		}
		return l;
	}

	private static String attr(Element e, String name, String dflt) {
		return e.hasAttribute(name) ? e.getAttribute(name) : dflt;
	}

	private static double number(Element e, String name, double dflt) {
		try {
			// An attribute that does not parse is refused rather than replaced by the default.
			return e.hasAttribute(name) ? Double.parseDouble(e.getAttribute(name)) : dflt;
		} catch (NumberFormatException ex) {
			throw new ACException(ACMessages.PMML_PARSE_ERROR, name + "=" + e.getAttribute(name));
		}
	}

	@Override
	public String toString() {
		return "GeneralRegressionModel[modelType=" + grmType + ", target=" + targetName + ", inputs=" + inputs
				+ ", parameters=" + parameters.size() + "]";
	}
}
