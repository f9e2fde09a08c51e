/*
 * Builds tuple values and their types member by member. typeOf records each member's type in
 * position order, with no widening between members. eval evaluates each member left to right into
 * a VTuple.
 */
package com.qualara.ae.asl.compiler.terms;

import com.qualara.ae.asl.compiler.types.TupleType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.values.VTuple;

/** A tuple expression: (a, b, ...). */
public class Tuple implements Term {
	private final Term[] members;

	public Tuple(Term... members) {
		this.members = members;
	}

	public Term[] getMembers() {
		return members;
	}

	public Type typeOf(Env env) {
		Type[] t = new Type[members.length];
		for (int i = 0; i < t.length; i++) {
			t[i] = members[i].typeOf(env);
		}
		return new TupleType(t);
	}

	public Object eval(Env env) {
		Object[] v = new Object[members.length];
		for (int i = 0; i < v.length; i++) {
			v[i] = members[i].eval(env);
		}
		return new VTuple(v);
	}

	@Override
	public String toString() {
		// Members are joined by ", " inside parentheses; a one-member tuple prints as "(a)".
		StringBuilder sb = new StringBuilder("(");
		for (int i = 0; i < members.length; i++) {
			sb.append(i > 0 ? ", " : "").append(members[i]);
		}
		return sb.append(')').toString();
	}
}
