/*
 * Evaluates a JSON path expression against JSON text and returns the selected value as a string.
 * The class sets up one shared JSON provider when it loads, and falls back to JsonPathProvider if
 * the library's factory cannot create one. apply captures the expression and returns a function
 * over the source text. Boxed primitive results are rendered with toString and other results are
 * serialized by the provider. Null inputs, null results and any failure during evaluation give
 * null.
 */
package com.qualara.ae.aslfunctions.string;

import com.jayway.jsonpath.Filter;
import com.jayway.jsonpath.spi.JsonProvider;
import com.jayway.jsonpath.spi.JsonProviderFactory;
import com.qualara.ae.asl.AslCompilerMessages;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.utilities.i18n.LocMsg;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Implements the function <code>
 * {@literal jsonPath : (String, String) → String }
 * </code>,  
 * where the first string is the JSON path expression and
 * the second string is the JSON source
 */

public class JsonPath extends FunctionDef {
	private static final Logger log = org.apache.log4j.Logger.getLogger(JsonPath.class);	
	/**
	 * These are the boxed primitive classes whose results are rendered with toString instead of
	 * being serialized; String is not among them.
	 */
	private static final Set<Class> WRAPPER_TYPES = new HashSet<Class>(Arrays.asList(Boolean.class, Character.class, Byte.class, Short.class, Integer.class, Long.class,
			Float.class, Double.class, Void.class));
	/**
	 * All instances share this provider, and the static block below sets it once.
	 */
	private static JsonProvider provider = null;
	
	static {
		try {
		        provider = JsonProviderFactory.createProvider();
		} catch (Throwable t) {
		        // This writes the library's shared static factory field, so the JsonPathProvider
		        // fallback reaches beyond this class.
		        JsonProviderFactory.factory = new JsonProviderFactory() {
		                protected JsonProvider create() {
		                        return new JsonPathProvider();
		                }
		        };
	     	        provider = new JsonPathProvider();
		}
	}
	
	private static boolean isWrapperType(Class clazz) {
		return WRAPPER_TYPES.contains(clazz);
	}	
	@Override
	public String getName() {
		return "jsonPath";
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(StringType.get(), new FunctionType(StringType.get(), StringType.get()));
	}

	@Override
	public Object apply(final Object value) throws EvaluationException {
		final Object jsonPath = value;

		// return the (functional) parameter
		return new FunctionDef() {

			@Override
			public FunctionType getType() {
				return new FunctionType(StringType.get(), StringType.get());
			}

			@Override
			public Object apply(final Object value) throws EvaluationException {
				final Object sourceString = value;
				
				if(jsonPath == null || sourceString == null)
					return null;

				if(jsonPath != null && sourceString != null) {
					
					// The type checks run only after the null check, so a null of any type returns
					// null instead of throwing.
					if (!(sourceString instanceof String))
						throw new EvaluationException(new LocMsg(AslCompilerMessages.UNEXPECTED_TYPE, new Object[] { sourceString }));

					if (!(jsonPath instanceof String))
						throw new EvaluationException(new LocMsg(AslCompilerMessages.UNEXPECTED_TYPE, new Object[] { jsonPath }));
				
					try {
					    // The expression is compiled on every call, with no filters. For example,
					    // "$.a" on {"a":5} reads a boxed number, which is returned as "5".
					    Object result =  com.jayway.jsonpath.JsonPath.compile((String) jsonPath, new Filter[0]).read((String) sourceString);
                                                
                                            if (result == null) {
                                                return null;
                                            } else {
                                                return JsonPath.isWrapperType(result.getClass()) ? result.toString() : provider.toJson(result);
                                            }					
					} catch (Throwable t) {
						if (log.isEnabledFor(Level.ERROR)) {
						    	log.error("Cannot process JSON path expression", t);
						}
					}
				}
				return null;
			}
		};
	}
}
