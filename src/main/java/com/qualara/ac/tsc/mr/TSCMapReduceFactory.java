/*
 * Turns an MRJobType into the plan, map output and reduce output for one MapReduce stage of time
 * series clustering. createExecutionPlan writes the job name into the parameters under "mrJob".
 * createMapOutput and createReduceOutput later read that key back from the parameters they
 * receive, so the plan must be made first. Map steps build their settings from the input's data
 * model. The later reduce steps build theirs from the variable list carried inside the
 * deserialized shared object.
 */
package com.qualara.ac.tsc.mr;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.acbase.RecordChannelHelper;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.tsc.base.TSCUtility;
import com.qualara.ac.tsc.cluster.FeatsPrepStats;
import com.qualara.ac.tsc.settings.MRJobType;
import com.qualara.ac.tsc.settings.TSCSettings;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.directorapi.plans.DataParallelPlan;

/**
 * Factory class for MapReduce dataflow
 */
public class TSCMapReduceFactory {

    public String copyright() {
        return "Copyright Example Vendor 2011";
    }

    public static DataParallelPlan createExecutionPlan(MRJobType inJob, final MutableParameters params,
            final TSCSettings settings, final MutableParameters inClusterParams, final ACSerializable mapStep1Share,
            final ACSerializable mapStep2Share, final ACSerializable reduceShare, ContainerChannel mapFromMRModel) {
        DataParallelPlan dataflowPlan = null;
        // The job is stored as its enum name because both output methods parse it back with
        // Enum.valueOf, which rejects any other spelling.
        params.setParameter(Parameter.makeStringParam("mrJob", inJob.toString()));
        switch (inJob) {
        case NORM_FEATURES:
            dataflowPlan = new FeatureNormMRPlan(params, settings);
            break;
        case CLUSTER:
            // This is the only stage that uses the separate cluster parameters, and it has no use
            // for the first map share.
            dataflowPlan = new TSCClusterMRPlan(params, settings, inClusterParams, mapStep2Share, reduceShare);
            break;
        case REPRESENTS_SELECT:
            // REPRESENTS_SELECT and ALL_CLUSTER_SERIES build the same plan class, so only the
            // "mrJob" value set above tells the map and reduce steps which stage is running.
            dataflowPlan = new RepresentSelectMRPlan(params, settings, mapStep1Share, mapStep2Share, reduceShare,
                    TSCUtility.getPMMLContainer(mapFromMRModel));
            break;
        case ALL_CLUSTER_SERIES:
            dataflowPlan = new RepresentSelectMRPlan(params, settings, mapStep1Share, mapStep2Share, reduceShare,
                    TSCUtility.getPMMLContainer(mapFromMRModel));
            break;
        // NONE lands here, and the caller gets a null plan.
        default:
            dataflowPlan = null;
        }

        return dataflowPlan;
    }

