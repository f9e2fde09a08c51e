/*
 * Holds an ordered list of component code members as one local stream and turns them into an
 * ExecutionStream description. Every constructor appends through add, which also keeps
 * outputDataModel equal to the model of the last segment added. toExecutionStream walks the
 * members in order, gives an id by position to any component without one, chains data connections,
 * and links a component to an earlier one when its input container location matches that
 * component's output container. Export containers and the stream's final output are routed to
 * "application". The other methods copy the execution with changed locations, drop the write
 * component, or look up containers; most of them cast each member to ComponentCode, so the members
 * must be of that type.
 */
package com.qualara.ae.aslcodegen;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.aslcodegen.struct.ContainerData;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.ContainerConnections;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.collections.IterableUtils;
import com.qualara.utilities.functional.Tuple2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Represents a single linear series of data transformation (analytics) components
 * executed together as one stream.
 *
 */
public class LocalExecution extends ExecutionCode {

    private static Logger log = Logger.getLogger(LocalExecution.class);

    /**
     * Copy constructor
     * @param exml -
     */
    public LocalExecution(LocalExecution exml) {
        super(exml);
    }

    /**
     * Build a local execution from a stream description.
     * @param stream
     */
    public LocalExecution(ExecutionStream stream) {
        // Each component is wrapped and appended through add, so outputDataModel ends up taken
        // from the last component.
        for(StreamComponent sc : stream.getComponents()) {
            this.add(new ComponentCode(sc));
        }
    }

    public LocalExecution(ComponentCode... ops) {
        for(ComponentCode op : ops) {
            this.add(op);
        }
    }

    public LocalExecution(Iterable<ComponentCode> ops) {
        for(ComponentCode op : ops) {
            this.add(op);
        }
    }

    @Override
    public LocalExecution copy() {
        // The cast relies on build() below supplying a LocalExecution for the copy.
        LocalExecution ret = (LocalExecution) super.copy();
        return ret;
    }

    @Override
    protected Code build() {
        // With no arguments this call resolves to the varargs constructor, which gives an empty
        // execution.
        return new LocalExecution();
    }

    public LocalExecution withBranch(String branch) {
        // The branch is applied to a fresh list of input locations, so the locations of this
        // execution are left as they were.
        LocalExecution copy = copy();
        List<LocInfo> nl = new ArrayList<LocInfo>();
        for(LocInfo loc : copy.inputLocations) {
            nl.add(loc.withBranch(branch));
        }

        // Each InputDataComponent found among getMembers() is given the same list object nl, so
        // the copy and those components share one list.
        for(Code c : getMembers()) {
            if(c instanceof InputDataComponent) {
                ((InputDataComponent)c).inputLocations = nl;
            }
        }
        copy.inputLocations = nl;

        return copy;
    }

    @Override
    public LocalExecution setStreamName(String streamName) {
        super.setStreamName(streamName);
        return this;
    }

    public Tuple2<LocalExecution, OutputDataComponent> excludeWriteComponent() {
        // The copy gets a fresh members list, and only components that are not OutputDataComponent
        // are added to it.
        LocalExecution ret = (LocalExecution) super.copy();
        OutputDataComponent write = null;
        ret.members = new ArrayList<Code>();

        for(Code c : this.members) {
            if(!(c instanceof OutputDataComponent)) {
                ret.members.add(c);
            } else {
                // If there are several write components, the last one seen is returned; if there
                // are none, write stays null.
                write = (OutputDataComponent) c;
            }
        }
        // Output locations and the output data model location are cleared because the write
        // component that produced them has been removed.
        ret.outputLocations.clear();
        ret.outputDataModelLocation = null;

        return new Tuple2<LocalExecution, OutputDataComponent>(ret, write);
    }

    public String getName() {
        return "local";
    }

    @Override
    public LocalExecution add(Code segment) {
        // outputDataModel is overwritten by each segment added, so the execution's output model
        // follows the most recent segment.
        super.add(segment);
        this.outputDataModel = segment.getOutputDataModel();
        return this;
    }

    /**
     * Containers are collected in member order, and duplicates are kept; those whose location
     * string is null or empty are skipped.
     */
    public List<ContainerData> getStreamInputContainers() {
        List<ContainerData> ret = new ArrayList<ContainerData>();
        for(Code c : this.members) {
            ComponentCode cc = (ComponentCode) c;
            Collection<ContainerData> inputContainers = cc.getInputContainers();
            for(ContainerData containerData : inputContainers) {
                String uri = containerData.locationAsString();
                if(uri != null && !uri.isEmpty()) {
                    ret.add(containerData);
                }
            }
        }
        return ret;
    }

