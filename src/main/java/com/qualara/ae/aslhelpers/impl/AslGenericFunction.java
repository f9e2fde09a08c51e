/*
 * Generates a call to a named function from typed parameters, writing some inline in the call and
 * hoisting others into separate val bindings. configure must run first. It registers input
 * functions with the parent program and builds both the final positional list and the declaration
 * list. generateConfiguration then writes the bindings, and generateInvocation writes the call.
 * Inputs given as a map are written as a list of tag and invocation pairs.
 */
package com.qualara.ae.aslhelpers.impl;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ae.aslhelpers.ApiException;
import com.qualara.ae.aslhelpers.AslContainer;
import com.qualara.ae.aslhelpers.AslExpression;
import com.qualara.ae.aslhelpers.AslFragment;
import com.qualara.ae.aslhelpers.AslFunction;
import com.qualara.ae.aslhelpers.AslFunctionParameter;
import com.qualara.ae.aslhelpers.AslProgram;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class AslGenericFunction extends AslFunctionImpl {

	private String id;
	private String functionName;
	private AslFunctionParameter[] parameters;
	/**
	 * Null until configure runs. Holds the arguments actually written, with each hoisted parameter
	 * replaced by a raw reference to its binding name.
	 */
	private AslFunctionParameter[] final_parameters;

	/**
	 * Pairs a generated binding name with the parameter whose value is written under that name.
	 */
	private static class Declaration {
		String tag;
		AslFunctionParameter parm;

		Declaration(String tag, AslFunctionParameter parm) {
			this.tag = tag;
			this.parm = parm;
		}

		String getTag() {
			return tag;
		}

		AslFunctionParameter getParameter() {
			return parm;
		}
	}

	private List<Declaration> declarations = new ArrayList<Declaration>();

	private static final Logger log = Logger.getLogger(AslGenericFunction.class);

	public AslGenericFunction(String id, String functionName, AslFunctionParameter... parameters) {
		this.id = id;
		this.functionName = functionName;
		this.parameters = parameters;

		final_parameters = null;
	}

	/**
	 * Always returns true. A single input is only registered with the parent and never becomes an
	 * argument.
	 */
	public boolean configure(AslProgram parent) {

		List<AslFunctionParameter> positionalParameters = new ArrayList<AslFunctionParameter>();

		for (AslFunctionParameter parameter : parameters) {
			Object target = parameter.getTarget();
			AslFunctionParameter.Type type = parameter.getType();
			boolean inline = parameter.isInline();

			switch (type) {
			case SingleInput: // ALWAYS INLINE
				parent.applyTo(this, (AslFunction) target);
				break;
			case MultiInput:
				@SuppressWarnings("unchecked")
				Map<String, AslFunction> multiInputs = (Map<String, AslFunction>) target;
				List<String> tagList = new ArrayList<String>(multiInputs.keySet());
				// Tags are sorted so inputs are registered in a fixed order regardless of the
				// map's iteration order.
				Collections.sort(tagList);
				for (String tag : tagList) {
					parent.applyTo(this, multiInputs.get(tag), tag);
				}
				// falls through: the input list is also passed as a parameter
			default:
				if (inline) {
					positionalParameters.add(parameter);
				} else {
					// Names follow the declaration count, so for id "f" the first hoisted
					// parameter becomes f_0 and the next f_1.
					String tag = id + "_" + declarations.size();
					declarations.add(new Declaration(tag, parameter));
					// The call then refers to the binding by that name, as an inline raw argument.
					positionalParameters.add(new AslFunctionParameterImpl<String>(tag, AslFunctionParameter.Type.Raw, true));
				}
			}
		}
		final_parameters = positionalParameters.toArray(new AslFunctionParameter[0]);
		return true;
	}

	public void generateConfiguration(AslFragment frag) throws ApiException {
		// With no hoisted parameters nothing is written, not even a blank line.
		if (declarations.size() == 0) {
			return;
		}
		try {
			for (Declaration d : declarations) {
				String tag = d.getTag();
				AslFunctionParameter parameter = d.getParameter();
				frag.append("val " + tag + " = ");
				generateParameter(parameter, frag);
				frag.append("\n\n");
			}
		} catch (Exception ex) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error(ex);
			}
			throw new ApiException(ex);
		}
	}

	public void generateInvocation(AslFragment frag, boolean withPreds) throws ApiException {
		List<TaggedFunctionInput> inputs = ((AslFragmentImpl) frag).getPredecessors(this);
		if (withPreds && inputs.size() == 1) {
			frag.generateInvocation(inputs.get(0).getFunction());
			frag.append(" -> ");
		}
		frag.notePosition(this);
		frag.append(functionName + "(");
		// Example: final parameters raw "f_0" and an inline expression give name(f_0, <expression
		// text>).
		int i = 0;
		try {
			for (; i < final_parameters.length; i++) {
				if (i > 0) {
					frag.append(", ");
				}
				generateParameter(final_parameters[i], frag);
			}
		} catch (Exception ex) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error(ex);
			}
			throw new ApiException(ex);
		}
		frag.append(")");
	}

	private void generateParameter(AslFunctionParameter parameter, AslFragment frag) throws IOException {
		AslFunctionParameter.Type type = parameter.getType();
		Object target = parameter.getTarget();

		switch (type) {
		// Single inputs never reach the positional list or the declarations in configure, so
		// reaching this case means the parameter lists are inconsistent.
		case SingleInput: // ALWAYS INLINE
			throw new ApiException("Internal error");
		case MultiInput:
			// The pairs are built from the predecessors the fragment reports for this function.
			generateMultiInputText(((Map<String, AslFunction>) target), frag);
			break;
		case Raw:
			frag.append((String) target);
			break;
		case Json:
			JSONObject jo = (JSONObject) target;
			frag.append(jo.serialize(true).replace("\\/", "/"));
			break;
		case Expression:
			AslExpression expr = (AslExpression) target;
			String e = expr.generate();
			frag.append(e);
			break;
		case ContainerList:
			List<AslContainer> containers = (List<AslContainer>) target;
			JSONArray arr = new JSONArray();
			for (AslContainer container : containers) {
				arr.add(((AslContainerImpl) container).getJSON());
			}
			frag.append(arr.serialize(true).replace("\\/", "/"));
			break;
		default:
			throw new ApiException("Internal error");
		}
	}

	/**
	 * Collects containers from container-list parameters whose first extra argument is Boolean
	 * true, as set by the output form of the factory; lists without that flag are skipped. It
	 * reads the original parameters, so it does not depend on configure having run.
	 */
	public List<AslContainer> getOutputContainers() {
		List<AslContainer> outputContainers = new ArrayList<AslContainer>();
		for (AslFunctionParameter parameter : parameters) {
			AslFunctionParameter.Type type = parameter.getType();
			Object target = parameter.getTarget();
			switch (type) {
			case ContainerList:
				Object[] args=parameter.getArgs();
				if (args!=null && args.length>0) {
					Object arg=args[0];
					if (arg instanceof Boolean) {
						if (((Boolean)arg).booleanValue()) {
							List<AslContainer> containers = (List<AslContainer>) target;
							outputContainers.addAll(containers);
						}
					}
				}
				break;
			default:
				break;
			}
		}
		return outputContainers;
	}
	
	private void generateMultiInputText(Map<String, AslFunction> multiInputs, AslFragment frag) {
		List<TaggedFunctionInput> inputs = ((AslFragmentImpl) frag).getPredecessors(this);
		frag.append("[");
		int idx = 0;
		// Example: predecessors tagged "a" and "b" give [( "a", <invocation a>),( "b", <invocation
		// b>)].
		for (TaggedFunctionInput tagf : inputs) {
			AslFunctionImpl func = tagf.getFunction();
			if (idx > 0) {
				frag.append(",");
			}
			frag.append("( \"" + tagf.getTag() + "\", ");
			frag.generateInvocation(func);
			frag.append(")");
			idx++;
		}
		frag.append("]");
	}

	public String getName() {
		return functionName;
	}

	public String getId() {
		return id;
	}
}
