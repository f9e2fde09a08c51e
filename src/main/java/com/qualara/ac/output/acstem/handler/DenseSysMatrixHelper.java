/*
 * Builds symmetric matrices from single-column text input and extracts values from them.
 * createDenseSymMatrix sizes a packed buffer, has readDenseMatrix fill it, then copies it into the
 * matrix storage; the other methods rank a row, pick cells by index or flatten the whole matrix.
 */
package com.qualara.ac.output.acstem.handler;

import com.qualara.ac.output.stp.helper.SortHelper;
import com.qualara.math.matrix.DenseSymMatrix;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class DenseSysMatrixHelper {
    public String copyright() {
        return "Copyright Example Vendor 2011";
    }

    public static Integer[] getMaxNOfRow(int row, int maxN, DenseSymMatrix denseSymMatrix) {
        final double[] temp = denseSymMatrix.getRow(row);
        // Setting the diagonal to the lowest finite double means a ranking of the row by largest
        // value never returns the row's own index.
        temp[row] = -Double.MAX_VALUE; //remove itself
        return SortHelper.sortIndexMaxN(temp, maxN);
    }

    public static double[] getCellsByIndex(int row, Integer[] indexs, DenseSymMatrix denseSymMatrix) {
        final double[] ret = new double[indexs.length];
        for (int i = 0; i < indexs.length; i++) {
            ret[i] = denseSymMatrix.getElem(row, indexs[i]);
        }
        return ret;
    }

    public static List<Double> getAllMatrix(DenseSymMatrix denseSymMatrix) {

        final List<Double> ret = new ArrayList<Double>();
        for (int i = 0; i < denseSymMatrix.getNRows(); i++) {
            final double[] temp = denseSymMatrix.getRow(i);
            for (double value : temp) {
                ret.add(value);
            }
        }
        return ret;
    }

    public static DenseSymMatrix createDenseSymMatrix(InputStream csvFile, int nbRow) {
        final DenseSymMatrix mat = new DenseSymMatrix(nbRow);
        // Packed triangle size: nbRow 3 gives 3*4/2 = 6 values, and nbRow 100 gives 5050.
        final int length = nbRow * (nbRow + 1) / 2;
        final double[] dArr = new double[length];
        try {
            if (!readDenseMatrix(csvFile, dArr)) {
                throw new IllegalStateException("Matrix file does not hold " + length + " values");
            }
            if (dArr != null) {
                // Copies as many values as the matrix storage holds; the read has already
                // confirmed the value count.
                System.arraycopy(dArr, 0, mat.getMatrix(), 0, mat.getMatrix().length);
            }
        } catch (Exception e) {
            // Every failure, including the count check above and parse errors, is wrapped here, so
            // callers only ever see a RuntimeException.
            throw new RuntimeException(e);
        }

        return mat;
    }

    /**
     * Fills denseMatrix with one value per line after a header line, and returns true only when
     * the number of value lines matches the array length exactly.
     */
    public static boolean readDenseMatrix(InputStream csvFile, double[] denseMatrix) {
        boolean success = false;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(csvFile));
            // skip the header line
            reader.readLine();

            int index = 0;
            String curLine = reader.readLine();
            while (curLine != null) {
                // More value lines than the array holds throws ArrayIndexOutOfBoundsException
                // here, and a blank or non-numeric line throws NumberFormatException; neither
                // exception is caught in this method.
                denseMatrix[index++] = Double.parseDouble(curLine);
                curLine = reader.readLine();
            }
            // With a 6-slot array, a header plus 6 values returns true, while 5 values leaves the
            // last slot at zero and returns false.
            if (index == denseMatrix.length) {
                success = true;
            }
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        return success;
    }

}
