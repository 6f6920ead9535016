/*
 * Assembles a boat from a floor slab, four side walls and an inner slab, each turned about its own
 * rotation point. render first places the inner slab from ageInTicks, then draws pieces 0 to 5 in
 * order.
 */
package unnamed;

public class ModelBoat extends ModelBase {
	public ModelRenderer[] boatPieces;

	public ModelBoat() {
		boatPieces = new ModelRenderer[7];
		boatPieces[0] = (new ModelRenderer(this, 0, 10));
		boatPieces[1] = (new ModelRenderer(this, 0, 0));
		boatPieces[2] = (new ModelRenderer(this, 0, 0));
		boatPieces[3] = (new ModelRenderer(this, 0, 0));
		boatPieces[4] = (new ModelRenderer(this, 0, 0));
		boatPieces[5] = (new ModelRenderer(this, 44, 10));
		int boatLength = 20;
		int sideHeight = 8;
		int boatDepth = 16;
		int boatOffsetY = 4;
		// The floor measures 20 by 16 by 2 and is centred on its rotation point, since -20/2 = -10
		// and -16/2 = -8.
		boatPieces[0].addBoxInflated((-boatLength / 2), (-boatDepth / 2), -1F, boatLength, boatDepth, 2, 0.0F);
		boatPieces[0].setRotationPoint(0F, boatOffsetY, 0F);
		// The inner slab is one unit smaller on every edge, giving 18 by 14, and it is only 1
		// deep.
		boatPieces[5].addBoxInflated((-boatLength / 2 + 1), (-boatDepth / 2 + 1), -1F, boatLength - 2, boatDepth - 2, 1, 0.0F);
		boatPieces[5].setRotationPoint(0F, boatOffsetY, 0F);
		// All four walls use the same 16-by-8-by-2 box; only their rotation points and turns
		// differ.
		boatPieces[1].addBoxInflated((-boatLength / 2 + 2), -sideHeight - 1, -1F, boatLength - 4, sideHeight, 2, 0.0F);
		// Walls 1 and 2 pivot at x = -9 and x = 9, one unit in from the ends of the 20-long floor.
		// Walls 3 and 4 pivot at z = -7 and z = 7.
		boatPieces[1].setRotationPoint(-boatLength / 2 + 1, boatOffsetY, 0F);
		boatPieces[2].addBoxInflated((-boatLength / 2 + 2), -sideHeight - 1, -1F, boatLength - 4, sideHeight, 2, 0.0F);
		boatPieces[2].setRotationPoint(boatLength / 2 - 1, boatOffsetY, 0F);
		boatPieces[3].addBoxInflated((-boatLength / 2 + 2), -sideHeight - 1, -1F, boatLength - 4, sideHeight, 2, 0.0F);
		boatPieces[3].setRotationPoint(0F, boatOffsetY, -boatDepth / 2 + 1);
		boatPieces[4].addBoxInflated((-boatLength / 2 + 2), -sideHeight - 1, -1F, boatLength - 4, sideHeight, 2, 0.0F);
		boatPieces[4].setRotationPoint(0F, boatOffsetY, boatDepth / 2 - 1);
		// These are quarter and half turns in radians: π/2 about X for the floor, 3π/2 and π/2
		// about Y for walls 1 and 2, π for wall 3, and -π/2 about X for the inner slab. Wall 4
		// keeps a zero angle.
		boatPieces[0].rotateAngleX = 1.5707964F;
		boatPieces[1].rotateAngleY = 4.712389F;
		boatPieces[2].rotateAngleY = 1.5707964F;
		boatPieces[3].rotateAngleY = 3.1415927F;
		boatPieces[5].rotateAngleX = -1.5707964F;
	}

	@Override
	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The inner slab's height comes from ageInTicks rather than a fixed value. A value of 0
		// gives the constructor's 4, and 1.5 gives 2.5.
		boatPieces[5].rotationPointY = 4F - ageInTicks;
		for (int i = 0; i < 6; i++) {
			boatPieces[i].render(scale);
		}
	}
}
