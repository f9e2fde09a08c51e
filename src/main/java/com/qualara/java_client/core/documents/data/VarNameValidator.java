package com.qualara.java_client.core.documents.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

public class VarNameValidator {

	/**
	 * Checks the variable name against the current character set.
	 * @param name The variable name to check.
	 * @return True if the name contains characters the current character set
	 * cannot encode; false for an empty name or on a Unicode server.
	 */
	public static boolean validateAgainstCurCharSet(String name) {
        if (name.length() == 0) {
            return false;
        }

        // No character set test in a Unicode server environment
        if (ComponentState.isUnicodeServer()) {
        	return false;
        }

        CharsetEncoder charEncoder = ComponentState.getCurrentCharset().newEncoder();
        ByteBuffer bb = ByteBuffer.allocate(256);
        // The buffer only needs to be big enough for one encode call. Names over 128 chars get
        // four bytes per char, so a 200-char name gets an 800-byte buffer. An OVERFLOW result is
        // not an error, so a short buffer would not report a false failure anyway.
        if (name.length() * 2 > bb.capacity()) {
            // Allocate a buffer large enough to hold the name
            bb = ByteBuffer.allocate(name.length() * 4);
        }

        // endOfInput is true, so a trailing unpaired surrogate counts as malformed. isError() is
        // true for malformed or unmappable input, which is what the caller gets back.
        CoderResult coderResult = charEncoder.encode(CharBuffer.wrap(name.toCharArray()), bb, true);
        charEncoder.flush(bb);
        return coderResult.isError();
    }
	/**
	 * Generates a valid SPSS name from the supplied name and confirms no 
	 * duplicates exist within the supplied document.
	 * @param document The current ISpssDataSrc.
	 * @param name The variable name to verify.
	 * @param position The position of the variable in the document.
	 * @return String The new SPSS name.
	 */
	public static String generateSPSSName(ISpssDataSrc document, String name, int position) {		
		String spssName = new String(name);
	
		/* Keep names to be inside the SPSS limits. Currently, the limit is
		 * 64 bytes for names in variables.*/
		if (spssName.length() > 64)
		{
			// The 64-char cut comes before stripping and the "@" prefix. The prefix branch below
			// cuts again, so the name stays within 64 chars.
			spssName = spssName.substring(0, 64);
		}

		String validName = "";
		/* validate name; strip invalid characters */
		for (int i = 0; i < spssName.length(); i++) {
			if (isValidSpssNameChar(spssName.charAt(i))) {
				validName += spssName.charAt(i);
			}
		}
		spssName = validName;
		
		boolean noLetters = true; // true if spssName has no letters or letter-like chars
		/* check for at least one letter */
		for (int i = 0; i < spssName.length(); i++) {
			if (Character.isLetter(spssName.charAt(i))) {
				noLetters = false;
				break;
			}
		}
		
		if (noLetters) {
			// name that does not contain letters would be invalid
			// make it valid by inserting a @ char at the beginning
			spssName = "@" + spssName;
		}
		
		ValidNameCode result;
		boolean reEval = false; // reEval is true if name needs to be re-evaluated
		// Each pass either prepends "@", which fixes the first char, or drops one trailing char.
		// The loop therefore ends, and a single-char "_" or "." stays rejected.
		do
		{
			reEval = false;
			// get the appropriate name to return
			result = validateSPSSName(spssName, true);
			switch (result) {
			case SPSSNAME_SCRATCH:
			case SPSSNAME_SYSTEM:
			case SPSSNAME_RESERVED:
			case SPSSNAME_BADFIRST:
				// name that starts with a character that will make the name invalid
				// make it valid by prepending a @ char
				spssName = "@" + spssName;
				if (spssName.length() > 64)
					spssName = spssName.substring(0, 64);
				// we still need to re-evaluate
				reEval = true;		
				break;
			case SPSSNAME_BADLAST:
			case SPSSNAME_WARN_UNDERSCORE:
				if (spssName.length() > 1) {
					// remove the last char
					// we will have to reEvaluate a new name
					spssName = spssName.substring(0, spssName.length() - 1);
					reEval = true;
				}
				break;
			default:
				break;
			}
		} while (reEval == true);

		String genName = spssName;
		
		// Any name still not standard is replaced by "V" plus the position. genName becomes "V" so
		// that duplicate suffixes build on it.
		if (result != ValidNameCode.SPSSNAME_STANDARD) {
			genName = "V";
			spssName = genName + position;
		}

		boolean hasDuplicate = false;	// true if found a duplicate
		int column = 0;					// suffix counter
		/* search the document to see if the name exists already */
		hasDuplicate = ( document.findVarIndex(spssName) != -1 );
		if ( hasDuplicate ){
			// Suffixes use position+1, so "Age" at position 4 that is already taken tries
			// "Age5_A", then "Age5_B". column grows until findVarIndex returns -1.
			do
			{
				spssName = addNameSuffix(genName, position+1, column++);
			}while ( document.findVarIndex(spssName) != -1 );
		}
	
		return spssName;
	}
	
