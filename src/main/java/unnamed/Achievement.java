/*
 * Defines achievements as stats with a grid column and row, an icon, an optional parent and a
 * description key. Each constructor widens the shared column and row bounds kept in KeyBinding.
 * Registration goes through the stat registry first and then appends to
 * KeyBinding.achievementList. The setters return the same object, so calls can be chained.
 */
package unnamed;

public class Achievement extends Stat
{

    public final int column;
    public final int row;
    public final Achievement parent;
    private final String descriptionKey;
    private TextTransformer transformer;
    public final ItemStack icon;
    private boolean hidden;

    public Achievement(int id, String key, int column, int row, Item item, Achievement parent)
    {
        this(id, key, column, row, new ItemStack(item), parent);
    }

    public Achievement(int id, String key, int column, int row, Block block, Achievement parent)
    {
        this(id, key, column, row, new ItemStack(block), parent);
    }

    /**
     * The Item and Block overloads wrap their argument in an ItemStack and delegate here. For
     * example, id 3 with key "x" gives stat id 5242883 and name "achievement.x".
     */
    public Achievement(int id, String key, int column, int row, ItemStack icon, Achievement parent)
    {
        // Achievement ids are offset into their own range of stat ids
        super(5242880 + id, "achievement." + key);
        this.icon = icon;
        this.descriptionKey = "achievement." + key + ".desc";
        this.column = column;
        this.row = row;

        // Bounds change at construction, not at registration, so an achievement that is built but
        // never registered still widens them.
        if (column < KeyBinding.minColumn)
        {
            KeyBinding.minColumn = column;
        }

        if (row < KeyBinding.minRow)
        {
            KeyBinding.minRow = row;
        }

        if (column > KeyBinding.maxColumn)
        {
            KeyBinding.maxColumn = column;
        }

        if (row > KeyBinding.maxRow)
        {
            KeyBinding.maxRow = row;
        }

        this.parent = parent;
    }

    public Achievement setIntegerDisplay()
    {
        this.integerDisplay = true;
        return this;
    }

    public Achievement hide()
    {
        this.hidden = true;
        return this;
    }

    public Achievement registerAchievement()
    {
        super.register();
        KeyBinding.achievementList.add(this);
        return this;
    }

    @Override
    public boolean isAchievement()
    {
        return true;
    }

    public String getDescription()
    {
        // The description key is translated first, and the transformer, if set, is applied to the
        // translated text.
        return this.transformer != null ? this.transformer.transform(TranslationUtil.translate(this.descriptionKey)) : TranslationUtil.translate(this.descriptionKey);
    }

    public Achievement withTransformer(TextTransformer transformer)
    {
        this.transformer = transformer;
        return this;
    }

    public boolean isHidden()
    {
        return this.hidden;
    }

    /**
     * Routing register through registerAchievement means a plain Stat-style register call still
     * adds the achievement list entry. registerAchievement calls super.register directly, which
     * avoids recursion.
     */
    @Override
    public Stat register()
    {
        return this.registerAchievement();
    }

    @Override
    public Stat withIntegerDisplay()
    {
        return this.setIntegerDisplay();
    }
}
