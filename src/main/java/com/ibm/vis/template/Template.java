package com.ibm.vis.template;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.exceptions.internal.SchemaValidationException;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.internal.json.Diagnostic;
import com.ibm.vis.internal.json.SpecValidator;
import com.ibm.vis.template.internal.ParameterValue;
import com.ibm.vis.template.internal.TemplateFactory;
import com.ibm.vis.template.parser.JSONPathParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Wraps a JSON template whose "parameters" and "parameterValues" sections are split out into
 * Parameter objects and then removed from the JSON.
 */
@OnDemandLoad("com/ibm/vis/layers/templateLayer")
public class Template {

	private final JSONObject templ;
	private final JSONArray parameters;
	private HashMap<String, Parameter> parameterMap;
	private ArrayList<Parameter> parameterList;

	private final String strParameters = "parameters";
	private final String strParameterValues = "parameterValues";

	/**
	 * Creates a {@link Template} object from a JSON template.
	 * 
	 * @param jsonTemplate  the JSON string of the template
	 *                     
	 * @return a {@link Template} object
	 */
	public static Template createTemplateFromString(final String jsonTemplate) {
		// A null JSONObject makes the constructor parse the string instead.
		return new Template(jsonTemplate, null);
	}

	/**
	 * Creates a {@link Template} object from a JSON template.
	 * 
	 * @param jsonTemplate  the JSON object of the template
	 *                     
	 * @return a {@link Template} object
	 */
	public static Template createTemplateFromJSON(final JSONObject jsonTemplate) {
		// A non-null JSONObject is used as given, so the constructor's later removals change the
		// caller's object.
		return new Template(null, jsonTemplate);
	}

	/**
	 * Creates a {@link Template} object from a JSON template String or JSONObject; the JSONObject is used if it is not null.
	 * 
	 * @param jsonTemplate  a JSON template String
	 * @param json  a JSON template JSONObject
	 *                     
	 * @see #createTemplateFromString(String)
	 */
	Template(final String jsonTemplate, final JSONObject json) {

		// Load template and parameters from JSON
		if (json != null) {
			templ = json;
		} else {
			try {
				// Parse failure is rethrown as an unchecked SpecException carrying the raw text.
				templ = JSONObject.parse(jsonTemplate);
			} catch (IOException e) {
				throw new SpecException(null, ErrorCode.SPEC_PARSE_FAIL, jsonTemplate);
			}
		}
		// Null when the template has no "parameters" key; parameterMap and parameterList then stay
		// null as well.
		parameters = (JSONArray) BasicFactory.getItem(templ, strParameters);

		if (parameters != null) {
			int size = BasicFactory.getJSONArraySize(parameters);
			parameterMap = new HashMap<String, Parameter>(BasicFactory.getJSONArraySize(parameters));
			parameterList = new ArrayList<Parameter>();

			// Populate parameter map
			for (int i = 0; i < size; i++) {
				Parameter newParam = TemplateFactory.createParameter((JSONObject) BasicFactory.getArrayItem(parameters, i));
				// A repeated id overwrites the earlier map entry, but both parameters stay in
				// parameterList.
				parameterMap.put(newParam.getId(), newParam);
				// Index records the position in the JSON array, before any later sort changes the
				// order of parameterList.
				newParam.setIndex(i);
				parameterList.add(newParam);
			}
		}

		final JSONArray parameterValues = (JSONArray) BasicFactory.getItem(templ, strParameterValues);

		// Populate parameter value defaults
		if (parameterValues != null) {
			// Must run after the map is built, since defaults are matched to parameters by id.
			for (final ParameterValue param : TemplateFactory.createParameterValues(parameterValues)) {
				Parameter p = getParameter(param.getId());
				// Values whose id matches no declared parameter are skipped without error.
				if (p != null)
					p.setValue(param.getValue());
			}
		}

		// Remove the parameters and parameterValues section from the JSON
		BasicFactory.remove(templ, strParameters);
		// Removal comes last because both sections were read above; the remaining JSON is the
		// template body that resolve clones.
		BasicFactory.remove(templ, strParameterValues);
	}

	/**
	 * Creates a {@link Template} object from a JSON template String.
	 * 
	 * @param jsonTemplate  a JSON template String
	 *               
	 * @see #createTemplateFromString(String)
	 */
	@Deprecated
	public Template(final String jsonTemplate) {

		// Load template and parameters from JSON
		try {
			// Behaves the same as the two-argument constructor when given a null JSONObject.
			templ = JSONObject.parse(jsonTemplate);
		} catch (IOException e) {
			throw new SpecException(null, ErrorCode.SPEC_PARSE_FAIL, jsonTemplate);
		}
		parameters = (JSONArray) BasicFactory.getItem(templ, strParameters);

		if (parameters != null) {
			int size = BasicFactory.getJSONArraySize(parameters);
			parameterMap = new HashMap<String, Parameter>(BasicFactory.getJSONArraySize(parameters));
			parameterList = new ArrayList<Parameter>();

			// Populate parameter map
			for (int i = 0; i < size; i++) {
				Parameter newParam = TemplateFactory.createParameter((JSONObject) BasicFactory.getArrayItem(parameters, i));
				parameterMap.put(newParam.getId(), newParam);
				newParam.setIndex(i);
				parameterList.add(newParam);
			}
		}

		final JSONArray parameterValues = (JSONArray) BasicFactory.getItem(templ, strParameterValues);

		// Populate parameter value defaults
		if (parameterValues != null) {
			for (final ParameterValue param : TemplateFactory.createParameterValues(parameterValues)) {
				Parameter p = getParameter(param.getId());
				if (p != null)
					p.setValue(param.getValue());
			}
		}

		// Remove the parameters and parameterValues section from the JSON
		BasicFactory.remove(templ, strParameters);
		BasicFactory.remove(templ, strParameterValues);

	}

