/*
 * Emits a filterRecords step into the generated text. The invocation can first chain the
 * invocation of a single predecessor with " -> ". It then writes a lambda whose header comes from
 * the type hints for variable "x" and whose body is the filter expression's generated text. No
 * configuration block is written.
 */
package com.qualara.ae.aslhelpers.impl;

import com.qualara.ae.aslhelpers.AslExpression;
import com.qualara.ae.aslhelpers.AslFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AslFunctionFilterRecords extends AslFunctionImpl {

	private AslExpression filter;
	private String id;
	private Map<String, AslExpression.SimpleTypes> typeHints;

	public AslFunctionFilterRecords(String id, AslExpression filter, java.util.Map<String, AslExpression.SimpleTypes> typeHints) {
		this.id = id;
		this.filter = filter;
		// A null hint map stays null. Otherwise the entries are copied into a new map, so later
		// changes to the caller's map do not alter the output.
		if (typeHints==null) {
			this.typeHints=null;
		} else {
			this.typeHints=new HashMap<String, AslExpression.SimpleTypes>();
			this.typeHints.putAll(typeHints);
		}
	}

	@Override
	public void generateConfiguration(AslFragment frag) {
	}

	@Override
	public void generateInvocation(AslFragment frag, boolean withPreds) {
		List<TaggedFunctionInput> inputs = ((AslFragmentImpl)frag).getPredecessors(this);
		// The prefix appears only when predecessors are requested and there is exactly one; with
		// none or several, the step stands alone.
		if (withPreds && inputs.size()==1) {
			frag.generateInvocation(inputs.get(0).getFunction());
			frag.append(" -> ");
		}
		frag.notePosition(this);
		String txt = "filterRecords(_, ctx => "+AslFieldDeriveImpl.generateTypeHints("x", typeHints)+" => "+filter.generate()+")";
		frag.append(txt);
	}

	@Override
	public String getName() {
		return "filterRecords";
	}

	@Override
	public String getId() {
		return id;
	}

}
