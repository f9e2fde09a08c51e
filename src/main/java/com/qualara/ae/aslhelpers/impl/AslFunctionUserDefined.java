/*
 * Generates text for a named, user-defined function that takes its settings from a JSON object and
 * from optional input and output container lists. generateConfiguration writes a val binding for
 * the configuration under the id, plus separate bindings under id_in and id_out for container
 * lists that are not empty. generateInvocation refers to those same names and passes "_" for an
 * empty list, so both methods must be emitted into the same fragment for the references to
 * resolve.
 */
package com.qualara.ae.aslhelpers.impl;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ae.aslhelpers.AslContainer;
import com.qualara.ae.aslhelpers.AslFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

//User defined function
public class AslFunctionUserDefined extends AslFunctionImpl {

	String name;
	String id;
	JSONObject configuration;
	List<AslContainer> inputContainers = new ArrayList<AslContainer>();
	List<AslContainer> outputContainers = new ArrayList<AslContainer>();

	private static final Logger log = Logger.getLogger(AslFunctionUserDefined.class);

	public AslFunctionUserDefined(String id, String name, JSONObject configuration, List<AslContainer> inputContainers,
			List<AslContainer> outputContainers) {
		this.id = id;
		this.name = name;
		this.configuration = configuration;
		// Null lists keep the empty defaults, so later size checks never meet null.
		if (inputContainers != null) {
			this.inputContainers = inputContainers;
		}
		if (outputContainers != null) {
			this.outputContainers = outputContainers;
		}
	}

	AslFunctionUserDefined(String id, String name, JSONObject configuration) {
		this(id, name, configuration, null, null);
	}

	public String getName() {
		return name;
	}

	public String getId() {
		return id;
	}

	JSONObject getConfiguration() {
		return configuration;
	}

	List<AslContainer> getInputContainers() {
		return inputContainers;
	}

	List<AslContainer> getOutputContainers() {
		return outputContainers;
	}
	
	public void generateConfiguration(AslFragment frag) {
		try {
			StringBuffer configurationsStringBuffer = new StringBuffer();
			// Remove the escape for / within configuration definitions. These
			// can appear
			// within URIs, and we want the generated code to be as easy to read
			// as possible.
			configurationsStringBuffer.append("val " + id + " = " + configuration.serialize(true).replace("\\/", "/"));
			// Input bindings come before output bindings. Each call returns "" for an empty list,
			// so nothing is added in that case.
			configurationsStringBuffer.append(getContainerConfiguration(true));
			configurationsStringBuffer.append(getContainerConfiguration(false));
			frag.append(configurationsStringBuffer.toString());
		} catch (IOException e) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error(e);
			}
		}
	}

	public void generateInvocation(AslFragment frag, boolean withPreds) {
		List<TaggedFunctionInput> inputs = ((AslFragmentImpl) frag).getPredecessors(this);
		if (withPreds && inputs.size() == 1) {
			frag.generateInvocation(inputs.get(0).getFunction());
			frag.append(" -> ");
		}
		// Example: name "u", id "f1", with input containers and no output containers, yields
		// u(f1,f1_in,_).
		String txt = getName() + "(";
		txt += id;
		// Add reference to container specs
		if (inputContainers.size() > 0) {
			txt += "," + configContainerReference(true, this);
		} else {
			txt += ",_";
		}
		if (outputContainers.size() > 0) {
			txt += "," + configContainerReference(false, this);
		} else {
			txt += ",_";
		}
		txt += ")";
		frag.notePosition(this);
		frag.append(txt);
	}

	/**
	 * Shared naming rule for container bindings, used both when declaring them and when referring
	 * to them.
	 */
	static String configContainerReference(boolean isInput, AslFunctionUserDefined f) {
		return f.getId() + (isInput ? "_in" : "_out");
	}

	String getContainerConfiguration(boolean isInput) throws IOException {
		List<AslContainer> containers = isInput ? inputContainers : outputContainers;
		if (containers.size() == 0) {
			return "";
		}
		JSONArray arr = new JSONArray();
		for (AslContainer container : containers) {
			// Each container must be an AslContainerImpl, or the cast throws.
			arr.add(((AslContainerImpl) container).getJSON());
		}

		return "\n\nval " + configContainerReference(isInput, this) + " = " + arr.serialize(true).replace("\\/", "/");
	}

}
