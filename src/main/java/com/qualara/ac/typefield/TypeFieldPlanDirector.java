/*
 * Runs a two-pass plan. The first pass delegates the whole job to the "descriptives" director.
 * postAnalyze then reads the StatXML.xml entry of any container named StatXML and keeps the text
 * of its DataModel element. The second pass runs the local pass-through component as a
 * data-parallel map stream with that XML as its "datamodel" parameter. deTypeIsComplete is set by
 * the first postAnalyze and selects the second plan; canPiggyback is set when that plan is built.
 * The expected order is getExecutionPlan, postAnalyze, then getExecutionPlan again.
 */
package com.qualara.ac.typefield;

import com.qualara.analyticframework.api.ContextProperties;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.directorapi.DirectorContext;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.IterativeExecutionDirector;
import com.qualara.analyticframework.directorapi.PostOperationsAssist;
import com.qualara.analyticframework.directorapi.plans.DataParallelPlan;
import com.qualara.analyticframework.directorapi.plans.DelegateExecutionPlan;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/*
 * This Director first delegates to the descriptives director, then extracts the DataModel
 * from the resulting StatXML container and applies it to the stream via the pass-through component.
 * 
 */
public class TypeFieldPlanDirector implements IterativeExecutionDirector,PostOperationsAssist {

	private static final Logger log = LogManager.getLogger(TypeFieldPlanDirector.class);

	protected DirectorContext context = null;
	protected Parameters parameters = null;
	protected ContextProperties props = new ContextProperties();
	/**
	 * Set by the first postAnalyze; after that, getExecutionPlan returns the data-model pass and
	 * later postAnalyze calls return results untouched.
	 */
	private boolean deTypeIsComplete = false;
	/**
	 * Set only when the second plan is built, and reported as is by canPiggyback().
	 */
	private boolean canPiggyback = false;
	/**
	 * XML text of the data model taken from StatXML; it stays null if no matching container, entry
	 * text or element was found.
	 */
	private String dataModelXML = null;

	public TypeFieldPlanDirector(){
		if (log.isEnabled(Level.INFO)) {
			log.info("TypeFieldPlanDirector constructor");
		}
	}

	@Override
	public DirectorDescriptor getDescriptor() {
		return new TypeFieldDescriptor();
	}

	@Override
	public void init(Parameters parameters, DirectorContext context) {
		this.parameters = parameters;
		this.context = context;
	}

	@Override
	public ExecutionPlan getExecutionPlan() {
		if (!deTypeIsComplete) {
			return makeDescriptivesPlan(); 
		}else{
			canPiggyback = true; // The DataModel from the StatXML file is applied as a data pass
								 // via the pass-through component.
			return changeStreamDataModel();
		}
	}

	private ExecutionPlan makeDescriptivesPlan() {
		return new DelegateExecutionPlan() {
			@Override
			public String getModuleId() {
				return "descriptives";
			}

			@Override
			public String getDirectorId() {
				return "descriptives";
			}

			@Override
			public Parameters getParameters() {
				// This director's own parameters go unchanged to the descriptives director.
				return TypeFieldPlanDirector.this.parameters;
			}

			@Override
			public ContainerChannel getInputContainers() {
				return null;
			}
		};
	}

	private ExecutionPlan changeStreamDataModel(){
		DataParallelPlan changeDataModelPlan = new DataParallelPlan() {

			@Override
			public ExecutionStream getMapStream() {
				final ExecutionStream executionStream = new ExecutionStream(
				    new Components(new StreamComponent[]{new StreamComponent() {
				    		{
				    			this.id = "0";
				    			// These ids must match those in PassThroughDMComponent's
				    			// descriptor.
				    			this.componentId = "localpassthrough";
				    			this.moduleId = "localpassthrough";
				    			// dataModelXML is read when the map stream is requested, so
				    			// postAnalyze must already have filled it.
				    			this.parameters = new Parameters(new Parameter[]{new Parameter("datamodel",new StringParamValue(dataModelXML))});
				    			
				    		}
				        }}),
				    new DataConnections().connect("0", "application"),
				    null);
				return executionStream;
			}

			@Override
			public ExecutionStream getReduceStream() {
				return null;
			}
			
		};
			return changeDataModelPlan;
		
	}

	@Override
	public DirectorExecutionResults postAnalyze(DirectorExecutionResults previousResults) {
		if (!deTypeIsComplete) {
			// Obtain the XML string for DataModel in the StatXML container as a separate string, send it to the pass-through component later.
			InputStream stat = null;
			for (Iterator<DirectorExecutionResults.Result> itr = previousResults.iterator(); itr.hasNext();) 
			{
				DirectorExecutionResults.Result result = itr.next();
				// Only container results are inspected; results of any other type are skipped.
				if (result.getType() == DirectorExecutionResults.Result.ResultType.CONTAINER) {
					for (ContainerIterator itc = result.asContainerChannel().getContainerIterator(); itc.hasNext();) {
						ReadableContainer container = itc.next();
						// Each container is opened before its name or entries are read.
						container.open();

						// The name is compared ignoring case; if several containers match, the
						// last one read overwrites dataModelXML.
						if (container.getName().equalsIgnoreCase("StatXML")) {
							stat = container.getEntry("StatXML.xml").getData();

							try{
								// On a read error, the exception is logged as a warning and
								// dataModelXML keeps its previous value.
								dataModelXML = extractDataModel(stat);
								stat.close();
							}catch(Exception e){
								if (log.isEnabled(Level.WARN)){
									log.warn("error reading datamodel",e);
								}
							}finally{
								try {
									stat.close();
								} catch (IOException e) {

								}
							}
						}
					}
				}
			}
			// This is set even when no data model was found, so the next plan is still the
			// pass-through one.
			deTypeIsComplete = true;
		}
		return previousResults;
	}

	private String extractDataModel(InputStream in) throws Exception {
		if (in == null)
			return null;

		ByteArrayOutputStream out = null;
		out = new ByteArrayOutputStream();
		int b = -1;
		// read() returns -1 at the end of the stream, so the loop copies one byte at a time until
		// then.
		while ((b = in.read())>= 0) {
			out.write(b);
		}

		// All bytes are decoded as UTF-8 before any matching.
		String xml = new String(out.toString("UTF-8"));
		out.close();
		// want to extract <DataModel>...</DataModel>
		String regex = "<DataModel>.*</DataModel>";
		// DOTALL lets '.' cross line breaks, and the greedy '.*' runs from the first opening tag
		// to the last closing tag. For example, "<DataModel>a</DataModel><DataModel>b</DataModel>"
		// matches as a whole.
		Pattern pattern = Pattern.compile(regex, Pattern.DOTALL);
		Matcher m = pattern.matcher(xml);
		// The match includes the tags themselves, and that text is what the pass-through component
		// parses with fromXMLString.
		if (m.find()) {
			return m.group();
		}

		return null;
	}

	@Override
	public boolean finished() {
		// After the first postAnalyze only deTypeIsComplete is true, so this stays false until the
		// second plan has been built.
		return deTypeIsComplete && canPiggyback;
	}

	@Override
	public int getNumIterationsHint() {
		// Two iterations match the two passes: descriptives first, then the data-model pass.
		return 2;
	}

	@Override
	public boolean canPiggyback() {
		return canPiggyback;
	}

}
