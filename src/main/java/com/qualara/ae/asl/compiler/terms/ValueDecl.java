/*
 * Binds a name to an expression. Typing and evaluation both delegate to the expression, and a
 * closure result is passed through named with the declared name.
 */
package com.qualara.ae.asl.compiler.terms;

import com.qualara.ae.asl.compiler.types.Type;

/** A declaration "val name = expression"; the program's later statements see the value by name. */
public class ValueDecl implements Term {
	private final String name;
	private final Term expression;

	public ValueDecl(String name, Term expression) {
		this.name = name;
		this.expression = expression;
	}

	public String getName() {
		return name;
	}

	public Term getExpression() {
		return expression;
	}

	public Type typeOf(Env env) {
		return expression.typeOf(env);
	}

	public Object eval(Env env) {
		Object v = expression.eval(env);
		// A closure result is replaced by what named(name) returns; any other value is returned as
		// evaluated.
		if (v instanceof Lambda.Closure) {
			v = ((Lambda.Closure) v).named(name);
		}
		return v;
	}

	@Override
	public String toString() {
		return "val " + name + " = " + expression;
	}
}
