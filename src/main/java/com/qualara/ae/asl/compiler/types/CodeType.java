/*
 * Provides the single code type instance, which Code.typeOf returns. readResolve keeps that
 * instance unique across serialization.
 */
package com.qualara.ae.asl.compiler.types;

/** The ASL code type (a singleton). */
public final class CodeType extends Type {
	private static final long serialVersionUID = 1L;
	private static final CodeType INSTANCE = new CodeType();

	private CodeType() {
	}

	public static CodeType get() {
		return INSTANCE;
	}

	@Override
	public String toString() {
		return "code";
	}

	private Object readResolve() {
		return INSTANCE;
	}
}
