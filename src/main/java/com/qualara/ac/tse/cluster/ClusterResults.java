package com.qualara.ac.tse.cluster;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.io.IOUtils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

/**
 * The results of clustering the series features: read from the PMML ClusteringModel that the
 * cluster finalizer writes (entry PMML.xml of its PMML container). Each Cluster gives a label
 * (name attribute, else its position from 1), the number of series in it (size attribute) and its
 * center, the Array of feature means in the order of the ClusteringField elements. Validation puts
 * the means in the order of the fields of the cluster data model. The represent series of each
 * cluster are added after selection.
 */
public class ClusterResults implements ACSerializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These lists run in parallel and are indexed by cluster: label, size and means at position c
	 * describe the same cluster.
	 */
	private List<String> clusterLableList = new ArrayList<String>();
	private List<Long> numOfSeriesInClusters = new ArrayList<Long>();
	private List<double[]> featMeansInClusters = new ArrayList<double[]>();
	private List<String> featureNames = new ArrayList<String>();
	/**
	 * Parsing does not fill this list; it is set after the represent series are chosen.
	 */
	private List<ArrayList<String>> representRecords = new ArrayList<ArrayList<String>>();

	public ClusterResults() {
	}

	/** Reads the clusters from the PMML of the cluster finalizer's output containers. */
	public void parseXMLFromCluster(ContainerChannel clusterChannel) {
		if (clusterChannel == null) {
			throw new ACException(ACMessages.INTERNAL_ERROR);
		}
		boolean found = false;
		// Stops at the first container that holds PMML.xml, so later containers are not opened.
		for (ContainerIterator it = clusterChannel.getContainerIterator(); it.hasNext() && !found;) {
			ReadableContainer container = it.next();
			container.open();
			try {
				// A container without the entry is closed and skipped.
				ContainerReadEntry entry = container.getEntriesSet().contains("PMML.xml") ? container.getEntry("PMML.xml") : null;
				if (entry != null) {
					InputStream in = entry.getData();
					try {
						parsePMML(in);
					} finally {
						IOUtils.close(in);
					}
					found = true;
				}
			} finally {
				IOUtils.close(container);
			}
		}
		// Either no container had the entry, or the channel had no containers.
		if (!found) {
			throw new ACException(ACMessages.INTERNAL_ERROR);
		}
	}

	/** Reads the ClusteringField and Cluster elements of a PMML clustering model. */
	public void parsePMML(InputStream in) {
		// Earlier results are cleared so that a second parse does not append to them;
		// representRecords is left as it is.
		clusterLableList.clear();
		numOfSeriesInClusters.clear();
		featMeansInClusters.clear();
		featureNames.clear();
		try {
			XMLInputFactory factory = XMLInputFactory.newInstance();
			// With DTDs and external entities turned off, entity declarations in the PMML are not
			// expanded.
			factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
			factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			XMLStreamReader reader = factory.createXMLStreamReader(in);
			boolean inCluster = false;
			boolean hasCenter = false;
			while (reader.hasNext()) {
				int event = reader.next();
				if (event == XMLStreamConstants.START_ELEMENT) {
					String tag = reader.getLocalName();
					// A field counts unless isCenterField is exactly "false", so a missing
					// attribute counts as a center field.
					if ("ClusteringField".equals(tag) && !"false".equals(reader.getAttributeValue(null, "isCenterField"))) {
						featureNames.add(reader.getAttributeValue(null, "field"));
					} else if ("Cluster".equals(tag)) {
						String name = reader.getAttributeValue(null, "name");
						String size = reader.getAttributeValue(null, "size");
						// An unnamed cluster is labelled by its position from 1, so an unnamed
						// third cluster gets "3".
						clusterLableList.add(name != null ? name : String.valueOf(clusterLableList.size() + 1));
						// A missing size is stored as -1, which validation rejects. A size that is
						// not a number throws here and is wrapped below.
						numOfSeriesInClusters.add(size == null ? -1L : Long.valueOf(size.trim()));
						inCluster = true;
						hasCenter = false;
					} else if (inCluster && !hasCenter && "Array".equals(tag)) {
						String[] values = reader.getElementText().trim().split("\\s+");
						double[] means = new double[values.length];
						for (int i = 0; i < values.length; i++) {
							// Quotes are stripped before parsing, so "1.5" in quotes gives 1.5.
							means[i] = Double.parseDouble(values[i].replace("\"", ""));
						}
						featMeansInClusters.add(means);
						hasCenter = true;
					}
				} else if (event == XMLStreamConstants.END_ELEMENT && "Cluster".equals(reader.getLocalName())) {
					// A Cluster without an Array gets an empty center, which keeps the lists the
					// same length. Validation rejects it unless there are no features.
					if (!hasCenter) {
						featMeansInClusters.add(new double[0]);
					}
					inCluster = false;
				}
			}
			reader.close();
		} catch (ACException e) {
			// ACExceptions pass through unchanged; any other failure is wrapped as an internal
			// error.
			throw e;
		} catch (Exception e) {
			throw new ACException(e, ACMessages.INTERNAL_ERROR);
		}
	}

	/**
	 * Checks that there are clusters, each with a size and one mean for every field of the cluster
	 * data model, and puts the means in the order of the data model's fields.
	 */
	public void validateClusterResult(DataModel clusterDataModel) {
		int numOfFeats = clusterDataModel.getFields().getNumberOfFields();
		if (clusterLableList.isEmpty()) {
			throw new ACException(ACMessages.INTERNAL_ERROR);
		}
		int[] pos = new int[numOfFeats];
		for (int i = 0; i < numOfFeats; i++) {
			// With no ClusteringField names, the means stay in data model order. Otherwise pos[i]
			// is where model field i sits among the PMML fields: PMML fields b, a and model fields
			// a, b give pos = {1, 0}.
			pos[i] = featureNames.isEmpty() ? i : featureNames.indexOf(clusterDataModel.getFields().getField(i).getName());
			if (pos[i] < 0) {
				throw new ACException(ACMessages.INTERNAL_ERROR);
			}
		}
		for (int c = 0; c < clusterLableList.size(); c++) {
			double[] means = featMeansInClusters.get(c);
			// Each center needs one mean per PMML field, or one per model field when none were
			// named. Extra PMML fields pass this check and are dropped by the reordering.
			if (numOfSeriesInClusters.get(c) < 0 || means.length != (featureNames.isEmpty() ? numOfFeats : featureNames.size())) {
				throw new ACException(ACMessages.INTERNAL_ERROR);
			}
			double[] ordered = new double[numOfFeats];
			for (int i = 0; i < numOfFeats; i++) {
				ordered[i] = means[pos[i]];
			}
			featMeansInClusters.set(c, ordered);
		}
		// After this, the names match the reordered means.
		featureNames.clear();
		for (int i = 0; i < numOfFeats; i++) {
			featureNames.add(clusterDataModel.getFields().getField(i).getName());
		}
	}

	public List<String> getClusterLableList() {
		return clusterLableList;
	}

	public List<Long> getNumOfSeriesInClusters() {
		return numOfSeriesInClusters;
	}

	public List<double[]> getFeatMeansInClusters() {
		return featMeansInClusters;
	}

	public long getClusterNum() {
		return clusterLableList.size();
	}

	/** The feature names in the order of the means. */
	public List<String> getFeatureNames() {
		return featureNames;
	}

	/** The series IDs of the represent series of each cluster. */
	public List<ArrayList<String>> getRepresentRecords() {
		return representRecords;
	}

	public void setRepresentRecords(List<ArrayList<String>> representRecords) {
		this.representRecords = representRecords;
	}

	public void writeObject(DataOutput out) throws IOException {
		// The layout is the cluster count, then each cluster's label, size, mean count and means,
		// then the feature names and the represent lists. readObject reads in this same order.
		out.writeInt(clusterLableList.size());
		for (int c = 0; c < clusterLableList.size(); c++) {
			ACSerializationUtils.writeString(clusterLableList.get(c), out);
			out.writeLong(numOfSeriesInClusters.get(c));
			double[] means = featMeansInClusters.get(c);
			out.writeInt(means.length);
			for (double m : means) {
				out.writeDouble(m);
			}
		}
		writeStrings(featureNames, out);
		// A null represent list is written as zero entries and read back as an empty list.
		out.writeInt(representRecords == null ? 0 : representRecords.size());
		if (representRecords != null) {
			for (List<String> rep : representRecords) {
				writeStrings(rep, out);
			}
		}
	}

	public Object readObject(DataInput in) throws IOException {
		clusterLableList = new ArrayList<String>();
		numOfSeriesInClusters = new ArrayList<Long>();
		featMeansInClusters = new ArrayList<double[]>();
		// A count of zero or less reads no clusters.
		for (int c = in.readInt(); c > 0; c--) {
			clusterLableList.add(ACSerializationUtils.readString(in));
			numOfSeriesInClusters.add(in.readLong());
			double[] means = new double[in.readInt()];
			for (int i = 0; i < means.length; i++) {
				means[i] = in.readDouble();
			}
			featMeansInClusters.add(means);
		}
		featureNames = readStrings(in);
		representRecords = new ArrayList<ArrayList<String>>();
		for (int r = in.readInt(); r > 0; r--) {
			representRecords.add(readStrings(in));
		}
		return this;
	}

	private static void writeStrings(List<String> list, DataOutput out) throws IOException {
		out.writeInt(list.size());
		for (String s : list) {
			ACSerializationUtils.writeString(s, out);
		}
	}

	private static ArrayList<String> readStrings(DataInput in) throws IOException {
		ArrayList<String> list = new ArrayList<String>();
		for (int n = in.readInt(); n > 0; n--) {
			list.add(ACSerializationUtils.readString(in));
		}
		return list;
	}
}