	/**
	 * Generates a valid root for an SPSS name from the supplied name.
	 * @param name The variable name to process.
	 * @return String The valid SPSS root.
	 */
	public static String generateSPSSRootName(String name) {
		String spssName = new String(name);
		
		String validName = "";
		
		/* Keep names to be inside the SPSS limits. Currently, the limit is
		 * 62 bytes for numbered root names */
		if (spssName.length() > 62)
		{
			spssName = spssName.substring(0, 62);
		}
		
		/* validate name; strip invalid characters */
		for (int i = 0; i < spssName.length(); i++) {
			if (isValidSpssNameChar(spssName.charAt(i))) {
				validName += spssName.charAt(i);
			}
		}
		spssName = validName;
		
		boolean noLetters = true; // true if spssName has no letters or letter-like chars
		/* check for at least one letter */
		for (int i = 0; i < spssName.length(); i++) {
			if (Character.isLetter(spssName.charAt(i))) {
				noLetters = false;
				break;
			}
		}

		if (noLetters) {
			// name that does not contain letters would be invalid
			// make it valid by inserting a @ char at the beginning
			spssName = "@" + spssName;
		}

		ValidNameCode result;
		boolean reEval = false; // reEval is true if name needs to be re-evaluated
		do
		{
			reEval = false;
			// get the appropriate name to return
			result = validateSPSSName(spssName, true);
			switch (result) {
			case SPSSNAME_SCRATCH:
			case SPSSNAME_SYSTEM:
			case SPSSNAME_RESERVED:
			case SPSSNAME_BADFIRST:
				// name that starts with a character that will make the name invalid
				// make it valid by prepending a @ char
				spssName = "@" + spssName;
				if (spssName.length() > 64)
					spssName = spssName.substring(0, 64);
				// we still need to re-evaluate
				reEval = true;		
				break;
			case SPSSNAME_BADLAST:
			case SPSSNAME_WARN_UNDERSCORE:
				if (spssName.length() > 1) {
					// remove the last char
					// we will have to reEvaluate a new name
					spssName = spssName.substring(0, spssName.length() - 1);
					reEval = true;
				}
				break;
			default:
				break;
			}
		} while (reEval == true);

		String genName = spssName;
		
		// A root that cannot be made standard is replaced by "Variable".
		if (result != ValidNameCode.SPSSNAME_STANDARD) {
			genName = "Variable";
		}

		return genName;
	}
	
