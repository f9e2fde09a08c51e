package com.qualara.ae.asl.compiler.types;

import com.qualara.ae.asl.compiler.typesystem.TypeParam;

import java.io.Serializable;

/**
 * An ASL type. Primitive types are singletons got with get(); composite types (FunctionType,
 * ListType, TupleType) compare by structure.
 */
public abstract class Type implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * True when a value of this type can stand where the other type is expected: the same type,
	 * any type, a type parameter, or a narrower type (Int and Real are Numbers).
	 */
	public boolean isSubTypeOf(Type other) {
		// The test is other.equals(this), so the expected type's equals decides. The singletons
		// rely on identity, kept across deserialization by their readResolve.
		return other != null && (other.equals(this) || other instanceof AnyType || other instanceof TypeParam);
	}
}
