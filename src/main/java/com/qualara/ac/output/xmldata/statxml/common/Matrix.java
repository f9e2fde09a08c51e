package com.qualara.ac.output.xmldata.statxml.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The StatXML Matrix element: nbRows x nbCols values by rows in one Array, with its description
 * (as "classificationTable") and row labels.
 */
public class Matrix {
	private String description;
	/**
	 * Held as written. Nothing checks nbRows x nbCols against the Array's count. By rows, row r
	 * and column c is at index r*nbCols + c, so in a 2x3 matrix row 1, column 2 is at index 5.
	 */
	private int nbRows;
	private int nbCols;
	private Array array;
	private Array rowLabelArray;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getNbRows() {
		return nbRows;
	}

	public void setNbRows(int nbRows) {
		this.nbRows = nbRows;
	}

	public int getNbCols() {
		return nbCols;
	}

	public void setNbCols(int nbCols) {
		this.nbCols = nbCols;
	}

	public Array getArray() {
		return array;
	}

	public void setArray(Array array) {
		this.array = array;
	}

	/** The RowLabels element, an Array of the labels. */
	public void setRowLabels(Array rowLabelArray) {
		this.rowLabelArray = rowLabelArray;
	}

	public List<String> getRowLabels() {
		// A new list is built on each call. It is empty when no RowLabels were set.
		List<String> labels = new ArrayList<String>();
		if (rowLabelArray != null) {
			// Labels are split on white space, so a label that contains a space comes back as two.
			for (String label : rowLabelArray.asStringArray()) {
				labels.add(label);
			}
		}
		return labels;
	}

	/** The number of rows (nbRows). */
	public int getRows() {
		return nbRows;
	}

	/** The number of columns (nbCols). */
	public int getCols() {
		return nbCols;
	}

	private Array colLabelArray;
	/**
	 * Null unless set. Unlike the label getters, this getter does not build an empty list.
	 */
	private List<Array> arrayList;

	/** The ColLabels element, an Array of the labels. */
	public void setColLabels(Array colLabelArray) {
		this.colLabelArray = colLabelArray;
	}

	public List<String> getColLabels() {
		List<String> labels = new ArrayList<String>();
		if (colLabelArray != null) {
			for (String label : colLabelArray.asStringArray()) {
				labels.add(label);
			}
		}
		return labels;
	}

	/** The Array elements of a matrix given row by row (as a lower triangle), in order. */
	public List<Array> getArrayList() {
		return arrayList;
	}

	public void setArrayList(List<Array> arrayList) {
		this.arrayList = arrayList;
	}
}
