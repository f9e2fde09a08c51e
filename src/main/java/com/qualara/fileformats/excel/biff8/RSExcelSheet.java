package com.qualara.fileformats.excel.biff8;

import com.qualara.fileformats.excel.util.PagedIOStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Iterator;

import org.apache.poi.hssf.record.BlankRecord;
import org.apache.poi.hssf.record.CellValueRecordInterface;
import org.apache.poi.hssf.record.DimensionsRecord;
import org.apache.poi.hssf.record.LabelSSTRecord;
import org.apache.poi.hssf.record.NumberRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RowRecord;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.WrapperHSSFRow;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Sheet;

/**
 *
 * Writes the row and cell records of one worksheet to a paged data stream.
 *
 */
public class RSExcelSheet {



    @SuppressWarnings("unused")
    public static final String COPYRIGHT =
            "Copyright Example Software Co. 2002,2006, All rights reserved";

    /**
     * Rows past this index set ivRowLimitExceeded, after which every later row and cell call
     * writes nothing.
     */
    private static final int EXCEL_LIMIT = 65535;

    private ExcelBIFF8Writer ivBook = null;

    private Sheet ivSheet = null;
    private DimensionsRecord ivDim;
    private int ivCurrentRowNum = -1;
    private boolean ivRowLimitExceeded = false;


    private RowRecord ivRow = null;
    private LabelSSTRecord ivLabelRec;
    private NumberRecord ivNumberRec;
    private RSRKRecord ivRKRec;

    private PagedIOStream ivDataStream;

    /**
     * Scratch size for one row or cell record; every record serialized into ivByteBuffer must fit
     * in this many bytes.
     */
    private static final int MAX_RECORD_LEN = 40;
    private byte[] ivByteBuffer;

    /**
     * Cleared by the first row or cell seen, so the first index is taken even when the dimension
     * record already holds another value.
     */
    boolean ivNeedFirstRow = true;
    boolean ivNeedFirstCol = true;
    /**
     * Creates a sheet in the given workbook writer.
     *
     */
    public RSExcelSheet(ExcelBIFF8Writer theBook) {


        ivBook = theBook;
        ivSheet = ivBook.createSheet();

        // Looked up again in startRow if this returns null.
        ivDim = getDimension();


        ivDataStream = new PagedIOStream();
        ivByteBuffer = new byte[MAX_RECORD_LEN];

        ivRow = new RowRecord(0);
        ivLabelRec = new LabelSSTRecord();
        ivNumberRec = new NumberRecord();
        ivRKRec = new RSRKRecord();

    }

    /**
     * Closes the data stream.
     *
     */
    public void close() {
        ivDataStream.close();
    }

    /**
     * Serialize the prefix rows, the buffered cell data and the suffix rows, in this order, to the OutputStream.
     *
     * @param theStream The output stream to serialize this Excel sheet to.
     *
     */
    public void serialize(OutputStream theStream) throws IOException {

        // Prefix, buffered cells and suffix each go through this buffer, so it is sized to hold
        // all row records of the sheet, and at least 32000 bytes.
        byte[] tempBytes = new byte[Math.max(32000, getRowRecordsSize())];
        int byteCount;

        byteCount = getPrefixBytes(tempBytes);
        theStream.write(tempBytes, 0, byteCount);

        InputStream tempInStream =
                ivDataStream.getInputStream();

        // Cell and row records buffered by startRow, endRow and addCell land between the prefix
        // and suffix row records.
        while ((byteCount = tempInStream.read(tempBytes)) > 0) {
            theStream.write(tempBytes, 0, byteCount);

        }

        byteCount = getSuffixBytes(tempBytes);
        theStream.write(tempBytes, 0, byteCount);

    }


    private int getRowRecordsSize() {
        int size = 0;
        Iterator iter = ivSheet.rowIterator();
        while (iter.hasNext()) {
            size += WrapperHSSFRow.getRowRecord((HSSFRow) iter.next()).getRecordSize();
        }
        return size;
    }

    /**
     * Prefix is the row records of the sheet up to its last row number.
     *
     */

