// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: a plain class with the members the integration calls.
package com.cognos.developer.schemas.bibus._3;

/**
 * No equals or hashCode here, unlike Axis-generated beans, so equality is identity.
 */
public abstract class BaseClass implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private StringProp searchPath;
	private TokenProp defaultName;
	private StringProp objectClass;
	private BooleanProp hasChildren;

	public StringProp getSearchPath() {
		return searchPath;
	}

	public void setSearchPath(StringProp searchPath) {
		this.searchPath = searchPath;
	}

	public TokenProp getDefaultName() {
		return defaultName;
	}

	public void setDefaultName(TokenProp defaultName) {
		this.defaultName = defaultName;
	}

	public StringProp getObjectClass() {
		return objectClass;
	}

	public void setObjectClass(StringProp objectClass) {
		this.objectClass = objectClass;
	}

	public BooleanProp getHasChildren() {
		return hasChildren;
	}

	public void setHasChildren(BooleanProp hasChildren) {
		this.hasChildren = hasChildren;
	}
}
