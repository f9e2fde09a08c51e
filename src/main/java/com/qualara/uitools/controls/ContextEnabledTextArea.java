/*
 * Provides a text area with a context menu and its own undo manager, both attached at
 * construction, and checks that its text can be encoded in a chosen charset. A null charset falls
 * back to the platform default. The check runs through validateContents, and also on each
 * permanent focus loss once setValidateOnFocusLost(true) is called. On failure, a warning tells
 * whether the text overflowed or held unmappable characters, and the focus is requested back.
 */
package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.EncodingValidator;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.nio.charset.Charset;
import java.nio.charset.CoderResult;

import javax.swing.JTextArea;
import javax.swing.text.Document;

/**
 * A text area with the text context menu and its own undo history. Its text must fit the given
 * encoding (the server's); validateContents, and losing the focus unless switched off, check it.
 */
public class ContextEnabledTextArea extends JTextArea implements TextCompUndoManagerHolder {

	private static final long serialVersionUID = 1L;
	private TextCompUndoManager mUndoManager;
	private EncodingValidator mValidator;
	private boolean mValidateOnFocusLost;
	private final FocusListener mFocusValidator = new FocusAdapter() {
		public void focusLost(FocusEvent e) {
			// Temporary focus losses, such as to a popup, are skipped, so the warning does not
			// interrupt ongoing editing.
			if (!e.isTemporary()) {
				validateContents();
			}
		}
	};

	public ContextEnabledTextArea(Charset encoding) {
		this(null, null, 0, 0, encoding);
	}

	public ContextEnabledTextArea(int rows, int columns, Charset encoding) {
		this(null, null, rows, columns, encoding);
	}

	public ContextEnabledTextArea(Document doc, String text, int rows, int columns, Charset encoding) {
		super(doc, text, rows, columns);
		mValidator = new EncodingValidator(encoding != null ? encoding : Charset.defaultCharset());
		mUndoManager = new TextCompUndoManager(this);
		addMouseListener(new TextCompContextMenuEventListener());
	}

	public TextCompUndoManager getUndoManger() {
		return mUndoManager;
	}

	public void setEncoding(Charset encoding) {
		// A null encoding is ignored and the previous one stays in force.
		if (encoding != null) {
			mValidator.setEncoding(encoding);
		}
	}

	public Charset getEncoding() {
		return mValidator.getEncoding();
	}

	public void setValidateOnFocusLost(boolean validate) {
		// Acting only on a change keeps the listener from being added twice or removed when it was
		// never added.
		if (validate != mValidateOnFocusLost) {
			mValidateOnFocusLost = validate;
			if (validate) {
				addFocusListener(mFocusValidator);
			} else {
				removeFocusListener(mFocusValidator);
			}
		}
	}

	/** True when the text fits the encoding; otherwise the user is told and false returned. */
	public boolean validateContents() {
		String text = getText();
		// Empty text is accepted without consulting the validator.
		if (text == null || text.length() == 0 || mValidator.validateString(text)) {
			return true;
		}
		// The validator's last result picks the message: OVERFLOW gives the overflow text, and any
		// other failure gives the unmappable one.
		String key = CoderResult.OVERFLOW.equals(mValidator.getResult()) ? "ERR_STRING_OVERFLOW_MSG" : "ERR_STRING_UNMAPPABLE_MSG";
		SPSSTextField.showWarningDialog(this, UIToolResUtil.getString(key), UIToolResUtil.getString("IDS_WARNING_TITLE"));
		// The focus is requested back so the user can correct the text right away.
		requestFocusInWindow();
		return false;
	}
}
