/*
 * Static helpers that inspect legacy binary Excel files through Apache POI. One method classifies
 * a file by the entries in its OLE2 root directory, and another decides protection by whether a
 * full workbook parse succeeds. The rest read sheet names, cell format indexes and patterns, date
 * serials and cell text. The reader-based methods act only on an ExcelBIFF8Reader, using its
 * HSSFWorkbook and the sheet its getHSSFSheet returns, and otherwise return their fallback value.
 * No state is kept between calls.
 */
package com.qualara.fileformats.excel;

import com.qualara.fileformats.excel.biff8.ExcelBIFF8Reader;

import java.io.FileInputStream;
import java.util.Date;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.DirectoryNode;
import org.apache.poi.poifs.filesystem.OfficeXmlFileException;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.util.RecordFormatException;

public class ExcelWorkbookReaderHelper {

	/**
	 * Result codes produced by checkXLSFileStatus.
	 */
	public static final int FILE_FORMAT_BIFF8 = 0;
	public static final int FILE_FORMAT_BIFF5 = 1;
	public static final int FILE_FORMAT_Encrypted = 2;
	public static final int FILE_FORMAT_WORD = 3;
	public static final int FILE_FORMAT_InValid = 4;

	/**
	 * Picks the code from the first matching root entry, checked in the order Workbook, Book,
	 * EncryptedPackage, WordDocument, so a container holding both Workbook and Book reports BIFF8.
	 * Any failure to open or parse, including an OOXML file signalled by OfficeXmlFileException,
	 * yields FILE_FORMAT_InValid.
	 */
	public static int checkXLSFileStatus(String sFileName) {
		int fileFormat = FILE_FORMAT_InValid;
		try {
			FileInputStream fileInputStream = new FileInputStream(sFileName);
			
			POIFSFileSystem fs = new POIFSFileSystem(fileInputStream);
			DirectoryNode root = fs.getRoot();
				
			if (root.hasEntry("Workbook")) {
				fileFormat = FILE_FORMAT_BIFF8;
			} else if (root.hasEntry("Book")) {
				fileFormat = FILE_FORMAT_BIFF5;
			} else if(root.hasEntry("EncryptedPackage")) {
				fileFormat = FILE_FORMAT_Encrypted;
			} else if(root.hasEntry("WordDocument")){
				fileFormat = FILE_FORMAT_WORD;
			} else {
				fileFormat = FILE_FORMAT_InValid;
			}		

		} catch (OfficeXmlFileException e) {
			fileFormat = FILE_FORMAT_InValid;
		} catch (Exception e) {
			fileFormat = FILE_FORMAT_InValid;
		}
		return fileFormat;		
	}
	
	
	/**
	 * Any exception while building the HSSFWorkbook counts as protection, so a missing or
	 * unparseable file also returns true. The method returns false only when the parse completes.
	 */
	public static boolean checkXLFilePswdProtection(String sFileName){
		boolean isProtected=true;
		try {
			FileInputStream fileInputStream = new FileInputStream(sFileName);
			@SuppressWarnings("unused")
			HSSFWorkbook wb = new HSSFWorkbook(fileInputStream);			
			isProtected=false;
		} catch (RecordFormatException e) { 
			isProtected=true;
		}catch (Exception e) {
			isProtected=true;
		}
		return isProtected;
	}
	
	/**
	 * Returns null for a null or non-BIFF8 reader. Otherwise it returns one name per sheet in
	 * workbook order, so an empty workbook gives a zero-length array.
	 */
	public static String[] readXLSheetNames(ExcelWorkbookReader excelWorkbookReader) {
		String[] sheetNames=null;
		if(excelWorkbookReader!=null&&excelWorkbookReader instanceof ExcelBIFF8Reader){
			HSSFWorkbook wb= ((ExcelBIFF8Reader)excelWorkbookReader).getHSSFWorkbook();
			int numberOfSheets=wb.getNumberOfSheets();
			sheetNames=new String[numberOfSheets];
			for(int i=0;i<numberOfSheets;i++){
				sheetNames[i]=new String(wb.getSheetName(i));
			}			
		} 
		return sheetNames;
	}
	
