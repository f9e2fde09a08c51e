/*
 * Splits a repository URI string into a folder path, a resource name and optional fragment fields:
 * marker, label, description and keywords. Each fragment field starts with '#' followed by a
 * one-letter prefix and a dot. The constructor first normalises the string with toParserUriStr,
 * which collapses the first "//", turns %20 into spaces and escapes path '#' signs as %23. It then
 * tokenizes the fragment part on '#' and hands the rest to java.net.URI to get the path. Results
 * are kept in fields and read through the getters.
 */
package com.qualara.java_client.core.comp_util;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.StringTokenizer;
import java.util.Vector;

public class SpssPesUriParser {

  /**
   * Stays null when the path ends in '/' or contains no '/'.
   */
  private String resourceName;
  private String folderPath;
  private String path;  // full uri path with resource name
  private String marker;
  private String label;
  /**
   * Never null after construction; empty when no description fragment is present.
   */
  private String description = "";
  private String keywords;
  static final String KEYWORD_DELIMITER = ";";
  static final String FRAGMENT_PREFIX = "#";
  static final String DESCRIP_LOWERCASE_PREFIX = "d.";
  static final String DESCRIP_UPPERCASE_PREFIX = "D.";
  static final String KEYWORD_LOWERCASE_PREFIX = "k.";
  static final String KEYWORD_UPPERCASE_PREFIX = "K.";
  static final String LABEL_UPPERCASE_PREFIX = "L.";
  static final String MARKER_UPPERCASE_PREFIX = "M.";


  /**
   * Throws URISyntaxException if the path part is not a valid URI once spaces are re-encoded.
   */
  public SpssPesUriParser(String url) throws URISyntaxException {
    String parserUri = toParserUriStr(url);
    String uri = parserUri;

    // strip everything after fragment (#) marker
    int index = parserUri.indexOf(FRAGMENT_PREFIX);

    // parse repository uri for URI, marker, label, etc
    if (index > -1) {
      uri = parserUri.substring(0, index);
      String fragment = parserUri.substring(index);
      // Yields each fragment without its '#'; for example, "#M.v1#L.prod" gives "M.v1" then
      // "L.prod".
      StringTokenizer st = new StringTokenizer(fragment, FRAGMENT_PREFIX);
      while (st.hasMoreTokens()) {
        String fragmentToken = st.nextToken();

        // get marker data from fragment
        index = getPrefixIndex(fragmentToken, SpssPesUriParser.MARKER_UPPERCASE_PREFIX.toLowerCase(), SpssPesUriParser.MARKER_UPPERCASE_PREFIX);
        if (index == 0) {
          marker = fragmentToken.substring(index + 2);
        }

        // get label data from fragment
        index = getPrefixIndex(fragmentToken, SpssPesUriParser.LABEL_UPPERCASE_PREFIX.toLowerCase(), SpssPesUriParser.LABEL_UPPERCASE_PREFIX);
        if (index == 0) {
          label = fragmentToken.substring(index + 2);
        }

        // get description data from fragment
        index = getPrefixIndex(fragmentToken, SpssPesUriParser.DESCRIP_LOWERCASE_PREFIX, SpssPesUriParser.DESCRIP_UPPERCASE_PREFIX);
        if (index == 0) {
          description = fragmentToken.substring(index + 2);
        }

        // get keywords data from fragment
        index = getPrefixIndex(fragmentToken, SpssPesUriParser.KEYWORD_LOWERCASE_PREFIX, SpssPesUriParser.KEYWORD_UPPERCASE_PREFIX);
        if (index == 0) {
          keywords = fragmentToken.substring(index + 2);
        }
      }

      // Ensures that a null or empty description ends up as "".
      description = description != null && description.length() > 0 ? description : "";
    }

    // parse repository uri for resource name and folder path
    uri = uri.replaceAll(" ", "%20");
    // URI.getPath decodes escapes, so path holds plain spaces and '#' signs.
    String pathStr = new URI(uri).getPath(); // full repository path name with folder path
    path = pathStr;
    index = pathStr.lastIndexOf('/');
    if (index > -1) {
      String rname = pathStr.substring(index + 1);
      resourceName = rname.length() > 0 ? rname : resourceName;

      // For example, "/a/b/c.sav" gives folder "/a/b" and name "c.sav", while "/c.sav" gives
      // folder "/".
      folderPath = index > 0 ? pathStr.substring(0, index) : "/";
    }
  }

  /**
   * Returns the uppercase prefix's index when the token starts with it or lacks the lowercase
   * prefix; otherwise it returns the lowercase index. The caller acts only on a result of 0.
   */
  private int getPrefixIndex(String token, String lowercasePrefix, String uppercasePrefix) {
    int index = token.indexOf(lowercasePrefix);
    int upperIndex = token.indexOf(uppercasePrefix);
    index = (index < 0 || upperIndex == 0) ? upperIndex : index;
    return index;
  }

