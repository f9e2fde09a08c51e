package com.obvezo.cognos.servicewrapper;

import com.cognos.developer.schemas.bibus._3.BaseClass;
import com.cognos.developer.schemas.bibus._3.Report;
import com.cognos.developer.schemas.bibus._3.ReportView;

/**
 * A content object as a query returns it, with its properties as plain values.
 */
public class BaseClassWrapper {

	private final BaseClass baseClass;

	public BaseClassWrapper(BaseClass baseClass) {
		this.baseClass = baseClass;
	}

	public BaseClass getBaseClass() {
		return baseClass;
	}

	public String getSearchPath() {
		// Null when the search path property was not part of the query.
		return baseClass.getSearchPath() == null ? null : baseClass.getSearchPath().getValue();
	}

	public String getDefaultName() {
		return baseClass.getDefaultName() == null ? null : baseClass.getDefaultName().getValue();
	}

	/**
	 * The report specification: a report's own, a report view's that of the report it is based
	 * on; null for other objects or when it was not asked for.
	 */
	public String getSpecification() {
		if (baseClass instanceof Report) {
			Report report = (Report) baseClass;
			return report.getSpecification() == null ? null : report.getSpecification().getValue();
		}
		if (baseClass instanceof ReportView) {
			ReportView view = (ReportView) baseClass;
			// Only the first base is followed; if it is itself a report view, the lookup recurses
			// through it. It sees only the properties the base object carries.
			if (view.getBase() != null && view.getBase().getValue() != null && view.getBase().getValue().length > 0) {
				return new BaseClassWrapper(view.getBase().getValue()[0]).getSpecification();
			}
		}
		return null;
	}

	/**
	 * The search path of the package whose model a report uses, or null.
	 */
	public String getMetadataModelPackage() {
		if (baseClass instanceof Report) {
			Report report = (Report) baseClass;
			if (report.getMetadataModelPackage() != null && report.getMetadataModelPackage().getValue() != null
					&& report.getMetadataModelPackage().getValue().length > 0) {
				// Returns the package's search path, which is null unless the nested package
				// object holds it.
				return new BaseClassWrapper(report.getMetadataModelPackage().getValue()[0]).getSearchPath();
			}
		}
		if (baseClass instanceof ReportView) {
			ReportView view = (ReportView) baseClass;
			if (view.getBase() != null && view.getBase().getValue() != null && view.getBase().getValue().length > 0) {
				return new BaseClassWrapper(view.getBase().getValue()[0]).getMetadataModelPackage();
			}
		}
		return null;
	}
}
