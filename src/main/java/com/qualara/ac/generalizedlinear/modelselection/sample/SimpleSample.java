/*
 * Builds a data parallel plan that draws a simple random sample of usable cases. The map stream
 * chains three components: a record filter given a generated lambda, a field filter listing the
 * fields the model uses, and the mrsampling mapper. The lambda is true only for rows with positive
 * weights and with no null or user-missing value in any used field. The reduce stream runs the
 * mrsampling reducer. The sampling ratio is the configured sample size over the case count, with a
 * fixed seed. getMapStream builds all three parameter sets, so it has to run before
 * getReduceStream, which reuses samplingSettings.
 */
package com.qualara.ac.generalizedlinear.modelselection.sample;

import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.directorapi.plans.DataParallelPlan;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * 
 * This is the data parallel plan to do simple random sample.
 */
public class SimpleSample implements DataParallelPlan
{

    public String copyright()
    {
        return "Copyright Sample Vendor 2011";
    }

    private static Logger log = Logger.getLogger(SimpleSample.class);

    protected GLESettings settings = null;
    protected VarList varList = null;
    protected Parameters filterFieldSettings = null;
    protected Parameters filterRecSettings = null;
    /**
     * Assigned only in getMapStream; getReduceStream hands it to the reducer, so calling that
     * method first would pass null.
     */
    protected Parameters samplingSettings = null;


    double samplingRatio;
    int simpleSampleSize;

    int randomSeed;

    public SimpleSample(GLESettings settings, VarList varList, double caseCount)
    {
        this.settings = settings;
        this.varList = varList;


        simpleSampleSize = settings.getVarSelectSettings().getSimpleSampleSize();
        // The int size divided by the double count gives a real ratio: a sample size of 1000 over
        // 50000 cases gives 0.02. A count of 0 gives Infinity, or NaN when the size is also 0.
        samplingRatio = simpleSampleSize / caseCount;
        // The seed is fixed, so every plan built here gives the sampler the same seed.
        randomSeed = 12345;

    }


    @Override
    public ExecutionStream getMapStream()
    {
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("getMapStream");
        }

        // Component "0" is connected to "1", "2" and "application" all at once.
        Set<String> dataConnectionDests = new HashSet<String>();
        dataConnectionDests.add("1");
        dataConnectionDests.add("2");
        dataConnectionDests.add("application");

        // The lambdaId "k1" must match the name the generated expression binds, "val k1".
        filterRecSettings =
            new Parameters(new Parameter[] { new Parameter("lambdaId", new StringParamValue("k1")),
                new Parameter("lambdaExpression", new StringParamValue(genLambdaForFilterRecs())) });

        filterFieldSettings =
            new Parameters(new Parameter[] { new Parameter("fieldList", new ListParamValue(getUsedFields())) });

        // maximumSample is sent as the configured sample size next to the ratio, and discard is
        // sent as false.
        samplingSettings =
            new Parameters(new Parameter[] { Parameter.makeRealParam("samplingRatio", samplingRatio),
                Parameter.makeIntParam("randomSeed", randomSeed),
                Parameter.makeIntParam("maximumSample", simpleSampleSize),
                Parameter.makeBoolParam("discard", false) });

