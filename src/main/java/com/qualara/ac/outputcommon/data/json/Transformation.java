/*
 * Parses engineered feature names, given either as encoded strings or as JSON objects, into a tree
 * of Parameter nodes. It renders that tree as an HTML cell with tooltips, as plain text or as a
 * JSON string, and lists the original features the tree draws on. A Transformation holds the root
 * node. Its string constructor recognises the NewFeature_, NewTextFeature_ and NewDateFeature_
 * prefixes, names held in the OBM lookup, and bracketed join specs read by obmParser, while the
 * Parameter string constructor splits operator(argument) forms recursively.
 * OBMAdditionalInformation maps feature keys from an obm JSON array to AdditionalInformation
 * entries, each carrying join tables, join keys, an operation and its parameters. Because
 * Parameter and AdditionalInformation both extend ParameterBase, a feature leaf whose name is in
 * that map hands every rendering call to its entry. The lookup must exist before the names it
 * covers are parsed, since it is consulted during construction.
 */
package com.qualara.ac.outputcommon.data.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.util.TooltipUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Transformation  {

	/**
	 * Node kinds: Parameter nodes use feature, table, function and join, while a Transformation
	 * itself is marked nontransformation, function or hardcode.
	 */
	public enum Type  {
		feature,
		table,
		function,
		hardcode,
		nontransformation,
		join
	};



	/**
	 * Common contract for a node that can list the original feature names it uses and render
	 * itself as an HTML cell, as plain text or as a JSON string; Parameter and
	 * AdditionalInformation both implement it, so either can sit in a tree.
	 */
	abstract class ParameterBase {
		/**
		 * Appends to originalNames rather than returning, so a caller can collect the leaves of a
		 * whole tree into one list.
		 */
		public abstract void getOriginal(List<String> originalNames, boolean hasTooltip);

		public abstract void getOriginal(List<String> originalNames, boolean hasTooltip, boolean toJson);

		public abstract String generateCell(LocalizationProcessorBase localizationProcessor);

		public abstract String generateCellWithoutTooltip();

		public abstract String generateCellToJson(LocalizationProcessorBase localizationProcessor);
	}

	/**
	 * One node of a parsed feature expression: either a leaf (a feature or table name) or an
	 * operator with ordered child nodes, plus an optional suffix such as an output index.
	 */
	class Parameter extends ParameterBase {
		private List<Parameter> parameters = new ArrayList<Parameter>();
		private String function;
		private Type type;
		private String name;
		/**
		 * Set only by the string constructor; when it holds this node's name, every rendering and
		 * getOriginal call is handed to the matching entry.
		 */
		private OBMAdditionalInformation obmAdditionalInformation = null;
		/**
		 * Appended after the closing parenthesis when rendering; stays empty unless a specific
		 * operator sets an index such as [2].
		 */
		private String functionSuffix = "";

		public Parameter(Type type, String name) {
			this.type = type;
			this.name = name;
		}

		/**
		 * The kind comes from the keys first: an expression key forces function and a name key
		 * forces feature, and only otherwise is the type field used. An obm type becomes a join
		 * node, and a table type keeps the source as its name.
		 */
		public Parameter(JSONObject obj) {
			String type = (String) obj.get("type");
			JSONObject expressionObj = null;
			if (obj.containsKey("expression")) {
				type = "function";
				expressionObj = (JSONObject)obj.get("expression");
			} else if (obj.containsKey("name")){
				type = "feature";
			}
			
			if (type.equals("feature")) {
				this.type = Type.feature;
				// featureName wins over name when both are present.
				if (obj.containsKey("featureName")) {
					name = (String) obj.get("featureName");
				} else if (obj.containsKey("name")) {
					name = (String) obj.get("name");
				}
			} else if (type.equals("function")) {
				this.type = Type.function;
				JSONArray parameters = null;
				// Two shapes are accepted: functionName with a parameter array, or an expression
				// object with op and params; with neither, the node has no children and renders as
				// a leaf.
				if (obj.containsKey("functionName")) {
					function = (String) obj.get("functionName");
					parameters = (JSONArray) obj.get("parameter");
				} else if (expressionObj.containsKey("op")) {
					function = (String) expressionObj.get("op");
					parameters = (JSONArray) expressionObj.get("params");
				}
				if (parameters == null)
					return;
				for (int i = 0; i < parameters.size(); i++) {
					Object parameter = parameters.get(i);
					Parameter trans;
					// Nested objects recurse through this constructor, while plain strings go
					// through the name parser without OBM lookups, so a string like sqrt(x) still
					// becomes a function node.
					if (!parameter.getClass().equals(String.class)) {
						trans = new Parameter((JSONObject) parameter);
					} else {
						trans = new Parameter((String) parameter, null);
					}
					this.parameters.add(trans);
				}
			} else if (type.equals("obm")) {
				this.type = Type.join;
				name = (String) obj.get("featureName");

				JSONObject source = (JSONObject) obj.get("source");
				function = (String) source.get("functionName");
				JSONArray parameters = (JSONArray) source.get("parameter");
				for (int i = 0; i < parameters.size(); i++) {
					Parameter trans = new Parameter((JSONObject) parameters.get(i));
					this.parameters.add(trans);
				}
				// The join key is added as the last child, after the source parameters.
				this.parameters.add(new Parameter((String) source.get("key"), null));

			} else if (type.equals("table")) {
				this.type = Type.table;
				name = (String) obj.get("source");// the table name
			}

		}

		/**
		 * Builds a join node named after the parsed feature, with three children in the order main
		 * dataset, other dataset, key; e.g. [orders](cust_id)[customers]|amount|sum gives amount
		 * with children orders, customers and cust_id.
		 */
		public Parameter(obmParser obm) {
			this.type = Type.join;
			this.name = obm.feature;
			function = "join";

			this.parameters.add(new Parameter(obm.main, null));
			this.parameters.add(new Parameter(obm.other, null));
			this.parameters.add(new Parameter(obm.key, null));

		}

		/**
		 * Parses an encoded name recursively. The checks run in this order: a name in the OBM
		 * lookup becomes a feature leaf; then a specific operator prefix is tried; then a name
		 * without an opening parenthesis becomes a plain feature; otherwise the name is split as
		 * operator(argument).
		 */
		public Parameter(String name, OBMAdditionalInformation obmAdditionalInformation) {
			this.type = Type.function;
			this.obmAdditionalInformation = obmAdditionalInformation;

			if (this.obmAdditionalInformation != null && this.obmAdditionalInformation.contain(name)) {
				this.name = name;
				this.type = Type.feature;
			} else {
				// the specific unsupervised transformers work on all original features
				for (String op : specificOperators) {
					// The operator is the text before the first underscore and the index is the
					// text after it; e.g. pca_2 gives pca with one child ALL and suffix [2], while
					// isoforestanomaly_0 gets no suffix.
					if (op.equals(name.split("_")[0])) {
						function = op;
						// The ALL child goes through this same constructor; unless the OBM lookup
						// holds ALL, it becomes a feature leaf that getOriginal reports as the
						// all-features placeholder.
						Parameter all = new Parameter("ALL", obmAdditionalInformation);
						String index = name.split("_")[1];
						this.parameters.add(all);
						if(op.equals("isoforestanomaly")) {
							this.functionSuffix = "";
						}else {
							this.functionSuffix = "[" + index + "]";
						}
						return;
					}
				}
				if (name.indexOf("(") < 0) {
					this.name = name;
					this.type = Type.feature;
				} else {
					String newName = name;
					// A nested name may still carry a NewTextFeature prefix, so everything up to
					// the first underscore after position 15 is dropped; e.g.
					// NewTextFeature_3_word2vec(text) leaves word2vec(text).
					if(name.startsWith("NewTextFeature")) {
						int nextUnderscore = name.indexOf('_', PRE_FIX_LENGTH + 4);
						newName = name.substring(nextUnderscore + 1);
					}
					// The operator is everything before the first opening parenthesis, and the
					// argument is everything between that parenthesis and the last character,
					// which is taken to be the matching closing parenthesis.
					String operator = newName.substring(0, newName.indexOf("("));
					String parameter = newName.substring(newName.indexOf("(") + 1, newName.length() -1);

					function = operator;
					
					// Unary operators take the whole argument as one child, so sqrt(log(x)) nests
					// log(x) under sqrt.
					if (unaryOperators.contains(operator)) {
						Parameter trans = new Parameter(parameter, obmAdditionalInformation);
						this.parameters.add(trans);

					} else if (binaryOperators.contains(operator)) {
						// A binary argument is split at the first double underscore found outside
						// any parentheses, so nested calls keep their own separators. E.g. for
						// product(sqrt(x)__y), the argument sqrt(x)__y has its second underscore
						// at index 8 at depth zero, giving sqrt(x) and y.
						int braceCount = 0;
						int splitPoint = 0;
						for (int i = 0; i < parameter.length(); i++) {
							char c = parameter.charAt(i);
							if (c == '(') {
								braceCount++;
							} else if (c == ')') {
								braceCount--;
							}

							if (c =='_' && parameter.charAt(i-1) == '_') {
								if(braceCount == 0) {
									splitPoint = i;
									break;
								}
							}

						}
						// splitPoint marks the second underscore, so the left side stops one
						// character before it and the right side starts one character after it.
						Parameter trans = new Parameter(parameter.substring(0, splitPoint - 1), obmAdditionalInformation);
						this.parameters.add(trans);
						trans = new Parameter(parameter.substring(splitPoint + 1, parameter.length()), obmAdditionalInformation);
						this.parameters.add(trans);
					} else if (functionOperators.contains(operator)) {
						// Function operators split on triple underscores into any number of
						// children; e.g. stdscaler(a___b___c) gives a, b and c. No nesting depth
						// is tracked here.
						String[] parameterArray = parameter.split("___");
						for (String oneParameter : parameterArray) {
							Parameter trans = new Parameter(oneParameter, obmAdditionalInformation);
							this.parameters.add(trans);
						}
					} else {
						// Any other operator keeps its argument as a single child.
						Parameter trans = new Parameter(parameter, obmAdditionalInformation);
						this.parameters.add(trans);	
					}
				}

			}

		}

		public List<Parameter> getParameters() {
			return parameters;
		}

		public String getName() {
			return name;
		}

		/**
		 * Same as the three-argument form, with plain-text output.
		 */
		@Override
		public void getOriginal(List<String> originalNames, boolean hasTooltip) {
			getOriginal(originalNames, hasTooltip, false);
		}
		
		@Override
		public void getOriginal(List<String> originalNames, boolean hasTooltip, boolean toJson) {
			if (type.equals(Type.feature)) {
				// names known to the obm information are resolved there
				if (obmAdditionalInformation != null && obmAdditionalInformation.contain(name)) {
					if(toJson) {
						obmAdditionalInformation.get(name).getOriginal(originalNames, hasTooltip, toJson);
					}else {
						obmAdditionalInformation.get(name).getOriginal(originalNames, hasTooltip);
					}					
				} else {
					if (name.startsWith("ALL")) {
						if(toJson) {
							// The placeholder uses the same keys as the other JSON original
							// entries: type, name, description and params.
							String result = "{";
							result += "\"type\":\"All\",";
							result += "\"name\":\"\",";
							result += "\"description\":\"All original features are used in transformation\",";
							result += "\"params\":[]";
							result += "}";
							originalNames.add(result);
						}else {
							String result = TooltipUtils.getTooltipText("All", "All original features are used in transformation");
							originalNames.add(result);
						}
						
					} else if (toJson) {
						originalNames.add("\"" + jsonEscape(name) + "\"");
					} else {
						originalNames.add(name);
					}
				}
				return;
			} else if(type.equals(Type.function)) {
				for (Parameter trans : parameters) {
					if(toJson) {
						trans.getOriginal(originalNames, hasTooltip, toJson);
					}else {
						trans.getOriginal(originalNames, hasTooltip);
					}
					
				}
			}
			
			if(type.equals(Type.join)){
				if (toJson) {
					originalNames.add("\"" + jsonEscape(String.valueOf(name)) + "\"");
				} else {
					originalNames.add(name);
				}
			}
		}

		@Override
		public String generateCell(LocalizationProcessorBase localizationProcessor) {
		    
			if (type.equals(Type.feature) || type.equals(Type.table)|| parameters.size() == 0)  {
				if(obmAdditionalInformation != null && obmAdditionalInformation.contain(name)) {
					return obmAdditionalInformation.get(name).generateCell(localizationProcessor);
				}
				return htmlEscape(name);
			}

			String newName = function;

			// Looks up a resource keyed like sqrt_Description; the fallback passes the escaped
			// function name as the argument of a shared description.
			String tooltip = localizationProcessor.process(function + "_Description");
			
			if (tooltip.equals(function + "_Description")){	//Localization resource not found, use default.
			    tooltip = localizationProcessor.process("common_Description", new String[] { htmlEscape(function) });
			}
			String result = TooltipUtils.getTooltipLeftBottomText(newName, tooltip);
			if(this.type.equals(Type.join)){
				result = htmlEscape(this.name) +"," + result;
			}
			for (Parameter oneParameter : parameters) {
				result += oneParameter.generateCell(localizationProcessor) + ",";
			}
			// At least one child exists here, since the childless case returned above, so dropping
			// the last character removes the trailing comma.
			result = result.substring(0, result.length() - 1) + ")" + htmlEscape(this.functionSuffix);
			return result;
		}
		
		@Override
		public String generateCellWithoutTooltip() {
			if (type.equals(Type.feature) || type.equals(Type.table)  || parameters.size() == 0) {
				if(obmAdditionalInformation != null && obmAdditionalInformation.contain(name)) {
					return obmAdditionalInformation.get(name).generateCellWithoutTooltip();
				}
				return name;
			}
			
			
			String result = function + "(";
			if(this.type.equals(Type.join)){
				result = this.name +"," + result;
			}
			for (Parameter oneParameter : parameters) {
				result += oneParameter.generateCellWithoutTooltip() + ",";
			}
			result = result.substring(0, result.length() - 1) + ")" + this.functionSuffix;
			return result;	
		}
		
		@Override
		public String generateCellToJson(LocalizationProcessorBase localizationProcessor) {
		    
			if (type.equals(Type.feature) || type.equals(Type.table)|| parameters.size() == 0)  {
				if(obmAdditionalInformation != null && obmAdditionalInformation.contain(name)) {
					return obmAdditionalInformation.get(name).generateCellToJson(localizationProcessor);
				}
				String result = "{";
				result += "\"type\": \"\",";
				if (this.name != null) {
					result += "\"name\":\"" + jsonEscape(this.name.toString()) + "\",";
				} else {
					result += "\"name\":\"" + "" + "\",";
				}
				result += "\"function\": \"\",";
				result += "\"function_description\": \"\",";
				result += "\"params\":[]";
				result += "}";
				return result;
			}
			
			String result = "{";
			
			result += "\"type\":\"" + this.type.toString() + "\",";
			if (this.name != null) {
				result += "\"name\":\"" + jsonEscape(this.name.toString()) + "\",";
			} else {
				result += "\"name\":\"" + "" + "\",";
			}
			
			String newName = function;
			

			result += "\"function\":\"" + jsonEscape(String.valueOf(newName)) + "\",";
			
			result += "\"function_suffix\":\"" + jsonEscape(this.functionSuffix) + "\",";
			
			String tooltipkey = function + "_Description";
			
			String tooltip = localizationProcessor.process(function + "_Description");
			if (tooltip.equals(function + "_Description")){	//Localization resource not found, use default.
			    // Unlike the HTML path, the function name is passed unescaped, since the whole
			    // description is JSON-escaped when it is appended.
			    tooltip = localizationProcessor.process("common_Description", new String[] { function });
			}
			
			result += "\"function_description\":\"" + jsonEscape(String.valueOf(tooltip)) + "\",";
			
			if(this.type.equals(Type.join)){
			}
			
			if (parameters != null && parameters.size() > 0) {
				result += "\"params\":[";
				for (Parameter oneParameter : parameters) {
					result += oneParameter.generateCellToJson(localizationProcessor) + ",";
				}
				// Replaces the trailing comma after the last child object with the closing
				// bracket.
				result = result.substring(0, result.length() - 1) + "]";
			} else {
				result += "\"params\":[]";
			}
			
			result += "}";
			return result;
		}
	}

	/**
	 * Display name: the prefix and id of a NewFeature-style name, the OBM alias, the parsed join
	 * feature, or the JSON name; it stays null for plain names, and getName then falls back to
	 * inputName.
	 */
	private String newName;
	/**
	 * The encoded name given to the string constructor; stays empty for JSON-built instances.
	 */
	private String inputName = "";
	private Type type;

	/**
	 * Root of the parsed tree or an OBM entry; null when a string name matched none of the
	 * recognised forms.
	 */
	private ParameterBase parameter;
	private OBMAdditionalInformation obmAdditionalInformation = null;

	/**
	 * The display name comes from newFeatureName, or else from name. The instance counts as a
	 * transformation only when it is a function under the same key rules that Parameter applies.
	 */
	public Transformation(JSONObject obj) {
		type = Type.nontransformation;
		if (obj.containsKey("newFeatureName")) {
			newName = (String) obj.get("newFeatureName");
		} else {
			newName = (String) obj.get("name");
		}

		parameter = new Parameter(obj);
		String type = (String) obj.get("type");
		if (obj.containsKey("expression")) {
			type = "function";
		} else if (obj.containsKey("name")){
			type = "feature";
		}
		if (type.equals("function"))
			this.type = Type.function;
	}
	
	/**
	 * Length of the NewFeature_ prefix; adding 4 gives 15, the length of both NewTextFeature_ and
	 * NewDateFeature_.
	 */
	static int PRE_FIX_LENGTH = 11;// len("NewFeature_")

	/**
	 * These lists decide how Parameter splits an argument: unary operators keep it whole, binary
	 * operators split it once at a top-level double underscore, function operators split it at
	 * every triple underscore, and specific operators are matched by the text before the first
	 * underscore.
	 */
	static List<String> unaryOperators = Arrays.asList("sqrt", "log", "round", "square", "cbrt", "sin", "cos", "tan", "abs", "sigmoid",
			"word2vec",                
			"Datetime", "DateToFloatTimestamp", "DateToTimestamp","Timestamp","FloatTimestamp","DayOfWeek","DayOfMonth","Hour","DayOfYear","Week",
			"Month","Year","Second","Minute"
	);
	static List<String> binaryOperators = Arrays.asList("product", "max", "diff", "sum", "divide");
	static List<String> functionOperators = Arrays.asList("stdscaler", "minmaxscaler", "nxor", "cube");
	static List<String> specificOperators = Arrays.asList("pca", "featureagglomeration", "isoforestanomaly");

	public Transformation(String name) {
		this(name, null);
	}

	/**
	 * Prefixed forms take precedence over the OBM lookup: everything up to the underscore after
	 * the prefix is the display name and the rest is parsed, e.g. NewFeature_7_sqrt(x) gives
	 * NewFeature_7 over a sqrt node. A name in the OBM lookup uses that entry and its alias, and a
	 * name starting with [ goes through obmParser.
	 */
	public Transformation(String name, OBMAdditionalInformation obmAdditionalInformation) {
		type = Type.nontransformation;
		inputName = name;
		this.obmAdditionalInformation = obmAdditionalInformation;
		if (name.startsWith("NewFeature_")) {
			type = Type.hardcode;
			//parse the name 
			int nextUnderscore = name.indexOf('_', PRE_FIX_LENGTH);
			newName = name.substring(0, nextUnderscore);
			parameter = new Parameter(name.substring(nextUnderscore + 1), obmAdditionalInformation);
		}else if(name.startsWith("NewTextFeature_") || name.startsWith("NewDateFeature_")){
			type = Type.hardcode;
			//parse the name 
			int nextUnderscore = name.indexOf('_', PRE_FIX_LENGTH + 4);
			newName = name.substring(0, nextUnderscore);
			parameter = new Parameter(name.substring(nextUnderscore + 1), obmAdditionalInformation);
		}
		else if (this.obmAdditionalInformation != null && this.obmAdditionalInformation.contain(name)) {
			// A listed name counts as a transformation only when its entry has join keys.
			if (this.obmAdditionalInformation.isTransformer(name)) {
				type = Type.hardcode;
			} else {
				type = Type.nontransformation;
			}
			newName = this.obmAdditionalInformation.getAlias(name);
			parameter = this.obmAdditionalInformation.get(name);

		} else if (name.startsWith("[")) {
			type = Type.hardcode;
			obmParser parser = new obmParser(name);
			newName = parser.feature;
			// Without a join key, the whole bracketed string is parsed as an ordinary name; with
			// one, a three-child join node is built.
			parameter = parser.key.isEmpty() ? new Parameter(name, null) : new Parameter(parser);
		}
	}
	
	/**
	 * Lists the original features as a comma-separated string with tooltips; parameter must be
	 * set, and the string constructor leaves it null for names in none of the recognised forms.
	 */
	public String getOriginal() {
		
		List<String> originals =  new ArrayList<String>();
		parameter.getOriginal(originals, true);
		return String.join(",", originals);
	}
	
	public String getOriginal(boolean hasTooltip) {
		List<String> originals =  new ArrayList<String>();
		parameter.getOriginal(originals, hasTooltip);
		
		return String.join(",", originals);
	}
	
	/**
	 * Wraps the collected originals in an object of type original. Duplicates are removed through
	 * a HashSet, so the params order does not follow the tree order. With toJson set, entries
	 * already shaped as JSON (starting with { or a quote) go in as they are, and the rest are
	 * escaped and quoted; with no originals, params is an empty array.
	 */
	public String getOriginal(boolean hasTooltip, boolean toJson) {
		List<String> originals =  new ArrayList<String>();
		parameter.getOriginal(originals, hasTooltip, toJson);
		String result = "{";
		result += "\"type\":\""+"original"+"\",";
        result += "\"params\":[";
        String tmp = "";
		Set<String> orgSet = new HashSet<String>(originals);
        for(String orgName: orgSet){
            if(toJson && (orgName.startsWith("{") || orgName.startsWith("\""))){
                tmp += orgName + ",";
            }else{
                tmp += "\"" + jsonEscape(String.valueOf(orgName)) + "\",";
            }
        }
        if (!tmp.isEmpty()) {
            tmp = tmp.substring(0, tmp.length() - 1);
        }
        result += tmp;
        result += "]";
        result += "}";
		return result;
	}

	public String getName() {
		if (newName == null)
			return inputName;
		return newName;
	}

	/**
	 * True for function instances (built from JSON) and hardcode instances (parsed prefixes,
	 * joined OBM entries and bracketed joins).
	 */
	public Boolean isTransformation() {
		if (type != null)
			return type.equals(Type.function) || type.equals(Type.hardcode);
		return false;
	}

	public String getInputName() {
		return inputName;
	}

	/**
	 * True when the OBM lookup lists the input name with join keys.
	 */
	public Boolean isJoinedFeature() {
		if (obmAdditionalInformation == null)
			return false;
		return obmAdditionalInformation.isTransformer(inputName);
	}

	/**
	 * Returns the JOIN or FROM HTML for the input name's OBM entry; the lookup must be set and
	 * must hold that name, which isJoinedFeature checks.
	 */
	public String getJoinedPath() {
		return ((AdditionalInformation) obmAdditionalInformation.get(inputName)).generateJoinExpression();
	}
	
	/**
	 * Uses the display name for transformations and the input name otherwise, then
	 * backslash-escapes single and double quotes.
	 */
	public String getJsDisplayName() {
		String result;
		if(isTransformation())
			result = getName();
		else
			result = getInputName();
		result = result.replace("'", "\\\'");
		result = result.replace("\"", "\\\"");
		return result;
	}
	
	/**
	 * Names without a parsed tree render as their escaped input name.
	 */
	public String generateCell(LocalizationProcessorBase localizationProcessor) {
		if (parameter == null)
			return htmlEscape(inputName);

		return parameter.generateCell(localizationProcessor);
	}
	
	public String generateCellWithoutTooltip() {
		String result;
		if (parameter == null)
			result = inputName;
		else
			result = parameter.generateCellWithoutTooltip();

		result = result.replace("'", "\\\'");
		result = result.replace("\"", "\\\"");
		return result;
	}
	
	/**
	 * Without a parsed tree, this returns the input name as it stands rather than a JSON object.
	 */
	public String generateCellToJson(LocalizationProcessorBase localizationProcessor) {
		if (parameter == null)
			return inputName;

		return parameter.generateCellToJson(localizationProcessor);
	}

	/**
	 * Creates one Transformation per name, in input order, all sharing the same OBM lookup.
	 */
	public static final List<Transformation> fromStringNames(List<String> names, OBMAdditionalInformation obmAdditionalInformation) {
		List<Transformation> result = new ArrayList<Transformation>();
		for (String name : names) {
			result.add(new Transformation(name, obmAdditionalInformation));
		}
		return result;
	}

	/**
	 * Builds the OBM lookup once from obmObject, getting an empty lookup when obmObject is null or
	 * has no obm key. Each entry is then parsed: strings by name using that lookup, and JSON
	 * objects by their keys without it.
	 */
	public static final List<Transformation> fromJSONNames(JSONArray names, JSONObject obmObject) {
		// the inner class needs an enclosing instance
		Transformation x = new Transformation("");
		OBMAdditionalInformation obmAdditionalInformation = x.new OBMAdditionalInformation(obmObject);

		List<Transformation> result = new ArrayList<Transformation>();
		for (Object name : names) {
			if (!name.getClass().equals(String.class)) {
				result.add(new Transformation((JSONObject) name));
			} else {
				result.add(new Transformation((String) name, obmAdditionalInformation));
			}
		}
		return result;
	}

	/**
	 * Escapes the five HTML-significant characters; null passes through as null, so a leaf whose
	 * name was never set does not fail here.
	 */
	private static String htmlEscape(String value) {
		if (value == null)
			return null;
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private static String joinHtml(String separator, List<String> values) {
		List<String> escaped = new ArrayList<String>();
		for (String value : values) {
			escaped.add(htmlEscape(value));
		}
		return String.join(separator, escaped);
	}

	/**
	 * Escapes a value for a JSON string literal. Quote, backslash, newline, return and tab get
	 * short escapes; other control characters, angle brackets and the two Unicode line and
	 * paragraph separators become four-digit lowercase hex escapes, so < becomes the escape with
	 * hex 003c. Callers wrap values that may be null in String.valueOf, which turns null into the
	 * text null.
	 */
	private static String jsonEscape(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '"': sb.append("\\\""); break;
			case '\\': sb.append("\\\\"); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '\t': sb.append("\\t"); break;
			default:
				if (c < 0x20 || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
					sb.append(String.format("\\u%04x", (int) c));
				} else {
					sb.append(c);
				}
			}
		}
		return sb.toString();
	}

	static String REGEX_OBM_VAR = "\\[([a-z]*)\\]\\(([a-z_]*)\\)\\[([a-z]*)\\]\\|([a-z]*)\\|([a-z]*)";

	/**
	 * Reads a bracketed join spec of the form [main](key)[other]|feature|function, split at the
	 * vertical bars; e.g. [orders](cust_id)[customers]|amount|sum gives main orders, key cust_id,
	 * other customers, feature amount and function sum. A first part without a parenthesis, such
	 * as [sales], names a single dataset. Key and other stay empty in that case, and main, key and
	 * other all stay empty if the pattern does not match.
	 */
	class obmParser {
		String main = "";
		String key = "";
		String other = "";
		String feature = "";
		String function = "";
		String obm = "";
		/**
		 * Dataset names may hold letters, dots and underscores, but the key may hold only
		 * lowercase letters and underscores; this field is the pattern the constructor matches
		 * against.
		 */
		final String REGEX_OBM_VAR = "\\[([a-zA-Z._]*)\\]\\(([a-z_]*)\\)\\[([a-zA-Z._]*)\\]";

		obmParser(String obm) {
			this.obm = obm;

			// At least three bar-separated parts are needed, since the feature and function are
			// read from positions 1 and 2.
			String[] obmArray = obm.split("\\|");
			feature = obmArray[1];
			function = obmArray[2];

			if (!obmArray[0].contains("(")) {
				main = obmArray[0].substring(1, obmArray[0].length() - 1);
			} else {
				Pattern p = Pattern.compile(REGEX_OBM_VAR);
				Matcher m = p.matcher(obmArray[0]);
				if (m.find()) {
					main = m.group(1);
					key = m.group(2);
					other = m.group(3);
				}
			}

		}

		/**
		 * Qualifies the feature by the dataset it is read from: main when there is no key,
		 * otherwise the joined other dataset, e.g. customers.amount.
		 */
		String getOriginal() {
			String name = "";
			if (key.isEmpty())
				name = main + "." + feature;
			else
				name = other + "." + feature;
			return name;
		}

		/**
		 * Gives the same name as getOriginal, with a tooltip naming the source dataset, or naming
		 * both datasets and the key for a join; the names inside the tooltip are HTML-escaped.
		 */
		String getOriginalFeatureCell() {
			String tooltip = "";
			String name = "";
			if (key.isEmpty()) {
				name = main + "." + feature;
				tooltip = htmlEscape(feature) + " comes from dataset '" + htmlEscape(main) + "'";
			} else {
				name = other + "." + feature;
				tooltip = htmlEscape(feature) + " is joined by dataset '" + htmlEscape(main) + "' and dataset '" + htmlEscape(other) + "' with key " + htmlEscape(key);
			}
			return TooltipUtils.getTooltipLeftBottomText(name, tooltip);
		}

	}

	/**
	 * One entry of the OBM lookup: the feature's key, alias and description, its join path and,
	 * when present, the operation and parameters that derive it.
	 */
	class AdditionalInformation extends ParameterBase {

		String description;

		List<String> join_path_tables;
		String alias;
		String hardcode_key;
		/**
		 * Each entry is HTML, built in the constructor as two escaped column names around a
		 * numeric character reference.
		 */
		List<String> join_key;
		List<String> parameters;
		String operation;

		/**
		 * join_path must be an object. Without both tables and join_keys, the constructor stops
		 * early and leaves the join fields, operation and parameters null, and
		 * OBMAdditionalInformation then drops the entry.
		 */
		AdditionalInformation(JSONObject json) {
			hardcode_key = (String) json.get("feature_name");
			description = (String) json.get("description");
			alias = (String) json.get("alias");

			if (!((JSONObject) json.get("join_path")).containsKey("tables")
				|| !((JSONObject) json.get("join_path")).containsKey("join_keys")){
				return;
			}

			join_path_tables = new ArrayList<String>();
			for (Object obj : (JSONArray) ((JSONObject) json.get("join_path")).get("tables")) {
				join_path_tables.add((String) obj);
			}

			join_key = new ArrayList<String>();
			JSONArray columns = (JSONArray) ((JSONObject) json.get("join_path")).get("join_keys");
			// join_keys holds arrays in pairs, with the columns at position i on one side and
			// those at i + 1 on the other, matched by index; e.g. [[cust_id],[id]] gives one
			// entry: cust_id, the link mark, then id.
			for (int i = 0; i < columns.size(); i += 2) {
				for (int j = 0; j < ((JSONArray) columns.get(i)).size(); j++) {
					String key1 = (String) ((JSONArray) columns.get(i)).get(j);
					String key2 = (String) ((JSONArray) columns.get(i + 1)).get(j);
					join_key.add(htmlEscape(key1) + " &#128279; " + htmlEscape(key2));
				}
			}

			if(json.containsKey("expression")) {
				JSONObject expression = (JSONObject)json.get("expression");
				this.operation = (String) expression.get("op");
				parameters = new ArrayList<String>();
				for (Object obj : ((JSONArray) expression.get("params"))) {
					String param = (String)obj;
					// A leading dollar sign is removed, so $price is listed as price.
					if(param.startsWith("$"))
						param = param.substring(1);
					parameters.add(param);
				}
			} else if (json.containsKey("transformation")) {
				operation = (String) json.get("transformation");
			}

		}


		/**
		 * Lists the tables under JOIN and the key pairs under ON when there are at least two
		 * tables and one key pair; otherwise it lists the tables under FROM.
		 */
		public String generateJoinExpression() {
			String tooltip="";
			if (join_path_tables.size() > 1 && join_key.size() >= 1)
				tooltip = "<div>JOIN</div> " + joinHtml("<br>", join_path_tables) + "<div>ON</div>" + String.join("<br>", join_key);
			else
				tooltip = "<div>FROM</div> " + joinHtml("<br>", join_path_tables);
			return tooltip;
		}

		
		public boolean hasJoined() {
			return join_key != null;
		}

		@Override
		public void getOriginal(List<String> originalNames, boolean hasTooltip) {
			getOriginal(originalNames, hasTooltip, false);
		}
		
		@Override
		public void getOriginal(List<String> originalNames, boolean hasTooltip, boolean toJson) {
			if (parameters == null || parameters.size() == 0) {
				originalNames.add(toJson ? "\"" + jsonEscape(String.valueOf(hardcode_key)) + "\"" : hardcode_key);
			} else {
				for (String parameter : parameters) {
					if (hasTooltip) {
						if(toJson) {
							String tooltip = "{";
			                tooltip += "\"type\":\""+"FROM"+"\",";
			                tooltip += "\"name\":\""+jsonEscape(String.valueOf(parameter))+"\",";
			                tooltip += "\"description\":\"\",";
			                tooltip += "\"params\":[\""+jsonEscape(String.valueOf(join_path_tables.get(join_path_tables.size() - 1)))+"\"]";
			                tooltip += "}";
			                originalNames.add(tooltip);
						}else {
							String tooltip = "<div class=\"tooltip-span\">FROM</div> <br>" + htmlEscape(join_path_tables.get(join_path_tables.size() - 1));
							originalNames.add(TooltipUtils.getTooltipRightBottomText(parameter, tooltip, false));
						}
					} else if (toJson) {
						originalNames.add("\"" + jsonEscape(String.valueOf(parameter)) + "\"");
					} else {
						originalNames.add(parameter);
					}
				}
			}

		}

		@Override
		public String generateCell(LocalizationProcessorBase localizationProcessor) {
			if(!hardcode_key.contains("|")) {
				return htmlEscape(hardcode_key);
			}
			String tooltip = "";
			if (join_path_tables.size() > 1 && join_key.size() >= 1) {
				tooltip = "<div class=\"tooltip-span\">JOIN</div> " 
							+ joinHtml("<br>", join_path_tables) 
							+ "<div class=\"tooltip-span\">ON</div>" 
							+ String.join("<br>", join_key);
			}
			else {
				tooltip = "<div class=\"tooltip-span\">FROM</div> " + joinHtml("<br>", join_path_tables);
			}

			String operationWithTooltip = TooltipUtils.getTooltipLeftBottomText(this.operation, this.description);
			String parametersWithTooltip = TooltipUtils.getTooltipLeftBottomText(String.join(",", this.parameters), tooltip, false);
			return operationWithTooltip + parametersWithTooltip + ")";
		}
		
		@Override
		public String generateCellWithoutTooltip() {
			String name = "";
			if(!hardcode_key.contains("|")) {
				return hardcode_key;
			}else {
				name = this.operation;
			}
			return name + "("+ String.join(",", this.parameters) + ")";
		}

		@Override
		public String generateCellToJson(LocalizationProcessorBase localizationProcessor) {
			String result = "{";
			result += "\"type\":\"" + "obmAddition"+ "\",";
			result += "\"hardcode_key\":\"" + jsonEscape(String.valueOf(hardcode_key)) + "\",";
			
			result += "\"join_path_tables\":";
			if(join_path_tables != null && join_path_tables.size() > 0){
				result += "[";
	            String tmp = "";
				for(String table: join_path_tables){
					tmp += "\""+jsonEscape(String.valueOf(table))+"\""+",";
				}
				tmp = tmp.substring(0, tmp.length() - 1);
	            result+= tmp;
	            result += "],";
			}else{
				result+="[],";
			}
			

			result += "\"join_key\":";
			if(join_key != null && join_key.size() > 0){
				result += "[";
	            String tmp = "";
				for(String key: join_key){
					tmp += "\""+jsonEscape(String.valueOf(key))+"\""+",";
					
				}
				tmp = tmp.substring(0, tmp.length() - 1);
	            result += tmp;
	            result += "],";
			}else{
				result += "[],";
			}

			result += "\"operation\":\"" + jsonEscape(String.valueOf(operation)) + "\",";
			result += "\"description\":\"" + jsonEscape(String.valueOf(description)) + "\",";
			
			result += "\"params\":";
			if(parameters != null && parameters.size() > 0){
				result += "[";
	            String tmp = "";
				for(String key: parameters){
					tmp += "\""+jsonEscape(String.valueOf(key))+"\""+",";
					
				}
				tmp = tmp.substring(0, tmp.length() - 1);
	            result += tmp;
	            result += "]";
			}else{
				result += "[]";
			}
			
			result += "}";
			return result;
		}

	}

	/**
	 * Lookup from a feature key to its AdditionalInformation, built from the obm array of a JSON
	 * object; a null object, or one without obm, gives an empty lookup.
	 */
	class OBMAdditionalInformation {

		Map<String, AdditionalInformation> obmAdditionalInformation = new HashMap<String, Transformation.AdditionalInformation>();

		OBMAdditionalInformation(JSONObject json) {
			if (json == null || !json.containsKey("obm"))
				return;
			JSONArray obmFeatures = (JSONArray) json.get("obm");
			for (Object feature : obmFeatures) {
				AdditionalInformation ai = new AdditionalInformation((JSONObject) feature);
				// Only entries whose join path was read are kept, and a later entry with the same
				// key replaces an earlier one.
				if (ai.join_path_tables != null) {
					obmAdditionalInformation.put(ai.hardcode_key, ai);
				}
			}
		}

		boolean contain(String name) {
			return obmAdditionalInformation.containsKey(name);
		}

		ParameterBase get(String name) {
			return obmAdditionalInformation.get(name);
		}

		/**
		 * The constructor sets join_key together with the join tables and keeps only entries that
		 * have tables, so this agrees with contain for every stored key.
		 */
		boolean isTransformer(String name) {
			return obmAdditionalInformation.containsKey(name) && obmAdditionalInformation.get(name).hasJoined();
		}

		/**
		 * The name must be present, since get returns null otherwise and reading alias would then
		 * fail.
		 */
		public String getAlias(String name) {
			return obmAdditionalInformation.get(name).alias;
		}

	}

}
