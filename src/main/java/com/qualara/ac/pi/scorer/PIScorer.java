/*
 * Scores one record at a time with a PMML model by running a one-component analytic stream inside
 * this process. The caller hands over the model bytes with setPMML and then calls setup. setup
 * writes the bytes into a container, wraps the current record in a record channel, wires both into
 * a stream whose only component is "c1", builds the executor, and reads back the input and output
 * data models and the result iterator. Each score call places its record in the shared scoreRecord
 * field, which the input iterator serves to the stream. It then pulls one result and copies its
 * numbers into the caller's array.
 */
package com.qualara.ac.pi.scorer;

import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.MeasureLevel;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.pi.record.PIScoreRecord;
import com.qualara.analyticframework.api.ComponentOutput;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ContainerEntry;
import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.WritableContainer;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.ContainerConnections;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.mimetype.MimeType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * This class is used to score single case with predictive insight engine.
 *
 */
public class PIScorer
{
    public String copyright(){return "Copyright Example Corp. 2011";}

    /**
     * Each debug message below is built only after an isEnabledFor(DEBUG) check, so it costs
     * nothing when debug logging is off.
     */
    private static final Logger log = Logger.getLogger(PIScorer.class);

    /**
     * Variables to store the execution context of the related node.
     */
    private ComponentContext context = null;
    /**
     * Kept only so the scoring input channel can report this channel's data model as its own.
     */
    private RecordChannel recordChannel = null;
    private ExecutionStream executionStream = null;

    /**
     * The Record and Container channels for the scoring stream.
     */
    private ContainerChannel scoreInputContainerChannel = null;
    /**
     * Built once in setup; its hasNext stays true while the PMML container exists, so the stream
     * can read the model whenever it asks.
     */
    private ContainerIterator scoreInputContainerIterator = null;
    private WritableContainer scoreInputContainer = null;
    private RecordChannel scoreRecordChannel = null;
    /**
     * Serves whatever scoreRecord currently holds, so the stream's input is driven by score and
     * not by a stored list.
     */
    private RecordIterator scoreRecordIterator = null;


    /**
     * The execution result data read from the scoring stream
     */
    private PIScoreRecord scoreRecord = null;
    /**
     * Taken from the executor's "c1" outputs in setup; score reads exactly one record from it per
     * call.
     */
    private RecordIterator scoreResultIterator = null;


    /**
     * Null until setup finds the ScoreInputDataModel.xml entry in the output container.
     */
    private List<Variable> predictors = null;

    /**
     * Null until setup finds the ScoreOutputDataModel.xml entry; score calls getMeasureLevel on
     * it.
     */
    private Variable target = null;

    /**
     * The properties stored in memory for the scoring operation.
     */
    private byte[] bytesPMML = null;
    private Parameters scoreParameters = null;    

    /**
     * Constructor
     * @param context, Analytic Component Context
     * @param recordChannel, the RecordChannel used to get metadata of the training data
     */
    public PIScorer(ComponentContext context, RecordChannel recordChannel)
    {
        this.context = context;
        this.recordChannel = recordChannel;
    }

    /**
     * Sets bytes array of the PMML to be loaded.
     * @param bytesPMML bytes to be written.
     */
    public void setPMML(byte[] bytesPMML)
    {
        // Only the array reference is kept, so it must hold the complete model when setup runs and
        // writes it into the input container.
        this.bytesPMML = bytesPMML;
    }

    /**
     * Setup the scoring executor, including the scoring parameters, record channel, container channel, etc.
     */

    public void setup()
    {
        if(log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi scorer] setup() Enter");
        }

        // The order matters: the parameters and both input channels must exist before
        // createExecutionStream captures them, and the stream must exist before
        // getScoreExecutorOutputs builds the executor from it.
        createScoreParameters();
        createScoreInputContainerChannel();
        createScoreRecordChannel();
        createExecutionStream();
        getScoreExecutorOutputs();

