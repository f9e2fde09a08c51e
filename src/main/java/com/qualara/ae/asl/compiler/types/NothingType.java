package com.qualara.ae.asl.compiler.types;

/** The ASL nothing type (a singleton). */
public final class NothingType extends Type {
	private static final long serialVersionUID = 1L;
	private static final NothingType INSTANCE = new NothingType();

	private NothingType() {
	}

	public static NothingType get() {
		return INSTANCE;
	}

	/** Nothing (the type of null) stands for every type. */
	@Override
	public boolean isSubTypeOf(Type other) {
		// Does not use the base rule: nothing stands below every type, even unrelated ones, and
		// only a null other is refused.
		return other != null;
	}

	@Override
	public String toString() {
		return "nothing";
	}

	private Object readResolve() {
		return INSTANCE;
	}
}
