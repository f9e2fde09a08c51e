package com.qualara.ae.asl.compiler.parsers;

import com.qualara.ae.asl.compiler.terms.Env;
import com.qualara.ae.asl.compiler.terms.json.JArray;
import com.qualara.ae.asl.compiler.terms.json.JObject;
import com.qualara.ae.asl.compiler.terms.json.JValue;

/** Reads JSON text (an object or an array) into the JSON terms of ASL. */
public class JsonParser {

	/**
	 * Any other result of parseJson, including null, ends in an evaluation error that names the
	 * whole text.
	 */
	public JValue parse(String text) {
		Object v = new AslParser(text).parseJson();
		if (v instanceof JObject) {
			return new JValue((JObject) v);
		}
		if (v instanceof JArray) {
			return new JValue((JArray) v);
		}
		throw Env.error("JSON object or array expected: " + text);
	}
}
