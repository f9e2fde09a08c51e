package com.qualara.ac.acpmml.model.associationmodel;

import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.acmetadata.Interval;
import com.qualara.ac.acmetadata.MeasureLevel;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.VariableStorage;
import com.qualara.ac.acmetadata.encoder.CategoricalEncoder;
import com.qualara.ac.acmetadata.encoder.ContinuousEncoder;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.acpmml.base.ScoreUtils;
import com.qualara.ac.acpmml.common.Header;
import com.qualara.ac.acpmml.common.ModelType;
import com.qualara.ac.acpmml.model.ScoreModel;
import com.qualara.ac.acpmml.record.ChainedRecord;
import com.qualara.ac.acpmml.transformations.Discretizer;
import com.qualara.ac.acpmml.transformations.Expression;
import com.qualara.ac.acpmml.transformations.ExpressionType;
import com.qualara.ac.acpmml.transformations.TransformVar;
import com.qualara.ac.acpmml.transformations.Transformations;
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
import com.qualara.math.MissingValue;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * A PMML AssociationModel: its items (a field and a value each, "field=value" in the PMML, or the
 * field alone), itemsets with their support, and rules. Items get the ids 1, 2, ... in their
 * order, itemsets are sets of these ids. The fields are those of the data dictionary and the
 * derived fields of the transformation dictionary (discretized fields); the "Same Encoding"
 * extension of the mining build task is kept as its string arrays.
 * <p>
 * Scoring (tabular data): a record holds an item when its field has the item's value (a derived
 * field is computed from its original field); an item that names a field alone is held when the
 * field is set (not missing, 0, false, "F", "N" or empty). The rule applied is the one of highest
 * confidence (then support, then lowest id) whose antecedent items the record all holds and whose
 * consequent holds an item the record lacks; the score fields are its id ("$A-Rule_ID"), its
 * consequent ("$A-Consequent", the items joined by " & ") and its confidence ("$AC-Confidence"),
 * null when no rule applies.
 */
public class AssociationModel implements ScoreModel {

	/**
	 * functionName keeps "associationRules" when the model or its attribute is absent. The other
	 * names stay null.
	 */
	private String modelName, functionName = "associationRules", algorithmName;
	private int numberOfTransactions, maxNumberOfItemsPerTA, lengthLimit;
	/**
	 * Missing rather than 0 when not given, so a real average of 0 can be told apart.
	 */
	private double avgNumberOfItemsPerTA = MissingValue.getMissing();
	private double minimumSupport, minimumConfidence;
	/**
	 * Only isScorable="false", in any case, turns scoring off, and preScore then refuses.
	 */
	private boolean scorable = true;
	private final VarList varList = new VarList();
	private Transformations transformations;
	private List<String[]> sameEncoding;
	/**
	 * Index i holds item id i + 1. Each entry is the varList index of its field (-1 when the
	 * dictionary lacks it) and its value, which is an empty StringVal for a field-only item.
	 */
	private final ArrayList<Tuple2<Integer, DataVal>> itemSources = new ArrayList<Tuple2<Integer, DataVal>>();
	/**
	 * Keyed by the PMML value string. When two items share a value, the later id wins.
	 */
	private final HashMap<String, String> itemValueToId = new HashMap<String, String>();
	private final HashMap<ItemSet, Tuple2<String, Double>> itemSetToIdSupport = new HashMap<ItemSet, Tuple2<String, Double>>();
	private final List<AssociationRule> rules = new ArrayList<AssociationRule>();
	private Header header;
	/** Per item (id 1 at index 0), set by preScore: the input position of its field (or of the original field). */
	private int[] itemInputPositions;
	/** Per item, set by preScore: the discretization that derives its field, or null. */
	private Discretizer[] itemDiscretizers;

