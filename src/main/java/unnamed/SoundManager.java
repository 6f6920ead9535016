/*
 * Plays effects, streamed records and background music through one paulscode SoundSystem held in a
 * static field shared by every instance. setOptions must run first, because each other method
 * reads gameSettings, and the system is built lazily only once a volume is above zero. soundCache
 * holds effects, musicPool holds streamed tracks and musicQueue holds background music. Playback
 * uses the source names "BgMusic", "streaming" and "sound_N", and the playing checks on the first
 * two decide when background music may start.
 */
package unnamed;

import paulscode.sound.SoundSystem;
import paulscode.sound.SoundSystemConfig;

import paulscode.sound.libraries.LibraryLWJGLOpenAL;

import paulscode.sound.codecs.CodecJOrbis;
import paulscode.sound.codecs.CodecWav;

import java.io.File;
import java.util.Random;

public class SoundManager {

	private static SoundSystem soundSystem;
	private SoundPool soundCache = new SoundPool();
	private SoundPool musicPool = new SoundPool();
	private SoundPool musicQueue = new SoundPool();
	/**
	 * Cycles 1..255 and then 0, so effect source names are reused after 256 plays.
	 */
	private int sourceCounter = 0;
	private GameSettings gameSettings;
	private static boolean initialized = false;
	private Random random = new Random();
	/**
	 * The first background track waits 0..11999 calls to tickBackgroundMusic.
	 */
	private int musicDelay = this.random.nextInt(12000);

	public void setOptions(GameSettings options) {
		this.musicPool.isGetRandomSound = false;
		this.gameSettings = options;

		// Builds the sound system only if it is not yet built and at least one volume is non-zero.
		if (!initialized && (options == null || options.soundVolume != 0.0F || options.musicVolume != 0.0F)) {
			this.initialize();
		}
	}

	private void initialize() {
		try {
			float soundVolume = this.gameSettings.soundVolume;
			float musicVolume = this.gameSettings.musicVolume;
			// Both volumes are zeroed and saved before the SoundSystem is created and restored
			// only after it succeeds. If creation throws, they stay 0 in memory and in the saved
			// options, so later checks skip initialization.
			this.gameSettings.soundVolume = 0.0F;
			this.gameSettings.musicVolume = 0.0F;
			this.gameSettings.saveOptions();
			SoundSystemConfig.addLibrary(LibraryLWJGLOpenAL.class);
			SoundSystemConfig.setCodec("ogg", CodecJOrbis.class);
			SoundSystemConfig.setCodec("mus", JOrbisUrlCodec.class);
			SoundSystemConfig.setCodec("wav", CodecWav.class);
			soundSystem = new SoundSystem();
			this.gameSettings.soundVolume = soundVolume;
			this.gameSettings.musicVolume = musicVolume;
			this.gameSettings.saveOptions();
		} catch (Throwable e) {
			e.printStackTrace();
			System.err.println("error linking with the LibraryJavaSound plug-in");
		}

		// Set only when the sound system was built.
		initialized = soundSystem != null;
	}

	public void updateBgMusicVolume() {
		// Lets a volume raised from zero build the sound system late.
		if (!initialized && (this.gameSettings.soundVolume != 0.0F || this.gameSettings.musicVolume != 0.0F)) {
			this.initialize();
		}

		if (initialized) {
			if (this.gameSettings.musicVolume == 0.0F) {
				this.soundSystem.stop("BgMusic");
			} else {
				this.soundSystem.setVolume("BgMusic", this.gameSettings.musicVolume);
			}
		}
	}

	public void cleanup() {
		if (initialized) {
			soundSystem.cleanup();
		}
	}

	public void loadSound(String name, File file) {
		this.soundCache.addSound(name, file);
	}

	public void loadMusic(String name, File file) {
		this.musicPool.addSound(name, file);
	}

	public void loadBackgroundMusic(String name, File file) {
		this.musicQueue.addSound(name, file);
	}

	public void tickBackgroundMusic() {
		if (initialized && this.gameSettings.musicVolume != 0.0F) {
			if (!this.soundSystem.playing("BgMusic") && !this.soundSystem.playing("streaming")) {
				// The delay counts down only while neither background music nor a streamed track
				// is playing.
				if (this.musicDelay > 0) {
					--this.musicDelay;
					return;
				}

				Component entry = this.musicQueue.getRandomSound();

				// With an empty queue the delay stays at 0 and a pick is retried on every call.
				if (entry != null) {
					// The next gap after a track is 12000..23999 calls.
					this.musicDelay = this.random.nextInt(12000) + 12000;
					this.soundSystem.backgroundMusic("BgMusic", entry.soundUrl, entry.soundName, false);
					this.soundSystem.setVolume("BgMusic", this.gameSettings.musicVolume);
					this.soundSystem.play("BgMusic");
				}

				return;
			}
		}
	}

