/*
 * Turns a script's call message into a reflective Java call and a reply. processRequest picks the
 * target and class by message kind and resolves parameter references against the session's objects
 * in LifeCycleMgr. It then finds a public method that accepts the resolved arguments and invokes
 * it. Returned script objects are registered for the same session and sent back as references.
 * Framework failures are thrown as ScriptingFrameworkException with a localized message.
 */
package com.qualara.java_client.core.script;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.messaging.IBaseRPCMessage;
import com.qualara.java_client.core.script.messaging.IFunctionCallRPCMessage;
import com.qualara.java_client.core.script.messaging.IMethodCallRPCMessage;
import com.qualara.java_client.core.script.messaging.IRPCCallResponse;
import com.qualara.java_client.core.script.messaging.RPCCallResponse;
import com.qualara.java_client.core.script.res.ScriptingErrorCodes;
import com.qualara.java_client.core.script.res.ScriptingResBundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Vector;

/**
 * Carries out a script's call: a method call on a script object (found by its reference among the
 * session's objects) or a function call on a script module (a public static method). Parameters
 * that are object references are replaced by their objects; a returned script object is kept for
 * the session and handed back as a reference.
 */
public final class MethodCallRequestProcessor {

    private MethodCallRequestProcessor() {
    }

    /**
     * Every reply is an RPCCallResponse of true, 0 and an empty string, with either the value or
     * an ISpssException.
     */
    public static IRPCCallResponse processRequest(IBaseRPCMessage request, boolean isAutoScript)
            throws ScriptingFrameworkException {
        String sessionId = request.getSessionID();
        Object target;
        Class<?> cls;
        String name;
        Vector<Object> params;
        if (request instanceof IMethodCallRPCMessage) {
            IMethodCallRPCMessage call = (IMethodCallRPCMessage) request;
            // The lookup is by this request's session id and reference; a miss fails with the
            // target-not-found code before any argument is resolved.
            IScriptObject obj = LifeCycleMgr.getLifeCycleMgr().getScriptObject(sessionId, call.getObjectReference());
            if (obj == null)
                throw error(ScriptingErrorCodes.ERR_SFW_TargetObjNotFound);
            target = obj;
            cls = obj.getClass();
            name = call.getMethodName();
            params = call.getParameters();
        } else if (request instanceof IFunctionCallRPCMessage) {
            IFunctionCallRPCMessage call = (IFunctionCallRPCMessage) request;
            // getModuleClass gives null for a null or unknown name or for a module whose class
            // failed to load, and all of these fail as module-not-available.
            cls = ScriptModulesInfoMgr.getInstance().getModuleClass(call.getModuleName());
            if (cls == null)
                throw error(ScriptingErrorCodes.ERR_SFW_ModuleNotAvailable);
            target = null;
            name = call.getFunctionName();
            params = call.getParameters();
        } else {
            throw error(ScriptingErrorCodes.ERR_SFW_MethodIdentificationFailed);
        }
        // Arguments are resolved first because find matches parameter types against the objects,
        // not against the references the script sent.
        Object[] args = resolve(sessionId, params);
        // The first fitting method in getMethods order wins; that order is unspecified, so when
        // two overloads accept the same arguments either may be chosen.
        Method method = find(cls, name, args, target == null);
        if (method == null)
            throw error(ScriptingErrorCodes.ERR_SFW_MethodIdentificationFailed);
        ComponentState.trace1("Invoking " + cls.getName() + "." + name, ComponentState.TRACE_EXCEPTIONS);
        Object result;
        try {
            // Needed when the method is public but its declaring class is not, where invoke would
            // otherwise throw IllegalAccessException.
            method.setAccessible(true);
            result = method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // A wrapped exception implementing ISpssException returns inside a normal response
            // with no value; any other cause fails the call with the invocation-failed code, the
            // cause attached.
            if (cause instanceof ISpssException)
                return new RPCCallResponse(true, 0, "", null, (ISpssException) cause);
            throw error(ScriptingErrorCodes.ERR_SFW_MethodInvocationFailed, cause);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw error(ScriptingErrorCodes.ERR_SFW_MethodInvocationFailed, e);
        }
        // A void method yields void.class as the value, kept apart from a null result, which
        // toReturned turns into the null reference.
        Object returned = (method.getReturnType() == void.class) ? void.class : toReturned(sessionId, result);
        return new RPCCallResponse(true, 0, "", returned, null);
    }

