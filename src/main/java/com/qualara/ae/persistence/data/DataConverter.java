package com.qualara.ae.persistence.data;

/**
 * The converter that reads one file of a data source.
 */
public class DataConverter {

	private final String file;
	private final String converter;

	/**
	 * Both values are kept as given; null is not checked.
	 */
	public DataConverter(String file, String converter) {
		this.file = file;
		this.converter = converter;
	}

	public String getFile() {
		return file;
	}

	public String getConverter() {
		return converter;
	}
}