	public void updateListener(Entity entity, float partialTicks) {
		if (initialized && this.gameSettings.soundVolume != 0.0F) {
			if (entity == null) {
				return;
			}

			// Blends the previous and current values by partialTicks; prevPosX 10, posX 12 and
			// partialTicks 0.5 give 11.
			float yaw = entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * partialTicks;
			double x = entity.prevPosX + (entity.posX - entity.prevPosX) * (double) partialTicks;
			double y = entity.prevPosY + (entity.posY - entity.prevPosY) * (double) partialTicks;
			double z = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * (double) partialTicks;
			// 0.017453292 converts degrees to radians. Yaw 0 gives an angle of -π, so the look
			// vector is (0, 0, 1), and pitch is ignored.
			float cosYaw = MathHelper.cos(-yaw * 0.017453292F - (float) Math.PI);
			float lookX = -MathHelper.sin(-yaw * 0.017453292F - (float) Math.PI);
			float lookY = 0.0F;
			float lookZ = -cosYaw;
			float upX = 0.0F;
			float upY = 1.0F;
			float upZ = 0.0F;
			this.soundSystem.setListenerPosition((float) x, (float) y, (float) z);
			this.soundSystem.setListenerOrientation(lookX, lookY, lookZ, upX, upY, upZ);
		}
	}

	public void playStreaming(String name, float x, float y, float z, float volume, float pitch) {
		// A null name passes even at zero effect volume, because it only stops the current stream.
		if (initialized && (this.gameSettings.soundVolume != 0.0F || name == null)) {
			String sourceName = "streaming";

			if (this.soundSystem.playing("streaming")) {
				this.soundSystem.stop("streaming");
			}

			if (name == null) {
				return;
			}

			Component entry = this.musicPool.getRandomSoundFromSoundPool(name);

			// The volume argument only gates playback, and pitch is never read.
			if (entry != null && volume > 0.0F) {
				// Stops background music so it does not overlap the record.
				if (this.soundSystem.playing("BgMusic")) {
					this.soundSystem.stop("BgMusic");
				}

				// Plays at the given position with a fixed distance of 64 and a fixed volume of
				// half the effect volume.
				this.soundSystem.newStreamingSource(true, sourceName, entry.soundUrl, entry.soundName, false, x, y, z, 2, 16.0F * 4.0F);
				this.soundSystem.setVolume(sourceName, 0.5F * this.gameSettings.soundVolume);
				this.soundSystem.play(sourceName);
			}
		}
	}

	public void playSound(String name, float x, float y, float z, float volume, float pitch) {
		if (initialized && this.gameSettings.soundVolume != 0.0F) {
			Component entry = this.soundCache.getRandomSoundFromSoundPool(name);

			if (entry != null && volume > 0.0F) {
				this.sourceCounter = (this.sourceCounter + 1) % 256;
				String sourceName = "sound_" + this.sourceCounter;
				float distance = 16.0F;

				// Above 1, volume stretches the distance and marks the source as priority; volume
				// 2 gives distance 32, and it is then clamped to 1 for loudness.
				if (volume > 1.0F) {
					distance *= volume;
				}

				this.soundSystem.newSource(volume > 1.0F, sourceName, entry.soundUrl, entry.soundName, false, x, y, z, 2, distance);
				this.soundSystem.setPitch(sourceName, pitch);

				if (volume > 1.0F) {
					volume = 1.0F;
				}

				this.soundSystem.setVolume(sourceName, volume * this.gameSettings.soundVolume);
				this.soundSystem.play(sourceName);
			}
		}
	}

	public void playSoundSimple(String name, float volume, float pitch) {
		if (initialized && this.gameSettings.soundVolume != 0.0F) {
			Component entry = this.soundCache.getRandomSoundFromSoundPool(name);

			if (entry != null) {
				this.sourceCounter = (this.sourceCounter + 1) % 256;
				String sourceName = "sound_" + this.sourceCounter;
				// Non-positional: position 0,0,0 with attenuation model 0.
				this.soundSystem.newSource(false, sourceName, entry.soundUrl, entry.soundName, false, 0.0F, 0.0F, 0.0F, 0, 0.0F);

				if (volume > 1.0F) {
					volume = 1.0F;
				}

				// Clamps to 1 and then quarters, so volume 0.8 plays at 0.2 times the effect
				// volume.
				volume *= 0.25F;
				this.soundSystem.setPitch(sourceName, pitch);
				this.soundSystem.setVolume(sourceName, volume * this.gameSettings.soundVolume);
				this.soundSystem.play(sourceName);
			}
		}
	}

	public void playSound(String name, float volume, float pitch) {
		this.playSoundSimple(name, volume, pitch);
	}

	/**
	 * Called by PlayerInteraction.endDestroyBlock; nothing here is held to reset.
	 */
	public void resetSounds() {
	}
}
