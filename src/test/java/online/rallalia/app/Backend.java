package online.rallalia.app;

import online.rallalia.stubs.StubServer;
import org.junit.rules.ExternalResource;

/** Starts the stub server for a test and points the app's server address at it. */
public final class Backend extends ExternalResource {
  public StubServer stub;

  @Override
  protected void before() {
    stub = StubServer.start(0);
    System.setProperty("rallalia.server", stub.getUrl().replaceAll("/$", ""));
  }

  @Override
  protected void after() {
    try {
      AppDriver.closeAll();
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
    System.clearProperty("rallalia.server");
    stub.shutdown();
  }

  public String url() {
    return stub.getUrl().replaceAll("/$", "");
  }
}