    public static Traversable<? extends RecordChannel> createMapOutput(final RecordChannel inputRecordChannel,
            final RecordChannel sharedData, MutableParameters params, boolean bImpute) {
        RecordChannel outChannel = null;
        // The variable list is derived from this input split's data model, so the settings are
        // validated against the columns the mapper actually sees.
        final VarList varList = VarListHelper.createVarList(inputRecordChannel.getDataModel(), params);
        final TSCSettings settings = new TSCSettings();
        settings.parseAndValidateParams(params, varList, null);
        MRJobType inJob = settings.getMrJobType();
        switch (inJob) {
        case NORM_FEATURES:
            // Feature normalisation runs without shared data, so null is passed here and the null
            // check used by the other stages is absent.
            final RecordChannel featureChannels = OutRecordChannelFactory.createClusterFeaturesOutChannel(
                    inputRecordChannel, null, settings, false);
            FeatsPrepStats normStat = new FeatsPrepStats();
            // Each mapper folds all of its feature records into one statistics object, which is
            // emitted as a single custom channel for the reducer to merge.
            normStat.processRecordIterator(featureChannels.getRecordIterator());
            outChannel = RecordChannelHelper.generateCustomRecordChannel("mapResultsChannel", "a", normStat);
            break;
        case CLUSTER:
            // Every stage after normalisation depends on data shared from an earlier step, so a
            // missing channel is reported as an internal error rather than passed on.
            if (sharedData == null) {
                throw new ACException(ACMessages.INTERNAL_ERROR);
            }
            outChannel = OutRecordChannelFactory.createClusterFeaturesOutChannel(inputRecordChannel, sharedData,
                    settings, false);
            break;
        case REPRESENTS_SELECT:
            if (sharedData == null) {
                throw new ACException(ACMessages.INTERNAL_ERROR);
            }
            // With bImpute set, the mapper emits feature records with the last flag true instead
            // of the selection records.
            if (bImpute) {
                outChannel = OutRecordChannelFactory.createClusterFeaturesOutChannel(inputRecordChannel, sharedData,
                        settings, true);
            } else {
                outChannel = OutRecordChannelFactory.createRepSeriesSelectMapChannel(inputRecordChannel, settings,
                        sharedData);
            }
            break;
        case ALL_CLUSTER_SERIES:
            if (sharedData == null) {
                throw new ACException(ACMessages.INTERNAL_ERROR);
            }
            if (bImpute) {
                outChannel = OutRecordChannelFactory.createClusterFeaturesOutChannel(inputRecordChannel, sharedData,
                        settings, true);
            } else {
                outChannel = OutRecordChannelFactory
                        .createSeries4TCMMapChannel(inputRecordChannel, settings, sharedData);
            }
            break;
        default:
            outChannel = null;
        }

        return AFUtils.toTraversable(outChannel);
    }

    public static Traversable<? extends RecordChannel> createReduceOutput(final RecordChannel inputRecordChannel,
            final RecordChannel sharedData, final MutableParameters params) {
        RecordChannel outChannel = null;
        // The job type is read straight from the parameters because, for the later stages, the
        // settings can only be validated once the shared object supplies the variable list.
        ParamParser paramParser = ParamParser.getParser(params);
        TSCSettings settings;
        MRJobType inJob = Enum.valueOf(MRJobType.class, paramParser.getString("mrJob"));
        switch (inJob) {
        case NORM_FEATURES:
            FeatsPrepStats normStat = new FeatsPrepStats();
            // Merges the per-mapper statistics objects emitted by the NORM_FEATURES map step into
            // one result, which is again wrapped as a single custom channel.
            normStat.mergeMapResults(inputRecordChannel.getRecordIterator());
            outChannel = RecordChannelHelper.generateCustomRecordChannel("mapResultsChannel", "a", normStat);
            break;
        case REPRESENTS_SELECT: {
            // The settings are parsed against the variable list saved in the step-one shared
            // object, not against the reducer input's data model.
            RepresentSelectSharedData step1Share = ComponentUtils.readObject(RepresentSelectSharedData.class,
                    sharedData);
            settings = new TSCSettings();
            settings.parseAndValidateParams(params, step1Share.getVarList(), null);
            outChannel = OutRecordChannelFactory.createRepSeriesSelectRedChannel(inputRecordChannel, settings,
                    step1Share);
            break;
        }
        case ALL_CLUSTER_SERIES: {
            AllRepSelectRedSharedData step2Share = ComponentUtils.readObject(AllRepSelectRedSharedData.class,
                    sharedData);
            settings = new TSCSettings();
            settings.parseAndValidateParams(params, step2Share.getVarList(), null);
            outChannel = OutRecordChannelFactory.createSeries4TCMRedChannel(inputRecordChannel, settings, step2Share);
            break;
        }
        // CLUSTER and NONE reach this branch, so outChannel stays null before it is wrapped.
        default:
            outChannel = null;
            break;
        }
        return AFUtils.toTraversable(outChannel);
    }
}
