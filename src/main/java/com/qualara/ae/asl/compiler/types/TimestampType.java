/*
 * Provides the single timestamp type instance via get. readResolve returns that same instance
 * after deserialization, keeping equality by identity valid.
 */
package com.qualara.ae.asl.compiler.types;

/** The ASL timestamp type (a singleton). */
public final class TimestampType extends Type {
	private static final long serialVersionUID = 1L;
	private static final TimestampType INSTANCE = new TimestampType();

	private TimestampType() {
	}

	public static TimestampType get() {
		return INSTANCE;
	}

	@Override
	public String toString() {
		return "timestamp";
	}

	private Object readResolve() {
		return INSTANCE;
	}
}
