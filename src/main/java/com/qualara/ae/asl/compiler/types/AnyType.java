/*
 * Holds the single any type instance. readResolve swaps deserialized copies for it, so the
 * identity-based equals still matches.
 */
package com.qualara.ae.asl.compiler.types;

/** The ASL any type (a singleton). */
public final class AnyType extends Type {
	private static final long serialVersionUID = 1L;
	private static final AnyType INSTANCE = new AnyType();

	private AnyType() {
	}

	public static AnyType get() {
		return INSTANCE;
	}

	@Override
	public String toString() {
		return "any";
	}

	private Object readResolve() {
		return INSTANCE;
	}
}
