/*
 * Subclass of SpssVariable that declares no members of its own.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;

public class IndexVariable extends SpssVariable {



}
