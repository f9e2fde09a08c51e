/*
 * Keeps an ordered list of SelectOption objects plus one refVariable string, and converts the
 * whole set to and from XML through Castor. Elements are added, replaced, read and removed by
 * position or by object, and callers can walk the list through an Iterator, an Enumeration or a
 * copied array. The list field is created with the object and never reassigned, so every method
 * works on the same ArrayList.
 */
package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;
import java.util.Collections;

public class SelectOptions
implements java.io.Serializable {


      private java.lang.String refVariable;

      /**
       * Never null: created here and only mutated afterwards; it accepts null entries and
       * duplicates.
       */
      private java.util.List<com.obvezo.cognos.schemas.report.SelectOption> selectOptionList = new ArrayList<SelectOption>();


        public SelectOptions() {
            super();
        }


        public void addSelectOption(
                final com.obvezo.cognos.schemas.report.SelectOption vSelectOption)
        throws java.lang.IndexOutOfBoundsException {
            this.selectOptionList.add(vSelectOption);
        }


        public void addSelectOption(
                final int index,
                final com.obvezo.cognos.schemas.report.SelectOption vSelectOption)
        throws java.lang.IndexOutOfBoundsException {
            // ArrayList.add allows an index equal to the size, which appends; any index below 0 or
            // above the size throws IndexOutOfBoundsException. With three options, index 3 appends
            // and index 4 throws.
            this.selectOptionList.add(index, vSelectOption);
        }


        public java.util.Enumeration<? extends com.obvezo.cognos.schemas.report.SelectOption> enumerateSelectOption(
        ) {
            // Wraps the live list; changing the list other than through this enumeration while it
            // is in use makes the next read throw ConcurrentModificationException.
            return Collections.enumeration(this.selectOptionList);
        }


        public java.lang.String getRefVariable(
        ) {
            return this.refVariable;
        }


        public com.obvezo.cognos.schemas.report.SelectOption getSelectOption(
                final int index)
        throws java.lang.IndexOutOfBoundsException {
            // Checks bounds itself so the message names this method; with two options, index 2
            // yields "not in range [0..1]", and on an empty list the range prints as [0..-1].
            if (index < 0 || index >= this.selectOptionList.size()) {
                throw new IndexOutOfBoundsException("getSelectOption: Index value '" + index + "' not in range [0.." + (this.selectOptionList.size() - 1) + "]");
            }

            return selectOptionList.get(index);
        }


        public com.obvezo.cognos.schemas.report.SelectOption[] getSelectOption(
        ) {
            // Passing a zero-length array makes toArray allocate a new array of the list's size,
            // so the caller gets a copy whose changes do not reach the list.
            com.obvezo.cognos.schemas.report.SelectOption[] array = new com.obvezo.cognos.schemas.report.SelectOption[0];
            return this.selectOptionList.toArray(array);
        }


        public int getSelectOptionCount(
        ) {
            return this.selectOptionList.size();
        }


        public boolean isValid(
        ) {
            try {
                validate();
            } catch (org.exolab.castor.xml.ValidationException vex) {
                return false;
            }
            return true;
        }


        public java.util.Iterator<? extends com.obvezo.cognos.schemas.report.SelectOption> iterateSelectOption(
        ) {
            // Returns the list's own iterator, so its remove method deletes from this object.
            return this.selectOptionList.iterator();
        }


        public void marshal(
                final java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
            org.exolab.castor.xml.Marshaller.marshal(this, out);
        }


        public void marshal(
                final org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
            org.exolab.castor.xml.Marshaller.marshal(this, handler);
        }


        public void removeAllSelectOption(
        ) {
            this.selectOptionList.clear();
        }


        public boolean removeSelectOption(
                final com.obvezo.cognos.schemas.report.SelectOption vSelectOption) {
            // Uses equals, which SelectOption does not override, so only the same instance is
            // removed, and only its first occurrence; returns false if absent.
            boolean removed = selectOptionList.remove(vSelectOption);
            return removed;
        }


        public com.obvezo.cognos.schemas.report.SelectOption removeSelectOptionAt(
                final int index) {
            // There is no own bounds check here: ArrayList throws IndexOutOfBoundsException for a
            // bad index, and later elements shift one place left.
            com.obvezo.cognos.schemas.report.SelectOption obj = this.selectOptionList.remove(index);
            return obj;
        }


        public void setRefVariable(
                final java.lang.String refVariable) {
            this.refVariable = refVariable;
        }


        public void setSelectOption(
                final int index,
                final com.obvezo.cognos.schemas.report.SelectOption vSelectOption)
        throws java.lang.IndexOutOfBoundsException {
            if (index < 0 || index >= this.selectOptionList.size()) {
                throw new IndexOutOfBoundsException("setSelectOption: Index value '" + index + "' not in range [0.." + (this.selectOptionList.size() - 1) + "]");
            }

            this.selectOptionList.set(index, vSelectOption);
        }


        public void setSelectOption(
                final com.obvezo.cognos.schemas.report.SelectOption[] vSelectOptionArray) {
            //-- copy array
            selectOptionList.clear();

            // The list is cleared before the array is read, so a null array leaves the list empty
            // and then throws NullPointerException; null elements are copied in as is.
            for (int i = 0; i < vSelectOptionArray.length; i++) {
                    this.selectOptionList.add(vSelectOptionArray[i]);
            }
        }


        public static com.obvezo.cognos.schemas.report.SelectOptions unmarshal(
        final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
            return (com.obvezo.cognos.schemas.report.SelectOptions) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.SelectOptions.class, reader);
        }


        public void validate()
        throws org.exolab.castor.xml.ValidationException {
            org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
            validator.validate(this);
        }

}
