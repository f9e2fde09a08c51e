package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Holds an ordered list of MemberSet entries that Castor binds to and from XML; order of insertion
 * is kept, and duplicates and null entries are not rejected here.
 */
public class MemberSets implements java.io.Serializable
{

  private java.util.List<MemberSet> _memberSetList = new ArrayList<MemberSet>();

  public void addMemberSet (final MemberSet vMemberSet)
      throws IndexOutOfBoundsException
  {
    _memberSetList.add(vMemberSet);
  }

  public void addMemberSet (final int index,
      final MemberSet vMemberSet)
      throws IndexOutOfBoundsException
  {
    // Inserts at index and shifts later entries right; index may equal the current size to append,
    // anything outside 0..size throws IndexOutOfBoundsException.
    _memberSetList.add(index, vMemberSet);
  }

  public java.util.Enumeration<? extends MemberSet> enumerateMemberSet (
      )
  {
    return Collections.enumeration(_memberSetList);
  }

  public MemberSet getMemberSet (final int index)
      throws IndexOutOfBoundsException
  {
    try {
      return _memberSetList.get(index);
    }    catch (IndexOutOfBoundsException ex) {
      // Rethrown with the valid range in the message; on an empty list the range reads [0..-1].
      throw new IndexOutOfBoundsException("getMemberSet: Index value '" + index + "' not in range [0.." + (_memberSetList.size() - 1) + "]");
    }

  }

  public MemberSet[] getMemberSet (
      )
  {
    final MemberSet[] array = new MemberSet[0];
    // Returns a new array, so resizing it does not change the list, though the MemberSet objects
    // themselves are shared.
    return _memberSetList.toArray(array);
  }

  public int getMemberSetCount (
      )
  {
    return _memberSetList.size();
  }

  public boolean isValid (
      )
  {
    try {
      validate();
    }    catch (ValidationException vex) {
      return false;
    }
    return true;
  }

  public java.util.Iterator<? extends MemberSet> iterateMemberSet (
      )
  {
    // This iterator is live: calling remove on it removes from the list, and changing the list
    // while iterating fails fast.
    Iterator<MemberSet> iter = _memberSetList.iterator();
    return iter;
  }

  /**
   * 
   * 
   * @param out
   * @throws MarshalException if object is
   * null or if any SAXException is thrown during marshaling
   * @throws ValidationException if this
   * object is an invalid instance according to the schema
   */
  public void marshal (final java.io.Writer out)
      throws MarshalException, ValidationException
  {
    Marshaller.marshal(this, out);
  }

  /**
   * 
   * 
   * @param handler
   * @throws java.io.IOException if an IOException occurs during
   * marshaling
   * @throws ValidationException if this
   * object is an invalid instance according to the schema
   * @throws MarshalException if object is
   * null or if any SAXException is thrown during marshaling
   */
  public void marshal (final org.xml.sax.ContentHandler handler)
      throws java.io.IOException, MarshalException, ValidationException
  {
    Marshaller.marshal(this, handler);
  }

  public void removeAllMemberSet (
      )
  {
    _memberSetList.clear();
  }

  /**
   * Removes only the first entry equal to vMemberSet and returns false if none matched.
   */
  public boolean removeMemberSet (final MemberSet vMemberSet)
  {
    boolean removed = _memberSetList.remove(vMemberSet);
    return removed;
  }

  public MemberSet removeMemberSetAt (final int index)
  {
    MemberSet obj = _memberSetList.remove(index);
    return obj;
  }

  public void setMemberSet (final int index,
      final MemberSet vMemberSet)
      throws IndexOutOfBoundsException
  {
    // check bounds for index
    if (index < 0 || index >= _memberSetList.size()) {
      throw new IndexOutOfBoundsException("setMemberSet: Index value '" + index + "' not in range [0.." + (_memberSetList.size() - 1) + "]");
    }

    _memberSetList.set(index, vMemberSet);
  }

  public void setMemberSet (final MemberSet[] vMemberSetArray)
  {
    //-- copy array
    _memberSetList.clear();
    for (int i = 0; i < vMemberSetArray.length; i++) {
      _memberSetList.add(vMemberSetArray[i]);
    }
  }

  public static com.obvezo.cognos.schemas.report.MemberSets unmarshal (final java.io.Reader reader)
      throws MarshalException, ValidationException
  {
    return (com.obvezo.cognos.schemas.report.MemberSets) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.MemberSets.class, reader);
  }

  /**
   * 
   * 
   * @throws ValidationException if this
   * object is an invalid instance according to the schema
   */
  public void validate (
      )
      throws ValidationException
  {
    Validator validator = new Validator();
    validator.validate(this);
  }

}
