/*
 * Wraps an existing ISpssVariable and forwards nearly every getter and setter to it, so reads and
 * writes go straight to the wrapped variable. The one piece of state kept here is an id, which is
 * separate from the wrapped variable's own id. The id is handed out lazily from a generator shared
 * by all instances, unless a caller supplies one through setId. Methods for dimension variables
 * are not forwarded: their setters do nothing and their getters return fixed empty results.
 */
package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.core.server.IDataStream;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.Icon;

/**
 *  Wrapper for a normal variable that also has an id
 */
public class LegacyStatVariable implements ISpssVariable {

	/**
	 * Static, so every wrapper draws from the same sequence; each id it issues goes to at most one
	 * wrapper through getId.
	 */
	private static LocallyUniqueId.LocallyUniqueIDGenerator sIdGenerator = new LocallyUniqueId.LocallyUniqueIDGenerator(ORIGINATOR_ID.DATAMGR_ORIGINATOR, 10000000);
	/**
	 * Stays null until getId or setId first runs; it is not taken from the wrapped variable.
	 */
	private	LocallyUniqueId					mStatVarId;
	/**
	 * Target of every forwarded call; set once in the constructor and never replaced except in
	 * clones.
	 */
	private ISpssVariable					mSpssVariable; 
	
	public LegacyStatVariable(ISpssVariable variable) {
		mSpssVariable = variable;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public ISpssVariable clone() throws CloneNotSupportedException {
		// The clone shares the same wrapped variable, so a setter called on either copy changes
		// the one underlying variable. If the original had no id yet, both copies will later draw
		// different ids of their own.
		LegacyStatVariable newVar = (LegacyStatVariable)super.clone();
		newVar.mSpssVariable = this.mSpssVariable;
		newVar.mStatVarId = this.mStatVarId;
		return newVar;	
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.dictionary.ISpssVariable#equals(com.qualara.java_client.core.documents.data.dictionary.ISpssVariable)
	 */
	public boolean equals(ISpssVariable variable) {
		// Compares the wrapped variable, not this wrapper, with the argument, so the wrapper's own
		// id plays no part in the result.
		return mSpssVariable.equals(variable);
	}

	public boolean equalValueLabels(ISpssVariable variable) {
		return mSpssVariable.equalValueLabels(variable);
	}

	public SPSS_Format getFormat() {
		return mSpssVariable.getFormat();
	}

	public SPSS_Format getWriteFormat() {
		return mSpssVariable.getWriteFormat();
	}

	public void setFormat(SPSS_Format format) {
		mSpssVariable.setFormat(format);
	}

	public void setWriteFormat(SPSS_Format format) {
		mSpssVariable.setWriteFormat(format);
	}

	public String getLabel() {
		return mSpssVariable.getLabel();
	}

	public void setLabel(String label) {
		mSpssVariable.setLabel(label);
	}

	public DisplayAlignment getDisplayAlignment() {
		return mSpssVariable.getDisplayAlignment();
	}

	public void setDisplayAlignment(DisplayAlignment alignment) {
		mSpssVariable.setDisplayAlignment(alignment);
	}

	public MeasurementLevel getMeasurementLevel() {
		return mSpssVariable.getMeasurementLevel();
	}

	public void setMeasurementLevel(MeasurementLevel level) {
		mSpssVariable.setMeasurementLevel(level);	
	}
	
	public MeasurementLevel getDisplayMeasurementLevel() {
		return mSpssVariable.getDisplayMeasurementLevel();
	}

	public void setDisplayMeasurementLevel(MeasurementLevel level) {
		mSpssVariable.setDisplayMeasurementLevel(level);	
	}
	
	public Role getRole() {
		return mSpssVariable.getRole();
	}

	public void setRole(Role role) {
		mSpssVariable.setRole(role);
	}

	public short getDisplayWidth() {
		return mSpssVariable.getDisplayWidth();
	}

	public void setDisplayWidth(short width) {
		mSpssVariable.setDisplayWidth(width);
	}

	public Rule getMissingValues(OBS values, OBS min, OBS max) {
		return mSpssVariable.getMissingValues(values, min, max);
	}

	public void setMissingValues(Rule rule, OBS values, OBS min, OBS max) {
		mSpssVariable.setMissingValues(rule, values, min, max);
	}

	public void setMissingValues(Double values, Double min, Double max) {
		mSpssVariable.setMissingValues(values, min, max);;
	}

	public void setMissingValues(String values, String min, String max) {
		mSpssVariable.setMissingValues(values, min, max);
	}

	public boolean isMissing(OBS value) {
		return mSpssVariable.isMissing(value);
	}

	public boolean isMissing(double val) {
		return mSpssVariable.isMissing(val);
	}

	public boolean isMissing(String strval) {
		return mSpssVariable.isMissing(strval);
	}

	/**
	 * The first call takes the next id from the shared generator, and later calls return that same
	 * id. If setId(null) was called, the next call draws a fresh id.
	 */
	public LocallyUniqueId getId() {
		if (mStatVarId == null) {
			mStatVarId = sIdGenerator.next();
		}
		return mStatVarId;
	}

	/**
	 * Replaces the lazily drawn id; the wrapped variable's id is left unchanged.
	 */
	public void setId(LocallyUniqueId id) {
		mStatVarId = id;
	}

	public IDatasourceAttributes getAttributes() {
		return mSpssVariable.getAttributes();
	}

	public int getAttributeIndex(String attributeName) {
		return mSpssVariable.getAttributeIndex(attributeName);
	}

	public Vector<String> getAttributeValues(String attributeName) {
		return mSpssVariable.getAttributeValues(attributeName);
	}

	public void setAttributes(IDatasourceAttributes attributes) {
		mSpssVariable.setAttributes(attributes);
	}

	public IValueLabelMap getValueLabels() {
		return mSpssVariable.getValueLabels();
	}

	public void setValueLabels(IValueLabelMap labels) {
		mSpssVariable.setValueLabels(labels);
	}

	public boolean serialize(IDataStream any) {
		return mSpssVariable.serialize(any);
	}

	public void removeValueLabelMap() {
		mSpssVariable.removeValueLabelMap();
		
	}

	public long getTimeStamp() {
		return mSpssVariable.getTimeStamp();
	}

	public void setTimeStamp(long timeStamp) {
		mSpssVariable.setTimeStamp(timeStamp);
		
	}

	public ArrayList<String> getSortedValueLabels() {
		return mSpssVariable.getSortedValueLabels();
	}

	public ArrayList<String> getSortedValueLabels(boolean labelManagerRequest) {
		return mSpssVariable.getSortedValueLabels(labelManagerRequest);
	}

	public void setCustomIcon(Icon icon) {
		mSpssVariable.setCustomIcon(icon);
	}

	public Icon getCustomIcon() {
		return mSpssVariable.getCustomIcon();
	}

	public void setFilterIcon(Icon icon) {
		mSpssVariable.setFilterIcon(icon);
	}

	public Icon getFilterIcon() {
		return mSpssVariable.getFilterIcon();
	}

	public String getName() {
		return mSpssVariable.getName();
	}

	public void setName(String name) {
		mSpssVariable.setName(name);
	}

	public int getDatasetIndex() {
		return mSpssVariable.getDatasetIndex();
	}

	public void setDatasetIndex(int dsIndex) {
		mSpssVariable.setDatasetIndex(dsIndex);;

	}

	public short getType() {
		return mSpssVariable.getType();
	}

	public void setType(short type) {
		mSpssVariable.setType(type);
		
	}

	// ISpssVar methods not exposed on StatVar
	public void setDimensionVariable(boolean value){
		// no-op
	}
	
	/**
	 * Always false, whatever was passed to setDimensionVariable, because this wrapper keeps no
	 * dimension state.
	 */
	public boolean isDimensionVariable(){
		// no-op 
		return false;
	}
	
	public void setDimensionValues(ArrayList<Object> dimensionVals){
		// no-op
	}

	/**
	 * Returns a new empty list on each call, so values passed to setDimensionValues are never seen
	 * here.
	 */
	public ArrayList<Object> getDimensionValues(){
		// no-op
		return new ArrayList<Object>();
	}

}
