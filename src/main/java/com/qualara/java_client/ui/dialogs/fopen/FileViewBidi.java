package com.qualara.java_client.ui.dialogs.fopen;

import java.io.File;
import java.text.Bidi;

import javax.swing.Icon;
import javax.swing.filechooser.FileView;

/**
 * Custom file view to tweak display of bidi names.
 * 
 */
class FileViewBidi extends FileView {

	@Override
	public String getName(File f) {
		String name = f.getName();
		// Names without a dot return null, which makes the chooser use its default name.
		if(name.indexOf('.') != -1) {
			for (int i = 0; i<name.length(); i++){
				// Each character is tested alone; the first right-to-left character makes the name
				// get the left-to-right mark.
				Bidi bb = new Bidi(Character.toString(name.charAt(i)), Bidi.DIRECTION_RIGHT_TO_LEFT);
				if(bb.isRightToLeft()){
					// prefix with a left-to-right mark so the name keeps its order
					return '\u200e'+name.substring(0);
				}
			}
			return f.getName();
		} else {
			return null;
		}
	}

	@Override
	public String getDescription(File f) {
		// Returning null from these overrides leaves the chooser's default behaviour in place.
		return null;
	}

	@Override
	public String getTypeDescription(File f) {
		return null;
	}

	@Override
	public Icon getIcon(File f) {
		return null;
	}

	@Override
	public Boolean isTraversable(File f) {
		return null;
	}

}
