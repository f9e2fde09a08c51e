/*
 * Fits a two-factor model on a grid of cells stored row-major, with rows as first-factor
 * categories and columns as second-factor categories, and scores it as -0.5 times a count-weighted
 * sum of squared deviations. setup checks the count matrix and allocates the per-cell and
 * per-category arrays. computeAllFactorForWAndS turns row alphas plus column betas into fitted
 * means through the inverse link and stores the link object that computeAllWeightsNScores uses.
 * The row and column score methods average cell scores by weight, and the update methods move
 * those averages from the cell scores into the starred parameters.
 */
package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.pseudo;

import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.linkfunctions.LinkFunctionFactory;
import com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.ComputeLReduceForPesudoAndNominal;
import com.qualara.ac.generalizedlinear.variancefunction.VarianceFunc;
import com.qualara.ac.generalizedlinear.variancefunction.VarianceFunctionFactory;
import com.qualara.math.matrix.DenseRectMatrix;

public class ComputePLReduce extends ComputeLReduceForPesudoAndNominal {

	@Override
	public String copyright() {
		return "Copyright Sample Software 2011";
	}

	public ComputePLReduce(DenseRectMatrix mNRecs, int nFactor1Categs,
			int nFactor2Categs) {
		super(mNRecs, null, nFactor1Categs, nFactor2Categs);
	}

	/**
	 * Computes the value of the regression PL for current reduced model
	 * 
	 */
	@Override
	public double computeCurLReduced() {
		double result = 0.0;
		double nRecs;
		double nRecsInCell;
		double yMean;
		double mu;
		double para = -0.5;

		// Goes through all the cells and finds PL value
		for (int iCell = 0; iCell < nCells; iCell++) {
			nRecs = nRecsArray[iCell];
			nRecsInCell = cellNRecs[iCell];

			// Empty cells contribute nothing. For example, n=4 and cellNRecs=6 give yMean=1.5, and
			// mu=1 adds 4*0.25=1, which becomes -0.5 after scaling.
			if (nRecs != 0.0) {
				// Calc observed mean for this cell
				yMean = nRecsInCell / nRecs;
				// Get mu values for this cell
				mu = cellFactors[iCell];
				// Calculate according to dist specific function
				result += nRecs * Math.pow((yMean - mu), 2);
			}
		}

		result = para * result;
		return result;
	}

	@Override
	public boolean computeColScores() {
		boolean result = true;

		// Get alocal copy of number of categories for predictors
		int nRows = nFactor1Categs;
		int nCols = nFactor2Categs;
		double nRecsInCell;
		double molecule;
		double denominator;
		double sumMolecule;
		double sumDenominator;
		boolean emptyRow;
		int iCell = 0;

		// A column's cells sit nCols apart. With nCols=3, column 1 visits cells 1, 4 and 7.
		for (int iCol = 0; iCol < nCols; iCol++) {
			iCell = iCol;
			// Check this column to see that it has content
			emptyRow = true;
			sumMolecule = 0;
			sumDenominator = 0;
			for (int iRow = 0; iRow < nRows; iRow++) {
				nRecsInCell = cellNRecs[iCell];
				// Only cells with records that are not flagged in zeroWeightMatIndicator enter the
				// weighted mean sum(score*w)/sum(w).
				if (nRecsInCell != 0 && !zeroWeightMatIndicator[iCell]) {
					emptyRow = false;
					molecule = cellScores[iCell] * cellWeights[iCell];
					denominator = cellWeights[iCell];
					sumMolecule += molecule;
					sumDenominator += denominator;
				}
				iCell += nCols;
			}

			if (emptyRow) {

				colScores[iCol] = 0.0;
			} else {
				// If a nonempty column's weights sum to zero, colScores keeps its previous value.
				if (sumDenominator != 0) {
					colScores[iCol] = (sumMolecule / sumDenominator);
				}
			}
		}
		return result;
	}

	@Override
	public void updateByColScores() {
		// Get a local copy of number of categories for predictors
		int nRows = nFactor1Categs;
		int nCols = nFactor2Categs;

		// Each column's score is subtracted from every cell in that column and added to
		// colBetasStar, so the column's effect moves out of the cell scores. colScores must come
		// from a fresh computeColScores, or old values are applied again.
		for (int iCol = 0; iCol < nCols; iCol++) {
			int sCellScore = iCol;
			for (int iRow = 0; iRow < nRows; iRow++) {
				cellScores[sCellScore] -= colScores[iCol];
				sCellScore += nCols;
			}
			colBetasStar[iCol] += colScores[iCol];
		}
	}

