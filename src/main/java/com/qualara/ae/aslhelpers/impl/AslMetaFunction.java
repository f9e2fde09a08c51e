/*
 * Wraps another function. Its invocation writes name(id, <nested invocation>) after an optional
 * single-predecessor prefix. Its configuration binds its own JSON to the id and then emits the
 * nested function's configuration. The constructor casts the nested function to AslFunctionImpl,
 * so any other AslFunction implementation fails there.
 */
package com.qualara.ae.aslhelpers.impl;

import com.ibm.json.java.JSONObject;
import com.qualara.ae.aslhelpers.ApiException;
import com.qualara.ae.aslhelpers.AslFragment;
import com.qualara.ae.aslhelpers.AslFunction;

import java.io.IOException;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class AslMetaFunction extends AslFunctionImpl {

	private static final Logger log = Logger.getLogger(AslMetaFunction.class);
	AslFunctionImpl nestedfn;
	String id;
	String name;
	JSONObject configuration;

	public AslMetaFunction(String id, String name, JSONObject configuration, AslFunction nestedfn) {
		this.id = id;
		this.name = name;
		this.configuration = configuration;
		this.nestedfn = (AslFunctionImpl) nestedfn;
	}

	public void generateInvocation(AslFragment frag, boolean withPreds) {
		List<TaggedFunctionInput> inputs = ((AslFragmentImpl) frag).getPredecessors(this);
		if (withPreds && inputs.size() == 1) {
			// A predecessor entry whose function is null is skipped here rather than passed on for
			// generation.
			if (inputs.get(0).getFunction() != null) {
				frag.generateInvocation(inputs.get(0).getFunction());
				frag.append(" -> ");
			}
		}
		frag.notePosition(this);
		frag.append(name + "(" + id + ",");
		frag.generateInvocation(nestedfn);
		frag.append(")");
	}

	public void generateConfiguration(AslFragment frag) {
		try {
			frag.append("val " + id + " = ");
			// Remove the escape for / within configuration definitions. These
			// can appear within URIs
			frag.append(configuration.serialize(true).replace("\\/", "/"));
			frag.append("\n\n");
			nestedfn.generateConfiguration(frag);
		} catch (IOException e) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error(e);
			}
		} catch (ApiException e) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error(e);
			}
		}
	}

	public String getName() {
		return name;
	}

	public String getId() {
		return id;
	}

}
