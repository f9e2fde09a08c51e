/*
 * Evaluates an arithmetic string to a double by recursive descent, with one method per precedence
 * level: parseExpression handles + and -, parseTerm handles * and /, and parseFactor handles
 * signs, parentheses, numbers, named functions and ^. The methods share the cursor pos and the
 * current character ch, so each call consumes its own text and leaves ch on the next unread
 * character. Malformed input throws a RuntimeException instead of returning a partial result.
 */
package com.qualara.java_client.ui.cf_integration.utils;

public class InlineEvaluator {
    /**
     * This method tries to parse the entire string that contains the code and calculate the result.
     * this is an alternative if js code can't be running on the runtime.
     */
    public double eval(final String str) {
        return new Object() {
            // ch is an int so that -1 can mark the end of input; pos starts at -1 because parse
            // advances once before reading.
            int pos = -1, ch;

            void nextChar() {
                ch = (++pos < str.length()) ? str.charAt(pos) : -1;
            }

            // Skipping here is what allows spaces between tokens; only the space character is
            // skipped, not tabs or newlines.
            boolean eat(int charToEat) {
                while (ch == ' ') {
                    nextChar();
                }
                if (ch == charToEat) {
                    nextChar();
                    return true;
                }
                return false;
            }

            double parse() {
                nextChar();
                double tmpResult = parseExpression();
                // Leftover text, such as the ')' in "2)", is reported instead of being silently
                // ignored.
                if (pos < str.length()) {
                    throw new RuntimeException("Unexpected: " + (char) ch);
                }
                return tmpResult;
            }

            double parseExpression() {
                // Each operand comes from parseTerm, so products bind first: "2+3*4" gives 2, then
                // 3*4 = 12, so 14.
                double tmpResult = parseTerm();
                for (;;) {
                    if (eat('+')) {
                        tmpResult += parseTerm(); // addition
                    } else if (eat('-')) {
                        tmpResult -= parseTerm(); // subtraction
                    } else {
                        return tmpResult;
                    }
                }
            }

            double parseTerm() {
                double tmpResult = parseFactor();
                for (;;) {
                    if (eat('*')) {
                        tmpResult *= parseFactor(); // multiplication
                    } else if (eat('/')) {
                        tmpResult /= parseFactor(); // division
                    } else {
                        return tmpResult;
                    }
                }
            }

            double parseFactor() {
                if (eat('+')) {
                    return parseFactor(); // unary plus
                }
                if (eat('-')) {
                    return -parseFactor(); // unary minus
                }
                double x;
                int startPos = this.pos;
                if (eat('(')) { // parentheses
                    x = parseExpression();
                    if (!eat(')')) {
                        throw new RuntimeException("Missing ')'");
                    }
                } else if ((ch >= '0' && ch <= '9') || ch == '.') { // numbers
                    while ((ch >= '0' && ch <= '9') || ch == '.') {
                        nextChar();
                    }
                    // A run such as "1.2.3" passes the loop, but Double.parseDouble then throws
                    // NumberFormatException.
                    x = Double.parseDouble(str.substring(startPos, this.pos));
                } else if (ch >= 'a' && ch <= 'z') { // functions
                    while (ch >= 'a' && ch <= 'z') {
                        nextChar();
                    }
                    String func = str.substring(startPos, this.pos);
                    if (eat('(')) {
                        x = parseExpression();
                        if (!eat(')')) {
                            throw new RuntimeException("Missing ')' after argument to " + func);
                        }
                    } else {
                        // Without parentheses the argument is a single factor, so "sqrt 16+9" is
                        // 4+9 = 13.
                        x = parseFactor();
                    }
                    if (func.equals("sqrt")) {
                        x = Math.sqrt(x);
                    } else if (func.equals("sin")) {
                        // Arguments are taken as degrees, so "sin(90)" gives 1.
                        x = Math.sin(Math.toRadians(x));
                    } else if (func.equals("cos")) {
                        x = Math.cos(Math.toRadians(x));
                    } else if (func.equals("tan")) {
                        x = Math.tan(Math.toRadians(x));
                    } else {
                        throw new RuntimeException("Unknown function: " + func);
                    }
                } else {
                    throw new RuntimeException("Unexpected: " + (char) ch);
                }
                // The exponent is another parseFactor, so ^ is right-associative and binds tighter
                // than unary minus: "2^3^2" is 2^9 = 512 and "-2^2" is -4.
                if (eat('^')) {
                    x = Math.pow(x, parseFactor()); // exponentiation
                }
                return x;
            }
        }.parse();
    }
}
