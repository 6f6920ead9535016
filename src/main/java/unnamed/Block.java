/*
 * Defines the base block type and a fixed table of block instances, each registered by numeric id
 * into static per-id lookup arrays that the rest of the program reads (opacity, light emission,
 * light flags, tick flags). Static fields initialise in textual order, so the arrays and sound
 * types exist before the first block constructor writes into them, and the static block runs only
 * after every block field is built. That static block gives each registered id below 256 a
 * matching entry in Item.itemsList, fills tickFlagsByBlock and then registers achievements.
 * Instance methods supply default geometry, rendering, dropping, ray tracing and hardness
 * behaviour for subclasses to override, and several rendering and drop checks also consult the
 * client's X-Ray and Cave Finder modules.
 */
package unnamed;

import app.client.Client;
import java.util.List;
import java.util.Random;

public class Block
{
    /**
     * Null until setCreativeTab is called in a block's builder chain; getCreativeTab returns it
     * unchanged.
     */
    private CreativeTabs creativeTab;
    /**
     * Shared sound descriptors built before any block, so the setSoundType calls in the block
     * initialisers below find them non-null.
     */
    public static final SoundType soundStone = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType soundWood = new SoundType("wood", 1.0F, 1.0F);
    public static final SoundType soundGravel = new SoundType("gravel", 1.0F, 1.0F);
    public static final SoundType soundGrass = new SoundType("grass", 1.0F, 1.0F);
    public static final SoundType soundStone2 = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType soundStonePitch = new SoundType("stone", 1.0F, 1.5F);
    public static final SoundType soundGlass = new GlassSoundType("stone", 1.0F, 1.0F);
    public static final SoundType soundCloth = new SoundType("cloth", 1.0F, 1.0F);
    public static final SoundType soundSand = new SandSoundType("sand", 1.0F, 1.0F);
    /**
     * Registry indexed by block id; the constructor fills it. Its length of 4096 caps valid ids at
     * 0 to 4095, and a larger id fails with an array index exception before registration.
     */
    public static final Block[] blocksList = new Block[4096];
    /**
     * Parallel per-id tables sharing the registry's indexing; each is written by the constructor
     * or a builder method and read statically by other code without a Block instance.
     */
    public static final boolean[] opaqueFlags = new boolean[4096];
    public static final int[] lightOpacityList = new int[4096];
    public static final boolean[] blocksLightFlags = new boolean[4096];
    public static final int[] lightValueList = new int[4096];
    /**
     * Set to true for an id only by enableStatsTracking.
     */
    public static final boolean[] tickFlags = new boolean[4096];
    /**
     * Not final, unlike its neighbours; the static block below computes one entry per registered
     * id under 256.
     */
    public static boolean[] tickFlagsByBlock = new boolean[4096];
    /**
     * Each initialiser constructs a block, which registers itself at its id, then chains builder
     * calls that each return the same instance. Call order matters for hardness and resistance:
     * here setHardness(1.5) raises resistance to 7.5, then setResistance(10) overwrites it with
     * 30, giving an explosion resistance of 6.
     */
    public static final Block stone = (new SimpleDropBlock(1, 1)).setHardness(1.5F).setResistance(10.0F).setSoundType(Block.soundStone2).setUnlocalizedName("stone");
    public static final GrassBlock2 grass = (GrassBlock2)(new GrassBlock2(2)).setHardness(0.6F).setSoundType(Block.soundGrass).setUnlocalizedName("grass");
    public static final Block dirt = (new WoodBlock(3, 2)).setHardness(0.5F).setSoundType(Block.soundGravel).setUnlocalizedName("dirt");
    /**
     * The three-argument constructor stores the texture index; blocks built only from id and
     * material keep index 0.
     */
    public static final Block stonebrick = (new Block(4, 16, Material.DARK_GRAY_NOT_REPLACEABLE)).setHardness(2.0F).setResistance(10.0F).setSoundType(Block.soundStone2).setUnlocalizedName("stonebrick").setCreativeTab(CreativeTabs.buildingBlocks);
    public static final Block planks = (new BlockLeaves(5)).setHardness(2.0F).setResistance(5.0F).setSoundType(Block.soundWood).setUnlocalizedName("wood").enableStatsTracking();
    public static final Block sapling = (new BlockSapling(6, 15)).setHardness(0.0F).setSoundType(Block.soundGrass).setUnlocalizedName("sapling").enableStatsTracking();
    /**
     * setUnbreakable stores hardness -1, so getPlayerRelativeBlockHardness returns 0 for this
     * block; the following setResistance gives 18,000,000, or 3,600,000 after
     * getExplosionResistance divides by 5.
     */
    public static final Block bedrock = (new Block(7, 17, Material.DARK_GRAY_NOT_REPLACEABLE)).setUnbreakable().setResistance(6000000.0F).setSoundType(Block.soundStone2).setUnlocalizedName("bedrock").disableStats().setCreativeTab(CreativeTabs.buildingBlocks);
    /**
     * setLightOpacity runs after construction and overwrites the 255 or 0 the constructor derived
     * from isOpaqueCube.
     */
    public static final Block flowingWater = (new FlowingFluidBlock(8, Material.DARK_BLUE_LIQUID)).setHardness(100.0F).setLightOpacity(3).setUnlocalizedName("water").disableStats().enableStatsTracking();
    public static final Block stillWater = (new StationaryFluidBlock(9, Material.DARK_BLUE_LIQUID)).setHardness(100.0F).setLightOpacity(3).setUnlocalizedName("water").disableStats().enableStatsTracking();
    /**
     * A light value of 1.0 stores 15 in lightValueList, the highest value setLightValue can
     * produce from an input of at most 1.
     */
    public static final Block flowingLava = (new FlowingFluidBlock(10, Material.RED_LIQUID)).setHardness(0.0F).setLightValue(1.0F).setLightOpacity(255).setUnlocalizedName("lava").disableStats().enableStatsTracking();
    public static final Block stillLava = (new StationaryFluidBlock(11, Material.RED_LIQUID)).setHardness(100.0F).setLightValue(1.0F).setLightOpacity(255).setUnlocalizedName("lava").disableStats().enableStatsTracking();
    public static final Block sand = (new BlockFalling(12, 18)).setHardness(0.5F).setSoundType(Block.soundSand).setUnlocalizedName("sand");
    public static final Block gravel = (new LeavesBlock2(13, 19)).setHardness(0.6F).setSoundType(Block.soundGravel).setUnlocalizedName("gravel");
    public static final Block goldOre = (new ExperienceOre(14, 32)).setHardness(3.0F).setResistance(5.0F).setSoundType(Block.soundStone2).setUnlocalizedName("oreGold");
    public static final Block ironOre = (new ExperienceOre(15, 33)).setHardness(3.0F).setResistance(5.0F).setSoundType(Block.soundStone2).setUnlocalizedName("oreIron");
    public static final Block coalOre = (new ExperienceOre(16, 34)).setHardness(3.0F).setResistance(5.0F).setSoundType(Block.soundStone2).setUnlocalizedName("oreCoal");
    public static final Block log = (new BlockLog(17)).setHardness(2.0F).setSoundType(Block.soundWood).setUnlocalizedName("log").enableStatsTracking();
    public static final SaplingBlock leaves = (SaplingBlock)(new SaplingBlock(18, 52)).setHardness(0.2F).setLightOpacity(1).setSoundType(Block.soundGrass).setUnlocalizedName("leaves").enableStatsTracking();
    public static final Block sponge = (new CoverBlock(19)).setHardness(0.6F).setSoundType(Block.soundGrass).setUnlocalizedName("sponge");
    public static final Block glass = (new GlassBlock(20, 49, Material.NONE_WATERPROOF, false)).setHardness(0.3F).setSoundType(Block.soundGlass).setUnlocalizedName("glass");
    public static final Block lapisOre = (new ExperienceOre(21, 160)).setHardness(3.0F).setResistance(5.0F).setSoundType(Block.soundStone2).setUnlocalizedName("oreLapis");
    public static final Block lapisBlock = (new Block(22, 144, Material.DARK_GRAY_NOT_REPLACEABLE)).setHardness(3.0F).setResistance(5.0F).setSoundType(Block.soundStone2).setUnlocalizedName("blockLapis").setCreativeTab(CreativeTabs.buildingBlocks);
    public static final Block dispenser = (new DispenserBlock(23)).setHardness(3.5F).setSoundType(Block.soundStone2).setUnlocalizedName("dispenser").enableStatsTracking();
    /**
     * Here setHardness runs last, so resistance becomes 0.8 × 5 = 4.0 and explosion resistance
     * 0.8.
     */
    public static final Block sandstone = (new BlockSandstone(24)).setSoundType(Block.soundStone2).setHardness(0.8F).setUnlocalizedName("sandStone").enableStatsTracking();
    public static final Block noteblock = (new NoteBlock(25)).setHardness(0.8F).setUnlocalizedName("musicBlock").enableStatsTracking();
    public static final Block bed = (new BedBlock(26)).setHardness(0.2F).setUnlocalizedName("bed").disableStats().enableStatsTracking();
    public static final Block goldenRail = (new WireBlock(27, 179, true)).setHardness(0.7F).setSoundType(Block.soundStonePitch).setUnlocalizedName("goldenRail").enableStatsTracking();
    public static final Block detectorRail = (new PressurePlateBlock(28, 195)).setHardness(0.7F).setSoundType(Block.soundStonePitch).setUnlocalizedName("detectorRail").enableStatsTracking();
    public static final Block stickyPiston = (new BlockPiston(29, 106, true)).setUnlocalizedName("pistonStickyBase").enableStatsTracking();
    public static final Block cobweb = (new BlockResource(30, 11)).setLightOpacity(1).setHardness(4.0F).setUnlocalizedName("web");
    public static final BlockBush tallGrass = (BlockBush)(new BlockBush(31, 39)).setHardness(0.0F).setSoundType(Block.soundGrass).setUnlocalizedName("tallgrass");
    public static final DeadBushBlock deadBush = (DeadBushBlock)(new DeadBushBlock(32, 55)).setHardness(0.0F).setSoundType(Block.soundGrass).setUnlocalizedName("deadbush");
    public static final Block piston = (new BlockPiston(33, 107, false)).setUnlocalizedName("pistonBase").enableStatsTracking();
    public static final PistonHeadBlock pistonHead = (PistonHeadBlock)(new PistonHeadBlock(34, 107)).enableStatsTracking();
    /**
     * No id is passed here; the id is whatever the subclass constructor supplies, and the static
     * block reads it back through wool.blockIdConst.
     */
    public static final Block wool = (new WoolBlock()).setHardness(0.8F).setSoundType(Block.soundCloth).setUnlocalizedName("cloth").enableStatsTracking();
    /**
     * Built with no builder calls, so hardness and resistance stay 0 and the unlocalized name
     * stays null.
     */
    public static final BlockPistonExtension pistonExtension = new BlockPistonExtension(36);
    public static final BlockBush2 yellowFlower = (BlockBush2)(new BlockBush2(37, 13)).setHardness(0.0F).setSoundType(Block.soundGrass).setUnlocalizedName("flower");
    public static final BlockBush2 redFlower = (BlockBush2)(new BlockBush2(38, 12)).setHardness(0.0F).setSoundType(Block.soundGrass).setUnlocalizedName("rose");
    public static final BlockBush2 brownMushroom = (BlockBush2)((new Mushroom(39, 29)).setHardness(0.0F).setSoundType(Block.soundGrass).setLightValue(0.125F).setUnlocalizedName("mushroom"));
    public static final BlockBush2 redMushroom = (BlockBush2)((new Mushroom(40, 28)).setHardness(0.0F).setSoundType(Block.soundGrass).setUnlocalizedName("mushroom"));
    public static final Block goldBlock = (new ColoredBlock(41, 23)).setHardness(3.0F).setResistance(10.0F).setSoundType(Block.soundStonePitch).setUnlocalizedName("blockGold");
    public static final Block ironBlock = (new ColoredBlock(42, 22)).setHardness(5.0F).setResistance(10.0F).setSoundType(Block.soundStonePitch).setUnlocalizedName("blockIron");
    public static final SlabBlock doubleStoneSlab = (SlabBlock)((new StoneSlabBlock(43, true)).setHardness(2.0F).setResistance(10.0F).setSoundType(Block.soundStone2).setUnlocalizedName("stoneSlab"));
    public static final SlabBlock stoneSlab = (SlabBlock)((new StoneSlabBlock(44, false)).setHardness(2.0F).setResistance(10.0F).setSoundType(Block.soundStone2).setUnlocalizedName("stoneSlab"));
    public static final Block bricks = (new Block(45, 7, Material.DARK_GRAY_NOT_REPLACEABLE)).setHardness(2.0F).setResistance(10.0F).setSoundType(Block.soundStone2).setUnlocalizedName("brick").setCreativeTab(CreativeTabs.buildingBlocks);
    public static final Block tnt = (new TntBlock(46, 8)).setHardness(0.0F).setSoundType(Block.soundGrass).setUnlocalizedName("tnt");
    public static final Block bookshelf = (new LeafDropBlock(47, 35)).setHardness(1.5F).setSoundType(Block.soundWood).setUnlocalizedName("bookshelf");
    public static final Block mossyCobblestone = (new Block(48, 36, Material.DARK_GRAY_NOT_REPLACEABLE)).setHardness(2.0F).setResistance(10.0F).setSoundType(Block.soundStone2).setUnlocalizedName("stoneMoss").setCreativeTab(CreativeTabs.buildingBlocks);
    public static final Block obsidian = (new SingleDropBlock(49, 37)).setHardness(50.0F).setResistance(2000.0F).setSoundType(Block.soundStone2).setUnlocalizedName("obsidian");
    /**
     * 0.9375 × 15 = 14.0625, truncated to a stored light value of 14.
     */
    public static final Block torch = (new Torch(50, 80)).setHardness(0.0F).setLightValue(0.9375F).setSoundType(Block.soundWood).setUnlocalizedName("torch").enableStatsTracking();
    public static final BlockFire fire = (BlockFire)((new BlockFire(51, 31)).setHardness(0.0F).setLightValue(1.0F).setSoundType(Block.soundWood).setUnlocalizedName("fire").disableStats());
    public static final Block mobSpawner = (new MobSpawner(52, 65)).setHardness(5.0F).setSoundType(Block.soundStonePitch).setUnlocalizedName("mobSpawner").disableStats();
    /**
     * Refers to planks, which must be declared above; a reference to a block field declared later
     * would still be null at this point of static initialisation.
     */
    public static final Block oakStairs = (new StairsBlock(53, Block.planks, 0)).setUnlocalizedName("stairsWood").enableStatsTracking();
    public static final Block chest = (new ChestBlock(54)).setHardness(2.5F).setSoundType(Block.soundWood).setUnlocalizedName("chest").enableStatsTracking();
    public static final Block redstoneWire = (new RedstoneWire(55, 164)).setHardness(0.0F).setSoundType(Block.soundStone).setUnlocalizedName("redstoneDust").disableStats().enableStatsTracking();
    public static final Block diamondOre = (new ExperienceOre(56, 50)).setHardness(3.0F).setResistance(5.0F).setSoundType(Block.soundStone2).setUnlocalizedName("oreDiamond");
    public static final Block diamondBlock = (new ColoredBlock(57, 24)).setHardness(5.0F).setResistance(10.0F).setSoundType(Block.soundStonePitch).setUnlocalizedName("blockDiamond");
    public static final Block craftingTable = (new BlockCrop(58)).setHardness(2.5F).setSoundType(Block.soundWood).setUnlocalizedName("workbench");
    public static final Block crops = (new CropBlock(59, 88)).setHardness(0.0F).setSoundType(Block.soundGrass).setUnlocalizedName("crops").disableStats().enableStatsTracking();
    public static final Block farmland = (new SugarCaneBlock(60)).setHardness(0.6F).setSoundType(Block.soundGravel).setUnlocalizedName("farmland").enableStatsTracking();
    public static final Block furnaceIdle = (new BlockTorch(61, false)).setHardness(3.5F).setSoundType(Block.soundStone2).setUnlocalizedName("furnace").enableStatsTracking().setCreativeTab(CreativeTabs.decorations);
    public static final Block furnaceBurning = (new BlockTorch(62, true)).setHardness(3.5F).setSoundType(Block.soundStone2).setLightValue(0.875F).setUnlocalizedName("furnace").enableStatsTracking();
    public static final Block signPost = (new BlockSign(63, SignEntity.class, true)).setHardness(1.0F).setSoundType(Block.soundWood).setUnlocalizedName("sign").disableStats().enableStatsTracking();
    public static final Block doorWood = (new DoorBlock(64, Material.BROWN_BLOCKING)).setHardness(3.0F).setSoundType(Block.soundWood).setUnlocalizedName("doorWood").disableStats().enableStatsTracking();
    public static final Block ladder = (new LadderBlock(65, 83)).setHardness(0.4F).setSoundType(Block.soundWood).setUnlocalizedName("ladder").enableStatsTracking();
    public static final Block rail = (new WireBlock(66, 128, false)).setHardness(0.7F).setSoundType(Block.soundStonePitch).setUnlocalizedName("rail").enableStatsTracking();
    public static final Block cobblestoneStairs = (new StairsBlock(67, Block.stonebrick, 0)).setUnlocalizedName("stairsStone").enableStatsTracking();
    public static final Block wallSign = (new BlockSign(68, SignEntity.class, false)).setHardness(1.0F).setSoundType(Block.soundWood).setUnlocalizedName("sign").disableStats().enableStatsTracking();
    public static final Block lever = (new Lever(69, 96)).setHardness(0.5F).setSoundType(Block.soundWood).setUnlocalizedName("lever").enableStatsTracking();
    /**
     * Reads stone's texture index, which is already set because stone is initialised earlier in
     * the same order.
     */
    public static final Block stonePressurePlate = (new PressurePlate(70, Block.stone.blockIndexInTexture, TargetGroup.mobs, Material.DARK_GRAY_NOT_REPLACEABLE)).setHardness(0.5F).setSoundType(Block.soundStone2).setUnlocalizedName("pressurePlate").enableStatsTracking();
    public static final Block doorIron = (new DoorBlock(71, Material.STEEL_SOLID)).setHardness(5.0F).setSoundType(Block.soundStonePitch).setUnlocalizedName("doorIron").disableStats().enableStatsTracking();
    public static final Block woodPressurePlate = (new PressurePlate(72, Block.planks.blockIndexInTexture, TargetGroup.everything, Material.BROWN_BLOCKING)).setHardness(0.5F).setSoundType(Block.soundWood).setUnlocalizedName("pressurePlate").enableStatsTracking();
    public static final Block redstoneOre = (new LightOreBlock(73, 51, false)).setHardness(3.0F).setResistance(5.0F).setSoundType(Block.soundStone2).setUnlocalizedName("oreRedstone").enableStatsTracking().setCreativeTab(CreativeTabs.buildingBlocks);
    public static final Block redstoneOreGlowing = (new LightOreBlock(74, 51, true)).setLightValue(0.625F).setHardness(3.0F).setResistance(5.0F).setSoundType(Block.soundStone2).setUnlocalizedName("oreRedstone").enableStatsTracking();
    public static final Block redstoneTorchIdle = (new RedstoneTorch(75, 115, false)).setHardness(0.0F).setSoundType(Block.soundWood).setUnlocalizedName("notGate").enableStatsTracking();
    public static final Block redstoneTorch = (new RedstoneTorch(76, 99, true)).setHardness(0.0F).setLightValue(0.5F).setSoundType(Block.soundWood).setUnlocalizedName("notGate").enableStatsTracking().setCreativeTab(CreativeTabs.redstone);
    public static final Block stoneButton = (new BlockButton(77, Block.stone.blockIndexInTexture)).setHardness(0.5F).setSoundType(Block.soundStone2).setUnlocalizedName("button").enableStatsTracking();
    /**
     * setLightOpacity(0) comes last and overrides the constructor's value; an opacity of 0 later
     * makes the static block set tickFlagsByBlock for this id.
     */
    public static final Block snow = (new SnowLayerBlock(78, 66)).setHardness(0.1F).setSoundType(Block.soundCloth).setUnlocalizedName("snow").enableStatsTracking().setLightOpacity(0);
    public static final Block ice = (new IceBlock(79, 67)).setHardness(0.5F).setLightOpacity(3).setSoundType(Block.soundGlass).setUnlocalizedName("ice");
    public static final Block snowBlock = (new GrowthBlock(80, 66)).setHardness(0.2F).setSoundType(Block.soundCloth).setUnlocalizedName("snow");
    public static final Block cactus = (new BlockCactus(81, 70)).setHardness(0.4F).setSoundType(Block.soundCloth).setUnlocalizedName("cactus");
    public static final Block clay = (new GlowstoneBlock(82, 72)).setHardness(0.6F).setSoundType(Block.soundGravel).setUnlocalizedName("clay");
    public static final Block reeds = (new BlockCrops(83, 73)).setHardness(0.0F).setSoundType(Block.soundGrass).setUnlocalizedName("reeds").disableStats();
    public static final Block jukebox = (new JukeboxBlock(84, 74)).setHardness(2.0F).setResistance(10.0F).setSoundType(Block.soundStone2).setUnlocalizedName("jukebox").enableStatsTracking();
    public static final Block fence = (new BlockFence(85, 4)).setHardness(2.0F).setResistance(5.0F).setSoundType(Block.soundWood).setUnlocalizedName("fence");
    public static final Block pumpkin = (new PumpkinBlock(86, 102, false)).setHardness(1.0F).setSoundType(Block.soundWood).setUnlocalizedName("pumpkin").enableStatsTracking();
    public static final Block netherrack = (new FlowerBlock(87, 103)).setHardness(0.4F).setSoundType(Block.soundStone2).setUnlocalizedName("hellrock");
    public static final Block soulSand = (new SoulSandBlock(88, 104)).setHardness(0.5F).setSoundType(Block.soundSand).setUnlocalizedName("hellsand");
    public static final Block glowstone = (new LightGemBlock(89, 105, Material.NONE_WATERPROOF)).setHardness(0.3F).setSoundType(Block.soundGlass).setLightValue(1.0F).setUnlocalizedName("lightgem");
    public static final PortalBlock portal = (PortalBlock)((new PortalBlock(90, 14)).setHardness(-1.0F).setSoundType(Block.soundGlass).setLightValue(0.75F).setUnlocalizedName("portal"));
    public static final Block litPumpkin = (new PumpkinBlock(91, 102, true)).setHardness(1.0F).setSoundType(Block.soundWood).setLightValue(1.0F).setUnlocalizedName("litpumpkin").enableStatsTracking();
    public static final Block cake = (new CropBlock3(92, 121)).setHardness(0.5F).setSoundType(Block.soundCloth).setUnlocalizedName("cake").disableStats().enableStatsTracking();
    public static final Block repeaterIdle = (new RedstoneWireBlock2(93, false)).setHardness(0.0F).setSoundType(Block.soundWood).setUnlocalizedName("diode").disableStats().enableStatsTracking();
    public static final Block repeaterActive = (new RedstoneWireBlock2(94, true)).setHardness(0.0F).setLightValue(0.625F).setSoundType(Block.soundWood).setUnlocalizedName("diode").disableStats().enableStatsTracking();
    /**
     * The only block in this table whose builder chain calls setTicking(true), so isTicking
     * returns true for it.
     */
    public static final Block lockedChest = (new DirectionalBlock(95)).setHardness(0.0F).setLightValue(1.0F).setSoundType(Block.soundWood).setUnlocalizedName("lockedchest").setTicking(true).enableStatsTracking();
    public static final Block trapdoor = (new TrapDoorBlock(96, Material.BROWN_BLOCKING)).setHardness(3.0F).setSoundType(Block.soundWood).setUnlocalizedName("trapdoor").disableStats().enableStatsTracking();
    public static final Block monsterEgg = (new BlockMonsterEgg(97)).setHardness(0.75F).setUnlocalizedName("monsterStoneEgg");
    public static final Block stonebrickSmooth = (new StoneBrickBlock(98)).setHardness(1.5F).setResistance(10.0F).setSoundType(Block.soundStone2).setUnlocalizedName("stonebricksmooth");
    public static final Block brownMushroomBlock = (new CropBlock2(99, Material.BROWN_BLOCKING, 142, 0)).setHardness(0.2F).setSoundType(Block.soundWood).setUnlocalizedName("mushroom").enableStatsTracking();
    public static final Block redMushroomBlock = (new CropBlock2(100, Material.BROWN_BLOCKING, 142, 1)).setHardness(0.2F).setSoundType(Block.soundWood).setUnlocalizedName("mushroom").enableStatsTracking();
    public static final Block ironBars = (new PaneBlock(101, 85, 85, Material.STEEL_SOLID, true)).setHardness(5.0F).setResistance(10.0F).setSoundType(Block.soundStonePitch).setUnlocalizedName("fenceIron");
    public static final Block glassPane = (new PaneBlock(102, 49, 148, Material.NONE_WATERPROOF, false)).setHardness(0.3F).setSoundType(Block.soundGlass).setUnlocalizedName("thinGlass");
    public static final Block melon = (new ExperienceOreBlock(103)).setHardness(1.0F).setSoundType(Block.soundWood).setUnlocalizedName("melon");
    /**
     * The block passed in must already exist; pumpkin and melon are both declared above their
     * stems.
     */
    public static final Block pumpkinStem = (new SpreadingFungusBlock(104, Block.pumpkin)).setHardness(0.0F).setSoundType(Block.soundWood).setUnlocalizedName("pumpkinStem").enableStatsTracking();
    public static final Block melonStem = (new SpreadingFungusBlock(105, Block.melon)).setHardness(0.0F).setSoundType(Block.soundWood).setUnlocalizedName("pumpkinStem").enableStatsTracking();
    public static final Block vine = (new BlockVine(106)).setHardness(0.2F).setSoundType(Block.soundGrass).setUnlocalizedName("vine").enableStatsTracking();
    public static final Block fenceGate = (new BlockTrapDoor(107, 4)).setHardness(2.0F).setResistance(5.0F).setSoundType(Block.soundWood).setUnlocalizedName("fenceGate").enableStatsTracking();
    public static final Block brickStairs = (new StairsBlock(108, Block.bricks, 0)).setUnlocalizedName("stairsBrick").enableStatsTracking();
    public static final Block stoneBrickStairs = (new StairsBlock(109, Block.stonebrickSmooth, 0)).setUnlocalizedName("stairsStoneBrickSmooth").enableStatsTracking();
    public static final GrassBlock mycelium = (GrassBlock)(new GrassBlock(110)).setHardness(0.6F).setSoundType(Block.soundGrass).setUnlocalizedName("mycel");
    public static final Block waterlily = (new WaterlilyBlock(111, 76)).setHardness(0.0F).setSoundType(Block.soundGrass).setUnlocalizedName("waterlily");
    public static final Block netherBrick = (new Block(112, 224, Material.DARK_GRAY_NOT_REPLACEABLE)).setHardness(2.0F).setResistance(10.0F).setSoundType(Block.soundStone2).setUnlocalizedName("netherBrick").setCreativeTab(CreativeTabs.buildingBlocks);
    public static final Block netherBrickFence = (new BlockFence(113, 224, Material.DARK_GRAY_NOT_REPLACEABLE)).setHardness(2.0F).setResistance(10.0F).setSoundType(Block.soundStone2).setUnlocalizedName("netherFence");
    public static final Block netherBrickStairs = (new StairsBlock(114, Block.netherBrick, 0)).setUnlocalizedName("stairsNetherBrick").enableStatsTracking();
    public static final Block netherWart = (new BlockLeafDropCrop(115)).setUnlocalizedName("netherStalk").enableStatsTracking();
    public static final Block enchantingTable = (new EnchantingTableBlock(116)).setHardness(5.0F).setResistance(2000.0F).setUnlocalizedName("enchantmentTable");
    public static final Block brewingStand = (new BlockInventory(117)).setHardness(0.5F).setLightValue(0.125F).setUnlocalizedName("brewingStand").enableStatsTracking();
    public static final Block cauldron = (new CauldronBlock(118)).setHardness(2.0F).setUnlocalizedName("cauldron").enableStatsTracking();
    public static final Block endPortal = (new EndPortalBlock2(119, Material.PORTAL)).setHardness(-1.0F).setResistance(6000000.0F);
    /**
     * setResistance follows setHardness(-1), so the hardness step leaves resistance at 0 (0 is not
     * below -5) and the final resistance is 18,000,000.
     */
    public static final Block endPortalFrame = (new EndPortalFrameBlock(120)).setSoundType(Block.soundGlass).setLightValue(0.125F).setHardness(-1.0F).setUnlocalizedName("endPortalFrame").enableStatsTracking().setResistance(6000000.0F).setCreativeTab(CreativeTabs.decorations);
    public static final Block endStone = (new Block(121, 175, Material.DARK_GRAY_NOT_REPLACEABLE)).setHardness(3.0F).setResistance(15.0F).setSoundType(Block.soundStone2).setUnlocalizedName("whiteStone").setCreativeTab(CreativeTabs.buildingBlocks);
    public static final Block dragonEgg = (new DragonEggBlock(122, 167)).setHardness(3.0F).setResistance(15.0F).setSoundType(Block.soundStone2).setLightValue(0.125F).setUnlocalizedName("dragonEgg");
    public static final Block redstoneLampIdle = (new RedstoneLampBlock(123, false)).setHardness(0.3F).setSoundType(Block.soundGlass).setUnlocalizedName("redstoneLight").setCreativeTab(CreativeTabs.redstone);
    public static final Block redstoneLampActive = (new RedstoneLampBlock(124, true)).setHardness(0.3F).setSoundType(Block.soundGlass).setUnlocalizedName("redstoneLight");
    public static final SlabBlock woodDoubleSlab = (SlabBlock)((new WoodSlabBlock(125, true)).setHardness(2.0F).setResistance(5.0F).setSoundType(Block.soundWood).setUnlocalizedName("woodSlab"));
    public static final SlabBlock woodSlab = (SlabBlock)((new WoodSlabBlock(126, false)).setHardness(2.0F).setResistance(5.0F).setSoundType(Block.soundWood).setUnlocalizedName("woodSlab"));
    public static final Block cocoa = (new CocoaBlock(127)).setHardness(0.2F).setResistance(5.0F).setSoundType(Block.soundWood).setUnlocalizedName("cocoa").enableStatsTracking();
    public static final Block sandstoneStairs = (new StairsBlock(128, Block.sandstone, 0)).setUnlocalizedName("stairsSandStone").enableStatsTracking();
    public static final Block emeraldOre = (new ExperienceOre(129, 171)).setHardness(3.0F).setResistance(5.0F).setSoundType(Block.soundStone2).setUnlocalizedName("oreEmerald");
    public static final Block enderChest = (new EndPortalBlock(130)).setHardness(22.5F).setResistance(1000.0F).setSoundType(Block.soundStone2).setUnlocalizedName("enderChest").enableStatsTracking().setLightValue(0.5F);
    public static final TripwireHookBlock tripwireSource = (TripwireHookBlock)((new TripwireHookBlock(131)).setUnlocalizedName("tripWireSource").enableStatsTracking());
    public static final Block tripwire = (new RedstoneWireBlock(132)).setUnlocalizedName("tripWire").enableStatsTracking();
    public static final Block emeraldBlock = (new ColoredBlock(133, 25)).setHardness(5.0F).setResistance(10.0F).setSoundType(Block.soundStonePitch).setUnlocalizedName("blockEmerald");
    public static final Block spruceStairs = (new StairsBlock(134, Block.planks, 1)).setUnlocalizedName("stairsWoodSpruce").enableStatsTracking();
    public static final Block birchStairs = (new StairsBlock(135, Block.planks, 2)).setUnlocalizedName("stairsWoodBirch").enableStatsTracking();
    public static final Block jungleStairs = (new StairsBlock(136, Block.planks, 3)).setUnlocalizedName("stairsWoodJungle").enableStatsTracking();
    /**
     * Declared without initialisers, so each starts null; nothing in this class assigns them.
     */
    public static Block air, slab, dropBlock, baseBlock, specialSupportBlock, plantA, plantB, shadowBlock, specialBlock, heldBlock, expectedBlock, featureBlock, stairSingle, unmovable, slimeBlock, pistonBreakable, pistonBreakableAlt, quartz, quartzOre, comparator, sandstoneSlab, ingotBlock, helmetBlock, soilBlock, topSupport, buildingIcon, decorationIcon, blockOptionA, halfBlockA, halfBlockB, noOffsetBlockA, noOffsetBlockB, noOffsetBlockC, supportBlockA, supportBlockB, supportBlockC, tier2Block, tier3Block, shovelBlock1, shovelBlock2, shovelBlock3, shovelBlock4, shovelBlock5, shovelBlock6, shovelBlock7, shovelBlock8, shovelBlock9, shovelBlock10, shovelBlock11, shovelBlock12, shovelBlock13, shovelBlock14, shovelBlock15, shovelBlock16, shovelBlock17, shovelBlock18, shovelBlock19, shovelBlock20, shovelBlock21, shovelBlock22;
    public static Block stairs, wall, stoneBrickCracked, stoneBrickMossy, ore, oreBlock, upperBlock, lowerBlock, scatterBlock, groundBlock, flowerBlock, hugeMushroomBase, beam, pressurePlate;
    /**
     * Returned by the default texture lookups for every side and metadata; subclasses can override
     * those lookups.
     */
    public int blockIndexInTexture;
    /**
     * The registry slot this instance occupies; set once in the constructor and used to index
     * every static per-id table.
     */
    public final int blockIdConst;
    public float hardness;
    /**
     * Stored three times the value passed to setResistance and raised to at least five times the
     * hardness by setHardness; getExplosionResistance divides it by 5.
     */
    protected float resistance;
    protected boolean enableStats = true;
    /**
     * True by default; disableStats is the only method here that clears it, and
     * canProvidePowerFlag reports it.
     */
    protected boolean canProvidePower = true;
    protected boolean tickingFlag;
    /**
     * Not assigned anywhere in this class, so it is false unless a subclass sets it; hasTileEntity
     * and shouldDropItems read it.
     */
    protected boolean isBlockContainer;
    /**
     * Bounds of the block's shape in block-local units, where 0 to 1 on each axis is a full cube.
     * They are per-type fields, so every position holding this block shares one set of values.
     */
    public double minX;
    public double minY;
    public double minZ;
    public double maxX;
    public double maxY;
    public double maxZ;
    /**
     * Default sound for blocks whose chain never calls setSoundType.
     */
    public SoundType soundType = Block.soundStone;
    public float slipperiness = 1.0F;
    public final Material blockMaterial;
    public float blockLightOpacity = 0.6F;
    private String unlocalizedName;
    
