package com.qualara.ae.aslhelpers.impl;

import com.qualara.ae.aslhelpers.AslExpression;

public class AslExpressionLiteral implements AslExpression {
	Object value;
	boolean passUnicodeEscapeSequences = true;

	public AslExpressionLiteral(Object value) {
		this.value = value;
		passUnicodeEscapeSequences = true;
	}
	public AslExpressionLiteral(Object value, boolean passUnicodeEscapeSequences) {
		this.value = value;
		this.passUnicodeEscapeSequences = passUnicodeEscapeSequences;
	}

	public String generate() {
		if (value instanceof String)
			return createStringLiteral(value.toString(), passUnicodeEscapeSequences); // character escaping for strings
		else if (value instanceof Character) { 
			return createCharLiteral(((Character) value).charValue());
		}
		return value.toString();
	}

	private static String encodeCharacter(char c) {
		switch (c) {
		case '\b': return "\\b"; 					// \b U+0008 BACKSPACE BS 
		case '\t': return "\\t"; 					// \t U+0009 CHARACTER TABULATION 
		case '\n': return "\\n"; 					// \n U+000A LINE FEED (LF) 
		case '\f': return "\\f"; 					// \f U+000C FORM FEED (FF) 
		case '\r': return "\\r"; 					// \r U+000D CARRIAGE RETURN (CR) 
		case '"' : return "\\\""; 					// \" U+0022 QUOTATION MARK 
		case '\'': return "\\\'"; 					// \' U+0027 APOSTROPHE 
		default:
			if (c<32) 
				return "\\u" + String.format("%04X", (int) c); 	
			else
				return ""+c;
		}
	}

	public static String createCharLiteral(Character content) {
		StringBuffer output = new StringBuffer();
		output.append("'");
		output.append(encodeCharacter(content));
		output.append("'");
		return output.toString();
	}

	public static String createStringLiteral(String content) {
		return createStringLiteral(content,true);
	}
	
	public static String createStringLiteral(String content, boolean passUnicodeEscapeSequences) {
		StringBuffer output = new StringBuffer();

		output.append("\"");
		for (int i = 0; i < content.length(); i++) {
			char c = content.charAt(i);
			char next;
			
			// Control characters, spaces and double quotes go through encodeCharacter; char 32 is
			// not below 32 and comes back unchanged.
			if (c <= 32 || c=='\"'|| c=='\"')
				output.append(encodeCharacter(c));
			else {
				switch (c) {
				
				case '\\':
					
					if (passUnicodeEscapeSequences && i < (content.length() - 1)) {
						next = content.charAt(i + 1);
						switch (next) {
						case 'u': // unicode escape sequence
							if (i < (content.length() - 5)) { 
								String code = "";
								for (int j=i+2; j<=i+5;j++) {
									char x = content.charAt(j);
									if ((x>='0' && x<='9') || (x>='A' && x<='F') || (x>='a' && x<='f'))
										code += x;
									else {
										code = null;
										break;
									}
								}
								if (code!=null) {
									output.append(c);
									output.append(next);
									output.append(code);
									// Skips the 'u' and the four hex digits; the loop's own
									// increment then steps past them.
									i += 5;
									break;
								}
							}
							// if we got here, it's not a valid unicode escape sequence, so don't treat as escape character
						default:
							output.append("\\\\");
							break;
						} // ends the switch statement for characters following '\\' (backslash)
					} else {
						// A trailing backslash, or any backslash when escape passing is off, is
						// written as "\\\\".
						output.append("\\\\");
					}
					break;
				default: output.append(c);
				}
			}
		}
		output.append("\"");
		return output.toString();
	}
}
