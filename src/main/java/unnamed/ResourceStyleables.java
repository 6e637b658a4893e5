/*
 * Groups fixed int values into public static arrays on an abstract class, so they are read without
 * any instance. The values in every array are in ascending order. Several values recur across
 * arrays, so changing one value may mean changing it in more than one place.
 */
package unnamed;

public abstract class ResourceStyleables {
    /**
     * Consecutive runs broken by small gaps; the array holds 28 values.
     */
    public static final int[] themeAttrs = new int[]{
            2130968641, 2130968653, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667,
            2130968668, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677,
            2130968678, 2130968679, 2130968680, 2130969223, 2130969224, 2130969306, 2130969492, 2130969496, 2130969579,
            2130969581, 2130970028, 2130970029
    };
    /**
     * Begins with the same five values as switchAttrs, which repeats them in the same order.
     */
    public static final int[] layoutAttrs = new int[]{
            16843039, 16843040, 16843840, 2130968661, 2130968685, 2130968688, 2130968689,
            2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968696, 2130968697, 2130968698, 2130968699,
            2130969185, 2130969425, 2130969426, 2130969427, 2130969598, 2130969600, 2130969601, 2130969605, 2130969691,
            2130969702, 2130969714
    };
    public static final int[] paddingAttrs = new int[]{
            2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755,
            2130968756, 2130968757, 2130968758, 2130968759
    };
    /**
     * Its first value is also the only value of singleAttr.
     */
    public static final int[] checkableAttrs = new int[]{
            2130968686,
            2130968687
    };
    public static final int[] singleAttr = new int[]{2130968686};

    public static final int[] dividerAttrs = new int[]{
            2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164,
            2130969165, 2130969166
    };
    /**
     * Its first three values are lower than all of its other values.
     */
    public static final int[] sizeAttrs = new int[]{
            16843296, 16843916, 2130969028, 2130969727, 2130969728, 2130969729, 2130969730
    };
    /**
     * Shares 2130968661 with layoutAttrs and switchAttrs, and ends its run of shared values with
     * 2130969691 and 2130969702, which also form badgeAttrs.
     */
    public static final int[] viewAttrs = new int[]{
            16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968661,
            2130968662, 2130968955, 2130969036, 2130969226, 2130969228, 2130969230, 2130969231, 2130969233, 2130969234,
            2130969589, 2130969664, 2130969681, 2130969682, 2130969683, 2130969684, 2130969691, 2130969702, 2130969789,
            2130969790, 2130969974
    };
    public static final int[] textAttrs = new int[]{
            16843015,
            2130968728,
            2130968730,
            2130968732,
            2130968733,
            2130968739,
            2130968760,
            2130968776,
            2130969058,
            2130969065,
            2130969664,
            2130970026
    };
    /**
     * Every value here also appears in textAttrs, in the same order.
     */
    public static final int[] buttonAttrs = new int[]{
            2130968739,
            2130969664,
            2130970026
    };
    /**
     * Both values also appear in layoutAttrs, viewAttrs and switchAttrs.
     */
    public static final int[] badgeAttrs = new int[]{
            2130969691,
            2130969702
    };
    public static final int[] iconAttrs = new int[]{
            2130968982,
            2130969788
    };
    public static final int[] gravityAttrs = new int[]{
            16843958,
            16844144,
            16844159,
            2130969178,
            2130969388
    };
    /**
     * Shares 16844159 and 2130969388 with gravityAttrs, and its first value 16842804 with
     * rangeAttrs.
     */
    public static final int[] stateAttrs = new int[]{
            16842804,
            16844159,
            2130969388
    };
    public static final int[] tintAttrs = new int[]{
            2130968695
    };
    public static final int[] selectorAttrs = new int[]{
            2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968956, 2130968957,
            2130968958, 2130968959, 2130968960
    };
    public static final int[] switchAttrs = new int[]{
            16843039,
            16843040,
            16843840,
            2130968661,
            2130968688,
            2130968949,
            2130969691,
            2130969702
    };
    /**
     * Mostly consecutive, but 2130969835 and 2130969838 are skipped.
     */
    public static final int[] chipAttrs = new int[]{
            2130969813, 2130969814, 2130969815, 2130969816, 2130969817, 2130969818, 2130969819,
            2130969820, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 2130969828,
            2130969829, 2130969830, 2130969831, 2130969832, 2130969833, 2130969834, 2130969836, 2130969837, 2130969839,
            2130969840, 2130969841
    };
    /**
     * Three values, the first shared with stateAttrs.
     */
    public static final int[] rangeAttrs = new int[]{
            16842804, 2130969055,
            2130969056
    };
}
