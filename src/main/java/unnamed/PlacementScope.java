package unnamed;

import java.util.ArrayList;

/** Where a layout places its measured children: each placement is the child and its x, y. */
public class PlacementScope {
    public final ArrayList<Object[]> placements = new ArrayList<>();

    public static void place(PlacementScope scope, IntSize placeable, int x, int y) {
        scope.placements.add(new Object[] {placeable, x, y});
    }

    public static void placeWithDefaults(PlacementScope scope, IntSize placeable) {
        place(scope, placeable, 0, 0);
    }
}
