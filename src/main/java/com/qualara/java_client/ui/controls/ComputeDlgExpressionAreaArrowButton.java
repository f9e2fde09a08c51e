/*
 * Implements an arrow button that moves selected variables from a list into an expression text
 * component, or deletes the selected text when the button points from the text component back to
 * the list. Variable names are inserted as a comma-joined string at the caret or over the current
 * selection. Whether the button is enabled follows whether the registered source has a selection.
 * Text sources are watched through a caret listener and list sources through a focus listener, and
 * the focus listener also switches the arrow to the orientation registered for the focused
 * component.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.JTextComponent;

public class ComputeDlgExpressionAreaArrowButton extends ExpressionAreaArrowButton implements CaretListener {

	public ComputeDlgExpressionAreaArrowButton() {
		super();
	}

	public ComputeDlgExpressionAreaArrowButton(final ButtonOrientation arrowOrientation) {
		super(arrowOrientation);
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		final JComponent sourceHolder = getSrcHolderComponent();
		final JComponent targetHolder = getTargetHolderComponent();

		if (sourceHolder instanceof JList && targetHolder instanceof JTextComponent) {
			// Moving the variables from list to the text area
			final JList<?> srcList = (JList<?>) sourceHolder;
			final JTextComponent target = (JTextComponent) targetHolder;
			// Every selected list value must be an ISpssVariable, because insertTextIntoTargetArea
			// casts each one to read its name.
			insertTextIntoTargetArea(target, srcList.getSelectedValues());
		} else if (sourceHolder instanceof JTextComponent && targetHolder instanceof JList) {
			// Remove the selected text from the source textArea
			final JTextComponent source = (JTextComponent) sourceHolder;
			// Replacing the selection with an empty string deletes the selected text; with no
			// selection nothing changes.
			source.replaceSelection("");
		}

	}

	@Override
	public void caretUpdate(final CaretEvent event) {
		final Object src = event.getSource();
		// Only caret moves inside the text component registered as the current source re-check the
		// enabled state.
		if ((src instanceof JTextComponent) && src == getSrcHolderComponent()) {
			updateEnable(getSourceVarHolder());
		}
	}

	@Override
	public boolean registerComponents(final JComponent source, final ButtonOrientation orient) {
		// Listeners are attached only when the base class accepted the registration.
		boolean ret = super.registerComponents(source, orient);
		if (ret) {
			if (source instanceof JTextComponent) {
				((JTextComponent) source).addCaretListener(this);
			} else if (source instanceof JList) {
				((JList<?>) source).addFocusListener(this);
				// A list produces no caret events, so its current selection sets the initial
				// enabled state here.
				this.updateEnable(getSourceVarHolder());
			}
		}
		return ret;
	}

	@Override
	public void focusGained(final FocusEvent e) {
		// Temporary focus changes are ignored, so the arrow only turns toward a component that
		// gains permanent focus.
		if (!e.isTemporary()) {
			final SpssArrowButton.SrcDestHolder holder = getHolder(e.getComponent());
			if (holder != null) {
				if (!getArrowOrientation().equals(holder.mArrowOrient)) {
					this.setArrowOrientation(holder.mArrowOrient);
				}
			}
		}
	}

	@Override
	public void unRegisterVariableList(final JComponent comp) {
		super.unRegisterVariableList(comp);
	}
	
	/**
	 * For selected variables named age and income, the text "age,income" replaces the target's
	 * selection, or is inserted at the caret when nothing is selected. Highlights are removed
	 * first, and focus goes back to the target so typing can continue.
	 */
	public void insertTextIntoTargetArea(JTextComponent target, Object[] srcList) {
		List<String> srcListValues = new ArrayList<String>();
		for (Object obj : srcList) {
			srcListValues.add(((ISpssVariable) obj).getName());
		}

		target.getHighlighter().removeAllHighlights();
		target.replaceSelection(String.join(",", srcListValues));
		target.requestFocus();

	}

	/* 
	 * Updates the arrow Button enable/disable in the central panel  when the selection is changed in the source
	 * variable list/texteArea based on the selected count
	 * @see com.qualara.java_client.ui.controls.SpssArrowButton#updateEnable(com.qualara.java_client.ui.controls.SpssArrowButton.SrcDestHolder)
	 */
	@Override
	protected void updateEnable(final SpssArrowButton.SrcDestHolder holder) {
		// With no holder the button keeps whatever enabled state it already has.
		if (holder == null)	{
			return;
		}
	 	
	 	final Component component = holder.getComponent();
		boolean enabled = false;		
		if (component instanceof javax.swing.JList) {
	 		final JList<?> list = (JList<?>) component;
			enabled = (list.getSelectedValues().length >= 1);
		} else if (component instanceof JTextComponent) {
	 		final JTextComponent target = (JTextComponent) component;
			String selText = target.getSelectedText();
			
			// getSelectedText returns null when there is no selection, so this case disables the
			// button.
			if (selText == null) {
				enabled = false;
			} else {
				enabled = (selText.length() > 0);
			}
		}
		setEnabled(enabled);
	}
}
