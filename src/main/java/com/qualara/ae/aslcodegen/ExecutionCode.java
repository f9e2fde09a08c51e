package com.qualara.ae.aslcodegen;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.asl.compiler.trace.RuntimeInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Code that an execution shell runs as one unit (a local stream, a director, a binning or PSM
 * job). Besides its members it may carry code to run before and after it, the function that
 * restores a resumed run's state into the shell's objects, and the information gathered while
 * it runs.
 */
public class ExecutionCode extends Code {

	/** Restores saved state into an object of the running shell, named by its role ("job", ...). */
	public interface ResumeFunc {
		void apply(String name, Object target);
	}

	protected LocalExecution preExecution;
	protected LocalExecution postExecution;
	protected ResumeFunc resumeStateFunction;
	protected RuntimeInfo runtimeInfo = new RuntimeInfo();

	public ExecutionCode() {
	}

	public ExecutionCode(ExecutionCode in) {
		super(in);
		copyExecution(in, this);
	}

	/**
	 * Every field of this class must be copied here, or copy and the copy constructor lose it.
	 * Runtime info is shared, not copied, so what a copy gathers shows in the original too.
	 */
	private static void copyExecution(ExecutionCode from, ExecutionCode to) {
		to.preExecution = from.preExecution;
		to.postExecution = from.postExecution;
		to.resumeStateFunction = from.resumeStateFunction;
		to.runtimeInfo = from.runtimeInfo;
	}

	@Override
	protected Code build() {
		return new ExecutionCode();
	}

	@Override
	public ExecutionCode copy() {
		ExecutionCode c = (ExecutionCode) super.copy();
		copyExecution(this, c);
		return c;
	}

	/** Components to run before this execution (for example those its tasks share), or null. */
	public LocalExecution getPreExecution() {
		return preExecution;
	}

	public ExecutionCode setPreExecution(LocalExecution preExecution) {
		this.preExecution = preExecution;
		return this;
	}

	/** Components to run after this execution, on its output, or null. */
	public LocalExecution getPostExecution() {
		return postExecution;
	}

	public ExecutionCode setPostExecution(LocalExecution postExecution) {
		this.postExecution = postExecution;
		return this;
	}

	public ResumeFunc getResumeStateFunction() {
		return resumeStateFunction;
	}

	public ExecutionCode setResumeStateFunction(ResumeFunc resumeStateFunction) {
		this.resumeStateFunction = resumeStateFunction;
		return this;
	}

	public RuntimeInfo getRuntimeInfo() {
		return runtimeInfo;
	}

	/** A copy reading the given locations. */
	public ExecutionCode withInputLocations(Collection<? extends LocInfo> locInfos) {
		ExecutionCode c = copy();
		// A fresh list, so the original's input locations stay as they were.
		c.inputLocations = new ArrayList<LocInfo>(locInfos);
		return c;
	}

	public ExecutionCode withInputLocations(LocInfo... locInfos) {
		return withInputLocations(Arrays.asList(locInfos));
	}

	/** Makes the execution ready to run once its members are in place; this one as it is. */
	public ExecutionCode postProcess() {
		return this;
	}

	/**
	 * Sets the input data model of the execution, when it has none, to the data its first member
	 * takes in: what a reading component produces, or what the member itself reads.
	 */
	protected void computeInputDataModelOn(ExecutionCode execution) {
		// Only a missing model is filled in, and an execution with no members keeps null. The
		// model is set on the given execution, not on this one.
		if (execution.inputDataModel == null && !execution.members.isEmpty()) {
			Code first = execution.members.get(0);
			// A reading component produces the data the stream starts with, so its output model is
			// the one taken.
			execution.inputDataModel = first instanceof InputDataComponent ? first.getOutputDataModel()
					: first.getInputDataModel();
		}
	}
}
