/*
 * Turns ASL text into Term trees, Type objects and JSON values with a hand-written
 * recursive-descent parser. The constructor first lexes the whole text into a token list that
 * always ends with an EOF token. The parse methods then walk that list through the shared index p
 * and the inCase flag. Expressions go down a precedence chain from expr (pipes, loosest) through
 * or, and, not, comparison, additive, multiplicative and unary to postfix and primary. Each syntax
 * error is built by fail, which reports the line and column of the offending token.
 */
package com.qualara.ae.asl.compiler.parsers;

import com.qualara.ae.asl.compiler.terms.Apply;
import com.qualara.ae.asl.compiler.terms.Env;
import com.qualara.ae.asl.compiler.terms.Lambda;
import com.qualara.ae.asl.compiler.terms.ListTerm;
import com.qualara.ae.asl.compiler.terms.Literal;
import com.qualara.ae.asl.compiler.terms.Match;
import com.qualara.ae.asl.compiler.terms.Member;
import com.qualara.ae.asl.compiler.terms.Op;
import com.qualara.ae.asl.compiler.terms.Term;
import com.qualara.ae.asl.compiler.terms.Tuple;
import com.qualara.ae.asl.compiler.terms.ValueDecl;
import com.qualara.ae.asl.compiler.terms.Var;
import com.qualara.ae.asl.compiler.terms.json.JArray;
import com.qualara.ae.asl.compiler.terms.json.JObject;
import com.qualara.ae.asl.compiler.types.AnyType;
import com.qualara.ae.asl.compiler.types.BooleanType;
import com.qualara.ae.asl.compiler.types.CharType;
import com.qualara.ae.asl.compiler.types.CodeType;
import com.qualara.ae.asl.compiler.types.DateType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.JsonType;
import com.qualara.ae.asl.compiler.types.ListType;
import com.qualara.ae.asl.compiler.types.NumberType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.RecordType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.compiler.types.TimeType;
import com.qualara.ae.asl.compiler.types.TimestampType;
import com.qualara.ae.asl.compiler.types.TupleType;
import com.qualara.ae.asl.compiler.types.Type;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Parses ASL text as the ASL generator writes it: "@key = "value"" meta lines, "val name = expr"
 * declarations (JSON objects, lambdas, ...) and expressions: calls f(a, b), pipes "a -> f(b)"
 * (the call f(b, a)), lambdas "x => e" and "(x : Record { "age" : Int }) => e", field references
 * x.age and x."my field", tuples (a, b), lists [a, b], "match { case c => v case _ => f }",
 * operators, strings "..", chars 'c', numbers and "_" (null).
 */
public class AslParser {
	/**
	 * The lexer takes the first entry that matches at the current offset, so longer symbols must
	 * come before their prefixes (":::" before ":", "=>" before "=", "<=" before "<", "!=" before
	 * "!").
	 */
	private static final String[] SYMBOLS = { ":::", "=>", "->", "==", "!=", "<>", "<=", ">=", "&&", "||", "(", ")", "[",
			"]", "{", "}", ",", ":", ".", "=", "<", ">", "+", "-", "*", "/", "%", ";", "!" };
	private static final Set<String> KEYWORDS = new HashSet<String>(Arrays.asList("val", "match", "case", "and", "or",
			"not", "true", "false", "null", "div", "mod", "if", "then", "else"));

	private enum Kind {
		ID, NUM, STR, CHR, SYM, META, EOF
	}

	/**
	 * text is the raw source of the token, with quotes for STR and CHR; value is the decoded Long,
	 * Double, String or Character, or null for other kinds; pos is the start offset that fail
	 * turns into a line and column.
	 */
	private static final class Tok {
		final Kind kind;
		final String text;
		final Object value;
		final int pos;

		Tok(Kind kind, String text, Object value, int pos) {
			this.kind = kind;
			this.text = text;
			this.value = value;
			this.pos = pos;
		}
	}