    static {
        // Blocks that need a custom item are mapped first, each item stored at the block's own id
        // and given that id minus 256. Because these slots are already filled, the loop below
        // skips them and does not call init() for these blocks.
        Item.itemsList[Block.wool.blockIdConst] = new ItemCloth(Block.wool.blockIdConst - 256).setUnlocalizedName("cloth");
        Item.itemsList[Block.log.blockIdConst] = new ItemMultiBlock(Block.log.blockIdConst - 256, Block.log).setUnlocalizedName("log");
        Item.itemsList[Block.planks.blockIdConst] = new ItemMultiWood(Block.planks.blockIdConst - 256, Block.planks).setUnlocalizedName("wood");
        Item.itemsList[Block.monsterEgg.blockIdConst] = new ItemMonsterEgg(Block.monsterEgg.blockIdConst - 256).setUnlocalizedName("monsterStoneEgg");
        Item.itemsList[Block.stonebrickSmooth.blockIdConst] = new ItemWood(Block.stonebrickSmooth.blockIdConst - 256, Block.stonebrickSmooth).setUnlocalizedName("stonebricksmooth");
        Item.itemsList[Block.sandstone.blockIdConst] = new ItemLeaves(Block.sandstone.blockIdConst - 256, Block.sandstone).setUnlocalizedName("sandStone");
        Item.itemsList[Block.stoneSlab.blockIdConst] = new ItemSlab(Block.stoneSlab.blockIdConst - 256, Block.stoneSlab, Block.doubleStoneSlab, false).setUnlocalizedName("stoneSlab");
        Item.itemsList[Block.doubleStoneSlab.blockIdConst] = new ItemSlab(Block.doubleStoneSlab.blockIdConst - 256, Block.stoneSlab, Block.doubleStoneSlab, true).setUnlocalizedName("stoneSlab");
        Item.itemsList[Block.woodSlab.blockIdConst] = new ItemSlab(Block.woodSlab.blockIdConst - 256, Block.woodSlab, Block.woodDoubleSlab, false).setUnlocalizedName("woodSlab");
        Item.itemsList[Block.woodDoubleSlab.blockIdConst] = new ItemSlab(Block.woodDoubleSlab.blockIdConst - 256, Block.woodSlab, Block.woodDoubleSlab, true).setUnlocalizedName("woodSlab");
        Item.itemsList[Block.sapling.blockIdConst] = new ItemSapling(Block.sapling.blockIdConst - 256).setUnlocalizedName("sapling");
        Item.itemsList[Block.leaves.blockIdConst] = new ItemLeaves2(Block.leaves.blockIdConst - 256).setUnlocalizedName("leaves");
        Item.itemsList[Block.vine.blockIdConst] = new ItemMultiTexture(Block.vine.blockIdConst - 256, false);
        Item.itemsList[Block.tallGrass.blockIdConst] = new ItemMultiTexture(Block.tallGrass.blockIdConst - 256, true).setSubtypeNames(new String[] { "shrub", "grass", "fern" });
        Item.itemsList[Block.waterlily.blockIdConst] = new ItemHoe(Block.waterlily.blockIdConst - 256);
        Item.itemsList[Block.piston.blockIdConst] = new ItemPiston(Block.piston.blockIdConst - 256);
        Item.itemsList[Block.stickyPiston.blockIdConst] = new ItemPiston(Block.stickyPiston.blockIdConst - 256);
        // Only ids 0 to 255 are visited, so a block registered above 255 gets no generic item and
        // no tickFlagsByBlock entry here.
        for (int block = 0; block < 256; ++block) {
            if (Block.blocksList[block] != null) {
                // init() runs only for blocks that receive the generic ItemBlock in this loop.
                if (Item.itemsList[block] == null) {
                    Item.itemsList[block] = new ItemBlock(block - 256);
                    Block.blocksList[block].init();
                }
                // An id is flagged when any test holds: render type 10, a SlabBlock instance, the
                // farmland id, a light flag already set, or light opacity 0. For example snow,
                // with opacity set to 0 above, is flagged by the last test.
                boolean tickFlag = false;
                // The block > 0 guard keeps slot 0 out of the render-type and slab tests.
                if (block > 0 && Block.blocksList[block].getRenderType() == 10) {
                    tickFlag = true;
                }
                if (block > 0 && Block.blocksList[block] instanceof SlabBlock) {
                    tickFlag = true;
                }
                if (block == Block.farmland.blockIdConst) {
                    tickFlag = true;
                }
                if (Block.blocksLightFlags[block]) {
                    tickFlag = true;
                }
                if (Block.lightOpacityList[block] == 0) {
                    tickFlag = true;
                }
                Block.tickFlagsByBlock[block] = tickFlag;
            }
        }
        // Set after the loop, so slot 0's light flag plays no part in any tickFlagsByBlock value
        // computed above.
        Block.blocksLightFlags[0] = true;
        // Runs last, after every block and item table entry has been filled.
        StatList.registerAchievements();
    }
    
