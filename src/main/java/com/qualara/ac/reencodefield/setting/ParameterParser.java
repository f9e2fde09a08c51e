/*
 * Validates the reencodeFieldSetting struct against the input variables and copies the accepted
 * parts into a Settings object. parse first collects the listed field names, rejecting any that
 * has no input variable or is not nominal, ordinal or flag. It then reads the three optional
 * per-type sub-settings, stores each one that is present, and checks each accepted field of the
 * matching type against it. A missing sub-setting is an error only when a field of that type was
 * chosen. Every rejection throws ACException with SETTINGS_ERROR and no arguments, and the private
 * helpers unwrap list and struct parameter values into plain strings.
 */
package com.qualara.ac.reencodefield.setting;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParameterParser {

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	/**
	 * Does nothing when reencodeFieldSetting is absent, leaving settings untouched. Settings is
	 * written part by part as each check passes, so a later failure leaves the earlier setters
	 * already applied.
	 */
	public static void parse(Settings settings, Parameters parameters,
			VarList inputVarList) {
		ParamParser parser = ParamParser.getParser(parameters);

		if (parser.hasParam("reencodeFieldSetting")) {

			List<String> validFieldNameList = new ArrayList<String>();

			StructParamValue reencodeFieldSetting = (StructParamValue) parameters
					.getParameter("reencodeFieldSetting").getValue();

			List<String> fieldNameList = getListStringValue(reencodeFieldSetting
					.get("reencodeFieldNameList").getValue());

			// Field order is kept and duplicates are not removed, so a name listed twice appears
			// twice in the stored list.
			if (fieldNameList != null && fieldNameList.size() > 0) {
				for (String varName : fieldNameList) {
					// A name with no input variable fails the same way as a field of any other
					// type. Example: with inputs A nominal and B of another type, the list [A, B]
					// accepts A and then throws at B.
					if (inputVarList.getVar(varName) != null
							&& (inputVarList.getVar(varName).isNominal()
									|| inputVarList.getVar(varName).isOrdinal() || inputVarList
									.getVar(varName).isFlag())) {
						validFieldNameList.add(varName);
					} else {
						// invalid field name
						throw new ACException(
								ACMessages.SETTINGS_ERROR,
								new Object[0]);
					}
				}
			}

			// Get nominal field order setting
			Parameter nominalFieldSetting = reencodeFieldSetting
					.get("nominalFieldSetting");
			// Container names are stored only when the list is non-empty. An empty list leaves the
			// setting unset but raises no error, even if nominal fields were chosen.
			if (nominalFieldSetting != null) {
				List<String> containerNameList = getListStringValue(((StructParamValue) nominalFieldSetting
						.getValue()).get("containerNameList").getValue());
				if (containerNameList != null && containerNameList.size() > 0) {
					settings.setContainerNameList(containerNameList);
				}
			} else {
				// Without the nominal sub-setting, any chosen nominal field is an error.
				for (String name : validFieldNameList) {
					if (inputVarList.getVar(name).isNominal()) {
						// Missing nominal Field order setting
						throw new ACException(
								ACMessages.SETTINGS_ERROR,
								new Object[0]);
					}
				}
			}

			// get ordinal field order setting
			Parameter ordinalFieldSetting = reencodeFieldSetting
					.get("ordinalFieldSetting");
			if (ordinalFieldSetting != null) {
				Map<String, List<String>> ordinalVals = getOrdinalVarVauelOrder(ordinalFieldSetting
						.getValue());
				// An empty map is not stored, but the coverage loop below still checks the chosen
				// ordinal fields against it.
				if (ordinalVals != null && !ordinalVals.isEmpty()) {
					settings.setOrdinalValValues(ordinalVals);
				}

				for (String name : validFieldNameList) {
					Variable var = inputVarList.getVar(name);
					if (var.isOrdinal()) {
						List<String> valueOrderList = ordinalVals.get(name);
						if (valueOrderList == null) {
							// Missing Ordinal field order setting
							throw new ACException(
									ACMessages.SETTINGS_ERROR,
									new Object[0]);
						} else {
							// Each category the encoder knows, decoded to text, must appear in the
							// value order list, while extra values in the list are allowed.
							// Example: categories low, mid and high with the list [low, high, top]
							// fail on mid.
							int catNum = var.getEncoder().getNumOfCategories();
							for (int i = 0; i < catNum; i++) {
								String value = var.getEncoder().decode(i)
										.toString();
								if (!valueOrderList.contains(value)) {
									// missing Ordinal field value order in
									// setting
									throw new ACException(
											ACMessages.SETTINGS_ERROR,
											new Object[0]);
								}
							}
						}
					}
				}

			} else {
				for (String name : validFieldNameList) {
					if (inputVarList.getVar(name).isOrdinal()) {
						// Missing Ordinal field order setting
						throw new ACException(
								ACMessages.SETTINGS_ERROR,
								new Object[0]);
					}
				}
			}

			// get flag field flag value order setting
			Parameter flagFieldSetting = reencodeFieldSetting
					.get("flagFieldSetting");
			if (flagFieldSetting != null) {
				Map<String, List<String>> flagVals = getOrdinalVarVauelOrder(flagFieldSetting
						.getValue());
				if (flagVals != null && !flagVals.isEmpty()) {
					settings.setFlagValValues(flagVals);
				}

				for (String name : validFieldNameList) {
					Variable var = inputVarList.getVar(name);
					if (var.isFlag()) {
						List<String> valueList = flagVals.get(name);
						// A flag list must hold one or two values. With [yes, no] and encoder
						// categories yes and no, both contains checks pass, while [yes] alone
						// would fail on no.
						if (valueList == null || valueList.size() > 2
								|| valueList.size() == 0) {
							// Missing or invalid flag field value setting
							throw new ACException(
									ACMessages.SETTINGS_ERROR,
									new Object[0]);
						} else {
							int catNum = var.getEncoder().getNumOfCategories();
							for (int i = 0; i < catNum; i++) {
								String value = var.getEncoder().decode(i)
										.toString();
								if (!valueList.contains(value)) {
									// missing flag field value in setting
									throw new ACException(
											ACMessages.SETTINGS_ERROR,
											new Object[0]);
								}
							}
						}
					}
				}

			} else {
				for (String name : validFieldNameList) {
					if (inputVarList.getVar(name).isFlag()) {
						// Missing Flag field order setting
						throw new ACException(
								ACMessages.SETTINGS_ERROR,
								new Object[0]);
					}
				}
			}

			// The field list is stored only after all type checks pass. An empty or absent
			// reencodeFieldNameList ends here with an error.
			if (validFieldNameList.size() > 0) {
				settings.setReencodeFileNameList(validFieldNameList);
			} else {
				// No valid field selected
				throw new ACException(
						ACMessages.SETTINGS_ERROR,
						new Object[0]);
			}
		}
	}

	/**
	 * Turns a list of {fieldName, valueOrderList} structs into a map from field name to value
	 * list, and serves both the ordinal and the flag settings. A null value gives null. A repeated
	 * fieldName keeps its last entry, because put overwrites.
	 */
	@SuppressWarnings("unchecked")
	private static Map<String, List<String>> getOrdinalVarVauelOrder(
			ParamValue param) {
		Map<String, List<String>> ordinalVarValue = null;
		if (param != null) {
			ordinalVarValue = new HashMap<String, List<String>>();
			ListParamValue listParamVal = (ListParamValue) param;
			for (ParamValue paramVal : listParamVal) {
				String varName = getStringValue((StructParamValue) paramVal,
						"fieldName", "ordinalFieldSetting");
				List<String> valueOrder = getListStringValue(((StructParamValue) paramVal)
						.get("valueOrderList").getValue());
				ordinalVarValue.put(varName, valueOrder);
			}
		}
		return ordinalVarValue;
	}

	/**
	 * Throws SETTINGS_ERROR when the named member is missing from the struct, and otherwise
	 * returns its string value.
	 */
	private static String getStringValue(StructParamValue structParamVal,
			String parameterName, String parentName) {
		Parameter param = structParamVal.get(parameterName);
		if (param == null) {
			throw new ACException(
					ACMessages.SETTINGS_ERROR,
					new Object[0]);
		}

		StringParamValue paramVal = param
				.getValueAs(StringParamValue.class);
		return paramVal.getValue();
	}

	/**
	 * Collects the string items of a list value and skips null strings. A null value gives an
	 * empty list, so the result is never null. Example: [a, null, b] gives [a, b].
	 */
	private static List<String> getListStringValue(ParamValue param) {
		List<String> ss = new ArrayList<String>();
		if (param != null) {
			ListParamValue listParamVal = (ListParamValue) param;
			for (ParamValue paramVal : listParamVal) {
				String varName = ((StringParamValue) paramVal).getValue();
				if (varName != null) {
					ss.add(varName);
				}
			}
		}
		return ss;
	}

}
