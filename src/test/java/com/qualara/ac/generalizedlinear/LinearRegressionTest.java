package com.qualara.ac.generalizedlinear;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.generalizedlinear.linear.LinearRegMRResult;
import com.qualara.ac.generalizedlinear.postestimation.DeviancePearson;
import com.qualara.ac.generalizedlinear.settings.GLESettings;

import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** A linear model with a covariate and a factor, fitted record by record as the component does. */
class LinearRegressionTest {

    @Test
    void fitsCovariateAndFactorEffects() {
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
        DesignMatrix design = new DesignMatrix(settings);
        design.setDepVars(new int[] {2}, new int[] {0});
        design.createParameters();

        double[] groupEffect = {1.0, -2.0, 0.0};
        List<double[]> records = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            double cov = (i * 7 % 11) - 5;
            records.add(new double[] {cov, i % 3, 5 + 2 * cov + groupEffect[i % 3]});
        }
        LinearRegMRResult fit = new LinearRegMRResult(settings, null, design);
        records.forEach(fit::updateForRecord);
        fit.computeAfterMR();

        double[] beta = fit.getParamEstimation();
        assertArrayEquals(new double[] {5, 2, 1, -2, 0}, beta, 1e-8, "intercept, slope, factor levels (last is reference)");

        DeviancePearson residuals = new DeviancePearson(settings, design, fit.getRedundancy(), beta);
        records.forEach(residuals::updateForRecord);
        residuals.computeAfterMR();
        assertEquals(0.0, residuals.getDeviance(), 1e-8, "an exact fit leaves no deviance");
    }
}
