/*
 * Routes each incoming XML-RPC call by its method name to a private unpacker. The unpacker builds
 * a typed message from the single struct parameter through MessageBuilderUtil and passes it to the
 * message handler held by the shared XMLRPCServer instance. It then wraps the outcome in nested
 * Hashtables keyed by the string constants at the end of the class. Every reply has exactly one
 * top-level key, Success or Failure. A Success body holds a DataType/DataValue pair, an Exception
 * body, or a ReturnValue body. callMethod and callFunction share createStructuredResponse, which
 * walks returned values through the recursive parseReturnedObject, and every unpacker reads the
 * handler from the shared server at request time.
 */
package com.qualara.java_client.core.script.messaging.xmlrpc;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.IRemoteObjectReference;
import com.qualara.java_client.core.script.IScriptEnum;
import com.qualara.java_client.core.script.ISpssException;
import com.qualara.java_client.core.script.messaging.IFunctionCallRPCMessage;
import com.qualara.java_client.core.script.messaging.IHeartbeatRPCMessage;
import com.qualara.java_client.core.script.messaging.IHeartbeatRPCResponse;
import com.qualara.java_client.core.script.messaging.IMethodCallRPCMessage;
import com.qualara.java_client.core.script.messaging.IRPCCallResponse;
import com.qualara.java_client.core.script.messaging.IRPCMessageHandler;
import com.qualara.java_client.core.script.messaging.IReferenceReleaseRPCMessage;
import com.qualara.java_client.core.script.messaging.ISessionCloseRPCMessage;
import com.qualara.java_client.core.script.messaging.ISessionInitRPCMessage;
import com.qualara.java_client.core.script.messaging.ISessionInitRPCResponse;
import com.qualara.java_client.core.script.messaging.IStatusRPCMessage;
import com.qualara.java_client.core.script.messaging.MessageBuilderUtil;
import com.qualara.java_client.core.script.messaging.RPCTransportException;
import com.qualara.java_client.core.script.res.ScriptingErrorCodes;
import com.qualara.java_client.core.script.res.ScriptingResBundle;

import java.net.SocketException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import org.apache.xmlrpc.XmlRpcHandler;

/**
 * This XML-RPC Handler Class routes incoming XML-RPC Requests to the Script Message Handler. It receives structured XML-RPC Requests, parses them based on the
 * MethodName and sends it for processing to the Message Handler. After it receives a structured response from the Message Handler it transforms it to the
 * structured response protocol and returns the response to the underlying XML-RPC Implementation.
 *
 *
 */
class XMLRPCHandler implements XmlRpcHandler {


  // This method is called by the underlying XML-RPC Implementation
  public Object execute(final String methodName, final Vector params) throws Exception {
    // retCode stays null unless a branch assigns it. A SocketException thrown from any branch is
    // traced and swallowed, so the XML-RPC library then receives null instead of an exception.
    Object retCode = null;
    try {
      ComponentState.trace1("Call for method " + methodName + " With params " + params, ComponentState.TRACE_EXCEPTIONS);
      // Names are matched exactly and case-sensitively with String.equals. A null methodName
      // throws NullPointerException here, which the SocketException catch does not intercept.
      if (methodName.equals("echo"))
           retCode = echo();
      else if (methodName.equals("initSession"))
        retCode = initSession(params);
      else if (methodName.equals("callMethod"))
        retCode = callMethod(params);
      else if (methodName.equals("callFunction"))
          retCode = callFunction(params);
      else if (methodName.equals("sendHeartBeat"))
        retCode = sendHeartBeat(params);
      else if (methodName.equals("releaseObjectReference"))
        retCode = releaseObjectReference(params);
      else if (methodName.equals("closeSession"))
        retCode = closeSession(params);
      else if (methodName.equals("reportStatus"))
          retCode = reportStatus(params);
      else {
        // Any unmatched name ends here, including a different-case spelling such as "Echo" or
        // "initsession".
        ComponentState.trace1("Unsupported method call received. Throwing NoSuchMethodException.", ComponentState.TRACE_EXCEPTIONS);
        // NoSuchMethodException is not a SocketException, so it escapes the catch below and
        // propagates to the XML-RPC library.
        throw new NoSuchMethodException("Method Not Supported by XMLRPCHandler.");
      }
    }catch(SocketException sockEx){
        ComponentState.trace1("SocketException Caught: " + sockEx.getMessage(), ComponentState.TRACE_EXCEPTIONS);
    }
    return retCode;
  }

