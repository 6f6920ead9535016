/*
 * Configures a dimension with a fixed sky biome, no sunlight, and a noise-based chunk generator
 * seeded from the world seed. It reports no sky, sky fog or precipitation, and getSkyColor returns
 * a dim fixed tint.
 */
package unnamed;

public class SkyWorldProvider extends Biome {
   @Override
   public void initRenderer() {
      this.chunkProvider = new FixedBiomeSource(Biome2.sky, 0.5F, 0.0F);
      this.biomeId = 1;
      this.noSunlight = true;
   }

   @Override
   public ChunkSource createChunkGenerator() {
      return new NoiseChunkGenerator(this.world, this.world.getSeed());
   }

   @Override
   public float getSunBrightness(long worldTime, float partialTicks) {
      return 0.0F;
   }

   @Override
   public float[] getSunriseColor(float celestialAngle, float partialTicks) {
      return null;
   }

   @Override
   public Vec3 getSkyColor(float celestialAngle, float partialTicks) {
      // The packed value is split into red, green and blue below. brightness is clamped to 0..1
      // but then multiplied by 0, so each channel is 0.15 of its packed level whatever the angle.
      int color = 10518688;
      float brightness = MathHelper.cos(celestialAngle * (float) Math.PI * 2.0F) * 2.0F + 0.5F;

      if (brightness < 0.0F) {
         brightness = 0.0F;
      }

      if (brightness > 1.0F) {
         brightness = 1.0F;
      }

      float red = (float) (color >> 16 & 255) / 255.0F;
      float green = (float) (color >> 8 & 255) / 255.0F;
      float blue = (float) (color & 255) / 255.0F;
      red *= brightness * 0.0F + 0.15F;
      green *= brightness * 0.0F + 0.15F;
      blue *= brightness * 0.0F + 0.15F;
      return Vec3.getPool().createVector(red, green, blue);
   }

   @Override
   public boolean hasSkyFog() {
      return false;
   }

   @Override
   public boolean hasPrecipitation() {
      return false;
   }

   @Override
   public boolean hasSky() {
      return false;
   }

   @Override
   public float getCloudHeight() {
      return 8.0F;
   }

   @Override
   public boolean isWaterAt(int x, int z) {
      // Returns false over an empty top block, and otherwise whether that block's material is
      // opaque.
      int blockId = this.world.getTopBlockId(x, z);

      if (blockId == 0) {
         return false;
      } else {
         return Block.blocksList[blockId].blockMaterial.isOpaque();
      }
   }

   @Override
   public BlockPos getWeatherRenderer() {
      return new BlockPos(100, 50, 0);
   }

   @Override
   public int getFogDistance() {
      return 50;
   }

   @Override
   public boolean isLavaAt(int x, int z) {
      // Reports true for every column.
      return true;
   }
}
