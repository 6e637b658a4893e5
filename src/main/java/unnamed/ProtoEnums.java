package unnamed;

/**
 * Enum field numbers: a negative number is not a valid value and reads as 0.
 */
public final class ProtoEnums {
    private ProtoEnums() {
    }

    public static int decode(int number) {
        return number < 0 ? 0 : number;
    }
}
