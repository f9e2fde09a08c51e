/*
 * Each insertion is checked as a whole before it reaches the document, so a paste with one refused
 * character, or one that would pass the limit, is dropped entirely and the text stays unchanged.
 */
package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.data_source;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text field document that takes only the given characters, up to a maximum length.
 */
class JTextFieldFilter extends PlainDocument
{
    private static final long serialVersionUID = 1L;

    private final String m_acceptedChars;
    private final int m_maxLength;

    JTextFieldFilter(String acceptedChars, int maxLength)
    {
        m_acceptedChars = acceptedChars;
        m_maxLength = maxLength;
    }

    @Override
    public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException
    {
        // With a limit of 5 and 3 characters present, a 2-character insert fits (5) but a
        // 3-character one (6) is refused.
        if (text == null || getLength() + text.length() > m_maxLength)
        {
            return;
        }
        for (int i = 0; i < text.length(); i++)
        {
            if (m_acceptedChars.indexOf(text.charAt(i)) < 0)
            {
                return;
            }
        }
        super.insertString(offset, text, attributes);
    }
}
