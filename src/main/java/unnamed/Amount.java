/*
 * Contract for any value that reports a type string together with an integer amount.
 */
package unnamed;

public interface Amount 
{
    String getType();
    
    int getAmount();
}
