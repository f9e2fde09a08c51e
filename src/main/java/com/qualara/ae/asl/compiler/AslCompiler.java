package com.qualara.ae.asl.compiler;

import com.qualara.ae.asl.compiler.parsers.AslParser;
import com.qualara.ae.asl.compiler.terms.Env;
import com.qualara.ae.asl.compiler.terms.Term;
import com.qualara.ae.asl.compiler.terms.ValueDecl;
import com.qualara.ae.asl.compiler.types.Type;

import java.util.List;
import java.util.function.Supplier;

/**
 * Compiles ASL text: parses it, checks the type of each statement against the functions of the
 * FunctionHolder (argument types, polymorphic functions built for their arguments) and evaluates
 * the "val" declarations in order, so that the runtime offers them by name. An error in the text
 * or in its types is an EvaluationException that says where and what.
 */
public class AslCompiler {
	/**
	 * Shared by every compiler built without functions; made on first use under the class lock.
	 */
	private static FunctionHolder builtIns;

	private final FunctionHolder functions;
	private final AslParams params;

	/** A compiler over the functions given, or over the built-in functions when null. */
	public AslCompiler(FunctionHolder functions) {
		this(functions, null);
	}

	public AslCompiler(FunctionHolder functions, AslParams params) {
		this.functions = functions != null ? functions : builtIns();
		this.params = params;
	}

	/** The built-in functions, found once. */
	private static synchronized FunctionHolder builtIns() {
		if (builtIns == null) {
			builtIns = new FunctionHolder();
		}
		return builtIns;
	}

	public AslRuntime compile(final String program) {
		// Parsing, checking and evaluation run with params as the thread's current AslParamsScope.
		return AslParamsScope.withValue(params, new Supplier<AslRuntime>() {
			public AslRuntime get() {
				AslRuntime runtime = new AslRuntime(functions, params);
				List<Term> statements = new AslParser(program).parseProgram(runtime.meta());
				Env env = new Env(runtime);
				for (Term t : statements) {
					// A statement is typed before a val's value is evaluated, and each val is
					// defined before the next statement is typed.
					Type type = t.typeOf(env);
					if (t instanceof ValueDecl) {
						runtime.define(((ValueDecl) t).getName(), type, t.eval(env));
					} else {
						// Other statements are only type-checked here; run() evaluates them.
						runtime.addMain(t);
					}
				}
				return runtime;
			}
		});
	}
}
