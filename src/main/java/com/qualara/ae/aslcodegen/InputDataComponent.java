/*
 * A reading component that also carries the locations it reads and, as its output data model, the
 * model of the records it produces. build() gives a bare instance of this class, which the cast in
 * copy() needs.
 */
package com.qualara.ae.aslcodegen;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.datamodel.DataModel;

import java.util.ArrayList;
import java.util.Collection;

/** A component that reads data into the stream: the locations it reads and the data model it gives. */
public class InputDataComponent extends ComponentCode {

	public InputDataComponent(StreamComponent component) {
		super(component);
	}

	public InputDataComponent(StreamComponent component, Collection<? extends LocInfo> inputLocations, DataModel dataModel) {
		super(component);
		// A null collection leaves the inherited input locations unchanged.
		if (inputLocations != null) {
			this.inputLocations = new ArrayList<LocInfo>(inputLocations);
		}
		this.outputDataModel = dataModel;
	}

	private InputDataComponent() {
	}

	@Override
	protected Code build() {
		return new InputDataComponent();
	}

	@Override
	public InputDataComponent copy() {
		return (InputDataComponent) super.copy();
	}
}
