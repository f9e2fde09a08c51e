package com.qualara.java_client.core.script.messaging;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.IRPCSession;
import com.qualara.java_client.core.script.IScriptEnum;
import com.qualara.java_client.core.script.RemoteObjectReference;
import com.qualara.java_client.core.script.res.ScriptingErrorCodes;
import com.qualara.java_client.core.script.res.ScriptingResBundle;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Utility class for building various RPC messages.
 */
public class MessageBuilderUtil {
	/** Session init parameters **/
	public static final String SESSION_ID = "session_id";
	public static final String SESSION_TYPE = "session_type";
	public static final String CLIENT_TYPE = "client_type";
	public static final String CLIENT_NAME = "client_name";

	/** Abstract method parameters **/
	public static final String OBJECT_REF = "object_reference";
	public static final String OBJECT_REF_TYPE_ENUM = "object_reference_type_enum";
	public static final String ADAPTOR_ERR_MSG = "adaptor_errorMessage";
	public static final String ADAPTOR_ERR_CODE = "adaptor_errorCode";

	/** Abstract function Parameters **/
	public static final String MODULE_NAME = "module_name";
	public static final String FUNCTION_NAME = "function_name";
	public static final String PARAM_TYPES = "param_types";
	public static final String PARAM_VALUES = "param_values";

	public static final String METHOD_NAME = "method_name";

	public static final String ENUM_TYPE = "EnumType";
	public static final String ENUM_VALUE = "EnumValue";

	public static final String VECTOR_ELEMENT_TYPES = "VectorElementTypes";
	public static final String VECTOR_ELEMENT_VALUES = "VectorElementValues";

	/**
	 * Create a {@link ISessionInitRPCMessage} from the given parameters.
	 * 
	 * @param parms
	 *            session_init parameters
	 * @return ISessionInitRPCMessage
	 */
	public static ISessionInitRPCMessage createSessionInitMessage(
			Hashtable<String, Object> parms) {
		ComponentState.trace1("In createSessionInitMessage with Params " + parms,
				ComponentState.TRACE_EXCEPTIONS);
		// The expected map sizes in these builders are checked only when assertions are enabled;
		// otherwise a missing key shows up as a null value.
		assert (parms.size() == 4);

		String sessionID = (String) parms.get(MessageBuilderUtil.SESSION_ID);
		String sessionType = (String) parms
				.get(MessageBuilderUtil.SESSION_TYPE);
		String rpcClientType = (String) parms
				.get(MessageBuilderUtil.CLIENT_TYPE);
		String scriptContextId = (String) parms.get(MessageBuilderUtil.CLIENT_NAME);

		IRPCSession.SessionType sessionTypeEnumValue = null;
		// A session type matching neither constant leaves the enum null, and SessionInitRPCMessage
		// accepts that without complaint. A null session type string throws NullPointerException
		// here.
		if (sessionType.equals(IRPCSession.SessionType.NORMALSCRIPT.toString())) {
			sessionTypeEnumValue = IRPCSession.SessionType.NORMALSCRIPT;
		} else if (sessionType.equals(IRPCSession.SessionType.AUTOSCRIPT.toString())) {
			sessionTypeEnumValue = IRPCSession.SessionType.AUTOSCRIPT;
		}

		ISessionInitRPCMessage sessionInitMessage = new SessionInitRPCMessage(
				sessionID, sessionTypeEnumValue, rpcClientType, scriptContextId);

		return sessionInitMessage;
	}

