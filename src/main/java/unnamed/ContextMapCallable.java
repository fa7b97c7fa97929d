/*
 * Wraps a call to the static ConfigLoader.load with a fixed context and map, so the load can be
 * handed on as a Callable and run later.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ContextMapCallable implements Callable {
  public final ConfigLoader owner;
  public final Context context;
  public final HashMap proxy;

  public ContextMapCallable(ConfigLoader owner, Context context, HashMap proxy) {
    this.owner = owner;
    this.context = context;
    this.proxy = proxy;
  }

  @Override
  public final Object call() throws Exception {
    return ConfigLoader.load(this.context, this.proxy);
  }
}
