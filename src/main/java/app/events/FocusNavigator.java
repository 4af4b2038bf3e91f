/*
 * Geometry helpers for directional focus search over Rects, using the View focus constants 17
 * (left), 33 (up), 66 (right) and 130 (down); any other direction throws IllegalArgumentException.
 * overlapsInBeam, liesInDirection and the two axis distances each measure a candidate against a
 * source rect. isBeamPreferred combines them to decide whether one candidate beats another.
 * sendUnityMessage stands apart: it calls Unity's static UnitySendMessage by reflection and caches
 * the class in unityPlayer.
 */
package app.events;

import android.graphics.Rect;
import android.util.Log;

import java.lang.reflect.Method;

import app.ui.base.UiEventBase;
import kotlin.jvm.internal.Intrinsics;

public abstract class FocusNavigator implements UiEventBase {
    public static String label = "";
    /**
     * Caches the UnityPlayer class after the first successful lookup.
     */
    public static Class unityPlayer;

    /**
     * Decides whether candidate rect2 beats candidate rect3 for a move from the source rect. rect2
     * must overlap the source's beam and rect3 must not. rect2 then wins if rect3 does not lie
     * wholly past the source edge, or if the move is horizontal. For a vertical move it wins only
     * when its near-edge gap is smaller than rect3's far-edge gap.
     */
    public static boolean isBeamPreferred(int direction, Rect rect, Rect rect2, Rect rect3) {
        boolean overlaps = overlapsInBeam(direction, rect, rect2);
        boolean overlaps2 = overlapsInBeam(direction, rect, rect3);
        if (overlaps2 || !overlaps) {
            return false;
        }
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    // For down, this means rect3 starts above the source's bottom edge, so it is
                    // not fully beyond it. The other branches test the same for their own side.
                    if (rect.bottom > rect3.top) {
                        return true;
                    }
                } else if (rect.right > rect3.left) {
                    return true;
                }
            } else if (rect.top < rect3.bottom) {
                return true;
            }
        } else if (rect.left < rect3.right) {
            return true;
        }
        // Left and right stop here: a candidate in the beam always beats one outside it
        // horizontally.
        if (direction == 17 || direction == 66) {
            return true;
        }
        int distance = primaryAxisDistance(direction, rect, rect2);
        int farEdge;
        int nearEdge;
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    farEdge = rect3.bottom;
                    nearEdge = rect.bottom;
                } else {
                    farEdge = rect3.right;
                    nearEdge = rect.right;
                }
            } else {
                farEdge = rect.top;
                nearEdge = rect3.top;
            }
        } else {
            farEdge = rect.left;
            nearEdge = rect3.left;
        }
        // For example, moving up from a source whose top is 100: rect2 with bottom 90 gives a gap
        // of 10 and rect3 with top 50 gives a far gap of 50, so rect2 wins. max(1, ...) keeps the
        // bound at least 1.
        return distance < Math.max(1, farEdge - nearEdge);
    }

    /**
     * Calls the static UnitySendMessage(object, method, message) reflectively on the fixed
     * receiver object named below. Any Exception, including a missing Unity class, is logged under
     * tag i4.o and not rethrown.
     */
    public static void sendUnityMessage(String methodName, String message) {
        try {
            if (unityPlayer == null) {
                unityPlayer = Class.forName("com.unity3d.player.UnityPlayer");
            }
            Class player = unityPlayer;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("unityPlayer");
                throw null;
            }
            Method method = player.getMethod("UnitySendMessage", String.class, String.class, String.class);
            Class receiver = unityPlayer;
            if (receiver == null) {
                Intrinsics.throwUninitializedPropertyAccessException("unityPlayer");
                throw null;
            }
            // invoke ignores its first argument for a static method, and the three strings pass
            // through as given.
            method.invoke(receiver, "UnityFacebookSDKPlugin", methodName, message);
        } catch (Exception e) {
            Log.e("i4.o", "Failed to send message to Unity", e);
        }
    }

    /**
     * Returns the gap from the source's edge facing the direction to rect2's near edge, clamped to
     * 0 when they overlap. For example, moving right from a source with right edge 100, rect2 with
     * left edge 130 gives 30 and rect2 with left edge 90 gives 0.
     */
    public static int primaryAxisDistance(int direction, Rect rect, Rect rect2) {
        int leadingEdge;
        int trailingEdge;
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    leadingEdge = rect2.top;
                    trailingEdge = rect.bottom;
                } else {
                    leadingEdge = rect2.left;
                    trailingEdge = rect.right;
                }
            } else {
                leadingEdge = rect.top;
                trailingEdge = rect2.bottom;
            }
        } else {
            leadingEdge = rect.left;
            trailingEdge = rect2.right;
        }
        return Math.max(0, leadingEdge - trailingEdge);
    }

    /**
     * Returns the distance between centres across the direction: vertical centres for left and
     * right, horizontal centres for up and down. For example, moving right with tops 0 and 40 and
     * heights 20, the centres are 10 and 50, so the result is 40. Halves use integer division.
     */
    public static int secondaryAxisDistance(int direction, Rect rect, Rect rect2) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction == 66) {
                    return Math.abs((rect.height() / 2 + rect.top) - (rect2.height() / 2 + rect2.top));
                }
                if (direction != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
            }
            return Math.abs((rect.width() / 2 + rect.left) - (rect2.width() / 2 + rect2.left));
        }
        return Math.abs((rect.height() / 2 + rect.top) - (rect2.height() / 2 + rect2.top));
    }

    /**
     * Tests whether rect2 overlaps the source's beam. For left and right their vertical extents
     * must overlap, and for up and down their horizontal extents; edges that only touch count as
     * overlap.
     */
    public static boolean overlapsInBeam(int direction, Rect rect, Rect rect2) {
        if (direction != 17) {
            if (direction == 33) {
                return rect2.right >= rect.left && rect2.left <= rect.right;
            } else if (direction != 66) {
                if (direction != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                return rect2.right >= rect.left && rect2.left <= rect.right;
            }
        }
        return rect2.bottom >= rect.top && rect2.top <= rect.bottom;
    }

    /**
     * Tests whether rect2 lies in the given direction from the source rect. For up, the source
     * must reach below rect2's bottom or sit wholly below it, and the source top must be below
     * rect2's top. So a rect2 that fully contains the source vertically does not qualify. The
     * other directions mirror this.
     */
    public static boolean liesInDirection(int direction, Rect rect, Rect rect2) {
        if (direction != 17) {
            if (direction == 33) {
                int bottom = rect.bottom;
                int otherBottom = rect2.bottom;
                return (bottom > otherBottom || rect.top >= otherBottom) && rect.top > rect2.top;
            } else if (direction != 66) {
                if (direction != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                int top = rect.top;
                int otherTop = rect2.top;
                return (top < otherTop || rect.bottom <= otherTop) && rect.bottom < rect2.bottom;
            }
            int left = rect.left;
            int otherLeft = rect2.left;
            return (left < otherLeft || rect.right <= otherLeft) && rect.right < rect2.right;
        }
        int right = rect.right;
        int otherRight = rect2.right;
        return (right > otherRight || rect.left >= otherRight) && rect.left > rect2.left;
    }
}
