/*
 * Lists an Excel OOXML workbook's sheet names by opening the package read-only and walking the
 * sheet iterator of XSSFReader. The list is cached in a field, so later calls return it without
 * reopening the file. Errors are logged, not thrown.
 */
package com.qualara.ae.excelparser2.xssf;

import com.qualara.utilities.io.IOUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.openxml4j.opc.PackageAccess;
import org.apache.poi.xssf.eventusermodel.XSSFReader;

/**
 * Class that retrieves information about XSSF spreadsheets
 * 
 */
class XSSFWorksheetEnumerator {
  private final static Logger log = Logger.getLogger(XSSFWorksheetEnumerator.class);

  private List<String> worksheetNames = null;
  private File file = null;

  XSSFWorksheetEnumerator(File file) {
    this.file = file;
  }

  /**
   * Gets the list of worksheet names
   * 
   * @return A non-null list of worksheet names, i.e., list is empty, if there are no worksheets.
   */
  List<String> getWorksheetNames() {
    OPCPackage opcPackage = null;
    if (worksheetNames == null) {
      try {
        // Created before opening, so on any failure a non-null, possibly partial list is cached
        // and never retried.
        worksheetNames = new ArrayList<String>();
        opcPackage = OPCPackage.open(file, PackageAccess.READ);
        XSSFReader xssfReader = new XSSFReader(opcPackage);

        // The cast exposes getSheetName, which applies to the sheet that next just returned.
        XSSFReader.SheetIterator iter = (XSSFReader.SheetIterator) xssfReader.getSheetsData();
        while (iter.hasNext()) {
          InputStream stream = iter.next();
          String sheetName = iter.getSheetName();
          worksheetNames.add(sheetName);
          // Only the name is needed, so each sheet stream is closed at once.
          IOUtils.close(stream);
        }
      }
      catch (Exception ex) {
        if (log.isEnabledFor(Level.ERROR)) {
          log.error("Cannot get worksheet names ", ex);
        }
      }
      finally {
        if (opcPackage != null) {
          // Revert closes the read-only package without writing back to the file.
          opcPackage.revert();
        }
        opcPackage = null;
      }
    }

    return worksheetNames;
  }
}
