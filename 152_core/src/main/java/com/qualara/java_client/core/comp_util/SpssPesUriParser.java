package com.qualara.java_client.core.comp_util;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
* The SpssPesUriParser is a parser class for PES resource URIs.<br>
* 
 * <p>It extracts the path, folder path and resource name, as well as the
 * PES fragments (marker, label, description, keywords).
 * </p>
 * 
 * <p>Format of pes uri<br>
 * <pre>
 *   "pes://host:port/folder/file.sav#M.marker#L.label#K.key0;key1#D.this is a sample desc."</pre>
 * </p>
 * 
 *       
 */
public class SpssPesUriParser
{
	/** 
	 * Instance variable resourceName, the last component of the path
	 */
	private String resourceName;

	/** 
	 * Instance variable path, the path of the URI
	 */
	private String path;
	
	/** 
	 * Instance variable folderPath, the folder containing the resource
	 */
	private String folderPath;

	/** 
	 * Instance variable marker, value of the marker fragment
	 */
	private String marker;
	
	/** 
	 * Instance variable label, value of the label fragment
	 */
	private String label;
	
	/** 
	 * Instance variable description, value of the description fragment.
	 */
	private String description = "";
	
	/** 
	 * Instance variable keywords, value of the keywords fragment. Format:key1;key2;key3.
	 */
	private String keywords;
	
    /** Marker to separate items */
    static final String KEYWORD_DELIMITER =";";

    /** Marker to indicate start of a section */
    static final String FRAGMENT_PREFIX = "#";

    /** Marker to indicate start of a description section, case-lowered*/
    static final String DESCRIP_LOWERCASE_PREFIX = "d.";

    /** Marker to indicate start of a description section, case-sensitive version*/
    static final String DESCRIP_UPPERCASE_PREFIX = "D.";

    /** Marker to indicate start of a keyword section, case-lowered*/
    static final String KEYWORD_LOWERCASE_PREFIX = "k.";
    /** Marker to indicate start of a keyword section, case-sensitive version*/
    static final String KEYWORD_UPPERCASE_PREFIX = "K.";

    /** Marker to indicate start of a label section, case-sensitive*/
    static final String LABEL_UPPERCASE_PREFIX = "L.";

    /** Marker to indicate start of a marker section, case-sensitive*/
    static final String MARKER_UPPERCASE_PREFIX = "M.";
    
	/**
	 * SpssPesUriParser constructor. Parse the URI in the parameter and create a SpssPesUriParser object.
	 * @param inUri the URI string
	 */
	public SpssPesUriParser(String inUri) throws URISyntaxException
	{
		final int initialSubFragmentMarkerIndex;
		
		String inUriStr = toParserUriStr(inUri);
		
		// Everything from the first "#" on is fragment text. The part before it is parsed as the
		// URI.
		initialSubFragmentMarkerIndex = inUriStr.indexOf(SpssPesUriParser.FRAGMENT_PREFIX);  
		String uriPart = inUriStr;
		if (initialSubFragmentMarkerIndex > -1)
		{
			uriPart = inUriStr.substring(0, initialSubFragmentMarkerIndex);
			String fragmentPart = inUriStr.substring(initialSubFragmentMarkerIndex);
            final String subFragTokenStart = FRAGMENT_PREFIX;
            
            // The tokenizer drops empty tokens, so "##" is skipped. A "#" inside a value ends that
            // value.
            StringTokenizer strTok = new StringTokenizer(fragmentPart, subFragTokenStart);
            while (strTok.hasMoreTokens())
            {
            	String nextToken = strTok.nextToken();

            	// A tag counts only at the very start of a token. If several tokens carry the same
            	// tag, the last one wins.
            	int startTagIndex = getPrefixIndex(nextToken, "m.", MARKER_UPPERCASE_PREFIX);
            	if (startTagIndex == 0)
            	{
            		// Adding 2 skips the two-character prefix, so "M.abc" yields "abc".
            		marker = nextToken.substring(startTagIndex + 2);
            	}
            	startTagIndex = getPrefixIndex(nextToken, "l.", LABEL_UPPERCASE_PREFIX);
            	if (startTagIndex == 0)
            	{
            		label = nextToken.substring(startTagIndex + 2);
            	}
            	startTagIndex = getPrefixIndex(nextToken, DESCRIP_LOWERCASE_PREFIX, DESCRIP_UPPERCASE_PREFIX);
            	if (startTagIndex == 0)
            	{
            		description = nextToken.substring(startTagIndex + 2);  // +2 gets us the description without the fragmentTokenId prefix.
            	}
            	startTagIndex = getPrefixIndex(nextToken, KEYWORD_LOWERCASE_PREFIX, KEYWORD_UPPERCASE_PREFIX);
            	if (startTagIndex == 0)
            	{
            		keywords = nextToken.substring(startTagIndex + 2);  // +2 gets us the keyword without the fragmentTokenId prefix.
            	}
            }
            // The description is never null; both missing and empty values become "".
            description = (description != null) && (description.length() > 0) ? description : ""; 
		}
        // NOTE: at this point the URI has no fragments.

        final String escapedUri = uriPart.replaceAll(" ", "%20"); // Blanks in the uri are illegal
        final URI testUri = new URI(escapedUri);
        path = testUri.getPath();
		
		// Assign logical variables for folder path and logicl resource name.
        int lastSlashIndex = path.lastIndexOf('/');
		if ( lastSlashIndex > -1 )
		{
			String trailingName = (path.substring(lastSlashIndex+1));
			// A path ending in "/" leaves resourceName null.
			if ( trailingName.length() > 0 )
			{
				this.resourceName = trailingName;
			}
			// A resource directly under the root gets "/" as its folder. For "/a.sav", the folder
			// is "/" and the name is "a.sav".
			folderPath = ((lastSlashIndex > 0) ? path.substring(0, lastSlashIndex): "/" );
		}
	}

