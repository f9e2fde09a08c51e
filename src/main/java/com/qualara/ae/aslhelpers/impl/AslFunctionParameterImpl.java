/*
 * Holds one argument for a generic function call: a target object, a kind tag that says how to
 * read the target, an inline flag and optional extra arguments. The nested factory is the only
 * code shown that creates instances, and each of its methods pairs a target type with its kind.
 * The type parameter only fixes the target's static type, since getTarget hands it back as Object.
 */
package com.qualara.ae.aslhelpers.impl;

import com.ibm.json.java.JSONObject;
import com.qualara.ae.aslhelpers.AslContainer;
import com.qualara.ae.aslhelpers.AslExpression;
import com.qualara.ae.aslhelpers.AslFunction;
import com.qualara.ae.aslhelpers.AslFunctionParameter;

import java.util.List;
import java.util.Map;

public class AslFunctionParameterImpl<T> implements AslFunctionParameter {
	
	T target;
	Type type;
	boolean inline;
	/**
	 * Holds extra values beyond the target. Only the four-argument container factory passes one, a
	 * Boolean marking the list as output; the other factory calls leave this an empty array.
	 */
	Object[] args;
	
	AslFunctionParameterImpl(T target, Type type, boolean inline, Object... args) {
		this.target=target;
		this.type=type;
		this.inline=inline;
		this.args=args;
	}

	public Object getTarget() {
		return target;
	}
	
	public Type getType() {
		return type;
	}
	
	public boolean isInline() {
		return inline;
	}
	
	public Object[] getArgs() {
		return args;
	}
	
	public static class FactoryImpl implements Factory {
		
		public AslFunctionParameter createJson(JSONObject obj, boolean inline) {
			return new AslFunctionParameterImpl<JSONObject>(obj, Type.Json, inline);
		}
		
		public AslFunctionParameter createInput(AslFunction input) {
			// Single inputs are always created as not inline, and the caller cannot choose
			// otherwise.
			return new AslFunctionParameterImpl<AslFunction>(input, AslFunctionParameter.Type.SingleInput, false);
		}
		
		public AslFunctionParameter createInputs(Map<String,AslFunction> inputs, boolean inline) {
			return new AslFunctionParameterImpl<Map<String,AslFunction>>(inputs, AslFunctionParameter.Type.MultiInput, inline);
		}
		
		public AslFunctionParameter createContainers(List<AslContainer> containers, boolean inline) {
			return new AslFunctionParameterImpl<List<AslContainer>>(containers, AslFunctionParameter.Type.ContainerList, inline);
		}
		
		/**
		 * The isOutput flag travels as the sole extra argument, where output-container collection
		 * looks for a Boolean in the first slot.
		 */
		public AslFunctionParameter createContainers(List<AslContainer> containers, boolean inline, boolean isOutput) {
			return new AslFunctionParameterImpl<List<AslContainer>>(containers, AslFunctionParameter.Type.ContainerList, inline, isOutput);
		}
		
		public AslFunctionParameter createExpression(AslExpression expression, boolean inline) {
			return new AslFunctionParameterImpl<AslExpression>(expression, AslFunctionParameter.Type.Expression, inline);
		}
		
		public AslFunctionParameter createRaw(String rawValue, boolean inline) {
			return new AslFunctionParameterImpl<String>(rawValue, AslFunctionParameter.Type.Raw, inline);
		}
	}

}
