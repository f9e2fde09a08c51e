/*
 * Builds a table of observed versus predicted response categories in map and reduce passes. Each
 * partial instance, built with the fitted coefficients, takes records through updateForRecord,
 * which adds each record's frequency weight to the cell at (observed, predicted) of crosstable.
 * Partial tables are summed by merge, and computeAfterMR then turns the summed weights into row
 * proportions and the overall share of correct predictions. The computeReady flag chooses what is
 * serialized: the raw crosstable before computeAfterMR, or the derived results after it.
 */
package com.qualara.ac.generalizedlinear.postestimation;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmapreduce.Mergeable;
import com.qualara.ac.acmapreduce.RecordUpdatable;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.generalizedlinear.model.YAdapter;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseRectMatrix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Classification table that is calculated in MapReduce 
 */
public class ClassificationTable implements RecordUpdatable, Mergeable<ClassificationTable>, ACSerializable
{
    private static final long serialVersionUID = -7508693112174710511L;
    
    /** used only in MatReduce. Number is category. */
    DenseRectMatrix crosstable = null;
    /** Row percentages of the crosstable, computed after MapReduce */
    transient DenseRectMatrix classTable = null;
    /**
     * Set by computeAfterMR as a fraction between 0 and 1, not scaled by 100.
     */
    transient double totalCorrectPerct = MissingValue.getMissing();
    
    /**
     * Counts merge calls; a zero count together with a null crosstable makes merge adopt the
     * incoming table.
     */
    transient int numOfMerged = 0;
    
    transient YAdapter yAdapter = null;
    transient GLESettings settings = null; 
    /**
     * Number of response categories; it sets the size of the square crosstable and of the work
     * arrays.
     */
    transient int dependNumCats = -1;
    
    //work variable
    transient double[] probArray = null;
    /**
     * Used for ordinal responses only; it holds one value fewer than there are categories.
     */
    transient double[] gammaArray = null;
    /**
     * Read only to break ties between equally probable categories in indexOfMaxElem.
     */
    transient double[] dependDist = null;
    
    /**
     * False while crosstable holds raw weights, true once computeAfterMR has run; it is also the
     * first value written by writeObject.
     */
    private boolean computeReady = false;

    /**
     * For serialization
     */
    public ClassificationTable()
    {
    }

    /**
     * Ctor
     * @param settings
     * @param designMatrix
     * @param beta
     * @param dependDist Distribution of dependent variable. Used when equal probabilities appear.
     */
    public ClassificationTable(GLESettings settings, DesignMatrix designMatrix, double[] beta, double[] dependDist)
    {
        // Supplies each record's observed y, frequency weight and predicted mean or category
        // probabilities from the design matrix and beta.
        yAdapter = new YAdapter(settings, designMatrix, beta);
        
        this.settings = settings;
        // Only a binomial with a single dependent, a nominal or an ordinal response is accepted;
        // any other setting throws.
        if (!settings.isSingleDependentForBinomial() && settings.getDistributionType() != DistributionType.NOMINAL
                && settings.getDistributionType() != DistributionType.ORDINAL)
        {
        	throw new ACException("Invalid distribution for classification table", ACMessages.INTERNAL_ERROR,
        	        new Object[0]);
        }
        
        // The first entry of the dependent categories gives the category count; the -1 used when
        // it is absent can never equal an array length, so the check below throws.
        int[] depCats = designMatrix.getDepVarsCategories();
        if (depCats != null && depCats.length > 0)
        {
            dependNumCats = depCats[0];
        }
        else
        {
            dependNumCats = -1;
        }
        
        if(dependNumCats!=dependDist.length){
        	throw new ACException("Missmatched number of categories", ACMessages.INTERNAL_ERROR, new Object[0]);
        }
        this.dependDist = dependDist;
        // Rows are observed categories and columns are predicted categories.
        crosstable = new DenseRectMatrix(dependNumCats, dependNumCats);
        
        if (settings.getDistributionType() == DistributionType.NOMINAL)
        {
            // For nominal responses only probabilities are needed, while ordinal ones also need
            // the gamma values they are derived from; neither array is allocated for binomial,
            // where computeMu is used instead.
            probArray = new double[dependNumCats];
        }
        else if (settings.getDistributionType() == DistributionType.ORDINAL)
        {
            probArray = new double[dependNumCats];
            gammaArray = new double[dependNumCats - 1];
        }
    }

