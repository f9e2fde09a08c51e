/*
 * Makes a change to the text and frame formatting of one table area undoable. The constructor
 * fills two fresh StyleSpecifications from the target's current values through
 * CellFormatsProperties. It then applies the new specifications and registers with the
 * UndoManager. Undo and redo push the old or the new pair back through update().
 */
package com.qualara.shared.export.table_look.undo;

import com.qualara.shared.export.table_look.CellFormatsProperties;
import com.qualara.shared.export.table_look.VizXMLTableCellStyle;
import com.qualara.vis.specification.style.StyleSpecification;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

public class CellFormatsPropertiesAreaEdit extends AbstractUndoableEdit {
	private VizXMLTableCellStyle mTargetAreaStyle;
	private StyleSpecification mOldTxtStyleSpec;
	private StyleSpecification mOldFrmStyleSpec;
	/**
	 * The new specifications are the caller's objects, kept by reference, so later changes to them
	 * show up on redo.
	 */
	private StyleSpecification mNewTxtStyleSpec;
	private StyleSpecification mNewFrmStyleSpec;
	private String mPresentationName = "";
	
	
	public CellFormatsPropertiesAreaEdit(UndoManager auUndoManager, VizXMLTableCellStyle targeAreaStyle, 
			StyleSpecification textStyleSpecNew, StyleSpecification frameStyleSpecNew, String presentationName){
		
		mTargetAreaStyle = targeAreaStyle;
		mNewTxtStyleSpec = textStyleSpecNew;
		mNewFrmStyleSpec = frameStyleSpecNew;
		mPresentationName = presentationName;
		
		// Fresh objects, so the saved state shares nothing with the caller's new specifications.
		mOldTxtStyleSpec = new StyleSpecification();
		mOldFrmStyleSpec = new StyleSpecification();
		
		//record old values
		CellFormatsProperties.setupTextStyle(mOldTxtStyleSpec, mTargetAreaStyle);
		CellFormatsProperties.setupFrameStyle(mOldFrmStyleSpec, mTargetAreaStyle);
		
		// This must follow the saving step above; reversing the order would record the new
		// formatting as the old.
		update( mNewTxtStyleSpec, mNewFrmStyleSpec );
		auUndoManager.addEdit(this);
	}
	
	@Override
	public String getPresentationName() {
		return mPresentationName;
	}
	
	@Override
	public void undo() throws CannotUndoException {
		// super.undo() throws CannotUndoException if the edit is dead or not yet done, and the
		// style is then left unchanged.
		super.undo();
		update( mOldTxtStyleSpec, mOldFrmStyleSpec );
	}

	@Override
	public void redo() throws CannotRedoException {
		super.redo();
		update( mNewTxtStyleSpec, mNewFrmStyleSpec );
	}
	
	@Override
	public void die() {
		super.die();
		mTargetAreaStyle = null;
		mOldTxtStyleSpec = null;
		mOldFrmStyleSpec = null;
		mNewTxtStyleSpec = null;
		mNewFrmStyleSpec = null;
	}
	
	
	public void update( StyleSpecification textStyleSpecNew, StyleSpecification frameStyleSpecNew ){
		// Text is applied before frame, each through its own CellFormatsProperties method on the
		// same target style.
		CellFormatsProperties.updateTextStyle( mTargetAreaStyle,  textStyleSpecNew );
		CellFormatsProperties.updateFrameStyle( mTargetAreaStyle, frameStyleSpecNew );
	}

	
}
