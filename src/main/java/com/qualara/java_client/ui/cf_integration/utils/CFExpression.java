package com.qualara.java_client.ui.cf_integration.utils;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.apache.commons.lang.StringUtils;

public class CFExpression {


	static final String sCalcEscapeStart = "$%";//$NON-NLS-1$
	static final String sCalcEscapeEnd = "%$";//$NON-NLS-1$
	
	private static CFExpression sCFExpression = null;
	
	private final ScriptEngine mScriptEngine;
	
	public CFExpression(){
		ScriptEngineManager factory = new ScriptEngineManager();
		// create a JavaScript engine
		mScriptEngine = factory.getEngineByName("JavaScript");//$NON-NLS-1$
	}
	
	/**
	 * Synchronized so concurrent first calls share one instance and engine.
	 */
	public static synchronized CFExpression getInstance() { 
		
		if (sCFExpression == null) {  
			sCFExpression = new CFExpression(); 
			} 
		return sCFExpression; 
		}
	
	
	/** 
	 * Takes the CUSTOM$% 100 / ( Quota + NonQuota) %$ and does the math.
	 * EG. this turns it into CUSTOM3.234 if the result of(100 / ( Quota + NonQuota)) is 3.234
	 */
	public String doMathExpression(String presCimText) {
		
		int start = presCimText.indexOf(CFExpression.sCalcEscapeStart);
		int end = presCimText.indexOf(CFExpression.sCalcEscapeEnd);
		
		String text = presCimText;

		// Only the first delimited expression is handled per call.
		if (start > -1 && end > 0) {
			String sExpression = StringUtils.substringBetween(text, CFExpression.sCalcEscapeStart, CFExpression.sCalcEscapeEnd);
			try {

				Object eval = mScriptEngine.eval(sExpression);
				// The span runs from the first "$%" through the first "%$", markers included, so
				// "A$%1+2%$B" loses exactly "$%1+2%$" before the result is spliced in.
				String mathText = presCimText.substring(start, end + CFExpression.sCalcEscapeEnd.length());
				// Every identical copy of that span is replaced, but a later, different expression
				// stays unevaluated.
				text = presCimText.replace(mathText, eval.toString());

			} 
			catch (ScriptException  e1) {
				// the text is returned unchanged if the expression can't be evaluated
    		}
		}
		
		return text;

		
	}
	
}
