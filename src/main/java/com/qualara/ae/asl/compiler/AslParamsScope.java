package com.qualara.ae.asl.compiler;

import java.util.function.Supplier;

/**
 * The parameters of the ASL program being compiled or run on this thread, for the functions that
 * need them while they build code (the context folder, the execution id, the user, hooks). get()
 * gives the current scope; its value is null outside a compilation.
 */
public final class AslParamsScope {
	private static final ThreadLocal<AslParamsScope> CURRENT = new ThreadLocal<AslParamsScope>() {
		@Override
		protected AslParamsScope initialValue() {
			// Every thread starts with a scope holding null, so get() never returns null.
			return new AslParamsScope(null);
		}
	};

	private final AslParams value;

	private AslParamsScope(AslParams value) {
		this.value = value;
	}

	public static AslParamsScope get() {
		return CURRENT.get();
	}

	public Object getValue() {
		return value;
	}

	/** Runs the body with the parameters as the current value, then restores the previous one. */
	public static <T> T withValue(AslParams params, Supplier<T> body) {
		AslParamsScope previous = CURRENT.get();
		CURRENT.set(new AslParamsScope(params));
		try {
			return body.get();
		} finally {
			// Restored in finally, so nested calls and a throwing body leave the outer scope in
			// place.
			CURRENT.set(previous);
		}
	}
}
