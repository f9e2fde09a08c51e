package com.qualara.uitools.controls;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A document that holds at most a fixed number of characters; text beyond it is cut off.
 */
public class FixedLengthDocument extends PlainDocument {

	private static final long serialVersionUID = 1L;
	protected int mMaxLength;

	public FixedLengthDocument(int maxLength) {
		mMaxLength = maxLength;
	}

	public int getMaxLength() {
		return mMaxLength;
	}

	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		if (str == null) {
			return;
		}
		// Room is counted in chars. With a maximum of 10 and 8 held, pasting "abcde" keeps "ab"
		// and beeps.
		int room = mMaxLength - getLength();
		// A full document rejects the whole insertion.
		if (room <= 0) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		if (str.length() > room) {
			Toolkit.getDefaultToolkit().beep();
			str = str.substring(0, room);
		}
		super.insertString(offs, str, a);
	}
}
