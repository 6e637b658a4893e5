/*
 * Holds a default instance, an object table and an info string whose leading chars pack an int
 * flags value, from which getCategory derives 1, 2 or 3.
 */
package unnamed;

public final class RawMessageInfo {

    public final int flags;

    public final ProtoMessageBase defaultInstance;

    public final Object[] objects;

    public final String info;

    public RawMessageInfo(ProtoMessageImpl defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;

        // The flags are packed into the leading chars, 13 bits per char while the char is >= 0xd800
        char result = info.charAt(0);
        if (result < 0xd800) {
            this.flags = result;
            return;
        }
        // Each char at or above 0xd800 adds its low 13 bits at the next 13-bit offset, and the
        // first char below 0xd800 supplies the top bits and ends the value. For example, 0xd801
        // followed by 0x0002 gives 1 | 2<<13 = 16385. info must be non-empty.
        int shiftBits = 13;
        int values = result & 0x1fff;
        int index = 1;

        while (true) {
            int charIndex = index + 1;
            char thisChar = info.charAt(index);
            if (thisChar >= 0xd800) {
                values |= (thisChar & 0x1fff) << shiftBits;
                shiftBits += 13;
                index = charIndex;
            } else {
                int value = thisChar << shiftBits;
                this.flags = values | value;
                return;
            }
        }
    }

    public int getCategory() {
        int i = this.flags;

        // Bit 0 takes priority over bit 2, and with neither bit set the result is 2.
        if ((i & 1) != 0) {
            return 1;
        }
        if ((i & 4) == 4) {
            return 3;
        }

        return 2;
    }

}
