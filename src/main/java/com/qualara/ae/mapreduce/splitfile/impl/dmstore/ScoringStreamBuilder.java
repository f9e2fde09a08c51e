/*
 * Describes the fixed two-component stream that DmExecutionStore runs: a scoring component with id
 * "0" from module "cf_scoring", and a "zipdm" component with id "1" from module "split". build
 * returns a fresh LocalExecution holding both each time it is called, and makeScoringParams
 * supplies the scoring component's fixed parameter set. The component ids here are the keys the
 * caller's data connections and input mappings refer to, so renaming one requires changing the
 * other side as well.
 */
package com.qualara.ae.mapreduce.splitfile.impl.dmstore;

import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.ae.aslcodegen.LocalExecution;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.BoolParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.api.stream.StreamComponent;

/**
 * Holds no state, so each build call is independent of the others.
 */
public class ScoringStreamBuilder {

    /**
     * Components are added in id order, "0" then "1"; the wiring between them is not set here but
     * by the caller through ExecutionStream.Builder.
     */
    public LocalExecution build() {
        LocalExecution le = new LocalExecution();
        // Double-brace initialisation creates an anonymous StreamComponent subclass whose instance
        // initialiser sets the inherited id, componentId, moduleId and parameters fields.
        le.add(new ComponentCode(new StreamComponent() {{
            id = "0";
            componentId = "scoring";
            moduleId = "cf_scoring";
            // Parameters are built anew on every call, so LocalExecutions from separate build
            // calls do not share a Parameters object.
            parameters = makeScoringParams();
        }}));

        le.add(new ComponentCode(new StreamComponent() {{
            id = "1";
            componentId = "zipdm";
            moduleId = "split";
            // The second component receives an empty parameter list.
            parameters = new Parameters();
        }}));

        return le;
    }

    /**
     * Returns a new Parameters built only from literal values with no input, so every call yields
     * identical settings. The struct parameters modelDll, namePattern, modelID, scoringDll and
     * resultType each group named string entries; modelDll maps each model type name to itself,
     * while modelID keeps the name for some types and a one-letter code for others.
     */
    private static Parameters makeScoringParams() {
        // Flags switched on are isConfidence, isEnsemble, isPrediction, resolveNameConflict,
        // isOutputInputData and isProbabilityCategory; isProbability, isRawPropensity,
        // isReferenceModel, isStandardDeviation, isOthers, isPropensity and isBaseModels are off.
        // Numeric limits are maxPredictions 3 and maxCategories 25, missingValuePolicy is
        // "asMissingPredictor" and encoding is "UTF-8".
        return new Parameters(
                new Parameter("isProbability", new BoolParamValue(false)),
                new Parameter("modelDll", new StructParamValue(
                        Parameter.makeStringParam("TreeModel", "TreeModel"),
                        Parameter.makeStringParam("discriminant-model", "discriminant-model"),
                        Parameter.makeStringParam("GeneralRegressionModel", "GeneralRegressionModel"),
                        Parameter.makeStringParam("ClusteringModel", "ClusteringModel"),
                        Parameter.makeStringParam("NeuralNetwork", "NeuralNetwork"),
                        Parameter.makeStringParam("AssociationModelLattice", "AssociationModelLattice"),
                        Parameter.makeStringParam("SeqAssociationLattice", "SeqAssociationLattice"),
                        Parameter.makeStringParam("NaiveBayesModel", "NaiveBayesModel"),
                        Parameter.makeStringParam("AssociationModel", "AssociationModel"),
                        Parameter.makeStringParam("RuleSetModel", "RuleSetModel"),
                        Parameter.makeStringParam("BayesNetModel", "BayesNetModel"),
                        Parameter.makeStringParam("SupportVectorMachineModel", "SupportVectorMachineModel"),
                        Parameter.makeStringParam("NearestNeighborModel", "NearestNeighborModel"),
                        Parameter.makeStringParam("MiningModel", "MiningModel"))),
                Parameter.makeBoolParam("isRawPropensity", false),
                Parameter.makeBoolParam("isReferenceModel", false),
                Parameter.makeBoolParam("isStandardDeviation", false),
                Parameter.makeBoolParam("isStandardDeviation", false),
                Parameter.makeStringParam("confidenceBasedOn", "onProbability"),
                Parameter.makeIntParam("maxPredictions", 3),
                Parameter.makeStringParam("versionSupported", "4.0"),
                new Parameter("namePattern", new StructParamValue(
                        Parameter.makeStringParam("prediction", "${M}{S}-{T}"),
                        Parameter.makeStringParam("probability", "${M}{R}{S}-{T}"),
                        Parameter.makeStringParam("probcategory", "${M}{R}{S}-{C}"),
                        Parameter.makeStringParam("confidence", "${M}{R}{S}-{T}"))),
                new Parameter("modelID", new StructParamValue(
                        Parameter.makeStringParam("TreeModel", "R"),
                        Parameter.makeStringParam("discriminant-model", "discriminant-model"),
                        Parameter.makeStringParam("GeneralRegressionModel", "L"),
                        Parameter.makeStringParam("ClusteringModel", "ClusteringModel"),
                        Parameter.makeStringParam("NeuralNetwork", "N"),
                        Parameter.makeStringParam("AssociationModelLattice", "AssociationModelLattice"),
                        Parameter.makeStringParam("SeqAssociationLattice", "SeqAssociationLattice"),
                        Parameter.makeStringParam("NaiveBayesModel", "NaiveBayesModel"),
                        Parameter.makeStringParam("AssociationModel", "AssociationModel"),
                        Parameter.makeStringParam("RuleSetModel", "RuleSetModel"),
                        Parameter.makeStringParam("BayesNetModel", "B"),
                        Parameter.makeStringParam("SupportVectorMachineModel", "S"),
                        Parameter.makeStringParam("NearestNeighborModel", "NearestNeighborModel"),
                        Parameter.makeStringParam("MiningModel", "MiningModel"))),
                Parameter.makeBoolParam("isConfidence", true),
                Parameter.makeStringParam("encoding", "UTF-8"),
                Parameter.makeBoolParam("isEnsemble", true),
                Parameter.makeIntParam("maxCategories", 25),
                Parameter.makeStringParam("enableSQL", "false"),
                Parameter.makeBoolParam("isPrediction", true),
                new Parameter("scoringDll", new StructParamValue(
                        Parameter.makeStringParam("SmartScore", "mcscorersmart"),
                        Parameter.makeStringParam("NeuralNetwork", "mcscorernnet"),
                        Parameter.makeStringParam("MiningModel", "mcscorermining"))),
                Parameter.makeStringParam("missingValuePolicy", "asMissingPredictor"),
                Parameter.makeBoolParam("resolveNameConflict", true),
                Parameter.makeBoolParam("isOthers", false),
                Parameter.makeBoolParam("isOutputInputData", true),
                Parameter.makeBoolParam("isPropensity", false),
                Parameter.makeBoolParam("isProbabilityCategory", true),
                Parameter.makeBoolParam("isBaseModels", false),
                new Parameter("resultType", new StructParamValue(
                        Parameter.makeStringParam("prediction", ""),
                        Parameter.makeStringParam("probability", "P"),
                        Parameter.makeStringParam("probcategory", "P"),
                        Parameter.makeStringParam("confidence", "C"),
                        Parameter.makeStringParam("stddev", "S")
                ))
        );
    }
}
