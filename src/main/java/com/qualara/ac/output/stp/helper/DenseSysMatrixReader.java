/*
 * Reads values of a symmetric matrix kept in a CSV file that holds one value per line and stores
 * only the lower triangle, row by row, with an optional header line first. calculateLineIndex maps
 * a (row, column) pair to its line, and readLine walks a shared LineNumberReader forward to that
 * line. Because the reader cannot move back, the multi-cell readers sort their requests by line
 * and reuse a value when two requests land on the same line. mark and reset let a caller return to
 * an earlier spot. createDenseSymMatrix and readDenseMatrix work on a separate stream and load the
 * whole packed triangle at once.
 */
package com.qualara.ac.output.stp.helper;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.math.matrix.DenseSymMatrix;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

import org.apache.log4j.Logger;

/**
 * Read the covariance matirx point by point<br>
 */
@Copyright()
public class DenseSysMatrixReader{

	private final Logger log = Logger.getLogger(DenseSysMatrixReader.class);
	
    /**
     * Forward-only cursor shared by every cell read; its line number is the count of lines already
     * consumed.
     */
    private LineNumberReader reader = null;
    /**
     * Dimension of the square matrix; rows and columns both run from 0 to nbCols - 1.
     */
    private int nbCols;
    boolean hasHeader=true;

    public DenseSysMatrixReader(String csvFilePath,int nbCols, boolean hasHeader) {
		try {
			reader = new LineNumberReader(new FileReader(csvFilePath));
			this.hasHeader = hasHeader;
			this.nbCols = nbCols;
			// Both constructors refuse a matrix smaller than 2 by 2, recording extract_failed in
			// the status before they throw Matrix_File_Missing.
			if(null == reader || nbCols<2)
			{
				this.StatusReset(ProcessStatus.process_status.extract_failed,"Matrix_File_Missing");
				throw new OutputMessageException(OutputMessages.Matrix_File_Missing, new Object[]{"[STP]"});
			}
		} catch (FileNotFoundException e) {
			this.StatusReset(ProcessStatus.process_status.extract_failed, e);
			throw new OutputMessageException(OutputMessages.Matrix_File_Missing, new Object[]{e.toString()});
		}
    }

    public DenseSysMatrixReader(InputStream csvFile,int nbCols, boolean hasHeader) {
    	if(null == csvFile || nbCols<2)
    	{
    		this.StatusReset(ProcessStatus.process_status.extract_failed,"Matrix_File_Missing");
    		throw new OutputMessageException(OutputMessages.Matrix_File_Missing, new Object[]{"[STP]"});
    	}
    	// No charset is given, so the platform default charset decodes the file.
    	InputStreamReader inputReader = new InputStreamReader(csvFile);
    	reader = new LineNumberReader(inputReader);
        this.hasHeader = hasHeader;
        this.nbCols = nbCols;
    }

    /**
     * get the number of columns of the matrix
     * 
     * @return number of columns
     */
    public int getNumberOfColumns() {
        return nbCols;
    }

    /**
     * read single cell
     * 
     * @param row
     * @param column
     * @return
     */
    public String readMatrixCell(int row, int column) {
        int lineIndex = calculateLineIndex(row, column);
        if (hasHeader) {
            lineIndex++;
        }
        // The line is found from the reader's current position, so successive calls must ask for
        // lines past the last one read.
        String cell = readLine(lineIndex);
        return cell;
    }

    /**
     * read multiple columns
     * <p>e.g: 
     *  
     * <pre> 
     * c  0, 1, 2, 3, 4, 5
     *  0 (r,c)
     *  1 ...  (r,c)
     *  2 ...        (r,c)
     *  3 ...              (r,c)
     * </pre>
     * @param row
     * @param columns
     * @return
     */
    public String[] readMatrixCells(int row, Integer[] columns) {
    	if (row < 0 || columns.length < 1) {
    		throw new OutputMessageException(OutputMessages.Location_Matrix_Invalid, new Object[]{});    	 
    	}
        String[] ret = new String[columns.length];
        Integer[] retIndex = sortLocations(columns);
        for (int i = 0; i < retIndex.length; i++) {
            ret[retIndex[i]] = readMatrixCell(row, columns[retIndex[i]]);
        }
        return ret;
    }

