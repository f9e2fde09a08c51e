/*
 * Forwards JSON request strings to a delegate object that `initialize` loads by class name and
 * builds from the API stub and the TA API handle fetched in the constructor. Requests go through
 * reflection, either synchronously for a String reply or asynchronously with a caller-supplied
 * callback. `initialize` must run before either request method, because only it sets
 * `delegateClass` and `delegateObject`.
 */
package com.ibm.spss.eas.adaptor.interaction;

import com.ibm.spss.eas.adaptor.common.ASAdaptorException;
import com.ibm.spss.eas.adaptor.common.AdaptorBase;
import com.qualara.ae.embedded.LocalAnalyticServer;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TAInteractoinAdaptor extends AdaptorBase {

	/**
	 * TA API handle taken from the local analytic server at construction; passed to the delegate
	 * as its second constructor argument.
	 */
	private Object api;
	private Object delegateObject;
	private Class<?> delegateClass;
	
	public TAInteractoinAdaptor(String target) {
		super(target);
		api = LocalAnalyticServer.getTAAPI(getLocal());
	}
	
	@Override
	public void initialize() throws ASAdaptorException {
		try {
			// The delegate is loaded reflectively so this adaptor has no compile-time dependency on it
			delegateClass = getClass().getClassLoader().loadClass("com.qualara.clef.eas.TAEmbeddedASDelegate");
			// The delegate must declare a public constructor whose two parameter types are exactly
			// `Object`.
			Constructor<?> constructor = delegateClass.getConstructor(Object.class, Object.class);
			// Argument order matters: the API stub first, then the TA API handle.
			delegateObject = constructor.newInstance(getApiStub(), api);
		} catch (ClassNotFoundException e) {
			throw new ASAdaptorException(e);
		} catch (SecurityException e) {

			throw new ASAdaptorException(e);
		} catch (InstantiationException e) {
			throw new ASAdaptorException(e);
		} catch (IllegalAccessException e) {
			throw new ASAdaptorException(e);
		} catch (IllegalArgumentException e) {
			throw new ASAdaptorException(e);
		} catch (InvocationTargetException e) {
			// This wraps whatever the delegate constructor itself threw; the reflection wrapper,
			// not the inner exception, becomes the cause.
			throw new ASAdaptorException(e);
		} catch (NoSuchMethodException e) {
			throw new ASAdaptorException(e);
		}
	}

	@Override
	public String syncRequest(String json) throws ASAdaptorException {
		String response = null;
		try {
			// Looked up on every call; `synchronousCall` must be public and take a single String.
			Method method = delegateClass.getMethod("synchronousCall", new Class<?>[] {String.class});
			// The delegate's return value is cast to String, so its reply must be a String or
			// null.
			response = (String) method.invoke(delegateObject, new Object[] { json });
		} catch (NoSuchMethodException e) {
			throw new ASAdaptorException(e);
		} catch (SecurityException e) {
			throw new ASAdaptorException(e);
		} catch (IllegalAccessException e) {
			throw new ASAdaptorException(e);
		} catch (IllegalArgumentException e) {
			throw new ASAdaptorException(e);
		} catch (InvocationTargetException e) {
			throw new ASAdaptorException(e);
		}
		return response;
	}

	@Override
	public void asynRequest(String json, Object callback)
			throws ASAdaptorException {
		try {
			Method m = null;
			// Matches by name only, taking the first public method called `asynchronousCall`. With
			// overloads, `getMethods` gives no fixed order, and an overload whose parameters don't
			// fit makes `invoke` throw `IllegalArgumentException`.
			for(Method method : delegateClass.getMethods()){
				if(method.getName().equals("asynchronousCall")){
					m = method;
					break;
				}
			}
			if(m != null){
				m.invoke(delegateObject, new Object[] { json, callback });
			}
			else{
				// Thrown here so a missing method goes through the same catch as the other
				// reflection failures and surfaces as `ASAdaptorException`.
				throw new NoSuchMethodException("asynchronousCall");
			}
		} catch (IllegalAccessException e) {
			throw new ASAdaptorException(e);
		} catch (IllegalArgumentException e) {
			throw new ASAdaptorException(e);
		} catch (InvocationTargetException e) {
			throw new ASAdaptorException(e);
		} catch (NoSuchMethodException e) {
			throw new ASAdaptorException(e);
		} catch (SecurityException e) {
			throw new ASAdaptorException(e);
		}
	}
}