	@Override
	public void computeAllFactorForWAndS() {
		int i = 0;
		for (int iCat1 = 0; iCat1 < nFactor1Categs; iCat1++) {
			for (int iCat2 = 0; iCat2 < nFactor2Categs; iCat2++) {
				// A new link function is built for each cell. The last one stays in linkFunction,
				// which the weight and score helpers read, so this method must run before
				// computeAllWeightsNScores.
				linkFunction = LinkFunctionFactory.createLinkFunction(
						linkFunctionType, distParam);
				// i advances row-major, so it equals iCat1*nFactor2Categs+iCat2, the same index
				// the score methods use.
				cellFactors[i] = linkFunction
						.getInverseValue(rowAlphas[iCat1] + colBetas[iCat2]);
				i++;
			}
		}
	}

	@Override
	public boolean computeAllWeightsNScores() {
		double fristAddend;
		double secondAddend;
		double nRecsInCell;
		double nRecs;
		double mu;
		double secondMultiplier;

		for (int iCell = 0; iCell < nCells; iCell++) {
			nRecsInCell = cellNRecs[iCell];
			nRecs = nRecsArray[iCell];
			mu = cellFactors[iCell];

			// The weight is W = n/(V*g'^2) + n(yMean-mu)(V*g''+V'*g')/(V^2*g'^3), with the
			// variance V and the link derivatives g taken at mu.
			fristAddend = computeFristAddendForW(nRecs, mu);
			secondAddend = computeSecondAddendForW(nRecsInCell, nRecs, mu);
			cellWeights[iCell] = fristAddend + secondAddend;

			secondMultiplier = computeSecondMultiplierForS(nRecsInCell, nRecs,
					mu);
			// The score is n(yMean-mu)/(V*g') divided by W, so a zero weight gives an infinite or
			// NaN score.
			cellScores[iCell] = (1 / cellWeights[iCell]) * secondMultiplier;
		}
		// Returns false on every call.
		return false;
	}

	private double computeSecondMultiplierForS(double nRecsInCell,
			double nRecs, double mu) {
		double molecule;
		double denominator;
		double secondMultipliter;

		// The variance and its derivative always come from the NORMAL distribution type, whatever
		// link is in use.
		double muVariance = computeVarianceVec(DistributionType.NORMAL, mu);
		double mu1stLinkFuntion = linkFunction.get1stDerivativeValue(mu);

		// For nonzero nRecs this equals cellNRecs minus nRecs*mu.
		molecule = nRecs * (nRecsInCell / nRecs - mu);
		denominator = muVariance * mu1stLinkFuntion;
		secondMultipliter = molecule / denominator;
		return secondMultipliter;
	}

	private double computeFristAddendForW(double nRecs, double mu) {
		double fristAddend;
		double mu1stLinkFuntion = linkFunction.get1stDerivativeValue(mu);
		// 1/((v(Y)*(g'^2)))
		fristAddend = nRecs / (computeVarianceVec(DistributionType.NORMAL, mu)
				* Math.pow(mu1stLinkFuntion, 2));
		return fristAddend;
	}

	private double computeSecondAddendForW(double nRecsInCell, double nRecs,
			double mu) {
		double muVariance = computeVarianceVec(DistributionType.NORMAL, mu);
		double mu1stVariance = computeVariance1stDerivativeValue(
				DistributionType.NORMAL, mu);
		double mu1stLinkFuntion = linkFunction.get1stDerivativeValue(mu);
		double mu2ndLinkFuntion = linkFunction.get2ndDerivativeValue(mu);

		double secondMultiplier;
		double fristMultiplier;
		double molecule;
		double denominator;

		fristMultiplier = nRecs * (nRecsInCell / nRecs - mu);
		denominator = Math.pow(muVariance, 2) * Math.pow(mu1stLinkFuntion, 3);
		molecule = muVariance * mu2ndLinkFuntion
				+ mu1stVariance * mu1stLinkFuntion;
		secondMultiplier = molecule / denominator;

		return fristMultiplier * secondMultiplier;
	}

	/**
	 * Builds a fresh variance function from the factory on every call.
	 */
	private double computeVarianceVec(DistributionType type, double para) {
		VarianceFunc varianceFunc = VarianceFunctionFactory
				.createVarianceFunction(type);
		return varianceFunc.compute(para);
	}

