package com.qualara.ac.output.xmldata.pmml.dictionary;

/**
 * The PMML Extension element: a named value a writer adds to an element.
 */
public class Extension {
	private String name;
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	private java.util.List<com.qualara.ac.output.xmldata.pmml.common.Array> arrayList;

	/** The Arrays the extension holds (the bin counts and bin values of a binning extension). */
	public java.util.List<com.qualara.ac.output.xmldata.pmml.common.Array> getArrayList() {
		return arrayList;
	}

	public void setArrayList(java.util.List<com.qualara.ac.output.xmldata.pmml.common.Array> arrayList) {
		this.arrayList = arrayList;
	}

	/** The Bayes net model an Extension element of the PMML holds, where it holds one. */
	private com.qualara.ac.output.xmldata.pmml.bayesnetmodel.BayesNetModel bayesNetModel;

	public com.qualara.ac.output.xmldata.pmml.bayesnetmodel.BayesNetModel getBayesNetModel() {
		return bayesNetModel;
	}

	public void setBayesNetModel(com.qualara.ac.output.xmldata.pmml.bayesnetmodel.BayesNetModel bayesNetModel) {
		this.bayesNetModel = bayesNetModel;
	}

	private ClassOfField classOfField;
	private Action action;
	private PredictivePower predictivePower;

	/** What the extended field is, where the extension tells it. */
	public ClassOfField getClassOfField() {
		return classOfField;
	}

	public void setClassOfField(ClassOfField classOfField) {
		this.classOfField = classOfField;
	}

	/** The preparation action that made the extended field, where the extension tells it. */
	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	/** The extended field's predictive power, where the extension tells it. */
	public PredictivePower getPredictivePower() {
		return predictivePower;
	}

	public void setPredictivePower(PredictivePower predictivePower) {
		this.predictivePower = predictivePower;
	}
}
