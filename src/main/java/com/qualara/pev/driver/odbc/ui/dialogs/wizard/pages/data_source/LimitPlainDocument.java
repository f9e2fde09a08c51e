/*
 * Makes a plain text document that caps its total length and can accept ASCII digits only. It
 * checks each insertString call as a whole and silently drops any insert that fails. The page uses
 * it with a limit of 32 for the data source name.
 */
package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.data_source;

import com.qualara.pev.driver.Copyright;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

@Copyright(
      "\r\n\r\n"
    + "Licensed Materials - Property of Contoso\r\n\r\n"
    + "Contoso DataView Products: Collaboration and Deployment Services\r\n\r\n"
    + "© Copyright Contoso Ltd. 2000, 2011\r\n\r\n"
    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n"
    + "Schedule Contract with Contoso Ltd.\r\n\r\n" )
class LimitPlainDocument
extends PlainDocument
{
    private final int m_maxSize;
    /**
     * Stays false unless the two-argument constructor turns it on.
     */
    private boolean m_numericOnly = false;
    private static final long serialVersionUID = 1L;

    public LimitPlainDocument ( int limit )
    {
    	super();
        m_maxSize = limit;
    }

    public LimitPlainDocument ( int limit, boolean numericOnly )
    {
    	super();
        m_maxSize = limit;
        m_numericOnly = numericOnly;
    }

    /**
     * An insert is taken or dropped whole and never cut down. With a limit of 32 and 30 characters
     * present, pasting 5 more gives 35, so nothing is inserted and no error is raised.
     */
    @Override
    public void insertString ( int offs, String str, AttributeSet a )
    throws BadLocationException
    {
        if ( ( !m_numericOnly || isNumeric ( str ) )
            && ( getLength() + str.length() ) <= m_maxSize )
        {
            super.insertString ( offs, str, a );
        }
    }

    /**
     * Accepts only '0' to '9'; an empty string counts as numeric, and "12a" does not.
     */
    private boolean isNumeric ( String str )
    {
        for ( int i = 0; i < str.length(); i++ )
        {
            char c = str.charAt ( i );
            if ( '0' > c || '9' < c )
                return ( false );
        }
        return ( true );
    }
}