    public List<ContainerData> getStreamOutputContainers() {
        List<ContainerData> ret = new ArrayList<ContainerData>();
        for(Code c : this.members) {
            ComponentCode cc = (ComponentCode) c;
            Collection<ContainerData> inputContainers = cc.getOutputContainers();
            for(ContainerData containerData : inputContainers) {
                String uri = containerData.locationAsString();
                if(uri != null && !uri.isEmpty()) {
                    ret.add(containerData);
                }
            }
        }
        return ret;
    }

    public Collection<ContainerData> getOutputContainersById(String id) {
        int count = 0;
        for(Code c : this.members) {
            ComponentCode cc = (ComponentCode) c;
            StreamComponent strComp = cc.getComponent();
            String compId = strComp.getId();
            // The fallback id is the member's position, matching toExecutionStream; for example, a
            // third member with a null id matches "2". The first match wins.
            compId = compId == null ? "" + count : compId;
            if (compId.equals(id)) {
                // The returned collection is an unmodifiable view; null means no member has this
                // id.
                return Collections.unmodifiableCollection(cc.getOutputContainers());
            }
            count++;
        }
        return null;
    }

    public ContainerData getOutputStreamContainerByName(String name) {
        // Only containers with a non-empty location are searched; the first exact name match is
        // returned, or null if none matches.
        List<ContainerData> streamContainers = getStreamOutputContainers();
        for (ContainerData containerData : streamContainers) {
            if(containerData.getName().equals(name)) {
                return containerData;
            }
        }
        return null;
    }

    public ExecutionStream toExecutionStream() {
        List<StreamComponent> sc = new ArrayList<StreamComponent>();
        DataConnections dCon = new DataConnections();
        ContainerConnections cCon = new ContainerConnections();
        // Holds the id of the component that the next data connection starts from; it is null
        // until the first component.
        String fromData = null;

        // Maps a component id to its full input container collection, stored only when at least
        // one of its inputs is not produced earlier in the stream.
        Map<String, Collection<ContainerData>> inputContainersId2Uris = new HashMap<String, Collection<ContainerData>>();

        Map<String, String> inputContainersMap = new HashMap<String, String>();
        // Maps an output container location to the id of the most recent component producing it;
        // later producers overwrite earlier ones.
        Map<String, String> outputContainersMap = new HashMap<String, String>();
        int count = 0;
        StreamComponent last = null;

        for(Code c : this.members) {
            ComponentCode cc = (ComponentCode) c;
            StreamComponent strComp = cc.getComponent();
            String id = strComp.getId();
            id = id == null ? "" + count : id;

            final String cid = id;
            // An anonymous subclass with an instance initializer copies the component and sets its
            // id to the resolved one; cid is final so the initializer can capture it.
            last = new StreamComponent(strComp){{
                this.id = cid;
            }};
            sc.add(last);

            // The first component has no incoming data edge. Each later one is connected from
            // fromData, but a SkipDataFlowComponentCode does not become the new source. For
            // example, members A, S (skip), B give A→S and A→B.
            if (fromData == null) {
                fromData = id;
            } else {
                dCon = dCon.connect(fromData, id);
                if(!(cc instanceof SkipDataFlowComponentCode)) {
                    // Do not connect subbranches of the pipeline as the parent will be found by some other nodes further down
                    fromData = id;
                }
            }

            if(cc.outputsToApplication()) {
                dCon = dCon.connect(id, "application");
            }

            Collection<ContainerData> ic = cc.getInputContainers();

            if(ic != null && !ic.isEmpty()) {
                // There should be filtering - for those containers which are as a result of other components on the pipeline
                List<ContainerData> filtered = new ArrayList<ContainerData>();
                for (ContainerData cd : ic) {
                    String outUri = cd.locationAsString();
                    // An input whose location an earlier component wrote becomes a container
                    // connection from that producer to this component and is left out of filtered.
                    if(!outputContainersMap.containsKey(outUri)) {
                        filtered.add(cd);
                    } else {
                        String outId = outputContainersMap.get(outUri);
                        cCon = cCon.connect(outId, id);
                    }
                }
                if(!filtered.isEmpty()) {
                    // There are some input containers which were not imported from other components
                    // on the stream
                    inputContainersId2Uris.put(id, ic);
                }
            }
            mapifyIds(ic, id, inputContainersMap);

            Collection<ContainerData> outConts = cc.getOutputContainers();
            // Outputs are recorded only after the input lookup above, so a component's own outputs
            // never match its own inputs; they serve components further down the stream.
            mapifyIds(outConts, id, outputContainersMap);

            if(outConts != null) {
                for (ContainerData cd : outConts) {
                    if(cd.isExport()) {
                        // Each export container adds a connection from this component to
                        // "application", so several exports repeat the same connection.
                        cCon = cCon.connect(id, IterableUtils.asSet("application"));
                    }
                }
            }

            count++;
        }

        Components components = new Components(sc);
        // If the data connections report no output nodes, the last component is tied to
        // "application"; last is null only when there are no members.
        if(dCon.getOutputNodes().isEmpty() && last != null) {
            // If none of the data noes has outputs - map last one to 'application'.
            // The last one may be different than the first one !
            if(log.isEnabledFor(Level.DEBUG)) {
                log.debug("No data flow elements. Mapping " + last.getId() + " with the 'application'");
            }

            dCon = dCon.connect(last.getId(), "application");
        }
        // The instance initializer fills the package-level fields, taking inputDataModel from the
        // enclosing execution through LocalExecution.this.
        ExtendedExecutionStream stream = new ExtendedExecutionStream(new ExecutionStream(components, dCon, cCon)) {
            {
                this.inputContainers = inputContainersId2Uris;
                this.inputDataModel = LocalExecution.this.inputDataModel;
            }
        };
        return stream;
    }

