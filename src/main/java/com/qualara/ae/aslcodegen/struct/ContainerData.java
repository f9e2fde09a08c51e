/*
 * Holds a container's location, optional name and export flag, and converts them to and from a
 * binary stream. Equality and hashing use all three fields. write emits a presence boolean before
 * the location and before the name, then the export flag, and read consumes the same sequence in
 * the same order. A location that has been read back is always a ContainerFileLocInfo. The
 * location accessors return null unless the location is a FileLocInfo.
 */
package com.qualara.ae.aslcodegen.struct;

import com.qualara.ae.sharedobjectmodel.locations.ContainerFileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.FileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.analyticframework.api.container.ContainerLocality;
import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.path.Path;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ContainerData
  implements ContainerLocality, FormatWriter<DataOutput>, FormatReader<DataInput> {

  protected  LocInfo  location;

  protected String  name;
  /**
   * Constructors that take no flag leave this false.
   */
  protected boolean export = false;

  public ContainerData(final LocInfo location) {
    this.location = location;
  }

  public ContainerData(final LocInfo location, final String name, final boolean export) {
    this.location = location;
    this.name = name;
    this.export = export;
  }

  public ContainerData(final LocInfo location, final String name) {
    this.location = location;
    this.name = name;
  }

  public ContainerData() {
  }

  public String getName() {
    return name;
  }

  public boolean isExport() {
    return export;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // The two constants are the ones Boolean.hashCode uses. Hashing the same three fields that
    // equals compares keeps the two methods consistent.
    result = prime * result + (export ? 1231 : 1237);
    result = prime * result + ((name == null) ? 0 : name.hashCode());
    result = prime * result + ((location == null) ? 0 : location.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if ( this == obj ) {
      return true;
    }
    if ( obj == null ) {
      return false;
    }
    // Comparing exact classes means an instance of a subclass never equals a plain ContainerData,
    // even when all fields match.
    if ( getClass() != obj.getClass() ) {
      return false;
    }
    final ContainerData other = (ContainerData) obj;
    if ( export != other.export ) {
      return false;
    }
    if ( name == null ) {
      if ( other.name != null ) {
        return false;
      }
    } else if ( !name.equals(other.name) ) {
      return false;
    }
    if ( location == null ) {
      if ( other.location != null ) {
        return false;
      }
    } else if ( !location.equals(other.location) ) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "ContainerData [uri=" + location + ", name=" + name + ", export=" + export + "]";
  }

  public String getLocation() {
    return locationAsString();
  }

  public LocInfo getLocInfo() {
    return location;
  }

  public String locationAsString() {
    if ( location instanceof FileLocInfo ) {
      final Path path = ((FileLocInfo) location).getPath();
      // Absolute paths are returned in URI form, and relative paths as their plain string.
      return ( path.isAbsolute() ? path.asUri() : path.asString() );
    } else
      return null;
  }

  public Path locationAsPath() {
    if ( location instanceof FileLocInfo ) {
      return ((FileLocInfo) location).getPath();
    } else
      return null;
  }

  @Override
  public void read(DataInput in) {
    try {
      boolean hasLocation = in.readBoolean();
      if (hasLocation) {
        // Any location present in the stream is rebuilt as a ContainerFileLocInfo, whatever
        // LocInfo subtype wrote it.
        ContainerFileLocInfo cf = new ContainerFileLocInfo();
        cf.read(in);
        this.location = cf;
      }
      // When a presence flag is false, the matching field keeps whatever value it held before read
      // was called.
      boolean hasName = in.readBoolean();
      if (hasName) {
        this.name = in.readUTF();
      }
      this.export = in.readBoolean();
    } catch (IOException e) {
      // read declares no checked exceptions, so a failure such as reaching the end of input is
      // rethrown unchecked.
      throw new RuntimeException(e);
    }
  }

  @Override
  public void write(DataOutput out) {
    try {
      boolean hasLocation = this.location != null;
      out.writeBoolean(hasLocation);
      if (hasLocation) {
        this.location.write(out);
      }

      boolean hasName = this.name != null;
      out.writeBoolean(hasName);
      if (hasName) {
        // writeUTF fails if the modified UTF-8 encoding of the name exceeds 65535 bytes, and that
        // failure surfaces as a RuntimeException.
        out.writeUTF(this.name);
      }

      out.writeBoolean(this.export);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }
}
