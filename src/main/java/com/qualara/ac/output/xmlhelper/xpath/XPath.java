package com.qualara.ac.output.xmlhelper.xpath;

import com.qualara.ac.output.xmlhelper.copyright.Copyright;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Represents an XPath expression made of parts separated by '/'.
 */
@Copyright
public class XPath implements Cloneable {
    /**
     * Compiles the given string as an XPath expression.
     * @param path a path expression
     * @return an initialized XPath object
     */
    public static XPath compile(String path) {
        XPath xPath = new XPath();
        xPath.setPath(path);
        return xPath;
    }
    
    private List<XPathPart> parts;
    
    private XPath() {
    }
    
    private void setPath(String path) {
        // Only one leading '/' is removed. Relative and absolute strings therefore give the same
        // parts.
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        // split drops trailing empty strings. "a/" gives one part, but "a//b" keeps an empty
        // middle part and passes it to makePart.
        String[] parts = path.split("/");
        this.parts = new ArrayList<XPathPart>(parts.length);
        // Since "" splits to one empty string, this check leaves an empty path with zero parts and
        // no empty part.
        if (path.length() == 0) {
            return;
        }
        for (int i = 0; i < parts.length; i ++) {
            this.parts.add(XPathPart.makePart(parts[i]));
        }
    }
    /**
     * Evaluates a DOM {@link Element} against this XPath expression, and 
     * returns the selected data according to the last part of this path. If the 
     * last part is an element part, a {@link List} of matching elements is 
     * returned; for an attribute or text content part, the content selected by 
     * that part is returned.
     * 
     * @param e the element against which this XPath is evaluated.
     * @return the selected content, or null if an intermediate element is not 
     *   found.
     */
    public Object evaluate(Element e) {
        Element thisEle = e;
        // Every part except the last is cast to ElementPart, so an attribute or text part in the
        // middle throws ClassCastException. With zero parts, the lookup after this loop throws.
        for (int i = 0; i < parts.size() - 1; i++) {
            // each element must match the indicated sub element
            ElementPart xPathPart = (ElementPart) parts.get(i);
            List<Element> selectContent = xPathPart.selectContent(thisEle);
            if (null == selectContent || selectContent.size() == 0) {
                return null;
            }
            // Only the first matching child is followed. Later siblings that also match are never
            // searched.
            thisEle = selectContent.get(0);
        }
        // last part, may be an element, an attribute or text content
        XPathPart lastPart = parts.get(parts.size() - 1);
        if (lastPart instanceof ElementPart) {
            return ((ElementPart) lastPart).selectContent(thisEle);
        }
        
        if (lastPart instanceof AttributePart) {
            return ((AttributePart) lastPart).selectContent(thisEle);
        }
        
        if (lastPart instanceof TextPart) {
            return ((TextPart) lastPart).selectContent(thisEle);
        }
        
        // This is reached only when the last part is of some other XPathPart kind.
        return null;
    }

    /**
     * Gets the number of parts constructing this path.
     * @return the number of parts.
     */
    public int getPartCount() {
        return parts.size();
    }
    
    /**
     * Appends a part to the end of the path.
     * @param part to be appended to this path
     * @return this XPath
     * @see #appendPart(XPathPart)
     */
    public XPath appendPart(String part) {
        return appendPart(XPathPart.makePart(part));
    }

    /**
     * Appends a part to the end of the path.
     * @param part to be appended to this path
     * @return this XPath
     * @see #appendPart(String)
     */
    public XPath appendPart(XPathPart part) {
        this.parts.add(part);
        return this;
    }
    
    /**
     * Appends a whole path to this path.
     * @param p to be appended to this path.
     * @return this XPath
     */
    public XPath appendPath(XPath p) {
        // The parts of p are shared, not copied, and p itself is left unchanged.
        this.parts.addAll(p.parts);
        return this;
    }
    
    /**
     * Returns the part of this path at the given index.
     * 
     * @param index the index of the part
     * @return the part at the given index
     */
    public XPathPart getPart(int index) {
        return parts.get(index);
    }
    
    /**
     * Returns a copy of this XPath.
     * The parts themselves are shared with this path.
     * @return a copy of this XPath.
     */
    @Override
    public XPath clone() {
        XPath xPath = new XPath();
        // The new list is separate, so appending to the clone leaves this path unchanged. Changes
        // inside a shared part still show in both paths.
        xPath.parts = new ArrayList<XPathPart>(this.parts.size());
        for (XPathPart x : parts) {
            xPath.parts.add(x);
        }
        return xPath;
    }

    /**
     * Indicates if this path is targeting to an attribute part
     * @return true if the last part of this path is an attribute part
     */
    public boolean isAttritute() {
        // An empty path makes the index -1, which throws from the list lookup.
        return isAttribute(parts.size() - 1);
    }

    /**
     * Indicates if this path is targeting to a text content part
     * @return true if the last part of this path is a text content part
     */
    public boolean isTextContent() {
        return isTextContent(parts.size() - 1);
    }
    
    /**
     * Indicates if the part with a given index is an attribute part
     * @param index the index of the part to be checked
     * @return true if the part at the specified index is an attribute part
     */
    public boolean isAttribute(int index) {
        return this.parts.get(index) instanceof AttributePart;
    }
    
    /**
     * Indicates if the part with a given index is a text content part
     * @param index the index of the part to be checked
     * @return true if the part at the specified index is a text content part
     */
    public boolean isTextContent(int index) {
        return this.parts.get(index) instanceof TextPart;
    }
    
    /**
     * Returns the attribute name of an attribute part.
     * @param index index of the part
     * @return the name of the attribute
     * @throws IllegalArgumentException if the given index is not an attribute 
     *   part
     */
    public String getAttributeName(int index) {
        if (isAttribute(index)) {
            AttributePart ap = (AttributePart) this.parts.get(index);
            return ap.getAttributeName();
        }
        throw new IllegalArgumentException("The " + index 
                + " part is not an attribute part: " 
                + this.parts.get(index).getPart());
    }
    
    /**
     * Returns the element name of the element part at the specified index.
     * 
     * @param index index of the part to be checked.
     * @return name of the element of the given element part.
     * @throws IllegalArgumentException if the given index is an attribute or 
     *   text content part.
     */
    public String getElementName(int index) {
        // Any part that is neither an attribute nor text is assumed to be an ElementPart. Another
        // kind of part would fail the cast.
        if (!isAttribute(index) && !isTextContent(index)) {
            ElementPart ep = (ElementPart) this.parts.get(index);
            return ep.getElementName();
        }
        throw new IllegalArgumentException("The " + index 
                + " part is not an element part: " 
                + this.parts.get(index).getPart());        
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("");
        for (XPathPart a : parts) {
            sb.append("/").append(a.getPart());
        }
        return sb.toString();
    }
}
