/*
 * Decodes the column part of an OMS selector: a form code, a sequence of parsed columns and a list
 * of dimension names. readData reads them in that order and hands each sequence entry to
 * OmParsedColumn.readData. OmsObjectSelector.readData calls it between the except-if options and
 * the viewer flags, so this layout must stay in step with that caller.
 */
package com.qualara.java_client.core.documents.output.OMS;

import java.nio.ByteBuffer;
import java.util.Vector;

/** oms parsed columns */
public class OmsColumns {
    
    public enum COLUMNSFORM {
        kCOLUMNS,
        kDIMNAMES,
        kSEQUENCE;
        
        /** Convert an C++ enum value to the Java equivalent */
        static COLUMNSFORM fromInt(int value) {
            // Codes 0 to 2 map to the constants in declaration order; other codes return null, or
            // fail the assert when assertions are enabled.
            switch(value) {
                case 0:
                    return kCOLUMNS;
                case 1:
                    return kDIMNAMES;
                case 2:
                    return kSEQUENCE;
                default:    // should never happen
                    assert(false);
                    return null;
            }
        }
    };
    
    private COLUMNSFORM mColumnsForm = COLUMNSFORM.kCOLUMNS;
    private Vector<OmParsedColumn> mColSequence = new Vector<OmParsedColumn>();
    private Vector<String> mColDimName = new Vector<String>();


    public COLUMNSFORM getColumnsForm() {
        return mColumnsForm;
    }

    public void setColumnsForm(COLUMNSFORM mColumnsForm) {
        this.mColumnsForm = mColumnsForm;
    }

    public Vector<OmParsedColumn> getColSequence() {
        return mColSequence;
    }

    public void setColSequence(Vector<OmParsedColumn> mColSequence) {
        this.mColSequence = mColSequence;
    }

    public Vector<String> getColDimName() {
        return mColDimName;
    }

    public void setColDimName(Vector<String> mColDimName) {
        this.mColDimName = mColDimName;
    }

    public void readData(ByteBuffer buf) {
        mColumnsForm = COLUMNSFORM.fromInt(buf.getInt());  
        
        // Clearing first means a repeated call replaces the sequence rather than appending to it.
        mColSequence.clear();
        
        // Each list is preceded by a 4-byte count; a count of zero or a negative count reads no
        // entries and leaves the list empty.
        int seqSize = buf.getInt();
        
        for (int i = 0; i < seqSize; i++) {
            OmParsedColumn parsedCol = new OmParsedColumn();
            
            parsedCol.readData(buf);
            
            mColSequence.add(parsedCol);
        }
        
        mColDimName.clear();
        
        int dimSize = buf.getInt();
        for (int i = 0; i < dimSize; i++) {
            // Dimension names are null-terminated strings, so each read also consumes its
            // terminator.
            String dimName = OmsObjectSelector.readOmString(buf);
            
            mColDimName.add(dimName);
        }
    }

}