	/**
	 * Reads the model from the PMML document element.
	 */
	public AssociationModel(Element pmml) {
		header = Header.read(pmml);
		// Without an AssociationModel element the dictionaries are still read, and everything else
		// keeps its default.
		Element model = child(pmml, "AssociationModel");
		for (Element task : children(pmml, "MiningBuildTask")) {
			for (Element ext : children(task, "Extension")) {
				// getAttribute gives "" when there is no name, so unnamed extensions are skipped.
				// With several "Same Encoding" extensions, the last one wins.
				if ("Same Encoding".equals(ext.getAttribute("name"))) {
					sameEncoding = new ArrayList<String[]>();
					for (Element array : children(ext, "Array")) {
						sameEncoding.add(tokens(array.getTextContent()));
					}
				}
			}
		}
		Element dict = child(pmml, "DataDictionary");
		if (dict != null) {
			for (Element f : children(dict, "DataField")) {
				// Data fields go in before the transformations, which look up their original
				// fields by name in varList. varList order fixes the indexes that items refer to.
				varList.addVar(dataField(f));
			}
		}
		readTransformations(child(pmml, "TransformationDictionary"));
		readTransformations(model == null ? null : child(model, "LocalTransformations"));
		if (model == null) {
			return;
		}
		modelName = attr(model, "modelName", null);
		functionName = attr(model, "functionName", functionName);
		algorithmName = attr(model, "algorithmName", null);
		// Absent or unparsable numbers give the default. The cast truncates, so "12.7" gives 12.
		numberOfTransactions = (int) number(model, "numberOfTransactions", 0);
		maxNumberOfItemsPerTA = (int) number(model, "maxNumberOfItemsPerTA", 0);
		avgNumberOfItemsPerTA = number(model, "avgNumberOfItemsPerTA", MissingValue.getMissing());
		minimumSupport = number(model, "minimumSupport", 0);
		minimumConfidence = number(model, "minimumConfidence", 0);
		lengthLimit = (int) number(model, "lengthLimit", 0);
		// An absent attribute reads as "", which leaves the model scorable.
		scorable = !"false".equalsIgnoreCase(model.getAttribute("isScorable"));
		HashMap<String, Integer> itemIds = new HashMap<String, Integer>();
		for (Element item : children(model, "Item")) {
			String value = item.getAttribute("value");
			// Split at the first '=': "a=b=c" is field "a" with value "b=c". With no '=', the
			// whole string names the field.
			int eq = value.indexOf('=');
			String field = eq < 0 ? value : value.substring(0, eq);
			// -1 when the dictionary lacks the field. The item is still kept so that later ids
			// stay in PMML order, and preScore then fails.
			int index = varList.indexOf(field);
			// The empty StringVal marks a field-only item, which holds treats as "the field is
			// set".
			DataVal val = new StringVal("");
			if (eq >= 0 && index >= 0) {
				val = varList.getVar(index).toDataVal(value.substring(eq + 1));
			}
			itemSources.add(new Tuple2<Integer, DataVal>(index, val));
			itemIds.put(item.getAttribute("id"), itemSources.size());
			itemValueToId.put(value, Integer.toString(itemSources.size()));
		}
		HashMap<String, ItemSet> sets = new HashMap<String, ItemSet>();
		for (Element set : children(model, "Itemset")) {
			List<Element> refs = children(set, "ItemRef");
			int[] ids = new int[refs.size()];
			for (int i = 0; i < ids.length; i++) {
				Integer id = itemIds.get(refs.get(i).getAttribute("itemRef"));
				// An unknown itemRef becomes -1. A rule with it in its antecedent never applies,
				// and in a consequent it is ignored.
				ids[i] = id == null ? -1 : id;
			}
			ItemSet s = new ItemSet(ids);
			sets.put(set.getAttribute("id"), s);
			itemSetToIdSupport.put(s, new Tuple2<String, Double>(set.getAttribute("id"), number(set, "support", 0)));
		}
		for (Element r : children(model, "AssociationRule")) {
			int id = -1;
			try {
				// An absent id parses from "" and fails. The rule then has id -1, which wins the
				// id tie-break in score and is output as null.
				id = Integer.parseInt(r.getAttribute("id"));
			} catch (NumberFormatException e) {
				// a rule without a numeric id has none
			}
			// An antecedent or consequent id with no itemset gives null; the rule is kept but
			// never applies. Lift is NaN when absent.
			rules.add(new AssociationRule(sets.get(r.getAttribute("antecedent")), sets.get(r.getAttribute("consequent")),
					number(r, "support", 0), number(r, "confidence", 0), number(r, "lift", Double.NaN), id));
		}
	}