    /**
     * Returns the index of the required string within the primary string, 
     * given a lowercase and uppercase representation of the string. We check the  lowercase string (no whitespace) first.
     * We assume there will only be one or the other. 
     * </br>
     * @param primary the string to search
     * @param lowercase the lowercase prefix
     * @param uppercase the uppercase prefix
     * @return the index found, or -1 if neither prefix is present
     */
    private int getPrefixIndex(final String primary, final String lowercase, final String uppercase)
    {
        // A lowercase match counts only at index 0. Otherwise the uppercase index is returned, and
        // that index may be non-zero or -1.
        int startTagIndex = primary.indexOf(lowercase);
        if (startTagIndex != 0)
        {
            startTagIndex = primary.indexOf(uppercase);
        }
        return startTagIndex;
    }
    
    /**<br>
     * <p>This method takes a string, drops the authority (host and port) that follows the
     * scheme or else replaces the first double slash by a single slash, and unescapes
     * encoded blanks.</p>
     * <pre>
     *         pes://host.example/x/y/a bc.sav
     *         pes://host.example/x/y/a%20bc.sav
     *         pes://host.example:1234/x/y/a bc.sav
     *         pes://host.example:1234/x/y/a%20bc.sav
     *      =>/x/y/a bc.sav (as path)
     * </pre>   
     * @param inputStr 
     * @return String
     */
    private String toParserUriStr( String inputStr ) {
        // Only the first "//" is reduced to "/". Later double slashes are kept.
        String outPath = inputStr.replaceFirst("^([^:/?#]+:)//[^/?#]*", "$1"); // drop scheme authority
        if (outPath.equals(inputStr)) {
            outPath = inputStr.replaceFirst("//", "/");// remove 1st 2 slashes
        }
        outPath = outPath.replaceAll("%20", " "); //handle one type of possible escaping
        
        return outPath;
    }

    /**
	 * @return Returns the name of the resource.
     */
	public String getResourceName()
	{
		return resourceName;
	}

	public String getPath()
	{
		return path;
	}
    
	public String getMarker()
	{
		return marker;
	}

	/**
	 * @return Returns the label.
	 */
	public String getLabel()
	{
		return label;
	}
	/**
	 * @return Returns the description.
	 */
	public String getDescription()
	{
		return description;
	}
	/**
	 * @return Returns the keywords.
	 */
	public String getKeywords()
	{
		return keywords;
	}
	
	public String getFolderPath()
	{
		return folderPath;
	}
	
	/**
	 * @return The keywords as a Vector. If null, returns an empty Vector.
	 */
	public Vector getKeywordsAsVector()
	{
		Vector keywordVector = new Vector();
		if (keywords != null)
		{
			// Consecutive ";" produce no empty entries. For example, "a;;b" gives [a, b].
			StringTokenizer strTok = new StringTokenizer(keywords, KEYWORD_DELIMITER);
			while (strTok.hasMoreTokens())
			{
				String nextToken = strTok.nextToken();
				keywordVector.add(nextToken);
			}
		}		
		return keywordVector;
	}

}
