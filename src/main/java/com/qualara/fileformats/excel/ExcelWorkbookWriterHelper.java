/*
 * Converts two delimited text files, a column description file and a data file, into an Excel .xls
 * workbook using Apache POI's HSSF model. The description file is read first: each qualifying line
 * adds one column with a format code and optional header text. Each data line is then split on the
 * same delimiter, and each field becomes a string, number, blank or styled date, time, percent or
 * dollar cell according to its column's code. A second method does the same conversion through
 * ExcelWorkbookWriter, and main runs generateXLSFile from the command line and turns its boolean
 * result into an exit code. In both methods the description file must be read before the data
 * file, because its column count decides which data lines are accepted.
 */
package com.qualara.fileformats.excel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import org.apache.poi.hssf.record.common.UnicodeString;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;

/**
 * All members are static. The methods keep their working state in locals. The one mutable static,
 * the delimiter pattern, is shared by both conversion methods.
 */
public class ExcelWorkbookWriterHelper {

    /**
     * Regex matching the single U+001F separator character used in both input files. It is public
     * and not final, so changing it changes how every later line is split by both methods.
     */
    public static String TEMP_FILE_DELIMITER_REGEX = "\\x1F";
    /**
     * Missing-value marker. A field equal to it, bare or wrapped in double quotes, is written as
     * this text in a string cell instead of being parsed.
     */
    public static final String SYSTEM_MISSING_VALUE = "#NULL!";
    
    /**
     * Column format codes as they appear in the second field of a description line. Each constant
     * stores its number as a decimal string so it can be compared with equalsIgnoreCase against
     * the raw field. Several constants share a number: FMTGEN and ATTRNONE are both "0", and
     * FMTNUM and ATTRCOMMASEP are both "1". The methods here compare only against FMT constants.
     */
    enum FormatType {
        FMTGEN(0),
        FMTNUM(1),
        FMTDOLLAR(2),
        FMTPCT(3),
        FMTDATE(4),
        FMTTIME(5),
        FMTDATETIME(6),
        FMTCUSTOM(7),
        ATTRNONE(0),
        ATTRCOMMASEP(1),
        ATTRDMMMYYYY(2),
        ATTRHHMMSS(4),
        DEFDECIMALS(2),
        MAXDECIMALS(30);


        /**
         * Holds the number as text; the constructor always replaces the "0" initializer.
         */
        private String mValue = "0";

        String getValue() {
            return mValue;
        }

        FormatType(int value) {
            mValue = Integer.toString(value);
        }

    }

