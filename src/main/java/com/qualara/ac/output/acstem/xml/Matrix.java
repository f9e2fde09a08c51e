/*
 * Describes one matrix read from XML: a description, a kind, its row and column counts, and the
 * files listed under Files/File. SpatialCovarianceStructure looks matrices up by the description.
 */
package com.qualara.ac.output.acstem.xml;

import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.List;

public class Matrix {
	private String description;

	private MatrixKind kind;

	private Integer nbRows;

	private Integer nbCols;

	/**
	 * File is the type in this package, not java.io.File, since nothing imports the latter.
	 */
	private List<File> files;

	public String copyright() {
		return "Copyright Sample Vendor 2011";
	}

	/**
	 * symmetric is the only kind defined.
	 */
	public enum MatrixKind {
		symmetric
	}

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
