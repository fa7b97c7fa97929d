package unnamed;

/**
 * Returns the resource unchanged. One shared instance serves every Z through get().
 */
public class IdentityTransformation<Z> implements ResourceTransformer<Z, Z> {
  public static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<>();

  @SuppressWarnings("unchecked") // Cast is always safe because there are no actual instances of Z.
  public static <Z> ResourceTransformer<Z, Z> get() {
    return (ResourceTransformer<Z, Z>) INSTANCE;
  }

  @Override public Resource<Z> transform(Resource<Z> resource) {
    return resource;
  }
}
