/*
 * Replaces the first $%…%$ span in a string with the value of the expression between the markers,
 * using the evaluator held by the shared instance from getInstance or by a new instance. Text that
 * lacks either marker, or whose expression fails to evaluate, is returned unchanged.
 */
package com.qualara.java_client.ui.cf_integration.utils;

import org.apache.commons.lang.StringUtils;

public class CFExpression {
	final static String sCalcEscapeStart = "$%";
	final static String sCalcEscapeEnd = "%$";

	private static CFExpression sCFExpression = null;

	private final InlineEvaluator mathEvaluator;

	public static synchronized CFExpression getInstance() {
		if (sCFExpression == null)
			sCFExpression = new CFExpression();

		return sCFExpression;
	}

	public CFExpression() {
		mathEvaluator = new InlineEvaluator();
	}

	public String doMathExpression(String inString) {
		int start = inString.indexOf(sCalcEscapeStart);
		int end = inString.indexOf(sCalcEscapeEnd);
		String newString = inString;

		if (start > -1 && end > 0) {
			String toEval = StringUtils.substringBetween(inString, sCalcEscapeStart, sCalcEscapeEnd);

			try {
				final Object result = mathEvaluator.eval(toEval);

				String substring = inString.substring(start, end + sCalcEscapeEnd.length());
				// String.replace swaps every occurrence of the marked text, so "x=$%a%$;y=$%a%$"
				// has both identical spans replaced with the single result's toString.
				newString = inString.replace(substring, result.toString());

			} catch (Exception e) {
				// an expression that cannot be evaluated leaves the text unchanged
			}
		}

		return newString;

	}

}
