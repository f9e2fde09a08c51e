package com.qualara.java_client.ui.dialogs.base.file.openquery.compute_new_fields;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class ComputedFieldTableData implements Serializable
{
	/**
	 * The serial number defaults to 1; isAvailableData treats a value of zero or below as
	 * unusable.
	 */
	private int mSerialNumber;
	private String mFieldName;
	private String mExpression;

	public ComputedFieldTableData()
	{
		super();
		mSerialNumber = 1;
		// The name and expression start empty rather than null, so the blank checks and toString
		// work on a new row.
		mFieldName = new String();
		mExpression = new String();
	}

	public ComputedFieldTableData(int serialNumber)
	{
		super();
		mSerialNumber = serialNumber;
		mFieldName = new String();
		mExpression = new String();
	}

	public ComputedFieldTableData(int serialNumber, String fieldName, String expression)
	{
		super();
		mSerialNumber = serialNumber;
		// These are stored as passed and may be null; StringUtils treats null as blank.
		mFieldName = fieldName;
		mExpression = expression;
	}

	/**
	 * @return the serialNumber
	 */
	public int getSerialNumber()
	{
		return mSerialNumber;
	}

	/**
	 * @param serialNumber
	 *            the serialNumber to set
	 */
	public void setSerialNumber(int serialNumber)
	{
		mSerialNumber = serialNumber;
	}

	/**
	 * @return the fieldName
	 */
	public String getFieldName()
	{
		return mFieldName;
	}

	/**
	 * @param fieldName
	 *            the fieldName to set
	 */
	public void setFieldName(String fieldName)
	{
		mFieldName = fieldName;
	}

	/**
	 * @return the expression
	 */
	public String getExpression()
	{
		return mExpression;
	}

	/**
	 * @param expression
	 *            the expression to set
	 */
	public void setExpression(String expression)
	{
		mExpression = expression;
	}

	/**
	 * @return true if the serial number is positive and both field name and expression are filled in
	 */
	public boolean isAvailableData()
	{
		// Whitespace-only text counts as blank, so "  " does not make a row available.
		return (mSerialNumber > 0 && StringUtils.isNotBlank(mFieldName) && StringUtils.isNotBlank(mExpression));
	}

	/**
	 * @return true if both field name and expression are blank
	 */
	public boolean isBlankData()
	{
		return (StringUtils.isBlank(mFieldName) && StringUtils.isBlank(mExpression));
	}

	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("SerialNumber=[" + this.mSerialNumber);
		builder.append("] FieldName=[" + this.mFieldName);
		builder.append("] Expression=[" + this.mExpression);
		builder.append("]");
		return builder.toString();
	}
}