    protected int getPrefixBytes(byte[] tempBytes) {


        Iterator iter = ivSheet.rowIterator();

        int byteCount = 0;
        int rowCount = 0;
        final int lastRow = ivSheet.getLastRowNum();

        // Stops after lastRow + 1 rows or when the iterator runs out, whichever comes first;
        // getSuffixBytes skips exactly this many.
        while ((rowCount <= lastRow) && iter.hasNext()) {
            byteCount += WrapperHSSFRow.getRowRecord(
                    (HSSFRow) iter.next()).serialize(byteCount, tempBytes);
            rowCount++;

        }

        return byteCount;

    }
    /**
     * Skips the prefix rows and serializes the remaining row records.
     *
     */

    protected int getSuffixBytes(byte[] tempBytes) {


        Iterator iter = ivSheet.rowIterator();

        int byteCount = 0;
        int rowCount = 0;
        final int lastRow = ivSheet.getLastRowNum();

        // Non-short-circuit & still calls hasNext when the count is reached, but next is only
        // called when both are true.
        while ((rowCount <= lastRow) & iter.hasNext()) {
            iter.next();
            rowCount++;

        }

        while (iter.hasNext()) {
            byteCount += WrapperHSSFRow.getRowRecord(
                    (HSSFRow) iter.next()).serialize(byteCount, tempBytes);

        }

        return byteCount;

    }
    /**
     * Sets the width of the specified column, in characters.
     *
     * @param theColIndex the column index
     * @param theWidth the number of characters wide the column should be
     */
    public void setColumnWidth(int theColIndex, int theWidth) {
        // Converts characters to 1/256-character units from tenths; a width of 100 gives 10 * 256
        // = 2560.
        ivSheet.setColumnWidth(
                (short) theColIndex,
                (short) ((theWidth / 10.0) * 256));
    }


    public void startRow(int theRowIndex) {
        // Indices above 65535 are dropped rather than cast to short, which would wrap.
        if (theRowIndex > EXCEL_LIMIT) {
            ivRowLimitExceeded = true;
            return;
        }

        // Sheet Dimension information setup/conform code.
        ivRow.setLastCol((short) -1);

        ivRow.setFirstCol((short) -1);
        ivRow.setRowNumber((short) theRowIndex);
        ivRow.setHeight((short) 0xFF);
        ivRow.setOptimize((short) 0x0);
        ivRow.setXFIndex((short) 0x0);

        if (ivDim == null) {
            ivDim = getDimension();
        }

        // first and last row setup
        if (theRowIndex >= ivDim.getLastRow()) {
            ivDim.setLastRow(theRowIndex + 1);
        }

        if (ivNeedFirstRow || theRowIndex < ivDim.getFirstRow()) {
            ivNeedFirstRow = false;
            ivDim.setFirstRow(theRowIndex);
        }

        // The sheet row is needed so the setCell methods can attach cells for dimension tracking.
        ivSheet.createRow(theRowIndex);
        ivCurrentRowNum = theRowIndex;


    }

    public void endRow() throws IOException {

        if (!ivRowLimitExceeded) {
            // Written after the cells, with the first and last columns gathered by addCell.
            ivRow.serialize(0, ivByteBuffer);
            ivDataStream.write(ivByteBuffer, 0, ivRow.getRecordSize());
        }

    }

    public void setBlankCell(int theColumnIndex,
                             int theXFIndex) throws IOException {

        if (!ivRowLimitExceeded) {
            BlankRecord tempRec = new BlankRecord();

            addCell(theColumnIndex, theXFIndex, tempRec);
        }

    }


    /**
     * Adds a string cell. A null or empty value is written as a blank cell.
     *
     * @param theColumn the column index
     * @param theCellValue the cell text
     * @param theXFIndex the cell format index
     */

