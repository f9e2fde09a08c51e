/*
 * Describes a one-argument function type. Several arguments nest as curried arrows, and equality
 * and hashing compare both types.
 */
package com.qualara.ae.asl.compiler.types;

/** The type of a function from one argument type to a result type. */
public class FunctionType extends Type {
	private static final long serialVersionUID = 1L;

	private final Type argType;
	private final Type returnType;

	public FunctionType(Type argType, Type returnType) {
		this.argType = argType;
		this.returnType = returnType;
	}

	public Type getArgType() {
		return argType;
	}

	public Type getReturnType() {
		return returnType;
	}

	@Override
	public boolean isSubTypeOf(Type other) {
		if (other instanceof FunctionType) {
			FunctionType f = (FunctionType) other;
			// The argument is contravariant and the result covariant: number -> int is a subtype
			// of int -> number, since int fits number in both checks.
			return f.argType.isSubTypeOf(argType) && returnType.isSubTypeOf(f.returnType);
		}
		return super.isSubTypeOf(other);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof FunctionType && argType.equals(((FunctionType) o).argType)
				&& returnType.equals(((FunctionType) o).returnType);
	}

	@Override
	public int hashCode() {
		return 31 * argType.hashCode() + returnType.hashCode();
	}

	@Override
	public String toString() {
		// A function argument is parenthesized so that (a -> b) -> c prints differently from a ->
		// b -> c.
		return (argType instanceof FunctionType ? "(" + argType + ")" : argType) + " -> " + returnType;
	}
}
