/*
 * Builds a lookup table with one slot per SeatState constant, holding 1, 2 and 3 in slots 0 to 2
 * and 0 in any other slot.
 */
package live.room.ui;

import app.scene.SeatState;

public abstract class ChestStatusSwitchMap {
   public static final int[] $SwitchMap$scene$SeatState;

   static {
      int[] map = new int[SeatState.values().length];
      // A NoSuchFieldError leaves that slot at 0 instead of failing class loading.
      try {
         SeatState state = SeatState.APPLYING;
         map[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         SeatState state = SeatState.APPLYING;
         map[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         SeatState state = SeatState.APPLYING;
         map[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$scene$SeatState = map;
   }
}
