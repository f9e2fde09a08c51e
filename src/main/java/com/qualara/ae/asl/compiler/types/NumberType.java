/*
 * Provides the single number type instance, which int and real both count as subtypes of.
 * readResolve keeps it unique.
 */
package com.qualara.ae.asl.compiler.types;

/** The ASL number type (a singleton). */
public final class NumberType extends Type {
	private static final long serialVersionUID = 1L;
	private static final NumberType INSTANCE = new NumberType();

	private NumberType() {
	}

	public static NumberType get() {
		return INSTANCE;
	}

	@Override
	public String toString() {
		return "number";
	}

	private Object readResolve() {
		return INSTANCE;
	}
}
