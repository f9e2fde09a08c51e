/*
 * Provides the single bool type instance via get. readResolve returns that instance on
 * deserialization, keeping the default identity equality valid.
 */
package com.qualara.ae.asl.compiler.types;

/** The ASL bool type (a singleton). */
public final class BooleanType extends Type {
	private static final long serialVersionUID = 1L;
	private static final BooleanType INSTANCE = new BooleanType();

	private BooleanType() {
	}

	public static BooleanType get() {
		return INSTANCE;
	}

	@Override
	public String toString() {
		return "bool";
	}

	private Object readResolve() {
		return INSTANCE;
	}
}