	private Variable dataField(Element f) {
		Variable v = new Variable(f.getAttribute("name"), attr(f, "displayName", f.getAttribute("name")),
				measure(f.getAttribute("optype")));
		v.setStorage(storage(f.getAttribute("dataType")));
		// Values with property "missing" become user-missing values. All other Value elements
		// become categories.
		List<DataVal> valid = new ArrayList<DataVal>();
		for (Element val : children(f, "Value")) {
			if ("missing".equals(val.getAttribute("property"))) {
				continue;
			}
			valid.add(v.toDataVal(val.getAttribute("value")));
		}
		if (v.isCategorical()) {
			CategoricalEncoder enc = new CategoricalEncoder(valid);
			// No tag for an empty list, so no category list is enforced then.
			enc.setHasValueListTag(!valid.isEmpty());
			v.setEncoder(enc);
		} else {
			v.setEncoder(new ContinuousEncoder());
		}
		// This is a second pass, run once the encoder exists, because missing values are added to
		// it.
		for (Element val : children(f, "Value")) {
			if ("missing".equals(val.getAttribute("property"))) {
				v.getEncoder().addMissingValue(v.toDataVal(val.getAttribute("value")), attr(val, "displayValue", null));
			}
		}
		return v;
	}

	private void readTransformations(Element dict) {
		if (dict == null) {
			return;
		}
		for (Element d : children(dict, "DerivedField")) {
			Element disc = child(d, "Discretize");
			Expression expr;
			if (disc != null) {
				// The original must already be in varList, as a data field or an earlier derived
				// field.
				Variable original = varList.getVar(disc.getAttribute("field"));
				Discretizer dz = new Discretizer(original, attr(disc, "mapMissingTo", null), attr(disc, "defaultValue", null),
						attr(disc, "dataType", null));
				for (Element bin : children(disc, "DiscretizeBin")) {
					Element iv = child(bin, "Interval");
					// A bin without an Interval spans everything, closed on the left. The closure
					// name gives both ends: "openClosed" is (lo, hi] and "closedClosed" is [lo,
					// hi].
					String closure = iv == null ? "closedOpen" : attr(iv, "closure", "closedOpen");
					double lo = iv == null ? Double.NEGATIVE_INFINITY : number(iv, "leftMargin", Double.NEGATIVE_INFINITY);
					double hi = iv == null ? Double.POSITIVE_INFINITY : number(iv, "rightMargin", Double.POSITIVE_INFINITY);
					dz.addBin(new Interval(lo, hi, closure.startsWith("closed"), closure.endsWith("Closed")),
							bin.getAttribute("binValue"));
				}
				expr = dz;
			} else {
				expr = otherExpression(d);
			}
			TransformVar tv = new TransformVar(d.getAttribute("name"), attr(d, "displayName", d.getAttribute("name")),
					measure(d.getAttribute("optype")), expr);
			tv.setStorage(storage(d.getAttribute("dataType")));
			List<DataVal> values = new ArrayList<DataVal>();
			if (expr instanceof Discretizer) {
				// The bin values become the categories, in the order the map gives. Repeated
				// values keep their first position.
				for (String b : ((Discretizer) expr).getIntervalTobinValMap().values()) {
					values.add(tv.toDataVal(b));
				}
			}
			tv.setEncoder(tv.isCategorical() ? new CategoricalEncoder(values) : new ContinuousEncoder());
			// Made on the first derived field, so getTransformations stays null when there are
			// none.
			if (transformations == null) {
				transformations = new Transformations();
			}
			transformations.addVar(tv);
			// Also added to varList so that items can name derived fields.
			varList.addVar(tv);
		}
	}

	/** The expression of a derived field that is not a discretization (only its kind is kept) */
	private static Expression otherExpression(Element d) {
		// The first expression type whose element is a child wins, and none gives Apply. Only the
		// kind is kept, so preScore needs such a field in the input under its own name.
		for (ExpressionType t : ExpressionType.values()) {
			if (child(d, t.name()) != null) {
				return () -> t;
			}
		}
		return () -> ExpressionType.Apply;
	}

	private static MeasureLevel measure(String optype) {
		if ("continuous".equals(optype)) {
			return MeasureLevel.Continuous;
		}
		return "ordinal".equals(optype) ? MeasureLevel.Ordinal : MeasureLevel.Nominal;
	}

