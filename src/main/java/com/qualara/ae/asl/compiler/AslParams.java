package com.qualara.ae.asl.compiler;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The parameters an ASL program is compiled and run with: named strings (such as "context" and
 * "execution.id") and objects registered by their class.
 */
public class AslParams {
	/** The locale of ASL's case conversions, fixed so that results don't depend on the host. */
	public static final Locale LOCALE = Locale.ENGLISH;

	private final Map<String, String> values = new HashMap<String, String>();
	private final Map<Class<?>, Object> refs = new HashMap<Class<?>, Object>();

	public AslParams() {
	}

	public AslParams(Map<String, String> values) {
		// The entries are copied: later changes to the given map don't reach these parameters.
		this.values.putAll(values);
	}

	/** The named parameter, or null. */
	public String get(String name) {
		return values.get(name);
	}

	public void put(String name, String value) {
		values.put(name, value);
	}

	/** The object registered for the class, or null. */
	public <T> T getRef(Class<T> type) {
		// Found by exact class only: a ref put under a subclass is not returned for its
		// superclass.
		return type.cast(refs.get(type));
	}

	public <T> void putRef(Class<T> type, T ref) {
		refs.put(type, ref);
	}
}
