/*
 * Emits an ASL call that adds derived fields to records. When a configuration is set,
 * generateConfiguration writes it as "val <id> = <json>". generateInvocation writes the
 * predecessor chain if asked, notes its own position, and then writes functionName(id or _,
 * lambda, ...). Each lambda is built by AslFieldDeriveImpl using the type hints held here.
 */
package com.qualara.ae.aslhelpers.impl;

import com.ibm.json.java.JSONObject;
import com.qualara.ae.aslhelpers.AslExpression;
import com.qualara.ae.aslhelpers.AslFieldDerive;
import com.qualara.ae.aslhelpers.AslFragment;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class AslFunctionDeriveField extends AslFunctionImpl {
	private List<AslFieldDerive> lambdas;
	private String id;
	private String functionName;
	
	private JSONObject configuration;
	private Map<String, AslExpression.SimpleTypes> typeHints;

	private static final Logger log = Logger.getLogger(AslFunctionDeriveField.class);

	public AslFunctionDeriveField(String id, String functionName, JSONObject configuration, List<AslFieldDerive> lambdas,
			Map<String, AslExpression.SimpleTypes> typeHints) {
		this.id = id;
		this.functionName = functionName;
		this.configuration = configuration;
		this.lambdas = lambdas;
		// The hints are copied into a new map, so later changes to the caller's map do not alter
		// the generated text. Null means the record variable gets no type annotation.
		if (typeHints == null)
			this.typeHints = null;
		else {
			this.typeHints = new HashMap<String, AslExpression.SimpleTypes>();
			this.typeHints.putAll(typeHints);
		}
	}

	@Override
	public void generateConfiguration(AslFragment buff) {
		if (configuration != null) {
			try {
				// serialize(true) writes the JSON, and any \/ sequences in it are turned back into
				// /. If an IOException occurs, it is logged at error level and nothing is
				// appended.
				buff.append("val "+this.id + " = " + this.configuration.serialize(true).replace("\\/", "/"));
				
			} catch (IOException e) {
                if (log.isEnabledFor(Level.ERROR)) {
                    log.error(e);
                }
			}
		}

	}

	@Override
	public void generateInvocation(AslFragment frag, boolean withPreds) {
		List<TaggedFunctionInput> inputs = ((AslFragmentImpl)frag).getPredecessors(this);
		// A single predecessor is written inline before this call. With no predecessor, with
		// several, or when withPreds is false, the call stands alone.
		if (withPreds && inputs.size() == 1) {
			frag.generateInvocation(inputs.get(0).getFunction());
			frag.append(" -> ");
		}
		String txt = "";
		frag.notePosition(this);  // note where in the buffer this function begins... in case we need to track back and generate an error later...
		txt += this.functionName + "(";
		if (configuration != null)
			txt +=  this.id ;
		else
			txt +=  "_" ;
		txt += ", ";
		// Lambdas are joined with commas, and each one must be an AslFieldDeriveImpl or the cast
		// fails. For example, no configuration, name deriveFields and one lambda for age2 give
		// deriveFields(_, ctx => x => ("age2",x.age+1)).
		for (int i = 0; i < lambdas.size(); i++) {
			AslFieldDeriveImpl impl = (AslFieldDeriveImpl) (lambdas.get(i));
			txt += (i > 0 ? "," : "") + impl.generate(typeHints);
		}
		txt += ")";
		frag.append(txt);
	}

	/**
	 * Returns a fixed name that does not depend on the functionName written in the generated call.
	 */
	public String getName() {
		return "deriveFields";
	}

	public String getId() {
		return this.id;
	}
}
