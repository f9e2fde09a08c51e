/*
 * Type-checks and evaluates the built-in operators. typeOf picks the result type by operator group
 * in a fixed order: logic, comparison, unary, string +, then numeric. eval short-circuits and/or
 * before evaluating the right side, passes null on, and computes with longs when both operands are
 * ints and with doubles otherwise. compare gives the ordering behind all six comparison operators.
 */
package com.qualara.ae.asl.compiler.terms;

import com.qualara.ae.asl.compiler.types.AnyType;
import com.qualara.ae.asl.compiler.types.BooleanType;
import com.qualara.ae.asl.compiler.types.CharType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.NumberType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.compiler.types.Type;

/**
 * A built-in operator: arithmetic (+ - * / mod div), comparison (= != < <= > >=), logic (and or
 * not) and negation. A null operand (a missing value) gives null, except that "false and _" is
 * false and "true or _" is true. "+" joins strings. "/" always gives a real.
 */
public class Op implements Term {
	private final String op;
	private final Term left;
	private final Term right;

	/** A binary operator, or a unary one ("not", "-") when right is null. */
	public Op(String op, Term left, Term right) {
		this.op = op;
		this.left = left;
		this.right = right;
	}

	public String getOp() {
		return op;
	}

	public Term getLeft() {
		return left;
	}

	public Term getRight() {
		return right;
	}

	private boolean isLogic() {
		return op.equals("and") || op.equals("or") || op.equals("not");
	}

	private boolean isComparison() {
		return op.equals("=") || op.equals("!=") || op.equals("<") || op.equals("<=") || op.equals(">") || op.equals(">=");
	}

	public Type typeOf(Env env) {
		Type l = left.typeOf(env);
		// r stays null for a unary operator, and the later branches read r == null as meaning
		// unary.
		Type r = right == null ? null : right.typeOf(env);
		if (isLogic()) {
			check(l, BooleanType.get());
			if (r != null) {
				check(r, BooleanType.get());
			}
			return BooleanType.get();
		}
		if (isComparison()) {
			// Two known types with no common type cannot be compared; int against real passes
			// because common gives real.
			if (!Types.isUnknown(l) && !Types.isUnknown(r) && Types.common(l, r) instanceof AnyType) {
				throw Env.error("Cannot compare " + l + " with " + r + " in " + this);
			}
			return BooleanType.get();
		}
		if (r == null) {
			check(l, NumberType.get());
			// Negating an unknown operand is typed Number; a known numeric type is kept as it is.
			return Types.isUnknown(l) ? NumberType.get() : l;
		}
		// A string or char on either side makes + a concatenation, so "a" + 1 is a string. This
		// test comes before the numeric checks, which would reject the text operand.
		if (op.equals("+") && (isText(l) || isText(r))) {
			return StringType.get();
		}
		check(l, NumberType.get());
		check(r, NumberType.get());
		if (op.equals("/")) {
			return RealType.get();
		}
		if (op.equals("div") || op.equals("mod")) {
			// div and mod stay int only when both operands are int; otherwise the result is typed
			// as the general Number.
			return l instanceof IntType && r instanceof IntType ? IntType.get() : NumberType.get();
		}
		if (Types.isUnknown(l) || Types.isUnknown(r)) {
			return NumberType.get();
		}
		return Types.common(l, r);
	}

	private static boolean isText(Type t) {
		return t instanceof StringType || t instanceof CharType;
	}

	private void check(Type t, Type expected) {
		// Each check uses its own empty map, so no type parameter binding carries from one operand
		// to the other.
		if (!Types.accepts(expected, t, new java.util.HashMap<com.qualara.ae.asl.compiler.typesystem.TypeParam, Type>())) {
			throw Env.error("Operator " + op + " expects " + expected + ", found " + t);
		}
	}