    /**
     * Registers the new block at its id and derives its table entries. Registering an id twice
     * throws IllegalArgumentException, which keeps one block per slot. isOpaqueCube is a virtual
     * call made during construction, so a subclass override runs before the subclass's own fields
     * are initialised and must not depend on them.
     */
    protected Block(final int id, final Material material) {
        if (Block.blocksList[id] != null) {
            throw new IllegalArgumentException("Slot " + id + " is already occupied by " + Block.blocksList[id] + " when adding " + this);
        }
        this.blockMaterial = material;
        // Registration happens before blockIdConst is assigned, so the slot is taken even if later
        // steps throw.
        Block.blocksList[id] = this;
        this.blockIdConst = id;
        // Every block starts as a full unit cube; subclasses narrow it afterwards through
        // setBlockBounds.
        this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
        Block.opaqueFlags[id] = this.isOpaqueCube();
        // Opaque cubes start fully opaque (255) and all others at 0; setLightOpacity can later
        // replace either value.
        Block.lightOpacityList[id] = (this.isOpaqueCube() ? 255 : 0);
        Block.blocksLightFlags[id] = !material.blocksLight();
    }
    
    /**
     * Marks this id in tickFlags and returns this block for chaining; it changes nothing else.
     */
    protected Block enableStatsTracking() {
        Block.tickFlags[this.blockIdConst] = true;
        return this;
    }
    
