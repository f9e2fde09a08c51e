package com.qualara.java_client.ui.controls;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Toolkit;
import java.text.DecimalFormatSymbols;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * Text field document that accepts only digits, plus the locale's decimal separator and minus sign
 * when the flags allow them, and rejects any edit that would leave a malformed number.
 */
public class FixedLengthNumericDocument extends FixedLengthDocument {

    private boolean mIsOnlyPositiveAllowed;
    private boolean mIsDecimalAllowed;
    protected DecimalFormatSymbols mSymbol;

    /**
     * Constructor: FixedLengthNumericDocument
     * 
     * @param fixedLength - maximum output length
     */
    public FixedLengthNumericDocument(int fixedLength, boolean isOnlyPositiveAllowed,
                                      boolean isDecimalAllowed) {
        super(fixedLength);
        mIsDecimalAllowed = isDecimalAllowed;
        mIsOnlyPositiveAllowed = isOnlyPositiveAllowed;
        // Separator and minus characters come from the application locale rather than the JVM
        // default, so checks match what the user types.
        mSymbol = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
    }

    /**
     * Gets the text from the Document at offset position and for size length
     * 
     * @param offset - the starting position at which to begin getting text
     * @param length - the amount of text to retrieve
     * @return String
     * @throws BadLocationException
     */
    @Override
    public String getText(int offset, int length) throws BadLocationException {
        // Callers get text with locale markers stripped, so insertString re-adds them to the
        // prefix before validating the combined string.
        return UIToolResUtil.removeLocale(super.getText(offset, length));
    }

    /**
     * Inserts the string if the resulting text is still a valid number, otherwise beeps.
     * 
     * @param offset - the starting offset
     * @param str - the String to insert
     * @param attr - the AttributeSet attached with the inserted content
     * @exception BadLocationException - if the offset is invalid
     */
    @Override
    public void insertString(int offset, String str, javax.swing.text.AttributeSet attr)
            throws BadLocationException {

        // empty string
        if (null == str || str.length() == 0) {
            return;
        }

        // If characters > 1, it's probably a paste operation
        if (str.length() > 1) {
            // Only multi-character input gets locale markers added; a single typed character is
            // checked as it is.
            str = UIToolResUtil.addLocale(str);
        }

        // Check input manually because extended ascii codes slip by Character.isDigit
        char[] ca = str.toCharArray();
        boolean ok = true;

        for (char c : ca) {
            boolean b = Character.isDigit(c);
            if (b) {
                // Character.isDigit accepts digits from other scripts; code points above 255 are
                // rejected so only Latin-1 digits pass.
                int iValue = Integer.valueOf(Integer.toHexString(c), 16);
                if (iValue > 255) {
                    ok = false;
                    break;
                }
            }

            if (mIsDecimalAllowed) {
                if (mIsOnlyPositiveAllowed) {
                    if (!b && c != mSymbol.getDecimalSeparator()) {
                        ok = false;
                        break;
                    }
                } else {
                    if (!b && c != mSymbol.getDecimalSeparator() && c != mSymbol.getMinusSign()) {
                        ok = false;
                        break;
                    }
                }

            } else {
                if (mIsOnlyPositiveAllowed) {
                    if (!b) {
                        ok = false;
                        break;
                    }
                } else {
                    if (!b && c != mSymbol.getMinusSign()) {
                        ok = false;
                        break;
                    }
                }
            }
        }

        // The result is built as prefix + new text + suffix and checked as a whole, because a
        // single character can be valid alone yet create a second separator or a misplaced minus.
        if (ok && offset >= 0 && getLength() - offset >= 0) {
            // verify the resulting string before insertion
            String test = UIToolResUtil.addLocale(getText(0, offset)) + str
                    + getText(offset, getLength() - offset);

            if (test.length() > 0) {
                // Example: inserting "." into "1.5" gives two separators and is refused with a
                // beep.
                if (getDotCount(test) > 1 || isInvalidMinus(test))
                    ok = false;
            }
        }

        if (ok) {
            super.insertString(offset, str, attr);
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    private int getDotCount(String test) {
        int result = 0;
        for (int i = 0, j = test.length(); i < j; i++) {
            if (test.charAt(i) == mSymbol.getDecimalSeparator())
                result += 1;
        }
        return result;
    }

    /**
     * In signed mode, a minus is legal only at index 0; a search from index 1 finds any later one,
     * so "-5" passes and "5-" fails.
     */
    private boolean isInvalidMinus(String test) {
        boolean result = false;
        if (mIsOnlyPositiveAllowed) {
            if (test.indexOf(mSymbol.getMinusSign()) > -1)
                result = true;
        } else {
            if (test.length() > 1) {
                if (test.indexOf(mSymbol.getMinusSign(), 1) > -1) {
                    result = true;
                }
            }
        }
        return result;
    }
}
