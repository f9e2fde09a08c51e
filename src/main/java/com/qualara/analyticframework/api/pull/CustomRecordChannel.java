package com.qualara.analyticframework.api.pull;

/**
 * This interface can be used by workflow components to inject some custom data into their own components. This is
 * usefull eg if some components have explicit code support therefore the caller we use this interface to unwrap it the
 * incoming DataSource.
 */
public interface CustomRecordChannel<T extends com.qualara.datarecord.Record> extends RecordChannel {

}