  // A simple echo method that returns a fixed string.
  private String echo() {
    // Answers without reading params or reaching the message handler, so it returns the same text
    // whatever was sent.
    return "Echo";
  }

  // Unpack the initSession call and send it to the the Message Handler for Processing.
  private Hashtable initSession(final Vector params) {
    ComponentState.trace1("In initSession", ComponentState.TRACE_EXCEPTIONS);
    // These asserts run only when the JVM enables assertions. Without them, an empty Vector fails
    // at get(0) with ArrayIndexOutOfBoundsException, and a non-Hashtable element fails at the cast
    // with ClassCastException. The same holds for every unpacker below.
    assert(params.size() == 1);
    assert(params.get(0) instanceof Hashtable);
    final ISessionInitRPCMessage msg = MessageBuilderUtil.createSessionInitMessage((Hashtable)params.get(0));
    // The handler comes through the static accessor, so it belongs to whatever instance
    // setXMLRPCServer last installed, not necessarily the server that received the request.
    final IRPCMessageHandler msgHandler = XMLRPCServer.getXMLRPCServer().getRPCMessageHandler();
    ComponentState.trace1("Routing request to MessageHandler with message " + msg, ComponentState.TRACE_EXCEPTIONS);
    final ISessionInitRPCResponse msgResponse = msgHandler.processMessage(msg);
    final Hashtable result = new Hashtable();
    // Inside this branch wasOperationSuccessful() is true, so the DataValue put below is always
    // Boolean.TRUE.
    if(msgResponse.wasOperationSuccessful()) {
      final Hashtable successBody = new Hashtable();
      successBody.put(DATA_TYPE, BOOLEAN);
      successBody.put(DATA_VALUE, new Boolean(msgResponse.wasOperationSuccessful()));
      result.put(SUCCESS, successBody);
    }
    else {
      final Hashtable errorBody = new Hashtable();
      // Hashtable rejects null values with NullPointerException, so a missing message is sent as
      // an empty string. Unlike sendHeartBeat, no ErrorCause key is added for a failed session
      // start.
      errorBody.put(ERROR_MESSAGE, (msgResponse.getErrorMessage() == null ? "" : msgResponse.getErrorMessage()));
      errorBody.put(ERROR_CODE, new Integer(msgResponse.getErrorCode()));
      result.put(FAILURE, errorBody);
    }
    return result;
  }


  // Unpack the callMethod call and send it to the the Message Handler for Processing.
  private Hashtable callMethod(final Vector params) throws Exception {
    ComponentState.trace1("In callMethod", ComponentState.TRACE_EXCEPTIONS);
    assert(params.size() == 1);
    assert(params.get(0) instanceof Hashtable);
    final IMethodCallRPCMessage msg = MessageBuilderUtil.createMethodCallMessage((Hashtable)params.get(0));
    // The processMessage overload is picked by the static type of msg, so method and function
    // calls reach different handler entry points but share one response shape.
    final IRPCCallResponse msgResponse = XMLRPCServer.getXMLRPCServer().getRPCMessageHandler().processMessage(msg);
    // The handler's response, whether a result, a thrown exception, or a failure, is mapped to
    // Success or Failure by createStructuredResponse.
    final Hashtable result = createStructuredResponse(msgResponse);
    ComponentState.trace1("From callMethod Returning Structured Response : " + result, ComponentState.TRACE_EXCEPTIONS);
    return result;
  }