    /**
     * read multiple cells
     * <p>e.g 
     * <pre>
     * c  0, 1, 2, 3, 4, 5
     *  0  (0,0)
     *  1     (1,3), (3,1)
     *  2     
     *  3        (3,3)
     * </pre>
     * @param rows
     * @param columns
     * @return
     */
    public String[] readMatrixCells(Integer[] rows, Integer[] columns) {
    	// Requiring equal lengths lets a flattened slot k be split below as k / rows.length and k
    	// % rows.length.
    	if (rows.length != columns.length  || columns.length < 1) {
    		throw new OutputMessageException(OutputMessages.Location_Matrix_Invalid, new Object[]{});    	
    	}
        String[] ret = new String[rows.length * columns.length];
        Integer[] rowIndex = sortLocations(rows,columns);
        for (int i = 0; i < rowIndex.length; i++) {
        	if (i > 0) {
        		// same cell as the previous one: reuse the value already read
        		if (calculateLineIndex(rows[rowIndex[i] / rows.length], columns[rowIndex[i]%rows.length]) == 
        			calculateLineIndex(rows[rowIndex[i - 1] / rows.length], columns[rowIndex[i - 1]%rows.length])) 
        		{
        			ret[rowIndex[i]] = ret[rowIndex[i - 1]];}
        		else {
        			ret[rowIndex[i]] = readMatrixCell(rows[rowIndex[i] / rows.length], columns[rowIndex[i]%rows.length]);
        		}
        	}
        	else {
        		ret[rowIndex[i]] = readMatrixCell(rows[rowIndex[i] / rows.length], columns[rowIndex[i]%rows.length]);
        	}
        }
        return ret;
    }
    
    /**
     * read multiple cells
     * <p>e.g : 
     * <pre>
     * c  0, 1, 2, 3, 4, 5 
     *  0 x
     *  1      x
     *  2          x
     *  3              x
     * </pre>
     * @param rows
     * @param columns
     * @return
     */
    public String[] readMatrixCellsForEach(Integer[] rows, Integer[] columns) {
    	// Unlike the overload above, this pairs rows[i] with columns[i], giving one value per pair
    	// rather than one per combination.
    	if (rows.length != columns.length  || columns.length < 1) {
    		throw new OutputMessageException(OutputMessages.Location_Matrix_Invalid, new Object[]{});    	
    	}
        String[] ret = new String[rows.length];
        Integer[] rowIndex = sortLocationsForEach(rows,columns);
        for (int i = 0; i < rowIndex.length; i++) {
            // Pairs that map to the same line copy the earlier value, since the reader cannot read
            // a line twice.
            if (i > 0) {
                if (calculateLineIndex(rows[rowIndex[i - 1]], columns[rowIndex[i - 1]])
                        == calculateLineIndex(rows[rowIndex[i]], columns[rowIndex[i]])) {
                    ret[rowIndex[i]] = ret[rowIndex[i - 1]];
                } else {
                    ret[rowIndex[i]] = readMatrixCell(rows[rowIndex[i]], columns[rowIndex[i]]);
                }
            } else {
                ret[rowIndex[i]] = readMatrixCell(rows[rowIndex[i]], columns[rowIndex[i]]);
            }
        }
        return ret;
    }

    /**
     * Returns the indices of the columns in ascending order
     */
    private Integer[] sortLocations(Integer[] columns) {
        Double[] temp = new Double[columns.length];
        for (int i = 0; i < columns.length; i++) {
            temp[i] = (double) columns[i];
        }
        return SortHelper.sortIndex(temp, true);
    }

    /**
     * Returns the indices of all row/column combinations ordered by their line index
     */
    private Integer[] sortLocations(Integer[] rows,Integer[] columns) {
        Double[] temp = new Double[rows.length * columns.length];
        int index = 0;
        for (int i = 0; i < rows.length; i++) {
            for (int j = 0; j < columns.length; j++) {
                // Keys are laid out as i * columns.length + j, matching how readMatrixCells
                // decodes them; swapping the arguments gives the same line because the formula is
                // symmetric.
                temp[index] =
                        (double) calculateLineIndex(columns[j], rows[i]);
                index++;
            }
        }
        return SortHelper.sortIndex(temp, true);
    }

    /**
     * Returns the indices of the row/column pairs ordered by their line index
     */
    private Integer[] sortLocationsForEach(Integer[] rows,Integer[] columns) {
        Double[] temp = new Double[rows.length];
        for (int i = 0; i < rows.length; i++) {
            temp[i] = (double) calculateLineIndex(columns[i], rows[i]);
        }
        return SortHelper.sortIndex(temp, true);
    }

    /**
     * read the whole row
     * 
     * @param row
     * @return
     */
    public String[] readMatrixRow(int row) {
		if (log.isDebugEnabled()) {
			log.debug("DenseRectMatrixReader: read row: " + row);
			log.debug("DenseRectMatrixReader: read numberOfRow: " + nbCols);
		}
		// Rows past nbCols - 1 throw Location_Matrix_Invalid.
		if (row > nbCols - 1) {
			throw new OutputMessageException(OutputMessages.Location_Matrix_Invalid, new Object[]{});
		}
        String[] cells = new String[nbCols];
        for (int i = 0; i < nbCols; i++) {
            cells[i] = readMatrixCell(row, i);
        }
        return cells;
    }

