package com.qualara.java_client.ui.cf_integration.utils;

import com.qualara.java_client.core.cf_integration.utils.InlineEvaluator;

import javax.script.Bindings;
import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.apache.commons.lang.StringUtils;

/**
 * Holds one shared instance created by getInstance and evaluates "$%...%$" math fragments inside
 * CF expressions, through the script engine when one is found and the fragment has no caret
 * (a power, which the script engine reads as exclusive-or), and otherwise through InlineEvaluator.
 */
public class CFExpression {
    static final String sCalcEscapeStart = "$%";
    static final String sCalcEscapeEnd = "%$";
    private static CFExpression sCFExpression = null;
    private final InlineEvaluator mathEvaluator;
    /**
     * getEngineByName returns null when no "graal.js" engine is registered; every use checks for
     * null and falls back to mathEvaluator.
     */
    private final ScriptEngine mScriptEngine = new ScriptEngineManager().getEngineByName("graal.js");

    /**
     * Return singleton instance of CFExpression
     */
    public static synchronized CFExpression getInstance() {
        if (sCFExpression == null) {
         sCFExpression = new CFExpression();
        }
        return sCFExpression;
    }

    public CFExpression(){
        mathEvaluator = new InlineEvaluator();
        // Restrictions are applied only when an engine was found, because the fallback evaluator
        // takes no bindings.
        if (mScriptEngine != null) {
            restrictScriptEngine(mScriptEngine);
        }
    }

    /**
     * Limits the script engine to plain script evaluation without access to
     * host classes, I/O, native code or threads.
     */
    private static void restrictScriptEngine(final ScriptEngine engine) {
        Bindings bindings = engine.getBindings(ScriptContext.ENGINE_SCOPE);
        // These keys are set in ENGINE_SCOPE before any eval call, so they must stay in the
        // constructor ahead of the first doMathExpression.
        bindings.put("polyglot.js.allowAllAccess", false);
        bindings.put("polyglot.js.allowHostAccess", false);
        bindings.put("polyglot.js.allowHostClassLookup", false);
        bindings.put("polyglot.js.allowHostClassLoading", false);
        bindings.put("polyglot.js.allowIO", false);
        bindings.put("polyglot.js.allowNativeAccess", false);
        bindings.put("polyglot.js.allowCreateThread", false);
    }

    /**
     * Calculates math expression in a CF expression
     *
     * @param expression CF expression
     * @return CF expression where math expression was resolved
     */
    public String doMathExpression(final String expression) {
        // Only the first "$%" and the first "%$" are looked at, so just one fragment is evaluated
        // per call.
        int startIndex = expression.indexOf(sCalcEscapeStart);
        int endIndex = expression.indexOf(sCalcEscapeEnd);
        String result = expression;
        // endIndex > 0 rather than > -1 because a "%$" at index 0 cannot close a fragment that
        // opens later.
        if (startIndex > -1 && endIndex > 0) {
            // substringBetween pairs the first start marker with the next end marker after it. For
            // example, "a$%2*3%$b" gives "2*3".
            String scriptExpression = StringUtils.substringBetween(expression, sCalcEscapeStart, sCalcEscapeEnd);
            try {
                Object calcValue;
                if (mScriptEngine != null && !scriptExpression.contains("^")) {
                    calcValue = mScriptEngine.eval(scriptExpression);
                } else {
                    calcValue = mathEvaluator.eval(scriptExpression);
                }
                // The replaced text runs from the start marker through the end marker, so the "+
                // sCalcEscapeEnd.length()" (2) keeps "%$" from being left behind. String.replace
                // swaps every occurrence of that exact text, not only the first.
                result = expression.replace(expression.substring(startIndex, endIndex + sCalcEscapeEnd.length()), calcValue.toString());
            } catch (ScriptException | RuntimeException e) {
            }
        }
        // If evaluation fails, or no marker pair is present, the input is returned unchanged.
        return result;
    }

}