  // Unpack the callFunction call and send it to the the Message Handler for Processing.
  private Hashtable callFunction(final Vector params) throws Exception {
    ComponentState.trace1("In callFunction", ComponentState.TRACE_EXCEPTIONS);
    assert(params.size() == 1);
    assert(params.get(0) instanceof Hashtable);
    final IFunctionCallRPCMessage msg = MessageBuilderUtil.createFunctionCallMessage((Hashtable)params.get(0));
    final IRPCCallResponse msgResponse = XMLRPCServer.getXMLRPCServer().getRPCMessageHandler().processMessage(msg);
    final Hashtable result = createStructuredResponse(msgResponse);
    ComponentState.trace1("From callFunction Returning Structured Response : " + result, ComponentState.TRACE_EXCEPTIONS);
    return result;
  }


  // Unpack the sendHeartBeat call and send it to the the Message Handler for Processing.
  private Hashtable<String, Object> sendHeartBeat(final Vector params) {
    ComponentState.trace1("In sendHeartBeat", ComponentState.TRACE_EXCEPTIONS);
    assert(params.size() == 1);
    assert(params.get(0) instanceof Hashtable);
    final IHeartbeatRPCMessage msg = MessageBuilderUtil.createHeartBeatMessage((Hashtable)params.get(0));
    final IHeartbeatRPCResponse msgResponse = XMLRPCServer.getXMLRPCServer().getRPCMessageHandler().processMessage(msg);
    final Hashtable result = new Hashtable();
    if(msgResponse.wasOperationSuccessful()) {
      final Hashtable successBody = new Hashtable();
      successBody.put(DATA_TYPE, BOOLEAN);
      successBody.put(DATA_VALUE, new Boolean(msgResponse.wasOperationSuccessful()));
      result.put(SUCCESS, successBody);
    }
    else {
      final Hashtable errorBody = new Hashtable();
      errorBody.put(ERROR_MESSAGE, (msgResponse.getErrorMessage() == null ? "" : msgResponse.getErrorMessage()));
      // Heartbeat failures carry a cause as well, defaulting to "" for the same null restriction
      // of Hashtable.
      errorBody.put(ERROR_CAUSE, (msgResponse.getErrorCause() == null ? "" : msgResponse.getErrorCause()));
      errorBody.put(ERROR_CODE, new Integer(msgResponse.getErrorCode()));
      result.put(FAILURE, errorBody);
    }
    return result;
  }


  // Unpack the releaseObjectReference call and send it to the Message Handler for Processing.
  private Hashtable<String, Object> releaseObjectReference(final Vector params) {
    ComponentState.trace1("In releaseObjectReference", ComponentState.TRACE_EXCEPTIONS);
    assert(params.size() == 1);
    assert(params.get(0) instanceof Hashtable);
    final IReferenceReleaseRPCMessage msg = MessageBuilderUtil.createReferenceReleaseRPCMessage((Hashtable)params.get(0));
    // The handler's return value is not read. The reply below is therefore a Void success whatever
    // the handler did, unless processMessage throws, in which case the exception propagates
    // through execute.
    XMLRPCServer.getXMLRPCServer().getRPCMessageHandler().processMessage(msg);
    // Send an empty success. There is no consolidated success structure so create one.
    final Hashtable<String, Object> result = new Hashtable<String, Object>();
    final Hashtable successBody = new Hashtable();
    successBody.put(DATA_TYPE, VOID);
    successBody.put(DATA_VALUE, VOID_RETURN_VALUE);
    result.put(SUCCESS, successBody);
    return result;
  }


  // Unpack the closeSession call and send it to the the Message Handler for Processing.
  private Hashtable<String, Object> closeSession(final Vector params) {
    ComponentState.trace1("In closeSession", ComponentState.TRACE_EXCEPTIONS);
    assert(params.size() == 1);
    assert(params.get(0) instanceof Hashtable);
    final ISessionCloseRPCMessage msg = MessageBuilderUtil.createSessionCloseRPCMessage((Hashtable)params.get(0));
    // As with releaseObjectReference, the outcome of closing the session is not inspected, and the
    // client always receives the Void success built below.
    XMLRPCServer.getXMLRPCServer().getRPCMessageHandler().processMessage(msg);
    // Send an empty success. There is no consolidated success structure so create one.
    final Hashtable<String, Object> result = new Hashtable<String, Object>();
    final Hashtable successBody = new Hashtable();
    successBody.put(DATA_TYPE, VOID);
    successBody.put(DATA_VALUE, VOID_RETURN_VALUE);
    result.put(SUCCESS, successBody);
    return result;
  }