	/**
	 * Create a {@link IMethodCallRPCMessage} from the given parameters.
	 * 
	 * @param parms
	 *            method_call parameters
	 * @return IMethodCallRPCMessage
	 * @throws Exception
	 *             if exception was generated
	 */
	public static IMethodCallRPCMessage createMethodCallMessage(
			Hashtable<String, Object> parms) throws Exception {
		ComponentState.trace1("In createMethodCallMessage with Params " + parms,
				ComponentState.TRACE_EXCEPTIONS);

		// Six entries: session ID, object reference, reference type, method name, parameter types
		// and parameter values.
		assert (parms.size() == 6);

		String sessionID = (String) parms.get(MessageBuilderUtil.SESSION_ID);
		String objectRef = (String) parms.get(MessageBuilderUtil.OBJECT_REF);
		Integer objectRefTypeEnum = (Integer) parms
				.get(MessageBuilderUtil.OBJECT_REF_TYPE_ENUM);

		String methodName = (String) parms.get(MessageBuilderUtil.METHOD_NAME);
		Vector<Object> parameterTypes = (Vector<Object>) parms
				.get(MessageBuilderUtil.PARAM_TYPES);
		Vector<Object> parameterValues = (Vector<Object>) parms
				.get(MessageBuilderUtil.PARAM_VALUES);

		// Types and values are paired by index; parseParameters reads the values vector up to the
		// length of the types vector.
		assert (parameterTypes.size() == parameterValues.size());
		// A missing reference type throws NullPointerException on intValue.
		RemoteObjectReference remoteObjRef = new RemoteObjectReference(
				objectRef, objectRefTypeEnum.intValue());

		Vector<Object> parameters = parseParameters(parameterTypes,
				parameterValues);

		IMethodCallRPCMessage methodCallMessage = new MethodCallRPCMessage(
				sessionID, remoteObjRef, methodName, parameters);

		return methodCallMessage;
	}

	/**
	 * Create a {@link IFunctionCallRPCMessage} from the given parameters.
	 * 
	 * @param parms
	 *            function_call parameters
	 * @return IFunctionCallRPCMessage
	 * @throws Exception
	 *             if exception was generated
	 */
	public static IFunctionCallRPCMessage createFunctionCallMessage(
			Hashtable<String, Object> parms) throws Exception {
		ComponentState.trace1("In createFunctionCallMessage with Params "
				+ parms, ComponentState.TRACE_EXCEPTIONS);
		// Five entries: session ID, module name, function name, parameter types and parameter
		// values.
		assert (parms.size() == 5);

		String sessionID = (String) parms.get(MessageBuilderUtil.SESSION_ID);
		String moduleName = (String) parms.get(MessageBuilderUtil.MODULE_NAME);
		String functionName = (String) parms
				.get(MessageBuilderUtil.FUNCTION_NAME);
		Vector<Object> parameterTypes = (Vector<Object>) parms
				.get(MessageBuilderUtil.PARAM_TYPES);
		Vector<Object> parameterValues = (Vector<Object>) parms
				.get(MessageBuilderUtil.PARAM_VALUES);

		assert (parameterTypes.size() == parameterValues.size());

		Vector<Object> parameters = parseParameters(parameterTypes,
				parameterValues);

		IFunctionCallRPCMessage functionCallMessage = new FunctionCallRPCMessage(
				sessionID, moduleName, functionName, parameters);

		return functionCallMessage;
	}

	/**
	 * Build a message from the given {@link Hashtable}.
	 * 
	 * @param parms
	 *            Hashtable containing the information required to build a message.
	 * @return IHeartbeatRPCMessage
	 */
	public static IHeartbeatRPCMessage createHeartBeatMessage(
			Hashtable<String, Object> parms) {
		ComponentState.trace1("In createHeartBeatMessage with Params " + parms,
				ComponentState.TRACE_EXCEPTIONS);

		assert (parms.size() == 1);

		String sessionID = (String) parms.get(MessageBuilderUtil.SESSION_ID);
		IHeartbeatRPCMessage heartbeatMessage = new HeartbeatRPCMessage(
				sessionID);

		return heartbeatMessage;
	}

	/**
	 * Build a message from the given {@link Hashtable}.
	 * 
	 * @param parms
	 *            Hashtable containing the information required to build a message.
	 * @return IReferenceReleaseRPCMessage
	 */
	public static IReferenceReleaseRPCMessage createReferenceReleaseRPCMessage(
			Hashtable<String, Object> parms) {
		ComponentState
				.trace1("In createReferenceReleaseRPCMessage with Params "
						+ parms, 32768);

		// Three entries: session ID, object reference and reference type.
		assert (parms.size() == 3);
		String sessionID = (String) parms.get(MessageBuilderUtil.SESSION_ID);

		String objectRef = (String) parms.get(MessageBuilderUtil.OBJECT_REF);
		Integer objectRefTypeEnum = (Integer) parms
				.get(MessageBuilderUtil.OBJECT_REF_TYPE_ENUM);
		RemoteObjectReference remoteObjRef = new RemoteObjectReference(
				objectRef, objectRefTypeEnum.intValue());

		IReferenceReleaseRPCMessage referenceReleaseRPCMessage = new ReferenceReleaseRPCMessage(
				sessionID, remoteObjRef);

		return referenceReleaseRPCMessage;
	}

