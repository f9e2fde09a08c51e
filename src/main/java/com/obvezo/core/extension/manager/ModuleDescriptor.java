package com.obvezo.core.extension.manager;

import java.io.File;

import org.w3c.dom.Element;

/** A loaded module specification (shared resources that extensions refer to by id). */
public class ModuleDescriptor extends SpecificationDescriptor {
    /**
     * This adds nothing to SpecificationDescriptor. A module is told apart only by its Module root
     * tag when loading.
     */
    public ModuleDescriptor(File file, Element root) {
        super(file, root);
    }
}
