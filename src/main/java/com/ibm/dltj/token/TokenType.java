package com.ibm.dltj.token;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Token types assigned by the token classifier. Each type carries its own
 * regex code, the regex code of its parent type (which forms the type
 * hierarchy) and the fully qualified name of the UIMA annotation type it
 * corresponds to.
 */
public enum TokenType {
	/** Basic token annotation; root of the hierarchy */
	Token( 0, 0, "com.ibm.langware.uimatypes.TokenAnnotation"),
	
	/** Word-like tokens */
	WordLikeToken( 10, 0, "com.ibm.langware.uimatypes.WordLikeToken"),
	/**
	 * Every parent code must also be a regex code in this enum, because isSubType looks parents up
	 * through the index table.
	 */
	Alphabetic( 20, 10, "com.ibm.langware.uimatypes.Alphabetic"),
	LowercaseAlphabetic( 32, 20, "com.ibm.langware.uimatypes.LowercaseAlphabetic"),
	UppercaseAlphabetic( 31, 20, "com.ibm.langware.uimatypes.UppercaseAlphabetic"),
	TitlecaseAlphabetic( 30, 20, "com.ibm.langware.uimatypes.TitlecaseAlphabetic"),
	Arabic( 37, 20, "com.ibm.langware.uimatypes.Arabic"),
	Hebrew( 38, 20, "com.ibm.langware.uimatypes.Hebrew"),
	Syllabic( 21, 10, "com.ibm.langware.uimatypes.Syllabic"),
	Hiragana( 33, 21, "com.ibm.langware.uimatypes.Hiragana"),
	Katakana( 34, 21, "com.ibm.langware.uimatypes.Katakana"),
	Hangul( 35, 21, "com.ibm.langware.uimatypes.Hangul"),
	Ideographic( 22, 10, "com.ibm.langware.uimatypes.Ideographic"),
	Han( 36, 22, "com.ibm.langware.uimatypes.Han"),
	Thai( 39, 10, "com.ibm.langware.uimatypes.Thai"),
	Numeric( 23, 10, "com.ibm.langware.uimatypes.Numeric"),
	ChineseNumeral( 42, 23, "com.ibm.langware.uimatypes.ChineseNumeral"),

	/** Punctuation tokens */
	Punctuation( 11, 0, "com.ibm.langware.uimatypes.Punctuation"),
	ClauseEndingPunctuation( 24, 11, "com.ibm.langware.uimatypes.ClauseEndingPunctuation"); 
	
	
	/** 
	 * Code assigned by the classifier; also the index of this type
	 * in the lookup table.
	 */
	private final int regexCode;

	
	/**
	 * Regex code of the parent type. At the root of the hierarchy it
	 * equals {@link #regexCode}.
	 */
	private final int parentRegexCode;

	/**
	 * The name of the annotation.
	 */
	private final String tokenTypeName;

	
	/**
	 * Lookup table from regex code to <em>TokenType</em>; codes without
	 * a type map to <em>Token</em>.
	 */
	private static final TokenType[] index;

	static {
		// The table is sized by the largest code, here 42, giving 43 slots. Codes are sparse, so
		// most slots keep the Token default.
		int max = 0;
		for (TokenType type : TokenType.values()) {
			max = Math.max(max, type.getRegexCode());
		}
		index = new TokenType[max + 1];
		Arrays.fill( index, Token);	// unused codes default to Token
		// Codes must be unique: a later constant with the same code would overwrite the earlier
		// one in the table.
		for (TokenType t : TokenType.values()) {
			index[t.getRegexCode()] = t;
		}
	}


	private TokenType( int regexCode, int parentRegexCode, String tokenTypeName) {
		this.regexCode = regexCode;
		this.parentRegexCode = parentRegexCode;
		this.tokenTypeName = tokenTypeName;
	}

	/**
	 * Returns the regex annotator code of this token type.
	 * 
	 * @return the regex annotator code of this token type
	 */
	public int getRegexCode() {
		return regexCode;
	}

	/**
	 * Returns the parent regex annotator code of this token type.
	 * 
	 * @return the parent regex annotator code of this token type
	 */
	public int getParentRegexCode() {
		return parentRegexCode;
	}

	/**
	 * Returns the fully qualified name of the UIMA token type.
	 * 
	 * @return the fully qualified name of the UIMA token type
	 */
	public String getTokenTypeName() {
		return tokenTypeName;
	}

