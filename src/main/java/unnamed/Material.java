/*
 * Describes a material as a colour plus flags and a render pass, with a shared set of static
 * instances. Each instance is configured once through chained setters that return this. Subclasses
 * override isLiquid, isSolid, blocksLight and isOpaque to change the fixed answers.
 */
package unnamed;

public class Material {
    /**
     * Static instances build their flags by chaining setters during class initialisation.
     * Subclasses such as ReplaceableMaterial and LiquidMaterial also set flags in their
     * constructors, for example flammability.
     */
    public static final Material NONE_REPLACEABLE = new ReplaceableMaterial(MaterialColor.NONE);
    public static final Material GREEN_SOLID = new Material(MaterialColor.GREEN);
    public static final Material ORANGE_SOLID = new Material(MaterialColor.ORANGE);
    public static final Material BROWN_BLOCKING = new Material(MaterialColor.BROWN).setBlocksMotion();
    public static final Material DARK_GRAY_NOT_REPLACEABLE = new Material(MaterialColor.DARK_GRAY).setNotReplaceable();
    public static final Material SILVER_NOT_REPLACEABLE = new Material(MaterialColor.SILVER).setNotReplaceable();
    public static final Material DARK_BLUE_LIQUID = new LiquidMaterial(MaterialColor.DARK_BLUE).setOpaquePass();
    public static final Material RED_LIQUID = new LiquidMaterial(MaterialColor.RED).setOpaquePass();
    /**
     * Sets blocks-motion, waterproof and pass 1; there is no setFlammable call, so isFlammable
     * returns false.
     */
    public static final Material DARK_GREEN_FLAMMABLE = new Material(MaterialColor.DARK_GREEN).setBlocksMotion().setWaterproof().setOpaquePass();
    public static final Material DARK_GREEN_TRANSIENT = new TransientMaterial(MaterialColor.DARK_GREEN).setOpaquePass();
    public static final Material DARK_GREEN_TRANSIENT_WATERPROOF = new TransientMaterial(MaterialColor.DARK_GREEN).setBlocksMotion().setOpaquePass().setFlammable();
    public static final Material GRAY_SOLID = new Material(MaterialColor.GRAY);
    public static final Material GRAY_BLOCKING = new Material(MaterialColor.GRAY).setBlocksMotion();
    public static final Material NONE_REPLACEABLE_OPAQUE = (new ReplaceableMaterial(MaterialColor.NONE)).setOpaquePass();
    public static final Material BEIGE_SOLID = new Material(MaterialColor.BEIGE);
    public static final Material NONE_TRANSIENT = new TransientMaterial(MaterialColor.NONE).setOpaquePass();
    public static final Material NONE_WATERPROOF = new Material(MaterialColor.NONE).setWaterproof();
    public static final Material NONE_SOLID = new Material(MaterialColor.NONE);
    public static final Material RED_BLOCKING_WATERPROOF = new Material(MaterialColor.RED).setBlocksMotion().setWaterproof();
    public static final Material DARK_GREEN_OPAQUE = new Material(MaterialColor.DARK_GREEN).setOpaquePass();
    public static final Material LIGHT_BLUE_WATERPROOF = new Material(MaterialColor.LIGHT_BLUE).setWaterproof();
    /**
     * The only static instance that is both transient and not replaceable; it is also flammable
     * and waterproof.
     */
    public static final Material WHITE_TRANSIENT = new TransientMaterial(MaterialColor.WHITE).setFlammable().setWaterproof().setNotReplaceable().setOpaquePass();
    public static final Material WHITE_NOT_REPLACEABLE = (new Material(MaterialColor.WHITE)).setNotReplaceable();
    public static final Material DARK_GREEN_WATERPROOF_OPAQUE = (new Material(MaterialColor.DARK_GREEN)).setWaterproof().setOpaquePass();
    public static final Material STEEL_SOLID = new Material(MaterialColor.STEEL);
    public static final Material DARK_GREEN_ALT_OPAQUE = new Material(MaterialColor.DARK_GREEN).setOpaquePass();
    public static final Material DARK_GREEN_ALT_OPAQUE_2 = new Material(MaterialColor.DARK_GREEN).setOpaquePass();
    public static final Material NONE_NONSOLID_TRANSLUCENT = new NonSolidMaterial(MaterialColor.NONE).setTranslucentPass();
    public static final Material NONE_OPAQUE = new Material(MaterialColor.NONE).setOpaquePass();
    public static final Material GRAY_FLUID_NOT_REPLACEABLE = (new FluidMaterial(MaterialColor.GRAY)).setNotReplaceable().setOpaquePass();
    public static final Material DARK_GRAY_TRANSLUCENT = new Material(MaterialColor.DARK_GRAY).setTranslucentPass();
    /**
     * PORTAL sets no flags, so its answers match NONE_SOLID, though it is a separate instance.
     */
    public static final Material PORTAL = new Material(MaterialColor.NONE);
    /**
     * Render pass: 0 by default, 1 after setOpaquePass and 2 after setTranslucentPass; the last
     * setter called wins.
     */
    private int pass;
    public final MaterialColor color;
    private boolean blocksMotionFlag;
    private boolean flammableFlag;
    private boolean waterproofFlag;
    /**
     * Materials start replaceable, and only setNotReplaceable turns this off.
     */
    private boolean replaceableFlag = true;

    public Material(MaterialColor color) {
        this.color = color;
    }

    public boolean isLiquid() {
        return false;
    }

    /**
     * Plain Material answers true for isSolid, blocksLight and isOpaque; subclasses return false
     * for some of them.
     */
    public boolean isSolid() {
        return true;
    }

    public boolean blocksLight() {
        return true;
    }

    public boolean isOpaque() {
        return true;
    }

    /**
     * Private, so only the static instances built in this class can be made waterproof.
     */
    private Material setWaterproof() {
        this.waterproofFlag = true;
        return this;
    }

    protected Material setNotReplaceable() {
        this.replaceableFlag = false;
        return this;
    }

    protected Material setBlocksMotion() {
        this.blocksMotionFlag = true;
        return this;
    }

    public boolean blocksMotion() {
        return this.blocksMotionFlag;
    }

    /**
     * Public, unlike the other setters, so other code can mark any material flammable after it is
     * created.
     */
    public Material setFlammable() {
        this.flammableFlag = true;
        return this;
    }

    public boolean isFlammable() {
        return this.flammableFlag;
    }

    /**
     * Returns false whenever the waterproof flag is set, and otherwise whatever isOpaque reports,
     * so a subclass that overrides isOpaque changes this too.
     */
    public boolean canBeSeenThrough() {
        if (this.waterproofFlag) {
            return false;
        } else {
            return this.isOpaque();
        }
    }

    public boolean isReplaceable() {
        return this.replaceableFlag;
    }

    public int getPass() {
        return this.pass;
    }

    protected Material setOpaquePass() {
        this.pass = 1;
        return this;
    }

    protected Material setTranslucentPass() {
        this.pass = 2;
        return this;
    }

    /**
     * Asked by PlayerInventory.canHarvestBlock. No material here records a need for a tool.
     */
    public boolean isToolNotRequired() {
        return true;
    }
}
