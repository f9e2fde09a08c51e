/*
 * Provides the single char type instance via get. readResolve maps every deserialized copy back to
 * it, so identity comparison still works.
 */
package com.qualara.ae.asl.compiler.types;

/** The ASL char type (a singleton). */
public final class CharType extends Type {
	private static final long serialVersionUID = 1L;
	private static final CharType INSTANCE = new CharType();

	private CharType() {
	}

	public static CharType get() {
		return INSTANCE;
	}

	@Override
	public String toString() {
		return "char";
	}

	private Object readResolve() {
		return INSTANCE;
	}
}