	/**
	 * Tests if this <em>TokenType</em> is the <em>TokenType</em> passed in
	 * as an argument or a descendant of it.
	 * 
	 * @param parent
	 *            a <em>TokenType</em> parent to test against
	 * @return true, if this <em>TokenType</em> is <code>parent</code>
	 * or a descendant of it
	 */
	public boolean isSubType( TokenType parent) {
		// This walks up through the parents until it reaches the argument or the root. Token is
		// the root because its code equals its parent code (0, 0). Example: Han (36) goes to
		// Ideographic (22), then WordLikeToken (10), then Token (0).
		TokenType pivot = this;
		while (pivot != parent) {
			// Without this root test, the walk would loop forever on Token, since index[0] is
			// Token itself.
			if (pivot.regexCode == pivot.parentRegexCode)
				return false;
			pivot = index[pivot.parentRegexCode];
		}
		return true;
	}

	/**
	 * Returns the TokenType of the characters in <code>[begin, end)</code>.
	 * 
	 * @param chars
	 * 			the characters to be evaluated
	 * @param begin
	 * 			the index from which we start reading in the array
	 * @param end	
	 * 			<code>endIndex</code> is one past where we'd read
	 * @return the TokenType of the characters
	 * @see #valueOf(int)
	 */
	public static TokenType valueOf( char[] chars, int begin, int end) {
		return valueOf(TokenSubTypeExtractor.getCode( chars, begin, end));
	}

	/**
	 * Returns the TokenType of the characters in <code>[begin, end)</code>.
	 * 
	 * @param chars
	 * 			a <code>CharSequence</code> to be evaluated
	 * @param begin
	 * 			the index from which we start reading in the sequence
	 * @param end	
	 * 			<code>endIndex</code> is one past where we'd read
	 * @return the TokenType of the characters
	 * @see #valueOf(int)
	 */
	public static TokenType valueOf( CharSequence chars, int begin, int end) {
		return valueOf(TokenSubTypeExtractor.getCode( chars, begin, end));
	}

	/**
	 * Returns the TokenType for the given regex code. Codes outside the
	 * lookup table map to <em>Token</em>.
	 * 
	 * @param code the regex code
	 * @return the enumerated TokenType
	 */
	public static TokenType valueOf( int code) {
		// Negative or oversized codes from the automaton fall back to Token instead of throwing.
		if (code >= 0 && code < index.length)
			return index[code];
		else
			return index[0];
	}

	/**
	 * A finite state automaton, loaded from <code>classifier.rule.dat</code>,
	 * that computes the regex code of a character sequence.
	 */
	private static final class TokenSubTypeExtractor {
		private static final char[] FSA;			// state transition table
		private static final byte[] char_map;		// character equivalence lookup table

		private static final int FIRST_NODE = 1;	// FSA matrix entry node
		private static final int CHAR_SIZE = Character.MAX_VALUE + 1;

		static {
			DataInputStream in = null;
			try {
				try {
					in = new DataInputStream( TokenSubTypeExtractor.class.getResourceAsStream("classifier.rule.dat"));

					// The file starts with an int header that is expected to be 8, followed by one
					// byte per char value.
					int v = in.readInt();
					assert v == 8;
					char_map = new byte[CHAR_SIZE];	// one entry per char value
					in.readFully( char_map);

					// The second section has an int header expected to be 16, then the table
					// length, then that many chars.
					v = in.readInt();
					assert v == 16;
					v = in.readInt();
					FSA = new char[v];
					for(int i = 0; i < FSA.length; ++i)
						FSA[i] = in.readChar();
				}
				finally {
					if (null != in)
						in.close();
				}
			}
			catch (IOException e) {
				// A missing or short resource makes class initialization fail with this Error.
				// getResourceAsStream returning null surfaces here as a NullPointerException
				// instead.
				throw new Error("TokenSubTypeExtractor static initialization", e);
			}
		}

		private static int takeStep( int node, char c) {
			// The char_map byte is an offset from the start of the node, so each node occupies a
			// run of consecutive FSA cells.
			return FSA[node + char_map[c]];
		}

		static int getCode( char[] chars, int begin, int end) {
			// An empty range never steps, so it yields the code stored at FSA[0], just before the
			// entry node.
			int node = FIRST_NODE;
			int index = begin;
			while (index < end) {
				node = takeStep( node, chars[index++]);
			}
			
			// the code of a node is stored just before it
			return FSA[node - 1];
		}

		static int getCode( CharSequence chars, int begin, int end) {
			int node = FIRST_NODE;
			int index = begin;
			while (index < end) {
				node = takeStep( node, chars.charAt(index++));
			}
			
			// the code of a node is stored just before it
			return FSA[node - 1];
		}
	}
}
