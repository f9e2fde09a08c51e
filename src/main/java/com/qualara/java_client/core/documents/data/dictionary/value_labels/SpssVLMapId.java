package com.qualara.java_client.core.documents.data.dictionary.value_labels;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;

/** The id of a value label map: a locally unique id; new ones are made by the data manager side. */
public class SpssVLMapId extends LocallyUniqueId {

    /**
     * Shared by all callers, so every id from next() carries the data manager originator.
     */
    private static final LocallyUniqueId.LocallyUniqueIDGenerator sGenerator =
            new LocallyUniqueId.LocallyUniqueIDGenerator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);

    public SpssVLMapId() {
        super();
    }

    public SpssVLMapId(int originator, int sequence) {
        super(originator, sequence);
    }

    public SpssVLMapId(ORIGINATOR_ID originator, int sequence) {
        super(originator, sequence);
    }

    /** A new id, not used before in this session. */
    public static SpssVLMapId next() {
        LocallyUniqueId id = sGenerator.next();
        // Copies the originator and sequence into a new SpssVLMapId, so callers get this type and
        // not a bare LocallyUniqueId.
        return new SpssVLMapId(id.getOriginator(), id.getSequence());
    }
}
