/*
 * A stat with a fixed integer level set at construction. Registration and formatting are inherited
 * unchanged.
 */
package unnamed;

public class LeveledStat extends Stat
{
    private final int level;

    public LeveledStat(int statId, String name, int level)
    {
        super(statId, name);
        this.level = level;
    }

    public int getLevel()
    {
        return this.level;
    }
}