    /** Object references become their objects (a null reference becomes null); vectors element-wise. */
    private static Object[] resolve(String sessionId, Vector<Object> params) throws ScriptingFrameworkException {
        if (params == null)
            return new Object[0];
        Object[] args = new Object[params.size()];
        for (int i = 0; i < args.length; i++)
            args[i] = resolveOne(sessionId, params.get(i));
        return args;
    }

    /**
     * Vectors are rebuilt element by element, so references nested at any depth become objects; a
     * null reference becomes null, and other values pass unchanged.
     */
    private static Object resolveOne(String sessionId, Object p) throws ScriptingFrameworkException {
        if (p instanceof IRemoteObjectReference) {
            IRemoteObjectReference ref = (IRemoteObjectReference) p;
            if (ref.isNullReference())
                return null;
            IScriptObject obj = LifeCycleMgr.getLifeCycleMgr().getScriptObject(sessionId, ref);
            if (obj == null)
                throw error(ScriptingErrorCodes.ERR_SFW_ParamObjNotFound);
            return obj;
        }
        if (p instanceof Vector) {
            Vector<Object> v = new Vector<Object>();
            for (Object o : (Vector<?>) p)
                v.add(resolveOne(sessionId, o));
            return v;
        }
        return p;
    }

    /** A returned script object is kept for the session and returned by reference. */
    private static Object toReturned(String sessionId, Object result) {
        // Null becomes the null reference, which resolveOne turns back into null if the script
        // sends it in a later call.
        if (result == null)
            return new RemoteObjectReference(RemoteObjectReference.NULL_REFERENCE);
        if (result instanceof IScriptObject) {
            IScriptObject obj = (IScriptObject) result;
            // Registered under the session id that later lookups in processRequest and resolveOne
            // use, before the reference is handed back.
            LifeCycleMgr.getLifeCycleMgr().addScriptObject(sessionId, obj);
            return obj.getRemoteObjectReference();
        }
        if (result instanceof Vector) {
            Vector<Object> v = new Vector<Object>();
            for (Object o : (Vector<?>) result)
                v.add(toReturned(sessionId, o));
            return v;
        }
        return result;
    }

    /** The public method of the name whose parameters take the arguments (static for module functions). */
    private static Method find(Class<?> cls, String name, Object[] args, boolean isStatic) {
        // Only public methods, inherited ones included; name, static-ness and parameter count must
        // all match, e.g. a module function called with no parameters needs a public static method
        // of that name taking none.
        for (Method m : cls.getMethods()) {
            if (!m.getName().equals(name) || Modifier.isStatic(m.getModifiers()) != isStatic)
                continue;
            Class<?>[] types = m.getParameterTypes();
            if (types.length != args.length)
                continue;
            boolean fits = true;
            for (int i = 0; i < types.length && fits; i++)
                fits = accepts(types[i], args[i]);
            if (fits)
                return m;
        }
        return null;
    }

    /**
     * A primitive parameter takes only its own wrapper, so an Integer 5 fits int but not long,
     * with no widening; null fits any reference type but no primitive; other types use isInstance,
     * so subclasses and implementations fit.
     */
    private static boolean accepts(Class<?> type, Object arg) {
        if (arg == null)
            return !type.isPrimitive();
        if (type.isPrimitive()) {
            if (type == int.class) return arg instanceof Integer;
            if (type == boolean.class) return arg instanceof Boolean;
            if (type == double.class) return arg instanceof Double;
            if (type == long.class) return arg instanceof Long;
            if (type == short.class) return arg instanceof Short;
            if (type == float.class) return arg instanceof Float;
            if (type == byte.class) return arg instanceof Byte;
            if (type == char.class) return arg instanceof Character;
            return false;
        }
        return type.isInstance(arg);
    }

    private static ScriptingFrameworkException error(ScriptingErrorCodes code) {
        return error(code, null);
    }

    /**
     * Looks up the message by the code's name in the scripting resource bundle for the client's
     * locale; the code's int value becomes the exception's error code.
     */
    private static ScriptingFrameworkException error(ScriptingErrorCodes code, Throwable cause) {
        String msg = CoreResUtil.getString(CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
                CoreResUtil.getLocale()), code.toString());
        return new ScriptingFrameworkException(code.getIntValue(), msg, cause);
    }
}
