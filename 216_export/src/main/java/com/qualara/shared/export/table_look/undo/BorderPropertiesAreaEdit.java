/*
 * Records one undoable change to the four border sides of a table area and applies it at once. The
 * constructor saves each side's current type and color in an old holder and as raw strings. It
 * then writes the new holder into the target styles through update() and registers itself with the
 * UndoManager. Undo writes the old holder back and then fills in sides the holder could not carry.
 * Redo writes the new holder again. update() changes only the fields the given holder has a value
 * for, so other fields keep their current strings.
 */
package com.qualara.shared.export.table_look.undo;

import com.qualara.shared.export.table_look.BordersProperties;
import com.qualara.shared.export.table_look.ColorDecoder;
import com.qualara.shared.export.table_look.TableBorderStyle;
import com.qualara.vis.specification.style.BorderStyleType;

import java.awt.Color;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

public class BorderPropertiesAreaEdit extends AbstractUndoableEdit {
	/**
	 * The caller's own style objects, changed in place at indices 0 to 3.
	 */
	private TableBorderStyle[] mTargetBorderStyles;
	/**
	 * The caller's holder itself, not a copy, so later changes the caller makes to it also reach
	 * redo.
	 */
	private BordersProperties.BorderStyleHolder mHolderForNewValues;
	private BordersProperties.BorderStyleHolder mHolderForOldValues;
	private String mPresentationName = "";
	private String[] mOldRawColors = new String[4];
	private String[] mOldRawTypes = new String[4];
	/**
	 * mOldRecorded[i] is set only when both that side's style and the new holder were non-null,
	 * and restoreUnsetOldValues() acts only on those sides.
	 */
	private boolean[] mOldRecorded = new boolean[4];
	
	
	public BorderPropertiesAreaEdit(UndoManager auUndoManager, TableBorderStyle[] targeStyle, 
			BordersProperties.BorderStyleHolder parentAreaStyleHolder, String presentationName){
		
		mTargetBorderStyles = targeStyle;
		mHolderForNewValues = parentAreaStyleHolder;
		mPresentationName = presentationName;
		mHolderForOldValues = new BordersProperties.BorderStyleHolder();
		
		//record old values into holder
		for(int i = 0; i <= 3; ++i){
			// targeStyle must hold at least four entries: a shorter array throws
			// ArrayIndexOutOfBoundsException here, and a null array throws a NullPointerException.
			TableBorderStyle style = targeStyle[i];
			if(style != null && parentAreaStyleHolder != null){
				String color = style.getBorderColor();
				// Empty or null color and type strings are left unset in the old holder. Because
				// update() skips null holder values, undo restores those fields from the raw strings.
				if(color != null && color.length() > 0){
					// Color.decode throws NumberFormatException for a string it cannot parse, and
					// that exception leaves the constructor before the edit is registered.
					Color colorColor = Color.decode(color);
					mHolderForOldValues.setColor(colorColor, i);
				}
				
				String type = style.getStyleType(); 
				mOldRecorded[i] = true;
				mOldRawColors[i] = color;
				mOldRawTypes[i] = type;
				if(type != null && type.length() > 0){
					BorderStyleType styleType =  BordersProperties.getBorderStyleType(type);
					mHolderForOldValues.setBorderType(styleType, i);
				}
			}
		}
		
		// The old values must be captured above before this call, or the saved state would already
		// hold the new values.
		update(mHolderForNewValues);
		// If parentAreaStyleHolder is null, nothing is recorded or changed, yet the edit is still
		// registered.
		auUndoManager.addEdit(this);
	}

	@Override
	public String getPresentationName() {
		return mPresentationName;
	}
	
	@Override
	public void undo() throws CannotUndoException {
		// super.undo() throws CannotUndoException when the edit is dead or already undone, so the
		// styles are not touched.
		super.undo();
		update(mHolderForOldValues);
		// This must run after update(). For example, side 1 held color "" and the new holder set a
		// color: update(old) skips that side's null color, and this call writes "" back.
		restoreUnsetOldValues();
	}
	
	@Override
	public void redo() throws CannotRedoException {
		super.redo();
		update(mHolderForNewValues);
	}
	
	@Override
	public void die() {
		super.die();
		mTargetBorderStyles = null;
		mHolderForOldValues = null;
		mHolderForOldValues = null;
		
	}
	
	private void restoreUnsetOldValues(){
		for(int i = 0; i <= 3; ++i){
			if(mTargetBorderStyles != null && mHolderForOldValues != null &&
					mOldRecorded[i] && mTargetBorderStyles[i] != null){
				if(mHolderForOldValues.getColor(i) == null)
					mTargetBorderStyles[i].setBorderColor(mOldRawColors[i]);
				if(mHolderForOldValues.getBorderType(i) == null)
					mTargetBorderStyles[i].setStyleType(mOldRawTypes[i]);
			}
		}
	}
	
	//Enroll new border style
	public void update(BordersProperties.BorderStyleHolder holder){
		for(int i = 0; i <= 3; ++i){
			
			if(mTargetBorderStyles != null && 
					mTargetBorderStyles.length > 0 &&
					holder != null && mTargetBorderStyles[i] != null){
				
				// ColorDecoder.getColorValue turns the holder's Color back into the string form
				// the style stores.
				if(holder.getColor(i) != null)
					mTargetBorderStyles[i].setBorderColor(ColorDecoder.getColorValue(holder.getColor(i)));
				
				if(holder.getBorderType(i) != null)
					mTargetBorderStyles[i].setStyleType(holder.getBorderType(i).toString());
			}
		}
	}
}
