package com.qualara.java_client.ui.controls;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JLabel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * A hint shown inside an empty text field (such as "Search"), in a lighter italic font; it goes
 * away as soon as the field holds text.
 */
public class TextPrompt extends JLabel implements FocusListener, DocumentListener {

	private static final long serialVersionUID = 1L;
	private final JTextComponent mComponent;

	public TextPrompt(String text, JTextComponent component) {
		super(text);
		mComponent = component;
		setFont(component.getFont().deriveFont(Font.ITALIC));
		Color fg = component.getForeground();
		// The hint uses the field's foreground colour at half opacity (alpha 128 of 255).
		setForeground(new Color(fg.getRed(), fg.getGreen(), fg.getBlue(), 128));
		// The field's insets are copied so the hint starts where typed text starts.
		setBorder(javax.swing.BorderFactory.createEmptyBorder(component.getInsets().top, component.getInsets().left,
				component.getInsets().bottom, component.getInsets().right));
		setHorizontalAlignment(LEADING);
		component.addFocusListener(this);
		component.getDocument().addDocumentListener(this);
		// The field gets a BorderLayout, so the hint, added without a constraint, fills its
		// centre.
		component.setLayout(new BorderLayout());
		component.add(this);
		// This covers a field that already holds text when the hint is attached.
		checkForPrompt();
	}

	public JTextComponent getTextComponent() {
		return mComponent;
	}

	/** Shows the hint when the field is empty, hides it otherwise. */
	public void checkForPrompt() {
		// Only the document length decides, so the hint stays visible in an empty field that has
		// focus.
		setVisible(mComponent.getDocument().getLength() == 0);
	}

	public void focusGained(FocusEvent e) { checkForPrompt(); }
	public void focusLost(FocusEvent e) { checkForPrompt(); }
	public void insertUpdate(DocumentEvent e) { checkForPrompt(); }
	public void removeUpdate(DocumentEvent e) { checkForPrompt(); }
	/**
	 * Attribute changes never change the length, so there is nothing to recheck.
	 */
	public void changedUpdate(DocumentEvent e) { }
}
