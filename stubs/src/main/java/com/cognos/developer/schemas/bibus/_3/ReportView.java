// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: a plain class with the members the integration calls.
package com.cognos.developer.schemas.bibus._3;

public class ReportView extends BaseClass implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private BooleanProp hidden;
	private BaseClassArrayProp base;

	public BooleanProp getHidden() {
		return hidden;
	}

	public void setHidden(BooleanProp hidden) {
		this.hidden = hidden;
	}

	public BaseClassArrayProp getBase() {
		return base;
	}

	public void setBase(BaseClassArrayProp base) {
		this.base = base;
	}
}
