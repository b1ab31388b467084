// Forge stand-in.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
	// The host posts setup on its main thread, so queued work runs there at once.
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
