package com.qualara.ac.generalizedlinear.modelselection.variableselection;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.generalizedlinear.modelselection.ModelSelectPlan;
import com.qualara.ac.generalizedlinear.settings.VarSelectionCrit;
import com.qualara.utilities.functional.Tuple2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Extends {@code ModelSelectPlan}. This class is responsible for
 * generating and returning the mapper instructions as a collection of the
 * {@code InputStream} objects. Each input stream represents the serialized form of one
 * mapper instruction. Furthermore, it includes a method for figuring out the number of
 * different instructions that will be requested.
 * 
 * @see ModelSelectPlan
 * 
 */
public class VariableSelectionPlan extends ModelSelectPlan {

    public String copyright() {
        return "Copyright Acme Analytics 2011";
    }

    private VariableSelectSharedData sharedData = null;
    /**
     * The serialized instructions are built once and cached, then reused on later calls.
     */
    private ArrayList<InputStream> instructions;

    /**
     * The constructor of the class.
     * 
     * @param pars
     *            the parameters
     * @param varList
     *            the variable list
     * @param mapSharedData
     *            the variable selection shared data for the mappers
     * @param useSample
     *            whether a sample is used
     * @param tgtIsCat
     *            whether the target is categorical
     */
    public VariableSelectionPlan(MutableParameters pars, VarList varList,
            ACSerializable mapSharedData, boolean useSample, boolean tgtIsCat) {
        super(pars, varList, mapSharedData, useSample, tgtIsCat);
        sharedData = (VariableSelectSharedData) mapSharedData;
    }

    /**
     * Returns the mapper instructions as a collection of the {@code InputStream} objects.
     * Each input stream represents the serialized form of one mapper instruction.
     * 
     * @see com.qualara.ac.generalizedlinear.modelselection.ModelSelectPlan#getMapperInstructions()
     */
    @Override
    public Tuple2<String, Collection<InputStream>> getMapperInstructions() {
        // The instructions are built lazily on the first call. Later changes to sharedData are not
        // reflected.
        if (instructions == null) {
            instructions = new ArrayList<InputStream>(maxMapCapacity);
            List<VariableSelectMapTask> taskList = getInstructions();
            for (int i = 0; i < taskList.size(); i++) {
                instructions.add(ComponentUtils.asInputStream(taskList.get(i)));
            }
        }
        return new Tuple2<String, Collection<InputStream>>(
                "mapInstructions",
                instructions);
    }

    /**
     * Returns the mapper task that needs to be performed by individual mappers on each
     * node.
     * 
     * @return the mapper task
     */
    private List<VariableSelectMapTask> getInstructions() {
        List<VariableSelectMapTask> result = new ArrayList<VariableSelectMapTask>();
        // Model fitting and the no-intercept step each run as a single task over the model
        // effects.
        if (sharedData.isModelOnly() || sharedData.isNoInterceptPrepare()) {
            result.add(new VariableSelectMapTask(sharedData.getModelEffects()));
            return result;
        }
        // Score statistics are computed in one task that covers all compute effects.
        if (sharedData.getStatsType() == VarSelectionCrit.SCORE) {
            result.add(new VariableSelectMapTask(sharedData.getComputeEffects()));
            return result;
        } else {
            // For Wald with direction REMOVE, the effects already in the model are split.
            // Otherwise the candidate compute effects are split.
            int[] taskEffects = sharedData.getComputeEffects();
            int instructionSize = sharedData.getComputeEffects().length;
            if (sharedData.getDirection() == VariableSelectionDirection.REMOVE) {
                instructionSize = sharedData.getModelEffects().length;
                taskEffects = sharedData.getModelEffects();
            }
            // The mapper count is capped at maxMapCapacity and at the number of effects. With zero
            // effects no task is built.
            if (instructionSize == 0) {
                return result;
            }
            int mapperNum = maxMapCapacity;
            if (instructionSize < maxMapCapacity) {
                mapperNum = instructionSize;
            }

            // Split the effects into chunks of taskEffectNum, one task per chunk.
            int taskEffectNum = (instructionSize + mapperNum - 1) / mapperNum;
            int[] tempInds = new int[taskEffectNum];
            for (int j = 0; j < taskEffects.length; j++) {
                // A new task starts each time the index reaches a multiple of the chunk size. The
                // task being filled is saved first.
                if (j % taskEffectNum == 0 && j > 0) {
                    result.add(new VariableSelectMapTask(tempInds));
                    tempInds = new int[taskEffectNum];
                }
                tempInds[j % taskEffectNum] = taskEffects[j];
            }
            // The last chunk is always added. If the effects do not divide evenly, it is shortened
            // to the effects it holds.
            if (taskEffects.length > 0) {
                result.add(new VariableSelectMapTask(
                        Arrays.copyOf(tempInds, (taskEffects.length - 1) % taskEffectNum + 1)));
            }
            return result;
        }
    }

    /**
     * Returns the number of different instructions that will be requested during one
     * mapper task execution. For example, if a client issues two instructions ("map the
     * first 100 records", and "map the next 100"), the number returned should be 2.
     * 
     * @return the number of different instructions that will be requested during one
     *         mapper task execution
     */
    public int getNumberOfTargets() {
        // This matches getInstructions: the model-only and no-intercept modes each produce one
        // instruction.
        if (sharedData.isModelOnly() || sharedData.isNoInterceptPrepare()) {
            return 1;
        }
        if (sharedData.getStatsType() == VarSelectionCrit.SCORE) {
            return 1;
        } else {
            // For Wald this counts chunks, matching the number of tasks getInstructions builds.
            int instructionSize = sharedData.getComputeEffects().length;
            if (sharedData.getDirection() == VariableSelectionDirection.REMOVE) {
                instructionSize = sharedData.getModelEffects().length;
            }
            if (instructionSize == 0) {
                return 0;
            }
            int mapperNum = Math.min(maxMapCapacity, instructionSize);
            int taskEffectNum = (instructionSize + mapperNum - 1) / mapperNum;
            return (instructionSize + taskEffectNum - 1) / taskEffectNum;
        }
    }
}
