/*
 * Holds the single real type instance. readResolve keeps it unique after deserialization.
 */
package com.qualara.ae.asl.compiler.types;

/** The ASL real type (a singleton). */
public final class RealType extends Type {
	private static final long serialVersionUID = 1L;
	private static final RealType INSTANCE = new RealType();

	private RealType() {
	}

	public static RealType get() {
		return INSTANCE;
	}

	@Override
	public boolean isSubTypeOf(Type other) {
		// Widens real to number: real fits wherever number is expected, but number does not fit
		// real.
		return super.isSubTypeOf(other) || other instanceof NumberType;
	}

	@Override
	public String toString() {
		return "real";
	}

	private Object readResolve() {
		return INSTANCE;
	}
}
