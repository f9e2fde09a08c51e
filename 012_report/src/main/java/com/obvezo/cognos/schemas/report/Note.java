/*
 * Holds a note's position, size, content and border as a plain bean that Castor converts to and
 * from XML. Setters fill the fields, unmarshal builds an instance from a Reader, and marshal
 * writes one to a Writer or a SAX ContentHandler. validate and isValid check the object with
 * Castor's Validator. The four long dimensions each keep a has-flag beside the value, while the
 * three object children are simply null until set.
 */
package com.obvezo.cognos.schemas.report;

/**
 * Defines the attributes of a Note. Following are the defaults:
 * @param left 0
 * @param bottom 0
 * @param width 150
 * @param height 35
 */
@SuppressWarnings("serial")
public class Note implements java.io.Serializable {

	/**
	 * A primitive long cannot be null, so each dimension carries a _has flag that records whether
	 * it was set; an explicit 0 and the unset default 0 differ only in that flag.
	 */
	private long bottom = (long) 0;
	private boolean _hasbottom;
	private long left = (long) 0;
	private boolean _hasleft;
	/**
	 * Height and width start at 35 and 150, and their getters return these values even while
	 * hasHeight and hasWidth are still false.
	 */
	private long height = (long) 35;
	private boolean _hasheight;
	private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;
	private com.obvezo.cognos.schemas.report.NoteContent noteContent;
	private com.obvezo.cognos.schemas.report.NoteBorder noteBorder;
	private long width = (long) 150;
	private boolean _haswidth;

	/**
	 * Clears only the flag and keeps the stored value: after setBottom(20) then deleteBottom(),
	 * getBottom still returns 20 while hasBottom returns false.
	 */
	public void deleteBottom() {
		_hasbottom = false;
	}

	public void deleteHeight() {
		_hasheight = false;
	}

	public void deleteLeft() {
		_hasleft = false;
	}

	public void deleteWidth() {
		_haswidth = false;
	}

	public long getBottom() {
		return this.bottom;
	}

	public long getHeight() {
		return this.height;
	}

	public long getLeft() {
		return this.left;
	}

	public com.obvezo.cognos.schemas.report.NoteBorder getNoteBorder() {
		return this.noteBorder;
	}

	public com.obvezo.cognos.schemas.report.NoteContent getNoteContent() {
		return this.noteContent;
	}

	public long getWidth() {
		return this.width;
	}

	public com.obvezo.cognos.schemas.report.XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	}

	public boolean hasBottom() {
		return this._hasbottom;
	}

	public boolean hasHeight() {
		return this._hasheight;
	}

	public boolean hasLeft() {
		return this._hasleft;
	}

	public boolean hasWidth() {
		return this._haswidth;
	}

	/**
	 * Runs validate and turns a ValidationException into false; any other exception still
	 * propagates.
	 */
	public boolean isValid() {
		try {
			this.validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * Stores the value and marks it present, so hasBottom returns true afterwards even when the
	 * value equals the default 0.
	 */
	public void setBottom(long bottom) {
		this.bottom = bottom;
		this._hasbottom = true;
	}

	public void setHeight(long height) {
		this.height = height;
		this._hasheight = true;
	}

	public void setLeft(long left) {
		this.left = left;
		this._hasleft = true;
	}

	public void setNoteBorder(
			com.obvezo.cognos.schemas.report.NoteBorder noteBorder) {
		this.noteBorder = noteBorder;
	}

	public void setNoteContent(
			com.obvezo.cognos.schemas.report.NoteContent noteContent) {
		this.noteContent = noteContent;
	}

	public void setWidth(long width) {
		this.width = width;
		this._haswidth = true;
	}

	public void setXMLAttributes(
			com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	}

	/**
	 * Builds a new Note from the XML read through Castor's Unmarshaller; the cast matches the
	 * class passed to it.
	 */
	public static com.obvezo.cognos.schemas.report.Note unmarshal(
			java.io.Reader reader) throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		return (com.obvezo.cognos.schemas.report.Note) org.exolab.castor.xml.Unmarshaller
				.unmarshal(com.obvezo.cognos.schemas.report.Note.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
