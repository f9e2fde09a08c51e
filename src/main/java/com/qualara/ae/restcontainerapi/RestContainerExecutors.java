package com.qualara.ae.restcontainerapi;

import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.restcontainerapi.executors.CreateContainer;
import com.qualara.ae.restcontainerapi.executors.PutContainerItem;

import java.util.Arrays;
import java.util.List;

/**
 * Repository of all executors supported by this REST agent: the container API.
 */
public class RestContainerExecutors {
  /**
   * One shared instance of each executor, built once when the class loads, so the module that
   * registers them and the one that removes them hand the dispatcher the very same objects.
   */
  private static RequestExecutor[] executors = { new CreateContainer(), new PutContainerItem() };

  /** This class must not be instantiated */
  private RestContainerExecutors() {

  }

  /**
   * this method returns all the Executors that are supported by this REST agent
   * 
   * @return List<RequestExecutor>
   */
  public static List<RequestExecutor> getExecutors() {
    return Arrays.asList(executors);
  }
}
// end class RestContainerExecutors