    public int getLineNumber() {
        return reader.getLineNumber();
    }

    public int getCols() {
        return nbCols;
    }

    /**
     * Close failures are ignored.
     */
    public void close() {
		if (null != reader) {
			try {
				reader.close();
			} catch (IOException ignore) {
			}
		}
    }

    /**
     * Line index should greater than last line index
     * 
     * @param lineNumber
     */
    private String readLine(int lineNumber) {
        // Starting from an empty string rather than null lets the loop run on its first pass.
        String line = "";
        try {
            while (null != line && reader.getLineNumber() < lineNumber) {
                line = reader.readLine();                
            }
            line = reader.readLine();
        } catch (IOException e) {
        	// An I/O failure marks the status extract_failed and surfaces as
        	// Location_Matrix_Invalid.
        	this.StatusReset(ProcessStatus.process_status.extract_failed,e);
        	throw new OutputMessageException(OutputMessages.Location_Matrix_Invalid, new Object[]{e});
        }
        return line;
    }

    /**
     * Calculate the line inex of the covariance matrix file
     * 
     * @param row starts from 0
     * @param column starts from 0
     * @return
     */
    private int calculateLineIndex(int row, int column) {
        int lineIndex = 0;
		// The larger index picks the row start (k+1)*k/2 and the smaller one is the offset, so
		// (r,c) and (c,r) share a line: (0,0)=0, (1,0)=1, (1,1)=2, (2,0)=3.
		if (row > column) {
			lineIndex = (row + 1) * row / 2 + column;
		} else {
			lineIndex = (column + 1) * column / 2 + row;
		}
        return lineIndex;
    }    
    /**
     * Holds the outcome recorded by StatusReset; isValid is true only while it equals success.
     */
    private ProcessStatus status = new ProcessStatus() ;
    public boolean isValid()
    {
        return (status.getstatus()==ProcessStatus.process_status.success) ;
    }
    public ProcessStatus.process_status Status() { return status.getstatus() ; }
    public void StatusReset(ProcessStatus.process_status status, Exception e) { this.status.setstatus(status,e);}  
    public void StatusReset(ProcessStatus.process_status status, String message) { this.status.setstatus(status,message);}  
    public void mark(){
		try {
			// Reading may go up to nbCols * 10000 characters past this point and reset can still
			// return here; LineNumberReader.reset also restores the line count that readLine
			// relies on.
			reader.mark(nbCols * 10000);
		} catch (IOException ignore) {
		}
	}
	public void reset(){
		try {
			reader.reset();
		} catch (IOException ignore) {
		}
	}
    
	/**
	 * Create Dense matrix from the input stream
	 * @param csvFile
	 * @param nbRow: the row number
	 * @return
	 */
	public DenseSymMatrix createDenseSymMatrix(InputStream csvFile, int nbRow ) {
		// Does not use the instance's reader; it reads the given stream from its current position.
		DenseSymMatrix mat = new DenseSymMatrix(nbRow);
		// Packed storage for an n by n symmetric matrix needs n(n+1)/2 values, for example 10 when
		// n = 4.
		int length = nbRow * (nbRow + 1) / 2;
		double[] values = new double[length];
		try {
			// A short file is refused rather than leaving the trailing values at 0.0.
			if (!this.readDenseMatrix(csvFile, values))
				throw new IllegalStateException("Matrix file does not hold " + length + " values");
			// Copies as many values as the matrix's own storage holds.
			if (null != values)
				System.arraycopy(values, 0, mat.getMatrix(), 0, mat.getMatrix().length);
			return mat;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
		
	/**
	 * The first line of the file is treated as a header and skipped.
	 * 
	 * @param csvFile
	 * @param denseMatrix
	 * @return
	 */
	public boolean readDenseMatrix(InputStream csvFile, double [] denseMatrix ) {
		boolean success  = false;
		BufferedReader reader;
		try {
			reader = new BufferedReader(new InputStreamReader(csvFile));
			String curLine = reader.readLine(); // skip header line
			int index = 0;
			curLine = reader.readLine();
			while (null != curLine) {
				// Each line after the header must hold exactly one number: a blank or non-numeric
				// line throws NumberFormatException, and more lines than the array holds throw
				// ArrayIndexOutOfBoundsException.
				denseMatrix[index++] = Double.parseDouble(curLine);
				curLine = reader.readLine();
			}
			// True only when the line count equals the array length exactly; with fewer lines the
			// remaining entries stay 0.0 and false is returned.
			if (index == denseMatrix.length) {
				success = true;
			}
		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		// Closing the BufferedReader also closes csvFile.
		if (reader!=null){
			try{
				reader.close();
			}catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		return success;
	}
}
