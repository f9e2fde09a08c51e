/*
 * Keeps one peer group's feature rows in insertion order. It also maps cluster names to peer-group
 * IDs: a numeric name equal to its index becomes one-based, so "0" at index 0 gives "1", while "7"
 * at index 0 or a non-numeric name stays unchanged.
 */
package com.qualara.ac.output.anomalydetection.output.data;

import java.util.ArrayList;
import java.util.List;

public class AnomalyTable {

	private List<AnomalyTableRow> mRows;
	
	public AnomalyTable(){
		mRows = new ArrayList<AnomalyTableRow>();
	}
	
	public void addOneRow(AnomalyTableRow row){
		mRows.add(row);
	}
	
	public List<AnomalyTableRow> getAllRows(){
		return mRows;
	}
	
	public AnomalyTableRow getRow(int rowIndex){
		return mRows.get(rowIndex);
	}
	
	public int getNumRows(){
		return mRows.size();
	}
	
	public static String getClusterID(String orig, int index) {
		String result = orig;
		try {
			int id = Integer.parseInt(orig);
			if (id == index) {
				result = "" + (++id);
			}
		} catch (NumberFormatException nfe) {
			// IGNORE, 'orig' wasn't an integer
		}
		return result;
	}
}
