package com.qualara.ae.aslhelpers.impl;

import com.qualara.ae.aslhelpers.AslExpression;

import java.util.ArrayList;
import java.util.List;

/**
 * Used for operators and functions. A name containing %s is used as a format string
 * into which the generated arguments are inserted; any other name is written as a
 * function call over the generated arguments.
 */
public class AslExpressionOperator implements AslExpression {

	String  name = "";
	List<AslExpression> args = new ArrayList<AslExpression>();
	
    private boolean suppressParentheses = false;

	public AslExpressionOperator(String name, AslExpression... args) {
		this.name = name;
		for (AslExpression a : args) {
			this.args.add(a);
		}
	}

    /**
     * This constructor takes no arguments; with suppression on it produces just the bare name,
     * e.g. a constant.
     */
    public AslExpressionOperator(String name, boolean supressParentheses) {
        this.name = name;
        this.suppressParentheses = supressParentheses;
    }

	@Override
	public String generate() {
		if (isPlainFunctionName(name)) { // then it isn't an infix operator
			StringBuffer buff = new StringBuffer();
			buff.append(name);
            // Parentheses are dropped only when there are no arguments and suppression is set.
            if ((args.size() > 0) || (!suppressParentheses)) {
    			buff.append("(");
    			for (int i = 0; i < args.size(); i++) {
    				if (i > 0)
    					buff.append(",");
    				buff.append(args.get(i).generate());
    			}
    			buff.append(")");
            }
			return buff.toString();
		} else { // infix operator or more complex expression
			String[] argStrings = new String[args.size()];
			for (int i = 0; i < args.size(); i++) {
				argStrings[i] = args.get(i).generate();
			}
			// Each "%s" takes the next argument in order, e.g. "(%s + %s)" with a and b gives "(a
			// + b)". The number of "%s" must match the argument count: too few arguments throws,
			// extra ones are ignored.
			return String.format(name, (Object[]) argStrings);
		}
	}

    private boolean isPlainFunctionName(String fn) {
        return (fn.indexOf("%s") == -1);
	}
}