	/**
	 * Checks if the template object has obtained values for all required parameters. This check is a convenience
	 * so the user does not have to know which parameters are required.
	 * Note: optional parameters may have been set with a default value, this check is not part of this method
	 * 
	 * @return true if all required parameters have values
	 */
	public boolean canBeResolved() {
		// With no parameters section there is nothing required, so the template always counts as
		// resolvable.
		if (parameterMap != null) {
			Collection<Parameter> params = parameterMap.values();
			for (Parameter param : params) {
				// Iterates the map, so with duplicate ids only the last parameter of each id is
				// checked.
				if (param.isRequired() && !param.hasValue())
					return false;
			}
		}
		return true;
	}

	/**
	 * Resolves all parameter values.
	 * 
	 * @return the resolved template without parameter values
	 */
	public String resolve() {
		Object jo = null;
		try {
			// Serialisation failure is reported with the same error code as a parse failure.
			return BasicFactory.serialize(resolveToJSON());
		} catch (IOException e) {
			throw new SpecException(null, ErrorCode.SPEC_PARSE_FAIL);
		}
	}

	/**
	 * Resolves all parameters against the template JSON
	 */
	public JSONObject resolveToJSON() {
		// 1. check required parameter values
		if(! canBeResolved() ) {
			// Checked first so a missing required value fails before any cloning or path
			// resolution.
			throw new EngineException(null, ErrorCode.TEMPLATE_CANNOT_BE_RESOLVED);
		}
		
		// Works on a deep copy so that templ stays unresolved and resolveToJSON can be called
		// again with new values.
		final JSONObject templWithoutParameters = (JSONObject) BasicFactory.deepClone(templ);
		final JSONPathParser jsonPathParser = new JSONPathParser(templWithoutParameters);
		// Guards on the map, but the sort and loop below use parameterList; both are set together
		// in the constructor.
		if (parameterMap != null) {
			// 1. sort parameters
			BasicFactory.sortList(parameterList, new ParameterResolveOrderComparator());
			// 2. resolve parameter
			for (final Parameter parameter : parameterList) {
				// Each parameter writes into the clone through the shared parser and gets the
				// whole map, so order from the comparator matters when one parameter depends on
				// another.
				parameter.resolve(jsonPathParser, parameterMap);
			}
		}

		// validate SPEC
		final Diagnostic result = validate(templWithoutParameters);
		// The resolved spec is only returned after it passes schema validation; otherwise a
		// SchemaValidationException holds the diagnostic.
		if (result.isOK()) {
			return templWithoutParameters;
		} else {
			// Schema validation failed.
			throw new SchemaValidationException(ErrorCode.SPEC_PARSE_FAIL, null, result);
		}
	}

	/**
	 * Determines if a template contains parameters
	 * 
	 * @return true if there is one or more parameter, otherwise false
	 */
	public boolean hasParameters() {
		if(parameters == null) { return false; }
		// True for a present but empty array as well as false for a missing one.
		return (BasicFactory.getJSONArraySize(parameters) > 0);
	}

	/**
	 * Provides a collection of parameter instances
	 * 
	 * @return the list of instances or null
	 */
	public Collection<Parameter> getParameters(){ 
		if(parameterMap != null) {
			// Returns the map's live view, so it reflects the map and holds one parameter per id.
			return parameterMap.values();
		}
		return null;
	}
	
	/**
	 * Provides a list of parameter IDs
	 * 
	 * @return string array of parameter IDs
	 */
	public String[] getParameterIds() {
		// Returns null rather than an empty array when there are no parameters.
		if (parameterMap != null && parameterMap.size() > 0) {
			Collection<String> keys = parameterMap.keySet();
			return keys.toArray(new String[keys.size()]);
		}
		return null;
	}

	/**
	 * Get a parameter by its ID
	 * 
	 * @param id the parameter ID
	 * @return the parameter instance or null
	 */
	public Parameter getParameter(String id) {
		if (parameterMap != null) {
			return parameterMap.get(id);
		}
		return null;
	}
	
	/**
	 * Set the parameter value
	 * 
	 * @param id the parameter ID
	 * @param value value of the parameter value dependent on the parameter value type.
	 */
	public void setParameterValue(String id, Object value) {
		Parameter p = getParameter(id);
		if(p == null) {
			// Unknown ids fail here, unlike defaults in the constructor, which are skipped
			// quietly.
			throw new EngineException(null, ErrorCode.PARAMETER_NOT_FOUND, id);
		}
		p.setValue(value);
	}

	/**
	 * Overridable so subclasses can change how the resolved spec is checked.
	 */
	protected Diagnostic validate(JSONObject templWithoutParameters) {
		return SpecValidator.validate(templWithoutParameters);
	}

	/**
	 * Returns the stored object itself, with the parameter sections already removed.
	 */
	protected final JSONObject getTempl() {
		return templ;
	}
}
