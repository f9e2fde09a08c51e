/*
 * Keeps an ordered list of Note objects that Castor maps to and from XML as a single container.
 * The instance initializer creates the list empty, and every add, get, set and remove method works
 * on that one ArrayList, so indexes shift after an insert or a removal. getNote and setNote check
 * indexes themselves, while addNote and removeNoteAt leave range errors to ArrayList.
 */
package com.obvezo.cognos.schemas.report;

@SuppressWarnings("serial")
public class Notes implements java.io.Serializable {

	private java.util.List<Note> noteList;

	{
		// Created here so the list is never null and a new container holds zero notes.
		noteList = new java.util.ArrayList<Note>();
	}

	public void addNote(com.obvezo.cognos.schemas.report.Note vNote)
			throws java.lang.IndexOutOfBoundsException {
		noteList.add(vNote);
	}

	/**
	 * Inserts the note and shifts later notes right. The index may equal the size, which appends;
	 * any index outside 0..size makes ArrayList throw.
	 */
	public void addNote(int index,
			com.obvezo.cognos.schemas.report.Note vNote)
			throws java.lang.IndexOutOfBoundsException {
		noteList.add(index, vNote);
	}

	public java.util.Enumeration<? extends com.obvezo.cognos.schemas.report.Note> enumerateNote() {
		return java.util.Collections.enumeration(this.noteList);
	}

	public com.obvezo.cognos.schemas.report.Note getNote(int index)
			throws java.lang.IndexOutOfBoundsException {
		// Example: with two notes, index 2 fails with the message range [0..1]; an empty list
		// reports [0..-1].
		if ((index < 0) || (index >= noteList.size())) {
			throw new java.lang.IndexOutOfBoundsException(
					"getNote: Index value '" + index
							+ "' not in range [0.."
							+ (noteList.size() - 1) + "]");
		}
		return noteList.get(index);
	}

	public com.obvezo.cognos.schemas.report.Note[] getNote() {
		// Because the array passed in has length zero, toArray allocates one of the right size, so
		// the result is a fresh array the caller can change without touching the list.
		com.obvezo.cognos.schemas.report.Note[] array = new com.obvezo.cognos.schemas.report.Note[0];
		return (com.obvezo.cognos.schemas.report.Note[]) this.noteList
				.toArray(array);
	}

	public int getNoteCount() {
		return this.noteList.size();
	}

	public boolean isValid() {
		try {
			this.validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Iterates the live list, so adding or removing notes during iteration by any means other than
	 * this iterator makes ArrayList throw ConcurrentModificationException.
	 */
	public java.util.Iterator<? extends com.obvezo.cognos.schemas.report.Note> iterateNote() {
		return this.noteList.iterator();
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

	public void removeAllNote() {
		this.noteList.clear();
	}

	public boolean removeNote(com.obvezo.cognos.schemas.report.Note vNote) {
		// Note does not override equals, so only the first entry holding this same reference is
		// removed, and the result tells whether one was found.
		boolean removed = noteList.remove(vNote);
		return removed;
	}

	public com.obvezo.cognos.schemas.report.Note removeNoteAt(int index) {
		Object obj = this.noteList.remove(index);
		return (com.obvezo.cognos.schemas.report.Note) obj;
	}

	public void setNote(int index,
			com.obvezo.cognos.schemas.report.Note vNote)
			throws java.lang.IndexOutOfBoundsException {
		if ((index < 0) || (index >= noteList.size())) {
			throw new java.lang.IndexOutOfBoundsException(
					"setNote: Index value '" + index
							+ "' not in range [0.."
							+ (noteList.size() - 1) + "]");
		}

		noteList.set(index, vNote);
	}

	public void setNote(com.obvezo.cognos.schemas.report.Note[] vNoteArray) {
		// -- copy array
		noteList.clear();

		// Null elements are kept as entries; a null array leaves the list already cleared when the
		// length access throws NullPointerException.
		for (int i = 0; i < vNoteArray.length; i++) {
			this.noteList.add(vNoteArray[i]);
		}
	}

	public static com.obvezo.cognos.schemas.report.Notes unmarshal(
			java.io.Reader reader) throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		return (com.obvezo.cognos.schemas.report.Notes) org.exolab.castor.xml.Unmarshaller
				.unmarshal(com.obvezo.cognos.schemas.report.Notes.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
