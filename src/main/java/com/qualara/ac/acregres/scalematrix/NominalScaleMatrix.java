package com.qualara.ac.acregres.scalematrix;

/**
 * The scale matrix of a nominal target: one block of the general form (intercept row and
 * diagonal) per category but the last, on the block's parameters.
 */
public class NominalScaleMatrix extends GeneralScaleMatrix {

	private static final long serialVersionUID = 1L;

	private final int nBlocks, nBlockRows;

	private NominalScaleMatrix(int nBlocks, int nBlockRows) {
		// Only the diagonal blocks are written below, one per category but the last; the matrix
		// has nBlocks * nBlockRows rows and columns.
		super(nBlocks * nBlockRows);
		this.nBlocks = nBlocks;
		this.nBlockRows = nBlockRows;
	}

	public static NominalScaleMatrix create(double[] centering, double[] scaling, int nBlocks, boolean inverse) {
		GeneralScaleMatrix block = GeneralScaleMatrix.create(centering, scaling, inverse);
		int p = centering.length;
		NominalScaleMatrix r = new NominalScaleMatrix(nBlocks, p);
		for (int b = 0; b < nBlocks; b++) {
			for (int i = 0; i < p; i++) {
				for (int j = 0; j < p; j++) {
					// Every block is a copy of the same general block. So getFirstRow and
					// getDiagonal read block 0 and stand for all blocks.
					r.m[b * p + i][b * p + j] = block.m[i][j];
				}
			}
		}
		return r;
	}

	/** The first row of a block (on the block's columns) */
	@Override
	public double[] getFirstRow() {
		double[] f = new double[nBlockRows];
		for (int j = 0; j < nBlockRows; j++) {
			f[j] = m[0][j];
		}
		return f;
	}

	/** The diagonal of a block: element i-1 is the diagonal of row i (the last is 1) */
	@Override
	public double[] getDiagonal() {
		double[] d = new double[nBlockRows];
		// Row 0 is skipped and the rest shift down one place. For nBlockRows 3, d is {m[1][1],
		// m[2][2], 1}.
		for (int i = 1; i < nBlockRows; i++) {
			d[i - 1] = m[i][i];
		}
		d[nBlockRows - 1] = 1.0;
		return d;
	}

	public int getNBlocks() {
		return nBlocks;
	}

	public int getNBlockRows() {
		return nBlockRows;
	}
}
