/*
 * Value key made of a required feature collection, an optional feature collection and a UUID,
 * compared field by field so equal contents make equal keys. The static of method hands out one
 * shared key per class, cached in a concurrent map. toString shows only the required features.
 */
package unnamed;

import android.text.TextUtils;

import java.util.UUID;

public final class ServiceKey {
  public final ItemCollection requiredFeatures;
  public final ItemCollection optionalFeatures;
  public final UUID id;

  /**
   * ConcurrentHashMap.computeIfAbsent runs the factory at most once per absent key, so concurrent
   * callers of of receive the same instance for a class.
   */
  private static final java.util.Map<Class, ServiceKey> BY_CLASS = new java.util.concurrent.ConcurrentHashMap<>();

  // The key of an unqualified class: one instance a class, named after it.
  public static ServiceKey of(Class type) {
    // nameUUIDFromBytes builds a name-based MD5 UUID, so the id depends only on the class name and
    // is the same on every run.
    return BY_CLASS.computeIfAbsent(type, cls -> new ServiceKey(
        new ItemCollection(java.util.Collections.emptyList()), new ItemCollection(java.util.Collections.emptyList()),
        UUID.nameUUIDFromBytes(cls.getName().getBytes())));
  }

  public ServiceKey(
      ItemCollection requiredFeatures,
      ItemCollection optionalFeatures,
      UUID id) {
    this.requiredFeatures = requiredFeatures;
    this.optionalFeatures = optionalFeatures;
    this.id = id;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof ServiceKey) {
      ServiceKey that = (ServiceKey) o;
      return this.requiredFeatures.equals(that.requiredFeatures)
          && this.optionalFeatures.equals(that.optionalFeatures)
          && this.id.equals(that.id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is xor-ed in and then multiplied by 1000003, so every field that equals compares
    // also feeds the hash, and equal keys get equal hashes.
    int h = 1000003;
    h ^= this.requiredFeatures.hashCode();
    h *= 1000003;
    h ^= this.optionalFeatures.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    return h;
  }

  @Override
  public String toString() {
    // Required features a and b print as "a -> b"; the optional features and the id are left out,
    // so different keys can print the same.
    return TextUtils.join(" -> ", requiredFeatures);
  }
}