	private final String src;
	private final List<Tok> toks = new ArrayList<Tok>();
	/**
	 * peek clamps reads to the last token, so p may run past the end and later reads still see
	 * EOF.
	 */
	private int p;
	/**
	 * True only while a case condition is parsed, so that in "case x => v" the "=>" ends the
	 * condition instead of making x a lambda parameter.
	 */
	private boolean inCase;

	public AslParser(String src) {
		this.src = src;
		// Lexing happens here, so an unterminated string or an unknown character throws from the
		// constructor.
		lex();
	}

	/** The statements of the program; meta properties go to the map. */
	public List<Term> parseProgram(Map<String, String> meta) {
		List<Term> stmts = new ArrayList<Term>();
		while (peek().kind != Kind.EOF) {
			// Stray semicolons between statements are skipped.
			if (accept(";")) {
				continue;
			}
			Tok t = peek();
			if (t.kind == Kind.META) {
				p++;
				Tok v = next();
				// Exactly one token is taken as the value: a STR gives its decoded text, a NUM its
				// number as a string, anything else its raw text. For example, "@name = "abc""
				// stores name → abc.
				meta.put(t.text, v.value == null ? v.text : String.valueOf(v.value));
			} else if (isWord("val")) {
				p++;
				String name = expect(Kind.ID).text;
				expect("=");
				stmts.add(new ValueDecl(name, expr()));
			} else {
				stmts.add(expr());
			}
		}
		return stmts;
	}

	/** A single expression taking the whole text. */
	public Term parseExpression() {
		// All tokens must be used; leftover text is an error.
		Term t = expr();
		if (peek().kind != Kind.EOF) {
			throw fail("end of expression");
		}
		return t;
	}

	/** A JSON value taking the whole text: JObject, JArray, string, Long, Double, Boolean or null. */
	public Object parseJson() {
		Object v = json();
		if (peek().kind != Kind.EOF) {
			throw fail("end of JSON");
		}
		return v;
	}

	// ---- expressions

	private Term expr() {
		// Pipes are left-associative and bind loosest. If the right side is already a call, the
		// piped value is handed to Apply.with; otherwise it becomes the single argument, so "x ->
		// g" is Apply(g, x).
		Term t = or();
		while (accept("->")) {
			Term f = or();
			t = f instanceof Apply ? ((Apply) f).with(t) : new Apply(f, t);
		}
		return t;
	}

	private Term or() {
		Term t = and();
		// Both spellings build the same left-nested Op, so "a or b || c" is or(or(a, b), c).
		while (isWord("or") || isSym("||")) {
			p++;
			t = new Op("or", t, and());
		}
		return t;
	}

	private Term and() {
		Term t = not();
		while (isWord("and") || isSym("&&")) {
			p++;
			t = new Op("and", t, not());
		}
		return t;
	}

	private Term not() {
		// The operand is parsed by not(), which goes on to comparison, so "not a = b" negates the
		// whole comparison; the right operand of the Op is null.
		if (isWord("not") || isSym("!")) {
			p++;
			return new Op("not", not(), null);
		}
		return comparison();
	}

	private Term comparison() {
		Term t = additive();
		Tok k = peek();
		// At most one comparison operator is consumed, so in "a < b < c" the second "<" is left to
		// the caller.
		if (k.kind == Kind.SYM && Arrays.asList("=", "==", "!=", "<>", "<", "<=", ">", ">=").contains(k.text)) {
			p++;
			// "==" is normalized to "=" and "<>" to "!=", so later stages see one spelling of
			// each.
			String op = k.text.equals("==") ? "=" : k.text.equals("<>") ? "!=" : k.text;
			t = new Op(op, t, additive());
		}
		return t;
	}

	private Term additive() {
		Term t = multiplicative();
		while (isSym("+") || isSym("-") || isSym(":::")) {
			String op = next().text;
			Term r = multiplicative();
			// ":::" shares the precedence of + and - and becomes a call of the function named
			// ":::" on a two-item list; "a ::: b ::: c" nests the first call inside the second.
			t = op.equals(":::") ? new Apply(new Var(":::"), new ListTerm(t, r)) : new Op(op, t, r);
		}
		return t;
	}

