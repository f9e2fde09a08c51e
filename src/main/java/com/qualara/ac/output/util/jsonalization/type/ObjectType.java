package com.qualara.ac.output.util.jsonalization.type;

import com.ibm.json.java.JSONObject;
import com.ibm.json.java.OrderedJSONObject;
import com.qualara.ac.output.copyright.Copyright;
import com.qualara.ac.output.log.Logger;
import com.qualara.ac.output.log.LoggerFactory;
import com.qualara.ac.output.util.ReflectUtil;
import com.qualara.ac.output.util.jsonalization.ClassSwitch;
import com.qualara.ac.output.util.jsonalization.PersistenceUtility;
import com.qualara.ac.output.util.jsonalization.annotation.NeedClassSwitch;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Copyright
public class ObjectType extends AbstractJsonType {
	
	private static final Logger log = LoggerFactory.getLogger(ObjectType.class);

	@Override
	public Object write(Object javaObject) {
		
		/* get properties */
		OrderedJSONObject ret = new OrderedJSONObject();
		// get serialization properties
		List<String> props = PersistenceUtility.getPersistenceProperties(javaObject.getClass(), persistProfile);
		// No persisted properties means the object is omitted entirely rather than written as an
		// empty JSON object.
		if(props.size() == 0) {
			return null;
		}
		
		// find get method
		Map<String, Method> methodMap = ReflectUtil.toMethodMap(ReflectUtil.getGetMethodsOfClass(javaObject.getClass(), Locale.class));
		
		for(String prop:props) {
			// search for get method
			String methodName = "get" + (prop.charAt(0)+"").toUpperCase() + prop.substring(1); 
			Method method = methodMap.get(methodName);
			if(null == method) {
				continue;
			}
			
			// invoke get method
			Object result;
			// A getter taking one parameter is handed the current locale; any other getter is
			// called with no arguments.
			if (method.getParameterTypes().length == 1) {
				result = ReflectUtil.invokeMethod(method, javaObject, locale);
			} else {
				result = ReflectUtil.invokeMethod(method, javaObject);
			}
			
			/* serialization */
			Object processValue = null;
			if(null != result) {
				// find the get method return type.
				Type type = method.getReturnType();
				// The generic return type is preferred so element types of collections and maps
				// reach the nested serializer.
				Type genericType = method.getGenericReturnType();
				if (genericType != null) {
					type = genericType;
				}
				AbstractJsonType jsonType = makeTypeFromDeclareClass(type);
				processValue = jsonType.write(result);
			}
			// put serialization json into json object
			if(null != processValue) {
			    ret.put(prop, processValue);
			}
		}
		
		return ret;
	}

	@Override
	public Object read(Object json) {
		Class<?> clazz = (Class<?>) declareType;
		
		// create object instance
		try {
			// get sub class
			NeedClassSwitch needClassSwitch = clazz.getAnnotation(NeedClassSwitch.class);
			if (null != needClassSwitch) {
				Class<? extends ClassSwitch> implClass = needClassSwitch.implClass();
				// The switch picks the concrete subclass from the JSON content; a null result
				// means no subclass fits and reading fails.
				clazz = ReflectUtil.newInstance(implClass).caseClass((JSONObject)json);
				
				if(null == clazz) {
					throw new IllegalStateException("Cannot case a class when de-serialize class " 
													+ declareType 
													+ " from json " + ((JSONObject)json).serialize());
				}
			}
			
			// create base object
			Object obj = ReflectUtil.newInstance(clazz);
			
			// Non-object JSON still yields a freshly constructed instance, with no properties set.
			if( !(json instanceof  JSONObject)) {
				return obj;
			}
			
			// persistence properties mix in
			mixinProperties(obj, (JSONObject) json);
			
			return obj;
		} catch (IOException e) {
			// An IOException, raised only by building the error message, makes the read return
			// null.
			return null;
		}
	}
	
	/**
	 * Mix the properties from json object into java object. The mix in must follow the declared properties descriptions.
	 * 
	 * @param obj The object to mix in properties.
	 * @param json The json object to be mixed.
	 */
	@SuppressWarnings("unchecked") 
	public void mixinProperties(Object obj, JSONObject json) {
		Class<? extends Object> clazz = obj.getClass();
		
		// find set method
		Map<String, Method> methodMap = ReflectUtil.toMethodMap(ReflectUtil.getSetMethodsOfClass(clazz));
		
		// get serialization properties
		List<String> props = PersistenceUtility.getPersistenceProperties(clazz, persistProfile);
		if(props.size() == 0) {
			return;
		}
		
		for(String prop:props) {
			// search for set method
			String methodName = 
					"set" + (prop.charAt(0)+"").toUpperCase() + prop.substring(1); 
			Method method = methodMap.get(methodName);
			if(null == method) {
				continue;
			}
			
			// do de-serialization
			Object processValue = null;
			Object value = json.get(prop);
			// get parameter type of set method, this depends on only one parameter of set method
			Class<?> parameterClass = method.getParameterTypes()[0];
			Type[] genericType = method.getGenericParameterTypes();
			Type paramType = parameterClass;
			// Only a setter with exactly one parameter supplies its generic type; otherwise the
			// raw class is used.
			if (genericType != null && genericType.length == 1) {
				paramType = genericType[0];
			}

			if(null != value) {
				AbstractJsonType type = makeTypeFromDeclareClass(paramType);
				processValue = type.read(value);
			} else if (paramType == double.class){
				processValue = Double.NaN;
			}
			
			/* invoke set method */
			try {
				// Failures for one property are logged at debug level and skipped, so the
				// remaining properties are still applied.
				ReflectUtil.invokeMethod(method, obj, processValue);
			} catch (Exception e) {
				log.debug("Error when invoke method " + obj.getClass() + "." + method.getName() + " with parameter: " + processValue);
			}
		}
	}

	@Override
	protected boolean matchType(Type parameterClass) {
		return true;
	}
}