        return new ExecutionStream("MAP", new Components(new StreamComponent[] { new StreamComponent()
        {
            {
                id = "0";
                componentId = "filterRecords";
                moduleId = "filterRecords";
                parameters = filterRecSettings;
            }
        }, new StreamComponent()
        {
            {
                id = "1";
                componentId = "filterFields";
                moduleId = "filterFields";
                parameters = filterFieldSettings;
            }
        }, new StreamComponent()
        {
            {
                id = "2";
                componentId = "mapper";
                moduleId = "mrsampling";
                parameters = samplingSettings;
            }
        } }), new DataConnections().connect("0", dataConnectionDests), null);
    }


    @Override
    public ExecutionStream getReduceStream()
    {
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("getReduceStream");
        }
        return new ExecutionStream("REDUCE", new Components(new StreamComponent[] { new StreamComponent()
        {
            {
                id = "0";
                componentId = "reducer";
                moduleId = "mrsampling";
                parameters = samplingSettings;
            }
        } }), new DataConnections().connect("0", "application"), null);
    }


    private List<ParamValue> getUsedFields()
    {
        // Fields are listed in this order: target, frequency weight, regression weight, inputs,
        // offset, trials. A setting of -1 marks an unused role, and its field is left out.
        List<ParamValue> usedVarList = new ArrayList<ParamValue>();
        usedVarList.add(new StringParamValue(varList.getTarget().getName()));

        int freqVar = settings.getFrequencyWeightVar();
        if (freqVar != -1)
        {
            usedVarList.add(new StringParamValue(varList.getVar(freqVar).getName()));
        }

        int regVar = settings.getRegrWeightVar();
        if (regVar != -1)
        {
            usedVarList.add(new StringParamValue(varList.getVar(regVar).getName()));
        }

        List<Variable> inputList = varList.getInputs();
        for (Variable var : inputList)
        {
            usedVarList.add(new StringParamValue(var.getName()));
        }

        int offsetVar = settings.getOffsetField();
        if (offsetVar != -1)
        {
            usedVarList.add(new StringParamValue(varList.getVar(offsetVar).getName()));
        }

        int trialsVar = settings.getTrialsField();
        if (trialsVar != -1)
        {
            usedVarList.add(new StringParamValue(varList.getVar(trialsVar).getName()));
        }

        return usedVarList;

    }

    private String genLambdaForFilterRecs()
    {
        // Every clause added before the target ends in " and ". The target is appended last with
        // endStrFormat, which closes the conjunction without a dangling operator.
        StringBuilder fieldValidateStr = new StringBuilder();

        int regVar = settings.getRegrWeightVar();
        if (regVar != -1)
        {
            fieldValidateStr.append(String.format("(toReal(x.\"%s\") > 0.0) and ", varList.getVar(regVar).getName()));
        }

        int freqVar = settings.getFrequencyWeightVar();
        if (freqVar != -1)
        {
            // Frequency weights must exceed 0.5, while regression weights need only exceed 0.0, so
            // a row with a frequency of 0.4 makes the lambda false.
            fieldValidateStr.append(String.format("(toReal(x.\"%s\") > 0.5) and ", varList.getVar(freqVar).getName()));
        }


        // Each clause is true only when the field is neither null nor flagged as user-missing by
        // ctx.
        final String midStrFormat = "(!((isNull(x.\"%s\")) or (ctx.isUserMissing(\"%s\")))) and ";
        final String endStrFormat = "(!((isNull(x.\"%s\")) or (ctx.isUserMissing(\"%s\"))))";

        List<Variable> inputList = varList.getInputs();
        for (Variable var : inputList)
        {
            fieldValidateStr.append(String.format(midStrFormat, var.getName(), var.getName()));
        }

        int offsetVar = settings.getOffsetField();
        if (offsetVar != -1)
        {
            String offsetVarStr = varList.getVar(offsetVar).getName();
            fieldValidateStr.append(String.format(midStrFormat, offsetVarStr, offsetVarStr));
        }
        int trialsVar = settings.getTrialsField();
        if (trialsVar != -1)
        {
            String trialsVarStr = varList.getVar(trialsVar).getName();
            fieldValidateStr.append(String.format(midStrFormat, trialsVarStr, trialsVarStr));
        }

        String targetStr = varList.getTarget().getName();

        fieldValidateStr.append(String.format(endStrFormat, targetStr, targetStr));


        // With one input a, target y and no weights, offset or trials, the result is val k1 = (ctx
        // => x => ((!((isNull(x."a")) or (ctx.isUserMissing("a")))) and (!((isNull(x."y")) or
        // (ctx.isUserMissing("y")))))).
        String lambdaFormat = "val k1 = (ctx => x => (%s))";

        return String.format(lambdaFormat, fieldValidateStr.toString());


    }
}
