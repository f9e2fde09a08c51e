package com.qualara.ae.asl.compiler.terms;

import com.qualara.ae.asl.AslCompilerMessages;
import com.qualara.ae.asl.compiler.AslRuntime;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.AnyType;
import com.qualara.ae.asl.compiler.types.RecordType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.asl.values.RecordData;
import com.qualara.utilities.i18n.LocMsg;

/**
 * The names an ASL term sees: the lambda parameters bound around it (innermost first, each with
 * its type and, when running, its value), then the fields of the records bound to those
 * parameters (so that a derive expression may name a field alone), then the program's values,
 * then the registered functions.
 */
public final class Env {
	private final AslRuntime runtime;
	private final Env parent;
	private final String name;
	private final Type type;
	private final Object value;

	/**
	 * The root scope binds no name. The lookup loops stop before it because they test parent !=
	 * null.
	 */
	public Env(AslRuntime runtime) {
		this(runtime, null, null, null, null);
	}

	private Env(AslRuntime runtime, Env parent, String name, Type type, Object value) {
		this.runtime = runtime;
		this.parent = parent;
		this.name = name;
		this.type = type;
		this.value = value;
	}

	public AslRuntime getRuntime() {
		return runtime;
	}

	/**
	 * Returns a new inner scope and leaves this one unchanged, so a closure may keep it.
	 */
	public Env bind(String n, Type t, Object v) {
		return new Env(runtime, this, n, t, v);
	}

	/**
	 * All parameter names are tried before any record field, so a parameter hides a field of the
	 * same name even when it is bound further out.
	 */
	public Object lookup(String n) {
		for (Env e = this; e.parent != null; e = e.parent) {
			if (e.name.equals(n)) {
				return e.value;
			}
		}
		for (Env e = this; e.parent != null; e = e.parent) {
			if (e.value instanceof RecordData && ((RecordData) e.value).hasMember(n)) {
				return ((RecordData) e.value).getMember(n);
			}
		}
		if (runtime.hasValue(n)) {
			return runtime.getValue(n);
		}
		// A program value wins over a registered function of the same name.
		FunctionDef f = runtime.getFunctions().getFunction(n);
		if (f == null) {
			throw error("Unknown name: " + n);
		}
		return f;
	}

	/** What a name stands for in the program (a value or a function), unless a parameter hides it. */
	public Object lookupGlobal(String n) {
		// Null here means a parameter hides the name. Record fields are not consulted.
		for (Env e = this; e.parent != null; e = e.parent) {
			if (e.name.equals(n)) {
				return null;
			}
		}
		return runtime.hasValue(n) ? runtime.getValue(n) : runtime.getFunctions().getFunction(n);
	}

	public Type typeOf(String n) {
		for (Env e = this; e.parent != null; e = e.parent) {
			if (e.name.equals(n)) {
				return e.type;
			}
		}
		// Records whether some enclosing parameter has no type or Any, so an unknown name may be
		// one of its fields.
		boolean open = false;
		for (Env e = this; e.parent != null; e = e.parent) {
			if (e.type instanceof RecordType) {
				Type t = ((RecordType) e.type).getMemberType(n);
				if (t != null) {
					return t;
				}
			} else if (e.type == null || e.type instanceof AnyType) {
				open = true;
			}
		}
		if (runtime.hasValue(n)) {
			return runtime.getValueType(n);
		}
		FunctionDef f = runtime.getFunctions().getFunction(n);
		if (f != null) {
			return f.getType();
		}
		if (open) {
			// a field of a record whose type is not known yet
			return AnyType.get();
		}
		throw error("Unknown name: " + n);
	}

	public static EvaluationException error(String detail) {
		return new EvaluationException(new LocMsg(AslCompilerMessages.UNKNONW_ERROR), detail);
	}
}
