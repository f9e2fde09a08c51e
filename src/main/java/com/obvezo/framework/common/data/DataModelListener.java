/*
 * Receives, through dataModelChanged, notice that a provider's data model changed.
 */
package com.obvezo.framework.common.data;

import java.util.EventListener;

public interface DataModelListener extends EventListener {
    void dataModelChanged(DataModelEvent event);
}