	private Term multiplicative() {
		Term t = unary();
		while (isSym("*") || isSym("/") || isSym("%") || isWord("div") || isWord("mod")) {
			String op = next().text;
			// "%" is normalized to "mod"; "div" and "mod" keep their word.
			t = new Op(op.equals("%") ? "mod" : op, t, unary());
		}
		return t;
	}

	private Term unary() {
		// A minus sign directly before a numeric literal is folded into the literal, so "-3" is
		// Literal(-3L) rather than an operation. "- -3" folds twice to 3.
		if (accept("-")) {
			Term t = unary();
			if (t instanceof Literal && ((Literal) t).getValue() instanceof Long) {
				return new Literal(-(Long) ((Literal) t).getValue());
			}
			if (t instanceof Literal && ((Literal) t).getValue() instanceof Double) {
				return new Literal(-(Double) ((Literal) t).getValue());
			}
			return new Op("-", t, null);
		}
		return postfix();
	}

	private Term postfix() {
		Term t = primary();
		while (true) {
			if (accept("(")) {
				List<Term> args = new ArrayList<Term>();
				// An empty call "f()" applies f to a single null literal, so every call built here
				// has at least one argument.
				if (!accept(")")) {
					do {
						args.add(expr());
					} while (accept(","));
					expect(")");
				} else {
					args.add(new Literal(null));
				}
				t = new Apply(t, args.toArray(new Term[args.size()]));
			} else if (accept(".")) {
				Tok m = next();
				if (m.kind == Kind.EOF || m.kind == Kind.SYM) {
					throw fail("field name");
				}
				t = new Member(t, m.value instanceof String ? (String) m.value : m.text);
			} else {
				return t;
			}
		}
	}

	private Term primary() {
		Tok t = next();
		switch (t.kind) {
		case NUM:
		case STR:
		case CHR:
			return new Literal(t.value);
		case ID:
			// true, false and null are handled before the keyword check, so they parse as literals
			// instead of failing.
			if (t.text.equals("true") || t.text.equals("false")) {
				return new Literal(Boolean.valueOf(t.text));
			}
			if (t.text.equals("null")) {
				return new Literal(null);
			}
			if (t.text.equals("match")) {
				return match();
			}
			// "if c then a else b" becomes a one-case Match with b as fallback. The else branch is
			// a full expr, so "if c then 1 else 2 -> f" pipes only the 2 into f.
			if (t.text.equals("if")) {
				Term c = expr();
				expectWord("then");
				Term a = expr();
				expectWord("else");
				return new Match(new Term[] { c }, new Term[] { a }, expr());
			}
			// Outside a case condition, a name directly followed by "=>" is an untyped
			// one-parameter lambda whose body extends as far as expr reads.
			if (!inCase && isSym("=>")) {
				p++;
				return new Lambda(t.text, null, expr());
			}
			if (t.text.equals("_")) {
				return new Literal(null);
			}
			if (KEYWORDS.contains(t.text)) {
				// Stepping back makes the error report the keyword itself.
				p--;
				throw fail("an expression");
			}
			return new Var(t.text);
		case SYM:
			if (t.text.equals("(")) {
				if (accept(")")) {
					return new Tuple();
				}
				// A name and then ":" right after "(" marks the typed lambda form "(x : Type) =>
				// body"; two tokens of lookahead tell it apart from a grouped expression.
				if (peek().kind == Kind.ID && peek(1).kind == Kind.SYM && peek(1).text.equals(":")) {
					String name = next().text;
					p++;
					Type type = type();
					expect(")");
					expect("=>");
					return new Lambda(name, type, expr());
				}
				// inCase is cleared inside parentheses, so a lambda can still be written in a case
				// condition if it is parenthesized; the previous flag is restored afterwards.
				boolean c = inCase;
				inCase = false;
				List<Term> items = new ArrayList<Term>();
				do {
					items.add(expr());
				} while (accept(","));
				expect(")");
				inCase = c;
				// A single item in parentheses is just grouping, so "(a)" is a while "(a, b)" is a
				// Tuple.
				return items.size() == 1 ? items.get(0) : new Tuple(items.toArray(new Term[items.size()]));
			}
			if (t.text.equals("[")) {
				List<Term> items = new ArrayList<Term>();
				if (!accept("]")) {
					do {
						items.add(expr());
					} while (accept(","));
					expect("]");
				}
				return new ListTerm(items.toArray(new Term[items.size()]));
			}
			if (t.text.equals("{")) {
				// Stepping back lets json() read the opening brace itself; a brace always yields a
				// JObject there.
				p--;
				return (JObject) json();
			}
			break;
		default:
			break;
		}
		// Any token that cannot start an expression is stepped back over so the error message
		// shows it.
		p--;
		throw fail("an expression");
	}

