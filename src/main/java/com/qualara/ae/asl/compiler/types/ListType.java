/*
 * Describes a list type by its element type, and compares by that element type.
 */
package com.qualara.ae.asl.compiler.types;

/** The type of a list whose elements all have one type. */
public class ListType extends Type {
	private static final long serialVersionUID = 1L;

	private final Type elemType;

	public ListType(Type elemType) {
		this.elemType = elemType;
	}

	public Type getElemType() {
		return elemType;
	}

	@Override
	public boolean isSubTypeOf(Type other) {
		// Lists are covariant: [int] is a subtype of [number] because int is a subtype of number.
		// A non-list target falls back to Type's check.
		return other instanceof ListType ? elemType.isSubTypeOf(((ListType) other).elemType) : super.isSubTypeOf(other);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ListType && elemType.equals(((ListType) o).elemType);
	}

	@Override
	public int hashCode() {
		return 17 + elemType.hashCode();
	}

	@Override
	public String toString() {
		return "[" + elemType + "]";
	}
}
