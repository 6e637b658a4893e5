/*
 * Passes a name and a level unchanged to NamedBase and adds nothing else.
 */
package unnamed;

public final class NamedLevel extends NamedBase
{
  public NamedLevel(final String name, final int level)
  {
    super(name, level);
  }
}
