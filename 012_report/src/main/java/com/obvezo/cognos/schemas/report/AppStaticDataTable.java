/*
 * Pairs one AppStaticDataItems collection with one AppStaticDataRows collection and carries both
 * to and from XML through Castor. Both references start null, since the constructor sets nothing,
 * and are filled only through the setters or by unmarshal. The getters hand back the stored
 * objects themselves, so changes made through them change this table.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

public class AppStaticDataTable implements java.io.Serializable {
	private AppStaticDataItems appStaticDataItems;
	private AppStaticDataRows appStaticDataRows;

	public AppStaticDataTable() {
	}

	/**
	 * Reports a validation failure as false instead of throwing; other exceptions still propagate.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (final org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}

	public static AppStaticDataTable unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (AppStaticDataTable) Unmarshaller.unmarshal(AppStaticDataTable.class, reader);
	}

	/**
	 * Builds a new Validator on each call and applies it to this table.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		final Validator validator = new Validator();
		validator.validate(this);
	}

	/**
	 * @return the appStaticDataItems
	 */
	public AppStaticDataItems getAppStaticDataItems() {
		return this.appStaticDataItems;
	}

	/**
	 * @param appStaticDataItems
	 *            the appStaticDataItems to set
	 */
	public void setAppStaticDataItems(final AppStaticDataItems appStaticDataItems) {
		// Stores the reference as given, null included, with no check against the rows.
		this.appStaticDataItems = appStaticDataItems;
	}

	/**
	 * @return the appStaticDataRows
	 */
	public AppStaticDataRows getAppStaticDataRows() {
		return this.appStaticDataRows;
	}

	/**
	 * @param appStaticDataRows
	 *            the appStaticDataRows to set
	 */
	public void setAppStaticDataRows(final AppStaticDataRows appStaticDataRows) {
		this.appStaticDataRows = appStaticDataRows;
	}

}