	private Term match() {
		expect("{");
		List<Term> conds = new ArrayList<Term>(), values = new ArrayList<Term>();
		Term fallback = null;
		while (!accept("}")) {
			expectWord("case");
			// "case _ =>" sets the fallback. A second one replaces the first, and cases after it
			// are still collected.
			if (peek().kind == Kind.ID && peek().text.equals("_") && peek(1).text.equals("=>")) {
				p += 2;
				fallback = expr();
				continue;
			}
			inCase = true;
			conds.add(expr());
			inCase = false;
			expect("=>");
			values.add(expr());
		}
		return new Match(conds.toArray(new Term[conds.size()]), values.toArray(new Term[values.size()]), fallback);
	}

	private Type type() {
		Tok t = next();
		if (t.kind == Kind.SYM && t.text.equals("[")) {
			Type e = type();
			expect("]");
			return new ListType(e);
		}
		if (t.kind == Kind.SYM && t.text.equals("(")) {
			List<Type> m = new ArrayList<Type>();
			do {
				m.add(type());
			} while (accept(","));
			expect(")");
			return new TupleType(m.toArray(new Type[m.size()]));
		}
		if (t.kind != Kind.ID) {
			p--;
			throw fail("a type");
		}
		// Type names are matched case-insensitively, so "Record", "INT" and "integer" are all
		// accepted.
		String n = t.text.toLowerCase();
		if (n.equals("record")) {
			List<RecordType.FieldType> fields = new ArrayList<RecordType.FieldType>();
			// A bare "Record" without braces gives a record type with no fields. A quoted field
			// name uses its decoded text, and an unquoted one uses its raw text.
			if (accept("{")) {
				if (!accept("}")) {
					do {
						Tok f = next();
						expect(":");
						fields.add(new RecordType.FieldType(f.value instanceof String ? (String) f.value : f.text, type()));
					} while (accept(","));
					expect("}");
				}
			}
			return new RecordType(fields.toArray(new RecordType.FieldType[fields.size()]));
		}
		switch (n) {
		case "any":
			return AnyType.get();
		case "number":
			return NumberType.get();
		case "string":
			return StringType.get();
		case "int":
		case "integer":
			return IntType.get();
		case "real":
			return RealType.get();
		case "char":
			return CharType.get();
		case "bool":
		case "boolean":
			return BooleanType.get();
		case "time":
			return TimeType.get();
		case "date":
			return DateType.get();
		case "timestamp":
			return TimestampType.get();
		case "json":
			return JsonType.get();
		case "code":
			return CodeType.get();
		default:
			p--;
			throw fail("a type");
		}
	}

