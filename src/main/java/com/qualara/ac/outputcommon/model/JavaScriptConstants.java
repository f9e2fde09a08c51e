/*
 * Builds the inline script block a generated page embeds. It is a script element with a nonce,
 * then a CONST_DICTIONARY object literal with baseURI, uuid, style and, for random-trees models,
 * localized labels, then an initVizPanZoom function. Each dictionary value is escaped for a
 * single-quoted JavaScript string, and the nonce for a double-quoted HTML attribute.
 */
package com.qualara.ac.outputcommon.model;

import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;

public class JavaScriptConstants {
	
	private static String createConstant(String key, LocalizationProcessorBase lp) {
		// The key is written raw as the property name and is also passed to lp.process for the
		// value, so it must already be a valid identifier. For example, Table_Contents yields the
		// line Table_Contents: '<escaped localized text>', ending in a comma.
		String retval = "            " + key + ": '" + escapeJsString(lp.process(key)) + "',\n";
		return retval;
	}

	private static String escapeJsString(String value) {
		// String.valueOf turns a null into the text null, so a missing value comes out as the
		// string 'null' instead of throwing.
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '\\': sb.append("\\\\"); break;
			case '\'': sb.append("\\'"); break;
			case '"': sb.append("\\\""); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '<': sb.append("\\u003c"); break;
			case '>': sb.append("\\u003e"); break;
			case '&': sb.append("\\u0026"); break;
			// U+2028 and U+2029 are line terminators inside string literals for older JavaScript
			// engines, so they are escaped like \n.
			case '\u2028': sb.append("\\u2028"); break;
			case '\u2029': sb.append("\\u2029"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private static String escapeHtmlAttribute(String value) {
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	public static String getConstants(LocalizationProcessorBase lp, ModelType type, String baseURI,
			String style, String uuid) {
		// The nonce drops the first character of uuid and restores its dashes, while the uuid entry
		// below keeps the whole string. A null uuid throws here, and an empty one throws from substring(1).
		String retval = "    <script nonce=\""+escapeHtmlAttribute(uuid.substring(1).replace('_', '-'))+"\">\n" +
		                "       var CONST_DICTIONARY = {\n";
		retval += "            baseURI: '"+escapeJsString(baseURI)+"',\n";
		retval += "            uuid: '"+escapeJsString(uuid)+"',\n";
		retval += "            style: '"+escapeJsString(style)+"',\n";

	    // A null type, or any type other than RANDOM_TREES, adds no localized entries and leaves
	    // only the three fixed ones.
	    if (type != null) {
	        switch (type) {
	           case RANDOM_TREES: {
	               retval += createConstant("Top_Decision_Rules", lp);
	               retval += createConstant("All_Rules", lp);
	               retval += createConstant("Top_Rules_by_Insight", lp);
	               retval += createConstant("Target_Category", lp);
	               retval += createConstant("Table_Contents", lp);
	               break;
	           }
	        }
	    }
	    
	    retval += "        };\n";
	    
	    //Custom methods
	    retval += "        function initVizPanZoom() {\n"
	    		+ "            MdlVizPanZoom.initSlider(null, '', '', '');\n"
	    		+ "        }\n";
	    
		retval += "    </script>\n";
	    
		return retval;
	}
	
}
