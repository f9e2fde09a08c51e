package com.qualara.ac.output.xmldata.pmml.dictionary;

import com.qualara.ac.output.xmldata.pmml.type.Optype_Type;
import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * The PMML DerivedField element: a field made from another (its source field) by an expression
 * (an Apply, or a normalisation / discretisation of a field), with its extensions (what the field
 * is, its predictive power, the preparation action that made it).
 */
public class DerivedField {
	private String name;
	private String displayName;
	private Optype_Type optype;
	private String dataType;
	/**
	 * Set by any of the four xpath setters below; while it is null, the source is looked for in
	 * apply instead.
	 */
	private String sourceFieldName;
	private Apply apply;
	private List<Extension> extensionList = new ArrayList<Extension>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Optype_Type getOptype() {
		return optype;
	}

	public void setOptype(String optype) {
		this.optype = Optype_Type.of(optype);
	}

	/** The field's measurement level (its optype). */
	public Optype_Type getType() {
		return optype;
	}

	public boolean isCategorical() {
		return optype != Optype_Type.continuous;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	/**
	 * The field the expression is made from: the field of a FieldRef, NormContinuous, NormDiscrete or
	 * Discretize element, else the field an Apply refers to; "" when there is none.
	 */
	public String getSourceFieldName() {
		// An explicit FieldRef, NormContinuous, NormDiscrete or Discretize field takes precedence
		// over one found in the Apply.
		if (sourceFieldName != null) {
			return sourceFieldName;
		}
		if (apply != null) {
			String field = findFieldRef(apply);
			if (field != null) {
				return field;
			}
		}
		// An empty string rather than null, so callers can use the result without a null check.
		return "";
	}

	/**
	 * Depth first: an Apply's own FieldRef wins over nested ones, which are tried in order. For
	 * Apply(f, FieldRef a, Apply(g, FieldRef b)) the result is "a".
	 */
	private static String findFieldRef(Apply apply) {
		// A FieldRef without a field attribute is passed over as if absent.
		if (apply.getFieldRef() != null && apply.getFieldRef().getField() != null) {
			return apply.getFieldRef().getField();
		}
		for (Apply nested : apply.getApplyList()) {
			String field = findFieldRef(nested);
			if (field != null) {
				return field;
			}
		}
		return null;
	}

	/**
	 * All four setters write the same field, so if several are called the last one wins.
	 */
	@Path(xpath = "FieldRef/@field")
	public void setSourceFieldName(String sourceFieldName) {
		this.sourceFieldName = sourceFieldName;
	}

	@Path(xpath = "NormContinuous/@field")
	public void setNormContinuousField(String field) {
		this.sourceFieldName = field;
	}

	@Path(xpath = "NormDiscrete/@field")
	public void setNormDiscreteField(String field) {
		this.sourceFieldName = field;
	}

	@Path(xpath = "Discretize/@field")
	public void setDiscretizeField(String field) {
		this.sourceFieldName = field;
	}

	public Apply getApply() {
		return apply;
	}

	public void setApply(Apply apply) {
		this.apply = apply;
	}

	public List<Extension> getExtensionList() {
		return extensionList;
	}

	public void setExtensionList(List<Extension> extensionList) {
		this.extensionList = extensionList;
	}

	/** What the field is, from the first of its extensions that tells it; null when none does. */
	public ClassOfField getClassOfField() {
		// Null entries are skipped; the first extension with a ClassOfField wins and later ones
		// are ignored.
		for (Extension extension : extensionList) {
			if (extension != null && extension.getClassOfField() != null) {
				return extension.getClassOfField();
			}
		}
		return null;
	}

	/**
	 * Unlike extensionList, this starts null, not empty.
	 */
	private List<Discretize> discretizeList;

	/** The field's Discretize elements (null when it is not binned). */
	public List<Discretize> getDiscretizeList() {
		return discretizeList;
	}

	public void setDiscretizeList(List<Discretize> discretizeList) {
		this.discretizeList = discretizeList;
	}

	/**
	 * Kept apart from sourceFieldName: setFieldRef does not change what getSourceFieldName
	 * returns.
	 */
	private FieldRef fieldRef;
	private NormContinuous normContinuous;
	private NormDiscrete normDiscrete;

	/** The FieldRef the field is, null when its expression is another. */
	public FieldRef getFieldRef() {
		return fieldRef;
	}

	public void setFieldRef(FieldRef fieldRef) {
		this.fieldRef = fieldRef;
	}

	public NormContinuous getNormContinuous() {
		return normContinuous;
	}

	public void setNormContinuous(NormContinuous normContinuous) {
		this.normContinuous = normContinuous;
	}

	public NormDiscrete getNormDiscrete() {
		return normDiscrete;
	}

	public void setNormDiscrete(NormDiscrete normDiscrete) {
		this.normDiscrete = normDiscrete;
	}
}
