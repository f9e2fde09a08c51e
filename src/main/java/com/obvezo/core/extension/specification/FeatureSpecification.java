package com.obvezo.core.extension.specification;

import org.w3c.dom.Element;

/** The user-interface specification of a feature (its dialog layout and controls). */
public class FeatureSpecification extends AbstractSpecificationElement {
    public FeatureSpecification(Element element) {
        super(element);
    }

    /** The resource key of the dialog title: the "dialogTitleKey" attribute, else the element id. */
    public String getDialogTitleKey() {
        String key = getStringAttribute("dialogTitleKey");
        // An empty dialogTitleKey is used as is; only a null falls through to the id.
        return key != null ? key : getStringAttribute("id");
    }
}
