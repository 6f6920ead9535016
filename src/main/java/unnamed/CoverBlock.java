package unnamed;

public class CoverBlock extends Block {

    protected CoverBlock(int id) {
        super(id, Material.GRAY_SOLID);
        // blockIndexInTexture is set to 48 whatever id is passed in.
        this.blockIndexInTexture = 48;
        this.setCreativeTab(CreativeTabs.buildingBlocks);
    }
}
