/*
 * Keeps a directed graph of node ids as two adjacency maps kept in step: outputs maps a source to
 * its targets, and inputs maps a target to its sources. A target named "application" is not stored
 * as an edge; its source goes into intermediateOutputs instead. connect leaves the receiver
 * untouched and returns a changed copy built by the copy constructor. read turns each "connect"
 * element into a Connection and adds it through fromConnections, while write emits one element per
 * source and one per intermediate output, so written data can be read back. Start and terminal
 * nodes come from comparing the key sets of the two maps.
 */
package com.qualara.analyticframework.api.stream;

import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.collections.IterableUtils;
import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.xml.XmlUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class Connections implements FormatWriter<XMLStreamWriter>, FormatReader<XMLStreamReader> {
    private static Logger log = Logger.getLogger(Connections.class);

    // Keys on all the maps are node ids.
    protected Map<String, Set<String>> outputs = new LinkedHashMap<String, Set<String>>();
    /**
     * Reverse of outputs: every edge added by fromConnections or mapSourceWithDests is recorded
     * here as target to source as well.
     */
    protected Map<String, Set<String>> inputs = new LinkedHashMap<String, Set<String>>();
    /**
     * Sources wired to "application"; such a target is never put in outputs or inputs, so this set
     * is the only record of it.
     */
    protected Set<String> intermediateOutputs = new LinkedHashSet<String>();

    public Connections() {
    }

    public Connections(Connections c) {
        // The sets inside the maps are copied too, so mapify on a copy never changes the original.
        for (Map.Entry<String, Set<String>> entry : c.inputs.entrySet()) {
            this.inputs.put(entry.getKey(), new LinkedHashSet<String>(entry.getValue()));
        }
        for (Map.Entry<String, Set<String>> entry : c.outputs.entrySet()) {
            this.outputs.put(entry.getKey(), new LinkedHashSet<String>(entry.getValue()));
        }
        this.intermediateOutputs.addAll(c.intermediateOutputs);
    }
    
    /**
     * Adds every from/to pair to the existing maps without clearing them; for example from {a,b}
     * and to {c,application} gives edges a->c and b->c, and puts a and b in intermediateOutputs.
     */
    protected void fromConnections(Collection<Connection> nodes) {
        for (Connection con : nodes) {
            for (String from : con.getFrom()) {
                for (String to : con.getTo()) {
                    if (to.equals("application")) {
                        intermediateOutputs.add(from);
                    } else {
                        mapify(outputs, from, to);
                        mapify(inputs, to, from);
                    }
                }
            }
        }
    }

    public Connections connect(String source, Set<String> dest) {
        // Builds a new instance rather than changing this one.
        Connections newRoute = new Connections(this);
        mapSourceWithDests(source, dest, newRoute);
        return newRoute;
    }

    /**
     * Changes only newRoute, never this. A source of "application" is logged and ignored, so
     * nothing can feed out of the application node.
     */
    protected void mapSourceWithDests(String source, Set<String> dest, Connections newRoute) {
        if (source.equals("application")) {
            if (log.isEnabledFor(Level.WARN)) {
                log.warn("Cannot have a connection from 'application' to node.");
            }
        } else {
            for (String id : dest) {
                if (id.equals("application")) {
                    newRoute.intermediateOutputs.add(source);
                } else {
                    newRoute.mapify(newRoute.outputs, source, id);
                    newRoute.mapify(newRoute.inputs, id, source);
                }
            }
        }
    }

    public Connections connect(String source, String dest) {
        return connect(source, IterableUtils.asSet(dest));
    }

    /**
     * Adds item to the set under id, creating the set on the first use of id; because the value is
     * a Set, adding the same edge twice keeps one entry.
     */
    private void mapify(Map<String, Set<String>> map, String id, String item) {
        Set<String> elem = map.get(id);
        if (elem == null) {
            map.put(id, IterableUtils.asSet(item));
        } else if (item != null) {
            elem.add(item);
        }
    }

    public Set<String> getOutputs(String id) {
        return outputs.get(id);
    }

    /**
     * Gives a read-only view, or null for an id with no recorded sources, such as a start node.
     */
    public Set<String> getInputs(String id) {
        Set<String> list = inputs.get(id);
        return list != null ? Collections.unmodifiableSet(list) : null;
    }

    /**
     * Terminals have inputs but no outputs; with edges a->b and b->c, the input keys are {b,c} and
     * the output keys are {a,b}, so the result is {c}.
     */
    public Set<String> getTerminalNodes() {
        Set<String> terminals = new LinkedHashSet<String>();
        Set<String> outs = outputs.keySet();

        for (String in : inputs.keySet()) {
            if (!outs.contains(in)) {
                terminals.add(in);
            }
        }

        return Collections.unmodifiableSet(terminals);
    }

    /**
     * Intermediate outputs come first, then terminals; a node in both appears once.
     */
    public Set<String> getOutputNodes() {
        Set<String> out = new LinkedHashSet<String>();
        out.addAll(intermediateOutputs);
        out.addAll(getTerminalNodes());
        return Collections.unmodifiableSet(out);
    }

    public Set<String> getIntermediateOutputs() {
        return intermediateOutputs;
    }

    /**
     * Returns a list of nodes that are entry points into the dag.
     * 
     * Note that this method also will return nodes with no incoming edges.
     * If you only want the actual dataflow enty points chech if inputs has 
     * a mapping for the given node.
     * 
     * @return the entry nodes
     */
    public Set<String> getStartNodes() {
        Set<String> terminals = new LinkedHashSet<String>();
        Set<String> ins = inputs.keySet();

        // With edges a->b and b->c, only a is a key of outputs but not of inputs, so the result is
        // {a}.
        for (String out : outputs.keySet()) {
            if (!ins.contains(out)) {
                terminals.add(out);
            }
        }

        // A graph whose only wiring is to "application" has empty maps, so the nodes feeding the
        // application are used as the start nodes.
        if (terminals.isEmpty()) {
            terminals.addAll(intermediateOutputs);
        }
        return Collections.unmodifiableSet(terminals);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((inputs == null) ? 0 : inputs.hashCode());
        result = prime * result +
                        ((intermediateOutputs == null) ? 0 : intermediateOutputs.hashCode());
        result = prime * result + ((outputs == null) ? 0 : outputs.hashCode());
        return result;
    }

    /**
     * All three collections are compared with Map and Set equality, which ignores insertion order,
     * so two instances with the same edges added in a different order are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Connections)) {
            return false;
        }
        Connections other = (Connections) obj;
        if (inputs == null) {
            if (other.inputs != null) {
                return false;
            }
        } else if (!inputs.equals(other.inputs)) {
            return false;
        }
        if (intermediateOutputs == null) {
            if (other.intermediateOutputs != null) {
                return false;
            }
        } else if (!intermediateOutputs.equals(other.intermediateOutputs)) {
            return false;
        }
        if (outputs == null) {
            if (other.outputs != null) {
                return false;
            }
        } else if (!outputs.equals(other.outputs)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Connections [outputs=" + outputs + ", inputs=" + inputs +
                        ", intermediateOutputs=" + intermediateOutputs + "]";
    }
    
    /**
     * One parsed "connect" element: the from and to id arrays exactly as split, before they are
     * expanded into edges. Equality compares the array contents.
     */
    protected class Connection {
        private final String[] from, to;
        
        public Connection(String[] from, String[] to) {
            this.from = from;
            this.to = to;
        }
 
        public String[] getFrom() {
            return from;
        }

        public String[] getTo() {
            return to;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + Arrays.hashCode(from);
            result = prime * result + Arrays.hashCode(to);
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            Connection other = (Connection) obj;
            if (!Arrays.equals(from, other.from))
                return false;
            if (!Arrays.equals(to, other.to))
                return false;
            return true;
        }

        @Override
        public String toString() {
            return "Connection [from=" + Arrays.toString(from) + ", to=" + Arrays.toString(to) + "]";
        }
    }

    @Override
    public void read(XMLStreamReader reader) {
        try {
            List<Connection> dataConnections = XmlUtils.extractElements(reader,
                            "connect", new XmlUtils.ElementBuilder<Connection>() {
                        @Override
                        public Connection build(XMLStreamReader xmlReader)
                                        throws XMLStreamException {
                            String from = xmlReader.getAttributeValue(null, "from");
                            String to = xmlReader.getAttributeValue(null, "to");
                            if (null == from) {
                                throw new AFException(new LocMsg(Messages.AEQAF0100E, "connect", "from"));
                            }
                            if (null == to) {
                                throw new AFException(new LocMsg(Messages.AEQAF0100E, "connect", "to"));
                            }
                            // Commas may be padded with whitespace, so "a , b,c" splits into a, b
                            // and c.
                            String[] froms = from.split("\\s*,\\s*");
                            String[] tos = to.split("\\s*,\\s*");
                            return new Connection(froms, tos);
                        }
             });
            // Adds the parsed edges to what this instance already holds, so reading into a
            // non-empty instance merges the two graphs.
            fromConnections(dataConnections);
        } catch (XMLStreamException e) {
            throw new AFException(new LocMsg(Messages.AEQAF0103E, "dataflow"));
        }
    }

    @Override
    public void write(XMLStreamWriter xmlWriter) {
        try {
            // Writes one element per source with all its targets joined by IterableUtils.mkString,
            // in insertion order.
            for (Map.Entry<String, Set<String>> entry : outputs.entrySet()) {
                xmlWriter.writeStartElement("connect");
                xmlWriter.writeAttribute("from", entry.getKey());
                xmlWriter.writeAttribute("to", IterableUtils.mkString(entry.getValue()));
                xmlWriter.writeEndElement();
            }

            // Writes the application edges back as to="application" so that read puts them back
            // into intermediateOutputs.
            for (String entry : intermediateOutputs) {
                xmlWriter.writeStartElement("connect");
                xmlWriter.writeAttribute("from", entry);
                xmlWriter.writeAttribute("to", "application");
                xmlWriter.writeEndElement();
            }
        } catch (XMLStreamException e) {
            throw new AFException(new LocMsg(Messages.AEQAF0102E, "dataflow"));
        }
    }

}
