package com.qualara.ae.asl.compiler.terms;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.AnyType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.compiler.typesystem.TypeParam;

import java.util.HashMap;
import java.util.Map;

/**
 * A call f(a, b, ...): the function applied to each argument in turn (ASL functions are curried).
 * "a -> f(b)" is the call f(b, a). A polymorphic function is first built for the types of the
 * arguments.
 */
public class Apply implements Term {
	private final Term function;
	private final Term[] args;

	public Apply(Term function, Term... args) {
		this.function = function;
		this.args = args;
	}

	public Term getFunction() {
		return function;
	}

	public Term[] getArgs() {
		return args;
	}

	/** This call with one more argument. */
	public Apply with(Term arg) {
		Term[] a = java.util.Arrays.copyOf(args, args.length + 1);
		a[args.length] = arg;
		return new Apply(function, a);
	}

	/**
	 * The argument types are computed before the function's type so that a polymorphic function
	 * can be built for them. The function type is then used up one argument at a time, and the
	 * type parameters bound by one argument carry over to the next.
	 */
	public Type typeOf(Env env) {
		Type[] argTypes = new Type[args.length];
		for (int i = 0; i < args.length; i++) {
			argTypes[i] = args[i].typeOf(env);
		}
		Type t = function.typeOf(env);
		if (function instanceof Var) {
			Object f = staticFunction(env, ((Var) function).getName());
			if (f instanceof Polymorphic) {
				// If building fails, t keeps the general type from function.typeOf, and the checks
				// below run against that.
				try {
					t = ((Polymorphic) f).buildWithArgTypes(argTypes).getType();
				} catch (RuntimeException e) {
					// not buildable for these types yet: check against its general type
				}
			}
		}
		Map<TypeParam, Type> bound = new HashMap<TypeParam, Type>();
		for (int i = 0; i < args.length; i++) {
			// Once the remaining type is unknown, no further argument can be checked, so the call
			// is typed Any.
			if (Types.isUnknown(t)) {
				return AnyType.get();
			}
			if (!(t instanceof FunctionType)) {
				throw Env.error(function + " of type " + t + " takes no argument " + (i + 1));
			}
			FunctionType ft = (FunctionType) t;
			if (!Types.accepts(ft.getArgType(), argTypes[i], bound)) {
				throw Env.error("Argument " + (i + 1) + " of " + function + ": expected " + Types.subst(ft.getArgType(), bound)
						+ ", found " + argTypes[i]);
			}
			t = ft.getReturnType();
		}
		// Type parameters bound by any argument are replaced in the result; a result of T after an
		// int argument for T is read as int.
		return Types.subst(t, bound);
	}

	/** The function a name stands for when no parameter or field hides it, or null. */
	private static Object staticFunction(Env env, String name) {
		try {
			return env.lookupGlobal(name);
		} catch (RuntimeException e) {
			return null;
		}
	}

	public Object eval(Env env) {
		Object f = function.eval(env);
		Object[] values = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			values[i] = args[i].eval(env);
		}
		// The build uses the run-time types of the evaluated values, which may be narrower than
		// the static ones.
		if (f instanceof Polymorphic) {
			Type[] types = new Type[values.length];
			for (int i = 0; i < values.length; i++) {
				types[i] = Types.typeOfValue(values[i]);
			}
			f = ((Polymorphic) f).buildWithArgTypes(types);
		}
		for (int i = 0; i < values.length; i++) {
			// A null function, or a null result partway through a curried call, makes the whole
			// call null.
			if (!(f instanceof FunctionDef)) {
				if (f == null) {
					return null;
				}
				throw Env.error(function + " is not a function: " + f);
			}
			FunctionDef fd = (FunctionDef) f;
			Object v = values[i];
			// Only integers and chars are converted for the parameter type. An Integer always ends
			// up a Long or a Double.
			if (v instanceof Long || v instanceof Integer || v instanceof Character) {
				FunctionType ft = fd.getType();
				v = Types.coerce(v, ft == null ? null : ft.getArgType());
			}
			f = fd.apply(v);
		}
		return f;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder().append(function).append('(');
		for (int i = 0; i < args.length; i++) {
			sb.append(i > 0 ? ", " : "").append(args[i]);
		}
		return sb.append(')').toString();
	}
}
