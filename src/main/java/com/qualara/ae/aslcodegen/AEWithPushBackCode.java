package com.qualara.ae.aslcodegen;

import com.qualara.ae.asl.compiler.terms.codegen.Code;

/**
 * A component that the engine may run or, where the source can do the work, push back: it holds
 * both the component code and the push-back code.
 */
public class AEWithPushBackCode extends Code implements PushBackRepresent {
	private ComponentCode componentCode;
	private PushBackCode pushBackCode;

	public AEWithPushBackCode(ComponentCode componentCode, PushBackCode pushBackCode) {
		this.componentCode = componentCode;
		this.pushBackCode = pushBackCode;
		// The output data model is taken once, here. If the component's model is later replaced,
		// this code keeps the old one.
		this.outputDataModel = componentCode == null ? null : componentCode.getOutputDataModel();
	}

	/**
	 * Only build uses this, to make the blank object for a copy.
	 */
	private AEWithPushBackCode() {
	}

	@Override
	protected Code build() {
		return new AEWithPushBackCode();
	}

	@Override
	public AEWithPushBackCode copy() {
		AEWithPushBackCode c = (AEWithPushBackCode) super.copy();
		// Copies share the component and push-back code objects with the original.
		c.componentCode = componentCode;
		c.pushBackCode = pushBackCode;
		return c;
	}

	public ComponentCode getComponentCode() {
		return componentCode;
	}

	public PushBackCode getPushBackCode() {
		return pushBackCode;
	}

	@Override
	public String asString(String tab) {
		return tab + "AEWithPushBackCode {\n" + (componentCode == null ? tab + "  null" : componentCode.asString(tab + "  "))
				+ "\n" + tab + "}";
	}
}
