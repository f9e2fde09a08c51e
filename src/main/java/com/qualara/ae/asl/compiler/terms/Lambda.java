package com.qualara.ae.asl.compiler.terms;

import com.qualara.ae.asl.compiler.types.AnyType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.asl.functions.LambdaFunction;
import com.qualara.utilities.functional.SinglyLinkedList;

/**
 * A lambda "x => expression" or "(x : Type) => expression". Its value is a Closure: a
 * LambdaFunction of one parameter over the names bound where the lambda was evaluated.
 */
public class Lambda implements Term {
	private final String param;
	private final Type paramType;
	private final Term expression;

	public Lambda(String param, Type paramType, Term expression) {
		this.param = param;
		this.paramType = paramType;
		this.expression = expression;
	}

	public String getParam() {
		return param;
	}

	public Type getParamType() {
		return paramType;
	}

	public Term getExpression() {
		return expression;
	}

	public Type typeOf(Env env) {
		// An untyped parameter is typed Any, so the body is checked with the parameter unknown.
		Type p = paramType == null ? AnyType.get() : paramType;
		return new FunctionType(p, expression.typeOf(env.bind(param, p, null)));
	}

	public Object eval(Env env) {
		// The closure keeps env as it stands, and names bound later are not seen. Closure.named
		// gives it a name.
		return new Closure(null, paramType == null ? AnyType.get() : paramType, env);
	}

	@Override
	public String toString() {
		return param + " => " + expression;
	}

	/**
	 * The value of a lambda. Its result type is inferred from the parameter type; withArgTypes
	 * gives the closure for a known argument type (the record type of the data, ...) and so the
	 * result type for it.
	 */
	public final class Closure extends LambdaFunction {
		private final String name;
		private final Type argType;
		private final Env env;
		/**
		 * Set by the first getType and kept from then on. argType never changes, so the cached
		 * value stays valid.
		 */
		private Type resultType;

		Closure(String name, Type argType, Env env) {
			super(name, new Type[] { argType }, AnyType.get(), null);
			this.name = name;
			this.argType = argType;
			this.env = env;
		}

		Closure named(String n) {
			return new Closure(n, argType, env);
		}

		public Lambda getLambda() {
			return Lambda.this;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public FunctionType getType() {
			if (resultType == null) {
				resultType = expression.typeOf(env.bind(param, argType, null));
			}
			return new FunctionType(argType, resultType);
		}

		@Override
		public Object apply(Object value) throws EvaluationException {
			// With an unknown parameter type the body sees the type of the actual value; an int
			// argument gives the parameter the type int.
			Type t = Types.isUnknown(argType) ? Types.typeOfValue(value) : argType;
			return expression.eval(env.bind(param, t, Types.coerce(value, argType)));
		}

		@Override
		public LambdaFunction withArgTypes(SinglyLinkedList<Type> types) {
			// Without a known first argument type, the closure is kept as it is.
			if (types == null || types.head() == null) {
				return this;
			}
			Closure c = new Closure(name, types.head(), env);
			// Types the body for the new argument type now, so a type error shows up here rather
			// than at a later getType.
			c.getType();
			return c;
		}
	}
}
