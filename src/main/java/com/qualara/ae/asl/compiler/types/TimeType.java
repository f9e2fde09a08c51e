/*
 * Provides the single time type instance via get. readResolve maps deserialized copies back to it
 * for identity comparison.
 */
package com.qualara.ae.asl.compiler.types;

/** The ASL time type (a singleton). */
public final class TimeType extends Type {
	private static final long serialVersionUID = 1L;
	private static final TimeType INSTANCE = new TimeType();

	private TimeType() {
	}

	public static TimeType get() {
		return INSTANCE;
	}

	@Override
	public String toString() {
		return "time";
	}

	private Object readResolve() {
		return INSTANCE;
	}
}
