/*
 * A DensityConverter whose font scale and density come from the delegate's density provider, read
 * anew on each call; it can also wrap an Invokable in a TypedWrapper2 and keep it as builder.
 */
package unnamed;

public final class DelegatingSource implements DensityConverter {

   public DensityHost delegate;

   public TypedWrapper2 builder;

   @Override
   public final float getFontScale() {
      return this.delegate.getDensityProvider().getFontScale();
   }

   @Override
   public final float getDensity() {
      return this.delegate.getDensityProvider().getDensity();
   }

   /**
    * Each call makes a new wrapper with 16 and false and replaces any earlier builder.
    */
   public final TypedWrapper2 attachBuilder(Invokable extractor) {
      TypedWrapper2 builderWrapper = new TypedWrapper2(16, false);
      builderWrapper.delegate = extractor;
      this.builder = builderWrapper;
      return builderWrapper;
   }
}
