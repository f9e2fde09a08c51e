/*
 * Chooses one of several branches. typeOf requires every condition to be boolean or of unknown
 * type, and joins the fallback and case value types through Types.common. eval tests the
 * conditions in order and evaluates only the chosen branch.
 */
package com.qualara.ae.asl.compiler.terms;

import com.qualara.ae.asl.compiler.types.AnyType;
import com.qualara.ae.asl.compiler.types.BooleanType;
import com.qualara.ae.asl.compiler.types.Type;

/**
 * "match { case c1 => v1 case c2 => v2 case _ => f }": the value of the first case whose condition
 * is true, else the fallback.
 */
public class Match implements Term {
	private final Term[] conditions;
	private final Term[] values;
	private final Term fallback;

	public Match(Term[] conditions, Term[] values, Term fallback) {
		this.conditions = conditions;
		this.values = values;
		this.fallback = fallback;
	}

	public Type typeOf(Env env) {
		// The fallback's type seeds the join. With no fallback, t starts null and the first case
		// value's type takes its place, since common(null, v) gives v.
		Type t = fallback == null ? null : fallback.typeOf(env);
		for (int i = 0; i < conditions.length; i++) {
			Type c = conditions[i].typeOf(env);
			if (!Types.isUnknown(c) && !(c instanceof BooleanType)) {
				throw Env.error("A case condition must be boolean: " + conditions[i]);
			}
			Type v = values[i].typeOf(env);
			Type n = Types.common(t, v);
			if (n instanceof AnyType && !Types.isUnknown(t) && !Types.isUnknown(v)) {
				throw Env.error("Cases of types " + t + " and " + v);
			}
			t = n;
		}
		// With no fallback and no cases, t is still null and is reported as Any.
		return t == null ? AnyType.get() : t;
	}

	public Object eval(Env env) {
		for (int i = 0; i < conditions.length; i++) {
			// Only a condition that is exactly Boolean.TRUE selects a case; false, null or any
			// other value falls through to the next.
			if (Boolean.TRUE.equals(conditions[i].eval(env))) {
				return values[i].eval(env);
			}
		}
		// With no fallback and no true case, the match yields null.
		return fallback == null ? null : fallback.eval(env);
	}
}