  // Unpack the reportStatus call and send it to the the Message Handler for Processing.
  private Hashtable<String, Object> reportStatus(final Vector params) {
    ComponentState.trace1("In reportStatus", ComponentState.TRACE_EXCEPTIONS);
    assert(params.size() == 1);
    assert(params.get(0) instanceof Hashtable);
    final IStatusRPCMessage msg = MessageBuilderUtil.createStatusRPCMessage((Hashtable)params.get(0));
    // Status reports get the same unconditional Void success as the release and close calls.
    XMLRPCServer.getXMLRPCServer().getRPCMessageHandler().processMessage(msg);
    // Send an empty success. There is no consolidated success structure so create one.
    final Hashtable<String, Object> result = new Hashtable<String, Object>();
    final Hashtable successBody = new Hashtable();
    successBody.put(DATA_TYPE, VOID);
    successBody.put(DATA_VALUE, VOID_RETURN_VALUE);
    result.put(SUCCESS, successBody);
    return result;
  }


    // Utility method to create a structured result along with the wrapped results if the operation was successful.
    private Hashtable<String, Object> createStructuredResponse(final IRPCCallResponse msgResponse) throws Exception {
      // Raw Hashtable is used because its bodies mix String, Integer and nested Hashtable values.
      final Hashtable result = new Hashtable();
      if(msgResponse.wasOperationSuccessful()) {
          final Hashtable successBody = new Hashtable();
          // A thrown exception still sits under Success, because the call reached its target,
          // which then threw. Example shape: {Success={Exception={ExceptionMessage=...,
          // ExceptionCode=..., ExceptionCause=...}}}. Failure is kept for when the handler reports
          // that the operation itself did not succeed.
          if(msgResponse.wasExceptionThrown())
          {
              final Hashtable exceptionBody = new Hashtable();
              final ISpssException spssException = msgResponse.getThrownException();
              // Null message and cause become "" because Hashtable cannot store null values.
              final String exceptionMessage = (spssException.getExceptionMessage() == null) ? "" : spssException.getExceptionMessage();
              final int exceptionCode = spssException.getExceptionCode();
              final String exceptionCause = (spssException.getExceptionCause() == null) ? "" : spssException.getExceptionCause();
              exceptionBody.put(EXCEPTION_MESSAGE, exceptionMessage);
              exceptionBody.put(EXCEPTION_CODE, new Integer(exceptionCode));
              exceptionBody.put(EXCEPTION_CAUSE, exceptionCause);
              successBody.put(EXCEPTION, exceptionBody);
              ComponentState.trace1("Returning Exception Key-Value Pair.", ComponentState.TRACE_EXCEPTIONS);
              ComponentState.trace1("Exception Message : " + exceptionMessage + "\nException Code : " + exceptionCode + "\nException Cause : " + exceptionCause, ComponentState.TRACE_EXCEPTIONS);
          }
          else {
              final Hashtable returnBody = new Hashtable();
              // returnBody is filled in place with one DataType/DataValue pair, giving
              // {Success={ReturnValue={DataType=..., DataValue=...}}}.
              parseReturnedObject(returnBody, msgResponse.getReturnedObject());
              successBody.put(RETURN_VALUE, returnBody);
          }
          result.put(SUCCESS, successBody);
      }
      else {
          final Hashtable errorBody = new Hashtable();
          // The error code is sent even when the message is empty, so a client can still tell
          // failures apart.
          final String errorMessage = (msgResponse.getErrorMessage() == null ? "" : msgResponse.getErrorMessage());
          final int errorCode = msgResponse.getErrorCode();
          errorBody.put(ERROR_MESSAGE, errorMessage);
          errorBody.put(ERROR_CODE, new Integer(errorCode));
          result.put(FAILURE, errorBody);
          ComponentState.trace1("Returning Error Key-Value Pair.", ComponentState.TRACE_EXCEPTIONS);
          ComponentState.trace1("Error Message : " + errorMessage + " \nError Code : " + errorCode, ComponentState.TRACE_EXCEPTIONS);
      }
      return result;
    }

