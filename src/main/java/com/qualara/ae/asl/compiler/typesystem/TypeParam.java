package com.qualara.ae.asl.compiler.typesystem;

import com.qualara.ae.asl.compiler.types.Type;

/**
 * A type parameter ("T") of a polymorphic function's type; it stands for any type. Each instance
 * is its own parameter: two parameters of one name are distinct.
 */
public class TypeParam extends Type {
	private static final long serialVersionUID = 1L;

	private final String name;

	public TypeParam(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean isSubTypeOf(Type other) {
		// A parameter stands for itself, for any and for every other parameter, but never for a
		// concrete type such as int.
		return other == this || super.isSubTypeOf(other);
	}

	@Override
	public String toString() {
		return name;
	}
}