	/**
	 * Walks row, then cell, then style, and returns 3 as soon as any of them is missing or the
	 * reader is not BIFF8.
	 */
	public static int getCellFormatIndex(ExcelWorkbookReader excelWorkbookReader,int iRow,int iCol) {
		// default format index returned when the cell has no style
		int formatIndex=3;
		if(excelWorkbookReader!=null&&excelWorkbookReader instanceof ExcelBIFF8Reader){		
			ExcelBIFF8Reader excelBIFF8Reader = (ExcelBIFF8Reader)excelWorkbookReader;
			HSSFRow row =  excelBIFF8Reader.getHSSFSheet().getRow(iRow);
			if(row==null)
				return formatIndex;
			HSSFCell cell = row.getCell((short)iCol);
			if(cell==null)
				return formatIndex;
			HSSFCellStyle cellStyle=cell.getCellStyle();
			if(cellStyle==null)
				return formatIndex;
			// This index can be passed to getFormatStringData to obtain its pattern string.
			formatIndex=cellStyle.getDataFormat();
			return formatIndex;
		}
		return formatIndex;
	}
	
	
	/**
	 * Returns null in the same cases where getCellFormatIndex falls back to 3.
	 */
	public static String getCellFormatString(ExcelWorkbookReader excelWorkbookReader,int iRow,int iCol){
		String dataformat=null;
		if(excelWorkbookReader!=null&&excelWorkbookReader instanceof ExcelBIFF8Reader){		
			ExcelBIFF8Reader excelBIFF8Reader = (ExcelBIFF8Reader)excelWorkbookReader;
			HSSFRow row =  excelBIFF8Reader.getHSSFSheet().getRow(iRow);
			if(row==null)
				return null;
			HSSFCell cell = row.getCell((short)iCol);
			if(cell==null)
				return null;
			HSSFCellStyle cellStyle=cell.getCellStyle();
			if(cellStyle==null)
				return null;
			// The workbook's format table resolves both built-in and custom indexes to their
			// pattern strings.
			HSSFDataFormat poiDataFormat =  excelBIFF8Reader.getHSSFWorkbook().createDataFormat();
			dataformat=poiDataFormat.getFormat(cellStyle.getDataFormat());
			return dataformat;
		}
		return dataformat;
	}
	
	
	/**
	 * Performs the same lookup as getCellFormatString, but takes an index that is already known,
	 * such as one from getCellFormatIndex.
	 */
	public static String getFormatStringData(ExcelWorkbookReader excelWorkbookReader,short formatIdx)
	{
		String dataformat = null;
		if(excelWorkbookReader!=null&&excelWorkbookReader instanceof ExcelBIFF8Reader){		
			ExcelBIFF8Reader excelBIFF8Reader = (ExcelBIFF8Reader)excelWorkbookReader;			
			HSSFDataFormat poiDataFormat =  excelBIFF8Reader.getHSSFWorkbook().createDataFormat();
			dataformat=poiDataFormat.getFormat(formatIdx);
			return dataformat;
		}
		return dataformat;
	}
	

	/**
	 * Returns the cell's value as an Excel serial number whose fraction is the time of day, so
	 * 06:00 adds 0.25. It returns 0 for a missing row, cell or date, or for a non-BIFF8 reader.
	 */
	public static double getDateCellValue(ExcelWorkbookReader excelWorkbookReader,int iRow,int iCol){
		double  value=0;
		if(excelWorkbookReader!=null&&excelWorkbookReader instanceof ExcelBIFF8Reader){		
			ExcelBIFF8Reader excelBIFF8Reader = (ExcelBIFF8Reader)excelWorkbookReader;
			HSSFRow row =  excelBIFF8Reader.getHSSFSheet().getRow(iRow);
			if(row==null)
				return 0;
			HSSFCell cell =row.getCell((short)iCol);
			if(cell==null)
				return 0;
			Date date=cell.getDateCellValue();
			if(date==null)
				return 0;
			value = DateUtil.getExcelDate(date);
			return value;
		}
		return 0;
	}
	
	/**
	 * Gets text from the reader's getCellString and passes it through a UTF-8 encode and decode.
	 * Any exception, including a null string from getCellString, makes the result null.
	 */
	public static String getCellUnicodeString(ExcelWorkbookReader excelWorkbookReader, int iRow,int iCol)
	{
		String sCellValue = null;
		
		try{
			if(excelWorkbookReader!=null&&excelWorkbookReader instanceof ExcelBIFF8Reader)
			{					
				sCellValue = excelWorkbookReader.getCellString(iRow,iCol);		
				sCellValue = new String(sCellValue.getBytes("UTF-8"), "UTF-8");
			}
			
		}catch (Exception e) {
			sCellValue=null;
		}
		return sCellValue;
		
	}

}