    // Utility method to return a structured Object based type.
    private void parseReturnedObject(final Hashtable<String, Object> result, final Object returnValue) throws Exception {
      // A void return is signalled by the void.class object itself, compared by identity. A null
      // returnValue matches neither this test nor any instanceof below, so it reaches the
      // unsupported-type error at the end.
      if(returnValue == void.class) {
        Object returnedValue = null;
        result.put(DATA_TYPE, VOID);
        result.put(DATA_VALUE, VOID_RETURN_VALUE);
        ComponentState.trace1("Returning Void Value = " + returnedValue, ComponentState.TRACE_EXCEPTIONS);
      }
      else if(returnValue instanceof Boolean) {
          final Boolean returnedValue = (Boolean)returnValue;
          result.put(DATA_TYPE, BOOLEAN);
          result.put(DATA_VALUE, returnedValue);
          ComponentState.trace1("Returning boolean Value = " + returnedValue, ComponentState.TRACE_EXCEPTIONS);
      }
      else if(returnValue instanceof Short) {
          // The XMLRPC protocol requires that all Numeric types other than float and double be returned as int
          final int returnedValue = ((Short)returnValue).intValue();
          // A Short is widened to Integer for transport but tagged Short so the receiver can
          // narrow it back. For example, (short)-5 is sent as {DataType=Short, DataValue=-5}.
          result.put(DATA_TYPE, SHORT);
          result.put(DATA_VALUE, new Integer(returnedValue));
          ComponentState.trace1("Returning short as int. Short Value = " + returnedValue, ComponentState.TRACE_EXCEPTIONS);
      }
      else if(returnValue instanceof Integer) {
          final Integer returnedValue = (Integer)returnValue;
          result.put(DATA_TYPE, INTEGER);
          result.put(DATA_VALUE, returnedValue);
          ComponentState.trace1("Returning Integer Value = " + returnedValue, ComponentState.TRACE_EXCEPTIONS);
      }
      else if(returnValue instanceof Long) {
          // The XMLRPC protocol requires that all Numeric types other than float and double be returned as int
          // A long type is really a 64 bit int and int only supports 32 bits. So convert this to a string.
          final String returnedValue = ((Long)returnValue).toString();
          // A Long is sent as its decimal text, so values beyond 32 bits survive intact. For
          // example, 5000000000L becomes {DataType=Long, DataValue="5000000000"}.
          result.put(DATA_TYPE, LONG);
          result.put(DATA_VALUE, returnedValue);
          ComponentState.trace1("Returning long as string. Long Value = " + returnedValue, ComponentState.TRACE_EXCEPTIONS);
      }
      else if(returnValue instanceof Float) {
          // The XMLRPC protocol requires that all the float values be returned as double
          final double returnedValue = ((Float)returnValue).doubleValue();
          // Widening exposes the float's binary value. For example, 0.1f travels as the Double
          // 0.10000000149011612, tagged Float.
          result.put(DATA_TYPE, FLOAT);
          result.put(DATA_VALUE, new Double(returnedValue));
          ComponentState.trace1("Returning Float as Double. Float Value = " + returnedValue, ComponentState.TRACE_EXCEPTIONS);
      }
      else if(returnValue instanceof Double) {
          final Double returnedValue = (Double)returnValue;
          result.put(DATA_TYPE, DOUBLE);
          result.put(DATA_VALUE, returnedValue);
          ComponentState.trace1("Returning Double Value = " + returnedValue, ComponentState.TRACE_EXCEPTIONS);
      }
      else if(returnValue instanceof String) {
          final String returnedValue = (String)returnValue;
          result.put(DATA_TYPE, STRING);
          result.put(DATA_VALUE, returnedValue);
          ComponentState.trace1("Returning String Value = " + returnedValue, ComponentState.TRACE_EXCEPTIONS);
      }
      else if(returnValue instanceof IScriptEnum) {
          // An enum crosses the wire only as its getIntValue() number, tagged Enum. The receiver
          // needs the same numbering to rebuild it.
          final int returnedValue = ((IScriptEnum)returnValue).getIntValue();
          result.put(DATA_TYPE, ENUM);
          result.put(DATA_VALUE, new Integer(returnedValue));
          ComponentState.trace1("Returning Enum as int. Enum int Value = " + returnedValue, ComponentState.TRACE_EXCEPTIONS);
      }
      else if(returnValue instanceof IRemoteObjectReference) {
          final IRemoteObjectReference objRef = (IRemoteObjectReference)returnValue;
          final Hashtable returnedValue = new Hashtable();
          // An object reference becomes a nested struct with the keys object_reference and
          // object_reference_type_enum. These keys are literal strings, not the constants below.
          returnedValue.put("object_reference", objRef.getReference());
          returnedValue.put("object_reference_type_enum", objRef.getReferenceTypeId());
          result.put(DATA_TYPE, OBJECT_REFERENCE);
          result.put(DATA_VALUE, returnedValue);
          ComponentState.trace1("Returning Object Reference Value = " + returnedValue, ComponentState.TRACE_EXCEPTIONS);
      }
      else if(returnValue instanceof Vector) {
          // Each element is converted recursively into its own DataType/DataValue Hashtable. For
          // example, a Vector of [1, "a"] becomes [{DataType=Integer, DataValue=1},
          // {DataType=String, DataValue=a}]. An empty Vector yields an empty Vector. One
          // unsupported element at any depth throws and discards the whole reply.
          final Vector returnedValue = new Vector();
          for(Enumeration enumerator = ((Vector)returnValue).elements(); enumerator.hasMoreElements();) {
            final Object curResult = enumerator.nextElement();
              final Hashtable subResult = new Hashtable();
              parseReturnedObject(subResult, curResult);
              returnedValue.add(subResult);
          }
          result.put(DATA_TYPE, VECTOR);
          result.put(DATA_VALUE, returnedValue);
          ComponentState.trace1("Returning Object Reference Value = " + returnedValue, ComponentState.TRACE_EXCEPTIONS);
      }
      else {
          // Any other type, including null, raises RPCTransportException with the
          // ERR_STM_UnsupportedReturnType code and a message localized from the scripting bundle.
          // The exception passes out through createStructuredResponse and execute to the XML-RPC
          // library.
          ResourceBundle bundle = CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
          int errCode = ScriptingErrorCodes.ERR_STM_UnsupportedReturnType.getIntValue();
          String msgId = CoreResUtil.getString(bundle, ScriptingErrorCodes.ERR_STM_UnsupportedReturnType.toString());
          throw new RPCTransportException(errCode, msgId);
      }
    }

