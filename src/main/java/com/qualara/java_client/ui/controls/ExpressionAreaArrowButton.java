/*
 * An arrow button that moves items between a list and an expression text area. From the list it
 * inserts the selected variable or parameter name at the text caret; from the text area it deletes
 * the selected text. The button is enabled only while the source has a usable selection: exactly
 * one selected list item, or non-empty selected text. When a registered list gains permanent
 * focus, the arrow direction switches to the one stored for that list.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.pro_stats.nonlinear_reg.RegressionParam;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

public class ExpressionAreaArrowButton extends ComponentsArrowButton implements CaretListener {

	public ExpressionAreaArrowButton() 
	{
	}

	public ExpressionAreaArrowButton(ButtonOrientation BtnOrientation) 
	{
		super(BtnOrientation);
	}

	/**
	 * The parent class's action runs first. The copy or removal depends on which kind of component
	 * is the source and which is the target.
	 */
	public void actionPerformed(ActionEvent ae) 
	{
		super.actionPerformed(ae);  // Do Parent class action

		JComponent srcComp = getSrcHolderComponent();
		JComponent targetComp = getTargetHolderComponent();

		if (srcComp instanceof JList && targetComp instanceof JTextComponent)
		{
			JList jlist = (JList)srcComp;
			insertTextIntoTargetArea((JTextComponent)targetComp,jlist.getSelectedValue());

		}
		else if (srcComp instanceof JTextComponent && targetComp instanceof JList)
		{
			JTextComponent txtComp = (JTextComponent)srcComp;
			txtComp.replaceSelection("");
		}

	}

	/**
	 * Updates the enabled state only for caret moves in the registered source text component.
	 */
	public void caretUpdate(CaretEvent ce){
		Object obj = ce.getSource();

		if(obj instanceof JTextComponent && obj == this.getSrcHolderComponent())
			updateEnable(getSourceVarHolder());
	}


	/**
	 * A text source gets a caret listener. A list source gets this button as a focus listener and
	 * an immediate enabled-state update. Both happen only if the parent registration succeeds.
	 */
	public boolean registerComponents(JComponent srcComp, ButtonOrientation arrowOrientation) 
	{
		if(super.registerComponents(srcComp, arrowOrientation)){
			if (srcComp instanceof JTextComponent) 
				((JTextComponent)srcComp).addCaretListener(this);
			else if(srcComp instanceof JList){
				srcComp.addFocusListener(this);
				updateEnable(getSourceVarHolder());
			}
			return true;
		}
		return false;
	}

	/**
	 * Temporary focus changes, such as focus moving to a popup, are ignored. The orientation
	 * changes only if it differs from the one stored for the focused component.
	 */
	public void focusGained(FocusEvent e) {
		if (!e.isTemporary()) {
			// Get focus holder for current compoment
			SrcDestHolder srcHolder = getHolder(e.getComponent());
			if (srcHolder != null) {
				// Set orientation of current arrow button to current component's value
				// Make sure it's not null.  If one component gains focus another MUST loose focus
				// so make sure it isn't a null before setting the focus
				if (!getArrowOrientation().equals(srcHolder.mArrowOrient)) {
					setArrowOrientation(srcHolder.mArrowOrient);
				}
			}
		}
	}

	public void unRegisterVariableList(JComponent varList) {
		super.unRegisterVariableList(varList);
	}

	/**
	 * Clears highlights, then replaces the selection (or inserts at the caret) with the variable
	 * name or parameter name, and focuses the text. Other objects are ignored.
	 */
	public void insertTextIntoTargetArea(JTextComponent txtComp,Object obj) 
	{
		if(obj instanceof ISpssVariable)
		{
			ISpssVariable var = (ISpssVariable)obj;
			Highlighter h = txtComp.getHighlighter();
			h.removeAllHighlights();
			txtComp.replaceSelection(var.getName());
			txtComp.requestFocus();
		}else if(obj instanceof RegressionParam){
			RegressionParam param = (RegressionParam)obj;
			Highlighter h = txtComp.getHighlighter();
			h.removeAllHighlights();
			txtComp.replaceSelection(param.getParamName());
			txtComp.requestFocus();
		}
	}

	/**
	 * A list needs exactly one selected value. With two selected values the button is disabled,
	 * since only one name can be inserted.
	 */
	protected void updateEnable(SrcDestHolder holder) {
		if(holder == null)
			return;
		Component comp = holder.getComponent();
		boolean bSelectionExists = false;

		if(comp instanceof JList)
			bSelectionExists = (((JList)comp).getSelectedValues().length) == 1;
		else if(comp instanceof JTextComponent){
			String text = ((JTextComponent)comp).getSelectedText();
			bSelectionExists = text != null && text.length() > 0;				
		}

		setEnabled(bSelectionExists);
	}
}