	private Object json() {
		Tok t = next();
		if (t.kind == Kind.SYM && t.text.equals("{")) {
			JObject o = new JObject();
			if (!accept("}")) {
				do {
					Tok k = next();
					// Member names may be quoted strings, chars or bare identifiers, as in {"a":
					// 1, b: 2}.
					if (k.kind != Kind.STR && k.kind != Kind.ID && k.kind != Kind.CHR) {
						p--;
						throw fail("a member name");
					}
					expect(":");
					o.put(k.value == null ? k.text : String.valueOf(k.value), json());
				} while (accept(","));
				expect("}");
			}
			return o;
		}
		if (t.kind == Kind.SYM && t.text.equals("[")) {
			JArray a = new JArray();
			if (!accept("]")) {
				do {
					a.add(json());
				} while (accept(","));
				expect("]");
			}
			return a;
		}
		// JSON has no general negation; only a minus sign directly before a number is accepted, so
		// {"a": -2} stores -2L.
		if (t.kind == Kind.SYM && t.text.equals("-") && peek().kind == Kind.NUM) {
			Object n = next().value;
			return n instanceof Long ? (Object) (-(Long) n) : (Object) (-(Double) n);
		}
		if (t.kind == Kind.NUM || t.kind == Kind.STR) {
			return t.value;
		}
		if (t.kind == Kind.CHR) {
			// A char literal inside JSON becomes a one-character String, so 'x' stores "x".
			return String.valueOf(t.value);
		}
		if (t.kind == Kind.ID && (t.text.equals("true") || t.text.equals("false"))) {
			return Boolean.valueOf(t.text);
		}
		if (t.kind == Kind.ID && t.text.equals("null")) {
			return null;
		}
		p--;
		throw fail("a JSON value");
	}

	// ---- tokens

	private Tok peek() {
		// Clamping to the last index, which holds the EOF token, makes look-ahead past the end
		// return EOF instead of throwing.
		return toks.get(Math.min(p, toks.size() - 1));
	}

	private Tok peek(int ahead) {
		return toks.get(Math.min(p + ahead, toks.size() - 1));
	}

	private Tok next() {
		Tok t = peek();
		p++;
		return t;
	}

	private boolean isSym(String s) {
		Tok t = peek();
		// Matching on kind keeps a quoted "or" or "(" from acting as an operator.
		return t.kind == Kind.SYM && t.text.equals(s);
	}

	private boolean isWord(String s) {
		Tok t = peek();
		return t.kind == Kind.ID && t.text.equals(s);
	}

	private boolean accept(String sym) {
		if (isSym(sym)) {
			p++;
			return true;
		}
		return false;
	}

	private void expect(String sym) {
		if (!accept(sym)) {
			throw fail("'" + sym + "'");
		}
	}

	private void expectWord(String w) {
		if (!isWord(w)) {
			throw fail("'" + w + "'");
		}
		p++;
	}

	private Tok expect(Kind kind) {
		if (peek().kind != kind) {
			throw fail(kind == Kind.ID ? "a name" : kind.toString());
		}
		return next();
	}

	private RuntimeException fail(String expected) {
		Tok t = peek();
		int line = 1, col = 1;
		for (int i = 0; i < t.pos && i < src.length(); i++) {
			if (src.charAt(i) == '\n') {
				line++;
				col = 1;
			} else {
				col++;
			}
		}
		return Env.error("ASL syntax error at line " + line + ", column " + col + ": expected " + expected + ", found "
				+ (t.kind == Kind.EOF ? "end of text" : "'" + t.text + "'"));
	}