    /**
     * Builds the whole workbook in memory from the description and data files and writes it to
     * outFileName at the end. Returns true on success. On any exception, for example a missing
     * input file or a malformed header name, it prints the stack trace and returns false.
     */
    public static boolean generateXLSFile(String outFileName, String descFileName, String dataFileName, boolean writeHeaders) {
        int fieldIndex = 0;
        int rowIndex = 0;

        try {

            // Example: "/tmp/out/Survey.xls" gives the file name "Survey.xls" and the sheet name
            // "Survey". The extension is cut only when the last dot sits past index 2, so "ab.xls"
            // keeps everything and becomes "abxls" once dots are removed. The characters \ / ? * [
            // ] and . are stripped from the result.
            String fileName = outFileName.substring(outFileName.lastIndexOf(File.separator) + 1, outFileName.length());
            String sheetName = fileName.substring(0, (fileName.lastIndexOf('.') > 2 ? fileName.lastIndexOf('.') : fileName.length()))
                    .replace("\\", "").replace("/", "").replace("?", "").replace("*", "").replace("[", "").replace("]", "").replace(".", "");
            // If stripping removed every character, the sheet falls back to the name Sheet1.
            if(sheetName.length() < 1)
            {
                sheetName = "Sheet1";
            }

            // Names longer than 31 characters are cut to their first 30.
            if(sheetName.length()>31) //excels sheet name has  length limit of 31
                sheetName = sheetName.substring(0,30);

            HSSFWorkbook wb = new HSSFWorkbook();
            HSSFSheet sheet = wb.createSheet(sheetName);

            // Five styles are created once per workbook and shared by every cell of that format.
            // Each formats a numeric cell value. The date and time patterns display a spreadsheet
            // serial number as a date or time. The percent pattern shows 0.25 as 25.00%, and the
            // dollar pattern shows 1234.5 as $1,234.50.
            CellStyle cellStyle_Date = wb.createCellStyle();
            cellStyle_Date.setDataFormat(wb.getCreationHelper().createDataFormat().getFormat("mm/dd/yyyy"));

            CellStyle cellStyle_DateTime = wb.createCellStyle();
            cellStyle_DateTime.setDataFormat(wb.getCreationHelper().createDataFormat().getFormat("dd-mmm-yyyy hh:mm:ss"));

            CellStyle cellStyle_Time = wb.createCellStyle();
            cellStyle_Time.setDataFormat(wb.getCreationHelper().createDataFormat().getFormat("hh:mm:ss"));

            CellStyle cellStyle_Percent = wb.createCellStyle();
            cellStyle_Percent.setDataFormat(wb.getCreationHelper().createDataFormat().getFormat("0.00%"));

            CellStyle cellStyle_Dollar = wb.createCellStyle();
            cellStyle_Dollar.setDataFormat(wb.getCreationHelper().createDataFormat().getFormat("$#,##0.00"));


            // The description file has one line per column, split on the delimiter. Only lines
            // with exactly four fields define a column: field 0 is the quoted header name, field 1
            // the format code, field 3 an attribute. Because split drops trailing empty strings, a
            // line whose last field is empty yields fewer than four parts and is skipped.
            InputStreamReader reader = new InputStreamReader(new FileInputStream(descFileName), "UTF-8");
            BufferedReader br = new BufferedReader(reader);
            String line = null;

            // Parallel lists indexed by column position. The size of formatTypes is the column
            // count that every data line must match.
            Vector formatTypes = new Vector();
            Vector attributes = new Vector();

            // Row 0 is created up front to receive the headers; it is removed below if headers are
            // off.
            Row row = sheet.createRow(rowIndex++);
            while ((line = br.readLine()) != null) {
                String strArray[] = line.split(TEMP_FILE_DELIMITER_REGEX);
                if (strArray.length == 4) {

                    formatTypes.add(strArray[1]);
                    attributes.add(strArray[3]);

                    if (writeHeaders) {
                        // Example: an empty name on the third description line (fieldIndex 2)
                        // becomes "\"Variable3\"" and is written to the cell as Variable3.
                        if (strArray[0] == null || strArray[0].length() < 1) {
                            // names arrive quoted; the quotes are stripped below
                            strArray[0] = "\"Variable" + (fieldIndex + 1) + "\"";
                        }

                        // The first and last characters are removed. A name shorter than two
                        // characters makes substring throw, which ends the whole call with false.
                        row.createCell(fieldIndex).setCellValue(strArray[0].substring(1, strArray[0].length()-1));
                    }
                }
                // Advances for every description line, including skipped ones. A header therefore
                // lands in the column of its line position in the file, whereas data column i
                // follows the i-th accepted line.
                fieldIndex++;
            }
            br.close();

            // Without headers, the empty row 0 is removed and rowIndex reset to 0, so the first
            // accepted data line lands in row 0.
            if(!writeHeaders) {
                sheet.removeRow(row);
                rowIndex=0;
            }

            // Now that we start putting the data in let's do it.
            reader = new InputStreamReader(new FileInputStream(dataFileName), "UTF-8");
            br = new BufferedReader(reader);
            line = null;

            while ((line = br.readLine()) != null) {
                String strArray[] = (line + "#END#").split(TEMP_FILE_DELIMITER_REGEX);    //last field might be empty & hence .split removes it, hence the addition of "#END#"

                // Every field, including the last, must be followed by the delimiter, and #END#
                // becomes one extra final piece. Example with three columns: 5, "x" and an empty
                // field, each followed by U+001F, plus #END# split into four parts. Since 4 - 1 ==
                // 3, the row is kept. Lines with any other count are skipped without using up a
                // row number.
                if ((strArray.length-1) == formatTypes.size()) {
                    row = sheet.createRow(rowIndex++);

                    int colIndex = 0;
                    // colIndex and i advance together, so column i always uses the format code at
                    // formatTypes position i.
                    for (int i = 0; i < formatTypes.size(); i++) {

                        Cell cell = row.createCell(colIndex);

                        // Numeric column with a non-empty field. An empty numeric field matches
                        // none of the typed branches and reaches the final else, which leaves the
                        // cell blank.
                        if (((String) formatTypes.get(i)).equalsIgnoreCase(FormatType.FMTNUM.getValue()) && !strArray[i].equals(""))     //for values that are nothing ie \u001F\u001F => null/blank
                        {

                        	// This missing-marker test, bare or quoted, opens every typed branch
                        	// and runs before the quote and parse tests.
                        	if (strArray[i].equals(SYSTEM_MISSING_VALUE) || strArray[i].equals("\"" + SYSTEM_MISSING_VALUE + "\"")) {

                            	//Add shared string constants
                                int stringIndex     = wb.getInternalWorkbook().addSSTString(new UnicodeString("#NULL!"));

                                // The missing-value marker is written as the text "#NULL!".
                                cell.setCellValue(SYSTEM_MISSING_VALUE);     //set the missing-value text
                                cell.setCellType(CellType.STRING);

                            } else {
                                // A field wrapped in double quotes is stored as its inner text
                                // without parsing; for example "\"12\"" becomes the string 12.
                                // This check comes before parsing, so quoted numbers stay text.
                                if (strArray[i].length() > 0 && strArray[i].charAt(0) == '\"' && strArray[i].charAt(strArray[i].length() - 1) == '\"') {
                                    cell.setCellValue(strArray[i].substring(1, strArray[i].length() - 1));
                                    cell.setCellType(CellType.STRING);
                                } else {
                                    try {
                                        // parseDouble also accepts forms such as 1e3 and NaN. Any
                                        // other text leaves the cell blank instead of failing the
                                        // row.
                                        cell.setCellValue(Double.parseDouble(strArray[i]));
                                        cell.setCellType(CellType.NUMERIC);
                                    } catch (Exception e) {
                                        cell.setCellType(CellType.BLANK);
                                    }
                                }
                            }
                        } else if (((String) formatTypes.get(i)).equalsIgnoreCase(FormatType.FMTGEN.getValue()) && strArray[i].length() > 2) {
                            cell.setCellValue(strArray[i].substring(1, strArray[i].length() - 1));
                            cell.setCellType(CellType.STRING);
                        } else if (((String) formatTypes.get(i)).equalsIgnoreCase(FormatType.FMTDATE.getValue())) {
                            if (strArray[i].equals(SYSTEM_MISSING_VALUE) || strArray[i].equals("\"" + SYSTEM_MISSING_VALUE + "\"")) {

                            	//Add shared string constants
                                int stringIndex     = wb.getInternalWorkbook().addSSTString(new UnicodeString("#NULL!"));

                                cell.setCellValue(SYSTEM_MISSING_VALUE);
                                cell.setCellType(CellType.STRING);

                            } else {
                                if (strArray[i].length() > 0 && strArray[i].charAt(0) == '\"' && strArray[i].charAt(strArray[i].length() - 1) == '\"') {
                                    cell.setCellValue(strArray[i].substring(1, strArray[i].length() - 1));
                                    cell.setCellType(CellType.STRING);
                                } else {
                                    try {
                                        cell.setCellStyle(cellStyle_Date);
                                        cell.setCellValue(Double.parseDouble(strArray[i]));
                                    } catch (Exception e) {
                                        // On a parse failure the raw text is written and the cell
                                        // type set to ERROR. The date-time, time, percent and
                                        // dollar branches use the same fallback.
                                        cell.setCellValue(strArray[i]);
                                        cell.setCellType(CellType.ERROR);
                                    }
                                }
                            }
                        } else if (((String) formatTypes.get(i)).equalsIgnoreCase(FormatType.FMTDATETIME.getValue())) {
                            if (strArray[i].equals(SYSTEM_MISSING_VALUE) || strArray[i].equals("\"" + SYSTEM_MISSING_VALUE + "\"")) {

                            	//Add shared string constants
                                int stringIndex     = wb.getInternalWorkbook().addSSTString(new UnicodeString("#NULL!"));

                                cell.setCellValue(SYSTEM_MISSING_VALUE);     //set the missing-value text
                                cell.setCellType(CellType.STRING);

                            } else {
                                if (strArray[i].length() > 0 && strArray[i].charAt(0) == '\"' && strArray[i].charAt(strArray[i].length() - 1) == '\"') {
                                    cell.setCellValue(strArray[i].substring(1, strArray[i].length() - 1));
                                    cell.setCellType(CellType.STRING);
                                } else {
                                    try {
                                        cell.setCellStyle(cellStyle_DateTime);
                                        cell.setCellValue(Double.parseDouble(strArray[i]));
                                    } catch (Exception e) {
                                        cell.setCellValue(strArray[i]);
                                        cell.setCellType(CellType.ERROR);
                                    }
                                }
                            }
                        } else if (((String) formatTypes.get(i)).equalsIgnoreCase(FormatType.FMTTIME.getValue())) {
                            if (strArray[i].equals(SYSTEM_MISSING_VALUE) || strArray[i].equals("\"" + SYSTEM_MISSING_VALUE + "\"")) {

                            	//Add shared string constants
                                int stringIndex     = wb.getInternalWorkbook().addSSTString(new UnicodeString("#NULL!"));

                                cell.setCellValue(SYSTEM_MISSING_VALUE);     //set the missing-value text
                                cell.setCellType(CellType.STRING);
                            } else {
                                if (strArray[i].length() > 0 && strArray[i].charAt(0) == '\"' && strArray[i].charAt(strArray[i].length() - 1) == '\"') {
                                    cell.setCellValue(strArray[i].substring(1, strArray[i].length() - 1));
                                    cell.setCellType(CellType.STRING);
                                } else {
                                    try {
                                        cell.setCellStyle(cellStyle_Time);
                                        cell.setCellValue(Double.parseDouble(strArray[i]));
                                    } catch (Exception e) {
                                        cell.setCellValue(strArray[i]);
                                        cell.setCellType(CellType.ERROR);
                                    }
                                }
                            }
                        } else if (((String) formatTypes.get(i)).equalsIgnoreCase(FormatType.FMTPCT.getValue())) {
                            if (strArray[i].equals(SYSTEM_MISSING_VALUE) || strArray[i].equals("\"" + SYSTEM_MISSING_VALUE + "\"")) {

                                int stringIndex     = wb.getInternalWorkbook().addSSTString(new UnicodeString("#NULL!"));

                                cell.setCellValue(SYSTEM_MISSING_VALUE);      //set the missing-value text
                                cell.setCellType(CellType.STRING);
                            }
                            else if (strArray[i].length() > 0 && strArray[i].charAt(0) == '\"' && strArray[i].charAt(strArray[i].length() - 1) == '\"') {
                                cell.setCellValue(strArray[i].substring(1, strArray[i].length() - 1));
                                cell.setCellType(CellType.STRING);
                            } else {
                                try {
                                    cell.setCellStyle(cellStyle_Percent);
                                    cell.setCellValue(Double.parseDouble(strArray[i]));
                                } catch (Exception e) {
                                    cell.setCellValue(strArray[i]);
                                    cell.setCellType(CellType.ERROR);
                                }
                            }
                        } else if (((String) formatTypes.get(i)).equalsIgnoreCase(FormatType.FMTDOLLAR.getValue())) {
                            if (strArray[i].equals(SYSTEM_MISSING_VALUE) || strArray[i].equals("\"" + SYSTEM_MISSING_VALUE + "\"")) {

                                int stringIndex     = wb.getInternalWorkbook().addSSTString(new UnicodeString("#NULL!"));

                                cell.setCellValue(SYSTEM_MISSING_VALUE);      //set the missing-value text
                                cell.setCellType(CellType.STRING);
                            } else {
                                if (strArray[i].length() > 0 && strArray[i].charAt(0) == '\"' && strArray[i].charAt(strArray[i].length() - 1) == '\"') {
                                    cell.setCellValue(strArray[i].substring(1, strArray[i].length() - 1));
                                    cell.setCellType(CellType.STRING);
                                } else {
                                    try {
                                        cell.setCellStyle(cellStyle_Dollar);
                                        cell.setCellValue(Double.parseDouble(strArray[i]));
                                    } catch (Exception e) {
                                        cell.setCellValue(strArray[i]);
                                        cell.setCellType(CellType.ERROR);
                                    }
                                }
                            }
                        } else {
                            // Fallback for any other format code, including FMTCUSTOM, an empty
                            // numeric field and a short general field. Empty, a single space and
                            // the quoted forms "" and " " become blank cells. Anything else is
                            // stored verbatim as text, quotes included.
                            if (strArray[i] == null || strArray[i].equals("") || strArray[i].equals(" ") || strArray[i].equals("\"\"") || strArray[i].equals("\" \"")) {

                                if (strArray[i] == null || strArray[i].length() == 0) {
                                    cell.setCellType(CellType.BLANK);
                                } else {
                                    cell.setCellType(CellType.BLANK);
                                }
                            } else {
                                cell.setCellValue(strArray[i]);
                                cell.setCellType(CellType.STRING);
                            }
                        }
                        colIndex++;
                    }
                }
            }

            // Sizing runs after all rows are written because autoSizeColumn measures the cells
            // present when it is called. Only the columns counted from the description file are
            // sized.
            for(int k=0;k<formatTypes.size();k++) {
                sheet.autoSizeColumn(k);
            }

            br.close();

            // The output file is opened only now, after both inputs have been read, so an earlier
            // failure creates no file. An existing file at that path is replaced.
            FileOutputStream fileOut = new FileOutputStream(outFileName);
            wb.write(fileOut);
            fileOut.close();

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Performs the same two-file conversion through an ExcelWorkbookWriter created with "BIFF8".
     * It writes startRow/endRow pairs into one sheet named Sheet1. Unlike generateXLSFile, it
     * takes no sheet name from the output path, picks a format per cell through getCellXF, sets
     * column widths instead of auto-sizing, and lets the writer save to outFileName. Returns false
     * after printing the stack trace on any exception.
     */
    public static boolean generateXLSFileOldVersion(String outFileName, String descFileName, String dataFileName, boolean writeHeaders) {

        ExcelWorkbookWriter wb = ExcelWorkbookWriter.createWriter("BIFF8");
        int fieldIndex = 0;
        int rowIndex = 0;

        try {
            wb.createSheet("Sheet1");


            InputStreamReader reader = new InputStreamReader(new FileInputStream(descFileName), "UTF-8");
            BufferedReader br = new BufferedReader(reader);
            String line = null;

            Vector formatTypes = new Vector();
            Vector attributes = new Vector();

            // The header row is opened only when headers are wanted, so with headers off no row is
            // started and data begins at row 0.
            if (writeHeaders) {
                wb.startRow(rowIndex);
            }
            while ((line = br.readLine()) != null) {
                String strArray[] = line.split(TEMP_FILE_DELIMITER_REGEX);
                // Same four-field rule as in generateXLSFile.
                if (strArray.length == 4) {

                    formatTypes.add(strArray[1]);
                    attributes.add(strArray[3]);

                    if (writeHeaders) {
                        if (strArray[0] == null || strArray[0].length() < 1) {
                            // names arrive quoted; the quotes are stripped below
                            strArray[0] = "\"Variable" + (fieldIndex + 1) + "\"";
                        }
                        wb.setCellValue(fieldIndex, strArray[0].substring(1, strArray[0].length() - 1), 0);
                    }
                }
                // Counts every description line, so header placement follows line position exactly
                // as in generateXLSFile.
                fieldIndex++;
            }

            // Closing the header row advances rowIndex, so data starts at row 1.
            if (writeHeaders) {
                wb.endRow();
                rowIndex++;
            }


            br.close();

            // Now that we start putting the data in let's do it.
            reader = new InputStreamReader(new FileInputStream(dataFileName), "UTF-8");
            br = new BufferedReader(reader);
            line = null;

            while ((line = br.readLine()) != null) {

                String strArray[] = (line + "#END#").split(TEMP_FILE_DELIMITER_REGEX);    //last field might be empty & hence .split removes it, hence the addition of "#END#"

                // Same count check as in generateXLSFile. Only accepted lines open a row and
                // advance rowIndex, so skipped lines leave no gap.
                if ((strArray.length-1) == formatTypes.size()) {

                    wb.startRow(rowIndex);

                    int colIndex = 0;
                    for (int i = 0; i < formatTypes.size(); i++) {
                        // The third argument of setCellValue here and below is passed to the
                        // writer unchanged. For styled numbers it is the value returned by
                        // getCellXF.
                        if (((String) formatTypes.get(i)).equalsIgnoreCase(FormatType.FMTNUM.getValue()) && !strArray[i].equals(""))     //for values that are nothing ie \u001F\u001F => null/blank
                        {
                            if (strArray[i].equals(SYSTEM_MISSING_VALUE) || strArray[i].equals("\"" + SYSTEM_MISSING_VALUE + "\"")) {
                                wb.setCellValue(colIndex, "#NULL!", 0);
                            } else {
                                if (strArray[i].length() > 0 && strArray[i].charAt(0) == '\"' && strArray[i].charAt(strArray[i].length() - 1) == '\"') {
                                    wb.setCellValue(colIndex, strArray[i].substring(1, strArray[i].length() - 1), 1);
                                } else {
                                    try {
                                        wb.setCellValue(colIndex, Double.parseDouble(strArray[i]), 0);
                                    } catch (Exception e) {
                                        // Unparseable numbers become blank cells instead of
                                        // failing the row.
                                        wb.setCellBlank(colIndex,3);
                                    }
                                }
                            }
                        } else if (((String) formatTypes.get(i)).equalsIgnoreCase(FormatType.FMTGEN.getValue()) && strArray[i].length() > 2) {
                            wb.setCellValue(colIndex, strArray[i].substring(1, strArray[i].length() - 1), 1);
                        } else if (((String) formatTypes.get(i)).equalsIgnoreCase(FormatType.FMTDATE.getValue())) {
                            if (strArray[i].equals(SYSTEM_MISSING_VALUE) || strArray[i].equals("\"" + SYSTEM_MISSING_VALUE + "\"")) {
                                wb.setCellValue(colIndex, "#NULL!", 0);
                            } else {
                                if (strArray[i].length() > 0 && strArray[i].charAt(0) == '\"' && strArray[i].charAt(strArray[i].length() - 1) == '\"') {
                                    wb.setCellValue(colIndex, strArray[i].substring(1, strArray[i].length() - 1), 1);
                                } else {
                                    try {
                                        // Each typed branch asks getCellXF for the same font
                                        // settings with its own number pattern, here mm/dd/yyyy.
                                        // It then sets the column width after every parsed value:
                                        // 100 here, 200 for date-time, 50 for percent.
                                        int xf = wb.getCellXF("Arial", 10, false, false, false, false, 0, "mm/dd/yyyy", 0, false);
                                        wb.setCellValue(colIndex, Double.parseDouble(strArray[i]),xf);
                                        wb.setColumnWidth(colIndex,100);
                                    } catch (Exception e) {
                                        // On a parse failure the raw text is written with a
                                        // different third argument.
                                        wb.setCellValue(colIndex, strArray[i],5);
                                    }
                                }
                            }
                        } else if (((String) formatTypes.get(i)).equalsIgnoreCase(FormatType.FMTDATETIME.getValue())) {
                            if (strArray[i].equals(SYSTEM_MISSING_VALUE) || strArray[i].equals("\"" + SYSTEM_MISSING_VALUE + "\"")) {
                                wb.setCellValue(colIndex, "#NULL!", 0);
                            } else {
                                if (strArray[i].length() > 0 && strArray[i].charAt(0) == '\"' && strArray[i].charAt(strArray[i].length() - 1) == '\"') {
                                    wb.setCellValue(colIndex, strArray[i].substring(1, strArray[i].length() - 1), 1);
                                } else {
                                    try {
                                        int xf = wb.getCellXF("Arial", 10, false, false, false, false, 0, "dd-mmm-yyyy hh:mm:ss", 0, false);
                                        wb.setCellValue(colIndex, Double.parseDouble(strArray[i]),xf);
                                        wb.setColumnWidth(colIndex,200);
                                    } catch (Exception e) {
                                        wb.setCellValue(colIndex, strArray[i],5);
                                    }
                                }
                            }
                        } else if (((String) formatTypes.get(i)).equalsIgnoreCase(FormatType.FMTTIME.getValue())) {
                            if (strArray[i].equals(SYSTEM_MISSING_VALUE) || strArray[i].equals("\"" + SYSTEM_MISSING_VALUE + "\"")) {
                                wb.setCellValue(colIndex, "#NULL!", 0);
                            } else {
                                if (strArray[i].length() > 0 && strArray[i].charAt(0) == '\"' && strArray[i].charAt(strArray[i].length() - 1) == '\"') {
                                    wb.setCellValue(colIndex, strArray[i].substring(1, strArray[i].length() - 1), 1);
                                } else {
                                    try {
                                        int xf = wb.getCellXF("Arial", 10, false, false, false, false, 0, "hh:mm:ss", 0, false);
                                        wb.setCellValue(colIndex, Double.parseDouble(strArray[i]),xf);
                                        wb.setColumnWidth(colIndex,100);
                                    } catch (Exception e) {
                                        wb.setCellValue(colIndex, strArray[i],5);
                                    }
                                }
                            }
                        } else if (((String) formatTypes.get(i)).equalsIgnoreCase(FormatType.FMTPCT.getValue())) {
                            if (strArray[i].equals(SYSTEM_MISSING_VALUE) || strArray[i].equals("\"" + SYSTEM_MISSING_VALUE + "\"")) {
                                wb.setCellValue(colIndex, "#NULL!", 0);
                            }
                            else if (strArray[i].length() > 0 && strArray[i].charAt(0) == '\"' && strArray[i].charAt(strArray[i].length() - 1) == '\"') {
                                wb.setCellValue(colIndex, strArray[i].substring(1, strArray[i].length() - 1), 1);
                            } else {
                                try {
                                    int xf = wb.getCellXF("Arial", 10, false, false, false, false, 0, "0.00%", 0, false);
                                    wb.setCellValue(colIndex, Double.parseDouble(strArray[i]),xf);
                                    wb.setColumnWidth(colIndex,50);
                                } catch (Exception e) {
                                    wb.setCellValue(colIndex, strArray[i],5);
                                }
                            }
                        } else if (((String) formatTypes.get(i)).equalsIgnoreCase(FormatType.FMTDOLLAR.getValue())) {
                            if (strArray[i].equals(SYSTEM_MISSING_VALUE) || strArray[i].equals("\"" + SYSTEM_MISSING_VALUE + "\"")) {
                                wb.setCellValue(colIndex, "#NULL!", 0);
                            } else {
                                if (strArray[i].length() > 0 && strArray[i].charAt(0) == '\"' && strArray[i].charAt(strArray[i].length() - 1) == '\"') {
                                    wb.setCellValue(colIndex, strArray[i].substring(1, strArray[i].length() - 1), 1);
                                } else {
                                    try {
                                        int xf = wb.getCellXF("Arial", 10, false, false, false, false, 0, "$#,##0.00", 0, false);
                                        wb.setCellValue(colIndex, Double.parseDouble(strArray[i]),xf);
                                        wb.setColumnWidth(colIndex,100);
                                    } catch (Exception e) {
                                        wb.setCellValue(colIndex, strArray[i],5);
                                    }
                                }
                            }
                        } else {
                            // Same blank rules as in generateXLSFile: empty, a single space, ""
                            // and " " become blank cells, and other text is written as it stands.
                            if (strArray[i] == null || strArray[i].equals("") || strArray[i].equals(" ") || strArray[i].equals("\"\"") || strArray[i].equals("\" \"")) {

                                if (strArray[i] == null || strArray[i].length() == 0) {
                                    wb.setCellBlank(colIndex, 3);
                                } else {
                                    wb.setCellBlank(colIndex, 3);
                                }
                            } else {
                                wb.setCellValue(colIndex, strArray[i], 1);
                            }
                        }
                        colIndex++;
                    }
                    // Each accepted line's row is closed before the next startRow.
                    wb.endRow();
                    rowIndex++;
                }
            }

            // The writer saves to outFileName itself; an exception here also returns false.
            wb.write(outFileName);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Command-line entry. The arguments are the output path, the description file, the data file
     * and a headers flag. Only "yes", in any letter case, turns headers on; any other value means
     * no headers. It runs generateXLSFile, prints the elapsed milliseconds on success, and exits
     * with one of the status codes declared below.
     */
    public static void main(String[] args) {

        // Fewer than four arguments print the usage text to standard error and exit with
        // ERROR_INSUFFICIENT_ARGS.
        if (args.length < 4) {
            System.err.println("SPSSExcel2007Writer: ERROR_INSUFFICIENT_ARGS");
            System.err.println("Parameters:");
            System.err.println("  outFileName  - name of the XSLX file to create.");
            System.err.println("  descFileName - name of the raw data file description file.");
            System.err.println("  datafileName - name of the raw data file.");
            System.err.println("  writeHeaders - yes|no whether or not to write column headers.");
            System.exit(ERROR_INSUFFICIENT_ARGS);
        }


        System.currentTimeMillis();

        boolean headers = false;
        if(args[3].equalsIgnoreCase("yes"))
        {
            headers = true;
        }
        
        // The timing covers only the generateXLSFile call.
        long startTime = System.currentTimeMillis();
        // Exit status is SUCCESS or ERROR_EXECUTION. generateXLSFile returns false when building
        // or writing the workbook fails.
        if (generateXLSFile(args[0], args[1], args[2],headers)) {

            long endTime = System.currentTimeMillis();

            System.out.println("SPSSExcel2007Writer: SUCCESS");
            System.out.println("Time taken: " + (endTime - startTime));
            System.exit(SUCCESS);
        } else {
            System.err.println("SPSSExcel2007Writer: ERROR_EXECUTION");
            System.exit(ERROR_EXECUTION);
        }
    }
    /**
     * Process exit codes used by main: 0 on success, 1 when arguments are missing, 2 when the
     * conversion returns false.
     */
    public static final int SUCCESS = 0;
    public static final int ERROR_INSUFFICIENT_ARGS = 1;
    public static final int ERROR_EXECUTION = 2;

}
