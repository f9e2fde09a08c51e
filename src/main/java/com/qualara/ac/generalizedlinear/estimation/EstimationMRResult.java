package com.qualara.ac.generalizedlinear.estimation;

import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmath.optimizer.BaseOptAccumStats;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.generalizedlinear.base.GLEMRResult;
import com.qualara.ac.generalizedlinear.loglikefunctions.LogLikeTweedieHelper;
import com.qualara.ac.generalizedlinear.optimizer.GLEOptAccumStats;
import com.qualara.ac.generalizedlinear.optimizer.OptAccumStatsFactory;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.analyticframework.api.Traversable;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

/**
 * <code>EstimationMRResult</code> is set of OptAccumStats for each set of estimated parameters.
 */
public class EstimationMRResult implements GLEMRResult {
    
    public String copyright() {
        return "Copyright Sample Vendor 2011";
    }
    
    private static final long serialVersionUID = -3407574150438999827L;
    /**
     * Estimation settings
     */
    private GLESettings settings = null;
    /**
     * opt accum stats object
     */
    private GLEOptAccumStats optAccumStats = null;
    
    /**
     * number of merged estimation reducers results
     */
    private int nMerged = 1;

    /**
     * Default ctor for deserialization purposes
     */
    public EstimationMRResult() {
        
    }

    /**
     * Ctor taking already built shared data.
     *
     * @param estSettings estimation settings
     * @param vars data dictionary
     * @param sharedData estimation shared data to create corresponding opt accum stats
     */
    public EstimationMRResult(GLESettings estSettings, VarList vars,
            EstimationSharedData sharedData) {
        // Settings must be assigned before createOptAccumStats, which reads the step-halving
        // limit, distribution type and distribution parameter from them.
        this.settings = estSettings;
        createOptAccumStats(sharedData);
    }

    /**
     * Ctor taking serialized shared data.
     *
     * @param estSettings estimation settings
     * @param vars data dictionary
     * @param data sharedData DTO to create corresponding opt accum stats
     */
    public EstimationMRResult(GLESettings estSettings, VarList vars, DataInput data) {
        this.settings = estSettings;
        try {
            EstimationSharedData sharedData = new EstimationSharedData();
            // With null input no accumulator is built, so optAccumStats stays null until
            // readObject is called.
            if (data != null) {
                sharedData.readObject(data);
                createOptAccumStats(sharedData);
            }
        } catch (IOException e) {
            // Deserialization errors are re-thrown as ACException
            throw new ACException(ACMessages.SERIALIZATION_ERROR);
        }
    }

    @Override
    public Object readObject(DataInput dataInput) throws IOException {
        // Only the accumulator is read back; settings and nMerged are not serialized, so a
        // deserialized result has null settings and nMerged of 1.
        optAccumStats = new GLEOptAccumStats();
        optAccumStats.readObject(dataInput);
        return this;
    }

    @Override
    public void writeObject(DataOutput dataOutput) throws IOException {
        // Throws NullPointerException if no accumulator was ever created, e.g. after the default
        // ctor or a null DataInput.
        optAccumStats.writeObject(dataOutput);
        
    }

    public int getNMerged() {
        return nMerged;
    }

    @Override
    public void merge(GLEMRResult value) {
        // Each merge adds one, so after merging k results into a fresh one nMerged is k + 1; the
        // cast assumes every merged value is an EstimationMRResult.
        EstimationMRResult v = (EstimationMRResult) value;
        optAccumStats.merge((BaseOptAccumStats) v.optAccumStats);
        nMerged++;
    }
    
    @Override
    public void updateForIterator(Traversable<double[]> dataIterator) {
        optAccumStats.updateForIterator(dataIterator);
    }

    /**
     * @return opt accum stats
     */
    public GLEOptAccumStats getOptAccumStats() {
        return optAccumStats;
    }

    @Override
    public void computeAfterMR() {
        // nothing to do
    }
    
    /**
     * Create OptAccumObjects for each set of estimated parameters using information from shared data
     *
     * @param sd shared data object
     */
    private void createOptAccumStats(EstimationSharedData sd) {
        int maxNStepHalvings = settings.getOptSettings().getMaxStephalvings();
        ArrayList<double[]> EP = sd.getEstParams(maxNStepHalvings);
        // One j-range per parameter set, in the same order as EP, so the factory can pair them by
        // index.
        ArrayList<Tuple2<Integer, Integer>> rangeJ = new ArrayList();
        if (settings.getDistributionType() == DistributionType.TWEEDIE && settings.isEstPhi()) {
            for (double[] ep : EP) {
                // With a Tweedie distribution and estimated phi, the last element of each
                // parameter vector is taken as the dispersion value used to bound the j range.
                double dParam = ep[ep.length - 1];
                rangeJ.add(LogLikeTweedieHelper.findLU(sd.getMaxLogz(), sd.getMinLogz(), sd.getMaxj(),
                        sd.getMinj(), dParam, settings.getDistParam()));
            }
        } else {
            for (int i = 0; i < EP.size(); i++) {
                // Otherwise every parameter set shares the single fixed j range from shared data.
                rangeJ.add(new Tuple2(sd.getjLower(), sd.getjUpper()));
            }
        }

        optAccumStats = OptAccumStatsFactory.createOptAccumStats(EP, sd.getRedun(), this.settings, sd.getDesignMatrix(), sd.getAccumStatsIndicator(), rangeJ);
        // Records the step-halving limit so the accumulator knows how many candidate parameter
        // sets it holds.
        optAccumStats.setNStepHalvings(maxNStepHalvings);
    }
}
