/*
 * A base stat holds an integer id, a name key, a value formatter and an integerDisplay flag. The
 * class also keeps the shared number formats and formatter instances used by the formatter
 * classes. register adds the stat to StatList.allStats and StatList.statsById and sets
 * localizedName from AchievementMap by the same id. Subclasses extend register with their own
 * lists.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class Stat
{

    public final int statId;
    private final String name;
    public boolean integerDisplay = false;
    public String localizedName;
    private final ValueFormatter formatter;
    static NumberFormat integerFormat = NumberFormat.getIntegerInstance(Locale.US);
    public static ValueFormatter defaultFormatter = new IntegerFormatter();
    /**
     * Always prints two decimals and at least one integer digit, so 0.5 becomes "0.50".
     */
    static DecimalFormat decimalFormat = new DecimalFormat("########0.00");
    public static ValueFormatter timeFormatter = new TimeFormatter();
    public static ValueFormatter distanceFormatter = new DistanceFormatter();

    public Stat(int statId, String name, ValueFormatter formatter)
    {
        this.statId = statId;
        this.name = name;
        this.formatter = formatter;
    }

    public Stat(int statId, String name)
    {
        this(statId, name, defaultFormatter);
    }

    public Stat withIntegerDisplay()
    {
        this.integerDisplay = true;
        return this;
    }

    public Stat register()
    {
        // The check runs before either collection is touched, so a rejected stat is added to
        // neither.
        if (StatList.statsById.containsKey(this.statId))
        {
            throw new RuntimeException("Duplicate stat id: \"" + ((Stat)StatList.statsById.get(Integer.valueOf(this.statId))).name + "\" and \"" + this.name + "\" at id " + this.statId);
        }
        else
        {
            StatList.allStats.add(this);
            StatList.statsById.put(Integer.valueOf(this.statId), this);
            this.localizedName = AchievementMap.getName(this.statId);
            return this;
        }
    }

    public boolean isAchievement()
    {
        return false;
    }

    public String format(int value)
    {
        return this.formatter.format(value);
    }

    public String getName()
    {
        return this.name;
    }

    @Override
    public String toString()
    {
        // This translates the raw name key. localizedName, in contrast, is null until register
        // runs, or when the id has no map entry.
        return TranslationUtil.translate(this.name);
    }
}
