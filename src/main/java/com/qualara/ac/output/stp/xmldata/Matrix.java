/*
 * Holds one matrix read from XML: a description, its kind, its row and column counts, and the File
 * entries bound from nested Files/File elements.
 */
package com.qualara.ac.output.stp.xmldata;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.List;

@Copyright
public class Matrix {
	/**
	 * symmetric is the only declared kind, so no other value can be stored in kind.
	 */
	public enum MatrixKind {
		symmetric,
	}
	
	private String description;
	private MatrixKind kind;
	private Integer nbRows;
	private Integer nbCols;
	private List<File> files;
	
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public MatrixKind getKind() {
		return kind;
	}
	public void setKind(MatrixKind kind) {
		this.kind = kind;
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
	
	public List<File> getFiles() {
		return files;
	}
	
	@Path(xpath = "Files/File")
	public void setFiles(List<File> files) {
		this.files = files;
	}
	
}
