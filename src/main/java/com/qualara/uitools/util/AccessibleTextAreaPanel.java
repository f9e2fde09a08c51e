package com.qualara.uitools.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A read-only, wrapping explanation text that screen readers can reach (it takes the focus and is
 * named by its text); greyed when disabled.
 */
public class AccessibleTextAreaPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private final JTextArea mText;

	/** background null: the panel's own; font null: the label font. */
	public AccessibleTextAreaPanel(String text, Color background, Font font) {
		super(new BorderLayout());
		mText = new JTextArea(text);
		mText.setEditable(false);
		mText.setLineWrap(true);
		mText.setWrapStyleWord(true);
		// Without a background the area is transparent, and so is the panel, so the parent shows
		// through.
		mText.setOpaque(background != null);
		if (background != null) {
			mText.setBackground(background);
		}
		mText.setFont(font != null ? font : UIManager.getFont("Label.font"));
		mText.setBorder(null);
		// The name follows the text, here and in setText, so the reader speaks what is shown.
		mText.getAccessibleContext().setAccessibleName(text);
		setOpaque(false);
		add(mText, BorderLayout.CENTER);
	}

	public void setText(String text) {
		mText.setText(text);
		mText.getAccessibleContext().setAccessibleName(text);
	}

	public String getText() {
		return mText.getText();
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Disabling the panel alone would leave the text looking enabled.
		mText.setEnabled(enabled);
	}
}