	/**
	 * Makes the supplied names valid SPSS names and resolves duplicates
	 * within the list. The list is updated in place. Used for DAC names.
	 * @param names The list of names to verify.
	 * @param dedupe If true, duplicates (case-insensitive) get '_' and a character
	 * appended; otherwise duplicates get a number appended.
	 * @return True if names were changed.
	 */
	public static boolean generateSPSSNameForDac(Vector<String> names, boolean dedupe) {
		// Track whether or not names have been changed
		boolean hasChanged = false;
		
		// Track the number used for naming invalid names
		int nxtInvalidName = 1;
		
		Vector<String> validNames = new Vector<String>();
		
		// First pass is to ensure there are no invalid names
		for (String nextName : names) {
			String spssName = nextName;
			
			// Check for empty names
			if (spssName.length() == 0) {
				// Don't perform further processing on blank names
				
				spssName = "V" + nxtInvalidName;
				nxtInvalidName++;
				hasChanged = true;
			} else {
				// noLetters stays true only when every char is a letter-or-digit that is not a
				// letter, which means all digits. Any letter or symbol clears it.
				boolean noLetters = true; // true if spssName consists of digits only
				for (int i = 0; i < spssName.length(); i++) {
					// A name made only of digits is invalid
					if (Character.isLetter(spssName.charAt(i)) || !Character.isLetterOrDigit(spssName.charAt(i))) {
						noLetters = false;
						break;
					}
				}
				if (noLetters) {
					// name that does not contain letters would be invalid
					// make it valid by inserting a @ char at the beginning
					spssName = "@" + spssName;
					hasChanged = true;
				}
				
				// Check for an initial underscore when not deduplicating.
				if (!dedupe && spssName.charAt(0) == '_') {
					spssName = "@" + spssName;
					hasChanged = true;
				}
				
				// Make sure the name is valid
				ValidNameCode result;
				boolean reEval = false; // reEval is true if name needs to be re-evaluated
				do
				{
					reEval = false;
					// get the appropriate name to return
					result = validateSPSSName(spssName, true);
					switch (result) {
					case SPSSNAME_SCRATCH:
					case SPSSNAME_SYSTEM:
					case SPSSNAME_RESERVED:
					case SPSSNAME_BADFIRST:
					{
						boolean isStrOrDbl = false;
						if (result == ValidNameCode.SPSSNAME_BADFIRST) {
							char firstChar = spssName.charAt(0);
							if (firstChar == '\'' || firstChar == '\"') {
								isStrOrDbl = true;							
							}
						}
						// Quote characters are removed everywhere in the name, not just at the
						// front. If nothing is left, reEval stays false and BADFIRST stands, so
						// the name falls back to "V" plus a number.
						if (isStrOrDbl) {
							spssName = spssName.replaceAll("\'", "");
							spssName = spssName.replaceAll("\"", "");
							if (spssName.length() != 0) {
								// we still need to re-evaluate
								reEval = true;	
								hasChanged = true;
							}							
						} else {
							// name that starts with a character that will make the name invalid
							// make it valid by prepending a @ char
							spssName = "@" + spssName;
							// we still need to re-evaluate
							reEval = true;	
							hasChanged = true;
						}
					}
						break;
					case SPSSNAME_BADLAST:
						if (spssName.length() > 1) {
							// remove the last char
							// we will have to reEvaluate a new name
							spssName = spssName.substring(0, spssName.length() - 1);
							reEval = true;
							hasChanged = true;
						}
						break;
					case SPSSNAME_WARN_UNDERSCORE:
						// A trailing underscore is accepted when not deduplicating
						if (!dedupe) {
							result = ValidNameCode.SPSSNAME_STANDARD;
						} else {
							if (spssName.length() > 1) {
								// remove the last char
								// we will have to reEvaluate a new name
								spssName = spssName.substring(0, spssName.length() - 1);
								reEval = true;
								hasChanged = true;
							}
						}
						break;
					case SPSSNAME_BADLTH:
						// This branch also catches an empty result from earlier stripping (length
						// 0). That case skips the strip below and ends as "V" plus a number.
						if (spssName.length() > 64) {
							spssName = spssName.substring(0, 64);
							// we still need to re-evaluate
							reEval = true;	
							hasChanged = true;
						}
						// Deliberate fall-through.  If there are too many characters
						// then invalid characters still need to be removed...
					case SPSSNAME_BADCHAR:
						/* strip all invalid characters */
						if (spssName.length() != 0) {
							StringBuffer verifiedName = new StringBuffer();
							for (int i = 0; i < spssName.length(); i++) {
								char nxtChar = spssName.charAt(i);
								boolean appendChar = false;
								if (Character.isLowerCase(nxtChar)) {
									appendChar = true;
								} else if (Character.isLetter(nxtChar)) {
									appendChar = true;
								} else if (Character.isDigit(nxtChar)) {
									appendChar = true;
								} else if (nxtChar == '@') {
									appendChar = true;
								} else if (nxtChar == '#') {
									appendChar = true;
								} else if (nxtChar == '$') {
									appendChar = true;
								} else if (nxtChar == '_') {
									appendChar = true;
								} else if (nxtChar == '.') {
									appendChar = true;
								}
								if (appendChar) {
									verifiedName.append(nxtChar);
								}
							}
							String strippedName = verifiedName.toString();
							// only re-evaluate when something was removed
							if (!strippedName.equals(spssName)) {
								spssName = strippedName;
								reEval = true;	
								hasChanged = true;
							}
						}
						break;
					default:
						break;
					}
				} while (reEval == true);

				// Fallback numbers count only invalid or blank names, so three bad names become
				// V1, V2 and V3 whatever their positions.
				if (result != ValidNameCode.SPSSNAME_STANDARD) {
					spssName = "V" + nxtInvalidName;
					nxtInvalidName++;
					hasChanged = true;
				}
			}
			validNames.add(spssName);
		}
		
		if (dedupe) {
			String nameSuffixChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789@#$_.";
			// Dedupe by appending a letter
			// First need to create a sorted list of case insensitive names
			TreeSet<String> sortedNames = new TreeSet<String>();
			// The walk runs from the end, so the last occurrence of a name keeps it and earlier
			// ones get "_A", "_B" and so on. Matching is case-insensitive through toUpperCase, so
			// "age" and "AGE" clash.
			for( int i=validNames.size()-1 ; i>=0 ; i-- ){
				// Get the name and add to the tree
				String uniqueName = validNames.get(i);
				if (!sortedNames.add(uniqueName.toUpperCase())) {
					// Duplicate so need to create a new unique name
					int nextSuffix = 0;
					char nxtChar = nameSuffixChars.charAt(nextSuffix);
					// Create a name with the next character
					uniqueName = uniqueName + "_" + nxtChar;
					// Each retry rebuilds from the unsuffixed name, so the suffix is replaced
					// rather than stacked. The suffix steps through the 41 characters of
					// nameSuffixChars in order.
					while (!sortedNames.add(uniqueName.toUpperCase())) {
						// Duplicate again
						nextSuffix++;
						nxtChar = nameSuffixChars.charAt(nextSuffix);
						// Create a name with the next character
						uniqueName = validNames.get(i) + "_" + nxtChar;
					}
					validNames.set(i, uniqueName);
					hasChanged = true;
				}
			}
		} else {
			Vector<String> finalNames = new Vector<String>();
			for (String nxtName : validNames) {
				finalNames.add(nxtName);
			}
			
			// Duplicates are found with case-sensitive equals, but candidate numbers are checked
			// case-insensitively against finalNames. For ["a","a"], i=0 finds j=1, which becomes
			// "a1". The first occurrence keeps its name.
			for (int i=0 ; i<validNames.size() ; i++)
			{
				String nxtName = validNames.get(i);
				
				Vector<Integer> duplicateOffsets = new Vector<Integer>();
				
				for (int j=0 ; j<validNames.size() ; j++) {
					if ((j != i) && validNames.get(j).equals(nxtName)) {
						duplicateOffsets.add(j);
						hasChanged = true;
					}
				}
	
				for (Integer nextPosition : duplicateOffsets) {
					int counter = 1;
					String candidateStr = validNames.get(nextPosition) + counter;				
		
					// finalNames is updated as each duplicate is renamed, so two copies of "a"
					// beside an existing "a1" become "a2" and "a3".
					while ( vectorContains(finalNames, candidateStr) ) {
						counter++;
						candidateStr = validNames.get(nextPosition) + counter;
					}
	
					// We now have a name that does not conflict with any other name
					// in the list
					String newName = validNames.get(nextPosition) + counter;
					validNames.set(nextPosition, newName);
					finalNames.set(nextPosition, newName);
				}
			}
		}
		
		// Save the results into the actual array
		for (int i=0 ; i<validNames.size() ; i++) {
			names.set(i, validNames.get(i));
		}
		
		return hasChanged;
	}
	