    /**
     * Hook called from the static block only for ids below 256 that receive the generic ItemBlock.
     */
    protected void init() {
    }
    
    protected Block(final int id, final int textureId, final Material material) {
        this(id, material);
        this.blockIndexInTexture = textureId;
    }
    
    /**
     * Like the other builders below, it mutates this block and returns it for chaining.
     */
    protected Block setSoundType(final SoundType soundType) {
        this.soundType = soundType;
        return this;
    }
    
    /**
     * Writes straight into the shared table, replacing the value the constructor derived.
     */
    protected Block setLightOpacity(final int lightOpacity) {
        Block.lightOpacityList[this.blockIdConst] = lightOpacity;
        return this;
    }
    
    /**
     * Scales the 0-to-1 input to the 0-to-15 range and truncates: 0.625 × 15 = 9.375 stores 9, and
     * 0.125 × 15 = 1.875 stores 1.
     */
    protected Block setLightValue(final float lightValue) {
        Block.lightValueList[this.blockIdConst] = (int)(15.0f * lightValue);
        return this;
    }
    
    /**
     * Overwrites any earlier value, including the floor setHardness set, so calling it after
     * setHardness decides the final result. Example: setResistance(1) then setHardness(2) ends at
     * 10, while the reverse order ends at 3.
     */
    protected Block setResistance(final float resistance) {
        this.resistance = resistance * 3.0f;
        return this;
    }
    