    /**
     * These key names and DataType labels are the reply format that callers parse. Changing any
     * string changes what every client reads.
     */
    protected static final String SUCCESS = "Success";
    protected static final String EXCEPTION = "Exception";
    protected static final String RETURN_VALUE = "ReturnValue";
    protected static final String DATA_TYPE = "DataType";
    protected static final String DATA_VALUE = "DataValue";
    protected static final String EXCEPTION_MESSAGE = "ExceptionMessage";
    protected static final String EXCEPTION_CODE = "ExceptionCode";
    protected static final String EXCEPTION_CAUSE = "ExceptionCause";
    protected static final String FAILURE = "Failure";
    protected static final String ERROR_MESSAGE = "ErrorMessage";
    protected static final String ERROR_CAUSE = "ErrorCause";
    protected static final String ERROR_CODE = "ErrorCode";
    protected static final String BOOLEAN = "Boolean";
    protected static final String SHORT = "Short";
    protected static final String INTEGER = "Integer";
    protected static final String LONG = "Long";
    protected static final String FLOAT = "Float";
    protected static final String DOUBLE = "Double";
    protected static final String STRING = "String";
    protected static final String ENUM = "Enum";
    protected static final String VECTOR = "Vector";
    protected static final String OBJECT_REFERENCE = "ObjectReference";
    /**
     * Void results need a non-null DataValue because Hashtable cannot hold null, so the marker
     * text below stands in for the absent value.
     */
    protected static final String VOID = "Void";
    protected static final String VOID_RETURN_VALUE = "<Void>";
}