	private static VariableStorage storage(String dataType) {
		// Same mapping as ScoreUtils.storageOf. dateTime is tested before date, and any other type
		// gives Time.
		if (dataType == null || dataType.isEmpty() || "string".equals(dataType)) {
			return VariableStorage.String;
		}
		if ("integer".equals(dataType) || "boolean".equals(dataType)) {
			return VariableStorage.Integer;
		}
		if ("double".equals(dataType) || "float".equals(dataType)) {
			return VariableStorage.Real;
		}
		if (dataType.startsWith("dateTime")) {
			return VariableStorage.Timestamp;
		}
		return dataType.startsWith("date") ? VariableStorage.Date : VariableStorage.Time;
	}

	/** The values of a PMML string array: quoted strings (with escapes) or "." for none */
	static String[] tokens(String text) {
		List<String> out = new ArrayList<String>();
		int i = 0, n = text.length();
		// The text "a b" . c gives a b, null and c. A backslash keeps the next character as it is.
		// A bare token ends only at whitespace.
		while (i < n) {
			char c = text.charAt(i);
			if (Character.isWhitespace(c)) {
				i++;
			} else if (c == '"') {
				StringBuilder sb = new StringBuilder();
				for (i++; i < n && text.charAt(i) != '"'; i++) {
					if (text.charAt(i) == '\\' && i + 1 < n) {
						i++;
					}
					sb.append(text.charAt(i));
				}
				// Steps past the closing quote. An unterminated quote takes the rest of the text.
				i++;
				out.add(sb.toString());
			} else {
				int s = i;
				while (i < n && !Character.isWhitespace(text.charAt(i))) {
					i++;
				}
				String t = text.substring(s, i);
				// Only a bare "." is null; a quoted "." stays ".".
				out.add(".".equals(t) ? null : t);
			}
		}
		return out.toArray(new String[0]);
	}

	static Element child(Element e, String name) {
		List<Element> l = children(e, name);
		return l.isEmpty() ? null : l.get(0);
	}

