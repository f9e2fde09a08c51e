/*
 * Builds list values and checks that the items share one type. typeOf folds Types.common over the
 * item types, starting from Nothing, and eval evaluates each item in order into a VList.
 */
package com.qualara.ae.asl.compiler.terms;

import com.qualara.ae.asl.compiler.types.AnyType;
import com.qualara.ae.asl.compiler.types.ListType;
import com.qualara.ae.asl.compiler.types.NothingType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.values.VList;

/** A list expression: [a, b, ...]; its items share one type. */
public class ListTerm implements Term {
	private final Term[] items;

	public ListTerm(Term... items) {
		this.items = items;
	}

	public Term[] getItems() {
		return items;
	}

	public Type typeOf(Env env) {
		Type t = NothingType.get();
		for (Term i : items) {
			Type it = i.typeOf(env);
			// The common type widens as items are read, so an int then a real gives real. Any
			// counts as a clash only when both sides are known, so an item of unknown type widens
			// the list to Any without failing.
			Type c = Types.common(t, it);
			if (c instanceof AnyType && !Types.isUnknown(t) && !Types.isUnknown(it)) {
				throw Env.error("List items of types " + t + " and " + it);
			}
			t = c;
		}
		// An empty list has no item type and becomes a list of Any.
		return new ListType(t instanceof NothingType ? AnyType.get() : t);
	}

	public Object eval(Env env) {
		Object[] v = new Object[items.length];
		for (int i = 0; i < v.length; i++) {
			v[i] = items[i].eval(env);
		}
		return new VList(v);
	}
}
