/*
 * A named entry with metadata and an abstract getData stream; the zip containers supply it as
 * anonymous subclasses.
 */
package com.qualara.analyticframework.api.container;

import java.io.InputStream;

public abstract class ContainerReadEntry extends ContainerEntry  {
        public ContainerReadEntry(String name, MetaData attributes) {super(name, attributes);}
        public abstract InputStream getData();
}
