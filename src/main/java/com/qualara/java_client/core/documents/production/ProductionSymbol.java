package com.qualara.java_client.core.documents.production;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * One named job variable as read from and written to the job XML. Its value becomes a macro
 * definition in the generated syntax.
 */
public class ProductionSymbol
{
    private String          mName;
    private boolean         mQuote;
    private String          mDefault;
    private String          mPrompt;

    void parseSymbol(Element element)
    {
        // Missing DOM attributes come back as empty strings, so fields never end up null after
        // parsing. The hasDefault, hasPrompt and writeDOM methods rely on this.
        mName = element.getAttribute("name");
        // Any value other than "true", ignoring case, gives false.
        mQuote = Boolean.parseBoolean(element.getAttribute("quote"));
        mDefault = element.getAttribute("default");
        mPrompt = element.getAttribute("prompt");
    }
    
    /**
     * @return the default
     */
    public String getDefault()
    {
        return mDefault;
    }

    /**
     * @param value the default to set
     */
    public void setDefault(String value)
    {
        mDefault = value;
    }

    /**
     * @return true if a default was specified
     */
    public boolean hasDefault()
    {
        // This throws an exception if setDefault was given null.
        return mDefault.length() != 0;
    }

    /**
     * @return the name
     */
    public String getName()
    {
        return mName;
    }

    /**
     * @param value the name to set
     */
    public void setName(String value)
    {
        mName = value;
    }

    /**
     * @return the prompt
     */
    /**
     * Whether the name can be a macro name: the job defines each symbol as "DEFINE @name ()", so
     * the name must start with a letter and hold only letters, digits, '_' and '.'.
     */
    public boolean validateName()
    {
        if (mName == null || mName.length() == 0 || !Character.isLetter(mName.charAt(0)))
            return false;
        for (int i = 1; i < mName.length(); i++) {
            char c = mName.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '_' && c != '.')
                return false;
        }
        return true;
    }

    public String getPrompt()
    {
        return mPrompt;
    }

    /**
     * @param value the prompt to set
     */
    public void setPrompt(String value)
    {
        mPrompt = value;
    }

    /**
     * @return true if a prompt was specified
     */
    public boolean hasPrompt()
    {
        return mPrompt.length() != 0;
    }

    /**
     * @return the quote
     */
    public boolean quoteValue()
    {
        return mQuote;
    }

    /**
     * @param value the quote to set
     */
    public void setQuoteValue(boolean value)
    {
        mQuote = value;
    }

    void writeDOM(Element element)
    {
        Document document = element.getOwnerDocument();
        Element node = document.createElement("symbol");
        node.setAttribute("name", mName);
        if ( mQuote )
            node.setAttribute("quote", "true");
        else
            node.setAttribute("quote", "false");
        // An empty default or prompt is left out of the XML, and parsing the XML again gives the
        // same empty string back.
        if ( mDefault.length() != 0 )
            node.setAttribute("default", mDefault);
        if ( mPrompt.length() != 0 )
            node.setAttribute("prompt", mPrompt);
        element.appendChild(node);
    }

}
