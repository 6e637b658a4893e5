/*
 * Interns small ints: each constructor call records the new instance in the static values array at
 * the index equal to its value, growing the array when needed. The static block registers 0 to 47,
 * 50 to 70, 75 to 83, 88 and 89, leaving nulls at the skipped indexes such as 48. Only 9 also gets
 * a named constant. A later instance with the same value replaces the earlier one in the array.
 */
package unnamed;

public final class IntValue {
    /**
     * Length 90 covers every value the static block registers, so growth never happens during
     * class setup.
     */
    public static IntValue[] values = new IntValue[90];
    public static final IntValue NINE;
    public final int value;

    public IntValue(int i) {
        this.value = i;
        IntValue[] intValueArr =  values;
        // Grows to exactly i + 1, e.g. new IntValue(120) makes length 121 and copies the old 90
        // entries. A negative i skips growth and then fails on the store below with
        // ArrayIndexOutOfBoundsException.
        if (i >= intValueArr.length) {
            IntValue[] intValueArr2 = new IntValue[i + 1];
            System.arraycopy(intValueArr, 0, intValueArr2, 0, intValueArr.length);
            values = intValueArr2;
        }
        IntValue[] intValueArr3 =  values;
        if (i < intValueArr3.length) {
            intValueArr3[i] = this;
        }
    }

    static {
        new IntValue(0);
        new IntValue(1);
        new IntValue(2);
        new IntValue(3);
        new IntValue(4);
        new IntValue(5);
        new IntValue(6);
        new IntValue(7);
        new IntValue(8);
        NINE = new IntValue(9);
        new IntValue(10);
        new IntValue(11);
        new IntValue(12);
        new IntValue(13);
        new IntValue(14);
        new IntValue(15);
        new IntValue(16);
        new IntValue(17);
        new IntValue(18);
        new IntValue(19);
        new IntValue(20);
        new IntValue(21);
        new IntValue(22);
        new IntValue(23);
        new IntValue(24);
        new IntValue(25);
        new IntValue(26);
        new IntValue(27);
        new IntValue(28);
        new IntValue(29);
        new IntValue(30);
        new IntValue(31);
        new IntValue(32);
        new IntValue(33);
        new IntValue(34);
        new IntValue(35);
        new IntValue(36);
        new IntValue(37);
        new IntValue(38);
        new IntValue(39);
        new IntValue(40);
        new IntValue(41);
        new IntValue(42);
        new IntValue(43);
        new IntValue(44);
        new IntValue(45);
        new IntValue(46);
        new IntValue(47);
        new IntValue(50);
        new IntValue(51);
        new IntValue(52);
        new IntValue(53);
        new IntValue(54);
        new IntValue(55);
        new IntValue(56);
        new IntValue(57);
        new IntValue(58);
        new IntValue(59);
        new IntValue(60);
        new IntValue(61);
        new IntValue(62);
        new IntValue(63);
        new IntValue(64);
        new IntValue(65);
        new IntValue(66);
        new IntValue(67);
        new IntValue(68);
        new IntValue(69);
        new IntValue(70);
        new IntValue(75);
        new IntValue(76);
        new IntValue(77);
        new IntValue(78);
        new IntValue(79);
        new IntValue(80);
        new IntValue(81);
        new IntValue(82);
        new IntValue(83);
        new IntValue(88);
        new IntValue(89);
    }
}
