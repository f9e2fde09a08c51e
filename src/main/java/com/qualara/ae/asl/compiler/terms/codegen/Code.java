package com.qualara.ae.asl.compiler.terms.codegen;

import com.qualara.ae.asl.compiler.terms.Env;
import com.qualara.ae.asl.compiler.terms.Term;
import com.qualara.ae.asl.compiler.types.CodeType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.aslcodegen.struct.ContainerData;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.datamodel.DataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated code: the value of ASL code-building functions (read, deriveField, binFields, ...).
 * A Code is a chain of members (executions, components, directors) run in order; each segment
 * knows the data model it produces, the locations and containers it reads and writes, its
 * parameters, the stream it belongs to and the shell that runs it. Functions append to a chain
 * with add; copy gives an independent chain (subclasses make their own kind with build).
 */
public class Code implements Term {

	/**
	 * Fields are public and read directly as well as through getters; a field added here must also
	 * be added to copyInto, or copies lose it.
	 */
	public List<Code> members = new ArrayList<Code>();
	public DataModel inputDataModel;
	public DataModel outputDataModel;
	public List<LocInfo> inputLocations = new ArrayList<LocInfo>();
	public List<LocInfo> outputLocations = new ArrayList<LocInfo>();
	public List<ContainerData> inputContainers = new ArrayList<ContainerData>();
	public List<ContainerData> outputContainers = new ArrayList<ContainerData>();
	public LocInfo outputDataModelLocation;
	public Parameters parameters;
	public int contextSeed;
	public String executionShell;
	public String dataSource;
	public String streamName;

	public Code() {
	}

	/** A copy of the code given. */
	public Code(Code in) {
		// Always a plain Code, whatever the class of in; copy keeps a subclass's kind.
		copyInto(in, this);
	}

	/** A new, empty code of the kind of this one; copy fills it. */
	protected Code build() {
		return new Code();
	}

	/** A copy of this code; the lists are new, the members and data models shared. */
	public Code copy() {
		// build rather than new Code(), so a subclass's copy keeps its class.
		Code c = build();
		copyInto(this, c);
		return c;
	}

	/**
	 * The lists are new ArrayLists, so appending to the copy's chain or locations leaves the
	 * source's alone; the elements, data models and parameters stay shared.
	 */
	private static void copyInto(Code from, Code to) {
		to.members = new ArrayList<Code>(from.members);
		to.inputDataModel = from.inputDataModel;
		to.outputDataModel = from.outputDataModel;
		to.inputLocations = new ArrayList<LocInfo>(from.inputLocations);
		to.outputLocations = new ArrayList<LocInfo>(from.outputLocations);
		to.inputContainers = new ArrayList<ContainerData>(from.inputContainers);
		to.outputContainers = new ArrayList<ContainerData>(from.outputContainers);
		to.outputDataModelLocation = from.outputDataModelLocation;
		to.parameters = from.parameters;
		to.contextSeed = from.contextSeed;
		to.executionShell = from.executionShell;
		to.dataSource = from.dataSource;
		to.streamName = from.streamName;
	}

	/** Appends the segment; a segment that knows its output data model makes it this code's. */
	public Code add(Code segment) {
		members.add(segment);
		// A segment with a null output data model leaves the current one, so the chain's output is
		// that of the last segment that set one.
		if (segment.getOutputDataModel() != null) {
			outputDataModel = segment.getOutputDataModel();
		}
		return this;
	}

	public List<Code> getMembers() {
		return members;
	}

	public int getMemberNumber() {
		return members.size();
	}

	/** The last member, or this code when it has none. */
	public Code getLast() {
		// Never null: an empty chain stands for itself.
		return members.isEmpty() ? this : members.get(members.size() - 1);
	}

	public DataModel getOutputDataModel() {
		return outputDataModel;
	}

	public Code setOutputDataModel(DataModel outputDataModel) {
		this.outputDataModel = outputDataModel;
		return this;
	}

	public DataModel getInputDataModel() {
		return inputDataModel;
	}

	public Code setInputDataModel(DataModel inputDataModel) {
		this.inputDataModel = inputDataModel;
		return this;
	}

	public List<LocInfo> getInputLocations() {
		return inputLocations;
	}

	public List<LocInfo> getOutputLocations() {
		return outputLocations;
	}

	public List<ContainerData> getInputContainers() {
		return inputContainers;
	}

	public List<ContainerData> getOutputContainers() {
		return outputContainers;
	}

	public LocInfo getOutputDataModelLocation() {
		return outputDataModelLocation;
	}

	public Parameters getParameters() {
		return parameters;
	}

	public int getContextSeed() {
		return contextSeed;
	}

	public Code setContextSeed(int contextSeed) {
		this.contextSeed = contextSeed;
		return this;
	}

	public String getDataSource() {
		return dataSource;
	}

	public Code setDataSource(String dataSource) {
		this.dataSource = dataSource;
		return this;
	}

	public String getStreamName() {
		return streamName;
	}

	public Code setStreamName(String streamName) {
		this.streamName = streamName;
		return this;
	}

	/** The name of the execution shell that runs this code, or null for the default. */
	public String getShellName() {
		return executionShell;
	}

	public Code setShellName(String shellName) {
		this.executionShell = shellName;
		return this;
	}

	/** True when the members run one after the other as one stream. */
	public boolean isLinearizable() {
		// This base chain always reports true, whatever its members.
		return true;
	}

	/** Lets each member simplify itself before the code runs. */
	public void optimize() {
		// Recursive: each member optimizes its own members in turn.
		for (Code c : members) {
			c.optimize();
		}
	}

	public Type typeOf(Env env) {
		return CodeType.get();
	}

	public Object eval(Env env) {
		// Code is its own value, like the JSON terms.
		return this;
	}

	/**
	 * Members print four spaces deeper than this code's header. Only the stream name, locations
	 * and members are shown; data models, containers and parameters are left out.
	 */
	public String asString(String tab) {
		String newTab = tab + "  ";
		StringBuilder sb = new StringBuilder(tab + getClass().getSimpleName() + " [ streamName=" + streamName + "] {\n");
		sb.append(newTab + "inputLocations : " + inputLocations + "\n");
		sb.append(newTab + "outputLocations : " + outputLocations + "\n");
		sb.append(newTab + "members : {\n");
		for (Code c : members) {
			sb.append(c.asString(newTab + "  ") + "\n");
		}
		sb.append(newTab + "}\n").append(tab + "}");
		return sb.toString();
	}

	@Override
	public String toString() {
		return asString("");
	}
}
