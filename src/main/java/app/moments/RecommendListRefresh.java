/*
 * Stateless refresh event shared through INSTANCE. Any two instances compare equal and report one
 * fixed hash.
 */
package app.moments;

public final class RecommendListRefresh
  extends RecommendRefresh
{
  
  public static final RecommendListRefresh INSTANCE = new RecommendListRefresh();
  
  @Override public final boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (!(object instanceof RecommendListRefresh)) {
      return false;
    }
    return true;
  }
  
  @Override public final int hashCode()
  {
    // A constant hash is enough because instances carry no state to tell them apart.
    return 424450381;
  }
  
  @Override public final String toString()
  {
    return "ReqRecommendList";
  }
}
