/*
 * Callback interface that receives the full new list of selected string values.
 */
package com.qualara.java_client.ui.doc_types.ch_authoring;

import java.util.List;

public interface MultiSelectValueChangeListener {
    void valuesChanged(List<String> newSelectedValues);
}
