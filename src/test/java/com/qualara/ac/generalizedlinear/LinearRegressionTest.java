/*
 * Fits a generalized linear model with identity link one record at a time, as the component feeds
 * its map-reduce results. It checks the estimates, residual deviance, marginal means, frequency
 * weighting, residual-plot trend statistics, and the merging of serialized interaction-test
 * results. Most tests share a layout: column 0 is a covariate, column 1 a three-level factor and
 * column 2 the response. The response is built as 5 + 2·x + group effect with no noise, so the
 * true parameters are known exactly. Each result takes updateForRecord for every record, and
 * computeAfterMR runs before any estimate is read.
 */
package com.qualara.ac.generalizedlinear;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ac.acmetadata.MeasureLevel;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.VariableRole;
import com.qualara.ac.acmetadata.encoder.CategoricalEncoder;
import com.qualara.ac.acmetadata.encoder.ContinuousEncoder;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.acregres.emmeans.EmmeansSpec;
import com.qualara.ac.acregres.emmeans.EmmeansStats;
import com.qualara.ac.acregres.emmeans.Marginals;
import com.qualara.ac.acxml.variatedata.VariateData;
import com.qualara.ac.generalizedlinear.innerscore.ScatterPlotOfSDRByPLPForFactorCombination;
import com.qualara.ac.generalizedlinear.innerscore.TrendAnalysisFromDiagnosticsPlots;
import com.qualara.ac.generalizedlinear.interactiondetection.twowaytestpairseachstrategy.TestAllCandidateMRResult;
import com.qualara.ac.generalizedlinear.interactiondetection.twowaytestpairseachstrategy.TestAllCandidateSharedData;
import com.qualara.ac.generalizedlinear.linear.LinearRegMRResult;
import com.qualara.ac.generalizedlinear.postestimation.DeviancePearson;
import com.qualara.ac.generalizedlinear.postestimation.RobustCovMatMidPart;
import com.qualara.ac.generalizedlinear.settings.GLESettings;

import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.math.matrix.DenseRectMatrix;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.junit.jupiter.api.Test;

/** A linear model with a covariate and a factor, fitted record by record as the component does. */
class LinearRegressionTest {

    /**
     * Effect added for factor levels 0, 1 and 2. Level 2 adds 0, matching the reference level
     * whose parameter is expected to be zero.
     */
    private static final double[] GROUP_EFFECT = {1.0, -2.0, 0.0};

    /**
     * Column 2 is the dependent, column 0 the covariate, and column 1 a factor with 3 levels. The
     * model holds one covariate effect and one factor effect, with a deviance-based scale and
     * identity link.
     */
    private static GLESettings covariateAndFactorSettings() {
        GLESettings settings = new GLESettings(null);
        settings.setDependent(2);
        settings.addCovariate(0);
        settings.addFactor(1, 3);
        ModelEffect x = new ModelEffect();
        x.addCovariate(0);
        settings.addModelEffect(x);
        ModelEffect g = new ModelEffect();
        g.addNewFactor(1);
        settings.addModelEffect(g);
        settings.setScaleParaEstType(ScaleParaEstType.DEVIANCE);
        settings.setLinkFunctionType(LinkFunctionType.IDENTITY);
        return settings;
    }

    /**
     * Builds the design from the settings and creates its parameters before any result object uses
     * it.
     */
    private static DesignMatrix designOf(GLESettings settings) {
        DesignMatrix design = new DesignMatrix(settings);
        design.setDepVars(new int[] {2}, new int[] {0});
        design.createParameters();
        return design;
    }

