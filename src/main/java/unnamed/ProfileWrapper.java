/*
 * Keeps the given boundary interface in a final field and has no behavior of its own.
 */
package unnamed;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

/** Holds a {@link ProfileBoundaryInterface}. */
public final class ProfileWrapper {
  public final ProfileBoundaryInterface boundary;

  public ProfileWrapper(ProfileBoundaryInterface boundary) {
    this.boundary = boundary;
  }
}
