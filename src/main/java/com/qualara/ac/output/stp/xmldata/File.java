package com.qualara.ac.output.stp.xmldata;

/**
 * A File of a Matrix's Files: the name of the container entry that holds the matrix's cells
 * (for example SpatialCovarianceMatrix.csv).
 */
public class File {
	/**
	 * Only the entry's name, not its contents.
	 */
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
