/*
 * Combines several base models into one ensemble model for the analytic framework. init reads the
 * optional limit and method parameters. setInputContainers then sorts the incoming containers by
 * their aeName attribute into two reference documents and two lists of base PMML and StatXML
 * containers. It pairs those lists into BaseModel entries, keeps at most the configured count, and
 * hands the models and references to EnsembleGenerator. The two resulting XML documents are
 * written as UTF-8 into new containers in ensembledContainer, which the channel from
 * getContainerChannel iterates, so init, setInputContainers and getContainerChannel must run in
 * that order.
 */
package com.qualara.ac.ensembler;

import com.qualara.ac.ensembler.i18n.Messages;
import com.qualara.ae.helpers.xml.XmlElem;
import com.qualara.ae.helpers.xml.XmlWriter;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ContainerEntry;
import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.WritableContainer;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.ContainerProducer;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.mimetype.MimeType;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class EnsemblerComponent implements AnalyticComponent, ContainerProducer {

	private static final Logger log = Logger.getLogger(EnsemblerComponent.class);
	
	/**
	 * Slack above numberOfModels: trimming of the model set starts only once this many more
	 * containers than the limit have been read, e.g. at the 20th container with the default limit
	 * of 10.
	 */
	private static final int CONTAINER_CHECK_TRASHOLD = 10;

	/**
	 * Holds base models in the TreeSet's sorted order while they are collected;
	 * processingModelsContainers finally replaces it with the first numberOfModels of that order,
	 * held in a HashSet.
	 */
	private Set<BaseModel> models = new TreeSet<BaseModel>();
	/**
	 * Used when init finds no parameter; the descriptor declares 10, Voting and Mean as the
	 * parameter defaults.
	 */
	private int numberOfModels = 10;
	private String ensembleCatMethod = "";
	private String ensembleConMethod = "";

	/**
	 * Output containers written by writeSimpleContainer, served in write order by the channel from
	 * getContainerChannel.
	 */
	private final List<ReadableContainer> ensembledContainer = new ArrayList<ReadableContainer>();
	/**
	 * Both references must be found among the inputs, or setInputContainers throws.
	 */
	private XmlElem referencePmml;
	private XmlElem referenceStatXml;
	/**
	 * Stored by init and needed by writeSimpleContainer to build output containers.
	 */
	private ComponentContext context;
	
	@Override
	public ComponentDescriptor getDescriptor() {
		return new EnsemblerComponentDescriptor();
	}

	@Override
	public void init(ComponentContext context, Parameters parameters) {
		this.context = context;
		
		// Each parameter is optional; when present, its value is cast to the int or string type
		// the descriptor declares, otherwise the field default stays.
		Parameter param = parameters.getParameter(EnsemblerComponentDescriptor.MAX_BASE_MODEL_NUM);
        if (param != null) {
        	numberOfModels = ((IntParamValue) param.getValue()).getValue().intValue();
        }
        
        param = parameters.getParameter(EnsemblerComponentDescriptor.ENSEMBLE_CAT_METHOD);
        if (param != null) {
        	ensembleCatMethod = ((StringParamValue) param.getValue()).getValue();
        }
        
        param = parameters.getParameter(EnsemblerComponentDescriptor.ENSEMBLE_CON_METHOD);
        if (param != null) {
        	ensembleConMethod = ((StringParamValue) param.getValue()).getValue();
        }
        if (log.isEnabledFor(Level.DEBUG)) {
        	log.debug(this.toString());
        }
	}

	@Override
	public void setInputContainers(TraversableBuilder<ContainerChannel> inputContainers) {
		// Only the first channel of the input is read.
		ContainerChannel inContainers = inputContainers.build().next();
		
		List<ReadableContainer> pmmlContainers = new ArrayList<ReadableContainer>();
		List<ReadableContainer> statXmlContainers = new ArrayList<ReadableContainer>();

		ContainerIterator contIt = inContainers.getContainerIterator();
        while (contIt.hasNext()) {
            ReadableContainer container = contIt.next();
            try {
            	// Each container is opened to read its aeName attribute and closed in the finally
            	// block whatever its kind, including base containers kept in the lists.
            	container.open();
            	String aeName = container.getMetaData().getAttribute("aeName");
            	// REFPMML and REFSTATXML must match exactly and are parsed at once from their MAIN
            	// entry; base containers only need the BASEPMML or BASESTATXML prefix.
            	if ("REFPMML".equals(aeName)) {
					ContainerReadEntry entry = container.getEntry("MAIN");		
					referencePmml = XmlElem.fromReader(new InputStreamReader(entry.getData())).asElem();
				}else if ("REFSTATXML".equals(aeName)) {
					ContainerReadEntry entry = container.getEntry("MAIN");		
					referenceStatXml = XmlElem.fromReader(new InputStreamReader(entry.getData())).asElem();
				}else if (aeName.startsWith("BASEPMML")) {
					pmmlContainers.add(container);	
				}else if (aeName.startsWith("BASESTATXML")) {
					statXmlContainers.add(container);
				} else {
					// Unknown containers are logged and skipped rather than failing the run.
					if (log.isEnabledFor(Level.ERROR))
						log.error("Unknown container " + container.getName());
				}
            }
            finally {
            	IOUtils.close(container);
            }
            
        }

        if (referencePmml == null || referenceStatXml == null) {
        	if (log.isEnabledFor(Level.ERROR))
				log.error("Reference model is missing: pmml(" + referencePmml + "); statxml("+ referenceStatXml+")");
        	throw new ComponentException(new LocMsg(Messages.REFERENCE_MODELS_NOT_FOUND));
        }
        
        processingModelsContainers(pmmlContainers, statXmlContainers);
        
    	// The PMML ensemble is built first because the StatXML step takes the generated PMML as
    	// input.
    	XmlElem ensemblePMML = EnsembleGenerator.ensemblePMML(models, referencePmml);
    	XmlElem ensembleStatXml = EnsembleGenerator.ensembleStatXml(models, ensembleCatMethod, ensembleConMethod, ensemblePMML, referenceStatXml);
    	
    	// If either generated document is null, nothing is written and the output channel stays
    	// empty.
    	if (ensemblePMML != null && ensembleStatXml != null) {
    	
			// Each document is serialised into a string buffer, and the writer is closed before
			// the buffer is read.
			StringWriter swPmml = new StringWriter();
			XmlWriter writer = new XmlWriter(swPmml, false);
			ensemblePMML.toXml(writer);
			writer.close();
			String rawPmml = swPmml.toString();

			StringWriter swStatXml = new StringWriter();
			writer = new XmlWriter(swStatXml, false);
		    ensembleStatXml.toXml(writer);
			writer.close();
			String rawStatXml = swStatXml.toString();
		
			// UTF-8 is a charset every Java platform must support, so this catch only meets the
			// checked signature of getBytes.
			try {
				writeSimpleContainer("OutputPMML", rawPmml.getBytes("UTF-8"), new Tuple2<String, String>("mime-type", MimeType.APPLICATION_VND_SPSS_PMML_XML.getMimeType()));
				writeSimpleContainer("OutputStatXML", rawStatXml.getBytes("UTF-8"), new Tuple2<String, String>("mime-type", MimeType.APPLICATION_VND_SPSS_STAT_XML.getMimeType()));	

			} catch (UnsupportedEncodingException e) {
				if (log.isEnabledFor(Level.ERROR))
					log.error(e);
				throw new ComponentException(new LocMsg(Messages.INTERNAL_ERROR_OCCURED));
			}
    	}
    }

	/**
	 * Builds a container named containerName with a single MAIN entry holding raw, using the given
	 * pair, such as the mime type, as entry metadata. The isClose flag lets the finally block
	 * close the container only when the normal path did not reach its own close, so a failed write
	 * does not leave it open; on success the readable form is added to ensembledContainer.
	 */
	private void writeSimpleContainer(String containerName, byte[] raw, Tuple2<String, String> metaData) {
		WritableContainer outContainer = context.getContainerService().buildContainer(
				containerName, 
				new MetaData(new Tuple2<String, String>("name", containerName)));
		outContainer.open();
		boolean isClose = false;
		try {
			ContainerEntry entry = new ContainerEntry("MAIN", new MetaData(metaData));
			OutputStream os = outContainer.createEntry(entry);
			os.write(raw);
			os.close();
			outContainer.close();
			isClose = true;
			this.ensembledContainer.add(outContainer.asReadableContainer());
		} catch (IOException ioEx) {
			if (log.isEnabledFor(Level.ERROR))
				log.error(ioEx);
			// I/O failures are logged and rethrown as ComponentException with a localised message.
			throw new ComponentException(
					new LocMsg(
							Messages.IO_ERROR_OCCURED,
							EnsemblerComponent.class.getClassLoader()));
		} finally {
			if (!isClose)
				IOUtils.close(outContainer);
		}
	}
	
	/**
	 * Pairs the i-th base PMML container with the i-th base StatXML container in arrival order, so
	 * the two lists are expected to line up; throws when either list is empty.
	 */
	private void processingModelsContainers(List<ReadableContainer> pmmlChannel, List<ReadableContainer> statXmlChannel) {
		if (pmmlChannel.size() > 0 && statXmlChannel.size() > 0) {
			int containersNo = 0;
			Iterator<ReadableContainer> pmmlIt = pmmlChannel.iterator();
			Iterator<ReadableContainer> statXmlIt = statXmlChannel.iterator();
			while (pmmlIt.hasNext()) {
				this.models.add(new BaseModel(pmmlIt.next(), statXmlIt.next(), false));	
				containersNo++;
				// With the default limit of 10, from the 20th container on, each addition is
				// followed by cutting the set back to its first 10 entries in sorted order,
				// keeping the set bounded for long inputs.
				if (containersNo >= numberOfModels+CONTAINER_CHECK_TRASHOLD) {
					//trim models container to the first numberOfModels entries
					models = new TreeSet<BaseModel>(getFirstN(numberOfModels, models));
				}
			}
			// Final cut to numberOfModels; the result is a HashSet, so later iteration no longer
			// follows the sorted order.
			models = getFirstN(numberOfModels, models);
		}else {
			throw new ComponentException(new LocMsg(Messages.ENSEMBLING_MODELS_NOT_FOUND));
		}
	}
	
	/**
	 * Record data is not used; this component works only on containers.
	 */
	@Override
	public void setInputData(TraversableBuilder<RecordChannel> inputData) {
	}

	/**
	 * No open resources remain after setInputContainers, so release and cancel do nothing.
	 */
	@Override
	public void release() {		
	}

	@Override
	public void cancel() {
		
	}
	
	@Override
	public ContainerChannel getContainerChannel() {
        // The channel takes its iterator over ensembledContainer when built, so it should be
        // requested after setInputContainers has filled the list. Every ContainerIterator from one
        // channel shares that iterator and its count, so the containers can be walked only once.
        return new ContainerChannel() {
            private Iterator<ReadableContainer> contIter = null;
            private int contIterCount;

            {
                contIter = ensembledContainer.iterator();
                contIterCount = 0;
            }

            @Override
            public ContainerIterator getContainerIterator() {
                return new ContainerIterator() {

                    @Override
                    public boolean hasNext() {
                        return contIter.hasNext();
                    }

                    @Override
                    public ReadableContainer next() {
                        contIterCount++;
                        return contIter.next();
                    }

                    @Override
                    public float getProgress() {
                        // Progress is coarse: 0 before any container is taken, 0.1 after the
                        // first, 1.0 after the second, matching the two outputs written on
                        // success.
                        switch (contIterCount) {
                            case 0: {
                                return 0.0f;
                            }
                            case 1: {
                                return 0.1f;
                            }
                            default: return 1.0f;
                        }
                    }
                };
            }

            @Override
            public String getName() {
                return "ensembledModelChannel";
            }
        };
    }	
	
	@Override
	public String toString() {
		return "EnsemblerComponent [numberOfModels=" + numberOfModels
				+ ", ensembleCatMethod=" + ensembleCatMethod
				+ ", ensembleConMethod=" + ensembleConMethod + "]";
	}
	
	/**
	 * Copies up to num elements, in the iteration order of set, into a new HashSet; pos++ is
	 * checked after hasNext, e.g. num 3 on a set of 5 keeps the first 3, and a smaller set is
	 * copied whole.
	 */
	private <T> Set<T> getFirstN(int num, Set<T> set) {
		Set<T> target = new HashSet<T>();
		Iterator<T> iterator = set.iterator();
		int pos = 0;

		while(iterator.hasNext() && (pos++ < num)) {
			target.add(iterator.next());
		}

		return target;
	}
}
