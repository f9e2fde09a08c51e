package com.qualara.math.matrix;

/** A matrix of doubles. */
public abstract class BaseMatrix implements Cloneable, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    public abstract int getNRows();

    public abstract int getNCols();

    public abstract double getElem(int row, int col);

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Elements are space-separated and each row ends with a newline; a matrix with no rows
        // prints as "".
        for (int i = 0; i < getNRows(); i++) {
            for (int j = 0; j < getNCols(); j++) {
                sb.append(j == 0 ? "" : " ").append(getElem(i, j));
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
