/*
 * Holds the state that every model here shares: swing progress, the riding and child flags, a box
 * list, the texture size, and a table of texture offsets keyed by name. It also supplies empty
 * render, rotation and animation hooks that subclasses override. A subclass registers offsets with
 * addTextureOffset and reads them back by name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ModelBase 
{
    public float swingProgress;
    public boolean isRiding = false;
    public List boxList = new ArrayList();
    public boolean isChild = true;
    /**
     * Entries are keyed by name, so adding a name that is already present replaces its earlier
     * offset.
     */
    private Map textureOffsetMap = new HashMap();
    public int textureWidth = 64;
    public int textureHeight = 32;

    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {}

	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {}

	public void setLivingAnimations(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime) {}

    protected void addTextureOffset(String name, int offsetX, int offsetY) {
        this.textureOffsetMap.put(name, new TextureOffset(offsetX, offsetY));
    }

    public TextureOffset getTextureOffset(String name) {
        // A name that was never added gives null, because HashMap.get finds no entry for it.
        return (TextureOffset)this.textureOffsetMap.get(name);
    }
}
