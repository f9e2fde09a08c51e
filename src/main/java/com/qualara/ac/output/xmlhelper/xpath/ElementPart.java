package com.qualara.ac.output.xmlhelper.xpath;

import com.qualara.ac.output.xmlhelper.XMLParseUtil;
import com.qualara.ac.output.xmlhelper.copyright.Copyright;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

@Copyright
public class ElementPart extends XPathPart {
    private final String elementName;
    private final Map<String, String> attributes = new HashMap<String, String>();
    private final List<String> childElementNames = new ArrayList<String>();
    
    ElementPart(String part) {
        super(part);
        int indexOfLeft = part.indexOf('[');
        if (indexOfLeft < 0) {
            elementName = part;
        } else {
            // Whitespace before '[' is dropped from the name. Without a '[', the whole part is the
            // name and is not trimmed.
            elementName = part.substring(0, indexOfLeft).trim();
            int indexOfRight = part.indexOf(']');
            // Only the first ']' is used, so any text after it is ignored.
            if (indexOfRight < 0 || indexOfRight <= indexOfLeft) {
                throw new IllegalArgumentException(
                        "Mismatch of [ and ] in part of XPath: " + part + "" );
            }
            String childContent = part.substring(indexOfLeft + 1, indexOfRight).trim();
            String[] attrs = new String[1]; 
            // Predicates are split only on " and " with single spaces. Other conjunction spellings
            // stay as one predicate.
            if (childContent.contains(" and ")) {
                attrs = childContent.split(" and ");
            } else {
                attrs[0] = childContent;
            }
            
            for (String a : attrs) {
                if (a.trim().startsWith("@")) {
                    int indexOfEq = a.indexOf("=");
                    if (indexOfEq < 0) {
                        throw new IllegalArgumentException(
                                "Missing '=' in attribute list: " + a);
                    }
                    // Given @k = "v", the key is "k" and the value is v with the quotes stripped.
                    // If the same key appears twice, the later value wins.
                    attributes.put(
                            a.substring(1, indexOfEq).trim(),
                            trimQuote(a.substring(indexOfEq + 1).trim()));
                } else {
                    childElementNames.add(a.trim());
                }
            }
       }
    }
    
    /**
     * Gets the element name of this part of an XPath. 
     * @return the element name without any predicate
     */
    public String getElementName() {
        return elementName;
    }
    
    /**
     * Determines if this element part matches the given element name and attributes. 
     * @param eleName the element name to match
     * @param attrs the attributes to match
     * @return true if eleName and attributes in this part match the given name 
     *   and attributes, false otherwise
     */
    public boolean isMatch(String eleName, Map<String, String> attrs) {
        boolean result = false;
        if (eleName.equals(elementName)) {
            result = true;
            // Attributes not named in the predicate are ignored, so extra attributes never stop a
            // match. With no predicate, only the name has to match.
            if (attributes.size() > 0) {
                for (String key : attributes.keySet()) {
                    if (attrs.get(key) == null || 
                            !(attributes.get(key)).equals(attrs.get(key))) {
                        result = false;
                        break;
                    }
                }
            }
        }
        return result;
    }
    
    /**
     * Determines if this element part matches the given element, attributes and 
     * required child elements. 
     * @param elem the element to match
     * @param attrs the attributes to match
     * @return true if the element name and attributes in this part match the 
     *   given element and attributes and all required child elements exist, 
     *   false otherwise
     */
    public boolean isMatch(Element elem, Map<String, String> attrs) {
        boolean result = false;
        // This uses the tag name, so a prefixed name such as p:x must match the part text exactly.
        if (elem.getTagName().equals(elementName)) {
            result = true;
            if (attributes.size() > 0) {
                for (String key : attributes.keySet()) {
                    if (attrs.get(key) == null || 
                            !(attributes.get(key)).equals(attrs.get(key))) {
                        result = false;
                        break;
                    }
                }
            }
            // Child predicates are checked only when the element is in this overload. The String
            // overload ignores them.
            if (result) {
                if (null != childElementNames && childElementNames.size() > 0) {
                    for (String child : childElementNames) {
                        List<Element> named = XMLParseUtil.getNamedChildElement(elem, child);
                        if (null == named || named.size() == 0) {
                            result = false;
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }
    
    /**
     * Searches the named children of e only, not deeper descendants. It returns every child that
     * passes the predicates, in the order XMLParseUtil supplies them.
     */
    public List<Element> selectContent(Element e) {
        List<Element> allChildren = XMLParseUtil.getNamedChildElement(e, getElementName());
        List<Element> matched = new ArrayList<Element>();
        for (Element child : allChildren) {
            if (isMatch(child, XMLParseUtil.getAttributes(child))) {
                matched.add(child);
            }
        }
        
        return matched;
    }
    
    /**
     * Strips leading and trailing double quotes. Single quotes are kept, and an empty string gives
     * an empty result.
     */
    private static String trimQuote(String str) {
        int i = 0;
        int j = str.length() == 0 ? 0 : str.length() - 1;
        // Stops at j so that a lone quote character, or a string made only of quotes, keeps one
        // character instead of collapsing below zero.
        for (;  i < j && str.charAt(i) == '\"'; i++) ;
        for (;  j > i && str.charAt(j) == '\"'; j--) ;
        return str.substring(i, j+1);
    }
}
