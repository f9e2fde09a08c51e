/*
 * Groups the border settings of a list: one shared color string plus optional child objects for
 * the external, vertical, horizontal, column title, footer and body borders. Each child object
 * counts as absent when its reference is null. Castor moves the group to and from XML through
 * marshal and unmarshal, and validate or isValid check it against Castor's rules for the class.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class AppListBorders implements java.io.Serializable {
	/**
	 * Stored exactly as the given string; this class applies no format check to the color.
	 */
	private String borderColor;
	private AppListExternalBorders appListExternalBorders;
	private AppListVerticalBorders appListVerticalBorders;
	private AppListHorizontalBorders appListHorizontalBorders;
	private AppListColumnTitleBorder appListColumnTitleBorder;
	private AppListFooterBorders appListFooterBorders;
	private AppListBodyBorder appListBodyBorder;

	public AppListBodyBorder getAppListBodyBorder() {
		return this.appListBodyBorder;
	}

	public AppListColumnTitleBorder getAppListColumnTitleBorder() {
		return this.appListColumnTitleBorder;
	}

	public AppListExternalBorders getAppListExternalBorders() {
		return this.appListExternalBorders;
	}

	public AppListFooterBorders getAppListFooterBorders() {
		return this.appListFooterBorders;
	}

	public AppListHorizontalBorders getAppListHorizontalBorders() {
		return this.appListHorizontalBorders;
	}

	public AppListVerticalBorders getAppListVerticalBorders() {
		return this.appListVerticalBorders;
	}

	public String getBorderColor() {
		return this.borderColor;
	}

	/**
	 * Returns false instead of throwing when validate reports a rule failure.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * A ValidationException or MarshalException from Castor reaches the caller unchanged.
	 */
	public void marshal(Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void setAppListBodyBorder(AppListBodyBorder appListBodyBorder) {
		this.appListBodyBorder = appListBodyBorder;
	}

	public void setAppListColumnTitleBorder(AppListColumnTitleBorder appListColumnTitleBorder) {
		this.appListColumnTitleBorder = appListColumnTitleBorder;
	}

	public void setAppListExternalBorders(AppListExternalBorders appListExternalBorders) {
		this.appListExternalBorders = appListExternalBorders;
	}

	public void setAppListFooterBorders(AppListFooterBorders appListFooterBorders) {
		this.appListFooterBorders = appListFooterBorders;
	}

	public void setAppListHorizontalBorders(AppListHorizontalBorders appListHorizontalBorders) {
		this.appListHorizontalBorders = appListHorizontalBorders;
	}

	public void setAppListVerticalBorders(AppListVerticalBorders appListVerticalBorders) {
		this.appListVerticalBorders = appListVerticalBorders;
	}

	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}

	/**
	 * Reads XML from the Reader into a new AppListBorders; the cast holds because that class is
	 * what Unmarshaller is asked to build.
	 */
	public static AppListBorders unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (AppListBorders) Unmarshaller.unmarshal(AppListBorders.class, reader);
	}

	/**
	 * Makes a fresh Validator on every call and throws ValidationException when the borders object
	 * breaks a rule.
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