    /**
     * True only for a registered id whose material reports canBeSeenThrough and whose isVisible is
     * true; an empty slot gives false. An id outside 0 to 4095 throws.
     */
    public static boolean isVisibleById(final int id) {
        final Block block = Block.blocksList[id];
        return block != null && block.blockMaterial.canBeSeenThrough() && block.isVisible();
    }
    
    // False while X-Ray or Cave Finder is active
    public boolean isVisible() {
        return !Client.Module.XRay.isEnabled() && !Client.Module.CaveFinder.isEnabled();
    }
    
    /**
     * Ignores the position and depends only on the material's isOpaque.
     */
    public boolean isSideTransparent(final IBlockAccess blockAccess2, final int x, final int y, final int z) {
        return !this.blockMaterial.isOpaque();
    }
    
    /**
     * The base type reports 0; the static block treats subclasses that report 10 specially.
     */
    public int getRenderType() {
        return 0;
    }
    
    /**
     * Raises resistance to at least five times the hardness but never lowers it; hardness 3.0
     * gives a floor of 15.
     */
    protected Block setHardness(final float hardness) {
        this.hardness = hardness;
        if (this.resistance < hardness * 5.0f) {
            this.resistance = hardness * 5.0f;
        }
        return this;
    }
    
    /**
     * A hardness of -1 is the value getPlayerRelativeBlockHardness treats as unbreakable.
     */
    protected Block setUnbreakable() {
        this.setHardness(-1.0f);
        return this;
    }
    
