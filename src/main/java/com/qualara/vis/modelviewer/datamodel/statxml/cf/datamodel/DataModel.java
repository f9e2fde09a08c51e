package com.qualara.vis.modelviewer.datamodel.statxml.cf.datamodel;

/** The data model of a StatXML document: the fields the statistics refer to. */
public class DataModel {
    /**
     * StatXML.read always passes a Fields object, possibly empty.
     */
    private final Fields mFields;

    public DataModel(Fields fields) {
        mFields = fields;
    }

    public Fields getFields() {
        return mFields;
    }
}
