/*
 * Holds one SampleDataSeeder, created when the class is first initialized.
 */
package unnamed;

public abstract class InstanceHolder {
    public static final SampleDataSeeder instance = new SampleDataSeeder();
}