    /**
     * Ignores the world and position here; subclasses may make hardness depend on them.
     */
    public float getBlockHardness(final World world, final int n, final int n2, final int n3) {
        return this.hardness;
    }
    
    protected Block setTicking(final boolean tickingFlag) {
        this.tickingFlag = tickingFlag;
        return this;
    }
    
    public boolean isTicking() {
        return this.tickingFlag;
    }
    
    /**
     * Reports the isBlockContainer field, so it is false unless a subclass sets that field.
     */
    public boolean hasTileEntity() {
        return this.isBlockContainer;
    }
    
    /**
     * Writes the shared per-type bounds used by collision boxes, ray tracing and face culling, so
     * a position-dependent shape must be set right before those are used.
     */
    public void setBlockBounds(final float minX, final float minY, final float minZ, final float maxX, final float maxY, final float maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }
    
    /**
     * Looks up the light emission of the block currently at the coordinates and passes it to the
     * access object, which produces the value returned.
     */
    public float getBlockBrightness(final IBlockAccess blockAccess2, final int n, final int n2, final int n3) {
        return blockAccess2.getLightValue(n, n2, n3, Block.lightValueList[blockAccess2.getBlockId(n, n2, n3)]);
    }
    
    /**
     * Passes the same emission value to the access object's getCombinedLight and returns that
     * combined value.
     */
    public int getFireSpreadSpeed(final IBlockAccess blockAccess2, final int n, final int n2, final int n3) {
        return blockAccess2.getCombinedLight(n, n2, n3, Block.lightValueList[blockAccess2.getBlockId(n, n2, n3)]);
    }
    
    // Hidden faces: blocks not targeted by X-Ray (when its mode is 0), and everything but stone under Cave Finder
    public boolean shouldSideBeRendered(final IBlockAccess blockAccess2, final int n, final int n2, final int n3, final int n4) {
        // All three conditions must hold. The X-Ray term passes when X-Ray is off, its mode is
        // non-zero, nothing is selected, or this id is selected; the Cave Finder term passes when
        // it is off or this is id 1. Sides 0 to 5 map to minY, maxY, minZ, maxZ, minX and maxX: a
        // face is drawn when the shape is inset from that edge, or when the block at the given
        // coordinates is not solid. A block with maxY 0.5 therefore draws side 1 even under a
        // solid neighbour.
        return (!Client.Module.XRay.isEnabled() || Client.Module.XRay.getInt(0) != 0 || Client.instance.getXrayConfig().getSelected() == null || Client.instance.getXrayConfig().getSelected().getBlockIds().contains(this.blockIdConst)) && (!Client.Module.CaveFinder.isEnabled() || this.blockIdConst == 1) && ((n4 == 0 && this.minY > 0.0) || (n4 == 1 && this.maxY < 1.0) || (n4 == 2 && this.minZ > 0.0) || (n4 == 3 && this.maxZ < 1.0) || (n4 == 4 && this.minX > 0.0) || (n4 == 5 && this.maxX < 1.0) || !blockAccess2.isSolidBlock(n, n2, n3));
    }
    
    public boolean isSideSolid(final IBlockAccess blockAccess2, final int x, final int y, final int z, final int n) {
        // Decided by the material found at the given coordinates, not by this block's own
        // material; the last argument is ignored.
        return blockAccess2.getBlockMaterial(x, y, z).isSolid();
    }
    
    /**
     * Reads the metadata at the position and forwards to the side-and-metadata lookup, which by
     * default ignores metadata and falls through to getBlockTextureFromSide, and so to
     * blockIndexInTexture. Subclasses can override any of these three levels.
     */
    public int getBlockTexture(final IBlockAccess blockAccess2, final int n, final int n2, final int n3, final int n4) {
        return this.getBlockTextureFromSideAndMetadata(n4, blockAccess2.getBlockMetadata(n, n2, n3));
    }
    
    public int getBlockTextureFromSideAndMetadata(final int n, final int n2) {
        return this.getBlockTextureFromSide(n);
    }
    
    public int getBlockTextureFromSide(final int n) {
        return this.blockIndexInTexture;
    }
    
    /**
     * Offsets the shared local bounds by the integer position: a full cube at (2, 64, -3) gives
     * the box from (2, 64, -3) to (3, 65, -2).
     */
    public AxisAlignedBB getCollisionBoundingBox(final World world, final int n, final int n2, final int n3) {
        return AxisAlignedBB.newBox().setBounds(n + this.minX, n2 + this.minY, n3 + this.minZ, n + this.maxX, n2 + this.maxY, n3 + this.maxZ);
    }
    
    /**
     * Uses the selection box rather than getCollisionBoundingBox. The box is added only when it is
     * non-null and intersects the query box passed in; the entity argument is unused here.
     */
    public void addCollisionBoxesToList(final World world, final int n, final int n2, final int n3, final AxisAlignedBB axisAlignedBB, final List list, final Entity entity) {
        final AxisAlignedBB selectionBoundingBox = this.getSelectionBoundingBox(world, n, n2, n3);
        if (selectionBoundingBox != null && axisAlignedBB.intersectsWith(selectionBoundingBox)) {
            list.add(selectionBoundingBox);
        }
    }
    
    /**
     * Computes the same offset box as getCollisionBoundingBox; subclasses may override either one
     * alone.
     */
    public AxisAlignedBB getSelectionBoundingBox(final World world, final int n, final int n2, final int n3) {
        return AxisAlignedBB.newBox().setBounds(n + this.minX, n2 + this.minY, n3 + this.minZ, n + this.maxX, n2 + this.maxY, n3 + this.maxZ);
    }
    
    public boolean isOpaqueCube() {
        return true;
    }
    
    /**
     * Delegates to canBlockBeCollected, so both arguments are ignored by default.
     */
    public boolean shouldRenderFace(final int n, final boolean b) {
        return this.canBlockBeCollected();
    }
    
    public boolean canBlockBeCollected() {
        return true;
    }
    
    public void randomTick(final World world, final int n, final int n2, final int n3, final Random random) {
    }
    
    public void tick(final World world, final int n, final int n2, final int n3, final Random random) {
    }
    
    public void onBlockEventReceived(final World world, final int n, final int n2, final int n3, final int n4) {
    }
    
    public void onBlockSpawned(final World world, final int n, final int n2, final int n3, final int n4) {
    }
    
    /**
     * Default of 10 for subclasses that do not supply their own rate.
     */
    public int getTickRate() {
        return 10;
    }
    
    public void onBlockAdded(final World world, final int n, final int n2, final int n3) {
    }
    
    public void breakBlock(final World world, final int n, final int n2, final int n3, final int n4, final int n5) {
    }
    
    public int quantityDropped(final Random random) {
        return 1;
    }
    
    /**
     * By default a block drops itself; the metadata and random arguments are ignored.
     */
    public int getItemDropped(final int n, final Random random, final int n2) {
        return this.blockIdConst;
    }
    
    /**
     * Returns the fraction of breaking progress per call. Negative hardness gives 0. A harvestable
     * block gives dig speed / hardness / 30, so hardness 1.5 with dig speed 1 gives about 0.0222;
     * otherwise 1 / hardness / 100, about 0.00667. With hardness 0 and a positive numerator the
     * float division yields infinity.
     */
    public float getPlayerRelativeBlockHardness(final EntityPlayer entityPlayer2, final World world, final int n, final int n2, final int n3) {
        final float blockHardness = this.getBlockHardness(world, n, n2, n3);
        return (blockHardness < 0.0f) ? 0.0f : (entityPlayer2.canHarvestBlock(this) ? (entityPlayer2.getDigSpeed(this) / blockHardness / 30.0f) : (1.0f / blockHardness / 100.0f));
    }
    
