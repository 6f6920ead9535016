/*
 * On registration the stat is also appended to StatList.listedStats, but only after base
 * registration succeeds. A duplicate id throws before the stat is listed.
 */
package unnamed;

public class ListedStat extends Stat
{

    public ListedStat(int statId, String name, ValueFormatter formatter)
    {
        super(statId, name, formatter);
    }

    public ListedStat(int statId, String name)
    {
        super(statId, name);
    }

    @Override
    public Stat register()
    {
        super.register();
        StatList.listedStats.add(this);
        return this;
    }
}
