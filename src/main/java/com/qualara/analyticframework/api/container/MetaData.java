/*
 * Framework-typed container metadata. Every constructor passes straight to ContainerMetaData, and
 * the binary serialization overrides rethrow any failure as an AFException with a localized
 * message, so callers deal with one unchecked exception type.
 */
package com.qualara.analyticframework.api.container;

import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.container.ContainerMetaData;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.i18n.LocMsg;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Map;

public class MetaData extends ContainerMetaData {

    public MetaData()
    {
        super();
    }

    public MetaData(ContainerMetaData meta)
    {
        super(meta);
    }

    public MetaData(Tuple2<String, String> tuple)
    {
        super(tuple);
    }

    public MetaData(Map<String, String> attrs)
    {
        super(attrs);
    }

    /**
     * Combines several metadata objects into one; ZipInputStreamPMMLReadContainer uses it to join
     * an entry's attributes with an extra mime-type pair.
     */
    public MetaData(MetaData... metaData)
    {
        super(metaData);
    }

    @Override
    public void toBinary(DataOutputStream dos) {
        try {
            super.toBinary(dos);
        }
        catch(Exception e)
        {
            // The cause is kept so the underlying write error stays visible.
            throw new AFException(
                    new LocMsg(Messages.AEQAF0017E),
                    e
            );
        }
    }

    @Override
    public void fromBinary(DataInputStream din) {
        try
        {
            super.fromBinary(din);
        }
        catch(Exception e)
        {
            throw new AFException(
                    new LocMsg(Messages.AEQAF0018E),
                    e
            );
        }
    }
}
