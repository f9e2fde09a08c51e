package com.qualara.ae.excelparser2.hssf;

import com.qualara.ae.excelparser.i18n.Messages;
import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.poi.hssf.eventusermodel.HSSFEventFactory;
import org.apache.poi.hssf.eventusermodel.HSSFListener;
import org.apache.poi.hssf.eventusermodel.HSSFRequest;
import org.apache.poi.hssf.record.BOFRecord;
import org.apache.poi.hssf.record.BoundSheetRecord;
import org.apache.poi.hssf.record.EOFRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.util.RecordFormatException;

/**
 * Class that retrieves information about HSSF spreadsheets
 * 
 */
class HSSFWorksheetEnumerator {
  private final static Logger logger = Logger.getLogger(HSSFWorksheetEnumerator.class);

  private List<String> worksheetNames = null;
  private File file = null;

  HSSFWorksheetEnumerator(File file) {
    this.file = file;
  }

  /**
   * Gets the list of worksheet names
   * 
   * @return A non-null list of worksheet names, i.e., list is empty, if there are no worksheets.
   */
  List<String> getWorksheetNames() {
    if (worksheetNames == null) {
      HSSFPOIFSFileSystem fileSystem = null;
      try {
        // The list is created before parsing, so an IOException leaves an empty or partial list
        // cached, and later calls return it without reading the file again.
        worksheetNames = new ArrayList<String>();
        fileSystem = new HSSFPOIFSFileSystem(file);
        HSSFEventFactory factory = new HSSFEventFactory();
        HSSFRequest request = new HSSFRequest();

        HSSFWorkSheetReader reader = new HSSFWorkSheetReader();
        // All three record types are needed: BoundSheet records carry the names, sheet BOF
        // records give the order in which sheets appear in the stream, and EOF records close
        // each substream so that embedded charts are not taken for sheets.
        request.addListener(reader, BoundSheetRecord.sid);
        request.addListener(reader, BOFRecord.sid);
        request.addListener(reader, EOFRecord.sid);
        factory.processWorkbookEvents(request, fileSystem);
        worksheetNames.addAll(reader.getWorksheetNames());
      }
      catch (RecordFormatException ex) {
        // A malformed record becomes a ParserException for the caller, while I/O failures are only
        // logged.
        throw new ParserException(new LocMsg(Messages.AEQAE0063E), ex);
      }
      catch (IOException ex) {
        logger.error("Cannot get worksheet names ", ex);
      }
      finally {
        // Runs on success and on failure, so the file system is closed even when a ParserException
        // is thrown.
        IOUtils.close(fileSystem);
        fileSystem = null;
      }
    }

    return worksheetNames;
  }

  /**
   * Inner class to get HSSF worksheets from the BoundSheetRecord records.
   * 
   */
  private final static class HSSFWorkSheetReader implements HSSFListener {
    private BoundSheetRecord[] orderedBoundSheetRecords;
    // The records in the BoundSheet records are not necessarily in the same order
    // as the BOF records.
    private List<BoundSheetRecord> boundSheetRecords = new ArrayList<BoundSheetRecord>();

    private List<String> worksheetNames = new ArrayList<String>();
    /**
     * Starts at -1 so the first sheet BOF brings it to index 0.
     */
    private int sheetIndex = -1;
    private int bofDepth = 0;

    /**
     * Get the list of worksheet names supported in this workbook
     * 
     * @return the list containing names of all worksheets supported in the workbook
     */
    private List<String> getWorksheetNames() {
      return this.worksheetNames;
    }

    /**
     * Process an Excel HSSF record event.
     * 
     * @param record The record.
     */
    @Override
    public void processRecord(Record record) {
      switch (record.getSid()) {
        case BoundSheetRecord.sid:
          // All BoundSheet records sit in the workbook globals, ahead of any worksheet BOF, so the
          // list is complete before the first sort.
          boundSheetRecords.add((BoundSheetRecord) record);
          break;
        case BOFRecord.sid:
          BOFRecord br = (BOFRecord) record;
          bofDepth++;
          if (bofDepth == 1 && br.getType() != BOFRecord.TYPE_WORKBOOK) {
            sheetIndex++;
          }
          if (bofDepth == 1 && br.getType() == BOFRecord.TYPE_WORKSHEET) {
            // Every top-level sheet BOF advances the index; only worksheet names are added, so
            // chart and other sheet types are skipped.

            // Worksheets must first be ordered by the absolute stream position of the BOF record
            // for the worksheet that they correspond to.
            if (orderedBoundSheetRecords == null) {
              // Sorted once, on the first worksheet BOF. For example, with three BoundSheet
              // records listed out of stream order, the second sheet BOF takes the name at
              // sorted index 1.
              orderedBoundSheetRecords = BoundSheetRecord.orderByBofPosition(boundSheetRecords);
            }
            worksheetNames.add(orderedBoundSheetRecords[sheetIndex].getSheetname());
          }
          break;
        case EOFRecord.sid:
          bofDepth--;
          break;
        default:
          break;
      }
    }
  }
}
