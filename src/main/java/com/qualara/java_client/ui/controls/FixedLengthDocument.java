package com.qualara.java_client.ui.controls;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class FixedLengthDocument extends PlainDocument
{

    private int mMaxLength = 0;

    /**
     * FixedLength document which allows the insertion of only max length characters. Text remains unaffected
     * once max length has been reached
     * 
     * @param maxLength maximum number of charaters that insertion is allowed
     */
    public FixedLengthDocument(final int maxLength)
    {
        mMaxLength = maxLength;
    }

    /**
     * Appropriate text length handling is done and allows insertion of upto the specified number of
     * characters.
     */

    @Override
    public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException
    {
        // Nothing is inserted once the document is full. A beep signals the rejected input.
        if (getLength() < mMaxLength)
        {
            super.insertString(offset, str, attr);

            // Overflow is cut from the end of the document. For example, with a maximum of 255,
            // inserting 10 characters into 250 gives 260, and 5 are removed from index 255.
            if (getLength() > mMaxLength)
            {
                remove(mMaxLength, getLength() - mMaxLength);
                Toolkit.getDefaultToolkit().beep();
            }
        }
        else
        {
            Toolkit.getDefaultToolkit().beep();
        }
    }

}
