package unnamed;

import java.util.ArrayList;

/** A list of rulers, read by index beside the rectangles they stand for. */
public class CutoutRulerList extends ArrayList<Object> {
}
