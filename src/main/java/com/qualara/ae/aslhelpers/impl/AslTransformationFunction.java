/*
 * Generates a transformation call that can carry several configuration objects, each bound to its
 * own id: the first under the given id and the rest under id_1, id_2 and so on.
 * generateConfiguration writes bindings only for configurations that are not null and whose id the
 * fragment has not yet recorded, so a shared id is declared once. generateInvocation passes the
 * ids in order, with "_" for null entries, followed by a tagged input list when there are several
 * predecessors.
 */
package com.qualara.ae.aslhelpers.impl;

import com.ibm.json.java.JSONObject;
import com.qualara.ae.aslhelpers.AslFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class AslTransformationFunction extends AslFunctionImpl {

	private static final Logger log = Logger.getLogger(AslTransformationFunction.class);
	String name;
	List<String> ids = new ArrayList<String>();
	List<JSONObject> configurations;
	/**
	 * This is false only when passed so through the single-configuration constructor. When false,
	 * no bindings or configuration arguments are written.
	 */
	boolean useConfig;

	public AslTransformationFunction(String id, String name, JSONObject configuration, boolean useConfig) {
		ids.add(id);
		this.name = name;
		configurations = new ArrayList<JSONObject>();
		configurations.add(configuration);
		this.useConfig = useConfig;
	}

	public AslTransformationFunction(String id, String name, List<JSONObject> configurations) {
		ids.add(id);
		this.name = name;
		this.configurations = configurations;
		// Starts at 1 because index 0 already holds the plain id, which keeps ids aligned with
		// configurations by index.
		for (int i = 1; i < configurations.size(); i++) {
			ids.add(id + "_" + i);
		}
		useConfig = true;
	}

	public String getName() {
		return name;
	}

	public String getId() {
		return ids.get(0);
	}

	public JSONObject getConfiguration() {
		return configurations.get(0);
	}

	public void generateConfiguration(AslFragment frag) {
		if (useConfig && configurations.size() != 0) {
			try {
				boolean first = true;
				StringBuffer sb = new StringBuffer();
				for (int i = 0; i < configurations.size(); i++) {
					if (configurations.get(i) == null) {
						continue;
					}
					String id = ids.get(i);
					// The id is checked and then recorded through the fragment, so a function
					// sharing this id does not declare it again in the same fragment.
					if (!((AslFragmentImpl) frag).isAssignedId(id)) {
						if (!first) {
							sb.append("\n");
						} else {
							first = false;
						}
						// Remove the escape for / within configuration
						// definitions.
						// These can appear within URIs
						sb.append("val " + id + " = " + configurations.get(i).serialize(true).replace("\\/", "/"));
						((AslFragmentImpl) frag).noteAssignedId(id);
					}
				}
				frag.append(sb.toString());
			} catch (IOException ex) {
				if (log.isEnabledFor(Level.ERROR)) {
					log.error("generateConfiguration", ex);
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
		frag.notePosition(this);

		frag.append(getName() + "(");
		if (useConfig) {
			for (int i = 0; i < configurations.size(); i++) {
				if (i > 0) {
					frag.append(",");
				}
				if (configurations.get(i) == null) {
					frag.append("_");
				} else {
					frag.append(ids.get(i));
				}
			}
		}

		// Example: configurations [c, null] with id "t" and predecessors tagged "x" and "y" give
		// name(t,_, [( "x", ...),( "y", ...)]).
		if (inputs.size() > 1) {
			if (useConfig) {
				frag.append(", ");
			}
			frag.append("[");
			int idx = 0;
			for (TaggedFunctionInput input : inputs) {
				if (idx > 0) {
					frag.append(",");
				}
				frag.append("( \"" + input.getTag() + "\", ");
				frag.generateInvocation(input.getFunction());
				frag.append(")");
				idx++;
			}
			frag.append("]");
		}
		frag.append(")");
	}

}
