/*
 * Generates a call to a named function whose extra arguments are raw strings copied verbatim. If a
 * configuration JSON is given, generateConfiguration binds it to the id and the invocation passes
 * that id first. Without one, no binding is written and only the strings appear.
 */
package com.qualara.ae.aslhelpers.impl;

import com.ibm.json.java.JSONObject;
import com.qualara.ae.aslhelpers.AslFragment;

import java.io.IOException;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class AslGeneralFunction extends AslFunctionImpl {

	private String id;
	private String functionName;
	private String[] parameters;
	private JSONObject configuration;

	private static final Logger log = Logger.getLogger(AslGeneralFunction.class);

	public AslGeneralFunction(String id, String functionName, JSONObject configuration, String[] parameters) {
		this.id = id;
		this.functionName = functionName;
		this.configuration = configuration;
		this.parameters = parameters;
	}

	public void generateConfiguration(AslFragment frag) {
		if (configuration != null) {
			try {
				frag.append("val " + id + " = " + configuration.serialize(true).replace("\\/", "/"));
			} catch (IOException e) {
				if (log.isEnabledFor(Level.ERROR)) {
					log.error(e);
				}
			}
		}
	}

	public void generateInvocation(AslFragment frag, boolean withPreds) {
		List<TaggedFunctionInput> inputs = ((AslFragmentImpl) frag).getPredecessors(this);
		if (withPreds && inputs.size() == 1) {
			frag.generateInvocation(inputs.get(0).getFunction());
			frag.append(" -> ");
		}
		// Example: name "g", id "c1" and parameters {"a","b"} with a configuration give g(c1,
		// a,b); without a configuration they give g(a,b).
		String txt = functionName + "(";
		if (configuration != null) {
			txt += id;
			txt += ", ";
		}
		for (int i = 0; i < parameters.length; i++) {
			txt += (i > 0 ? "," : "") + parameters[i];
		}

		txt += ")";
		frag.notePosition(this);
		frag.append(txt);
	}

	public String getName() {
		return functionName;
	}

	public String getId() {
		return id;
	}
}
