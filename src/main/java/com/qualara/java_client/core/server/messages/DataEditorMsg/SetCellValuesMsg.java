/*
 * Carries a list of cell values to write into the active data set. Callers fill the list with
 * addCellValue or through the live vector from getCellValues. writeContent sends the parent's
 * fields, then the list size, then each CellValue serialized for version 2, and readContent
 * rebuilds the list in the same order.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Vector;

// Sets cell values in the active dataset
//
// Values  cellValues      Collection of cell values to be written
public class SetCellValuesMsg extends DataSetMsg {
    private Vector<com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue> mCellValues = new Vector<CellValue>();
    //----------------------------------------------------------------------------
    public SetCellValuesMsg() {
        super();
        initialize();
    }   
    //----------------------------------------------------------------------------
    public void addCellValue(CellValue cellValue) {
        this.mCellValues.add(cellValue);
    }
    //----------------------------------------------------------------------------
    public final Vector<CellValue> getCellValues() {
        // Returns the message's own vector, not a copy, so edits made through it change what
        // writeContent sends.
        return this.mCellValues;
    }    
    //----------------------------------------------------------------------------
    public void initialize() {
        super.initialize();
        mCellValues.clear();
    }
    //----------------------------------------------------------------------------
    public int messageVersion() {
        return 2;
    }
    //----------------------------------------------------------------------------
    public String signature() {
        return "DEMessages::SetCellValuesMsg";
    }    
    //----------------------------------------------------------------------------
    public Object clone() throws CloneNotSupportedException {
        
        SetCellValuesMsg rClone = (SetCellValuesMsg)super.clone();
        
        // Gives the clone its own vector so that adding or removing cells on one message does not
        // affect the other; the CellValue objects are still shared.
        rClone.mCellValues = new Vector<CellValue>(this.mCellValues);
        
        return rClone;
    }
    //----------------------------------------------------------------------------
    public void writeContent(OutputDataStream dataStream) throws Exception {
        
        dataStream.startBlock();
        
        dataStream.process(messageVersion());
        
        super.writeContent(dataStream);
        
        dataStream.process( mCellValues.size());
        for( CellValue cellValue : mCellValues) {
            // Each element's layout follows the version passed in, which here is the fixed
            // messageVersion() of 2.
            cellValue.serialize(dataStream, messageVersion());
        }
       
        dataStream.endBlock();
    }
    //----------------------------------------------------------------------------
    public void readContent(InputDataStream dataStream)  throws Exception {
        
        readMessageHeader(dataStream);
        
        dataStream.startBlock(messageContentSize());
        
        super.readContent(dataStream);
        
        // Clearing first leaves a reused message with only the cells just read, not leftovers from
        // an earlier read or add.
        mCellValues.clear();
        int cSize = dataStream.retrieveInt();
        for( int i=0; i< cSize; i++) {
            CellValue cValue = new CellValue();
            // Uses messageVersionInUse() rather than the fixed 2, so each element is decoded in
            // the layout of that version; a count of 0 or less leaves the list empty.
            cValue.serialize(dataStream, messageVersionInUse());
            mCellValues.add(cValue);
        }
        
        dataStream.endBlock();
    }
}
//----------------------------------------------------------------------------
