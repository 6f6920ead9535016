package unnamed;

public class CoverBlock extends Block {

    protected CoverBlock(int id) {
        super(id, Material.GRAY_SOLID);
        // blockId is set to 48 whatever id is passed in.
        this.blockId = 48;
        this.setCreativeTab(CreativeTabs.buildingBlocks);
    }
}