    public void updateForRecord(double[] record)
    {
        double f = yAdapter.getFrequencyWeight(record);
        double y = yAdapter.getY(record);
        
        // The observed y is truncated and used directly as the row index, so it must already be a
        // 0-based category code.
        int i = (int)y;
        //For single dependent of binomial, y-value should be 0-1. 
        //For multiple dependent of binomial, y-value is 0-based.
        
        
        if (settings.isSingleDependentForBinomial())
        {
            double mu = yAdapter.computeMu(record);
            if (!MissingValue.isMissing(mu))
            {
                // A mean of exactly 0.5 counts as a prediction of 1; for example mu 0.7 with y 0
                // adds f to cell (0, 1). Records whose mean is missing are not counted.
                if (mu >= 0.5)
                {
                    accumCrosstable(i, 1, f);
                }
                else
                {
                    accumCrosstable(i, 0, f);
                }
            }
        }
        else if (settings.getDistributionType() == DistributionType.NOMINAL)
        {
            yAdapter.computeProbArrForNominal(record, probArray);
            // The predicted category is the one with the highest probability; ties are settled
            // inside indexOfMaxElem.
            int j = indexOfMaxElem(probArray);
            accumCrosstable(i, j, f);
        }
        else if (settings.getDistributionType() == DistributionType.ORDINAL)
        {
            yAdapter.computeGammaArrForOrdinal(record, gammaArray);
            // The gamma values must be filled first because the probabilities are computed from
            // them.
            yAdapter.computeProbArrForOrdinal(gammaArray, probArray);
            int j = indexOfMaxElem(probArray);
            accumCrosstable(i, j, f);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.ac.acmapreduce.Mergeable#merge(java.lang.Object)
     */
    @Override
    public void merge(ClassificationTable result)
    {
        DenseRectMatrix other = result.crosstable;

        // The first merge into an empty instance takes the other matrix object itself, so later
        // merges add into that same matrix.
        if (crosstable == null && getNMerged() == 0)
        {
            crosstable = other;
        }
        else
        {
            // Tables of different size cannot be summed cell by cell, so a mismatch throws.
            if (crosstable.getNRows() != other.getNRows() || crosstable.getNCols() != other.getNCols()) 
            {
                throw new ACException(ACMessages.INTERNAL_ERROR, new Object[0]);
            }

            for (int i = 0; i < crosstable.getNRows(); i++)
            {
                for (int j = 0; j < crosstable.getNCols(); j++)
                {
                    accumCrosstable(i, j, other.getElem(i, j));
                }
            }
        }

        numOfMerged++;
    }

    /**
     * Get number of merged result
     * 
     * @return
     */
    public int getNMerged()
    {
        return numOfMerged;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.ac.acbase.ACSerializable#writeObject(java.io.DataOutput)
     */
    @Override
    public void writeObject(DataOutput dataOutput) throws IOException
    {
        // The flag goes first so that readObject knows which layout follows.
        dataOutput.writeBoolean(computeReady);

        if (!computeReady)
        {
            crosstable.writeObject(dataOutput);
        }
        else
        {
            classTable.writeObject(dataOutput);
            
            dataOutput.writeDouble(totalCorrectPerct);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.ac.acbase.ACSerializable#readObject(java.io.DataInput)
     */
    @Override
    public ClassificationTable readObject(DataInput dataInput) throws IOException
    {
        // Only the part that was written is restored; yAdapter, settings and the work arrays stay
        // unset.
        computeReady = dataInput.readBoolean();

        if (!computeReady)
        {
            crosstable = new DenseRectMatrix();
            crosstable.readObject(dataInput);
        }
        else
        {
            classTable = new DenseRectMatrix();
            classTable.readObject(dataInput);

            totalCorrectPerct = dataInput.readDouble();
        }

        return this;
    }

    public void computeAfterMR()
    {
        // The guard makes repeated calls do nothing after the first one.
        if (!computeReady)
        {
            computeReady = true;

            // Each row sum is the total weight of one observed category.
            double[] ciArr = new double[crosstable.getNRows()];
            for (int i = 0; i < crosstable.getNRows(); i++)
            {
                for (int j = 0; j < crosstable.getNCols(); j++)
                {
                    ciArr[i] += crosstable.getElem(i, j);
                }
            }

            double totalWeight = 0;
            double totalCorrectWeight = 0;

            classTable = new DenseRectMatrix(crosstable.getNRows(), crosstable.getNCols());
            for (int i = 0; i < crosstable.getNRows(); i++)
            {
                for (int j = 0; j < crosstable.getNCols(); j++)
                {
                    // Rows with no weight get the missing value in every cell; for example a row
                    // of [3, 1] becomes [0.75, 0.25].
                    if (ciArr[i] > 0) 
                    {
                        classTable.setElem(i, j, crosstable.getElem(i, j) / ciArr[i]);
                    }
                    else
                    {
                        classTable.setElem(i, j, MissingValue.getMissing());
                    }
                }

                // Diagonal cells hold the correct predictions; for crosstable [[3, 1], [2, 4]] the
                // correct weight is 7 out of 10, giving 0.7.
                totalCorrectWeight += crosstable.getElem(i, i);
                totalWeight += ciArr[i];
            }

            totalCorrectPerct = totalCorrectWeight / totalWeight;
        }
    }
    
    /**
     * Get classification percentage of each observed category row of the joint frequencies.
     * @return
     */
    public DenseRectMatrix getClassTable()
    {
        return classTable;
    }

    /**
     * Get the overall percentage of correct classifications.
     * 
     * @return
     */
    public double getTotalCorrectPerct()
    {
        return totalCorrectPerct;
    }
    /**
     * Set the overall percentage of correct classifications.
     * 
     * @param totalCorrectPerct
     */
    public void setTotalCorrectPerct(double totalCorrectPerct)
    {
    	this.totalCorrectPerct = totalCorrectPerct;
    }
    
    /**
     * Get the joint frequencies of observed and predicted categories.
     * 
     * @return
     */
    DenseRectMatrix getCrosstable()
    {
        return crosstable;
    }
    
    /**
     * Adds val to the current weight of cell (i, j); updateForRecord and merge both use it.
     */
    void accumCrosstable(int i, int j, double val)
    {
        double cur = crosstable.getElem(i, j);
        cur += val;
        crosstable.setElem(i, j, cur);
    }
    
    int indexOfMaxElem(double[] arr)
    {
        List<Integer> maxIndexes = new ArrayList<Integer>(arr.length);
        
        // Collects every index that shares the highest value, clearing the list whenever a larger
        // value appears.
        double max = Double.NEGATIVE_INFINITY;
        for (int i = 0; i < arr.length; i++)
        {
            if (arr[i] > max)
            {
                max = arr[i];
                maxIndexes.clear();
                maxIndexes.add(i);
            }
            else if (arr[i] == max)
            {
                maxIndexes.add(i);
            }
        }
        
        // A single maximum is returned directly without looking at dependDist.
        if (maxIndexes.size() == 1) 
        {
            return maxIndexes.get(0);
        }
        
        //if equal probabilities appear, return the value which reprensents the largest distribution
        int result = -1;
        double maxDist = Double.NEGATIVE_INFINITY;
        // Among tied indexes, the one with the largest dependDist wins, and the strict comparison
        // keeps the earliest on equal values; for example probabilities [0.4, 0.4, 0.2] with
        // dependDist [0.3, 0.5, 0.2] give index 1.
        for (Integer index : maxIndexes) 
        {
            if (dependDist[index] > maxDist) 
            {
                result = index;
                maxDist = dependDist[index];
            }
        }
        
        return result;
    }
}
