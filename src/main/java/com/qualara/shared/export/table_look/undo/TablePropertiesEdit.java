package com.qualara.shared.export.table_look.undo;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;

/**
 * Undoable change to some keys of a shared property table. Only the keys present in the new map
 * are recorded and restored.
 */
public class TablePropertiesEdit extends AbstractUndoableEdit {
	private Hashtable<Object, Object> mTargetProperties;
	private HashMap<String, String> mNewMap;
	private HashMap<String, String> mOldMap;
	private String mPresentationName = "";
	
	public TablePropertiesEdit(UndoManager auUndoManager, Hashtable<Object, Object> targeProperties, 
					HashMap<String, String> propertiesMap, String presentationName){
		this((CompoundEdit) auUndoManager, targeProperties, propertiesMap, presentationName);
	}

	/**
	 * The same, added to a group edit (for instance the one undo step of a properties dialog).
	 */
	public TablePropertiesEdit(CompoundEdit groupEdit, Hashtable<Object, Object> targeProperties, 
					HashMap<String, String> propertiesMap, String presentationName){
		mTargetProperties = targeProperties;
		mPresentationName = presentationName;
		
		mNewMap = propertiesMap;
		mOldMap = new HashMap<String, String>();
		Set<String> ketSet = mNewMap.keySet();
		Iterator<String> keys = ketSet.iterator();
		while(keys.hasNext()){
			String propertyKey = keys.next();
			// A key missing from the table is recorded as null, so that undo removes it again.
			mOldMap.put(propertyKey, (String) mTargetProperties.get(propertyKey));
		}
		
		update(mNewMap);
		groupEdit.addEdit(this);
	}

	@Override
	public String getPresentationName() {
		return mPresentationName;
	}
	
	@Override
	public void undo() throws CannotUndoException {
		super.undo();
		update(mOldMap);
	}
	
	@Override
	public void redo() throws CannotRedoException {
		super.redo();
		update(mNewMap);
	}
	
	@Override
	public void die() {
		super.die();
		mNewMap = null;
		mOldMap = null;
	}
	
	//Enroll new properties to hashtable
	public void update(HashMap<String, String> propertiesMap){
		// A null value removes its key; keys absent from the map are left untouched.
		for (Map.Entry<String, String> entry : propertiesMap.entrySet()) {
			if (entry.getValue() == null) {
				mTargetProperties.remove(entry.getKey());
			} else {
				mTargetProperties.put(entry.getKey(), entry.getValue());
			}
		}
	}
}
