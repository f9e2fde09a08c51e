package com.qualara.output.specapigenerator;

/**
 * One field of a generated spec class, as listed by its getDeclaredFields: name, Java type and,
 * for an array, its dimension (1 or 2).
 */
public class AttributeInfo {

	private String fieldName;
	private String fieldType;
	private boolean array;
	/**
	 * 1 or 2 for an array; set apart from array, so the two have to be kept consistent by whoever
	 * fills them.
	 */
	private int dimension;

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldType() {
		return fieldType;
	}

	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}

	public boolean isArray() {
		return array;
	}

	public void setArray(boolean array) {
		this.array = array;
	}

	public int getDimension() {
		return dimension;
	}

	public void setDimension(int dimension) {
		this.dimension = dimension;
	}
}
