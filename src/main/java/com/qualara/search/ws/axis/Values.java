/*
 * JAX-RPC remote port for value lookups: tree, values, field info and date range. Each takes one
 * request object from the schema package and returns the matching response.
 */
package com.qualara.search.ws.axis;

import com.qualara.search.schema.DateRangeRequest;
import com.qualara.search.schema.DateRangeResponse;
import com.qualara.search.schema.FieldInfoRequest;
import com.qualara.search.schema.FieldInfoResponse;
import com.qualara.search.schema.TreeRequest;
import com.qualara.search.schema.TreeResponse;
import com.qualara.search.schema.ValuesRequest;
import com.qualara.search.schema.ValuesResponse;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Because it extends Remote and every method declares RemoteException, transport failures surface
 * as checked exceptions.
 */
public interface Values extends Remote {

  public TreeResponse tree(TreeRequest parameters) throws RemoteException;

  public ValuesResponse values(ValuesRequest parameters) throws RemoteException;

  public FieldInfoResponse fields(FieldInfoRequest parameters) throws RemoteException;

  public DateRangeResponse dateRange(DateRangeRequest parameters) throws RemoteException;

}
