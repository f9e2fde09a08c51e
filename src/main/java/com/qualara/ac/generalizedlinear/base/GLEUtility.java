package com.qualara.ac.generalizedlinear.base;

import com.qualara.ac.acbase.ACMapReduceUtils;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acxml.XMLHelper;
import com.qualara.ac.generalizedlinear.model.OutputStats;
import com.qualara.ac.generalizedlinear.output.PMMLExporter;
import com.qualara.ac.generalizedlinear.output.StatXMLExporter;
import com.qualara.analyticframework.api.ApplicationInfo;
import com.qualara.analyticframework.api.container.ContainerService;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.functional.Tuple2;

import java.io.InputStream;
import java.util.List;

/**
 * Helpers shared by the plans and directors of the generalized linear engine.
 */
public final class GLEUtility {

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	/**
	 * Only static helpers, so there are no instances.
	 */
	private GLEUtility() {
	}

	/**
	 * The data shared by all mappers, as a named stream of its serialized form.
	 * 
	 * @param name the name of the shared data channel
	 * @param data the shared data
	 */
	public static Tuple2<String, InputStream> generateSharedData(String name, ACSerializable data) {
		// The name is what mappers use to find the stream, so it must match on both sides.
		return ACMapReduceUtils.generateSharedData(name, data);
	}

	/**
	 * Writes the StatXML of a fitted model to a new container and adds it to the list.
	 */
	public static void writeStatXML2Container(DataModel dataModel, ContainerService containerService,
			MutableParameters parameters, OutputStats outputStats, List<ReadableContainer> containers) {
		// The exporter takes the variable list and settings from outputStats, so they describe the
		// same fit as the statistics. Each call adds one container, so the list must accept
		// additions.
		containers.add(XMLHelper.writeStatXML2Container(containerService, new StatXMLExporter(parameters, dataModel,
				outputStats.getVarList(), outputStats.getSettings(), outputStats)));
	}

	/**
	 * Writes the PMML of a fitted model to a new container and adds it to the list.
	 */
	public static void writePMML2Container(DataModel dataModel, ContainerService containerService,
			MutableParameters parameters, OutputStats outputStats, List<ReadableContainer> containers,
			ApplicationInfo appInfo) {
		// The PMML is built from outputStats and appInfo. Each call appends one container to the
		// list.
		containers.add(XMLHelper.writePMML2Container(containerService, new PMMLExporter(outputStats, appInfo)));
	}
}
