package com.qualara.ae.asl.compiler;

import com.qualara.ae.asl.compiler.parsers.AslParser;
import com.qualara.ae.asl.compiler.terms.Env;
import com.qualara.ae.asl.compiler.terms.Term;
import com.qualara.ae.asl.compiler.types.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * A compiled ASL program: its values by name ("val" declarations, checked and evaluated in order
 * by AslCompiler), its meta properties and its main expressions, which run() evaluates. The
 * functions it calls are those of its FunctionHolder.
 */
public class AslRuntime {
	private final FunctionHolder functions;
	private final AslParams params;
	/**
	 * Linked maps keep program order, so getNames lists values as they were declared.
	 */
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Type> types = new LinkedHashMap<String, Type>();
	private final Map<String, String> meta = new LinkedHashMap<String, String>();
	private final List<Term> main = new ArrayList<Term>();

	AslRuntime(FunctionHolder functions, AslParams params) {
		this.functions = functions;
		this.params = params;
	}

	void define(String name, Type type, Object value) {
		// Declaring a name again replaces its type and value but keeps its first place in the
		// order.
		types.put(name, type);
		values.put(name, value);
	}

	void addMain(Term term) {
		main.add(term);
	}

	/**
	 * The live map, which AslParser fills while compiling.
	 */
	Map<String, String> meta() {
		return meta;
	}

	public FunctionHolder getFunctions() {
		return functions;
	}

	public AslParams getParams() {
		return params;
	}

	/** The function the program declares under the name, or null. */
	public FunctionDef getFunction(String name) {
		Object v = values.get(name);
		return v instanceof FunctionDef ? (FunctionDef) v : null;
	}

	/**
	 * Unlike getValue, tells an unknown name from one whose value is null.
	 */
	public boolean hasValue(String name) {
		return values.containsKey(name);
	}

	/** The value declared under the name (a JObject, a function, a number, ...), or null. */
	public Object getValue(String name) {
		return values.get(name);
	}

	public Type getValueType(String name) {
		return types.get(name);
	}

	public Iterable<String> getNames() {
		// A read-only view, not a copy.
		return Collections.unmodifiableSet(values.keySet());
	}

	/** A meta property ("@name = value" line) of the program, or null. */
	public String getMeta(String name) {
		return meta.get(name);
	}

	public List<Term> getMainTerms() {
		return Collections.unmodifiableList(main);
	}

	/** Evaluates the main expressions of the program in order and gives their values. */
	public List<Object> run() {
		return AslParamsScope.withValue(params, new Supplier<List<Object>>() {
			public List<Object> get() {
				List<Object> results = new ArrayList<Object>();
				Env env = new Env(AslRuntime.this);
				for (Term t : main) {
					results.add(t.eval(env));
				}
				return results;
			}
		});
	}

	/** Checks and evaluates an expression over the values of this program. */
	public Object evaluate(String expression) {
		// Parsed before the scope is set, so syntax errors come without params in place.
		final Term t = new AslParser(expression).parseExpression();
		return AslParamsScope.withValue(params, new Supplier<Object>() {
			public Object get() {
				Env env = new Env(AslRuntime.this);
				// The type itself is unused; typeOf runs for its checks before evaluation.
				t.typeOf(env);
				return t.eval(env);
			}
		});
	}
}
