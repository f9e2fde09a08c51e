/*
 * Converts the fields reported by a StatXML document into GSAR fields, keeping the StatXML order.
 * It copies source name, original name and predicate from the first history entry whose field name
 * matches exactly.
 */
package com.qualara.ac.output.gsar.handlers;

import com.qualara.ac.output.common.FieldsHandler;
import com.qualara.ac.output.common.data.field.OutputDataModelField;
import com.qualara.ac.output.gsar.data.field.GSARField;
import com.qualara.ac.output.gsar.helper.FieldHistoryInfo;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.StatXML;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to build the GSAR fields
 */
public class GSARFieldsHandler {
    /**
     * Builds GSAR fields from the StatXML fields, enriched with the matching field history info
     */
    public List<GSARField> handle(PMML pmml, StatXML stateXml, List<FieldHistoryInfo> fieldHistoryInfos) {
        FieldsHandler fieldsHandler = new FieldsHandler(stateXml);
        List<OutputDataModelField> originFields = fieldsHandler.getFields();

        List<GSARField> fields = new ArrayList<GSARField>();
        for (OutputDataModelField originField : originFields) {
            GSARField field = new GSARField(originField);
            // With no history list, each field's original name is its own name. With a list but no
            // matching entry, the three values are left as GSARField sets them.
            if (null != fieldHistoryInfos) {
                for (FieldHistoryInfo fieldHistoryInfo : fieldHistoryInfos) {
                    // The name comparison is case-sensitive, and the break keeps only the first
                    // matching history entry.
                    if (0 == originField.getName().compareTo(fieldHistoryInfo.getFieldName())) {
                        field.setSourceName(fieldHistoryInfo.getSourceName());
                        field.setOriginalName(fieldHistoryInfo.getOriginalFieldName());
                        field.setPredicate(fieldHistoryInfo.getPredicate());
                        break;
                    }
                }
            } else {
                field.setOriginalName(originField.getName());
            }
            fields.add(field);
        }
        return fields;
    }
}