	/**
	 * Build a message from the given {@link Hashtable}.
	 * 
	 * @param parms
	 *            Hashtable containing the information required to build a message.
	 * @return ISessionCloseRPCMessage
	 */
	public static ISessionCloseRPCMessage createSessionCloseRPCMessage(
			Hashtable<String, Object> parms) {
		ComponentState.trace1("In createSessionCloseRPCMessage with Params "
				+ parms, ComponentState.TRACE_EXCEPTIONS);

		assert (parms.size() == 1);

		String sessionID = (String) parms.get(MessageBuilderUtil.SESSION_ID);
		ISessionCloseRPCMessage sessionCloseMessage = new SessionCloseRPCMessage(
				sessionID);

		return sessionCloseMessage;
	}

	/**
	 * Build a message from the given {@link Hashtable}.
	 * 
	 * @param parms
	 *            Hashtable containing the information required to build a message.
	 * @return IStatusRPCMessage
	 */
	public static IStatusRPCMessage createStatusRPCMessage(
			Hashtable<String, Object> parms) {
		ComponentState.trace1("In createStatusRPCMessage with Params " + parms,
				ComponentState.TRACE_EXCEPTIONS);
		// Three entries: session ID, adaptor error code and adaptor error message; a missing code
		// throws NullPointerException on intValue.
		assert (parms.size() == 3);

		String sessionID = (String) parms.get(MessageBuilderUtil.SESSION_ID);
		Integer adaptorErrorCode = (Integer) parms
				.get(MessageBuilderUtil.ADAPTOR_ERR_CODE);
		String adaptorErrorMessage = (String) parms
				.get(MessageBuilderUtil.ADAPTOR_ERR_MSG);

		IStatusRPCMessage statusRPCMessage = new StatusRPCMessage(sessionID,
				adaptorErrorCode.intValue(),adaptorErrorMessage);

		return statusRPCMessage;
	}

	/**
	 * Method to parse through and convert the given parameters.
	 * 
	 * The information from the hash table is stored in Vectors.
	 * 
	 * @param param_types
	 *            Vector containing types of the parameters sent across.
	 * @param param_values
	 *            Vector containing values of the parameters sent across.
	 * @return Vector<Object> Parameters in the correct format
	 * @throws Exception
	 */
	private static Vector<Object> parseParameters(
			Vector<Object> param_types, Vector<Object> param_values) throws Exception {
		// Converts each wire value to the Java type its type tag names. For example the pair
		// ("short", Integer 5) becomes Short 5, and ("long", "12") becomes Long 12.
		Vector<Object> parameters = new Vector<Object>();

		for (int i = 0, size = param_types.size(); i < size; ++i) {
			String propType = (String) param_types.get(i);
			Object parmObject = param_values.get(i);

			// For short, long and float, a value of any other class is dropped, which shifts later
			// parameters down one position.
			if (propType.equals("short")) {
				// Integer values are narrowed to short, so values outside the short range wrap
				// around.
				if (parmObject instanceof Integer) {
					Short shortObject = Short.valueOf(((Integer) parmObject)
							.shortValue());
					parameters.add(shortObject);
				} else if (parmObject instanceof Short) {
					parameters.add(parmObject);
				}
			} else if (propType.equals("long")) {
				// A long arrives either as a decimal string or already as a Long; a malformed
				// string throws NumberFormatException.
				if (parmObject instanceof String) {
					Long longObject = new Long((String) parmObject);
					parameters.add(longObject);
				} else if (parmObject instanceof Long) {
					parameters.add(parmObject);
				}
			} else if (propType.equals("float")) {
				// Doubles are narrowed to float, so precision is lost beyond float range and
				// digits.
				if (parmObject instanceof Double) {
					Float floatObject = Float.valueOf(
							((Double) parmObject).floatValue());
					parameters.add(floatObject);
				} else if (parmObject instanceof Float) {
					parameters.add(parmObject);
				}
			} else if (propType.equals("reference")) {
				// must be a Hashtable
				assert (parmObject instanceof Hashtable);
				// The nested table carries the same object reference keys used by method call
				// messages.
				Hashtable<String, Object> parms = (Hashtable<String, Object>) parmObject;

				String objectRef = (String) parms
						.get(MessageBuilderUtil.OBJECT_REF);
				Integer objectRefTypeEnum = (Integer) parms
						.get(MessageBuilderUtil.OBJECT_REF_TYPE_ENUM);
				RemoteObjectReference remoteObjRef = new RemoteObjectReference(
						objectRef, objectRefTypeEnum.intValue());

				parameters.add(remoteObjRef);
			} else if (propType.equals("enum")) {
				// Must be a Hashtable containing enum type and enum value
				Hashtable<String, Object> parms = (Hashtable<String, Object>) parmObject;
				String enumType = (String) parms
						.get(MessageBuilderUtil.ENUM_TYPE);
				Integer enumValue = (Integer) parms
						.get(MessageBuilderUtil.ENUM_VALUE);
				// The enum is looked up by class name and matched on its integer value.
				Object enumConst = getEnumConstant(enumType, enumValue
						.intValue());
				parameters.add(enumConst);
			} else if (propType.equals("vector")) {
				// Must be a Hashtable containing vectors for types and values of
				// elements
				Hashtable<String, Object> parms = (Hashtable<String, Object>) parmObject;
				Vector<Object> elementTypes = (Vector<Object>) parms
						.get(MessageBuilderUtil.VECTOR_ELEMENT_TYPES);
				Vector<Object> elementValues = (Vector<Object>) parms
						.get(MessageBuilderUtil.VECTOR_ELEMENT_VALUES);
				// Vectors are converted recursively, so elements follow the same type rules and
				// nesting has no depth limit.
				Vector<Object> parameters2 = parseParameters(elementTypes,
						elementValues);
				parameters.add(parameters2);
			} else {
				// Unrecognised type tags pass the value through unchanged.
				parameters.add(parmObject);
			}
		}

		return parameters;
	}

