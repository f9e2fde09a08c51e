package com.qualara.charteditor.component;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text field document that holds at most a given number of characters; text typed or pasted beyond that
 * is cut off.
 */
public class LimitedPlainDocument extends PlainDocument {

    private static final long serialVersionUID = 1L;

    private final int mMaxLength;

    public LimitedPlainDocument(int maxLength) {
        mMaxLength = maxLength;
    }

    public int getMaxLength() {
        return mMaxLength;
    }

    /**
     * Room is counted against the whole document, not the offset: with a limit of 10 and 8
     * characters held, only the first 2 characters of a paste go in.
     */
    @Override
    public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
        if (str == null) {
            return;
        }
        int room = mMaxLength - getLength();
        // A full document, or a limit of zero or less, drops the insert without an error.
        if (room <= 0) {
            return;
        }
        super.insertString(offset, str.length() > room ? str.substring(0, room) : str, attr);
    }
}
