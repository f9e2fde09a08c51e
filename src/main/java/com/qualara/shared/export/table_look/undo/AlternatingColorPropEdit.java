/*
 * Makes the alternating-row settings of one table area undoable: the on/off flag and the row
 * background and text colors. The constructor takes the new values from the CellFormatsPropArea
 * and saves the target style's current values as the old state. It then applies the new values and
 * registers with the UndoManager. Undo and redo each write one of the two sets back as a whole.
 */
package com.qualara.shared.export.table_look.undo;

import com.qualara.shared.export.table_look.CellFormatsProperties;
import com.qualara.shared.export.table_look.VizXMLTableCellStyle;

import java.awt.Color;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

public class AlternatingColorPropEdit extends AbstractUndoableEdit {
	private VizXMLTableCellStyle mTargetAreaStyle;
	private String mPresentationName = "";
	private boolean mOldAlternatingColor;
	private Color mOldRowsBackColor;
	private Color mOldRowsTextColor;
	private boolean mNewAlternatingColor;
	private Color mNewRowsBackColor;
	private Color mNewRowsTextColor;
	
	
	/**
	 * Both cellFmtProp and targeAreaStyle must be non-null, since getters are called on each
	 * before anything is written.
	 */
	public AlternatingColorPropEdit(UndoManager auUndoManager, VizXMLTableCellStyle targeAreaStyle, CellFormatsProperties.CellFormatsPropArea cellFmtProp, String presentationName){
		mTargetAreaStyle = targeAreaStyle;
		mPresentationName = presentationName;

		mNewAlternatingColor = cellFmtProp.isAlternatingColor();
		mNewRowsBackColor = cellFmtProp.getRowBkgColor();
		mNewRowsTextColor = cellFmtProp.getRowTxtColor();
		
		mOldAlternatingColor = targeAreaStyle.isAlternatingColor();
		mOldRowsBackColor = targeAreaStyle.getRowBackColor();
		mOldRowsTextColor = targeAreaStyle.getRowTextColor();
		
		// The old values are read above before this call; otherwise they would already equal the
		// new ones.
		update(mNewAlternatingColor, mNewRowsBackColor, mNewRowsTextColor);
		auUndoManager.addEdit(this);
	}
	
	@Override
	public String getPresentationName() {
		return mPresentationName;
	}
	
	@Override
	public void undo() throws CannotUndoException {
		super.undo();
		update(mOldAlternatingColor, mOldRowsBackColor, mOldRowsTextColor);
	}
	
	@Override
	public void redo() throws CannotRedoException {
		super.redo();
		update(mNewAlternatingColor, mNewRowsBackColor, mNewRowsTextColor);
	}
	
	/**
	 * After die() the target reference is null, but super.undo() and super.redo() then throw
	 * before update() is reached.
	 */
	@Override
	public void die() {
		super.die();
		mTargetAreaStyle = null;
		mOldRowsBackColor = null;
		mOldRowsTextColor = null;
		mNewRowsBackColor = null;
		mNewRowsTextColor = null;
	}
	
	/**
	 * All three values are written unconditionally, so a null color is stored as null rather than
	 * skipped.
	 */
	public void update(boolean alternatingColor, Color backColor, Color textColor){
		mTargetAreaStyle.setAlternatingColor(alternatingColor);
		mTargetAreaStyle.setRowBackColor(backColor);
		mTargetAreaStyle.setRowTextColor(textColor);
	}
}