	public Object eval(Env env) {
		Object l = left.eval(env);
		// Short-circuit: "false and x" and "true or x" return l without evaluating x.
		if (op.equals("and") && Boolean.FALSE.equals(l) || op.equals("or") && Boolean.TRUE.equals(l)) {
			return l;
		}
		Object r = right == null ? null : right.eval(env);
		if (op.equals("and") || op.equals("or")) {
			// When one side is null, the right side can still settle the result: "_ and false" is
			// false and "_ or true" is true. Anything else gives null; for example, "true and _"
			// gives null.
			if (l == null || r == null) {
				return op.equals("and") && Boolean.FALSE.equals(r) || op.equals("or") && Boolean.TRUE.equals(r) ? r : null;
			}
			// Both sides are non-null and l did not decide the result, so r is the result: "true
			// and r" is r, and "false or r" is r.
			return r;
		}
		// For every other operator, a null operand gives null.
		if (l == null || (right != null && r == null)) {
			return null;
		}
		if (right == null) {
			if (op.equals("not")) {
				return !(Boolean) l;
			}
			// Negation turns an Integer into a negated Long and any other number into a double.
			return l instanceof Long || l instanceof Integer ? (Object) (-((Number) l).longValue()) : (Object) (-((Number) l).doubleValue());
		}
		if (isComparison()) {
			int c = compare(l, r);
			switch (op) {
			case "=":
				return c == 0;
			case "!=":
				return c != 0;
			case "<":
				return c < 0;
			case "<=":
				return c <= 0;
			case ">":
				return c > 0;
			default:
				return c >= 0;
			}
		}
		if (op.equals("+") && (l instanceof String || l instanceof Character || r instanceof String || r instanceof Character)) {
			// Uses toString on both sides, so 'a' + 1 gives "a1" and 1 + "x" gives "1x".
			return l.toString() + r.toString();
		}
		if (!(l instanceof Number) || !(r instanceof Number)) {
			throw Env.error("Operator " + op + " cannot apply to " + l + " and " + r);
		}
		boolean ints = (l instanceof Long || l instanceof Integer) && (r instanceof Long || r instanceof Integer);
		// "/" always takes the double path, so 7 / 2 gives 3.5 even for two ints.
		if (ints && !op.equals("/")) {
			long a = ((Number) l).longValue(), b = ((Number) r).longValue();
			switch (op) {
			case "+":
				return a + b;
			case "-":
				return a - b;
			case "*":
				return a * b;
			default:
				// Integer div or mod by zero gives null instead of throwing ArithmeticException.
				if (b == 0) {
					return null;
				}
				// Long division truncates toward zero, so -7 div 2 gives -3 here, while the double
				// path floors it to -4.0.
				return op.equals("div") ? a / b : a % b;
			}
		}
		double a = ((Number) l).doubleValue(), b = ((Number) r).doubleValue();
		switch (op) {
		case "+":
			return a + b;
		case "-":
			return a - b;
		case "*":
			return a * b;
		case "/":
			// Division by zero on doubles also gives null rather than Infinity or NaN.
			return b == 0 ? null : (Object) (a / b);
		case "div":
			return b == 0 ? null : (Object) Math.floor(a / b);
		default:
			// The double remainder keeps the dividend's sign, as Java's % does: -7.5 mod 2 gives
			// -1.5.
			return b == 0 ? null : (Object) (a % b);
		}
	}

	/** Numbers by value, text (strings and chars) by its characters, anything else by equality. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	static int compare(Object l, Object r) {
		if (l instanceof Number && r instanceof Number) {
			// Numbers of different kinds compare by double value, so 2 = 2.0 is true.
			return Double.compare(((Number) l).doubleValue(), ((Number) r).doubleValue());
		}
		if ((l instanceof String || l instanceof Character) && (r instanceof String || r instanceof Character)) {
			// A char and a one-character string compare equal, so 'a' = "a" is true.
			return l.toString().compareTo(r.toString());
		}
		// Other Comparable values are ordered only against the same class.
		if (l instanceof Comparable && l.getClass() == r.getClass()) {
			return ((Comparable) l).compareTo(r);
		}
		// Unordered values are either equal (0) or unequal (1), so for two different such values <
		// gives false and > gives true.
		return l.equals(r) ? 0 : 1;
	}

	@Override
	public String toString() {
		return right == null ? op + " " + left : "(" + left + " " + op + " " + right + ")";
	}
}
