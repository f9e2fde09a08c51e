/*
 * Holds the column-side settings of a matrix: a labels object, an axis title, a count of matrix
 * levels and where the labels sit. matrixLevels is a primitive long with a default of 1 and a
 * presence flag, and matrixLabelsLocation defaults to "primary". The other two fields start null.
 * Castor handles XML conversion and validation as in the sibling classes.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.MatrixLabelsLocationMatrixLabelsLocationType;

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

public class V2_matrixColumns implements Serializable {

    private V2_matrixColumnLabels v2_matrixColumnLabels;

    /**
     * Starts at 1 rather than 0, so getMatrixLevels() returns 1 on a fresh object even though
     * hasMatrixLevels() is false.
     */
    private long matrixLevels = (long) 1;

    /**
     * Presence flag for matrixLevels; only setMatrixLevels sets it and only deleteMatrixLevels
     * clears it.
     */
    private boolean _hasmatrixLevels;

    private V2_axisTitle v2_axisTitle;

    /**
     * Enumeration constant looked up from "primary"; the constructor assigns the same value again
     * through the setter.
     */
    private MatrixLabelsLocationMatrixLabelsLocationType matrixLabelsLocation = MatrixLabelsLocationMatrixLabelsLocationType.fromValue("primary");

    /**
     * Re-applies only the labels-location default; matrixLevels keeps its field initialiser and
     * its flag stays false.
     */
    public V2_matrixColumns() {
        super();
        setMatrixLabelsLocation(MatrixLabelsLocationMatrixLabelsLocationType.fromValue("primary"));
    }

    /**
     * Leaves matrixLevels untouched: after setMatrixLevels(4) then deleteMatrixLevels(),
     * getMatrixLevels() still returns 4.
     */
    public void deleteMatrixLevels() {
        this._hasmatrixLevels= false;
    }

    public MatrixLabelsLocationMatrixLabelsLocationType getMatrixLabelsLocation() {
        return this.matrixLabelsLocation;
    }

    public long getMatrixLevels() {
        return this.matrixLevels;
    }

    public V2_axisTitle getV2_axisTitle() {
        return this.v2_axisTitle;
    }

    public V2_matrixColumnLabels getV2_matrixColumnLabels() {
        return this.v2_matrixColumnLabels;
    }

    public boolean hasMatrixLevels() {
        return this._hasmatrixLevels;
    }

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

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setMatrixLabelsLocation(MatrixLabelsLocationMatrixLabelsLocationType matrixLabelsLocation) {
        this.matrixLabelsLocation = matrixLabelsLocation;
    }

    /**
     * Accepts any long without a range check here; limits, if any, come from validate.
     */
    public void setMatrixLevels(long matrixLevels) {
        this.matrixLevels = matrixLevels;
        this._hasmatrixLevels= true;
    }

    public void setV2_axisTitle(V2_axisTitle v2_axisTitle) {
        this.v2_axisTitle = v2_axisTitle;
    }

    public void setV2_matrixColumnLabels(V2_matrixColumnLabels v2_matrixColumnLabels) {
        this.v2_matrixColumnLabels = v2_matrixColumnLabels;
    }

    public static V2_matrixColumns unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (V2_matrixColumns) Unmarshaller.unmarshal(V2_matrixColumns.class, reader);
    }

    public void validate() throws ValidationException {
        new Validator().validate(this);
    }
}