	/**
	 * Lookup the enum and the given value.
	 * 
	 * @param enumType
	 *            Enum
	 * @param enumValue
	 *            Enum value
	 * @return Object Enum constant
	 * @throws RPCTransportException
	 *             if the given enumValue is invalid
	 */
	private static Object getEnumConstant(String enumType,int enumValue)
			throws RPCTransportException {
		// Error messages are localised from the scripting resource bundle for the current locale.
		ResourceBundle bundle = CoreResUtil.getBundle(
				ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil
						.getLocale());

		Class<?> classObject;
		try {
			classObject = Class.forName(enumType);
		} catch (ClassNotFoundException e) {
			int errorCode = ScriptingErrorCodes.ERR_STM_EnumNotAvailable
					.getIntValue();
			String errorMsg = CoreResUtil.getString(bundle,
					ScriptingErrorCodes.ERR_STM_EnumNotAvailable.toString());

			RPCTransportException rpce = new RPCTransportException(errorCode,
					errorMsg);

			throw rpce;
		}

		// Make sure this is a valid enum type
		boolean isValidEnum = false;
		// Only directly implemented interfaces are checked, so a class that gets IScriptEnum only
		// through a superinterface is rejected.
		Class<?> interfaceList[] = classObject.getInterfaces();
		for (int i = 0; i < interfaceList.length; ++i) {
			if (interfaceList[i] == IScriptEnum.class) {
				isValidEnum = true;
			}
		}

		if (!isValidEnum) {
			int errorCode = ScriptingErrorCodes.ERR_STM_InvalidEnumType
					.getIntValue();
			String errorMsg = CoreResUtil.getString(bundle,
					ScriptingErrorCodes.ERR_STM_InvalidEnumType.toString());

			RPCTransportException rpce = new RPCTransportException(errorCode,
					errorMsg);

			throw rpce;
		}

		// use getEnumConstants to get all the constants for this enum type;
		// compare values
		IScriptEnum[] enumArray = (IScriptEnum[]) classObject
				.getEnumConstants();
		IScriptEnum constant;
		// Linear search; the first constant with a matching integer value wins.
		for (int i = 0; i < enumArray.length; ++i) {
			constant = enumArray[i];

			if (constant.getIntValue() == enumValue) {
				// this is the one
				return constant;
			}
		}
		// since the enum has been validated, the constant was not found
		int errorCode = ScriptingErrorCodes.ERR_STM_InvalidEnumValue
				.getIntValue();
		String errorMsg = CoreResUtil.getString(bundle,
				ScriptingErrorCodes.ERR_STM_InvalidEnumValue.toString());

		RPCTransportException rpce = new RPCTransportException(errorCode,
				errorMsg);

		throw rpce;
	}
}
