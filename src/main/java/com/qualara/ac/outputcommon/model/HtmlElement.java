package com.qualara.ac.outputcommon.model;

import java.awt.Font;
import java.awt.font.TextAttribute;
import java.text.AttributedCharacterIterator;
import java.text.CharacterIterator;
import java.util.ArrayList;
import java.util.List;

class HtmlElement {
    private String tagName;

    private HtmlAttributes attributes = new HtmlAttributes();
    /*
     * Decorators are used to decorate the value
     * in list order. The first decorator gets the original value.
     */
    private List<HtmlDecorator> decorators = new ArrayList<HtmlDecorator>();

    /**
     * Creates a new HTMLElement without attributes
     * and decorators
     * @param tagName name of the tag
     */
    HtmlElement(String tagName) {
        this(tagName, null, null);
    }

    /**
     * Creates a new HTMLElement with attributes
     * and decorators
     *
     * @param tagName name of the tag
     * @param attributes attributes of the tag
     * @param decorators decorators of the tag
     */
    HtmlElement(String tagName, HtmlAttributes attributes,
            List<HtmlDecorator> decorators) {
        super();
        this.tagName = tagName;
        if (attributes != null) {
            this.attributes.putAll(attributes);
        }

        if (decorators != null){
            this.decorators.addAll(decorators);
        }
    }

    /**
    * Add attribute to this element
    * @param name attribute name
    * @param value attribute value
    */
    public void addAttribute(String name, String value) {
      attributes.put(name, value);
    }

    /**
     * Classes accumulate in call order, separated by spaces. Calling addClass twice with the same
     * value adds it twice.
     */
    public void addClass(String value){
        String curClass = attributes.get("class");
        if( curClass == null){
            curClass = value;
        }
        else{
            curClass += " " + value;
        }
        attributes.put("class", curClass);
    }

    /**
     * Sets the attributes of the tag
     * @param attributes attributes list to set
     */
    public void setAttributes(HtmlAttributes attributes) {
        if (attributes != null) {
            this.attributes.putAll(attributes);
        }
    }

    /**
     * Sets the decorators
     * @param decorators list of decorators
     */
    public void setDecorators(List<HtmlDecorator> decorators) {
        if (decorators != null){
            this.decorators.addAll(decorators);
        }
    }

    /**
     * @return a list of decorators
     */
    public List getDecorators(){
        return decorators;
    }

    String createOpenTagString() {
        if (null == attributes || attributes.size() == 0) {
            return HtmlConstants.TAG_OPEN + tagName + HtmlConstants.TAG_CLOSE;
        }

        StringBuilder buffer = new StringBuilder();
        buffer.append(HtmlConstants.TAG_OPEN).append(tagName);
        buffer.append(attributes.toString());

        buffer.append(HtmlConstants.TAG_CLOSE);

        return buffer.toString();
    }

    String createCloseTagString() {
        return HtmlConstants.TAG_OPENCLOSING + tagName
                + HtmlConstants.TAG_CLOSE;
    }

    /**
     * Decorate the object with giving decorators.
     * @param value object to be decorated
     * @return String decorated object
     */
    protected String getDecoratedValue(Object value){
        Object retVale = value;
        for(HtmlDecorator decorator: decorators){
            retVale = decorator.decorate(retVale);
        }

        if(retVale == null){
            return HtmlConstants.EMPTY_STRING;
        }
        return retVale.toString();
    }

    /**
     * @return String representation of AttributedCharacterIterator
     */
    @SuppressWarnings("deprecation")
    protected static String aciToString(AttributedCharacterIterator aci) {
        if (aci == null) {
            return HtmlConstants.SPACE; //"&nbsp";
        }
        StringBuilder b = new StringBuilder();
        // The index is advanced inside the inner loop. The outer loop ends once a run reaches the
        // end index.
        for (aci.first(); aci.getIndex() < aci.getEndIndex();) {
            Integer superScriptValue = (Integer) aci
                    .getAttribute(TextAttribute.SUPERSCRIPT);
            Font font = (Font) aci.getAttribute(TextAttribute.FONT);
            boolean underline = (font == null) ? false : font.getAttributes()
                    .containsKey(TextAttribute.UNDERLINE);
            underline = underline
                    || aci.getAttributes()
                            .containsKey(TextAttribute.UNDERLINE);

            if (TextAttribute.SUPERSCRIPT_SUPER.equals(superScriptValue)) {
                b.append("<SUP>");
            } else if (TextAttribute.SUPERSCRIPT_SUB.equals(superScriptValue)) {
                b.append("<SUB>");
            }

            if (underline) {
                b.append("<U>"); //$NON-NLS-1$
            }

            int runEnd = aci.getRunLimit();

            while (aci.getIndex() < runEnd) {
                char c = aci.current();
                if (c == '&')
                    b.append("&amp;"); //$NON-NLS-1$
                else if (c == '>')
                    b.append("&gt;"); //$NON-NLS-1$
                else if (c == '<')
                    b.append("&lt;"); //$NON-NLS-1$
                else if (c == '"')
                    b.append("&quot;"); //$NON-NLS-1$
                else if (c == '\n')
                    b.append("<BR>"); //$NON-NLS-1$
                else
                    b.append(c);
                // next() returns DONE at the end of the text, which stops a run from spinning past
                // the end.
                if (aci.next() == CharacterIterator.DONE) {
                    break;
                }
            }

            if (underline) {
                b.append("</U>"); //$NON-NLS-1$
            }

            if (TextAttribute.SUPERSCRIPT_SUB.equals(superScriptValue)) {
                b.append("</SUB>");
            } else if (TextAttribute.SUPERSCRIPT_SUPER.equals(superScriptValue)) {
                b.append("</SUP>");
            }

            if (runEnd == aci.getEndIndex()) {
                break;
            }
        }

        return b.toString();
    }
}