	private double computeVariance1stDerivativeValue(DistributionType type,
			double para) {
		VarianceFunc varianceFunc = VarianceFunctionFactory
				.createVarianceFunction(type);
		return varianceFunc.get1stDerivativeValue(para);
	}

	@Override
	public boolean computeRowScores() {
		boolean result = true;

		// Get alocal copy of number of categories for predictors
		int nRows = nFactor1Categs;
		int nCols = nFactor2Categs;

		double nRecsInCell;
		int sCellScore;
		int sRowScore = 0;
		double molecule;
		double denominator;
		double sumMolecule;
		double sumDenominator;
		boolean emptyRow;
		int iCell = 0;

		for (int iRow = 0; iRow < nRows; iRow++) {
			// Check this row to see that it has content
			emptyRow = true;
			sumMolecule = 0;
			sumDenominator = 0;
			// A row's cells are consecutive, so iCell already equals iRow*nCols+iCol, which is the
			// index sCellScore computes.
			for (int iCol = 0; iCol < nCols; iCol++) {
				nRecsInCell = cellNRecs[iCell];
				if (nRecsInCell != 0 && !zeroWeightMatIndicator[iCell]) {
					emptyRow = false;
					sCellScore = iRow * nCols + iCol;
					molecule = cellScores[sCellScore] * cellWeights[sCellScore];
					denominator = cellWeights[sCellScore];
					sumMolecule += molecule;
					sumDenominator += denominator;
				}
				iCell++;
			}

			if (emptyRow) {
				rowScores[iRow] = 0.0;
			} else {
				// If a nonempty row's weights sum to zero, rowScores keeps its previous value.
				if (sumDenominator != 0) {
					rowScores[iRow] = (sumMolecule / sumDenominator);
				}
			}
			sRowScore = iRow;
		}
		return result;
	}

	@Override
	public void updateByRowScores() {
		// Get a local copy of number of categories for predictors
		int nRows = nFactor1Categs;
		int nCols = nFactor2Categs;

		int sCellScore;

		// Each row's score is subtracted from every cell in that row and accumulated in
		// rowAlphasStar. It relies on rowScores from a fresh computeRowScores.
		for (int iRow = 0; iRow < nRows; iRow++) {
			sCellScore = iRow * nCols;
			for (int iCol = 0; iCol < nCols; iCol++) {
				cellScores[sCellScore] -= rowScores[iRow];
				sCellScore++;
			}
			rowAlphasStar[iRow] += rowScores[iRow];
		}
	}

	@Override
	public boolean setup() {
		boolean result = true;
		int cellStart = 0;
		boolean allZeroes = true;

		// Returns false when the count matrix is null, has no cells, or holds only zero counts. In
		// the last case the arrays are still allocated.
		result = mNRecs != null;

		if (result) {
			nRecsArray = mNRecs.getMatrix();
		}

		if (result) {
			// Other methods index cells as iRow*nFactor2Categs+iCol, so rows times columns of the
			// matrix is expected to equal nFactor1Categs*nFactor2Categs.
			nCells = mNRecs.getNRows() * mNRecs.getNCols();
			if (nCells <= 0) {
				result = false;
			}
		}

		if (result) {
			// cellNRecs is allocated zero-filled here and is not populated by this method.
			cellNRecs = new double[nCells];
			zeroWeightMatIndicator = new boolean[nCells];
			for (int iCell = 0; iCell < nCells; iCell++) {
				if (nRecsArray[iCell] != 0.0) {
					allZeroes = false;
				}
			}
		}
		if (result) {
			// Allocate necessary arrays
			cellFactors = new double[nCells];
			cellWeights = new double[nCells];
			cellScores = new double[nCells];
			rowAlphas = new double[nFactor1Categs];
			rowAlphasStar = new double[nFactor1Categs];
			countOfAlphaArray = nFactor1Categs;

			countOfBetaArray = nFactor2Categs;
			colBetas = new double[nFactor2Categs];
			colBetasStar = new double[nFactor2Categs];
			rowScores = new double[nFactor1Categs];
			colScores = new double[nFactor2Categs];

			nIterOuter = 0;

			result = !allZeroes;
		}

		return result;

	}

	@Override
	public void computeScores(double nRecsInCell, int nPis,
			double[] invW, int sInvW, double[] cellNRecs, int sCellN,
			double[] piVec, int sPi, double[] work, double[] cellScores,
			int sCellScore) {
	}

}
