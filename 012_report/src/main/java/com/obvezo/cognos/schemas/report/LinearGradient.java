/*
 * Holds a gradient angle and an ordered list of GradientColor entries, with indexed, bulk and
 * iterator access to the list plus Castor marshalling and validation. The list is created in an
 * instance initializer and never reassigned, so every accessor works on the same ArrayList for the
 * object's lifetime. Indexed get and set check bounds themselves and report the valid range, while
 * indexed add and remove leave bounds checks to ArrayList.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Reader;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.ContentHandler;

public class LinearGradient implements Serializable {

	/**
	 * Exact value 0 with scale 0, assigned again by the initializer block below, which runs after
	 * this declaration.
	 */
	private BigDecimal gradientAngle = new BigDecimal(0L);
	private java.util.List<com.obvezo.cognos.schemas.report.GradientColor> gradientColorList;
	{
		setGradientAngle(new BigDecimal(0L));
		gradientColorList = new ArrayList<com.obvezo.cognos.schemas.report.GradientColor>();
	}

	public LinearGradient() {
		super();
	}

	public void addGradientColor(GradientColor vGradientColor) throws IndexOutOfBoundsException {
		gradientColorList.add(vGradientColor);
	}

	/**
	 * ArrayList.add accepts indexes 0 through the current size, so an index equal to the count
	 * appends. Any other index throws IndexOutOfBoundsException without the formatted message used
	 * by the indexed getter and setter.
	 */
	public void addGradientColor(int index, GradientColor vGradientColor) throws IndexOutOfBoundsException {
		gradientColorList.add(index, vGradientColor);
	}

	public Enumeration<? extends GradientColor> enumerateGradientColor() {
		return Collections.enumeration(this.gradientColorList);
	}

	public BigDecimal getGradientAngle() {
		return this.gradientAngle;
	}

	public GradientColor getGradientColor(int index) throws IndexOutOfBoundsException {
		if ((index >= 0) && (index < gradientColorList.size())) {
			return gradientColorList.get(index);
		} else {
			// The printed upper bound is size minus one, so on an empty list index 0 yields the
			// range [0..-1].
			throw new IndexOutOfBoundsException("getGradientColor: Index value '" + index + "' not in range [0.." + (gradientColorList.size() - 1) + "]");
		}
	}

	/**
	 * toArray with a zero-length array returns a new array sized to the list, so changing its
	 * slots does not change the list.
	 */
	public GradientColor[] getGradientColor() {
		GradientColor[] array = new GradientColor[0];
		return gradientColorList.toArray(array);
	}

	public int getGradientColorCount() {
		return gradientColorList.size();
	}

	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Returns the list's own iterator, so calling its remove alters this gradient.
	 */
	public Iterator<? extends GradientColor> iterateGradientColor() {
		return gradientColorList.iterator();
	}

	public void marshal(java.io.Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void removeAllGradientColor() {
		gradientColorList.clear();
	}

	/**
	 * List.remove(Object) drops only the first element equal to the argument and reports whether
	 * one was found.
	 */
	public boolean removeGradientColor(GradientColor vGradientColor) {
		return this.gradientColorList.remove(vGradientColor);
	}

	public GradientColor removeGradientColorAt(int index) {
		return gradientColorList.remove(index);
	}

	public void setGradientAngle(BigDecimal gradientAngle) {
		this.gradientAngle = gradientAngle;
	}

	public void setGradientColor(int index, GradientColor vGradientColor) throws IndexOutOfBoundsException {
		if ((index >= 0) && (index < gradientColorList.size())) {
			gradientColorList.set(index, vGradientColor);
		} else {
			throw new IndexOutOfBoundsException("setGradientColor: Index value '" + index + "' not in range [0.." + (gradientColorList.size() - 1) + "]");
		}
	}

	/**
	 * Clears the list before reading the array, so a null array leaves the list empty when the
	 * length lookup throws NullPointerException. Null elements are copied in unchanged.
	 */
	public void setGradientColor(GradientColor[] vGradientColorArray) {
		gradientColorList.clear();
		for (int i = 0; i < vGradientColorArray.length; i++) {
			this.gradientColorList.add(vGradientColorArray[i]);
		}
	}

	public static LinearGradient unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (LinearGradient) Unmarshaller.unmarshal(LinearGradient.class, reader);
	}

	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
