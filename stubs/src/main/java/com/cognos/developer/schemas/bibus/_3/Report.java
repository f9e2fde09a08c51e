// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: a plain class with the members the integration calls.
package com.cognos.developer.schemas.bibus._3;

public class Report extends BaseClass implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private BooleanProp hidden;
	private AnyURIProp specification;
	private BaseClassArrayProp metadataModelPackage;

	public BooleanProp getHidden() {
		return hidden;
	}

	public void setHidden(BooleanProp hidden) {
		this.hidden = hidden;
	}

	public AnyURIProp getSpecification() {
		return specification;
	}

	public void setSpecification(AnyURIProp specification) {
		this.specification = specification;
	}

	public BaseClassArrayProp getMetadataModelPackage() {
		return metadataModelPackage;
	}

	public void setMetadataModelPackage(BaseClassArrayProp metadataModelPackage) {
		this.metadataModelPackage = metadataModelPackage;
	}
}
