/*
 * Provides the single string type instance via get. readResolve returns it on deserialization, so
 * identity equality still holds.
 */
package com.qualara.ae.asl.compiler.types;

/** The ASL string type (a singleton). */
public final class StringType extends Type {
	private static final long serialVersionUID = 1L;
	private static final StringType INSTANCE = new StringType();

	private StringType() {
	}

	public static StringType get() {
		return INSTANCE;
	}

	@Override
	public String toString() {
		return "string";
	}

	private Object readResolve() {
		return INSTANCE;
	}
}
