/*
 * Block whose selection box stops one eighth short of full height. It cuts a walking entity's
 * horizontal motion to 40% on every call, so a motionX of 0.5 becomes 0.2.
 */
package unnamed;

import app.client.Client;

public class SoulSandBlock extends Block
{
    public SoulSandBlock(int id, int texture)
    {
        super(id, texture, Material.BEIGE_SOLID);
        setCreativeTab(CreativeTabs.buildingBlocks);
    }

    @Override
    public AxisAlignedBB getSelectionBoundingBox(World world, int x, int y, int z)
    {
        return AxisAlignedBB.getPool().getBox(x, y, z, x + 1, y + 1 - 0.125F, z + 1);
    }

    @Override
    public void onEntityWalking(World world, int x, int y, int z, Entity entity)
    {
        // The local player is not slowed while the SlowDown module is enabled
        if (entity != Client.instance.getMinecraft().player || !Client.Module.SlowDown.isEnabled()) {
            entity.motionX *= 0.4D;
            entity.motionZ *= 0.4D;
        }
    }
}