	/**
	 * Validates variable names against Unicode rules for SPSS legal names.
	 * @param name The name to validate
	 * @param firstCharOnly If true, the last character is checked as well
	 * @return The result of the check.
	 */
	public static ValidNameCode validateSPSSName(String name, boolean firstCharOnly) {
		/* compare strings are case-insensitive */
		String[] spssReservedNames = new String[] { "ALL", "AND", "BY",
				"EQ", "GE", "GT", "LE", "LT", "NE", "NOT", "OR", "TO", "WITH" };

		int nameLth = name.length();

		ValidNameCode result = ValidNameCode.SPSSNAME_STANDARD;

		int nameBytesLth;
		try {
			String currentCharSetStr = ComponentState.getCurrentCharsetName();
			byte[] nameBytes = name.getBytes(currentCharSetStr);
			nameBytesLth = nameBytes.length;
		} catch (UnsupportedEncodingException e) {
			// Fall back to simply use the String length if there are any
			// errors accessing the bytes
			e.printStackTrace();
			nameBytesLth = name.length();
		}

		// always check length
		if (nameBytesLth < 1 || nameBytesLth > 64) {
			result = ValidNameCode.SPSSNAME_BADLTH;
		}

		if (result == ValidNameCode.SPSSNAME_STANDARD) {
			char firstChar = name.charAt(0);

			// Check for special characters
			switch (firstChar) {
			case '#':
				result = ValidNameCode.SPSSNAME_SCRATCH;
				break;
			case '$':
				result = ValidNameCode.SPSSNAME_SYSTEM;
				break;
			}

			// check for an illegal beginning char
			if (result == ValidNameCode.SPSSNAME_STANDARD) {
				if (Character.isDigit(firstChar)
						|| firstChar == '_'
						|| firstChar == '.') {
					result = ValidNameCode.SPSSNAME_BADFIRST;
				}
			}

			// look for reserved words up to 4 characters matching one of
			// the names "ALL","AND","TO"
			if (result == ValidNameCode.SPSSNAME_STANDARD && nameLth <= 4) {
				if (findInArray(name, spssReservedNames)) {
					result = ValidNameCode.SPSSNAME_RESERVED;
				}
			}

			// Now check rest of the name to see if it is legal
			for (int i = 0; i < name.length()
					&& result == ValidNameCode.SPSSNAME_STANDARD; i++) {
				// check for illegal characters
				boolean isValid = true;

				// explicit checks for each character class
				char nxtChar = name.charAt(i);

				int type = Character.getType(nxtChar);

				CharType nxtType;

				// Every char above 0x7F is accepted as CHARASC8 before any letter test, so
				// non-ASCII punctuation passes this check.
				if (nxtChar > 0x7F) {
					nxtType = CharType.CHARASC8;
				} else if (Character.isLowerCase(nxtChar)) {
					nxtType = CharType.CHARLOWER;
				} else if (Character.isLetter(nxtChar)) {
					nxtType = CharType.CHARALF;
				} else if (Character.isDigit(nxtChar)) {
					nxtType = CharType.CHARDIG;
				} else if (nxtChar == '@') {
					nxtType = CharType.CHARAT;
				} else if (nxtChar == '#') {
					nxtType = CharType.CHARHASH;
				} else if (nxtChar == '$') {
					nxtType = CharType.CHARDOL;
				} else if (nxtChar == '_') {
					nxtType = CharType.CHARUNDR;
				} else if (nxtChar == '.') {
					nxtType = CharType.CHARDOT;
				} else if (type == Character.NON_SPACING_MARK) {
					nxtType = CharType.NON_SPACING_MARK;
				} else if (Character.isHighSurrogate(nxtChar)
						|| Character.isLowSurrogate(nxtChar)) {
					nxtType = CharType.CHAROTHER;
				} else {
					nxtType = CharType.CHAROTHER;
				}

				switch (nxtType) {
				case CHARASC8:
				case CHARLEAD:
				case CHARALF:
				case CHARLOWER:
				case CHARDIG:
				case CHARAT:
				case CHARHASH:
				case CHARDOL:
				case CHARUNDR:
				case CHARDOT:
				case NON_SPACING_MARK:
					isValid = true;
					break;
				default:
					isValid = false;
					break;
				}

				if (!isValid) {
					result = ValidNameCode.SPSSNAME_BADCHAR;
				}
			}

			// Despite its name, a true flag turns on the last-character check. Every caller in
			// this class passes true.
			if (firstCharOnly
					&& result == ValidNameCode.SPSSNAME_STANDARD) {
				// finally, but only on creation; check last char for a
				// bogus char
				char lastChar = name.charAt(name.length() - 1);
				if (lastChar == '_') {
					/*
					 * valid but shouldn't create an _ for the final
					 * char, but draw a warning
					 */
					result = ValidNameCode.SPSSNAME_WARN_UNDERSCORE;
				} else if (lastChar == '.') {
					result = ValidNameCode.SPSSNAME_BADLAST;
				}
			}
		}

		return result;
	}

