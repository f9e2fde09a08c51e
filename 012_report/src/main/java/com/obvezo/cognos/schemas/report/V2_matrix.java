/*
 * Describes a matrix layout made of row and column settings, a cell-wrapping mode and an optional
 * flag for showing axes. The row and column objects start null, wrapCells defaults to
 * "wrapIfPossible", and showAxesInMatrix defaults to false with a separate presence flag. XML
 * reading, writing and validation use Castor, as in the other report beans.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.V2_matrixWrapCellsType;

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

public class V2_matrix implements Serializable {

    private V2_matrixRows v2_matrixRows;

    private V2_matrixColumns v2_matrixColumns;

    /**
     * Resolved through the enumeration lookup both here and again in the constructor.
     */
    private V2_matrixWrapCellsType wrapCells = V2_matrixWrapCellsType.fromValue("wrapIfPossible");

    /**
     * Defaults to false; on its own it cannot tell an explicit false from an unset value.
     */
    private boolean showAxesInMatrix = false;

    /**
     * True only after setShowAxesInMatrix and false again after deleteShowAxesInMatrix.
     */
    private boolean _hasshowAxesInMatrix;

    public V2_matrix() {
        super();
        setWrapCells(V2_matrixWrapCellsType.fromValue("wrapIfPossible"));
    }

    /**
     * Clears the flag but keeps the last boolean, so getShowAxesInMatrix can still return true
     * while hasShowAxesInMatrix is false.
     */
    public void deleteShowAxesInMatrix() {
        this._hasshowAxesInMatrix= false;
    }

    public boolean getShowAxesInMatrix() {
        return this.showAxesInMatrix;
    }

    public V2_matrixColumns getV2_matrixColumns() {
        return this.v2_matrixColumns;
    }

    public V2_matrixRows getV2_matrixRows() {
        return this.v2_matrixRows;
    }

    public V2_matrixWrapCellsType getWrapCells() {
        return this.wrapCells;
    }

    public boolean hasShowAxesInMatrix() {
        return this._hasshowAxesInMatrix;
    }

    /**
     * Returns the same field as getShowAxesInMatrix; both names give the same answer.
     */
    public boolean isShowAxesInMatrix() {
        return this.showAxesInMatrix;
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

    /**
     * Setting false still marks the value as present, so hasShowAxesInMatrix() becomes true.
     */
    public void setShowAxesInMatrix(boolean showAxesInMatrix) {
        this.showAxesInMatrix = showAxesInMatrix;
        this._hasshowAxesInMatrix= true;
    }

    public void setV2_matrixColumns(V2_matrixColumns v2_matrixColumns) {
        this.v2_matrixColumns = v2_matrixColumns;
    }

    public void setV2_matrixRows(V2_matrixRows v2_matrixRows) {
        this.v2_matrixRows = v2_matrixRows;
    }

    public void setWrapCells(V2_matrixWrapCellsType wrapCells) {
        this.wrapCells = wrapCells;
    }

    public static V2_matrix unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (V2_matrix) Unmarshaller.unmarshal(V2_matrix.class, reader);
    }

    public void validate() throws ValidationException {
        new Validator().validate(this);
    }
}
