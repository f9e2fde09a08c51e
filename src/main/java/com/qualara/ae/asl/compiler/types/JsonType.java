/*
 * Provides the single json type instance, which JObject and JArray report from typeOf. readResolve
 * preserves identity across serialization.
 */
package com.qualara.ae.asl.compiler.types;

/** The ASL json type (a singleton). */
public final class JsonType extends Type {
	private static final long serialVersionUID = 1L;
	private static final JsonType INSTANCE = new JsonType();

	private JsonType() {
	}

	public static JsonType get() {
		return INSTANCE;
	}

	@Override
	public String toString() {
		return "json";
	}

	private Object readResolve() {
		return INSTANCE;
	}
}
