/*
 * Produces, ahead of scoring, a record channel that has the RTSDP output data model but carries no
 * records. It keeps only an input record channel with one of two fixed names. From that channel's
 * data model, the parameters and the TSDP output read from the input container, it rebuilds the
 * variable list and settings, then derives the output model.
 */
package com.qualara.ac.rtsdp;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.rtsdp.base.BaseComponent;
import com.qualara.ac.rtsdp.base.RTSDPConstants;
import com.qualara.ac.rtsdp.base.RTSDPUtils;
import com.qualara.ac.rtsdp.settings.RTSDPSettings;
import com.qualara.ac.rtsdp.settings.RTSDPSupportedParameters;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class RTSDPPreScoreComponent extends BaseComponent {
    public String copyright() {
        return "Copyright Example Company 2011";
    }

    private static final Logger log = Logger.getLogger(RTSDPPreScoreComponent.class);

    @Override
    public ComponentDescriptor getDescriptor() {
        return new ACComponentDescriptor(RTSDPConstants.MODULE_ID,
                RTSDPConstants.PRESCORE_COMPONENT_ID,
                RTSDPConstants.PRESCORE_COMPONENT_DESCRIPTION,
                RTSDPSupportedParameters.getSupportedParameters());
    }

    @Override
    public void setInputData(TraversableBuilder<RecordChannel> inputData) {

        try {
            // Custom record channels are dropped first. Among the rest, only the two named
            // pre-score channels are kept, and if several match, the last one wins.
            Traversable<RecordChannel> iter = AFUtils.filterOutCustomRecordChannels(inputData);
            while (iter.hasNext()) {
                RecordChannel recChannel = iter.next();

                if (recChannel.getName().equals("preScoreInputRecordChannel") || recChannel.getName().equals("preScoreOutputRecordChannel")) {
                    this.inputRecordChannel = recChannel;
                }
            }
            // When nothing matched, the ACException thrown here goes to the first catch, is logged
            // at ERROR and rethrown as is. Any other exception is wrapped as an unknown error.
            if (inputRecordChannel == null) {
                throw new ACException(ACMessages.RECORD_CHANNEL_ERROR);
            }

        } catch (ACException ace) {
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("error occured: " + ace);
            }

            throw ace;
        } catch (Exception e) {
            throw new ACException(e, ACMessages.UNKNOWN_ERROR);
        }
    }

    @Override
    public Traversable<? extends RecordChannel> getRecordChannels() {

        // Relies on init for parameters, on setInputContainers for the container channel and on
        // setInputData for the record channel. Settings are parsed again on each call.
        VarList varList = VarListHelper.createVarList(inputRecordChannel.getDataModel(), parameters);

        RTSDPSettings inputSettings = new RTSDPSettings();
        inputSettings.parseAndValidateParams(parameters, varList, RTSDPUtils.createTSDPOutput(inputContainerChannel));

        final DataModel dataModel = RTSDPUtils.createOutputDataModel(inputSettings, varList);

        // The channel is named with the pre-score output constant, not with either input name.
        RecordChannel recordChannel = new RecordChannel() {

            public String getName() {
                return RTSDPConstants.RTSDP_PRE_SCORE_OUTPUT_RECORDCHANNEL_NAME;
            }

            @Override
            public RecordIterator getRecordIterator() {

                return new RecordIterator() {

                    @Override
                    public boolean hasNext() {
                        // The iterator reports no records and zero progress, so consumers see an
                        // empty stream and only the data model carries information.
                        return false;
                    }

                    @Override
                    public Record next() {
                        return null;
                    }

                    @Override
                    public float getProgress() {
                        return 0;
                    }
                };
            }

            @Override
            public DataModel getDataModel() {
                return dataModel;
            }
        };
        return AFUtils.toTraversable(recordChannel);
    }

}
