/*
 * Holds the single int type instance. readResolve keeps it unique after deserialization.
 */
package com.qualara.ae.asl.compiler.types;

/** The ASL int type (a singleton). */
public final class IntType extends Type {
	private static final long serialVersionUID = 1L;
	private static final IntType INSTANCE = new IntType();

	private IntType() {
	}

	public static IntType get() {
		return INSTANCE;
	}

	@Override
	public boolean isSubTypeOf(Type other) {
		// Widens int to number: int fits wherever number is expected, but number does not fit int.
		return super.isSubTypeOf(other) || other instanceof NumberType;
	}

	@Override
	public String toString() {
		return "int";
	}

	private Object readResolve() {
		return INSTANCE;
	}
}
