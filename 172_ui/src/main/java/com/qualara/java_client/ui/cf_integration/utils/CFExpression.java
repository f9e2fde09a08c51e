package com.qualara.java_client.ui.cf_integration.utils;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * This class is responsible for managing JavaScript calculations.
 * Client can invoke the method doMathExpression in order to parse a string and get the output of any calculation that is inside it.
 * The calculation is marked by the escape sequences "$%" and "%$", e.g.
 *InputString -> "1. Can you do the calculation for me? $%((1*12023-12)+15/2)*2%$ Thanks!"
 * The marked part is replaced by the result of the calculation.
 */
public class CFExpression {
    /**
     * Only the first "$%"..."%$" pair is evaluated; later pairs are left as text.
     */
    static final String sCalcEscapeStart = "$%";
    static final String sCalcEscapeEnd = "%$";
    /**
     * Text made only of digits, operators other than the caret, parentheses and whitespace goes to
     * the script engine; anything else, such as function names or powers, falls back to InlineEvaluator.
     */
    private static final Pattern ARITHMETIC_EXPRESSION = Pattern.compile("[0-9+\\-*/%().\\s]*");
    private final ScriptEngine mScriptEngine;
    private static CFExpression sCFExpression = null;
    private final InlineEvaluator mathEvaluator;

    /**
     * Lazily creates one shared instance; synchronized so concurrent first calls do not build two
     * engines.
     */
    public static synchronized CFExpression getInstance() {
        if (sCFExpression == null) {
            sCFExpression = new CFExpression();
        }
        return sCFExpression;
    }

    public CFExpression() {
        ScriptEngineManager scriptEngineManager = new ScriptEngineManager();
        // May be null when the runtime has no JavaScript engine, in which case every expression
        // uses InlineEvaluator.
        mScriptEngine = scriptEngineManager.getEngineByName("JavaScript");
        mathEvaluator = new InlineEvaluator();
    }

    /**
     * This method is responsible for running the calculation that inside.
     * @param inputStr the input string that should be checked. 
     * @return the input string after the intendent calulations.
     */
    public String doMathExpression(String inputStr) {
        String outputStr = inputStr;
        int calcEscapeStartIndex = inputStr.indexOf(sCalcEscapeStart);
        int calcEscapeEndIndex = inputStr.indexOf(sCalcEscapeEnd);
        // The end marker is found independently of the start, so an end that precedes the start
        // makes substring throw, which the catch turns into unchanged output.
        if (calcEscapeStartIndex > -1 && calcEscapeEndIndex > 0) {
            String code = StringUtils.substringBetween(inputStr, sCalcEscapeStart, sCalcEscapeEnd);
            try {
                Object eval = null;
                if (mScriptEngine != null && ARITHMETIC_EXPRESSION.matcher(code).matches()) {
                    eval = mScriptEngine.eval(code);
                } else {
                    eval = mathEvaluator.eval(code);
                }
                // String.replace swaps every copy of the marked block, so identical repeats later
                // in the text are replaced too.
                outputStr = inputStr.replace(inputStr.substring(calcEscapeStartIndex, calcEscapeEndIndex + sCalcEscapeEnd.length()),
                        eval.toString());
            } catch (ScriptException | RuntimeException e) {//Return the input unchanged if the calculation failed.
            }
        }
        return outputStr;
    }
}