    /**
     * Forwards with a chance of 1.0; it is final, so subclasses change drops through the methods
     * it calls.
     */
    public final void dropBlockAsItem(final World world, final int n, final int n2, final int n3, final int n4, final int n5) {
        this.dropBlockAsItemWithChance(world, n, n2, n3, n4, 1.0f, n5);
    }
    
    /**
     * Does nothing on a remote world. The drop count comes from quantityDropped, and each drop is
     * kept only if world.rand.nextFloat() is not above the chance; a chance of 1.0 keeps every
     * drop because nextFloat stays below 1. An item id of 0 or less is skipped, and each stack
     * gets the damage from damageDropped(metadata). The last argument passes through to
     * quantityDropped and getItemDropped.
     */
    public void dropBlockAsItemWithChance(final World world, final int n, final int n2, final int n3, final int n4, final float n5, final int n6) {
        if (world.isRemote) {
            return;
        }
        for (int quantityDropped = this.quantityDropped(n6, world.rand), i = 0; i < quantityDropped; ++i) {
            if (!(world.rand.nextFloat() > n5)) {
                final int itemDropped = this.getItemDropped(n4, world.rand, n6);
                if (itemDropped > 0) {
                    this.spawnAsEntity(world, n, n2, n3, new ItemStack(itemDropped, 1, this.damageDropped(n4)));
                }
            }
        }
    }
    
    /**
     * Does nothing on a remote world. Each axis offset is nextFloat × 0.7 + 0.15, placing the item
     * between 0.15 and 0.85 inside the block so it does not start at a block edge.
     */
    protected void spawnAsEntity(final World world, final int n, final int n2, final int n3, final ItemStack itemStack) {
        if (world.isRemote) {
            return;
        }
        final float n4 = 0.7f;
        final double n5 = world.rand.nextFloat() * n4 + (1.0f - n4) * 0.5;
        final double n6 = world.rand.nextFloat() * n4 + (1.0f - n4) * 0.5;
        final double n7 = world.rand.nextFloat() * n4 + (1.0f - n4) * 0.5;
        final EntityItem entityItem2 = new EntityItem(world, n + n5, n2 + n6, n3 + n7, itemStack);
        // Sets the item's delayBeforeCanPickup to 10 before it is spawned.
        entityItem2.delayBeforeCanPickup = 10;
        world.spawnEntityInWorld(entityItem2);
    }
    
    /**
     * On a server world, splits the total into orbs at the block centre, subtracting each orb's
     * value given by EntityXPOrb.getXPSplit until nothing is left; a total of 0 or less spawns no
     * orb.
     */
    protected void dropXpOnBlockBreak(final World world, final int n, final int n2, final int n3, int n4) {
        if (!world.isRemote) {
            while (n4 > 0) {
                final int xpSplit = EntityXPOrb.getXPSplit(n4);
                n4 -= xpSplit;
                world.spawnEntityInWorld(new EntityXPOrb(world, n + 0.5, n2 + 0.5, n3 + 0.5, xpSplit));
            }
        }
    }
    
    /**
     * Metadata given to dropped stacks; 0 here, so metadata variants drop as their base item
     * unless a subclass overrides this.
     */
    protected int damageDropped(final int n) {
        return 0;
    }
    
    /**
     * Undoes the factor applied in setResistance and setHardness: setResistance(10) stores 30 and
     * this returns 6.
     */
    public float getExplosionResistance(final Entity entity) {
        return this.resistance / 5.0f;
    }
    
    /**
     * Finds where the segment from vec3 to vec4 first meets this block's box and which face it
     * hits, or returns null on a miss. Bounds are refreshed from world state first because they
     * are shared per-type fields. Both endpoints are moved into block-local space so the 0-to-1
     * bounds can be compared directly.
     */
    public MovingObjectPosition collisionRayTrace(final World world, final int n, final int n2, final int n3, final Vec3 vec3, final Vec3 vec4) {
        this.setBlockBoundsBasedOnState(world, n, n2, n3);
        final Vec3 addVector = vec3.addVector(-n, -n2, -n3);
        final Vec3 addVector2 = vec4.addVector(-n, -n2, -n3);
        // Intersections with each of the six bounding planes, two per axis.
        Vec3 vecInYZ = addVector.getIntermediateWithXValue(addVector2, this.minX);
        Vec3 vecInYZ2 = addVector.getIntermediateWithXValue(addVector2, this.maxX);
        Vec3 vecInXZ = addVector.getIntermediateWithYValue(addVector2, this.minY);
        Vec3 vecInXZ2 = addVector.getIntermediateWithYValue(addVector2, this.maxY);
        Vec3 vecInXY = addVector.getIntermediateWithZValue(addVector2, this.minZ);
        Vec3 vecInXY2 = addVector.getIntermediateWithZValue(addVector2, this.maxZ);
        // A plane hit counts only if it lies inside that face's rectangle on the other two axes;
        // the isVecIn checks also treat a null intersection as a miss.
        if (!this.isVecInYZ(vecInYZ)) {
            vecInYZ = null;
        }
        if (!this.isVecInYZ(vecInYZ2)) {
            vecInYZ2 = null;
        }
        if (!this.isVecInXZ(vecInXZ)) {
            vecInXZ = null;
        }
        if (!this.isVecInXZ(vecInXZ2)) {
            vecInXZ2 = null;
        }
        if (!this.isVecInXY(vecInXY)) {
            vecInXY = null;
        }
        if (!this.isVecInXY(vecInXY2)) {
            vecInXY2 = null;
        }
        // Keeps the hit nearest the start point; because the comparison is strict, the earlier
        // candidate in this order wins a tie.
        Vec3 vec5 = null;
        if (vecInYZ != null && (vec5 == null || addVector.distanceSquared(vecInYZ) < addVector.distanceSquared(vec5))) {
            vec5 = vecInYZ;
        }
        if (vecInYZ2 != null && (vec5 == null || addVector.distanceSquared(vecInYZ2) < addVector.distanceSquared(vec5))) {
            vec5 = vecInYZ2;
        }
        if (vecInXZ != null && (vec5 == null || addVector.distanceSquared(vecInXZ) < addVector.distanceSquared(vec5))) {
            vec5 = vecInXZ;
        }
        if (vecInXZ2 != null && (vec5 == null || addVector.distanceSquared(vecInXZ2) < addVector.distanceSquared(vec5))) {
            vec5 = vecInXZ2;
        }
        if (vecInXY != null && (vec5 == null || addVector.distanceSquared(vecInXY) < addVector.distanceSquared(vec5))) {
            vec5 = vecInXY;
        }
        if (vecInXY2 != null && (vec5 == null || addVector.distanceSquared(vecInXY2) < addVector.distanceSquared(vec5))) {
            vec5 = vecInXY2;
        }
        if (vec5 == null) {
            return null;
        }
        // Identity comparison recovers which plane produced the chosen hit, using the same side
        // numbering as shouldSideBeRendered: 0 and 1 for minY and maxY, 2 and 3 for minZ and maxZ,
        // 4 and 5 for minX and maxX.
        int blockFaceShto = -1;
        if (vec5 == vecInYZ) {
            blockFaceShto = 4;
        }
        if (vec5 == vecInYZ2) {
            blockFaceShto = 5;
        }
        if (vec5 == vecInXZ) {
            blockFaceShto = 0;
        }
        if (vec5 == vecInXZ2) {
            blockFaceShto = 1;
        }
        if (vec5 == vecInXY) {
            blockFaceShto = 2;
        }
        if (vec5 == vecInXY2) {
            blockFaceShto = 3;
        }
        // The hit point is moved back into world coordinates before it is returned.
        return new MovingObjectPosition(n, n2, n3, blockFaceShto, vec5.addVector(n, n2, n3));
    }
    
    /**
     * Bounds are inclusive, so a point exactly on an edge counts as inside.
     */
    private boolean isVecInYZ(final Vec3 vec3) {
        return vec3 != null && (vec3.yCoord >= this.minY && vec3.yCoord <= this.maxY && vec3.zCoord >= this.minZ && vec3.zCoord <= this.maxZ);
    }
    
    private boolean isVecInXZ(final Vec3 vec3) {
        return vec3 != null && (vec3.xCoord >= this.minX && vec3.xCoord <= this.maxX && vec3.zCoord >= this.minZ && vec3.zCoord <= this.maxZ);
    }
    
    private boolean isVecInXY(final Vec3 vec3) {
        return vec3 != null && (vec3.xCoord >= this.minX && vec3.xCoord <= this.maxX && vec3.yCoord >= this.minY && vec3.yCoord <= this.maxY);
    }
    