	/**
	 * Direct children only, matched by local name so that namespaced and plain DOMs both work.
	 */
	static List<Element> children(Element e, String name) {
		List<Element> l = new ArrayList<Element>();
		if (e != null) {
			for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element && name.equals(localName(n))) {
					l.add((Element) n);
				}
			}
		}
		return l;
	}

	static String localName(Node n) {
		return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
	}

	/**
	 * A present but empty attribute gives "", not the default.
	 */
	private static String attr(Element e, String name, String dflt) {
		return e.hasAttribute(name) ? e.getAttribute(name) : dflt;
	}

	private static double number(Element e, String name, double dflt) {
		try {
			return e.hasAttribute(name) ? Double.parseDouble(e.getAttribute(name)) : dflt;
		} catch (NumberFormatException ex) {
			return dflt;
		}
	}

	public String getModelName() {
		return modelName;
	}

	public String getFunctionName() {
		return functionName;
	}

	public String getAlgorithmName() {
		return algorithmName;
	}

	public int getNumberOfTransactions() {
		return numberOfTransactions;
	}

	/** The most items of a transaction; 0 when not known */
	public int getMaxNumberOfItemsPerTA() {
		return maxNumberOfItemsPerTA;
	}

	/** The mean number of items of a transaction; missing when not known */
	public double getAvgNumberOfItemsPerTA() {
		return avgNumberOfItemsPerTA;
	}

	public double getMinimumSupport() {
		return minimumSupport;
	}

	public double getMinimumConfidence() {
		return minimumConfidence;
	}

	public int getLengthLimit() {
		return lengthLimit;
	}

	public boolean isScorable() {
		return scorable;
	}

	public VarList getVarList() {
		return varList;
	}

	/** The derived fields, or null when the model has none */
	public Transformations getTransformations() {
		return transformations;
	}

	/** The string arrays of the "Same Encoding" extension, or null when there is none */
	public List<String[]> getSameEncodingExtension() {
		return sameEncoding;
	}

	/** Per item (id 1 at index 0): the index of its field and its value (empty for a field-only item) */
	public ArrayList<Tuple2<Integer, DataVal>> getItemSources() {
		return itemSources;
	}

	/** The id of each item by its PMML value ("field=value") */
	public HashMap<String, String> getItemValueToIDMap() {
		return itemValueToId;
	}

	/** The PMML id and the support of each itemset */
	public HashMap<ItemSet, Tuple2<String, Double>> getItemSetToIDSupportsMap() {
		return itemSetToIdSupport;
	}

	/** The rules (the live list: filtering removes from it) */
	public List<AssociationRule> getAssociationsRuleList() {
		return rules;
	}

	public ModelType getType() {
		return ModelType.AssociationModel;
	}

	public String getSubType() {
		return ModelType.AssociationModel.name();
	}

	public Header getHeader() {
		return header;
	}

	/** The fields the items are read from (the original fields of derived ones), in dictionary order. */
	private List<Variable> inputVariables() {
		// The set drops fields used by several items. The order then comes from varList, not from
		// the items.
		LinkedHashSet<Variable> vars = new LinkedHashSet<Variable>();
		for (Tuple2<Integer, DataVal> item : itemSources) {
			if (item.first >= 0) {
				Variable v = varList.getVar(item.first.intValue());
				// A discretized field is replaced by its original, which is the field the input
				// holds. Other derived fields stay as they are.
				if (v instanceof TransformVar && ((TransformVar) v).getExpression() instanceof Discretizer) {
					v = ((Discretizer) ((TransformVar) v).getExpression()).getOriginalVariable();
				}
				if (v != null) {
					vars.add(v);
				}
			}
		}
		List<Variable> ordered = new ArrayList<Variable>();
		for (Variable v : varList) {
			if (vars.contains(v)) {
				ordered.add(v);
			}
		}
		return ordered;
	}

	public DataModel getInputDataModel() {
		List<Field> fields = new ArrayList<Field>();
		for (Variable v : inputVariables()) {
			fields.add(new Field(v.getName(), VarListHelper.toMeasureLevel(v), VarListHelper.toStorageType(v), Role.INPUT));
		}
		return ScoreUtils.dataModel(fields);
	}

	public DataModel getOutputDataModel() {
		List<Field> fields = new ArrayList<Field>();
		// The order must match the out array of score: id, consequent, confidence.
		fields.add(new Field("$A-Rule_ID", Measure.NOMINAL, Storage.INT, Role.INPUT));
		fields.add(new Field("$A-Consequent", Measure.NOMINAL, Storage.STRING, Role.INPUT));
		fields.add(new Field("$AC-Confidence", Measure.CONTINUOUS, Storage.REAL, Role.INPUT));
		return ScoreUtils.dataModel(fields);
	}

	public DataModel getOutputDataModel(DataModel inputDataModel) {
		return ScoreUtils.append(inputDataModel, getOutputDataModel());
	}

	public boolean isOutputInputData(boolean requested) {
		return requested;
	}

	public boolean preScore(VarList inputVarList) {
		// Not scorable gives false before anything is bound.
		if (inputVarList == null || !scorable) {
			return false;
		}
		int n = itemSources.size();
		int[] positions = new int[n];
		Discretizer[] discretizers = new Discretizer[n];
		for (int i = 0; i < n; i++) {
			int index = itemSources.get(i).first;
			Variable v = index < 0 ? null : varList.getVar(index);
			if (v instanceof TransformVar && ((TransformVar) v).getExpression() instanceof Discretizer) {
				discretizers[i] = (Discretizer) ((TransformVar) v).getExpression();
				v = discretizers[i].getOriginalVariable();
			}
			// Bound by name to the field's position in the input, not in varList.
			positions[i] = v == null ? -1 : inputVarList.indexOf(v.getName());
			// One item that cannot be bound fails the whole model, even if no rule uses it.
			if (positions[i] < 0) {
				return false;
			}
		}
		// Set only after every item is bound, so a failed call leaves no half-filled arrays.
		itemInputPositions = positions;
		itemDiscretizers = discretizers;
		return true;
	}

	public Record score(Record inputRecord, boolean withInputData) {
		if (itemInputPositions == null) {
			throw new IllegalStateException("preScore has not bound the input fields");
		}
		// Indexed by item id, so slot 0 stays unused.
		boolean[] held = new boolean[itemSources.size() + 1];
		for (int i = 0; i < itemSources.size(); i++) {
			held[i + 1] = holds(inputRecord, i);
		}
		AssociationRule best = null;
		for (AssociationRule r : rules) {
			// Highest confidence wins, then support, then lowest id: rules with (0.8, 0.1, id 5)
			// and (0.8, 0.1, id 2) give id 2.
			if (applies(r, held) && (best == null || r.getConfidence() > best.getConfidence()
					|| r.getConfidence() == best.getConfidence() && (r.getSupport() > best.getSupport()
							|| r.getSupport() == best.getSupport() && r.getId() < best.getId()))) {
				best = r;
			}
		}
		// Entries are in getOutputDataModel order. All are null when no rule applies, and only the
		// id is null when the rule has none.
		final DataVal[] out = best == null
				? new DataVal[] {IntVal.makeNull(), StringVal.makeNull(), RealVal.makeNull()}
				: new DataVal[] {best.getId() < 0 ? IntVal.makeNull() : new IntVal(best.getId()),
						new StringVal(itemsText(best.getConsequent())), new RealVal(best.getConfidence())};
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
		// Input fields first, then the scores, as in getOutputDataModel(input).
		ChainedRecord r = new ChainedRecord(inputRecord);
		r.addRecord(scores);
		return r;
	}

	/** Whether the record holds the item (index 0 for id 1). */
	private boolean holds(Record record, int item) {
		DataVal d = record.getField(itemInputPositions[item]);
		// A null field holds no item, field-only ones included.
		if (d == null || d.isNull()) {
			return false;
		}
		DataVal value = itemSources.get(item).second;
		// For a discretized field, the numeric input is binned and the bin label compared with the
		// item value as strings. Non-numeric input holds nothing.
		if (itemDiscretizers[item] != null) {
			Object o = d.getUnderlyingValue();
			if (!(o instanceof Number)) {
				return false;
			}
			String bin = itemDiscretizers[item].discretize(((Number) o).doubleValue());
			return bin != null && bin.equals(String.valueOf(value.getUnderlyingValue()));
		}
		// For a field-only item, a number is held when it is not 0. A string is held unless it is
		// blank, "0", or F, N or false in any case, so "Yes" holds and "n" does not.
		if (value instanceof StringVal && "".equals(value.getUnderlyingValue())) {
			Object o = d.getUnderlyingValue();
			if (o instanceof Number) {
				return ((Number) o).doubleValue() != 0.0;
			}
			String s = String.valueOf(o).trim();
			return !s.isEmpty() && !"F".equalsIgnoreCase(s) && !"N".equalsIgnoreCase(s) && !"false".equalsIgnoreCase(s)
					&& !"0".equals(s);
		}
		// Equal DataVals match first, then numbers by value, so IntVal 1 matches RealVal 1.0, then
		// string forms.
		if (d.equals(value)) {
			return true;
		}
		Object a = d.getUnderlyingValue(), b = value.getUnderlyingValue();
		if (a instanceof Number && b instanceof Number) {
			return ((Number) a).doubleValue() == ((Number) b).doubleValue();
		}
		return String.valueOf(a).equals(String.valueOf(b));
	}

	private static boolean applies(AssociationRule r, boolean[] held) {
		// Rules whose itemsets were not found never apply.
		if (r.getAntecedent() == null || r.getConsequent() == null) {
			return false;
		}
		// Every antecedent id must be known and held. An empty antecedent is held by every record.
		for (int id : r.getAntecedent().getTheArray()) {
			if (id < 1 || id >= held.length || !held[id]) {
				return false;
			}
		}
		// At least one consequent item must be lacking, so the rule adds something new. Unknown
		// ids count for nothing, and an empty consequent never applies.
		for (int id : r.getConsequent().getTheArray()) {
			if (id >= 1 && id < held.length && !held[id]) {
				return true;
			}
		}
		return false;
	}

	/** The PMML values of the items of the itemset, joined by " & ". */
	private String itemsText(ItemSet set) {
		// Rebuilt on each call from itemValueToId. When items share a PMML value, only the later
		// id has text.
		String[] text = new String[itemSources.size() + 1];
		for (Map.Entry<String, String> e : itemValueToId.entrySet()) {
			int id = Integer.parseInt(e.getValue());
			if (id < text.length) {
				text[id] = e.getKey();
			}
		}
		StringBuilder sb = new StringBuilder();
		for (int id : set.getTheArray()) {
			if (sb.length() > 0) {
				sb.append(" & ");
			}
			// Ids without text, unknown ones included, are written as numbers.
			sb.append(id >= 1 && id < text.length && text[id] != null ? text[id] : Integer.toString(id));
		}
		return sb.toString();
	}
}
