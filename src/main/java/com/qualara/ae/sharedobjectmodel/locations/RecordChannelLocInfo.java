package com.qualara.ae.sharedobjectmodel.locations;

import com.qualara.ae.security.User;
import com.qualara.analyticframework.api.pull.RecordChannel;

/**
 * An input that is a record channel held in this process (for example cached data), named after
 * the channel. The channel itself is not written out with the location.
 */
public class RecordChannelLocInfo extends LocInfo {

    private RecordChannel recordChannel;

    public RecordChannelLocInfo() {
        // Used by build(); the channel stays null until copy() sets it.
        super(RecordChannelLocInfo.class.getName());
    }

    public RecordChannelLocInfo(RecordChannel recordChannel) {
        // The channel must not be null, because its name becomes the location name.
        super(recordChannel.getName());
        this.recordChannel = recordChannel;
    }

    public RecordChannel getRecordChannel() {
        return recordChannel;
    }

    @Override
    protected LocInfo build() {
        return new RecordChannelLocInfo();
    }

    @Override
    public RecordChannelLocInfo copy() {
        RecordChannelLocInfo info = (RecordChannelLocInfo) super.copy();
        // The copy shares the same channel object.
        info.recordChannel = recordChannel;
        return info;
    }

    @Override
    public RecordChannelLocInfo withUser(User user) {
        // The user does not apply to a channel held in this process, so this returns a plain copy.
        return copy();
    }

    @Override
    public RecordChannelLocInfo withBranch(String branch) {
        RecordChannelLocInfo info = copy();
        info.branch = branch;
        return info;
    }

    @Override
    public String toString() {
        return "RecordChannelLocInfo[" + getName() + "]";
    }
}
