/*
 * Abstract reader of protobuf wire data. Subclasses supply tag reading, typed value reads and
 * limit handling. The base adds only skipMessage, which is built from readTag and skipField.
 */
package unnamed;

import java.io.IOException;

/**
 * Reader of protocol buffer wire data: tags, scalar values, strings and bytes, within pushed
 * length limits.
 */
public abstract class CodedReaderBase {
    public abstract void checkLastTagWas(int value) throws ParseException2;

    public abstract int getTotalBytesUntilLimit();

    public abstract boolean isAtEnd();

    public abstract void popLimit(int limit);

    /**
     * The returned value is what popLimit takes back, so each push pairs with a later pop.
     */
    public abstract int pushLimit(int byteLimit) throws ParseException2;

    public abstract boolean readBool() throws ParseException2;

    public abstract ByteString2 readBytes() throws ParseException2;

    public abstract double readDouble() throws ParseException2;

    public abstract int readInt32Raw() throws ParseException2;

    public abstract int readFixed32() throws ParseException2;

    public abstract long readFixed64() throws ParseException2;

    public abstract float readFloat() throws ParseException2;

    public abstract int readInt32() throws ParseException2;

    public abstract long readInt64() throws ParseException2;

    public abstract int readSFixed32() throws ParseException2;

    public abstract long readSFixed64() throws ParseException2;

    public abstract int readSInt32() throws ParseException2;

    public abstract long readSInt64() throws ParseException2;

    public abstract String readString() throws ParseException2;

    public abstract String readStringRequireUtf8() throws ParseException2;

    /**
     * A return of 0 ends skipMessage.
     */
    public abstract int readTag();

    public abstract int readUInt32() throws ParseException2;

    public abstract long readUInt64() throws ParseException2;

    /**
     * A false return also ends skipMessage.
     */
    public abstract boolean skipField(int tag) throws IOException;

    /** Skips fields up to the end of the message or group. */
    public void skipMessage() throws IOException {
        // Each pass reads one tag and skips its field. For example, tags 8 and 18 followed by 0
        // skip two fields and then return.
        while (true) {
            int tag = readTag();
            if (tag == 0 || !skipField(tag)) {
                return;
            }
        }
    }
}
