/*
 * Describes a tuple type as a fixed array of member types. The array is cloned on construction and
 * by getTypes, so callers never hold the internal one, and equality and hashing compare the
 * members in order.
 */
package com.qualara.ae.asl.compiler.types;

import java.util.Arrays;

/** The type of a tuple: one type per member, in order. */
public class TupleType extends Type {
	private static final long serialVersionUID = 1L;

	private final Type[] members;

	public TupleType(Type... members) {
		this.members = members.clone();
	}

	public Type[] getTypes() {
		return members.clone();
	}

	public int getSize() {
		return members.length;
	}

	public Type getMemberType(int i) {
		return members[i];
	}

	@Override
	public boolean isSubTypeOf(Type other) {
		// Tuples of different lengths skip this loop and fall back to Type's check. (int, real) is
		// a subtype of (number, number) because each member is checked in turn.
		if (other instanceof TupleType && ((TupleType) other).members.length == members.length) {
			for (int i = 0; i < members.length; i++) {
				if (!members[i].isSubTypeOf(((TupleType) other).members[i])) {
					return false;
				}
			}
			return true;
		}
		return super.isSubTypeOf(other);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof TupleType && Arrays.equals(members, ((TupleType) o).members);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(members);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("(");
		for (int i = 0; i < members.length; i++) {
			sb.append(i > 0 ? ", " : "").append(members[i]);
		}
		return sb.append(')').toString();
	}
}
