package com.qualara.ac.output.xmldata.pmml.cluster;

import com.qualara.ac.output.xmldata.pmml.common.Array;

import java.util.List;

/**
 * The PMML Matrix element: its rows, one Array each.
 */
public class Matrix {
	private Integer nbRows;
	private Integer nbCols;
	private List<Array> arrayList;
	/**
	 * A matrix without a kind attribute is any, and setKind also maps null to any.
	 */
	private KindType kind = KindType.any;

	/** The PMML matrix kinds: a diagonal matrix is one Array of its diagonal. */
	public enum KindType {
		diagonal, symmetric, any
	}

	public KindType getKind() {
		return kind;
	}

	public void setKind(String kind) {
		// valueOf throws IllegalArgumentException for any text but diagonal, symmetric or any,
		// case included.
		this.kind = kind == null ? KindType.any : KindType.valueOf(kind);
	}

	/** The first row (a diagonal matrix's diagonal), null when there is none. */
	public Array getArray() {
		// For a diagonal matrix this is the whole content; for the other kinds it is row one only.
		return arrayList == null || arrayList.isEmpty() ? null : arrayList.get(0);
	}

	public Integer getNbRows() {
		return nbRows;
	}

	public void setNbRows(Integer nbRows) {
		this.nbRows = nbRows;
	}

	public Integer getNbCols() {
		return nbCols;
	}

	public void setNbCols(Integer nbCols) {
		this.nbCols = nbCols;
	}

	public List<Array> getArrayList() {
		return arrayList;
	}

	public void setArrayList(List<Array> arrayList) {
		this.arrayList = arrayList;
	}
}
