package com.qualara.utilities.io;

/** Something that knows the location (path or URI) it reads from or writes to. */
public interface LocationAware {

    String getLocation();
}