  public String toParserUriStr(String uri) {
    // First, replace/get rid of leading double-slash since the URI parser
    // considers this to specify "authority", host, etc.
    uri = uri.replaceFirst("//", "/");

    // Turn escaped spaces (%20) back into plain spaces
    uri = uri.replaceAll("%20", " ");

    // URI needs to be parsed for resource name and folder path.  Special chars need to be replaced.
    String specialChar = "#";
    String newSpecialChar = "%23";
    String uriRegEx = replaceSpecialCharacters(uri, specialChar, newSpecialChar);
    return uriRegEx;
  }

  /**
   * Looks at the character after the last '#'. If it is the first letter of a known prefix, only
   * the '#' signs before that fragment are escaped. Otherwise every '#' in the string is escaped.
   */
  public String replaceSpecialCharacters (String uri, String specialChar, String newSpecialChar) {
    String uriRegEx = "";
    int hashIndex = uri.lastIndexOf("#");
    char nextChar = uri.charAt(hashIndex + 1);

    if (nextChar == MARKER_UPPERCASE_PREFIX.charAt(0)) { // "M."
      uriRegEx = replaceFragments(MARKER_UPPERCASE_PREFIX, uri, specialChar, newSpecialChar);
    } else if (nextChar == MARKER_UPPERCASE_PREFIX.toLowerCase().charAt(0)) { // "m."
      uriRegEx = replaceFragments(MARKER_UPPERCASE_PREFIX.toLowerCase(), uri, specialChar, newSpecialChar);
    } else if (nextChar == LABEL_UPPERCASE_PREFIX.charAt(0)) { // "L."
      uriRegEx = replaceFragments(LABEL_UPPERCASE_PREFIX, uri, specialChar, newSpecialChar);
    } else if (nextChar == LABEL_UPPERCASE_PREFIX.toLowerCase().charAt(0)) { // "l."
      uriRegEx = replaceFragments(LABEL_UPPERCASE_PREFIX.toLowerCase(), uri, specialChar, newSpecialChar);
    } else if (nextChar == DESCRIP_LOWERCASE_PREFIX.charAt(0)) { // "d."
      uriRegEx = replaceFragments(DESCRIP_LOWERCASE_PREFIX, uri, specialChar, newSpecialChar);
    } else if (nextChar == DESCRIP_UPPERCASE_PREFIX.charAt(0)) { // "D."
      uriRegEx = replaceFragments(DESCRIP_UPPERCASE_PREFIX, uri, specialChar, newSpecialChar);
    } else if (nextChar == KEYWORD_LOWERCASE_PREFIX.charAt(0)) { // "k."
      uriRegEx = replaceFragments(KEYWORD_LOWERCASE_PREFIX, uri, specialChar, newSpecialChar);
    } else if (nextChar == KEYWORD_LOWERCASE_PREFIX.charAt(0)) { // "k."
      uriRegEx = replaceFragments(KEYWORD_LOWERCASE_PREFIX, uri, specialChar, newSpecialChar);
    } else if (nextChar == KEYWORD_UPPERCASE_PREFIX.charAt(0)) { // "K."
      uriRegEx = replaceFragments(KEYWORD_UPPERCASE_PREFIX, uri, specialChar, newSpecialChar);
    } else {
      uriRegEx = uri.replaceAll(specialChar, newSpecialChar); // no fragments
    }

    return uriRegEx;
  }

  private String replaceFragments(String pFragPrefix, String uri, String specialChar,
      String newSpecialChar) {
    String result = "";
    String[] chunks = uri.split(SpssPesUriParser.FRAGMENT_PREFIX + pFragPrefix);
    // Exactly two chunks means the fragment prefix occurs once with text after it. For example,
    // "/a#b/c#M.v1" splits into "/a#b/c" and "v1" and becomes "/a%23b/c#M.v1".
    if (chunks != null && chunks.length == 2) {
      String head = chunks[0];

      // Replace special chars in head
      head = head.replaceAll(specialChar, newSpecialChar);
      result = head + SpssPesUriParser.FRAGMENT_PREFIX + pFragPrefix + chunks[1];
    } else {

      // Replace all special chars
      result = uri.replaceAll(specialChar, newSpecialChar);
    }
    return result;
  }

  public String getResourceName() {
    return resourceName;
  }


  public String getPath() {
    return path;
  }


  public String getMarker() {
    return marker;
  }


  public String getLabel() {
    return label;
  }


  public String getDescription() {
    return description;
  }


  public String getKeywords() {
    return keywords;
  }


  public String getFolderPath() {
    return folderPath;
  }

  /**
   * Splits the keywords on ';', and StringTokenizer drops empty tokens. Returns an empty Vector
   * when there are no keywords.
   */
  public Vector getKeywordsAsVector() {
    Vector keywordVector = new Vector();

    if(keywords != null) {
      StringTokenizer st = new StringTokenizer(keywords, SpssPesUriParser.KEYWORD_DELIMITER);
      while(st.hasMoreTokens()) {
        String keyword = st.nextToken();
        keywordVector.add(keyword);
      }
    }

    return keywordVector;
  }
}
