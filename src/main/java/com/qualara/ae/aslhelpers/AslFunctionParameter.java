package com.qualara.ae.aslhelpers;

import com.ibm.json.java.JSONObject;
import com.qualara.ae.aslhelpers.impl.AslFunctionParameterImpl;

import java.util.List;
import java.util.Map;

/**
 * Represent a "parameter" for a function.  Parameters come in different flavors
 * which are all generally used to express functions.  A parameter is "pointed"
 * to a particular target object (JSON, functions, containers, an expression or
 * raw text) which is resolved when the parameter is used to generate text.
 * */
public interface AslFunctionParameter {
	/**
	 * @return the originating object that this parameter is pointing to for
	 * resolution to a an actual parameter at the time of generation.  (Might be
	 * a <code>JSONObject</code>, <code>AslContainer</code>, <code>List</code>
	 * or another type).
	 */
	public Object getTarget();

	/**
	 * Return the type of the object.
	 */
	public Type getType();

	/**
	 * Indicates whether this parameter is to be inlined or not, meaning that the
	 * target object should be "flattened" into the function parameters
	 * such that they are not separarted with a () wrapper.</p>
	 * Ex:
	 * <ul>
	 * <li>flatten(['a','b']) => flatten('a','b')</li>
	 * <li>flatten([('a','b')]) => flatten(('a','b'))</li>
	 * </ul>
	 *
	 * <p>n.b. - an inline request may or may not be honored by the generating
	 * instance</p>
	 * @return true if to be inlined within the function application.
	 */
	public boolean isInline();

	/**
	 * Some types will contain additional information in an array, such as
	 * the ContainerList wherein the 'export' flag is needed.
	 */
	public Object[] getArgs();

	/**
	 * The various types available to identify the intended usage of a parameter.
	 */
	public static enum Type {
		/**
		 * A raw JSON target, such as a known number or string.
		 */
		Json,
		/**
		 * Points at one function's outputContainers.
		 */
		SingleInput,
		/**
		 * Points at the outputContainers of several functions together.
		 */
		MultiInput,
		Expression,
		/**
		 * An explicit container list. The export flag for it is carried in getArgs().
		 */
		ContainerList,
		/**
		 * Text that is inserted exactly as given.
		 */
		Raw
	}

	/**
	 * Manages construction of parameter factory
	 */
	static class FactoryInstance {
		/**
		 * Created lazily on first use and never replaced afterwards. The check and the assignment
		 * are not synchronized, so two threads calling at once may each build a FactoryImpl.
		 */
		static Factory factory = null;

		public static Factory getFactory(){
			// The first call creates the default AslFunctionParameterImpl factory. Every later
			// call returns that same instance.
			if (factory == null){
				factory = new AslFunctionParameterImpl.FactoryImpl();
			}

			return factory;
		}
	}

	/**
	 * Abstracts instantiation needs from client applications.
	 *
	 */
	public static interface Factory {

		/**
		 * Use for static values such as numbers, doubles and others that are known.
		 * @param json	the contained json object
		 * @param inline true if parms should be Spreadable/flattened prior to function invocation
		 * @return the instantiated object
		 */
		public AslFunctionParameter createJson(JSONObject json, boolean inline);

		/**
		 * Creates a parameterized reference to the target function's
		 * outputContainers object.
		 * @param target	the target function
		 * @return the instantiated object
		 */
		public AslFunctionParameter createInput(AslFunction target);

		/**
		 * Creates a parameterized reference to _all_ outputContainers of all
		 * of the target functions.
		 * @param targets	the target functions as an unordered set. string=fragmentId_functionId
		 * @param inline true if parms should be Spreadable/flattened prior to function invocation
		 * @return the instantiated object
		 */
		public AslFunctionParameter createInputs(Map<String, AslFunction> targets, boolean inline);

		/**
		 * Creates a parameterized reference to an explicit list of containers
		 * @param outputs	the containers into which the function will write
		 * @param inline true if parms should be Spreadable/flattened prior to function invocation
		 * @return the instantiated object
		 */
		public AslFunctionParameter createContainers(List<AslContainer> outputs, boolean inline);
		
		/**
		 * Creates a parameterized reference to an explicit list of containers
		 * @param outputs	the containers into which the function will write
		 * @param spreadParms true if parms should be Spreadable/flattened prior to function invocation
		 * @param exportFlag if false, turns off export flagging.
		 * @return the instantiated object
		 */
		public AslFunctionParameter createContainers(List<AslContainer> outputs, boolean spreadParms, boolean exportFlag);

		/**
		 * Creates an ASL expression
		 *
		 * @param expr	the configured expression object
		 * @param inline true if parms should be Spreadable/flattened prior to function invocation
		 * @return the instantiated object
		 */
		public AslFunctionParameter createExpression(AslExpression expr, boolean inline);


		/**
		 * Creates a parameterized reference to raw text which inserted as-is.
		 * @param raw text to insert
		 * @param inline true to spread parms
		 * @return the instantiated object
		 */
		public AslFunctionParameter createRaw(String raw, boolean inline);
	}
}