    public void updateTick(final World world, final int n, final int n2, final int n3) {
    }
    
    /**
     * Returns 1 only when X-Ray is on with a mode above 0 and this id is not among the selected
     * ids, or nothing is selected; otherwise 0. It is the counterpart of the mode-0 test in
     * shouldSideBeRendered.
     */
    public int getLightOpacityFlag() {
        return (Client.Module.XRay.isEnabled() && Client.Module.XRay.getInt(0) > 0 && (Client.instance.getXrayConfig().getSelected() == null || !Client.instance.getXrayConfig().getSelected().getBlockIds().contains(this.blockIdConst))) ? 1 : 0;
    }
    
    /**
     * The side argument is ignored and the check falls back to canPlaceBlockAt.
     */
    public boolean canPlaceBlockOnSide(final World world, final int n, final int n2, final int n3, final int n4) {
        return this.canPlaceBlockAt(world, n, n2, n3);
    }
    
    /**
     * Allows placement into an empty slot (id 0) or into a block whose material reports
     * isFlammable.
     */
    public boolean canPlaceBlockAt(final World world, final int n, final int n2, final int n3) {
        final int blockId = world.getBlockId(n, n2, n3);
        return blockId == 0 || Block.blocksList[blockId].blockMaterial.isFlammable();
    }
    
    public boolean onBlockActivatedWithItem(final World world, final int n, final int n2, final int n3, final EntityPlayer entityPlayer2, final int n4, final float n5, final float n6, final float n7) {
        return false;
    }
    
    public void onEntityCollided(final World world, final int n, final int n2, final int n3, final Entity entity) {
    }
    
    public void onBlockPlaced(final World world, final int n, final int n2, final int n3, final int n4, final float n5, final float n6, final float n7) {
    }
    
    public void onBlockClicked(final World world, final int n, final int n2, final int n3, final EntityPlayer entityPlayer2) {
    }
    
    public void harvestBlock(final World world, final int n, final int n2, final int n3, final Entity entity, final Vec3 vec3) {
    }
    
    public void setBlockBoundsBasedOnState(final IBlockAccess blockAccess2, final int n, final int n2, final int n3) {
    }
    
    public int getBlockColor() {
        // 0xFFFFFF, every channel at full value, so multiplying a colour by it leaves that colour
        // unchanged; the two methods below return the same value.
        return 16777215;
    }
    
    public int getRenderColor(final int n) {
        return 16777215;
    }
    
    public int colorMultiplier(final IBlockAccess blockAccess2, final int n, final int n2, final int n3) {
        return 16777215;
    }
    
    public boolean isPoweringSide(final IBlockAccess blockAccess2, final int n, final int n2, final int n3, final int n4) {
        return false;
    }
    
    public boolean isPowerSource() {
        return false;
    }
    
    public void onEntityWalking(final World world, final int n, final int n2, final int n3, final Entity entity) {
    }
    
    public boolean onBlockActivated(final World world, final int n, final int n2, final int n3, final int n4) {
        return false;
    }
    
    public void onBlockPreDestroy() {
    }
    
    /**
     * Always awards the mine statistic and adds 0.025 exhaustion. When shouldDropItems holds and
     * the inventory has silk touch, it spawns the block itself from createStackedBlock; otherwise
     * it falls back to the normal drops, passing the unbreaking modifier as the count argument.
     */
    public void onBlockDestroyedByPlayer(final World world, final EntityPlayer entityPlayer2, final int n, final int n2, final int n3, final int n4) {
        entityPlayer2.awardStat(StatList.mineBlockStats[this.blockIdConst], 1);
        entityPlayer2.addExhaustion(0.025f);
        if (this.shouldDropItems() && EnchantmentHelper.getSilkTouch(entityPlayer2.inventory)) {
            final ItemStack stackedBlock = this.createStackedBlock(n4);
            if (stackedBlock != null) {
                this.spawnAsEntity(world, n, n2, n3, stackedBlock);
            }
        }
        else {
            this.dropBlockAsItem(world, n, n2, n3, n4, EnchantmentHelper.getUnbreakingModifier(entityPlayer2.inventory));
        }
    }
    
    /**
     * Because it includes isVisible, silk touch never applies while X-Ray or Cave Finder is on;
     * blocks with isBlockContainer set are also excluded.
     */
    protected boolean shouldDropItems() {
        return this.isVisible() && !this.isBlockContainer;
    }
    
    /**
     * The metadata is kept only when the item registered at this id reports subtypes; otherwise
     * the stack uses metadata 0.
     */
    protected ItemStack createStackedBlock(final int n) {
        int damageDropped = 0;
        if (this.blockIdConst >= 0 && this.blockIdConst < Item.itemsList.length && Item.itemsList[this.blockIdConst].hasSubtypes()) {
            damageDropped = n;
        }
        return new ItemStack(this.blockIdConst, 1, damageDropped);
    }
    
    /**
     * The metadata-aware overload ignores its first argument by default and uses the random-only
     * count, which is 1.
     */
    public int quantityDropped(final int n, final Random random) {
        return this.quantityDropped(random);
    }
    
    public boolean canBlockStay(final World world, final int n, final int n2, final int n3) {
        return true;
    }
    
    public void onBlockPlacedBy(final World world, final int n, final int n2, final int n3, final Entity entityLivingBase) {
    }
    
    /**
     * Stores the name with the "tile." prefix; getLocalizedName then appends ".name", so "stone"
     * is translated from "tile.stone.name".
     */
    public Block setUnlocalizedName(final String s) {
        this.unlocalizedName = "tile." + s;
        return this;
    }
    
    public String getLocalizedName() {
        return TranslationUtil.translate(this.getUnlocalizedName() + ".name");
    }
    
    public String getUnlocalizedName() {
        return this.unlocalizedName;
    }
    
    public void onBlockPlacedBy(final World world, final int n, final int n2, final int n3, final int n4, final int n5) {
    }
    
    public boolean canProvidePowerFlag() {
        return this.canProvidePower;
    }
    
    /**
     * Clears canProvidePower and returns this; it touches no statistics table.
     */
    protected Block disableStats() {
        this.canProvidePower = false;
        return this;
    }
    
    /**
     * Taken straight from the material's getPass.
     */
    public int getMobilityFlag() {
        return this.blockMaterial.getPass();
    }
    
    /**
     * Returns 0.2 when a normal cube occupies the given coordinates, otherwise 1.0.
     */
    public float getBlockBrightnessFactor(final IBlockAccess blockAccess2, final int n, final int n2, final int n3) {
        return blockAccess2.isBlockNormalCube(n, n2, n3) ? 0.2f : 1.0f;
    }
    
    public void onEntityFallenUpon(final World world, final int n, final int n2, final int n3, final Entity entity, final float n4) {
    }
    
    public int getPickBlock(final World world, final int n, final int n2, final int n3) {
        return this.blockIdConst;
    }
    
    /**
     * Returns damageDropped applied to the metadata at the position, so 0 unless a subclass
     * overrides damageDropped.
     */
    public int getDroppedItemCount(final World world, final int n, final int n2, final int n3) {
        return this.damageDropped(world.getBlockMetadata(n, n2, n3));
    }
    
    /**
     * Adds one stack of the given id with metadata 0; subclasses with several variants can add
     * more.
     */
    public void getSubBlocks(final int n, final CreativeTabs creativeTabs, final List list) {
        list.add(new ItemStack(n, 1, 0));
    }
    
    public CreativeTabs getCreativeTab() {
        return this.creativeTab;
    }
    
    public Block setCreativeTab(final CreativeTabs creativeTab) {
        this.creativeTab = creativeTab;
        return this;
    }
    
    public void onBlockHarvested(final World world, final int n, final int n2, final int n3, final int n4, final EntityPlayer entityPlayer2) {
    }
    
    public void randomDisplayTick(final World world, final int n, final int n2, final int n3, final int n4) {
    }
    
    public void onNeighborBlockChange(final World world, final int n, final int n2, final int n3) {
    }
    
    public void onTreeGrowth(final World world, final long n, final long n2) {
    }
    
    public void onBlockDestroyedByPlayer(final World world, final int n, final int n2, final int n3, final int n4, final int n5) {
    }
    
    public int getComparatorInput(final World world, final int n, final int n2, final int n3) {
        return 0;
    }
    
    /**
     * Reports closed by default; the position is ignored.
     */
    public boolean isBlockOpen(final IBlockAccess blockAccess, final int n, final int n2, final int n3) {
        return false;
    }

    /**
     * Defaults to pass 0 for every block; subclasses may return another pass.
     */
    public int getRenderPass() {
        return 0;
    }
}
