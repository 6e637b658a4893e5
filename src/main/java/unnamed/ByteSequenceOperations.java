/*
 * Contract for reading one byte or a start-to-end subset of an se4, and for sorting an int array
 * in place.
 */
package unnamed;

public interface ByteSequenceOperations
{
    byte byteAt(final ads_mobile_sdk.se4 source, final int index);
    
    ads_mobile_sdk.se4 subset(final ads_mobile_sdk.se4 source, final int start, final int end);
    
    void sortInPlace(final int[] values);
}