	private void lex() {
		int i = 0, n = src.length();
		while (true) {
			while (i < n && Character.isWhitespace(src.charAt(i))) {
				i++;
			}
			if (i < n - 1 && src.startsWith("//", i)) {
				while (i < n && src.charAt(i) != '\n') {
					i++;
				}
				continue;
			}
			if (i < n - 1 && src.startsWith("/*", i)) {
				int e = src.indexOf("*/", i + 2);
				i = e < 0 ? n : e + 2;
				continue;
			}
			if (i >= n) {
				// The EOF token's position is the text length, so errors at the end point just
				// past the last character.
				toks.add(new Tok(Kind.EOF, "", null, i));
				return;
			}
			char c = src.charAt(i);
			int s = i;
			// '_' and '$' count as letters, so "_" lexes as an identifier that the parser treats
			// as null or as the match wildcard.
			if (Character.isLetter(c) || c == '_' || c == '$') {
				while (i < n && (Character.isLetterOrDigit(src.charAt(i)) || src.charAt(i) == '_' || src.charAt(i) == '$')) {
					i++;
				}
				toks.add(new Tok(Kind.ID, src.substring(s, i), null, s));
			} else if (Character.isDigit(c)) {
				boolean real = false;
				while (i < n && Character.isDigit(src.charAt(i))) {
					i++;
				}
				// A fraction is read only if a digit follows the dot, so "1.x" lexes as 1, ".", x.
				if (i < n - 1 && src.charAt(i) == '.' && Character.isDigit(src.charAt(i + 1))) {
					real = true;
					i++;
					while (i < n && Character.isDigit(src.charAt(i))) {
						i++;
					}
				}
				// The exponent is taken only if a digit follows its optional sign. "1e3" becomes
				// 1000.0, while "2e" lexes as 2 followed by the name e.
				if (i < n && (src.charAt(i) == 'e' || src.charAt(i) == 'E')) {
					int j = i + 1;
					if (j < n && (src.charAt(j) == '+' || src.charAt(j) == '-')) {
						j++;
					}
					if (j < n && Character.isDigit(src.charAt(j))) {
						real = true;
						i = j;
						while (i < n && Character.isDigit(src.charAt(i))) {
							i++;
						}
					}
				}
				String text = src.substring(s, i);
				Object v;
				if (real) {
					v = Double.valueOf(text);
				} else {
					try {
						v = Long.valueOf(text);
					} catch (NumberFormatException e) {
						// An integer too large for a long falls back to Double, so
						// 9223372036854775808 becomes about 9.223372036854776E18.
						v = Double.valueOf(text);
					}
				}
				toks.add(new Tok(Kind.NUM, text, v, s));
			} else if (c == '"' || c == '\'') {
				StringBuilder sb = new StringBuilder();
				i++;
				while (i < n && src.charAt(i) != c) {
					char d = src.charAt(i++);
					if (d == '\\' && i < n) {
						char e = src.charAt(i++);
						switch (e) {
						case 'b':
							d = '\b';
							break;
						case 't':
							d = '\t';
							break;
						case 'n':
							d = '\n';
							break;
						case 'f':
							d = '\f';
							break;
						case 'r':
							d = '\r';
							break;
						case 'u':
							if (i + 4 <= n) {
								d = (char) Integer.parseInt(src.substring(i, i + 4), 16);
								i += 4;
							}
							break;
						// Any other escaped character stands for itself, so \" gives a quote and
						// \\ a backslash.
						default:
							d = e;
						}
					}
					sb.append(d);
				}
				if (i >= n) {
					// For an unterminated string, a token for the opening quote is added and p
					// points at it, so the error reports where the string began.
					toks.add(new Tok(Kind.SYM, String.valueOf(c), null, s));
					p = toks.size() - 1;
					throw fail("the end of the quoted text");
				}
				i++;
				String text = src.substring(s, i);
				// Only single-quoted text that decodes to exactly one character is a CHR; 'ab' and
				// "a" are both STR tokens.
				if (c == '\'' && sb.length() == 1) {
					toks.add(new Tok(Kind.CHR, text, Character.valueOf(sb.charAt(0)), s));
				} else {
					toks.add(new Tok(Kind.STR, text, sb.toString(), s));
				}
			} else if (c == '@') {
				// The meta name runs from after '@' to the next '=' anywhere later, trimmed, and
				// the '=' is consumed. Without any '=', the rest of the text becomes the name.
				int e = src.indexOf('=', i);
				if (e < 0) {
					e = n;
				}
				toks.add(new Tok(Kind.META, src.substring(i + 1, e).trim(), null, s));
				i = Math.min(n, e + 1);
			} else {
				String sym = null;
				for (String x : SYMBOLS) {
					if (src.startsWith(x, i)) {
						sym = x;
						break;
					}
				}
				if (sym == null) {
					// An unknown character gets its own token so that fail can point at it.
					toks.add(new Tok(Kind.SYM, String.valueOf(c), null, s));
					p = toks.size() - 1;
					throw fail("a token");
				}
				toks.add(new Tok(Kind.SYM, sym, null, s));
				i += sym.length();
			}
		}
	}
}
