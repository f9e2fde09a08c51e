package com.qualara.ac.output.util;

import com.qualara.ac.output.copyright.Copyright;

import java.util.Arrays;

@Copyright
public class ResourceKeyUtil {
	// for statistical result
    private final static String SRPrefix = "SR_";
    // for table element
    private final static String TEPrefix = "TE_";
	
    public static String encodeToId(String str) {
        return _makeKey(new String[][]{{str}});
    }
    
    /**
     * Make output key from one field ID
     * @param field1Id
     * @return 
     */
    public static String makeUnivariateOutputKey(String field1Id) {
    	// One field gives the same key as encodeToId for that field.
    	return _makeKey(new String[][]{{field1Id}});
    }
    
    /**
     * Make output key from two field ID
     * @param field1Id
     * @param field2Id
     * @return 
     */
    public static String makeBivariateOutputKey(String field1Id, String field2Id) {
    	// Ids are sorted, so (a, b) and (b, a) give the same key.
    	return _makeKey(new String[][]{{field1Id, field2Id}});
    }
    
    /**
     * get statistical result resource key
     * @param target
     * @param inputs
     * @return
     */
    public static String makeSRKey(String target, String[] inputs) {
    	// For target T and inputs B, A the key is SR_ + "_T_A-B" after character replacement,
    	// since "_" and "-" are also replaced.
    	return _makeKey(new String[]{SRPrefix}, new String[]{target}, inputs);
    }
    
    /**
     * get table element resource key
     * @param target
     * @return
     */
    public static String makeTEKey(String target){
    	return _makeKey(new String[]{TEPrefix}, new String[]{target});
    }
    
    public static String makeStringKey(String... strs){
    	return _makeKey(new String[][]{strs});
    }
    
    /**
     * Ids within one array are sorted and joined by "-"; the arrays are joined by "_".
     * @return
     */
    private static String _makeKey(final String[]... ids) {
		final StringBuilder result = new StringBuilder();

		for (String[] idArray : ids) {
			if (idArray != null && idArray.length != 0) {
				// Sorts a copy so the caller's array is not reordered.
				String[] temp = Arrays.copyOf(idArray, idArray.length);
				Arrays.sort(temp);
				for (String string : temp) {
					result.append(string).append("-");
				}
				// Drops the trailing "-" of this group before appending the group separator.
				result.deleteCharAt(result.length() - 1);
				result.append("_");
			}
		}
		// Drops the last "_"; with no non-empty group the builder is empty and this throws
		// StringIndexOutOfBoundsException.
		result.deleteCharAt(result.length() - 1);
		
		// then replace all non ascii
		return replaceNonAscii(result.toString());
	}

    /**
     * keep ASCII letters and digits; otherwise, replace it with hash code
     * @param s
     * @return
     */
	private static String replaceNonAscii(String s) {
		StringBuffer out = new StringBuffer();
		
		for(int i=0; i<s.length(); i++){
			char c = s.charAt(i);
			
			// Character.isDigit also accepts non-ASCII digits, which pass through unchanged.
			if(Character.isDigit(c)
					|| (c >= 'a' && c <= 'z')
					|| (c >= 'A' && c <= 'Z')){
				out.append(c);
			}else{
				// Other characters become their decimal String hash code, so "-" becomes 45 and
				// "_" 95; different inputs can therefore give the same key.
				out.append(Character.toString(c).hashCode() + "");
			}
		}
		return out.toString();
	}
}
