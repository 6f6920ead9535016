/*
 * Turns real elapsed time into whole game ticks plus a fraction for rendering. update reads speed
 * from the client's Timer module, or 1 when it is off, and corrects nanoTime-based seconds by
 * smoothedRate. It adds speed times ticksPerSecond ticks, moves the whole part into elapsedTicks
 * and leaves the rest in renderPartialTicks.
 */
package unnamed;

import app.client.Client;

import net.minecraft.client.Minecraft;

public class Timer {
	float ticksPerSecond;
	private double lastTimeSec;
	public int elapsedTicks;
	public float renderPartialTicks;
	public float timerSpeed = 1.0F;
	public float accumulatedTicks = 0.0F;
	private long lastMcTime;
	private long lastCheckTime;
	private long accumulatedMillis;
	private double smoothedRate = 1.0D;

	public Timer(float ticksPerSecond) {
		this.ticksPerSecond = ticksPerSecond;
		this.lastMcTime = Minecraft.getSystemTime();
		this.lastCheckTime = System.nanoTime() / 1000000L;
	}

	public void update() {
		if (Client.Module.Timer.isEnabled()) {
			this.timerSpeed = Client.Module.Timer.getFloat(0);
		} else {
			this.timerSpeed = 1.0F;
		}
		
		long mcTime = Minecraft.getSystemTime();
		long mcElapsed = mcTime - this.lastMcTime;
		long nowMillis = System.nanoTime() / 1000000L;
		double nowSec = nowMillis / 1000.0D;

		// A jump backwards, or of more than a second, in Minecraft.getSystemTime() resets
		// lastTimeSec, so that update adds no time.
		if (mcElapsed <= 1000L && mcElapsed >= 0L) {
			this.accumulatedMillis += mcElapsed;

			// After more than a second of Minecraft.getSystemTime() time, compares it with nanoTime and eases
			// 20% toward that ratio.
			if (this.accumulatedMillis > 1000L) {
				long realElapsed = nowMillis - this.lastCheckTime;
				double rate = (double) this.accumulatedMillis / realElapsed;
				this.smoothedRate += (rate - this.smoothedRate) * 0.20000000298023224D;
				this.lastCheckTime = nowMillis;
				this.accumulatedMillis = 0L;
			}

			if (this.accumulatedMillis < 0L) {
				this.lastCheckTime = nowMillis;
			}
		} else {
			this.lastTimeSec = nowSec;
		}

		this.lastMcTime = mcTime;
		double elapsedSec = (nowSec - this.lastTimeSec) * this.smoothedRate;
		this.lastTimeSec = nowSec;

		// Clamping to 0..1 second limits the ticks that a single stall can add.
		if (elapsedSec < 0.0D) {
			elapsedSec = 0.0D;
		}

		if (elapsedSec > 1.0D) {
			elapsedSec = 1.0D;
		}

		// At 20 ticks per second and speed 1, a remainder of 0.5 plus 0.06 s gives 1.7, so
		// elapsedTicks becomes 1 and renderPartialTicks 0.7.
		this.accumulatedTicks = (float) ((double) this.accumulatedTicks + elapsedSec * (double) this.timerSpeed * (double) this.ticksPerSecond);
		this.elapsedTicks = (int) this.accumulatedTicks;
		this.accumulatedTicks -= (float) this.elapsedTicks;

		// Whole ticks above 10 are discarded rather than carried over.
		if (this.elapsedTicks > 10) {
			this.elapsedTicks = 10;
		}

		this.renderPartialTicks = this.accumulatedTicks;
	}
}
