package com.qualara.ae.aslcodegen;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.analyticframework.directorapi.ExecutionDirector;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;

/** An execution run by an execution director (for example a distributed descriptives engine). */
public class DirectorCode extends ExecutionCode {

	protected ExecutionDirector director;

	public DirectorCode(ExecutionDirector director) {
		this.director = director;
	}

	public DirectorCode(DirectorCode in) {
		super(in);
		this.director = in.director;
	}

	protected DirectorCode() {
	}

	@Override
	protected Code build() {
		return new DirectorCode();
	}

	@Override
	public DirectorCode copy() {
		DirectorCode c = (DirectorCode) super.copy();
		c.director = director;
		return c;
	}

	public ExecutionDirector getDirector() {
		return director;
	}

	/**
	 * Name of the folder, in the execution's temporary location, that takes the director's files
	 * (instructions, shared data): the stream name of the execution, else the director's id.
	 */
	public String getTempLocationName() {
		// An empty stream name counts as none.
		if (streamName != null && !streamName.isEmpty()) {
			return streamName;
		}
		if (director != null && director.getDescriptor() != null && director.getDescriptor().getDirectorId() != null) {
			return director.getDescriptor().getDirectorId();
		}
		// This fixed name is used when neither a stream name nor a director id is set.
		return "director";
	}

	/** The plan of the director's execution (its map and reduce streams, ...). */
	public ExecutionPlan getExecutionPlan() {
		// The plan is asked of the director on each call, so the director must be set.
		return director.getExecutionPlan();
	}

	@Override
	public String asString(String tab) {
		// getClass keeps a subclass's own name in the text.
		return tab + getClass().getSimpleName() + " [director=" + director + ", streamName=" + streamName
				+ ", outputContainers=" + outputContainers + ", parameters=" + parameters + "]";
	}
}
