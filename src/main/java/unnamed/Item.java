/*
 * Defines the base item type and a global item registry. A static block builds each item field
 * once, in order, and each constructor stores its item in itemsList at 256 plus the id it was
 * given. The chained setters each return this, so icon, key, tab, stack size and container can all
 * be set in one expression; StatList.init runs at the end of that block. An instance holds
 * per-type settings such as stack limit, max damage, icon index and translation key. Its
 * overridable hooks return neutral values (false, 0, 1.0F, the same stack) that subclasses
 * replace, and its stack-taking methods read the stack's damage or enchantment to pick icons,
 * rarity and names.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class Item {
    /**
     * Stays null unless setCreativeTab is called, either in the static block or by a subclass
     * constructor such as ItemHoe2's; getCreativeTab returns it as is.
     */
    private CreativeTabs creativeTab = null;
    /**
     * One Random shared by every Item instance and subclass; it is assigned at the start of the
     * static block.
     */
    protected static Random random;
    /**
     * Lookup table indexed by final item id, which is 256 plus the constructor argument. It has
     * 32000 slots, so an argument of 31744 or more, or below -256, throws
     * ArrayIndexOutOfBoundsException. Slots that no constructor writes stay null.
     */
    public static Item[] itemsList;

    /**
     * Each field below is assigned once in the static block. Their declared type is Item except
     * map, shears and potion, whose subclass types need a cast at assignment.
     */
    public static Item ironShovel;
    public static Item ironPickaxe;
    public static Item ironAxe;
    public static Item flintAndSteel;
    public static Item apple;
    public static Item bow;
    public static Item arrow;
    public static Item coal;
    public static Item diamond;
    public static Item ingotIron;
    public static Item ingotGold;
    public static Item ironSword;
    public static Item woodSword;
    public static Item woodShovel;
    public static Item woodPickaxe;
    public static Item woodAxe;
    public static Item stoneSword;
    public static Item stoneShovel;
    public static Item stonePickaxe;
    public static Item stoneAxe;
    public static Item diamondSword;
    public static Item diamondShovel;
    public static Item diamondPickaxe;
    public static Item diamondAxe;
    public static Item stick;
    public static Item bowl;
    public static Item mushroomStew;
    public static Item goldSword;
    public static Item goldShovel;
    public static Item goldPickaxe;
    public static Item goldAxe;
    public static Item string;
    public static Item feather;
    public static Item sulphur;
    public static Item woodHoe;
    public static Item stoneHoe;
    public static Item ironHoe;
    public static Item diamondHoe;
    public static Item goldHoe;
    public static Item seeds;
    public static Item wheat;
    public static Item bread;
    public static Item clothHelmet;
    public static Item clothChestplate;
    public static Item clothLeggings;
    public static Item clothBoots;
    public static Item chainHelmet;
    public static Item chainChestplate;
    public static Item chainLeggings;
    public static Item chainBoots;
    public static Item ironHelmet;
    public static Item ironChestplate;
    public static Item ironLeggings;
    public static Item ironBoots;
    public static Item diamondHelmet;
    public static Item diamondChestplate;
    public static Item diamondLeggings;
    public static Item diamondBoots;
    public static Item goldHelmet;
    public static Item goldChestplate;
    public static Item goldLeggings;
    public static Item goldBoots;
    public static Item flint;
    public static Item porkchopRaw;
    public static Item porkchopCooked;
    public static Item painting;
    public static Item appleGold;
    public static Item sign;
    public static Item woodDoor;
    public static Item bucket;
    public static Item waterBucket;
    public static Item lavaBucket;
    public static Item minecart;
    public static Item saddle;
    public static Item ironDoor;
    public static Item redstone;
    public static Item snowball;
    public static Item boat;
    public static Item leather;
    public static Item milk;
    public static Item brick;
    public static Item clay;
    public static Item reeds;
    public static Item paper;
    public static Item book;
    public static Item slimeball;
    public static Item minecartChest;
    public static Item minecartFurnace;
    public static Item egg;
    public static Item compass;
    public static Item fishingRod;
    public static Item clock;
    public static Item yellowDust;
    public static Item fishRaw;
    public static Item fishCooked;
    public static Item dyePowder;
    public static Item bone;
    public static Item sugar;
    public static Item cake;
    public static Item bed;
    public static Item diode;
    public static Item cookie;
    public static ItemMap map;
    public static ItemShears shears;
    public static Item melon;
    public static Item pumpkinSeeds;
    public static Item melonSeeds;
    public static Item beefRaw;
    public static Item beefCooked;
    public static Item chickenRaw;
    public static Item chickenCooked;
    public static Item rottenFlesh;
    public static Item enderPearl;
    public static Item blazeRod;
    public static Item ghastTear;
    public static Item goldNugget;
    public static Item netherStalkSeeds;
    public static EnchantmentHelper2 potion;
    public static Item glassBottle;
    public static Item spiderEye;
    public static Item fermentedSpiderEye;
    public static Item blazePowder;
    public static Item magmaCream;
    public static Item brewingStand;
    public static Item cauldron;
    public static Item eyeOfEnder;
    public static Item speckledMelon;
    public static Item monsterPlacer;
    public static Item expBottle;
    public static Item fireball;
    public static Item writingBook;
    public static Item writtenBook;
    public static Item emerald;
    public static Item record;
    public static Item recordCat;
    public static Item recordBlocks;
    public static Item recordChirp;
    public static Item recordFar;
    public static Item recordMall;
    public static Item recordMellohi;
    public static Item recordStal;
    public static Item recordStrad;
    public static Item recordWard;
    public static Item record11;

    /**
     * Index into itemsList, already shifted by 256 from the constructor argument; ironShovel,
     * built with 0, gets id 256.
     */
    public final int id;
    /**
     * Defaults to 64 in the constructor. It is protected so subclasses such as ItemHoe2 can assign
     * it directly instead of through setMaxStackSize.
     */
    protected int maxStackSize;
    /**
     * 0 means the item is not damageable; isDamageable also requires hasSubtypes to be false.
     */
    private int maxDamage;
    /**
     * Linear index into a grid 16 icons wide, normally computed by setIconCoord.
     */
    protected int iconIndex;
    /**
     * Set through setFull3D for stick and bone; ItemHoe2 overrides isFull3D and never reads this
     * field.
     */
    protected boolean isFull3D;
    /**
     * When true, the stack damage selects a variant rather than wear, and isDamageable reports
     * false.
     */
    protected boolean hasSubtypes;
    /**
     * Set to the bucket item for waterBucket, lavaBucket and milk; while it is null,
     * hasContainerItem returns false.
     */
    private Item containerItem;
    /**
     * Optional string set through setIconString; hasIconString only tests it for null.
     */
    private String iconString;
    /**
     * Holds the key with its item. prefix from setUnlocalizedName; it is null until that setter
     * runs.
     */
    private String unlocalizedName;

    static {
        // Assigned first so it is already non-null while every item below is constructed.
        random = new Random();
        // Must precede every item construction, because the constructor reads and writes this
        // array; if it were still null, the first new Item would throw NullPointerException.
        itemsList = new Item[32000];
        // Ids are consumed in order. setIconCoord(2, 5) gives iconIndex 2 + 5 * 16 = 82, and the
        // key becomes item.shovelIron.
        ironShovel = (new ItemSpade(0, ToolMaterial.IRON)).setIconCoord(2, 5).setUnlocalizedName("shovelIron");
        ironPickaxe = (new ItemShovel(1, ToolMaterial.IRON)).setIconCoord(2, 6).setUnlocalizedName("pickaxeIron");
        ironAxe = (new ItemHatchet(2, ToolMaterial.IRON)).setIconCoord(2, 7).setUnlocalizedName("hatchetIron");
        flintAndSteel = (new ItemFlintAndSteel(3)).setIconCoord(5, 0).setUnlocalizedName("flintAndSteel");
        apple = (new ItemFood(4, 4, 0.3F, false)).setIconCoord(10, 0).setUnlocalizedName("apple");
        bow = (new ItemBow(5)).setIconCoord(5, 1).setUnlocalizedName("bow");
        // Plain Item instances get no creative tab from the constructor, so each one sets its tab
        // explicitly here.
        arrow = (new Item(6)).setIconCoord(5, 2).setUnlocalizedName("arrow").setCreativeTab(CreativeTabs.combat);
        coal = (new ItemCoal(7)).setIconCoord(7, 0).setUnlocalizedName("coal");
        diamond = (new Item(8)).setIconCoord(7, 3).setUnlocalizedName("diamond").setCreativeTab(CreativeTabs.materials);
        ingotIron = (new Item(9)).setIconCoord(7, 1).setUnlocalizedName("ingotIron").setCreativeTab(CreativeTabs.materials);
        ingotGold = (new Item(10)).setIconCoord(7, 2).setUnlocalizedName("ingotGold").setCreativeTab(CreativeTabs.materials);
        ironSword = (new ItemSword(11, ToolMaterial.IRON)).setIconCoord(2, 4).setUnlocalizedName("swordIron");
        woodSword = (new ItemSword(12, ToolMaterial.WOOD)).setIconCoord(0, 4).setUnlocalizedName("swordWood");
        woodShovel = (new ItemSpade(13, ToolMaterial.WOOD)).setIconCoord(0, 5).setUnlocalizedName("shovelWood");
        woodPickaxe = (new ItemShovel(14, ToolMaterial.WOOD)).setIconCoord(0, 6).setUnlocalizedName("pickaxeWood");
        woodAxe = (new ItemHatchet(15, ToolMaterial.WOOD)).setIconCoord(0, 7).setUnlocalizedName("hatchetWood");
        stoneSword = (new ItemSword(16, ToolMaterial.STONE)).setIconCoord(1, 4).setUnlocalizedName("swordStone");
        stoneShovel = (new ItemSpade(17, ToolMaterial.STONE)).setIconCoord(1, 5).setUnlocalizedName("shovelStone");
        stonePickaxe = (new ItemShovel(18, ToolMaterial.STONE)).setIconCoord(1, 6).setUnlocalizedName("pickaxeStone");
        stoneAxe = (new ItemHatchet(19, ToolMaterial.STONE)).setIconCoord(1, 7).setUnlocalizedName("hatchetStone");
        diamondSword = (new ItemSword(20, ToolMaterial.EMERALD)).setIconCoord(3, 4).setUnlocalizedName("swordDiamond");
        diamondShovel = (new ItemSpade(21, ToolMaterial.EMERALD)).setIconCoord(3, 5).setUnlocalizedName("shovelDiamond");
        diamondPickaxe = (new ItemShovel(22, ToolMaterial.EMERALD)).setIconCoord(3, 6).setUnlocalizedName("pickaxeDiamond");
        diamondAxe = (new ItemHatchet(23, ToolMaterial.EMERALD)).setIconCoord(3, 7).setUnlocalizedName("hatchetDiamond");
        stick = (new Item(24)).setIconCoord(5, 3).setFull3D().setUnlocalizedName("stick").setCreativeTab(CreativeTabs.materials);
        bowl = (new Item(25)).setIconCoord(7, 4).setUnlocalizedName("bowl").setCreativeTab(CreativeTabs.materials);
        mushroomStew = (new ItemSoup(26, 8)).setIconCoord(8, 4).setUnlocalizedName("mushroomStew");
        goldSword = (new ItemSword(27, ToolMaterial.GOLD)).setIconCoord(4, 4).setUnlocalizedName("swordGold");
        goldShovel = (new ItemSpade(28, ToolMaterial.GOLD)).setIconCoord(4, 5).setUnlocalizedName("shovelGold");
        goldPickaxe = (new ItemShovel(29, ToolMaterial.GOLD)).setIconCoord(4, 6).setUnlocalizedName("pickaxeGold");
        goldAxe = (new ItemHatchet(30, ToolMaterial.GOLD)).setIconCoord(4, 7).setUnlocalizedName("hatchetGold");
        // Reading Block.tripwire and the other Block fields triggers Block's class initialization
        // if it has not already happened.
        string = (new ItemBlockPlacer(31, Block.tripwire)).setIconCoord(8, 0).setUnlocalizedName("string").setCreativeTab(CreativeTabs.materials);
        feather = (new Item(32)).setIconCoord(8, 1).setUnlocalizedName("feather").setCreativeTab(CreativeTabs.materials);
        sulphur = (new Item(33)).setIconCoord(8, 2).setUnlocalizedName("sulphur").setIconString(ItemColors.sulphurEffect).setCreativeTab(CreativeTabs.materials);
        woodHoe = (new ItemHoe2(34, ToolMaterial.WOOD)).setIconCoord(0, 8).setUnlocalizedName("hoeWood");
        stoneHoe = (new ItemHoe2(35, ToolMaterial.STONE)).setIconCoord(1, 8).setUnlocalizedName("hoeStone");
        ironHoe = (new ItemHoe2(36, ToolMaterial.IRON)).setIconCoord(2, 8).setUnlocalizedName("hoeIron");
        diamondHoe = (new ItemHoe2(37, ToolMaterial.EMERALD)).setIconCoord(3, 8).setUnlocalizedName("hoeDiamond");
        goldHoe = (new ItemHoe2(38, ToolMaterial.GOLD)).setIconCoord(4, 8).setUnlocalizedName("hoeGold");
        seeds = (new ItemSeeds(39, Block.crops.blockIdConst, Block.farmland.blockIdConst)).setIconCoord(9, 0).setUnlocalizedName("seeds");
        wheat = (new Item(40)).setIconCoord(9, 1).setUnlocalizedName("wheat").setCreativeTab(CreativeTabs.materials);
        bread = (new ItemFood(41, 5, 0.6F, false)).setIconCoord(9, 2).setUnlocalizedName("bread");
        clothHelmet = (new ItemDye(42, ArmorMaterial.CLOTH, 0, 0)).setIconCoord(0, 0).setUnlocalizedName("helmetCloth");
        clothChestplate = (new ItemDye(43, ArmorMaterial.CLOTH, 0, 1)).setIconCoord(0, 1).setUnlocalizedName("chestplateCloth");
        clothLeggings = (new ItemDye(44, ArmorMaterial.CLOTH, 0, 2)).setIconCoord(0, 2).setUnlocalizedName("leggingsCloth");
        clothBoots = (new ItemDye(45, ArmorMaterial.CLOTH, 0, 3)).setIconCoord(0, 3).setUnlocalizedName("bootsCloth");
        chainHelmet = (new ItemDye(46, ArmorMaterial.CHAIN, 1, 0)).setIconCoord(1, 0).setUnlocalizedName("helmetChain");
        chainChestplate = (new ItemDye(47, ArmorMaterial.CHAIN, 1, 1)).setIconCoord(1, 1).setUnlocalizedName("chestplateChain");
        chainLeggings = (new ItemDye(48, ArmorMaterial.CHAIN, 1, 2)).setIconCoord(1, 2).setUnlocalizedName("leggingsChain");
        chainBoots = (new ItemDye(49, ArmorMaterial.CHAIN, 1, 3)).setIconCoord(1, 3).setUnlocalizedName("bootsChain");
        ironHelmet = (new ItemDye(50, ArmorMaterial.IRON, 2, 0)).setIconCoord(2, 0).setUnlocalizedName("helmetIron");
        ironChestplate = (new ItemDye(51, ArmorMaterial.IRON, 2, 1)).setIconCoord(2, 1).setUnlocalizedName("chestplateIron");
        ironLeggings = (new ItemDye(52, ArmorMaterial.IRON, 2, 2)).setIconCoord(2, 2).setUnlocalizedName("leggingsIron");
        ironBoots = (new ItemDye(53, ArmorMaterial.IRON, 2, 3)).setIconCoord(2, 3).setUnlocalizedName("bootsIron");
        diamondHelmet = (new ItemDye(54, ArmorMaterial.DIAMOND, 3, 0)).setIconCoord(3, 0).setUnlocalizedName("helmetDiamond");
        diamondChestplate = (new ItemDye(55, ArmorMaterial.DIAMOND, 3, 1)).setIconCoord(3, 1).setUnlocalizedName("chestplateDiamond");
        diamondLeggings = (new ItemDye(56, ArmorMaterial.DIAMOND, 3, 2)).setIconCoord(3, 2).setUnlocalizedName("leggingsDiamond");
        diamondBoots = (new ItemDye(57, ArmorMaterial.DIAMOND, 3, 3)).setIconCoord(3, 3).setUnlocalizedName("bootsDiamond");
        goldHelmet = (new ItemDye(58, ArmorMaterial.GOLD, 4, 0)).setIconCoord(4, 0).setUnlocalizedName("helmetGold");
        goldChestplate = (new ItemDye(59, ArmorMaterial.GOLD, 4, 1)).setIconCoord(4, 1).setUnlocalizedName("chestplateGold");
        goldLeggings = (new ItemDye(60, ArmorMaterial.GOLD, 4, 2)).setIconCoord(4, 2).setUnlocalizedName("leggingsGold");
        goldBoots = (new ItemDye(61, ArmorMaterial.GOLD, 4, 3)).setIconCoord(4, 3).setUnlocalizedName("bootsGold");
        flint = (new Item(62)).setIconCoord(6, 0).setUnlocalizedName("flint").setCreativeTab(CreativeTabs.materials);
        porkchopRaw = (new ItemFood(63, 3, 0.3F, true)).setIconCoord(7, 5).setUnlocalizedName("porkchopRaw");
        porkchopCooked = (new ItemFood(64, 8, 0.8F, true)).setIconCoord(8, 5).setUnlocalizedName("porkchopCooked");
        painting = (new ItemPainting(65)).setIconCoord(10, 1).setUnlocalizedName("painting");
        // setAlwaysEdible and setPotionEffect come before the Item setters, so those ItemFood
        // methods must return a type that still offers setIconCoord.
        appleGold = (new ItemAppleGold(66, 4, 1.2F, false)).setAlwaysEdible().setPotionEffect(Potion.regeneration.id, 5, 0, 1.0F).setIconCoord(11, 0).setUnlocalizedName("appleGold");
        sign = (new ItemSign(67)).setIconCoord(10, 2).setUnlocalizedName("sign");
        woodDoor = (new DoorHelper(68, Material.BROWN_BLOCKING)).setIconCoord(11, 2).setUnlocalizedName("doorWood");
        // bucket must be assigned before the three later lines that pass Item.bucket to
        // setContainerItem; if it were built after them, they would store null.
        bucket = (new ItemSeeds2(69, 0)).setIconCoord(10, 4).setUnlocalizedName("bucket").setMaxStackSize(16);
        waterBucket = (new ItemSeeds2(70, Block.flowingWater.blockIdConst)).setIconCoord(11, 4).setUnlocalizedName("bucketWater").setContainerItem(Item.bucket);
        lavaBucket = (new ItemSeeds2(71, Block.flowingLava.blockIdConst)).setIconCoord(12, 4).setUnlocalizedName("bucketLava").setContainerItem(Item.bucket);
        minecart = (new ItemBoat(72, 0)).setIconCoord(7, 8).setUnlocalizedName("minecart");
        saddle = (new ItemSaddle(73)).setIconCoord(8, 6).setUnlocalizedName("saddle");
        ironDoor = (new DoorHelper(74, Material.STEEL_SOLID)).setIconCoord(12, 2).setUnlocalizedName("doorIron");
        redstone = (new ItemTorch(75)).setIconCoord(8, 3).setUnlocalizedName("redstone").setIconString(ItemColors.redstoneEffect);
        snowball = (new ItemEgg(76)).setIconCoord(14, 0).setUnlocalizedName("snowball");
        boat = (new ItemBucket(77)).setIconCoord(8, 8).setUnlocalizedName("boat");
        leather = (new Item(78)).setIconCoord(7, 6).setUnlocalizedName("leather").setCreativeTab(CreativeTabs.materials);
        milk = (new ItemMilkBucket(79)).setIconCoord(13, 4).setUnlocalizedName("milk").setContainerItem(Item.bucket);
        brick = (new Item(80)).setIconCoord(6, 1).setUnlocalizedName("brick").setCreativeTab(CreativeTabs.materials);
        clay = (new Item(81)).setIconCoord(9, 3).setUnlocalizedName("clay").setCreativeTab(CreativeTabs.materials);
        reeds = (new ItemBlockPlacer(82, Block.reeds)).setIconCoord(11, 1).setUnlocalizedName("reeds").setCreativeTab(CreativeTabs.materials);
        paper = (new Item(83)).setIconCoord(10, 3).setUnlocalizedName("paper").setCreativeTab(CreativeTabs.misc);
        book = (new Item(84)).setIconCoord(11, 3).setUnlocalizedName("book").setCreativeTab(CreativeTabs.misc);
        slimeball = (new Item(85)).setIconCoord(14, 1).setUnlocalizedName("slimeball").setCreativeTab(CreativeTabs.misc);
        minecartChest = (new ItemBoat(86, 1)).setIconCoord(7, 9).setUnlocalizedName("minecartChest");
        minecartFurnace = (new ItemBoat(87, 2)).setIconCoord(7, 10).setUnlocalizedName("minecartFurnace");
        egg = (new ItemSnowball(88)).setIconCoord(12, 0).setUnlocalizedName("egg");
        compass = (new Item(89)).setIconCoord(6, 3).setUnlocalizedName("compass").setCreativeTab(CreativeTabs.tools);
        fishingRod = (new ItemFishingRod(90)).setIconCoord(5, 4).setUnlocalizedName("fishingRod");
        clock = (new Item(91)).setIconCoord(6, 4).setUnlocalizedName("clock").setCreativeTab(CreativeTabs.tools);
        yellowDust = (new Item(92)).setIconCoord(9, 4).setUnlocalizedName("yellowDust").setIconString(ItemColors.yellowDustEffect).setCreativeTab(CreativeTabs.materials);
        fishRaw = (new ItemFood(93, 2, 0.3F, false)).setIconCoord(9, 5).setUnlocalizedName("fishRaw");
        fishCooked = (new ItemFood(94, 5, 0.6F, false)).setIconCoord(10, 5).setUnlocalizedName("fishCooked");
        dyePowder = (new ItemDyePowder(95)).setIconCoord(14, 4).setUnlocalizedName("dyePowder");
        bone = (new Item(96)).setIconCoord(12, 1).setUnlocalizedName("bone").setFull3D().setCreativeTab(CreativeTabs.misc);
        sugar = (new Item(97)).setIconCoord(13, 0).setUnlocalizedName("sugar").setIconString(ItemColors.sugarEffect).setCreativeTab(CreativeTabs.materials);
        cake = (new ItemBlockPlacer(98, Block.cake)).setMaxStackSize(1).setIconCoord(13, 1).setUnlocalizedName("cake").setCreativeTab(CreativeTabs.food);
        bed = (new ItemDoor(99)).setMaxStackSize(1).setIconCoord(13, 2).setUnlocalizedName("bed");
        diode = (new ItemBlockPlacer(100, Block.repeaterIdle)).setIconCoord(6, 5).setUnlocalizedName("diode").setCreativeTab(CreativeTabs.redstone);
        cookie = (new ItemFood(101, 2, 0.1F, false)).setIconCoord(12, 5).setUnlocalizedName("cookie");
        // setIconCoord and setUnlocalizedName return Item, so the result is cast back to ItemMap
        // to fit the typed field; shears and potion below are handled the same way.
        map = (ItemMap)(new ItemMap(102)).setIconCoord(12, 3).setUnlocalizedName("map");
        shears = (ItemShears)(new ItemShears(103)).setIconCoord(13, 5).setUnlocalizedName("shears");
        melon = (new ItemFood(104, 2, 0.3F, false)).setIconCoord(13, 6).setUnlocalizedName("melon");
        pumpkinSeeds = (new ItemSeeds(105, Block.pumpkinStem.blockIdConst, Block.farmland.blockIdConst)).setIconCoord(13, 3).setUnlocalizedName("seeds_pumpkin");
        melonSeeds = (new ItemSeeds(106, Block.melonStem.blockIdConst, Block.farmland.blockIdConst)).setIconCoord(14, 3).setUnlocalizedName("seeds_melon");
        beefRaw = (new ItemFood(107, 3, 0.3F, true)).setIconCoord(9, 6).setUnlocalizedName("beefRaw");
        beefCooked = (new ItemFood(108, 8, 0.8F, true)).setIconCoord(10, 6).setUnlocalizedName("beefCooked");
        chickenRaw = (new ItemFood(109, 2, 0.3F, true)).setPotionEffect(Potion.hunger.id, 30, 0, 0.3F).setIconCoord(9, 7).setUnlocalizedName("chickenRaw");
        chickenCooked = (new ItemFood(110, 6, 0.6F, true)).setIconCoord(10, 7).setUnlocalizedName("chickenCooked");
        rottenFlesh = (new ItemFood(111, 4, 0.1F, true)).setPotionEffect(Potion.hunger.id, 30, 0, 0.8F).setIconCoord(11, 5).setUnlocalizedName("rottenFlesh");
        enderPearl = (new ItemEnderPearl(112)).setIconCoord(11, 6).setUnlocalizedName("enderPearl");
        blazeRod = (new Item(113)).setIconCoord(12, 6).setUnlocalizedName("blazeRod").setCreativeTab(CreativeTabs.materials);
        ghastTear = (new Item(114)).setIconCoord(11, 7).setUnlocalizedName("ghastTear").setIconString(ItemColors.ghastTearEffect).setCreativeTab(CreativeTabs.brewing);
        goldNugget = (new Item(115)).setIconCoord(12, 7).setUnlocalizedName("goldNugget").setCreativeTab(CreativeTabs.materials);
        netherStalkSeeds = (new ItemSeeds(116, Block.netherWart.blockIdConst, Block.soulSand.blockIdConst)).setIconCoord(13, 7).setUnlocalizedName("netherStalkSeeds").setIconString("+4");
        potion = (EnchantmentHelper2)(new EnchantmentHelper2(117)).setIconCoord(13, 8).setUnlocalizedName("potion");
        glassBottle = (new ItemGlassBottle(118)).setIconCoord(12, 8).setUnlocalizedName("glassBottle");
        spiderEye = (new ItemFood(119, 2, 0.8F, false)).setPotionEffect(Potion.poison.id, 5, 0, 1.0F).setIconCoord(11, 8).setUnlocalizedName("spiderEye").setIconString(ItemColors.spiderEyeEffect);
        fermentedSpiderEye = (new Item(120)).setIconCoord(10, 8).setUnlocalizedName("fermentedSpiderEye").setIconString(ItemColors.fermentedSpiderEyeEffect).setCreativeTab(CreativeTabs.brewing);
        blazePowder = (new Item(121)).setIconCoord(13, 9).setUnlocalizedName("blazePowder").setIconString(ItemColors.blazePowderEffect).setCreativeTab(CreativeTabs.brewing);
        magmaCream = (new Item(122)).setIconCoord(13, 10).setUnlocalizedName("magmaCream").setIconString(ItemColors.magmaCreamEffect).setCreativeTab(CreativeTabs.brewing);
        brewingStand = (new ItemBlockPlacer(123, Block.brewingStand)).setIconCoord(12, 10).setUnlocalizedName("brewingStand").setCreativeTab(CreativeTabs.brewing);
        cauldron = (new ItemBlockPlacer(124, Block.cauldron)).setIconCoord(12, 9).setUnlocalizedName("cauldron").setCreativeTab(CreativeTabs.brewing);
        eyeOfEnder = (new ItemEnderEye(125)).setIconCoord(11, 9).setUnlocalizedName("eyeOfEnder");
        speckledMelon = (new Item(126)).setIconCoord(9, 8).setUnlocalizedName("speckledMelon").setIconString(ItemColors.speckledMelonEffect).setCreativeTab(CreativeTabs.brewing);
        monsterPlacer = (new ItemDyeHelper(127)).setIconCoord(9, 9).setUnlocalizedName("monsterPlacer");
        expBottle = (new ItemExpBottle(128)).setIconCoord(11, 10).setUnlocalizedName("expBottle");
        fireball = (new ItemFireCharge(129)).setIconCoord(14, 2).setUnlocalizedName("fireball");
        writingBook = (new ItemWritingBook(130)).setIconCoord(11, 11).setUnlocalizedName("writingBook").setCreativeTab(CreativeTabs.misc);
        writtenBook = (new ItemWrittenBook(131)).setIconCoord(12, 11).setUnlocalizedName("writtenBook");
        emerald = (new Item(132)).setIconCoord(10, 11).setUnlocalizedName("emerald").setCreativeTab(CreativeTabs.materials);
        // Record ids jump to 2000, filling itemsList slots 2256 to 2266. All eleven share the key
        // item.record and differ only in the string passed to ItemRecord. Their icons run along
        // row 15, at indexes 240 to 250.
        record = (new ItemRecord(2000, "13")).setIconCoord(0, 15).setUnlocalizedName("record");
        recordCat = (new ItemRecord(2001, "cat")).setIconCoord(1, 15).setUnlocalizedName("record");
        recordBlocks = (new ItemRecord(2002, "blocks")).setIconCoord(2, 15).setUnlocalizedName("record");
        recordChirp = (new ItemRecord(2003, "chirp")).setIconCoord(3, 15).setUnlocalizedName("record");
        recordFar = (new ItemRecord(2004, "far")).setIconCoord(4, 15).setUnlocalizedName("record");
        recordMall = (new ItemRecord(2005, "mall")).setIconCoord(5, 15).setUnlocalizedName("record");
        recordMellohi = (new ItemRecord(2006, "mellohi")).setIconCoord(6, 15).setUnlocalizedName("record");
        recordStal = (new ItemRecord(2007, "stal")).setIconCoord(7, 15).setUnlocalizedName("record");
        recordStrad = (new ItemRecord(2008, "strad")).setIconCoord(8, 15).setUnlocalizedName("record");
        recordWard = (new ItemRecord(2009, "ward")).setIconCoord(9, 15).setUnlocalizedName("record");
        record11 = (new ItemRecord(2010, "11")).setIconCoord(10, 15).setUnlocalizedName("record");

        // Runs once every item above has been registered
        StatList.init();
    }

    /**
     * Sets the defaults first, then registers this item at slot 256 + id. A slot that is already
     * taken only prints CONFLICT with the unshifted id; the new item still overwrites the old
     * entry, so the later registration wins.
     */
    protected Item(int id) {
        this.maxStackSize = 64;
        this.maxDamage = 0;
        this.isFull3D = false;
        this.hasSubtypes = false;
        this.containerItem = null;
        this.iconString = null;
        this.id = 256 + id;
        if (itemsList[256 + id] != null) {
            System.out.println("CONFLICT @ " + id);
        }

        itemsList[256 + id] = this;
    }

    /**
     * Stores a raw linear index directly, skipping the column + row * 16 arithmetic of
     * setIconCoord.
     */
    public Item setIconIndex(int iconIndex) {
        this.iconIndex = iconIndex;
        return this;
    }

    public Item setMaxStackSize(int maxStackSize) {
        this.maxStackSize = maxStackSize;
        return this;
    }

    /**
     * Row-major order with 16 columns, so (13, 8) gives 13 + 128 = 141. The column is not checked,
     * so (16, 0) gives the same index as (0, 1).
     */
    public Item setIconCoord(int column, int row) {
        this.iconIndex = column + row * 16;
        return this;
    }

    /**
     * The base version ignores damage and returns the fixed iconIndex; a subclass with variants
     * can override it to map damage values to other icons.
     */
    public int getIconFromDamage(int damage) {
        return this.iconIndex;
    }

    /**
     * Declared final, so subclasses change icons only through getIconFromDamage, which receives
     * the stack's getItemDamage2 value.
     */
    public final int getIconIndex(ItemStack stack) {
        return this.getIconFromDamage(stack.getItemDamage2());
    }

    /**
     * Base hook for using the item on a block, and it reports false. ItemHoe2 overrides it and
     * returns true only when the block qualifies for tilling.
     */
    public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /**
     * Neutral mining-speed multiplier of 1.0F; ItemHatchet returns its efficiency instead for
     * blocks of a matching material.
     */
    public float getStrVsBlock(ItemStack stack, Block block) {
        return 1.0F;
    }

    /**
     * The base right-click hands back the same stack instance, unchanged.
     */
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    /**
     * Also returns its argument untouched.
     */
    public ItemStack onFoodEaten(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public int getMaxStackSize() {
        return this.maxStackSize;
    }

    /**
     * Base items report 0 damage against entities; the int argument is ignored.
     */
    public int getDamageVsEntity(int damage) {
        return 0;
    }

    public boolean hasSubtypes() {
        return this.hasSubtypes;
    }

    /**
     * Protected, so only subclasses turn this on; ItemAppleGold does it in its constructor.
     */
    protected Item setHasSubtypes(boolean hasSubtypes) {
        this.hasSubtypes = hasSubtypes;
        return this;
    }

    public int getMaxDamage() {
        return this.maxDamage;
    }

    /**
     * Protected setter; ItemHoe2 passes its material's getMaxUses value.
     */
    protected Item setMaxDamage(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    /**
     * Both conditions must hold. An item with subtypes uses damage as a variant index, so it
     * reports false even with a max damage of 50, and an item with max damage 0 also reports
     * false.
     */
    public boolean isDamageable() {
        return this.maxDamage > 0 && !this.hasSubtypes;
    }

    public boolean canHarvestBlock(ItemStack stack, Entity target, Entity attacker) {
        return false;
    }

    public boolean onBlockDestroyed(ItemStack stack, World world, int blockId, int x, int y, int z, Entity entity) {
        return false;
    }

    /**
     * Base enchantability is 1, whatever entity is passed.
     */
    public int getItemEnchantability(Entity entity) {
        return 1;
    }

    public boolean canHarvestBlockType(Block block) {
        return false;
    }

    public boolean itemInteractionForEntity(ItemStack stack, Entity entity) {
        return false;
    }

    /**
     * Chainable; the flag is read back through isFull3D.
     */
    public Item setFull3D() {
        this.isFull3D = true;
        return this;
    }

    public boolean isFull3D() {
        return this.isFull3D;
    }

    public boolean isItemTool() {
        return false;
    }

    /**
     * Prefixes item., so setUnlocalizedName(apple) stores item.apple; getItemNameKey later appends
     * .name, giving item.apple.name.
     */
    public Item setUnlocalizedName(String name) {
        this.unlocalizedName = "item." + name;
        return this;
    }

    /**
     * Returns an empty string when the key is null instead of passing null to TranslationUtil.translate.
     */
    public String getItemName(ItemStack stack) {
        String name;
        // The assignment inside the condition fetches the key from getUnlocalizedNameInternal once
        // and reuses it for the translate call.
        if ((name = this.getUnlocalizedNameInternal(stack)) == null) {
            return "";
        } else {
            return TranslationUtil.translate(name);
        }
    }

    /**
     * Returns the stored key without consulting a stack, unlike getUnlocalizedNameInternal, which
     * subclasses may override per stack.
     */
    public String getUnlocalizedName() {
        return this.unlocalizedName;
    }

    /**
     * Stack-aware form read by getItemName and getItemDisplayName; the base version ignores the
     * stack.
     */
    public String getUnlocalizedNameInternal(ItemStack stack) {
        return this.unlocalizedName;
    }

    public Item setContainerItem(Item containerItem) {
        this.containerItem = containerItem;
        return this;
    }

    /**
     * Defaults to true for every item; the stack argument is unused here.
     */
    public boolean shouldPassSneakingClickToBlock(ItemStack stack) {
        return true;
    }

    public boolean hasEffect() {
        return false;
    }

    public Item getContainerItem() {
        return this.containerItem;
    }

    /**
     * True exactly when setContainerItem received a non-null item, as it does for waterBucket,
     * lavaBucket and milk.
     */
    public boolean hasContainerItem() {
        return this.containerItem != null;
    }

    /**
     * Builds unlocalizedName plus .name (for example item.bread.name) and translates it, without
     * reference to any stack.
     */
    public String getItemNameKey() {
        return TranslationUtil.translate(this.getUnlocalizedName() + ".name");
    }

    /**
     * Like getItemNameKey, but routed through getUnlocalizedNameInternal so that per-stack keys
     * are translated in their .name form.
     */
    public String getItemDisplayName(ItemStack stack) {
        return TranslationUtil.translate(this.getUnlocalizedNameInternal(stack) + ".name");
    }

    /**
     * 16777215 is 0xFFFFFF, returned for every damage value and every pass.
     */
    public int getColorFromDamage(int damage, int pass) {
        return 16777215;
    }

    public void onUpdate(ItemStack stack, World world, Entity entity, int slot, boolean isCurrentItem) {
    }

    public void onCreated(ItemStack stack, World world, EntityPlayer player) {
    }

    public boolean isMap() {
        return false;
    }

    /**
     * No use action by default, matching the 0 returned by getMaxItemUseDuration.
     */
    public EnumAction getItemUseAction(ItemStack stack) {
        return EnumAction.none;
    }

    public int getMaxItemUseDuration(ItemStack stack) {
        return 0;
    }

    public void onPlayerStoppedUsing(ItemStack stack, World world, EntityPlayer player, int itemInUseCount) {
    }

    /**
     * Protected and chainable; the static block calls it with ItemColors constants and with one
     * literal string.
     */
    protected Item setIconString(String iconString) {
        this.iconString = iconString;
        return this;
    }

    public String getIconString() {
        return this.iconString;
    }

    /**
     * True once setIconString has stored a non-null string.
     */
    public boolean hasIconString() {
        return this.iconString != null;
    }

    /**
     * Adds nothing by default; overriding subclasses append lines to the given list.
     */
    public void addInformation(ItemStack stack, List lines) {
    }

    /**
     * Passes the already translated getItemName result through Translator.translateNamedKey, then
     * trims leading and trailing whitespace.
     */
    public String getItemDisplayNameWithColor(ItemStack stack) {
        return ("" + Translator.getInstance().translateNamedKey(this.getItemName(stack))).trim();
    }

    /**
     * True only for enchanted stacks; ItemAppleGold replaces this with a test on the stack's
     * damage.
     */
    public boolean hasEffectOnUse(ItemStack stack) {
        if (stack.isItemEnchanted()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Enchantment raises a stack from common to rare; ItemAppleGold overrides this with its own
     * damage-based rule.
     */
    public EnumRarity getRarity(ItemStack stack) {
        if (stack.isItemEnchanted()) {
            return EnumRarity.rare;
        } else {
            return EnumRarity.common;
        }
    }

    /**
     * Requires both a stack limit of 1 and isDamageable. A hoe whose material gives positive max
     * uses qualifies (limit 1, no subtypes), while bucket, with a limit of 16, does not.
     */
    public boolean isPotion(ItemStack stack) {
        return this.getMaxStackSize() == 1 && this.isDamageable();
    }

    // Traces up to 5 blocks along the player's line of sight from eye height
    protected MovingObjectPosition getMovingObjectPosition(World world, EntityPlayer player, boolean hitLiquids) {
        // With partialTicks fixed at 1.0, each prev + (current - prev) * 1 term reduces to the
        // current rotation or position.
        float partialTicks = 1.0F;
        float pitch = player.prevRotationPitch + (player.rotationPitch - player.prevRotationPitch) * partialTicks;
        float yaw = player.prevRotationYaw + (player.rotationYaw - player.prevRotationYaw) * partialTicks;
        double x = player.prevPosX + (player.posX - player.prevPosX) * (double)partialTicks;
        // Adds 1.62 and subtracts yOffset so the ray starts at eye height rather than at posY.
        double y = player.prevPosY + (player.posY - player.prevPosY) * (double)partialTicks + 1.62D - (double)player.yOffset;
        double z = player.prevPosZ + (player.posZ - player.prevPosZ) * (double)partialTicks;
        Vec3 start = Vec3.getPool().createVector(x, y, z);
        // 0.017453292 is pi/180, converting degrees to radians. For yaw 0 and pitch 0, yawCos =
        // cos(-pi) = -1, yawSin is about 0 and pitchCos is -1, so the direction below comes out as
        // (0, 0, 1), along +Z.
        float yawCos = MathHelper.cos(-yaw * 0.017453292F - (float)Math.PI);
        float yawSin = MathHelper.sin(-yaw * 0.017453292F - (float)Math.PI);
        float pitchCos = -MathHelper.cos(-pitch * 0.017453292F);
        // At pitch 90, pitchSin = sin(-pi/2) = -1, which gives a straight-down ray, and pitchCos
        // is about 0, so the horizontal components vanish.
        float pitchSin = MathHelper.sin(-pitch * 0.017453292F);
        // The vector has length 1, because yawSin squared plus yawCos squared is 1 and pitchCos
        // squared plus pitchSin squared is 1, so scaling by reach puts the end point exactly 5
        // blocks from the start.
        float dirX = yawSin * pitchCos;
        float dirY = pitchSin;
        float dirZ = yawCos * pitchCos;
        double reach = 5.0D;

        // Passes hitLiquids as the third argument and its negation as the fourth, so those two
        // flags always differ.
        return world.rayTraceBlocks(start, start.addVector(dirX * reach, dirY * reach, dirZ * reach), hitLiquids, !hitLiquids);
    }

    public int getItemEnchantmentLevel() {
        return 0;
    }

    public boolean isRepairable() {
        return false;
    }

    /**
     * The default ignores pass and returns the icon chosen for the damage value.
     */
    public int getDamageFromDamage(int damage, int pass) {
        return this.getIconFromDamage(damage);
    }

    /**
     * Adds a single stack of count 1 and damage 0 for the id the caller passes, not this.id; the
     * tab argument is unused.
     */
    public void getSubItems(int itemId, CreativeTabs tab, List list) {
        list.add(new ItemStack(itemId, 1, 0));
    }

    public CreativeTabs getCreativeTab() {
        return this.creativeTab;
    }

    public Item setCreativeTab(CreativeTabs tab) {
        this.creativeTab = tab;
        return this;
    }
}
