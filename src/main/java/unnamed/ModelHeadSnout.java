/*
 * A quadruped with 6-long legs that adds a 4-by-3-by-1 snout box to the head and lowers the child
 * head offset from 8 to 4.
 */
package unnamed;

public class ModelHeadSnout extends ModelQuadruped2 {
	public ModelHeadSnout() {
		this(0.0F);
	}
	
	public ModelHeadSnout(float inflation) {
		super(6, inflation);
		
        head.setTextureOffset(16, 16).addBoxInflated(-2F, 0F, -9F, 4, 3, 1, inflation);
        childYOffset = 4F;
	}
}
