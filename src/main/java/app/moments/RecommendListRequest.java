/*
 * Stateless request event shared through INSTANCE. Any two instances compare equal and report one
 * fixed hash.
 */
package app.moments;

public final class RecommendListRequest
  extends RecommendRequest
{
  
  public static final RecommendListRequest INSTANCE = new RecommendListRequest();
  
  @Override public final boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (!(object instanceof RecommendListRequest)) {
      return false;
    }
    return true;
  }
  
  @Override public final int hashCode()
  {
    // A constant hash is enough because every instance is equal to every other.
    return 596654327;
  }
  
  @Override public final String toString()
  {
    return "ReqRecommendList";
  }
}