	/**
	 * Performs a case insensitive match in an array for the supplied string
	 * and returns true if the string exists in the array.
	 * 
	 * @param strToFind
	 *            The String value to locate
	 * @param arrayToSearch
	 *            The String[] array to search
	 * @return boolean True if the string exists in the array.
	 */
	private static boolean findInArray(String strToFind, String[] arrayToSearch) {
		for (String nxtStr : arrayToSearch) {
			if (nxtStr.equalsIgnoreCase(strToFind)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Character classes used when validating names.
	 */
	enum CharType {
		CHARALF, CHARLOWER, CHARDIG, CHARAT, CHARHASH, CHARDOL, CHARUNDR, CHARDOT, CHARLEAD, CHARASC8, NON_SPACING_MARK, CHAROTHER
	}

	/**
	 * Possible error codes returned from validateSPSSName.
	 */
	public enum ValidNameCode {
		SPSSNAME_STANDARD(0), /* no errors */
		SPSSNAME_SCRATCH(1), /* starts with # */
		SPSSNAME_SYSTEM(2), /* starts with $ */
		SPSSNAME_BADLTH(3), /* length out of bounds */
		SPSSNAME_BADCHAR(4), /* illegal characters */
		SPSSNAME_RESERVED(5), /* it is a reserved word */
		SPSSNAME_BADFIRST(6), /* bad first character */
		SPSSNAME_BADLAST(7), /* bad last character */
		/**
		 * The code value 100 sets the warning apart from the error codes 1 to 7. asInt exposes it.
		 */
		SPSSNAME_WARN_UNDERSCORE(100); /* name ends with _, but is otherwise valid */

		private int mValue;

		ValidNameCode(int value) {
			mValue = value;
		}

		/**
		 * Returns the int value associated with the enumerated constant.
		 * @return value The int value found for the enumerated constant.
		 */
		public int asInt() {
			return mValue;
		}
	}

	/**
	 * Checks a given character to see whether it is a valid SPSS character.
	 * @param nxtChar The character to check.
	 * @return boolean True if the character is valid.
	 */
	private static boolean isValidSpssNameChar(char nxtChar) {
		// Reserved symbolic characters for SPSS names
		char [] reservedNameChars = "@#$_.".toCharArray();

		// Sort to allow using the binarySearch algorithm
		Arrays.sort(reservedNameChars);

		return Character.isLetterOrDigit(nxtChar)
				|| (Arrays.binarySearch(reservedNameChars, nxtChar) > -1);
	}
	
	// Creates a variable name with an integer suffix for uniqueness.
	// Variable names contain a limitation of 64 characters.
	private static String addNameSuffix(String varName, int outcome, int column) {

		// The suffix is the outcome digits, "_" and spssLtr copies of one letter. Column 0 gives
		// "A", 25 gives "Z", 26 gives "AA" and 27 gives "BB".
		int spssNum = String.valueOf(outcome).length();
		int spssLtr = (column / 26) + 1;		
		int newLth = spssNum + spssLtr + 1;
		String newName = varName;
		// With outcome 12 and column 0, newLth is 2+1+1=4. A 70-char root is cut to 64-4-1=59
		// chars, so the result is 63 chars.
		if ((varName.length() + newLth) > 64) {
			newName = varName.substring(0, (64 - newLth - 1));
		}
		
        char suffix = (char) (65 + (column % 26));
        String alphaSuffix = "";
        for (int i = 0; i < spssLtr; i++) {
            alphaSuffix = alphaSuffix + suffix;
        }
 
        return newName + outcome + "_" + alphaSuffix;
    }	
	
    private static boolean vectorContains(Vector<String> searchVector, String findStr) {
        boolean found = false;
        for (String nextString : searchVector ) {
            // The comparison ignores case, unlike the equals test used to find duplicates.
            if( nextString.equalsIgnoreCase( findStr ) ) {
                found = true;
                break;
            }
        }
        return found;
    }	
    
    // Returns a HashSet of all Spss variable names in the data source, in lower case for case insensitivity.
    public static Set<String> getVariableNames(ISpssDataSrc dataSrc) {
        Set<String> varNames = new HashSet<String>();
        if (dataSrc != null) {
            for (int i=0; i<dataSrc.columnCount(); i++) {
                ISpssVariable col = dataSrc.getVariable(i);
                if (col != null) {
                	// Names are lowercased so that lookups in the generate*SpssName methods ignore
                	// case. Null variables are skipped.
                	varNames.add(col.getName().toLowerCase());
                }
            }
        }
        return varNames;
    }
    
    // Returns a name not yet in spssNames (lower case), appending _n if needed; null if none is found.
    public static String generateUniqueSpssName(String name, Set<String> spssNames, boolean updateSet) {
    	if (name == null || name.length() < 1) {
    		name = "Variable"; 
    	}
        String nuName = null;
    	// The lookup lowercases the name, so spssNames must hold lower-case entries, as
    	// getVariableNames builds them. A name not in the set comes back unchanged.
    	if (spssNames.contains(name.toLowerCase())) {
            // Duplicate name case.
            String newRoot = name;
            // Candidates run from "Age_1" to "Age_100000". null comes back only when all of them
            // are in the set.
            for (int i=1; i < 100001; i++) {
                String suffix = "_" + i;
                if ((newRoot.length() + suffix.length()) > 64) {
                    // The root is cut to 64 minus the suffix length minus 1, so a truncated
                    // candidate is 63 chars. For example, "_7" leaves a 61-char root.
                    newRoot = newRoot.substring(0, (64 - suffix.length() - 1));
                }
                nuName = newRoot + "_" + i;
                if(!spssNames.contains(nuName.toLowerCase())) {
                    break;
                }
                if (i == 100000) {
                    return null;
                }
            }
        }
    	// When updating, the returned name is recorded, so repeated calls with the same set give
    	// distinct names.
    	if (updateSet) {
            if (nuName != null) {
                spssNames.add(nuName.toLowerCase());
            }
            else {
                spssNames.add(name.toLowerCase());
            }
    	}
        return (nuName != null) ? nuName : name;
    }
    
    /**
     * Generates a unique variable name of the form "name_" or "nameN_".
     * @param name            The base name
     * @param spssNames       Names of SPSS variables already in use. Lower case.
     * @param updateSpssNames If true, add new name to spssNames
     * @return The unique name, or null if none was found.
     */
    public static String generateOutcomeSpssName(String name, Set<String> spssNames, boolean updateSpssNames) {
    	if (name == null || name.length() < 1) {
    		name = "Variable"; 
    	}
        // The plain candidate is "name_", then "name1_", "name2_" and so on up to "name100000_".
        // After that the result is null.
        String nuName =  name + "_";
    	if (spssNames.contains(nuName.toLowerCase())) {
            // Duplicate name case. Variable already exists.
            String newRoot = name;
            for (int i=1; i < 100001; i++) {
                String suffix = i + "_";
                if ((newRoot.length() + suffix.length()) > 64) {
                    newRoot = newRoot.substring(0, (64 - suffix.length() - 1));
                }
                nuName = newRoot + suffix;
                if(!spssNames.contains(nuName.toLowerCase())) {
                    break;
                }
                if (i == 100000) {
                    return null;
                }
            }
        }
    	if (updateSpssNames) {
            // The returned name is added in lower case, to match how the set is looked up.
            spssNames.add(nuName.toLowerCase());
    	}
        return nuName;
    }
}
