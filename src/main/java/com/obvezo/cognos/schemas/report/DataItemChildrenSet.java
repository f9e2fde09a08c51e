/*
 * Holds the settings of a children set on dimensional data (member, dimension, hierarchy, sorting,
 * name, label and detail) and converts it to and from XML through Castor. Callers fill it through
 * setters, may check it with validate or isValid, and then marshal it; unmarshal builds a new
 * instance from a Reader. There are no primitive options here, so every field is a reference that
 * stays null until its setter is called, apart from detail.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * Object representing a Children Set create in  Report Studio on Dimensional Data.
 */
public class DataItemChildrenSet implements Serializable {

    private String name;
    private String label;
    /**
     * Defaults to the type resolved from "automatic", and the constructor assigns that value once
     * more through setDetail, so it is null only if a caller passes null to setDetail.
     */
    private DataItemDetailAttributesDetailType detail = DataItemDetailAttributesDetailType.fromValue("automatic");

    /**
     * Each setter below stores the given reference as is, with no null check, so the caller and
     * this object share the same instance.
     */
    private DmMember dmMember;
    private DmDimension dmDimension;
    private DmHierarchy dmHierarchy;
    private SetSorting setSorting;
    private XMLAttributes XMLAttributes;

    public DataItemChildrenSet() {
        super();
        setDetail(DataItemDetailAttributesDetailType.fromValue("automatic"));
    }

    public DataItemDetailAttributesDetailType getDetail() {
        return this.detail;
    }

    public DmDimension getDmDimension() {
        return this.dmDimension;
    }

    public DmHierarchy getDmHierarchy() {
        return this.dmHierarchy;
    }

    public DmMember getDmMember() {
        return this.dmMember;
    }

    public String getLabel() {
        return this.label;
    }

    public String getName() {
        return this.name;
    }

    public SetSorting getSetSorting() {
        return this.setSorting;
    }

    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }

    /**
     * Returns false instead of throwing when Castor's validation fails; the object itself is left
     * unchanged.
     */
    public boolean isValid() {
        try {
            this.validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    /**
     * Emits the XML as SAX events to the handler rather than as text; an IOException may surface
     * here as well.
     */
    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setDetail(DataItemDetailAttributesDetailType detail) {
        this.detail = detail;
    }

    public void setDmDimension(DmDimension dmDimension) {
        this.dmDimension = dmDimension;
    }

    public void setDmHierarchy(DmHierarchy dmHierarchy) {
        this.dmHierarchy = dmHierarchy;
    }

    public void setDmMember(DmMember dmMember) {
        this.dmMember = dmMember;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSetSorting(SetSorting setSorting) {
        this.setSorting = setSorting;
    }

    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    public static DataItemChildrenSet unmarshal(Reader reader) throws MarshalException, ValidationException {
        // Castor creates the instance and fills it from the reader; the cast narrows the Object
        // the library returns.
        return (DataItemChildrenSet) Unmarshaller.unmarshal(DataItemChildrenSet.class, reader);
    }

    public void validate() throws ValidationException {
        // A new Validator is created on each call, so no validator state carries over from one
        // object to the next.
        Validator validator = new Validator();
        validator.validate(this);
    }
}
