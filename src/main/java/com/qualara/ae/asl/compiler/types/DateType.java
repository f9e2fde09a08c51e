/*
 * Supplies one shared date type instance; readResolve makes deserialized copies resolve to it, so
 * comparing by reference stays valid.
 */
package com.qualara.ae.asl.compiler.types;

/** The ASL date type (a singleton). */
public final class DateType extends Type {
	private static final long serialVersionUID = 1L;
	private static final DateType INSTANCE = new DateType();

	private DateType() {
	}

	public static DateType get() {
		return INSTANCE;
	}

	@Override
	public String toString() {
		return "date";
	}

	private Object readResolve() {
		return INSTANCE;
	}
}
