/*
 * Glide model loader that turns a GlideUrl into a fetch over HTTP. Its factory owns one url cache,
 * shared by every loader it builds. An equal url therefore resolves to one cached instance before
 * the fetcher is made, and the fetcher's timeout comes from the request options.
 */
package unnamed;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.support.annotation.Nullable;

import java.io.InputStream;

public class HttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
  /**
   * Defaults to 2500, which the fetcher uses as its timeout in milliseconds when the request
   * options leave the option unset.
   */
  public static final Option<Integer> TIMEOUT = Option.memory(
      "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

  @Nullable public final MultiKeyCache<GlideUrl, GlideUrl> modelCache;

  public HttpUrlLoader(MultiKeyCache<GlideUrl, GlideUrl> modelCache) {
    this.modelCache = modelCache;
  }

  @Override
  public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height,
                                               Options options) {
    // Reuse a cached equal url instead of the given one.
    MultiKeyCache<GlideUrl, GlideUrl> lmodelCache = modelCache;
    if (lmodelCache != null) {
      // The dimensions are fixed at 0 and 0, so the entry is keyed by the url alone. On a miss,
      // the url is stored as its own value and becomes the instance that later equal urls receive.
      GlideUrl url = lmodelCache.get(model, 0, 0);
      if (url == null) {
        modelCache.put(model, 0, 0, model);
      } else {
        model = url;
      }
    }
    int timeout = options.get(TIMEOUT);
    return new ModelLoader.LoadData<>(model, new HttpUrlFetcher(model, timeout));
  }

  @Override
  public boolean handles(GlideUrl model) {
    // Claims every GlideUrl, so this loader never declines a model.
    return true;
  }

  /**
   * Factory for {@link HttpUrlLoader HttpUrlLoaders}.
   */
  public static class HttpUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
    public final MultiKeyCache<GlideUrl, GlideUrl> modelCache = new MultiKeyCache<>(500);

    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new HttpUrlLoader(modelCache);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
