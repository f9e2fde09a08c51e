/*
 * Declares the parameter shape this component accepts, built once in a static initializer and
 * exposed through getSupportedParameters. The single top-level struct reencodeFieldSetting holds a
 * string list of field names and three sub-settings. The first sub-setting is a struct with a
 * container name string list, and the other two are lists of structs that each pair fieldName with
 * a valueOrderList string list.
 */
package com.qualara.ac.reencodefield.setting;

import com.qualara.ac.acbase.ExpectParamGenerator;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectListParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStructParam;

public class SupportedParameter {

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	/**
	 * Shared generator that the static block fills and getSupportedParameters reads from.
	 */
	private final static ExpectParamGenerator parameter = new ExpectParamGenerator();
	static {
		ExpectParam reencodeFiledNameList = new ExpectParam(
				"reencodeFieldNameList", newStringListParam(), false);
		ExpectParam containerNameList = new ExpectParam("containerNameList",
				newStringListParam(), false);

		// The three sub-settings are the entries built with true as the last argument, and the
		// parser accepts each of them being absent.
		ExpectParam nominalFieldOrderSetting = new ExpectParam(
				"nominalFieldSetting", new ExpectStructParam(
						new Parameter[] { containerNameList }), true);

		ExpectParam ordinalFieldOrderSetting = new ExpectParam(
				"ordinalFieldSetting", newStructListParam(), true);

		ExpectParam flagFieldOrderSetting = new ExpectParam(
				"flagFieldSetting", newStructListParam(), true);

		// Top-level parameter
		ExpectParam fieldSetting = new ExpectParam("reencodeFieldSetting",
				new ExpectStructParam(new Parameter[] {
						reencodeFiledNameList, nominalFieldOrderSetting,
						ordinalFieldOrderSetting, flagFieldOrderSetting }),
				false);

		// Only the top-level struct is registered, and the nested descriptors are reached through
		// it.
		parameter.addExpectParam(fieldSetting);

	}

	public static Parameters getSupportedParameters() {
		return parameter.getParameters();
	}

	private static ExpectListParam newStringListParam() {
		return new ExpectListParam(new ParamValue[] { new ExpectStringParam() });
	}

	/**
	 * Each call builds new fieldName and valueOrderList descriptors, so the ordinal and flag
	 * settings do not share instances.
	 */
	private static ExpectListParam newStructListParam() {
		ExpectParam FiledName = new ExpectParam("fieldName",
				new ExpectStringParam(), false);
		ExpectParam valueOrderList = new ExpectParam("valueOrderList",
				newStringListParam(), false);
		return new ExpectListParam(new ParamValue[] { new ExpectStructParam(
				new Parameter[] { FiledName, valueOrderList }) });
	}
}
