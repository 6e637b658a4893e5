/*
 * Value holder for a product list plus purchased and acknowledged flags, with field-by-field
 * equals, hashCode and toString.
 */
package unnamed;

import java.util.ArrayList;

public final class Purchase {

    public final ArrayList products;
    public final boolean purchased;
    public final boolean acknowledged;

    public Purchase(ArrayList products, boolean purchased, boolean acknowledged) {
        this.products = products;
        this.purchased = purchased;
        this.acknowledged = acknowledged;
    }

    @Override
    public final boolean equals(Object other) {
        Purchase value;
        if (this != other) {
            // Products compare by ArrayList.equals, so two purchases match only if their lists
            // hold equal elements in the same order.
            if (other instanceof Purchase && this.products.equals((value = (Purchase)other).products) && this.purchased == value.purchased && this.acknowledged == value.acknowledged) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the list hash with both flags through TextBuilder.combineHash, so purchases
        // that are equal above also hash alike.
        return Boolean.hashCode(this.acknowledged) + TextBuilder.combineHash(31 * this.products.hashCode(), 31, this.purchased);
    }

    @Override
    public final String toString() {
        return "Purchase(products=" + this.products + ", purchased=" + this.purchased + ", acknowledged=" + this.acknowledged + ")";
    }
}
