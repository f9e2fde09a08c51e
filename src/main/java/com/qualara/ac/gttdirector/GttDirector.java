/*
 * Runs a GTT job through the analytic framework. init stores the parameters and context, builds
 * settings from the parameters and loads the input taxonomy JSON into a property graph.
 * getExecutionPlan passes the same parameters to a GttPlan. postAnalyze takes the data models of
 * all DATA results, merges their per-field statistics onto the first model, adds the non-output
 * fields to the taxonomy as predicates, writes it to the output path, and re-wraps each DATA
 * result so its record channel reports the merged model. getContainerChannel yields one container
 * describing the generated fields; init must be called before any other method, because it sets
 * all four fields.
 */
package com.qualara.ac.gttdirector;

import com.qualara.ac.gttdirector.i18n.Messages;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.FsOutputStream;
import com.qualara.ae.gtthelpers.FieldRangeValues;
import com.qualara.ae.gtthelpers.GenFieldsInfoHelper;
import com.qualara.ae.gtthelpers.GttSettings;
import com.qualara.ae.gtthelpers.StatisticsHelper;
import com.qualara.ae.gtthelpers.TaxonomyHelper;
import com.qualara.analyticframework.api.container.ContainerEntry;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.WritableContainer;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.directorapi.ContainerProducerDirector;
import com.qualara.analyticframework.directorapi.DirectorContext;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults.Result;
import com.qualara.analyticframework.directorapi.ExecutionDirector;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.datamodel.BaseFieldContent;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.PlainValue;
import com.qualara.datamodel.Range;
import com.qualara.datamodel.ValidValue;
import com.qualara.datamodel.ValidValues;
import com.qualara.datamodel.ValueLabels;
import com.qualara.json.graph.PropertyGraphHelper;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.graph.PropertyGraph;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.io.LocationAware;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class GttDirector implements ExecutionDirector, ContainerProducerDirector{

    private final static Logger log = Logger.getLogger(GttDirector.class);

	private Parameters parameters;

	private DirectorContext context;

	/**
	 * Supplies the EDS name, the EDS output field list, the gcds map and both taxonomy paths used
	 * throughout the director.
	 */
	private GttSettings gttSettings;

	/**
	 * Stays null when no input path is set or the file cannot be read. In that case
	 * writeOutputTaxonomyFile only logs a warning, and GenFieldsInfoHelper receives null.
	 */
	private PropertyGraph inputTaxonomyGraph = null;
	
	@Override
	public DirectorDescriptor getDescriptor() {
		return new GttDirectorDescriptor();
	}

	@Override
	public void init(Parameters params, DirectorContext context) {
		if (log.isEnabledFor(Level.DEBUG)) {
       	 log.debug("Init component : "+this.getClass().getName());
       }
		this.parameters = params;
		this.context = context;
		// Settings must exist before genInputTaxonomyGraph runs, because it reads the input
		// taxonomy path from them.
		this.gttSettings = new GttSettings(params);
        genInputTaxonomyGraph();
	}

	@Override
	public ExecutionPlan getExecutionPlan() {
		return new GttPlan(parameters); 
	}

	@Override
	public DirectorExecutionResults postAnalyze(
			DirectorExecutionResults results) {
		// Each DATA result's record channel is opened only to read its data model and is then
		// closed.
		ArrayList<DataModel> reducerDataModels = getDataModels(results);
		// This is null when no result is of type DATA; no output taxonomy is then written.
		DataModel mergedDM = mergeDataModel(reducerDataModels);
		
		// GTTTaxonomy reads the output taxonomy path only when its build method is called, so
		// writing the file first lets the rebuilt results find the updated taxonomy there.
		writeOutputTaxonomyFile(mergedDM);
		
		// With no DATA results, mergedDM is null and the returned results are empty, because
		// constructOutResults keeps only DATA results.
		return constructOutResults(results, mergedDM) ;
	}

    /**
     * Read the taxonomy input file and store it in the PropertyGraph object
     */
    private void genInputTaxonomyGraph() {
        String taxonomy = readInputTaxonomy();

        if(taxonomy != null) {
             // A parsed graph with no vertices is still kept as the input graph; the only effect
             // is a warning.
             inputTaxonomyGraph = PropertyGraphHelper.jsonToPropertyGraph(taxonomy);
             if(inputTaxonomyGraph.getVertexCount() == 0 && log.isEnabledFor(Level.WARN)) {
                 log.warn(new LocMsg(Messages.INVALID_TAXONOMY_INPUT));
             }
        }
    }
    
    /**
     * Update the taxonomy graph by adding the non-output fields of the merged data model
     * as predicates, and write the result to the output taxonomy path.
     * 
     * @param mergedDM merged data model
     */
    private void writeOutputTaxonomyFile(DataModel mergedDM) {
        
        // Without an input taxonomy there is nothing to extend, so no output taxonomy file is
        // written.
        if(inputTaxonomyGraph != null){
            // Null only when getDataModels found no DATA results.
            if (mergedDM == null) {
                return;
            }
         
            Set<String> predicateFields = getPredicateFields(mergedDM);
            // The helper receives the input graph, the merged model and the non-output field
            // names. A null result means no file is written.
            PropertyGraph outPropGraph = TaxonomyHelper.fillPredicates2Taxonomy(inputTaxonomyGraph, mergedDM, predicateFields);
            if (outPropGraph != null) {
                writeTaxonomy(outPropGraph);
            }
        }
        else {
            if (log.isEnabledFor(Level.WARN)) {
                log.warn(new LocMsg(Messages.NO_TAXONOMY_INPUT));
            }
        }
    }

    /**
     * Builds a container named genFieldsInfo with a history+json mime type and one entry,
     * genFieldsInfo.json, holding the UTF-8 bytes of the JSON from GenFieldsInfoHelper. If the
     * write fails, a warning is logged and the container is still closed and returned, so its
     * entry may be empty or partial.
     */
    private ReadableContainer createOutputContainer() {
        // construct the output container holding the generated fields information
        GenFieldsInfoHelper genFieldsInfoHelper = 
                new GenFieldsInfoHelper(gttSettings.getEdsName(), gttSettings.getGcdsMap(), gttSettings.getEdsOutputFields(), inputTaxonomyGraph);
        Tuple2<String, String> hisJsonMetaData = new Tuple2<String, String>("mime-type", "application/vnd.history+json");
        WritableContainer writableContainer = context.getContainerService().buildContainer("genFieldsInfo", new MetaData(hisJsonMetaData));
        writableContainer.open();

        OutputStream os = writableContainer.createEntry(new ContainerEntry("genFieldsInfo.json"));
        try {
            os.write(genFieldsInfoHelper.getJson().getBytes("UTF-8"));
        }
        catch(Exception e) {
            if (log.isEnabledFor(Level.WARN)) {
                log.warn(new LocMsg(Messages.FAILED_OUTPUT_FIELDS_HISTORY),e);
            }
            
        }
        // Both the entry stream and the container are closed before asReadableContainer is called,
        // whether or not the write succeeded.
        IOUtils.close(os, writableContainer);
        return writableContainer.asReadableContainer();        
    }

    /**
     * Keeps only DATA results, in their original order, and replaces each with a wrapper that
     * reports the merged data model. Results of any other type are dropped from the output.
     */
    private DirectorExecutionResults constructOutResults(DirectorExecutionResults results, DataModel dm) {
		ArrayList<DirectorExecutionResults.Result> outResults = 
				new ArrayList<DirectorExecutionResults.Result>();
		
		for (Result result : results) {
			if (result.getType() == Result.ResultType.DATA) {
				RecordChannel rc = result.asRecordChannel();
				try {
					DirectorExecutionResults.Result outResult = constructOutResult( result, dm);

					outResults.add(outResult);

				} finally {
					if (rc instanceof Closeable) {
						IOUtils.close((Closeable) rc);
					}
				}
			}
		}
		
		return new DirectorExecutionResults(outResults);
	}

	private DirectorExecutionResults.Result constructOutResult(final Result inResult, final DataModel dm) {
		
		// Copies dm through its Builder and attaches a GTTTaxonomy for the output taxonomy path,
		// so the model's taxonomy meta graph is loaded from the file written in postAnalyze.
		DataModel newDM = new DataModel.Builder(dm).setMetaGraphBuilder(new GTTTaxonomy(gttSettings.getOutputTaxonomyPath())).build();
		DirectorExecutionResults.Result outResult = makeResultWithUpdatedDataModel(inResult,newDM);
		return outResult;
	}
	
	/**
	 * constructs new result, whose data model has been replaced.
	 * The other aspects of the result remain the same as the source result.
	 *  
	 * @param inResult source result
	 * @param newDM data model of the new result
	 * @return new result.
	 */
	private static DirectorExecutionResults.Result makeResultWithUpdatedDataModel(final Result inResult, final DataModel newDM) {
		// Location and type are copied from inResult. close, asContainerChannel and asInputStream
		// all delegate to it unchanged.
		return new DirectorExecutionResults.Result(inResult.getLocation(), inResult.getType()) {
			@Override
			public void close() throws IOException {
				// close underlying result
				inResult.close();
			}
			
			@Override
			public ContainerChannel asContainerChannel() {
				return inResult.asContainerChannel();
			}
			
			@Override
			public InputStream asInputStream() {
				return inResult.asInputStream();
			}
			
			@Override
			public RecordChannel asRecordChannel() {
				// Each call wraps a fresh channel from inResult and overrides only getDataModel.
				// The name and the records still come from the input channel.
				return new RecordChannel() {
					// Taken when the wrapper is created, so every asRecordChannel call asks
					// inResult for a new channel.
					RecordChannel inChannel = inResult.asRecordChannel();

					@Override
					public DataModel getDataModel() {
						return newDM;
					}

					@Override
					public String getName() {
						return inChannel.getName();
					}

					@Override
					public RecordIterator getRecordIterator() {
						return inChannel.getRecordIterator();
					}
				};
			}
		};
	}

    /**
     * Get the set of field names of the merged data model that are not EDS output fields;
     * these are filled as predicates in the taxonomy
     * 
     * @param mergedDM merged data model
     * @return set of predicate field names
     */
    private Set<String> getPredicateFields(DataModel mergedDM) {
        // A LinkedHashSet keeps the fields in the data model's order and drops duplicate names.
        Set<String> predicateFields = new LinkedHashSet<String>();
        Fields fields = mergedDM.getFields();
        for(int i = 0 ; i < fields.getNumberOfFields(); i++){
            Field f = fields.getField(i);
            // Names must match exactly. For example, with output fields [score] and model fields
            // [age, score], only age becomes a predicate.
            if(!gttSettings.getEdsOutputFields().contains(f.getName()))
             predicateFields.add(f.getName()) ;
        }
        
        return predicateFields;
    }

	private ArrayList<DataModel> getDataModels(DirectorExecutionResults results){
		// Data models are collected in result order; mergeDataModel later uses the first one as
		// the base of the merged model.
		ArrayList<DataModel> dmList = new ArrayList<DataModel>();
		
		for (Result result : results) {
			if (result.getType() == Result.ResultType.DATA) {
				RecordChannel channel = result.asRecordChannel();
				try {
					dmList.add(channel.getDataModel());
				} finally {
					// The channel is closed even if getDataModel throws.
					if (channel instanceof Closeable) {
						IOUtils.close((Closeable) channel);
					}
				}
			}
		}
		
		return dmList;
	}

    /**
     * Read the taxonomy input file and return it as a string
     * 
     * @return the taxonomy content, or null if it could not be read
     */
    private String readInputTaxonomy() {
        
        String taxContent = null ;
        
        String inputPath = gttSettings.getInputTaxonomyPath();
        // With no input path set, null is returned and no taxonomy graph is built.
        if(inputPath != null)
          {
            try {
                FileSystemProvider fs = 
                        ServiceRegistrar.get().getService(FileSystemProvider.class);
                
                InputStream file = fs.readFile(new Path(inputPath));
                taxContent = IOUtils.stringify(file);
            }
            catch(Exception e){
                if (log.isEnabledFor(Level.ERROR)) {
                  log.error("Cannot read the taxonomy :" + e.getLocalizedMessage());
                }
            }
          }
        
        return taxContent;
        
    }
    
    /**
     * Write the new taxonomy to a JSON file using the file system provider
     * @param outGraph
     */
    private void writeTaxonomy(PropertyGraph outGraph)
    {
        try{
            String json = PropertyGraphHelper.propertyGraphToJson(outGraph);
            
            FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
            FsOutputStream fsOS = fs.createFile(new Path(gttSettings.getOutputTaxonomyPath()), true);
            IOUtils.write(fsOS, json.getBytes("UTF-8"),true);
        }
        catch(Exception e){
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("Cannot write the taxonomy", e);
              }
        }
    }
    
	/**
	 * Returns null for a null or empty list. Otherwise it merges the statistics of every model and
	 * passes them, with dmList.get(0) as the base model, to StatisticsHelper.
	 */
	private DataModel mergeDataModel(List<DataModel> dmList){

        DataModel outDM = null ;
     
        if(dmList != null && !dmList.isEmpty()){
            Map<String, FieldRangeValues> statistics = mergeStatistics(dmList);
            outDM = StatisticsHelper.addStatistics2OutputDM(statistics, dmList.get(0));
        }
		return outDM;
	}
	
	/**
     * Merges the statistics coming from the data models.
     * 
     * @param dmList List of data models
     * 
     * @return Map of statistics from the passed data models
     */
    private Map<String, FieldRangeValues> mergeStatistics(List<DataModel> dmList) {
        
        // Holds one record per field name, in first-seen order. A field that appears in several
        // models accumulates into the same record.
        Map<String, FieldRangeValues> statistics = new LinkedHashMap<String,FieldRangeValues>();
        
        if(dmList != null && !dmList.isEmpty()){
         
            for(DataModel dm : dmList){
                
                for(int pos = 0 ; pos  < dm.getFields().getNumberOfFields(); pos ++){
                    
                    Field field = dm.getFields().getField(pos);
                    
                    BaseFieldContent bfc = field.getBaseFieldContent();
                    // Fields without base content are skipped entirely and get no statistics
                    // record.
                    if(bfc != null){
                        // add a field record to collect its statistics if not already there
                        FieldRangeValues fieldRangeValues = statistics
                                .get(field.getName());
                        if (fieldRangeValues == null) {
                            fieldRangeValues = new FieldRangeValues();
                                                       
                            statistics.put(field.getName(), fieldRangeValues);
                        }
                        //update the min and max value for continuous field
                        if(field.getMeasure() == Measure.CONTINUOUS){
                           Range range = bfc.getRange() ;
                           if(range != null){
                                 // Merges ranges across models. For example, ranges [0,10] and
                                 // [-5,8] give max 10 and min -5; a field with no range leaves its
                                 // bounds unchanged.
                                 fieldRangeValues.setMax(getMaxValue(fieldRangeValues.getMax(), range.getMaxValue()));
                                 fieldRangeValues.setMin(getMinValue(fieldRangeValues.getMin(), range.getMinValue())); 
                            }
                           ValueLabels vls = bfc.getValueLabels();
                           if(vls != null && vls.getPlainValues() != null){
                               for(PlainValue pv : vls.getPlainValues()){
                                   // Value labels are collected only for continuous fields, keyed
                                   // by plain value with its display label.
                                   fieldRangeValues.addValueLabel(pv.getValue(), pv.getDisplayLabel());
                               }

                           }
                        }
                        // update the values for categorical fields
                        else{
                            ValidValues vvs = bfc.getValues();
                            if(vvs != null){
                                for(ValidValue vv : vvs){
                                    fieldRangeValues.addValidValue(vv.getValue(), vv);
                                }
                            }
                        }
                        
                    }
                }
            }
        }
        return statistics;
    }

    /**
     * Gets the minimum value using the given values.
     * 
     * @param curMin The current minimum value
     * @param originalMin The value to compare with
     * 
     * @return The minimum value
     */
    private Number getMinValue(Number curMin, Number originalMin) {
        
        // A null on either side means that side has no bound yet, so the other value is returned.
        // If both are null, the result is null.
        if(curMin == null)
         return originalMin;
        if(originalMin == null)
         return curMin ;
        
        // Compared as doubles, so values of different Number types can be mixed. On a tie,
        // originalMin is returned.
        return (curMin.doubleValue() < originalMin.doubleValue())? curMin : originalMin ;
    }

    /**
     * Gets the maximum value using the given values.
     * 
     * @param curMax The current maximum value
     * @param originalMax The value to compare with
     * 
     * @return The maximum value
     */
    private Number getMaxValue(Number curMax, Number originalMax) {
        
        if(curMax == null)
         return originalMax;
        if(originalMax == null)
         return curMax ;
        
        // Same rule as getMinValue with the comparison reversed. For example, curMax 7 and
        // originalMax 7.0 return 7.0.
        return (curMax.doubleValue() > originalMax.doubleValue())? curMax : originalMax ;
    }

    @Override
	public ContainerChannel getContainerChannel() {
		// Exposes one channel named outputfields whose iterator yields a single container. That
		// container is built only when next is called.
		return new ContainerChannel() {
			
			@Override
			public String getName() {
				return "outputfields";
			}
			
			@Override
			public ContainerIterator getContainerIterator() {
				return new ContainerIterator() {
				    // True until the first next call; afterwards hasNext reports false and
				    // getProgress reports 100 instead of 0.
				    boolean has = true;
					@Override
					public boolean hasNext() {
						return has;
					}
					
					@Override
					public ReadableContainer next() {
					    has = false;
					    return createOutputContainer();
					}
					
					@Override
					public float getProgress() {
						return has? 0: 100;
					}
				};
			}
		};
	}

    /**
     * Meta-graph builder that reads the taxonomy JSON from location every time build is asked for
     * the name taxonomy. It returns null for any other name, for a null or empty location, for
     * empty content, and for any read or parse failure, which is swallowed silently.
     */
    private static class GTTTaxonomy implements DataModel.MetaGraphBuilder, LocationAware {
		private String location;
		
		public GTTTaxonomy(String location){
			this.location = location;
		}
		
		@Override
		public String getLocation() {
			return location;
		}

		@Override
		public PropertyGraph build(String name) {
			
			PropertyGraph graph = null;
			
			if(name.equals("taxonomy")){
				if (location != null && !location.isEmpty()) {
					
					try{ 
						FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
						InputStream file = fs.readFile(new Path(location));
						String taxContent = IOUtils.stringify(file);
						
						if(taxContent != null && !taxContent.isEmpty())
							graph = PropertyGraphHelper.jsonToPropertyGraph(taxContent);
					}
					catch(Exception e){
					}

				}
			}
			return graph;
		}
	}
}
