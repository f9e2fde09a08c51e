/*
 * Wraps one stream component as code, together with a flag that marks its records as the stream's
 * result; the containers and output locations come from the Code base class. A copy comes either
 * from the copy constructor or from copy(), which takes an instance from the base class and then
 * sets the component and flag on it. Subclasses override build() so that the cast in copy() still
 * holds.
 */
package com.qualara.ae.aslcodegen;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.analyticframework.api.stream.StreamComponent;

/** Code that runs one analytic component of a stream, with the containers it reads and writes. */
public class ComponentCode extends Code {

	protected StreamComponent component;
	protected boolean toApplication;

	public ComponentCode() {
	}

	public ComponentCode(StreamComponent component) {
		this.component = component;
	}

	public ComponentCode(ComponentCode in) {
		super(in);
		this.component = in.component;
		this.toApplication = in.toApplication;
	}

	@Override
	protected Code build() {
		return new ComponentCode();
	}

	@Override
	public ComponentCode copy() {
		ComponentCode c = (ComponentCode) super.copy();
		// The copy shares the same component object rather than a duplicate.
		c.component = component;
		c.toApplication = toApplication;
		return c;
	}

	public StreamComponent getComponent() {
		return component;
	}

	/** True when the component's records go to the application as the stream's result. */
	public boolean outputsToApplication() {
		return toApplication;
	}

	public ComponentCode setOutputsToApplication(boolean toApplication) {
		this.toApplication = toApplication;
		return this;
	}

	@Override
	public boolean isLinearizable() {
		return true;
	}

	@Override
	public int hashCode() {
		// toApplication is left out of the hash although equals compares it. Two codes differing
		// only in that flag are unequal yet hash alike, which the hash contract allows.
		int h = component == null ? 0 : component.hashCode();
		h = 31 * h + inputContainers.hashCode();
		h = 31 * h + outputContainers.hashCode();
		return 31 * h + outputLocations.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Comparing getClass means a subclass instance never equals a plain ComponentCode, even
		// with the same members.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		ComponentCode o = (ComponentCode) obj;
		return (component == null ? o.component == null : component.equals(o.component))
				&& inputContainers.equals(o.inputContainers) && outputContainers.equals(o.outputContainers)
				&& outputLocations.equals(o.outputLocations) && toApplication == o.toApplication;
	}

	@Override
	public String asString(String tab) {
		String newTab = tab + "  ";
		StringBuilder sb = new StringBuilder(tab + "ComponentCode  {\n");
		sb.append(newTab + "component : " + component + "\n");
		sb.append(newTab + "inputContainers : " + inputContainers + "\n");
		sb.append(newTab + "outputContainers : " + outputContainers + "\n");
		sb.append(newTab + "outputLocations : " + outputLocations + "\n");
		sb.append(tab + "}");
		return sb.toString();
	}
}
