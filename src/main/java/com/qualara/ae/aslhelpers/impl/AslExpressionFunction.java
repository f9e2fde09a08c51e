package com.qualara.ae.aslhelpers.impl;

import com.ibm.json.java.JSONObject;
import com.qualara.ae.aslhelpers.AslExpression;
import com.qualara.ae.aslhelpers.AslFragment;

import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * This provides the metadata and conversion to asi functions for the core functions used 
 * for derived fields, filters, and other simple field lambda functions.
 *
 *
 */
public class AslExpressionFunction extends AslFunctionImpl {

	
	private JSONObject config;

	private AslExpression expr;
	private String id;
	private String name;

	private static final Logger log = Logger.getLogger(AslExpressionFunction.class);
	
	public AslExpressionFunction(String id, String name, JSONObject config, AslExpression expr) {
		this.id = id;
		this.name = name;
		this.expr = expr;
		this.config = config;
	}
	
	@Override
	public void generateConfiguration(AslFragment frag) {
		if (config!=null) {
			try {
				// Writes "val <id> = <json>"; the replace undoes the serializer's escaping of "/"
				// as "\/".
				frag.append("val " + id + " = " + config.serialize(true).replace("\\/", "/"));
				
			} catch (Exception e) {
                // A serialization failure is only logged, so the invocation can still refer to an
                // id that was never defined.
                if (log.isEnabledFor(Level.ERROR)) {
                    log.error(e);
                }
			}
		}
	}
	
	
	@Override
	public void generateInvocation(AslFragment frag, boolean withPreds) {
		
		// This cast requires the fragment to be an AslFragmentImpl.
		List<TaggedFunctionInput> inputs = ((AslFragmentImpl)frag).getPredecessors(this);
		// Only a single predecessor is written inline as "pred -> this"; with zero or several
		// inputs, nothing is written before this call.
		if (withPreds && inputs.size() == 1) {
			frag.generateInvocation(inputs.get(0).getFunction());	
			frag.append(" -> ");
		}
		

		frag.notePosition(this);   // record this position so ASL validation errors can point back to the right function..
		
		// Without a config, "_" stands where the config id would go; e.g. "filter(_, ctx => x =>
		// <expr>)".
		frag.append(name + "(" + (config==null? "_" : id) + ", ctx => x => " + expr.generate() + ")");
		
	}
	
	@Override
	public String getName() {
		return name;
	}
	
	@Override
	public String getId() {
		return id;
	}
}
