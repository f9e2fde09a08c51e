package com.qualara.ac.output.xmlhelper.sax.impl.path;

import com.qualara.ac.output.xmlhelper.copyright.Copyright;
import com.qualara.ac.output.xmlhelper.xpath.AttributePart;
import com.qualara.ac.output.xmlhelper.xpath.ElementPart;
import com.qualara.ac.output.xmlhelper.xpath.XPath;
import com.qualara.ac.output.xmlhelper.xpath.XPathPart;

import java.util.Map;
import java.util.Stack;

/**
 * Represents a path from root to the current element in the XML document during 
 * parsing.
 */
@Copyright
public class ElementPath {
    private Stack<ElementPathPart> parts = new Stack<ElementPathPart>();
    private String textContent;
    
    /**
     * Adds a path part with the given local name and attributes.
     * 
     * @param localName local part of the name of the path part to be added.
     * @param attrs attributes of the path part to be added. 
     */
    public void addElement(String localName, Map<String, String> attrs) {
        ElementPathPart part = new ElementPathPart(localName);
        part.setAttrs(attrs);
        parts.add(part);
    }
    
    /**
     * Removes the top element when it closes and returns the result index registered for it, so
     * the caller can unwind to that result. An empty path makes the stack throw.
     */
    public int pop() {
        ElementPathPart pop = parts.pop();
        return pop.getMethodStackTopLocation();
    }
    
    /**
     * Gets the index of the result whose local method stack is the top.
     * 
     * @return the index of a result
     */
    public int getTopLocation() {
        // Reads the last pushed part without removing it. This is the same element as the stack
        // top, and an empty path throws.
        return parts.get(parts.size() - 1).getMethodStackTopLocation();
    }
    
    /**
     * Applies this path to an XPath<br>
     * Note that for text or attribute, only the internal element is matched 
     * against the XPath (the leaf element).
     * 
     * @param xPath the XPath to be applied onto
     * @return true if this path matches the given XPath, false otherwise
     */
    public boolean apply(XPath xPath) {
        // For an element target, each element on the path pairs with one XPath part. For example,
        // /a/b needs a depth of 2.
        if (!xPath.isAttritute() && !xPath.isTextContent()) {
            if (parts.size() != xPath.getPartCount()) {
                return false;
            }
        } else {
            // An attribute or text target adds one trailing part that is not an element. So
            // /a/b/@id matches when the path depth is 2.
            if (parts.size() != xPath.getPartCount() - 1) {
                // if XPath is texts or attributes, path's length should
                // be the element count of xPath minus 1
                return false;
            }
        }
        // Because the lengths were checked above, the index covers only element positions. The
        // trailing attribute or text part is therefore never visited here.
        for (int i = 0; i < parts.size(); i++) {
            // compare element only
            XPathPart xPart = xPath.getPart(i);
            if (xPart instanceof ElementPart) {
                boolean isMatch = ((ElementPart) xPart).isMatch(parts.get(i).getPart(), 
                        parts.get(i).getAttrs());
                if (!isMatch) {
                    return false;
                }
            } else if (xPart instanceof AttributePart) {
                // The attribute is always looked up on the top element, whatever the index. The
                // value itself is not compared; the attribute only has to be present.
                String attrValue = this.topAttributes().get(
                        ((AttributePart) xPart).getAttributeName());
                if (null == attrValue) {
                    return false;
                }
            } else {
                // Any other part kind falls back to comparing the raw part text with the element
                // name.
                if (!parts.get(i).getPart().equals(xPart.getPart())) {
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Gets the attributes of the element on the top of this path.
     * @return a map of <code>key-value</code> as attribute names and values.
     */
    public Map<String, String> topAttributes() {
        return parts.peek().getAttrs();
    }
    
    /**
     * Registers the index of the result generated from the top of this path. 
     * @param index the index of the result
     */
    public void registerTopElementIndexes(int index) {
        // This must be called while the element that produced the result is still on top. pop
        // later hands the same index back.
        ElementPathPart part = this.parts.peek();
        part.setMethodStackTopLocation(index);
    }
    
    /**
     * Gets the path length which is the number of XML elements on this path.
     * @return the number of XML elements on this path.
     */
    public int getLength() {
        return parts.size();
    }

    /**
     * Gets the text content population on this path. 
     * @return a text content. If no population has happened, null is returned.
     */
    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String text) {
        textContent = text;
    }

    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (ElementPathPart p : parts) {
            sb.append("/").append(p.toString());
        }
        return sb.toString();
    }
}