    /**
     * The covariate (i * 7 % 11) - 5 cycles through -5..5 every 11 records. For example, i = 1
     * gives cov 2, group 1 and y = 5 + 4 - 2 = 7.
     */
    private static List<double[]> exactRecords() {
        List<double[]> records = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            double cov = (i * 7 % 11) - 5;
            records.add(new double[] {cov, i % 3, 5 + 2 * cov + GROUP_EFFECT[i % 3]});
        }
        return records;
    }

    @Test
    void fitsCovariateAndFactorEffects() {
        GLESettings settings = covariateAndFactorSettings();
        DesignMatrix design = designOf(settings);
        List<double[]> records = exactRecords();
        LinearRegMRResult fit = new LinearRegMRResult(settings, null, design);
        records.forEach(fit::updateForRecord);
        fit.computeAfterMR();

        double[] beta = fit.getParamEstimation();
        // The parameter order is intercept, slope and then three factor levels.
        assertArrayEquals(new double[] {5, 2, 1, -2, 0}, beta, 1e-8, "intercept, slope, factor levels (last is reference)");

        // A second pass over the same records with the fitted beta and the fit's redundancy flags
        // accumulates the residuals.
        DeviancePearson residuals = new DeviancePearson(settings, design, fit.getRedundancy(), beta);
        records.forEach(residuals::updateForRecord);
        residuals.computeAfterMR();
        assertEquals(0.0, residuals.getDeviance(), 1e-8, "an exact fit leaves no deviance");
    }

    @Test
    void theMarginalMeansOfTheFactorAreTheFittedLinesAtTheCovariateMean() {
        GLESettings settings = covariateAndFactorSettings();
        DesignMatrix design = designOf(settings);
        List<double[]> records = exactRecords();
        LinearRegMRResult fit = new LinearRegMRResult(settings, null, design);
        records.forEach(fit::updateForRecord);
        fit.computeAfterMR();
        // Over 30 records the covariate sums to 2: the two full cycles sum to 0, and i = 22..29
        // adds 42 - 40. The mean is therefore 1/15.
        double covMean = records.stream().mapToDouble(r -> r[0]).average().getAsDouble();

        EmmeansSpec byGroup = new EmmeansSpec();
        byGroup.addFactor(1);
        List<EmmeansSpec> specs = new ArrayList<>();
        specs.add(byGroup);
        // The covariate is held at its mean while the factor varies, so each marginal mean is the
        // fitted line evaluated there.
        Marginals marginals = new Marginals(settings, specs, design, fit.getParamEstimation(),
                new double[] {covMean}, LinkFunctionType.IDENTITY, 0);
        DenseRectMatrix lMatrix = new DenseRectMatrix();
        ArrayList<EmmeansStats> stats = new ArrayList<>();
        marginals.getEmmeansStats(0, lMatrix, stats);

        assertEquals(3, stats.size(), "one mean per category of the factor");
        for (int c = 0; c < 3; c++) {
            // For example, category 1 expects 5 + 2/15 - 2 ≈ 3.1333.
            assertEquals(5 + 2 * covMean + GROUP_EFFECT[c], stats.get(c).getEstimatedMean(), 1e-8, "category " + c);
        }
    }

    @Test
    void withoutAnInterceptTheNullModelScaleIsTheMeanSquareOfTheResponse() {
        GLESettings settings = covariateAndFactorSettings();
        settings.setInterceptUse(false);
        settings.setScaleParaEstType(ScaleParaEstType.MLE);
        List<double[]> records = exactRecords();
        LinearRegMRResult fit = new LinearRegMRResult(settings, null, designOf(settings));
        records.forEach(fit::updateForRecord);
        fit.computeAfterMR();

        // Element 0 of the intercept-only estimate is compared with the mean of y squared over the
        // 30 records.
        double meanSquare = records.stream().mapToDouble(r -> r[2] * r[2]).average().getAsDouble();
        assertEquals(meanSquare, fit.getInterceptOnlyEst()[0], 1e-8, "the null model without intercept predicts 0");
    }

    @Test
    void aFrequencyWeightInTheFirstColumnCountsEachRecordThatManyTimes() {
        GLESettings settings = new GLESettings(null);
        // The layout shifts one column right: weight in 0, covariate in 1, factor in 2 (3 levels),
        // response in 3.
        settings.setFrequencyWeightVar(0);
        settings.setDependent(3);
        settings.addCovariate(1);
        settings.addFactor(2, 3);
        ModelEffect x = new ModelEffect();
        x.addCovariate(1);
        settings.addModelEffect(x);
        ModelEffect g = new ModelEffect();
        g.addNewFactor(2);
        settings.addModelEffect(g);
        settings.setScaleParaEstType(ScaleParaEstType.DEVIANCE);
        settings.setLinkFunctionType(LinkFunctionType.IDENTITY);
        DesignMatrix design = new DesignMatrix(settings);
        design.setDepVars(new int[] {3}, new int[] {0});
        design.createParameters();
        // Both results share one design object and are fed the same data, once as weights and once
        // as repeated copies.
        LinearRegMRResult weighted = new LinearRegMRResult(settings, null, design);
        LinearRegMRResult repeated = new LinearRegMRResult(settings, null, design);
        for (int i = 0; i < 30; i++) {
            double cov = (i * 7 % 11) - 5;
            // Weights cycle 1..4, and the noise i % 5 - 2 runs from -2 to 2, so this fit is not
            // exact. For example, i = 3 gives w = 4, cov = 5 and y = 5 + 10 + 1 + 1 = 17.
            int w = 1 + i % 4;
            double y = 5 + 2 * cov + GROUP_EFFECT[i % 3] + (i % 5 - 2);
            weighted.updateForRecord(new double[] {w, cov, i % 3, y});
            for (int k = 0; k < w; k++) {
                // Each copy carries weight 1 and is fed w times.
                repeated.updateForRecord(new double[] {1, cov, i % 3, y});
            }
        }
        weighted.computeAfterMR();
        repeated.computeAfterMR();
        assertArrayEquals(repeated.getParamEstimation(), weighted.getParamEstimation(), 1e-9, "a weight of w counts as w copies");
    }

    @Test
    void aFrequencyWeightEntersTheRobustMiddlePartOnce() {
        GLESettings settings = covariateAndFactorSettings();
        // The scale is fixed at 1. The weight column is 3, placed after the response, so the
        // records below carry four values.
        settings.setScaleParaEstType(ScaleParaEstType.FIXED);
        settings.setScaleParaFixedValue(1.0);
        settings.setFrequencyWeightVar(3);
        DesignMatrix design = designOf(settings);
        // An intercept of 4.5 instead of 5, plus the noise below, keeps the residuals nonzero so
        // that the middle part has content.
        double[] beta = {4.5, 2, 1, -2, 0};
        RobustCovMatMidPart weighted = new RobustCovMatMidPart(new CCBitSet(), settings, design, beta, 1, 1, 1.0);
        RobustCovMatMidPart repeated = new RobustCovMatMidPart(new CCBitSet(), settings, design, beta, 1, 1, 1.0);
        for (int i = 0; i < 12; i++) {
            double cov = (i * 7 % 11) - 5;
            // The noise (i % 4) * 0.5 takes the values 0, 0.5, 1 and 1.5.
            double y = 5 + 2 * cov + GROUP_EFFECT[i % 3] + (i % 4) * 0.5;
            weighted.updateForRecord(new double[] {cov, i % 3, y, 2});
            repeated.updateForRecord(new double[] {cov, i % 3, y, 1});
            repeated.updateForRecord(new double[] {cov, i % 3, y, 1});
        }
        DenseSymMatrix w = weighted.getCovMatMidPart(), r = repeated.getCovMatMidPart();
        // The matrix is symmetric, so only the lower triangle with j <= i is compared.
        for (int i = 0; i < r.getNRows(); i++) {
            for (int j = 0; j <= i; j++) {
                assertEquals(r.getElem(i, j), w.getElem(i, j), 1e-9, "a weight of 2 counts as two records, cell " + i + "," + j);
            }
        }
    }

    @Test
    void theResidualPlotOfAFactorCombinationReportsTheTrendAnalysisOfItsCells() {
        GLESettings settings = covariateAndFactorSettings();
        settings.setDistributionType(DistributionType.NORMAL);
        ScatterPlotOfSDRByPLPForFactorCombination plot = new ScatterPlotOfSDRByPLPForFactorCombination(settings);
        plot.setCombinationNumber(0);
        plot.setCombinationMaxNumber(2);
        for (int i = 0; i < 12; i++) {
            // Twelve points whose second value is (i % 5) - 2 + 0.1·i. For example, i = 7 gives
            // 0.7.
            plot.updateData(1, 1, i, (i % 5) - 2 + 0.1 * i);
        }
        VariateData plotted = plot.getVariateData("y", "statistic", "predictedLinearPredictor", "y", "statistic",
                "standardizedDevianceResidual");
        // Recomputes the trend from the plot's own means and case counts, so that it can be
        // compared with what the plot reported.
        TrendAnalysisFromDiagnosticsPlots trend = new TrendAnalysisFromDiagnosticsPlots(plot.getXMeans(), plot.getYMeans(),
                plot.getNCases(), 0, 2, false, settings);
        trend.trandAnalysis();
        // Exact equality: the plot must report exactly the numbers of this separate trend
        // analysis.
        assertEquals(trend.getTStatistic(), plotted.getTStatistic(), "t statistic");
        assertEquals(trend.getPValue(), plotted.getPValue(), "p-value");
        assertEquals(trend.getPartialCorrelation(), plotted.getPartialCorrelation(), "partial correlation");
    }

    @Test
    void interactionTestsOfAContinuousTargetMergeAlsoAfterTheyAreSent() throws Exception {
        VarList vars = new VarList();
        for (String name : new String[] {"f1", "f2"}) {
            Variable f = new Variable(name, name, MeasureLevel.Nominal);
            f.setRole(VariableRole.Input);
            f.setEncoder(new CategoricalEncoder(Arrays.<DataVal>asList(new StringVal("a"), new StringVal("b"))));
            vars.addVar(f);
        }
        Variable y = new Variable("y", "y", MeasureLevel.Continuous);
        y.setRole(VariableRole.Target);
        y.setEncoder(new ContinuousEncoder());
        vars.addVar(y);
        // Both results use the same variables. The second result's targets are shifted by 10.
        TestAllCandidateMRResult first = interactionTestOf(vars, 0), second = interactionTestOf(vars, 10);
        java.io.ByteArrayOutputStream sent = new java.io.ByteArrayOutputStream();
        // The second result is written to bytes and read back into an empty result, so the merge
        // works on data that went through serialization.
        second.writeObject(new java.io.DataOutputStream(sent));
        TestAllCandidateMRResult received = new TestAllCandidateMRResult();
        received.readObject(new java.io.DataInputStream(new java.io.ByteArrayInputStream(sent.toByteArray())));

        first.merge(received);
        // cell a/a holds targets 0 and 1 in each part, 10 and 11 in the other: mean 5.5, sum of squares 101
        assertEquals(5.5, first.getTargetMeans()[0], 1e-9);
        assertEquals(101.0, first.getSSqTarget()[0], 1e-9);
    }

    /**
     * f1 is "a" for even i and f2 is "a" when i is divisible by 3, so the cell a/a holds rows i =
     * 0 and 6. The target is shift + i % 5.
     */
    private static TestAllCandidateMRResult interactionTestOf(VarList vars, double shift) {
        GLESettings settings = new GLESettings(vars);
        settings.setDistributionType(DistributionType.NORMAL);
        settings.setLinkFunctionType(LinkFunctionType.IDENTITY);
        settings.setScaleParaEstType(ScaleParaEstType.DEVIANCE);
        settings.setDependent(2);
        List<Record> records = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            DataVal[] fields = {new StringVal(i % 2 == 0 ? "a" : "b"), new StringVal(i % 3 == 0 ? "a" : "b"), new RealVal(shift + i % 5)};
            records.add(new Record() {
                public DataVal getField(int pos) { return fields[pos]; }
                public int getNumFields() { return fields.length; }
            });
        }
        // The shared data names variables 0 and 1 as the candidate pair.
        TestAllCandidateMRResult result = new TestAllCandidateMRResult(settings, vars, new TestAllCandidateSharedData(Arrays.asList(0, 1)));
        // Minimal channel with a null data model and a fresh iterator over the same list on each
        // call, reporting progress 0.
        result.processRecordChannel(new RecordChannel() {
            public String getName() { return "records"; }
            public DataModel getDataModel() { return null; }
            public RecordIterator getRecordIterator() {
                Iterator<Record> it = records.iterator();
                return new RecordIterator() {
                    public boolean hasNext() { return it.hasNext(); }
                    public Record next() { return it.next(); }
                    public float getProgress() { return 0; }
                };
            }
        });
        return result;
    }
}