    public void setCell(int theColumn,
                        CharSequence theCellValue,
                        int theXFIndex) throws IOException {

        if (!ivRowLimitExceeded) {
            // Null and empty text become blank cells and add nothing to the string table.
            if ((theCellValue == null)
                    || theCellValue.length() <= 0) {
                setBlankCell(theColumn, theXFIndex);
            } else {
                int tempIndex = ivBook.addString(theCellValue);
                ivLabelRec.setSSTIndex(tempIndex);

                addCell(theColumn, theXFIndex, ivLabelRec);
                // Add the same data to the HSSFSheet so as to get the dimensions right at the end
                Cell thisCell = 
                        ivSheet.getRow(ivCurrentRowNum).createCell(theColumn);
                thisCell.setCellValue(String.valueOf(theCellValue));
            }
        }

    }

    public void setCell(int theColumn,
                        double theCellValue, int theXFIndex) throws IOException {

        if (!ivRowLimitExceeded) {
            Record tempRec;
            // An RK record is used when the value fits; otherwise the full 8-byte number record.
            if (ivRKRec.assignRK(theCellValue)) {
                tempRec = ivRKRec;
            } else {
                ivNumberRec.setValue(theCellValue);
                tempRec = ivNumberRec;

            }
            addCell(theColumn, theXFIndex, tempRec);
// Add the same data to the HSSFSheet so as to get the dimensions right at the end
            Cell thisCell = ivSheet.getRow(ivCurrentRowNum).createCell(theColumn);
            thisCell.setCellValue(theCellValue);
        }

    }

    public void setCell(int theColumn,
                        Date theCellValue, int theXFIndex) throws IOException {

        if (!ivRowLimitExceeded) {
            double tempRangeCheck = DateUtil.getExcelDate(theCellValue);

            // A value of -1 from getExcelDate is written as a blank cell.
            if (tempRangeCheck == -1) {
                // before 1900
                setBlankCell(theColumn, theXFIndex);
            } else {
                ivNumberRec.setValue(tempRangeCheck);
                addCell(theColumn, theXFIndex, ivNumberRec);
// Add the same data to the HSSFSheet so as to get the dimensions right at the end
                Cell thisCell = ivSheet.getRow(ivCurrentRowNum).createCell(theColumn);
                thisCell.setCellValue(theCellValue);

            }

        }

    }

    protected void addCell(int theColumn,
                           int theXFIndex,
                           Record record) throws IOException {







        // -1 means no cell yet in this row, and -1 is below every column index, so both tests are
        // needed.
        if (theColumn < ivRow.getFirstCol()
                || ivRow.getFirstCol() == -1) {


            ivRow.setFirstCol((short) theColumn);


        }

        if (theColumn > ivRow.getLastCol()) {


            ivRow.setLastCol((short) theColumn);


        }

        // NB: This is 1 larger than "last col" number
        if (theColumn >= ivDim.getLastCol()) {
            ivDim.setLastCol((short) (theColumn + 1));
        }

        if (ivNeedFirstCol || theColumn < ivDim.getFirstCol()) {
            ivDim.setFirstCol((short) theColumn);
            ivNeedFirstCol = false;
        }

        // Every record passed here must implement CellValueRecordInterface, or this cast throws.
        CellValueRecordInterface tempValRec = (CellValueRecordInterface) record;
        tempValRec.setColumn((short) theColumn);
        tempValRec.setRow((short) ivCurrentRowNum);

        tempValRec.setXFIndex((short) theXFIndex);


        // The record is serialized at once, so the shared label, number and RK records can be
        // reused for the next cell.
        record.serialize(0, ivByteBuffer);
        ivDataStream.write(ivByteBuffer, 0, record.getRecordSize());


    }

    

    /*
     * Returns the record found after the last row of this sheet, or a new DimensionsRecord
     */

    protected DimensionsRecord getDimension() {
// Skip ahead to the last row
        int lastRow = ivSheet.getLastRowNum();
        int rowCount=0;
        Iterator iter = ivSheet.rowIterator();

        // Advances past lastRow entries and returns the next one, cast to DimensionsRecord, if
        // there is one.
        while (rowCount<lastRow && iter.hasNext()) {   
            iter.next();
            rowCount++;
        }

        if (iter.hasNext()) {
            return (DimensionsRecord) (Record) iter.next();
        }
        return new DimensionsRecord();
    }
}
