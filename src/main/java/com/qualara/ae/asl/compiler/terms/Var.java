package com.qualara.ae.asl.compiler.terms;

import com.qualara.ae.asl.compiler.types.Type;

/** A name: a lambda parameter, a field of a record in scope, a value of the program or a function. */
public class Var implements Term {
	private final String name;

	public Var(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Type typeOf(Env env) {
		// Types and values both come from the environment by this name alone, so they resolve to
		// the same binding.
		return env.typeOf(name);
	}

	public Object eval(Env env) {
		return env.lookup(name);
	}

	@Override
	public String toString() {
		return name;
	}
}