    /**
     * A null collection adds nothing. Keys are location strings, and a repeated location keeps the
     * last compId.
     */
    private void mapifyIds(Collection<ContainerData> conts, String compId,
            Map<String, String> map) {
        if (conts != null) {
            for (ContainerData containerData : conts) {
                map.put(containerData.locationAsString(), compId);
            }
        }
    }

    public Iterable<ComponentCode> getComponents()
    {
        // This is a live view over members that casts each element on next(); remove() does
        // nothing, so members cannot be removed through it.
        return new Iterable<ComponentCode>() {

            public Iterator<ComponentCode> iterator() {
                return new Iterator<ComponentCode>() {
                    Iterator<Code> it = members.iterator();
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    public ComponentCode next() {
                        return (ComponentCode) it.next();
                    }

                    public void remove() {};
                };
            }
        };
    }

    @Override
    public boolean isLinearizable() {
        return false;
    }

    @Override
    public String toString() {
        // outputDataModel is printed under the label recordMeta.
        return "LocalExecution [inputLocations=" + inputLocations
                + ", outputLocations=" + outputLocations + ", inputContainers="
                + inputContainers + ", outputContainers=" + outputContainers
                + ", inputDataModel=" + inputDataModel
                + ", outputDataModelLocation=" + outputDataModelLocation
                + ", parameters=" + parameters + ", members=" + members
                + ", contextSeed=" + contextSeed + ", executionShell="
                + executionShell + ", recordMeta=" + outputDataModel
                + ", dataSource=" + dataSource + ", streamName=" + streamName
                + "]";
    }


    public ComponentCode getLastComponent() {
        // len is the index of the last member; it is -1 for an empty execution, which returns
        // null.
        int len = members.size()-1;
        if(len >= 0) {
            return (ComponentCode) members.get(len);
        }
        return null;
    }

    @Override
    public ExecutionCode postProcess() {
        computeInputDataModelOn(this);
        return this;
    }

    @Override
    public LocalExecution withInputLocations(LocInfo...locInfos) {
        // The varargs are wrapped as a list for the superclass overload, and the result is cast
        // back for chaining.
        return (LocalExecution) super.withInputLocations(Arrays.asList(locInfos));
    }


    /**
     * ExecutionStream extended so we can attach the component id -> input containers map
     * and the input data model.
     *
     */
    public static class ExtendedExecutionStream extends ExecutionStream {
        Map<String,Collection<ContainerData>> inputContainers = new HashMap<String, Collection<ContainerData>>();
        DataModel inputDataModel;

        public ExtendedExecutionStream(ExecutionStream stream) {
            super(stream);
        }

        public Map<String,Collection<ContainerData>> getInputContainersNodes() {
            return inputContainers;
        }

        public DataModel getInputDataModel() {
            return inputDataModel;
        }
    }




    @Override
    public void optimize() {
        // Each member optimizes itself in order; the execution does nothing else.
        for(Code code : members) {
            code.optimize();
        }
    }

    /**
     * Returns an empty set when the stream or its data connections are null, and otherwise the
     * intermediate outputs of its data connections.
     */
    private Set<String> getIntermediateNodes(ExecutionStream stream) {
        Set<String> intermediateNodes = new LinkedHashSet<String>();
        if(stream != null && stream.getDataConnections() != null) {
            intermediateNodes = stream.getDataConnections().getIntermediateOutputs();
        }
        return intermediateNodes;
    }
}