        if(log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi scorer] setup() Exit");
        }

    }

    /**
     * Gets the predictor list.
     */
    public List<Variable> getPredictors()
    {
        // Returns null if setup has not run or if the output container had no input data model
        // entry.
        return predictors;
    }

    /**
     * Gets the target field.
     */
    public Variable getTarget()
    {
        return target;
    }

    /**
     * Main scoring logic
     */
    public void score(Record record, double[] outputInterests)
    {
        // Requires a PIScoreRecord; any other Record type raises ClassCastException. Setting the
        // field makes the input iterator's hasNext true, so the stream has a record to consume.
        scoreRecord = (PIScoreRecord) record;
        // Reads one result for the record just stored; calling score before setup leaves this
        // iterator null.
        Record scoreResult = scoreResultIterator.next();

        MeasureLevel mLevel = target.getMeasureLevel();

        if(mLevel == MeasureLevel.Continuous)
        {
        	// For a continuous target only field 0 is read; if it is neither an integer nor a real
        	// value, outputInterests[0] is left unchanged.
        	DataVal val = scoreResult.getField(0);
            if(val.getDataType() == DataVal.DataType.INT)
            {
                outputInterests[0] = ((IntVal)val).getVal();
            }
            else if(ACUtils.isRealVal(val))
            {
                outputInterests[0] = ((RealVal)val).getVal();
            }
        }
        else if(mLevel == MeasureLevel.Nominal || mLevel == MeasureLevel.Ordinal || mLevel == MeasureLevel.Flag)
        {
            // Field 0 is skipped here and each later field i goes to slot i-1; for example, a
            // result with 3 fields fills outputInterests[0] and [1], so the array needs at least
            // getNumFields()-1 slots.
            int numOfInterests = scoreResult.getNumFields();
            for(int i = 1; i < numOfInterests; i++)
            {
                DataVal val = scoreResult.getField(i);
                // Each of these fields is cast to RealVal, so an integer value here would raise
                // ClassCastException.
                outputInterests[i-1] = ((RealVal)val).getVal();
            }
        }

        // Clearing the field makes the input iterator report no data between calls, so the same
        // record is not offered to the stream twice.
        scoreRecord = null;
    }

    /**
     * Create parameters for the scoring executor
     */
    private void createScoreParameters()
    {
        if(log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi scorer] createScoreParameters() Enter");
        }

        // Four boolean flags for the "scoring" component; isConfidence is the only one turned off.
        Parameter[] parameters = new Parameter[4];

        parameters[0] = Parameter.makeBoolParam("isPrediction", true);
        parameters[1] = Parameter.makeBoolParam("isProbabilityCategory", true);
        parameters[2] = Parameter.makeBoolParam("isConfidence", false);
        parameters[3] = Parameter.makeBoolParam("isOutputContainer", true);

        scoreParameters = new Parameters(parameters);

        if(log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi scorer] createScoreParameters() Exit");
        }
    }

    /**
     * Create the input record channel for the scoring executor
     */
    private void createScoreRecordChannel()
    {
        if(log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi scorer] createScoreRecordChannel() Enter");
        }

        scoreRecordIterator = new RecordIterator()
        {
            public boolean hasNext()
            {
                // True only while score has stored a record, which is from the assignment in score
                // until the field is cleared at its end.
                return (scoreRecord != null);
            }

            @Override
            public Record next()
            {
                // Returns the same object each time and does not clear it; only score resets the
                // field.
                return scoreRecord;
            }

			public float getProgress() {
				
				// Always reports 0 because the input is a single record at a time, with no total
				// to measure against.
				return 0.0f;
			}
        };

        scoreRecordChannel = new RecordChannel()
        {
             public RecordIterator getRecordIterator()
             {
                 return scoreRecordIterator;
             }

             public String getName()
             {
                 return "inputChannelForScoring";
             }

             public DataModel getDataModel()
             {
                 // The scoring input reuses the layout of the channel given to the constructor, so
                 // the records passed to score must follow that data model.
                 return recordChannel.getDataModel();
             }
        };

        if(log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi scorer] createScoreRecordChannel() Exit");
        }
    }

    /**
     * Create the input container channel for the scoring executor
     */
    private void createScoreInputContainerChannel()
    {
        if(log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi scorer] createScoreInputContainerChannel() Enter");
        }

        // The same metadata key and PMML mime type are attached both to the container and to its
        // entry.
        String MIMETYPE = "mime-type";

        String mimeType = MimeType.APPLICATION_VND_SPSS_PMML_XML.getMimeType();

        scoreInputContainer = context.getContainerService().buildContainer("PMML", new MetaData(new Tuple2<String, String>(
                MIMETYPE, mimeType)));

        // The container must be open before createEntry can add an entry to it.
        scoreInputContainer.open();

        OutputStream os = scoreInputContainer.createEntry(new ContainerEntry("scoreInputPMML", new MetaData(new Tuple2<String, String>(
                MIMETYPE, mimeType))));

        try
        {
            // The entry stream is closed before the container, so the written bytes belong to a
            // complete entry when the container is closed. An IOException from either step is
            // rethrown as an internal ACException.
            os.write(bytesPMML);
            os.close();
            scoreInputContainer.close();
        }
        catch (IOException e)
        {
            throw new ACException(e, ACMessages.INTERNAL_ERROR);
        }

        scoreInputContainerIterator = new ContainerIterator()
        {
            @Override
            public boolean hasNext()
            {
                // scoreInputContainer is set above and never reset in this class, so after this
                // method hasNext is true on every call.
                return (scoreInputContainer != null);
            }

            @Override
            public ReadableContainer next()
            {
                // Each call returns a fresh readable view of the same PMML container.
                return scoreInputContainer.asReadableContainer();
            }

			public float getProgress() {
				
				return 0.0f;
			}
        };

        scoreInputContainerChannel = new ContainerChannel()
        {
            public String getName()
            {
                return "scoreInputContainerChannel";
            }

            @Override
            public ContainerIterator getContainerIterator()
            {
                return scoreInputContainerIterator;
            }
        };

        if(log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi scorer] createScoreInputContainerChannel() Exit");
        }
    }

    /**
     * Create the execution stream  executor
     */
    private void createExecutionStream()
    {
        if(log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi scorer] createExecutionStream() Enter");
        }

        // The anonymous subclass uses instance initializer blocks to fill the stream's fields at
        // construction, and these capture the channels and parameters that the earlier setup steps
        // built.
        executionStream = new ExecutionStream()
        {
            {
                // Both the record channel and the container channel are mapped to the id "c1",
                // matching the single component declared below.
                applicationInputData = new IdMapping<TraversableBuilder<RecordChannel>>()
                {
                    {
                        mapId("c1", AFUtils.toTraversableBuilder(scoreRecordChannel));
                    }
                };

                applicationInputContainers = new IdMapping<ContainerChannel>()
                {
                    {
                        mapId("c1", scoreInputContainerChannel);
                    }
                };

                components = new Components(new StreamComponent[]
                { new StreamComponent()
                {
                    {

                        id = "c1";
                        componentId = "scoring";
                        moduleId = "scoring";
                        // The component receives the four boolean flags from
                        // createScoreParameters; a null here means that method was not run first.
                        parameters = scoreParameters;

                    }
                } });

                // Data and container outputs of "c1" are routed back to the application, which is
                // how getScoreExecutorOutputs can read them through executor.getOutputs().
                dataConnections = new DataConnections().connect("c1", "application");

                containerConnections = new ContainerConnections().connect("c1", "application");

            }
        };

        if(log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi scorer] createExecutionStream() Exit");
        }
    }

    /**
     * Get the data model of the scoring process and create varList for input and target fields of the scoring process
     */
    private void getScoreExecutorOutputs()
    {
        if(log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi scorer] getScoreExecutorOutputs() Enter");
        }

        // Building the executor here, once per setup, lets every later score call reuse the same
        // stream instead of building a new one.
        StreamExecutor executor = context.getStreamExecutorService().build(executionStream);
        IdMapping<ComponentOutput> idMapping = executor.getOutputs();

        // Only the first container from c1's output channel is read; it carries the data model
        // entries scanned below.
        ReadableContainer scoreOutputContainer = idMapping.getItem("c1").getContainerChannel()
                .getContainerIterator().next();
        scoreOutputContainer.open();
        Set<String> keys = scoreOutputContainer.getEntriesSet();
        Iterator<String> keyIter = keys.iterator();
        while(keyIter.hasNext())
        {
            String key = keyIter.next();
            ContainerReadEntry scoreEntry = scoreOutputContainer.getEntry(key);
            // Entries are matched by name; an entry with any other name is ignored, and a missing
            // entry leaves the matching field null.
            if(scoreEntry.getName().equals("ScoreInputDataModel.xml"))
            {
                InputStream inputStream = scoreEntry.getData();
                XMLStreamReader xmlReader = this.createPMMLReader(inputStream);
                DataModel scoreInputDataModel = new DataModel();
                scoreInputDataModel.read(xmlReader);
                // A null second argument is passed to createVarList; the input variables of the
                // resulting list become the predictors.
                VarList scoreInputVarList = VarListHelper.createVarList(scoreInputDataModel, null);
                predictors = scoreInputVarList.getInputs();
                try
                {
                    inputStream.close();
                }
                catch (IOException e)
                {
                    throw new ACException(e, ACMessages.INTERNAL_ERROR);
                }
            }
            else if(scoreEntry.getName().equals("ScoreOutputDataModel.xml"))
            {
                InputStream inputStream = scoreEntry.getData();
                XMLStreamReader xmlReader = this.createPMMLReader(inputStream);
                DataModel scoreOutputputDataModel = new DataModel();
                scoreOutputputDataModel.read(xmlReader);
                VarList scoreOutputVarList = VarListHelper.createVarList(scoreOutputputDataModel, null);
                // The target is taken as the first variable of the output data model.
                target = scoreOutputVarList.getVar(0);
                try
                {
                    inputStream.close();
                }
                catch (IOException e)
                {
                    throw new ACException(e, ACMessages.INTERNAL_ERROR);
                }
            }
        }
        try
        {
            // The container is closed only after both model streams have been fully read and
            // closed.
            scoreOutputContainer.close();
        }
        catch (IOException e)
        {
            throw new ACException(e, ACMessages.INTERNAL_ERROR);
        }

        // Only the first record channel of component "c1" is used as the source of score results.
        RecordChannel chanel = idMapping.getItem("c1").getRecordChannels().next();

        scoreResultIterator = chanel.getRecordIterator();

        if(log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi scorer] getScoreExecutorOutputs() Exit");
        }
    }

    /**
     * Attempts to create and return a XMLStreamReader object for reading data model from a PMML document.
     *
     * @param is InputStream in a PMML code
     * @return XMLStreamReader object
     */
    private XMLStreamReader createPMMLReader(InputStream is)
    {
        XMLStreamReader reader = null;
        try
        {
            XMLInputFactory factory = XMLInputFactory.newInstance();
            // Do not resolve external entities from the document
            factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            // Any failure while creating the factory or the reader is rethrown as an ACException
            // with the PMML_NOT_EXISTING message.
            reader = factory.createXMLStreamReader(is);
        }
        catch(Exception e)
        {
            throw new ACException(e, ACMessages.PMML_NOT_EXISTING);
        }
        return reader;
    }
}
