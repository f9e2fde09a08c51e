/*
 * Holds the descriptive statistics of the continuous fields as one list of names and four separate
 * arrays. Every setter turns null into an empty list or array, so getters never return null.
 * Values are kept as passed, not copied. No setter checks that the arrays and the name list have
 * the same length.
 */
package com.qualara.ac.linear.model;

import java.util.ArrayList;
import java.util.List;

/** The descriptives (minimum, maximum, mean, standard deviation) of the continuous fields active in the model */
public class ContUniStats {

	/**
	 * The fields start out empty rather than null, so a caller that sets nothing still reads
	 * zero-length results.
	 */
	private List<String> fieldNames = new ArrayList<String>();
	private double[] fieldMinimums = new double[0];
	private double[] fieldMaximums = new double[0];
	private double[] fieldMeans = new double[0];
	private double[] fieldStdDevs = new double[0];

	public List<String> getFieldNames() { return fieldNames; }
	public void setFieldNames(List<String> v) { fieldNames = v == null ? new ArrayList<String>() : v; }
	public double[] getFieldMinimums() { return fieldMinimums; }
	public void setFieldMinimums(double[] v) { fieldMinimums = v == null ? new double[0] : v; }
	public double[] getFieldMaximums() { return fieldMaximums; }
	public void setFieldMaximums(double[] v) { fieldMaximums = v == null ? new double[0] : v; }
	public double[] getFieldMeans() { return fieldMeans; }
	public void setFieldMeans(double[] v) { fieldMeans = v == null ? new double[0] : v; }
	public double[] getFieldStdDevs() { return fieldStdDevs; }
	public void setFieldStdDevs(double[] v) { fieldStdDevs = v == null ? new double[0] : v; }
}
