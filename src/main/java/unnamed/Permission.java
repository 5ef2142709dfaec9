package unnamed;

/**
 * Immutable result of checking one permission. Two instances are equal only when the name and both
 * flags match.
 */
public class Permission {
  /** The name of the permission being checked. */
  public final String name;

  /** True if the permission is currently granted, false otherwise. */
  public final boolean granted;

  /** Whether a rationale should be shown before asking for the permission again. */
  public final boolean shouldShowRequestPermissionRationale;

  /**
   * name must not be null, because equals and hashCode dereference it.
   */
  public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
    this.name = name;
    this.granted = granted;
    this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    Permission that = (Permission) o;

    if (granted != that.granted) {
      return false;
    }
    if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale) {
      return false;
    }
    return name.equals(that.name);
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    // Each flag adds 0 or 1 after the running value is multiplied by 31, so equal objects always
    // hash alike.
    result = 31 * result + (granted ? 1 : 0);
    result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Permission{"
        + "name='"
        + name
        + '\''
        + ", granted="
        + granted
        + ", shouldShowRequestPermissionRationale="
        + shouldShowRequestPermissionRationale
        + '}';
  }
}
