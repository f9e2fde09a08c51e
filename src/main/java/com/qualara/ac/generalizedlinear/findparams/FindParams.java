package com.qualara.ac.generalizedlinear.findparams;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.acmapreduce.Mergeable;
import com.qualara.ac.acmapreduce.RecordUpdatable;
import com.qualara.ac.acmetadata.MeasureLevel;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acregres.FactorTables;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.generalizedlinear.settings.GLESettings;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to hold main structure with FactorTables and logic to update the tables
 * for each record processed and merge partial tables to full single one.
 *
 */
public class FindParams implements ACSerializable, RecordUpdatable, Mergeable<FindParams> {

    /**
     * The constant serialVersionUID
     */
    private static final long serialVersionUID = 6034887158398827724L;
    /**
     * Number of merged FindParams objects
     */
    private int nMerged = 0;
    /**
     * Main Factor table to hold data in within mapper.
     */
    private FactorTables tables = null;

    /**
     * Default ctor. It's used in de-serialization and creates empty factor
     * tables.
     */
    public FindParams() {
        nMerged = 0;
        tables = new FactorTables();
    }

    /**
     * Ctor. Tables with all necessary info is initialized by this ctor.
     *
     * @param esSettings GLE settings.
     * @param vars data dictionary.
     */
    public FindParams(GLESettings esSettings, VarList vars) {
        // Create factor tables using information from the settings.
        int dependent = esSettings.getDependent();
        // Stays -1 for a continuous target; otherwise it is the number of target categories.
        int nDepCats = -1;
        if (vars.getVar(dependent).getMeasureLevel() != MeasureLevel.Continuous)
            nDepCats = vars.getNumOfTargetCategories();
        
        int offsetVar = esSettings.getOffsetField();
        double offsetVal = esSettings.getOffsetValue();
        int freqWeight = esSettings.getFrequencyWeightVar();
        int regrWeight = esSettings.getRegrWeightVar();
        // The casts require the settings to return ArrayList instances, or a ClassCastException is
        // thrown.
        ArrayList<Integer> factors = esSettings.getFactors();
        ArrayList<Integer> covars = esSettings.getCovariates();
        ArrayList<Integer> factorsNCats = esSettings.getFactorSizes();
        int nEffects = 0;

        // Store factors of each effect.
        ArrayList<ArrayList<Integer>> effFactors = new ArrayList<ArrayList<Integer>>();
        ArrayList<ArrayList<Integer>> effCovars = new ArrayList<ArrayList<Integer>>();
        int[] covStatIndices = null;
        int effIndex = 0;
        int covIndex = 0;

        // Intercept gets an empty list of factors.
        if (esSettings.isIntercept()) {
            effFactors.add(new ArrayList<Integer>());
            effIndex++;
        }

        // With no model effects covStatIndices stays null and only the intercept, if any, is in
        // effFactors.
        if (esSettings.getModelEffects() != null) {
            nEffects = esSettings.getModelEffects().size();
            if (esSettings.isIntercept()) {
                nEffects++;
            }
            // Indices is set to -1 by default in case of no covariates stats.
            covStatIndices = ACUtils.newArray(nEffects, -1);

            for (ModelEffect eff : esSettings.getModelEffects()) {
                effFactors.add(eff.getFactors());
                // If effect is non-interaction covariate statistics should be gathered.
                if (eff.getNCovariates() > 0 && eff.getNFactors() == 0) {
                    ArrayList<Integer> covs = new ArrayList<Integer>();
                    covStatIndices[effIndex] = covIndex++;
                    List<Integer> covariates = eff.getCovariates();
                    List<Integer> covMult = eff.getCovMultiplicities();
                    for (int c = 0; c < covariates.size(); c++) {
                        // Each covariate is repeated by its multiplicity; for covariates [x, y]
                        // with multiplicities [2, 1] the list is x, x, y.
                        for (int j = 0; j < covMult.get(c); j++) {
                            covs.add(covariates.get(c));
                        }
                    }
                    effCovars.add(covs);
                }
                effIndex++;
            }
        }

        tables = new FactorTables(factors, factorsNCats, covars, dependent, nDepCats, freqWeight, regrWeight,
                offsetVar, offsetVal, effFactors, covStatIndices, effCovars);
    }

    /**
     * Get factor tables
     *
     * @return factor tables.
     */
    public FactorTables getTables() {
        return tables;
    }

    /**
     * Updates the factor tables with a single record.
     *
     * @param record input record with data.
     */
    public void updateForRecord(double[] record) {
        // A table that has seen any record counts as one result, while an empty one counts as
        // zero, so merged counts only include tables that hold data.
        if (nMerged == 0)
            nMerged = 1;
        tables.updateAll(record);
    }

    /**
     * Merges all tables and sums up nMerged.
     *
     * @param result FindParams object to be merged.
     */
    @Override
    public void merge(FindParams result) {
        this.tables.mergeObject(result.tables);
        // Counts add, so merging results with 1 and 2 gives 3.
        this.nMerged += result.nMerged;
    }

    /**
     * Provides number of merged objects of FindParams class.
     *
     * @return count of merged objects.
     */
    public int getNMerged() {
        return nMerged;
    }

    @Override
    public void writeObject(DataOutput dataOutput) throws IOException {
        // Tables are written before the count; readObject reads them in this same order.
        tables.writeObject(dataOutput);
        dataOutput.writeInt(nMerged);
    }

    @Override
    public Object readObject(DataInput dataInput) throws IOException {
        this.tables = new FactorTables();
        this.tables.readObject(dataInput);
        this.nMerged = dataInput.readInt();
        return this;
    }
}
